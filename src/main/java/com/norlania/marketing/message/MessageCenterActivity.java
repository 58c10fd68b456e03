/*
 * Builds the message centre's four pages and a tab bar from the message_tabs string array, then
 * links them both ways so taps move the pager and swipes move the tab. Fragments and titles go to
 * TabPagerAdapter in the same order, so the array must follow Message1Frag to Message4Frag.
 */
package com.norlania.marketing.message;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.message.fragment.Message1Frag;
import com.norlania.marketing.message.fragment.Message2Frag;
import com.norlania.marketing.message.fragment.Message3Frag;
import com.norlania.marketing.message.fragment.Message4Frag;
import com.norlania.marketing.tabentity.TabEntity;
import com.norlania.marketing.widget.TabPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The message centre: a tab a kind of message. The "tab" extra names the page as the senders count
 * it, from 1 for Message1Frag (a push's mess_type less one); without it the first page shows.
 */
public class MessageCenterActivity extends BaseAppActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        findViewById(R.id.back).setOnClickListener(v -> finish());

        // Each title gets a tab entity with the same placeholder icon, which setIconVisible(false)
        // hides.
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.message_tabs));
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (String title : titles) {
            tabs.add(new TabEntity(title, R.drawable.arrow, R.drawable.arrow));
        }
        List<Fragment> pages = Arrays.asList(new Message1Frag(), new Message2Frag(), new Message3Frag(), new Message4Frag());
        ViewPager viewPager = findViewById(R.id.viewPager);
        CommonTabLayout tabLayout = findViewById(R.id.tl);
        tabLayout.setTabData(tabs);
        tabLayout.setIconVisible(false);
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), pages, titles));
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }
        });
        // The extra counts from 1, so one is taken off: no extra gives 1 and page 0, while "tab" 3
        // opens page 2, Message3Frag, and the page listener then moves the tab to match.
        viewPager.setCurrentItem(getIntent().getIntExtra("tab", 1) - 1);
    }
}
