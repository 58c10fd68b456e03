/*
 * Adds one performance request with approveFlag 0 to the store and opens the audit screen for it
 * in audit mode. A reject without an opinion must show a toast and write no log row. Once the
 * opinion is typed, the reject finishes the screen and sets approveFlag to -1. The screen is then
 * reopened in view mode and must show the opinion. The open helper waits for the grower's name, so
 * every check after it runs on loaded data.
 */
package com.norlania.marketing.large_grower;

import android.content.Intent;
import android.widget.GridView;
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
import static org.junit.Assert.assertTrue;

/** A large grower's performance request is shown and rejected with an opinion, which the request then shows. */
@RunWith(RobolectricTestRunner.class)
public class LargeGrowerAuditInfoTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000001", "zs123456");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * isAudit chooses between reviewing the request and viewing it; the second open passes false
     * to read the saved opinion.
     */
    private static LargeGrowerAuditInfoActivity open(String id, boolean audit) throws Exception {
        LargeGrowerAuditInfoActivity info = Robolectric.buildActivity(LargeGrowerAuditInfoActivity.class,
                new Intent().putExtra("applyId", id).putExtra("isAudit", audit)).setup().get();
        TextView person = info.findViewById(R.id.tv_person);
        Session.waitUntil(() -> "周八".contentEquals(person.getText()));
        return info;
    }

    @Test
    public void aRejectNeedsAnOpinion_thenTheRequestShowsIt() throws Exception {
        JsonObject row = new JsonObject();
        row.addProperty("bigfarmersPerson", "周八");
        row.addProperty("kjDealerName", "兰山农资经销部");
        row.addProperty("plantNum", "300");
        row.addProperty("validVisitNum", "4");
        row.addProperty("bigfarmersPhoto", "/files/a.jpg");
        row.addProperty("approveFlag", "0");
        // The store returns the added row with its id filled in, and the screen is opened by that
        // id.
        String id = StandInServer.store().add("bigfarmers_performance", row).get("id").getAsString();

        LargeGrowerAuditInfoActivity info = open(id, true);
        assertEquals("300", ((TextView) info.findViewById(R.id.tv_acreage)).getText().toString());
        // The single photo path gives one grid cell.
        assertEquals(1, ((GridView) info.findViewById(R.id.grid)).getAdapter().getCount());
        info.findViewById(R.id.btn_reject).performClick();
        assertEquals("请填写审批意见", Session.toast());
        // An empty log table shows that the blocked reject sent nothing to the server.
        assertTrue(StandInServer.store().all("bigfarmers_performance_log").isEmpty());

        ((TextView) info.findViewById(R.id.et_option)).setText("拜访次数不足");
        info.findViewById(R.id.btn_reject).performClick();
        Session.waitUntil(info::isFinishing);
        // The request is stored with approveFlag -1 after the reject.
        assertEquals("-1", StandInServer.store().get("bigfarmers_performance", id).get("approveFlag").getAsString());

        LargeGrowerAuditInfoActivity shown = open(id, false);
        assertEquals("拜访次数不足", ((TextView) shown.findViewById(R.id.tv_option)).getText().toString());
    }
}
