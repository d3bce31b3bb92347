package com.google.android.gms.internal.measurement;

public final class PathOps {

    private PathOps() {
    }
}
