/*
 * Drives the agronomy list against the StandInServer as a logged-in user. It checks the first row
 * of the opening list, then makes the crop-picker round trip: the picker is built from the intent
 * the list started for a result, a crop row is tapped, and the picker's result is fed back to the
 * list. Each test starts the server and logs in first, and stops the server afterwards.
 */
package com.norlania.marketing.home;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.norlania.marketing.R;
import com.norlania.marketing.agro.AgroFilterForPlantActivity;
import com.norlania.marketing.agro.AgroListActivity;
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

/** The old agronomy list shows the first crop's articles, then those of the crop picked from the crop list. */
@RunWith(RobolectricTestRunner.class)
public class AgroArticlesTest {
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
    public void narrowsTheArticlesToThePickedCrop() throws Exception {
        AgroListActivity articles = Robolectric.buildActivity(AgroListActivity.class).setup().get();
        assertEquals("小麦返青期追肥要点", title(Session.rows(articles, R.id.list, 1)));

        articles.findViewById(R.id.btn_more).performClick();
        // The picker is started for a result, so its request intent is taken from the shadow. The
        // same intent builds the picker and later carries its result back.
        Intent pick = shadowOf(articles).getNextStartedActivityForResult().intent;
        AgroFilterForPlantActivity crops = Robolectric.buildActivity(AgroFilterForPlantActivity.class, pick).setup().get();
        Session.tap(Session.rows(crops, R.id.lvPlants, 3), 1);
        // receiveResult delivers the picker's result intent to the list under the same request, as
        // onActivityResult would.
        shadowOf(articles).receiveResult(pick, Activity.RESULT_OK, shadowOf(crops).getResultIntent());
        // The list reloads only after the result arrives, so the test polls for the new first
        // title instead of asserting at once.
        Session.waitUntil(() -> "玉米大喇叭口期管理".equals(title(articles.findViewById(R.id.list))));
    }

    /**
     * Returns null for an empty adapter instead of reading a row that does not exist. A waitUntil
     * on this value keeps polling while the list is still empty.
     */
    private static String title(ListView list) {
        return list.getAdapter().getCount() == 0 ? null
                : ((TextView) Session.row(list, 0).findViewById(R.id.tvTitle)).getText().toString();
    }
}
