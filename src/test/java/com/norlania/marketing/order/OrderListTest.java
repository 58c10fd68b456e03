/*
 * Checks the order list and its filter for a user who audits orders. setUp stores three orders
 * through order(), which the modify tests also use, and logs in as 10000003. Two orders are of
 * office 1011-101, one of them waiting for 10000003's audit, and one is of office 1021-101. The
 * first test expects the list to show only the first office's two orders, the filter to narrow
 * them by SAP number, and the right-hand tab to hold only the order this user audits. The second
 * test checks that a picked filter date survives a confirmation and a reopening of the filter.
 */
package com.norlania.marketing.order;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.newcode.MaterialOrderActivity;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static com.norlania.marketing.order.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The orders of my offices, narrowed by the filter; the to-audit tab holds those waiting for me. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        // Two orders by 10000002 for office 1011-101: one uploaded, and one waiting with 10000003
        // as its approver.
        order("SO1", "10000002", "1011-101", "1", null);
        order("SO2", "10000002", "1011-101", "0", "10000003");
        // An order of another office, which the list in the first test does not show.
        order("SO3", "10000001", "1021-101", "1", null);
        // Logs in as the approver of SO2.
        Session.logIn("10000003", "ww123456");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /** An order as saving one leaves it in the store. */
    static JsonObject order(String sap, String maker, String office, String status, String approver) {
        JsonObject row = new JsonObject();
        row.addProperty("sapOrderCode", sap);
        row.addProperty("salesmanId", maker);
        // Both name fields depend on the maker id: 10000001 gets one name, and every other id gets
        // the other.
        row.addProperty("salesmanName", maker.equals("10000001") ? "张三" : "李四");
        row.addProperty("personName", maker.equals("10000001") ? "张三" : "李四");
        row.addProperty("officeId", office);
        row.addProperty("sellerId", "300001");
        row.addProperty("sellerName", "兰山农资经销部");
        row.addProperty("factory", "F01");
        row.addProperty("factoryName", "临沂工厂");
        row.addProperty("tranMode", "20");
        row.addProperty("fhMode", "Y");
        row.addProperty("ovat", "0");
        // addDate is stored as plain digits, and the list shows it with dashes between year, month
        // and day.
        row.addProperty("addDate", "20260110");
        row.addProperty("orderStatus", status);
        // Gson stores a null approver as JsonNull, so the field is present but empty.
        row.addProperty("approver", approver);
        // The store gives the row its id when the row is added, so rowId can only be copied after
        // this call; the caller gets back the object that was added.
        StandInServer.store().add("orders", row);
        row.addProperty("rowId", row.get("id").getAsString());
        return row;
    }

    /**
     * Reads the text of a TextView inside a list row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void myOfficesOrdersShow_theFilterNarrowsThem_theAuditTabHoldsMine() throws Exception {
        MaterialOrderActivity screen = Robolectric.buildActivity(MaterialOrderActivity.class).setup().get();
        // Two rows are expected, the orders of this user's office, with SO1 at row 0.
        ListView list = Session.rows(screen, R.id.list, 2);
        View first = Session.row(list, 0);
        assertEquals("SO1", text(first, R.id.txtOrderNumber));
        // Status 1 is shown as uploaded to SAP (已上传SAP).
        assertEquals("已上传SAP", text(first, R.id.txtSPAState));
        assertEquals("兰山农资经销部", text(first, R.id.txtDistributorName));
        // The stored plain digits come out with dashes.
        assertEquals("2026-01-10", text(first, R.id.txtOrderDate));
        // SO1 was made by 10000002, not by the user logged in, and its delete is refused with a
        // no-permission toast.
        Session.row(list, 0).findViewById(R.id.btn_del_order).performClick();
        toast("没有权限");

        screen.findViewById(R.id.filter).performClick();
        // The filter opens for a result; every filter screen below is built from this same intent.
        Intent opened = shadowOf(screen).getNextStartedActivityForResult().intent;
        OrderFilterActivity filter = Robolectric.buildActivity(OrderFilterActivity.class, opened).setup().get();
        ((TextView) filter.findViewById(R.id.editSAPNumber)).setText("SO2");
        filter.findViewById(R.id.btn_ok).performClick();
        // Handing back the filter's result reloads the list with the one order of that SAP number;
        // it shows 待审核 because its status is 0.
        shadowOf(screen).receiveResult(opened, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        assertEquals("待审核", text(Session.row(Session.rows(screen, R.id.list, 1), 0), R.id.txtSPAState));

        // A fresh filter screen with the SAP number cleared and confirmed.
        filter = Robolectric.buildActivity(OrderFilterActivity.class, opened).setup().get();
        ((TextView) filter.findViewById(R.id.editSAPNumber)).setText("");
        filter.findViewById(R.id.btn_ok).performClick();
        // The right-hand tab holds the orders waiting for this user, which is only SO2, whose
        // approver is 10000003.
        screen.findViewById(R.id.tv_seg_right).performClick();
        ListView mine = Session.rows(screen, R.id.list, 1);
        assertEquals("SO2", text(Session.row(mine, 0), R.id.txtOrderNumber));
        // Rows on this tab have their button bar hidden.
        assertEquals(View.GONE, Session.row(mine, 0).findViewById(R.id.layout_btn).getVisibility());
    }

    @Test
    public void theFilterDatesStayWhenTheFilterIsOpenedAgain() throws Exception {
        MaterialOrderActivity screen = Robolectric.buildActivity(MaterialOrderActivity.class).setup().get();
        Session.rows(screen, R.id.list, 2);
        screen.findViewById(R.id.filter).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivityForResult().intent;
        OrderFilterActivity filter = Robolectric.buildActivity(OrderFilterActivity.class, opened).setup().get();
        filter.findViewById(R.id.btnStartTime).performClick();
        // Session.pickDate answers the date dialog that the start-time button opened.
        Session.pickDate(2026, 1, 1);
        filter.findViewById(R.id.btn_ok).performClick();
        // A second filter screen is confirmed without changes, and the picked date must still be
        // kept.
        Robolectric.buildActivity(OrderFilterActivity.class, opened).setup().get().findViewById(R.id.btn_ok).performClick();
        filter = Robolectric.buildActivity(OrderFilterActivity.class, opened).setup().get();
        // A third filter screen must show the start date on its button, which is read through the
        // window's decor view.
        assertEquals("2026-01-01", text(filter.getWindow().getDecorView(), R.id.btnStartTime));
    }
}
