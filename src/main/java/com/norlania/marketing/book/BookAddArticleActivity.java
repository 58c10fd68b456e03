/*
 * Lets the user pick articles from a paged, refreshable list and link them to the menu entry whose
 * key and name arrive in the launching Intent. An optional category, chosen on
 * BookCategoryListActivity and read from ModelSingle, narrows the list through channelId. Tapping
 * a row toggles it in select, and the adapter draws a red or white check from that list. Saving
 * posts the selected ids as one comma-separated string with the menu key, then finishes with
 * RESULT_OK on success.
 */
package com.norlania.marketing.book;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.BookArticleResponse;
import com.norlania.marketing.models.BookCategory;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BookAddArticleActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * app_right_key and app_right_name come from the "key" and "name" extras. The key is sent as
     * menuId when saving, and the name is only displayed.
     */
    public String app_right_key = "";
    public String app_right_name = "";
    private TextView txtName;
    private TextView txtCategory;
    private BookCategory bookCategory;
    public static final int REQUEST_CODE_CATEGORY = 2001;
    private CommonAdapter<BookArticleResponse.BookArticle> commonAdapter;
    private ListView list;
    /**
     * data holds the loaded rows shown by the adapter. select holds the rows the user has ticked;
     * it is never cleared by a refresh.
     */
    private List<BookArticleResponse.BookArticle> data = new ArrayList<>(), select = new ArrayList<>();
    private int page = 1;
    /**
     * refreshLayout drives paging: a refresh loads page 1, and load-more loads the next page.
     */
    RefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_add_article);
        app_right_key= getIntent().getStringExtra("key");
        app_right_name = getIntent().getStringExtra("name");
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.item_category).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
        txtName = findViewById(R.id.name);
        txtCategory = findViewById(R.id.category);
        txtName.setText(""+app_right_name);
        initList();
    }

    @Override
    public void onClick(View v) {
         if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.btn_save) {
            addRightArticle();
        } else if (v.getId() == R.id.item_category) {
            startActivityForResult(new Intent(BookAddArticleActivity.this, BookCategoryListActivity.class), REQUEST_CODE_CATEGORY);
        }
    }

    private void initList() {
        initRefreshLayout();
        list = findViewById(R.id.list);
        commonAdapter = new CommonAdapter<BookArticleResponse.BookArticle>(BookAddArticleActivity.this, data, R.layout.item_book_list) {
            @Override
            public void convert(ViewHolder helper, final BookArticleResponse.BookArticle item) {
                helper.setText(R.id.text, item.getTitlle());
                ImageView check = helper.getConvertView().findViewById(R.id.check);
                check.setVisibility(View.VISIBLE);
                // The check image shows whether this row is in select. contains relies on the
                // article type's equality.
                if (select.contains(item)) {
                    check.setImageResource(R.mipmap.check_red);
                } else {
                    check.setImageResource(R.mipmap.check_white);
                }
            }
        };
        list.setAdapter(commonAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BookArticleResponse.BookArticle m = data.get(position);
                // Each tap toggles membership, and notifyDataSetChanged redraws every check.
                if (select.contains(m)) {
                    select.remove(m);
                } else {
                    select.add(m);
                }
                commonAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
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

    private void addRightArticle() {
        // Saving with nothing selected only shows a toast and sends no request.
        if (select.size() == 0) {
            Toast.makeText(BookAddArticleActivity.this, "请选择关联文章", Toast.LENGTH_SHORT).show();
        } else {
            String id = "";
            for (BookArticleResponse.BookArticle m : select) {
                id = id + m.getId() + ",";
            }
            // This drops the trailing comma. For example, ids 7 and 9 give "7,9," and then "7,9".
            // The non-empty check above guarantees there is at least one comma.
            id = id.substring(0, id.length() - 1);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("menuId", app_right_key);
                jsonObject.put("articleId", id);
                jsonObject = MyHttpUtil.getJsonObjWithLogin(BookAddArticleActivity.this, jsonObject);
                DataManager dataManager = new DataManager(BookAddArticleActivity.this);
                final Dialog dialog = ProgressUtil.createDialog(BookAddArticleActivity.this, "正在连接");
                dialog.show();
                dataManager.loadPostJsonInfoWithJson("https://marketing-app.example/prod-api/app/api/article/save_associate", jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        dialog.dismiss();
                        BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                        if (baseResponse.getStatus() == 0) {
                            Toast.makeText(BookAddArticleActivity.this, "关联成功", Toast.LENGTH_SHORT).show();
                            // RESULT_OK tells the caller the association succeeded before this
                            // screen closes.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            Toast.makeText(BookAddArticleActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dialog.dismiss();
                        Toast.makeText(BookAddArticleActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CATEGORY) {
                // The chosen category is read from the ModelSingle shared model, not from the
                // result Intent. The cast assumes the category screen stored a BookCategory there.
                bookCategory = (BookCategory) ModelSingle.getInstance().getModel();
                txtCategory.setText(""+bookCategory.getName());
                // A new category reloads the list from page 1 with the new channelId.
                refreshLayout.autoRefresh();
            }
        }
    }

    private void load(final boolean load) {
        if (load) {
            page++;
        } else {
            page = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // Until a category is chosen, channelId is omitted and the request is sent without a
            // category filter.
            if (bookCategory != null) {
                jsonObject.put("channelId", bookCategory.getId());
            }
            jsonObject.put("page.pageNo", page);
            jsonObject.put("page.pageSize", 20);
            jsonObject = MyHttpUtil.getJsonObjWithLogin(BookAddArticleActivity.this, jsonObject);
            DataManager dataManager = new DataManager(BookAddArticleActivity.this);
            dataManager.loadPostJsonInfoWithJson("https://marketing-app.example/prod-api/app/api/article/list_article", jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // The reply is parsed once as BaseResponse to check the status. Only on status
                    // 0 is it parsed again as BookArticleResponse to reach the page and rows.
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        BookArticleResponse br = new Gson().fromJson(s, BookArticleResponse.class);
                        if (load) {
                            // Rows are appended only while the server total differs from the count
                            // already held. Example: with a total of 45 and 40 rows held, the next
                            // 20 are added; with 40 held of 40, nothing is added and page stays
                            // raised.
                            if (br.getPage().getTotal() != data.size()) {
                                data.addAll(br.getData());
                            }
                        } else {
                            data.clear();
                            data.addAll(br.getData());
                        }
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        // On a failed status or a network error, only a load-more undoes its page
                        // increment, so the next load-more retries the same page.
                        if (load) {
                            page--;
                        }
                        Toast.makeText(BookAddArticleActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    if (load) {
                        page--;
                    }
                    Toast.makeText(BookAddArticleActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
