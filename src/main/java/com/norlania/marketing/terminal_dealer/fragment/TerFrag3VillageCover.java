/*
 * Shows the villages covered by the current terminal as a refreshable list. Load-more is turned
 * off, so every load fetches the whole list. Each row has two buttons, one to delete the coverage
 * record and one to toggle its isBoruocun flag, and both go through editVillageCover, which posts
 * to the save endpoint and reloads on success. New villages come in through EventBus: btnOption5
 * opens SelectTownActivity with the dealer id, and a MessageEvent with msg 1 that carries a list
 * of Area makes onMessageEvent call saveVillageCover once for each area. The fragment is
 * subscribed on the default EventBus from onCreateView until onDestroyView.
 */
package com.norlania.marketing.terminal_dealer.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.bigtotoro.util.StringUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.R;
import com.norlania.marketing.eventbus.MessageEvent;
import com.norlania.marketing.models.Area;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.TerminalCoverVillage;
import com.norlania.marketing.models.TerminalCoverVillageResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.terminal_dealer.SelectTownActivity;
import com.norlania.marketing.terminal_dealer.TerminalVisitFragActivity;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class TerFrag3VillageCover extends Fragment implements View.OnClickListener {
    RefreshLayout refreshLayout;
    private View rootView;
    private TerminalVisitFragActivity parentActivity;
    private ListView listView;
    private CommonAdapter<TerminalCoverVillage> commonAdapter;
    /**
     * The adapter holds this list by reference, and row buttons store positions in it as tags. The
     * parameter of convert, also named data, shadows this field, which is why the handlers write
     * TerFrag3VillageCover.this.data.
     */
    private List<TerminalCoverVillage> data = new ArrayList<>();
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity must be a TerminalVisitFragActivity, or this cast throws a
        // ClassCastException.
        parentActivity = (TerminalVisitFragActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is cached, so the list, the adapter and the listeners are built only once per
        // fragment instance.
        if(rootView == null){
            rootView = inflater.inflate(R.layout.fragment_terminal_visit_village_cover, null);
            initView();
            initList();
        }
        // This check skips registering when initView has just registered on the first inflation,
        // because EventBus rejects a subscriber that is registered twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // A cached view may still have its old parent. It must be detached before the new
        // container can take it.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if(parent!=null){
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void initView() {
        rootView.findViewById(R.id.btnOption1).setOnClickListener(this);
        rootView.findViewById(R.id.btnOption5).setOnClickListener(this);
        // Registration happens with the first inflation, and onCreateView registers again for
        // each later view. From then on, incoming MessageEvents can trigger saveVillageCover.
        EventBus.getDefault().register(this);
    }

    private void initList() {
        initRefreshLayout();
        listView = (ListView)rootView.findViewById(R.id.list);
        commonAdapter = new CommonAdapter<TerminalCoverVillage>(parentActivity,data, R.layout.item_terminal_cover_village_select) {
            @Override
            public void convert(ViewHolder holder, TerminalCoverVillage data) {
                holder.setText(R.id.txtTownName, StringUtil.isNull(data.getTownName(),""));
                holder.setText(R.id.txtVillageName,StringUtil.isNull(data.getVillageName(),""));
                View checkView = holder.getView(R.id.check_villagecover);
                checkView.setSelected(true);
                // isBoruocun must not be null here. The value "1" draws the weak-village check as
                // selected, and any other value clears it. Both branches set the state, because a
                // recycled row may still carry the state of an earlier row.
                if(data.getIsBoruocun().equals("1")){
                    checkView = holder.getView(R.id.check_isweakVillage);
                    checkView.setSelected(true);
                }
                else{
                    checkView = holder.getView(R.id.check_isweakVillage);
                    checkView.setSelected(false);

                }
                View button = holder.getConvertView().findViewById(R.id.villagecover);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position comes from the tag set at bind time, so it matches the row
                        // even after recycling. This button always sends a delete.
                        int select = (int) view.getTag();
                        TerminalCoverVillage terminalVisit = TerFrag3VillageCover.this.data.get(select);
                        editVillageCover(terminalVisit.getId(),false,true);
                    }
                });
                button.setTag(holder.getPosition());
                View button1 = holder.getConvertView().findViewById(R.id.isWeakVillage);
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int select = (int) view.getTag();
                        TerminalCoverVillage village = TerFrag3VillageCover.this.data.get(select);
                        // The flag is toggled. A village marked "1" is sent with isWeakVillage
                        // false, which becomes "0", and any other value is sent as "1".
                        if(village.getIsBoruocun().equals("1"))
                        editVillageCover(village.getId(),false,false);
                        else
                            editVillageCover(village.getId(),true,false);
                    }
                });
                button1.setTag(holder.getPosition());
            }
        };
        listView.setAdapter(commonAdapter);
        // Starts the first load through the refresh listener.
        refreshLayout.autoRefresh();
    }
    private void initRefreshLayout() {
        refreshLayout = (RefreshLayout)rootView.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                load(true);
            }
        });
        // Load-more is disabled, so the load-more listener never fires. Every load replaces the
        // whole list.
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * isLoadMore is not used, and the request sends only the terminal id. The whole list comes
     * back in one reply.
     */
    private void load(boolean isLoadMore) {
        JSONObject object = new JSONObject();
        try {
            object.put("terminalId", TerminalVisitFragActivity.terminal.getId());
            JSONObject jsonObject = MyHttpUtil.getJsonObjWithLogin(parentActivity, object);
            DataManager dataManager = new DataManager(getActivity());
            //代理请求网络数据
            dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/terminal/coverVillageList", jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String json) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();

                    Gson gson = new Gson();
                    BaseResponse baseResponse = gson.fromJson(json, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        TerminalCoverVillageResponse terminalCoverVillageList = gson.fromJson(json, TerminalCoverVillageResponse.class);
                        // If the reply has no data array, the rows already shown are kept
                        // unchanged.
                        if (terminalCoverVillageList.getData() != null) {
                            data.clear();
                            data.addAll(terminalCoverVillageList.getData());
                            commonAdapter.notifyDataSetChanged();
                        }
                    }else {
                        Toast.makeText(parentActivity,""+baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
                @Override
                public void onError(Throwable e) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    super.onError(e);
                    Toast.makeText(parentActivity, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnOption1:
                Toast.makeText(parentActivity, "已保存", Toast.LENGTH_SHORT).show();
                break;
            case R.id.btnOption5:
                // A dealer must be set on the terminal first. Its id is passed to
                // SelectTownActivity under the extra key "dearId".
                if (TerminalVisitFragActivity.terminal.getDealerId() != null) {
                    startActivity(new Intent(parentActivity, SelectTownActivity.class).putExtra("dearId", TerminalVisitFragActivity.terminal.getDealerId()));
                } else {
                    Toast.makeText(parentActivity, "请先设置经销商", Toast.LENGTH_SHORT).show();
                }

        }
    }

    /**
     * Adds a single village to the terminal's coverage. It sends no record id and always sets
     * isBoruocun to "0", so a new village always starts as not weak.
     */
    private void saveVillageCover(String villageId) {
        JSONObject object = new JSONObject();
        try {
            object.put("terminalId", TerminalVisitFragActivity.terminal.getId());
            object.put("isBoruocun", "0");
            object.put("villageId", villageId);//添加新的行政村是非薄弱村的覆盖
            JSONObject jsonObject = MyHttpUtil.getJsonObjWithLogin(parentActivity, object);
            final Dialog dialog = ProgressUtil.createDialogCancle(parentActivity, "正在连接");//设置进度条
            dialog.show();
            DataManager dataManager = new DataManager(getActivity());
            //代理请求网络数据
            dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/terminal/coverVillageSave", jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String json) {
                    dialog.dismiss();
                    Gson gson = new Gson();
                    BaseResponse baseResponse = gson.fromJson(json, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        load(false);

                    } else {
                        Toast.makeText(parentActivity, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    // This runs right after load(false) has only started its request, so it
                    // redraws the current rows. The new rows appear when load's reply arrives.
                    commonAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError(Throwable e) {
                    dialog.dismiss();
                    super.onError(e);
                    Toast.makeText(parentActivity, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one of two bodies. For example, (id, false, true) sends terminalId, delFlag "1" and
     * id, while (id, true, false) sends terminalId, isBoruocun "1" and id. When isDelete is true,
     * isWeakVillage is ignored.
     */
    private void editVillageCover(String terminalVillageCoverId, boolean isWeakVillage, boolean isDelete) {
        JSONObject object = new JSONObject();
        try {
            object.put("terminalId", TerminalVisitFragActivity.terminal.getId());
            if (isDelete) {
                object.put("delFlag", "1");
                object.put("id", terminalVillageCoverId);
            } else {
                if (isWeakVillage) {
                    object.put("isBoruocun", "1");
                }
                else {
                object.put("isBoruocun", "0");
                }
                object.put("id", terminalVillageCoverId);
            }
            JSONObject jsonObject = MyHttpUtil.getJsonObjWithLogin(parentActivity, object);
            final Dialog dialog = ProgressUtil.createDialogCancle(parentActivity, "正在连接");//设置进度条
            dialog.show();
            DataManager dataManager = new DataManager(getActivity());
            //代理请求网络数据
            dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/terminal/coverVillageSave", jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String json) {
                    dialog.dismiss();
                    Gson gson = new Gson();
                    BaseResponse baseResponse = gson.fromJson(json, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        load(false);

                    } else {
                        Toast.makeText(parentActivity, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    commonAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError(Throwable e) {
                    dialog.dismiss();
                    super.onError(e);
                    Toast.makeText(parentActivity, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Delivered on the main thread, so saveVillageCover can show dialogs and toasts. Only msg 1 is
     * handled, its object must be a List of Area, and each area sends its own save request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent){
        if(messageEvent.getMsg()==1){
            List<Area> villageCoverList= (List<Area>) messageEvent.getObj();
            for (Area item: villageCoverList){
                saveVillageCover(item.getId());
            }
        }
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // This pairs with the register call in initView or onCreateView.
        EventBus.getDefault().unregister(this);
    }
    }
