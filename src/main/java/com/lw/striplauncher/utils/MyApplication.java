/*
 * Publishes the application and its context in statics when the process starts. Both stay null
 * until onCreate has run.
 */
package com.lw.striplauncher.utils;

import android.app.Application;
import android.content.Context;

/**
 * The application object; its statics give code without a view or activity at hand a context.
 */
public class MyApplication extends Application {
    public static MyApplication instance;
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
    }
}
