/*
 * Shows the basic information of one village when a new visit is added, and lets the user save the
 * village's located position. onCreate copies the village ID and dealer from the hosting
 * EmptyAreaVisitFragActivity. initView wires the buttons, runs the inherited _initLocation and
 * starts load, which fills the text views and hands the stored coordinate and position to
 * initLatLonAddress. Submit goes to saveCoordinate, which posts the inherited lon, lat and address
 * only after checkLatLonAddress passes. The navigate button calls the inherited navMap, and the
 * record buttons open list activities with the village ID.
 */
package com.norlania.marketing.empty_area.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.norlania.marketing.R;
import com.norlania.marketing.empty_area.EmptyAreaVisitFragActivity;
import com.norlania.marketing.empty_area.EmptyVillageCheckListActivity;
import com.norlania.marketing.empty_area.EmptyVillageVisitListActivity;
import com.norlania.marketing.fragment.BaseInfoFragment;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.EmptyVillageInfo;
import com.norlania.marketing.models.EmptyVillageInfoResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import org.json.JSONException;
import org.json.JSONObject;

//去新增拜访--基础信息
public class EmptyAreaVisitBasicInfoFrag extends BaseInfoFragment implements View.OnClickListener {
    private View rootView;
    private EmptyAreaVisitFragActivity parentActivity;
    private TextView txtDistributor;
    private TextView txtRegionName;
    private TextView txtBelongSalesman;
    private TextView btnNavigate;
    private ImageView btnLocation;

    private LinearLayout btn_visit_recard;
    private LinearLayout btn_check_recard;
    private TextView btnSubmit;

    /**
     * Holds the data from the last successful load reply; it stays null until then.
     */
    EmptyVillageInfo ei;
    private String mVillageID;
    private String kjDealer;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parentActivity = (EmptyAreaVisitFragActivity) getActivity();
        // Read once at creation, so the host must have set villageID and kjDealer before this
        // fragment is created.
        mVillageID = parentActivity.villageID;
        kjDealer = parentActivity.kjDealer;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and wired only on the first call. Later calls reuse it after
        // detaching it from any earlier parent, because a view can have only one parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_empty_area_visit_basic_info, null);
            initView();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void initView() {
        txtDistributor = rootView.findViewById(R.id.txtDistributor);
        txtRegionName = rootView.findViewById(R.id.txtRegionName);
        txtBelongSalesman = rootView.findViewById(R.id.txtBelongSalesman);
        // txtLocation is not declared in this class and is assigned on the inherited field.
        txtLocation = rootView.findViewById(R.id.txtLocation);

        btnNavigate = rootView.findViewById(R.id.btnNavigate);
        btnSubmit = rootView.findViewById(R.id.btnSubmit);

        btn_visit_recard = rootView.findViewById(R.id.btn_visit_recard);
        btn_check_recard = rootView.findViewById(R.id.btn_check_recard);
        btnSubmit.setOnClickListener(this);
        btnNavigate.setOnClickListener(this);
        btn_visit_recard.setOnClickListener(this);
        btn_check_recard.setOnClickListener(this);

        // _initLocation runs before load starts, so it always comes before the reply callback
        // calls initLatLonAddress.
        _initLocation(rootView);
        load();
    }

