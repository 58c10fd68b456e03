/*
 * Builds a dealer's material order on one screen, either a new order (state "0") or a change to an
 * existing one (state "1"), from intent extras and from lists found in the ModelSingle holder at
 * start. onCreate starts two requests: the dealer account (balance, rebate pool, freight price),
 * whose end chains into the promotion price dictionary, and the bag weight dictionary. Every
 * change to the rows in data is followed by calPrice, which also resizes the two special promotion
 * rows from the rows whose boundFlag is "0" and sets the grand total. New orders go through
 * checkOrder and addOrder to a save request, or through nextPub to a publicity screen;
 * modifications go through getAuditNames to pick an auditor and then editOrder, which compares
 * data with duibiData and posts an update. Rows, totals and prices are shared fields, so call
 * order matters: calPrice reads price1 and price2, and each submit path compares myTotalMoney with
 * keYongYuE.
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
import com.norlania.marketing.SelectOrderAuditUserActivity;
import com.norlania.marketing.models.AddrList;
import com.norlania.marketing.models.AuditMen;
import com.norlania.marketing.models.AuditMenResponse;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.DataDictionaryResponse;
import com.norlania.marketing.models.ListDetail;
import com.norlania.marketing.models.ListPublicity;
import com.norlania.marketing.models.MaterialUnitPriceResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.OrderMaterial;
import com.norlania.marketing.models.OrderMaterialResponse;
import com.norlania.marketing.models.OrderPost;
import com.norlania.marketing.models.OrderPostRequest;
import com.norlania.marketing.models.OrderSingle;
import com.norlania.marketing.models.OrderTotalInfoResponse;
import com.norlania.marketing.models.PublicityList;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MathsUtils;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.util.RoleUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is the click listener for the footer buttons, the add buttons and the publicity
 * toggle. Each list row's buttons get their own listeners in initList.
 */
public class AddHuafeiOrderActivity extends BaseAppActivity implements View.OnClickListener {

    /**
     * These request codes let onActivityResult tell apart the material picker, the publicity
     * screen, the combo picker and the auditor picker. Only RESULT_OK answers are acted on for any
     * of them.
     */
    private static final int REQUEST_CODE_ADD_MATERIAL = 1001;
    private static final int REQUEST_CODE_GUANGXUANPIN = 1002;
    private static final int REQUEST_CODE_ADD_COMBO = 1003;
    private static final int REQUEST_CODE_AUDIT = 1004;

    int type = 0;
    private String salesmanName;
    private String salesmanId;
    private String userType;
    private String token;
    private String dealerName;
    private String dealerId;
    private String transType;
    private String factoryID;
    private String transUintPrice;
    private String keepPrice;
    private String referencePrice;
    /**
     * This is the receiving address taken from ModelSingle's model in initView. addOrder,
     * editOrder and nextPub read its parts directly, so the screen expects an AddrList to be there
     * when it opens.
     */
    private AddrList receiveAdderss;
    private String totalTransType;
    private String tranId;
    private String remark;
    private String delayFlag;
    private String delayDate;
    private String ovat;
    private OrderSingle orderSingle;
    /**
     * addOrder or nextPub builds this request. addOrder's confirm callback serializes the field
     * itself, so the request sent is the one built most recently.
     */
    private OrderPostRequest request;
    private String orderUuid;
    private TextView txtMatchRate;
    private TextView txtProductNumber;
    private TextView txtCount;
    private TextView txtHuafeiName;

    private View btn_add_material;
    private View btn_add_combo;
    private ImageView check;//随车宣勾选框
    private View btnXuanchuanpin;//随车宣
    private TextView btnCancle;
    private TextView btnNext;

    private TextView title;
    /**
     * The "state" extra sets this in onCreate. The branches across this class test for "0" (new
     * order) and "1" (modify).
     */
    private String state = "0";//修改状态
    private String rowID;//订单表id
    private String delayDay;//送货延时天数
    private String addDate;
    private AuditMen auditUser;
    /**
     * This value is sent as tranPrice in the save, publicity and update requests.
     */
    private String tranPrice = "0";
    private String tranAllPrice;
    private String tranClosePriceCal;
    private String xcpPrice;
    /**
     * These are the unit prices of the two special materials as last reported by the material
     * picker, the combo price chain or loadMaterialPrice. In a new order without bound rows,
     * calPrice prices special rows from them. The "0" default keeps parseDouble working before any
     * picker answers.
     */
    private String promotion_materoal_price = "0";
    private String promotion_materoal_price_bag = "0";
    private String yfkPrice;//可用余额
    /**
     * This is the rebate pool parsed from the dealer account. calItemPrice hands it out row by row
     * in list order, and it takes a separate negative branch when the pool is below zero.
     */
    private double backPrice;
    /**
     * loadStoreVersion fills this bag weight dictionary, and checkApplyNum looks up its keys. When
     * no entry matches, the quantity counts as not allowed.
     */
    private List<DataDictionary> weightList = new ArrayList<>();

    private String materialCode;
    private String materialName;
    private String materialUnit;
    private String materialPic;
    private String bagWeight;
    private String brandName;
    private String matchEq;//匹配当量

    private TextView txtMaterialCode;
    private TextView txtMaterialName;
    private TextView txtBagWeight;
    private TextView txtMatchEq;
    private TextView txtMaterialUnit;
    private TextView txtUnitPrice;
    private TextView txtBrandName;
    private TextView txtTotalMoney;
    private TextView txtRebateUnitPrice;
    private TextView txtRebateTotalMoney;
    private TextView txtTransportExpense;
    private TextView txtWeight;

    private String sapOrderCode;
    private EditText editUpdateReason;
    /**
     * These are the account strings from getFanliMoney. They go unchanged into the save and update
     * requests as yfkPrice, backPrice and tranAllPrice.
     */
    private String mTranAllPrice;
    private String mYfkPrice;
    /**
     * This is the usable balance, canUsePrice minus tranClosePrice from the account; 10000 and
     * 2500 give 7500. It stays 0 until the account answers, so any positive total is refused
     * before that.
     */
    private double keYongYuE;
    private String mBackprice;
    private TextView txtbackPrice;
    private String creditNum;
    private LinearLayout LayoutUpdateReason0;
    private LinearLayout LayoutUpdateReason1;
    private TextView txtcreditNum;
    private LinearLayout LayoutcreditNum;
    private TextView txtcanUsePriceCal;
    private String canUsePriceCal;
    private String tranQianKuan;
    private TextView txttranClosePriceCal;

    private Dialog dialog;
    private LinearLayout LayoutPublicty;
    /**
     * These are the extra delivery addresses from ModelSingle's second model. New orders keep them
     * in rowIdList for the save request, and modifications keep them in modifyUnloadAddress for
     * the update request.
     */
    private List<AddrList> rowIdList = new ArrayList<>();
    private List<AddrList> modifyUnloadAddress = new ArrayList<>();
    private List<ListDetail> listDetail = new ArrayList<>();
    private List<ListPublicity> listPublicity = new ArrayList<>();
    private CheckBox checkSuiCheXuan;

    List<OrderMaterial> data = new ArrayList<>();//订单物料清单
    /**
     * This list holds the rows as loaded for a modification. editOrder walks it to flag each row
     * as changed or deleted, and rows added later never appear in it.
     */
    private List<OrderMaterial> duibiData = new ArrayList<>();//订单物料初始物料清单
    private int TotalSum = 0;
    CommonAdapter<OrderMaterial> commonAdapter;

    private List<PublicityList> publist = new ArrayList<>();
    private List<OrderMaterial> huafeiMaterialData = new ArrayList<>();

    private ListView listView;
    private ListView publistView;
    /**
     * This is the sum of bound row quantities. checkOrder writes it and loadMaterialPrice reads
     * it, so a special row added from the tip dialog is sized from the last check.
     */
    private double boundNum = 0.0;
    private Double sum = 0.0;
    private List<PublicityList> publicityList = new ArrayList<>();
    private int suicheState = 0;//0不勾选随车宣 1勾选随车宣
    private double mTotalMoney;
    /**
     * This is the grand total from the last calPrice run. checkOrder, addOrder and nextPub compare
     * it with keYongYuE before they go on.
     */
    private double myTotalMoney = 0.0;

    private TextView btnSubmit;
    EditText editContent;
    private Dialog mTipDialog;
    /**
     * These are the promotion unit prices for the two special material codes, filled by
     * getPreferentialPrice. calPrice and loadMaterialPrice round them to cents before use.
     */
    private String price1;
    private String price2;

