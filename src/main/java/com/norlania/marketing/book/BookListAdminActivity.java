/*
 * Shows one menu entry's articles as a paged list, lets the user open an article, remove it from
 * the menu after a confirmation, or open a screen to add one. The menu key comes from the
 * launching intent and is sent as the id when listing and as menuId when removing. The refresh
 * layout drives all loading: a pull calls load(false), which restarts at page 1 and replaces the
 * list, and a load-more calls load(true), which appends the next page. A successful remove drops
 * the row locally, and a successful return from the add screen triggers a full refresh.
 */
package com.norlania.marketing.book;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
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

public class BookListAdminActivity extends BaseAppActivity {
    /**
     * Filled in onCreate from the "key" extra; this value identifies the menu on both the list and
     * the remove request.
     */
    public String app_right_key = "";
    public String app_right_name = "";
    /**
     * Backing list handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged. load clears or appends to it, and removeRightArticle deletes from it.
     */
    private List<BookArticleResponse.BookArticle> data = new ArrayList<>();
    private CommonAdapter<BookArticleResponse.BookArticle> commonAdapter;
    private ListView list;
    /**
     * One-based page of the last request; load(true) raises it before sending and lowers it again
     * when that request fails.
     */
    private int page = 1;
    RefreshLayout refreshLayout;
    private boolean admin;
    /**
     * Checked in onActivityResult together with RESULT_OK, so only a successful return from the
     * add screen reloads the list.
     */
    public static final int REQUEST_CODE_ADD_ARTICLE = 0x7d1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_list);
        app_right_key = getIntent().getStringExtra("key");
        app_right_name = getIntent().getStringExtra("name");
        findViewById(R.id.tv_right).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All extras of this activity are forwarded, so the add screen gets the same key
                // and name.
                startActivityForResult(new Intent(BookListAdminActivity.this, BookAddArticleActivity.class)
                        .putExtras(getIntent().getExtras()), REQUEST_CODE_ADD_ARTICLE);
            }
        });
        initBase();
        // initList ends by starting an automatic refresh, which makes the first request.
        initList();
    }

    /**
     * initRefreshLayout runs first because the autoRefresh at the end needs refreshLayout and its
     * listeners in place.
     */
    private void initList() {
        initRefreshLayout();
        list = findViewById(R.id.list);
        commonAdapter = new CommonAdapter<BookArticleResponse.BookArticle>(this, data, R.layout.item_book_list) {
            @Override
            public void convert(ViewHolder holder, BookArticleResponse.BookArticle item) {
                holder.setText(R.id.text, item.getTitlle());
                holder.setVisible(R.id.btn_remove, true);
                // convert is not given a position, so the row's position is stored as the button's
                // tag and read back when clicked; a recycled row view then reports the position of
                // the item it currently shows.
                View btn_remove = holder.getConvertView().findViewById(R.id.btn_remove);
                btn_remove.setOnClickListener(v -> {
                    int position = (int) v.getTag();
                    showRemoveDialog(data.get(position));
                });
                btn_remove.setTag(holder.getPosition());
            }
        };
        list.setAdapter(commonAdapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The detail URL is built from the article id, which is also passed on its own along
            // with the title.
            startActivity(new Intent(BookListAdminActivity.this, BookInfoActivity.class)
                    .putExtra("title", data.get(position).getTitlle())
                    .putExtra("url", "https://portal.example/getArticleDetail?id=" + data.get(position).getId())
                    .putExtra("id", data.get(position).getId())
            );
        });
        // autoRefresh fires the refresh listener, which calls load(false) for page 1.
        refreshLayout.autoRefresh();
    }

    /**
     * Example: the first refresh sends page 1, two load-mores send pages 2 and 3, and if page 3
     * fails the counter drops back to 2 so the next load-more asks for page 3 again.
     */
    private void load(boolean more) {
        if (more)
            page++;
        else
            page = 1;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", app_right_key);
            jsonObject.put("page.pageNo", page);
            jsonObject.put("page.pageSize", 20);
            // The parameters go through MyHttpUtil.getJsonObjWithLogin, and its result is the body
            // that is posted.
            JSONObject uploadInfo = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            new DataManager(this).loadPostJsonInfoWithJson("https://portal.example/prod-api/app/api/article/menu_articles", uploadInfo.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    // Both spinners are stopped whichever gesture started the request.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // The body is parsed twice: first as BaseResponse to read the status, then as
                    // BookArticleResponse for the page and rows.
                    BaseResponse response = new Gson().fromJson(s, BaseResponse.class);
                    if (response.getStatus() == 0) {
                        BookArticleResponse articleResponse = new Gson().fromJson(s, BookArticleResponse.class);
                        if (more) {
                            // Rows are appended only while the reported total differs from the
                            // rows held: with a total of 45 and 40 loaded the next 5 are added,
                            // with 40 of 40 nothing is.
                            if (articleResponse.getPage().getTotal() != data.size()) {
                                data.addAll(articleResponse.getData());
                            }
                        } else {
                            data.clear();
                            data.addAll(articleResponse.getData());
                        }
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        // A rejected load-more lowers the page again so the same page is asked for
                        // next time.
                        if (more)
                            page--;
                        Toast.makeText(BookListAdminActivity.this, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    if (more)
                        page--;
                    Toast.makeText(BookListAdminActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside, and only the confirm button calls
     * removeRightArticle.
     */
    private void showRemoveDialog(BookArticleResponse.BookArticle bookArticle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定移除改文章？")
                .setCancelable(false)
                .setPositiveButton("确认", (dialog, id) -> removeRightArticle(bookArticle))
                .setNegativeButton("取消", null);
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Sends the menu key, the article id and delFlag "1" to the association endpoint, with a
     * progress dialog shown until a response or error arrives.
     */
    private void removeRightArticle(BookArticleResponse.BookArticle bookArticle) {
        JSONObject body = new JSONObject();
        try {
            body.put("menuId", app_right_key);
            body.put("articleId", bookArticle.getId());
            body.put("delFlag", "1");
            JSONObject uploadInfo = MyHttpUtil.getJsonObjWithLogin(BookListAdminActivity.this, body);
            final Dialog dialog = ProgressUtil.createDialog(BookListAdminActivity.this, "正在连接");
            dialog.show();
            new DataManager(BookListAdminActivity.this).loadPostJsonInfoWithJson("https://portal.example/prod-api/app/api/article/save_associate", uploadInfo.toString()).
                    subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                // List.remove(Object) matches by equals, and the object passed
                                // here was taken from data when the button was clicked; the page
                                // counter is left as it is.
                                data.remove(bookArticle);
                                commonAdapter.notifyDataSetChanged();
                                Toast.makeText(BookListAdminActivity.this, "移除成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(BookListAdminActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dialog.dismiss();
                            Toast.makeText(BookListAdminActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e .printStackTrace();
        }
    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(refreshLayout -> load(false));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> load(true));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match before the list reloads.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_ADD_ARTICLE) {
            refreshLayout.autoRefresh();
        }
    }
}
