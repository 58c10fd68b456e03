/*
 * Builds a new agricultural-materials order for a dealer, or modifies an existing one, on one
 * screen chosen by the "state" extra ("0" new, "1" modify). initView copies intent extras and
 * ModelSingle slots into fields, and getFanliMoney and loadStoreVersion fetch the dealer's balance
 * figures and the bag-weight dictionary. Rows in data are edited through the adapter buttons and a
 * quantity dialog. Each change runs calPrice, which reprices the rows in list order and refreshes
 * the total. Submit goes to saveOrder or editOrder. editOrder compares data with the original rows
 * in duibiData and flags each original row as updated or deleted.
 */
package com.norlania.marketing.order;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.AddrList;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.DataDictionaryResponse;
import com.norlania.marketing.models.ListDetail;
import com.norlania.marketing.models.ListPublicity;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.OrderMaterial;
import com.norlania.marketing.models.OrderSingle;
import com.norlania.marketing.models.OrderTotalInfoResponse;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MathsUtils;
import com.norlania.marketing.util.MyHttpUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds all order-editing state in fields: the current rows in data, the server balance figures
 * read by calItemPrice and the submit checks, and the header values that saveOrder and editOrder
 * send unchanged.
 */
public class AddNongziOrderActivity extends BaseAppActivity implements View.OnClickListener {
    private TextView title;
    private LinearLayout LayoutUpdateReason0;
    private LinearLayout LayoutUpdateReason1;
    private EditText editUpdateReason;
    private OrderSingle orderSingle;
    private EditText editContent;
    /**
     * Progress dialog shared by loadStoreVersion and saveOrder. Each assignment replaces the
     * previous reference, and each callback dismisses whichever dialog the field holds when the
     * callback runs.
     */
    private Dialog dialog;
    /**
     * Progress dialog for the getFanliMoney request, dismissed in both its success and its error
     * handler.
     */
    private Dialog dialog1;
    private TextView btnCancle;
    private TextView btnSubmit;
    private TextView txtcanUsePriceCal;
    private LinearLayout LayoutcreditNum;
    private TextView txtcreditNum;
    private TextView txtbackPrice;
    private TextView txttranClosePriceCal;

    /**
     * Not assigned anywhere in this class, so its default 0.0 is what initView first writes into
     * txtTotalMoney.
     */
    private float mTotalMoney;
    /**
     * Grand total of all rows' allPrice, set only by calPrice. saveOrder and editOrder compare it
     * with keYongYuE, so it stays 0.0 until a quantity change, deletion or material merge triggers
     * calPrice.
     */
    private double myTotalMoney = 0.0;
    private String salesmanId;
    private String salesmanName;
    private String userType;
    private String dealerId;
    private String dealerName;
    private String transType;
    private String factoryID;
    private Float TotalMoney;
    private String canUsePriceCal,mBackprice;
    /**
     * Rebate balance parsed from the server's backPrice string. Its sign picks the positive or
     * negative branch in calItemPrice, and it stays 0 until the metadata response has been
     * handled.
     */
    private float backPrice;
    /**
     * Usable prepayment, computed as canUsePriceCal minus tranClosePriceCal, e.g. 50000 − 2000 =
     * 48000. An order whose myTotalMoney exceeds it is refused on submit.
     */
    private float keYongYuE;
    private String tranQianKuan,tranAllPrice;
    private String tranClosePriceCal;
    /**
     * Freight unit price exactly as the server returned it. Unlike transUintPrice it is not
     * defaulted to "0"; saveOrder and editOrder send a null value as an empty string.
     */
    private String tranPrice;
    private String unitPrice;
    /**
     * Unit freight applied to every row. It is first taken from the intent, then overwritten by
     * the server's tranPrice, and set to "0" when that is null or empty, so row binding and
     * calItemPrice can parse it once the response has been handled.
     */
    private String transUintPrice;
    private String totalTransType;
    private String ovat;
    private Float fanliUnitPrice;
    private Float fanliMoney;
    private String referencePrice;
    private String keepPrice;
    private String rowID;
    private String remark;
    private String delayFlag;
    private String delayDate;
    private String MaterialName;
    private String tranId;
    private Float xinyongMoney;
    private String matchEq;
    /**
     * Bag-weight dictionary filled by loadStoreVersion. checkApplyNum matches one character of a
     * material id against each entry's key and uses the entry's value as the weight of one bag.
     */
    private List<DataDictionary> weightList = new ArrayList<DataDictionary>();//标袋规则
    /**
     * Delivery row ids for a new order, taken from ModelSingle mode2. saveOrder sends each one as
     * a tranIdDelivery entry.
     */
    private List<String> rowIdList = new ArrayList<>();//JSONArray orderDeliveryTOs
    /**
     * Unload addresses for a modified order, taken from mode2. editOrder sends each one as a
     * delivery entry with province, city, area, consignee and phone.
     */
    private List<AddrList> modifyUnloadAddress = new ArrayList<>();
    private List<ListDetail> listDetail = new ArrayList<>();
    private List<ListPublicity> listPublicity = new ArrayList<>();
    /**
     * Rows shown in the list and priced by calPrice. Index order matters, because earlier rows use
     * up the rebate balance first.
     */
    private List<OrderMaterial> data = new ArrayList<>();
    /**
     * Original rows of the order being modified. initView adds the same OrderMaterial instances
     * here and to data, so quantity and price edits made through data show here too. A row removed
     * from data stays here and is later flagged "D".
     */
    private List<OrderMaterial> duibiData = new ArrayList<>();
    private CommonAdapter<OrderMaterial> commonAdapter;
    private int TotalSum;
    private int page=1;
    private String state="0";//进入页面状态  新增为0  修改为1
    private String creditNum;
    private ListView listView;
    private String materialCode;
    private String materialName;
    private String materialUnit;
    private String xcpPrice;
    private String yfkPrice;
    private String mYfkPrice;
    private String mTranAllPrice;
    /**
     * Request code that onActivityResult matches before merging the rows picked in
     * AddNongziMaterialActivity.
     */
    private final static int REQUEST_CODE_ADD_MATERIAL =1001;
    /**
     * Receiving address read from ModelSingle's model slot in initView. saveOrder and editOrder
     * read its fields directly, so it has to be set before submit.
     */
    private AddrList receiveAdderss;//收货地址

    private List<OrderMaterial> nongziMaterialData = new ArrayList<>();

    private String brandName;
    private String bagWeight;
    private String materialPic;


    private TextView txtNongziName;
    private TextView txtMaterialCode;
    private TextView txtMaterialName;
    private TextView txtBrandName;
    private TextView txtMatchEq;//配套农机
    private TextView txtBagWeight;
    private TextView txtMaterialUnit;
    private TextView txtCount;
    private TextView txtUnitPrice;
    private TextView txtTransportExpense;
    private TextView txtRebateUnitPrice;
    private TextView txtRebateTotalMoney;
    private TextView txtTotalMoney;
    private TextView txtProductNumber;

