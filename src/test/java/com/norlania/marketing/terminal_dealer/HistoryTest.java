/*
 * Checks that a terminal's history screens show only that terminal's records and open them in
 * full: visits, checks, complaints, and the steps of a performance review. The test seeds rows
 * straight into the StandInServer store, opens each list screen with the same terminal intent, and
 * builds each detail screen from the intent its list started. Robolectric does not start the next
 * activity by itself, so each hop is built by hand from `getNextStartedActivity()`. The setup
 * order is: start the server, log in, seed the rows, then open the screens.
 */
package com.norlania.marketing.terminal_dealer;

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
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A terminal's visit, check and complaint records are listed and open in full; its performance reviews step by step. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * The server is started before logging in as 10000002, and it is stopped after each test.
     */
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000002", "ls123456");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * Builds one flat row from alternating name/value pairs and adds it to `collection`. For
     * example, `record("c", "a", "1", "b", "2")` stores `{"a":"1","b":"2"}`. An odd number of
     * `fields` throws at `fields[i + 1]`.
     */
    private static void record(String collection, String... fields) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            row.addProperty(fields[i], fields[i + 1]);
        }
        StandInServer.store().add(collection, row);
    }

    /**
     * Reads the text of the view with `id` under `view`. It throws if that view is absent or is
     * not a `TextView`.
     */
    private static String text(android.view.View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void visitsChecksAndComplaintsOfTheTerminalAreListed_theComplaintSearchNarrowsThem() throws Exception {
        Store store = StandInServer.store();
        record("terminal_visit", "kjTerminalNode", "t1", "visitTip", "店招已更新", "createBy", "10000002", "createByName", "李四",
                "createTime", "2026-03-02 09:00:00");
        // This visit belongs to terminal t2, so the t1 list below must leave it out and show one
        // row, not two.
        record("terminal_visit", "kjTerminalNode", "t2", "visitTip", "别的终端", "createTime", "2026-03-02 09:00:00");
        record("terminal_check", "kjTerminalNode", "t1", "checkTip", "补充库存数据", "dataState", "0", "createName", "王五",
                "updateTime", "2026-03-03 10:00:00");
        record("terminal_complaint", "kjTerminalNode", "t1", "compType", "质量", "compContext", "结块", "createBy", "10000002",
                "createByName", "李四", "createTime", "2026-03-04 11:00:00");
        record("terminal_complaint", "kjTerminalNode", "t1", "compType", "物流", "compContext", "送货晚", "createBy", "10000002",
                "createByName", "李四", "createTime", "2026-03-05 11:00:00");
        // The same intent, carrying "t1" under "id", opens each of the three list screens.
        Intent terminal = new Intent().putExtra("id", "t1");

        TerminalVisitListActivity visits = Robolectric.buildActivity(TerminalVisitListActivity.class, terminal).setup().get();
        // One row is expected, which proves the t2 visit is filtered out.
        ListView visitList = Session.rows(visits, R.id.list, 1);
        assertEquals("店招已更新", text(Session.row(visitList, 0), R.id.tip));
        Session.tap(visitList, 0);
        // Tapping a visit opens `VisitInfoSimpleActivity` and passes the creator's name as the
        // "name" extra.
        Intent visit = shadowOf(visits).getNextStartedActivity();
        assertEquals(VisitInfoSimpleActivity.class.getName(), visit.getComponent().getClassName());
        assertEquals("李四", visit.getStringExtra("name"));

        TerminalCheckListActivity checks = Robolectric.buildActivity(TerminalCheckListActivity.class, terminal).setup().get();
        Session.tap(Session.rows(checks, R.id.list, 1), 0);
        // The detail screen is built from the intent the list's tap started, so its extras are
        // exactly the ones the list chose.
        TerminalCheckInfoActivity check = Robolectric.buildActivity(TerminalCheckInfoActivity.class,
                shadowOf(checks).getNextStartedActivity()).setup().get();
        assertEquals("王五", text(check.getWindow().getDecorView(), R.id.username));

        CheckComplaintsActivity complaints = Robolectric.buildActivity(CheckComplaintsActivity.class, terminal).setup().get();
        // Both t1 complaints are listed first. "送货" appears only in the `compContext` of the
        // second one, so the search keeps that row alone.
        ListView complaintList = Session.rows(complaints, R.id.list, 2);
        ((TextView) complaints.findViewById(R.id.edit_name)).setText("送货");
        complaints.findViewById(R.id.btn_search).performClick();
        Session.rows(complaints, R.id.list, 1);
        // `complaintList` is the same `ListView` as before the search; its single row is now the
        // "物流" complaint.
        assertEquals("物流", text(Session.row(complaintList, 0), R.id.type));
        Session.tap(complaintList, 0);
        ComplaintInfoActivity complaint = Robolectric.buildActivity(ComplaintInfoActivity.class,
                shadowOf(complaints).getNextStartedActivity()).setup().get();
        assertEquals("送货晚", text(complaint.getWindow().getDecorView(), R.id.content));
        // The search narrowed only what is shown; the store still holds both complaints of t1.
        assertEquals(2, store.where("terminal_complaint", "kjTerminalNode", "t1").size());

        // `store.add` returns the row with its assigned "id", which the log row then refers to as
        // "applyId". The test relies on properties set on the returned object after adding still
        // reaching the stored request.
        JsonObject request = store.add("terminal_performance", new JsonObject());
        request.addProperty("kjTerminalNode", "t1");
        request.addProperty("createByName", "李四");
        request.addProperty("createTime", "2026-03-06 09:00:00");
        record("terminal_performance_log", "applyId", request.get("id").getAsString(), "status", "1", "opinion", "同意",
                "createByName", "王五", "createTime", "2026-03-07 09:00:00");
        PerformanceReviewListActivity reviews = Robolectric.buildActivity(PerformanceReviewListActivity.class, terminal).setup().get();
        // Two steps are expected: the applicant's submission first, then the one log row. Its
        // status "1" shows as "通过" and its opinion as "同意".
        ListView steps = Session.rows(reviews, R.id.mlist, 2);
        assertEquals("申请人提交", text(Session.row(steps, 0), R.id.txtApplicantRole));
        assertEquals("通过", text(Session.row(steps, 1), R.id.txtStatus));
        assertEquals("同意", text(Session.row(steps, 1), R.id.txtOpinion));
    }
}
