/*
 * Collects the header of an order (distributor, shipping factory, transport mode, receiving and
 * unloading addresses, invoice type, delay and freight fields) and then opens a follow-up order
 * screen chosen by state and the user's rights. Selection screens return their picks through the
 * ModelSingle singleton rather than intent extras, and onActivityResult copies them into fields
 * and labels. The same singleton carries the address and line lists forward when check_valid
 * launches the next screen. When an "id" extra is present, getOrderInfo loads an existing order
 * from the server and disables the distributor, factory and transport selectors. Network calls
 * post JSON through DataManager and treat status 0 as success, otherwise showing the server
 * message. getTransPrice and getOvatFlag refresh the freight unit price and invoice choice when
 * distributor, factory or transport change.
 */
package com.norlania.marketing.order;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigtotoro.util.DeviceUtil;
import com.bigtotoro.util.ProgressUtil;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.eventbus.HomeTabEvent;
import com.norlania.marketing.models.AddrList;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.DistributorInfoResponse;
import com.norlania.marketing.models.ListDelivery;
import com.norlania.marketing.models.ListDetail;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.OrderInfo;
import com.norlania.marketing.models.OrderInfoResponse;
import com.norlania.marketing.models.OrderSingle;
import com.norlania.marketing.models.OrderTotalInfoResponse;
import com.norlania.marketing.models.PublicityList;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.RoleUtil;
import com.norlania.marketing.widget.MyRadioButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single screen for the order header; it handles its own buttons in onClick, and the request codes
 * below tie each launched selection screen to its branch in onActivityResult.
 */
public class AddOrderActivity extends BaseAppActivity implements View.OnClickListener {

    /**
     * Request codes for startActivityForResult; each value is matched by one branch in
     * onActivityResult, and the two ADD codes end this screen when the follow-up screen returns
     * RESULT_OK.
     */
    public static final int REQUEST_CODE_SELECT_DISTRIBUTOR = 1001;
    public static final int REQUEST_CODE_SELECT_UNLOAD_ADDRESS = 1002;
    public static final int REQUEST_CODE_SELECT_RECEIVE_REILWAY_ADDRESS = 1003;
    public static final int REQUEST_CODE_SELECT_RECEIVE_NORMAL_ADDRESS = 1004;
    public static final int REQUEST_CODE_SELECT_FACTORY = 1005;
    public static final int REQUEST_CODE_ADD_NONGZI_ORDER = 1006;
    public static final int REQUEST_CODE_ADD_HUAFEI_ORDER = 1007;

