/*
 * Drives the performance-request screen against StandInServer. Each test seeds one
 * terminal_performance row, logs in, opens the screen on that row's id and waits for its sales
 * figure to load, then checks the fields and the approve/reject buttons. A pass or reject click
 * ends the screen. The tests then read the row's approveFlag and the first
 * terminal_performance_log entry from the store: the flag starts at "0" and is expected to be "-1"
 * after a reject and "1" after a pass.
 */
package com.norlania.marketing.performance;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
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

/** A terminal's performance request is shown with its photos and approved or rejected. */
@RunWith(RobolectricTestRunner.class)
public class PerformanceInfoTest {
    /**
     * Id the store assigned to the row seeded in setUp; open() passes it as the performanceId
     * extra.
     */
    private String id;

    @Before
    public void setUp() throws Exception {
        // Started before the store is written to; tearDown stops it after each test.
        StandInServer.start();
        JsonObject row = new JsonObject();
        row.addProperty("contactPerson", "孙七");
        row.addProperty("dealerName", "兰山农资经销部");
        row.addProperty("invitStatus", "已邀约");
        row.addProperty("invitCode", "YQ-01");
        row.addProperty("posterStatus", "已张贴");
        // Two comma-separated paths, which the first test expects to become two items in the
        // images0 grid.
        row.addProperty("shopInvit", "/files/a.jpg,/files/b.jpg");
        row.addProperty("salesCurrent", "120");
        // With "0" the first test finds btnLayout visible; once the reject turns it into "-1", a
        // reopened screen hides it.
        row.addProperty("approveFlag", "0");
        id = StandInServer.store().add("terminal_performance", row).get("id").getAsString();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * Builds the screen on the seeded id and returns only once txtSalesVolume reads "120", the
     * seeded salesCurrent. Callers therefore assert on loaded data, not on an empty layout.
     */
    private PerformanceInfoActivity open() throws Exception {
        PerformanceInfoActivity info = Robolectric.buildActivity(PerformanceInfoActivity.class,
                new Intent().putExtra("performanceId", id)).setup().get();
        TextView sales = info.findViewById(R.id.txtSalesVolume);
        Session.waitUntil(() -> "120".contentEquals(sales.getText()));
        return info;
    }

    @Test
    public void aBlankRejectIsSentAsRejected_andTheRequestThenShowsWhoRejectedIt() throws Exception {
        Session.logIn("10000001", "zs123456");
        PerformanceInfoActivity info = open();
        assertEquals("YQ-01", ((TextView) info.findViewById(R.id.txtDecorateNumber)).getText().toString());
        assertEquals(2, ((GridView) info.findViewById(R.id.images0)).getAdapter().getCount());
        // No quarter count was seeded, and the screen is expected to show "0".
        assertEquals("0", ((TextView) info.findViewById(R.id.txtQuarterTimes)).getText().toString());
        assertEquals(View.VISIBLE, info.findViewById(R.id.btnLayout).getVisibility());

        // Clicked with txtOpinion left blank, so the opinion checked in the log below is the text
        // the screen sends in place of an empty one.
        info.findViewById(R.id.btn_reject).performClick();
        // The store is read only after the screen has finished following its request.
        Session.waitUntil(info::isFinishing);
        JsonObject stored = StandInServer.store().get("terminal_performance", id);
        assertEquals("-1", stored.get("approveFlag").getAsString());
        assertEquals("驳回", StandInServer.store().all("terminal_performance_log").get(0).get("opinion").getAsString());

        // A second screen on the same id reads the updated row. Being rejected, it hides the
        // buttons and shows llUnPass with the user logged in at the top of the test and the
        // opinion.
        PerformanceInfoActivity again = open();
        assertEquals(View.GONE, again.findViewById(R.id.btnLayout).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.llUnPass).getVisibility());
        assertEquals("张三", ((TextView) again.findViewById(R.id.txtUnPassUser)).getText().toString());
        assertEquals("驳回", ((TextView) again.findViewById(R.id.txtUnPassReason)).getText().toString());
    }

    @Test
    public void aPassKeepsTheOpinion_aUserWithoutTheRightSeesNoButtons() throws Exception {
        // By this expectation 10000002 has no approve right: btnLayout is GONE even though the row
        // is still undecided.
        Session.logIn("10000002", "ls123456");
        assertEquals(View.GONE, open().findViewById(R.id.btnLayout).getVisibility());

        // A second logIn in the same test switches the session user before the next open.
        Session.logIn("10000003", "ww123456");
        PerformanceInfoActivity info = open();
        ((TextView) info.findViewById(R.id.txtOpinion)).setText("门头已做好");
        info.findViewById(R.id.btn_pass).performClick();
        Session.waitUntil(info::isFinishing);
        assertEquals("1", StandInServer.store().get("terminal_performance", id).get("approveFlag").getAsString());
        assertEquals("门头已做好", StandInServer.store().all("terminal_performance_log").get(0).get("opinion").getAsString());
    }
}
