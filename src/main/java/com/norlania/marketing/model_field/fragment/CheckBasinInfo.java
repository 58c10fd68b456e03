/*
 * Shows one model field's details as a page of the host ModelFieldCheckActivity and lets the user
 * submit a pass or fail check for it. onCreate copies the record id and the pager references from
 * the host. onCreateView inflates the layout once, binds views in initView and then calls
 * getModelFileInfo, which posts the id, fills the text views from the reply and hands the
 * comma-separated photo string to initGridPicker. initView must run before the request, because
 * the reply callback writes into the views it binds. The radio group sets status, which
 * saveCheckStatus posts; on success it sets the host's isFinishBasicInfo flag.
 */
package com.norlania.marketing.model_field.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bigtotoro.ImageDisplayActivity;
import com.bigtotoro.image_picker.ImagePickerAdapter;
import com.bigtotoro.util.ProgressUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;
import com.norlania.marketing.R;
import com.norlania.marketing.model_field.ModelFieldCheckActivity;
import com.norlania.marketing.model_field.ModelFieldCheckListActivity;
import com.norlania.marketing.model_field.ModelFieldVisitListActivity;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.ModelField;
import com.norlania.marketing.models.ModelFieldInfoResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MapUtil;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.widget.MyRadioButton;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckBasinInfo extends Fragment implements View.OnClickListener {
    /**
     * Created only in initGridPicker after a successful load, so it stays null until then and
     * stays null if the load fails.
     */
    public ImagePickerAdapter<String> adapter0;
    private ImageView btnLocation;
    private TextView btnNavigate;
    private TextView btnSubmit;
    private CommonTabLayout parentTabLayout;
    /**
     * status is "" until a radio button is picked, then "0" or "1"; photos holds the server's
     * comma-separated photo list; coordinate is handed to MapUtil for navigation.
     */
    private String status, photos, modelFieldId, coordinate, loaction;
    private ViewPager parentViewPager;
    /**
     * rootView outlives the fragment's view so that the layout and its loaded data are reused when
     * the page is shown again.
     */
    private View LayoutKjChannel, rootView;
    private View btnLatestVisitRecard, btnLatestCheckRecard;
    private TextView txtModelFieldName;
    private TextView txtModelFieldTypeName;
    private TextView txtDistributor;//经销商
    private TextView txtBrand;//品牌
    private TextView txtKjChannelName;
    private TextView txtMobile;//负责人手机
    private TextView txtPhone;
    private TextView cityTv, townTv, villageTv;
    private TextView txtDirector;//主任
    private TextView txtBelongSalesman;//业务员
    private TextView txtPlantCover;
    private TextView txtPlantNum;
    private TextView txtPlantMatch;
    private TextView txtPerNum;
    private TextView txtLocation, photoStates;//定位信息
    private TextView txtRemark;//备注
    private MyRadioButton radio_OK, radio_Not_OK;
    private GridView imageGrid0;

    /**
     * One dialog field serves both requests; each request replaces it with a new dialog before
     * showing it.
     */
    private Dialog dialog;
    private ModelField modelField;
    private ModelFieldCheckActivity parentActivity;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        parentActivity = (ModelFieldCheckActivity) getActivity();
        parentViewPager = parentActivity.viewPager;
        parentTabLayout = parentActivity.tabLayout;
        // The id is copied once here; onClick and saveCheckStatus use this copy, while
        // getModelFileInfo reads the host's field directly.
        modelFieldId = parentActivity.modelFieldId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation, view binding and the network load happen only on the first call; later calls
        // return the cached view without reloading.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_model_field_check_basic_info, null);
            initView();
            getModelFileInfo();
        }
        // A cached rootView can still be attached to the container from the last time; it is
        // detached first because adding a view that already has a parent throws
        // IllegalStateException.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void getModelFileInfo() {
        // The request body is {"id": modelFieldId}, which MyHttpUtil wraps with the login data
        // before it is sent.
        JSONObject params = new JSONObject();
        try {
            params.put("id", parentActivity.modelFieldId);
            JSONObject postParams = MyHttpUtil.getJsonObjWithLogin(parentActivity, params);
            dialog = ProgressUtil.createDialog(parentActivity, "正在连接");
            dialog.show();
            DataManager manager = new DataManager(getContext());
            String url = "https://api.marketing.example/prod-api/app/api/modelfield/get";
            manager.loadPostJsonInfoWithJson(url, postParams.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog.dismiss();
                    // The reply is parsed twice: first as BaseResponse to read the status code,
                    // where 0 means success, then as ModelFieldInfoResponse to get the record.
                    BaseResponse result = new Gson().fromJson(s, BaseResponse.class);
                    if (result.getStatus() == 0) {
                        ModelFieldInfoResponse response = new Gson().fromJson(s, ModelFieldInfoResponse.class);
                        if (response.getData() != null) {
                            modelField = response.getData();
                            // These null checks leave the layout's own text in place when a field
                            // is missing, unlike the fields further down, which are given "--".
                            if (modelField.getModelFieldName() != null) {
                                txtModelFieldName.setText(modelField.getModelFieldName());
                            }
                            if (modelField.getDealerName() != null) {
                                txtDistributor.setText(modelField.getDealerName());//经销商
                            }
                            if (modelField.getModelFieldTypeName() != null) {
                                txtModelFieldTypeName.setText(modelField.getModelFieldTypeName());
                            }
                            // "1".equals is null-safe: type "1" hides the channel row, and any
                            // other value, including null, shows it.
                            if ("1".equals(modelField.getModelFieldType())) {
                                LayoutKjChannel.setVisibility(View.GONE);
                            } else {
                                LayoutKjChannel.setVisibility(View.VISIBLE);
                            }
                            if (modelField.getBrand() != null) {
                                txtBrand.setText(modelField.getBrand());//品牌
                            }
                            if (modelField.getKjChannelName() != null) {
                                txtKjChannelName.setText(modelField.getKjChannelName());
                            }
                            if (modelField.getMobile() != null) {
                                txtMobile.setText(modelField.getMobile());
                            }
                            // Kept in a field so initGridPicker, called at the end of this block,
                            // can split it.
                            if (modelField.getModelFieldPhoto() != null) {
                                photos = modelField.getModelFieldPhoto();
                            }
                            // Only "0" and "1" are mapped to text; any other value leaves the view
                            // as it is.
                            if (modelField.getPhotoStatus() != null){
                                switch (modelField.getPhotoStatus()){
                                    case "0":
                                        photoStates.setText("合格");
                                        break;
                                    case "1":
                                        photoStates.setText("不合格");
                                        break;
                                }
                            }
                            txtRemark.setText(MyStringUtils.isNull(modelField.getRemarks(),"--"));//备注
                            cityTv.setText(MyStringUtils.isNull(modelField.getRegion(), "--"));
                            townTv.setText(MyStringUtils.isNull(modelField.getTowninfo(), "--"));
                            villageTv.setText(MyStringUtils.isNull(modelField.getVillage(), "--"));
                            txtDirector.setText(MyStringUtils.isNull(modelField.getBusinessMasterName(), "--"));//主任
                            txtBelongSalesman.setText(MyStringUtils.isNull(modelField.getBusinessManName(), "--"));//业务员
                            txtPlantCover.setText(MyStringUtils.isNull(modelField.getPlantCover(), "--"));
                            txtPlantNum.setText(MyStringUtils.isNull(modelField.getPlantNum(), "--"));
                            txtPlantMatch.setText(MyStringUtils.isNull(modelField.getPlantMatch(), "--"));
                            txtPerNum.setText(MyStringUtils.isNull(modelField.getPerNum(), "--"));
                            txtLocation.setText(MyStringUtils.isNull(modelField.getPosition(), "--"));//定位信息
                            // May be null; it is stored as is, and the navigate button uses
                            // whatever value is here when it is clicked.
                            coordinate = modelField.getCoordinate();
                            // The grid is built only after a successful load, so after a failed
                            // request the grid has no adapter.
                            initGridPicker();
                        }
                    } else {
                        // Prefixing "" turns a null message into the text "null" instead of
                        // passing null to makeText.
                        Toast.makeText(getActivity(), "" + result.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dialog.dismiss();
                    Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initGridPicker() {
        imageGrid0 = rootView.findViewById(R.id.images0);
        // Adding and deleting are turned off, so the grid only displays the server photos.
        adapter0 = new ImagePickerAdapter<String>(getActivity());
        adapter0.setAddAble(false);
        adapter0.setDeleteAble(false);
        imageGrid0.setAdapter(adapter0);
        imageGrid0.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The paths are copied into an ArrayList because putStringArrayListExtra takes
                // that type; the viewer gets the whole list, not the clicked position.
                ArrayList<String> imagePaths = new ArrayList<>();
                for (String item : adapter0.getPaths()) {
                    imagePaths.add(item);
                }
                startActivity(new Intent(getActivity(), ImageDisplayActivity.class)
                        .putStringArrayListExtra("images", imagePaths));
            }
        });
        // For example, "a.jpg,b.jpg" becomes two grid entries; split drops trailing empty strings,
        // but "a.jpg,,b.jpg" keeps an empty middle entry.
        if (photos != null && photos.length() > 0) {
            String[] modelFieldPhoto = photos.split(",");
            if (modelFieldPhoto != null && modelFieldPhoto.length > 0) {
                for (String s : modelFieldPhoto) {
                    adapter0.getPaths().add(s);
                }
                // The path list was changed directly, so the grid is told to redraw.
                adapter0.notifyDataSetChanged();
            }
        }

    }

    private void initView() {
        btnLatestVisitRecard = rootView.findViewById(R.id.btnLatestVisitRecard);
        btnLatestCheckRecard = rootView.findViewById(R.id.btnLatestCheckRecard);
        btnLatestVisitRecard.setOnClickListener(this);
        btnLatestCheckRecard.setOnClickListener(this);
        btnLocation = (ImageView) rootView.findViewById(R.id.btnLocation);
        btnNavigate = rootView.findViewById(R.id.btnNavigate);
        btnNavigate.setOnClickListener(this);

        // This row is shown or hidden after the load, depending on the model field type.
        LayoutKjChannel = rootView.findViewById(R.id.LayoutKjChannel);

        txtModelFieldName = (TextView) rootView.findViewById(R.id.txtModelFieldName);
        txtModelFieldTypeName = (TextView) rootView.findViewById(R.id.txtModelFieldTypeName);
        txtDistributor = (TextView) rootView.findViewById(R.id.txtDistributor);//经销商
        txtBrand = (TextView) rootView.findViewById(R.id.txtBrand);//品牌
        txtKjChannelName = (TextView) rootView.findViewById(R.id.txtKjChannelName);
        txtMobile = (TextView) rootView.findViewById(R.id.txtMobile);//负责人手机
        txtPhone = (TextView) rootView.findViewById(R.id.txtMobile);

        cityTv = rootView.findViewById(R.id.tv_city);
        townTv = rootView.findViewById(R.id.tv_town);
        villageTv = rootView.findViewById(R.id.tv_village);
        txtDirector = (TextView) rootView.findViewById(R.id.txtDirector);//主任
        txtBelongSalesman = (TextView) rootView.findViewById(R.id.txtBelongSalesman);//业务员
        txtPlantCover = (TextView) rootView.findViewById(R.id.txtPlantCover);
        txtPlantNum = (TextView) rootView.findViewById(R.id.txtPlantNum);
        txtPlantMatch = (TextView) rootView.findViewById(R.id.txtPlantMatch);
        txtPerNum = (TextView) rootView.findViewById(R.id.txtPerNum);
        txtLocation = (TextView) rootView.findViewById(R.id.txtLocation);//定位信息
        txtRemark = (TextView) rootView.findViewById(R.id.txtRemark);
        photoStates = rootView.findViewById(R.id.photoStates);
        btnSubmit = rootView.findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(this);
        RadioGroup radioGroup2 = (RadioGroup) rootView.findViewById(R.id.radiogroup2);
        radio_OK = (MyRadioButton) rootView.findViewById(R.id.radio_OK);
        radio_Not_OK = (MyRadioButton) rootView.findViewById(R.id.radio_Not_OK);
        // Reset to "" whenever the views are bound; saveCheckStatus treats "" as no choice made.
        status = "";
        // The checked radio id maps to the status sent to the server: radio_OK gives "0" and
        // radio_Not_OK gives "1".
        radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_OK) {
                    status = "0";
                } else if (checkedId == R.id.radio_Not_OK) {
                    status = "1";
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnNavigate:
                // Before the load finishes, coordinate is still null and is passed as null.
                MapUtil.navMapPoint(getActivity(), coordinate);
                break;
            case R.id.btnLatestVisitRecard:
                // Both record lists get the model field id under the "modelFieldId" extra.
                startActivity(new Intent(parentActivity, ModelFieldVisitListActivity.class).putExtra("modelFieldId", modelFieldId));
                break;
            case R.id.btnLatestCheckRecard:
                startActivity(new Intent(parentActivity, ModelFieldCheckListActivity.class).putExtra("modelFieldId", modelFieldId));
                break;
            case R.id.btnSubmit:
                saveCheckStatus();
                break;
        }
    }

    private void saveCheckStatus() {
        // The request is sent only after a radio button has set status; otherwise the user is
        // asked to choose a check status.
        if (!status.equals("") && status != null) {
            JSONObject params = new JSONObject();
            try {
                // The body is {"id", "status"}, wrapped with the login data like the load request.
                params.put("id", modelFieldId);
                params.put("status", status);
                dialog = ProgressUtil.createDialog(getActivity(), "正在连接");
                dialog.show();
                JSONObject postParams = MyHttpUtil.getJsonObjWithLogin(getActivity(), params);
                DataManager manager = new DataManager(getActivity());
                String url = "https://api.marketing.example/prod-api/app/api/modelfield/check/unpass";
                manager.loadPostJsonInfoWithJson(url, postParams.toString()).subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        BaseResponse result = new Gson().fromJson(s, BaseResponse.class);
                        if (result.getStatus() == 0) {
                            // The host's flag is set only on status 0, so a failed or rejected
                            // submit leaves it unchanged.
                            parentActivity.isFinishBasicInfo = true;
                            Toast.makeText(getActivity(), "成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), "" + result.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dialog.dismiss();
                        Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(getActivity(), "请选择检核状态", Toast.LENGTH_SHORT).show();
        }
    }
}
