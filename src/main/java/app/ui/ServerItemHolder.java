/*
 * Keeps the inflated row binding; its root becomes the ViewHolder's item view.
 */
package app.ui;

import app.widgets.ServerItemBinding;

/** A server row. */
public final class ServerItemHolder extends ServerHolder {
    public final ServerItemBinding binding;

    public ServerItemHolder(ServerItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
