/*
 * Lists the crops covered by one terminal, whose id comes in the launching intent, and lets the
 * user add or delete entries when the intent's flag is "0". load pages through the coverPlantList
 * endpoint into dataList, which the adapter displays. save and delete both post to coverPlantSave
 * and reload from page 1 on success. New crops are chosen in AddCropCoverActivity, come back
 * through the ModelSingle singleton and are saved with one request per crop. SIZE mirrors the
 * loaded list size and gates the submit button.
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

public class PlantCoverActivity extends BaseAppActivity implements View.OnClickListener {
    private static final int REQUEST_CODE_CROP_COVER = 1001;
    /**
     * Set in initRefreshLayout; the callbacks of load and save end its refresh and load-more
     * animations.
     */
    RefreshLayout refreshLayout;
    private String dealerName;
    private String dearId;
    private ListView listView;
    private CommonAdapter<TerminalCropCover> commonAdapter;
    /**
     * Index into dataList of the row whose delete button was last tapped, read from that button's
     * tag.
     */
    private int select;
    private String terminalID;
    /**
     * Only the value "0" enables editing: it keeps the add area visible and wires each row's
     * delete button.
     */
    private String flag;
    /**
     * Number of loaded crops. It is set from dataList.size() after each successful load and
     * decremented after a successful delete, and onClick requires it to be above zero to submit.
     */
    private int SIZE = 0;
    /**
     * Backs the adapter; terminalCropList receives the same rows on every successful load.
     */
    private List<TerminalCropCover> dataList = new ArrayList<>();
    private List<TerminalCropCover> selectCropList = new ArrayList<>();
    private int page = 1;
    private List<TerminalCropCover> terminalCropList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_cover);


        initBase();
        initView();
        initList();

        findViewById(R.id.back).setOnClickListener(view -> finish());
    }

    private void initView() {
        flag = getIntent().getStringExtra("flag");

        // Any flag other than "0", including a missing extra, hides the add area.
        if (!"0".equals(flag)) {
            findViewById(R.id.ll_cover_add).setVisibility(View.GONE);
        }

        // The submit button is hidden here on every path, though its click listener is registered
        // below.
        findViewById(R.id.btnSubmit).setVisibility(View.GONE);

        terminalID = getIntent().getStringExtra("terminalID");
        dearId = getIntent().getStringExtra("dearId");
        findViewById(R.id.btnSubmit).setOnClickListener(this);
        findViewById(R.id.btnAdd).setOnClickListener(this);

    }

    private void initList() {

        initRefreshLayout();
        listView = (ListView) findViewById(R.id.list);
        commonAdapter = new CommonAdapter<TerminalCropCover>(this, dataList, R.layout.item_terminal_crop_cover) {
            @Override
            public void convert(ViewHolder holder, TerminalCropCover item) {


                holder.setText(R.id.txtPlantName, item.getPlantName());
                holder.setText(R.id.txtPlantType, item.getPlantType());

                // The view with id btnSelectCrop acts as this row's delete button.
                View btnDelete = holder.getConvertView().findViewById(R.id.btnSelectCrop);
                if ("0".equals(flag)) {
                    btnDelete.setOnClickListener(view -> {
                        // The position stored in the tag below is read back when the button is
                        // tapped. The delete therefore targets whatever dataList holds at that
                        // index at tap time.
                        select = (int) view.getTag();
                        TerminalCropCover cover = dataList.get(select);
                        delete(cover.getId());
                    });
                }


                btnDelete.setTag(holder.getPosition());

                // The check indicator is marked selected on every row.
                holder.getView(R.id.check).setSelected(true);


            }
        };


        listView.setAdapter(commonAdapter);
        refreshLayout.autoRefresh();

    }

    /**
     * Requests 20 rows per page. A failed load-more decrements page again, so the next attempt
     * asks for the same page.
     */
    private void load(final boolean isLoadMore) {
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page.pageNo", page);
            jsonObject.put("terminalId", terminalID);
            jsonObject.put("page.pageSize", 20);
            JSONObject jsonObjectA = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            new DataManager(this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/terminal/coverPlantList", jsonObjectA.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String json) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            BaseResponse response = new Gson().fromJson(json, BaseResponse.class);
                            if (response.getStatus() == 0) {
                                TerminalCropCoverListResponse response1 = new Gson().fromJson(json, TerminalCropCoverListResponse.class);
                                if (isLoadMore) {
                                    // Load-more appends only while the server's total differs from
                                    // the number of rows already held. For example, with a total
                                    // of 45 and 40 loaded, the last 5 are appended; another
                                    // load-more then sees 45 equal to 45 and appends nothing,
                                    // although page still advances.
                                    if (response1.getPage().getTotal() != dataList.size()) {
                                        dataList.addAll(response1.getData());
                                        terminalCropList.addAll(response1.getData());
                                    }
                                } else {
                                    // A refresh replaces the contents of dataList but only appends
                                    // to terminalCropList.
                                    dataList.clear();
                                    dataList.addAll(response1.getData());
                                    terminalCropList.addAll(response1.getData());
                                }
                                commonAdapter.notifyDataSetChanged();
                                // SIZE is resynchronised here so that the submit check matches the
                                // list on screen.
                                SIZE = dataList.size();

                            } else {
                                // On a non-zero status, the page advanced for load-more is rolled
                                // back before the message is shown.
                                if (isLoadMore) {
                                    page--;
                                }
                                Toast.makeText(PlantCoverActivity.this, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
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
                            Toast.makeText(PlantCoverActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CROP_COVER) {
                // The add screen passes its chosen crops through the ModelSingle singleton as a
                // List of DepartmentCoverCrop. Each item's plantId goes to save on its own, so n
                // selections produce n save requests and, where they succeed, n reloads.
                List<DepartmentCoverCrop> selectCropList = (List<DepartmentCoverCrop>) ModelSingle.getInstance().getModel();
                for (DepartmentCoverCrop item : selectCropList) {
                    save(item.getPlantId());
                }
            }
        }
    }

    private void initRefreshLayout() {
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> load(false));
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> load(true));
    }

    /**
     * The parameter named flag carries the record id and shadows the field flag. Deletion posts to
     * the same coverPlantSave endpoint with delFlag set to "1", then decrements SIZE and reloads
     * from page 1 on success.
     */
    private void delete(String flag) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", flag);
            jsonObject.put("delFlag", "1");
            JSONObject jsonObjectA = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            Dialog dialog = ProgressUtil.createDialogCancle(this, "正在连接");
            dialog.show();
            new DataManager(this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/terminal/coverPlantSave", jsonObjectA.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String json) {
                            dialog.dismiss();
                            BaseResponse response = new Gson().fromJson(json, BaseResponse.class);
                            if (response.getStatus() == 0) {
                                SIZE--;
                                load(false);
                            } else {
                                Toast.makeText(PlantCoverActivity.this, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dialog.dismiss();
                            super.onError(e);
                            Toast.makeText(PlantCoverActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });


        } catch (
                JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a cover record that links terminalID with the given id, sent as productId. On
     * success the list reloads from page 1, and the refresh animations are stopped in either case.
     */
    private void save(String productId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("terminalId", terminalID);
            jsonObject.put("productId", productId);
            JSONObject jsonObjectA = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            Dialog dialog = ProgressUtil.createDialogCancle(this, "正在连接");
            dialog.show();
            new DataManager(this).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/terminal/coverPlantSave", jsonObjectA.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String json) {
                            dialog.dismiss();
                            BaseResponse response = new Gson().fromJson(json, BaseResponse.class);
                            if (response.getStatus() == 0) {
                                load(false);

                            } else {
                                Toast.makeText(PlantCoverActivity.this, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }

                        @Override
                        public void onError(Throwable e) {
                            dialog.dismiss();
                            super.onError(e);
                            Toast.makeText(PlantCoverActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });

        } catch (
                JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                // Submitting requires at least one covered crop in the list
                if (SIZE > 0) {
                    setResult(RESULT_OK);
                    finish();
                    Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "至少选择一种作物", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btnAdd:
                // Opens the crop picker, whose result comes back to onActivityResult under
                // REQUEST_CODE_CROP_COVER.
                Intent cropCoverIntent = new Intent(this, AddCropCoverActivity.class);
                startActivityForResult(cropCoverIntent, REQUEST_CODE_CROP_COVER);
                break;
        }
    }
}
