/*
 * Draws one icon as filled curved pieces placed relative to strokeRect and scaled by innerWidth,
 * through the drawing hooks inherited from IconView. drawOutline fits its pieces to a circle of
 * radius 0.49·innerWidth around the rectangle's centre, using secondaryColor and then
 * tertiaryColor. drawContent draws a full oval with a horizontal linear shader, then the four edge
 * pieces of drawOutline20 in flat secondaryColor. All methods share the inherited path, rectY and
 * paint, so paint settings left by one step carry into the next draw.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.base.IconView;
import com.google.android.gms.internal.measurement.SharedHelpers;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;

public final class FaceIcon14 extends IconView {
    public FaceIcon14(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * The base class draws first and drawStyled runs after it, so anything drawStyled paints lands
     * on top of the inherited drawing.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Reuses the four edge pieces with whatever paint state is current when this hook is called;
     * no color or shader is set here.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        drawOutline20(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);

        // The centre and half width are stored in inherited fields, so every later coordinate in
        // this method is an offset from the centre in units of halfWidth.
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();

        // With innerWidth 100, halfWidth is 49. rectY becomes a 98-wide oval whose bottom sits at
        // 49 × 1.006 ≈ 49.3 below the centre, so the oval is slightly taller than it is wide.
        halfWidth = innerWidth * 0.49f;

        rectY.set(baseX - halfWidth, centerY - halfWidth, baseX + halfWidth, centerY + halfWidth * 1.006f);

        path.reset();
        // addArc starts a new contour on the cleared path. Android measures angles clockwise from
        // the positive x axis, so the span from 48° to 132° is the bottom of the oval. The curves
        // then rise to a peak near centerY − 0.205·halfWidth (about 10 units above centre when
        // halfWidth is 49) and come back down on the right.
        path.addArc(rectY, 48f, 84f);
        path.quadTo(baseX - 0.700f * halfWidth, centerY + 0.600f * halfWidth, baseX - 0.645f * halfWidth, centerY + 0.500f * halfWidth);
        path.quadTo(baseX - 0.407f * halfWidth, centerY + 0.100f * halfWidth, baseX + 0.005f * halfWidth, centerY - 0.205f * halfWidth);
        path.quadTo(baseX + 0.395f * halfWidth, centerY + 0.100f * halfWidth, baseX + 0.634f * halfWidth, centerY + 0.500f * halfWidth);
        path.quadTo(baseX + 0.730f * halfWidth, centerY + 0.670f * halfWidth, baseX + 0.650f * halfWidth, centerY + 0.770f * halfWidth);
        DrawHelper.closeDrawReset(path, canvas, path, paint);

        // A thin top piece: the arc runs clockwise from 270° to 302.5° and a curve brings it back
        // to just left of the top centre.
        path.addArc(rectY, 270f, 32.5f);
        path.quadTo(baseX + 0.200f * halfWidth, centerY - 0.830f * halfWidth, baseX - 0.025f * halfWidth, centerY - 0.690f * halfWidth);
        canvas.drawPath(path, paint);
        path.reset();

        // Left-hand counterpart of the previous piece: a negative sweep runs the arc
        // counterclockwise from 270°, and the curve uses the same offsets with x negated.
        path.addArc(rectY, 270f, -31.5f);
        path.quadTo(baseX - 0.200f * halfWidth, centerY - 0.830f * halfWidth, baseX + 0.025f * halfWidth, centerY - 0.690f * halfWidth);
        // This helper pair receives the finished path, the "#" prefix, paint and tertiaryColor.
        // The two side pieces below are drawn with the same paint afterwards, so whatever color it
        // leaves on paint applies to them.
        DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, path);

        // Right side piece: 312° plus 85.5° ends at 397.5°, which is 37.5°. The left piece below
        // mirrors it about the vertical axis: 228° = 180° − (−48°), and it ends at 142.5° = 180° −
        // 37.5°. Its curve points are the same offsets with x negated.
        path.addArc(rectY, 312f, 85.5f);
        path.quadTo(baseX + 0.800f * halfWidth, centerY + 0.450f * halfWidth, baseX + 0.735f * halfWidth, centerY + 0.300f * halfWidth);
        path.quadTo(baseX + 0.580f * halfWidth, centerY - 0.100f * halfWidth, baseX + 0.270f * halfWidth, centerY - 0.455f * halfWidth);
        path.quadTo(baseX + 0.500f * halfWidth, centerY - 0.700f * halfWidth, baseX + 0.705f * halfWidth, centerY - 0.730f * halfWidth);
        canvas.drawPath(path, paint);
        path.reset();

        path.addArc(rectY, 228f, -85.5f);
        path.quadTo(baseX - 0.800f * halfWidth, centerY + 0.450f * halfWidth, baseX - 0.735f * halfWidth, centerY + 0.300f * halfWidth);
        path.quadTo(baseX - 0.580f * halfWidth, centerY - 0.100f * halfWidth, baseX - 0.270f * halfWidth, centerY - 0.455f * halfWidth);
        path.quadTo(baseX - 0.500f * halfWidth, centerY - 0.700f * halfWidth, baseX - 0.705f * halfWidth, centerY - 0.730f * halfWidth);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs horizontally across the centre, from 0.2·innerWidth left of it to
        // 0.2·innerWidth right of it; with innerWidth 100 that is a 40-unit band.
        setLinearShader(strokeRect.centerX() - 0.200f * innerWidth, strokeRect.centerY(), strokeRect.centerX() + 0.200f * innerWidth, strokeRect.centerY(), 0f, 1f);
        paint.setShader(shader);

        // The oval is inset by about 0.02·innerWidth on each side, with 0.0225 on the left. Its
        // 360° sweep with useCenter false draws the whole ellipse.
        rectY.set(strokeRect.left + 0.0225f * innerWidth, strokeRect.top + 0.020f * innerWidth, strokeRect.right - 0.020f * innerWidth, strokeRect.bottom - 0.020f * innerWidth);
        canvas.drawArc(rectY, 0f, 360.0f, false, paint);
        // reset clears the shader along with every other paint setting, so antialiasing, fill
        // style and color must be set again before the edge pieces are drawn.
        paint.reset();

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawOutline20(canvas);
    }

    /**
     * Draws four closed pieces, each starting from an arc on an oval inset from strokeRect.
     * Because the path has just been reset, each arcTo begins a fresh contour at its arc's start.
     * The arcs cover the left (137° to 232°), top (238° to 303°), right (38° back to −45°, i.e.
     * 315°) and bottom (48° to 131°). The left piece uses an oval pulled in by 0.19·innerWidth on
     * the right, so its arc sits further left than the others.
     */
    public final void drawOutline20(Canvas canvas) {
        path.reset();

        path.arcTo(strokeRect.left + 0.020f * innerWidth, strokeRect.top + 0.060f * innerWidth, strokeRect.right - 0.190f * innerWidth, strokeRect.bottom - 0.070f * innerWidth, 137f, 95f, false);
        path.quadTo(strokeRect.left + 0.220f * innerWidth, strokeRect.top + 0.135f * innerWidth, strokeRect.left + 0.375f * innerWidth, strokeRect.top + 0.280f * innerWidth);
        path.quadTo(strokeRect.left + 0.075f * innerWidth, strokeRect.bottom - 0.300f * innerWidth, strokeRect.left + 0.130f * innerWidth, strokeRect.bottom - 0.210f * innerWidth);
        path.close();
        canvas.drawPath(path, paint);

        path.reset();
        path.arcTo(strokeRect.left + 0.020f * innerWidth, strokeRect.top + 0.015f * innerWidth, strokeRect.right - 0.020f * innerWidth, strokeRect.bottom - 0.020f * innerWidth, 238f, 65f, false);
        path.quadTo(strokeRect.right - 0.320f * innerWidth, strokeRect.top + 0.070f * innerWidth, strokeRect.left + 0.500f * innerWidth, strokeRect.top + 0.170f * innerWidth);
        path.quadTo(strokeRect.left + 0.335f * innerWidth, strokeRect.top + 0.075f * innerWidth, strokeRect.left + 0.250f * innerWidth, strokeRect.top + 0.090f * innerWidth);
        path.close();
        canvas.drawPath(path, paint);

        path.reset();
        // The negative sweep draws this arc counterclockwise, so the curves that follow start from
        // the upper-right end at 315°.
        path.arcTo(strokeRect.left + 0.020f * innerWidth, strokeRect.top + 0.015f * innerWidth, strokeRect.right - 0.020f * innerWidth, strokeRect.bottom - 0.020f * innerWidth, 38f, -83f, false);
        path.quadTo(strokeRect.right - 0.220f * innerWidth, strokeRect.top + 0.135f * innerWidth, strokeRect.right - 0.375f * innerWidth, strokeRect.top + 0.280f * innerWidth);
        path.quadTo(strokeRect.right - 0.070f * innerWidth, strokeRect.bottom - 0.350f * innerWidth, strokeRect.right - 0.125f * innerWidth, strokeRect.bottom - 0.205f * innerWidth);
        path.close();
        canvas.drawPath(path, paint);

        path.reset();
        path.arcTo(strokeRect.left + 0.020f * innerWidth, strokeRect.top + 0.015f * innerWidth, strokeRect.right - 0.020f * innerWidth, strokeRect.bottom - 0.020f * innerWidth, 48f, 83f, false);
        path.quadTo(strokeRect.left + 0.100f * innerWidth, strokeRect.bottom - 0.250f * innerWidth, strokeRect.left + 0.500f * innerWidth, strokeRect.bottom - 0.600f * innerWidth);
        path.quadTo(strokeRect.right - 0.100f * innerWidth, strokeRect.bottom - 0.270f * innerWidth, strokeRect.right - 0.180f * innerWidth, strokeRect.bottom - 0.140f * innerWidth);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(23, 90);
    }
}
