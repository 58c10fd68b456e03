/*
 * Walks from home through the team list to a member's detail activity and its pager pages, against
 * a StandInServer seeded in setUp with one work log and one task for login 10000002, logged in as
 * 10000003. setUp also writes a device id, because Robolectric leaves ANDROID_ID unset. Pages are
 * reached with Session.page by index and fragment class: the track page is 0, sales 1 and tasks 3.
 * Other tests open the detail directly with a json extra to check the charts when this year's
 * sales volume is empty, the task search, and that destroying the activity while the task request
 * is pending throws nothing.
 */
package com.norlania.marketing.team;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.data.PieData;
import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.models.Task;
import com.norlania.marketing.newcode.MyTeamListActivity;
import com.norlania.marketing.newcode.NewMainActivity;
import com.norlania.marketing.newcode.TeamDetailActivity;
import com.norlania.marketing.newcode.fragment.SalleAnalysisFragment;
import com.norlania.marketing.newcode.fragment.TaskListFragment;
import com.norlania.marketing.newcode.fragment.TravleListFragment;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home → my team → a member's detail, and its pages: the track, the sales against plan and
 * last year, and the tasks the member got.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamMemberTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        JsonObject log = new JsonObject();
        for (String[] kv : new String[][]{{"createBy", "10000002"}, {"createByName", "李四"}, {"workDate", "2026-03-02"},
                {"typeName", "日报"}, {"content", "走访终端"}, {"position", "兰山区通达路"}}) {
            log.addProperty(kv[0], kv[1]);
        }
        // The work log becomes the single row of the member's track page, its position shown after
        // a prefix.
        StandInServer.store().add("workrecord", log);
        JsonObject task = new JsonObject();
        for (String[] kv : new String[][]{{"taskName", "春季备肥"}, {"taskState", "0"}, {"readState", "0"},
                {"taskReceive", "10000002"}, {"taskReceiveName", "李四"}, {"createBy", "10000003"}, {"createByName", "王五"}}) {
            task.addProperty(kv[0], kv[1]);
        }
        StandInServer.store().add("taskrecord", task);
        Session.logIn("10000003", "ww123456");
        // the device's id, which a phone has and Robolectric leaves unset
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void theTeamListOpensTheMembersTrackSalesAndTasks() throws Exception {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        // The team entry may not exist as soon as setup returns, so the test waits for it.
        Session.waitUntil(() -> main.findViewById(R.id.teamLay) != null);
        main.findViewById(R.id.teamLay).performClick();
        MyTeamListActivity team = Robolectric.buildActivity(MyTeamListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView members = team.findViewById(R.id.rvList);
        List<Distributor> listed = ((MyTeamListActivity.Adapter) members.getAdapter()).getData();
        // Members load asynchronously; the test waits until 10000002 is in the adapter's data.
        Session.waitUntil(() -> listed.stream().anyMatch(m -> "10000002".equals(m.userName)));
        // RecyclerView creates no view holders until it is measured and laid out; the 1000 by 4000
        // pixel layout leaves room for the member's row, without which
        // findViewHolderForAdapterPosition returns null.
        members.measure(0, 0);
        members.layout(0, 0, 1000, 4000);
        // The position is found by userName, since the test does not fix the order of the members.
        int at = listed.indexOf(listed.stream().filter(m -> "10000002".equals(m.userName)).findFirst().get());
        members.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.btn_check).performClick();
        TeamDetailActivity detail = Robolectric.buildActivity(TeamDetailActivity.class, shadowOf(team).getNextStartedActivity()).setup().get();

        ListView places = Session.page(detail, 0, TravleListFragment.class).requireView().findViewById(R.id.list);
        Session.waitUntil(() -> places.getAdapter() != null && places.getAdapter().getCount() == 1);
        assertEquals("位置：兰山区通达路", ((TextView) Session.row(places, 0).findViewById(R.id.txtLocation)).getText().toString());

        View sales = Session.page(detail, 1, SalleAnalysisFragment.class).requireView();
        TextView target = sales.findViewById(R.id.tvTarget);
        Session.waitUntil(() -> target.length() > 0);
        // Target completion and year-on-year growth are both shown to one decimal place.
        assertEquals("目标完成：75.0%", target.getText().toString());
        assertEquals("同比：20.0%", ((TextView) sales.findViewById(R.id.tvTongbi)).getText().toString());

        View tasks = Session.page(detail, 3, TaskListFragment.class).requireView();
        RecyclerView got = tasks.findViewById(R.id.rvList);
        // the tasks the member gave (none) first, then those the member got
        tasks.findViewById(R.id.tvRight).performClick();
        Session.waitUntil(() -> ((BaseQuickAdapter<?, ?>) got.getAdapter()).getData().size() == 1);
        assertEquals("春季备肥", ((Task) ((BaseQuickAdapter<?, ?>) got.getAdapter()).getData().get(0)).getTaskName());
    }

    @Test
    public void aMemberWithNoSalesYetThisYearStillGetsBothCharts() throws Exception {
        // This year's volume for the member is set to an empty string before the detail opens.
        StandInServer.store().find("sales_plan", "loginName", "10000002").addProperty("thisVolume", "");
        TeamDetailActivity detail = Robolectric.buildActivity(TeamDetailActivity.class,
                new Intent().putExtra("json", "{\"userName\":\"10000002\"}")).setup().get();
        SalleAnalysisFragment sales = Session.page(detail, 1, SalleAnalysisFragment.class);
        Session.waitUntil(() -> sales.getBinding().tvTarget.length() > 0);
        PieData thisYear = sales.getBinding().newChart.getData();
        // With the empty volume, the second slice of this year's chart must be 0 rather than
        // missing.
        assertEquals(0f, thisYear.getDataSet().getEntryForIndex(1).getY(), 0);
        // The year-on-year chart must still get data.
        assertNotNull(sales.getBinding().vistyChart.getData());
    }

    @Test
    public void searchingTheMembersTasksShowsOnlyTheMatchingOnes() throws Exception {
        // The seeded task is copied without its id so the store gives the copy a new one, and only
        // the name differs.
        JsonObject other = StandInServer.store().all("taskrecord").get(0).deepCopy();
        other.remove("id");
        other.addProperty("taskName", "秋季盘点");
        StandInServer.store().add("taskrecord", other);
        TeamDetailActivity detail = Robolectric.buildActivity(TeamDetailActivity.class,
                new Intent().putExtra("json", "{\"userName\":\"10000002\"}")).setup().get();
        View tasks = Session.page(detail, 3, TaskListFragment.class).requireView();
        // The adapter's data list is kept and read again later, so this relies on the adapter
        // updating that same list.
        List<?> got = ((BaseQuickAdapter<?, ?>) ((RecyclerView) tasks.findViewById(R.id.rvList)).getAdapter()).getData();
        tasks.findViewById(R.id.tvRight).performClick();
        Session.waitUntil(() -> got.size() == 2);
        ((EditText) tasks.findViewById(R.id.etSearch)).setText("盘点");
        // The main looper's clock is moved 400 ms ahead so any search posted with a delay runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Session.waitUntil(() -> got.size() == 1);
        // Only the task whose name contains the search text remains.
        assertEquals("秋季盘点", ((Task) got.get(0)).getTaskName());
    }

    @Test
    public void leavingTheTasksBeforeTheirAnswerComesIsHarmless() throws Exception {
        ActivityController<TeamDetailActivity> detail = Robolectric.buildActivity(TeamDetailActivity.class,
                new Intent().putExtra("json", "{\"userName\":\"10000002\"}")).setup();
        View tasks = Session.page(detail.get(), 3, TaskListFragment.class).requireView();
        // crashesAfter collects what is thrown while the block runs and afterwards, and the list
        // must be empty.
        assertEquals(Collections.emptyList(), Session.crashesAfter(() -> {
            tasks.findViewById(R.id.tvRight).performClick();
            // The activity is destroyed straight after the request starts, so its answer arrives
            // after destruction.
            detail.pause().stop().destroy();
        }));
    }
}
