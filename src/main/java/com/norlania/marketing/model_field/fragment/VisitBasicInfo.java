/*
 * Shows and edits the basic record of one model field inside ModelFieldVisitActivity, whose
 * modelFieldId picks the record. On the first view creation the layout is inflated once, listeners
 * are wired, and the record is posted to the get endpoint; its values fill the text views, edit
 * fields, radio groups and photo grid, while the matching ids are kept in fields. Each selector
 * row opens a picker activity for a result, and onActivityResult reads the choice from the
 * ModelSingle holder, stores the new id and label, and clears rows that depend on it.
 * saveModelField reads the views in a fixed order, stops at the first gap with a toast, then posts
 * ids, texts, location and photos to the save endpoint.
 */
package com.norlania.marketing.model_field.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.ImageDisplayActivity;
import com.bigtotoro.image_picker.ImagePickerAdapter;
import com.bigtotoro.util.ProgressUtil;
import com.bigtotoro.util.StringUtil;
import com.google.gson.Gson;
import com.norlania.marketing.MapMarkerActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.SelectBelongSalesmanActivity;
import com.norlania.marketing.SelectBelongTownActivity;
import com.norlania.marketing.SelectBusinessDirectorActivity;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.SelectDealerCityActivity;
import com.norlania.marketing.SelectDealerVillageActivity;
import com.norlania.marketing.SelectLargeGrowerActivity;
import com.norlania.marketing.SelectMatchEqActivity;
import com.norlania.marketing.SelectTerminalBussinessActivity;
import com.norlania.marketing.fragment.BaseInfoFragment;
import com.norlania.marketing.model_field.ModelFieldCheckListActivity;
import com.norlania.marketing.model_field.ModelFieldVisitActivity;
import com.norlania.marketing.model_field.ModelFieldVisitListActivity;
import com.norlania.marketing.models.Area;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.BelongArea;
import com.norlania.marketing.models.BelongSalesman;
import com.norlania.marketing.models.BelongTown;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.DepartmentCoverCrop;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.ImagePickerItem;
import com.norlania.marketing.models.LargeGrower;
import com.norlania.marketing.models.MatchEq;
import com.norlania.marketing.models.ModelField;
import com.norlania.marketing.models.ModelFieldInfoResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.Terminal;
import com.norlania.marketing.models.User;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.terminal_dealer.AddCropCoverActivity;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.widget.MyRadioButton;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Location and image picking come from BaseInfoFragment: lat, lon, address, mLocationClient,
 * _adapter, need_location and the _init and LatLon methods are inherited, and this class only
 * sets, reads or calls them.
 */
public class VisitBasicInfo extends BaseInfoFragment implements View.OnClickListener {
    /**
     * Request codes for the picker activities; onActivityResult tells results apart by this code
     * alone, so every value here must stay distinct from the others, including
     * REQUEST_CODE_MARKER.
     */
    private static final int REQUEST_CODE_SELECT_MODEL_FIELD_TYPE = 1007;
    private static final int REQUEST_CODE_SELECT_DISTRIBUTOR = 1002;
    private static final int REQUEST_CODE_SELECT_TOWN = 1003;
    private static final int REQUEST_CODE_SELECT_COUNTY = 1004;
    private static final int REQUEST_CODE_SELECT_VILLAGE = 1005;
    private static final int REQUEST_CODE_SELECT_PLANT_TYPE = 1006;
    private static final int REQUEST_CODE_SELECT_TERMINAL = 1008;
    private static final int REQUEST_CODE_SALESMAN = 1009;
    private static final int REQUEST_CODE_SELECT_BELONG_SALESMAN = 1010;
    private static final int REQUEST_CODE_SELECT_MATCHEQ = 1103;
    private static final int REQUEST_CODE_SELECT_BUSINESSMAN = 1104;
    private static final int REQUEST_CODE_SELECT_LARGE_GROWER = 1105;
    /**
     * Inflated once and reused across onCreateView calls, so every view reference below stays
     * valid for the fragment's life.
     */
    private View rootView;
    /**
     * Record returned by the get request; stays null until that request succeeds.
     */
    private ModelField modelField;
    private TextView txtModelFieldTypeName, txtKjChannelName;
    private TextView txtBelongSalesman, txtBelongDistributor, txtBelongCounty, txtBelongTown, txtBelongVillage, txtPlantCover, txtPlantMatch, txtLocation, txtRemark, txtBusinessMan;
    private EditText editPerNum;
    private LinearLayout btnSelectModelFieldType;
    private LinearLayout btnBelongSalesman, btnBelongDistributor, btnBelongCounty, btnBelongTown, btnBelongVillage, btnPlantCover, btnPlantMatch, btnKjChannel, btnBusinessMan;
    private EditText editModelFieldName, editMobile, editPlantNum;
    public static final int REQUEST_CODE_MARKER = 1102;
    /**
     * Row for the terminal or large-grower channel; hidden when the model field type is "1" and
     * shown for any other type.
     */
    private LinearLayout LayoutKjChannel;
    private TextView btnNavigate, btnSubmit;

    /**
     * radiogroup drives modelFieldStatus and radiogroup1 drives posterStatus through their change
     * listeners.
     */
    private RadioGroup radiogroup, radiogroup1;
    private MyRadioButton radio_doing, radio_done, radio_OK, radio_Not_OK;

