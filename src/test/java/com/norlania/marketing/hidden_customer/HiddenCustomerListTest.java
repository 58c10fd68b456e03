/*
 * Seeds two potential customers of dealer d1 at different coordinates and places the device. It
 * then checks the nearby list's order, its distance text and keyword search, including an empty
 * result. Each search narrows the same list view in place. The last search leaves one row, whose
 * visit button must start the visit screen for a result.
 */
package com.norlania.marketing.hidden_customer;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The potential customers around me are listed with their distance and searched; none found says so; a visit is let through for my dealer's customer. */
@RunWith(RobolectricTestRunner.class)
public class HiddenCustomerListTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000002", "ls123456");
        // From this point, the first customer is about 1.44 km away and the second about 21 km
        // away.
        Session.placeAt(118.35, 35.06);
        customer("孙八", "118.36,35.07");
        customer("周九", "118.50,35.20");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void customersAreListedSearchedAndVisited() throws Exception {
        HiddenCustomerListActivity list = Robolectric.buildActivity(HiddenCustomerListActivity.class).setup().get();
        ListView rows = Session.rows(list, R.id.list, 2);
        assertEquals("孙八", text(Session.row(rows, 0), R.id.txtHiddenCustomerName));
        // From 118.35,35.06 to 118.36,35.07 is about 1.437 km, which is shown with two decimals
        // and KM as 1.44KM.
        assertEquals("1.44KM", text(Session.row(rows, 0), R.id.txtDistance));

        ((TextView) list.findViewById(R.id.content)).setText("周");
        list.findViewById(R.id.btn_search).performClick();
        Session.rows(list, R.id.list, 1);
        ((TextView) list.findViewById(R.id.content)).setText("吴");
        list.findViewById(R.id.btn_search).performClick();
        Session.rows(list, R.id.list, 0);
        // An empty result still reports its count, as 共0条.
        Session.toast("共0条");

        ((TextView) list.findViewById(R.id.content)).setText("孙");
        list.findViewById(R.id.btn_search).performClick();
        Session.row(Session.rows(list, R.id.list, 1), 0).findViewById(R.id.btn_visit).performClick();
        // The visit screen does not start at once on the click, so the test polls for it before
        // taking the intent.
        Session.waitUntil(() -> shadowOf(list).peekNextStartedActivityForResult() != null);
        Intent visit = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(HiddenCustomerVisitActivity.class.getName(), visit.getComponent().getClassName());
    }

    /**
     * Sets only the name, dealer d1 and a longitude,latitude coordinate. The store supplies the
     * id.
     */
    private static void customer(String name, String coordinate) {
        JsonObject row = new JsonObject();
        row.addProperty("contactPerson", name);
        row.addProperty("dealerId", "d1");
        row.addProperty("coordinate", coordinate);
        StandInServer.store().add("potential", row);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
