/*
 * Builds one soil-sample record: a sample number scanned from a QR code, the chosen test indexes
 * and test packages with their total price, crops, target yield, acreage, farmer details, region,
 * town and village, a location and photos. When the intent carries an "id" extra, the form is
 * pre-filled from the KjLinkOrderSampleList held in ModelSingle; otherwise it starts locating.
 * Child activities are opened with startActivityForResult and pass their picks back through the
 * ModelSingle slots, which onActivityResult reads at once. Town needs a region, and village needs
 * a town. getInput checks every field in order, writes the finished record, the index list and the
 * package list into ModelSingle, then returns RESULT_OK.
 */
package com.norlania.marketing.soil_test;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.StringUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.MapMarkerActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBelongTownActivity;
import com.norlania.marketing.SelectBelongVillageActivity;
import com.norlania.marketing.models.Area;
import com.norlania.marketing.models.BelongArea;
import com.norlania.marketing.models.BelongTown;
import com.norlania.marketing.models.ImagePickerItem;
import com.norlania.marketing.models.KjLinkOrderSampleList;
import com.norlania.marketing.models.KjRegion;
import com.norlania.marketing.models.KjSampleJczblist;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.TestTaocan;
import com.norlania.marketing.models.TestZhibiao;
import com.norlania.marketing.models.TestingIndex;
import com.norlania.marketing.util.InputUtil;
import com.norlania.marketing.util.MathsUtils;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.widget.select_region.SelectRegionActivity;
import com.norlania.marketing.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

public class AddScanSampleActivity extends BaseAppActivity implements View.OnClickListener {

    /**
     * Request codes that tell onActivityResult which child activity is answering; REQUEST_SCAN is
     * used both by the scan icon and by tapping the sample number.
     */
    private static final int REQUEST_CODE_TESTING_INDEX = 1001;
    private static final int REQUEST_CODE_MARKER = 1002;
    private static final int REQUEST_SCAN = 1003;
    private static final int REQUEST_CODE_SELECT_PROVINCE = 1004;
    private static final int REQUEST_CODE_SELECT_TOWN = 1005;
    private static final int REQUEST_CODE_SELECT_VILLAGE = 1006;

    private TextView txtTotalMoney, txtSampleNumber;
    private ImageView ivScan,btnLocation;
    private TextView btnCancel,btnUpdateLocation;
    private TextView btnSubmit;
    private ImageView btn_add;
    private EditText editLastYearCrop, editThisYearCrop;//前季作物，当季作物
    private EditText editRemark, editProduction, editPlantNum, editfarmerName, editfarmerTel;//备注，目标产量、种植亩数，农户姓名，联系电话
    private TextView txtLocation, txtTown, txtVillage;
    private TextView txtUnitPrice;
    private ListView listView, listView1;
    private CommonAdapter<TestZhibiao> commonAdapter;
    private CommonAdapter<TestTaocan> commonAdapter1;
    private EditText editAddress;
    private String state = "0";

    private String mSampletNo;
    private String mTotalMoney;
    private float test;
    private String addr = null;
    private String addr2 = null;
    private List<String> list = new ArrayList<String>();

    private String thisYearCrop;
    private String lastYearCrop;

    private String plantNumber;
    private String production;
    private String farmerTel;
    private String farmerName;

    private String locationAddress;
    private String remark;
    private String townName;

    /**
     * The chosen region, built from an Area on region selection or taken from the record being
     * edited; btnTown refuses to open until its regionId is non-empty.
     */
    private KjRegion kjRegion;
    /**
     * A null town or village ID means nothing is chosen yet: getInput rejects null, choosing a
     * region resets both to null, and choosing a different town resets villageID.
     */
    private String townID;
    private String villageID;


    /**
     * Record being edited, read from ModelSingle in edit mode; getInput copies its position onto
     * the result, so in add mode the position comes from this fresh, empty object.
     */
    private KjLinkOrderSampleList getFromBeforeKJList =new KjLinkOrderSampleList();

