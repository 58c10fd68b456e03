package com.norlania.marketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * When the session is gone (HttpHelper or UserSingle broadcast NOLOGIN), an open screen closes
 * and the login screen opens in a fresh task.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionGoneTest {

    @Test
    public void noLoginBroadcastSendsOpenScreenBackToLogin() {
        HaveProblemsActivity screen = Robolectric.buildActivity(HaveProblemsActivity.class).setup().get();

        screen.sendBroadcast(new Intent("ifms.norlania.cn.intent.NOLOGIN").putExtra("code", "9999"));
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.norlania.marketing.newcode.NewLoginActivity", started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(screen.isFinishing());
    }
}
