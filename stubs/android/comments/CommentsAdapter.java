// Plain stand-in under an invented name for a code editor's highlighter (an editor library no
// registry serves): the executor that computes highlight spans and the renderer that applies them.
package comments;

import editor.SpanRenderer;

import java.util.concurrent.ExecutorService;

public final class CommentsAdapter {
    public final ExecutorService highlightExecutor;
    public final SpanRenderer spanRenderer;

    public CommentsAdapter(ExecutorService highlightExecutor, SpanRenderer spanRenderer) {
        this.highlightExecutor = highlightExecutor;
        this.spanRenderer = spanRenderer;
    }
}
