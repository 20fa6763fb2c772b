/*
 * Binds a list of Category items to rows. Each row shows a Glide-loaded image behind a loading
 * spinner, the title, and a badge for ad entries, and a tap goes to ItemClickListener type 0. The
 * categories list and activity are public fields that the owner sets after construction, and the
 * click handler launches from that activity.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.wallpaper.Category;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.ybq.android.spinkit.SpinKitView;
import com.welneza.neon.App;

import java.util.ArrayList;

public final class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * Holds Category objects. A null list shows zero rows, but binding casts each element, so an
     * element of any other type fails at bind time.
     */
    public ArrayList categories;
    public FragmentActivity activity;

    @Override
    public final int getItemCount() {
        return this.categories == null ? 0 : this.categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder m, int i) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) m;
        Category category = (Category) this.categories.get(i);
        // The spinner is shown again on every bind because a recycled holder may still carry the
        // state of its last item. The type 0 callback hides it on either success or failure.
        categoryViewHolder.progressView.setVisibility(View.VISIBLE);
        RequestBuilder request = Glide.with(App.instance).load(category.imageUrl).placeholder(2131165359).centerCrop();
        WallpaperImageCallback wallpaperImageCallback = new WallpaperImageCallback(0, categoryViewHolder);
        // The listeners are cleared before addListener so the callback registered next is the
        // only listener on this request.
        request.listener(null);
        request.addListener(wallpaperImageCallback);
        request.into(categoryViewHolder.thumbView);
        categoryViewHolder.titleView.setText((String) category.title);
        if (category.isAd) {
            categoryViewHolder.badgeView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so ad rows and plain rows keep
            // the same layout.
            categoryViewHolder.badgeView.setVisibility(View.INVISIBLE);
        }
        ItemClickListener itemClickListener = new ItemClickListener(0, this, category);
        categoryViewHolder.itemRoot.setOnClickListener(itemClickListener);

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131427370, viewGroup, false);
        CategoryViewHolder categoryViewHolder = new CategoryViewHolder(inflate);
        categoryViewHolder.itemRoot = inflate;
        categoryViewHolder.thumbView = (ImageView) inflate.findViewById(2131230932);
        categoryViewHolder.badgeView = (TextView) inflate.findViewById(2131230806);
        categoryViewHolder.titleView = (TextView) inflate.findViewById(2131231165);
        categoryViewHolder.progressView = (SpinKitView) inflate.findViewById(2131230979);
        return categoryViewHolder;
    }
}
