/*
 * Fills in the potential-customer form through its pickers and text fields. It checks both the
 * stored row and the order in which missing fields are reported. setUp starts the server, logs in,
 * sets a located place through Session.at and waits for the form's 定位成功 toast, so each test starts
 * with the location known.
 */
package com.norlania.marketing.hidden_customer;

import android.widget.TextView;

import com.google.gson.JsonObject;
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

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A potential customer filled in through the form and its pickers is stored; the form says what is missing. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Places.class)
public class AddHiddenCustomerTest {
    /**
     * Built anew in setUp for each test, after the place has been set.
     */
    private AddHiddenCustomerActivity form;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000001", "zs123456");
        Session.at(35.07, 118.36, "山东省临沂市兰山区白沙埠镇白沙埠村");
        form = Robolectric.buildActivity(AddHiddenCustomerActivity.class).setup().get();
        // The stored coordinate and location come from this lookup, so the form is touched only
        // after it succeeds.
        Session.waitUntil(() -> "定位成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @After
    public void tearDown() {
        StandInServer.stop();
        ModelSingle.getInstance().setModel(null); // the last pick outlives the pickers
    }

    @Test
    public void aCustomerFilledInIsStored() throws Exception {
        Session.choose(form, R.id.btnSelectHiddenCustomerType, 0, 0);
        type(R.id.editContact, "孙八");
        type(R.id.editPhone, "13700000001");
        Session.choose(form, R.id.btnSalesman, 1, 0);
        type(R.id.txtLastYearSalesVolume, "60");
        Session.choose(form, R.id.btnVyingBrand, 1, R.id.tv_btn_submit);
        Session.choose(form, R.id.btnBelongRegion, 0, 0);
        Session.choose(form, R.id.btnBelongTown, 1, 0);
        Session.choose(form, R.id.btnGrowType, 0, R.id.btn_submit);
        form.findViewById(R.id.submit).performClick();
        // Saving is asynchronous, so the row is read only after the form finishes.
        Session.waitUntil(form::isFinishing);

        JsonObject row = StandInServer.store().all("potential").get(0);
        assertEquals("1", row.get("potentialType").getAsString());
        assertEquals("孙八", row.get("contactPerson").getAsString());
        // userId holds the salesman picked, 10000002, not the logged-in user 10000001.
        assertEquals("10000002", row.get("userId").getAsString());
        assertEquals("c1", row.get("runCompBrand").getAsString());
        assertEquals("371302", row.get("regionId").getAsString());
        assertEquals("371302100", row.get("towninfoId").getAsString());
        // totalCapacity comes from the last-year sales field, 60.
        assertEquals("60", row.get("totalCapacity").getAsString());
        // Session.at took latitude 35.07 and then longitude 118.36, but the row stores them as
        // longitude,latitude, giving 118.36,35.07.
        assertEquals("118.36,35.07", row.get("coordinate").getAsString());
        assertEquals("山东省临沂市兰山区白沙埠镇白沙埠村", row.get("location").getAsString());
    }

    @Test
    public void theFormSaysWhatIsMissing() throws Exception {
        form.findViewById(R.id.submit).performClick();
        // With nothing filled in, the type is reported first.
        assertEquals("请选择潜在客户类型", ShadowToast.getTextOfLatestToast());
        Session.choose(form, R.id.btnSelectHiddenCustomerType, 0, 0);
        type(R.id.editContact, "孙八");
        type(R.id.editPhone, "1370000");
        form.findViewById(R.id.submit).performClick();
        // A seven-digit number is rejected, while 13700000001, with eleven digits, passes below.
        assertEquals("请输入正确的电话号码", ShadowToast.getTextOfLatestToast());
        type(R.id.editPhone, "13700000001");
        Session.choose(form, R.id.btnSalesman, 1, 0);
        form.findViewById(R.id.submit).performClick();
        // With type, contact, phone and salesman set, the last-year sales figure is the next gap.
        assertEquals("请输入去年复合肥总销量", ShadowToast.getTextOfLatestToast());
        // None of the refused submits reaches the server.
        assertTrue(StandInServer.store().all("potential").isEmpty());
    }

    private void type(int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }

}
