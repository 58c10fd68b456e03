/*
 * Opens the dealer picker with a businessMaster extra naming the logged-in user, for whom
 * StandInServer holds one dealer. It then searches by name twice. A term that matches nothing
 * empties the list and raises a toast; a matching term leaves the one dealer, and clicking it sets
 * the result. The pick is checked both in the result intent's extras and in the ModelSingle
 * singleton.
 */
package com.norlania.marketing.pickers;

import com.norlania.marketing.testing.Session;
import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.norlania.marketing.R;
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.ModelSingle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The dealer picker lists the dealers the caller's filter leaves, searches them and hands the pick back. */
@RunWith(RobolectricTestRunner.class)
public class DealerPickerTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        // Logs in as 10000002, the same login name passed below as businessMaster.
        Session.logIn("10000002", "ls123456");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void listsTheUsersDealers_anEmptySearchSaysSo_thePickGoesBackInTheExtras() throws Exception {
        // as the new-dealer form opens it: the dealers whose business master is the user
        SelectBelongDistributorActivity picker = Robolectric.buildActivity(SelectBelongDistributorActivity.class,
                new Intent().putExtra("businessMaster", "10000002")).setup().get();
        // The same ListView is reused after each search, so the row clicked later comes from the
        // refreshed adapter.
        ListView list = Session.rows(picker, R.id.list, 1);

        ((TextView) picker.findViewById(R.id.edit_name)).setText("红旗");
        picker.findViewById(R.id.iv_search).performClick();
        // The toast is read only after the list has dropped to no rows.
        Session.rows(picker, R.id.list, 0);
        assertEquals("没有数据", ShadowToast.getTextOfLatestToast());

        ((TextView) picker.findViewById(R.id.edit_name)).setText("兰山");
        picker.findViewById(R.id.iv_search).performClick();
        Session.rows(picker, R.id.list, 1);
        // The click goes to the row's item view, not through the ListView's item click.
        Session.row(list, 0).findViewById(R.id.item).performClick();

        Intent back = shadowOf(picker).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("兰山农资经销部", back.getStringExtra("dealerName"));
        assertEquals("d1", back.getStringExtra("dealerId"));
        assertEquals("b1", back.getStringExtra("dealerTypeValue"));
        // The picker also leaves the Distributor in ModelSingle. Its getDealerId gives "300001",
        // not the "d1" carried in the dealerId extra.
        assertEquals("300001", ((Distributor) ModelSingle.getInstance().getModel()).getDealerId());
    }
}
