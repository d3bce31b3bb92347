/*
 * Draws a circular emblem icon: a thin ring, a filled inner disc, and an emblem built from two
 * closed curve contours plus a small dot. drawContent and drawOverlay first set the inherited
 * baseX, centerY and halfWidth from strokeRect and innerWidth, because drawRingFrame,
 * drawCurveShape and drawDot all read them. These helpers share one inherited path; drawRingFrame
 * resets it, but drawCurveShape and drawDot only append to it, so the caller must reset it first.
 * drawOutline does not use that shared geometry and scales every point from innerWidth directly.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.PaintUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import mathutil.PathRenderer;
import com.google.android.gms.internal.measurement.SharedHelpers;

/**
 * 아이콘: 원형 테두리 안에 곡선 문양이 있는 아이콘
 */
public final class CircleEmblemIcon extends IconView {
    /**
     * drawDot recomputes these on every call from the current strokeRect and halfWidth. Nothing
     * else in the class reads them.
     */
    private float dotRadius;
    private float dotX;
    private float dotY;

    /**
     * Draws the ring and the disc with secondaryColor set on the paint. It then attaches the
     * shader and draws the emblem and dot as one combined path.
     */
    @Override public final void drawContent(Canvas canvas) {

        RectF rect = strokeRect;

        // These must be set before drawRingFrame, drawCurveShape and drawDot run. For example,
        // innerWidth 100 gives halfWidth 50, and every radius and offset below scales from it.
        baseX = rect.centerX();
        centerY = rect.centerY();
        halfWidth = (innerWidth * 0.5f);
        // The gradient runs horizontally through the centre over half the emblem's width. With
        // halfWidth 50 it spans baseX-25 to baseX+25.
        setLinearShader(baseX - halfWidth / 2, centerY, baseX + halfWidth / 2, centerY, 0.f, 1.f);
        PaintUtil.setColorHex(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.STROKE);
        drawRingFrame(canvas);
        paint.setStyle(Paint.Style.FILL);
        // Path.reset() leaves the fill type unchanged, so the EVEN_ODD set in drawRingFrame stays
        // in force for this disc and for the emblem below.
        path.reset();
        // With halfWidth 50 the disc radius is 43.25. This leaves a gap below the ring's inner
        // edge at 46.25.
        path.addCircle(baseX, centerY, halfWidth * 0.865f, Path.Direction.CW);
        canvas.drawPath(path, paint);

        // The shader goes on the paint only now, after the ring and disc are drawn. The emblem and
        // dot are therefore the only shapes painted with it.
        paint.setShader(shader);
        path.reset();
        drawCurveShape();
        drawDot();
        PathRenderer.renderPath(canvas, path, paint, true);
    }
    /**
     * Appends a small circle to the shared path without resetting it, so the dot joins whatever
     * contours are already there. With halfWidth 50 the radius is 3.
     */
    public final void drawDot() {

        dotX = PathHelper.offsetByPercentX(strokeRect, 27f, 100f, baseX);
        dotY = PathHelper.offsetByPercentY(strokeRect, 6.35f, 100f, centerY);
        dotRadius = halfWidth * 0.06f;
        path.addCircle(dotX, dotY, dotRadius, Path.Direction.CW);
    }

