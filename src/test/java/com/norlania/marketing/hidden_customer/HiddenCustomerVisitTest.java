package com.norlania.marketing.hidden_customer;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.hidden_customer.fragment.HiddenCustomerVisitFrag0;
import com.norlania.marketing.hidden_customer.fragment.HiddenCustomerVisitFrag1;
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

/**
 * On a visit the customer's data is updated, and the visit, which needs its summary, is stored as the next one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Places.class)
public class HiddenCustomerVisitTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000002", "ls123456");
        // Latitude comes first, and the visit is later expected to store 118.36,35.07.
        Session.at(35.07, 118.36, "山东省临沂市兰山区白沙埠镇白沙埠村");
        JsonObject row = new JsonObject();
        row.addProperty("id", "p1");
        row.addProperty("potentialType", "1");
        row.addProperty("contactPerson", "孙八");
        row.addProperty("mobile", "13700000001");
        row.addProperty("dealerId", "d1");
        row.addProperty("userId", "10000002");
        row.addProperty("regionId", "371302");
        row.addProperty("towninfoId", "371302100");
        row.addProperty("runCompBrand", "竞品甲");
        row.addProperty("totalCapacity", "60");
        row.addProperty("coordinate", "118.36,35.07");
        row.addProperty("location", "山东省临沂市兰山区白沙埠镇白沙埠村");
        // The seeded values fill the data page, so only the changed field needs typing.
        StandInServer.store().add("potential", row);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void theCustomerIsUpdated_andTheVisitStored() throws Exception {
        HiddenCustomerVisitActivity screen = Robolectric.buildActivity(HiddenCustomerVisitActivity.class,
                new Intent().putExtra("id", "p1").putExtra("visitTimes", "2")).setup().get();
        View data = page(screen, HiddenCustomerVisitFrag0.class);
        // The edit fields fill after the customer loads. Waiting for the contact name means the
        // typed value goes in after that load.
        Session.waitUntil(() -> "孙八".equals(text(data, R.id.editContact)));
        ((TextView) data.findViewById(R.id.editLastYearSalesVolume)).setText("80");
        data.findViewById(R.id.submit).performClick();
        Session.toast("保存成功");
        // totalCapacity moves from the seeded 60 to the typed 80.
        assertEquals("80", StandInServer.store().get("potential", "p1").get("totalCapacity").getAsString());

        View form = page(screen, HiddenCustomerVisitFrag1.class);
        form.findViewById(R.id.btnSubmit).performClick();
        // The summary is the field the visit page requires.
        assertEquals("请输入拜访小结", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.editVisitRecard)).setText("想试用新品，下周送样");
        // The position is located after the page opens. Waiting for the address makes sure the
        // coordinate is there when the visit is saved.
        Session.waitUntil(() -> "山东省临沂市兰山区白沙埠镇白沙埠村".equals(text(form, R.id.txtLocation)));
        form.findViewById(R.id.btnSubmit).performClick();
        Session.waitUntil(screen::isFinishing);
        JsonObject visit = StandInServer.store().all("potential_visit").get(0);
        assertEquals("p1", visit.get("kjPotentialCustomers").getAsString());
        assertEquals("想试用新品，下周送样", visit.get("visitTip").getAsString());
        // visitTimes is one more than the extra passed in, so 2 gives 3.
        assertEquals("3", visit.get("visitTimes").getAsString());
        // The latitude,longitude given to Session.at is stored as longitude,latitude.
        assertEquals("118.36,35.07", visit.get("visitCoordinate").getAsString());
    }

    /**
     * Scans the given screen's attached fragments and returns the view of the first one of the
     * type asked for. An AssertionError names the type when none is attached.
     */
    private static View page(HiddenCustomerVisitActivity screen, Class<? extends Fragment> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type + " not shown");
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
