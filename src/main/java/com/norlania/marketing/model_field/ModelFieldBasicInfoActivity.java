/*
 * Shows a read-only detail screen for one model field record. onCreate binds the views, then
 * getModelFieldInfo posts the id from the launching intent to the server. On success the response
 * is parsed into modelField, its values are written into the labels, and initGridPicker fills a
 * non-editable photo grid from the comma-separated photo string. modelField and modelId are shared
 * with onClick, which uses them for map navigation and for opening the visit and check record
 * lists, so those actions depend on the request having been started first.
 */
package com.norlania.marketing.model_field;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.ImageDisplayActivity;
import com.bigtotoro.image_picker.ImagePickerAdapter;
import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.ModelField;
import com.norlania.marketing.models.ModelFieldInfoResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MapUtil;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the listener for its own back, navigate and record buttons, and routes every tap through
 * onClick by view id.
 */
public class ModelFieldBasicInfoActivity extends BaseAppActivity implements View.OnClickListener {
    /**
     * Progress dialog shown while the detail request is in flight; both onNext and onError dismiss
     * it.
     */
    private Dialog dialog;
    /**
     * Record id read from the "id1" intent extra and forwarded as "modelFieldId" to the visit and
     * check record lists.
     */
    private String modelId;
    private TextView txtModelFieldName, txtModelFieldTypeName, txtDistributor, txtBrand, txtKjChannelName, txtMobile, txtPhone,
            cityTv, townTv, villageTv, txtDirector, txtBelongSalesman, txtLocation,
            txtPlantCover, txtPlantNum, txtPlantMatch, txtPerNum, txtRemark, photoStates;
    private LinearLayout LayoutKjChannel, btnLatestVisitRecard, btnLatestCheckRecard;
    private TextView btnNavigate;
    /**
     * Stays null until a successful response with data arrives, and onClick checks it before
     * navigating.
     */
    private ModelField modelField;
    private GridView imageGrid;
    /**
     * Holds the photo paths shown in the grid; it is only created in initGridPicker, so it stays
     * null if the response carries no data.
     */
    public ImagePickerAdapter<String> adapter0;
    /**
     * Comma-separated photo list copied from the response; it stays null when the response has
     * none, which leaves the grid empty.
     */
    private String photos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_model_field_basic_info);
        initBase();
        initView();
        // The request is started last so that every label field is already bound when the callback
        // writes into it.
        getModelFieldInfo();
    }

    private void initView() {
        findViewById(R.id.back).setOnClickListener(this);
        txtModelFieldName = findViewById(R.id.txtModelFieldName);
        txtModelFieldTypeName = findViewById(R.id.txtModelFieldTypeName);
        txtDistributor = findViewById(R.id.txtDistributor);
        txtBrand = findViewById(R.id.txtBrand);
        txtKjChannelName = findViewById(R.id.txtKjChannelName);
        txtMobile = findViewById(R.id.txtMobile);
        txtPhone = findViewById(R.id.txtMobile);
        cityTv = findViewById(R.id.tv_city);
        townTv = findViewById(R.id.tv_town);
        villageTv = findViewById(R.id.tv_village);
        txtDirector = findViewById(R.id.txtDirector);
        txtBelongSalesman = findViewById(R.id.txtBelongSalesman);
        txtPlantCover = findViewById(R.id.txtPlantCover);
        txtPlantNum = findViewById(R.id.txtPlantNum);
        txtPlantMatch = findViewById(R.id.txtPlantMatch);
        txtPerNum = findViewById(R.id.txtPerNum);
        txtLocation = findViewById(R.id.txtLocation);
        txtRemark = findViewById(R.id.txtRemark);
        btnNavigate = (TextView) findViewById(R.id.btnNavigate);
        btnNavigate.setOnClickListener(this);
        btnLatestVisitRecard = findViewById(R.id.btnLatestVisitRecard);
        btnLatestCheckRecard = findViewById(R.id.btnLatestCheckRecard);
        // All four clickable views share this activity as their listener.
        btnLatestVisitRecard.setOnClickListener(this);
        btnLatestCheckRecard.setOnClickListener(this);
        LayoutKjChannel = findViewById(R.id.LayoutKjChannel);
        photoStates = findViewById(R.id.photoStates);
    }

    private void getModelFieldInfo() {
        // A missing extra leaves modelId null, and JSONObject.put with a null value drops the key,
        // so the request then carries no id.
        modelId = getIntent().getStringExtra("id1");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", modelId);
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();
            // The request object is replaced by the one getJsonObjWithLogin returns, and that
            // returned object is what gets sent.
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            new DataManager(this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/modelfield/get", jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String response) {
                            dialog.dismiss();
                            // The body is parsed twice: first as BaseResponse to read the status,
                            // then, only when the status is 0, as ModelFieldInfoResponse for the
                            // data payload.
                            BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                ModelFieldInfoResponse rep = new Gson().fromJson(response, ModelFieldInfoResponse.class);
                                // A success with no data leaves every label at its layout default
                                // and skips building the photo grid.
                                if (rep.getData() != null) {
                                    modelField = rep.getData();
                                    // In this block a null field skips setText, so the label keeps
                                    // whatever text the layout gave it.
                                    if (modelField.getModelFieldName() != null) {
                                        txtModelFieldName.setText(modelField.getModelFieldName());
                                    }
                                    if (modelField.getDealerName() != null) {
                                        txtDistributor.setText(modelField.getDealerName());
                                    }

                                    if (modelField.getModelFieldTypeName() != null) {
                                        txtModelFieldTypeName.setText(modelField.getModelFieldTypeName());
                                    }
                                    // Type "1" hides the channel row and any other value, null
                                    // included, shows it; the constant sits on the left of equals,
                                    // so a null type cannot throw.
                                    if ("1".equals(modelField.getModelFieldType())) {
                                        LayoutKjChannel.setVisibility(View.GONE);
                                    } else {
                                        LayoutKjChannel.setVisibility(View.VISIBLE);
                                    }
                                    if (modelField.getBrand() != null) {
                                        txtBrand.setText(modelField.getBrand());
                                    }
                                    if (modelField.getKjChannelName() != null) {
                                        txtKjChannelName.setText(modelField.getKjChannelName());
                                    }
                                    if (modelField.getMobile() != null) {
                                        txtMobile.setText(modelField.getMobile());
                                    }
                                    if (modelField.getModelFieldPhoto() != null) {
                                        photos = modelField.getModelFieldPhoto();
                                    }
                                    // Only "0" (approved text) and "1" (rejected text) change the
                                    // label; any other status leaves the layout text in place.
                                    if (modelField.getPhotoStatus() != null) {
                                        String photoStatus = modelField.getPhotoStatus();
                                        switch (photoStatus) {
                                            case "0":
                                                photoStates.setText("通过");
                                                break;
                                            case "1":
                                                photoStates.setText("不通过");
                                                break;
                                        }
                                    }

                                    // The remaining fields are not null-checked one by one; each
                                    // instead passes "--" as the fallback to MyStringUtils.isNull.
                                    txtRemark.setText(MyStringUtils.isNull(modelField.getRemarks(), "--"));
                                    cityTv.setText(MyStringUtils.isNull(modelField.getRegion(), "--"));
                                    townTv.setText(MyStringUtils.isNull(modelField.getTowninfo(), "--"));
                                    villageTv.setText(MyStringUtils.isNull(modelField.getVillage(), "--"));
                                    txtDirector.setText(MyStringUtils.isNull(modelField.getBusinessMasterName(), "--"));
                                    txtBelongSalesman.setText(MyStringUtils.isNull(modelField.getBusinessManName(), "--"));
                                    txtPlantCover.setText(MyStringUtils.isNull(modelField.getPlantCover(), "--"));
                                    txtPlantNum.setText(MyStringUtils.isNull(modelField.getPlantNum(), "--"));
                                    txtPlantMatch.setText(MyStringUtils.isNull(modelField.getPlantMatch(), "--"));
                                    txtPerNum.setText(MyStringUtils.isNull(modelField.getPerNum(), "--"));
                                    txtLocation.setText(MyStringUtils.isNull(modelField.getPosition(), "--"));
                                    // Runs after photos has been set above, because the grid is
                                    // filled from it.
                                    initGridPicker();
                                }
                            } else {
                                // On a non-zero status the server's message is shown and no view
                                // is changed.
                                Toast.makeText(ModelFieldBasicInfoActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // On failure the dialog is dismissed and a generic error string is
                            // shown; no label is touched.
                            dialog.dismiss();
                            Toast.makeText(ModelFieldBasicInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }

                    });
        } catch (JSONException e) {
            // If put throws, the dialog has not been created yet, so none is left open.
            e.printStackTrace();
        }
    }

    /**
     * Sets up the photo grid in view-only mode and loads it from photos; it is only called from
     * the success path, once per successful load with data.
     */
    private void initGridPicker() {

        imageGrid = findViewById(R.id.images0);

        adapter0 = new ImagePickerAdapter<>(this);
        // Adding and deleting are switched off, so the grid can only display images.
        adapter0.setAddAble(false);
        adapter0.setDeleteAble(false);
        imageGrid.setAdapter(adapter0);
        imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Copies every path, not only the tapped one, so the viewer receives the whole set
                // under "images"; the tapped position is not passed.
                ArrayList<String> imgs = new ArrayList<>();
                for (String uri : adapter0.getPaths()) {
                    imgs.add(uri);
                }
                startActivity(new Intent(ModelFieldBasicInfoActivity.this, ImageDisplayActivity.class).putStringArrayListExtra("images", imgs));
            }
        });
        if (photos != null && photos.length() > 0) {
            // For example, "a.jpg,b.jpg" splits into two entries, and each is appended to the
            // adapter's own path list.
            String[] strs = photos.split(",");
            if (strs != null && strs.length > 0) {
                for (String str : strs) {
                    adapter0.getPaths().add(str);
                }
                adapter0.notifyDataSetChanged();//通知gridview刷新
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btnNavigate:
                // Before the detail request succeeds, modelField is null and the tap does nothing.
                if (modelField != null) {
                    MapUtil.navMapPoint(ModelFieldBasicInfoActivity.this, modelField.getCoordinate());
                }
                break;
            case R.id.btnLatestVisitRecard:
                // modelId is forwarded even if the detail request has not finished, because it is
                // read when that request starts.
                startActivity(new Intent(ModelFieldBasicInfoActivity.this, ModelFieldVisitListActivity.class).putExtra("modelFieldId", modelId));
                break;
            case R.id.btnLatestCheckRecard:
                startActivity(new Intent(ModelFieldBasicInfoActivity.this, ModelFieldCheckListActivity.class).putExtra("modelFieldId", modelId));
                break;
        }

    }


}
