/*
 * Runs a started service that puts itself in the foreground with an ongoing notification when
 * started and removes that notification when destroyed. A static flag records whether it is
 * running. onStartCommand sets the flag, creates the notification channel and the notification,
 * then calls startForeground. onDestroy clears the flag and leaves the foreground state. Bind
 * requests get no interface.
 */
package com.selnotor.live.stub.network;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.selnotor.live.stub.R;

public class ForegroundService extends Service {

    private static final String TAG = "ForegroundService";
    /**
     * Fixed id, so every start command posts to the same notification slot instead of adding
     * another one.
     */
    private static final int NOTIFICATION_ID = 1000;

    /**
     * Static and not volatile. It is set true on each start command and false in onDestroy, so
     * other code can check it without binding.
     */
    public static boolean serviceIsLive = false;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(TAG, "onCreate");
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.e(TAG, "onBind");
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG, "onStartCommand");
        // The flag is set before startForeground, so it reads true even if posting the
        // notification throws and the exception is swallowed below.
        serviceIsLive = true;
        try {
            startForeground(NOTIFICATION_ID, createForegroundNotification());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Restart behaviour after the process is killed is left to Service's default return value.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {

        Log.e(TAG, "onDestroy");
        try {
            serviceIsLive = false;
            // Passing true also removes the notification. Any exception here is swallowed so that
            // super.onDestroy still runs.
            stopForeground(true);
        } catch (Exception ex) {

        }
        super.onDestroy();
    }

    private Notification createForegroundNotification() {

        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        String mNotificationId = "com.selnotor.live.stub.network";
        CharSequence name = "SualaVoice Service";
        String Description = "Channel description";
        int mImportance = NotificationManager.IMPORTANCE_HIGH;
        // Creating a channel whose id already exists only updates it, so re-running this on each
        // start does not add duplicate channels.
        NotificationChannel mNotificationChannel = new NotificationChannel(mNotificationId, name, mImportance);
        mNotificationChannel.setDescription(Description);
        mNotificationChannel.enableLights(true);
        mNotificationChannel.setLightColor(0xFFFF0000);
        if (mNotificationManager != null) {
            mNotificationManager.createNotificationChannel(mNotificationChannel);
        }

        // Uses the same channel id as above, so the notification is posted in the channel just
        // registered.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, mNotificationId);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentTitle("SualaVoice");
        builder.setContentText("Service Running");
        builder.setWhen(System.currentTimeMillis());
        return builder.build();
    }
}
