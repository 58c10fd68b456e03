/*
 * Hosts a two-tab check screen with a basic-info page and an assign-task page. onCreate reads the
 * dealer and village ID from the launching intent and builds one tab entry and one fragment per
 * title. It keeps the CommonTabLayout and ViewPager in step, so choosing a tab scrolls the pager
 * and settling on a page highlights its tab.
 */
package com.norlania.marketing.empty_area;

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
import com.norlania.marketing.empty_area.fragment.EmptyAreaCheckAssignTaskFrag;
import com.norlania.marketing.empty_area.fragment.EmptyAreaCheckBasicInfoFrag;
import com.norlania.marketing.tabentity.TabEntity;

import java.util.ArrayList;

/**
 * 空白村检核
 */
public class EmptyAreaCheckFragActivity extends BaseAppActivity implements View.OnClickListener {
    /**
     * Pages in tab order; the page at index i is shown under tab i, so this list and titles must
     * keep the same length and order.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntitis = new ArrayList<>();
    public String villageID;
    public String kjDealer;
    private String[] titles = {"基本信息", "交办事项"};
    public CommonTabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * Serves pages straight from mFragments by position, so the page count is whatever
     * initViewPager added before the adapter was set.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {
            return mFragments.get(pos);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty_area_check_frag);
        kjDealer = getIntent().getStringExtra("dealer");
        initBase();
        initViewPager();
        findViewById(R.id.back).setOnClickListener(this);
        right_key = "blank:village:list:check";
        right_name = "空白村检核";
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    private void initViewPager() {
        villageID = getIntent().getStringExtra("villageID");
        for (String title : titles) {
            // The same arrow drawable is used for the selected and unselected states; icons are
            // hidden below, so only the title shows.
            mTabEntitis.add(new TabEntity(title, R.drawable.arrow, R.drawable.arrow));
        }
        mFragments.add(new EmptyAreaCheckBasicInfoFrag());
        mFragments.add(new EmptyAreaCheckAssignTaskFrag());
        viewPager = findViewById(R.id.mviewPager);
        tabLayout = findViewById(R.id.tl);
        tabLayout.setTabData(mTabEntitis);
        tabLayout.setTextsize(15);
        tabLayout.setIconVisible(false);
        // Tab-to-page direction of the sync; reselecting the current tab does nothing.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position, true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Set only after both fragments are added, so the adapter reports two pages from the
        // start.
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page-to-tab direction; it covers swipes, and after a tab click scrolls the pager
                // it just selects the same tab again.
                tabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
