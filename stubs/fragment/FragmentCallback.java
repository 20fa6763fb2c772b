package fragment;

// Stand-in for an unidentified no-op library listener (library internals, never reached).
public interface FragmentCallback {
    void onEvent(int event);
}
