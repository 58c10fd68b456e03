/*
 * Lists the logistics records of the order whose id comes in the launching intent. onCreate builds
 * the adapter in initList2 before load posts the request, so commonAdapter2 exists when the reply
 * arrives. The reply handler adds the records to LogisticsList, the list the adapter was built on,
 * and asks it to redraw. Each row shows one record in the third of three layout variants, with a
 * ship block that appears only when a package number is present.
 */
package com.norlania.marketing.order;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.ListLogistics;
import com.norlania.marketing.models.ListLogisticsResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LogisticsListActivity extends BaseAppActivity {
    private ListView listView2;
    /**
     * Shared with commonAdapter2 by reference; the load callback adds to this same instance so the
     * adapter sees the new rows after notifyDataSetChanged.
     */
    List<ListLogistics> LogisticsList = new ArrayList<>();
    private CommonAdapter<ListLogistics> commonAdapter2;
    private String logisticsType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unload_address_list);
        initBase();
        initList2();
        initView();
        load();

    }

    private void initList2() {
        listView2 = (ListView) findViewById(R.id.list);
        commonAdapter2 = new CommonAdapter<ListLogistics>(this, LogisticsList, R.layout.item_logistics_list) {
            @Override
            public void convert(ViewHolder holder, ListLogistics listLogistics) {
                // All three variant containers are looked up and their visibility set on every
                // bind, because ListView reuses row views and a recycled row could otherwise carry
                // a previous state.
                LinearLayout LayoutLogisticsType0 = (LinearLayout) holder.getConvertView().findViewById(R.id.LayoutLogisticsType0);
                LinearLayout LayoutLogisticsType1 = (LinearLayout) holder.getConvertView().findViewById(R.id.LayoutLogisticsType1);
                LinearLayout LayoutLogisticsType2 = (LinearLayout) holder.getConvertView().findViewById(R.id.LayoutLogisticsType2);
                // Only the third layout variant is shown
                LayoutLogisticsType0.setVisibility(View.GONE);
                LayoutLogisticsType1.setVisibility(View.GONE);
                LayoutLogisticsType2.setVisibility(View.VISIBLE);

                // Only the views with the 2 suffix are filled, matching the variant left visible
                // above; the other variants' fields are never written.
                holder.setText(R.id.txtMaterialName2, listLogistics.getMaterialName());
                holder.setText(R.id.skuName2, listLogistics.getMaterialCode());
                holder.setText(R.id.erpNo2, listLogistics.getErpId());
                holder.setText(R.id.vehicleNo2, listLogistics.getCarNumber());
                holder.setText(R.id.stowageNum2, listLogistics.getPzCode());
                // The ship block (package and title numbers) is revealed only for records that
                // carry a package number. Otherwise it is hidden.
                if (listLogistics.getPackageNo() != null) {
                    LinearLayout LayoutShip2 = (LinearLayout) holder.getConvertView().findViewById(R.id.LayoutShip2);
                    LayoutShip2.setVisibility(View.VISIBLE);
                    holder.setText(R.id.packageNo2, listLogistics.getPackageNo());
                    holder.setText(R.id.titleNo2, listLogistics.getTitleNo());
                } else {
                    // Hiding in this branch matters for recycled rows: a row reused after showing
                    // a record with a package number would otherwise keep the ship block visible
                    // with stale package and title text.
                    holder.getConvertView().findViewById(R.id.LayoutShip2).setVisibility(View.GONE);
                }
                holder.setText(R.id.quotOrganName2, listLogistics.getOrganName());
                holder.setText(R.id.driverName2, listLogistics.getDriverName());
                holder.setText(R.id.driverContract2, listLogistics.getPhone());
                holder.setText(R.id.stowageWeight2, listLogistics.getAmount());
                holder.setText(R.id.createTime2, listLogistics.getCreateTime());
                // Print, enter, out and sign fields are set from the record exactly as they come,
                // with no formatting or mapping of status values here.
                holder.setText(R.id.printStatus, listLogistics.getPrintStatus());
                holder.setText(R.id.isEnter, listLogistics.getIsEnter());
                holder.setText(R.id.enterTime, listLogistics.getEnterTime());
                holder.setText(R.id.isOut, listLogistics.getIsOut());
                holder.setText(R.id.outTime, listLogistics.getOutTime());
                holder.setText(R.id.isSign, listLogistics.getIsSign());
                holder.setText(R.id.signTime, listLogistics.getSignTime());
            }
        };
        listView2.setAdapter(commonAdapter2);
    }

    private void load() {
        // If the extra is missing, id is null, and JSONObject.put with a null value removes the
        // key, so the body is then sent without an id.
        String id = getIntent().getStringExtra("id");
        JSONObject bodyJson = new JSONObject();
        try {
            bodyJson.put("id", id);
            bodyJson = MyHttpUtil.getJsonObjWithLogin(this, bodyJson);
            DataManager dataManager = new DataManager(LogisticsListActivity.this);
            dataManager.loadPostJsonInfoWithJson("https://orders.example/prod-api/app/api/eb/order/getOrderLogistics", bodyJson.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String page) {
                    // The same text is parsed first as BaseResponse only to check the status;
                    // status 0 leads to a second parse as ListLogisticsResponse for the records.
                    BaseResponse baseInfo = new Gson().fromJson(page, BaseResponse.class);
                    if (baseInfo.getStatus() == 0) {
                        ListLogisticsResponse listLogisticsResponse = new Gson().fromJson(page, ListLogisticsResponse.class);
                        if (listLogisticsResponse.getData() != null) {
                            // Records are appended to whatever the list already holds. A null data
                            // field leaves the list and the screen untouched.
                            LogisticsList.addAll(listLogisticsResponse.getData());
                            commonAdapter2.notifyDataSetChanged();
                        }
                    } else Toast.makeText(LogisticsListActivity.this, "" + baseInfo.getMsg(), Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Transport failures show the error_500 string resource; unlike the non-zero
                    // status case, no server message exists to display.
                    Toast.makeText(LogisticsListActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            // A JSONException while building the body means no request is sent, and the failure is
            // only logged.
            e.printStackTrace();
        }
    }

    private void initView() {
    }
}
