/*
 * Builds colour text on a caller's builder and gives the y of a point on a circle.
 */
package com.google.android.gms.internal.measurement;

import app.paint.ColorUtil;

public final class CommonHelpers {

    private CommonHelpers() {
    }

    public static String appendToString(int alpha, StringBuilder builder, String hex) {
        builder.append(ColorUtil.toAlphaHex(alpha));
        builder.append(hex);
        return builder.toString();
    }

    public static float sinOffset(double angle, double radius, double center) {
        // The angle is in radians here: π/2 with radius 10 around 50 gives 60.
        return (float) (Math.sin(angle) * radius + center);
    }
}
