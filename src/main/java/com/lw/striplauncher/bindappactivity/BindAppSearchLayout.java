/*
 * Holds one shared static Launcher reference that setSearchActivity sets and callers read straight
 * from the public field; the private constructor blocks instances.
 */
package com.lw.striplauncher.bindappactivity;

import com.lw.striplauncher.Launcher;

/**
 * Remembers the activity whose bind-app page holds the search field.
 */
public final class BindAppSearchLayout {
    public static Launcher searchActivity;

    private BindAppSearchLayout() {
    }

    public static void setSearchActivity(Launcher activity) {
        searchActivity = activity;
    }
}
