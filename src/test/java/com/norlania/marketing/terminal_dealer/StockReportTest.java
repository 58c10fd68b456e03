/*
 * Checks the stock report, which groups stock lines by process and formula and sums their volume
 * into own and competing columns. `line` seeds rows with a date for the filter, and `shown` reads
 * the four cells of a report row. The paging tests seed more lines than fit on one page, pull up
 * through the refresh layout, and count the rows that were added. The filter test goes through the
 * filter and brand screens, delivering each result by hand, and then expects the narrowed sums.
 */
package com.norlania.marketing.terminal_dealer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The stock report sums the terminals' stock by process and formula, narrowed by competing brand and dates. */
@RunWith(RobolectricTestRunner.class)
public class StockReportTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        // Logs in as 10000001, not as the user of the stock form tests.
        Session.logIn("10000001", "zs123456");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * Seeds one stock line. The process name is derived from `technology`: "new" gives "新品" and
     * anything else gives "老品". `createTime` is what the date filter narrows on.
     */
    private static void line(String terminal, String type, String brandName, String technology, String matchEq, String volume, String time) {
        JsonObject row = new JsonObject();
        row.addProperty("kjTerminalNode", terminal);
        row.addProperty("stockType", type);
        row.addProperty("brandName", brandName);
        row.addProperty("technology", technology);
        row.addProperty("technologyName", technology.equals("new") ? "新品" : "老品");
        row.addProperty("matchEq", matchEq);
        row.addProperty("stockVolume", volume);
        row.addProperty("createTime", time);
        StandInServer.store().add("terminal_stock", row);
    }

    /**
     * Returns the row's texts in this order: process name, formula, own volume, competing volume.
     */
    private static String[] shown(ListView list, int position) {
        View row = Session.row(list, position);
        int[] ids = {R.id.txtTechnologyName, R.id.txtMatchEq, R.id.txtOwnVolume, R.id.txtCompeteVolume};
        String[] texts = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            texts[i] = ((TextView) row.findViewById(ids[i])).getText().toString();
        }
        return texts;
    }

    @Test
    public void aPullUpListsTheNextPageOfTheReport() throws Exception {
        // 25 distinct formulas make 25 report rows. The first page shows 20 of them, and the
        // pull-up adds the other 5.
        for (int i = 0; i < 25; i++) {
            line("t1", "1", "示例丰", "new", i + "-10-10", "1", "2026-03-01 09:00:00");
        }
        StockReportActivity report = Robolectric.buildActivity(StockReportActivity.class).setup().get();
        ListView list = Session.rows(report, R.id.list, 20);
        // the user pulls up at the list's end (the stand-in refresh layout's own load-more start)
        ReflectionHelpers.callInstanceMethod(report.findViewById(R.id.refreshLayout), "startLoadMore");
        Session.rows(report, R.id.list, 25);
        // Row 24, the last one, carries the formula of the 25th seeded line.
        assertEquals("24-10-10", shown(list, 24)[1]);
    }

    @Test
    public void aPullUpThatFailedIsAskedAgain_noPageOfTheReportIsSkipped() throws Exception {
        // 45 rows fill pages of 20, 20 and 5; this test loads only the first two.
        for (int i = 0; i < 45; i++) {
            line("t1", "1", "示例丰", "new", i + "-10-10", "1", "2026-03-01 09:00:00");
        }
        StockReportActivity report = Robolectric.buildActivity(StockReportActivity.class).setup().get();
        ListView list = Session.rows(report, R.id.list, 20);
        // The server address is saved here so that it can be restored after the simulated drop.
        String server = System.getProperty(StandInServer.SETTING);
        // the network drops while the second page is asked for
        System.setProperty(StandInServer.SETTING, "http://127.0.0.1:1/");
        // This request fails; `Session.toast` is given the expected error text.
        ReflectionHelpers.callInstanceMethod(report.findViewById(R.id.refreshLayout), "startLoadMore");
        Session.toast(report.getString(R.string.error_500));
        System.setProperty(StandInServer.SETTING, server);
        // The pull-up is repeated once the address is restored.
        ReflectionHelpers.callInstanceMethod(report.findViewById(R.id.refreshLayout), "startLoadMore");
        Session.rows(report, R.id.list, 40);
        // Row 20 must be the 21st line, "20-10-10". If the failed request had advanced the page,
        // the second page would start at "40-10-10".
        assertEquals("20-10-10", shown(list, 20)[1]);
    }

    @Test
    public void ownAndCompetingStockAreSummed_theFilterNarrowsByBrandAndDates() throws Exception {
        // Worked sums: for 新品 with 15-15-15, own is 8 + 4.5 = 12.5 and competing is 5. For 老品 with
        // 20-20-20, own is 0 and competing is 3.
        line("t1", "1", "示例丰", "new", "15-15-15", "8", "2026-03-01 09:00:00");
        line("t2", "1", "示例绿", "new", "15-15-15", "4.5", "2026-03-10 09:00:00");
        line("t1", "2", "竞品甲", "new", "15-15-15", "5", "2026-03-01 09:00:00");
        line("t1", "2", "竞品乙", "old", "20-20-20", "3", "2026-04-01 09:00:00");

        StockReportActivity report = Robolectric.buildActivity(StockReportActivity.class).setup().get();
        ListView list = Session.rows(report, R.id.list, 2);
        assertEquals("[新品, 15-15-15, 12.5, 5]", java.util.Arrays.toString(shown(list, 0)));
        assertEquals("[老品, 20-20-20, 0, 3]", java.util.Arrays.toString(shown(list, 1)));

        report.findViewById(R.id.btnFilter).performClick();
        Intent filterIntent = shadowOf(report).getNextStartedActivityForResult().intent;
        StockReportFilterActivity filter = Robolectric.buildActivity(StockReportFilterActivity.class, filterIntent).setup().get();
        filter.findViewById(R.id.ll_compBrand).performClick();
        Intent brandIntent = shadowOf(filter).getNextStartedActivityForResult().intent;
        SelectDataDictionaryActivity brands = Robolectric.buildActivity(SelectDataDictionaryActivity.class, brandIntent).setup().get();
        // Of the three competing brands, the second is chosen. Its result intent is handed to the
        // filter by hand.
        Session.tap(Session.rows(brands, R.id.list, 3), 1);
        shadowOf(filter).receiveResult(brandIntent, Activity.RESULT_OK, shadowOf(brands).getResultIntent());
        filter.findViewById(R.id.btnStartTime).performClick();
        // The range 2026-03-01 to 2026-03-05 drops the t2 own line dated 03-10 and the 竞品乙 line
        // dated 04-01.
        Session.pickDate(2026, 3, 1);
        filter.findViewById(R.id.btnEndTime).performClick();
        Session.pickDate(2026, 3, 5);
        filter.findViewById(R.id.btn_ok).performClick();
        // The filter's OK is delivered to the report with null data.
        shadowOf(report).receiveResult(filterIntent, Activity.RESULT_OK, null);

        Session.rows(report, R.id.list, 1);
        // Own stock is now 8 alone, since the 4.5 line is outside the dates. Competing stock is 5
        // from the remaining brand.
        assertEquals("[新品, 15-15-15, 8, 5]", java.util.Arrays.toString(shown(list, 0)));
    }
}
