/*
 * Seeds two terminal performance requests and one grower request, all with approveFlag "0". Each
 * test opens PerformanceListActivity, turns its pager to a tab with Session.page, and drives
 * search, filter or row clicks. Filter and dictionary screens are built from the intents the tab
 * records. Their results are handed back with receiveResult, since Robolectric starts nothing on
 * its own. Requests are looked up in the store by contact person, because the store assigns their
 * ids.
 */
package com.norlania.marketing.newcode.performance;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.large_grower.LargeGrowerAuditInfoActivity;
import com.norlania.marketing.models.TerminalPerformanceList;
import com.norlania.marketing.newcode.PerformanceListActivity;
import com.norlania.marketing.performance.PerformanceInfoActivity;
import com.norlania.marketing.performance.PerformanceListFilterActivity;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The performance queues (the tabs of newcode.PerformanceListActivity) list the requests
 * the server holds, search them, and open a request's approval screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PerformanceQueuesTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000001", "zs123456");
        // Two requests with different contact persons, so a one-character search can tell them
        // apart.
        for (String person : new String[]{"孙七", "钱九"}) {
            JsonObject terminal = new JsonObject();
            terminal.addProperty("contactPerson", person);
            terminal.addProperty("dealerName", "兰山农资经销部");
            terminal.addProperty("approveFlag", "0");
            StandInServer.store().add("terminal_performance", terminal);
        }
        JsonObject grower = new JsonObject();
        grower.addProperty("bigfarmersPerson", "周八");
        // The grower request fills tab 1, which the grower tests open.
        grower.addProperty("approveFlag", "0");
        StandInServer.store().add("bigfarmers_performance", grower);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void terminalRequestsAreListedSearchedAndOpened() throws Exception {
        PerformanceListActivity host = Robolectric.buildActivity(PerformanceListActivity.class).setup().get();
        Fragment terminals = Session.page(host, host.findViewById(R.id.viewPager), 0);
        RecyclerView list = Session.rows(terminals.requireView(), R.id.rvList, 2);

        ((EditText) terminals.requireView().findViewById(R.id.etSearch)).setText("钱");
        // Advances the main looper 400 ms so any delayed work posted after the text change runs
        // before the rows are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Session.waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        // Laid out by hand so the first row's view holder exists to be read and clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("钱九", ((TextView) row.itemView.findViewById(R.id.contact)).getText().toString());
        row.itemView.findViewById(R.id.parentLay).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(PerformanceInfoActivity.class.getName(), opened.getComponent().getClassName());
        // The id is found through the contact person, since the store assigned it.
        String id = StandInServer.store().find("terminal_performance", "contactPerson", "钱九").get("id").getAsString();
        // The approval screen is expected to receive the clicked request's id as its performanceId
        // extra.
        assertEquals(id, opened.getStringExtra("performanceId"));
    }

    @Test
    public void theFilterKeepsTheRequestsOfThePickedApprovalState_aResetListsEveryRequestAgain() throws Exception {
        // Only the first terminal's request now has approveFlag "1", so filtering on that state
        // should keep it alone.
        StandInServer.store().find("terminal_performance", "contactPerson", "孙七").addProperty("approveFlag", "1");
        PerformanceListActivity host = Robolectric.buildActivity(PerformanceListActivity.class).setup().get();
        Fragment terminals = Session.page(host, host.findViewById(R.id.viewPager), 0);
        RecyclerView list = Session.rows(terminals.requireView(), R.id.rvList, 2);

        terminals.requireView().findViewById(R.id.btn_filter).performClick();
        Intent asked = shadowOf(host).getNextStartedActivityForResult().intent;
        PerformanceListFilterActivity filter = Robolectric.buildActivity(PerformanceListFilterActivity.class, asked).setup().get();
        filter.findViewById(R.id.type2).performClick();
        filter.findViewById(R.id.llPerformanceStatus).performClick();
        Intent dictionary = shadowOf(filter).getNextStartedActivity();
        SelectDataDictionaryActivity states = Robolectric.buildActivity(SelectDataDictionaryActivity.class, dictionary).setup().get();
        // Taps the second of the three approval states; the filter should then show it as its
        // picked status.
        Session.tap(Session.rows(states, R.id.list, 3), 1);
        // Hands the dictionary screen's result back to the filter, which fills in the status text
        // from it.
        shadowOf(filter).receiveResult(dictionary, Activity.RESULT_OK, shadowOf(states).getResultIntent());
        assertEquals("已通过", ((TextView) filter.findViewById(R.id.txtPerformanceStatus)).getText().toString());
        filter.findViewById(R.id.btn_ok).performClick();
        // Only RESULT_OK is returned to the tab; the test expects it to reload using the state
        // picked in the filter.
        shadowOf(host).receiveResult(asked, Activity.RESULT_OK, null);
        Session.waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        assertEquals("孙七", ((TerminalPerformanceList) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getContactPerson());

        terminals.requireView().findViewById(R.id.btn_filter).performClick();
        asked = shadowOf(host).getNextStartedActivityForResult().intent;
        filter = Robolectric.buildActivity(PerformanceListFilterActivity.class, asked).setup().get();
        // Resetting clears the picked state, so applying the filter again should bring back both
        // requests.
        filter.findViewById(R.id.btn_reset).performClick();
        filter.findViewById(R.id.btn_ok).performClick();
        shadowOf(host).receiveResult(asked, Activity.RESULT_OK, null);
        Session.waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2);
    }

    @Test
    public void theTerminalsToApproveAreListedAgainWhenTheFilterIsApplied() throws Exception {
        PerformanceListActivity host = Robolectric.buildActivity(PerformanceListActivity.class).setup().get();
        Fragment terminals = Session.page(host, host.findViewById(R.id.viewPager), 3);
        TextView total = terminals.requireView().findViewById(R.id.tvTotal);
        // Tab 3 starts with a total of 0 before the terminal below is given an audit status.
        Session.waitUntil(() -> "共计0条".equals(total.getText().toString()));

        terminals.requireView().findViewById(R.id.btn_filter).performClick();
        Intent asked = shadowOf(host).getNextStartedActivityForResult().intent;
        // a terminal's request comes in while the filter is open
        StandInServer.store().get("terminal", "t1").addProperty("auditStatus", "1");
        PerformanceListFilterActivity filter = Robolectric.buildActivity(PerformanceListFilterActivity.class, asked).setup().get();
        filter.findViewById(R.id.btn_ok).performClick();
        // Applying the filter unchanged must still fetch again, which is the only way the request
        // added meanwhile can appear.
        shadowOf(host).receiveResult(asked, Activity.RESULT_OK, null);
        // Waits for the one row before checking that the total text followed it.
        Session.rows(terminals.requireView(), R.id.rvList, 1);
        assertEquals("共计1条", total.getText().toString());
    }

    @Test
    public void aReplyArrivingAfterTheQueueIsLeftIsDropped() throws Exception {
        ActivityController<PerformanceListActivity> screen = Robolectric.buildActivity(PerformanceListActivity.class).setup();
        BigfarmerPerforListFragment growers = (BigfarmerPerforListFragment) Session.page(screen.get(), screen.get().findViewById(R.id.viewPager), 1);
        Session.rows(growers.requireView(), R.id.rvList, 1);
        // The test expects that the request started by getData has its reply arrive after the
        // screen is destroyed, and that nothing crashes while this happens.
        assertEquals(Collections.emptyList(), Session.crashesAfter(() -> {
            growers.getData();
            screen.pause().stop().destroy();
        }));
    }

    @Test
    public void growerRequestsOpenTheirApprovalScreen() throws Exception {
        PerformanceListActivity host = Robolectric.buildActivity(PerformanceListActivity.class).setup().get();
        RecyclerView list = Session.rows(Session.page(host, host.findViewById(R.id.viewPager), 1).requireView(), R.id.rvList, 1);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.parentLay).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(LargeGrowerAuditInfoActivity.class.getName(), opened.getComponent().getClassName());
        // The grower's approval screen should get the stored request's id as applyId.
        assertEquals(StandInServer.store().all("bigfarmers_performance").get(0).get("id").getAsString(), opened.getStringExtra("applyId"));
        // Reading with a default of false means a missing isAudit extra fails the check.
        assertEquals(true, opened.getBooleanExtra("isAudit", false));
    }
}
