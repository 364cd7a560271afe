// Plain stand-in for EditorKit's syntax highlighting (com.blacksquircle.ui.editorkit.widget.internal,
// not served here): the executor that computes highlight spans and the renderer that applies them.
package com.blacksquircle.ui.editorkit.widget.internal;

import java.util.concurrent.ExecutorService;

public final class SyntaxHighlighter {
    public final ExecutorService highlightExecutor;
    public final SpanRenderer spanRenderer;

    public SyntaxHighlighter(ExecutorService highlightExecutor, SpanRenderer spanRenderer) {
        this.highlightExecutor = highlightExecutor;
        this.spanRenderer = spanRenderer;
    }
}
