/*
 * Handles a successful delete. It shows a wallpaper-deleted toast on the viewer held by the
 * holder's listener and opens the rating dialog when holder.showRating is set. Errors are ignored.
 */
package com.welneza.neon;

import android.content.Context;
import android.widget.Toast;

import app.callbacks.ShowAdClickListener;
import app.json.MainCallback;
import app.result.ResultCallback;

public final class WallpaperDeleteCallback implements ResultCallback
{
    public final MainCallback holder;

    public WallpaperDeleteCallback(MainCallback holder)
    {
        this.holder = holder;
    }

    @Override
    public final void onSuccess(Object response)
    {
        // The listener must be a ShowAdClickListener, or this cast throws.
        ShowAdClickListener listener = (ShowAdClickListener) holder.listener;
        Context context = listener.viewer;
        Toast.makeText(context, context.getString(R.string.wallpaper_deleted), Toast.LENGTH_SHORT).show();
        if (holder.showRating)
        {
            MainActivity.instance.showRatingDialog(listener.viewer);
        }
    }

    @Override
    public final void onError(int reason)
    {

    }
}
