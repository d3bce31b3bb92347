/*
 * Draws an externally supplied path in a colour derived from the view's text, and redraws when the
 * text changes while attached. Nothing here assigns path or paint, so both public fields must hold
 * values before the first draw.
 */
package app.dial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import app.paint.ColorUtil;

public final class LabelPathView extends RelativeLayout implements app.theme.ThemeAware {
    public Path path;
    public Paint paint;
    public String text;
    public int width;
    public int height;
    public boolean attached;
    public int strokeWidth;
    public int margin;

    public LabelPathView(Context context) {
        super(context);
    }

    @Override
    public void setText(String text) {
        this.text = text;
        // While detached the text is only stored, and the next draw after attachment picks it up.
        if (attached)
            invalidate();
    }

    @Override
    public void setTypeface(Typeface typeface) {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ColorUtil.applyColor(new StringBuilder("#"), text, paint);
        canvas.drawPath(path, paint);
    }
}
