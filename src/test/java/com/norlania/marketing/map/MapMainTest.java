/*
 * Opens the map screen on its first tab at a fixed position and reads the markers as the TextViews
 * the map view holds. Switching tabs changes the kind of customer shown. The filter screen is
 * built from the map's own request, and only its result code is handed back. The list button is
 * then checked for the activity it opens and the tab index and position it passes on. label gives
 * an empty string when no marker is shown, so waits can poll it while the map is still empty.
 */
package com.norlania.marketing.map;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.norlania.marketing.R;
import com.norlania.marketing.models.ModelSingle;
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

/** The customers of the chosen kind around me are marked on the map, the filter narrows them, the list opens on the kind. */
@RunWith(RobolectricTestRunner.class)
public class MapMainTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000001", "zs123456");
        // Fixes the device position; the list intent at the end must carry this longitude.
        Session.at(35.06, 118.35, "山东省临沂市兰山区");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
        ModelSingle.getInstance().setModel(null); // the filter's query outlives the screen
    }

    @Test
    public void theKindAroundMeIsMarked_filteredByRegion_andListed() throws Exception {
        // Tab 0 comes in the intent, and one marker is expected for it.
        MapMainActivity map = Robolectric.buildActivity(MapMainActivity.class, new Intent().putExtra("tab", 0)).setup().get();
        ViewGroup markers = map.findViewById(R.id.bmapView);
        Session.waitUntil(() -> markers.getChildCount() == 1);
        // A marker's text starts with the customer name, followed by more details after a space.
        assertEquals("孙八", label(markers).split(" ")[0]);

        ((ViewGroup) map.findViewById(R.id.tl)).getChildAt(3).performClick();
        Session.waitUntil(() -> label(markers).startsWith("兰山农资经销部"));
        assertEquals(1, markers.getChildCount());

        map.findViewById(R.id.btn_filter).performClick();
        Intent asked = shadowOf(map).getNextStartedActivity();
        MapFilterActivity filter = Robolectric.buildActivity(MapFilterActivity.class, asked).setup().get();
        filter.findViewById(R.id.type3).performClick();
        filter.findViewById(R.id.btnProvince).performClick();
        // Session.pick(1) takes the province picker's second entry, and the province label
        // confirms the choice.
        Session.pick(1);
        assertEquals("河南省", ((TextView) filter.findViewById(R.id.txtProvince)).getText().toString());
        filter.findViewById(R.id.check).performClick();
        // Only the filter's result code is handed back, with no data intent; the map then shows no
        // markers for the chosen region.
        shadowOf(map).receiveResult(asked, shadowOf(filter).getResultCode(), null);
        Session.waitUntil(() -> markers.getChildCount() == 0);

        map.findViewById(R.id.btn_list).performClick();
        Intent list = shadowOf(map).getNextStartedActivity();
        assertEquals(MapMainActivity.class.getPackage().getName() + ".MapItemListActivity", list.getComponent().getClassName());
        // The tab index 3 chosen earlier is passed on, together with the current location.
        assertEquals(3, list.getIntExtra("index", -1));
        assertEquals(118.35, ((LatLng) list.getParcelableExtra("location")).longitude, 1e-9);
    }

    private static String label(ViewGroup markers) {
        return markers.getChildCount() == 0 ? "" : ((TextView) markers.getChildAt(0)).getText().toString();
    }
}
