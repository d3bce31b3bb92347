/*
 * Draws one icon glyph in three passes that run on the state inherited from IconView: paint, path,
 * rectY, strokeRect, innerWidth and the color strings. drawOutline draws a rounded-square outline,
 * a small filled dot, an inner detail path and a short horizontal line. drawOverlay and
 * drawContent both fill the same two shapes: a ring between two rounded frames, and a center shape
 * with two cut-outs plus a dot. They differ only in paint setup. The overlay uses whatever color
 * the paint already holds, while the content pass paints the ring in the secondary color and the
 * center shape with a linear gradient.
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
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class ArcGlyph3 extends IconView {

    public ArcGlyph3(Context context, IconConfig config) {
        super(context, config);
    }

    /* ===================== PREVIEW ===================== */

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The base view draws first, so the styled glyph is painted over whatever it produced.
        drawStyled(canvas);
    }

    /* ===================== SHARED DRAW ===================== */

    @Override
    public final void drawOutline(Canvas canvas) {

        RectF rectF = strokeRect;

        // The amount is negative, two percent of the width; for a 100-wide rect it is -2. rectF is
        // the same object as strokeRect, not a copy, so every later read of rectF sees whatever
        // this call changes.
        expandStrokeRect(-rectF.width() * 0.02f);

        paint.setAntiAlias(true);
        Paint.Style style = Paint.Style.STROKE;

        // baseX, centerY and halfWidth are inherited fields written here, and every coordinate
        // below is measured from them.
        baseX = DrawHelper.computeBaseX(PaintSetup.setStyleAndPrefix(paint, style, "#"), secondaryColor, paint, rectF);
        centerY = rectF.centerY();
        // rIn is half of innerWidth; with innerWidth 100 it is 50, so a factor of 0.995 puts a
        // point 49.75 from the center, just inside the half-width.
        float rIn = innerWidth * 0.5f;
        halfWidth = rIn;

        // outer rounded outline
        path.reset();

        // This is the left edge of the outline, 0.995·halfWidth left of baseX (49.75 for rIn 50).
        // The Y companion is simply centerY.
        float baseX_affectedX = baseX - halfWidth * 0.995f;
        float baseX_affectedY = centerY;

        PathHelper.moveToMulSub(rIn, 0.400f, centerY, path, baseX_affectedX);
        SharedHelpers.lineToMulAdd(rIn, 0.650f, centerY, path, baseX_affectedX);

        // The bottom-left corner is a single quad with its control at 0.97·rIn, which makes it
        // tighter than the other three corners. Each of those is built from two quads meeting near
        // 0.805/0.825.
        path.quadTo(baseX - rIn * 0.970f, baseX_affectedY + rIn * 0.970f,
                baseX - rIn * 0.650f, baseX_affectedY + rIn * 0.995f);
        SharedHelpers.lineToMulAdd(rIn, 0.995f, centerY, path, baseX + rIn * 0.400f);

        path.quadTo(baseX + rIn * 0.600f, baseX_affectedY + rIn * 0.995f,
                baseX + rIn * 0.805f, baseX_affectedY + rIn * 0.825f);

        path.quadTo(baseX + rIn * 0.995f, baseX_affectedY + rIn * 0.605f,
                baseX + rIn * 0.990f, baseX_affectedY + rIn * 0.400f);

        SharedHelpers.lineToMulSub(rIn, 0.400f, centerY, path, baseX + rIn * 0.990f);

        path.quadTo(baseX + rIn * 0.995f, baseX_affectedY - rIn * 0.605f,
                baseX + rIn * 0.805f, baseX_affectedY - rIn * 0.825f);

        path.quadTo(baseX + rIn * 0.600f, baseX_affectedY - rIn * 0.995f,
                baseX + rIn * 0.400f, baseX_affectedY - rIn * 0.990f);

        SharedHelpers.lineToMulSub(rIn, 0.990f, centerY, path, baseX - rIn * 0.400f);

        path.quadTo(baseX - rIn * 0.600f, baseX_affectedY - rIn * 0.995f,
                baseX - rIn * 0.805f, baseX_affectedY - rIn * 0.825f);

        // The last quad ends on the left edge 0.4·rIn above centerY.
        path.quadTo(baseX - rIn * 0.995f, baseX_affectedY - rIn * 0.605f,
                baseX - rIn * 0.995f, baseX_affectedY - rIn * 0.400f);

        // The outer outline is drawn at this call. Everything after it in this method is painted
        // once applyColor has been given tertiaryColor.
        ColorUtil.applyColor(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint);

        // Filled dot
        paint.setStyle(Paint.Style.FILL);
        spareI = DrawHelper.circleX(rectF, 21.9f, 100f, baseX);
        spareN = DrawHelper.circleY(rectF, 21.9f, 100f, centerY);
        // The dot radius is 8% of rIn, e.g. 4 for rIn 50. FILL is set only for this circle, and
        // the stroke style is restored right after so the detail path and line are stroked.
        spareP = rIn * 0.08f;
        canvas.drawCircle(spareI, spareN, spareP, paint);
        paint.setStyle(style);

        // Inner detail path
        path.reset();

        // rr and cc are just local copies of halfWidth, so they equal rIn.
        float rr = halfWidth;

        PathHelper.moveToMulSub(rr, 0.300f, centerY, path, baseX - rr * 0.460f);
        SharedHelpers.lineToMulAdd(rr, 0.400f, centerY, path, baseX - rr * 0.460f);

        float cc = rr;

        path.quadTo(baseX - cc * 0.425f, centerY + cc * 0.505f,
                baseX - cc * 0.325f, centerY + cc * 0.4875f);

        SharedHelpers.lineToMulAdd(cc, 0.4875f, centerY, path, baseX + cc * 0.0100f);

        spareI = DrawHelper.arcX(rectF, 1f, 100f, baseX);
        spareN = DrawHelper.circleY(rectF, 10.75f, 100f, centerY);
        // spareP keeps the radius, which is 0.275·rr (13.75 for rr 50). The oval passed to arcTo
        // is the square of side 2·radius centered at (spareI, spareN).
        float radius = rr * 0.275f;
        spareP = radius;

        // The sweep of -165° from 85° runs counterclockwise on screen, from just below the center
        // point through the right side to 80° above it. Because forceMoveTo is false, a straight
        // segment joins the previous point to the arc start.
        path.arcTo(
                spareI - radius,
                spareN - radius,
                spareI + radius,
                spareN + radius,
                85f, -165f, false
        );

        // This second, smaller arc has radius 0.205·rr (10.25 for rr 50) and uses the same angles,
        // so it bulges right just as the first one does. A connecting line joins the two arcs.
        spareI = DrawHelper.arcX(rectF, 3f, 100f, baseX);
        spareN = DrawHelper.arcY(rectF, 13f, 100f, centerY);
        radius = rr * 0.205f;
        spareP = radius;

        path.arcTo(
                spareI - radius,
                spareN - radius,
                spareI + radius,
                spareN + radius,
                85f, -165f, false
        );

        SharedHelpers.lineToMulSub(rr, 0.460f, centerY, path, baseX - rr * 0.325f);

        // The path ends 0.3·rr above centerY at baseX - 0.46·rr, the same x as the left side where
        // the path began.
        path.quadTo(baseX - rr * 0.460f, centerY - rr * 0.475f,
                baseX - rr * 0.460f, centerY - rr * 0.300f);

        canvas.drawPath(path, paint);

        // Horizontal line
        rr = halfWidth;

        // The line sits 0.05525·rr above centerY and spans from 0.45·rr to 0.01·rr left of baseX.
        // For rr 50 it runs from baseX-22.5 to baseX-0.5 at centerY-2.7625.
        canvas.drawLine(
                baseX - rr * 0.450f, centerY - rr * 0.055250f,  // start X/Y
                baseX - rr * 0.010f, centerY - rr * 0.055250f,  // end X/Y
                paint
        );

        // Restore paint
        paint.reset();
        // reset() clears style, color, shader and anti-aliasing, so anti-aliasing is turned back
        // on and the next pass starts from a known paint.
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // No color or shader is set here, and the FILL style stays on the paint after this pass
        // returns.
        paint.setStyle(Paint.Style.FILL);
        drawOuterRing(canvas);
        drawCenterShape(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Calculate gradient spans
        float sx = strokeRect.centerX() - innerWidth * 0.02f;
        // The gradient axis runs from slightly up-left of the center to down-right. With
        // innerWidth 100 and center (50,50), it goes from (48,35) to (60,70).
        float sy = strokeRect.centerY() - innerWidth * 0.15f;
        float ex = strokeRect.centerX() + innerWidth * 0.10f;
        float ey = strokeRect.centerY() + innerWidth * 0.20f;

        setLinearShader(sx, sy, ex, ey, 0f, 1f);

        // Draw outer ring in solid color
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawOuterRing(canvas);

        // Draw center shape with the gradient shader
        paint.setDither(true);
        paint.setShader(shader);
        paint.setStyle(Paint.Style.FILL);
        drawCenterShape(canvas);

        // Restore default paint state
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(27, 0);
    }

    /* ===================== HELPERS ===================== */
    public final void drawOuterRing(Canvas canvas) {
        // Two closed contours share one path: an outer rounded frame reaching 0.49·innerWidth from
        // the center, and an inner one reaching 0.38. Under EVEN_ODD their overlap is left empty,
        // which gives a band about 11 wide for innerWidth 100.
        path.reset();

        // left edge
        path.moveTo(strokeRect.centerX() - innerWidth * 0.49f, strokeRect.centerY());
        SharedHelpers.lineToMulSub(innerWidth, 0.200f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.49f);

        // top-left corner
        rectY.set(strokeRect.centerX() - innerWidth * 0.49f, strokeRect.centerY() - innerWidth * 0.49f,
                strokeRect.centerX() + innerWidth * 0.10f, strokeRect.centerY() + innerWidth * 0.10f);
        // The 180° start is the leftmost point of the oval, and the 90° sweep runs clockwise to
        // its top. This corner oval is 0.59·innerWidth wide, while the bottom-left one is only
        // 0.34 wide, so that corner is tighter.
        path.arcTo(rectY, 180f, 90f);

        SharedHelpers.lineToMulSub(innerWidth, 0.490f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.20f);

        // top-right corner
        rectY.set(strokeRect.centerX() - innerWidth * 0.10f, strokeRect.centerY() - innerWidth * 0.49f,
                strokeRect.centerX() + innerWidth * 0.49f, strokeRect.centerY() + innerWidth * 0.10f);
        path.arcTo(rectY, 270f, 90f);

        SharedHelpers.lineToMulAdd(innerWidth, 0.200f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.49f);


        // bottom-right corner
        rectY.set(strokeRect.centerX() - innerWidth * 0.10f, strokeRect.centerY() - innerWidth * 0.10f,
                strokeRect.centerX() + innerWidth * 0.49f, strokeRect.centerY() + innerWidth * 0.49f);
        path.arcTo(rectY, 360f, 90f);

        SharedHelpers.lineToMulAdd(innerWidth, 0.490f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.30f);


        // bottom-left corner
        rectY.set(strokeRect.centerX() - innerWidth * 0.49f, strokeRect.centerY() + innerWidth * 0.15f,
                strokeRect.centerX() - innerWidth * 0.15f, strokeRect.centerY() + innerWidth * 0.49f);
        path.arcTo(rectY, 90f, 90f);

        path.lineTo(strokeRect.centerX() - innerWidth * 0.49f, strokeRect.centerY());
        // Closing here ends the outer contour, and the following moveTo starts a separate inner
        // contour instead of joining the two.
        path.close();


        // ----------------------------
        // Inner contour
        // ----------------------------
        path.moveTo(strokeRect.centerX() - innerWidth * 0.38f, strokeRect.centerY());

        SharedHelpers.lineToMulSub(innerWidth, 0.150f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.38f);

        // top-left corner (inside)
        rectY.set(strokeRect.centerX() - innerWidth * 0.38f, strokeRect.centerY() - innerWidth * 0.38f,
                strokeRect.centerX(), strokeRect.centerY());
        path.arcTo(rectY, 180f, 90f);

        SharedHelpers.lineToMulSub(innerWidth, 0.380f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.20f);

        // top-right corner (inside)
        rectY.set(strokeRect.centerX(), strokeRect.centerY() - innerWidth * 0.38f,
                strokeRect.centerX() + innerWidth * 0.38f, strokeRect.centerY());
        path.arcTo(rectY, 270f, 90f);

        SharedHelpers.lineToMulAdd(innerWidth, 0.200f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.38f);

        // bottom-right corner (inside)
        rectY.set(strokeRect.centerX(), strokeRect.centerY(),
                strokeRect.centerX() + innerWidth * 0.38f, strokeRect.centerY() + innerWidth * 0.38f);
        path.arcTo(rectY, 360f, 90f);

        SharedHelpers.lineToMulAdd(innerWidth, 0.380f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.30f);

        // bottom-left corner (inside)
        rectY.set(strokeRect.centerX() - innerWidth * 0.38f, strokeRect.centerY() + innerWidth * 0.27f,
                strokeRect.centerX() - innerWidth * 0.27f, strokeRect.centerY() + innerWidth * 0.38f);
        path.arcTo(rectY, 90f, 90f);

        path.lineTo(strokeRect.centerX() - innerWidth * 0.38f, strokeRect.centerY());
        path.close();

        // Path.reset() does not change the fill type, so the shared path stays EVEN_ODD for any
        // later user until another call changes it.
        path.setFillType(Path.FillType.EVEN_ODD);

        // Draw with EVEN_ODD to cut inner shape
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
    }

    public final void drawCenterShape(Canvas canvas) {
        // The dot sits 0.22·innerWidth right of and below the center with radius 0.055, e.g.
        // offset 22 and radius 5.5 for innerWidth 100. It is drawn on its own, so the EVEN_ODD
        // rule below does not affect it.
        float cx = strokeRect.centerX() + innerWidth * 0.22f;
        float cy = strokeRect.centerY() + innerWidth * 0.22f;
        float r = innerWidth * 0.055f;

        canvas.drawCircle(cx, cy, r, paint);

        path.reset();
        path.moveTo(strokeRect.centerX() - innerWidth * 0.27f, strokeRect.centerY());
        SharedHelpers.lineToMulSub(innerWidth, 0.170f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.27f);

        // top-left corner
        rectY.set(strokeRect.centerX() - innerWidth * 0.27f, strokeRect.centerY() - innerWidth * 0.2725f,
                strokeRect.centerX() - innerWidth * 0.0525f, strokeRect.centerY() - innerWidth * 0.08f);
        path.arcTo(rectY, 180f, 90f);

        SharedHelpers.lineToMulSub(innerWidth, 0.275f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.09f);


        // arc top
        rectY.set(strokeRect.centerX() - innerWidth * 0.25f, strokeRect.centerY() - innerWidth * 0.275f,
                strokeRect.centerX() + innerWidth * 0.085f, strokeRect.centerY() + innerWidth * 0.06f);
        // This arc sweeps 119° clockwise from the top of its oval to 29°. The next arcTo adds a
        // straight line from there to the 304° point of the second oval, which then sweeps 140° to
        // 84°.
        path.arcTo(rectY, 270f, 119f);

        // arc right bottom
        rectY.set(strokeRect.centerX() - innerWidth * 0.20f, strokeRect.centerY() - innerWidth * 0.055f,
                strokeRect.centerX() + innerWidth * 0.14f, strokeRect.centerY() + innerWidth * 0.2725f);
        path.arcTo(rectY, 304f, 140f);

        SharedHelpers.lineToMulAdd(innerWidth, 0.2725f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.22f);

        // bottom-left corner
        rectY.set(strokeRect.centerX() - innerWidth * 0.27f, strokeRect.centerY() + innerWidth * 0.16f,
                strokeRect.centerX() - innerWidth * 0.16f, strokeRect.centerY() + innerWidth * 0.2725f);
        path.arcTo(rectY, 90f, 90f);


        path.lineTo(strokeRect.centerX() - innerWidth * 0.27f, strokeRect.centerY());
        path.close();


        // ----------------------------
        // Upper inner cut-out
        // ----------------------------
        PathHelper.moveToMulSub(innerWidth, 0.055f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.16f);

        SharedHelpers.lineToMulSub(innerWidth, 0.1650f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.16f);

        SharedHelpers.lineToMulSub(innerWidth, 0.1650f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.08f);

        // rounded right end
        rectY.set(strokeRect.centerX() - innerWidth * 0.13f, strokeRect.centerY() - innerWidth * 0.165f,
                strokeRect.centerX() - innerWidth * 0.025f, strokeRect.centerY() - innerWidth * 0.055f);
        // The 180° sweep from 270° traces the right half of the oval, top through right to bottom,
        // giving a round end.
        path.arcTo(rectY, 270f, 180f);

        SharedHelpers.lineToMulSub(innerWidth, 0.055f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.16f);

        SharedHelpers.lineToMulSub(innerWidth, 0.1650f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.16f);

        // Lower inner cut-out
        PathHelper.moveToMulAdd(innerWidth, 0.055f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.16f);

        SharedHelpers.lineToMulAdd(innerWidth, 0.1650f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.16f);

        SharedHelpers.lineToMulAdd(innerWidth, 0.1650f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.02f);

        // rounded right end
        rectY.set(strokeRect.centerX() - innerWidth * 0.07f, strokeRect.centerY() + innerWidth * 0.055f,
                strokeRect.centerX() + innerWidth * 0.030f, strokeRect.centerY() + innerWidth * 0.1650f);
        // A negative sweep from 90° runs counterclockwise, bottom through right to top, so this
        // lower cut-out is traced in the opposite direction to the upper one. Under EVEN_ODD,
        // direction does not change the hole.
        path.arcTo(rectY, 90f, -180f);

        SharedHelpers.lineToMulAdd(innerWidth, 0.055f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.16f);

        DrawHelper.moveToScaled(innerWidth, 0.165f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.16f);

        // Draw with EVEN_ODD to cut inner shape
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
    }
}
