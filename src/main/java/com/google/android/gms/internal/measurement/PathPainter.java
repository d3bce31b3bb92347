package com.google.android.gms.internal.measurement;

public final class PathPainter {

    private PathPainter() {
    }
}
