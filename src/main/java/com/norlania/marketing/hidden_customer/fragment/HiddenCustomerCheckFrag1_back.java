/*
 * Runs the form for checking a hidden customer's data. The user marks the data as accurate or not,
 * writes a summary or records voice, attaches photos, picks a delay of one to five days and an SMS
 * flag, then submits once a location fix exists. The customer id is taken from the hosting
 * activity at creation. Image, voice and location state come from the base class and are read back
 * in saveCheck. saveCheck validates the inputs in order, posts them as JSON and closes the
 * activity when the status is zero.
 */
package com.norlania.marketing.hidden_customer.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigtotoro.util.ProgressUtil;
import com.bigtotoro.util.StringUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;
import com.norlania.marketing.R;
import com.norlania.marketing.fragment.BaseFragment;
import com.norlania.marketing.hidden_customer.HiddenCustomerCheckActivity;
import com.norlania.marketing.hidden_customer.HiddenCustomerCheckListActivity;
import com.norlania.marketing.hidden_customer.HiddenCustomerVisitListActivity;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.ImagePickerItem;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.widget.MyRadioButton;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener so the select and relocate buttons share one switch; the submit
 * button gets a separate listener.
 */
public class HiddenCustomerCheckFrag1_back extends BaseFragment implements View.OnClickListener {


    private ViewPager parentViewPager;
    private CommonTabLayout parentTabLayout;
    /**
     * Host activity cast in onCreate; it is the context for the toasts, the progress dialog and
     * the days picker.
     */
    private HiddenCustomerCheckActivity parentActivity;

    private View rootView;
    private CheckBox checkDelaySMS, checkDelayDate;
    private TextView txtCheckRole, txtCheckDate, txtCheckState;
    private EditText editAssignTask;
    private TextView txtLocation;
    private TextView btnUpdateLocation;
    private ImageView btnRecord;
    private ImageView btnLocation;
    private MyRadioButton radioOK, radioNotOK;
    /**
     * Comma-joined photo paths, rebuilt from scratch on every submit.
     */
    private String photo = "";
    private View btnPhotograph;
    private TextView btnSubmit;
    /**
     * Sent as kjPotentialCustomers and passed to the list screens as the "id" extra.
     */
    private String mHiddenCustomerID;
    /**
     * "1" means the data was marked accurate, "0" not accurate.
     */
    private String dataState;
    private String assignTask;
    private Dialog dialog;
    private String location;
    private String delaySMS;
    private String delayDays;
    private String record;
    private LinearLayout btnSelect;
    private TextView txtDelayDays;
    /**
     * Labels shown in the days picker; the chosen index into this array is stored in type.
     */
    private String[] types = new String[]{"1天", "2天", "3天", "4天", "5天"};
    /**
     * Picker index 0 to 4, sent as delayTask; it stays 0 unless the picker changes it.
     */
    private int type = 0;