    /**
     * The layout must be inflated before initView looks up views. initView reads dealer, transport
     * and factory values before it starts getFanliMoney, because that request sends them. initList
     * creates commonAdapter, which the getFanliMoney handler refreshes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a "state" extra the screen stays in new-order mode ("0").
        if(getIntent().getStringExtra("state")!=null){
            state=getIntent().getStringExtra("state");//新增  0    1  修改
        }
        setContentView(R.layout.activity_add_nongzi_order);
        initBase();
        initView();
        loadStoreVersion();
        initList();
    }
    /**
     * Finds views and applies the mode. It then copies intent extras and ModelSingle slots into
     * fields, converts any existing rows for the modify case, and starts the metadata request.
     */
    private void initView() {
        title = (TextView) this.findViewById(R.id.title);
        LayoutUpdateReason0 = (LinearLayout) this.findViewById(R.id.LayoutUpdateReason0);
        LayoutUpdateReason1 = (LinearLayout) this.findViewById(R.id.LayoutUpdateReason1);
        editUpdateReason = (EditText) this.findViewById(R.id.editUpdateReason);
        // The update-reason rows appear only when modifying, since editOrder requires
        // editUpdateReason to be filled and saveOrder ignores it.
        if(state.equals("0")){
            LayoutUpdateReason0.setVisibility(View.GONE);
            LayoutUpdateReason1.setVisibility(View.GONE);
        }else if(state.equals("1")){
            LayoutUpdateReason0.setVisibility(View.VISIBLE);
            LayoutUpdateReason1.setVisibility(View.VISIBLE);

        }
        txtcanUsePriceCal =  this.findViewById(R.id.txtcanUsePriceCal);
        LayoutcreditNum = (LinearLayout) findViewById(R.id.LayoutcreditNum);
        txtcreditNum=  this.findViewById(R.id.txtcreditNum);
        txtbackPrice=  this.findViewById(R.id.txtbackPrice);
        this.findViewById(R.id.btnAdd).setOnClickListener(this);
        btnSubmit = (TextView) this.findViewById(R.id.btnSubmit);
        if(state.equals("1")){
            btnSubmit.setText("提交修改");
            title.setText("修改农资订单");
        }else if(state.equals("0")){
            btnSubmit.setText("提交订单");
            title.setText("添加农资订单");
        }
        btnCancle = (TextView) this.findViewById(R.id.btnCancle);
        btnSubmit.setOnClickListener(this);
        btnCancle.setOnClickListener(this);
        txtTotalMoney =  this.findViewById(R.id.txtTotalMoney);
        // Shows the unassigned mTotalMoney (0.0). When mode3 is set, the branch below overwrites
        // it with the stored total.
        txtTotalMoney.setText(mTotalMoney+"");
        txttranClosePriceCal =  this.findViewById(R.id.txttranClosePriceCal);
        // The logged-in user's login name becomes salesmanId, which getFanliMoney, saveOrder and
        // editOrder send as userAccount.
        User user = UserSingle.getInstance().getUser(this);
        if(user != null){
            salesmanName = user.getName();
            salesmanId = user.getLoginName();
            userType= user.getUserType();
        }
        // Each extra is copied only when present, so an absent extra leaves its field null.
        // org.json drops a key whose value is null, so such fields are missing from the submit
        // payload rather than sent empty, unless the code checks them explicitly.
        if(getIntent().getStringExtra("dealerId")!=null){
            dealerId = getIntent().getStringExtra("dealerId");//经销商Id
        }
        if(getIntent().getStringExtra("rowID")!=null){
            rowID = getIntent().getStringExtra("rowID");//订单rowID
        }
        if(getIntent().getStringExtra("dealerName")!=null){
            dealerName = getIntent().getStringExtra("dealerName");//经销商名称
        }
        if(getIntent().getStringExtra("transType")!=null){
            transType = getIntent().getStringExtra("transType");//物流模式
        }
        if(getIntent().getStringExtra("factory")!=null){
            factoryID= getIntent().getStringExtra("factory");
        }
        // getFanliMoney replaces this value with the server's tranPrice.
        if(getIntent().getStringExtra("transUintPrice")!=null){
            transUintPrice = getIntent().getStringExtra("transUintPrice");//物流单价
        }
        if(getIntent().getStringExtra("keepPrice")!=null){
            keepPrice = getIntent().getStringExtra("keepPrice");//执行价格
        }
        if(getIntent().getStringExtra("referencePrice")!=null){
            referencePrice = getIntent().getStringExtra("referencePrice");//参考价格
        }
        if(getIntent().getStringExtra("totalTransType")!=null){
            totalTransType = getIntent().getStringExtra("totalTransType");
        }
        if(getIntent().getStringExtra("tranId")!=null){
            tranId = getIntent().getStringExtra("tranId");//物流Id
        }
        if(getIntent().getStringExtra("remark")!=null){
            remark = getIntent().getStringExtra("remark");//备注
        }
        if(getIntent().getStringExtra("delayFlag")!=null){
            delayFlag = getIntent().getStringExtra("delayFlag");// whether delivery is allowed to delay
        }
        if(getIntent().getStringExtra("delayDate")!=null){
            delayDate = getIntent().getStringExtra("delayDate");// date the delivery can be delayed to
        }
        if(getIntent().getStringExtra("ovat")!=null){
            ovat = getIntent().getStringExtra("ovat");
        }
        // The model slot carries the receiving address at this point. onActivityResult later
        // reuses the same slot for the picked material list, so the address has to be captured
        // now.
        if(ModelSingle.getInstance().getModel()!=null){
            receiveAdderss = (AddrList) ModelSingle.getInstance().getModel();//mode1
        }
        // mode2 holds a different type in each mode: row id strings for a new order, AddrList
        // unload addresses when modifying. The casts rely on the caller having stored the matching
        // type.
        if(state.equals("0")){
            if(ModelSingle.getInstance().getMode2()!=null){
                List<String> data1 = (List<String>) ModelSingle.getInstance().getMode2();
                rowIdList.addAll(data1);
            }
        }else if(state.equals("1")){
            if(ModelSingle.getInstance().getMode2()!=null){
                List<AddrList> data1 = (List<AddrList>) ModelSingle.getInstance().getMode2();
                modifyUnloadAddress.addAll(data1);
            }
        }
        // mode3: materials of the order being modified
        if(ModelSingle.getInstance().getMode3()!=null){
            // Each existing detail becomes an OrderMaterial with unit "TO" and update flag "U".
            // The same instance goes into both data and duibiData, so editOrder can later tell
            // kept rows from deleted ones.
            List<ListDetail> data1 = (List<ListDetail>) ModelSingle.getInstance().getMode3();
            double tempTotalMoney=0.0;
            if(data1.size()!=0){
                for(int i=0;i<data1.size();i++){
                    OrderMaterial detail=new OrderMaterial();
                    detail.setMaterialCode(data1.get(i).getMaterialId());
                    detail.setMaterialName(data1.get(i).getMaterialName());
                    detail.setBagWeight(data1.get(i).getBagWeight());
                    detail.setMaterialUnit("TO");
                    detail.setMaterialPrice(data1.get(i).getMaterialPrice());
                    detail.setApplyNumber(data1.get(i).getApplyNumber());
                    detail.setZhPrice(data1.get(i).getZhPrice());
                    detail.setZhAllPrice(data1.get(i).getZhAllPrice());
                    detail.setAllPrice(data1.get(i).getAllPrice());
                    detail.setSapItemId(data1.get(i).getSapItemId());
                    detail.setSendNumber(data1.get(i).getSendNumber());
                    detail.setUpdateFlag("U");
                    // The initial total is summed from the stored allPrice strings without
                    // recalculating rebates, e.g. 1200.5 + 800 = 2000.5. myTotalMoney is not set
                    // here.
                    tempTotalMoney+=Double.valueOf(detail.getAllPrice());
                    data.add(detail);
                    duibiData.add(detail);
                }
            }
            txtTotalMoney.setText(""+ MathsUtils.reserve2decimal(tempTotalMoney));
        }
        if(ModelSingle.getInstance().getMode4()!=null){
            List<ListPublicity> data1 = (List<ListPublicity>) ModelSingle.getInstance().getMode4();
            listPublicity.addAll(data1);
        }
        // Runs after dealerId, transType and factoryID have been read above, because the request
        // sends them.
        getFanliMoney();//费用额度信息
        orderSingle = OrderSingle.getInstance();
    }
    /**
     * Fetches the dealer's balance figures. The envelope (client, userAccount, userType, pageBean,
     * and a param holding dealer, transport mode and factory) is wrapped by MyHttpUtil.getEBApi
     * with the order-metadata path and posted to the transfer endpoint. On status 0 with a
     * non-null canUsePriceCal, it stores the prepayment, rebate and freight values, derives
     * keYongYuE and fills the summary texts.
     */
    private void getFanliMoney(){
        String userType = UserSingle.getInstance().getUser(this).getUserType();
        JSONObject pageBean=new JSONObject();
        JSONObject param=new JSONObject();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("client","android");
            jsonObject.put("userAccount",salesmanId);
            // A user without a type is sent as type "1". saveOrder and editOrder use the same
            // default.
            if(userType != null){
                jsonObject.put("userType", userType);
            }else{
                jsonObject.put("userType","1");
            }
            // Paging values are sent as strings and request page 1 with 10 entries.
            pageBean.put("pageSize",""+10);
            pageBean.put("pageNum",""+1);

            jsonObject.put("pageBean",pageBean);
            param.put("dealerId",dealerId);
            param.put("tranMode",transType);
            param.put("factory",factoryID);
            jsonObject.put("param",param);
            dialog1 = ProgressUtil.createDialog(this, "正在获取经销商信息");
            dialog1.show();

            String url = "/sdlapi/api/eb/order/getmetaforcreateorder";
            JSONObject jsonobject21 = MyHttpUtil.getEBApi(this, jsonObject, url);

            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://api.vendor.example/prod-api/app/api/transfer/invoke", jsonobject21.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog1.dismiss();
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    // Status 0 means success. Any other status only shows the server message and
                    // leaves the balance fields unchanged.
                    if(baseResponse.getStatus() == 0){
                        OrderTotalInfoResponse response1 = new Gson().fromJson(s, OrderTotalInfoResponse.class);
                        if(response1.getData() != null){
                            // The balance fields are updated only when canUsePriceCal is present.
                            // Otherwise they keep their defaults, which leaves keYongYuE at 0.
                            if(response1.getData().getCanUsePriceCal()!= null){
                                mTranAllPrice=response1.getData().getTranClosePrice();
                                mYfkPrice=response1.getData().getCanUsePrice();
                                canUsePriceCal=response1.getData().getCanUsePriceCal();
                                creditNum=response1.getData().getCreditNum();

                                // The credit count row is hidden when the value is null or "0".
                                if(creditNum!=null&&!(creditNum.equals("0"))){
                                    LayoutcreditNum.setVisibility(View.VISIBLE);
                                    txtcreditNum.setText(creditNum);
                                }else {
                                    LayoutcreditNum.setVisibility(View.GONE);
                                }
                                txtcanUsePriceCal.setText(canUsePriceCal);
                                tranQianKuan=response1.getData().getTranClosePriceCal();
                                txttranClosePriceCal.setText(tranQianKuan);
                                mBackprice=response1.getData().getBackPrice();
                                // backPrice and keYongYuE are parsed with Float.valueOf, so a null
                                // or non-numeric server value throws inside this handler.
                                backPrice=Float.valueOf(mBackprice);
                                txtbackPrice.setText(MathsUtils.reserve2decimal(backPrice)+"");
                                keYongYuE= Float.valueOf(canUsePriceCal)-Float.valueOf(tranQianKuan);
                                transUintPrice = response1.getData().getTranPrice();
                                tranPrice= response1.getData().getTranPrice();
                                // Defaults the freight to "0" so that row binding and calItemPrice
                                // can parse it.
                                if(transUintPrice==null||transUintPrice.equals("")){
                                    transUintPrice="0";
                                }
                            }

                            // Redraws the rows because each row's freight text depends on
                            // transUintPrice.
                            commonAdapter.notifyDataSetChanged();
                        }
                    }else{
                        // 业务异常
                        Toast.makeText(AddNongziOrderActivity.this, ""+baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
                // A network or parsing failure dismisses the progress dialog and shows a generic
                // server-error message.
                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    dialog1.dismiss();
                    Toast.makeText(AddNongziOrderActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    /**
     * Binds data to the row layout. Each bind rewires the reduce, add, delete and quantity
     * controls and stores the row position in their tags, because a recycled row view still
     * carries the listeners and tags of the row it showed before.
     */
    private void initList() {
        listView=(ListView)this.findViewById(R.id.list);
        commonAdapter=new CommonAdapter<OrderMaterial>(this,data,R.layout.item_add_nongzi_order) {
            @Override
            public void convert(ViewHolder holder, OrderMaterial item) {
                holder.setText(R.id.txtNongziName,item.getMaterialName());
                holder.setText(R.id.txtProductNumber,item.getMaterialCode());
                // The quantity is shown with reserve3decimal, matching the three decimals the
                // quantity dialog allows.
                holder.setText(R.id.TotalSum,""+ MathsUtils.reserve3decimal(data.get(holder.getPosition()).getApplyNumber()));
                holder.setText(R.id.txtUnitPrice,item.getMaterialPrice());
                // Row freight is computed at bind time as unit freight × quantity, e.g. 35 × 2.5 =
                // 87.5, instead of being read from the stored tranAllPrice.
                holder.setText(R.id.txtTransPrice,""+MathsUtils.reserve2decimal(Double.valueOf(transUintPrice)*item.getApplyNumber()));
                holder.setText(R.id.fanliUnitPrice,item.getZhPrice());
                holder.setText(R.id.fanliMoney,item.getZhAllPrice());
                holder.setText(R.id.TotalMoney,item.getAllPrice());
                ImageView btnReduce = holder.getConvertView().findViewById(R.id.btn_reduce);
                btnReduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position comes from the tag set at bind time, which matches the row
                        // this view currently shows.
                        int position = (int) view.getTag();
                        OrderMaterial material = data.get(position);

                        // When modifying, a row whose sendNumber is null or empty cannot be
                        // reduced and shows no message. Otherwise the lower bound is the shipped
                        // amount when that exceeds 1, else 1.
                        if(state.equals("1")){// 修改
                            if(material.getSendNumber() != null && !material.getSendNumber().equals("")){
                                if( Float.valueOf(material.getSendNumber())>1){
                                    // Example: with "3" shipped and quantity 4, reducing to 3 is
                                    // allowed. With quantity 3, reducing to 2 falls below 3 and is
                                    // refused.
                                    if(material.getApplyNumber() - 1 < Float.valueOf(material.getSendNumber())){
                                        Toast.makeText(mContext, "已发货数量为"+material.getSendNumber()+",最小数量不能低于"+ material.getSendNumber(), Toast.LENGTH_SHORT).show();

                                    }else{
                                        material.setApplyNumber(material.getApplyNumber()-1);
                                        calPrice();
                                        commonAdapter.notifyDataSetChanged();
                                    }
                                }else{
                                    if(material.getApplyNumber() - 1 < 1){
                                        Toast.makeText(mContext, "最小数量为1", Toast.LENGTH_SHORT).show();
                                    }else{
                                        material.setApplyNumber(material.getApplyNumber()-1);
                                        calPrice();
                                        commonAdapter.notifyDataSetChanged();
                                    }
                                }

                            }
                        }else{//新增
                            // New orders keep at least 1: reducing 2.5 to 1.5 is allowed, reducing
                            // 1.5 to 0.5 is refused.
                            if(material.getApplyNumber() - 1 >= 1){
                                material.setApplyNumber(material.getApplyNumber()-1);
                                calPrice();
                                commonAdapter.notifyDataSetChanged();
                            }else{
                                Toast.makeText(mContext, "最小数量为1", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
                btnReduce.setTag(holder.getPosition());
                ImageView btnAdd = holder.getConvertView().findViewById(R.id.btnAdd);
                btnAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position = (int) view.getTag();
                        OrderMaterial material = data.get(position);
                        // A modified order cannot grow. The message appears only for rows with a
                        // shipped amount; on other rows the tap does nothing.
                        if (state.equals("1")) {
                            if (material.getSendNumber() != null && !material.getSendNumber().equals("")) {
                                Toast.makeText(mContext, "修改订单时不能新增数量", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // A new order adds one unit and then reprices all rows, since each
                            // row's rebate depends on the rows before it.
                            data.get(position).setApplyNumber(material.getApplyNumber() + 1);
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
                        // Deletion needs confirmation. The row is found from the holder's position
                        // at confirm time, not from the tag.
                        AlertDialog.Builder builder = new AlertDialog.Builder(AddNongziOrderActivity.this);
                        builder.setMessage("确认删除吗？").setCancelable(false).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // A modified order must keep at least one row. The removed row
                                // stays in duibiData, so editOrder sends it flagged "D".
                                if (state.equals("1")) {
                                    if (data.size() == 1) {
                                        Toast.makeText(mContext, "修改订单时,订单物料不能为空", Toast.LENGTH_SHORT).show();
                                    } else {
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
                        }).setNegativeButton("取消", null);
                        builder.create().show();
                    }
                });
                btnDelete.setTag(holder.getPosition());
                TextView txtTotalSum = holder.getConvertView().findViewById(R.id.TotalSum);
                txtTotalSum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position = (int) view.getTag();
                        // The first manual edit of a row stores its quantity in applyNumber2 and
                        // sets numModifyFlag. Later dialogs in modify mode therefore cap input at
                        // that first-recorded quantity, not at the latest one.
                        if (data.get(position).getNumModifyFlag() == 0) {
                            data.get(position).setApplyNumber2(data.get(position).getApplyNumber());
                            data.get(position).setNumModifyFlag(1);
                        }
                        showDialogNum(position, state);
                    }
                });
                txtTotalSum.setTag(holder.getPosition());
            }
        };
        listView.setAdapter(commonAdapter);
    }


    /**
     * 弹出数量编辑弹框 样式 dialog_input_mater_num.xml
     * @param position item的位置
     * @param  state 修改状态下，输入数量大于原数量或小于已发货数量时提示并禁用确定按钮
     */
    private void showDialogNum(int position, String state) {
        // Quantity editor for one row. The positive button is created with a null listener and
        // replaced in onShow, so a failed check keeps the dialog open instead of closing it.
        View item = LayoutInflater.from(this).inflate(R.layout.dialog_input_mater_num, null);
        editContent = (EditText) item.findViewById(R.id.content);

        final AlertDialog mDialog = new AlertDialog.Builder(this)
                .setTitle("物料数量")
                .setView(item)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null)
                .create();
        editContent.setText("");
        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The modify-mode bounds are at least the shipped amount (0 when there is none)
                // and at most the quantity recorded when the row was first edited.
                Double SendNumber = 0.0;
                if (data.get(position).getSendNumber() != null && !data.get(position).getSendNumber().equals(""))
                {
                    SendNumber = Double.valueOf(data.get(position).getSendNumber());
                }
                Double oldApplyNumber = data.get(position).getApplyNumber2();

                String temp = editable.toString().trim();
                // Empty text and text starting with a dot are not checked here. The OK handler
                // rejects empty input.
                if (temp.length() > 0) {
                    int posDot = temp.indexOf(".");
                    if (posDot != 0) {
                        // keep at most three decimal places
                        if (posDot > 0 && temp.length() - posDot - 1 > 3) {
                            // Example: "1.2345" has its dot at index 1 and four decimals, so the
                            // character at index 5 is deleted, giving "1.234". The deletion fires
                            // afterTextChanged again with the shortened text.
                            editable.delete(posDot + 4,
                                    posDot + 5);
                        }
                        // Text such as "1." parses as 1.0.
                        Double editNumber = Double.valueOf(editable.toString().trim());
                        //拿到确定按钮
                        Button positiveButton = mDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        // Only modify mode toggles the button. In new mode it stays enabled and
                        // the bounds are left to the OK handler.
                        if (state.equals("1")) {
                            if (editNumber > oldApplyNumber) {
                                Toast.makeText(AddNongziOrderActivity.this, "修改订单时,输入数量不能大于原数量", Toast.LENGTH_SHORT).show();
                                positiveButton.setEnabled(false);
                                return;
                            }
                            if (editNumber < SendNumber) {
                                Toast.makeText(AddNongziOrderActivity.this, "修改订单时,输入数量不能小于已发货数量", Toast.LENGTH_SHORT).show();
                                positiveButton.setEnabled(false);
                                return;
                            }
                            positiveButton.setEnabled(true);
                        }
                    }
                }
            }
        });
        mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Button btnOk = mDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Button btnCancel = mDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // Checks run in order: empty, zero, then whole bags. Only input that
                        // passes all three changes the row, reprices everything and closes the
                        // dialog.
                        OrderMaterial item = data.get(position);
                        String materialNumber = editContent.getText().toString().trim();
                        if (materialNumber.length() == 0) {
                            Toast.makeText(AddNongziOrderActivity.this, "请输入数量", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Double inoutNumber = Double.parseDouble(materialNumber);
                        if (inoutNumber == 0) {
                            Toast.makeText(AddNongziOrderActivity.this, "数量不能为0", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // checkApplyNum returns false for a material with no matching dictionary
                        // entry, so quantities for such a material are refused, including while
                        // weightList is still empty.
                        if (!checkApplyNum(inoutNumber, item.getMaterialCode())) {
                            Toast.makeText(AddNongziOrderActivity.this, "输入数量不是整袋数", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The entered value replaces the quantity exactly, with up to three
                        // decimals.
                        item.setApplyNumber(inoutNumber);
                        calPrice();
                        commonAdapter.notifyDataSetChanged();
                        mDialog.dismiss();
                    }
                });
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });
            }
        });
        mDialog.show();
    }

    //判断输入申货数据和 物料 标袋吨数 是否匹配
    public boolean checkApplyNum(double applyNum, String materialId) {
        // Decides whether applyNum is a whole number of bags. The weight key is the
        // fourth-from-last character of materialId, and ids shorter than four characters make
        // substring throw. The last weightList entry with that key supplies the weight; a missing
        // or zero weight rejects the quantity.
        if (materialId == "") return true;
        String materialbagWeightCode = materialId.substring(materialId.length() - 4, materialId.length() - 4 + 1);
        double bagWeight = 0.0;
        for (int k = 0; k < weightList.size(); k++) {
            DataDictionary data = weightList.get(k);
            if (materialbagWeightCode.equals(data.getKey())) {
                bagWeight = Double.parseDouble(data.getValue());
            }
        }
        if (bagWeight != 0) {
            // Both operands are multiplied by 10000 before dividing. The quotient is rounded
            // half-up to three decimals (mode 4), and the fraction is what remains after rounding
            // it down to an integer (mode 1). Example: weight 0.04 and quantity 2.0 give 50.000,
            // fraction 0, accepted; quantity 2.01 gives 50.250, fraction 0.25, refused.
            BigDecimal usedNum = new BigDecimal(applyNum * 10000 / (bagWeight * 10000)).setScale(3, 4);

            BigDecimal bg2 = new BigDecimal(0);
            BigDecimal b = usedNum.subtract(usedNum.setScale(0, 1));
            int compareResult = b.compareTo(bg2);//比较浮点数是否为整
            // For positive input the fraction cannot be negative, so only a zero fraction passes.
            return compareResult <= 0;
        } else {
            return false;
        }
    }

    /**
     * Loads the "eb_weight_relation" dictionary into weightList. Unlike the order calls, it is
     * posted straight to the dictionary endpoint with the login envelope from
     * MyHttpUtil.getJsonObjWithLogin, not through the transfer endpoint.
     */
    private void loadStoreVersion() {
        JSONObject param=new JSONObject();
        try {
            param.put("type", "eb_weight_relation");
            JSONObject jsonObject = MyHttpUtil.getJsonObjWithLogin(this, param);
            dialog = ProgressUtil.createDialog(this, "正在获取数据");
            dialog.show();
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://api.vendor.example/prod-api/app/api/dict/get_DictList", jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog.dismiss();
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        DataDictionaryResponse response = new Gson().fromJson(s, DataDictionaryResponse.class);
                        if (response.getData() != null) {
                            // A non-null response list replaces the whole list; a null list keeps
                            // the previous entries.
                            weightList.clear();
                            weightList.addAll(response.getData());
                        }
                    } else {
                        // 业务异常
                        Toast.makeText(AddNongziOrderActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    dialog.dismiss();
                    Toast.makeText(AddNongziOrderActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Submits a new order. It refuses when myTotalMoney exceeds keYongYuE, when there are no rows,
     * or when any row has quantity 0. It then builds the header, address, delivery and detail
     * arrays and posts them to the save-order path through the transfer endpoint. On status 0 it
     * returns RESULT_OK to the caller and closes.
     */
    private void saveOrder() {
       if(state.equals("0")){
           double totalMoney=myTotalMoney;
           // Example: a total of 52000 against 48000 usable is refused. Both values start at 0, so
           // before the metadata arrives only a zero total passes.
           if(totalMoney>keYongYuE){
               Toast.makeText(this,"可用预收款总额不足，无法添加新订单",Toast.LENGTH_SHORT).show();
               return;
           }
       }
        if(data.size()==0){
            Toast.makeText(this,"订单必须有物料",Toast.LENGTH_SHORT).show();
            return;
        }
        Double total = 0.0;
        for(OrderMaterial detail:data){
            // A zero quantity on any row stops the whole submit.
            if(detail.getApplyNumber()==0) {
                Toast.makeText(this, "物料数量不能为0", Toast.LENGTH_SHORT).show();
                return;
            }
            total += detail.getApplyNumber();
        }
        if(total ==0.0)return;
        JSONObject jsonObject = new JSONObject();
        JSONObject param=new JSONObject();
        String userType = UserSingle.getInstance().getUser(this).getUserType();
        try {
            jsonObject.put("client","android");
            jsonObject.put("userAccount",salesmanId);
            if(userType != null){
                jsonObject.put("userType", userType);
            }else{
                jsonObject.put("userType","1");
            }
            param.put("dealerId",dealerId);//经销商Id
            param.put("dealerName",dealerName);//经销商名字
            // Nullable header values are sent as empty strings. Fields put without such a check
            // are dropped from the JSON when null.
            if(referencePrice != null){
                param.put("cankFee", referencePrice);//参考价格
            }else{
                param.put("cankFee","");//参考价格
            }
            if(keepPrice != null){
                param.put("baojia", keepPrice);//执行价格
            }else{
                param.put("baojia","");//执行价格
            }
            if(tranPrice != null){
                param.put("tranPrice", tranPrice);//物流单价
            }else{
                param.put("tranPrice","");//物流单价
            }
            if(totalTransType == null){
                param.put("fhMode", "");//总经销模式
            }else{
              param.put("fhMode", totalTransType);//总经销模式
           }
            param.put("yfkPrice", mYfkPrice);//可用预收款金额
            param.put("backPrice", mBackprice);//返利金额
            param.put("tranAllPrice", mTranAllPrice);
            param.put("factory", factoryID);
            param.put("tranMode", transType);//物流模式
            param.put("tranId", tranId);//物流Id
            param.put("remark", remark);//备注
            param.put("delayFlag", delayFlag);//最晚发货日期是否允许延期
            param.put("delayDate", delayDate);//最晚发货日期可以延期的日期
            param.put("ovat", ovat);
            param.put("isPublicity", "0");//是否是宣传资料
            // Each address field falls back to an empty string when null.
            if(receiveAdderss.getProvinceCode() == null){
                 param.put("provinceCode", "");//省份编号
            }else{
                 param.put("provinceCode", receiveAdderss.getProvinceCode());//省份编号
            }
            if(receiveAdderss.getProvinceName() == null){
                 param.put("provinceName", "");//省份名称
            }else{
                 param.put("provinceName", receiveAdderss.getProvinceName());//省份名称
            }
            if(receiveAdderss.getCityCode() == null){
                 param.put("cityCode", "");//城市编号
            }else{
                 param.put("cityCode", receiveAdderss.getCityCode());//城市编号
            }
            if(receiveAdderss.getCityName() == null){
                 param.put("cityName", "");//城市名称
            }else{
                 param.put("cityName", receiveAdderss.getCityName());//城市名称
            }
            if(receiveAdderss.getAreaCode() == null){
                 param.put("areaCode", "");//地区编号
            }else{
                 param.put("areaCode", receiveAdderss.getAreaCode());//地区编号
            }
            if(receiveAdderss.getAreaName() == null){
                 param.put("areaName", "");//地区名称
            }else{
                 param.put("areaName", receiveAdderss.getAreaName());//地区名称
            }
            if(receiveAdderss.getTranAddress() == null){
                 param.put("tranAddress", "");//收货地址
            }else{
                param.put("tranAddress", receiveAdderss.getTranAddress());//收货地址
            }
            if(receiveAdderss.getTranConsignee() == null){
                 param.put("tranConsignee", "");//收货人
            }else{
                 param.put("tranConsignee", receiveAdderss.getTranConsignee());//收货人
            }
            if(receiveAdderss.getTranTel() == null){
                 param.put("tranTel", "");//收货人联系电话
            }else{
                 param.put("tranTel", receiveAdderss.getTranTel());//收货人联系电话
            }
            if(receiveAdderss.getTranAdvent() == null){
                 param.put("tranAdvent", "");//提前量
            }else{
                 param.put("tranAdvent", receiveAdderss.getTranAdvent());//提前量
            }
            if(receiveAdderss.getTranArrival() == null){
                 param.put("tranArrival", "");//要求到货时间
            }else{
                 param.put("tranArrival", receiveAdderss.getTranArrival());//要求到货时间
            }
            if(receiveAdderss.getTranBillAddress() == null){
                 param.put("tranBillAddress", "");//发票寄送地址
            }else{
                 param.put("tranBillAddress", receiveAdderss.getTranBillAddress());//发票寄送地址
            }
            if(receiveAdderss.getTranBillConsignee() == null){
                 param.put("tranBillConsignee", "");//发票寄送收货人
            }else{
                 param.put("tranBillConsignee", receiveAdderss.getTranBillConsignee());//发票寄送收货人
            }
            if(receiveAdderss.getPostCode() == null){
                 param.put("postCode", "");//邮编
            }else{
                 param.put("postCode", receiveAdderss.getPostCode());//邮编
            }
            // One delivery entry is sent per stored row id; an empty list still sends an empty
            // array.
            JSONArray orderDeliveryTOs=new JSONArray();
            if (rowIdList != null && rowIdList.size() > 0) {
                for (int i = 0; i < rowIdList.size(); i++) {
                    JSONObject orderDeliveryTOs1 = new JSONObject();
                    orderDeliveryTOs1.put("tranIdDelivery", rowIdList.get(i));
                    orderDeliveryTOs.put(orderDeliveryTOs1);
                }
            }
            param.put("orderDeliveryTOs",orderDeliveryTOs);
            if(data.size()==0){
                Toast.makeText(this,"订单必须有物料",Toast.LENGTH_SHORT).show();
                return;
            }
            // Each row's quantity is sent as a string through concatenation, e.g. 2.5 becomes
            // "2.5". The price fields go out as stored on the row.
            JSONArray orderDetailTOs=new JSONArray();
            for(int i=0;i<data.size();i++){
                JSONObject orderDetailTOs1=new JSONObject();
                orderDetailTOs1.put("materialId", data.get(i).getMaterialCode());//物料编号
                orderDetailTOs1.put("materialPrice", data.get(i).getMaterialPrice());//物料价格
                orderDetailTOs1.put("applyNumber", data.get(i).getApplyNumber() + "");//申请数量
                orderDetailTOs1.put("zhPrice", data.get(i).getZhPrice());//返利单价
                orderDetailTOs1.put("zhAllPrice", data.get(i).getZhAllPrice());//返利总金额
                orderDetailTOs1.put("tranAllPrice", data.get(i).getTranAllPrice());//物流总价
                orderDetailTOs1.put("allPrice", data.get(i).getAllPrice());//物料总价
                orderDetailTOs.put(orderDetailTOs1);
            }
            param.put("orderDetailTOs",orderDetailTOs);
            jsonObject.put("param",param);
            dialog = ProgressUtil.createDialog(this, "正在保存订单信息");
            dialog.show();
            String url="/sdlapi/api/eb/order/saveorder";
            JSONObject jsonobject21 = MyHttpUtil.getEBApi(this, jsonObject, url);

            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://api.vendor.example/prod-api/app/api/transfer/invoke", jsonobject21.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog.dismiss();
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    if(baseResponse.getStatus() == 0){
                        Toast.makeText(AddNongziOrderActivity.this,""+ baseResponse.getMsg(),Toast.LENGTH_SHORT).show();

                        // RESULT_OK tells the launching screen that the order was saved.
                        setResult(RESULT_OK);
                        finish();
                    }else{
                        // 业务异常
                        Toast.makeText(AddNongziOrderActivity.this, ""+baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    dialog.dismiss();
                    Toast.makeText(AddNongziOrderActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Submits changes to an existing order. It applies the balance, row and zero-quantity checks
     * of saveOrder plus a required update reason, adds rowId and updReason, and sends the unload
     * addresses. Detail lines come from duibiData, not from data.
     */
    private void editOrder() {
        double totalMoney=myTotalMoney;
        // Unlike in saveOrder, this check runs whatever the state. myTotalMoney is still 0.0 if no
        // row has changed since the screen opened.
        if(totalMoney>keYongYuE){
            Toast.makeText(this,"可用预收款总额不足，无法添加新订单",Toast.LENGTH_SHORT).show();
            return;
        }
        String updReason = editUpdateReason.getText().toString().trim();
        if(updReason.length()==0){
            Toast.makeText(this,"请输入修改原因",Toast.LENGTH_SHORT).show();
            return;
        }
        if(data.size()==0){
            Toast.makeText(this,"订单必须有物料",Toast.LENGTH_SHORT).show();
            return;
        }
        Double total = 0.0;
        for(OrderMaterial detail:data){
            if(detail.getApplyNumber()==0) {
                Toast.makeText(this, "物料数量不能为0", Toast.LENGTH_SHORT).show();
                return;
            }
            total += detail.getApplyNumber();
        }
        if(total ==0.0)return;
        JSONObject jsonObject = new JSONObject();
        JSONObject param=new JSONObject();
        String userType = UserSingle.getInstance().getUser(this).getUserType();
        try {
            jsonObject.put("client","android");
            jsonObject.put("userAccount",salesmanId);
            if(userType != null){
                jsonObject.put("userType", userType);
            }else{
                jsonObject.put("userType","1");
            }

            param.put("dealerId",dealerId);//经销商Id
            param.put("dealerName",dealerName);//经销商名字
            if(referencePrice != null){
                param.put("cankFee", referencePrice);//参考价格
            }else{
                param.put("cankFee","");//参考价格
            }
            if(keepPrice != null){
                param.put("baojia", keepPrice);//执行价格
            }else{
                param.put("baojia","");//执行价格
            }
            if(totalTransType == null){
                param.put("fhMode", "");//总经销模式
            }else{
                param.put("fhMode", totalTransType);//总经销模式
            }
            // rowId identifies the order being updated. It is dropped from the payload when the
            // intent had no rowID extra.
            param.put("rowId", rowID);//订单rowId
            param.put("yfkPrice", mYfkPrice);//可用预收款金额
            param.put("backPrice", mBackprice);//返利金额
            param.put("tranAllPrice", mTranAllPrice);
            if(tranPrice != null){
                param.put("tranPrice", tranPrice);//物流单价
            }else{
                param.put("tranPrice","");//物流单价
            }
            param.put("factory", factoryID);
            param.put("tranMode", transType);//物流模式
            param.put("tranId", tranId);//物流Id
            param.put("remark", remark);//备注
            param.put("delayFlag", delayFlag);//是否允许延期
            param.put("delayDate", delayDate);//延期日期
            param.put("ovat", ovat);
            param.put("updReason", updReason);//修改原因
            param.put("isPublicity", "0");//是否是宣传资料

            if(receiveAdderss.getProvinceCode() == null){
                 param.put("provinceCode", "");//省份编号
            }else{
                 param.put("provinceCode", receiveAdderss.getProvinceCode());//省份编号
            }
            if(receiveAdderss.getProvinceName() == null){
                 param.put("provinceName", "");//省份名称
            }else{
                 param.put("provinceName", receiveAdderss.getProvinceName());//省份名称
            }
            if(receiveAdderss.getCityCode() == null){
                 param.put("cityCode", "");//城市编号
            }else{
                 param.put("cityCode", receiveAdderss.getCityCode());//城市编号
            }
            if(receiveAdderss.getCityName() == null){
                 param.put("cityName", "");//城市名称
            }else{
                 param.put("cityName", receiveAdderss.getCityName());//城市名称
            }
            if(receiveAdderss.getAreaCode() == null){
                 param.put("areaCode", "");//地区编号
            }else{
                 param.put("areaCode", receiveAdderss.getAreaCode());//地区编号
            }
            if(receiveAdderss.getAreaName() == null){
                 param.put("areaName", "");//地区名称
            }else{
                 param.put("areaName", receiveAdderss.getAreaName());//地区名称
            }
            if(receiveAdderss.getTranAddress() == null){
                 param.put("tranAddress", "");//收货地址
            }else{
                 param.put("tranAddress", receiveAdderss.getTranAddress());//收货地址
            }
            if(receiveAdderss.getTranBillAddress() == null){
                param.put("tranBillAddress", "");//发票寄送地址
            }else{
                param.put("tranBillAddress", receiveAdderss.getTranBillAddress());//发票寄送地址
            }
            if(receiveAdderss.getTranBillConsignee() == null){
                param.put("tranBillConsignee", "");//发票寄送收货人
            }else{
                param.put("tranBillConsignee", receiveAdderss.getTranBillConsignee());//发票寄送收货人
            }
            if(receiveAdderss.getPostCode() == null){
                param.put("postCode", "");//邮编
            }else{
                param.put("postCode", receiveAdderss.getPostCode());//邮编
            }
            if(receiveAdderss.getTranTel() != null){
                 param.put("tranTel", receiveAdderss.getTranTel());//收货人联系电话
            }else{
                 param.put("tranTel", "");//收货人联系电话
            }
            if(receiveAdderss.getTranAdvent() != null){
                 param.put("tranAdvent", receiveAdderss.getTranAdvent());//提前量
            }else{
                 param.put("tranAdvent", "");//提前量
            }
            if(receiveAdderss.getTranArrival() != null){
                 param.put("tranArrival", receiveAdderss.getTranArrival());//要求到货时间
            }else{
                 param.put("tranArrival", "");//要求到货时间
            }
            JSONArray orderDeliveryTOs=new JSONArray();
                // Each unload address becomes one delivery entry. Null values in its fields drop
                // the matching keys.
                for (int i = 0; i < modifyUnloadAddress.size(); i++) {
                    JSONObject orderDto = new JSONObject();
                    orderDto.put("deliveryProvinceCode", modifyUnloadAddress.get(i).getProvinceCode());//省份编号
                    orderDto.put("deliveryCityCode", modifyUnloadAddress.get(i).getCityCode());//城市编号
                    orderDto.put("deliveryAreaCode", modifyUnloadAddress.get(i).getAreaCode());//地区编号
                    orderDto.put("deliveryTranConsignee", modifyUnloadAddress.get(i).getTranConsignee());//收货人
                    orderDto.put("deliveryTranTel", modifyUnloadAddress.get(i).getTranTel());//收货人联系电话
                    orderDeliveryTOs.put(orderDto);
                }
            param.put("orderDeliveryTOs",orderDeliveryTOs);
            JSONArray orderDetailTOs=new JSONArray();
            // Rows still present in data get their current quantity, rebate, total and freight
            // copied back and flag "U"; for rows added by initView this is the same instance. Rows
            // no longer present get "D".
            for(OrderMaterial detail:duibiData){
                if(data.contains(detail)){
                    detail.setApplyNumber(data.get(data.indexOf(detail)).getApplyNumber());//申请数量
                    detail.setZhAllPrice(data.get(data.indexOf(detail)).getZhAllPrice());//返利总金额
                    detail.setZhPrice(data.get(data.indexOf(detail)).getZhPrice());//返利单价
                    detail.setAllPrice(data.get(data.indexOf(detail)).getAllPrice());//物料总金额
                    detail.setTranAllPrice(data.get(data.indexOf(detail)).getTranAllPrice());//物流总价
                    detail.setTranPrice(data.get(data.indexOf(detail)).getTranPrice());//物流单价
                    detail.setUpdateFlag("U");//更新标识
                }else {//不存在
                    detail.setUpdateFlag("D");//更新标识
                }
            }
            // Only original rows are sent, each with its sapItemId, sendNumber and update flag.
            // Rows that are not in duibiData are not part of the update.
            for(int i=0;i<duibiData.size();i++){
                JSONObject orderDetailTOs1=new JSONObject();
                orderDetailTOs1.put("materialId", duibiData.get(i).getMaterialCode());//物料编号
                orderDetailTOs1.put("materialPrice", duibiData.get(i).getMaterialPrice());//物料价格

                orderDetailTOs1.put("applyNumber", duibiData.get(i).getApplyNumber()+"");//申请数量
                orderDetailTOs1.put("zhPrice", duibiData.get(i).getZhPrice());//返利单价
                orderDetailTOs1.put("zhAllPrice", duibiData.get(i).getZhAllPrice());//返利总金额
                orderDetailTOs1.put("tranAllPrice", duibiData.get(i).getTranAllPrice());//物流总金额
                orderDetailTOs1.put("allPrice", duibiData.get(i).getAllPrice());//物料总金额
                orderDetailTOs1.put("sapItemId", duibiData.get(i).getSapItemId());//物料SapItemId
                orderDetailTOs1.put("sendNumber", duibiData.get(i).getSendNumber());//物料发货数量
                orderDetailTOs1.put("updateFlag", duibiData.get(i).getUpdateFlag());//更新标记
                orderDetailTOs.put(orderDetailTOs1);
            }
            param.put("orderDetailTOs",orderDetailTOs);
            jsonObject.put("param",param);
            // This local dialog shadows the field, so the callbacks below dismiss this instance.
            final Dialog dialog = ProgressUtil.createDialog(this, "正在修改订单信息");
            dialog.show();
            String url="/sdlapi/api/eb/order/updateorder";

            JSONObject jsonobject21 = MyHttpUtil.getEBApi(this, jsonObject, url);

            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://api.vendor.example/prod-api/app/api/transfer/invoke", jsonobject21.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog.dismiss();
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    // On success the caller receives RESULT_OK. On a business error the server
                    // message is shown and the screen stays open for another attempt.
                    if(baseResponse.getStatus() == 0){
                        Toast.makeText(AddNongziOrderActivity.this,"修改申请已提交",Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        finish();
                    }else{
                        // 业务异常
                        Toast.makeText(AddNongziOrderActivity.this, "修改申请提交"+baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    dialog.dismiss();
                    Toast.makeText(AddNongziOrderActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Merges materials returned by AddNongziMaterialActivity. They are read from ModelSingle's
     * model slot rather than from the result intent, and every row is repriced afterwards.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       if(resultCode==RESULT_OK){
           if(requestCode==REQUEST_CODE_ADD_MATERIAL){
               List<OrderMaterial> orderMaterial= (List<OrderMaterial>) ModelSingle.getInstance().getModel();
               // An empty list takes every returned row. Otherwise contains() skips duplicates, so
               // OrderMaterial's equality decides whether the same material can appear twice.
               if(this.data.size()==0){
                   this.data.addAll(orderMaterial);
               }else{
                   for(OrderMaterial temp:orderMaterial){
                       if(!this.data.contains(temp)){
                           this.data.add(temp);
                       }
                   }
               }
               calPrice();
               commonAdapter.notifyDataSetChanged();
           }
       }
    }

    /**
     * Routes the screen buttons. Cancel closes without a result. Submit calls saveOrder for state
     * "0" and editOrder otherwise. Add opens the material picker, but only for new orders.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancle:
                finish();
                break;
            case R.id.btnSubmit:
                if(state.equals("0")){
                    saveOrder();
                }else{
                    editOrder();
                }
                break;

            case R.id.btnAdd:
                if(!state.equals("0")){
                    Toast.makeText(this,"修改订单时不能新增物料",Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent=new Intent(this,AddNongziMaterialActivity.class);
                // All of this screen's extras are forwarded, so the picker receives the dealer,
                // factory and price values exactly as this screen got them.
                intent.putExtras(getIntent().getExtras());
                startActivityForResult(intent,REQUEST_CODE_ADD_MATERIAL);
                break;
        }
    }

    /**
     * 计算物料的返利与物料总价
     */

    private void calItemPrice(OrderMaterial detail, int index) {
        // Prices one row by its index. sum is the rebate already assigned to earlier rows, which
        // calPrice has just recomputed in list order, so earlier rows use the balance first. With
        // a positive backPrice the unit rebate is 20% of the price when 0.8 × price ≥ 1500, price
        // − 1500 when the price is above 1500 otherwise, and 0 below that. The row's rebate total
        // is capped by the remaining balance.
        double sum = 0;
        for (int i = 0; i < data.size(); i++) {
            if (i < index) {
                String tmpzhAllPrice = data.get(i).getZhAllPrice();
                if (tmpzhAllPrice == null || tmpzhAllPrice.equals("")) {
                    tmpzhAllPrice = "0";
                }
                sum += Double.parseDouble(tmpzhAllPrice);
            }
        }
        double ApplyNumber = detail.getApplyNumber();
        double materialPrice = Double.parseDouble(detail.getMaterialPrice());
        double tmpPrice = 0.8 * materialPrice;
        double balance = 0;//余额
        double zhPrice = 0;//返利单价
        double zhAllPrice = 0;//小计返利
        double allPrice = 0;
        double tranAllPrice=0;
        // Example: backPrice 1000 and a first row of price 2000 × 3. 0.8 × 2000 = 1600 ≥ 1500, so
        // the unit rebate is 400. The total of 1200 exceeds the balance of 1000, giving zhAllPrice
        // 1000 and zhPrice 333.33; a second row then sees a balance of 0.
        if (backPrice >= 0) {//正返利
            balance = backPrice - sum;
            if (balance <= 0) {
                balance = 0;
            }
            if (tmpPrice >= 1500) {
                zhPrice = materialPrice * 0.2;
                double tmpNum = ApplyNumber * zhPrice;
                if (tmpNum > balance) {
                    zhAllPrice = balance;
                    zhPrice = zhAllPrice / ApplyNumber;
                } else {
                    zhAllPrice = tmpNum;
                }
            } else if (materialPrice > 1500) {
                zhPrice = materialPrice - 1500;
                double tmpNum = ApplyNumber * zhPrice;
                if (tmpNum > balance) {
                    zhAllPrice = balance;
                    zhPrice = zhAllPrice / ApplyNumber;
                } else {
                    zhAllPrice = tmpNum;
                }
            }
        } else if (backPrice < 0) {  //负返利
            balance = backPrice - sum;
            if(balance > 0){
                balance=0;
            }
            zhPrice = -materialPrice * 0.2;
            double tmpNum = ApplyNumber * zhPrice;
            if (tmpNum < balance) { //负返利抵消
                zhPrice = balance / ApplyNumber;
            } else {
                // When the row's own charge is smaller in size, that charge becomes zhAllPrice,
                // e.g. −400 against a balance of −1000.
                balance = tmpNum;//剩余的负返利
            }
            zhAllPrice = balance;
        }
        // Freight is parsed with Float.valueOf, so transUintPrice has to hold a number here.
        double tmpTranPrice = Float.valueOf(transUintPrice);
        tranAllPrice = tmpTranPrice * ApplyNumber;
        // Row total = price × quantity + freight − rebate. With the first positive example and
        // freight 35: 6000 + 105 − 1000 = 5105. A negative rebate therefore raises the total.
        allPrice = -zhAllPrice + materialPrice * ApplyNumber + tranAllPrice;
        // Results are stored as strings; the next row's sum and calPrice parse them back.
        detail.setZhPrice(MathsUtils.reserve2decimal(zhPrice));
        detail.setZhAllPrice(MathsUtils.reserve2decimal(zhAllPrice));
        detail.setAllPrice(MathsUtils.reserve2decimal(allPrice));
        detail.setTranAllPrice(MathsUtils.reserve2decimal(tranAllPrice));
    }
    /**
     * Reprices every row in list order and sums their totals into myTotalMoney, which the submit
     * checks use, then shows the sum with a yuan suffix. Because it runs after each quantity
     * change, deletion or material merge, removing an early row can shift rebate onto later rows.
     */
    private void calPrice() {
        double fentotalMoney = 0;
        for (int i = 0; i < data.size(); i++) {
            calItemPrice(data.get(i), i);
            fentotalMoney += Double.parseDouble(data.get(i).getAllPrice());
        }
        myTotalMoney=fentotalMoney;//总额
        txtTotalMoney.setText("" + MathsUtils.reserve2decimal(fentotalMoney) + "元");//总金额

    }
}
