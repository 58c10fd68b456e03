/*
 * Runs as a foreground service that shows a persistent notification, which opens NewMainActivity
 * when tapped, and starts itself again from onDestroy. Each onStartCommand builds that
 * notification, first creating a low-importance channel on Android 8 and later, then promotes the
 * service with startForeground.
 */
package com.norlania.marketing.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.norlania.marketing.newcode.NewMainActivity;
import com.norlania.marketing.R;

public class KeepLiveService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        Log.i("com.norlania.marketing", "bind。。");
        return null;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("com.norlania.marketing", "启动。。");
    }



    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Intent nfIntent = new Intent(this, NewMainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, nfIntent, 0);
        Notification.Builder builder = new Notification.Builder(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8 and later refuse a foreground notification without a channel.
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel("KeepLiveService", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            builder.setChannelId("KeepLiveService");
        }
        Notification notification = builder
                .setSmallIcon(R.drawable.ic_launcher)
                .setTicker(getString(R.string.app_name))
                .setAutoCancel(true)
                // 设置通知的标题
                .setContentTitle("KeepLiveService")
                // 设置通知的内容
                .setContentText("请保持程序在后台运行")
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .build();


        // startForeground needs a non-zero id; reusing the same id on every start replaces the
        // existing notification instead of adding another.
        startForeground(0x111, notification);

        // The base implementation's return value tells the system how to restart the service if
        // its process is killed.
        return super.onStartCommand(intent, START_FLAG_REDELIVERY, startId);
    }
    @Override
    public void onDestroy() {
        Log.i("com.norlania.marketing", "后台进程被销毁了。。。");
        // Because onDestroy requests a new start of this same class, stopping the service leads to
        // onStartCommand running again and the notification being posted again.
        Intent server = new Intent(this, KeepLiveService.class);
        startService(server);
        Log.i("com.norlania.marketing", "进程重启");
        super.onDestroy();
    }
}
