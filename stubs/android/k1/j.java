// Stand-in under an R8 name for RecyclerView's fast scroller (androidx.recyclerview.widget.
// FastScroller is package-private, so nothing can hand on to it): the state that a scroll listener
// reads and writes; s is the list, q/r its width/height, a the minimum range, t/u whether the
// vertical/horizontal bar is needed, l/k and o/n the thumb centres and lengths, v the state that j
// sets.
package k1;

import androidx.recyclerview.widget.RecyclerView;

public final class j {
    public final RecyclerView s;
    public final int a;
    public int q;
    public int r;
    public boolean t;
    public boolean u;
    public int k;
    public int l;
    public int n;
    public int o;
    public int v;

    public j(RecyclerView recyclerView, int minRange) {
        this.s = recyclerView;
        this.a = minRange;
    }

    public void j(int state) {
        this.v = state;
    }
}
