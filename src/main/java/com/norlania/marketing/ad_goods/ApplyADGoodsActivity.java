/*
 * Collects an application for publicity goods. The user picks a distributor, a pickup location, a
 * payer and a purpose on child screens that return their choice through ModelSingle, then adds
 * materials whose counts can be edited in a list. calPrice re-derives each line total and the
 * grand total whenever the list or a count changes. Submitting runs getAuditNames, which validates
 * the form and asks the server for auditors. A single auditor, an "upload" reply, or an auditor
 * picked on SelectAuditUserActivity leads to saveADGoods, which posts the form with its item list
 * and closes the screen on success.
 */
package com.norlania.marketing.ad_goods;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.DeviceUtil;
import com.bigtotoro.util.ProgressUtil;
import com.bigtotoro.util.StringUtil;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectAuditUserActivity;
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.models.AddPublicityOrder;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.DataDictionaryResponse;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.Material;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserListResponse;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.InputUtil;
import com.norlania.marketing.util.MathsUtils;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.PopupWindowUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class ApplyADGoodsActivity extends BaseAppActivity implements View.OnClickListener {

    private TextView txtTitle;
    private ImageView btn_add;
    private ImageView btn_delete;
    private ImageView btnAddCount;
    private ImageView btnReduceCount;

    private EditText editPhone;//手机号
    private EditText editContent;
    private EditText editGist;//依据
    private TextView txtIsCompon;
    private TextView txtGetType;
    private TextView txtStarttime;
    private TextView txtEndTime;

    private TextView txtApplicant;
    private TextView txtDistributorNumber;
    private TextView txtDistributorName;
    private TextView txtDecorateNumber;
    private TextView txtGetAddress;
    private TextView txtPurpose;
    private TextView txtPayer;
    private TextView txtTotalMoney;
    private TextView txtUnitPrice;
    private TextView txtCount;
    private TextView txtMaterialNumber;
    private TextView submit;
    private LinearLayout btnDistributorName;
    private LinearLayout btnGetAddress;
    private LinearLayout btnPurpose;
    private LinearLayout btnPayer;
    private LinearLayout btnStartTime;
    private LinearLayout btnEndTime;
    private TextView btnSubmit;
    private LinearLayout btnComponLay;
    private LinearLayout newLay;
    private LinearLayout btnGetAddType;

    private String mDistributorName;
    private String mDistributorID;
    private String payerID;// 付款方id--付款方

    private String mPayer; // 付款方名称
    private String mPurpose; //使用/适用 用途
    private String purposeID;// 适用/使用用途id
    /**
     * Written only by calPrice as the unrounded float sum; saveADGoods passes it through
     * MathsUtils.reserve2decimal for allPrice.
     */
    private float mTotalMoney;//总价格
    private String phone;

    private CommonAdapter<Material> commonAdapter;
    /**
     * Handed to commonAdapter at construction; every change mutates this list in place, then calls
     * calPrice and notifyDataSetChanged so totals and rows stay in step.
     */
    private List<Material> data = new ArrayList<>();

    /**
     * Set from the type that comes back with each material batch; a batch of a different type
     * replaces the list, and the value is sent as applyType.
     */
    private int type=0;//申请类型
    /**
     * Taken from the logged-in user's login name in initView and sent as applicantId.
     */
    private String salesmanId;
    private String salesmanName;
    private ListView listView;

    private DataDictionary getAddress;
    private DataDictionary payer;
    private DataDictionary purpose;
    private User auditUser;
    /**
     * Holds only the pickup label text read during validation; the value actually submitted is
     * getAddressID.
     */
    private String lingqidi;
    /**
     * Value of the chosen storage dictionary entry; it must be set before materials can be added,
     * is passed to the material picker as factory_id and is sent as storage.
     */
    private String getAddressID;
    private Distributor distributor;

    /**
     * Request codes that route each child screen's result in onActivityResult; the child screens
     * leave the chosen object in ModelSingle instead of in the result Intent.
     */
    private static final int REQUEST_CODE_DECORATE = 1001;
    private static final int REQUEST_CODE_GET_ADDRESS = 1002;
    private static final int REQUEST_CODE_PAYER = 1003;
    private static final int REQUEST_CODE_PURPOSE = 1004;
    private static final int REQUEST_CODE_ADD_MATERIAL = 1005;
    private static final int REQUEST_CODE_AUDIT = 1006;

    /**
     * Dictionary entries fetched by showTypePop; saveADGoods reads the entry at publicityTypepos
     * to send its value as explainType.
     */
    private List<DataDictionary> publicityTypedata = new ArrayList<>();
    private int publicityTypepos=0;
    /**
     * Progress dialog shared by the auditor lookup and the save request; each request reassigns it
     * before showing, and its handlers dismiss whatever the field holds.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_adgoods);

        // The back and add_material views route into the onClick switch; initView registers
        // add_material again through btn_add, which is the same view.
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.add_material).setOnClickListener(this);
        initBase();
        // initView must run before initList because the adapter's convert calls calPrice, which
        // writes to txtTotalMoney, a view found in initView.
        initView();
        initList();
    }

    private void initView() {
        // With no stored user, salesmanName and salesmanId stay null, the applicant label is blank
        // and both values are left empty in the save request.
        User user = UserSingle.getInstance().getUser(this);
        if (user != null) {
            salesmanName = user.getName();
            salesmanId = user.getLoginName();
        }

        editPhone = findViewById(R.id.editPhone);
        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hides the keyboard once exactly 11 non-space characters are present, e.g. right
                // after the eleventh digit of a mobile number; the number itself is checked with
                // InputUtil.isPhone only on submit.
                if (s.toString().trim().length()==11){
                    DeviceUtil.hideKeyBoard(editPhone,ApplyADGoodsActivity.this);
                }


            }
        });
        editGist = findViewById(R.id.editGist);
        btn_add = findViewById(R.id.add_material);
        txtApplicant = findViewById(R.id.txtApplicant);
        txtApplicant.setText(salesmanName);
        txtDistributorNumber = findViewById(R.id.txtDistributorNumber);
        txtDistributorName = findViewById(R.id.txtDistributorName);
        txtDecorateNumber = findViewById(R.id.txtDecorateNumber);
        txtGetAddress = findViewById(R.id.txtGetAddress);
        txtPayer = findViewById(R.id.txtPayer);
        txtPurpose = findViewById(R.id.txtPurpose);
        txtTotalMoney = findViewById(R.id.txtTotalMoney);
        // mTotalMoney is still 0 here, so the label shows "0.0" until calPrice rewrites it with
        // the 元 suffix.
        txtTotalMoney.setText(mTotalMoney + "");
        btnDistributorName = findViewById(R.id.btnDistributorName);
        btnGetAddress = findViewById(R.id.btnGetAddress);
        btnPayer = findViewById(R.id.btnPayer);
        btnPurpose = findViewById(R.id.btnPurpose);
        btnSubmit=findViewById(R.id.submit_apply);
        btnEndTime=findViewById(R.id.btnEndTime);
        btnStartTime=findViewById(R.id.btnStartTime);
        btnComponLay=findViewById(R.id.btnComponLay);
        newLay=findViewById(R.id.newLay);
        btnGetAddType=findViewById(R.id.btnGetAddType);


        txtEndTime=findViewById(R.id.txtEndTime);
        txtStarttime=findViewById(R.id.txtStarttime);
        txtIsCompon=findViewById(R.id.txtIsCompon);
        txtGetType=findViewById(R.id.txtGetType);

        // Both date rows share the pvTime field: each tap builds a new picker, and its callback
        // dismisses whatever pvTime holds, which is the picker just shown.
        btnStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvTime = new TimePickerBuilder(ApplyADGoodsActivity.this, (date, v1) -> {
                    pvTime.dismiss();
                   // The date is kept only as yyyy-MM-dd text; saveADGoods sends that text
                   // unchanged as startDate, and an empty label counts as "not chosen" during
                   // validation.
                   txtStarttime.setText(""+StringUtil.getDateFormat(date,"yyyy-MM-dd"));
                }).setSubmitColor(getResources().getColor(R.color.theme_color))
                        .setCancelColor(getResources().getColor(R.color.theme_color))
                        .build();
                pvTime.show();
            }
        });

        btnEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvTime = new TimePickerBuilder(ApplyADGoodsActivity.this, (date, v1) -> {
                    pvTime.dismiss();
                    txtEndTime.setText(""+StringUtil.getDateFormat(date,"yyyy-MM-dd"));
                }).setSubmitColor(getResources().getColor(R.color.theme_color))
                        .setCancelColor(getResources().getColor(R.color.theme_color))
                        .build();
                pvTime.show();
            }
        });

        btnGetAddType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type list is fetched from the server on every tap rather than cached for
                // display.
                showTypePop();//选择支持类型
            }
        });

        btnComponLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setIscompon();
            }
        });



        // These views share the activity-level onClick switch, unlike the date, type and policy
        // rows above, which use their own listeners.
        btn_add.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        btnDistributorName.setOnClickListener(this);
        btnGetAddress.setOnClickListener(this);
        btnPayer.setOnClickListener(this);
        btnPurpose.setOnClickListener(this);

        setADGoods();
    }

    private void initList(){

        listView = findViewById(R.id.list);
        // convert runs for each row the ListView binds, including recycled views, so every field
        // and listener is set again on each call.
        commonAdapter = new CommonAdapter<Material>(this, data, R.layout.item_adgoods_adgoods) {
            @Override
            public void convert(ViewHolder holder, final Material material) {

                if (material.getMaterialCode() != null) {
                    holder.setText(R.id.txtMaterialNumber, material.getMaterialCode() + "");
                }

                if (material.getMaterialName() != null) {
                    holder.setText(R.id.txtMaterialName, material.getMaterialName());
                }

                // calPrice runs on every bind and rewrites all line totals; calItemPrice may turn
                // a count of 0 into 1 and a blank price into "0.00" for the rows bound after it.
                holder.setText(R.id.txtCount, "" + material.getCount());
                holder.setText(R.id.txtUnitPrice, material.getPrice());

                holder.setText(R.id.TotalMoney, "" + material.getAllPrice());
                calPrice();

                // Each button stores its row position as its tag at bind time, because the view is
                // recycled; the handlers read the tag back to find the Material for the current
                // row.
                holder.setOnClickListener(R.id.btn_delete, v->{
                    int position = (int) v.getTag();
                    Material bean = data.get(position);
                    AlertDialog.Builder builder = new AlertDialog.Builder(ApplyADGoodsActivity.this);
                    // The row is removed only after confirmation; totals are recomputed before the
                    // list refreshes.
                    builder.setMessage("确认删除吗？").setCancelable(false).setPositiveButton("确认", (dialoginfce, i) -> {
                        data.remove(data.get(holder.getPosition()));
                        calPrice();
                        commonAdapter.notifyDataSetChanged();
                    }).setNegativeButton("取消", null);
                    builder.create().show();

                });
                holder.setTag(R.id.btn_delete, holder.getPosition());

                ImageView btnAddCount = holder.getConvertView().findViewById(R.id.btnAdd);
                // Raising the count has no upper bound; each tap adds one and re-derives totals.
                btnAddCount.setOnClickListener(v -> {
                    int position = (int) v.getTag();
                    Material bean = data.get(position);
                    int count = bean.getCount();
                    count++;
                    bean.setCount(count);
                    calPrice();
                    commonAdapter.notifyDataSetChanged();
                });
                btnAddCount.setTag(holder.getPosition());

                ImageView btnReduceCount = holder.getConvertView().findViewById(R.id.btnReduce);
                // Keeps the count at 1 or more: a count of 1 shows a toast and stays 1, while a
                // count of 3 becomes 2 and totals are recomputed.
                btnReduceCount.setOnClickListener(v -> {
                    int position = (int) v.getTag();
                    Material bean = data.get(position);
                    int count = bean.getCount();
                    if (count <= 1) {
                        Toast.makeText(mContext, "最小数量为1", Toast.LENGTH_SHORT).show();
                    } else {
                        count--;
                        bean.setCount(count);
                        calPrice();
                        commonAdapter.notifyDataSetChanged();
                    }
                });
                btnReduceCount.setTag(holder.getPosition());

                TextView txtCount = holder.getConvertView().findViewById(R.id.txtCount);
                // Tapping the count opens a dialog for typing a quantity for this row.
                txtCount.setOnClickListener((v)->{
                    int position = (int) v.getTag();
                    showDialogNum(position);
                });
                txtCount.setTag(holder.getPosition());

            }
        };

        listView.setAdapter(commonAdapter);
    }

    /**
     * The positive button is created with a null listener and then replaced in the show listener,
     * so an invalid entry can show a toast and keep the dialog open instead of closing it
     * automatically. editContent is a field that each call points at its own dialog's input.
     */
    private void showDialogNum(int position ) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_input_bag_mater_num, null);
        editContent = view.findViewById(R.id.content);

        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("物料数量").setView(view).
                setPositiveButton("确定", null).
                setNegativeButton("取消", null).create();

        dialog.setOnShowListener(dialogs -> {
            Button btnOk = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button btnCancel = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

            btnOk.setOnClickListener((v)->{
                Material material = data.get(position);
                String name = editContent.getText().toString().trim();

                // Empty input is rejected; text such as "abc" makes Integer.valueOf throw
                // NumberFormatException and is rejected too. An entry of "0" passes here, but
                // calItemPrice in calPrice then resets the count to 1.
                if (name.length()==0){
                    Toast.makeText(this, "请输入数量", Toast.LENGTH_SHORT).show();
                    return;
                }

                try {
                    material.setCount(Integer.valueOf(name));
                } catch (NumberFormatException e) {
                    Toast.makeText(this, "请输入数量", Toast.LENGTH_SHORT).show();
                    return;
                }
                calPrice();
                commonAdapter.notifyDataSetChanged();
                dialog.dismiss();
            });

            btnCancel.setOnClickListener((v)-> dialog.dismiss());
        });

        dialog.show();
        DeviceUtil.hideKeyBoard(editContent, this);
        // The box is prefilled after show with the row's current count, e.g. "3" for a row holding
        // three units.
        editContent.setText(""+data.get(position).getCount());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. Each branch casts the ModelSingle model to the
        // type it expects, so the child screen must have stored an object of that type.
        if(resultCode==RESULT_OK){

            // The dealer ID is both displayed as the distributor number and stored in
            // mDistributorID, which the add-material button and validation require.
            if (requestCode == REQUEST_CODE_DECORATE) {//选择经销商
                distributor = (Distributor) ModelSingle.getInstance().getModel();
                mDistributorID = distributor.getDealerId();
                mDistributorName = distributor.getDealerName();
                txtDistributorName.setText(mDistributorName);
                txtDistributorNumber.setText(mDistributorID);
            }

            // Dictionary choices display their key and keep their value as the ID that is
            // submitted.
            if(requestCode==REQUEST_CODE_GET_ADDRESS){
                getAddress = (DataDictionary) ModelSingle.getInstance().getModel();
                getAddressID = getAddress.getValue();
                txtGetAddress.setText(getAddress.getKey());
            }

            if(requestCode==REQUEST_CODE_PAYER){
                payer = (DataDictionary) ModelSingle.getInstance().getModel();
                payerID = payer.getValue();
                txtPayer.setText(payer.getKey());
                // A payer whose value is "1" hides the purpose row; any other value shows it.
                if ("1".equals(payerID)){
                    btnPurpose.setVisibility(View.GONE);
                }else {
                    btnPurpose.setVisibility(View.VISIBLE);
                }
            }

            if(requestCode==REQUEST_CODE_PURPOSE){
                purpose = (DataDictionary) ModelSingle.getInstance().getModel();
                purposeID = purpose.getValue();
                txtPurpose.setText(purpose.getKey());
            }

            // Merge rules: an empty list takes the batch and its type; a batch of the same type
            // appends only the materials that are not already present; a batch of a different type
            // replaces the list. For example, two type-1 lines followed by a type-2 batch leave
            // only the type-2 materials.
            if(requestCode==REQUEST_CODE_ADD_MATERIAL){

                List<Material> list = (List<Material>) ModelSingle.getInstance().getModel();
                int type = (int) ModelSingle.getInstance().getMode2();

                if(this.data.size()==0){
                    this.data.addAll(list);
                    this.type=type;
                }else{

                    if(this.type==type){

                        for(Material material :list){

                            // Duplicates are judged by Material.equals through List.contains.
                            if(!this.data.contains(material)){
                                this.data.add(material);
                            }
                        }
                    }else{

                        this.data.clear();
                        this.data.addAll(list);
                        this.type=type;

                    }

                }

                calPrice();
                commonAdapter.notifyDataSetChanged();

            }

            // Reached only when the server returned several auditors; the one chosen on
            // SelectAuditUserActivity is sent as auditUser.
            if (requestCode==REQUEST_CODE_AUDIT){
                auditUser=(User) ModelSingle.getInstance().getModel();
                saveADGoods(auditUser.getUserName());

            }

        }

    }

    /**
     * 计算总价钱
     */
    private void calPrice() {
        // Sums the line totals after calItemPrice rewrites each one. For example, lines of 2 ×
        // "1.50" and 1 × "3.00" give 3.0 + 3.0 = 6.0, which is shown through
        // MathsUtils.reserve2decimal with 元 appended.
        float price = 0;
        for (Material bean : data) {
            calItemPrice(bean);
            // Parses the allPrice string that calItemPrice has just written.
            float allPrice = Float.valueOf(bean.getAllPrice());
            price += allPrice;
        }

        this.txtTotalMoney.setText(MathsUtils.reserve2decimal(price)+"元");
        this.mTotalMoney = price;
    }

    /**
     * Normalizes the row before pricing it: a count of 0 becomes 1, and a null or empty price
     * becomes "0.00" so that Float.valueOf does not fail on blank text. For example, count 3 at
     * price "12.5" gives 37.5, which is stored as the row's allPrice string after reserve2decimal.
     */
    private void calItemPrice(Material bean) {
        int count = bean.getCount();
        if (count == 0) {
            bean.setCount(1);
        }
        if (bean.getPrice() == null || bean.getPrice().equals("")) {
            bean.setPrice("0.00");
        }

        float zprice = bean.getCount() * Float.valueOf(bean.getPrice());
        bean.setAllPrice(MathsUtils.reserve2decimal(zprice));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_material:
                // Materials can be added only after a distributor and a pickup location are
                // chosen, because their IDs are passed to the material picker as dealer_id and
                // factory_id.
                if (mDistributorID == null || mDistributorID.equals("")) {
                    Toast.makeText(this, "请先选择经销商", Toast.LENGTH_SHORT).show();
                } else if (getAddressID == null || getAddressID.equals("")) {
                    Toast.makeText(this, "请先选择领取地", Toast.LENGTH_SHORT).show();
                } else {
                    startActivityForResult(new Intent(this, AddADGoodsMaterialActivity.class)
                            .putExtra("dealer_id",mDistributorID)
                            .putExtra("factory_id",getAddressID),REQUEST_CODE_ADD_MATERIAL);
                }

                break;
            case R.id.btnDistributorName:
                startActivityForResult(new Intent(this, SelectBelongDistributorActivity.class).putExtra("eb",true),REQUEST_CODE_DECORATE);
                break;
            case R.id.btnGetAddress:
                // The shared SelectDataDictionaryActivity shows the dictionary named by the type
                // extra: storage, bearer or usage.
                startActivityForResult(new Intent(this, SelectDataDictionaryActivity.class).putExtra("type", "eb_publicity_storage"),REQUEST_CODE_GET_ADDRESS);
                break;
            case R.id.btnPayer:
                startActivityForResult(new Intent(this, SelectDataDictionaryActivity.class).putExtra("type", "eb_publicity_bearer"),REQUEST_CODE_PAYER);
                break;
            case R.id.btnPurpose:
                startActivityForResult(new Intent(this, SelectDataDictionaryActivity.class).putExtra("type", "eb_publicity_usage"),REQUEST_CODE_PURPOSE);
                break;
            case R.id.submit_apply:

                // Submitting starts validation and the auditor lookup; the save happens later,
                // from that request's response or from the audit result.
                getAuditNames();//检验

                break;
            default:
                break;
        }
    }
    /**
     * 获取审核人名字
     */
    private void getAuditNames() {
        // Each check shows a toast and returns, so one tap shows only the first failing message.
        // Pickup and payer are judged by their label text, and the label 请选择 counts as unselected.
        salesmanName = txtApplicant.getText().toString().trim();

        if (mDistributorID == null) {
            Toast.makeText(this, "请选择经销商", Toast.LENGTH_SHORT).show();
            return;
        }
        lingqidi=txtGetAddress.getText().toString().trim();
        if (lingqidi == null || lingqidi.equals("请选择")) {
            Toast.makeText(this, "请选择领取地", Toast.LENGTH_SHORT).show();
            return;
        }
        mPayer = txtPayer.getText().toString().trim();
        if (mPayer == null || mPayer.equals("请选择")) {
            Toast.makeText(this, "请选择费用承担方", Toast.LENGTH_SHORT).show();
            return;
        }

        phone = editPhone.getText().toString().trim();
        // The phone number is optional and is validated only when something was entered.
        if (phone.length()>0 && !InputUtil.isPhone(phone)){
            Toast.makeText(this, "请输入正确的电话号码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Support type, start date, end date and policy flag become required only when some line's
        // price is at least 380, the explanation box is empty and the payer label is 总部. For
        // example, a line priced "400" with payer 总部, an empty explanation and no start date stops
        // at the start-date prompt.
        if (StringUtils.isEmpty(txtGetType.getText().toString())){
            for (int i=0;i<data.size();i++){
                if (new BigDecimal(data.get(i).getPrice()).compareTo(new BigDecimal(380))>=0){
                    if (editGist.getText().toString().equals("")&&mPayer.equals("总部")){
                        Toast.makeText(this, "请选择支持类型" , Toast.LENGTH_SHORT).show();
                        return;
                    }

                }
            }
        }

        if (StringUtils.isEmpty(txtStarttime.getText().toString())){
            for (int i=0;i<data.size();i++){
                if (new BigDecimal(data.get(i).getPrice()).compareTo(new BigDecimal(380))>=0){
                    if (editGist.getText().toString().equals("")&&mPayer.equals("总部")){
                        Toast.makeText(this, "请选择开始时间" , Toast.LENGTH_SHORT).show();
                        return;
                    }

                }
            }
        }


        if (StringUtils.isEmpty(txtEndTime.getText().toString())){
            for (int i=0;i<data.size();i++){
                if (new BigDecimal(data.get(i).getPrice()).compareTo(new BigDecimal(380))>=0){
                    if (editGist.getText().toString().equals("")&&mPayer.equals("总部")){
                        Toast.makeText(this, "请选择结束时间" , Toast.LENGTH_SHORT).show();
                        return;
                    }

                }
            }
        }

        if (StringUtils.isEmpty(txtIsCompon.getText().toString())){
            for (int i=0;i<data.size();i++){
                if (new BigDecimal(data.get(i).getPrice()).compareTo(new BigDecimal(380))>=0){
                    if (editGist.getText().toString().equals("")&&mPayer.equals("总部")){
                        Toast.makeText(this, "请选择是否享受其他政策" , Toast.LENGTH_SHORT).show();
                        return;
                    }

                }
            }
        }

        // With an empty list the price loops above never run, so this check is the one that stops
        // an order with no materials.
        if (data.size() == 0) {
            Toast.makeText(this, "订单物料不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Under the same price, explanation and payer condition, the explanation text itself is
        // demanded, so filling it in lifts all of the conditional requirements above.
        for (int i=0;i<data.size();i++){
            if (new BigDecimal(data.get(i).getPrice()).compareTo(new BigDecimal(380))>=0){
                if (editGist.getText().toString().equals("")&&mPayer.equals("总部")){
                    ToastUtils.showLong("请填写大额广宣品支持依据");
                    return;
                }

            }
        }




        // The lookup sends an empty id and status "0", wrapped with login data by
        // MyHttpUtil.getJsonObjWithLogin.
        JSONObject jsonObject = new JSONObject();
        try {
            dialog = ProgressUtil.createDialog(this, "正在获取审核人信息");
            dialog.show();
            jsonObject.put("id", "");
            jsonObject.put("status", "0");
            JSONObject jsonObject1 = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);

            Observable<String> observable = new DataManager(this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/flow/getAuditUserListForPublicity", jsonObject1.toString());
            observable.subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String bean) {
                    dialog.dismiss();
                    BaseResponse response = new Gson().fromJson(bean, BaseResponse.class);
                    if (response.getStatus() == 0) {

                        // A status-0 reply whose message is "upload" skips auditor selection and
                        // saves with "upload" as the auditor name.
                        if("upload".equals(response.getMsg())){
                            saveADGoods("upload");
                            return;
                        }

                        UserListResponse r = new Gson().fromJson(bean, UserListResponse.class);
                        if (r.getData() != null && r.getData().size() > 0) {

                            // Exactly one auditor is submitted at once, with a toast naming them;
                            // two or more go to SelectAuditUserActivity, whose choice returns
                            // through REQUEST_CODE_AUDIT; an empty list shows the no-next-auditor
                            // toast.
                            if( r.getData().size()==1){
                                String name = r.getData().get(0).getName();
                                String tips = "已提交至审批人" + name;
                                Toast.makeText(ApplyADGoodsActivity.this, tips, Toast.LENGTH_SHORT).show();
                                saveADGoods(r.getData().get(0).getUserName());
                            }else{

                                Bundle bundle = new Bundle();
                                bundle.putSerializable("auditList", (Serializable) r.getData());
                                startActivityForResult(new Intent(ApplyADGoodsActivity.this, SelectAuditUserActivity.class).putExtra("actionType", "publicity").putExtras(bundle), REQUEST_CODE_AUDIT);
                            }

                        } else {
                            Toast.makeText(ApplyADGoodsActivity.this, "没有下一步审核人", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        // A non-zero status shows the server's message and does not save.
                        Toast.makeText(ApplyADGoodsActivity.this, "保存" + response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // The progress dialog is dismissed before the error toast so that the form
                    // stays usable.
                    dialog.dismiss();
                    super.onError(e);
                    Toast.makeText(ApplyADGoodsActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    /**
     * 保存广告品申请
     */
    private void saveADGoods(String userName) {

        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("applyType", "" + type);
            jsonObject.put("salesId", mDistributorID);
            jsonObject.put("applicantId", salesmanId);
            jsonObject.put("applicant", salesmanName);
            jsonObject.put("storage", getAddressID);
            jsonObject.put("bearer", payerID);
            jsonObject.put("usage", purposeID);
            jsonObject.put("tel", phone);
            // explainType is sent only when a support type was picked in showTypePop, since
            // publicityTypepos is meaningful only then.
            if (!StringUtils.isEmpty(txtGetType.getText().toString())){
                jsonObject.put("explainType", publicityTypedata.get(publicityTypepos).getValue());
            }

            jsonObject.put("startDate", txtStarttime.getText().toString());//开始时间
            jsonObject.put("endDate", txtEndTime.getText().toString());//结束时间
            // "是" maps to "1"; "否" and an empty label both map to "0".
            jsonObject.put("isPolicy", txtIsCompon.getText().toString().equals("是")?"1":"0");//是否享受其他政策

            jsonObject.put("allPrice", MathsUtils.reserve2decimal(mTotalMoney));//总价
            jsonObject.put("auditUser", userName);
            jsonObject.put("explain", editGist.getText().toString());




            // Each line is sent with its quantity, price and line total as strings, matching the
            // values calItemPrice last wrote.
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < data.size(); i++) {
                Material material = data.get(i);
                JSONObject object = new JSONObject();
                object.put("materialId", material.getMaterialCode());
                object.put("materialName", material.getMaterialName());
                object.put("qty", String.valueOf(material.getCount()));
                object.put("price", String.valueOf(material.getPrice()));
                object.put("allPrice", String.valueOf(material.getAllPrice()));
                jsonArray.put(object);
            }
            jsonObject.put("itemList", jsonArray);

            dialog = ProgressUtil.createDialog(this, "正在保存");
            dialog.show();
            JSONObject jsonObject1 = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            Observable<String> observable = new DataManager(this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/publicity/save", jsonObject1.toString());
            // 只记录业务数据，不记录登录信息
            LogUtils.e("dssddsds"+jsonObject.toString());
            // On success the activity closes after the toast; on a non-zero status the form stays
            // open so it can be submitted again.
            observable.subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String bean) {
                    dialog.dismiss();
                    AddPublicityOrder response = new Gson().fromJson(bean, AddPublicityOrder.class);
                    if (response.getStatus() == 0) {
                        Toast.makeText(ApplyADGoodsActivity.this, "保存" + response.getMsg(), Toast.LENGTH_SHORT).show();
                       finish();
                    } else {
                        Toast.makeText(ApplyADGoodsActivity.this, "保存" + response.getMsg(), Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onError(Throwable e) {
                    dialog.dismiss();
                    super.onError(e);
                    Toast.makeText(ApplyADGoodsActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * The date picker currently shown, shared by both date rows so that the selection callback can
     * dismiss it.
     */
    TimePickerView pvTime;


    /**
     * 选择类型
     */
    private void showTypePop() {


        List<String> items = new ArrayList<>();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "eb_publicity_type");
            JSONObject jsonObject1 = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            Observable<String> observable = new DataManager(this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/dict/get_DictList", jsonObject1.toString());

            observable.subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String bean) {
                    BaseResponse response = new Gson().fromJson(bean, BaseResponse.class);
                    if (response.getStatus() == 0) {

                        DataDictionaryResponse r = new Gson().fromJson(bean, DataDictionaryResponse.class);
                        if (r.getData() != null) {
                            publicityTypedata.addAll(r.getData());
                            for (DataDictionary s: r.getData()){
                                items.add(s.getKey());
                            }

                            PopupWindowUtil  popupWindow = new PopupWindowUtil(ApplyADGoodsActivity.this, items);
                            popupWindow.setItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    popupWindow.dismiss();
                                    // publicityTypepos records the tapped index, which saveADGoods
                                    // applies to publicityTypedata; the label text is what
                                    // validation checks.
                                    publicityTypepos=position;
                                    txtGetType.setText(items.get(position));
                                }
                            });
                            popupWindow.show(txtGetType, 0.3);



                        }
                    } else {
                        Toast.makeText(ApplyADGoodsActivity.this, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    Toast.makeText(ApplyADGoodsActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 设置是否享受其他政策
     */
    private void setIscompon() {


        List<String> items = new ArrayList<>();

        items.add("是");
        items.add("否");


        PopupWindowUtil popupWindow = new PopupWindowUtil(ApplyADGoodsActivity.this, items);
        popupWindow.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popupWindow.dismiss();
                txtIsCompon.setText(items.get(position));
            }
        });
        popupWindow.show(txtIsCompon, 0.3);


    }


    private void setADGoods() {

    }
}
