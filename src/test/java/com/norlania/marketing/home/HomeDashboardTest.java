/*
 * Builds the main activity for one of two users after logging in and saving the login name and
 * password through Tools, then waits for the home tab's counters. The first test adds one open
 * task to the store before the screen opens, then checks the counters, the single marquee notice
 * and the visible add-customer tile. The second test marks a message read beforehand and expects
 * the tile to be gone. Each test starts the server itself, so the store can be changed before the
 * screen loads, and tearDown stops it.
 */
package com.norlania.marketing.home;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.newcode.NewMainActivity;
import com.norlania.marketing.newcode.tool.Tools;
import com.norlania.marketing.testing.Session;
import com.sunfusheng.marqueeview.MarqueeView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;

/** The home tab: the counts and the notice marquee as the server holds them, the add-customer tile by the user's rights (on a phone tall enough for its dealer card). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class HomeDashboardTest {
    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * The shares are written before the activity is built, because setup() runs its creation and
     * start at once.
     */
    private static NewMainActivity home(String loginName, String password) throws Exception {
        Session.logIn(loginName, password);
        Tools.INSTANCE.setAnyShare("name", loginName);
        Tools.INSTANCE.setAnyShare("pass", password);
        return Robolectric.buildActivity(NewMainActivity.class).setup().get();
    }

    /**
     * A missing view yields null rather than an exception, so a wait built on this keeps polling.
     */
    private static String text(View screen, int id) {
        TextView view = screen.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    @Test
    public void showsTheCountsAndNoticesTheServerHolds() throws Exception {
        StandInServer.start();
        // A task from the first user to the second, in state 0, stored before the screen asks for
        // its counts.
        JsonObject task = new JsonObject();
        task.addProperty("createBy", "10000001");
        task.addProperty("taskReceive", "10000002");
        task.addProperty("taskState", "0");
        StandInServer.store().add("taskrecord", task);
        NewMainActivity main = home("10000001", "zs123456");
        View root = main.getWindow().getDecorView();

        // Both counters must hold their values before the remaining ones are read without waiting.
        Session.waitUntil(() -> "2".equals(text(root, R.id.tvOrderNum)) && "1".equals(text(root, R.id.tvRealex)));
        assertEquals("2", text(root, R.id.tvteamAlL));
        assertEquals("0", text(root, R.id.tvmsgNum));
        assertEquals("0", text(root, R.id.tvDaiban));
        MarqueeView notices = root.findViewById(R.id.marqueeView);
        assertEquals(1, notices.getChildCount());
        assertEquals("冬季促销通知", ((TextView) notices.getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.addCusLay).getVisibility());
    }

    @Test
    public void theOtherUserSeesHisOwnCountsAndNoAddCustomerTile() throws Exception {
        StandInServer.start();
        // Marking m2 read before the screen loads leaves the second user one unread message, which
        // tvmsgNum must show.
        StandInServer.store().get("messagerecord", "m2").addProperty("readState", "1");
        NewMainActivity main = home("10000002", "ls123456");
        View root = main.getWindow().getDecorView();

        Session.waitUntil(() -> "1".equals(text(root, R.id.tvOrderNum)) && "1".equals(text(root, R.id.tvmsgNum)));
        assertEquals(View.GONE, root.findViewById(R.id.addCusLay).getVisibility());
    }
}
