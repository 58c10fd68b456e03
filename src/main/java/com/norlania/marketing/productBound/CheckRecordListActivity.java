/*
 * Shows a read-only list of review records that the caller passes as the serialized list "logs",
 * with no network call. Each record reuses the dealer product bound row layout, whose views are
 * relabelled to show the reviewer, review step, status, arrival time, review time and an optional
 * opinion.
 */
package com.norlania.marketing.productBound;

import android.os.Bundle;
import android.widget.ListView;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.blankj.utilcode.util.StringUtils;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.ProductBoundLog;

import java.util.List;

public class CheckRecordListActivity extends BaseAppActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_record_list);
        initBase();

        // The caller must put a List<ProductBoundLog> under "logs", because the cast assumes that
        // type.
        List<ProductBoundLog> logs = (List<ProductBoundLog>) getIntent().getSerializableExtra("logs");
        ListView listView = findViewById(R.id.list);
        listView.setAdapter(new CommonAdapter<ProductBoundLog>(this, logs, R.layout.item_dealer_product_bound) {
            @Override
            public void convert(ViewHolder viewHolder, ProductBoundLog item) {
                viewHolder.setText(R.id.txtDealerName, "审核人：" + item.getApplicant());
                viewHolder.setText(R.id.txtDistributorId, "审核环节：" + item.getNodeName());
                viewHolder.setText(R.id.material_name, "审核状态：" + item.getStatus());
                // The tips view, which other lists may leave hidden, is shown here and holds the
                // review time.
                viewHolder.setVisible(R.id.txtTips, true);
                viewHolder.setText(R.id.material_code, "到达时间：" + item.getAddDate());
                viewHolder.setText(R.id.txtTips, "审核时间：" + item.getUpdDate());
                // Visibility is set in both branches because a row view may be reused, so an
                // opinion row must not leave its text showing on a row without one.
                if(StringUtils.isEmpty(item.getOpinion())) {
                    viewHolder.setVisible(R.id.txtFactory, false);
                }else{
                    viewHolder.setVisible(R.id.txtFactory, true);
                    viewHolder.setText(R.id.txtFactory, "审核意见：" + item.getOpinion());
                }
                // The delete button is always hidden because these records cannot be changed.
                viewHolder.setVisible(R.id.btnDelete, false);
            }
        });
    }
}
