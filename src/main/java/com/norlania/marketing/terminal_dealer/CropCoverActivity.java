/*
 * Maintains the list of crops covered by one terminal. load fetches pages of 20 rows, and SIZE
 * records the row count. Each row's button posts a delete, which goes to the save endpoint with a
 * delete flag and then triggers a reload. The add button opens AddCropCoverActivity. On RESULT_OK,
 * the crops held in the ModelSingle singleton are saved one request each, with a reload after each
 * success. The back button returns RESULT_OK only while SIZE is positive; otherwise it asks the
 * user to pick at least one crop.
 */
package com.norlania.marketing.terminal_dealer;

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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.DepartmentCoverCrop;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.TerminalCropCover;
import com.norlania.marketing.models.TerminalCropCoverListResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CropCoverActivity extends BaseAppActivity implements View.OnClickListener {

    private ListView listView;
    /**
     * Row count after the last successful load, lowered on each accepted delete reply. Back only leaves
     * while it is positive.
     */
    private int SIZE = 0;
    /**
     * Terminal whose crops are listed; sent as "terminalId" by both load and save.
     */
    private String terminalID;
    private String dearId;
    private String dealerName;
    /**
     * Adapter position of the row whose delete button was last tapped.
     */
    private int select;
    private List<TerminalCropCover> dataList = new ArrayList<>();
    private CommonAdapter<TerminalCropCover> commonAdapter;
    RefreshLayout refreshLayout;
    private List<TerminalCropCover> selectCropList = new ArrayList<>();
    /**
     * One-based page number. It is incremented before a load-more request and restored when that
     * request fails, so it always matches the last page that loaded.
     */
    private int page = 1;
    /**
     * Receives the rows of every successful load, whether refresh or load-more; unlike dataList, a
     * refresh does not clear it.
     */
    private List<TerminalCropCover> terminalCropList = new ArrayList<>();
    /**
     * Request code for AddCropCoverActivity; onActivityResult reacts only to this code with
     * RESULT_OK.
     */
    private static final int REQUEST_CODE_CROP_COVER = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_cover);
        initBase();
        initView();
        initList();
    }

    private void initView() {
        terminalID = getIntent().getStringExtra("terminalID");
        dearId = getIntent().getStringExtra("dearId");
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.add).setOnClickListener(this);
    }

    private void initList() {

        initRefreshLayout();

        listView = findViewById(R.id.list);

        commonAdapter = new CommonAdapter<TerminalCropCover>(this, dataList, R.layout.item_terminal_crop_cover) {
            @Override
            public void convert(ViewHolder holder, TerminalCropCover item) {
                holder.setText(R.id.txtPlantName, item.getPlantName());
                holder.setText(R.id.txtPlantType, item.getPlantType());

                View btnSelectCrop = holder.getConvertView().findViewById(R.id.btnSelectCrop);
                btnSelectCrop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position comes from the tag stored on the button at bind time, so a
                        // recycled row view deletes the row it currently shows, not the one it was
                        // first built for.
                        select = (int) v.getTag();
                        TerminalCropCover terminalCropCover = dataList.get(select);
                        delete(terminalCropCover.getId());
                    }
                });
                // The tag is set on every bind, after the listener, so it is current before any
                // click can happen.
                btnSelectCrop.setTag(holder.getPosition());

                // Every listed row shows its check view as selected.
                holder.getView(R.id.check).setSelected(true);
            }
        };
        listView.setAdapter(commonAdapter);
        // Triggers onRefresh, which calls load(false) to fetch page 1.
        refreshLayout.autoRefresh();
    }

    private void load(boolean isLoadmore) {

        // For example, a refresh sets page to 1, then two load-mores make it 3; if the second one
        // fails, it drops back to 2.
        if (isLoadmore) {
            page++;
        } else {
            page = 1;
        }
        JSONObject object = new JSONObject();
        try {

            object.put("page.pageNo", page);
            object.put("terminalId", terminalID);
            object.put("page.pageSize", 20);
            JSONObject postObj = MyHttpUtil.getJsonObjWithLogin(this, object);

            Gson gson = new Gson();

            new DataManager(this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/terminal/coverPlantList", postObj.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String json) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            BaseResponse response = gson.fromJson(json, BaseResponse.class);
                            if (response.getStatus() == 0) {
                                TerminalCropCoverListResponse collectionListResponse = gson.fromJson(json, TerminalCropCoverListResponse.class);
                                if (isLoadmore) {
                                    // When the server total already equals the loaded count, the
                                    // returned rows are not appended. For example, with total 20
                                    // and 20 rows shown, a further load-more adds nothing.
                                    if (collectionListResponse.getPage().getTotal() != dataList.size()) {
                                        dataList.addAll(collectionListResponse.getData());
                                        terminalCropList.addAll(collectionListResponse.getData());
                                    }
                                } else {
                                    // A refresh replaces dataList but appends to terminalCropList.
                                    dataList.clear();
                                    dataList.addAll(collectionListResponse.getData());
                                    terminalCropList.addAll(collectionListResponse.getData());
                                }
                                commonAdapter.notifyDataSetChanged();
                                // SIZE follows the displayed row count after every successful
                                // load, which overrides any earlier decrement from delete.
                                SIZE = dataList.size();
                            } else {
                                // A status other than 0 undoes the page increment, so the next
                                // load-more asks for the same page again.
                                if (isLoadmore) {
                                    page--;
                                }
                                Toast.makeText(CropCoverActivity.this, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            super.onError(error);
                            if (isLoadmore) {
                                page--;
                            }
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            Toast.makeText(CropCoverActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored, as is any request code other than
        // REQUEST_CODE_CROP_COVER.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CROP_COVER:
                    // The shared singleton model is cast without a check to a DepartmentCoverCrop
                    // list; the loop below needs it to be non-null and of that type.
                    List<DepartmentCoverCrop> lis = (List<DepartmentCoverCrop>) ModelSingle.getInstance().getModel();
                    for (DepartmentCoverCrop crop :
                            lis) {
                        // One save request per crop, and each success reloads page 1, so choosing
                        // three crops sends three saves and up to three reloads.
                        save(crop.getPlantId());
                    }
                    break;
            }

        }
    }

    private void initRefreshLayout() {
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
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

    private void delete(final String id) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
            // Deleting uses the same endpoint as save; the "delFlag" value "1" together with the
            // row id is what distinguishes it.
            object.put("delFlag", "1");
            JSONObject postObj = MyHttpUtil.getJsonObjWithLogin(this, object);

            // The progress dialog is dismissed in both onNext and onError, so neither outcome
            // leaves it on screen.
            Dialog progress = ProgressUtil.createDialogCancle(this, "正在连接");
            progress.show();

            Gson gson = new Gson();

            new DataManager(this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/terminal/coverPlantSave", postObj.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String json) {
                            progress.dismiss();
                            BaseResponse response = gson.fromJson(json, BaseResponse.class);
                            if (response.getStatus() == 0) {
                                // SIZE drops at once, and the load(false) that follows then resets
                                // it to the fresh row count.
                                SIZE--;
                                load(false);
                            } else {
                                Toast.makeText(CropCoverActivity.this, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            progress.dismiss();
                            super.onError(error);
                            Toast.makeText(CropCoverActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void save(final String plantId) {

        JSONObject object = new JSONObject();
        try {
            object.put("terminalId", terminalID);
            // The chosen crop's plantId is sent under the key "productId".
            object.put("productId", plantId);
            JSONObject postObj = MyHttpUtil.getJsonObjWithLogin(this, object);

            Dialog progress = ProgressUtil.createDialogCancle(this, "正在连接");
            progress.show();

            Gson gson = new Gson();

            new DataManager(this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/terminal/coverPlantSave", postObj.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String json) {
                            progress.dismiss();
                            BaseResponse response = gson.fromJson(json, BaseResponse.class);
                            if (response.getStatus() == 0) {
                                load(false);
                            } else {
                                Toast.makeText(CropCoverActivity.this, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                            // The indicators are stopped whatever the status; load(false) starts
                            // no refresh animation of its own.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();

                        }

                        @Override
                        public void onError(Throwable error) {
                            progress.dismiss();
                            super.onError(error);
                            Toast.makeText(CropCoverActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back:
                // Leaving needs at least one crop, counted by SIZE. A success toast is still shown
                // after finish because a Toast is not tied to the closing activity.
                if (SIZE > 0) {
                    setResult(RESULT_OK);
                    finish();
                    Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "至少选择一种作物", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.add:
                Intent intent = new Intent(this, AddCropCoverActivity.class);
                // The result comes back in onActivityResult under REQUEST_CODE_CROP_COVER.
                startActivityForResult(intent, REQUEST_CODE_CROP_COVER);
                break;
        }

    }
}
