/*
 * Finishes a delete request for the wallpaper list. Success shows a deleted toast, ends the
 * loading state and notifies loadCallback. Failure shows a failure toast and ends loading without
 * notifying it.
 */
package com.welneza.neon;

import android.widget.Toast;

import app.result.ResultCallback;
import listeners.DoneListener;

public final class WallpaperListCallback implements ResultCallback
{
    public final WallpaperListViewer viewer;
    public final DoneListener loadCallback;

    public WallpaperListCallback(WallpaperListViewer viewer, DoneListener loadCallback)
    {
        this.viewer = viewer;
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onSuccess(Object response)
    {
        Toast.makeText(viewer, viewer.getString(R.string.wallpaper_deleted), Toast.LENGTH_SHORT).show();
        viewer.dismissLoading();
        // The listener receives null, so it must accept that.
        loadCallback.onDone(null);
    }

    @Override
    public final void onError(int reason)
    {
        Toast.makeText(viewer, "Faild", Toast.LENGTH_SHORT).show();
        viewer.dismissLoading();
    }
}
