/*
 * Robolectric test for visiting a blank village. The Places shadow and Session.at give a fixed GPS
 * fix and address. The basic-info page updates and saves the village's position from that fix, and
 * the test checks it on the blank_village record. The visit page then refuses an empty summary,
 * stores a filled one, and the visit shows as a count of 1 in the dealer's village list. page and
 * text are the same lookup helpers used by the check test.
 */
package com.norlania.marketing.empty_area;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.empty_area.fragment.EmptyAreaVisitBasicInfoFrag;
import com.norlania.marketing.empty_area.fragment.EmptyAreaVisitReCardFrag;
import com.norlania.marketing.testing.Places;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;

/**
 * A blank village's position is taken from the GPS fix, a visit needs its summary, is stored and counted in the dealer's village list. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Places.class)
public class EmptyAreaVisitTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000001", "zs123456");
        // A fix at latitude 35.08, longitude 118.37, with this address returned for it.
        Session.at(35.08, 118.37, "山东省临沂市兰山区白沙埠镇诸葛村");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void thePositionIsSaved_theVisitStoredAndCounted() throws Exception {
        EmptyAreaVisitFragActivity screen = Robolectric.buildActivity(EmptyAreaVisitFragActivity.class,
                new Intent().putExtra("villageID", "371302100202").putExtra("dealer", "d1")).setup().get();
        View info = page(screen, EmptyAreaVisitBasicInfoFrag.class);
        Session.waitUntil(() -> "兰山农资经销部".equals(text(info, R.id.txtDistributor)));
        info.findViewById(R.id.txtUpdateLocation).performClick();
        // Waits until the location text shows the address from the fix, then saves.
        Session.waitUntil(() -> "山东省临沂市兰山区白沙埠镇诸葛村".equals(text(info, R.id.txtLocation)));
        info.findViewById(R.id.btnSubmit).performClick();
        // Record bv2 is the blank village the later assertions read the saved position from.
        JsonObject village = StandInServer.store().get("blank_village", "bv2");
        Session.waitUntil(() -> village.get("blankVillageCoordinate") != null);
        // The coordinate is stored longitude first: the fix at 35.08, 118.37 becomes
        // "118.37,35.08".
        assertEquals("118.37,35.08", village.get("blankVillageCoordinate").getAsString());
        assertEquals("山东省临沂市兰山区白沙埠镇诸葛村", village.get("blankVillagePosition").getAsString());

        View form = page(screen, EmptyAreaVisitReCardFrag.class);
        form.findViewById(R.id.btnSubmit).performClick();
        // Submitting with an empty summary shows the enter-summary toast.
        assertEquals("请输入拜访小结", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.editVisitRecard)).setText("村里尚无网点，约了村支书");
        form.findViewById(R.id.btnSubmit).performClick();
        // The activity is not awaited here. The test polls the store until the visit record
        // appears.
        Session.waitUntil(() -> !StandInServer.store().all("blank_village_visit").isEmpty());
        JsonObject visit = StandInServer.store().all("blank_village_visit").get(0);
        assertEquals("371302100202", visit.get("kjVillage").getAsString());
        assertEquals("d1", visit.get("kjDealer").getAsString());
        assertEquals("村里尚无网点，约了村支书", visit.get("visitTip").getAsString());

        // Lists the town's villages for dealer d1. The visited village is row 1 of 2 and its visit
        // count reads "1".
        EmptyVillageListActivity villages = Robolectric.buildActivity(EmptyVillageListActivity.class,
                new Intent().putExtra("townID", "371302100").putExtra("kjDealer", "d1")).setup().get();
        ListView rows = Session.rows(villages, R.id.list, 2);
        assertEquals("诸葛村", text(Session.row(rows, 1), R.id.txtVillageName));
        assertEquals("1", text(Session.row(rows, 1), R.id.txtVisitCount));
    }

    private static View page(EmptyAreaVisitFragActivity screen, Class<? extends Fragment> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type + " not shown");
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
