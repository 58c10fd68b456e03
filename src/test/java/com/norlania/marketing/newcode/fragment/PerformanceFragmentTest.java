package com.norlania.marketing.newcode.fragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.norlania.marketing.databinding.FragmentPerformanceAnalysisBinding;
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
        grower.addProperty("businessMaster", "10000002");
        grower.addProperty("createTime", "2026-03-01 10:00:00");
        StandInServer.store().add("bigfarmers", grower);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PerformanceFragment tab = PerformanceFragment.getNewInstance("10000002", "2");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        FragmentPerformanceAnalysisBinding shown = DataBindingUtil.getBinding(tab.requireView());
        Session.waitUntil(() -> shown.getData() != null);
        assertEquals("1", shown.getData().data.add.dealerNum);
        assertEquals("1", shown.getData().data.add.bigfarmersNum);
    }
}
