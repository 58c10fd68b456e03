/*
 * Shows the bid records for the order whose id arrives in the launching intent, fetched by posting
 * that id to the server. onCreate runs initView before initList. initView reads the id, builds the
 * progress dialog and loads the user; initList starts the request and attaches the adapter, and
 * the reverse order would reach load with a null dialog and id. The request callback refills
 * logisticBiddingInfoList and tells commonAdapter to redraw, so the callback and the adapter must
 * work on the same list instance.
 */
package com.norlania.marketing.order;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.LogisticBiddingInfo;
import com.norlania.marketing.models.LogisticBiddingResponse;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LogisticBiddingActivity extends BaseAppActivity implements View.OnClickListener{
    private ListView listView;
    private User user;
    /**
     * Handed to commonAdapter by reference, so it is only changed in place (clear and addAll) and
     * never reassigned; a new list would not be seen by the adapter.
     */
    private List<LogisticBiddingInfo.DataBean> logisticBiddingInfoList = new ArrayList<>();
    private CommonAdapter<LogisticBiddingInfo.DataBean> commonAdapter;
    private Dialog dialog;
    private String id;
    private LogisticBiddingInfo biddingInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistic_bidding);
        initBase();
        initView();
        initList();
    }

    private void initList(){
        load();
        listView = (ListView) findViewById(R.id.list_logistic_bidding);
        commonAdapter = new CommonAdapter<LogisticBiddingInfo.DataBean>(this, logisticBiddingInfoList, R.layout.item_logistic_bidding) {
            @Override
            public void convert(final ViewHolder holder, final LogisticBiddingInfo.DataBean dataBean) {
                // Both bid views are set on every bind, not only the one that differs, because
                // ListView reuses row views and a recycled row could otherwise keep visibility set
                // for another record.
                if (dataBean!=null){
                    holder.setVisible(R.id.bid10,false);
                    holder.setVisible(R.id.bid20,true);
                    holder.setText(R.id.material_code,dataBean.getMaterialCode());
                    holder.setText(R.id.material_name,dataBean.getMaterialName());
                    holder.setText(R.id.sap_order,dataBean.getErpId());
                    holder.setText(R.id.stowage_num,dataBean.getPzCode());
                    holder.setText(R.id.vehicle_num,dataBean.getCarNumber());
                    holder.setText(R.id.organ_name,dataBean.getOrganName());
                    holder.setText(R.id.type,dataBean.getType());
                    // The label beside total_price is fixed text set here, not a value taken from
                    // the record.
                    holder.setText(R.id.change_txt,"金额：");
                    holder.setText(R.id.total_price,dataBean.getTotalPrice());
                    holder.setText(R.id.num,dataBean.getAmount());
                }
            }
        };
        listView.setAdapter(commonAdapter);
    }

    private void load(){
        JSONObject bodyJson = new JSONObject();
        dialog.show();
        try {
            bodyJson.put("id", id);
            // The login fields are added to the body before it is serialised, and the returned
            // object replaces bodyJson, so the posted text includes both the id and those fields.
            bodyJson = MyHttpUtil.getJsonObjWithLogin(this, bodyJson);
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://orders.example/prod-api/app/api/eb/order/getOrderBid", bodyJson.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String page) {
                    // The dialog is dismissed before the status is checked, so it closes whatever
                    // the reply contains.
                    dialog.dismiss();
                    // The reply is parsed twice: first as BaseResponse only to read the status,
                    // where 0 allows the records to be read, then as LogisticBiddingResponse for
                    // the data. A non-zero status or null data leaves the list as it was and shows
                    // no message.
                    BaseResponse baseInfo = new Gson().fromJson(page, BaseResponse.class);
                    if (baseInfo.getStatus() == 0) {
                        LogisticBiddingResponse logisticBiddingResponse = new Gson().fromJson(page, LogisticBiddingResponse.class);
                        if (logisticBiddingResponse.getData() != null) {
                            // Clearing before addAll makes each successful load replace the rows
                            // rather than append to them, so a repeated load cannot duplicate
                            // records.
                            logisticBiddingInfoList.clear();
                            logisticBiddingInfoList.addAll(logisticBiddingResponse.getData());
                            commonAdapter.notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dialog.dismiss();
                    // For a transport failure the dialog is closed and the error_500 string
                    // resource is shown, since no server status or message is available here.
                    Toast.makeText(LogisticBiddingActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            // A JSONException while building the body stops the request from being sent and is
            // only logged.
            e.printStackTrace();
        }
    }

    private void initView() {
        id = getIntent().getStringExtra("id");
        dialog = ProgressUtil.createDialog(this, "正在连接");
        user = UserSingle.getInstance().getUser(this);
    }


    @Override
    public void onClick(View v) {

    }
}
