/*
 * Hosts a two-tab pager for checking a potential customer, with one fragment per tab in the order
 * of mTitles. The tab bar and the ViewPager are kept in step both ways: selecting a page moves the
 * tab, and selecting a tab scrolls the pager. The customer id from the "id" extra is kept in a
 * public field, so other classes can read it. right_key and right_name are inherited fields that
 * are assigned here.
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
import com.norlania.marketing.hidden_customer.fragment.HiddenCustomerCheckFrag0;
import com.norlania.marketing.hidden_customer.fragment.HiddenCustomerCheckFrag1;
import com.norlania.marketing.tabentity.TabEntity;

import java.util.ArrayList;

public class HiddenCustomerCheckActivity extends BaseAppActivity {

    public CommonTabLayout tabLayout;

    public ViewPager mviewPager;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab index equals page index, so these titles must stay in the same order as the fragments
     * added in initViewPager.
     */
    private String[] mTitles = {"基本信息", "交办事项"};
    private ArrayList<CustomTabEntity> mTabEntitis = new ArrayList<>();

    /**
     * mHiddenCustomerID stays null when the "id" extra is missing. id is never assigned in this
     * class.
     */
    public String id, mHiddenCustomerID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hidden_customer_check);
        if (getIntent().getStringExtra("id") != null) {
            mHiddenCustomerID = getIntent().getStringExtra("id");
        }
        initBase();
        initViewPager();
        // These are assigned after initBase and initViewPager have run, so any use of them inside
        // those calls sees their earlier values.
        right_key = "potential:check";
        right_name = "潜在客户检核";
    }

    private void initViewPager() {
        for (int i = 0; i < mTitles.length; i++) {
            // Both icon arguments use the same drawable, and icons are then hidden with
            // setIconVisible(false).
            mTabEntitis.add(new TabEntity(mTitles[i], R.drawable.arrow, R.drawable.arrow));
        }
        mFragments.add(new HiddenCustomerCheckFrag0());
        mFragments.add(new HiddenCustomerCheckFrag1());

        mviewPager = (ViewPager) findViewById(R.id.myviewPager);


        mviewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));


        // This listener is added after setAdapter, and page events arrive only after onCreate. By
        // then tabLayout, assigned further down, is no longer null.
        mviewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {

                tabLayout.setCurrentTab(position);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        tabLayout = (CommonTabLayout) findViewById(R.id.tl);

        tabLayout.setTabData(mTabEntitis);
        tabLayout.setTextsize(15f);
        tabLayout.setIconVisible(false);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A smooth scroll fires onPageSelected, which sets the same tab again with no
                // further effect.
                mviewPager.setCurrentItem(position, true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });


    }

    /**
     * Serves pages straight from mFragments by index, so the page count is the list size, which is
     * two here.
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
