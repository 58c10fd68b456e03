/*
 * Standalone visit-summary form that posts summary text, optional photos, voice fields and
 * location for the host's terminal. Address updates from the base location handling are written
 * into txtLocation. The two location buttons reset that text and restart the location client.
 * save() requires a terminal build id, a non-empty summary and both coordinates. On success it
 * finishes the host activity, which ends the whole visit screen.
 */
package com.norlania.marketing.terminal_dealer.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.norlania.marketing.R;
import com.norlania.marketing.fragment.BaseFragment;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.ImagePickerItem;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.terminal_dealer.TerminalVisitFragActivity;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TerFrag6Recard_back extends BaseFragment implements View.OnClickListener {
    private View rootView;
    private TerminalVisitFragActivity parentActivity;
    private EditText editVisitRecard;
    private TextView btnSubmit;
    /**
     * Both hold the values save assembled last; photo is reset at the start of every save.
     */
    private String recard = "";
    private String photo = "";
    private TextView txtLocation;
    private TextView btnUpdateLocation;
    private ImageView btnLocation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parentActivity = (TerminalVisitFragActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates and binds only once; later calls reuse the cached tree after detaching it from
        // any old parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_terminal_visit_recard, null);
            initView();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void initView() {
        btnSubmit = rootView.findViewById(R.id.btnSubmit);
        txtLocation=rootView.findViewById(R.id.txtLocation);
        btnUpdateLocation=rootView.findViewById(R.id.btnUpdateLocation);
        editVisitRecard = rootView.findViewById(R.id.editVisitRecard);
        btnLocation=rootView.findViewById(R.id.btnLocation);
        btnLocation.setOnClickListener(this);
        btnUpdateLocation.setOnClickListener(this);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
        need_location = true;
        _initLocation();
        _initImagePicker(rootView);
        _initVoice(rootView);
    }

    @Override
    public void onLocationUpdate(String longitude, String latitude, String addr) {
        // The base handling runs first, then the address is shown; this text is what save sends as
        // visitPosition.
        super.onLocationUpdate(longitude, latitude, addr);
        txtLocation.setText(addr);
        Toast.makeText(getActivity(),"定位成功",Toast.LENGTH_SHORT).show();
    }

    private void save() {
        // Checked before anything else, so without a build id no other field is validated.
        if (parentActivity.terminalBuildId == null || parentActivity.terminalBuildId.equals("")) {
            Toast.makeText(parentActivity, "请先完成终端建设", Toast.LENGTH_SHORT).show();
            return;
        }
        // Not trimmed, so only a truly empty summary is rejected.
        recard = editVisitRecard.getText().toString();
        if (recard.length() == 0) {
            Toast.makeText(parentActivity, "请输入拜访小结", Toast.LENGTH_SHORT).show();
            return;
        }
        List<ImagePickerItem> paths = _adapter.getPaths();
        // Photos are optional. With none, photo is sent as "".
        photo = "";
        if (paths != null && paths.size() > 0) {
            for (ImagePickerItem item : paths) {
                photo = photo + item.getPath() + ",";
            }
            // Runs only inside the non-empty branch: two paths p1 and p2 become "p1,p2", and no
            // photos leaves "".
            photo = photo.substring(0, photo.length() - 1);
        }
        // Sent as whatever txtLocation shows, which is the placeholder text while a restart from
        // onClick is pending.
        String pos = txtLocation.getText().toString().trim();
        // Only the coordinates are required; an empty address text is not checked.
        if (lat == null || lon == null) {
            Toast.makeText(parentActivity, "请先定位成功（检查定位是否开启）", Toast.LENGTH_SHORT).show();
            return;
        }
        // Longitude comes first: lon 116.4 and lat 39.9 give "116.4,39.9".
        String coordinate = lon + "," + lat;

        //添加参数
        JSONObject params = new JSONObject();
        try {
            params.put("kjTerminalNode", TerminalVisitFragActivity.terminal.getId());
            // Sends the same build id that the first check in save required.
            params.put("kjTerminalBuild", parentActivity.terminalBuildId);
            params.put("visitTip", recard);
            params.put("visitVoice", voiceUrl);
            params.put("visitVoiceLength", voiceLength);
            params.put("visitPhoto", photo);
            params.put("visitPosition", pos);
            params.put("visitCoordinate", coordinate);

            // A final local, so the anonymous callbacks can dismiss it.
            final Dialog dialog = ProgressUtil.createDialog(parentActivity, "正在连接");
            dialog.show();
            params = MyHttpUtil.getJsonObjWithLogin(getActivity(), params);
            DataManager dataManager = new DataManager(getActivity());
            dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/terminal/visitTipSave",
                    params.toString()
            ).subscribe(new HttpSubscriber<String>() {

                @Override
                public void onNext(String result) {
                    dialog.dismiss();
                    Gson gson = new Gson();
                    BaseResponse response = gson.fromJson(result, BaseResponse.class);

                    // Both branches toast the server message; only status 0 finishes the host
                    // activity, and a failure leaves the form for a retry.
                    if (response.getStatus() == 0) {
                        Toast.makeText(parentActivity, response.getMsg() + "", Toast.LENGTH_SHORT).show();
                        parentActivity.finish();
                    } else {
                        Toast.makeText(parentActivity, response.getMsg() + "", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    dialog.dismiss();
                    super.onError(e);
                    // On a transport failure a generic error string is shown and nothing is
                    // cleared.
                    Toast.makeText(parentActivity, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // The location icon and the update-location button are handled here. Either shows a
        // placeholder and restarts the location client until a new address arrives.
        if(v.getId()==R.id.btnLocation || v.getId()==R.id.btnUpdateLocation){
            txtLocation.setText("定位...");
            need_location = true;
            mLocationClient.start();
        }
    }
}
