/*
 * Collects a visit record for a hidden customer: a typed summary or voice note, at least one photo
 * and a location fix. It posts the record as JSON. The customer id comes from the hosting activity
 * in onCreate, and the view tree is inflated once and reused. Image, voice and location state live
 * in the base class and are read back in saveVisit. saveVisit validates the inputs, shows a
 * progress dialog, posts them and finishes the activity when the status is zero.
 */
package com.norlania.marketing.hidden_customer.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.bigtotoro.util.ProgressUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;
import com.norlania.marketing.R;
import com.norlania.marketing.fragment.BaseFragment;
import com.norlania.marketing.hidden_customer.HiddenCustomerVisitActivity;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.ImagePickerItem;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the two location buttons itself; submit has its own listener.
 */
public class HiddenCustomerVisitFrag1_back extends BaseFragment implements View.OnClickListener {

    private ViewPager parentViewPager;
    private CommonTabLayout parentTabLayout;
    /**
     * The cast in onCreate throws ClassCastException if the fragment is hosted by any other
     * activity.
     */
    private HiddenCustomerVisitActivity parentActivity;

    private View rootView;
    private EditText editVisitRecard;
    private TextView txtLocation;
    private TextView btnUpdateLocation;
    private ImageView btnLocation;
    /**
     * Comma-joined photo paths, rebuilt from empty on each submit.
     */
    private String photo = "";
    private View btnPhotograph;
    private TextView btnSubmit;
    /**
     * Sent as kjPotentialCustomers.
     */
    private String mHiddenCustomerID;
    private String visitRecard;
    private Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parentActivity = (HiddenCustomerVisitActivity) getActivity();
        parentViewPager = parentActivity.mviewPager;
        parentTabLayout = parentActivity.tabLayout;
        mHiddenCustomerID = parentActivity.mHiddenCustomerID;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating only once keeps the typed record, picked photos and voice state when the
        // fragment view is recreated.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_hiddencustomer_visit_recard, null);
            initView();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // A View can have only one parent; returning it while still attached would make the
        // framework throw when it adds the view.
        if (parent != null) {//复用已创建的rootView前，先从原父布局中移除
            parent.removeView(rootView);
        }
        return rootView;

    }

    /**
     * Runs only on first inflation; it wires the buttons and starts location, image picking and
     * voice in the base class.
     */
    private void initView() {
        btnSubmit = rootView.findViewById(R.id.btnSubmit);
        txtLocation = rootView.findViewById(R.id.txtLocation);
        btnUpdateLocation = rootView.findViewById(R.id.btnUpdateLocation);
        editVisitRecard = rootView.findViewById(R.id.editVisitRecard);
        btnLocation = rootView.findViewById(R.id.btnLocation);
        btnLocation.setOnClickListener(this);
        btnUpdateLocation.setOnClickListener(this);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                saveVisit();
            }
        });

        // Set before _initLocation; the address later arrives through onLocationUpdate.
        need_location = true;
        _initLocation();
        _initImagePicker(rootView);
        _initVoice(rootView);

    }

    /**
     * The address written here is the text that saveVisit sends as visitPosition.
     */
    @Override
    public void onLocationUpdate(String longitude, String latitude, String address) {
        txtLocation.setText(address + "");


        Toast.makeText(getActivity(), "定位成功", Toast.LENGTH_SHORT).show();

    }


    /**
     * Checks summary or voice, then photos, then a fix. Each failure shows a toast and returns
     * before any dialog or request is made.
     */
    private void saveVisit() {

        visitRecard = editVisitRecard.getText().toString().trim();
        // A non-null voiceUrl allows an empty summary; empty text with no voice is rejected.
        if (visitRecard.length() == 0 && voiceUrl == null) {
            Toast.makeText(parentActivity, "请输入拜访小结或者录入语音,两者至少选一个", Toast.LENGTH_SHORT).show();
            return;
        }
        List<ImagePickerItem> list = _adapter.getPaths();
        if (list == null || list.size() == 0) {
            Toast.makeText(parentActivity, "请上传现场图片", Toast.LENGTH_SHORT).show();
            return;
        }
        // Reset so a repeated submit does not append to the last value.
        photo = "";
        for (ImagePickerItem path : list) {
            photo += path.getPath() + ",";
        }
        // Strips the trailing comma: "a.jpg,b.jpg," becomes "a.jpg,b.jpg". The empty-list check
        // keeps the string non-empty.
        photo = photo.substring(0, photo.length() - 1);
        // Position is read from the label that onLocationUpdate sets, so it is empty if no address
        // has arrived.
        String locat = txtLocation.getText().toString().trim();
        // Either coordinate being null counts as no fix yet.
        if (lat == null || lon == null) {//还未定位
            Toast.makeText(parentActivity, "请先定位成功（检查定位是否开启）", Toast.LENGTH_SHORT).show();
            return;
        }
        // Longitude first: lon 120.1 and lat 30.2 give "120.1,30.2".
        String coordinate = lon + "," + lat;
        JSONObject json = new JSONObject();
        try {
            json.put("kjPotentialCustomers", mHiddenCustomerID);
            json.put("visitTip", visitRecard);
            // Voice keys are sent only for a non-empty URL.
            if (voiceUrl != null && voiceUrl.length() > 0) {
                json.put("visitVoice", voiceUrl);
                json.put("visitVoiceLength", voiceLength);
            }

            json.put("visitPhoto", photo);
            json.put("visitPosition", locat);
            json.put("visitCoordinate", coordinate);

            // The login data is added by replacing json with the returned object.
            json = MyHttpUtil.getJsonObjWithLogin(getActivity(), json);
            dialog = ProgressUtil.createDialog(parentActivity, "正在连接");
            dialog.show();
            String url = "https://api.marketing-app.example/prod-api/app/api/potential/saveKjPotentialVisit";
            DataManager manager = new DataManager(getContext());
            manager.loadPostJsonInfoWithJson(url, json.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        public void onNext(String json) {
                            dialog.dismiss();
                            Gson gson = new Gson();
                            BaseResponse data = gson.fromJson(json, BaseResponse.class);
                            // The fragment may have detached while the request was in flight; with
                            // no activity, the toast and finish are skipped.
                            if (getActivity() == null) {
                                return;
                            }
                            // A zero status finishes the host; otherwise the server message is
                            // shown and the form stays open.
                            if (data.getStatus() == 0) {
                                Toast.makeText(getActivity(), "保存成功", Toast.LENGTH_SHORT).show();
                                getActivity().finish();
                            } else {
                                Toast.makeText(getActivity(), data.getMsg(), Toast.LENGTH_SHORT).show();

                            }
                        }

                        // Dismisses the dialog and shows a generic server-error message.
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnUpdateLocation:
                // Restarts the base class's location client directly; the new fix comes back
                // through onLocationUpdate.
                mLocationClient.start();
                break;
            case R.id.btnLocation:
                break;
            default:
                break;


        }
    }
}
