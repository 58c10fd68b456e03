/*
 * Shows one month of statistics inside a parent StatisticsFrag, which supplies the month's start
 * and end dates. On the first view creation it binds the views and posts the date range to a first
 * endpoint, then splits the returned entries into one department summary and one personal summary
 * that fill two groups of text views. If a department entry carried an office id, a second request
 * fetches per-department rows into a list, and tapping a row opens StatisticMonthInfoActivity for
 * that office and month. The fields officeID, departmentList and dialog are shared between the two
 * request chains, and refresh() reruns the whole chain with the parent's current dates.
 */
package com.norlania.marketing.statistics.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.norlania.marketing.statistics.StatisticMonthInfoActivity;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Must be hosted as a child of StatisticsFrag, because initView casts getParentFragment() to that
 * type and reads its date fields and widgets.
 */
public class MonthFrag extends Fragment implements View.OnClickListener {
    private String tag = getClass().getName();

    /**
     * Cached across view re-creations, so the layout is inflated, bound and loaded only once per
     * fragment instance.
     */
    private View rootView;
    private TextView txtDate;

    private static final int REQUEST_CODE = 1;
    /**
     * Holds the parent fragment, not an activity; it is set in initView and read again by load,
     * loadDepartment, the row click handler and refresh.
     */
    private StatisticsFrag parentActivity;
    private ViewPager mViewPager;
    private CommonTabLayout mTableLayout;

    /**
     * Built over the departmentList instance itself, so changes to that list show up after
     * notifyDataSetChanged.
     */
    private CommonAdapter<StatisticsFromLoginName> commonAdapter;
    private ListView list;
    private Dialog dialog;
    /**
     * Backs the adapter; loadDepartment clears and refills this same instance rather than
     * replacing it, because the adapter keeps the original reference.
     */
    private List<StatisticsFromLoginName> departmentList = new ArrayList<>();
    /**
     * Replaced wholesale by each successful first response; only used to pick out the two summary
     * entries.
     */
    private List<StatisticsFromLoginName> mData = new ArrayList<>();
    /**
     * Month label shown in txtDate, derived from the parent's start date by dropping its last
     * three characters.
     */
    private String date;

