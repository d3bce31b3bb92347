/*
 * Holds one static helper that joins two strings, first then second.
 */
package app.ui.pattern;

public final class LOpacity {

    private LOpacity() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
