/*
 * Draws a ring broken into six wedge-shaped segments around a center shifted left of the stroke
 * rectangle, plus a triangle near the top right. drawContent fills the ring in a solid color and
 * then the triangle with a linear shader. drawOutline traces matching outer arcs and fills a
 * smaller triangle, and drawOverlay draws ring and triangle as one path. All methods share the
 * inherited path, tmpRect, baseX, centerY and halfWidth, so each build step overwrites what the
 * previous one left there.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import mathutil.PathRenderer;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class ArcWedgeIcon extends IconView {
    /**
     * Bounds of the inner circle used by buildRingPath, kept as a field so each draw reuses one
     * RectF.
     */
    private RectF innerRect = new RectF();
    public ArcWedgeIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(7, 0);
    }

    @Override public final void drawOutline(Canvas canvas) {
        Paint p = paint;
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, p);
        
        RectF sr = strokeRect;
        // With innerWidth 100 the arcs lie on a circle of radius 34 whose center is 12.8 left of
        // the rectangle's center.
        baseX = sr.centerX() - innerWidth * 0.128f;
        centerY = sr.centerY();
        halfWidth = innerWidth * 0.34f;
        tmpRect.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);
        path.reset();

        // Angles are degrees clockwise from the positive x axis, so 355 plus 10 crosses zero and
        // the last arc runs from 195 to 286; each addArc starts a new contour, so no line joins
        // the pieces.
        path.addArc(tmpRect, 355f, 10f);
        path.addArc(tmpRect, 25f, 15f);
        path.addArc(tmpRect, 60f, 20f);
        path.addArc(tmpRect, 100f, 25f);
        path.addArc(tmpRect, 145f, 30f);
        path.addArc(tmpRect, 195f, 91f);

        ColorUtil.applyColor(SharedHelpers.drawAndStartColor(canvas, path, p, "#"), tertiaryColor, p);
        // Fill style is set only after the arcs, so only the triangle below is certainly filled.
        p.setStyle(Paint.Style.FILL);
        path.reset();

        DrawHelper.moveToMulAdd(innerWidth, 0.155f, sr.top, path, sr.centerX() + innerWidth * 0.05f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.155f, sr.top, path, sr.centerX() + innerWidth * 0.48f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.415f, sr.top, path, sr.centerX() - innerWidth * 0.075f);
        PathHelper.lineToMulAdd(innerWidth, 0.155f, sr.top, path, sr.centerX() + innerWidth * 0.05f);

        PathRenderer.drawPath(canvas, path, p, true);
    }

    @Override public final void drawContent(Canvas canvas) {
        RectF sr = strokeRect;
        baseX = sr.centerX();
        centerY = sr.centerY();
        halfWidth = innerWidth * 0.5f;

        // Both end points share one y value, so the gradient runs horizontally from 0.095
        // innerWidth left of center to the right edge.
        setLinearShader(sr.centerX() - innerWidth * 0.095f, sr.centerY() - innerWidth * 0.135f, sr.right, sr.centerY() - innerWidth * 0.135f, 0.3f, 1f);
        Paint p = paint;
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, p);
        buildRingPath(sr, innerWidth);
        // The ring is drawn before the shader is attached, so only the triangle gets the gradient.
        canvas.drawPath(path, p);

        p.setShader(shader);
        // buildTrianglePath only appends, so without this reset the ring would be drawn a second
        // time under the gradient.
        path.reset();
        buildTrianglePath(sr, innerWidth);
        PathRenderer.drawPath(canvas, path, p, true);
    }

    // Six closed segments between the outer and inner circles around the shifted center
    public final void buildRingPath(RectF sr, float iw) {
        // Outer radius is 0.36 and inner radius 0.215 of iw, so with iw 100 each segment is 14.5
        // thick; the reset leaves the path holding only the ring.
        baseX = sr.centerX() - iw * 0.128f;
        centerY = sr.centerY();
        halfWidth = iw * 0.36f;
        tmpRect.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);

        // halfWidth is reused, so after this method it holds the inner radius, not the outer one.
        halfWidth = iw * 0.215f;
        innerRect.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth);

        path.reset();
        path.addArc(tmpRect, 355f, 10f);
        // A negative sweep walks back along the inner circle from 5 to 355 degrees, and close
        // joins it to the outer arc's start, sealing one wedge.
        path.arcTo(innerRect, 5f, -10f);
        path.close();

        path.addArc(tmpRect, 35f, 15f);
        path.arcTo(innerRect, 50f, -15f);
        path.close();

        path.addArc(tmpRect, 75f, 20f);
        path.arcTo(innerRect, 95f, -20f);
        path.close();

        path.addArc(tmpRect, 115f, 25f);
        path.arcTo(innerRect, 140f, -25f);
        path.close();

        path.addArc(tmpRect, 155f, 30f);
        path.arcTo(innerRect, 185f, -30f);
        path.close();

        // The outer arc ends at 286 but the inner one starts at 280, so this widest segment has a
        // slanted closing edge.
        path.addArc(tmpRect, 195f, 91f);
        path.arcTo(innerRect, 280f, -85f);
        path.close();
    }

    public final void buildTrianglePath(RectF sr, float iw) {
        // Vertices sit 0.135 iw below the top at the right edge and just right of center, with the
        // apex 0.435 iw below the top; nothing is reset, so the triangle is added to whatever the
        // path holds.
        path.moveTo(sr.right, sr.top + iw * 0.135f);
        path.lineTo(sr.centerX() + iw * 0.04f, sr.top + iw * 0.135f);
        path.lineTo(sr.centerX() - iw * 0.095f, sr.top + iw * 0.435f);
        path.close();
    }

    @Override public final void drawOverlay(Canvas canvas) {
        RectF sr = strokeRect;
        final float iw = innerWidth;
        // Ring and triangle go out in one drawPath with the paint as it was last set.
        buildRingPath(sr, iw);
        buildTrianglePath(sr, iw);
        canvas.drawPath(path, paint);
    }

    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }
}
