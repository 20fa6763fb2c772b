package com.welneza.neon;

import G.q_2;

import channels.NotificationChannelCompat;
import compat.WallpaperManagerCompat;
import receivers.ScreenReceiver;
import prefs.PreferenceStore;
import model.Wallpaper;
import notifications.NotificationHelper;
import settings.ChannelSettings;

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

/**
 * Foreground service that runs the auto-wallpaper countdown and listens for notification and
 * screen broadcasts.
 */
public class myTimerService extends Service {

    public CountDownTimer countDownTimer;
    public RemoteViews remoteViews;
    public RemoteViews remoteViewsExpanded;
    public Notification notification;
    public static String channelId = "5411";
    public final ScreenReceiver screenReceiver = new ScreenReceiver(6, this);
    public myTimerService() {
        Log.e("default constructor","default constructor called");
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        channelId = "" + (int)Math.random()*1000000;
        // Android O and later need a notification channel before a foreground notification can be
        // posted.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationHelper.init();
            NotificationChannel channel = NotificationChannelCompat.create(channelId);
            ChannelSettings.prepare(channel);
            NotificationChannelCompat.configure(channel);
            ChannelSettings.finish(channel);
            long[] x = {100, 200, 300, 400, 500, 400, 300, 200, 400};
            channel.setVibrationPattern(x);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
        Log.e("tag1","service show notification");
        String tag = getString(R.string.autoWallpaper);

        remoteViews = new RemoteViews(getPackageName(),R.layout.nlayout);
        remoteViewsExpanded = new RemoteViews(getPackageName(),R.layout.nlayout);
        // Before O, the notification is built with no channel and the flags are given as 0.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Intent onTop = new Intent(getApplicationContext(), MainActivity.class);
            onTop.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            onTop.setAction("Action");
            onTop.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent openApp = PendingIntent.getActivity(this, 0, onTop, 0);
            q_2 builder = new q_2(this,null);
            builder.e = q_2.b(getResources().getString(R.string.autoWallpaper));
            builder.h(tag);
            builder.f = q_2.b("Background recording working");
            builder.s = remoteViews;
            builder.t = remoteViewsExpanded;
            builder.x.icon = R.mipmap.ic_launcher;
            builder.g = openApp;
            builder.d(2,true);
            notification = builder.a();

            Intent switchIntent = new Intent("close");
            PendingIntent pendingSwitchIntent = PendingIntent.getBroadcast(this, 0, switchIntent, 0);
            remoteViews.setOnClickPendingIntent(R.id.close, pendingSwitchIntent);
            remoteViewsExpanded.setOnClickPendingIntent(R.id.close, pendingSwitchIntent);
            // Both branches call startForeground with id 1, which keeps the service in the
            // foreground while the timer runs.
            startForeground(1, notification);
        }else{
            Intent actionOpenApp = new Intent(this,MainActivity.class);
            PendingIntent openApp = PendingIntent.getActivity(this,0,actionOpenApp,PendingIntent.FLAG_IMMUTABLE);
            q_2 iBuilder = new q_2(this, channelId);

            iBuilder.e = q_2.b(tag);
            iBuilder.f = q_2.b(tag);
            iBuilder.t = remoteViewsExpanded;
            iBuilder.s = remoteViews;
            iBuilder.x.icon = R.mipmap.ic_launcher;
            iBuilder.g = openApp;
            notification = iBuilder.a();

            Intent switchIntent = new Intent("close");
            PendingIntent pendingSwitchIntent = PendingIntent.getBroadcast(this, 0, switchIntent, PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.close, pendingSwitchIntent);
            remoteViewsExpanded.setOnClickPendingIntent(R.id.close, pendingSwitchIntent);

            startForeground(1, notification);
        }
        // The stored "timer" value is in minutes. startTimer turns it into milliseconds.
        startTimer(PreferenceStore.getInt("timer"));
        // This receiver is registered on every create. onDestroy must keep the matching unregister
        // call.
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
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startid) {

        // An intent carrying the "close" extra stops the service and its countdown. A null intent
        // is passed through untouched.
        if ((intent != null) && intent.hasExtra("close")) {
            cancelTimer();
            Log.e("tag2", "finishing");
        }

        return super.onStartCommand(intent, flags, startid);
    }

    /**
     * Foreground status and the service are stopped first. The null check covers a timer that was
     * never started or was already cleared.
     */
    public final void cancelTimer() {
        stopForeground(true);
        stopSelf();
        Toast.makeText(this, this.getString(R.string.time_exceeded), Toast.LENGTH_SHORT).show();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Start/restart auto wallpaper timer
     *
     * @param timeInMiliSeconds timer length in minutes
     */
    public final void startTimer(int timeInMiliSeconds) {
        Log.e("tag1", "timer set to " + timeInMiliSeconds + " minutes");
        // Any running countdown is cancelled first, so only one timer exists at a time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Minutes become milliseconds, so 15 gives 900000.
        countDownTimer = new CountdownTimerTask(this, 60000 * timeInMiliSeconds, timeInMiliSeconds).start();
    }

    /**
     * The "screen" pref chooses the target: 0 is home, 1 is lock, and any other value is both.
     * Before N, every case falls back to setStream.
     */
    public final void setWallpaper(Wallpaper wallpaper) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
        try {
            File f = new File(Wallpaper.storageDir() + wallpaper.fileName);
            File f2 = new File(Wallpaper.storageDir() + wallpaper.fileName);
            Log.e("tag1", "set wallpaper " + f.getPath() + "  " + f.exists());
            Log.e("tag1", "set wallpaper 2  " + f2.getPath() + "  " + f2.exists());
            FileInputStream fis = new FileInputStream(f);
            FileInputStream fis2 = new FileInputStream(f2);
            int setOn = PreferenceStore.getInt("screen");

            if (setOn == 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    WallpaperManagerCompat.setHomeStream(wallpaperManager, fis);
                } else {
                    wallpaperManager.setStream(fis);
                }
            } else if (setOn == 1) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    WallpaperManagerCompat.setLockStream(wallpaperManager, fis);
                } else {
                    wallpaperManager.setStream(fis);
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    WallpaperManagerCompat.setHomeStream(wallpaperManager, fis);
                    // A second stream is opened because the first one has already been read for
                    // the home screen.
                    WallpaperManagerCompat.setLockStream(wallpaperManager, fis2);
                } else {
                    wallpaperManager.setStream(fis);
                }
            }

        } catch (IOException e) {
            Log.e("tag1", "error while seting wallpaper");
            e.printStackTrace();
        }
    }
}