    // 두 개의 닫힌 곡선 조각으로 문양을 만든다
    public final void drawCurveShape() {
        // Appends without a reset and relies on halfWidth, baseX and centerY being current. Every
        // point is an offset from the centre scaled by halfWidth, so the shape grows and shrinks
        // with the icon.
        DrawHelper.moveToMulSub(halfWidth, 0.44f, centerY, path, baseX - halfWidth * 0.275f);
        path.quadTo(baseX - halfWidth * 0.55f, centerY - halfWidth * 0.225f, baseX - halfWidth * 0.565f, centerY);
        path.quadTo(baseX - halfWidth * 0.595f, centerY + halfWidth * 0.225f, baseX - halfWidth * 0.475f, centerY + halfWidth * 0.405f);
        path.quadTo(baseX - halfWidth * 0.45f, centerY + halfWidth * 0.445f, baseX - halfWidth * 0.375f, centerY + halfWidth * 0.475f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.475f, centerY, path, baseX - halfWidth * 0.265f);
        path.quadTo(baseX - halfWidth * 0.12f, centerY + halfWidth * 0.445f, baseX - halfWidth * 0.08f, centerY + halfWidth * 0.075f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.005f, centerY, path, baseX - halfWidth * 0.0705f);
        path.quadTo(baseX + halfWidth * 0.005f, centerY + halfWidth * 0.008f, baseX + halfWidth * 0.03f, centerY + halfWidth * 0.275f);
        path.quadTo(baseX + halfWidth * 0.0625f, centerY + halfWidth * 0.405f, baseX + halfWidth * 0.14f, centerY + halfWidth * 0.435f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.435f, centerY, path, baseX + halfWidth * 0.28f);
        path.quadTo(baseX + halfWidth * 0.45f, centerY + halfWidth * 0.4f, baseX + halfWidth * 0.45f, centerY + halfWidth * 0.305f);
        path.quadTo(baseX + halfWidth * 0.415f, centerY + halfWidth * 0.21f, baseX + halfWidth * 0.305f, centerY + halfWidth * 0.275f);
        path.quadTo(baseX + halfWidth * 0.185f, centerY + halfWidth * 0.35f, baseX + halfWidth * 0.17f, centerY + halfWidth * 0.15f);
        path.quadTo(baseX + halfWidth * 0.15f, centerY + halfWidth * 0.03f, baseX + halfWidth * 0.075f, centerY - halfWidth * 0.01f);
        path.quadTo(baseX + halfWidth * 0.325f, centerY - halfWidth * 0.06f, baseX + halfWidth * 0.3625f, centerY - halfWidth * 0.195f);
        SharedHelpers.lineToMulSub(halfWidth, 0.335f, centerY, path, baseX + halfWidth * 0.3625f);
        path.quadTo(baseX + halfWidth * 0.305f, centerY - halfWidth * 0.485f, baseX + halfWidth * 0.1425f, centerY - halfWidth * 0.515f);
        path.quadTo(baseX - halfWidth * 0.05f, centerY - halfWidth * 0.525f, baseX - halfWidth * 0.05f, centerY - halfWidth * 0.515f);
        path.quadTo(baseX - halfWidth * 0.15f, centerY - halfWidth * 0.515f, baseX - halfWidth * 0.275f, centerY - halfWidth * 0.44f);
        // Closes the outer contour. Its points stay within x -0.595..0.45 and y -0.525..0.475 of
        // halfWidth around the centre.
        path.close();

        // The second contour stays within x -0.425..0.265 and y -0.405..0.3275, inside the first
        // contour's extents. Under the EVEN_ODD fill left on the path, areas where it overlaps the
        // first contour are left unfilled.
        DrawHelper.moveToMulSub(halfWidth, 0.34f, centerY, path, baseX - halfWidth * 0.165f);
        path.quadTo(baseX - halfWidth * 0.395f, centerY - halfWidth * 0.205f, baseX - halfWidth * 0.405f, centerY + halfWidth * 0.1f);
        path.quadTo(baseX - halfWidth * 0.425f, centerY + halfWidth * 0.25f, baseX - halfWidth * 0.335f, centerY + halfWidth * 0.3275f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.3275f, centerY, path, baseX - halfWidth * 0.295f);
        path.quadTo(baseX - halfWidth * 0.225f, centerY + halfWidth * 0.25f, baseX - halfWidth * 0.215f, centerY + halfWidth * 0.115f);
        SharedHelpers.lineToMulSub(halfWidth, 0.02f, centerY, path, baseX - halfWidth * 0.21f);
        path.quadTo(baseX - halfWidth * 0.275f, centerY - halfWidth * 0.03f, baseX - halfWidth * 0.295f, centerY - halfWidth * 0.1f);
        path.quadTo(baseX - halfWidth * 0.295f, centerY - halfWidth * 0.16f, baseX - halfWidth * 0.19f, centerY - halfWidth * 0.15f);
        SharedHelpers.lineToMulSub(halfWidth, 0.2f, centerY, path, baseX - halfWidth * 0.18f);
        path.quadTo(baseX - halfWidth * 0.165f, centerY - halfWidth * 0.295f, baseX - halfWidth * 0.1f, centerY - halfWidth * 0.3f);
        path.quadTo(baseX + halfWidth * 0.01f, centerY - halfWidth * 0.305f, baseX - halfWidth * 0.03f, centerY - halfWidth * 0.2f);
        SharedHelpers.lineToMulSub(halfWidth, 0.125f, centerY, path, baseX - halfWidth * 0.04f);
        path.quadTo(baseX + halfWidth * 0.1f, centerY - halfWidth * 0.125f, baseX + halfWidth * 0.18f, centerY - halfWidth * 0.2f);
        path.quadTo(baseX + halfWidth * 0.265f, centerY - halfWidth * 0.305f, baseX + halfWidth * 0.105f, centerY - halfWidth * 0.375f);
        path.quadTo(baseX - halfWidth * 0.05f, centerY - halfWidth * 0.405f, baseX - halfWidth * 0.165f, centerY - halfWidth * 0.34f);
        path.close();
    }

