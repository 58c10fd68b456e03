package com.norlania.marketing.team;

import android.provider.Settings;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.models.Task;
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

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;

/**
 * A team member's pages as the member's detail screen pages them (account, page index): the track,
 * the sales against plan and last year, and the tasks the member got.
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

    private static Fragment show(Fragment page) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    @Test
    public void theMembersTrackSalesAndTasks() throws Exception {
        Fragment track = show(TravleListFragment.getNewInstance("10000002", "0"));
        ListView places = track.requireView().findViewById(R.id.list);
        Session.waitUntil(() -> places.getAdapter().getCount() == 1);
        assertEquals("位置：兰山区通达路", ((TextView) Session.row(places, 0).findViewById(R.id.txtLocation)).getText().toString());

        Fragment sales = show(SalleAnalysisFragment.getNewInstance("10000002", "1"));
        TextView target = sales.requireView().findViewById(R.id.tvTarget);
        Session.waitUntil(() -> target.length() > 0);
        assertEquals("目标完成：75.0%", target.getText().toString());
        assertEquals("同比：20.0%", ((TextView) sales.requireView().findViewById(R.id.tvTongbi)).getText().toString());

        Fragment tasks = show(TaskListFragment.getNewInstance("10000002", "3"));
        RecyclerView got = tasks.requireView().findViewById(R.id.rvList);
        // the tasks the member gave (none) first, then those the member got
        tasks.requireView().findViewById(R.id.tvRight).performClick();
        Session.waitUntil(() -> ((BaseQuickAdapter<?, ?>) got.getAdapter()).getData().size() == 1);
        assertEquals("春季备肥", ((Task) ((BaseQuickAdapter<?, ?>) got.getAdapter()).getData().get(0)).getTaskName());
    }
}
