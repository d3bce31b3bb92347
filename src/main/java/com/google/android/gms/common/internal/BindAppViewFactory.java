/*
 * Returns the picker view for a widget key, made by a fresh BindAppView on every call with null as
 * its first argument.
 */
package com.google.android.gms.common.internal;

import android.view.View;

import app.bindapp.BindAppView;

/**
 * App view factory that R8 parked in this library package.
 */
public final class BindAppViewFactory {

    /**
     * The app picker that binds the app a home widget opens; key names the widget (BATTERY,
     * CLOCK, ...).
     */
    public final View createView(String key) {
        return new BindAppView().createView(null, key);
    }
}
