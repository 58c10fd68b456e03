/*
 * Shows the tasks the user has put out as two swipeable pages, one per entry in titles, with a tab
 * strip kept in step with the pager in both directions. onCreate sets the layout, hooks the add
 * button and then runs initViewPager. initViewPager fills the tab entities and the fragment list
 * in the same order, so tab index i and page index i always refer to the same fragment. Adding a
 * task needs the "task:add" right. A RESULT_OK for REQUEST_CODE_ADD_TASK makes the first page
 * refresh itself.
 */
package com.norlania.marketing.tasks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.norlania.marketing.tabentity.TabEntity;
import com.norlania.marketing.tasks.fragment.MyPutTaskFinishedFrag;
import com.norlania.marketing.tasks.fragment.MyPutTaskUnfinishedFrag;
import com.norlania.marketing.util.RoleUtil;

import java.util.ArrayList;

public class MyPutTaskListActivity extends BaseAppActivity implements View.OnClickListener {

    private ViewPager viewPager;
    private CommonTabLayout tabLayout;
    /**
     * Pages in pager order. Index 0 must stay the unfinished-task fragment, because
     * onActivityResult casts it to that type.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * One tab entry per title, in the same order as mFragments.
     */
    private ArrayList<CustomTabEntity> mTabEntitis = new ArrayList<>();
    private String[] titles = new String[] {"待完成","已完成"};
    /**
     * Request code that onActivityResult matches to refresh the first page.
     */
    public static final int REQUEST_CODE_ADD_TASK = 6001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_put_task_list);

        initBase();

        findViewById(R.id.btnAddTask).setOnClickListener(this);

        initViewPager();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnAddTask) {
            // Without the right, a short toast is shown and no screen is opened.
            if (!RoleUtil.haveRight(this,"task:add")) {
                Toast.makeText(this, R.string.no_right, Toast.LENGTH_SHORT).show();
                return;
            }

            startActivity(new Intent(this, AddTaskActivity.class));
        }
    }

    private void initViewPager() {
        for (int i = 0; i < titles.length; i++) {
            // Both icon slots get a drawable, but setIconVisible(false) below hides them, so each
            // tab shows only its text.
            mTabEntitis.add(new TabEntity(titles[i], R.drawable.arrow,R.drawable.arrow));
        }

        mFragments.add(new MyPutTaskUnfinishedFrag());
        mFragments.add(new MyPutTaskFinishedFrag());

        viewPager = (ViewPager) findViewById(R.id.myviewPager);
        tabLayout = (CommonTabLayout) findViewById(R.id.tl);
        tabLayout.setTabData(mTabEntitis);
        tabLayout.setTextsize(15f);
        tabLayout.setIconVisible(false);

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab tap moves the pager with animation. The pager's onPageSelected then calls
                // setCurrentTab with the same index, so swiping and tapping both leave tab and
                // page in step.
                viewPager.setCurrentItem(position,true);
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
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Serves pages straight from mFragments, so the page count and order follow that list exactly.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override public Fragment getItem(int position) {
            return mFragments.get(position);
        }
        @Override public int getCount() {
            return mFragments.size();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results act; any other request code falls through the switch with no
        // effect.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_ADD_TASK:
                    // The cast holds because initViewPager adds the unfinished fragment first.
                    // autoRefresh on its refreshLayout reloads that list.
                    MyPutTaskUnfinishedFrag frag = (MyPutTaskUnfinishedFrag) mFragments.get(0);
                    frag.refreshLayout.autoRefresh();
                    break;
            }
        }
    }
}