    private String modelFieldId; //是前面模块传过来的id参数
    private ModelFieldVisitActivity parentActivity;

    private String dealerId;     //从服务器拿到归属的经销商ID
    private String dealerName;
    private String modelFieldTypeName;
    private String modelFieldName;
    /**
     * Type code from the server or the dictionary picker; "1" hides the channel row and skips
     * channel validation, "2" routes the channel picker to terminals, "3" to large growers.
     */
    private String modelFieldType;
    private String kjChannelName;
    private String kjChannelId;
    private String mobile;
    private String belongCity;
    private String belongTown;
    private String belongDistributor;
    private String plantCover;
    private String belongSalesman;
    private String businessManID;
    /**
     * Assigned only by the radiogroup listener, so saving is refused until that listener has fired
     * at least once.
     */
    private String modelFieldStatus;
    /**
     * Filled from the server's photo status on load and then by the radiogroup1 listener;
     * saveModelField refuses a null or empty value.
     */
    private String posterStatus;
    /**
     * Comma-separated photo paths: read from the server record, shown by initGridPicker, and
     * rebuilt from the picked images in saveModelField when the OK panel is hidden.
     */
    private String photos;
    /**
     * Id of the chosen business director; passed to the distributor picker so it can narrow its
     * list.
     */
    private String salasmanID;
    private String salasmanName;
    private String plantNum;
    private String plantMatch;
    private String perNum;
    /**
     * Brand id from the server record, handed to the match-equipment picker; null if the record
     * had none.
     */
    private String brandId;
    /**
     * Ids here are set from server data or picker results and reset to an empty string when a
     * parent choice changes; names are kept only for the label.
     */
    private String countyName, countyId;
    private String townName, townId;
    private String villageName, villageId;


