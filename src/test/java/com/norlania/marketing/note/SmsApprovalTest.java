/*
 * Tests of reviewing an SMS batch: setUp stores one batch from user 10000002 with approveStatus
 * "1" and one receiver, then logs in as 10000003. openPending() finds the batch as the only row of
 * NoteCheckListActivity, opens NoteCheckActivity with the intent the row tap started, and waits
 * for the batch's details. Approving with btn_ok must set the stored status to "5" and leave a
 * freshly opened pending list empty. Rejecting with btn_no must let the sender, logged in again,
 * open the batch from the "-1" list and read the opinion.
 */
package com.norlania.marketing.note;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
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

/** The area manager approves a salesman's SMS batch, or rejects it and the sender sees the opinion. */
@RunWith(RobolectricTestRunner.class)
public class SmsApprovalTest {
    /**
     * The approval test reads approveStatus from this same object afterwards, so it expects the
     * store to change the added object in place.
     */
    private JsonObject batch;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        // a batch 李四 (office 鲁南一区) sent for approval
        batch = new JsonObject();
        batch.addProperty("sendBatch", "b1");
        batch.addProperty("kjDealer", "300001");
        batch.addProperty("dealerName", "兰山农资经销部");
        batch.addProperty("smsContent", "新品到货");
        // sendNumber is stored as a number, and openPending expects it shown as "发送条数:1条".
        batch.addProperty("sendNumber", 1);
        // Status "1" with its name is the text the pending row must show: "审核状态:待审核".
        batch.addProperty("approveStatus", "1");
        batch.addProperty("approveStatusName", "待审核");
        batch.addProperty("createBy", "10000002");
        batch.addProperty("officeId", "1011-101");
        JsonObject to = new JsonObject();
        to.addProperty("receiveName", "孙七");
        to.addProperty("receiveType", "1");
        JsonArray details = new JsonArray();
        details.add(to);
        batch.add("sendDetails", details);
        StandInServer.store().add("sms_send", batch);
        Session.logIn("10000003", "ww123456");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    private NoteCheckActivity openPending() throws Exception {
        NoteCheckListActivity pending = Robolectric.buildActivity(NoteCheckListActivity.class).setup().get();
        ListView rows = Session.rows(pending, R.id.list, 1);
        assertEquals("审核状态:待审核", ((TextView) Session.row(rows, 0).findViewById(R.id.sms_status)).getText().toString());
        Session.tap(rows, 0);
        // The check screen is built from the intent the row tap started, so it receives the same
        // extras the list passes.
        NoteCheckActivity check = Robolectric.buildActivity(NoteCheckActivity.class,
                shadowOf(pending).getNextStartedActivity()).setup().get();
        // the layout shows ll_check from the start: wait for the batch's details, then check the panel
        Session.waitUntil(() -> ((TextView) check.findViewById(R.id.sent_num)).length() > 0);
        assertEquals(View.VISIBLE, check.findViewById(R.id.ll_check).getVisibility());
        assertEquals("发送条数:1条", ((TextView) check.findViewById(R.id.sent_num)).getText().toString());
        return check;
    }

    @Test
    public void approvedBatchIsSentAndLeavesThePendingList() throws Exception {
        NoteCheckActivity check = openPending();
        ((TextView) check.findViewById(R.id.advice)).setText("同意");
        check.findViewById(R.id.btn_ok).performClick();
        Session.waitUntil(check::isFinishing);
        assertEquals("5", batch.get("approveStatus").getAsString());
        // A new list screen loads the pending batches again. The count is read only after its
        // refresh stops, since an earlier read could see the list before the answer arrives.
        NoteCheckListActivity pending = Robolectric.buildActivity(NoteCheckListActivity.class).setup().get();
        SwipeRefreshLayout refresh = pending.findViewById(R.id.refreshLayout);
        Session.waitUntil(() -> !refresh.isRefreshing());
        assertEquals(0, ((ListView) pending.findViewById(R.id.list)).getAdapter().getCount());
    }

    @Test
    public void rejectedBatchShowsTheOpinionToItsSender() throws Exception {
        NoteCheckActivity check = openPending();
        ((TextView) check.findViewById(R.id.advice)).setText("内容不规范");
        check.findViewById(R.id.btn_no).performClick();
        Session.waitUntil(check::isFinishing);

        // The test logs in again as 10000002, the batch's createBy, to see the batch as its
        // sender.
        Session.logIn("10000002", "ls123456");
        // The list opens with approveStatus "-1", and the rejected batch must be its only row.
        NoteCommonListActivity rejected = Robolectric.buildActivity(NoteCommonListActivity.class,
                new Intent().putExtra("approveStatus", "-1").putExtra("title", "驳回")).setup().get();
        Session.tap(Session.rows(rejected, R.id.list, 1), 0);
        NoteCheckActivity info = Robolectric.buildActivity(NoteCheckActivity.class,
                shadowOf(rejected).getNextStartedActivity()).setup().get();
        // the layout shows ll_reject from the start: wait for the batch's details, then check the block
        Session.waitUntil(() -> ((TextView) info.findViewById(R.id.sent_num)).length() > 0);
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_reject).getVisibility());
        assertEquals("审批意见:内容不规范", ((TextView) info.findViewById(R.id.tv_reject)).getText().toString());
    }
}
