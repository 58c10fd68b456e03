/*
 * Shows the villages a terminal covers, loaded page by page from the server, and lets the user add
 * villages, remove them or flip their weak-village flag before moving on. The refresh layout
 * drives load(), which fills the shared data list behind the adapter. Add, remove and flip each
 * post to the save endpoint and, on success, reload from page one. New villages arrive as an
 * EventBus message from the selection screen, so registering in onCreate and unregistering in
 * onDestroy must pair. The screen can only be left when the next step returns RESULT_OK.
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
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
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

public class VillageCoverActivity extends BaseAppActivity implements View.OnClickListener {

    /**
     * Request code for the crop-cover step; a RESULT_OK reply to it closes this screen with
     * RESULT_OK as well.
     */
    public static final int REQUEST_CODE_ADD_CROP= 2002;
    private String terminalID;
    private String dearId;
    /**
     * Number of loaded villages, set to data.size() after each successful load and checked by
     * btn_next, which needs it above zero to go on.
     */
    private int SIZE=0;
    private View btn_next;
    private View btn_add;
    private ListView listView;
    private CommonAdapter<TerminalCoverVillage> commonAdapter;
    /**
     * The adapter holds this same list, so it is changed in place with clear and addAll, followed
     * by notifyDataSetChanged, and never replaced.
     */
    private List<TerminalCoverVillage> data = new ArrayList<>();
    private int page = 1; // 加载用页数
    RefreshLayout refreshLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_village_cover);
        // initView must run first so terminalID is read before initList's autoRefresh starts load,
        // which sends it.
        initView();
        initBase();
        initList();
        // Lets onMessageEvent receive villages picked on SelectTownActivity; onDestroy undoes it.
        EventBus.getDefault().register(this);
        findViewById(R.id.back).setOnClickListener(this);
    }

    private void initView() {
        // Both ids come from the launching intent: terminalID goes into every request, and dearId
        // is only passed on to SelectTownActivity.
        terminalID = getIntent().getStringExtra("terminalID");
        dearId = getIntent().getStringExtra("dearId");
        btn_next = findViewById(R.id.btn_next);
        btn_add = findViewById(R.id.btn_add);
        btn_next.setOnClickListener(this);
        btn_add.setOnClickListener(this);
    }


    private void initList() {
        initRefreshLayout();
        listView = (ListView) findViewById(R.id.list);
        commonAdapter = new CommonAdapter<TerminalCoverVillage>(VillageCoverActivity.this, data, R.layout.item_terminal_cover_village_select) {
            @Override
            public void convert(final ViewHolder holder, final TerminalCoverVillage terminalCoverVillage) {
                //乡镇名
                holder.setText(R.id.txtTownName, MyStringUtils.isNull(terminalCoverVillage.getTownName(), ""));
                //村庄名
                holder.setText(R.id.txtVillageName, MyStringUtils.isNull(terminalCoverVillage.getVillageName(), ""));
                //CheckBox-覆盖村庄
                View isVillagecover = holder.getView(R.id.check_villagecover);
                isVillagecover.setSelected(true); //默认全部选中 ,点击删除
                //CheckBox-薄弱村
                View isWeakVillage = holder.getView(R.id.check_isweakVillage);
                if (terminalCoverVillage.getIsBoruocun().equals("1")){
                    isWeakVillage.setSelected(true);
                }else {
                    isWeakVillage.setSelected(false);
                }

                // Rows are recycled, so the click handler reads the row position from the view
                // tag, and the tag is reset on every convert call so a click maps to the item now
                // shown at that position in data.
                View villagecover = holder.getConvertView().findViewById(R.id.villagecover);
                villagecover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = (int) v.getTag();
                        TerminalCoverVillage terminalCoverVillage=   data.get(position);
                        //删除
                        editVillageCover(terminalCoverVillage.getId(),false,true);
                    }
                });
                villagecover.setTag(holder.getPosition());

                View isWeakVillage1 = holder.getConvertView().findViewById(R.id.isWeakVillage);
                isWeakVillage1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A village whose flag is "1" is sent as not weak, and any other value is
                        // sent as weak, so "0" becomes "1".
                        int position = (int) v.getTag();
                        TerminalCoverVillage terminalCoverVillage=   data.get(position);
                        //判断是否是薄弱村是否选中
                        if (terminalCoverVillage.getIsBoruocun().equals("1")){
                            editVillageCover(terminalCoverVillage.getId(),false,false);
                        }else {
                            editVillageCover(terminalCoverVillage.getId(),true,false);
                        }
                    }
                });
                isWeakVillage1.setTag(holder.getPosition());

            }
        };
        listView.setAdapter(commonAdapter);
        // autoRefresh fires onRefresh, so the first page loads through load(false) without a
        // direct call.
        refreshLayout.autoRefresh();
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

    //加载村庄列表
    private void load(final boolean more) {
        // For example, after two pages page is 2; load-more raises it to 3 before the request, and
        // each failure path lowers it back to 2 so the next attempt asks for page 3 again.
        if (more) {
            page++;
        } else {
            page = 1;
        }
        //请求
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("terminalId",terminalID);
            // Paging uses dotted keys with a fixed page size of 20.
            jsonObject.put("page.pageNo", page);
            jsonObject.put("page.pageSize", 20);
            // getJsonObjWithLogin wraps the parameters for a logged-in request, and it is that
            // result, not jsonObject, that gets posted.
            JSONObject postJson = MyHttpUtil.getJsonObjWithLogin(VillageCoverActivity.this, jsonObject);
            DataManager dataManager = new DataManager(VillageCoverActivity.this);
            dataManager.loadPostJsonInfoWithJson("https://portal.example/prod-api/app/api/terminal/coverVillageList", postJson.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String response) {
                            // Both finish calls run on every response, so the spinner stops even
                            // when the status is not zero.
                            refreshLayout.finishRefresh(); //结束刷新
                            refreshLayout.finishLoadMore();//结束加载
                            BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
                            // Status 0 means success; the body is then parsed a second time into
                            // the typed response to get the list and the page totals.
                            if (baseResponse.getStatus() == 0) {
                                //转型数据
                                TerminalCoverVillageResponse terminalCoverVillageResponse = new Gson().fromJson(response, TerminalCoverVillageResponse.class);
                                if (terminalCoverVillageResponse.getData() != null) {
                                    //加载更多
                                    if (more) {
                                        // Appends only while the loaded count differs from the
                                        // server total: total 45 with 40 loaded appends the new
                                        // page, but total 40 with 40 loaded skips it.
                                        if (terminalCoverVillageResponse.getPage().getTotal() != data.size()){
                                            data.addAll(terminalCoverVillageResponse.getData());
                                        }

                                        // An empty page marks the end, so page steps back and the
                                        // next load-more asks for the same page number again.
                                        if (terminalCoverVillageResponse.getData() == null || terminalCoverVillageResponse.getData().size() == 0) {
                                            page--;
                                            ToastUtils.showShort("没有更多数据了");
                                        }
                                    } else { //刷新数据
                                        data.clear();
                                        data.addAll(terminalCoverVillageResponse.getData());
                                    }
                                    commonAdapter.notifyDataSetChanged();
                                    // SIZE changes only on this success path; errors leave it at
                                    // its last value.
                                    SIZE=data.size();
                                }

                            } else {
                                if (more) {
                                    page--;
                                }
                                // The "" + turns a null message into the text "null" instead of
                                // throwing.
                                Toast.makeText(VillageCoverActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            refreshLayout.finishRefresh(); //结束刷新
                            refreshLayout.finishLoadMore();//结束加载
                            if (more) {
                                page--;
                            }
                            // The superclass handler runs before the generic server-error toast.
                            super.onError(t);
                            Toast.makeText(VillageCoverActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //重写返回键，必须完成此界面操作
    @Override
    public void onBackPressed() {
        // Back is swallowed with no super call, so the screen only closes through the next-step
        // result in onActivityResult.
        Toast.makeText(VillageCoverActivity.this, "你必须完成此界面操作", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            //返回
            case R.id.back:
                Toast.makeText(VillageCoverActivity.this, "你必须完成此界面操作", Toast.LENGTH_SHORT).show();
                break;
            //添加
            case R.id.btn_add:
                //选择乡镇村庄
                startActivity(new Intent(VillageCoverActivity.this, SelectTownActivity.class)
                .putExtra("dearId", dearId));
                break;
            //下一步
            case R.id.btn_next:

                // With zero villages loaded the next step is refused with a toast; with one or
                // more, all extras from this screen's intent are passed on to CropCoverActivity.
                if (SIZE>0){
                    //下一步逻辑
                    startActivityForResult(new Intent(VillageCoverActivity.this, CropCoverActivity.class)
                            .putExtras(getIntent().getExtras()), REQUEST_CODE_ADD_CROP);
                }else {
                    Toast.makeText(VillageCoverActivity.this, "至少选择一个乡镇", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    //添加村庄方法
    private void saveVillageCover(String villageId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("terminalId",terminalID);
            // New villages are always saved as not weak, and the user flips the flag later from
            // the list.
            jsonObject.put("isBoruocun","0");
            jsonObject.put("villageId",villageId);

            JSONObject postJson = MyHttpUtil.getJsonObjWithLogin(VillageCoverActivity.this, jsonObject);
            // Each call shows its own progress dialog, which both onNext and onError dismiss.
            final Dialog dialog = ProgressUtil.createDialogCancle(VillageCoverActivity.this, "正在连接");
            dialog.show();
            DataManager dataManager = new DataManager(VillageCoverActivity.this);
            dataManager.loadPostJsonInfoWithJson("https://portal.example/prod-api/app/api/terminal/coverVillageSave", postJson.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                            // On success, page one is reloaded so the list shows the saved row as
                            // the server returns it.
                            if (baseResponse.getStatus() == 0) {
                                //添加成功后刷新数据
                                load(false);
                            } else {
                                Toast.makeText(VillageCoverActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }

                            // Runs on both outcomes; on success the reload calls it again when its
                            // own response comes back.
                            commonAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Throwable t) {
                            dialog.dismiss();
                            super.onError(t);
                            Toast.makeText(VillageCoverActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //isWeakVillage：是否设为薄弱村，Delete：是否删除
    private void editVillageCover(String vallgeId,boolean isWeakVillage,boolean Delete) {
        // Both edits post to the same save endpoint used for adding, keyed by the cover record id;
        // when Delete is true the isWeakVillage argument is ignored.
        JSONObject jsonObject = new JSONObject();
        //是-修改为否，否-修改为是
        try {
            jsonObject.put("terminalId",terminalID);
            if (Delete){
                //逻辑删除
                jsonObject.put("delFlag","1");
                jsonObject.put("id",vallgeId);
            }else {
                //判断薄弱村
                if (isWeakVillage){   //1 是 0 否
                    jsonObject.put("isBoruocun","1");
                }else {
                    jsonObject.put("isBoruocun","0");
                }
                jsonObject.put("id",vallgeId);
            }

            JSONObject postJson = MyHttpUtil.getJsonObjWithLogin(VillageCoverActivity.this, jsonObject);
            final Dialog dialog = ProgressUtil.createDialogCancle(VillageCoverActivity.this, "正在连接");
            dialog.show();
            DataManager dataManager = new DataManager(VillageCoverActivity.this);
            dataManager.loadPostJsonInfoWithJson("https://portal.example/prod-api/app/api/terminal/coverVillageSave", postJson.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            // Decremented only on a successful response. The reload that follows
                            // sets it back to data.size().
                            BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                            if (baseResponse.getStatus() == 0) {
                                SIZE--;
                                //修改成功后刷新数据
                                load(false);
                            } else {
                                Toast.makeText(VillageCoverActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }

                            commonAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Throwable t) {
                            dialog.dismiss();
                            super.onError(t);
                            Toast.makeText(VillageCoverActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, such as backing out of the crop step, keeps this screen open.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_CODE_ADD_CROP) { // 作物覆盖
            // Passes success up to whatever opened this screen, then closes it.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void
    onMessageEvent(MessageEvent event) {
        // Message code 1 carries a List<BelongArea> as its object, and other codes are ignored;
        // each picked village gets its own save request, so three villages mean three saves and up
        // to three reloads.
        if (event.getMsg() == 1) {
            //获取村庄的id- - 进行操作
            List<BelongArea> belongAreas = (List<BelongArea>) event.getObj();
            for (BelongArea belongArea : belongAreas) {
                //添加
                saveVillageCover(belongArea.getVillageid());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops EventBus from delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
