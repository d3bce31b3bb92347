/*
 * Draws an icon from a closed curved body and outlines around it, all positioned from strokeRect's
 * centre and scaled by innerWidth. drawBodyFill traces the body, while drawBodyOutline and
 * drawInnerStroke trace two nested four-curve outlines at 0.495 and 0.44 of innerWidth from the
 * centre. drawOutline instead traces a square with rounded corners along strokeRect's edges. Every
 * shape reuses the one inherited path and paint, so each result depends on whether the path was
 * reset and on the style and fill type the previous call left behind.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class DropIcon9 extends IconView {

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        // Starts from a cleared paint so that no shader or style left by an earlier draw reaches
        // the body fill.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawBodyFill(canvas);
        // The stroke settings come only after the body fill, so the body is drawn in the default
        // fill style that reset restores.
        paint.setStrokeWidth(strokeWidth);
        DrawHelper.setStyleColor(paint, Paint.Style.STROKE, "#", secondaryColor);
        Path path = this.path;
        path.reset();
        RectF rect = this.strokeRect;
        // The frame runs from top centre along the top edge to 0.1·innerWidth left of centre,
        // curves down to the left edge, then goes along the bottom and round to the right edge,
        // with each corner's control point 0.03·innerWidth in from the rect corner.
        path.moveTo(rect.centerX(), rect.top);
        path.lineTo(rect.centerX() - innerWidth * 0.1000f, rect.top);
        path.quadTo(rect.left + innerWidth * 0.0300f, rect.top + innerWidth * 0.0300f, rect.left, rect.centerY() - innerWidth * 0.1000f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.1f, rect.centerY(), path, rect.left);
        path.quadTo(rect.left + innerWidth * 0.0300f, rect.bottom - innerWidth * 0.0300f, rect.centerX() - innerWidth * 0.1000f, rect.bottom);
        path.lineTo(rect.centerX() + innerWidth * 0.1000f, rect.bottom);
        path.quadTo(rect.right - innerWidth * 0.0300f, rect.bottom - innerWidth * 0.0300f, rect.right, rect.centerY() + innerWidth * 0.1000f);
        path.lineTo(rect.right, rect.centerY());
        // The helper calls return the x from which the last top-right corner is drawn as its own
        // subpath, and its control point and end mirror those of the top-left corner.
        float startX = IconPathUtil.nextSegmentX(com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, path, rect);
        path.moveTo(startX + innerWidth * 0.1000f, rect.top);
        path.quadTo(rect.right - innerWidth * 0.0300f, rect.top + innerWidth * 0.0300f, rect.right, rect.centerY() - innerWidth * 0.1000f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = this.strokeRect;
        // The gradient runs from 0.27·innerWidth left of centre to the centre: with innerWidth 100
        // and centerX 50, that is x 23 to x 50.
        setLinearShader(rect.centerX() - innerWidth * 0.2700f, rect.centerY(), rect.centerX(), rect.centerY(), 0.00f, 1.00f);
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawBodyOutline(canvas);
        // Draws the same outline a second time, and because drawBodyOutline has just switched
        // paint to FILL and the path to even-odd, this pass fills the outer contour.
        canvas.drawPath(path, paint);
        // This reset is needed because drawInnerStroke appends to path without clearing it.
        path.reset();
        drawInnerStroke(canvas);
        // Only the body fill gets the gradient, and the reset that follows removes it and restores
        // anti-aliasing.
        paint.setShader(shader);
        drawBodyFill(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }


    @Override
    public final void drawOverlay(Canvas canvas) {
        // Nothing is reset between these calls, so the inner contour is appended to the outer one,
        // and under the even-odd fill type drawBodyOutline set, the filled area is the ring
        // between the two.
        drawBodyOutline(canvas);
        drawInnerStroke(canvas);
        drawBodyFill(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(18, 90);
    }

    public final void drawBodyFill(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF rect = this.strokeRect;
        // The body is one loop of ten quadratic segments that close on their start, so the fill
        // covers the whole enclosed area in the current paint state.
        PathHelper.moveToOffset(innerWidth, 0.2125f, rect.centerY(), path, rect.centerX() + innerWidth * 0.1500f);
        path.quadTo(rect.centerX() - innerWidth * 0.1500f, rect.centerY() - innerWidth * 0.1800f, rect.centerX() - innerWidth * 0.2800f, rect.centerY() - innerWidth * 0.0550f);
        path.quadTo(rect.centerX() - innerWidth * 0.4050f, rect.centerY() + innerWidth * 0.1150f, rect.centerX() - innerWidth * 0.2000f, rect.centerY() + innerWidth * 0.1975f);
        path.quadTo(rect.centerX() + innerWidth * 0.0800f, rect.centerY() + innerWidth * 0.2450f, rect.centerX() + innerWidth * 0.2700f, rect.centerY() + innerWidth * 0.0925f);
        path.quadTo(rect.centerX() + innerWidth * 0.4100f, rect.centerY() - innerWidth * 0.0850f, rect.centerX() + innerWidth * 0.2000f, rect.centerY() - innerWidth * 0.1175f);
        path.quadTo(rect.centerX() - innerWidth * 0.0825f, rect.centerY() - innerWidth * 0.1150f, rect.centerX() - innerWidth * 0.0950f, rect.centerY() - innerWidth * 0.0200f);
        path.quadTo(rect.centerX() - innerWidth * 0.0825f, rect.centerY() + innerWidth * 0.0550f, rect.centerX() + innerWidth * 0.0950f, rect.centerY() - innerWidth * 0.0000f);
        path.quadTo(rect.centerX() + innerWidth * 0.2200f, rect.centerY() - innerWidth * 0.0300f, rect.centerX() + innerWidth * 0.1800f, rect.centerY() + innerWidth * 0.0200f);
        path.quadTo(rect.centerX() - innerWidth * 0.0500f, rect.centerY() + innerWidth * 0.1600f, rect.centerX() - innerWidth * 0.2175f, rect.centerY() + innerWidth * 0.0775f);
        path.quadTo(rect.centerX() - innerWidth * 0.3000f, rect.centerY() + innerWidth * 0.0000f, rect.centerX() - innerWidth * 0.1500f, rect.centerY() - innerWidth * 0.0900f);
        path.quadTo(rect.centerX() - innerWidth * 0.0100f, rect.centerY() - innerWidth * 0.1600f, rect.centerX() + innerWidth * 0.1500f, rect.centerY() - innerWidth * 0.2075f);
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawBodyOutline(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        Path path = this.path;
        path.reset();
        RectF rect = this.strokeRect;

        PathHelper.moveToOffset(innerWidth, 0.4950f, rect.centerY(), path, rect.centerX());
        // The return value of quadSegment serves as the x base for the next curve's control point,
        // which it offsets by 0.52·innerWidth.
        float segmentX = DrawHelper.quadSegment(rect, path, rect.centerX() + innerWidth * 0.5200f, rect.centerY() - innerWidth * 0.5200f, rect.centerX() + innerWidth * 0.4950f);
        path.quadTo(segmentX + innerWidth * 0.5200f, rect.centerY() + innerWidth * 0.5200f, rect.centerX(), rect.centerY() + innerWidth * 0.4950f);
        path.quadTo(DrawHelper.quadSegment(rect, path, rect.centerX() - innerWidth * 0.5200f, rect.centerY() + innerWidth * 0.5200f, rect.centerX() - innerWidth * 0.4950f) - innerWidth * 0.5200f, rect.centerY() - innerWidth * 0.5200f, rect.centerX(), rect.centerY() - innerWidth * 0.4950f);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // Leaves paint in FILL and the path in even-odd, and both drawContent and drawOverlay rely
        // on this for their next fill.
        path.setFillType(Path.FillType.EVEN_ODD);
    }

    public final void drawInnerStroke(Canvas canvas) {
        Path path = this.path;
        RectF rect = this.strokeRect;
        // Traces the same four-curve outline as drawBodyOutline at 0.44 rather than 0.495 of
        // innerWidth, with a last control point at 0.455 and 0.475, and draws it in whatever style
        // paint already has.
        PathHelper.moveToOffset(innerWidth, 0.4400f, rect.centerY(), path, rect.centerX());
        float segmentX = DrawHelper.quadSegment(rect, path, rect.centerX() + innerWidth * 0.4700f, rect.centerY() - innerWidth * 0.4700f, rect.centerX() + innerWidth * 0.4400f);
        path.quadTo(segmentX + innerWidth * 0.4700f, rect.centerY() + innerWidth * 0.4700f, rect.centerX(), rect.centerY() + innerWidth * 0.4400f);
        path.quadTo(DrawHelper.quadSegment(rect, path, rect.centerX() - innerWidth * 0.4700f, rect.centerY() + innerWidth * 0.4700f, rect.centerX() - innerWidth * 0.4400f) - innerWidth * 0.4550f, rect.centerY() - innerWidth * 0.4750f, rect.centerX(), rect.centerY() - innerWidth * 0.4400f);
        canvas.drawPath(path, this.paint);
    }


    public DropIcon9(Context context, IconConfig config) {
        super(context, config);
    }
}
