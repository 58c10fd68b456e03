/*
 * Lists the approval history of one price-increase request. onCreate runs initView (list, dialog,
 * user), then initList to bind the list to an adapter, then getLogs with the "requestId" extra.
 * The order matters because getLogs uses the user and the dialog, and its callback refreshes
 * commonAdapter. The rows are read-only.
 */
package com.norlania.marketing.salePrice;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ListView;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.IncreasePriceLog;
import com.norlania.marketing.models.IncreasePriceLogResponse;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PriceCheckRecordListActivity extends BaseAppActivity {
    /**
     * Backing list of the adapter; getLogs clears and refills it in place.
     */
    private List<IncreasePriceLog> logs;
    private CommonAdapter<IncreasePriceLog> commonAdapter;
    private Dialog dialog;
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_record_list);
        initBase();
        initView();
        initList();
        getLogs(getIntent().getStringExtra("requestId"));
    }

    private void initView() {
        logs = new ArrayList<>();
        dialog = ProgressUtil.createDialog(this, "正在加载..");
        user = UserSingle.getInstance().getUser(this);
    }

    /**
     * Reuses the dealer product item layout, putting the log fields into its views: dealer name
     * for the node, dealer for the status, material views for the operator and the receiver.
     */
    private void initList() {
        ((ListView) findViewById(R.id.list)).setAdapter(commonAdapter = new CommonAdapter<IncreasePriceLog>(this, logs,
                R.layout.item_dealer_product_bound) {
            @Override
            public void convert(ViewHolder holder, IncreasePriceLog item) {
                holder.setText(R.id.txtDealerName, "当前环节：" + item.getNodeName());
                holder.setText(R.id.txtDealer, "当前状态：" + item.getOperatorType());
                holder.setText(R.id.material_name, "操作人：" + item.getOperatorName());
                holder.setText(R.id.material_code, "接收人：" + item.getReceivedPerson());
                // Date and review remark share one view, separated by a line break.
                holder.setText(R.id.txtFactory, "日期：" + item.getOperateTime() + "\n" + "审核意见：" + item.getRemark());
                // The layout's delete button is hidden because log rows cannot be removed.
                holder.setVisible(R.id.btnDelete, false);
            }
        });
    }

    /**
     * Sends the same envelope shape as the detail request, {userAccount, userType defaulting to
     * "1", param:{requestId}}, wrapped by MyHttpUtil.getEBApi for the approve-logs path.
     */
    private void getLogs(String requestId) {
        JSONObject json = new JSONObject();
        JSONObject param = new JSONObject();
        dialog.show();
        try {
            json.put("userAccount", user.getLoginName());
            if (user.getUserType() != null) {
                json.put("userType", user.getUserType());
            } else {
                json.put("userType", "1");
            }
            param.put("requestId", requestId);
            json.put("param", param);
            json = MyHttpUtil.getEBApi(this, json, "/sdlapi/api/eb/price/getApproveLogs");
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/transfer/invoke", json.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog.dismiss();
                    Gson gson = new Gson();
                    IncreasePriceLogResponse response = gson.fromJson(s, IncreasePriceLogResponse.class);
                    // Status 0 replaces the whole list with the returned logs; any other status
                    // keeps the list and shows the server's message.
                    if (response.getStatus() == 0) {
                        logs.clear();
                        logs.addAll(response.getData());
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showLong(response.getMsg());
                    }
                }

                // A failed call closes the dialog and shows the generic error string.
                @Override
                public void onError(Throwable e) {
                    dialog.dismiss();
                    super.onError(e);
                    ToastUtils.showLong(R.string.error_500);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
