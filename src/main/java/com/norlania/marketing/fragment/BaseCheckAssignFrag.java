/*
 * Implements a check-and-assign form. The user marks the data as accurate or not, writes an
 * assigned task, and can attach photos and voice; the form is then posted with the current
 * location to `url`. `initView` wires the widgets and starts the location, image-picker and voice
 * setup inherited from `BaseFragment`, and `onLocationUpdate` fills the location text that
 * `saveCheck` later requires. `saveCheck` validates in a fixed order, then builds a JSON body from
 * `kjVillage`, the caller-filled `map`, `key_id`/`id` and the form fields. It wraps that body with
 * login data, posts it, and finishes the host activity when the status is 0. The owner must set
 * the public fields before submit, and a subclass can veto saving through `stopSave`.
 */
package com.norlania.marketing.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigtotoro.util.ProgressUtil;
import com.bigtotoro.util.StringUtil;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.ImagePickerItem;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.util.RoleUtil;
import com.norlania.marketing.widget.MyRadioButton;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseCheckAssignFrag extends BaseFragment implements View.OnClickListener {
    private Dialog dialog;
    /**
     * Endpoint that `saveCheck` posts to; it is empty by default, so the owner must assign it
     * before submit.
     */
    public String url = "";
    public String id = "";
    private View rootView;
    private LinearLayout btnSMSPerson, btnDelay, btnSelect;
    private TextView txtCheckState, txtCheckDate, txtCheckRole, txtLocation, btnUpdateLocation, btnSubmit, txtDelayDays;
    private CheckBox checkDelaySMS, checkDelayDate;
    private EditText editAssignTask;
    public String kjVillage = "";

    private String dataState;
    private MyRadioButton radioOK;
    private MyRadioButton radioNotOK;
    private String photo = "";
    /**
     * JSON key under which `id` is sent, so a caller can rename the identifier field without
     * changing `saveCheck`.
     */
    public String key_id = "id";
    /**
     * Extra key/value pairs copied into the request first; the fixed fields are put afterwards, so
     * a map entry named e.g. "dataState" is overwritten by the form value.
     */
    public Map<String, String> map = new HashMap<>();
    /**
     * Picker labels for 1 to 5 days; the chosen index 0..4 is sent as index+1, e.g. picking "3天"
     * (index 2) sends delayTask "3".
     */
    private String[] types = {"1天", "2天", "3天", "4天", "5天"};
    /**
     * Defaults to index 0, so a checked delay box with no picker choice sends delayTask "1".
     */
    private int type = 0;
    private String assignTask;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view tree is inflated and wired once per fragment instance and reused when the view
        // is recreated; it must be detached from its old parent first, or adding it to the new
        // container throws IllegalStateException.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_distributor_check_assign_task, null);
            initView();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void initView() {
        btnSMSPerson = (LinearLayout) rootView.findViewById(R.id.btnSMSPerson);
        btnDelay = (LinearLayout) rootView.findViewById(R.id.btnDelay);
        checkDelaySMS = (CheckBox) rootView.findViewById(R.id.checkDelaySMS);
        checkDelayDate = (CheckBox) rootView.findViewById(R.id.checkDelayDate);
        txtCheckRole = (TextView) rootView.findViewById(R.id.txtCheckRole);
        txtCheckDate = (TextView) rootView.findViewById(R.id.txtCheckDate);
        txtCheckState = (TextView) rootView.findViewById(R.id.txtCheckState);
        editAssignTask = (EditText) rootView.findViewById(R.id.editAssignTask);
        txtLocation = (TextView) rootView.findViewById(R.id.txtLocation);
        btnUpdateLocation = (TextView) rootView.findViewById(R.id.btnUpdateLocation);
        btnSubmit = (TextView) rootView.findViewById(R.id.btnSubmit);
        radioOK = (MyRadioButton) rootView.findViewById(R.id.radioOK);
        radioNotOK = (MyRadioButton) rootView.findViewById(R.id.radioNotOK);
        txtDelayDays = (TextView) rootView.findViewById(R.id.txtDelayDays);
        btnSelect = (LinearLayout) rootView.findViewById(R.id.btnSelect);

        btnDelay.setOnClickListener(this);
        btnSMSPerson.setOnClickListener(this);
        btnSelect.setOnClickListener(this);
        btnUpdateLocation.setOnClickListener(this);
        // Submit is wired with its own lambda, which is why `onClick` has no `btnSubmit` case.
        btnSubmit.setOnClickListener(view -> {
            saveCheck();
        });

        // Makes `saveCheck` refuse to save until a real address text is shown.
        need_location = true;
        _initLocation();
        _initImagePicker(rootView);
        _initVoice(rootView);
        txtCheckRole.setText(UserSingle.getInstance().getUser(getActivity()).getRoleStr());
        txtCheckDate.setText(StringUtil.getDateFormat(new Date(), "yyyy-MM-dd HH:mm:ss"));
        // Both toggles are hidden without the matching right; `saveCheck` re-checks the same
        // rights to send an empty string instead of "0"/"1".
        if (RoleUtil.haveRight(getContext(), "other:sendSms")) {
            btnSMSPerson.setVisibility(View.VISIBLE);
        } else {
            btnSMSPerson.setVisibility(View.GONE);
        }
        if (RoleUtil.haveRight(getContext(), "other:sendLater")) {
            btnDelay.setVisibility(View.VISIBLE);
            btnSelect.setVisibility(View.VISIBLE);
        } else {
            btnDelay.setVisibility(View.GONE);
            btnSelect.setVisibility(View.GONE);

        }
    }

    @Override
    public void onLocationUpdate(String lat, String lon, String addr) {
        // The location callback can arrive after the fragment has detached; in that case the text
        // is left unchanged and no toast is shown.
        if (getActivity() != null) {
            txtLocation.setText(addr + "");
            Toast.makeText(getActivity(), "定位成功", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Hook checked before any validation; a subclass returns true to abort the save silently.
     */
    public boolean stopSave() {
        return false;
    }

    private void saveCheck() {
        if (stopSave()) {
            return;
        }
        assignTask = editAssignTask.getText().toString().trim();
        // Not-accurate is tested first and maps to "0", accurate to "1"; if neither radio is
        // checked, the user is asked to choose and nothing is sent.
        if (radioNotOK.isChecked()) {
            dataState = "0";
        } else if (radioOK.isChecked()) {
            dataState = "1";
        } else {
            Toast.makeText(getActivity(), "请选择数据是否准确", Toast.LENGTH_LONG).show();
            return;
        }
        // The task text was trimmed, so a whitespace-only entry is rejected as empty.
        if (assignTask == null || assignTask.equals("")) {
            Toast.makeText(getActivity(), "请填写交办事项", Toast.LENGTH_LONG).show();
            return;
        }
        // Photo paths are joined with commas and the trailing comma is cut, e.g. a.jpg, b.jpg
        // gives "a.jpg,b.jpg"; with no photos the value stays "".
        List<ImagePickerItem> list = _adapter.getPaths();
        photo = "";
        if (list != null && list.size() > 0) {
            for (ImagePickerItem item : list) {
                photo = photo + item.getPath() + ",";
            }
            photo = photo.substring(0, photo.length() - 1);
        }
        String checkPosition = txtLocation.getText().toString().trim();
        // Any text containing "定位" counts as not located, which covers the "定位..." placeholder set
        // while a fix is pending.
        if (need_location && (MyStringUtils.isEmpty(checkPosition) || checkPosition.contains("定位"))) {
            Toast.makeText(getActivity(), "暂无定位信息，无法保存，请检查定位是否开启。", Toast.LENGTH_SHORT).show();
            return;
        }
        if (lat == null || lon == null) {
            Toast.makeText(getActivity(), "请先定位成功（检查定位是否开启）", Toast.LENGTH_SHORT).show();
            return;
        }
        // Longitude comes first, e.g. lon "116.4" and lat "39.9" give "116.4,39.9".
        String checkCoordinate = lon + "," + lat;
        JSONObject json = new JSONObject();
        try {
            // The village is only sent when non-empty, so the server never receives an empty
            // kjVillage.
            if (!StringUtils.isEmpty(kjVillage)) {
                json.put("kjVillage", kjVillage);
            }
            for (String k : map.keySet()) {
                json.put(k, map.get(k));
            }
            json.put(key_id, id);
            json.put("dataState", dataState);
            json.put("checkTip", assignTask);
            // A recorded voice whose upload URL is still empty means the upload is running; the
            // save stops before the dialog is shown, and the partly filled JSON is discarded.
            if (hasVoice && StringUtils.isEmpty(voiceUrl)) {
                Toast.makeText(getActivity(), "请等待上传完成", Toast.LENGTH_SHORT).show();
                return;
            }
            if (voiceUrl != null && voiceUrl.length() > 0) {
                json.put("checkVoice", voiceUrl);
                json.put("checkVoiceLength", voiceLength);
            }
            json.put("checkPhoto", photo);
            // delayTask is "1".."5" with the right and the box checked, "0" with the right and the
            // box unchecked, and "" without the right.
            if (RoleUtil.haveRight(getContext(), "other:sendLater")) {
                if (checkDelayDate.isChecked()) {
                    json.put("delayTask", (type + 1) + "");
                } else {
                    json.put("delayTask", "0");
                }
            } else {
                json.put("delayTask", "");

            }
            if (RoleUtil.haveRight(getContext(), "other:sendSms")) {
                if (checkDelaySMS.isChecked()) {
                    json.put("smsPerson", "1");
                } else {
                    json.put("smsPerson", "0");
                }
            } else {
                json.put("smsPerson", "");
            }
            json.put("checkPosition", checkPosition);
            json.put("checkCoordinate", checkCoordinate);


            // The progress dialog is dismissed in both `onNext` and `onError`, so every completed
            // request closes it.
            dialog = ProgressUtil.createDialog(getActivity(), "正在连接");
            dialog.show();
            JSONObject jsonObj = MyHttpUtil.getJsonObjWithLogin(getActivity(), json);
            DataManager dataManager = new DataManager(getContext());
            dataManager.loadPostJsonInfoWithJson(url, jsonObj.toString()).subscribe(
                    new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String res) {
                            dialog.dismiss();
                            Gson gson = new Gson();
                            // The dialog is closed and the response parsed before the activity
                            // check, so a late reply after detach is dropped without a toast.
                            BaseResponse baseResponse = gson.fromJson(res, BaseResponse.class);

                            if (getActivity() == null) {
                                return;
                            }
                            // Status 0 means saved and closes the screen; otherwise the server
                            // message is shown, and the +"" turns a null message into the text
                            // "null".
                            if (baseResponse.getStatus() == 0) {
                                Toast.makeText(getActivity(), "保存成功", Toast.LENGTH_SHORT).show();
                                getActivity().finish();
                            } else {
                                Toast.makeText(getActivity(), baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dialog.dismiss();
                            e.printStackTrace();
                            Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    }
            );


        } catch (JSONException e) {
            // A JSON failure only logs, so the user gets no message; it happens before the dialog
            // exists, so nothing is left open.
            e.printStackTrace();
        }
    }

    private void openFilterType() {
        // Single-column picker whose first index selects the entry in `types`.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                type = options1;
                txtDelayDays.setText(types[type] + "");

            }
        }).build();
        pvOptions.setPicker(Arrays.asList(types));
        pvOptions.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnUpdateLocation:
                // With no photos, `photo_type` is reset to -1 so relocation is allowed; when
                // photos exist and `photo_type` is 1, the tap does nothing.
                if (_adapter.getPaths().size() == 0) {
                    photo_type = -1;
                }
                if (photo_type == 1) {
                } else {
                    need_location = true;
                    // The placeholder blocks `saveCheck` until `onLocationUpdate` replaces it with
                    // an address.
                    txtLocation.setText("定位...");
                    mLocationClient.start();
                }
                break;
            case R.id.btnDelay:
                // The whole row toggles the checkbox, so tapping the label works like tapping the
                // box.
                if (checkDelayDate.isChecked()) {
                    checkDelayDate.setChecked(false);
                } else {
                    checkDelayDate.setChecked(true);
                }
                break;
            case R.id.btnSMSPerson:
                if (checkDelaySMS.isChecked()) {
                    checkDelaySMS.setChecked(false);
                } else {
                    checkDelaySMS.setChecked(true);
                }
                break;
            case R.id.btnSelect:
                // The day picker only opens while the delay box is checked; otherwise the tap is
                // ignored.
                if (checkDelayDate.isChecked()) {
                    openFilterType();
                }
                break;
        }
    }
}
