package com.google.android.gms.internal.measurement;

public final class PathDrawing {

    private PathDrawing() {
    }
}
