/*
 * Starts KeepLiveService under Robolectric and checks the notification it last put in the
 * foreground: its text, that its channel is registered with NotificationManager, and that its
 * content intent opens NewMainActivity.
 */
package com.norlania.marketing.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.norlania.marketing.newcode.NewMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The keep-alive service runs in the foreground under its notification, which opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class KeepLiveServiceTest {
    @Test
    public void startsInTheForegroundUnderItsNotification() {
        // create() then startCommand(0, 1) runs onCreate and one onStartCommand with no flags and
        // start id 1, after which the service must be in the foreground.
        KeepLiveService service = Robolectric.buildService(KeepLiveService.class).create().startCommand(0, 1).get();
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertEquals("请保持程序在后台运行", shown.extras.getString(Notification.EXTRA_TEXT));
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // A null channel here would mean the notification names a channel that was never
        // registered.
        assertNotNull(manager.getNotificationChannel(shown.getChannelId()));
        assertEquals(NewMainActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
