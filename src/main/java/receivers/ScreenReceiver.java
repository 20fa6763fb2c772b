package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welneza.neon.MainActivity;
import com.welneza.neon.WallpaperListViewer;
import com.welneza.neon.myTimerService;

/**
 * Broadcasts for one owner, chosen by kind: 4 the main screen and 5 the wallpaper viewer hide their
 * banner while the app-open ad shows and bring it back (once loaded) when it is gone; 6 the timer
 * service stops on "close".
 */
public final class ScreenReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public ScreenReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any action other than the shown one counts as the ad having gone, so kinds 4 and 5 show
        // their banner again if it has loaded.
        boolean shown = "com.ACTION_APP_OPEN_SHOWN".equals(intent.getAction());
        switch (this.kind) {
            case 4: {
                MainActivity activity = (MainActivity) this.target;
                // The banner stays hidden while the ad shows, even when loaded. Afterwards it is
                // shown only if bannerLoaded.
                activity.bannerAd.setVisibility(!shown && activity.bannerLoaded ? View.VISIBLE : View.GONE);
                break;
            }
            case 5: {
                WallpaperListViewer viewer = (WallpaperListViewer) this.target;
                viewer.adView.setVisibility(!shown && viewer.bannerLoaded ? View.VISIBLE : View.GONE);
                break;
            }
            // Kind 6 and any other kind land here. Only the action "close" stops the timer, and
            // other actions are ignored.
            default:
                if ("close".equals(intent.getAction())) {
                    ((myTimerService) this.target).cancelTimer();
                }
                break;
        }
    }
}