    private ImageView btnLocation, back;
    private View btnLatestVisitRecard, btnLatestCheckRecard;
    private GridView imageGrid0;
    public ImagePickerAdapter<String> adapter0;
    private NumberFormat numberFormat;
    private Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment reads its record id from the hosting ModelFieldVisitActivity, so it can
        // only be attached to that activity; the cast fails under any other host.
        parentActivity = ((ModelFieldVisitActivity) getActivity());
        modelFieldId = parentActivity.modelFieldId;
        numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(2);
        // Sets the inherited need_location flag before any view is built, so it is already set
        // when _initLocation runs in initView.
        need_location = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Building the view and loading the record happen once; later calls return the cached
        // rootView with the user's edits intact and without a second request.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_model_field_visit_basic_info, null);
            initView();
            initModelField();
        }

        // A View can have only one parent, so the cached view is detached from the container it
        // was last in before being handed back.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    private void initView() {

        txtModelFieldTypeName = (TextView) rootView.findViewById(R.id.txtModelFieldTypeName);
        txtBelongSalesman = (TextView) rootView.findViewById(R.id.txtBelongSalesman);
        txtBelongDistributor = (TextView) rootView.findViewById(R.id.txtBelongDistributor);
        txtKjChannelName = (TextView) rootView.findViewById(R.id.txtKjChannelName);
        txtBelongCounty = (TextView) rootView.findViewById(R.id.txtBelongCounty);
        txtBelongTown = (TextView) rootView.findViewById(R.id.txtBelongTown);
        txtBelongVillage = (TextView) rootView.findViewById(R.id.txtBelongVillage);
        txtPlantCover = (TextView) rootView.findViewById(R.id.txtPlantCover);
        txtPlantMatch = (TextView) rootView.findViewById(R.id.txtPlantMatch);
        txtLocation = (TextView) rootView.findViewById(R.id.txtLocation);
        txtBusinessMan = (TextView) rootView.findViewById(R.id.txtBusinessMan);
        txtRemark = (TextView) rootView.findViewById(R.id.txtRemark);

        editModelFieldName = (EditText) rootView.findViewById(R.id.editModelFieldName);
        editMobile = (EditText) rootView.findViewById(R.id.editMobile);
        editPlantNum = (EditText) rootView.findViewById(R.id.editPlantNum);
        editPerNum = (EditText) rootView.findViewById(R.id.editPerNum);

        radiogroup = (RadioGroup) rootView.findViewById(R.id.radiogroup);
        radio_doing = (MyRadioButton) rootView.findViewById(R.id.radio_doing);
        radio_done = (MyRadioButton) rootView.findViewById(R.id.radio_done);
        // Maps the status radio ids to the codes sent on save: radio_doing gives "0" and any other
        // checked id gives "1".
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_doing) {
                    modelFieldStatus = "0";
                } else {
                    modelFieldStatus = "1";
                }
            }
        });

        radiogroup1 = (RadioGroup) rootView.findViewById(R.id.radiogroup2);
        radio_OK = (MyRadioButton) rootView.findViewById(R.id.radio_OK);
        radio_Not_OK = (MyRadioButton) rootView.findViewById(R.id.radio_Not_OK);
        // radio_OK gives "0" and radio_Not_OK gives "1"; any other id, such as a cleared
        // selection, leaves posterStatus unchanged.
        radiogroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_OK) {
                    posterStatus = "0";
                } else if (checkedId == R.id.radio_Not_OK) {
                    posterStatus = "1";


                }
            }
        });


        btnSelectModelFieldType = (LinearLayout) rootView.findViewById(R.id.btnSelectModelFieldType);
        btnBelongSalesman = (LinearLayout) rootView.findViewById(R.id.btnBelongSalesman);
        btnBelongDistributor = (LinearLayout) rootView.findViewById(R.id.btnBelongDistributor);
        btnKjChannel = (LinearLayout) rootView.findViewById(R.id.btnKjChannel);
        btnBelongCounty = (LinearLayout) rootView.findViewById(R.id.btnBelongCounty);
        btnBelongTown = (LinearLayout) rootView.findViewById(R.id.btnBelongTown);
        btnBelongVillage = (LinearLayout) rootView.findViewById(R.id.btnBelongVillage);
        btnPlantCover = (LinearLayout) rootView.findViewById(R.id.btnPlantCover);
        btnPlantMatch = (LinearLayout) rootView.findViewById(R.id.btnPlantMatch);
        btnNavigate = (TextView) rootView.findViewById(R.id.btnNavigate);
        btnSubmit = (TextView) rootView.findViewById(R.id.btnSubmit);
        btnBusinessMan = (LinearLayout) rootView.findViewById(R.id.btnBusinessMan);

        btnSelectModelFieldType.setOnClickListener(this);
        btnBelongSalesman.setOnClickListener(this);
        btnBelongDistributor.setOnClickListener(this);
        btnKjChannel.setOnClickListener(this);
        btnBelongCounty.setOnClickListener(this);
        btnBelongTown.setOnClickListener(this);
        btnBelongVillage.setOnClickListener(this);
        btnPlantCover.setOnClickListener(this);
        btnPlantMatch.setOnClickListener(this);
        btnNavigate.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        btnBusinessMan.setOnClickListener(this);

        LayoutKjChannel = (LinearLayout) rootView.findViewById(R.id.LayoutKjChannel);

        btnLatestVisitRecard = rootView.findViewById(R.id.btnLatestVisitRecard);
        btnLatestCheckRecard = rootView.findViewById(R.id.btnLatestCheckRecard);
        btnLatestVisitRecard.setOnClickListener(this);
        btnLatestCheckRecard.setOnClickListener(this);


        // Lets the base class wire its location views from the same root before the record loads
        // and calls initLatLonAddress.
        _initLocation(rootView);

        //edit小数位控制
        editPlantNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String temp = editable.toString();
                int posDot = temp.indexOf(".");
                // No dot (-1) or a leading dot (0) returns here, so text such as ".123" is not
                // limited.
                if (posDot <= 0) return;
                if (temp.length() - posDot - 1 > 2) {
                    editable.delete(posDot + 3, posDot + 4);
                }
            }
        });


        editPerNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String temp = editable.toString();
                int posDot = temp.indexOf(".");
                if (posDot <= 0) return;
                if (temp.length() - posDot - 1 > 2) {
                    editable.delete(posDot + 3, posDot + 4);
                }
            }
        });
    }

    private void initModelField() {


        // The request body holds only the record id; the login wrapper adds the login data before
        // sending.
        JSONObject params = new JSONObject();
        try {
            params.put("id", modelFieldId);
            JSONObject finalParams = MyHttpUtil.getJsonObjWithLogin(parentActivity, params);
            // The dialog is shown before the request and dismissed in both onNext and onError, so
            // it stays up until the server answers.
            dialog = ProgressUtil.createDialog(parentActivity, "正在连接");
            dialog.show();
            DataManager dataManager = new DataManager(getContext());
            dataManager.loadPostJsonInfoWithJson("https://app.example/prod-api/app/api/modelfield/get", finalParams.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {

                    dialog.dismiss();

                    // The reply is parsed twice: first as BaseResponse to read the status, then as
                    // ModelFieldInfoResponse only when that status is 0. Any other status leaves
                    // the form as the layout drew it, with no message.
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    int status = baseResponse.getStatus();
                    if (status == 0) {
                        ModelFieldInfoResponse infoResponse = new Gson().fromJson(s, ModelFieldInfoResponse.class);

                        if (infoResponse.getData() != null) {
                            modelField = infoResponse.getData();

                            // Each block copies a value only when the server sent it, so a missing
                            // field keeps the layout's placeholder text and leaves its id field
                            // null.
                            if (modelField.getModelFieldName() != null) {
                                editModelFieldName.setText(modelField.getModelFieldName());

                                modelFieldType = modelField.getModelFieldType();
                                // Sets channel row visibility from the loaded type; the same value
                                // is read again below when the type name is present.
                                if (modelFieldType.equals("1")) {
                                    LayoutKjChannel.setVisibility(View.GONE);
                                } else {
                                    LayoutKjChannel.setVisibility(View.VISIBLE);
                                }

                            }
                            if (modelField.getDealerName() != null) {
                                txtBelongDistributor.setText(modelField.getDealerName());
                                dealerId = modelField.getDealerId();
                            }
                            if (modelField.getBrandId() != null) {
                                brandId = modelField.getBrandId();
                            }

                            if (modelField.getModelFieldTypeName() != null) {
                                txtModelFieldTypeName.setText(modelField.getModelFieldTypeName());
                                modelFieldType = modelField.getModelFieldType();
                            }

                            if (modelField.getKjChannelName() != null) {
                                txtKjChannelName.setText(modelField.getKjChannelName());
                                kjChannelId = modelField.getKjChannel();
                            }
                            if (modelField.getModelFieldName() != null) {
                                editMobile.setText(modelField.getMobile());
                            }
                            if (modelField.getRegion() != null) {
                                // MyStringUtils.isNull supplies the "请选择" placeholder when the
                                // value is empty, so the save checks for that placeholder still
                                // catch a blank region.
                                txtBelongCounty.setText(MyStringUtils.isNull(modelField.getRegion(), "请选择"));
                                countyId = modelField.getKjRegion();
                            }
                            if (modelField.getTowninfo() != null) {
                                txtBelongTown.setText(MyStringUtils.isNull(modelField.getTowninfo(), "请选择"));
                                townId = modelField.getKjTowninfo();
                            }
                            if (modelField.getVillage() != null) {
                                txtBelongVillage.setText(MyStringUtils.isNull(modelField.getVillage(), "请选择"));
                                villageId = modelField.getKjVillage();
                            }
                            if (modelField.getBusinessMaster() != null) {
                                txtBelongSalesman.setText(MyStringUtils.isNull(modelField.getBusinessMasterName(), "请选择"));
                                salasmanID = modelField.getBusinessMaster();
                            }

                            if (modelField.getPlantCover() != null) {
                                txtPlantCover.setText(MyStringUtils.isNull(modelField.getPlantCover(), "请选择"));
                            }
                            if (modelField.getPlantNum() != null) {
                                editPlantNum.setText(MyStringUtils.isNull(modelField.getPlantNum(), ""));
                            }
                            if (modelField.getPlantMatch() != null) {
                                txtPlantMatch.setText(MyStringUtils.isNull(modelField.getPlantMatch(), "请选择"));
                            }
                            if (modelField.getPerNum() != null) {
                                editPerNum.setText(MyStringUtils.isNull(modelField.getPerNum(), ""));
                            }

                            // Checks one status radio for "0" or "1" and clears both for any other
                            // code; the group listener is the only place modelFieldStatus is
                            // assigned.
                            if (modelField.getStatus() != null) {
                                switch (modelField.getStatus()) {
                                    case "0":
                                        radio_doing.setChecked(true);
                                        radio_done.setChecked(false);
                                        break;
                                    case "1":
                                        radio_doing.setChecked(false);
                                        radio_done.setChecked(true);
                                        break;
                                    default:
                                        radio_doing.setChecked(false);
                                        radio_done.setChecked(false);
                                }
                            }
                            // posterStatus is copied before the switch so a stored status survives
                            // even if no radio is checked. Code "0" locks both radios and shows
                            // the ll_ok panel; "1", any other code and a missing status show the
                            // ll_notOk panel instead, and saveModelField then asks for new photos.
                            if (modelField.getPhotoStatus() != null) {
                                posterStatus = modelField.getPhotoStatus();
                                switch (modelField.getPhotoStatus()) {
                                    case "0":
                                        radio_OK.setChecked(true);
                                        radio_Not_OK.setChecked(false);
                                        radio_OK.setClickable(false);
                                        radio_Not_OK.setClickable(false);

                                        rootView.findViewById(R.id.ll_ok).setVisibility(View.VISIBLE);
                                        rootView.findViewById(R.id.ll_notOk).setVisibility(View.GONE);
                                        break;
                                    case "1":
                                        radio_OK.setChecked(false);
                                        radio_Not_OK.setChecked(true);


                                        rootView.findViewById(R.id.ll_ok).setVisibility(View.GONE);
                                        rootView.findViewById(R.id.ll_notOk).setVisibility(View.VISIBLE);
                                        break;
                                    default:
                                        rootView.findViewById(R.id.ll_ok).setVisibility(View.GONE);
                                        rootView.findViewById(R.id.ll_notOk).setVisibility(View.VISIBLE);
                                        radio_OK.setChecked(false);
                                        radio_Not_OK.setChecked(false);
                                }
                            } else {
                                rootView.findViewById(R.id.ll_ok).setVisibility(View.GONE);
                                rootView.findViewById(R.id.ll_notOk).setVisibility(View.VISIBLE);
                                radio_OK.setChecked(false);
                                radio_Not_OK.setChecked(false);
                            }


                            if (modelField.getModelFieldPhoto() != null) {
                                photos = modelField.getModelFieldPhoto();

                            }
                            if (modelField.getRemarks() != null) {
                                txtRemark.setText(MyStringUtils.isNull(modelField.getRemarks(), ""));
                            }
                            if (modelField.getPosition() != null) {
                                // Concatenation with "" turns the position into a string for
                                // setText.
                                txtLocation.setText("" + modelField.getPosition());
                            }

                            if(modelField.getBusinessManName()!=null){
                                txtBusinessMan.setText(modelField.getBusinessManName());
                                businessManID = modelField.getBusinessMan();
                            }

                            // Must run after photos is set above, because initGridPicker reads it
                            // to fill the grid; the inherited picker and location setup follow
                            // with the record's coordinate and position.
                            initGridPicker();
                            _initImagePicker(rootView);
                            initLatLonAddress(modelField.getCoordinate(), modelField.getPosition());
                        }

                    }

                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dialog.dismiss();
                    Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Read-only grid of the photos already stored on the server: adding and deleting are switched
     * off, and tapping any cell opens every path in the image viewer.
     */
    private void initGridPicker() {

        imageGrid0 = rootView.findViewById(R.id.images0);
        adapter0 = new ImagePickerAdapter<>(getActivity());
        adapter0.setAddAble(false);
        adapter0.setDeleteAble(false);
        imageGrid0.setAdapter(adapter0);
        imageGrid0.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                // The paths are copied into a new ArrayList because putStringArrayListExtra takes
                // an ArrayList.
                ArrayList<String> list = new ArrayList<>();
                for (String s : adapter0.getPaths()) {
                    list.add(s);
                }
                startActivity(new Intent(getActivity(), ImageDisplayActivity.class).putStringArrayListExtra("images", list));
            }
        });

        // Splits the stored list on commas, e.g. "a.jpg,b.jpg" adds two cells, then refreshes the
        // grid once; an empty or null photos string leaves the grid empty.
        if (photos != null && photos.length() > 0) {
            String[] pic = photos.split(",");
            if (pic != null && pic.length > 0) {
                for (String path : pic) {
                    adapter0.getPaths().add(path);
                }
                adapter0.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View view) {

        // Each picker is started for a result; the chosen item comes back through ModelSingle and
        // is handled in onActivityResult under the same request code.
        switch (view.getId()) {
            case R.id.btnSelectModelFieldType:
                startActivityForResult(new Intent(getActivity(), SelectDataDictionaryActivity.class).putExtra("type", "modelfield_type"), REQUEST_CODE_SELECT_MODEL_FIELD_TYPE);
                break;
            case R.id.btnBelongDistributor:
                startActivityForResult(new Intent(getActivity(), SelectBelongDistributorActivity.class).putExtra("businessMaster", salasmanID), REQUEST_CODE_SELECT_DISTRIBUTOR);
                break;
            case R.id.btnBelongTown:
                // The region pickers are ordered: county needs a dealer, town needs a countyId,
                // village needs a townId, and each guard stops with a toast when its parent id is
                // null.
                if (countyId == null) {
                    Toast.makeText(getActivity(), "请先选择市县", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivityForResult(new Intent(getActivity(), SelectBelongTownActivity.class).putExtra("areaId", countyId), REQUEST_CODE_SELECT_TOWN);
                break;
            case R.id.btnBelongVillage:
                if (townId == null) {
                    Toast.makeText(getActivity(), "请先选择覆盖乡镇", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivityForResult(new Intent(getActivity(), SelectDealerVillageActivity.class).putExtra("id", townId), REQUEST_CODE_SELECT_VILLAGE);
                break;
            case R.id.btnPlantCover:
                startActivityForResult(new Intent(getActivity(), AddCropCoverActivity.class), REQUEST_CODE_SELECT_PLANT_TYPE);
                break;
            case R.id.btnBelongSalesman:
                startActivityForResult(new Intent(getActivity(), SelectBusinessDirectorActivity.class), REQUEST_CODE_SALESMAN);
                break;
            case R.id.btnKjChannel:
                if (dealerId == null) {
                    Toast.makeText(getActivity(), "请先选择经销商", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Type "2" opens the terminal picker and type "3" the large-grower picker, both
                // filtered by dealerId; any other type opens nothing.
                if (modelFieldType.equals("2")) {
                    startActivityForResult(new Intent(getActivity(), SelectTerminalBussinessActivity.class).putExtra("dealerId", dealerId), REQUEST_CODE_SELECT_TERMINAL);
                } else if (modelFieldType.equals("3")) {
                    startActivityForResult(new Intent(getActivity(), SelectLargeGrowerActivity.class).putExtra("dealerId", dealerId), REQUEST_CODE_SELECT_LARGE_GROWER);
                }

                break;
            case R.id.btnPlantMatch:
                startActivityForResult(new Intent(getActivity(), SelectMatchEqActivity.class).putExtra("brand", brandId), REQUEST_CODE_SELECT_MATCHEQ);
                break;
            case R.id.btnUpdateLocation:
                // With no fix yet the inherited location client is restarted and the label shows a
                // locating message; once lat and lon exist the map marker screen opens at them.
                if (StringUtil.isEmpty(lat) || StringUtil.isEmpty(lon)) {
                    txtLocation.setText("定位中...");
                    mLocationClient.restart();
                } else {
                    startActivityForResult(new Intent(getActivity(), MapMarkerActivity.class).putExtra("lat", lat).putExtra("lon", lon), REQUEST_CODE_MARKER);
                }
                break;
            case R.id.btnBelongCounty:
                if (dealerId == null) {
                    Toast.makeText(getActivity(), "请先选择经销商", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivityForResult(new Intent(getActivity(), SelectDealerCityActivity.class).putExtra("dealerId", dealerId), REQUEST_CODE_SELECT_COUNTY);

                break;
            // Only this button sends data; every other change stays local until saveModelField
            // succeeds.
            case R.id.btnSubmit:
                saveModelField();
                break;

            // Both record lists are keyed by the parent activity's modelFieldId rather than the
            // loaded record.
            case R.id.btnLatestVisitRecard:
                startActivity(new Intent(parentActivity, ModelFieldVisitListActivity.class).putExtra("modelFieldId", parentActivity.modelFieldId));
                break;
            case R.id.btnLatestCheckRecard:
                startActivity(new Intent(parentActivity, ModelFieldCheckListActivity.class).putExtra("modelFieldId", parentActivity.modelFieldId));

                break;
            case R.id.btnBusinessMan:
                // The business-man picker lists people for the chosen dealer, so a dealer must be
                // set first.
                if (dealerId == null) {
                    Toast.makeText(getActivity(), "请选择经销商", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivityForResult(new Intent(parentActivity, SelectBelongSalesmanActivity.class).putExtra("id", dealerId), REQUEST_CODE_SELECT_BUSINESSMAN);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored. Results are read from the ModelSingle holder, not from
        // the data intent, and each block casts it to the type its picker stores.
        if (resultCode == Activity.RESULT_OK) {
            // Changing the type clears mobile, channel, county, town and village ids and labels,
            // because those values were chosen under the old type's channel rules.
            if (requestCode == REQUEST_CODE_SELECT_MODEL_FIELD_TYPE) {
                DataDictionary dataDictionary = (DataDictionary) ModelSingle.getInstance().getModel();
                modelFieldTypeName = dataDictionary.getKey();
                modelFieldType = dataDictionary.getValue();

                if (modelFieldType.equals("1")) {
                    LayoutKjChannel.setVisibility(View.GONE);
                } else {
                    LayoutKjChannel.setVisibility(View.VISIBLE);
                }

                editMobile.setText("");
                txtKjChannelName.setText("");
                kjChannelId = "";
                countyId = "";
                txtBelongCounty.setText("");
                townId = "";
                txtBelongTown.setText("");
                villageId = "";
                txtBelongVillage.setText("");
                txtModelFieldTypeName.setText(modelFieldTypeName);
            }
            // A new director resets the dealer and everything that hangs off it, so distributor,
            // channel, mobile and the whole region chain must be chosen again.
            if (requestCode == REQUEST_CODE_SALESMAN) {
                User user = (User) ModelSingle.getInstance().getModel();
                salasmanName = user.getName();
                salasmanID = user.getId();
                txtBelongSalesman.setText(salasmanName);
                dealerId = "";
                txtBelongDistributor.setText("");
                editMobile.setText("");

                txtKjChannelName.setText("");
                kjChannelId = "";
                countyId = "";
                txtBelongCounty.setText("");
                townId = "";
                txtBelongTown.setText("");
                villageId = "";
                txtBelongVillage.setText("");
            }
            if (requestCode == REQUEST_CODE_SELECT_DISTRIBUTOR) {
                Distributor distributor = (Distributor) ModelSingle.getInstance().getModel();
                // Dependent rows are cleared only when the dealer really changes; choosing the
                // same dealer again keeps them. For type "1" there is no channel, so the dealer's
                // phone becomes the mobile.
                if (distributor != null && !distributor.getId().equals(dealerId)) {

                    kjChannelId = "";
                    txtKjChannelName.setText("");

                    editMobile.setText("");

                    countyId = "";
                    txtBelongCounty.setText("");
                    townId = "";
                    txtBelongTown.setText("");
                    villageId = "";
                    txtBelongVillage.setText("");

                    if (modelFieldType.equals("1")) {
                        editMobile.setText(distributor.getDealerTel());

                    }
                }
                dealerId = distributor.getId();
                dealerName = distributor.getDealerName();
                txtBelongDistributor.setText(dealerName);

            }
            if (requestCode == REQUEST_CODE_SELECT_TERMINAL) {
                Terminal terminal = (Terminal) ModelSingle.getInstance().getModel();

                // A terminal is accepted only if it belongs to the current dealer; it then
                // supplies the channel name and id, mobile and the full county, town and village
                // chain at once.
                if (terminal != null && terminal.getDealerId().equals(dealerId)) {


                    txtKjChannelName.setText(terminal.getContactPerson());
                    kjChannelId = terminal.getId();

                    editMobile.setText(terminal.getMobile());

                    countyId = terminal.getRegionId();
                    txtBelongCounty.setText(terminal.getRegion());
                    townId = terminal.getTowninfoId();
                    txtBelongTown.setText(terminal.getTown());
                    villageId = terminal.getVillageId();
                    txtBelongVillage.setText(terminal.getVillage());

                }
            }

            if (requestCode == REQUEST_CODE_SELECT_LARGE_GROWER) {
                LargeGrower largeGrower = (LargeGrower) ModelSingle.getInstance().getModel();

                // Same rule as for terminals, matched on the grower's dealer id; a large grower
                // also fills the planting cover text.
                if (largeGrower != null && largeGrower.getKjDealerId().equals(dealerId)) {

                    txtKjChannelName.setText(largeGrower.getBigfarmersPerson());
                    kjChannelId = largeGrower.getId();

                    editMobile.setText(largeGrower.getBigfarmersTel());

                    countyId = largeGrower.getKjRegion();
                    txtBelongCounty.setText(largeGrower.getKjRegionName());
                    townId = largeGrower.getKjTowninfo();
                    txtBelongTown.setText(largeGrower.getKjTowninfoName());
                    villageId = largeGrower.getKjVillage();
                    txtBelongVillage.setText(largeGrower.getKjVillageName());

                    txtPlantCover.setText(largeGrower.getPlantCover());

                }
            }


            if (requestCode == REQUEST_CODE_SELECT_COUNTY) {
                Area area = (Area) ModelSingle.getInstance().getModel();
                // A different county invalidates the chosen town and village, so both are cleared;
                // choosing the same county keeps them.
                if (area != null && !area.getId().equals(countyId)) {

                    townId = "";
                    txtBelongTown.setText("");
                    villageId = "";
                    txtBelongVillage.setText("");

                }
                countyName = area.getName();
                countyId = area.getId();
                txtBelongCounty.setText(countyName);

            }
            if (requestCode == REQUEST_CODE_SELECT_TOWN) {
                BelongTown belongTown = (BelongTown) ModelSingle.getInstance().getModel();
                // A different town clears only the village below it.
                if (belongTown != null && !belongTown.getId().equals(townId)) {
                    villageId = "";
                    txtBelongVillage.setText("");
                }
                townName = belongTown.getName();
                townId = belongTown.getId();
                txtBelongTown.setText(townName);

            }
            if (requestCode == REQUEST_CODE_SELECT_VILLAGE) {
                BelongArea belongArea = (BelongArea) ModelSingle.getInstance().getModel();
                villageName = belongArea.getName();
                villageId = belongArea.getVillageid();
                txtBelongVillage.setText(villageName);
            }

            if (requestCode == REQUEST_CODE_SELECT_PLANT_TYPE) {
                // Joins the chosen crop names with commas, e.g. corn and wheat give "corn,wheat";
                // a null list leaves the label empty.
                List<DepartmentCoverCrop> plantTypes = (List<DepartmentCoverCrop>) ModelSingle.getInstance().getModel();
                StringBuilder stringBuilder = new StringBuilder();
                if (plantTypes != null) {
                    for (int i = 0; i < plantTypes.size(); i++) {
                        stringBuilder.append(plantTypes.get(i).getPlantName());
                        if (i < plantTypes.size() - 1) {
                            stringBuilder.append(",");
                        }

                    }
                }
                txtPlantCover.setText(stringBuilder.toString());
            }
            if (requestCode == REQUEST_CODE_SELECT_MATCHEQ) {
                // Builds one "class|equipment" entry per item, with "--" for a missing class,
                // joined by commas; e.g. (null, A) and (X, B) give "--|A,X|B". The toast shows the
                // text built so far after each item.
                List<MatchEq> plantTypes = (List<MatchEq>) ModelSingle.getInstance().getModel();
                StringBuilder stringBuilder = new StringBuilder();

                if (plantTypes != null) {
                    for (int i = 0; i < plantTypes.size(); i++) {

                        if (plantTypes.get(i).getMaterialClass() == null) {
                            stringBuilder.append("--");
                        } else {
                            stringBuilder.append(plantTypes.get(i).getMaterialClass());

                        }
                        stringBuilder.append("|");


                        stringBuilder.append(plantTypes.get(i).getMatchEq());


                        if (i < plantTypes.size() - 1) {
                            stringBuilder.append(",");
                        }
                        Toast.makeText(getActivity(), stringBuilder.toString(), Toast.LENGTH_SHORT).show();
                    }
                }
                txtPlantMatch.setText(stringBuilder.toString());
            }

            if (requestCode == REQUEST_CODE_SELECT_BUSINESSMAN) {
                // The holder is checked for null first, so an empty result leaves the current
                // business man unchanged.
                if (ModelSingle.getInstance().getModel() != null) {
                    BelongSalesman belongSalesman = (BelongSalesman) ModelSingle.getInstance().getModel();
                    txtBusinessMan.setText(belongSalesman.getName());
                    businessManID = belongSalesman.getUserId();
                }

            }
        }
    }

    /**
     * Checks run in a fixed order and the first failing one shows its toast and returns, so the
     * user sees one gap at a time; values are read back from the views, not from the fields set on
     * load.
     */
    private void saveModelField() {


        modelFieldTypeName = txtModelFieldTypeName.getText().toString().trim();


        // Fails on the placeholder label or on a type that a reset cleared to an empty string.
        if (modelFieldTypeName.equals("请选择") || "".equals(modelFieldType)) {
            Toast.makeText(getActivity(), "请选择示范田类型", Toast.LENGTH_SHORT).show();
            return;
        }

        modelFieldName = editModelFieldName.getText().toString().trim();
        if ("".equals(modelFieldName) || modelFieldName.length() == 0) {
            Toast.makeText(getActivity(), "请输入示范田名称", Toast.LENGTH_SHORT).show();
            return;
        }

        belongSalesman = txtBelongSalesman.getText().toString();
        if (belongSalesman.equals("请选择")) {
            Toast.makeText(getActivity(), "请选择所属业务主任", Toast.LENGTH_SHORT).show();
            return;
        }


        belongDistributor = txtBelongDistributor.getText().toString().trim();
        if (belongDistributor.equals("请选择")) {
            Toast.makeText(getActivity(), "请选择所属经销商", Toast.LENGTH_SHORT).show();
            return;
        }


        kjChannelName = txtKjChannelName.getText().toString().trim();
        // A channel is required for every type except "1", whose channel row is hidden.
        if (!modelFieldType.equals("1")) {
            if (kjChannelName.equals("请选择") || kjChannelName.length() == 0) {
                Toast.makeText(getActivity(), "请选择所属终端/种植大户", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // Only emptiness is checked; the number's format is left to the server.
        mobile = editMobile.getText().toString().trim();
        if (mobile.length() == 0) {
            Toast.makeText(getActivity(), "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        // The region rows are checked against both the placeholder and the empty text that a reset
        // leaves; the village row is not checked.
        belongCity = txtBelongCounty.getText().toString();
        if ((belongCity.equals("请选择")) | (belongCity.equals(""))) {
            Toast.makeText(getActivity(), "请选择所属市县", Toast.LENGTH_SHORT).show();
            return;
        }
        belongTown = txtBelongTown.getText().toString();
        if (belongTown.equals("请选择") || (belongTown.equals(""))) {
            Toast.makeText(getActivity(), "请选择所属乡镇", Toast.LENGTH_SHORT).show();
            return;
        }


        plantCover = txtPlantCover.getText().toString().trim();
        if (plantCover.equals("请选择") || plantCover.length() == 0) {
            Toast.makeText(getActivity(), "请选择示范作物", Toast.LENGTH_SHORT).show();
            return;
        }

        plantNum = editPlantNum.getText().toString().trim();
        if (plantNum.length() == 0) {
            Toast.makeText(getActivity(), "请输入种植亩数", Toast.LENGTH_SHORT).show();
            return;
        }

        // Equipment matching has no check and may be sent empty.
        plantMatch = txtPlantMatch.getText().toString().trim();
        perNum = editPerNum.getText().toString().trim();
        if (perNum.length() == 0) {
            Toast.makeText(getActivity(), "请输入每亩用量", Toast.LENGTH_SHORT).show();
            return;
        }
        if (modelFieldStatus == null || "".equals(modelFieldStatus) || modelFieldStatus.length() == 0) {
            Toast.makeText(getActivity(), "请选择示范田状态", Toast.LENGTH_SHORT).show();
            return;
        }

        // Relies on the inherited location state; without a usable position the save stops here.
        if (!checkLatLonAddress()) {
            Toast.makeText(getActivity(), R.string.location_need, Toast.LENGTH_SHORT).show();
            return;
        }
        // When the OK panel is hidden, at least one newly picked image is required and photos is
        // rebuilt from them. For paths p1 and p2 the loop gives "p1,p2," and the substring drops
        // the last comma to "p1,p2". When the panel is visible, the server's photos are sent back
        // unchanged.
        if (rootView.findViewById(R.id.ll_ok).getVisibility() != View.VISIBLE) {

            List<ImagePickerItem> paths = _adapter.getPaths();
            if(paths==null||paths.size()<=0){
                Toast.makeText(getActivity(),"请上传示范牌合影",Toast.LENGTH_SHORT).show();
                return;
            }
            photos = "";
            for (ImagePickerItem path : paths) {
                photos += path.getPath() + ",";
            }
            photos = photos.substring(0, photos.length() - 1);
        }

        if (posterStatus == null || posterStatus.equals("")) {
            Toast.makeText(getActivity(), "请选择示范牌合影状态", Toast.LENGTH_SHORT).show();
            return;
        }


        // Ids are sent for dealer, channel and the region chain, while plant cover, match and
        // channel name go as the displayed text.
        JSONObject modelFieldInfo = new JSONObject();
        try {
            modelFieldInfo.put("id", modelFieldId);
            modelFieldInfo.put("modelFieldName", modelFieldName);
            modelFieldInfo.put("modelFieldType", modelFieldType);
            modelFieldInfo.put("kjDealer", dealerId);
            modelFieldInfo.put("kjChannel", kjChannelId);
            modelFieldInfo.put("kjChannelName", kjChannelName);
            modelFieldInfo.put("mobile", mobile);
            modelFieldInfo.put("kjRegion", countyId);
            modelFieldInfo.put("kjTowninfo", townId);
            modelFieldInfo.put("kjVillage", villageId);
            modelFieldInfo.put("plantCover", plantCover);
            modelFieldInfo.put("plantNum", plantNum);
            modelFieldInfo.put("plantMatch", plantMatch);
            modelFieldInfo.put("perNum", perNum);
            modelFieldInfo.put("position", address);  //示范田地址
            modelFieldInfo.put("businessMan",businessManID);  //商务
            modelFieldInfo.put("modelFieldStatus", modelFieldStatus);
            // The coordinate is written longitude first, then latitude, separated by a comma.
            modelFieldInfo.put("coordinate", lon + "," + lat);
            modelFieldInfo.put("modelFieldPhoto",photos);
            modelFieldInfo.put("photoStatus",posterStatus);

            dialog = ProgressUtil.createDialog(getActivity(), "正在连接");
            dialog.show();
            // The login wrapper is applied to the finished payload, after the dialog is already
            // showing.
            modelFieldInfo = MyHttpUtil.getJsonObjWithLogin(getActivity(), modelFieldInfo);
            DataManager dataManager = new DataManager(getActivity());
            dataManager.loadPostJsonInfoWithJson("https://app.example/prod-api/app/api/modelfield/save", modelFieldInfo.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {

                    dialog.dismiss();

                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    int status = baseResponse.getStatus();
                    // Status 0 only shows a success toast; the fragment stays open and does not
                    // reload the record. Other statuses show the server's message.
                    if (status == 0) {
                        Toast.makeText(getActivity(), "成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dialog.dismiss();
                    Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


}
