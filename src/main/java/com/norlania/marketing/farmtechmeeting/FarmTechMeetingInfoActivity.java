/*
 * Shows a read-only detail screen for one meeting record, keyed by the "id" intent extra. onCreate
 * binds views in initView and builds seven non-editable image grids in initImageGrid before it
 * calls load, because load's asynchronous callback writes into those fields and adapters. load
 * posts a JSON body and parses the reply with Gson twice: once to check the status, then into the
 * typed response. It then fills text fields, switches rows between VISIBLE and GONE, and appends
 * comma-separated media paths to each grid's adapter. Tapping a grid item opens a single video or
 * image viewer, or a gallery of every path in that grid.
 */
package com.norlania.marketing.farmtechmeeting;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.ImageDisplayActivity;
import com.bigtotoro.image_picker.ImagePickerAdapter;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.FarmTechMeeting;
import com.norlania.marketing.models.FarmTechMeetingInfoResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.widget.SingleImageActivity;
import com.norlania.marketing.widget.SingleVideoActivity;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:农技会信息
 */
public class FarmTechMeetingInfoActivity extends BaseAppActivity {
    /**
     * Set from the intent each time load runs and sent as the request key.
     */
    private String id;
    /**
     * Built in onCreate with fit-center scaling and a grey drawable for both placeholder and
     * error.
     */
    RequestOptions requestOptions;
    /**
     * LayoutTerminal, LayoutLargeGrower and LayoutModelField form a group where load shows at most
     * one, chosen by the meeting type.
     */
    private LinearLayout ll_approve_button, LayoutTerminal, LayoutLargeGrower, LayoutModelField;
    private TextView txtTerminal, txtFarmTechMeetingType,
            txtDistributor, txtFarmTechMeetingName, txtMeetingAddress, txtMeetingDate, txtNumberOfPeople, txtOrderQuantity,
            txtLargeGrower, txtModelField,  txtGroupName,txtRemark,txtManagerFlag,
            orderTimeTv;
    /**
     * Each grid is paired with the adapter of the same suffix, e.g. imageGridPolicy with
     * adapterPolicy; initImageGrid assigns both.
     */
    private GridView imageGrid0, imageGrid1, imageGrid2, imageGrid3, imageGrid4,
            imageGridPolicy, imageGridWechat;//展示图片的gridview
    /**
     * load only appends to these adapters' path lists and never clears them, so each call to load
     * adds its paths again after any existing entries.
     */
    private ImagePickerAdapter<String> adapter0, adapter1, adapter2, adapter3, adapter4,
            adapterPolicy, adapterWechat;
    /**
     * Section containers that load hides when the matching response field is null or empty; ll3
     * also depends on the manager fields.
     */
    private LinearLayout ll0, ll1, ll3, ll4, llMeetingAddress,llGroupName,
            llPolicy, llWechat;

