package com.google.android.gms.internal.measurement;

public final class CommonHelpers {

    private CommonHelpers() {
    }
}
