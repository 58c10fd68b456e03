/*
 * Logs in as the first user and opens the native data monitor. Once the dealer count text is
 * filled in, it compares that text and the terminal count with the sizes of the server's dealer
 * and terminal tables. The expected numbers therefore follow whatever the store holds rather than
 * fixed values.
 */
package com.norlania.marketing.home;

import android.widget.TextView;

import com.norlania.marketing.R;
import com.norlania.marketing.data_monitor.DataMonitorActivity;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;

/** The native data monitor shows the head counts of dealers, salesmen, terminals and local salesmen. */
@RunWith(RobolectricTestRunner.class)
public class DataMonitorTest {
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
    public void showsTheHeadCounts() throws Exception {
        DataMonitorActivity monitor = Robolectric.buildActivity(DataMonitorActivity.class).setup().get();
        TextView dealers = monitor.findViewById(R.id.txtDistributorAmount);
        // The text stays empty until the counts arrive, so any non-empty text marks the load as
        // done.
        Session.waitUntil(() -> dealers.getText().length() > 0);
        assertEquals("经销商总数: " + StandInServer.store().all("dealer").size(), dealers.getText().toString());
        assertEquals("终端总数: " + StandInServer.store().all("terminal").size(),
                ((TextView) monitor.findViewById(R.id.txtTeiminalAmount)).getText().toString());
    }
}
