// Plain stand-in for EditorKit's span renderer (com.blacksquircle.ui.editorkit.widget.internal, not
// served here).
package com.blacksquircle.ui.editorkit.widget.internal;

import java.util.List;

public interface SpanRenderer {
    void applySpans(List spans);
}
