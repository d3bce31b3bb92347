/*
 * Draws a ring icon: an outer circular arc with a small gap at the top, joined by two straight
 * segments to a short inner arc. All of this is built as one closed path by drawRing. drawContent
 * fills the ring flat and then fills the gap and inner part with a vertical gradient. drawOutline
 * draws a short line and two concentric circles, and drawOverlay draws just the ring with the
 * current paint.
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

public final class RingArcGlyph extends IconView {
    public RingArcGlyph(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = this.rectL;
        setLinearShader(rect.centerX(), rect.centerY() - (this.innerWidth * 0.35f), rect.centerX(), rect.centerY() + (this.innerWidth * 0.25f), 0.0f, 1.0f);
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        drawRing(canvas);
        paint.setShader(this.shader);
        RectF rectF = this.rectY;
        // rectY is reused for both arcs. addArc and arcTo read the rect when they are called, so
        // resetting it for the inner arc leaves the outer arc in place.
        rectF.set(rect.centerX() - (this.innerWidth * 0.49f), rect.centerY() - (this.innerWidth * 0.49f), rect.centerX() + (this.innerWidth * 0.49f), rect.centerY() + (this.innerWidth * 0.49f));
        Path path = this.path;
        path.reset();
        // This covers only the 7° gap that drawRing leaves, going from 273.5° back to 266.5°. With
        // innerWidth 200, the outer radius is 98 and the gap is about 12 along the arc.
        path.addArc(rectF, 273.5f, -7.0f);
        rectF.set(rect.centerX() - (this.innerWidth * 0.115f), rect.centerY() - (this.innerWidth * 0.115f), rect.centerX() + (this.innerWidth * 0.115f), rect.centerY() + (this.innerWidth * 0.115f));
        // Because forceMoveTo is false, arcTo draws a straight line from the gap's end to the
        // inner arc's start.
        path.arcTo(rectF, 255.0f, -330.0f, false);
        path.close();
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(1, 135);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), this.tertiaryColor, paint);
        RectF rect = this.rectL;
        Path path = this.path;
        path.reset();
        float f2 = rect.left;
        float f3 = this.innerWidth;
        DrawHelper.moveToMulSub(f3, 0.37f, rect.bottom, path, f2 + (f3 * 0.5f));
        f2 = rect.left;
        f3 = this.innerWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(f3, 0.02f, rect.bottom, path, f2 + (f3 * 0.5f));
        canvas.drawPath(path, paint);
        f2 = rect.right;
        f3 = this.innerWidth;
        canvas.drawCircle(f2 - (f3 * 0.5f), rect.top + (0.5f * f3), f3 * 0.13f, paint);
        ColorUtil.applyColor(new StringBuilder("#"), this.secondaryColor, paint);
        f2 = rect.right;
        f3 = this.innerWidth;
        // This circle is drawn after the smaller one with the same center, so wherever the two
        // overlap it lands on top. With innerWidth 200 the radii are 100 and 26.
        canvas.drawCircle(f2 - (0.5f * f3), rect.top + (f3 * 0.5f), 0.5f * f3, paint);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        drawRing(canvas);
    }

    /** Nearly closed outer ring joined to a small inner arc. */
    public final void drawRing(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF rectF = this.rectY;
        RectF rect = this.rectL;
        rectF.set(rect.centerX() - (this.innerWidth * 0.49f), rect.centerY() - (this.innerWidth * 0.49f), rect.centerX() + (this.innerWidth * 0.49f), rect.centerY() + (this.innerWidth * 0.49f));
        // Android measures angles clockwise from the positive x axis, so 270° is the top. The arc
        // starts 3.5° past the top and sweeps 353°, which leaves a 7° gap centered on the top.
        path.addArc(rectF, 273.5f, 353.0f);
        rectF.set(rect.centerX() - (this.innerWidth * 0.115f), rect.centerY() - (this.innerWidth * 0.115f), rect.centerX() + (this.innerWidth * 0.115f), rect.centerY() + (this.innerWidth * 0.115f));
        // The inner radius is 0.115·innerWidth. The counterclockwise sweep from 255° ends at 285°,
        // leaving 30° open around the top. forceMoveTo false joins this arc to the outer end with
        // a line, and close() adds the second line back to the outer start.
        path.arcTo(rectF, 255.0f, -330.0f, false);
        path.close();
        canvas.drawPath(path, this.paint);
    }
}
