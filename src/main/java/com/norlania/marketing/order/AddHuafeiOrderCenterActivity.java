/*
 * Builds a new order (state "0") or changes a loaded one (state "1") and sends it. initView reads
 * intent extras and ModelSingle slots and starts the dealer-account load; onCreate also loads the
 * weight dictionary, and the promotion price dictionary loads after the account call ends. The
 * field data backs the list; row buttons, dialogs, activity results and callbacks change it and
 * then call calPrice, which refreshes row prices and myTotalMoney. Rows with boundFlag "0" set the
 * quantity of rows coded 1000000000000 and 1000000000001 to the floor of 20 and 2 times their
 * summed quantity. Create mode submits via checkOrder, addOrder and getPromotion, or via nextPub;
 * edit mode via editOrder.
 */
package com.norlania.marketing.order;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.AddrList;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.DataDictionaryResponse;
import com.norlania.marketing.models.ListDetail;
import com.norlania.marketing.models.MaterialUnitPriceResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.OrderMaterial;
import com.norlania.marketing.models.OrderMaterialResponse;
import com.norlania.marketing.models.OrderPost;
import com.norlania.marketing.models.OrderPostRequest;
import com.norlania.marketing.models.OrderSingle;
import com.norlania.marketing.models.OrderTotalInfoResponse;
import com.norlania.marketing.models.PromotionList;
import com.norlania.marketing.models.PublicityList;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MathsUtils;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.util.RoleUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles its own button clicks through onClick, which initView registers on the cancel, next,
 * submit, add-material, add-combo and btnXuanchuanpin views. Many fields below stay null when the
 * matching intent extra or network response is missing.
 */
public class AddHuafeiOrderCenterActivity extends BaseAppActivity implements View.OnClickListener {

    private TextView btnCancle, btnNext, btnSubmit, title, txtProductNumber;
    private TextView txtTransportExpense, txtMaterialCode, txtBrandName, txtHuafeiName;
    private TextView txtTotalMoney, txtCount, txtUnitPrice, txtMaterialUnit, txtBagWeight;
    private TextView txtMatchEq, txtRebateTotalMoney, txtWeight, txtMatchRate, txtRebateUnitPrice,txttranClosePriceCal;
    private TextView txtcreditNum, txtbackPrice, txtcanUsePriceCal, txtMaterialName;
    private View btn_add_material, btn_add_combo;
    private View btnXuanchuanpin;
    private ImageView check;
    private ListView listView;
    private Dialog dialog;
    private OrderSingle orderSingle;
    private EditText editContent,editUpdateReason;
    private LinearLayout LayoutcreditNum, LayoutUpdateReason0,LayoutUpdateReason1, LayoutPublicty;
    private CheckBox checkSuiCheXuan;
    private CommonAdapter<OrderMaterial> commonAdapter;
    /**
     * Raw strings from the dealer-account response in getFanliMoney. mYfkPrice and mTranAllPrice
     * are forwarded unchanged in the order payloads, and creditNum is passed on to the next
     * screens. They stay null if that request fails or returns a non-zero status.
     */
    private String canUsePriceCal, tranQianKuan, creditNum, mYfkPrice, mTranAllPrice;
    /**
     * keYongYuE is the spending limit checked against myTotalMoney by checkOrder, addOrder,
     * editOrder and nextPub: canUsePrice minus tranClosePrice, so "5000" and "1200" give 3800. It
     * is 0 until the account response arrives, so an order with a positive total is refused until
     * then.
     */
    private double backPrice, keYongYuE;
    private Dialog mTipDialog;
    /**
     * Strings copied from intent extras in initView, except token, salesmanId, salesmanName and
     * userType, which come from the stored User. Each stays null when its source is absent, and
     * several are turned into "" just before being sent.
     */
    private String mBackprice, remark, tranId, rowID, factoryID, dealerId, dealerName, salesmanId, salesmanName, transType, token, totalTransType, userType, ovat;
    private String transUintPrice, keepPrice, referencePrice, price1, price2, delayDate, delayDay, delayFlag;

    int type = 0;
    /**
     * Mode switch read from the "state" extra: "0" is create, "1" is edit. initView branches only
     * on these two values, and onClick sends any value other than "0" to editOrder.
     */
    private String state = "0";
    /**
     * Stays "0" unless the account response arrives while transType is "10", in which case it
     * holds that response's tranPrice. It is sent as tranPrice in every payload.
     */
    private String tranPrice = "0";
    /**
     * Unit prices calPrice gives rows coded 1000000000000 and 1000000000001 while no boundFlag "0"
     * row exists. Picker results, combo price loads and loadMaterialPrice refresh them; the "0"
     * default yields a zero product total until then.
     */
    private String promotion_materoal_price = "0";
    private String promotion_materoal_price_bag = "0";
    private AddrList receiveAdderss;
    /**
     * Weight dictionary filled by loadStoreVersion and read by checkApplyNum. While it is empty
     * checkApplyNum finds no weight and returns false, so the quantity dialog rejects typed
     * quantities.
     */
    private List<DataDictionary> weightList = new ArrayList<>();
    /**
     * Extra delivery addresses from ModelSingle. rowIdList is filled only in create mode and sent
     * by addOrder and nextPub; modifyUnloadAddress is filled only in edit mode and sent by
     * editOrder.
     */
    private List<AddrList> rowIdList = new ArrayList<>();
    private List<AddrList> modifyUnloadAddress = new ArrayList<>();//收货地址集合
    /**
     * data backs the adapter and is the cart the handlers edit. duibiData is filled only in
     * initView from the loaded order, with the same OrderMaterial objects, so quantity changes on
     * those rows show in both lists. editOrder sends duibiData so rows removed from data still go
     * out, flagged "D".
     */
    private List<OrderMaterial> data = new ArrayList<>();
    private List<OrderMaterial> duibiData = new ArrayList<>();
    private List<PublicityList> publist = new ArrayList<>();
    /**
     * Sum of boundFlag "0" quantities, recomputed on each checkOrder run and read afterwards by
     * loadMaterialPrice to size the promotional row that the tip dialog adds.
     */
    private double boundNum = 0;
    /**
     * Promotions ticked in the chooser built by getPromotion; on confirm their ids are joined into
     * the request's selectedPromotion.
     */
    private List<PromotionList.DataBean> selectPromotionList = new ArrayList<>();
    private AlertDialog finalAlertDialog;
    /**
     * Request codes for onActivityResult. REQUEST_CODE_GUANGXUANPIN is shared by the confirm
     * screen and the publicity screen, so RESULT_OK from either closes this screen and
     * RESULT_CANCELED from either clears the promotion choice.
     */
    private static final int REQUEST_CODE_ADD_MATERIAL = 1001;
    private static final int REQUEST_CODE_GUANGXUANPIN = 1002;
    private static final int REQUEST_CODE_ADD_COMBO = 1003;
    /**
     * Toggled by btnXuanchuanpin in onClick. The value 1 shows btnNext, which leads to nextPub,
     * and hides btnSubmit; 0 does the reverse.
     */
    private int suicheState = 0;//0=产品明细   1=随车选
    /**
     * Payload built by addOrder or nextPub. getPromotion's callbacks and the cancelled branch of
     * onActivityResult read this field, so it has to be built before either of them runs.
     */
    private OrderPostRequest request;

