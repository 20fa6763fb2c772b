/*
 * On a notification click, launches MainActivity through a PendingIntent that is sent at once. The
 * launch is marked as coming from a notification twice: as the int extra from_notif = 1 and as the
 * string "1" in PreferenceStore.
 */
package app.callbacks;

import android.app.PendingIntent;
import android.content.Intent;

import app.prefs.PreferenceStore;
import com.welneza.neon.App;
import com.welneza.neon.MainActivity;

public final class NotificationClickListener implements l5.h_2 {
    public final App app;

    public NotificationClickListener(App app) {
        this.app = app;
    }

    @Override
    public final void onClick(l5.g_2 event) {
        // The return value of getResult() is not used.
        event.getResult();

        Intent mainIntent = new Intent(this.app.getApplicationContext(), MainActivity.class);
        // NEW_TASK is required to start an activity from the application context; CLEAR_TOP reuses
        // a MainActivity already in the task and finishes the activities above it.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mainIntent.putExtra("from_notif", 1);
        // Stored as a string, unlike the int extra.
        PreferenceStore.putString("from_notif", "1");
        // Newer Android versions require FLAG_IMMUTABLE for a PendingIntent; request code 0 with
        // UPDATE_CURRENT reuses one intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this.app.getApplicationContext(), 0, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        try {
            // If the PendingIntent was cancelled, the stack trace is printed and no activity
            // starts.
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }
}
