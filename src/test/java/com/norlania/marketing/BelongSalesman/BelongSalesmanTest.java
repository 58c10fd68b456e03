/*
 * Runs the salesman screens under Robolectric against StandInServer, each test starting logged in
 * as the admin. addOne walks list, add form, dealer picker and back to the list, submitting first
 * with no dealer and then a short phone before a valid one, and both tests begin from it. The
 * first test checks the stored record, the list row, a search, two filter options and an edit; the
 * second switches logins to run the two audit steps. A started screen is never launched by
 * Robolectric itself, so next() builds it from the recorded intent and each result is handed back
 * with receiveResult.
 */
package com.norlania.marketing.BelongSalesman;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectBelongDistributorActivity;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A local salesman is added, listed, searched, filtered and edited, then audited in two steps. */
@RunWith(RobolectricTestRunner.class)
public class BelongSalesmanTest {
    /**
     * Each test starts the server anew and logs in only after it is up; tearDown stops it, so no
     * state is carried between tests.
     */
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
     * Consumes the intent the given screen last started, asserts it names the wanted class, and
     * builds that screen through setup() with the same intent so its extras arrive; with nothing
     * started, started is null and the call fails.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** Adds 王小二 for 兰山农资经销部 through the add form and its dealer picker; answers the list. */
    private BelongSalesmanListActivity addOne() throws Exception {
        // The list is checked empty before anything is added, so the single row seen later can
        // only be the new salesman.
        BelongSalesmanListActivity list = Robolectric.buildActivity(BelongSalesmanListActivity.class).setup().get();
        Session.rows(list, R.id.mlist, 0);
        list.findViewById(R.id.tv_add).performClick();
        AddBelongSalesmanActivity add = next(list, AddBelongSalesmanActivity.class);

        // Submitting before a dealer is picked must be refused with a toast and no request.
        add.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请先选择经销商", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.btnDistributorName).performClick();
        // Peeking leaves the intent queued for next() to consume, and this copy is the request
        // passed to receiveResult so the add form sees a reply to the picker it opened.
        Intent pick = shadowOf(add).peekNextStartedActivity();
        SelectBelongDistributorActivity picker = next(add, SelectBelongDistributorActivity.class);
        // The picker lists two dealers; clicking the first row sets the picker's result intent,
        // which the next line forwards to the add form as the picker's answer.
        Session.row(Session.rows(picker, R.id.list, 2), 0).findViewById(R.id.item).performClick();
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        ((TextView) add.findViewById(R.id.editName)).setText("王小二");
        add.findViewById(R.id.radio_man).performClick();
        ((TextView) add.findViewById(R.id.editPhone)).setText("1380000");
        add.findViewById(R.id.btnSubmit).performClick();
        // A seven-digit number fails the phone check with a toast.
        assertEquals("请填写正确手机号", Session.toast());
        // The refused submit must leave the store without any saleman record.
        assertTrue(StandInServer.store().all("saleman").isEmpty());
        ((TextView) add.findViewById(R.id.editPhone)).setText("13800000099");
        add.findViewById(R.id.btnSubmit).performClick();
        // The form finishes only after the server accepts the record; the list is then told
        // RESULT_OK with no data, as if the add form had returned.
        Session.waitUntil(add::isFinishing);
        shadowOf(list).receiveResult(new Intent(list, AddBelongSalesmanActivity.class), Activity.RESULT_OK, null);
        return list;
    }

    @Test
    public void addedSalesmanIsStoredListedSearchedAndFiltered() throws Exception {
        BelongSalesmanListActivity list = addOne();
        // The stored record holds the typed mobile and the id, d1, of the dealer picked in the
        // picker.
        JsonObject stored = StandInServer.store().all("saleman").get(0);
        assertEquals("13800000099", stored.get("mobile").getAsString());
        assertEquals("d1", stored.get("dealerId").getAsString());

        ListView rows = Session.rows(list, R.id.mlist, 1);
        TextView name = Session.row(rows, 0).findViewById(R.id.txtName);
        assertEquals("王小二", name.getText().toString());
        // A newly added salesman is shown as under review, with the picked dealer's name.
        assertEquals("(审批中)", ((TextView) Session.row(rows, 0).findViewById(R.id.txtState)).getText().toString());
        assertEquals("兰山农资经销部", ((TextView) Session.row(rows, 0).findViewById(R.id.txtBelongDistributor)).getText().toString());

        ((TextView) list.findViewById(R.id.et_name)).setText("张");
        // The search for a surname nobody has must empty the list; the name field is cleared
        // afterwards so the filter checks below run without it.
        list.findViewById(R.id.iv_search).performClick();
        Session.rows(list, R.id.mlist, 0);
        ((TextView) list.findViewById(R.id.et_name)).setText("");

        // the filter screen: passed audits only, then awaiting the area manager
        list.findViewById(R.id.tv_filter).performClick();
        // A pending record is not among passed audits, so option 0 gives 0 rows, while option 2
        // gives back the 1 row.
        BelongSalesmanListFilterActivity filter = next(list, BelongSalesmanListFilterActivity.class);
        filter.findViewById(R.id.radioCheckState0).performClick();
        filter.findViewById(R.id.submit).performClick();
        shadowOf(list).receiveResult(new Intent(list, BelongSalesmanListFilterActivity.class), Activity.RESULT_OK, null);
        Session.rows(list, R.id.mlist, 0);
        list.findViewById(R.id.tv_filter).performClick();
        filter = next(list, BelongSalesmanListFilterActivity.class);
        filter.findViewById(R.id.radioCheckState2).performClick();
        filter.findViewById(R.id.submit).performClick();
        shadowOf(list).receiveResult(new Intent(list, BelongSalesmanListFilterActivity.class), Activity.RESULT_OK, null);
        Session.rows(list, R.id.mlist, 1);

        // edited by the admin: his own 工号 stays
        BelongSalesmanInfoActivity info = openInfo(stored.get("id").getAsString());
        // The edit screen is reached from the detail screen's modify button, as a user would.
        info.findViewById(R.id.btnModify).performClick();
        BelongSalesmanModifyActivity modify = next(info, BelongSalesmanModifyActivity.class);
        ((TextView) modify.findViewById(R.id.editPhone)).setText("13800000098");
        modify.findViewById(R.id.submit).performClick();
        Session.waitUntil(modify::isFinishing);
        // The earlier fetched object is read again, so this relies on the store changing the
        // record in place.
        assertEquals("13800000098", stored.get("mobile").getAsString());
        // The login name is S followed by the record id, e.g. id 7 gives S7, and editing the phone
        // leaves it unchanged.
        assertEquals("S" + stored.get("id").getAsString(), stored.get("loginName").getAsString());
    }

