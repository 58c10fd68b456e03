/*
 * Lists the approvers passed in the auditList extra and returns the one the user taps. The pick
 * goes back through the ModelSingle singleton together with RESULT_OK, not through intent extras,
 * so the caller must read ModelSingle in its result handler.
 */
package com.norlania.marketing;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.User;

import java.util.ArrayList;
import java.util.List;

public class SelectAuditUserActivity extends BaseAppActivity implements View.OnClickListener {
    private TextView tvTitle;
    private ListView listView;
    private CommonAdapter<User> commonAdapter;
    private List<User> auditList;
    private List<User> select = new ArrayList<>();
    String actionType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit);
        actionType = getIntent().getStringExtra("actionType");
        // The extra must hold a serializable List of User. The cast is unchecked, so a wrong
        // element type only surfaces when rows are bound.
        auditList = (List<User>) getIntent().getSerializableExtra("auditList");
        findViewById(R.id.back).setOnClickListener(this);
        tvTitle = findViewById(R.id.tv_head_title);
        // actionType selects the header text. An unmatched value keeps the layout's title, and a
        // null value throws, because Java cannot switch on a null String.
        switch (actionType) {
            case "storeInfo":
                tvTitle.setText("选择店招审批人");
                break;
            case "publicity":
                tvTitle.setText("选择宣传品审批人");
                break;
            case "bag":
                tvTitle.setText("选择包装袋审批人");
                break;
        }
        initBase();
        initList();
    }

    private void initList() {
        listView = findViewById(R.id.list);
        commonAdapter = new CommonAdapter<User>(this, auditList, R.layout.item_audit) {
            @Override
            public void convert(ViewHolder holder, User user) {
                holder.setText(R.id.tv_nick_name, user.getNickName());
                holder.setText(R.id.tv_user_name, user.getUserName());
            }
        };
        listView.setAdapter(commonAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the tapped User, read back through the adapter, and closes at once, so
                // only one approver is picked per visit.
                ModelSingle.getInstance().setModel((User) adapterView.getItemAtPosition(i));
                setResult(RESULT_OK);
                finish();
            }
        });
    }


    @Override
    public void onClick(View v) {
        // This path stores the whole select list instead of a single User, so callers reading
        // ModelSingle must handle either type.
        if (v.getId() == R.id.btn_right) {
            if (select.size() > 0) {
                ModelSingle.getInstance().setModel(select);
                setResult(RESULT_OK);
                finish();
            } else {
                Toast.makeText(this, "至少选择一项", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.back) {
            finish();
        }
    }
}
