/*
 * Shows one dealer's profile, account balances and linked terminal, with shortcuts to related
 * screens. onCreate reads two intent extras and starts two independent POST requests: one by "id1"
 * for the profile and one by "code" for balances. Their callbacks can arrive in either order. A
 * successful profile response stores the dealer in a shared field, fills the labels, wires the
 * collapsible sections, and starts a third request that records the linked terminal's id. A later
 * tap on the terminal row uses that stored id to fetch the full terminal record and open its
 * screen.
 */
package com.norlania.marketing.distributor;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.DeviceUtil;
import com.bigtotoro.util.ProgressUtil;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.QrCodeActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.DealerMoneyResponse;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.DistributorInfoResponse;
import com.norlania.marketing.models.Terminal;
import com.norlania.marketing.models.TerminalInfoResponse;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.order.OrderDealerListActivity;
import com.norlania.marketing.terminal_dealer.TerminalPointInfoFragActivity;
import com.norlania.marketing.util.MapUtil;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.util.RoleUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that is also the click listener for the rows routed through onClick. The remaining rows
 * get their own anonymous listeners.
 */
public class DistributorBasicInfoActivity extends BaseAppActivity implements View.OnClickListener {

    private TextView txtDistributorName;
    private TextView txtPhone;
    private TextView txtBirthday;
    private TextView txtDistributorNumber;
    private TextView txtSalesBrand;
    private TextView txtContact;
    private TextView txtPlowland;
    private TextView txtStoreContent;
    private TextView txtYearlySalary;
    private TextView txtNumberOfSalesman;
    private TextView txtBrandCar;
    private TextView txtBrandPerson;
    private TextView txtNumberOfTerminalPoint;
    private TextView txtGrossSales;
    private TextView txtTerminalProtocol;
    private TextView txtVyingBrand;
    private TextView txtOtherBrand;
    private TextView txtLocation;
    private ImageView btnLocation;
    /**
     * Null until a profile response arrives with status 0 and non-null data. It is read by
     * initCommonView, by the phone, navigation and QR handlers, and by the order and yearly-sales
     * rows.
     */
    private Distributor distributor;


    private LinearLayout item_coverArea;
    private TextView txtCusLevel;
    private LinearLayout txtCusLevelLay;
    /**
     * Taken from the "id1" extra. It is posted as "id" to the profile request and forwarded
     * unchanged as "id" to the check, cover-area and visit screens.
     */
    private String id;
    /**
     * Taken from the "code" extra and posted as "dealerId" to the balance request, so it is a
     * separate key from id.
     */
    private String code;
    private ImageView goodsArrow;
    private ImageView bankArrow;
    private ImageView channelArrow;

