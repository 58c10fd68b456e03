/*
 * Lets the user create or edit one soil sample: previous and current crop, farmer name and phone,
 * target yield, planted area, a province/city/county choice, a detailed address, a remark, and a
 * list of single test indicators and test packages with a running total price. When the Intent
 * carries "id", the screen is prefilled from the KjLinkOrderSampleList held in ModelSingle. The
 * plus button opens AddTestingIndexActivity. Its picks come back through ModelSingle and are
 * merged into filterData and filterData1, which back the two list views, and calPrice totals their
 * fees. Submit checks the fields in a fixed order, builds one KjSampleJczblist entry per item,
 * hands the sample and both lists back through ModelSingle, then finishes with RESULT_OK.
 */
package com.norlania.marketing.soil_test;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.Area;
import com.norlania.marketing.models.KjLinkOrderSampleList;
import com.norlania.marketing.models.KjRegion;
import com.norlania.marketing.models.KjSampleJczblist;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.TestTaocan;
import com.norlania.marketing.models.TestZhibiao;
import com.norlania.marketing.models.TestingIndex;
import com.norlania.marketing.util.AreaUtil;
import com.norlania.marketing.util.MathsUtils;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Implements View.OnClickListener so that one switch in onClick handles every button that initView
 * registers with this.
 */
