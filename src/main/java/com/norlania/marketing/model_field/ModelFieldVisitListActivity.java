/*
 * Lists the visit records of one model field page by page from the server, with pull-to-refresh
 * and load-more. initList wires the refresh layout, an adapter over the shared data list and row
 * clicks, then autoRefresh starts the first load. load posts the page number; a reply for page 1
 * replaces the rows and a later page appends them. A failed load-more steps the page number back
 * so the same page is asked for again. Tapping a row opens the detail screen with that record's
 * fields.
 */
package com.norlania.marketing.model_field;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.adapter.SimplePhotoAdapter;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.ModelFieldVisitList;
import com.norlania.marketing.models.ModelFieldVisitListResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;
import com.norlania.marketing.util.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ModelFieldVisitListActivity extends BaseAppActivity {

    RefreshLayout refreshLayout;

    private CommonAdapter<ModelFieldVisitList> commonAdapter;
    private SimplePhotoAdapter<Integer> adapter;
    private List<Integer> photodata = new ArrayList<>();
    private ListView list;
    /**
     * The page most recently requested, starting at 1.
     */
    private int page = 1;
    /**
     * The adapter holds this same list instance, so it is only cleared and filled in place, never
     * reassigned.
     */
    private List<ModelFieldVisitList> data = new  ArrayList<>();
    private String modelFieldId;
    private GridView grid;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_model_field_visit_list);
        initBase();
        initList();
    }

    /**
     * b is true for load-more and false for refresh. Example: after page 2 has loaded, load-more
     * asks for page 3; if that fails, page goes back to 2.
     */
    private void load(boolean b){

        // Read again on each call, from the "modelFieldId" extra.
        this.modelFieldId = getIntent().getStringExtra("modelFieldId");

        if(b){
            page++;
        }else{
            page = 1;
        }

        JSONObject json = new JSONObject();
        try {
            json.put("kjModelfield", modelFieldId);
            json.put("page.pageNo", page);
            // Twenty records are asked for per page.
            json.put("page.pageSize", 20);
            json.put("page.orderBy", page);
            // A new progress dialog is made on each call and stored in the field the callbacks
            // dismiss.
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();

            // The request sends the object built here from json, not json itself.
            JSONObject jsonObj = MyHttpUtil.getJsonObjWithLogin(this, json);

            new DataManager(this).loadPostJsonInfoWithJson("https://app.example/prod-api/app/api/modelfield/visit/get_record", jsonObj.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {

                    dialog.dismiss();
                    // Both spinners are stopped, because either a refresh or a load-more may have
                    // started this call.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();

                    // Parsed first as the base type only to read the status; the typed list is
                    // parsed only when the status is 0.
                    BaseResponse r = new Gson().fromJson(s, BaseResponse.class);
                    if(r.getStatus() == 0){

                        ModelFieldVisitListResponse resp = new Gson().fromJson(s, ModelFieldVisitListResponse.class);
                        if(resp.getData() != null){

                            // A page 1 reply replaces the list contents, later pages are appended.
                            // If data is null, the list stays as it was.
                            if(page == 1){
                                data.clear();
                            }
                            data.addAll(resp.getData());
                            commonAdapter.notifyDataSetChanged();
                        }
                    }else if(b){
                        // A rejected load-more undoes its increment; a rejected refresh leaves
                        // page at 1.
                        page--;
                    }

                    // The server message is shown whatever the status.
                    Toast.makeText(ModelFieldVisitListActivity.this, ""+r.getMsg(), Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onError(Throwable t){
                    super.onError(t);
                    dialog.dismiss();
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // A failed refresh keeps page at 1, so only load-more needs undoing.
                    if(b){
                        page--;
                    }
                    Toast.makeText(ModelFieldVisitListActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initRefreshLayout(){

        refreshLayout = findViewById(R.id.refreshLayout);
        // Pull-to-refresh reloads from page 1.
        refreshLayout.setOnRefreshListener(refreshlayoutFragmentin -> {
            load(false);
        });

        // Load-more asks for the next page.
        refreshLayout.setOnLoadMoreListener(refreshlayoutFragmentin -> {
            load(true);
        });

    }

    private void initList(){

        initRefreshLayout();

        list = findViewById(R.id.list);

        commonAdapter = new CommonAdapter<ModelFieldVisitList>(ModelFieldVisitListActivity.this, data, R.layout.item_visit_simple) {
            @Override
            public void convert(ViewHolder holder, ModelFieldVisitList item) {

                holder.setText(R.id.time, item.getUpdateTime());
                holder.setText(R.id.tip, MyStringUtils.isNull(item.getVisitTip(), ""));

                // The creator's name is shown only when a creator is set, otherwise a dash.
                if(item.getCreateBy() != null){

                    holder.setText(R.id.username, item.getCreateByName());
                }else{

                    holder.setText(R.id.username, "-");
                }

                // The voice area shows only when both the voice and its length are non-empty
                // strings.
                if(item.getVisitVoice() != null && item.getVisitVoice().length() > 0 && item.getVisitVoiceLength() != null && item.getVisitVoiceLength().length() > 0){
                    holder.setVisible(R.id.layout_voice, true);
                }else{
                    holder.setVisible(R.id.layout_voice, false);
                }

                if(item.getVisitPhoto() != null && item.getVisitPhoto().length() > 0){
                    holder.setVisible(R.id.layout_img, true);
                }else{
                    holder.setVisible(R.id.layout_img, false);
                }
            }
        };


        list.setAdapter(commonAdapter);
        list.setOnItemClickListener((adapterView, view, position, l) -> {

            // The position indexes the same list the adapter shows.
            ModelFieldVisitList visit = data.get(position);
            // The ""+ prefix turns a null time, name or tip into the text "null", while voice,
            // voiceLength and photos are passed as they are and may be null.
            startActivity(new Intent(this, ModelFieldVisitInfoActivity.class)
                    .putExtra("time", ""+visit.getUpdateTime())
                    .putExtra("name", ""+visit.getCreateByName())
                    .putExtra("tip", ""+visit.getVisitTip())
                    .putExtra("voice", visit.getVisitVoice())
                    .putExtra("voiceLength", visit.getVisitVoiceLength())
                    .putExtra("photos", visit.getVisitPhoto()));

        });

        // Runs after the adapter is set, so the refresh listener's load(false) fills a list that
        // is already attached.
        refreshLayout.autoRefresh();

    }
}
