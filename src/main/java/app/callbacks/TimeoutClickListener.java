package app.callbacks;

import android.view.View;

import com.welneza.neon.TimerOptionHighlighter;

/**
 * Maps a button index to a timer length passed to the highlighter.
 */
public final class TimeoutClickListener implements View.OnClickListener {
    /**
     * Any value outside 0..6 falls through to the 60 default.
     */
    public final int kind;     // 0..6
    public final TimerOptionHighlighter highlighter;

    public TimeoutClickListener(TimerOptionHighlighter highlighter, int which) {
        this.kind = which;
        this.highlighter = highlighter;
    }

    @Override
    public void onClick(View v) {
        // Case order is not ascending by duration: 5 and 6 give 15 and 30, 2 gives 240.
        switch (kind) {
            case 0:
                highlighter.highlightTimer(120);
                break;
            case 1:
                highlighter.highlightTimer(360);
                break;
            case 2:
                highlighter.highlightTimer(240);
                break;
            case 3:
                highlighter.highlightTimer(720);
                break;
            case 4:
                highlighter.highlightTimer(1440);
                break;
            case 5:
                highlighter.highlightTimer(15);
                break;
            case 6:
                highlighter.highlightTimer(30);
                break;
            default:
                highlighter.highlightTimer(60);
                break;
        }
    }

}
