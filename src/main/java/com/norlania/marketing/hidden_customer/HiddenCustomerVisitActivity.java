/*
 * Hosts a two-page tab screen for one customer record, taking the record id and a visit-count
 * string from the launching Intent. onCreate reads the extras, runs the base setup, then builds
 * the pager. The tab strip and the ViewPager each drive the other, so a swipe moves the tab
 * highlight and a tab tap scrolls the pager. The two fragments are created here once, in a fixed
 * order: page 0, then page 1.
 */
package com.norlania.marketing.hidden_customer;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.hidden_customer.fragment.HiddenCustomerVisitFrag0;
import com.norlania.marketing.hidden_customer.fragment.HiddenCustomerVisitFrag1;
import com.norlania.marketing.models.HiddenCustomer;
import com.norlania.marketing.tabentity.TabEntity;

import java.util.ArrayList;

public class HiddenCustomerVisitActivity extends BaseAppActivity {

    /**
     * Assigned only when the Intent carries an "id" extra; otherwise it stays null.
     */
    public String mHiddenCustomerID;  // 潜在客户ID

    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    public CommonTabLayout tabLayout;
    public ViewPager mviewPager;
    /**
     * Tab titles. Index i labels fragment i in mFragments, so both lists must keep the same length
     * and order.
     */
    private String mTitles[] = {"基本信息", "拜访小结"};  //标签页
    private ArrayList<CustomTabEntity> mTabEntitis = new ArrayList<CustomTabEntity>();

    public HiddenCustomer hiddenCustomer;
    public String visitTimes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hidden_customer_visit);

        if (getIntent().getStringExtra("id") != null) {
            mHiddenCustomerID = getIntent().getStringExtra("id");
        }
        // Stored without a check, so visitTimes is null when the extra is absent.
        visitTimes = getIntent().getStringExtra("visitTimes");
        initBase();
        initViewPager();

        right_key="potential:visit";
        right_name="潜在客户拜访";
    }

    private void initViewPager() {
        for (int i = 0; i < mTitles.length; i++) {
            // The same drawable is passed for the selected and unselected states. Icons are hidden
            // later with setIconVisible(false), so only the titles show.
            mTabEntitis.add(new TabEntity(mTitles[i], R.drawable.arrow, R.drawable.arrow));
        }

        mFragments.add(new HiddenCustomerVisitFrag0());
        mFragments.add(new HiddenCustomerVisitFrag1());


        mviewPager=  findViewById(R.id.myviewPager);
        mviewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // The listener reads tabLayout only when a page is selected, and nothing in this method
        // selects a page before tabLayout is assigned below.
        mviewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        tabLayout =  findViewById(R.id.tl);
        tabLayout.setTabData(mTabEntitis);
        tabLayout.setTextsize(15);
        tabLayout.setIconVisible(false);

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Smooth-scrolls to the tapped tab; the onPageSelected callback above then sets
                // the same tab on the strip.
                mviewPager.setCurrentItem(position, true);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * Serves pages straight from mFragments, so position maps to the list index and the count is
     * the list size, 2. The same instances are reused rather than rebuilt.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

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
