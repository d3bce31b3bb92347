/*
 * Holds the shared current strip page and an int clamp.
 */
package com.bumptech.glide;

/**
 * App statics that R8 merged and parked in this library package.
 */
public final class StripPageState {
    // The strip page on screen, 0 to 5.
    public static int currentPage;

    private StripPageState() {
    }

    public static int clamp(int value, int min, int max) {
        // clamp(7, 0, 5) gives 5, and clamp(-2, 0, 5) gives 0.
        return value < min ? min : Math.min(value, max);
    }
}
