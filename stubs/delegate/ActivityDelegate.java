package delegate;

import android.view.Window;

import menu.MenuModel;

// Stand-in for AppCompat's AppCompatDelegateImpl under the name TaskDispatcher uses (library
// internals, never reached).
public class ActivityDelegate {
    public PanelState[] panels;
    public boolean hasActionBar;
    public Window window;
    public boolean destroyed;

    public void dispatchPanelClosed(int featureId, PanelState panel, MenuModel menu) {
    }

    public void closePanel(PanelState panel, boolean closeAll) {
    }
}
