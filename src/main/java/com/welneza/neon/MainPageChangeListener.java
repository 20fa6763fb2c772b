/*
 * Keeps MainActivity's tab strip in step with its pager by showing the text label only on the
 * selected tab. It walks activity.tabViews, which MainTabViewFactory fills as tabs are created, so
 * each list index must equal its page position.
 */
package com.welneza.neon;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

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
        int i = 0;
        // Example: with four tabs and position 2, tabs 0, 1 and 3 hide their label and tab 2 shows
        // it. An empty list returns at once.
        while (true) {
            if (i >= this.activity.tabViews.size()) {
                return;
            }
            LinearLayout tab = (LinearLayout) this.activity.tabViews.get(i);
            // Only the selected tab shows its label
            if (position != i) {
                tab.findViewById(R.id.theText).setVisibility(View.GONE);
            } else {
                tab.findViewById(R.id.theText).setVisibility(View.VISIBLE);
            }
            i++;
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
