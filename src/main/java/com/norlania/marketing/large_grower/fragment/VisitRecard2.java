/*
 * Collects a large-grower visit record and posts it as JSON to the save endpoint. onCreateView
 * reads the grower id, the grower model and the review status from the host
 * LargeGrowerVisitActivity, builds the form once and registers for complaint events on EventBus.
 * Two image grids feed adapter0 (visit photos, up to five) and adapter1 (one photo with the
 * grower), and pick_index decides which grid receives each finished upload. On submit, saveVisit
 * runs a chain of guards, joins the photo paths into comma-separated strings, builds the request
 * body and finishes the activity when the server answers status 0. Location, voice and
 * photo-source state (lat, lon, address, voiceUrl, need_location) are inherited fields that this
 * fragment reads and writes.
 */
package com.norlania.marketing.large_grower.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.norlania.marketing.BaseFilterActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.eventbus.CotentMsg;
import com.norlania.marketing.fragment.BaseFragment;
import com.norlania.marketing.large_grower.LargeGrowerVisitActivity;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.ImagePickerItem;
import com.norlania.marketing.models.LargeGrower;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.terminal_dealer.TerminalCustomerComplain;
import com.norlania.marketing.terminal_dealer.TerminalVisitFragActivity;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own click listener for the submit and location-refresh buttons; every other
 * control is wired through inline listeners.
 */
public class VisitRecard2 extends BaseFragment implements View.OnClickListener {

    /**
     * Visit photo list; its paths are joined into visitPhoto on every submit.
     */
    public ImagePickerAdapter<ImagePickerItem> adapter0;
    /**
     * Holds at most one photo, and it is required only when the visit is marked valid.
     */
    public ImagePickerAdapter<ImagePickerItem> adapter1;
    public String id;
    public LinearLayout btn_complaint;
    public LinearLayout llWithFarmers;
    public LinearLayout llUpload;

    /**
     * Reset to true in every onCreateView, which hides the complaint button and skips the
     * complaint requirement in saveVisit.
     */
    public boolean ishide = true;
    /**
     * JSON key under which id is sent.
     */
    public String key_id = "id";
    /**
     * Prior visit count as decimal text; saveVisit sends it plus one, or 0 when it is null or
     * empty.
     */
    public String visitTimes;
    /**
     * Extra fields copied into the request body before the fixed keys, so a fixed key with the
     * same name wins because JSONObject.put replaces the earlier value.
     */
    public Map<String, String> map = new HashMap<String, String>();

    /**
     * Request code answered in onActivityResult with the chosen approver.
     */
    private static final int REQUEST_CODE_APPROVER = 1000;
    /**
     * Limit for the visit photo grid, also used as the upper bound for the add-cell position in
     * both grids.
     */
    private static final int IMAGE_SIZE_MAX = 5;

    private View rootView;
    private TextView txtLocation;
    private EditText editVisitRecard;
    private ImageView btnLocation;
    private TextView btnUpdateLocation;
    private GridView photoGrid;
    private GridView farmerPhotoGrid;
    /**
     * Read from the host; its validVisitNum decides whether the upload choice is offered.
     */
    private LargeGrower largeGrower;

    private RadioGroup rgValidVisit;
    private RadioGroup rgUpload;
    private TextView btnSubmit;
    private Dialog dialog;

    /**
     * "1" for a valid visit and "0" otherwise; sent as isValid.
     */
    private String isValidVisit = "0";
    /**
     * Sent as isSubmitPerformance; forced back to "0" whenever the upload section is hidden.
     */
    private String isUpload = "0";
    private String recard = "";

