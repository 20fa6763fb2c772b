package com.welneza.neon;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.prefs.PreferenceStore;

/**
 * Highlights the chosen screen (both, home or lock) in the auto-change dialog and shows its save
 * button while the auto-change runs and the choice differs from the stored one.
 */
public final class ScreenChoiceBinder
{
    public final ImageView bothIcon;
    public final ImageView lockIcon;
    public final ImageView homeIcon;
    public final TextView label;
    public final View saveButton;
    public final Activity activity;

    /**
     * The activity is used only for colors and strings. Context.getColor(int), used below, exists
     * from API 23.
     */
    public ScreenChoiceBinder(ImageView bothIcon, Activity activity, ImageView lockIcon, ImageView homeIcon, TextView label, View saveButton)
    {
        this.bothIcon = bothIcon;
        this.activity = activity;
        this.lockIcon = lockIcon;
        this.homeIcon = homeIcon;
        this.label = label;
        this.saveButton = saveButton;
    }

    /**
     * Screen 0 selects bothIcon and 1 selects homeIcon. Any other value, including negatives,
     * selects lockIcon. Icon order does not follow screen order.
     */
    public final void updateScreenSelection(int screen, boolean changed)
    {
        // All three icons are reset to gray first, so exactly one stays highlighted after the
        // branch below.
        this.bothIcon.setImageTintList(
                ColorStateList.valueOf(activity.getColor(R.color.gray))
        );
        this.lockIcon.setImageTintList(
                ColorStateList.valueOf(activity.getColor(R.color.gray))
        );
        this.homeIcon.setImageTintList(
                ColorStateList.valueOf(activity.getColor(R.color.gray))
        );
        ImageView selectedIcon;
        // The label follows the same branch as the tint, so its text always names the highlighted
        // icon: 0 gives classic_icon_text, 1 gives simple_icon_text, anything else gives
        // regular_icon_text.
        if (screen == 0)
        {
            selectedIcon = this.bothIcon;
            selectedIcon.setImageTintList(
                    ColorStateList.valueOf(activity.getColor(R.color.colorPrimaryDark))
            );

            label.setText(activity.getString(R.string.classic_icon_text));
        }
        else if(screen == 1)
        {
            selectedIcon = this.homeIcon;
            selectedIcon.setImageTintList(
                    ColorStateList.valueOf(activity.getColor(R.color.colorPrimaryDark))
            );

            label.setText(activity.getString(R.string.simple_icon_text));
        }
        else
        {
            selectedIcon = this.lockIcon;
            selectedIcon.setImageTintList(
                    ColorStateList.valueOf(activity.getColor(R.color.colorPrimaryDark))
            );

            label.setText(activity.getString(R.string.regular_icon_text));
        }

        // The save button shows only when alarmRuning is stored as 1 and the choice has changed.
        // Every other call hides it.
        boolean alarmRunning = PreferenceStore.getInt("alarmRuning") == 1;
        if (alarmRunning && changed)
        {
            this.saveButton.setVisibility(View.VISIBLE);
        }
        else
        {
            // GONE rather than INVISIBLE, so the hidden button takes no room in the dialog's
            // layout.
            this.saveButton.setVisibility(View.GONE);
        }
    }
}
