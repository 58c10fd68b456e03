/*
 * Shows one terminal's details on three swipeable pages under a tab bar. onCreate uses Gson to
 * parse a Terminal from the intent's "json" extra, copies sales figures from it and from two other
 * extras into public fields, and sets flag to "1". It then builds the tabs and the pager. The
 * pager's adapter serves fragments from mFragments, whose order matches titles, and two listeners
 * keep the pager and the CommonTabLayout on the same index in both directions.
 */
package com.norlania.marketing.terminal_dealer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
import com.norlania.marketing.terminal_dealer.fragment.TerInfoFragBasicInfomation;
import com.norlania.marketing.terminal_dealer.fragment.TerInfoFragTerminalBuild;
import com.norlania.marketing.terminal_dealer.fragment.TerOutsideInfoFrag;

import java.util.ArrayList;

public class TerminalPointInfoFragActivity extends BaseAppActivity {

    /**
     * Filled once in initViewPager in the same order as titles, so page i belongs to tab i; adding
     * a page means adding a title at the same position.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mEntitis = new ArrayList<>();
    private String[] titles = {"店外提示", "基本信息", "终端建设"};

    /**
     * Parsed from the "json" extra in onCreate; its getters supply salesCurrent, salesCore and
     * countCore.
     */
    public Terminal mTerminal;

    public String countCore;
    public String salesCurrent;
    public String salesVolume;
    public String salesCore;
    public String increaseSpace;

    /**
     * Set to "1" here, while TerminalVisitFragActivity sets its own flag field to "0".
     */
    public String flag;

    public CommonTabLayout tablayout;
    public ViewPager viewPager;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terminal_check_frag);

        mTerminal = new Gson().fromJson(getIntent().getStringExtra("json"), Terminal.class);
        flag = "1";
        // increaseSpace and salesVolume come straight from intent extras rather than from the
        // parsed Terminal.
        increaseSpace = getIntent().getStringExtra("increaseSpace");
        salesVolume =  getIntent().getStringExtra("salesVolume");

        salesCurrent = mTerminal.getSalesCurrent();
        salesCore = mTerminal.getSalesCore();
        countCore = mTerminal.getCountCore();

        // The fields above are filled before initViewPager creates the fragments, so every value
        // is in place before any page is built.
        initBase();

        initViewPager();

        ((TextView)findViewById(R.id.title)).setText("终端网点详情");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // right_key and right_name are fields inherited from BaseAppActivity and are set last in
        // onCreate.
        right_key = "terminal:check";
        right_name = "终端网点详情";
    }

    private void initViewPager() {

        // One TabEntity per title, with the same arrow drawable for the selected and unselected
        // icon; setIconVisible(false) below hides both icons.
        for (int i = 0; i < titles.length; i++) {
            mEntitis.add(new TabEntity(titles[i], R.drawable.arrow, R.drawable.arrow));
        }

        mFragments.add(new TerOutsideInfoFrag());
        mFragments.add(new TerInfoFragBasicInfomation());
        mFragments.add(new TerInfoFragTerminalBuild());

        viewPager = findViewById(R.id.myviewPager);
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // keep the tab bar in sync with swipes
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs when the pager settles on a page, for example after a swipe from page 0 to
                // 1 moves the tab highlight to tab 1.
                tablayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tablayout = findViewById(R.id.tl);
        tablayout.setIconVisible(false);
        tablayout.setTextsize(15);
        tablayout.setTabData(mEntitis);
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab tap moves the pager, and the pager's own listener then sets the same index
                // back on the tab bar.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }





    /**
     * Returns the fragments already built in mFragments instead of creating new ones, so getCount
     * is that list's size, which is 3 here.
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
