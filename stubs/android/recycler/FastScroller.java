// Stand-in for RecyclerView's fast scroller (androidx.recyclerview.widget.FastScroller is
// package-private, so nothing can hand on to it): the state that a scroll listener reads and
// writes: the list, its width and height, the minimum range, whether the vertical and horizontal
// bars are needed, the thumb centres and lengths, and the state that setState sets.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public final class FastScroller {
    public final RecyclerView recyclerView;
    public final int minimumRange;
    public int recyclerViewWidth;
    public int recyclerViewHeight;
    public boolean needVerticalScrollbar;
    public boolean needHorizontalScrollbar;
    public int verticalThumbHeight;
    public int verticalThumbCenterY;
    public int horizontalThumbWidth;
    public int horizontalThumbCenterX;
    public int state;

    public FastScroller(RecyclerView recyclerView, int minimumRange) {
        this.recyclerView = recyclerView;
        this.minimumRange = minimumRange;
    }

    public void setState(int state) {
        // Only stores the value; the library's setState also shows or hides the bars, redraws them
        // and schedules the hide delay.
        this.state = state;
    }
}
