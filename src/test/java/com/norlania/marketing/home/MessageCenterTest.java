/*
 * Logs in as the second user, opens the main activity and waits for its message counter before
 * clicking the message tile. The message centre is built from the intent that click started. Its
 * first page shows a task message; tapping it opens the task screen with the task id and marks the
 * message read in the store. Moving the pager to its second page shows a notice, whose tap opens
 * the notice screen. The list helper finds a page's fragment by class and waits for that page's
 * list.
 */
package com.norlania.marketing.home;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.norlania.marketing.R;
import com.norlania.marketing.book.BookInfoActivity;
import com.norlania.marketing.message.MessageCenterActivity;
import com.norlania.marketing.message.fragment.Message1Frag;
import com.norlania.marketing.message.fragment.Message2Frag;
import com.norlania.marketing.newcode.NewMainActivity;
import com.norlania.marketing.newcode.tool.Tools;
import com.norlania.marketing.tasks.TaskInfoActivity;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The message centre from the home tab: the user's messages of a tab, a tapped one read at the server and opened where its source points; a notice opened. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {
    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void opensTheTappedMessageAndMarksItRead() throws Exception {
        StandInServer.start();
        Session.logIn("10000002", "ls123456");
        Tools.INSTANCE.setAnyShare("name", "10000002");
        Tools.INSTANCE.setAnyShare("pass", "ls123456");
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        Session.waitUntil(() -> "2".equals(((TextView) main.findViewById(R.id.tvmsgNum)).getText().toString()));
        // Pops one activity the main screen had already started while loading. The check below
        // then sees only what the tile click starts.
        shadowOf(main).getNextStartedActivity();
        main.findViewById(R.id.msgLay).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageCenterActivity.class.getName(), opened.getComponent().getClassName());
        MessageCenterActivity centre = Robolectric.buildActivity(MessageCenterActivity.class, opened).setup().get();

        ListView messages = list(centre, Message1Frag.class);
        assertEquals("新任务", ((TextView) Session.row(messages, 0).findViewById(R.id.txtTitle)).getText().toString());
        Session.tap(messages, 0);
        Intent task = shadowOf(centre).getNextStartedActivity();
        assertEquals(TaskInfoActivity.class.getName(), task.getComponent().getClassName());
        assertEquals("t1", task.getStringExtra("id"));
        // The read flag is written by a request made after the tap, so the test polls the store
        // instead of checking it once.
        Session.waitUntil(() -> "1".equals(StandInServer.store().get("messagerecord", "m1").get("readState").getAsString()));

        ((ViewPager) centre.findViewById(R.id.viewPager)).setCurrentItem(1);
        Session.tap(list(centre, Message2Frag.class), 0);
        Intent notice = shadowOf(centre).getNextStartedActivity();
        assertEquals(BookInfoActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("n1", notice.getStringExtra("id"));
    }

    /** The list of the tab's page, once it holds one row. */
    private static ListView list(MessageCenterActivity centre, Class<? extends Fragment> page) throws InterruptedException {
        // Walks the fragments the centre's manager holds and returns the list of the first one of
        // the given class.
        for (Fragment f : centre.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                ListView list = f.requireView().findViewById(R.id.list);
                // The wait ends only when the adapter is set and holds exactly one row, so each
                // page is expected to hold a single message.
                Session.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
                return list;
            }
        }
        // Reached only when no fragment matches; the test then fails with the page's class name.
        throw new AssertionError("no page " + page.getSimpleName());
    }
}
