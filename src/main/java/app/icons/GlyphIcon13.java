/*
 * Draws a fixed vector glyph for an IconView subclass. Most coordinates are a fraction of
 * innerWidth offset from the center of strokeRect, so the figure scales with that width. All
 * methods share the inherited paint, path and rectY objects, and each resets or reuses them in
 * turn, so each drawing step depends on the style, cap, fill type and shader left by the one
 * before. drawContent and drawOverlay both run drawOutline24 and then drawHighlight. drawOutline
 * strokes a separate set of polylines and an arc. onDraw lets the base class draw first and then
 * hands off to drawStyled.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Path.Direction;
import android.graphics.Path.FillType;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.PaintUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class GlyphIcon13 extends IconView {

    @Override
    public final void drawContent(Canvas canvas) {

        // Unlike the other methods, the gradient is anchored to the top-left corner of strokeRect
        // rather than its center. It ends at the right edge, 0.65 innerWidth below the top; with
        // innerWidth 100 that is 65 pixels down.
        float left = strokeRect.left;
        float top = strokeRect.top;
        setLinearShader(left, top,
                strokeRect.right,
                top + innerWidth * 0.65f,
                0.0f, 1.0f);
        Paint paint = this.paint;
        // Color.parseColor throws IllegalArgumentException if "#" plus secondaryColor is not a
        // valid color string, so this field must hold a hex color without the leading hash.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawOutline24(canvas);
        paint.setStyle(Style.FILL);
        // The shader is attached only after drawOutline24 returns, so the highlight shapes drawn
        // next are filled with the gradient set up above.
        paint.setShader(this.shader);

        drawHighlight(canvas);

        // Paint.reset clears shader, style, color, cap and anti-aliasing on the shared paint.
        // Anti-aliasing is turned back on so the next draw of this view is not left jagged.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Strokes with tertiaryColor and round caps. The figure is built as a series of short open
        // paths, and each one is drawn and cleared before the next begins.
        Paint paint = this.paint;
        PaintUtil.applyColor(new StringBuilder("#"), this.tertiaryColor, paint);
        paint.setStrokeCap(Cap.ROUND);
        Path path = this.path;
        path.reset();
        RectF rect = this.strokeRect;
        float t = rect.centerX() - (this.innerWidth * 0.3675f);
        float t2 = rect.centerY();
        // Each point's x is computed here and passed to the helper along with innerWidth, a scale
        // factor and centerY, which together determine the y input.
        DrawHelper.moveToMulAdd(this.innerWidth, 0.270f, t2, this.path, t);
        float t3 = rect.centerX() - (this.innerWidth * 0.49f);
        float t4 = rect.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.innerWidth, 0.21f, t4, this.path, t3);
        float t5 = rect.centerX();
        float t6 = (this.innerWidth * 0.25f) + t5;
        float t7 = rect.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.innerWidth, 0.395f, t7, this.path, t6);
        float t8 = rect.centerX();
        float t9 = (this.innerWidth * 0.3f) + t8;
        float t10 = rect.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.innerWidth, 0.2f, t10, this.path, t9);
        // The helper is given canvas, path, paint and rect, and its float result serves as the
        // horizontal base for the next segment's start. Elsewhere that base is rect.centerX().
        float u6 = PathHelper.drawAndResetCenterX(canvas, this.path, paint, rect);
        float u7 = (this.innerWidth * 0.4025f) + u6;
        float u8 = rect.centerY();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.13f, u8, this.path, u7);
        float u10 = rect.centerX();
        float u11 = (this.innerWidth * 0.49f) + u10;
        float u12 = rect.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.innerWidth, 0.26f, u12, this.path, u11);
        float u16 = rect.centerX();
        float u17 = (this.innerWidth * 0.35f) + u16;
        float u18 = rect.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.innerWidth, 0.295f, u18, this.path, u17);
        float v = PathHelper.drawAndResetCenterX(canvas, this.path, paint, rect);
        float w = v - (this.innerWidth * 0.02f);
        float x = rect.centerY();
        DrawHelper.moveToMulSub(this.innerWidth, 0.380f, x, this.path, w);
        float y2 = rect.centerX() - (this.innerWidth * 0.26f);
        float z3 = rect.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.innerWidth, 0.44f, z3, this.path, y2);
        float z4 = rect.centerX() - (this.innerWidth * 0.285f);
        float z5 = rect.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.innerWidth, 0.345f, z5, this.path, z4);
        float z6 = PathHelper.drawAndResetCenterX(canvas, this.path, paint, rect);
        float a5 = z6 - (this.innerWidth * 0.12f);
        float a6 = rect.centerY();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.160f, a6, this.path, a5);
        float b2 = (rect.centerX() - (this.innerWidth * 0.12f)) + this.halfWidth;
        float b3 = rect.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.160f, b3, this.path, b2);
        // Sets halfWidth to the arc's radius, and the assignment persists for later reads of the
        // field. With innerWidth 100 the radius is 12.5, so the box centered at (cx-12, cy+16)
        // spans cx-24.5 to cx+0.5 and cy+3.5 to cy+28.5.
        float f = this.halfWidth = this.innerWidth * 0.125f;
        RectF rectY = this.rectY;
        float c2 = (rect.centerX() - (this.innerWidth * 0.12f)) - f;
        float c3 = (rect.centerY() + (this.innerWidth * 0.16f)) - f;
        float c4 = (rect.centerX() - (this.innerWidth * 0.12f)) + f;
        float c5 = (rect.centerY() + (this.innerWidth * 0.16f)) + f;
        rectY.set(c2, c3, c4, c5);
        // arcTo without forceMoveTo joins the line just added to the arc's start with a straight
        // segment. The arc begins at 0 degrees and sweeps 290 degrees clockwise, leaving a 70
        // degree gap.
        this.path.arcTo(this.rectY, 0.0f, 290.0f);
        StringBuilder c8 = com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, this.path, paint, "#");
        float dim = DrawHelpers.appendColorAndReset(c8, secondaryColor, paint, this.path, rect);
        float d2 = dim + (this.innerWidth * 0.11f);
        float d3 = rect.centerY();
        // The start point and the end point of this stroke pass the same factor (0.16) and
        // centerY. Their y inputs therefore match, and only the x values differ.
        DrawHelper.moveToMulAdd(this.innerWidth, 0.16f, d3, this.path, d2);
        float d4 = (rect.centerX() + (this.innerWidth * 0.285f));
        float d5 = rect.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.16f, d5, this.path, d4);
        float dz = PathHelper.drawAndResetCenterX(canvas, this.path, paint, rect);
        float e2 = dz + (this.innerWidth * 0.11f);
        float e3 = rect.centerY();
        // Same pattern as above, with the factor 0.2775 for both ends.
        DrawHelper.moveToMulAdd(this.innerWidth, 0.2775f, e3, this.path, e2);
        float e6 = rect.centerX() + (this.innerWidth * 0.285f);
        float e7 = rect.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.2775f, e7, this.path, e6);
        canvas.drawPath(this.path, paint);
        // The four-point polyline below uses butt caps, so its open ends stop flush at the given
        // points instead of extending by half the stroke width.
        paint.setStrokeCap(Cap.BUTT);
        this.path.reset();
        float f2 = rect.centerX() + (this.innerWidth * 0.4f);
        float f3 = rect.centerY();
        DrawHelper.moveToMulSub(this.innerWidth, 0.110f, f3, this.path, f2);
        float f4 = rect.centerX() + (this.innerWidth * 0.4f);
        float f5 = rect.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.4335f, f5, this.path, f4);
        float f6 = rect.centerX() - (this.innerWidth * 0.37f);
        float f7 = rect.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.4335f, f7, this.path, f6);
        float f8 = rect.centerX() - (this.innerWidth * 0.37f);
        float f9 = rect.centerY();
        // The last vertex goes through PathHelper rather than the shared helper used for the three
        // points before it.
        PathHelper.lineToMulSub(this.innerWidth, 0.110f, f9, this.path, f8);
        canvas.drawPath(this.path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Draws with whatever color, style and shader the caller left on the paint. Unlike
        // drawContent, this method neither sets a color nor resets the paint afterwards.
        drawOutline24(canvas);
        drawHighlight(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    public GlyphIcon13(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {

        this.setAngleState(3, 45);
    }

    /**
     * Draws the main body in three passes: a stroked rounded rectangle, then an arc-and-line
     * contour with three bars, then a closed filled outline with curved top corners.
     */
    public final void drawOutline24(Canvas canvas) {
        Path path;
        Paint paint = this.paint;
        path = this.path;
        path.reset();
        Style paintStyle = Style.STROKE;
        paint.setStyle(paintStyle);

        RectF rect = this.strokeRect;
        RectF rectY = this.rectY;
        float left = rect.centerX() - (this.innerWidth * 0.36f);
        float top = rect.centerY() - (this.innerWidth * 0.07f);
        float right = rect.centerX() + (this.innerWidth * 0.36f);
        float bottom = rect.centerY() + (this.innerWidth * 0.43f);
        rectY.set(left, top, right, bottom);
        // With innerWidth 100 the rectangle is 72 wide and 50 tall, from cy-7 to cy+43, with
        // 2.5-pixel corner radii.
        path.addRoundRect(rectY, this.innerWidth * 0.025f, this.innerWidth * 0.025f, Direction.CW);
        // The path is not reset after this draw, so the rounded rectangle remains in the path
        // while the arc and lines below are appended to it.
        canvas.drawPath(path, paint);

        paint.setStyle(paintStyle);

        rectY.set(
                rect.centerX() - (this.innerWidth * 0.3075f),
                rect.centerY() + (this.innerWidth * 0.034f),
                rect.centerX() - (this.innerWidth * 0.01f),
                rect.centerY() + (this.innerWidth * 0.325f));
        // A negative sweep runs counterclockwise. Starting at 301 degrees and sweeping back 314
        // degrees leaves a 46 degree opening in the circle-like arc.
        path.addArc(rectY, 301.0f, -314.0f);

        float p0 = rect.centerX() - (this.innerWidth * 0.155f);
        float p1 = rect.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.145f, p1, path, p0);
        float p2 = rect.centerX() - (this.innerWidth * 0.155f);
        float p3 = rect.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.215f, p3, path, p2);
        float p4 = rect.centerX() - (this.innerWidth * 0.09f);
        float p5 = rect.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.215f, p5, path, p4);

        rectY.set(
                rect.centerX() - (this.innerWidth * 0.24f),
                rect.centerY() + (this.innerWidth * 0.1f),
                rect.centerX() - (this.innerWidth * 0.08f),
                rect.centerY() + (this.innerWidth * 0.26f));
        // forceMoveTo is false, so the last line point is joined to the arc's start at 28 degrees
        // before the 272 degree clockwise sweep.
        path.arcTo(rectY, 28.0f, 272.0f, false);
        PathHelper.drawResetAndSetStyle(path, canvas, path, paint, paintStyle);

        rectY.set(
                rect.centerX() + (this.innerWidth * 0.05f),
                rect.centerY() + (this.innerWidth * 0.034f),
                rect.centerX() + (this.innerWidth * 0.25f),
                rect.centerY() + (this.innerWidth * 0.1f));
        // The three bars sit right of center with y ranges that do not overlap. With innerWidth
        // 100 they span cy+3.4 to cy+10, cy+14.5 to cy+21.5 and cy+25.6 to cy+32.6; the middle bar
        // is the widest, reaching cx+29.
        path.addRect(rectY, Direction.CW);

        paint.setStyle(paintStyle);

        rectY.set(
                rect.centerX() + (this.innerWidth * 0.05f),
                rect.centerY() + (this.innerWidth * 0.145f),
                rect.centerX() + (this.innerWidth * 0.29f),
                rect.centerY() + (this.innerWidth * 0.215f));

        path.addRect(rectY, Direction.CW);

        paint.setStyle(Style.FILL);

        rectY.set(
                rect.centerX() + (this.innerWidth * 0.05f),
                rect.centerY() + (this.innerWidth * 0.256f),
                rect.centerX() + (this.innerWidth * 0.25f),
                rect.centerY() + (this.innerWidth * 0.326f));

        path.addRect(rectY, Direction.CW);

        // Path.reset keeps the fill type, so EVEN_ODD stays in effect on this shared path for
        // every later drawing that uses it, including drawHighlight and drawOutline.
        path.setFillType(FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        path.reset();
        float v0 = rect.centerX() - (this.innerWidth * 0.315f);
        float v1 = rect.centerY();
        DrawHelper.moveToMulSub(this.innerWidth, 0.220f, v1, path, v0);

        float v2 = rect.centerX() - (this.innerWidth * 0.315f);
        float v3 = rect.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.innerWidth, 0.400f, v3, path, v2);

        float v16 = rect.centerX() - (this.innerWidth * 0.315f);
        float v17 = rect.centerY() - (this.innerWidth * 0.430f);
        float v18 = rect.centerX() - (this.innerWidth * 0.295f);
        float v19 = rect.centerY() - (this.innerWidth * 0.430f);

        path.quadTo(v16, v17, v18, v19);

        float v25 = rect.centerX() + (this.innerWidth * 0.295f);
        float v26 = rect.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.innerWidth, 0.430f, v26, path, v25);

        float v27 = rect.centerX() + (this.innerWidth * 0.315f);
        float v28 = rect.centerY() - (this.innerWidth * 0.430f);
        float v29 = rect.centerX() + (this.innerWidth * 0.315f);
        float v30 = rect.centerY() - (this.innerWidth * 0.400f);
        path.quadTo(v27, v28, v29, v30);

        float v31 = rect.centerX() + (this.innerWidth * 0.315f);
        float v32 = rect.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.innerWidth, 0.220f, v32, path, v31);
        // From the right side the outline steps inward through three points, then curves back
        // toward (cx-8.75, cy-33). close() then joins that point to the start at the left side.
        float v33 = rect.centerX() + (this.innerWidth * 0.095f);
        float v34 = rect.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.innerWidth, 0.270f, v34, path, v33);
        float v35 = rect.centerX() + (this.innerWidth * 0.075f);
        float v36 = rect.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.innerWidth, 0.270f, v36, path, v35);
        float v37 = rect.centerX() + (this.innerWidth * 0.045f);
        float v38 = rect.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.innerWidth, 0.320f, v38, path, v37);
        float v39 = rect.centerX();
        float v40 = rect.centerY() - (this.innerWidth * 0.385f);
        float v41 = rect.centerX() - (this.innerWidth * 0.0875f);
        float v42 = rect.centerY() - (this.innerWidth * 0.330f);
        path.quadTo(v39, v40, v41, v42);
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawHighlight(Canvas canvas) {
        // Fills two closed shapes, one left of center and one right of center. They look alike but
        // are not mirror images: the left one has an extra vertex, and each uses its own inner
        // offsets.
        Paint paint = this.paint;
        paint.setStyle(Style.FILL);
        Path path = this.path;
        path.reset();
        RectF rect = this.strokeRect;
        float v0 = rect.centerX() - (this.innerWidth * 0.407f);
        float v2 = rect.centerY();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.120f, v2, this.path, v0);

        float v3 = rect.centerX() - (this.innerWidth * 0.407f);
        float v4 = rect.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.innerWidth, 0.040f, v4, this.path, v3);

        float v16 = rect.centerX() - (this.innerWidth * 0.407f);
        float v17 = rect.centerY() - (this.innerWidth * 0.110f);
        float v18 = rect.centerX() - (this.innerWidth * 0.320f);
        float v19 = rect.centerY() - (this.innerWidth * 0.110f);
        // For innerWidth 100 this curve turns the left edge at x = cx-40.7 toward the top edge at
        // cy-11, using the corner itself as the control point.
        path.quadTo(v16, v17, v18, v19);

        float v22 = rect.centerX() + (this.innerWidth * 0.025f);
        float v24 = rect.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.innerWidth, 0.110f, v24, this.path, v22);

        float v25 = rect.centerX() + (this.innerWidth * 0.040f);
        float v26 = rect.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.innerWidth, 0.230f, v26, this.path, v25);

        float v27 = rect.centerX() + (this.innerWidth * 0.0105f);
        float v28 = rect.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.innerWidth, 0.290f, v28, this.path, v27);

        float v31 = rect.centerX();
        float v32 = rect.centerY() - (this.innerWidth * 0.320f);
        float v33 = rect.centerX() - (this.innerWidth * 0.020f);
        float v34 = rect.centerY() - (this.innerWidth * 0.310f);
        this.path.quadTo(v31, v32, v33, v34);

        float v37 = rect.centerX() - (this.innerWidth * 0.480f);
        float v38 = rect.centerY();
        // The outer tip at cx-48 and the curve out to cx-50 make this shape extend just past the
        // left side of the outline drawn by drawOutline24.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.innerWidth, 0.1025f, v38, this.path, v37);

        float v39 = rect.centerX() - (this.innerWidth * 0.500f);
        float v40 = rect.centerY() - (this.innerWidth * 0.095f);
        float v41 = rect.centerX() - (this.innerWidth * 0.490f);
        float v42 = rect.centerY() - (this.innerWidth * 0.070f);
        this.path.quadTo(v39, v40, v41, v42);

        this.path.close();
        canvas.drawPath(this.path, paint);

        // Only the geometry is cleared. The paint style and shader set by the caller stay in place
        // for the right-hand shape.
        this.path.reset();
        float v45 = rect.centerX() + (this.innerWidth * 0.407f);
        float v47 = rect.centerY();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.120f, v47, this.path, v45);

        float v48 = rect.centerX() + (this.innerWidth * 0.407f);
        float v49 = rect.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.innerWidth, 0.040f, v49, this.path, v48);

        float v61 = rect.centerX() + (this.innerWidth * 0.407f);
        float v62 = rect.centerY() - (this.innerWidth * 0.110f);
        float v63 = rect.centerX() + (this.innerWidth * 0.320f);
        float v64 = rect.centerY() - (this.innerWidth * 0.110f);
        path.quadTo(v61, v62, v63, v64);

        float v67 = rect.centerX() + (this.innerWidth * 0.075f);
        float v69 = rect.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.innerWidth, 0.110f, v69, this.path, v67);

        float v70 = rect.centerX() + (this.innerWidth * 0.095f);
        float v71 = rect.centerY();
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.innerWidth, 0.230f, v71, this.path, v70);

        float v72 = rect.centerX() + (this.innerWidth * 0.480f);
        float v73 = rect.centerY();
        // The right shape's outer point sits at factor 0.14, and its final curve ends at 0.1125,
        // deeper than the left shape's 0.1025 and 0.07.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.innerWidth, 0.140f, v73, this.path, v72);

        float v74 = rect.centerX() + (this.innerWidth * 0.500f);
        float v75 = rect.centerY() - (this.innerWidth * 0.140f);
        float v76 = rect.centerX() + (this.innerWidth * 0.490f);
        float v77 = rect.centerY() - (this.innerWidth * 0.1125f);
        path.quadTo(v74, v75, v76, v77);

        path.close();
        canvas.drawPath(path, paint);
    }
}
