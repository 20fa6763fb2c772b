package i3;

// Stand-in for Material's NavigationMenuAdapter under its obfuscated name: d = updateSuspended,
// h(item) = setCheckedItem (library internals, never reached).
public class f_2 {
    public boolean d;

    public void h(Object item) {
    }
}
