/*
 * Shows and edits a distributor's basic profile as one page of the visit pager in
 * DistributorVisitFragActivity, reading from and writing to that activity's static distributor. On
 * first view creation it binds the widgets, fills them from that distributor, and asks the server
 * for the terminal linked to it; the answer decides whether the terminal entry is shown and which
 * id loadTerminal later fetches. Competing brands come back from SelectBrandActivity through
 * ModelSingle, and the protocol choice is tracked from the radio group. save() validates every
 * input, then posts it together with the address, lon and lat inherited from BaseInfoFragment.
 */
package com.norlania.marketing.distributor.fragment;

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
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigtotoro.util.ProgressUtil;
import com.bigtotoro.util.StringUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;
import com.norlania.marketing.QrCodeActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBrandActivity;
import com.norlania.marketing.distributor.CoverAreaActivity;
import com.norlania.marketing.distributor.DistributorCheckListActivity;
import com.norlania.marketing.distributor.DistributorVisitFragActivity;
import com.norlania.marketing.distributor.DistributorVisitListActivity;
import com.norlania.marketing.fragment.BaseInfoFragment;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.Terminal;
import com.norlania.marketing.models.TerminalInfoResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.terminal_dealer.TerminalPointInfoFragActivity;
import com.norlania.marketing.util.InputUtil;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.widget.MyRadioButton;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles every click and the protocol radio group itself, so onClick and onCheckedChanged are the
 * only entry points for user actions.
 */
public class VisitBasicInfoFrag extends BaseInfoFragment implements View.OnClickListener,RadioGroup.OnCheckedChangeListener {
    private View rootView;
    private LinearLayout item_dealerCoverArea;
    private TextView txtDistributorNumber,txtDistributorName,txtBrand,txtLatestVisitDate,txtVisitPerson,txtVisitRecard,txtBirthday,txtRecordLength,txtVyingBrand;
    private EditText editContact,editPhone,editPlowland,editStoreContent,editYearlySalary ,editNumberOfSalesman ,editBrandCar ,editBrandPerson ,editNumberOfTerminalPoint ,editGrossSales ,eidtOtherBrand;
    private TextView btnNext,btnNavigate;
    private CommonTabLayout parentTabLayout;
    private ViewPager parentViewPager;
    private DistributorVisitFragActivity parentActivity;
    /**
     * Request code for the brand picker; onActivityResult ignores results carrying any other code.
     */
    private static final int REQUEST_CODE = 5;
    private MyRadioButton radioHasNotTerminalProtocol,radioHasTerminalProtocol;//是否签订终端协议
    private RadioGroup radiogroup;
    /**
     * Last list handed back by SelectBrandActivity through ModelSingle; it is read only inside
     * onActivityResult.
     */
    private List<DataDictionary> selectBrands;//选中的竞品品牌
    private Dialog dialog;
    /**
     * "-1" means no choice yet; onCheckedChanged sets "1" or "0", and save refuses to post while
     * it is still "-1".
     */
    private String TerminalProtocol="-1";//是否签订终端协议
    /**
     * Comma-joined dictionary values sent as "brand" by save and passed to the picker as
     * "selected"; save rejects an empty value.
     */
    private String vyingBrandValues = "";//竞品品牌字典值
    /**
     * Filled by getDealerByTerminalId with the linked terminal's id and contact; loadTerminal
     * fetches by this id.
     */
    private Terminal terminal = new Terminal();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException unless this fragment is hosted by
        // DistributorVisitFragActivity; the pager and tab layout are the activity's own.
        parentActivity = (DistributorVisitFragActivity) getActivity();
        parentViewPager = parentActivity.viewPager;
        parentTabLayout = parentActivity.tabLayout;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The view is built once and kept, so when the pager recreates the page the same widgets,
        // typed text and listeners are returned instead of reloading.
        if (rootView == null) {
            // Inflated without a parent; the container passed in attaches it.
            rootView = inflater.inflate(R.layout.fragment_distributor_visit_basic_info,null);
            initView();
            getDistributorInfo();
            // The response of this lookup decides whether item_terminal_info is shown.
            getDealerByTerminalId(DistributorVisitFragActivity.distributor.getId());
        }

