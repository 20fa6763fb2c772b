package com.welneza.neon;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.prefs.PreferenceStore;

/**
 * Highlights the chosen icon style and shows the alarm indicator only on the first bind.
 */
public final class ThemeOptionsBinder
{
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final TextView label;
    public final View alarmIndicator;
    public final Activity activity;

    public ThemeOptionsBinder(ImageView iconOne, Activity activity, ImageView iconTwo, ImageView iconThree, TextView label, View alarmIndicator)
    {
        this.iconOne = iconOne;
        this.activity = activity;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.label = label;
        this.alarmIndicator = alarmIndicator;
    }

    /**
     * Index 0 selects iconOne (classic) and 1 selects iconThree (simple). Any other value,
     * including negatives, selects iconTwo (regular). Icon order does not follow index order.
     */
    public final void updateThemeSelection(int index, boolean firstTime)
    {
        Activity activity = this.activity;
        // All three icons are reset to gray first, so exactly one stays highlighted after the
        // branch below.
        this.iconOne.setImageTintList(
                ColorStateList.valueOf(activity.getColor(R.color.gray))
        );
        this.iconTwo.setImageTintList(
                ColorStateList.valueOf(activity.getColor(R.color.gray))
        );
        this.iconThree.setImageTintList(
                ColorStateList.valueOf(activity.getColor(R.color.gray))
        );
        ImageView selectedIcon;
        TextView label = this.label;
        if (index == 0)
        {
            selectedIcon = this.iconOne;
            selectedIcon.setImageTintList(
                    ColorStateList.valueOf(activity.getColor(R.color.colorPrimaryDark))
            );

            label.setText(activity.getString(R.string.classic_icon_text));
        }
        else if(index == 1)
        {
            selectedIcon = this.iconThree;
            selectedIcon.setImageTintList(
                    ColorStateList.valueOf(activity.getColor(R.color.colorPrimaryDark))
            );

            label.setText(activity.getString(R.string.simple_icon_text));
        }
        else
        {
            selectedIcon = this.iconTwo;
            selectedIcon.setImageTintList(
                    ColorStateList.valueOf(activity.getColor(R.color.colorPrimaryDark))
            );

            label.setText(activity.getString(R.string.regular_icon_text));
        }

        // The indicator shows only when alarmRuning is stored as 1 and this is the first bind.
        // Every later call hides it.
        boolean alarmRuning = PreferenceStore.getInt("alarmRuning") == 1;
        if (alarmRuning && firstTime)
        {
            this.alarmIndicator.setVisibility(View.VISIBLE);
        }
        else
        {
            this.alarmIndicator.setVisibility(View.GONE);
        }
    }
}
