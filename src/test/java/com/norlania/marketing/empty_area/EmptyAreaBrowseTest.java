/*
 * Robolectric tests for the blank-village screens, run against a freshly started StandInServer.
 * EmptyAreaMainActivity holds town, village and county pages in tabs. The town list can be
 * searched, and a tapped town opens EmptyVillageListActivity. The county page's filter is checked
 * for resetting the brand. Another test checks that a user without the right for a tab cannot
 * switch to it. The private list helper finds a page's fragment and waits until its ListView shows
 * an exact number of rows. text reads a TextView's content.
 */
package com.norlania.marketing.empty_area;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norlania.marketing.R;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.ad_goods.Screens;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A dealer's blank villages counted per town (searched), the town's villages, and per county; the tabs need their rights. */
@RunWith(RobolectricTestRunner.class)
public class EmptyAreaBrowseTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void blankVillagesAreCountedPerTownAndCounty_aSearchedTownListsItsVillages() throws Exception {
        // This login can see every tab, unlike the one used in aTabNeedsItsRight.
        Session.logIn("10000001", "zs123456");
        // index 0 opens the town page first.
        EmptyAreaMainActivity main = Robolectric.buildActivity(EmptyAreaMainActivity.class, new Intent().putExtra("index", 0)).setup().get();
        ListView towns = list(main, EmptyAreaFrag0Village.class, 3);
        View baishabu = Session.row(towns, 0);
        assertEquals("白沙埠镇", text(baishabu, R.id.txtTown));
        assertEquals("兰山农资经销部", text(baishabu, R.id.tv_kj_name));
        // Both of the town's 2 villages are blank, and the cover rate reads 0.0%.
        assertEquals("2", text(baishabu, R.id.txtEmptyVillage));
        assertEquals("2", text(baishabu, R.id.txtTotalVillage));
        assertEquals("0.0%", text(baishabu, R.id.txtCoverRate));

        ((TextView) main.findViewById(R.id.content)).setText("白沙埠");
        main.findViewById(R.id.btn_search).performClick();
        // Tapping that row starts EmptyVillageListActivity, built from the Intent that was
        // started.
        Session.tap(list(main, EmptyAreaFrag0Village.class, 1), 0);
        EmptyVillageListActivity villages = Robolectric.buildActivity(EmptyVillageListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ListView rows = Session.rows(villages, R.id.list, 2);
        assertEquals("白沙埠村", text(Session.row(rows, 0), R.id.txtVillageName));
        assertEquals("诸葛村", text(Session.row(rows, 1), R.id.txtVillageName));

        ((TextView) main.findViewById(R.id.content)).setText("");
        main.findViewById(R.id.btn_search).performClick();
        ((ViewGroup) main.findViewById(R.id.tl)).getChildAt(2).performClick();
        View lanshan = Session.row(list(main, EmptyAreaFrag2County.class, 2), 0);
        assertEquals("兰山区", text(lanshan, R.id.txtCounty));
        assertEquals("3", text(lanshan, R.id.txtVillageQuantity));
        assertEquals("2", text(lanshan, R.id.txtTown));
    }

    @Test
    public void aSwipeFromTheTownPageLoadsTheCountyPage() throws Exception {
        Session.logIn("10000001", "zs123456");
        // No index extra is passed here. Moving the pager to page 2 must load the county list on
        // its own.
        EmptyAreaMainActivity main = Robolectric.buildActivity(EmptyAreaMainActivity.class).setup().get();
        main.viewPager.setCurrentItem(2);
        assertEquals("兰山区", text(Session.row(list(main, EmptyAreaFrag2County.class, 2), 0), R.id.txtCounty));
    }

    @Test
    public void theCountyFilterResetDropsThePickedBrand() throws Exception {
        Session.logIn("10000001", "zs123456");
        EmptyAreaMainActivity main = Robolectric.buildActivity(EmptyAreaMainActivity.class, new Intent().putExtra("index", 0)).setup().get();
        ((ViewGroup) main.findViewById(R.id.tl)).getChildAt(2).performClick();
        // Waits for the county rows, so the filter opens on a loaded page.
        list(main, EmptyAreaFrag2County.class, 2);
        main.findViewById(R.id.btn_filter).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        SimpleFilterActivity filter = Robolectric.buildActivity(SimpleFilterActivity.class, asked.intent).setup().get();
        // Picks a brand on the filter screen through SelectDataDictionaryActivity. The label then
        // shows the picked name.
        Screens.pick(filter, R.id.item_brand, SelectDataDictionaryActivity.class, 2, 0, false);
        assertEquals("示例丰", text(filter.getWindow().getDecorView(), R.id.txtBrand));
        // Reset puts the brand label back to its unselected prompt.
        filter.findViewById(R.id.btn_reset).performClick();
        assertEquals("请选择", text(filter.getWindow().getDecorView(), R.id.txtBrand));
        filter.findViewById(R.id.tv_sure).performClick();
        // Returns the filter result to the main screen for the request it started.
        Screens.back(main, asked, filter);
        // Confirming after the reset leaves the main screen's query with no brand.
        assertNull(main.query.brand);
    }

    @Test
    public void aTabNeedsItsRight() throws Exception {
        // This login lacks the right for tab 1.
        Session.logIn("10000002", "ls123456");
        EmptyAreaMainActivity main = Robolectric.buildActivity(EmptyAreaMainActivity.class, new Intent().putExtra("index", 0)).setup().get();
        ((ViewGroup) main.findViewById(R.id.tl)).getChildAt(1).performClick();
        assertEquals(main.getString(R.string.no_right), ShadowToast.getTextOfLatestToast());
        // The refused tab leaves the pager on page 0 and only shows the no_right toast.
        assertEquals(0, main.viewPager.getCurrentItem());
    }

    /**
     * Searches the fragment manager's fragments for an instance of page and waits until its list
     * adapter holds exactly n rows. If more or fewer rows arrive, it keeps waiting. It throws
     * AssertionError when no such fragment exists.
     */
    private static ListView list(EmptyAreaMainActivity main, Class<? extends Fragment> page, int n) throws InterruptedException {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                ListView list = f.getView().findViewById(R.id.list);
                Session.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == n);
                return list;
            }
        }
        throw new AssertionError(page + " not shown");
    }

    /**
     * Assumes the view found by id is a TextView. Any other view type throws ClassCastException.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
