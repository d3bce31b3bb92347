/*
 * Concatenates two strings with +; null operands print as null.
 */
package app.ui.pattern;


public final class TextHelper {

    private TextHelper() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
