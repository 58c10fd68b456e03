/*
 * Drives the material price query screen through its required choices and into the material
 * picker, then checks the line that comes back. The first test taps 下一步 after each choice, so
 * every missing field is reported in turn: dealer, then factory, then transport. The picker is
 * started for a result, built from that intent, and its result is handed back with receiveResult,
 * because Robolectric does not pass results between built activities by itself. The second test
 * checks that a brand picked on the filter screen survives recreation. Each test runs against a
 * StandInServer that is started before it and stopped after it, with the user logged in.
 */
package com.norlania.marketing.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.norlania.marketing.R;
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.models.BaseQueryModel;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static com.norlania.marketing.order.Screens.*;
import static org.robolectric.Shadows.shadowOf;

/** Dealer, factory and transport picked, the materials picked come back with the factory's price. */
@RunWith(RobolectricTestRunner.class)
public class MaterialPriceQueryTest {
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
    public void eachChoiceIsAsked_thenThePickedMaterialShowsItsPrice() throws Exception {
        MaterialPriceQueryActivity screen = Robolectric.buildActivity(MaterialPriceQueryActivity.class).setup().get();
        // Nothing is chosen yet, and the dealer check comes first, so its toast is the one
        // expected.
        screen.findViewById(R.id.btn_next).performClick();
        toast("请选择经销商!");

        pick(screen, R.id.btnSelectDistributor, SelectBelongDistributorActivity.class, 0, 2);
        // Once a dealer is chosen, the next missing field the screen reports is the factory.
        screen.findViewById(R.id.btn_next).performClick();
        toast("请选择工厂!");
        // The first factory row fills the factory text with the name asserted on the next line.
        pick(screen, R.id.btnDeliveryCompany, SelectDataDictionaryActivity.class, 0, 2);
        assertEquals("临沂工厂", ((TextView) screen.findViewById(R.id.txtDeliveryCompany)).getText().toString());
        screen.findViewById(R.id.btn_next).performClick();
        toast("请选择运输方式!");
        // Transport has no picker screen of its own: the button opens a list, and Session.pick(0)
        // takes its first entry, road transport (汽运).
        screen.findViewById(R.id.btnSelectType).performClick();
        Session.pick(0);
        assertEquals("汽运", ((TextView) screen.findViewById(R.id.txtTranstype)).getText().toString());

        screen.findViewById(R.id.btn_next).performClick();
        // 下一步 starts the material picker for a result, so the intent is read from the shadow and
        // used to build the picker.
        Intent opened = shadowOf(screen).getNextStartedActivityForResult().intent;
        AddHuafeiMaterialActivity materials = Robolectric.buildActivity(AddHuafeiMaterialActivity.class, opened).setup().get();
        // Three materials are listed, and the third has no price at the chosen factory, so tapping
        // it only shows a toast and selects nothing.
        ListView list = Session.rows(materials, R.id.list, 3);
        Session.tap(list, 2);
        toast("该工厂没有此物料的价格");
        Session.tap(list, 0);
        // The selection is awaited rather than assumed before the right-hand button confirms it.
        Session.waitUntil(() -> Session.row(list, 0).findViewById(R.id.check).isSelected());
        materials.findViewById(R.id.right).performClick();
        // receiveResult passes the picker's result code and data back to the price screen, as the
        // system would when the picker finishes.
        shadowOf(screen).receiveResult(opened, shadowOf(materials).getResultCode(), shadowOf(materials).getResultIntent());

        // The price screen now lists one row, showing the picked material with the factory's price
        // for it.
        View shown = Session.row(Session.rows(screen, R.id.list, 1), 0);
        assertEquals("100001", ((TextView) shown.findViewById(R.id.txtMaterialCode)).getText().toString());
        assertEquals("150.00", ((TextView) shown.findViewById(R.id.txtMaterialPrice)).getText().toString());
    }

    @Test
    public void aPickedCriterionStaysWhenTheFilterScreenIsRecreated() throws Exception {
        // The filter screen is given a fresh query model in the shared ModelSingle before it is
        // built.
        ModelSingle.getInstance().setModel(new BaseQueryModel());
        ActivityController<AddHuafeiMaterialFilterActivity> filter = Robolectric.buildActivity(AddHuafeiMaterialFilterActivity.class).setup();
        pick(filter.get(), R.id.btnBrand, SelectDataDictionaryActivity.class, 0, 2);
        // recreate() destroys the activity and builds a new one, so the brand text must come back
        // through the recreation and not from the first instance's views.
        filter.recreate();
        assertEquals("示例丰", ((TextView) filter.get().findViewById(R.id.txtBrand)).getText().toString());
    }
}
