/*
 * Shows a paged list of article titles for the menu key and name passed in the intent, and opens
 * an article's detail page when a row is tapped. Pull-to-refresh and load-more both go through
 * load, which tracks the page number and merges each server page into the shared data list the
 * adapter shows. A tap passes the article title, a detail url built from the article id, and the
 * id itself to the article screen, which uses the id to mark it as read.
 */
package com.norlania.marketing.book;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.BookArticleResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BookListActivity extends BaseAppActivity {
    private ListView list;
    /**
     * Overwritten in onCreate with the "key" extra, which is null when the intent has no such
     * extra; load checks for that.
     */
    public String app_right_key = "";
    public String app_right_name = "";
    private CommonAdapter<BookArticleResponse.BookArticle> commonAdapter;
    private List<BookArticleResponse.BookArticle> data = new ArrayList<>();
    private int page = 1; // 第几页


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_list);
        app_right_key = this.getIntent().getStringExtra("key");
        app_right_name = this.getIntent().getStringExtra("name");
        initBase();
        // Runs after the key is read, since autoRefresh inside initList starts the first load
        // using it.
        initList();

        TextView name = findViewById(R.id.name);
        name.setText(app_right_name+"");

    }

    private void initList() {
        initRefreshLayout();
        list = findViewById(R.id.list);

        commonAdapter = new CommonAdapter<BookArticleResponse.BookArticle>(this, data, R.layout.item_book_list) {
            @Override
            public void convert(ViewHolder viewHolder, final BookArticleResponse.BookArticle bookArticle) {
                viewHolder.setText(R.id.text, bookArticle.getTitlle());
                // The row layout has a remove button, which this list always hides.
                viewHolder.setVisible(R.id.btn_remove, false);
            }
        };
        list.setAdapter(commonAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The list index is the position in data, since the adapter is built directly on
                // that list.
                startActivity(new Intent(BookListActivity.this, BookInfoActivity.class)
                        .putExtra("title", data.get(i).getTitlle())
                        .putExtra("url", "https://portal.example/getArticleDetail?id=" + data.get(i).getId())
                        .putExtra("id", data.get(i).getId())
                );
            }
        });
        // Triggers the refresh listener, so the first page loads as soon as the list is set up.
        refreshLayout.autoRefresh();
    }


    /**
     * Builds a request for one page of 20 articles and merges the answer into data: a refresh
     * clears and refills the list, a load-more appends. Unlike the category list there is no empty
     * view here.
     */
    private void load(boolean isLoadMore) {
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // Only null is skipped; an empty key is still sent as the id.
            if (this.app_right_key != null) {
                jsonObject.put("id", this.app_right_key);
            }
            jsonObject.put("page.pageNo", page);
            jsonObject.put("page.pageSize", 20);
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);


            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://portal.example/prod-api/app/api/article/menu_articles", jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            // One callback serves both modes, so both the refresh and load-more
                            // animations are ended on every response.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            // Parsed first as BaseResponse to check the status; only status 0 is
                            // parsed again as the article list.
                            BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                BookArticleResponse response = new Gson().fromJson(s, BookArticleResponse.class);
                                if (isLoadMore) {
                                    // Appends while the server total differs from the rows held;
                                    // with a total of 25 and 20 held the next page is added, and
                                    // with 25 held nothing is.
                                    if (response.getPage().getTotal() != data.size()) {
                                        data.addAll(response.getData());
                                    }
                                } else {
                                    data.clear();
                                    data.addAll(response.getData());
                                }
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                if (isLoadMore) {
                                    // Returns the page number to its old value so a later
                                    // load-more asks for the same page again.
                                    page--;
                                }
                                Toast.makeText(BookListActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();

                            // A failed load-more likewise rolls back the page number; a failed
                            // refresh leaves it at 1.
                            if (isLoadMore) {
                                page--;
                            }
                            Toast.makeText(BookListActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 下拉刷新组件
    RefreshLayout refreshLayout;

    private void initRefreshLayout() {
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                load(true);
            }
        });
    }
}
