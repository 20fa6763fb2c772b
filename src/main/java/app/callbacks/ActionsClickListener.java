/*
 * Turns a screen-choice click into an interstitial request. Each kind picks a different follow-up
 * object tagged 21, 27 or 23, and each holds this listener with its binder. Kinds other than 0 and
 * 1 all take the last branch.
 */
package app.callbacks;

import android.view.View;

import webview.compat.MainAction;
import app.tasks.ListCallback;
import app.wallpaper.core.TaggedWorker;
import com.welneza.neon.MainActivity;
import com.welneza.neon.ScreenChoiceBinder;

public final class ActionsClickListener implements View.OnClickListener {
    public final int kind;
    public final ScreenChoiceBinder binder;

    public ActionsClickListener(ScreenChoiceBinder binder, int which) {
        this.kind = which;
        this.binder = binder;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                MainActivity.showInterstitial(new ListCallback(21, this));
                break;
            case 1:
                MainActivity.showInterstitial(new MainAction(27, this));
                break;
            default:
                MainActivity.showInterstitial(new TaggedWorker(23, this));
        }
    }

}
