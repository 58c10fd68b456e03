/*
 * Checks that each entry on the main screen's tabs and its plus menu starts the expected screen
 * with the expected extras, and that a login with few rights is refused or finds entries hidden.
 * start() logs in, opens the main screen and empties the queue of started screens; tab() switches
 * tabs and waits for the page; click() taps a view and returns whatever it started; opens() checks
 * class and extras. Since every click reads the next started intent, the queue must be empty
 * before each click for the checks to line up. Each test starts its own server and tearDown stops
 * it.
 */
package com.norlania.marketing.account;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norlania.marketing.BelongSalesman.BelongSalesmanListActivity;
import com.norlania.marketing.PostAddActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.UserFeedbackActivity;
import com.norlania.marketing.ad_goods.ADGoodsListFragActivity;
import com.norlania.marketing.book.BookInfoActivity;
import com.norlania.marketing.creatfile.AddCreateTipActivity;
import com.norlania.marketing.creatfile.CreatFileListActivity;
import com.norlania.marketing.customer_remainder.CustomerRemainderActivity;
import com.norlania.marketing.customer_statement.CustomerStatementActivity;
import com.norlania.marketing.daily.DailyListActivity;
import com.norlania.marketing.data_monitor.DataMonitorWebActivity;
import com.norlania.marketing.empty_area.EmptyAreaMainActivity;
import com.norlania.marketing.farmtechmeeting.AddFarmTechMeetingActivity;
import com.norlania.marketing.farmtechmeeting.MyFarmTechMeetingActivity;
import com.norlania.marketing.hidden_customer.AddHiddenCustomerActivity;
import com.norlania.marketing.hidden_customer.HiddenCustomerListActivity;
import com.norlania.marketing.large_grower.AddLargeGrowerActivity;
import com.norlania.marketing.large_grower.LargeGrowerListActivity;
import com.norlania.marketing.map.MapMainActivity;
import com.norlania.marketing.message.MessageCenterActivity;
import com.norlania.marketing.model_field.ModelFieldListActivity;
import com.norlania.marketing.newcode.BusinessActivity;
import com.norlania.marketing.newcode.DealerListActivity;
import com.norlania.marketing.newcode.MaterialOrderActivity;
import com.norlania.marketing.newcode.ModifyPassActivity;
import com.norlania.marketing.newcode.MsgdetailActivity;
import com.norlania.marketing.newcode.MyTeamListActivity;
import com.norlania.marketing.newcode.NewMainActivity;
import com.norlania.marketing.newcode.PerformanceListActivity;
import com.norlania.marketing.newcode.StatisticsActivity;
import com.norlania.marketing.newcode.fragment.ChannelFragment;
import com.norlania.marketing.newcode.fragment.NewHomeFragment;
import com.norlania.marketing.newcode.fragment.NewMyFrag;
import com.norlania.marketing.newcode.fragment.VideoArictileFragment;
import com.norlania.marketing.newcode.tool.Tools;
import com.norlania.marketing.note.NoteCheckListActivity;
import com.norlania.marketing.note.NoteSendActivity;
import com.norlania.marketing.order.AddOrderActivity;
import com.norlania.marketing.order.MaterialPriceQueryActivity;
import com.norlania.marketing.productBound.ProductBoundListActivity;
import com.norlania.marketing.sales_volume.MyDistributorActivity;
import com.norlania.marketing.soil_test.SoilTestOrderListActivity;
import com.norlania.marketing.tasks.AddTaskActivity;
import com.norlania.marketing.tasks.MyPutTaskListActivity;
import com.norlania.marketing.tasks.MyTaskListActivity;
import com.norlania.marketing.terminal_dealer.AddTerminalPointActivity;
import com.norlania.marketing.terminal_dealer.StockReportActivity;
import com.norlania.marketing.terminal_dealer.TerminalPointListActivity;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Every entry the main screen's four tabs and its + menu offer opens its screen the way the user reaches it; rights gate some. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // the home list shows its first two rows below the placeholder rows
public class EntryPointsTest {
    /**
     * Every started screen is recorded on the application's shadow, so click() reads from here.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by start(), which each test calls first.
     */
    private NewMainActivity main;

