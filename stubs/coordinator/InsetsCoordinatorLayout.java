package coordinator;

import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.core.view.WindowInsetsCompat;

// Stand-in for CoordinatorLayout with its private insets fields under their obfuscated names:
// J = mLastInsets, K = mDrawStatusBarBackground (library internals, never reached).
public class InsetsCoordinatorLayout extends CoordinatorLayout {
    public WindowInsetsCompat J;
    public boolean K;

    public InsetsCoordinatorLayout(Context context) {
        super(context);
    }
}
