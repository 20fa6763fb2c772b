/*
 * Requests the category screen's banner on a global layout pass, once only, because the
 * adRequested flag makes later passes return early. The banner size comes from
 * MainActivity.getAdSize with the container, so it is computed after layout. The banner is hidden
 * until AdListenerImpl with kind 0, set here as its listener, shows it.
 */
package app.callbacks;

import android.view.View;
import android.view.ViewTreeObserver;

import app.tasks.ListCallback;
import com.welneza.neon.ActivityCategoryViewer;
import com.welneza.neon.MainActivity;

public final class LayoutListener implements
        ViewTreeObserver.OnGlobalLayoutListener {

    public final ActivityCategoryViewer viewer;

    public LayoutListener(ActivityCategoryViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onGlobalLayout() {
        ActivityCategoryViewer ctx = this.viewer;
        if (!ctx.adRequested) {
            ctx.adRequested = true;
            a2.f_2 bannerSize = MainActivity.getAdSize(ctx.adContainer, ctx);
            ctx.bannerAd.setAdSize(bannerSize);
            ctx.bannerAd.setVisibility(View.GONE);
            ctx.bannerAd.a(new a2.e_2(new ListCallback(14)));
            ctx.bannerAd.setAdListener(new AdListenerImpl(ctx, 0));
        }
    }

}
