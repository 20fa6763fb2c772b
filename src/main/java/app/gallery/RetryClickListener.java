/*
 * Retry button handler that restarts loading on its fragment. Kind 0 re-sends the category request
 * with the same arguments used at view creation; any other kind calls reload, which clears the
 * items and fetches page 0 again.
 */
package app.gallery;

import android.view.View;

import app.wallpaper.core.TaggedWorker;

/**
 * Handles retry button clicks:
 * kind 0 = CategoryListFragment, any other kind = WallpaperListFragment.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final BaseFragment fragment;
    public final int kind;

    public RetryClickListener(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                CategoryListFragment categoryListFragment = (CategoryListFragment) this.fragment;
                categoryListFragment.loader.requestWallpapers("categories", 0, 100, new TaggedWorker(17, categoryListFragment), 0);
                break;
            default:
                ((WallpaperListFragment) this.fragment).reload();
                return;
        }
    }
}
