/*
 * Joins two strings; a null operand becomes the text null.
 */
package app.ui.pattern;


public final class StringConcat {

    private StringConcat() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
