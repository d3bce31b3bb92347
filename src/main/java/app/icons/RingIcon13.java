/*
 * Draws a circle paired with a right-pointing triangle in three ways: a gradient triangle over a
 * plain circle, two coloured outline arcs around a solid triangle, and a circle with the triangle
 * punched out. Every size is a fraction of innerWidth, and all methods share the paint, path and
 * strokeRect. fillCircle and drawOutline set centerY, which buildWedgePath needs for the
 * triangle's tip. buildWedgePath adds to the path without resetting it.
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
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;

public final class RingIcon13 extends IconView {
    @Override public final void drawContent(Canvas canvas) {
        RectF rect = this.strokeRect;
        setLinearShader(rect.centerX(), rect.top + this.innerWidth * 0.29f, rect.centerX(), rect.bottom - this.innerWidth * 0.29f, 0, 1);
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // This runs before the shader is attached, so the gradient reaches only the triangle.
        fillCircle(canvas);
        paint.setShader(shader);
        Path path = this.path;
        // Drops the circle that fillCircle left in the shared path, so only the triangle is drawn
        // with the gradient.
        path.reset();
        buildWedgePath();
        canvas.drawPath(path, paint);
        // Paint.reset also clears anti-aliasing, so it is turned back on for later draws with this
        // paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        RectF rect = this.strokeRect;
        baseX = rect.centerX();
        centerY = rect.centerY();
        float r = halfWidth = innerWidth * 0.49f;
        RectF arcRect = this.rectY;
        float cx = baseX;
        float cy = centerY;
        arcRect.set(cx - r, cy - r, cx + r, cy + r);
        // Two arcs in different colors with small gaps between them
        canvas.drawArc(arcRect, 92, 266, false, paint);

        // Angles run clockwise from 3 o'clock: the first arc covers 92° to 358° and this one 2° to
        // 88°, leaving 4° gaps centred on 90° and 0°.
        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
        canvas.drawArc(arcRect, 2, 86, false, paint);
        paint.setStrokeWidth(0f);
        paint.setStyle(Paint.Style.FILL);
        buildWedgePath();
        canvas.drawPath(path, paint);
    }

    @Override public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        fillCircle(canvas);
        buildWedgePath();
        Path path = this.path;
        // With EVEN_ODD, the area where the triangle overlaps the circle still held in the path is
        // left unfilled, cutting the triangle out of the disc.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    public RingIcon13(Context context, IconConfig config) {
        super(context, config);
    }

    public final void fillCircle(Canvas canvas) {
        RectF rect = this.strokeRect;
        baseX = rect.centerX();
        centerY = rect.centerY();
        Path path = this.path;
        path.reset();
        // The radius of 0.48 × innerWidth sits just inside drawOutline's 0.49 arcs; with
        // innerWidth 100 it is 48 against 49.
        path.addCircle(baseX, centerY, innerWidth * 0.48f, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    // Appends a right-pointing triangle to the current path
    public final void buildWedgePath() {
        paint.setStyle(Paint.Style.FILL);
        Path path = this.path;
        RectF rect = this.strokeRect;
        DrawHelper.moveToMulAdd(this.innerWidth, 0.29f, rect.top, path, rect.left + this.innerWidth * 0.39f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.innerWidth, 0.29f, rect.bottom, path, rect.left + this.innerWidth * 0.39f);
        path.lineTo(rect.right - this.innerWidth * 0.27f, centerY);
        path.close();
    }

    @Override public void setColorForIP13(Canvas canvas) {
        setAngleState(18, 315);
    }

    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }
}
