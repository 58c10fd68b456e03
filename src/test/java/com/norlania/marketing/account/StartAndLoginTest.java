/*
 * Covers start-up routing. SplashActivity leads to LaunchActivity, which then opens the login
 * screen, the main screen for a saved user, or the offline draft album. Each test starts
 * StandInServer and calls Session.device before any screen is built. The next helper takes started
 * activities off the application's queue one at a time, so each test consumes them in order; an
 * intent left over would be returned to the next check.
 */
package com.norlania.marketing.account;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.norlania.marketing.R;
import com.norlania.marketing.SplashActivity;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.newcode.LaunchActivity;
import com.norlania.marketing.newcode.NewLoginActivity;
import com.norlania.marketing.newcode.NewMainActivity;
import com.norlania.marketing.newcode.tool.Tools;
import com.norlania.marketing.outline.OutLineHomeActivity;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: splash, then the saved user logged in again, the login screen, or offline the draft album. */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        StandInServer.start();
        Session.device();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /** The screen the app starts next, as the class it names. */
    private String next() throws InterruptedException {
        // A one-slot array lets the lambda keep the intent it found, because a lambda cannot
        // assign to a local variable.
        Intent[] opened = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call moves past exactly
        // one started screen.
        Session.waitUntil(() -> (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
        return opened[0].getComponent().getClassName();
    }

    @Test
    public void withoutASavedUserTheLoginScreenOpens_aGoodLoginOpensTheMainScreen() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(LaunchActivity.class.getName(), next());
        Robolectric.buildActivity(LaunchActivity.class).setup();
        assertEquals(NewLoginActivity.class.getName(), next());

        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        // With both fields empty, the check happens on the device and the toast appears at once.
        login.findViewById(R.id.btLogin).performClick();
        assertEquals("账号或密码为空", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.etAccount)).setText("10000002");
        ((EditText) login.findViewById(R.id.etPassword)).setText("wrong");
        login.findViewById(R.id.btLogin).performClick();
        // The server's refusal arrives later with some other toast text, so the wait accepts any
        // toast except the empty-field one.
        Session.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && !"账号或密码为空".equals(ShadowToast.getTextOfLatestToast()));
        // peekNextStartedActivity leaves the queue untouched; a wrong password must start no
        // screen.
        assertTrue(shadowOf(app).peekNextStartedActivity() == null);

        ((EditText) login.findViewById(R.id.etPassword)).setText("ls123456");
        login.findViewById(R.id.btLogin).performClick();
        assertEquals(NewMainActivity.class.getName(), next());
        assertEquals("10000002", UserSingle.getInstance().getUser(app).getLoginName());
        // A good login also saves the password under the key pass in Tools' shared store.
        assertEquals("ls123456", Tools.INSTANCE.getAnyShare("pass"));
    }

    @Test
    public void theSavedUserIsLoggedInAgain_offlineTheDraftAlbumOpens() throws Exception {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etAccount)).setText("10000002");
        ((EditText) login.findViewById(R.id.etPassword)).setText("ls123456");
        login.findViewById(R.id.btLogin).performClick();
        // The main screen started by this login is taken off the queue, so the check after
        // LaunchActivity sees only its own intent.
        next();

        Robolectric.buildActivity(LaunchActivity.class).setup();
        // With the saved user, LaunchActivity goes straight to the main screen.
        assertEquals(NewMainActivity.class.getName(), next());
        assertNotNull(StandInServer.store().find("users", "loginName", "10000002"));

        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline. LaunchActivity then opens the draft
        // album with home set to true, and this happens during setup, so no wait is needed.
        shadowOf(network).setActiveNetworkInfo(null);
        Robolectric.buildActivity(LaunchActivity.class).setup();
        Intent album = shadowOf(app).getNextStartedActivity();
        assertEquals(OutLineHomeActivity.class.getName(), album.getComponent().getClassName());
        assertTrue(album.getBooleanExtra("home", false));
    }

    @Test
    public void aFailedAutoLogin_offersTheSkipToTryAgain() throws Exception {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etAccount)).setText("10000002");
        ((EditText) login.findViewById(R.id.etPassword)).setText("ls123456");
        login.findViewById(R.id.btLogin).performClick();
        next();

        // Stopping the server makes the saved user's login fail. The launch screen then shows the
        // failure toast and makes tvTime visible.
        StandInServer.stop();
        LaunchActivity start = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Session.waitUntil(() -> "启动失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(android.view.View.VISIBLE, start.tvTime.getVisibility());
        // The server is restarted before tvTime is tapped, so the retry succeeds and reaches the
        // main screen.
        StandInServer.start();
        start.tvTime.performClick();
        assertEquals(NewMainActivity.class.getName(), next());
    }
}
