/*
 * Wraps one object, the SellersCallback in SellersAdapter, for ActionClickListener.
 */
package app.ui;

/** What a seller row's click hands the seller to (ActionClickListener kind 4). */
public final class SellerHolder {
    public final Object function;

    public SellerHolder(Object function) {
        this.function = function;
    }
}
