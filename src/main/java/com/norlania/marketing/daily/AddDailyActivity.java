/*
 * Lets the user create or edit today's work record: a type, text content, the current location
 * and, for some roles and types, up to five mileage photos. initView ends by calling get(), which
 * loads the user's records for today. If one exists, get() fills the form and keeps its id for
 * saving. The chosen type comes back from SelectDataDictionaryActivity through ModelSingle in
 * onActivityResult, and uploaded photos arrive through upload_success. save() checks the fields,
 * joins the photo paths, posts the record and finishes with RESULT_OK on success.
 */
package com.norlania.marketing.daily;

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
import com.bigtotoro.util.StringUtil;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.DailyListResponse;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.ImagePickerItem;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class AddDailyActivity extends BaseAppActivity {
    /**
     * Links the type picker started from btnType to its result in onActivityResult.
     */
    private static final int REQUEST_CODE_WORK_RECORD_TYPE = 1000;
    private Dialog dialog;
    private TextView txtType, txtLocation;
    private EditText note_edit;
    /**
     * type holds the dictionary value sent to the server, while txtType shows the dictionary key.
     * The daily-report checks read the shown text, not type.
     */
    private String type;//类型
    private GridView image0;
    /**
     * Holds the uploaded photo paths that save() joins into mileagePhoto.
     */
    public ImagePickerAdapter<ImagePickerItem> adapter0;
    /**
     * id is set only when get() finds an existing record for today; imagePath is rebuilt by each
     * save().
     */
    private String id,imagePath;
    private LinearLayout iamgetagLay;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_daily);
        initBase();
        initView();
        initImagePicker();
        // _initLocation and need_location are inherited from BaseAppActivity. With need_location
        // set, the add-photo tap refuses to proceed until an address is known.
        _initLocation();
        need_location = true;
    }
    private void initView() {
        // One dialog is created here and reused for both the load and the save request; it must
        // exist before get() runs at the end of this method.
        dialog = ProgressUtil.createDialog(this, "正在连接");
        iamgetagLay=findViewById(R.id.iamgetagLay);
        txtType = findViewById(R.id.txtType);
        txtLocation = findViewById(R.id.txtLocation);
        note_edit = findViewById(R.id.note_edit);
        findViewById(R.id.btnType).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "type" extra tells the picker which dictionary to list.
                startActivityForResult(new Intent(AddDailyActivity.this, SelectDataDictionaryActivity.class).putExtra("type", "work_record_type"), REQUEST_CODE_WORK_RECORD_TYPE);
            }
        });
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
        get();
    }

    public void initImagePicker() {
        image0 = findViewById(R.id.images);
        // The photo section is first shown only for users whose role string contains "二中心". get()
        // and onActivityResult later show or hide it again according to the selected type.
        if (UserSingle.getInstance().getUser(AddDailyActivity.this).getRoleStr().contains("二中心")){
            iamgetagLay.setVisibility(View.VISIBLE);
            image0.setVisibility(View.VISIBLE);
        }
        adapter0 = new ImagePickerAdapter<>(this);
        // At most five photos; the click handler repeats this limit.
        adapter0.setMax(5);
        adapter0.setAddAble(true);
        adapter0.setDeleteAble(true);
        image0.setAdapter(adapter0);
        image0.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The add cell is the position just past the last photo. With 2 photos, position 2
                // adds a photo and positions 0 and 1 open the viewer. Position 5 never adds.
                if (position == adapter0.getPaths().size() && position < 5) {
                    // While location is required and no address has been obtained yet, photo
                    // capture is refused with a message.
                    if (need_location && MyStringUtils.isEmpty(address)) {
                        ToastUtils.showShort("暂未获取到定位信息，请稍后重试");
                        return;
                    }
                    checkCameraAndPhotosPermission();
                } else {
                    // The viewer receives every path and starts at the tapped index.
                    ArrayList<String> stringList = new ArrayList<>();
                    for (ImagePickerItem item : adapter0.getPaths()) {
                        stringList.add(item.getPath());
                    }
                    startActivity(new Intent(AddDailyActivity.this, ImageDisplayActivity.class)
                                    .putStringArrayListExtra("images", stringList)
                                    .putExtra("index", position)
                    );
                }
            }
        });
    }
    @Override
    public void upload_success(String path) {
            ImagePickerItem imagePickerItem = new ImagePickerItem();
            imagePickerItem.setPath(path);
            adapter0.addPath(imagePickerItem);
    }

    /**
     * Requests the user's records with startDate set to today in yyyy-MM-dd; only the first record
     * returned is used to prefill the form.
     */
    private void get()  {
        JSONObject jsonObject = new JSONObject();
        dialog.show();
        try {
            jsonObject.put("startDate",StringUtil.getDateFormat(new Date(),"yyyy-MM-dd"));
            JSONObject requestBody = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            new DataManager(AddDailyActivity.this)
                    .loadPostJsonInfoWithJson("https://api.company.example/prod-api/app/api/workrecord/myList", requestBody.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                DailyListResponse baseBeans = new Gson().fromJson(s, DailyListResponse.class);
                                if (baseBeans.getData()!=null&&baseBeans.getData().size()>0){
                                    // Keeping this id makes save() include it, so the save refers
                                    // to this existing record.
                                    id=baseBeans.getData().get(0).getId();
                                    txtType.setText(baseBeans.getData().get(0).getTypeName());
                                    type = baseBeans.getData().get(0).getType();
                                    note_edit.setText(baseBeans.getData().get(0).getContent());
                                    User user=UserSingle.getInstance().getUser(AddDailyActivity.this);
                                    // The photo section is shown only when the type name contains
                                    // "日" and the role contains "二中心"; otherwise it is hidden,
                                    // even if initImagePicker showed it.
                                    if (txtType.getText().toString().contains("日")&& user.getRoleStr().contains("二中心")){
                                        iamgetagLay.setVisibility(View.VISIBLE);
                                        image0.setVisibility(View.VISIBLE);
                                    }else{
                                        iamgetagLay.setVisibility(View.GONE);
                                        image0.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                Toast.makeText(AddDailyActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            e.printStackTrace();
                            dialog.dismiss();
                            Toast.makeText(AddDailyActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private void save() {
        // Checks run in the order type, content, address; the first failure shows a message and
        // nothing is sent.
        if(StringUtils.isEmpty(type)){
            ToastUtils.showLong("请选择类型");
            return;
        }
        if(StringUtils.isEmpty(note_edit.getText().toString())){
            ToastUtils.showLong("请填写内容");
            return;
        }
        if (StringUtils.isEmpty(address)){
            ToastUtils.showLong("请打开定位");
            return;
        }
        // rebuild the comma-separated photo list on every save
        imagePath = null;
        // With photos, each path is followed by a comma, so paths a.jpg and b.jpg give
        // "a.jpg,b.jpg,". With no photos, imagePath stays null.
        if (adapter0.getPaths().size()>0){
            imagePath = "";
            if (adapter0.getPaths().size()==0) {
                for (ImagePickerItem item : adapter0.getPaths()) {
                    imagePath = item.getPath();
                }
            }else{
                for (ImagePickerItem item : adapter0.getPaths()) {
                    imagePath += item.getPath() + ",";
                }
            }
        }
        User user=UserSingle.getInstance().getUser(AddDailyActivity.this);
        // For the "二中心" role, a record whose type name contains "日" needs at least one photo
        // before it can be sent.
        if (txtType.getText().toString().contains("日")&&StringUtils.isEmpty(imagePath)&& user.getRoleStr().contains("二中心")){
            ToastUtils.showLong("日报请上传里程照片");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // The id is sent only when get() found today's record; otherwise the request carries
            // no id.
            if(!StringUtils.isEmpty(id)) {
                jsonObject.put("id",id);
            }
            jsonObject.put("type",type);
            jsonObject.put("content", note_edit.getText().toString());
            jsonObject.put("position",address);
            // mileagePhoto is added whenever the type name contains "日", whatever the role. A null
            // imagePath puts nothing, because org.json drops keys set to null.
            if (txtType.getText().toString().contains("日")){
                jsonObject.put("mileagePhoto",imagePath);
            }
            // The coordinate comes from UserSingle.getLonLat, not from this screen's location
            // callback.
            jsonObject.put("coordinate", UserSingle.getInstance().getLonLat());
            dialog.show();
            JSONObject requestBody = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            new DataManager(AddDailyActivity.this)
                    .loadPostJsonInfoWithJson("https://api.company.example/prod-api/app/api/workrecord/save", requestBody.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                // RESULT_OK tells the calling screen that a record was saved.
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                Toast.makeText(AddDailyActivity.this, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dialog.dismiss();
                            Toast.makeText(AddDailyActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_WORK_RECORD_TYPE) {
            if (resultCode == RESULT_OK) {
                // The selected DataDictionary comes back through the ModelSingle holder, not the
                // result intent. Its key becomes the shown type name and its value becomes type.
                DataDictionary model = (DataDictionary) ModelSingle.getInstance().getModel();
                txtType.setText(model.getKey() + "");
                User user=UserSingle.getInstance().getUser(AddDailyActivity.this);
                if (txtType.getText().toString().contains("日")&& user.getRoleStr().contains("二中心")){
                    iamgetagLay.setVisibility(View.VISIBLE);
                    image0.setVisibility(View.VISIBLE);
                }else{
                    iamgetagLay.setVisibility(View.GONE);
                    image0.setVisibility(View.GONE);
                }
                type = model.getValue();
            }
        }
    }

    @Override
    public void onLocationUpdate(String lon, String lat, String address) {
        txtLocation.setText(address);
        Toast.makeText(this, "定位成功", Toast.LENGTH_SHORT).show();

    }

}