    private List<TestZhibiao> mData = new ArrayList<>();
    private List<TestZhibiao> selectZhibiao = new ArrayList<>();
    /**
     * Total price, recomputed by calPrice from both lists and written into the record's amount by
     * getInput.
     */
    private float myTotalMoney = 0;//总钱数
    private List<TestTaocan> mData1 = new ArrayList<>();
    private List<TestTaocan> selectTaocan = new ArrayList<>();


    /**
     * Test indexes now on the sample; commonAdapter wraps this same list, so adding or removing
     * items and then calling notifyDataSetChanged updates the screen.
     */
    private List<TestZhibiao> filterData = new ArrayList<>();

    /**
     * Test packages now on the sample, wrapped the same way by commonAdapter1.
     */
    private List<TestTaocan> filterData1 = new ArrayList<>();





    TestingIndex testingIndex = new TestingIndex();//检测指标

    /**
     * Result record that getInput fills and places in ModelSingle.
     */
    KjLinkOrderSampleList mKjLinkOrderSampleList = new KjLinkOrderSampleList();

    /**
     * Line items for the result, one per index and one per package; items are appended only after
     * every check in getInput has passed.
     */
    List<KjSampleJczblist> mKjSampleJczblist= new ArrayList<>();



    /**
     * initView runs before initList and initList1. In edit mode initView fills the two lists and
     * binds adapters itself, and the two calls here then build fresh adapters over the same lists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_scan_sample);
        initBase();
        initView();
        initList();
        initList1();


    }



    /**
     * Binds the views and click handlers, then picks edit mode or add mode from the "id" extra.
     */
    private void initView() {
        kjRegion = new KjRegion();
        if (getIntent().getStringExtra("state") != null) {
            state = getIntent().getStringExtra("state");
        }

        txtTotalMoney = findViewById(R.id.txtTotalMoney);//总价
        txtSampleNumber = findViewById(R.id.txtSampleNumber);
        btnCancel = findViewById(R.id.btnCancel);
        btnSubmit = findViewById(R.id.btnSubmit);
        btn_add = findViewById(R.id.btn_add);
        ivScan = findViewById(R.id.ivScan);
        editLastYearCrop = findViewById(R.id.editLastYearCrop);//上一年农作物
        editThisYearCrop = findViewById(R.id.editThisYearCrop);//当年农作物
        txtLocation = findViewById(R.id.txtLocation);
        txtTown = findViewById(R.id.txtTown);//选择乡镇
        txtVillage = findViewById(R.id.txtVillage);//选择村庄

        btnUpdateLocation = findViewById(R.id.btnUpdateLocation);//更新地址
        editRemark = findViewById(R.id.editRemark);
        editProduction = findViewById(R.id.editProduction);
        editPlantNum = findViewById(R.id.editPlantNum);
        editfarmerName = findViewById(R.id.editfarmerName);//农户姓名
        editfarmerTel = findViewById(R.id.editfarmerTel);//农户电话


        btn_add.setOnClickListener(this);
        ivScan.setOnClickListener(this);
        txtSampleNumber.setOnClickListener(this);
        btnUpdateLocation.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        findViewById(R.id.btnRegion).setOnClickListener(
                this);
        findViewById(R.id.btnTown).setOnClickListener(this);
        findViewById(R.id.btnVillage).setOnClickListener(this);
        need_location = true;
        getIntent().getStringExtra("sampleId");

        // Only the presence of the "id" extra matters here; its value is not read.
        if ( getIntent().getStringExtra("id")!=null) {
            // Adding and removing photos is switched off before _initImagePicker runs, so an
            // edited sample keeps the photos it has.
            gridAddAble = false;
            gridDelAble =false;
            _initImagePicker();
            // The caller must have put a KjLinkOrderSampleList into ModelSingle before starting
            // this activity, or this cast fails.
            getFromBeforeKJList=(KjLinkOrderSampleList) ModelSingle.getInstance().getModel();
            txtSampleNumber.setText(getFromBeforeKJList.getSampleNo());
            editLastYearCrop.setText(getFromBeforeKJList.getBeforeCrop());
           editThisYearCrop.setText(getFromBeforeKJList.getNowCrop());
            editfarmerName.setText(getFromBeforeKJList.getFarmerName());
            editfarmerTel.setText(getFromBeforeKJList.getFarmerTel());
            txtLocation.setText(getFromBeforeKJList.getRegionName());
            txtTown.setText(getFromBeforeKJList.getTownName());
            townID=getFromBeforeKJList.getTownCode();
            townName=getFromBeforeKJList.getTownName();
            villageID=getFromBeforeKJList.getVillageId();
            txtVillage.setText(getFromBeforeKJList.getVillageName());

            // Without a stored region, kjRegion stays the empty KjRegion created at the start of
            // initView.
            if (getFromBeforeKJList.getKjRegion()!=null) {
                 kjRegion=getFromBeforeKJList.getKjRegion();
            }
            editProduction.setText(getFromBeforeKJList.getTargetOutput());
            editPlantNum.setText(getFromBeforeKJList.getPlantNumber());

            // Photos are stored as one comma-joined string, the form getInput writes. For example,
            // "a.jpg,b.jpg" becomes two picker items.
            if (getFromBeforeKJList.getPhoto() != null && getFromBeforeKJList.getPhoto().length() > 0) {
                String[] photos = getFromBeforeKJList.getPhoto().split(",");
                if (photos != null && photos.length > 0) {
                    for (String path : photos) {
                        ImagePickerItem ipi = new ImagePickerItem();

                        ipi.setPath(path);
                        _adapter.getPaths().add(ipi);
                    }
                    _adapter.notifyDataSetChanged();
                }
            }

            // Coordinates and address are restored from the record and the update button is
            // hidden, so getInput writes them back unchanged in edit mode.
            lat=getFromBeforeKJList.getLatitude();
            lon=getFromBeforeKJList.getLongitude();
            address=getFromBeforeKJList.getAddress();
            locationAddress=address;
            findViewById(R.id.btnUpdateLocation).setVisibility(View.GONE);
            editRemark.setText(getFromBeforeKJList.getContext());
            // The stored amount string is shown as it is, not in calPrice's two-decimal form with
            // 元.
            txtTotalMoney.setText(getFromBeforeKJList.getAmount());
            mTotalMoney = getFromBeforeKJList.getAmount();
            filterData.clear();
            filterData1.clear();

            // When the record has no line items, both lists stay empty after the clear above.
            if (getFromBeforeKJList.getKjSampleJczblist()==null){

            }else {
                for (int i = 0;i<getFromBeforeKJList.getKjSampleJczblist().size(); i++){

                    // checkType "1" rebuilds a package and "0" rebuilds an index, matching the
                    // values getInput writes; items of any other type are skipped.
                    if (getFromBeforeKJList.getKjSampleJczblist().get(i).getCheckType().equals("1")){
                        TestTaocan taocan=new TestTaocan();
                        taocan.setSuiteName(getFromBeforeKJList.getKjSampleJczblist().get(i).getSuiteName());
                        taocan.setSuiteContext(getFromBeforeKJList.getKjSampleJczblist().get(i).getSuiteContext());
                        taocan.setSuiteFee(getFromBeforeKJList.getKjSampleJczblist().get(i).getSuiteFee());
                        taocan.setId(getFromBeforeKJList.getKjSampleJczblist().get(i).getCheckId());
                        filterData1.add(taocan);
                    }else if (getFromBeforeKJList.getKjSampleJczblist().get(i).getCheckType().equals("0")){
                       TestZhibiao zhibiao=new TestZhibiao();
                       zhibiao.setName(getFromBeforeKJList.getKjSampleJczblist().get(i).getName());
                       zhibiao.setContext(getFromBeforeKJList.getKjSampleJczblist().get(i).getContext());
                       zhibiao.setFee(getFromBeforeKJList.getKjSampleJczblist().get(i).getFee());
                       zhibiao.setId(getFromBeforeKJList.getKjSampleJczblist().get(i).getCheckId());
                       filterData.add(zhibiao);
                   }
                }

                initList();
                initList1();

            }

        }else{
            // Add mode: location starts, and this lambda replaces the earlier
            // setOnClickListener(this) for the update button.
            _initImagePicker();
            _initLocation();
            findViewById(R.id.btnUpdateLocation).setOnClickListener((v)-> {
                //定位,手动移动地图去查看或设置
                if(StringUtil.isEmpty(lat) || StringUtil.isEmpty(lon)){
                    txtLocation.setText("定位中...");
                    mLocationClient.restart();
                }else{
                    startActivityForResult(new Intent(this,MapMarkerActivity.class).putExtra("lat",lat).putExtra("lon",lon),REQUEST_CODE_MARKER);
                }

            });
        }


    }

