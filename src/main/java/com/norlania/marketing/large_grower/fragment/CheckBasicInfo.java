/*
 * Displays one large grower's profile inside LargeGrowerCheckActivity and links out to its record
 * screens. onCreate copies the grower ID and pager references from the host activity. The first
 * onCreateView inflates the layout, binds the views and sends a single info request. The response
 * fills the text views and also writes the dealer ID, dealer name, dealer type and contact person
 * into host-activity fields, which the sales-volume button later sends as intent extras. Every
 * button routes through onClick, which starts an activity or map navigation keyed by the grower
 * ID.
 */
package com.norlania.marketing.large_grower.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bigtotoro.util.ProgressUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;
import com.norlania.marketing.R;
import com.norlania.marketing.large_grower.LargeGrowerCheckActivity;
import com.norlania.marketing.large_grower.LargeGrowerCheckListActivity;
import com.norlania.marketing.large_grower.LargeGrowerMeetingRecordActivity;
import com.norlania.marketing.large_grower.LargeGrowerSalesVolumeListActivity;
import com.norlania.marketing.large_grower.LargeGrowerVisitListActivity;
import com.norlania.marketing.large_grower.LargeGrowerYearSaleActivity;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.LargeGrowerInfoResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MapUtil;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckBasicInfo extends Fragment implements View.OnClickListener {
    /**
     * Kept across onCreateView calls so the layout is inflated and the info request sent only once
     * per fragment instance.
     */
    private View rootView;
    //查看最新检查记录
    private View btnLatestCheckRecard;
    //查看最新拜访记录
    private View btnLatestVisitRecard;
    //销量总览
    private View btnSalesVolume;


    private TextView txtBelongDistributor;
    //大户类型
    private TextView txtLargeGrowerType;
    //联系人
    private TextView txtContact;
    //联系电话
    private TextView txtPhone;
    //生日
    private TextView txtBirthday;
    //性别
    private TextView txtGender;
    //总需求
    private TextView txtTotalDemand;
    //总定货量
    private TextView txtTotalOrderQuantity;
    //种植面积
    private TextView txtGrowAcreage;
    //订货率
    private TextView txtOrderRate;
    //种植类型
    private TextView txtGrowType;
    //竞争品牌
    private TextView txtVyingBrand;
    //导航
    private TextView btnNavigate;
    //定位
    private ImageView btnLocation;
    //位置
    private TextView txtLocation;

    /**
     * Host activity, set in onCreate; the info response writes shared dealer and contact fields
     * back into it.
     */
    private LargeGrowerCheckActivity parentActivity;
    private ViewPager parentViewPager;
    private CommonTabLayout parentTabLayout;
    //位置
    private String loaction;
    //坐标
    private String coordinate;
    private TextView txtDirector;
    /**
     * Progress dialog for the info request, dismissed in both onNext and onError.
     */
    private Dialog dialog;
    /**
     * Copy of the host's grower ID, sent as the extra for the record-list and year-sale screens.
     */
    private String mBigfarmerID;
    //营销员、终端、其他作物、其他品牌、市、镇、村
    private TextView localSellerTv, terminalTv, otherGrowTv, otherBrandTv,
            cityTv, townTv, villageTv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a LargeGrowerCheckActivity, or this cast throws ClassCastException.
        parentActivity = (LargeGrowerCheckActivity) getActivity();
        parentViewPager = parentActivity.viewPager;
        parentTabLayout = parentActivity.tabLayout;
        mBigfarmerID = parentActivity.mBigfarmerID;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Later calls reuse the cached view, so a recreated view does not trigger a new request.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_large_grower_check_basic_info, null);
            initView();
            getLargeGrowerInfo();
        }
        // A view can have only one parent, so the cached view is detached from its previous
        // container before it is handed back to be added again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * Posts the grower ID with login fields and shows a progress dialog for the wait. A status-0
     * reply fills the views, while a non-zero status leaves the views as they are with no message.
     */
    private void getLargeGrowerInfo() {
        JSONObject j = new JSONObject();
        try {
            j.put("id", parentActivity.mBigfarmerID);
            JSONObject jsonObjWithLogin = MyHttpUtil.getJsonObjWithLogin(parentActivity, j);
            // If building the body fails above, the dialog has not been created yet.
            dialog = ProgressUtil.createDialog(parentActivity, "正在连接");
            dialog.show();
            DataManager mDataManager = new DataManager(getContext());
            mDataManager.loadPostJsonInfoWithJson(
                    "https://api.example/prod-api/app/api/bigfarmers/get",
                    jsonObjWithLogin.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            // Dismissed before the status check so the dialog closes whatever the
                            // reply says.
                            dialog.dismiss();
                            BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                // Parsed a second time into the typed response once the generic
                                // status check passes.
                                LargeGrowerInfoResponse response = new Gson().fromJson(s, LargeGrowerInfoResponse.class);
                                if (response.getData() != null) {
                                    // From here each text view is set only for a non-null value
                                    // and otherwise keeps the layout's text; the labels after the
                                    // host-field copies are set in every case.
                                    if (response.getData().getKjDealerName() != null) {
                                        txtBelongDistributor.setText("" + response.getData().getKjDealerName());
                                    }
                                    if (response.getData().getBigfarmersType() != null) {
                                        txtLargeGrowerType.setText("" + response.getData().getBigfarmersType());
                                        // The terminal row is made visible only for this exact
                                        // grower type; its text is filled further down in every
                                        // case.
                                        if (response.getData().getBigfarmersType().equals("终端商种植大户")) {
                                            terminalTv.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    if (response.getData().getBigfarmersPerson() != null) {
                                        txtContact.setText("" + response.getData().getBigfarmersPerson());
                                        // Stored on the host so the sales-volume button can pass
                                        // it as the name extra.
                                        parentActivity.bigfarmersPerson = response.getData().getBigfarmersPerson();
                                    }
                                    if (response.getData().getBirthday() != null) {
                                        String birthday = response.getData().getBirthday();
                                        // Keeps at most the first 11 characters: a 10-character
                                        // value shows whole, and a 19-character one shows its
                                        // first 11.
                                        if (birthday.length() < 11) {
                                            txtBirthday.setText("" + birthday);
                                        } else {
                                            txtBirthday.setText("" + birthday.substring(0, 11));
                                        }

                                    }
                                    if (response.getData().getBigfarmersTel() != null) {
                                        txtPhone.setText("" + response.getData().getBigfarmersTel());
                                    }
                                    if (response.getData().getSex() != null) {
                                        // Code 0 shows female (女) and 1 shows male (男); any other
                                        // value leaves the gender text unchanged.
                                        if (response.getData().getSex().equals("0")) {
                                            txtGender.setText("女");
                                        } else if (response.getData().getSex().equals("1")) {
                                            txtGender.setText("男");
                                        }
                                    }
                                    if (response.getData().getRequirementNum() != null) {
                                        // Numbers get a unit suffix: tons (吨) here and for the
                                        // order quantity, mu (亩) for acreage, so 12 becomes 12吨.
                                        txtTotalDemand.setText(response.getData().getRequirementNum() + "吨");
                                    }
                                    if (response.getData().getOrderNum() != null) {
                                        txtTotalOrderQuantity.setText(response.getData().getOrderNum() + "吨");
                                    }
                                    if (response.getData().getPlantNum() != null) {
                                        txtGrowAcreage.setText(response.getData().getPlantNum() + "亩");
                                    }
                                    if (response.getData().getOrderRate() != null) {
                                        txtOrderRate.setText("" + response.getData().getOrderRate());
                                    }

                                    if (response.getData().getPlantCover() != null) {
                                        txtGrowType.setText("" + response.getData().getPlantCover());
                                    }
                                    if (response.getData().getBrand() != null) {
                                        txtVyingBrand.setText("" + response.getData().getBrand());
                                    }
                                    if (response.getData().getPosition() != null) {
                                        loaction = response.getData().getPosition();
                                        txtLocation.setText("" + response.getData().getPosition());
                                    }

                                    if (response.getData().getCoordinate() != null) {
                                        // Saved for the navigate button; if the reply has no
                                        // coordinate it keeps its previous value, which is null on
                                        // first load.
                                        coordinate = response.getData().getCoordinate();
                                    }

                                    // Copied without null checks, so a null from the reply
                                    // overwrites the host's field; these feed the sales-volume
                                    // intent.
                                    parentActivity.kjDealerID = response.getData().getKjDealer();
                                    parentActivity.kjDealerName = response.getData().getKjDealerName();
                                    parentActivity.dealerType = response.getData().getDealerType();
                                    parentActivity.dealerTypeValue = response.getData().getDealerTypeValue();

                                    // These labels are set whenever data is present, with "--"
                                    // handed to MyStringUtils.isNull as the fallback text.
                                    txtDirector.setText(MyStringUtils.isNull(response.getData().getBusinessMaster(),"--"));
                                    localSellerTv.setText(MyStringUtils.isNull(response.getData().getBussinessManName(),"--"));
                                    terminalTv.setText(MyStringUtils.isNull(response.getData().getKjTerminalNodeName(),"--"));
                                    otherGrowTv.setText(MyStringUtils.isNull(response.getData().getPlantTypeOther(),"--"));
                                    otherBrandTv.setText(MyStringUtils.isNull(response.getData().getBrandOther(),"--"));
                                    cityTv.setText(MyStringUtils.isNull(response.getData().getKjRegionName(),"--"));
                                    townTv.setText(MyStringUtils.isNull(response.getData().getKjTowninfoName(),"--"));
                                    villageTv.setText(MyStringUtils.isNull(response.getData().getKjVillageName(),"--"));
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A failed request closes the dialog and shows the generic
                            // server-error toast.
                            dialog.dismiss();
                            Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                        }

                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Binds each view once per inflated root and makes this fragment the click listener for seven
     * buttons, including the two found inline below.
     */
    private void initView() {
        btnLatestVisitRecard = rootView.findViewById(R.id.btnLatestVisitRecard);
        btnLatestCheckRecard = rootView.findViewById(R.id.btnLatestCheckRecard);
        btnSalesVolume = rootView.findViewById(R.id.btnSalesVolume);


        txtBelongDistributor = rootView.findViewById(R.id.txtBelongDistributor);
        txtLargeGrowerType = rootView.findViewById(R.id.txtLargeGrowerType);
        txtContact = rootView.findViewById(R.id.txtContact);
        txtPhone = rootView.findViewById(R.id.txtPhone);
        txtBirthday = rootView.findViewById(R.id.txtBirthday);
        txtGender = rootView.findViewById(R.id.txtGender);
        txtTotalDemand = rootView.findViewById(R.id.txtTotalDemand);
        txtTotalOrderQuantity = rootView.findViewById(R.id.txtTotalOrderQuantity);
        txtGrowAcreage = rootView.findViewById(R.id.txtGrowAcreage);
        txtOrderRate = rootView.findViewById(R.id.txtOrderRate);
        txtGrowType = rootView.findViewById(R.id.txtGrowType);
        txtVyingBrand = rootView.findViewById(R.id.txtVyingBrand);

        btnNavigate = rootView.findViewById(R.id.btnNavigate);
        txtLocation = rootView.findViewById(R.id.txtLocation);
        btnLocation = rootView.findViewById(R.id.btnLocation);
        localSellerTv = rootView.findViewById(R.id.tv_local_seller);
        terminalTv = rootView.findViewById(R.id.tv_terminal);
        otherGrowTv = rootView.findViewById(R.id.tv_other_grow);
        otherBrandTv = rootView.findViewById(R.id.tv_other_brand);
        cityTv = rootView.findViewById(R.id.tv_city);
        townTv = rootView.findViewById(R.id.tv_town);
        villageTv = rootView.findViewById(R.id.tv_village);

        txtDirector = rootView.findViewById(R.id.txtDirector);
        btnLocation.setOnClickListener(this);
        btnNavigate.setOnClickListener(this);
        btnLatestVisitRecard.setOnClickListener(this);
        btnLatestCheckRecard.setOnClickListener(this);
        btnSalesVolume.setOnClickListener(this);
        rootView.findViewById(R.id.btn_meeting_record).setOnClickListener(this);
        rootView.findViewById(R.id.btnYearSale).setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSalesVolume:
                // Extras come from host fields filled by the info response; if tapped before it
                // arrives, they carry whatever the host held at that time.
                startActivity(new Intent(parentActivity, LargeGrowerSalesVolumeListActivity.class)
                        .putExtra("mBigfarmerID", parentActivity.mBigfarmerID)
                        .putExtra("dealerId", parentActivity.kjDealerID)
                        .putExtra("dealerName", parentActivity.kjDealerName)
                        .putExtra("brand", parentActivity.dealerType)
                        .putExtra("brandId", parentActivity.dealerTypeValue)
                        .putExtra("name", parentActivity.bigfarmersPerson));
                break;
            case R.id.btnLatestCheckRecard:
                // The check, visit and meeting lists take the grower ID under the mBigfarmerID
                // key, while the year-sale screen below takes it as id.
                startActivity(new Intent(parentActivity, LargeGrowerCheckListActivity.class).putExtra("mBigfarmerID", mBigfarmerID));
                break;
            case R.id.btnLatestVisitRecard:
                startActivity(new Intent(parentActivity, LargeGrowerVisitListActivity.class).putExtra("mBigfarmerID", mBigfarmerID));
                break;
            case R.id.btnNavigate:
                // Hands the saved coordinate string to MapUtil; it is null if no reply has
                // supplied one.
                MapUtil.navMapPoint(getActivity(), coordinate);
                break;
            case R.id.btn_meeting_record:
                startActivity(new Intent(parentActivity, LargeGrowerMeetingRecordActivity.class).putExtra("mBigfarmerID", mBigfarmerID));
                break;
            case R.id.btnYearSale:
                startActivity(new Intent(parentActivity, LargeGrowerYearSaleActivity.class).putExtra("id", mBigfarmerID));
                break;
            default:
                break;
        }
    }

}
