/*
 * Robolectric tests for the package tab of the promotional-goods list, run against StandInServer
 * as user 10000001. setUp starts the server, logs in, builds the list screen and switches to the
 * package tab, and each test then drives real activities from it. newApplication and addBags open
 * each follow-up screen from the intent the previous screen started. They hand picks back through
 * Screens, so a test must call newApplication before addBags. The assertions read both the screens
 * and the records StandInServer.store() saved.
 */
package com.norlania.marketing.ad_goods;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.ad_goods.fragment.ADGoodsBagFrag;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A package application from the package tab; outside the standard it goes to an auditor, inside it needs none. */
@RunWith(RobolectricTestRunner.class)
public class PackageTest {
    /**
     * List screen built in setUp with the package tab already selected; tests open the application
     * form and the detail screen from it.
     */
    private ADGoodsListFragActivity host;

    /**
     * The order matters: the server must run before logIn, and the login must exist before the
     * list screen loads. The tap on child 1 of the tab strip selects the package tab that
     * newApplication and the first test look up.
     */
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000001", "zs123456");
        host = Robolectric.buildActivity(ADGoodsListFragActivity.class).setup().get();
        ((ViewGroup) host.findViewById(R.id.tl)).getChildAt(1).performClick();
    }

    /**
     * Stops the server that setUp started, so the next test starts it again.
     */
    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * The standard picked is row 1, which the payer field shows as "客户", and two materials are
     * added. The stored record and the list row must agree with the form, and the detail screen
     * must hide the audit panel for this user.
     */
    @Test
    public void outsideTheStandardItGoesToTheAuditor_andShowsInTheListAndDetail() throws Exception {
        // Row 1 of the standard dictionary is the outside-the-standard case, and the payer
        // assertion below checks it.
        ApplyADBagActivity form = newApplication(1);
        assertEquals("客户", ((TextView) form.findViewById(R.id.txtPayer)).getText().toString());
        ((TextView) form.findViewById(R.id.editRemarks)).setText("春季备货");
        // Ticks both offered rows, so the saved itemList must hold two entries.
        addBags(form, 0, 1);
        form.findViewById(R.id.btnSubmit).performClick();
        // The form finishes only once the submit has gone through, so the toast and store checks
        // below wait on it.
        Session.waitUntil(form::isFinishing);
        // The toast names the auditor the application went to.
        assertTrue(ShadowToast.showedToast("已提交至审批人王五"));

        // The store holds no earlier package record in this test, so the new application is entry
        // 0.
        JsonObject saved = StandInServer.store().all("package").get(0);
        // Outside the standard the record is routed to user 10000003, and status "0" keeps it
        // pending.
        assertEquals("10000003", saved.get("auditUser").getAsString());
        assertEquals("0", saved.get("status").getAsString());
        assertEquals(2, saved.getAsJsonArray("itemList").size());

        // The tab's list does not reload on its own after the form closes, so the test forces a
        // refresh and waits for the one row.
        ADGoodsBagFrag tab = Screens.fragment(host, ADGoodsBagFrag.class);
        tab.refreshLayout.autoRefresh();
        ListView bags = (ListView) tab.getView().findViewById(R.id.list);
        Session.waitUntil(() -> bags.getAdapter().getCount() == 1);
        assertEquals("客户", ((TextView) Session.row(bags, 0).findViewById(R.id.txtPayer)).getText().toString());
        // The tap goes to the row's R.id.item view; Screens.opened then checks that the detail
        // screen was the activity started.
        Session.row(bags, 0).findViewById(R.id.item).performClick();
        ADGoodsBagInfoActivity info = Screens.opened(host, ADGoodsBagInfoActivity.class);
        // Waits for the two material rows of the loaded detail before reading its fields.
        Session.rows(info, R.id.list, 2);
        assertEquals("非标", ((TextView) info.findViewById(R.id.txtStandard)).getText().toString());
        assertEquals("春季备货", ((TextView) info.findViewById(R.id.txtLingquRemark)).getText().toString());
        // The applicant sees no audit controls on their own application.
        assertEquals(View.GONE, info.findViewById(R.id.layout_audit).getVisibility());
        // A filter end date of 2020-01-01 lies before this application's date, so the tab must
        // reload empty, both when first set and when reopened.
        Screens.dated2020(host, tab, ADGoodsBagFilterActivity.class, R.id.btnEndDate);
    }

    /**
     * With row 0 of the standard, the payer is fixed and its picker disabled. The usage note
     * becomes required, and the record is stored already passed.
     */
    @Test
    public void withinTheStandardTheChannelPays_aUsageNoteIsNeeded_andNoAuditFollows() throws Exception {
        ApplyADBagActivity form = newApplication(0);
        assertEquals("渠道费用", ((TextView) form.findViewById(R.id.txtPayer)).getText().toString());
        assertFalse(form.findViewById(R.id.btnPayer).isEnabled());
        // One material is enough here, because the submit is expected to fail only on the missing
        // usage note.
        addBags(form, 0);
        form.findViewById(R.id.btnSubmit).performClick();
        // The first submit has no remarks, so it is refused with the "enter a usage note" toast
        // and the form stays open.
        assertEquals("请输入领用说明", ShadowToast.getTextOfLatestToast());

        ((TextView) form.findViewById(R.id.editRemarks)).setText("门店陈列");
        form.findViewById(R.id.btnSubmit).performClick();
        Session.waitUntil(form::isFinishing);
        JsonObject saved = StandInServer.store().all("package").get(0);
        // Status "1" without any audit step is the within-the-standard outcome.
        assertEquals("1", saved.get("status").getAsString());
        assertEquals("渠道费用", saved.get("bearerName").getAsString());
    }

    /**
     * Splits the seeded materials into two brands and checks that the picker's brand filter leaves
     * one row.
     */
    @Test
    public void theFilterOfTheMaterialPickerNarrowsItsList() throws Exception {
        // Names starting with "示例绿" get brand b2 and every other material gets b1. Picking row 1
        // in the brand dictionary below leaves exactly one offered row.
        for (JsonObject bag : StandInServer.store().all("promo_materials")) {
            bag.addProperty("brandId", bag.get("materialName").getAsString().startsWith("示例绿") ? "b2" : "b1");
        }
        ApplyADBagActivity form = newApplication(1);
        // On this form btnBack is the control that opens the material picker.
        form.findViewById(R.id.btnBack).performClick();
        AddBagMaterialActivity picker = Robolectric.buildActivity(AddBagMaterialActivity.class,
                shadowOf(form).getNextStartedActivityForResult().intent).setup().get();
        // Both materials of the pick-up place show before filtering.
        Session.rows(picker, R.id.list, 2);
        picker.findViewById(R.id.btnFilter).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(picker).getNextStartedActivityForResult();
        AddBagMaterialFilterActivity filter = Robolectric.buildActivity(AddBagMaterialFilterActivity.class, asked.intent).setup().get();
        // Brand row 1 of two is picked by tapping the row itself, not its R.id.item.
        Screens.pick(filter, R.id.btnBrand, SelectDataDictionaryActivity.class, 2, 1, false);
        // The filter's btn_back sets the result that Screens.back hands to the picker.
        filter.findViewById(R.id.btn_back).performClick();
        Screens.back(picker, asked, filter);
        // Only the b2 material is left, checked by its name.
        ListView offered = Session.rows(picker, R.id.list, 1);
        assertEquals("示例绿 40kg 编织袋", ((TextView) Session.row(offered, 0).findViewById(R.id.txtMaterialName)).getText().toString());
    }

    /**
     * A fresh list screen is used instead of host, so recreate() goes through a full configuration
     * change before the tab switch.
     */
    @Test
    public void afterTheScreenIsRecreatedThePackageTabStillOpens() throws Exception {
        ActivityController<ADGoodsListFragActivity> screen = Robolectric.buildActivity(ADGoodsListFragActivity.class).setup();
        screen.recreate();
        ((ViewGroup) screen.get().findViewById(R.id.tl)).getChildAt(1).performClick();
        // After the recreate, the tab strip must still switch the current tab to index 1.
        assertTrue(screen.get().isCurrentTab(1));
    }

    /** The add button of the package tab opens the form; dealer, standard (row) and pick-up place are picked. */
    private ApplyADBagActivity newApplication(int standard) throws Exception {
        // The add button sits in the package fragment's view, which the fragment must already have
        // created.
        Screens.fragment(host, ADGoodsBagFrag.class).getView().findViewById(R.id.btnAdd).performClick();
        // The form is built from the intent the host started for a result, so it receives the
        // extras the app passes.
        ApplyADBagActivity form = Robolectric.buildActivity(ApplyADBagActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        // The dealer list has two rows; row 0 is picked through its R.id.item view.
        Screens.pick(form, R.id.btnDistributorName, SelectBelongDistributorActivity.class, 2, 0, true);
        // standard selects the row in the two-row standard dictionary: 0 is within the standard, 1
        // is outside it.
        Screens.pick(form, R.id.btnStandard, SelectDataDictionaryActivity.class, 2, standard, false);
        // Pick-up place row 0 decides which package materials addBags is offered.
        Screens.pick(form, R.id.btnGetAddress, SelectDataDictionaryActivity.class, 2, 0, false);
        return form;
    }

    /** The package materials of the pick-up place, these rows ticked. */
    private static void addBags(ApplyADBagActivity form, int... rows) throws Exception {
        // The form must already have a pick-up place, because the picker lists that place's two
        // materials.
        form.findViewById(R.id.btnBack).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        AddBagMaterialActivity picker = Robolectric.buildActivity(AddBagMaterialActivity.class, asked.intent).setup().get();
        // The picker is expected to offer two materials before any row is ticked.
        ListView offered = Session.rows(picker, R.id.list, 2);
        // Each listed index is tapped once on its R.id.item; addBags(form, 0, 1) ticks both rows.
        for (int row : rows) {
            Session.row(offered, row).findViewById(R.id.item).performClick();
        }
        picker.findViewById(R.id.btnSubmit).performClick();
        // Returns the picker's result to the form the way the system would after the picker
        // closes.
        Screens.back(form, asked, picker);
        // The form's list must end with one row per ticked material.
        Session.rows(form, R.id.list, rows.length);
    }
}
