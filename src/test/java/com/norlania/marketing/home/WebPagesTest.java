/*
 * Builds three web screens from hand-made intents, with the second user logged in. The notice
 * screen must load its url into its WebView and mark read, in the store, the message named by its
 * id extra. The data monitor screen shows its title extra and loads its loadUrl extra. The code
 * popup is shown over a plain Activity; confirming a typed code must start the detail screen,
 * whose first content child is a WebView loading the trace page for that code.
 */
package com.norlania.marketing.home;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import android.webkit.WebView;

import com.norlania.marketing.R;
import com.lxj.xpopup.XPopup;
import com.norlania.marketing.book.BookInfoActivity;
import com.norlania.marketing.data_monitor.DataMonitorWebActivity;
import com.norlania.marketing.newcode.MsgdetailActivity;
import com.norlania.marketing.newcode.wiget.InputErcodePopup;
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

/** The web pages: a notice (marked read), the data monitor report, a product traced by its typed code. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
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
    public void showsThePageAndMarksTheMessageRead() throws Exception {
        String page = "https://portal.example/outNoticeDetail?id=n1";
        // The id extra names the message record to mark read, not the notice; the notice's id
        // travels inside the url.
        BookInfoActivity screen = Robolectric.buildActivity(BookInfoActivity.class, new Intent()
                .putExtra("title", "冬季促销通知").putExtra("url", page).putExtra("id", "m2")).setup().get();
        // The shadow WebView records the last url passed to loadUrl, so the test can check the
        // load without any network.
        assertEquals(page, shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl());
        // The read flag is set by a request after the screen opens, so the test polls the store
        // for it.
        Session.waitUntil(() -> "1".equals(StandInServer.store().get("messagerecord", "m2").get("readState").getAsString()));
    }

    @Test
    public void theDataMonitorShowsItsReportUnderItsTitle() {
        String page = "https://marketing.example/h5report?loginName=10000002";
        DataMonitorWebActivity screen = Robolectric.buildActivity(DataMonitorWebActivity.class, new Intent()
                .putExtra("title", "数据监控").putExtra("loadUrl", page)).setup().get();
        assertEquals("数据监控", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        assertEquals(page, shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void aTypedProductCodeOpensItsTracePage() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        InputErcodePopup popup = new InputErcodePopup(home);
        new XPopup.Builder(home).asCustom(popup).show();
        ((TextView) popup.findViewById(R.id.etRemark)).setText("123");
        // In this popup the confirm action is the click on tvTitle, which reads the typed code.
        popup.findViewById(R.id.tvTitle).performClick();

        Intent opened = shadowOf(home).getNextStartedActivity();
        MsgdetailActivity page = Robolectric.buildActivity(MsgdetailActivity.class, opened).setup().get();
        // The WebView is reached as the first child of the content frame rather than by an id.
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // The typed 123 is expected as the code parameter of the trace page.
        assertEquals("http://backend.example/h5report/product/from?code=123", shadowOf(web).getLastLoadedUrl());
    }
}
