package app.callbacks;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function2;

/**
 * Hands a view the insets of the types in mask (WindowInsetsCompat.Type bits) together with the
 * padding it had at the first call, so the callback can pad it edge to edge.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final int mask;
    public final Function2 callback;
    /**
     * Captured on the first call only, so later inset passes start from the original padding and
     * never add insets twice.
     */
    private int[] padding;

    public InsetsListener(int mask, Function2 callback) {
        this.mask = mask;
        this.callback = callback;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        if (padding == null) {
            padding = new int[]{view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()};
        }
        Insets bars = insets.getInsets(mask);
        callback.invoke(view, new EdgeInsets(bars.left, bars.top, bars.right, bars.bottom,
                padding[0], padding[1], padding[2], padding[3]));
        // The insets are returned unconsumed, so child views still get them.
        return insets;
    }
}
