/*
 * Tests the soil-test order list, its filter, the order detail with approve and reject, the
 * approval trail and report viewing, all against StandInServer. Before each test the server is
 * started and two orders made by another user are seeded: one awaiting review and one with a
 * report. A user who may approve is then logged in at a set location, and the server is stopped
 * after each test. Screens are built by hand from the intents the previous screen started, and
 * results are fed back with receiveResult. Tests read the store after an action to check what was
 * saved, and one logs in as the orders' maker to see the other side.
 */
package com.norlania.marketing.soil_test;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;

import standin.server.StandInServer;

import static com.norlania.marketing.order.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The soil-test orders of my offices, filtered; one approved from its detail, its trail; a report opened. */
@RunWith(RobolectricTestRunner.class)
public class SoilTestOrderListTest {
    /**
     * Base address returned by the server on start; report URLs are built from it so they point at
     * this server.
     */
    private String base;

    @Before
    public void setUp() throws Exception {
        base = StandInServer.start();
        // Both seeded orders are owned by user 10000002, not the user logged in below, which is
        // why deleting them is refused.
        order("CT1", "王大壮", "1", "待审核", null);
        order("CT2", "赵小满", "5", "已出报告", base + "files/CT2-1.pdf");
        Session.logIn("10000003", "ww123456");
        Session.placeAt(118.35, 35.06);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * Builds an order with one sample numbered ZT plus the order number; a null status, status
     * name or pdf becomes a JSON null, which the no-status test relies on.
     */
    private static void order(String no, String contact, String status, String statusName, String pdf) {
        JsonObject sample = new JsonObject();
        sample.addProperty("sampleNo", "ZT" + no);
        sample.addProperty("farmerName", contact);
        sample.addProperty("pdfUrl", pdf);
        JsonArray samples = new JsonArray();
        samples.add(sample);
        JsonObject row = new JsonObject();
        row.addProperty("orderNo", no);
        row.addProperty("contact", contact);
        row.addProperty("userId", "10000002");
        row.addProperty("userName", "李四");
        row.addProperty("orderTime", "2026-03-01 09:00:00");
        row.addProperty("orderStatusValue", status);
        row.addProperty("orderStatus", statusName);
        row.addProperty("mailReportFlag", "0");
        row.add("kjLinkOrderSampleList", samples);
        StandInServer.store().add("soil_order", row);
    }

    /**
     * Reads a text view from the given row, or from the whole screen when row is null.
     */
    private static String text(Activity screen, View row, int id) {
        return ((TextView) (row == null ? screen.findViewById(id) : row.findViewById(id))).getText().toString();
    }

    @Test
    public void listFilterApproveAndReport() throws Exception {
        SoilTestOrderListActivity list = Robolectric.buildActivity(SoilTestOrderListActivity.class).setup().get();
        // Both orders are listed; deleting the first is refused because the logged-in user did not
        // create it.
        ListView rows = Session.rows(list, R.id.list, 2);
        Session.row(rows, 0).findViewById(R.id.btn_delete).performClick();
        toast("非自己创建订单，不能删除");

        list.findViewById(R.id.btn_filter).performClick();
        Intent opened = shadowOf(list).getNextStartedActivityForResult().intent;
        SoilTestOrderListFilterActivity filter = Robolectric.buildActivity(SoilTestOrderListFilterActivity.class, opened).setup().get();
        ((TextView) filter.findViewById(R.id.editGrowerName)).setText("王");
        // The grower-name filter leaves one row, the order awaiting review.
        filter.findViewById(R.id.btn_search).performClick();
        shadowOf(list).receiveResult(opened, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        rows = Session.rows(list, R.id.list, 1);
        assertEquals("待审核", text(list, Session.row(rows, 0), R.id.txtOrderStatus));

        Session.row(rows, 0).findViewById(R.id.btn_info).performClick();
        Intent toDetail = shadowOf(list).getNextStartedActivityForResult().intent;
        SoilTestOrderInfoActivity detail = Robolectric.buildActivity(SoilTestOrderInfoActivity.class, toDetail).setup().get();
        // the layout shows ll_option from the start: wait for the loaded order, then check the panel
        Session.waitUntil(() -> ((TextView) detail.findViewById(R.id.txtOrderNumber)).length() > 0);
        // The approval panel is shown to this user once the order has loaded.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_option).getVisibility());
        ((TextView) detail.findViewById(R.id.edtOption)).setText("样品齐全");
        detail.findViewById(R.id.btnShenhe).performClick();
        Session.waitUntil(detail::isFinishing);
        // Approving finishes the detail screen, and its result makes the list reload; the row's
        // new status appears asynchronously, so it is polled.
        shadowOf(list).receiveResult(toDetail, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        // A separate final variable is needed because rows was reassigned and the lambda below can
        // only capture an effectively final one.
        ListView shown = rows;
        Session.waitUntil(() -> "未受理".equals(text(list, Session.row(shown, 0), R.id.txtOrderStatus)));

        OrderApproveActivity trail = Robolectric.buildActivity(OrderApproveActivity.class, new Intent().putExtra("orderNo", "CT1")).setup().get();
        // The trail for CT1 holds one step, with the approving user's name and the opinion typed
        // above.
        View step = Session.row(Session.rows(trail, R.id.list, 1), 0);
        assertEquals("王五", text(trail, step, R.id.txtAssigneeName));
        assertEquals("样品齐全", text(trail, step, R.id.txtOpinion));

        SoilTestOrderInfoActivity report = Robolectric.buildActivity(SoilTestOrderInfoActivity.class,
                new Intent().putExtra("orderNo", "CT2")).setup().get();
        ListView samples = Session.rows(report, R.id.list, 1);
        // For the order with a report, the sample row's check button starts PdfActivity with that
        // sample's pdfUrl as the url extra.
        Session.row(samples, 0).findViewById(R.id.btn_check).performClick();
        Intent toPdf = shadowOf(report).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), toPdf.getComponent().getClassName());
        assertEquals(base + "files/CT2-1.pdf", toPdf.getStringExtra("url"));
    }

    @Test
    public void aResetFilterNoLongerNarrowsToTheOfficeOnceChosen() throws Exception {
        SoilTestOrderListActivity list = Robolectric.buildActivity(SoilTestOrderListActivity.class).setup().get();
        Session.rows(list, R.id.list, 2);
        list.findViewById(R.id.btn_filter).performClick();
        Intent opened = shadowOf(list).getNextStartedActivityForResult().intent;
        SoilTestOrderListFilterActivity filter = Robolectric.buildActivity(SoilTestOrderListFilterActivity.class, opened).setup().get();
        // Two office levels are chosen and then reset; after the search both orders must be listed
        // again, which the narrower office choice would have hidden.
        filter.findViewById(R.id.item_org0).performClick();
        Session.pick(0);
        // 鲁东销售公司: no order of 李四's (鲁南一区) lies under it
        filter.findViewById(R.id.item_org1).performClick();
        Session.pick(1);
        filter.findViewById(R.id.btn_reset).performClick();
        filter.findViewById(R.id.btn_search).performClick();
        shadowOf(list).receiveResult(opened, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        Session.rows(list, R.id.list, 2);
    }

    @Test
    public void aDownloadedReportIsSaved_andItsThreadEnds() throws Exception {
        // a file the stand-in serves stands for the report
        order("CT4", "孙丰收", "5", "已出报告", base + StandInServer.store().all("order_invoice").get(0).get("pdfurl").getAsString());
        SoilTestOrderInfoActivity report = Robolectric.buildActivity(SoilTestOrderInfoActivity.class,
                new Intent().putExtra("orderNo", "CT4")).setup().get();
        Session.row(Session.rows(report, R.id.list, 1), 0).findViewById(R.id.btn_download).performClick();
        toast("该文件已存到手机根目录 MyDownLoad 文件夹中");
        // The saved file is named after the sample number, ZT plus the order number, and must not
        // be empty.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "MyDownLoad/ZTCT4.pdf").length() > 0);
        // The download runs on its own thread; the test waits until no live thread has a frame in
        // the detail class or its inner classes, since startsWith also matches nested class names.
        Session.waitUntil(() -> Thread.getAllStackTraces().values().stream().noneMatch(stack -> Arrays.stream(stack)
                .anyMatch(frame -> frame.getClassName().startsWith(SoilTestOrderInfoActivity.class.getName()))));
    }

    @Test
    public void anOrderTheServerGaveNoStatusStillShowsItsSamples() throws Exception {
        // Status, status name and pdf are all null, yet the detail must still list the sample.
        order("CT3", "钱多多", null, null, null);
        SoilTestOrderInfoActivity detail = Robolectric.buildActivity(SoilTestOrderInfoActivity.class,
                new Intent().putExtra("orderNo", "CT3")).setup().get();
        View sample = Session.row(Session.rows(detail, R.id.list, 1), 0);
        assertEquals("ZTCT3", text(detail, sample, R.id.txtMaterialNumber));
    }

    @Test
    public void anApprovalTheNetworkDroppedLeavesNoSavingDialog() throws Exception {
        SoilTestOrderInfoActivity detail = Robolectric.buildActivity(SoilTestOrderInfoActivity.class,
                new Intent().putExtra("orderNo", "CT1")).setup().get();
        Session.waitUntil(() -> ((TextView) detail.findViewById(R.id.txtOrderNumber)).length() > 0);
        // The server setting is changed only after the detail has loaded, so only the approval
        // request is sent to the unreachable port and fails, as the error toast expects.
        System.setProperty(StandInServer.SETTING, "http://127.0.0.1:1/");
        detail.findViewById(R.id.btnShenhe).performClick();
        toast(detail.getString(R.string.error_500));
        // The latest dialog, shown while saving, must be closed again after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aRejectedOrderShowsItsReason_andItsMakerMayEditItAgain() throws Exception {
        SoilTestOrderInfoActivity detail = Robolectric.buildActivity(SoilTestOrderInfoActivity.class,
                new Intent().putExtra("orderNo", "CT1")).setup().get();
        Session.waitUntil(() -> detail.findViewById(R.id.ll_option).getVisibility() == View.VISIBLE);
        ((TextView) detail.findViewById(R.id.edtOption)).setText("缺少样品照片");
        // Rejecting with a reason must set the stored status to -1.
        detail.findViewById(R.id.btnReject).performClick();
        Session.waitUntil(detail::isFinishing);
        JsonObject row = StandInServer.store().find("soil_order", "orderNo", "CT1");
        assertEquals("-1", row.get("orderStatusValue").getAsString());

        // Logging in as the orders' maker shows the other side: the reason is visible and the
        // approval panel is gone.
        Session.logIn("10000002", "ls123456");
        SoilTestOrderInfoActivity mine = Robolectric.buildActivity(SoilTestOrderInfoActivity.class,
                new Intent().putExtra("orderNo", "CT1")).setup().get();
        Session.waitUntil(() -> "缺少样品照片".equals(text(mine, null, R.id.txtrejectReason)));
        assertEquals(View.GONE, mine.findViewById(R.id.ll_option).getVisibility());
        SoilTestOrderListActivity list = Robolectric.buildActivity(SoilTestOrderListActivity.class).setup().get();
        ListView rows = Session.rows(list, R.id.list, 2);
        // In the maker's list the first row is CT1; its modify button starts the edit form with
        // the order number as modifyNo, the extra AddSoilTestOrderActivity reads.
        Session.row(rows, 0).findViewById(R.id.btn_modify).performClick();
        Intent edit = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals("CT1", edit.getStringExtra("modifyNo"));
    }
}
