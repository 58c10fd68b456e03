/*
 * Builds or edits a soil-testing order made of sample rows, then posts the whole order to the
 * server to save it. The intent's state extra picks the mode: "0" starts a new order and may fetch
 * a fresh order number, while "1" loads an existing order's details and fills the form from them.
 * Child screens for adding a sample, editing a sample, choosing a payer and choosing a distributor
 * return their picked object through the ModelSingle singleton, and onActivityResult reads it
 * there by request code. The sample list, its adapter and the running totalMoney are shared state
 * that these paths keep in step. save validates the form and serialises the order, its samples and
 * each sample's check items to JSON, and on success finishes with RESULT_OK.
 */
package com.norlania.marketing.soil_test;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.GetSoilTestNoResponse;
import com.norlania.marketing.models.KjLinkOrderSampleList;
import com.norlania.marketing.models.KjSampleJczblist;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.SoilTestingOrderSave;
import com.norlania.marketing.models.SoilTestingOrderSaveResponse;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.InputUtil;
import com.norlania.marketing.util.MathsUtils;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.widget.MyRadioButton;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles clicks for the back, add, cancel, submit, payer and distributor buttons through the
 * single onClick switch at the bottom.
 */
public class AddSoilTestOrderActivity extends BaseAppActivity implements View.OnClickListener {


    private TextView txtSampleNumber, btnCancel, btnSubmit;
    private TextView txtSalesman;
    private TextView txtrejectReason;
    private TextView txtPhone;
    private TextView txtBelongDistributor;
    private String salesManName;
    private String salesman;
    private EditText editContact;
    private String contact;
    private EditText editPhone;
    private String farmerName;
    private String farmerTel;
    private String phone;
    private TextView txtFamerName;
    private TextView txtFarmerTel;
    private TextView txtAddress;
    /**
     * payerID is the value sent as bears; it comes from a picked dictionary entry or from a loaded
     * order's bearsValue, and save refuses to proceed while it is null or empty.
     */
    private String mailReportFlag, payerName, payerID;
    private String payer;
    private RadioGroup radiogroup;
    private LinearLayout btnPayer;
    private MyRadioButton radioYes;
    private MyRadioButton radioNo;
    private ImageView btnAdd;
    private TextView txtPayer;
    // counter appended to the order number to build the id of a new sample
    private int flag = 0;
    private ListView listView;
    private BaseQueryModel query;
    private EditText editMailPerson, editMailPhone, editAddress, editElse;
    private List<KjLinkOrderSampleList> mKjLinkOrderSampleList = new ArrayList<>();

    private View btnCounty, btnMailInput, btnSelectDistributor;
    private KjSampleJczblist kjSampleJczblist;
    private CommonAdapter<KjLinkOrderSampleList> commonAdapter;
    private TextView txtMaterialNumber, txtUnitPrice, txtLastYearCrop, txtThisYearCrop, txtTotalMoney;
    private TextView txtCounty;
    private String Payer;
    /**
     * Running sum of the sample amounts. calPrice rebuilds it from every row, while the add-sample
     * and load paths only add one amount onto the current value.
     */
    private double totalMoney = 0;
    /**
     * These mail fields start empty and are sent as-is in the save payload.
     */
    private String province = "", county = "", address = "", mailPhone = "", mailPerson = "";
    private static final int REQUEST_CODE_ADD_SAMPLE = 1001;
    private static final int REQUEST_CODE_PAYER = 1002;
    private static final int REQUEST_CODE_MODIFY = 1003;
    private static final int REQUEST_CODE_SELECT_DISTRIBUTOR = 1004;

