/*
 * Shows a list of wallpapers as image cards. Each bind loads an image with Glide behind a spinner,
 * rounds the card in proportion to the screen width, and routes taps to ItemClickListener type 1,
 * which opens the pager. The list and activity are fixed at construction, and on tap the pager
 * receives this same list reference.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.wallpaper.Wallpaper;
import display.ScreenInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.ybq.android.spinkit.SpinKitView;
import com.welneza.neon.App;

import java.util.List;

public final class WallpaperAdapter extends RecyclerView.Adapter {
    public final List wallpapers;
    public final Activity activity;

    public WallpaperAdapter(List list, Activity activity) {
        this.wallpapers = list;
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return this.wallpapers == null ? 0 : this.wallpapers.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // A single view type, so every row uses the one layout from onCreateViewHolder.
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder m, int i) {
        Wallpaper wallpaper = (Wallpaper) this.wallpapers.get(i);
        WallpaperViewHolder holder = (WallpaperViewHolder) m;
        // The lock badge is hidden and the spinner shown on each bind, resetting any state a
        // recycled holder may carry. The type 1 callback later hides the spinner.
        holder.lockBadgeView.setVisibility(View.GONE);
        holder.progressView.setVisibility(View.VISIBLE);
        // The radius is the screen width over 50 in integer division, so a width of 1080 pixels
        // gives 21, not 21.6.
        holder.cardView.setRadius(ScreenInfo.width / 50);
        // Prefer the thumbnail, fall back to the full image
        String imageUrl = wallpaper.thumbUrl;
        if (imageUrl == null || imageUrl.isEmpty()) {
            imageUrl = wallpaper.imageUrl;
        }
        RequestBuilder request = Glide.with(App.instance).load(imageUrl).placeholder(2131165358).centerCrop();
        WallpaperImageCallback wallpaperImageCallback = new WallpaperImageCallback(1, m);
        request.listener(null);
        request.addListener(wallpaperImageCallback);
        request.into(holder.thumbView);
        // A new listener is built on each bind, so a recycled row's tap carries the wallpaper
        // currently shown, not an earlier one.
        ItemClickListener itemClickListener = new ItemClickListener(1, this, wallpaper);
        holder.itemRoot.setOnClickListener(itemClickListener);

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131427449, viewGroup, false);
        WallpaperViewHolder wallpaperViewHolder = new WallpaperViewHolder(inflate);
        wallpaperViewHolder.itemRoot = inflate;
        wallpaperViewHolder.lockBadgeView = (ImageView) inflate.findViewById(2131230980);
        wallpaperViewHolder.thumbView = (ImageView) inflate.findViewById(2131230932);
        TextView titleView = (TextView) inflate.findViewById(2131231165);
        wallpaperViewHolder.cardView = (CardView) inflate.findViewById(2131230823);
        wallpaperViewHolder.progressView = (SpinKitView) inflate.findViewById(2131230979);
        return wallpaperViewHolder;
    }
}
