/*
 * Holds a scroll view, an editor widget and a line-number EditText, all supplied by the caller and
 * stored unchanged in final fields.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ScrollView;

import com.blacksquircle.ui.editorkit.widget.TextProcessor;

public final class EditorBinding {
    public final TextProcessor editorView;
    public final EditText lineNumberInput;
    public final ScrollView scrollView;

    public EditorBinding(ScrollView scrollView, TextProcessor editorView, EditText lineNumberInput) {
        this.scrollView = scrollView;
        this.editorView = editorView;
        this.lineNumberInput = lineNumberInput;
    }
}
