/*
 * Shows the latest construction record of one terminal as a read-only page, and can post a pass or
 * fail check result for it. A Terminal is parsed from the JSON argument in onCreate. The first
 * onCreateView inflates the layout and calls initView, which calls load. The load callback fills
 * the text fields, keeps the photo strings and terminalBuildInfo, and then calls initGridPicker to
 * build the two photo grids. saveBuildCheck needs terminalBuildInfo from that callback and the
 * checkResult set by the radio group.
 */
package com.norlania.marketing.newcode.terminal;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bigtotoro.ImageDisplayActivity;
import com.bigtotoro.image_picker.ImagePickerAdapter;
import com.bigtotoro.util.ProgressUtil;
import com.bigtotoro.util.StringUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.Terminal;
import com.norlania.marketing.models.TerminalBuildInfoResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.widget.MyRadioButton;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 终端建设检核页
 */

public class TerminalBuildFragment extends Fragment implements View.OnClickListener {

    /**
     * Grid and adapter for the comma-separated shop photo paths. initGridPicker builds them only
     * after load has stored shopInvitPhoto.
     */
    private GridView imageGrid0;
    public ImagePickerAdapter<String> adapter0;
    /**
     * Grid and adapter for the poster photo paths, taken from posterPhoto.
     */
    private GridView imageGrid1;
    public ImagePickerAdapter<String> adapter1;

    private RadioGroup radiogroup;
    private MyRadioButton radio_pass,radio_fail;
    private TextView txtDecorateState,txtDecorateNumber,txtPosterState,txtSalesVolume,txtSalesCore,txtCountCore,txtUpdateDate,txtCheckDate;
    private TextView btnSubmit;

    /**
     * Inflated once and kept, so the same view is returned on every later onCreateView.
     */
    private View rootView;

    private Dialog dialog;

    private Terminal mTerminal;

    private String updateTime;

    private String updateDate;

    private String invitStatus;
    private String shopInvitPhoto;
    private String invitCode;
    private String posterPhoto;
    private String posterStatus;
    private String terminalStatus;

    /**
     * Set by the radio group listener: "1" for radio_fail and "0" for radio_pass. It stays null
     * until a choice is made.
     */
    private String checkResult;
    private CheckBox check_pass,check_notPass;

    private String createTime;

    private String createDate;


    /**
     * Stays null until load gets a success response with a data object. saveBuildCheck refuses to
     * submit while it is null.
     */
    private TerminalBuildInfoResponse.TerminalBuildInfo terminalBuildInfo;

    /**
     * Puts the terminal JSON under "data", which onCreate parses, and the check state under "pos".
     * Create the fragment through this method, because onCreate reads getArguments() without a
     * null check.
     */
    public static TerminalBuildFragment getNewInstance(String response,String managerCheckState){
        TerminalBuildFragment fragment = new TerminalBuildFragment();
        Bundle data = new Bundle();
        data.putString("data", response);
        data.putString("pos", managerCheckState);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if the "data" argument is missing, since toString() is called on the result of
        // get().
        String terminal = getArguments().get("data").toString();
        mTerminal = GsonUtils.fromJson(terminal,Terminal.class);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflating and initView run only on the first call, so load sends one request per
        // fragment instance, not one per view recreation.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_terminal_check_terminal_build, null);
            initView();
        }
        // A cached view may still be attached to the container from an earlier pass. Android
        // refuses to add a view that already has a parent, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // The approval area and the submit button are hidden every time the view is returned, so
        // the page as laid out here only displays data.
        rootView.findViewById(R.id.layout_approve).setVisibility(View.GONE);
        rootView.findViewById(R.id.btnSubmit).setVisibility(View.GONE);

