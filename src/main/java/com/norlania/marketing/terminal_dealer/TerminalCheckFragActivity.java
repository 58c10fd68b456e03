/*
 * Shows a terminal check as four tabbed fragment pages in a ViewPager. The terminal arrives as
 * JSON in the "json" extra and is parsed into mTerminal. Two sales figures come from further
 * extras and three are read from the parsed terminal, all kept in public fields for other code to
 * read. The tab strip and the pager are linked both ways: a tab tap moves the pager, and a swipe
 * moves the tab highlight.
 */
package com.norlania.marketing.terminal_dealer;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.norlania.marketing.models.Terminal;
import com.norlania.marketing.tabentity.TabEntity;
import com.norlania.marketing.terminal_dealer.fragment.TerCheckFragAssignTask;
import com.norlania.marketing.terminal_dealer.fragment.TerCheckFragBasicInfomation;
import com.norlania.marketing.terminal_dealer.fragment.TerCheckFragTerminalBuild;
import com.norlania.marketing.terminal_dealer.fragment.TerOutsideCheckFrag;

import java.util.ArrayList;

public class TerminalCheckFragActivity extends BaseAppActivity {
    public CommonTabLayout tablayout;
    public ViewPager viewPager;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity>  mEntitis = new ArrayList<>();
    /**
     * Tab labels in page order; each index must match the fragment added at the same index in
     * initViewPager.
     */
    private String[] titles = {"店外提示","基本信息","终端建设","交办事项"};
    public Terminal mTerminal;
    /**
     * Public so other code can read them; flag is always set to "1" in onCreate.
     */
    public String increaseSpace,salesVolume,salesCurrent,salesCore,countCore,flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terminal_check_frag);
        String json=getIntent().getStringExtra("json");
        // Parsed first, because the three sales fields below are read from mTerminal.
        mTerminal=new Gson().fromJson(json,Terminal.class);
        flag="1";
        increaseSpace=getIntent().getStringExtra("increaseSpace");
        salesVolume=getIntent().getStringExtra("salesVolume");
        salesCurrent=mTerminal.getSalesCurrent();
        salesCore=mTerminal.getSalesCore();
        countCore=mTerminal.getCountCore();
        initBase();
        initViewPager();
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Inherited fields, assigned at the end of onCreate after initBase has already run.
        right_key = "terminal:check";
        right_name = "终端网点检核";
    }


    private void initViewPager() {

        // One tab entry per title; the same arrow drawable is passed for both icon states, and
        // icons are hidden below anyway.
        for (int i = 0; i < titles.length; i++) {
            mEntitis.add(new TabEntity(titles[i], R.drawable.arrow, R.drawable.arrow));
        }

        mFragments.add(new TerOutsideCheckFrag());
        mFragments.add(new TerCheckFragBasicInfomation());
        mFragments.add(new TerCheckFragTerminalBuild());
        mFragments.add(new TerCheckFragAssignTask());
        viewPager=findViewById(R.id.myviewPager);
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // The listener uses tablayout, which is assigned a few lines below; it is only read when a
        // page change is reported.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                tablayout.setCurrentTab(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        tablayout=findViewById(R.id.tl);
        tablayout.setIconVisible(false);
        tablayout.setTextsize(15);
        tablayout.setTabData(mEntitis);
        // Tab taps drive the pager, and the pager listener above drives the tab, so each control
        // keeps the other in step; reselecting a tab does nothing.
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }
            @Override
            public void onTabReselect(int position) {
            }
        });
    }


    /**
     * Hands out the fragments built in initViewPager instead of creating them on demand; the page
     * count is the list size, so it equals the number of tabs only while both lists are filled
     * together.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Position maps straight onto mFragments, so the same instance is returned for a page
            // each time.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

    }

}
