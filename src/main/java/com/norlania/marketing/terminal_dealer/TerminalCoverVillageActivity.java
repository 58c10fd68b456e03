/*
 * Lets the user pick villages under one town. The town arrives as JSON in the "selectTown" extra,
 * its villages are fetched on refresh, and a text search narrows what is shown. Three lists work
 * together: data holds every fetched village, serach holds the visible ones and backs the adapter,
 * and selectVillageCover holds the ticked ones whatever the filter. Confirm posts the selection on
 * the EventBus as a MessageEvent with code 1 and closes the screen.
 */
package com.norlania.marketing.terminal_dealer;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.DeviceUtil;
import com.bigtotoro.util.StringUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.eventbus.MessageEvent;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.BelongArea;
import com.norlania.marketing.models.BelongAreaResponse;
import com.norlania.marketing.models.TownCover;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class TerminalCoverVillageActivity extends BaseAppActivity implements View.OnClickListener {
    private EditText edit_name;
    private TextView txtVillage;
    RefreshLayout refreshLayout;
    private ListView listView;
    private CommonAdapter<BelongArea> commonAdapter;
    /**
     * Every village from the last successful load; searches filter from this list, never from the
     * server.
     */
    private List<BelongArea> data = new ArrayList<>();
    /**
     * Visible subset of data and the adapter's backing list; rebuilt on every search and every
     * successful load.
     */
    private List<BelongArea> serach = new ArrayList<>();
    /**
     * Ticked villages, kept across searches, so a village hidden by the filter stays selected;
     * contains and remove match by BelongArea equality.
     */
    private List<BelongArea> selectVillageCover = new ArrayList<>();
    private TownCover mTownCover;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terminal_cover_village);
        // initView runs before initList so mTownCover is parsed before autoRefresh starts the
        // first load.
        initView();
        initBase();
        initList();
    }

    private void initView() {
        edit_name = findViewById(R.id.edit_name);
        findViewById(R.id.btn_search).setOnClickListener(this);
        findViewById(R.id.txtConfirm).setOnClickListener(this);
        String selectTown=getIntent().getStringExtra("selectTown");
        mTownCover=new Gson().fromJson(selectTown,TownCover.class);
    }

    private void initList() {
        initRefreshLayout();
        listView = findViewById(R.id.list);
        commonAdapter = new CommonAdapter<BelongArea>(this, serach, R.layout.item_terminal_cover_village) {
            @Override
            public void convert(ViewHolder holder, BelongArea data) {
                holder.setText(R.id.txtVillageName, "" + data.getName());
                // The tick is looked up by the row's position in serach, the list the adapter
                // shows, so it stays right while a filter is in effect.
                holder.getView(R.id.check_villagecover).setSelected(selectVillageCover.contains(serach.get(holder.getPosition())));
            }
        };
        listView.setAdapter(commonAdapter);
        // A tap adds the village if it is absent and removes it if present; the redraw updates
        // every tick mark.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            BelongArea village = serach.get(position);
            if(selectVillageCover.contains(village)){
                selectVillageCover.remove(village);
            }else {
                selectVillageCover.add(village);
            }
            commonAdapter.notifyDataSetChanged();
        });
        refreshLayout.autoRefresh();
    }

    private void load(final boolean downPullLoad) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The town's id is sent under "ids" and decides which villages come back.
            jsonObject.put("ids",mTownCover.getId());
            final JSONObject json = MyHttpUtil.getJsonObjWithLogin(TerminalCoverVillageActivity.this, jsonObject);
            new DataManager(TerminalCoverVillageActivity.this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/region/getVillage", json.toString()).subscribe(new HttpSubscriber<String>() {

                @Override
                public void onNext(String s) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    // Status 0 is success; a missing data field then leaves both lists as they
                    // were.
                    if (baseResponse.getStatus() == 0) {
                        BelongAreaResponse belongAreaResponse = new Gson().fromJson(s, BelongAreaResponse.class);
                        if(belongAreaResponse.getData()!=null){
                            // A successful load replaces data and copies all of it into serach, so
                            // any search in effect is dropped while the ticked villages stay.
                            data.clear();
                            data.addAll(belongAreaResponse.getData());
                            serach.clear();
                            serach.addAll(data);
                            commonAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // A non-zero status shows the server message; "" + turns a null message
                        // into the text "null".
                        Toast.makeText(TerminalCoverVillageActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    Toast.makeText(TerminalCoverVillageActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    private void initRefreshLayout() {
        refreshLayout = this.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(refreshlayout -> load(false));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> load(true));
        // Load-more is switched off, so villages arrive only through refresh.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search:
                //隐藏软键盘
                DeviceUtil.hideKeyBoard(edit_name, TerminalCoverVillageActivity.this);
                // The term is trimmed, and an empty term restores the full list.
                String name = edit_name.getText().toString().trim();
                if (StringUtil.isEmpty(name)) {
                    serach.clear();
                    serach.addAll(data);
                    commonAdapter.notifyDataSetChanged();
                } else {
                    serach.clear();
                    for (BelongArea village : data) {
                        // Keeps villages whose name contains the term as written, case included:
                        // the term "ab" keeps "xaby" but not "xAby".
                        if (village.getName().contains(name)) {
                            serach.add(village);
                        }
                    }
                    commonAdapter.notifyDataSetChanged();
                }
            break;
            case R.id.txtConfirm:
                // Sends the current selection, empty if nothing was ticked, with code 1, then
                // closes the screen.
                EventBus.getDefault().post(new MessageEvent(1,selectVillageCover));
                TerminalCoverVillageActivity.this.finish();
                break;
        }
    }


}
