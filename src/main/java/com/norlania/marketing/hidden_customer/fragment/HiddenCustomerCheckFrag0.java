/*
 * Shows the read-only details of one customer inside HiddenCustomerCheckActivity's pager and links
 * to that customer's visit and check histories. onCreate copies the pager, the tab layout and the
 * customer id from the host activity. onCreateView inflates the layout once, and initView then
 * binds the views, registers clicks and calls getData. getData posts the id behind a progress
 * dialog and, on a status-0 reply, fills each text view and keeps the location text and
 * coordinate. onClick uses the coordinate for map navigation and the id to open the two history
 * lists.
 */
package com.norlania.marketing.hidden_customer.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.bigtotoro.util.ProgressUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;
import com.norlania.marketing.R;
import com.norlania.marketing.fragment.BaseFragment;
import com.norlania.marketing.hidden_customer.HiddenCustomerCheckActivity;
import com.norlania.marketing.hidden_customer.HiddenCustomerCheckListActivity;
import com.norlania.marketing.hidden_customer.HiddenCustomerVisitListActivity;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.HiddenCustomer;
import com.norlania.marketing.models.HiddenCustomerResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MapUtil;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener; onClick dispatches on the clicked view's id.
 */
public class HiddenCustomerCheckFrag0 extends BaseFragment implements View.OnClickListener {

    private View rootView;

    private CommonTabLayout parentTabLayout;
    private ViewPager parentViewPager;
    private String mHiddenCustomerID;


    private TextView txtHiddenCustomerTypeName;
    private TextView txtContact, txtPlantCover, txtPhone, txtBirthday, txtSalesman, txtBelongDistributor, txtBelongCounty, txtBelongTown, txtBelongVillage;
    private TextView txtVillageCoverState, txtVyingBrand, txtOtherBrand, txtLastYearSalesVolume, txtRecordLength, txtVisitRecard,txtLatestVisitDate,txtVisitPerson;
    private LinearLayout btn_visit_recard, btn_check_recard;

    private TextView txtLocation, btnNavigate;
    private ImageView btnLocation;
    private View btnPlayRecording;


    private Dialog dialog;

    /**
     * Set from the response only when the server sends a location, and shown in txtLocation as
     * well.
     */
    private String loaction;
    /**
     * Null until getData succeeds with a coordinate, so a navigation tap before then passes null
     * to MapUtil.navMapPoint.
     */
    private String coordinate;

