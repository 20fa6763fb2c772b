package app.callbacks;

/**
 * System bar insets of a view's edges, with the padding or margin each edge had before insets
 * were applied.
 */
public final class EdgeInsets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    /**
     * Offsets are the view's values before any insets; the padding to set is offset plus inset,
     * e.g. 16 + 24 = 40 under a 24 px top bar.
     */
    public final int leftOffset;
    public final int topOffset;
    public final int rightOffset;
    public final int bottomOffset;

    public EdgeInsets(int left, int top, int right, int bottom,
                      int leftOffset, int topOffset, int rightOffset, int bottomOffset) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.leftOffset = leftOffset;
        this.topOffset = topOffset;
        this.rightOffset = rightOffset;
        this.bottomOffset = bottomOffset;
    }
}
