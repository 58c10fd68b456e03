/*
 * Shows a three-page swipe screen for one distributor visit, with a tab strip and a ViewPager kept
 * in step in both directions. The distributor arrives as a JSON string in the "json" extra and is
 * parsed with Gson before the pages are built. Each page is a fragment held in a list that the
 * pager adapter reads by position. The titles, the tab entries and the fragment list must stay the
 * same length and order, because the tab index and the page index are used interchangeably.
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
import com.norlania.marketing.distributor.fragment.RunVisitFrag;
import com.norlania.marketing.distributor.fragment.VisitBasicInfoFrag;
import com.norlania.marketing.distributor.fragment.VisitRecardFrag1;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.tabentity.TabEntity;

import java.util.ArrayList;

public class DistributorVisitFragActivity extends BaseAppActivity {

    /**
     * Filled once in initViewPager, and the adapter hands back these same instances, so index i
     * here is page i and tab i.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntitis = new ArrayList<>();
    /**
     * Tab labels; their count sets how many tab entries are built, so it must match the three
     * fragments added in initViewPager.
     */
    private String[] titles = {"基本信息", "经营数据", "拜访小结"};

    /**
     * Static, so it belongs to the class rather than to this instance, and every onCreate
     * overwrites it with the newly parsed distributor.
     */
    public static Distributor distributor;
    public int code;
    public CommonTabLayout tabLayout;
    public ViewPager viewPager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distributor_visit_frag);
        Gson gson = new Gson();
        distributor  = gson.fromJson(getIntent().getStringExtra("json"),Distributor.class);
        initBase();
        initViewPager();
        right_key = "dealer:visit";
        right_name = "经销商拜访";
    }


    private void initViewPager(){

        // The same drawable is passed as both the selected and the unselected icon; icons are
        // hidden a few lines below in any case.
        for (int i = 0; i <titles.length ; i++) {
            mTabEntitis.add(new TabEntity(titles[i],R.drawable.arrow,R.drawable.arrow));
        }
        mFragments.add(new VisitBasicInfoFrag());
        mFragments.add(new RunVisitFrag());
        mFragments.add(new VisitRecardFrag1());

        viewPager =  findViewById(R.id.myviewPager);
        tabLayout =  findViewById(R.id.tl);

        tabLayout.setTabData(mTabEntitis);
        tabLayout.setTextsize(15);
        tabLayout.setIconVisible(false);

        // Defaults to 0 when the extra is absent, and only the value 2 triggers an explicit
        // selection of the first page.
        code = getIntent().getIntExtra("code",0);
        if (code==2){
            viewPager.setCurrentItem(0);
            tabLayout.setCurrentTab(0);
        }

        // A tab tap moves the pager with a smooth scroll, and tapping the already selected tab
        // does nothing.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position,true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // Swiping moves the tab strip back to match, which closes the two-way sync; only
        // onPageSelected acts.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }



    /**
     * An inner class so it can read mFragments directly; getCount is the list size, so a title
     * added without a fragment would leave a tab with no page.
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
