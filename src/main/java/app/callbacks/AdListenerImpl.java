/*
 * Reacts to banner events for one of three screens picked by kind: 0 for the category viewer, 1
 * for favorites, anything else for the wallpaper list. The host is cast to that screen's type on
 * each call, so a kind that does not match the host's class throws ClassCastException.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.welneza.neon.ActivityCategoryViewer;
import com.welneza.neon.ActivityFavoriteViewer;
import com.welneza.neon.WallpaperListViewer;

public final class AdListenerImpl extends a2.b_2 {

    public final int kind;
    public final AppCompatActivity host;

    public AdListenerImpl(AppCompatActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void i() {
        switch (kind) {
            case 0: {
                ActivityCategoryViewer v = (ActivityCategoryViewer) host;
                v.bannerLoaded = true;
                v.bannerAd.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                ActivityFavoriteViewer v = (ActivityFavoriteViewer) host;
                v.adView.setVisibility(View.VISIBLE);
                Log.e("tag63", "banner loaded ");
                v.bannerLoaded = true;
                break;
            }
            default: {
                WallpaperListViewer v = (WallpaperListViewer) host;
                v.adView.setVisibility(View.VISIBLE);
                Log.e("tag63", "banner loaded ");
                v.bannerLoaded = true;
                break;
            }
        }
    }

    @Override
    public void b(a2.j_2 error) {
        switch (kind) {
            case 0: {
                Log.e("Ad", "Banner failed: " + error.c);
                break;
            }
            case 1: {
                Log.e("tag63", "banner faild " + error.c);
                break;
            }
            default: {
                Log.e("tag63", "banner faild " + error.c);
                break;
            }
        }
    }

}
