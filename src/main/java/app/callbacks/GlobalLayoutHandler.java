/*
 * A global layout listener whose kind picks both the target type and the job. Kinds 0 to 2 request
 * a banner ad in a screen on the first layout pass, with the size taken from the screen's
 * container. The screen's adRequested flag makes later passes return at once. Kinds 3, 4 and the
 * default keep a popup tied to its anchor view and dismiss it once the anchor is gone or hidden.
 * Kind 5 passes a spinner's text direction on and then unregisters itself.
 */
package app.callbacks;

import android.view.View;
import android.view.ViewTreeObserver;

import app.tasks.ListCallback;
import com.welneza.neon.ActivityFavoriteViewer;
import com.welneza.neon.AdBannerListener;
import com.welneza.neon.MainActivity;
import com.welneza.neon.WallpaperListViewer;

import java.util.ArrayList;
import java.util.Iterator;

import t.K0_2;
import t.V_2;
import t.Y_2;

public final class GlobalLayoutHandler implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public GlobalLayoutHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                ActivityFavoriteViewer activityFavoriteViewer = (ActivityFavoriteViewer) this.target;
                // The flag is set before the request, so a layout pass set off by the ad view
                // itself cannot start a second request.
                if (!activityFavoriteViewer.adRequested) {
                    activityFavoriteViewer.adRequested = true;
                    a2.f_2 adSize = MainActivity.getAdSize(activityFavoriteViewer.adContainer, activityFavoriteViewer);
                    activityFavoriteViewer.adView.setAdSize(adSize);
                    // The ad view starts hidden while the request runs.
                    activityFavoriteViewer.adView.setVisibility(View.GONE);

                    a2.e_2 adRequest = new a2.e_2(new ListCallback(14));
                    activityFavoriteViewer.adView.setAdListener(new AdListenerImpl(activityFavoriteViewer, 1));
                    activityFavoriteViewer.adView.a(adRequest);
                    return;
                }
                // Later passes end here; kinds 0 to 2 never unregister, so each layout pass costs
                // only this flag check.
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) this.target;
                if (!mainActivity.adRequested) {
                    mainActivity.adRequested = true;
                    // Same steps as kind 0, but on MainActivity's banner fields, with an
                    // AdBannerListener in place of AdListenerImpl.
                    a2.f_2 bannerSize = MainActivity.getAdSize(mainActivity.bannerContainer, mainActivity);
                    mainActivity.bannerAd.setAdSize(bannerSize);
                    mainActivity.bannerAd.setVisibility(View.GONE);
                    a2.e_2 bannerRequest = new a2.e_2(new ListCallback(14));
                    mainActivity.bannerAd.setAdListener(new AdBannerListener(mainActivity));
                    mainActivity.bannerAd.a(bannerRequest);
                    return;
                }
                return;
            case 2:
                WallpaperListViewer wallpaperListViewer = (WallpaperListViewer) this.target;
                if (!wallpaperListViewer.adRequested) {
                    wallpaperListViewer.adRequested = true;
                    // Same steps for WallpaperListViewer, whose AdListenerImpl gets kind 2.
                    a2.f_2 viewerAdSize = MainActivity.getAdSize(wallpaperListViewer.adContainer, wallpaperListViewer);
                    wallpaperListViewer.adView.setAdSize(viewerAdSize);
                    wallpaperListViewer.adView.setVisibility(View.GONE);
                    a2.e_2 viewerAdRequest = new a2.e_2(new ListCallback(14));
                    wallpaperListViewer.adView.setAdListener(new AdListenerImpl(wallpaperListViewer, 2));
                    wallpaperListViewer.adView.a(viewerAdRequest);
                    return;
                }
                return;
            case 5:
                Y_2 spinner = (Y_2) this.target;
                // The text direction and alignment go to C only while the popup's b() is false.
                if (!spinner.getInternalPopup().b()) {

                    spinner.C.l(spinner.getTextDirection(), spinner.getTextAlignment());
                }
                // Removing the listener after the first pass makes kind 5 run once per
                // registration; a null observer leaves it registered.
                final ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
            case 3:
                s.g_2 menuPopup = (s.g_2) this.target;
                // Nothing happens unless b() is true and the list E has a first entry whose a.U is
                // false.
                if (menuPopup.b()) {
                    final ArrayList arrayList = menuPopup.E;
                    if (arrayList.size() > 0 && !((s.f_2) arrayList.get(0)).a.U) {
                        final View view = menuPopup.L;
                        // If the anchor is missing or not shown, the popup is dismissed instead of
                        // being re-laid out.
                        if (view == null || !view.isShown()) {
                            menuPopup.dismiss();
                            return;
                        }
                        final Iterator iterator = arrayList.iterator();
                        // Otherwise c() runs on the a of every entry, not just the first.
                        while (iterator.hasNext()) {
                            ((s.f_2) iterator.next()).a.c();
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                s.D_2 singlePopup = (s.D_2) this.target;
                if (singlePopup.b()) {
                    final K0_2 popupWindow = singlePopup.E;
                    // Same rule as kind 3 for a single window: E.U must be false, and the anchor J
                    // must be shown, or the popup is dismissed.
                    if (!popupWindow.U) {
                        final View anchor = singlePopup.J;
                        if (anchor == null || !anchor.isShown()) {
                            singlePopup.dismiss();
                            return;
                        }
                        popupWindow.c();
                        return;
                    }
                    return;
                }
                return;
            default:
                V_2 dropdownPopup = (V_2) this.target;
                final View d0 = dropdownPopup.d0;
                // The default re-positions only while d0 is attached and has a visible rectangle,
                // which getGlobalVisibleRect writes into b0; otherwise the popup is dismissed.
                if (d0.isAttachedToWindow() && d0.getGlobalVisibleRect(dropdownPopup.b0)) {
                    dropdownPopup.s();
                    dropdownPopup.c();
                    return;
                }
                dropdownPopup.dismiss();
        }
    }
}
