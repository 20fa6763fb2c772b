package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.H_2;

import app.model.Category;

import com.bumptech.glide.b_2;
import com.bumptech.glide.f_2;
import com.github.ybq.android.spinkit.SpinKitView;
import com.welneza.neon.App;

import java.util.ArrayList;

import x0.M;
import x0.t_2;

/**
 * Grid adapter for categories; a null list counts as zero items.
 */
public final class CategoryAdapter extends t_2 {
    public ArrayList categories;
    public H_2 activity;

    @Override
    public final int a() {
        return this.categories == null ? 0 : this.categories.size();
    }

    @Override
    public final void d(M m, int i) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) m;
        Category category = (Category) this.categories.get(i);
        // Spinner is shown before each load; the callback hides it on success or failure.
        categoryViewHolder.progressView.setVisibility(0);
        f_2 request = (f_2) ((f_2) b_2.f(App.instance).f(category.imageUrl).i(2131165359)).e();
        WallpaperImageCallback wallpaperImageCallback = new WallpaperImageCallback(0, categoryViewHolder);
        // U is cleared before r so the callback registered next is the only listener on this
        // request.
        request.U = null;
        request.r(wallpaperImageCallback);
        request.w(categoryViewHolder.thumbView);
        categoryViewHolder.titleView.setText((String) category.title);
        // The badge marks link categories; INVISIBLE (4) keeps the layout space when hidden.
        if (category.isLink) {
            categoryViewHolder.badgeView.setVisibility(0);
        } else {
            categoryViewHolder.badgeView.setVisibility(4);
        }
        // Listener is rebound on every bind so a recycled row opens its current category.
        ItemClickListener itemClickListener = new ItemClickListener(0, this, category);
        categoryViewHolder.itemRoot.setOnClickListener(itemClickListener);

    }

    @Override
    public final M e(ViewGroup viewGroup, int i) {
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
