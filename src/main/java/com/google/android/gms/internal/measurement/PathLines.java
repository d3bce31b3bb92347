package com.google.android.gms.internal.measurement;

public final class PathLines {

    private PathLines() {
    }
}
