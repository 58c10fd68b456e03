/*
 * Seeds two soil-test orders owned by the logged-in user, one rejected (status -1) and one
 * submitted (status 1). Each is deleted through DeleteOrderActivity, and the test checks the toast
 * and whether the row is gone from StandInServer's store.
 */
package com.norlania.marketing.soil_test;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.norlania.marketing.DeleteOrderActivity;
import com.norlania.marketing.R;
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
import static org.junit.Assert.assertNull;

/** A rejected soil-test order of mine is deleted; a submitted one stays. */
@RunWith(RobolectricTestRunner.class)
public class DeleteSoilTestOrderTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000001", "zs123456");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * Builds a minimal row with only number, owner and status; the owner is the logged-in user, so
     * only the status decides whether deletion is allowed.
     */
    private void order(String no, String status) {
        JsonObject row = new JsonObject();
        row.addProperty("orderNo", no);
        row.addProperty("userId", "10000001");
        row.addProperty("orderStatusValue", status);
        StandInServer.store().add("soil_order", row);
    }

    private void delete(String no) throws Exception {
        // The type extra soiltest routes the screen to soil-test orders; the money extra plays no
        // part in what is checked.
        DeleteOrderActivity screen = Robolectric.buildActivity(DeleteOrderActivity.class, new Intent()
                .putExtra("id", no).putExtra("money", "100").putExtra("type", "soiltest")).setup().get();
        screen.findViewById(R.id.btnDelete).performClick();
        // Waiting for the screen to finish means the server call is done before the toast and the
        // store are read.
        Session.waitUntil(screen::isFinishing);
    }

    @Test
    public void aRejectedOrderIsDeleted_aSubmittedOneIsRefused() throws Exception {
        order("CT1", "-1");
        order("CT2", "1");
        delete("CT1");
        assertEquals("删除测土配方订单成功", ShadowToast.getTextOfLatestToast());
        assertNull(StandInServer.store().find("soil_order", "orderNo", "CT1"));

        // The submitted order's deletion is refused with a toast, and the row is still in the
        // store.
        delete("CT2");
        assertEquals("删除测土配方订单订单已提交，不能删除", ShadowToast.getTextOfLatestToast());
        assertEquals("CT2", StandInServer.store().find("soil_order", "orderNo", "CT2").get("orderNo").getAsString());
    }
}
