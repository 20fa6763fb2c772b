package widget;

// Stand-in for an unidentified no-op library listener (library internals, never reached).
public interface PageChangeListener {
    void onPageScrolled(int position, float offset);

    void onScrollStateChanged(int state);
}
