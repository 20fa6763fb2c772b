package com.onesignal;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the OneSignal push SDK (v5 API shape): initWithContext(Context, appId),
 * getNotifications().addClickListener(listener). No push service is reached; deliverClick(...)
 * plays a notification click, handing a click event to every registered click listener.
 */
public final class OneSignal {
    public static Context context;
    public static String appId;
    private static final Notifications notifications = new Notifications();

    /** Stands in for INotificationsManager (click listeners only). */
    public static final class Notifications {
        final List<l5.h_2> clickListeners = new ArrayList<>();

        public synchronized void addClickListener(l5.h_2 listener) {
            clickListeners.add(listener);
        }
    }

    private OneSignal() {
    }

    public static void initWithContext(Context context, String appId) {
        // A new application context is a new app process: listeners of an earlier one are gone
        // (under Robolectric every test starts a new App in the same JVM).
        if (OneSignal.context != context) {
            synchronized (notifications) {
                notifications.clickListeners.clear();
            }
        }
        OneSignal.context = context;
        OneSignal.appId = appId;
    }

    public static Notifications getNotifications() {
        return notifications;
    }

    /**
     * OneSignal has no such method; there, clicks come from the push service.
     */
    public static void deliverClick(String notificationId, String result) {
        List<l5.h_2> listeners;
        synchronized (notifications) {
            listeners = new ArrayList<>(notifications.clickListeners);
        }
        l5.g_2 event = new l5.g_2(notificationId, result);
        for (l5.h_2 listener : listeners) {
            listener.onClick(event);
        }
    }
}