    private ListView list;
    /**
     * Starts as an empty list and is replaced by the profile's bank list. initList builds its
     * adapter over whatever list this field holds when the bank section is expanded.
     */
    private List<Distributor.Banks> data = new ArrayList<>();
    private CommonAdapter<Distributor.Banks> commonAdapter;
    /**
     * One progress dialog field is shared by getDistributorInfo and loadTerminal. Each assignment
     * replaces the previous reference, and every callback dismisses whichever dialog the field
     * holds at that moment.
     */
    private Dialog dialog;
    /**
     * Created up front so onClick can call getId before any lookup has finished.
     * getDealerByTerminalId fills only its id and contact person.
     */
    private Terminal terminal=new Terminal();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because initView calls findViewById and gets
        // views from the content view.
        setContentView(R.layout.activity_distributor_basic_info);
        // The intent extras are read before the requests are built, because both request bodies
        // use these values.
        id = getIntent().getStringExtra("id1");
        code = getIntent().getStringExtra("code");
        initBase();
        // Views are bound before either request starts, because the response callbacks write
        // straight into these fields.
        initView();
        getDistributorInfo();
        // Runs alongside the profile request. It needs only code, not the loaded dealer.
        loadDealerGoodsInfo();
    }

    /**
     * Loads the dealer profile by id, fills the basic-info labels, and then chains the terminal
     * lookup. This is the only place distributor and data are assigned.
     */
    private void getDistributorInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            // The dialog is shown before the request and closed in both onNext and onError, so it
            // stays up for the whole round trip.
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();
            // The body that is sent is the object returned by this call, not the one built above.
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            new DataManager(this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/dealer/getDealerById", jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            LogUtils.e("返回数据aa：" + s);
                            dialog.dismiss();
                            // The response is parsed twice: first as BaseResponse to read the
                            // status, then as the typed response. If the status is not 0, nothing
                            // else happens after the dialog closes.
                            BaseResponse response = new Gson().fromJson(s, BaseResponse.class);
                            if (response.getStatus() == 0) {
                                DistributorInfoResponse infoResponse = new Gson().fromJson(s, DistributorInfoResponse.class);
                                if (infoResponse.getData() != null) {
                                    distributor = infoResponse.getData();
                                    // The bank list is swapped in before initCommonView, so a
                                    // later expand of the bank section shows this dealer's
                                    // accounts.
                                    data = distributor.getBanks();
                                    // Listener wiring and the coverage labels run before the basic
                                    // fields are filled. initCommonView reads distributor, which
                                    // is assigned just above.
                                    initCommonView();
                                    if (infoResponse.getData().getDealerName() != null) {
                                        // Each of these null checks leaves the layout's default
                                        // text in place when the server omits a field. The "" +
                                        // prefix turns the value into a String for setText.
                                        txtDistributorName.setText("" + infoResponse.getData().getDealerName());
                                    }
                                    // The level row is shown only when the user holds the
                                    // "twoAuth:terminalStar" right. Otherwise it is hidden,
                                    // whatever the server returned.
                                    if (RoleUtil.haveRight(DistributorBasicInfoActivity.this, "twoAuth:terminalStar")) {
                                        txtCusLevelLay.setVisibility(View.VISIBLE);
                                        txtCusLevel.setText(infoResponse.getData().getBusinessLevel());
                                    } else {
                                        txtCusLevelLay.setVisibility(View.GONE);
                                    }
                                    if (infoResponse.getData().getDealerId() != null) {
                                        txtDistributorNumber.setText("" + infoResponse.getData().getDealerId());
                                    }
                                    if (infoResponse.getData().getDealerType() != null) {
                                        txtSalesBrand.setText("" + infoResponse.getData().getDealerType());
                                    }
                                    if (infoResponse.getData().getDealerPerson() != null) {
                                        txtContact.setText("" + infoResponse.getData().getDealerPerson());
                                    }
                                    if (infoResponse.getData().getDealerTel() != null) {
                                        txtPhone.setText("" + infoResponse.getData().getDealerTel());
                                    }
                                    // Unlike its neighbours, the birthday is written on every
                                    // load. It passes through MyStringUtils.isNull with "" as the
                                    // second argument instead of being guarded by a null check.
                                    txtBirthday.setText(MyStringUtils.isNull(infoResponse.getData().getBirthday(), ""));
                                    if (infoResponse.getData().getLandNum() != null) {
                                        // Numeric fields get a unit suffix appended to the raw
                                        // server string. For example, a landNum of "3" displays as
                                        // "3万亩" and a houseNum of "120" as "120吨".
                                        txtPlowland.setText(infoResponse.getData().getLandNum() + "万亩");
                                    }
                                    if (infoResponse.getData().getHouseNum() != null) {
                                        txtStoreContent.setText(infoResponse.getData().getHouseNum() + "吨");
                                    }
                                    if (infoResponse.getData().getTeamAnnualSalary() != null) {
                                        txtYearlySalary.setText(infoResponse.getData().getTeamAnnualSalary() + "万");
                                    }
                                    if (infoResponse.getData().getBusinessManNum() != null) {
                                        txtNumberOfSalesman.setText(infoResponse.getData().getBusinessManNum() + "人");
                                    }
                                    if (infoResponse.getData().getAssignedCarNum() != null) {
                                        txtBrandCar.setText(infoResponse.getData().getAssignedCarNum() + "辆");
                                    }
                                    if (infoResponse.getData().getAssignedPersonNum() != null) {
                                        txtBrandPerson.setText(infoResponse.getData().getAssignedPersonNum() + "人");
                                    }
                                    if (infoResponse.getData().getTerminalNumber() != null) {
                                        txtNumberOfTerminalPoint.setText(infoResponse.getData().getTerminalNumber() + "个");
                                    }
                                    if (infoResponse.getData().getFertilizerSales() != null) {
                                        txtGrossSales.setText(infoResponse.getData().getFertilizerSales() + "吨");
                                    }
                                    if (infoResponse.getData().getTerminalProtocol() != null) {
                                        // Maps the protocol flag to text. Exactly "0" shows "无",
                                        // and any other non-null value such as "1" or "2" shows
                                        // "有". A null value leaves the label unchanged.
                                        if (infoResponse.getData().getTerminalProtocol().equals("0")) {
                                            txtTerminalProtocol.setText("无");
                                        } else {
                                            txtTerminalProtocol.setText("有");
                                        }
                                    }
                                    if (infoResponse.getData().getBrand() != null) {
                                        txtVyingBrand.setText("" + infoResponse.getData().getBrand());
                                    }
                                    if (infoResponse.getData().getOther() != null) {
                                        txtOtherBrand.setText("" + infoResponse.getData().getOther());
                                    }
                                    if (infoResponse.getData().getDealerPosition() != null) {
                                        txtLocation.setText("" + infoResponse.getData().getDealerPosition());
                                    }
                                        // The terminal lookup receives the id field from the
                                        // loaded profile, not the intent's id1 extra. It starts
                                        // only after the profile arrives because it needs that
                                        // value.
                                        getDealerByTerminalId(distributor.getId());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The dialog is dismissed before the toast so a failed request does
                            // not leave the screen blocked.
                            dialog.dismiss();
                            super.onError(e);
                            Toast.makeText(DistributorBasicInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });

        } catch (JSONException e) {
            // A JSONException is only printed. The labels keep their layout defaults.
            e.printStackTrace();
        }
    }

    /**
     * Binds the label views and attaches the listeners that do not depend on a loaded profile. The
     * phone and navigation listeners check for null themselves because they can fire before the
     * profile loads.
     */
    private void initView() {
        txtDistributorName = findViewById(R.id.txtDistributorName);
        txtPhone = findViewById(R.id.txtPhone);
        txtBirthday = findViewById(R.id.txtBirthday);
        txtDistributorNumber = findViewById(R.id.txtDistributorNumber);
        txtSalesBrand = findViewById(R.id.txtSalesBrand);
        txtContact = findViewById(R.id.txtContact);
        txtPlowland = findViewById(R.id.txtPlowland);
        txtStoreContent = findViewById(R.id.txtStoreContent);
        txtYearlySalary = findViewById(R.id.txtYearlySalary);
        txtNumberOfSalesman = findViewById(R.id.txtNumberOfSalesman);
        txtBrandCar = findViewById(R.id.txtBrandCar);
        txtBrandPerson = findViewById(R.id.txtBrandPerson);
        txtNumberOfTerminalPoint = findViewById(R.id.txtNumberOfTerminalPoint);
        txtGrossSales = findViewById(R.id.txtGrossSales);
        txtTerminalProtocol = findViewById(R.id.txtTerminalProtocol);
        txtVyingBrand = findViewById(R.id.txtVyingBrand);
        txtOtherBrand = findViewById(R.id.txtOtherBrand);
        txtLocation = findViewById(R.id.txtLocation);
        btnLocation = findViewById(R.id.btnLocation);
        item_coverArea = findViewById(R.id.item_coverArea);
        txtCusLevel = findViewById(R.id.txtCusLevel);
        txtCusLevelLay = findViewById(R.id.txtCusLevelLay);


        // The cover-area row is routed through onClick. It needs only the intent id, so it is
        // active from the start.
        item_coverArea.setOnClickListener(this);


        findViewById(R.id.btn_qrcode).setOnClickListener(this);

        findViewById(R.id.item_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (distributor != null) {
                    // Until the profile loads, distributor is null and a tap does nothing. The ""
                    // + prefix passes the literal text "null" if the telephone field is null.
                    DeviceUtil.call(DistributorBasicInfoActivity.this, "" + distributor.getDealerTel());
                }
            }
        });

        findViewById(R.id.btn_nav).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (distributor != null) {
                    // Navigation uses the dealer's stored coordinate, so it also waits for the
                    // profile.
                    MapUtil.navMap(DistributorBasicInfoActivity.this, distributor.getDealerCoordinate());
                }
            }
        });


        // Hides the visit-record section for users whose cached account reports isDealerAndSale.
        // No other role check happens in this method.
        if (UserSingle.getInstance().getUser(this).isDealerAndSale()) {
            findViewById(R.id.ll_visit_record).setVisibility(View.GONE);
        }
    }

    /**
     * 经销商货款等信息
     */
    private void loadDealerGoodsInfo() {
        // Loads the balance figures by the code extra and writes them into text0 to text3. It
        // shows no progress dialog, unlike the profile request.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("dealerId", code);
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            new DataManager(this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/dealer/getdealermoney", jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            BaseResponse response = new Gson().fromJson(s, BaseResponse.class);
                            if (response.getStatus() == 0) {
                                DealerMoneyResponse moneyResponse = new Gson().fromJson(s, DealerMoneyResponse.class);
                                if (moneyResponse.getData() != null) {
                                    String sxQianKuan = moneyResponse.getData().getCreditNum();
                                    String reMoney = moneyResponse.getData().getBackPrice();
                                    String preMoney = moneyResponse.getData().getCanUsePrice();
                                    String transportationMoney = moneyResponse.getData().getTranClosePrice();
                                    ((TextView) findViewById(R.id.text0)).setText("可用预收款总额: " + (preMoney == null ? "0" : preMoney) + "元");//可用预收款金额
                                    // The credit-debt row is hidden when the value is null, empty
                                    // or exactly "0". A value such as "1500" shows "授信欠款: 1500元".
                                    if (TextUtils.isEmpty(sxQianKuan) || "0".equals(sxQianKuan)) {
                                        findViewById(R.id.text1).setVisibility(View.GONE);
                                    } else {
                                        ((TextView) findViewById(R.id.text1)).setText("授信欠款: " + (sxQianKuan == null ? "0" : sxQianKuan) + "元");//未结算授信欠款金额
                                    }
                                    ((TextView) findViewById(R.id.text2)).setText("可用返利金额: " + (reMoney == null ? "0" : reMoney) + "元");
                                    ((TextView) findViewById(R.id.text3)).setText("运费未结算总额: " + (transportationMoney == null ? "0" : transportationMoney) + "元");
                                } else {
                                    // This toast appears only when the status is 0 but data is
                                    // null. A non-zero status produces no message at all.
                                    Toast.makeText(DistributorBasicInfoActivity.this, "获取货款信息失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            Toast.makeText(DistributorBasicInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            // On a JSONException the four balance labels keep their layout text.
            e.printStackTrace();
        }
    }

    /**
     * Runs once for each successful profile load. It wires the three expandable sections and the
     * rows whose handlers need distributor, then fills the coverage labels from distributor, so it
     * must not run before that field is set.
     */
    private void initCommonView() {
        findViewById(R.id.item_visit).setOnClickListener(this);
        findViewById(R.id.item_check).setOnClickListener(this);
        goodsArrow = findViewById(R.id.goods_arrow);
        findViewById(R.id.item_goods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each section header toggles on GONE only. If the content is GONE, it becomes
                // VISIBLE with an up arrow. Any other state, including INVISIBLE, becomes GONE
                // with a down arrow.
                if (findViewById(R.id.layout_goods_content).getVisibility() == View.GONE) {
                    findViewById(R.id.layout_goods_content).setVisibility(View.VISIBLE);
                    goodsArrow.setImageResource(R.mipmap.arrow_top);
                } else {
                    findViewById(R.id.layout_goods_content).setVisibility(View.GONE);
                    goodsArrow.setImageResource(R.mipmap.arrow_bottom);

                }
            }
        });


        bankArrow = findViewById(R.id.bank_arrow);
        findViewById(R.id.item_bank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (findViewById(R.id.layout_bank_content).getVisibility() == View.GONE) {
                    findViewById(R.id.layout_bank_content).setVisibility(View.VISIBLE);
                    // Every expand builds a fresh adapter over the current data list, so the bank
                    // rows reflect the most recent profile response.
                    initList();
                    bankArrow.setImageResource(R.mipmap.arrow_top);
                } else {
                    findViewById(R.id.layout_bank_content).setVisibility(View.GONE);
                    bankArrow.setImageResource(R.mipmap.arrow_bottom);
                }
            }
        });

        channelArrow = findViewById(R.id.channel_arrow);
        findViewById(R.id.item_channel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (findViewById(R.id.layout_channel_content).getVisibility() == View.GONE) {
                    findViewById(R.id.layout_channel_content).setVisibility(View.VISIBLE);
                    channelArrow.setImageResource(R.mipmap.arrow_top);
                } else {
                    findViewById(R.id.layout_channel_content).setVisibility(View.GONE);
                    channelArrow.setImageResource(R.mipmap.arrow_bottom);
                }
            }
        });


        ((TextView) findViewById(R.id.txtGrowers)).setText(MyStringUtils.isNull("种植大户:", distributor.getGrower(), "--"));
        ((TextView) findViewById(R.id.txtOrderQuantity)).setText(MyStringUtils.isNull("订货量:", distributor.getOrderNum(), "--"));
        ((TextView) findViewById(R.id.txtTotalDemand)).setText(MyStringUtils.isNull("需求总量:", distributor.getTotalDemand(), "--"));
        ((TextView) findViewById(R.id.txtEmptyVillage)).setText(MyStringUtils.isNull("空白村:", distributor.getBlankVillage(), "--"));
        ((TextView) findViewById(R.id.txtVillageQuantity)).setText(MyStringUtils.isNull("村级数:", distributor.getVillageLevel(), "--"));
        ((TextView) findViewById(R.id.txtCoverage)).setText(MyStringUtils.isNull("覆盖率:", distributor.getCoverageRate(), "--"));
        ((TextView) findViewById(R.id.txtTerminalQuantity)).setText(MyStringUtils.isNull("终端网点:", distributor.getTerminalNumber(), "--"));
        ((TextView) findViewById(R.id.txtTeminalContent)).setText(MyStringUtils.isNull("终端容量:", distributor.getTerminalCapacity(), "--"));
        ((TextView) findViewById(R.id.txtTerminalVolumeRate)).setText(MyStringUtils.isNull("终端销量同比:", distributor.getTerminalSalesVolume(), "--") + "%");

        // These three rows are registered only here, after distributor is assigned, so their
        // onClick branches can read distributor without a null check.
        findViewById(R.id.item_sale_year).setOnClickListener(this);
        findViewById(R.id.item_order).setOnClickListener(this);
        findViewById(R.id.item_terminal_info).setOnClickListener(this);
    }

    /**
     * Routes the QR, check, cover-area, order, terminal, yearly-sales and visit rows. Every other
     * row uses its own listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_qrcode:
                // the dealer may not be loaded yet
                if (distributor == null) {
                    break;
                }
                // The caption joins six profile fields with newlines. Any null field appears as
                // the text "null" because of Java string concatenation.
                startActivity(new Intent(this, QrCodeActivity.class)
                        .putExtra("qrUrl", distributor.getQrUrl())
                        .putExtra("title", "经销商二维码")
                        .putExtra("name", "经销商名称：" + distributor.getDealerName()
                                + "\n经销商编号：" + distributor.getDealerId()
                                + "\n品牌：" + distributor.getDealerType()
                                + "\n姓名：" + distributor.getDealerPerson()
                                + "\n联系方式：" + distributor.getDealerTel()
                                + "\n所属县区：" + distributor.getArea()
                        ));
                break;
            case R.id.item_check:
                // The check, cover-area and visit screens get the intent id. The order screen gets
                // the profile's dealer number instead.
                startActivity(new Intent(this, DistributorCheckListActivity.class).putExtra("id", id));
                break;
            case R.id.item_coverArea:
                startActivity(new Intent(this, CoverAreaActivity.class).putExtra("id", id));
                break;
            case R.id.item_order:
                // Reachable only after initCommonView has run, so distributor has already been set
                // here.
                startActivity(new Intent(this, OrderDealerListActivity.class)
                        .putExtra("dealerId", distributor.getDealerId())
                );
                break;
            case R.id.item_terminal_info:
                // Uses the id stored by getDealerByTerminalId. That method makes this row visible
                // only when it stored a non-"0" id.
                loadTerminal(terminal.getId());
                break;
            case R.id.item_sale_year:
                // The whole dealer object is serialized with Gson, so the yearly-sales screen
                // receives every profile field as one JSON extra.
                startActivity(new Intent(this, DistributorYearSaleActivity.class)
                        .putExtra("json", new Gson().toJson(distributor)));
                break;
            case R.id.item_visit:
                startActivity(new Intent(this, DistributorVisitListActivity.class).putExtra("id", id));

                break;

        }
    }

    /**
     * Posts the given dealer id to the terminal-by-dealer endpoint and records the linked
     * terminal. The parameter hides the id field inside this method.
     */
    public void getDealerByTerminalId(String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            new DataManager(this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/dealer/getTerminalByDealerId", jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            BaseResponse response = new Gson().fromJson(s, BaseResponse.class);
                            if (response.getStatus()==0){
                                TerminalInfoResponse infoResponse=new Gson().fromJson(s,TerminalInfoResponse.class);
                                // An id of "0" means the dealer has no terminal, so the row is
                                // hidden. Any other id, including null, is stored and the row is
                                // shown.
                                if (!"0".equals(infoResponse.getData().getId())) {
                                    terminal.setId(infoResponse.getData().getId());
                                    terminal.setContactPerson(infoResponse.getData().getContactPerson());
                                    findViewById(R.id.item_terminal_info).setVisibility(View.VISIBLE);
                                }
                                else { findViewById(R.id.item_terminal_info).setVisibility(View.GONE); }
                            }
                            else {
                                // When the status is not 0, the server message is shown. If the
                                // message is missing, the toast reads "null".
                                Toast.makeText(DistributorBasicInfoActivity.this,response.getMsg()+"", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            Toast.makeText(DistributorBasicInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches one terminal by id and opens its detail screen. It reassigns the shared dialog field
     * before showing it.
     */
    private void loadTerminal(String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();
            new DataManager(this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/terminal/get", jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            // The dialog is closed first so it goes away even when the status is
                            // not 0 or the data is null. In those cases no screen opens and no
                            // message is shown.
                            dialog.dismiss();
                            BaseResponse response = new Gson().fromJson(s, BaseResponse.class);
                            if (response.getStatus() == 0) {
                                TerminalInfoResponse infoResponse = new Gson().fromJson(s, TerminalInfoResponse.class);
                                if (infoResponse.getData() != null) {
                                    // The terminal record is passed as one Gson JSON string under
                                    // "json", in the same way as the yearly-sales screen.
                                    startActivity(new Intent(DistributorBasicInfoActivity.this, TerminalPointInfoFragActivity.class)
                                            .putExtra("json", new Gson().toJson(infoResponse.getData())));
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Here super.onError runs before dismissing, which is the reverse of
                            // the order in getDistributorInfo.
                            dialog.dismiss();
                            Toast.makeText(DistributorBasicInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the bank list adapter. It is called on each expand of the bank section, so it
     * replaces any earlier adapter.
     */
    private void initList() {
        list = findViewById(R.id.list);
        // The adapter is given the list that data refers to at this moment. A later reassignment
        // of data does not reach this adapter.
        commonAdapter = new CommonAdapter<Distributor.Banks>(this, data, R.layout.item_bank_remittance) {
            @Override
            public void convert(ViewHolder holder, final Distributor.Banks item) {
                // Each row shows bank name, card number and account name. MyStringUtils.isNull is
                // passed "" as the second argument for all three.
                holder.setText(R.id.tip, MyStringUtils.isNull(item.getBankName(), ""));
                holder.setText(R.id.cardcode, MyStringUtils.isNull(item.getCardCode(), ""));
                holder.setText(R.id.cardname, MyStringUtils.isNull(item.getCardName(), ""));

            }
        };
        // The adapter is new and not yet attached, so setAdapter is what makes the rows appear.
        commonAdapter.notifyDataSetChanged();
        list.setAdapter(commonAdapter);
    }
}
