package menu;

import android.view.MenuItem;

// Stand-in for AppCompat's MenuBuilder.Callback under the name TaskDispatcher uses (library
// internals, never reached).
public interface MenuItemCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void onMenuClosing(MenuModel menu);
}
