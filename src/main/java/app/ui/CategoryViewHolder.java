/*
 * Caches the views of one category row so binding reuses them; CategoryAdapter fills these public
 * fields right after inflating the layout.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public View itemRoot;
    public TextView badgeView;
    public TextView titleView;
    public ImageView thumbView;
    public SpinKitView progressView;

    public CategoryViewHolder(View view) {
        super(view);
    }
}
