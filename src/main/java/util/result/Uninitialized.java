/*
 * Provides one shared sentinel instance meaning no value has been computed yet.
 */
package util.result;

public final class Uninitialized {
    public static final Uninitialized UNINITIALIZED;

    static {
        Uninitialized uninitialized = new Uninitialized();
        UNINITIALIZED = uninitialized;
    }
}
