/*
 * Implements a visit-record form. The user writes a visit summary and attaches photos and voice,
 * and can add a customer complaint delivered over EventBus or request that a terminal be disabled;
 * the form is posted with the location to `url`. `onCreateView` registers for `CotentMsg` events,
 * `onMessageEvent` stores and shows the complaint, and `onDestroyView` unregisters. Submit either
 * calls `saveVisit` directly or, when disabling is requested, first starts an approver-selection
 * activity; `onActivityResult` then reads the chosen approver from `ModelSingle` and saves.
 * `saveVisit` validates input, builds the JSON body, posts it, and finishes the host activity on
 * status 0.
 */
package com.norlania.marketing.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.util.ProgressUtil;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.norlania.marketing.R;
import com.norlania.marketing.eventbus.CotentMsg;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.ImagePickerItem;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.terminal_dealer.SelectTerminalApproverActivity;
import com.norlania.marketing.terminal_dealer.TerminalCustomerComplain;
import com.norlania.marketing.terminal_dealer.TerminalVisitFragActivity;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseVisitFrag extends BaseFragment implements View.OnClickListener {

    /**
     * Previous visit count as text; `saveVisit` sends it plus one, e.g. "3" becomes 4, while an
     * empty value sends 0.
     */
    public String visitTimes;
    public String url;
    public String id;
    public LinearLayout btn_complaint;//客户投诉详情入口
    /**
     * True hides the complaint entry and makes a complaint optional; false shows the entry and
     * makes `saveVisit` demand one.
     */
    public boolean ishide = true;
    public boolean isBigFarmer;
    private Dialog dialog;
    private static final int REQUEST_CODE_APPROVER = 1000;

    private View rootView;
    private TextView btnSubmit;
    private ImageView btnLocation;
    private EditText editVisitRecard;
    private TextView txtLocation, btnUpdateLocation;
    public String key_id = "id";
    public Map<String, String> map = new HashMap<>();
    private TextView tvContent;
    private TextView tvType;
    /**
     * Latest complaint received through EventBus; it stays null until an event arrives and is
     * nested into the request when set.
     */
    CotentMsg comBean;
    private String recard = "";
    /**
     * When true, shows the enable/disable radios and lets submit route through approver selection.
     */
    public boolean isDisabledTerminal = false;
    private String isEnabled = "0";//终端停用标识，1.申请停用 0.不执行任何操作
    /**
     * Approver account and display name, filled only in `onActivityResult` from the selection
     * screen.
     */
    private String approver;
    private String approverName;
    private String photo = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Like the caching of the view tree, `ishide` is applied only on the first inflate, so
        // changing it later does not update the entry's visibility.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_distributor_visit_recard, null);
            btnUpdateLocation = (TextView) rootView.findViewById(R.id.btnUpdateLocation);
            btn_complaint = (LinearLayout) rootView.findViewById(R.id.btn_complaint);
            if (ishide) {
                btn_complaint.setVisibility(View.GONE);
            } else {
                btn_complaint.setVisibility(View.VISIBLE);
            }
            initView();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Registration happens on every `onCreateView`; `onDestroyView` unregisters so the next
        // registration does not hit EventBus's already-registered error.
        EventBus.getDefault().register(this);
        return rootView;
    }

    /**
     * Delivered on the main thread so the views can be updated directly; each new event replaces
     * the stored complaint.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CotentMsg bean) {
        comBean = bean;
        tvType.setText(bean.getCompType());
        tvContent.setVisibility(View.VISIBLE);
        tvContent.setText(bean.getCompContext());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initView() {
        btnSubmit = (TextView) rootView.findViewById(R.id.btnSubmit);
        txtLocation = (TextView) rootView.findViewById(R.id.txtLocation);
        editVisitRecard = (EditText) rootView.findViewById(R.id.editVisitRecard);
        tvContent = (TextView) rootView.findViewById(R.id.tvContent);
        tvType = (TextView) rootView.findViewById(R.id.tvType);
        btnLocation = (ImageView) rootView.findViewById(R.id.btnLocation);

        btnLocation.setOnClickListener(this);
        btnUpdateLocation.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        btn_complaint.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Relies on the static `TerminalVisitFragActivity.terminal` being set, and passes
                // its id as "terminalID".
                startActivity(new Intent(getActivity(), TerminalCustomerComplain.class)
                        .putExtra("terminalID", TerminalVisitFragActivity.terminal.getId()));
            }
        });
        if (!isDisabledTerminal) {
            rootView.findViewById(R.id.ll_change_enable).setVisibility(View.GONE);
        } else {
            rootView.findViewById(R.id.ll_change_enable).setVisibility(View.VISIBLE);
            RadioGroup rg = (RadioGroup) rootView.findViewById(R.id.radiogroup2);
            // Only the two radios change `isEnabled`; until one is checked it stays "0" and no
            // disable request is sent.
            rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {//设置RadioGroup监听
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.radio_OK) {
                        isEnabled = "1";
                    } else if (checkedId == R.id.radio_Not_OK) {
                        isEnabled = "0";
                    }
                }
            });
        }
        need_location = true;
        _initLocation();
        _initImagePicker(rootView);
        _initVoice(rootView);
    }

    @Override
    public void onLocationUpdate(String lat, String lon, String addr) {
        // The view is looked up again on each update, and the text is set even when the fragment
        // is detached; only the toast is guarded.
        txtLocation = (TextView) rootView.findViewById(R.id.txtLocation);
        txtLocation.setText(addr);
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "定位成功", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hook checked first in `saveVisit`; a subclass returns true to abort saving.
     */
    public boolean stopSave() {
        return false;
    }

    private void saveVisit() {
        if (stopSave()) {
            return;
        }
        // The summary is not trimmed, so whitespace alone passes the empty check.
        recard = editVisitRecard.getText().toString();
        if (recard.length() == 0) {
            Toast.makeText(getActivity(), "请输入拜访小结", Toast.LENGTH_SHORT).show();
            return;
        }
        //photo
        List<ImagePickerItem> list = _adapter.getPaths();
        photo = "";
        if (list != null && list.size() > 0) {
            for (ImagePickerItem item : list) {
                photo = photo + item.getPath() + ",";
            }
            // Joins photo paths with commas and strips the last one, e.g. "a.jpg,b.jpg"; with no
            // photos the value is "".
            photo = photo.substring(0, photo.length() - 1);
        }
        String visitPosition = txtLocation.getText().toString().trim();
        // Text containing "定位", such as the "定位..." placeholder, counts as no location yet.
        if (need_location && (MyStringUtils.isEmpty(visitPosition) || visitPosition.contains("定位"))) {
            Toast.makeText(getActivity(), "暂无定位信息，无法保存，请检查定位是否开启。", Toast.LENGTH_SHORT).show();
            return;
        }
        if (lat == null || lon == null) {
            Toast.makeText(getActivity(), "请先定位成功（检查定位是否开启）", Toast.LENGTH_SHORT).show();
            return;
        }
        String visitCoordinate = lon + "," + lat;
        // The complaint requirement is checked only after the summary and location checks pass.
        if (comBean == null && !ishide) {
            Toast.makeText(getActivity(), "请选择客户投诉", Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject json = new JSONObject();
        try {
            for (String k : map.keySet()) {
                json.put(k, map.get(k));
            }
            // `key_id` and `id` are put after the map, so they overwrite any map entry with the
            // same key.
            json.put(key_id, id);
            json.put("visitTip", recard);
            if (voiceUrl != null && voiceUrl.length() > 0) {
                json.put("visitVoice", voiceUrl);
                json.put("visitVoiceLength", voiceLength);
            }
            json.put("visitPhoto", photo);
            json.put("visitPosition", visitPosition);
            json.put("visitCoordinate", visitCoordinate);
            json.put("visitTimes", StringUtils.isEmpty(visitTimes) ? 0 : Integer.parseInt(visitTimes) + 1);
            // The disable flag and approver are sent only when disabling was chosen, and the
            // approver then comes from the selection result.
            if ("1".equals(isEnabled)) {
                json.put("isEnable", isEnabled);
                json.put("approver", approver);
            }
            User user = UserSingle.getInstance().getUser(getActivity());
            // The complaint is nested as its own object and tagged with the current user's login
            // name.
            if (comBean != null) {
                JSONObject jsonComplaint = new JSONObject();
                jsonComplaint.put("kjTerminalNode", comBean.getKjTerminalNode());
                jsonComplaint.put("compType", "" + comBean.getCompType());
                jsonComplaint.put("compContext", comBean.getCompContext());
                jsonComplaint.put("matchEq", comBean.getMatchEq());
                jsonComplaint.put("certificateNo", comBean.getCertificateNo());
                jsonComplaint.put("barCode", comBean.getBarCode());
                jsonComplaint.put("compPhotos", comBean.getCompPhotos());
                jsonComplaint.put("loginName", user.getLoginName());
                json.put("complaint", jsonComplaint);
            }
            JSONObject jsonObj = MyHttpUtil.getJsonObjWithLogin(getActivity(), json);
            dialog = ProgressUtil.createDialog(getActivity(), "正在连接");
            dialog.show();
            DataManager dataManager = new DataManager(getContext());
            dataManager.loadPostJsonInfoWithJson(url, jsonObj.toString()).subscribe(
                    new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String res) {
                            dialog.dismiss();
                            Gson gson = new Gson();
                            BaseResponse baseResponse = gson.fromJson(res, BaseResponse.class);
                            if (getActivity() == null) {
                                return;
                            }
                            if (baseResponse.getStatus() == 0) {
                                // After a disable request, the success toast names the chosen
                                // approver; either way the screen closes.
                                if (isDisabledTerminal && "1".equals(isEnabled)) {
                                    Toast.makeText(getActivity(), "上传成功，已提交给" + approverName + "审核。", Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(getActivity(), "上传成功", Toast.LENGTH_LONG).show();
                                }
                                getActivity().finish();
                            } else {
                                Toast.makeText(getActivity(), baseResponse.getMsg(), Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dialog.dismiss();
                            // The dialog is closed and a generic server-error message is shown;
                            // the form stays open for another try.
                            Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_LONG).show();
                        }
                    }
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnUpdateLocation:
                // With no photos, `photo_type` is reset so relocation is allowed; when photos
                // exist and `photo_type` is 1, the tap does nothing.
                if (_adapter.getPaths().size() == 0) {
                    photo_type = -1;
                }
                if (photo_type == 1) {
                } else {
                    txtLocation.setText("定位...");
                    need_location = true;
                    mLocationClient.start();
                    // Coordinates become "" rather than null, so `saveVisit`'s null test does not
                    // catch them; the "定位..." text check is what blocks saving until the new fix
                    // arrives.
                    lon = "";
                    lat = "";
                }
                break;
            case R.id.btnSubmit:
                // With disabling chosen, saving waits for an approver; `saveVisit` then runs from
                // `onActivityResult` instead of here.
                if (isDisabledTerminal && "1".equals(isEnabled)) {
                    startActivityForResult(new Intent(getActivity(), SelectTerminalApproverActivity.class)
                            .putExtra("kjTerminalNode", TerminalVisitFragActivity.terminal.getId()), REQUEST_CODE_APPROVER);
                } else {
                    saveVisit();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed selection saves; a cancelled selection leaves the form unsent and the
        // approver fields unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_APPROVER:
                    // The selection result is read from the `ModelSingle` holder rather than the
                    // returned Intent, and is cast to `Distributor`.
                    Distributor joiner = (Distributor) ModelSingle.getInstance().getModel();
                    approver = joiner.personAccount;
                    approverName = joiner.personName;
                    saveVisit();
                    break;
            }
        }
    }
}
