/*
 * Shows the approvers passed in by the caller and returns the one the user taps. The actionType
 * extra picks the screen title and the auditList extra supplies the rows. A tap stores the chosen
 * AuditMen in the shared ModelSingle model, sets RESULT_OK and closes the screen.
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
import com.norlania.marketing.models.AuditMen;
import com.norlania.marketing.models.ModelSingle;

import java.util.ArrayList;
import java.util.List;

public class SelectOrderAuditUserActivity extends BaseAppActivity implements View.OnClickListener {

    private ListView listView;
    private CommonAdapter<AuditMen> commonAdapter;
    private TextView tvTitle;
    private List<AuditMen> select=new ArrayList<>();
    private List<AuditMen> auditList;
    String actionType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit);
        actionType=getIntent().getStringExtra("actionType");
        // The caller must put a serializable list of AuditMen under auditList; the adapter shows
        // that list as it is.
        auditList= (List<AuditMen>) getIntent().getSerializableExtra("auditList");
        findViewById(R.id.back).setOnClickListener(this);
        tvTitle=findViewById(R.id.tv_head_title);
        // actionType must be present, since switching on a null string throws
        // NullPointerException; any value other than the two cases keeps the layout's own title.
        switch (actionType){
            case "order":
                tvTitle.setText("选择订单修改审批人");
                break;
            case "orderDelete":
                tvTitle.setText("选择订单删除审批人");
                break;
        }
        initBase();
        initList();;
    }

    private void initList() {
        listView =findViewById(R.id.list);
        commonAdapter=new CommonAdapter<AuditMen>(this,auditList,R.layout.item_audit) {
            @Override
            public void convert(final ViewHolder holder, final AuditMen item) {
                holder.setText(R.id.tv_nick_name,item.getPersonName());
                holder.setText(R.id.tv_user_name,item.getPersonAccount());
            }
        };
        listView.setAdapter(commonAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick( AdapterView<?> parent, View view, int position, long id) {
                // Only one approver is returned: the tap ends the screen at once with that single
                // model, not a list.
                AuditMen model = (AuditMen)parent.getItemAtPosition(position);
                ModelSingle.getInstance().setModel(model);
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.btn_right){
            // This branch returns the select list and will not finish while the list is empty,
            // showing a toast instead.
            if(select.size()>0){
                ModelSingle.getInstance().setModel(select);
                setResult(RESULT_OK);
                finish();
            }else{
                Toast.makeText(this,"至少选择一项",Toast.LENGTH_SHORT).show();
            }
        }else if(v.getId()==R.id.back){
            finish();
        }
    }


}