    private View btnUnloadAddress;
    private  View btnSelectType;
    private  View btnReceiveAddress;
    private  View LayoutUnloadAddress;
    private RadioGroup radiogroupDelay,radiogroupTotalTrans;
    private  View btnDeliveryCompany;
    private TextView txtDeliveryCompany;
    private TextView txtUnloadAddress;
    private TextView title;
    private TextView btnCancel;
    private TextView btn_next;
    private View btnBill;
    private  OrderSingle orderSingle;
    private  View btnSelectDistributor;
    private  TextView txtBelongDistributor;
    private  TextView txtReceiveAddress;
    private  View LayoutKeepPrice, LayoutTotalTrans, LayoutReferenceTransExpense, LayoutTransUintPrice;
    private  TextView txtTranstype;
    private TextView txtTransUintPrice;
    private TextView txtDelay;
    private TextView txtReceiptType;
    private EditText editReferenceTransExpense,editKeepPrice,editRemark;
    private View  LayoutDelayDate,LayoutDelayDay;
    private TextView txtDelayDate;
    private EditText  editDelayDay;
    private ImageView btnCalendar;
    /**
     * state "0" means a new order and "1" editing an existing one, taken from the intent; userType
     * "0" makes the logged-in user the distributor, while "1" lets the user pick one.
     */
    private String userType, type = "0", state = "0";
    private  View LayoutOvat;
    private Distributor distributor;
    /**
     * Receiving address being edited. getOrderInfo fills it from a loaded order and the receive
     * address screens replace it. In modify mode it is handed through ModelSingle.setModel to
     * those screens, and it always goes on to the next order screen.
     */
    private AddrList receiveAdderss;
    private MyRadioButton radioNo,radioYes,radioDelayYes,radioDelayNo;
    /**
     * Detail and publicity lists are filled only by getOrderInfo and are sent forward as modes 3
     * and 4.
     */
    private List<ListDetail> listDetail = new ArrayList<>();
    private List<PublicityList> listPublicity = new ArrayList<>();
    private List<ListDelivery> loadAddressList = new ArrayList<>();
    /**
     * Unload addresses of the loaded order, kept apart from rowIdList so the unload address screen
     * in modify mode starts from the order's own list; an empty list blocks that screen.
     */
    private List<AddrList>  modifyOrderAddList = new ArrayList<>();
    private Dialog dialog;
    /**
     * Totalkey stays -1 until check_valid sees either whole-vehicle radio checked for road or
     * ship, and the road/ship branch rejects anything but 1. delayKey becomes 1 once a delay radio
     * is checked or a loaded order has delay flag "1"; 0 makes check_valid ask for the delay
     * choice.
     */
    private int    Totalkey = -1, delayKey = 0;
    private String ovat, ovatText = "",mTranMode,mFactory;
    private String delayDay,delayFlag,dealerId,totalTransType,addDate,dealerName,rowID,rowId;
    private String transUintPrice,keepPrice,referencePrice,factoryName,factoryID, remark,loadaddress,nromalAddress,railwayAddress;
    /**
     * 1 when the transport is road or ship, which shows the whole-vehicle radios; only then does
     * check_valid read them into totalTransType.
     */
    private    int  TotalTransVisible=0;
    /**
     * Transport code sent to the server and to later screens: "10" rail, "20" road, "30" ship. The
     * initial "0" matches none of them, so in new-order mode the receive address button asks for a
     * transport first.
     */
    private String transType="0",sapOrderCode;
    private String cankFee,tranId;
    /**
     * Picker entries road, rail and ship. The picked index indexes this array, and checkState is
     * driven by the label text, not by the index.
     */
    private    String [] types = { "汽运", "铁运", "船运"};
    /**
     * Invoice choices ordinary and special; check_valid maps these labels to ovat "0" and "1".
     */
    private    String [] billTypes = { "普通发票", "专用发票"};
    /**
     * Last picked index, shared by the transport and invoice pickers; it is only meaningful inside
     * the listener that just set it.
     */
    private    int Filtertype;
    private TimePickerView pvTime;
    /**
     * Unload addresses sent forward as mode 2. It is filled from a loaded order's delivery list,
     * replaced by each unload address selection, and cleared when the transport is switched to
     * road from another chosen mode.
     */
    private List<AddrList> rowIdList=new ArrayList<>();
    private List<AddrList> selectAddress;
    private AddrList mSelectAddress;
    /**
     * Set from the intent; when true, a finished order also posts HomeTabEvent(2) on the EventBus.
     */
    private boolean fromHome=false;
    private Dialog dialog1;
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_order);
        fromHome = getIntent().getBooleanExtra("fromHome", false);
        // A missing "state" extra keeps the default "0", a new order.
        if (getIntent().getStringExtra("state") != null) {
            state = getIntent().getStringExtra("state");
        }
        initBase();
        initView();
    }

    private void initView() {
        btnSelectDistributor = findViewById(R.id.btnSelectDistributor);
        LayoutOvat=findViewById(R.id.LayoutOvat);
        btnSelectDistributor.setOnClickListener(this);
        // userType decides below whether the distributor is fixed to the logged-in user or must be
        // picked.
        userType = UserSingle.getInstance().getUser(this).getUserType();
        receiveAdderss=new AddrList();
        btnDeliveryCompany = findViewById(R.id.btnDeliveryCompany);
        title = (TextView) findViewById(R.id.title);
        // Any non-null "modify" extra only changes the title; the behaviour follows state.
        if (getIntent().getStringExtra("modify") != null) {
            title.setText("修改订单");
        }
        btnCancel = (TextView)findViewById(R.id.btnCancel);
        txtDeliveryCompany = (TextView) findViewById(R.id.txtDeliveryCompany);
        btnUnloadAddress = findViewById(R.id.btnUnloadAddress);
        orderSingle=OrderSingle.getInstance();

        btnCalendar = (ImageView)findViewById(R.id.btnCalendar) ;
        txtDelayDate = (TextView)findViewById(R.id.txtDelayDate);
        editDelayDay = (EditText)findViewById(R.id.editDelayDay);
        LayoutDelayDate = findViewById(R.id.LayoutDelayDate);
        editDelayDay = (EditText)findViewById(R.id.editDelayDay);
        LayoutDelayDay = findViewById(R.id.LayoutDelayDay);

        txtUnloadAddress= (TextView) findViewById(R.id.txtUnloadAddress);
        btnBill = findViewById(R.id.btnBill);
        radiogroupDelay = (RadioGroup)findViewById(R.id.radiogroupDelay);
        txtReceiveAddress = (TextView) findViewById(R.id.txtReceiveAddress);
        btnReceiveAddress =  findViewById(R.id.btnReceiveAddress);
        txtBelongDistributor = (TextView)findViewById(R.id.txtBelongDistributor);
        LayoutUnloadAddress = findViewById(R.id.LayoutUnloadAddress);
        LayoutKeepPrice  =  findViewById(R.id.LayoutKeepPrice);
        LayoutTotalTrans = findViewById(R.id.LayoutTotalTrans);
        LayoutReferenceTransExpense = findViewById(R.id.LayoutReferenceTransExpense);
        LayoutTransUintPrice = findViewById(R.id.LayoutTransUintPrice);

        btnSelectType =  findViewById(R.id.btnSelectType);
        btn_next =  (TextView)findViewById(R.id.btn_next);
        radioNo = (MyRadioButton)findViewById(R.id.radioNo);
        radioYes = (MyRadioButton)findViewById(R.id.radioYes);
        radioDelayYes = (MyRadioButton)findViewById(R.id.radioDelayYes);
        radioDelayNo = (MyRadioButton)findViewById(R.id.radioDelayNo);
        radiogroupTotalTrans = (RadioGroup)findViewById(R.id.radiogroupTotalTrans);

        btnCancel.setOnClickListener(this);
        btnDeliveryCompany.setOnClickListener(this);
        btnUnloadAddress.setOnClickListener(this);
        btnBill.setOnClickListener(this);
        btnReceiveAddress.setOnClickListener(this);
        btnSelectType.setOnClickListener(this);
        LayoutUnloadAddress.setOnClickListener(this);
        btn_next.setOnClickListener(this);

        txtTranstype= (TextView)findViewById(R.id.txtTranstype);
        txtDelay=(TextView)findViewById(R.id.txtDelay);
        txtReceiptType=(TextView)findViewById(R.id.txtReceiptType);
        txtTransUintPrice =(TextView)findViewById(R.id.txtTransUintPrice);
        editReferenceTransExpense =(EditText) findViewById(R.id.editReferenceTransExpense);
        editKeepPrice =(EditText) findViewById(R.id.editKeepPrice);
        editRemark=(EditText)findViewById(R.id.editRemark);

        // Choosing delay shows the day field. Choosing no delay clears the typed days before
        // hiding the field, so the field starts empty if delay is chosen again.
        radiogroupDelay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if ( R.id.radioDelayYes == checkedId) {
                    LayoutDelayDay.setVisibility(View.VISIBLE);
                } else if (R.id.radioDelayNo == checkedId) {
                    editDelayDay.setText("");
                    LayoutDelayDay.setVisibility(View.GONE);
                }
            }
        });

        // For a new order, a userType "0" user is the distributor, cannot change it, and the
        // invoice rule is fetched. A userType "1" user must pick a distributor, and the label
        // shows the select prompt. Editing disables the invoice picker.
        if (state.equals("0")) {
            if (userType.equals("0")) {
                btnSelectDistributor.setEnabled(false);
                getOvatFlag();
                dealerName = UserSingle.getInstance().getUser(this).getName();
                txtBelongDistributor.setText(dealerName);
                dealerId = UserSingle.getInstance().getUser(this).getId();
            } else if (userType.equals("1")) {
                btnSelectDistributor.setEnabled(true);
                txtBelongDistributor.setText("请选择");
            }

        } else if (state.equals("1")) {
            btnBill.setEnabled(false);
        }

        if (type.equals("1")) {
            txtReceiptType.setText("普通发票");
            ovat = "0";
            btnBill.setEnabled(false);
        }
        // An "id" extra loads the existing order into the form; the request is asynchronous, so
        // the loaded values appear only after it returns.
        if (getIntent().getStringExtra("id") != null) {
            rowID = getIntent().getStringExtra("id");

            getOrderInfo(rowID);
        }
    }

    /**
     * Fetches one order by id and copies it into the form. It disables the distributor, factory
     * and transport selectors and shows the layouts for the order's mode. It builds the receive
     * address text and restores the whole-vehicle, freight, invoice and delay choices. It appends
     * the order's detail, publicity and delivery lists to the fields that check_valid later hands
     * on.
     */
    private void getOrderInfo(String rowId) {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("id", rowId);

            JSONObject jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObj);

            String url = "https://order.example/prod-api/app/api/eb/order/getorderdetail";
            new DataManager(this).loadPostJsonInfoWithJson(url, jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String msg) {
                    // The response is parsed twice: first as BaseResponse to read the status,
                    // then, on status 0, as OrderInfoResponse for the data.
                    BaseResponse baseResponse = new Gson().fromJson(msg, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        OrderInfoResponse response = new Gson().fromJson(msg, OrderInfoResponse.class);
                        if (response.getData() != null) {
                            OrderInfo orderInfo = response.getData();
                            String tranAddress = "";
                            dealerName = orderInfo.getDealerName();
                            dealerId = orderInfo.getDealerId();
                            addDate = orderInfo.getAddDate();
                            txtBelongDistributor.setText(orderInfo.getDealerName());
                            factoryName = orderInfo.getFactoryName();
                            factoryID = orderInfo.getFactory();
                            txtDeliveryCompany.setText(orderInfo.getFactoryName());
                            btnSelectDistributor.setEnabled(false);
                            btnDeliveryCompany.setEnabled(false);
                            btnSelectType.setEnabled(false);
                            sapOrderCode = orderInfo.getSapOrderCode();
                            //加载不同的运输方式下的运输地址
                            switch (orderInfo.getTranMode()) {
                                case "10": //铁运
                                    txtTranstype.setText("铁运");
                                    transType = "10";
                                    TotalTransVisible = 0;
                                    LayoutTransUintPrice.setVisibility(View.VISIBLE);
                                    LayoutKeepPrice.setVisibility(View.VISIBLE);
                                    LayoutTotalTrans.setVisibility(View.GONE);
                                    LayoutReferenceTransExpense.setVisibility(View.GONE);
                                    LayoutUnloadAddress.setVisibility(View.GONE);

                                    if (orderInfo.getTranPrice() != null) {
                                        txtTransUintPrice.setText("" + orderInfo.getTranPrice());
                                    }
                                    if (orderInfo.getBaojia() != null) {
                                        editKeepPrice.setText("" + orderInfo.getBaojia());
                                    }
                                    if (orderInfo.getTranAddress() != null && !orderInfo.getTranAddress().equals("")) {
                                        tranAddress += orderInfo.getTranAddress();
                                    }
                                    if (orderInfo.getTranConsignee() != null && !orderInfo.getTranConsignee().equals("")) {
                                        tranAddress += orderInfo.getTranConsignee();
                                    }
                                    if (orderInfo.getTranTel() != null && !orderInfo.getTranTel().equals("")) {
                                        tranAddress += orderInfo.getTranTel();
                                    }
                                    break;
                                case "20": //汽运
                                    txtTranstype.setText("汽运");
                                    TotalTransVisible = 1;
                                    LayoutTransUintPrice.setVisibility(View.GONE);
                                    LayoutKeepPrice.setVisibility(View.GONE);
                                    LayoutTotalTrans.setVisibility(View.VISIBLE);
                                    LayoutReferenceTransExpense.setVisibility(View.VISIBLE);
                                    LayoutUnloadAddress.setVisibility(View.VISIBLE);
                                    transType = "20";
                                     if(orderInfo.getFhMode()!=null){
                                         if(orderInfo.getFhMode().equals("Y")){
                                             radioYes.setChecked(true);
                                         }else if(orderInfo.getFhMode().equals("N")){
                                             radioNo.setChecked(true);
                                         }
                                     }
                                    if(orderInfo.getCankFee()!=null){
                                        editReferenceTransExpense.setText(""+orderInfo.getCankFee());
                                    }
                                    if (orderInfo.getProvinceName() != null && !orderInfo.getProvinceName().equals("")) {

                                        tranAddress += orderInfo.getProvinceName();
                                    }
                                    if (orderInfo.getCityName() != null && !orderInfo.getCityName().equals("")) {
                                        tranAddress += orderInfo.getCityName();
                                    }
                                    if (orderInfo.getAreaName() != null && !orderInfo.getAreaName().equals("")) {
                                        tranAddress += orderInfo.getAreaName();
                                    }
                                    break;
                                case "30": //船运
                                    txtTranstype.setText("船运");
                                    transType = "30";
                                    TotalTransVisible = 1;
                                    LayoutTransUintPrice.setVisibility(View.GONE);
                                    LayoutKeepPrice.setVisibility(View.GONE);
                                    LayoutTotalTrans.setVisibility(View.VISIBLE);
                                    LayoutReferenceTransExpense.setVisibility(View.VISIBLE);
                                    LayoutUnloadAddress.setVisibility(View.GONE);
                                    if(orderInfo.getFhMode()!=null){
                                        if(orderInfo.getFhMode().equals("Y")){
                                            radioYes.setChecked(true);
                                        }else if(orderInfo.getFhMode().equals("N")){
                                            radioNo.setChecked(true);
                                        }
                                    }
                                    if(orderInfo.getCankFee()!=null){
                                        editReferenceTransExpense.setText(""+orderInfo.getCankFee());
                                    }

                                    if (orderInfo.getProvinceName() != null && !orderInfo.getProvinceName().equals("")) {

                                        tranAddress += orderInfo.getProvinceName();
                                    }
                                    if (orderInfo.getCityName() != null && !orderInfo.getCityName().equals("")) {
                                        tranAddress += orderInfo.getCityName();
                                    }
                                    if (orderInfo.getAreaName() != null && !orderInfo.getAreaName().equals("")) {
                                        tranAddress += orderInfo.getAreaName();
                                    }
                                    break;
                            }
                            txtReceiveAddress.setText(tranAddress);
                            // checkState reapplies the layouts from the transport label just set,
                            // so its visibility settings, including the unload address row, are
                            // the ones that remain.
                            checkState();
                            // Repeats the whole-vehicle restore for every mode: any non-null value
                            // other than Y checks the no radio.
                            if(orderInfo.getFhMode()!=null){
                                if(orderInfo.getFhMode().equals("Y")){
                                    radioYes.setChecked(true);
                                }else {
                                    radioNo.setChecked(true);
                                }
                            }
                            if(orderInfo.getCankFee()!=null){
                                editReferenceTransExpense.setText(""+orderInfo.getCankFee());
                            }

                            // The label follows getOvat, with X meaning special invoice, while
                            // ovat takes getVersion; check_valid sets ovat again from the label
                            // before sending.
                            txtReceiptType.setText("X".equals(orderInfo.getOvat())?"专用发票":"普通发票");
                            ovat = orderInfo.getVersion();
                            // addAll appends, so these lists hold the order's lines once as long
                            // as getOrderInfo runs once per screen; it is called only from
                            // initView.
                            if (orderInfo.getListDetail() != null && orderInfo.getListDetail().size() > 0) {
                                listDetail.addAll(orderInfo.getListDetail());
                            }
                            if (orderInfo.getListPublicity() != null && orderInfo.getListPublicity().size() > 0) {
                                listPublicity.addAll(orderInfo.getListPublicity());
                            }
                            if (orderInfo.getListDelivery() != null && orderInfo.getListDelivery().size() > 0) {
                                rowIdList.addAll(orderInfo.getListDelivery());
                            }
                            // Flag "1" shows and fills the day field and marks delay as chosen,
                            // and "0" checks the no-delay radio. Other values leave delayKey as it
                            // was.
                            if (orderInfo.getDelayFlag() != null) {
                                switch (orderInfo.getDelayFlag()) {
                                    case "1":
                                        delayKey = 1;
                                        LayoutDelayDay.setVisibility(View.VISIBLE);
                                        radioDelayYes.setChecked(true);
                                        editDelayDay.setText(orderInfo.getDelayDay());
                                        break;
                                    case "0":
                                        delayKey = 0;
                                        radioDelayNo.setChecked(true);
                                        break;
                                }
                            }

                            // Copies the order's receiving fields into receiveAdderss, so the
                            // receive address screen in modify mode and the next order screen
                            // start from the saved address.
                            receiveAdderss.setAreaCode(orderInfo.getAreaCode());
                            receiveAdderss.setAreaName(orderInfo.getAreaName());
                            receiveAdderss.setCityCode(orderInfo.getCityCode());
                            receiveAdderss.setCityName(orderInfo.getCityName());
                            receiveAdderss.setProvinceName(orderInfo.getProvinceName());
                            receiveAdderss.setProvinceCode(orderInfo.getProvinceCode());
                            receiveAdderss.setTranAddress(orderInfo.getTranAddress());
                            receiveAdderss.setTranConsignee(orderInfo.getTranConsignee());
                            receiveAdderss.setTranTel(orderInfo.getTranTel());
                            receiveAdderss.setRowId(orderInfo.getRowId());
                            receiveAdderss.setTranAdvent(orderInfo.getTranAdvent());
                            receiveAdderss.setTranArrival(orderInfo.getTranArrival());
                            receiveAdderss.setTranBillAddress(orderInfo.getTranBillAddress());
                            receiveAdderss.setTranBillConsignee(orderInfo.getTranBillConsignee());
                            receiveAdderss.setPostCode(orderInfo.getPostCode());
                            // Builds the unload label from each delivery's non-null province, city
                            // and area, separates entries with commas and cuts the trailing comma.
                            // For example, two entries give "P1C1A1,P2C2A2". The size check
                            // guarantees there is a comma to cut.
                            if (orderInfo.getListDelivery() != null && orderInfo.getListDelivery().size() != 0) {
                                modifyOrderAddList.addAll(orderInfo.getListDelivery());

                                String stringBuilder = "";
                                for (AddrList addrList : modifyOrderAddList) {

                                    String a = "";
                                    if (addrList.getProvinceName() != null) {
                                        a += addrList.getProvinceName();
                                    }
                                    if (addrList.getCityName() != null) {
                                        a += addrList.getCityName();
                                    }
                                    if (addrList.getAreaName() != null) {
                                        a += addrList.getAreaName();
                                    }
                                    stringBuilder += a + ",";
                                }
                                stringBuilder = stringBuilder.substring(0, stringBuilder.length() - 1);
                                txtUnloadAddress.setText(stringBuilder);
                            }

                        }
                    } else {
                        // Non-zero status: the server message is shown and the form stays as it
                        // was.
                        Toast.makeText(AddOrderActivity.this, ""+baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    // Request failures show the generic server error text and leave the form
                    // unchanged.
                    Toast.makeText(AddOrderActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }




    /**
     * Reads and validates the form, returning after the first failed check with a toast. If every
     * check passes, it launches the next order screen with the header as extras and the address
     * and line lists in ModelSingle. The radio states are read first because they set Totalkey and
     * delayKey before the checks that use them.
     */
    private void check_valid() {

        if (TotalTransVisible==1) {

            if (radioYes.isChecked()) {
                totalTransType = "Y";
                Totalkey=1;
            } else if( radioNo.isChecked()){
                totalTransType = "N";
                Totalkey=1;
            }

        }

        // Delay needs a day count from 1 to 30: for example "0" and "31" are rejected, while "15"
        // passes.
        if(radioDelayYes.isChecked()){
            delayFlag="1";
            delayKey=1;
            delayDay=editDelayDay.getText().toString().trim();

            if(delayDay.length()==0){

                Toast.makeText(AddOrderActivity.this, "请输入缓发天数", Toast.LENGTH_SHORT).show();
                return;
            }

            if (Integer.parseInt(delayDay) <= 0 || Integer.parseInt(delayDay) > 30) {
                Toast.makeText(AddOrderActivity.this, "缓发天数不能小于1或大于30天", Toast.LENGTH_SHORT).show();
                return;
            }
        }else if(radioDelayNo.isChecked()){
            delayFlag="0";
            delayDay="";
            delayKey=1;
        }
        // Distributor and factory must be chosen, and empty strings count as missing.
        if(dealerId==null||dealerId.equals("")){
            Toast.makeText(AddOrderActivity.this, "请选择经销商", Toast.LENGTH_SHORT).show();
            return;
        }
        if(factoryID==null||factoryID.equals("")){
            Toast.makeText(AddOrderActivity.this, "请选择发货工厂", Toast.LENGTH_SHORT).show();
            return;
        }
        if (transType == null || transType.equals("")) {
            Toast.makeText(AddOrderActivity.this, "请选择运输方式", Toast.LENGTH_SHORT).show();
            return;
        }
        // Rail needs the freight unit price and an insured amount. Road and ship need the
        // whole-vehicle choice and a reference freight, and they send the unit price as "0".
        if(this.transType.equals("10")){
            keepPrice=editKeepPrice.getText().toString().trim();
            transUintPrice=txtTransUintPrice.getText().toString().trim();

            // A unit price of "0" ends here without a message; getTransPrice shows one and
            // disables next when it receives that price.
            if(transUintPrice.equals("0")){
                return;
            }

            // Drops the label's last character when it has more than one; for example, "12.50"
            // becomes "12.5".
            if(transUintPrice.length()>1){
                transUintPrice=transUintPrice.substring(0,transUintPrice.length()-1);
            }

            if(keepPrice.equals("")){
                Toast.makeText(AddOrderActivity.this,"请输入保价金额",Toast.LENGTH_SHORT).show();
                return;
            }

        }else{
            referencePrice=editReferenceTransExpense.getText().toString().trim();
            transUintPrice="0";

            if(Totalkey!=1){
                Toast.makeText(AddOrderActivity.this,"请选择整车运输状态",Toast.LENGTH_SHORT).show();
                return;

            }

            if(referencePrice.equals("")){
                Toast.makeText(AddOrderActivity.this,"请输入参考运费",Toast.LENGTH_SHORT).show();
                return;

            }

        }
        if (delayKey==0) {
            Toast.makeText(AddOrderActivity.this, "请选择缓发状态", Toast.LENGTH_SHORT).show();
            return;
        }

        // The remark is sent untrimmed, unlike the other text fields.
        remark=editRemark.getText().toString();
        String target = txtReceiveAddress.getText().toString().trim();
        ovatText=txtReceiptType.getText().toString().trim();

        // Label to code: ordinary becomes "0" and special becomes "1". The select prompt is
        // rejected below, so only these two labels get through.
        if(ovatText.equals("普通发票")){
            ovat="0";
        }else if(ovatText.equals("专用发票")){
            ovat="1";
        }

        if (ovatText.equals("请选择")) {

            Toast.makeText(AddOrderActivity.this, "请选择发票类型", Toast.LENGTH_SHORT).show();
            return;
        }
        // The receive address label is reset to the select prompt when distributor, factory or
        // transport changes, so this check forces a fresh choice after such a change.
        if(target.equals("请选择")){
            Toast.makeText(AddOrderActivity.this,"请选择收货信息",Toast.LENGTH_SHORT).show();
            return;

        }
        String addressL = txtUnloadAddress.getText().toString().trim();

        if (addressL.equals("请选择")) {
        }
        // New orders go to AddHuafeiOrderCenterActivity when the user holds the
        // order:promotion:add right, otherwise to AddHuafeiOrderActivity. Edits go to
        // AddHuafeiOrderActivity and also send addDate, state and sapOrderCode. All three use
        // REQUEST_CODE_ADD_HUAFEI_ORDER, so a RESULT_OK reply closes this screen.
        if(state.equals("0")){

            if (RoleUtil.haveRight(AddOrderActivity.this, "order:promotion:add")) {
                startActivityForResult(new Intent(this, AddHuafeiOrderCenterActivity.class)
                        .putExtra("dealerId", dealerId)
                        .putExtra("dealerName", dealerName)
                        .putExtra("transType", transType)
                        .putExtra("factory", factoryID)
                        .putExtra("keepPrice", keepPrice)
                        .putExtra("referencePrice", referencePrice)
                        .putExtra("totalTransType", totalTransType)
                        .putExtra("tranId", tranId)
                        .putExtra("remark", remark)
                        .putExtra("delayFlag", delayFlag)
                        .putExtra("delayDay", delayDay)
                        .putExtra("rowID", rowID)
                        .putExtra("transUintPrice", transUintPrice)
                        .putExtra("ovat", ovat), REQUEST_CODE_ADD_HUAFEI_ORDER);

                // The address and line lists travel through ModelSingle instead of extras. The new
                // screen is created later on the main thread, so setting them just after the start
                // call still comes before its onCreate.
                ModelSingle.getInstance().setModel(receiveAdderss);
                ModelSingle.getInstance().setMode2(rowIdList);
                ModelSingle.getInstance().setMode3(listDetail);
                ModelSingle.getInstance().setMode4(listPublicity);

            }else {

                startActivityForResult(new Intent(this, AddHuafeiOrderActivity.class)
                        .putExtra("dealerId", dealerId)
                        .putExtra("dealerName", dealerName)
                        .putExtra("transType", transType)
                        .putExtra("factory", factoryID)
                        .putExtra("keepPrice", keepPrice)
                        .putExtra("referencePrice", referencePrice)
                        .putExtra("totalTransType", totalTransType)
                        .putExtra("tranId", tranId)
                        .putExtra("remark", remark)
                        .putExtra("delayFlag", delayFlag)
                        .putExtra("delayDay", delayDay)
                        .putExtra("rowID", rowID)
                        .putExtra("transUintPrice", transUintPrice)
                        .putExtra("ovat", ovat), REQUEST_CODE_ADD_HUAFEI_ORDER);

                ModelSingle.getInstance().setModel(receiveAdderss);
                ModelSingle.getInstance().setMode2(rowIdList);
                ModelSingle.getInstance().setMode3(listDetail);
                ModelSingle.getInstance().setMode4(listPublicity);

            }

        }else if(state.equals("1")){
            startActivityForResult(new Intent(this, AddHuafeiOrderActivity.class)
                    .putExtra("dealerId", dealerId)
                    .putExtra("dealerName", dealerName)
                    .putExtra("addDate", addDate)
                    .putExtra("transType", transType)
                    .putExtra("factory", factoryID)
                    .putExtra("keepPrice", keepPrice)
                    .putExtra("referencePrice", referencePrice)
                    .putExtra("totalTransType", totalTransType)
                    .putExtra("tranId", tranId)
                    .putExtra("remark", remark)
                    .putExtra("delayFlag", delayFlag)
                    .putExtra("delayDay", delayDay)
                    .putExtra("rowID", rowID)
                    .putExtra("state", state)
                    .putExtra("transUintPrice", transUintPrice)
                    .putExtra("ovat", ovat)
                    .putExtra("sapOrderCode", sapOrderCode), REQUEST_CODE_ADD_HUAFEI_ORDER);

            ModelSingle.getInstance().setModel(receiveAdderss);
            // Modify mode passes rowIdList, which holds the order's addresses or the list last
            // returned by the unload address screen.
            ModelSingle.getInstance().setMode2(rowIdList);
            ModelSingle.getInstance().setMode3(listDetail);
            ModelSingle.getInstance().setMode4(listPublicity);

        }



    }

    /**
     * Sets transType, TotalTransVisible and the layout visibility from the transport label. Rail
     * shows unit price and insured amount; road and ship show the whole-vehicle choice and
     * reference freight. The unload address row is hidden only for ship. A label matching none,
     * such as the select prompt, changes nothing.
     */
    private void checkState()
    {       if(txtTranstype.getText().toString().equals("铁运"))
    {    TotalTransVisible=0;
        transType = "10";
        LayoutTransUintPrice.setVisibility(View.VISIBLE);
        LayoutKeepPrice.setVisibility(View.VISIBLE);
        LayoutTotalTrans.setVisibility(View.GONE);
        LayoutReferenceTransExpense.setVisibility(View.GONE);
        LayoutUnloadAddress.setVisibility(View.VISIBLE);
    }
    else if( txtTranstype.getText().toString().equals("汽运"))
    {          transType = "20";
        TotalTransVisible=1;
        LayoutTransUintPrice.setVisibility(View.GONE);
        LayoutKeepPrice.setVisibility(View.GONE);
        LayoutTotalTrans.setVisibility(View.VISIBLE);
        LayoutReferenceTransExpense.setVisibility(View.VISIBLE);
        LayoutUnloadAddress.setVisibility(View.VISIBLE);
    }else if( txtTranstype.getText().toString().equals("船运"))
    {       transType = "30";
        TotalTransVisible=1;
        LayoutTransUintPrice.setVisibility(View.GONE);
        LayoutKeepPrice.setVisibility(View.GONE);
        LayoutTotalTrans.setVisibility(View.VISIBLE);
        LayoutReferenceTransExpense.setVisibility(View.VISIBLE);
        LayoutUnloadAddress.setVisibility(View.GONE);
    }
    }

    /**
     * Opens the transport picker. Switching from one chosen mode to another resets the receive
     * address and re-enables next; a switch to road also resets the unload address, unit price and
     * rowIdList. Choosing rail fetches the freight unit price for the current factory before
     * checkState updates the layout.
     */
    private void openFilterType() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                Filtertype = options1;
                //返回的分别是三个级别的选中位置
                String target = txtTranstype.getText().toString().trim();
                // The first pick from the prompt, or re-picking the same mode, keeps the current
                // addresses.
                if (!target.equals("请选择") && !target.equals(types[Filtertype])) {
                    txtReceiveAddress.setText("请选择");
                    if(types[Filtertype].equals("汽运")){
                        txtUnloadAddress.setText("请选择");
                        txtTransUintPrice.setText("0.00");
                        rowIdList.clear();
                    }
                    btn_next.setEnabled(true);
                }
                txtTranstype.setText("" + types[Filtertype]);
                if (types[Filtertype].equals("铁运")) {
                    // transType is set before getTransPrice because the request sends it as
                    // tranMode.
                    transType = "10";
                    getTransPrice(factoryID);
                }
                checkState();
            }
        }).build();
        pvOptions.setPicker(Arrays.asList(types));
        pvOptions.show();
    }

    /**
     * Opens the invoice picker after hiding the keyboard; it only updates the label, and
     * check_valid derives ovat from that label.
     */
    private void openFilterBill() {
        DeviceUtil.hideKeyBoard(editReferenceTransExpense, this);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                Filtertype = options1;
                //返回的分别是三个级别的选中位置
                txtReceiptType.setText("" + billTypes[Filtertype]);
            }
        }).build();
        pvOptions.setPicker(Arrays.asList(billTypes));
        pvOptions.show();
    }


    /**
     * Handles results from the selection screens, which return their picks through
     * ModelSingle.getModel. Each request code casts that model to its own type, so a screen must
     * set the matching type before returning RESULT_OK. Results other than RESULT_OK change
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // A different distributor, including the first pick when dealerId is null, resets the
            // receive address and refreshes the invoice rule. It also refetches the rail unit
            // price and resets the road unload address. Re-picking the same distributor only
            // updates the name.
            if (requestCode == REQUEST_CODE_SELECT_DISTRIBUTOR) {
                distributor = (Distributor) ModelSingle.getInstance().getModel();
                dealerName = distributor.getDealerName();
                String id = distributor.getDealerId();
                if (!id.equals(dealerId)) {
                    dealerId = id;

                    txtReceiveAddress.setText("请选择");

                    if (type.equals("1")) {
                        txtReceiptType.setText("普通发票");
                        ovat = "0";
                        btnBill.setEnabled(false);
                    } else if (type.equals("0")) {
                        getOvatFlag();
                    }
                    if (transType != null && transType.equals("10")) {
                        getTransPrice(factoryID);
                    }
                    if (transType != null && transType.equals("20")) {
                        txtUnloadAddress.setText("请选择");
                    }
                }
                dealerId = id;
                txtBelongDistributor.setText(dealerName);
            }
            if (requestCode == REQUEST_CODE_SELECT_RECEIVE_REILWAY_ADDRESS) {
                // The rail receive address label joins address, consignee and phone; tranId keeps
                // the address row id for the next screen.
                receiveAdderss=(AddrList)ModelSingle.getInstance().getModel();
                railwayAddress=receiveAdderss.getTranAddress()+
                        receiveAdderss.getTranConsignee()+
                        receiveAdderss.getTranTel();
                tranId=receiveAdderss.getRowId();
                txtReceiveAddress.setText(railwayAddress);
            }
            if (requestCode == REQUEST_CODE_SELECT_RECEIVE_NORMAL_ADDRESS) {
                // For road and ship, the label joins province, city and area and is set only when
                // getTranAddress is not null; tranId is taken either way.
                receiveAdderss = (AddrList) ModelSingle.getInstance().getModel();
                tranId = receiveAdderss.getRowId();
                if (receiveAdderss.getTranAddress() != null) {
                    nromalAddress = receiveAdderss.getProvinceName() +
                            receiveAdderss.getCityName() +
                            receiveAdderss.getAreaName();
                    txtReceiveAddress.setText(nromalAddress);
                }
            }
            if (requestCode == REQUEST_CODE_SELECT_UNLOAD_ADDRESS) {

                // The unload selection replaces rowIdList and the label, joining each entry's
                // province, city and area with commas and cutting the last comma; this needs at
                // least one returned entry.
                selectAddress = (List<AddrList>) ModelSingle.getInstance().getModel();
                loadaddress = "";
                rowIdList.clear();
                rowIdList.addAll(selectAddress);
                for (AddrList addrList : selectAddress) {
                    loadaddress+=addrList.getProvinceName() + addrList.getCityName() + addrList.getAreaName() + ",";
                }
                loadaddress = loadaddress.substring(0, loadaddress.length() - 1);
                txtUnloadAddress.setText(loadaddress);

            }

            if (requestCode == REQUEST_CODE_SELECT_FACTORY) {
                // The factory pick carries its code in value and its display name in key. A
                // changed factory resets the receive address and, for road, the unload address;
                // for rail it refetches the unit price with the new code.
                DataDictionary dataDictionary = (DataDictionary) ModelSingle.getInstance().getModel();
                String  id = dataDictionary.getValue();
                boolean factoryChanged = !id.equals(factoryID);
                if (factoryChanged) {
                    factoryID = id;

                    txtReceiveAddress.setText("请选择");

                    if (transType != null && transType.equals("20")) {
                        txtUnloadAddress.setText("请选择");
                    }
                }
                if (transType != null && transType.equals("10")) {
                    if (factoryChanged) {
                        getTransPrice(id);
                    }
                }
                factoryID = id;
                factoryName = dataDictionary.getKey();
                txtDeliveryCompany.setText(factoryName);
            }
            if (requestCode == REQUEST_CODE_ADD_NONGZI_ORDER) {
                finish();
            }
            // The follow-up screen finished the order: this screen reports RESULT_OK to its caller
            // and closes, and when opened from home it also posts HomeTabEvent(2).
            if (requestCode == REQUEST_CODE_ADD_HUAFEI_ORDER) {
                setResult(RESULT_OK);
                finish();
                if (fromHome) {
                    EventBus.getDefault().post(new HomeTabEvent(2));
                }
            }
        }
    }



    /**
     * Routes each registered button: selection buttons open their screens for a result handled in
     * onActivityResult, and next runs check_valid.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnCancel:
                finish();
                break;
            case R.id.btn_next:
                check_valid();
                break;

            case R.id.btnDeliveryCompany:
                // The factory list comes from the data dictionary screen with type eb_factory.
                startActivityForResult(new Intent(this, SelectDataDictionaryActivity.class).putExtra("type", "eb_factory"), REQUEST_CODE_SELECT_FACTORY);
                break;

            case R.id.btnSelectDistributor:

                startActivityForResult(new Intent(this, SelectBelongDistributorActivity.class).putExtra("eb",true), REQUEST_CODE_SELECT_DISTRIBUTOR);
                break;

            case R.id.btnBill:
                KeyboardUtils.hideSoftInput(this);
                openFilterBill();
                break;
            case R.id.btnSelectType:

                KeyboardUtils.hideSoftInput(this);
                // The transport picker needs both distributor and factory, since choosing rail
                // fetches a price using both; only null is checked, so empty strings pass.
                if (dealerId == null | factoryID== null) {
                    Toast.makeText(AddOrderActivity.this, "请先选择所属经销商和发货公司", Toast.LENGTH_SHORT).show();
                    return;
                }

                openFilterType();
                break;
            case R.id.btnUnloadAddress:
                // In modify mode, the unload address screen receives the order's own delivery list
                // through ModelSingle together with state, and an order without deliveries cannot
                // open it. New orders open it with just transport, distributor and factory.
                if (state.equals("1")) {
                    if(modifyOrderAddList.size()==0){
                        Toast.makeText(AddOrderActivity.this, "收货地址为空,且修改订单时不能新增地址", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    ModelSingle.getInstance().setModel(modifyOrderAddList);
                    startActivityForResult(new Intent(this, UnloadAddressActivity.class)
                            .putExtra("transType", transType)
                            .putExtra("dealerId", dealerId)
                            .putExtra("factoryID", factoryID)
                            .putExtra("state", state), REQUEST_CODE_SELECT_UNLOAD_ADDRESS);

                } else if (state.equals("0")) {
                    startActivityForResult(new Intent(this, UnloadAddressActivity.class).putExtra("transType", transType)
                            .putExtra("dealerId", dealerId)
                            .putExtra("factoryID", factoryID), REQUEST_CODE_SELECT_UNLOAD_ADDRESS);
                }

                break;
                case R.id.btnReceiveAddress:

                    // The receive address screen depends on transport: rail opens the railway
                    // screen, while road and ship open the normal one. In modify mode the current
                    // receiveAdderss is passed through ModelSingle along with state. In new-order
                    // mode, a transport not yet chosen shows a prompt instead.
                    if (state.equals("1")) {
                        if (transType.equals("10")) {
                            ModelSingle.getInstance().setModel(receiveAdderss);
                            startActivityForResult(new Intent(this, ReceiveAddressRailwayActivity.class)
                                    .putExtra("transType", transType)
                                    .putExtra("dealerId", dealerId)
                                    .putExtra("factoryID", factoryID)
                                    .putExtra("state", state), REQUEST_CODE_SELECT_RECEIVE_REILWAY_ADDRESS);
                        } else if (transType.equals("20")|transType.equals("30")) {
                            ModelSingle.getInstance().setModel(receiveAdderss);
                            startActivityForResult(new Intent(this, ReceiveAddressActivity.class)
                                    .putExtra("transType", transType)
                                    .putExtra("dealerId", dealerId)
                                    .putExtra("factoryID", factoryID)
                                    .putExtra("state", state), REQUEST_CODE_SELECT_RECEIVE_NORMAL_ADDRESS);
                        }

                    } else if (state.equals("0")) {

                        if (transType.equals("10")) {
                            startActivityForResult(new Intent(this, ReceiveAddressRailwayActivity.class)
                                    .putExtra("transType", transType)
                                    .putExtra("dealerId", dealerId)
                                    .putExtra("factoryID", factoryID), REQUEST_CODE_SELECT_RECEIVE_REILWAY_ADDRESS);
                        } else if (transType.equals("20")|transType.equals("30")) {
                            startActivityForResult(new Intent(this, ReceiveAddressActivity.class)
                                    .putExtra("transType", transType)
                                    .putExtra("dealerId", dealerId)
                                    .putExtra("factoryID", factoryID), REQUEST_CODE_SELECT_RECEIVE_NORMAL_ADDRESS);
                        }else{
                            Toast.makeText(AddOrderActivity.this,"请先选择运输方式",Toast.LENGTH_SHORT).show();
                            return;
                        }

                    }



                 break;

        }
    }

    /**
     * Fetches the freight unit price for the current distributor, the transport mode and the given
     * factory, showing a progress dialog until the reply. The label shows the returned text. A
     * price of "0" disables next with a message, and any other value enables it.
     */
    private void getTransPrice(String factoryid) {

        JSONObject jsonObj = new JSONObject();

        try {

            jsonObj.put("sellerId", dealerId);
            jsonObj.put("tranMode", transType); //发运方式 铁运传10 汽运传20 船运传30
            jsonObj.put("factory", factoryid); //工厂代码
            // The dialog is created after the body is built, so a JSONException from put skips
            // both the dialog and the request.
            dialog = ProgressUtil.createDialog(this, "正在获取运费信息");
            dialog.show();

            JSONObject jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObj);
            String url = "https://order.example/prod-api/app/api/eb/order/getDealerAccount";
            new DataManager(this).loadPostJsonInfoWithJson(url, jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String msg) {
                    dialog.dismiss();
                    BaseResponse baseResponse = new Gson().fromJson(msg, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        OrderTotalInfoResponse response = new Gson().fromJson(msg, OrderTotalInfoResponse.class);
                        if (response.getData() != null) {
                            String tranPrice = response.getData().getTranPrice();
                            txtTransUintPrice.setText(tranPrice);
                            if (tranPrice.equals("0")) {
                                Toast.makeText(AddOrderActivity.this, "运费单价为0时不能进行下一步操作",Toast.LENGTH_SHORT).show();
                                btn_next.setEnabled(false);
                            } else {
                                btn_next.setEnabled(true);
                            }
                        }
                    } else {
                        Toast.makeText(AddOrderActivity.this, ""+baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    dialog.dismiss();
                    Toast.makeText(AddOrderActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Fetches the distributor by dealerId and reads its invoice flag. For new orders, X lets the
     * user pick an invoice type by resetting the label to the prompt and showing the picker and
     * its row; any other value fixes the ordinary invoice and hides the row. For edits, the picker
     * ends disabled whatever the flag, and X also forces the ordinary label.
     */
    private void getOvatFlag() {

        JSONObject jsonObj = new JSONObject();

        try {

            jsonObj.put("id", dealerId);
            dialog1= ProgressUtil.createDialog(this, "正在获取发票信息");
            dialog1.show();

            JSONObject jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObj);
            String url = "https://order.example/prod-api/app/api/dealer/getDealerById";
            new DataManager(this).loadPostJsonInfoWithJson(url, jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String msg) {
                    // dialog1 is separate from dialog, so this request and getTransPrice, which
                    // can both run after a distributor change, each dismiss their own progress
                    // dialog.
                    dialog1.dismiss();
                    BaseResponse baseResponse = new Gson().fromJson(msg, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        DistributorInfoResponse response = new Gson().fromJson(msg, DistributorInfoResponse.class);
                        if (response.getData() != null) {
                            String ovat = response.getData().getZinvoice();

                            if("0".equals(state)){
                                if("X".equals(ovat)){
                                    txtReceiptType.setText("请选择");
                                    btnBill.setEnabled(true);
                                    LayoutOvat.setVisibility(View.VISIBLE);
                                }else{
                                    txtReceiptType.setText("普通发票");
                                    btnBill.setEnabled(false);
                                    LayoutOvat.setVisibility(View.GONE);
                                }

                            }else if("1".equals(state)){
                               if("X".equals(ovat)){
                                    txtReceiptType.setText("普通发票");
                                    btnBill.setEnabled(false);
                                    LayoutOvat.setVisibility(View.GONE);
                                }
                                btnBill.setEnabled(false);
                            }

                        }
                    } else {
                        Toast.makeText(AddOrderActivity.this, ""+baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    dialog1.dismiss();
                    Toast.makeText(AddOrderActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
