/*
 * Drives the statistics screens under Robolectric against a StandInServer whose store setUp seeds
 * with one terminal record, created today by login 10000002, before logging in as 10000003. The
 * day test reads the company totals and opens the first office's daily detail from the intent the
 * list started. It then runs the filter screen and hands its result back, and expects the day
 * label to change and the count to drop to zero. The month test moves both the tab strip and the
 * pager to the second page, then checks the month totals and the intent the first office row
 * starts.
 */
package com.norlania.marketing.statistics;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.fragment.StatisticsFrag;
import com.norlania.marketing.newcode.StatisticsActivity;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Usage statistics: today's records counted for the manager's company, its offices and their people; another day counts none. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        // 李四 (鲁南一区) added a terminal today
        JsonObject terminal = new JsonObject();
        terminal.addProperty("createBy", "10000002");
        // The creation time is taken from the current clock, so the record lands on the day the
        // screen shows by default; any fixed timestamp would stop the count from reading 1 on
        // other days.
        terminal.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        StandInServer.store().add("terminal", terminal);
        // The logged-in user's company is the one totalled; the record's creator belongs to that
        // company's first listed office, as the row assertions below show.
        Session.logIn("10000003", "ww123456");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String cell(ListView list, int row, int id) {
        // Session.row gives the list's row view, and the text is read from the child with the
        // given id inside that row.
        return ((TextView) Session.row(list, row).findViewById(id)).getText().toString();
    }

    @Test
    public void todaysCountsDrillDownToThePeople() throws Exception {
        StatisticsActivity screen = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
        // The totals load asynchronously, so the test waits for the company terminal count to
        // reach 1 before reading any other field.
        Session.waitUntil(() -> "1".equals(text(screen, R.id.txtDePTerminal)));
        assertEquals("王五", text(screen, R.id.txtDepartmentLeader));
        // The record belongs to 10000002, not to the logged-in user, so the personal figure stays
        // 0 while the company total is 1.
        assertEquals("0", text(screen, R.id.txtPerTerminal));
        ListView offices = Session.rows(screen, R.id.list, 2);
        assertEquals("鲁南一区", cell(offices, 0, R.id.txtDepartment));
        assertEquals("1", cell(offices, 0, R.id.txtUseNum));

        Session.tap(offices, 0);
        // Robolectric only records the started intent, so the detail activity is built from it by
        // hand and gets whatever extras the list put in.
        Intent opened = shadowOf(screen).getNextStartedActivity();
        StatisticDailyInfoActivity office = Robolectric.buildActivity(StatisticDailyInfoActivity.class, opened).setup().get();
        ListView people = Session.rows(office, R.id.list, 1);
        assertEquals("李四", cell(people, 0, R.id.txtDepartment));
        assertEquals("100%", cell(people, 0, R.id.txtUseRate));

        Fragment frag = screen.getSupportFragmentManager().findFragmentById(R.id.container);
        frag.getView().findViewById(R.id.btn_filter).performClick();
        // The filter is started for result; this same request intent is passed back with
        // receiveResult further down.
        Intent filter = shadowOf(screen).getNextStartedActivityForResult().intent;
        StatisticsFilterActivity dates = Robolectric.buildActivity(StatisticsFilterActivity.class, filter).setup().get();
        dates.findViewById(R.id.item_date).performClick();
        // The assertion below expects "2020-05-01" from the arguments (2020, 5, 1), so the month
        // is passed here as it is written in the date.
        Session.pickDate(2020, 5, 1);
        dates.findViewById(R.id.btnOK).performClick();
        // Robolectric never returns the filter's result by itself; handing its result intent back
        // is what makes the screen reload for the picked day.
        shadowOf(screen).receiveResult(filter, Activity.RESULT_OK, shadowOf(dates).getResultIntent());
        // Both conditions are needed: waiting for the label alone could pass while the old count
        // of 1 is still shown.
        Session.waitUntil(() -> "2020-05-01".equals(text(screen, R.id.txtDepartmentDate)) && "0".equals(text(screen, R.id.txtDePTerminal)));
        // The fragment's own date_day field must hold the picked day as well as the label.
        assertEquals("2020-05-01", ((StatisticsFrag) frag).date_day);
    }

    @Test
    public void theMonthTabCountsTheDaysUsedThisMonth() throws Exception {
        StatisticsActivity screen = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
        StatisticsFrag frag = (StatisticsFrag) screen.getSupportFragmentManager().findFragmentById(R.id.container);
        // The tab and the pager are switched separately, as a tap would move both.
        frag.tabLayout.setCurrentTab(1);
        frag.viewPager.setCurrentItem(1);
        // The month page is the pager's second child fragment, and its view is read directly.
        android.view.View month = frag.getChildFragmentManager().getFragments().get(1).requireView();
        // The only record falls on one day of this month, so the month's total use days is 1.
        Session.waitUntil(() -> "1".equals(((TextView) month.findViewById(R.id.txtDePTotalUseDays)).getText().toString()));
        // txtDate shows the first seven characters of the month's start date, its yyyy-MM part.
        assertEquals(frag.date_month_start.substring(0, 7), ((TextView) month.findViewById(R.id.txtDate)).getText().toString());
        // The characters from index 8 of a yyyy-MM-dd end date are its day of month, so a month
        // ending on the 31st gives 31.
        int days = Integer.parseInt(frag.date_month_end.substring(8));
        // One day used out of the month's days gives 100 / days rounded: 31 days gives 3.23, shown
        // as "3%", while 28 days gives 3.57, shown as "4%".
        assertEquals(Math.round(100.0 / days) + "%", ((TextView) month.findViewById(R.id.txtDePTotalUseRate)).getText().toString());

        ListView offices = month.findViewById(R.id.list);
        // Office rows arrive asynchronously, so the test waits for both before tapping.
        Session.waitUntil(() -> offices.getAdapter().getCount() == 2);
        Session.tap(offices, 0);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(StatisticMonthInfoActivity.class.getName(), opened.getComponent().getClassName());
        // The month detail gets the month's end date as its endTime extra.
        assertEquals(frag.date_month_end, opened.getStringExtra("endTime"));
    }
}
