/*
 * Form for creating a meeting record. The user picks a dealer and then adds materials, each in its
 * own sub-screen; the material screen opens only once a dealer is chosen. The user also picks a
 * date that MyStringUtils.checkDay accepts and types an address. Sub-screens hand their results
 * back through the shared ModelSingle instance, which onActivityResult reads. Submitting checks
 * the date and the material list first, and save() then checks the address and posts the JSON.
 * Status 0 closes the screen with RESULT_OK; any other status shows the server message and keeps
 * the form.
 */
package com.norlania.marketing.farmtechmeeting;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.DeviceUtil;
import com.bigtotoro.util.ProgressUtil;
import com.bigtotoro.util.StringUtil;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.OrderMaterial;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.order.AddHuafeiMaterialActivity;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddLargeGrowerMeetingActivity extends BaseAppActivity implements View.OnClickListener {

    /**
     * These codes tell onActivityResult which sub-screen returned, so the two values must stay
     * distinct.
     */
    public static final int REQUEST_CODE_SELECT_DESTRIBUTOR = 1001;
    public static final int REQUEST_CODE_ADD_MATERIAL = 1002;

    private TextView txtDistributor, txtMeetingDate;
    private EditText editMeetingAddress;

    /**
     * Stays null until a distributor is picked. btnAdd refuses to open the material screen while
     * it is null, so a non-empty material list on submit also implies that a dealer was chosen.
     */
    private String dealerId;

    /**
     * A new picker is built on every calendar click, and this field keeps the latest one so its
     * listener can dismiss it.
     */
    private TimePickerView pvTime;

    /**
     * Backs the list adapter. Append to it and then call commonAdapter.notifyDataSetChanged() so
     * the rows refresh.
     */
    private List<OrderMaterial> materials = new ArrayList<>();

    private CommonAdapter<OrderMaterial> commonAdapter;

    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView and initList, because both look up views by id.
        setContentView(R.layout.activity_add_large_grower_meeting);

        initBase();
        initView();
        initList();
    }

    private void initView() {
        // Built once and reused. save() shows it, and both network callbacks dismiss it.
        dialog = ProgressUtil.createDialog(this, "正在保存");

        findViewById(R.id.btnDistributor).setOnClickListener(this);

        findViewById(R.id.btnAdd).setOnClickListener(this);

        findViewById(R.id.submit).setOnClickListener(this);
        findViewById(R.id.btnCalendar).setOnClickListener(this);

        txtMeetingDate = (TextView) findViewById(R.id.txtMeetingDate);
        txtDistributor = (TextView) findViewById(R.id.txtDistributor);

        editMeetingAddress = (EditText) findViewById(R.id.editMeetingAddress);
    }

    private void initList() {
        ListView list = (ListView) findViewById(R.id.list);

        // The adapter is kept in a field so onActivityResult can notify it after adding materials.
        list.setAdapter(commonAdapter = new CommonAdapter<OrderMaterial>(this, materials, R.layout.item_belong_town_list) {
            @Override
            public void convert(ViewHolder holder, OrderMaterial item) {
                // Reuses the town-list row layout and shows only the material name in its text
                // view.
                holder.setText(R.id.txtTown, item.getMaterialName());
            }
        });
    }

    private void save() {

        String address = editMeetingAddress.getText().toString();

        // Only the address is checked here. The date and the material list are already checked in
        // onClick before save() runs.
        if (StringUtils.isEmpty(address)) {
            ToastUtils.showLong("请填写会议召开地点");
            return;
        }

        JSONObject param = new JSONObject();
        JSONArray list = new JSONArray();
        dialog.show();
        try {
            // conferenceType is always "1" here. holdTime is sent as the visible date text, in the
            // yyyy-MM-dd format the picker writes.
            param.put("conferenceType", "1");
            param.put("kjDealer.dealerId", dealerId);
            param.put("conferenceAddress", address);
            param.put("holdTime", txtMeetingDate.getText().toString());

            // Each material contributes only its material code, under the key materialId. For
            // example, two materials with codes c1 and c2 become
            // [{"materialId":"c1"},{"materialId":"c2"}].
            for (OrderMaterial orderMaterial : materials) {
                JSONObject materialObj = new JSONObject();
                materialObj.put("materialId", orderMaterial.getMaterialCode());

                list.put(materialObj);
            }

            param.put("materials", list);

            // The request body is the object returned by MyHttpUtil.getJsonObjWithLogin for param,
            // not param itself.
            JSONObject jsonObjWithLogin = MyHttpUtil.getJsonObjWithLogin(this, param);

            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://backend.example/prod-api/app/api/visitconference/save", jsonObjWithLogin.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {

                            // Dismissed before parsing, so the progress dialog closes whatever the
                            // status turns out to be.
                            dialog.dismiss();

                            BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                            // Status 0 counts as success: RESULT_OK lets the caller react, and
                            // finish() closes the form. Any other status leaves the entered data
                            // in place.
                            if (baseResponse.getStatus() == 0) {
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                // Prefixing "" turns a null server message into the text "null"
                                // instead of passing null to the toast.
                                Toast.makeText(AddLargeGrowerMeetingActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                            e.printStackTrace();

                            // The dialog must also close on failure, otherwise it stays on screen
                            // after a network error.
                            dialog.dismiss();

                            Toast.makeText(AddLargeGrowerMeetingActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A dealer is required because its id is passed to the material screen, together with
            // normalFlag set to true.
            case R.id.btnAdd: {
                if (dealerId == null) {
                    ToastUtils.showLong("请选择经销商");
                    return;
                }
                startActivityForResult(new Intent(this, AddHuafeiMaterialActivity.class).putExtra("dealerId", dealerId).putExtra("normalFlag", true), REQUEST_CODE_ADD_MATERIAL);
            }
            break;

            case R.id.btnCalendar: {

                // Hides the keyboard opened by the address field before the picker appears.
                DeviceUtil.hideKeyBoard(editMeetingAddress, this);

                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {

                        // If checkDay rejects the date, the method returns before dismiss(), so
                        // the picker stays open for another choice.
                        boolean withinTwoDays = MyStringUtils.checkDay(date);

                        if (withinTwoDays == false) {
                            ToastUtils.showLong("只能在两天内选择时间");
                            return;
                        }

                        pvTime.dismiss();

                        // The chosen day is shown zero-padded as year-month-day. save() sends this
                        // same text as holdTime.
                        txtMeetingDate.setText("" + StringUtil.getDateFormat(date, "yyyy-MM-dd"));

                    }
                }).setSubmitColor(getResources().getColor(R.color.theme_color)).setCancelColor(getResources().getColor(R.color.theme_color)).
                        build();
                pvTime.show();
            }
            break;

            case R.id.btnDistributor:
                // The picked distributor comes back through ModelSingle, not through the result
                // Intent.
                startActivityForResult(new Intent(this, SelectBelongDistributorActivity.class), REQUEST_CODE_SELECT_DESTRIBUTOR);
                break;

            case R.id.submit: {

                // The checks run in order: the date, then the materials, then the address inside
                // save(). Only the first failing check shows its message.
                String a = txtMeetingDate.getText().toString();
                if (StringUtils.isEmpty(a)) {
                    ToastUtils.showLong("请选择会议召开时间");
                    return;
                }

                if (materials.size() <= 0) {
                    ToastUtils.showLong("物料行不能为空");
                    return;
                }

                save();
            }
            break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled, so a cancelled sub-screen leaves dealerId and materials
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_DESTRIBUTOR) {
                // The cast assumes the distributor screen left a Distributor in ModelSingle.
                // Picking again replaces both dealerId and the label.
                Distributor distributor = (Distributor) ModelSingle.getInstance().getModel();
                dealerId = distributor.getId();
                txtDistributor.setText(distributor.getDealerName());
            }

            if (requestCode == REQUEST_CODE_ADD_MATERIAL) {
                // The unchecked cast assumes the material screen stored a List<OrderMaterial>.
                // addAll appends, so repeated additions accumulate and duplicates are not
                // filtered.
                List<OrderMaterial> list = (List<OrderMaterial>) ModelSingle.getInstance().getModel();

                materials.addAll(list);
                commonAdapter.notifyDataSetChanged();
            }
        }
    }
}
