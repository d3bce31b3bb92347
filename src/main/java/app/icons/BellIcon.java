/*
 * Draws an icon from straight-edged contours, a hook made of an arc and a curve, and a ring with
 * an elliptical hole, all scaled from strokeRect and innerWidth. drawContent, drawOutline and
 * drawOverlay each call the same three builders, drawUpperShape, drawLowerShape and
 * drawCircleRings. They differ in the colors, shaders and drawing order they set up around those
 * calls. onDraw runs the superclass draw and then hands off to drawStyled. The builders share the
 * path, paint and tmpRect fields and overwrite baseX, centerY, halfWidth and spareO, so each
 * builder sets these fields itself before reading them.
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
import com.google.android.gms.internal.measurement.PathSegments;

public final class BellIcon extends IconView {

    public BellIcon(Context ctx, IconConfig cfg) {
        super(ctx, cfg);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(28, 180);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = strokeRect;
        float cx = rect.centerX();
        // The main gradient runs horizontally along the centre line, from half an innerWidth left
        // of centre to 0.2 innerWidth right of it; with centerX 50 and innerWidth 100 it spans x 0
        // to 70.
        float halfW = innerWidth * 0.5f;
        float xA = cx - halfW;
        float cy = rect.centerY();
        float offX = innerWidth * 0.2f;
        float xB = cx + offX;
        setLinearShader(xA, cy, xB, rect.centerY(), 0.5f, 1.0f);
        // The alt gradient starts at the centre and runs 0.475 innerWidth to the right (x 50 to
        // 97.5 in the same example); it is only applied to the lower shape.
        setAltLinearShader(rect.centerX(), rect.centerY(), rect.centerX() + innerWidth * 0.475f, rect.centerY(), 0.5f, 1.0f);
        Paint paint = this.paint;
        // Color.parseColor throws IllegalArgumentException unless "#" plus secondaryColor is a
        // valid hex color, so secondaryColor must be six or eight hex digits without its own '#'.
        StringBuilder sb = new StringBuilder();
        sb.append('#');
        sb.append(secondaryColor);
        paint.setColor(Color.parseColor(sb.toString()));
        drawUpperShape(canvas);
        // Order matters: the lower shape is drawn with altShader and the rings with shader, each
        // set just before its draw call.
        paint.setShader(altShader);
        drawLowerShape(canvas);
        paint.setShader(shader);
        drawCircleRings(canvas);
        // reset() clears the shader, color and style set above and also turns anti-aliasing off,
        // so anti-aliasing is switched back on for the next draw.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        // Outline mode fills flat colors with no shader set in this method: secondaryColor for the
        // upper shapes, then tertiaryColor for the lower shape and the rings.
        StringBuilder sb = DrawHelpers.setStyleBuilder(paint, Paint.Style.FILL, "#");
        sb.append(secondaryColor);
        paint.setColor(Color.parseColor(sb.toString()));
        drawUpperShape(canvas);
        paint.setColor(Color.parseColor('#' + tertiaryColor));
        paint.setStyle(Paint.Style.FILL);
        drawLowerShape(canvas);
        drawCircleRings(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Overlay draws with the paint as the caller left it. The rings come before the lower
        // shape here, and Path.reset keeps the fill type, so the lower shape is built in a path
        // still set to EVEN_ODD.
        drawUpperShape(canvas);
        drawCircleRings(canvas);
        drawLowerShape(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Builds and fills two paths. Coordinates are passed as fractions of innerWidth, measured
     * horizontally from rect.left or rect.right and vertically from rect.top for the first path
     * and from rect.bottom for the second. With innerWidth 100 and the rect at the origin, 0.13
     * from the top means y 13.
     */
    public final void drawUpperShape(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF rect = strokeRect;
        // The first contour starts at x 0.11, runs left to the edge, down to 0.35, and round the
        // arc. It then goes up the far side to 0.13, in to 0.21 and back down, and a cubic closes
        // the bottom back to x 0.11.
        DrawHelper.moveToMulAdd(innerWidth, 0.13f, rect.top, path, rect.left + innerWidth * 0.11f);
        PathSegments.lineToTopMul(innerWidth, 0.13f, rect.top, path, rect.left);
        PathSegments.lineToTopMul(innerWidth, 0.35f, rect.top, path, rect.left);
        // arc: centerX = left + 0.16 * inner, centerY = top + 0.35 * inner, radii 0.16 * inner and 0.13 * inner
        float arcLeft = rect.left + innerWidth * 0.16f;
        // The arc's centre and radii are also stored in the shared fields; drawCircleRings
        // overwrites all four before reading them.
        baseX = arcLeft;
        float arcTop = rect.top + innerWidth * 0.35f;
        centerY = arcTop;
        float radius = innerWidth * 0.16f;
        halfWidth = radius;
        float oval = innerWidth * 0.13f;
        spareO = oval;
        this.tmpRect.set(arcLeft - radius, arcTop - oval, arcLeft + radius, arcTop + oval);
        // With innerWidth 100 and the rect at the origin, tmpRect is (0, 22, 32, 48). Starting at
        // 180° and sweeping −180° runs from the left point through 90° (the bottom, since y points
        // down) to the right point (32, 35). The path already sits at (0, 35), so arcTo adds no
        // joining line.
        path.arcTo(tmpRect, 180f, -180f);
        PathSegments.lineToTopMul(innerWidth, 0.13f, rect.top, path, rect.left + innerWidth * 0.32f);
        PathSegments.lineToTopMul(innerWidth, 0.13f, rect.top, path, rect.left + innerWidth * 0.21f);
        PathSegments.lineToTopMul(innerWidth, 0.35f, rect.top, path, rect.left + innerWidth * 0.21f);

        // cubic
        float c1x = rect.left + innerWidth * 0.2f;
        float c1y = rect.top + innerWidth * 0.4f;
        float c2x = rect.left + innerWidth * 0.12f;
        float c2y = rect.top + innerWidth * 0.4f;
        float endX = rect.left + innerWidth * 0.11f;
        float endY = rect.top + innerWidth * 0.35f;
        // Both control points lie at height 0.4, below the end height 0.35, so the curve from
        // (0.21, 0.35) back to (0.11, 0.35) bows downward. close() then adds the edge up to the
        // start point (0.11, 0.13).
        path.cubicTo(c1x, c1y, c2x, c2y, endX, endY);
        path.close();

        // chain of rects
        DrawHelper.moveToMulAdd(innerWidth, 0.13f, rect.top, path, rect.left + innerWidth * 0.365f);
        // The moveTo above starts a second contour in the same path at (0.365, 0.13). It has two
        // diagonal edges, from (0.475, 0.32) to (0.58, 0.48) and from (0.58, 0.29) to (0.475,
        // 0.13).
        PathSegments.lineToTopMul(innerWidth, 0.48f, rect.top, path, rect.left + innerWidth * 0.365f);
        PathSegments.lineToTopMul(innerWidth, 0.48f, rect.top, path, rect.left + innerWidth * 0.475f);
        PathSegments.lineToTopMul(innerWidth, 0.32f, rect.top, path, rect.left + innerWidth * 0.475f);
        PathSegments.lineToTopMul(innerWidth, 0.48f, rect.top, path, rect.left + innerWidth * 0.58f);
        PathSegments.lineToTopMul(innerWidth, 0.48f, rect.top, path, rect.left + innerWidth * 0.685f);
        PathSegments.lineToTopMul(innerWidth, 0.13f, rect.top, path, rect.left + innerWidth * 0.685f);
        PathSegments.lineToTopMul(innerWidth, 0.13f, rect.top, path, rect.left + innerWidth * 0.58f);
        PathSegments.lineToTopMul(innerWidth, 0.29f, rect.top, path, rect.left + innerWidth * 0.58f);
        PathHelper.lineToTopMul(innerWidth, 0.13f, rect.top, path, rect.left + innerWidth * 0.475f);

        // The third contour measures x from rect.right, so it stays flush with the right edge. It
        // steps inward by 0.155 and 0.025 innerWidth to form notches between heights 0.22 and
        // 0.385.
        DrawHelper.moveToMulAdd(innerWidth, 0.13f, rect.top, path, rect.left + innerWidth * 0.73f);
        PathSegments.lineToTopMul(innerWidth, 0.48f, rect.top, path, rect.left + innerWidth * 0.73f);
        PathSegments.lineToTopMul(innerWidth, 0.48f, rect.top, path, rect.right);
        PathSegments.lineToTopMul(innerWidth, 0.385f, rect.top, path, rect.right);
        PathSegments.lineToTopMul(innerWidth, 0.385f, rect.top, path, rect.right - innerWidth * 0.155f);
        PathSegments.lineToTopMul(innerWidth, 0.35f, rect.top, path, rect.right - innerWidth * 0.155f);
        PathSegments.lineToTopMul(innerWidth, 0.35f, rect.top, path, rect.right - innerWidth * 0.025f);
        PathSegments.lineToTopMul(innerWidth, 0.255f, rect.top, path, rect.right - innerWidth * 0.025f);
        PathSegments.lineToTopMul(innerWidth, 0.255f, rect.top, path, rect.right - innerWidth * 0.155f);
        PathSegments.lineToTopMul(innerWidth, 0.22f, rect.top, path, rect.right - innerWidth * 0.155f);
        PathSegments.lineToTopMul(innerWidth, 0.22f, rect.top, path, rect.right);
        PathHelper.lineToTopMul(innerWidth, 0.13f, rect.top, path, rect.right);
        // All three top contours are filled with one drawPath call.
        canvas.drawPath(path, paint);

        // bottom part
        path.reset();
        // After the reset, the path holds only the bottom-left contour, with heights measured up
        // from rect.bottom: 0.48 is its upper edge and 0.13 its lower edge.
        DrawHelper.moveToMulSub(innerWidth, 0.13f, rect.bottom, path, rect.left + innerWidth * 0.11f);
        PathSegments.lineToBottomMul(innerWidth, 0.13f, rect.bottom, path, rect.left);
        PathSegments.lineToBottomMul(innerWidth, 0.48f, rect.bottom, path, rect.left);
        PathSegments.lineToBottomMul(innerWidth, 0.48f, rect.bottom, path, rect.left + innerWidth * 0.27f);
        PathSegments.lineToBottomMul(innerWidth, 0.39f, rect.bottom, path, rect.left + innerWidth * 0.27f);
        PathSegments.lineToBottomMul(innerWidth, 0.39f, rect.bottom, path, rect.left + innerWidth * 0.11f);
        PathSegments.lineToBottomMul(innerWidth, 0.34f, rect.bottom, path, rect.left + innerWidth * 0.11f);
        PathSegments.lineToBottomMul(innerWidth, 0.34f, rect.bottom, path, rect.left + innerWidth * 0.245f);
        PathSegments.lineToBottomMul(innerWidth, 0.25f, rect.bottom, path, rect.left + innerWidth * 0.245f);
        PathSegments.lineToBottomMul(innerWidth, 0.25f, rect.bottom, path, rect.left + innerWidth * 0.11f);
        PathHelper.lineToBottomMul(innerWidth, 0.13f, rect.bottom, path, rect.left + innerWidth * 0.11f);
        canvas.drawPath(path, paint);
    }

    /**
     * Fills one contour in the lower-right area, with heights measured up from rect.bottom and a
     * diagonal from (0.795, 0.29) to (0.89, 0.13). It uses whatever color, shader and style the
     * caller left on the paint.
     */
    public final void drawLowerShape(Canvas canvas) {
        path.reset();
        RectF rect = strokeRect;
        DrawHelper.moveToMulSub(innerWidth, 0.48f, rect.bottom, path, rect.left + innerWidth * 0.68f);
        PathSegments.lineToBottomMul(innerWidth, 0.13f, rect.bottom, path, rect.left + innerWidth * 0.68f);
        PathSegments.lineToBottomMul(innerWidth, 0.13f, rect.bottom, path, rect.left + innerWidth * 0.795f);
        PathSegments.lineToBottomMul(innerWidth, 0.29f, rect.bottom, path, rect.left + innerWidth * 0.795f);
        PathSegments.lineToBottomMul(innerWidth, 0.13f, rect.bottom, path, rect.left + innerWidth * 0.89f);
        PathSegments.lineToBottomMul(innerWidth, 0.13f, rect.bottom, path, rect.right);
        PathSegments.lineToBottomMul(innerWidth, 0.48f, rect.bottom, path, rect.right);
        PathSegments.lineToBottomMul(innerWidth, 0.48f, rect.bottom, path, rect.right - innerWidth * 0.105f);
        PathSegments.lineToBottomMul(innerWidth, 0.32f, rect.bottom, path, rect.right - innerWidth * 0.105f);
        PathHelper.lineToBottomMul(innerWidth, 0.48f, rect.bottom, path, rect.right - innerWidth * 0.215f);
        canvas.drawPath(path, paint);
    }

    public final void drawCircleRings(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        RectF rect = strokeRect;
        // The ring centre sits 0.463 innerWidth from the left and 0.305 up from the bottom. The
        // outer circle's radius is 0.184, so with innerWidth 100 tmpRect extends 18.4 each way
        // from the centre.
        baseX = rect.left + innerWidth * 0.463f;
        centerY = rect.bottom - innerWidth * 0.305f;
        halfWidth = innerWidth * 0.184f;
        spareO = innerWidth * 0.184f;
        tmpRect.set(baseX - spareO, centerY - spareO, baseX + spareO, centerY + spareO);
        // circle path
        Path p = this.path;
        p.reset();
        // forceMoveTo true starts a separate contour. Sweeping 359° and then closing leaves a
        // one-degree chord instead of a full 360° arc.
        p.arcTo(tmpRect, 0f, 359f, true);
        p.close();

        baseX = rect.left + innerWidth * 0.463f;
        centerY = rect.bottom - innerWidth * 0.305f;
        halfWidth = innerWidth * 0.07f;
        spareO = innerWidth * 0.085f;
        // The inner ellipse shares the centre and is 0.07 innerWidth half-wide and 0.085
        // half-tall, 14 by 17 overall for innerWidth 100.
        tmpRect.set(baseX - halfWidth, centerY - spareO, baseX + halfWidth, centerY + spareO);
        p.arcTo(tmpRect, 0f, 359f, true);
        p.close();

        // EVEN_ODD turns the inner ellipse into a hole, so the fill is a ring. Path.reset does not
        // restore the fill type, so later builders that use this path keep EVEN_ODD.
        p.setFillType(Path.FillType.EVEN_ODD);
        // The style is switched to FILL before drawing and is left as FILL on return.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(p, paint);
    }
}
