/*
 * Drives the feedback screen against StandInServer with account 10000002 logged in. A submit with
 * no text must only raise a toast and leave the retroaction collection empty. A submit after
 * ticking the tech-question radio and typing text must then store one record whose type and
 * context carry those values.
 */
package com.norlania.marketing.account;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.UserFeedbackActivity;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Feedback is sent with the kind the user picked; an empty text is not sent. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * The server is started before the login call so that the login has a server to reach;
     * tearDown stops it after every test.
     */
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000002", "ls123456");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void sendsTheTextWithThePickedKind() throws Exception {
        UserFeedbackActivity screen = Robolectric.buildActivity(UserFeedbackActivity.class).setup().get();
        screen.findViewById(R.id.submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // The store is read right after the click, so an empty collection shows the empty text was
        // refused on the device before any request went out.
        assertTrue(StandInServer.store().all("retroaction").isEmpty());

        screen.findViewById(R.id.radio_tech_quest).performClick();
        ((EditText) screen.findViewById(R.id.content)).setText("扫码很慢");
        screen.findViewById(R.id.submit).performClick();
        // The screen finishing is taken as the sign that sending completed, so the store is read
        // only after that point.
        Session.waitUntil(screen::isFinishing);
        JsonObject sent = StandInServer.store().all("retroaction").get(0);
        // After the tech-question radio is clicked, the record keeps the kind as the text 技术问题,
        // and the typed text is stored under the key context.
        assertEquals("技术问题", sent.get("type").getAsString());
        assertEquals("扫码很慢", sent.get("context").getAsString());
    }
}
