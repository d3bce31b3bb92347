/*
 * Turns raw touches into a long-press signal. A down event records its position and posts one
 * Runnable on the main thread after the system long-press timeout. Moving past the touch slop,
 * lifting or cancelling removes it. Subclasses implement onTouch(MotionEvent) to see every event,
 * and override onActivate to act on the long press.
 */
package app.drawer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A touch listener that hands every event to onTouch and calls onActivate when the finger stays
 * down, without moving away, for the long-press time.
 */
public abstract class TouchAction implements View.OnTouchListener {
    public final Context context;
    public final int kind;
    /**
     * The main looper means onActivate always runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One Runnable instance, so removeCallbacks removes exactly what was posted.
     */
    public final Runnable longPress = this::onActivate;
    /**
     * The slop is in pixels, scaled for the screen density.
     */
    public final int touchSlop;
    public float downX;
    public float downY;

    public TouchAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = motionEvent.getX();
                downY = motionEvent.getY();
                handler.postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_MOVE:
                // Either axis past the slop cancels the press; with a slop of 24, a 30 px sideways
                // drift cancels it. It is not re-armed until the next down event.
                if (Math.abs(motionEvent.getX() - downX) > touchSlop || Math.abs(motionEvent.getY() - downY) > touchSlop) {
                    handler.removeCallbacks(longPress);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(longPress);
                break;
            default:
                break;
        }
        // The subclass sees every event after the timer handling, including events that follow a
        // fired long press.
        onTouch(motionEvent);
        // Returning true consumes every event, so the view's own click and long-click handling
        // never runs.
        return true;
    }

    public abstract void onTouch(MotionEvent motionEvent);

    /**
     * The default does nothing, so subclasses without a long-press action need not override it.
     */
    public void onActivate() {
    }
}
