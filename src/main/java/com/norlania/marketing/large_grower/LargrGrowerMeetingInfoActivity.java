/*
 * Shows one meeting record for a large grower. onCreate reads the meeting id and grower id from
 * the intent, binds the text views, material list and photo grids, then calls load once. load
 * posts both ids and fills the text fields, replaces the material rows and appends comma-separated
 * photo paths to three read-only image grids. It also shows or hides each grid's container.
 * Because paths are appended, onActivityResult clears the grid adapters before it reloads. Tapping
 * a grid item opens a video, single-image or gallery viewer.
 */
package com.norlania.marketing.large_grower;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.ImageDisplayActivity;
import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.image_picker.ImagePickerAdapter;
import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.LargeGrowerMeeting;
import com.norlania.marketing.models.LargeGrowerMeetingInfoResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.widget.SingleImageActivity;
import com.norlania.marketing.widget.SingleVideoActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会议记录详情
 */
public class LargrGrowerMeetingInfoActivity extends BaseAppActivity {

    /**
     * adapter0 holds personPhoto paths for grid0, adapter1 holds livePhoto paths for grid1, and
     * adapter3 holds managerPhoto paths for grid3.
     */
    private ImagePickerAdapter<String> adapter0;
    private ImagePickerAdapter<String> adapter1;
    private ImagePickerAdapter<String> adapter2;
    private ImagePickerAdapter<String> adapter3;

    private TextView txtDistributor;//会议经销商
    private TextView txtMeetingAddress;//会议地点
    private TextView txtMeetingDate;//会议日期
    private TextView txtNumberOfPeople;//会议人数
    private TextView txtOrderQuantity;//会议订肥数量
    private TextView txtManagerFlag;//是否公司领导
    /**
     * Created once in initView and then shown and dismissed on each load.
     */
    private Dialog dialog;

