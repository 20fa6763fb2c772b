package compat;

import android.view.View;

// Stand-in for androidx.core's OnApplyWindowInsetsListener under the name TaggedWorker uses
// (library internals, never reached).
public interface InsetsListener {
    WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets);
}
