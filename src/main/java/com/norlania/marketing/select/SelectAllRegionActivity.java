/*
 * Lets the user drill down through administrative regions one level at a time and return the
 * chosen one. Tapping a row's name raises the level counter type, records that row's id as the
 * parent and appends its name to the path. It then triggers a pull-to-refresh whose listener calls
 * load(), which posts parent id, level and search text and replaces the list with the server's
 * answer. Tapping a row's checkbox only marks that index in click, and OK returns the path plus
 * the marked Area. The row handlers, load() and onClick() all read or change the fields type,
 * pregionid, pregionName and click.
 */
package com.norlania.marketing.select;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.DeviceUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.Area;
import com.norlania.marketing.models.AreaListResponse;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 行政区域选择
 */

public class SelectAllRegionActivity extends BaseAppActivity implements View.OnClickListener {
    private RefreshLayout refreshLayout;
    private ListView listView;
    private CommonAdapter<Area> commonAdapter;
    private EditText nameEt;
    private TextView btn_search;
    /**
     * Dot-separated path of names passed so far; it starts empty, so after drilling into A and
     * then B it reads "A.B.".
     */
    private String pregionName ="";
    /**
     * Parent region id sent to the server; it stays null until the first drill-down, and
     * JSONObject.put with a null value leaves the key out of the request.
     */
    private String pregionid;
    /**
     * Current level sent as type; it starts at 1, rises by 1 per drill-down or by 2 for the four
     * names listed below, and at 5 no further drill-down is allowed.
     */
    private int type = 1;
    private List<Area> data = new ArrayList<>();
    /**
     * Adapter position of the checked row, or -1 when none; only one row can be checked at a time.
     */
    private int click =-1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_all_region);
        initBase();
        initView();
        initList();
    }

    private void initView(){
        nameEt = findViewById(R.id.edit_name);
        btn_search = findViewById(R.id.btn_search);
        btn_search.setOnClickListener(this);
        findViewById(R.id.btnOK).setOnClickListener(this);
    }
    private void initList(){
        initRefreshLayout();
        listView = this.findViewById(R.id.list);
        commonAdapter = new CommonAdapter<Area>(this, data, R.layout.item_data_dict) {
            @Override
            public void convert(ViewHolder holder, Area object) {

                // The checkbox image below is recomputed from click on every bind, so recycled row
                // views never keep a stale check.
                holder.setText(R.id.name,""+object.getName());
                //保存状态
                if (click == holder.getPosition()){
                    holder.setImageResource(R.id.check,R.drawable.checkbox_red);
                }else {
                    holder.setImageResource(R.id.check,R.drawable.checkbox_white);
                }
                // Checking a row only stores its position and redraws every row, so the previous
                // check disappears.
                holder.setOnClickListener(R.id.check, view -> {
                    click = holder.getPosition();
                    commonAdapter.notifyDataSetChanged();
                });
                holder.setOnClickListener(R.id.name,  view -> {
                    if (type == 5) {
                        ToastUtils.showLong("已到最后一层级，请选择");
                    } else {
                        // For these four names one level is skipped: from type 1 the next request
                        // uses type 3 instead of 2.
                        if ("北京市".equals(object.getName())||"天津市".equals(object.getName())
                        ||"上海市".equals(object.getName())|| "重庆市".equals(object.getName())){
                            type = type + 2;
                        }else {
                            type++;
                        }
                        // Parent id, path, cleared check and cleared search text must all be set
                        // before autoRefresh, because load() reads them when the refresh listener
                        // fires; click is reset since its index pointed into the list about to be
                        // replaced.
                        pregionid = object.getId();
                        pregionName = pregionName + object.getName() +".";
                        click = -1;
                        nameEt.setText("");
                        refreshLayout.autoRefresh();
                    }

                });
            }

        };
        listView.setAdapter(commonAdapter);
        // Starts the first load: autoRefresh fires the listener set in initRefreshLayout, which is
        // why that method runs first in initList.
        refreshLayout.autoRefresh();
    }

    private void load(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pregionid",pregionid);
            jsonObject.put("type", String.valueOf(type));
            // The search box text filters the request; it is emptied on each drill-down so an old
            // filter does not carry into the next level.
            jsonObject.put("searchTotal",nameEt.getText().toString());
            JSONObject params = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://backend.example/prod-api/app/api/area/getAreaByType", params.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    // The spinner is stopped before parsing, so it also ends when the server
                    // reports a non-zero status.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    // Status 0 counts as success; the body is parsed again as the typed list and
                    // replaces data wholesale, since each level or search is a fresh result rather
                    // than a page to append.
                    if (baseResponse.getStatus() == 0){
                        AreaListResponse areaListResponse = new Gson().fromJson(s, AreaListResponse.class);
                        data.clear();
                        data.addAll(areaListResponse.getData());
                        commonAdapter.notifyDataSetChanged();
                    }else {
                        Toast.makeText(SelectAllRegionActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    Toast.makeText(SelectAllRegionActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initRefreshLayout() {
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            load();
        });
        // Only pull-to-refresh is used; every refresh reloads the whole list for the current
        // level.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_search) {
            DeviceUtil.hideKeyBoard(nameEt, this);
            refreshLayout.autoRefresh();
        }else if (id == R.id.btnOK){
            // nothing selected in the current list
            if (click < 0 || click >= data.size()) {
                return;
            }
            // Reached only with an index inside the current list; the selected name is appended
            // without a trailing dot, so drilling A then B and confirming C returns "A.B.C" under
            // pregionName and C's Area object under area.
            pregionName = pregionName + data.get(click).getName();;
            //回传数据
            setResult(RESULT_OK, new Intent().putExtra("pregionName", pregionName).putExtra("area", data.get(click)));
            finish();
        }
    }
}
