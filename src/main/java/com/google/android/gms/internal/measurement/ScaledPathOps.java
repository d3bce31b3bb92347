package com.google.android.gms.internal.measurement;

public final class ScaledPathOps {

    private ScaledPathOps() {
    }
}
