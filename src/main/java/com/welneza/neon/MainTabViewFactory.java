/*
 * Builds each tab view for MainActivity's SmartTabLayout. It chooses a title string and a drawable
 * name by position, inflates the tab layout, and fills its icon and text. Each view is appended to
 * activity.tabViews, where MainPageChangeListener later shows or hides the labels.
 */
package com.welneza.neon;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class MainTabViewFactory implements SmartTabLayout.TabProvider {
    public final MainActivity activity;
    public final LayoutInflater inflater;

    public MainTabViewFactory(MainActivity activity, LayoutInflater inflater) {
        this.activity = activity;
        this.inflater = inflater;
    }

    @Override
    public final View createTabView(ViewGroup parent, int position, PagerAdapter adapter) {
        // This default title is kept for position 0 and for any position above 3; those positions
        // also get the icon name from the final else.
        String title = activity.getString(2131689542);
        String iconName;

        if (position == 1) {
            title = activity.getString(2131689610);
            iconName = "tab_home";
        } else if (position == 2) {
            title = activity.getString(2131689615);
            iconName = "tab_latest";
        } else if (position == 3) {
            title = activity.getString(2131689704);
            iconName = "tab_fire";
        } else {
            iconName = "tab_category2";
        }

        LinearLayout container =
                (LinearLayout) this.inflater.inflate(R.layout.tab_item, parent, false);

        ImageView imageView = (ImageView) container.findViewById(R.id.theImage);
        TextView textView = (TextView) container.findViewById(R.id.theText);

        // The drawable is looked up by name at run time; getIdentifier returns 0 when no drawable
        // has that name.
        imageView.setImageResource(App.instance.getResources().getIdentifier(iconName, "drawable", App.instance.getPackageName()));
        textView.setText(title);

        // Views are appended in call order, so tabViews indexes match positions only if each tab
        // is created once, in order 0, 1, 2 and so on.
        activity.tabViews.add(container);

        return container;
    }
}
