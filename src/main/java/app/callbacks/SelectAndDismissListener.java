/*
 * On click, passes the static WallpaperListViewer.alarmCount to the worker's onDone, then closes
 * the dialog. The count is read at click time, not when the listener is built.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import app.wallpaper.core.TaggedWorker;
import com.welneza.neon.WallpaperListViewer;

public final class SelectAndDismissListener implements View.OnClickListener {

    public final TaggedWorker worker;
    public final Dialog dialog;

    public SelectAndDismissListener(TaggedWorker worker, Dialog dialog) {
        this.worker = worker;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        worker.onDone(WallpaperListViewer.alarmCount);
        dialog.dismiss();
    }

}
