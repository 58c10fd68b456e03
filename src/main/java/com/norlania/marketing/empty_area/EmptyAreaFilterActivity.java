/*
 * Lets the user build or edit the filter for an empty-area listing on one screen, then hands it
 * back through the ModelSingle singleton. The query object obtained in onCreate is the shared
 * state: initQuery copies its values into the widgets, the three type radio buttons choose which
 * layouts are shown, and every picker writes straight into query while updating its label.
 * Organisation levels org0 to org3 and area levels province, city, Region and town form cascades:
 * each level's list is fetched from the server with the parent's id, and changing a parent clears
 * its descendants. Distributor and org3 choices come from child activities, whose results arrive
 * through the same singleton.
 */
package com.norlania.marketing.empty_area;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigtotoro.util.StringUtil;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.SelectBusinessDirectorActivity;
import com.norlania.marketing.models.Area;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.OrgModel;
import com.norlania.marketing.models.TownCover;
import com.norlania.marketing.models.User;
import com.norlania.marketing.util.AreaUtil;

import java.util.Date;
import java.util.List;

/**
 * Acts as the single click listener for every control, so all user actions meet in onClick and all
 * of them mutate the same query object.
 */
public class EmptyAreaFilterActivity extends BaseAppActivity implements View.OnClickListener{
    /**
     * Filter state that every handler reads and writes directly. It is assigned in onCreate and
     * must be set before initView runs, because initQuery and updateFilterLayout dereference it
     * immediately.
     */
    private  BaseQueryModel query;
    /**
     * These three containers are shown or hidden only by updateFilterLayout: the address block for
     * mode 2, the organisation block for mode 1, and the common block for both.
     */
    private View layoutAddress;
    private View layoutOrganize;
    private View layoutCommon;
    /**
     * Labels for organisation levels org0 to org3. Each one mirrors the matching query field and
     * falls back to the placeholder text whenever that level is cleared.
     */
    private TextView txtOrg0;
    private TextView txtOrg1;
    private TextView txtOrg2;
    private TextView txtOrg3;
    private TextView txtProvince;
    private TextView txtCity;
    private TextView txtTown;
    private TextView txtTown1;
    private TextView txtBrand;
    private TextView txtEndTime;
    private TextView txtStartTime;
    private TextView txtDistributor;
    private LinearLayout btnProvince;
    private LinearLayout btnCity;
    private LinearLayout btnTown;
    private LinearLayout btnTown1;
    private LinearLayout btnBrand;
    /**
     * Visit-count bounds are kept as text and copied into query only when the user saves, so
     * typing alone never changes query.
     */
    private EditText editMinCount;
    private EditText editMaxCount;
    private LinearLayout btnDistributor;
    private LinearLayout btnStartTime;
    private LinearLayout btnEndTime;

