package app.wallpaper.core;

import app.callbacks.MenuItemClickListener;
import com.welneza.neon.MainActivity;
import com.welneza.neon.WallpaperListViewer;

import listeners.DoneListener;
import webview.compat.MainAction;

/**
 * A step that runs later, chosen by kind: 7 installs the launch screen, 19 and 20 carry on after a
 * download, 21 after the interstitial of the popup menu. wrapper is the database holder slot of the
 * library code in AppUtils.
 */
public class DelayedAction implements DoneListener {
    public final int kind;
    /**
     * Its type depends on kind; only kind 21 casts it here.
     */
    public final Object target;
    /**
     * Not read in this class.
     */
    public Object wrapper;

    public DelayedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 7: the launch screen keeps the app theme, so there is nothing to switch.
     */
    public void install() {
    }

    @Override
    public void onDone(Integer value) {
        switch (this.kind) {
            // MainAction 24 gets this object, so it can reach target.
            case 19:
                // The target is the ActionClickListener; MainAction 24 sets the lock screen.
                MainActivity.showInterstitial(new MainAction(24, this));
                break;
            case 20:
                // MainAction 25 sets both screens.
                MainActivity.showInterstitial(new MainAction(25, this));
                break;
            case 21:
                // "Set as wallpaper" in the popup menu opens the action sheet of the selected wallpaper.
                MenuItemClickListener listener = (MenuItemClickListener) this.target;
                // selectedWallpaper is read when the interstitial ends, not when the menu item was
                // tapped.
                listener.viewer.showWallpaperDialog(WallpaperListViewer.selectedWallpaper.getFilePath(), false);
                break;
            // Kind 7 and any other kind do nothing here; kind 7's work is install().
            default:
                break;
        }
    }
}
