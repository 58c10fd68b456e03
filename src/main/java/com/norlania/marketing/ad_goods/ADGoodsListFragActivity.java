/*
 * Hosts three list pages in a ViewPager driven by a CommonTabLayout, and each page is gated by a
 * role right checked through RoleUtil.haveRight. A tab tap and a swipe both go through a right
 * check. On success they sync the other control, store the index in mType and ask the page now
 * shown to reload through its refresh layout. onCreate calls initViewPager after setContentView
 * because initViewPager looks up the pager and tab views. The adapter writes back the fragment
 * instances the FragmentManager actually attaches, so the casts in refreshChildView reach the live
 * pages.
 */
package com.norlania.marketing.ad_goods;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.ad_goods.fragment.ADGoodsBagFrag;
import com.norlania.marketing.ad_goods.fragment.ADGoodsDecorateFrag;
import com.norlania.marketing.ad_goods.fragment.ADGoodsFrag;
import com.norlania.marketing.tabentity.TabEntity;
import com.norlania.marketing.util.RoleUtil;

import java.util.ArrayList;

/**
 * The back view closes the screen. The book view also gets this listener, but onClick only acts on
 * back.
 */
public class ADGoodsListFragActivity extends BaseAppActivity  implements View.OnClickListener {
    private final int REQUEST_CODE  = -1;
    private int mType = -1;//0宣传品;1包装袋;2店招
    private CommonTabLayout tabLayout;
    /**
     * Index order matches titles and the rights checked in both listeners: 0 is ADGoodsFrag, 1 is
     * ADGoodsBagFrag and 2 is ADGoodsDecorateFrag. refreshChildView casts by these indexes.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntitis = new ArrayList<>();
    private String[] titles = {"宣传品", "包装袋", "店招"};
    private ViewPager viewPager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adgoods_list);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.book).setOnClickListener(this);
        initBase();
        initViewPager();
    }

    /**
     * Compares a page index with the last index that passed its right check. Before initViewPager
     * sets mType to 0 it is -1, so every index gives false.
     */
    public boolean isCurrentTab(int type) {//判断是否是当前tab
        return (type == mType);
    }
    private void refreshChildView() {
        //刷新当前选中页的列表
        int viewPagerIndex = viewPager.getCurrentItem();
        int tabLayoutIndex = tabLayout.getCurrentTab();
        // The non-short-circuit | still acts as a plain OR here, so a page reloads if either the
        // pager or the tab points at it. When they disagree, say pager 1 and tab 0, both page 0
        // and page 1 reload. Each branch reads the fragment's refreshLayout field directly.
        if (viewPagerIndex == 0 | tabLayoutIndex == 0) {
            ADGoodsFrag f = (ADGoodsFrag) mFragments.get(0);
            f.refreshLayout.autoRefresh();
        }
        if (viewPagerIndex == 1 | tabLayoutIndex == 1) {
            ADGoodsBagFrag bagFragment = (ADGoodsBagFrag) mFragments.get(1);
            bagFragment.refreshLayout.autoRefresh();
        }
        if (viewPagerIndex == 2 | tabLayoutIndex == 2) {
            ADGoodsDecorateFrag decorateFragment = (ADGoodsDecorateFrag) mFragments.get(2);
            decorateFragment.refreshLayout.autoRefresh();
        }

    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        }
    }

    private void initViewPager() {
        for (String title : titles) {
            mTabEntitis.add(new TabEntity(title, R.drawable.arrow, R.drawable.arrow));
        }
        mFragments.add(new ADGoodsFrag());
        mFragments.add(new ADGoodsBagFrag());
        mFragments.add(new ADGoodsDecorateFrag());
        viewPager = (ViewPager) findViewById(R.id.myviewPager);
        tabLayout = (CommonTabLayout) findViewById(R.id.tl);
        tabLayout.setTabData(mTabEntitis);
        tabLayout.setTextsize(15);
        tabLayout.setIconVisible(false);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping a tab the user lacks the right for shows the no_right toast and returns,
                // leaving the pager and mType unchanged.
                if (position == 0) {
                    if (!RoleUtil.haveRight(ADGoodsListFragActivity.this, "promo:conduct:list")) {
                        Toast.makeText(ADGoodsListFragActivity.this, R.string.no_right, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (position == 1) {
                    if (!RoleUtil.haveRight(ADGoodsListFragActivity.this, "promo:package:list")) {
                        Toast.makeText(ADGoodsListFragActivity.this, R.string.no_right, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (position == 2) {
                    if (!RoleUtil.haveRight(ADGoodsListFragActivity.this, "promo:store:list")) {
                        Toast.makeText(ADGoodsListFragActivity.this, R.string.no_right, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // When the position differs from the current page, ViewPager also calls
                // onPageSelected, which checks the right again and triggers its own refresh.
                viewPager.setCurrentItem(position, true);
                mType = position;
                refreshChildView();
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
                // Rights are listed in the same order as titles. position stays within 0 to 2
                // because getCount returns the size of the three-item mFragments list.
                String[] rights = {"promo:conduct:list", "promo:package:list", "promo:store:list"};
                if (!RoleUtil.haveRight(ADGoodsListFragActivity.this, rights[position])) {
                    Toast.makeText(ADGoodsListFragActivity.this, R.string.no_right, Toast.LENGTH_SHORT).show();
                    // A denied swipe sends the pager back to mType, the last allowed page, and the
                    // tab is left as it was.
                    viewPager.setCurrentItem(mType);
                    return;
                }
                tabLayout.setCurrentTab(position);
                mType = position;
                refreshChildView();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts on page 0 with mType matching it, so a denied first swipe returns to page 0.
        mType = 0;
        viewPager.setCurrentItem(0);

    }
    /**
     * FragmentPagerAdapter calls getItem only when the FragmentManager holds no fragment for that
     * position yet.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem(int i) {
            return mFragments.get(i);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super returns the fragment already registered for this position when one exists, for
            // example after the activity is recreated. Storing it back keeps mFragments pointing
            // at the page on screen rather than at the unattached instance made in initViewPager.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            mFragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

}