    private TextView txtDepartmentLeader;
    private TextView txtDePTotalUseRate;
    private TextView txtDePTotalUseDays;
    private TextView txtDePTotalUseNum;
    private TextView txtDePFarmTechMeeting;
    private TextView txtDistributor;
    private TextView txtDePTerminal;
    private TextView txtDePBigFarmer;
    private TextView txtDePHiddenCustomer;
    private TextView txtDePBlankVillage;
    private TextView txtDePModelfield;
    private TextView txtPerTotalUseRate;
    private TextView txtPerTotalUseDays;
    private TextView txtPerTotalUseNum;
    private TextView txtPerDistributor;
    private TextView txtPerTerminal;
    private TextView txtPerBigFarmer;
    private TextView txtPerHiddenCustomer;
    private TextView txtPerBlankVillage;
    private TextView txtPerFarmTechMeeting;
    private TextView txtPerModelfield;
    /**
     * Start as empty objects so the null-guarded setText calls in load work even when a response
     * has no entry of one kind; they are not reset between loads, so each keeps the last entry it
     * was given.
     */
    StatisticsFromLoginName departmentData = new StatisticsFromLoginName();
    StatisticsFromLoginName personalData = new StatisticsFromLoginName();
    /**
     * Office id of the chosen department entry; loadDepartment sends it, and the second request is
     * skipped while it is empty.
     */
    private String officeID;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(tag, "onCreateView");
        // Only the first call inflates and initialises; later calls return the cached view without
        // starting a new load.
        if (rootView == null){
            // Inflated without a parent; the framework attaches the returned view to the container
            // itself.
            rootView = inflater.inflate(R.layout.fragment_month, null);
            initView();
            initList();
        }
        // After the view is destroyed and recreated, the cached view can still be attached to its
        // old parent; detaching it first avoids the error Android raises when a view that already
        // has a parent is added again.
        ViewGroup vg = (ViewGroup) rootView.getParent();
        if (vg != null) {
            vg.removeView(rootView);
        }
        return rootView;
    }


    /**
     * Runs before initList, so the first request starts before the adapter exists; commonAdapter
     * is only used when the second response arrives.
     */
    private void initView() {
        // Throws ClassCastException if the parent is another fragment type, and the next line
        // fails with a NullPointerException when there is no parent fragment.
        parentActivity = (StatisticsFrag) getParentFragment();
        mViewPager = parentActivity.viewPager;
        mTableLayout = parentActivity.tabLayout;

        // month start date without the trailing day part
        date = parentActivity.date_month_start;
        // For example, a start date in yyyy-MM-dd form becomes yyyy-MM; a value shorter than three
        // characters makes substring throw.
        date = date.substring(0,date.length()-3);

        txtDate = rootView.findViewById(R.id.txtDate);
        txtDate.setText(date);

        txtDepartmentLeader = rootView.findViewById(R.id.txtDepartmentLeader);
        txtDePTotalUseRate = rootView.findViewById(R.id.txtDePTotalUseRate);
        txtDePTotalUseDays = rootView.findViewById(R.id.txtDePTotalUseDays);
        txtDePTotalUseNum = rootView.findViewById(R.id.txtDePTotalUseNum);
        txtDePFarmTechMeeting = rootView.findViewById(R.id.txtDePFarmTechMeeting);
        txtDistributor = rootView.findViewById(R.id.txtDistributor);
        txtDePTerminal = rootView.findViewById(R.id.txtDePTerminal);
        txtDePBigFarmer = rootView.findViewById(R.id.txtDePBigFarmer);
        txtDePHiddenCustomer = rootView.findViewById(R.id.txtDePHiddenCustomer);
        txtDePBlankVillage = rootView.findViewById(R.id.txtDePBlankVillage);
        txtDePModelfield = rootView.findViewById(R.id.txtDePModelfield);

        txtPerTotalUseRate = rootView.findViewById(R.id.txtPerTotalUseRate);
        txtPerTotalUseDays = rootView.findViewById(R.id.txtPerTotalUseDays);
        txtPerTotalUseNum = rootView.findViewById(R.id.txtPerTotalUseNum);
        txtPerDistributor  = rootView.findViewById(R.id.txtPerDistributor );
        txtPerTerminal = rootView.findViewById(R.id.txtPerTerminal);
        txtPerBigFarmer = rootView.findViewById(R.id.txtPerBigFarmer);
        txtPerHiddenCustomer = rootView.findViewById(R.id.txtPerHiddenCustomer);
        txtPerBlankVillage = rootView.findViewById(R.id.txtPerBlankVillage);
        txtPerFarmTechMeeting = rootView.findViewById(R.id.txtPerFarmTechMeeting);
        txtPerModelfield = rootView.findViewById(R.id.txtPerModelfield);


        // Fires the first request; the summary views above must be bound before its response
        // arrives, since onNext writes to them directly.
        load();
    }

    private void initList() {

        list = rootView.findViewById(R.id.list);

        // Each row shows a department's name, finish rate, day count and use count.
        commonAdapter = new CommonAdapter<StatisticsFromLoginName>(getActivity(),departmentList, R.layout.item_month) {
            @Override
            public void convert(ViewHolder holder, StatisticsFromLoginName item) {
                holder.setText(R.id.txtDepartment, item.getName());
                holder.setText(R.id.txtUseRate,item.getFinishRate());
                holder.setText(R.id.txtUseDays, item.getNumberOfDay());
                holder.setText(R.id.txtUseNum,item.getNumberOfUse());
            }
        };
        list.setAdapter(commonAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3) {
                // The position indexes departmentList directly, which matches because the list has
                // no header rows.
                StatisticsFromLoginName item = departmentList.get(position);
                // Rows without an office id do nothing when tapped.
                if(!StringUtil.isEmpty(item.getOfficeId())){
                    // The detail screen gets the full start date, not the trimmed month label.
                    startActivity(new Intent(getActivity(), StatisticMonthInfoActivity.class)
                            .putExtra("officeID", item.getOfficeId())
                            .putExtra("startTime", parentActivity.date_month_start)
                            .putExtra("endTime", parentActivity.date_month_end)
                    );
                }
            }
        });

    }

    /**
     * Posts the month range, assigns the response entries to the department or personal summary,
     * fills both view groups, and then chains loadDepartment when an office id was found.
     */
    private void load() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("startTime", parentActivity.date_month_start);
            jsonObject.put("endTime", parentActivity.date_month_end);


            // The posted body is whatever MyHttpUtil.getJsonObjWithLogin returns for this object,
            // not the object built above.
            JSONObject json = MyHttpUtil.getJsonObjWithLogin(getActivity(),jsonObject);
            // Overwrites the shared dialog field; both callbacks dismiss whatever dialog the field
            // holds when they run.
            dialog = ProgressUtil.createDialog(getActivity(), "正在获取数据");
            dialog.show();
            new DataManager(getActivity()).loadPostJsonInfoWithJson("https://portal.example/prod-api/app/api/newspaper/get_newspaperList1", json.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onError(@NonNull Throwable throwable) {
                            // The dialog is dismissed first, so the progress indicator never stays
                            // open after a failed request.
                            dialog.dismiss();
                            super.onError(throwable);
                            Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onNext(String result) {
                            dialog.dismiss();
                            Gson gson = new Gson();
                            // Parsed twice: first as BaseResponse to read the status and message,
                            // then, only on status 0, as the full response type.
                            BaseResponse res = gson.fromJson(result, BaseResponse.class);
                            if (res.getStatus() == 0) {
                                StatisticsFromLoginNameResponse response = gson.fromJson(result, StatisticsFromLoginNameResponse.class);
                                if (response.getData() != null) {
                                    // A null data list leaves every view and officeID unchanged
                                    // and skips the second request.
                                    mData = response.getData();

                                    // entries with an office id are the department totals, the rest the personal ones
                                    for (int i = 0; i < mData.size(); i++)
                                    {
                                        // Later entries overwrite earlier ones, so with entries A
                                        // (office x), B (no office), C (office y) the result is
                                        // departmentData = C, officeID = y and personalData = B.
                                        if(mData.get(i).getOfficeId() != null) {
                                            departmentData = mData.get(i);
                                            officeID = departmentData.getOfficeId();
                                        } else {
                                            personalData = mData.get(i);
                                        }
                                    }
                                    //txtDepartmentLeader
                                    if(personalData.getName()!=null){
                                        // The leader label takes the personal entry's name; each
                                        // setText below is guarded, so a null field keeps the
                                        // view's previous text.
                                        txtDepartmentLeader.setText(personalData.getName());
                                    }

                                    //txtPerTotalUseDays
                                    if(personalData.getNumberOfDay()!=null){
                                        txtPerTotalUseDays.setText(personalData.getNumberOfDay());
                                    }

                                    //txtPerTotalUseRate
                                    if(personalData.getFinishRate()!=null){
                                        txtPerTotalUseRate.setText(personalData.getFinishRate());
                                    }

                                    //txtPerTotalUseNum
                                    if(personalData.getNumberOfUse()!=null){
                                        txtPerTotalUseNum.setText(personalData.getNumberOfUse());
                                    }

                                    //txtPerDistributor
                                    if(personalData.getNumberOfDealer()!=null){
                                        txtPerDistributor.setText(personalData.getNumberOfDealer());
                                    }
                                    //txtPerTerminal
                                    if(personalData.getNumberOfTerminal()!=null){
                                        txtPerTerminal.setText(personalData.getNumberOfTerminal());
                                    }
                                    //txtPerBigFarmer
                                    if(personalData.getNumberOfBigFarmers()!=null){
                                        txtPerBigFarmer.setText(personalData.getNumberOfBigFarmers());
                                    }
                                    //txtPerHiddenCustomer
                                    if(personalData.getNumberOfPotential()!=null){
                                        txtPerHiddenCustomer.setText(personalData.getNumberOfPotential());
                                    }
                                    //txtPerBlankVillage
                                    if(personalData.getNumberOfBlankVillage()!=null){
                                        txtPerBlankVillage.setText(personalData.getNumberOfBlankVillage());
                                    }
                                    //txtPerFarmTechMeeting
                                    if(personalData.getNumberOfTechconference()!=null){
                                        txtPerFarmTechMeeting.setText(personalData.getNumberOfTechconference());
                                    }

                                    //txtPerModelfield
                                    if(personalData.getNumberOfModelfield()!=null){
                                        txtPerModelfield.setText(personalData.getNumberOfModelfield());
                                    }





                                    //txtDePTotalUseRate
                                    if(departmentData.getFinishRate()!=null){
                                        // The department group reads the same field names as the
                                        // personal group, from the entry that had an office id.
                                        txtDePTotalUseRate.setText(departmentData.getFinishRate());
                                    }
                                    //txtDePTotalUseDays
                                    if(departmentData.getNumberOfDay()!=null){
                                        txtDePTotalUseDays.setText(departmentData.getNumberOfDay());
                                    }
                                    //txtDePTotalUseNum
                                    if(departmentData.getNumberOfUse()!=null){
                                        txtDePTotalUseNum.setText(departmentData.getNumberOfUse());
                                    }
                                    //txtDistributor
                                    if(departmentData.getNumberOfDealer()!=null){
                                        txtDistributor.setText(departmentData.getNumberOfDealer());
                                    }
                                    //txtDePTerminal
                                    if(departmentData.getNumberOfTerminal()!=null){
                                        txtDePTerminal.setText(departmentData.getNumberOfTerminal());
                                    }
                                    //txtDePBigFarmer
                                    if(departmentData.getNumberOfBigFarmers()!=null){
                                        txtDePBigFarmer.setText(departmentData.getNumberOfBigFarmers());
                                    }
                                    //txtDePHiddenCustomer
                                    if(departmentData.getNumberOfPotential()!=null){
                                        txtDePHiddenCustomer.setText(departmentData.getNumberOfPotential());
                                    }
                                    //txtDePBlankVillage
                                    if(departmentData.getNumberOfBlankVillage()!=null){
                                        txtDePBlankVillage.setText(departmentData.getNumberOfBlankVillage());
                                    }
                                    //txtDePFarmTechMeeting
                                    if(departmentData.getNumberOfTechconference()!=null){
                                        txtDePFarmTechMeeting.setText(departmentData.getNumberOfTechconference());
                                    }
                                    // txtDePModelfield;
                                    if(departmentData.getNumberOfModelfield()!=null){
                                        txtDePModelfield.setText(departmentData.getNumberOfModelfield());
                                    }

                                    // Runs the second request only when an office id was found and
                                    // the fragment is still attached, since getActivity() would be
                                    // null otherwise; without it the list keeps its earlier rows.
                                    if(!StringUtil.isEmpty(officeID) && getActivity() != null){
                                        loadDepartment();
                                    }

                                }
                            } else {
                                // A non-zero status shows the server message; appending an empty
                                // string yields a String even when the message is null.
                                Toast.makeText(getActivity(), res.getMsg() + "", Toast.LENGTH_SHORT).show();
                            }
                        }


                    });
        } catch (JSONException e) {
            // The put calls run before the dialog is created, so a failure in them leaves no
            // progress dialog open.
            e.printStackTrace();
        }
    }

    /**
     * Posts the same month range plus officeID and replaces the list's rows with the returned
     * entries.
     */
    private void loadDepartment() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("startTime", parentActivity.date_month_start);
            jsonObject.put("endTime", parentActivity.date_month_end);
            jsonObject.put("officeId", officeID);
            JSONObject json = MyHttpUtil.getJsonObjWithLogin(getActivity(),jsonObject);
            dialog = ProgressUtil.createDialog(getActivity(), "正在获取数据");
            dialog.show();
            new DataManager(getActivity()).loadPostJsonInfoWithJson("https://portal.example/prod-api/app/api/newspaper/get_newspaperList2",json.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onError(@NonNull Throwable throwable) {
                            dialog.dismiss();
                            super.onError(throwable);
                            Toast.makeText(getActivity(), R.string.error_500, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onNext(String result) {
                            dialog.dismiss();
                            Gson gson = new Gson();

                            BaseResponse res = gson.fromJson(result, BaseResponse.class);
                            if (res.getStatus() == 0) {
                                StatisticsFromLoginNameResponse response = gson.fromJson(result, StatisticsFromLoginNameResponse.class);
                                // The field is initialised at declaration and never reassigned, so
                                // this clears the adapter's own list.
                                if(departmentList != null){
                                    departmentList.clear();
                                }
                                // With null data the list stays empty after the clear above.
                                if (response.getData() != null) {
                                    departmentList.addAll(response.getData());
                                }
                                // Notifies even when no rows were added, so rows from an earlier
                                // month disappear.
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(getActivity(), res.getMsg() + "", Toast.LENGTH_SHORT).show();
                            }
                        }


                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * Needs onCreateView to have run first, since parentActivity and txtDate are set there. The
     * label changes right away, while the figures change only when the new responses arrive.
     */
    public void refresh(){
        load();
        date = parentActivity.date_month_start;
        date = date.substring(0,date.length()-3);
        txtDate.setText(date);
    }
}
