/*
 * Tests the dealer list, dealer detail and tag screens while logged in as 10000002. The main test
 * searches the listed dealers, tags the one found through SetTagActivity and opens its detail. In
 * the detail it checks the home recycler, a ViewPager of tab fragments and a tab layout, including
 * that the accounts page and its card rows get real heights at the configured window size. Smaller
 * tests cover a dealer without coordinates, a dealer with no labels, and tearing the list down
 * before its load answers. RecyclerViews are measured and laid out by hand so their rows exist as
 * views.
 */
package com.norlania.marketing.distributor;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.norlania.marketing.R;
import com.norlania.marketing.models.Distributor;
import com.norlania.marketing.newcode.DealerListActivity;
import com.norlania.marketing.newcode.SetTagActivity;
import com.norlania.marketing.newcode.dealer.DealerDetailActivity;
import com.norlania.marketing.newcode.dealer.DealerFollowListFragment;
import com.norlania.marketing.newcode.dealer.DealerPaymentInfoFragment;
import com.norlania.marketing.newcode.dealer.DealerListFragment;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

import standin.server.StandInServer;

import static com.norlania.marketing.model_field.ModelFieldCheckTest.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dealers listed and searched; the salesman tags one; it opens with its visits and bank cards. */
@RunWith(RobolectricTestRunner.class)
public class DealerListTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000002", "ls123456");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * The fixed screen qualifiers give the heights checked at the end a known window to lay out
     * in.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theDealersAreListedAndSearched_theSalesmanTagsOne_itsDetailShowsItsVisits() throws Exception {
        DealerHistoryTest.record("dealer_visit", "v1", "d1", "visitTip", "补货两吨");
        // The tab extra of 5 selects which list the screen opens with.
        DealerListActivity screen = Robolectric.buildActivity(DealerListActivity.class, new Intent().putExtra("tab", "5")).setup().get();
        DealerListFragment all = fragment(screen, DealerListFragment.class);
        RecyclerView rows = all.requireView().findViewById(R.id.rvList);
        // Both conditions matter: the adapter must hold rows, and the fragment's list must hold
        // both dealers.
        Session.waitUntil(() -> rows.getAdapter().getItemCount() >= 2 && all.getListMore().size() == 2);
        ((EditText) all.requireView().findViewById(R.id.etSearch)).setText("兰山");
        // The search does not run on the text change itself; advancing the main looper by 400 ms
        // lets the delayed search run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Session.waitUntil(() -> all.getListMore().size() == 1);
        assertEquals("兰山农资经销部", all.getListMore().get(0).getDealerName());
        rows.measure(0, 0);
        // findViewByPosition only returns views the layout manager has laid out, so measuring and
        // laying out at 1000 by 4000 makes row 0 exist.
        rows.layout(0, 0, 1000, 4000);
        View row = rows.getLayoutManager().findViewByPosition(0);
        row.findViewById(R.id.btnTag).performClick();
        Intent toTag = shadowOf(screen).getNextStartedActivity();
        assertEquals(SetTagActivity.class.getName(), toTag.getComponent().getClassName());

        SetTagActivity tags = Robolectric.buildActivity(SetTagActivity.class, toTag).setup().get();
        tags.findViewById(R.id.addLay).performClick();
        // The tag is typed into a dialog whose decor view holds the input field and the confirm
        // button.
        View input = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) input.findViewById(R.id.etEditText)).setText("重点客户");
        input.findViewById(R.id.tv_confirm).performClick();
        // titleRight in the title bar saves the tags, and the screen finishes once the save
        // succeeds.
        tags.findViewById(R.id.titelView).findViewById(R.id.titleRight).performClick();
        Session.waitUntil(tags::isFinishing);
        assertEquals("设置成功", Session.toast());
        assertEquals("重点客户", StandInServer.store().get("dealer", "d1").get("label").getAsString());

        // The same row view is reused after tagging; btnItem opens the detail.
        row.findViewById(R.id.btnItem).performClick();
        DealerDetailActivity detail = Robolectric.buildActivity(DealerDetailActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView home = detail.findViewById(R.id.rvListHome);
        // The home recycler fills asynchronously and then needs layout before row views such as
        // tvContact can be found.
        Session.waitUntil(() -> home.getAdapter().getItemCount() > 0);
        home.measure(0, 0);
        home.layout(0, 0, 1000, 4000);
        Session.waitUntil(() -> detail.findViewById(R.id.tvContact) != null);
        assertEquals("联系人：赵六", ((TextView) detail.findViewById(R.id.tvContact)).getText().toString());
        // the follow-up tab: the dealer's visits
        ((androidx.viewpager.widget.ViewPager) detail.findViewById(R.id.mviewPager)).setCurrentItem(3);
        // The follow-up page's fragment is looked up once the pager shows page 3.
        DealerFollowListFragment follow = fragment(detail, DealerFollowListFragment.class);
        Session.waitUntil(() -> follow.getBeans().size() == 1);
        assertEquals("补货两吨", follow.getBeans().get(0).getVisitTip());
        // the accounts tab, made beside it: its bank cards
        RecyclerView cards = fragment(detail, DealerPaymentInfoFragment.class).requireView().findViewById(R.id.rvList);
        // The card is read from the adapter's data, which holds the cards before any row is laid
        // out.
        assertEquals("6228480000000001", ((Distributor.Banks) ((BaseQuickAdapter<?, ?>) cards.getAdapter()).getData().get(0)).getCardCode());
        // scrolled down to the tabs, 账款信息 tapped: at the window's size its page and both cards' rows have height
        home.scrollToPosition(2);
        // Scrolling to position 2 brings the row that holds the tab layout into view.
        Session.waitUntil(() -> detail.findViewById(R.id.mtabLayout) != null);
        ((TabLayout) detail.findViewById(R.id.mtabLayout)).getTabAt(4).view.performClick();
        // After tab 4 is tapped, idling the main looper for 100 ms lets the page switch and layout
        // finish before any height is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(fragment(detail, DealerPaymentInfoFragment.class).requireView().getHeight() > 0);
        // Exactly two card rows are laid out, and each must have a height.
        assertEquals(2, cards.getChildCount());
        assertTrue(cards.getChildAt(0).getHeight() > 0 && cards.getChildAt(1).getHeight() > 0);
    }

    @Test
    public void aDealerNeverPlacedOnTheMapOpens_itsNavigationRowLeavesTheScreenAsItIs() throws Exception {
        // Removes the coordinate from the stored dealer before the detail screen loads it.
        StandInServer.store().get("dealer", "d2").remove("dealerCoordinate");
        // Opened with id1 and a json carrying only id and dealerId.
        DealerDetailActivity detail = Robolectric.buildActivity(DealerDetailActivity.class,
                new Intent().putExtra("id1", "d2").putExtra("json", "{\"id\":\"d2\",\"dealerId\":\"300002\"}")).setup().get();
        RecyclerView home = detail.findViewById(R.id.rvListHome);
        Session.waitUntil(() -> home.getAdapter().getItemCount() > 0);
        home.measure(0, 0);
        home.layout(0, 0, 1000, 4000);
        Session.waitUntil(() -> detail.findViewById(R.id.navaLay) != null);
        // With no coordinate, tapping the navigation row starts no activity and the screen stays
        // open.
        detail.findViewById(R.id.navaLay).performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void aDealerWithoutLabelsIsTaggedWithTheNewTagAlone() throws Exception {
        // as the dealer's detail opens it for a dealer that has no labels yet
        SetTagActivity tags = Robolectric.buildActivity(SetTagActivity.class, new Intent().putExtra("code", "300002")).setup().get();
        // Only the dealer code is passed; afterwards the stored label holds the new tag alone.
        tags.findViewById(R.id.addLay).performClick();
        View input = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) input.findViewById(R.id.etEditText)).setText("重点客户");
        input.findViewById(R.id.tv_confirm).performClick();
        tags.findViewById(R.id.titelView).findViewById(R.id.titleRight).performClick();
        Session.waitUntil(tags::isFinishing);
        assertEquals("重点客户", StandInServer.store().get("dealer", "d2").get("label").getAsString());
    }

    @Test
    public void leavingTheListBeforeItsAnswerComesIsHarmless() throws Exception {
        // crashesAfter runs the given lifecycle and returns the crashes it saw. The list is
        // paused, stopped and destroyed right after setup, before its load can answer, and an
        // empty list is expected.
        assertEquals(Collections.emptyList(), Session.crashesAfter(() ->
                Robolectric.buildActivity(DealerListActivity.class, new Intent().putExtra("tab", "5")).setup().pause().stop().destroy()));
    }
}
