/*
 * Shows a read-only list of detection items, each with name, content and fee, handed over through
 * the ModelSingle holder when the launching Intent carries a "modle" extra. The refresh layout
 * drives loading: autoRefresh at startup and any later pull or load-more all call load, which
 * replaces the list contents with the handed-over items.
 */
package com.norlania.marketing.soil_test;

import android.os.Bundle;
import android.widget.ListView;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.KjJczbDTOList;
import com.norlania.marketing.models.ModelSingle;

import java.util.ArrayList;
import java.util.List;

public class TaocanActivity extends BaseAppActivity {

    private ListView listView;

    private CommonAdapter<KjJczbDTOList> commonAdapter;
    /**
     * Backing list bound to the adapter; load refills it in place so the adapter keeps the same
     * reference.
     */
    private List<KjJczbDTOList> data = new ArrayList<>();

    RefreshLayout refreshLayout;
    private List<KjJczbDTOList> mlist = new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taocan2);
        initBase();
        initList();

    }

    private void initList(){
        initRefreshLayout();
        listView = (ListView)findViewById(R.id.list);
        commonAdapter = new CommonAdapter<KjJczbDTOList>(this, data, R.layout.item_taocan_danxiang) {
            @Override
            public void convert(ViewHolder helper, KjJczbDTOList item) {
                // The "" prefix makes a null value show as the text null.
                helper.setText(R.id.txtDetectionName, ""+item.getName());
                helper.setText(R.id.txtXiangmu, ""+item.getContext());
                helper.setText(R.id.txtUnitPrice, ""+item.getFee());
            }
        };
        listView.setAdapter(commonAdapter);
        // Triggers onRefresh and so the first load; initRefreshLayout has already run, so the
        // listener is set.
        refreshLayout.autoRefresh();

    }



    private void load(){
        // Without the extra the holder is not read and the list stays empty.
        if (getIntent().getStringExtra("modle") != null) {
            // Unchecked cast: the holder must contain a List of KjJczbDTOList at this point.
            mlist = (List<KjJczbDTOList>) ModelSingle.getInstance().getModel();

            // Clearing first means repeated refreshes or load-more calls show the same items once
            // rather than appending duplicates.
            data.clear();
            for(int i = 0; i < mlist.size(); i++){
                data.add(mlist.get(i));
            }



            commonAdapter.notifyDataSetChanged();

            // Both are ended because load serves both the refresh and the load-more listener.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }



    private void initRefreshLayout(){
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                load();
            }

        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                load();
            }
        });
    }

}
