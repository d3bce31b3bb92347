package com.google.android.gms.internal.measurement;

public final class SegmentHelper {

    private SegmentHelper() {
    }
}
