package n3;

// Smallest declaration for Material's BaseTransientBottomBar as the default case of
// ItemClickListener (the Snackbar action wrapper) calls it: b(int) = dispatchDismiss(event).
public class i_2 {
    public void b(int event) {
    }
}
