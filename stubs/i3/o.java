package i3;

// Stand-in for Material's NavigationMenuPresenter under its obfuscated name: B = the menu
// adapter, z = the menu, f() = updateMenuView (library internals, never reached).
public class o {
    public f_2 B;
    public Menu z;

    public void f() {
    }

    // MenuBuilder: q = performItemAction(item, presenter, flags).
    public static class Menu {
        public boolean q(Object item, Object presenter, int flags) {
            return false;
        }
    }
}
