/*
 * Lets the user check several model fields listed for one dealer and returns the chosen ones
 * through the ModelSingle holder. onCreate calls initView to read the title and dealer id extras
 * and copy the held selection, then initList to send the list request and attach an adapter over
 * data. A successful reply refills data in place. Each row tap or header toggle edits select and
 * redraws the rows, and the confirm button stores select in ModelSingle, sets RESULT_OK and
 * finishes.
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
import com.norlania.marketing.models.ModelField;
import com.norlania.marketing.models.ModelFieldListResponse;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectNoteModelFieldActivity extends BaseAppActivity implements View.OnClickListener {
    private TextView title;
    private String sTitle;
    private ListView listView;
    private CommonAdapter<ModelField> commonAdapter;
    private ImageView checkbox;
    private String distributorId;
    /**
     * Tracks only the header toggle, not whether every row is checked; it begins false even if the
     * carried-in selection covers all rows, so the first header tap selects all.
     */
    private boolean allSelect = false;
    /**
     * The adapter holds this exact list, which is why onNext clears and refills it rather than
     * assigning a new list.
     */
    private List<ModelField> data = new ArrayList<>();
    private List<ModelField> select = new ArrayList<>();
    private Dialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_note_common);
        initBase();
        // Order matters: initView sets select before initList builds the adapter and click handler
        // that read it.
        initView();
        initList();
    }

    private void initView() {
        sTitle = getIntent().getStringExtra("title");
        distributorId = getIntent().getStringExtra("distributorId");
        // A copy of the shared model becomes the working selection, so entries chosen earlier start
        // checked and a picker left with back changes nothing.
        // Membership tests use ModelField's equality.
        List<ModelField> model = (List<ModelField>)ModelSingle.getInstance().getModel();
        select = model == null ? null : new ArrayList<>(model);
        title = findViewById(R.id.title);
        checkbox = findViewById(com.lihang.R.id.checkbox);
        findViewById(R.id.all_check).setOnClickListener(this);
        findViewById(R.id.btn_right).setOnClickListener(this);
        title.setText(sTitle);
    }

    private void initList(){
        listView = findViewById(R.id.list);
        // The request is fired before commonAdapter is created; the reply handler uses
        // commonAdapter, which is set as soon as this call returns.
        getList();
        commonAdapter = new CommonAdapter<ModelField>(this , data , R.layout.item_data_dict) {
            @Override
            public void convert(ViewHolder holder, ModelField field) {
                // Prefixing with an empty string gives the text null for a missing name rather
                // than passing null on.
                holder.setText(R.id.name , ""+field.getModelFieldName());
                // Each bind decides the icon from select, so any change to select shows up after
                // notifyDataSetChanged.
                if (select.contains(field)){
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
                // The tapped row's object is looked up in data by position and toggled in select,
                // so a second tap on the same row undoes the first.
                ModelField field = data.get(position);
                if (select.contains(field)){
                    select.remove(field);
                } else {
                    select.add(field);
                }
                commonAdapter.notifyDataSetChanged();
            }
        });
    }

    private void getList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page.orderBy", "");
            jsonObject.put("page.pageNo", 1);
            // One page of up to 10000 entries is requested, so the whole list normally arrives in
            // a single reply.
            jsonObject.put("page.pageSize", 10000);
            jsonObject.put("kjDealer.id" , distributorId);
            // The filter value is sent as the string "1", not as a number.
            jsonObject.put("type" , "1");
            jsonObject.put("coordinate", UserSingle.getInstance().getLonLat());
            // The wrapped object returned here is what gets sent; the log records only its number
            // of fields.
            JSONObject jsonObject1 = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            Log.d("json", "model field list request, fields: " + jsonObject1.length());
            // Shown for the whole request and closed in both onNext and onError.
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();
            DataManager mDataManager = new DataManager(this);

            mDataManager.loadPostJsonInfoWithJson("https://portal.example/prod-api/app/api/modelfield/list", jsonObject1.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    dialog.dismiss();
                    // Status and message come from a first parse as BaseResponse, and the typed
                    // parse happens only when status is 0.
                    BaseResponse post = new Gson().fromJson(s, BaseResponse.class);
                    if (post.getStatus() == 0) {
                        ModelFieldListResponse post2 = new Gson().fromJson(s, ModelFieldListResponse.class);
                        data.clear();
                        data.addAll(post2.getData());
                        // Attaching the same adapter again makes the list redraw from the refilled
                        // data.
                        listView.setAdapter(commonAdapter);
                    } else {
                        // A non-zero status shows the server's message and leaves data unchanged.
                        Toast.makeText(SelectNoteModelFieldActivity.this, post.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    dialog.dismiss();
                    // Errors reaching the subscriber close the dialog and show a fixed error
                    // string instead of the server's message.
                    Toast.makeText(SelectNoteModelFieldActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            // put failures are only printed, and since this happens before dialog.show the screen
            // stays empty without a dialog.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.all_check:
                if (allSelect){
                    // clear also drops any carried-in fields that are not in the current list.
                    select.clear();
                    checkbox.setImageResource(R.drawable.checkbox_white);
                    allSelect = false;
                    commonAdapter.notifyDataSetChanged();
                }else{
                    // Removing data first and then adding it avoids duplicates: select [X] with
                    // data [X, Y] becomes [] and then [X, Y], while entries outside data remain.
                    select.removeAll(data);
                    select.addAll(data);
                    checkbox.setImageResource(R.drawable.checkbox_red);
                    allSelect = true;
                    commonAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.btn_right:
                // The working list, not the original held list, is stored, so the held selection
                // changes only when the user confirms.
                ModelSingle.getInstance().setModel(select);
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}
