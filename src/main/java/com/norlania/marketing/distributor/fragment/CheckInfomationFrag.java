/*
 * Collects a six-question yes/no inspection of a distributor and posts it to the backend. Each
 * question is a pair of MyRadioButtons, and checking "policy complete" or "has cash transaction"
 * reveals a remark box. save() reads the pairs in a fixed order and stops with a toast at the
 * first unanswered one. Otherwise it encodes each answer as "1" or "0", adds the two remarks and
 * the distributor id from the host activity, and on a status-0 reply sets the activity's
 * save_check_info flag. The host must be DistributorCheckFragActivity, whose distributor and
 * tabLayout are read in onCreate and save().
 */
package com.norlania.marketing.distributor.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bigtotoro.util.ProgressUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;
import com.norlania.marketing.R;
import com.norlania.marketing.distributor.DistributorCheckFragActivity;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.widget.MyRadioButton;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckInfomationFrag extends Fragment {
    private View rootView;

    private RadioGroup radiogroup0;
    private RadioGroup radiogroup1;
    private RadioGroup radiogroup2;
    private RadioGroup radiogroup3;
    private RadioGroup radiogroup4;
    private RadioGroup radiogroup5;

    private LinearLayout linearLayout1;
    private LinearLayout linearLayout2;

    private MyRadioButton radioDeliveryOrderQualified;
    private MyRadioButton radioDeliveryOrderUnqualified;
    private MyRadioButton radioPolicyComplete;
    private MyRadioButton radioPolicyNotComplete;
    private MyRadioButton radioStorehouseChecked;
    private MyRadioButton radioStorehouseUnchecked;
    private MyRadioButton radioNoSalesman;
    private MyRadioButton radioHasSalesman;
    private MyRadioButton radioPerformanceChecked;
    private MyRadioButton radioPerformanceUnchecked;
    private MyRadioButton radioHasCashTransaction;
    private MyRadioButton radioHasNotCashTransaction;

    private EditText edPolicyComplete;
    private EditText edMoneyComeBack;

    private TextView btnSubmit;
    /**
     * Set in onCreate; save() reads its distributor id and writes save_check_info on success.
     */
    private DistributorCheckFragActivity parentActivity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated once and reused, so answers the user has already picked survive when the
        // fragment's view is recreated.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_distributor_check_info, null);
            initView();
        }
        // Detached from any earlier container, since a View can have only one parent.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    public CommonTabLayout parentTabLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if another activity hosts this fragment.
        parentActivity = (DistributorCheckFragActivity) getActivity();
        // Copied once, so it keeps the reference the activity held when this fragment was created.
        parentTabLayout = parentActivity.tabLayout;
    }

    private void initView() {
        btnSubmit = rootView.findViewById(R.id.btnSubmit);
        radiogroup0 = rootView.findViewById(R.id.radiogroup0);
        radiogroup1 = rootView.findViewById(R.id.radiogroup1);
        radiogroup2 = rootView.findViewById(R.id.radiogroup2);
        radiogroup3 = rootView.findViewById(R.id.radiogroup3);
        radiogroup4 = rootView.findViewById(R.id.radiogroup4);
        radiogroup5 = rootView.findViewById(R.id.radiogroup5);

        edPolicyComplete = rootView.findViewById(R.id.edPolicyComplete);
        edMoneyComeBack = rootView.findViewById(R.id.edMoneyComeBack);
        linearLayout1 = rootView.findViewById(R.id.linerlayout1);
        linearLayout2 = rootView.findViewById(R.id.linerlayout2);

        radioDeliveryOrderQualified = rootView.findViewById(R.id.radioDeliveryOrderQualified);
        radioDeliveryOrderUnqualified = rootView.findViewById(R.id.radioDeliveryOrderUnqualified);
        radioPolicyComplete = rootView.findViewById(R.id.radioPolicyComplete);
        radioPolicyNotComplete = rootView.findViewById(R.id.radioPolicyNotComplete);
        radioStorehouseChecked = rootView.findViewById(R.id.radioStorehouseChecked);
        radioStorehouseUnchecked = rootView.findViewById(R.id.radioStorehouseUnchecked);
        radioNoSalesman = rootView.findViewById(R.id.radioNoSalesman);
        radioHasSalesman = rootView.findViewById(R.id.radioHasSalesman);
        radioPerformanceChecked = rootView.findViewById(R.id.radioPerformanceChecked);
        radioPerformanceUnchecked = rootView.findViewById(R.id.radioPerformanceUnchecked);
        radioHasCashTransaction = rootView.findViewById(R.id.radioHasCashTransaction);
        radioHasNotCashTransaction = rootView.findViewById(R.id.radioHasNotCashTransaction);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });

        // The policy remark box is visible only while "policy complete" is checked. Hiding it does
        // not clear its text, but save() sends that text only while "yes" is checked.
        radioPolicyComplete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linearLayout1.setVisibility(View.VISIBLE);
                } else {
                    linearLayout1.setVisibility(View.GONE);
                }
            }
        });

        // The same rule covers the cash remark box in linearLayout2, which shows only while "has
        // cash transaction" is checked. Both listeners fire only on a change, so until the first
        // change each box keeps the visibility set in the layout.
        radioHasCashTransaction.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linearLayout2.setVisibility(View.VISIBLE);
                } else {
                    linearLayout2.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Validates, then submits; nothing is sent unless every pair has one side checked. Example: if
     * the first two pairs are answered and neither storehouse button is checked, the storehouse
     * toast appears, the method returns, and the later pairs are never read.
     */
    private void save() {
        String noPolicyReason, moneyComeBack;
        String ChdCheck, ZcCheck, KfCheck, SdywyCheck, JxphCheck, XjwlCheck;
        // Both remark texts are read up front, even though each is sent only when its question is
        // answered yes.
        noPolicyReason = edPolicyComplete.getText().toString();
        moneyComeBack = edMoneyComeBack.getText().toString();

        // Every pair follows the same pattern: a checked button yields its code, and if neither
        // button is checked a toast names the missing answer and save returns.
        if (radioDeliveryOrderQualified.isChecked()) {//经销商出货单情况选择
            ChdCheck = "1";
        } else if (radioDeliveryOrderUnqualified.isChecked()) {
            ChdCheck = "0";
        } else {
            Toast.makeText(parentActivity, "请选择出货单状态", Toast.LENGTH_SHORT).show();
            return;
        }

        if (radioPolicyComplete.isChecked()) {//是否按惯例政策完成
            ZcCheck = "1";
        } else if (radioPolicyNotComplete.isChecked()) {
            ZcCheck = "0";
        } else {
            Toast.makeText(parentActivity, "请选择政策状态", Toast.LENGTH_SHORT).show();
            return;
        }

        if (radioStorehouseChecked.isChecked()) {//是否按规定配备库房
            KfCheck = "1";
        } else if (radioStorehouseUnchecked.isChecked()) {
            KfCheck = "0";
        } else {
            Toast.makeText(parentActivity, "请选择库房状态", Toast.LENGTH_SHORT).show();
            return;
        }

        // This pair tests the "no" button first, so its first branch yields "0"; having salesmen
        // still encodes as "1".
        if (radioNoSalesman.isChecked()) {//属地化业务员情况
            SdywyCheck = "0";
        } else if (radioHasSalesman.isChecked()) {
            SdywyCheck = "1";
        } else {
            Toast.makeText(parentActivity, "请选择属地化业务员状态", Toast.LENGTH_SHORT).show();
            return;
        }

        if (radioPerformanceChecked.isChecked()) {//是否配合过我公司绩效行动
            JxphCheck = "1";
        } else if (radioPerformanceUnchecked.isChecked()) {
            JxphCheck = "0";
        } else {
            Toast.makeText(parentActivity, "请选择绩效配合状态", Toast.LENGTH_SHORT).show();
            return;
        }

        if (radioHasCashTransaction.isChecked()) {//现金往来状态
            XjwlCheck = "1";
        } else if (radioHasNotCashTransaction.isChecked()) {
            XjwlCheck = "0";
        } else {
            Toast.makeText(parentActivity, "请选择现金往来状态", Toast.LENGTH_SHORT).show();
            return;
        }


        Log.v("wwwwwww", noPolicyReason);

        {
            JSONObject object = new JSONObject();
            try {
                // The host activity's distributor must be set by now, since its id identifies the
                // record being checked.
                object.put("id", parentActivity.distributor.getId());
                object.put("chdCheck", ChdCheck);
                object.put("zcCheck", ZcCheck);
                object.put("kfCheck", KfCheck);
                object.put("sdywyCheck", SdywyCheck);
                object.put("jxphCheck", JxphCheck);
                object.put("xjwlCheck", XjwlCheck);
                // Both remarks are always sent; a remark whose box is hidden is sent empty.
                object.put("zcRemark", "1".equals(ZcCheck) ? noPolicyReason : "");
                // Example: if cash is answered no while text remains in edMoneyComeBack, the
                // request sends xjwlCheck "0" and xjwlRemark "".
                object.put("xjwlRemark", "1".equals(XjwlCheck) ? moneyComeBack : "");

                JSONObject bodyObj = MyHttpUtil.getJsonObjWithLogin(getActivity(), object);
                // The dialog is stored in the shared field, so a second tap on submit while a
                // request runs replaces it, and each callback dismisses whichever dialog the field
                // holds when the callback runs.
                dialog = ProgressUtil.createDialog(parentActivity, "正在连接");
                dialog.show();
                DataManager manager = new DataManager(getActivity());
                manager.loadPostJsonInfoWithJson("https://backend.example/prod-api/app/api/dealer/saveDealerVisitCheck1", bodyObj.toString()).subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        // Closed before the status check, so the dialog goes away for success and
                        // failure replies alike.
                        dialog.dismiss();
                        BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                        // Only status 0 sets the flag. Any other status reports the failure, and
                        // the flag keeps its previous value.
                        if (baseResponse.getStatus() == 0) {
                            Toast.makeText(parentActivity, "保存成功", Toast.LENGTH_SHORT).show();
                            parentActivity.save_check_info = true;//保存检查信息
                        } else {
                            Toast.makeText(parentActivity, "保存失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    // A failed request leaves save_check_info untouched, and the generic error
                    // toast shows only while the fragment is attached.
                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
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

    private Dialog dialog;


}
