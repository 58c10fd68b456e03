/*
 * Shows one day's sales statistics inside the parent StatisticsFrag, taking that day from the
 * parent's date_day. onCreateView inflates the layout only once; initView binds the text views and
 * starts load, and initList wires the department list. load posts a request for that single day
 * and splits the entries into a department total and the user's own total, then fills the two
 * groups of text views. When a department entry carries an office id, loadDepartment fetches the
 * per-department rows for that office into the list, and tapping a row opens a detail screen for
 * the same day. refresh repeats load for the parent's current date.
 */
package com.norlania.marketing.statistics.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.bigtotoro.util.StringUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;
import com.norlania.marketing.R;
import com.norlania.marketing.fragment.StatisticsFrag;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.StatisticsFromLoginName;
import com.norlania.marketing.models.StatisticsFromLoginNameResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.statistics.StatisticDailyInfoActivity;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DailyFrag extends Fragment implements View.OnClickListener {

    private static final int REQUEST_CODE = 1;
    /**
     * Log tag built from the runtime class name, so a subclass logs under its own name.
     */
    private String tag = getClass().getName();

    /**
     * Cached across onCreateView calls, so inflation, view binding and the first load happen only
     * when the fragment first builds its view.
     */
    private View rootView;
    private ViewPager mViewPager;
    private CommonTabLayout mTableLayout;

    /**
     * The txtDeP*, txtDistributor and txtDepartment* views show the department entry, which is the
     * one carrying an office id.
     */
    private TextView txtDepartmentDate;
    private TextView txtDepartmentLeader;
    private TextView txtDePTotalUseNum;
    private TextView txtDePFarmTechMeeting;
    private TextView txtDistributor;
    private TextView txtDePTerminal;
    private TextView txtDePBigFarmer;
    private TextView txtDePHiddenCustomer;
    private TextView txtDePBlankVillage;
    private TextView txtDePModelfield;

    /**
     * The txtPer* views show the entry without an office id, the logged-in user's own figures.
     */
    private TextView txtPerTotalUseNum;
    private TextView txtPerDistributor;
    private TextView txtPerTerminal;
    private TextView txtPerBigFarmer;
    private TextView txtPerHiddenCustomer;
    private TextView txtPerBlankVillage;
    private TextView txtPerFarmTechMeeting;
    private TextView txtPerModelfield;

    /**
     * Shared by both requests: each request stores a new dialog here, and each callback dismisses
     * whatever dialog this field holds when the callback runs.
     */
    private Dialog dialog;
    private ListView list;
    /**
     * Built over departmentList; loadDepartment changes that list in place with clear and addAll
     * and then calls notifyDataSetChanged, rather than assigning a new list to the field.
     */
    private CommonAdapter<StatisticsFromLoginName> adapter;

    private List<StatisticsFromLoginName> departmentList = new ArrayList<>();
    private List<StatisticsFromLoginName> mData = new ArrayList<>();
    /**
     * Start as empty instances so load can call their getters even when a response holds no entry
     * of that kind; they are not reset between loads, so an entry missing from a later response
     * leaves the earlier one in place.
     */
    StatisticsFromLoginName departmentData = new StatisticsFromLoginName();
    StatisticsFromLoginName personalData = new StatisticsFromLoginName();

    private StatisticsFrag parentActivity;
    /**
     * Office id of the last department entry seen; loadDepartment sends it, and it stays set
     * across refreshes.
     */
    private String officeID;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(tag, "onCreateView");
        // Inflate and load only on the first call; later calls reuse the cached view and keep its
        // loaded data.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_daily, null);
            initView();
            initList();
        }
        // The cached view can still be attached to the container from an earlier view creation,
        // and returning a view that already has a parent makes the add fail with
        // IllegalStateException, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);

        }
        return rootView;
    }

    private void initView() {
        // The fragment must be a child of StatisticsFrag: any other parent fails the cast, and a
        // null parent makes the field access below throw.
        parentActivity = (StatisticsFrag) getParentFragment();
        mViewPager = parentActivity.viewPager;
        mTableLayout = parentActivity.tabLayout;

        txtDepartmentDate = rootView.findViewById(R.id.txtDepartmentDate);
        txtDepartmentDate.setText(parentActivity.date_day);

        txtDePTotalUseNum = rootView.findViewById(R.id.txtDePTotalUseNum);
        txtDePFarmTechMeeting = rootView.findViewById(R.id.txtDePFarmTechMeeting);
        txtDistributor = rootView.findViewById(R.id.txtDistributor);
        txtDePTerminal = rootView.findViewById(R.id.txtDePTerminal);
        txtDePBigFarmer = rootView.findViewById(R.id.txtDePBigFarmer);
        txtDePHiddenCustomer = rootView.findViewById(R.id.txtDePHiddenCustomer);
        txtDePBlankVillage = rootView.findViewById(R.id.txtDePBlankVillage);
        txtDePModelfield = rootView.findViewById(R.id.txtDePModelfield);
        txtDepartmentLeader = rootView.findViewById(R.id.txtDepartmentLeader);
        txtPerTotalUseNum = rootView.findViewById(R.id.txtPerTotalUseNum);
        txtPerDistributor = rootView.findViewById(R.id.txtPerDistributor);
        txtPerTerminal = rootView.findViewById(R.id.txtPerTerminal);
        txtPerBigFarmer = rootView.findViewById(R.id.txtPerBigFarmer);
        txtPerHiddenCustomer = rootView.findViewById(R.id.txtPerHiddenCustomer);
        txtPerBlankVillage = rootView.findViewById(R.id.txtPerBlankVillage);
        txtPerFarmTechMeeting = rootView.findViewById(R.id.txtPerFarmTechMeeting);
        txtPerModelfield = rootView.findViewById(R.id.txtPerModelfield);

        // Runs last because its callbacks write into the text views bound above.
        load();

    }

    private void initList() {
        list = rootView.findViewById(R.id.list);
        // Each row shows name, finish rate, number of days and number of uses from the item_month
        // layout.
        adapter = new CommonAdapter<StatisticsFromLoginName>(getActivity(), departmentList, R.layout.item_month) {
            @Override
            public void convert(ViewHolder holder, StatisticsFromLoginName data) {
                holder.setText(R.id.txtDepartment, data.getName());
                holder.setText(R.id.txtUseRate, data.getFinishRate());
                holder.setText(R.id.txtUseDays, data.getNumberOfDay());
                holder.setText(R.id.txtUseNum, data.getNumberOfUse());
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes departmentList directly, since the list has no header rows.
            StatisticsFromLoginName data = departmentList.get(position);
            // Rows without an office id do nothing; the others open the detail screen with both
            // start and end set to the same day.
            if (!StringUtil.isEmpty(data.getOfficeId()))
                startActivity(new Intent(getActivity(), StatisticDailyInfoActivity.class)
                        .putExtra("officeID", data.getOfficeId())
                        .putExtra("startTime", parentActivity.date_day)
                        .putExtra("endTime", parentActivity.date_day));
        });
    }

    private void load() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Equal start and end times limit the query to the single day held in date_day.
            jsonObject.put("startTime", parentActivity.date_day);
            jsonObject.put("endTime", parentActivity.date_day);
            // The body sent is the object returned by this call, not the one built above.
            jsonObject = MyHttpUtil.getJsonObjWithLogin(getActivity(), jsonObject);
            dialog = ProgressUtil.createDialog(getActivity(), "正在获取数据");
            dialog.show();
            new DataManager(getActivity()).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/newspaper/get_newspaperList1", jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            // Parsed twice: first as the generic response to check the status,
                            // where 0 means success, then as the typed response that holds the
                            // entry list.
                            BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                StatisticsFromLoginNameResponse response = new Gson().fromJson(s, StatisticsFromLoginNameResponse.class);
                                if (response.getData() != null) {
                                    mData = response.getData();
                                    // Entries carrying an office id hold the department totals, the others the user's own
                                    for (int i = 0; i < mData.size(); i++) {
                                        // Example: entries [A with office id "x", B with null]
                                        // give departmentData = A, officeID = "x" and personalData
                                        // = B; if several entries carry an office id, the last one
                                        // wins, and the same holds for entries without one.
                                        if (mData.get(i).getOfficeId() != null) {
                                            departmentData = mData.get(i);
                                            officeID = departmentData.getOfficeId();
                                        } else {
                                            personalData = mData.get(i);
                                        }
                                    }
                                    // Each label is only overwritten when its value is non-null,
                                    // so a missing value leaves the text already shown.
                                    if (personalData.getName() != null)
                                        txtDepartmentLeader.setText(personalData.getName());
                                    if (personalData.getNumberOfUse() != null)
                                        txtPerTotalUseNum.setText(personalData.getNumberOfUse());
                                    if (personalData.getNumberOfDealer() != null)
                                        txtPerDistributor.setText(personalData.getNumberOfDealer());
                                    if (personalData.getNumberOfTerminal() != null)
                                        txtPerTerminal.setText(personalData.getNumberOfTerminal());
                                    if (personalData.getNumberOfBigFarmers() != null)
                                        txtPerBigFarmer.setText(personalData.getNumberOfBigFarmers());
                                    if (personalData.getNumberOfPotential() != null)
                                        txtPerHiddenCustomer.setText(personalData.getNumberOfPotential());
                                    if (personalData.getNumberOfBlankVillage() != null)
                                        txtPerBlankVillage.setText(personalData.getNumberOfBlankVillage());
                                    if (personalData.getNumberOfTechconference() != null)
                                        txtPerFarmTechMeeting.setText(personalData.getNumberOfTechconference());
                                    if (personalData.getNumberOfModelfield() != null)
                                        txtPerModelfield.setText(personalData.getNumberOfModelfield());

                                    // The department group fills the same way; these labels read
                                    // from departmentData, not personalData.
                                    if (departmentData.getNumberOfUse() != null)
                                        txtDePTotalUseNum.setText(departmentData.getNumberOfUse());
                                    if (departmentData.getNumberOfDealer() != null)
                                        txtDistributor.setText(departmentData.getNumberOfDealer());
                                    if (departmentData.getNumberOfTerminal() != null)
                                        txtDePTerminal.setText(departmentData.getNumberOfTerminal());
                                    if (departmentData.getNumberOfTechconference() != null)
                                        txtDePFarmTechMeeting.setText(departmentData.getNumberOfTechconference());
                                    if (departmentData.getNumberOfBigFarmers() != null)
                                        txtDePBigFarmer.setText(departmentData.getNumberOfBigFarmers());
                                    if (departmentData.getNumberOfPotential() != null)
                                        txtDePHiddenCustomer.setText(departmentData.getNumberOfPotential());
                                    if (departmentData.getNumberOfBlankVillage() != null)
                                        txtDePBlankVillage.setText(departmentData.getNumberOfBlankVillage());
                                    if (departmentData.getNumberOfTechconference() != null)
                                        txtDePFarmTechMeeting.setText(departmentData.getNumberOfTechconference());
                                    if (departmentData.getNumberOfModelfield() != null)
                                        txtDePModelfield.setText(departmentData.getNumberOfModelfield());

                                    // The second request needs the office id from this response
                                    // and a fragment that is still attached, since it creates a
                                    // dialog on the activity.
                                    if (!StringUtil.isEmpty(officeID) && getActivity() != null)
                                        loadDepartment();
                                }
                            } else if (getActivity() != null) {
                                // Concatenating with "" makes a null message show as the text
                                // "null" instead of passing null to makeText.
                                Toast.makeText(getActivity(), "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The dialog is dismissed before any other handling, so the spinner
                            // closes whatever the error is.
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

    private void loadDepartment() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("startTime", parentActivity.date_day);
            jsonObject.put("endTime", parentActivity.date_day);
            // Unlike load, this request is narrowed to one office, the one found in the department
            // entry.
            jsonObject.put("officeId", officeID);

            jsonObject = MyHttpUtil.getJsonObjWithLogin(getActivity(), jsonObject);
            dialog = ProgressUtil.createDialog(getActivity(), "正在获取数据");
            dialog.show();
            new DataManager(getActivity()).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/newspaper/get_newspaperList2", jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                StatisticsFromLoginNameResponse response = new Gson().fromJson(s, StatisticsFromLoginNameResponse.class);
                                if (departmentList != null) {
                                    // Old rows are cleared before the new ones are added, so a
                                    // refresh replaces the list rather than appending to it.
                                    departmentList.clear();
                                }
                                if (response.getData() != null) {
                                    departmentList.addAll(response.getData());
                                }
                                // Runs even when the response has no data, so the cleared list is
                                // shown empty.
                                adapter.notifyDataSetChanged();
                            } else if (getActivity() != null) {
                                // A non-zero status leaves the previous rows in place and only
                                // shows the server message.
                                Toast.makeText(getActivity(), "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dialog.dismiss();
                            super.onError(e);
                            if (getActivity() != null) {
                                // Network or parse failures show a generic error text from
                                // resources and leave the list unchanged.
                                Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-reads the parent's current date_day for both the request and the label; it must only run
     * after the view has been created, because the text views are null before initView.
     */
    public void refresh() {
        load();
        txtDepartmentDate.setText(parentActivity.date_day);
    }

    @Override
    public void onClick(View v) {

    }
}