    /**
     * Assigned only in onActivityResult.
     */
    private String approver;
    /**
     * Starts as the host's status text and is checked for the pending-review marker before each
     * save.
     */
    private String approverName;
    /**
     * Comma-separated visit photo paths, rebuilt on each submit.
     */
    private String photo = "";
    private String farmerPhotos = "";
    private TextView tvContent;
    private TextView tvType;
    /**
     * Last complaint received over EventBus; when non-null it is nested in the request under
     * "complaint".
     */
    CotentMsg comBean;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The casts assume the host is LargeGrowerVisitActivity; any other host throws
        // ClassCastException here.
        id = ((LargeGrowerVisitActivity) getActivity()).bigFarmerId;
        largeGrower = ((LargeGrowerVisitActivity) getActivity()).mBigFarmer;
        approverName = ((LargeGrowerVisitActivity) getActivity()).status;
        ishide = true;
        // The view is inflated once and reused, so later calls only refresh the host-derived
        // fields above.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_distributor_visit_recard, null);
            btnUpdateLocation = rootView.findViewById(R.id.btnUpdateLocation);
            btn_complaint = rootView.findViewById(R.id.btn_complaint);
            if (ishide) {
                btn_complaint.setVisibility(View.GONE);
            } else {
                btn_complaint.setVisibility(View.VISIBLE);
            }
            initView();
        }
        // A cached view may still be attached to its previous container; detaching it avoids the
        // IllegalStateException Android throws when a view that already has a parent is added
        // again.
        ViewGroup group = (ViewGroup) rootView.getParent();
        if (group != null) {
            group.removeView(rootView);
        }
        // Paired with the unregister in onDestroyView, so each create/destroy cycle registers
        // once.
        EventBus.getDefault().register(VisitRecard2.this);
        return rootView;
    }

    /**
     * Delivered on the main thread because it touches views; tvContent becomes visible only once a
     * complaint arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CotentMsg comBean) {
        this.comBean = comBean;
        tvType.setText(comBean.getCompType());
        tvContent.setVisibility(View.VISIBLE);
        tvContent.setText(comBean.getCompContext());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The isRegistered guard keeps the unregister call from running when the fragment was
        // never registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }


    /**
     * Must run after onCreateView has found btnUpdateLocation and btn_complaint, because it
     * attaches listeners to both.
     */
    private void initView() {

        btnSubmit = (TextView) rootView.findViewById(R.id.btnSubmit);
        txtLocation = (TextView) rootView.findViewById(R.id.txtLocation);

        editVisitRecard = (EditText) rootView.findViewById(R.id.editVisitRecard);
        tvContent = rootView.findViewById(R.id.tvContent);
        tvType = rootView.findViewById(R.id.tvType);

        btnLocation = (ImageView) rootView.findViewById(R.id.btnLocation);

        btnLocation.setOnClickListener(this);
        btnUpdateLocation.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        // The terminal id comes from a static field on TerminalVisitFragActivity, not from this
        // fragment's grower.
        btn_complaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), TerminalCustomerComplain.class)
                        .putExtra("terminalID", TerminalVisitFragActivity.terminal.getId()));
            }
        });

        rootView.findViewById(R.id.ll_valid_visit).setVisibility(View.VISIBLE);
        llUpload = rootView.findViewById(R.id.ll_upload);
        llWithFarmers = rootView.findViewById(R.id.ll_with_farmers);
        rgValidVisit = rootView.findViewById(R.id.rgValidVisit);
        // This listener uses rgUpload and farmerPhotoGrid, which are assigned later in this method
        // and in initFarmersImagePicker; that works because it only fires on user checks after
        // setup has finished.
        rgValidVisit.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radio_is_valid) {
                isValidVisit = "1";
                llWithFarmers.setVisibility(View.VISIBLE);
                farmerPhotoGrid.setVisibility(View.VISIBLE);

                // A null count is treated as "0". Example: "2" shows the upload section; "1" hides
                // it and resets the choice to not-upload. A non-numeric value would throw
                // NumberFormatException.
                int valid = Integer.parseInt(MyStringUtils.isNull(largeGrower.getValidVisitNum(), "0"));
                if (valid >= 2) {
                    llUpload.setVisibility(View.VISIBLE);
                } else {
                    llUpload.setVisibility(View.GONE);
                    isUpload = "0";
                    rgUpload.check(R.id.radio_not_upload);
                }

            } else if (checkedId == R.id.radio_not_valid) {
                // Marking the visit invalid clears the upload choice and hides both the upload and
                // the grower-photo sections.
                isValidVisit = "0";
                isUpload = "0";
                llWithFarmers.setVisibility(View.GONE);
                farmerPhotoGrid.setVisibility(View.GONE);

                rgUpload.check(R.id.radio_not_upload);
                llUpload.setVisibility(View.GONE);
            }
        });


        rgUpload = rootView.findViewById(R.id.rgUpload);
        rgUpload.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radio_is_upload) {
                isUpload = "1";
            } else if (checkedId == R.id.radio_not_upload) {
                isUpload = "0";
            }
        });
        // Set before _initLocation so location is requested from the start.
        need_location = true;
        _initLocation();
        _initVoice(rootView);

        initFarmersImagePicker(rootView);
    }

    /**
     * Location callback; the address shown here is what saveVisit later sends as visitPosition.
     * The toast is skipped when the fragment is detached.
     */
    @Override
    public void onLocationUpdate(String province, String city, String address) {
        txtLocation = (TextView) rootView.findViewById(R.id.txtLocation);
        txtLocation.setText(address);
        if (getActivity() != null)
            Toast.makeText(getActivity(), "定位成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Always returns false, so the check in saveVisit never stops a save.
     */
    public boolean stopSave() {
        return false;
    }


    /**
     * 保存拜访记录
     */
    private void saveVisit() {
        // approverName holds the status text; when it contains the pending-review marker the
        // record is awaiting review and nothing is sent.
        if (approverName.contains("待审")) {
            Toast.makeText(getActivity(), "正在审核中请勿重复提交", Toast.LENGTH_SHORT).show();
            return;
        }
        if (stopSave()) {
            return;
        }
        recard = editVisitRecard.getText().toString();
        if (recard.length() == 0) {
            Toast.makeText(getActivity(), "请输入拜访小结", Toast.LENGTH_SHORT).show();
            return;
        }


        // Example: paths a.jpg and b.jpg become "a.jpg,b.jpg," and then lose the trailing comma;
        // an empty list leaves photo as "".
        List<ImagePickerItem> paths = adapter0.getPaths();
        photo = "";
        if (paths != null && paths.size() > 0) {
            for (ImagePickerItem item : paths) {
                photo += item.getPath() + ",";
            }
            photo = photo.substring(0, photo.length() - 1);
        }
        String localPos = txtLocation.getText().toString().trim();
        // While a refresh is running the label shows a placeholder containing "定位", so this check
        // blocks saving until onLocationUpdate writes a real address; a blank label is blocked
        // too.
        if (need_location && (MyStringUtils.isEmpty(localPos) || localPos.contains("定位"))) {
            Toast.makeText(getActivity(), "暂无定位信息，无法保存，请检查定位是否开启。", Toast.LENGTH_SHORT).show();
            return;
        }
        if (lat == null || lon == null) {
            Toast.makeText(getActivity(), "请先定位成功（检查定位是否开启）", Toast.LENGTH_SHORT).show();
            return;
        }
        // Longitude comes first, e.g. lon "116.4" and lat "39.9" give "116.4,39.9".
        String localCoordinate = lon + "," + lat;

        // Enforced only while the complaint button is shown, which requires ishide to be false.
        if (comBean == null && !ishide) {
            Toast.makeText(getActivity(), "请选择客户投诉", Toast.LENGTH_SHORT).show();
            return;
        }
        // The grower photo is collected and required only for a valid visit.
        if ("1".equals(isValidVisit)) {
            List<ImagePickerItem> farmerPaths = adapter1.getPaths();
            farmerPhotos = "";
            if (farmerPaths != null && farmerPaths.size() > 0) {
                for (ImagePickerItem item : farmerPaths) {
                    farmerPhotos += item.getPath() + ",";
                }
                farmerPhotos = farmerPhotos.substring(0, farmerPhotos.length() - 1);
            }
            if (StringUtils.isEmpty(farmerPhotos)) {
                Toast.makeText(getActivity(), "与种植大户合影不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        JSONObject jobj = new JSONObject();
        try {
            // Entries from map go in first so the fixed keys below override any that share a name.
            for (String key : map.keySet()) {
                jobj.put(key, map.get(key));
            }
            jobj.put(key_id, id);
            jobj.put("visitTip", recard);
            // Voice fields are added only when a recording URL exists.
            if (voiceUrl != null && voiceUrl.length() > 0) {
                jobj.put("visitVoice", voiceUrl);
                jobj.put("visitVoiceLength", voiceLength);
            }
            jobj.put("visitPhoto", photo);
            jobj.put("visitPosition", localPos);
            jobj.put("visitCoordinate", localCoordinate);
            // Example: visitTimes "3" sends 4; an empty value sends 0.
            jobj.put("visitTimes", (StringUtils.isEmpty(visitTimes) ? 0 : (Integer.parseInt(visitTimes) + 1)));
            jobj.put("isValid", isValidVisit);
            jobj.put("isSubmitPerformance", isUpload);
            jobj.put("bigfarmersPhoto", farmerPhotos);

            User user = UserSingle.getInstance().getUser(getActivity());
            if (comBean != null) {
                JSONObject complaint = new JSONObject();
                complaint.put("kjTerminalNode", comBean.getKjTerminalNode());
                complaint.put("compType", comBean.getCompType() + "");
                complaint.put("compContext", comBean.getCompContext());
                complaint.put("matchEq", comBean.getMatchEq());
                complaint.put("certificateNo", comBean.getCertificateNo());
                complaint.put("barCode", comBean.getBarCode());
                complaint.put("compPhotos", comBean.getCompPhotos());
                complaint.put("loginName", user.getLoginName());
                jobj.put("complaint", complaint);
            }

            // The helper's returned object replaces the body, adding login data before it is
            // serialised.
            jobj = MyHttpUtil.getJsonObjWithLogin(getActivity(), jobj);
            // The dialog is shown before the request and dismissed in both onNext and onError.
            dialog = ProgressUtil.createDialog(getActivity(), "正在连接");
            dialog.show();
            new DataManager(getContext()).loadPostJsonInfoWithJson(
                            "https://app.example/prod-api/app/api/bigfarmers/saveBigFarmersVisit2", jobj.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String jsonStr) {
                            dialog.dismiss();
                            Gson gson = new Gson();
                            BaseResponse baseResponse = gson.fromJson(jsonStr, BaseResponse.class);
                            // Only status 0 closes the screen. Any other status dismisses the
                            // dialog and shows a failure message.
                            if (baseResponse.getStatus() == 0) {
                                getActivity().finish();
                            } else {
                                Toast.makeText(getActivity(), "提交失败，请重试", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            dialog.dismiss();
                            Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            // A JSONException from any put happens before the dialog is created, so the request is
            // skipped and the user sees no message.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                saveVisit();
                break;
            case R.id.btnUpdateLocation:
                // _adapter and photo_type are inherited; an empty photo list resets photo_type to
                // -1, meaning no source chosen.
                if (_adapter.getPaths().size() == 0) {
                    photo_type = -1;
                }
                // While photo_type is 1 (offline photos), the location refresh is skipped.
                if (photo_type == 1)
                    break;
                // The placeholder makes saveVisit refuse until a new address arrives, and lon and
                // lat are cleared to wait for the new fix.
                txtLocation.setText("定位...");
                need_location = true;
                mLocationClient.start();
                lon = "";
                lat = "";
                break;

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled approver pick leaves every field
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_APPROVER:
                    // Reads the selected staff from the shared ModelSingle holder, assuming a
                    // Distributor was stored there, then saves again with approverName taken from
                    // that staff member instead of the host status.
                    Distributor staff = (Distributor) ModelSingle.getInstance().getModel();
                    approver = staff.personAccount;
                    approverName = staff.personName;
                    saveVisit();
                    break;

            }
        }
    }


    /**
     * 0 targets the visit photo grid and 1 the grower photo grid; set on every item click and read
     * in upload_success.
     */
    private int pick_index = 0;
    /**
     * -1 means no source chosen, 0 camera and 1 offline photos.
     */
    public int photo_type_farmers = -1;

    /**
     * Sets up both grids: the visit photo grid first, then the single grower photo grid.
     */
    public void initFarmersImagePicker(View view) {
        photoGrid = (GridView) view.findViewById(R.id.images);
        adapter0 = new ImagePickerAdapter<>(getActivity());
        adapter0.setMax(IMAGE_SIZE_MAX);
        adapter0.setAddAble(true);
        adapter0.setDeleteAble(true);
        photoGrid.setAdapter(adapter0);

        photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick_index = 0;
                // The cell whose position equals the photo count is the trailing add cell.
                // Example: with two photos at 0 and 1, tapping 2 opens the picker, while tapping 0
                // or 1 opens the viewer at that index.
                if (position == adapter0.getPaths().size() && position < IMAGE_SIZE_MAX) {
                    if (need_location) {
                        // Picking is blocked until the inherited address has been filled by a
                        // location fix.
                        if (MyStringUtils.isEmpty(address)) {
                            ToastUtils.showShort("暂未获取到定位信息，请稍后重试");
                            return;
                        }
                    }

                    // This grid always asks for the source; the choice is stored in
                    // photo_type_farmers, which the grower grid also reads.
                    showSelectDialog("选择图片", new String[]{"拍照", "离线照片"}, new BaseFilterActivity.CallBack() {
                        @Override
                        public void onCall(int select, String sel) {
                            if (select == 0) {
                                photo_type_farmers = 0;
                                //拍照
                                checkCameraAndPhotosPermission();
                            } else if (select == 1) {
                                photo_type_farmers = 1;
                                //离线照片
                                openLocalOutlinePick();
                            }
                        }
                    });
                } else {
                    // The viewer receives every path in the grid plus the tapped index.
                    ArrayList<String> images = new ArrayList<>();
                    for (ImagePickerItem item : adapter0.getPaths()) {
                        images.add(item.getPath());
                    }
                    startActivity(new Intent(getActivity(), ImageDisplayActivity.class)
                            .putStringArrayListExtra("images", images)
                            .putExtra("index", position));
                }
            }
        });

        farmerPhotoGrid = (GridView) view.findViewById(R.id.images_with_farmers);
        adapter1 = new ImagePickerAdapter<>(getActivity());
        // Only one grower photo can be added.
        adapter1.setMax(1);
        adapter1.setAddAble(true);
        adapter1.setDeleteAble(true);
        farmerPhotoGrid.setAdapter(adapter1);

        farmerPhotoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick_index = 1;
                if (position == adapter1.getPaths().size() && position < IMAGE_SIZE_MAX) {
                    if (need_location) {
                        if (MyStringUtils.isEmpty(address)) {
                            ToastUtils.showShort("暂未获取到定位信息，请稍后重试");
                            return;
                        }
                    }
                    // Once the grid is empty, the remembered source is cleared so the next add
                    // asks again.
                    if (adapter1.getPaths().size() == 0) {
                        photo_type_farmers = -1;
                    }

                    // After the first choice, later adds reuse the same source without showing the
                    // dialog.
                    if (photo_type_farmers == -1) {
                        showSelectDialog("选择图片", new String[]{"拍照", "离线照片"}, new BaseFilterActivity.CallBack() {
                            @Override
                            public void onCall(int select, String sel) {
                                if (select == 0) {
                                    photo_type_farmers = 0;
                                    //拍照
                                    checkCameraAndPhotosPermission();
                                } else if (select == 1) {
                                    photo_type_farmers = 1;
                                    //离线照片
                                    openLocalOutlinePick();
                                }
                            }
                        });
                    } else {
                        if (photo_type_farmers == 0) {
                            checkCameraAndPhotosPermission();
                        } else if (photo_type_farmers == 1) {
                            //离线照片
                            openLocalOutlinePick();
                        }
                    }
                } else {
                    ArrayList<String> images = new ArrayList<>();
                    for (ImagePickerItem item : adapter1.getPaths()) {
                        images.add(item.getPath());
                    }
                    startActivity(new Intent(getActivity(), ImageDisplayActivity.class)
                            .putStringArrayListExtra("images", images)
                            .putExtra("index", position));
                }
            }
        });
    }

    /**
     * Routes the uploaded file path to whichever grid was tapped last; any other pick_index value
     * adds nothing.
     */
    @Override
    public void upload_success(String filePath) {
        if (pick_index == 0) {
            ImagePickerItem item = new ImagePickerItem();
            item.setPath(filePath);
            adapter0.addPath(item);
        } else if (pick_index == 1) {
            ImagePickerItem item = new ImagePickerItem();
            item.setPath(filePath);
            adapter1.addPath(item);
        }
    }
}
