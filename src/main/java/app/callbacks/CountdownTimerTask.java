/*
 * Counts down once with one-second ticks; onTick does nothing. On finish it sets the next
 * downloaded playlist wallpaper through myTimerService, then restarts the service timer with the
 * same minutes. The position lives in the "cw" preference, read with getInt and written back as a
 * string.
 */
package app.callbacks;

import android.os.CountDownTimer;

import app.wallpaper.Wallpaper;
import app.store.PlaylistStore;
import app.prefs.PreferenceStore;
import com.welneza.neon.myTimerService;

import java.util.ArrayList;

public final class CountdownTimerTask extends CountDownTimer {
    public final int minutes;
    public final myTimerService service;

    public CountdownTimerTask(myTimerService service, long millisInFuture, int minutes) {
        super(millisInFuture, 1000);
        this.service = service;
        this.minutes = minutes;
    }

    @Override
    public void onFinish() {
        // start stays 0 when the stored position is out of range, so with 5 items a stored 5 wraps
        // back to item 0.
        int start = 0;

        myTimerService svc = service;

        ArrayList<Wallpaper> list = PlaylistStore.getDownloaded();
        int size = list.size();
        // A single wallpaper is set directly, and cw is not touched.
        if (size == 1) {
            svc.setWallpaper(list.get(0));
        } else if (list.size() != 0) {
            int stored = PreferenceStore.getInt("cw");
            if (stored < list.size()) {
                start = stored;
            }

            // The loop runs only once, at index start; e.g. stored 2 of 5 shows item 2 and stores 3.
            for (int i = start; i < list.size(); i++) {
                if (i == start) {
                    svc.setWallpaper(list.get(i));
                    PreferenceStore.putString("cw", "" + (i + 1));
                    break;
                }
            }
        }
        // Runs on every path, including an empty list, so the countdown is started again each
        // time.
        svc.startTimer(minutes);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
