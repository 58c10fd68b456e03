/*
 * Shows a dealer archive record from the backend as a mostly read-only form and lets the approver
 * named on it either reject it or pass it to a next approver. onCreate binds the views and, when a
 * dealerArchivesId extra is given, loadData posts for the record. From the response it fills the
 * fields, bank rows and photos, and uses the status, statusName, dealer level and current user's
 * name to decide which panels and buttons stay visible. Submit opens SelectApprovalerActivity,
 * whose choice comes back through the ModelSingle singleton in onActivityResult before
 * saveModelField posts the approval, while reject goes straight to doBack. On success, both posts
 * finish the screen, first opening ModelFieldListActivity when the screen was started from home.
 */
package com.norlania.marketing.creatfile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.ImageDisplayActivity;
import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.image_picker.ImagePickerAdapter;
import com.bigtotoro.util.ProgressUtil;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.model_field.ModelFieldListActivity;
import com.norlania.marketing.models.AddrList;
import com.norlania.marketing.models.BankInfoBean;
import com.norlania.marketing.models.BaseFileBean;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.City;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.FileDetailBean;
import com.norlania.marketing.models.ImagePickerItem;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.Province;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.RoleUtil;
import com.norlania.marketing.widget.MyRadioButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * State is kept in fields that loadData writes and the click and result handlers read later. For
 * example, isLast stays "4" until a loaded record shows status 4 or 5, so the submit checks depend
 * on the load having finished.
 */
public class DetailCreateFieldActivity extends BaseAppActivity implements View.OnClickListener {
    private ListView listView;
    /**
     * Taken from the fromHome extra. When true, a successful approve or reject opens
     * ModelFieldListActivity before this screen finishes.
     */
    private boolean fromHome=false;
    private LinearLayout otherInfoLay,btnLay;
    private EditText childAmmount, cusMoney, cusAmmount;
    private LinearLayout fileLay;
    private ImageView listArrow;
    private LinearLayout btnBusinessMan,btnDeadline;
    TextView txtDeadline;
    private LinearLayout btnExplain;
    private ImageView explainArrow;
    LinearLayout addpriceLay, upLevelLay;
    private EditText editReason;
    TextView btnBack;
    TextView editPerson, editMobile, editPostcode, editAdddetail;
    TextView editCustomerName, txtModelFieldTypeName, txtBelongSalesman, txtBelongDistributor,
            txtBelongCounty, txtBelongTown, txtPlantCover, txtPlantMatch, txtBelongVillage;
    /**
     * Text values of the two yes/no choices. loadData sets addpriceStatus from isAddPrice, while
     * posterStatus keeps its default in the shown code.
     */
    String posterStatus = "是", addpriceStatus = "是";
    TextView txtBusinessMan;
    private LinearLayout btnPerNum;
    MyRadioButton radio_OK, radio_Not_OK, radioprice_OK, radioprice_Not_OK;
    /**
     * Whether the explanation section fileLay is expanded. It starts false and flips on each tap
     * of btnExplain.
     */
    private boolean isOpen;
    ImageView back, ivCardImageFor, ivCardImageBeh, ivZhiImage;
    private BaseQueryModel query;
    private LinearLayout fanliLay;
    int bankPost = 0, bankNew = 0;
    private Province province;
    private City city, town;
    private TextView txtProvince, txtTown, txtCity;
    TextView editModelFieldName, editPlantNum, editPerNum,
            editRemark, etRebatmoney;
    private LinearLayout  btnSelectModelFieldType, btnBelongSalesman, btnBelongDistributor, btnBelongCounty, btnBelongTown, btnProvince, btnCity, btnTown, btnBelongVillage;
    private List<BankInfoBean> blist = new ArrayList<>();
    CommonAdapter<BankInfoBean> commonAdapter;
    private String townName, cityName, villageName, countyName, provinceName, modelFieldTypeName, salasmanName, dealerName, townId, cityId, villageId, countyId, provinceId, state = "0";
    private String id;
    private String dealerId;
    private String modelFieldName;
    private BankInfoBean salesman;
    private String salasmanID;
    private String perNum;
    private String mobile;
    private String plantNum;
    private String remark;
    private AddrList addrList;
    private String kjChannelName;
    /**
     * Record key from the dealerArchivesId extra. It is sent in the detail, approve and reject
     * requests and passed on to SelectApprovalerActivity. It stays empty when the extra is absent,
     * and then nothing is loaded.
     */
    private String dealerArchivesId="";
    /**
     * "1" marks the last approval step. loadData sets it for status 4 or 5, and only then does
     * submit demand a customer number and a deposit. Any other value, including the default "4",
     * skips those checks.
     */
    private String isLast="4";
    /**
     * Mode read from the type extra. "1" hides submit and reject and locks the reason box. The
     * default of "1" has no effect on its own, because the check in initView runs only when the
     * extra exists.
     */
    private String type="1";
    /**
     * Progress dialog shared by the approve and reject posts. Each post replaces it and dismisses
     * it in both its success and error callbacks.
     */
    private Dialog dialog;
    /**
     * Request code that routes the approver picker's result to saveModelField in onActivityResult.
     */
    private static final int REQUEST_CODE_SELECT_APPROVAL = 1105;
    private String belongTown;
    private String belongCity;
    private String belongSalesman;
    private String belongDistributor;
    /**
     * Account and display name of the approver picked in SelectApprovalerActivity. The account
     * goes into the approve request and the name into the success toast.
     */
    private String approval,approvalname;
    private String businessManID;