public class AddSampleActivity extends BaseAppActivity implements View.OnClickListener {
    /**
     * Matched in onActivityResult to tell the result of AddTestingIndexActivity apart from other
     * results.
     */
    private static final int REQUEST_CODE_TESTING_INDEX = 1001;
    private TextView txtTotalMoney, txtSampleNumber, btnCancel, btnSubmit;
    private ImageView btn_add;
    private EditText editLastYearCrop, editThisYearCrop;
    private ImageView btnLocation;
    private TextView txtLocation;
    private TextView btnUpdateLocation;
    private EditText editRemark;
    private EditText editProduction, editPlantNum, editfarmerName, editfarmerTel;// 目标产量、种植亩数、农户姓名、农户电话
    private TextView txtProvince, txtCity, txtTown;//省、市、县
    private LinearLayout btnProvince, btnCity, btnTown;
    private EditText editAddress;//地址输入框
    private String state = "0";
    /**
     * Both stay null until a pick is made in this screen. onClick refuses to load cities while
     * addr is null and counties while addr2 is null. This holds in edit mode too, where the names
     * are prefilled but the ids are not, so changing the city means picking the province again
     * first.
     */
    private String addr = null, addr2 = null;//addr：保存省的ID，addr2：保存市的ID
    /**
     * Comes from the prefilled region in edit mode or from the county picker, and is written into
     * kjRegion on submit.
     */
    private String regionId;//县id
    /**
     * Receives the tokens of the region name path split on ".". For example, "P.C.T" gives
     * province P, city C and county T.
     */
    private List<String> list = new ArrayList<>();//截取地址
    /**
     * Replaced by the object from ModelSingle in edit mode. Its position is copied into the
     * submitted object in getInput.
     */
    private KjLinkOrderSampleList getFromBeforeKJList = new KjLinkOrderSampleList();//获得上一个页面的数据
    private List<TestZhibiao> mData = new ArrayList<>();
    private List<TestZhibiao> selectZhibiao = new ArrayList<>();
    /**
     * Recomputed by calPrice from both lists and written into the submitted amount as a float
     * string.
     */
    private float myTotalMoney = 0;
    private List<TestTaocan> mData1 = new ArrayList<>();
    private List<TestTaocan> selectTaocan = new ArrayList<>();
    private CommonAdapter<TestZhibiao> commonAdapter;
    private CommonAdapter<TestTaocan> commonAdapter1;
    private ListView listView;//指标Listview
    private ListView listView1;//套餐Listview
    /**
     * The indicators currently attached to the sample. The adapter is built over this very list,
     * so every change must be followed by commonAdapter.notifyDataSetChanged.
     */
    private List<TestZhibiao> filterData = new ArrayList<>();
    /**
     * The packages currently attached to the sample. It backs commonAdapter1 in the same way.
     */
    private List<TestTaocan> filterData1 = new ArrayList<>();
    private String mSampletNo;
    private float test;
    TestingIndex testingIndex = new TestingIndex();
    /**
     * The result object filled by getInput and returned to the caller through ModelSingle.
     */
    KjLinkOrderSampleList mKjLinkOrderSampleList = new KjLinkOrderSampleList();
    /**
     * Entries built by getInput, one for each indicator and one for each package.
     */
    List<KjSampleJczblist> mKjSampleJczblist = new ArrayList<>();
    private String lastYearCrop;
    private String thisYearCrop;
    private String remark;
    private String production;
    private String plantNumber;
    private String farmerName;
    private String farmerTel;
    /**
     * Taken from the "sampleId" extra. Used both as the sample number and as the sampleId of every
     * entry built on submit.
     */
    private String mSoilTestNo;
    /**
     * Created fresh in initView and replaced by the stored region in edit mode. getInput
     * overwrites its namePath and regionId before submitting.
     */
    private KjRegion kjRegion;
    private String mTotalMoney;
    private String namePath;
    private String inputAddress;
    private String location;
    private TextView txtUnitPrice;
    private TextView txtDetectionName;
    /**
     * Order matters: initView fills filterData and filterData1 in edit mode before the adapters
     * below are created over them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_sample);
        initBase();
        initView();
        // In edit mode initView has already built both adapters. These calls build them again over
        // the same lists and replace the ones set earlier.
        initList();
        initList1();
    }

    /**
     * Binds every view, registers this as click listener, optionally prefills from a stored
     * sample, and finally triggers location.
     */
    private void initView() {
        kjRegion = new KjRegion();
        // The "state" extra is optional; without it state keeps its default "0".
        if (getIntent().getStringExtra("state") != null) {
            state = getIntent().getStringExtra("state");
        }
        txtTotalMoney = (TextView) findViewById(R.id.txtTotalMoney);
        txtSampleNumber = (TextView) findViewById(R.id.txtSampleNumber);
        btnCancel = (TextView) findViewById(R.id.btnCancel);
        btnSubmit = (TextView) findViewById(R.id.btnSubmit);
        btn_add = (ImageView) findViewById(R.id.btn_add);
        editLastYearCrop = (EditText) findViewById(R.id.editLastYearCrop);
        editThisYearCrop = (EditText) findViewById(R.id.editThisYearCrop);
        btnLocation = (ImageView) findViewById(R.id.btnLocation);
        txtLocation = (TextView) findViewById(R.id.txtLocation);
        btnUpdateLocation = (TextView) findViewById(R.id.btnUpdateLocation);
        editRemark = (EditText) findViewById(R.id.editRemark);
        editProduction = (EditText) findViewById(R.id.editProduction);
        editPlantNum = (EditText) findViewById(R.id.editPlantNum);
        editfarmerName = (EditText) findViewById(R.id.editfarmerName);
        editfarmerTel = (EditText) findViewById(R.id.editfarmerTel);
        txtProvince = (TextView) findViewById(R.id.txtProvince);
        txtCity = (TextView) findViewById(R.id.txtCity);
        txtTown = (TextView) findViewById(R.id.txtTown);
        btnProvince = (LinearLayout) findViewById(R.id.btnProvince);
        editAddress = (EditText) findViewById(R.id.editAddress);
        btnProvince.setOnClickListener(this);
        btnCity = (LinearLayout) findViewById(R.id.btnCity);
        btnCity.setOnClickListener(this);
        btnTown = (LinearLayout) findViewById(R.id.btnTown);
        btnTown.setOnClickListener(this);
        btn_add.setOnClickListener(this);


        btnLocation.setOnClickListener(this);
        btnUpdateLocation.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        // When present, the "sampleId" extra is shown as the sample number and used on submit.
        if(getIntent().getStringExtra("sampleId") != null){
            mSoilTestNo =getIntent().getStringExtra("sampleId");
            txtSampleNumber.setText(mSoilTestNo);
        }
        //传值显示
        if (getIntent().getStringExtra("id") != null) {
            // The "id" extra only switches on edit mode; the sample itself is taken from
            // ModelSingle. The caller must have stored a KjLinkOrderSampleList there before
            // starting this activity, or the cast throws.
            getFromBeforeKJList = (KjLinkOrderSampleList) ModelSingle.getInstance().getModel();
            //样品编号
            txtSampleNumber.setText(getFromBeforeKJList.getSampleNo());
            //前作物
            editLastYearCrop.setText(getFromBeforeKJList.getBeforeCrop());
            //当前作物
            editThisYearCrop.setText(getFromBeforeKJList.getNowCrop());
            //农户姓名
            editfarmerName.setText(getFromBeforeKJList.getFarmerName());
            //农户电话
            editfarmerTel.setText(getFromBeforeKJList.getFarmerTel());
            //定位地址
            txtLocation.setText(getFromBeforeKJList.getAddress());
            //目标产量
            editProduction.setText(getFromBeforeKJList.getTargetOutput());
            //种植亩数
            editPlantNum.setText(getFromBeforeKJList.getPlantNumber());
            // The stored sample must carry a region, because its id is read on the next line.
            kjRegion = getFromBeforeKJList.getKjRegion();
            regionId = kjRegion.getRegionId();
            //截取地址，省市县
            if (kjRegion.getNamePath() != null) {
                // Splits the dotted name path that getInput builds, restoring the three picker
                // texts.
                StringTokenizer tokenizer = new StringTokenizer(kjRegion.getNamePath(), ".");
                while (tokenizer.hasMoreTokens()) {
                    list.add(tokenizer.nextToken());
                }
            }
            // Each level is filled only if its token exists. A two-token path leaves the county
            // empty, and submit then rejects it.
            if (list.size() > 0) {
                txtProvince.setText(list.get(0));
            }
            if (list.size() > 1) {
                txtCity.setText(list.get(1));
            }
            if (list.size() > 2) {
                txtTown.setText(list.get(2));
            }
            //详细地址
            editAddress.setText(getFromBeforeKJList.getInputAddress());
            getFromBeforeKJList.getLongitude();
            getFromBeforeKJList.getLatitude();
            //备注
            editRemark.setText(getFromBeforeKJList.getContext());
            // Shows the stored amount as it is, without the "元" suffix that calPrice adds, until
            // the lists change.
            txtTotalMoney.setText(getFromBeforeKJList.getAmount());
            mTotalMoney = getFromBeforeKJList.getAmount();
            // Clears both lists so that they hold only the stored entries.
            filterData.clear();
            filterData1.clear();
            //套餐指标赋值
            if (getFromBeforeKJList.getKjSampleJczblist() != null) {
                for (int i = 0; i < getFromBeforeKJList.getKjSampleJczblist().size(); i++) {
                    // Entries of check type "1" are rebuilt as packages and type "0" as
                    // indicators; any other type is not shown. Only name, content, fee and id are
                    // restored.
                    if (getFromBeforeKJList.getKjSampleJczblist().get(i).getCheckType().equals("1")) {
                        TestTaocan testTaocan = new TestTaocan();
                        testTaocan.setSuiteName(getFromBeforeKJList.getKjSampleJczblist().get(i).getSuiteName());
                        testTaocan.setSuiteContext(getFromBeforeKJList.getKjSampleJczblist().get(i).getSuiteContext());
                        testTaocan.setSuiteFee(getFromBeforeKJList.getKjSampleJczblist().get(i).getSuiteFee());
                        testTaocan.setId(getFromBeforeKJList.getKjSampleJczblist().get(i).getCheckId());
                        filterData1.add(testTaocan);
                    } else if (getFromBeforeKJList.getKjSampleJczblist().get(i).getCheckType().equals("0")) {
                        TestZhibiao testZhibiao = new TestZhibiao();
                        testZhibiao.setName(getFromBeforeKJList.getKjSampleJczblist().get(i).getName());
                        testZhibiao.setContext(getFromBeforeKJList.getKjSampleJczblist().get(i).getContext());
                        testZhibiao.setFee(getFromBeforeKJList.getKjSampleJczblist().get(i).getFee());
                        testZhibiao.setId(getFromBeforeKJList.getKjSampleJczblist().get(i).getCheckId());
                        filterData.add(testZhibiao);
                    }
                }
                initList();
                initList1();
            }
        }

        // Sets the base class flag and calls its location routine, the same pair the
        // refresh-location button uses.
        need_location = true;
        _initLocation();
    }

