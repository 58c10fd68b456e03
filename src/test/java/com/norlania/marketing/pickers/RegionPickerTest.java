/*
 * Tests two region pickers. Each is opened with the parent region the caller passes and searched
 * twice by name: once with a term that matches nothing and once with a term that leaves a single
 * row. The town picker, given a county areaId, returns its pick as townName and townId extras
 * after a click on the row's item view. The county picker, given a dealerId, is tapped as a list
 * item and leaves the picked Area in ModelSingle.
 */
package com.norlania.marketing.pickers;

import com.norlania.marketing.testing.Session;
import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.norlania.marketing.R;
import com.norlania.marketing.SelectBelongTownActivity;
import com.norlania.marketing.SelectDealerCityActivity;
import com.norlania.marketing.models.Area;
import com.norlania.marketing.models.ModelSingle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The region pickers list the regions under the one the caller names, search them and hand the pick back. */
@RunWith(RobolectricTestRunner.class)
public class RegionPickerTest {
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
    public void townsOfTheCounty_searchedByName_thePickGoesBackInTheExtras() throws Exception {
        // as the new-dealer form opens it, with the county picked before
        SelectBelongTownActivity picker = Robolectric.buildActivity(SelectBelongTownActivity.class,
                new Intent().putExtra("areaId", "371302")).setup().get();
        // Two towns under the county; the same ListView is reused after both searches.
        ListView towns = Session.rows(picker, R.id.list, 2);

        ((TextView) picker.findViewById(R.id.edit_name)).setText("没有这个镇");
        picker.findViewById(R.id.btn_search).performClick();
        // The town picker searches from btn_search, the county picker from iv_search.
        Session.rows(picker, R.id.list, 0);

        ((TextView) picker.findViewById(R.id.edit_name)).setText("白沙");
        picker.findViewById(R.id.btn_search).performClick();
        Session.rows(picker, R.id.list, 1);
        // Row 0 is the only match, and the click goes to its item view.
        Session.row(towns, 0).findViewById(R.id.item).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("白沙埠镇", shadowOf(picker).getResultIntent().getStringExtra("townName"));
        // Name and id both come from the result intent; nothing is read from ModelSingle here.
        assertEquals("371302100", shadowOf(picker).getResultIntent().getStringExtra("townId"));
    }

    @Test
    public void countiesOfTheDealer_searchedByName() throws Exception {
        // as the visit forms open it, with the dealer picked before
        SelectDealerCityActivity picker = Robolectric.buildActivity(SelectDealerCityActivity.class,
                new Intent().putExtra("dealerId", "d1")).setup().get();
        // One county for dealer d1 before any search.
        ListView counties = Session.rows(picker, R.id.list, 1);

        ((TextView) picker.findViewById(R.id.edit_name)).setText("河东");
        picker.findViewById(R.id.iv_search).performClick();
        Session.rows(picker, R.id.list, 0);

        ((TextView) picker.findViewById(R.id.edit_name)).setText("兰山");
        picker.findViewById(R.id.iv_search).performClick();
        Session.rows(picker, R.id.list, 1);
        // Tapped as a ListView item instead of through an item view, unlike the town picker.
        Session.tap(counties, 0);

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("兰山区", ((Area) ModelSingle.getInstance().getModel()).getName());
    }
}
