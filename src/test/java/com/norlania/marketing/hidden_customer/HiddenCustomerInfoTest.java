/*
 * Seeds a potential customer and one visit for it, opens the basic-info screen by the customer's
 * id, and checks that ids stored on the customer are shown as names. The visit list is then built
 * from the intent the info screen started, so it gets whatever extras that screen put on it. It
 * must show the seeded visit.
 */
package com.norlania.marketing.hidden_customer;

import android.content.Intent;
import android.view.View;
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

/** The screen the list opens: a potential customer is shown with its names, and its visits are listed. */
@RunWith(RobolectricTestRunner.class)
public class HiddenCustomerInfoTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        // Logs in as 10000002, the user that the customer and the visit name as userId and
        // createBy.
        Session.logIn("10000002", "ls123456");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void theCustomerIsShown_andItsVisitsListed() throws Exception {
        JsonObject customer = new JsonObject();
        customer.addProperty("contactPerson", "孙八");
        customer.addProperty("potentialType", "2");
        customer.addProperty("dealerId", "d1");
        customer.addProperty("userId", "10000002");
        customer.addProperty("regionId", "371302");
        customer.addProperty("towninfoId", "371302100");
        // No id is set here. The store assigns one and returns the stored row, and the id read
        // from it links the visit and opens the screen.
        String id = StandInServer.store().add("potential", customer).get("id").getAsString();
        JsonObject visit = new JsonObject();
        // kjPotentialCustomers ties the visit to the customer.
        visit.addProperty("kjPotentialCustomers", id);
        visit.addProperty("visitTip", "有意向试用新品");
        visit.addProperty("createBy", "10000002");
        visit.addProperty("createByName", "李四");
        visit.addProperty("createTime", "2026-03-02 09:00:00");
        StandInServer.store().add("potential_visit", visit);

        HiddenCustomerBasicInfoActivity info = Robolectric.buildActivity(HiddenCustomerBasicInfoActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        // The screen loads asynchronously, so the contact name appearing shows the data has
        // arrived.
        Session.waitUntil(() -> "孙八".equals(text(info.findViewById(android.R.id.content), R.id.txtContact)));
        View shown = info.findViewById(android.R.id.content);
        // potentialType 2 shows as 零售商.
        assertEquals("零售商", text(shown, R.id.txtHiddenCustomerTypeName));
        assertEquals("兰山农资经销部", text(shown, R.id.txtBelongDistributor));
        // The salesman is shown by name for userId 10000002.
        assertEquals("李四", text(shown, R.id.txtSalesman));
        assertEquals("兰山区", text(shown, R.id.txtBelongCounty));
        // The county and town names come from regionId and towninfoId.
        assertEquals("白沙埠镇", text(shown, R.id.txtBelongTown));

        info.findViewById(R.id.btn_recent_visit).performClick();
        // Built from the intent the info screen started, so it carries that screen's reference to
        // the customer.
        HiddenCustomerVisitListActivity visits = Robolectric.buildActivity(HiddenCustomerVisitListActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        View row = Session.row(Session.rows(visits, R.id.list, 1), 0);
        assertEquals("有意向试用新品", text(row, R.id.tip));
        // The username column shows the visit's createByName.
        assertEquals("李四", text(row, R.id.username));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
