/*
 * Walks a shop-sign application from the sign tab of ADGoodsListFragActivity, through
 * ApplyADDecorateActivity and AddDecorateMaterialActivity, as account 10000001 against
 * StandInServer. Each child screen is built from the intent its parent started, and its result is
 * answered back through the Screens and Session helpers. The test checks both form refusals, the
 * saved storeinfo record with its item and auditor, and that the refreshed tab lists the new code
 * as pending.
 */
package com.norlania.marketing.ad_goods;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.ad_goods.fragment.ADGoodsDecorateFrag;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A shop-sign application with one sign, under a new store code, goes to the auditor and shows in the sign tab. */
@RunWith(RobolectricTestRunner.class)
public class DecorateTest {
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
    public void signApplicationIsStoredUnderItsStoreCodeAndListed() throws Exception {
        // Clicking the third child of the tab layout selects the sign tab, whose fragment is then
        // looked up from the host.
        ADGoodsListFragActivity host = Robolectric.buildActivity(ADGoodsListFragActivity.class).setup().get();
        ((ViewGroup) host.findViewById(R.id.tl)).getChildAt(2).performClick();
        ADGoodsDecorateFrag tab = Screens.fragment(host, ADGoodsDecorateFrag.class);
        tab.getView().findViewById(R.id.btnAdd).performClick();
        // The form is built from the intent the tab started for a result, so it gets whatever that
        // intent carries.
        ApplyADDecorateActivity form = Robolectric.buildActivity(ApplyADDecorateActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        TextView code = form.findViewById(R.id.txtDecorateNumber);
        // The store code is filled in after start-up, hence the wait for it to begin with MD.
        Session.waitUntil(() -> code.getText().toString().startsWith("MD"));

        // the dealer's province comes with it; city and county are picked
        Screens.pick(form, R.id.btnDistributorName, SelectBelongDistributorActivity.class, 2, 0, true);
        Session.waitUntil(() -> "山东省".equals(((TextView) form.findViewById(R.id.txtProvince)).getText().toString()));
        form.findViewById(R.id.btnCity).performClick();
        Screens.option("临沂市");
        form.findViewById(R.id.btnTown).performClick();
        Screens.option("兰山区");
        assertEquals("兰山区", ((TextView) form.findViewById(R.id.txtTown)).getText().toString());
        Screens.pick(form, R.id.btnProcessSite, SelectDataDictionaryActivity.class, 2, 0, false);
        form.findViewById(R.id.btnSubmit).performClick();
        // Submitting with no sign added is refused on the device with the empty-material toast.
        assertEquals("店招物料不能为空", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.btnAdd).performClick();
        // The request is kept so that Screens.back can later hand the sign screen's result back to
        // the form.
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        AddDecorateMaterialActivity sign = Robolectric.buildActivity(AddDecorateMaterialActivity.class, asked.intent).setup().get();
        Screens.pick(sign, R.id.btnPointType, SelectDataDictionaryActivity.class, 2, 0, false);
        Screens.pick(sign, R.id.choseFromat, ChoseDecorateFormatActivity.class, 2, 0, false);
        Screens.pick(sign, R.id.btnDecorateType, SelectDataDictionaryActivity.class, 2, 0, false);
        Screens.pick(sign, R.id.btnSalesBrand, SelectDataDictionaryActivity.class, 2, 0, false);
        ((TextView) sign.findViewById(R.id.editLength)).setText("3.5");
        ((TextView) sign.findViewById(R.id.editWidth)).setText("2");
        // Area is length times width with two decimals, updated as the fields change: 3.5 × 2
        // gives 7.00.
        assertEquals("7.00", ((TextView) sign.findViewById(R.id.txtAcreage)).getText().toString());
        ((TextView) sign.findViewById(R.id.editContent)).setText("示例丰 兰山旗舰店");
        ((TextView) sign.findViewById(R.id.editQuantity)).setText("1");
        ((TextView) sign.findViewById(R.id.editPointName)).setText("兰山旗舰店");
        ((TextView) sign.findViewById(R.id.editDetailAddress)).setText("兰山区解放路 8 号");
        ((TextView) sign.findViewById(R.id.editName)).setText("赵六");
        ((TextView) sign.findViewById(R.id.editPhone)).setText("1390000");
        sign.findViewById(R.id.btnSubmit).performClick();
        // The seven-digit phone 1390000 is refused; the eleven-digit one set next passes.
        assertEquals("请输入正确的电话号码", ShadowToast.getTextOfLatestToast());
        ((TextView) sign.findViewById(R.id.editPhone)).setText("13900000001");
        sign.findViewById(R.id.btnSubmit).performClick();
        Screens.back(form, asked, sign);
        // Once the sign's result is delivered, the form's list is expected to show one row.
        Session.rows(form, R.id.list, 1);

        form.findViewById(R.id.btnSubmit).performClick();
        Session.waitUntil(form::isFinishing);
        JsonObject saved = StandInServer.store().all("storeinfo").get(0);
        // The record is keyed by the code shown on the form. It stores the picked county under
        // country and names 10000003 as auditor.
        assertEquals(code.getText().toString(), saved.get("storeId").getAsString());
        assertEquals("兰山区", saved.get("country").getAsString());
        assertEquals("10000003", saved.get("auditUser").getAsString());
        JsonObject item = saved.getAsJsonArray("itemList").get(0).getAsJsonObject();
        // The length entered, 3.5, comes back under height, and the item carries version sv1.
        assertEquals("3.5", item.get("height").getAsString());
        assertEquals("sv1", item.get("version").getAsString());

        // The tab is refreshed explicitly so its list is fetched again after the save.
        tab.refreshLayout.autoRefresh();
        ListView signs = tab.getView().findViewById(R.id.list);
        Session.waitUntil(() -> signs.getAdapter().getCount() == 1);
        assertEquals(code.getText().toString(), ((TextView) Session.row(signs, 0).findViewById(R.id.txtDecorateNumber)).getText().toString());
        // A newly submitted application is listed with the pending-approval state 待审批.
        assertEquals("待审批", ((TextView) Session.row(signs, 0).findViewById(R.id.txtOrderState)).getText().toString());
        assertTrue(ShadowToast.showedToast("王五"));
        Screens.dated2020(host, tab, ADGoodsDecorateFilterActivity.class, R.id.btnApplyDateEnd);
    }
}
