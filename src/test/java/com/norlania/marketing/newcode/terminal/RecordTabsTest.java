/*
 * Tests for page 3 of TerminalDetailActivity: a TerminnalRecordListFragment with its own
 * ViewPager, whose child fragments each show one RecyclerView list. Records for t1 go into
 * StandInServer's store before the detail opens. tab() then switches to a child, waits until its
 * adapter holds the expected number of rows, and lays the list out so that rows can be read and
 * tapped. The host comes from DetailTabsTest.detail(), with user 10000002 logged in.
 */
package com.norlania.marketing.newcode.terminal;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.VisitInfoSimpleActivity;
import com.norlania.marketing.terminal_dealer.TerminalCheckInfoActivity;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The terminal detail's 跟进 tab: its visit, check and approval-step records, each tab its
 * own list.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordTabsTest {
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
     * fields alternate name and value: record("c", "a", "1", "b", "2") adds {"a":"1","b":"2"} to
     * collection c. An odd count throws at fields[i + 1].
     */
    private static void record(String collection, String... fields) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            row.addProperty(fields[i], fields[i + 1]);
        }
        StandInServer.store().add(collection, row);
    }

    /** The list the tab shows once it holds n rows. */
    private static RecyclerView tab(TerminalDetailActivity host, int position, int n) throws InterruptedException {
        TerminnalRecordListFragment records = Session.page(host, 3, TerminnalRecordListFragment.class);
        ViewPager pager = records.requireView().findViewById(R.id.view_pager);
        pager.setCurrentItem(position);
        // A one-element array lets the lambda hand back the list it found, since a lambda may only
        // capture effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        Session.waitUntil(() -> {
            list[0] = findShown(records, position);
            // Both conditions are polled: the child fragment may not exist yet after
            // setCurrentItem, and its data may still be short of n.
            return list[0] != null && ((BaseQuickAdapter<?, ?>) list[0].getAdapter()).getData().size() == n;
        });
        // Without a measure and layout pass the RecyclerView creates no child views, so
        // getChildAt(0) in the tests would return null. The 1000 by 2000 box gives room for the
        // few rows used.
        list[0].measure(0, 0);
        list[0].layout(0, 0, 1000, 2000);
        return list[0];
    }

    private static RecyclerView findShown(TerminnalRecordListFragment records, int position) {
        for (androidx.fragment.app.Fragment f : records.getChildFragmentManager().getFragments()) {
            // Children are matched by their "pos" argument, parsed as a number. The view check
            // runs first, so a child without a RecyclerView view is skipped before its arguments
            // are read. null is returned until a match is shown.
            if (f.getView() instanceof RecyclerView && position == Integer.parseInt(f.requireArguments().getString("pos"))) {
                return (RecyclerView) f.getView();
            }
        }
        return null;
    }

    @Test
    public void visitsChecksAndTheDisableRequestStepsEachShowInTheirTab() throws Exception {
        // Each record points at t1, through kjTerminalNode for visits and checks and through
        // applyId for the audit log. Each is stored before detail() opens the screen.
        record("terminal_visit", "kjTerminalNode", "t1", "visitTip", "店招已更新", "createByName", "李四", "createTime", "2026-03-02 09:00:00");
        record("terminal_check", "kjTerminalNode", "t1", "checkTip", "补充库存数据", "dataState", "0", "createByName", "王五",
                "createTime", "2026-03-03 10:00:00");
        record("terminal_audit_log", "applyId", "t1", "status", "0", "createBy", "10000002", "createTime", "2026-03-04 08:00:00");
        record("terminal_audit_log", "applyId", "t1", "fromStatus", "0", "status", "9", "opinion", "仍在经营", "createBy", "10000003",
                "createTime", "2026-03-05 08:00:00");
        TerminalDetailActivity host = DetailTabsTest.detail();

        RecyclerView visits = tab(host, 0, 1);
        assertEquals("店招已更新", ((TextView) visits.getChildAt(0).findViewById(R.id.tip)).getText().toString());
        visits.getChildAt(0).performClick();
        assertEquals(VisitInfoSimpleActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        RecyclerView checks = tab(host, 1, 1);
        // The check stored with dataState "0" must show "否" in tv_correct.
        assertEquals("否", ((TextView) checks.getChildAt(0).findViewById(R.id.tv_correct)).getText().toString());
        checks.getChildAt(0).performClick();
        Intent check = shadowOf(host).getNextStartedActivity();
        assertEquals(TerminalCheckInfoActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("补充库存数据", check.getStringExtra("tip"));

        // The third list must settle at zero rows, since none of the stored records is expected
        // there.
        tab(host, 2, 0);
        // The fourth list holds both audit-log rows. The first must read as the submission; the
        // second, status 9 from 0, must read as 驳回 under the name 王五.
        RecyclerView steps = tab(host, 3, 2);
        assertEquals("申请人提交", ((TextView) steps.getChildAt(0).findViewById(R.id.txtApplicantRole)).getText().toString());
        assertEquals("驳回", ((TextView) steps.getChildAt(1).findViewById(R.id.txtStatus)).getText().toString());
        assertEquals("王五", ((TextView) steps.getChildAt(1).findViewById(R.id.txtApplicantName)).getText().toString());
    }

    @Test
    public void theRecordTabsShowAgainWhenTheFollowPageComesBack() throws Exception {
        TerminalDetailActivity host = DetailTabsTest.detail();
        ViewPager first = Session.page(host, 3, TerminnalRecordListFragment.class).requireView().findViewById(R.id.view_pager);
        Session.waitUntil(() -> first.getChildCount() > 0);
        Session.page(host, 0, TerminalInfoFragment.class);
        // The ViewPager is looked up again after returning to page 3 instead of reusing first, and
        // the test waits for it to hold children again.
        ViewPager again = Session.page(host, 3, TerminnalRecordListFragment.class).requireView().findViewById(R.id.view_pager);
        Session.waitUntil(() -> again.getChildCount() > 0);
    }
}
