/*
 * Exercises the password-reset screen against StandInServer without logging in first. The first
 * test asks for a code for account 10000002 and reads it from the last six characters of the first
 * sms_outbox message. It then submits that code with matching new passwords until the screen
 * finishes, and checks that the users record holds the new password. The second test walks the
 * refusals in order: mismatched passwords, a wrong code, then an empty account. Each refusal must
 * leave a toast, and the stored password stays ls123456.
 */
package com.norlania.marketing.account;

import android.widget.EditText;

import com.norlania.marketing.ForgetPassActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A forgotten password is reset with the code the server sends to the account's phone. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPassTest {
    /**
     * Built fresh in setUp after the server starts, so each test works on its own screen instance.
     */
    private ForgetPassActivity screen;

    @Before
    public void setUp() {
        StandInServer.start();
        screen = Robolectric.buildActivity(ForgetPassActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /**
     * Casts the view with that id to EditText; an id that names another kind of view fails with a
     * ClassCastException.
     */
    private void type(int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void theSentCodeResetsThePassword() throws Exception {
        type(R.id.account, "10000002");
        screen.findViewById(R.id.btn_get_code).performClick();
        // The text message comes back asynchronously, so the outbox is polled until it holds a
        // message before that message is read.
        Session.waitUntil(() -> !StandInServer.store().all("sms_outbox").isEmpty());
        String sms = StandInServer.store().all("sms_outbox").get(0).get("content").getAsString();

        // Only the trailing six characters are typed as the code; for example, a message ending in
        // 482913 types 482913.
        type(R.id.code, sms.substring(sms.length() - 6));
        type(R.id.pass0, "new123456");
        type(R.id.pass1, "new123456");
        screen.findViewById(R.id.btn_submit).performClick();
        Session.waitUntil(screen::isFinishing);
        assertEquals("new123456", StandInServer.store().find("users", "loginName", "10000002").get("password").getAsString());
    }

    @Test
    public void aWrongCodeOrMismatchedPasswordsChangeNothing() throws Exception {
        type(R.id.account, "10000002");
        type(R.id.code, "000000");
        type(R.id.pass0, "new123456");
        type(R.id.pass1, "other");
        screen.findViewById(R.id.btn_submit).performClick();
        // The mismatch is caught on the device, so the toast is there at once and no wait is
        // needed.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        type(R.id.pass1, "new123456");
        screen.findViewById(R.id.btn_submit).performClick();
        // The wrong-code toast only comes after the server answers, hence the wait. No code was
        // requested in this test, and 000000 is expected to be refused.
        Session.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertEquals("ls123456", StandInServer.store().find("users", "loginName", "10000002").get("password").getAsString());

        type(R.id.account, "");
        screen.findViewById(R.id.btn_get_code).performClick();
        assertEquals("请输入账户", ShadowToast.getTextOfLatestToast());
        // The button stays enabled after the empty-account toast, so a refused tap does not
        // disable it.
        assertTrue(screen.findViewById(R.id.btn_get_code).isEnabled());
    }
}
