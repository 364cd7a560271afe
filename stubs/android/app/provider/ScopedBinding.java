// Stand-in under an invented name for a binding scoped to an owner, built from a shared binding.
package app.provider;

import app.holder.CallbackHolder;

public class ScopedBinding {
    public final CallbackHolder owner;
    public final Binding binding;

    public ScopedBinding(CallbackHolder owner, Binding binding) {
        this.owner = owner;
        this.binding = binding;
    }
}
