/*
 * Provides the filter screen for a large-grower list and edits one shared BaseQueryModel, query,
 * that it receives from sharedQuery and hands back to the caller through ModelSingle. query.type
 * picks one of three modes: 0 with no extra filters, 1 for organisation, 2 for area.
 * updateFilterLayout shows the layout sections for the current mode. Organisation and area levels
 * are chosen with cascading single-column pickers, fed by AreaUtil server lookups, and picking a
 * different higher level clears the levels below it. Salesman, distributor, type and crop choices
 * come back from child activities through onActivityResult and ModelSingle. Submit copies the
 * range fields into query, publishes it, sets RESULT_OK and finishes.
 */
package com.norlania.marketing.large_grower;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.SelectBusinessDirectorActivity;
import com.norlania.marketing.models.Area;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.DepartmentCoverCrop;
import com.norlania.marketing.models.Dict;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.OrgModel;
import com.norlania.marketing.models.TownCover;
import com.norlania.marketing.models.User;
import com.norlania.marketing.terminal_dealer.AddCropCoverActivity;
import com.norlania.marketing.util.AreaUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LargeGrowerListFilterActivity extends BaseAppActivity implements View.OnClickListener {
    /**
     * Request codes passed to startActivityForResult; onActivityResult tells the returning child
     * screens apart only by these values, so each must stay distinct.
     */
    private static final int REQUEST_CODE_SELECT_BIGFARMER_TYPE = 1008;
    private static final int REQUEST_CODE_SELECT_BRAND = 1001;
    private static final int REQUEST_CODE_SELECT_BUSSINESS = 1006;
    private static final int REQUEST_CODE_SELECT_CITY = 1003;
    private static final int REQUEST_CODE_SELECT_DISTRIBUTOR = 1002;
    private static final int REQUEST_CODE_SELECT_LARGE_FRAMER_TYPE = 1007;
    private static final int REQUEST_CODE_SELECT_PLANT = 1010;
    private static final int REQUEST_CODE_SELECT_PLANT_TYPE = 1009;
    private static final int REQUEST_CODE_SELECT_TOWN = 1004;
    private static final int REQUEST_CODE_SELECT_VILLAGE = 1005;

    /**
     * The address, organisation and shared sections toggled by updateFilterLayout according to
     * query.type.
     */
    private View layoutAddress;
    private View layoutOrganize;
    private View layoutCommon;

    private TextView txtSalesCompany;
    private TextView txtSalesBranchCompany;
    private TextView txtDepartment;
    private TextView txtSalesman;
    private TextView txtDistributor;

    /**
     * The range fields come in min/max pairs of plain text; submit copies each one, trimmed, into
     * the matching query string without parsing or comparing the two bounds.
     */
    private EditText editMinOrderQuantity;
    private EditText editMaxOrderQuantity;

    private EditText editMinTotalDemand;
    private EditText editMaxTotalDemand;

    private EditText editMinGrowAcreage;
    private EditText editMaxGrowAcreage;

    private EditText editMixOrderRate;
    private EditText editMaxOrderRate;

    private EditText editMaxVisitTimes;
    private EditText editMinVisitTimes;

    /**
     * The single filter state for the screen; every picker, child-activity result and the submit
     * button write into it, and the widgets only mirror its fields.
     */
    private BaseQueryModel query;
    private LinearLayout btnSalesCompany;
    private LinearLayout btnSalesBranchCompany;
    private LinearLayout btnDepartment;
    private LinearLayout btnSalesman;
    private View btnDistributor;
    private LinearLayout btnProvince;
    private LinearLayout btnCity;
    private LinearLayout btnRegion;
    private LinearLayout btnTown;
    private TextView txtProvince;
    private TextView txtCity;
    private TextView txtRegion;
    private TextView txtTown;
    private TextView txtBigfarmersType;
    private View btnBigfarmersType;
    private TextView tvUploadStatus;
    private LinearLayout btnUploadStatus;
    private TextView txtPlantType;
    private View btnPlantType;
    private View plantCoverLl;

    private TextView plantCoverTv;
    private EditText editMinValidVisitTimes;
    private EditText editMaxValidVisitTimes;

    private RadioButton radioCompanyOffer;
    private RadioButton radioDistributeOffer;
    private RadioButton radioGrow1;
    private RadioButton radioGrow2;
    private RadioButton radioGrow3;
    private RadioButton radioGrow4;
    private RadioButton radioOthers;
    private RadioButton radioTerminalGrower;
    private RadioGroup radiogroupChannelType;
    private RadioGroup radiogroupGrowType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_large_grower_list_filter);

        // query must be in place before initView runs, because initQuery and updateFilterLayout
        // read its fields straight away.
        query = sharedQuery(savedInstanceState);
        // The caller's flag extra; the value "map" hides the third mode button in initView.
        flag = getIntent().getStringExtra("flag");
        initBase();
        initView();
    }

    private TextView txtType;

    /**
     * Set only by openFilterType, which also shows types[type]; the layout itself follows
     * query.type.
     */
    private int type = 0;
    private String areaId;
    /**
     * These copies of the picked distributor and salesman are filled only in onActivityResult;
     * bussinessID is later passed to the distributor picker, so it stays null until a salesman is
     * picked on this screen.
     */
    private String dealerId;
    private String dealerName;
    private String bussinessName;
    private String bussinessID;
    private String townId;
    private String townName;
    private String villageId;
    private String villageName;
    private String countyName;
    private String countyId;
    private List<DataDictionary> selectBrands = new ArrayList<DataDictionary>();
    private String plantId;
    private String plantName;
    private String flag;

    private void initView() {
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btnSubmit).setOnClickListener(this);
        findViewById(R.id.btn_reset).setOnClickListener(this);
        findViewById(R.id.type1).setOnClickListener(this);
        findViewById(R.id.type2).setOnClickListener(this);
        findViewById(R.id.type3).setOnClickListener(this);
        // With flag "map" the area-mode button is hidden, so mode 2 cannot be chosen here; a query
        // that already has type 2 still gets the area layout from updateFilterLayout.
        if (flag != null && flag.equals("map")) {
            findViewById(R.id.type3).setVisibility(View.GONE);
        } else {
            findViewById(R.id.type3).setVisibility(View.VISIBLE);
        }
        layoutAddress = findViewById(R.id.layout_address);
        layoutOrganize = findViewById(R.id.layout_organize);
        layoutCommon = findViewById(R.id.layout_common);
        // All three sections start hidden; updateFilterLayout, called at the end of initView,
        // shows the ones the current mode needs.
        layoutAddress.setVisibility(View.GONE);
        layoutOrganize.setVisibility(View.GONE);
        layoutCommon.setVisibility(View.GONE);

        txtSalesCompany = findViewById(R.id.txtSalesCompany);
        txtSalesBranchCompany = findViewById(R.id.txtSalesBranchCompany);
        txtDepartment = findViewById(R.id.txtDepartment);
        txtSalesman = findViewById(R.id.txtSalesman);
        txtDistributor = findViewById(R.id.txtDistributor);
        editMinOrderQuantity = findViewById(R.id.editMinOrderQuantity);
        editMaxOrderQuantity = findViewById(R.id.editMaxOrderQuantity);
        editMinTotalDemand = findViewById(R.id.editMinTotalDemand);
        editMaxTotalDemand = findViewById(R.id.editMaxTotalDemand);
        editMinGrowAcreage = findViewById(R.id.editMinGrowAcreage);
        editMaxGrowAcreage = findViewById(R.id.editMaxGrowAcreage);
        editMixOrderRate = findViewById(R.id.editMixOrderRate);
        editMaxOrderRate = findViewById(R.id.editMaxOrderRate);
        btnSalesCompany = findViewById(R.id.btnSalesCompany);
        btnSalesBranchCompany = findViewById(R.id.btnSalesBranchCompany);
        btnSalesman = findViewById(R.id.btnSalesman);
        btnDepartment = findViewById(R.id.btnDepartment);
        btnDistributor = findViewById(R.id.btnDistributor);
        btnProvince = findViewById(R.id.btnProvince);
        btnCity = findViewById(R.id.btnCity);
        btnRegion = findViewById(R.id.btnRegion);
        btnTown = findViewById(R.id.btnTown);
        txtProvince = findViewById(R.id.txtProvince);
        txtCity = findViewById(R.id.txtCity);
        txtRegion = findViewById(R.id.txtRegion);
        txtTown = findViewById(R.id.txtTown);
        txtBigfarmersType = findViewById(R.id.txtBigfarmersType);
        btnBigfarmersType = findViewById(R.id.btnBigfarmersType);
        txtPlantType = findViewById(R.id.txtPlantType);
        btnPlantType = findViewById(R.id.btnPlantType);
        plantCoverLl = findViewById(R.id.ll_plant_cover);
        plantCoverTv = findViewById(R.id.tv_plant_cover);
        tvUploadStatus = findViewById(R.id.tv_upload_status);
        btnUploadStatus = findViewById(R.id.ll_upload_status);
        editMinValidVisitTimes = findViewById(R.id.editMinValidVisitTimes);
        editMaxValidVisitTimes = findViewById(R.id.editMaxValidVisitTimes);

        btnBigfarmersType.setOnClickListener(this);
        btnPlantType.setOnClickListener(this);
        btnRegion.setOnClickListener(this);
        btnTown.setOnClickListener(this);
        btnCity.setOnClickListener(this);
        btnProvince.setOnClickListener(this);
        btnDistributor.setOnClickListener(this);
        btnDepartment.setOnClickListener(this);
        btnSalesman.setOnClickListener(this);
        btnSalesBranchCompany.setOnClickListener(this);
        btnSalesCompany.setOnClickListener(this);
        plantCoverLl.setOnClickListener(this);
        btnUploadStatus.setOnClickListener(this);

        editMaxVisitTimes = findViewById(R.id.editMaxVisitTimes);
        editMinVisitTimes = findViewById(R.id.editMinVisitTimes);
        // Order matters: initQuery first writes the restored labels, then updateFilterLayout may
        // replace org0–org2 in mode 1 with the auto-selected entries once its lookups return.
        initQuery();
        updateFilterLayout();

    }

    /**
     * Widgets are refilled only for mode 1 (organisation) or mode 2 (area); mode 0 leaves the
     * layout defaults. Both modes restore the organisation and the area levels, since a switch of
     * mode keeps them in the query.
     */
    private void initQuery() {

        // Modes 1 and 2 restore the same set of fields, only in a different order; mode 0 falls
        // through both branches.
        if (query.type == 1) {

            if (query.org0 != null) {
                // Concatenating with "" turns a null name into the text "null" rather than
                // throwing, so a model with no name shows that word.
                txtSalesCompany.setText(query.org0.getName() + "");
            }
            if (query.org1 != null) {
                txtSalesBranchCompany.setText(query.org1.getName() + "");
            }
            if (query.org2 != null) {
                txtDepartment.setText(query.org2.getName() + "");
            }
            if (query.org3 != null) {
                txtSalesman.setText(query.org3.getName() + "");
            }
            if (query.org4 != null) {
                // The distributor level is a Distributor and not an OrgModel, so its label comes
                // from getDealerName.
                txtDistributor.setText(query.org4.getDealerName() + "");
            }
            if (query.bigfarmersType != null) {
                txtBigfarmersType.setText(query.bigfarmersType.getKey() + "");
            }
            if (query.province != null) {
                txtProvince.setText(query.province.getName() + "");
            }
            if (query.city != null) {
                txtCity.setText(query.city.getName() + "");
            }
            if (query.Region != null) {
                txtRegion.setText(query.Region.getName() + "");
            }
            if (query.town != null) {
                txtTown.setText(query.town.getName() + "");
            }

            // Range bounds are kept as the typed strings; after a reset they are "", which passes
            // the null check and restores an empty field.
            if (query.orderNum1 != null) {
                editMinOrderQuantity.setText(query.orderNum1);
            }
            if (query.orderNum2 != null) {
                editMaxOrderQuantity.setText(query.orderNum2);
            }

            if (query.requirementNum1 != null) {
                editMinTotalDemand.setText(query.requirementNum1);
            }
            if (query.requirementNum2 != null) {
                editMaxTotalDemand.setText(query.requirementNum2);
            }

            if (query.plantNum1 != null) {
                editMinGrowAcreage.setText(query.plantNum1);
            }
            if (query.plantNum2 != null) {
                editMaxGrowAcreage.setText(query.plantNum2);
            }

            if (query.orderRate1 != null) {
                editMixOrderRate.setText(query.orderRate1);
            }
            if (query.orderRate2 != null) {
                editMaxOrderRate.setText(query.orderRate2);
            }
            if (query.plantType != null) {
                txtPlantType.setText(query.plantType.getKey());
            }


            if (query.plantCover != null) {
                plantCoverTv.setText(query.plantCover.getPlantName());
            }

            // Visit counts are also strings here (reset assigns ""), and + "" only matters if a
            // null slipped past the check, which it cannot.
            if (query.minVisitNum != null) {
                editMinVisitTimes.setText(query.minVisitNum + "");
            }
            if (query.maxVisitNum != null) {
                editMaxVisitTimes.setText(query.maxVisitNum + "");
            }
            if (query.validVisitNum1 != null) {
                editMinValidVisitTimes.setText(query.validVisitNum1 + "");
            }
            if (query.validVisitNum2 != null) {
                editMaxValidVisitTimes.setText(query.validVisitNum2 + "");
            }
        } else if (query.type == 2) {

            if (query.province != null) {
                txtProvince.setText(query.province.getName() + "");
            }
            if (query.city != null) {
                txtCity.setText(query.city.getName() + "");
            }
            if (query.Region != null) {
                txtRegion.setText(query.Region.getName() + "");
            }
            if (query.town != null) {
                txtTown.setText(query.town.getName() + "");
            }
            if (query.org0 != null) {
                txtSalesCompany.setText(query.org0.getName() + "");
            }
            if (query.org1 != null) {
                txtSalesBranchCompany.setText(query.org1.getName() + "");
            }
            if (query.org2 != null) {
                txtDepartment.setText(query.org2.getName() + "");
            }

            if (query.org3 != null) {
                txtSalesman.setText(query.org3.getName() + "");
            }
            if (query.org4 != null) {
                txtDistributor.setText(query.org4.getDealerName() + "");
            }
            if (query.bigfarmersType != null) {
                txtBigfarmersType.setText(query.bigfarmersType.getKey() + "");
            }

            if (query.orderNum1 != null) {
                editMinOrderQuantity.setText(query.orderNum1);
            }
            if (query.orderNum2 != null) {
                editMaxOrderQuantity.setText(query.orderNum2);
            }

            if (query.requirementNum1 != null) {
                editMinTotalDemand.setText(query.requirementNum1);
            }
            if (query.requirementNum2 != null) {
                editMaxTotalDemand.setText(query.requirementNum2);
            }

            if (query.plantNum1 != null) {
                editMinGrowAcreage.setText(query.plantNum1);
            }
            if (query.plantNum2 != null) {
                editMaxGrowAcreage.setText(query.plantNum2);
            }

            if (query.orderRate1 != null) {
                editMixOrderRate.setText(query.orderRate1);
            }
            if (query.orderRate2 != null) {
                editMaxOrderRate.setText(query.orderRate2);
            }
            if (query.plantType != null) {
                txtPlantType.setText(query.plantType.getKey());
            }


            if (query.plantCover != null) {
                plantCoverTv.setText(query.plantCover.getPlantName());
            }

            if (query.minVisitNum != null) {
                editMinVisitTimes.setText(query.minVisitNum + "");
            }
            if (query.maxVisitNum != null) {
                editMaxVisitTimes.setText(query.maxVisitNum + "");
            }
            if (query.validVisitNum1 != null) {
                editMinValidVisitTimes.setText(query.validVisitNum1 + "");
            }
            if (query.validVisitNum2 != null) {
                editMaxValidVisitTimes.setText(query.validVisitNum2 + "");
            }
        }

    }

    /**
     * Clears every selection to null and every range bound to "", and sets each label back to the
     * placeholder text; query.type is left alone, so the current layout stays and the caller only
     * sees the change after submit.
     */
    private void reset() {

        query.org0 = null;
        txtSalesCompany.setText("请选择");
        query.org1 = null;
        txtSalesBranchCompany.setText("请选择");
        query.org2 = null;
        txtDepartment.setText("请选择");
        query.org3 = null;
        txtSalesman.setText("请选择");
        query.org4 = null;
        txtDistributor.setText("请选择");
        query.bigfarmersType = null;
        txtBigfarmersType.setText("请选择");
        query.plantType = null;
        txtPlantType.setText("请选择");

        // searchRegion and searchOfficeDepartment hold the most recently chosen area and
        // organisation levels, so they are cleared together with those levels.
        query.searchRegion = null;
        query.searchOfficeDepartment = null;
        query.province = null;
        txtProvince.setText("请选择");
        query.city = null;
        txtCity.setText("请选择");
        query.Region = null;
        txtRegion.setText("请选择");
        query.town = null;
        txtTown.setText("请选择");
        query.plantCover = null;
        plantCoverTv.setText("请选择");

        query.uploadStatus = null;
        tvUploadStatus.setText("请选择");

        // Range bounds become "" instead of null, the same value submit produces for an empty
        // field.
        query.orderNum1 = ("");
        editMinOrderQuantity.setText("");
        query.orderNum2 = ("");
        editMaxOrderQuantity.setText("");

        query.requirementNum1 = ("");
        editMinTotalDemand.setText("");
        query.requirementNum2 = ("");
        editMaxTotalDemand.setText("");

        query.plantNum1 = ("");
        editMinGrowAcreage.setText("");
        query.plantNum2 = ("");
        editMaxGrowAcreage.setText("");

        query.orderRate1 = ("");
        editMixOrderRate.setText("");
        query.orderRate2 = ("");
        editMaxOrderRate.setText("");

        query.maxVisitNum = ("");
        editMaxVisitTimes.setText("");
        query.minVisitNum = ("");
        editMinVisitTimes.setText("");
        query.validVisitNum1 = ("");
        editMinValidVisitTimes.setText("");
        query.validVisitNum2 = ("");
        editMaxValidVisitTimes.setText("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are used; a cancelled child leaves query and the labels as they
        // were.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_BUSSINESS) {
                // The salesman screen is expected to have left a User in ModelSingle; the cast
                // fails if another type is there.
                query.org3 = (User) ModelSingle.getInstance().getModel();
                // The id is kept in bussinessID so a later distributor search can be scoped to
                // this salesman.
                bussinessName = query.org3.getName();
                bussinessID = query.org3.getId();
                txtSalesman.setText(bussinessName);
            }
            if (requestCode == REQUEST_CODE_SELECT_DISTRIBUTOR) {
                // The distributor screen is expected to leave a Distributor in ModelSingle; its
                // dealer name and id are copied to the fields used by the distributor extras.
                query.org4 = (Distributor) ModelSingle.getInstance().getModel();
                dealerName = query.org4.getDealerName();
                dealerId = query.org4.getId();
                txtDistributor.setText(dealerName);
            }

            if (requestCode == REQUEST_CODE_SELECT_BIGFARMER_TYPE) {
                // Both dictionary codes (grower type and plant type) use Dict; the label shows its
                // key while openBigfarmersType and openPlantType compare by value.
                query.bigfarmersType = (Dict) ModelSingle.getInstance().getModel();
                txtBigfarmersType.setText(query.bigfarmersType.getKey());
            }

            if (requestCode == REQUEST_CODE_SELECT_PLANT_TYPE) {
                query.plantType = (Dict) ModelSingle.getInstance().getModel();
                txtPlantType.setText(query.plantType.getKey());
            }


            if (requestCode == REQUEST_CODE_SELECT_PLANT) {
                // The crop-cover result is a DepartmentCoverCrop, and its plant name is used as
                // the label.
                query.plantCover = (DepartmentCoverCrop) ModelSingle.getInstance().getModel();
                plantCoverTv.setText(query.plantCover.getPlantName());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; initView registers this single listener for every button, section
        // row and mode button.
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.type1) {
            // Switching mode changes only query.type and the layout; organisation and area choices
            // stay in query, which is why initQuery restores both groups in either mode.
            query.type = 0;
            updateFilterLayout();
        } else if (id == R.id.type2) {
            // Entering mode 1 runs the auto-selection lookups in updateFilterLayout again on each
            // click.
            query.type = 1;
            updateFilterLayout();
        } else if (id == R.id.type3) {
            query.type = 2;
            updateFilterLayout();
        } else if (id == R.id.btnSalesCompany) {
            // Loads the top organisation level the login may see; type_org is set inside the
            // callback, just before the picker opens, so the chosen entry lands in org0.
            AreaUtil.getOrgWithRight(this, "/dept/getOfficeHeadByLoginName", null, new AreaUtil.LoadCallback<OrgModel>() {
                @Override
                public void callback(List<OrgModel> data) {
                    if (data == null || data.size() == 0) {
                        Toast.makeText(LargeGrowerListFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    type_org = 0;
                    openOrgSelect(data);
                }
            });
        } else if (id == R.id.btnSalesBranchCompany) {
            // Each lower organisation level needs its parent chosen first, and the parent id is
            // the lookup argument; with no parent only a toast is shown and no request is made.
            if (query.org0 == null) {
                Toast.makeText(this, "请选择公司", Toast.LENGTH_SHORT).show();
                return;
            }
            AreaUtil.getOrgWithRight(this, "/dept/getOfficeBranchByLoginName", query.org0.getId(), new AreaUtil.LoadCallback<OrgModel>() {
                @Override
                public void callback(List<OrgModel> data) {
                    if (data == null || data.size() == 0) {
                        Toast.makeText(LargeGrowerListFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    type_org = 1;
                    openOrgSelect(data);
                }
            });
        } else if (id == R.id.btnDepartment) {
            if (query.org1 == null) {
                Toast.makeText(this, "请选择分公司", Toast.LENGTH_SHORT).show();
                return;
            }
            AreaUtil.getOrgWithRight(this, "/dept/getOfficeDepartmentByLoginName", query.org1.getId(), new AreaUtil.LoadCallback<OrgModel>() {
                @Override
                public void callback(List<OrgModel> data) {
                    if (data == null || data.size() == 0) {
                        Toast.makeText(LargeGrowerListFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    type_org = 2;
                    openOrgSelect(data);
                }
            });
        } else if (id == R.id.btnSalesman) {

            // The salesman search is scoped by the deepest organisation level chosen; for example,
            // with org0 and org1 set and org2 null, dept becomes org1's id. With none chosen it is
            // "".
            String dept = "";
            if (query.org2 != null) {
                dept = query.org2.getId();
            } else if (query.org1 != null) {
                dept = query.org1.getId();
            } else if (query.org0 != null) {
                dept = query.org0.getId();
            }
            // A chosen distributor narrows the salesman list further; without one an empty string
            // is sent.
            String dealer = "";
            if (query.org4 != null) {
                dealer = query.org4.getId();
            }
            startActivityForResult(new Intent(this, SelectBusinessDirectorActivity.class).putExtra("org", dept).putExtra("dealer", dealer), REQUEST_CODE_SELECT_BUSSINESS);
        } else if (id == R.id.btnDistributor) {

            String companyMaster = "";
            String branchMaster = "";
            String deptMaster = "";
            String bussinessMaster = "";

            // Only the deepest chosen organisation level is sent and the others stay ""; with org3
            // set, only businessMaster is filled even if org0–org2 are also set.
            if (query.org3 != null) {
                bussinessMaster = query.org3.getId();
            } else if (query.org2 != null) {
                deptMaster = query.org2.getId();
            } else if (query.org1 != null) {
                branchMaster = query.org1.getId();
            } else if (query.org0 != null) {
                companyMaster = query.org0.getId();
            }

            // Area filters are independent of each other: each level that is set is sent, while
            // town is never passed.
            String searchProvince = "";
            String searchCity = "";
            String searchRegion = "";
            if (query.province != null) {
                searchProvince = query.province.getId();
            }
            if (query.city != null) {
                searchCity = query.city.getId();
            }
            if (query.Region != null) {
                searchRegion = query.Region.getId();
            }

            startActivityForResult(new Intent(this, SelectBelongDistributorActivity.class).putExtra("searchProvince", searchProvince).putExtra("searchCity", searchCity).putExtra("searchRegion", searchRegion).putExtra("searchOfficeHead", companyMaster).putExtra("searchOfficeBranch", branchMaster).putExtra("searchOfficeDepartment", deptMaster).putExtra("businessMaster", bussinessMaster).putExtra("bussinessID", bussinessID), REQUEST_CODE_SELECT_DISTRIBUTOR);
        } else if (id == R.id.btnProvince) {
            // Province is the top area level and needs no prerequisite; its lookup takes no parent
            // id.
            AreaUtil.getAreaWithRight(LargeGrowerListFilterActivity.this, "/region/getProvinceByLoginName", null, new AreaUtil.LoadCallback<Area>() {
                @Override
                public void callback(List<Area> data) {
                    if (data == null || data.size() == 0) {
                        Toast.makeText(LargeGrowerListFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    openProvinceSelect(data);
                }
            });
        } else if (id == R.id.btnCity) {
            // City, region and town each need their parent level, and each request passes that
            // parent's id.
            if (query.province == null) {
                Toast.makeText(this, "请选择省", Toast.LENGTH_SHORT).show();
                return;
            }
            AreaUtil.getAreaWithRight(LargeGrowerListFilterActivity.this, "/region/getCityByLoginName", query.province.getId(), new AreaUtil.LoadCallback<Area>() {
                @Override
                public void callback(List<Area> data) {
                    if (data == null || data.size() == 0) {
                        Toast.makeText(LargeGrowerListFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    openCitySelect(data);
                }
            });
        } else if (id == R.id.btnRegion) {
            if (query.city == null) {
                Toast.makeText(this, "请选择市", Toast.LENGTH_SHORT).show();
                return;
            }
            AreaUtil.getAreaWithRight(LargeGrowerListFilterActivity.this, "/region/getRegionByLoginName", query.city.getId(), new AreaUtil.LoadCallback<Area>() {
                @Override
                public void callback(List<Area> data) {
                    if (data == null || data.size() == 0) {
                        Toast.makeText(LargeGrowerListFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    openRegionSelect(data);
                }
            });
        } else if (id == R.id.btnTown) {
            if (query.Region == null) {
                Toast.makeText(this, "请选择区县", Toast.LENGTH_SHORT).show();
                return;
            }
            // Towns come from a different AreaUtil call, which returns TownCover rather than Area.
            AreaUtil.getTownWithRight(LargeGrowerListFilterActivity.this, "/region/getTown", query.Region.getId(), new AreaUtil.LoadCallback<TownCover>() {
                @Override
                public void callback(List<TownCover> data) {
                    if (data == null || data.size() == 0) {
                        Toast.makeText(LargeGrowerListFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    openTownSelect(data);
                }
            });
        } else if (id == R.id.btnBigfarmersType) {

            // Dictionary lists share one endpoint; the third argument names the category to load,
            // and each button passes its own.
            AreaUtil.getDictList(this, "/dict/get_DictList", "种植大户类型", new AreaUtil.LoadCallback<Dict>() {
                @Override
                public void callback(List<Dict> data) {
                    if (data == null || data.size() == 0) {
                        Toast.makeText(LargeGrowerListFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    openBigfarmersType(data);
                }
            });


        } else if (id == R.id.btnPlantType) {

            AreaUtil.getDictList(this, "/dict/get_DictList", "种植类型", new AreaUtil.LoadCallback<Dict>() {
                @Override
                public void callback(List<Dict> data) {
                    if (data == null || data.size() == 0) {
                        Toast.makeText(LargeGrowerListFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    openPlantType(data);
                }
            });


        } else if (id == R.id.btnSubmit) {

            // Only the free-text ranges are read here, since pickers and child results already
            // wrote their values into query; an empty field becomes "".
            query.orderNum1 = (editMinOrderQuantity.getText().toString().trim());
            query.orderNum2 = (editMaxOrderQuantity.getText().toString().trim());

            query.requirementNum1 = (editMinTotalDemand.getText().toString().trim());
            query.requirementNum2 = (editMaxTotalDemand.getText().toString().trim());

            query.plantNum1 = (editMinGrowAcreage.getText().toString().trim());
            query.plantNum2 = (editMaxGrowAcreage.getText().toString().trim());

            query.orderRate1 = (editMixOrderRate.getText().toString().trim());
            query.orderRate2 = (editMaxOrderRate.getText().toString().trim());

            query.maxVisitNum = (editMaxVisitTimes.getText().toString().trim());
            query.minVisitNum = (editMinVisitTimes.getText().toString().trim());

            query.validVisitNum1 = (editMinValidVisitTimes.getText().toString().trim());
            query.validVisitNum2 = (editMaxValidVisitTimes.getText().toString().trim());

            // The result code and ModelSingle are both set before finish, so the caller can read
            // the updated query when it gets RESULT_OK.
            setResult(RESULT_OK);
            ModelSingle.getInstance().setModel(query);
            finish();

        } else if (id == R.id.btn_reset) {
            // Reset does not close the screen; the cleared query only reaches the caller after
            // submit.
            reset();
        } else if (id == R.id.ll_plant_cover) {
            // The crop-cover screen is opened with from = 1, and its result returns under
            // REQUEST_CODE_SELECT_PLANT.
            startActivityForResult(new Intent(this, AddCropCoverActivity.class).putExtra("from", 1), REQUEST_CODE_SELECT_PLANT);
        } else if (id == R.id.ll_upload_status) {
            // Upload status is a dictionary pick that is stored in query.uploadStatus; initQuery
            // does not restore its label.
            AreaUtil.getDictList(this, "/dict/get_DictList", "techconference_status", new AreaUtil.LoadCallback<Dict>() {
                @Override
                public void callback(List<Dict> data) {
                    if (data == null || data.size() == 0) {
                        Toast.makeText(LargeGrowerListFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    openUploadStatus(data);
                }
            });
        }
    }

    /**
     * Every picker in this class has a single column, so only options1, the index into data, is
     * read in its listener.
     */
    private void openProvinceSelect(final List<Area> data) {
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(LargeGrowerListFilterActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                Area area = data.get(options1);
                // Picking the same province again (same id) changes nothing, so city, region and
                // town survive; picking a different one clears all three, because they belonged to
                // the old province.
                if (query.province == null || !query.province.getId().equals(area.getId())) {
                    query.city = null;
                    txtCity.setText("请选择");
                    query.Region = null;
                    txtRegion.setText("请选择");
                    query.town = null;
                    txtTown.setText("请选择");

                    query.province = area;
                    // searchRegion follows the most recently chosen area level: province here,
                    // then city or region when those are picked.
                    query.searchRegion = area;
                    txtProvince.setText(area.getName() + "");
                }
            }
        })
                .setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color))
                .build();
        optionsPickerView.setPicker(data);//一级选择器
        optionsPickerView.show();
    }

    private void openCitySelect(final List<Area> data) {
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(LargeGrowerListFilterActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                Area area = data.get(options1);
                // A different city clears region and town but keeps the province; the same id is a
                // no-op.
                if (query.city == null || !query.city.getId().equals(area.getId())) {
                    query.Region = null;
                    txtRegion.setText("请选择");
                    query.town = null;
                    txtTown.setText("请选择");

                    query.city = area;
                    query.searchRegion = area;
                    txtCity.setText(area.getName() + "");
                }
            }
        })
                .setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color))
                .build();
        optionsPickerView.setPicker(data);
        optionsPickerView.show();
    }

    private void openRegionSelect(final List<Area> data) {
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(LargeGrowerListFilterActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                Area area = data.get(options1);
                // A different region clears only the town below it.
                if (query.Region == null || !query.Region.getId().equals(area.getId())) {
                    query.town = null;
                    txtTown.setText("请选择");
                    query.Region = area;
                    query.searchRegion = area;
                    txtRegion.setText(area.getName() + "");
                }
            }
        })
                .setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color))
                .build();
        optionsPickerView.setPicker(data);//一级选择器
        optionsPickerView.show();
    }

    private void openTownSelect(final List<TownCover> data) {
        // Town is the lowest level, so there is nothing to clear, and searchRegion stays on the
        // region.
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(LargeGrowerListFilterActivity.this, (options1, options2, options3, v) -> {
            TownCover area = data.get(options1);
            if (query.town == null || !query.town.getId().equals(area.getId())) {
                query.town = area;
                txtTown.setText(area.getName() + "");
            }
        })
                .setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color))
                .build();
        optionsPickerView.setPicker(data);//一级选择器
        optionsPickerView.show();
    }

    private void openBigfarmersType(final List<Dict> data) {
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(LargeGrowerListFilterActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                Dict area = data.get(options1);
                // Dictionary entries are compared by getValue, with the key used as the visible
                // label; re-picking the same value does nothing.
                if (query.bigfarmersType == null || !query.bigfarmersType.getValue().equals(area.getValue())) {
                    query.bigfarmersType = area;
                    txtBigfarmersType.setText(area.getKey() + "");
                }
            }
        })
                .setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color))
                .build();
        optionsPickerView.setPicker(data);//一级选择器
        optionsPickerView.show();
    }


    private void openUploadStatus(final List<Dict> data) {
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(LargeGrowerListFilterActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                Dict area = data.get(options1);
                // Upload status uses the same value-compare, key-label pattern as the grower type.
                if (query.uploadStatus == null || !query.uploadStatus.getValue().equals(area.getValue())) {
                    query.uploadStatus = area;
                    tvUploadStatus.setText(area.getKey());
                }
            }
        })
                .setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color))
                .build();
        optionsPickerView.setPicker(data);//一级选择器
        optionsPickerView.show();
    }

    private void openPlantType(final List<Dict> data) {
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(LargeGrowerListFilterActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                Dict area = data.get(options1);
                if (query.plantType == null || !query.plantType.getValue().equals(area.getValue())) {
                    query.plantType = area;
                    txtPlantType.setText(area.getKey() + "");
                }
            }
        })
                .setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color))
                .build();
        optionsPickerView.setPicker(data);//一级选择器
        optionsPickerView.show();
    }

    /**
     * Labels for the three filter modes, indexed by the picker position in openFilterType: 0, 1
     * and 2 match the three query.type values.
     */
    private String[] types = new String[]{"不限", "组织结构筛选", "区县筛选"};

    /**
     * Which organisation level the next openOrgSelect pick fills (0 company, 1 branch, 2
     * department); the fetch callbacks set it just before opening the picker.
     */
    private int type_org = 0;

    /**
     * One picker serves all three organisation levels and reads type_org when a pick is made. A
     * new pick at any level clears the levels below it down to the salesman, but never the
     * distributor in org4.
     */
    private void openOrgSelect(final List<OrgModel> data) {
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(LargeGrowerListFilterActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                OrgModel area = data.get(options1);
                if (type_org == 0) {
                    if (query.org0 == null || !query.org0.getId().equals(area.getId())) {
                        query.org0 = area;
                        // searchOfficeDepartment follows the deepest organisation level picked
                        // last, like searchRegion does for areas.
                        query.searchOfficeDepartment = area;
                        txtSalesCompany.setText(area.getName() + "");

                        query.org1 = null;
                        txtSalesBranchCompany.setText("请选择");
                        query.org2 = null;
                        txtDepartment.setText("请选择");
                        query.org3 = null;
                        txtSalesman.setText("请选择");
                    }
                } else if (type_org == 1) {
                    if (query.org1 == null || !query.org1.getId().equals(area.getId())) {
                        query.org1 = area;
                        query.searchOfficeDepartment = area;
                        txtSalesBranchCompany.setText(area.getName() + "");

                        query.org2 = null;
                        txtDepartment.setText("请选择");
                        query.org3 = null;
                        txtSalesman.setText("请选择");
                    }
                } else if (type_org == 2) {
                    if (query.org2 == null || !query.org2.getId().equals(area.getId())) {
                        query.org2 = area;
                        query.searchOfficeDepartment = area;
                        txtDepartment.setText(area.getName() + "");
                        query.org3 = null;
                        txtSalesman.setText("请选择");
                    }
                }
            }
        })
                .setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color))
                .build();
        optionsPickerView.setPicker(data);//一级选择器
        optionsPickerView.show();
    }

    private void openFilterType() {
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(LargeGrowerListFilterActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                Toast.makeText(LargeGrowerListFilterActivity.this, "您选择了" + options1, Toast.LENGTH_SHORT).show();
                // options1 indexes types, so position 2 shows the third label; updateFilterLayout
                // then refreshes the sections.
                type = options1;
                txtType.setText(types[type] + "");
                updateFilterLayout();
            }
        })

                .build();
        optionsPickerView.setPicker(Arrays.asList(types));//一级选择器
        optionsPickerView.show();
    }

    /**
     * Mode 0 hides all three sections, mode 1 shows the organisation and shared sections, and mode
     * 2 shows the address and shared sections. The matching radio button is checked so that a
     * restored query.type also shows as selected.
     */
    private void updateFilterLayout() {
        if (query.type == 0) {
            ((RadioButton) findViewById(R.id.type1)).setChecked(true);
            layoutAddress.setVisibility(View.GONE);
            layoutOrganize.setVisibility(View.GONE);
            layoutCommon.setVisibility(View.GONE);
        } else if (query.type == 1) {
            ((RadioButton) findViewById(R.id.type2)).setChecked(true);

            layoutAddress.setVisibility(View.GONE);
            layoutOrganize.setVisibility(View.VISIBLE);
            layoutCommon.setVisibility(View.VISIBLE);
        } else if (query.type == 2) {
            ((RadioButton) findViewById(R.id.type3)).setChecked(true);
            layoutAddress.setVisibility(View.VISIBLE);
            layoutOrganize.setVisibility(View.GONE);
            layoutCommon.setVisibility(View.VISIBLE);
        }

        // In mode 1 the organisation chain is filled in automatically where the login has only one
        // choice. It fetches companies, and if there is exactly one it sets org0 and fetches
        // branches, then departments, in the same way. It stops at the first level with several
        // entries; for example, one company with two branches sets org0 and leaves org1 as it was.
        if (query.type == 1) {
            AreaUtil.getOrgWithRight(this, "/dept/getOfficeHeadByLoginName", null, new AreaUtil.LoadCallback<OrgModel>() {
                @Override
                public void callback(List<OrgModel> data) {
                    if (data == null || data.size() == 0) {
                        Toast.makeText(LargeGrowerListFilterActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (data.size() == 1) {
                        OrgModel org = data.get(0);
                        // org0 is a new OrgModel holding only the copied id and name, while org1
                        // and org2 take the returned objects directly.
                        query.org0 = new OrgModel();
                        query.org0.setId(org.getId());
                        query.org0.setName(org.getName());

                        txtSalesCompany.setText(query.org0.getName() + "");

                        // These automatic picks do not clear lower levels or update
                        // searchOfficeDepartment, unlike a manual pick in openOrgSelect.
                        AreaUtil.getOrgWithRight(LargeGrowerListFilterActivity.this, "/dept/getOfficeBranchByLoginName", query.org0.getId(), new AreaUtil.LoadCallback<OrgModel>() {
                            @Override
                            public void callback(List<OrgModel> data) {
                                if (data == null || data.size() == 0) {
                                    // An empty branch list shows a toast and stops here, leaving
                                    // org0 set.
                                    Toast.makeText(LargeGrowerListFilterActivity.this, "请选择公司", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                if (data.size() == 1) {
                                    OrgModel org = data.get(0);
                                    query.org1 = org;
                                    txtSalesBranchCompany.setText(data.get(0).getName() + "");

                                    AreaUtil.getOrgWithRight(LargeGrowerListFilterActivity.this, "/dept/getOfficeDepartmentByLoginName", query.org1.getId(), new AreaUtil.LoadCallback<OrgModel>() {
                                        @Override
                                        public void callback(List<OrgModel> data) {
                                            if (data == null || data.size() == 0) {
                                                Toast.makeText(LargeGrowerListFilterActivity.this, "请选择分公司", Toast.LENGTH_SHORT).show();
                                                return;
                                            }

                                            if (data.size() == 1) {
                                                OrgModel org = data.get(0);
                                                query.org2 = org;
                                                txtDepartment.setText(data.get(0).getName() + "");
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    }
                }
            });
        }
    }
}
