/*
 * Lets the user fill in and submit a new farm tech meeting record. The user picks a meeting type
 * and a dealer, then, depending on the type, a terminal, growers or a model field, each through a
 * picker activity started for a result, and attaches media to six image grids. onActivityResult
 * reads each pick from the shared ModelSingle model and updates both the visible text and the
 * matching id field. Each grid click stores pick_index before capture starts, so upload_success
 * can put the returned URL into the right adapter. On submit, getInput checks the fields each type
 * requires and joins each grid's paths into comma-separated strings; saveOrder then posts them as
 * JSON and finishes on success.
 */
package com.norlania.marketing.farmtechmeeting;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.ImageDisplayActivity;
import com.bigtotoro.image_picker.ImagePickerAdapter;
import com.bigtotoro.util.ProgressUtil;
import com.blankj.utilcode.util.LogUtils;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norlania.marketing.ApiUtils;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.SelectModelFieldActivity;
import com.norlania.marketing.SelectMultLargeGrowerActivity;
import com.norlania.marketing.SelectTerminalBussinessActivity;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.FarmTechMeetingInfoResponse;
import com.norlania.marketing.models.ImagePickerItem;
import com.norlania.marketing.models.LargeGrower;
import com.norlania.marketing.models.ModelField;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.Terminal;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.DialogUtil;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.widget.SingleImageActivity;
import com.norlania.marketing.widget.SingleVideoActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddFarmTechMeetingActivity extends BaseAppActivity implements View.OnClickListener{
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult. They must
     * stay distinct so each result reaches its own branch. REQUEST_CODE_ADD_ORDER is only handled
     * there, where it finishes this screen.
     */
    public static final int REQUEST_CODE_SELECT_DESTRIBUTOR = 1001;
    public static final int REQUEST_CODE_SELECT_TERMINAL = 1002;
    public static final int REQUEST_CODE_SELECT_FARMTECHMEETING_TYPE = 1003;
    public static final int REQUEST_CODE_ADD_ORDER = 1004;
    public static final int REQUEST_CODE_SELECT_LARGEGROWER = 1005;
    public static final int REQUEST_CODE_SELECT_MODELFIELD = 1006;
    public static final int REQUEST_CODE_PICK_VIDEO = 1007;
    /**
     * Holds "1" while the leader photo section is shown and "0" while it is hidden. getInput
     * requires leader photos only when it is "1", and both the checkboxes and the radio group
     * write it.
     */
    private String manager_flag = "0";

    /**
     * Read once from the launching intent; when true, a successful save also opens the meeting
     * list before this screen finishes.
     */
    private boolean fromHome = false;

    private ImageView btn_back;
    private TextView btn_submit;
    private CheckBox check_manager, check_president, check_chief;

    /**
     * One entry per leader checkbox, in the order manager, president, chief. check_leader and
     * saveOrder both read it by index, so the order must match the three listeners in initView.
     */
    private boolean checkArray[] = new boolean[]{
            false, false, false
    };

    /**
     * Which grid the next upload belongs to: 0 to 3 for adapter0 to adapter3, 4 for the policy
     * grid and 5 for the WeChat grid. Each grid's add cell sets it, and upload_success reads it.
     */
    private int pick_index = 0;

    private List<DataDictionary> data = new ArrayList<DataDictionary>();

    private String address;

    private String mettingName;

    private EditText editFarmTechMeetingName, editMeetingAddress, editRemark;
    private TextView txtMeetingDate, txtFarmTechMeetingType, txtDistributor ,txtTerminal,txtModelField ,txtBigfarmers;
    /**
     * Selection ids and photo strings start as empty strings, so saveOrder can put them into the
     * JSON even for types that never show their picker or grid. dealerId and meetingType start
     * null and are set only by picker results.
     */
    private String dealerName, dealerId, Address, FarmTechMeetingName, createTime, meetingType, meetingTypeName, leaders = "", photo = "", photo1="" ,photo2="" ,photo3="" ,photoPolicy ="" , photoWechat = "", ternimalID = "", modelFieldID = "", bigfarmersID = "" ,  ternimalPerson;
    private LinearLayout btnFarmTechMeetingType, btnDistributor , btnTerminal ,btnModelField ,btnBigfarmers ,btnRemark;
    private GridView imageGrid0 , imageGrid1 ,imageGrid2 ,imageGrid3 ,imageGridPolicy , imageGridWechat;
    public ImagePickerAdapter<ImagePickerItem> adapter0 ,adapter1 ,adapter2 ,adapter3 ,adapterPolicy ,adapterWechat;
    /**
     * Upper bound for every grid. It is given to each adapter through setMax and also checked in
     * each click handler before the capture menu opens.
     */
    private static final int IMAGE_SIZE_MAX = 20;
    /**
     * Set from the save response in saveOrder.
     */
    private String id ;
    /**
     * Progress dialog shared by saveOrder's success and error callbacks, which both dismiss it.
     */
    private Dialog dialog ;
    private EditText  editGroupName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_farm_tech_meeting);

        // Must be read before any save can happen, because saveOrder's success path branches on
        // it.
        fromHome = getIntent().getBooleanExtra("fromHome" , false);

        initBase();
        initView();

        // need_location is set before _initLocation, and the grid click handlers refuse capture
        // while need_location is true and isLocation() is false.
        need_location = true;
        _initLocation();

        // The permission key and display name used for this add screen are set last, after the
        // views and location setup.
        right_key = "meeting:add";
        right_name = "农技会新增";
    }

    private void initView() {
        txtMeetingDate = findViewById(R.id.txtMeetingDate);
        txtTerminal = findViewById(R.id.txtTerminal);
        btnTerminal = findViewById(R.id.btnTerminal);
        btn_back = findViewById(R.id.back);
        btn_submit = findViewById(R.id.submit);
        btn_back.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        txtFarmTechMeetingType = findViewById(R.id.txtFarmTechMeetingType);
        txtDistributor = findViewById(R.id.txtDistributor);
        editFarmTechMeetingName = findViewById(R.id.editFarmTechMeetingName);
        editMeetingAddress = findViewById(R.id.editMeetingAddress);
        editRemark = findViewById(R.id.editRemark);
        btnFarmTechMeetingType = findViewById(R.id.btnFarmTechMeetingType);
        btnDistributor = findViewById(R.id.btnDistributor);
        btnFarmTechMeetingType.setOnClickListener(this);
        btnDistributor.setOnClickListener(this);
        btnTerminal.setOnClickListener(this);
        btnBigfarmers = findViewById(R.id.btnBigfarmers);
        btnBigfarmers.setOnClickListener(this);
        btnModelField = findViewById(R.id.btnModelField);
        btnModelField.setOnClickListener(this);
        btnRemark = findViewById(R.id.btnRemark);
        editGroupName = findViewById(R.id.editGroupName);

        txtBigfarmers = findViewById(R.id.txtBigfarmers);
        txtModelField = findViewById(R.id.txtModelField);

        check_manager = findViewById(R.id.check_manager);
        check_president = findViewById(R.id.check_president);
        check_chief = findViewById(R.id.check_chief);

        // Each leader checkbox writes only its own slot in checkArray and then lets check_leader
        // recompute the shared section visibility from all three slots.
        check_manager.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                checkArray[0] = checked;
                check_leader();
            }
        });

        check_president.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                checkArray[1] = checked;
                check_leader();
            }
        });

        check_chief.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                checkArray[2] = checked;
                check_leader();
            }
        });

        // The radio group sets manager_flag and the leader section directly, without touching
        // checkArray. Whichever of the radio or a checkbox changed last decides what is shown and
        // required.
        RadioGroup radioGroup = findViewById(R.id.radio);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.radio0 ){
                    findViewById(R.id.layout_photo_manager).setVisibility(View.VISIBLE);
                    manager_flag = "1";
                }else if (i == R.id.radio1 ){
                    findViewById(R.id.layout_photo_manager).setVisibility(View.GONE);
                    manager_flag = "0";
                }
            }
        });

        // Grids are wired after all fields are found; loadDate then fills the meeting date view,
        // which getInput reads back as the hold time.
        initGridPicker();
        ApiUtils.loadDate(this, txtMeetingDate);
    }

    /**
     * Shows the leader photo section and sets manager_flag to "1" as soon as any checkArray slot
     * is true. Only when all three are false does it hide the section and reset the flag. Example:
     * checking president and then unchecking manager leaves {false, true, false}, so the section
     * stays visible.
     */
    private void check_leader() {
        for (int j = 0; j < checkArray.length; j ++) {
            if (checkArray[j]) {
                findViewById(R.id.layout_photo_manager).setVisibility(View.VISIBLE);
                manager_flag = "1";
                return;
            }
        }
        findViewById(R.id.layout_photo_manager).setVisibility(View.GONE);
        manager_flag = "0";
    }

    /**
     * Asks for the camera permission and, once granted, opens the camera in video mode. The
     * recording is capped at 15 seconds, compressed and set to quality 0. The result comes back
     * through onActivityResult under REQUEST_CODE_PICK_VIDEO.
     */
    private void takeVideo() {
        PermissionsUtil.TipInfo tipInfo = new PermissionsUtil.TipInfo("提示", "图片需要拍照权限和浏览相册权限", "拒绝", "设置");
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(String[] permissions) {
                // The outer activity is passed explicitly because this runs inside the anonymous
                // listener, where this would refer to the listener.
                PictureSelector.create(AddFarmTechMeetingActivity.this)
                        .openCamera(PictureMimeType.ofVideo())
                        .recordVideoSecond(15)
                        .compress(true)
                        .videoQuality(0)
                        .forResult(REQUEST_CODE_PICK_VIDEO);
            }

            @Override
            public void permissionDenied(String[] permissions) {
                Toast.makeText(AddFarmTechMeetingActivity.this, "已拒绝,将无法拍照", Toast.LENGTH_LONG).show();
            }
        }, new String[]{android.Manifest.permission.CAMERA}, true, tipInfo);
    }

    /**
     * Builds six grids on one pattern: each adapter allows up to IMAGE_SIZE_MAX items plus adding
     * and deleting. In each click handler, the position equal to the current item count is treated
     * as the add cell, and every other position is treated as a preview.
     */
    private void initGridPicker() {
        int gridMax = IMAGE_SIZE_MAX;
        imageGrid0 = findViewById(R.id.images0);
        adapter0 = new ImagePickerAdapter<ImagePickerItem>(this);
        adapter0.setMax(gridMax);
        adapter0.setAddAble(true);
        adapter0.setDeleteAble(true);
        imageGrid0.setAdapter(adapter0);
        imageGrid0.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // A click whose position equals the item count opens the capture menu, and
                // position < IMAGE_SIZE_MAX stops adding once 20 items are present. Example: with
                // 3 items, positions 0 to 2 preview and position 3 adds.
                if (position == adapter0.getPaths().size() && position < IMAGE_SIZE_MAX) {
                    // Set before the location check and before the dialog, so an upload that
                    // follows from this click lands in grid 0.
                    pick_index = 0;
                    // Capture is refused until a location fix exists; the index set above stays
                    // recorded even when this returns early.
                    if (need_location && !isLocation()) {
                        Toast.makeText(AddFarmTechMeetingActivity.this, "请先定位", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Menu indexes map to actions: 0 photo, 1 video, 2 offline photo. The branch
                    // below tests these indexes, so the array order and the branches must change
                    // together.
                    showSelectDialog("选择图片", new String[]{"拍照", "拍视频", "离线照片"}, new CallBack() {
                        @Override
                        public void onCall(int position, String s) {
                            if (position == 0) {
                                checkCameraAndPhotosPermission();
                            } else if (position == 2) {
                                openLocalOutlinePick();
                            } else if (position == 1){
                                takeVideo();
                            }
                        }
                    });
                } else {
                    //点击图片进行预览
                    String path = adapter0.getPaths().get(position).getPath();
                    // Only this grid chooses a viewer per item: paths ending in mp4 or MP4 open
                    // the video viewer, and any other path opens the single-image viewer.
                    if(path.endsWith("mp4") || path.endsWith("MP4")){
                        Intent it = new Intent(AddFarmTechMeetingActivity.this, SingleVideoActivity.class);
                        it.putExtra("videoPath", path);
                        startActivity(it);
                    }else{
                        Intent intent = new Intent(AddFarmTechMeetingActivity.this, SingleImageActivity.class);
                        intent.putExtra("imagePath", path);
                        startActivity(intent);
                    }
                }
            }
        });

        imageGrid1 = findViewById(R.id.images1);
        adapter1 = new ImagePickerAdapter<ImagePickerItem>(this);
        adapter1.setMax(gridMax);
        adapter1.setAddAble(true);
        adapter1.setDeleteAble(true);
        imageGrid1.setAdapter(adapter1);
        imageGrid1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Clears the location-supplied address on every click of this grid, whether add or
                // preview; the next onLocationUpdate sets it again.
                address = "";
                // Same add-cell rule as grid 0, with pick_index 1 so uploads land in adapter1.
                if (position == adapter1.getPaths().size() && position < IMAGE_SIZE_MAX) {
                    pick_index = 1;
                    if (need_location && !isLocation()) {
                        Toast.makeText(AddFarmTechMeetingActivity.this, "请先定位", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Grid 1 also offers video, with the same index mapping as grid 0.
                    showSelectDialog("选择图片", new String[]{"拍照", "拍视频", "离线照片"}, new CallBack() {
                        @Override
                        public void onCall(int position, String s) {
                            if (position == 0) {
                                checkCameraAndPhotosPermission();
                            } else if (position == 2) {
                                openLocalOutlinePick();
                            } else if (position == 1){
                                takeVideo();
                            }
                        }
                    });
                } else {
                    // The preview opens every path in this grid, not only the clicked one, as one
                    // list for ImageDisplayActivity.
                    ArrayList<String> images = new ArrayList<>();
                    for (ImagePickerItem item : adapter1.getPaths()) {
                        images.add(item.getPath());
                    }

                    startActivity(new Intent(AddFarmTechMeetingActivity.this, ImageDisplayActivity.class).putStringArrayListExtra("images", images));
                }
            }
        });

        imageGrid2 = findViewById(R.id.images2);
        adapter2 = new ImagePickerAdapter<ImagePickerItem>(this);
        adapter2.setMax(gridMax);
        adapter2.setAddAble(true);
        adapter2.setDeleteAble(true);
        imageGrid2.setAdapter(adapter2);
        imageGrid2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                if (position == adapter2.getPaths().size() && position < IMAGE_SIZE_MAX) {
                    pick_index = 2;
                    if (need_location && !isLocation()) {
                        Toast.makeText(AddFarmTechMeetingActivity.this, "请先定位", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Grids 2 to 5 offer only photo and offline photo, so index 1 here means
                    // offline photo, unlike in grids 0 and 1.
                    showSelectDialog("选择图片", new String[]{"拍照", "离线照片"}, new CallBack() {
                        @Override
                        public void onCall(int position, String s) {
                            if (position == 0) {
                                checkCameraAndPhotosPermission();
                            } else if (position == 1) {
                                openLocalOutlinePick();
                            }
                        }
                    });
                } else {
                    ArrayList<String> images = new ArrayList<>();
                    for (ImagePickerItem item : adapter2.getPaths()) {
                        images.add(item.getPath());
                    }

                    Intent it = new Intent(AddFarmTechMeetingActivity.this, ImageDisplayActivity.class);
                    it.putStringArrayListExtra("images", images);
                    startActivity(it);
                }
            }
        });

        imageGrid3 = findViewById(R.id.images3);
        adapter3 = new ImagePickerAdapter<ImagePickerItem>(this);
        adapter3.setMax(gridMax);
        adapter3.setAddAble(true);
        adapter3.setDeleteAble(true);
        imageGrid3.setAdapter(adapter3);
        imageGrid3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                if (position == adapter3.getPaths().size() && position < IMAGE_SIZE_MAX) {
                    // Grid 3 holds the contrast photos, which getInput requires for types 3 and
                    // 11.
                    pick_index = 3;
                    if (need_location && !isLocation()) {
                        Toast.makeText(AddFarmTechMeetingActivity.this, "请先定位", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    showSelectDialog("选择图片", new String[]{"拍照", "离线照片"}, new CallBack() {
                        @Override
                        public void onCall(int position, String s) {
                            if (position == 0) {
                                checkCameraAndPhotosPermission();
                            } else if (position == 1) {
                                openLocalOutlinePick();
                            }
                        }
                    });
                } else {
                    ArrayList<String> images = new ArrayList<>();
                    for (ImagePickerItem item : adapter3.getPaths()) {
                        images.add(item.getPath());
                    }

                    Intent it = new Intent(AddFarmTechMeetingActivity.this, ImageDisplayActivity.class);
                    it.putStringArrayListExtra("images", images);
                    startActivity(it);
                }
            }
        });

        // The policy grid's section is made visible for types 6 and 7, and getInput requires at
        // least one item for those types.
        imageGridPolicy = findViewById(R.id.images_policy);
        adapterPolicy = new ImagePickerAdapter<ImagePickerItem>(this);
        adapterPolicy.setMax(gridMax);
        adapterPolicy.setAddAble(true);
        adapterPolicy.setDeleteAble(true);
        imageGridPolicy.setAdapter(adapterPolicy);
        imageGridPolicy.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                if (position == adapterPolicy.getPaths().size() && position < IMAGE_SIZE_MAX) {
                    // Index 4 routes uploads into adapterPolicy in upload_success.
                    pick_index = 4;
                    if (need_location && !isLocation()) {
                        Toast.makeText(AddFarmTechMeetingActivity.this, "请先定位", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    showSelectDialog("选择图片", new String[]{"拍照", "离线照片"}, new CallBack() {
                        @Override
                        public void onCall(int position, String s) {
                            if (position == 0) {
                                checkCameraAndPhotosPermission();
                            } else if (position == 1) {
                                openLocalOutlinePick();
                            }
                        }
                    });
                } else {
                    ArrayList<String> images = new ArrayList<>();
                    for (ImagePickerItem item : adapterPolicy.getPaths()) {
                        images.add(item.getPath());
                    }

                    Intent it = new Intent(AddFarmTechMeetingActivity.this, ImageDisplayActivity.class);
                    it.putStringArrayListExtra("images", images);
                    startActivity(it);
                }
            }
        });

        // The WeChat screenshot grid is shown only for type 12.
        imageGridWechat = findViewById(R.id.images_wechat);
        adapterWechat = new ImagePickerAdapter<ImagePickerItem>(this);
        adapterWechat.setMax(gridMax);
        adapterWechat.setAddAble(true);
        adapterWechat.setDeleteAble(true);
        imageGridWechat.setAdapter(adapterWechat);
        imageGridWechat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                if (position == adapterWechat.getPaths().size() && position < IMAGE_SIZE_MAX) {
                    // Index 5 routes uploads into adapterWechat in upload_success.
                    pick_index = 5;
                    if (need_location && !isLocation()) {
                        Toast.makeText(AddFarmTechMeetingActivity.this, "请先定位", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    showSelectDialog("选择图片", new String[]{"拍照", "离线照片"}, new CallBack() {
                        @Override
                        public void onCall(int position, String s) {
                            if (position == 0) {
                                checkCameraAndPhotosPermission();
                            } else if (position == 1) {
                                openLocalOutlinePick();
                            }
                        }
                    });
                } else {
                    ArrayList<String> images = new ArrayList<>();
                    for (ImagePickerItem item : adapterWechat.getPaths()) {
                        images.add(item.getPath());
                    }

                    Intent it = new Intent(AddFarmTechMeetingActivity.this, ImageDisplayActivity.class);
                    it.putStringArrayListExtra("images", images);
                    startActivity(it);
                }
            }
        });
    }

    /**
     * Builds the request JSON from the fields getInput has just filled and checked, so it must
     * only be called from there. It posts the JSON, and when the status is 0 and the response
     * carries data, it stores the new id and finishes with RESULT_OK.
     */
    private void saveOrder() {
        JSONObject jsonObject = new JSONObject();
        try {
            // leaders is rebuilt on every save, so titles from an earlier failed attempt do not
            // pile up.
            leaders = "";
            if (checkArray[0]) {
                leaders += "经理,";
            }
            if (checkArray[1]) {
                leaders += "总经理,";
            }
            if (checkArray[2]) {
                leaders += "总监,";
            }
            // With no leader checked, a fixed "no" value is sent in place of an empty string.
            if ("".equals(leaders)) {
                leaders = "否";
            }else {
                // Drops the one trailing comma left by the appends. Example: manager and chief
                // checked build two titles each followed by a comma, and this removes the last
                // one.
                leaders = leaders.substring(0, leaders.length() - 1);
            }


            jsonObject.put("kjDealer", dealerId); //经销商
            jsonObject.put("kjTerminalNode", ternimalID);     //终端商
            jsonObject.put("techconferenceType", meetingType);      //农技会类型
            jsonObject.put("kjBigfarmers", bigfarmersID);//种植大户
            jsonObject.put("kjBigfarmersName", txtBigfarmers.getText().toString().trim());//种植大户
            jsonObject.put("kjModelfield",modelFieldID);       //样板田
            jsonObject.put("techconferenceName", FarmTechMeetingName);  //会议名称

            jsonObject.put("techconferenceAddress", Address);       //会议地址
            // managerFlag carries the joined leader titles from leaders, not the "0"/"1"
            // manager_flag value.
            jsonObject.put("managerFlag", leaders);
            jsonObject.put("managerPhoto", photo2);     //与领导合影照片url
            jsonObject.put("personPhoto", photo);     //全体照片url
            jsonObject.put("livePhoto", photo1);     //现场与客户合影照片url
            jsonObject.put("holdTime", createTime);     //会议时间
            jsonObject.put("contrastPhoto", photo3);     //效果对比照片
            jsonObject.put("policyPhoto", photoPolicy);     //政策照片
            jsonObject.put("wxPhoto", photoWechat);     //微信群截图
            jsonObject.put("wxGroupName", editGroupName.getText().toString().trim());     //服务群名称
            jsonObject.put("remark", editRemark.getText().toString().trim());     //备注
            // Shown before the request is built; both onNext and onError dismiss it.
            dialog = ProgressUtil.createDialog(this,"正在连接");
            dialog.show();

            // The payload goes through MyHttpUtil.getJsonObjWithLogin, and that returned object is
            // what gets posted.
            JSONObject jsonObj = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);

            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://marketing.example/prod-api/app/api/techconference/save_techconference", jsonObj.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String result) {
                            dialog .dismiss();
                            Gson gson = new Gson();
                            // Parses the response twice: first as BaseResponse to read the status,
                            // then as the full type only when the status is 0.
                            BaseResponse baseResponse = gson.fromJson(result, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                FarmTechMeetingInfoResponse farmTechMeetingInfoResponse = gson.fromJson(result, FarmTechMeetingInfoResponse.class);
                                // With status 0 but no data, the screen stays open and shows no
                                // message.
                                if(farmTechMeetingInfoResponse.getData() != null) {
                                    id = farmTechMeetingInfoResponse.getData().getId();
                                    Toast.makeText(AddFarmTechMeetingActivity.this, "保存" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();

                                    // The list screen is started before finish, so a user who came
                                    // from home lands on the list instead of going back.
                                    if(fromHome)
                                        startActivity(new Intent(AddFarmTechMeetingActivity.this, MyFarmTechMeetingActivity.class));

                                    // Lets a caller that started this screen for a result know a
                                    // record was saved.
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            } else {
                                // A non-zero status shows the server message and keeps the form
                                // open, so the user can correct it and submit again.
                                Toast.makeText(AddFarmTechMeetingActivity.this, "保存" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network or parse failures dismiss the dialog and show a generic
                            // server error; the form keeps its entries.
                            super.onError(e);
                            dialog .dismiss();
                            Toast.makeText(AddFarmTechMeetingActivity.this, R.string.error_500,Toast.LENGTH_SHORT).show();
                        }
                    });

        } catch (JSONException e) {
            // A JSONException from put is only printed. Since the puts come before the dialog is
            // created, no dialog is left open in that case.
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SELECT_DESTRIBUTOR:
                    // The dealer id is also sent as the dealerId extra to the terminal, model
                    // field and grower pickers, so it has to be set before those can open.
                    Distributor distributor = (Distributor) ModelSingle.getInstance().getModel();
                    // Terminals, growers and model fields are chosen per dealer, so picks made
                    // under a different dealer are cleared. On the first dealer pick dealerId is
                    // null and nothing is cleared.
                    if (dealerId != null && !distributor.getId().equals(dealerId)) {
                        ternimalID = "";
                        txtTerminal.setText("请选择");
                        bigfarmersID = "";
                        txtBigfarmers.setText("请选择");
                        modelFieldID = "";
                        txtModelField.setText("请选择");
                    }
                    dealerName = distributor.getDealerName();
                    dealerId = distributor.getId();
                    txtDistributor.setText(dealerName);
                    break;
                case REQUEST_CODE_SELECT_TERMINAL:
                    // The terminal row shows the contact person, while the id is kept separately
                    // for the request.
                    Terminal terminal = (Terminal) ModelSingle.getInstance().getModel();
                    ternimalPerson = terminal.getContactPerson();
                    txtTerminal.setText(ternimalPerson);
                    ternimalID = terminal.getId();
                    break;

                case REQUEST_CODE_SELECT_FARMTECHMEETING_TYPE:
                    // The dictionary key is the label shown to the user, and the value is the type
                    // code the switch and getInput compare against.
                    DataDictionary dictionary = (DataDictionary) ModelSingle.getInstance().getModel();
                    meetingTypeName = dictionary.getKey();
                    meetingType = dictionary.getValue();
                    txtFarmTechMeetingType.setText(meetingTypeName);

                    findViewById(R.id.layout_photo0).setVisibility(View.VISIBLE);
                    findViewById(R.id.layout_photo1).setVisibility(View.VISIBLE);
                    findViewById(R.id.ll_meeting_address).setVisibility(View.VISIBLE);
                    findViewById(R.id.ll_group_name).setVisibility(View.GONE);
                    findViewById(R.id.layout_photo_wechat).setVisibility(View.GONE);
                    findViewById(R.id.layout_photo_policy).setVisibility(View.GONE);
                    findViewById(R.id.layout_photo_contrast).setVisibility(View.GONE);
                    // First resets the type-dependent sections to a base layout above, then shows
                    // or hides rows per type code. Afterwards it clears the terminal, grower and
                    // model-field picks, because an old pick may belong to a row that is now
                    // hidden.
                    switch (this.meetingType){
                        case "1" :
                            btnTerminal.setVisibility(View.VISIBLE);
                            // The star beside the terminal row is hidden for this type. getInput
                            // requires a terminal only for type 2.
                            findViewById(R.id.teminalStar).setVisibility(View.INVISIBLE);
                            btnBigfarmers.setVisibility(View.VISIBLE);
                            btnModelField.setVisibility(View.GONE);
                            btnRemark.setVisibility(View.GONE);
                            break;
                        case "3" :
                            btnTerminal.setVisibility(View.GONE);
                            btnBigfarmers.setVisibility(View.GONE);
                            btnModelField.setVisibility(View.VISIBLE);
                            btnRemark.setVisibility(View.VISIBLE);
                            findViewById(R.id.layout_photo_contrast).setVisibility(View.VISIBLE);
                            break;
                        case "11" :
                            btnModelField.setVisibility(View.VISIBLE);
                            btnTerminal.setVisibility(View.GONE);
                            btnBigfarmers.setVisibility(View.GONE);
                            findViewById(R.id.layout_photo_contrast).setVisibility(View.VISIBLE);
                            btnRemark.setVisibility(View.GONE);
                            break;
                        case "6" :
                            btnBigfarmers.setVisibility(View.VISIBLE);
                            btnTerminal.setVisibility(View.GONE);
                            btnModelField.setVisibility(View.GONE);
                            findViewById(R.id.layout_photo_policy).setVisibility(View.VISIBLE);
                            btnRemark.setVisibility(View.VISIBLE);
                            break;
                        // Type 7 has no break, so it runs on into case 10. Its final state is
                        // policy photos shown, terminal row shown with the star hidden, and remark
                        // hidden, because case 10 sets remark to GONE after this sets it to
                        // VISIBLE.
                        case "7" :
                            findViewById(R.id.layout_photo_policy).setVisibility(View.VISIBLE);
                            btnRemark.setVisibility(View.VISIBLE);
                            LogUtils.e("sddddddddddddzz" + meetingType + meetingTypeName);
                        case "10" :
                            btnTerminal.setVisibility(View.VISIBLE);
                            findViewById(R.id.teminalStar).setVisibility(View.INVISIBLE);
                            btnBigfarmers.setVisibility(View.GONE);
                            btnModelField.setVisibility(View.GONE);
                            btnRemark.setVisibility(View.GONE);
                        break;
                        // Types 9 and 8 share one branch that hides the terminal, grower,
                        // model-field and remark rows.
                        case "9" :
                        case "8" :
                            btnTerminal.setVisibility(View.GONE);
                            btnBigfarmers.setVisibility(View.GONE);
                            btnModelField.setVisibility(View.GONE);
                            btnRemark.setVisibility(View.GONE);
                            break;
                        case "2" :
                            btnTerminal.setVisibility(View.VISIBLE);
                            btnBigfarmers.setVisibility(View.GONE);
                            btnModelField.setVisibility(View.GONE);
                            findViewById(R.id.teminalStar).setVisibility(View.VISIBLE);
                            btnRemark.setVisibility(View.VISIBLE);
                            break;
                        case "4" :
                            btnTerminal.setVisibility(View.VISIBLE);
                            btnBigfarmers.setVisibility(View.GONE);
                            btnModelField.setVisibility(View.GONE);
                            btnRemark.setVisibility(View.VISIBLE);
                            break;
                        case "5" :
                            btnTerminal.setVisibility(View.VISIBLE);
                            findViewById(R.id.teminalStar).setVisibility(View.INVISIBLE);
                            btnBigfarmers.setVisibility(View.GONE);
                            btnModelField.setVisibility(View.GONE);
                            btnRemark.setVisibility(View.VISIBLE);
                            break;
                        // Type 12 swaps the meeting photos and address for the group name and the
                        // screenshot grid. getInput mirrors this by skipping the address and photo
                        // checks for 12 and requiring the group name and screenshot instead.
                        case "12" :
                            findViewById(R.id.layout_photo_wechat).setVisibility(View.VISIBLE);
                            findViewById(R.id.ll_group_name).setVisibility(View.VISIBLE);

                            findViewById(R.id.layout_photo0).setVisibility(View.GONE);
                            findViewById(R.id.layout_photo1).setVisibility(View.GONE);
                            findViewById(R.id.ll_meeting_address).setVisibility(View.GONE);

                            findViewById(R.id.teminalStar).setVisibility(View.GONE);
                            btnTerminal.setVisibility(View.VISIBLE);
                            btnBigfarmers.setVisibility(View.GONE);
                            btnModelField.setVisibility(View.GONE);
                            btnRemark.setVisibility(View.GONE);
                            break;
                        default :
                            btnTerminal.setVisibility(View.VISIBLE);
                            btnBigfarmers.setVisibility(View.GONE);
                            btnModelField.setVisibility(View.GONE);
                            findViewById(R.id.teminalStar).setVisibility(View.VISIBLE);
                            btnRemark.setVisibility(View.GONE);
                            break;
                    }
                    // Clearing both the text and the id keeps the placeholder text checks and the
                    // id checks in getInput consistent with each other.
                    txtTerminal.setText("请选择");
                    ternimalID = "";

                    txtBigfarmers.setText("请选择");       //种植大户
                    bigfarmersID = "";

                    txtModelField.setText("请选择");       //样板田
                    modelFieldID = "";

                    break;
                // The added order flow returned OK, so this screen closes as well.
                case REQUEST_CODE_ADD_ORDER:
                    finish();
                    break;
                case REQUEST_CODE_SELECT_MODELFIELD:
                    ModelField modelField = (ModelField) ModelSingle.getInstance().getModel();
                    txtModelField.setText(modelField.getModelFieldName());
                    modelFieldID = modelField.getId();
                    break;
                case REQUEST_CODE_SELECT_LARGEGROWER:
                    // Joins the chosen growers' names and ids with commas and no trailing comma.
                    // Example: growers A with id 5 and B with id 9 give "A,B" and "5,9". A null
                    // list leaves both empty, which getInput rejects for types 1 and 6.
                    List<LargeGrower> largeGrowerList = (List<LargeGrower>) ModelSingle.getInstance().getModel();
                    StringBuilder name = new StringBuilder();
                    // This local builder shadows the id field, so this branch never touches the
                    // saved record id.
                    StringBuilder id = new StringBuilder();
                    if (largeGrowerList != null) {
                        for (int i = 0 ; i < largeGrowerList.size() ; i ++) {
                            name.append(largeGrowerList.get(i).getBigfarmersPerson());
                            id.append(largeGrowerList.get(i).getId());
                            if (i < largeGrowerList.size() - 1) {
                                name.append(",");
                                id.append(",");
                            }
                        }
                    }

                    txtBigfarmers.setText(name.toString());       //种植大户
                    bigfarmersID = id.toString();
                    break;
                case REQUEST_CODE_PICK_VIDEO:
                    // Each recorded video path goes to postImage. pick_index still holds the grid
                    // whose menu offered video, which is grid 0 or grid 1.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        String path = media.getPath();
                        postImage(path, path);
                    }
            }
        }
    }

    /**
     * 获取输入内容
     */
    public void getInput() {
        // Reads the text inputs first, then checks requirements in a fixed order and returns with
        // a toast at the first failure. saveOrder runs only when every check passes.
        FarmTechMeetingName = editFarmTechMeetingName.getText().toString().trim();
        Address = editMeetingAddress.getText().toString().trim();
        createTime = txtMeetingDate.getText().toString().trim();

        // This placeholder check must come before the meetingType comparisons below, because
        // meetingType stays null until a type is picked and calling equals on null would throw.
        if (txtFarmTechMeetingType.getText().toString().equals("请选择")) {
            Toast.makeText(this, "请选择农技会类型", Toast.LENGTH_SHORT).show();
            return;
        }

        if (txtDistributor.getText().toString().equals("请选择")) {
            Toast.makeText(this, "请选择所属经销商", Toast.LENGTH_SHORT).show();
            return;
        }

        // Types 1 and 6 need at least one grower. bigfarmersID stays empty until the grower picker
        // returns a non-empty list, and a type change clears it again.
        if ((meetingType.equals("1") || meetingType.equals("6")) && ("".equals(bigfarmersID) || bigfarmersID.length() == 0)) {
            Toast.makeText(this, "请选择种植大户", Toast.LENGTH_SHORT).show();
            return;
        }

        // Type 2 needs a terminal, judged by whether the row still shows the placeholder text.
        if (meetingType.equals("2")) {
            if(txtTerminal.getText().toString().equals("请选择")){
                Toast.makeText(this, "请选择终端商", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // Types 3 and 11 need a model field id, set only by the model field picker.
        if ((meetingType.equals("3") || meetingType.equals("11"))  && ("".equals(modelFieldID) || modelFieldID.length() == 0)) {
            Toast.makeText(this, "请选择示范田", Toast.LENGTH_SHORT).show();
            return;
        }

        // Every type except 12 needs a meeting address; type 12 instead needs a group name.
        if (!"12".equals(meetingType)) {
            if(editMeetingAddress.getText().toString().trim().equals("")){
                Toast.makeText(this, "请输入会议召开地点", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if ("12".equals(meetingType)) {
            if(editGroupName.getText().toString().trim().equals("")){
                Toast.makeText(this, "请输入服务群名称", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // The two scene photo grids are required for every type except 12.
        if (!"12".equals(meetingType)) {
            List<ImagePickerItem> paths0 = adapter0.getPaths();
            if (paths0 == null || paths0.size() <= 0) {
                Toast.makeText(this, "请上传现场拍照(包括所有参与人员)", Toast.LENGTH_SHORT).show();
                return;
            }

            // Joins the grid paths into one comma-separated string. Because the list is known to
            // be non-empty, the substring removes exactly one trailing comma. Example: paths a and
            // b build "a,b," and then "a,b".
            photo = "";
            for (ImagePickerItem item : paths0) {
                photo += item.getPath() + ",";
            }

            // Would throw on an empty string, which the size check above rules out.
            photo = photo.substring(0, photo.length() - 1);
        }

        if (!"12".equals(meetingType)) {
            List<ImagePickerItem> paths1 = adapter1.getPaths();
            if (paths1 == null || paths1.size() <= 0) {
                Toast.makeText(this, "请上传现场拍照(会议现场与客户合影)", Toast.LENGTH_SHORT).show();
                return;
            }

            photo1 = "";
            for (ImagePickerItem item : paths1) {
                photo1 += item.getPath() + ",";
            }

            photo1 = photo1.substring(0, photo1.length() - 1);
        }

        // Reset on every submit, so with manager_flag "0" the request carries an empty leader
        // photo string.
        photo2 = "";
        List<ImagePickerItem> paths2 = adapter2.getPaths();
        // paths2 has no null check here, unlike the other grids.
        if (manager_flag.equals("1")) {
            if (paths2.size() == 0) {
                Toast.makeText(this, "请上传现场拍照(与领导合影)", Toast.LENGTH_SHORT).show();
                return;
            }

            for (ImagePickerItem item : paths2) {
                photo2 += item.getPath() + ",";
            }

            photo2 = photo2.substring(0, photo2.length() - 1);
        }

        // Contrast photos are required for types 3 and 11 only. photo3 is rebuilt only for these
        // types and otherwise keeps its current value.
        if ("3".equals(meetingType) || "11".equals(meetingType)) {
            List<ImagePickerItem> paths3 = adapter3.getPaths();
            if (paths3 == null || paths3.size() <= 0) {
                Toast.makeText(this, "请上传现场拍照(肥效对比照片：果实、根茎叶等对比)", Toast.LENGTH_SHORT).show();
                return;
            }

            photo3 = "";
            for (ImagePickerItem item : paths3) {
                photo3 += item.getPath() + ",";
            }

            photo3 = photo3.substring(0, photo3.length() - 1);
        }

        // Policy photos are required for types 6 and 7, the same types for which the policy
        // section is shown.
        if ("6".equals(meetingType) || "7".equals(meetingType)) {
            List<ImagePickerItem> pathsPolicy = adapterPolicy.getPaths();
            if (pathsPolicy == null || pathsPolicy.size() <= 0) {
                Toast.makeText(this, "请上传现场拍照(会议政策照片)", Toast.LENGTH_SHORT).show();
                return;
            }

            photoPolicy = "";
            for (ImagePickerItem item : pathsPolicy) {
                photoPolicy += item.getPath() + ",";
            }

            photoPolicy = photoPolicy.substring(0, photoPolicy.length() - 1);
        }

        // Type 12 requires at least one screenshot, joined the same way as the other grids.
        if ("12".equals(meetingType)) {
            List<ImagePickerItem> pathsWechat = adapterWechat.getPaths();
            if (pathsWechat == null || pathsWechat.size() <= 0) {
                Toast.makeText(this, "请上传微信群截图", Toast.LENGTH_SHORT).show();
                return;
            }

            photoWechat = "";
            for (ImagePickerItem item : pathsWechat) {
                photoWechat += item.getPath() + ",";
            }

            photoWechat = photoWechat.substring(0, photoWechat.length() - 1);
        }

        // Reached only after every check above has passed and every required photo string has been
        // rebuilt.
        saveOrder();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                goBack();
                break;
            case R.id.btnDistributor:
                startActivityForResult(new Intent(this, SelectBelongDistributorActivity.class), REQUEST_CODE_SELECT_DESTRIBUTOR);
                break;
            case R.id.btnTerminal:
                // The terminal, model field and grower pickers are all started with the dealerId
                // extra, so each refuses to open until a dealer is chosen.
                if (dealerId == null) {
                    Toast.makeText(this, "请先选择经销商", Toast.LENGTH_SHORT).show();
                    return;
                }

                startActivityForResult(new Intent(this, SelectTerminalBussinessActivity.class).putExtra("dealerId", dealerId), REQUEST_CODE_SELECT_TERMINAL);
                break;

            case R.id.btnFarmTechMeetingType:
                // The meeting type picker is started with the dictionary type to list; its key and
                // value come back in onActivityResult.
                startActivityForResult(new Intent(this, SelectDataDictionaryActivity.class).putExtra("type", "crm_techconference_type"), REQUEST_CODE_SELECT_FARMTECHMEETING_TYPE);
                break;

            case R.id.submit:
                getInput();
                break;

            case R.id.btnModelField:
                if (dealerId == null) {
                    Toast.makeText(this, "请先选择经销商", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivityForResult(new Intent(this, SelectModelFieldActivity.class).putExtra("dealerId", dealerId), REQUEST_CODE_SELECT_MODELFIELD);
                break;

            case R.id.btnBigfarmers:
                if (dealerId == null) {
                    Toast.makeText(this, "请先选择经销商", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivityForResult(new Intent(this, SelectMultLargeGrowerActivity.class).putExtra("dealerId", dealerId), REQUEST_CODE_SELECT_LARGEGROWER);
                break;

            default:
                break;
        }
    }

    /**
     * The on-screen back button and the system back key both go through DialogUtil.showBackDialog
     * instead of closing the screen directly.
     */
    private void goBack() {
        DialogUtil.showBackDialog(this);
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    public void upload_success(String url) {
        if (pick_index == 0) {
            ImagePickerItem item = new ImagePickerItem();
            item.setPath(url);
            adapter0.addPath(item);
        } else if (pick_index == 1) {
            ImagePickerItem item = new ImagePickerItem();
            item.setPath(url);
            adapter1.addPath(item);
        } else if (pick_index == 2) {
            ImagePickerItem item = new ImagePickerItem();
            item.setPath(url);
            adapter2.addPath(item);
        } else if (pick_index == 3) {
            ImagePickerItem item = new ImagePickerItem();
            item.setPath(url);
            adapter3.addPath(item);
        } else if (pick_index == 4) {
            ImagePickerItem item = new ImagePickerItem();
            item.setPath(url);
            adapterPolicy.addPath(item);
        } else if (pick_index == 5) {
            ImagePickerItem item = new ImagePickerItem();
            item.setPath(url);
            adapterWechat.addPath(item);
        }
    }

    @Override
    public void onLocationUpdate(String latitude, String longitude, String address) {
        this.address = address;
    }
}
