package com.google.android.gms.internal.measurement;

public final class PathLineHelper {

    private PathLineHelper() {
    }
}
