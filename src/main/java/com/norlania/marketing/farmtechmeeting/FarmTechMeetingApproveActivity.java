/*
 * Loads one farm tech meeting performance report by the "id" intent extra, fills read-only text
 * rows and photo grids with it, and posts the reviewer's pass or reject decision together with a
 * typed opinion. onCreate binds the views in initView and builds the grid adapters in
 * initImageGrid before calling load, because load's network callback writes into those views and
 * adapters. The id field is shared state: load sets it from the intent, and submit sends it back
 * as applyId. onClick maps the two buttons to submit with status "1" or "-1", and a successful
 * submit returns RESULT_OK and closes the screen.
 */
package com.norlania.marketing.farmtechmeeting;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.ImageDisplayActivity;
import com.bigtotoro.image_picker.ImagePickerAdapter;
import com.bigtotoro.util.ProgressUtil;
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
 * Acts as the click listener for the pass and reject buttons. Each photo section is a GridView and
 * an adapter of path strings, and most sections also have a wrapping LinearLayout whose visibility
 * load switches.
 */
public class FarmTechMeetingApproveActivity extends BaseAppActivity implements View.OnClickListener {

    /**
     * Participant photos from personPhoto. Tapping an item opens that one item by itself in a
     * video or image viewer.
     */
    private GridView imageGrid0;
    private ImagePickerAdapter<String> adapter0;
    private LinearLayout ll0;

    /**
     * Live scene photos from livePhoto. Tapping works the same way as in grid0.
     */
    private GridView imageGrid1;
    private ImagePickerAdapter<String> adapter1;
    private LinearLayout ll1;

    /**
     * Manager section. load sets its visibility first from the manager flag and then again from
     * the manager photos.
     */
    private LinearLayout ll3;
    private GridView imageGrid3;
    private ImagePickerAdapter<String> adapter3;

    /**
     * Contrast photos from contrastPhoto. ll4 is hidden when the response has none.
     */
    private GridView imageGrid4;
    private ImagePickerAdapter<String> adapter4;
    private LinearLayout ll4;

    /**
     * Policy photos. llPolicy is hidden when policyPhoto is null or empty.
     */
    private GridView imageGridPolicy;
    private ImagePickerAdapter<String> adapterPolicy;
    private LinearLayout llPolicy;

    /**
     * WeChat photos. llWechat is hidden when wxPhoto is null or empty.
     */
    private GridView imageGridWechat;
    private ImagePickerAdapter<String> adapterWechat;
    private LinearLayout llWechat;

    /**
     * Order photos. This grid has no wrapper layout field, so load never hides it.
     */
    private GridView imageGrid2;
    private ImagePickerAdapter<String> adapter2;

    /**
     * Progress dialog created anew by each submit call. Every outcome of that call dismisses it:
     * success, server error status, network error or JSON failure.
     */
    private Dialog dialog;

    private TextView txtTerminal;
    private TextView txtFarmTechMeetingType;
    private TextView txtDistributor;
    private TextView txtFarmTechMeetingName;
    private TextView txtMeetingAddress;
    private TextView txtMeetingDate;
    private TextView txtNumberOfPeople;
    //订单数量
    private TextView txtOrderQuantity;
    private TextView orderTimeTv;
    //特大型种植主
    private TextView txtLargeGrower;
    //模式田
    private TextView txtModelField;

    private TextView txtRemark;

    /**
     * Reviewer opinion. submit trims it and sends it as "opinion", and an empty box sends an empty
     * string.
     */
    private EditText etApproveContent;

    private TextView btnPass;
    private TextView btnReject;
    /**
     * Application id read from the intent in load. submit reuses it as applyId, so load must have
     * run first; onCreate makes sure of that.
     */
    private String id;