    private HiddenCustomerCheckActivity parentActivity;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Because of this cast, the fragment works only inside HiddenCustomerCheckActivity; any
        // other host throws ClassCastException here. The host's fields must already be set when
        // this runs, since they are copied once and not read again.
        parentActivity = (HiddenCustomerCheckActivity) getActivity();
        parentViewPager = parentActivity.mviewPager;
        parentTabLayout = parentActivity.tabLayout;
        mHiddenCustomerID = parentActivity.mHiddenCustomerID;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated and initView runs only the first time. When the pager recreates
        // this fragment's view it gets the cached rootView, and getData is not repeated.
        if (rootView == null) {

            // Inflated without a parent; the container attaches the returned view itself.
            rootView = inflater.inflate(R.layout.fragment_hiddencustomer_check_basic_info, null);
            initView();
        }
        // 缓存的rootView需要判断是否已经被加过parent，
        // 如果有parent需要从parent删除，
        // 要不然会发生这个rootView已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;

    }


    /**
     * Binds the views that get data, points the four clickable views at onClick, then starts the
     * load. The views must be bound before getData, because its callback writes to them.
     */
    private void initView() {

        btn_visit_recard = (LinearLayout) rootView.findViewById(R.id.btn_visit_recard);
        btn_check_recard = (LinearLayout) rootView.findViewById(R.id.btn_check_recard);


        txtContact = (TextView) rootView.findViewById(R.id.txtContact);
        txtPhone = (TextView) rootView.findViewById(R.id.txtPhone);
        txtBirthday = (TextView) rootView.findViewById(R.id.txtBirthday);
        txtSalesman = (TextView) rootView.findViewById(R.id.txtSalesman);
        txtBelongDistributor = (TextView) rootView.findViewById(R.id.txtBelongDistributor);
        txtBelongCounty = (TextView) rootView.findViewById(R.id.txtBelongCounty);
        txtBelongTown = (TextView) rootView.findViewById(R.id.txtBelongTown);
        txtBelongVillage = (TextView) rootView.findViewById(R.id.txtBelongVillage);
        txtVillageCoverState = (TextView) rootView.findViewById(R.id.txtVillageCoverState);
        txtVyingBrand = (TextView) rootView.findViewById(R.id.txtVyingBrand);
        txtOtherBrand = (TextView) rootView.findViewById(R.id.txtOtherBrand);
        txtLastYearSalesVolume = (TextView) rootView.findViewById(R.id.txtLastYearSalesVolume);

        btnNavigate = (TextView) rootView.findViewById(R.id.btnNavigate);
        txtLocation = (TextView) rootView.findViewById(R.id.txtLocation);
        btnLocation = (ImageView) rootView.findViewById(R.id.btnLocation);

        txtHiddenCustomerTypeName = (TextView) rootView.findViewById(R.id.txtHiddenCustomerTypeName);
        txtPlantCover = (TextView) rootView.findViewById(R.id.txtPlantCover);




        btn_visit_recard.setOnClickListener(this);
        btn_check_recard.setOnClickListener(this);
        btnNavigate.setOnClickListener(this);
        btnLocation.setOnClickListener(this);


        getData();
    }

    private void getData() {
        JSONObject json = new JSONObject();

        try {
            // The request carries only the customer id; MyHttpUtil.getJsonObjWithLogin builds the
            // final body from it.
            json.put("id", mHiddenCustomerID);

            JSONObject requestJson = MyHttpUtil.getJsonObjWithLogin(getActivity(), json);
            // A new dialog is created on each call and dismissed in both onNext and onError.
            dialog = ProgressUtil.createDialog(getActivity(), "正在连接");
            dialog.show();
            new DataManager(getContext()).loadPostJsonInfoWithJson("https://api.marketing.example/prod-api/app/api/potential/get", requestJson.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String responseJson) {
                    dialog.dismiss();
                    // The status comes from a generic parse first; the typed
                    // HiddenCustomerResponse parse happens only for status 0.
                    BaseResponse base_response = new Gson().fromJson(responseJson, BaseResponse.class);
                    if (base_response.getStatus() == 0) {     // 正确
                        HiddenCustomerResponse response = new Gson().fromJson(responseJson, HiddenCustomerResponse.class);
                        // A status-0 reply with no data leaves every view showing its layout text.
                        if (response.getData() != null) {
                            HiddenCustomer hiddenCustomer = response.getData();
                            // Each field is written only when its value is non-null, so a missing
                            // value keeps the layout's default text instead of being cleared. "--"
                            // is passed to MyStringUtils.isNull as the fallback.
                            if (hiddenCustomer.getPotentialTypeName() != null) {
                                txtHiddenCustomerTypeName.setText(MyStringUtils.isNull(hiddenCustomer.getPotentialTypeName(), "--"));
                            }
                            if (hiddenCustomer.getContactPerson() != null) {
                                txtContact.setText(MyStringUtils.isNull(hiddenCustomer.getContactPerson(), "--"));
                            }
                            if (hiddenCustomer.getPlantCover() != null) {
                                txtPlantCover.setText(MyStringUtils.isNull(hiddenCustomer.getPlantCover(), "--"));
                            }
                            if (hiddenCustomer.getMobile() != null) {
                                txtPhone.setText(MyStringUtils.isNull(hiddenCustomer.getMobile(), "--"));
                            }
                            // Unlike the other fields, birthday is always written, with "" as the
                            // fallback.
                            txtBirthday.setText(MyStringUtils.isNull(hiddenCustomer.getBirthday(), ""));
                            if (hiddenCustomer.getUserName() != null) {
                                txtSalesman.setText(MyStringUtils.isNull(hiddenCustomer.getUserName(), "--"));
                            }
                            // The test is on the dealer id, but the text shown is the dealer name.
                            if (hiddenCustomer.getDealerId() != null) {
                                txtBelongDistributor.setText(MyStringUtils.isNull(hiddenCustomer.getDealerName(), "--"));
                            }
                            if (hiddenCustomer.getRegion() != null) {
                                txtBelongCounty.setText(MyStringUtils.isNull(hiddenCustomer.getRegion(), "--"));
                            }
                            if (hiddenCustomer.getTown() != null) {
                                txtBelongTown.setText(MyStringUtils.isNull(hiddenCustomer.getTown(), "--"));
                            }
                            if (hiddenCustomer.getVillage() != null) {
                                txtBelongVillage.setText(MyStringUtils.isNull(hiddenCustomer.getVillage(), "--"));
                            }
                            // The boolean is shown as one of two fixed words and has no null
                            // check.
                            txtVillageCoverState.setText(hiddenCustomer.isVillageCover() ? "是" : "否");
                            if (hiddenCustomer.getRunCompBrand() != null) {
                                txtVyingBrand.setText(MyStringUtils.isNull(hiddenCustomer.getRunCompBrand(), "--"));
                            }
                            if (hiddenCustomer.getOtherCompBrand() != null) {
                                txtOtherBrand.setText(MyStringUtils.isNull(hiddenCustomer.getOtherCompBrand(), "--"));
                            }
                            if (hiddenCustomer.getTotalCapacity() != null) {
                                // The unit suffix is appended after the fallback, so the fallback
                                // text also gets it.
                                txtLastYearSalesVolume.setText(MyStringUtils.isNull(hiddenCustomer.getTotalCapacity(), "--") + "吨");
                            }
                            if (hiddenCustomer.getLocation() != null) {
                                loaction = hiddenCustomer.getLocation();
                                txtLocation.setText(MyStringUtils.isNull(hiddenCustomer.getLocation(), "--"));
                            }
                            if (hiddenCustomer.getCoordinate() != null) {
                                // This is the value the navigation buttons pass to the map helper.
                                coordinate = hiddenCustomer.getCoordinate();
                            }

                        }


                    } else {
                        // The toast is guarded because the reply can arrive after the fragment has
                        // left its activity. The server message follows a fixed prefix.
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), "保存" + base_response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Dismissed on failure too, so a failed request does not leave the dialog
                    // showing.
                    dialog.dismiss();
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
            // The location icon and the navigate button share one action.
            case R.id.btnLocation:
            case R.id.btnNavigate:
                // 打开地图导航到客户坐标
                MapUtil.navMapPoint(getActivity(), coordinate);
                break;
            case R.id.btn_visit_recard:
                //打开拜访记录列表
                startActivity(new Intent(getActivity(), HiddenCustomerVisitListActivity.class).putExtra("id", mHiddenCustomerID));
                break;
            case R.id.btn_check_recard:
                //打开检查记录列表
                startActivity(new Intent(getActivity(), HiddenCustomerCheckListActivity.class).putExtra("id", mHiddenCustomerID));
                break;
        }

    }


}
