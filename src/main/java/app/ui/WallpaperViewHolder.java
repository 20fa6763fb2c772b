/*
 * Caches the views of one wallpaper card; WallpaperAdapter fills these public fields after
 * inflating, and each bind resets the badge and spinner.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.github.ybq.android.spinkit.SpinKitView;

import androidx.recyclerview.widget.RecyclerView;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
    public CardView cardView;
    public ImageView lockBadgeView;
    public SpinKitView progressView;
    public ImageView thumbView;
    public View itemRoot;

    public WallpaperViewHolder(View view) {
        super(view);
    }
}
