package colorutil;

import app.paint.ColorUtil;

public final class ColorUtils {

    private ColorUtils() {
    }

    public static String toAlphaHex(int percent) {
        return ColorUtil.toAlphaHex(percent);
    }
}
