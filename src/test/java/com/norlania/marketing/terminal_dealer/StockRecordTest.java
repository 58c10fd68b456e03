/*
 * Checks the stock form of terminal t1. An incomplete line is refused with the line's number, and
 * a complete own-brand line is saved with `stockType` "1" and then shown again with its brand and
 * process names. A second test seeds an own line, switches to the competing segment, and saves at
 * once. It then checks that no line was stored with `stockType` "2". Saving is asynchronous, so
 * the test waits for the success toast before reading the store.
 */
package com.norlania.marketing.terminal_dealer;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;

/** The terminal's own-brand stock is recorded line by line, stored, and shown again. */
@RunWith(RobolectricTestRunner.class)
public class StockRecordTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000002", "ls123456");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void aLineWithBrandProcessFormulaAndVolumeIsStoredAndShown_anIncompleteLineIsRefused() throws Exception {
        StockRecordActivity screen;
        TextView date;
        // the screen's first answer (no rows) empties the date: it is marked before that answer may come
        synchronized (StandInServer.store()) {
            screen = Robolectric.buildActivity(StockRecordActivity.class, new Intent().putExtra("id", "t1")).setup().get();
            date = screen.findViewById(R.id.date);
            date.setText("?");
        }
        Session.waitUntil(() -> date.getText().length() == 0);
        Session.rows(screen, R.id.list, 0);

        screen.findViewById(R.id.btnAdd).performClick();
        ListView lines = Session.rows(screen, R.id.list, 1);
        screen.findViewById(R.id.submit).performClick();
        assertEquals("请完善第1个库存信息", ShadowToast.getTextOfLatestToast());

        // The live child view is edited, so that the picks and the typed text reach the screen's
        // own line.
        View line = lines.getChildAt(0);
        line.findViewById(R.id.brand).performClick();
        // The second brand is picked, which is stored as id "b2" and named "示例绿". The first
        // process is picked next, stored as "new" and shown as "新品".
        Session.pick(1);
        line.findViewById(R.id.txtTechnologyName).performClick();
        Session.pick(0);
        ((TextView) line.findViewById(R.id.txtMatchEq)).setText("15-15-15");
        ((TextView) line.findViewById(R.id.txtStockVolume)).setText("8.5");
        screen.findViewById(R.id.submit).performClick();
        Session.waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        List<JsonObject> stored = StandInServer.store().where("terminal_stock", "kjTerminalNode", "t1");
        assertEquals(1, stored.size());
        assertEquals("b2", stored.get(0).get("brandId").getAsString());
        assertEquals("new", stored.get(0).get("technology").getAsString());
        assertEquals("8.5", stored.get(0).get("stockVolume").getAsString());
        // "1" marks the line as own-brand stock.
        assertEquals("1", stored.get(0).get("stockType").getAsString());
        // After saving, the list shows one line again, now with the names resolved from the stored
        // ids.
        View shown = Session.row(Session.rows(screen, R.id.list, 1), 0);
        assertEquals("示例绿", ((TextView) shown.findViewById(R.id.brand)).getText().toString());
        assertEquals("新品", ((TextView) shown.findViewById(R.id.txtTechnologyName)).getText().toString());
        assertEquals("15-15-15", ((TextView) shown.findViewById(R.id.txtMatchEq)).getText().toString());
    }

    @Test
    public void switchingToCompetingStockDoesNotSaveTheOwnLinesUnderIt() throws Exception {
        // One own-brand line is seeded, so the screen opens with one row.
        JsonObject own = new JsonObject();
        own.addProperty("kjTerminalNode", "t1");
        own.addProperty("stockType", "1");
        own.addProperty("brandId", "b2");
        own.addProperty("brandName", "示例绿");
        own.addProperty("technology", "new");
        own.addProperty("technologyName", "新品");
        own.addProperty("matchEq", "15-15-15");
        own.addProperty("stockVolume", "8.5");
        StandInServer.store().add("terminal_stock", own);
        StockRecordActivity screen = Robolectric.buildActivity(StockRecordActivity.class, new Intent().putExtra("id", "t1")).setup().get();
        Session.rows(screen, R.id.list, 1);

        // saved before the competing lines have arrived
        screen.findViewById(R.id.tv_seg_right).performClick();
        screen.findViewById(R.id.submit).performClick();
        Session.waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The seeded own line must not have been stored a second time under the competing type
        // "2".
        assertEquals(0, StandInServer.store().where("terminal_stock", "stockType", "2").size());
    }
}