    private double mTotalMoney;//总金额
    /**
     * Order total from the last calPrice run, compared with keYongYuE before each submit. Only
     * calPrice sets it, so for a loaded order it stays 0 until a row change, picker result or
     * price load calls calPrice.
     */
    private double myTotalMoney = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huafei_order);
        // state keeps its "0" default when the extra is missing, so the screen opens in create
        // mode.
        if (getIntent().getStringExtra("state") != null) {
            state = getIntent().getStringExtra("state");
        }
        // initView runs before initList because the adapter's convert and listeners read
        // transUintPrice, state and the loaded rows that initView sets. initView also starts
        // getFanliMoney, whose success callback calls commonAdapter.notifyDataSetChanged, and
        // commonAdapter only exists once initList has run below.
        initBase();
        initView();
        // Starts the weight dictionary load that checkApplyNum depends on.
        loadStoreVersion();
        initList();
    }

    private void initView() {

        title = findViewById(R.id.title);
        LayoutUpdateReason0 = findViewById(R.id.LayoutUpdateReason0);
        LayoutUpdateReason1 = findViewById(R.id.LayoutUpdateReason1);
        editUpdateReason = findViewById(R.id.editUpdateReason);
        // The update-reason rows appear only when editing; editOrder refuses to send until a
        // reason is typed into editUpdateReason.
        if (state.equals("1")) {
            LayoutUpdateReason0.setVisibility(View.VISIBLE);
            LayoutUpdateReason1.setVisibility(View.VISIBLE);
        } else if (state.equals("0")) {
            LayoutUpdateReason0.setVisibility(View.GONE);
            LayoutUpdateReason1.setVisibility(View.GONE);
        }

        LayoutPublicty = findViewById(R.id.LayoutPublicty);
        txtcanUsePriceCal = findViewById(R.id.txtcanUsePriceCal);
        LayoutcreditNum = findViewById(R.id.LayoutcreditNum);
        txtcreditNum = findViewById(R.id.txtcreditNum);
        txtbackPrice = findViewById(R.id.txtbackPrice);
        txtTotalMoney = findViewById(R.id.txtTotalMoney);
        txtTotalMoney.setText(mTotalMoney + "");
        txttranClosePriceCal = findViewById(R.id.txttranClosePriceCal);

        // Salesman identity and token come from the stored user. If there is none these stay null
        // and the order request carries nulls for them.
        User user = UserSingle.getInstance().getUser(this);
        if (user != null) {
            this.salesmanName = user.getName();
            this.salesmanId = user.getLoginName();
            this.userType = user.getUserType();
            this.token = user.getToken();
        }
        // rowID identifies the order being edited and is sent as rowId by editOrder; create mode
        // does not use it.
        if (getIntent().getStringExtra("rowID") != null) {
            this.rowID = getIntent().getStringExtra("rowID");
        }
        if (getIntent().getStringExtra("dealerId") != null) {
            this.dealerId = getIntent().getStringExtra("dealerId");
        }
        if (getIntent().getStringExtra("dealerName") != null) {
            this.dealerName = getIntent().getStringExtra("dealerName");
        }
        if (getIntent().getStringExtra("transType") != null) {
            this.transType = getIntent().getStringExtra("transType");
        }

        btnXuanchuanpin = findViewById(R.id.btnXuanchuanpin);
        btnXuanchuanpin.setOnClickListener(this);
        // btnXuanchuanpin, which switches the submit button to the publicity path, is offered only
        // in create mode with transType "20"; edit mode hides it.
        if (state.equals("0")) {
            if (transType.equals("20")) {
                btnXuanchuanpin.setVisibility(View.VISIBLE);
            } else {
                btnXuanchuanpin.setVisibility(View.GONE);
            }
        } else if (state.equals("1")) {
            btnXuanchuanpin.setVisibility(View.GONE);
        }


        // transUintPrice is parsed in every row render and again in calPrice and calItemPrice as
        // the freight per unit of quantity.
        if (getIntent().getStringExtra("factory") != null) {
            this.factoryID = getIntent().getStringExtra("factory");
        }
        if (getIntent().getStringExtra("transUintPrice") != null) {
            this.transUintPrice = getIntent().getStringExtra("transUintPrice");
        }
        // Called only after dealerId, transType and factoryID are read, because the account
        // request body is built from those three fields at call time.
        getFanliMoney();
        if (getIntent().getStringExtra("keepPrice") != null) {
            this.keepPrice = getIntent().getStringExtra("keepPrice");
        }
        if (getIntent().getStringExtra("referencePrice") != null) {
            this.referencePrice = getIntent().getStringExtra("referencePrice");
        }
        if (getIntent().getStringExtra("totalTransType") != null) {
            this.totalTransType = getIntent().getStringExtra("totalTransType");
        }
        if (getIntent().getStringExtra("tranId") != null) {
            this.tranId = getIntent().getStringExtra("tranId");
        }
        if (getIntent().getStringExtra("remark") != null) {
            this.remark = getIntent().getStringExtra("remark");
        }
        if (getIntent().getStringExtra("delayFlag") != null) {
            this.delayFlag = getIntent().getStringExtra("delayFlag");
        }
        if (getIntent().getStringExtra("delayDate") != null) {
            this.delayDate = getIntent().getStringExtra("delayDate");
        }
        if (getIntent().getStringExtra("delayDay") != null) {
            this.delayDay = getIntent().getStringExtra("delayDay");
        }
        if (getIntent().getStringExtra("ovat") != null) {
            this.ovat = getIntent().getStringExtra("ovat");
        }
        // The delivery address is read once here from the ModelSingle model slot. onActivityResult
        // later reads the same slot for picked materials, but this field keeps its own reference
        // to the address object, which addOrder, editOrder and nextPub read.
        if (ModelSingle.getInstance().getModel() != null) {
            this.receiveAdderss = (AddrList) ModelSingle.getInstance().getModel();
        }
        // Which list receives mode2 depends on state, so each submit path sends only the address
        // list meant for it.
        if (state.equals("0")) {
            if (ModelSingle.getInstance().getMode2() != null) {//追加收货地址集合
                List<AddrList> mode2 = (List<AddrList>) ModelSingle.getInstance().getMode2();
                rowIdList.addAll(mode2);
            }
        } else if (state.equals("1")) {
            if (ModelSingle.getInstance().getMode2() != null) {//修改收货地址集合
                List<AddrList> mode2 = (List<AddrList>) ModelSingle.getInstance().getMode2();
                modifyUnloadAddress.addAll(mode2);
            }
        }
        // Edit-mode rows arrive as ListDetail items and are copied into new OrderMaterial objects.
        // Each object goes into both data and duibiData and starts with update flag "U", which
        // editOrder may later change to "D".
        if (ModelSingle.getInstance().getMode3() != null) {
            List<ListDetail> mode3 = (List<ListDetail>) ModelSingle.getInstance().getMode3();
            double price = 0;
            if (mode3.size() != 0) {
                for (int i = 0; i < mode3.size(); i++) {
                    OrderMaterial o = new OrderMaterial();
                    o.setMaterialCode(mode3.get(i).getMaterialId());//物料代码
                    o.setMaterialName(mode3.get(i).getMaterialName());//物料名称
                    o.setBagWeight(mode3.get(i).getBagWeight());//袋装重量
                    o.setMaterialUnit(mode3.get(i).getMaterialUnit());//物料单位
                    o.setMaterialPrice(mode3.get(i).getMaterialPrice());//物料单价
                    o.setMatchEq(mode3.get(i).getMatchEq());//配合比
                    o.setLoggrNum(mode3.get(i).getLoggrNum());
                    o.setLoggr(mode3.get(i).getLoggr());
                    o.setApplyNumber(mode3.get(i).getApplyNumber());//申请数量
                    o.setZhPrice(mode3.get(i).getZhPrice());//折后单价
                    o.setZhAllPrice(mode3.get(i).getZhAllPrice());//折后总价
                    o.setAllPrice(mode3.get(i).getAllPrice());//总价
                    o.setSapItemId(mode3.get(i).getSapItemId());//sapItemId
                    o.setSendNumber(mode3.get(i).getSendNumber());//发货数量
                    o.setBoundFlag(mode3.get(i).getBoundFlag());
                    o.setSetmealFlag(mode3.get(i).getSetmealFlag());
                    o.setUpdateFlag("U");//默认给个U
                    // The shown total is the sum of the loaded allPrice strings, so "100.5" and
                    // "20.25" give 120.75. No currency suffix is added here, unlike calPrice, and
                    // myTotalMoney is not updated.
                    price = price + Double.valueOf(o.getAllPrice());
                    data.add(o);
                    duibiData.add(o);
                }
                txtTotalMoney.setText("" + MathsUtils.reserve2decimal(price));

            }
        }
        // Publicity items of the loaded order. editOrder sends them, while addOrder uses only
        // whether the list is empty.
        if (ModelSingle.getInstance().getMode4() != null) {
            List<PublicityList> mode4 = (List<PublicityList>) ModelSingle.getInstance().getMode4();
            publist.addAll(mode4);
        }

        orderSingle = OrderSingle.getInstance();
        type = getIntent().getIntExtra("type", 0);
        btn_add_material = findViewById(R.id.btn_add_material);
        btn_add_combo = findViewById(R.id.btn_add_combo);
        check = findViewById(R.id.check);
        btnCancle = findViewById(R.id.btnCancle);
        btnNext = findViewById(R.id.btnNext);
        btnSubmit = findViewById(R.id.btnSubmit);
        // Edit mode hides both ways of adding materials. Create mode shows the combo button only
        // when the user holds the "order:setmeal:select" right.
        if (state.equals("1")) {
            btnSubmit.setText("提交修改");
            title.setText("修改化肥订单");
            btn_add_material.setVisibility(View.GONE);
            btn_add_combo.setVisibility(View.GONE);
        } else if (state.equals("0")) {
            btnSubmit.setText("提交订单");
            title.setText("添加化肥订单");
            btn_add_material.setVisibility(View.VISIBLE);
            if (!RoleUtil.haveRight(AddHuafeiOrderCenterActivity.this, "order:setmeal:select"))
                btn_add_combo.setVisibility(View.GONE);
            else
                btn_add_combo.setVisibility(View.VISIBLE);
        }
        btnNext.setOnClickListener(this);
        btn_add_material.setOnClickListener(this);
        btn_add_combo.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        btnCancle.setOnClickListener(this);
        // Tip dialog shown by checkOrder when the bound total allows promotional rows but none is
        // in the cart. Back press cannot close it, so the user must pick an entry: text1 stays
        // hidden, text2 adds the 1000000000001 row, text3 submits without adding.
        mTipDialog = new Dialog(this, R.style.TipDialogStyle);
        mTipDialog.setContentView(R.layout.dialog_huafei);
        mTipDialog.findViewById(R.id.text1).setVisibility(View.GONE);
        mTipDialog.setCancelable(false);
        mTipDialog.findViewById(R.id.text1).setOnClickListener(view -> {
            mTipDialog.dismiss();
            loadMaterial("1000000000000");
        });
        mTipDialog.findViewById(R.id.text2).setOnClickListener(view -> {
            mTipDialog.dismiss();
            // Adding a promotional row only changes the cart. The user presses submit again, and
            // checkOrder then takes its branch for carts that already hold a promotional row.
            loadMaterial("1000000000001");
        });
        mTipDialog.findViewById(R.id.text3).setOnClickListener(view -> {
            mTipDialog.dismiss();
            // addOrder repeats the balance and quantity checks itself, since it is reached from
            // here as well as from the end of checkOrder.
            addOrder();//提交订单
        });
    }

    //获取经销商账户信息
    private void getFanliMoney() {
        // Loads the account figures for the dealer, transport mode and factory read from the
        // intent, and fills the balance fields and labels that the submit checks and the next
        // screens use.
        JSONObject jsonLogin = new JSONObject();
        try {
            jsonLogin.put("sellerId", this.dealerId);
            jsonLogin.put("tranMode", this.transType);
            jsonLogin.put("factory", this.factoryID);
            // A local dialog, separate from the shared dialog field used by other loads, so this
            // progress dialog is dismissed by its own callbacks even when other loads replace the
            // field.
            Dialog dialog = ProgressUtil.createDialog(AddHuafeiOrderCenterActivity.this, "正在获取经销商数据");
            dialog.show();
            JSONObject json = MyHttpUtil.getJsonObjWithLogin(this, jsonLogin);
            DataManager dataManager = new DataManager(AddHuafeiOrderCenterActivity.this);
            dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/eb/order/getDealerAccount", json.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                            // Status 0 means success; the body is then parsed a second time as
                            // OrderTotalInfoResponse to read the account values.
                            if (baseResponse.getStatus() == 0) {
                                OrderTotalInfoResponse response = new Gson().fromJson(s, OrderTotalInfoResponse.class);
                                if (response.getData() != null) {
                                    mTranAllPrice = response.getData().getTranClosePrice();
                                    mYfkPrice = response.getData().getCanUsePrice();
                                    canUsePriceCal = (response.getData().getCanUsePrice());
                                    creditNum = response.getData().getCreditNum();
                                    // The credit row appears only for a non-null creditNum other
                                    // than "0"; an absent or zero credit hides it.
                                    if (creditNum != null && !creditNum.equals("0")) {
                                        LayoutcreditNum.setVisibility(View.VISIBLE);
                                        txtcreditNum.setText(creditNum);
                                    } else {
                                        LayoutcreditNum.setVisibility(View.GONE);
                                    }
                                    txtcanUsePriceCal.setText(canUsePriceCal);
                                    tranQianKuan = response.getData().getTranClosePrice();
                                    txttranClosePriceCal.setText(tranQianKuan);
                                    mBackprice = response.getData().getBackPrice();
                                    backPrice = Double.parseDouble(mBackprice);
                                    txtbackPrice.setText(mBackprice);
                                    // Sets the spending limit: canUsePrice "8000.50" and
                                    // tranClosePrice "500.50" give 7500.0.
                                    keYongYuE = Double.parseDouble(canUsePriceCal) - Double.parseDouble(tranQianKuan);

                                    // Only transType "10" takes its freight price from the
                                    // account; for other types tranPrice keeps "0".
                                    if (transType != null && transType.equals("10")) {
                                        tranPrice = response.getData().getTranPrice();
                                    }
                                    commonAdapter.notifyDataSetChanged();
                                }
                            } else {
                                Toast.makeText(AddHuafeiOrderCenterActivity.this, baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                            }
                        }

                        // The promotion price lookup starts only after this call completes. It
                        // also runs after an error.
                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                            getPreferentialPrice();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dialog.dismiss();
                            getPreferentialPrice();
                            Toast.makeText(AddHuafeiOrderCenterActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The adapter renders data directly, so each change to data is followed by
     * notifyDataSetChanged, which the handlers below call after calPrice. The reduce, add and
     * quantity views get their position as a view tag on each bind, so a click acts on the row
     * shown at that moment even after views are reused.
     */
    private void initList() {
        listView = findViewById(R.id.list);
        commonAdapter = new CommonAdapter<OrderMaterial>(AddHuafeiOrderCenterActivity.this, data, R.layout.item_add_huafei_order_center_list) {
            @Override
            public void convert(ViewHolder holder, OrderMaterial orderMaterial) {
                holder.setText(R.id.txtMaterialName, orderMaterial.getMaterialName());//物料名称
                holder.setText(R.id.txtMaterialCode, orderMaterial.getMaterialCode());//物料代码
                holder.setText(R.id.txtBagWeight, orderMaterial.getBagWeight());//袋装重量
                holder.setText(R.id.txtMatchEq, orderMaterial.getMatchEq());//配合比
                holder.setText(R.id.txtMaterialUnit, orderMaterial.getMaterialUnit());//物料单位
                holder.setText(R.id.txtUnitPrice, orderMaterial.getMaterialPrice());//单价

                holder.setText(R.id.loggr, orderMaterial.getLoggr());
                holder.setText(R.id.loggrNum, orderMaterial.getLoggrNum());
                // The quantity shows three decimals. The freight shown below is transUintPrice
                // times the quantity, so "50" and 1.5 give 75.00, the same product calPrice stores
                // in tranAllPrice for rows of a new order.
                holder.setText(R.id.TotalSum, "" + MathsUtils.reserve3decimal(data.get(holder.getPosition()).getApplyNumber()));

                //总运费
                double tranTatol = Double.parseDouble(transUintPrice) * orderMaterial.getApplyNumber();
                // 运费总额
                holder.setText(R.id.txtTransPrice, "" + MathsUtils.reserve2decimal(tranTatol));
                // 总金额
                holder.setText(R.id.TotalMoney, MyStringUtils.isNull(orderMaterial.getAllPrice(), "0.00"));

                ImageView btnReduce = holder.getConvertView().findViewById(R.id.btn_reduce);
                btnReduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int tag = (int) v.getTag();
                        OrderMaterial orderMaterial = data.get(tag);
                        // In edit mode a row with no sent quantity is left unchanged. A row with
                        // more than 1 sent can go down only while it stays at or above the sent
                        // quantity. Otherwise the floor is 1.
                        if (state.equals("1")) {
                            //编辑
                            if (orderMaterial.getSendNumber() == null || orderMaterial.getSendNumber().equals("")) {

                            } else {
                                // Example: sent "5" and quantity 6 allow one step to 5; at 5 the
                                // next step would give 4, below the sent quantity, and is refused.
                                if (Double.parseDouble(orderMaterial.getSendNumber()) > 1) {
                                    if (orderMaterial.getApplyNumber() - 1 < Double.parseDouble(orderMaterial.getSendNumber())) {
                                        Toast.makeText(mContext, "已发货数量为" + orderMaterial.getSendNumber() + ",最小数量不能低于" + orderMaterial.getSendNumber(), Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    // For a boundFlag "0" row the step is also refused when the
                                    // lower bound total would push a promotional row's ceiling
                                    // below its sent quantity; promoBelowSent does that test.
                                    if ("0".equals(orderMaterial.getBoundFlag()) && promoBelowSent(orderMaterial, orderMaterial.getApplyNumber() - 1)) {
                                        Toast.makeText(mContext, "特例功能包/盒已部分发货，数量不满足修改", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    // calPrice runs after the change so promotional rows, row
                                    // totals and the overall total follow the new quantity.
                                    orderMaterial.setApplyNumber(orderMaterial.getApplyNumber() - 1);
                                    calPrice();
                                    commonAdapter.notifyDataSetChanged();
                                } else {
                                    // When the sent quantity is 1 or less the floor is 1, so 1.5
                                    // cannot step down to 0.5.
                                    if (orderMaterial.getApplyNumber() - 1 < 1) {
                                        Toast.makeText(mContext, "最小数量为1", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    if ("0".equals(orderMaterial.getBoundFlag()) && promoBelowSent(orderMaterial, orderMaterial.getApplyNumber() - 1)) {
                                        Toast.makeText(mContext, "特例功能包/盒已部分发货，数量不满足修改", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    orderMaterial.setApplyNumber(orderMaterial.getApplyNumber() - 1);
                                    calPrice();
                                    commonAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            //新建
                            if (orderMaterial.getApplyNumber() - 1 >= 1) {
                                // Create mode steps by 1 and never goes under 1: 2.8 becomes 1.8,
                                // while 1.8 is refused.
                                orderMaterial.setApplyNumber(orderMaterial.getApplyNumber() - 1);
                                calPrice();
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(mContext, "最小数量为1", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
                btnReduce.setTag(holder.getPosition());

                ImageView btnAdd = holder.getConvertView().findViewById(R.id.btn_add);
                btnAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int tag = (int) v.getTag();
                        OrderMaterial orderMaterial = data.get(tag);
                        // Edit mode never raises a quantity. The toast appears only for rows with
                        // a sent quantity; other rows ignore the tap.
                        if (state.equals("1")) {
                            if (orderMaterial.getSendNumber() != null && !orderMaterial.getSendNumber().equals("")) {
                                Toast.makeText(mContext, "修改订单时不能新增数量", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Create mode has no upper limit here; calPrice then resizes
                            // promotional rows from the new bound total.
                            data.get(tag).setApplyNumber(orderMaterial.getApplyNumber() + 1);
                            calPrice();
                            commonAdapter.notifyDataSetChanged();
                        }
                    }
                });
                btnAdd.setTag(holder.getPosition());

                ImageView btnDelete = holder.getConvertView().findViewById(R.id.btnDelete);
                btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // boundFlag is read when the icon is tapped. The row itself is looked up
                        // again through holder.getPosition() when the deletion is confirmed.
                        String boundFlag = data.get(holder.getPosition()).getBoundFlag();
                        AlertDialog.Builder builder = new AlertDialog.Builder(AddHuafeiOrderCenterActivity.this);
                        builder.setMessage("确认删除吗？")
                                .setCancelable(false)
                                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        if (state.equals("1")) {
                                            if (data.size() == 1) {
                                                Toast.makeText(mContext, "修改订单时,订单物料不能为空", Toast.LENGTH_SHORT).show();
                                                return;
                                            }
                                            // A line without a sent quantity may be deleted. Any
                                            // sent quantity above 0 blocks deletion.
                                            if (!StringUtils.isEmpty(data.get(holder.getPosition()).getSendNumber()) && Double.parseDouble(data.get(holder.getPosition()).getSendNumber()) > 0) {
                                                Toast.makeText(mContext, "此物料已发货，不允许删除", Toast.LENGTH_SHORT).show();
                                                return;
                                            }
                                            // Deleting a boundFlag "0" row in edit mode lowers the
                                            // bound total that sizes the promotional rows.
                                            // otherSeckill sums bound rows whose code differs from
                                            // the deleted one, and the new ceilings are
                                            // floor(otherSeckill × 20) and floor(otherSeckill ×
                                            // 2). With other bound rows of 1.5 the ceilings are 30
                                            // and 3, so 40 already sent on the 1000000000000 row
                                            // refuses the deletion.
                                            if (boundFlag.equals("0")) {
                                                double otherSeckill = 0D;
                                                double seckill20Num = 0D;//获取到的当前特价功能包数量
                                                double seckill20SendNum = 0D;//获取到已发货的数量
                                                double seckillBoxNum = 0D;//获取到当前特价包/盒数量
                                                double seckillBoxSendNum = 0D;//获取到已发货的数量
                                                for (int i = 0; i < data.size(); i++) {
                                                    if ("0".equals(data.get(i).getBoundFlag())) {
                                                        if (!data.get(i).getMaterialCode().equals(data.get(holder.getPosition()).getMaterialCode())) {
                                                            otherSeckill = otherSeckill + data.get(i).getApplyNumber();
                                                        }
                                                    }
                                                    if (("1000000000000").equals(data.get(i).getMaterialCode())) {
                                                        seckill20Num = data.get(i).getApplyNumber();
                                                        seckill20SendNum = Double.valueOf(data.get(i).getSendNumber());
                                                    }
                                                    if (("1000000000001").equals(data.get(i).getMaterialCode())) {
                                                        seckillBoxNum = data.get(i).getApplyNumber();
                                                        seckillBoxSendNum = Double.valueOf(data.get(i).getSendNumber());
                                                    }
                                                }
                                                int num = (int) Math.floor(otherSeckill * 20);
                                                int seckillBoxNewNum = (int) Math.floor(otherSeckill * 2);
                                                // A ceiling below the sent quantity blocks only when
                                                // that promotional row still has a positive
                                                // quantity.
                                                if (seckill20Num > 0 && num < seckill20SendNum) {
                                                    Toast.makeText(mContext, "特例功能包已发货，不允许删除", Toast.LENGTH_SHORT).show();
                                                    return;
                                                }
                                                if (seckillBoxNum > 0 && seckillBoxNewNum < seckillBoxSendNum) {
                                                    Toast.makeText(mContext, "特例功能盒已发货，不允许删除", Toast.LENGTH_SHORT).show();
                                                    return;
                                                }
                                                // After removal the promotional rows take the new
                                                // ceilings, and applyNumber2 keeps their previous
                                                // quantity. A row whose ceiling is 0 is removed, and
                                                // the index steps back so the row that moves into
                                                // its place is not skipped.
                                                data.remove(data.get(holder.getPosition()));
                                                for (int a = 0; a < data.size(); a++) {
                                                    if (("1000000000000").equals(data.get(a).getMaterialCode())) {
                                                        data.get(a).setApplyNumber2(data.get(a).getApplyNumber());
                                                        data.get(a).setApplyNumber(num);
                                                        if (data.get(a).getApplyNumber() == 0) {
                                                            data.remove(a);
                                                            a--;
                                                            continue;
                                                        }
                                                    }
                                                    if ("1000000000001".equals(data.get(a).getMaterialCode())) {
                                                        data.get(a).setApplyNumber2(data.get(a).getApplyNumber());
                                                        data.get(a).setApplyNumber(seckillBoxNewNum);
                                                        if (data.get(a).getApplyNumber() == 0) {
                                                            data.remove(a);
                                                            a--;
                                                        }
                                                    }
                                                }
                                                calPrice();
                                                commonAdapter.notifyDataSetChanged();
                                            } else {
                                                // Rows without boundFlag "0" in edit mode, and all
                                                // rows in create mode, are simply removed; calPrice
                                                // then resizes any promotional rows while bound rows
                                                // remain.
                                                data.remove(data.get(holder.getPosition()));
                                                calPrice();
                                                commonAdapter.notifyDataSetChanged();
                                            }
                                        } else {
                                            data.remove(data.get(holder.getPosition()));
                                            calPrice();
                                            commonAdapter.notifyDataSetChanged();
                                        }
                                    }
                                })
                                .setNegativeButton("取消", null);
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                });
                btnDelete.setTag(holder.getPosition());
                TextView TotalSum = holder.getConvertView().findViewById(R.id.TotalSum);
                // Combo rows, marked with setmealFlag "0", cannot be deleted and do not open the
                // quantity dialog. Setting the listener to null clears one left behind by a reused
                // view.
                if (orderMaterial.getSetmealFlag() != null && orderMaterial.getSetmealFlag().equals("0")) {
                    TotalSum.setOnClickListener(null);
                    holder.setVisible(R.id.btnDelete,false);//套餐物料不能删除
                }else{
                    holder.setVisible(R.id.btnDelete,true);
                    //点击物料数量弹窗修改
                    TotalSum.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // On the first tap applyNumber2 stores the quantity before any typed
                            // change and numModifyFlag marks that it is stored, so showDialogNum
                            // compares edit-mode input with that first value rather than the
                            // latest one.
                            int position = (int) v.getTag();
                            int type = data.get(position).getNumModifyFlag();
                            if (type == 0) {
                                data.get(position).setApplyNumber2(data.get(position).getApplyNumber());
                                data.get(position).setNumModifyFlag(1);//1代表改过
                            }
                            // While any boundFlag "0" row exists, the promotional rows are sized
                            // by calPrice and their quantity cannot be typed; without bound rows
                            // the user may type it.
                            boolean seckillType = true;//为真说明购物车没有普通物料
                            for (int i = 0; i < data.size(); i++) {
                                if ("0".equals(data.get(i).getBoundFlag())) {
                                    double seckillNum = data.get(i).getApplyNumber();
                                    seckillType = false;
                                }
                            }
                            if (!seckillType && ("1000000000000").equals(data.get(position).getMaterialCode())) {
                                Toast.makeText(AddHuafeiOrderCenterActivity.this, "特利功能包为促销产品不能修改数量", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (!seckillType && ("1000000000001").equals(data.get(position).getMaterialCode())) {
                                Toast.makeText(AddHuafeiOrderCenterActivity.this, "特利功能包(3瓶/盒)为促销产品不能修改数量", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            showDialogNum(position, state);
                        }
                    });
                }

                TotalSum.setTag(holder.getPosition());


            }

            // Disabling the items makes the rows themselves unclickable; only the buttons and
            // quantity text inside a row react.
            @Override
            public boolean areAllItemsEnabled() {
                return false;
            }

            @Override
            public boolean isEnabled(int position) {
                return false;
            }
        };
        listView.setAdapter(commonAdapter);
    }

    /**
     * Opens an input dialog for one row's quantity and applies it only if every check passes. The
     * positive button gets its real listener in onShow, replacing the null one given to the
     * builder, so a failed check shows a toast and leaves the dialog open instead of closing it.
     */
    private void showDialogNum(int position, String state) {
        View diaView = LayoutInflater.from(this).inflate(R.layout.dialog_input_mater_num, null);
        editContent = (EditText) diaView.findViewById(R.id.content);
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("物料数量")
                .setView(diaView).setPositiveButton("确定", null).setNegativeButton("取消", null).create();
        editContent.setText("");
        dialog.setOnShowListener(di -> {
            Button btnSure = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button btnCancel = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            btnSure.setOnClickListener(v -> {
                OrderMaterial orderMaterial = data.get(position);
                String inputString = editContent.getText().toString().trim();
                // A blank sent quantity counts as 0. applyNumber2 was set by the quantity-text tap
                // handler before this dialog opened, so it is not null here.
                double sendNumber = orderMaterial.getSendNumber() == null || orderMaterial.getSendNumber().equals("") ? 0 : Double.parseDouble(orderMaterial.getSendNumber());
                Double applyNumber2 = data.get(position).getApplyNumber2();
                if (inputString.length() > 0) {
                    // Long decimals are cut: with more than three digits after the point only two
                    // are kept, so "1.23456" becomes "1.23", while "1.234" stays as typed. A
                    // leading point, as in ".5", is left alone.
                    int i = inputString.indexOf(".");
                    if (i > 0) {
                        if (inputString.length() - i - 1 > 3) {
                            inputString = inputString.substring(0, i + 3);
                        }
                        inputString = inputString.trim();
                    }
                    // In edit mode the value must lie between the sent quantity and the quantity
                    // before the first change: original 10 and sent 4 refuse 12 and 3 but accept
                    // 6. An empty input skips these checks and is rejected further down.
                    Double inputDouble = Double.valueOf(inputString);
                    //判断编辑订单时
                    if (state.equals("1")) {
                        //判断数量不允许大于初始数量
                        BigDecimal b1 = new BigDecimal(inputDouble);
                        BigDecimal b2 = new BigDecimal(applyNumber2);
                        if (b1.compareTo(b2) > 0) {
                            Toast.makeText(AddHuafeiOrderCenterActivity.this, "修改订单时,输入数量不能大于原数量", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        //判断数量不能小于已发货的数量
                        BigDecimal b3 = new BigDecimal(inputDouble);
                        BigDecimal b4 = new BigDecimal(sendNumber);
                        if (b3.compareTo(b4) < 0) {
                            Toast.makeText(AddHuafeiOrderCenterActivity.this, "修改订单时,输入数量不能小于已发货数量", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
                // seckillBoundNum totals the bound rows as they are before this change.
                boolean specialFunction = true;//为真说明购物车没有普通物料
                //普通物料当前数量合计
                double seckillBoundNum = 0;
                for (int i = 0; i < data.size(); i++) {
                    if ("0".equals(data.get(i).getBoundFlag())) {
                        seckillBoundNum += data.get(i).getApplyNumber();
                        specialFunction = false;
                    }
                }
                if (inputString.length() == 0) {
                    Toast.makeText(this, "请输入数量", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The value is parsed again from the possibly shortened string; zero is refused
                // before checkApplyNum demands a whole multiple of the weight for the row's code.
                double inputNumber = Double.parseDouble(inputString);
                if (inputNumber == 0) {
                    Toast.makeText(this, "数量不能为0", Toast.LENGTH_SHORT).show();
                    return;
                }
                //特利功能包不允许超过可购买最大数量
                if (!specialFunction && ("1000000000000").equals(orderMaterial.getMaterialCode())) {
                    BigDecimal b1 = new BigDecimal(seckillBoundNum * 20);
                    double b1MaxNum = b1.setScale(0, BigDecimal.ROUND_DOWN).doubleValue();
                    if (inputNumber > b1MaxNum) {
                        Toast.makeText(this, "特利功能包属于促销产品，最多可购买数量：" + b1MaxNum, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                //不能大于最大可买数量
                if (!specialFunction && ("1000000000001").equals(orderMaterial.getMaterialCode())) {
                    BigDecimal b2 = new BigDecimal(seckillBoundNum * 2);
                    double b2MaxNum = b2.setScale(0, BigDecimal.ROUND_DOWN).doubleValue();
                    if (inputNumber > b2MaxNum) {
                        Toast.makeText(this, "特利功能包(3瓶/盒)属于促销产品，最多可购买数量：" + b2MaxNum, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                //数量只允许为包数、盒整数
                if (!checkApplyNum(inputNumber, orderMaterial.getMaterialCode())) {
                    Toast.makeText(this, "输入数量不是整袋/盒数", Toast.LENGTH_SHORT).show();
                    return;
                }

                //判断当前修改的物料是否是普通物料，如果是，且物料中含有小包、小盒，调整改后其他物料占用后的包/盒数量
                int seckillPackType59 = 0;//该标志如果大于0，说明有该物料
                int seckillBoxType59 = 0;//该标志如果大于0，说明有该物料
                double seckillBoundNum2 = 0;

                double seckillBoxSendNum55 = 0D;
                double seckillPackNewSend55 = 0D;
                //获取其他普通物料占用盒数、包数
                for (int i = 0; i < data.size(); i++) {
                    if ("0".equals(data.get(i).getBoundFlag())) {
                        if (data.get(i).getMaterialCode().equals(orderMaterial.getMaterialCode())) {
                            seckillBoundNum2 += inputNumber;
                        } else {
                            seckillBoundNum2 += data.get(i).getApplyNumber();//其他功能
                        }
                    }
                    if (data.get(i).getMaterialCode().equals("1000000000000")) {
                        if (state.equals("1")) {
                            seckillBoxSendNum55 = Double.valueOf(data.get(i).getSendNumber());
                        }
                        seckillPackType59++;
                    }
                    if (data.get(i).getMaterialCode().equals("1000000000001")) {
                        if (state.equals("1")) {
                            seckillPackNewSend55 = Double.valueOf(data.get(i).getSendNumber());
                        }
                        seckillBoxType59++;
                    }
                }
                //如果当前购物车有特利功能盒或特利功能包 同时有其他功能  则按普通物料数量调整包/盒数量
                if (seckillBoundNum2 > 0 && seckillPackType59 > 0 || seckillBoundNum2 > 0 && seckillBoxType59 > 0) {
                    // Promotional rows are resized only when the new bound total is positive and
                    // at least one promotional row exists.
                    if (seckillPackType59 > 0) {
                        // Ceiling for the 1000000000000 row: bound rows of 1.2 plus a new value of
                        // 0.8 total 2.0, giving 40. In edit mode a ceiling below the sent quantity
                        // stops here, before any row has been changed.
                        int num = (int) Math.floor(seckillBoundNum2 * 20);
                        if (state.equals("1") && num < seckillBoxSendNum55) {
                            Toast.makeText(this, "特例功能包已部分发货，数量不满足修改", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        for (int i = 0; i < data.size(); i++) {
                            if (("1000000000000").equals(data.get(i).getMaterialCode())) {
                                data.get(i).setApplyNumber2(data.get(i).getApplyNumber());
                                data.get(i).setApplyNumber(num);
                                if (data.get(i).getApplyNumber() == 0) {
                                    data.remove(i);
                                    i--;
                                }
                            }
                        }
                    }
                    if (seckillBoxType59 > 0) {
                        // Ceiling for the 1000000000001 row is the floor of twice the bound total,
                        // so 2.0 gives 4. A row whose ceiling is 0 is removed and the index steps
                        // back.
                        int newNum = (int) Math.floor(seckillBoundNum2 * 2);

                        if (state.equals("1") && newNum < seckillPackNewSend55) {
                            Toast.makeText(this, "特例功能盒已部分发货，数量不满足修改", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).getMaterialCode().equals("1000000000001")) {
                                data.get(i).setApplyNumber2(data.get(i).getApplyNumber());
                                data.get(i).setApplyNumber(newNum);
                                if (data.get(i).getApplyNumber() == 0) {
                                    data.remove(i);
                                    i--;
                                }
                            }
                        }
                    }
                }
                // orderMaterial is held by reference, so removing promotional rows above does not
                // send this update to a different row.
                orderMaterial.setApplyNumber(inputNumber);

                calPrice();
                commonAdapter.notifyDataSetChanged();
                dialog.dismiss();
            });
            btnCancel.setOnClickListener(v -> dialog.dismiss());
        });
        dialog.show();
    }

    /**
     * 验证下单数量
     */
    public boolean checkApplyNum(double number, String materialCode) {
        if (materialCode == "")
            return true;
        // The weight key is the single character four places from the end of the code; for a code
        // "ABCDEFGH" it is "E". A code shorter than four characters makes substring throw.
        String weightCode = materialCode.substring(materialCode.length() - 4, materialCode.length() - 4 + 1);
        double a = 0;
        // If several dictionary entries share the key, the last one wins; no match leaves a at 0.
        for (int i = 0; i < weightList.size(); i++) {
            DataDictionary d = weightList.get(i);
            if (weightCode.equals(d.getKey())) {
                a = Double.parseDouble(d.getValue());
            }
        }
        // Divides the quantity by the weight, rounds the ratio half-up to three decimals and
        // accepts it when no fraction is left. With weight 0.04, 0.2 gives 5.000 and passes while
        // 0.21 gives 5.250 and fails. The rounding also absorbs tiny binary errors such as
        // 5.0000001.
        if (a != 0) {
            BigDecimal b1 = new BigDecimal(number * 10000 / (a * 10000));
            BigDecimal bigDecimal = b1.setScale(3, BigDecimal.ROUND_HALF_UP);
            bigDecimal = bigDecimal.subtract(bigDecimal.setScale(0, BigDecimal.ROUND_DOWN));
            return bigDecimal.compareTo(new BigDecimal(0)) <= 0;
        }
        // With no matching weight, or a weight of 0, the quantity is rejected.
        return false;
    }

    /**
     * Tells whether giving changed the quantity newNumber would leave a promotional row with more
     * sent than its new ceiling. The bound total uses newNumber for changed, matched by identity,
     * and current quantities for the other boundFlag "0" rows; ceilings are floor(total × 20) and
     * floor(total × 2), and a blank sent quantity counts as 0. Bound rows 2 and 1 with the 2
     * lowered to 1 give total 2 and ceilings 40 and 4, so 45 sent on the 1000000000000 row returns
     * true.
     */
    private boolean promoBelowSent(OrderMaterial changed, double newNumber) {
        double bound = 0;
        for (OrderMaterial m : data) {
            if ("0".equals(m.getBoundFlag())) {
                bound += m == changed ? newNumber : m.getApplyNumber();
            }
        }
        for (OrderMaterial m : data) {
            double sent = StringUtils.isEmpty(m.getSendNumber()) ? 0 : Double.parseDouble(m.getSendNumber());
            if ("1000000000000".equals(m.getMaterialCode()) && Math.floor(bound * 20) < sent) {
                return true;
            }
            if ("1000000000001".equals(m.getMaterialCode()) && Math.floor(bound * 2) < sent) {
                return true;
            }
        }
        return false;
    }

    //物料包重
    private void loadStoreVersion() {
        // Loads the dictionary of type "eb_weight_relation" into weightList for checkApplyNum. The
        // progress dialog goes into the shared dialog field, and a non-zero status leaves
        // weightList as it was.
        JSONObject jsonVersion = new JSONObject();
        try {
            jsonVersion.put("type", "eb_weight_relation");

            JSONObject json = MyHttpUtil.getJsonObjWithLogin(AddHuafeiOrderCenterActivity.this, jsonVersion);

            dialog = ProgressUtil.createDialog(AddHuafeiOrderCenterActivity.this, "正在获取数据");
            dialog.show();

            DataManager dataManager = new DataManager(AddHuafeiOrderCenterActivity.this);
            dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/dict/get_DictList", json.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                DataDictionaryResponse response = new Gson().fromJson(s, DataDictionaryResponse.class);
                                if (response.getData() != null) {
                                    weightList.clear();
                                    weightList.addAll(response.getData());
                                }
                            } else {
                                Toast.makeText(AddHuafeiOrderCenterActivity.this, baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dialog.dismiss();
                            Toast.makeText(AddHuafeiOrderCenterActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //检查提交订单
    private void checkOrder() {
        // boundNum is reset because the loop below adds to it; loadMaterialPrice later reads the
        // total this run leaves.
        boundNum = 0;
        // Checks run in this order: balance, at least one row, at most 7 rows, no zero quantity.
        // The first failure shows its toast and stops.
        if (myTotalMoney > keYongYuE) {
            Toast.makeText(this, "可用预收款总额不足，无法添加新订单", Toast.LENGTH_SHORT).show();
            return;
        }
        if (data.size() == 0) {
            Toast.makeText(this, "订单必须有物料", Toast.LENGTH_SHORT).show();
            return;
        }
        //当物料数量大于7则不允许提交
        if(data.size() > 7){
            Toast.makeText(this, "化肥订单最多添加7条物料", Toast.LENGTH_SHORT).show();
            return;
        }
        //物料不能等于0
        for (OrderMaterial orderMaterial : data) {
            if (orderMaterial.getApplyNumber() == 0) {
                Toast.makeText(this, "物料数量不能为0", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // One pass finds the bound total and whether rows coded 1000000000000 or 1000000000001 are
        // present.
        boolean seckillType = true;//为真说明购物车没有普通物料
        boolean seckillType40 = true;//为真说明购物车没有特利功能包
        boolean seckillType50 = true;//为真说明购物车没有特利功能盒
        for (int i = 0; i < data.size(); i++) {
            if ("0".equals(data.get(i).getBoundFlag())) {
                double seckillNum = data.get(i).getApplyNumber();
                boundNum = boundNum + seckillNum;
                seckillType = false;
            }
            if ("1000000000000".equals(data.get(i).getMaterialCode())) {
                double seckillData40 = data.get(i).getApplyNumber();
                seckillType40 = false;
            }
            if ("1000000000001".equals(data.get(i).getMaterialCode())) {
                double seckillData50 = data.get(i).getApplyNumber();
                seckillType50 = false;
            }
        }

        //购物车中没有特利功能包和特利功能盒
        if (seckillType && seckillType40 && seckillType50 || !seckillType && seckillType40 && seckillType50) {
            // Both halves of the condition above reduce to: no promotional row is present. The
            // bound total then decides: 0.04 gives floors 0 and 0 and submits at once; 0.3 gives 6
            // and 0, so the tip dialog opens without text2; 0.5 gives 10 and 1 and shows text2.
            int num = (int) Math.floor(boundNum * 20);
            int seckillBoxNewNum = (int) Math.floor(boundNum * 2);
            //普通物料数量不足以搭配包/盒时直接提交订单
            if (num == 0 && seckillBoxNewNum == 0) {
                addOrder();//提交订单
            } else {
                if (seckillBoxNewNum == 0) {
                    mTipDialog.findViewById(R.id.text2).setVisibility(View.GONE);
                } else {
                    mTipDialog.findViewById(R.id.text2).setVisibility(View.VISIBLE);
                }
                mTipDialog.show();
            }
        } else {
            // With promotional rows present, each promotional code's summed quantity may not
            // exceed 20 times, or 2 times, the bound total. This limit is not floored, so bound
            // 0.37 allows about 7.4. Promotional rows with no bound row pass both checks and are
            // submitted.
            if (!seckillType && !seckillType40) {
                //特利功能包不能超过最大数量
                double seckillMax20 = boundNum * 20;
                double seckillApply = 0;
                for (int i = 0; i < data.size(); i++) {
                    if ("1000000000000".equals(data.get(i).getMaterialCode())) {
                        seckillApply += data.get(i).getApplyNumber();
                    }
                }
                if (seckillApply > seckillMax20) {
                    Toast.makeText(this, "特利功能包为促销产品，此订单的最大购买数量是:" + seckillMax20 + ",请修改", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            if (!seckillType && !seckillType50) {
                //特利功能盒不能超过最大数量
                double seckillMax20 = boundNum * 2;
                double seckillApply = 0;
                for (int i = 0; i < data.size(); i++) {
                    if ("1000000000001".equals(data.get(i).getMaterialCode())) {
                        seckillApply += data.get(i).getApplyNumber();
                    }
                }
                if (seckillApply > seckillMax20) {
                    Toast.makeText(this, "特利功能包(3瓶/盒)为促销产品，此订单的最大购买数量是:" + seckillMax20 + ",请修改", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            addOrder();//提交订单
        }
    }

    //提交订单
    private void addOrder() {
        // Builds the create payload in the request field and hands it to getPromotion, which sends
        // it. Optional strings go out as "" when null, and the account values go out as received.
        if (myTotalMoney > keYongYuE) {
            Toast.makeText(this, "可用预收款总额不足，无法添加新订单", Toast.LENGTH_SHORT).show();
            return;
        }
        // A new request is built on each call, so a selectedPromotion left from an earlier attempt
        // is not carried over.
        request = new OrderPostRequest();
        request.setClient("android");
        request.setUserAccount(salesmanId);
        request.setToken(token);
        request.setUserType(userType);
        OrderPost param = new OrderPost();
        request.setParam(param);

        param.setLoginName(salesmanId);
        param.setDealerId(dealerId);
        param.setDealerName(dealerName);
        if (referencePrice != null) {
            param.setCankFee(referencePrice);
        } else {
            param.setCankFee("");
        }
        if (keepPrice != null) {
            param.setBaoJia(keepPrice);
        } else {
            param.setBaoJia("");
        }
        if (totalTransType == null) {
            param.setFhMode("");
        } else {
            param.setFhMode(totalTransType);
        }
        if (tranPrice == null) {
            param.setTranPrice("");
        } else {
            param.setTranPrice(tranPrice);
        }
        param.setYfkPrice(mYfkPrice);
        param.setBackPrice(mBackprice);
        param.setTranAllPrice(mTranAllPrice);
        param.setFactory(factoryID);
        param.setTranMode(transType);
        param.setTranId(tranId);
        param.setRemark(remark);
        param.setDelayFlag(delayFlag);
        param.setDelayDay(delayDay);
        param.setOvat(ovat);
        // Address fields come from receiveAdderss, each null value sent as "".
        if (receiveAdderss.getProvinceCode() == null) {
            param.setProvinceCode("");
        } else {
            param.setProvinceCode(receiveAdderss.getProvinceCode());
        }
        if (receiveAdderss.getProvinceName() == null) {
            param.setProvinceName("");
        } else {
            param.setProvinceName(receiveAdderss.getProvinceName());
        }
        if (receiveAdderss.getCityCode() == null) {
            param.setCityCode("");
        } else {
            param.setCityCode(receiveAdderss.getCityCode());
        }
        if (receiveAdderss.getCityName() == null) {
            param.setCityName("");
        } else {
            param.setCityName(receiveAdderss.getCityName());
        }
        if (receiveAdderss.getAreaCode() == null) {
            param.setAreaCode("");
        } else {
            param.setAreaCode(receiveAdderss.getAreaCode());
        }
        if (receiveAdderss.getAreaName() == null) {
            param.setAreaName("");
        } else {
            param.setAreaName(receiveAdderss.getAreaName());
        }
        if (receiveAdderss.getTranAddress() == null) {
            param.setTranAddress("");
        } else {
            param.setTranAddress(receiveAdderss.getTranAddress());
        }
        if (receiveAdderss.getTranConsignee() == null) {
            param.setTranConsignee("");
        } else {
            param.setTranConsignee(receiveAdderss.getTranConsignee());
        }
        if (receiveAdderss.getTranTel() == null) {
            param.setTranTel("");
        } else {
            param.setTranTel(receiveAdderss.getTranTel());
        }
        if (receiveAdderss.getTranAdvent() != null) {
            param.setTranAdvent(receiveAdderss.getTranAdvent());
        } else {
            param.setTranAdvent("");
        }
        if (receiveAdderss.getTranArrival() != null) {
            param.setTranArrival(receiveAdderss.getTranArrival());
        } else {
            param.setTranArrival("");
        }
        if (receiveAdderss.getTranBillAddress() == null) {
            param.setTranBillAddress("");
        } else {
            param.setTranBillAddress(receiveAdderss.getTranBillAddress());
        }
        if (receiveAdderss.getTranBillConsignee() == null) {
            param.setTranBillConsignee("");
        } else {
            param.setTranBillConsignee(receiveAdderss.getTranBillConsignee());
        }
        if (receiveAdderss.getPostCode() == null) {
            param.setPostCode("");
        } else {
            param.setPostCode(receiveAdderss.getPostCode());
        }
        // Each extra address sends only its codes, street address, consignee and phone.
        List<OrderPost.TranIdDelivery> TranIdDelivery = new ArrayList<>();
        if (rowIdList != null && rowIdList.size() > 0) {
            for (AddrList a : rowIdList) {
                OrderPost.TranIdDelivery tranIdDelivery = new OrderPost.TranIdDelivery();
                tranIdDelivery.setAreaCode(a.getAreaCode());
                tranIdDelivery.setCityCode(a.getCityCode());
                tranIdDelivery.setProvinceCode(a.getProvinceCode());
                tranIdDelivery.setTranAddress(a.getTranAddress());
                tranIdDelivery.setTranConsignee(a.getTranConsignee());
                tranIdDelivery.setTranTel(a.getTranTel());
                TranIdDelivery.add(tranIdDelivery);
            }
        }
        param.setOrderDeliveryTOs(TranIdDelivery);
        //物料明细
        if (data.size() == 0) {
            Toast.makeText(this, "订单必须有物料", Toast.LENGTH_SHORT).show();
            return;
        }
        double applySum = 0;
        for (OrderMaterial orderMaterial : data) {
            if (orderMaterial.getApplyNumber() == 0) {
                Toast.makeText(this, "物料数量不能为0", Toast.LENGTH_SHORT).show();
                return;
            }
            applySum = applySum + orderMaterial.getApplyNumber();
        }
        if (applySum == 0) {
            return;
        }


        // Each row becomes one detail entry with its quantity as text, so 2.0 goes out as "2.0".
        // loggrNum ends as the largest whole-number loggrNum among rows, blank counting as 0: rows
        // "3", "7" and "" give 7.
        List<OrderPost.OrderDetailTO> arrays = new ArrayList<>();
        int loggrNum = 0;
        for (int i = 0; i < data.size(); i++) {
            OrderPost.OrderDetailTO array = new OrderPost.OrderDetailTO();
            array.setMaterialId(data.get(i).getMaterialCode());//物料代码
            array.setMaterialName(data.get(i).getMaterialName());//物料名称
            array.setBagWeight(data.get(i).getBagWeight());//袋装重量
            array.setMatchEq(data.get(i).getMatchEq());//配合比
            array.setMaterialPrice(data.get(i).getMaterialPrice());//物料单价
            array.setApplyNumber(String.valueOf(data.get(i).getApplyNumber()));//申请数量
            array.setZhPrice(data.get(i).getZhPrice());//折后单价
            array.setZhAllPrice(data.get(i).getZhAllPrice());//折后总价
            array.setTranAllPrice(data.get(i).getTranAllPrice());//运输总价
            array.setAllPrice(data.get(i).getAllPrice());//总价
            array.setLoggr(data.get(i).getLoggr());
            array.setBoundFlag(data.get(i).getBoundFlag());
            array.setSetmealFlag(StringUtils.isEmpty(data.get(i).getSetmealFlag()) ? "" : data.get(i).getSetmealFlag());//套餐标识
            int loggr;
            if (data.get(i).getLoggrNum() == null || data.get(i).getLoggrNum().length() == 0) {
                loggr = 0;
            } else {
                loggr = Integer.parseInt(data.get(i).getLoggrNum());
            }
            if (loggr > loggrNum) {
                loggrNum = loggr;
            }
            arrays.add(array);
        }
        param.setOrderDetailTOs(arrays);

        //判断有无延期信息
        if ("1".equals(delayFlag) && delayDay != null && !"".equals(delayDay)) {
            // A delay flag of "1" with a delayDay adds those days: 7 plus "5" makes deliveryDay
            // "12".
            loggrNum = loggrNum + Integer.parseInt(delayDay);
        }
        param.setDeliveryDay(String.valueOf(loggrNum));

        // isPublicity is "1" only when publist, filled from the loaded order, is non-empty.
        if (publist.size() == 0) {
            param.setIsPublicity("0");
        } else {
            param.setIsPublicity("1");
        }

        // getPromotion works on the request field built above, so it has to be the last step.
        getPromotion();

    }

    //提交订单前先判断是否有物料可以参加促销活动
    private void getPromotion() {
        // Asks which promotions the cart qualifies for, sending sellerId and one entry per row
        // with materialId and applyNumber as text. Status 0 opens a multi-choice chooser, -1
        // submits without a promotion, and any other status shows the returned message.
        JSONObject jsonLogin = new JSONObject();
        JSONArray arrays = new JSONArray();
        try {
            jsonLogin.put("sellerId", dealerId);
            for (int i = 0; i < data.size(); i++) {
                JSONObject array = new JSONObject();
                array.put("materialId", data.get(i).getMaterialCode());
                array.put("applyNumber", String.valueOf(data.get(i).getApplyNumber()));
                arrays.put(array);
            }
            jsonLogin.put("details", arrays);
            // The shared dialog field now holds this progress dialog; the confirm handler below
            // replaces it with the submit dialog.
            dialog = ProgressUtil.createDialog(AddHuafeiOrderCenterActivity.this, "正在获取促销列表");
            dialog.show();
            JSONObject json = MyHttpUtil.getJsonObjWithLogin(this, jsonLogin);
            DataManager dataManager = new DataManager(AddHuafeiOrderCenterActivity.this);
            dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/eb/order/checkOrderPromotion", json.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            PromotionList promotionList = new Gson().fromJson(s, PromotionList.class);
                            if (promotionList.getStatus() == 0) {
                                // Each label shows mode and remark, then material, gift name and
                                // promotion quantity on separate lines. A label's index matches
                                // its entry in promotionList's data, which the tick listener uses
                                // to find the entry.
                                List<String> stringList3 = new ArrayList<>();
                                for (PromotionList.DataBean dataBean : promotionList.getData()) {
                                    stringList3.add(dataBean.getMode() + "   " + dataBean.getRemark() + "\n" + dataBean.getMaterialId() + "\n" + dataBean.getGiftName() + "\n数量：" + dataBean.getPromotionNumber());
                                }
                                selectPromotionList.clear();
                                AlertDialog.Builder builder = new AlertDialog.Builder(AddHuafeiOrderCenterActivity.this);
                                builder.setTitle("请选择促销方案");
                                // No item starts ticked; ticking adds the matching entry to
                                // selectPromotionList and unticking removes it.
                                builder.setMultiChoiceItems(stringList3.toArray(new String[stringList3.size()]), null,
                                        (dialogInterface, which, isChecked) -> {
                                            if (isChecked) {
                                                // selectPromotionList is a field. It is emptied
                                                // when this chooser opens, when a gift clashes
                                                // with a cart material, or when the confirm screen
                                                // returns cancelled.
                                                selectPromotionList.add(promotionList.getData().get(which));
                                            } else {
                                                selectPromotionList.remove(promotionList.getData().get(which));
                                            }
                                        });
                                // On confirm, a selection whose gift id equals a cart row's
                                // material code clears the whole selection and stops before
                                // anything is sent.
                                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        //把选择的促销id拼接后放进参数中
                                        finalAlertDialog.dismiss();
                                        //判断有没有赠品不能等于当前选择的物料
                                        for (PromotionList.DataBean dataBean : selectPromotionList) {
                                            for (OrderMaterial orderMaterial : data) {
                                                if (orderMaterial.getMaterialCode().equals(dataBean.getGiftId())) {
                                                    selectPromotionList.clear();
                                                    ToastUtils.showLong("产品明细不允许包含赠品（" + orderMaterial.getMaterialCode() + "）,请先删除。");
                                                    return;
                                                }
                                            }
                                        }
                                        dialog = ProgressUtil.createDialog(AddHuafeiOrderCenterActivity.this, "正在提交订单信息...");
                                        dialog.show();
                                        // Selections join as itemId@materialId@giftId separated by
                                        // commas, such as "A@M1@G1,B@M2@G2". With nothing ticked
                                        // selectedPromotion is left as the request had it.
                                        if (selectPromotionList.size() > 0) {
                                            StringBuilder stringBuilder = new StringBuilder();
                                            for (int i = 0; i < selectPromotionList.size(); i++) {
                                                if (i == 0) {
                                                    stringBuilder.append(selectPromotionList.get(0).getItemId());
                                                    stringBuilder.append("@");
                                                    stringBuilder.append(selectPromotionList.get(0).getMaterialId());
                                                    stringBuilder.append("@");
                                                    stringBuilder.append(selectPromotionList.get(0).getGiftId());
                                                } else {
                                                    stringBuilder.append(",");
                                                    stringBuilder.append(selectPromotionList.get(i).getItemId());
                                                    stringBuilder.append("@");
                                                    stringBuilder.append(selectPromotionList.get(i).getMaterialId());
                                                    stringBuilder.append("@");
                                                    stringBuilder.append(selectPromotionList.get(i).getGiftId());
                                                }
                                            }
                                            request.getParam().setSelectedPromotion(stringBuilder.toString());
                                        }
                                        DataManager dataManager = new DataManager(AddHuafeiOrderCenterActivity.this);
                                        // The whole request object is serialized with Gson here,
                                        // so client, account, token and user type travel inside
                                        // it.
                                        dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/eb/order/orderSure", new Gson().toJson(request))
                                                .subscribe(new HttpSubscriber<String>() {
                                                    @Override
                                                    public void onNext(String s) {
                                                        dialog.dismiss();
                                                        BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                                                        if (baseResponse.getStatus() == 0) {
                                                            // The raw response string is passed on as the
                                                            // "baseResponse" extra, along with creditNum and the
                                                            // back price.
                                                            startActivityForResult(new Intent(AddHuafeiOrderCenterActivity.this, OrderConfirmActivity.class)
                                                                    .putExtra("creditNum", creditNum)
                                                                    .putExtra("backPrice", mBackprice)
                                                                    .putExtra("baseResponse", s), REQUEST_CODE_GUANGXUANPIN);
                                                        } else {
                                                            Toast.makeText(AddHuafeiOrderCenterActivity.this, baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        super.onError(e);
                                                        dialog.dismiss();
                                                        Toast.makeText(AddHuafeiOrderCenterActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                    }
                                });
                                // Cancelling only closes the chooser; nothing is sent, and the
                                // ticked list is cleared the next time the chooser opens.
                                builder.setNegativeButton("取消", (dialogInterface, which) -> {
                                    finalAlertDialog.dismiss();
                                });
                                finalAlertDialog = builder.create();
                                finalAlertDialog.show();
                            } else if (promotionList.getStatus() == -1) {
                                //没有促销活动  则直接确认订单
                                dialog = ProgressUtil.createDialog(AddHuafeiOrderCenterActivity.this, "正在提交订单信息...");
                                dialog.show();
                                DataManager dataManager = new DataManager(AddHuafeiOrderCenterActivity.this);
                                dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/eb/order/orderSure", new Gson().toJson(request))
                                        .subscribe(new HttpSubscriber<String>() {
                                            @Override
                                            public void onNext(String s) {
                                                dialog.dismiss();
                                                BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                                                if (baseResponse.getStatus() == 0) {
                                                    startActivityForResult(new Intent(AddHuafeiOrderCenterActivity.this, OrderConfirmActivity.class)
                                                            .putExtra("creditNum", creditNum)
                                                            .putExtra("backPrice", mBackprice)
                                                            .putExtra("baseResponse", s), REQUEST_CODE_GUANGXUANPIN);
                                                } else {
                                                    Toast.makeText(AddHuafeiOrderCenterActivity.this, baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                dialog.dismiss();
                                                Toast.makeText(AddHuafeiOrderCenterActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                                            }
                                        });
                            } else {
                                Toast.makeText(AddHuafeiOrderCenterActivity.this, promotionList.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dialog.dismiss();
                            Toast.makeText(AddHuafeiOrderCenterActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //修改订单
    private void editOrder() {
        //判断物料是否超过可用预收款金额
        if (myTotalMoney > keYongYuE) {
            Toast.makeText(this, "可用预收款总额不足，无法添加新订单", Toast.LENGTH_SHORT).show();
            return;
        }
        // editOrder sends the edited order as a hand-built JSON body. Before that it checks the
        // balance, a non-empty update reason and a non-zero quantity sum; there is no row-count or
        // promotion step as in create mode.
        String reason = editUpdateReason.getText().toString().trim();
        if (reason.length() == 0) {
            Toast.makeText(this, "请输入修改原因", Toast.LENGTH_SHORT).show();
            return;
        }
        Double applySum = 0D;
        for (OrderMaterial orderMaterial : data) {
            applySum = applySum + orderMaterial.getApplyNumber();
        }
        if (applySum == 0) {
            return;
        }
        JSONObject jsonLogin = new JSONObject();
        try {
            jsonLogin.put("sellerId", dealerId);
            jsonLogin.put("sellerName", dealerName);
            if (referencePrice != null) {
                jsonLogin.put("cankFee", referencePrice);
            } else {
                jsonLogin.put("cankFee", "");
            }
            if (keepPrice != null) {
                jsonLogin.put("baojia", keepPrice);
            } else {
                jsonLogin.put("baojia", "");
            }
            if (totalTransType == null) {
                jsonLogin.put("fhMode", "");
            } else {
                jsonLogin.put("fhMode", totalTransType);
            }
            if (tranPrice == null) {
                jsonLogin.put("tranPrice", "");
            } else {
                jsonLogin.put("tranPrice", tranPrice);
            }
            // rowID from the intent identifies the order being changed; the typed reason goes out
            // as updReason.
            jsonLogin.put("rowId", rowID);
            jsonLogin.put("yfkPrice", mYfkPrice);
            jsonLogin.put("backPrice", mBackprice);
            jsonLogin.put("tranAllprice", mTranAllPrice);
            jsonLogin.put("factory", factoryID);
            jsonLogin.put("tranMode", transType);
            jsonLogin.put("tranId", tranId);
            jsonLogin.put("remark", remark);
            jsonLogin.put("delayFlag", delayFlag);
            jsonLogin.put("delayDate", delayDate);
            jsonLogin.put("ovat", ovat);
            jsonLogin.put("updReason", reason);
            if (receiveAdderss.getProvinceCode() == null) {
                jsonLogin.put("provinceCode", "");
            } else {
                jsonLogin.put("provinceCode", receiveAdderss.getProvinceCode());
            }
            if (receiveAdderss.getProvinceName() == null) {
                jsonLogin.put("provinceName", "");
            } else {
                jsonLogin.put("provinceName", receiveAdderss.getProvinceName());
            }
            if (receiveAdderss.getCityCode() == null) {
                jsonLogin.put("cityCode", "");
            } else {
                jsonLogin.put("cityCode", receiveAdderss.getCityCode());
            }
            if (receiveAdderss.getCityName() == null) {
                jsonLogin.put("cityName", "");
            } else {
                jsonLogin.put("cityName", receiveAdderss.getCityName());
            }
            if (receiveAdderss.getAreaCode() == null) {
                jsonLogin.put("areaCode", "");
            } else {
                jsonLogin.put("areaCode", receiveAdderss.getAreaCode());
            }
            if (receiveAdderss.getAreaName() == null) {
                jsonLogin.put("areaName", "");
            } else {
                jsonLogin.put("areaName", receiveAdderss.getAreaName());
            }
            if (receiveAdderss.getTranAddress() == null) {
                jsonLogin.put("tranAddress", "");
            } else {
                jsonLogin.put("tranAddress", receiveAdderss.getTranAddress());
            }
            if (receiveAdderss.getTranConsignee() == null) {
                jsonLogin.put("tranConsignee", "");
            } else {
                jsonLogin.put("tranConsignee", receiveAdderss.getTranConsignee());
            }
            if (receiveAdderss.getTranTel() == null) {
                jsonLogin.put("tranTel", "");
            } else {
                jsonLogin.put("tranTel", receiveAdderss.getTranTel());
            }
            if (receiveAdderss.getTranAdvent() != null) {
                jsonLogin.put("tranAdvent", receiveAdderss.getTranAdvent());
            } else {
                jsonLogin.put("tranAdvent", "");
            }
            if (receiveAdderss.getTranArrival() != null) {
                jsonLogin.put("tranArrival", receiveAdderss.getTranArrival());
            } else {
                jsonLogin.put("tranArrival", "");
            }
            if (receiveAdderss.getTranBillAddress() == null) {
                jsonLogin.put("tranBillAddress", "");
            } else {
                jsonLogin.put("tranBillAddress", receiveAdderss.getTranBillAddress());
            }
            if (receiveAdderss.getTranBillConsignee() == null) {
                jsonLogin.put("tranBillConsignee", "");
            } else {
                jsonLogin.put("tranBillConsignee", receiveAdderss.getTranBillConsignee());
            }
            if (receiveAdderss.getPostCode() == null) {
                jsonLogin.put("postCode", "");
            } else {
                jsonLogin.put("postCode", receiveAdderss.getPostCode());
            }

            // deliverys carries the edit-mode extra addresses from modifyUnloadAddress.
            JSONArray arrays2 = new JSONArray();
            for (int i = 0; i < modifyUnloadAddress.size(); i++) {
                JSONObject array = new JSONObject();
                array.put("provinceCode", modifyUnloadAddress.get(i).getProvinceCode());
                array.put("cityCode", modifyUnloadAddress.get(i).getCityCode());
                array.put("areaCode", modifyUnloadAddress.get(i).getAreaCode());
                array.put("tranConsignee", modifyUnloadAddress.get(i).getTranConsignee());
                array.put("tranTel", modifyUnloadAddress.get(i).getTranTel());
                array.put("tranAddress", modifyUnloadAddress.get(i).getTranAddress());
                arrays2.put(array);
            }
            jsonLogin.put("deliverys", arrays2);
            JSONArray arrays = new JSONArray();
            // Reconciles the loaded rows: a row still in data takes the current quantity, prices,
            // freight and uuid from its match in data and gets flag "U". A row no longer in data,
            // such as a deleted row or a promotional row removed at ceiling 0, gets "D".
            for (OrderMaterial orderMaterial : duibiData) {
                if (data.contains(orderMaterial)) {
                    orderMaterial.setApplyNumber(data.get(data.indexOf(orderMaterial)).getApplyNumber());
                    orderMaterial.setZhAllPrice(data.get(data.indexOf(orderMaterial)).getZhAllPrice());
                    orderMaterial.setZhPrice(data.get(data.indexOf(orderMaterial)).getZhPrice());
                    orderMaterial.setAllPrice(data.get(data.indexOf(orderMaterial)).getAllPrice());

                    orderMaterial.setTranAllPrice(data.get(data.indexOf(orderMaterial)).getTranAllPrice());
                    orderMaterial.setTranPrice(data.get(data.indexOf(orderMaterial)).getTranPrice());

                    orderMaterial.setUuid(data.get(data.indexOf(orderMaterial)).getUuid());
                    orderMaterial.setUpdateFlag("U");
                } else {
                    orderMaterial.setUpdateFlag("D");
                }
            }
            // Every loaded row is sent, "D" rows included with their last quantities, so deletions
            // go out as flagged entries rather than being left out.
            for (int i = 0; i < duibiData.size(); i++) {
                JSONObject array = new JSONObject();
                array.put("materialId", duibiData.get(i).getMaterialCode());//物料代码
                array.put("materialPrice", duibiData.get(i).getMaterialPrice());//物料单价
                array.put("applyNumber", String.valueOf(duibiData.get(i).getApplyNumber()));//申请数量
                array.put("zhPrice", duibiData.get(i).getZhPrice());//折后单价
                array.put("zhAllprice", duibiData.get(i).getZhAllPrice());//折后总价
                array.put("tranAllprice", duibiData.get(i).getTranAllPrice());//运输总价
                array.put("allPrice", duibiData.get(i).getAllPrice());//总价
                array.put("sapItemId", duibiData.get(i).getSapItemId());//sapItemId号
                array.put("sendNumber", duibiData.get(i).getSendNumber());//发货数量
                array.put("uuid", duibiData.get(i).getUuid());//列表id
                array.put("updateFlag", duibiData.get(i).getUpdateFlag());//编辑状态
                array.put("setmealFlag", duibiData.get(i).getSetmealFlag());//套餐物料标识
                arrays.put(array);
            }
            jsonLogin.put("details", arrays);
            JSONArray arrays1 = new JSONArray();
            for (int i = 0; i < publist.size(); i++) {
                JSONObject array = new JSONObject();
                array.put("rsnum", publist.get(i).getRsnum());
                array.put("publicityId", publist.get(i).getMaterialId());//宣传品代码
                array.put("applyNum", publist.get(i).getCount());//申请数量
                arrays1.put(array);
            }
            jsonLogin.put("publicitys", arrays1);
            if (publist.size() == 0) {
                jsonLogin.put("isPublicity", "0");
            } else {
                jsonLogin.put("isPublicity", "1");
            }
            dialog = ProgressUtil.createDialog(AddHuafeiOrderCenterActivity.this, "正在修改订单信息");
            dialog.show();
            JSONObject json = MyHttpUtil.getJsonObjWithLogin(this, jsonLogin);
            DataManager dataManager = new DataManager(AddHuafeiOrderCenterActivity.this);
            dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/eb/order/updateorder", json.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                            // Success returns RESULT_OK to the caller and closes the screen; on
                            // failure the screen stays open so the user can try again.
                            if (baseResponse.getStatus() == 0) {
                                Toast.makeText(AddHuafeiOrderCenterActivity.this, "修改申请已提交", Toast.LENGTH_SHORT).show();
                                setResult(RESULT_OK);
                                btnSubmit.setVisibility(View.GONE);
                                finish();
                            } else {
                                Toast.makeText(AddHuafeiOrderCenterActivity.this, "修改申请提交" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dialog.dismiss();
                            Toast.makeText(AddHuafeiOrderCenterActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Merges results from the material picker and the combo screen into data, and closes or resets
     * after the confirm and publicity screens. Only RESULT_OK and RESULT_CANCELED are acted on.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_ADD_MATERIAL) {
                // The picker returns its selection through the ModelSingle model slot, not through
                // the intent.
                List<OrderMaterial> list = (List<OrderMaterial>) ModelSingle.getInstance().getModel();
                StringBuilder stringBuilder = new StringBuilder();
                // Promotional prices are taken from the picked rows for calPrice's no-bound-row
                // case.
                for (OrderMaterial o : list) {
                    if (("1000000000000").equals(o.getMaterialCode())) {
                        promotion_materoal_price = o.getMaterialPrice();
                    }
                    if (("1000000000001").equals(o.getMaterialCode())) {
                        promotion_materoal_price_bag = o.getMaterialPrice();
                    }
                }
                // Picked rows already in data, judged by equals, are skipped and named together in
                // one toast; the rest are appended.
                if (this.data.size() == 0) {
                    data.addAll(list);
                    commonAdapter.notifyDataSetChanged();
                } else {
                    for (OrderMaterial orderMaterial : list) {
                        if (data.contains(orderMaterial)) {
                            stringBuilder.append(orderMaterial.getMaterialName());
                            stringBuilder.append(",");
                        } else {
                            data.add(orderMaterial);
                        }
                    }
                    if (stringBuilder.length() != 0) {
                        ToastUtils.showLong("已选择过" + stringBuilder);
                    }
                }
                //不能同时有普通物料和特利功能包/特利功能盒
                if (data.size() > 0) {
                    // Promotional rows and boundFlag "0" rows are not kept together after a pick:
                    // when both are present each 1000000000000 and 1000000000001 row is removed,
                    // including one added earlier through the tip dialog.
                    int boxNumber = 0;//表示是否有特利功能包或特利功能盒
                    int homeNumber = 0;//表示是否有普通物料
                    for (OrderMaterial orderMaterial : data) {
                        if ("1000000000000".equals(orderMaterial.getMaterialCode()) || "1000000000001".equals(orderMaterial.getMaterialCode())) {
                            boxNumber++;
                        }
                        if (orderMaterial.getBoundFlag().equals("0")) {
                            homeNumber++;
                        }
                    }
                    //判断是否购物车有普通物料和特利功能包
                    if (boxNumber > 0 && homeNumber > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).getMaterialCode().equals("1000000000000") || data.get(i).getMaterialCode().equals("1000000000001")) {
                                data.remove(i);
                                i--;
                            }
                        }
                        ToastUtils.showLong("产品明细包含捆绑销售产品，不允许选择特利功能包/特利功能盒");
                    }
                }
                calPrice();
                commonAdapter.notifyDataSetChanged();
            }
            // The confirm or publicity screen completed the order, so this screen passes RESULT_OK
            // on and closes.
            if (requestCode == REQUEST_CODE_GUANGXUANPIN) {
                AddHuafeiOrderCenterActivity.this.setResult(RESULT_OK);
                finish();
            }
            if (requestCode == REQUEST_CODE_ADD_COMBO) {
                // The combo screen returns setmealId and num as string extras; loadComboInfo
                // fetches the combo's rows with them.
                String setmealId = intent.getStringExtra("setmealId");
                String num = intent.getStringExtra("num");
                loadComboInfo(setmealId,num);
            }
        }
        // Coming back cancelled from the confirm or publicity screen drops the chosen promotions,
        // so the next submit offers the chooser afresh.
        if (resultCode == RESULT_CANCELED) {
            if (requestCode == REQUEST_CODE_GUANGXUANPIN) {
                selectPromotionList.clear();
                request.getParam().setSelectedPromotion(null);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancle:
                finish();
                break;
            case R.id.btnNext:
                nextPub();
                break;
            case R.id.btnSubmit:
                if (state.equals("0")) {
                    checkOrder();//提交订单前检查
                } else {
                    editOrder();
                }
                break;
            case R.id.btnXuanchuanpin:
                if (suicheState == 0) {
                    suicheState = 1;
                    check.setSelected(true);
                    btnNext.setVisibility(View.VISIBLE);
                    btnSubmit.setVisibility(View.GONE);
                } else if (suicheState == 1) {
                    suicheState = 0;
                    check.setSelected(false);
                    btnNext.setVisibility(View.GONE);
                    btnSubmit.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_add_material:
                //大于7提示不让选
                if (state.equals("0")) {
                    // The limit is tested as more than 7, so with exactly 7 rows the picker still
                    // opens; checkOrder applies the same test at submit.
                    if(data.size() > 7){
                        Toast.makeText(this, "化肥订单最多添加7条物料", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The picker receives this screen's own intent extras.
                    startActivityForResult(new Intent(this, AddHuafeiMaterialActivity.class)
                            .putExtras(getIntent().getExtras()), REQUEST_CODE_ADD_MATERIAL);
                } else {
                    Toast.makeText(this, "修改订单时不能新增物料", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_add_combo:
                // There is no state check here because initView hides this button in edit mode.
                if(data.size() > 7){
                    Toast.makeText(this, "化肥订单最多添加7条物料", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivityForResult(new Intent(this, SelectComboActivity.class)
                .putExtra("factoryID",factoryID).putExtra("dealerId",dealerId),REQUEST_CODE_ADD_COMBO);
                break;
        }
    }

    /**
     * Recomputes a non-promotional row: allPrice is unit price times quantity plus transUintPrice
     * times quantity, and tranAllPrice is the freight part, both rounded to two decimals.
     */
    private void calItemPrice(OrderMaterial o, int position) {
        for (int i = 0; i < data.size(); i++) {
            if (i < position) {
                String price = data.get(i).getZhAllPrice();
                if (price == null || price.equals("")) {
                    price = "0";
                }
                Double.parseDouble(price);
            }
        }

        // Example: price "2800", quantity 1.5 and transUintPrice "50" give 4200 + 75 = 4275.00
        // with freight 75.00. transUintPrice is parsed as a float, so a value like 0.1 carries a
        // tiny error that the rounding hides.
        double applyTotal = o.getApplyNumber();
        double currentPrice = Double.parseDouble(o.getMaterialPrice());
        //总运输额 = 单吨运输金额 * 该物料总吨数
        double tranTatol = Float.parseFloat(transUintPrice) * applyTotal;
        // 总金额
        double price = currentPrice * applyTotal + tranTatol;

        o.setAllPrice(MathsUtils.reserve2decimal(price));
        o.setTranAllPrice(MathsUtils.reserve2decimal(tranTatol));

    }

    /**
     * Recomputes promotional rows, row totals and myTotalMoney from data, then shows the total
     * with a currency suffix. It is called after row changes, picker results and price loads.
     */
    private void calPrice() {
        double unitPrice;
        //判断是否包含普通物料
        boolean seckillType = true;
        //判断是否有特利功能包
        boolean pack20 = true;
        //判断是否有特利功能盒
        boolean pack10 = true;


        //普通物料数量
        double seckillBoundNum = 0;
        // One pass finds the bound total and which promotional codes are present.
        for (int i = 0; i < data.size(); i++) {
            if ("0".equals(data.get(i).getBoundFlag())) {
                seckillBoundNum += data.get(i).getApplyNumber();
                seckillType = false;
            }
            if ("1000000000000".equals(data.get(i).getMaterialCode())) {
                pack20 = false;
            }
            if ("1000000000001".equals(data.get(i).getMaterialCode())) {
                pack10 = false;
            }
        }
        //购物车中有特利功能包或特利功能盒
        if (!pack20 || !pack10) {
            //获取特价物料价格、数量
            if (!"1".equals(state)) {
                // Create mode with bound rows: a promotional row's quantity is floored from the
                // bound total, ×20 for 1000000000000 and ×2 for 1000000000001, and its unit price
                // is price1 or price2 rounded to cents. Bound 1.55 gives 31, and price1 "3.456"
                // gives 3.46 and 107.26. Without bound rows the typed quantity stays and the price
                // comes from promotion_materoal_price or promotion_materoal_price_bag.
                for (int i = 0; i < data.size(); i++) {
                    if ("1000000000000".equals(data.get(i).getMaterialCode()) || "1000000000001".equals(data.get(i).getMaterialCode())) {
                        //普通物料不为0
                        if (!seckillType) {
                            double unitNumber = 0;
                            double unitPrice1 = 0;
                            if ("1000000000000".equals(data.get(i).getMaterialCode())) {
                                unitNumber = seckillBoundNum * 20;
                                unitPrice = Math.round(Double.parseDouble(price1) * 100) / 100.0;
                                unitNumber = new BigDecimal(unitNumber).setScale(0, BigDecimal.ROUND_DOWN).doubleValue();
                                data.get(i).setApplyNumber(unitNumber);//特利功能包的价格和数量
                                data.get(i).setMaterialPrice(String.format("%.2f", unitPrice));
                                data.get(i).setAllPrice(String.format("%.2f", unitPrice * unitNumber));
                                continue;
                            }
                            if ("1000000000001".equals(data.get(i).getMaterialCode())) {
                                unitNumber = seckillBoundNum * 2;
                                unitPrice1 = Math.round(Double.parseDouble(price2) * 100) / 100.0;
                                unitNumber = new BigDecimal(unitNumber).setScale(0, BigDecimal.ROUND_DOWN).doubleValue();
                                data.get(i).setApplyNumber(unitNumber);//特利功能盒的价格和数量
                                data.get(i).setMaterialPrice(String.format("%.2f", unitPrice1));
                                data.get(i).setAllPrice(String.format("%.2f", unitPrice1 * unitNumber));
                                continue;
                            }
                        } else {
                            if ("1000000000000".equals(data.get(i).getMaterialCode())) {
                                data.get(i).setMaterialPrice(promotion_materoal_price);
                                data.get(i).setAllPrice(String.format("%.2f", data.get(i).getApplyNumber() * Double.parseDouble(promotion_materoal_price)));
                                continue;
                            }
                            if ("1000000000001".equals(data.get(i).getMaterialCode())) {
                                data.get(i).setMaterialPrice(promotion_materoal_price_bag);
                                data.get(i).setAllPrice(String.format("%.2f", data.get(i).getApplyNumber() * Double.parseDouble(promotion_materoal_price_bag)));
                                continue;
                            }
                        }
                    }
                }
            }

            //修改订单时  调整特例功能包数量和总价
            if ("1".equals(state)) {
                // Edit mode with bound rows floors the quantities the same way, but each row keeps
                // its own unit price.
                for (int i = 0; i < data.size(); i++) {
                    if ("1000000000000".equals(data.get(i).getMaterialCode()) || "1000000000001".equals(data.get(i).getMaterialCode())) {
                        //普通物料不为0
                        if (!seckillType) {
                            double unitNumber = 0;
                            double unitPrice1 = Double.parseDouble(data.get(i).getMaterialPrice());
                            if ("1000000000000".equals(data.get(i).getMaterialCode())) {
                                unitNumber = seckillBoundNum * 20;
                                unitNumber = new BigDecimal(unitNumber).setScale(0, BigDecimal.ROUND_DOWN).doubleValue();
                                data.get(i).setApplyNumber(unitNumber);
                                data.get(i).setAllPrice(String.format("%.2f", unitPrice1 * unitNumber));
                                continue;
                            }
                            if ("1000000000001".equals(data.get(i).getMaterialCode())) {
                                unitNumber = seckillBoundNum * 2;
                                unitNumber = new BigDecimal(unitNumber).setScale(0, BigDecimal.ROUND_DOWN).doubleValue();
                                data.get(i).setApplyNumber(unitNumber);
                                data.get(i).setAllPrice(String.format("%.2f", unitPrice1 * unitNumber));
                                continue;
                            }
                        }
                    }
                }
            }
        }


        // Totals pass. In create mode promotional rows get freight added and allPrice rewritten,
        // replacing the freight-free value set above, and other rows go through calItemPrice. In
        // edit mode rows keep the allPrice they have, so only promotional rows resized above
        // change the total.
        double totalMoney = 0;
        for (int i = 0; i < data.size(); i++) {
            if (state.equals("0")) {//修改订单不做调整
                //当前是否有包函特利功能包或者特利功能盒
                if ("1000000000000".equals(data.get(i).getMaterialCode()) || "1000000000001".equals(data.get(i).getMaterialCode())) {
                    double applyTotal = data.get(i).getApplyNumber();
                    //总运输额 = 单吨运输金额 * 该物料总吨数
                    double tranTatol = Float.valueOf(transUintPrice) * applyTotal;
                    // 总金额
                    double price = Double.parseDouble(data.get(i).getMaterialPrice()) * applyTotal + tranTatol;
                    data.get(i).setTranAllPrice(MathsUtils.reserve2decimal(tranTatol));
                    data.get(i).setAllPrice(MathsUtils.reserve2decimal(price));
                } else {
                    calItemPrice(data.get(i), i);
                }
            }
            totalMoney += Double.parseDouble(data.get(i).getAllPrice());
        }
        myTotalMoney = totalMoney;
        txtTotalMoney.setText(MathsUtils.reserve2decimal(totalMoney) + "元");
    }

    //下一步选择宣传品
    public void nextPub() {
        // Publicity path: the same checks as addOrder, then a similar payload that is handed to
        // AddPublicityActivity as a JSON string instead of being sent from here.
        if (myTotalMoney > keYongYuE) {
            Toast.makeText(this, "可用预收款总额不足，无法添加新订单", Toast.LENGTH_SHORT).show();
            return;
        }
        //物料不能为空

        if (data.size() == 0) {
            Toast.makeText(this, "订单必须有物料", Toast.LENGTH_SHORT).show();
            return;
        }
        double applySum = 0;
        for (OrderMaterial orderMaterial : data) {
            if (orderMaterial.getApplyNumber() == 0) {
                Toast.makeText(this, "物料数量不能为0", Toast.LENGTH_SHORT).show();
                return;
            }
            applySum = applySum + orderMaterial.getApplyNumber();
        }
        if (applySum == 0) {
            return;
        }
        // request is replaced on each call, dropping any selectedPromotion from an earlier
        // attempt.
        request = new OrderPostRequest();
        request.setClient("android");
        request.setUserAccount(salesmanId);
        request.setToken(token);
        request.setUserType(userType);
        OrderPost param = new OrderPost();
        request.setParam(param);
        param.setLoginName(salesmanId);
        param.setDealerId(dealerId);
        param.setDealerName(dealerName);
        if (referencePrice != null) {
            param.setCankFee(referencePrice);
        } else {
            param.setCankFee("");
        }
        if (keepPrice != null) {
            param.setBaoJia(keepPrice);
        } else {
            param.setBaoJia("");
        }
        if (totalTransType == null) {
            param.setFhMode("");
        } else {
            param.setFhMode(totalTransType);
        }
        if (tranPrice == null) {
            param.setTranPrice("");
        } else {
            param.setTranPrice(tranPrice);
        }
        param.setYfkPrice(mYfkPrice);
        param.setBackPrice(mBackprice);
        param.setTranAllPrice(mTranAllPrice);
        param.setFactory(factoryID);
        param.setTranMode(transType);
        param.setTranId(tranId);
        param.setRemark(remark);
        param.setDelayFlag(delayFlag);
        param.setDelayDate(delayDate);
        param.setOvat(ovat);
        if (receiveAdderss.getProvinceCode() == null) {
            param.setProvinceCode("");
        } else {
            param.setProvinceCode(receiveAdderss.getProvinceCode());
        }
        if (receiveAdderss.getProvinceName() == null) {
            param.setProvinceName("");
        } else {
            param.setProvinceName(receiveAdderss.getProvinceName());
        }
        if (receiveAdderss.getCityCode() == null) {
            param.setCityCode("");
        } else {
            param.setCityCode(receiveAdderss.getCityCode());
        }
        if (receiveAdderss.getCityName() == null) {
            param.setCityName("");
        } else {
            param.setCityName(receiveAdderss.getCityName());
        }
        if (receiveAdderss.getAreaCode() == null) {
            param.setAreaCode("");
        } else {
            param.setAreaCode(receiveAdderss.getAreaCode());
        }
        if (receiveAdderss.getAreaName() == null) {
            param.setAreaName("");
        } else {
            param.setAreaName(receiveAdderss.getAreaName());
        }
        if (receiveAdderss.getTranAddress() == null) {
            param.setTranAddress("");
        } else {
            param.setTranAddress(receiveAdderss.getTranAddress());
        }
        if (receiveAdderss.getTranConsignee() == null) {
            param.setTranConsignee("");
        } else {
            param.setTranConsignee(receiveAdderss.getTranConsignee());
        }
        if (receiveAdderss.getTranTel() == null) {
            param.setTranTel("");
        } else {
            param.setTranTel(receiveAdderss.getTranTel());
        }
        if (receiveAdderss.getTranAdvent() != null) {
            param.setTranAdvent(receiveAdderss.getTranAdvent());
        } else {
            param.setTranAdvent("");
        }
        if (receiveAdderss.getTranArrival() != null) {
            param.setTranArrival(receiveAdderss.getTranArrival());
        } else {
            param.setTranArrival("");
        }
        if (receiveAdderss.getTranBillAddress() == null) {
            param.setTranBillAddress("");
        } else {
            param.setTranBillAddress(receiveAdderss.getTranBillAddress());
        }
        if (receiveAdderss.getTranBillConsignee() == null) {
            param.setTranBillConsignee("");
        } else {
            param.setTranBillConsignee(receiveAdderss.getTranBillConsignee());
        }
        if (receiveAdderss.getPostCode() == null) {
            param.setPostCode("");
        } else {
            param.setPostCode(receiveAdderss.getPostCode());
        }
        List<OrderPost.TranIdDelivery> TranIdDelivery = new ArrayList<>();
        if (rowIdList != null && rowIdList.size() > 0) {
            for (AddrList a : rowIdList) {
                OrderPost.TranIdDelivery tranIdDelivery = new OrderPost.TranIdDelivery();
                tranIdDelivery.setAreaCode(a.getAreaCode());
                tranIdDelivery.setCityCode(a.getCityCode());
                tranIdDelivery.setProvinceCode(a.getProvinceCode());
                tranIdDelivery.setTranAddress(a.getTranAddress());
                tranIdDelivery.setTranConsignee(a.getTranConsignee());
                tranIdDelivery.setTranTel(a.getTranTel());
                TranIdDelivery.add(tranIdDelivery);
            }
        }
        param.setOrderDeliveryTOs(TranIdDelivery);
        //物料明细
        if (data.size() == 0) {
            Toast.makeText(this, "订单必须有物料", Toast.LENGTH_SHORT).show();
            return;
        }
        // Detail entries here omit the discounted prices, loggr and boundFlag that addOrder
        // includes; deliveryDay is computed the same way.
        List<OrderPost.OrderDetailTO> arrays = new ArrayList<>();
        int loggrNum = 0;
        for (int i = 0; i < data.size(); i++) {
            OrderPost.OrderDetailTO array = new OrderPost.OrderDetailTO();
            array.setMaterialId(data.get(i).getMaterialCode());//物料代码
            array.setMaterialName(data.get(i).getMaterialName());//物料名称
            array.setBagWeight(data.get(i).getBagWeight());//袋装重量
            array.setMatchEq(data.get(i).getMatchEq());//配合比
            array.setMaterialPrice(data.get(i).getMaterialPrice());//物料单价
            array.setApplyNumber(String.valueOf(data.get(i).getApplyNumber()));//申请数量
            array.setTranAllPrice(data.get(i).getTranAllPrice());//运输总金额
            array.setAllPrice(data.get(i).getAllPrice());//总价
            array.setSetmealFlag(data.get(i).getSetmealFlag());//套餐物料标识
            arrays.add(array);

            int loggr;
            if (data.get(i).getLoggrNum() == null || data.get(i).getLoggrNum().length() == 0) {
                loggr = 0;
            } else {
                loggr = Integer.parseInt(data.get(i).getLoggrNum());
            }
            if (loggr > loggrNum) {
                loggrNum = loggr;
            }
        }
        param.setOrderDetailTOs(arrays);
        // On this path isPublicity is set to "1" whatever publist holds.
        param.setIsPublicity("1");
        //判断有无延期信息
        if ("1".equals(delayFlag) && delayDay != null && !"".equals(delayDay)) {
            loggrNum = loggrNum + Integer.parseInt(delayDay);
        }
        param.setDeliveryDay(String.valueOf(loggrNum));
        // The publicity screen receives the total, credit, back price, dealer and request JSON. It
        // opens under REQUEST_CODE_GUANGXUANPIN, so its RESULT_OK closes this screen.
        Intent intent = new Intent(AddHuafeiOrderCenterActivity.this, AddPublicityActivity.class);
        intent.putExtra("total_price", myTotalMoney);
        intent.putExtra("creditNum", creditNum);
        intent.putExtra("backPrice", mBackprice);
        intent.putExtra("dealerId", dealerId);
        Gson gson = new Gson();
        String str = gson.toJson(request);
        intent.putExtra("json", str);
        startActivityForResult(intent, REQUEST_CODE_GUANGXUANPIN);
    }

    //使用特利功能包/特利功能盒
    private void loadMaterial(String materialId) {
        // Fetches the material for the promotional code picked in the tip dialog, takes the first
        // item returned and passes it to loadMaterialPrice; an empty list shows a no-permission
        // toast. No progress dialog is shown along this chain.
        JSONObject jsonLogin = new JSONObject();
        try {
            jsonLogin.put("materialCode", materialId);
            jsonLogin.put("um_op_type", "2");
            jsonLogin.put("dealerId", dealerId);
            jsonLogin.put("factory", factoryID);
            jsonLogin.put("um_ovat_flag", ovat);
            JSONObject json = MyHttpUtil.getJsonObjWithLogin(this, jsonLogin);

            DataManager dataManager = new DataManager(AddHuafeiOrderCenterActivity.this);
            dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/eb/order/getmateriacorellist", json.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        OrderMaterialResponse response = new Gson().fromJson(s, OrderMaterialResponse.class);
                        if (response.getData() != null && response.getData().size() > 0) {
                            OrderMaterial o = response.getData().get(0);
                            loadMaterialPrice(o);
                        } else {
                            Toast.makeText(AddHuafeiOrderCenterActivity.this, "没有特利功能包权限", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(AddHuafeiOrderCenterActivity.this, baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    Toast.makeText(AddHuafeiOrderCenterActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //加载物料价格号
    private void loadMaterialPrice(OrderMaterial o) {
        // Prices the promotional row and appends it to data. Its quantity is floored from
        // boundNum, left by the checkOrder run that opened the tip dialog: boundNum 0.5 gives 10
        // for 1000000000000 or 1 for 1000000000001. The unit price is price1 or price2 rounded to
        // cents, while nowPrice is stored for calPrice's no-bound-row case.
        JSONObject jsonLogin = new JSONObject();
        try {
            jsonLogin.put("dealerId", dealerId);
            jsonLogin.put("tranMode", transType);
            jsonLogin.put("factory", factoryID);
            jsonLogin.put("materialCode", o.getMaterialCode());
            JSONObject json = MyHttpUtil.getJsonObjWithLogin(this, jsonLogin);
            DataManager dataManager = new DataManager(AddHuafeiOrderCenterActivity.this);
            dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/eb/order/getmaterialprice", json.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        MaterialUnitPriceResponse response = new Gson().fromJson(s, MaterialUnitPriceResponse.class);
                        if (response.getData() != null) {
                            String nowPrice = response.getData().getNowPrice();
                            String loggrNum = response.getData().getLoggrNum();
                            String loggrName = response.getData().getLoggrName();
                            String loggr = response.getData().getLoggr();
                            String boundFlag = response.getData().getBoundFlag();
                            int apply = 0;
                            double f = 0;
                            if (o.getMaterialCode().equals("1000000000000")) {
                                promotion_materoal_price = nowPrice;
                                apply = (int) Math.floor(boundNum * 20);
                                f = Math.round(Double.parseDouble(price1) * 100) / 100.0;
                            }

                            if (o.getMaterialCode().equals("1000000000001")) {
                                promotion_materoal_price_bag = nowPrice;
                                apply = (int) Math.floor(boundNum * 2);
                                f = Math.round(Double.parseDouble(price2) * 100) / 100.0;
                            }
                            double allPrice = apply * f;
                            o.setApplyNumber(apply);//购买数量(可能会变动）
                            o.setMaterialPrice(String.format("%.2f", f));//单价根据数量再变动
                            o.setAllPrice(String.format("%.2f", allPrice));
                            o.setLoggrNum(loggrNum);
                            o.setLoggrName(loggrName);
                            o.setLoggr(loggr);
                            o.setBoundFlag(boundFlag);
                            data.add(o);
                            // While bound rows remain in create mode, calPrice re-derives quantity
                            // and price from the current bound total and adds freight, replacing
                            // the values set above.
                            calPrice();//判断特价功能包的价格
                            commonAdapter.notifyDataSetChanged();
                        }
                    } else {
                        Toast.makeText(AddHuafeiOrderCenterActivity.this, baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    Toast.makeText(AddHuafeiOrderCenterActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //加载套餐明细
    private void loadComboInfo(String setmealId,String num) {
        // Loads the rows of the chosen combo. Each row is marked setmealFlag "0", and if any is
        // already in data the whole combo is refused with one toast listing the names. Otherwise
        // loadComboPrice prices the rows one by one from index 0 while the progress dialog stays
        // open.
        dialog = ProgressUtil.createDialog(AddHuafeiOrderCenterActivity.this, "正在获取套餐信息");
        dialog.show();
        /**
         * 获取套餐内容入参：
         *
         * setmealId (String)
         * applyNumber (String)
         * sellerId (String)
         * factory (String)
         * tranMode (String)
         */
        JSONObject jsonLogin = new JSONObject();
        try {
            jsonLogin.put("setmealId", setmealId);
            jsonLogin.put("applyNumber", num);
            jsonLogin.put("factory", factoryID);
            jsonLogin.put("tranMode", transType);
            jsonLogin.put("sellerId", dealerId);
            JSONObject json = MyHttpUtil.getJsonObjWithLogin(this, jsonLogin);
            DataManager dataManager = new DataManager(AddHuafeiOrderCenterActivity.this);
            dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/eb/order/getsetmealproducts", json.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        OrderMaterialResponse response = new Gson().fromJson(s, OrderMaterialResponse.class);
                        if (response.getData() != null) {
                            List<OrderMaterial> orderMaterials = response.getData();
                            //判断套餐是否和购物车的物料有重复
                            StringBuilder stringBuilder = new StringBuilder();
                            for (OrderMaterial orderMaterial : orderMaterials) {
                                orderMaterial.setSetmealFlag("0");
                                if (data.contains(orderMaterial)) {
                                    stringBuilder.append(orderMaterial.getMaterialName());
                                    stringBuilder.append(",");
                                }
                            }
                            if (stringBuilder.length() == 0) {
                                loadComboPrice(orderMaterials, 0,num);
                            } else {
                                dialog.dismiss();
                                ToastUtils.showLong(stringBuilder + "有重复，请检查");
                            }
                        }
                    } else {
                        dialog.dismiss();
                        Toast.makeText(AddHuafeiOrderCenterActivity.this, baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    Toast.makeText(AddHuafeiOrderCenterActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //加载套餐物料价格号
    private void loadComboPrice(List<OrderMaterial> list, int position,String num) {
        // Prices the row at position, then calls itself for position + 1 from the success
        // callback, so requests run strictly one after another. The quantity is num times the
        // row's ratio, computed with BigDecimal, so num "3" and ratio 0.5 give 1.5.
        JSONObject jsonLogin = new JSONObject();
        try {
            jsonLogin.put("dealerId", dealerId);
            jsonLogin.put("tranMode", transType);
            jsonLogin.put("factory", factoryID);
            jsonLogin.put("materialCode", list.get(position).getMaterialCode());
            JSONObject json = MyHttpUtil.getJsonObjWithLogin(this, jsonLogin);
            DataManager dataManager = new DataManager(AddHuafeiOrderCenterActivity.this);
            dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/eb/order/getmaterialprice", json.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        MaterialUnitPriceResponse response = new Gson().fromJson(s, MaterialUnitPriceResponse.class);
                        if (response.getData() != null) {
                            String nowPrice = response.getData().getNowPrice();
                            String loggrNum = response.getData().getLoggrNum();
                            String loggrName = response.getData().getLoggrName();
                            String loggr = response.getData().getLoggr();
                            String boundFlag = response.getData().getBoundFlag();
                            //根据配比*数量得到购买数量
                            double applyNumber = new BigDecimal(num).multiply(new BigDecimal(list.get(position).getRatio())).doubleValue();
                            list.get(position).setApplyNumber(applyNumber);//购买数量(可能会变动）
                            list.get(position).setMaterialPrice(nowPrice);//单价根据数量再变动
                            list.get(position).setLoggrNum(loggrNum);
                            list.get(position).setLoggrName(loggrName);
                            list.get(position).setLoggr(loggr);
                            list.get(position).setBoundFlag(boundFlag);

                            // Only after the last row is priced are the promotional prices taken
                            // and all rows appended to data at once; a failure part way dismisses
                            // the dialog and adds none of them.
                            if (list.size() == position + 1) {
                                dialog.dismiss();
                               for (OrderMaterial o : list) {
                                    if (("1000000000000").equals(o.getMaterialCode())) {
                                        promotion_materoal_price = o.getMaterialPrice();
                                    }
                                    if (("1000000000001").equals(o.getMaterialCode())) {
                                        promotion_materoal_price_bag = o.getMaterialPrice();
                                    }
                               }

                                data.addAll(list);
                                commonAdapter.notifyDataSetChanged();
                                calPrice();
                            } else {
                                if (list.size() > position + 1) {
                                    loadComboPrice(list, position + 1,num);
                                }
                            }
                        }
                    } else {
                        dialog.dismiss();
                        Toast.makeText(AddHuafeiOrderCenterActivity.this, baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    Toast.makeText(AddHuafeiOrderCenterActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //获取优惠价格
    private void getPreferentialPrice() {
        // Loads the dictionary of type "eb_promotion_price" and keeps the values for keys
        // 1000000000000 and 1000000000001 in price1 and price2, which calPrice and
        // loadMaterialPrice parse. Until it answers both stay null, and it shows no progress
        // dialog.
        JSONObject jsonVersion = new JSONObject();
        try {
            jsonVersion.put("type", "eb_promotion_price");
            JSONObject json = MyHttpUtil.getJsonObjWithLogin(AddHuafeiOrderCenterActivity.this, jsonVersion);
            DataManager dataManager = new DataManager(AddHuafeiOrderCenterActivity.this);
            dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/dict/get_DictList", json.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            DataDictionaryResponse response = new Gson().fromJson(s, DataDictionaryResponse.class);
                            if (response.getStatus() == 0) {
                                for (DataDictionary d : response.getData()) {
                                    if (d.getKey().equals("1000000000000")) {
                                        price1 = d.getValue();
                                    }
                                    if (d.getKey().equals("1000000000001")) {
                                        price2 = d.getValue();
                                    }
                                }
                            }
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mTipDialog = null;
    }
}
