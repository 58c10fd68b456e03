/*
 * Drives the sales-volume screens end to end under Robolectric against StandInServer. The path
 * runs from the dealer list to that dealer's terminals, whose check button opens the terminal's
 * sales list, whose add button opens the entry form. Each screen is built by hand from the intent
 * the previous screen started. Results go back with receiveResult, since Robolectric starts no
 * next activity on its own. The server is started and a user logged in before the test, and the
 * server is stopped after it.
 */
package com.norlania.marketing.sales_volume;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectMaterialActivity;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** From my dealers to a terminal's sales, a sales entry is added and listed. */
@RunWith(RobolectricTestRunner.class)
public class SalesVolumeTest {
    /**
     * Starting the server comes before logging in, so the login has a server to reach.
     */
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000001", "zs123456");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void anEntryForADealersTerminalIsStoredAndListed_aFutureDateIsRefused() throws Exception {
        MyDistributorActivity dealers = Robolectric.buildActivity(MyDistributorActivity.class).setup().get();
        // The dealer list must hold two rows; clicking the first row's click area starts the
        // terminal list, whose intent is read back just below.
        Session.row(Session.rows(dealers, R.id.mlist, 2), 0).findViewById(R.id.llyt_click).performClick();
        SalesVolumePointListActivity terminals = Robolectric.buildActivity(SalesVolumePointListActivity.class,
                shadowOf(dealers).getNextStartedActivity()).setup().get();
        // The dealer must have exactly one terminal, identified by its contact name.
        View terminal = Session.row(Session.rows(terminals, R.id.mlist, 1), 0);
        assertEquals("孙八", ((TextView) terminal.findViewById(R.id.txtName)).getText().toString());
        terminal.findViewById(R.id.btn_check).performClick();
        SalesVolumeListActivity sales = Robolectric.buildActivity(SalesVolumeListActivity.class,
                shadowOf(terminals).getNextStartedActivity()).setup().get();
        // The terminal's sales list starts with no rows; the same list is checked for one row
        // after the add.
        Session.rows(sales, R.id.mlist, 0);

        sales.findViewById(R.id.txt_add).performClick();
        // The add intent is kept because the form's result must later be delivered to the sales
        // list against this same intent.
        Intent addIntent = Session.startedForResult(sales, AddSalesVolumePointActivity.class).intent;
        AddSalesVolumePointActivity add = Robolectric.buildActivity(AddSalesVolumePointActivity.class, addIntent).setup().get();
        add.findViewById(R.id.btnMaterial).performClick();
        Intent pickIntent = shadowOf(add).getNextStartedActivityForResult().intent;
        SelectMaterialActivity materials = Robolectric.buildActivity(SelectMaterialActivity.class, pickIntent).setup().get();
        Session.tap(Session.rows(materials, R.id.list, 2), 0);
        // The material picker's result is handed to the form by hand; the formula rate then shows
        // the first material's rate.
        shadowOf(add).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(materials).getResultIntent());
        assertEquals("151515", ((TextView) add.findViewById(R.id.txtFormulaRate)).getText().toString());
        ((TextView) add.findViewById(R.id.editTotalShipment)).setText("2.5");

        // The year is read at run time so that year + 1 is always in the future, and the current
        // year yields today's date, whatever day the test runs.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        add.findViewById(R.id.btnCalendar).performClick();
        Session.pickDate(year + 1);
        assertEquals("发货日期不能大于当前日期", ShadowToast.getTextOfLatestToast());
        // A refused date leaves the date field empty rather than holding the bad value.
        assertEquals("", ((TextView) add.findViewById(R.id.tv_data)).getText().toString());
        Session.pickDate(year);
        // Today is formatted as yyyy-MM-dd, the same form the field shows and the server stores.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, ((TextView) add.findViewById(R.id.tv_data)).getText().toString());

        add.findViewById(R.id.submit).performClick();
        // Submitting is asynchronous; waiting for the form to finish makes sure the entry is
        // stored before the store is queried.
        Session.waitUntil(add::isFinishing);
        // Exactly one entry must exist for terminal t1, with the typed volume, the chosen
        // material's code and today's date.
        List<JsonObject> stored = StandInServer.store().where("terminal_sales", "kjTerminalNode", "t1");
        assertEquals(1, stored.size());
        assertEquals("2.5", stored.get(0).get("salesVolume").getAsString());
        assertEquals("100001", stored.get(0).get("materialCode").getAsString());
        assertEquals(today, stored.get(0).get("deliveryDate").getAsString());

        // The form's RESULT_OK, with no data, is what the list reacts to; afterwards it must show
        // one row with contact, brand, technology and volume.
        shadowOf(sales).receiveResult(addIntent, Activity.RESULT_OK, null);
        View entry = Session.row(Session.rows(sales, R.id.mlist, 1), 0);
        assertEquals("终端联系人: 孙八", ((TextView) entry.findViewById(R.id.txtProductName)).getText().toString());
        assertEquals("示例丰", ((TextView) entry.findViewById(R.id.txtBrand)).getText().toString());
        assertEquals("新品", ((TextView) entry.findViewById(R.id.txtTechnology)).getText().toString());
        assertEquals("2.5", ((TextView) entry.findViewById(R.id.txtWeight)).getText().toString());
        // The list stays open after the add.
        assertFalse(sales.isFinishing());
    }
}
