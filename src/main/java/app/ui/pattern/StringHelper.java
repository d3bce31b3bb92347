/*
 * Concatenates with +, so a null argument appears as null.
 */
package app.ui.pattern;


public final class StringHelper {

    private StringHelper() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
