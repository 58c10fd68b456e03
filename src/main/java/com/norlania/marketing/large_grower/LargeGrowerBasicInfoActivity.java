/*
 * Shows one large grower's stored details. onCreate binds every view and click listener, then
 * posts the id from the launching intent and fills the views from the JSON reply. The loaded
 * record is kept in largeGrower, which the navigate and sales-volume buttons read later, while the
 * id in mBigfarmerID is passed on to the visit, check, meeting, sales-volume and annual-sales
 * screens. A progress dialog covers the request and is dismissed in both the success and the error
 * callback. Views are written only inside the reply callback, so any view left unset keeps
 * whatever the layout gives it.
 */
package com.norlania.marketing.large_grower;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.util.DeviceUtil;
import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.LargeGrower;
import com.norlania.marketing.models.LargeGrowerInfoResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MapUtil;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 种植大户基本信息
 */
public class LargeGrowerBasicInfoActivity extends BaseAppActivity implements View.OnClickListener {

    private TextView btnNavigate;
    private TextView txtContact;
    private TextView txtPhone;
    private TextView txtDistributor;
    private TextView txtLargeGrowerType;
    private TextView txtBirthday;
    private TextView txtGender;
    private TextView txtTotalDemand;
    private TextView txtTotalOrderQuantity;
    private TextView txtGrowAcreage;
    private TextView txtOrderRate;
    private TextView txtGrowType;
    private TextView txtVyingBrand;
    private TextView txtLocation;
    private TextView txtBelongSalesman;
    /**
     * Grower id read from the "id1" intent extra. It is null if the launcher left that extra out,
     * and it is forwarded unchanged to the child screens.
     */
    private String mBigfarmerID;
    private TextView txtTerminal;
    private LinearLayout LayoutTerminal;
    private LinearLayout btnLatestVisitRecard;
    private LinearLayout btnLatestChekcRecard;
    /**
     * Null until a successful reply with non-null data arrives. The navigate and sales-volume
     * handlers check it, so taps made before loading finishes are ignored.
     */
    private LargeGrower largeGrower;
    private TextView otherGrowTv, otherBrandTv, cityTv, townTv, villageTv;
    /**
     * Created once per request in getLargeGrowerInfo and shared with both callbacks, so either one
     * can dismiss it.
     */
    private Dialog dialog;
    private TextView txtDirector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_large_grower_basic_info);
        initBase();
        // initView must run before the request so the views are bound before the reply callback
        // writes to them. In the reverse order, the setText calls would hit null fields.
        initView();
        getLargeGrowerInfo();
    }

    private void getLargeGrowerInfo() {
        mBigfarmerID = getIntent().getStringExtra("id1");
        final JSONObject bean;
        bean = new JSONObject();

        try {
            // The request carries only the id. A JSONException from put is the only checked
            // failure, and it is caught at the bottom of this method.
            bean.put("id", mBigfarmerID);

            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();
            // The body actually posted is whatever MyHttpUtil.getJsonObjWithLogin builds from
            // bean, sent as a string.
            JSONObject jsonObject = MyHttpUtil.getJsonObjWithLogin(this, bean);
            DataManager manager = new DataManager(this);
            manager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/bigfarmers/get"
                    , jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String response) {
                            dialog.dismiss();
                            // This first parse reads only the common status and message. Status 0
                            // is treated as success, and any other status shows the server message
                            // instead.
                            BaseResponse commonResponse = new Gson().fromJson(response, BaseResponse.class);
                            if (commonResponse.getStatus() == 0) {
                                LargeGrowerInfoResponse largeGrowerInfoResponse;
                                // The same response string is parsed a second time into the typed
                                // wrapper to reach the grower record.
                                largeGrowerInfoResponse = new Gson().fromJson(
                                        response, LargeGrowerInfoResponse.class);
                                // If data is null, the views stay as the layout left them and no
                                // message is shown.
                                if (largeGrowerInfoResponse.getData() != null){
                                    largeGrower = largeGrowerInfoResponse.getData();
                                    // Each field below is written only when it is non-null, so a
                                    // missing value leaves the layout's default text rather than
                                    // showing "null".
                                    if (largeGrowerInfoResponse.getData().getKjDealerName() != null){
                                        txtDistributor.setText(largeGrowerInfoResponse.getData().getKjDealerName() + "");
                                    }

                                    if (largeGrowerInfoResponse.getData().getBigfarmersType() != null){
                                        txtLargeGrowerType.setText(largeGrowerInfoResponse.getData().getBigfarmersType() + "");
                                        // Only this grower type reveals the terminal row and fills
                                        // its name. For any other type, LayoutTerminal keeps its
                                        // layout visibility.
                                        if (largeGrowerInfoResponse.getData().getBigfarmersType().equals("终端商种植大户")){
                                            LayoutTerminal.setVisibility(View.VISIBLE);
                                            if (largeGrowerInfoResponse.getData().getKjTerminalNodeName() != null){
                                                txtTerminal.setText(largeGrowerInfoResponse.getData().getKjTerminalNodeName() + "");
                                            }
                                        }
                                    }
                                    if (largeGrowerInfoResponse.getData().getBigfarmersPerson() != null){
                                        txtContact.setText(largeGrowerInfoResponse.getData().getBigfarmersPerson() + "");
                                    }
                                    if (largeGrowerInfoResponse.getData().getBigfarmersTel() != null){
                                        txtPhone.setText(largeGrowerInfoResponse.getData().getBigfarmersTel() + "");
                                        // The dial listener is attached only when a phone number
                                        // exists, and it reads the number from largeGrower at tap
                                        // time.
                                        findViewById(R.id.item_phone).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                DeviceUtil.call(LargeGrowerBasicInfoActivity.this, largeGrower.getBigfarmersTel());
                                            }
                                        });
                                    }

                                    if (largeGrowerInfoResponse.getData().getBirthday() != null){
                                        txtBirthday.setText(largeGrowerInfoResponse.getData().getBirthday() + "");
                                    }
                                    if (largeGrowerInfoResponse.getData().getSex() != null){
                                        // Sex codes map "0" to 女 and "1" to 男. Any other code
                                        // leaves the gender text unchanged.
                                        if (largeGrowerInfoResponse.getData().getSex().equals("0")){
                                            txtGender.setText("女");
                                        }else if (largeGrowerInfoResponse.getData().getSex().equals("1")){
                                            txtGender.setText("男");
                                        }
                                    }

                                    if (largeGrowerInfoResponse.getData().getRequirementNum() != null){
                                        txtTotalDemand.setText(largeGrowerInfoResponse.getData().getRequirementNum() + "");
                                    }
                                    if (largeGrowerInfoResponse.getData().getOrderNum() != null){
                                        txtTotalOrderQuantity.setText(largeGrowerInfoResponse.getData().getOrderNum() + "");
                                    }
                                    if (largeGrowerInfoResponse.getData().getPlantNum() != null){
                                        txtGrowAcreage.setText(largeGrowerInfoResponse.getData().getPlantNum() + "");
                                    }
                                    if (largeGrowerInfoResponse.getData().getOrderRate() != null){
                                        txtOrderRate.setText(largeGrowerInfoResponse.getData().getOrderRate() + "");
                                    }

                                    if (largeGrowerInfoResponse.getData().getPlantCover() != null){
                                        txtGrowType.setText(largeGrowerInfoResponse.getData().getPlantCover() + "");
                                    }
                                    if (largeGrowerInfoResponse.getData().getBrand() != null){
                                        txtVyingBrand.setText(largeGrowerInfoResponse.getData().getBrand() + "");
                                    }
                                    if (largeGrowerInfoResponse.getData().getPosition() != null){
                                        txtLocation.setText(largeGrower.getPosition());
                                    }
                                    if (largeGrowerInfoResponse.getData().getBussinessManName() != null){
                                        txtBelongSalesman.setText(largeGrower.getBussinessManName());
                                    }

                                    // Unlike the checks above, these six views are always set,
                                    // with "--" passed to MyStringUtils.isNull as the fallback
                                    // value.
                                    txtDirector.setText(MyStringUtils.isNull(largeGrowerInfoResponse.getData().getBusinessMaster(), "--"));
                                    otherGrowTv.setText(MyStringUtils.isNull(largeGrowerInfoResponse.getData().getPlantTypeOther(), "--"));
                                    otherBrandTv.setText(MyStringUtils.isNull(largeGrowerInfoResponse.getData().getBrandOther(), "--"));
                                    cityTv.setText(MyStringUtils.isNull(largeGrowerInfoResponse.getData().getKjRegionName(), "--"));
                                    townTv.setText(MyStringUtils.isNull(largeGrowerInfoResponse.getData().getKjTowninfoName(), "--"));
                                    villageTv.setText(MyStringUtils.isNull(largeGrowerInfoResponse.getData().getKjVillageName(), "--"));

                                }

                            } else {
                                // Prefixing "" gives makeText a String, so a null message is
                                // displayed as "null".
                                Toast.makeText(LargeGrowerBasicInfoActivity.this, "" + commonResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Request failures arrive here. The dialog is closed and a generic
                            // error string is shown, and the views are left unfilled.
                            dialog.dismiss();
                            Toast.makeText(LargeGrowerBasicInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            // The JSONException is only logged, and no request is sent in that case.
            e.printStackTrace();
        }
    }

    private void initView(){
        // The activity itself handles the back button and every button registered below, through
        // its onClick.
        findViewById(R.id.back).setOnClickListener(this
        );
        LayoutTerminal = findViewById(R.id.LayoutTerminal);
        txtTerminal = findViewById(R.id.txtTerminal);
        txtDistributor = findViewById(R.id.txtDistributor);
        txtLargeGrowerType = findViewById(R.id.txtLargeGrowerType);
        txtContact = findViewById(R.id.txtContact);
        txtPhone = findViewById(R.id.txtPhone);
        txtBirthday = findViewById(R.id.txtBirthday);
        txtGender = findViewById(R.id.txtGender);
        txtTotalDemand = findViewById(R.id.txtTotalDemand);
        txtTotalOrderQuantity = findViewById(R.id.txtTotalOrderQuantity);
        txtGrowAcreage = findViewById(R.id.txtGrowAcreage);
        txtOrderRate = findViewById(R.id.txtOrderRate);
        txtGrowType = findViewById(R.id.txtGrowType);
        txtVyingBrand = findViewById(R.id.txtVyingBrand);
        btnNavigate = findViewById(R.id.btnNavigate);
        txtLocation = findViewById(R.id.txtLocation);
        txtBelongSalesman = findViewById(R.id.txtBelongSalesman);
        btnLatestVisitRecard = findViewById(R.id.btnLatestVisitRecard);
        btnLatestChekcRecard = findViewById(R.id.btnLatestChekcRecard);
        otherGrowTv = findViewById(R.id.tv_other_grow);
        otherBrandTv = findViewById(R.id.tv_other_brand);
        cityTv = findViewById(R.id.tv_city);
        townTv = findViewById(R.id.tv_town);
        villageTv = findViewById(R.id.tv_village);
        txtDirector = findViewById(R.id.txtDirector);

        // Each id registered here needs a matching case in onClick; without one, a tap on it does
        // nothing.
        btnLatestChekcRecard.setOnClickListener(this);
        btnLatestVisitRecard.setOnClickListener(this);
        btnNavigate.setOnClickListener(this);
        findViewById(R.id.btn_meeting_record).setOnClickListener(this);
        findViewById(R.id.btnSalesVolume).setOnClickListener(this);
        findViewById(R.id.btnYearSale).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id. Child screens receive the grower id under "mBigfarmerID",
        // except the annual-sales screen, which gets it under "id".
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.btnLatestVisitRecard:
                startActivity(new Intent(this,LargeGrowerVisitListActivity.class).putExtra("mBigfarmerID",mBigfarmerID));
                break;
            case R.id.btnLatestChekcRecard:
                startActivity(new Intent(this, LargeGrowerCheckListActivity.class).putExtra("mBigfarmerID",mBigfarmerID));
                break;
                //导航
            case R.id.btnNavigate:
                // Navigation uses the stored coordinate, so the button does nothing until the
                // record has loaded.
                if (largeGrower != null) {
                    MapUtil.navMapPoint(this, largeGrower.getCoordinate());
                }
                break;
            case R.id.btn_meeting_record://会议记录
                startActivity(new Intent(this, LargeGrowerMeetingRecordActivity.class).putExtra("mBigfarmerID", mBigfarmerID));
                break;
            case R.id.btnSalesVolume://销量
                // The sales-volume screen needs dealer, brand and contact fields from the loaded
                // record, so it opens only once largeGrower is set.
                if (largeGrower != null) {
                    startActivity(new Intent(this, LargeGrowerSalesVolumeListActivity.class)
                            .putExtra("mBigfarmerID", mBigfarmerID)
                            .putExtra("dealerId", largeGrower.getKjDealer())
                            .putExtra("dealerName", largeGrower.getKjDealerName())
                            .putExtra("brand", largeGrower.getDealerType())
                            .putExtra("brandId", largeGrower.getDealerTypeValue())
                            .putExtra("name", largeGrower.getBigfarmersPerson()));
                }
                break;
            case R.id.btnYearSale://年度订货销售
                startActivity(new Intent(this, LargeGrowerYearSaleActivity.class).putExtra("id", mBigfarmerID));
                break;
        }
    }
}
