/*
 * Lets the user tick any number of potential customers for a dealer and hands the ticked set back.
 * The starting selection arrives through ModelSingle and is copied into select. getList fetches
 * the customers into data, and each row's check image reflects whether select contains that entry.
 * Row taps toggle one entry, the all-check button toggles every loaded entry, and the confirm
 * button puts select into ModelSingle and finishes with RESULT_OK.
 */
package com.norlania.marketing.note;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.bigtotoro.util.ProgressUtil;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.HiddenCustomer;
import com.norlania.marketing.models.HiddenCustomerListResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectNoteHiddenGrowerActivity extends BaseAppActivity implements View.OnClickListener{
    private TextView title;
    private ListView listView;
    private CommonAdapter<HiddenCustomer> commonAdapter;
    private String sTitle;
    /**
     * Loaded customers, shared by reference with the adapter.
     */
    private List<HiddenCustomer> data = new ArrayList<>();
    /**
     * Working selection; contains and remove rely on HiddenCustomer.equals, which is object
     * identity unless that class overrides it.
     */
    private List<HiddenCustomer> select = new ArrayList<>();
    private ImageView checkbox;
    private String distributorId;
    private Dialog dialog;
    /**
     * Tracks the state of the all-check button; only that button changes it.
     */
    private boolean allSelect = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_note_common);
        initBase();
        initView();
        initList();
    }
    private void initView() {
        sTitle = getIntent().getStringExtra("title");
        distributorId = getIntent().getStringExtra("distributorId");
        // The caller must have stored a List<HiddenCustomer> in ModelSingle before starting. The
        // cast is unchecked, and taps change a copy, so a picker left with back changes nothing.
        List<HiddenCustomer> model = (List<HiddenCustomer>) ModelSingle.getInstance().getModel();
        select = model == null ? null : new ArrayList<>(model);
        title = findViewById(R.id.title);
        checkbox = findViewById(com.lihang.R.id.checkbox);
        findViewById(R.id.all_check).setOnClickListener(this);
        findViewById(R.id.btn_right).setOnClickListener(this);
        title.setText(sTitle);
    }
    private void initList() {
        listView = findViewById(R.id.list);
        getList();
        commonAdapter = new CommonAdapter<HiddenCustomer>(this, data, R.layout.item_data_dict) {
            @Override
            public void convert(ViewHolder holder, final HiddenCustomer entry) {
                holder.setText(R.id.name, entry.getContactPerson() + "");
                // Red marks a selected row and white an unselected one; rows are redrawn after
                // each change through notifyDataSetChanged.
                if (select.contains(entry)){
                    holder.setImageResource(R.id.check,R.drawable.checkbox_red);
                } else {
                    holder.setImageResource(R.id.check,R.drawable.checkbox_white);
                }
            }
        };
        listView.setAdapter(commonAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HiddenCustomer hiddenCustomer =  data.get(position);
                // Tapping a row toggles it, so a second tap on the same entry removes it again.
                if (select.contains(hiddenCustomer)){
                    select.remove(hiddenCustomer);
                } else {
                    select.add(hiddenCustomer);
                }
                commonAdapter.notifyDataSetChanged();
            }
        });
    }

    private void getList() {
        JSONObject json = new JSONObject();
        try {
            // Asks for page 1 with a page size of 10000 and never requests a further page, so at
            // most that many customers are listed.
            json.put("page.pageNo",1);
            json.put("page.pageSize", 10000);
            // The dealer id comes from the distributorId extra and the coordinate from
            // UserSingle.getLonLat.
            json.put("dealerId", distributorId);
            json.put("coordinate", UserSingle.getInstance().getLonLat());
            JSONObject jsonObject = MyHttpUtil.getJsonObjWithLogin(this,json);
            // Logs only the number of fields, not the request body.
            Log.d("json","potential list request, fields: " + jsonObject.length());
            // A new dialog is created on every call and kept in the field so the callbacks can
            // dismiss it.
            dialog = ProgressUtil.createDialog(this,"正在连接");
            dialog.show();
            DataManager dataManager = new DataManager(this);
            dataManager.loadPostJsonInfoWithJson("https://marketing.example/prod-api/app/api/potential/list",jsonObject.toString())
                    .subscribe(new HttpSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            dialog.dismiss();
                            BaseResponse baseResponse = new Gson().fromJson(s,BaseResponse.class);
                            if (baseResponse.getStatus() ==0){
                                HiddenCustomerListResponse response = new Gson().fromJson(s,HiddenCustomerListResponse.class);
                                data.clear();
                                data.addAll(response.getData());
                                // Setting the adapter again makes the list redraw with the
                                // refilled data.
                                listView.setAdapter(commonAdapter);
                            }else {
                                Toast.makeText(SelectNoteHiddenGrowerActivity.this, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dialog.dismiss();
                            Toast.makeText(SelectNoteHiddenGrowerActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                        }
                    });
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.all_check:
                if (allSelect){//已全选，再点则全部取消
                    // Clearing empties the whole selection, including entries passed in that are
                    // not in the loaded list.
                    select.clear();
                    checkbox.setImageResource(R.drawable.checkbox_white);
                    allSelect = false;
                    commonAdapter.notifyDataSetChanged();
                }else {//未全选 ，点击进行全选
                    // avoid adding already selected entries twice
                    select.removeAll(data);
                    // With two of five loaded entries already selected, removeAll drops both and
                    // addAll adds all five, so each loaded entry appears once.
                    select.addAll(data);
                    checkbox.setImageResource(R.drawable.checkbox_red);
                    allSelect = true;
                    commonAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.btn_right://确定
                // Hands back the working copy and replaces whatever ModelSingle held.
                ModelSingle.getInstance().setModel(select);
                // The caller learns of the new selection through RESULT_OK and reads it from
                // ModelSingle.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}
