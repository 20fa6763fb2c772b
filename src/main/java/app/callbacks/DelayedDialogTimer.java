/*
 * Waits 700 ms and then shows the dialog_ad_blocker layout over MainActivity, pinned to a top
 * corner and sized from the screen width. Its close view gets a DialogDismissClickListener of kind
 * 0. The work is all in onFinish; onTick is empty.
 */
package app.callbacks;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.welneza.neon.MainActivity;
import display.ScreenInfo;
import com.welneza.neon.R;

import java.util.Locale;

public final class DelayedDialogTimer extends CountDownTimer {
    public final MainActivity activity;

    public DelayedDialogTimer(MainActivity mainActivity) {
        // Total time and tick interval are both 700 ms, so onFinish runs once, 700 ms after
        // start().
        super(700L, 700L);
        this.activity = mainActivity;
    }

    @Override
    public final void onFinish() {
        MainActivity activity = this.activity;
        // A Dialog needs a live window, so nothing is shown while the activity is finishing,
        // destroyed or being recreated.
        if (activity.isFinishing() || activity.isDestroyed() || activity.isChangingConfigurations()) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_ad_blocker);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();

        // Pin the dialog to the top corner on the start side and mirror the image for right-to-left layouts
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            attributes.gravity = Gravity.TOP | Gravity.START;
            // In right-to-left locales this view is flipped horizontally with scaleX -1.
            dialog.findViewById(2131230813).setScaleX(-1.0f);
        } else {
            attributes.gravity = Gravity.TOP | Gravity.END;
        }
        window.setAttributes(attributes);
        // Width is ScreenInfo.width divided by 1.5. Example: 1080 gives 720.
        dialog.findViewById(2131230823).getLayoutParams().width = (int) (ScreenInfo.width / 1.5f);
        dialog.findViewById(2131230907).setOnClickListener(new DialogDismissClickListener(dialog, 0));
        // Shown only after gravity, width and the click listener are set, so the first frame
        // already has them.
        dialog.show();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
