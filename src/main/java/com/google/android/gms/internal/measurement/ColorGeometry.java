/*
 * Builds colour text on a caller's builder and places points on a circle from an angle in degrees.
 */
package com.google.android.gms.internal.measurement;

import app.paint.ColorUtil;

public final class ColorGeometry {

    private ColorGeometry() {
    }

    public static String alphaColor(int alpha, StringBuilder builder, String hex) {
        // The caller's builder is appended to in place, so it should hold only the prefix.
        builder.append(ColorUtil.toAlphaHex(alpha));
        builder.append(hex);
        return builder.toString();
    }

    public static float orbitX(float angle, double radius, float center) {
        // Angle 90, radius 10 and centre 50 give an x of about 50, because cos 90 is near 0;
        // orbitY gives 60.
        return (float) (Math.cos(Math.toRadians(angle)) * radius + center);
    }

    public static float orbitY(float angle, double radius, float center) {
        return (float) (Math.sin(Math.toRadians(angle)) * radius + center);
    }
}
