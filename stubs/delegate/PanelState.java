package delegate;

import menu.MenuModel;

// Stand-in for AppCompat's PanelFeatureState under the name TaskDispatcher uses (library
// internals, never reached).
public class PanelState {
    public int featureId;
    public MenuModel menu;
}
