/*
 * Logs in as the second salesman, seeds one demonstration field in his charge and one dealer visit
 * he made, then opens the main screen's second tab and reads the channel fragment's figures.
 * Figures are found by their caption rather than by id: figure takes the parent of the tvAdd view
 * and returns the TextView just before the child showing the caption. The last part opens the
 * date-range popup and checks that confirming it without changes labels the range with today's
 * date at both ends.
 */
package com.norlania.marketing.model_field;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.newcode.NewMainActivity;
import com.norlania.marketing.newcode.fragment.ChannelFragment;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;

/** The channel tab counts the customers the salesman has and the visits he made; its date range is chosen. */
@RunWith(RobolectricTestRunner.class)
public class ChannelTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        // User 10000002 is the owner named on the seeded field and the creator named on the seeded
        // visit.
        Session.logIn("10000002", "ls123456");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void theChannelTabCountsTheSalesmansCustomersAndVisits() throws Exception {
        // One field with businessMaster and one dealer_visit with createBy, both set to the
        // logged-in user, so each counted figure is expected to read 1.
        JsonObject field = new JsonObject();
        field.addProperty("businessMaster", "10000002");
        StandInServer.store().add("modelfield", field);
        JsonObject visit = new JsonObject();
        visit.addProperty("createBy", "10000002");
        StandInServer.store().add("dealer_visit", visit);
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        main.findViewById(R.id.tabTwoLay).performClick();
        // The fragment is attached some time after the tab tap and its view is created later
        // still, hence two separate waits.
        Session.waitUntil(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(ChannelFragment.class::isInstance));
        ChannelFragment channel = ModelFieldCheckTest.fragment(main, ChannelFragment.class);
        Session.waitUntil(() -> channel.getView() != null);
        // tvMy is read only once the fragment's view exists.
        assertEquals("自己", ((TextView) channel.requireView().findViewById(R.id.tvMy)).getText().toString());
        // the bound figures, each above its caption: the fields; dealers and fields added; dealers visited
        Session.waitUntil(() -> "1".equals(figure(channel, "新增经销商")) && "1".equals(figure(channel, "新增示范田")) && "1".equals(figure(channel, "拜访经销商")));
        // Checked after the wait, since the counted figures arrive together.
        assertEquals("1", figure(channel, "中试力田数"));

        // the date range popup opens on today; confirming it labels the range
        channel.requireView().findViewById(R.id.tvAll).performClick();
        // Confirms the popup without moving either date.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // Today is formatted as yyyy-MM-dd, and an unchanged range shows that date twice joined by
        // " -- ".
        assertEquals(today + " -- " + today, ((TextView) channel.requireView().findViewById(R.id.tvAll)).getText().toString());
    }

    /** The figure shown above the caption. */
    static String figure(ChannelFragment channel, String caption) {
        // The parent of tvAdd holds figures and captions side by side, each figure directly before
        // its caption.
        ViewGroup figures = (ViewGroup) ((TextView) channel.requireView().findViewById(R.id.tvAdd)).getParent();
        // The loop starts at 1 because a caption at index 0 would have no figure before it; an
        // unknown caption fails with an AssertionError instead of returning null.
        for (int i = 1; i < figures.getChildCount(); i++) {
            if (figures.getChildAt(i) instanceof TextView && caption.equals(((TextView) figures.getChildAt(i)).getText().toString())) {
                return ((TextView) figures.getChildAt(i - 1)).getText().toString();
            }
        }
        throw new AssertionError("no caption " + caption);
    }
}
