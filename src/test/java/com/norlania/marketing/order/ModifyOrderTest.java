/*
 * Exercises changing an order that is already uploaded (status 1). The change goes from the order
 * list's modify button, through the order form, to the lines screen, where it is submitted with a
 * reason. setUp stores one such order for the user who then logs in, with a dealer and one line of
 * two bags at 150.00. Tests may add lines or addresses to that JsonObject before lines() takes the
 * common path from the list to the lines screen. Assertions then read the status, reason, approver
 * and addresses back from the same object.
 */
package com.norlania.marketing.order;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.RadioButton;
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
import org.robolectric.shadows.ShadowAlertDialog;

import standin.server.StandInServer;

import static com.norlania.marketing.order.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Modify: an uploaded order opened from the list, given a reason, waits again for its auditor. */
@RunWith(RobolectricTestRunner.class)
public class ModifyOrderTest {
    /**
     * The order built in setUp; tests change it before the screens open and read the outcome of a
     * submission back from it.
     */
    private JsonObject order;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        // Stored as uploaded (status 1), with no approver yet, and made by 10000001, the user who
        // logs in below.
        order = OrderListTest.order("SO1", "10000001", "1000", "1", null);
        order.addProperty("dealerId", "300001");
        order.addProperty("dealerName", "兰山农资经销部");
        order.addProperty("cankFee", "30");
        order.addProperty("delayFlag", "0");
        // The one line of the order: two bags at 150.00 give its allPrice of 300.00.
        JsonObject line = new JsonObject();
        line.addProperty("materialId", "100001");
        line.addProperty("materialName", "复合肥 15-15-15 50kg");
        line.addProperty("materialPrice", "150.00");
        line.addProperty("applyNumber", "2");
        line.addProperty("allPrice", "300.00");
        JsonArray lines = new JsonArray();
        lines.add(line);
        order.add("listDetail", lines);
        // Logs in as the order's maker.
        Session.logIn("10000001", "zs123456");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void theModifiedOrderNeedsItsReasonAndWaitsForTheAuditor() throws Exception {
        MaterialOrderActivity screen = Robolectric.buildActivity(MaterialOrderActivity.class).setup().get();
        ListView list = Session.rows(screen, R.id.list, 2); // the seeded order first
        // Row 1 is the order from setUp; its modify button starts the order form for a result.
        Session.row(list, 1).findViewById(R.id.btn_modify_order).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivityForResult().intent;
        AddOrderActivity form = Robolectric.buildActivity(AddOrderActivity.class, opened).setup().get();
        // The test waits for the factory name, which comes from the stored order, before it
        // touches the form.
        Session.waitUntil(() -> "临沂工厂".equals(((TextView) form.findViewById(R.id.txtDeliveryCompany)).getText().toString()));
        ((RadioButton) form.findViewById(R.id.radioDelayNo)).setChecked(true);
        // With no delay chosen, 下一步 starts the lines screen for a result.
        form.findViewById(R.id.btn_next).performClick();

        Intent toLines = shadowOf(form).getNextStartedActivityForResult().intent;
        AddHuafeiOrderActivity lines = Robolectric.buildActivity(AddHuafeiOrderActivity.class, toLines).setup().get();
        // The order's single line is expected before anything is submitted.
        Session.rows(lines, R.id.list, 1);
        // A change needs a reason, so a submission with the reason empty only prompts for one.
        lines.findViewById(R.id.btnSubmit).performClick();
        toast("请输入修改原因");
        ((TextView) lines.findViewById(R.id.editUpdateReason)).setText("减少数量");
        lines.findViewById(R.id.btnSubmit).performClick();
        // The first toast names the approver, and confirming the dialog then sends the change.
        toast("已提交至审批人王五");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        toast("修改申请已提交,下一步审核人 王五");
        // After the change the stored order has status 3, the typed reason as updReason, and
        // 10000003 as approver, the same approver both toasts name.
        assertEquals("3", order.get("orderStatus").getAsString());
        assertEquals("减少数量", order.get("updReason").getAsString());
        assertEquals("10000003", order.get("approver").getAsString());
    }

