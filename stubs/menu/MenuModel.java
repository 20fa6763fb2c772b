package menu;

// Stand-in for AppCompat's MenuBuilder under the name TaskDispatcher uses (library internals,
// never reached).
public abstract class MenuModel implements android.view.Menu {
    public abstract MenuModel getRootMenu();
}
