package menu;

// Stand-in for AppCompat's MenuPresenter.Callback under the name TaskDispatcher uses (library
// internals, never reached).
public interface MenuCloseCallback {
    void onMenuClosed(MenuModel menu, boolean closeAll);

    boolean onMenuOpening(MenuModel menu);
}
