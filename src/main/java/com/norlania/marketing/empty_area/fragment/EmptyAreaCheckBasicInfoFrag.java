/*
 * Shows one village's basic information in the check flow and links to its records. onCreate takes
 * the village ID, dealer, pager and tab bar from the hosting EmptyAreaCheckFragActivity.
 * onCreateView inflates the layout once, and initView wires four buttons and starts load, which
 * posts the ID and dealer and fills the text views from the reply. The reply also sets
 * villageCoordinate, which the navigate button later passes to MapUtil. The submit button moves
 * the parent pager and tab bar to page 1, and the record buttons open list activities with the
 * village ID.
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
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;
import com.norlania.marketing.R;
import com.norlania.marketing.empty_area.EmptyAreaCheckFragActivity;
import com.norlania.marketing.empty_area.EmptyVillageCheckListActivity;
import com.norlania.marketing.empty_area.EmptyVillageVisitListActivity;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.EmptyVillageInfo;
import com.norlania.marketing.models.EmptyVillageInfoResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MapUtil;
import com.norlania.marketing.util.MyHttpUtil;

import org.json.JSONException;
import org.json.JSONObject;

//核查--基础信息
public class EmptyAreaCheckBasicInfoFrag extends Fragment implements View.OnClickListener {
    /**
     * Inflated only once per fragment instance and reused when the view is created again, so
     * initView and load run only the first time.
     */
    private View rootView;
    private EmptyAreaCheckFragActivity parentActivity;
    private TextView txtDistributor;
    private TextView txtRegionName;
    private TextView txtBelongSalesman;
    private TextView txtLocation;
    private TextView btnNavigate;
    private ImageView btnLocation;
    private CommonTabLayout parentTabLayout;
    private ViewPager parentViewPager;
    private LinearLayout btn_visit_recard;
    private LinearLayout btn_check_recard;
    private TextView btnSubmit;

    /**
     * Filled from the load reply; villageCoordinate is the only one read later, by the navigate
     * button.
     */
    private String villageCoordinate, loaction, kjRegionName, kjVillageName, kjTowninfoName;
    private String mVillageID;
    private String kjDealer;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host's viewPager, tabLayout, villageID and kjDealer must already be set when this
        // fragment is created, because they are copied here only once.
        parentActivity = (EmptyAreaCheckFragActivity) getActivity();
        parentViewPager = parentActivity.viewPager;
        parentTabLayout = parentActivity.tabLayout;
        mVillageID = parentActivity.villageID;
        kjDealer = parentActivity.kjDealer;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_empty_area_check_basic_info, null);
            initView();
        }
        // The cached view may still belong to the container from an earlier onCreateView, and a
        // view can have only one parent, so it is detached before being returned.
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
        txtLocation = rootView.findViewById(R.id.txtLocation);

        btnNavigate = rootView.findViewById(R.id.btnNavigate);
        btnSubmit = rootView.findViewById(R.id.btnSubmit);

        btn_visit_recard = rootView.findViewById(R.id.btn_visit_recard);
        btn_check_recard = rootView.findViewById(R.id.btn_check_recard);
        btnSubmit.setOnClickListener(this);
        btnNavigate.setOnClickListener(this);
        btn_visit_recard.setOnClickListener(this);
        btn_check_recard.setOnClickListener(this);

        load();
    }

    /**
     * Posts the village ID and dealer ID, wrapped by MyHttpUtil.getJsonObjWithLogin, and fills the
     * screen from the reply. Nothing is shown until the reply arrives.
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
                    // The reply is parsed twice: first as BaseResponse to read the status, where 0
                    // counts as success, then as EmptyVillageInfoResponse to read the data.
                    if (br.getStatus() == 0) {
                        EmptyVillageInfoResponse ei = new Gson().fromJson(str, EmptyVillageInfoResponse.class);
                        if (ei.getData() != null) {
                            EmptyVillageInfo info = ei.getData();
                            txtDistributor.setText(info.getKjDealerName());//所属经销商名称
                            txtRegionName.setText(info.getKjRegionName());//所属大区名称
                            txtBelongSalesman.setText(info.getBusinessMaster());//所属业务员名称
                            kjRegionName = info.getKjRegionName();
                            // A null town, village name or coordinate leaves the previous value of
                            // the field in place.
                            if (info.getKjTowninfoName() != null) {
                                kjTowninfoName = info.getKjTowninfoName();
                            }
                            if (info.getKjVillageName() != null) {
                                kjVillageName = info.getKjVillageName();
                            }
                            loaction = info.getBlankVillagePosition();//空白村定位结果
                            txtLocation.setText(loaction);

                            // Until a successful reply sets it, villageCoordinate is null, and
                            // that value is what the navigate button passes on.
                            if (info.getBlankVillageCoordinate() != null) {
                                villageCoordinate = info.getBlankVillageCoordinate();//空白村坐标
                            }


                        }
                    } else {
                        // The reply can arrive after the fragment has left its activity, so the
                        // toast is shown only while an activity is attached.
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
                // The pager and the tab bar are moved separately, so both calls are needed to keep
                // the visible page and the selected tab in step.
                parentViewPager.setCurrentItem(1);
                parentTabLayout.setCurrentTab(1);
            }
            break;
            case R.id.btnNavigate: {
                //导航
                MapUtil.navMapPoint(getActivity(), villageCoordinate);
            }
            break;
            case R.id.btn_visit_recard: {
                // Both record buttons pass the same village ID under the extra key "id".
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


}