    @After
    public void tearDown() {
        // Stopping here matches the start inside start(), which each test runs with its own login.
        StandInServer.stop();
    }

    /** Logged in (10000001 has every right, 10000002 few) on the main screen, its home tab shown. */
    private void start(String loginName, String password) throws Exception {
        // The server is started per test so the login chosen by that test is the one in effect.
        StandInServer.start();
        Session.logIn(loginName, password);
        // The login is also written through Tools under name and pass, next to the Session login.
        Tools.INSTANCE.setAnyShare("name", loginName);
        Tools.INSTANCE.setAnyShare("pass", password);
        main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        // Drains the screens the main screen started while opening, so the first click() in a test
        // reads only what that click started.
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
    }

    /** The tab's page once shown (tabId 0: the home tab the main screen opens on). */
    private View tab(int tabId, Class<? extends Fragment> type) throws Exception {
        // Tab id 0 stands for the home tab the main screen opens on, so no click is needed.
        if (tabId != 0) {
            main.findViewById(tabId).performClick();
        }
        Fragment[] shown = new Fragment[1];
        // Waits until a fragment of the given type is visible; if several match, the last one in
        // the manager's list is kept.
        Session.waitUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isVisible()) {
                    shown[0] = f;
                }
            }
            return shown[0] != null;
        });
        // requireView throws if the fragment has no view yet.
        return shown[0].requireView();
    }

    /** Clicks the view and gives the screen it started (null if none). */
    private Intent click(View in, int id) {
        // Returns null when the click started nothing, which refused() relies on.
        in.findViewById(id).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    /** The started screen is this one, with these extras (key, value pairs). */
    private static void opens(Intent started, Class<?> screen, Object... extras) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // Extras come as key, value pairs, e.g. tab, 5 checks the extra tab equals the string 5; a
        // null value passes only if the extra is absent or null, and an odd count throws.
        for (int i = 0; i < extras.length; i += 2) {
            assertEquals((String) extras[i], extras[i + 1], started.hasExtra((String) extras[i]) ? started.getExtras().get((String) extras[i]) : null);
        }
    }

    /** The home list's row at position, once bound. */
    private static View row(View home, int position) throws Exception {
        // Rows are bound only once the list lays them out, which is why the class asks for a tall
        // screen.
        RecyclerView list = home.findViewById(R.id.rvListHome);
        Session.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theHomeTabOpensItsScreens() throws Exception {
        start("10000001", "zs123456");
        View home = tab(0, NewHomeFragment.class);
        // Row 0 holds the task and team entries, row 1 the dealer entries.
        View top = row(home, 0);
        View dealers = row(home, 1);
        opens(click(home, R.id.msgLay), MessageCenterActivity.class);
        opens(click(top, R.id.my_put_task), MyPutTaskListActivity.class);
        opens(click(top, R.id.my_task), MyTaskListActivity.class);
        opens(click(top, R.id.teamLay), MyTeamListActivity.class);
        opens(click(top, R.id.unsendLay), MaterialOrderActivity.class);
        // The three counters open the dealer list on tabs 5, 3 and 4 as strings; the more link
        // passes no tab.
        opens(click(dealers, R.id.allLay), DealerListActivity.class, "tab", "5");
        opens(click(dealers, R.id.unsendLay), DealerListActivity.class, "tab", "3");
        opens(click(dealers, R.id.sendLay), DealerListActivity.class, "tab", "4");
        opens(click(dealers, R.id.tvMorecsu), DealerListActivity.class, "tab", null);
        opens(click(dealers, R.id.priceLay), MaterialPriceQueryActivity.class);
        opens(click(dealers, R.id.addCusLay), AddCreateTipActivity.class);
        opens(click(dealers, R.id.businessLay), BusinessActivity.class);
        opens(click(dealers, R.id.tvAddOrder), AddOrderActivity.class);
        opens(click(dealers, R.id.materialOrderLay), MaterialOrderActivity.class);
        opens(click(dealers, R.id.adGoodsLay), ADGoodsListFragActivity.class);
        opens(click(dealers, R.id.formulaLay), SoilTestOrderListActivity.class);

        // The notice ticker fills from a request, so its first child is awaited before it is
        // tapped.
        ViewGroup notices = home.findViewById(R.id.marqueeView);
        Session.waitUntil(() -> notices.getChildCount() > 0);
        notices.getChildAt(0).performClick();
        Intent notice = shadowOf(app).getNextStartedActivity();
        opens(notice, BookInfoActivity.class, "title", ((TextView) notices.getChildAt(0)).getText().toString());
        // The detail link is the portal address with the notice's own id appended.
        assertEquals("https://portal.example/outNoticeDetail?id=" + notice.getStringExtra("id"), notice.getStringExtra("url"));
    }

    @Test
    public void theChannelAndArticleTabsOpenTheirScreens() throws Exception {
        start("10000001", "zs123456");
        View channel = tab(R.id.tabTwoLay, ChannelFragment.class);
        opens(click(channel, R.id.standardLay), ModelFieldListActivity.class);
        opens(click(channel, R.id.technLay), MyFarmTechMeetingActivity.class);
        opens(click(channel, R.id.shudiLay), BelongSalesmanListActivity.class);
        opens(click(channel, R.id.jixiaoLay), PerformanceListActivity.class);
        opens(click(channel, R.id.materialOrder), TerminalPointListActivity.class);
        opens(click(channel, R.id.cetuOrder), LargeGrowerListActivity.class);
        opens(click(channel, R.id.adOrder), HiddenCustomerListActivity.class);
        // The index extra is the Integer 0, and it equals only an Integer, not another number
        // type.
        opens(click(channel, R.id.emptyLay), EmptyAreaMainActivity.class, "index", 0);
        opens(click(channel, R.id.tvAdd), MapMainActivity.class);

        View articles = tab(R.id.tabThreeLay, VideoArictileFragment.class);
        RecyclerView list = articles.findViewById(R.id.rvList);
        Session.waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        // Tapping the first article opens its detail screen through the row's parentLay.
        Intent article = click(list.findViewHolderForAdapterPosition(0).itemView, R.id.parentLay);
        opens(article, MsgdetailActivity.class);
        // The id is read with get() and joined as text, since its stored type is not fixed by this
        // check.
        assertEquals("https://portal.example/getArticleAgroDetail?id=" + article.getExtras().get("id"), article.getStringExtra("url"));
    }

    @Test
    public void theMyTabOpensItsScreens() throws Exception {
        start("10000001", "zs123456");
        View my = tab(R.id.tabTourLay, NewMyFrag.class);
        opens(click(my, R.id.materialOrder), MaterialPriceQueryActivity.class);
        opens(click(my, R.id.cetuOrder), CustomerStatementActivity.class);
        opens(click(my, R.id.tongjiLay), StockReportActivity.class);
        opens(click(my, R.id.workrecordLay), DailyListActivity.class);
        opens(click(my, R.id.jiandangLay), CreatFileListActivity.class);
        opens(click(my, R.id.messageLay), NoteSendActivity.class);
        opens(click(my, R.id.finalLay), StatisticsActivity.class);
        opens(click(my, R.id.messageCheck), NoteCheckListActivity.class);
        opens(click(my, R.id.yueLay), CustomerRemainderActivity.class);
        opens(click(my, R.id.bindProductLay), ProductBoundListActivity.class);
        opens(click(my, R.id.zhongduanLay), MyDistributorActivity.class);
        // The report address carries the logged-in name, here the first login.
        opens(click(my, R.id.adOrder), DataMonitorWebActivity.class, "title", "数据监控", "loadUrl", "https://marketing.example/h5report?loginName=10000001");
        opens(click(my, R.id.btn_feedback), UserFeedbackActivity.class);
        opens(click(my, R.id.btn_modify_pass), ModifyPassActivity.class);
    }

    @Test
    public void thePlusMenuOpensEveryAddScreen() throws Exception {
        start("10000001", "zs123456");
        // The plus button sits on the activity's own window, so it is found from the decor view,
        // not from a tab page.
        Intent menu = click(main.getWindow().getDecorView(), R.id.btn_add);
        opens(menu, PostAddActivity.class);
        // Maps each tile label to the screen it should open; the terminal sales tile is the only
        // one expected to go to a screen without fromHome set.
        Object[][] tiles = {
                {"终端网点", AddTerminalPointActivity.class}, {"种植大户", AddLargeGrowerActivity.class},
                {"潜在客户", AddHiddenCustomerActivity.class}, {"农技会", AddFarmTechMeetingActivity.class},
                {"终端销量", MyDistributorActivity.class}, {"任务", AddTaskActivity.class},
                {"订单", AddOrderActivity.class}, {"广宣品", ADGoodsListFragActivity.class}};
        for (Object[] tile : tiles) {
            // A new menu screen is built from the menu intent for each tile, so every tap starts
            // from a fresh grid.
            GridView grid = Robolectric.buildActivity(PostAddActivity.class, menu).setup().get().findViewById(R.id.grid);
            tap(grid, (String) tile[0]);
            Intent started = shadowOf(app).getNextStartedActivity();
            opens(started, (Class<?>) tile[1]);
            // The tile label is the failure message; fromHome must be true for every tile except
            // the one opening MyDistributorActivity.
            assertEquals((String) tile[0], tile[1] != MyDistributorActivity.class, started.getBooleanExtra("fromHome", false));
        }
    }

    /**
     * Finds the tile whose name text matches by asking the adapter for each item's view, then
     * clicks that position with no view; a missing label fails with an AssertionError.
     */
    private static void tap(GridView tiles, String name) {
        for (int i = 0; i < tiles.getAdapter().getCount(); i++) {
            if (name.equals(((TextView) tiles.getAdapter().getView(i, null, tiles).findViewById(R.id.name)).getText().toString())) {
                tiles.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no tile " + name);
    }

    @Test
    public void entriesWithoutTheRightAreRefusedOrHidden() throws Exception {
        // The second login has few rights, so several entries below are hidden or refused.
        start("10000002", "ls123456");
        View home = tab(0, NewHomeFragment.class);
        View dealers = row(home, 1);
        // On the home tab the scan entry is gone, while on the my tab it is only invisible.
        assertEquals(View.GONE, home.findViewById(R.id.scanlLay).getVisibility());
        assertEquals(View.GONE, dealers.findViewById(R.id.addCusLay).getVisibility());
        // The entries below still show but refuse with a toast when tapped.
        refused(dealers, R.id.priceLay);
        refused(dealers, R.id.formulaLay);
        // Entries needing no special right still open for this login.
        opens(click(row(home, 0), R.id.my_task), MyTaskListActivity.class);

        View channel = tab(R.id.tabTwoLay, ChannelFragment.class);
        refused(channel, R.id.standardLay);
        refused(channel, R.id.cetuOrder);
        refused(channel, R.id.adOrder);
        opens(click(channel, R.id.materialOrder), TerminalPointListActivity.class);

        View my = tab(R.id.tabTourLay, NewMyFrag.class);
        assertEquals(View.INVISIBLE, my.findViewById(R.id.scanlay).getVisibility());
        refused(my, R.id.materialOrder);
        refused(my, R.id.tongjiLay);
        refused(my, R.id.zhongduanLay);
        opens(click(my, R.id.workrecordLay), DailyListActivity.class);
    }

    /**
     * Clears earlier toasts so an old no-right message cannot pass; then the click must start
     * nothing and leave the no-right message as the latest toast.
     */
    private void refused(View in, int id) {
        ShadowToast.reset();
        assertNull(click(in, id));
        assertEquals(app.getString(R.string.no_right), ShadowToast.getTextOfLatestToast());
    }
}
