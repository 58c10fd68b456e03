/*
 * Lets the user pick one or several entries from a dictionary list fetched from the server, then
 * stores the choice in the ModelSingle singleton and finishes with RESULT_OK. onCreate reads the
 * "muti" and "runtype" extras and wires the buttons; initList then builds the adapter and tap
 * handling and calls load once. load posts the "type" extra, refills the shared data list,
 * remembers the "无" entry, preselects the keys listed in runtype, and in multi mode drops entries
 * whose value contains "全部". search filters the shown rows by key locally, without another
 * request.
 */
package com.norlania.marketing;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.google.gson.Gson;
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

/**
 * 数据字典Activity
 */
public class SelectDataDictionaryActivity extends BaseAppActivity implements View.OnClickListener {
    private ListView listView;
    private CommonAdapter<DataDictionary> commonAdapter;
    /**
     * Dictionary type posted to the server. load reads it from the "type" extra and keeps the old
     * value when that extra is absent; a null here leaves the key out, because org.json's put
     * removes a mapping for a null value.
     */
    private String type;
    /**
     * True when the caller asks for multi-select. It controls the confirm button, checkbox
     * visibility, whether a tap returns at once or toggles, and the "全部" filter in load.
     */
    private boolean muti = false;
    /**
     * Checked entries in multi mode. contains and remove use DataDictionary's equals, so that
     * decides membership. load may preset it from runtype.
     */
    private List<DataDictionary> select;
    /**
     * The list the adapter was built on. load clears and refills this same instance, so
     * notifyDataSetChanged shows the new rows.
     */
    private List<DataDictionary> data = new ArrayList<>();
    private EditText nameEt;
    /**
     * Comma-separated keys to preselect. For example, "A,B" checks the entries whose keys are A
     * and B once the list arrives.
     */
    String runtype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_dic);
        muti = getIntent().getBooleanExtra("muti", false);
        runtype= getIntent().getStringExtra("runtype");
        select = new ArrayList<>();
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btn_search).setOnClickListener(this);
        // The confirm button is only shown and wired in multi mode, because in single mode a tap
        // already returns the entry.
        if (muti) {
            findViewById(R.id.btn_right).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_right).setOnClickListener(this);
        }
        this.nameEt = findViewById(R.id.edit_name);
        initBase();
        initList();
    }

    // 选项“无”，与其他选项互斥
    private DataDictionary noneItem;

    /**
     * Builds the row adapter and the tap handling, then starts the first load. The adapter must
     * exist before load, because load's callback calls notifyDataSetChanged on it.
     */
    private void initList() {
        listView = (ListView) findViewById(R.id.list);
        commonAdapter = new CommonAdapter<DataDictionary>(this, data, R.layout.item_data_dict) {
            @Override
            public void convert(ViewHolder holder, DataDictionary dataDictionary) {
                // Concatenating with "" turns a null key into the text "null" instead of failing.
                holder.setText(R.id.name, "" + dataDictionary.getKey());
                // The checkbox image follows membership in select, so rebinding after
                // notifyDataSetChanged shows toggles right away.
                if (select.contains(dataDictionary)) {
                    holder.setImageResource(R.id.check, R.drawable.checkbox_red);
                } else {
                    holder.setImageResource(R.id.check, R.drawable.checkbox_white);
                }
                if (muti) {
                    holder.setVisible(R.id.check, true);
                } else {
                    holder.setVisible(R.id.check, false);
                }
            }
        };
        listView.setAdapter(commonAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                DataDictionary dataDictionary = (DataDictionary) adapterView.getItemAtPosition(i);
                // Single mode: the tapped entry itself becomes the result, and the screen closes
                // on the first tap.
                if (!muti) {
                    ModelSingle.getInstance().setModel(dataDictionary);
                    setResult(RESULT_OK);
                    finish();
                } else {

                    // A second tap on a checked entry unchecks it.
                    if (select.contains(dataDictionary)) {
                        select.remove(dataDictionary);
                    } else {
                        // "无" excludes all other entries. For example, with [A,B] checked, tapping
                        // 无 leaves [无]; tapping C then removes 无 and leaves [C].
                        if ("无".equals(dataDictionary.getKey())) {
                            select.clear();
                        } else if (noneItem != null) {
                            if (select.contains(noneItem)) {
                                select.remove(noneItem);
                            }
                        }
                        select.add(dataDictionary);
                    }
                    // Rebinds every row so the checkbox images match select.
                    commonAdapter.notifyDataSetChanged();
                }
            }
        });
        load(false);
    }

    private void load(boolean refresh) {
        // The extra is re-read on each call, so type is posted as the caller set it.
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
        }
        JSONObject jsonObjectArg = new JSONObject();
        try {
            jsonObjectArg.put("type", type);
            // The JSON that MyHttpUtil.getJsonObjWithLogin builds from the arguments is what gets
            // posted as the body.
            JSONObject jsonObject = MyHttpUtil.getJsonObjWithLogin(this, jsonObjectArg);
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://api.marketing.example/prod-api/app/api/dict/get_DictList", jsonObject.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    // The response is parsed twice. It is read first as BaseResponse for the
                    // status, where 0 means success and anything else shows the server's msg. Only
                    // then is it read with the typed data list.
                    BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                    if (baseResponse.getStatus() == 0) {
                        DataDictionaryResponse dictionaryResponse = new Gson().fromJson(s, DataDictionaryResponse.class);
                        // A null data field leaves the previous list and selection as they were.
                        if (dictionaryResponse.getData() != null) {
                            data.clear();
                            data.addAll(dictionaryResponse.getData());
                            if (data != null) {
                                // Keeps the first entry keyed "无" so that taps can drop it when
                                // another entry is checked.
                                for (DataDictionary dictionary : data) {
                                    if ("无".equals(dictionary.getKey())) {
                                        noneItem = dictionary;
                                        break;
                                    }
                                }
                            }
                            // Preselection in runtype order. For "A,无,B", A is added first. Then 无
                            // clears select, adds the none entry and stops the loop, so B is never
                            // checked and the result is [无].
                            if(runtype!=null){
                                String[] runs=runtype.split(",");
                                for(String run: runs){
                                    if ("无".equals(run) && noneItem != null) {
                                        select.clear();
                                        select.add(noneItem);
                                        break;
                                    }
                                    // The labelled break ends the inner scan at the first matching
                                    // key, so each run adds at most one entry.
                                    out:for(DataDictionary dictionary : data){
                                        if(run.equals(dictionary.getKey())){
                                            select.add(dictionary);
                                            break out;
                                        }
                                    }
                                }
                            }
                            // Multi mode hides entries whose value contains "全部". i-- re-examines
                            // the slot the next element shifted into: with values [全部, X], index 0
                            // is removed, i returns to 0, and X is checked next.
                            if (muti) {
                                for (int i = 0; i < data.size(); i++) {
                                    if (data.get(i).getValue().contains("全部")) {
                                        data.remove(i);
                                        i--;
                                    }
                                }
                            }
                            commonAdapter.notifyDataSetChanged();
                        }
                    } else {
                        Toast.makeText(SelectDataDictionaryActivity.this, "" + baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    Toast.makeText(SelectDataDictionaryActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_right) {
            // At least one entry is required. The select list itself is passed as the model.
            if (select.size() > 0) {
                ModelSingle.getInstance().setModel(select);
                setResult(RESULT_OK);
                finish();
            } else {
                Toast.makeText(this, "至少选择一项", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.back) {
            this.finish();
        }else if(v.getId()==R.id.btn_search){
            search(nameEt.getText().toString());
        }
    }

    /**
     * Empty text restores the full list. Otherwise keeps entries whose key contains the text as a
     * case-sensitive substring; for example, keys [红色, 蓝色] with "红" give [红色]. Each search starts
     * from data, not from the previous result.
     */
    private void search(String searchParam) {
        if (TextUtils.isEmpty(searchParam)) {
            commonAdapter.setData(data);
        } else {
            List<DataDictionary> dataDictionaryList = new ArrayList<>();
            if (data != null) {
                for(DataDictionary d:data){
                    if(d.getKey().contains(searchParam)){
                        dataDictionaryList.add(d);
                    }
                }

                commonAdapter.setData(dataDictionaryList);
            }
        }
    }
}