    private String ternimalID = "";
    private String modelFieldID = "";
    private String bigfarmersID = "";
    /**
     * Terminal, large grower and model field rows. When the meeting type is present, load shows
     * exactly one of these three and hides the other two.
     */
    private LinearLayout LayoutTerminal;
    private LinearLayout LayoutLargeGrower;
    private LinearLayout LayoutModelField;
    /**
     * Shows the raw manager flag string from the response.
     */
    private TextView txtManagerFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initView looks up views by id.
        setContentView(R.layout.activity_farm_tech_meeting_info);
        initBase();
        // Glide request options: fit-center scaling, with the grey default drawable as placeholder
        // while loading and as the error image.
        requestOptions = new RequestOptions();
        requestOptions.fitCenter();
        requestOptions.placeholder(R.drawable.default_img_grey);
        requestOptions.error(R.drawable.default_img_grey);
        // Order matters: load's callback writes into the text views and adapters, which must
        // already be bound and created by these two calls.
        initView();
        initImageGrid();
        load(false);
    }

    RequestOptions requestOptions;

    /**
     * Posts {"applyId": id} plus login data to the performance-info endpoint and, on a status 0
     * reply, copies each non-null field into its view. Photo fields are comma-separated path lists
     * that are appended to the matching adapter. Appending does not clear what an adapter already
     * holds.
     */
    private void load(boolean isManual) {

        // Stores the intent extra in the shared id field so that submit can send the same applyId
        // later.
        id = getIntent().getStringExtra("id");

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("applyId", id);
            // MyHttpUtil returns the object that is actually sent, so the local reference is
            // replaced before it is serialized.
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            new DataManager(this).loadPostJsonInfoWithJson(
                            "https://api.example/prod-api/app/api/techconference/getTechconferencePerformanceInfo",
                    jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            // The reply is parsed once as BaseResponse only to read status and
                            // msg. It is parsed into the full typed response only when status is
                            // 0.
                            BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                FarmTechMeetingInfoResponse farmTechMeetingInfoResponse = new Gson().fromJson(s,
                                        FarmTechMeetingInfoResponse.class);
                                //交流会信息
                                if (farmTechMeetingInfoResponse.getData() != null) {
                                    FarmTechMeeting farmTechMeeting = farmTechMeetingInfoResponse.getData();
                                    //交流会类型
                                    if (farmTechMeetingInfoResponse.getData().getTechconferenceType() != null) {
                                        txtFarmTechMeetingType.setText("" +
                                                farmTechMeetingInfoResponse.getData().getTechconferenceTypeName());
                                        //特大型种植主
                                        if ("1".equals(farmTechMeeting.getTechconferenceType()) || "6".equals(farmTechMeeting.getTechconferenceType())) {
                                            LayoutLargeGrower.setVisibility(View.VISIBLE);
                                            txtLargeGrower.setText(farmTechMeeting.getKjBigfarmersName());
                                            bigfarmersID = farmTechMeeting.getKjBigfarmers();
                                            LayoutTerminal.setVisibility(View.GONE);
                                            LayoutModelField.setVisibility(View.GONE);
                                        } else if ("3".equals(farmTechMeeting.getTechconferenceType())) {//模式田
                                            LayoutModelField.setVisibility(View.VISIBLE);
                                            txtModelField.setText(farmTechMeeting.getKjModelFieldName());
                                            LayoutLargeGrower.setVisibility(View.GONE);
                                            LayoutTerminal.setVisibility(View.GONE);
                                        } else {
                                            LayoutTerminal.setVisibility(View.VISIBLE);
                                            txtTerminal.setText(farmTechMeetingInfoResponse.getData().getKjTerminalNodeName());
                                            LayoutLargeGrower.setVisibility(View.GONE);
                                            LayoutModelField.setVisibility(View.GONE);
                                        }
                                    }
                                    //经销商
                                    if (farmTechMeetingInfoResponse.getData().getKjDealerName() != null) {
                                        // Concatenating with "" turns the value into a String
                                        // before setText.
                                        txtDistributor.setText("" +
                                                farmTechMeetingInfoResponse.getData().getKjDealerName());
                                    }
                                    //交流会名称
                                    if (farmTechMeetingInfoResponse.getData().getTechconferenceName() != null) {
                                        txtFarmTechMeetingName.setText("" +
                                                farmTechMeetingInfoResponse.getData().getTechconferenceName());
                                    }
                                    //交流会地址
                                    if (farmTechMeetingInfoResponse.getData().getTechconferenceAddress() != null) {
                                        txtMeetingAddress.setText("" +
                                                farmTechMeetingInfoResponse.getData().getTechconferenceAddress());
                                    }
                                    //召开日期
                                    if (farmTechMeetingInfoResponse.getData().getHoldTime() != null) {
                                        txtMeetingDate.setText("" +
                                                farmTechMeetingInfoResponse.getData().getHoldTime());
                                    }
                                    //召开人数
                                    if (farmTechMeetingInfoResponse.getData().getPersonNum() != null) {
                                        // A person count of 30 is shown as "30人", with the people
                                        // unit added as a suffix.
                                        txtNumberOfPeople.setText(farmTechMeetingInfoResponse.getData().getPersonNum() +
                                                "人");
                                    }
                                    //订货数量
                                    if (farmTechMeetingInfoResponse.getData().getOrderNum() != null) {
                                        // An order amount of 12 is shown as "12吨", with the tons
                                        // unit added as a suffix.
                                        txtOrderQuantity.setText(farmTechMeetingInfoResponse.getData().getOrderNum() +
                                                "吨");
                                    }
                                    //订货时间
                                    if (farmTechMeetingInfoResponse.getData().getOrderDate() != null) {
                                        orderTimeTv.setText("" + farmTechMeetingInfoResponse.getData().getOrderDate());
                                    }
                                    if (farmTechMeetingInfoResponse.getData().getManagerFlag() != null) {
                                        txtManagerFlag.setText(farmTechMeetingInfoResponse.getData().getManagerFlag());
                                    }
                                    //备注
                                    if (farmTechMeetingInfoResponse.getData().getRemark() != null) {
                                        txtRemark.setText("" + farmTechMeetingInfoResponse.getData().getRemark());
                                    }
                                    // Example: "a.jpg,b.mp4" splits into two paths. grid0 then
                                    // shows two items, and tapping the second opens the video
                                    // viewer.
                                    String personPhoto = farmTechMeetingInfoResponse.getData().getPersonPhoto();
                                    // A null or empty string hides the participant section instead
                                    // of showing an empty grid.
                                    if (personPhoto != null && personPhoto.length() > 0) {
                                        ll0.setVisibility(View.VISIBLE);
                                        String[] strImages = personPhoto.split(",");
                                        if (strImages != null && strImages.length > 0) {
                                            for (String str : strImages) {
                                                // Adds each split path to the adapter's backing
                                                // list. notifyDataSetChanged then redraws the grid
                                                // once for the whole batch.
                                                adapter0.getPaths().add(str);
                                            }
                                            adapter0.notifyDataSetChanged();
                                        }
                                    } else {
                                        ll0.setVisibility(View.GONE);
                                    }
                                    String livePhoto = farmTechMeetingInfoResponse.getData().getLivePhoto();
                                    if (livePhoto != null && livePhoto.length() > 0) {
                                        ll1.setVisibility(View.VISIBLE);
                                        String[] strImages = livePhoto.split(",");
                                        if (strImages != null && strImages.length > 0) {
                                            for (String str : strImages) {
                                                adapter1.getPaths().add(str);
                                            }
                                            adapter1.notifyDataSetChanged();
                                        }
                                    } else {
                                        ll1.setVisibility(View.GONE);
                                    }

                                    //微信图片
                                    String wxPhoto = farmTechMeetingInfoResponse.getData().getWxPhoto();
                                    if (wxPhoto != null && wxPhoto.length() > 0) {
                                        String[] strImages = wxPhoto.split(",");
                                        if (strImages != null && strImages.length > 0) {
                                            for (String str : strImages) {
                                                adapterWechat.getPaths().add(str);
                                            }
                                            adapterWechat.notifyDataSetChanged();
                                        }
                                    } else {
                                        llWechat.setVisibility(View.GONE);
                                    }

                                    // Shows the manager section only when the flag equals "1". A
                                    // null flag is tested first so that equals is not called on
                                    // null.
                                    if (farmTechMeetingInfoResponse.getData().getManagerFlag() != null &&
                                            farmTechMeetingInfoResponse.getData().getManagerFlag().equals("1")) {
                                        ll3.setVisibility(View.VISIBLE);
                                    } else {
                                        ll3.setVisibility(View.GONE);
                                    }

                                    String managerPhoto = farmTechMeetingInfoResponse.getData().getManagerPhoto();
                                    // This check runs after the flag check. A non-empty
                                    // managerPhoto therefore leaves ll3 visible, and an empty one
                                    // leaves it hidden, whatever the flag was.
                                    if (managerPhoto != null && managerPhoto.length() > 0) {
                                        ll3.setVisibility(View.VISIBLE);
                                        String[] strImages = managerPhoto.split(",");
                                        if (strImages != null && strImages.length > 0) {
                                            for (String str : strImages) {
                                                adapter3.getPaths().add(str);
                                            }
                                            adapter3.notifyDataSetChanged();
                                        }
                                    } else {
                                        ll3.setVisibility(View.GONE);
                                    }

                                    /**
                                     *
                                     * 保单照片
                                     */

                                    String policyPhoto = farmTechMeetingInfoResponse.getData().getPolicyPhoto();
                                    // Policy photos fill adapterPolicy. An empty value hides
                                    // llPolicy; otherwise its layout visibility stays as it is.
                                    if (policyPhoto != null && policyPhoto.length() > 0) {
                                        String[] strImages = policyPhoto.split(",");
                                        if (strImages != null && strImages.length > 0) {
                                            for (String str : strImages) {
                                                adapterPolicy.getPaths().add(str);
                                            }
                                            adapterPolicy.notifyDataSetChanged();
                                        }
                                    } else {
                                        llPolicy.setVisibility(View.GONE);
                                    }

                                    String orderPhoto = farmTechMeetingInfoResponse.getData().getOrderPhoto();
                                    // Order photos have no else branch, so an empty value just
                                    // leaves grid2 with no items.
                                    if (orderPhoto != null && orderPhoto.length() > 0) {
                                        String[] strImages = orderPhoto.split(",");
                                        if (strImages != null && strImages.length > 0) {
                                            for (String str : strImages) {
                                                adapter2.getPaths().add(str);
                                            }
                                            adapter2.notifyDataSetChanged();
                                        }
                                    }

                                    String contrastPhoto = farmTechMeetingInfoResponse.getData().getContrastPhoto();
                                    // Contrast photos fill adapter4. An empty value hides ll4.
                                    if (contrastPhoto != null && contrastPhoto.length() > 0) {
                                        String[] strImages = contrastPhoto.split(",");
                                        if (strImages != null && strImages.length > 0) {
                                            for (String str : strImages) {
                                                adapter4.getPaths().add(str);
                                            }
                                            adapter4.notifyDataSetChanged();
                                        }
                                    } else {
                                        ll4.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                // Any non-zero status shows the server's msg. Appending "" makes a
                                // null msg show as the text "null" instead of throwing.
                                Toast.makeText(FarmTechMeetingApproveActivity.this, baseResponse.getMsg() + "",
                                        Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Runs the base subscriber's error handling first, then prints the
                            // stack trace and shows the generic server-error string.
                            super.onError(e);
                            e.printStackTrace();
                            Toast.makeText(FarmTechMeetingApproveActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        // Shows the approval opinion box and the decision buttons, which this screen needs.
        findViewById(R.id.ll_approve_content).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_approve_button).setVisibility(View.VISIBLE);

        // These three rows are assigned without a cast because findViewById is generic here. The
        // same holds for the policy and WeChat wrappers below.
        LayoutTerminal = findViewById(R.id.LayoutTerminal);
        LayoutLargeGrower = findViewById(R.id.LayoutLargeGrower);
        LayoutModelField = findViewById(R.id.LayoutModelField);

        txtTerminal = (TextView) findViewById(R.id.txtTerminal);
        txtFarmTechMeetingType = (TextView) findViewById(R.id.txtFarmTechMeetingType);
        txtDistributor = (TextView) findViewById(R.id.txtDistributor);
        txtFarmTechMeetingName = (TextView) findViewById(R.id.txtFarmTechMeetingName);
        txtMeetingAddress = (TextView) findViewById(R.id.txtMeetingAddress);
        txtMeetingDate = (TextView) findViewById(R.id.txtMeetingDate);
        txtNumberOfPeople = (TextView) findViewById(R.id.txtNumberOfPeople);
        txtOrderQuantity = (TextView) findViewById(R.id.txtOrderQuantity);
        orderTimeTv = (TextView) findViewById(R.id.tv_order_time);

        txtLargeGrower = (TextView) findViewById(R.id.txtLargeGrower);
        txtModelField = (TextView) findViewById(R.id.txtModelField);

        txtRemark = (TextView) findViewById(R.id.txtRemark);

        ll0 = (LinearLayout) findViewById(R.id.ll0);
        ll1 = (LinearLayout) findViewById(R.id.ll1);
        ll3 = (LinearLayout) findViewById(R.id.ll3);
        ll4 = (LinearLayout) findViewById(R.id.ll4);
        txtManagerFlag = (TextView) findViewById(R.id.txtManagerFlag);

        llPolicy = findViewById(R.id.ll_policy);
        llWechat = findViewById(R.id.ll_wechat);

        etApproveContent = (EditText) findViewById(R.id.et_approve_content);

        // Both buttons go to onClick, which tells them apart by view id.
        findViewById(R.id.btn_pass).setOnClickListener(this);
        findViewById(R.id.btn_reject).setOnClickListener(this);
    }

    /**
     * Creates the seven display grids. Each adapter has adding and deleting turned off. Grids 0
     * and 1 open the tapped item alone, and the other five open the whole list in the gallery
     * viewer.
     */
    private void initImageGrid() {

        imageGrid0 = (GridView) findViewById(R.id.grid0);
        adapter0 = new ImagePickerAdapter<>(this);
        adapter0.setAddAble(false);
        adapter0.setDeleteAble(false);
        imageGrid0.setAdapter(adapter0);
        // The lambda's this is the activity, so the Intent can be built from it without a
        // qualified this.
        imageGrid0.setOnItemClickListener((parent, view, position, id) -> {
            String cur = adapter0.getPaths().get(position);
            // Only paths ending in lowercase "mp4" or uppercase "MP4" count as video. Any other
            // path, for example "x.jpg", opens the single image viewer.
            if (cur.endsWith("mp4")
                    || cur.endsWith("MP4")) {
                startActivity(new Intent(this, SingleVideoActivity.class).putExtra("videoPath", cur));
            } else {
                startActivity(new Intent(this, SingleImageActivity.class).putExtra("imagePath", cur));
            }
        });

        imageGrid1 = (GridView) findViewById(R.id.grid1);
        adapter1 = new ImagePickerAdapter<>(this);
        adapter1.setAddAble(false);
        adapter1.setDeleteAble(false);
        imageGrid1.setAdapter(adapter1);
        // This does the same as grid0's lambda, written as an anonymous class. Inside it the
        // activity has to be named as FarmTechMeetingApproveActivity.this.
        imageGrid1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String cur = adapter1.getPaths().get(position);
                if (cur.endsWith("mp4")
                        || cur.endsWith("MP4")) {
                    startActivity(new Intent(FarmTechMeetingApproveActivity.this,
                            SingleVideoActivity.class).putExtra("videoPath", cur));
                } else {
                    startActivity(new Intent(FarmTechMeetingApproveActivity.this,
                            SingleImageActivity.class).putExtra("imagePath", cur));
                }
            }
        });

        imageGrid2 = (GridView) findViewById(R.id.grid2);
        adapter2 = new ImagePickerAdapter<>(this);
        adapter2.setAddAble(false);
        adapter2.setDeleteAble(false);
        imageGrid2.setAdapter(adapter2);
        imageGrid2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Copies the adapter's paths into a new ArrayList, because putStringArrayListExtra
                // takes an ArrayList.
                ArrayList<String> arrayList = new ArrayList<>();
                for (String str : adapter2.getPaths()) {
                    arrayList.add(str);
                }
                // The viewer gets the full list and not the tapped position, so every tap opens
                // the same gallery.
                startActivity(new Intent(FarmTechMeetingApproveActivity.this, ImageDisplayActivity.class)
                        .putStringArrayListExtra("images", arrayList));
            }
        });
        imageGrid3 = (GridView) findViewById(R.id.grid3);
        adapter3 = new ImagePickerAdapter<>(this);
        adapter3.setAddAble(false);
        adapter3.setDeleteAble(false);
        imageGrid3.setAdapter(adapter3);
        imageGrid3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<String> arrayList = new ArrayList<>();
                // Same copy-and-open pattern as the order photo grid, here for the manager photos.
                for (String str : adapter3.getPaths()) {
                    arrayList.add(str);
                }
                startActivity(new Intent(FarmTechMeetingApproveActivity.this, ImageDisplayActivity.class)
                        .putStringArrayListExtra("images", arrayList));
            }
        });

        imageGrid4 = (GridView) findViewById(R.id.grid4);
        adapter4 = new ImagePickerAdapter<>(this);
        adapter4.setAddAble(false);
        adapter4.setDeleteAble(false);
        imageGrid4.setAdapter(adapter4);
        imageGrid4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<String> arrayList = new ArrayList<>();
                // Same copy-and-open pattern, here for the contrast photos.
                for (String str : adapter4.getPaths()) {
                    arrayList.add(str);
                }
                startActivity(new Intent(FarmTechMeetingApproveActivity.this, ImageDisplayActivity.class)
                        .putStringArrayListExtra("images", arrayList));
            }
        });

        imageGridPolicy = findViewById(R.id.grid_policy);
        adapterPolicy = new ImagePickerAdapter<>(this);
        adapterPolicy.setAddAble(false);
        adapterPolicy.setDeleteAble(false);
        imageGridPolicy.setAdapter(adapterPolicy);
        imageGridPolicy.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<String> arrayList = new ArrayList<>();
                // Same copy-and-open pattern, here for the policy photos.
                for (String str : adapterPolicy.getPaths()) {
                    arrayList.add(str);
                }
                startActivity(new Intent(FarmTechMeetingApproveActivity.this, ImageDisplayActivity.class)
                        .putStringArrayListExtra("images", arrayList));
            }
        });

        imageGridWechat = findViewById(R.id.grid_wechat);
        adapterWechat = new ImagePickerAdapter<>(this);
        adapterWechat.setAddAble(false);
        adapterWechat.setDeleteAble(false);
        imageGridWechat.setAdapter(adapterWechat);
        imageGridWechat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<String> arrayList = new ArrayList<>();
                // Same copy-and-open pattern, here for the WeChat photos.
                for (String str : adapterWechat.getPaths()) {
                    arrayList.add(str);
                }
                startActivity(new Intent(FarmTechMeetingApproveActivity.this, ImageDisplayActivity.class)
                        .putStringArrayListExtra("images", arrayList));
            }
        });
    }

    /**
     * Sends the decision for the loaded application. status is "1" for pass and "-1" for reject,
     * as chosen in onClick. The trimmed opinion goes with it. A progress dialog stays up until the
     * reply or a failure arrives.
     */
    private void submit(String status) {

        // A new dialog is built on each call and stored in the field, so the callbacks below
        // dismiss the one shown for this request.
        dialog = ProgressUtil.createDialog(this, "正在提交");

        dialog.show();

        JSONObject jsonObject = new JSONObject();
        try {
            // applyId comes from load. It stays null if the intent had no "id" extra.
            jsonObject.put("applyId", id);
            jsonObject.put("status", status);
            jsonObject.put("opinion", etApproveContent.getText().toString().trim());

            // As in load, the login-augmented object returned here is the one sent.
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            new DataManager(this).loadPostJsonInfoWithJson(
                            "https://api.example/prod-api/app/api/techconference/approvePerformance",
                    jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            // The dialog is dismissed before parsing so that it closes even if the
                            // reply cannot be parsed.
                            dialog.dismiss();
                            BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                Toast.makeText(FarmTechMeetingApproveActivity.this, baseResponse.getMsg() + "",
                                        Toast.LENGTH_SHORT).show();
                                // RESULT_OK tells a caller that started this screen for a result
                                // that the decision was recorded. finish then closes the screen.
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                // On a non-zero status the screen stays open with the opinion
                                // still typed, so the reviewer can try again.
                                Toast.makeText(FarmTechMeetingApproveActivity.this, baseResponse.getMsg() + "",
                                        Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The dialog is dismissed first so that a network failure does not
                            // leave the progress spinner blocking the screen.
                            dialog.dismiss();
                            super.onError(e);
                            e.printStackTrace();
                            Toast.makeText(FarmTechMeetingApproveActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            // A JSON build failure never reaches the network, so the dialog is dismissed here
            // instead.
            dialog.dismiss();
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // The switch is on view id. Clicks from any other view fall through, and nothing is sent.
        switch (v.getId()) {
            case R.id.btn_pass:
                // Pass sends status "1".
                submit("1");
                break;
            case R.id.btn_reject:
                // Reject sends status "-1".
                submit("-1");
                break;
        }
    }
}
