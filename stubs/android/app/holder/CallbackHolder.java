// Stand-in under an invented name for appcompat's toolbar item listener: target is its owner.
package app.holder;

import app.widget.ToolbarItemListener;

public class CallbackHolder implements ToolbarItemListener {
    public final Object target;

    public CallbackHolder(Object target) {
        this.target = target;
    }
}
