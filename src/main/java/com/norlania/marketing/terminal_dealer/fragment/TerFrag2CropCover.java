/*
 * Shows the crop-cover records of the current terminal in a pull-to-refresh list and lets the user
 * remove records or add new ones. Pull-to-refresh and load-more both call load, which posts the
 * page number, the terminal id and a page size of 20, then fills dataList, the list the adapter
 * draws. A row's button sends a delete through delete. Returning with RESULT_OK from
 * AddCropCoverActivity makes onActivityResult read the chosen crops from the ModelSingle singleton
 * and call save once for each. After a successful delete or save, load(false) reloads from page 1,
 * and initView must set terminalID before initList's autoRefresh starts the first load.
 */
package com.norlania.marketing.terminal_dealer.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.DepartmentCoverCrop;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.TerminalCropCover;
import com.norlania.marketing.models.TerminalCropCoverListResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.terminal_dealer.AddCropCoverActivity;
import com.norlania.marketing.terminal_dealer.TerminalVisitFragActivity;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TerFrag2CropCover extends Fragment implements View.OnClickListener {


    /**
     * Shared by every request callback so that each response or error can stop the refresh and
     * load-more spinners.
     */
    RefreshLayout refreshLayout;
    private View rootView;
    private TerminalVisitFragActivity parentActivity;
    private ListView listView;
    private CommonAdapter<TerminalCropCover> commonAdapter;
    /**
     * The adapter holds this list by reference, so load changes it in place and then calls
     * notifyDataSetChanged. Row buttons keep positions in this list as their tags.
     */
    private List<TerminalCropCover> dataList = new ArrayList<>();
    /**
     * The position of the row whose select button was tapped last. The click handler reads it from
     * the button tag.
     */
    private int select;
    /**
     * Passed to startActivityForResult in onClick and matched again in onActivityResult.
     */
    private static final int REQUEST_CODE_CROP_COVER = 1001;
    private String terminalID;
    /**
     * A 1-based page number. A load-more raises it before the request is sent and lowers it again
     * if the request fails, so after a failure the same page is asked for again.
     */
    private int page = 1;
    private List<TerminalCropCover> terminalCropList = new ArrayList<>();
    private List<TerminalCropCover> selectCropList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity must be a TerminalVisitFragActivity, or this cast throws a
        // ClassCastException.
        parentActivity = (TerminalVisitFragActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so when the view is recreated the list, the adapter and the
        // listeners are built only once.
        if(rootView == null){
            rootView = inflater.inflate(R.layout.fragment_terminal_visit_crop_cover, null);
            initView();
            initList();
        }
        // The cached view may still be attached to the container it had before. Android refuses to
        // add a view that already has a parent, so it is detached here first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if(parent!=null){
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void initView() {
        // Read from a static field of the activity, so that field must be set before this
        // fragment's view is created. Every page request then sends this id.
        terminalID =  TerminalVisitFragActivity.terminal.getId();
        rootView.findViewById(R.id.btnOption1).setOnClickListener(this);
        rootView.findViewById(R.id.btnOption5).setOnClickListener(this);
    }

    private void initList() {
        initRefreshLayout();
        listView = (ListView)rootView.findViewById(R.id.list);
        // Binds the plant name and the plant type of each record to a row. The row layout is
        // reused as the list scrolls.
        commonAdapter = new CommonAdapter<TerminalCropCover>(parentActivity,dataList, R.layout.item_terminal_crop_cover) {
            @Override
            public void convert(ViewHolder holder, TerminalCropCover data) {
                holder.setText(R.id.txtPlantName,data.getPlantName());
                holder.setText(R.id.txtPlantType,data.getPlantType());
                View button = holder.getConvertView().findViewById(R.id.btnSelectCrop);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position comes from the tag at click time, not from the value
                        // captured when the row was bound. Rows are recycled, and the tag is set
                        // again on every bind.
                        select = (int) view.getTag();
                        TerminalCropCover terminalCropCover = dataList.get(select);
                        delete(terminalCropCover.getId());
                    }
                });
                button.setTag(holder.getPosition());

                View checkView = holder.getView(R.id.check);
                // Each row in this list is an existing record, so its check mark is always drawn
                // as selected.
                checkView.setSelected(true);
            }
        };
        listView.setAdapter(commonAdapter);
        // Starts the first load. It fires the refresh listener, which calls load(false).
        refreshLayout.autoRefresh();
    }
    /**
     * For example, with page 2, load(true) asks for page 3, and a failure sets page back to 2.
     * load(false) always asks for page 1.
     */
    private void load(boolean isLoadMore ) {
        if(isLoadMore){
            page++;
        }else{
            page = 1;
        }

        JSONObject object = new JSONObject();
        try {
            // The keys contain literal dots, so the paging fields are sent as flat top-level keys.
            object.put("page.pageNo", page);
            object.put("terminalId", terminalID);
            object.put("page.pageSize", 20);
            JSONObject jsonObject = MyHttpUtil.getJsonObjWithLogin(parentActivity, object);
            DataManager dataManager = new DataManager(getActivity());
            //代理请求网络数据
            dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/terminal/coverPlantList", jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String json) {
                    // Both spinners are stopped whichever gesture started the request.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();

                    Gson gson = new Gson();
                    BaseResponse baseResponse = gson.fromJson(json, BaseResponse.class);
                    // The body is parsed once as BaseResponse to read the status. Only status 0
                    // parses it again as the full list response.
                    if (baseResponse.getStatus() == 0) {
                        TerminalCropCoverListResponse terminalCropCoverListResponse = gson.fromJson(json, TerminalCropCoverListResponse.class);
                        if(isLoadMore){//上拉
                            // New rows are appended only while the count held here differs from
                            // the server total. For example, a total of 20 with 20 rows already
                            // shown adds nothing.
                            if (terminalCropCoverListResponse.getPage().getTotal() != dataList.size()){
                                dataList.addAll(terminalCropCoverListResponse.getData());
                                terminalCropList.addAll(terminalCropCoverListResponse.getData());
                            }
                        }else{
                            // A refresh replaces the shown rows instead of appending to them.
                            dataList.clear();
                            dataList.addAll(terminalCropCoverListResponse.getData());
                            terminalCropList.addAll(terminalCropCoverListResponse.getData());
                        }
                        commonAdapter.notifyDataSetChanged();
                    }else {
                        if(isLoadMore){
                            page--;
                        }
                        Toast.makeText(parentActivity,""+baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if(isLoadMore){
                        page--;
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    Toast.makeText(parentActivity, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results that are not RESULT_OK, or that carry another request code, are ignored.
        if(resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case REQUEST_CODE_CROP_COVER:
                    // The selection is taken from the ModelSingle singleton rather than from the
                    // Intent, and cast to a list of DepartmentCoverCrop.
                    List <DepartmentCoverCrop> departmentCoverCrops=(List<DepartmentCoverCrop>) ModelSingle.getInstance().getModel();
                    // Each selected crop sends its own save request. So three crops give three
                    // progress dialogs and three reloads.
                    for(DepartmentCoverCrop item: departmentCoverCrops){
                        save(item.getPlantId());
                    }
                    break;
            }
        }
    }

    private void initRefreshLayout() {
        refreshLayout = (RefreshLayout)rootView.findViewById(R.id.refreshLayout);
        // Refresh reloads from page 1, and load-more asks for the next page.
        refreshLayout.setOnRefreshListener(layout -> load(false));
        refreshLayout.setOnLoadMoreListener(layout -> load(true));
    }

    /**
     * Sends the record id with delFlag "1" to the same save endpoint that save uses. On status 0
     * the list reloads from page 1.
     */
    private void delete(String terminalCropCoverID) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", terminalCropCoverID);
            object.put("delFlag", "1");
            JSONObject jsonObject = MyHttpUtil.getJsonObjWithLogin(parentActivity, object);
            // The dialog stays up until onNext or onError dismisses it.
            final Dialog dialog = ProgressUtil.createDialogCancle(parentActivity, "正在连接");//设置进度条
            dialog.show();
            DataManager dataManager = new DataManager(getActivity());
            //代理请求网络数据
            dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/terminal/coverPlantSave", jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String json) {
                    dialog.dismiss();
                    Gson gson = new Gson();
                    BaseResponse baseResponse = gson.fromJson(json, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {

                        load(false);
                    }else {
                        Toast.makeText(parentActivity,""+baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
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
     * Posts the terminal id, with the given plant id under the key productId and no record id. A
     * successful reply reloads the first page.
     */
    private void save(String terminalCropCoverID) {
        JSONObject object = new JSONObject();
        try {
            object.put("terminalId", terminalID);
            object.put("productId", terminalCropCoverID);
            JSONObject jsonObject = MyHttpUtil.getJsonObjWithLogin(parentActivity, object);
            final Dialog dialog = ProgressUtil.createDialogCancle(parentActivity, "正在连接");//设置进度条
            dialog.show();
            DataManager dataManager = new DataManager(getActivity());
            //代理请求网络数据
            dataManager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/terminal/coverPlantSave", jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String json) {
                    dialog.dismiss();
                    Gson gson = new Gson();
                    BaseResponse baseResponse = gson.fromJson(json, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        load(false);
                    }else {
                        Toast.makeText(parentActivity,""+baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    // Runs after every reply, including error statuses, in case a refresh is still
                    // in progress.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();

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
     * btnOption1 only shows a toast and sends no request. btnOption5 opens AddCropCoverActivity
     * for a result tagged with REQUEST_CODE_CROP_COVER.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnOption1:
                Toast.makeText(parentActivity, "已保存", Toast.LENGTH_SHORT).show();
                break;
            case R.id.btnOption5:
                startActivityForResult(new Intent(parentActivity, AddCropCoverActivity.class), REQUEST_CODE_CROP_COVER);
                break;
        }
    }
}
