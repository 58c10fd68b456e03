/*
 * Builds a four-page screen for one Distributor, decoded with Gson from the "json" extra. It pairs
 * a CommonTabLayout with a ViewPager, so each tab index is also a page index. The fragments are
 * created once and held in mFragments, and two listeners keep the tab strip and the pager on the
 * same position in either direction. The distributor and the save_check_info flag are public
 * fields that any code holding the activity can read or change.
 */
package com.norlania.marketing.distributor;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.distributor.fragment.CheckAssignTaskFrag;
import com.norlania.marketing.distributor.fragment.CheckBasicInfoFrag;
import com.norlania.marketing.distributor.fragment.CheckInfomationFrag;
import com.norlania.marketing.distributor.fragment.RunCheckFrag;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.tabentity.TabEntity;

import java.util.ArrayList;

/**
 * 经销商检核: the dealer (extra "json") in four tabs; the check info must be saved
 * (save_check_info) before the assigned task can be.
 */
public class DistributorCheckFragActivity extends BaseAppActivity {

    /**
     * Their count must equal the size of mFragments, because a tab index is passed straight to the
     * pager as a page index.
     */
    private String[] titles = {"基本信息", "检核信息", "经营数据", "交办事项"};
    /**
     * Held for the activity's life; getItem returns these same instances rather than building new
     * ones.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntitis = new ArrayList<>();
    public Distributor distributor;
    /**
     * Starts false, and nothing in this class changes it.
     */
    public boolean save_check_info = false;
    public CommonTabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distributor_check_frag);
        // Decoded before the pager gets its adapter, so distributor is already set when the
        // fragments are attached.
        distributor = new Gson().fromJson(getIntent().getStringExtra("json"), Distributor.class);
        initBase();
        right_key = "dealer:check";
        right_name = "经销商检核";
        for (String title : titles) {
            // The same drawable serves as both the selected and unselected icon, and icons are
            // hidden a few lines below.
            mTabEntitis.add(new TabEntity(title, R.drawable.arrow, R.drawable.arrow));
        }
        mFragments.add(new CheckBasicInfoFrag());
        mFragments.add(new CheckInfomationFrag());
        mFragments.add(new RunCheckFrag());
        mFragments.add(new CheckAssignTaskFrag());
        viewPager = findViewById(R.id.myviewPager);
        tabLayout = findViewById(R.id.tl);
        tabLayout.setTabData(mTabEntitis);
        tabLayout.setTextsize(15);
        tabLayout.setIconVisible(false);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Scrolls smoothly to the page. onPageSelected then calls setCurrentTab with the
                // same index, which the strip is already on.
                viewPager.setCurrentItem(position, true);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // A limit of 4 keeps every other page (at most 3) alive beside the current one, so no
        // fragment's view is torn down while the user moves between tabs.
        viewPager.setOffscreenPageLimit(titles.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        // Keeps the tab strip in step when the user swipes the pager instead of tapping a tab.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }
        });
    }
}
