/*
 * Opens the statement dealer list, follows the first dealer's check button into the statement
 * screen, and checks how its entry list responds to the picked start and end dates. The screen
 * first loads its default period, which is empty for this dealer, and reloads after each date
 * pick. Each row's label tells income from use, and each row shows the balance after that entry.
 */
package com.norlania.marketing.customer_statement;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norlania.marketing.R;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A dealer's statement: the entries between the picked dates, income and use told apart, with the balance after each. */
@RunWith(RobolectricTestRunner.class)
public class StatementTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000001", "zs123456");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * Takes a row View, not an Activity, and returns the text of the TextView with the given id
     * under it.
     */
    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheEntriesOfThePickedPeriod() throws Exception {
        CustomerStatementActivity dealers = Robolectric.buildActivity(CustomerStatementActivity.class).setup().get();
        Session.row(Session.rows(dealers, R.id.mlist, 2), 0).findViewById(R.id.btn_check).performClick();
        Intent opened = shadowOf(dealers).getNextStartedActivity();
        CustomerStatementInfoActivity info = Robolectric.buildActivity(CustomerStatementInfoActivity.class, opened).setup().get();
        // this year's entries (none) first
        SwipeRefreshLayout refresh = info.findViewById(R.id.refreshLayout);
        // The refresh spinner stopping marks the first load as finished; checking the count before
        // that could pass on a list that has not loaded yet.
        Session.waitUntil(() -> !refresh.isRefreshing());
        assertEquals(0, ((ListView) info.findViewById(R.id.mlist)).getAdapter().getCount());

        info.findViewById(R.id.txtStartDate).performClick();
        // Answers the date picker that the click opened; the list then reloads and is expected to
        // show three entries.
        Session.pickDate(2024, 1, 1);
        ListView entries = Session.rows(info, R.id.mlist, 3);
        assertEquals("耗用:", text(Session.row(entries, 1), R.id.labelP));
        assertEquals("32000", text(Session.row(entries, 1), R.id.txtProceeds));
        // Worked check: a use of 32000 leaving 18000.00 means the balance before it was 50000, and
        // the following income row bringing it to 38000.00 means an income of 20000.
        assertEquals("18000.00", text(Session.row(entries, 1), R.id.txtRemaining));
        assertEquals("来款:", text(Session.row(entries, 2), R.id.labelP));
        assertEquals("38000.00", text(Session.row(entries, 2), R.id.txtRemaining));

        info.findViewById(R.id.txtEndDate).performClick();
        Session.pickDate(2024, 12, 31);
        // The narrower end date drops one entry and leaves two.
        entries = Session.rows(info, R.id.mlist, 2);
        assertEquals("20240220", text(Session.row(entries, 1), R.id.txtDate));
    }
}
