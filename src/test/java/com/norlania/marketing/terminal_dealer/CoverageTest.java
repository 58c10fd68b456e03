/*
 * Checks a terminal's village and crop coverage screens against StandInServer, logged in as
 * 10000002. The village screen listens on EventBus, so its controller is kept in a list that
 * tearDown destroys. A village is picked through the screen, the dealer's towns and then the
 * town's villages, and confirming there brings the village into the list without any result being
 * fed back. The crop flow runs for result and is fed back with receiveResult. Store records are
 * then checked for the chosen village and crop.
 */
package com.norlania.marketing.terminal_dealer;

import android.app.Activity;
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
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A terminal's covered villages (picked from its dealer's towns) and crops are kept. */
@RunWith(RobolectricTestRunner.class)
public class CoverageTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000002", "ls123456");
    }

    /** Screens that listen on EventBus, destroyed after the test so that none hears the next test's picks. */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    @After
    public void tearDown() {
        // The screens are destroyed before the server stops.
        for (ActivityController<? extends Activity> screen : screens) {
            screen.destroy();
        }
        StandInServer.stop();
    }

    @Test
    public void aVillageOfTheDealersTownIsCoveredAndMarkedWeak_aCropIsCovered() throws Exception {
        // The same terminal intent, terminal t1 with dealer 300001, is used for the village screen
        // and later for the crop screen.
        Intent terminal = new Intent().putExtra("flag", "0").putExtra("terminalID", "t1").putExtra("dearId", "300001");
        screens.add(Robolectric.buildActivity(FinalVillageCoverActivity.class, terminal).setup());
        FinalVillageCoverActivity villages = (FinalVillageCoverActivity) screens.get(0).get();
        // The terminal starts with no covered villages.
        Session.rows(villages, R.id.list, 0);

        villages.findViewById(R.id.btn_add).performClick();
        SelectTownActivity towns = Robolectric.buildActivity(SelectTownActivity.class, shadowOf(villages).getNextStartedActivity()).setup().get();
        // The dealer has two towns, and the first is the one tapped.
        ListView townList = Session.rows(towns, R.id.list, 2);
        assertEquals("白沙埠镇", ((TextView) Session.row(townList, 0).findViewById(R.id.txtTown)).getText().toString());
        Session.tap(townList, 0);
        TerminalCoverVillageActivity pick = Robolectric.buildActivity(TerminalCoverVillageActivity.class, shadowOf(towns).getNextStartedActivity()).setup().get();
        // The second of the town's two villages is picked.
        Session.tap(Session.rows(pick, R.id.list, 2), 1);
        pick.findViewById(R.id.txtConfirm).performClick();
        // Confirming the village also finishes the town screen, closing the chain back to the
        // village list.
        assertTrue(towns.isFinishing());

        // The new village shows up without a result being fed back, so it reaches the list some
        // other way, in line with the EventBus note above.
        View row = Session.row(Session.rows(villages, R.id.list, 1), 0);
        assertEquals("诸葛村", ((TextView) row.findViewById(R.id.txtVillageName)).getText().toString());
        assertEquals("白沙埠镇", ((TextView) row.findViewById(R.id.txtTownName)).getText().toString());
        // Tapping the weak-village mark must set isBoruocun to "1" in the store.
        row.findViewById(R.id.isWeakVillage).performClick();
        // The record is read again inside the wait, so the later change from the tap is seen.
        List<JsonObject> covered = StandInServer.store().where("terminal_village", "terminalId", "t1");
        Session.waitUntil(() -> "1".equals(covered.get(0).get("isBoruocun").getAsString()));
        assertEquals("371302100202", covered.get(0).get("villageId").getAsString());

        PlantCoverActivity crops = Robolectric.buildActivity(PlantCoverActivity.class, terminal).setup().get();
        Session.rows(crops, R.id.list, 0);
        crops.findViewById(R.id.btnAdd).performClick();
        Intent addIntent = shadowOf(crops).getNextStartedActivityForResult().intent;
        AddCropCoverActivity add = Robolectric.buildActivity(AddCropCoverActivity.class, addIntent).setup().get();
        // The third of the three crops is picked, which is stored as product p3.
        Session.tap(Session.rows(add, R.id.list, 3), 2);
        add.findViewById(R.id.btn_submit).performClick();
        // Feeding the result back makes the crop list reload and show the added crop.
        shadowOf(crops).receiveResult(addIntent, Activity.RESULT_OK, null);
        View crop = Session.row(Session.rows(crops, R.id.list, 1), 0);
        assertEquals("花生", ((TextView) crop.findViewById(R.id.txtPlantName)).getText().toString());
        assertEquals("p3", StandInServer.store().where("terminal_plant", "terminalId", "t1").get(0).get("productId").getAsString());
    }
}
