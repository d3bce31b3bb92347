/*
 * Appends ColorUtil.toAlphaHex of alpha minus step to a builder, and joins two strings or a string
 * with an int in decimal.
 */
package app.ui.pattern;

import app.paint.ColorUtil;

public final class StringUtil {

    private StringUtil() {
    }

    public static void appendValue(int alpha, int step, StringBuilder builder) {
        builder.append(ColorUtil.toAlphaHex(alpha - step));
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String join(String first, int second) {
        return first + second;
    }
}
