/*
 * Shows a paged, pull-to-refresh list of agro articles filtered by a plant tab, a category value
 * ("ancestors") and search text. On start it fetches the plant list, turns up to five plants into
 * tabs, and selects one, which sets plant and triggers a refresh. Every refresh or load-more goes
 * through getAgroList, which posts the current filters and page and then replaces or extends
 * dataAgro behind the shared adapter. Two filter screens return results through onActivityResult,
 * which updates the tab list or ancestors and refreshes again. Tapping a row opens the article
 * detail screen.
 */
package com.norlania.marketing.agro;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.book.BookInfoActivity;
import com.norlania.marketing.models.AgroList;
import com.norlania.marketing.models.AgroPlant;
import com.norlania.marketing.models.Plant;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class AgroListActivity extends BaseAppActivity {
    /**
     * The two request codes tell onActivityResult which filter screen returned: REQUEST_FILTER is
     * for the category filter and REQUEST_MORE is for the plant chooser.
     */
    private static final int REQUEST_FILTER=1000;
    private static final int REQUEST_MORE=1001;
    private TabLayout tlPlant;
    private ListView lvAgro;
    private SmartRefreshLayout refreshLayout;
    private CommonAdapter<AgroList.AgroAticle> commonAdapterAgro;
    /**
     * The category filter value sent as "ancestors" in every list request. It is also handed back
     * to AgroFilterActivity so that screen opens with the current value. It stays empty until a
     * filter result arrives.
     */
    private String ancestors="";
    private EditText content;
    /**
     * The name of the selected plant tab, sent as "plant". It is set by the tab listener or by the
     * plant chooser's result.
     */
    private String plant = "";
    private TabLayout.OnTabSelectedListener plantTabSelected;//品种切换
    private List<Plant> plantTabList = new ArrayList<>();
    private List<AgroList.AgroAticle> dataAgro = new ArrayList<>();
    /**
     * The 1-based number of the most recently requested page. Load-more raises it before sending,
     * and a failed load-more lowers it again.
     */
    private int page = 1;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agro_list);
        initBase();
        initView();
        initRefreshLayout();
        initListAgro();
        // The plant fetch runs last because its callback builds the tabs. Selecting a tab calls
        // refreshLayout and getAgroList, which need the views and adapter created above.
        getPlants();
    }

    private void initView() {
        tlPlant=findViewById(R.id.tlPlant);
        lvAgro=findViewById(R.id.list);
        content=findViewById(R.id.content);
        dialog = ProgressUtil.createDialog(this, "正在连接");
        // Search does not query directly: autoRefresh fires the refresh listener, which reloads
        // page 1 using the current text in content.
        findViewById(R.id.btn_search).setOnClickListener(v -> refreshLayout.autoRefresh());
        findViewById(R.id.btn_more).setOnClickListener(v -> startActivityForResult(new Intent(AgroListActivity.this,AgroFilterForPlantActivity.class),REQUEST_MORE));
        findViewById(R.id.item_agro_filter).setOnClickListener(v -> startActivityForResult(new Intent(AgroListActivity.this,AgroFilterActivity.class).putExtra("ancestors",ancestors),REQUEST_FILTER));
    }

    private void initRefreshLayout() {
        refreshLayout=findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(refreshLayout -> getAgroList(false));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> getAgroList(true));
    }

    private void initListAgro() {
        // colorIds and bgIds are parallel arrays indexed by the same random number. Index 0 pairs
        // coral with home_tab_0, and indexes 1 to 3 pair the other colors with home_tab_1.
        int[] colorIds = {getResources().getColor(R.color.coral), getResources().getColor(R.color.mediumorchid),
                getResources().getColor(R.color.red), getResources().getColor(R.color.btn_01)};
        Drawable[] bgIds = {getResources().getDrawable(R.drawable.home_tab_0), getResources().getDrawable(R.drawable.home_tab_1),
                getResources().getDrawable(R.drawable.home_tab_1), getResources().getDrawable(R.drawable.home_tab_1)};
        commonAdapterAgro = new CommonAdapter<AgroList.AgroAticle>(this, dataAgro, R.layout.item_home_agro_article) {
            @Override
            public void convert(ViewHolder helper, AgroList.AgroAticle item) {
                helper.setText(R.id.tvTitle, MyStringUtils.isNull(item.getTitle(), ""))
                        .setText(R.id.tvDate, MyStringUtils.isNull(item.getCreateTime().substring(0, 10), ""))
                        .setText(R.id.tvTag, MyStringUtils.isNull(item.getCateName(), ""));
                // A null read count is shown as zero rather than as the text "null".
                if (item.getScanNum() != null) {
                    helper.setText(R.id.tvVisitNum, item.getScanNum().toString() + "人阅读");
                } else {
                    helper.setText(R.id.tvVisitNum, "0人阅读");
                }
                TextView tvTag = helper.getView(R.id.tvTag);
                // nextInt(4) yields 0 to 3, which matches both array lengths. Each bind picks a
                // new random pair, so a row's tag style can change when it is rebound.
                int id = new Random().nextInt(4);
                tvTag.setBackground(bgIds[id]);
                tvTag.setTextColor(colorIds[id]);
                ImageView ivTitle = helper.getView(R.id.ivTitle);
                Glide.with(AgroListActivity.this).load(item.getImgUrl()).into(ivTitle);
            }
        };
        lvAgro.setAdapter(commonAdapterAgro);
        lvAgro.setFocusable(false);
        // The detail screen receives the title, the id, and a detail URL built by appending the
        // article id as the id query parameter.
        lvAgro.setOnItemClickListener((adapterView,view,position,id) -> startActivity(new Intent(AgroListActivity.this,BookInfoActivity.class)
                .putExtra("title",dataAgro.get(position).getTitle())
                .putExtra("url", "https://marketing-app.example/getArticleAgroDetail?id=" + dataAgro.get(position).getId())
                .putExtra("id", dataAgro.get(position).getId()))
        );
    }
    private void getPlants(){
        dialog.show();
        JSONObject jsonObject = new JSONObject();
        // The object returned by getJsonObjWithLogin, not the empty one built above, is what gets
        // posted.
        jsonObject = MyHttpUtil.getJsonObjWithLogin(this,jsonObject);
        DataManager dataManager = new DataManager(this);
        dataManager.loadPostJsonInfoWithJson("https://marketing-app.example/prod-api/app/api/category/plants",jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                dialog.dismiss();
                AgroPlant model = new Gson().fromJson(s,AgroPlant.class);
                // Status 0 is treated as success. Any other status shows the server message, and
                // the tabs are left as they were.
                if (model.getStatus()==0){
                    if (model.getData()!=null&&model.getData().size()>0) {
                        // A new list replaces the old tabs entirely. The loop stops at five plants
                        // or at the end of the data, whichever comes first.
                        plantTabList = new ArrayList<>();
                        // at most the first five plants become tabs
                        for (int i=0;i<5&&i<model.getData().size();i++){
                            plantTabList.add(model.getData().get(i));
                        }
                        initTabPlant();
                    }
                }else {
                    ToastUtils.showShort(""+model.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialog.dismiss();
                ToastUtils.showShort(R.string.error_500);
            }
        });
    }

    private void initTabPlant(){
        // Existing tabs are cleared because this method also runs again after the plant chooser
        // returns.
        tlPlant.removeAllTabs();
        for (Plant plant:plantTabList){
            tlPlant.addTab(tlPlant.newTab().setText(plant.getPLANT()));
        }
        plantTabSelected = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                plant = plantTabList.get(tab.getPosition()).getPLANT();
                refreshLayout.autoRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        tlPlant.setOnTabSelectedListener(plantTabSelected);
        // The listener is installed after the tabs are added, so it is called by hand for the
        // currently selected tab. This sets plant and starts the first refresh.
        plantTabSelected.onTabSelected(tlPlant.getTabAt(tlPlant.getSelectedTabPosition()));
    }

    private void getAgroList(boolean load) {
        // A refresh always restarts at page 1, and a load-more asks for the next page.
        if (load) {
            page++;
        } else {
            page = 1;
        }
        // requested records which page this call asked for. A callback rolls page back only if no
        // later request has changed page in the meantime.
        final int requested = page;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page.pageNo",page);
            // The page size is fixed at 20. The search text is sent as "searchTotal".
            jsonObject.put("page.pageSize",20);
            jsonObject.put("plant",plant);
            jsonObject.put("ancestors",ancestors);
            jsonObject.put("searchTotal",content.getText().toString());

            jsonObject = MyHttpUtil.getJsonObjWithLogin(AgroListActivity.this,jsonObject);
            DataManager dataManager = new DataManager(AgroListActivity.this);
            dataManager.loadPostJsonInfoWithJson("https://marketing-app.example/prod-api/app/api/article/agro/list",jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    AgroList model = new Gson().fromJson(s,AgroList.class);
                    if (model.getStatus() == 0) {
                        if (load) {
                            // Rows are appended only when the server's page number equals the
                            // current page. Otherwise, if page is still the number this call
                            // requested, it is lowered so the next load-more asks for that page
                            // again. Example: page goes from 2 to 3, the reply reports page 2, so
                            // page drops back to 2.
                            if (model.getPage().getPageNo() == page) {
                                dataAgro.addAll(model.getData());
                            } else if (page == requested) {
                                page--;
                            }
                        } else {
                            // A refresh replaces the whole list with page 1's rows.
                            dataAgro.clear();
                            dataAgro.addAll(model.getData());
                        }
                        commonAdapterAgro.notifyDataSetChanged();
                    }else {
                        // On a failed status, only a load-more undoes its page increment. A
                        // refresh already set page to 1.
                        if (load && page == requested) {
                            page--;
                        }
                        ToastUtils.showShort(""+model.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    if (load && page == requested) {
                        page--;
                    }
                    ToastUtils.showShort(R.string.error_500);
                }
            });
        } catch (JSONException e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK){
            if (requestCode==REQUEST_MORE){
                plant = data.getStringExtra("plant");
                // The chosen plant is removed from the tabs if it is already there, so it cannot
                // appear twice.
                for (int i=0;i<plantTabList.size();i++){
                    if (plant.equals(plantTabList.get(i).getPLANT())){
                        plantTabList.remove(i);
                    }
                }
                // With five tabs still present, the first tab's plant is renamed to the chosen
                // one; otherwise it is inserted at the front. Example: [A,B,C,D,E] plus F gives
                // [F,B,C,D,E], and choosing C gives [C,A,B,D,E].
                if (plantTabList.size()==5){
                    plantTabList.get(0).setPLANT(plant);
                }else {
                    Plant model = new Plant();
                    model.setPLANT(plant);
                    plantTabList.add(0,model);
                }
                // Rebuilding the tabs selects the first tab, which is the chosen plant, and
                // reloads the list.
                initTabPlant();
                refreshLayout.autoRefresh();
            }else if (requestCode==REQUEST_FILTER){
                // The new category value replaces the old one, and the list reloads from page 1.
                ancestors = data.getStringExtra("ancestors");
                refreshLayout.autoRefresh();
            }
        }
    }
}
