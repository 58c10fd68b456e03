/*
 * Shows four map list pages in a lazy view pager kept in step with a tab strip, all sharing one
 * BaseQueryModel held by the ModelSingle singleton. On create it reads the location and starting
 * page from the intent and takes the singleton's model, or a new one if none is stored. The filter
 * button stores the query in the singleton and opens the filter screen for a result, and an OK
 * result makes the current list auto-refresh. Both the back view and the system back key store the
 * query again and return the current page index with RESULT_OK.
 */
package com.norlania.marketing.map;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.baidu.mapapi.model.LatLng;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.map.fragment.MapListFrag0;
import com.norlania.marketing.map.fragment.MapListFrag1;
import com.norlania.marketing.map.fragment.MapListFrag2;
import com.norlania.marketing.map.fragment.MapListFrag3;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.tabentity.TabEntity;
import com.norlania.marketing.widget.LazyViewPager;

import java.util.ArrayList;

public class MapItemListActivity extends BaseAppActivity implements View.OnClickListener {
    public LatLng currentLocation;

    public BaseQueryModel query;
    private int index = 0;


    private MapListFrag0 mlf0 ;
    private MapListFrag1 mlf1;
    private MapListFrag2 mlf2;
    private MapListFrag3 mlf3;

    private ImageView btn_filter;
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_item_list);
        // Null when the caller put no "location" extra.
        currentLocation = getIntent().getParcelableExtra("location");
        index = getIntent().getIntExtra("index", 0);
        if (ModelSingle.getInstance().getModel() != null) {
            // The cast requires whatever model is stored in the singleton to be a BaseQueryModel.
            query = (BaseQueryModel)ModelSingle.getInstance().getModel();
        } else {
            query = new BaseQueryModel();
        }
        initBase();
        initView();
        initPageView();
        View back = findViewById(R.id.back);
        if(back != null) {
            back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // Same steps as onBackPressed, so both exits hand back the query and the
                    // current page.
                    ModelSingle.getInstance().setModel(query);
                    Intent itn = getIntent();
                    itn.putExtra("index",mViewPager.getCurrentItem());
                    MapItemListActivity.this.setResult(Activity.RESULT_OK,itn);
                    MapItemListActivity.this.finish();
                }
            });
        }
    }


    private void initView() {
        btn_filter = findViewById(R.id.btn_filter);
        btn_filter.setOnClickListener(this);
    }

    private void initPageView() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], R.drawable.arrow, R.drawable.arrow));
        }

        // After a state restore the FragmentManager has already recreated the pages, so the
        // existing instances are reused and the new ones are dropped. mFragments must keep this
        // order because refreshChildView casts by position.
        mFragments.add(restoredOr(0, new MapListFrag0()));
        mFragments.add(restoredOr(1, new MapListFrag1()));
        mFragments.add(restoredOr(2, new MapListFrag2()));
        mFragments.add(restoredOr(3, new MapListFrag3()));

        mViewPager = (LazyViewPager) findViewById(R.id.vp);
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

        // Page swipes move the tab, and tab taps move the page (below), so the two stay in step
        // both ways.
        mViewPager.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        mTabLayout = (CommonTabLayout) findViewById(R.id.tl);
        mTabLayout.setTabData(mTabEntities);
        mTabLayout.setTextsize(15f);
        mTabLayout.setIconVisible(false);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position,true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Opens on the page from the intent. This runs after the adapter is set, so the page
        // exists.
        mViewPager.setCurrentItem(index);
    }


    public CommonTabLayout mTabLayout;
    public LazyViewPager mViewPager;
    /**
     * Each title's position matches the page at the same position in mFragments.
     */
    private String[] mTitles = {"终端网点", "种植大户", "潜在客户", "经销商"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * The tag has the form FragmentPagerAdapter gives a page it adds, built from the pager id and
     * position, e.g. position 2 gives "android:switcher:<vp id>:2".
     */
    private Fragment restoredOr(int position, Fragment created) {
        Fragment restored = getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp + ":" + position);
        return restored != null ? restored : created;
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Always four, the number of pages added in initPageView.
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    private static final int REQUEST_CODE_FILTER = 1001;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the filter request reloads a list. Other codes and cancels are
        // ignored.
        if (resultCode == RESULT_OK ) {
            switch (requestCode) {
                case REQUEST_CODE_FILTER:
                    refreshChildView();
                    break;
            }
        }
    }

    private void refreshChildView(){
        // This local shadows the index field, which still holds the starting page.
        int index = mViewPager.getCurrentItem();
        int tabIndex = mTabLayout.getCurrentTab();

        // The non-short-circuit | tests both values. When the pager and tab disagree, both pages
        // refresh: pager 1 and tab 2 reload pages 1 and 2, and pager 1 and tab 1 reload only page
        // 1.
        if (index==0 | tabIndex ==0) {
            MapListFrag0  listFrag = (MapListFrag0) mFragments.get(0);
            listFrag.refreshLayout.autoRefresh();
        }
        if (index==1 | tabIndex ==1) {
            MapListFrag1  listFrag = (MapListFrag1) mFragments.get(1);
            listFrag.refreshLayout.autoRefresh();
        }
        if (index==2 | tabIndex ==2) {
            MapListFrag2  listFrag = (MapListFrag2) mFragments.get(2);
            listFrag.refreshLayout.autoRefresh();
        }
        if (index==3 | tabIndex ==3) {
            MapListFrag3  listFrag = (MapListFrag3) mFragments.get(3);
            listFrag.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case  R.id.btn_filter:
                // The filter screen reads the shared query from the singleton. The lists reload
                // from it when that screen returns OK.
                ModelSingle.getInstance().setModel(query);
                Intent intent = new Intent(MapItemListActivity.this, MapNewFilterActivity.class);
                intent.putExtra("index",mViewPager.getCurrentItem());
                startActivityForResult(intent, REQUEST_CODE_FILTER);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called. Storing the query, setting the result and finishing are done here
        // instead.
        ModelSingle.getInstance().setModel(query);

        Intent itn = getIntent();
        itn.putExtra("index",mViewPager.getCurrentItem());

        MapItemListActivity.this.setResult(Activity.RESULT_OK,itn);
        this.finish();
    }
}
