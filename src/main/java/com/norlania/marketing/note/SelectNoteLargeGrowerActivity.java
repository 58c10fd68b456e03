/*
 * Shows a checkable list of large growers fetched for one dealer and lets the user pick several of
 * them, handing the picks back through the ModelSingle holder. onCreate runs initView, which reads
 * the title and dealer id extras and copies the held list into select. It then runs initList,
 * which starts the request and binds an adapter over data. A status-0 reply refills data in place.
 * Row taps and the header toggle edit select and redraw the rows, and the confirm button writes
 * select back to ModelSingle and finishes with RESULT_OK.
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
import com.norlania.marketing.models.LargeGrower;
import com.norlania.marketing.models.LargeGrowerListResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectNoteLargeGrowerActivity extends BaseAppActivity implements View.OnClickListener {
    private TextView title;
    private String sTitle;
    private ListView listView;
    private CommonAdapter<LargeGrower> commonAdapter;
    private ImageView checkbox;
    private String distributorId;
    /**
     * Header toggle state. It starts false whatever select already holds, so the first tap on the
     * all-check row always selects every row, and single-row taps never change it.
     */
    private boolean allSelect = false;
    /**
     * Backing list of the adapter; onNext refills this same instance with clear and addAll, so the
     * adapter built in initList sees the new rows without being recreated.
     */
    private List<LargeGrower> data = new ArrayList<>();
    private List<LargeGrower> select = new ArrayList<>();
    private Dialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_note_common);
        initBase();
        // initView must run before initList, because the adapter's convert and the row click
        // handler both read select, which initView assigns.
        initView();
        initList();
    }

    private void initView() {
        sTitle = getIntent().getStringExtra("title");
        distributorId = getIntent().getStringExtra("distributorId");
        // Replaces the starting empty list with a copy of the shared model, so rows the caller
        // already chose show as checked and back leaves them as they were. contains and remove
        // below depend on how LargeGrower compares equal.
        List<LargeGrower> model = (List<LargeGrower>)ModelSingle.getInstance().getModel();
        select = model == null ? null : new ArrayList<>(model);
        title = findViewById(R.id.title);
        checkbox = findViewById(com.lihang.R.id.checkbox);
        findViewById(R.id.all_check).setOnClickListener(this);
        findViewById(R.id.btn_right).setOnClickListener(this);
        title.setText(sTitle);
    }

    private void initList(){
        listView = findViewById(R.id.list);
        // The request starts before the adapter exists; its onNext reuses commonAdapter, which is
        // assigned right after this call returns.
        getList();
        commonAdapter = new CommonAdapter<LargeGrower>(this , data , R.layout.item_data_dict) {
            @Override
            public void convert(ViewHolder holder, LargeGrower largeGrower) {
                // Concatenating with an empty string turns a null name into the text null instead
                // of passing null to setText.
                holder.setText(R.id.name , ""+largeGrower.getBigfarmersPerson());
                // The checked icon is worked out from select on every bind, so redrawing after any
                // change to select is enough to update it.
                if (select.contains(largeGrower)){
                    holder.setImageResource(R.id.check , R.drawable.checkbox_red);
                }else{
                    holder.setImageResource(R.id.check , R.drawable.checkbox_white);
                }
            }
        };

        listView.setAdapter(commonAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes data directly, and the same object then leaves or joins select;
                // tapping a checked row twice removes it and adds it back.
                LargeGrower largeGrower = data.get(position);
                if (select.contains(largeGrower)){
                    select.remove(largeGrower);
                } else {
                    select.add(largeGrower);
                }
                // Rebinds the visible rows so the tapped row's icon flips.
                commonAdapter.notifyDataSetChanged();
            }
        });
    }

    private void getList() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Page 1 with a size of 10000 brings the whole list back in one reply, capped at 10000
            // rows.
            jsonObject.put("page.pageNo", 1);
            jsonObject.put("page.pageSize", 10000);
            jsonObject.put("kjDealer" , distributorId);
            jsonObject.put("coordinate", UserSingle.getInstance().getLonLat());
            // The body sent is the object returned here, not jsonObject, and only its field count
            // is logged.
            JSONObject jsonObject1 = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            Log.d("json", "large grower list request, fields: " + jsonObject1.length());
            // The progress dialog stays up until onNext or onError dismisses it.
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();
            DataManager mDataManager = new DataManager(this);

            mDataManager.loadPostJsonInfoWithJson("https://portal.example/prod-api/app/api/bigfarmers/getBigFarmersList", jsonObject1.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog.dismiss();
                    // The reply is parsed twice: first as BaseResponse to read status and message,
                    // then, only on status 0, as the typed list response.
                    BaseResponse post = new Gson().fromJson(s, BaseResponse.class);
                    if (post.getStatus() == 0) {
                        LargeGrowerListResponse post2 = new Gson().fromJson(s, LargeGrowerListResponse.class);
                        data.clear();
                        data.addAll(post2.getData());
                        // Setting the same adapter again redraws the list from the refilled data.
                        listView.setAdapter(commonAdapter);
                    } else {
                        // On a non-zero status the server's message is shown and data keeps
                        // whatever rows it had.
                        Toast.makeText(SelectNoteLargeGrowerActivity.this, post.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    dialog.dismiss();
                    // Any error delivered to the subscriber dismisses the dialog and shows a
                    // generic error string.
                    Toast.makeText(SelectNoteLargeGrowerActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            // A JSONException from put only prints a stack trace; it is thrown before dialog.show,
            // so no dialog appears and the list stays empty.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.all_check:
                if (allSelect){
                    // Clearing empties select entirely, including picks carried in from the shared
                    // model that are not in data.
                    select.clear();
                    checkbox.setImageResource(R.drawable.checkbox_white);
                    allSelect = false;
                    commonAdapter.notifyDataSetChanged();
                }else{
                    // removeAll before addAll keeps each row once: with select [A] and data [A,
                    // B], removeAll leaves [] and addAll gives [A, B]. Picks that are not in data
                    // stay.
                    select.removeAll(data);
                    select.addAll(data);
                    checkbox.setImageResource(R.drawable.checkbox_red);
                    allSelect = true;
                    commonAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.btn_right:
                // The working list itself becomes the held model, so earlier picks are replaced
                // only when the user confirms here.
                ModelSingle.getInstance().setModel(select);
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}
