package colorutil;

import app.paint.ColorUtil;

public final class ColorTokens {

    private ColorTokens() {
    }

    public static String toAlphaHex(int alpha) {
        return ColorUtil.toAlphaHex(alpha);
    }
}