    @Override
    public void onLocationUpdate(String theLat,String theLon,String theAddress){
        locationAddress=""+theAddress;
    }

    /**
     * Binds the test-index list to item_yangpin rows showing context, name and fee, with "--" when
     * a value is null.
     */
    private void initList() {
        listView = (ListView) findViewById(R.id.list);//其实是检测指标的列表
        commonAdapter = new CommonAdapter<TestZhibiao>(this, filterData, R.layout.item_yangpin) {
            @Override
            public void convert(final ViewHolder holder, final TestZhibiao item) {
                holder.setText(R.id.txtXiangmu, MyStringUtils.isNull(item.getContext(),"--"));
                holder.setText(R.id.txtDetectionName, MyStringUtils.isNull(item.getName(),"--"));
                holder.setText(R.id.txtUnitPrice, MyStringUtils.isNull(item.getFee(),"--"));
                View btn = holder.getConvertView().findViewById(R.id.btn_delete);
                // The row position is stored in the button tag. Confirming the dialog removes the
                // row at the holder's position, recomputes the price and refreshes the list.
                btn.setOnClickListener(v -> {
                    int position = (int) v.getTag();
                    TestZhibiao item1 = filterData.get(position);
                    AlertDialog.Builder alert = new AlertDialog.Builder(AddScanSampleActivity.this);
                    alert.setMessage("确认删除吗？").setCancelable(false).setPositiveButton("确认", (dialog, which) -> {
                        filterData.remove(filterData.get(holder.getPosition()));
                        calPrice();
                        commonAdapter.notifyDataSetChanged();
                    }).setNegativeButton("取消", null);
                    alert.create().show();
                });
                btn.setTag(holder.getPosition());
            }
        };

        listView.setAdapter(commonAdapter);

    }


