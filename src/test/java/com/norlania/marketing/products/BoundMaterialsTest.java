/*
 * Covers a dealer's bound-materials screen against StandInServer. The first test reaches it as a
 * user does: it seeds a pending productapply so the approval tab answers first, switches to the
 * dealer tab, opens a dealer and builds the detail screen from the intent that list started. It
 * then deletes the first material through the confirm dialog. The second opens the screen directly
 * and removes the first row from the store before the delete, so the server refuses it and the row
 * stays. The third logs in as a user whose rows show no delete button.
 */
package com.norlania.marketing.products;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.productBound.BoundDetailListActivity;
import com.norlania.marketing.productBound.ProductBoundListActivity;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The bound materials of a dealer, from the product-binding list's dealer tab: the list
 * shows what the server holds for the dealer; a user with the delete right removes one.
 */
@RunWith(RobolectricTestRunner.class)
public class BoundMaterialsTest {
    @Before
    public void setUp() {
        // No login in setUp; each test logs in as its own user.
        StandInServer.start();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void theDealersBoundMaterialsShowAndOneIsDeleted() throws Exception {
        Session.logIn("10000001", "zs123456");
        JsonObject waiting = new JsonObject();
        waiting.addProperty("applicant", "10000001");
        waiting.addProperty("approvalNode", "1");
        // A pending productapply for the logged-in applicant, so the approval tab has one row to
        // wait on.
        StandInServer.store().add("productapply", waiting);
        ProductBoundListActivity entry = Robolectric.buildActivity(ProductBoundListActivity.class).setup().get();
        Session.rows(entry, R.id.list, 1); // the approval tab, first, has answered
        entry.findViewById(R.id.tv_seg_right).performClick();
        // Two dealers on the dealer tab; the first one is opened.
        ListView dealers = Session.rows(entry, R.id.list, 2);
        assertEquals("兰山农资经销部", ((TextView) Session.row(dealers, 0).findViewById(R.id.text1)).getText().toString());
        Session.row(dealers, 0).findViewById(R.id.item).performClick();
        // The detail screen is built from the intent the dealer click started, so it gets whatever
        // extras the list put there.
        BoundDetailListActivity screen = Robolectric.buildActivity(BoundDetailListActivity.class,
                shadowOf(entry).getNextStartedActivity()).setup().get();
        ListView list = Session.rows(screen, R.id.list, 2);
        View first = Session.row(list, 0);
        assertEquals("复合肥 15-15-15 50kg", ((TextView) first.findViewById(R.id.material_name)).getText().toString());
        // The factory code is expected after a label prefix that the row adds.
        assertEquals("发货工厂：F01", ((TextView) first.findViewById(R.id.txtFactory)).getText().toString());

        // The delete asks first; the positive button of the latest dialog confirms it.
        first.findViewById(R.id.btnDelete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting for one row lets the delete reply and the reload finish. The store then no
        // longer holds b1, and the second material moves to row 0.
        Session.rows(screen, R.id.list, 1);
        assertNull(StandInServer.store().get("bound_material", "b1"));
        assertEquals("水溶肥 20-20-20 10kg", ((TextView) Session.row(list, 0).findViewById(R.id.material_name)).getText().toString());
    }

    @Test
    public void aRefusedDeleteKeepsTheRow() throws Exception {
        Session.logIn("10000001", "zs123456");
        BoundDetailListActivity screen = Robolectric.buildActivity(BoundDetailListActivity.class,
                new Intent().putExtra("dealerId", "300001")).setup().get();
        ListView list = Session.rows(screen, R.id.list, 2);
        StandInServer.store().remove("bound_material", "b1"); // gone on the server meanwhile: it refuses the delete
        Session.row(list, 0).findViewById(R.id.btnDelete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Session.toast waits for the refusal text before the list is checked.
        Session.toast("记录不存在");
        // Both rows are still listed with b1's material first, even though b1 is gone from the
        // store, because the screen keeps its loaded rows when the delete is refused.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("复合肥 15-15-15 50kg", ((TextView) Session.row(list, 0).findViewById(R.id.material_name)).getText().toString());
    }

    @Test
    public void withoutTheDeleteRightNoDeleteButton() throws Exception {
        Session.logIn("10000002", "ls123456");
        BoundDetailListActivity screen = Robolectric.buildActivity(BoundDetailListActivity.class,
                new Intent().putExtra("dealerId", "300001")).setup().get();
        ListView list = Session.rows(screen, R.id.list, 2);
        // As 10000002 the delete button is GONE, not just disabled.
        assertEquals(View.GONE, Session.row(list, 0).findViewById(R.id.btnDelete).getVisibility());
    }
}
