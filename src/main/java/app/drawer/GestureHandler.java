/*
 * Gesture callbacks shared by several views: kind selects the behaviour, and target is cast to the
 * type that kind expects. Kinds 0 and 2 wrap a BasePagedView and forward long presses to it. Kind
 * 1 wraps a BindAppView and shifts its stored coordinates on scroll. Kind 3 wraps a
 * PinchGestureListener and maps vertical flings, long press, double tap and confirmed single tap
 * onto its methods. onDown always returns true, so a caller that returns the detector's result
 * keeps receiving the rest of the gesture.
 */
package app.drawer;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import app.bindapp.BindAppView;
import app.util.PinchGestureListener;

public final class GestureHandler extends GestureDetector.SimpleOnGestureListener
{
   public final Object target;
    public int kind;

    @Override
    public final boolean onDown(MotionEvent e)
    {
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
    {
        switch (kind) {

            case 0:
                boolean result = false;
                // Any exception is printed, and the result as set so far is returned.
                try {
                    float diffY = e2.getY() - e1.getY();
                    float diffX = e2.getX() - e1.getX();
                    // The dominant axis decides the direction; when both distances are equal, the
                    // vertical branch is taken.
                    if (Math.abs(diffX) > Math.abs(diffY)) {
                        if (Math.abs(diffX) > 100.0F && Math.abs(velocityX) > 100.0F) {
                            result = true;
                            if (diffX > 0) {
                                // swipe right: no action
                            } else {
                                // swipe left: no action
                            }
                        }
                    } else if (Math.abs(diffY) > 100.0F && Math.abs(velocityY) > 100.0F) {
                        result = true;
                        if (diffY > 0) {
                            // swipe down: no action
                        } else {
                            // swipe up: no action
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return result;

            case 2:

                boolean results = false;
                try {
                    float diffY = e2.getY() - e1.getY();
                    float diffX = e2.getX() - e1.getX();
                    if (Math.abs(diffX) > Math.abs(diffY)) {
                        if (Math.abs(diffX) > 100.0F && Math.abs(velocityX) > 100.0F) {
                            results = true;
                            if (diffX > 0) {
                                // swipe right: no action
                            } else {
                                // swipe left: no action
                            }
                        }
                    } else if (Math.abs(diffY) > 100.0F && Math.abs(velocityY) > 100.0F) {
                        results = true;
                        if (diffY > 0) {
                            // swipe down: no action
                        } else {
                            // swipe up: no action
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return results;


            // Kind 3 is the only kind whose flings do anything. A downward fling calls onScroll
            // and an upward one calls onLongTap, while horizontal flings are consumed without
            // action.
            case 3:
                boolean resultss = false;
                try {
                    float diffY = e2.getY() - e1.getY();
                    float diffX = e2.getX() - e1.getX();
                    if (Math.abs(diffX) > Math.abs(diffY)) {
                        if (Math.abs(diffX) > 100.0F && Math.abs(velocityX) > 100.0F) {
                            resultss = true;
                            if (diffX > 0) {
                                // swipe right: no action
                            } else {
                                // swipe left: no action
                            }
                        }
                    } else if (Math.abs(diffY) > 100.0F && Math.abs(velocityY) > 100.0F) {
                        resultss = true;
                        if (diffY > 0) {
                            ((PinchGestureListener)target).onScroll();
                        } else {
                            ((PinchGestureListener)target).onLongTap();
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return resultss;

        }
        return super.onFling(e1, e2, velocityX, velocityY);
    }



    /**
     * Kinds 0 and 2 consume every single tap-up; other kinds use the default.
     */
    @Override
    public final boolean onSingleTapUp(MotionEvent event) {

        switch (kind) {

            case 0:

                return true;

            case 2:

                return true;
        }
        return super.onSingleTapUp(event);
    }
    @Override
    public final void onLongPress(MotionEvent event) {

        switch (kind) {

            case 0:
            case 2:

                ((BasePagedView)target).handleLongPress();
                super.onLongPress(event);
                break;

            case 3:
                ((PinchGestureListener)target).onTap();
                super.onLongPress(event);
                break;

            default:
            super.onLongPress(event);
        }
    }
    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        switch (kind) {

            case 3:
                ((PinchGestureListener)target).onFling();
                Log.d("Casey"," double click");
                return true;


            default:
            return super.onDoubleTap(e);
        }
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
        switch (kind) {

            case 3:
                ((PinchGestureListener)target).onTouchMove(event);
                Log.d("Casey","click");
                return true;


            default:
                return super.onSingleTapConfirmed(event);
        }
    }

    /**
     * Kind 3 handler; the target must be a PinchGestureListener.
     */
    public GestureHandler(PinchGestureListener pinchGestureListener)
    {
        target = pinchGestureListener;
        kind = 3;
    }


    /**
     * Kind 0 handler for a paged view.
     */
    public GestureHandler(BasePagedView basePagedView)
    {
        target = basePagedView;
        kind = 0;
    }


    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        switch (kind) {

            case 1:
                BindAppView bindAppView = (BindAppView)target;
                float downY = bindAppView.downY -= distanceX;
                float touchY = bindAppView.touchY -= distanceY;

                if (downY >= 0f && touchY >= 0f) {

                    BindAppView.scrollToSection(bindAppView);
                }
                return super.onScroll(e1, e2, distanceX, distanceY);

                default: return super.onScroll(e1, e2, distanceX, distanceY);

        }
    }

    /**
     * Builds a kind 2 handler for a paged view; the kind parameter is not used.
     */
    public GestureHandler(BasePagedView basePagedView,int kind)
    {
        target = basePagedView;
        this.kind = 2;
    }

    /**
     * General form, and the only one giving kind 1; the caller must pass a target of the type that
     * kind casts to.
     */
    public GestureHandler(Object context,int kind)
    {
        this.kind = kind;
        target = context;
    }
}
