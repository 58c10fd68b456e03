/*
 * A fragment pager adapter over lists the caller owns, so changes to them show after
 * notifyDataSetChanged. Because getItemPosition always answers POSITION_NONE, every refresh drops
 * and rebuilds all pages. updateFragmentList swaps in a new page list, refreshes, relinks the tab
 * bar and selects the last page.
 */
package com.norlania.marketing.widget;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * Pages and tab titles kept in the caller's lists; after the caller changed them,
 * updateFragmentList shows the new set and moves to its last page.
 */
public class TabPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private final List<String> titles;

    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        // Only the shown fragment reaches the resumed state; the others stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Treating every page as gone makes notifyDataSetChanged recreate the pages instead of
        // keeping stale ones at their old positions.
        return POSITION_NONE;
    }

    public void updateFragmentList(TabLayout tabLayout, ViewPager viewPager, List<Fragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
        // Relinking rebuilds the tabs from getPageTitle, so titles must already hold an entry for
        // each fragment.
        tabLayout.setupWithViewPager(viewPager);
        // Selects the newest page, so three fragments give index 2.
        viewPager.setCurrentItem(fragments.size() - 1);
    }
}
