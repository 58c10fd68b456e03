/*
 * Fills in the large grower form and checks what it stores. setUp logs in, fixes the device
 * position through Session.at with the Places shadow, opens the form from the list's add button
 * and waits for the location toast. The first test submits step by step, checking each validation
 * toast. It then moves the position, picks the new place on the map screen and passes the map's
 * result back before the final submit, and reads the stored row back. The second test holds the
 * Places network latch so that the map opens before the place lookup completes. tearDown clears
 * the picker model singleton.
 */
package com.norlania.marketing.large_grower;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norlania.marketing.MapMarkerActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.testing.Places;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A large grower filled in through the form, its pickers and the map pick is stored; the form says what is wrong. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Places.class)
public class AddLargeGrowerTest {
    /**
     * The form under test, built in setUp from the intent the list's add button started.
     */
    private AddLargeGrowerActivity form;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000001", "zs123456");
        Session.at(35.07, 118.36, "山东省临沂市兰山区白沙埠镇");
        LargeGrowerListActivity list = Robolectric.buildActivity(LargeGrowerListActivity.class).setup().get();
        list.findViewById(R.id.btnAdd).performClick();
        form = Robolectric.buildActivity(AddLargeGrowerActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The form counts as ready only after locating succeeds, and this toast is the sign of it.
        Session.waitUntil(() -> "定位成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @After
    public void tearDown() {
        StandInServer.stop();
        ModelSingle.getInstance().setModel(null); // the last pick outlives the pickers
    }

    @Test
    public void aGrowerFilledInIsStoredAtThePlacePickedOnTheMap() throws Exception {
        form.findViewById(R.id.btnSubmit).performClick();
        // With nothing filled in, the first check to fail is the grower type.
        assertEquals("请选择种植大户类型", ShadowToast.getTextOfLatestToast());
        Session.choose(form, R.id.btnSelectBigFarmerType, 0, 0);
        type(R.id.editContact, "周八");
        type(R.id.editPhone, "1370000");
        ((TextView) form.findViewById(R.id.radioMan)).performClick();
        Session.choose(form, R.id.btnBelongSalesman, 0, 0);
        Session.choose(form, R.id.btnBelongDistributor, 0, 0);
        Session.choose(form, R.id.btnBelongCounty, 0, 0);
        Session.choose(form, R.id.btnBelongTown, 0, 0);
        type(R.id.editGrowAcreage, "300");
        Session.choose(form, R.id.btnGrowType, 0, R.id.btn_submit);
        Session.choose(form, R.id.btnVyingBrand, 1, R.id.tv_btn_submit);
        type(R.id.editTotalDemand, "50");
        type(R.id.editOrderQuantity, "80");
        form.findViewById(R.id.btnSubmit).performClick();
        // With every field set, the seven-digit phone number is now the first thing rejected.
        assertEquals("请输入正确的电话号码", ShadowToast.getTextOfLatestToast());
        type(R.id.editPhone, "13700000008");
        form.findViewById(R.id.btnSubmit).performClick();
        // A total demand of 50 against an order of 80 fails: the total must be larger than the
        // order.
        assertEquals("总需求量应该大于订货量", ShadowToast.getTextOfLatestToast());
        // The order quantity 20.125 passes this check and is stored as 20.12, as asserted below.
        type(R.id.editOrderQuantity, "20.125");

        // The position is moved before the map opens, so the picked place differs from the one
        // found in setUp.
        Session.at(35.08, 118.37, "山东省临沂市兰山区白沙埠镇诸葛村");
        form.findViewById(R.id.btnUpdateLocation).performClick();
        Intent asked = shadowOf(form).getNextStartedActivity();
        MapMarkerActivity map = Robolectric.buildActivity(MapMarkerActivity.class, asked).setup().get();
        Session.waitUntil(() -> ((ListView) map.findViewById(R.id.list)).getCount() == 1);
        map.findViewById(R.id.btnOk).performClick();
        // Hands the map's own result code and intent back to the form under the request it
        // started.
        shadowOf(form).receiveResult(asked, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertEquals("山东省临沂市兰山区白沙埠镇诸葛村", ((TextView) form.findViewById(R.id.txtLocation)).getText().toString());
        // The store is still empty, so none of the failed submits above wrote a row.
        assertTrue(StandInServer.store().all("bigfarmers").isEmpty());

        form.findViewById(R.id.btnSubmit).performClick();
        Session.waitUntil(form::isFinishing);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        JsonObject row = StandInServer.store().all("bigfarmers").get(0);
        assertEquals("周八", row.get("bigfarmersPerson").getAsString());
        assertEquals("13700000008", row.get("bigfarmersTel").getAsString());
        assertEquals("1", row.get("sex").getAsString());
        assertEquals("10000001", row.get("businessMaster").getAsString());
        assertEquals("红旗区丰收农资", row.get("kjDealerName").getAsString());
        assertEquals("西街街道", row.get("kjTowninfoName").getAsString());
        assertEquals("小麦", row.get("plantCover").getAsString());
        assertEquals("c1", row.get("brand").getAsString());
        // The typed 20.125 comes back as 20.12, so the stored quantity keeps two decimals.
        assertEquals("20.12", row.get("orderNum").getAsString());
        // The coordinate is stored longitude first: the position set at latitude 35.08, longitude
        // 118.37 becomes 118.37,35.08.
        assertEquals("118.37,35.08", row.get("coordinate").getAsString());
        assertEquals("山东省临沂市兰山区白沙埠镇诸葛村", row.get("position").getAsString());
    }

    @Test
    public void theMapPickOpensBeforeASlowNetworkFindsThePlace() throws Exception {
        // A latch with count 1 that the shadow's network waits on. The map screen is built while
        // the lookup is held, and countDown below releases it.
        Places.network = new CountDownLatch(1);
        form.findViewById(R.id.btnUpdateLocation).performClick();
        MapMarkerActivity map = Robolectric.buildActivity(MapMarkerActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        Places.network.countDown();
        ListView places = map.findViewById(R.id.list);
        // The place list fills only after the released lookup finishes, so the test polls its
        // count.
        Session.waitUntil(() -> places.getCount() == 1);
        assertEquals("山东省临沂市兰山区白沙埠镇", ((TextView) places.getAdapter().getView(0, null, places)).getText().toString());
    }

    /**
     * Sets the text of the form's view with this id directly, without key events.
     */
    private void type(int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }

}
