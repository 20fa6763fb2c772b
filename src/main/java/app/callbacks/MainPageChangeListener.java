/*
 * Shows or hides MainActivity's fabView as the ViewPager settles on a page.
 */
package app.callbacks;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.welneza.neon.MainActivity;

public final class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MainActivity activity;

    public MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Scroll events are ignored; only the settled page counts.
     */
    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Pages 0, 2 and 3 hide the view; every other position, such as 1 or 4, shows it.
        if (position == 0 || position == 3 || position == 2) {
            this.activity.fabView.setVisibility(View.GONE);
        } else {
            this.activity.fabView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }
}
