/*
 * Mutable holder of three string values with a fixed kind; each value stays null until it is set.
 */
package data;

/** The values a registration sends, kept with the task that sends them (kind 13: registration). */
public final class RegistrationValues {
    public final int kind;
    public String firstValue;
    public String secondValue;
    public String thirdValue;

    public RegistrationValues(int kind) {
        this.kind = kind;
    }
}
