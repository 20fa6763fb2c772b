package t;

// Stand-in for AppCompat's MenuPopupWindow under its obfuscated name: U = modal, c() = show
// (library internals, never reached).
public class K0_2 {
    public boolean U;

    public void c() {
    }
}
