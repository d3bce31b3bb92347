/*
 * Paged view that returns false from both touch hooks, so it never takes gestures from its
 * children and never consumes the touches that reach it.
 */
package app.shortcut;

import android.content.Context;
import android.view.MotionEvent;

import app.drawer.BasePagedView;

public final class NoTouchView extends BasePagedView {
    public NoTouchView(Context context) {
        super(context);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return false;
    }
}
