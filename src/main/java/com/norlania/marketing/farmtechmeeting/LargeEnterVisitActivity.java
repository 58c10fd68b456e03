/*
 * Records a large grower's visit for one meeting: the grower's name, phone, crops, acreage,
 * required tonnage and a per-material order quantity. On creation it reads the meeting id, mode
 * flag, dealer id and update time from the Intent. It then loads either the meeting's material
 * list ("add") or an existing grower record ("update") into the data list behind the adapter.
 * Crops are picked in AddCropCoverActivity and returned through the ModelSingle singleton. On
 * submit it either saves directly or first fetches the server time and refuses to save more than
 * 48 hours after updateTime. Save reads quantities back from the list's row views, pairing each
 * with data at the same index.
 */
package com.norlania.marketing.farmtechmeeting;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.DepartmentCoverCrop;
import com.norlania.marketing.models.LargeGrowerMeeting;
import com.norlania.marketing.models.LargeGrowerMeetingInfoResponse;
import com.norlania.marketing.models.LargeGrowerMeetingOrdersResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.SimpleStringResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.terminal_dealer.AddCropCoverActivity;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 大户进场回访
 */

public class LargeEnterVisitActivity extends BaseAppActivity {
    /**
     * Request code for the crop picker, matched again in onActivityResult.
     */
    private static final int PLANT = 1001;
    /**
     * Meeting id from the Intent: sent as "conferenceId" by getInfo and save, and as "id" by
     * getMaterials.
     */
    private String id;
    /**
     * "add" loads the material list, "update" loads an existing record and makes save send its id;
     * any other value loads nothing, so the list stays empty.
     */
    private String flag;
    private Dialog dialog;
    private EditText editFarmerName;
    private EditText editFarmerTel;
    private EditText editPlantNum;
    private EditText editRequireNum;
    private TextView txtPlantName;
    private ListView listView;
    private CommonAdapter<LargeGrowerMeeting.Bean> commonAdapter;
    /**
     * Backs commonAdapter; save reads data.get(i) alongside the ListView child at position i, so
     * the two must stay in the same order.
     */
    private List<LargeGrowerMeeting.Bean> data = new ArrayList<>();
    private String dealerId;
    private String bigfarmerId;
    /**
     * Server time in epoch milliseconds, set by checkAddOrder before checkOrder compares it with
     * updateTime.
     */
    private Date currentDate;
    /**
     * When non-empty, submitting goes through the server-time check; checkOrder parses it as
     * "yyyy-MM-dd HH:mm:ss".
     */
    private String updateTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_large_enter_visit);
        // initView starts the network loads before initList creates commonAdapter. The callbacks
        // call notifyDataSetChanged on it, so they rely on being delivered after onCreate returns.
        initBase();
        initView();
        initList();
    }

    private void initView() {
        id = getIntent().getStringExtra("id");
        flag = getIntent().getStringExtra("flag");
        dealerId = getIntent().getStringExtra("dealerId");
        updateTime = getIntent().getStringExtra("updateTime");
        // One progress dialog shared by getInfo, getMaterials and save, each of which dismisses it
        // in both onNext and onError; checkAddOrder never shows it.
        dialog = ProgressUtil.createDialog(this, "请稍候");

        txtPlantName = (TextView) findViewById(R.id.txtPlantName);
        editFarmerName = (EditText) findViewById(R.id.editFarmerName);
        editFarmerTel = (EditText) findViewById(R.id.editFarmerTel);
        editPlantNum = (EditText) findViewById(R.id.editPlantNum);
        editRequireNum = (EditText) findViewById(R.id.editRequireNum);
        findViewById(R.id.btnPlant).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(LargeEnterVisitActivity.this, AddCropCoverActivity.class), PLANT);
            }
        });

        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an update time, the server clock decides whether saving is still allowed;
                // without one, the form is saved directly.
                if (updateTime != null && updateTime.length() > 0) {
                    checkAddOrder();
                } else {
                    save();
                }
            }
        });
        if ("add".equals(flag)) {
            getMaterials();
        } else if ("update".equals(flag)) {
            // Only read in update mode; in add mode it stays null and save sends no "id", so the
            // server receives a new record.
            bigfarmerId = getIntent().getStringExtra("bigfarmerId");
            getInfo();
        }
    }

    private void getInfo() {
        JSONObject object = new JSONObject();
        dialog.show();
        try {
            object.put("conferenceId", id);
            object.put("bigfarmerId", bigfarmerId);
            // The request body is the payload after MyHttpUtil.getJsonObjWithLogin has processed
            // it with this activity.
            JSONObject valueObj = MyHttpUtil.getJsonObjWithLogin(this, object);
            DataManager manager = new DataManager(this);
            String url = "https://service.example/prod-api/app/api/visitconference/getBigfarmer";
            manager.loadPostJsonInfoWithJson(url, valueObj.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            // The body is parsed twice: first as BaseResponse to read the status,
                            // then, on status 0, as the detailed response type.
                            BaseResponse response = new Gson().fromJson(s, BaseResponse.class);
                            if (response.getStatus() == 0) {
                                //成功
                                LargeGrowerMeetingInfoResponse response1 = new Gson().fromJson(s, LargeGrowerMeetingInfoResponse.class);
                                if (response1.getData() != null) {
                                    editFarmerName.setText(response1.getData().getBigfarmersPerson());
                                    editFarmerTel.setText(response1.getData().getBigfarmersTel());
                                    // The crop text comes back as one string, the same
                                    // comma-joined form save sends as "plantCover".
                                    txtPlantName.setText(response1.getData().getPlantCover());
                                    editPlantNum.setText(response1.getData().getPlantNum());
                                    editRequireNum.setText(response1.getData().getRequirementNum());
                                    // Replaces rather than appends rows, so the list matches the
                                    // server record's orders.
                                    data.clear();
                                    data.addAll(response1.getData().getOrders());
                                    commonAdapter.notifyDataSetChanged();
                                }
                            } else {
                                //失败
                                Toast.makeText(LargeEnterVisitActivity.this, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            e.printStackTrace();
                            dialog.dismiss();
                            Toast.makeText(LargeEnterVisitActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initList() {
        listView = (ListView) findViewById(R.id.list);
        // Each row shows code and name from getKjMaterial(), so every item needs a non-null
        // material; a missing order number shows as "0".
        commonAdapter = new CommonAdapter<LargeGrowerMeeting.Bean>(this, data, R.layout.item_large_enter_visit) {
            @Override
            public void convert(ViewHolder holder, LargeGrowerMeeting.Bean item) {
                holder.setText(R.id.material_code, "物料编码:" + MyStringUtils.isNull(item.getKjMaterial().getMaterialCode(), ""));
                holder.setText(R.id.material_name, "物料名称:" + MyStringUtils.isNull(item.getKjMaterial().getMaterialName(), ""));
                // The num view is an EditText (save casts it), so this text is the editable
                // starting quantity that save reads back.
                holder.setText(R.id.num, MyStringUtils.isNull(item.getOrderNumber(), "0"));
            }
        };
        listView.setAdapter(commonAdapter);
    }

    //获取物料列表
    private void getMaterials() {
        JSONObject object = new JSONObject();
        dialog.show();
        try {
            object.put("id", id);
            JSONObject valueObj = MyHttpUtil.getJsonObjWithLogin(this, object);
            DataManager manager = new DataManager(this);
            String url = "https://service.example/prod-api/app/api/visitconference/getMaterials";
            manager.loadPostJsonInfoWithJson(url, valueObj.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            BaseResponse response = new Gson().fromJson(s, BaseResponse.class);
                            if (response.getStatus() == 0) {
                                //成功
                                LargeGrowerMeetingOrdersResponse response1 = new Gson().fromJson(s, LargeGrowerMeetingOrdersResponse.class);
                                if (response1.getData() != null) {
                                    data.clear();
                                    data.addAll(response1.getData());
                                    commonAdapter.notifyDataSetChanged();
                                }
                            } else {
                                //失败
                                Toast.makeText(LargeEnterVisitActivity.this, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            e.printStackTrace();
                            dialog.dismiss();
                            Toast.makeText(LargeEnterVisitActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //提交
    private void save() {
        String farmerName = editFarmerName.getText().toString();
        // Checks run in form order, and the first failure toasts and returns before the dialog is
        // shown or any request is built.
        if (farmerName.equals("")) {
            ToastUtils.showLong("请填写姓名");
            return;
        }
        String farmerTel = editFarmerTel.getText().toString();
        if (farmerTel.equals("")) {
            ToastUtils.showLong("请填写手机号");
            return;
        }
        // The phone must be exactly 11 characters; a 10-digit entry such as "1380013800" is
        // rejected.
        if (farmerTel.length() != 11) {
            ToastUtils.showLong("请填写正确手机号");
            return;
        }

        String plantName = txtPlantName.getText().toString();
        // "请选择" is the picker's placeholder text, so leaving it counts as no crop chosen.
        if (plantName.equals("") || plantName.equals("请选择")) {
            ToastUtils.showLong("请选择种植作物");
            return;
        }
        String plantNum = editPlantNum.getText().toString();
        if (plantNum.equals("")) {
            ToastUtils.showLong("请填写种植亩数");
            return;
        }
        String requireNum = editRequireNum.getText().toString();
        if (requireNum.equals("")) {
            ToastUtils.showLong("请填写需求吨数");
            return;
        }

        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        dialog.show();
        try {
            object.put("bigfarmersPerson", farmerName);
            object.put("bigfarmersTel", farmerTel);
            // Keys such as "kjDealer.id" are plain flat JSON keys containing a dot, not nested
            // objects.
            object.put("kjDealer.id", dealerId);
            object.put("plantCover", plantName);
            object.put("plantNum", plantNum);
            object.put("requirementNum", requireNum);

            object.put("conferenceId", id);
            if ("update".equals(flag)) {
                object.put("id", bigfarmerId);
            }

            // Quantities are read from the row views currently attached to the ListView, not from
            // data. Child i is paired with data.get(i) for its material code, and the typed text
            // is sent as is, even when empty.
            for (int i = 0; i < listView.getChildCount(); i++) {
                LinearLayout container = (LinearLayout) listView.getChildAt(i);
                EditText edit = (EditText) container.findViewById(R.id.num);
                JSONObject objCrop = new JSONObject();
                objCrop.put("kjMaterial.materialCode", data.get(i).getKjMaterial().getMaterialCode());
                objCrop.put("orderNumber", edit.getText().toString());
                array.put(objCrop);
            }
            object.put("orders", array);

            JSONObject valueObj = MyHttpUtil.getJsonObjWithLogin(this, object);
            DataManager manager = new DataManager(this);
            String url = "https://service.example/prod-api/app/api/visitconference/saveBigfarmer";
            manager.loadPostJsonInfoWithJson(url, valueObj.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            BaseResponse response = new Gson().fromJson(s, BaseResponse.class);
                            // A status of 0 returns RESULT_OK to the caller and closes the screen;
                            // any other status keeps the form open with the server's message.
                            if (response.getStatus() == 0) {
                                //成功
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                //失败
                                Toast.makeText(LargeEnterVisitActivity.this, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            e.printStackTrace();
                            dialog.dismiss();
                            Toast.makeText(LargeEnterVisitActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current crop text unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == PLANT) {
                // The picker hands back its selection through the ModelSingle singleton rather
                // than the result Intent; the cast is unchecked.
                List<DepartmentCoverCrop> dataList = (List<DepartmentCoverCrop>) ModelSingle.getInstance().getModel();
                if (dataList.size() > 0) {
                    StringBuilder builder = new StringBuilder();
                    for (DepartmentCoverCrop item : dataList) {
                        builder.append(item.getPlantName());
                        builder.append(",");
                    }
                    // Drops the trailing comma left by the loop, for example "Corn,Wheat," becomes
                    // "Corn,Wheat".
                    StringBuilder builderNew = new StringBuilder(builder.substring(0, builder.length() - 1));
                    txtPlantName.setText(builderNew.toString());
                } else {
                    // An empty selection clears the text, which save then rejects as no crop
                    // chosen.
                    txtPlantName.setText("");
                }
            }
        }
    }

    private void checkAddOrder() {
        JSONObject object = new JSONObject();
        // The time request sends an empty payload, with only what getJsonObjWithLogin adds.
        JSONObject valueObj = MyHttpUtil.getJsonObjWithLogin(this, object);
        DataManager manager = new DataManager(this);
        String url = "https://service.example/prod-api/app/api/utils/get_current_time";
        manager.loadPostJsonInfoWithJson(url, valueObj.toString())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        BaseResponse response = new Gson().fromJson(s, BaseResponse.class);
                        if (response.getStatus() == 0) {
                            //成功
                            SimpleStringResponse response1 = new Gson().fromJson(s, SimpleStringResponse.class);
                            if (response1.getData() != null) {
                                // The server returns time as a numeric millisecond string; a
                                // non-numeric value would make parseLong throw a
                                // NumberFormatException.
                                currentDate = new Date(Long.parseLong(response1.getData()));
                                checkOrder(currentDate);
                            }
                        } else {
                            //失败
                            Toast.makeText(LargeEnterVisitActivity.this, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // No dialog was shown for this request, so only a toast is needed here.
                        Toast.makeText(LargeEnterVisitActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void checkOrder(Date currentDate) {
        // The pattern must match updateTime exactly, or parse throws ParseException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dateStart = simpleDateFormat.parse(updateTime);
            // The gap is whole hours, truncated: 174,600,000 ms divided by 3,600,000 gives 48.5,
            // which becomes 48 and is still allowed.
            int result = (int) ((currentDate.getTime() - dateStart.getTime()) / (1000 * 60 * 60));
            // Strictly greater than 48, so a truncated result of exactly 48 still saves, while 49
            // is refused.
            if (result > 48) {
                ToastUtils.showLong("超过48小时不能录入");
            } else {
                save();
            }
        } catch (ParseException e) {
            // If updateTime cannot be parsed, nothing is saved and no message is shown.
            e.printStackTrace();
        }
    }
}
