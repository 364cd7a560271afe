/*
 * A single scroll listener class serves two owners, chosen by kind. For kind 0 it reacts when
 * scrolling of a comments list settles at the bottom by scrolling further and resetting the
 * owner's lastPage to "0". For kind 1 it recomputes a FastScroller's bar visibility, thumb centres
 * and thumb sizes on every scroll and advances its state.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import recycler.FastScroller;

import com.belvetec.vless.ui.Comments;

/**
 * kind 0 expects a Comments owner and kind 1 expects a FastScroller owner. Each callback ignores the other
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
                // canScrollVertically(1) is false once the list cannot move further down. newState
                // 0 is the idle state, so this runs only after scrolling has stopped at the end.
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
                    FastScroller scroller = (FastScroller) this.owner;
                    int verticalRange = scroller.recyclerView.computeVerticalScrollRange();
                    int viewHeight = scroller.recyclerViewHeight;
                    int minRange = scroller.minimumRange;
                    // A bar is needed only when the content is longer than the view and the view
                    // is at least minimumRange tall. For example, range 3000, height 1000 and
                    // minimum 48 give true.
                    scroller.needVerticalScrollbar = verticalRange - viewHeight > 0 && viewHeight >= minRange;
                    int horizontalRange = scroller.recyclerView.computeHorizontalScrollRange();
                    int viewWidth = scroller.recyclerViewWidth;
                    boolean needHorizontal;
                    if (horizontalRange - viewWidth > 0 && viewWidth >= minRange) {
                        needHorizontal = true;
                    } else {
                        needHorizontal = false;
                    }
                    scroller.needHorizontalScrollbar = needHorizontal;
                    boolean needVertical = scroller.needVerticalScrollbar;
                    // With no bar needed, setState(0) is called only if the state is not already 0.
                    if (!needVertical && !needHorizontal) {
                        if (scroller.state != 0) {
                            scroller.setState(0);
                        }
                    } else {
                        if (needVertical) {
                            float height = viewHeight;
                            // The thumb centre maps the middle of the visible window onto the
                            // track. For example, height 1000, offset 500 and range 3000 give (500
                            // + 500) * 1000 / 3000 = 333. The thumb height is min(1000, 1000 *
                            // 1000 / 3000), which is 333 in integer division.
                            scroller.verticalThumbCenterY = (int) ((height / 2.0F + offsetY) * height / verticalRange);
                            scroller.verticalThumbHeight = Math.min(viewHeight, viewHeight * viewHeight / verticalRange);
                        }
                        if (scroller.needHorizontalScrollbar) {
                            float width = viewWidth;
                            scroller.horizontalThumbCenterX = (int) ((width / 2.0F + offsetX) * width / horizontalRange);
                            // This uses the same formulas as the vertical bar, with width,
                            // horizontal offset and horizontal range.
                            scroller.horizontalThumbWidth = Math.min(viewWidth, viewWidth * viewWidth / horizontalRange);
                        }
                        int state = scroller.state;
                        // States 0 and 1 move to 1, and any other state is left as it is while a
                        // bar is needed.
                        if (state == 0 || state == 1) {
                            scroller.setState(1);
                        }
                    }
                    return;
                }
            default:
                return;
        }
    }
}
