/*
 * Hosts two task list pages in a ViewPager that is kept in step with a CommonTabLayout.
 * initViewPager builds one tab entry per title and one fragment per page in the same order, so
 * each tab index matches its page index. Selecting a tab scrolls the pager, and settling on a page
 * selects the matching tab.
 */
package com.norlania.marketing.tasks;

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
import com.norlania.marketing.tabentity.TabEntity;
import com.norlania.marketing.tasks.fragment.MyTaskFinishedFrag;
import com.norlania.marketing.tasks.fragment.MyTaskUnfinishedFrag;

import java.util.ArrayList;

public class MyTaskListActivity extends BaseAppActivity implements View.OnClickListener {

    private ViewPager viewPager;
    private CommonTabLayout tabLayout;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntitis = new ArrayList<>();
    /**
     * The order must match mFragments: index 0 is the unfinished-task fragment and index 1 the
     * finished one.
     */
    private String[] titles = {"待完成", "已完成"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_task_list);
        initBase();
        findViewById(R.id.back).setOnClickListener(this);
        initViewPager();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    private void initViewPager() {
        for (int i = 0; i < titles.length; i++) {
            // Both icon states use the same arrow drawable, and icons are hidden anyway by
            // setIconVisible(false).
            mTabEntitis.add(new TabEntity(titles[i], R.drawable.arrow, R.drawable.arrow));
        }

        mFragments.add(new MyTaskUnfinishedFrag());
        mFragments.add(new MyTaskFinishedFrag());

        viewPager = findViewById(R.id.vp);
        tabLayout = findViewById(R.id.tl);

        tabLayout.setTabData(mTabEntitis);
        tabLayout.setTextsize(15);
        tabLayout.setIconVisible(false);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Scrolls to the page with a smooth animation; reselecting the current tab does
                // nothing.
                viewPager.setCurrentItem(position, true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // The adapter is set after the tabs are configured, and both read from lists filled at the
        // top of this method.
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the tab highlight on the page reached by swiping.
                tabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * Serves the fragments created once in initViewPager, so getItem returns the same instance for
     * each position, and the page count equals the fragment count.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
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
