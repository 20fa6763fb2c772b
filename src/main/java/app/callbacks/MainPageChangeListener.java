package app.callbacks;

import androidx.viewpager.widget.ViewPager;

import com.welneza.neon.MainActivity;

/**
 * Hides the FAB on pages 0, 2 and 3 and shows it on all others.
 */
public final class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MainActivity activity;

    public MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        MainActivity mainActivity = this.activity;
        if (position == 0 || position == 3 || position == 2) {
            // 8 is GONE and 0 is VISIBLE.
            mainActivity.fabView.setVisibility(8);
        } else {
            mainActivity.fabView.setVisibility(0);
        }
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }
}
