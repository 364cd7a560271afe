package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.belvetec.vless.ui.Comments;

/**
 * kind 0 expects a Comments owner and kind 1 expects a k1.j owner. Each callback ignores the other
 * kinds.
 */
public final class CommentsScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object owner;

    public CommentsScrollListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (this.kind) {
            case 0:
                // Fires once scrolling stops (state 0, SCROLL_STATE_IDLE) with no more content
                // below. lastPage restarts at "0", so the next response's count is summed from
                // zero.
                if (!recyclerView.canScrollVertically(1) && newState == 0) {
                    recyclerView.smoothScrollToPosition(recyclerView.getBottom());
                    ((Comments) this.owner).lastPage = "0";
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.kind) {
            case 1:
                {
                    // Recomputes which scrollbars are needed and where their thumbs sit.
                    int offsetX = recyclerView.computeHorizontalScrollOffset();
                    int offsetY = recyclerView.computeVerticalScrollOffset();
                    k1.j scroller = (k1.j) this.owner;
                    int verticalRange = scroller.s.computeVerticalScrollRange();
                    int viewHeight = scroller.r;
                    int minRange = scroller.a;
                    // A scrollbar is needed only when the content exceeds the view and the view is
                    // at least minRange long. The horizontal check below works the same way.
                    scroller.t = verticalRange - viewHeight > 0 && viewHeight >= minRange;
                    int horizontalRange = scroller.s.computeHorizontalScrollRange();
                    int viewWidth = scroller.q;
                    boolean needHorizontal;
                    if (horizontalRange - viewWidth > 0 && viewWidth >= minRange) {
                        needHorizontal = true;
                    } else {
                        needHorizontal = false;
                    }
                    scroller.u = needHorizontal;
                    boolean needVertical = scroller.t;
                    // With no bar needed, j(0) is called only if the state is not already 0.
                    if (!needVertical && !needHorizontal) {
                        if (scroller.v != 0) {
                            scroller.j(0);
                        }
                    } else {
                        if (needVertical) {
                            float height = viewHeight;
                            // Thumb centre in pixels. With height 1000, offset 500 and range 4000,
                            // (500 + 500) * 1000 / 4000 = 250. The thumb length is min(1000, 1000
                            // * 1000 / 4000) = 250.
                            scroller.l = (int) ((height / 2.0F + offsetY) * height / verticalRange);
                            // viewHeight * viewHeight is int arithmetic and overflows above 46340
                            // pixels.
                            scroller.k = Math.min(viewHeight, viewHeight * viewHeight / verticalRange);
                        }
                        if (scroller.u) {
                            float width = viewWidth;
                            scroller.o = (int) ((width / 2.0F + offsetX) * width / horizontalRange);
                            scroller.n = Math.min(viewWidth, viewWidth * viewWidth / horizontalRange);
                        }
                        int state = scroller.v;
                        // Only states 0 and 1 are moved to 1; any other state is left unchanged.
                        if (state == 0 || state == 1) {
                            scroller.j(1);
                        }
                    }
                    return;
                }
            default:
                return;
        }
    }
}
