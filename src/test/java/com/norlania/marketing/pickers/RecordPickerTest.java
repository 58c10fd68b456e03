/*
 * Opens the model field picker for dealer d1 while no modelfield rows exist, and waits for its
 * empty-result toast. field() then writes two rows for different dealers straight into the store,
 * and a search by name follows. Only the d1 field containing the term is expected, as one row, and
 * tapping it puts that ModelField in ModelSingle.
 */
package com.norlania.marketing.pickers;

import com.norlania.marketing.testing.Session;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectModelFieldActivity;
import com.norlania.marketing.models.ModelField;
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

/** The model field picker (the record pickers' family) lists the dealer's fields, says when it has none and hands the pick back. */
@RunWith(RobolectricTestRunner.class)
public class RecordPickerTest {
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
    public void noFieldSaysSo_aFieldSavedForTheDealerIsListedAndPicked() throws Exception {
        // as the farm-tech meeting form opens it, with the dealer picked there
        Intent asOpened = new Intent().putExtra("dealerId", "d1");
        SelectModelFieldActivity picker = Robolectric.buildActivity(SelectModelFieldActivity.class, asOpened).setup().get();
        // The toast is polled until it appears, because it follows the picker's own first load.
        Session.waitUntil(() -> "没有获取示范田信息".equals(ShadowToast.getTextOfLatestToast()));

        // The rows are added after that load, so only the search request below can bring them in.
        field("mf1", "d1", "兰山小麦示范田");
        // mf2 belongs to d2 and does not contain the search term, so either filter alone keeps it
        // out.
        field("mf2", "d2", "红旗玉米示范田");
        ((TextView) picker.findViewById(R.id.edit_name)).setText("小麦");
        picker.findViewById(R.id.iv_search).performClick();
        Session.tap(Session.rows(picker, R.id.list, 1), 0);

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("mf1", ((ModelField) ModelSingle.getInstance().getModel()).getId());
    }

    /**
     * Stores a modelfield row under the given id; the dealer id fills both kjDealer and
     * dealerName.
     */
    private static void field(String id, String dealer, String name) {
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("kjDealer", dealer);
        row.addProperty("dealerName", dealer);
        row.addProperty("modelFieldName", name);
        StandInServer.store().add("modelfield", row);
    }
}