    private static final int REQUEST_CODE = 1001;
    private Dialog dialog;
    private int page = 1;
    /**
     * The dealer comes from the logged-in user when its type is "0", from a loaded order, or from
     * the distributor picker.
     */
    private String dealerName, dealerID;
    private String txtReason;
    private String useID;
    private String useType;
    private Distributor distributor;
    private SoilTestingOrderSave soilTestingOrderSave;
    /**
     * Only "0" (new order) and "1" (existing order) are handled; the value is also passed to
     * AddScanSampleActivity when a row is modified.
     */
    private String state="0";
    private String modifyNo = "0";
    private String sampleNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_soil_test_order);
        // Requests started inside initView use these objects in their callbacks. commonAdapter is
        // only created in initList, so those callbacks depend on initList having run first.
        soilTestingOrderSave = new SoilTestingOrderSave();
        query = new BaseQueryModel();
        initBase();
        initView();
        initList();


    }

    /**
     * Sends only the login fields that MyHttpUtil adds. A status of 0 stores the returned number
     * in mOrderNo and shows it; any other status shows the server message, and a network error
     * shows the generic error text.
     */
    private void getOrderNo() {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject json = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/soil/getOrderNo", json.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            // The body is parsed twice: first as BaseResponse to read the status,
                            // then as the specific response type to read its data.
                            BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                GetSoilTestNoResponse response = new Gson().fromJson(s, GetSoilTestNoResponse.class);
                                if (response.getData() != null) {
                                    mOrderNo = response.getData();
                                    txtSampleNumber.setText(mOrderNo);
                                }
                            } else {
                                Toast.makeText(AddSoilTestOrderActivity.this, baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();

                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            Toast.makeText(AddSoilTestOrderActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (Exception e) {
            // Failures while building the request are only printed, and no request is sent.
            e.printStackTrace();
        }
    }

    private void initList() {
        listView = (ListView) findViewById(R.id.list);

        // Each row is bound with "--" in place of any missing field, using
        // MyStringUtils.isNull(value, "--").
        commonAdapter = new CommonAdapter<KjLinkOrderSampleList>(this, mKjLinkOrderSampleList, R.layout.item_soil_test_yangpin_list) {
            @Override
            public void convert(ViewHolder helper, KjLinkOrderSampleList data) {
                if (data.getSampleNo()!=null){
                    helper.setText(R.id.txtMaterialNumber, MyStringUtils.isNull(data.getSampleNo(), "--"));
                } else {
                    helper.setText(R.id.txtMaterialNumber, "--");
                }

                helper.setText(R.id.txtUnitPrice, MyStringUtils.isNull(data.getAmount(), "--"));
                helper.setText(R.id.txtLastYearCrop, MyStringUtils.isNull(data.getBeforeCrop(), "--"));
                helper.setText(R.id.txtThisYearCrop, MyStringUtils.isNull(data.getNowCrop(), "--"));
                helper.setText(R.id.txtfamerName, MyStringUtils.isNull(data.getFarmerName(), "--"));
                helper.setText(R.id.txtfamerTel, MyStringUtils.isNull(data.getFarmerTel(), "--"));
                helper.setText(R.id.txtProduction, MyStringUtils.isNull(data.getTargetOutput(), "--"));
                helper.setText(R.id.txtPlantNum, MyStringUtils.isNull(data.getPlantNumber(), "--"));
                helper.setText(R.id.txtRegionAddress, MyStringUtils.isNull(data.getRegionNamePath(), "--"));

                // The row index is read from the view tag set below, because the lambda is not
                // given a position. Storing the index on the model tells onActivityResult which
                // row to overwrite. The model travels through ModelSingle, not through the intent.
                helper.setOnClickListener(R.id.btnModify, (view) -> {
                            int position = (int) view.getTag();
                            KjLinkOrderSampleList model = mKjLinkOrderSampleList.get(position);
                            model.setPosition(position);
                            LogUtils.json("IFMS", model.toString());
                            ModelSingle.getInstance().setModel(model);
                            startActivityForResult(new Intent(AddSoilTestOrderActivity.this, AddScanSampleActivity.class)
                                    .putExtra("id", "id")
                                    .putExtra("sampleId", model.getSampleNo())
                                    .putExtra("state", state), REQUEST_CODE_MODIFY);
                        }
                );
                // The tag is refreshed on every bind because list rows are recycled. Without this,
                // a reused button would still point at the row it was first bound to.
                helper.setTag(R.id.btnModify, helper.getPosition());

                View view = helper.getConvertView();
                // The delete button is looked up from the row view directly and tagged with the
                // position in the same way.
                View btnDelete = view.findViewById(R.id.btnDelete);
                btnDelete.setOnClickListener((view1) -> {
                    int position = (int) view1.getTag();

                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(AddSoilTestOrderActivity.this);

                    builder.setMessage("确认删除吗？")
                            .setCancelable(false)
                            .setPositiveButton("确认", (dialogInterface, i) -> {
                                // remove(Object) drops the first element equal to the one at that
                                // position, not necessarily the element at that index.
                                mKjLinkOrderSampleList.remove(mKjLinkOrderSampleList.get(position));
                                calPrice();
                                commonAdapter.notifyDataSetChanged();
                            })
                            .setNegativeButton("取消", null);
                    builder.create().show();
                });

                btnDelete.setTag(helper.getPosition());
            }
        };
        listView.setAdapter(commonAdapter);
    }


    /**
     * Rebuilds the total from scratch by parsing each row's amount as a double. For example,
     * "12.5" and "30" give 42.5, which reserve2decimal formats before the yuan sign is appended.
     */
    private void calPrice() {
        double price = 0.0;
        for (KjLinkOrderSampleList temp : mKjLinkOrderSampleList) {
            price += Double.valueOf(temp.getAmount());
        }
        totalMoney = price;
        txtTotalMoney.setText(MathsUtils.reserve2decimal(totalMoney) + "元");
    }

    /**
     * New sample ids are built as mOrderNo plus the flag counter, and each sample in the save
     * payload is stamped with this number.
     */
    private String mOrderNo = "";

    private void initView() {

        txtSalesman = (TextView) findViewById(R.id.txtSalesman);
        txtrejectReason = (TextView) findViewById(R.id.txtrejectReason);
        txtPhone = (TextView) findViewById(R.id.txtPhone);
        txtBelongDistributor = (TextView) findViewById(R.id.txtBelongDistributor);
        (btnSelectDistributor = findViewById(R.id.btnSelectDistributor)).setOnClickListener(this);

        // With no state extra, the screen stays in new-order mode ("0").
        if (getIntent().getStringExtra("state") != null) {
            state = getIntent().getStringExtra("state");
        }

        if (state.equals("0")) {
            if (getIntent().getStringExtra("addOrder") != null) {
                // The number is fetched only when the caller passes the addOrder extra.
                getOrderNo();
            }
            User user = UserSingle.getInstance().getUser(this);
            if (user != null) {
                salesManName = user.getName();
                useID = user.getLoginName();
                useType = user.getUserType();

                // For a user of type "0", the user acts as its own dealer: the distributor picker
                // is disabled and the dealer name and id come from the user's name and login name.
                if ("0".equals(useType)) {
                    btnSelectDistributor.setEnabled(false);
                    dealerName = salesManName;
                    dealerID = useID;
                    txtBelongDistributor.setText(dealerName);
                }
                txtPhone.setText(user.getMobile());
                txtSalesman.setText(salesManName);
            }
            // This is set right away from the orderNo extra. If the getOrderNo response arrives
            // later, it replaces this value.
            mOrderNo = getIntent().getStringExtra("orderNo");
        } else if (state.equals("1")) {
            // The modifyNo extra takes priority over the id extra; either one triggers
            // getOrderInfo. With neither extra, nothing is loaded.
            if (getIntent().getStringExtra("modifyNo") != null) {
                mOrderNo = getIntent().getStringExtra("modifyNo");
                getOrderInfo();
            } else if (getIntent().getStringExtra("id") != null) {
                mOrderNo = getIntent().getStringExtra("id");
                getOrderInfo();
            }
        }

        // These views are looked up after the requests above have been started, and their
        // callbacks write to them. Those callbacks therefore rely on the response arriving after
        // this method returns.
        txtSampleNumber = (TextView) findViewById(R.id.txtSampleNumber);
        btnAdd = findViewById(R.id.btnAdd);
        btnCancel = findViewById(R.id.btnCancel);
        btnSubmit = findViewById(R.id.btnSubmit);
        btnAdd.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        TextView title = (TextView) findViewById(R.id.title);
        if (getIntent().getStringExtra("title") != null) {
            title.setText("" + getIntent().getStringExtra("title"));
        }
        editAddress = (EditText) findViewById(R.id.editAddress);
        editMailPhone = (EditText) findViewById(R.id.editMailPhone);
        editMailPerson = (EditText) findViewById(R.id.editMailPerson);
        txtCounty = (TextView) findViewById(R.id.txtCounty);
        btnMailInput = findViewById(R.id.btnMailInput);
        txtPayer = (TextView) findViewById(R.id.txtPayer);
        txtMaterialNumber = (TextView) findViewById(R.id.txtMaterialNumber);
        txtUnitPrice = (TextView) findViewById(R.id.txtUnitPrice);
        txtLastYearCrop = (TextView) findViewById(R.id.txtLastYearCrop);
        txtThisYearCrop = (TextView) findViewById(R.id.txtThisYearCrop);
        txtFamerName = (TextView) findViewById(R.id.txtfamerName);
        txtFarmerTel = (TextView) findViewById(R.id.txtfamerTel);
        txtAddress = (TextView) findViewById(R.id.txtAddress);
        txtTotalMoney = (TextView) findViewById(R.id.txtTotalMoney);
        editElse = (EditText) findViewById(R.id.editElse);


        btnPayer = (LinearLayout) findViewById(R.id.btnPayer);
        btnPayer.setOnClickListener(this);

    }

    /**
     * Loads an existing order by mOrderNo behind a progress dialog, replaces soilTestingOrderSave
     * with the server copy and fills the form from it. Taking payerID from bearsValue lets save
     * pass without the user picking a payer again.
     */
    private void getOrderInfo() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("orderNo", mOrderNo);
            JSONObject jsonObject = MyHttpUtil.getJsonObjWithLogin(this, obj);
            dialog = ProgressUtil.createDialog(this, "正在加载订单信息");
            dialog.show();
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/soil/getOrderDetail", jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            // The dialog is dismissed first on both the success path and the error
                            // path, so it never stays on screen.
                            dialog.dismiss();
                            BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                SoilTestingOrderSaveResponse response = new Gson().fromJson(s, SoilTestingOrderSaveResponse.class);
                                if (response.getData() != null) {
                                    soilTestingOrderSave = response.getData();
                                    payerID = soilTestingOrderSave.getBearsValue();
                                    txtSampleNumber.setText(soilTestingOrderSave.getOrderNo());
                                    if (soilTestingOrderSave.getContact() != null) {
                                        salesManName = soilTestingOrderSave.getContact();
                                        txtSalesman.setText(soilTestingOrderSave.getContact());
                                    }

                                    // The submit area is shown only when the order status is "-1"
                                    // and is hidden for any other status.
                                    if (soilTestingOrderSave.getOrderStatusValue().equals("-1")) {
                                        findViewById(R.id.ll_submit).setVisibility(View.VISIBLE);
                                    } else {
                                        findViewById(R.id.ll_submit).setVisibility(View.GONE);
                                    }

                                    // The reject-reason rows and divider are shown only when the
                                    // order carries a reason.
                                    if (soilTestingOrderSave.getRejectReason() != null) {
                                        txtReason = soilTestingOrderSave.getRejectReason();
                                        findViewById(R.id.ll_reason).setVisibility(View.VISIBLE);
                                        findViewById(R.id.v_reason).setVisibility(View.VISIBLE);
                                        txtrejectReason.setText(txtReason);
                                    }
                                    // Each dealer field is kept at its earlier value when the
                                    // server omits it. The picker is then disabled, so a loaded
                                    // order keeps its dealer.
                                    if (soilTestingOrderSave.getKjDealerName() != null) {
                                        dealerName = soilTestingOrderSave.getKjDealerName();
                                    }
                                    if (soilTestingOrderSave.getKjDealer() != null) {
                                        dealerID = soilTestingOrderSave.getKjDealer();
                                    }
                                    txtBelongDistributor.setText(dealerName);
                                    btnSelectDistributor.setEnabled(false);
                                    editElse.setText(soilTestingOrderSave.getRemarks());
                                    txtPayer.setText(soilTestingOrderSave.getBears());
                                    txtPhone.setText(soilTestingOrderSave.getContactPhone());
                                    if (soilTestingOrderSave.getAmount() != null) {
                                        // The loaded amount is added onto the current total.
                                        // Starting from 0, an amount of "120" gives 120.0, shown
                                        // unformatted.
                                        totalMoney = Double.valueOf(soilTestingOrderSave.getAmount()) + totalMoney;
                                        txtTotalMoney.setText(totalMoney + "");
                                    }
                                    // The loaded samples are appended to the existing list, and
                                    // the adapter is refreshed to show them.
                                    if (soilTestingOrderSave.getKjLinkOrderSampleList() != null && soilTestingOrderSave.getKjLinkOrderSampleList().size() != 0) {
                                        mKjLinkOrderSampleList.addAll(soilTestingOrderSave.getKjLinkOrderSampleList());
                                        commonAdapter.notifyDataSetChanged();
                                    }

                                }
                            } else {
                                Toast.makeText(AddSoilTestOrderActivity.this, baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            dialog.dismiss();
                            Toast.makeText(AddSoilTestOrderActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every child result is read from ModelSingle rather than from the returned intent, and
        // only RESULT_OK is acted on.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_ADD_SAMPLE) {
                // flag advances only when a sample is actually added, so a cancelled add reuses
                // the same id next time. For example, after one add the next id ends in 1 instead
                // of 0.
                flag++;
                KjLinkOrderSampleList model = (KjLinkOrderSampleList) ModelSingle.getInstance().getModel();
                mKjLinkOrderSampleList.add(model);
                // Unlike calPrice(), this adds only the new row's amount to the running total,
                // parsed as a Double. The result is shown unformatted and without the "元" suffix.
                totalMoney = Double.valueOf(model.getAmount()) + totalMoney;
                txtTotalMoney.setText(totalMoney + "");
                commonAdapter.notifyDataSetChanged();
            }
            if (requestCode == REQUEST_CODE_PAYER) {
                DataDictionary model = (DataDictionary) ModelSingle.getInstance().getModel();
                // The key is the text shown to the user; the value is the id later sent as bears.
                payerName = model.getKey();
                payerID = model.getValue();
                txtPayer.setText(payerName);
            }
            if (requestCode == REQUEST_CODE_SELECT_DISTRIBUTOR) {
                // A picked distributor replaces both the dealer name and the dealer id.
                distributor = (Distributor) ModelSingle.getInstance().getModel();
                dealerName = distributor.getDealerName();
                dealerID = distributor.getDealerId();
                txtBelongDistributor.setText(dealerName);
            }
            if (requestCode == REQUEST_CODE_MODIFY) {
                // The edited fields are copied onto the existing row object at the stored
                // position, so the list keeps the same instance. Fields not copied here, such as
                // photo, keep the row's old values. calPrice then rebuilds the total, because the
                // amount may have changed.
                KjLinkOrderSampleList model = (KjLinkOrderSampleList) ModelSingle.getInstance().getModel();
                int position = model.getPosition();
                mKjLinkOrderSampleList.get(position).setOrderNo(model.getOrderNo());
                mKjLinkOrderSampleList.get(position).setSampleNo(model.getSampleNo());
                mKjLinkOrderSampleList.get(position).setAmount(model.getAmount());
                mKjLinkOrderSampleList.get(position).setBeforeCrop(model.getBeforeCrop());
                mKjLinkOrderSampleList.get(position).setFarmerTel(model.getFarmerTel());
                mKjLinkOrderSampleList.get(position).setFarmerName(model.getFarmerName());
                mKjLinkOrderSampleList.get(position).setTargetOutput(model.getTargetOutput());
                mKjLinkOrderSampleList.get(position).setPlantNumber(model.getPlantNumber());
                mKjLinkOrderSampleList.get(position).setRegionNamePath(model.getRegionNamePath());
                mKjLinkOrderSampleList.get(position).setRegionName(model.getRegionName());
                mKjLinkOrderSampleList.get(position).setTownCode(model.getTownCode());
                mKjLinkOrderSampleList.get(position).setTownName(model.getTownName());
                mKjLinkOrderSampleList.get(position).setVillageId(model.getVillageId());
                mKjLinkOrderSampleList.get(position).setVillageName(model.getVillageName());
                mKjLinkOrderSampleList.get(position).setKjRegion(model.getKjRegion());
                mKjLinkOrderSampleList.get(position).setNowCrop(model.getNowCrop());
                mKjLinkOrderSampleList.get(position).setLongitude(model.getLongitude());
                mKjLinkOrderSampleList.get(position).setLatitude(model.getLatitude());
                mKjLinkOrderSampleList.get(position).setAddress(model.getAddress());
                mKjLinkOrderSampleList.get(position).setContext(model.getContext());
                mKjLinkOrderSampleList.get(position).setKjRegion(model.getKjRegion());
                mKjLinkOrderSampleList.get(position).setInputAddress(model.getInputAddress());
                mKjLinkOrderSampleList.get(position).setKjSampleJczblist(model.getKjSampleJczblist());
                calPrice();
                commonAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Checks, in order, the contact, the phone, the payer, the dealer, that samples exist and that
     * sample numbers are unique. It stops with a toast at the first failure, then builds the JSON
     * and posts it.
     */
    private void save() {
        sampleNumber = txtSampleNumber.getText().toString().trim();
        soilTestingOrderSave.setOrderNo(sampleNumber);

        if (txtSalesman.getText().toString().trim().equals("")) {
            Toast.makeText(this, "请输入联系人", Toast.LENGTH_SHORT).show();
            return;
        } else {
            contact = txtSalesman.getText().toString().trim();
            soilTestingOrderSave.setContact(contact);
        }

        String remarks = editElse.getText().toString().trim();
        soilTestingOrderSave.setRemarks(remarks);

        phone = txtPhone.getText().toString().trim();
        // The phone is read from a TextView filled from the user or the loaded order, and
        // InputUtil.isPhone decides whether it passes.
        if (!InputUtil.isPhone(phone)) {
            Toast.makeText(this, "请输入正确的联系人电话", Toast.LENGTH_SHORT).show();
            return;
        } else {
            soilTestingOrderSave.setContactPhone(phone);
        }


        if (payerID == null || payerID.equals("")) {
            Toast.makeText(this, "请选择费用承担方", Toast.LENGTH_SHORT).show();
            return;
        }

        String bearsText = txtBelongDistributor.getText().toString().trim();
        // This check fails only when dealerID is null and the label still shows the 请选择 prompt;
        // either one being set lets save continue.
        if (dealerID == null && bearsText.equals("请选择")) {
            Toast.makeText(this, "请选择经销商", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mKjLinkOrderSampleList.size() == 0) {
            Toast.makeText(this, "订单必须有样品", Toast.LENGTH_SHORT).show();
            return;
        }
        // The duplicate check uses streams, so it runs only on API 24 and above; older devices
        // skip it. For example, the sample numbers X1, X2, X1 give a size of 3 but a distinct
        // count of 2, so the order is rejected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            List<String> sampleNoList = mKjLinkOrderSampleList.stream().map(KjLinkOrderSampleList::getSampleNo).collect(Collectors.toList());
            long count = sampleNoList.stream().distinct().count();
            if (sampleNoList.size() != count) {
                Toast.makeText(this, "有重复订单号", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // The total is sent as String.valueOf of the double, so 42.5 is sent as "42.5".
        soilTestingOrderSave.setAmount(String.valueOf(totalMoney));
        try {
            JSONObject jsonObjects = new JSONObject();
            // The id is sent only when the loaded order carries one; a new order has none to send.
            if (MyStringUtils.isNotEmpty(soilTestingOrderSave.getId())) {
                jsonObjects.put("id", soilTestingOrderSave.getId());
            }
            jsonObjects.put("orderNo", soilTestingOrderSave.getOrderNo());
            // bears carries the payer's dictionary value, not the name shown on screen.
            jsonObjects.put("bears", payerID);
            jsonObjects.put("contact", soilTestingOrderSave.getContact());
            jsonObjects.put("contactPhone", soilTestingOrderSave.getContactPhone());
            jsonObjects.put("amount", soilTestingOrderSave.getAmount());
            jsonObjects.put("kjDealer", dealerID);
            // The mail report flag is always sent as "0".
            jsonObjects.put("mailReportFlag", "0");
            jsonObjects.put("province", province);
            jsonObjects.put("county", county);
            jsonObjects.put("mailAddress", address);
            jsonObjects.put("mailPerson", mailPerson);
            jsonObjects.put("mailMobile", mailPhone);
            jsonObjects.put("remarks", remarks);

            JSONArray kjLinkOrderSampleLists = new JSONArray();
            int size = mKjLinkOrderSampleList.size();
            for (int i = 0; i < size; i++) {
                JSONObject jsonObject = new JSONObject();
                // Each sample's orderNo is taken from mOrderNo, not from the sample itself or from
                // the number shown on screen.
                jsonObject.put("orderNo", mOrderNo);
                jsonObject.put("sampleNo", mKjLinkOrderSampleList.get(i).getSampleNo());
                jsonObject.put("amount", mKjLinkOrderSampleList.get(i).getAmount());
                jsonObject.put("beforeCrop", mKjLinkOrderSampleList.get(i).getBeforeCrop());
                jsonObject.put("nowCrop", mKjLinkOrderSampleList.get(i).getNowCrop());
                jsonObject.put("longitude", mKjLinkOrderSampleList.get(i).getLongitude());
                jsonObject.put("latitude", mKjLinkOrderSampleList.get(i).getLatitude());
                jsonObject.put("address", mKjLinkOrderSampleList.get(i).getAddress());
                jsonObject.put("context", mKjLinkOrderSampleList.get(i).getContext());
                jsonObject.put("farmerName", mKjLinkOrderSampleList.get(i).getFarmerName());
                jsonObject.put("farmerTel", mKjLinkOrderSampleList.get(i).getFarmerTel());
                jsonObject.put("targetOutput", mKjLinkOrderSampleList.get(i).getTargetOutput());
                jsonObject.put("plantNumber", mKjLinkOrderSampleList.get(i).getPlantNumber());
                jsonObject.put("photo", mKjLinkOrderSampleList.get(i).getPhoto());
                jsonObject.put("inputAddress", mKjLinkOrderSampleList.get(i).getInputAddress());

                // The region fields are read from the sample's KjRegion object, so a sample
                // without one cannot be serialised here.
                jsonObject.put("regionId", mKjLinkOrderSampleList.get(i).getKjRegion().getRegionId());
                jsonObject.put("regionName", mKjLinkOrderSampleList.get(i).getKjRegion().getRegionName());
                jsonObject.put("regionNamePath", mKjLinkOrderSampleList.get(i).getKjRegion().getNamePath());
                jsonObject.put("townCode", mKjLinkOrderSampleList.get(i).getTownCode());
                jsonObject.put("townName", mKjLinkOrderSampleList.get(i).getTownName());
                jsonObject.put("villageId", mKjLinkOrderSampleList.get(i).getVillageId());


                // Check items with checkType "1" send the suite fields and blank single-item
                // fields. Items with "0" send the single-item name, context and fee with blank
                // suite fields. Items of any other type are left out of the payload.
                List<KjSampleJczblist> jsonArray = mKjLinkOrderSampleList.get(i).getKjSampleJczblist();
                JSONArray kjSampleJczblist = new JSONArray();
                for (int j = 0; j < jsonArray.size(); j++) {
                    JSONObject jsonObjects1;
                    if (jsonArray.get(j).getCheckType().equals("1")) {
                        jsonObjects1 = new JSONObject();
                        jsonObjects1.put("checkId", jsonArray.get(j).getCheckId());
                        jsonObjects1.put("sampleId", jsonArray.get(j).getSampleId());
                        jsonObjects1.put("name", "");
                        jsonObjects1.put("context", "");
                        jsonObjects1.put("fee", 0);
                        jsonObjects1.put("checkType", jsonArray.get(j).getCheckType());
                        jsonObjects1.put("suiteName", jsonArray.get(j).getSuiteName());
                        jsonObjects1.put("checkStr", jsonArray.get(j).getCheckStr());
                        jsonObjects1.put("suiteContext", jsonArray.get(j).getSuiteContext());
                        jsonObjects1.put("suiteFee", jsonArray.get(j).getSuiteFee());
                        jsonObjects1.put("originFee", jsonArray.get(j).getOriginFee());
                        kjSampleJczblist.put(jsonObjects1);
                    } else if (jsonArray.get(j).getCheckType().equals("0")) {
                        jsonObjects1 = new JSONObject();
                        jsonObjects1.put("checkId", jsonArray.get(j).getCheckId());
                        jsonObjects1.put("sampleId", jsonArray.get(j).getSampleId());
                        jsonObjects1.put("name", jsonArray.get(j).getName());
                        jsonObjects1.put("context", jsonArray.get(j).getContext());
                        jsonObjects1.put("fee", jsonArray.get(j).getFee());
                        jsonObjects1.put("checkType", jsonArray.get(j).getCheckType());
                        jsonObjects1.put("checkStr", "");
                        jsonObjects1.put("suiteContext", "");
                        jsonObjects1.put("suiteFee", 0);
                        jsonObjects1.put("originFee", 0);
                        kjSampleJczblist.put(jsonObjects1);
                    }
                }
                jsonObject.put("kjSampleJczblist", kjSampleJczblist);

                kjLinkOrderSampleLists.put(jsonObject);


            }
            jsonObjects.put("kjLinkOrderSampleList", kjLinkOrderSampleLists);

            // The login fields are added by MyHttpUtil around the finished body just before
            // sending.
            JSONObject jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObjects);

            dialog = ProgressUtil.createDialog(AddSoilTestOrderActivity.this, "正在保存订单信息");
            dialog.show();
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/soil/saveKjSoilOrder", jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                            // On success, the order is placed in ModelSingle for the calling
                            // screen and the activity finishes. On failure, the screen stays open
                            // and shows the server message.
                            if (baseResponse.getStatus() == 0) {
                                Toast.makeText(AddSoilTestOrderActivity.this, baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                                setResult(RESULT_OK);
                                ModelSingle.getInstance().setModel(soilTestingOrderSave);
                                finish();
                            } else {
                                Toast.makeText(AddSoilTestOrderActivity.this, baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            dialog.dismiss();
                            Toast.makeText(AddSoilTestOrderActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (Exception e) {
            // A failure while building the JSON is only printed. Nothing is sent, and if the
            // failure comes before the dialog is created, no dialog appears.
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        // Back and cancel both close the screen without saving.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btnAdd:
                // The new sample id is the order number with the counter appended; the child
                // screen returns the finished sample through ModelSingle.
                String newSampleId = mOrderNo + flag;
                startActivityForResult(new Intent(AddSoilTestOrderActivity.this,
                        AddScanSampleActivity.class)
                        .putExtra("sampleId", newSampleId
                        ), REQUEST_CODE_ADD_SAMPLE);
                break;
            case R.id.btnCancel:
                finish();
                break;
            case R.id.btnSubmit:
                save();
                break;
            case R.id.btnPayer:
                // The type extra selects which dictionary SelectDataDictionaryActivity lists; the
                // picked entry comes back as a DataDictionary.
                startActivityForResult(new Intent(AddSoilTestOrderActivity.this, SelectDataDictionaryActivity.class).putExtra("type", "crm_soil_bear"), REQUEST_CODE_PAYER);
                break;
            case R.id.btnSelectDistributor:
                // The picked dealer comes back as a Distributor under
                // REQUEST_CODE_SELECT_DISTRIBUTOR.
                startActivityForResult(new Intent(AddSoilTestOrderActivity.this, SelectBelongDistributorActivity.class).putExtra("eb", false), REQUEST_CODE_SELECT_DISTRIBUTOR);
                break;
        }
    }
}
