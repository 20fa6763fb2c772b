/*
 * Click handler for ActivityImageViewer. Kind 0 simply goes back. Any other kind first sets
 * RESULT_OK with extra "result" = 2 and then goes back.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.welneza.neon.ActivityImageViewer;

public final class ImageViewerClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityImageViewer target;

    public ImageViewerClickListener(ActivityImageViewer target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.target.onBackPressed();
                break;
            default:
                ActivityImageViewer activityImageViewer = this.target;

                // The launching intent is reused as the result, so its existing extras go back to
                // the caller along with "result".
                Intent resultIntent = activityImageViewer.getIntent();
                resultIntent.putExtra("result", 2);

                // Set before going back, so the result is already in place when the activity
                // finishes.
                activityImageViewer.setResult(Activity.RESULT_OK, resultIntent);
                activityImageViewer.onBackPressed();
        }
    }
}