    /**
     * All three start as empty strings rather than null; of these, load assigns only bigfarmersID,
     * for meeting type "1" or "6".
     */
    private String ternimalID = "";
    private String modelFieldID = "";
    private String bigfarmersID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_farm_tech_meeting_info);
        initBase();
        // The options are configured field by field on one instance, so the placeholder and error
        // drawables are the same grey image.
        requestOptions = new RequestOptions();
        requestOptions.fitCenter();
        requestOptions.placeholder(R.drawable.default_img_grey);
        requestOptions.error(R.drawable.default_img_grey);
        ll_approve_button = findViewById(R.id.ll_approve_button);

        // These two must run before load, since the response callback dereferences the view fields
        // and adapters and would hit nulls if they were not yet bound.
        initView();
        initImageGrid();
        load(false);
    }

    /**
     * Builds the request, sends it through DataManager and renders the reply in onNext; errors
     * surface only as a toast or a printed stack trace.
     */
    private void load(boolean isURLCanShown) {
        // If the extra is absent this is null, and org.json's put then drops the "id" key instead
        // of storing a null value.
        id = getIntent().getStringExtra("id");

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            // The body actually sent is the object returned here, not jsonObject itself.
            JSONObject jsonObj = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);

            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://backend.example/prod-api/app/api/techconference/get_techconferenceById", jsonObj.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            // Parsed first as the generic BaseResponse so the status can be
                            // checked before the typed parse; status 0 takes the rendering branch,
                            // anything else shows the server message.
                            BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                // The same JSON string is parsed again into the typed response
                                // that carries the meeting data.
                                FarmTechMeetingInfoResponse infoResponse = new Gson().fromJson(s, FarmTechMeetingInfoResponse.class);
                                // With null data nothing is rendered and no message is shown, so
                                // the screen keeps its layout defaults.
                                if (infoResponse.getData() != null) {
                                    FarmTechMeeting data = infoResponse.getData();

                                    // Type "1" or "6" shows the large-grower row, "3" the
                                    // model-field row, and any other non-null value such as "2"
                                    // the terminal row. If the type is null, none of the three
                                    // rows has its visibility changed.
                                    if (infoResponse.getData().getTechconferenceType() != null) {
                                        // Concatenating "" turns a null type name into the text
                                        // "null" rather than throwing.
                                        txtFarmTechMeetingType.setText(infoResponse.getData().getTechconferenceTypeName() + "");
                                        if ("1".equals(data.getTechconferenceType())||"6".equals(data.getTechconferenceType())) {
                                            LayoutLargeGrower.setVisibility(View.VISIBLE);
                                            txtLargeGrower.setText(data.getKjBigfarmersName());
                                            bigfarmersID = data.getKjBigfarmers();
                                            LayoutTerminal.setVisibility(View.GONE);
                                            LayoutModelField.setVisibility(View.GONE);
                                        } else if ("3".equals(data.getTechconferenceType())) {
                                            LayoutModelField.setVisibility(View.VISIBLE);
                                            txtModelField.setText(data.getKjModelFieldName());
                                            LayoutLargeGrower.setVisibility(View.GONE);
                                            LayoutTerminal.setVisibility(View.GONE);
                                        } else {
                                            LayoutTerminal.setVisibility(View.VISIBLE);
                                            txtTerminal.setText(infoResponse.getData().getKjTerminalNodeName());
                                            LayoutLargeGrower.setVisibility(View.GONE);
                                            LayoutModelField.setVisibility(View.GONE);
                                        }

                                    }
                                    // Each text field is set only when its value is non-null, so a
                                    // null value leaves whatever text the layout declares.
                                    if (infoResponse.getData().getKjDealerName() != null) {//经销商
                                        txtDistributor.setText(infoResponse.getData().getKjDealerName() + "");
                                    }
                                    if (infoResponse.getData().getTechconferenceName() != null) {//农技会名称
                                        txtFarmTechMeetingName.setText(infoResponse.getData().getTechconferenceName()+ "");
                                    }
                                    // Only null hides the address row; an empty string keeps the
                                    // row visible with blank text.
                                    if (infoResponse.getData().getTechconferenceAddress() != null) {//举办地址
                                        llMeetingAddress.setVisibility(View.VISIBLE);
                                        txtMeetingAddress.setText(infoResponse.getData().getTechconferenceAddress()+ "");
                                    } else {
                                        llMeetingAddress.setVisibility(View.GONE);
                                    }
                                    if (infoResponse.getData().getHoldTime() != null) {//举办时间
                                        txtMeetingDate.setText(infoResponse.getData().getHoldTime() + "");
                                    }
                                    if (infoResponse.getData().getPersonNum() != null) {//参加人数
                                        // Appends a unit suffix to the count, e.g. 30 becomes
                                        // "30人".
                                        txtNumberOfPeople.setText(infoResponse.getData().getPersonNum() + "人");
                                    }
                                    if (infoResponse.getData().getOrderNum() != null) {//订货量
                                        // Same pattern as the person count, e.g. 5 becomes "5吨".
                                        txtOrderQuantity.setText(infoResponse.getData().getOrderNum() + "吨");
                                    }
                                    if (infoResponse.getData().getOrderDate() != null) {//下单日期
                                        orderTimeTv.setText(infoResponse.getData().getOrderDate() + "");
                                    }
                                    if (infoResponse.getData().getManagerFlag() != null) {//是否经理人参与
                                        // Shown as the raw flag string; the same flag also drives
                                        // ll3 below.
                                        txtManagerFlag.setText(infoResponse.getData().getManagerFlag() );
                                    }
                                    if (infoResponse.getData().getRemark() != null) {//备注
                                        txtRemark.setText(infoResponse.getData().getRemark() + "");
                                    }
                                    if (infoResponse.getData().getWxGroupName() != null) {//微信群组名称
                                        llGroupName.setVisibility(View.VISIBLE);
                                        txtGroupName.setText(infoResponse.getData().getWxGroupName() + "");
                                    } else {
                                        llGroupName.setVisibility(View.GONE);
                                    }
                                    {
                                        // Media fields arrive as one comma-separated string, e.g.
                                        // "a.jpg,b.mp4" yields two grid entries. String.split
                                        // drops trailing empty pieces, so "," yields a zero-length
                                        // array: the section is shown but the length check skips
                                        // adding paths.
                                        String f = infoResponse.getData().getPersonPhoto();
                                        if (f!=null&&f.length()>0){
                                            ll0.setVisibility(View.VISIBLE);
                                            String[] a = f.split(",");
                                            if (a!=null&&a.length>0){
                                                for (String path : a) {
                                                    // The adapter's list is mutated in place, so
                                                    // notifyDataSetChanged is what makes the grid redraw
                                                    // with the new entries.
                                                    adapter0.getPaths().add(path);
                                                }
                                                adapter0.notifyDataSetChanged();
                                            }
                                        }else {
                                            ll0.setVisibility(View.GONE);
                                        }
                                    }
                                    {
                                        // Same split-and-append pattern as the person photos,
                                        // feeding adapter1 and toggling ll1.
                                        String f = infoResponse.getData().getLivePhoto();
                                        if (f!=null&&f.length()>0){
                                            ll1.setVisibility(View.VISIBLE);
                                            String[] a = f.split(",");
                                            if (a!=null&&a.length>0){
                                                for (String path : a) {
                                                    adapter1.getPaths().add(path);
                                                }
                                                adapter1.notifyDataSetChanged();
                                            }
                                        }else {
                                            ll1.setVisibility(View.GONE);
                                        }
                                    }

                                    // The managerPhoto block just below sets ll3 again, so the
                                    // visibility that remains depends on that photo field rather
                                    // than on this flag.
                                    if(infoResponse.getData().getManagerFlag()!=null&&infoResponse.getData().getManagerFlag().equals("1")){
                                        ll3.setVisibility(View.VISIBLE);
                                    }else {
                                        ll3.setVisibility(View.GONE);
                                    }

                                    {
                                        String f = infoResponse.getData().getManagerPhoto();
                                        if (f!=null&&f.length()>0){
                                            ll3.setVisibility(View.VISIBLE);
                                            String[] a = f.split(",");
                                            if (a!=null&&a.length>0){
                                                for (String path : a) {
                                                    adapter3.getPaths().add(path);
                                                }
                                                adapter3.notifyDataSetChanged();
                                            }
                                        }else {
                                            ll3.setVisibility(View.GONE);
                                        }
                                    }
                                    {
                                        // Unlike the other blocks, no container is toggled here,
                                        // so this grid's section keeps its layout visibility
                                        // whether or not photos exist.
                                        String f = infoResponse.getData().getOrderPhoto();
                                        if (f!=null&&f.length()>0){
                                            String[] a = f.split(",");
                                            if (a!=null&&a.length>0){
                                                for (String path : a) {
                                                    adapter2.getPaths().add(path);
                                                }
                                                adapter2.notifyDataSetChanged();
                                            }
                                        }
                                    }
                                    {
                                        // An empty value hides ll4, but a non-empty value never
                                        // sets it VISIBLE, so showing it relies on the layout
                                        // default.
                                        String f = infoResponse.getData().getContrastPhoto();
                                        if (f!=null&&f.length()>0){
                                            String[] a = f.split(",");
                                            if (a!=null&&a.length>0){
                                                for (String path : a) {
                                                    adapter4.getPaths().add(path);
                                                }
                                                adapter4.notifyDataSetChanged();
                                            }
                                        }else {
                                            ll4.setVisibility(View.GONE);
                                        }
                                    }
                                    {
                                        // Same as the contrast block: only hides llPolicy, never
                                        // shows it.
                                        String f = infoResponse.getData().getPolicyPhoto();
                                        if (f!=null&&f.length()>0){
                                            String[] a = f.split(",");
                                            if (a!=null&&a.length>0){
                                                for (String path : a) {
                                                    adapterPolicy.getPaths().add(path);
                                                }
                                                adapterPolicy.notifyDataSetChanged();
                                            }
                                        }else {
                                            llPolicy.setVisibility(View.GONE);
                                        }
                                    }
                                    {
                                        // Same hide-only pattern for llWechat with adapterWechat.
                                        String f = infoResponse.getData().getWxPhoto();
                                        if (f!=null&&f.length()>0){
                                            String[] a = f.split(",");
                                            if (a!=null&&a.length>0){
                                                for (String path : a) {
                                                    adapterWechat.getPaths().add(path);
                                                }
                                                adapterWechat.notifyDataSetChanged();
                                            }
                                        }else {
                                            llWechat.setVisibility(View.GONE);
                                        }
                                    }
                                }

                            } else {
                                // Appending "" makes a null message show as the text "null".
                                Toast.makeText(FarmTechMeetingInfoActivity.this, baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            e.printStackTrace();
                            Log.w("response错误：", e.getMessage() + "");
                            Toast.makeText(FarmTechMeetingInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });

        } catch (JSONException e) {
            // Reached only if building the body fails; no request is sent and the screen stays at
            // its layout defaults.
            e.printStackTrace();
        }
    }

    /**
     * Binds views from activity_farm_tech_meeting_info; an id missing from that layout leaves its
     * field null and load would then fail when it writes to it.
     */
    private void initView() {
        LayoutTerminal = findViewById(R.id.LayoutTerminal);
        LayoutLargeGrower = findViewById(R.id.LayoutLargeGrower);
        LayoutModelField = findViewById(R.id.LayoutModelField);
        txtTerminal = findViewById(R.id.txtTerminal);
        txtFarmTechMeetingType = findViewById(R.id.txtFarmTechMeetingType);
        txtDistributor = findViewById(R.id.txtDistributor);
        txtFarmTechMeetingName = findViewById(R.id.txtFarmTechMeetingName);
        txtMeetingAddress = findViewById(R.id.txtMeetingAddress);
        txtMeetingDate = findViewById(R.id.txtMeetingDate);
        txtNumberOfPeople = findViewById(R.id.txtNumberOfPeople);
        txtOrderQuantity = findViewById(R.id.txtOrderQuantity);
        orderTimeTv = findViewById(R.id.tv_order_time);
        txtLargeGrower = findViewById(R.id.txtLargeGrower);
        txtModelField = findViewById(R.id.txtModelField);

        txtGroupName = findViewById(R.id.txtGroupName);
        txtRemark = findViewById(R.id.txtRemark);
        ll0 = findViewById(R.id.ll0);
        ll1 = findViewById(R.id.ll1);
        ll3 = findViewById(R.id.ll3);
        ll4 = findViewById(R.id.ll4);

        // Holds the raw manager flag that load displays.
        txtManagerFlag = findViewById(R.id.txtManagerFlag);

        llMeetingAddress = findViewById(R.id.ll_meeting_address);
        llGroupName = findViewById(R.id.ll_group_name);
        llPolicy = findViewById(R.id.ll_policy);
        llWechat = findViewById(R.id.ll_wechat);
    }

    /**
     * Every adapter has add and delete turned off, making the grids display-only, and each click
     * handler reads paths from its own adapter.
     */
    private void initImageGrid() {
        imageGrid0 = (GridView) findViewById(R.id.grid0);
        adapter0 = new ImagePickerAdapter<>(this);
        adapter0.setAddAble(false);
        adapter0.setDeleteAble(false);
        imageGrid0.setAdapter(adapter0);
        // Grids 0 and 1 open one item: a path ending in "mp4" or "MP4" goes to SingleVideoActivity
        // as "videoPath", anything else, including "Mp4", to SingleImageActivity as "imagePath".
        imageGrid0.setOnItemClickListener((parent, view, position, id) -> {
            String s = adapter0.getPaths().get(position);
            if (s.endsWith("mp4") || s.endsWith("MP4")) {
                startActivity(new Intent(FarmTechMeetingInfoActivity.this, SingleVideoActivity.class).putExtra("videoPath", s));
            } else {
                startActivity(new Intent(FarmTechMeetingInfoActivity.this, SingleImageActivity.class).putExtra("imagePath", s));
            }
        });

        // Same per-item behaviour as grid0, written as an anonymous listener instead of a lambda.
        imageGrid1 = (GridView) findViewById(R.id.grid1);
        adapter1 = new ImagePickerAdapter<>(this);
        adapter1.setAddAble(false);
        adapter1.setDeleteAble(false);
        imageGrid1.setAdapter(adapter1);
        imageGrid1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String s = adapter1.getPaths().get(position);
                if (s.endsWith("mp4") || s.endsWith("MP4")) {
                    startActivity(new Intent(FarmTechMeetingInfoActivity.this, SingleVideoActivity.class).putExtra("videoPath", s));
                } else {
                     startActivity(new Intent(FarmTechMeetingInfoActivity.this, SingleImageActivity.class).putExtra("imagePath", s));
                }
            }
        });

        // Grids 2, 3, 4, policy and wechat ignore the tapped position and open
        // ImageDisplayActivity with every path in the grid, copied into the ArrayList that
        // putStringArrayListExtra takes; video paths are passed along as ordinary entries.
        imageGrid2 = (GridView) findViewById(R.id.grid2);
        adapter2 = new ImagePickerAdapter<>(this);
        adapter2.setAddAble(false);
        adapter2.setDeleteAble(false);
        imageGrid2.setAdapter(adapter2);
        imageGrid2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                ArrayList<String> al = new ArrayList<>();
                for (String s : adapter2.getPaths()) {
                    al.add(s);
                }
                startActivity(new Intent(FarmTechMeetingInfoActivity.this, ImageDisplayActivity.class).putStringArrayListExtra("images", al));
            }
        });

        // Gallery click for the manager photos held by adapter3.
        imageGrid3 = (GridView) findViewById(R.id.grid3);
        adapter3 = new ImagePickerAdapter<>(this);
        adapter3.setAddAble(false);
        adapter3.setDeleteAble(false);
        imageGrid3.setAdapter(adapter3);
        imageGrid3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                ArrayList<String> al = new ArrayList<>();
                for (String s : adapter3.getPaths()) {
                    al.add(s);
                }
                startActivity(new Intent(FarmTechMeetingInfoActivity.this, ImageDisplayActivity.class).putStringArrayListExtra("images", al));
            }
        });

        // Gallery click for the contrast photos held by adapter4.
        imageGrid4 = (GridView) findViewById(R.id.grid4);
        adapter4 = new ImagePickerAdapter<>(this);
        adapter4.setAddAble(false);
        adapter4.setDeleteAble(false);
        imageGrid4.setAdapter(adapter4);
        imageGrid4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                ArrayList<String> al = new ArrayList<>();
                for (String s : adapter4.getPaths()) {
                    al.add(s);
                }
                startActivity(new Intent(FarmTechMeetingInfoActivity.this, ImageDisplayActivity.class).putStringArrayListExtra("images", al));
            }
        });

        // Gallery click for the policy photos held by adapterPolicy.
        imageGridPolicy = (GridView) findViewById(R.id.grid_policy);
        adapterPolicy = new ImagePickerAdapter<>(this);
        adapterPolicy.setAddAble(false);
        adapterPolicy.setDeleteAble(false);
        imageGridPolicy.setAdapter(adapterPolicy);
        imageGridPolicy.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                ArrayList<String> al = new ArrayList<>();
                for (String s : adapterPolicy.getPaths()) {
                    al.add(s);
                }
                startActivity(new Intent(FarmTechMeetingInfoActivity.this, ImageDisplayActivity.class).putStringArrayListExtra("images", al));
            }
        });

        // Gallery click for the photos held by adapterWechat.
        imageGridWechat = (GridView) findViewById(R.id.grid_wechat);
        adapterWechat = new ImagePickerAdapter<>(this);
        adapterWechat.setAddAble(false);
        adapterWechat.setDeleteAble(false);
        imageGridWechat.setAdapter(adapterWechat);
        imageGridWechat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                ArrayList<String> al = new ArrayList<>();
                for (String s : adapterWechat.getPaths()) {
                    al.add(s);
                }
                startActivity(new Intent(FarmTechMeetingInfoActivity.this, ImageDisplayActivity.class).putStringArrayListExtra("images", al));
            }
        });
    }

}