        return rootView;
    }

    /**
     * Requests the last construction record for mTerminal's id. The body is the id object passed
     * through MyHttpUtil.getJsonObjWithLogin.
     */
    private void load() {
        JSONObject object = new JSONObject();
        try {
            object.put("id",mTerminal.getId());
            JSONObject json = MyHttpUtil.getJsonObjWithLogin(getActivity(),object);
            new DataManager(getActivity()).loadPostJsonInfoWithJson
                    ("https://api.example/prod-api/app/api/terminal/build/getLastRecord",json.toString())
                    .subscribe(new HttpSubscriber<String>() {

                        @Override
                        public void onNext(String json) {
                            // The response can arrive after the fragment has left its activity.
                            // Returning early avoids building toasts and views without a context.
                            if (getActivity() == null) {
                                return;
                            }
                            BaseResponse base = new Gson().fromJson(json, BaseResponse.class);
                            // Status 0 means success; any other status shows the server's message.
                            // The + "" turns a null message into the text "null" rather than
                            // passing null.
                            if (base.getStatus() == 0) {
                                TerminalBuildInfoResponse response = new Gson().fromJson(json, TerminalBuildInfoResponse.class);
                                // When data is null nothing is filled in, no grids are built, and
                                // terminalBuildInfo keeps its earlier value.
                                if (response.getData() != null) {
                                    terminalBuildInfo = response.getData();
                                    shopInvitPhoto = response.getData().getShopInvitPhoto();
                                    invitStatus = response.getData().getInvitStatus();
                                    txtDecorateState.setText(invitStatus);
                                    invitCode = response.getData().getInvitCode();
                                    txtDecorateNumber.setText(invitCode);
                                    posterPhoto = response.getData().getPosterPhoto();
                                    posterStatus = response.getData().getPosterStatus();
                                    txtPosterState.setText(posterStatus);
                                    // The sales figures come from the Terminal passed in, not from
                                    // this response. A missing volume shows "0" and missing scores
                                    // show "--".
                                    txtSalesVolume.setText(StringUtil.isNull(mTerminal.getSalesVolume(), "0"));
                                    txtSalesCore.setText(StringUtil.isNull(mTerminal.getSalesCore(),"--"));
                                    txtCountCore.setText(StringUtil.isNull(mTerminal.getCountCore(),"--"));

                                    terminalStatus = response.getData().getTerminalStatus();
                                    txtUpdateDate.setText(MyStringUtils.isNull(response.getData().getUpdateTime(), ""));
                                    // The check date is a formatted timestamp from StringUtil with
                                    // the given pattern, not a value from the server.
                                    txtCheckDate.setText(StringUtil.getDateFormat("yyyy-MM-dd HH:mm:ss"));
                                    // Called here because the grids read shopInvitPhoto and
                                    // posterPhoto, which are only known once this response is
                                    // parsed.
                                    initGridPicker();
                                }
                            } else {
                                Toast.makeText(getActivity(), base.getMsg() + "", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (getActivity() == null) {
                                return;
                            }
                            Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        radiogroup = (RadioGroup)rootView.findViewById(R.id.radiogroup);

        radio_fail = (MyRadioButton)rootView.findViewById(R.id.radio_fail);
        radio_pass = (MyRadioButton)rootView.findViewById(R.id.radio_pass);

        txtUpdateDate = (TextView)rootView.findViewById(R.id.txtUpdateDate);
        txtDecorateState = (TextView)rootView.findViewById(R.id.txtDecorateState);
        txtDecorateNumber = (TextView)rootView.findViewById(R.id.txtDecorateNumber);
        txtPosterState=(TextView)rootView.findViewById(R.id.txtPosterState);
        txtSalesVolume=(TextView)rootView.findViewById(R.id.txtSalesVolume);
        txtSalesCore =(TextView)rootView.findViewById(R.id.txtTtxtsalesvolume);
        txtCountCore=(TextView)rootView.findViewById(R.id.txtsalesNumber);
        txtCheckDate = (TextView)rootView.findViewById(R.id.txtCheckDate);

        btnSubmit = (TextView)rootView.findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(this);
        // Any checked id other than the two buttons, such as the -1 reported when the group is
        // cleared, leaves checkResult unchanged and shows a prompt to choose a result.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(i == R.id.radio_fail){
                    checkResult = "1";
                }else if(i == R.id.radio_pass){
                    checkResult = "0";
                }else {
                    Toast.makeText(getActivity(),"请选择检核结果",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Runs last, so every field that the load callback writes to is already bound.
        load();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                saveBuildCheck();
                break;
        }
    }

    /**
     * Posts the check for the loaded record (terminalBuildInfo id) and the terminal (mTerminal
     * id).
     */
    private void saveBuildCheck() {
        if(terminalBuildInfo == null){
            Toast.makeText(getActivity(),"暂无终端建设信息，无法进行检核。",Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("kjTerminalVisitTip",terminalBuildInfo.getId());
            object.put("kjTerminalNode",mTerminal.getId());
            // If no radio choice was made, checkResult is null, and org.json's put removes the key
            // rather than storing null, so the field is left out of the request.
            object.put("checkResult",checkResult);

            JSONObject json = MyHttpUtil.getJsonObjWithLogin(getActivity(),object);
            // The progress dialog is shown before the request and dismissed in both onNext and
            // onError. Its reference is kept in a field so the callbacks can reach it.
            dialog = ProgressUtil.createDialog(getActivity(), "保存中...");
            dialog.show();
            new DataManager(getActivity()).loadPostJsonInfoWithJson
                    ("https://api.example/prod-api/app/api/terminal/saveTerminaCheckBuild",json.toString())
                    .subscribe(new HttpSubscriber<String>() {

                        @Override
                        public void onNext(String json) {
                            dialog.dismiss();
                            BaseResponse base = new Gson().fromJson(json, BaseResponse.class);
                            // Success and failure both show only the server's message. No page
                            // state changes either way.
                            if (base.getStatus() == 0) {
                                Toast.makeText(getActivity(), base.getMsg() + "", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getActivity(), base.getMsg()+"", Toast.LENGTH_SHORT).show();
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

    /**
     * Each call creates fresh adapters, so paths from an earlier call are not carried over. Both
     * grids have adding and deleting turned off, which makes them viewers only.
     */
    private void initGridPicker() {
        imageGrid0 = (GridView) rootView.findViewById(R.id.images0);
        adapter0 = new ImagePickerAdapter<>(getActivity());
        adapter0.setAddAble(false);
        adapter0.setDeleteAble(false);
        imageGrid0.setAdapter(adapter0);

        imageGrid0.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The paths are copied into an ArrayList because putStringArrayListExtra takes
                // that type. The tapped position is ignored, so the whole list is sent every time.
                ArrayList<String> images = new ArrayList<>();
                for (String string : adapter0.getPaths()) {
                    images.add(string);
                }
                startActivity(new Intent(getActivity(), ImageDisplayActivity.class)
                        .putStringArrayListExtra("images",
                                images));
            }
        });

        imageGrid1 = (GridView) rootView.findViewById(R.id.images1);
        adapter1 = new ImagePickerAdapter<>(getActivity());
        adapter1.setAddAble(false);
        adapter1.setDeleteAble(false);
        imageGrid1.setAdapter(adapter1);
        imageGrid1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ArrayList<String> images = new ArrayList<>();
                for (String string : adapter1.getPaths()) {
                    images.add(string);
                }
                startActivity(new Intent(getActivity(), ImageDisplayActivity.class)
                        .putStringArrayListExtra("images",
                                images));
            }
        });

        // The photo field holds paths separated by commas. For example, "a.jpg,b.jpg" gives two
        // grid entries, and "a.jpg," gives one, because split drops trailing empty strings.
        if(shopInvitPhoto != null
                && shopInvitPhoto.length() > 0){
            String[]mImages = shopInvitPhoto.split(",");
            // split never returns null, and on a non-empty string it yields at least one element,
            // so this check always passes here.
            if(mImages != null && mImages.length > 0){
                for(String image : mImages){
                    adapter0.getPaths().add(image);
                }
                // The adapter is refreshed once after all paths are added, not once per path.
                adapter0.notifyDataSetChanged();
            }
        }
        // Same parsing as the shop photos, but it fills the poster grid from posterPhoto.
        if(posterPhoto != null
                && posterPhoto.length() > 0){
            String[]mImages = posterPhoto.split(",");
            if(mImages != null && mImages.length > 0){
                for(String image : mImages){
                    adapter1.getPaths().add(image);
                }
                adapter1.notifyDataSetChanged();
            }
        }
    }

}
