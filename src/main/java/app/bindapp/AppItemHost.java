/*
 * One touch listener serves both the bind-app page and its letter strip, switched by kind. On the
 * strip, a down records the touch position, shows the letter header and scrolls to its section,
 * while up or cancel hides the header. Every strip event is fed to the page's gesture detector and
 * consumed.
 */
package app.bindapp;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touches on the bind-app page: kind 1 is the A-Z strip, where a touch or drag jumps the list to
 * the letter under the finger and shows that letter; kind 0 is the page itself, where a touch
 * hides the letter again.
 */
public final class AppItemHost implements View.OnTouchListener {
    public final BindAppView view;
    public final int kind;

    public AppItemHost(BindAppView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (kind == 0) {
            view.alphabetHeader.setVisibility(View.INVISIBLE);
            // Returns false, so the page's own touch handling and its children still get the
            // event.
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // downY is set from getX and touchY from getY before scrollToSection runs;
            // scrollToSection receives only the page.
            view.downY = event.getX();
            view.touchY = event.getY();
            view.alphabetHeader.setVisibility(View.VISIBLE);
            BindAppView.scrollToSection(view);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            view.alphabetHeader.setVisibility(View.INVISIBLE);
        }
        // Every strip event, moves included, reaches the gesture detector, and returning true
        // keeps the rest of the gesture on the strip.
        view.gestureDetector.onTouchEvent(event);
        return true;
    }
}
