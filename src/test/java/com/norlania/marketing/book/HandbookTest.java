/*
 * Robolectric test of the handbook admin screen for menu entry k1, run against StandInServer as
 * user 10000001. It opens the add screen from the menu and picks a channel and one of its
 * articles. After the save it hands the results back by hand with receiveResult, then removes a
 * linked article through its confirmation dialog. Finally it checks the menu_article records left
 * in the store.
 */
package com.norlania.marketing.book;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.norlania.marketing.R;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The handbook admin links a channel's articles to a menu entry and takes them off again. */
@RunWith(RobolectricTestRunner.class)
public class HandbookTest {
    /**
     * Each test gets its own running server and login.
     */
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000001", "zs123456");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void linksAPickedChannelsArticleThenTakesOneOff() throws Exception {
        // Menu entry k1 starts with one linked article.
        BookListAdminActivity menu = Robolectric.buildActivity(BookListAdminActivity.class,
                new Intent().putExtra("key", "k1").putExtra("name", "施肥手册")).setup().get();
        Session.rows(menu, R.id.list, 1);

        menu.findViewById(R.id.tv_right).performClick();
        Intent addIntent = shadowOf(menu).getNextStartedActivityForResult().intent;
        BookAddArticleActivity add = Robolectric.buildActivity(BookAddArticleActivity.class, addIntent).setup().get();
        // Saving before an article is picked is refused with the "pick a linked article" toast.
        add.findViewById(R.id.btn_save).performClick();
        assertEquals("请选择关联文章", ShadowToast.getTextOfLatestToast());

        add.findViewById(R.id.item_category).performClick();
        Intent pickIntent = shadowOf(add).getNextStartedActivityForResult().intent;
        BookCategoryListActivity channels = Robolectric.buildActivity(BookCategoryListActivity.class, pickIntent).setup().get();
        // Two channels are listed; row 0 is chosen with its select button.
        Session.row(Session.rows(channels, R.id.list, 2), 0).findViewById(R.id.btn_select).performClick();
        // The result is handed back with RESULT_OK and no data; after that the form shows the
        // picked channel's name and its two articles.
        shadowOf(add).receiveResult(pickIntent, Activity.RESULT_OK, null);
        assertEquals("施肥技术", ((TextView) add.findViewById(R.id.category)).getText().toString());
        ListView articles = Session.rows(add, R.id.list, 2);
        // Article row 1 is the one linked.
        Session.tap(articles, 1);
        add.findViewById(R.id.btn_save).performClick();
        Session.waitUntil(add::isFinishing);

        // The menu reloads after the result and then lists two articles: the one it had and the
        // one just linked.
        shadowOf(menu).receiveResult(addIntent, Activity.RESULT_OK, null);
        ListView linked = Session.rows(menu, R.id.list, 2);
        Session.row(linked, 0).findViewById(R.id.btn_remove).performClick();
        // The removal only goes through after its confirmation dialog is accepted.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The removal is asynchronous, so the test waits for the store to keep one link for k1.
        Session.waitUntil(() -> StandInServer.store().where("menu_article", "menuId", "k1").size() == 1);
        // The link left is to article r3.
        assertEquals("r3", StandInServer.store().where("menu_article", "menuId", "k1").get(0).get("articleId").getAsString());
    }
}
