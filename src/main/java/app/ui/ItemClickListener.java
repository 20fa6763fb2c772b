/*
 * Dispatches row and dialog taps by a type code fixed at construction: 0 opens a category or an ad
 * link, 1 opens the wallpaper pager, 2 confirms a MainActivity dialog, 3 toggles the periodic
 * auto-wallpaper work, 4 builds the timer picker dialog, and any other value forwards the click.
 * host and item are untyped, and each branch casts them to what it needs, so the constructor
 * arguments must match the type or onClick throws ClassCastException. Data reaches the screens it
 * opens through static fields on the target activity classes, written just before startActivity.
 */
package app.ui;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.Logger;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.prefs.PreferenceStore;

import com.google.common.util.concurrent.ListenableFuture;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.callbacks.DialogDismissClickListener;
import app.callbacks.SelectAndDismissListener;
import app.callbacks.TimeoutClickListener;
import app.wallpaper.Category;
import app.wallpaper.Wallpaper;
import app.wallpaper.core.TaggedWorker;
import display.ScreenInfo;

import com.welneza.neon.ActivityCategoryViewer;
import com.welneza.neon.AutoWallpaperWorker;
import com.welneza.neon.MainActivity;
import com.welneza.neon.TimerOptionHighlighter;
import com.welneza.neon.WallpaperListViewer;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import n3.i_2;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object host;
    public final Object item;

    public ItemClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.host = obj;
        this.item = obj2;
    }

    /**
     * Arguments come in a different order from the other constructor: the activity goes into item
     * and obj into host. This matches cases 3 and 4, which cast item to Activity.
     */
    public ItemClickListener(Activity activity, Object obj, int i) {
        this.type = i;
        this.item = activity;
        this.host = obj;
    }

    @Override
    public void onClick(View view) {
        Category category;
        switch (this.type) {
            case 0:
                category = (Category) item;
                if (category.isAd) {
                    String url = category.link;
                    CategoryAdapter adapter = (CategoryAdapter) host;
                    if (url.startsWith("https://") || url.startsWith("http://")) {
                        Uri uri = Uri.parse(url);
                        adapter.activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                        return;
                    }
                    Toast.makeText(adapter.activity, "Invalid Url", Toast.LENGTH_SHORT).show();
                    return;
                }
                FragmentActivity fragmentActivity = ((CategoryAdapter) host).activity;
                Intent intent = new Intent(fragmentActivity, ActivityCategoryViewer.class);
                // The chosen category travels through a static field rather than an Intent extra,
                // and it is written before startActivity.
                ActivityCategoryViewer.category = category;
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((CategoryAdapter) host).activity.startActivity(intent);
                return;
            case 1:
                WallpaperAdapter adapter = (WallpaperAdapter) host;
                Activity activity = adapter.activity;
                Intent viewerIntent = new Intent(activity, WallpaperListViewer.class);
                viewerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The viewer's static list is the adapter's own list reference, not a copy, so
                // later changes to that list are seen through both.
                WallpaperListViewer.wallpapers = adapter.wallpapers;
                WallpaperListViewer.selectedWallpaper = (Wallpaper) item;
                if (MainActivity.instance != null) {
                    activity.startActivity(viewerIntent);
                    return;
                }
                activity = adapter.activity;
                activity.startActivity(viewerIntent);
                return;
            // The confirmed flag is set before the dismiss, so it is already true by the time the
            // dialog goes away.
            case 2:
                ((MainActivity) host).confirmed = true;
                ((Dialog) item).dismiss();
                return;
            // Here host is the dialog to close and item is the activity used as the WorkManager
            // context. The branch either cancels or schedules the work named autoWallpaperWork,
            // then records the outcome in alarmRuning as "0" or "1".
            case 3:
                Dialog dialog = (Dialog) host;
                Activity ownerActivity = (Activity) item;
                List list = WallpaperListViewer.wallpapers;
                // Cancel the periodic work when it is already active, otherwise schedule it
                boolean active = false;
                try {
                    WorkManager workManager = WorkManager.getInstance(ownerActivity);
                    ListenableFuture statusTask = workManager.getWorkInfosForUniqueWork("autoWallpaperWork");
                    // get() waits for the query to finish. An empty list or any exception,
                    // including an interrupted wait, leaves active false, so the branch goes on to
                    // schedule the work.
                    Iterator iterator = ((List) statusTask.get()).iterator();
                    while (iterator.hasNext()) {
                        WorkInfo info = (WorkInfo) iterator.next();
                        // Only ENQUEUED or RUNNING counts as active; work in any other state is
                        // treated as stopped and gets scheduled afresh.
                        if (info != null && (info.getState() == WorkInfo.State.ENQUEUED || info.getState() == WorkInfo.State.RUNNING)) {
                            active = true;
                            break;
                        }
                    }
                } catch (Exception unused) {
                }
                if (active) {
                    WorkManager workManager = WorkManager.getInstance(ownerActivity);
                    workManager.cancelUniqueWork("autoWallpaperWork");
                    PreferenceStore.putString("alarmRuning", "0");
                    dialog.dismiss();
                    return;
                }
                // The stored minutes are raised to at least 15, the shortest period WorkManager
                // accepts. For example, 10 becomes 15 and gives 900000 ms, while 60 stays 60 and
                // gives 3600000 ms.
                int minutes = PreferenceStore.getInt("minutes");
                long intervalMinutes = (long) minutes;
                if (minutes < 15) {
                    intervalMinutes = 15;
                }
                TimeUnit timeUnit = TimeUnit.MINUTES;
                long millis = timeUnit.toMillis(intervalMinutes);
                String tag = Logger.tagWithPrefix("WorkSpec");
                long minimum = 900_000;
                if (millis < minimum) {
                    Logger.get().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
                }
                // interval is millis with the 900000 ms floor applied, and millis itself is then
                // clamped to the same floor, so from here both hold the same value.
                final long interval = millis >= minimum ? millis : minimum;
                if (millis < minimum) {
                    millis = minimum;
                }
                if (interval < minimum) {
                    Logger.get().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
                }
                long intervalMillis = interval < minimum ? minimum : interval;
                minimum = 300_000;
                if (millis < minimum) {
                    Logger.get().warning(tag, "Flex duration lesser than minimum allowed value; Changed to 300000");
                }
                if (millis > intervalMillis) {
                    Logger.get().warning(tag, "Flex duration greater than interval duration; Changed to " + interval);
                }
                // Flex is millis held between 300000 ms and the interval. Since millis equals the
                // interval here, a 60 minute choice gives both interval and flex 3600000 ms, so a
                // run may fall anywhere in the whole period.
                long flexMillis = Math.max(minimum, Math.min(millis, intervalMillis));
                PeriodicWorkRequest.Builder timeBuilder = new PeriodicWorkRequest.Builder(AutoWallpaperWorker.class, intervalMillis, TimeUnit.MILLISECONDS, flexMillis, TimeUnit.MILLISECONDS);
                timeBuilder.addTag("autoWallpaperWork");
                PeriodicWorkRequest request = timeBuilder.build();
                WorkManager workManager = WorkManager.getInstance(ownerActivity);
                // REPLACE drops any existing work under this unique name, so scheduling again
                // leaves only the new request.
                workManager.enqueueUniquePeriodicWork("autoWallpaperWork", ExistingPeriodicWorkPolicy.REPLACE, request);
                PreferenceStore.putString("alarmRuning", "1");
                dialog.dismiss();
                return;
            case 4:
                // The TaggedWorker with code 22 wraps this listener and is handed, together with
                // the dialog, to the second button's SelectAndDismissListener.
                TaggedWorker callback = new TaggedWorker(22, this);
                List list2 = WallpaperListViewer.wallpapers;
                Dialog timerDialog = new Dialog((Activity) item);
                timerDialog.setContentView(2131427434);
                timerDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                TextView option1440 = timerDialog.findViewById(2131230915);
                TextView option720 = timerDialog.findViewById(2131230913);
                TextView option360 = timerDialog.findViewById(2131230918);
                TextView option240 = timerDialog.findViewById(2131230917);
                TextView option120 = timerDialog.findViewById(2131230914);
                TextView option60 = timerDialog.findViewById(2131230912);
                TextView option15 = timerDialog.findViewById(2131230982);
                TextView option30 = timerDialog.findViewById(2131230983);
                WallpaperListViewer.alarmCount = PreferenceStore.getInt("minutes");
                TimerOptionHighlighter timerOptionHighlighter = new TimerOptionHighlighter(option15, option30, option60, option120, option240, option360, option720, option1440);
                int i = WallpaperListViewer.alarmCount;
                timerOptionHighlighter.onDone(i);
                // Each option view gets its own TimeoutClickListener over the same highlighter,
                // told apart only by the code in its second argument.
                option15.setOnClickListener(new TimeoutClickListener(timerOptionHighlighter, 5));
                option30.setOnClickListener(new TimeoutClickListener(timerOptionHighlighter, 6));
                option60.setOnClickListener(new TimeoutClickListener(timerOptionHighlighter, 7));
                option120.setOnClickListener(new TimeoutClickListener(timerOptionHighlighter, 0));
                option360.setOnClickListener(new TimeoutClickListener(timerOptionHighlighter, 1));
                option240.setOnClickListener(new TimeoutClickListener(timerOptionHighlighter, 2));
                option720.setOnClickListener(new TimeoutClickListener(timerOptionHighlighter, 3));
                option1440.setOnClickListener(new TimeoutClickListener(timerOptionHighlighter, 4));
                // DialogDismissClickListener receives only the dialog, while the next view's
                // listener also receives the callback.
                timerDialog.findViewById(2131230881).setOnClickListener(new DialogDismissClickListener(timerDialog, 1));
                timerDialog.findViewById(2131230882).setOnClickListener(new SelectAndDismissListener(callback, timerDialog));
                // The view found by this id is sized to 80 percent of the screen width, cast to
                // int; on a 1080 pixel wide screen that is 864.
                timerDialog.findViewById(2131230823).getLayoutParams().width = (int) (((double) ScreenInfo.width) * 0.8d);
                timerDialog.show();
                // Cancelable is set after show, so back or an outside tap can close the dialog.
                timerDialog.setCancelable(true);
                return;
            // Any type above 4 wraps a listener: item runs first with the same view, then b(1) is
            // called on host, which must be an i_2.
            default:
                ((View.OnClickListener) item).onClick(view);
                ((i_2) host).b(1);
                return;
        }
    }
}
