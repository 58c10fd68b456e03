/*
 * Offers a multi-select list of terminals for one dealer and passes the checked terminals back
 * through the ModelSingle holder. onCreate reads the title and dealer id extras and copies the
 * held list into select in initView, then initList sends the list request and binds an adapter
 * over data. When the reply has status 0, data is refilled in place. Row taps and the header
 * toggle change select and refresh the rows, and the confirm button saves select to ModelSingle,
 * returns RESULT_OK and closes.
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
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.Terminal;
import com.norlania.marketing.models.TerminalResponse;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectNoteTerminalActivity extends BaseAppActivity implements View.OnClickListener {
    private TextView title;
    private String sTitle;
    private ListView listView;
    private CommonAdapter<Terminal> commonAdapter;
    private ImageView checkbox;
    private String distributorId;
    /**
     * Header toggle only: it starts false on every launch and is not updated by single-row taps,
     * so the first header tap always selects every row.
     */
    private boolean allSelect = false;
    /**
     * Shared with the adapter by reference, so onNext must clear and addAll into this list for the
     * rows to change.
     */
    private List<Terminal> data = new ArrayList<>();
    private List<Terminal> select = new ArrayList<>();
    private Dialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_note_common);
        initBase();
        initView();
        // initView runs first because the adapter's convert and the click handler read select.
        initList();
    }

    private void initView() {
        sTitle = getIntent().getStringExtra("title");
        distributorId = getIntent().getStringExtra("distributorId");
        List<Terminal> model = (List<Terminal>)ModelSingle.getInstance().getModel();
        // Working on a copy means row taps leave the held list untouched until confirm stores
        // select; equality of Terminal decides contains and remove.
        select = model == null ? null : new ArrayList<>(model);
        title = findViewById(R.id.title);
        checkbox = findViewById(com.lihang.R.id.checkbox);
        findViewById(R.id.all_check).setOnClickListener(this);
        findViewById(R.id.btn_right).setOnClickListener(this);
        title.setText(sTitle);
    }

    private void initList(){
        listView = findViewById(R.id.list);
        // The request goes out before the adapter is built; onNext relies on commonAdapter, which
        // is assigned straight after this call.
        getList();
        commonAdapter = new CommonAdapter<Terminal>(this , data , R.layout.item_data_dict) {
            @Override
            public void convert(ViewHolder holder, Terminal terminal) {
                // Empty-string concatenation shows a null contact person as the text null.
                holder.setText(R.id.name , ""+terminal.getContactPerson());
                // The icon is recomputed from select on each bind, so redrawing after any change
                // to select is enough.
                if (select.contains(terminal)){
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
                // The row at position is taken from data and flipped in select; two taps on one
                // row cancel out.
                Terminal terminal = data.get(position);
                if (select.contains(terminal)){
                    select.remove(terminal);
                } else {
                    select.add(terminal);
                }
                commonAdapter.notifyDataSetChanged();
            }
        });
    }

    private void getList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page.pageNo", 1);
            // Requesting up to 10000 rows on page 1 fetches the whole list at once.
            jsonObject.put("page.pageSize", 10000);
            jsonObject.put("dealerId" , distributorId);
            jsonObject.put("coordinate", UserSingle.getInstance().getLonLat());
            // The object returned here is the body actually sent; the log shows only how many
            // fields it has.
            JSONObject jsonObject1 = MyHttpUtil.getJsonObjWithLogin(this, jsonObject);
            Log.d("json", "terminal list request, fields: " + jsonObject1.length());
            dialog = ProgressUtil.createDialog(this, "正在连接");
            dialog.show();
            DataManager mDataManager = new DataManager(this);

            mDataManager.loadPostJsonInfoWithJson("https://portal.example/prod-api/app/api/terminal/list", jsonObject1.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    // The dialog shown before the request is closed in both onNext and onError.
                    dialog.dismiss();
                    // The first parse reads only status and message; the full TerminalResponse is
                    // parsed only for status 0.
                    BaseResponse post = new Gson().fromJson(s, BaseResponse.class);
                    if (post.getStatus() == 0) {
                        TerminalResponse post2 = new Gson().fromJson(s, TerminalResponse.class);
                        data.clear();
                        data.addAll(post2.getData());
                        // Setting the same adapter again redraws from the refilled data.
                        listView.setAdapter(commonAdapter);
                    } else {
                        // A non-zero status shows the server's message and keeps the rows already
                        // shown.
                        Toast.makeText(SelectNoteTerminalActivity.this, post.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    dialog.dismiss();
                    // Failures reaching the subscriber close the dialog and show a generic error
                    // message.
                    Toast.makeText(SelectNoteTerminalActivity.this, R.string.error_500, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (JSONException e) {
            // A put failure is only printed; no dialog is shown and the list stays empty.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.all_check:
                if (allSelect){
                    // Clears every pick, including carried-in terminals that this list does not
                    // contain.
                    select.clear();
                    checkbox.setImageResource(R.drawable.checkbox_white);
                    allSelect = false;
                    commonAdapter.notifyDataSetChanged();
                }else{
                    // Removing all rows before adding them keeps each one once: select [T] and
                    // data [T, U] give [] and then [T, U], and terminals outside data remain.
                    select.removeAll(data);
                    select.addAll(data);
                    checkbox.setImageResource(R.drawable.checkbox_red);
                    allSelect = true;
                    commonAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.btn_right:
                // Stores the working copy as the held model, replacing the list that was copied in
                // initView.
                ModelSingle.getInstance().setModel(select);
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}
