/*
 * Lets the user pick a category from a tree fetched from the server and returns that category's
 * ancestors string. onCreate reads the current choice from the intent, builds the list, and then
 * requests the tree. A successful response replaces gridList with the children of the first
 * top-level node. Each outer row shows one child as a header, above a grid of that child's own
 * children. The grid cell whose ancestors equal the incoming value is highlighted. Tapping a cell
 * finishes with RESULT_OK and that cell's ancestors in the "ancestors" extra.
 */
package com.norlania.marketing.agro;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.AgroCategory;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;
import com.norlania.marketing.widget.AgroGridView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AgroFilterActivity extends BaseAppActivity {
    private ListView listView;
    private CommonAdapter<AgroCategory.Category> commonAdapter;
    private List<AgroCategory.Category> gridList = new ArrayList<>();
    /**
     * Null when the caller passed no "ancestors" extra.
     */
    private String ancestors;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agro_filter);
        ancestors = getIntent().getStringExtra("ancestors");
        initBase();
        // The list must be built before the request, so that commonAdapter exists when the
        // response calls notifyDataSetChanged.
        initList();
        getCategory();
    }

    private void initList() {
        listView = findViewById(R.id.list);
        commonAdapter = new CommonAdapter<AgroCategory.Category>(this, gridList, R.layout.activity_agro_filter_item) {
            @Override
            public void convert(ViewHolder holder, AgroCategory.Category item) {
                holder.setText(R.id.tv_header, MyStringUtils.isNull(item.getLabel(), ""));
                AgroGridView grid = (AgroGridView) holder.getView(R.id.grid);
                // A new grid adapter is made on every bind because a recycled outer row may now
                // show a different group.
                grid.setAdapter(new CommonAdapter<AgroCategory.Category>(getApplicationContext(), item.getChildren(), R.layout.item_grid_text_selector) {
                    @Override
                    public void convert(ViewHolder holder, AgroCategory.Category item) {
                        TextView tvTitle = (TextView) holder.getView(com.solvefen.updateapp.R.id.tvTitle);
                        // Only a cell whose ancestors string equals the incoming one is
                        // highlighted. Both branches set selection and colour because grid cells
                        // are recycled too.
                        if (MyStringUtils.isNotEmpty(ancestors) && ancestors.equals(item.getAncestors())) {
                            tvTitle.setSelected(true);
                            tvTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
                        } else {
                            tvTitle.setSelected(false);
                            tvTitle.setTextColor(getResources().getColor(R.color.font_9));
                        }
                        tvTitle.setText(MyStringUtils.isNull(item.getLabel(), ""));
                    }
                });
                // The listener captures this row's item, so position indexes that group's
                // children. For example, tapping the second cell returns
                // item.getChildren().get(1).getAncestors().
                grid.setOnItemClickListener((parent, view, position, id) -> {
                    setResult(RESULT_OK, new Intent().putExtra("ancestors", item.getChildren().get(position).getAncestors()));
                    finish();
                });
            }
        };
        listView.setAdapter(commonAdapter);
        listView.setFocusable(false);
    }

    private void getCategory() {
        JSONObject jsonObj = new JSONObject();
        // The empty body is passed through MyHttpUtil.getJsonObjWithLogin, and whatever object it
        // returns is what gets sent.
        jsonObj = MyHttpUtil.getJsonObjWithLogin(this, jsonObj);
        new DataManager(this).loadPostJsonInfoWithJson("https://ebsc.example/prod-api/app/api/category/treeselect", jsonObj.toString())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String json) {
                        AgroCategory category = new Gson().fromJson(json, AgroCategory.class);
                        // Status 0 counts as success; any other status shows the server message,
                        // and "" + turns a null message into the text "null".
                        if (category.getStatus() == 0) {
                            // A null or empty data list leaves the previous rows on screen.
                            if (null != category.getData() && category.getData().size() > 0) {
                                gridList.clear();
                                // Only the first top-level node is used. For example, data
                                // [A{children:[B,C]}] gives two outer rows, B and C, each with a
                                // grid of its own children.
                                gridList.addAll(category.getData().get(0).getChildren());
                                commonAdapter.notifyDataSetChanged();
                            }
                        } else ToastUtils.showShort("" + category.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base handling, every failure shows the same generic error
                        // text.
                        ToastUtils.showShort(R.string.error_500);
                    }
                });
    }
}
