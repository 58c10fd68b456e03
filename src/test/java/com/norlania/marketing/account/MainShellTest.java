/*
 * Checks the main screen and the screens it leads to. Each test starts StandInServer through the
 * logIn helper, and tearDown stops it. The helper logs in, saves name and pass in Tools' shared
 * store as the login screen leaves them, and can also build NewMainActivity. The tests cover tab
 * switching with the version shown and no update dialog, a push broadcast shown as a toast, and
 * the add menu gated by the user's rights. They also cover a password change through
 * ModifyPassActivity and EditPassActivity, and logout through a confirmation dialog.
 */
package com.norlania.marketing.account;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norlania.marketing.PostAddActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.Scene0Activity;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.newcode.EditPassActivity;
import com.norlania.marketing.newcode.ModifyPassActivity;
import com.norlania.marketing.newcode.NewLoginActivity;
import com.norlania.marketing.newcode.NewMainActivity;
import com.norlania.marketing.newcode.fragment.ChannelFragment;
import com.norlania.marketing.newcode.fragment.NewMyFrag;
import com.norlania.marketing.newcode.tool.Tools;
import com.norlania.marketing.widget.UpdateDialog;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import cn.jpush.android.api.JPushInterface;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: its tabs, a pushed message, the + menu by the user's rights, the password change and logout. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    /**
     * Robolectric's application for the running test; it is used to grant permissions, send the
     * push broadcast and read activities started outside a screen.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /** Logged in as the login screen leaves it, then the main screen when asked for. */
    private static NewMainActivity logIn(String loginName, String password, boolean main) throws Exception {
        // The server is started here rather than in a @Before method, so every test must call
        // logIn before it touches the store.
        StandInServer.start();
        Session.logIn(loginName, password);
        Tools.INSTANCE.setAnyShare("name", loginName);
        Tools.INSTANCE.setAnyShare("pass", password);
        // Passing false leaves the building of activities to the test, which then creates only the
        // screen it needs.
        return main ? Robolectric.buildActivity(NewMainActivity.class).setup().get() : null;
    }

    @Test
    public void switchesTabsAndShowsAPushedMessage() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NewMainActivity main = logIn("10000001", "zs123456", true);
        // Building the main screen starts Scene0Activity at once. That intent is taken off the
        // queue here, so later checks of started activities do not see it.
        assertEquals(Scene0Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The push alias is expected to equal the login name.
        assertEquals("10000001", JPushInterface.getAlias(main));

        main.findViewById(R.id.tabTwoLay).performClick();
        Session.waitUntil(() -> visible(main, ChannelFragment.class));
        main.findViewById(R.id.tabTourLay).performClick();
        Session.waitUntil(() -> visible(main, NewMyFrag.class));
        // the installed version is the seed's current release: shown, and no update offered
        assertEquals("Version 1.0", ((TextView) main.findViewById(R.id.version)).getText().toString());
        // Every dialog shown so far is scanned, so an UpdateDialog opened anywhere during start-up
        // fails the test.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse("an update offered", shown instanceof UpdateDialog);
        }

        // The broadcast uses the JPush message-received action and message extra, and the message
        // text is expected back as a toast.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").putExtra("cn.jpush.android.MESSAGE", "新任务已下达"));
        Session.waitUntil(() -> "新任务已下达".equals(ShadowToast.getTextOfLatestToast()));

        main.findViewById(R.id.btn_add).performClick();
        assertEquals(PostAddActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Returns true when some fragment of the given type is both attached to the manager and
     * visible. Tab clicks swap fragments after the click returns, so callers poll this check.
     */
    private static boolean visible(NewMainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void thePlusMenuOpensOnlyWhatTheUserMayAdd() throws Exception {
        // As 10000002, the order tile is refused with the no_right string and starts nothing. The
        // terminal tile starts AddTerminalPointActivity and closes the menu.
        logIn("10000002", "ls123456", false);
        PostAddActivity menu = Robolectric.buildActivity(PostAddActivity.class).setup().get();
        GridView tiles = menu.findViewById(R.id.grid);
        tap(tiles, "订单");
        assertEquals(app.getString(R.string.no_right), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(menu).getNextStartedActivity());
        tap(tiles, "终端网点");
        assertEquals("com.norlania.marketing.terminal_dealer.AddTerminalPointActivity", shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertTrue(menu.isFinishing());
    }

    /**
     * Finds a tile by the text of its name view, building each item view from the adapter in turn,
     * and clicks it by position. A name that matches no tile fails the test.
     */
    private static void tap(GridView tiles, String name) {
        for (int i = 0; i < tiles.getAdapter().getCount(); i++) {
            if (name.equals(((TextView) tiles.getAdapter().getView(i, null, tiles).findViewById(R.id.name)).getText().toString())) {
                // The view argument is null, and the position is passed as both the position and
                // the id.
                tiles.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no tile " + name);
    }

    @Test
    public void changesThePasswordThenLogsInAgain() throws Exception {
        logIn("10000002", "ls123456", false);
        ModifyPassActivity check = Robolectric.buildActivity(ModifyPassActivity.class).setup().get();
        ((EditText) check.findViewById(R.id.code)).setText("ls123456");
        check.findViewById(R.id.commit).performClick();
        Intent edit = shadowOf(check).getNextStartedActivity();
        EditPassActivity change = Robolectric.buildActivity(EditPassActivity.class, edit).setup().get();
        ((EditText) change.findViewById(R.id.phone)).setText("abc12345");
        ((EditText) change.findViewById(R.id.code)).setText("abc12345");
        change.findViewById(R.id.commit).performClick();
        Session.waitUntil(change::isFinishing);
        assertEquals("abc12345", StandInServer.store().find("users", "loginName", "10000002").get("password").getAsString());
        // The login screen is started on the application rather than on the finished screen, so
        // its intent is read from the application's queue.
        assertEquals(NewLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logsOutBackToTheLoginScreen() throws Exception {
        NewMainActivity main = logIn("10000002", "ls123456", true);
        main.findViewById(R.id.tabTourLay).performClick();
        Session.waitUntil(() -> visible(main, NewMyFrag.class));
        main.findViewById(R.id.btn_logout).performClick();
        // A dialog is clicked only if searching its window for both the question text and the
        // confirm text yields exactly two views; the second match is then clicked.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            ArrayList<View> asks = new ArrayList<>();
            shown.getWindow().getDecorView().findViewsWithText(asks, "确定要退出登录吗？", View.FIND_VIEWS_WITH_TEXT);
            shown.getWindow().getDecorView().findViewsWithText(asks, "确定", View.FIND_VIEWS_WITH_TEXT);
            if (asks.size() == 2) {
                asks.get(1).performClick();
            }
        }
        Session.waitUntil(main::isFinishing);
        // After logout the stored user is gone and push is stopped.
        assertNull(UserSingle.getInstance().getUser(app));
        assertTrue(JPushInterface.isPushStopped(app));
    }
}
