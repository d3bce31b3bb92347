/*
 * Three methods with the same body, first + second, with no separator; concat("#", "00FF00")
 * returns "#00FF00".
 */
package app.ui.pattern;


public final class ColorText {

    private ColorText() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String withPrefix(String first, String second) {
        return first + second;
    }
}
