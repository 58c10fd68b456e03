/*
 * Lists the terminal operators of the dealer given in the dealerId extra, twenty per page, and
 * returns the one the user taps. Pull-to-refresh and load more both go through load. It posts the
 * page, sort order, dealer and search text, then either replaces or extends data. The search icon
 * hides the keyboard and starts a refresh so the new text is sent. A tap stores the chosen
 * Terminal in the shared ModelSingle model and finishes with RESULT_OK.
 */
package com.norlania.marketing;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.DeviceUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.Terminal;
import com.norlania.marketing.models.TerminalResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectTerminalBussinessActivity extends BaseAppActivity implements View.OnClickListener {//选终端经营户
    private ListView listView;
    private CommonAdapter<Terminal> commonAdapter;
    private List<Terminal> data =new ArrayList<>();
    RefreshLayout refreshLayout;
    private EditText nameEt;
    private String departmentID;//部门id
    private String businessMasterID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_terminal_bussiness);
        initBase();
        initList();
    }
    private int page=1;

    private void initList() {
        // nameEt is assigned before the automatic refresh starts, because load reads its text.
        nameEt=findViewById(R.id.edit_name);
        initRefreshLayout();
        listView =findViewById(R.id.list);
        commonAdapter=new CommonAdapter<Terminal>(this,data,R.layout.item_select_terminal_list) {
            // Contact and company name are each set only when present, so setText never receives a
            // null field.
            @Override
            public void convert(final ViewHolder holder, final Terminal item) {
                //联系人
                if (item.getContactPerson()!=null){
                    holder.setText(R.id.contact,item.getContactPerson()+"");
                }
                //企业名称
                if (item.getDealerName()!=null){
                    holder.setText(R.id.txtDealerName,item.getDealerName()+"");
                }
            }
        };
        listView.setAdapter(commonAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Positions index data directly, because the adapter is bound to data with no separate
            // filtered list.
            Terminal terminal = data.get(position);
            ModelSingle.getInstance().setModel(terminal);
            setResult(RESULT_OK);
            finish();
        });
        // Starts the first load through the refresh listener once the adapter is in place.
        refreshLayout.autoRefresh();
        findViewById(R.id.iv_search).setOnClickListener(this);
    }

    /**
     * page is bumped before the request is built, so a load more from page 1 asks for page 2,
     * while a refresh starts again at 1.
     */
    private void load(boolean isLoadMore){
        String  coustomerID= getIntent().getStringExtra("dealerId");

        if(isLoadMore){
            page++;
        }else {
            page=1;
        }

        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("page.pageNo",page);
            jsonObject.put("page.pageSize",20);
            // Most recent visits come first, and the search text narrows the list on the server,
            // not locally.
            jsonObject.put("page.orderBy","lastVisit DESC");
            jsonObject.put("dealerId",coustomerID);
            jsonObject.put("searchTotal",nameEt.getText().toString());
            jsonObject.put("coordinate","");//坐标
            JSONObject resultJson= MyHttpUtil.getJsonObjWithLogin(this,jsonObject);

            DataManager dataManager=new DataManager(this);
            dataManager
                    .loadPostJsonInfoWithJson("https://marketing.example/prod-api/app/api/terminal/list", resultJson.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            BaseResponse baseResponse=new Gson().fromJson(s,BaseResponse.class);
                            if(baseResponse.getStatus()==0) {

                                TerminalResponse response=new Gson().fromJson(s,TerminalResponse.class);
                                if(isLoadMore){
                                    // A page is appended only while fewer items are held than the
                                    // reported total. For example, with a total of 45 and 40 held,
                                    // the last 5 are added. An empty page steps page back, so the
                                    // next load more asks for the same page again.
                                    if(response.getPage().getTotal()==data.size()){
                                    }else{
                                        data.addAll(response.getData());
                                    }
                                    if(response.getData()==null||response.getData().size()==0){
                                        page--;
                                        ToastUtils.showShort("没有更多数据了");
                                    }


                                }else{
                                    data.clear();
                                    data.addAll(response.getData());
                                }
                                // A refresh replaces data with the reply's first page.
                                commonAdapter.notifyDataSetChanged();
                            } else{
                                Toast.makeText(SelectTerminalBussinessActivity.this, ""+baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A failed load more undoes its page step: if page 3 fails, the
                            // counter goes back to 2, so the retry asks for page 3 again.
                            if(isLoadMore){
                                page--;
                            }
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            Toast.makeText(SelectTerminalBussinessActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initRefreshLayout(){
        refreshLayout=findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(refreshLayout -> load(false));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> load(true));
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.iv_search){
            DeviceUtil.hideKeyBoard(nameEt,SelectTerminalBussinessActivity.this);
            // The refresh sends the current search text and restarts at page 1.
            refreshLayout.autoRefresh();
        }
    }
}
