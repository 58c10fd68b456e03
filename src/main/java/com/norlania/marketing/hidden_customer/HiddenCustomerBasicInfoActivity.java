/*
 * Shows one potential customer's details. onCreate parses an optional "json" extra into a
 * HiddenCustomer and reads the "id" extra. loadObj posts that id to the detail endpoint, and a
 * successful reply replaces the held customer and redraws the fields through updateView. The
 * shared hiddenCustomer field feeds both updateView and the navigate button. hiddenCustomerID is
 * sent with every detail request and passed on to the visit-list and check-list screens. Each
 * request shows a progress dialog, which is dismissed on reply or on error.
 */
package com.norlania.marketing.hidden_customer;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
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

public class HiddenCustomerBasicInfoActivity extends BaseAppActivity implements View.OnClickListener {
    /**
     * Holds the userId of the customer from the most recent successful detail reply.
     */
    private String id;
    private HiddenCustomer hiddenCustomer;
    private TextView txtContact, txtPhone, txtSalesman, txtBelongDistributor, txtBelongCounty;
    private TextView txtHiddenCustomerTypeName, txtBelongTown, txtVillage, txtVillageCoverState, txtVyingBrand, txtOtherBrand;
    private TextView txtLastYearSalesVolume, txtLatestVisitDate, txtVisitPerson, txtVisitRecard, txtRecordLength;
    private TextView txtBelongSalesman, txtBirthday;
    private TextView btnNavigate;
    /**
     * Each loadObj call stores its new dialog here, so only the most recently created dialog stays
     * referenced.
     */
    private Dialog dialog;
    private TextView txtLocation;
    private ImageView btnLocation;
    private TextView plantCover1;

