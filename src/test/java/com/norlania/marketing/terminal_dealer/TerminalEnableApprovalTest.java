/*
 * Checks the two-step approval of terminal t1's request to change to "停用". The first approver
 * passes the request on to a chosen next approver, who then passes the last step. A rejection
 * instead stores status "9" and shows its reason when the terminal is reopened. Each screen is
 * opened by `open`, which waits for the terminal's details to load. The asserts then read the same
 * stored terminal object that setUp marked.
 */
package com.norlania.marketing.terminal_dealer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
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
import static org.robolectric.Shadows.shadowOf;

/** A terminal's disable request goes to a picked next approver, who passes the last step. */
@RunWith(RobolectricTestRunner.class)
public class TerminalEnableApprovalTest {
    /**
     * The stored t1 row, read after each decision to see the status and approver that the server
     * wrote.
     */
    private JsonObject terminal;

    /**
     * Marks t1 as asking for "停用", at audit status "1", with 10000003 as approver. There is no
     * log-in here, because each test logs in as the approver it needs.
     */
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        terminal = StandInServer.store().get("terminal", "t1");
        terminal.addProperty("terminalBuildStatus", "停用");
        terminal.addProperty("auditStatus", "1");
        terminal.addProperty("approver", "10000003");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * Returns only after the contact "孙八" is shown, so visibility checks see the loaded terminal
     * rather than the initial layout.
     */
    private static TerminalPointInfoActivity open() throws Exception {
        TerminalPointInfoActivity info = Robolectric.buildActivity(TerminalPointInfoActivity.class,
                new Intent().putExtra("terminalNode", "t1")).setup().get();
        TextView contact = info.findViewById(R.id.txtContact);
        Session.waitUntil(() -> "孙八".contentEquals(contact.getText()));
        return info;
    }

    @Test
    public void passedToTheNextApproverThenPassed_theTerminalTakesTheAskedStatus() throws Exception {
        Session.logIn("10000003", "ww123456");
        TerminalPointInfoActivity info = open();
        // The audit buttons are shown to the current approver.
        assertEquals(View.VISIBLE, info.findViewById(R.id.layout_audit).getVisibility());
        ((TextView) info.findViewById(R.id.et_option)).setText("情况属实");
        // Passing a step that is not the last opens the approver picker.
        info.findViewById(R.id.btnOK).performClick();
        Intent asked = shadowOf(info).getNextStartedActivity();
        SelectTerminalApproverActivity picker = Robolectric.buildActivity(SelectTerminalApproverActivity.class, asked).setup().get();
        ListView people = Session.rows(picker, R.id.list, 2);
        // The picker lists two people in no fixed order, so 张三's row is found by its name text.
        int zhang = "张三".contentEquals(((TextView) Session.row(people, 0).findViewById(R.id.txtDistributorName)).getText()) ? 0 : 1;
        Session.row(people, zhang).findViewById(R.id.item).performClick();
        // The picker's result is handed back by hand. The request then moves to status "2" with
        // 10000001 as approver.
        shadowOf(info).receiveResult(asked, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        Session.waitUntil(info::isFinishing);
        assertEquals("2", terminal.get("auditStatus").getAsString());
        assertEquals("10000001", terminal.get("approver").getAsString());

        // no longer the approver: no buttons
        assertEquals(View.GONE, open().findViewById(R.id.layout_audit).getVisibility());

        // The new approver's OK finishes without a picker and sets status "3". The terminal then
        // takes the asked status from `terminalBuildStatus`.
        Session.logIn("10000001", "zs123456");
        TerminalPointInfoActivity last = open();
        last.findViewById(R.id.btnOK).performClick();
        Session.waitUntil(last::isFinishing);
        assertEquals("3", terminal.get("auditStatus").getAsString());
        assertEquals("停用", terminal.get("terminalStatus").getAsString());
    }

    @Test
    public void aRejectedRequestShowsItsReason() throws Exception {
        Session.logIn("10000003", "ww123456");
        TerminalPointInfoActivity info = open();
        ((TextView) info.findViewById(R.id.et_option)).setText("仍在正常经营");
        // A rejection stores status "9". Reopening the terminal shows the opinion view with the
        // typed reason.
        info.findViewById(R.id.btnNotOK).performClick();
        Session.waitUntil(info::isFinishing);
        assertEquals("9", terminal.get("auditStatus").getAsString());
        TerminalPointInfoActivity again = open();
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_opinion_view).getVisibility());
        assertEquals("仍在正常经营", ((TextView) again.findViewById(R.id.tv_reason)).getText().toString());
    }
}
