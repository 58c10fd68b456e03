/*
 * Shows one sales order fetched from the server and lets the current user approve or reject it.
 * onCreate binds the views and three list adapters, each backed by a list field, and then load
 * posts the order id from the intent and fills the header, the progress markers and those lists
 * from the reply. Approving runs getAuditNames, which either saves at once with the single next
 * approver or opens a picker and finishes in onActivityResult. Rejecting posts the opinion text
 * through saveNotOk. Values that load stores in fields, such as sapOrderCode and factoryId, are
 * read later by the click handlers, so buttons pressed before the reply arrives see the earlier
 * values.
 */
package com.norlania.marketing.order;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectOrderAuditUserActivity;
import com.norlania.marketing.models.AddrList;
import com.norlania.marketing.models.AuditMen;
import com.norlania.marketing.models.AuditMenListResponse;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.ListDetail;
import com.norlania.marketing.models.ListInvoice;
import com.norlania.marketing.models.ListLogistics;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.OrderInfo;
import com.norlania.marketing.models.OrderInfoResponse;
import com.norlania.marketing.models.PublicityList;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.util.RoleUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 销售订单详情页面
 */
public class OrderInfoActivity extends BaseAppActivity implements View.OnClickListener {

    /**
     * View references filled by findViewById in initView and written by load's response callback;
     * they stay null until initView runs.
     */
    private TextView txtOrderNum, txtOrderDate, txtDeliveryCompany, txtTransportType, tvOrderAllPrice, tvDiscountAllPrice;
    private TextView txtEleInVoiceQuantity, txtQuantity, txtCompleteTransport, txtTransportExpense, txtDetailAddress, txtDelay;
    private TextView txtReceiptType, txtRemarks, txtReceiveAddress, txtReceivePerson, txtReceiveTel, txtUnloadAddress, txtUnloadPeople;
    private TextView txtDelayDay, txtDelayDate, txtReason, txtKeepPrice, txtTransUintPrice;
    /**
     * Row containers: btn_ele_invoice and btnLogistics act as buttons, while the layouts are shown
     * or hidden by load depending on transport mode and whether publicity items exist.
     */
    private LinearLayout btn_ele_invoice, btnLogistics, LayoutXuanchuanpin, LayoutOther, LayoutReilway, LayoutUnloadAddress;
    private TextView txtDriver, txtPlateNumber, txtDriverPhone, txtStartTime, btnCancel;
    /**
     * Three lists: listView shows productList, listView1 shows xuanchuanpinList and listView2
     * shows loadAddressList; each is bound in its own init method.
     */
    private ListView listView, listView1, listView2;
    /**
     * Each adapter holds a reference to its backing list field, so load adds items to that same
     * list and then calls notifyDataSetChanged instead of building a new adapter.
     */
    private CommonAdapter<ListDetail> commonAdapter;
    private CommonAdapter<PublicityList> commonAdapter1;
    private CommonAdapter<AddrList> commonAdapter2;
    /**
     * id is read from the intent "id" extra in load, the same extra that initView stores in rowID.
     * salesmanId and userType come from the logged-in user and stay null when no user is cached.
     */
    private String id, salesmanId, userType, orderStatus;
    /**
     * Progress icons whose selected state load sets from the order status, together with the
     * connector views view1 to view8.
     */
    private ImageView submit_order, daifahuo, bufenfahuo, quanbufahuo;
    private View view1, view2, view3, view4, view5, view6, view7, view8;
    /**
     * factoryId, auditStatus, name, taskReceive and orderStatus are copied from the order detail
     * reply. orderNum is taken from the intent so the number can be shown before that reply
     * arrives.
     */
    private String orderNum, rowID, factoryId, auditStatus, name, taskReceive, type;
    private int page = 1;
    /**
     * One dialog field shared by every request. Each request assigns a new progress dialog here
     * and dismisses it in both onNext and onError.
     */
    private Dialog dialog;
    private TextView txtBackRemark;
    private EditText editAuditOpinion;
    /**
     * Opinion text captured when approval starts, so that saveOk can still send it after the user
     * returns from the approver picker.
     */
    private String auditOpinion;
    /**
     * Set either directly when the server returns exactly one next approver, or from ModelSingle
     * after the picker returns. saveOk dereferences it, so it must be set before saveOk runs.
     */
    private AuditMen auditUser; // 下一节点审批人
    /**
     * REQUEST_CODE_AUDIT is the request code passed to startActivityForResult when opening the
     * approver picker, and onActivityResult matches on it.
     */
    private static final int REQUEST_CODE = 1;
    private static final int REQUEST_CODE_AUDIT = 2;
    /**
     * sapOrderCode is passed to the invoice and bidding screens. load replaces a null value with
     * an empty string.
     */
    private String keyId, sapOrderCode;

