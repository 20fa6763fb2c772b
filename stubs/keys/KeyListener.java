package keys;

// Stand-in for DialogInterface.OnKeyListener as library internals name it (never reached).
public interface KeyListener {
}