    //指标列表显示
    private void initList() {
        listView = (ListView) findViewById(R.id.list);
        // Each row shows content, name and unit price, and has a delete button.
        commonAdapter = new CommonAdapter<TestZhibiao>(this, filterData, R.layout.item_yangpin) {
            @Override
            public void convert(final ViewHolder holder, final TestZhibiao testZhibiao) {
                holder.setText(R.id.txtXiangmu, MyStringUtils.isNull(testZhibiao.getContext(), "--"));
                holder.setText(R.id.txtDetectionName, MyStringUtils.isNull(testZhibiao.getName(), "--"));
                holder.setText(R.id.txtUnitPrice, MyStringUtils.isNull(testZhibiao.getFee(), "--"));
                View btnDelete = holder.getConvertView().findViewById(R.id.btn_delete);
                // The row index is read from the button tag set at the end of convert. Deleting
                // asks for confirmation first; cancelling leaves the list untouched.
                btnDelete.setOnClickListener(v -> {
                    int pos = (int) v.getTag();
                    final TestZhibiao item = filterData.get(pos);
                    AlertDialog.Builder builder = new AlertDialog.Builder(AddSampleActivity.this);
                    builder.setMessage("确认删除吗？")
                            .setCancelable(false)
                            .setPositiveButton("确认", (dialog, id) -> {
                                // The total is recomputed before the list is refreshed, so the
                                // price and the rows change together.
                                filterData.remove(filterData.get(holder.getPosition()));
                                calPrice();
                                commonAdapter.notifyDataSetChanged();
                            }).setNegativeButton("取消", null);
                    AlertDialog alert = builder.create();
                    alert.show();
                });
                // The tag is reset on every bind, because ListView reuses row views for other
                // positions.
                btnDelete.setTag(holder.getPosition());
            }
        };
        listView.setAdapter(commonAdapter);
    }
    /**
     * Sums the indicator fees and the package suite fees as floats, then shows the total through
     * reserve2decimal with "元". For example, indicators 12.5 and 30 with one package at 100 give
     * 142.5. Two empty lists give 0.
     */
    private void calPrice() {
        float totalMoney = 0;
        float totalMoney2= 0;
        for (TestZhibiao testZhibiao : filterData) {
            totalMoney = totalMoney + testZhibiao.getFee();//计算指标价格
        }
        for (TestTaocan testTaocan : filterData1){
            totalMoney2 = totalMoney2 + testTaocan.getSuiteFee();//计算套餐价格
        }
        myTotalMoney = totalMoney + totalMoney2;//指标价格和套餐价格相加
        txtTotalMoney.setText(MathsUtils.reserve2decimal(myTotalMoney) + "元");
    }

