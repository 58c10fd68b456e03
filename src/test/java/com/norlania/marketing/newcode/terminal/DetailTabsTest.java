package com.norlania.marketing.newcode.terminal;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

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

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 55, the terminal detail's 经营情况 and 销售动态 tabs (TerminalDetailActivity hosts them once
 * the start chain is in): what they show of the terminal and the screens their buttons open.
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

    private static AppCompatActivity host(Fragment tab) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return host;
    }

    @Test
    public void theTabsShowTheTerminalAndOpenItsCoverageStockAndSales() throws Exception {
        String terminal = StandInServer.store().get("terminal", "t1").toString();

        AppCompatActivity business = host(TerminalOperateFragment.getNewInstance(terminal, "1"));
        business.findViewById(R.id.btn_village).performClick();
        Intent villages = shadowOf(business).getNextStartedActivity();
        assertEquals(FinalVillageCoverActivity.class.getName(), villages.getComponent().getClassName());
        assertEquals("t1", villages.getStringExtra("terminalID"));
        assertEquals("300001", villages.getStringExtra("dearId"));

        AppCompatActivity sales = host(TerminalSallerFragment.getNewInstance(terminal, "2"));
        assertEquals("去年复合肥销量: 60", ((TextView) sales.findViewById(R.id.tvLastYearFu)).getText().toString());
        sales.findViewById(R.id.btn_stock_recard).performClick();
        Intent stock = shadowOf(sales).getNextStartedActivity();
        assertEquals(StockRecordActivity.class.getName(), stock.getComponent().getClassName());
        assertEquals("t1", stock.getStringExtra("id"));
        sales.findViewById(R.id.btn_saleVolume).performClick();
        Intent entries = shadowOf(sales).getNextStartedActivity();
        assertEquals(SalesVolumeListActivity.class.getName(), entries.getComponent().getClassName());
        assertEquals("b1", entries.getStringExtra("brandId"));
    }
}