    /**
     * Taken from the "id" extra. It is the key for the detail request and the "id" extra handed to
     * the list screens.
     */
    private String hiddenCustomerID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hidden_customer_basic_info);
        // Gson returns null when the "json" extra is absent, which leaves hiddenCustomer null
        // until a reply arrives.
        hiddenCustomer = new Gson().fromJson(getIntent().getStringExtra("json"),
                HiddenCustomer.class);
        //得到隐藏ID
        hiddenCustomerID = getIntent().getStringExtra("id");
        initBase();
        initView();
        // This request runs whether or not the extra parsed; the extra only lets fields show
        // before the server answers.
        loadObj();
        // The guard keeps updateView from dereferencing a null customer. When the extra did parse,
        // its values are drawn right away and loadObj is called a second time.
        if (hiddenCustomer != null) {
            updateView();
            loadObj();
        }
    }

    private void initView() {
        txtContact = (TextView) findViewById(R.id.txtContact);
        txtPhone = (TextView) findViewById(R.id.txtPhone);
        txtSalesman = (TextView) findViewById(R.id.txtSalesman);

        txtBelongDistributor = (TextView) findViewById(R.id.txtBelongDistributor);
        txtBelongCounty = (TextView) findViewById(R.id.txtBelongCounty);
        txtBelongTown = (TextView) findViewById(R.id.txtBelongTown);
        txtVillage = (TextView) findViewById(R.id.txtVillage);
        txtVillageCoverState = (TextView) findViewById(R.id.txtVillageCoverState);
        txtVyingBrand = (TextView) findViewById(R.id.txtVyingBrand);
        txtOtherBrand = (TextView) findViewById(R.id.txtOtherBrand);
        txtLastYearSalesVolume = (TextView) findViewById(R.id.txtLastYearSalesVolume);
        btnNavigate = (TextView) findViewById(R.id.btnNavigate);
        txtLocation = (TextView) findViewById(R.id.txtLocation);
        txtLatestVisitDate = (TextView) findViewById(R.id.txtLatestVisitDate);

        txtVisitPerson = (TextView) findViewById(R.id.txtVisitPerson);
        txtVisitRecard = (TextView) findViewById(R.id.txtVisitRecard);
        txtRecordLength = (TextView) findViewById(R.id.txtRecordLength);
        btnLocation = (ImageView) findViewById(R.id.btnLocation);
        txtBelongSalesman = (TextView) findViewById(R.id.txtBelongSalesman);
        txtHiddenCustomerTypeName = (TextView) findViewById(R.id.txtHiddenCustomerTypeName);
        txtBirthday = findViewById(R.id.txtBirthday);
        plantCover1 = findViewById(R.id.plantCover);

        // Both list buttons, the location icon and the navigate text all send their clicks to
        // onClick, which tells them apart by view id.
        findViewById(R.id.btn_recent_check).setOnClickListener(this);
        findViewById(R.id.btn_recent_visit).setOnClickListener(this);
        btnLocation.setOnClickListener(this);
        btnNavigate.setOnClickListener(this);
    }

    /**
     * Most fields are written only when their source value is non-null. A later reply with a null
     * field therefore keeps the text already shown, whether that came from the intent extra or
     * from the layout.
     */
    private void updateView() {
        if (hiddenCustomer.getPotentialTypeName() != null) {
            txtHiddenCustomerTypeName.setText(hiddenCustomer.getPotentialTypeName());
        }

        if (hiddenCustomer.getPlantCover() != null) {
            plantCover1.setText(hiddenCustomer.getPlantCover());
        }

        if (hiddenCustomer.getContactPerson() != null) {
            txtContact.setText("" + hiddenCustomer.getContactPerson());
        }
        if (hiddenCustomer.getMobile() != null) {
            txtPhone.setText("" + hiddenCustomer.getMobile());
        }

        // The birthday is always written, with "--" passed to MyStringUtils.isNull as the
        // fallback.
        txtBirthday.setText(MyStringUtils.isNull(hiddenCustomer.getBirthday(),"--"));

        if (hiddenCustomer.getUserName() != null) {
            txtSalesman.setText(hiddenCustomer.getUserName());
        }
        // The distributor name is shown only when both the dealer id and the dealer name are
        // present.
        if (hiddenCustomer.getDealerId() != null) {
            if (hiddenCustomer.getDealerName() != null) {
                txtBelongDistributor.setText(hiddenCustomer.getDealerName());
            }

        }
        // County, town and village are each gated on their id field, not on the name that gets
        // displayed.
        if (hiddenCustomer.getRegionId() != null) {
            txtBelongCounty.setText(hiddenCustomer.getRegion());
        }
        if (hiddenCustomer.getTowninfoId() != null) {
            txtBelongTown.setText(hiddenCustomer.getTown());
        }
        if (hiddenCustomer.getVillageId() != null) {
            txtVillage.setText(hiddenCustomer.getVillage());
        }
        // Written on every call: "是" when isVillageCover is true, otherwise "否".
        if (hiddenCustomer.isVillageCover()) {
            txtVillageCoverState.setText("是");
        } else {
            txtVillageCoverState.setText("否");
        }

        if (hiddenCustomer.getRunCompBrand() != null) {
            txtVyingBrand.setText(hiddenCustomer.getRunCompBrand());
        }
        if (hiddenCustomer.getOtherCompBrand() != null) {
            txtOtherBrand.setText(hiddenCustomer.getOtherCompBrand());
        }

        if (hiddenCustomer.getTotalCapacity() != null) {
            txtLastYearSalesVolume.setText(hiddenCustomer.getTotalCapacity());
        }

        // Besides null, the literal strings "null" and "nullnull" are treated as having no
        // location, so the field keeps its earlier text.
        if (hiddenCustomer.getLocation() != null && !hiddenCustomer.getLocation().equals("null") &&
                !hiddenCustomer.getLocation().equals("nullnull")) {
            txtLocation.setText(hiddenCustomer.getLocation());
        }
        if (hiddenCustomer.getBussinessManName() != null) {
            txtBelongSalesman.setText(hiddenCustomer.getBussinessManName());
        }
    }

    /**
     * The request body is {"id": hiddenCustomerID}, passed through MyHttpUtil.getJsonObjWithLogin
     * before being posted as a string.
     */
    private void loadObj() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", hiddenCustomerID);
            // The dialog is created and shown before the request is built, so it can be dismissed
            // in either callback.
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();
            JSONObject jsonTotal = MyHttpUtil.getJsonObjWithLogin(this, json);
            new DataManager(this).loadPostJsonInfoWithJson("https://app-server.example/prod-api/app/api/potential/get",
                    jsonTotal.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String json) {
                            dialog.dismiss();
                            // The reply is parsed twice: first as BaseResponse to read the status,
                            // then as HiddenCustomerResponse to read the data. Status 0 is handled
                            // as success.
                            BaseResponse baseResponse = new Gson().fromJson(json, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                HiddenCustomerResponse detailResponse = new Gson()
                                        .fromJson(json, HiddenCustomerResponse.class);
                                // When the data is null, the held customer and the screen are left
                                // unchanged.
                                if (detailResponse.getData() != null) {
                                    hiddenCustomer = detailResponse.getData();
                                    if (detailResponse.getData() != null) {
                                        id = detailResponse.getData().getUserId();
                                    }
                                    updateView();
                                }
                            } else {
                                // The "" prefix turns a null message into the text "null" rather
                                // than passing null to makeText.
                                Toast.makeText(HiddenCustomerBasicInfoActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // On a transport failure the dialog closes and a generic error_500
                            // toast is shown; the view keeps whatever was drawn before.
                            dialog.dismiss();
                            Toast.makeText(HiddenCustomerBasicInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            // If building the JSON throws, the request is not sent.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Both list screens receive hiddenCustomerID under the key "id".
        if (v.getId() == R.id.btn_recent_visit) {
            Intent intent = new Intent(HiddenCustomerBasicInfoActivity.this,
                    HiddenCustomerVisitListActivity.class);
            intent.putExtra("id", hiddenCustomerID);
            startActivity(intent);
        } else if (v.getId() == R.id.btn_recent_check) {
            Intent intent = new Intent(HiddenCustomerBasicInfoActivity.this,
                    HiddenCustomerCheckListActivity.class);
            intent.putExtra("id", hiddenCustomerID);
            startActivity(intent);
        } else if (v.getId() == R.id.btnNavigate) {
            // Navigation uses the coordinate of whichever customer is currently held, from the
            // extra or from the latest reply, and does nothing while none is held.
            if (hiddenCustomer != null) {
                MapUtil.navMapPoint(this, hiddenCustomer.getCoordinate());
            }
        }
    }
}
