/*
 * Exercises writing a daily log against StandInServer. The form's submit checks, in order, the
 * type, the text, the location and, for one user, a mileage photo, and each refusal shows as a
 * toast. A passing form finishes with RESULT_OK and its record lands in the server's workrecord
 * collection. Handing that result to the log list makes the list reload with the new entry. Each
 * test logs in itself because the two tests use different users.
 */
package com.norlania.marketing.daily;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectDataDictionaryActivity;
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

/** Daily logs: one written with its type, text and place shows in my logs; the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class DailyLogTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * Clicks the type button, builds the dictionary picker from the intent that click started,
     * taps the first of its three rows, and returns the picker's result to the form. The form only
     * sees the choice through receiveResult. Returns the same form so calls can be chained.
     */
    private static AddDailyActivity pickDaily(AddDailyActivity form) throws Exception {
        form.findViewById(R.id.btnType).performClick();
        Intent opened = shadowOf(form).getNextStartedActivityForResult().intent;
        SelectDataDictionaryActivity types = Robolectric.buildActivity(SelectDataDictionaryActivity.class, opened).setup().get();
        Session.tap(Session.rows(types, R.id.list, 3), 0);
        shadowOf(form).receiveResult(opened, Activity.RESULT_OK, shadowOf(types).getResultIntent());
        return form;
    }

    /**
     * Submits the form and asserts the latest toast; it is used for the refusals, where nothing is
     * saved.
     */
    private static void submitSays(AddDailyActivity form, String toast) {
        form.findViewById(R.id.submit).performClick();
        assertEquals(toast, Session.toast());
    }

    @Test
    public void aWrittenLogShowsInMyLogs() throws Exception {
        Session.logIn("10000001", "zs123456");
        // The location is set before the form opens, so the form can fill txtLocation.
        Session.placeAt(118.35, 35.06);
        DailyListActivity logs = Robolectric.buildActivity(DailyListActivity.class).setup().get();
        SwipeRefreshLayout refresh = logs.findViewById(R.id.refreshLayout);
        Session.waitUntil(() -> !refresh.isRefreshing());
        // Waiting for the refresh to end means the zero count reflects a finished load.
        assertEquals(0, ((ListView) logs.findViewById(R.id.list)).getAdapter().getCount());
        logs.findViewById(R.id.tv_add).performClick();
        Intent opened = shadowOf(logs).getNextStartedActivityForResult().intent;
        AddDailyActivity form = Robolectric.buildActivity(AddDailyActivity.class, opened).setup().get();
        // The location text fills in asynchronously; submitting before it arrives would hit the
        // location check instead of the checks under test.
        Session.waitUntil(() -> ((TextView) form.findViewById(R.id.txtLocation)).length() > 0);

        // Without a type, the type message comes first even though the text is also empty.
        submitSays(form, "请选择类型");
        pickDaily(form);
        submitSays(form, "请填写内容");
        ((TextView) form.findViewById(R.id.note_edit)).setText("走访兰山三家终端");
        form.findViewById(R.id.submit).performClick();
        // The save completes asynchronously; the form finishing marks it as done.
        Session.waitUntil(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        JsonObject saved = StandInServer.store().all("workrecord").get(0);
        assertEquals("日报", saved.get("typeName").getAsString());
        // The coordinate is stored as longitude then latitude, in the order passed to placeAt.
        assertEquals("118.35,35.06", saved.get("coordinate").getAsString());

        // A null data intent is enough here, because the list reloads on the result code alone.
        shadowOf(logs).receiveResult(opened, Activity.RESULT_OK, null);
        ListView rows = Session.rows(logs, R.id.list, 1);
        // The row shows the type name and the text joined together.
        assertEquals("日报：走访兰山三家终端", ((TextView) Session.row(rows, 0).findViewById(R.id.content)).getText().toString());
        assertEquals("张三", ((TextView) Session.row(rows, 0).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void noPlaceNoLog_andTheSecondCentresDailyLogNeedsItsMileagePhoto() throws Exception {
        // Logs in as the second user, whose daily logs require a mileage photo.
        Session.logIn("10000002", "ls123456");
        // placeAt has not been called yet in this test, so the form has no location and refuses
        // with the location message even though the type and text are filled.
        AddDailyActivity unplaced = pickDaily(Robolectric.buildActivity(AddDailyActivity.class).setup().get());
        ((TextView) unplaced.findViewById(R.id.note_edit)).setText("整理台账");
        submitSays(unplaced, "请打开定位");

        Session.placeAt(118.35, 35.06);
        AddDailyActivity form = pickDaily(Robolectric.buildActivity(AddDailyActivity.class).setup().get());
        Session.waitUntil(() -> ((TextView) form.findViewById(R.id.txtLocation)).length() > 0);
        ((TextView) form.findViewById(R.id.note_edit)).setText("整理台账");
        // With location, type and text all present, the refusal is the photo one, and neither form
        // put anything into workrecord.
        submitSays(form, "日报请上传里程照片");
        assertEquals(0, StandInServer.store().all("workrecord").size());
    }
}