    /**
     * Adds each index fee and each package suiteFee as floats. For example, indexes at 30 and 20
     * plus a package at 120 give 170, which goes through reserve2decimal with 元 appended.
     */
    private void calPrice() {
        float theMoney = 0;
        float theMoney1 = 0;
        for (TestZhibiao testZhibiao : filterData) {
            theMoney += testZhibiao.getFee();
        }
        for (TestTaocan taocan : filterData1) {
            theMoney1 += taocan.getSuiteFee();
        }
        myTotalMoney = theMoney + theMoney1;
        txtTotalMoney.setText(MathsUtils.reserve2decimal(myTotalMoney) + "元");
    }


    /**
     * Same binding as initList, but for test packages, using suiteContext, suiteName and suiteFee.
     */
    private void initList1() {
        listView1 = (ListView) findViewById(R.id.list1);//其实是检测套餐的列表
        commonAdapter1 = new CommonAdapter<TestTaocan>(this, filterData1, R.layout.item_yangpin) {
            @Override
            public void convert(final ViewHolder holder, final TestTaocan item) {
                holder.setText(R.id.txtXiangmu, MyStringUtils.isNull(item.getSuiteContext(),"--"));
                holder.setText(R.id.txtDetectionName, MyStringUtils.isNull(item.getSuiteName(),"--"));
                holder.setText(R.id.txtUnitPrice, MyStringUtils.isNull(item.getSuiteFee(),"--"));
                View btn = holder.getConvertView().findViewById(R.id.btn_delete);
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = (int) v.getTag();
                        TestTaocan item = filterData1.get(position);
                        AlertDialog.Builder alert = new AlertDialog.Builder(AddScanSampleActivity.this);
                        alert.setMessage("确认删除吗？").setCancelable(false).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                filterData1.remove(filterData1.get(holder.getPosition()));
                                calPrice();
                                commonAdapter1.notifyDataSetChanged();
                            }
                        }).setNegativeButton("取消", null);
                        alert.create().show();
                    }
                });
                btn.setTag(holder.getPosition());
            }
        };
        listView1.setAdapter(commonAdapter1);

    }



    /**
     * Sends each button to its action; the update-location button is handled by its own lambda in
     * add mode.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                finish();
                break;
            case R.id.btnRegion:

                startActivityForResult(new Intent(this,
                        SelectRegionActivity.class), REQUEST_CODE_SELECT_PROVINCE);
                break;
            case R.id.btnSubmit:
                // Submitting runs the checks in getInput, which finishes the activity only if
                // every check passes.
                getInput();//先执行getInput进行校验，如果校验通过，就会把页面上全部字段添加到一个集合，如果点击提交就会返回执行Result请求码
                break;
            case R.id.btnTown:

                // A town can be chosen only inside a region, so the region ID is passed as
                // "areaId".
                if (kjRegion==null||!MyStringUtils.isNotEmpty(kjRegion.getRegionId())  ) {
                    ToastUtils.showShort("请更新定位或选择所在区域");
                }else {
                    startActivityForResult(new Intent(this,
                            SelectBelongTownActivity.class).putExtra("areaId",kjRegion.getRegionId()), REQUEST_CODE_SELECT_TOWN);
                }

                break;

            case R.id.btnVillage:

                // A village can be chosen only inside a chosen town, passed as "townId".
                if (townID == null) {
                    Toast.makeText(this, "请选择乡镇", Toast.LENGTH_SHORT).show();
                } else {
                    startActivityForResult(new Intent(this,
                            SelectBelongVillageActivity.class).putExtra("townId", townID), REQUEST_CODE_SELECT_VILLAGE);
                }
                break;
            case R.id.btn_add:
                // The picker answers with a "totalMoney" extra plus packages in the ModelSingle
                // model slot and indexes in the mode2 slot.
                startActivityForResult(new Intent(this,
                        AddTestingIndexActivity.class), REQUEST_CODE_TESTING_INDEX   );//添加检测指标页面
                break;

            case R.id.ivScan://扫描
                // Scanning needs the camera permission, which checkPermission asks for before it
                // opens the scanner.
                checkPermission(Manifest.permission.CAMERA);
                break;

        case R.id.txtSampleNumber:

            checkPermission(Manifest.permission.CAMERA);
            break;

        }
    }


    /**
     * Only RESULT_OK answers are handled. Each branch reads ModelSingle right away, because the
     * next child activity writes its own pick into the same slot.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            if (requestCode == REQUEST_CODE_TESTING_INDEX) {//检测指标的请求码
                // This value is replaced by calPrice further down, so the total shown always comes
                // from the merged lists.
                myTotalMoney  =Float.valueOf( data.getStringExtra("totalMoney"));// 总价钱
                List<TestTaocan> tempTestTaocan=(List<TestTaocan>)ModelSingle.getInstance().getModel();//检测套餐
                List<TestZhibiao> tempTestZhibiao=(List<TestZhibiao>)ModelSingle.getInstance().getMode2();//检测指标


                // New picks are merged in and items already present are skipped. contains uses
                // TestZhibiao.equals, so picking the same index again does not add a second row if
                // equals matches it.
                for (int i = 0;i<tempTestZhibiao.size();i++){
                    if (!filterData.contains(tempTestZhibiao.get(i))){
                        filterData.add(tempTestZhibiao.get(i));
                    }
                }

                String checkId = "";
                for (int i = 0; i < filterData.size(); i++) {
                    if (!checkId.contains(filterData.get(i).getId())) {
                        checkId += filterData.get(i).getId();
                    }

                }



                // Packages are merged the same way, using TestTaocan.equals.
                for (int i = 0;i<tempTestTaocan.size();i++){
                    if (!filterData1.contains(tempTestTaocan.get(i))){
                        filterData1.add(tempTestTaocan.get(i));
                    }
                }

                String suiteId = "";
                for (int i = 0; i < filterData1.size(); i++) {
                    if (!suiteId.contains(filterData1.get(i).getId())) {
                        suiteId += filterData1.get(i).getId();
                    }

                }

                // Recomputes the total from both merged lists.
                calPrice();
                // The total is shown in the same two-decimal form with 元 that calPrice() uses.
                txtTotalMoney.setText(MathsUtils.reserve2decimal(myTotalMoney) + "元");
                commonAdapter.notifyDataSetChanged();
                commonAdapter1.notifyDataSetChanged();
            }
            else if (requestCode == REQUEST_CODE_MARKER) {
                //定位或者手动移动地图后，获得精确地理位置
                lat = data.getStringExtra("lat");
                lon = data.getStringExtra("lon");
                address = data.getStringExtra("address");
                // The address picked on the map also becomes the address getInput saves.
                locationAddress=address;
            } else if (requestCode == REQUEST_SCAN) {
                //扫描二维码回调
                String scanResult = data.getStringExtra("qr_scan_result");
                    // Sample numbers must start with "ZT". A rejected scan leaves the earlier
                    // number in place, and getInput checks the prefix again.
                    if (!scanResult.startsWith( "ZT")) {
                            Toast.makeText(this, "请扫描正确的样品编号", Toast.LENGTH_SHORT).show();
                } else {

                    txtSampleNumber.setText(scanResult);
                }
            } else if (requestCode == REQUEST_CODE_SELECT_PROVINCE) {
                //选择省
                Area tempArea = (Area) ModelSingle.getInstance().getModel();
                LogUtils.e("sddddddddddddd"+ GsonUtils.toJson(tempArea));

                // Choosing a region builds a new KjRegion from the Area's name path, id and name.
                txtLocation.setText(tempArea.getNamePath());
                KjRegion tempKjRegion = new KjRegion();
                tempKjRegion.setNamePath(tempArea.getNamePath());
                tempKjRegion.setRegionId(tempArea.getId());
                tempKjRegion.setRegionName(tempArea.getName());
                kjRegion=tempKjRegion;
                // When the new region has a name path, the town and village choices are cleared
                // and their labels reset.
                if (tempArea.getNamePath()!=null) {
                    townID = null;
                    villageID = null;
                    txtTown.setText("请选择");
                    txtVillage.setText("请选择");
                }
            } else if (requestCode == REQUEST_CODE_SELECT_TOWN) {
                //选择乡镇
                BelongTown belongTown = (BelongTown) ModelSingle.getInstance().getModel();
                // Changing the town clears the village. Picking town A again keeps its village,
                // while switching to town B clears it.
                if(townID != null){
                    if(belongTown.getId().equals(townID) == false){
                        villageID = null;
                        txtVillage.setText("请选择");
                    }
                }

                townID = belongTown.getId();
                townName=belongTown.getName();
                txtTown.setText(belongTown.getName());
            }
            // This is a separate if, not an else-if, but the request codes differ, so only one
            // branch runs for any answer.
            if (requestCode == REQUEST_CODE_SELECT_VILLAGE) {
                //选择村庄
                BelongArea belongArea = (BelongArea) ModelSingle.getInstance().getModel();

                villageID = belongArea.getVillageid();
                txtVillage.setText(belongArea.getName());
            }


        }

    }



    /**
     * Checks run in a fixed order: sample number, "ZT" prefix, at least one index or package, both
     * crops, target yield, acreage, farmer name, phone, phone format, region, town, village,
     * photos. The first failure shows a toast and returns without changing anything.
     */
    private void getInput() {
        if(StringUtils.isEmpty(txtSampleNumber.getText().toString())){
            Toast.makeText(this, "请扫描样品编号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!txtSampleNumber.getText().toString().startsWith("ZT")) {
            Toast.makeText(this, "请扫描正确的样品编号", Toast.LENGTH_SHORT).show();
            return;
        }
        // One index or one package is enough.
        if (filterData.size()==0 && filterData1.size()==0) {
            Toast.makeText(this,  "检测指标不能为空", Toast.LENGTH_SHORT).show();
            return;
        }


        lastYearCrop = editLastYearCrop.getText().toString().trim();
        if (lastYearCrop.equals("")) {
            Toast.makeText(this, "前季作物不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        thisYearCrop = editThisYearCrop.getText().toString().trim();
        if (thisYearCrop.equals("")) {
            Toast.makeText(this, "当季作物不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        // The remark is optional and is saved even when empty.
        remark = editRemark.getText().toString().trim();

        production = editProduction.getText().toString().trim();
        if (production.equals("")) {
            Toast.makeText(this, "目标产量不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        plantNumber = editPlantNum.getText().toString().trim();
        if (plantNumber.equals("")) {
            Toast.makeText(this, "种植亩数不能为空", Toast.LENGTH_SHORT).show();
            return;
        }


        farmerName = editfarmerName.getText().toString().trim();
        if (farmerName.equals("")) {
            Toast.makeText(this, "农户姓名不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        farmerTel = editfarmerTel.getText().toString().trim();
        if (farmerTel.equals("")) {
            Toast.makeText(this, "农户电话不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        // After the phone field passes the empty check, InputUtil.isPhone must also accept it.
        if (!InputUtil.isPhone(farmerTel)) {
            Toast.makeText(this, "请输入正确的电话号码", Toast.LENGTH_SHORT).show();
            return;
        }

        if (txtLocation.getText().toString().equals("")){
            Toast.makeText(this, "所在地区不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (townID==null){
            Toast.makeText(this, "乡镇不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (villageID==null){
            Toast.makeText(this, "村庄不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        // Photo paths are joined with commas and the last comma is cut off. For example, paths a
        // and b give "a,b," and then "a,b". Having no photo stops the submit.
        List<ImagePickerItem> paths =_adapter.getPaths();
        String pics="";
        if(paths!=null&&paths.size()>0){
            for(ImagePickerItem ipi:paths){
                pics+=ipi.getPath()+",";
            }
            pics=pics.substring(0, pics.length()-1);
        }else{
            Toast.makeText(this, "请上传现场图片", Toast.LENGTH_SHORT).show();
            return;
        }

        if(true){

            // Each index becomes a line item with checkType "0", and its package fields are set to
            // "" and 0.
            for (int i=0;i<filterData.size();i++){
                KjSampleJczblist   mKjSampleJczblist1 =new KjSampleJczblist();
                mKjSampleJczblist1.setSampleId(txtSampleNumber.getText().toString());
                mKjSampleJczblist1.setCheckId(filterData.get(i).getId());

                mKjSampleJczblist1.setName(filterData.get(i).getName());
                mKjSampleJczblist1.setContext(filterData.get(i).getContext());
                mKjSampleJczblist1.setFee(filterData.get(i).getFee());
                mKjSampleJczblist1.setCheckType("0");

                mKjSampleJczblist1.setSuiteName("");
                mKjSampleJczblist1.setCheckStr("");
                mKjSampleJczblist1.setSuiteContext("");
                mKjSampleJczblist1.setSuiteFee(0);
                mKjSampleJczblist1.setOriginFee(0);


                mKjSampleJczblist.add(mKjSampleJczblist1);
            }
            // Each package becomes a line item with checkType "1", and its index fields are set to
            // "" and 0. It also carries checkStr, originFee and the package's kjJczbDTOList.
            for (int i=0;i<filterData1.size();i++){
                KjSampleJczblist   mKjSampleJczblist1 =new KjSampleJczblist();
                mKjSampleJczblist1.setSampleId(txtSampleNumber.getText().toString());
                mKjSampleJczblist1.setCheckId(filterData1.get(i).getId());

                mKjSampleJczblist1.setName("");
                mKjSampleJczblist1.setContext("");
                mKjSampleJczblist1.setFee(0);
                mKjSampleJczblist1.setCheckType("1");

                mKjSampleJczblist1.setSuiteName(filterData1.get(i).getSuiteName());
                mKjSampleJczblist1.setCheckStr(filterData1.get(i).getCheckStr());
                mKjSampleJczblist1.setSuiteContext(filterData1.get(i).getSuiteContext());
                mKjSampleJczblist1.setSuiteFee(filterData1.get(i).getSuiteFee());
                mKjSampleJczblist1.setOriginFee(filterData1.get(i).getOriginFee());
                mKjSampleJczblist1.setKjJczbDTOList(filterData1.get(i).getKjJczbDTOList());


                mKjSampleJczblist.add(mKjSampleJczblist1);
            }
            // Recomputing here makes the saved amount match the lists after any rows were deleted.
            calPrice();
            mKjLinkOrderSampleList.setPosition(getFromBeforeKJList.getPosition());
            mKjLinkOrderSampleList.setKjSampleJczblist(mKjSampleJczblist);
            mKjLinkOrderSampleList.setFarmerName(farmerName);
            mKjLinkOrderSampleList.setFarmerTel(farmerTel);
            mKjLinkOrderSampleList.setTargetOutput(production);
            mKjLinkOrderSampleList.setPlantNumber(plantNumber);
            mKjLinkOrderSampleList.setSampleNo(txtSampleNumber.getText().toString());
            // The amount is the raw float as text. For example, 170f becomes "170.0", not the
            // two-decimal form shown on screen.
            mKjLinkOrderSampleList.setAmount(""+myTotalMoney);
            mKjLinkOrderSampleList.setBeforeCrop(lastYearCrop);
            mKjLinkOrderSampleList.setNowCrop(thisYearCrop);
            mKjLinkOrderSampleList.setAddress(locationAddress);
            // Concatenating with "" turns a null lat or lon into the text "null".
            mKjLinkOrderSampleList.setLatitude(""+lat);
            mKjLinkOrderSampleList.setLongitude(""+lon);
            mKjLinkOrderSampleList.setContext(remark);
            mKjLinkOrderSampleList.setKjRegion(kjRegion);
            mKjLinkOrderSampleList.setPhoto(pics);
            //乡镇，乡村ID,名称
            mKjLinkOrderSampleList.setTownCode(townID);
            mKjLinkOrderSampleList.setTownName(townName);
            mKjLinkOrderSampleList.setVillageId(villageID);
            mKjLinkOrderSampleList.setVillageName(txtVillage.getText().toString());
            mKjLinkOrderSampleList.setRegionName(txtLocation.getText().toString());
            // The name path joins the region, town and village labels with no separator.
            mKjLinkOrderSampleList.setRegionNamePath(txtLocation.getText().toString()+txtTown.getText().toString()+txtVillage.getText().toString());


            // The record, the index list and the package list go into the three ModelSingle slots
            // before setResult, for the caller to read on RESULT_OK.
            ModelSingle.getInstance().setModel(mKjLinkOrderSampleList);
            ModelSingle.getInstance().setMode2(filterData);//检测指标
            ModelSingle.getInstance().setMode3(filterData1);

            setResult(RESULT_OK);
            finish();
            return;

        }


    }

    /**
     * With the permission already granted, the scanner opens at once. Otherwise PermissionUtils
     * asks for it: a grant that includes it opens the scanner, another grant shows a toast and
     * opens the app settings, and a denial only shows a toast. The scanner answers under
     * REQUEST_SCAN with "qr_scan_result".
     */
    private void checkPermission(String permission) {
        if (!PermissionUtils.isGranted(permission)) {
            PermissionUtils.permission(permission).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(List<String> permissionsGranted) {
                    if (permissionsGranted.contains(permission)) {
                        startActivityForResult(new Intent(AddScanSampleActivity.this, CaptureActivity.class), REQUEST_SCAN);
                    } else {
                        //拒绝了权限
                        ToastUtils.showShort("请求权限失败，手动设置相机权限！");
                        //跳转设置去获得权限
                        PermissionUtils.launchAppDetailsSettings();
                    }
                }

                @Override
                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                    ToastUtils.showShort("已拒绝");
                }
            }).request();
        } else {
            startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_SCAN);
        }
    }

}
