package s;

// Stand-in for AppCompat's CascadingMenuInfo under its obfuscated name: a = its popup window
// (library internals, never reached).
public class f_2 {
    public t.K0_2 a;
}
