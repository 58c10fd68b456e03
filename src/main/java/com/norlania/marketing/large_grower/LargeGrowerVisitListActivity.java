/*
 * Shows a paged list of visit records for one large grower, whose id comes from the "mBigfarmerID"
 * intent extra. onCreate calls initList, which wires the refresh layout and the row adapter and
 * then calls autoRefresh, and that fires the first load(false). Pulling down calls load(false) and
 * pulling up calls load(true). Each load posts a page number and a page size of 20, then either
 * replaces or extends the shared data list that the adapter renders. Tapping a row opens
 * LargeGrowerVisitInfoActivity with that record's fields as extras.
 */
package com.norlania.marketing.large_grower;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.adapter.SimplePhotoAdapter;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.LargeGrowerVisitList;
import com.norlania.marketing.models.LargeGrowerVisitListResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拜访历史
 */
public class LargeGrowerVisitListActivity extends BaseAppActivity {

    private ImageView back;

    private GridView grid;
    private SimplePhotoAdapter<Integer> adapter;
    private List<Integer> photodata = new ArrayList<>();
    private Dialog dialog;

    /**
     * 1-based number of the last page requested; the first refresh sends 1, and each pull-up after
     * it sends 2, 3 and so on.
     */
    private int page = 1;
    /**
     * Re-read from the intent at the start of every load, so each request uses the extra the
     * activity was started with.
     */
    private String mBigfarmerID;
    /**
     * Assigned in initRefreshLayout, which initList calls first, before autoRefresh and before any
     * callback can call finishRefresh on it.
     */
    RefreshLayout refreshLayout;
    private ListView list;
    private CommonAdapter<LargeGrowerVisitList> commonAdapter;
    /**
     * The adapter holds this same list instance, so it is cleared and filled in place and then
     * followed by notifyDataSetChanged, never reassigned.
     */
    private List<LargeGrowerVisitList> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initBase runs before initList because initList ends with autoRefresh, which starts the
        // first request.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_large_grower_visit_list);
        initBase();
        initList();
    }


    /**
     * Builds the request body, shows a progress dialog and posts to the visit-list endpoint. The
     * subscriber then updates data and stops both refresh indicators. isLoadMore decides whether
     * the page advances and whether rows are replaced or appended.
     */
    private void load(boolean isLoadMore) {
        mBigfarmerID = getIntent().getStringExtra("mBigfarmerID");
        if (isLoadMore) {
            // page moves before the request is sent and is moved back if the request fails.
            page++;
        } else {
            page = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", mBigfarmerID);
            // The dotted names are literal JSON keys. For example, a second pull-up after a
            // refresh sends "page.pageNo": 3 with "page.pageSize": 20.
            jsonObject.put("page.pageNo", page);
            jsonObject.put("page.pageSize", 20);
            jsonObject.put("page.orderBy", "");
            dialog = ProgressUtil.createDialog(LargeGrowerVisitListActivity.this, "正在连接");
            dialog.show();
            // The object returned with the login fields added replaces the body built above, and
            // its string form is what gets posted.
            jsonObject = MyHttpUtil.getJsonObjWithLogin(LargeGrowerVisitListActivity.this, jsonObject);
            new DataManager(LargeGrowerVisitListActivity.this).loadPostJsonInfoWithJson(
                    "https://api.example/prod-api/app/api/bigfarmers/getBigfarmersVisitList",
                    jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String responseStr) {
                            dialog.dismiss();
                            // Both indicators are stopped on every response, because this callback
                            // does not know whether a refresh or a load-more started it.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            BaseResponse baseResponse = new Gson().fromJson(responseStr, BaseResponse.class);
                            // Status 0 counts as success. Only then is the same string parsed a
                            // second time into the typed list response.
                            if (baseResponse.getStatus() == 0) {
                                LargeGrowerVisitListResponse response = new Gson().fromJson(responseStr, LargeGrowerVisitListResponse.class);
                                // Null data leaves the current rows on screen. Otherwise a refresh
                                // replaces the list and a load-more appends to it.
                                if (response.getData() != null) {
                                    if (!isLoadMore) {
                                        data.clear();
                                    }
                                    data.addAll(response.getData());
                                    commonAdapter.notifyDataSetChanged();
                                }
                            }
                            // Runs on success and on failure status alike, so the server message
                            // is shown after every response.
                            Toast.makeText(LargeGrowerVisitListActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dialog.dismiss();
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            // For example, if loading page 3 fails, page goes back to 2 so that
                            // the next pull-up asks for page 3 again.
                            if (isLoadMore) {
                                page--;
                            }
                            Toast.makeText(LargeGrowerVisitListActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initRefreshLayout() {
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        // A pull-down always restarts at page 1 and replaces the rows; a pull-up asks for the next
        // page and appends.
        refreshLayout.setOnRefreshListener((RefreshLayout refreshlayout) -> {
            load(false);
        });
        refreshLayout.setOnLoadMoreListener((RefreshLayout refreshlayout) -> {
            load(true);
        });
    }

    private void initList() {
        initRefreshLayout();
        list = (ListView) findViewById(R.id.list);
        commonAdapter = new CommonAdapter<LargeGrowerVisitList>(this, data, R.layout.item_visit_simple) {
            @Override
            public void convert(ViewHolder holder, LargeGrowerVisitList item) {
                // The row shows updateTime, while the detail screen opened on tap is given
                // createTime.
                holder.setText(R.id.time, item.getUpdateTime());//时间
                holder.setText(R.id.tip, MyStringUtils.isNull(item.getVisitTip(), ""));//tip
                // Whether createBy is present decides the choice, but the text shown is
                // createByName; a record with no createBy shows "-".
                if (item.getCreateBy() != null) {
                    holder.setText(R.id.username, item.getCreateByName());
                } else {
                    holder.setText(R.id.username, "-");
                }
                // The voice area appears only when both the voice value and its length are
                // non-empty strings.
                if (item.getVisitVoice() != null && item.getVisitVoice().length() > 0
                        && item.getVisitVoiceLength().length() > 0) {
                    holder.setVisible(R.id.layout_voice, true);
                } else {
                    holder.setVisible(R.id.layout_voice, false);
                }


                // The photo area appears only when visitPhoto is a non-empty string.
                if (item.getVisitPhoto() != null && item.getVisitPhoto().length() > 0) {
                    holder.setVisible(R.id.layout_img, true);

                } else {
                    holder.setVisible(R.id.layout_img, false);
                }


            }
        };
        list.setAdapter(commonAdapter);
        list.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            // position indexes data directly; that holds because no header views are added to this
            // ListView.
            LargeGrowerVisitList item = data.get(position);
            // Text fields are joined to "" and so always arrive as strings, while voice and photo
            // values are passed as they are and may be null.
            startActivity(new Intent(LargeGrowerVisitListActivity.this, LargeGrowerVisitInfoActivity.class)
                    .putExtra("time", "" + item.getCreateTime())
                    .putExtra("name", "" + item.getCreateByName())
                    .putExtra("tip", "" + item.getVisitTip())
                    .putExtra("voice", item.getVisitVoice())
                    .putExtra("voiceLength", item.getVisitVoiceLength())
                    .putExtra("photos", item.getVisitPhoto())
                    .putExtra("farmersPhotos", item.getBigfarmersPhoto())
            );
        });
        refreshLayout.autoRefresh();
    }
}
