// Plain stand-in under an invented name for a code editor's span renderer (an editor library no
// registry serves).
package editor;

import java.util.List;

public interface SpanRenderer {
    void applySpans(List spans);
}