    /**
     * Draws the outer circle once with the paint's current style. It then keeps that circle in the
     * path, adds a smaller one and fills both under EVEN_ODD, which paints only the band between
     * the two radii.
     */
    public final void drawRingFrame(Canvas canvas) {
        path.reset();
        path.addCircle(baseX, centerY, halfWidth * 0.985f, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // This changes the caller's paint style and leaves the path's fill type as EVEN_ODD after
        // return. drawContent depends on that fill type persisting.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // With halfWidth 50 the radii are 49.25 and 46.25, so the filled band is 3 units wide.
        path.addCircle(baseX, centerY, halfWidth * 0.925f, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the outline style: a large circle in secondaryColor, then curve strokes and a filled
     * dot using tertiaryColor, all scaled from innerWidth.
     */
    @Override public final void drawOutline(Canvas canvas) {

        PaintUtil.setColorHex(new StringBuilder("#"), secondaryColor, paint);
        RectF rect = strokeRect;

        path.reset();
        RectF rectY = this.rectY;
        // These four values form a square of half-side 0.495·innerWidth around the centre. For
        // innerWidth 100 that is 49.5 each way.
        float topLeftX = rect.centerX() - innerWidth * 0.495F;
        float botTomLeftY = rect.centerY() - innerWidth * 0.495F;
        float RightX = rect.centerX() + innerWidth * 0.495F;
        float botTomRightY = rect.centerY() + innerWidth * 0.495F;
        rectY.set(topLeftX, botTomLeftY, RightX, botTomRightY);
        // A 0-to-360 arc over a square adds a full circle. It is drawn with whatever style the
        // paint already carries.
        path.addArc(rectY, 0, 360);
        canvas.drawPath(path, paint);

        // The curve's start x is the helper's returned x shifted left by 0.05·innerWidth.
        float pointX = IconPaintHelper.applyColorGetCenterX(PathHelper.applyCapAndBuild(paint, Paint.Cap.ROUND, "#"),
                tertiaryColor, paint, path, rect) - innerWidth * 0.05f;
        DrawHelper.moveToMulSub(innerWidth, 0.13F, rect.centerY(), path, pointX);
        SharedHelpers.lineToMulAdd(innerWidth, 0.14F, rect.centerY(), path, rect.centerX() - innerWidth * 0.1f);
        path.quadTo(rect.centerX() - innerWidth * 0.1375f, rect.centerY() + innerWidth * 0.24f, rect.centerX() - innerWidth * 0.22f, rect.centerY() + innerWidth * 0.2f);
        path.quadTo(rect.centerX() - innerWidth * 0.2575f, rect.centerY() + innerWidth * 0.17f, rect.centerX() - innerWidth * 0.26f, rect.centerY() + innerWidth * 0.13f);
        path.quadTo(rect.centerX() - innerWidth * 0.27f, rect.centerY() - innerWidth * 0.015f, rect.centerX() - innerWidth * 0.195f, rect.centerY() - innerWidth * 0.13f);
        path.quadTo(rect.centerX() - innerWidth * 0.12f, rect.centerY() - innerWidth * 0.22f, rect.centerX() - innerWidth * 0, rect.centerY() - innerWidth * 0.23f);
        path.quadTo(rect.centerX() + innerWidth * 0.1325f, rect.centerY() - innerWidth * 0.23f, rect.centerX() + innerWidth * 0.145f, rect.centerY() - innerWidth * 0.13f);
        path.quadTo(rect.centerX() + innerWidth * 0.1225f, rect.centerY() - innerWidth * 0.0325f, rect.centerX() + innerWidth * 0, rect.centerY() - innerWidth * 0.04f);
        path.quadTo(rect.centerX() - innerWidth * 0.1f, rect.centerY() - innerWidth * 0.04f, rect.centerX() - innerWidth * 0.14f, rect.centerY() - innerWidth * 0.05f);
        float secondX = PathHelper.drawPathGetCenterX(canvas, path, paint, rect) - innerWidth * 0.01f;
        DrawHelper.moveToMulSub(innerWidth, 0.04f, rect.centerY(), path, secondX);
        path.quadTo(rect.centerX() + innerWidth * 0.065f, rect.centerY() + innerWidth * 0.06f, rect.centerX() + innerWidth * 0.06f, rect.centerY() + innerWidth * 0.12f);
        path.quadTo(rect.centerX() + innerWidth * 0.07f, rect.centerY() + innerWidth * 0.245f, rect.centerX() + innerWidth * 0.21f, rect.centerY() + innerWidth * 0.155f);
        canvas.drawPath(path, paint);

        // The final dot has radius 0.04·innerWidth at (+0.2225, +0.0525)·innerWidth from the
        // centre. For innerWidth 100 that is radius 4 at (+22.25, +5.25).
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        path.addCircle(rect.centerX() + innerWidth * 0.2225f, rect.centerY() + innerWidth * 0.0525F, innerWidth * 0.04F, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * Reuses the ring and emblem geometry. It strokes the 0.865·halfWidth disc instead of filling
     * it, then fills the emblem.
     */
    @Override public final void drawOverlay(Canvas canvas) {

        paint.setStyle(Paint.Style.STROKE);
        RectF rect = strokeRect;

        // These are set here as well, because drawOverlay can run without drawContent having set
        // them first.
        baseX = rect.centerX();
        centerY = rect.centerY();
        halfWidth = innerWidth * 0.5f;
        drawRingFrame(canvas);

        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        path.addCircle(baseX, centerY, halfWidth * 0.865f, Path.Direction.CW);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // The 0.865 circle is still in the path when the dot and curves are appended. Under
        // EVEN_ODD, regions alternate between filled and unfilled with each nested contour in the
        // single fill.
        path.setFillType(Path.FillType.EVEN_ODD);

        drawDot();
        drawCurveShape();
        canvas.drawPath(path, paint);
    }

    /**
     * Lets the base view draw first, then hands off to drawStyled.
     */
    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawStyled(canvas);
    }
    /**
     * The canvas is ignored; only setAngleState(24, 45) is applied.
     */
    @Override public void setColorForIP13(Canvas canvas) {

        setAngleState(24, 45);
    }

    public CircleEmblemIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
