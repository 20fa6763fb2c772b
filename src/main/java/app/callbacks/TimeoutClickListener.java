/*
 * Maps each option to a number passed to highlighter.onDone: kinds 0 to 6 give 120, 360, 240, 720,
 * 1440, 15 and 30, and any other kind gives 60. The numbers are not in kind order, so neighbouring
 * kinds do not mean neighbouring values.
 */
package app.callbacks;

import android.view.View;

import com.welneza.neon.TimerOptionHighlighter;

public final class TimeoutClickListener implements View.OnClickListener {
    /**
     * Values outside 0..6 do not fail; they fall to the default of 60.
     */
    public final int kind;     // 0..6
    public final TimerOptionHighlighter highlighter;

    public TimeoutClickListener(TimerOptionHighlighter highlighter, int which) {
        this.kind = which;
        this.highlighter = highlighter;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                highlighter.onDone(120);
                break;
            case 1:
                highlighter.onDone(360);
                break;
            case 2:
                highlighter.onDone(240);
                break;
            case 3:
                highlighter.onDone(720);
                break;
            case 4:
                highlighter.onDone(1440);
                break;
            case 5:
                highlighter.onDone(15);
                break;
            case 6:
                highlighter.onDone(30);
                break;
            default:
                highlighter.onDone(60);
                break;
        }
    }

}
