package widget;

import android.content.Context;
import android.view.View;

// Stand-in for appcompat's AbsActionBarView as library internals name it (never reached).
public class BaseActionBar extends View {
    public Object visibilityAnimator;

    public BaseActionBar(Context context) {
        super(context);
    }

    public static void applyVisibility(BaseActionBar bar, int visibility) {
        throw new UnsupportedOperationException();
    }

    public static void resetVisibility(BaseActionBar bar) {
        throw new UnsupportedOperationException();
    }
}
