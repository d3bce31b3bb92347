/*
 * Draws a rounded-corner frame inset from the layout's edges. Each onDraw rebuilds one closed
 * rectangle path for the current width and height. It outlines that path with fillPaint, colored
 * from the label with a "#" prefix, then fills the same path with strokePaint, colored from the
 * label with an "#E6" prefix. Both paints share one CornerPathEffect of radius 20, so the outline
 * and the fill round their corners alike.
 */
package app.border;

import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.RelativeLayout;

import app.paint.ColorUtil;

import com.lw.striplauncher.Launcher;

public final class RoundedBorderLayout extends RelativeLayout {
    public final String label;

    public final Paint fillPaint;

    public final Path path;

    public final Paint strokePaint;

    public final CornerPathEffect cornerEffect;

    public RoundedBorderLayout(Launcher context, String colorHex) {
        super(context);

        this.label = colorHex;
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.cornerEffect = new CornerPathEffect(20.0F);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int w = getWidth();
        int h = getHeight();
        // The inset is one sixtieth of the width in integer division: a 600-pixel-wide view gives
        // a 10-pixel margin, and widths under 60 give 0, which puts the path on the edges.
        int margin = w / 60;

        fillPaint.setStrokeWidth(1f);
        // Despite its name, fillPaint is set to the stroke style here, so this first pass draws
        // only the 1-pixel outline.
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setPathEffect(cornerEffect);

        // The path is reset, so each draw holds a single rectangle for the current size.
        path.reset();
        path.moveTo(margin, margin);
        path.lineTo(margin, h - margin);
        path.lineTo(w - margin, h - margin);
        path.lineTo(w - margin, margin);
        path.close();

        ColorUtil.applyPaintColor(new StringBuilder("#"), label, fillPaint);
        canvas.drawPath(path, fillPaint);

        strokePaint.setStrokeWidth(1f);
        // strokePaint is set to the fill style, so this second pass paints the whole inside of the
        // rounded rectangle over the outline's inner half.
        strokePaint.setStyle(Paint.Style.FILL);
        strokePaint.setPathEffect(cornerEffect);
        ColorUtil.applyPrefixedPaintColor("#E6", label, strokePaint);
        canvas.drawPath(path, strokePaint);
    }
}
