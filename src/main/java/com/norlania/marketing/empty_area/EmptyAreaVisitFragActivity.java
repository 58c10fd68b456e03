/*
 * Shows two tabs for one village visit, a basic-information fragment and a visit-summary fragment,
 * in a ViewPager paired with a CommonTabLayout. The "dealer" and "villageID" extras are exposed as
 * public fields on the activity, and the permission fields inherited from BaseAppActivity are set
 * once setup is done. Tab taps move the pager and swipes move the tab; neither triggers a reload.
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
import com.norlania.marketing.empty_area.fragment.EmptyAreaVisitBasicInfoFrag;
import com.norlania.marketing.empty_area.fragment.EmptyAreaVisitReCardFrag;
import com.norlania.marketing.tabentity.TabEntity;

import java.util.ArrayList;

public class EmptyAreaVisitFragActivity extends BaseAppActivity implements View.OnClickListener {
    public CommonTabLayout tabLayout;
    public ViewPager viewPager;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntitis = new ArrayList<>();
    private String[] titles = {"基本信息", "拜访小结"};
    public String villageID;
    public String kjDealer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty_area_visit_frag);
        // Read before the pager is built; getStringExtra gives null when the extra is absent.
        kjDealer = getIntent().getStringExtra("dealer");
        initBase();
        initViewPager();
        findViewById(R.id.back).setOnClickListener(this);

        // These inherited permission fields are assigned after initBase and initViewPager have
        // already run.
        right_key = "blank:village:list:visit";
        right_name = "空白村拜访";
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
        // Assigned before the fragments are created, so it is set by the time they are attached;
        // it is null if the extra is missing.
        villageID = getIntent().getStringExtra("villageID");
        for (String title : titles) {
            mTabEntitis.add(new TabEntity(title, R.drawable.arrow, R.drawable.arrow));
        }
        mFragments.add(new EmptyAreaVisitBasicInfoFrag());
        mFragments.add(new EmptyAreaVisitReCardFrag());
        viewPager = (ViewPager) findViewById(R.id.mviewPager);
        tabLayout = (CommonTabLayout) findViewById(R.id.tl);
        tabLayout.setTabData(mTabEntitis);
        tabLayout.setTextsize(15);
        tabLayout.setIconVisible(false);
        // A tab tap moves the pager with animation; the page listener below then sets the same tab
        // again.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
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
                // Keeps the tab indicator on the page reached by a swipe.
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Serves pages straight from mFragments, so there are two pages in the same order as the
     * titles.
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
