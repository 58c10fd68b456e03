/*
 * Checks that the coverage step after adding a terminal cannot be left until at least one village
 * and then one crop are chosen. Back and Next are refused on an empty village list. A village is
 * then picked through the town and village screens. Next opens the crop screen for a result, which
 * in turn refuses to close until a crop is added. Robolectric does not pass results between
 * activities built separately, so each result is delivered by hand with `receiveResult`. At the
 * end the test reads the chosen village and crop back from the store under terminal t1.
 */
package com.norlania.marketing.terminal_dealer;

import android.app.Activity;
import android.content.Intent;

import com.norlania.marketing.R;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The step after a terminal is added (AddTerminalPointActivity opens it):
 * villages, then crops, must be covered before the form may close.
 */
@RunWith(RobolectricTestRunner.class)
public class NewTerminalCoverageTest {
    /**
     * The server is started before logging in as 10000002.
     */
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000002", "ls123456");
    }

    /** Screens that listen on EventBus, destroyed after the test so that none hears the next test's picks. */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    /**
     * The kept screens are destroyed before the server stops.
     */
    @After
    public void tearDown() {
        for (ActivityController<? extends Activity> screen : screens) {
            screen.destroy();
        }
        StandInServer.stop();
    }

    @Test
    public void noWayOutWithoutAVillageAndACrop() throws Exception {
        // Carries the dealer id "d1" and the new terminal's id "t1", the latter under
        // "terminalID".
        Intent added = new Intent().putExtra("dearId", "d1").putExtra("terminalID", "t1");
        // Only this controller is kept in `screens`; the other screens in this test are built with
        // `get()` alone and never destroyed.
        screens.add(Robolectric.buildActivity(VillageCoverActivity.class, added).setup());
        VillageCoverActivity villages = (VillageCoverActivity) screens.get(0).get();
        // Zero rows are expected: the new terminal covers no village yet.
        Session.rows(villages, R.id.list, 0);
        villages.onBackPressed();
        assertEquals("你必须完成此界面操作", Session.toast());
        villages.findViewById(R.id.btn_next).performClick();
        assertEquals("至少选择一个乡镇", Session.toast());
        // Neither Back nor Next closed the screen.
        assertFalse(villages.isFinishing());

        villages.findViewById(R.id.btn_add).performClick();
        // Add starts `SelectTownActivity`. Of its two towns, the second is tapped.
        SelectTownActivity towns = Robolectric.buildActivity(SelectTownActivity.class, shadowOf(villages).getNextStartedActivity()).setup().get();
        Session.tap(Session.rows(towns, R.id.list, 2), 1);
        TerminalCoverVillageActivity pick = Robolectric.buildActivity(TerminalCoverVillageActivity.class, shadowOf(towns).getNextStartedActivity()).setup().get();
        // The first village is picked and confirmed. No result is delivered to `villages`, yet its
        // list grows to one row by the confirm alone.
        Session.tap(Session.rows(pick, R.id.list, 1), 0);
        pick.findViewById(R.id.txtConfirm).performClick();
        Session.rows(villages, R.id.list, 1);

        villages.findViewById(R.id.btn_next).performClick();
        // The crop screen is started for a result. Its intent is kept so that the result can be
        // delivered to `villages` later.
        Intent cropsIntent = shadowOf(villages).getNextStartedActivityForResult().intent;
        CropCoverActivity crops = Robolectric.buildActivity(CropCoverActivity.class, cropsIntent).setup().get();
        Session.rows(crops, R.id.list, 0);
        // With no crop chosen, leaving is refused with a toast.
        crops.findViewById(R.id.back).performClick();
        assertEquals("至少选择一种作物", Session.toast());
        crops.findViewById(R.id.add).performClick();
        Intent addIntent = shadowOf(crops).getNextStartedActivityForResult().intent;
        AddCropCoverActivity add = Robolectric.buildActivity(AddCropCoverActivity.class, addIntent).setup().get();
        // Of the three crops offered, the first is tapped and submitted.
        Session.tap(Session.rows(add, R.id.list, 3), 0);
        add.findViewById(R.id.btn_submit).performClick();
        // The add screen's result is handed back by hand, so that the crop screen reloads to one
        // row.
        shadowOf(crops).receiveResult(addIntent, Activity.RESULT_OK, null);
        Session.rows(crops, R.id.list, 1);
        crops.findViewById(R.id.back).performClick();
        // With one crop chosen, Back now finishes the crop screen.
        assertTrue(crops.isFinishing());

        // The crop screen's OK result alone is enough to finish the village screen.
        shadowOf(villages).receiveResult(cropsIntent, Activity.RESULT_OK, null);
        assertTrue(villages.isFinishing());
        // Coverage rows are keyed by "terminalId", not by "kjTerminalNode" as elsewhere. The
        // picked village and crop are read back by that key.
        assertEquals("兰山村", StandInServer.store().where("terminal_village", "terminalId", "t1").get(0).get("villageName").getAsString());
        assertEquals("小麦", StandInServer.store().where("terminal_plant", "terminalId", "t1").get(0).get("plantName").getAsString());
    }
}
