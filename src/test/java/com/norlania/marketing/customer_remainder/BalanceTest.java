/*
 * Drives the customer-remainder screens against StandInServer, which is started and logged into
 * before each test and stopped after it. One test searches the dealer list down to a single row,
 * follows that row's check button into the info screen and reads the balance figures. The other
 * opens the filter for a result, picks a sales company and hands the filter's result intent back
 * to the list, which then shows only the matching dealer.
 */
package com.norlania.marketing.customer_remainder;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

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

/** A dealer's balance: the dealer list, its row's button, the balance at today's date. */
@RunWith(RobolectricTestRunner.class)
public class BalanceTest {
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
     * Reads a TextView's text by id; the view found must be a TextView or the cast throws.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void searchesTheDealer_andShowsItsBalance() throws Exception {
        CustomerRemainderActivity list = Robolectric.buildActivity(CustomerRemainderActivity.class).setup().get();
        // Two dealers are listed before the search, so the single row afterwards comes from the
        // name filter.
        Session.rows(list, R.id.mlist, 2);
        ((TextView) list.findViewById(R.id.et_name)).setText("兰山");
        list.findViewById(R.id.iv_search).performClick();
        ListView rows = Session.rows(list, R.id.mlist, 1);
        Session.row(rows, 0).findViewById(R.id.btn_check).performClick();
        // The intent the button started is reused to build the info screen, so the info screen
        // receives the same dealerId extra that was just asserted.
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals("300001", opened.getStringExtra("dealerId"));

        CustomerRemainderInfoActivity info = Robolectric.buildActivity(CustomerRemainderInfoActivity.class, opened).setup().get();
        // ledger 50000 - 32000 + 20000 = 38000, less 8000 held by open orders
        Session.waitUntil(() -> text(info, R.id.txtRemaining).equals("¥30000.00"));
        // The figures load asynchronously, so the test first waits for the remaining amount and
        // then asserts the other fields directly. The held amount, deposit and back price show
        // without decimals, while the remaining amount and rebate carry two.
        assertEquals("¥8000", text(info, R.id.txtNoSettlement));
        assertEquals("¥38000.00", text(info, R.id.txtRebate));
        assertEquals("¥5000", text(info, R.id.txtCashDeposit));
        assertEquals("¥1500", text(info, R.id.txtBackPrice));
    }

    @Test
    public void theSalesCompanyPickedNarrowsTheDealers() throws Exception {
        CustomerRemainderActivity list = Robolectric.buildActivity(CustomerRemainderActivity.class).setup().get();
        Session.rows(list, R.id.mlist, 2);
        list.findViewById(R.id.cb_filter).performClick();
        // The filter is started for a result, so its intent comes from
        // getNextStartedActivityForResult rather than getNextStartedActivity.
        Intent opened = shadowOf(list).getNextStartedActivityForResult().intent;
        CustomerRemainderFilterActivity filter = Robolectric.buildActivity(CustomerRemainderFilterActivity.class, opened).setup().get();
        filter.findViewById(R.id.btnSalesCompany).performClick();
        // Picks the entry at index 1 of the company choice the button opened.
        Session.pick(1);
        assertEquals("销售七公司", text(filter, R.id.txtSalesCompany));
        filter.findViewById(R.id.btn_back).performClick();
        // The list only learns of the pick through receiveResult, which feeds the filter's result
        // intent back under the intent that opened it; after that, one row remains.
        shadowOf(list).receiveResult(opened, android.app.Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        ListView rows = Session.rows(list, R.id.mlist, 1);
        assertEquals("300002", ((TextView) Session.row(rows, 0).findViewById(R.id.txtDistributorNumber)).getText().toString());
    }
}
