/*
 * Lists SMS templates of one type and returns the tapped one to the caller. The type comes from
 * the smsType extra. autoRefresh at the end of initList triggers the refresh listener, which posts
 * the type and replaces the shared data list with the reply. A tap stores the chosen template in
 * the ModelSingle singleton and finishes with RESULT_OK, so the caller reads it from there rather
 * than from an Intent.
 */
package com.norlania.marketing.note;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.CropTemplateResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NoteTemplateActivity extends BaseAppActivity {
    private RefreshLayout refreshLayout;
    private ListView listView;
    private CommonAdapter<CropTemplateResponse.CropTemplate> commonAdapter;
    /**
     * Backing list shared by reference with the adapter; it is cleared and refilled in place,
     * never replaced, so the adapter sees each reload.
     */
    private List<CropTemplateResponse.CropTemplate> data = new ArrayList<>();
    /**
     * May be null when the caller passes no extra; org.json's put then leaves the key out of the
     * request.
     */
    private String smsType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_template);
        initBase();
        initView();
        initList();
    }

    private void initView() {
        smsType = getIntent().getStringExtra("smsType");
    }
    private void initList() {
        initRefreshLayout();
        listView = findViewById(R.id.list);

        commonAdapter = new CommonAdapter<CropTemplateResponse.CropTemplate>(this,data,R.layout.item_note_template) {
            @Override
            public void convert(ViewHolder holder, final CropTemplateResponse.CropTemplate entry) {
                    holder.setText(R.id.sms_title, entry.getPlantName());
                    holder.setText(R.id.sms_content, entry.getSmsContent());
            }
        };
        listView.setAdapter(commonAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter is built on this same list, so position indexes it directly.
                ModelSingle.getInstance().setModel(data.get(position));
                // RESULT_OK tells the caller that a template is waiting in ModelSingle.
                setResult(RESULT_OK);
                finish();
            }
        });
        // Starts the first load through the refresh listener, which is why initRefreshLayout runs
        // at the top of initList.
        refreshLayout.autoRefresh();
    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                templateList(smsType);
            }
        });
        // Load-more is off, so every load goes through the refresh listener and replaces the whole
        // list.
        refreshLayout.setEnableLoadMore(false);
    }

    public void templateList(String smsType) {
        JSONObject json = new JSONObject();
        try {
            json.put("smsType",smsType);
            JSONObject jsonObj = MyHttpUtil.getJsonObjWithLogin(this,json);
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://marketing.example/prod-api/app/api/sms/template/list",jsonObj.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            // Stopping the refresh first ends the spinner whether or not the
                            // status check passes; onError does the same.
                            refreshLayout.finishRefresh();
                            BaseResponse baseResponse = new Gson().fromJson(s,BaseResponse.class);
                            if (baseResponse.getStatus() ==0){
                                CropTemplateResponse response = new Gson().fromJson(s,CropTemplateResponse.class);
                                data.clear();
                                data.addAll(response.getData());
                                // Scrolls back to the top so a reload does not keep an old scroll
                                // position.
                                listView.setSelection(0);
                                commonAdapter.notifyDataSetChanged();
                            }else {
                                Toast.makeText(NoteTemplateActivity.this, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            refreshLayout.finishRefresh();
                            Toast.makeText(NoteTemplateActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
