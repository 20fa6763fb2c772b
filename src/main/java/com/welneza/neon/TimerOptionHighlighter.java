/*
 * Highlights the chosen auto-change interval among eight option views. onDone stores the reported
 * value in WallpaperListViewer.alarmCount, resets every option to the plain background and gives
 * the matching option the selected one. After each call exactly one option is highlighted.
 */
package com.welneza.neon;

import android.view.View;
import android.widget.TextView;

import listeners.DoneListener;

public final class TimerOptionHighlighter implements DoneListener
{
    public final TextView option120;
    public final TextView option15;
    public final TextView option240;
    public final TextView option30;
    public final TextView option360;
    public final TextView option60;
    public final TextView option720;
    public final TextView option1440;

    /**
     * Views are passed in ascending order, 15 through 1440, unlike the field order.
     */
    public TimerOptionHighlighter(TextView timer15, TextView timer30, TextView timer60, TextView timer120, TextView timer240, TextView timer360, TextView timer720, TextView timer1440)
    {
        this.option15 = timer15;
        this.option30 = timer30;
        this.option60 = timer60;
        this.option120 = timer120;
        this.option240 = timer240;
        this.option360 = timer360;
        this.option720 = timer720;
        this.option1440 = timer1440;
    }

    @Override
    public final void onDone(Integer response)
    {
        // A null response throws on unboxing, either here or where alarmCount is read below.
        WallpaperListViewer.alarmCount = response;
        // Resetting all options first clears the previous highlight.
        option15.setBackgroundResource(R.drawable.ypdr);
        option30.setBackgroundResource(R.drawable.ypdr);
        option60.setBackgroundResource(R.drawable.ypdr);
        option60.setBackgroundResource(R.drawable.ypdr);
        option120.setBackgroundResource(R.drawable.ypdr);
        option240.setBackgroundResource(R.drawable.ypdr);
        option360.setBackgroundResource(R.drawable.ypdr);
        option720.setBackgroundResource(R.drawable.ypdr);
        option1440.setBackgroundResource(R.drawable.ypdr);

        int alarmCount = WallpaperListViewer.alarmCount;
        View selected;
        // The stored value must equal one of the eight option numbers exactly to select that
        // option.
        if (alarmCount == 15)
        {
            selected = this.option15;
        }
        else if (alarmCount == 30)
        {
            selected = this.option30;
        }
        else if (alarmCount == 60)
        {
            selected = this.option60;
        }
        else if (alarmCount == 120)
        {
            selected = this.option120;
        }
        else if (alarmCount == 240)
        {
            selected = this.option240;
        }
        else if (alarmCount == 360)
        {
            selected = this.option360;
        }
        else if (alarmCount == 720)
        {
            selected = this.option720;
        }
        else if (alarmCount == 1440)
        {
            selected = this.option1440;
        }
        else
        {
            // Any other value, such as 45 or 0, highlights the 15 option while alarmCount keeps
            // the unmatched value.
            selected = this.option15;
        }

        selected.setBackgroundResource(R.drawable.option_bg_selected);
    }
}
