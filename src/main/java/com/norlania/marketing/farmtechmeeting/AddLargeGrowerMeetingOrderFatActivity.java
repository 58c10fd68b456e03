/*
 * Screen for one meeting, identified by the "id" extra. It loads the meeting's order summary and
 * shows the person count, the order quantity and a table of grower order rows topped by a built
 * header row. The add button and row clicks open LargeEnterVisitActivity under one request code,
 * and each RESULT_OK reloads the summary. The QR button opens the meeting's QR URL. Submitting
 * joins the picked image paths with commas and posts them with the meeting id. meeting stays null
 * until the first successful load, and the add and QR buttons ignore clicks until then.
 */
package com.norlania.marketing.farmtechmeeting;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.QrCodeActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.ImagePickerItem;
import com.norlania.marketing.models.LargeGrowerMeeting;
import com.norlania.marketing.models.LargeGrowerMeetingInfoResponse;
import com.norlania.marketing.models.OrderMaterial;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddLargeGrowerMeetingOrderFatActivity extends BaseAppActivity {

    /**
     * One request code serves both the "add" and the "update" launches, and either result triggers
     * the same reload.
     */
    private static final int REFRESH = 1001;

    /**
     * When the meeting has materials, index 0 holds the built header row and the server rows
     * follow it. Otherwise the list is empty.
     */
    private List<LargeGrowerMeeting.Bean> data = new ArrayList<>();
    private CommonAdapter<LargeGrowerMeeting.Bean> commonAdapter;

    private TextView txtPersonNum, txtOrderQuantity;

    /**
     * Read from the launching Intent and never checked. It is sent in both requests and passed on
     * to LargeEnterVisitActivity.
     */
    private String id;

    /**
     * Set only by a successful load(). The click handlers read its update date, dealer and QR URL.
     */
    private LargeGrowerMeeting meeting;

    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_large_grower_meeting_order_fat);

        initBase();
        initView();
        initList();

        // The flag is set just before _initLocation() runs, so that call already sees it as true.
        need_location = true;
        _initLocation();

        _initImagePicker();

        // Runs last, because its callback writes into the text views and the adapter created
        // above.
        load();
    }

    private void initView() {
        id = getIntent().getStringExtra("id");

        dialog = ProgressUtil.createDialog(this, "请稍候");

        txtPersonNum = (TextView) findViewById(R.id.txtPersonNum);
        txtOrderQuantity = (TextView) findViewById(R.id.txtOrderQuantity);

        findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores clicks until load() has filled meeting, since its fields are passed as
                // extras.
                if (meeting == null) return;
                // The "add" flag starts a new entry. The row click uses "update" plus a
                // bigfarmerId, and both pass the meeting's update date and dealer.
                startActivityForResult(new Intent(AddLargeGrowerMeetingOrderFatActivity.this, LargeEnterVisitActivity.class).putExtra("id", id).putExtra("flag", "add").putExtra("updateTime", meeting.getUpdateDate()).putExtra("dealerId", meeting.getKjDealer()), REFRESH);
            }
        });

        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting does not wait for meeting to load. It depends only on the picked
                // images.
                save();
            }
        });

        findViewById(R.id.btn_qrcode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (meeting == null) return;
                startActivity(new Intent(AddLargeGrowerMeetingOrderFatActivity.this, QrCodeActivity.class).putExtra("qrUrl", meeting.getQrUrl()));
            }
        });
    }

    private void save() {

        List<ImagePickerItem> list = _adapter.getPaths();

        // At least one image is required. This also guarantees the joined string below ends in a
        // comma that can be removed.
        if (list == null || list.size() <= 0) {
            Toast.makeText(this, "请上传订肥明细", Toast.LENGTH_SHORT).show();
            return;
        }

        // Paths are joined with a trailing comma and the last character is cut off. For example,
        // paths a and b give "a,b," and then "a,b".
        String photos = "";
        for (ImagePickerItem imagePickerItem : list) {
            photos += imagePickerItem.getPath() + ",";
        }

        photos = photos.substring(0, photos.length() - 1);

        JSONObject param = new JSONObject();
        dialog.show();
        try {
            param.put("id", id);
            // Only the meeting id and the joined photo paths are sent.
            param.put("orderPhoto", photos);
            JSONObject jsonObjWithLogin = MyHttpUtil.getJsonObjWithLogin(this, param);

            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://backend.example/prod-api/app/api/visitconference/saveOrderPhoto", jsonObjWithLogin.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {

                    dialog.dismiss();

                    BaseResponse baseModel = new Gson().fromJson(s, BaseResponse.class);
                    // Status 0 ends the screen with RESULT_OK. Any other status shows the server
                    // message and keeps the picked images.
                    if (baseModel.getStatus() == 0) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        Toast.makeText(AddLargeGrowerMeetingOrderFatActivity.this, "" + baseModel.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);

                    e.printStackTrace();

                    dialog.dismiss();

                    Toast.makeText(AddLargeGrowerMeetingOrderFatActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void load() {
        JSONObject param = new JSONObject();
        // Shown on every load, including each reload after a REFRESH result.
        dialog.show();
        try {
            param.put("id", id);
            JSONObject jsonObjWithLogin = MyHttpUtil.getJsonObjWithLogin(this, param);

            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://backend.example/prod-api/app/api/visitconference/getOrder", jsonObjWithLogin.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog.dismiss();
                    // The response is parsed twice: first as BaseResponse to read the status, then
                    // as LargeGrowerMeetingInfoResponse to read the meeting data.
                    BaseResponse baseModel = new Gson().fromJson(s, BaseResponse.class);
                    if (baseModel.getStatus() == 0) {

                        LargeGrowerMeetingInfoResponse infoResponse = new Gson().fromJson(s, LargeGrowerMeetingInfoResponse.class);

                        if (infoResponse.getData() != null) {
                            // Assigned before the views are updated, which enables the add and QR
                            // buttons and the row-click extras.
                            meeting = infoResponse.getData();

                            // The person count and order quantity are overwritten only when
                            // non-null, so a null leaves the previous text showing.
                            if (infoResponse.getData().getPersonNum() != null) {
                                txtPersonNum.setText(infoResponse.getData().getPersonNum());
                            }

                            if (infoResponse.getData().getOrderNum() != null) {
                                txtOrderQuantity.setText(infoResponse.getData().getOrderNum());
                            }

                            // Clearing before refilling keeps a reload from duplicating rows. A
                            // meeting with no materials leaves the table empty, without even a
                            // header.
                            data.clear();

                            if (infoResponse.getData().getMaterials() != null && infoResponse.getData().getMaterials().size() > 0) {
                                // header row of the order table
                                OrderMaterial orderMaterial = new OrderMaterial();
                                orderMaterial.setMaterialCode("物料编码");
                                // A header row of column titles. Its material carries the code
                                // column title so convert() can show it like any other row.
                                LargeGrowerMeeting.Bean bean = new LargeGrowerMeeting.Bean("姓名", "手机号", "数量", orderMaterial);
                                data.add(bean);
                                data.addAll(infoResponse.getData().getMaterials());
                            }

                            commonAdapter.notifyDataSetChanged();

                        }
                    } else {
                        Toast.makeText(AddLargeGrowerMeetingOrderFatActivity.this, "" + baseModel.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);

                    e.printStackTrace();

                    dialog.dismiss();

                    Toast.makeText(AddLargeGrowerMeetingOrderFatActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initList() {
        ListView list = (ListView) findViewById(R.id.list);
        list.setAdapter(commonAdapter = new CommonAdapter<LargeGrowerMeeting.Bean>(this, data, R.layout.item_large_grower_meeting_order_fat) {
            @Override
            public void convert(ViewHolder holder, LargeGrowerMeeting.Bean item) {
                holder.setText(R.id.name, MyStringUtils.isNull(item.getBigfarmersPerson(), ""));
                holder.setText(R.id.tel, MyStringUtils.isNull(item.getBigfarmersTel(), ""));
                // getKjMaterial() is dereferenced without a check, so every row, the header
                // included, needs a material object.
                holder.setText(R.id.matchEq, MyStringUtils.isNull(item.getKjMaterial().getMaterialCode(), ""));
                holder.setText(R.id.num, MyStringUtils.isNull(item.getOrderNumber(), ""));
            }
        });

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long itemId) {

                // Only rows whose getBigfarmerId() is non-null open the editor. Rows exist only
                // after meeting is set, so its fields are available here.
                if (data.get(position).getBigfarmerId() != null) {
                    startActivityForResult(new Intent(AddLargeGrowerMeetingOrderFatActivity.this, LargeEnterVisitActivity.class).putExtra("bigfarmerId", data.get(position).getBigfarmerId()).putExtra("id", id).putExtra("flag", "update").putExtra("updateTime", meeting.getUpdateDate()).putExtra("dealerId", meeting.getKjDealer()), REFRESH);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // Any successful add or update reloads the whole summary from the server.
            if (requestCode == REFRESH) {
                load();
            }
        }
    }
}