    /**
     * The mode is read first, because initView and the adapter branch on it. initView starts the
     * account request, whose callback calls notifyDataSetChanged on the adapter that initList
     * creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huafei_order);

        if (getIntent().getStringExtra("state") != null) {
            state = getIntent().getStringExtra("state");
        }

        initBase();
        initView();
        loadStoreVersion();
        initList();
    }

    /**
     * This method copies intent extras and ModelSingle lists into fields, sets up the views for
     * each mode and builds the special-material tip dialog. It calls getFanliMoney only after
     * dealerId, transType and factoryID are read, because that request sends all three.
     */
    private void initView() {
        title = (TextView) findViewById(R.id.title);

        LayoutUpdateReason0 = (LinearLayout) findViewById(R.id.LayoutUpdateReason0);
        LayoutUpdateReason1 = (LinearLayout) findViewById(R.id.LayoutUpdateReason1);
        editUpdateReason = (EditText) findViewById(R.id.editUpdateReason);

        // Modify mode shows the update reason inputs and reads addDate. editOrder later counts the
        // delivery estimate from addDate.
        if (state.equals("1")) {
            LayoutUpdateReason0.setVisibility(View.VISIBLE);
            LayoutUpdateReason1.setVisibility(View.VISIBLE);
            if (getIntent().getStringExtra("addDate") != null) {
                addDate = getIntent().getStringExtra("addDate");
            }

        } else if (state.equals("0")) {

            LayoutUpdateReason0.setVisibility(View.GONE);
            LayoutUpdateReason1.setVisibility(View.GONE);

        }

        LayoutPublicty = (LinearLayout) findViewById(R.id.LayoutPublicty);
        txtcanUsePriceCal = (TextView) findViewById(R.id.txtcanUsePriceCal);
        LayoutcreditNum = (LinearLayout) findViewById(R.id.LayoutcreditNum);
        txtcreditNum = (TextView) findViewById(R.id.txtcreditNum);

        txtbackPrice = (TextView) findViewById(R.id.txtbackPrice);
        txtTotalMoney = (TextView) findViewById(R.id.txtTotalMoney);
        txtTotalMoney.setText(mTotalMoney + "");
        txttranClosePriceCal = (TextView) findViewById(R.id.txttranClosePriceCal);

        // Login data comes from the user singleton. salesmanId holds the login name and is sent as
        // the user account in the requests, and token goes into the save request built by
        // addOrder.
        User user = UserSingle.getInstance().getUser(AddHuafeiOrderActivity.this);
        if (user != null) {
            salesmanName = user.getName();
            salesmanId = user.getLoginName();
            userType = user.getUserType();
            token = user.getToken();
        }

        if (getIntent().getStringExtra("rowID") != null) {
            rowID = getIntent().getStringExtra("rowID");
        }

        if (getIntent().getStringExtra("dealerId") != null) {
            dealerId = getIntent().getStringExtra("dealerId");
        }

        if (getIntent().getStringExtra("dealerName") != null) {
            dealerName = getIntent().getStringExtra("dealerName");
        }

        if (getIntent().getStringExtra("transType") != null) {
            transType = getIntent().getStringExtra("transType");
        }

        btnXuanchuanpin = findViewById(R.id.btnXuanchuanpin);
        btnXuanchuanpin.setOnClickListener(this);

        // The publicity toggle appears only in a new order with transType "20"; modify mode hides
        // it in every case.
        if (state.equals("0")) {
            if (transType.equals("20")) {
                btnXuanchuanpin.setVisibility(View.VISIBLE);
            } else {
                btnXuanchuanpin.setVisibility(View.GONE);
            }
        } else if (state.equals("1")) {
            btnXuanchuanpin.setVisibility(View.GONE);
        }

        if (getIntent().getStringExtra("factory") != null) {
            factoryID = getIntent().getStringExtra("factory");
        }

        if (getIntent().getStringExtra("transUintPrice") != null) {
            transUintPrice = getIntent().getStringExtra("transUintPrice");
        }

        // The account request needs only the three values read above. The extras read after this
        // call are used later, when requests are built.
        getFanliMoney();

        if (getIntent().getStringExtra("keepPrice") != null) {
            keepPrice = getIntent().getStringExtra("keepPrice");
        }

        if (getIntent().getStringExtra("referencePrice") != null) {
            referencePrice = getIntent().getStringExtra("referencePrice");
        }

        if (getIntent().getStringExtra("totalTransType") != null) {
            totalTransType = getIntent().getStringExtra("totalTransType");
        }

        if (getIntent().getStringExtra("tranId") != null) {
            tranId = getIntent().getStringExtra("tranId");
        }

        if (getIntent().getStringExtra("remark") != null) {
            remark = getIntent().getStringExtra("remark");
        }

        if (getIntent().getStringExtra("delayFlag") != null) {
            delayFlag = getIntent().getStringExtra("delayFlag");
        }

        if (getIntent().getStringExtra("delayDate") != null) {
            delayDate = getIntent().getStringExtra("delayDate");
        }

        if (getIntent().getStringExtra("delayDay") != null) {
            delayDay = getIntent().getStringExtra("delayDay");
        }

        if (getIntent().getStringExtra("ovat") != null) {
            ovat = getIntent().getStringExtra("ovat");
        }

        // ModelSingle is a shared holder. Here its first slot holds the receiving address, but
        // onActivityResult later reads a material list and the chosen auditor from the same slot.
        if (ModelSingle.getInstance().getModel() != null) {//收货地址
            receiveAdderss = (AddrList) ModelSingle.getInstance().getModel();
        }


        if (state.equals("0")) {
            if (ModelSingle.getInstance().getMode2() != null) {//送货地址
                List<AddrList> list = (List<AddrList>) ModelSingle.getInstance().getMode2();
                rowIdList.addAll(list);
            }
        } else if (state.equals("1")) {
            if (ModelSingle.getInstance().getMode2() != null) {//送货地址
                List<AddrList> list = (List<AddrList>) ModelSingle.getInstance().getMode2();
                modifyUnloadAddress.addAll(list);
            }
        }

        if (getIntent().getStringExtra("sapOrderCode") != null) {
            sapOrderCode = getIntent().getStringExtra("sapOrderCode");
        }

        // This rebuilds the order rows from the loaded details. Each new OrderMaterial goes into
        // both data and duibiData as the same object. The total shown is the sum of the stored
        // allPrice values, not a fresh calPrice result.
        double totaloldMoney = 0.0;
        if (ModelSingle.getInstance().getMode3() != null) {//初始物料清单

            List<ListDetail> listDetail = (List<ListDetail>) ModelSingle.getInstance().getMode3();

            if (listDetail.size() != 0) {
                for (int i = 0; i < listDetail.size(); i++) {
                    OrderMaterial detail = new OrderMaterial();
                    detail.setMaterialCode(listDetail.get(i).getMaterialId());
                    detail.setMaterialName(listDetail.get(i).getMaterialName());
                    detail.setBagWeight(listDetail.get(i).getBagWeight());
                    detail.setMaterialUnit(listDetail.get(i).getMaterialUnit());
                    detail.setMaterialPrice(listDetail.get(i).getMaterialPrice());
                    detail.setMatchEq(listDetail.get(i).getMatchEq());
                    detail.setLoggrNum(listDetail.get(i).getLoggrNum());
                    detail.setLoggr(listDetail.get(i).getLoggr());
                    detail.setLoggrName(listDetail.get(i).getLoggrName());
                    detail.setApplyNumber(listDetail.get(i).getApplyNumber());
                    detail.setZhPrice(listDetail.get(i).getZhPrice());
                    detail.setZhAllPrice(listDetail.get(i).getZhAllPrice());
                    detail.setAllPrice(listDetail.get(i).getAllPrice());
                    detail.setPromotionFlag(listDetail.get(i).getPromotionFlag());
                    detail.setDiscountPrice(listDetail.get(i).getDiscountPrice());
                    detail.setSapItemId(listDetail.get(i).getSapItemId());
                    detail.setSendNumber(listDetail.get(i).getSendNumber());//已发货数量
                    detail.setBoundFlag(listDetail.get(i).getBoundFlag());//捆绑销售标识
                    detail.setSetmealFlag(listDetail.get(i).getSetmealFlag());//套餐标识
                    totaloldMoney = totaloldMoney + Double.valueOf(detail.getAllPrice());
                    data.add(detail);
                    duibiData.add(detail);
                }
                //循环data看是否有特例功能包物料
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getMaterialCode().equals("1000000000000") || data.get(i).getMaterialCode().equals("1000000000001")) {
                        data.get(i).setApplyNumber2(data.get(i).getApplyNumber());
                    }
                }

                txtTotalMoney.setText("" + MathsUtils.reserve2decimal(totaloldMoney));
            }
        }

        // The fourth model holds the publicity items. addOrder and editOrder set isPublicity from
        // whether publist is empty, and editOrder also sends its entries.
        if (ModelSingle.getInstance().getMode4() != null) {//initial publist
            List<PublicityList> list = (List<PublicityList>) ModelSingle.getInstance().getMode4();
            publist.addAll(list);
        }

        orderSingle = OrderSingle.getInstance();

        type = getIntent().getIntExtra("type", 0);
        btn_add_material = findViewById(R.id.btn_add_material);

        btn_add_combo = findViewById(R.id.btn_add_combo);
        check = (ImageView) findViewById(R.id.check);


        btnCancle = (TextView) findViewById(R.id.btnCancle);
        btnNext = (TextView) findViewById(R.id.btnNext);
        btnSubmit = (TextView) findViewById(R.id.btnSubmit);

        // Modify mode hides both add buttons. New orders show the combo button only when the user
        // has the order:setmeal:select right.
        if (state.equals("1")) {
            btnSubmit.setText("提交修改");
            title.setText("修改化肥订单");
            btn_add_material.setVisibility(View.GONE);
            btn_add_combo.setVisibility(View.GONE);
        } else if (state.equals("0")) {
            btnSubmit.setText("提交订单");
            title.setText("添加化肥订单");
            btn_add_material.setVisibility(View.VISIBLE);
            if (!RoleUtil.haveRight(AddHuafeiOrderActivity.this, "order:setmeal:select")) {
                //没有选择套餐权限
                btn_add_combo.setVisibility(View.GONE);
            } else {
                //有选择套餐权限
                btn_add_combo.setVisibility(View.VISIBLE);
            }

        }

        btnNext.setOnClickListener(this);
        btn_add_material.setOnClickListener(this);

        btn_add_combo.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        btnCancle.setOnClickListener(this);

        // checkOrder shows this tip dialog when bound rows exist but no special row does. It
        // cannot be cancelled by back or an outside tap. text2 fetches and adds the second special
        // material, text3 saves at once through addOrder, and text1 starts hidden. Adding a
        // special row does not submit, so the user presses submit again and checkOrder runs on the
        // new list.
        mTipDialog = new Dialog(AddHuafeiOrderActivity.this, R.style.TipDialogStyle);
        mTipDialog.setContentView(R.layout.dialog_huafei);
        mTipDialog.setCancelable(false);
        mTipDialog.findViewById(R.id.text1).setVisibility(View.GONE);
        mTipDialog.findViewById(R.id.text1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTipDialog.dismiss();
                loadMaterial("1000000000000");
            }
        });
        mTipDialog.findViewById(R.id.text2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTipDialog.dismiss();
                loadMaterial("1000000000001");
            }
        });
        mTipDialog.findViewById(R.id.text3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTipDialog.dismiss();
                addOrder();
            }
        });
    }

    /**
     * This loads the dealer's account and fills the balance, credit and rebate fields.
     * getPreferentialPrice runs from both onCompleted and onError, so the promotion dictionary is
     * requested only after this request ends, whether it succeeded or not.
     */
    private void getFanliMoney() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("sellerId", dealerId);
            jsonObj.put("tranMode", transType);
            jsonObj.put("factory", factoryID);
            final Dialog dialog = ProgressUtil.createDialog(AddHuafeiOrderActivity.this, "正在获取经销商数据");
            dialog.show();
            JSONObject jsonObject = MyHttpUtil.getJsonObjWithLogin(AddHuafeiOrderActivity.this, jsonObj);
            DataManager dataManager = new DataManager(AddHuafeiOrderActivity.this);
            dataManager.loadPostJsonInfoWithJson("https://ebsc.example/prod-api/app/api/eb/order/getDealerAccount", jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String response) {
                    dialog.setCancelable(false);
                    dialog.dismiss();
                    // The reply is parsed once as BaseResponse to read the status and again as the
                    // typed response for the data. A non-zero status shows the server message and
                    // leaves the fields unchanged.
                    final BaseResponse orderNumRes = new Gson().fromJson(response, BaseResponse.class);
                    if (orderNumRes.getStatus() == 0) {
                        OrderTotalInfoResponse totalInfoResponse = new Gson().fromJson(response, OrderTotalInfoResponse.class);
                        if (totalInfoResponse.getData() != null) {

                            mTranAllPrice = totalInfoResponse.getData().getTranClosePrice();
                            mYfkPrice = totalInfoResponse.getData().getCanUsePrice();
                            canUsePriceCal = totalInfoResponse.getData().getCanUsePrice();
                            creditNum = totalInfoResponse.getData().getCreditNum();
                            // The credit row appears only when creditNum is present and not "0".
                            if (creditNum != null && !creditNum.equals("0")) {
                                LayoutcreditNum.setVisibility(View.VISIBLE);
                                txtcreditNum.setText(creditNum);
                            } else {
                                LayoutcreditNum.setVisibility(View.GONE);
                            }
                            txtcanUsePriceCal.setText(canUsePriceCal);
                            tranQianKuan = totalInfoResponse.getData().getTranClosePrice();
                            txttranClosePriceCal.setText(tranQianKuan);
                            mBackprice = totalInfoResponse.getData().getBackPrice();

                            // The pool and the usable balance are parsed from the account strings
                            // here. Every later pricing and submit check depends on these two
                            // numbers.
                            backPrice = Double.valueOf(mBackprice);
                            txtbackPrice.setText(mBackprice);
                            keYongYuE = Double.valueOf(canUsePriceCal) - Double.valueOf(tranQianKuan);
                            // Only transType "10" takes the freight price from the account; other
                            // modes keep tranPrice at "0".
                            if (transType != null && transType.equals("10")) {
                                tranPrice = totalInfoResponse.getData().getTranPrice();
                            }

                            commonAdapter.notifyDataSetChanged();
                        }

                    } else {
                        Toast.makeText(AddHuafeiOrderActivity.this, orderNumRes.getMsg() + "", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                    getPreferentialPrice();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dialog.dismiss();
                    Toast.makeText(AddHuafeiOrderActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                    getPreferentialPrice();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This creates the adapter over data. Each row shows its values and gets reduce, add, delete
     * and quantity controls. Those controls carry the row position in their tag and read it back
     * on click, because converted views are reused for other rows.
     */
    private void initList() {
        listView = (ListView) findViewById(R.id.list);
        commonAdapter = new CommonAdapter<OrderMaterial>(this, data, R.layout.item_add_huafei_order_list) {
            @Override
            public void convert(ViewHolder holder, OrderMaterial orderMaterial) {
                holder.setText(R.id.txtMaterialName, orderMaterial.getMaterialName());
                holder.setText(R.id.txtMaterialCode, orderMaterial.getMaterialCode());
                holder.setText(R.id.txtBagWeight, orderMaterial.getBagWeight());
                holder.setText(R.id.txtMatchEq, orderMaterial.getMatchEq());
                holder.setText(R.id.txtMaterialUnit, orderMaterial.getMaterialUnit());
                holder.setText(R.id.txtUnitPrice, orderMaterial.getMaterialPrice());
                holder.setText(R.id.txtLoggr, orderMaterial.getLoggr());
                holder.setText(R.id.txtLoggrNum, orderMaterial.getLoggrNum());

                if ("1".equals(state)) {//修改订单时显示已发货数量和减免金额title
                    holder.setVisible(R.id.txtSendNumberTitle, true);
                    holder.setVisible(R.id.txtSendNumber, true);
                    holder.setVisible(R.id.txtBlank1, true);
                    holder.setVisible(R.id.txtDisCount, true);

                    holder.setText(R.id.txtSendNumber, orderMaterial.getSendNumber());
                    holder.setText(R.id.txtDisCount, MyStringUtils.isNull(orderMaterial.getDiscountPrice(), "0.00"));
                }

                // The quantity shows three decimals. The freight column is recomputed from
                // transUintPrice × quantity, not read from the row, so 120 and 2.5 give 300.
                holder.setText(R.id.TotalSum, "" + MathsUtils.reserve3decimal(data.get(holder.getPosition()).getApplyNumber()));
                holder.setText(R.id.txtTransPrice, "" + MathsUtils.reserve2decimal(Double.valueOf(transUintPrice) * orderMaterial.getApplyNumber()));
                holder.setText(R.id.fanliUnitPrice, MyStringUtils.isNull(orderMaterial.getZhPrice(), "0.00"));

                holder.setText(R.id.fanliMoney, MyStringUtils.isNull(orderMaterial.getZhAllPrice(), "0.00"));//返利金额
                holder.setText(R.id.TotalMoney, MyStringUtils.isNull(orderMaterial.getAllPrice(), "0.00"));

                ImageView btn_reduce = (ImageView) holder.getConvertView().findViewById(R.id.btn_reduce);
                btn_reduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position comes from the tag set after this listener at bind time, so
                        // it matches the row the view shows now.
                        int pos = (Integer) v.getTag();
                        OrderMaterial orderMaterial1 = data.get(pos);

                        // In modify mode, when sendNumber is above 1, the quantity may step down
                        // while it stays at or above sendNumber. For example, shipped 3 and ordered 5 goes 4,
                        // then 3, then stops. With sendNumber 1 or less the floor is 1. Rows with
                        // a null or empty sendNumber do not change in modify mode.
                        if (state.equals("1")) {
                            //是否已发货
                            if (orderMaterial1.getSendNumber() != null && !orderMaterial1.getSendNumber().equals("")) {
                                if (Double.valueOf(orderMaterial1.getSendNumber()) > 1) {
                                    if (orderMaterial1.getApplyNumber() - 1 < Double.valueOf(orderMaterial1.getSendNumber())) {
                                        Toast.makeText(mContext, "已发货数量为" + orderMaterial1.getSendNumber() + ",最小数量不能低于" + orderMaterial1.getSendNumber(), Toast.LENGTH_SHORT).show();
                                        return;
                                    } else {
                                        orderMaterial1.setApplyNumber(orderMaterial1.getApplyNumber() - 1);
                                        calPrice();
                                        commonAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    if (orderMaterial1.getApplyNumber() - 1 < 1) {
                                        Toast.makeText(mContext, "最小数量为1", Toast.LENGTH_SHORT).show();
                                        return;
                                    } else {
                                        orderMaterial1.setApplyNumber(orderMaterial1.getApplyNumber() - 1);
                                        calPrice();
                                        commonAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        } else {
                            // New orders reduce only quantities of 2 or more, stopping at 1. A
                            // quantity of 1.5 cannot be reduced, because 0.5 falls below the
                            // floor.
                            if (orderMaterial1.getApplyNumber() - 1 >= 1) {
                                orderMaterial1.setApplyNumber(orderMaterial1.getApplyNumber() - 1);
                                calPrice();
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(mContext, "最小数量为1", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }


                    }
                });
                btn_reduce.setTag(holder.getPosition());

                ImageView btn_add = (ImageView) holder.getConvertView().findViewById(R.id.btn_add);
                btn_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = (Integer) v.getTag();
                        OrderMaterial orderMaterial1 = data.get(pos);

                        // Modify mode never raises a quantity. Only rows with a sendNumber show
                        // the toast; other rows ignore the tap.
                        if (state.equals("1")) {
                            if (orderMaterial1.getSendNumber() != null && !orderMaterial1.getSendNumber().equals("")) {
                                Toast.makeText(mContext, "修改订单时不能新增数量", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            data.get(pos).setApplyNumber(orderMaterial1.getApplyNumber() + 1);
                            calPrice();
                            commonAdapter.notifyDataSetChanged();
                        }
                    }
                });
                btn_add.setTag(holder.getPosition());

                ImageView btnDelete = (ImageView) holder.getConvertView().findViewById(R.id.btnDelete);
                btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The flag is read when the delete button is tapped, before the confirm
                        // dialog appears.
                        final String boundFlag = data.get(holder.getPosition()).getBoundFlag();
                        AlertDialog.Builder builder = new AlertDialog.Builder(AddHuafeiOrderActivity.this);
                        builder.setMessage("确认删除吗？")
                                .setCancelable(false)
                                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                        // Modify mode keeps at least one row and refuses any row
                                        // with a positive sendNumber. Deleting a bound row also
                                        // reshapes the special rows, as below.
                                        if (state.equals("1")) {
                                            //修改订单时 订单中要必须有物料
                                            if (data.size() == 1) {
                                                Toast.makeText(mContext, "修改订单时,订单物料不能为空", Toast.LENGTH_SHORT).show();
                                                return;
                                            }
                                            //已发货物料不能删除
                                            else if (!StringUtils.isEmpty(data.get(holder.getPosition()).getSendNumber()) && Double.parseDouble(data.get(holder.getPosition()).getSendNumber()) > 0) {
                                                Toast.makeText(mContext, "此物料已发货，不允许删除", Toast.LENGTH_SHORT).show();
                                                return;
                                            } else {

                                                // Deleting a bound row lowers the caps for the
                                                // special rows. The caps come from the remaining
                                                // bound quantity: 1.5 left gives 30 for the first
                                                // special code and 3 for the second. Deletion is
                                                // refused when a special row already shipped more
                                                // than its new cap, such as 40 sent against 30.
                                                // Otherwise the row is removed, the special rows are
                                                // set to their caps, and any special row at 0 is
                                                // removed too.
                                                if (boundFlag.equals("0")) {
                                                    double boundSum = 0.0;
                                                    double bigNumApply = 0.0;
                                                    double bigNumSend = 0.0;
                                                    double boxNumApply = 0.0;
                                                    double boxNumSend = 0.0;
                                                    for (int i = 0; i < data.size(); i++) {
                                                        // Rows with the same material code as the row being
                                                        // deleted are left out of the remaining bound sum.
                                                        if ("0".equals(data.get(i).getBoundFlag()) && !data.get(i).getMaterialCode().equals(data.get(holder.getPosition()).getMaterialCode())) {
                                                            boundSum = boundSum + data.get(i).getApplyNumber();
                                                        }
                                                        // A missing sendNumber of the special rows counts
                                                        // as 0.
                                                        if ("1000000000000".equals(data.get(i).getMaterialCode())) {
                                                            bigNumApply = data.get(i).getApplyNumber();
                                                            bigNumSend = StringUtils.isEmpty(data.get(i).getSendNumber()) ? 0 : Double.valueOf(data.get(i).getSendNumber());
                                                        }
                                                        if ("1000000000001".equals(data.get(i).getMaterialCode())) {
                                                            boxNumApply = data.get(i).getApplyNumber();
                                                            boxNumSend = StringUtils.isEmpty(data.get(i).getSendNumber()) ? 0 : Double.valueOf(data.get(i).getSendNumber());
                                                        }
                                                    }

                                                    int bigMax = (int) Math.floor(boundSum * 20);
                                                    int boxMax = (int) Math.floor(boundSum * 2);

                                                    if (bigNumApply > 0 && bigMax < bigNumSend) {
                                                        Toast.makeText(mContext, "特例功能包已发货，不允许删除", Toast.LENGTH_SHORT).show();
                                                        return;
                                                    } else if (boxNumApply > 0 && boxMax < boxNumSend) {
                                                        Toast.makeText(mContext, "特例功能盒已发货，不允许删除", Toast.LENGTH_SHORT).show();
                                                        return;
                                                    } else {
                                                        //重新计算特例功能包和特例功能盒 然后在删除
                                                        data.remove(data.get(holder.getPosition()));
                                                        // A special row whose cap is 0 is removed, and i--
                                                        // keeps the loop on the row that slid into its
                                                        // place.
                                                        for (int i = 0; i < data.size(); i++) {
                                                            if ("1000000000000".equals(data.get(i).getMaterialCode())) {
                                                                data.get(i).setApplyNumber(bigMax);
                                                                if (data.get(i).getApplyNumber() == 0.0) {
                                                                    data.remove(i);
                                                                    i--;
                                                                }
                                                            }
                                                        }

                                                        for (int i = 0; i < data.size(); i++) {
                                                            if ("1000000000001".equals(data.get(i).getMaterialCode())) {
                                                                data.get(i).setApplyNumber(boxMax);
                                                                if (data.get(i).getApplyNumber() == 0.0) {
                                                                    data.remove(i);
                                                                    i--;
                                                                }
                                                            }
                                                        }

                                                        calPrice();
                                                        commonAdapter.notifyDataSetChanged();
                                                    }

                                                } else {
                                                    // Removing a row that is not bound leaves the
                                                    // special rows as they are.
                                                    data.remove(data.get(holder.getPosition()));
                                                    calPrice();
                                                    commonAdapter.notifyDataSetChanged();
                                                }

                                            }
                                        } else {
                                            // In a new order any row with a visible delete button
                                            // is removed after confirmation, and the totals are
                                            // recomputed.
                                            data.remove(data.get(holder.getPosition()));
                                            calPrice();
                                            commonAdapter.notifyDataSetChanged();
                                        }
                                    }
                                })
                                .setNegativeButton("取消", null);
                        builder.create().show();
                    }
                });
                btnDelete.setTag(holder.getPosition());

                TextView TotalSum = (TextView) holder.getConvertView().findViewById(R.id.TotalSum);
                // Combo rows (setmealFlag "0") and promotion rows (promotionFlag present and not
                // "0") get no delete button and no quantity dialog. The listener is cleared
                // explicitly because this view may have shown another row before.
                if (orderMaterial.getSetmealFlag() != null && orderMaterial.getSetmealFlag().equals("0")) {
                    TotalSum.setOnClickListener(null);
                    holder.setVisible(R.id.btnDelete, false);
                } else if ((orderMaterial.getPromotionFlag() != null && !("0".equals(orderMaterial.getPromotionFlag())))) {
                    TotalSum.setOnClickListener(null);
                    holder.setVisible(R.id.btnDelete, false);
                } else {
                    holder.setVisible(R.id.btnDelete, true);
                    TotalSum.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int pos = (Integer) view.getTag();
                            // On a row's first edit its current quantity is kept as applyNumber2
                            // and numModifyFlag becomes 1. editOrder then compares against the
                            // quantity from before any dialog edit.
                            int numModifyFlag = data.get(pos).getNumModifyFlag();

                            int noBoundFlag = 1;
                            if (numModifyFlag == 0) {
                                data.get(pos).setApplyNumber2(data.get(pos).getApplyNumber());
                                data.get(pos).setNumModifyFlag(1);
                            }

                            // Any bound row in the list blocks manual edits of the two special
                            // rows, because calPrice sets their quantities.
                            for (int i2 = 0; i2 < data.size(); i2++) {
                                if ("0".equals(data.get(i2).getBoundFlag())) {
                                    data.get(i2).getApplyNumber();
                                    noBoundFlag = 0;
                                }
                            }

                            if (noBoundFlag == 0 && "1000000000000".equals(data.get(pos).getMaterialCode())) {
                                Toast.makeText(AddHuafeiOrderActivity.this, "特利功能包为促销产品不能修改数量", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (noBoundFlag == 0 && "1000000000001".equals(data.get(pos).getMaterialCode())) {
                                Toast.makeText(AddHuafeiOrderActivity.this, "特利功能包(3瓶/盒)为促销产品不能修改数量", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            showDialogNum(pos, state);
                        }
                    });
                }

                TotalSum.setTag(holder.getPosition());
            }

            // Rows cannot be selected as list items; only their child views respond to taps.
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
     * This asks for a new quantity for the row at pos. The positive button's listener is replaced
     * in onShowListener, so a rejected value keeps the dialog open and only an accepted value
     * closes it.
     */
    private void showDialogNum(final int pos, String state) {
        LayoutInflater factory = LayoutInflater.from(this);
        final View contentView = factory.inflate(R.layout.dialog_input_mater_num, null);
        editContent = (EditText) contentView.findViewById(R.id.content);

        // 创建对话框
        final AlertDialog inputDialog = new AlertDialog.Builder(this)
                .setTitle("物料数量")
                .setView(contentView)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null)
                .create();


        editContent.setText("");
        inputDialog.setOnShowListener(dialogInterface -> {
            Button btnConfirm = inputDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button btnCancel = inputDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String s = editContent.getText().toString();
                    if (s.trim().isEmpty()) {
                        Toast.makeText(AddHuafeiOrderActivity.this, "请输入数量", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // In modify mode the weight multiple is checked first. The new value must then
                    // be at least sendNumber, 0 when it is missing.
                    if (state.equals("1")) {
                        if (!checkApplyNum(Double.parseDouble(s), data.get(pos).getBagWeight())) {

                            Toast.makeText(AddHuafeiOrderActivity.this, "数量*每个规格重量!=整数", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        double sendNum = StringUtils.isEmpty(data.get(pos).getSendNumber()) ? 0 : Double.parseDouble(data.get(pos).getSendNumber());
                        if (Double.valueOf(s) >= sendNum) {
                            data.get(pos).setApplyNumber(Double.valueOf(s));
                            calPrice();
                            commonAdapter.notifyDataSetChanged();
                            inputDialog.dismiss();
                        } else {
                            Toast.makeText(AddHuafeiOrderActivity.this, "此物料已发货" + (sendNum) + ",最小数量不能低于" + sendNum, Toast.LENGTH_SHORT).show();

                        }

                    } else {

                        // New orders need a quantity of at least 1 that is also a whole multiple
                        // of the bag weight. 2.5 with a weight of 0.5 passes; 2.5 with a weight of
                        // 2 fails.
                        if (Double.valueOf(s) >= 1) {
                            if (!checkApplyNum(Double.parseDouble(s), data.get(pos).getBagWeight())) {

                                Toast.makeText(AddHuafeiOrderActivity.this, "数量*每个规格重量!=整数", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            data.get(pos).setApplyNumber(Double.valueOf(s));
                            calPrice();
                            commonAdapter.notifyDataSetChanged();
                            inputDialog.dismiss();
                        } else {
                            Toast.makeText(AddHuafeiOrderActivity.this, "最小数量为1", Toast.LENGTH_SHORT).show();
                        }
                    }

                }
            });
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    inputDialog.dismiss();
                }
            });
        });
        inputDialog.show();
    }

    /**
     * This tells whether num is a whole multiple of the weight found for weightName. The lookup
     * key is the fourth character from the end of weightName, matched against weightList keys, and
     * the last match wins. An empty name passes; an unmatched key or a weight of 0 fails.
     */
    public boolean checkApplyNum(double num, String weightName) {
        if (weightName.equals("")) {
            return true;
        }

        String weightNamesub = weightName.substring(weightName.length() - 4, weightName.length() - 4 + 1);
        double materialWeight = 0.0;
        for (int i = 0; i < weightList.size(); i++) {
            DataDictionary dic = weightList.get(i);
            if (weightNamesub.equals(dic.getKey())) {
                materialWeight = Double.parseDouble(dic.getValue());
            }
        }
        if (materialWeight != 0) {
            // Both values are scaled by 10000 before dividing. The quotient is rounded half up to
            // three places (mode 4) and then cut to an integer (mode 1), and a positive remainder
            // means the quantity is not whole. For 2.5 and 2, 1.250 minus 1 leaves 0.250, so the
            // result is false; for 2.5 and 0.5, 5.000 leaves 0, so it is true.
            BigDecimal bigDecimal1 = new BigDecimal((num * 10000) / (materialWeight * 10000));

            BigDecimal num1 = bigDecimal1.setScale(3, 4);
            BigDecimal a = num1.setScale(0, 1);
            BigDecimal b = num1.subtract(a);
            int result = b.compareTo(new BigDecimal(0));
            if (result > 0) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * This loads the bag weight dictionary into weightList for checkApplyNum. Until the reply
     * arrives the list is empty, so any row with a non-empty bag weight fails the multiple check.
     */
    private void loadStoreVersion() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("type", "eb_weight_relation");

            JSONObject jsonObject = MyHttpUtil.getJsonObjWithLogin(AddHuafeiOrderActivity.this, jsonObj);
            dialog = ProgressUtil.createDialog(AddHuafeiOrderActivity.this, "正在获取数据");
            dialog.show();
            DataManager dataManager = new DataManager(AddHuafeiOrderActivity.this);
            dataManager.loadPostJsonInfoWithJson("https://ebsc.example/prod-api/app/api/dict/get_DictList", jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String response) {
                    dialog.dismiss();
                    final BaseResponse orderNumRes = new Gson().fromJson(response, BaseResponse.class);
                    if (orderNumRes.getStatus() == 0) {
                        DataDictionaryResponse dataDictionaryResponse = new Gson().fromJson(response, DataDictionaryResponse.class);
                        if (dataDictionaryResponse.getData() != null) {
                            // On success the list is replaced whole; an error or a non-zero status
                            // keeps what was there.
                            weightList.clear();
                            weightList.addAll(dataDictionaryResponse.getData());
                        }
                    } else {
                        Toast.makeText(AddHuafeiOrderActivity.this, orderNumRes.getMsg() + "", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dialog.dismiss();
                    Toast.makeText(AddHuafeiOrderActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * This checks a new order before saving: balance, 1 to 7 rows and no zero quantity. It then
     * applies the special-row rules. Bound rows without any special row open the tip dialog when a
     * special cap would be positive, and existing special rows must stay within their caps.
     */
    private void checkOrder() {

        // The field is reset here because it keeps its value between submits, and
        // loadMaterialPrice reads the value this pass computes.
        boundNum = 0.0;

        //经销商可用余额跟总额比较
        if (myTotalMoney > keYongYuE) {//可用余额小于总额
            Toast.makeText(AddHuafeiOrderActivity.this, "可用预收款总额不足，无法添加新订单", Toast.LENGTH_SHORT).show();
            return;
        }

        if (data.size() == 0) {
            Toast.makeText(this, "订单必须有物料", Toast.LENGTH_SHORT).show();
            return;
        }

        // More than 7 rows is refused here. The add buttons use the same limit, so a list with 7
        // rows can still open a picker.
        if (data.size() > 7) {
            Toast.makeText(this, "化肥订单最多添加7条物料", Toast.LENGTH_SHORT).show();
            return;
        }

        for (OrderMaterial item : data) {
            if (item.getApplyNumber() == 0) {
                Toast.makeText(this, "物料数量不能为0", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        double bigNumSum = 0;//大包的总数量
        double boxNumSum = 0;//盒装的总数量

        boolean flag0 = true;//是否没有特例功能物料
        boolean bigNum = true;//是否没有大包特利物料
        boolean boxNum = true;//是否没有盒装特利物料
        for (int i = 0; i < data.size(); i++) {
            if ("0".equals(data.get(i).getBoundFlag())) {
                boundNum = boundNum + data.get(i).getApplyNumber();
                flag0 = false;

            }
            if ("1000000000000".equals(data.get(i).getMaterialCode())) {
                bigNumSum = bigNumSum + data.get(i).getApplyNumber();
                bigNum = false;
            }

            if ("1000000000001".equals(data.get(i).getMaterialCode())) {
                boxNumSum = boxNumSum + data.get(i).getApplyNumber();
                boxNum = false;
            }
        }
        // With bound rows but no special row, the caps tell how many special units the order could
        // get. A bound quantity of 0.04 floors both caps to 0, so the order saves directly. A
        // bound quantity of 0.5 gives caps of 10 and 1, so the dialog shows its options.
        if (!flag0 && bigNum && boxNum) {//有特例功能物料 但是没有特例功能包和盒
            int numBigSum = (int) Math.floor(boundNum * 20);
            int numBoxSum = (int) Math.floor(boundNum * 2);

            if (numBigSum != 0 || numBoxSum != 0) {
                // The second option is hidden when its cap is 0; a bound quantity of 0.3 gives
                // caps of 6 and 0.
                if (numBoxSum == 0) {
                    mTipDialog.findViewById(R.id.text2).setVisibility(View.GONE);
                } else {
                    mTipDialog.findViewById(R.id.text2).setVisibility(View.VISIBLE);
                }
                mTipDialog.show();
            } else {
                addOrder();
            }

        } else {//有特例功能物料和特别功能包或盒的时候

            // Special rows may hold at most 20 and 2 units per bound unit, so a bound quantity of
            // 1.5 allows 30 and 3. Orders without bound rows skip both caps and go straight to
            // addOrder.
            if (!flag0 && !bigNum) {//有特例功能物料和特别功能包
                if (bigNumSum > boundNum * 20) {
                    Toast.makeText(AddHuafeiOrderActivity.this, "特利功能包为促销产品，此订单的最大购买数量是:" + boundNum * 20 + ",请修改", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            if (!flag0 && !boxNum) {//有特例功能物料和特别功能盒
                if (boxNumSum > boundNum * 2) {
                    Toast.makeText(AddHuafeiOrderActivity.this, "特利功能包(盒装)为促销产品，此订单的最大购买数量是:" + boundNum * 2 + ",请修改", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            addOrder();

        }
    }

    /**
     * This builds the save request from the fields and rows, shows the estimated shipping date and
     * posts the request once the user confirms. It can be reached from checkOrder or from the tip
     * dialog's save option, so it repeats the balance and quantity checks.
     */
    private void addOrder() {
        if (myTotalMoney > keYongYuE) {//可用余额小于总额
            Toast.makeText(AddHuafeiOrderActivity.this, "可用预收款总额不足，无法添加新订单", Toast.LENGTH_SHORT).show();
            return;
        }

        // A new request object is built on each call, so a retry sends the current rows.
        request = new OrderPostRequest();
        request.setClient("android");
        request.setUserAccount(salesmanId);
        request.setToken(token);
        request.setUserType(userType);
        OrderPost orderPost = new OrderPost();
        request.setParam(orderPost);

        // A 32-character id is made on the first call and reused by later calls, so a save tried
        // again after a failure carries the same id. The confirm button posts the request field
        // built here.
        if (orderUuid == null) {
            orderUuid = UUID.randomUUID().toString().replace("-", "");
        }
        orderPost.setUuid(orderUuid);
        orderPost.setLoginName(salesmanId);
        orderPost.setDealerId(dealerId);
        orderPost.setDealerName(dealerName);
        if (referencePrice != null) {
            orderPost.setCankFee(referencePrice);
        } else {
            orderPost.setCankFee("");
        }
        if (keepPrice != null) {
            orderPost.setBaoJia(keepPrice);
        } else {
            orderPost.setBaoJia("");
        }

        if (totalTransType == null) {
            orderPost.setFhMode("");
        } else {
            orderPost.setFhMode(totalTransType);
        }
        if (tranPrice == null) {
            orderPost.setTranPrice("");
        } else {
            orderPost.setTranPrice(tranPrice);
        }
        orderPost.setYfkPrice(mYfkPrice);
        orderPost.setBackPrice(mBackprice);
        orderPost.setTranAllPrice(mTranAllPrice);
        orderPost.setFactory(factoryID);
        orderPost.setTranMode(transType);
        orderPost.setTranId(tranId);
        orderPost.setRemark(remark);
        orderPost.setDelayFlag(delayFlag);
        orderPost.setDelayDay(delayDay);
        orderPost.setOvat(ovat);

        // Null address parts are sent as empty strings; receiveAdderss itself must be set.
        if (receiveAdderss.getProvinceCode() == null) {
            orderPost.setProvinceCode("");
        } else {
            orderPost.setProvinceCode(receiveAdderss.getProvinceCode());
        }

        if (receiveAdderss.getProvinceName() == null) {
            orderPost.setProvinceName("");
        } else {
            orderPost.setProvinceName(receiveAdderss.getProvinceName());
        }
        if (receiveAdderss.getCityCode() == null) {
            orderPost.setCityCode("");
        } else {
            orderPost.setCityCode(receiveAdderss.getCityCode());
        }
        if (receiveAdderss.getCityName() == null) {
            orderPost.setCityName("");
        } else {
            orderPost.setCityName(receiveAdderss.getCityName());
        }
        if (receiveAdderss.getAreaCode() == null) {
            orderPost.setAreaCode("");
        } else {
            orderPost.setAreaCode(receiveAdderss.getAreaCode());
        }
        if (receiveAdderss.getAreaName() == null) {
            orderPost.setAreaName("");
        } else {
            orderPost.setAreaName(receiveAdderss.getAreaName());
        }
        if (receiveAdderss.getTranAddress() == null) {
            orderPost.setTranAddress("");
        } else {
            orderPost.setTranAddress(receiveAdderss.getTranAddress());
        }
        if (receiveAdderss.getTranConsignee() == null) {
            orderPost.setTranConsignee("");
        } else {
            orderPost.setTranConsignee(receiveAdderss.getTranConsignee());
        }
        if (receiveAdderss.getTranTel() == null) {
            orderPost.setTranTel("");
        } else {
            orderPost.setTranTel(receiveAdderss.getTranTel());
        }
        if (receiveAdderss.getTranAdvent() != null) {
            orderPost.setTranAdvent(receiveAdderss.getTranAdvent());
        } else {
            orderPost.setTranAdvent("");
        }
        if (receiveAdderss.getTranArrival() != null) {
            orderPost.setTranArrival(receiveAdderss.getTranArrival());
        } else {
            orderPost.setTranArrival("");
        }
        if (receiveAdderss.getTranBillAddress() == null) {
            orderPost.setTranBillAddress("");
        } else {
            orderPost.setTranBillAddress(receiveAdderss.getTranBillAddress());
        }
        if (receiveAdderss.getTranBillConsignee() == null) {
            orderPost.setTranBillConsignee("");
        } else {
            orderPost.setTranBillConsignee(receiveAdderss.getTranBillConsignee());
        }
        if (receiveAdderss.getPostCode() == null) {
            orderPost.setPostCode("");
        } else {
            orderPost.setPostCode(receiveAdderss.getPostCode());
        }

        // The extra delivery addresses come from rowIdList, which initView fills only in new-order
        // mode.
        List<OrderPost.TranIdDelivery> delivery = new ArrayList<>();


        if (rowIdList != null && rowIdList.size() > 0) {

            for (AddrList dst : rowIdList) {
                OrderPost.TranIdDelivery tr = new OrderPost.TranIdDelivery();
                tr.setAreaCode(dst.getAreaCode());
                tr.setCityCode(dst.getCityCode());
                tr.setProvinceCode(dst.getProvinceCode());
                tr.setTranAddress(dst.getTranAddress());
                tr.setTranConsignee(dst.getTranConsignee());
                tr.setTranTel(dst.getTranTel());

                delivery.add(tr);
            }

        }

        orderPost.setOrderDeliveryTOs(delivery);

        if (data.size() == 0) {
            Toast.makeText(this, "订单必须有物料", Toast.LENGTH_SHORT).show();
            return;
        }
        Double sum = 0.0;
        for (OrderMaterial item : data) {
            if (item.getApplyNumber() == 0) {
                Toast.makeText(this, "物料数量不能为0", Toast.LENGTH_SHORT).show();
                return;
            }
            sum = sum + item.getApplyNumber();
        }

        if (sum == 0) {
            return;
        }

        List<OrderPost.OrderDetailTO> detailTO = new ArrayList<>();

        // The delivery days are the largest loggrNum among the rows, parsed as an integer with
        // null or empty counted as 0. When delayFlag is "1" and delayDay is set, delayDay is
        // added. Rows with 3 and 5 days and a delay of 2 give 7.
        int maxArrivalDay = 0;
        for (int i = 0; i < data.size(); i++) {
            OrderPost.OrderDetailTO detial = new OrderPost.OrderDetailTO();
            detial.setMaterialId(data.get(i).getMaterialCode());
            detial.setMaterialPrice(data.get(i).getMaterialPrice());
            detial.setApplyNumber(String.valueOf(data.get(i).getApplyNumber()));

            detial.setZhPrice(data.get(i).getZhPrice());
            detial.setZhAllPrice(data.get(i).getZhAllPrice());
            detial.setTranAllPrice(data.get(i).getTranAllPrice());
            detial.setAllPrice(data.get(i).getAllPrice());
            detial.setLoggr(data.get(i).getLoggr());//物流公司编号
            detial.setBoundFlag(data.get(i).getBoundFlag());//捆绑销售标识
            // An empty or null setmealFlag is sent as an empty string.
            detial.setSetmealFlag(StringUtils.isEmpty(data.get(i).getSetmealFlag()) ? "" : data.get(i).getSetmealFlag());//套餐标识

            int loggrNum = 0;
            if (data.get(i).getLoggrNum() == null || data.get(i).getLoggrNum().length() == 0) {
                loggrNum = 0;
            } else {
                loggrNum = Integer.parseInt(data.get(i).getLoggrNum());
            }

            if (loggrNum > maxArrivalDay) {
                maxArrivalDay = loggrNum;
            }

            detailTO.add(detial);
        }
        orderPost.setOrderDetailTOs(detailTO);

        int finalDay = maxArrivalDay;
        if ("1".equals(delayFlag)) {
            if (delayDay != null && !"".equals(delayDay)) {
                finalDay = maxArrivalDay + Integer.parseInt(delayDay);
            }
        }
        orderPost.setDeliveryDay(String.valueOf(finalDay));

        // The estimate counts finalDay calendar days from today; editOrder counts from addDate
        // instead.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");//设置日期格式
        final Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, finalDay);
        Date date = calendar.getTime();

        // The publicity flag follows publist, which in new-order mode comes from ModelSingle's
        // fourth model at start.
        if (publist.size() == 0) {
            orderPost.setIsPublicity("0");
        } else {
            orderPost.setIsPublicity("1");
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(AddHuafeiOrderActivity.this);
        builder.setMessage("您的订单预计" + simpleDateFormat.format(date) + "以前完成发货。")
                .setCancelable(false)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        final Dialog dg = ProgressUtil.createDialog(AddHuafeiOrderActivity.this, "正在保存订单信息");
                        dg.show();
                        DataManager dataManager = new DataManager(AddHuafeiOrderActivity.this);
                        // The request field is serialized with Gson as it stands. It already
                        // carries account, token and user type, and is not passed through
                        // MyHttpUtil.getJsonObjWithLogin as the other calls are.
                        dataManager.loadPostJsonInfoWithJson("https://ebsc.example/prod-api/app/api/eb/order/saveorder", new Gson().toJson(request)).subscribe(new HttpSubscriber<String>() {
                            @Override
                            public void onNext(String response) {
                                dg.dismiss();
                                final BaseResponse orderNumRes = new Gson().fromJson(response, BaseResponse.class);
                                // Status 0 closes the screen with RESULT_OK. Any other status
                                // keeps the screen open, so a second try reuses orderUuid.
                                if (orderNumRes.getStatus() == 0) {
                                    Toast.makeText(AddHuafeiOrderActivity.this, orderNumRes.getMsg() + "", Toast.LENGTH_SHORT).show();
                                    setResult(RESULT_OK);
                                    finish();
                                } else {
                                    Toast.makeText(AddHuafeiOrderActivity.this, orderNumRes.getMsg() + "", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dg.dismiss();
                                Toast.makeText(AddHuafeiOrderActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                            }
                        });

                    }
                })
                .setNegativeButton("取消", null);
        builder.create().show();

    }

    /**
     * This builds and posts the update for a modified order. It needs auditUser, which
     * getAuditNames or the auditor picker sets. Every originally loaded row is sent, each with an
     * updateFlag worked out from data.
     */
    private void editOrder() {
        final JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("sellerId", dealerId);
            jsonObj.put("sellerName", dealerName);
            if (referencePrice != null) {
                jsonObj.put("cankFee", referencePrice);
            } else {
                jsonObj.put("cankFee", "");
            }
            if (keepPrice != null) {
                jsonObj.put("baojia", keepPrice);
            } else {
                jsonObj.put("baojia", "");
            }
            if (totalTransType == null) {
                jsonObj.put("fhMode", "");
            } else {
                jsonObj.put("fhMode", totalTransType);
            }

            if (tranPrice == null) {
                jsonObj.put("tranPrice", "");
            } else {
                jsonObj.put("tranPrice", tranPrice);
            }

            jsonObj.put("rowId", rowID);
            jsonObj.put("yfkPrice", mYfkPrice);
            jsonObj.put("backPrice", mBackprice);
            jsonObj.put("tranAllprice", mTranAllPrice);
            jsonObj.put("factory", factoryID);
            jsonObj.put("tranMode", transType);
            jsonObj.put("tranId", tranId);

            jsonObj.put("remark", remark);
            jsonObj.put("delayFlag", delayFlag);
            jsonObj.put("delayDay", delayDay);
            jsonObj.put("ovat", ovat);
            // getAuditNames has already checked that the reason is not empty before this runs.
            jsonObj.put("updReason", editUpdateReason.getText().toString().trim());

            if (receiveAdderss.getProvinceCode() == null) {
                jsonObj.put("provinceCode", "");
            } else {
                jsonObj.put("provinceCode", receiveAdderss.getProvinceCode());
            }

            if (receiveAdderss.getProvinceName() == null) {
                jsonObj.put("provinceName", "");
            } else {
                jsonObj.put("provinceName", receiveAdderss.getProvinceName());
            }
            if (receiveAdderss.getCityCode() == null) {
                jsonObj.put("cityCode", "");
            } else {
                jsonObj.put("cityCode", receiveAdderss.getCityCode());
            }
            if (receiveAdderss.getCityName() == null) {
                jsonObj.put("cityName", "");
            } else {
                jsonObj.put("cityName", receiveAdderss.getCityName());
            }
            if (receiveAdderss.getAreaCode() == null) {
                jsonObj.put("areaCode", "");
            } else {
                jsonObj.put("areaCode", receiveAdderss.getAreaCode());
            }
            if (receiveAdderss.getAreaName() == null) {
                jsonObj.put("areaName", "");
            } else {
                jsonObj.put("areaName", receiveAdderss.getAreaName());
            }
            if (receiveAdderss.getTranAddress() == null) {
                jsonObj.put("tranAddress", "");
            } else {
                jsonObj.put("tranAddress", receiveAdderss.getTranAddress());
            }
            if (receiveAdderss.getTranConsignee() == null) {
                jsonObj.put("tranConsignee", "");
            } else {
                jsonObj.put("tranConsignee", receiveAdderss.getTranConsignee());
            }
            if (receiveAdderss.getTranTel() == null) {
                jsonObj.put("tranTel", "");
            } else {
                jsonObj.put("tranTel", receiveAdderss.getTranTel());
            }
            if (receiveAdderss.getTranAdvent() != null) {
                jsonObj.put("tranAdvent", receiveAdderss.getTranAdvent());
            } else {
                jsonObj.put("tranAdvent", "");
            }
            if (receiveAdderss.getTranArrival() != null) {
                jsonObj.put("tranArrival", receiveAdderss.getTranArrival());
            } else {
                jsonObj.put("tranArrival", "");
            }
            if (receiveAdderss.getTranBillAddress() == null) {
                jsonObj.put("tranBillAddress", "");
            } else {
                jsonObj.put("tranBillAddress", receiveAdderss.getTranBillAddress());
            }
            if (receiveAdderss.getTranBillConsignee() == null) {
                jsonObj.put("tranBillConsignee", "");
            } else {
                jsonObj.put("tranBillConsignee", receiveAdderss.getTranBillConsignee());
            }
            if (receiveAdderss.getPostCode() == null) {
                jsonObj.put("postCode", "");
            } else {
                jsonObj.put("postCode", receiveAdderss.getPostCode());
            }

            jsonObj.put("auditId", auditUser.getPersonAccount());//审核人工号

            // Delivery addresses for a modification come from modifyUnloadAddress.
            JSONArray unloadJsonArray = new JSONArray();
            for (int i = 0; i < modifyUnloadAddress.size(); i++) {
                JSONObject json = new JSONObject();
                json.put("provinceCode", modifyUnloadAddress.get(i).getProvinceCode());
                json.put("cityCode", modifyUnloadAddress.get(i).getCityCode());
                json.put("areaCode", modifyUnloadAddress.get(i).getAreaCode());
                json.put("tranConsignee", modifyUnloadAddress.get(i).getTranConsignee());
                json.put("tranTel", modifyUnloadAddress.get(i).getTranTel());
                json.put("tranAddress", modifyUnloadAddress.get(i).getTranAddress());
                unloadJsonArray.put(json);
            }
            jsonObj.put("deliverys", unloadJsonArray);

            JSONArray duibiJsonArray = new JSONArray();

            // The delivery days here count only original rows that are still in data.
            int maxArrivalDay = 0;

            // Each original row still in data takes the current quantity and amounts. It is
            // flagged "U" when it has a baseline applyNumber2 above 0 that differs from the
            // quantity now; 10 loaded and 8 now gives "U". Rows no longer in data are flagged "D";
            // otherwise the flag is not set here. Rows loaded in initView are the same objects in
            // both lists.
            for (OrderMaterial item : duibiData) {
                if (data.contains(item)) {
                    item.setApplyNumber(data.get(data.indexOf(item)).getApplyNumber());
                    item.setZhAllPrice(data.get(data.indexOf(item)).getZhAllPrice());
                    item.setZhPrice(data.get(data.indexOf(item)).getZhPrice());
                    item.setAllPrice(data.get(data.indexOf(item)).getAllPrice());
                    item.setTranAllPrice(data.get(data.indexOf(item)).getTranAllPrice());
                    item.setTranPrice(data.get(data.indexOf(item)).getTranPrice());
                    item.setBoundFlag(data.get(data.indexOf(item)).getBoundFlag());
                    item.setUuid(data.get(data.indexOf(item)).getUuid());
                    int loggrNum = 0;
                    if (data.get(data.indexOf(item)).getLoggrNum() == null || data.get(data.indexOf(item)).getLoggrNum().length() == 0) {
                        loggrNum = 0;
                    } else {
                        loggrNum = Integer.parseInt(data.get(data.indexOf(item)).getLoggrNum());
                    }
                    if (loggrNum > maxArrivalDay) {
                        maxArrivalDay = loggrNum;
                    }
                    if (data.get(data.indexOf(item)).getApplyNumber2() > 0) {//初始物料数量

                        double applyNum = data.get(data.indexOf(item)).getApplyNumber();//修改后物料数量

                        if (applyNum != data.get(data.indexOf(item)).getApplyNumber2()) {
                            item.setUpdateFlag("U");
                        }

                    }
                } else {
                    item.setUpdateFlag("D");
                }
            }

            // Only duibiData is sent, so the details hold one entry per originally loaded row,
            // with its sapItemId and sendNumber.
            for (int i = 0; i < duibiData.size(); i++) {
                JSONObject json = new JSONObject();
                json.put("materialId", duibiData.get(i).getMaterialCode());
                json.put("materialPrice", duibiData.get(i).getMaterialPrice());
                json.put("applyNumber", String.valueOf(duibiData.get(i).getApplyNumber()));
                json.put("zhPrice", duibiData.get(i).getZhPrice());
                json.put("zhAllprice", duibiData.get(i).getZhAllPrice());
                json.put("tranAllprice", duibiData.get(i).getTranAllPrice());
                json.put("allPrice", duibiData.get(i).getAllPrice());
                json.put("sapItemId", duibiData.get(i).getSapItemId());
                json.put("sendNumber", duibiData.get(i).getSendNumber());
                json.put("loggr", duibiData.get(i).getLoggr());
                json.put("updateFlag", duibiData.get(i).getUpdateFlag());
                json.put("boundFlag", duibiData.get(i).getBoundFlag());//捆绑销售标识
                json.put("setmealFlag", duibiData.get(i).getSetmealFlag());//套餐标识
                json.put("promotionFlag", duibiData.get(i).getPromotionFlag());//促销标识
                json.put("discountAllprice", duibiData.get(i).getDiscountPrice());//减免金额
                json.put("uuid", duibiData.get(i).getUuid());

                duibiJsonArray.put(json);
            }

            jsonObj.put("details", duibiJsonArray);

            int finalDay = maxArrivalDay;
            if ("1".equals(delayFlag)) {
                if (delayDay != null && !"".equals(delayDay)) {
                    finalDay = maxArrivalDay + Integer.parseInt(delayDay);
                }
            }
            jsonObj.put("deliveryDay", String.valueOf(finalDay));

            // The estimate counts from the order's addDate; if addDate does not parse, today is
            // used.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");//设置日期格式
            Date date = new Date();
            try {
                date = simpleDateFormat.parse(addDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            final Calendar c = Calendar.getInstance();
            c.setTime(date);


            c.add(Calendar.DAY_OF_YEAR, finalDay);
            final Date nextDate = c.getTime();

            // Each publicity item is sent as rsnum, material id and count, and isPublicity is "1"
            // when there are any.
            JSONArray publicJson = new JSONArray();
            for (int i = 0; i < publist.size(); i++) {
                JSONObject json2 = new JSONObject();
                json2.put("rsnum", publist.get(i).getRsnum());
                json2.put("publicityId", publist.get(i).getMaterialId());
                json2.put("applyNum", publist.get(i).getCount());
                publicJson.put(json2);
            }
            jsonObj.put("publicitys", publicJson);
            if (publist.size() == 0) {
                jsonObj.put("isPublicity", "0");
            } else {
                jsonObj.put("isPublicity", "1");
            }

            jsonObj.put("auditId", auditUser.getPersonAccount());//审核人工号

            AlertDialog.Builder builder = new AlertDialog.Builder(AddHuafeiOrderActivity.this);
            builder.setMessage("订单预计" + simpleDateFormat.format(nextDate) + "以前完成发货。")
                    .setCancelable(false)
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            final Dialog dg = ProgressUtil.createDialog(AddHuafeiOrderActivity.this, "正在修改订单信息");
                            dg.show();
                            dg.setCancelable(false);
                            // The update, unlike the save in addOrder, goes through
                            // MyHttpUtil.getJsonObjWithLogin.
                            JSONObject jsObj = MyHttpUtil.getJsonObjWithLogin(AddHuafeiOrderActivity.this, jsonObj);
                            DataManager dataManager = new DataManager(AddHuafeiOrderActivity.this);
                            dataManager.loadPostJsonInfoWithJson("https://ebsc.example/prod-api/app/api/eb/order/updateorder", jsObj.toString()).subscribe(new HttpSubscriber<String>() {
                                @Override
                                public void onNext(String response) {
                                    dg.dismiss();
                                    final BaseResponse orderNumRes = new Gson().fromJson(response, BaseResponse.class);
                                    // On success the toast names the auditor and the screen closes
                                    // with RESULT_OK; otherwise it stays open with the server
                                    // message.
                                    if (orderNumRes.getStatus() == 0) {

                                        Toast.makeText(AddHuafeiOrderActivity.this, "修改申请已提交" + "," + "下一步审核人 " + auditUser.getPersonName(), Toast.LENGTH_SHORT).show();
                                        setResult(RESULT_OK);
                                        finish();

                                    } else {
                                        Toast.makeText(AddHuafeiOrderActivity.this, "修改申请提交" + orderNumRes.getMsg(), Toast.LENGTH_SHORT).show();
                                    }

                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    dg.dismiss();
                                    Toast.makeText(AddHuafeiOrderActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                                }
                            });

                        }
                    })
                    .setNegativeButton("取消", null);
            builder.create().show();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * This checks a modification, then asks the server for the next auditors of this order. With
     * one auditor, editOrder runs at once. With several, SelectOrderAuditUserActivity opens and
     * onActivityResult continues the flow. With none, a toast stops it.
     */
    private void getAuditNames() {
        double boundNum = 0.0;
        double bigNumSum = 0;//大包的总数量

        boolean flag0 = true;//是否没有特例功能物料
        boolean bigNum = true;//是否没有大包特利物料
        for (int i = 0; i < data.size(); i++) {
            if ("0".equals(data.get(i).getBoundFlag())) {
                boundNum = boundNum + data.get(i).getApplyNumber();
                flag0 = false;
            }
            if ("1000000000000".equals(data.get(i).getMaterialCode())) {
                bigNumSum = bigNumSum + data.get(i).getApplyNumber();
                bigNum = false;
            }

        }
        // The cap checked here is 20 units per bound unit for the first special code, so a bound
        // quantity of 1.5 allows 30.
        if (!flag0 && !bigNum) {//有特例功能物料、特例功能包
            if (bigNumSum > boundNum * 20) {
                Toast.makeText(AddHuafeiOrderActivity.this, "特利功能包为促销产品，此订单的最大购买数量是:" + boundNum * 20 + ",请修改", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if (data.size() < 1) {
            Toast.makeText(this, "订单修改，物料不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (editUpdateReason.getText().toString().trim().length() == 0) {
            Toast.makeText(this, "请输入修改原因", Toast.LENGTH_SHORT).show();
            return;
        }

        for (OrderMaterial item : data) {
            sum = sum + item.getApplyNumber();
        }
        if (sum == 0) {
            return;
        }

        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("orderId", rowID);
            jsonObj.put("status", "0");

            dialog = ProgressUtil.createDialog(AddHuafeiOrderActivity.this, "正在获取审核人信息");
            dialog.show();
            JSONObject jsonObject = MyHttpUtil.getJsonObjWithLogin(AddHuafeiOrderActivity.this, jsonObj);
            DataManager dataManager = new DataManager(AddHuafeiOrderActivity.this);
            dataManager.loadPostJsonInfoWithJson("https://ebsc.example/prod-api/app/api/eb/order/getorderauditnames", jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String response) {
                    dialog.dismiss();
                    final BaseResponse orderNumRes = new Gson().fromJson(response, BaseResponse.class);
                    if (orderNumRes.getStatus() == 0) {
                        AuditMenResponse auditMenResponse = new Gson().fromJson(response, AuditMenResponse.class);
                        if (auditMenResponse.getData() != null && auditMenResponse.getData().size() > 0) {
                            // A single auditor is taken at once, and its name is shown before the
                            // update is built.
                            if (auditMenResponse.getData().size() == 1) {
                                auditUser = auditMenResponse.getData().get(0);
                                String msg = "已提交至审批人" + auditMenResponse.getData().get(0).getPersonName();
                                Toast.makeText(AddHuafeiOrderActivity.this, msg, Toast.LENGTH_LONG).show();
                                editOrder();

                            } else {
                                // The list goes to the picker as a Serializable extra. The chosen
                                // auditor comes back through ModelSingle's model.
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("auditList", (Serializable) auditMenResponse.getData());

                                startActivityForResult(new Intent(AddHuafeiOrderActivity.this, SelectOrderAuditUserActivity.class)
                                        .putExtra("actionType", "order")
                                        .putExtras(bundle), REQUEST_CODE_AUDIT);
                            }

                        } else {
                            Toast.makeText(AddHuafeiOrderActivity.this, "没有下一步审核人", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(AddHuafeiOrderActivity.this, "保存" + orderNumRes.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    dialog.dismiss();
                    super.onError(e);
                    Toast.makeText(AddHuafeiOrderActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Answers with any result code other than RESULT_OK are ignored. The parameter named data is
     * the Intent, so the order rows are reached as this.data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_ADD_MATERIAL) {
                // The chosen material list is read from ModelSingle's model.
                List<OrderMaterial> materialList = (List<OrderMaterial>) ModelSingle.getInstance().getModel();

                StringBuilder sb = new StringBuilder();

                // The special prices are kept before merging, so calPrice can price special rows
                // when no bound row is present.
                for (OrderMaterial item : materialList) {
                    if ("1000000000000".equals(item.getMaterialCode())) {
                        promotion_materoal_price = item.getMaterialPrice();
                    }
                    if ("1000000000001".equals(item.getMaterialCode())) {
                        promotion_materoal_price_bag = item.getMaterialPrice();
                    }
                }

                if (this.data.size() == 0) {//已经选的物料列表为空时，选择了物料之后直接添加
                    this.data.addAll(materialList);//选择的物料添加到listview上的集合中
                    commonAdapter.notifyDataSetChanged();
                } else {

                    for (OrderMaterial item : materialList) {
                        // Duplicates are found with contains, which uses OrderMaterial.equals.
                        // They are listed in one toast and not added.
                        if (this.data.contains(item)) {//判断从添加物料选择的物料与listview上已经选的物料是否重复
                            sb.append(item.getMaterialName());//记录选中的物料之前已经选择过
                            sb.append(",");
                        } else {
                            this.data.add(item);
                        }
                    }

                    if (sb.length() != 0) {
                        ToastUtils.showLong("已选择过" + sb);
                    }
                }
                //判断物料清单中的产品明细是否包含有特利功能包、特利功能盒、捆绑销售产品同时出现
                if (this.data.size() > 0) {
                    int bigNumb = 0;
                    int boxNumb = 0;

                    for (OrderMaterial item : this.data) {
                        if ("1000000000000".equals(item.getMaterialCode()) || "1000000000001".equals(item.getMaterialCode())) {
                            bigNumb++;
                        }
                        if (item.getBoundFlag().equals("0")) {//是否是捆绑销售产品
                            boxNumb++;
                        }
                    }

                    if (bigNumb > 0 && boxNumb > 0) {
                        for (int i = 0; i < this.data.size(); i++) {
                            if (this.data.get(i).getMaterialCode().equals("1000000000000") || this.data.get(i).getMaterialCode().equals("1000000000001")) {
                                this.data.remove(i);
                                i--;
                            }
                        }
                        ToastUtils.showLong("产品明细包含捆绑销售产品，不允许选择特利功能包/特利功能盒");
                    }

                }
                calPrice();
                commonAdapter.notifyDataSetChanged();
            }

            // A successful publicity screen also closes this one with RESULT_OK.
            if (requestCode == REQUEST_CODE_GUANGXUANPIN) {

                setResult(RESULT_OK);
                finish();
            }

            if (requestCode == REQUEST_CODE_ADD_COMBO) {
                //选择套餐后返回
                loadComboInfo(data.getStringExtra("setmealId"), data.getStringExtra("num"));
            }

            // The chosen auditor is read from ModelSingle's model, and the update is built right
            // away.
            if (requestCode == REQUEST_CODE_AUDIT) {//本轮提交修改订单
                auditUser = (AuditMen) ModelSingle.getInstance().getModel();
                editOrder();
            }

        }

    }

    /**
     * Submit goes to checkOrder for new orders and to getAuditNames in any other state.
     */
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
                    checkOrder();
                } else {
                    getAuditNames();//获取审批人
                }
                break;
            // The toggle swaps the footer. Checked shows Next, which leads to nextPub and the
            // publicity screen; unchecked shows Submit.
            case R.id.btnXuanchuanpin://随车宣勾选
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
                if (state.equals("0")) {
                    if (data.size() > 7) {
                        Toast.makeText(this, "化肥订单最多添加7条物料", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The material picker receives every extra this screen was started with.
                    startActivityForResult(new Intent(this, AddHuafeiMaterialActivity.class).putExtras(getIntent().getExtras()), REQUEST_CODE_ADD_MATERIAL);
                } else {
                    Toast.makeText(this, "修改订单时不能新增物料", Toast.LENGTH_SHORT).show();
                }

                break;

            // No mode check is made here; the combo button is hidden in modify mode.
            case R.id.btn_add_combo:
                if (data.size() > 7) {
                    Toast.makeText(this, "化肥订单最多添加7条物料", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivityForResult(new Intent(this, SelectComboActivity.class).putExtra("factoryID", factoryID).putExtra("dealerId", dealerId), REQUEST_CODE_ADD_COMBO);

                break;
            default:
                break;
        }
    }

    /**
     * This reprices a row in modify mode. The stored rebate unit price zhPrice is kept, so only
     * totals follow the quantity. With price 2000, zhPrice 400, 2 units, freight 120 per unit and
     * discount 50, zhAllPrice is 800, freight 240 and allPrice 4000 + 240 − 800 − 50 = 3390.
     */
    private void modifyCalItemPrice(OrderMaterial orderMaterial, int position) {
        double tranAllPrice = 0.0;
        double zhPrice = Double.parseDouble(orderMaterial.getZhPrice());//返利单价
        double materialPrice = Double.parseDouble(orderMaterial.getMaterialPrice());//物料单价
        double zhAllPrice = 0.0;
        double allPrice = 0.0;
        double appNumber = orderMaterial.getApplyNumber();
        // A null discount counts as 0.
        double discountPrice = orderMaterial.getDiscountPrice() == null ? 0 : Double.parseDouble(orderMaterial.getDiscountPrice());

        zhAllPrice = zhPrice * appNumber;

        tranAllPrice = Float.valueOf(transUintPrice) * (appNumber);

        orderMaterial.setZhAllPrice(MathsUtils.reserve2decimal(zhAllPrice));//返利总额
        allPrice = materialPrice * appNumber + tranAllPrice - zhAllPrice - discountPrice;

        orderMaterial.setAllPrice(MathsUtils.reserve2decimal(allPrice));
        orderMaterial.setTranAllPrice(MathsUtils.reserve2decimal(tranAllPrice));//总运费
    }

    /**
     * This works out a new-order row's rebate from what is left of backPrice after the rebate
     * totals of the rows before it. Earlier rows take their share first, so row order changes the
     * split. It sets zhPrice, zhAllPrice and freight, and sets allPrice to price × quantity +
     * freight − rebate.
     */
    private void calItemPrice(OrderMaterial orderMaterial, int position) {

        //计算前面物料的返利总合
        double existZhAllPrice = 0.0;
        double zhPrice = 0.0;//返利单价
        double zhAllPrice = 0.0;//返利总额
        double allPrice = 0.0;//总金额
        double tranAllPrice = 0.0;

        // Earlier rows have already been repriced in this calPrice pass. Special rows count as 0
        // here, because calPrice sets their rebate to 0.00.
        for (int i = 0; i < data.size(); i++) {
            if (i < position) {
                String zhAllPrices = data.get(i).getZhAllPrice();
                if (zhAllPrices == null || zhAllPrices.equals("")) {
                    zhAllPrices = "0";
                }
                existZhAllPrice = existZhAllPrice + Double.parseDouble(zhAllPrices);
            }
        }

        double appNumber = orderMaterial.getApplyNumber();
        double materialPrice = Double.parseDouble(orderMaterial.getMaterialPrice());

        //80%去较小值
        double price8O = materialPrice * 0.8;

        // With a pool of zero or more, the rebate is capped both per unit and by what is left. If
        // 80% of the price is at least 1500, the cap is 20% of the price, so 2000 × 2 units gives
        // 800. Otherwise, for prices above 1500 the cap is the excess over 1500, so 1800 gives 300
        // per unit. Prices of 1500 or less get no rebate.
        if (backPrice >= 0) {
            double leftBackPrice = backPrice - existZhAllPrice;
            // What is left never drops below 0, even when earlier rows took more than the pool.
            if (leftBackPrice <= 0) {
                leftBackPrice = 0;
            }
            if (price8O >= 1500) {//获取较小值
                BigDecimal priceBorder = new BigDecimal(0.2 * materialPrice * appNumber);
                if (priceBorder.doubleValue() > leftBackPrice) {
                    // When the cap exceeds what is left, the remainder is spread per unit and cut
                    // to two decimals toward zero (mode 1). 500 left over 3 units gives 166.66 per
                    // unit and 499.98 in all.
                    zhPrice = new BigDecimal(leftBackPrice / appNumber).setScale(2, 1).doubleValue();
                    zhAllPrice = new BigDecimal(leftBackPrice / appNumber).setScale(2, 1).doubleValue() * appNumber;
                } else {
                    zhPrice = 0.2 * materialPrice;
                    zhAllPrice = 0.2 * materialPrice * appNumber;
                }
            } else {
                if (materialPrice > 1500) {
                    if ((materialPrice - 1500) * appNumber > leftBackPrice) {
                        zhPrice = new BigDecimal(leftBackPrice / appNumber).setScale(2, 1).doubleValue();
                        zhAllPrice = new BigDecimal(leftBackPrice / appNumber).setScale(2, 1).doubleValue() * appNumber;
                    } else {
                        zhPrice = materialPrice - 1500;
                        zhAllPrice = (materialPrice - 1500) * appNumber;
                    }
                }
            }
            tranAllPrice = Float.valueOf(transUintPrice) * (appNumber);


            orderMaterial.setZhPrice(MathsUtils.reserve2decimal(zhPrice));//返利单价
            orderMaterial.setZhAllPrice(MathsUtils.reserve2decimal(zhAllPrice));//返利总额
            allPrice = materialPrice * appNumber + tranAllPrice - zhAllPrice;
            orderMaterial.setAllPrice(MathsUtils.reserve2decimal(allPrice));
            orderMaterial.setTranAllPrice(MathsUtils.reserve2decimal(tranAllPrice));//总运费

        } else if (backPrice < 0) {
            // With a negative pool, the row takes a negative rebate of 20% of its price per unit,
            // limited by what is left. Take backPrice −100, price 1000, 2 units and no earlier
            // rebates: −400 is below −100, so the rebate becomes −50 per unit, −100 in all, and
            // allPrice rises by 100.
            double leftBackPrice = backPrice - existZhAllPrice;

            if (leftBackPrice > 0) {
                leftBackPrice = 0;
            }

            zhPrice = -materialPrice * 0.2;//等于-物料价格的20%
            zhAllPrice = zhPrice * appNumber;

            tranAllPrice = Float.valueOf(transUintPrice) * (appNumber);
            if (zhAllPrice < leftBackPrice) {
                zhPrice = new BigDecimal(leftBackPrice / appNumber).setScale(2, 1).doubleValue();
                zhAllPrice = new BigDecimal(leftBackPrice / appNumber).setScale(2, 1).doubleValue() * appNumber;
            }

            orderMaterial.setZhPrice(MathsUtils.reserve2decimal(zhPrice));//返利单价
            orderMaterial.setZhAllPrice(MathsUtils.reserve2decimal(zhAllPrice));//返利总额
            allPrice = materialPrice * appNumber + tranAllPrice - zhAllPrice;
            orderMaterial.setAllPrice(MathsUtils.reserve2decimal(allPrice));
            orderMaterial.setTranAllPrice(MathsUtils.reserve2decimal(tranAllPrice));//总运费
        }

    }

    /**
     * This reprices all rows and the total. First the two special rows are resized from the bound
     * quantity at 20 and 2 per bound unit, floored, so 1.5 gives 30 and 3. New orders also take
     * those rows' unit price from price1 or price2 rounded to cents, or, with no bound rows, from
     * the prices kept from pickers; modify mode keeps the stored price. Then every row is priced,
     * and the sum of allPrice becomes myTotalMoney.
     */
    final void calPrice() {
        Double sum = 0.0;
        boolean flag0 = true;//是否没有特例功能物料
        boolean bigNum = true;//是否没有大包特利物料
        boolean boxNum = true;//是否没有盒装特利物料

        double boundNum = 0;

        for (OrderMaterial item : data) {
            if ("0".equals(item.getBoundFlag())) {
                flag0 = false;
                boundNum = boundNum + item.getApplyNumber();
            }

            if ("1000000000000".equals(item.getMaterialCode())) {
                bigNum = false;
            }
            if ("1000000000001".equals(item.getMaterialCode())) {
                boxNum = false;
            }

        }
        if (!bigNum || !boxNum) {

            if ("1".equals(state)) {
                //修改订单 物料有套餐 大小包或盒包装进行修改时价格就等于目前价格
            } else {
                //特例功能包物料的价格发生变化

                for (OrderMaterial materialItem : data) {
                    if ("1000000000000".equals(materialItem.getMaterialCode()) || "1000000000001".equals(materialItem.getMaterialCode())) {

                        if (!flag0) {

                            int jjj = 0;
                            double pr = 0.0;

                            if ("1000000000000".equals(materialItem.getMaterialCode())) {
                                jjj = (int) Math.floor(20 * boundNum);
                                //四舍五入保留两位小数
                                long a = Math.round(Double.parseDouble(price1) * 100);
                                double co1 = (double) a / 100;
                                pr = co1;
                            }
                            if ("1000000000001".equals(materialItem.getMaterialCode())) {
                                jjj = (int) Math.floor(2 * boundNum);
                                //四舍五入保留两位小数
                                long a = Math.round(Double.parseDouble(price2) * 100);
                                double co2 = (double) a / 100;
                                pr = co2;
                            }

                            BigDecimal bigDecimal1 = new BigDecimal(jjj);
                            BigDecimal newNum = bigDecimal1.setScale(0, 1);

                            materialItem.setApplyNumber(newNum.doubleValue());
                            materialItem.setMaterialPrice(String.format("%.2f", pr));
                            double tPrice = newNum.doubleValue() * pr;
                            materialItem.setAllPrice(String.format("%.2f", tPrice));


                        } else {
                            if (materialItem.getMaterialCode().equals("1000000000000")) {
                                materialItem.setMaterialPrice(promotion_materoal_price);
                                double tPrice = materialItem.getApplyNumber() * Double.parseDouble(promotion_materoal_price);
                                materialItem.setAllPrice(String.format("%.2f", tPrice));
                            } else if (materialItem.getMaterialCode().equals("1000000000001")) {
                                materialItem.setMaterialPrice(promotion_materoal_price_bag);
                                double tPrice = materialItem.getApplyNumber() * Double.parseDouble(promotion_materoal_price_bag);
                                materialItem.setAllPrice(String.format("%.2f", tPrice));
                            }
                        }

                    }
                }
            }

        }

        if (!bigNum || !boxNum) {
            if ("1".equals(state)) {
                //修改订单 物料有特例功能物料 大小包或盒包装进行修改时价格就等于目前价格
                for (OrderMaterial materialItem : data) {
                    if ("1000000000000".equals(materialItem.getMaterialCode()) || "1000000000001".equals(materialItem.getMaterialCode())) {

                        // In modify mode the quantity follows the bound rows while the stored unit
                        // price stays. A special row whose cap is 0 stays in the list at quantity
                        // 0.
                        if (flag0 == false) {//有特利功能物料

                            double pr = Double.parseDouble(materialItem.getMaterialPrice());
                            int jjj = 0;

                            if ("1000000000000".equals(materialItem.getMaterialCode())) {
                                jjj = (int) Math.floor(20 * boundNum);
                            }
                            if ("1000000000001".equals(materialItem.getMaterialCode())) {
                                jjj = (int) Math.floor(boundNum * 2);
                            }

                            BigDecimal bigDecimal1 = new BigDecimal(jjj);
                            BigDecimal newNum = bigDecimal1.setScale(0, 1);

                            materialItem.setApplyNumber(newNum.doubleValue());
                            double tPrice = newNum.doubleValue() * pr;
                            materialItem.setAllPrice(String.format("%.2f", tPrice));


                        }

                    }
                }
            }
        }

        for (int i = 0; i < data.size(); i++) {
            if (state.equals("0")) {
                // In a new order a special row gets no rebate, and allPrice is price × quantity
                // plus freight. 30 units at 12.35 with freight 5 give 370.50 + 150 = 520.50.
                if ("1000000000000".equals(data.get(i).getMaterialCode()) || "1000000000001".equals(data.get(i).getMaterialCode())) {
                    double applyNumber = data.get(i).getApplyNumber();
                    double tranAllPrice = 0.0;
                    double allPrice = 0.0;
                    tranAllPrice = Float.valueOf(transUintPrice) * applyNumber;

                    double materialPrice = Double.parseDouble(data.get(i).getMaterialPrice());
                    allPrice = materialPrice * applyNumber + tranAllPrice;
                    data.get(i).setZhPrice(MathsUtils.reserve2decimal(0.0));
                    data.get(i).setZhAllPrice(MathsUtils.reserve2decimal(0.0));//返利总额
                    data.get(i).setTranAllPrice(MathsUtils.reserve2decimal(tranAllPrice));//总运费
                    data.get(i).setAllPrice(MathsUtils.reserve2decimal(allPrice));
                } else {

                    // Other new-order rows share the rebate pool through calItemPrice, in list
                    // order.
                    calItemPrice(data.get(i), i);

                }

            } else {
                modifyCalItemPrice(data.get(i), i);

            }

            // allPrice is stored as formatted text, so the total is parsed back from each row's
            // text.
            sum = sum + Double.parseDouble(data.get(i).getAllPrice());
        }

        myTotalMoney = sum;
        txtTotalMoney.setText(MathsUtils.reserve2decimal(sum) + "元");

    }

    /**
     * This builds the same order request as addOrder, without uuid, delivery days or date
     * estimate, and marks it as publicity. It then opens AddPublicityActivity with the total and
     * the request as JSON. The order ends here only when that screen returns RESULT_OK.
     */
    public void nextPub() {

        Double sum = 0.0;

        if (myTotalMoney > keYongYuE) {//可用余额小于总额
            Toast.makeText(AddHuafeiOrderActivity.this, "可用预收款总额不足，无法添加新订单", Toast.LENGTH_SHORT).show();
            return;
        }

        if (data.size() == 0) {
            Toast.makeText(this, "订单必须有物料", Toast.LENGTH_SHORT).show();
            return;
        }

        for (OrderMaterial item : data) {
            if (item.getApplyNumber() == 0) {
                Toast.makeText(this, "物料数量不能为0", Toast.LENGTH_SHORT).show();
                return;
            }
            sum = sum + item.getApplyNumber();
        }

        if (sum == 0) {
            return;
        }

        request = new OrderPostRequest();
        request.setClient("android");
        request.setUserAccount(salesmanId);
        request.setToken(token);
        request.setUserType(userType);
        OrderPost orderPost = new OrderPost();
        request.setParam(orderPost);

        orderPost.setDealerId(dealerId);
        orderPost.setDealerName(dealerName);
        if (referencePrice != null) {
            orderPost.setCankFee(referencePrice);
        } else {
            orderPost.setCankFee("");
        }
        if (keepPrice != null) {
            orderPost.setBaoJia(keepPrice);
        } else {
            orderPost.setBaoJia("");
        }

        if (totalTransType == null) {
            orderPost.setFhMode("");
        } else {
            orderPost.setFhMode(totalTransType);
        }
        if (tranPrice == null) {
            orderPost.setTranPrice("");
        } else {
            orderPost.setTranPrice(tranPrice);
        }
        orderPost.setYfkPrice(mYfkPrice);
        orderPost.setBackPrice(mBackprice);
        orderPost.setTranAllPrice(mTranAllPrice);
        orderPost.setFactory(factoryID);
        orderPost.setTranMode(transType);
        orderPost.setTranId(tranId);
        orderPost.setRemark(remark);
        orderPost.setDelayFlag(delayFlag);
        orderPost.setDelayDate(delayDate);
        orderPost.setOvat(ovat);

        if (receiveAdderss.getProvinceCode() == null) {
            orderPost.setProvinceCode("");
        } else {
            orderPost.setProvinceCode(receiveAdderss.getProvinceCode());
        }

        if (receiveAdderss.getProvinceName() == null) {
            orderPost.setProvinceName("");
        } else {
            orderPost.setProvinceName(receiveAdderss.getProvinceName());
        }
        if (receiveAdderss.getCityCode() == null) {
            orderPost.setCityCode("");
        } else {
            orderPost.setCityCode(receiveAdderss.getCityCode());
        }
        if (receiveAdderss.getCityName() == null) {
            orderPost.setCityName("");
        } else {
            orderPost.setCityName(receiveAdderss.getCityName());
        }
        if (receiveAdderss.getAreaCode() == null) {
            orderPost.setAreaCode("");
        } else {
            orderPost.setAreaCode(receiveAdderss.getAreaCode());
        }
        if (receiveAdderss.getAreaName() == null) {
            orderPost.setAreaName("");
        } else {
            orderPost.setAreaName(receiveAdderss.getAreaName());
        }
        if (receiveAdderss.getTranAddress() == null) {
            orderPost.setTranAddress("");
        } else {
            orderPost.setTranAddress(receiveAdderss.getTranAddress());
        }
        if (receiveAdderss.getTranConsignee() == null) {
            orderPost.setTranConsignee("");
        } else {
            orderPost.setTranConsignee(receiveAdderss.getTranConsignee());
        }
        if (receiveAdderss.getTranTel() == null) {
            orderPost.setTranTel("");
        } else {
            orderPost.setTranTel(receiveAdderss.getTranTel());
        }
        if (receiveAdderss.getTranAdvent() != null) {
            orderPost.setTranAdvent(receiveAdderss.getTranAdvent());
        } else {
            orderPost.setTranAdvent("");
        }
        if (receiveAdderss.getTranArrival() != null) {
            orderPost.setTranArrival(receiveAdderss.getTranArrival());
        } else {
            orderPost.setTranArrival("");
        }
        if (receiveAdderss.getTranBillAddress() == null) {
            orderPost.setTranBillAddress("");
        } else {
            orderPost.setTranBillAddress(receiveAdderss.getTranBillAddress());
        }
        if (receiveAdderss.getTranBillConsignee() == null) {
            orderPost.setTranBillConsignee("");
        } else {
            orderPost.setTranBillConsignee(receiveAdderss.getTranBillConsignee());
        }
        if (receiveAdderss.getPostCode() == null) {
            orderPost.setPostCode("");
        } else {
            orderPost.setPostCode(receiveAdderss.getPostCode());
        }

        List<OrderPost.TranIdDelivery> delivery = new ArrayList<>();

        if (rowIdList != null && rowIdList.size() > 0) {

            for (AddrList dst : rowIdList) {
                OrderPost.TranIdDelivery tr = new OrderPost.TranIdDelivery();
                tr.setAreaCode(dst.getAreaCode());
                tr.setCityCode(dst.getCityCode());
                tr.setProvinceCode(dst.getProvinceCode());
                tr.setTranAddress(dst.getTranAddress());
                tr.setTranConsignee(dst.getTranConsignee());
                tr.setTranTel(dst.getTranTel());


                delivery.add(tr);
            }

        }

        orderPost.setOrderDeliveryTOs(delivery);

        if (data.size() == 0) {
            Toast.makeText(this, "订单必须有物料", Toast.LENGTH_SHORT).show();
            return;
        }

        List<OrderPost.OrderDetailTO> detailTO = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            OrderPost.OrderDetailTO detial = new OrderPost.OrderDetailTO();
            detial.setMaterialId(data.get(i).getMaterialCode());
            detial.setMaterialPrice(data.get(i).getMaterialPrice());
            detial.setApplyNumber(String.valueOf(data.get(i).getApplyNumber()));

            detial.setZhPrice(data.get(i).getZhPrice());
            detial.setZhAllPrice(data.get(i).getZhAllPrice());
            detial.setTranAllPrice(data.get(i).getTranAllPrice());
            detial.setAllPrice(data.get(i).getAllPrice());

            // The detail rows here carry the combo flag but not the logistics or bound flags that
            // addOrder sends.
            detial.setSetmealFlag(data.get(i).getSetmealFlag());//是否是套餐
            detailTO.add(detial);
        }

        orderPost.setOrderDetailTOs(detailTO);
        // This path always marks the order as publicity, whatever publist holds.
        orderPost.setIsPublicity("1");

        startActivityForResult(new Intent(this, AddPublicityActivity.class).putExtra("total_price", myTotalMoney).putExtra("json", new Gson().toJson(request)), REQUEST_CODE_GUANGXUANPIN);

    }

    /**
     * This fetches the special material with the given code for this dealer, factory and ovat flag
     * (op type "2"). If the server returns any, the first one is priced through loadMaterialPrice.
     * An empty list shows a toast and adds nothing.
     */
    private void loadMaterial(String id) {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("um_code", id);
            jsonObj.put("um_op_type", "2");
            jsonObj.put("dealerId", dealerId);
            jsonObj.put("factory", factoryID);
            jsonObj.put("um_ovat_flag", ovat);

            final JSONObject jsonObject = MyHttpUtil.getJsonObjWithLogin(AddHuafeiOrderActivity.this, jsonObj);
            DataManager dataManager = new DataManager(AddHuafeiOrderActivity.this);
            dataManager.loadPostJsonInfoWithJson("https://ebsc.example/prod-api/app/api/eb/material/getmateriacorellist", jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String response) {
                    final BaseResponse orderNumRes = new Gson().fromJson(response, BaseResponse.class);
                    if (orderNumRes.getStatus() == 0) {
                        OrderMaterialResponse orderMaterialResponse = new Gson().fromJson(response, OrderMaterialResponse.class);
                        if (orderMaterialResponse.getData() != null && orderMaterialResponse.getData().size() > 0) {
                            OrderMaterial specialMaterial = orderMaterialResponse.getData().get(0);
                            loadMaterialPrice(specialMaterial);
                        } else {
                            Toast.makeText(AddHuafeiOrderActivity.this, "没有特利功能包权限", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(AddHuafeiOrderActivity.this, orderNumRes.getMsg() + "", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    Toast.makeText(AddHuafeiOrderActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * This gets the row's current price and logistics data through the transfer endpoint, with the
     * API path handed to getEBApi. nowPrice is kept as the picker price, but the row itself is
     * sized from the field boundNum and priced from price1 or price2. The row is then appended and
     * calPrice recomputes everything.
     */
    private void loadMaterialPrice(OrderMaterial orderMaterial) {
        JSONObject jsonObj = new JSONObject();
        JSONObject dets = new JSONObject();
        try {
            dets.put("client", "android");
            dets.put("userAccount", salesmanId);
            // A missing userType is sent as "1".
            if (userType != null) {
                dets.put("userType", userType);
            } else {
                dets.put("userType", "1");
            }
            jsonObj.put("dealerId", dealerId);
            jsonObj.put("tranMode", transType);
            jsonObj.put("factory", factoryID);
            jsonObj.put("materialCode", orderMaterial.getMaterialCode());
            dets.put("param", jsonObj);

            final JSONObject jsonObject = MyHttpUtil.getEBApi(AddHuafeiOrderActivity.this, dets, "/sdlapi/api/eb/order/getmaterialprice");

            DataManager dataManager = new DataManager(AddHuafeiOrderActivity.this);
            dataManager.loadPostJsonInfoWithJson("https://ebsc.example/prod-api/app/api/transfer/invoke", jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String response) {
                    final BaseResponse orderNumRes = new Gson().fromJson(response, BaseResponse.class);
                    if (orderNumRes.getStatus() == 0) {
                        MaterialUnitPriceResponse materialUnitPriceResponse = new Gson().fromJson(response, MaterialUnitPriceResponse.class);
                        if (materialUnitPriceResponse.getData() != null) {
                            String nowPrice = materialUnitPriceResponse.getData().getNowPrice();
                            String loggrNum = materialUnitPriceResponse.getData().getLoggrNum();
                            String loggrName = materialUnitPriceResponse.getData().getLoggrName();
                            String loggr = materialUnitPriceResponse.getData().getLoggr();
                            String boundFlag = materialUnitPriceResponse.getData().getBoundFlag();

                            double leastNum = 0;//特利功能包的购买数量
                            double unitPrice = 0.0;//特利功能包的单价

                            if (orderMaterial.getMaterialCode().equals("1000000000000")) {
                                promotion_materoal_price = nowPrice;
                                // A bound quantity of 0.5 gives 10 units for the first code and 1
                                // for the second; any fraction is floored away.
                                leastNum = (int) Math.floor(boundNum * 20);
                                //四舍五入保留两位小数
                                long a = Math.round(Double.parseDouble(price1) * 100);
                                double co1 = (double) a / 100;
                                unitPrice = co1;
                            }

                            if (orderMaterial.getMaterialCode().equals("1000000000001")) {
                                promotion_materoal_price_bag = nowPrice;
                                leastNum = (int) Math.floor(boundNum * 2);
                                //四舍五入保留两位小数
                                long a = Math.round(Double.parseDouble(price2) * 100);
                                double co1 = (double) a / 100;
                                unitPrice = co1;
                            }

                            double money2 = leastNum * unitPrice;

                            orderMaterial.setApplyNumber(leastNum);
                            orderMaterial.setMaterialPrice(String.format("%.2f", unitPrice));
                            orderMaterial.setAllPrice(String.format("%.2f", money2));
                            orderMaterial.setLoggrNum(loggrNum);
                            orderMaterial.setLoggrName(loggrName);
                            orderMaterial.setLoggr(loggr);
                            orderMaterial.setBoundFlag(boundFlag);//捆绑销售标识

                            data.add(orderMaterial);
                            calPrice();
                            commonAdapter.notifyDataSetChanged();

                        }
                    } else {
                        Toast.makeText(AddHuafeiOrderActivity.this, orderNumRes.getMsg() + "", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    Toast.makeText(AddHuafeiOrderActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * This fetches the products of the chosen combo and marks each one as a combo row. If none is
     * already in data, they are priced one by one through loadComboPrice. The progress dialog
     * stays up until that chain ends or fails.
     */
    private void loadComboInfo(String setmealId, final String num) {
        dialog = ProgressUtil.createDialog(this, "正在获取套餐信息");
        dialog.show();
        JSONObject geTransportSellerobj = new JSONObject();
        JSONObject jsonObj = new JSONObject();
        try {
            geTransportSellerobj.put("client", "android");
            geTransportSellerobj.put("userAccount", salesmanId);
            if (userType != null) {
                geTransportSellerobj.put("userType", userType);
            } else {
                geTransportSellerobj.put("userType", "1");
            }
            jsonObj.put("setmeal_id", setmealId);
            geTransportSellerobj.put("param", jsonObj);

            final JSONObject jsonObject = MyHttpUtil.getEBApi(this, geTransportSellerobj, "/sdlapi/api/eb/material/getsetmealproducts");

            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://ebsc.example/prod-api/app/api/transfer/invoke", jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String response) {
                    final BaseResponse orderNumRes = new Gson().fromJson(response, BaseResponse.class);
                    if (orderNumRes.getStatus() == 0) {
                        OrderMaterialResponse response1 = new Gson().fromJson(response, OrderMaterialResponse.class);
                        if (response1.getData() != null) {

                            List<OrderMaterial> list = response1.getData();
                            StringBuilder sb = new StringBuilder();
                            //判断物料是否重复
                            for (OrderMaterial item : list) {
                                item.setSetmealFlag("0");
                                // Any product already in the list rejects the whole combo, and the
                                // names are listed in one toast.
                                if (data.contains(item)) {
                                    sb.append(item.getMaterialName());//记录选中的物料之前已经选择过
                                    sb.append(",");
                                }
                            }
                            if (sb.length() == 0) {
                                loadComboPrice(list, 0, num);
                            } else {
                                dialog.dismiss();
                                ToastUtils.showLong(sb + "有重复，请检查");
                            }

                        }
                    } else {
                        dialog.dismiss();
                        Toast.makeText(AddHuafeiOrderActivity.this, orderNumRes.getMsg() + "", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    Toast.makeText(AddHuafeiOrderActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * This prices list[i] and then calls itself for i + 1, so the requests run one after another.
     * Each quantity is num × the product's ratio through BigDecimal; 3 and 0.5 give 1.5. Rows join
     * data only after the last one is priced, so a failure on any item closes the dialog and adds
     * nothing.
     */
    private void loadComboPrice(final List<OrderMaterial> list, final int i, final String num) {
        JSONObject jsonObj = new JSONObject();
        JSONObject dets = new JSONObject();
        try {
            dets.put("client", "android");
            dets.put("userAccount", salesmanId);
            if (userType != null) {
                dets.put("userType", userType);
            } else {
                dets.put("userType", "1");
            }
            jsonObj.put("dealerId", dealerId);
            jsonObj.put("tranMode", transType);
            jsonObj.put("factory", factoryID);
            jsonObj.put("materialCode", list.get(i).getMaterialCode());
            dets.put("param", jsonObj);

            final JSONObject jsonObject = MyHttpUtil.getEBApi(this, dets, "/sdlapi/api/eb/order/getmaterialprice");

            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://ebsc.example/prod-api/app/api/transfer/invoke", jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String response) {
                    final BaseResponse orderNumRes = new Gson().fromJson(response, BaseResponse.class);
                    if (orderNumRes.getStatus() == 0) {
                        MaterialUnitPriceResponse materialUnitPriceResponse = new Gson().fromJson(response, MaterialUnitPriceResponse.class);
                        if (materialUnitPriceResponse.getData() != null) {
                            String nowPrice = materialUnitPriceResponse.getData().getNowPrice();
                            String loggrNum = materialUnitPriceResponse.getData().getLoggrNum();
                            String loggrName = materialUnitPriceResponse.getData().getLoggrName();
                            String loggr = materialUnitPriceResponse.getData().getLoggr();
                            String boundFlag = materialUnitPriceResponse.getData().getBoundFlag();

                            double applyNumber = new BigDecimal(num).multiply(new BigDecimal(list.get(i).getRatio())).doubleValue();
                            list.get(i).setApplyNumber(applyNumber);
                            list.get(i).setMaterialPrice(nowPrice);
                            list.get(i).setLoggrNum(loggrNum);
                            list.get(i).setLoggrName(loggrName);
                            list.get(i).setLoggr(loggr);
                            list.get(i).setBoundFlag(boundFlag);

                            // After the last item, the special prices are kept for calPrice, the
                            // whole combo is appended, and the rows are repriced.
                            if (list.size() == (i + 1)) {
                                dialog.dismiss();
                                for (OrderMaterial item : list) {
                                    if ("1000000000000".equals(item.getMaterialCode())) {
                                        promotion_materoal_price = item.getMaterialPrice();
                                    }
                                    if ("1000000000001".equals(item.getMaterialCode())) {
                                        promotion_materoal_price_bag = item.getMaterialPrice();
                                    }
                                }
                                data.addAll(list);//选择的套餐物料添加到listview上的集合中
                                commonAdapter.notifyDataSetChanged();
                                calPrice();

                            } else {
                                if (list.size() > (i + 1)) {
                                    loadComboPrice(list, i + 1, num);
                                }

                            }
                        }
                    } else {
                        dialog.dismiss();
                        Toast.makeText(AddHuafeiOrderActivity.this, orderNumRes.getMsg() + "", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    Toast.makeText(AddHuafeiOrderActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the promotion dictionary and fills price1 and price2 by material code. It runs only
     * from getFanliMoney's onCompleted or onError. Until it answers both stay null, and calPrice and
     * loadMaterialPrice parse them when bound rows exist. Keys must be non-null.
     */
    private void getPreferentialPrice() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("type", "eb_promotion_price");

            JSONObject jsonObject = MyHttpUtil.getJsonObjWithLogin(AddHuafeiOrderActivity.this, jsonObj);
            DataManager dataManager = new DataManager(AddHuafeiOrderActivity.this);
            dataManager.loadPostJsonInfoWithJson("https://ebsc.example/prod-api/app/api/dict/get_DictList", jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String response) {
                    DataDictionaryResponse dictionaryResponse = new Gson().fromJson(response, DataDictionaryResponse.class);
                    // The data is read only on status 0. When several entries share a key, the
                    // last one sets the price.
                    if (dictionaryResponse.getStatus() == 0) {
                        List<DataDictionary> list = dictionaryResponse.getData();
                        for (DataDictionary item : list) {
                            if (item.getKey().equals("1000000000000")) {
                                price1 = item.getValue();
                            }

                            if (item.getKey().equals("1000000000001")) {
                                price2 = item.getValue();
                            }
                        }

                    }

                }


            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * The tip dialog reference is cleared when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mTipDialog = null;
    }

}
