/*
 * Hosts the daily and monthly report pages in a two-page ViewPager that is kept in step with a
 * CommonTabLayout both ways. onCreateView sets date_day to today and the month range to the
 * current month. The filter button opens StatisticsFilterActivity with the current page as "type".
 * Its result updates either date_day or the month range, then asks the matching page to refresh.
 * Both page fragments are created once with this fragment and returned by the adapter every time.
 */
package com.norlania.marketing.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bigtotoro.util.StringUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.norlania.marketing.R;
import com.norlania.marketing.statistics.StatisticsFilterActivity;
import com.norlania.marketing.statistics.fragment.DailyFrag;
import com.norlania.marketing.statistics.fragment.MonthFrag;
import com.norlania.marketing.tabentity.TabEntity;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Daily / monthly statistics: tab 0 DailyFrag for date_day, tab 1 MonthFrag for the month from
 * date_month_start to date_month_end. The filter button picks the date of the current tab.
 */
public class StatisticsFrag extends Fragment implements View.OnClickListener {

    private static final int REQUEST_DATE = 1;
    public ViewPager viewPager;
    public CommonTabLayout tabLayout;
    public String date_day;
    public String date_month_start;
    public String date_month_end;
    /**
     * These are fields so that onActivityResult refreshes the same instances the adapter shows.
     */
    private final DailyFrag dailyFrag = new DailyFrag();
    private final MonthFrag monthFrag = new MonthFrag();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_statistics, container, false);
        Calendar c = Calendar.getInstance();
        date_day = StringUtil.getDateFormat(c.getTime(), "yyyy-MM-dd");
        // setMonth turns the current "yyyy-MM" into the first and last day of that month.
        setMonth(StringUtil.getDateFormat(c.getTime(), "yyyy-MM"));
        view.findViewById(R.id.btn_filter).setOnClickListener(this);
        view.findViewById(R.id.ivFinish).setOnClickListener(this);
        viewPager = view.findViewById(R.id.viewPager);
        tabLayout = view.findViewById(R.id.tl);
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new TabEntity("日报", R.drawable.arrow, R.drawable.arrow));
        tabs.add(new TabEntity("月报", R.drawable.arrow, R.drawable.arrow));
        tabLayout.setTabData(tabs);
        tabLayout.setIconVisible(false);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab taps move the pager and swipes move the tab, so both stay on the same index.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 is the daily page and any other is the monthly page; getCount fixes
                // the pager at two pages.
                return position == 0 ? dailyFrag : monthFrag;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }
        });
        return view;
    }

    /** month "yyyy-MM" -> its first and last day */
    private void setMonth(String month) {
        Calendar c = Calendar.getInstance();
        // The day is set to 1 so that getActualMaximum counts the chosen month and today's day
        // cannot roll the date into the next month. Calendar months start at 0, hence the minus
        // one.
        c.set(Integer.parseInt(month.substring(0, 4)), Integer.parseInt(month.substring(5, 7)) - 1, 1);
        date_month_start = month + "-01";
        // For "yyyy-04" this gives "yyyy-04-01" to "yyyy-04-30"; the maximum always has two
        // digits, so no padding is needed.
        date_month_end = month + "-" + c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivFinish) {
            getActivity().finish();
        } else if (v.getId() == R.id.btn_filter) {
            // The current page index goes out as "type" so the filter knows whether to pick a day
            // or a month.
            startActivityForResult(new Intent(getActivity(), StatisticsFilterActivity.class)
                    .putExtra("type", viewPager.getCurrentItem()), REQUEST_DATE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests, cancels, missing data and empty dates leave the current dates alone.
        if (requestCode != REQUEST_DATE || resultCode != Activity.RESULT_OK || data == null) return;
        String date = data.getStringExtra("date");
        if (StringUtil.isEmpty(date)) return;
        // A result "type" of 0, or none at all, replaces date_day; any other value is read as a
        // "yyyy-MM" month by setMonth.
        if (data.getIntExtra("type", 0) == 0) {
            date_day = date;
            dailyFrag.refresh();
        } else {
            setMonth(date);
            monthFrag.refresh();
        }
    }
}