    //订单信息，物流信息，发票信息
    private List<ListInvoice> listInvoiceList = new ArrayList<>();
    /**
     * LogisticsList and listInvoiceList receive the order's logistics and invoice rows but have no
     * adapter on this screen.
     */
    private List<ListLogistics> LogisticsList = new ArrayList<>();
    /**
     * Backing lists for the adapters. load appends to them with addAll and never clears them,
     * which is enough because load runs only once, from onCreate.
     */
    private List<AddrList> loadAddressList = new ArrayList<>();
    private List<ListDetail> productList = new ArrayList<>();
    private List<PublicityList> xuanchuanpinList = new ArrayList<>();
    /**
     * Defaults to "0" and is overwritten only when the reply has a logistics list and that reply's
     * logisticsType is non-null.
     */
    private String logisticsType = "0";

    /**
     * The order of steps matters. setContentView must come before any findViewById, and all three
     * adapters must exist before load, because load's callback calls notifyDataSetChanged on them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getStringExtra("type");
        setContentView(R.layout.activity_order_info);
        initBase();
        initView();
        initList2();
        initList1();
        initList();
        load();
    }

    /**
     * Looks up every view, reads the user and intent extras, and registers this activity as the
     * click listener for the action buttons that onClick dispatches on.
     */
    private void initView() {
        User user = UserSingle.getInstance().getUser(this);
        if (null != user) {
            salesmanId = user.getLoginName();
            userType = user.getUserType();
        }
        // The row id used as orderId by the approve, reject and approver lookup requests, and
        // passed on as "rowId" to the approval screen.
        rowID = getIntent().getStringExtra("id");
        txtOrderNum = findViewById(R.id.txtOrderNum);
        // Shows the order number passed by the caller right away, before the detail request
        // returns.
        if (getIntent().hasExtra("orderNum")) {
            orderNum = getIntent().getStringExtra("orderNum").toString();
            txtOrderNum.setText(orderNum);
        }
        txtOrderDate = findViewById(R.id.txtOrderDate);
        txtKeepPrice = findViewById(R.id.txtKeepPrice);
        txtTransUintPrice = findViewById(R.id.txtTransUintPrice);
        LayoutOther = findViewById(R.id.LayoutOther);
        LayoutReilway = findViewById(R.id.LayoutReilway);
        submit_order = findViewById(R.id.submit_order);
        daifahuo = findViewById(R.id.daifahuo);
        bufenfahuo = findViewById(R.id.bufenfahuo);
        quanbufahuo = findViewById(R.id.quanbufahuo);
        editAuditOpinion = findViewById(R.id.editAuditOpinion);
        txtBackRemark = findViewById(R.id.txtBackRemark);
        view1 = findViewById(R.id.view1);
        view2 = findViewById(R.id.view2);
        view3 = findViewById(R.id.view3);
        view4 = findViewById(R.id.view4);
        view5 = findViewById(R.id.view5);
        view6 = findViewById(R.id.view6);
        view7 = findViewById(R.id.view7);
        view8 = findViewById(R.id.view8);
        LayoutXuanchuanpin = findViewById(R.id.LayoutXuanchuanpin);
        btn_ele_invoice = findViewById(R.id.btn_ele_invoice);
        btnLogistics = findViewById(R.id.btnLogistics);
        LayoutUnloadAddress = findViewById(R.id.LayoutUnloadAddress);
        txtReceiveTel = findViewById(R.id.txtReceiveTel);
        //跳转到电子发票页面
        btn_ele_invoice.setOnClickListener(this);
        //招标
        findViewById(R.id.btn_logistic_bidding).setOnClickListener(this);
        txtEleInVoiceQuantity = findViewById(R.id.txtEleInVoiceQuantity);
        txtDeliveryCompany = findViewById(R.id.txtDeliveryCompany);
        txtTransportType = findViewById(R.id.txtTransportType);
        txtCompleteTransport = findViewById(R.id.txtCompleteTransport);
        txtTransportExpense = findViewById(R.id.txtTransportExpense);
        txtDetailAddress = findViewById(R.id.txtDetailAddress);
        txtDelay = findViewById(R.id.txtDelay);
        txtReceiptType = findViewById(R.id.txtReceiptType);
        txtRemarks = findViewById(R.id.txtRemarks);
        txtReceiveAddress = findViewById(R.id.txtReceiveAddress);
        txtReceivePerson = findViewById(R.id.txtReceivePerson);
        txtUnloadAddress = findViewById(R.id.txtUnloadAddress);
        txtUnloadPeople = findViewById(R.id.txtUnloadPeople);
        btnCancel = findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(this);
        btnLogistics.setOnClickListener(this);
        txtDelayDay = findViewById(R.id.txtDelayDay);
        txtDelayDate = findViewById(R.id.txtDelayDate);
        txtReason = findViewById(R.id.txtReason);
        tvOrderAllPrice = findViewById(R.id.tv_order_all_price);
        tvDiscountAllPrice = findViewById(R.id.tv_discount_all_price);

        // The approve and reject buttons both go through onClick, which checks the
        // "order:conduct:check" right before any request is made.
        findViewById(R.id.btnOK).setOnClickListener(this);
        findViewById(R.id.btnNotOK).setOnClickListener(this);
        findViewById(R.id.approve_order).setOnClickListener(this);
    }

