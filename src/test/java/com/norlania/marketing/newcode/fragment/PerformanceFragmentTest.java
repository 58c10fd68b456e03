/*
 * Logs in as one user and seeds one large-grower row owned by a different user. It then opens
 * TeamDetailActivity for that other user, the way the team list passes the member as a json extra.
 * It turns to the performance tab and waits for that tab's bound data to arrive before reading the
 * counts.
 */
package com.norlania.marketing.newcode.fragment;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.databinding.FragmentPerformanceAnalysisBinding;
import com.norlania.marketing.newcode.TeamDetailActivity;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;

/** A team member's performance tab (of TeamDetailActivity) counts that member's customers, not the viewer's. */
@RunWith(RobolectricTestRunner.class)
public class PerformanceFragmentTest {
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
    public void showsTheMembersCustomers() throws Exception {
        JsonObject grower = new JsonObject();
        // The owner is the member named in the activity's extra, not the logged-in user, so a
        // count of 1 comes from the member's own customers.
        grower.addProperty("businessMaster", "10000002");
        grower.addProperty("createTime", "2026-03-01 10:00:00");
        StandInServer.store().add("bigfarmers", grower);

        // the member's screen as the team list opens it, turned to its 绩效 tab
        TeamDetailActivity detail = Robolectric.buildActivity(TeamDetailActivity.class,
                new Intent().putExtra("json", "{\"userName\":\"10000002\",\"nickName\":\"李四\"}")).setup().get();
        RecyclerView home = detail.findViewById(R.id.rvListHome);
        // Measured and laid out by hand at a fixed size so the list binds its rows before the
        // pager is looked up and turned.
        home.measure(0, 0);
        home.layout(0, 0, 1000, 4000);
        FragmentPerformanceAnalysisBinding shown = DataBindingUtil.getBinding(Session.page(detail, detail.findViewById(R.id.mviewPager), 2).requireView());
        // The tab's data is loaded asynchronously, so its binding is polled until the data is set.
        Session.waitUntil(() -> shown.getData() != null);
        assertEquals("1", shown.getData().data.add.dealerNum);
        assertEquals("1", shown.getData().data.add.bigfarmersNum);
    }
}
