package com.norlania.marketing.order;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norlania.marketing.DeleteMyOrderActivity;
import com.norlania.marketing.DeleteOrderMGActivity;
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
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The delete request of an uploaded order goes, with its reason, to the auditor. */
@RunWith(RobolectricTestRunner.class)
public class DeleteOrderTest {
    private JsonObject order;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000001", "zs123456");
        order = new JsonObject();
        order.addProperty("sapOrderCode", "SO2026001");
        order.addProperty("salesmanId", "10000001");
        order.addProperty("officeId", "1000");
        order.addProperty("orderStatus", "1");
        // No id is set on the order here; the tests read one back from this object after adding it
        // and assert the later status changes on it as well.
        StandInServer.store().add("orders", order);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void theReasonIsAsked_thenTheRequestWaitsForTheOnlyAuditor() throws Exception {
        // DeleteOrderMGActivity gets the order number as "id" and the store's id as "rowID"; the
        // number must show on screen.
        DeleteOrderMGActivity screen = Robolectric.buildActivity(DeleteOrderMGActivity.class, new Intent()
                .putExtra("id", "SO2026001").putExtra("rowID", order.get("id").getAsString())).setup().get();
        assertEquals("SO2026001", ((TextView) screen.findViewById(R.id.txtOrderNumber)).getText().toString());

        screen.findViewById(R.id.btnDelete).performClick();
        // Read without waiting: the empty-reason toast is expected right on the click.
        assertEquals("请输入删除原因", ShadowToast.getTextOfLatestToast());

        ((TextView) screen.findViewById(R.id.editDeleteReason)).setText("经销商取消");
        screen.findViewById(R.id.btnDelete).performClick();
        // Once a reason is given, the screen finishes with RESULT_OK. Its toast names 王五 as next
        // auditor, and the order's approver becomes 10000003.
        Session.waitUntil(screen::isFinishing);
        assertEquals("订单删除申请已提交，下一步审核人 王五", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("6", order.get("orderStatus").getAsString());
        assertEquals("经销商取消", order.get("updReason").getAsString());
        assertEquals("10000003", order.get("approver").getAsString());
    }

    @Test
    public void aRefusedDeleteKeepsTheScreenAndItsReason_thenItIsSentAgain() throws Exception {
        // With status "2" the delete is refused: a toast shows, the screen stays open and the
        // status is unchanged.
        order.addProperty("orderStatus", "2");
        DeleteMyOrderActivity screen = Robolectric.buildActivity(DeleteMyOrderActivity.class, new Intent()
                .putExtra("id", order.get("id").getAsString())).setup().get();
        ((TextView) screen.findViewById(R.id.editDeleteReason)).setText("经销商取消");
        screen.findViewById(R.id.btnDelete).performClick();
        Session.toast("该订单不能删除");
        assertFalse(screen.isFinishing());
        assertEquals("2", order.get("orderStatus").getAsString());

        // With the status back to "1", the same screen, still holding its reason, sends the
        // request again and succeeds.
        order.addProperty("orderStatus", "1");
        screen.findViewById(R.id.btnDelete).performClick();
        Session.waitUntil(screen::isFinishing);
        assertEquals("6", order.get("orderStatus").getAsString());
        assertEquals("经销商取消", order.get("updReason").getAsString());
    }
}
