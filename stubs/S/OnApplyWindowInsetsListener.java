package S;

import android.view.View;

// Smallest declaration for a library internal that PageLoader (merged class) uses: androidx.core OnApplyWindowInsetsListener.
public interface OnApplyWindowInsetsListener {
    InsetsState onApplyWindowInsets(View view, InsetsState insets);
}
