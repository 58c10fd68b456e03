/*
 * Edits the basic record of one terminal and posts it to the server. onCreate takes the terminal
 * object from the hosting activity, and initview binds the widgets and fills them from it. Each
 * picker opened in onClick returns through onActivityResult, which reads the chosen model from the
 * ModelSingle singleton and writes it to both a label and the terminal. The pickers form a chain:
 * a distributor comes before a city or salesman, a city before a town, and a town before a
 * village. Submitting runs saveTerminalPointData, which validates the form in order, builds a JSON
 * body and posts it.
 */
package com.norlania.marketing.terminal_dealer.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigtotoro.util.ProgressUtil;
import com.bigtotoro.util.StringUtil;
import com.google.gson.Gson;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.SelectBelongSalesmanActivity;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.SelectDealerCityActivity;
import com.norlania.marketing.SelectDealerTownActivity;
import com.norlania.marketing.SelectDealerVillageActivity;
import com.norlania.marketing.fragment.BaseInfoFragment;
import com.norlania.marketing.models.Area;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.BelongArea;
import com.norlania.marketing.models.BelongSalesman;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.Terminal;
import com.norlania.marketing.models.TerminalSaveResponse;
import com.norlania.marketing.models.TownCover;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.terminal_dealer.TerminalVisitFragActivity;
import com.norlania.marketing.util.InputUtil;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TerFrag1BasicInfomation extends BaseInfoFragment implements View.OnClickListener {

    private View rootView;
    /**
     * Same object as the host activity's terminal field, not a copy, so every setter called on it
     * here changes the activity's record too.
     */
    private Terminal mTerminal;
    private Dialog dialog;
    /**
     * True when the terminal attribute text contains 乡镇. Such a terminal hides the village row and
     * is saved with an empty villageId instead of requiring a village.
     */
    private boolean isTownTerminal = false;
    /**
     * Request codes passed to startActivityForResult. onActivityResult uses them to decide which
     * type to cast the ModelSingle model to and which field it fills.
     */
    public final static int REQUEST_CODE_SELLER_TYPE = 1007;
    public final static int REQUEST_CODE_TERMINAL_TYPE = 1008;
    public final static int REQUEST_CODE_SELECT_COMPETE_BRAND = 1009;
    public final static int REQUEST_CODE_RUN_TYPE = 1010;
    public final static int REQUEST_CODE_SHOP_TYPE = 1011;
    public final static int REQUEST_CODE_SELECT_DISTRIBUTOR = 1001;
    public final static int REQUEST_CODE_SELECT_CITY = 1002;
    public final static int REQUEST_CODE_SELECT_TOWN = 1003;
    public final static int REQUEST_CODE_SELECT_VILLAGE = 1004;
    public final static int REQUEST_CODE_SELECT_BRAND = 1005;
    public final static int REQUEST_CODE_SELECT_BELONG_SALESMAN = 1006;

    private TerminalVisitFragActivity parentActivity;
    private TextView txtCustomerType, txtTerminalType, txtBelongDistributor, txtBelongCity, txtBelongtown, txtBelongVillage, txtVyingBrand;
    private TextView txtRunType;//经营类型
    private TextView txtSalesBrand, txtBelongSalesman, txtBirthday;
    private EditText editContact, editPhone, editOtherBrand, editLastYearTotalVolume, editRemarks;
    private LinearLayout btnSelectDistributor, btnSelectCity, btnSelectTown, btnSelectVillage, btnTerminalType, btnBelongSalesman;
    private EditText editLastYearSaleVolume;
    /**
     * Last dictionary entries picked for customer type, terminal attribute and shop type. Each
     * entry's key is shown and its value is stored on the terminal.
     */
    private DataDictionary sellerType, terminalType, shopType;
    private TextView tvDecorateType;
    /**
     * Set only by the salesman picker. saveTerminalPointData copies its userId into salesmanId.
     */
    private BelongSalesman salesman;
    /**
     * Current location selections. When they are loaded from an existing terminal they are stubs
     * carrying only an id, which is all that is read from them later.
     */
    private Area city;
    private TownCover town;
    private BelongArea village;
    private Distributor distributor;
    /**
     * Sent as bussinessMan. It starts from the terminal's existing value and is replaced only if a
     * salesman was picked.
     */
    private String salesmanId;
    private EditText editDecorateNumber;
    /**
     * Lists returned by the multi-select pickers for compete brands and run types.
     */
    private List<DataDictionary> competeBrands = new ArrayList<DataDictionary>();
    private List<DataDictionary> runTypes = new ArrayList<DataDictionary>();

    /**
     * Casts the host to TerminalVisitFragActivity, so this fragment must be attached to that
     * activity; any other host throws ClassCastException here.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parentActivity = (TerminalVisitFragActivity) getActivity();
        mTerminal = parentActivity.terminal;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so initview and the data fill run only once per fragment
        // instance. Later calls return the same widgets with their current contents.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_terminal_visit_basic_infomation, null);
            initview();
        }
        // A cached view may still be attached to the container it was last added to. Detaching it
        // first avoids the IllegalStateException Android throws when a view that already has a
        // parent is added again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }


    /**
     * Binds every widget and click listener before updateViewFromData runs, because that fill
     * writes into those widgets. _initLocation is also called ahead of the fill, which ends with
     * initLatLonAddress.
     */
    private void initview() {

        //txtBelongSalesman:所属地销售人员
        //获取全部属性：
        txtSalesBrand = rootView.findViewById(R.id.txtSalesBrand);
        txtBirthday = rootView.findViewById(R.id.txtBirthday);
        txtBelongSalesman = rootView.findViewById(R.id.txtBelongSalesman);
        btnBelongSalesman = rootView.findViewById(R.id.btnBelongSalesman);
        rootView.findViewById(R.id.btnCompeteBrand).setOnClickListener(this);
        rootView.findViewById(R.id.btn_submit).setOnClickListener(this);
        btnSelectDistributor = rootView.findViewById(R.id.btnSelectDistributor);
        btnSelectCity = rootView.findViewById(R.id.btnSelectCity);
        btnSelectTown = rootView.findViewById(R.id.btnSelectTown);
        btnSelectVillage = rootView.findViewById(R.id.btnSelectVillage);
        btnTerminalType = rootView.findViewById(R.id.btnTerminalType);
        txtCustomerType = rootView.findViewById(R.id.txtCustomerType);
        txtTerminalType = rootView.findViewById(R.id.txtTerminalType);
        tvDecorateType = rootView.findViewById(R.id.tvDecorateType);
        txtBelongDistributor = rootView.findViewById(R.id.txtBelongDistributor);
        txtBelongCity = rootView.findViewById(R.id.txtBelongCity);
        txtBelongtown = rootView.findViewById(R.id.txtBelongtown);
        txtBelongVillage = rootView.findViewById(R.id.txtBelongVillage);
        txtVyingBrand = rootView.findViewById(R.id.txtVyingBrand);
        txtLocation = rootView.findViewById(R.id.txtLocation);
        txtRunType = rootView.findViewById(R.id.txt_run_type);

        editDecorateNumber = rootView.findViewById(R.id.editDecorateNumber);
        editContact = rootView.findViewById(R.id.editContact);
        editPhone = rootView.findViewById(R.id.editPhone);
        editOtherBrand = rootView.findViewById(R.id.editOtherBrand);
        editLastYearTotalVolume = rootView.findViewById(R.id.editLastYearTotalVolume);
        editRemarks = rootView.findViewById(R.id.editRemarks);
        editLastYearSaleVolume = rootView.findViewById(R.id.editLastYearSaleVolume);

        rootView.findViewById(R.id.btnCustomerType).setOnClickListener(this);
        rootView.findViewById(R.id.btnCalendar).setOnClickListener(this);
        rootView.findViewById(R.id.item_run_type).setOnClickListener(this);
        rootView.findViewById(R.id.btnNavigate).setOnClickListener(this);
        rootView.findViewById(R.id.llDecorateType).setOnClickListener(this);

        btnSelectDistributor.setOnClickListener(this);
        btnSelectCity.setOnClickListener(this);
        btnSelectTown.setOnClickListener(this);
        btnSelectVillage.setOnClickListener(this);
        btnBelongSalesman.setOnClickListener(this);
        btnTerminalType.setOnClickListener(this);

        _initLocation(rootView);
        //过滤金额输入的小数点
        editLastYearTotalVolume.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                // posDot is -1 when there is no dot and 0 when the text begins with one. Both
                // cases are left unchanged.
                if (posDot <= 0) return;
                // Limits the amount to two decimals by deleting the first digit past the second.
                // For 12.345, posDot is 2 and there are 3 decimals, so delete(5, 6) removes the 5
                // and leaves 12.34. The deletion fires this watcher again, so pasted text is
                // trimmed one digit per pass until two decimals remain.
                if (temp.length() - posDot - 1 > 2) {
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });
        editLastYearSaleVolume.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same two-decimal limit as the total volume field above.
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                if (posDot <= 0) return;
                if (temp.length() - posDot - 1 > 2) {
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });

        updateViewFromData();
    }

    /**
     * Copies the stored terminal into the widgets and does nothing when the host had no terminal.
     * Each field is written only when non-null, so the layout's own text stays for missing values.
     * saveTerminalPointData later compares several labels against 请选择 to find unfilled choices.
     */
    private void updateViewFromData() {
        if (mTerminal != null) {
            if (mTerminal.getTerminalType() != null) {
                txtCustomerType.setText("" + mTerminal.getTerminalType());
            }
            if (mTerminal.getTerminalAttribute() != null) {

                txtTerminalType.setText("" + mTerminal.getTerminalAttribute());
                // A terminal counts as a town terminal when this text contains 乡镇. The village row
                // is then hidden and any village selection is dropped, the same rule that
                // onActivityResult applies.
                if (mTerminal.getTerminalAttribute().contains("乡镇")) {
                    isTownTerminal = true;
                    rootView.findViewById(R.id.btnSelectVillage).setVisibility(View.GONE);
                    village = null;
                } else {
                    isTownTerminal = false;
                    rootView.findViewById(R.id.btnSelectVillage).setVisibility(View.VISIBLE);
                }
            }
            if (mTerminal.getShopTypeName() != null) {
                tvDecorateType.setText("" + mTerminal.getShopTypeName());
            }
            if (mTerminal.getShopCode() != null) {
                editDecorateNumber.setText("" + mTerminal.getShopCode());
            }
            if (mTerminal.getContactPerson() != null) {
                editContact.setText("" + mTerminal.getContactPerson());
            }
            if (mTerminal.getMobile() != null) {
                editPhone.setText("" + mTerminal.getMobile());
            }
            // -- marks an unset birthday. saveTerminalPointData skips that value, so it is never
            // stored as a date.
            if (mTerminal.getBirthday() != null) {
                txtBirthday.setText("" + mTerminal.getBirthday());
            } else {
                txtBirthday.setText("--");
            }
            // Rebuilds a Distributor holding just the id, so the city, town and salesman pickers,
            // which all require a distributor, work for an existing terminal without it being
            // reselected.
            if (mTerminal.getDealerId() != null && mTerminal.getDealerName() != null) {
                txtBelongDistributor.setText("" + mTerminal.getDealerName());
                Distributor dis = new Distributor();
                dis.setId(mTerminal.getDealerId());
                this.distributor = dis;
            }
            // These stubs keep only the id. The name shown comes from the terminal's own text
            // fields.
            if (mTerminal.getRegion() != null) {
                txtBelongCity.setText("" + mTerminal.getRegion());
                Area area = new Area();
                area.setId(mTerminal.getRegionId());
                this.city = area;


            }
            if (mTerminal.getTown() != null) {
                txtBelongtown.setText("" + mTerminal.getTown());

                TownCover town = new TownCover();
                town.setId(mTerminal.getTowninfoId());
                this.town = town;
            }
            if (mTerminal.getVillage() != null) {
                txtBelongVillage.setText("" + mTerminal.getVillage());
                BelongArea area = new BelongArea();
                area.setVillageid(mTerminal.getVillageId());
                village = area;
            }
            if (mTerminal.getRunCompBrandName() != null) {
                txtVyingBrand.setText(mTerminal.getRunCompBrandName());
            }
            if (mTerminal.getOtherCompBrand() != null) {
                editOtherBrand.setText(mTerminal.getOtherCompBrand());
            }
            if (mTerminal.getTotalCapacity() != null) {
                editLastYearTotalVolume.setText(mTerminal.getTotalCapacity());
            }
            if (mTerminal.getSalesVolume() != null) {
                editLastYearSaleVolume.setText(mTerminal.getSalesVolume());
            }
            if (mTerminal.getWorkSectionName() != null) {
                txtRunType.setText("" + mTerminal.getWorkSectionName());
            }
            if (mTerminal.getBrand() != null){
                txtSalesBrand.setText(""+mTerminal.getBrand());
            }


            // The display name decides whether a salesman is set. salesmanId is taken from
            // getBussinessMan only in that case; otherwise it stays as it was.
            if (!StringUtil.isEmpty(mTerminal.getBussinessManName())) {
                txtBelongSalesman.setText("" + mTerminal.getBussinessManName());
                this.salesmanId = mTerminal.getBussinessMan();
            } else {
                txtBelongSalesman.setText("请选择");
            }
            if (mTerminal.getRemarks() != null) {
                editRemarks.setText("" + mTerminal.getRemarks());
            }
            if (mTerminal.getLocation() != null) {
                txtLocation.setText("" + mTerminal.getLocation());
            }
            // Passes the stored coordinate and location text on. The save later requires
            // checkLatLonAddress to pass and sends the address, lon and lat values.
            initLatLonAddress(mTerminal.getCoordinate(), mTerminal.getLocation());
        }
    }

    /**
     * Each branch casts ModelSingle's model to the type its picker returns, so a request code must
     * match the picker it was started with. The result Intent itself is never read.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves every field and mTerminal unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // Stores the dictionary value on the terminal and shows its key.
            if (requestCode == REQUEST_CODE_SELLER_TYPE) {//门店类型
                this.sellerType = (DataDictionary) ModelSingle.getInstance().getModel();
                mTerminal.setTerminalType(sellerType.getValue());
                txtCustomerType.setText("" + sellerType.getKey());

            } else if (requestCode == REQUEST_CODE_TERMINAL_TYPE) {//终端属性

                this.terminalType = (DataDictionary) ModelSingle.getInstance().getModel();
                mTerminal.setTerminalAttribute(terminalType.getValue());
                txtTerminalType.setText("" + terminalType.getKey());
                if (terminalType.getKey().contains("乡镇")) {
                    isTownTerminal = true;
                    rootView.findViewById(R.id.btnSelectVillage).setVisibility(View.GONE);
                    village = null;
                } else {
                    isTownTerminal = false;
                    rootView.findViewById(R.id.btnSelectVillage).setVisibility(View.VISIBLE);
                }
            } else if (requestCode == REQUEST_CODE_SELECT_COMPETE_BRAND) {
                String brands = "";
                String brandValues = "";
                // Joins the picked entries into comma-separated strings, with keys for the label
                // and values for the terminal. Picking keys A, B with values 1, 2 shows A,B and
                // stores 1,2. An empty list leaves both the label and runCompBrand unchanged,
                // because each string is trimmed and written only when it is non-empty.
                this.competeBrands = (List<DataDictionary>) ModelSingle.getInstance().getModel();
                for (DataDictionary bs : competeBrands) {
                    brands += bs.getKey() + ",";
                    brandValues += bs.getValue() + ",";
                }
                if (brands.length() > 0) {
                    brands = brands.substring(0, brands.length() - 1);
                    txtVyingBrand.setText(brands);
                }
                if (brandValues.length() > 0) {
                    brandValues = brandValues.substring(0, brandValues.length() - 1);
                    mTerminal.setRunCompBrand(brandValues);
                }

            } else if (requestCode == REQUEST_CODE_SELECT_DISTRIBUTOR) {
                // Switching distributor also takes the brand from the dealer type, showing -- when
                // that is null. It clears town and village because the pickers for those are
                // scoped by the dealer id.
                distributor = (Distributor) ModelSingle.getInstance().getModel();
                txtSalesBrand.setText(MyStringUtils.isNull(distributor.getDealerType(), "--"));
                txtBelongDistributor.setText(distributor.getDealerName());
                mTerminal.setDealerId(distributor.getId());
                mTerminal.setBrand(distributor.getDealerType());
                clearTownAndVillage();

            } else if (requestCode == REQUEST_CODE_SELECT_CITY) {
                // A new city also clears town and village, because the town list is requested for
                // the city id.
                city = (Area) ModelSingle.getInstance().getModel();
                mTerminal.setRegionId(city.getId());
                txtBelongCity.setText(city.getName());
                clearTownAndVillage();

            } else if (requestCode == REQUEST_CODE_SELECT_TOWN) {
                // Only the town is replaced here; the current village selection is kept.
                town = (TownCover) ModelSingle.getInstance().getModel();
                mTerminal.setTowninfoId(town.getId());

                txtBelongtown.setText(town.getName());

            } else if (requestCode == REQUEST_CODE_SELECT_VILLAGE) {
                village = (BelongArea) ModelSingle.getInstance().getModel();
                mTerminal.setVillageId(village.getVillageid());
                txtBelongVillage.setText(village.getName());

            } else if (requestCode == REQUEST_CODE_SELECT_BELONG_SALESMAN) {
                // A null model means nothing was picked, so the previous salesman stays. The
                // choice reaches salesmanId only when the form is saved.
                if (ModelSingle.getInstance().getModel() != null) {
                    salesman = (BelongSalesman) ModelSingle.getInstance().getModel();
                    txtBelongSalesman.setText(salesman.getName());
                }
            } else if (requestCode == REQUEST_CODE_RUN_TYPE) {
                if (ModelSingle.getInstance().getModel() != null) {
                    String brands = "";
                    String brandValues = "";
                    // Same join as for compete brands: keys are shown in txtRunType, and values
                    // are stored as workSection.
                    this.runTypes = (List<DataDictionary>) ModelSingle.getInstance().getModel();
                    for (DataDictionary bs : runTypes) {
                        brands += bs.getKey() + ",";
                        brandValues += bs.getValue() + ",";
                    }
                    if (brands.length() > 0) {
                        brands = brands.substring(0, brands.length() - 1);
                        txtRunType.setText(brands);
                    }
                    if (brandValues.length() > 0) {
                        brandValues = brandValues.substring(0, brandValues.length() - 1);
                        mTerminal.setWorkSection(brandValues);
                    }
                }
            } else if (requestCode == REQUEST_CODE_SHOP_TYPE) {//门店类型

                // Shop type is single-select: the key is shown and the value is stored.
                this.shopType = (DataDictionary) ModelSingle.getInstance().getModel();
                tvDecorateType.setText("" + shopType.getKey());
                mTerminal.setShopType(shopType.getValue());

            }

        }
    }

    /**
     * Resets the selections and labels, so the save check on the town label blocks submission
     * until a town is chosen again. The ids already written to mTerminal are left as they are.
     */
    private void clearTownAndVillage() {
        town = null;
        village = null;
        txtBelongtown.setText("请选择");
        txtBelongVillage.setText("请选择");
    }

    /**
     * Kept in a field so the select listener can dismiss the picker it belongs to. A new picker is
     * built on every calendar click.
     */
    TimePickerView pvTime;

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.btnCustomerType://终端分类
                // The type extra tells SelectDataDictionaryActivity which dictionary to list.
                startActivityForResult(new Intent(getActivity(), SelectDataDictionaryActivity.class).putExtra("type", "门店类型"), REQUEST_CODE_SELLER_TYPE);
                break;
            case R.id.btnCalendar:

                // The chosen date only updates the label, formatted as yyyy-MM-dd. It reaches the
                // terminal when the form is saved.
                pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        pvTime.dismiss();
                        txtBirthday.setText(StringUtil.getDateFormat(date, "yyyy-MM-dd") + "");
                    }
                }).setSubmitColor(getResources().getColor(R.color.theme_color))
                        .setCancelColor(getResources().getColor(R.color.theme_color))
                        .build();
                pvTime.show();
                break;
            case R.id.btnSelectDistributor:
                intent = new Intent(getActivity(), SelectBelongDistributorActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT_DISTRIBUTOR);
                break;
            case R.id.btnSelectCity:
                // Cities are requested per dealer id, so a distributor is required first.
                if (distributor == null) {
                    Toast.makeText(getActivity(), "请选择经销商", Toast.LENGTH_SHORT).show();
                    return;
                }
                intent = new Intent(getActivity(), SelectDealerCityActivity.class)
                        .putExtra("dealerId", distributor.getId());
                startActivityForResult(intent, REQUEST_CODE_SELECT_CITY);
                break;
            case R.id.btnSelectTown:
                // The town picker needs both the dealer id and the city id.
                if (city == null) {
                    Toast.makeText(getActivity(), "请选择市", Toast.LENGTH_SHORT).show();
                    return;
                }

                String pId = "";
                if (city != null) {
                    pId = city.getId();
                }

                intent = new Intent(getActivity(), SelectDealerTownActivity.class)
                        .putExtra("dealerId", distributor.getId())
                        .putExtra("id", pId);
                startActivityForResult(intent, REQUEST_CODE_SELECT_TOWN);
                break;
            case R.id.btnSelectVillage:

                // Villages are listed by town id only.
                if (town == null) {
                    Toast.makeText(getActivity(), "请选择乡镇", Toast.LENGTH_SHORT).show();
                    return;
                }

                String pId2 = "";
                if (town != null) {
                    pId2 = town.getId();
                }

                intent = new Intent(getActivity(), SelectDealerVillageActivity.class)
                        .putExtra("id", pId2);
                startActivityForResult(intent, REQUEST_CODE_SELECT_VILLAGE);
                break;
            case R.id.btnTerminalType://终端属性
                startActivityForResult(new Intent(getActivity(), SelectDataDictionaryActivity.class).putExtra("type", "终端属性"), REQUEST_CODE_TERMINAL_TYPE);
                break;
            case R.id.btnCompeteBrand:
                // muti set to true asks for multiple selection, and the current label text is
                // passed as runtype.
                startActivityForResult(new Intent(getActivity(), SelectDataDictionaryActivity.class).putExtra("type", "crm_compete_brand").putExtra("runtype", txtVyingBrand.getText().toString()).putExtra("muti", true), REQUEST_CODE_SELECT_COMPETE_BRAND);
                break;
            case R.id.btnNavigate:
                navMap();
                break;
            case R.id.item_run_type:
                // Run types pass the stored workSectionName as runtype instead of the label text.
                startActivityForResult(new Intent(getActivity(), SelectDataDictionaryActivity.class).putExtra("type", "经营类型").putExtra("muti", true).putExtra("runtype", mTerminal.getWorkSectionName()), REQUEST_CODE_RUN_TYPE);
                break;
            case R.id.llDecorateType:
                startActivityForResult(new Intent(getActivity(), SelectDataDictionaryActivity.class).putExtra("type", "terminal_shop_type"), REQUEST_CODE_SHOP_TYPE);
                break;
            case R.id.btnBelongSalesman:
                // Salesmen are listed for the chosen distributor's id.
                if (distributor == null) {
                    Toast.makeText(getActivity(), "请选择经销商", Toast.LENGTH_SHORT).show();
                } else {
                    intent = new Intent(getActivity(), SelectBelongSalesmanActivity.class).putExtra("id", distributor.getId());
                    startActivityForResult(intent, REQUEST_CODE_SELECT_BELONG_SALESMAN);
                }

                break;

            case R.id.btn_submit:
                saveTerminalPointData();
                break;
        }


    }

    /**
     * Validates in screen order and stops at the first problem with a toast. Several setters run
     * before later checks, so a rejected save can still leave mTerminal partly updated with the
     * values read so far. Only after every check, including the location check, passes does it
     * build and post the JSON body.
     */
    private void saveTerminalPointData() {

        // An unpicked choice is detected by its label still reading 请选择.
        if (txtCustomerType.getText().toString().trim().equals("请选择")) {
            Toast.makeText(getActivity(), "请选择客户类型", Toast.LENGTH_SHORT).show();
            return;
        }

        if (txtTerminalType.getText().toString().trim().equals("请选择")) {
            Toast.makeText(getActivity(), "请选择终端属性", Toast.LENGTH_SHORT).show();
            return;
        }
        //门店编码
        String mdbm = editDecorateNumber.getText().toString().trim();
        // Shop code and remarks are optional. Empty input keeps the previous value on the terminal
        // instead of clearing it.
        if (mdbm.length() != 0) {
            mTerminal.setShopCode(mdbm);
        }
        //联系人
        String lxr = editContact.getText().toString().trim();
        if (lxr.length() == 0) {
            Toast.makeText(getActivity(), "请输入联系人", Toast.LENGTH_SHORT).show();
            return;
        } else {
            mTerminal.setContactPerson(lxr);
        }
        //电话
        String phone = editPhone.getText().toString().trim();
        if (phone.length() == 0) {
            Toast.makeText(getActivity(), "请输入联系人电话", Toast.LENGTH_SHORT).show();
            return;
        } else {

            // InputUtil.isPhone decides whether the phone format is accepted.
            if (!InputUtil.isPhone(phone)) {
                Toast.makeText(getActivity(), "请输入正确的电话号码", Toast.LENGTH_SHORT).show();
                return;
            } else {
                mTerminal.setMobile(phone);
            }
        }
        //生日
        String birthday = txtBirthday.getText().toString().trim();
        // Skips both empty text and the -- placeholder set by updateViewFromData.
        if (birthday.length() != 0 && !birthday.equals("--")) {
            mTerminal.setBirthday(birthday);
        }


        if (txtBelongDistributor.getText().toString().trim().equals("请选择")) {
            Toast.makeText(getActivity(), "请选择经销商", Toast.LENGTH_SHORT).show();
            return;
        }

        if (txtBelongCity.getText().toString().trim().equals("请选择")) {
            Toast.makeText(getActivity(), "请选择所属市县", Toast.LENGTH_SHORT).show();
            return;
        }

        if (txtBelongtown.getText().toString().trim().equals("请选择")) {
            Toast.makeText(getActivity(), "请选择所属乡镇", Toast.LENGTH_SHORT).show();
            return;
        }
        // Town terminals are saved with an empty villageId. Other terminals must have a village
        // object, and that check is made on the field rather than on the label.
        if (isTownTerminal) {//乡镇终端
            //所属片区
            mTerminal.setVillageId("");
        } else {
            if (village == null) {
                Toast.makeText(getActivity(), "请选择所属村级", Toast.LENGTH_SHORT).show();
                return;
            } else {
                mTerminal.setVillageId(village.getVillageid());
            }
        }


        if (txtVyingBrand.getText().toString().trim().equals("请选择")) {
            Toast.makeText(getActivity(), "请选择经营竞品品牌", Toast.LENGTH_SHORT).show();
            return;
        }
        //其它经营品牌
        String otherBrand = editOtherBrand.getText().toString().trim();
        // Other brand is always written, so clearing the field clears the stored value.
        mTerminal.setOtherCompBrand(otherBrand);

        //去年总销量
        String lastYearTotalVolume = editLastYearTotalVolume.getText().toString().trim();
        if (lastYearTotalVolume.length() > 0) {
            mTerminal.setTotalCapacity((lastYearTotalVolume));
        } else {
            Toast.makeText(getActivity(), "请输入去年总销量", Toast.LENGTH_SHORT).show();
            return;
        }
        //去年本品销量
        String lastYearSaleVolume = editLastYearSaleVolume.getText().toString().trim();
        // Equal volumes pass; only a brand volume above the total is rejected, for example a total
        // of 100 with a brand volume of 120. Both values are already set on mTerminal when this
        // rejects.
        if (lastYearSaleVolume.length() > 0) {//判断总销量是否大于去年本品销量
            mTerminal.setSalesVolume((lastYearSaleVolume));
            try {
                if (Float.parseFloat(lastYearTotalVolume) < Float.parseFloat(lastYearSaleVolume)) {
                    Toast.makeText(getActivity(), "去年总销量应该大于去年本品销量", Toast.LENGTH_SHORT).show();
                    return;
                }
            } catch (NumberFormatException e) {
                // Reached when either value does not parse as a number.
                Toast.makeText(getActivity(), "请输入正确的销量", Toast.LENGTH_SHORT).show();
                return;
            }

        } else {
            Toast.makeText(getActivity(), "请输入去年本品销量", Toast.LENGTH_SHORT).show();
            return;
        }


        if (txtRunType.getText().toString().trim().equals("请选择")) {
            Toast.makeText(getActivity(), "请选择经营类型", Toast.LENGTH_SHORT).show();
            return;
        }
        String remarks = editRemarks.getText().toString().trim();
        if (remarks.length() > 0) {//备注
            mTerminal.setRemarks(remarks);
        }
        // A salesman picked in this session overrides the id loaded from the terminal.
        if (salesman != null) {//所属销售员
            this.salesmanId = salesman.getUserId();

        }

        // Nothing is sent until checkLatLonAddress passes.
        if (!checkLatLonAddress()) {
            Toast.makeText(getActivity(), R.string.location_need, Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject object = new JSONObject();
        try {
            // The id comes from the host activity's terminal, which is the same object as
            // mTerminal.
            object.put("id", parentActivity.terminal.getId());
            object.put("remarks", mTerminal.getRemarks());
            object.put("terminalType", mTerminal.getTerminalType());
            object.put("dealerId", mTerminal.getDealerId());
            object.put("terminalAttribute", mTerminal.getTerminalAttribute());
            object.put("regionId", mTerminal.getRegionId());
            object.put("shopType", mTerminal.getShopType());
            object.put("shopCode", mTerminal.getShopCode());
            object.put("towninfoId", mTerminal.getTowninfoId());
            object.put("contactPerson", mTerminal.getContactPerson());
            object.put("villageId", mTerminal.getVillageId());
            object.put("mobile", mTerminal.getMobile());
            // Sent from salesmanId, not from the terminal object.
            object.put("bussinessMan", salesmanId);
            object.put("birthday", mTerminal.getBirthday());
            object.put("workSection", mTerminal.getWorkSection());
            object.put("totalCapacity", mTerminal.getTotalCapacity());
            object.put("brand", mTerminal.getBrand());
            object.put("salesVolume", mTerminal.getSalesVolume());
            // status is always sent as an empty string.
            object.put("status", "");
            object.put("runCompBrand", mTerminal.getRunCompBrand());
            object.put("otherCompBrand", mTerminal.getOtherCompBrand());

            //地理位置
            object.put("location", address);
            // The coordinate is sent longitude first, as lon,lat.
            object.put("coordinate", lon + "," + lat);

            // The progress dialog is shown before the request and dismissed in both onNext and
            // onError.
            dialog = ProgressUtil.createDialog(parentActivity, "正在保存");
            dialog.show();

            // The body is passed through MyHttpUtil.getJsonObjWithLogin, and the returned object
            // is what gets posted.
            JSONObject jsonObj = MyHttpUtil.getJsonObjWithLogin(parentActivity, object);

            DataManager manager = new DataManager(getActivity());
            manager.loadPostJsonInfoWithJson("https://crm.example/prod-api/app/api/terminal/saveTerminal", jsonObj.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog.dismiss();

                    // Parsed first as BaseResponse to read the status, where 0 means success. Only
                    // then is the text parsed again as TerminalSaveResponse to check for data, so
                    // a success with null data shows no message.
                    BaseResponse bases = new Gson().fromJson(s, BaseResponse.class);
                    if (bases.getStatus() == 0) {//返回正确
                        TerminalSaveResponse response = new Gson().fromJson(s, TerminalSaveResponse.class);
                        if (response.getData() != null) {
                            Toast.makeText(getActivity(), "保存成功", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Any other status shows the server's msg.
                        Toast.makeText(getActivity(), "" + bases.getMsg(), Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onError(Throwable e) {
                    dialog.dismiss();

                    // The base subscriber's onError runs before the generic error toast.
                    super.onError(e);
                    Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });


        } catch (JSONException e) {
            // A JSONException while building the body is only printed, and no toast is shown.
            e.printStackTrace();
        }

    }
}
