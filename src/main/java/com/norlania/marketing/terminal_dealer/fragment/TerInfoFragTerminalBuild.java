/*
 * Shows the latest build record of one terminal (decoration and poster status, code, photos)
 * together with sales figures, and can post a pass or fail check result for that record. onCreate
 * takes the terminal from the hosting TerminalPointInfoFragActivity. The first onCreateView
 * inflates the layout and runs initView, which binds the widgets, keeps checkResult in step with
 * the radio choice and calls load. load requests the last record, fills the text views, stores the
 * record in terminalBuildInfo and then builds the two photo grids from the stored photo strings.
 * saveBuildCheck depends on that stored record and sends its id, the terminal id and checkResult.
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
import com.norlania.marketing.terminal_dealer.TerminalPointInfoFragActivity;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.widget.MyRadioButton;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class TerInfoFragTerminalBuild extends Fragment implements View.OnClickListener {
    private View rootView;
    private RadioGroup radiogroup;
    private MyRadioButton radio_fail;
    private MyRadioButton radio_pass;
    private TextView txtUpdateDate;
    private TextView txtDecorateState;
    private TextView txtDecorateNumber;
    private TextView txtPosterState;  // 宣传画
    private TextView txtSalesVolume;
    private TextView txtSalesCore;
    private TextView txtCountCore;
    private TextView txtCheckDate;
    private TextView btnSubmit;
    private TerminalPointInfoFragActivity parentActivity;
    private Terminal mTerminal;
    /**
     * Null until load receives data; saveBuildCheck refuses to send anything while it is null.
     */
    private TerminalBuildInfoResponse.TerminalBuildInfo terminalBuildInfo;
    /**
     * "1" after choosing fail, "0" after choosing pass, and null until either radio button has
     * been checked.
     */
    private String checkResult;
    /**
     * This and posterPhoto hold comma-separated photo paths from the record; initGridPicker reads
     * both, so they must be set before it runs.
     */
    private String shopInvitPhoto;
    private String invitStatus;
    private String invitCode;
    private String posterPhoto;
    private String posterStatus;
    private String createTime;
    private String createDate;
    private String updateTime;
    private String updateDate;
    private CheckBox check_pass;
    private CheckBox check_notPass;
    private String terminalStatus;
    /**
     * Progress dialog for the save request, dismissed in both its success and its error callback.
     */
    private Dialog dialog;
    private GridView imageGrid0;
    /**
     * Backs the images0 grid with shop photos; adapter1 below backs images1 with poster photos.
     */
    public ImagePickerAdapter<String> adapter0;
    private GridView imageGrid1;
    public ImagePickerAdapter<String> adapter1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        parentActivity = (TerminalPointInfoFragActivity) getActivity();
        // Snapshot of the activity's terminal; load calls getId on it directly, so the host must
        // set mTerminal before this fragment is created.
        mTerminal = parentActivity.mTerminal;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating, binding and the network load run once per fragment instance; later calls
        // reuse the cached view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_terminal_check_terminal_build, null);
            initView();
        }

        // Detaches the cached view from any earlier parent, since a view can be attached to only
        // one parent at a time.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        // Runs on every call, so the approval section and the submit button are hidden whenever
        // this view is returned.
        rootView.findViewById(R.id.layout_approve).setVisibility(View.GONE);
        rootView.findViewById(R.id.btnSubmit).setVisibility(View.GONE);

        return rootView;
    }

    /**
     * Posts {"id": terminal id}, passed through MyHttpUtil.getJsonObjWithLogin, and fills the view
     * from the reply. The reply string is parsed twice: first as BaseResponse to read the status,
     * then, only for status 0, as TerminalBuildInfoResponse to get the data.
     */
    private void load() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", mTerminal.getId());
            JSONObject json = MyHttpUtil.getJsonObjWithLogin(getActivity(), jsonObject);
            DataManager dataManager = new DataManager(getActivity());

            String url = "https://api.example/prod-api/app/api/terminal/build/getLastRecord";
            dataManager.loadPostJsonInfoWithJson(url, json.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    // The reply can arrive after the fragment has left its activity; returning
                    // early avoids touching views or making a toast without a context.
                    if (getActivity() == null) {
                        return;
                    }
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        TerminalBuildInfoResponse terminalBuildResponse = new Gson().fromJson(s, TerminalBuildInfoResponse.class);
                        // A status 0 reply without data changes nothing, so terminalBuildInfo
                        // stays null and the photo grids are never built.
                        if (terminalBuildResponse.getData() != null) {
                            terminalBuildInfo = terminalBuildResponse.getData();
                            shopInvitPhoto = terminalBuildResponse.getData().getShopInvitPhoto();
                            invitStatus = terminalBuildResponse.getData().getInvitStatus();
                            txtDecorateState.setText(invitStatus);
                            invitCode = terminalBuildResponse.getData().getInvitCode();
                            txtDecorateNumber.setText(invitCode);
                            posterPhoto = terminalBuildResponse.getData().getPosterPhoto();
                            posterStatus = terminalBuildResponse.getData().getPosterStatus();
                            txtPosterState.setText(posterStatus);
                            // These three figures come from the activity, not from the reply; "0"
                            // and "--" are passed to StringUtil.isNull as the fallback texts.
                            txtSalesVolume.setText(StringUtil.isNull(parentActivity.salesCurrent, "0"));
                            txtSalesCore.setText(StringUtil.isNull(parentActivity.salesCore, "--"));
                            txtCountCore.setText(StringUtil.isNull(parentActivity.countCore, "--"));
                            terminalStatus = terminalBuildResponse.getData().getTerminalStatus();
                            txtUpdateDate.setText(MyStringUtils.isNull(terminalBuildResponse.getData().getUpdateTime(), ""));
                            // Filled from StringUtil.getDateFormat with this pattern, not from a
                            // field of the record.
                            txtCheckDate.setText(StringUtil.getDateFormat("yyyy-MM-dd HH:mm:ss"));
                            // Must follow the assignments above, because the grids are built from
                            // shopInvitPhoto and posterPhoto.
                            initGridPicker();
                        }
                    } else {
                        // For a non-zero status the server message is shown; appending "" turns a
                        // null message into the text "null".
                        Toast.makeText(getActivity(), baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (getActivity() == null) {
                        return;
                    }
                    // A failed request shows the error_500 string resource, again only while the
                    // fragment is attached.
                    Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            // If building the request throws, the exception is only printed and no request is
            // sent.
            e.printStackTrace();
        }
    }

    private void initView() {
        radiogroup = rootView.findViewById(R.id.radiogroup);
        radio_fail = rootView.findViewById(R.id.radio_fail);
        radio_pass = rootView.findViewById(R.id.radio_pass);
        txtUpdateDate = rootView.findViewById(R.id.txtUpdateDate);
        txtDecorateState = rootView.findViewById(R.id.txtDecorateState);
        txtDecorateNumber = rootView.findViewById(R.id.txtDecorateNumber);
        txtPosterState = rootView.findViewById(R.id.txtPosterState);
        txtSalesVolume = rootView.findViewById(R.id.txtSalesVolume);
        txtSalesCore = rootView.findViewById(R.id.txtTtxtsalesvolume);
        txtCountCore = rootView.findViewById(R.id.txtsalesNumber);
        txtCheckDate = rootView.findViewById(R.id.txtCheckDate);
        btnSubmit = rootView.findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(this);

        // Keeps checkResult in step with the selection; for example, checking radio_fail sets it
        // to "1".
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_fail) {
                    checkResult = "1";
                } else if (checkedId == R.id.radio_pass) {
                    checkResult = "0";
                } else {
                    // Reached for an id that matches neither button, such as -1 after the
                    // selection is cleared; checkResult then keeps its previous value and a toast
                    // prompts for a result.
                    Toast.makeText(parentActivity, "请选择检核结果", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Called after all views are bound, because the reply writes into them.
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
     * Posts the check result for the loaded build record: kjTerminalVisitTip carries the record
     * id, kjTerminalNode the terminal id and checkResult the chosen value.
     */
    private void saveBuildCheck() {
        // Without a loaded record there is no id to check against, so a toast explains this and
        // nothing is sent.
        if (terminalBuildInfo == null) {
            Toast.makeText(parentActivity, "暂无终端建设信息，无法进行检核。", Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("kjTerminalVisitTip", terminalBuildInfo.getId());
            jsonObject.put("kjTerminalNode", parentActivity.mTerminal.getId());
            jsonObject.put("checkResult", checkResult);
            JSONObject json = MyHttpUtil.getJsonObjWithLogin(getActivity(), jsonObject);

            // Shown before the request starts; each callback below dismisses it, so the screen is
            // not left blocked after either success or failure.
            dialog = ProgressUtil.createDialog(getActivity(), "保存中...");
            dialog.show();

            DataManager dataManager = new DataManager(getActivity());
            String url = "https://api.example/prod-api/app/api/terminal/saveTerminaCheckBuild";
            dataManager.loadPostJsonInfoWithJson(url, json.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog.dismiss();
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    // Success and failure look the same to the user: both show the server message,
                    // with a null message rendered as "null".
                    if (baseResponse.getStatus() == 0) {
                        Toast.makeText(getActivity(), baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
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
     * Builds two view-only grids, images0 for shop photos and images1 for poster photos, then
     * fills them from the comma-separated path strings. New adapters are created on every call.
     */
    private void initGridPicker() {
        imageGrid0 = (GridView) rootView.findViewById(R.id.images0);
        adapter0 = new ImagePickerAdapter<>(getActivity());
        // Adding and deleting are switched off, so the grid only displays images and opens them.
        adapter0.setAddAble(false);
        adapter0.setDeleteAble(false);
        imageGrid0.setAdapter(adapter0);
        imageGrid0.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Copies every path into a new ArrayList for the intent extra; the whole list is
                // sent no matter which position was tapped.
                ArrayList<String> paths = new ArrayList<>();
                for (String p : adapter0.getPaths()) {
                    paths.add(p);
                }
                startActivity(new Intent(getActivity(), ImageDisplayActivity.class)
                        .putStringArrayListExtra("images", paths));
            }
        });

        imageGrid1 = (GridView) rootView.findViewById(R.id.images1);
        adapter1 = new ImagePickerAdapter<>(getActivity());
        adapter1.setAddAble(false);
        adapter1.setDeleteAble(false);
        imageGrid1.setAdapter(adapter1);
        imageGrid1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<String> paths = new ArrayList<>();
                for (String p : adapter1.getPaths()) {
                    paths.add(p);
                }
                startActivity(new Intent(getActivity(), ImageDisplayActivity.class)
                        .putStringArrayListExtra("images", paths));
            }
        });

        // Split example: "a.jpg,b.jpg" gives two paths; "a.jpg," gives one, since trailing empty
        // parts are dropped; "," gives an empty array, which the length check skips without
        // notifying the adapter.
        if (shopInvitPhoto != null && shopInvitPhoto.length() > 0) {
            String[] paths0 = shopInvitPhoto.split(",");
            if (paths0 != null && paths0.length > 0) {
                for (String p : paths0) {
                    adapter0.getPaths().add(p);
                }
                adapter0.notifyDataSetChanged();
            }
        }
        // Poster photos get the same handling and go to the second grid.
        if (posterPhoto != null && posterPhoto.length() > 0) {
            String[] paths = posterPhoto.split(",");
            if (paths != null && paths.length > 0) {
                for (String p : paths) {
                    adapter1.getPaths().add(p);
                }
                adapter1.notifyDataSetChanged();
            }
        }
    }
}
