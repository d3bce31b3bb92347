/*
 * Draws a curved, multi-part icon on top of the IconView base by tracing paths whose points are
 * strokeRect edges or center offset by fractions of innerWidth, so the drawing scales with
 * innerWidth. drawContent fills a wavy body in secondaryColor and then a rounded wedge near the
 * center with the shader; drawOutline draws one curve, then an outline that starts near the
 * top-left; drawOverlay gathers many separate contours into one path and paints them in a single
 * call. All three share the path and paint fields, so paint settings left by one carry into the
 * next. drawOutline and drawOverlay reset the path first, while drawContent resets it only between
 * its two shapes.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import mathutil.PathRenderer;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class CurvedShapeIcon2 extends IconView {
    /**
     * Written by the drawing methods as they place arcs; radiusX ends up holding whichever radius
     * was set last, 0.46, 0.263 or 0.285 of innerWidth.
     */
    private float arcCenterX;
    private float arcCenterY;
    private float radiusX;
    private float radiusY;

    @Override
    public final void drawContent(Canvas canvas) {
        // With innerWidth 100, the gradient endpoints below sit at centerX+10 and centerX+40, both
        // at the center height, so the gradient runs horizontally.
        RectF r = strokeRect;
        float x1 = r.centerX() + innerWidth * 0.1f;
        float y1 = r.centerY();
        float x2 = r.centerX() + innerWidth * 0.4f;
        float y2 = r.centerY();
        setLinearShader(x1, y1, x2, y2, 0f, 1f);

        Paint paint = this.paint;
        ColorUtil.applyColor(DrawHelpers.setStyleBuilder(paint, Paint.Style.FILL, "#"), secondaryColor, paint);

        Path path = this.path;
        DrawHelper.moveToMulAdd(innerWidth, 0.15f, r.top, path, r.left + innerWidth * 0.0375f);
        path.quadTo(r.left - innerWidth * 0.02f, r.top + innerWidth * 0.31f,
                r.left + innerWidth * 0.06f, r.centerY());
        path.quadTo(r.left + innerWidth * 0.13f, r.centerY() + innerWidth * 0.21f,
                r.right - innerWidth * 0.59f, r.bottom - innerWidth * 0.10f);
        path.quadTo(r.right - innerWidth * 0.33f, r.bottom + innerWidth * 0.05f,
                r.right - innerWidth * 0.15f, r.bottom - innerWidth * 0.025f);
        path.quadTo(r.right + innerWidth * 0.035f, r.bottom - innerWidth * 0.11f,
                r.right - innerWidth * 0.065f, r.bottom - innerWidth * 0.20f);
        SharedHelpers.lineToMulSub(innerWidth, 0.38f, r.bottom, path, r.right - innerWidth * 0.24f);
        path.quadTo(r.right - innerWidth * 0.27f, r.bottom - innerWidth * 0.41f,
                r.right - innerWidth * 0.30f, r.bottom - innerWidth * 0.38f);
        SharedHelpers.lineToMulSub(innerWidth, 0.24f, r.bottom, path, r.centerX() + innerWidth * 0.05f);
        SharedHelpers.lineToMulSub(innerWidth, 0.05f, r.centerY(), path, r.centerX() - innerWidth * 0.25f);
        SharedHelpers.lineToMulSub(innerWidth, 0.15f, r.centerY(), path, r.centerX() - innerWidth * 0.15f);
        path.quadTo(r.centerX() - innerWidth * 0.08f, r.centerY() - innerWidth * 0.2f,
                r.centerX() - innerWidth * 0.12f, r.centerY() - innerWidth * 0.25f);
        SharedHelpers.lineToMulSub(innerWidth, 0.45f, r.centerY(), path, r.centerX() - innerWidth * 0.32f);
        path.quadTo(r.centerX() - innerWidth * 0.36f, r.centerY() - innerWidth * 0.47f,
                r.centerX() - innerWidth * 0.4f, r.centerY() - innerWidth * 0.45f);
        path.quadTo(r.centerX() - innerWidth * 0.45f, r.centerY() - innerWidth * 0.4f,
                r.left + innerWidth * 0.0375f, r.top + innerWidth * 0.15f);
        canvas.drawPath(path, paint);

        // The second shape is painted with the shader instead of the flat color; the reset keeps
        // the body contour from being drawn again with it.
        paint.setShader(shader);
        path.reset();

        float cx = r.centerX();
        float cy = r.centerY();
        DrawHelper.moveToMulSub(innerWidth, 0.06f, cy, path, cx + innerWidth * 0.03f);
        SharedHelpers.lineToMulSub(innerWidth, 0.47f, cy, path, cx + innerWidth * 0.03f);
        path.quadTo(cx + innerWidth * 0.025f, cy - innerWidth * 0.4975f, cx + innerWidth * 0.07f, cy - innerWidth * 0.4975f);

        RectF rectY = this.rectY;
        float innerW = innerWidth;
        float innerW2 = innerWidth;
        float innerW3 = innerWidth;
        float innerW4 = innerWidth;
        // For innerWidth 100 this oval spans cx−37 to cx+48.75 and cy−49.75 to cy+35.75, an almost
        // round box centered at (cx+5.875, cy−7) whose top edge matches the y the preceding quadTo
        // ends on.
        rectY.set(cx + innerW * 0.0975f - innerW * 0.4675f,
                cy - innerW2 * 0.03f - innerW2 * 0.4675f,
                cx + innerW3 * 0.02f + innerW3 * 0.4675f,
                cy - innerW4 * 0.11f + innerW4 * 0.4675f);
        // Without forceMoveTo the arc is joined by a short straight line from (cx+7, cy−49.75) to
        // its start at 275°, just right of the top, and sweeps clockwise to 360°, the oval's
        // rightmost point.
        path.arcTo(rectY, 275f, 85f);

        // From the rightmost point the outline curves back in toward the center and the last
        // quadTo returns to the starting point (cx+0.03·innerWidth, cy−0.06·innerWidth).
        path.quadTo(cx + innerWidth * 0.485f, cy - innerWidth * 0.03f,
                cx + innerWidth * 0.45f, cy - innerWidth * 0.035f);
        SharedHelpers.lineToMulSub(innerWidth, 0.035f, cy, path, cx + innerWidth * 0.05f);
        path.quadTo(cx + innerWidth * 0.03f, cy - innerWidth * 0.03f,
                cx + innerWidth * 0.03f, cy - innerWidth * 0.06f);

        PathRenderer.drawPath(canvas, path, paint, true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
        // Round caps and joins stay on the shared paint after this method returns.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        RectF r = strokeRect;
        // With innerWidth 100 this stores a center 3 right and 3 above the strokeRect center and
        // radii of 46 in the fields.
        float cx = r.centerX() + innerWidth * 0.03f;
        this.baseX = cx;
        float cy = r.centerY() - innerWidth * 0.03f;
        centerY = cy;
        float rx = innerWidth * 0.46f;
        radiusX = rx;
        float ry = innerWidth * 0.46f;
        radiusY = ry;
        tmpRect.set(cx - rx, cy - ry, cx + rx, cy + ry);

        // baseX and centerY are then replaced by the plain strokeRect center, which the curve
        // below measures from.
        this.baseX = r.centerX();
        centerY = r.centerY();
        this.path.reset();

        DrawHelper.moveToMulSub(innerWidth, 0.04f, centerY, path, baseX + innerWidth * 0.03f);
        SharedHelpers.lineToMulSub(innerWidth, 0.49f, centerY, path, baseX + innerWidth * 0.03f);
        // Bends from the top, just right of center, round to a point 0.48·innerWidth right and
        // 0.04·innerWidth above center, tracing the upper-right quarter.
        path.quadTo(baseX + innerWidth * 0.47f, centerY - innerWidth * 0.49f,
                baseX + innerWidth * 0.48f, centerY - innerWidth * 0.04f);

        Path path = this.path;
        // The curve built so far goes, with the canvas and paint, to a helper call that also
        // receives secondaryColor; the moveTo after it starts a new contour near the upper-left.
        DrawHelper.appendColorReset(DrawHelper.closeDrawBuilder(path, canvas, path, paint, "#"), secondaryColor, paint, path);

        DrawHelper.moveToMulAdd(innerWidth, 0.44f, r.top, path, r.left + innerWidth * 0.255f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.32f, r.top, path, r.left + innerWidth * 0.39f);
        path.quadTo(r.left + innerWidth * 0.42f, r.top + innerWidth * 0.29f,
                r.left + innerWidth * 0.39f, r.top + innerWidth * 0.26f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.08f, r.top, path, r.left + innerWidth * 0.22f);
        path.quadTo(r.left + innerWidth * 0.15f, r.top + innerWidth * 0.01f,
                r.left + innerWidth * 0.075f, r.top + innerWidth * 0.08f);
        // The control points overshoot past the left edge (left − 0.2·innerWidth) and below the
        // bottom (bottom + 0.2·innerWidth), bowing the long diagonal outward as it runs to the
        // bottom-right corner.
        path.cubicTo(r.left - innerWidth * 0.2f, r.top + innerWidth * 0.6f,
                r.left + innerWidth * 0.65f, r.bottom + innerWidth * 0.2f,
                r.right - innerWidth * 0.075f, r.bottom - innerWidth * 0.08f);
        path.quadTo(r.right + innerWidth * 0.01f, r.bottom - innerWidth * 0.15f,
                r.right - innerWidth * 0.075f, r.bottom - innerWidth * 0.22f);
        SharedHelpers.lineToMulSub(innerWidth, 0.39f, r.bottom, path, r.right - innerWidth * 0.25f);
        path.quadTo(r.right - innerWidth * 0.27f, r.bottom - innerWidth * 0.42f,
                r.right - innerWidth * 0.30f, r.bottom - innerWidth * 0.39f);
        PathHelper.lineToMulSub(innerWidth, 0.25f, r.bottom, path, r.right - innerWidth * 0.43f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Path path = this.path;
        // Every contour below collects in this one path and is painted once at the end with
        // whatever style and color paint already holds.
        path.reset();

        RectF r = strokeRect;
        float iw = innerWidth;
        DrawHelper.moveToMulAdd(iw, 0.21f, r.top, path, r.left + iw * 0.02f);
        path.cubicTo(r.left + iw * 0.055f, r.top + iw * 0.05f,
                r.left + iw * 0.16f, r.top - iw * 0.01f,
                r.left + iw * 0.22f, r.top + iw * 0.085f);
        SharedHelpers.lineToMulAdd(iw, 0.24f, r.top, path, r.left + iw * 0.377f);
        path.cubicTo(r.left + iw * 0.43f, r.top + iw * 0.3f,
                r.left + iw * 0.38f, r.top + iw * 0.33f,
                r.left + iw * 0.255f, r.top + iw * 0.445f);
        path.close();

        DrawHelper.moveToMulAdd(iw, 0.235f, r.top, path, r.left + iw * 0.015f);
        path.cubicTo(r.left + iw * 0.005f, r.top + iw * 0.3f,
                r.left + iw * 0.009f, r.top + iw * 0.45f,
                r.left + iw * 0.105f, r.top + iw * 0.58f);
        PathHelper.lineToMulAdd(iw, 0.45f, r.top, path, r.left + iw * 0.236f);
        DrawHelper.moveToMulAdd(iw, 0.6f, r.top, path, r.left + iw * 0.115f);
        path.quadTo(r.left + iw * 0.28f, r.top + iw * 0.83f,
                r.left + iw * 0.41f, r.top + iw * 0.89f);
        SharedHelpers.lineToMulAdd(iw, 0.755f, r.top, path, r.left + iw * 0.54f);
        PathHelper.lineToMulAdd(iw, 0.47f, r.top, path, r.left + iw * 0.25f);

        DrawHelper.moveToMulAdd(iw, 0.99f, r.top, path, r.right - iw * 0.23f);
        path.cubicTo(r.right - iw * 0.30f, r.bottom - iw * 0.005f,
                r.right - iw * 0.45f, r.bottom - iw * 0.009f,
                r.right - iw * 0.575f, r.top + iw * 0.898f);
        PathHelper.lineToMulSub(iw, 0.23f, r.bottom, path, r.right - iw * 0.445f);
        DrawHelper.moveToMulSub(iw, 0.01f, r.bottom, path, r.right - iw * 0.20f);
        path.cubicTo(r.right - iw * 0.04f, r.bottom - iw * 0.05f,
                r.right, r.bottom - iw * 0.16f,
                r.right - iw * 0.07f, r.bottom - iw * 0.20f);
        SharedHelpers.lineToMulSub(iw, 0.377f, r.bottom, path, r.right - iw * 0.24f);
        path.cubicTo(r.right - iw * 0.28f, r.bottom - iw * 0.43f,
                r.right - iw * 0.31f, r.bottom - iw * 0.38f,
                r.right - iw * 0.435f, r.bottom - iw * 0.245f);
        path.close();

        // The arc center sits just right of and above the strokeRect center; with innerWidth 100
        // it is (cx+2.7, cy−3.6) with an inner radius of 26.3.
        float ki = r.centerX() + iw * 0.027f;
        arcCenterX = ki;
        float kn = r.centerY() - iw * 0.036f;
        arcCenterY = kn;
        float kr = iw * 0.263f;
        radiusX = kr;
        rectK.set(ki - kr, kn - kr, ki + kr, kn + kr);
        // forceMoveTo starts a fresh contour at the top of the circle, then sweeps clockwise 90°
        // to its rightmost point; the lineTo and quadTo pull back toward the center and close()
        // returns to the top, forming a quarter wedge.
        path.arcTo(rectK, 270f, 90f, true);
        path.lineTo(ki + iw * 0.05f, kn);
        path.quadTo(ki - iw * 0.01f, kn + iw * 0.01f, ki, kn - iw * 0.05f);
        path.close();

        // The second contour uses the larger radius 0.285·innerWidth (28.5 at width 100) as the
        // inner edge of a quarter band whose outer edge the quadTo calls trace at about
        // 0.46·innerWidth.
        kr = iw * 0.285f;
        radiusX = kr;
        rectK.set(ki - kr, kn - kr, ki + kr, kn + kr);
        // The negative sweep runs counterclockwise from the rightmost point (0°) up to the top
        // (270°), the reverse direction of the wedge above.
        path.arcTo(rectK, 0f, -90f, true);
        SharedHelpers.lineToMulSub(iw, 0.42f, kn, path, ki);
        path.quadTo(ki - iw * 0.01f, kn - iw * 0.46f, ki + iw * 0.04f, kn - iw * 0.46f);
        path.quadTo(ki + iw * 0.42f, kn - iw * 0.42f, ki + iw * 0.46f, kn - iw * 0.04f);
        path.quadTo(ki + iw * 0.46f, kn, ki + iw * 0.42f, kn);
        path.close();

        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing order comes from drawStyled in the base class.
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Differs from the sibling icon's call only in the first argument.
        setAngleState(18, 45);
    }

    public CurvedShapeIcon2(Context context, IconConfig config) {
        super(context, config);
    }
}