    @Test
    public void auditGoesAreaManagerThenLargeRegionManager_aRejectNeedsARemark() throws Exception {
        // Each audit test adds its own salesman, so the store holds exactly that one record.
        addOne();
        String id = StandInServer.store().all("saleman").get(0).get("id").getAsString();
        // the admin holds the large-region step's role, not the area manager's
        BelongSalesmanInfoActivity info = openInfo(id);
        // The admin sees the pending first step and no approve button, since that step is not his
        // role.
        assertEquals("需区域经理审核", ((TextView) info.findViewById(R.id.txtCheckState)).getText().toString());
        assertEquals(android.view.View.GONE, info.findViewById(R.id.btn_approve).getVisibility());

        // The area manager's login sees the same record with the approve button, once the detail
        // has loaded.
        Session.logIn("10000003", "ww123456");
        BelongSalesmanInfoActivity area = openInfo(id);
        Session.waitUntil(() -> area.findViewById(R.id.btn_approve).getVisibility() == android.view.View.VISIBLE);
        area.findViewById(R.id.btn_approve).performClick();
        BelongSalesmanCheckActivity check = next(area, BelongSalesmanCheckActivity.class);
        ((TextView) check.findViewById(R.id.editRemark)).setText("");
        // Rejecting with an empty remark is refused with a toast; the check screen stays open.
        check.findViewById(R.id.btn_turn_down).performClick();
        assertEquals("驳回时请填写备注，注明驳回原因", ShadowToast.getTextOfLatestToast());
        ((TextView) check.findViewById(R.id.editRemark)).setText("同意");
        check.findViewById(R.id.btn_approve).performClick();
        Session.waitUntil(check::isFinishing);
        // After the first approval the record's audit field reads 2.
        assertEquals("2", StandInServer.store().get("saleman", id).get("audit").getAsString());

        // Back as the admin, who now holds the pending step.
        Session.logIn("10000001", "zs123456");
        BelongSalesmanInfoActivity last = openInfo(id);
        Session.waitUntil(() -> last.findViewById(R.id.btn_approve).getVisibility() == android.view.View.VISIBLE);
        last.findViewById(R.id.btn_approve).performClick();
        check = next(last, BelongSalesmanCheckActivity.class);
        // Approving needs no remark, so the empty field is left as is.
        check.findViewById(R.id.btn_approve).performClick();
        Session.waitUntil(check::isFinishing);
        // A fresh detail screen is built so the state is read after the final approval, not from
        // the screen the approval started on.
        BelongSalesmanInfoActivity done = openInfo(id);
        assertEquals("批准通过", ((TextView) done.findViewById(R.id.txtCheckState)).getText().toString());
        // Full approval also switches the salesman's state to enabled.
        assertEquals("启用", ((TextView) done.findViewById(R.id.txtState)).getText().toString());
    }

    /**
     * Builds the detail screen for a record id and waits until the salesman's name appears,
     * proving the detail request has answered before any state is read.
     */
    private static BelongSalesmanInfoActivity openInfo(String id) throws Exception {
        BelongSalesmanInfoActivity info = Robolectric.buildActivity(BelongSalesmanInfoActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        TextView name = info.findViewById(R.id.txtName);
        Session.waitUntil(() -> "王小二".contentEquals(name.getText()));
        // The employee-number field must exist on the detail screen for every viewer.
        assertTrue(info.findViewById(R.id.txtNumber) != null);
        return info;
    }
}
