/*
 * A ViewPager whose swiping can be switched off and whose page transition comes from an
 * ItemAction. While paging is disabled, it refuses all touches.
 */
package com.lw.striplauncher.utils;

import android.content.Context;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import app.actions.ItemAction;

/**
 * The home pager: paging can be switched off while the all-apps sheet is open, and the page
 * transition effect is the task set on it.
 */
public class CustomViewPager extends ViewPager {
    private boolean pagingEnabled = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    public void setTask(ItemAction task) {
        // The true flag asks the pager to draw its pages from last to first, as ViewPager defines
        // reverse drawing order.
        setPageTransformer(true, task);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When paging is disabled, the short-circuit returns false without passing the event to
        // super, so no drag ever starts.
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false leaves the touch with the child views, so they stay usable while paging
        // is off.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }
}
