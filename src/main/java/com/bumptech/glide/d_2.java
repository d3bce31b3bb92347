package com.bumptech.glide;

/**
 * App statics that R8 merged and parked in this library package.
 */
public final class d_2 {
    // The strip page on screen, 0 to 5.
    public static int i;

    private d_2() {
    }

    public static int d(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}
