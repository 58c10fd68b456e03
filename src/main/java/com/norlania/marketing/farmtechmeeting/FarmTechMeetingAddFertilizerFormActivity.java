/*
 * Collects the fertilizer order details for one farm tech meeting: the attendee count, the order
 * quantity, an optional approval choice and one or more photos. The meeting id, type and type name
 * come from the launching intent. Photos are added through the picker grid and arrive as URLs via
 * upload_success. Submit runs getInput, which validates the fields in order and joins the photo
 * URLs for saveOrder. saveOrder posts JSON and, when the reply status is 0, sets RESULT_OK and
 * finishes, first opening MyFarmTechMeetingActivity if the screen was launched from home.
 */
package com.norlania.marketing.farmtechmeeting;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.ImageDisplayActivity;
import com.bigtotoro.image_picker.ImagePickerAdapter;
import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.ImagePickerItem;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.InputUtil;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks for the back and submit views itself; the grid, radio group and text watcher use
 * anonymous listeners.
 */
public class FarmTechMeetingAddFertilizerFormActivity extends BaseAppActivity implements
        View.OnClickListener {

    private String id;
    private String meetingType;
    private String meetingTypeName;
    private TextView txtFarmTechMeetingType;
    private LinearLayout btnChosePhoto;
    /**
     * Read from the intent in onCreate; it only decides whether a successful save also opens
     * MyFarmTechMeetingActivity.
     */
    private boolean fromHome = false;
    private TextView btnSubmit;
    /**
     * Set only by the radio group listener, to "1" for rb_yes and "0" otherwise, so it stays null
     * until a button is checked or when the approval row is hidden.
     */
    private String isApprove;
    private Dialog dialog;

    /**
     * Used both as the adapter's maximum and as the limit for opening the add dialog in the grid
     * click handler.
     */
    public static final int IMAGE_SIZE = 100;  //要上传的最多的张数
    private static final int IMAGE_SIZE_MAX = 5;
    private GridView imageGrid;
    public ImagePickerAdapter<ImagePickerItem> adapter;

    private EditText editOrderQuantity;
    private String OrderNum;
    private EditText editPersonNum;
    private String PersonNum;
    private RadioGroup rgIsApprove;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_farmtechmeeting_add_fertilizer_form);
        fromHome = getIntent().getBooleanExtra("fromHome", false);
        initBase();
        initView();
        // With this flag set, tapping the add cell shows the "请先定位" toast and stops unless
        // isLocation() is true.
        need_location = true;
        _initLocation();
        right_key = "meeting:order";
        right_name = "农技会花费订单新增";
    }

    /**
     * 初始化拍图片的gridview
     */
    private void initGridPicker() {
        imageGrid = (GridView) findViewById(R.id.images1);
        adapter = new ImagePickerAdapter<>(this);
        adapter.setMax(IMAGE_SIZE);
        adapter.setAddAble(true);
        adapter.setDeleteAble(true);
        imageGrid.setAdapter(adapter);
        imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cell at index paths.size() is treated as the add slot: with two photos,
                // positions 0 and 1 open the viewer and position 2 opens the chooser.
                if (position == adapter.getPaths().size() && position < IMAGE_SIZE) {
                    if (need_location) {
                        if (!isLocation()) {
                            Toast.makeText(FarmTechMeetingAddFertilizerFormActivity.this, "请先定位", Toast.LENGTH_SHORT)
                                    .show();
                            return;
                        }
                    }
                    showSelectDialog("选择图片", new String[]{"拍照", "离线照片"}, new CallBack() {
                        @Override
                        public void onCall(int i, String s) {
                            // The index matches the order of the option array: 0 is the camera, 1
                            // is the offline photo pick.
                            if (i == 0) {
                                checkCameraAndPhotosPermission();
                            } else if (i == 1) {
                                openLocalOutlinePick();
                            }
                        }
                    });
                } else {
                    // Passes every stored path, not just the tapped one, to ImageDisplayActivity.
                    ArrayList<String> strings = new ArrayList<>();
                    for (ImagePickerItem pickerItem : adapter.getPaths()) {
                        strings.add(pickerItem.getPath());
                    }
                    startActivity(new Intent(FarmTechMeetingAddFertilizerFormActivity.this, ImageDisplayActivity.class)
                            .putStringArrayListExtra("images", strings));
                }
            }
        });
    }

    private void initView() {
        Intent intent = getIntent();
        meetingType = intent.getStringExtra("meetingType");
        meetingTypeName = intent.getStringExtra("meetingTypeName");
        id= intent.getStringExtra("id");
        btnSubmit = findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(FarmTechMeetingAddFertilizerFormActivity.this);
        findViewById(R.id.back).setOnClickListener(this);
        txtFarmTechMeetingType = (TextView) findViewById(R.id.txtFarmTechMeetingType);
        txtFarmTechMeetingType.setText(meetingTypeName);
        editOrderQuantity = (EditText) findViewById(R.id.editOrderQuantity);
        editPersonNum = (EditText) findViewById(R.id.editPersonNum);
        // Only meeting types "3", "6" and "7" show the approval choice; other types leave
        // isApprove null.
        if ("3".equals(meetingType)||"6".equals(meetingType)||"7".equals(meetingType)) {
            findViewById(R.id.ll_is_approve).setVisibility(View.VISIBLE);
            rgIsApprove = (RadioGroup) findViewById(R.id.rg_is_approve);
            rgIsApprove.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    if (i == R.id.rb_yes) {
                        isApprove = "1";
                    } else {
                        isApprove = "0";
                    }
                }
            });
        } else {
            findViewById(R.id.ll_is_approve).setVisibility(View.GONE);
        }
        initGridPicker();

        editOrderQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Limits the value to two decimals by deleting one character after the second
                // decimal digit.
                String temp = s.toString();
                // 删除“.”后面超过2位后的数据
                int posDot = temp.indexOf(".");
                // Returns when there is no dot (-1) or the dot is the first character (0).
                if (posDot <= 0)
                    return;
                if (temp.length() - posDot - 1 > 2) {
                    // For "12.345", posDot is 2 and 6 - 2 - 1 = 3 > 2, so index 5 is removed,
                    // giving "12.34". Editing the Editable here fires the watcher again, so longer
                    // pasted tails are trimmed one character per pass.
                    s.delete(posDot + 3, posDot + 4);
                }
            }

        });
    }

    //验证输入的内容
    private void getInput() {
        // Checks run in order: attendee count, then order quantity, then photos. The first failure
        // shows a toast and returns without submitting.
        PersonNum = editPersonNum.getText().toString().trim();
        OrderNum = editOrderQuantity.getText().toString().trim();
        if (!InputUtil.isNumber(PersonNum)) {
            Toast.makeText(this, "请输入参会人数", Toast.LENGTH_SHORT).show();
            return;
        }
        // The empty case is checked separately so it gets its own message before the numeric
        // check.
        if (OrderNum == null || OrderNum.equals("")) {
            Toast.makeText(this, "请输入农技会定肥量", Toast.LENGTH_SHORT).show();
            return;
        } else if (!InputUtil.isNumber(OrderNum)) {
            Toast.makeText(this, "请输入正确的农技会定肥量", Toast.LENGTH_SHORT).show();
            return;
        }
        List<ImagePickerItem> paths = adapter.getPaths();
        if (paths != null && paths.size() > 0) {
            //拼成逗号分隔的图片地址
            String orderPhotos = "";

            // Builds a comma-joined list: paths "a" and "b" give "a,b,", and the substring below
            // drops the last comma, leaving "a,b".
            for (ImagePickerItem imagePickerItem : paths) {
                orderPhotos += imagePickerItem.getPath() + ",";
            }
            saveOrder(orderPhotos.substring(0, orderPhotos.length() - 1));
        } else {
            Toast.makeText(this, "请上传订货明细", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    @Override
    public void upload_success(String url) {
        // Each uploaded URL becomes a picker item, so the grid and getInput work with the URLs
        // passed in here.
        ImagePickerItem item = new ImagePickerItem();
        item.setPath(url);
        adapter.addPath(item);
    }

    //上传农技会花费订单
    private void saveOrder(String paths) {
        // Kept in a field so the HTTP callbacks and the JSONException handler can dismiss it.
        dialog= ProgressUtil.createDialog(this, "正在提交");
        dialog.show();
        JSONObject json = new JSONObject();
        try {
            // getInput only calls this with at least one photo, so orderPhoto is set on that path.
            if (paths != null && paths.length() > 0) {
                json.put("orderPhoto", paths);
            }
            // The meeting id taken from the intent links the order to its meeting.
            json.put("kjTechconference", id);
            json.put("personNum", PersonNum);
            json.put("orderNum", OrderNum);
            // org.json drops a key when put is given null, so status is left out when isApprove
            // was never set.
            json.put("status", isApprove);
            // The object returned by getJsonObjWithLogin replaces json and is the one serialized
            // into the request body.
            json = MyHttpUtil.getJsonObjWithLogin(this, json);
            DataManager manager = new DataManager(this);
            String url = "https://api.example/prod-api/app/api/techconference/save_techconferenceOrder";
            manager.loadPostJsonInfoWithJson(url, json.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog.dismiss();
                    Gson gson = new Gson();
                    BaseResponse baseResponse = gson.fromJson(s, BaseResponse.class);
                    // Status 0 counts as success. Any other status keeps the form open and shows
                    // the server message.
                    if (baseResponse.getStatus() == 0) {
                        Toast.makeText(FarmTechMeetingAddFertilizerFormActivity.this, baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                        // Launched from home, the meeting list is opened before this screen
                        // finishes. Otherwise only RESULT_OK is set for the caller.
                        if (fromHome) {
                            Intent intent = new Intent(FarmTechMeetingAddFertilizerFormActivity.this, MyFarmTechMeetingActivity.class);
                            startActivity(intent);
                        }
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        Toast.makeText(FarmTechMeetingAddFertilizerFormActivity.this, baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onError(Throwable e) {
                    // The dialog is dismissed before the base error handling and the generic error
                    // toast.
                    dialog.dismiss();
                    super.onError(e);
                    e.printStackTrace();
                    Toast.makeText(FarmTechMeetingAddFertilizerFormActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            // Serialization failed before any request was sent, so only the progress dialog has to
            // be closed.
            dialog.dismiss();
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Back finishes without saving. Submit goes through validation, which decides whether
        // saveOrder runs.
        int i = view.getId();
        if (i == R.id.back) {
            finish();
        } else if (i == R.id.btn_submit) {
            getInput();
        }
    }
}
