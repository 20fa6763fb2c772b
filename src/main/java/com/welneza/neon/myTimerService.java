/*
 * Runs the automatic wallpaper change as a foreground service. onCreate creates a channel under a
 * fresh random id and posts a custom-view notification whose close button broadcasts "close". It
 * then starts the countdown from the stored "minutes" value and registers screenReceiver. A start
 * intent with a "close" extra goes through cancelTimer, which removes the notification, stops the
 * service and cancels the countdown. onDestroy unregisters the receiver and cancels any countdown
 * left. setWallpaper writes a wallpaper's file to the home screen, the lock screen or both,
 * according to the stored "screen" value.
 */
package com.welneza.neon;

import androidx.core.app.NotificationCompat;

import receivers.ScreenReceiver;
import app.prefs.PreferenceStore;
import app.wallpaper.Wallpaper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import app.callbacks.CountdownTimerTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class myTimerService extends Service {

    /**
     * Holds the running countdown. startTimer replaces it, and cancelTimer and onDestroy set it to
     * null.
     */
    public CountDownTimer countDownTimer;
    public RemoteViews remoteViews;
    public RemoteViews remoteViewsExpanded;
    public Notification notification;
    /**
     * onCreate replaces this default, writing a new random id into this static field each time a
     * service is created.
     */
    public static String channelId = "5411";
    /**
     * The same instance is registered in onCreate and unregistered in onDestroy.
     */
    public final ScreenReceiver screenReceiver = new ScreenReceiver(6, this);
    /**
     * Android creates services through this no-argument constructor.
     */
    public myTimerService() {
        Log.e("default constructor","default constructor called");
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means the service can be started but not bound.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // This turns a random value from 0 to 999999 into text, so each creation uses a new
        // channel; for example, Math.random() of 0.1234567 gives "123456".
        channelId = "" + (int)(Math.random()*1000000);
        // Channels exist only from Android O, so older versions skip this block.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, getString(R.string.autoWallpaper), NotificationManager.IMPORTANCE_DEFAULT);
            long[] vibrationPattern = {100, 200, 300, 400, 500, 400, 300, 200, 400};
            channel.setVibrationPattern(vibrationPattern);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
        Log.e("tag1","service show notification");
        String title = getString(R.string.autoWallpaper);

        remoteViews = new RemoteViews(getPackageName(),R.layout.nlayout);
        remoteViewsExpanded = new RemoteViews(getPackageName(),R.layout.nlayout);
        // Before O there is no channel, so the builder gets a null id. Only this branch marks the
        // notification as ongoing.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Intent onTop = new Intent(getApplicationContext(), MainActivity.class);
            onTop.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            onTop.setAction("Action");
            onTop.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent openApp = PendingIntent.getActivity(this, 0, onTop, 0);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, (String) null);
            builder.setContentTitle(getResources().getString(R.string.autoWallpaper));
            builder.setTicker(title);
            builder.setContentText("Background recording working");
            builder.setCustomContentView(remoteViews);
            builder.setCustomBigContentView(remoteViewsExpanded);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setContentIntent(openApp);
            builder.setOngoing(true);
            notification = builder.build();

            // The close button sends a "close" broadcast, one of the actions screenReceiver is
            // registered for below.
            Intent switchIntent = new Intent("close");
            PendingIntent pendingSwitchIntent = PendingIntent.getBroadcast(this, 0, switchIntent, 0);
            remoteViews.setOnClickPendingIntent(R.id.close, pendingSwitchIntent);
            remoteViewsExpanded.setOnClickPendingIntent(R.id.close, pendingSwitchIntent);
            // Moves the service to the foreground under notification id 1.
            startForeground(1, notification);
        }else{
            Intent actionOpenApp = new Intent(this,MainActivity.class);
            PendingIntent openApp = PendingIntent.getActivity(this,0,actionOpenApp,PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);

            builder.setContentTitle(title);
            builder.setContentText(title);
            builder.setCustomBigContentView(remoteViewsExpanded);
            builder.setCustomContentView(remoteViews);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setContentIntent(openApp);
            notification = builder.build();

            Intent switchIntent = new Intent("close");
            PendingIntent pendingSwitchIntent = PendingIntent.getBroadcast(this, 0, switchIntent, PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.close, pendingSwitchIntent);
            remoteViewsExpanded.setOnClickPendingIntent(R.id.close, pendingSwitchIntent);

            startForeground(1, notification);
        }
        // The stored "minutes" value is the interval. startTimer turns it into milliseconds.
        startTimer(PreferenceStore.getInt("minutes"));
        // The receiver is registered last, so its callbacks arrive only once the notification and
        // the countdown are in place.
        IntentFilter filter = new IntentFilter();
        filter.addAction("play");
        filter.addAction("next");
        filter.addAction("onTop");
        filter.addAction("prev");
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction("close");
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenReceiver, filter);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        unregisterReceiver(screenReceiver);
        // A service that is destroyed without the close path must not leave its countdown running.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startid) {

        // The intent is null when the system restarts the service, so it is checked before
        // hasExtra.
        if ((intent != null) && intent.hasExtra("close")) {
            cancelTimer();
            Log.e("tag2", "finishing");
        }

        return super.onStartCommand(intent, flags, startid);
    }

    public final void cancelTimer() {
        // stopForeground(true) also removes the notification. stopSelf then leads to onDestroy,
        // which finds the timer already null.
        stopForeground(true);
        stopSelf();
        // The time-exceeded toast is shown on every cancel, including a close request.
        Toast.makeText(this, this.getString(R.string.time_exceeded), Toast.LENGTH_SHORT).show();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Start/restart auto wallpaper timer
     *
     * @param minutes timer length in minutes
     */
    public final void startTimer(int minutes) {
        Log.e("tag1", "timer set to " + minutes + " minutes");
        // Cancelling the old countdown first means only one runs after a restart.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Minutes become milliseconds in int arithmetic: 15 gives 900000 and 1440 gives 86400000,
        // but values above 35791 overflow. start() returns the timer itself, so the field holds
        // the running one.
        countDownTimer = new CountdownTimerTask(this, 60000 * minutes, minutes).start();
    }

    /**
     * The "screen" pref chooses the target: 1 is home, 2 is lock, and any other value is both.
     * Before N, every case falls back to setStream.
     */
    public final void setWallpaper(Wallpaper wallpaper) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
        try {
            // Two streams are opened over the same file because setStream reads a stream to its
            // end, and the both-screens case needs a fresh one for the lock screen.
            File file = new File(wallpaper.getFilePath());
            File secondFile = new File(wallpaper.getFilePath());
            Log.e("tag1", "set wallpaper " + file.getPath() + "  " + file.exists());
            Log.e("tag1", "set wallpaper 2  " + secondFile.getPath() + "  " + secondFile.exists());
            // A missing file throws FileNotFoundException here, which the IOException handler
            // below catches.
            FileInputStream fis = new FileInputStream(file);
            FileInputStream secondStream = new FileInputStream(secondFile);
            // Both streams are closed once the change is made or has failed.
            try (fis; secondStream) {
                int screen = PreferenceStore.getInt("screen");

                if (screen == 1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The null crop hint uses the whole image, and true allows backup.
                        wallpaperManager.setStream(fis, null, true, WallpaperManager.FLAG_SYSTEM);
                    } else {
                        wallpaperManager.setStream(fis);
                    }
                } else if (screen == 2) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        wallpaperManager.setStream(fis, null, true, WallpaperManager.FLAG_LOCK);
                    } else {
                        wallpaperManager.setStream(fis);
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        wallpaperManager.setStream(fis, null, true, WallpaperManager.FLAG_SYSTEM);
                        wallpaperManager.setStream(secondStream, null, true, WallpaperManager.FLAG_LOCK);
                    } else {
                        wallpaperManager.setStream(fis);
                    }
                }
            }

        } catch (IOException e) {
            Log.e("tag1", "error while seting wallpaper");
            e.printStackTrace();
        }
    }
}
