package com.google.android.gms.internal.measurement;

public final class ColorGeometry {

    private ColorGeometry() {
    }
}
