/*
 * A GridLayoutManager built on MyApplication.appContext. It can only be created after the
 * application's onCreate has set that context.
 */
package com.lw.striplauncher.utils;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid layout manager made from the application context, for lists built in code.
 */
public class WrapContentGridLayoutManager extends GridLayoutManager {
    public WrapContentGridLayoutManager(int spanCount) {
        super(MyApplication.appContext, spanCount);
    }
}
