package com.google.android.gms.internal.measurement;

public final class LineHelper {

    private LineHelper() {
    }
}
