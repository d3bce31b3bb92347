/*
 * Turns touch events on a view into gesture callbacks for subclasses. Every event first goes to a
 * GestureDetector wired to a GestureHandler, and single-finger events stop there. Two-finger
 * events go through a small state machine. It records both pointers' Y when the second finger
 * touches down and during moves, then fires onPinchIn or onPinchOut when a finger lifts.
 */
package app.util;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.drawer.GestureHandler;

public abstract class PinchGestureListener implements View.OnTouchListener {
    private static final int STATE_IDLE = 0;
    private static final int STATE_PINCHING = 1;
    private static final int MIN_DISTANCE = 100;

    public int pinchState = 0;
    public float startY1, startY2, currentY1, currentY2;

    public final GestureDetector gestureDetector;

    public PinchGestureListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureHandler(this));
    }

    public abstract void onScroll();
    public abstract void onFling();
    public abstract void onPinchIn();
    public abstract void onPinchOut();
    public void onTouchMove(MotionEvent event) {}
    public void onTap(){}

    public abstract void onLongTap();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        gestureDetector.onTouchEvent(event);

        // With a single pointer only the GestureDetector sees the event. Returning true keeps the
        // rest of the event stream coming.
        if (event.getPointerCount() == 1) {
            return true;
        }

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_POINTER_DOWN:
                pinchState = STATE_PINCHING;
                startY1 = event.getY(0);
                startY2 = event.getY(1);
                break;

            case MotionEvent.ACTION_MOVE:
                if (pinchState == STATE_PINCHING) {
                    currentY1 = event.getY(0);
                    currentY2 = event.getY(1);
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                pinchState = STATE_IDLE;
                float deltaY1 = startY1 - currentY1;
                float deltaY2 = startY2 - currentY2;

                // Both fingers must move more than 100 px in the same vertical direction. For
                // example, starts of 500 and 520 with last moves at 350 and 360 give deltas 150
                // and 160, both upward, so onPinchIn fires. Moves to 650 and 680 give -150 and
                // -160, so onPinchOut fires.
                if (Math.abs(deltaY1) > MIN_DISTANCE && Math.abs(deltaY2) > MIN_DISTANCE &&
                        ((deltaY1 > 0 && deltaY2 > 0) || (deltaY1 < 0 && deltaY2 < 0))) {
                    if (startY1 > currentY1) {
                        onPinchIn();
                    } else {
                        onPinchOut();
                    }
                }
                pinchState = STATE_IDLE;
                break;
        }

        event.getAction();
        return true;
    }
}
