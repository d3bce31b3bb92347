/*
 * Both methods append the hex that ColorUtil gives for alpha minus step. buildColor then appends
 * hex and returns the builder's whole text, while appendValue only appends.
 */
package util;

import app.paint.ColorUtil;

public final class ColorFormat {

    private ColorFormat() {
    }

    public static void appendValue(int alpha, int step, StringBuilder builder) {
        builder.append(ColorUtil.toAlphaHex(alpha - step));
    }

    public static String buildColor(int alpha, int step, StringBuilder builder, String hex) {
        builder.append(ColorUtil.toAlphaHex(alpha - step));
        builder.append(hex);
        return builder.toString();
    }
}
