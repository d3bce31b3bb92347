/*
 * A string helper that joins two strings with +; a null argument becomes the text "null".
 */
package app.ui.pattern;

public final class Addons {

    private Addons() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
