package handlers;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.welneza.neon.WallpaperListViewer;
import com.yalantis.ucrop.UCrop;

/**
 * Result of a screen started for a result. Kind 15 is the wallpaper viewer's launcher, which
 * starts uCrop (TaggedWorker 19): a finished crop opens the preview dialog of the cropped file,
 * whose buttons set it as wallpaper. Kind 28 is the slot the messaging library code passes as a
 * task continuation; its result is only logged.
 */
public final class ResultHandler implements ActivityResultCallback {
    public final int kind;
    public final Object owner;

    public ResultHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public ResultHandler(int kind) {
        this(kind, null);
    }

    @Override
    public final void onActivityResult(Object result) {
        Log.d("ResultHandler", "result " + result);
        // Only kind 15 acts. Every other kind, 28 included, ends after the log line.
        if (this.kind == 15) {
            ActivityResult crop = (ActivityResult) result;
            // A cancelled crop leaves the viewer as it was.
            if (crop.getResultCode() == Activity.RESULT_OK) {
                // uCrop puts the cropped file's Uri in the returned Intent. The viewer dialog
                // takes its path, not the Uri.
                Uri output = UCrop.getOutput(crop.getData());
                ((WallpaperListViewer) this.owner).showWallpaperDialog(output.getPath(), true);
            }
        }
    }
}
