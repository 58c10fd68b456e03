/*
 * Hosts a two-page check screen in which a tab bar and a ViewPager hold a basic-info fragment and
 * an assigned-task fragment. Switching in either control moves the other to the same page. The
 * public fields hold the record id and check data. This class only writes modelFieldId among them,
 * and because they are public, other classes can reach them.
 */
package com.norlania.marketing.model_field;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.model_field.fragment.CheckAssignTask;
import com.norlania.marketing.model_field.fragment.CheckBasinInfo;
import com.norlania.marketing.tabentity.TabEntity;

import java.util.ArrayList;

public class ModelFieldCheckActivity extends BaseAppActivity implements View.OnClickListener {
    public String modelFieldId;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntitis = new ArrayList<>();
    public ViewPager viewPager;
    public CommonTabLayout tabLayout;
    /**
     * Tab labels in page order; their count sets how many tab entities are built, and it must
     * match the fragments added in initViewPager.
     */
    private String[] titles = {"基本信息", "交办事项"};

    /**
     * Starts false and is never changed within this class.
     */
    public boolean isFinishBasicInfo = false;

    public String assignTask, record;
    public String location;
    public String checkPosition;
    public String checkCoordinate;
    public String photo, dataState, delayDays, delaySMS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_model_field_check);
        initBase();
        initViewPager();
        findViewById(R.id.back).setOnClickListener(this);
        // Read from the "id" extra only after the pager has already been given its fragments.
        modelFieldId = getIntent().getStringExtra("id");
        right_key = "modelfield:check";
        right_name="示范田检核";
    }

    private void initViewPager() {
        for (int i = 0; i < titles.length; i++) {
            // The same drawable is used for the selected and unselected states; icons are hidden
            // below in any case.
            mTabEntitis.add(new TabEntity(titles[i], R.drawable.arrow, R.drawable.arrow));
        }

        // Order must match titles: index 0 is the basic-info page and index 1 is the task page.
        mFragments.add(new CheckBasinInfo());
        mFragments.add(new CheckAssignTask());

        viewPager = (ViewPager) findViewById(R.id.myviewPager);
        tabLayout = (CommonTabLayout) findViewById(R.id.tl);
        tabLayout.setTabData(mTabEntitis);
        tabLayout.setTextsize(15);
        tabLayout.setIconVisible(false);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab tap moves the pager with animation, and the page listener below then sets
                // the same tab again, which keeps the two in step.
                viewPager.setCurrentItem(position, true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Swipes update the tab bar so that it follows the pager.
                tabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Serves the fragments from mFragments by position, and the pager asks for positions 0 to
     * getCount() - 1.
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