    //套餐清单
    private void initList1() {
        listView1 = (ListView) findViewById(R.id.list1);
        // Same row layout and delete flow as initList, but for packages, so deletes here call
        // commonAdapter1.
        commonAdapter1 = new CommonAdapter<TestTaocan>(this, filterData1, R.layout.item_yangpin) {
            @Override
            public void convert(final ViewHolder holder, final TestTaocan testTaocan) {
                holder.setText(R.id.txtXiangmu, MyStringUtils.isNull(testTaocan.getSuiteContext(), "--"));
                holder.setText(R.id.txtDetectionName, MyStringUtils.isNull(testTaocan.getSuiteName(), "--"));
                holder.setText(R.id.txtUnitPrice, MyStringUtils.isNull(testTaocan.getSuiteFee(), "--"));
                View btnDelete = holder.getConvertView().findViewById(R.id.btn_delete);
                btnDelete.setOnClickListener(v -> {
                    int pos = (int) v.getTag();
                    final TestTaocan item = filterData1.get(pos);
                    AlertDialog.Builder builder = new AlertDialog.Builder(AddSampleActivity.this);
                    builder.setMessage("确认删除吗？")
                            .setCancelable(false)
                            .setPositiveButton("确认", (dialog, id) -> {
                                filterData1.remove(filterData1.get(holder.getPosition()));
                                calPrice();
                                commonAdapter1.notifyDataSetChanged();
                            }).setNegativeButton("取消", null);
                    AlertDialog alert = builder.create();
                    alert.show();
                });
                btnDelete.setTag(holder.getPosition());
            }
        };
        listView1.setAdapter(commonAdapter1);

    }


