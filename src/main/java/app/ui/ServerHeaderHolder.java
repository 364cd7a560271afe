/*
 * Adds nothing to ServerHolder; the given LinearLayout is the whole row.
 */
package app.ui;

import android.widget.LinearLayout;

/** The spacer row after the last server. */
public final class ServerHeaderHolder extends ServerHolder {
    public ServerHeaderHolder(LinearLayout root) {
        super(root);
    }
}
