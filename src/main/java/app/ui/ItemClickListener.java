package app.ui;

import P0.B_2;
import P0.x_2;
import P0.y_2;
import P0.z_2;

import Q0.n_2;

import W2.t1_2;

import Y0.f_2;
import Y0.q_2;

import Z0.d_2;
import Z0.m_2;

import J0.g_2;

import a1.j_2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.H_2;

import app.callbacks.DialogDismissClickListener;
import app.callbacks.SelectAndDismissListener;
import app.callbacks.TimeoutClickListener;
import app.handlers.DispatchCallback;
import app.model.Category;
import app.model.Wallpaper;
import app.util.ScreenInfo;

import com.welneza.neon.ActivityCategoryViewer;
import com.welneza.neon.AutoWallpaperWorker;
import com.welneza.neon.MainActivity;
import com.welneza.neon.TimerOptionHighlighter;
import com.welneza.neon.WallpaperListViewer;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import n3.i_2;

/**
 * Click handler whose meaning depends on type; host and item are cast per case, so callers must
 * pass matching objects.
 */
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
     * Note the argument order: the activity goes into item and obj into host.
     */
    public ItemClickListener(Activity activity, Object obj, int i) {
        this.type = i;
        this.item = activity;
        this.host = obj;
    }

    @Override
    public void onClick(View view) {
        Object host = this.host;
        Object item = this.item;
        Category category;
        switch (this.type) {
            case 0:
                category = (Category) item;
                if (category.isLink) {
                    String url = category.link;
                    CategoryAdapter adapter = (CategoryAdapter) host;
                    // Only http and https links are opened; anything else shows a toast instead of
                    // starting an intent.
                    if (url.startsWith("https://") || url.startsWith("http://")) {
                        Uri uri = Uri.parse(url);
                        adapter.activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                        return;
                    }
                    Toast.makeText(adapter.activity, "Invalid Url", 0).show();
                    return;
                }
                H_2 fragmentActivity = ((CategoryAdapter) host).activity;
                Intent intent = new Intent(fragmentActivity, ActivityCategoryViewer.class);
                // The category is passed through a static field, not the intent, so it must be set
                // before startActivity.
                ActivityCategoryViewer.category = category;
                // 268435456 is FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(268435456);
                ((CategoryAdapter) host).activity.startActivity(intent);
                return;
            case 1:
                WallpaperAdapter adapter2 = (WallpaperAdapter) host;
                Activity activity2 = adapter2.activity;
                Intent intent2 = new Intent(activity2, WallpaperListViewer.class);
                intent2.setFlags(268435456);
                // The viewer reads the list and selection from static fields, so both are set
                // before the launch.
                WallpaperListViewer.wallpapers = adapter2.wallpapers;
                WallpaperListViewer.selectedWallpaper = (Wallpaper) item;
                if (MainActivity.instance != null) {
                    activity2.startActivity(intent2);
                    return;
                }
                activity2 = adapter2.activity;
                activity2.startActivity(intent2);
                return;
            case 2:
                ((MainActivity) host).confirmed = true;
                ((Dialog) item).dismiss();
                return;
            case 3:
                Dialog dialog = (Dialog) host;
                Activity activity3 = (Activity) item;
                List list = WallpaperListViewer.wallpapers;
                // Cancel the periodic work when it is already active, otherwise schedule it
                boolean active = false;
                try {
                    n_2 workManager = n_2.c(activity3);
                    t1_2 statusTask = new t1_2(workManager);
                    ((m_2) workManager.d.y).execute(statusTask);
                    Iterator iterator = ((List) ((j_2) statusTask.y).get()).iterator();
                    while (iterator.hasNext()) {
                        z_2 info = (z_2) iterator.next();
                        if (info != null && (info.b == 1 || info.b == 2)) {
                            active = true;
                            break;
                        }
                    }
                } catch (Exception unused) {
                }
                if (active) {
                    n_2 workManager = n_2.c(activity3);
                    d_2 cancelTask = new d_2(workManager, "autoWallpaperWork", true);
                    workManager.d.r(cancelTask);
                    // The alarmRuning flag mirrors the work state: "0" after cancel, "1" after
                    // scheduling.
                    f_2.b("alarmRuning", "0");
                    dialog.dismiss();
                    return;
                }
                int minutes = f_2.a("minutes");
                long intervalMinutes = (long) minutes;
                // Intervals under 15 minutes are raised to 15, matching the 900000 ms floor below;
                // 10 stored minutes yields 900000 ms.
                if (minutes < 15) {
                    intervalMinutes = 15;
                }
                TimeUnit timeUnit = TimeUnit.MINUTES;
                B_2 timeBuilder = new x_2(AutoWallpaperWorker.class);
                q_2 spec = (q_2) timeBuilder.b;
                long millis = timeUnit.toMillis(intervalMinutes);
                String tag = q_2.u;
                long minimum = 900_000;
                if (millis < minimum) {
                    P0.q_2.d().g(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
                }
                // Interval is clamped to at least 900000 ms, and millis is raised to match before
                // use as flex.
                final long interval = millis >= minimum ? millis : minimum;
                if (millis < minimum) {
                    millis = minimum;
                }
                if (interval < minimum) {
                    P0.q_2.d().g(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
                }
                spec.h = interval < minimum ? minimum : interval;
                minimum = 300_000;
                if (millis < minimum) {
                    P0.q_2.d().g(tag, "Flex duration lesser than minimum allowed value; Changed to 300000");
                }
                if (millis > spec.h) {
                    P0.q_2.d().g(tag, "Flex duration greater than interval duration; Changed to " + interval);
                }
                // Flex is the interval clamped between 300000 ms and the interval; with a
                // 30-minute setting both are 1800000 ms.
                spec.i = g_2.d(millis, minimum, spec.h);
                ((LinkedHashSet) timeBuilder.c).add("autoWallpaperWork");
                y_2 request = (y_2) timeBuilder.b();
                n_2 workManager = n_2.c(activity3);
                // Enqueued as unique work under the same name used for cancelling, so the toggle
                // finds it.
                new Q0.j_2(workManager, "autoWallpaperWork", 1, Collections.singletonList(request)).p();
                f_2.b("alarmRuning", "1");
                dialog.dismiss();
                return;
            case 4:
                // Builds the timer-choice dialog; option views map to indices 0-7 and the current
                // minutes setting is highlighted first.
                DispatchCallback callback = new DispatchCallback(22, this);
                List list2 = WallpaperListViewer.wallpapers;
                Dialog dialog2 = new Dialog((Activity) item);
                dialog2.setContentView(2131427434);
                dialog2.getWindow().setBackgroundDrawableResource(17170445);
                TextView textView = (TextView) dialog2.findViewById(2131230915);
                TextView textView2 = (TextView) dialog2.findViewById(2131230913);
                TextView textView3 = (TextView) dialog2.findViewById(2131230918);
                TextView textView4 = (TextView) dialog2.findViewById(2131230917);
                TextView textView5 = (TextView) dialog2.findViewById(2131230914);
                TextView textView6 = (TextView) dialog2.findViewById(2131230912);
                TextView textView7 = (TextView) dialog2.findViewById(2131230982);
                TextView textView8 = (TextView) dialog2.findViewById(2131230983);
                WallpaperListViewer.alarmCount = f_2.a("minutes");
                TimerOptionHighlighter timerOptionHighlighter = new TimerOptionHighlighter(textView7, textView8, textView6, textView5, textView4, textView3, textView2, textView);
                int i = WallpaperListViewer.alarmCount;
                timerOptionHighlighter.highlightTimer(i);
                textView7.setOnClickListener(new TimeoutClickListener(timerOptionHighlighter, 5));
                textView8.setOnClickListener(new TimeoutClickListener(timerOptionHighlighter, 6));
                textView6.setOnClickListener(new TimeoutClickListener(timerOptionHighlighter, 7));
                textView5.setOnClickListener(new TimeoutClickListener(timerOptionHighlighter, 0));
                textView3.setOnClickListener(new TimeoutClickListener(timerOptionHighlighter, 1));
                textView4.setOnClickListener(new TimeoutClickListener(timerOptionHighlighter, 2));
                textView2.setOnClickListener(new TimeoutClickListener(timerOptionHighlighter, 3));
                textView.setOnClickListener(new TimeoutClickListener(timerOptionHighlighter, 4));
                dialog2.findViewById(2131230881).setOnClickListener(new DialogDismissClickListener(dialog2, 1));
                dialog2.findViewById(2131230882).setOnClickListener(new SelectAndDismissListener(callback, dialog2));
                // Dialog content is sized to 80% of screen width, e.g. 864 px on a 1080 px screen.
                dialog2.findViewById(2131230823).getLayoutParams().width = (int) (((double) ScreenInfo.screenWidth) * 0.8d);
                dialog2.show();
                dialog2.setCancelable(true);
                return;
            default:
                ((View.OnClickListener) item).onClick(view);
                ((i_2) host).b(1);
                return;
        }
    }
}
