/*
 * Draws an icon on the IconView base from a closed two-arc shape and a circle. drawArcShape and
 * drawCircle each recompute innerWidth, baseX and centerY from the rectangle they receive, so the
 * same geometry is drawn at full size from bounds or shrunk inside the stroke-inset rectangle in
 * drawOutline. drawCircle adds to the shared path without resetting it, so callers reset first
 * unless the circle should be filled together with the arc.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import com.google.android.gms.internal.measurement.SharedHelpers;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;

public final class HalfRingIcon extends IconView {

    public HalfRingIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF bounds = this.bounds;
        // The x span runs from 0.04 innerWidth left of centre to 0.16 right at a constant y;
        // innerWidth is read here before drawArcShape overwrites it from bounds.
        setLinearShader(
                bounds.centerX() - innerWidth * 0.04f,
                bounds.centerY(),
                bounds.centerX() + innerWidth * 0.16f,
                bounds.centerY(),
                0.0f,
                1.0f
        );

        Paint paint = this.paint;
        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);
        drawArcShape(canvas, bounds);

        paint.setShader(shader);
        path.reset();
        drawCircle(canvas, bounds);

        // Resets the paint so the shader does not carry into later drawing, then restores
        // anti-aliasing.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // spareRect is used because drawArcShape overwrites tmpRect while drawCircle reads this
        // rectangle afterwards. Insetting by half the stroke keeps the stroke inside bounds; e.g.
        // bounds 0..100 with strokeWidth 4 give 2..98.
        RectF outlineRect = spareRect;
        RectF bounds = this.bounds;
        outlineRect.set(
                bounds.left + strokeWidth / 2.0f,
                bounds.top + strokeWidth / 2.0f,
                bounds.right - strokeWidth / 2.0f,
                bounds.bottom - strokeWidth / 2.0f
        );

        Paint paint = this.paint;
        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);
        drawArcShape(canvas, outlineRect);

        ColorUtil.applyHexColor(new StringBuilder("#"), tertiaryColor, paint);
        path.reset();
        drawCircle(canvas, outlineRect);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        RectF bounds = this.bounds;
        drawArcShape(canvas, bounds);

        paint.setStyle(Paint.Style.FILL);
        // The arc contour is still in the path, so the circle is filled together with it, and
        // overlapping areas stay unfilled under even-odd.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawCircle(canvas, bounds);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(0, 225);
    }

    public final void drawArcShape(Canvas canvas, RectF bounds) {
        innerWidth = bounds.width();
        baseX = bounds.centerX();
        float centerY = this.centerY = bounds.centerY();

        Path arcPath = path;
        arcPath.reset();
        float width = innerWidth;
        DrawHelper.moveToBelow(width, 0.06f, centerY, arcPath, baseX - width * 0.499f);
        SharedHelpers.lineToMulAdd(width, 0.06f, centerY, arcPath, baseX - width * 0.29f);

        RectF rect = tmpRect;
        rect.set(baseX - width * 0.29f, centerY - width * 0.35f, baseX + width * 0.4975f, centerY + width * 0.435f);
        // Negative sweeps run counter-clockwise, and arcTo first draws a line to the arc's start.
        // This arc runs from 175 down to -25 degrees, the next from 340 down to 177, and close()
        // joins back to the first point.
        arcPath.arcTo(tmpRect, 175.0f, -200.0f);

        rect.set(baseX - width * 0.5f, centerY - width * 0.435f, baseX + width * 0.49f, centerY + width * 0.5f);
        arcPath.arcTo(tmpRect, 340.0f, -163.0f);
        arcPath.close();
        canvas.drawPath(arcPath, paint);
    }

    public final void drawCircle(Canvas canvas, RectF bounds) {
        innerWidth = bounds.width();
        baseX = bounds.centerX();
        centerY = bounds.centerY();

        Path circlePath = path;
        float width = innerWidth;
        // For width 100 the circle sits 10 right of and 5.5 below the centre, with radius 18.5.
        circlePath.addCircle(
                baseX + width * 0.1f,
                centerY + width * 0.055f,
                width * 0.185f,
                Path.Direction.CW
        );
        canvas.drawPath(circlePath, paint);
    }
}
