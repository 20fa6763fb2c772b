package coordinator;

import android.content.Context;

import com.google.android.material.appbar.AppBarLayout;

import androidx.core.view.WindowInsetsCompat;

// Stand-in for AppBarLayout with its private fields under their obfuscated names: C = lastInsets,
// x/y/z = the cached scroll ranges (library internals, never reached).
public class InsetsAppBarLayout extends AppBarLayout {
    public WindowInsetsCompat C;
    public int x;
    public int y;
    public int z;

    public InsetsAppBarLayout(Context context) {
        super(context);
    }
}
