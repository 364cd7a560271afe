package app.transport;

import app.widget.ToolbarMenuCallbacks;

import android.content.Context;

/**
 * Supplies values from a holder whose value is a Context, chosen by kind. Kind 0 builds a new
 * CreationContext with a fresh Clock and Serializer on every get call. Any other kind returns the
 * package name.
 */
public final class ContextSupplier implements inject.Provider {
    public final int kind;
    public final ToolbarMenuCallbacks holder;

    public ContextSupplier(final ToolbarMenuCallbacks holder, final int i) {
        this.kind = i;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                final ToolbarMenuCallbacks holder = this.holder;
                final Context context = (Context) holder.value;
                final time.Clock clock = new time.Clock(3);
                final serialization.Serializer serializer = new serialization.Serializer(2);
                return new CreationContext(context, clock, serializer);
            }
            default: {
                final Context context = (Context) this.holder.value;
                final String packageName = context.getPackageName();
                // A null package name is rejected with the dependency-injection message for
                // non-nullable provider methods, not returned.
                if (packageName == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return packageName;
            }
        }
    }
}
