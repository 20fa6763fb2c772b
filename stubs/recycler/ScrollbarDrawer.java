package recycler;

import androidx.recyclerview.widget.RecyclerView;

// Smallest declaration for androidx.recyclerview's package-private FastScroller, as the default case
// of PagingScrollListener updates it (thumb sizes and position). That case is never reached.
public class ScrollbarDrawer {
    public RecyclerView recyclerView;
    public int viewHeight;
    public int viewWidth;
    public int minimumRange;
    public boolean needVerticalScrollbar;
    public boolean needHorizontalScrollbar;
    public int verticalThumbCenterY;
    public int verticalThumbHeight;
    public int horizontalThumbCenterX;
    public int horizontalThumbWidth;
    public int state;

    public void setState(int state) {
        this.state = state;
    }
}
