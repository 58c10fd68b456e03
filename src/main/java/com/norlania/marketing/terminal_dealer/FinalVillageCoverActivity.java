/*
 * Lists the villages a terminal covers, fetched page by page from the coverVillageList endpoint
 * into data and shown through commonAdapter. When the flag extra is "0", tapping a row's cover
 * area deletes that row and tapping its weak-village area flips that marker. Both go through
 * coverVillageSave and reload page 1 on success. Villages chosen elsewhere arrive as an EventBus
 * MessageEvent with msg 1, and each one is saved as a new cover row. SIZE tracks the loaded row
 * count and gates opening CropCoverActivity. When that activity returns RESULT_OK, this one also
 * returns RESULT_OK and closes.
 */
package com.norlania.marketing.terminal_dealer;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.eventbus.MessageEvent;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.BelongArea;
import com.norlania.marketing.models.TerminalCoverVillage;
import com.norlania.marketing.models.TerminalCoverVillageResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class FinalVillageCoverActivity extends BaseAppActivity implements View.OnClickListener {
    /**
     * Request code for CropCoverActivity, matched in onActivityResult to pass its success back to
     * this activity's caller.
     */
    public static final int REQUEST_CODE_ADD_CROP = 2002;
    private TextView titleTv;
    /**
     * Row count after the last successful load. editVillageCover lowers it on success before the
     * reload resets it, and onClick needs it above zero to move on.
     */
    private int SIZE=0;
    private ListView listView;
    private List<TerminalCoverVillage> data = new ArrayList<>();
    private CommonAdapter<TerminalCoverVillage> commonAdapter;

    /**
     * One-based page sent as page.pageNo. load resets or advances it, and it is stepped back when
     * a load-more fails.
     */
    private int page = 1;
    RefreshLayout refreshLayout;
    private String terminalID;
    private String dearId;
    private View btn_next;
    private View btn_add;
    /**
     * Only "0" turns on editing: it shows the add bar and attaches the row click listeners. Any
     * other value, including null, leaves the list read-only.
     */
    private String flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_village_cover);
        // initView must run before initList, because the first load reads terminalID and convert
        // reads flag.
        initView();
        initBase();
        initList();

        findViewById(R.id.back).setOnClickListener(this);
    }

    private void initView() {
        titleTv = (TextView) findViewById(R.id.tv_title);
        titleTv.setText("终端村级覆盖");
        flag=getIntent().getStringExtra("flag");
        findViewById(R.id.book).setVisibility(View.GONE);
        // The constant is on the left so a missing flag extra (null) takes the read-only branch
        // instead of throwing.
        if ("0".equals(flag)){
            findViewById(R.id.ll_top_add).setVisibility(View.VISIBLE);
        }else{
            findViewById(R.id.ll_top_add).setVisibility(View.GONE);
        }

        terminalID = getIntent().getStringExtra("terminalID");
        dearId = getIntent().getStringExtra("dearId");

        btn_next = findViewById(R.id.btn_next);
        btn_add = findViewById(R.id.btn_add);
        btn_next.setOnClickListener(this);
        btn_add.setOnClickListener(this);
        btn_next.setVisibility(View.GONE);

        // Registered here and unregistered in onDestroy, so onMessageEvent only receives events
        // while this activity exists.
        EventBus.getDefault().register(this);
    }

    private void initList() {

        initRefreshLayout();

        listView = (ListView) findViewById(R.id.list);
        commonAdapter = new CommonAdapter<TerminalCoverVillage>(this, data, R.layout.item_terminal_cover_village_select) {
            @Override
            public void convert(ViewHolder holder, TerminalCoverVillage terminalCoverVillage) {
                holder.setText(R.id.txtTownName, MyStringUtils.isNull(terminalCoverVillage.getTownName(), ""));
                holder.setText(R.id.txtVillageName, MyStringUtils.isNull(terminalCoverVillage.getVillageName(), ""));

                // Every listed row is already a covered village, so its cover checkbox is always
                // drawn selected.
                holder.getView(R.id.check_villagecover).setSelected(true);
                // Only "1" marks a weak village; any other value draws the box unselected.
                if (terminalCoverVillage.getIsBoruocun().equals("1"))
                    holder.getView(R.id.check_isweakVillage).setSelected(true);
                else
                    holder.getView(R.id.check_isweakVillage).setSelected(false);

                // The tag holds the adapter position, so the click handler reads the current row
                // from data by index rather than keeping the item it was bound with.
                View villageCoverView = holder.getConvertView().findViewById(R.id.villagecover);
                if ("0".equals(flag)){
                    villageCoverView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int p = (int) view.getTag();
                            TerminalCoverVillage village = data.get(p);
                            // Passes is_del true, so editVillageCover sends a delete for this
                            // row's id and ignores the weak-village argument.
                            editVillageCover(village.getId(),false,true);
                        }
                    });
                }
                villageCoverView.setTag((Integer) holder.getPosition());

                View weakVillageView = holder.getConvertView().findViewById(R.id.isWeakVillage);
                if ("0".equals(flag)){
                    weakVillageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int p = (int) view.getTag();
                            TerminalCoverVillage village = data.get(p);
                            // Sends the opposite of the current marker: a row at "1" is saved as
                            // "0", and a row at "0" (or any other value) is saved as "1".
                            if (village.getIsBoruocun().equals("1"))
                                editVillageCover(village.getId(),false,false);
                            else
                                editVillageCover(village.getId(),true,false);
                        }
                    });
                }
                weakVillageView.setTag((Integer) holder.getPosition());
            }
        };
        listView.setAdapter(commonAdapter);

        // Starts the refresh animation, which fires the refresh listener and so load(false) for
        // page 1.
        refreshLayout.autoRefresh();

    }

    private void initRefreshLayout() {
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            load(false);
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            load(true);
        });
    }

    /**
     * Fetches pages of 20 for terminalID. isMore true requests the next page and appends it; false
     * requests page 1 and replaces the list. Both paths step page back when a load-more fails.
     */
    private void load(final boolean isMore) {
        if (isMore) {
            page++;
        } else {
            page = 1;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("terminalId", terminalID);
            jsonObject.put("page.pageNo", page);
            jsonObject.put("page.pageSize", 20);

            // The request body is built by MyHttpUtil.getJsonObjWithLogin from these parameters
            // before it is posted.
            JSONObject jsonObject2 = MyHttpUtil.getJsonObjWithLogin(FinalVillageCoverActivity.this, jsonObject);
            DataManager dataManager = new DataManager(FinalVillageCoverActivity.this);
            dataManager.loadPostJsonInfoWithJson("https://marketing.example/prod-api/app/api/terminal/coverVillageList", jsonObject2.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String result) {
                    // Both indicators are stopped whichever gesture started the load, and before
                    // the status is checked, so neither keeps spinning after any reply.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // The reply is parsed twice: first as the common envelope to read status and
                    // msg, then as the typed response only on success.
                    BaseResponse baseResponse = new Gson().fromJson(result, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        TerminalCoverVillageResponse coverVillageResponse = new Gson().fromJson(result, TerminalCoverVillageResponse.class);
                        // A null data list leaves the rows, SIZE and the page number as they are.
                        if (coverVillageResponse.getData()==null)
                            return;
                        if (isMore) {
                            // Nothing is appended once the loaded count equals the server total.
                            // For example, with total 20 and 20 rows shown, a load-more adds
                            // nothing.
                            if (coverVillageResponse.getPage().getTotal() != data.size())
                                data.addAll(coverVillageResponse.getData());
                        } else {
                            data.clear();
                            data.addAll(coverVillageResponse.getData());
                        }
                        commonAdapter.notifyDataSetChanged();
                        // Recomputed after every successful load, so it always matches the rows
                        // now shown.
                        SIZE=data.size();
                    } else {
                        // Steps back the increment so the next load-more asks for the same page
                        // again.
                        if (isMore)
                            page--;
                        Toast.makeText(FinalVillageCoverActivity.this,""+baseResponse.getMsg(),Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    super.onError(e);
                    if (isMore)
                        page--;
                    Toast.makeText(FinalVillageCoverActivity.this,R.string.error_500,Toast.LENGTH_SHORT).show();
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.btn_add) {
            startActivity(new Intent(FinalVillageCoverActivity.this, SelectTownActivity.class)
                    .putExtra("dearId", dearId));
        } else if (id == R.id.btn_next) {
            // Forwards all of this activity's own extras, including terminalID and dearId, to
            // CropCoverActivity.
            if (SIZE>0)
                startActivityForResult(new Intent(this, CropCoverActivity.class).putExtras(getIntent().getExtras()), REQUEST_CODE_ADD_CROP);
            else
                Toast.makeText(this,"至少选择一个乡镇",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts a new cover row for one village with the weak marker set to "0", then reloads page 1
     * on success. onMessageEvent calls it once per selected village, so N villages produce N
     * requests and N reloads.
     */
    private void saveVillageCover(String village_id) {
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("terminalId", terminalID);
            jsonObject.put("isBoruocun","0");
            jsonObject.put("villageId",village_id);

            JSONObject jsonObject2 = MyHttpUtil.getJsonObjWithLogin(FinalVillageCoverActivity.this, jsonObject);
            DataManager dataManager = new DataManager(FinalVillageCoverActivity.this);
            // A cancelable progress dialog, dismissed in both onNext and onError.
            final Dialog dialog = ProgressUtil.createDialogCancle(this, "正在连接");
            dialog.show();
            dataManager.loadPostJsonInfoWithJson("https://marketing.example/prod-api/app/api/terminal/coverVillageSave", jsonObject2.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String result) {
                    dialog.dismiss();
                    BaseResponse baseResponse = new Gson().fromJson(result, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        load(false);
                    } else {
                        Toast.makeText(FinalVillageCoverActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    commonAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError(Throwable e) {
                    dialog.dismiss();
                    super.onError(e);
                    Toast.makeText(FinalVillageCoverActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares the save endpoint with saveVillageCover but identifies the row by its own id. When
     * is_del is true it sends delFlag "1"; otherwise it sends isBoruocun "1" or "0" according to
     * is_weekvillage.
     */
    private void editVillageCover(String village_id,boolean is_weekvillage,boolean is_del) {
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("terminalId", terminalID);
            if (is_del){
                jsonObject.put("delFlag","1");
                jsonObject.put("id",village_id);
            }else{
                if (is_weekvillage)
                    jsonObject.put("isBoruocun","1");
                else
                    jsonObject.put("isBoruocun","0");
                jsonObject.put("id",village_id);
            }

            JSONObject jsonObject2 = MyHttpUtil.getJsonObjWithLogin(FinalVillageCoverActivity.this, jsonObject);
            DataManager dataManager = new DataManager(FinalVillageCoverActivity.this);
            final Dialog dialog = ProgressUtil.createDialogCancle(this, "正在连接");
            dialog.show();
            dataManager.loadPostJsonInfoWithJson("https://marketing.example/prod-api/app/api/terminal/coverVillageSave", jsonObject2.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String result) {
                    dialog.dismiss();

                    BaseResponse baseResponse = new Gson().fromJson(result, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        // Decremented only on success; load(false) then overwrites it with the
                        // fresh row count.
                        SIZE--;
                        load(false);
                    } else {
                        Toast.makeText(FinalVillageCoverActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    // Runs on both success and failure replies; on success the reload started
                    // above refreshes the list again once it returns.
                    commonAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError(Throwable e) {
                    dialog.dismiss();
                    super.onError(e);
                    Toast.makeText(FinalVillageCoverActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the crop step closes this screen; a cancel leaves the user on the
        // village list.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_ADD_CROP:
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    }

    /**
     * Delivered on the main thread, because saveVillageCover shows a dialog and toasts. msg 1 is
     * expected to carry a List of BelongArea, which the code casts without a check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getMsg() == 1) {
            List<BelongArea> belongAreas= (List<BelongArea>) event.getObj();
            for (BelongArea belongArea:belongAreas){
                saveVillageCover(belongArea.getVillageid());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the bus drops its reference to this
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
