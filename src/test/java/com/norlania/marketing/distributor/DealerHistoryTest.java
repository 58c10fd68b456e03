/*
 * Covers the per-dealer visit and check lists, each opened with a dealer id extra. Records are put
 * into StandInServer's collections through record, which tags each with a dealer, so a record of
 * another dealer checks that the list filters by id. A tapped visit opens VisitInfoSimpleActivity
 * with the visit's fields as extras. A tapped check opens the check info screen, which shows the
 * answers as labelled yes/no lines and loads the linked task's reply afterwards.
 */
package com.norlania.marketing.distributor;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.VisitInfoSimpleActivity;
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

/** A dealer's visit and check records, each opening its record (a check with its answers and the task's reply). */
@RunWith(RobolectricTestRunner.class)
public class DealerHistoryTest {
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
    public void theDealersVisitsAreListed_aTapOpensTheVisit() throws Exception {
        record("dealer_visit", "v1", "d1", "visitTip", "补货两吨");
        // This visit belongs to d2, so d1's list must stay at one row.
        record("dealer_visit", "v2", "d2", "visitTip", "别家的拜访");
        DistributorVisitListActivity screen = Robolectric.buildActivity(DistributorVisitListActivity.class,
                new Intent().putExtra("id", "d1")).setup().get();

        ListView rows = Session.rows(screen, R.id.list, 1);
        assertEquals("补货两吨", text(Session.row(rows, 0), R.id.tip));
        Session.tap(rows, 0);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(VisitInfoSimpleActivity.class.getName(), opened.getComponent().getClassName());
        // The visit text travels to the next screen as the tip extra.
        assertEquals("补货两吨", opened.getStringExtra("tip"));
    }

    @Test
    public void theDealersChecksAreListed_aTapShowsTheAnswersAndTheTasksReply() throws Exception {
        JsonObject check = record("dealer_check", "c1", "d1", "checkTip", "下周补库存");
        // These fields are set on the object that record returned, before the list screen is
        // built.
        check.addProperty("dataState", "1");
        check.addProperty("chdCheck", "1");
        check.addProperty("zcCheck", "0");
        check.addProperty("zcRemark", "返利未兑现");
        JsonObject task = new JsonObject();
        // The task is linked to the check only through checkId.
        task.addProperty("checkId", "c1");
        task.addProperty("taskState", "1");
        task.addProperty("replyContent", "已补货");
        StandInServer.store().add("taskrecord", task);
        DistributorCheckListActivity screen = Robolectric.buildActivity(DistributorCheckListActivity.class,
                new Intent().putExtra("id", "d1")).setup().get();

        ListView rows = Session.rows(screen, R.id.list, 1);
        // dataState 1 shows as 是 in tv_correct.
        assertEquals("是", text(Session.row(rows, 0), R.id.tv_correct));
        Session.tap(rows, 0);
        // The check info screen is built from the intent the tap started.
        DistributorCheckInfoActivity info = Robolectric.buildActivity(DistributorCheckInfoActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("下周补库存", text(info, R.id.tip));
        assertEquals("出货单合格: 是", text(info, R.id.text0));
        // chdCheck 1 and zcCheck 0 become the 是 and 否 of the first two answer lines, and zcRemark
        // follows its own label.
        assertEquals("按惯例政策完成: 否", text(info, R.id.text1));
        assertEquals("政策备注: 返利未兑现", text(info, R.id.text6));
        // The task's reply arrives after the screen opens, hence the wait.
        Session.waitUntil(() -> "已补货".equals(text(info, R.id.txtReplyDetails)));
    }

    /**
     * Builds a record with the given id, dealer and one extra field, plus a fixed creator and
     * creation time, then adds it to the named collection and returns what store.add returns.
     * DealerListTest uses it too.
     */
    static JsonObject record(String collection, String id, String dealer, String field, String value) {
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("kjDealer", dealer);
        row.addProperty(field, value);
        row.addProperty("createBy", "10000002");
        row.addProperty("createByName", "李四");
        row.addProperty("createDate", "2026-03-02 09:30:00");
        return StandInServer.store().add(collection, row);
    }

    /**
     * Finds a TextView by id in an Activity or a View; any other argument is treated as a View and
     * fails the cast.
     */
    static String text(Object in, int id) {
        TextView view = in instanceof android.app.Activity ? ((android.app.Activity) in).findViewById(id)
                : ((android.view.View) in).findViewById(id);
        return view.getText().toString();
    }
}
