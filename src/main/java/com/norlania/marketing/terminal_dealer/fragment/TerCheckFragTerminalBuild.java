/*
 * Lets an inspector review a terminal's latest build record and submit a pass or fail result.
 * onCreate caches the host activity and its terminal, and onCreateView inflates the layout once.
 * initView binds the views and links the radio group to checkResult, then load posts the terminal
 * id to fetch the last record. On success, the record is stored and its statuses are shown, along
 * with sales figures held by the parent activity and the current time as the check date.
 * initGridPicker then shows the record's comma-separated photo URLs in two read-only grids.
 * saveBuildCheck posts the record id, terminal id and result, and it needs both a loaded record
 * and a chosen result.
 */
package com.norlania.marketing.terminal_dealer.fragment;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bigtotoro.ImageDisplayActivity;
import com.bigtotoro.image_picker.ImagePickerAdapter;
import com.bigtotoro.util.ProgressUtil;
import com.bigtotoro.util.StringUtil;
import com.google.gson.Gson;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.Terminal;
import com.norlania.marketing.models.TerminalBuildInfoResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.terminal_dealer.TerminalCheckFragActivity;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.widget.MyRadioButton;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class TerCheckFragTerminalBuild extends Fragment implements View.OnClickListener {
    private View rootView;
    private TerminalCheckFragActivity parentActivity;
    /**
     * Reference to the parent's terminal, read once in onCreate; load calls getId on it directly,
     * so it must be non-null by then.
     */
    private Terminal mTerminal;
    private RadioGroup radiogroup;
    private MyRadioButton radio_fail;
    private MyRadioButton radio_pass;
    private TextView txtUpdateDate;
    private TextView txtDecorateState;// 表面形象
    private TextView txtDecorateNumber;
    private TextView txtPosterState;// 海报情况
    private TextView txtSalesVolume;// 当月销量
    private TextView txtSalesCore;// 销量达成
    private TextView txtCountCore;//  户数达成
    private TextView txtCheckDate;//  检核日期
    private TextView btnSubmit;//  提交

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parentActivity = (TerminalCheckFragActivity) getActivity();
        mTerminal = parentActivity.mTerminal;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and loaded only once; later calls reuse rootView after detaching it
        // from any old parent, because an attached view cannot be added again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_terminal_check_terminal_build, null);
            initView();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * Builds {"id": terminal id}, passes it through MyHttpUtil.getJsonObjWithLogin to get the
     * object with login data added, and posts it; the results arrive asynchronously in the
     * HttpSubscriber callbacks.
     */
    private void load() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", mTerminal.getId());//终端id
            jsonObject = MyHttpUtil.getJsonObjWithLogin(getActivity(), jsonObject);
            new DataManager(getActivity()).loadPostJsonInfoWithJson("https://api.marketing.example/prod-api/app/api/terminal/build/getLastRecord", jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            // The reply can arrive after the fragment has left its activity; in
                            // that case the views are left untouched.
                            if (getActivity() == null) {
                                return;
                            }
                            // The body is parsed twice: first as BaseResponse to read the status,
                            // where 0 means success, then as TerminalBuildInfoResponse to read the
                            // record.
                            BaseResponse response = new Gson().fromJson(s, BaseResponse.class);
                            if (response.getStatus() == 0) {
                                TerminalBuildInfoResponse response1 = new Gson().fromJson(s, TerminalBuildInfoResponse.class);
                                // With status 0 but no data, terminalBuildInfo stays null, so
                                // submitting shows the no-build-info toast and the photo grids are
                                // never set up.
                                if (response1.getData() != null){
                                    terminalBuildInfo = response1.getData();
                                    shopInvitPhoto = response1.getData().getShopInvitPhoto();//送审图片
                                    invitStatus = response1.getData().getInvitStatus();//是否完成建设
                                    txtDecorateState.setText(invitStatus);
                                    invitCode = response1.getData().getInvitCode();
                                    txtDecorateNumber.setText(invitCode);
                                    posterPhoto = response1.getData().getPosterPhoto();
                                    posterStatus = response1.getData().getPosterStatus();//海报情况
                                    txtPosterState.setText(posterStatus);
                                    // Sales figures come from the parent activity, not from this
                                    // reply, with "0" and "--" passed as the fallbacks to
                                    // StringUtil.isNull.
                                    txtSalesVolume.setText(StringUtil.isNull(parentActivity.salesCurrent, "0"));
                                    txtSalesCore.setText(StringUtil.isNull(parentActivity.salesCore, "--"));
                                    txtCountCore.setText(StringUtil.isNull(parentActivity.countCore, "--"));
                                    terminalStatus = response1.getData().getTerminalStatus();
                                    txtUpdateDate.setText(MyStringUtils.isNull(response1.getData().getUpdateTime(),""));
                                    // The check date is the device's current time when the record
                                    // loads, formatted as year-month-day hours:minutes:seconds.
                                    txtCheckDate.setText(StringUtil.getDateFormat("yyyy-MM-dd HH:mm:ss"));
                                    // The grids are built only at this point, after shopInvitPhoto
                                    // and posterPhoto are assigned, because initGridPicker fills
                                    // the grids from those two fields.
                                    initGridPicker();
                                }
                            } else {
                                Toast.makeText(getActivity(), ""+response.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (getActivity() == null) {
                                return;
                            }
                            // Network or parse failures show the generic server-error string
                            // instead of a server message.
                            Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private String updateDate;
    private String updateTime;
    private String invitCode;
    private String invitStatus;
    private String posterPhoto;
    private String posterStatus;
    private String terminalStatus;
    /**
     * Comma-separated photo URL lists from the record; initGridPicker splits them into the two
     * grids.
     */
    private String shopInvitPhoto;
    public ImagePickerAdapter<String> adapter0;//送审图片
    public ImagePickerAdapter<String> adapter1;//海报图片
    private GridView imageGrid0;
    private GridView imageGrid1;
    private CheckBox check_pass;
    private CheckBox check_notPass;
    /**
     * "0" means pass and "1" means fail, set by the radio group; it stays null until a button is
     * checked, which blocks submitting.
     */
    private String checkResult;
    private Dialog dialog;
    private String createDate;
    private String createTime;
    /**
     * Last build record from load; its id is sent as kjTerminalVisitTip, and null means no record
     * has been loaded.
     */
    private TerminalBuildInfoResponse.TerminalBuildInfo terminalBuildInfo;

    private void initView() {
        radiogroup = rootView.findViewById(R.id.radiogroup);
        radio_fail = rootView.findViewById(R.id.radio_fail);
        radio_pass = rootView.findViewById(R.id.radio_pass);
        txtUpdateDate = rootView.findViewById(R.id.txtUpdateDate);
        txtDecorateState = rootView.findViewById(R.id.txtDecorateState);// 表面形象
        txtDecorateNumber = rootView.findViewById(R.id.txtDecorateNumber);
        txtPosterState = rootView.findViewById(R.id.txtPosterState);// 海报情况
        txtSalesVolume = rootView.findViewById(R.id.txtSalesVolume);// 当月销量
        txtSalesCore = rootView.findViewById(R.id.txtTtxtsalesvolume);// 销量达成
        txtCountCore = rootView.findViewById(R.id.txtsalesNumber);//  户数达成
        txtCheckDate = rootView.findViewById(R.id.txtCheckDate);//  检核日期
        btnSubmit = rootView.findViewById(R.id.btnSubmit);//  提交
        btnSubmit.setOnClickListener(this);
        // Maps the checked button to checkResult; any other id, such as -1 when the group is
        // cleared, shows a reminder and leaves the previous result in place.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == R.id.radio_fail) {//不通过
                    checkResult = "1";
                } else if (id == R.id.radio_pass) {//通过
                    checkResult = "0";
                } else {
                    Toast.makeText(parentActivity, "请选择检核结果", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // load is called only after every view is bound, because its callback writes into them.
        load();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnSubmit) {
            saveBuildCheck();
        }
    }

    /**
     * Checks run in order, loaded record first and chosen result second; if either is missing, a
     * toast is shown and no request is sent.
     */
    private void saveBuildCheck() {
        if (terminalBuildInfo == null) {
            Toast.makeText(parentActivity, "暂无终端建设信息，无法进行检核。", Toast.LENGTH_SHORT).show();
            return;
        }
        if (checkResult == null) {
            Toast.makeText(parentActivity, "请选择检核结果", Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("kjTerminalVisitTip", terminalBuildInfo.getId());//建设信息id
            // The terminal id is read from the activity at submit time rather than from the cached
            // mTerminal.
            jsonObject.put("kjTerminalNode", parentActivity.mTerminal.getId());//终端id
            // A result has been chosen by this point, so checkResult is always sent.
            jsonObject.put("checkResult", checkResult);//检核结果
            jsonObject = MyHttpUtil.getJsonObjWithLogin(getActivity(), jsonObject);
            // The progress dialog is dismissed in both onNext and onError, so it closes whether
            // the post succeeds or fails.
            dialog = ProgressUtil.createDialog(getActivity(),"保存中...");
            dialog.show();
            new DataManager(getActivity()).loadPostJsonInfoWithJson("https://api.marketing.example/prod-api/app/api/terminal/saveTerminaCheckBuild", jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            // The server's message is shown whatever the status; nothing else on
                            // the screen changes after saving, so a second tap posts again.
                            BaseResponse response = new Gson().fromJson(s, BaseResponse.class);
                            Toast.makeText(getActivity(), ""+response.getMsg(), Toast.LENGTH_SHORT).show();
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
     * Builds two display-only grids with adding and deleting turned off; tapping any image opens
     * ImageDisplayActivity with every path of that grid, and the tapped position is not passed.
     */
    private void initGridPicker() {
        imageGrid0 = rootView.findViewById(R.id.images0);
        adapter0 = new ImagePickerAdapter<>(getActivity());
        adapter0.setAddAble(false);
        adapter0.setDeleteAble(false);
        imageGrid0.setAdapter(adapter0);
        imageGrid0.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // putStringArrayListExtra needs an ArrayList<String>, so the adapter's paths are
                // copied into a new one.
                ArrayList<String> imgs = new ArrayList<>();
                for (String path : adapter0.getPaths()) {
                    imgs.add(path);
                }
                startActivity(new Intent(getActivity(),
                        ImageDisplayActivity.class).putStringArrayListExtra("images", imgs));
            }
        });
        imageGrid1 = rootView.findViewById(R.id.images1);
        adapter1 = new ImagePickerAdapter<>(getActivity());
        adapter1.setAddAble(false);
        adapter1.setDeleteAble(false);
        imageGrid1.setAdapter(adapter1);
        imageGrid1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<String> imgs = new ArrayList<>();
                for (String path : adapter1.getPaths()) {
                    imgs.add(path);
                }
                startActivity(new Intent(getActivity(),
                        ImageDisplayActivity.class).putStringArrayListExtra("images", imgs));
            }
        });
        //初始化两个pic
        if(shopInvitPhoto != null && shopInvitPhoto.length() > 0){
            //有数据
            String[] split1 = shopInvitPhoto.split(",");
            // Each split piece becomes one path, e.g. "a.jpg,b.jpg" adds two; Java's split drops
            // trailing empty pieces, so "a.jpg," adds only one.
            if(split1 != null && split1.length > 0){
                for (String url : split1) {
                    adapter0.getPaths().add(url);
                }
                // The paths were appended straight into the adapter's list, so the grid must be
                // told to redraw.
                adapter0.notifyDataSetChanged();
            }
        }
        // Poster photos go through the same comma split into the second grid.
        if(posterPhoto != null && posterPhoto.length() > 0){
            //有数据
            String[] split2 = posterPhoto.split(",");
            if(split2 != null && split2.length > 0){
                for (String url : split2) {
                    adapter1.getPaths().add(url);
                }
                adapter1.notifyDataSetChanged();
            }
        }
    }
}
