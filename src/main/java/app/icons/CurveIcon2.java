/*
 * Draws a two-part swoosh icon: an upper band and a lower crescent built from arcs and quadratic
 * curves scaled by innerWidth around the center of strokeRect. drawContent paints the upper pieces
 * in the solid secondary color and the lower crescent with a diagonal gradient. drawOverlay draws
 * the same shapes in whatever paint state it receives. drawOutline draws a separate open curve and
 * two arcs in the secondary and tertiary colors. All passes share the inherited path and paint,
 * reset the path before each shape, and reuse arcRect for scratch bounds.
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
import app.ui.pattern.PathHelper;

public final class CurveIcon2 extends IconView {
    /**
     * Scratch bounds shared by drawOutline for its arcs and by drawUpperShape for its ovals; each
     * sets it before reading it, so no value carries over between calls.
     */
    private final RectF arcRect = new RectF();
    /**
     * Written by drawOutline with the center and radius of its arcs; each is 0 until the first
     * drawOutline call.
     */
    private float arcCenterX;
    private float arcCenterY;
    private float arcRadius;

    public CurveIcon2(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = strokeRect;

        // Gradient shader
        float x1 = rect.centerX() - innerWidth * 0.5f;
        float y1 = rect.centerY() - innerWidth * 0.35f;
        float x2 = rect.centerX() + innerWidth * 0.35f;
        float y2 = rect.centerY() + innerWidth * 0.5f;
        setLinearShader(x1, y1, x2, y2, 0, 1f);

        Paint p = paint;

        // Upper shape with solid color
        p.setColor(Color.parseColor("#" + secondaryColor));
        drawUpperShape(canvas);

        // Lower shape with gradient
        p.setShader(shader);
        drawLowerShape(canvas);

        // Clears the shader so the next pass does not draw with the gradient; reset also turns off
        // anti-aliasing, so it is set again.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = paint;
        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, p);
        // Round caps finish the ends of the open curve and the arcs below.
        p.setStrokeCap(Paint.Cap.ROUND);

        // Curve path
        Path pathTmp = path;
        pathTmp.reset();
        RectF rect = strokeRect;

        float px1 = rect.left + innerWidth * 0.135f;
        DrawHelper.moveToMulAdd(innerWidth, 0.3f, rect.top, pathTmp, px1);

        // Control points at left − 0.15w here and right + 0.12w below lie outside strokeRect,
        // which pulls the curve past the rectangle's sides.
        pathTmp.quadTo(rect.left - innerWidth * 0.15f, rect.top + innerWidth * 0.38f,
                      rect.left + innerWidth * 0.15f, rect.top + innerWidth * 0.555f);

        pathTmp.quadTo(rect.left + innerWidth * 0.5f, rect.top + innerWidth * 0.73f,
                      rect.left + innerWidth * 0.85f, rect.top + innerWidth * 0.72f);

        pathTmp.quadTo(rect.right + innerWidth * 0.12f, rect.top + innerWidth * 0.7f,
                      rect.left + innerWidth * 0.92f, rect.top + innerWidth * 0.52f);

        PathHelper.drawPathWithColor(canvas, path, p, "#", secondaryColor);

        // First arc
        float radius = innerWidth * 0.42f;
        arcRadius = radius;
        float cx = rect.left + innerWidth * 0.5f;
        float cy = rect.top + innerWidth * 0.5f;
        arcCenterX = cx;
        arcCenterY = cy;

        RectF arcBounds = arcRect;
        arcBounds.set(cx - radius * 0.98f, cy - radius, cx + radius * 0.97f, cy + radius);

        float startAngle = 180f;
        float sweepAngle = 210f;
        // With useCenter false only the arc is drawn, running from the left point (180°) clockwise
        // over the top to 30° below the right side (180 + 210 = 390).
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, p);

        // Second arc in tertiary color
        ColorUtil.applyHexColor(new StringBuilder("#"), tertiaryColor, p);
        // The tertiary arc reuses the same bounds and covers 50° to 160° along the bottom, mostly
        // the part the first arc leaves open, with a 20° gap at each end.
        canvas.drawArc(arcBounds, 50f, 110f, false, p);

        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // No color or shader is set here, so both shapes take the paint state left by the caller
        // or by an earlier pass.
        drawUpperShape(canvas);
        drawLowerShape(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes this icon's fixed pair of values to the inherited setAngleState and draws nothing
        // itself.
        setAngleState(10, 0);
    }

    /**
     * Fills two closed pieces with the current paint: a band under the top arc and a smaller piece
     * near the bottom.
     */
    public final void drawUpperShape(Canvas canvas) {
        Path pathTmp = path;
        pathTmp.reset();
        RectF rect = strokeRect;

        // Top sweeping shape
        float px = rect.centerX() - innerWidth * 0.3425f;
        DrawHelper.moveToMulSub(innerWidth, 0.17f, rect.centerY(), pathTmp, px);

        RectF rectTmp = arcRect;
        rectTmp.set(
            rect.centerX() - innerWidth * 0.38f,
            rect.centerY() - innerWidth * 0.3875f,
            rect.centerX() + innerWidth * 0.3655f,
            rect.centerY() + innerWidth * 0.3835f
        );
        // arcTo adds a line to the oval's 206° point, then sweeps 156° clockwise over the top to
        // 362°, just below the right side; the five quads that follow run back leftward to close
        // the band.
        pathTmp.arcTo(rectTmp, 206f, 156f);

        pathTmp.quadTo(rect.centerX() + innerWidth * 0.36f, rect.centerY() + innerWidth * 0.065f,
                      rect.centerX() + innerWidth * 0.345f, rect.centerY() + innerWidth * 0.1f);

        pathTmp.quadTo(rect.centerX() + innerWidth * 0.25f, rect.centerY() + innerWidth * 0.1225f,
                      rect.centerX() + innerWidth * 0.15f, rect.centerY() + innerWidth * 0.1f);

        pathTmp.quadTo(rect.centerX() + innerWidth * 0.1f, rect.centerY() + innerWidth * 0.095f,
                      rect.centerX() + innerWidth * 0.01f, rect.centerY() + innerWidth * 0.0625f);

        pathTmp.quadTo(rect.centerX() - innerWidth * 0.08f, rect.centerY() + innerWidth * 0.03f,
                      rect.centerX() - innerWidth * 0.15f, rect.centerY() - innerWidth * 0.005f);

        pathTmp.quadTo(rect.centerX() - innerWidth * 0.28f, rect.centerY() - innerWidth * 0.0725f,
                      rect.centerX() - innerWidth * 0.3425f, rect.centerY() - innerWidth * 0.16f);

        pathTmp.close();
        canvas.drawPath(pathTmp, paint);

        // Bounds for the bottom arc
        rectTmp.set(
            rect.centerX() - innerWidth * 0.3975f,
            rect.centerY() - innerWidth * 0.385f,
            rect.centerX() + innerWidth * 0.38f,
            rect.centerY() + innerWidth * 0.38f
        );

        pathTmp.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.31f, rect.centerY(), pathTmp, rect.centerX() + innerWidth * 0.22f);
        // The arc starts at the 55° point on the lower right and sweeps 113° clockwise to 168° on
        // the lower left, after which two quads return toward the starting side.
        pathTmp.arcTo(rectTmp, 55f, 113f);

        pathTmp.quadTo(rect.centerX() - innerWidth * 0.25f, rect.centerY() + innerWidth * 0.19f,
                      rect.centerX() - innerWidth * 0.0f, rect.centerY() + innerWidth * 0.27f);
        pathTmp.quadTo(rect.centerX() + innerWidth * 0.11f, rect.centerY() + innerWidth * 0.3f,
                      rect.centerX() + innerWidth * 0.22f, rect.centerY() + innerWidth * 0.31f);

        pathTmp.close();
        canvas.drawPath(pathTmp, paint);
    }

    /**
     * Fills one closed crescent with the current paint. The first six quads trace the outer edge
     * from the upper left, down around the bottom and up to the right tip, and the last six trace
     * the inner edge back to the upper left.
     */
    public final void drawLowerShape(Canvas canvas) {
        Path pathTmp = path;
        pathTmp.reset();
        RectF rect = strokeRect;

        float px = rect.centerX() - innerWidth * 0.295f;
        DrawHelper.moveToMulSub(innerWidth, 0.3225f, rect.centerY(), pathTmp, px);

        pathTmp.quadTo(rect.centerX() - innerWidth * 0.4f, rect.centerY() - innerWidth * 0.32f,
                      rect.centerX() - innerWidth * 0.45f, rect.centerY() - innerWidth * 0.265f);

        pathTmp.quadTo(rect.centerX() - innerWidth * 0.555f, rect.centerY() - innerWidth * 0.17f,
                      rect.centerX() - innerWidth * 0.41f, rect.centerY() - innerWidth * 0.005f);

        pathTmp.quadTo(rect.centerX() - innerWidth * 0.25f, rect.centerY() + innerWidth * 0.13f,
                      rect.centerX() - innerWidth * 0.1f, rect.centerY() + innerWidth * 0.1825f);

        pathTmp.quadTo(rect.centerX() + innerWidth * 0.05f, rect.centerY() + innerWidth * 0.2475f,
                      rect.centerX() + innerWidth * 0.2f, rect.centerY() + innerWidth * 0.2575f);

        pathTmp.quadTo(rect.centerX() + innerWidth * 0.35f, rect.centerY() + innerWidth * 0.28f,
                      rect.centerX() + innerWidth * 0.455f, rect.centerY() + innerWidth * 0.2f);

        // This control point at +0.5525w reaches beyond half of innerWidth to the right, which
        // rounds the right tip before the path turns back along the inner edge.
        pathTmp.quadTo(rect.centerX() + innerWidth * 0.5525f, rect.centerY() + innerWidth * 0.1f,
                      rect.centerX() + innerWidth * 0.41f, rect.centerY() - innerWidth * 0.055f);

        pathTmp.quadTo(rect.centerX() + innerWidth * 0.415f, rect.centerY() + innerWidth * 0.05f,
                      rect.centerX() + innerWidth * 0.385f, rect.centerY() + innerWidth * 0.13f);

        pathTmp.quadTo(rect.centerX() + innerWidth * 0.34f, rect.centerY() + innerWidth * 0.1675f,
                      rect.centerX() + innerWidth * 0.2f, rect.centerY() + innerWidth * 0.1575f);

        pathTmp.quadTo(rect.centerX() + innerWidth * 0.05f, rect.centerY() + innerWidth * 0.14f,
                      rect.centerX() - innerWidth * 0.05f, rect.centerY() + innerWidth * 0.095f);

        pathTmp.quadTo(rect.centerX() - innerWidth * 0.2f, rect.centerY() + innerWidth * 0.04f,
                      rect.centerX() - innerWidth * 0.3f, rect.centerY() - innerWidth * 0.045f);

        pathTmp.quadTo(rect.centerX() - innerWidth * 0.39f, rect.centerY() - innerWidth * 0.11f,
                      rect.centerX() - innerWidth * 0.39f, rect.centerY() - innerWidth * 0.175f);

        pathTmp.quadTo(rect.centerX() - innerWidth * 0.365f, rect.centerY() - innerWidth * 0.25f,
                      rect.centerX() - innerWidth * 0.29f, rect.centerY() - innerWidth * 0.3225f);

        pathTmp.close();
        canvas.drawPath(pathTmp, paint);
    }
}