        // A View can have only one parent, so a cached view still attached to an old container
        // must be detached first; otherwise adding it again throws IllegalStateException.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null)
        {
            parent.removeView(rootView);
        }
        return  rootView;
    }


    /**
     * Copies the static distributor into the widgets; it depends on initView having run, since it
     * writes into the fields found there.
     */
    private void getDistributorInfo() {
        if(DistributorVisitFragActivity.distributor!=null){
            // The empty-string prefix converts getDealerId's result to text whatever its type.
            txtDistributorNumber.setText(""+ DistributorVisitFragActivity.distributor.getDealerId());
            txtDistributorName.setText(MyStringUtils.isNull(DistributorVisitFragActivity.distributor.getDealerName(),""));
            txtBrand.setText(MyStringUtils.isNull(DistributorVisitFragActivity.distributor.getDealerType(),""));
            editContact.setText(MyStringUtils.isNull(DistributorVisitFragActivity.distributor.getDealerPerson(),""));
            editPhone.setText(MyStringUtils.isNull(DistributorVisitFragActivity.distributor.getDealerTel(),""));
            txtBirthday.setText(MyStringUtils.isNull(DistributorVisitFragActivity.distributor.getBirthday(),""));
            editPlowland.setText(MyStringUtils.isNull(DistributorVisitFragActivity.distributor.getLandNum(),""));
            editStoreContent.setText(MyStringUtils.isNull(DistributorVisitFragActivity.distributor.getHouseNum(),""));
            editYearlySalary.setText((MyStringUtils.isNull(DistributorVisitFragActivity.distributor.getTeamAnnualSalary(),"")));
            editNumberOfSalesman.setText(MyStringUtils.isNull(DistributorVisitFragActivity.distributor.getBusinessManNum(),""));
            editBrandCar.setText(MyStringUtils.isNull(DistributorVisitFragActivity.distributor.getAssignedCarNum(),""));
            editBrandPerson.setText(MyStringUtils.isNull(DistributorVisitFragActivity.distributor.getAssignedPersonNum(),""));
            editNumberOfTerminalPoint.setText(MyStringUtils.isNull(DistributorVisitFragActivity.distributor.getTerminalNumber(),"0"));
            editGrossSales.setText(MyStringUtils.isNull(DistributorVisitFragActivity.distributor.getFertilizerSales(),""));//化肥总销售额
            // Because the listener is registered in initView, check() fires onCheckedChanged and
            // sets TerminalProtocol to "1" or "0". clearCheck reports -1, which matches no case,
            // so TerminalProtocol stays "-1". A null protocol leaves both the group and the field
            // untouched.
            if(DistributorVisitFragActivity.distributor.getTerminalProtocol()!=null){
                if(DistributorVisitFragActivity.distributor.getTerminalProtocol().equals("1")){
                    radiogroup.check(radioHasTerminalProtocol.getId());
                }else if(DistributorVisitFragActivity.distributor.getTerminalProtocol().equals("0")){
                    radiogroup.check(radioHasNotTerminalProtocol.getId());
                }else{
                    radiogroup.clearCheck();
                }
            }

            // Keeps the stored brand string as the value save sends back unless the user picks
            // again.
            vyingBrandValues = DistributorVisitFragActivity.distributor.getBrand();
            txtVyingBrand.setText(MyStringUtils.isNull(DistributorVisitFragActivity.distributor.getBrand(),""));
            eidtOtherBrand.setText(MyStringUtils.isNull(DistributorVisitFragActivity.distributor.getOther(),""));
            txtLocation.setText(MyStringUtils.isNull(DistributorVisitFragActivity.distributor.getDealerPosition(),"-"));
            // save later validates the location with checkLatLonAddress and posts address, lon and
            // lat, all inherited from BaseInfoFragment.
            initLatLonAddress(DistributorVisitFragActivity.distributor.getDealerCoordinate(), DistributorVisitFragActivity.distributor.getDealerPosition());
        }
    }

    /**
     * Finds the widgets and wires the listeners; it must run before getDistributorInfo, which
     * fills these fields and relies on the radio listener.
     */
    private void initView() {
        rootView.findViewById(R.id.chose_brand).setOnClickListener(this);
        txtDistributorName = (TextView) rootView.findViewById(R.id.txtDistributorName);
        txtDistributorNumber = (TextView) rootView.findViewById(R.id.txtDistributorNumber);

        txtBrand = (TextView) rootView.findViewById(R.id.txtBrand);
        editContact = (EditText) rootView.findViewById(R.id.editContact);
        editPhone =  (EditText) rootView.findViewById(R.id.editPhone);
        // The phone is shown but cannot be focused for typing; save still validates and sends it.
        editPhone.setFocusable(false);
        editPhone.setFocusableInTouchMode(false);
        editPlowland = (EditText) rootView.findViewById(R.id.editPlowland);
        editStoreContent = (EditText) rootView.findViewById(R.id.editStoreContent);
        editYearlySalary = (EditText) rootView.findViewById(R.id.editYearlySalary);
        editNumberOfSalesman = (EditText) rootView.findViewById(R.id.editNumberOfSalesman);
        editBrandCar = (EditText) rootView.findViewById(R.id.editBrandCar);
        editBrandPerson = (EditText) rootView.findViewById(R.id.editBrandPerson);
        editNumberOfTerminalPoint = (EditText) rootView.findViewById(R.id.editNumberOfTerminalPoint);
        editGrossSales = (EditText) rootView.findViewById(R.id.editGrossSales);
        txtVyingBrand = (TextView) rootView.findViewById(R.id.txtVyingBrand);
        eidtOtherBrand = (EditText) rootView.findViewById(R.id.eidtOtherBrand);
        txtLocation = (TextView) rootView.findViewById(R.id.txtLocation);
        radiogroup = (RadioGroup) rootView.findViewById(R.id.radiogroup);
        radioHasTerminalProtocol = (MyRadioButton) rootView.findViewById(R.id.radioHasTerminalProtocol);
        radioHasNotTerminalProtocol = (MyRadioButton) rootView.findViewById(R.id.radioHasNotTerminalProtocol);
        txtRecordLength = (TextView) rootView.findViewById(R.id.txtRecordLength);
        txtLatestVisitDate = (TextView) rootView.findViewById(R.id.txtLatestVisitDate);
        txtVisitPerson = (TextView) rootView.findViewById(R.id.txtVisitPerson);
        txtVisitRecard = (TextView) rootView.findViewById(R.id.txtVisitRecard);
        txtBirthday = (TextView) rootView.findViewById(R.id.txtBirthday);

        rootView.findViewById(R.id.btnCalendar).setOnClickListener(this);
        btnNavigate = (TextView) rootView.findViewById(R.id.btnNavigate);
        btnNavigate.setOnClickListener(this);
        item_dealerCoverArea = (LinearLayout) rootView.findViewById(R.id.item_dealerCoverArea);
        item_dealerCoverArea.setOnClickListener(this);
        btnNext = rootView.findViewById(R.id.btnNext);
        radiogroup.setOnCheckedChangeListener(this);
        btnNext.setOnClickListener(this);
        _initLocation(rootView);
        initCommonView();
        // Limits the store value to two decimals, trimming in place as the user types.
        editStoreContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                String temp = edt.toString();

                int posDot = temp.indexOf(".");
                // A result of -1 (no dot) or 0 (leading dot, as in ".123") leaves the text
                // unchanged.
                if (posDot <= 0) return;
                // Counts the digits after the dot; for "12.345" posDot is 2 and 6 - 2 - 1 = 3,
                // which exceeds 2.
                if (temp.length() - posDot - 1 > 2)
                {
                    // Removes the third decimal, turning "12.345" into "12.34". Editing inside
                    // afterTextChanged calls the watcher again, so a pasted "1.23456" is trimmed
                    // one character per call: "1.2356", then "1.236", then "1.23".
                    edt.delete(posDot + 3, posDot + 4);
                }

            }
        });
        // Same two-decimal limit for gross sales, with the same one-character-per-call trimming.
        editGrossSales.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                String temp = edt.toString();

                int posDot = temp.indexOf(".");
                if (posDot <= 0) return;
                if (temp.length() - posDot - 1 > 2)
                {
                    edt.delete(posDot + 3, posDot + 4);
                }

            }
        });
    }

    /**
     * Wires the entries that open other screens for this distributor; all of them are dispatched
     * in onClick.
     */
    private void initCommonView() {
        rootView.findViewById(R.id.btn_qrcode).setOnClickListener(this);
        rootView.findViewById(R.id.item_visit).setOnClickListener(this);
        rootView.findViewById(R.id.item_check).setOnClickListener(this);
        rootView.findViewById(R.id.item_terminal_info).setOnClickListener(this);
    }

    /**
     * Held in a field so the selection callback can dismiss the picker it belongs to; the lambda
     * reads the field when it fires, after build() has assigned it.
     */
    TimePickerView pvTime;
    @Override
    public void onClick(View v) {
        // Dispatches on view id; each id here was registered in initView or initCommonView.
        switch (v.getId()){
            case R.id.btn_qrcode:
                // The QR page receives the distributor's QR address and a multi-line label built
                // from its name, number, brand, contact, phone and area.
                Distributor distributor = DistributorVisitFragActivity.distributor;
                startActivity(new Intent(getActivity(), QrCodeActivity.class)
                        .putExtra("qrUrl",distributor.getQrUrl())
                        .putExtra("title","经销商二维码")
                        .putExtra("name","经销商名称："+distributor.getDealerName()+"\n"+"经销商编号："+distributor.getDealerId()+"\n"+"品牌："+distributor.getDealerType()
                        +"\n"+"姓名："+distributor.getDealerPerson()+"\n"+"联系方式："+ distributor.getDealerTel()+"\n"+"所属县区："+ distributor.getArea()
                        ));
                break;
            case R.id.chose_brand:
                // Passes the current values so the picker can preselect them; the result arrives
                // in onActivityResult under REQUEST_CODE.
                startActivityForResult(new Intent(parentActivity, SelectBrandActivity.class).putExtra("selected",vyingBrandValues),REQUEST_CODE);
                break;
            case R.id.btnCalendar:
                pvTime = new TimePickerBuilder(getActivity(), (date, v1) -> {//选中事件回调
                    pvTime.dismiss();
                    // Formats the date as yyyy-MM-dd, the text save sends as "birthday".
                    txtBirthday.setText(""+ StringUtil.getDateFormat(date, "yyyy-MM-dd"));
                }) .setSubmitColor(getResources().getColor(R.color.theme_color))
                        .setCancelColor(getResources().getColor(R.color.theme_color))

                        .build();
                pvTime.show();
                break;
            case R.id.btnNavigate:
                navMap();
                break;
            case R.id.btnNext:
                save();
                break;
            case R.id.item_check:
                startActivity(new Intent(getActivity(), DistributorCheckListActivity.class).putExtra("id", DistributorVisitFragActivity.distributor.getId()));
                break;
            case R.id.item_visit:
                startActivity(new Intent(getActivity(), DistributorVisitListActivity.class).putExtra("id", DistributorVisitFragActivity.distributor.getId()));
                break;
            case R.id.item_terminal_info:
                // Uses the id stored by getDealerByTerminalId; that call makes the entry visible
                // only when the id is not "0".
                loadTerminal(terminal.getId());
                break;
            case R.id.item_dealerCoverArea:
                startActivity(new Intent(getActivity(), CoverAreaActivity.class).putExtra("id", DistributorVisitFragActivity.distributor.getId()));
                break;
        }
    }


    /**
     * 选择品牌返回结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the brand picker replaces the current selection.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The selection travels through the ModelSingle singleton rather than the Intent,
                // so data is not read; the cast is unchecked.
                selectBrands = (List<DataDictionary>) ModelSingle.getInstance().getModel();
                vyingBrandValues = "";
                String vyingBrandKeys = "";
                // A null list still clears vyingBrandValues and shows an empty label.
                if(selectBrands!=null){
                    if(selectBrands.size()>0){
                        for(DataDictionary element:selectBrands) {
                            vyingBrandKeys += element.getKey() + ",";
                            vyingBrandValues += element.getValue() + ",";
                        }
                        // Drops the trailing comma: two brands with keys k1, k2 and values v1, v2
                        // give "k1,k2" and "v1,v2".
                        vyingBrandKeys = vyingBrandKeys.substring(0, vyingBrandKeys.length() - 1);
                        vyingBrandValues = vyingBrandValues.substring(0, vyingBrandValues.length() - 1);
                    }else{
                        vyingBrandValues = "";
                        vyingBrandKeys = "";
                    }

                }
                // The label shows the keys, while save sends vyingBrandValues.
                txtVyingBrand.setText(""+vyingBrandKeys);
            }
        }
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId){
            case R.id.radioHasTerminalProtocol:
                TerminalProtocol="1";
                break;
            case R.id.radioHasNotTerminalProtocol:
                TerminalProtocol="0";
                break;
        }
    }
    /**
     *  编辑保存
     */
    private void save() {
        String contact = editContact.getText().toString().trim();
        String phone = editPhone.getText().toString().trim();
        String plowland = editPlowland.getText().toString().trim();
        String storeContent = editStoreContent.getText().toString().trim();
        String yearlySalary = editYearlySalary.getText().toString().trim();
        String numberOfSalesman = editNumberOfSalesman.getText().toString().trim();
        String brandCar = editBrandCar.getText().toString().trim();
        String brandPerson = editBrandPerson.getText().toString().trim();
        String numberOfTerminalPoint = editNumberOfTerminalPoint.getText().toString().trim();
        String grossSales = editGrossSales.getText().toString().trim();
        String terminalProtocol = TerminalProtocol;
        String otherBrand = eidtOtherBrand.getText().toString().trim();

        if (!checkLatLonAddress()) {
            Toast.makeText(parentActivity, R.string.location_need, Toast.LENGTH_SHORT).show();
            return;
        }
        if(!InputUtil.isPhone(phone)){
            Toast.makeText(getActivity(),"请输入正确的电话号码",Toast.LENGTH_LONG).show();
            return;
        }
        // All eight numeric fields must pass InputUtil.isNumber; any failure falls to the generic
        // message in the else branch.
        if (InputUtil.isNumber(plowland)
                &&InputUtil.isNumber(storeContent)
                &&InputUtil.isNumber(yearlySalary)
                &&InputUtil.isNumber(numberOfSalesman)
                &&InputUtil.isNumber(brandCar)
                &&InputUtil.isNumber(brandPerson)
                &&InputUtil.isNumber(numberOfTerminalPoint)
                &&InputUtil.isNumber(grossSales)
                ) {
            if(terminalProtocol.equals("-1")) {
                Toast.makeText(getActivity(),"请选择终端协议状态",Toast.LENGTH_LONG).show();
                return;
            }
            if(!InputUtil.isString(contact)) {
                Toast.makeText(getActivity(),"请输入正确的联系人姓名",Toast.LENGTH_LONG).show();
                return;
            }
            if(StringUtil.isEmpty(vyingBrandValues)) {
                Toast.makeText(getActivity(),"请选择竞品品牌",Toast.LENGTH_LONG).show();
                return;
            }

            JSONObject jsonObject = new JSONObject();
            try {
                // The distributor's id ties this record to the distributor shown on the page.
                jsonObject.put("id", DistributorVisitFragActivity.distributor.getId());
                jsonObject.put("dealerPerson", contact);
                jsonObject.put("dealerTel", phone);
                jsonObject.put("landNum", plowland);
                jsonObject.put("houseNum", storeContent);
                jsonObject.put("teamAnnualSalary", yearlySalary);
                jsonObject.put("businessManNum", numberOfSalesman);
                jsonObject.put("assignedCarNum", brandCar);
                jsonObject.put("assignedPersonNum", brandPerson);
                jsonObject.put("terminalNum", numberOfTerminalPoint);
                jsonObject.put("fertilizerSales", grossSales);
                jsonObject.put("terminalProtocol", terminalProtocol);
                jsonObject.put("brand", vyingBrandValues);
                jsonObject.put("other", otherBrand);
                jsonObject.put("birthday", txtBirthday.getText().toString().trim());
                jsonObject.put("dealerPosition", address);
                // Sent as longitude first, then latitude: lon 116.4 and lat 39.9 give
                // "116.4,39.9".
                jsonObject.put("dealerCoordinate", lon+","+lat);
                JSONObject jsonObjectParam = MyHttpUtil.getJsonObjWithLogin(getActivity(), jsonObject);
                // The dialog field is shared with loadTerminal; each request replaces it, and each
                // callback dismisses whatever dialog the field holds when the callback runs.
                dialog = ProgressUtil.createDialog(parentActivity, "正在连接");
                dialog.show();
                new DataManager(getActivity()).loadPostJsonInfoWithJson("https://app-server.example/prod-api/app/api/dealer/saveDealerVisit", jsonObjectParam.toString()) .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        Gson gson = new Gson();
                        BaseResponse baseResponse = gson.fromJson(s,BaseResponse.class);
                        // Status 0 means success; any other status only closes the dialog.
                        if(baseResponse.getStatus()==0){
                            // The response can arrive after the fragment has detached, when
                            // getActivity returns null.
                            if(getActivity()!=null){
                                Toast.makeText(getActivity(),"保存成功",Toast.LENGTH_SHORT).show();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dialog.dismiss();
                        if(getActivity()!=null){
                            Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }else{
            Toast.makeText(getActivity(),"请输入正确的内容",Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Fetches the full record of the linked terminal and opens TerminalPointInfoFragActivity with
     * that data, re-serialised as JSON in the "json" extra.
     */
    private void loadTerminal(String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            JSONObject jsonObjectParam = MyHttpUtil.getJsonObjWithLogin(getActivity(), jsonObject);
            dialog = ProgressUtil.createDialog(getActivity(), "正在连接");
            dialog.show();
            new DataManager(getContext()).loadPostJsonInfoWithJson(
                    "https://app-server.example/prod-api/app/api/terminal/get", jsonObjectParam.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            Gson gson = new Gson();
                            // The body is parsed twice: first as BaseResponse to read the status,
                            // then as TerminalInfoResponse to read the data.
                            BaseResponse baseResponse = gson.fromJson(s, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                TerminalInfoResponse infoResponse = gson.fromJson(s, TerminalInfoResponse.class);
                                // A null data object or a detached fragment means nothing is
                                // opened, though the dialog is already closed.
                                if (infoResponse.getData() != null && getActivity() != null) {
                                    startActivity(new Intent(getActivity(), TerminalPointInfoFragActivity.class).putExtra("json", gson.toJson(infoResponse.getData())));
                                }
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dialog.dismiss();
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Posts the given id, which onCreateView takes from the distributor, and records the linked
     * terminal. It shows no progress dialog because it runs while the page is being built.
     */
    public void getDealerByTerminalId(String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            JSONObject jsonObjectParam = MyHttpUtil.getJsonObjWithLogin(getActivity(), jsonObject);
            new DataManager(getActivity()).loadPostJsonInfoWithJson("https://app-server.example/prod-api/app/api/dealer/getTerminalByDealerId", jsonObjectParam.toString()) .subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    Gson gson = new Gson();
                    BaseResponse baseResponse = gson.fromJson(s,BaseResponse.class);
                    if(baseResponse.getStatus()==0){
                        TerminalInfoResponse terminalInfoResponse = gson.fromJson(s,TerminalInfoResponse.class);
                        // A terminal id of "0" means no linked terminal, so the entry is hidden;
                        // any other id is stored in terminal for loadTerminal.
                        if(!"0".equals(terminalInfoResponse.getData().getId())){
                            terminal.setId(terminalInfoResponse.getData().getId());
                            terminal.setContactPerson(terminalInfoResponse.getData().getContactPerson());
                            // rootView is already set, because this call starts only after
                            // onCreateView has inflated it.
                            rootView.findViewById(R.id.item_terminal_info).setVisibility(View.VISIBLE);
                        }else{
                            rootView.findViewById(R.id.item_terminal_info).setVisibility(View.GONE);
                        }
                    }else {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