    @Test
    public void aLineNotYetSentIsDeleted() throws Exception {
        // Adds a one-bag second line with no sendNumber, the state the test name calls not yet
        // sent.
        addLine("1");
        // Two rows are expected: the line from setUp and the added one at index 1.
        ListView lines = Session.rows(lines(), R.id.list, 2);
        Session.row(lines, 1).findViewById(R.id.btnDelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the confirmation one row is left; the wait allows for the list to update after the
        // click.
        Session.waitUntil(() -> lines.getAdapter().getCount() == 1);
    }

    @Test
    public void aLineOfOneAndAHalfBagsStopsAtItsFloorOfOne() throws Exception {
        // A line of 1.5 bags with sendNumber 0, so nothing of it has been sent yet.
        addLine("1.5").addProperty("sendNumber", "0");
        ListView lines = Session.rows(lines(), R.id.list, 2);
        Session.row(lines, 1).findViewById(R.id.btn_reduce).performClick();
        // The count stays at 1.500 instead of dropping below one bag, and the toast names that
        // floor of one.
        assertEquals("1.500", ((TextView) Session.row(lines, 1).findViewById(R.id.TotalSum)).getText().toString());
        toast("最小数量为1");
    }

    @Test
    public void anEmptyQuantityIsAskedFor() throws Exception {
        ListView lines = Session.rows(lines(), R.id.list, 1);
        // Tapping the count of the only line opens a quantity dialog.
        Session.row(lines, 0).findViewById(R.id.TotalSum).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        Session.waitUntil(dialog::isShowing);
        // The dialog is confirmed with nothing typed, which is refused with a prompt for a number.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        toast("请输入数量");
    }

    @Test
    public void theOrdersUnloadAddressesGoWithTheChange() throws Exception {
        // An unload address is attached to the order under listDelivery before the screens open.
        JsonObject address = new JsonObject();
        address.addProperty("provinceCode", "37");
        address.addProperty("cityCode", "3713");
        address.addProperty("areaCode", "371302");
        address.addProperty("tranConsignee", "赵六");
        address.addProperty("tranTel", "13900000001");
        address.addProperty("tranAddress", "兰山区解放路1号");
        JsonArray deliveries = new JsonArray();
        deliveries.add(address);
        order.add("listDelivery", deliveries);
        AddHuafeiOrderActivity lines = lines();
        Session.rows(lines, R.id.list, 1);
        ((TextView) lines.findViewById(R.id.editUpdateReason)).setText("减少数量");
        // The reason is filled in before the first submission, so this one goes straight to the
        // approver toast.
        lines.findViewById(R.id.btnSubmit).performClick();
        toast("已提交至审批人王五");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        toast("修改申请已提交,下一步审核人 王五");
        // After the change, the stored order carries the address under deliverys, not
        // listDelivery, and the consignee is unchanged.
        assertEquals("赵六", order.getAsJsonArray("deliverys").get(0).getAsJsonObject().get("tranConsignee").getAsString());
    }

    /** Adds to the order a line of a second material, not bound to the promotions, not yet sent, of the given bags; both lines carry their rebate unit price, which a changed order is priced by. */
    private JsonObject addLine(String bags) {
        // This writes into the line already in the order, so it has to run before lines() opens
        // the screens that show it.
        order.getAsJsonArray("listDetail").get(0).getAsJsonObject().addProperty("zhPrice", "0.00");
        JsonObject line = new JsonObject();
        line.addProperty("materialId", "100002");
        line.addProperty("materialName", "复合肥 18-9-18 40kg");
        line.addProperty("materialPrice", "138.00");
        line.addProperty("applyNumber", bags);
        line.addProperty("allPrice", "138.00");
        line.addProperty("zhPrice", "0.00");
        line.addProperty("boundFlag", "1");
        // Appended after the line from setUp, so the new line shows at index 1.
        order.getAsJsonArray("listDetail").add(line);
        // Returned so that a test can add fields such as sendNumber to it.
        return line;
    }

    /** Opens the change of the order from the list and answers its lines screen. */
    private static AddHuafeiOrderActivity lines() throws Exception {
        // Static: it reaches the order only through the screens and the store, so tests finish
        // changing order before they call it.
        MaterialOrderActivity screen = Robolectric.buildActivity(MaterialOrderActivity.class).setup().get();
        // Same path as the first test: row 1, then modify, then the form.
        Session.row(Session.rows(screen, R.id.list, 2), 1).findViewById(R.id.btn_modify_order).performClick();
        AddOrderActivity form = Robolectric.buildActivity(AddOrderActivity.class, shadowOf(screen).getNextStartedActivityForResult().intent).setup().get();
        // The form is awaited until it shows the stored factory, then set to no delay before 下一步.
        Session.waitUntil(() -> "临沂工厂".equals(((TextView) form.findViewById(R.id.txtDeliveryCompany)).getText().toString()));
        ((RadioButton) form.findViewById(R.id.radioDelayNo)).setChecked(true);
        form.findViewById(R.id.btn_next).performClick();
        // Builds and sets up the lines screen from the intent the form started for a result.
        return Robolectric.buildActivity(AddHuafeiOrderActivity.class, shadowOf(form).getNextStartedActivityForResult().intent).setup().get();
    }
}
