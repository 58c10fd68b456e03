/*
 * One Robolectric test walks a publicity-goods application from the list screen through the form's
 * validations, a material pick and a submit. It then checks the stored record, the refreshed list
 * and the list's state filter. User 10000001 is logged in and has nothing to audit, so the list
 * shows all applications. Each picker is opened from the intent its screen started for a result,
 * and Screens hands the result back. The stored record is read from StandInServer.store().
 */
package com.norlania.marketing.ad_goods;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.ad_goods.fragment.ADGoodsFrag;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A publicity-goods application is filled in, goes to the one auditor there is, and shows in the list. */
@RunWith(RobolectricTestRunner.class)
public class PublicityTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000001", "zs123456");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void applicationIsStoredAtTheAuditorAndListed() throws Exception {
        // The controller is kept so the test can pause and resume the screen later to reload its
        // list.
        ActivityController<ADGoodsListFragActivity> host = Robolectric.buildActivity(ADGoodsListFragActivity.class).setup();
        // The list announces that nothing waits for audit and then shows all orders.
        Session.waitUntil(() -> "无待审核订单".equals(ShadowToast.getTextOfLatestToast()));
        View tab = Screens.fragment(host.get(), ADGoodsFrag.class).getView();
        assertEquals("全部订单", ((TextView) tab.findViewById(R.id.txtTitle)).getText().toString());

        tab.findViewById(R.id.btnAdd).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(host.get()).getNextStartedActivityForResult();
        ApplyADGoodsActivity form = Robolectric.buildActivity(ApplyADGoodsActivity.class, asked.intent).setup().get();
        // Submitting an empty form is refused first for the missing dealer.
        form.findViewById(R.id.submit_apply).performClick();
        assertEquals("请选择经销商", ShadowToast.getTextOfLatestToast());

        Screens.pick(form, R.id.btnDistributorName, SelectBelongDistributorActivity.class, 2, 0, true);
        Screens.pick(form, R.id.btnGetAddress, SelectDataDictionaryActivity.class, 2, 0, false);
        // Payer row 1 of two, which is stored below as the dealer bearing the cost.
        Screens.pick(form, R.id.btnPayer, SelectDataDictionaryActivity.class, 2, 1, false);
        Screens.pick(form, R.id.btnPurpose, SelectDataDictionaryActivity.class, 2, 0, false);
        ((TextView) form.findViewById(R.id.editPhone)).setText("13912345678");
        // With every field set, the submit is still refused until a material is added.
        form.findViewById(R.id.submit_apply).performClick();
        assertEquals("订单物料不能为空", ShadowToast.getTextOfLatestToast());

        // the pick-up place (总部仓) leaves two of the three publicity materials
        form.findViewById(R.id.add_material).performClick();
        ShadowActivity.IntentForResult materials = shadowOf(form).getNextStartedActivityForResult();
        // Two materials are offered and the first is ticked.
        AddADGoodsMaterialActivity picker = Robolectric.buildActivity(AddADGoodsMaterialActivity.class, materials.intent).setup().get();
        ListView offered = Session.rows(picker, R.id.list, 2);
        Session.row(offered, 0).findViewById(R.id.item).performClick();
        picker.findViewById(R.id.btnSubmit).performClick();
        Screens.back(form, materials, picker);

        ListView items = Session.rows(form, R.id.list, 1);
        // One tap on the row's add button raises the quantity to 2, so 2 × 2.50 gives a total of
        // 5.00.
        Session.row(items, 0).findViewById(R.id.btnAdd).performClick();
        assertEquals("5.00元", ((TextView) form.findViewById(R.id.txtTotalMoney)).getText().toString());
        form.findViewById(R.id.submit_apply).performClick();
        // The form closes once the application is saved.
        Session.waitUntil(form::isFinishing);

        JsonObject saved = StandInServer.store().all("publicity").get(0);
        assertEquals("300001", saved.get("salesId").getAsString());
        // The one auditor there is receives the application.
        assertEquals("10000003", saved.get("auditUser").getAsString());
        assertEquals("经销商承担", saved.get("bearerName").getAsString());
        // The quantity raised by the add button is stored with the item.
        assertEquals("2", saved.getAsJsonArray("itemList").get(0).getAsJsonObject().get("qty").getAsString());
        assertEquals("5.00", saved.get("allPrice").getAsString());

        // Pausing and resuming the list screen makes it reload, so the new application shows.
        host.pause().resume();
        ListView list = Session.rows(host.get(), R.id.list, 1);
        View row = Session.row(list, 0);
        assertEquals("待审批", ((TextView) row.findViewById(R.id.txtOrderState)).getText().toString());
        assertEquals("兰山农资经销部", ((TextView) row.findViewById(R.id.txtCustomerName)).getText().toString());
        // Only the start is compared, because the total's text carries more than the amount.
        assertTrue(((TextView) row.findViewById(R.id.txtTotalPrice)).getText().toString().startsWith("5.00"));

        // filtered to rejected applications, the list is empty
        tab.findViewById(R.id.btnFilter).performClick();
        ShadowActivity.IntentForResult filtering = shadowOf(host.get()).getNextStartedActivityForResult();
        ADGoodsFilterActivity filter = Robolectric.buildActivity(ADGoodsFilterActivity.class, filtering.intent).setup().get();
        // The order-state dictionary has three rows; row 2 is the rejected state, which this
        // pending application is not in.
        Screens.pick(filter, R.id.btnOrderState, SelectDataDictionaryActivity.class, 3, 2, false);
        filter.findViewById(R.id.btn_ok).performClick();
        Screens.back(host.get(), filtering, filter);
        // The filtered list must be empty.
        Session.rows(host.get(), R.id.list, 0);
        // An end date of 2020-01-01 also empties the list, when set and again when the filter is
        // reopened.
        Screens.dated2020(host.get(), Screens.fragment(host.get(), ADGoodsFrag.class), ADGoodsFilterActivity.class, R.id.btnEndDate);
    }
}
