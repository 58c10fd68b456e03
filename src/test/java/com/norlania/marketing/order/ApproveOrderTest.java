package com.norlania.marketing.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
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

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import standin.server.StandInServer;

import static com.norlania.marketing.order.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The auditor sees the order, a rejection needs a reason, the approval goes to the next auditor and shows in the trail; an order's logistics, bid and invoice show. */
@RunWith(RobolectricTestRunner.class)
public class ApproveOrderTest {
    private JsonObject order;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        order = OrderListTest.order("SO2", "10000002", "1011-101", "0", "10000003");
        JsonObject line = new JsonObject();
        line.addProperty("materialId", "100001");
        line.addProperty("materialName", "复合肥 15-15-15 50kg");
        // Two units, 438.00 in all with 12.00 off; the first test expects the detail to show these
        // as "￥ 438.00" and "￥ 12.00".
        line.addProperty("applyNumber", "2");
        line.addProperty("allPrice", "438.00");
        line.addProperty("discountAllprice", "12.00");
        JsonArray lines = new JsonArray();
        lines.add(line);
        order.add("listDetail", lines);
        Session.logIn("10000003", "ww123456");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void aRejectionNeedsItsReason_theApprovalPassesTheOrderOn() throws Exception {
        String id = order.get("id").getAsString();
        // Type "2", with the order's id as both id and keyId, opens the detail with the approval
        // block visible, as the next assertion expects.
        OrderInfoActivity detail = Robolectric.buildActivity(OrderInfoActivity.class, new Intent()
                .putExtra("id", id).putExtra("type", "2").putExtra("keyId", id).putExtra("orderNum", "SO2")).setup().get();
        // Waits up to 30 s, idling the main looper, until the detail's answer has filled in the
        // delivery company; checking earlier would see a screen not yet loaded.
        Session.waitUntil(() -> "临沂工厂".equals(((TextView) detail.findViewById(R.id.txtDeliveryCompany)).getText().toString()));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layoutApproval).getVisibility());
        assertEquals("￥ 438.00", ((TextView) detail.findViewById(R.id.tv_order_all_price)).getText().toString());
        assertEquals("￥ 12.00", ((TextView) detail.findViewById(R.id.tv_discount_all_price)).getText().toString());
        // Rejecting while the opinion box is still empty must only toast that a rejection reason
        // is required; the same screen is then used to approve.
        detail.findViewById(R.id.btnNotOK).performClick();
        toast("驳回信息不能为空");

        ((TextView) detail.findViewById(R.id.editAuditOpinion)).setText("同意发货");
        // Approving with an opinion finishes the screen with RESULT_OK and sets the order to
        // status "1", with user 10000001 (named 张三 in the toast) as next auditor.
        detail.findViewById(R.id.btnOK).performClick();
        Session.waitUntil(detail::isFinishing);
        toast("审核通过,下一步审核人 张三");
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertEquals("1", order.get("orderStatus").getAsString());
        // approver must be present and hold JSON null: if the property were missing, get would
        // return null and the call would throw, and a string value fails assertNull.
        assertNull(order.get("approver").isJsonNull() ? null : order.get("approver").getAsString());
        assertEquals("10000001", order.get("nextAuditor").getAsString());

        // The trail screen takes the order's id as rowId; rows waits for exactly one step, the
        // approval just made, which must carry its opinion.
        OrderApproveActivity trail = Robolectric.buildActivity(OrderApproveActivity.class, new Intent().putExtra("rowId", id)).setup().get();
        View step = Session.row(Session.rows(trail, R.id.list, 1), 0);
        assertEquals("王五", ((TextView) step.findViewById(R.id.txtSalesman)).getText().toString());
        assertEquals("同意发货", ((TextView) step.findViewById(R.id.txtOpinion)).getText().toString());
    }

    @Test
    public void aRejectedOrderGoesBackWithItsRemark() throws Exception {
        String id = order.get("id").getAsString();
        OrderInfoActivity detail = Robolectric.buildActivity(OrderInfoActivity.class, new Intent()
                .putExtra("id", id).putExtra("type", "2").putExtra("keyId", id).putExtra("orderNum", "SO2")).setup().get();
        Session.waitUntil(() -> "临沂工厂".equals(((TextView) detail.findViewById(R.id.txtDeliveryCompany)).getText().toString()));
        ((TextView) detail.findViewById(R.id.editAuditOpinion)).setText("价格有误");
        // With a remark filled in, the rejection succeeds: the status becomes "5" and the remark
        // is stored as backRemark.
        detail.findViewById(R.id.btnNotOK).performClick();
        toast("驳回成功");
        assertEquals("5", order.get("orderStatus").getAsString());
        assertEquals("价格有误", order.get("backRemark").getAsString());

        // Reopened with type "1", the detail shows the stored remark and hides the approval block.
        OrderInfoActivity again = Robolectric.buildActivity(OrderInfoActivity.class, new Intent()
                .putExtra("id", id).putExtra("type", "1").putExtra("keyId", id).putExtra("orderNum", "SO2")).setup().get();
        Session.waitUntil(() -> "价格有误".equals(((TextView) again.findViewById(R.id.txtBackRemark)).getText().toString()));
        assertEquals(View.GONE, again.findViewById(R.id.layoutApproval).getVisibility());
    }

    /**
     * The cast fails if id is not a TextView inside view.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theSeededOrdersLogisticsBidAndInvoiceShow_itsPdfDownloads() throws Exception {
        // Logs in again as 10000001, replacing the user from setUp; the list must then hold two
        // rows, and the first is opened.
        Session.logIn("10000001", "zs123456");
        MaterialOrderActivity orders = Robolectric.buildActivity(MaterialOrderActivity.class).setup().get();
        Session.row(Session.rows(orders, R.id.list, 2), 0).findViewById(R.id.layout_info).performClick();
        // The row's click only records the intent; the detail is built from it, so it gets
        // whatever extras the list passes.
        OrderInfoActivity detail = Robolectric.buildActivity(OrderInfoActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        Session.waitUntil(() -> "临沂工厂".equals(((TextView) detail.findViewById(R.id.txtDeliveryCompany)).getText().toString()));

        // Each button below starts one screen from the detail, and the next started intent is
        // taken right after each click, so the three are used in order.
        detail.findViewById(R.id.btnLogistics).performClick();
        LogisticsListActivity logistics = Robolectric.buildActivity(LogisticsListActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("鲁Q12345", text(Session.row(Session.rows(logistics, R.id.list, 1), 0), R.id.vehicleNo2));

        detail.findViewById(R.id.btn_logistic_bidding).performClick();
        LogisticBiddingActivity bids = Robolectric.buildActivity(LogisticBiddingActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("临沂顺达物流", text(Session.row(Session.rows(bids, R.id.list_logistic_bidding, 1), 0), R.id.organ_name));

        detail.findViewById(R.id.btn_ele_invoice).performClick();
        EleInvoiceActivity invoices = Robolectric.buildActivity(EleInvoiceActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        View invoice = Session.row(Session.rows(invoices, R.id.list_ele_invoice, 1), 0);
        assertEquals("9000000001", text(invoice, R.id.vbeln));
        // The toast is awaited before the file is read; the saved PDF must contain the invoice
        // number the row shows.
        invoice.findViewById(R.id.btnPDF).performClick();
        toast("该文件已存到手机根目录 MyDownLoad文件夹中");
        File saved = new File(Environment.getExternalStorageDirectory(), "MyDownLoad/SO2026010500001.pdf");
        assertTrue(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8).contains("示例电子发票 9000000001"));
        // the download's thread ends once the file is saved and the toast is shown
        Session.waitUntil(() -> Thread.getAllStackTraces().values().stream().noneMatch(stack -> Arrays.stream(stack)
                .anyMatch(frame -> frame.getClassName().startsWith(EleInvoiceActivity.class.getName()))));
    }

    @Test
    public void anOrderWithoutItsTransportModeShowsItsLines() throws Exception {
        order.remove("tranMode");
        String id = order.get("id").getAsString();
        OrderInfoActivity detail = Robolectric.buildActivity(OrderInfoActivity.class, new Intent()
                .putExtra("id", id).putExtra("type", "2").putExtra("keyId", id).putExtra("orderNum", "SO2")).setup().get();
        // The wait is the assertion: the product list must reach one row within 30 s even without
        // tranMode, or waitUntil fails with "timed out".
        Session.rows(detail, R.id.chanpinlist, 1);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layoutApproval).getVisibility());
    }
}