    private String plantCover, plantMatch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_create_detail);
        fromHome=getIntent().getBooleanExtra("fromHome",false);
        query = new BaseQueryModel();
        // initBase runs before initView, and right_key, right_name and book are inherited fields
        // set only after both have run.
        initBase();
        initView();
        right_key = "modelfield:add";
        right_name = "经销商建档审批";
        book.setVisibility(View.GONE);
        // Without a record id nothing is fetched and the form stays empty. loadData is called only
        // here, so it runs at most once per screen instance, which matters because it appends to
        // blist rather than replacing it.
        if(getIntent().hasExtra("dealerArchivesId")){
            dealerArchivesId=getIntent().getStringExtra("dealerArchivesId");
            loadData();
        }

    }


    /**
     * Whether the bank list under btnBusinessMan is expanded. It starts false to match the list
     * being hidden in initView.
     */
    private Boolean isOpenList = false;
    private String modelFieldType="1";
    private String posterPhoto="";

    private void initView() {
        otherInfoLay=findViewById(R.id.otherInfoLay);
        childAmmount=findViewById(R.id.childAmmount);
        cusMoney=findViewById(R.id.cusMoney);
        cusAmmount=findViewById(R.id.cusAmmount);
        btnLay=findViewById(R.id.btnLay);
        fileLay=findViewById(R.id.fileLay);
        listArrow=findViewById(R.id.listArrow);
        btnBusinessMan=findViewById(R.id.btnBusinessMan);
        listView=findViewById(R.id.list);
        // Hidden at start so the first tap on btnBusinessMan opens it. The arrow icon and
        // isOpenList must stay in step with this visibility.
        listView.setVisibility(View.GONE);
        btnBusinessMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the visibility and the arrow. The flag is toggled last, so
                // afterwards it records the new state.
                if(isOpenList){
                    listView.setVisibility(View.GONE);
                    listArrow.setImageResource(R.mipmap.arrow_down);
                }else{
                    listView.setVisibility(View.VISIBLE);
                    listArrow.setImageResource(R.mipmap.arrow_up);
                }
                isOpenList=!isOpenList;
            }
        });

        btnExplain=findViewById(R.id.btnExplain);
        explainArrow=findViewById(R.id.explainArrow);
        btnExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isOpen){
                    fileLay.setVisibility(View.GONE);
                    explainArrow.setImageResource(R.mipmap.arrow_down);
                }else{
                    fileLay.setVisibility(View.VISIBLE);
                    explainArrow.setImageResource(R.mipmap.arrow_up);
                }
                isOpen=!isOpen;
            }
        });

        addpriceLay = this.findViewById(R.id.addpriceLay);
        upLevelLay = this.findViewById(R.id.upLevelLay);
        // Starts hidden and is shown later only for certain dealer levels in loadData. An empty
        // level therefore leaves it hidden.
        upLevelLay.setVisibility(View.GONE);
        editReason = findViewById(R.id.editReason);

        btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);

        radio_OK = findViewById(R.id.radio_OK);
        // The four invoice and price radio buttons and their two groups are made unclickable. They
        // only display the isDedicatedInvoice and isAddPrice values that loadData sets.
        radio_OK.setClickable(false);

        fanliLay = findViewById(R.id.fanliLay);
        btnPerNum = findViewById(R.id.btnPerNum);

        radio_Not_OK = findViewById(R.id.radio_Not_OK);
        radio_Not_OK.setClickable(false);

        radioprice_OK = findViewById(R.id.radioprice_OK);
        radioprice_OK.setClickable(false);

        radioprice_Not_OK = findViewById(R.id.radioprice_Not_OK);
        radioprice_Not_OK.setClickable(false);
        ivCardImageBeh = findViewById(R.id.ivCardImageBeh);

        ivCardImageFor = findViewById(R.id.ivCardImageFor);
        ivZhiImage = findViewById(R.id.ivZhiImage);
        btnDeadline = findViewById(R.id.btnDeadline);
        txtDeadline = findViewById(R.id.txtDeadline);
        btnProvince = findViewById(R.id.btnProvince);
        btnCity = findViewById(R.id.btnCity);
        btnTown = findViewById(R.id.btnTown);
        editPerson = findViewById(R.id.editPerson);
        editMobile = findViewById(R.id.editMobile);
        editPostcode = findViewById(R.id.editPostcode);
        txtProvince = findViewById(R.id.txtProvince);
        editAdddetail = findViewById(R.id.editAdddetail);
        btnDeadline.setOnClickListener(this);
        txtCity = findViewById(R.id.txtCity);
        txtTown = findViewById(R.id.txtTown);
        btnProvince.setOnClickListener(this);
        btnCity.setOnClickListener(this);
        btnTown.setOnClickListener(this);
        txtModelFieldTypeName = findViewById(R.id.txtModelFieldTypeName);
        txtBelongSalesman = findViewById(R.id.txtBelongSalesman);
        txtBelongDistributor = findViewById(R.id.txtBelongDistributor);
        editCustomerName = findViewById(R.id.editCustomerName);
        txtBelongCounty = findViewById(R.id.txtBelongCounty);
        txtBelongTown = findViewById(R.id.txtBelongTown);
        txtPlantCover = findViewById(R.id.txtPlantCover);
        txtPlantMatch = findViewById(R.id.txtPlantMatch);
        txtBusinessMan = findViewById(R.id.txtBusinessMan);
        editModelFieldName = findViewById(R.id.editModelFieldName);
        editMobile = findViewById(R.id.editMobile);
        editPlantNum = findViewById(R.id.editPlantNum);
        editPerNum = findViewById(R.id.editPerNum);
        editRemark = findViewById(R.id.editRemark);
        etRebatmoney = findViewById(R.id.etRebatmoney);
        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        btnSelectModelFieldType = findViewById(R.id.btnSelectModelFieldType);
        btnSelectModelFieldType.setOnClickListener(this);
        btnBelongSalesman = findViewById(R.id.btnBelongSalesman);
        btnBelongSalesman.setOnClickListener(this);
        btnBelongDistributor = findViewById(R.id.btnBelongDistributor);
        btnBelongDistributor.setOnClickListener(this);
        btnBelongCounty = findViewById(R.id.btnBelongCounty);
        btnBelongCounty.setOnClickListener(this);
        btnBelongTown = findViewById(R.id.btnBelongTown);
        btnBelongTown.setOnClickListener(this);
        btnBelongVillage = findViewById(R.id.btnBelongVillage);
        txtBelongVillage = findViewById(R.id.txtBelongVillage);
        btnBelongVillage.setOnClickListener(this);

        btnSubmit = findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(this);

        RadioGroup rg2 = (RadioGroup) findViewById(R.id.radiogroup2);
        rg2.setClickable(false);
        RadioGroup rgprice2 = (RadioGroup) findViewById(R.id.radiogroupprice2);
        rgprice2.setClickable(false);
        // With type "1" the screen only displays the record: submit and reject are hidden and the
        // reason box is locked. Other values leave the buttons as laid out, though loadData may
        // still hide them.
        if(getIntent().hasExtra("type")){
            type=getIntent().getStringExtra("type");
            if(type.equals("1")){
                btnSubmit.setVisibility(View.GONE);
                btnBack.setVisibility(View.GONE);
                editReason.setEnabled(false);
            }
        }

        // Turns off the inherited location flag. onLocationUpdate only shows a toast.
        need_location = false;
        // The image grid and the bank list adapter are built here so that loadData can add photos
        // and bank rows to them when its response arrives.
        _initImagePicker2();
        initList();
    }

    private void initList() {
        // Row views reuse the form's view ids inside item_bank_info_list. A null field shows as
        // empty text in that view.
        commonAdapter = new CommonAdapter<BankInfoBean>(DetailCreateFieldActivity.this, blist, R.layout.item_bank_info_list) {
            @Override
            public void convert(ViewHolder holder, BankInfoBean model) {
                holder.setText(R.id.txtStatus, model.isPublic != null ? model.isPublic : "");
                holder.setText(R.id.txtModelFieldTypeName, model.bankName != null ? model.bankName : "");
                holder.setText(R.id.editPerson, model.openBank != null ? model.openBank : "");

                holder.setText(R.id.editMobile, model.cardName != null ? model.cardName : "");


                holder.setText(R.id.editPostcode, model.cardCode != null ? model.cardCode : "");

                holder.setText(R.id.editPostPhone, model.publicPhone != null ? model.publicPhone : "");
                holder.setVisible(R.id.txtPlantStatus,false);
                holder.setVisible(R.id.txtPlantMan,false);

            }
        };
        listView.setAdapter(commonAdapter);
    }

    TextView btnSubmit;


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btnBack:
                // Reject and submit both require the dealer:create:approve right. Without it a
                // toast is shown and nothing else happens.
                if (RoleUtil.haveRight(this, "dealer:create:approve")==false){
                    Toast.makeText(this, R.string.no_right, Toast.LENGTH_SHORT).show();
                    return ;
                }
                doBack();

                break;

            case R.id.btnSubmit://提交
                if (RoleUtil.haveRight(this, "dealer:create:approve")==false){
                    Toast.makeText(this, R.string.no_right, Toast.LENGTH_SHORT).show();
                    return ;
                }
                // On the last step (isLast "1", set for status 4 or 5), the customer number and
                // deposit fields must be filled before an approver can be picked. saveModelField
                // sends them as dealerId and margin.
                if(isLast.equals("1")){
                    if(StringUtils.isEmpty(cusAmmount.getText().toString())){
                        ToastUtils.showShort("请填写客户编号");
                        return;
                    }
                    if(StringUtils.isEmpty(cusMoney.getText().toString())){
                        ToastUtils.showShort("请填写保证金");
                        return;
                    }
                }


                // Approval takes two steps. This opens the approver picker with the record id, and
                // the request itself is sent only after the picker returns RESULT_OK.
                startActivityForResult(new Intent(this, SelectApprovalerActivity.class).putExtra("dealerArchivesId",dealerArchivesId),REQUEST_CODE_SELECT_APPROVAL);

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code does nothing, so no approval is sent.
        if (resultCode== Activity.RESULT_OK){
            if(requestCode==REQUEST_CODE_SELECT_APPROVAL){
                // The picker hands its choice back through the ModelSingle singleton rather than
                // the result Intent. The cast assumes a Distributor was stored there.
                Distributor model = (Distributor) ModelSingle.getInstance().getModel();
                approval=model.personAccount;
                approvalname=model.personName;
                saveModelField();
            }
        }

    }

    /**
     * Posts the approval with the picked approver, the reason text as the opinion, and the
     * customer number and deposit fields. Those two are sent even when empty, which is allowed on
     * steps before the last. A response with status 0 closes the screen. Any other status shows
     * the server message and keeps the screen open, so the user can submit again.
     */
    private void saveModelField(){
        JSONObject obj=new JSONObject();
        try {
            obj.put("dealerArchivesId",dealerArchivesId);
            obj.put("approver",approval);
            obj.put("opinion",editReason.getText().toString());
            obj.put("dealerId",cusAmmount.getText().toString());
            obj.put("margin",cusMoney.getText().toString());
            // The dialog is shown before the request goes out and is closed in both onNext and
            // onError, so it never outlives the call.
            dialog= ProgressUtil.createDialog(DetailCreateFieldActivity.this,"正在连接");
            dialog.show();
            // The login data is wrapped around the body by MyHttpUtil before it is posted as a
            // JSON string.
            JSONObject jsonBody =MyHttpUtil.getJsonObjWithLogin(DetailCreateFieldActivity.this,obj);
            new DataManager(DetailCreateFieldActivity.this).loadPostJsonInfoWithJson("https://backend.example/prod-api/app/api/dealer/auditApprove",jsonBody.toString()).subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String  s) {
                    dialog.dismiss();
                    BaseResponse baseResponse =new Gson().fromJson(s,BaseResponse.class);
                    // Status 0 means the server accepted the approval. The toast names the
                    // approver picked earlier.
                    if(baseResponse.getStatus()==0){
                        Toast.makeText(DetailCreateFieldActivity.this,"已提交至审批人"+approvalname,Toast.LENGTH_SHORT).show();
                        if(fromHome){
                            DetailCreateFieldActivity.this.startActivity(new Intent(DetailCreateFieldActivity.this,ModelFieldListActivity.class));
                        }
                        finish();
                    }else{
                        Toast.makeText(DetailCreateFieldActivity.this,baseResponse.getMsg()+"",Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dialog.dismiss();
                    Toast.makeText(DetailCreateFieldActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
                });

        } catch (JSONException e) {
            // A JSONException while building the body is only printed. No toast is shown and the
            // screen stays as it was.
            e.printStackTrace();
        }
    }

    /**
     * Rejects the record. A non-empty reason is required, and unlike approval it sends only the
     * record id and the opinion, with no approver, customer number or deposit. Results are handled
     * the same way as in saveModelField: status 0 finishes the screen, and any other status shows
     * the server message.
     */
    private void doBack() {

        if(StringUtils.isEmpty(editReason.getText().toString())){
            ToastUtils.showShort("请输入驳回原因");
            return;
        }
        JSONObject obj=new JSONObject();
        try {
            obj.put("dealerArchivesId",dealerArchivesId);
            obj.put("opinion",editReason.getText().toString());
            dialog= ProgressUtil.createDialog(DetailCreateFieldActivity.this,"正在连接");
            dialog.show();
            JSONObject jsonBody =MyHttpUtil.getJsonObjWithLogin(DetailCreateFieldActivity.this,obj);
            new DataManager(DetailCreateFieldActivity.this).loadPostJsonInfoWithJson("https://backend.example/prod-api/app/api/dealer/auditReject",jsonBody.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String  s) {
                    dialog.dismiss();
                    BaseResponse baseResponse =new Gson().fromJson(s,BaseResponse.class);
                    if(baseResponse.getStatus()==0){
                        Toast.makeText(DetailCreateFieldActivity.this,"驳回成功",Toast.LENGTH_SHORT).show();
                        if(fromHome){
                            DetailCreateFieldActivity.this.startActivity(new Intent(DetailCreateFieldActivity.this,ModelFieldListActivity.class));
                        }
                        finish();
                    }else{
                        Toast.makeText(DetailCreateFieldActivity.this,baseResponse.getMsg()+"",Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dialog.dismiss();
                    Toast.makeText(DetailCreateFieldActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onLocationUpdate(String latitude, String longitude, String addr) {
        Toast.makeText(this, "定位成功", Toast.LENGTH_SHORT).show();
    }


    /**
     * 初始化图片选择控件
     */
    public void _initImagePicker2() {
        // Sets up the grid that shows the customer photos.
        _imageGrid2 = (GridView) findViewById(R.id.images2);
        _adapter2 = new ImagePickerAdapter<>(this);
        // Allows at most five images, with adding and deleting turned off, so the grid only
        // displays what loadData adds.
        _adapter2.setMax(5);
        _adapter2.setAddAble(false);
        _adapter2.setDeleteAble(false);
        _imageGrid2.setAdapter(_adapter2);
        _imageGrid2.setOnItemClickListener((parent, view, position, id) -> {
                // A tap opens the viewer with every path in the grid, not just the tapped one. A
                // tap at the index equal to the path count is skipped unless that index is 5 or
                // more. For example, with 3 images, positions 0 to 2 open the viewer and position
                // 3 does nothing.
                if (position != _adapter2.getPaths().size() || position >= 5) {
                    ArrayList<String> strings = new ArrayList<>();
                    for (ImagePickerItem item : _adapter2.getPaths()) {
                        strings.add(item.getPath());
                    }

                    startActivity(new Intent(this, ImageDisplayActivity.class)
                    .putStringArrayListExtra("images",strings));
                }

        });

    }

    /**
     * Fetches the record and drives the whole screen from it. The response is first parsed as
     * BaseResponse only to read its status. Only on status 0 is the same JSON parsed again as
     * BaseFileBean to get the detail.
     */
    private void loadData() {

        JSONObject obj=new JSONObject();
        try {
            obj.put("dealerArchivesId",dealerArchivesId);
            JSONObject jsonBody = MyHttpUtil.getJsonObjWithLogin(DetailCreateFieldActivity.this,obj);
            new DataManager(this).loadPostJsonInfoWithJson("https://backend.example/prod-api/app/api"+"/dealer/getDealerArchivesDetail",jsonBody.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String responseJSON) {
                            BaseResponse baseResponse = new Gson().fromJson(responseJSON, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                BaseFileBean baseFileBean = new Gson().fromJson(responseJSON, BaseFileBean.class);
                                FileDetailBean fileDetailBean=baseFileBean.getData();
                                // A statusName containing "上传成功" hides submit and reject and fills
                                // the stored deposit and customer number into their fields.
                                if(fileDetailBean.statusName.contains("上传成功")){
                                    btnSubmit.setVisibility(View.GONE);
                                    btnBack.setVisibility(View.GONE);

                                    cusMoney.setText(fileDetailBean.margin);
                                    cusAmmount.setText(fileDetailBean.dealerId);
                                }
                                // Fills approverName from approver when empty, before the
                                // approver comparison below.
                                if( StringUtils.isEmpty(fileDetailBean.approverName)){
                                    fileDetailBean.approverName=fileDetailBean.approver;
                                }
                                // Only the approver named on the record keeps the action bar;
                                // anyone else gets a read-only view. The match is by display name.
                                if(!UserSingle.getInstance().getUser(DetailCreateFieldActivity.this).getName().equals(fileDetailBean.approverName)){
                                    btnLay.setVisibility(View.GONE);

                                }
                                // Statuses 5, 8 and 9 also hide the action bar, whoever the user
                                // is.
                                if(fileDetailBean.status.equals("5")||fileDetailBean.status.equals("8")||fileDetailBean.status.equals("9")){
                                    btnLay.setVisibility(View.GONE);

                                }
                                editCustomerName.setText(fileDetailBean.dealerName);

                                // Bank rows are appended to blist, which the adapter already
                                // holds, and notifyDataSetChanged redraws the list. A missing list
                                // leaves the section empty.
                                if(fileDetailBean.dealerBankList!=null){
                                    blist.addAll(fileDetailBean.dealerBankList);
                                    commonAdapter.notifyDataSetChanged();
                                }
                                txtModelFieldTypeName.setText(fileDetailBean.dealerLevel);
                                // topDealerId and brand are kept in dealerId and salasmanID as
                                // well as being shown as text.
                                dealerId=fileDetailBean.topDealerId;
                                txtBelongDistributor.setText(fileDetailBean.topDealerId);
                                salasmanID=fileDetailBean.brand;
                                txtBelongSalesman.setText(fileDetailBean.brand);
                                editModelFieldName.setText(fileDetailBean.agencyArea);

                                editPerson.setText(fileDetailBean.dealerPerson);
                                editMobile.setText(fileDetailBean.dealerTel);
                                editPostcode.setText(fileDetailBean.dealerZipCode);

                                try {
                                    // The birthday arrives as yyyyMMdd and is shown as yyyy-MM-dd.
                                    // A null value becomes an empty string, which fails to parse,
                                    // so the date text is left empty.
                                    Date date = new SimpleDateFormat("yyyyMMdd").parse(fileDetailBean.birthday == null ? "" : fileDetailBean.birthday);
                                    txtDeadline.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
                                }catch (ParseException e1) {
                                    txtDeadline.setText("");
                                }
                                txtProvince.setText(fileDetailBean.province);
                                // The province, city and area codes are kept in fields alongside
                                // the names shown on screen.
                                provinceId=fileDetailBean.provinceCode;
                                txtCity.setText(fileDetailBean.city);
                                cityId=fileDetailBean.cityCode;
                                txtTown.setText(fileDetailBean.area);
                                townId=fileDetailBean.areaCode;
                                editAdddetail.setText(fileDetailBean.address);
                                // The invoice radios are set only when a value is present. "是"
                                // checks the first, "否" the second, and any other text leaves both
                                // unchecked.
                                if(!StringUtils.isEmpty(fileDetailBean.isDedicatedInvoice)){
                                    radio_OK.setChecked(fileDetailBean.isDedicatedInvoice.equals("是"));
                                    radio_Not_OK.setChecked(fileDetailBean.isDedicatedInvoice.equals("否"));
                                }
                                editPlantNum.setText(fileDetailBean.taxNumber);

                                // isAddPrice drives both price radios and the extra-price and
                                // rebate rows. "是" shows the rows; any other value, including an
                                // empty one, hides them. addpriceStatus changes only when a value
                                // is present.
                                if(!StringUtils.isEmpty(fileDetailBean.isAddPrice)){
                                    radioprice_OK.setChecked(fileDetailBean.isAddPrice.equals("是"));
                                    radioprice_Not_OK.setChecked(fileDetailBean.isAddPrice.equals("否"));

                                    if(fileDetailBean.isAddPrice.equals("是")){
                                        addpriceStatus="是";
                                        btnPerNum.setVisibility(View.VISIBLE);
                                        fanliLay.setVisibility(View.VISIBLE);
                                    }else{
                                        addpriceStatus="否";
                                        btnPerNum.setVisibility(View.GONE);
                                        fanliLay.setVisibility(View.GONE);
                                    }
                                }else{
                                    btnPerNum.setVisibility(View.GONE);
                                    fanliLay.setVisibility(View.GONE);
                                }

                                    // The extra-price amount is filled whatever isAddPrice says,
                                    // even when its row is hidden.
                                    perNum=fileDetailBean.addPriceMoney;
                                    editPerNum.setText(perNum);

                                etRebatmoney.setText(fileDetailBean.rebateMoney);
                                editRemark.setText(fileDetailBean.remark);
                                editReason.setText(fileDetailBean.auditReasons);
                                // The first bank row, if there is one, is summarised as
                                // bankName/cardName in the collapsible header above the list.
                                if(fileDetailBean.dealerBankList!=null&&fileDetailBean.dealerBankList.size()>0){
                                    salesman=fileDetailBean.dealerBankList.get(0);
                                    txtBusinessMan.setText(salesman.bankName+"/"+salesman.cardName);

                                }


                                // cardPhoto holds one URL or a comma-separated list. The first URL
                                // goes to the front image and the second, when present, to the
                                // back image. For "a,b,c", a is shown on the front, b on the back,
                                // and c is not shown.
                                if(!StringUtils.isEmpty(fileDetailBean.cardPhoto)){
                                    if(fileDetailBean.cardPhoto.contains(",")){
                                        String[] strings=fileDetailBean.cardPhoto.split(",");
                                        imageUrl0=strings[0];
                                        Glide.with(DetailCreateFieldActivity.this).load(imageUrl0).into(ivCardImageFor);
                                        imageUrl1=strings[1];
                                        Glide.with(DetailCreateFieldActivity.this).load(imageUrl1).into(ivCardImageBeh);
                                    }else{
                                        imageUrl0=fileDetailBean.cardPhoto;
                                        Glide.with(DetailCreateFieldActivity.this).load(imageUrl0).into(ivCardImageFor);
                                    }
                                }

                                // Each image opens the viewer with just its own URL and local set
                                // to false.
                                ivCardImageFor.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ArrayList<String> strings = new ArrayList<>();
                                        strings.add(imageUrl0);
                                        startActivity(new Intent(DetailCreateFieldActivity.this, ImageDisplayActivity.class)
                                                .putStringArrayListExtra("images",strings)
                                        .putExtra("local",false));
                                    }
                                });
                                ivCardImageBeh.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ArrayList<String> strings = new ArrayList<>();
                                        strings.add(imageUrl1);
                                        startActivity(new Intent(DetailCreateFieldActivity.this, ImageDisplayActivity.class)
                                                .putStringArrayListExtra("images",strings)
                                                .putExtra("local",false));
                                    }
                                });


                                // Only the first URL in a comma-separated businessPhoto is shown.
                                if(!StringUtils.isEmpty(fileDetailBean.businessPhoto)){
                                    if(fileDetailBean.businessPhoto.contains(",")){
                                        String[] strings=fileDetailBean.businessPhoto.split(",");
                                        imageUrl2=strings[0];
                                        Glide.with(DetailCreateFieldActivity.this).load(imageUrl2).into(ivZhiImage);
                                    }else{
                                        imageUrl2=fileDetailBean.businessPhoto;
                                        Glide.with(DetailCreateFieldActivity.this).load(imageUrl2).into(ivZhiImage);
                                    }
                                }

                                ivZhiImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ArrayList<String> strings = new ArrayList<>();
                                        strings.add(imageUrl2);
                                        startActivity(new Intent(DetailCreateFieldActivity.this, ImageDisplayActivity.class)
                                                .putStringArrayListExtra("images",strings)
                                                .putExtra("local",false));
                                    }
                                });

                                // Each comma-separated customer photo URL becomes its own grid
                                // item, while imageUrl3 keeps the raw string. For example, "x,y"
                                // adds two items and the grid opens both in the viewer.
                                if(!StringUtils.isEmpty(fileDetailBean.customerPhoto)){

                                    imageUrl3=fileDetailBean.customerPhoto;
                                    if(fileDetailBean.customerPhoto.contains(",")){
                                        for (String url:fileDetailBean.customerPhoto.split(",")){
                                            ImagePickerItem photo = new ImagePickerItem();
                                            photo.setPath(url);
                                            _adapter2.addPath(photo);
                                        }
                                    }else{
                                        ImagePickerItem photo = new ImagePickerItem();
                                        photo.setPath(imageUrl3);
                                        _adapter2.addPath(photo);
                                    }
                                }


                                // Statuses 4 and 5 mark the last step. isLast becomes "1", the
                                // section with the customer number and deposit is shown, and the
                                // required-field checks in onClick are turned on.
                                if(fileDetailBean.status.equals("4")||fileDetailBean.status.equals("5")){
                                    isLast="1";
                                }
                                if (isLast.equals("1")) {
                                    otherInfoLay.setVisibility(View.VISIBLE);
                                }

                                // The dealer level picks sections by substring. A level containing
                                // "二级", "种植大户" or "直供商" shows upLevelLay. A level containing "一级",
                                // "园艺肥" or "特渠时" hides addpriceLay, and any other level shows it.
                                // An empty level leaves both as they were.
                                if(!StringUtils.isEmpty(fileDetailBean.dealerLevel)){
                                    if((fileDetailBean.dealerLevel.contains("二级")||(fileDetailBean.dealerLevel.contains("种植大户"))||fileDetailBean.dealerLevel.contains("直供商"))){
                                        upLevelLay.setVisibility(View.VISIBLE);
                                    }else{
                                        upLevelLay.setVisibility(View.GONE);
                                    }

                                    if( (fileDetailBean.dealerLevel.contains("一级")||fileDetailBean.dealerLevel.contains("园艺肥")||fileDetailBean.dealerLevel.contains("特渠时"))){
                                        addpriceLay.setVisibility(View.GONE);
                                    }else{
                                        addpriceLay.setVisibility(View.VISIBLE);
                                    }
                                }
                            }else{
                                // A non-zero status shows the server message and leaves the form
                                // empty, with the buttons as initView set them.
                                ToastUtils.showLong(baseResponse.getMsg());
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed load is logged and reported. The form stays empty and the
                            // actions are hidden.
                            super.onError(e);
                            e.printStackTrace();
                            LogUtils.a("sdsdds"+e.getMessage());
                            btnLay.setVisibility(View.GONE);
                            Toast.makeText(DetailCreateFieldActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }
}