    /**
     * Each child activity gets its own code so onActivityResult can tell which singleton model
     * type to expect back.
     */
    private static final int REQUEST_CODE_BUSINESS_DIRECTOR = 1001;//营代
    private static final int REQUEST_CODE_SELECT_DISTRIBUTOR = 1002;//所属经销商



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty_area_filter);
        // This must run before initView, because initView ends by calling initQuery and
        // updateFilterLayout, and both read query without a null check.
        query = sharedQuery(savedInstanceState);

        initBase();
        initView();
    }

    private void initView() {
        // Every listener here is this activity, so the handling for each id lives in the switch
        // inside onClick.
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
        findViewById(R.id.btn_reset).setOnClickListener(this);


        findViewById(R.id.type1).setOnClickListener(this);
        findViewById(R.id.type2).setOnClickListener(this);
        findViewById(R.id.type3).setOnClickListener(this);

        layoutAddress=findViewById(R.id.layout_address);
        layoutOrganize=findViewById(R.id.layout_organize);
        layoutCommon=findViewById(R.id.layout_common);

        findViewById(R.id.item_org0).setOnClickListener(this);
        findViewById(R.id.item_org1).setOnClickListener(this);
        findViewById(R.id.item_org2).setOnClickListener(this);
        findViewById(R.id.item_org3).setOnClickListener(this);


        txtOrg0=findViewById(R.id.txtorg0);
        txtOrg1=findViewById(R.id.txtorg1);
        txtOrg2=findViewById(R.id.txtorg2);
        txtOrg3=findViewById(R.id.txtorg3);

        txtProvince=findViewById(R.id.txtProvince);
        txtCity=findViewById(R.id.txtCity);
        txtTown=findViewById(R.id.txtTown);
        txtTown1=findViewById(R.id.txtTown1);
        btnProvince=findViewById(R.id.btnProvince);
        btnProvince.setOnClickListener(this);
        btnCity=findViewById(R.id.btnCity);
        btnCity.setOnClickListener(this);
        btnTown=findViewById(R.id.btnTown);
        btnTown.setOnClickListener(this);
        btnTown1=findViewById(R.id.btnTown1);
        btnTown1.setOnClickListener(this);
        txtBrand=findViewById(R.id.txtBrand);
        txtEndTime=findViewById(R.id.txtEndTime);
        txtStartTime=findViewById(R.id.txtStartTime);
        txtDistributor=findViewById(R.id.txtDistributor);
        editMinCount=findViewById(R.id.editMinCount);
        editMaxCount=findViewById(R.id.editMaxCount);
        btnDistributor=findViewById(R.id.btnDistributor);
        btnStartTime=findViewById(R.id.btnStartTime);
        btnEndTime=findViewById(R.id.btnEndTime);

        btnDistributor.setOnClickListener(this);
        btnStartTime.setOnClickListener(this);
        btnEndTime.setOnClickListener(this);

        // Order matters. initQuery first paints the saved values, then updateFilterLayout sets
        // visibility and, in mode 1, may auto-fill single-choice organisation levels, overwriting
        // the labels just painted.
        initQuery();
        updateFilterLayout();
    }

    /**
     * Copies only the non-null fields for the current mode into the widgets, leaving the
     * placeholder text from the layout for anything unset. Mode 0 has no branch, so nothing is
     * painted.
     */
    private void initQuery() {
        // In mode 1, area fields are ignored even if query still holds them from an earlier area
        // filter.
        if (query.type==1){ //公司筛选
            if (query.org0!=null){
                txtOrg0.setText(""+query.org0.getName());
            }
            if (query.org1!=null){
                txtOrg1.setText(""+query.org1.getName());
            }
            if (query.org2!=null){
                txtOrg2.setText(""+query.org2.getName());
            }
            if (query.org3!=null){
                txtOrg3.setText(""+query.org3.getName());
            }
            // The distributor, dates and visit counts are painted in both modes, matching the
            // common layout that updateFilterLayout shows for modes 1 and 2.
            if (query.org4!=null){
                txtDistributor.setText(query.org4.getDealerName());
            }

            if (query.startTime!=null){
                txtStartTime.setText(query.startTime);
            }

            if (query.endTime!=null){
                txtEndTime.setText(query.endTime);
            }
            // The visit counts are already strings, so they go back into the edit fields exactly
            // as they were saved, including an empty string.
            if (query.minVisitNum!=null){
                editMinCount.setText(query.minVisitNum);
            }
            if (query.maxVisitNum!=null){
                editMaxCount.setText(query.maxVisitNum);
            }

        }else if (query.type==2){  //地区筛选
            if (query.province!=null){
                txtProvince.setText(""+query.province.getName());
            }
            if (query.city!=null){
                txtCity.setText(""+query.city.getName());
            }
            if (query.Region!=null){
                txtTown.setText(""+query.Region.getName());
            }
            if (query.town!=null){
                txtTown1.setText(""+query.town.getName());
            }
            if (query.org4!=null){
                txtDistributor.setText(query.org4.getDealerName());
            }
            if (query.startTime!=null){
                txtStartTime.setText(query.startTime);
            }
            if (query.endTime!=null){
                txtEndTime.setText(query.endTime);
            }
            if (query.minVisitNum!=null){
                editMinCount.setText(query.minVisitNum);
            }
            if (query.maxVisitNum!=null){
                editMaxCount.setText(query.maxVisitNum);
            }

        }
    }

    /**
     * Clears every filter field of both modes and restores the placeholders, but leaves query.type
     * alone, so the visible layout does not change. Counts are set to null here but become empty
     * strings again if the user saves afterwards.
     */
    private void reset() {
        query.org0=null;
        txtOrg0.setText("请选择");
        query.org1=null;
        txtOrg1.setText("请选择");
        query.org2=null;
        txtOrg2.setText("请选择");
        query.org3=null;
        txtOrg3.setText("请选择");

        query.province=null;
        txtProvince.setText("请选择");
        query.city=null;
        txtCity.setText("请选择");
        query.Region=null;
        txtTown.setText("请选择");
        query.town=null;
        txtTown1.setText("请选择");
        query.org4=null;
        txtDistributor.setText("请选择");

        query.startTime=null;
        txtStartTime.setText("请选择");
        query.endTime=null;
        txtEndTime.setText("请选择");
        query.minVisitNum=null;
        editMinCount.setText("");
        query.maxVisitNum=null;
        editMaxCount.setText("");
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK){
            //选择经销商
            if(requestCode==REQUEST_CODE_SELECT_DISTRIBUTOR){
                // The cast depends on the distributor screen having stored a Distributor in the
                // singleton before returning RESULT_OK.
                Distributor org4= (Distributor) ModelSingle.getInstance().getModel();
                query.org4=org4;
                txtDistributor.setText(""+query.org4.getDealerName());

            }else if (requestCode==REQUEST_CODE_BUSINESS_DIRECTOR){ //营代
                // The business-director screen is expected to leave a User in the singleton, which
                // then becomes organisation level org3.
                User user = (User) ModelSingle.getInstance().getModel();
                query.org3=user;
                txtOrg3.setText(""+query.org3.getName());

            }
        }
    }
    /**
     * Records which organisation level the next org picker fills: 0, 1 or 2. It is set inside each
     * fetch callback just before openOrgSelect, and the picker's listener reads it when the user
     * confirms.
     */
    private int type_org=0;
    @Override
    public void onClick(View v) {
        // One switch routes every click. Cases that fail a precondition return early; because
        // nothing follows the switch, this has the same effect as break.
        switch (v.getId()){
            case R.id.back:finish();;break;
            case R.id.btn_save:

                // The counts are copied only at save time and trimmed. An untouched field yields
                // an empty string here, not null.
                query.minVisitNum= editMinCount.getText().toString().trim();
                query.maxVisitNum= editMaxCount.getText().toString().trim();

                // The query is published through the singleton before setResult, so it is in place
                // by the time the caller sees RESULT_OK.
                ModelSingle.getInstance().setModel(query);
                setResult(RESULT_OK);
                finish();break;
            case R.id.btn_reset:reset();
                break;
            // The radio buttons map one lower: type1 to mode 0, type2 to mode 1, type3 to mode 2.
            // Each click re-runs updateFilterLayout, which in mode 1 fetches the head-office list
            // again.
            case R.id.type1:
                query.type=0;
                updateFilterLayout();break;
            case R.id.type2:
                query.type=1;
                updateFilterLayout();break;
            case R.id.type3: query.type=2;
                updateFilterLayout();break;
            case R.id.item_org0:
                // The top organisation level takes no parent id; the server list is scoped by the
                // endpoint's login-based rights.
                AreaUtil. getOrgWithRight(this, "/dept/getOfficeHeadByLoginName", null, new AreaUtil.LoadCallback<OrgModel>() {
                    @Override
                    public void callback(List<OrgModel> list) {
                        if (list!=null&& list.size()!=0) {
                            // type_org is set here, inside the async callback, rather than at
                            // click time, so it names the level whose list is actually being
                            // shown.
                            type_org=0;
                            openOrgSelect(list);
                        }else {
                            Toast.makeText(EmptyAreaFilterActivity.this,"没有数据",Toast.LENGTH_SHORT).show();
                        }
                    }
                });break;
            case R.id.item_org1:   //分公司
                // A branch list needs the chosen head office's id, so org1 cannot be picked before
                // org0. The same chain applies to org2, which needs org1.
                if (query.org0 == null){
                    Toast.makeText(EmptyAreaFilterActivity.this, "请选择公司", Toast.LENGTH_SHORT).show();
                    return;
                }

                AreaUtil. getOrgWithRight(this, "/dept/getOfficeBranchByLoginName", query.org0.getId(), new AreaUtil.LoadCallback<OrgModel>() {
                    @Override
                    public void callback(List<OrgModel> list) {
                        if (list!=null&& list.size()!=0) {
                            type_org=1;
                            openOrgSelect(list);
                        }else {
                            Toast.makeText(EmptyAreaFilterActivity.this,"没有数据",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case R.id.item_org2:
                if (query.org1 == null){
                    Toast.makeText(EmptyAreaFilterActivity.this, "请选择分公司", Toast.LENGTH_SHORT).show();
                    return;
                }
                AreaUtil. getOrgWithRight(this, "/dept/getOfficeDepartmentByLoginName", query.org1.getId(), new AreaUtil.LoadCallback<OrgModel>() {
                    @Override
                    public void callback(List<OrgModel> list) {
                        if (list!=null&& list.size()!=0) {
                            type_org=2;
                            openOrgSelect(list);
                        }else {
                            Toast.makeText(EmptyAreaFilterActivity.this,"没有数据",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case R.id.item_org3:

                // Passes the deepest selected level's id. For example, with org0 and org1 set but
                // org2 null, org1's id is sent; with nothing set, an empty string is sent.
                String org2;
                if (query!=null && query.org2 !=null){
                    org2=query.org2.getId();
                }else if (query!=null && query.org1 !=null){
                    org2=query.org1.getId();
                }else if (query!=null && query.org0 !=null){
                    org2=query.org0.getId();
                }else {
                    org2="";
                }

                // The chosen director comes back through onActivityResult under
                // REQUEST_CODE_BUSINESS_DIRECTOR and is stored as org3.
                startActivityForResult(
                        new Intent(EmptyAreaFilterActivity.this, SelectBusinessDirectorActivity.class)
                                .putExtra("org", org2),
                        REQUEST_CODE_BUSINESS_DIRECTOR);
                break;
            case R.id.btnProvince:
                // The area cascade mirrors the organisation cascade: province needs no parent, and
                // each lower level requires the one above it.
                AreaUtil.getAreaWithRight(this, "/region/getProvinceByLoginName", null, new AreaUtil.LoadCallback<Area>() {
                    @Override
                    public void callback(List<Area> list) {
                        if (list!=null && list.size()!=0) {
                            openProvinceSelect(list);
                        }
                        else {
                            Toast.makeText(EmptyAreaFilterActivity.this,"没有数据",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case R.id.btnCity:
                if (query.province==null){
                    Toast.makeText(EmptyAreaFilterActivity.this, "请选择省", Toast.LENGTH_SHORT).show();
                    return;
                }
                AreaUtil.getAreaWithRight(this, "/region/getCityByLoginName", query.province.getId(), new AreaUtil.LoadCallback<Area>() {
                    @Override
                    public void callback(List<Area> list) {
                        if (list!=null  && list.size()!=0) {
                            openCitySelect(list);
                        }
                        else {
                            Toast.makeText(EmptyAreaFilterActivity.this,"没有数据",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case R.id.btnTown:
                if (query.city==null){
                    Toast.makeText(EmptyAreaFilterActivity.this, "请选择市", Toast.LENGTH_SHORT).show();
                    return;
                }
                AreaUtil.getAreaWithRight(this, "/region/getRegionByLoginName", query.city.getId(), new AreaUtil.LoadCallback<Area>() {
                    @Override
                    public void callback(List<Area> list) {
                        if (list!=null && list.size()!=0) {
                            openTownSelect(list);
                        }
                        else {
                            Toast.makeText(EmptyAreaFilterActivity.this,"没有数据",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;

            case R.id.btnTown1:
                if (query.Region==null){
                    Toast.makeText(EmptyAreaFilterActivity.this, "请选区县", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The lowest area level uses a separate loader whose list items are TownCover
                // rather than Area, so it has its own picker, openTownSelect1.
                AreaUtil.getTownWithRight(this, "/region/getTown", query.Region.getId(), list -> {
                    if (list!=null && list.size()!=0) {
                        openTownSelect1(list);
                    }
                    else {
                        Toast.makeText(this,"没有数据",Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case R.id.btnStartTime:openDatePicker1();break;
            case R.id.btnEndTime:openDatePicker2();break;
            case R.id.btnDistributor:
                // Only organisation levels with a non-null id are sent as extras. For example,
                // with just org0 and org3 chosen, the extras are searchOfficeHead and
                // businessMaster.
                Intent i=new Intent(this, SelectBelongDistributorActivity.class);
                if (query!=null && query.org0 !=null && query.org0.getId()!=null){
                    i.putExtra("searchOfficeHead",query.org0.getId());

                }
                if (query!=null && query.org1 !=null && query.org1.getId()!=null){
                    i.putExtra("searchOfficeBranch",query.org1.getId());
                }
                if (query!=null && query.org3 !=null && query.org3.getId()!=null){
                    i.putExtra("businessMaster",query.org3.getId());
                }
                if (query!=null && query.org2 !=null && query.org2.getId()!=null){
                    i.putExtra("searchOfficeDepartment",query.org2.getId());
                }
                 // The chosen distributor comes back through onActivityResult under
                 // REQUEST_CODE_SELECT_DISTRIBUTOR and is stored as org4.
                 startActivityForResult(i,REQUEST_CODE_SELECT_DISTRIBUTOR);
                break;

        }
    }

    /**
     * Shows the fetched provinces in a single-column picker. Confirming a different province
     * resets the whole area chain below it.
     */
    private void openProvinceSelect(List<Area> data) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                Area area = data.get(options1);
                // Picking the same province again, matched by id, changes nothing. For example,
                // switching from province A to B clears city, Region and town with their labels,
                // then stores B.
                if (query.province==null || !query.province.getId().equals(area.getId())){
                    query.city=null;
                    txtCity.setText("请选择");
                    query.Region=null;
                    txtTown.setText("请选择");
                    query.town=null;
                    txtTown1.setText("请选择");

                    query.province=area;
                    txtProvince.setText(""+area.getName());

                }
            }
        })
                .setSubmitColor(getResources().getColor(R.color.theme_color))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.theme_color))//取消按钮文字颜色
                .build();
        // Only one list is passed, so just options1 is meaningful in the listener; it indexes
        // straight into data.
        pickerView.setPicker(data);
        pickerView.show();
    }
    /**
     * Same pattern one level down: a new city clears Region and town, and the province stays as it
     * is.
     */
    private void openCitySelect(List<Area> data) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                Area area = data.get(options1);
                if (query.city==null || !query.city.getId().equals(area.getId())){
                    query.Region=null;
                    txtTown.setText("请选择");
                    query.town=null;
                    txtTown1.setText("请选择");

                    query.city=area;
                    txtCity.setText(""+area.getName());

                }
            }
        })
                .setSubmitColor(getResources().getColor(R.color.theme_color))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.theme_color))//取消按钮文字颜色
                .build();
        pickerView.setPicker(data);
        pickerView.show();
    }
    /**
     * A new Region clears only town, the single level beneath it.
     */
    private void openTownSelect(List<Area> data) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                Area area = data.get(options1);
                if (query.Region==null || !query.Region.getId().equals(area.getId())){
                    query.town=null;
                    txtTown1.setText("请选择");

                    query.Region=area;
                    txtTown.setText(""+area.getName());

                }
            }
        })
                .setSubmitColor(getResources().getColor(R.color.theme_color))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.theme_color))//取消按钮文字颜色
                .build();
        pickerView.setPicker(data);
        pickerView.show();
    }

    /**
     * Town is the bottom of the area chain, so a new selection just replaces it and clears nothing
     * else.
     */
    private void openTownSelect1(List<TownCover> list) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            TownCover area = list.get(options1);
            if (query.town == null || !query.town.getId().equals(area.getId())) {
                query.town = area;
                txtTown1.setText("" + area.getName());

            }
        })
                .setSubmitColor(getResources().getColor(R.color.theme_color))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.theme_color))//取消按钮文字颜色
                .build();
        pickerView.setPicker(list);
        pickerView.show();
    }
    /**
     * One picker serves three organisation levels; type_org, set by the fetch callback that opened
     * it, decides which level is written.
     */
    private void openOrgSelect(List<OrgModel> data) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
              OrgModel orgModel = data.get(options1);
                // Each level clears every level below it when its id changes. So picking a new
                // head office drops the branch, the department and the director in org3, but a
                // repeat choice with the same id keeps them.
                if (type_org==0){
                    if (query.org0==null || !query.org0.getId().equals(orgModel.getId())){
                        query.org0=orgModel;
                        txtOrg0.setText(""+orgModel.getName());
                        query.org1=null;
                        txtOrg1.setText("请选择");
                        query.org2=null;
                        txtOrg2.setText("请选择");
                        query.org3=null;
                        txtOrg3.setText("请选择");

                    }
                }else if (type_org==1){
                    if (query.org1==null || !query.org1.getId().equals(orgModel.getId())){
                        query.org1=orgModel;
                        txtOrg1.setText(""+orgModel.getName());
                        query.org2=null;
                        txtOrg2.setText("请选择");
                        query.org3=null;
                        txtOrg3.setText("请选择");
                    }
                }else if (type_org==2){
                    if (query.org2==null || !query.org2.getId().equals(orgModel.getId())){
                        query.org2=orgModel;
                        txtOrg2.setText(""+orgModel.getName());
                        query.org3=null;
                        txtOrg3.setText("请选择");
                    }
                }
            }
        })
                .setSubmitColor(getResources().getColor(R.color.theme_color))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.theme_color))//取消按钮文字颜色
                .build();
        pickerView.setPicker(data);
        pickerView.show();
    }

    /**
     * Syncs the radio buttons and layout visibility to query.type. Mode 0 hides all three filter
     * blocks, mode 1 shows organisation plus common, and mode 2 shows address plus common.
     */
    private void updateFilterLayout() {
        if (query.type == 0){  //全部
            // The button is checked from code because type may come from the saved query rather
            // than a click, for example when the screen opens in mode 2.
            RadioButton buttonView = (RadioButton)findViewById(R.id.type1);
            buttonView.setChecked(true);
            layoutAddress.setVisibility(View.GONE);
            layoutOrganize.setVisibility(View.GONE);
            layoutCommon.setVisibility(View.GONE);
        }else if (query.type == 1){  //公司
            RadioButton buttonView = (RadioButton)findViewById(R.id.type2);
            buttonView.setChecked(true);
            layoutAddress.setVisibility(View.GONE);
            layoutOrganize.setVisibility(View.VISIBLE);
            layoutCommon.setVisibility(View.VISIBLE);
        }else if (query.type == 2){  //地区
            RadioButton buttonView = (RadioButton)findViewById(R.id.type3);
            buttonView.setChecked(true);
            layoutAddress.setVisibility(View.VISIBLE);
            layoutOrganize.setVisibility(View.GONE);
            layoutCommon.setVisibility(View.VISIBLE);
        }

        // In company mode this walks the organisation chain downward and auto-selects each level
        // that has exactly one allowed entry.
        if (query.type==1){ //公司筛选
            AreaUtil. getOrgWithRight(this, "/dept/getOfficeHeadByLoginName", null, new AreaUtil.LoadCallback<OrgModel>() {
                @Override
                public void callback(List<OrgModel> list) {
                    if (list!=null && list.size()!=0) {
                        if (list.size()==1){
                            OrgModel model=list.get(0);
                            // org0 is rebuilt as a new OrgModel holding only the id and name,
                            // while org1 and org2 below take the list objects themselves.
                            query.org0 = new OrgModel();
                            query.org0.setId(model.getId());
                            query.org0.setName(model.getName());
                            txtOrg0.setText(""+query.org0.getName());

                            // Each deeper fetch runs only when the level above had exactly one
                            // entry. For example, if there is one head office and three branches,
                            // org0 is filled, org1 is left for the user, and no department request
                            // is made.
                            AreaUtil. getOrgWithRight(EmptyAreaFilterActivity.this, "/dept/getOfficeBranchByLoginName", query.org0.getId(), new AreaUtil.LoadCallback<OrgModel>() {
                                @Override
                                public void callback(List<OrgModel> list) {
                                    if (list!=null && list.size()!=0) {
                                        if (list.size()==1){
                                            OrgModel model=list.get(0);
                                            query.org1 = model;
                                            txtOrg1.setText(""+list.get(0).getName());

                                            // Uses the branch just auto-selected as the parent. A
                                            // single department becomes org2; with several,
                                            // nothing more is filled.
                                            AreaUtil. getOrgWithRight(EmptyAreaFilterActivity.this, "/dept/getOfficeDepartmentByLoginName", query.org1.getId(), new AreaUtil.LoadCallback<OrgModel>() {
                                                @Override
                                                public void callback(List<OrgModel> list) {
                                                    if (list!=null && list.size()!=0) {
                                                        if (list.size()==1){
                                                            OrgModel model=list.get(0);
                                                            query.org2 = model;
                                                            txtOrg2.setText(""+list.get(0).getName());
                                                        }
                                                    }
                                                    else {
                                                        Toast.makeText(EmptyAreaFilterActivity.this,"请选择分公司",Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                            });

                                        }
                                    }
                                    else {
                                        // Reached when the branch list for the auto-selected head
                                        // office comes back empty.
                                        Toast.makeText(EmptyAreaFilterActivity.this,"请选择公司",Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });


                        }
                    } else {
                        // An empty head-office list leaves org0 and its label as they were.
                        Toast.makeText(EmptyAreaFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Kept as a field so the anonymous listener can dismiss the picker that is calling it.
     */
    TimePickerView pvTime1;
    private void openDatePicker1() {

        pvTime1 = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                pvTime1.dismiss();
                // Dates are stored as text in the yyyy-MM-dd pattern, so initQuery can show them
                // again without any reformatting.
                query.startTime=StringUtil.getDateFormat(date,"yyyy-MM-dd");
                txtStartTime.setText(query.startTime);
            }
        }).build();
        pvTime1.show();

    }

    /**
     * A separate field from pvTime1, so the start-date and end-date pickers each dismiss their own
     * instance.
     */
    TimePickerView pvTime2;
    private void openDatePicker2() {

        pvTime2 = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                pvTime2.dismiss();
                // The end date is stored in the same pattern as the start date.
                query.endTime=StringUtil.getDateFormat(date,"yyyy-MM-dd");
                txtEndTime.setText(query.endTime);
            }
        }).build();
        pvTime2.show();

    }
}
