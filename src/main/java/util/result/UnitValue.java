/*
 * Provides one shared instance standing for no meaningful value, printed as kotlin.Unit.
 */
package util.result;

public final class UnitValue {
    public static final UnitValue UNIT;

    static {
        UnitValue unitValue = new UnitValue();
        UNIT = unitValue;
    }

    public final String toString() {
        return "kotlin.Unit";
    }
}
