/*
 * Serves WallpaperListViewer buttons by kind and acts on the static selectedWallpaper. Kind 0
 * toggles that wallpaper in the shared AppUtils.sFavorites list and saves after each change. Kinds
 * 1 to 3 expand, go back, or open the popup menu anchored to the clicked view. Any other kind
 * requests an interstitial with a follow-up tagged 22.
 */
package app.callbacks;

import android.view.View;
import android.view.animation.BounceInterpolator;

import app.json2.AppUtils;
import app.tasks.ListCallback;
import app.wallpaper.Wallpaper;
import com.welneza.neon.MainActivity;
import com.welneza.neon.R;
import com.welneza.neon.WallpaperListViewer;

public final class FavoriteToggleListener implements View.OnClickListener {
    public final int kind;
    public final WallpaperListViewer viewer;

    public FavoriteToggleListener(WallpaperListViewer v, int which) {
        this.kind = which;
        this.viewer = v;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // findFavorite serves as the membership test, and the entry it returns is the one
                // removed from sFavorites.
                if (AppUtils.findFavorite(WallpaperListViewer.selectedWallpaper) != null) {
                    Wallpaper found = AppUtils.findFavorite(WallpaperListViewer.selectedWallpaper);
                    if (found != null) {
                        AppUtils.sFavorites.remove(found);
                        AppUtils.saveFavorites();
                    }
                } else {
                    WallpaperListViewer w = viewer;
                    // Only an add animates: the button jumps to 1.3x and bounces back to 1.0 over
                    // 500 ms.
                    w.favoriteButton.setScaleX(1.3F);
                    w.favoriteButton.setScaleY(1.3F);
                    w.favoriteButton.animate().scaleX(1.0F).scaleY(1.0F).
                            setInterpolator(new BounceInterpolator())
                            .setDuration(500L)
                            .start();
                    Wallpaper wp = WallpaperListViewer.selectedWallpaper;
                    // The check before adding keeps this call from putting a second copy into
                    // sFavorites.
                    if (AppUtils.findFavorite(wp) == null) {
                        AppUtils.sFavorites.add(wp);
                        AppUtils.saveFavorites();
                    }
                }

                // The icon is chosen from the list after the change, so it shows filled after an
                // add and outlined after a remove.
                if (AppUtils.findFavorite(WallpaperListViewer.selectedWallpaper) != null) {
                    viewer.favoriteButton.setImageResource(R.drawable.ic_favorite);
                } else {
                    viewer.favoriteButton.setImageResource(R.drawable.ic_favorite_border);
                }
                break;
            }
            case 1: {
                WallpaperListViewer.toggleExpand(viewer);
                break;
            }
            case 2: {
                WallpaperListViewer v = viewer;
                v.onBackPressed();
                break;
            }
            case 3: {
                WallpaperListViewer v = viewer;
                // view here is the clicked button, which serves as the menu's anchor.
                v.showPopupMenu(WallpaperListViewer.selectedWallpaper, view);
                break;
            }
            default: {
                MainActivity.showInterstitial(new ListCallback(22, this));
            }
        }
    }

}
