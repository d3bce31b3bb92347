/*
 * A container that draws nothing of its own; its touches go to a WidgetTouchHandler in mode 0,
 * which stores the touch x in touchX.
 */
package app.dial;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.RelativeLayout;

public final class TouchTrackView extends RelativeLayout {
    public float touchX;

    public TouchTrackView(Context context, int width, int height) {
        super(context);
        setOnTouchListener(new WidgetTouchHandler(this, context, width, height, context, 0));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

}