    //获取省市县
    @Override
    public void onClick(View v) {
        // One dispatch for every button registered in initView. Each picker step fetches its areas
        // through AreaUtil with the parent id chosen in the step before.
        switch (v.getId()) {
            case R.id.btnCancel:
                finish();
                break;
            // 重新获取地理位置
            case R.id.btnUpdateLocation:
                need_location = true;
                _initLocation();
                break;
            // 选择省
            case R.id.btnProvince:
                // Provinces need no parent id. A null or empty reply shows a "no data" toast
                // instead of a picker.
                AreaUtil.getAreaWithRight(this, "/region/getProvinceByLoginName", null, data -> {
                    if (data == null || data.size() == 0) {
                        Toast.makeText(AddSampleActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                    } else {
                        openProvinceSelect(data);
                    }
                });
                break;
            // 选择市
            case R.id.btnCity:
                // Cities are loaded only after a province id exists in addr, which is then passed
                // as the parent.
                if (addr == null) {
                    Toast.makeText(AddSampleActivity.this, "请选择省", Toast.LENGTH_SHORT).show();
                } else {
                    AreaUtil.getAreaWithRight(this, "/region/getCityByLoginName", addr, data -> {
                        if (data == null || data.size() == 0) {
                            Toast.makeText(AddSampleActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        } else {
                            openCitySelect(data);
                        }
                    });
                }
                break;
            // 选择县
            case R.id.btnTown:
                // Counties need the city id in addr2, which the city picker sets.
                if (addr2 == null) {
                    Toast.makeText(AddSampleActivity.this, "请选择市", Toast.LENGTH_SHORT).show();
                } else {
                    AreaUtil.getAreaWithRight(this, "/region/getRegionByLoginName", addr2, data -> {
                        if (data == null || data.size() == 0) {
                            Toast.makeText(AddSampleActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        } else {
                            openTownSelect(data);
                        }
                    });
                }
                break;
            case R.id.btnSubmit:
                getInput();
                break;
            //点击加号
            case R.id.btn_add:
                // The result is handled in onActivityResult under REQUEST_CODE_TESTING_INDEX.
                Intent intent1 = new Intent(this, AddTestingIndexActivity.class);
                startActivityForResult(intent1, REQUEST_CODE_TESTING_INDEX);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the indicator screen is handled. Its packages are read from
        // ModelSingle's model and its indicators from mode2.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_TESTING_INDEX) {
            // Float.valueOf throws if the "totalMoney" extra is missing or not numeric.
            myTotalMoney = Float.valueOf(data.getStringExtra("totalMoney"));
            List<TestTaocan> testTaocans = (List<TestTaocan>) ModelSingle.getInstance().getModel();//选中的套餐
            List<TestZhibiao> testZhibiaos = (List<TestZhibiao>) ModelSingle.getInstance().getMode2();//选中的指标

            //条目勾选指标加进list操作
            for (int i = 0; i < testZhibiaos.size(); i++) {
                // Duplicates are skipped through contains, so only items equal to one already
                // listed, by TestZhibiao.equals, are left out.
                if (!filterData.contains(testZhibiaos.get(i))) {
                    filterData.add(testZhibiaos.get(i));
                }
            }
            String str = "";
            for (int i = 0; i < filterData.size(); i++) {
                if (!str.contains(filterData.get(i).getId())) {
                    str = str + filterData.get(i).getId();
                }
            }

            //条目勾选套餐加进list操作
            for (int i = 0; i < testTaocans.size(); i++) {
                // Packages are merged the same way, using TestTaocan.equals.
                if (!filterData1.contains(testTaocans.get(i))) {
                    filterData1.add(testTaocans.get(i));
                }
            }
            String str2 = "";
            for (int i = 0; i < filterData1.size(); i++) {
                if (!str2.contains(filterData1.get(i).getId())) {
                    str2 = str2 + filterData1.get(i).getId();
                }
            }

            // calPrice replaces the value read from "totalMoney" with the sum over both merged
            // lists, so the shown total also counts items added in earlier rounds.
            calPrice();
            txtTotalMoney.setText(MathsUtils.reserve2decimal(myTotalMoney) + "元");
            commonAdapter.notifyDataSetChanged();
            commonAdapter1.notifyDataSetChanged();

        }
    }

    //获取省市县的输入数据
    private void getInput() {
        // The parts are joined with no separator. For example, province P, city C, county T and
        // detail D give "PCTD".
        String address = txtProvince.getText().toString().trim() + txtCity.getText().toString().trim() + txtTown.getText().toString().trim() + editAddress.getText().toString().trim();

        // Uses the same dot format that initView splits when the sample is edited again.
        namePath = txtProvince.getText().toString().trim() + "." + txtCity.getText().toString().trim() + "." + txtTown.getText().toString().trim();
        kjRegion.setNamePath(namePath);
        kjRegion.setRegionId(regionId);
        inputAddress = editAddress.getText().toString().trim();

        // Checks run in order: county, detailed address, at least one indicator or package,
        // previous crop, current crop, target yield, planted area, farmer name, farmer phone. The
        // first failure shows a toast and returns without finishing. The remark may be empty.
        if (txtTown.getText().toString().trim().equals("")) {
            Toast.makeText(this, "县不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else if (inputAddress.equals("")) {
            Toast.makeText(this, "详细地址不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else if (filterData.size() == 0 && filterData1.size() == 0) {
            Toast.makeText(this, "检测指标不能为空", Toast.LENGTH_SHORT).show();
            return;

        } else {
            lastYearCrop = editLastYearCrop.getText().toString().trim();
            if (lastYearCrop.equals("")) {
                Toast.makeText(this, "前季作物不能为空", Toast.LENGTH_SHORT).show();
                return;
            } else {
                thisYearCrop = editThisYearCrop.getText().toString().trim();
                if (thisYearCrop.equals("")) {
                    Toast.makeText(this, "当季作物不能为空", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    remark = editRemark.getText().toString().trim();
                    production = editProduction.getText().toString().trim();
                    if (production.equals("")) {
                        Toast.makeText(this, "目标产量不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }else{
                        plantNumber = editPlantNum.getText().toString().trim();
                        if (plantNumber.equals("")) {
                            Toast.makeText(this, "种植亩数不能为空", Toast.LENGTH_SHORT).show();
                            return;
                        }else{
                            farmerName = editfarmerName.getText().toString().trim();
                            if (farmerName.equals("")) {
                                Toast.makeText(this, "农户姓名不能为空", Toast.LENGTH_SHORT).show();
                                return;

                            }else{
                                farmerTel = editfarmerTel.getText().toString().trim();
                                if (farmerTel.equals("")) {
                                    Toast.makeText(this, "农户电话不能为空", Toast.LENGTH_SHORT).show();
                                    return;
                                }else{
                                    // Indicator entries get check type "0", with all package
                                    // fields blank or zero.
                                    for (int i = 0; i < filterData.size(); i++) {
                                        KjSampleJczblist kjSampleJczblist = new KjSampleJczblist();
                                        kjSampleJczblist.setSampleId(mSoilTestNo);
                                        kjSampleJczblist.setCheckId(filterData.get(i).getId());
                                        kjSampleJczblist.setName(filterData.get(i).getName());
                                        kjSampleJczblist.setContext(filterData.get(i).getContext());
                                        kjSampleJczblist.setFee(filterData.get(i).getFee());
                                        kjSampleJczblist.setCheckType("0");
                                        kjSampleJczblist.setSuiteName("");
                                        kjSampleJczblist.setCheckStr("");
                                        kjSampleJczblist.setSuiteContext("");
                                        kjSampleJczblist.setSuiteFee(0);
                                        kjSampleJczblist.setOriginFee(0);
                                        mKjSampleJczblist.add(kjSampleJczblist);
                                    }
                                    // Package entries get check type "1", with the indicator
                                    // fields blank or zero. Each also carries the package's own
                                    // indicator list and its origin fee.
                                    for (int i = 0; i < filterData1.size(); i++) {
                                        KjSampleJczblist kjSampleJczblist = new KjSampleJczblist();
                                        kjSampleJczblist.setSampleId(mSoilTestNo);
                                        kjSampleJczblist.setCheckId(filterData1.get(i).getId());
                                        kjSampleJczblist.setName("");
                                        kjSampleJczblist.setContext("");
                                        kjSampleJczblist.setFee(0);
                                        kjSampleJczblist.setCheckType("1");
                                        kjSampleJczblist.setSuiteName(filterData1.get(i).getSuiteName());
                                        kjSampleJczblist.setCheckStr(filterData1.get(i).getCheckStr());
                                        kjSampleJczblist.setSuiteContext(filterData1.get(i).getSuiteContext());
                                        kjSampleJczblist.setSuiteFee(filterData1.get(i).getSuiteFee());
                                        kjSampleJczblist.setOriginFee(filterData1.get(i).getOriginFee());
                                        kjSampleJczblist.setKjJczbDTOList(filterData1.get(i).getKjJczbDTOList());//检测指标集合
                                        mKjSampleJczblist.add(kjSampleJczblist);
                                    }
                                    //存值的重新赋值
                                    calPrice();
                                    // calPrice has just run, so the amount below is the sum of the
                                    // current lists. The position comes from the object received
                                    // in edit mode.
                                    mKjLinkOrderSampleList.setPosition(getFromBeforeKJList.getPosition());
                                    mKjLinkOrderSampleList.setKjSampleJczblist(mKjSampleJczblist);
                                    mKjLinkOrderSampleList.setFarmerName(farmerName);
                                    mKjLinkOrderSampleList.setFarmerTel(farmerTel);
                                    mKjLinkOrderSampleList.setTargetOutput(production);
                                    mKjLinkOrderSampleList.setPlantNumber(plantNumber);
                                    mKjLinkOrderSampleList.setSampleNo(mSoilTestNo);
                                    mKjLinkOrderSampleList.setAmount(myTotalMoney + "");
                                    mKjLinkOrderSampleList.setBeforeCrop(lastYearCrop);
                                    mKjLinkOrderSampleList.setNowCrop(thisYearCrop);
                                    mKjLinkOrderSampleList.setAddress(address);
                                    // lat and lon are base class fields, stored as strings.
                                    mKjLinkOrderSampleList.setLatitude(lat + "");
                                    mKjLinkOrderSampleList.setLongitude(lon + "");
                                    mKjLinkOrderSampleList.setContext(remark);
                                    mKjLinkOrderSampleList.setKjRegion(kjRegion);
                                    mKjLinkOrderSampleList.setInputAddress(inputAddress);
                                    // The caller reads the sample from model, the indicators from
                                    // mode2 and the packages from mode3. The result itself carries
                                    // no Intent data.
                                    ModelSingle.getInstance().setModel(mKjLinkOrderSampleList);
                                    ModelSingle.getInstance().setMode2(filterData);
                                    ModelSingle.getInstance().setMode3(filterData1);

                                    setResult(RESULT_OK);
                                    finish();
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * 选择省级联选择
     */
    private void openProvinceSelect(final List<Area> data) {
        // Single-column picker. The chosen index options1 selects the Area whose id becomes the
        // province parent for the city query.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                Area area = data.get(options1);
                addr = area.getId();
                txtProvince.setText(area.getName() + "");
            }
        }).setSubmitColor(getResources().getColor(R.color.theme_color))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.theme_color))//取消按钮文字颜色
                .build();
        pvOptions.setPicker(data);
        pvOptions.show();
    }

    /**
     * 选择市级联选择
     */
    private void openCitySelect(final List<Area> data) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                Area area = data.get(options1);
                // Stores the city id that the county query needs as its parent.
                addr2 = area.getId();
                txtCity.setText(area.getName() + "");
            }
        }).setSubmitColor(getResources().getColor(R.color.theme_color))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.theme_color))//取消按钮文字颜色
                .build();
        pvOptions.setPicker(data);
        pvOptions.show();
    }

    /**
     * 选择县级联选择
     */
    private void openTownSelect(final List<Area> data) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                Area area = data.get(options1);
                // Overwrites any regionId prefilled in edit mode; getInput then writes it into
                // kjRegion.
                regionId = area.getId();//保存县的Id
                txtTown.setText(area.getName() + "");
            }
        }).setSubmitColor(getResources().getColor(R.color.theme_color))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.theme_color))//取消按钮文字颜色
                .build();
        pvOptions.setPicker(data);
        pvOptions.show();
    }

}
