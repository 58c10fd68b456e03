/*
 * Lets the user pick a book category from a paged list, where each row can either be chosen or
 * opened to show its subcategories in a new instance of this screen. The intent's id is sent with
 * every list request, and pull-to-refresh or load-more both go through load, which keeps the
 * shared page counter and data list in step with the server response. Choosing a row puts the
 * category in the ModelSingle instance and finishes with RESULT_OK, and each parent screen that
 * started a child also finishes with RESULT_OK, so one selection closes the whole chain of nested
 * screens.
 */
package com.norlania.marketing.book;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.BookCategory;
import com.norlania.marketing.models.BookCategoryListResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BookCategoryListActivity extends BaseAppActivity {
    private ListView list;
    private String id;
    private CommonAdapter<BookCategory> commonAdapter;
    private List<BookCategory> data = new ArrayList<>();
    /**
     * Page number of the last request; load moves it before sending and moves it back when a
     * load-more fails.
     */
    private int page = 1; // 第几页


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_category_list);
        // The id has to be read before initList, because autoRefresh there triggers the first
        // load, which reads this field.
        id = this.getIntent().getStringExtra("id");
        initBase();
        initList();

    }

    private void initList() {
        // Runs first so that refreshLayout is set before autoRefresh is called below.
        initRefreshLayout();
        list = findViewById(R.id.list);

        commonAdapter = new CommonAdapter<BookCategory>(this, data, R.layout.item_book_category) {
            @Override
            public void convert(ViewHolder viewHolder, final BookCategory bookCategory) {
                viewHolder.setText(R.id.text, bookCategory.getName());
                View btnSelect = viewHolder.getConvertView().findViewById(R.id.btn_select);
                // The row position is read from the view tag when the click happens, so setting
                // the tag after the listener is fine, and a recycled row view gets its current
                // position again on each convert.
                btnSelect.setOnClickListener((view) -> {
                    int index = (int) view.getTag();
                    BookCategory bookCategory1 = data.get(index);
                    // The caller gets the chosen category from this instance, not from the result
                    // intent.
                    ModelSingle.getInstance().setModel(bookCategory1);
                    setResult(RESULT_OK);
                    finish();
                });
                btnSelect.setTag(viewHolder.getPosition());
                View btnInto = viewHolder.getConvertView().findViewById(R.id.btn_into);
                btnInto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int index = (int) view.getTag();
                        BookCategory bookCategory1 = data.get(index);
                        // Opens this same screen for the child id; onActivityResult passes a
                        // RESULT_OK from it up the chain.
                        startActivityForResult(new Intent(BookCategoryListActivity.this, BookCategoryListActivity.class)
                                .putExtra("id", bookCategory1.getId()), REQUEST_CODE_SELECT
                        );
                    }
                });
                btnInto.setTag(viewHolder.getPosition());
            }
        };
        list.setAdapter(commonAdapter);
        // Starts the refresh animation, which calls the refresh listener and so load(false) for
        // page 1.
        refreshLayout.autoRefresh();
    }


    /**
     * Builds a request for one page of 20 categories and merges the answer into data: a refresh
     * replaces the list, a load-more appends to it. One callback serves both modes, so both finish
     * calls are made on every response.
     */
    private void load(boolean isLoadMore) {
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // With a null or empty id the request carries no id key.
            if (this.id != null && this.id.length() > 0) {
                jsonObject.put("id", this.id);
            }
            jsonObject.put("page.pageNo", page);
            jsonObject.put("page.pageSize", 20);
            // Adds the login fields to the request body before it is sent.
            jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);


            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://portal.example/prod-api/app/api/article/list_channel", jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                            // The body is parsed once as BaseResponse to check the status, and
                            // only on status 0 again as the full list response.
                            if (baseResponse.getStatus() == 0) {
                                BookCategoryListResponse response = new Gson().fromJson(s, BookCategoryListResponse.class);
                                if (isLoadMore) {
                                    // Rows are appended only while the server total differs from
                                    // the rows held; with total 45 and 40 held, the next page is
                                    // added, and with 45 held nothing is added.
                                    if (response.getPage().getTotal() != data.size()) {
                                        data.addAll(response.getData());
                                    }
                                } else {
                                    data.clear();
                                    data.addAll(response.getData());
                                }
                                if (data.size() == 0) {
                                    findViewById(R.id.empty_view).setVisibility(View.VISIBLE);
                                } else {
                                    findViewById(R.id.empty_view).setVisibility(View.GONE);
                                }
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                if (isLoadMore) {
                                    // Undoes the increment so the next load-more asks for the same
                                    // page again.
                                    page--;
                                }
                                Toast.makeText(BookCategoryListActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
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

                            Toast.makeText(BookCategoryListActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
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
        refreshLayout.setOnRefreshListener((refreshlayout) -> {
            load(false);
        });
        refreshLayout.setOnLoadMoreListener((refreshlayout) -> {
            load(true);
        });
    }

    public final static int REQUEST_CODE_SELECT = 1002; // 进入子分类页面

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from a child screen started here closes this screen as well; a child
        // closed by back returns here.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SELECT) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
