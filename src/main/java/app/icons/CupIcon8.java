/*
 * Draws a cup-like icon: a filled band shaped as a rounded arch with side handles, two vertical
 * bars, and a curl under the right side. All geometry is measured from the centre of strokeRect
 * and scaled by innerWidth, with x offsets mirrored left and right. Each of drawContent,
 * drawOutline and drawOverlay draws the band first and the bars and curl second, changing only the
 * paint in between; drawOverlay uses whatever paint state it finds. Both drawing methods reset the
 * shared path before building on it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;

// Cup-shaped icon built from a curved outline, two side bars and a lower curl.
public final class CupIcon8 extends IconView {

    public CupIcon8(Context context, IconConfig config) { super(context, config); }

    @Override
    public void setColorForIP13(Canvas canvas) { setAngleState(31, 0); }


    @Override
    public final void drawContent(Canvas canvas) {
        RectF bounds = strokeRect;
        // A vertical gradient from the bottom edge up to 0.1 innerWidth above centre; it is
        // attached to the paint only after the band is drawn, so it colours just the bars and the
        // curl.
        setLinearShader(
                bounds.centerX(), bounds.bottom,
                bounds.centerX(), bounds.centerY() - innerWidth * 0.1f,
                0f, 1f);

        Paint p = paint;
        p.setColor(Color.parseColor("#" + secondaryColor));
        drawCurvedPath(canvas);

        p.setShader(shader);
        drawStemAndBars(canvas);

        // Reset afterwards so the shader does not carry into later passes that share this paint.
        p.reset();
        p.setAntiAlias(true);
    }
    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = paint;
        ColorUtil.appendColor(new StringBuilder("#"), secondaryColor, p);
        // The outline pass forces fill style for the band, and the bars and curl keep it.
        p.setStyle(Paint.Style.FILL);
        drawCurvedPath(canvas);

        p.setColor(Color.parseColor("#" + tertiaryColor));
        drawStemAndBars(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        drawCurvedPath(canvas);
        drawStemAndBars(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Traces one outline from the left shoulder: the outer arch over the top, the right handle out
     * to 0.49w and back, a lower inner arch, then the left handle, so filling it leaves a band
     * between the two arches. The contour is never closed explicitly; a fill closes it back to the
     * start, but a stroke leaves the last gap open.
     */
    public final void drawCurvedPath(Canvas canvas) {
        path.reset();
        RectF bounds = strokeRect;
        DrawHelper.moveToAbove(innerWidth, 0.125f, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.415f);
        path.quadTo(
                bounds.centerX() - innerWidth * 0.445f, bounds.centerY() - innerWidth * 0.33f,
                bounds.centerX() - innerWidth * 0.23f, bounds.centerY() - innerWidth * 0.44f);
        // Apex of the outer arch: at t = 0.5 a quadratic sits at a quarter of each end plus half
        // the control, so it lies 0.25*0.44 + 0.5*0.5175 + 0.25*0.44 = 0.47875 of innerWidth above
        // centre, about 48 px at innerWidth 100.
        path.quadTo(
                bounds.centerX(), bounds.centerY() - innerWidth * 0.5175f,
                bounds.centerX() + innerWidth * 0.23f, bounds.centerY() - innerWidth * 0.44f);
        path.quadTo(
                bounds.centerX() + innerWidth * 0.445f, bounds.centerY() - innerWidth * 0.33f,
                bounds.centerX() + innerWidth * 0.415f, bounds.centerY() - innerWidth * 0.125f);
        // The right handle bulges out to 0.49 of innerWidth from centre before the segments below
        // bring it back in to 0.3725.
        path.quadTo(
                bounds.centerX() + innerWidth * 0.49f, bounds.centerY() - innerWidth * 0.13f,
                bounds.centerX() + innerWidth * 0.49f, bounds.centerY() - innerWidth * 0.08f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(
                innerWidth, 0.12f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.49f);
        path.quadTo(
                bounds.centerX() + innerWidth * 0.49f, bounds.centerY() + innerWidth * 0.1925f,
                bounds.centerX() + innerWidth * 0.41f, bounds.centerY() + innerWidth * 0.185f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(
                innerWidth, 0.185f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.3725f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
                innerWidth, 0.13f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.3725f);
        // The inner arch peaks lower than the outer one (control at 0.425w against 0.5175w), and
        // that difference sets the thickness of the band across the top.
        path.quadTo(
                bounds.centerX() + innerWidth * 0.37f, bounds.centerY() - innerWidth * 0.3f,
                bounds.centerX() + innerWidth * 0.2f, bounds.centerY() - innerWidth * 0.37f);
        path.quadTo(
                bounds.centerX(), bounds.centerY() - innerWidth * 0.425f,
                bounds.centerX() - innerWidth * 0.2f, bounds.centerY() - innerWidth * 0.37f);
        path.quadTo(
                bounds.centerX() - innerWidth * 0.37f, bounds.centerY() - innerWidth * 0.3f,
                bounds.centerX() - innerWidth * 0.3725f, bounds.centerY() - innerWidth * 0.13f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(
                innerWidth, 0.185f, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.3725f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(
                innerWidth, 0.185f, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.41f);
        // The left handle repeats the right one with its x offsets negated.
        path.quadTo(
                bounds.centerX() - innerWidth * 0.49f, bounds.centerY() + innerWidth * 0.1925f,
                bounds.centerX() - innerWidth * 0.49f, bounds.centerY() + innerWidth * 0.12f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(
                innerWidth, 0.08f, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.49f);
        path.quadTo(
                bounds.centerX() - innerWidth * 0.49f, bounds.centerY() - innerWidth * 0.13f,
                bounds.centerX() - innerWidth * 0.415f, bounds.centerY() - innerWidth * 0.125f);
        canvas.drawPath(path, paint);
    }

    public final void drawStemAndBars(Canvas canvas) {
        RectF bounds = strokeRect;
        Paint p = paint;
        // Each bar spans 0.285 to 0.345 of innerWidth from centre on its own side and runs from
        // 0.15w above centre to 0.2w below it.
        canvas.drawRect(
                bounds.centerX() - innerWidth * 0.345f, bounds.centerY() - innerWidth * 0.15f,
                bounds.centerX() - innerWidth * 0.285f, bounds.centerY() + innerWidth * 0.2f, p);
        canvas.drawRect(
                bounds.centerX() + innerWidth * 0.345f, bounds.centerY() - innerWidth * 0.15f,
                bounds.centerX() + innerWidth * 0.285f, bounds.centerY() + innerWidth * 0.2f, p);

        // The band is already drawn, so the path can be cleared and reused for the curl.
        path.reset();
        DrawHelper.moveToBelow(innerWidth, 0.22f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.41f);
        path.quadTo(
                bounds.centerX() + innerWidth * 0.4f, bounds.centerY() + innerWidth * 0.415f,
                bounds.centerX() + innerWidth * 0.2f, bounds.centerY() + innerWidth * 0.4275f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(
                innerWidth, 0.4275f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.115f);
        // A small square 0.13w across, just below and right of centre; the arc from 20° sweeping
        // 320° leaves a 40° gap on the right, and arcTo adds a straight line from the current
        // point to the arc's start.
        rectY.set(
                bounds.centerX() - innerWidth * 0.015f, bounds.centerY() + innerWidth * 0.34f,
                bounds.centerX() + innerWidth * 0.115f, bounds.centerY() + innerWidth * 0.47f);
        path.arcTo(rectY, 20f, 320f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(
                innerWidth, 0.38f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.2f);
        // Ends near the right bar, 0.3825w right of and 0.185w below centre, leaving the curl
        // open; a fill closes it implicitly.
        path.quadTo(
                bounds.centerX() + innerWidth * 0.4f, bounds.centerY() + innerWidth * 0.36f,
                bounds.centerX() + innerWidth * 0.3825f, bounds.centerY() + innerWidth * 0.185f);
        canvas.drawPath(path, p);
    }
}
