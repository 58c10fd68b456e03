/*
 * Walks the order entry screens end to end against StandInServer. An order is built on the form
 * (dealer, factory, transport, full truck, delay, freight and receiving address) and then in the
 * cart filled from the material picker. On submit come the tip dialog and, when one is offered, a
 * promotion, then the confirm screen; the saved order is read back at index 1 of the store's
 * orders. cart() fills the form and calls toCart(), which picks the receiving address and opens
 * the cart, and withFirstMaterial() then adds the first material and taps + once per bag. Each
 * screen started for a result is built from its recorded intent, and its result is handed back
 * with receiveResult.
 */
package com.norlania.marketing.order;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.models.AddrList;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.newcode.MaterialOrderActivity;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

import static com.norlania.marketing.order.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** A road order is filled in, its materials put in the cart, priced, confirmed and saved for its auditor. */
@RunWith(RobolectricTestRunner.class)
public class PlaceOrderTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        // Every test runs as 10000001, the user who makes the orders saved here.
        Session.logIn("10000001", "zs123456");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void anOrderFilledInIsPricedConfirmedAndWaitsForItsAuditor() throws Exception {
        AddOrderActivity form = Robolectric.buildActivity(AddOrderActivity.class).setup().get();
        // The empty form stops at its first check, the dealer.
        form.findViewById(R.id.btn_next).performClick();
        toast("请选择经销商");
        // Dealer and factory come from their pickers; the transport list's first entry is road
        // transport, which is saved as tranMode 20.
        pick(form, R.id.btnSelectDistributor, SelectBelongDistributorActivity.class, 0, 2);
        pick(form, R.id.btnDeliveryCompany, SelectDataDictionaryActivity.class, 0, 2);
        form.findViewById(R.id.btnSelectType).performClick();
        Session.pick(0);
        ((RadioButton) form.findViewById(R.id.radioYes)).setChecked(true);
        ((RadioButton) form.findViewById(R.id.radioDelayYes)).setChecked(true);
        ((TextView) form.findViewById(R.id.editDelayDay)).setText("31");
        ((TextView) form.findViewById(R.id.editReferenceTransExpense)).setText("30");
        // 31 delay days is above the limit of 30, so 下一步 is refused with the range toast.
        form.findViewById(R.id.btn_next).performClick();
        toast("缓发天数不能小于1或大于30天");
        ((RadioButton) form.findViewById(R.id.radioDelayNo)).setChecked(true);

        // With no delay, the form passes its checks and toCart() opens the cart.
        AddHuafeiOrderCenterActivity cart = toCart(form);
        // An empty cart cannot be submitted, and the toast says an order needs a material.
        cart.findViewById(R.id.btnSubmit).performClick();
        toast("订单必须有物料");
        // Two taps of + give the two bags that the 300.00 total below is priced on.
        withFirstMaterial(cart, 2);

        cart.findViewById(R.id.btnSubmit).performClick();
        // Submitting shows a tip dialog, and its text3 view is what goes on to the confirm screen.
        Dialog tip = ShadowDialog.getLatestDialog();
        tip.findViewById(R.id.text3).performClick();
        // The confirm screen is looked up by its class among the screens the cart started for a
        // result.
        Intent toConfirm = Session.startedForResult(cart, OrderConfirmActivity.class).intent;
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, toConfirm).setup().get();
        // Two bags at 150.00 give the 300.00 total.
        assertEquals("300.00", ((TextView) confirm.findViewById(R.id.txtTotalMoney)).getText().toString());
        confirm.findViewById(R.id.btnOk).performClick();
        // Confirming the alert saves the order, and the test waits for the confirm screen to
        // finish with RESULT_OK.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Session.waitUntil(confirm::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());

        JsonObject order = StandInServer.store().all("orders").get(1); // after the seeded one
        // The saved order has the first dealer, road transport, the factory, the first receiving
        // address and the one material. Its status is 0, waiting for audit, with 10000003 as
        // approver.
        assertEquals("300001", order.get("sellerId").getAsString());
        assertEquals("20", order.get("tranMode").getAsString());
        assertEquals("临沂工厂", order.get("factoryName").getAsString());
        assertEquals("兰山区解放路1号", order.get("tranAddress").getAsString());
        assertEquals("100001", order.getAsJsonArray("listDetail").get(0).getAsJsonObject().get("materialId").getAsString());
        assertEquals("0", order.get("orderStatus").getAsString());
        assertEquals("10000003", order.get("approver").getAsString());
        assertEquals("0", order.get("ovat").getAsString()); // the dealer found by its code: an ordinary invoice
    }

    @Test
    public void anOrderWithEnoughOfAMaterialTakesTheOfferedPromotion() throws Exception {
        // Ten bags of the first material, the amount the offered buy-and-gift promotion asks for.
        AddHuafeiOrderCenterActivity cart = cart(10);

        cart.findViewById(R.id.btnSubmit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text3).performClick();
        // After the tip, a choice list appears and its first entry is taken before the offer
        // dialog shows.
        Session.pick(0);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请选择促销方案", shadowOf(offer).getTitle().toString());
        // Each offer entry gives, on separate lines, the promotion, the ordered material's code,
        // the gift material and its count.
        assertEquals("买赠   满10袋赠小包肥2袋\n100001\n示例丰小包肥 1kg\n数量：2", offer.getListView().getAdapter().getItem(0));
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent toConfirm = Session.startedForResult(cart, OrderConfirmActivity.class).intent;
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, toConfirm).setup().get();
        confirm.findViewById(R.id.btnOk).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Session.waitUntil(confirm::isFinishing);

        // The accepted offer is saved as selectedPromotion: three codes joined by '@', the middle
        // one being the ordered material.
        assertEquals("P001@100001@810001", StandInServer.store().all("orders").get(1).get("selectedPromotion").getAsString());
    }

    @Test
    public void anUnloadAddressIsTickedAfterASearchAndSubmitted() throws Exception {
        // a second address of the dealer, behind 赵六's: the search leaves it alone in the list
        JsonObject second = StandInServer.store().all("order_address").get(0).deepCopy();
        // deepCopy keeps the first address's id and rowId, so both are replaced to make the copy a
        // row of its own.
        second.addProperty("id", "a2");
        second.addProperty("rowId", "a2");
        second.addProperty("tranConsignee", "钱七");
        second.addProperty("areaName", "河东区");
        StandInServer.store().add("order_address", second);
        AddOrderActivity form = Robolectric.buildActivity(AddOrderActivity.class).setup().get();
        pick(form, R.id.btnSelectDistributor, SelectBelongDistributorActivity.class, 0, 2);
        pick(form, R.id.btnDeliveryCompany, SelectDataDictionaryActivity.class, 0, 2);
        form.findViewById(R.id.btnSelectType).performClick();
        Session.pick(0);
        // The unload address screen is started for a result and built from that intent.
        form.findViewById(R.id.btnUnloadAddress).performClick();
        Intent opened = shadowOf(form).getNextStartedActivityForResult().intent;
        UnloadAddressActivity unload = Robolectric.buildActivity(UnloadAddressActivity.class, opened).setup().get();
        // Both addresses are listed before the search.
        ListView list = Session.rows(unload, R.id.list, 2);
        ((TextView) unload.findViewById(R.id.edit_name)).setText("钱七");
        // Searching by the consignee name leaves only the copy in the list.
        unload.findViewById(R.id.btn_search).performClick();
        toast("搜索完成");
        unload.findViewById(R.id.btnSubmit).performClick();
        // Nothing is ticked yet, so the submission is refused; this toast is read straight from
        // ShadowToast.
        assertEquals("至少选择一项地址", ShadowToast.getTextOfLatestToast());
        // After the search, row 0 of the same list view is the address the search found.
        Session.row(list, 0).findViewById(R.id.item).performClick();
        unload.findViewById(R.id.btnSubmit).performClick();
        shadowOf(form).receiveResult(opened, shadowOf(unload).getResultCode(), shadowOf(unload).getResultIntent());
        // The form shows the province, city and area names joined together; the area is the copy's
        // own, so the searched address is the one taken.
        assertEquals("山东省临沂市河东区", ((TextView) form.findViewById(R.id.txtUnloadAddress)).getText().toString());
    }

    @Test
    public void publicityItemsGoWithTheOrder_itsDetailListsThem() throws Exception {
        // A one-bag cart is enough for this test.
        AddHuafeiOrderCenterActivity cart = cart(1);

        // Publicity items are switched on before 下一步 opens their screen.
        cart.findViewById(R.id.btnXuanchuanpin).performClick();
        cart.findViewById(R.id.btnNext).performClick();
        Intent toPublicity = Session.startedForResult(cart, AddPublicityActivity.class).intent;
        AddPublicityActivity publicity = Robolectric.buildActivity(AddPublicityActivity.class, toPublicity).setup().get();
        // Two items are offered, and the second is checked by its name.
        ListView items = Session.rows(publicity, R.id.list, 2);
        assertEquals("示例丰遮阳伞", ((TextView) Session.row(items, 1).findViewById(R.id.txtMaterialName)).getText().toString());
        publicity.findViewById(R.id.btnSubmit).performClick();
        // A submission with no item chosen asks for the items that go with the truck.
        toast("请选择随车宣传品");
        // Both items are ticked, then the first one gets two + taps.
        Session.tap(items, 0);
        Session.tap(items, 1);
        Session.row(items, 0).findViewById(R.id.btn_inc).performClick();
        Session.row(items, 0).findViewById(R.id.btn_inc).performClick();
        // The second item's count is typed into a dialog instead, as 3.
        Session.row(items, 1).findViewById(R.id.txtSum).performClick();
        AlertDialog count = ShadowAlertDialog.getLatestAlertDialog();
        Session.waitUntil(count::isShowing);
        ((TextView) count.findViewById(R.id.content)).setText("3");
        count.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Submitting finishes the publicity screen with RESULT_OK; the list below then holds the
        // saved order.
        publicity.findViewById(R.id.btnSubmit).performClick();
        Session.waitUntil(publicity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(publicity).getResultCode());

        MaterialOrderActivity orders = Robolectric.buildActivity(MaterialOrderActivity.class).setup().get();
        // The saved order is row 1, and its info area opens the detail with a plain start, so
        // getNextStartedActivity is used, not the for-result variant.
        Session.row(Session.rows(orders, R.id.list, 2), 1).findViewById(R.id.layout_info).performClick();
        OrderInfoActivity detail = Robolectric.buildActivity(OrderInfoActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        ListView shown = detail.findViewById(R.id.xuanchuanpinlist);
        // The detail fills its publicity list after it opens, so the test waits for both items.
        Session.waitUntil(() -> shown.getAdapter().getCount() == 2);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.LayoutXuanchuanpin).getVisibility());
        assertEquals("示例丰门店海报", ((TextView) Session.row(shown, 0).findViewById(R.id.txtMaterialName)).getText().toString());
        // The first item shows the 2 from the + taps; the second shows its code and the typed 3.
        assertEquals("2", ((TextView) Session.row(shown, 0).findViewById(R.id.suicheNumber)).getText().toString());
        assertEquals("0010000102", ((TextView) Session.row(shown, 1).findViewById(R.id.txtYuliuhao)).getText().toString());
        assertEquals("3", ((TextView) Session.row(shown, 1).findViewById(R.id.suicheNumber)).getText().toString());
    }

    @Test
    public void aTypedWholeNumberOfBagsIsTaken_aPartBagRefused_theSavedOrdersEditCartCountsToo() throws Exception {
        // A cart with two bags of the first material.
        AddHuafeiOrderCenterActivity cart = cart(2);
        ListView lines = Session.rows(cart, R.id.list, 1);
        // 2.5 is not a whole number of bags, so it is refused and the count stays at 2.000.
        assertEquals("2.000", count(lines, "2.5"));
        toast("输入数量不是整袋/盒数");
        // A whole 3 is taken, and 3 bags at 150.00 give the 450.00 total.
        assertEquals("3.000", count(lines, "3"));
        assertEquals("450.00", ((TextView) Session.row(lines, 0).findViewById(R.id.TotalMoney)).getText().toString());

        cart.findViewById(R.id.btnSubmit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text3).performClick();
        Intent toConfirm = Session.startedForResult(cart, OrderConfirmActivity.class).intent;
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, toConfirm).setup().get();
        confirm.findViewById(R.id.btnOk).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Session.waitUntil(confirm::isFinishing);
        StandInServer.store().all("orders").get(1).addProperty("orderStatus", "1"); // approved: uploaded to SAP

        MaterialOrderActivity orders = Robolectric.buildActivity(MaterialOrderActivity.class).setup().get();
        // The saved order, now marked uploaded, is row 1; its modify button opens the form filled
        // from it.
        Session.row(Session.rows(orders, R.id.list, 2), 1).findViewById(R.id.btn_modify_order).performClick();
        AddOrderActivity form = Robolectric.buildActivity(AddOrderActivity.class, shadowOf(orders).getNextStartedActivityForResult().intent).setup().get();
        // The form is used only once it shows the stored factory.
        Session.waitUntil(() -> "临沂工厂".equals(((TextView) form.findViewById(R.id.txtDeliveryCompany)).getText().toString()));
        form.findViewById(R.id.btn_next).performClick();
        // This time the lines screen is AddHuafeiOrderActivity, the edit cart, not the new-order
        // cart.
        AddHuafeiOrderActivity edit = Robolectric.buildActivity(AddHuafeiOrderActivity.class, shadowOf(form).getNextStartedActivityForResult().intent).setup().get();
        ListView saved = Session.rows(edit, R.id.list, 1);
        // Reduce takes the saved 3.000 down to 2.000.
        Session.row(saved, 0).findViewById(R.id.btn_reduce).performClick();
        assertEquals("2.000", ((TextView) Session.row(saved, 0).findViewById(R.id.TotalSum)).getText().toString());
        // Typing a whole number is taken in the edit cart too.
        assertEquals("3.000", count(saved, "3"));
    }

    @Test
    public void aRoadOrderAsksWhetherTheTruckGoesFull() throws Exception {
        AddOrderActivity form = Robolectric.buildActivity(AddOrderActivity.class).setup().get();
        pick(form, R.id.btnSelectDistributor, SelectBelongDistributorActivity.class, 0, 2);
        pick(form, R.id.btnDeliveryCompany, SelectDataDictionaryActivity.class, 0, 2);
        form.findViewById(R.id.btnSelectType).performClick();
        Session.pick(0);
        ((RadioButton) form.findViewById(R.id.radioDelayNo)).setChecked(true);
        ((TextView) form.findViewById(R.id.editReferenceTransExpense)).setText("30");
        // Delay and freight are filled but full truck is left unanswered, so 下一步 asks for the
        // full-truck state.
        form.findViewById(R.id.btn_next).performClick();
        toast("请选择整车运输状态");
    }

    @Test
    public void aPromotionTickedThenCancelledIsNotSent() throws Exception {
        AddHuafeiOrderCenterActivity cart = cart(10);
        cart.findViewById(R.id.btnSubmit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text3).performClick();
        Session.pick(0);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        // The ticked offer is cancelled, and it must then leave no promotion on the order.
        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        // On the second submission no choice is answered before the wait.
        cart.findViewById(R.id.btnSubmit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text3).performClick();
        // The cancelled offer stays the latest alert until a new one shows, so the wait compares
        // against it before the new dialog's positive button is tapped.
        Session.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != offer && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, Session.startedForResult(cart, OrderConfirmActivity.class).intent).setup().get();
        confirm.findViewById(R.id.btnOk).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Session.waitUntil(confirm::isFinishing);
        // The saved order has no selectedPromotion field at all.
        assertFalse(StandInServer.store().all("orders").get(1).has("selectedPromotion"));
    }

    @Test
    public void theReceivingAddressFoundBySearchIsTheOneTaken() throws Exception {
        // A second address with another consignee, with its ids replaced as in the unload address
        // test.
        JsonObject second = StandInServer.store().all("order_address").get(0).deepCopy();
        second.addProperty("id", "a2");
        second.addProperty("rowId", "a2");
        second.addProperty("tranConsignee", "钱七");
        StandInServer.store().add("order_address", second);
        // The receiving address screen is built directly, with the dealer, transport 20 and
        // factory F01 as extras.
        ReceiveAddressActivity addresses = Robolectric.buildActivity(ReceiveAddressActivity.class, new Intent()
                .putExtra("dealerId", "300001").putExtra("transType", "20").putExtra("factoryID", "F01")).setup().get();
        ListView list = Session.rows(addresses, R.id.list, 2);
        ((TextView) addresses.findViewById(R.id.edit_name)).setText("钱七");
        // The name search leaves only the copy in the list.
        addresses.findViewById(R.id.btn_search).performClick();
        toast("搜索完成");
        Session.row(list, 0).findViewById(R.id.item).performClick();
        // The found row is ticked and submitted.
        addresses.findViewById(R.id.txtSubmit).performClick();
        // The chosen address is read back as the AddrList held in the shared ModelSingle.
        assertEquals("钱七", ((AddrList) ModelSingle.getInstance().getModel()).getTranConsignee());
    }

    @Test
    public void aSetMealCountThatIsNoWholeNumberIsRefused() throws Exception {
        // The set-meal screen is opened directly with dealer and factory extras.
        SelectComboActivity combos = Robolectric.buildActivity(SelectComboActivity.class, new Intent()
                .putExtra("dealerId", "300001").putExtra("factoryID", "F01")).setup().get();
        // Tapping the only set meal opens a count dialog.
        Session.tap(Session.rows(combos, R.id.list, 1), 0);
        AlertDialog count = ShadowAlertDialog.getLatestAlertDialog();
        Session.waitUntil(count::isShowing);
        ((TextView) count.findViewById(R.id.content)).setText("1.5");
        // 1.5 is not a whole number, so the count is refused with the fill-again toast.
        count.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        toast("数量填写不符合要求，请重新填写！");
    }

    /** Taps the first line's count, types the quantity into the dialog it opens and taps 确定; answers the count the line then shows. */
    private static String count(ListView lines, String typed) throws Exception {
        // Only the list view is used, so the helper serves both the new-order cart and the edit
        // cart.
        Session.row(lines, 0).findViewById(R.id.TotalSum).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog is awaited before its content field is written.
        Session.waitUntil(dialog::isShowing);
        ((TextView) dialog.findViewById(R.id.content)).setText(typed);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Read after confirming, so a refused entry returns the count as it was before.
        return ((TextView) Session.row(lines, 0).findViewById(R.id.TotalSum)).getText().toString();
    }

    /** A road order of the first dealer from 临沂工厂 to 赵六's address, in its cart with the first material at the given bags. */
    private static AddHuafeiOrderCenterActivity cart(int bags) throws Exception {
        // Filled as in the first test but with full truck yes and no delay, so the form passes
        // every check.
        AddOrderActivity form = Robolectric.buildActivity(AddOrderActivity.class).setup().get();
        pick(form, R.id.btnSelectDistributor, SelectBelongDistributorActivity.class, 0, 2);
        pick(form, R.id.btnDeliveryCompany, SelectDataDictionaryActivity.class, 0, 2);
        form.findViewById(R.id.btnSelectType).performClick();
        Session.pick(0);
        ((RadioButton) form.findViewById(R.id.radioYes)).setChecked(true);
        ((RadioButton) form.findViewById(R.id.radioDelayNo)).setChecked(true);
        ((TextView) form.findViewById(R.id.editReferenceTransExpense)).setText("30");
        return withFirstMaterial(toCart(form), bags);
    }

    /** Ticks the dealer's first receiving address on the form, then opens the cart from 下一步 once it shows the dealer's account. */
    private static AddHuafeiOrderCenterActivity toCart(AddOrderActivity form) throws Exception {
        // The receiving address screen lists one address for the dealer; its first row is ticked
        // and submitted.
        form.findViewById(R.id.btnReceiveAddress).performClick();
        Intent opened = shadowOf(form).getNextStartedActivityForResult().intent;
        ReceiveAddressActivity addresses = Robolectric.buildActivity(ReceiveAddressActivity.class, opened).setup().get();
        Session.row(Session.rows(addresses, R.id.list, 1), 0).findViewById(R.id.item).performClick();
        addresses.findViewById(R.id.txtSubmit).performClick();
        // The address result is handed back to the form before 下一步.
        shadowOf(form).receiveResult(opened, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        form.findViewById(R.id.btn_next).performClick();
        Intent toCart = shadowOf(form).getNextStartedActivityForResult().intent;
        AddHuafeiOrderCenterActivity cart = Robolectric.buildActivity(AddHuafeiOrderCenterActivity.class, toCart).setup().get();
        // The cart fills in the dealer's account after it opens; once its available amount field
        // reads 80000.00, the cart is used.
        Session.waitUntil(() -> "80000.00".equals(((TextView) cart.findViewById(R.id.txtcanUsePriceCal)).getText().toString()));
        return cart;
    }

    /** Puts the first material of the cart's picker into the cart and taps its + the given times. */
    private static AddHuafeiOrderCenterActivity withFirstMaterial(AddHuafeiOrderCenterActivity cart, int bags) throws Exception {
        cart.findViewById(R.id.btn_add_material).performClick();
        Intent toMaterials = shadowOf(cart).getNextStartedActivityForResult().intent;
        AddHuafeiMaterialActivity materials = Robolectric.buildActivity(AddHuafeiMaterialActivity.class, toMaterials).setup().get();
        // The picker lists three materials, and the first one, which has a price, is tapped.
        ListView found = Session.rows(materials, R.id.list, 3);
        Session.tap(found, 0);
        Session.waitUntil(() -> Session.row(found, 0).findViewById(R.id.check).isSelected());
        materials.findViewById(R.id.right).performClick();
        // The picker's result is handed back to the cart, which then shows one line.
        shadowOf(cart).receiveResult(toMaterials, shadowOf(materials).getResultCode(), shadowOf(materials).getResultIntent());
        ListView lines = Session.rows(cart, R.id.list, 1);
        // Each pass taps + once, so bags of 0 leaves the line as the picker added it.
        for (int i = 0; i < bags; i++) {
            Session.row(lines, 0).findViewById(R.id.btn_add).performClick();
        }
        return cart;
    }
}
