/*
 * Checks the sales-volume rules for terminal t1 against a server that setUp seeds with two
 * entries: one dated today at 3 tons, kept in entry, and one a year earlier at 1.5 tons. Each test
 * signs in for itself because the rights differ. User 10000002 should see no add, edit or delete
 * control. User 10000001 edits the entry, deletes it, and then the year view compares this year's
 * remaining total with last year's. The assertions read entry directly, so they see the server's
 * changes to that stored row.
 */
package com.norlania.marketing.sales_volume;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.terminal_dealer.CheckProportioningSalesActivity;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sales-volume rules: edit and delete need their rights; a wrong tonnage is refused; the year view sets this year against last. */
@RunWith(RobolectricTestRunner.class)
public class SalesEntryRulesTest {
    /**
     * Holds today's row as the store returned it, so its salesVolume and id can be checked after
     * the edit and the delete.
     */
    private JsonObject entry;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        // Both dates come from the current date, so whenever the test runs there is one entry this
        // year and one last year.
        entry = sale(LocalDate.now().toString(), "3");
        sale(LocalDate.now().minusYears(1).toString(), "1.5");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * All fields except date and tonnage are fixed, so the two rows differ only in year and
     * amount. The tonnage is a string, and the method returns the stored row.
     */
    private static JsonObject sale(String day, String tons) {
        JsonObject row = new JsonObject();
        row.addProperty("kjTerminalNode", "t1");
        row.addProperty("deliveryDate", day);
        row.addProperty("salesVolume", tons);
        row.addProperty("matchEq", "151515");
        row.addProperty("materialCode", "100001");
        row.addProperty("materialName", "复合肥 15-15-15 50kg");
        row.addProperty("brandName", "示例丰");
        row.addProperty("technology", "new");
        row.addProperty("technologyName", "新品");
        return StandInServer.store().add("terminal_sales", row);
    }

    /**
     * Opens the list for terminal t1 with the dealer and name extras it reads.
     */
    private static SalesVolumeListActivity open() {
        return Robolectric.buildActivity(SalesVolumeListActivity.class, new Intent().putExtra("id", "t1")
                .putExtra("dealerId", "300001").putExtra("name", "孙八")).setup().get();
    }

    @Test
    public void withoutTheRightsNothingCanBeAddedEditedOrDeleted() throws Exception {
        // Signs in as a user without the sales rights.
        Session.logIn("10000002", "ls123456");
        SalesVolumeListActivity sales = open();
        // Both seeded rows are listed even without rights; only the controls are hidden.
        View row = Session.row(Session.rows(sales, R.id.mlist, 2), 0);
        assertEquals(View.GONE, sales.findViewById(R.id.txt_add).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.btn_modity).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.btn_delete).getVisibility());
    }

    @Test
    public void anEntryIsEditedWithAValidTonnage_thenDeleted() throws Exception {
        Session.logIn("10000001", "zs123456");
        SalesVolumeListActivity sales = open();
        ListView list = Session.rows(sales, R.id.mlist, 2);
        Session.row(list, 0).findViewById(R.id.btn_modity).performClick();
        // peek waits without taking the queued intent, so the following getNext still receives it.
        Session.waitUntil(() -> shadowOf(sales).peekNextStartedActivityForResult() != null);
        Intent editIntent = shadowOf(sales).getNextStartedActivityForResult().intent;
        ModifySalesVolumePointActivity edit = Robolectric.buildActivity(ModifySalesVolumePointActivity.class, editIntent).setup().get();
        TextView tons = edit.findViewById(R.id.editTotalShipment);
        // Waiting for "3" means the entry has loaded before its tonnage is replaced.
        Session.waitUntil(() -> "3".contentEquals(tons.getText()));
        tons.setText("4吨");
        edit.findViewById(R.id.submit).performClick();
        // A number followed by a unit is refused with the correct-tonnage message, and the stored
        // value stays "3".
        assertEquals("请填写正确的吨数", Session.toast());
        tons.setText("4");
        edit.findViewById(R.id.submit).performClick();
        Session.waitUntil(edit::isFinishing);
        assertEquals("4", entry.get("salesVolume").getAsString());
        // RESULT_OK with no data is enough for the list to reload and show the new tonnage.
        shadowOf(sales).receiveResult(editIntent, Activity.RESULT_OK, null);
        Session.waitUntil(() -> "4".contentEquals(((TextView) Session.row(list, 0).findViewById(R.id.txtWeight)).getText()));

        Session.row(list, 0).findViewById(R.id.btn_delete).performClick();
        Session.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After confirming the delete, the list drops to one row.
        Session.rows(sales, R.id.mlist, 1);
        assertEquals("删除成功", Session.toast());
        // The store no longer holds the deleted row's id.
        assertTrue(StandInServer.store().get("terminal_sales", entry.get("id").getAsString()) == null);

        // Year view type 1 for the same terminal.
        CheckProportioningSalesActivity year = Robolectric.buildActivity(CheckProportioningSalesActivity.class,
                new Intent().putExtra("id", "t1").putExtra("type", 1)).setup().get();
        View sum = Session.row(Session.rows(year, R.id.list, 1), 0);
        // Last year still totals 1.5.
        assertEquals("1.5", ((TextView) sum.findViewById(R.id.text3)).getText().toString());
        // This year totals 0 after the delete.
        assertEquals("0", ((TextView) sum.findViewById(R.id.text4)).getText().toString());
        // The difference is this year's total minus last year's: 0 − 1.5 = −1.5.
        assertEquals("-1.5", ((TextView) sum.findViewById(R.id.text5)).getText().toString());
    }
}
