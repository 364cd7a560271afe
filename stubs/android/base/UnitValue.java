// Stand-in under an invented name for kotlin.Unit: its callers keep INSTANCE in a variable of this
// type and hand it back as the result of a body that returns nothing.
package base;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
