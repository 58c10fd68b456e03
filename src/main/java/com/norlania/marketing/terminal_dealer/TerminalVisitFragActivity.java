/*
 * Hosts a terminal visit on four swipeable pages under a tab bar. onCreate uses Gson to parse a
 * Terminal from the intent's "json" extra into a static field, reads increaseSpace, salesVolume
 * and isDisabled from extras, takes the sales figures and brand from the Terminal, and sets flag
 * to "0". It then builds the tabs and the pager. The adapter serves the prebuilt fragments in
 * mFragments by index, and a page listener plus a tab listener keep the pager and the
 * CommonTabLayout on the same position.
 */
package com.norlania.marketing.terminal_dealer;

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
import com.norlania.marketing.models.Terminal;
import com.norlania.marketing.tabentity.TabEntity;
import com.norlania.marketing.terminal_dealer.fragment.TerFrag1BasicInfomation;
import com.norlania.marketing.terminal_dealer.fragment.TerFrag4TerminalBuild;
import com.norlania.marketing.terminal_dealer.fragment.TerFrag6Recard;
import com.norlania.marketing.terminal_dealer.fragment.TerOutsideVisitFrag;

import java.util.ArrayList;

public class TerminalVisitFragActivity extends BaseAppActivity {

    public CommonTabLayout tabLayout;
    public ViewPager mviewPager;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * The four titles line up one to one with the four fragments added in initViewPager;
     * getPageTitle also reads this array, so the two must stay the same length.
     */
    private String[] mTitles = {"店外提示", "基本信息", "终端建设", "拜访小结"};
    private ArrayList<CustomTabEntity> mEntitis = new ArrayList<>();

    public String terminalBuildId;

    /**
     * Static, so a single value is shared by every instance of this activity, and each onCreate
     * overwrites it with the Terminal it parses.
     */
    public static Terminal terminal;
    public String countCore;
    public String salesCurrent;
    public String salesVolume;
    public String salesCore;
    public String increaseSpace;
    /**
     * Read as a string from the "isDisabled" extra with no conversion.
     */
    public String isDisabled;
    public String brand;


    /**
     * Set to "0" here, while TerminalPointInfoFragActivity sets "1" on its own field of the same
     * name.
     */
    public String flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terminal_visit);

        terminal = new Gson().fromJson(getIntent().getStringExtra("json"), Terminal.class);
        increaseSpace = getIntent().getStringExtra("increaseSpace");
        salesVolume = getIntent().getStringExtra("salesVolume");
        isDisabled = getIntent().getStringExtra("isDisabled");

        // These values come from the parsed Terminal, so the "json" extra has to be parsed first.
        salesCurrent = terminal.getSalesCurrent();
        salesCore = terminal.getSalesCore();
        countCore = terminal.getCountCore();
        brand = terminal.getBrand();

        flag = "0";

        initBase();

        // initBase runs after the fields are filled, and initViewPager then creates the fragments
        // once those values are in place.
        initViewPager();

        right_key = "terminal:visit";
        right_name = "终端网点拜访";
    }

    private void initViewPager() {

        for (int i = 0; i < mTitles.length; i++) {
            mEntitis.add(new TabEntity(mTitles[i], R.drawable.arrow, R.drawable.arrow));
        }

        mFragments.add(new TerOutsideVisitFrag());
        mFragments.add(new TerFrag1BasicInfomation());
        mFragments.add(new TerFrag4TerminalBuild());
        // Page order: the outside-visit page at 0, basic information at 1, terminal build at 2,
        // and the visit summary at 3.
        mFragments.add(new TerFrag6Recard());

        mviewPager = findViewById(R.id.myviewPager);
        mviewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // keep the tab bar in sync with swipes
        mviewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moves the tab highlight to the page the pager settled on; the index matches
                // because tabs and fragments share one order.
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tabLayout = findViewById(R.id.tl);
        tabLayout.setIconVisible(false);
        tabLayout.setTextsize(15);
        tabLayout.setTabData(mEntitis);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab tap moves the pager, and onPageSelected then writes the same index back to
                // the tab bar.
                mviewPager.setCurrentItem(position);

            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }



    /**
     * Serves the existing fragments by position and labels each one from mTitles, so position 3
     * returns TerFrag6Recard with the fourth title.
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
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

}
