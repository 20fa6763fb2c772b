/*
 * Click handler for a WallpaperItemFragment. Kind 0 toggles the wallpaper in the shared favorites
 * list and saves it; any other kind opens the full-screen viewer with a shared-element transition.
 * Both read the fragment's wallpaper and views, so they must run after its onViewCreated has set
 * them.
 */
package app.gallery;

import android.app.ActivityOptions;
import android.content.Intent;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.welneza.neon.ActivityImageViewer;
import com.welneza.neon.App;
import com.welneza.neon.R;
import com.welneza.neon.WallpaperListViewer;

import app.wallpaper.Wallpaper;
import app.json2.AppUtils;

public final class WallpaperClickListener implements View.OnClickListener {
    public final WallpaperItemFragment fragment;
    public final int kind;

    public WallpaperClickListener(WallpaperItemFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        int i = 0;
        switch (this.kind) {
            case 0:
                WallpaperItemFragment wallpaperItemFragment = this.fragment;
                // Removes the entry that findFavorite returns and then saves; the other branch
                // logs event 2 and adds the wallpaper only if it is still absent.
                if (AppUtils.findFavorite(wallpaperItemFragment.wallpaper) != null) {
                    Wallpaper favorite = AppUtils.findFavorite(wallpaperItemFragment.wallpaper);
                    if (favorite != null) {
                        AppUtils.sFavorites.remove(favorite);
                        AppUtils.saveFavorites();
                    }
                } else {
                    App.instance.trackEvent(wallpaperItemFragment.wallpaper.id + "", 2);
                    Wallpaper wallpaper = wallpaperItemFragment.wallpaper;
                    if (AppUtils.findFavorite(wallpaper) == null) {
                        AppUtils.sFavorites.add(wallpaper);
                        AppUtils.saveFavorites();
                    }
                }
                // The icon follows a fresh lookup made after the change, so it reflects the list
                // as saved rather than the branch taken.
                if (AppUtils.findFavorite(wallpaperItemFragment.wallpaper) != null) {
                    wallpaperItemFragment.favoriteButton.setImageResource(R.drawable.ic_menu_fav_add_1);
                    return;
                } else {
                    wallpaperItemFragment.favoriteButton.setImageResource(R.drawable.ic_menu_fav_add);
                    return;
                }
            default:
                WallpaperItemFragment itemFragment = this.fragment;
                // The wallpaper is passed through a static field rather than the intent, so it has
                // to be set before the viewer starts.
                ActivityImageViewer.currentWallpaper = itemFragment.wallpaper;
                Intent intent = new Intent(itemFragment.getActivity(), ActivityImageViewer.class);
                // The host activity is cast to WallpaperListViewer to get its toolbar; any other
                // host would throw ClassCastException.
                View headerView = ((WallpaperListViewer) itemFragment.getActivity()).toolbar;
                final androidx.core.util.Pair headerPair = new androidx.core.util.Pair(headerView, "header");
                final androidx.core.util.Pair imagePair = new androidx.core.util.Pair(itemFragment.image, "image");
                FragmentActivity activity = itemFragment.getActivity();
                final androidx.core.util.Pair[] sharedElementPairArr = {headerPair, imagePair, imagePair};
                Pair[] pairArr = new Pair[3];
                // makeSceneTransitionAnimation takes android.util.Pair, so each androidx pair is
                // copied into one with the same view and transition name.
                while (i < 3) {
                    androidx.core.util.Pair pair = sharedElementPairArr[i];
                    pairArr[i] = Pair.create((View) pair.first, (String) pair.second);
                    i++;
                }
                android.app.ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity, pairArr);
                // Started for a result with request code 1, so the host activity's
                // onActivityResult receives the viewer's return.
                itemFragment.getActivity().startActivityForResult(intent, 1, options.toBundle());
                return;
        }
    }
}