    /**
     * Builds {"id": id}, has MyHttpUtil.getJsonObjWithLogin add the login data, and posts it to
     * the order detail endpoint. The reply is parsed twice: once as BaseResponse to check status
     * 0, and again as OrderInfoResponse for the data. Any other status shows the server message.
     */
    private void load() {
        id = getIntent().getStringExtra("id");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            JSONObject requestJson = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://orders.example/prod-api/app/api/eb/order/getorderdetail", requestJson.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        OrderInfoResponse orderInfoResponse = new Gson().fromJson(s, OrderInfoResponse.class);
                        if (orderInfoResponse.getData() != null) {
                            OrderInfo orderInfo = orderInfoResponse.getData();
                            // These fields are kept for later use by the click handlers and by
                            // saveOk.
                            factoryId = orderInfo.getFactory();
                            sapOrderCode = orderInfo.getSapOrderCode();
                            auditStatus = orderInfo.getOrderAuditStatus();
                            name = orderInfo.getSalesmanName();
                            taskReceive = orderInfo.getSalesmanId();
                            orderStatus = orderInfo.getOrderStatus();
                            tvOrderAllPrice.setText(MyStringUtils.isNull("￥ ", orderInfo.getOrderAllPrice(), "0"));
                            tvDiscountAllPrice.setText(MyStringUtils.isNull("￥ ", orderInfo.getDiscountAllPrice(), "0"));
                            keyId = orderInfo.getKeyId();
                            // An empty string is stored in place of null so that the invoice and
                            // bidding screens receive an empty extra rather than a missing one.
                            if (sapOrderCode == null) {
                                sapOrderCode = "";
                            }
                            // Drives the progress markers. "A" selects submit_order, daifahuo and
                            // view1 to view3. "B" also selects bufenfahuo, view4 and view5. "C"
                            // selects every icon and view1 to view8. Any other non-null status
                            // selects only submit_order and view1. A null status leaves all
                            // markers as the layout defines them.
                            if (null != orderInfo.getOrderStatus()) {
                                if (orderInfo.getOrderStatus().equals("A")) {
                                    submit_order.setSelected(true);
                                    daifahuo.setSelected(true);
                                    bufenfahuo.setSelected(false);
                                    quanbufahuo.setSelected(false);

                                    view1.setSelected(true);
                                    view2.setSelected(true);
                                    view3.setSelected(true);

                                    view4.setSelected(false);
                                    view5.setSelected(false);
                                    view6.setSelected(false);
                                    view7.setSelected(false);
                                    view8.setSelected(false);
                                } else if (orderInfo.getOrderStatus().equals("B")) {
                                    submit_order.setSelected(true);
                                    daifahuo.setSelected(true);
                                    bufenfahuo.setSelected(true);
                                    quanbufahuo.setSelected(false);

                                    view1.setSelected(true);
                                    view2.setSelected(true);
                                    view3.setSelected(true);
                                    view4.setSelected(true);
                                    view5.setSelected(true);

                                    view6.setSelected(false);
                                    view7.setSelected(false);
                                    view8.setSelected(false);
                                } else if (orderInfo.getOrderStatus().equals("C")) {
                                    submit_order.setSelected(true);
                                    daifahuo.setSelected(true);
                                    bufenfahuo.setSelected(true);
                                    quanbufahuo.setSelected(true);

                                    view1.setSelected(true);
                                    view2.setSelected(true);
                                    view3.setSelected(true);
                                    view4.setSelected(true);
                                    view5.setSelected(true);
                                    view6.setSelected(true);
                                    view7.setSelected(true);
                                    view8.setSelected(true);
                                } else {
                                    submit_order.setSelected(true);
                                    daifahuo.setSelected(false);
                                    bufenfahuo.setSelected(false);
                                    quanbufahuo.setSelected(false);

                                    view1.setSelected(true);
                                    view2.setSelected(false);
                                    view3.setSelected(false);

                                    view4.setSelected(false);
                                    view5.setSelected(false);
                                    view6.setSelected(false);
                                    view7.setSelected(false);
                                    view8.setSelected(false);
                                }
                            }
                            // DateFormat returns null when the date cannot be parsed, and
                            // TextView.setText(null) then shows an empty field.
                            if (orderInfo.getAddDate() != null) {
                                txtOrderDate.setText(DateFormat(orderInfo.getAddDate()));
                            }

                            if (orderInfo.getFactoryName() != null) {
                                txtDeliveryCompany.setText(orderInfo.getFactoryName());
                            }

                            // A null mode is mapped to an empty string because switching on a null
                            // String throws a NullPointerException. An unknown mode matches no
                            // case and leaves the layouts at their layout-file visibility.
                            switch (orderInfo.getTranMode() == null ? "" : orderInfo.getTranMode()) {//10：铁运，20：汽运，30：船运
                                case "10":
                                    txtTransportType.setText("铁运");
                                    LayoutOther.setVisibility(View.GONE);
                                    LayoutReilway.setVisibility(View.VISIBLE);
                                    if (orderInfo.getTranPrice() != null) {
                                        //运费单价
                                        txtTransUintPrice.setText(orderInfo.getTranPrice() + "元");
                                    }
                                    if (orderInfo.getBaojia() != null) {
                                        //保价
                                        txtKeepPrice.setText(orderInfo.getBaojia() + "元");
                                    }
                                    break;
                                case "20":
                                    txtTransportType.setText("汽运");
                                    // Only this transport mode makes the unload address section
                                    // visible.
                                    LayoutUnloadAddress.setVisibility(View.VISIBLE);
                                    LayoutOther.setVisibility(View.VISIBLE);
                                    LayoutReilway.setVisibility(View.GONE);
                                    // "Y" shows 是 and any other non-null value shows 否. A null
                                    // value leaves the field unchanged.
                                    if (orderInfo.getFhMode() != null) {
                                        //是否整发卸
                                        txtCompleteTransport.setText(orderInfo.getFhMode().equals("Y") ? "是" : "否");
                                    }
                                    if (orderInfo.getCankFee() != null) {
                                        //仓库费用
                                        txtTransportExpense.setText(orderInfo.getCankFee() + "元");
                                    }
                                    break;
                                case "30":
                                    txtTransportType.setText("船运");
                                    LayoutOther.setVisibility(View.VISIBLE);
                                    LayoutReilway.setVisibility(View.GONE);
                                    if (orderInfo.getFhMode() != null) {
                                        txtCompleteTransport.setText(orderInfo.getFhMode().equals("Y") ? "是" : "否");
                                    }
                                    if (orderInfo.getCankFee() != null) {
                                        txtTransportExpense.setText(orderInfo.getCankFee() + "元");
                                    }
                                    break;
                            }

                            // A flag of "1" also reveals the delay-day row. A null flag shows 否,
                            // and values other than "0" and "1" leave txtDelay unchanged.
                            if (orderInfo.getDelayFlag() != null) {
                                switch (orderInfo.getDelayFlag()) {
                                    case "0":
                                        txtDelay.setText("否");
                                        break;
                                    case "1":
                                        txtDelay.setText("是");
                                        findViewById(R.id.LayoutDelayDay).setVisibility(View.VISIBLE);
                                        txtDelayDay.setText(orderInfo.getDelayDay());
                                        break;
                                }
                            } else {
                                txtDelay.setText("否");
                            }

                            if (orderInfo.getDelayDate() != null) {
                                txtDelayDate.setText(orderInfo.getDelayDate());
                            }

                            // Only "X" maps to the special invoice type. Every other value,
                            // including null, shows the ordinary type.
                            if (orderInfo.getOvat() != null) {
                                txtReceiptType.setText(orderInfo.getOvat().equals("X") ? "专用发票" : "普通发票");
                            } else {
                                txtReceiptType.setText("普通发票");
                            }
                            if (orderInfo.getRemark() != null) {
                                txtRemarks.setText(orderInfo.getRemark());
                            }

                            // Statuses "3", "5" and "6" show the update reason. Status "5" also
                            // shows the back remark in its own row.
                            if ("3".equals(orderInfo.getOrderStatus()) || "6".equals(orderInfo.getOrderStatus()) || "5".equals(orderInfo.getOrderStatus())) {
                                findViewById(R.id.layout_reason).setVisibility(View.VISIBLE);
                                txtReason.setText(orderInfo.getUpdReason()); // 备注信息。
                            }
                            if ("5".equals(orderInfo.getOrderStatus())) {
                                findViewById(R.id.layout_backRemark).setVisibility(View.VISIBLE);
                                txtBackRemark.setText(orderInfo.getBackRemark()); // 退回信息 。
                            }

                            // 仅当前用户为审批人时显示审批区域
                            if (StringUtils.isEmpty(orderInfo.getApprover()) || !UserSingle.getInstance().getUser(OrderInfoActivity.this).getLoginName().equals(orderInfo.getApprover())) {
                                findViewById(R.id.layoutApproval).setVisibility(View.GONE);
                            } else {
                                findViewById(R.id.layoutApproval).setVisibility(View.VISIBLE);
                            }

                            // Province, city and area are joined with no separator, and null parts
                            // are skipped. For example, province "P", a null city and area "A"
                            // give "PA". This text is shown only when tranAddress is non-null.
                            String address = "";
                            if (orderInfo.getProvinceName() != null) {
                                address += orderInfo.getProvinceName();
                            }
                            if (orderInfo.getCityName() != null) {
                                address += orderInfo.getCityName();
                            }
                            if (orderInfo.getAreaName() != null) {
                                address += orderInfo.getAreaName();
                            }
                            if (orderInfo.getTranAddress() != null) {
                                txtReceiveAddress.setText(address);
                            }
                            if (orderInfo.getTranAddress() != null) {
                                txtDetailAddress.setText(orderInfo.getTranAddress());
                            }
                            if (orderInfo.getTranConsignee() != null) {
                                txtReceivePerson.setText(orderInfo.getTranConsignee());
                            }
                            if (orderInfo.getTranTel() != null) {
                                txtReceiveTel.setText(orderInfo.getTranTel());
                            }
                            // Each list adds the reply's rows to its backing list and then
                            // notifies its adapter so the ListView redraws.
                            if (orderInfo.getListDelivery() != null) {
                                loadAddressList.addAll(orderInfo.getListDelivery());
                                commonAdapter2.notifyDataSetChanged();
                            }
                            if (orderInfo.getListDetail() != null) {
                                productList.addAll(orderInfo.getListDetail());
                                commonAdapter.notifyDataSetChanged();
                            }
                            // The publicity section is shown only when the reply has at least one
                            // item. A null or empty list hides it.
                            if (orderInfo.getListPublicity() != null && orderInfo.getListPublicity().size() != 0) {
                                LayoutXuanchuanpin.setVisibility(View.VISIBLE);
                                xuanchuanpinList.addAll(orderInfo.getListPublicity());
                                commonAdapter1.notifyDataSetChanged();
                            } else {
                                LayoutXuanchuanpin.setVisibility(View.GONE);
                            }
                            // Logistics and invoice rows are only stored here, and logisticsType
                            // is updated only together with a non-null logistics list.
                            if (orderInfo.getListLogistics() != null) {
                                if (orderInfo.getLogisticsType() != null) {
                                    logisticsType = orderInfo.getLogisticsType();
                                }
                                LogisticsList.addAll(orderInfo.getListLogistics());
                            }
                            if (orderInfo.getListInvoice() != null) {
                                listInvoiceList.addAll(orderInfo.getListInvoice());
                            }
                        }
                    } else {
                        Toast.makeText(OrderInfoActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                // Network or parsing failures show the generic server error string after the
                // subscriber's default handling.
                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    Toast.makeText(OrderInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses an eight-digit yyyyMMdd string and rewrites it as yyyy-MM-dd with dashes between the
     * parts. Any parse failure, including a null input, is caught and turns into a null result.
     */
    private String DateFormat(String t) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        try {
            Date date = simpleDateFormat.parse(t);//字符串转为Date
            // This formatter uses the default locale, unlike the parser, which fixes
            // Locale.ENGLISH.
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
            return simpleDateFormat1.format(date); //Date转为字符串
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Binds the unload address rows. Each row shows consignee, phone, the joined
     * province-city-area text and the detail address, with 无 passed as the fallback to
     * MyStringUtils.isNull.
     */
    private void initList2() {
        listView2 = findViewById(R.id.load_address_list);
        commonAdapter2 = new CommonAdapter<AddrList>(this, loadAddressList, R.layout.item_load_address_list) {
            @Override
            public void convert(ViewHolder helper, AddrList item) {
                // Concatenating with "" turns the value into a String, and a null value becomes
                // the text "null".
                helper.setText(R.id.txtPerson, "" + item.getTranConsignee());
                helper.setText(R.id.txtPhone, "" + item.getTranTel());

                String fhAddre = "";
                if (item.getProvinceName() != null) {
                    fhAddre += item.getProvinceName();
                }
                if (item.getCityName() != null) {
                    fhAddre += item.getCityName();
                }
                if (item.getAreaName() != null) {
                    fhAddre += item.getAreaName();
                }
                helper.setText(R.id.txtUnloadAddress, fhAddre);
                helper.setText(R.id.txtUnloadAddressDetail, MyStringUtils.isNull(item.getDetailAddress(), "无"));
            }
        };
        listView2.setAdapter(commonAdapter2);
    }

    /**
     * Binds the product rows to productList. The freight total falls back to "0.00" when it is
     * null or empty. Every other field is written only when non-null, so a null value leaves
     * whatever text the row view already holds.
     */
    private void initList() {
        listView = findViewById(R.id.chanpinlist);
        commonAdapter = new CommonAdapter<ListDetail>(OrderInfoActivity.this, productList, R.layout.item_product_list) {
            @Override
            public void convert(ViewHolder helper, ListDetail item) {
                helper.setText(R.id.txtApplyNum, "" + item.getApplyNumber());//申请数量
                helper.setText(R.id.txtPostNum, "" + item.getSendNumber());
                //运费总额（元）
                if (item.getTranAllprice() != null && !item.getTranAllprice().equals("")) {
                    helper.setText(R.id.txtTransAllPrice, "" + item.getTranAllprice());
                } else {
                    helper.setText(R.id.txtTransAllPrice, "0.00");
                }
                if (item.getMaterialPrice() != null) {
                    helper.setText(R.id.txtUnitPrice, "" + item.getMaterialPrice());//单价（元）
                }
                if (item.getZhPrice() != null) {
                    helper.setText(R.id.txtZhprice, "" + item.getZhPrice());
                }
                if (item.getZhAllPrice() != null) {
                    helper.setText(R.id.txtZhAllprice, "" + item.getZhAllPrice());
                }
                if (item.getAllPrice() != null) {
                    helper.setText(R.id.txtTotalMoney, "" + item.getAllPrice());//成交总价（元）
                }
                if (item.getDiscountPrice() != null) {
                    helper.setText(R.id.txtDisCount, "" + item.getDiscountPrice());//成交价（元）
                }
                if (item.getMaterialName() != null) {
                    helper.setText(R.id.txtMaterialName, "" + item.getMaterialName());//物料名称
                }
                if (item.getMaterialId() != null) {
                    helper.setText(R.id.txtMaterialCode, "" + item.getMaterialId());//物料编号
                }
                if (item.getBagWeight() != null) {
                    helper.setText(R.id.txtBagWeight, "" + item.getBagWeight());//袋重
                }
                if (item.getMatchEq() != null) {
                    helper.setText(R.id.txtMatchEq, "" + item.getMatchEq());//可配设备
                }
                if (item.getLoggr() != null) {
                    helper.setText(R.id.txtLoggr, "" + item.getLoggr());
                }
                if (item.getLoggrName() != null) {
                    helper.setText(R.id.txtLoggrNum, "" + item.getLoggrName());
                }
            }
        };
        listView.setAdapter(commonAdapter);
    }

    /**
     * Binds the publicity rows to xuanchuanpinList, writing each of the four fields only when it
     * is non-null.
     */
    private void initList1() {
        listView1 = findViewById(R.id.xuanchuanpinlist);
        commonAdapter1 = new CommonAdapter<PublicityList>(OrderInfoActivity.this, xuanchuanpinList, R.layout.item_xuanchuanpin_list) {
            @Override
            public void convert(ViewHolder helper, PublicityList item) {
                if (item.getRsnum() != null) {
                    helper.setText(R.id.txtYuliuhao, item.getRsnum());//预留号
                }
                if (item.getMaterialId() != null) {
                    helper.setText(R.id.txtMaterialCode, item.getMaterialId());//物料编号
                }
                if (item.getMaterialName() != null) {
                    helper.setText(R.id.txtMaterialName, item.getMaterialName());//物料名称
                }
                if (item.getApplyNum() != null) {
                    helper.setText(R.id.suicheNumber, item.getApplyNum());//申请数量
                }
            }
        };
        listView1.setAdapter(commonAdapter1);
    }

    /**
     * Dispatches every click this activity is registered for. The invoice, logistics and bidding
     * screens receive values that load stored, and the approval screen receives rowID. Approve and
     * reject first check the "order:conduct:check" right through RoleUtil and otherwise show the
     * no-right message.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ele_invoice://跳转到电子发票页面
                startActivity(new Intent(OrderInfoActivity.this, EleInvoiceActivity.class).putExtra("sapOrderCode", sapOrderCode));
                break;
            case R.id.btnCancel:
                finish();
                break;
            case R.id.btnLogistics://发货信息
                startActivity(new Intent(OrderInfoActivity.this, LogisticsListActivity.class).putExtra("id", id));
                break;
            case R.id.btnOK: {
                // Approval first asks the server for the next approvers. The actual save happens
                // later, in getAuditNames or onActivityResult.
                if (RoleUtil.haveRight(this, "order:conduct:check")) {
                    getAuditNames();
                } else {
                    Toast.makeText(this, R.string.no_right, Toast.LENGTH_SHORT).show();
                }
            }
            break;
            case R.id.btnNotOK: {
                if (RoleUtil.haveRight(this, "order:conduct:check")) {
                    saveNotOk();
                } else {
                    Toast.makeText(this, R.string.no_right, Toast.LENGTH_SHORT).show();
                }
            }
            break;
            case R.id.btn_logistic_bidding: {
                startActivity(new Intent(OrderInfoActivity.this, LogisticBiddingActivity.class).putExtra("id", id).putExtra("factory", factoryId).putExtra("sapOrderCode", sapOrderCode));
            }
            break;
            case R.id.approve_order:{
                startActivity(new Intent(this, OrderApproveActivity.class).putExtra("rowId", rowID));
            }
            break;
            default:
                break;
        }
    }

    //接收来自EleInvoiceActivity返回的结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == REQUEST_CODE_AUDIT && requestCode == REQUEST_CODE) {
            Toast.makeText(this, "从" + "EleInvoiceActivity返回", Toast.LENGTH_SHORT).show();
        }
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_AUDIT) {
            // 获取模型层保存的单例数据值 (审核人)
            auditUser = (AuditMen) ModelSingle.getInstance().getModel();
            saveOk(auditOpinion);
        }
    }

    /**
     * 审核通过 --- 查询下一个审核人
     */
    private void getAuditNames() {
        // 装载审核信息
        auditOpinion = editAuditOpinion.getText().toString().trim();
        JSONObject jsonObject = new JSONObject();
        try {
            // 加入参数信息
            jsonObject.put("orderId", rowID);
            dialog = ProgressUtil.createDialog(this, "正在获取审核人");
            dialog.show();
            JSONObject requestJson = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://orders.example/prod-api/app/api/eb/order/getorderauditnames", requestJson.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog.dismiss();
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        // This local variable shadows the auditUser field, which is why the field
                        // is written through OrderInfoActivity.this.
                        AuditMenListResponse auditUser = new Gson().fromJson(s, AuditMenListResponse.class);
                        if (auditUser.getData() != null && auditUser.getData().size() > 0) {// 下一个审核人不为空
                            if (auditUser.getData().size() == 1) { // 只有一个审核人
                                OrderInfoActivity.this.auditUser = auditUser.getData().get(0);
                                String str = "已提交至审批人" + auditUser.getData().get(0).getPersonName();
                                Toast.makeText(OrderInfoActivity.this, str, Toast.LENGTH_LONG).show();
                                saveOk(auditOpinion);
                            } else { // 有多个审核人--跳转到选择审核人页面
                                Bundle bundle = new Bundle();
                                // A Bundle takes only Serializable or Parcelable values, so the
                                // approver list is cast before it is passed to the picker along
                                // with actionType "order".
                                bundle.putSerializable("auditList", (Serializable) auditUser.getData());
                                startActivityForResult(new Intent(OrderInfoActivity.this, SelectOrderAuditUserActivity.class).putExtra("actionType","order").putExtras(bundle), REQUEST_CODE_AUDIT);
                            }
                        } else {
                            Toast.makeText(OrderInfoActivity.this, "没有下一步审核人", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(OrderInfoActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable t) {
                    dialog.dismiss();
                    super.onError(t);
                    Toast.makeText(OrderInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 保存审核通过
     *
     * @param auditOpinion 审核意见
     */
    private void saveOk(String auditOpinion) {
        JSONObject jsonObject = new JSONObject();
        try {
            // 加入参数信息
            jsonObject.put("orderId", rowID);
            jsonObject.put("auditId", auditUser.getPersonAccount());
            jsonObject.put("auditOpinion", auditOpinion);
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();
            JSONObject requestJson = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://orders.example/prod-api/app/api/eb/order/checkorderyes", requestJson.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog.dismiss();
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        Toast.makeText(OrderInfoActivity.this, "审核通过,下一步审核人 " + auditUser.getPersonName(), Toast.LENGTH_SHORT).show();
                        if ("6".equals(orderStatus)) {
                            String applicant = name;
                            String orderCode = sapOrderCode;
                        } else {
                            String applicant = name;
                            String orderCode = sapOrderCode;
                        }
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        Toast.makeText(OrderInfoActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable t) {
                    dialog.dismiss();
                    super.onError(t);
                    Toast.makeText(OrderInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存审核不通过
     */
    private void saveNotOk() {
        String backRemark = editAuditOpinion.getText().toString().trim();
        if (backRemark.length() == 0) {
            Toast.makeText(this, "驳回信息不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", rowID);
            jsonObject.put("backRemark", backRemark);
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();
            JSONObject requestJson = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://orders.example/prod-api/app/api/eb/order/checkorderno", requestJson.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog.dismiss();
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        Toast.makeText(OrderInfoActivity.this, "驳回成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(OrderInfoActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable t) {
                    dialog.dismiss();
                    super.onError(t);
                    Toast.makeText(OrderInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 发送订单消息
     *
     * @param messText    消息内容
     * @param accountUser 接收方人员账号
     * @param modelId     关联数据id
     * @param messSource  消息来源
     */
    private void sendAdMsg(String messText, String accountUser, String modelId, String messSource) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("messType", "1");
            jsonObject.put("messSource", messSource);
            jsonObject.put("messName", "销售订单消息");       //消息名称
            jsonObject.put("messContent", messText);     //消息内容
            jsonObject.put("messReceive", accountUser);     //接收
            jsonObject.put("modelId", modelId);
            JSONObject requestJson = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://orders.example/prod-api/app/api/messageRecord/save_messageRecord", requestJson.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog.dismiss();
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        finish();
                    } else {
                        Toast.makeText(OrderInfoActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable t) {
                    dialog.dismiss();
                    super.onError(t);
                    Toast.makeText(OrderInfoActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