    /**
     * Sends the same request as the check screen: the village ID and dealer ID, wrapped by
     * MyHttpUtil.getJsonObjWithLogin.
     */
    private void load() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("id", mVillageID);
            jo.put("kjDealerId", kjDealer);
            JSONObject jsonObject = MyHttpUtil.getJsonObjWithLogin(this.getActivity(), jo);
            DataManager iDataManager = new DataManager(getActivity());
            iDataManager.loadPostJsonInfoWithJson("https://portal.example/prod-api/app/api/blankVillage/get_blankVillageById",
                    jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String str) {
                    BaseResponse br = new Gson().fromJson(str, BaseResponse.class);
                    if (br.getStatus() == 0) {
                        // This local ei shadows the field, so the field is reached through
                        // EmptyAreaVisitBasicInfoFrag.this.
                        EmptyVillageInfoResponse ei = new Gson().fromJson(str, EmptyVillageInfoResponse.class);
                        if (ei.getData() != null) {
                            EmptyAreaVisitBasicInfoFrag.this.ei = ei.getData();
                            // Each text is set only when its value is non-null; otherwise the view
                            // keeps whatever text it already shows.
                            if (EmptyAreaVisitBasicInfoFrag.this.ei.getKjDealerName() != null) {
                                txtDistributor.setText(EmptyAreaVisitBasicInfoFrag.this.ei.getKjDealerName());//所属经销商名称
                            }
                            if (EmptyAreaVisitBasicInfoFrag.this.ei.getKjRegionName() != null) {
                                txtRegionName.setText(EmptyAreaVisitBasicInfoFrag.this.ei.getKjRegionName());//所属大区名称
                            }
                            if (EmptyAreaVisitBasicInfoFrag.this.ei.getBusinessMaster() != null) {
                                txtBelongSalesman.setText(EmptyAreaVisitBasicInfoFrag.this.ei.getBusinessMaster());//所属业务员名称
                            }

                            // The position text goes through MyStringUtils.isNull with an
                            // empty-string default instead of the null check used for the other
                            // fields.
                            txtLocation.setText(MyStringUtils.isNull(EmptyAreaVisitBasicInfoFrag.this.ei.getBlankVillagePosition(), ""));//空白村定位结果

                            // The server's stored coordinate and position are handed to the
                            // inherited location state, from which saveCoordinate later reads lon,
                            // lat and address.
                            initLatLonAddress(EmptyAreaVisitBasicInfoFrag.this.ei.getBlankVillageCoordinate(), EmptyAreaVisitBasicInfoFrag.this.ei.getBlankVillagePosition());//空白村坐标


                        }
                    } else {
                        // Checked because the reply may arrive after the fragment has been
                        // detached from its activity.
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), "" + br.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    if (getActivity() != null)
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
            case R.id.btnSubmit: {
                // Unlike the check screen, submit here does not change pages; it posts the
                // location.
                saveCoordinate();
            }
            break;
            case R.id.btnNavigate: {
                //导航
                navMap();
            }
            break;
            case R.id.btn_visit_recard: {
                startActivity(new Intent(getActivity(), EmptyVillageVisitListActivity.class)
                        .putExtra("id", mVillageID));
            }
            break;
            case R.id.btn_check_recard: {
                startActivity(new Intent(getActivity(), EmptyVillageCheckListActivity.class)
                        .putExtra("id", mVillageID));

            }
            break;
        }
    }

    /**
     * Posts the current location for this village and shows the server's message.
     */
    private void saveCoordinate() {
        // checkLatLonAddress must pass before anything is sent; otherwise the location_need
        // message is shown and no request is made.
        if (!checkLatLonAddress()) {
            Toast.makeText(parentActivity, R.string.location_need, Toast.LENGTH_SHORT).show();
            return;
        }

        JSONObject jo = new JSONObject();
        try {
            jo.put("id", mVillageID);
            // The longitude comes first, joined with a comma; for example lon 116.4 and lat 39.9
            // give "116.4,39.9".
            jo.put("blankVillageCoordinate", lon + "," + lat);
            jo.put("blankVillagePosition", address);
            JSONObject jsonObject = MyHttpUtil.getJsonObjWithLogin(this.getActivity(), jo);

            DataManager iDataManager = new DataManager(getActivity());
            iDataManager.loadPostJsonInfoWithJson("https://portal.example/prod-api/app/api/blankVillage/save_blankVillageVisit1",
                    jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String str) {
                    BaseResponse br = new Gson().fromJson(str, BaseResponse.class);
                    // Both branches show the server's message, so success and failure differ only
                    // in the text the server returns.
                    if (br.getStatus() == 0) {
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), "" + br.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), "" + br.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