    /**
     * Reads the pager, tab layout and customer id from the host; the cast throws
     * ClassCastException if the fragment sits in any other activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parentActivity = (HiddenCustomerCheckActivity) getActivity();

        parentViewPager = parentActivity.mviewPager;
        parentTabLayout = parentActivity.tabLayout;
        mHiddenCustomerID = parentActivity.mHiddenCustomerID;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are inflated and wired only on the first call; later calls reuse the same tree, so
        // typed text, picked photos and radio choices survive.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_hiddencustomer_check_assign_task, null);
            initView();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // A View can have only one parent, so handing back the cached tree while it is still
        // attached would make the framework throw when it adds the view again.
        if (parent != null) {//复用已创建的rootView前，先从原父布局中移除
            parent.removeView(rootView);
        }
        return rootView;

    }

    /**
     * Looks up and wires the views once; it is called only from onCreateView when rootView is
     * first inflated.
     */
    private void initView() {

        checkDelaySMS = rootView.findViewById(R.id.checkDelaySMS);
        checkDelayDate = rootView.findViewById(R.id.checkDelayDate);
        txtCheckRole = rootView.findViewById(R.id.txtCheckRole);
        txtCheckDate = rootView.findViewById(R.id.txtCheckDate);
        txtCheckState = rootView.findViewById(R.id.txtCheckState);
        editAssignTask = rootView.findViewById(R.id.editAssignTask);
        txtLocation = rootView.findViewById(R.id.txtLocation);
        btnUpdateLocation = rootView.findViewById(R.id.btnUpdateLocation);
        btnSubmit = rootView.findViewById(R.id.btnSubmit);
        radioOK = rootView.findViewById(R.id.radioOK);
        radioNotOK = rootView.findViewById(R.id.radioNotOK);
        txtDelayDays = rootView.findViewById(R.id.txtDelayDays);
        btnSelect = rootView.findViewById(R.id.btnSelect);
        btnSelect.setOnClickListener(this);
        btnUpdateLocation.setOnClickListener(this);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                saveCheck();
            }
        });
        // Set before _initLocation starts locating; the resolved address later arrives through
        // onLocationUpdate.
        need_location = true;
        _initLocation();
        // The picker and recorder are bound inside this root view; saveCheck reads their results
        // through _adapter, voiceUrl and voiceLength.
        _initImagePicker(rootView);
        _initVoice(rootView);

        txtCheckRole.setText(UserSingle.getInstance().getUser(getActivity()).getRoleStr());///设置用户角色
        txtCheckDate.setText(StringUtil.getDateFormat(new Date(), "yyyy-MM-dd"));////设置日期

    }

    /**
     * Only the address is shown here; the coordinates are read back from the base class at submit
     * time.
     */
    @Override
    public void onLocationUpdate(String longitude, String latitude, String address) {
        txtLocation.setText(address + "");

        Toast.makeText(getActivity(), "定位成功", Toast.LENGTH_SHORT).show();

    }


    /**
     * Validates in four steps: accuracy choice, summary or voice, at least one photo, then a
     * location fix. Each failure shows a toast and returns before any dialog or request.
     */
    private void saveCheck() {

        // Not-accurate is tested first, so if both radios were checked the value would be "0".
        if (radioNotOK.isChecked()) {
            dataState = "0";
        } else if (radioOK.isChecked()) {
            dataState = "1";
        } else {
            Toast.makeText(parentActivity, "请选择数据是否准确", Toast.LENGTH_LONG).show();
            return;
        }
        assignTask = editAssignTask.getText().toString().trim();
        // Voice alone passes when voiceUrl is non-null, even with empty text; an empty summary
        // with no voice is rejected.
        if (assignTask.length() == 0 && voiceUrl == null) {
            Toast.makeText(parentActivity, "请输入拜访小结或者录入语音,两者至少选一个", Toast.LENGTH_SHORT).show();
            return;
        }
        List<ImagePickerItem> list = _adapter.getPaths();
        if (list == null || list.size() == 0) {
            Toast.makeText(parentActivity, "请上传现场图片", Toast.LENGTH_SHORT).show();
            return;
        }
        // Reset before joining so a repeated submit does not append to the previous value.
        photo = "";
        for (ImagePickerItem path : list) {
            photo += path.getPath() + ",";
        }
        // Drops the trailing comma: paths a.jpg and b.jpg give "a.jpg,b.jpg," and then
        // "a.jpg,b.jpg". The empty-list check above keeps the string non-empty here.
        photo = photo.substring(0, photo.length() - 1);


        if (!isLocation()) {//还未定位
            Toast.makeText(parentActivity, "请先定位成功（检查定位是否开启）", Toast.LENGTH_SHORT).show();

            return;
        }
        // Address and coordinates are taken from the base class only after isLocation has
        // confirmed a fix.
        String locat = address;
        String coordinate = getLonLat();

        JSONObject json = new JSONObject();
        try {
            json.put("kjPotentialCustomers", mHiddenCustomerID);
            json.put("dataState", dataState);
            json.put("checkTip", assignTask);

            // Voice keys are added only for a non-empty URL; otherwise they are left out of the
            // payload.
            if (voiceUrl != null && voiceUrl.length() > 0) {
                json.put("checkVoice", voiceUrl);
                json.put("checkVoiceLength", voiceLength);
            }

            json.put("checkPhoto", photo);
            // Sends the picker index, not the label: choosing "3天" sends "2".
            json.put("delayTask", type + "");
            json.put("smsPerson", checkDelaySMS.isChecked() ? "1" : "0");
            json.put("checkPosition", locat);
            json.put("checkCoordinate", coordinate);
            // The login data is added by replacing json with the returned object, which is what
            // gets posted.
            json = MyHttpUtil.getJsonObjWithLogin(getActivity(), json);

            // The dialog is created only after validation passes; both callbacks dismiss it.
            dialog = ProgressUtil.createDialog(parentActivity, "正在连接");
            dialog.show();
            String url = "https://api.marketing-app.example/prod-api/app/api/potential/savePotentialCheck";
            DataManager manager = new DataManager(getContext());
            manager.loadPostJsonInfoWithJson(url, json.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        public void onNext(String json) {
                            dialog.dismiss();
                            Gson gson = new Gson();
                            BaseResponse data = gson.fromJson(json, BaseResponse.class);
                            // A zero status finishes the host activity; any other status keeps the
                            // form open with the server message prefixed by "上传".
                            if (data.getStatus() == 0) {
                                Toast.makeText(parentActivity, "上传" + data.getMsg(), Toast.LENGTH_SHORT).show();
                                getActivity().finish();
                            } else {
                                Toast.makeText(parentActivity, "上传" + data.getMsg(), Toast.LENGTH_SHORT).show();

                            }
                        }

                        // Covers network and delivery errors: the dialog is dismissed and a
                        // generic server-error string is shown.
                        public void onError(Throwable e) {
                            super.onError(e);
                            dialog.dismiss();
                            Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();


                        }
                    });
        } catch (JSONException e) {
            // JSON errors are only logged; the user sees no toast.
            e.printStackTrace();
        }
    }


    /**
     * Shows a one-column picker over types; the selection updates type and the label, and
     * saveCheck later sends type as delayTask.
     */
    private void openFilterType() {
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(parentActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                type = options1;
                // options1 indexes types directly because the picker's list is built from that
                // same array.
                txtDelayDays.setText(types[type] + "");
            }
        })

                .build();

        // A fixed-size List view of types, so the picker positions match the array indices.
        List list = Arrays.asList(types);

        pvCustomOptions.setPicker(list);//添加数据源

        pvCustomOptions.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_recent_visit:
                Intent intent = new Intent(getActivity(), HiddenCustomerVisitListActivity.class);
                // Both list screens receive the customer id under the "id" extra.
                intent.putExtra("id", mHiddenCustomerID);
                startActivity(intent);
                break;
            case R.id.btn_recent_check:
                Intent intent1 = new Intent(getActivity(), HiddenCustomerCheckListActivity.class);
                intent1.putExtra("id", mHiddenCustomerID);
                startActivity(intent1);
                break;

            case R.id.btnUpdateLocation:
                // Runs location setup again to get a fresh fix; the result comes back through
                // onLocationUpdate.
                _initLocation();
                break;
            case R.id.btnSelect:
                openFilterType();
            default:
                break;


        }
    }
}
