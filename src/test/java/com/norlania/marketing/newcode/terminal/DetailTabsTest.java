/*
 * Robolectric tests that open TerminalDetailActivity for the terminal stored as t1, move its pager
 * with Session.page, and check what its tabs show and which intents their buttons start. Before
 * each test StandInServer is started and user 10000001 logged in, and afterwards the server is
 * stopped. RecordTabsTest builds its host through detail() in the same way. One test instead pages
 * to a later tab while no network is active, tears the screen down at once, and expects
 * Session.crashesAfter to report nothing.
 */
package com.norlania.marketing.newcode.terminal;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.norlania.marketing.R;
import com.norlania.marketing.sales_volume.SalesVolumeListActivity;
import com.norlania.marketing.terminal_dealer.FinalVillageCoverActivity;
import com.norlania.marketing.terminal_dealer.StockRecordActivity;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The terminal detail's 经营情况 and 销售动态 tabs: what they show of the terminal and the
 * screens their buttons open.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailTabsTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000001", "zs123456");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /** The terminal's detail as the terminal list opens it for t1. */
    static TerminalDetailActivity detail() {
        // The terminal's stored record is passed as JSON text in the "json" extra. setup() takes
        // the activity through create, start and resume, so its pager and views exist.
        return Robolectric.buildActivity(TerminalDetailActivity.class,
                new Intent().putExtra("json", StandInServer.store().get("terminal", "t1").toString())).setup().get();
    }

    @Test
    public void theBuildTabAnsweredAfterTheDetailIsLeftDoesNotCrash() throws Exception {
        // The screen is built through its controller rather than detail(), so the test can pause,
        // stop and destroy it itself.
        ActivityController<TerminalDetailActivity> screen = Robolectric.buildActivity(TerminalDetailActivity.class,
                new Intent().putExtra("json", StandInServer.store().get("terminal", "t1").toString())).setup();
        Session.page(screen.get(), 2, TerminalSallerFragment.class);
        // From here ConnectivityManager reports no active network, while page 4 is shown and the
        // screen is destroyed in the same block.
        shadowOf((ConnectivityManager) screen.get().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(Collections.emptyList(), Session.crashesAfter(() -> {
            ((ViewPager) screen.get().findViewById(R.id.mviewPager)).setCurrentItem(4);
            screen.pause().stop().destroy();
        }));
    }

    @Test
    public void theTabsShowTheTerminalAndOpenItsCoverageStockAndSales() throws Exception {
        TerminalDetailActivity detail = detail();
        Session.page(detail, 1, TerminalOperateFragment.class).requireView().findViewById(R.id.btn_village).performClick();
        // getNextStartedActivity removes the intent it returns, so each later call sees only the
        // start that follows.
        Intent villages = shadowOf(detail).getNextStartedActivity();
        assertEquals(FinalVillageCoverActivity.class.getName(), villages.getComponent().getClassName());
        assertEquals("t1", villages.getStringExtra("terminalID"));
        assertEquals("300001", villages.getStringExtra("dearId"));

        View sales = Session.page(detail, 2, TerminalSallerFragment.class).requireView();
        // The sales page must show t1's last-year figure, 60, after the label; the buttons are
        // then tapped on this same view.
        assertEquals("去年复合肥销量: 60", ((TextView) sales.findViewById(R.id.tvLastYearFu)).getText().toString());
        sales.findViewById(R.id.btn_stock_recard).performClick();
        Intent stock = shadowOf(detail).getNextStartedActivity();
        assertEquals(StockRecordActivity.class.getName(), stock.getComponent().getClassName());
        assertEquals("t1", stock.getStringExtra("id"));
        sales.findViewById(R.id.btn_saleVolume).performClick();
        Intent entries = shadowOf(detail).getNextStartedActivity();
        assertEquals(SalesVolumeListActivity.class.getName(), entries.getComponent().getClassName());
        assertEquals("b1", entries.getStringExtra("brandId"));
    }
}
