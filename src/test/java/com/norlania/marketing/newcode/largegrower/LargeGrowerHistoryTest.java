/*
 * Each test seeds one grower and links records to it through bigfarmersId: one visit, one check
 * and two sales rows. The sales rows are dated today with volume 30 and one year earlier with
 * volume 20. The tests open LargeGrowerDetailActivity with the grower's JSON and id, as its list
 * row does. They wait for the home list to hold three items and lay it out by hand. Then they
 * either click the navigation row or turn the pager to the sales and follow tabs and read what
 * those tabs bound.
 */
package com.norlania.marketing.newcode.largegrower;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A large grower's detail tabs (of newcode.largegrower.LargeGrowerDetailActivity) show its
 * visit and check records and this season's sales against last year's.
 */
@RunWith(RobolectricTestRunner.class)
public class LargeGrowerHistoryTest {
    /**
     * Held in a field because the tests pass its JSON and its id to the detail screen.
     */
    private JsonObject grower;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000001", "zs123456");
        grower = new JsonObject();
        grower.addProperty("bigfarmersPerson", "周八");
        // The store assigns the grower's id, and every record below is linked to it through that
        // id.
        String id = StandInServer.store().add("bigfarmers", grower).get("id").getAsString();
        add("bigfarmers_visit", id, "visitTip", "看了玉米长势");
        add("bigfarmers_check", id, "checkTip", "补充订货量");
        // LocalDate.toString gives ISO dates, so one sale falls on today's date and the other on
        // the same date a year earlier.
        for (String day : new String[]{LocalDate.now().toString(), LocalDate.now().minusYears(1).toString()}) {
            JsonObject sale = add("bigfarmers_sales", id, "deliveryDate", day);
            // Sales rows carry the grower's id under kjBigfarmers as well as bigfarmersId.
            sale.addProperty("kjBigfarmers", id);
            // Today's sale is 30 and last year's is 20, so the sales tab should show a difference
            // of 10.
            sale.addProperty("salesVolume", day.equals(LocalDate.now().toString()) ? "30" : "20");
            sale.addProperty("matchEq", "15-15-15");
            sale.addProperty("brandName", "示例丰");
            sale.addProperty("technologyName", "高塔");
        }
    }

    private static JsonObject add(String collection, String grower, String field, String value) {
        JsonObject row = new JsonObject();
        row.addProperty("bigfarmersId", grower);
        row.addProperty(field, value);
        row.addProperty("createTime", "2026-03-01 10:00:00");
        // Returns the row from the store so a caller can set further fields on it, as the sales
        // loop does.
        return StandInServer.store().add(collection, row);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void theNavigationRowOfAGrowerWithoutBothCoordinatesDoesNothing() throws Exception {
        // Only one coordinate value is set, so the grower lacks a full pair and its navigation row
        // has nowhere to go.
        StandInServer.store().get("bigfarmers", grower.get("id").getAsString()).addProperty("coordinate", "118.35");
        LargeGrowerDetailActivity detail = Robolectric.buildActivity(LargeGrowerDetailActivity.class, new Intent()
                .putExtra("json", grower.toString()).putExtra("id1", grower.get("id").getAsString())).setup().get();
        RecyclerView home = detail.findViewById(R.id.rvListHome);
        // Waits until all three home items are present, since layout before then would leave later
        // rows unbound.
        Session.waitUntil(() -> home.getAdapter().getItemCount() == 3);
        home.measure(0, 0);
        home.layout(0, 0, 1000, 4000);
        home.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.navaLay).performClick();
        // No started activity means the click on the navigation row was ignored.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void followTabShowsVisitsThenChecks_salesTabComparesWithLastYear() throws Exception {
        // opened from the grower list, as its row opens it
        LargeGrowerDetailActivity detail = Robolectric.buildActivity(LargeGrowerDetailActivity.class, new Intent()
                .putExtra("json", grower.toString()).putExtra("id1", grower.get("id").getAsString())).setup().get();
        RecyclerView home = detail.findViewById(R.id.rvListHome);
        Session.waitUntil(() -> home.getAdapter().getItemCount() == 3);
        home.measure(0, 0);
        home.layout(0, 0, 1000, 4000);
        ViewPager tabs = detail.findViewById(R.id.mviewPager);
        // The follow tab at index 3 first lists the visits, so the single row holds the visit tip.
        Fragment follow = Session.page(detail, tabs, 3);
        RecyclerView records = Session.rows(follow.requireView(), R.id.rvList, 1);
        assertEquals("看了玉米长势", ((TextView) records.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tip)).getText().toString());

        // Switches the follow tab to the check records; the first item then has to become the
        // seeded check.
        follow.requireView().findViewById(R.id.tvRight).performClick();
        Session.waitUntil(() -> {
            Object first = ((BaseQuickAdapter<?, ?>) records.getAdapter()).getData().get(0);
            return "补充订货量".equals(((com.norlania.marketing.models.DistributorVisitInfo) first).getCheckTip());
        });

        // The sales tab at index 2 shows one season row comparing this year's sales with last
        // year's.
        RecyclerView sales = Session.rows(Session.page(detail, tabs, 2).requireView(), R.id.rvList, 1);
        com.norlania.marketing.models.SaleYearModel season =
                (com.norlania.marketing.models.SaleYearModel) ((BaseQuickAdapter<?, ?>) sales.getAdapter()).getData().get(0);
        assertEquals("30", season.currentSeasonSales);
        assertEquals("20", season.lastYearCurrentSeasonSales);
        // 30 minus 20 gives the difference of 10.
        assertEquals("10", season.getDifferences());
    }
}
