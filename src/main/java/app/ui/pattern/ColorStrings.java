/*
 * Five methods that all return first + second with no separator, so withAlpha("#33", "FF0000")
 * gives "#33FF0000". A null argument becomes "null".
 */
package app.ui.pattern;


public final class ColorStrings {

    private ColorStrings() {
    }

    public static String buildColor(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String prefixColor(String first, String second) {
        return first + second;
    }

    public static String withAlpha(String first, String second) {
        return first + second;
    }
}
