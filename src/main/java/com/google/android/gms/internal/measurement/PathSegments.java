package com.google.android.gms.internal.measurement;

public final class PathSegments {

    private PathSegments() {
    }
}
