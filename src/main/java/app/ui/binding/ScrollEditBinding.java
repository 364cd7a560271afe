/*
 * Holds a scroll view and two EditText fields passed in by the caller; nothing is looked up or
 * changed here.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ScrollView;

public final class ScrollEditBinding {
    public final EditText firstEditText;
    public final EditText secondEditText;
    public final ScrollView scrollView;

    /**
     * Both edit fields share one type, so swapping the arguments still compiles; order decides
     * which field each lands in.
     */
    public ScrollEditBinding(ScrollView scrollView, EditText firstEditText, EditText secondEditText) {
        this.scrollView = scrollView;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
    }
}
