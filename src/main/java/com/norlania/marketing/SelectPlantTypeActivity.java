/*
 * Fetches the plant type entries of the data dictionary and returns the one the user taps. A
 * refresh or a load more calls load, which posts the fixed dictionary type through
 * MyHttpUtil.getJsonObjWithLogin and replaces data with the reply. The tapped entry goes back in
 * two ways: its value and id as result intent extras named name and id, and the whole
 * DataDictionary in the shared ModelSingle model.
 */
package com.norlania.marketing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.DataDictionary;
import com.norlania.marketing.models.DataDictionaryResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectPlantTypeActivity extends BaseAppActivity {//种植类型

    private ListView listView;
    private CommonAdapter<DataDictionary> commonAdapter;
    private List<DataDictionary> data =new ArrayList<>();
    RefreshLayout refreshLayout;
    private String DealerName;
    private String name;
    /**
     * name and id hold the last tapped entry and are set just before the result is returned.
     */
    private String  id;//选择类型ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_plant_type);
        initBase();
        initList();
    }
    /**
     * load moves this counter, but the request carries no page field, so every call asks for the
     * same full list.
     */
    private int page=1;

    private void initList() {
        initRefreshLayout();
        listView =findViewById(R.id.list);
        commonAdapter=new CommonAdapter<DataDictionary>(this,data,R.layout.item_belong_village_list) {
            @Override
            public void convert(final ViewHolder holder, final DataDictionary item) {
                // The value is joined to an empty string, so a null value shows as the text null.
                holder.setText(R.id.txtVillage,item.getValue()+"");//名称
                holder.setOnClickListener(R.id.item, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The entry is looked up by the holder's current position in data, the
                        // list this adapter is bound to.
                        DataDictionary dataDictionary = data.get(holder.getPosition());
                        name =dataDictionary.getValue();
                        id =dataDictionary.getId();
                        Intent intent=new Intent();
                        intent.putExtra("name", name);
                        intent.putExtra("id", id);
                        ModelSingle.getInstance().setModel(dataDictionary);
                        // The result is set before finish, so the caller that gets RESULT_OK can
                        // read both the extras and ModelSingle.
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                });
            }
        };
        listView.setAdapter(commonAdapter);
        // Runs after setAdapter, so the first load's onNext can notify the adapter.
        refreshLayout.autoRefresh();
    }

    private void load(boolean isLoadMore){
        if(isLoadMore){
            page++;
        }else {
            page=1;
        }

        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("type","种植类型");
            JSONObject resultJson= MyHttpUtil.getJsonObjWithLogin(this,jsonObject);

            DataManager dataManager=new DataManager(this);
            dataManager
                    .loadPostJsonInfoWithJson("https://marketing.example/prod-api/app/api/dict/get_DictList", resultJson.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            BaseResponse baseResponse=new Gson().fromJson(s,BaseResponse.class);
                            if(baseResponse.getStatus()==0) {
                                DataDictionaryResponse response=new Gson().fromJson(s,DataDictionaryResponse.class);
                                // A reply with null data leaves the previous list showing.
                                // Otherwise the list is replaced, even on load more, so nothing is
                                // ever appended.
                                if(response.getData()!=null){
                                    data.clear();
                                    data.addAll(response.getData());
                                    commonAdapter.notifyDataSetChanged();
                                }
                            } else{
                                // A non-zero status shows the server message; joining it to an
                                // empty string makes a missing message show as the word null.
                                Toast.makeText(SelectPlantTypeActivity.this, ""+baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Both spinners are stopped on failure as well, so the pull gesture
                            // can be repeated.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            Toast.makeText(SelectPlantTypeActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initRefreshLayout(){
        refreshLayout=findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load(false);
            }
        });
        // Load more stays enabled here, and it sends the same request as a refresh.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                load(true);
            }
        });
    }
}
