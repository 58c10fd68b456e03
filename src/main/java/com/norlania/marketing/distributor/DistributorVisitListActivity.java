/*
 * Shows a paged list of past visits for one dealer, whose id comes from the "id" intent extra.
 * Pulling down calls load(false) and pulling up calls load(true); each call posts a
 * login-augmented JSON body. On a zero status the response either replaces or extends the shared
 * data list that the adapter renders. Tapping a row opens a simple visit detail screen and passes
 * that row's fields as extras. The first load starts from autoRefresh at the end of initList,
 * which must come after the adapter and the refresh layout exist, because the response handler
 * uses both.
 */
package com.norlania.marketing.distributor;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.StringUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.VisitInfoSimpleActivity;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.DistributorVisitInfo;
import com.norlania.marketing.models.DistributorVisitListReponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DistributorVisitListActivity extends BaseAppActivity {

    /**
     * Dealer id sent as "id" in every request; it is null if the extra is missing.
     */
    private String id;
    private ListView list;
    private CommonAdapter<DistributorVisitInfo> commonAdapter;
    private RefreshLayout refreshLayout;
    /**
     * 1-based number of the last page requested, at 20 rows per page.
     */
    private int page = 1;
    /**
     * The adapter is given this same list, so changes here followed by notifyDataSetChanged update
     * the screen.
     */
    private List<DistributorVisitInfo> data = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distributor_visit_list);
        id = getIntent().getStringExtra("id");
        initBase();
        initList();
    }

    /**
     * Load-more advances the page before sending and refresh resets it to 1. A failed load-more
     * steps the counter back.
     */
    private void load(boolean isLoadMore) {
        if (isLoadMore){
            page++;
        }
        else {
            page = 1;
        }
        // The paging keys use the dotted names "page.pageNo" and "page.pageSize"; the login helper
        // returns the object that is actually sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",id);
            jsonObject.put("page.pageNo",page);
            jsonObject.put("page.pageSize",20);
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this,jsonObject);
            new DataManager(this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/dealer/getDealerVisitList", jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    // Both spinners are stopped whatever the status, since either a refresh or a
                    // load-more may be pending.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    //解析基础类
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        DistributorVisitListReponse res = new Gson().fromJson(s,DistributorVisitListReponse.class);
                        if (res.getData() != null) {
                            // A refresh replaces the whole list. Example: after three load-mores
                            // holding 80 rows, a pull resets page to 1 and the list to the first
                            // 20 rows.
                            if (!isLoadMore) {
                                data.clear();
                                data.addAll(res.getData());
                            } else {
                                // A load-more appends only while the reported total differs from
                                // the count already held. Example: with a total of 45 and 40 held,
                                // the next 5 are appended; once 45 are held, any further page is
                                // dropped and page is not stepped back.
                                if (res.getPage().getTotal() != data.size()) {
                                    data.addAll(res.getData());
                                }
                            }
                            commonAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (isLoadMore) {
                            page--;
                        }
                        Toast.makeText(DistributorVisitListActivity.this, baseResponse.getMsg() + "", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (isLoadMore) {
                        page--;
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    Toast.makeText(DistributorVisitListActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        }
        catch (JSONException e ){
            e.printStackTrace();
        }
    }


    private void initRefreshLayout(){
        refreshLayout = findViewById(R.id.refreshLayout);
        // Both listeners route to load, so every network call in this screen goes through the
        // single paging path.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            load(false);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            load(true);
        });
    }
    private void initList(){
        initRefreshLayout();
        list = findViewById(R.id.list);
        commonAdapter = new CommonAdapter<DistributorVisitInfo>(this,data,R.layout.item_visit_simple) {
            @Override
            public void convert(ViewHolder holder, DistributorVisitInfo o) {
                // The time column is built from the update and create dates through
                // StringUtil.getStr, and the item click below uses the same call.
                holder.setText(R.id.time, StringUtil.getStr(o.getUpdateDate(),o.getCreateDate()));
                holder.setText(R.id.tip,MyStringUtils.isNull(o.getVisitTip(),""));
                // The null check is on createBy but createByName is shown, so a row whose createBy
                // is null always shows "-".
                if (o.getCreateBy() != null)
                    holder.setText(R.id.username, o.getCreateByName());
                else
                    holder.setText(R.id.username, "-");

                // The voice block is shown only when both the voice value and its length are
                // non-empty strings.
                if (o.getVisitVoice() != null && o.getVisitVoice().length() > 0&&o.getVisitVoiceLength()!=null&&o.getVisitVoiceLength().length()>0) {
                    holder.setVisible(R.id.layout_voice,true);
                }
                else {
                    holder.setVisible(R.id.layout_voice,false);
                }

                // The photo block is shown only when the photo string is non-empty.
                if (o.getVisitPhoto() != null && o.getVisitPhoto().length() > 0) {
                    holder.setVisible(R.id.layout_img,true);
                }
                else {
                    holder.setVisible(R.id.layout_img,false);
                }

            }
        };

        list.setAdapter(commonAdapter);

        // The lambda's id parameter shadows the dealer id field. Time, name and tip are
        // concatenated with "", so a null arrives as the text "null", while voice, voiceLength and
        // photos are passed as they are and may be null.
        list.setOnItemClickListener((parent, view, position, id) -> {
            DistributorVisitInfo o = data.get(position);
            startActivity(new Intent(this,VisitInfoSimpleActivity.class)
                    .putExtra("time",""+StringUtil.getStr(o.getUpdateDate(),o.getCreateDate()))
                    .putExtra("name",""+o.getCreateByName())
                    .putExtra("tip",""+o.getVisitTip())
                    .putExtra("voice",o.getVisitVoice())
                    .putExtra("voiceLength",o.getVisitVoiceLength())
                    .putExtra("photos",o.getVisitPhoto())
            );
        });
        // Fires the refresh listener and so the first load(false); it must come after setAdapter
        // and initRefreshLayout.
        refreshLayout.autoRefresh();
    }
}
