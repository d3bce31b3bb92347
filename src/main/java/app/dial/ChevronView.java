/*
 * Draws a white right-pointing double chevron: an outer arrow nearly as large as the view and a
 * smaller one nested inside it. Both arrows are stroked through a single reused path and paint,
 * sized from the constructor's width. The theme callbacks are no-ops, so the look is fixed once
 * the view is built.
 */
package app.dial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

public final class ChevronView extends RelativeLayout implements app.theme.ThemeAware {
    public int width;
    public int height;
    public int margin;
    public Paint paint;
    public Path path;

    public ChevronView(Context context, int width, int height) {
        super(context);

        // When both sizes are zero, construction stops here and leaves path and paint unassigned.
        if (width == 0 && height == 0) return;

        this.width = width;
        this.height = height;
        // For width 600, margin is 10 and the stroke 30, so the inner arrow's ends sit at y =
        // width/3 + 30 = 230 from each edge.
        margin = width / 60;

        path = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(margin * 3);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void setText(String text) {
    }

    @Override
    public void setTypeface(Typeface typeface) {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.WHITE);

        //arrow
        path.reset();
        path.moveTo(width / 4, margin * 4);
        path.lineTo(width - margin, height / 2);
        path.lineTo(width / 4, height - margin * 4);
        canvas.drawPath(path, paint);

        //inner arrow
        path.reset();
        path.moveTo(width / 3, width / 3 + margin * 3);
        path.lineTo(width - width / 3, height / 2);
        path.lineTo(width / 3, height - width / 3 - margin * 3);
        canvas.drawPath(path, paint);

    }
}
