package com.google.android.gms.internal.measurement;

public final class LinePathHelper {

    private LinePathHelper() {
    }
}
