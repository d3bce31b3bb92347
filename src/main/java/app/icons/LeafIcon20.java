/*
 * Draws a leaf-like icon in three modes using the shared IconView state. drawContent fills a body
 * shape and a gradient shape on a canvas rotated 40° about strokeRect's centre. drawOutline
 * strokes two upright outlines built by filletPath1 and filletPath2. drawOverlay fills the body
 * with a small ellipse cut out of it. Every point is scaled from innerWidth and strokeRect, and
 * geometry is passed through the inherited fields spareI, spareN, halfWidth and spareO, so callers
 * must set them right before buildShape; drawDot overwrites all four.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class LeafIcon20 extends IconView {
    public LeafIcon20(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    /**
     * Rebuilds path as one closed contour. It starts with an arc of the oval centred on (spareI,
     * spareN) with half-extents halfWidth and spareO, then adds curves placed in strokeRect
     * coordinates. The arc starts at 70° and sweeps 315° clockwise, so it ends at 25° and leaves a
     * 45° gap that the curves bridge. Example: with innerWidth 100 centred at (50, 50) and the
     * callers' factors .333 and .58, rectK becomes (16.7, -8, 83.3, 108).
     */
    public final void buildShape() {
        rectK.set(spareI - halfWidth, spareN - spareO, spareI + halfWidth, spareN + spareO);
        // Clears the shared path so only this shape is built; drawOverlay depends on this fresh
        // start before it appends the dot.
        path.reset();
        path.arcTo(rectK, 70, 315, true);

        // 吊的右部分
        path.quadTo(strokeRect.left + 0.77f * innerWidth,
                strokeRect.top + 0.8f * innerWidth,
                strokeRect.left + 0.73f * innerWidth,
                strokeRect.top + 0.75f * innerWidth);

        path.quadTo(strokeRect.left + 0.65f * innerWidth,
                strokeRect.top + 0.65f * innerWidth,
                strokeRect.left + 0.595f * innerWidth,
                strokeRect.top + 0.51f * innerWidth);

        // 吊的下部分
        SharedHelpers.lineToMulAdd(innerWidth, .35f, strokeRect.top, path, 0.53f * innerWidth + strokeRect.left);
        path.quadTo(strokeRect.left + 0.48f * innerWidth,
                strokeRect.top + 0.22f * innerWidth,
                strokeRect.left + 0.4f * innerWidth,
                strokeRect.top + 0.35f * innerWidth);

        path.quadTo(strokeRect.left + 0.37f * innerWidth,
                strokeRect.top + 0.4f * innerWidth,
                strokeRect.left + 0.35f * innerWidth,
                strokeRect.top + 0.5f * innerWidth);

        // 吊的左下部分
        path.cubicTo(strokeRect.left + 0.33f * innerWidth,
                strokeRect.top + 0.6f * innerWidth,
                strokeRect.left + 0.33f * innerWidth,
                strokeRect.top + 0.68f * innerWidth,
                strokeRect.left + 0.375f * innerWidth,
                strokeRect.top + 0.63f * innerWidth);
        // 吊的左上部分
        path.cubicTo(strokeRect.left + 0.46f * innerWidth,
                strokeRect.top + 0.5f * innerWidth,
                strokeRect.left + 0.47f * innerWidth,
                strokeRect.top + 0.6f * innerWidth,
                strokeRect.left + 0.51f * innerWidth,
                strokeRect.top + 0.63f * innerWidth);

        // 吊的左上、顶部部分
        path.cubicTo(strokeRect.left + 0.6f * innerWidth,
                strokeRect.top + 0.77f * innerWidth,
                strokeRect.left + 0.68f * innerWidth,
                strokeRect.top + 0.95f * innerWidth,
                strokeRect.left + 0.618f * innerWidth,
                strokeRect.top + 1.042f * innerWidth);

        // close() draws a straight edge from the last curve's end, (0.618w, 1.042w) from
        // strokeRect's top-left, back to the arc's start at 70° on the oval.
        path.close();

    }

    @Override
    public void drawContent(Canvas canvas) {
        // These values serve only the shader. With halfWidth at 0.5 × innerWidth, the gradient
        // runs vertically from centerY - 0.5w to centerY + 0.4025w, e.g. from 0 to 90.25 for
        // innerWidth 100 centred at 50.
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = 0.5f * innerWidth;

        setLinearShader(baseX, centerY - halfWidth, baseX, centerY + 0.805f * halfWidth, 0.25f, 1.00f);
        // The style helper receives FILL and a "#" builder, and secondaryColor is appended to it,
        // so the parsed color is "#" plus that value; Color.parseColor throws on text it cannot
        // read.
        paint.setColor(Color.parseColor(
                StyleHelper.setStyleBuilder(paint, Paint.Style.FILL, "#").append(secondaryColor).toString()));
        canvas.save();
        // The 40° rotation about the centre lasts only until the restore after the body is drawn.
        canvas.rotate(40.0f, strokeRect.centerX(), strokeRect.centerY());

        // 本体
        spareI = strokeRect.centerX();
        spareN = strokeRect.centerY();
        // halfWidth is overwritten only after the shader has used 0.5w, giving an oval 0.666w wide
        // and 1.16w tall. Keep this order: shader first, then these values, then buildShape.
        halfWidth = .333f * innerWidth;
        spareO = .58f * innerWidth;
        buildShape();
        canvas.drawPath(path, paint);
        canvas.restore();

        // The second shape uses the shader. The color set for the first pass is still on the
        // paint, because nothing between the two passes changes it.
        paint.setShader(shader);
        paint.setStyle(Paint.Style.FILL);
        canvas.save();
        canvas.rotate(40.0f, strokeRect.centerX(), strokeRect.centerY());
        // This contour repeats buildShape's curves but begins at the point moveToMulAdd derives
        // from x = left + 0.8w and factor 0.75 instead of the arc. Its last quadTo ends at (left +
        // 0.8w, top + 0.75w), the same x and factor.
        path.reset();

        PathHelper.moveToMulAdd(innerWidth, 0.75f, strokeRect.top, path, innerWidth * 0.8f + strokeRect.left);
        path.quadTo(strokeRect.left + 0.77f * innerWidth,
                strokeRect.top + 0.8f * innerWidth, strokeRect.left + 0.73f * innerWidth,
                strokeRect.top + 0.75f * innerWidth);
        path.quadTo(strokeRect.left + 0.65f * innerWidth,
                strokeRect.top + 0.65f * innerWidth, strokeRect.left + 0.595f * innerWidth,
                strokeRect.top + 0.51f * innerWidth);
        // 吊的下部分
        SharedHelpers.lineToMulAdd(innerWidth, .35f, strokeRect.top, path, 0.53f * innerWidth + strokeRect.left);
        path.quadTo(strokeRect.left + 0.48f * innerWidth,
                strokeRect.top + 0.22f * innerWidth, strokeRect.left + 0.4f * innerWidth, strokeRect.top + 0.35f * innerWidth);
        path.quadTo(strokeRect.left + 0.37f * innerWidth,
                strokeRect.top + 0.4f * innerWidth, strokeRect.left + 0.35f * innerWidth, strokeRect.top + 0.5f * innerWidth);
        // 吊的左下部分
        path.cubicTo(strokeRect.left + 0.33f * innerWidth,
                strokeRect.top + 0.6f * innerWidth,
                strokeRect.left + 0.33f * innerWidth,
                strokeRect.top + 0.68f * innerWidth,
                strokeRect.left + 0.375f * innerWidth,
                strokeRect.top + 0.63f * innerWidth);
        // 吊的左上部分
        path.cubicTo(strokeRect.left + 0.46f * innerWidth,
                strokeRect.top + 0.5f * innerWidth,
                strokeRect.left + 0.47f * innerWidth,
                strokeRect.top + 0.6f * innerWidth,
                strokeRect.left + 0.51f * innerWidth,
                strokeRect.top + 0.63f * innerWidth);
        // 吊的左上、顶部部分
        path.cubicTo(strokeRect.left + 0.6f * innerWidth,
                strokeRect.top + 0.77f * innerWidth,
                strokeRect.left + 0.68f * innerWidth,
                strokeRect.top + 0.95f * innerWidth,
                strokeRect.left + 0.618f * innerWidth,
                strokeRect.top + 1.042f * innerWidth);
        // 吊的右上部分
        path.quadTo(strokeRect.left + 0.705f * innerWidth,
                strokeRect.top + 0.975f * innerWidth,
                strokeRect.left + 0.8f * innerWidth,
                strokeRect.top + 0.75f * innerWidth);
        path.close();
        canvas.drawPath(path, paint);

        // 小圆点
        drawDot(canvas);
        // drawDot runs inside the rotation, so the dot lands in the same rotated spot as in
        // drawOutline; it also overwrites halfWidth and the spare fields.
        canvas.restore();
        // reset drops this pass's shader, color and style so later drawing starts from a default
        // paint; anti-aliasing is switched back on right after.
        paint.reset();
        paint.setAntiAlias(true);
    }


    @Override
    public void drawOutline(Canvas canvas) {
        // Stroke width and tertiaryColor are set before any path is built. baseX, centerY and
        // halfWidth are set here because filletPath1 and filletPath2 read them.
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.parseColor(
                StyleHelper.setStyleBuilder(paint, Paint.Style.STROKE, "#").append(tertiaryColor).toString()));
        paint.setAntiAlias(true);
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = 0.5f * innerWidth;

        // 叶子
        path.reset();
        // filletPath2 resets path and builds the inner curve, which the helpers receive together
        // with secondaryColor. filletPath1 does not reset path; it adds the outer edge, which
        // DrawHelper.drawStroke draws in tertiaryColor. Both curves share their start and end
        // points; for innerWidth 100 centred at (50, 50), both end at (51.5, 73.75).
        filletPath2();
        PathHelper.applyColor(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), secondaryColor, paint, path);
        filletPath1();
        DrawHelper.drawStroke(canvas, path, paint, "#", tertiaryColor);

        // Only the dot is drawn on the rotated canvas; the two outlines above stay upright.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.save();
        canvas.rotate(40.0f, strokeRect.centerX(), strokeRect.centerY());
        // 小圆点
        drawDot(canvas);
        canvas.restore();
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Outer leaf edge: eight quadratic curves around (baseX, centerY), scaled by halfWidth. It
     * starts at the same point as filletPath2 and ends at (baseX + 0.03h, centerY + 0.475h),
     * leaving the contour open so it is stroked rather than closed.
     */
    private void filletPath1() {
        PathHelper.moveToMulAdd(halfWidth, .565f, centerY, path, baseX - halfWidth * 0.265f);
        path.quadTo(baseX - halfWidth * 0.505f,
                centerY + 1.225f * halfWidth,
                baseX - halfWidth * 0.865f,
                centerY + 0.75f * halfWidth);
        path.quadTo(baseX - halfWidth * 0.94f,
                centerY + 0.575f * halfWidth,
                baseX - halfWidth * 0.91f,
                centerY + 0.405f * halfWidth);

        path.quadTo(baseX - halfWidth * 0.84f,
                centerY - halfWidth * 0.1f,
                baseX - halfWidth * 0.575f,
                centerY - halfWidth * 0.375f);

        path.quadTo(baseX - halfWidth * 0.05f,
                centerY - halfWidth * 0.94f,
                baseX + halfWidth * 0.35f,
                centerY - halfWidth * 0.95f);

        path.quadTo(baseX + halfWidth * 0.705f,
                centerY - 0.999f * halfWidth,
                baseX + halfWidth * 0.85f,
                centerY - 0.75f * halfWidth);

        path.quadTo(baseX + halfWidth * 1.02f,
                centerY - halfWidth * 0.35f,
                baseX + halfWidth * 0.705f,
                centerY + halfWidth * 0.15f);

        path.quadTo(baseX + halfWidth * 0.38f,
                centerY + halfWidth * 0.575f,
                baseX + halfWidth * 0.2f,
                centerY + halfWidth * 0.685f);

        path.quadTo(baseX + halfWidth * 0.01f,
                centerY + halfWidth * 0.805f,
                baseX + halfWidth * 0.03f,
                centerY + halfWidth * 0.475f);
    }

    /**
     * Inner curve: resets path, then runs six quadratic curves from the shared start to (baseX +
     * 0.03h, centerY + 0.475h). Its points stay within 0.525 × halfWidth of the centre, so it lies
     * inside filletPath1's edge.
     */
    private void filletPath2() {
        path.reset();

        PathHelper.moveToMulAdd(halfWidth, .565f, centerY, path, baseX - halfWidth * 0.265f);
        path.quadTo(baseX - halfWidth * 0.17f,
                centerY + 0.305f * halfWidth,
                baseX - halfWidth * 0.165f,
                centerY + 0.1f * halfWidth);

        path.quadTo(baseX - halfWidth * 0.15f,
                centerY - halfWidth * 0.06f,
                baseX - halfWidth * 0.35f,
                centerY + halfWidth * 0.0175f);

        path.quadTo(baseX - halfWidth * 0.525f,
                centerY + halfWidth * 0.05f,
                baseX - halfWidth * 0.385f,
                centerY - halfWidth * 0.08f);

        path.quadTo(baseX - halfWidth * 0.15f,
                centerY - halfWidth * 0.325f,
                baseX + halfWidth * 0.1f,
                centerY - halfWidth * 0.375f);

        path.quadTo(baseX + halfWidth * 0.325f,
                centerY - halfWidth * 0.415f,
                baseX + halfWidth * 0.24f,
                centerY - halfWidth * 0.205f);

        path.quadTo(baseX + halfWidth * 0.07f,
                centerY + halfWidth * 0.205f,
                baseX + halfWidth * 0.03f,
                centerY + halfWidth * 0.475f);
    }


    @Override
    public void drawOverlay(Canvas canvas) {
        // Body and dot go into one path. The EVEN_ODD fill leaves their overlap unfilled, so the
        // dot appears as a hole in the secondaryColor body.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        canvas.save();
        canvas.rotate(40.0f, strokeRect.centerX(), strokeRect.centerY());
        // 本体
        spareI = strokeRect.centerX();
        spareN = strokeRect.centerY();
        halfWidth = .333f * innerWidth;
        spareO = .58f * innerWidth;
        buildShape();

        // This is the same ellipse as drawDot, but appended without a reset. For innerWidth 100
        // centred at (50, 50), rectL is (32, 5.5, 46, 27.5). It also overwrites halfWidth and the
        // spare fields.
        spareI = strokeRect.centerX() - 0.11f * innerWidth;
        spareN = strokeRect.centerY() - 0.335f * innerWidth;
        halfWidth = 0.07f * innerWidth;
        spareO = 0.11f * innerWidth;
        rectL.set(spareI - halfWidth, spareN - spareO, spareI + halfWidth, spareN + spareO);
        path.arcTo(rectL, 0, 359, true);
        path.close();
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    /**
     * Resets path and fills a small ellipse centred 0.11w left of and 0.335w above strokeRect's
     * centre, using the paint's current color. The 359° sweep from 0°, then close(), gives an
     * almost full ellipse. spareI, spareN, halfWidth and spareO hold the dot's values afterwards.
     */
    public final void drawDot(Canvas canvas) {
        spareI = strokeRect.centerX() - 0.11f * innerWidth;
        spareN = strokeRect.centerY() - 0.335f * innerWidth;
        halfWidth = 0.07f * innerWidth;
        spareO = 0.11f * innerWidth;
        path.reset();
        rectL.set(spareI - halfWidth, spareN - spareO, spareI + halfWidth, spareN + spareO);
        path.arcTo(rectL, 0, 359, true);
        path.close();
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The base drawing runs first, then drawStyled draws over it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is unused; the method only passes the fixed values 25 and 0 to setAngleState.
        setAngleState(25, 0);
    }
}