    /**
     * Meeting id from the "id" extra, sent as "id" in the request.
     */
    private String id;
    /**
     * Grower id from the "mBigfarmerID" extra, sent as "bigfarmerId".
     */
    private String mBigfarmerID;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. initView creates the dialog that load shows, initList creates
        // commonAdapter, and initImageGrid creates the adapters that the response fills, so load
        // has to come last.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_largr_grower_meeting_info);
        initBase();
        initView();
        initList();
        initImageGrid();
        load();
    }

    /**
     * Containers for grid0, grid1 and grid3; load switches each between VISIBLE and GONE according
     * to the response.
     */
    private LinearLayout ll0;
    private LinearLayout ll1;
    private LinearLayout ll3;

    private void initView() {
        id = getIntent().getStringExtra("id");
        mBigfarmerID = getIntent().getStringExtra("mBigfarmerID");
        dialog = ProgressUtil.createDialog(LargrGrowerMeetingInfoActivity.this, "请稍候");

        txtDistributor = (TextView) findViewById(R.id.txtDistributor);
        txtMeetingAddress = (TextView) findViewById(R.id.txtMeetingAddress);
        txtMeetingDate = (TextView) findViewById(R.id.txtMeetingDate);
        txtNumberOfPeople = (TextView) findViewById(R.id.txtNumberOfPeople);
        txtOrderQuantity = (TextView) findViewById(R.id.txtOrderQuantity);
        txtManagerFlag = (TextView) findViewById(R.id.txtManagerFlag);

        ll0 = (LinearLayout) findViewById(R.id.ll0);
        ll1 = (LinearLayout) findViewById(R.id.ll1);
        ll3 = (LinearLayout) findViewById(R.id.ll3);
    }

    /**
     * data is the material list that commonAdapter renders; load refills it in place.
     */
    private CommonAdapter<LargeGrowerMeeting.Bean> commonAdapter;
    private List<LargeGrowerMeeting.Bean> data = new ArrayList<>();

    private void initList() {
        ListView list = (ListView) findViewById(R.id.list);
        // Each material row shows the name, the code after "物料编码：" and the ordered tonnage after
        // "订肥吨数：". isNull puts "" in place of any missing value.
        commonAdapter = new CommonAdapter<LargeGrowerMeeting.Bean>(LargrGrowerMeetingInfoActivity.this,
                data, R.layout.item_large_grower_meeting_record) {
            @Override
            public void convert(ViewHolder holder, LargeGrowerMeeting.Bean item) {
                holder.setText(R.id.text1, MyStringUtils.isNull(item.getKjMaterial().getMaterialName(), ""));
                holder.setText(R.id.text2, "物料编码：" + MyStringUtils.isNull(item.getKjMaterial().getMaterialCode(), ""));
                holder.setText(R.id.text3, "订肥吨数：" + MyStringUtils.isNull(item.getOrderNumber(), ""));
            }
        };
        list.setAdapter(commonAdapter);
    }

    /**
     * A single request with no paging. The dialog is shown before the body is built, and both
     * subscriber callbacks dismiss it.
     */
    private void load() {
        JSONObject jsonObject = new JSONObject();
        dialog.show();
        try {
            jsonObject.put("id", id);
            jsonObject.put("bigfarmerId", mBigfarmerID);
            jsonObject = MyHttpUtil.getJsonObjWithLogin(LargrGrowerMeetingInfoActivity.this, jsonObject);
            new DataManager(LargrGrowerMeetingInfoActivity.this).loadPostJsonInfoWithJson(
                    "https://api.example/prod-api/app/api/visitconference/getByBigfarmerId",
                    jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String responseStr) {
                            dialog.dismiss();
                            BaseResponse baseResponse = new Gson().fromJson(responseStr, BaseResponse.class);
                            // Status 0 counts as success and the body is parsed again into the
                            // typed response; any other status only shows the server message.
                            if (baseResponse.getStatus() == 0) {
                                LargeGrowerMeetingInfoResponse response = new Gson()
                                        .fromJson(responseStr, LargeGrowerMeetingInfoResponse.class);
                                if (response.getData() != null) {
                                    // Presence is checked on dealerName, the same field the text
                                    // comes from.
                                    if (response.getData().getDealerName() != null) {
                                        txtDistributor.setText("" + response.getData().getDealerName());
                                    }
                                    if (response.getData().getConferenceAddress() != null) {
                                        txtMeetingAddress.setText("" + response.getData().getConferenceAddress());
                                    }
                                    if (response.getData().getHoldTime() != null) {
                                        txtMeetingDate.setText("" + response.getData().getHoldTime());
                                    }
                                    if (response.getData().getPersonNum() != null) {
                                        // The count gets the suffix 人; for example, 12 is shown as
                                        // "12人".
                                        txtNumberOfPeople.setText(response.getData().getPersonNum() + "人");
                                    }
                                    if (response.getData().getOrderNum() != null) {
                                        // The tonnage gets the suffix 吨; for example, 30 is shown
                                        // as "30吨".
                                        txtOrderQuantity.setText(response.getData().getOrderNum() + "吨");
                                    }
                                    if (response.getData().getManagerFlag() != null) {
                                        txtManagerFlag.setText(response.getData().getManagerFlag());
                                    }
                                    // The material rows are replaced rather than appended, so
                                    // repeated loads do not duplicate them.
                                    data.clear();
                                    data.addAll(response.getData().getMaterials());
                                    commonAdapter.notifyDataSetChanged();
                                    if (response.getData().getPersonPhoto() != null && response.getData().getPersonPhoto().length() > 0) {
                                        ll0.setVisibility(View.VISIBLE);
                                        // Photo values are comma-separated paths; for example,
                                        // "a.jpg,b.mp4" becomes two grid items. They are appended
                                        // to the adapter's paths, which only onActivityResult
                                        // clears.
                                        String[] imgs = response.getData().getPersonPhoto().split(",");
                                        if (imgs != null && imgs.length > 0) {
                                            for (String str : imgs) {
                                                adapter0.getPaths().add(str);
                                            }
                                            adapter0.notifyDataSetChanged();
                                        }
                                    } else {
                                        ll0.setVisibility(View.GONE);
                                    }
                                    if (response.getData().getLivePhoto() != null && response.getData().getLivePhoto().length() > 0) {
                                        ll1.setVisibility(View.VISIBLE);
                                        String[] imgs = response.getData().getLivePhoto().split(",");
                                        if (imgs != null && imgs.length > 0) {
                                            for (String str : imgs) {
                                                adapter1.getPaths().add(str);
                                            }
                                            adapter1.notifyDataSetChanged();
                                        }
                                    } else {
                                        ll1.setVisibility(View.GONE);
                                    }

                                    //公司领导时显示
                                    if (response.getData().getManagerFlag() != null
                                            && response.getData().getManagerFlag().equals("1")) {
                                        ll3.setVisibility(View.VISIBLE);
                                    } else {
                                        ll3.setVisibility(View.GONE);
                                    }
                                    if (response.getData().getManagerPhoto() != null && response.getData().getManagerPhoto().length() > 0) {
                                        ll3.setVisibility(View.VISIBLE);
                                        String[] imgs = response.getData().getManagerPhoto().split(",");
                                        if (imgs != null && imgs.length > 0) {
                                            for (String str : imgs) {
                                                adapter3.getPaths().add(str);
                                            }
                                            adapter3.notifyDataSetChanged();
                                        }
                                    } else {
                                        ll3.setVisibility(View.GONE);
                                    }

                                }
                            } else {
                                Toast.makeText(LargrGrowerMeetingInfoActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On an error the dialog is dismissed and a generic message is shown;
                            // the fields keep whatever they already display.
                            super.onError(e);
                            e.printStackTrace();
                            dialog.dismiss();
                            Toast.makeText(LargrGrowerMeetingInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Request code that onActivityResult matches to trigger a reload.
     */
    private static final int REFRESH = 1001;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result with the REFRESH code reloads. The adapters' paths are cleared
        // first because load appends to them, and without the clear every photo would appear
        // twice.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REFRESH:
                    /**
                     * 刷新
                     */
                    adapter0.getPaths().clear();
                    adapter1.getPaths().clear();
                    adapter2.getPaths().clear();
                    adapter3.getPaths().clear();
                    load();
                    break;
            }
        }
    }


    /**
     * Sets up the three photo grids as view-only, with adding and deleting turned off. Each grid's
     * click handler reads paths from its own adapter.
     */
    private void initImageGrid() {
        GridView grid0 = (GridView) findViewById(R.id.grid0);
        adapter0 = new ImagePickerAdapter<>(LargrGrowerMeetingInfoActivity.this);
        adapter0.setAddAble(false);
        adapter0.setDeleteAble(false);
        grid0.setAdapter(adapter0);
        grid0.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = adapter0.getPaths().get(position);
                // The suffix check is case-sensitive: "x.mp4" and "x.MP4" open the video player,
                // while "x.Mp4" goes to the image viewer.
                if (path.endsWith("mp4") || path.endsWith("MP4")) {
                    startActivity(new Intent(LargrGrowerMeetingInfoActivity.this, SingleVideoActivity.class)
                            .putExtra("videoPath", path)
                    );
                } else {
                    startActivity(new Intent(LargrGrowerMeetingInfoActivity.this, SingleImageActivity.class)
                            .putExtra("imagePath", path)
                    );
                }
            }
        });

        GridView grid1 = (GridView) findViewById(R.id.grid1);
        adapter1 = new ImagePickerAdapter<>(LargrGrowerMeetingInfoActivity.this);
        adapter1.setAddAble(false);
        adapter1.setDeleteAble(false);
        grid1.setAdapter(adapter1);
        grid1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = adapter1.getPaths().get(position);
                if (path.endsWith("mp4") || path.endsWith("MP4")) {
                    startActivity(new Intent(LargrGrowerMeetingInfoActivity.this, SingleVideoActivity.class)
                            .putExtra("videoPath", path)
                    );
                } else {
                    startActivity(new Intent(LargrGrowerMeetingInfoActivity.this, SingleImageActivity.class)
                            .putExtra("imagePath", path)
                    );
                }
            }
        });


        GridView grid3 = (GridView) findViewById(R.id.grid3);
        adapter3 = new ImagePickerAdapter<>(LargrGrowerMeetingInfoActivity.this);
        adapter3.setAddAble(false);
        adapter3.setDeleteAble(false);
        grid3.setAdapter(adapter3);
        grid3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicking any manager photo opens the gallery with all of adapter3's paths,
                // whatever position was tapped. The paths are copied into an ArrayList because
                // putStringArrayListExtra takes that type.
                ArrayList<String> arrayList = new ArrayList<>();
                for (String path : adapter3.getPaths()) {
                    arrayList.add(path);
                }
                startActivity(new Intent(LargrGrowerMeetingInfoActivity.this, ImageDisplayActivity.class)
                        .putStringArrayListExtra("images", arrayList)
                );
            }
        });
    }
}
