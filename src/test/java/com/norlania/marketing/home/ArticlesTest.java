/*
 * Opens the main activity and switches to its third tab. It then waits in steps for the article
 * fragment, its view and its list, and finally for the two articles the server holds. Typing into
 * the search box should narrow the list to one article once the main looper has run past the
 * search delay. That remaining row is then laid out and clicked, and the started intent must name
 * the detail screen and carry the article's url.
 */
package com.norlania.marketing.home;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norlania.marketing.R;
import com.norlania.marketing.model_field.ModelFieldCheckTest;
import com.norlania.marketing.newcode.MsgdetailActivity;
import com.norlania.marketing.newcode.NewMainActivity;
import com.norlania.marketing.newcode.fragment.VideoArictileFragment;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's articles tab (its third) lists the agronomy articles, finds them by the typed text and opens one's page. */
@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {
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
    public void searchesTheArticlesAndOpensOne() throws Exception {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        main.findViewById(R.id.tabThreeLay).performClick();
        // The fragment is added after the tab click rather than during it, so it is awaited before
        // it is looked up by class.
        Session.waitUntil(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(VideoArictileFragment.class::isInstance));
        VideoArictileFragment tab = ModelFieldCheckTest.fragment(main, VideoArictileFragment.class);
        Session.waitUntil(() -> tab.getView() != null && tab.requireView().findViewById(R.id.rvList) != null);
        RecyclerView list = tab.requireView().findViewById(R.id.rvList);
        BaseQuickAdapter<?, ?> articles = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The adapter exists before its data does, so the test waits on the row count and not just
        // on the adapter.
        Session.waitUntil(() -> articles.getData().size() == 2);

        ((EditText) tab.requireView().findViewById(R.id.etSearch)).setText("玉米");
        // Advances the main looper by 400 ms so that work the text change posted with a delay of
        // up to that long gets to run. The filtered count is then awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Session.waitUntil(() -> articles.getData().size() == 1);

        // A RecyclerView creates view holders only during layout. Without measure and layout,
        // findViewHolderForAdapterPosition(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.parentLay).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(MsgdetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://portal.example/getArticleAgroDetail?id=a2", page.getStringExtra("url"));
    }
}
