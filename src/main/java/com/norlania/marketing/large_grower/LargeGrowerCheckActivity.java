/*
 * Hosts the large-grower check screen as two swipeable pages, a basic-info fragment and an
 * assigned-tasks fragment, kept in step with a tab strip. initViewPager builds the tab entries
 * from titles and adds the fragments in the same order, so tab i always shows fragment i. Tapping
 * a tab moves the pager, and swiping a page updates the selected tab. The grower id arrives in the
 * "id" extra and, like the other public fields, can be read from outside the class.
 */
package com.norlania.marketing.large_grower;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.large_grower.fragment.CheckAssignTask;
import com.norlania.marketing.large_grower.fragment.CheckBasicInfo;
import com.norlania.marketing.tabentity.TabEntity;

import java.util.ArrayList;

/**
 * Description: 种植大户检核
 */
public class LargeGrowerCheckActivity extends BaseAppActivity implements View.OnClickListener {

    public String mBigfarmerID;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntitis = new ArrayList<>();
    /**
     * The order here must match the order in which fragments are added in initViewPager, because
     * the tab strip and the pager share positions.
     */
    private String[] titles = {"基本信息", "交办事项"};
    public CommonTabLayout tabLayout;
    public ViewPager viewPager;
    public String bigfarmersPerson;
    public String dealerType;
    public String dealerTypeValue;
    public String kjDealerName;
    public String kjDealerID;
    public String photo;
    public String delayDays;
    public String dataState;
    public String bigFarmersPosition;
    public String bigFarmersCoordinate;
    public String checkPosition;
    public String checkCoordinate;
    public String record;
    public String location;
    public String delaySMS;
    public String assignTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_large_grower_check);
        initBase();
        initViewPager();
        findViewById(R.id.back).setOnClickListener(this);
        mBigfarmerID = getIntent().getStringExtra("id");
        right_key = "bigfarmers:check";
        right_name = "种植大户检核";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    private void initViewPager() {
        for (String item : titles) {
            // The same drawable is used for the selected and unselected states, and icons are
            // hidden further down anyway.
            mTabEntitis.add(new TabEntity(item, R.drawable.arrow, R.drawable.arrow));
        }

        //创建并添加Fragment
        CheckBasicInfo checkBasicInfo = new CheckBasicInfo();
        mFragments.add(checkBasicInfo);
        mFragments.add(new CheckAssignTask());

        viewPager = findViewById(R.id.myviewPager);
        tabLayout = findViewById(R.id.tl);
        tabLayout.setTabData(mTabEntitis);
        tabLayout.setTextsize(15);
        tabLayout.setIconVisible(false);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing true asks for a smooth scroll to the tapped page. Reselecting the
                // current tab does nothing.
                viewPager.setCurrentItem(position, true);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the user swipes between pages instead of
                // tapping a tab.
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Returns the fragment instances built in initViewPager rather than creating new ones per
     * position. The page count follows mFragments, which holds two here.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }
}
