/*
 * Draws a vector icon on an IconView canvas from paths whose points are offsets from the center of
 * strokeRect, scaled by innerWidth, so the picture scales with the view. drawHeadOutline and
 * drawGlyph draw the shapes shared by the drawing modes. drawHeadOutline draws a hairline circle
 * centered above the middle and a polygon of mirrored points; drawGlyph draws a row of small
 * shapes whose curve points lie below the middle. drawContent draws the row through a linear
 * gradient, drawOverlay draws both without setting a shader, and drawOutline draws a filled
 * backdrop shape plus a circular border. Every method reuses the inherited paint and path, so the
 * order of calls inside each one decides which style, color and shader a shape gets.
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

/**
 * Keeps no state of its own beyond what IconView provides; the drawing methods read strokeRect,
 * innerWidth, the color strings, paint and path from the base class.
 */
public final class GlyphIcon extends IconView {
    
    /**
     * Sets the paint color before drawHeadOutline and attaches the shader only afterwards, so the
     * head shapes use the plain secondary color while the glyph row is painted through the
     * gradient.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        RectF strokeRect = this.strokeRect;
        // With innerWidth 200 and a center of (100, 100), the gradient runs from (96, 98) to (160,
        // 190), which is down and to the right across the glyph row.
        float x = strokeRect.centerX() - (this.innerWidth * 0.02f);
        float y = strokeRect.centerY() - (this.innerWidth * 0.01f);
        float x2 = strokeRect.centerX() + (this.innerWidth * 0.3f);
        setLinearShader(x, y, x2, strokeRect.centerY() + (this.innerWidth * 0.45f), 0.0f, 1.0f);
        Paint paint = this.paint;
        // secondaryColor is joined to a leading '#', so it must hold only hex digits;
        // Color.parseColor throws IllegalArgumentException for a string it cannot read.
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        drawHeadOutline(canvas);
        paint.setShader(this.shader);
        drawGlyph(canvas);
        // Paint.reset clears the shader, style, color and stroke width set above, and it also
        // turns anti-aliasing off, which is why anti-aliasing is switched back on right after.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Fills a closed backdrop shape in the tertiary color, then strokes a circle of radius
     * halfWidth around the same center using the secondary color.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.setHexColor(new StringBuilder("#"), this.tertiaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        RectF strokeRect = this.strokeRect;
        // baseX, centerY and halfWidth are stored on the instance and then read back before every
        // step, so each point below is measured from the values set here.
        this.baseX = strokeRect.centerX();
        this.centerY = strokeRect.centerY();
        // With innerWidth 200, halfWidth is 99.4. The first point's x is then baseX minus 0.23 ×
        // 99.4, which is baseX minus 22.862.
        this.halfWidth = this.innerWidth * 0.497f;
        Path path = this.path;
        path.reset();
        float x1 = this.baseX;
        float r1 = this.halfWidth;
        // The backdrop's x offsets mostly come in mirrored pairs (0.735 and −0.735, 0.505 and
        // −0.505, 0.38 and −0.38). Changing one side without its partner makes the shape lopsided.
        DrawHelper.moveAbove(r1, 0.29f, this.centerY, path, x1 - (r1 * 0.23f));
        float x2 = this.baseX;
        float r2 = this.halfWidth;
        SharedHelpers.lineToMulSub(r2, 0.78f, this.centerY, path, x2 - (0.071f * r2));
        float x3 = this.baseX;
        float r3 = this.halfWidth;
        // This curve bends through a control point slightly above the segment and ends 0.78 ×
        // halfWidth above the center, which rounds the topmost tip of the shape.
        path.quadTo(x3 - (r3 * 0.01f), this.centerY - (0.845f * r3), x3 + (0.051f * r3), this.centerY - (r3 * 0.78f));
        float x4 = this.baseX;
        float r4 = this.halfWidth;
        SharedHelpers.lineToMulSub(r4, 0.29f, this.centerY, path, x4 + (0.22f * r4));
        float x5 = this.baseX;
        float r5 = this.halfWidth;
        SharedHelpers.lineToMulSub(r5, 0.29f, this.centerY, path, (r5 * 0.735f) + x5);
        float x6 = this.baseX;
        float r6 = this.halfWidth;
        // Rounds the right-hand corner; the matching left corner further down uses the same
        // factors with negated x.
        path.quadTo((r6 * 0.83f) + x6, this.centerY - (r6 * 0.238f), x6 + (r6 * 0.735f), this.centerY - (r6 * 0.154f));
        float x7 = this.baseX;
        float r7 = this.halfWidth;
        SharedHelpers.lineToMulAdd(r7, 0.136f, this.centerY, path, x7 + (0.358f * r7));
        float x8 = this.baseX;
        float r8 = this.halfWidth;
        SharedHelpers.lineToMulAdd(r8, 0.58f, this.centerY, path, x8 + (r8 * 0.505f));
        float x9 = this.baseX;
        float r9 = this.halfWidth;
        float y9 = this.centerY;
        path.quadTo((r9 * 0.51f) + x9, (0.72f * r9) + y9, x9 + (r9 * 0.38f), y9 + (r9 * 0.665f));
        float x10 = this.baseX;
        float r10 = this.halfWidth;
        SharedHelpers.lineToMulAdd(r10, 0.39f, this.centerY, path, (0.0f * r10) + x10);
        float x11 = this.baseX;
        float r11 = this.halfWidth;
        SharedHelpers.lineToMulAdd(r11, 0.665f, this.centerY, path, x11 - (0.38f * r11));
        float x12 = this.baseX;
        float r12 = this.halfWidth;
        float y12 = this.centerY;
        path.quadTo(x12 - (0.51f * r12), (r12 * 0.72f) + y12, x12 - (0.505f * r12), y12 + (r12 * 0.58f));
        float x13 = this.baseX;
        float r13 = this.halfWidth;
        SharedHelpers.lineToMulAdd(r13, 0.134f, this.centerY, path, x13 - (0.364f * r13));
        float x14 = this.baseX;
        float r14 = this.halfWidth;
        SharedHelpers.lineToMulSub(r14, 0.146f, this.centerY, path, x14 - (r14 * 0.735f));
        float x15 = this.baseX;
        float r15 = this.halfWidth;
        float y15 = this.centerY;
        path.quadTo(x15 - (0.83f * r15), y15 - (r15 * 0.238f), x15 - (r15 * 0.735f), y15 - (r15 * 0.29f));
        float x16 = this.baseX;
        float r16 = this.halfWidth;
        SharedHelpers.lineToMulSub(r16, 0.29f, this.centerY, path, x16 - (0.23f * r16));
        float x17 = this.baseX;
        float r17 = this.halfWidth;
        SharedHelpers.lineToMulSub(r17, 0.215f, this.centerY, path, x17 - (r17 * 0.165f));
        float x18 = this.baseX;
        float r18 = this.halfWidth;
        SharedHelpers.lineToMulSub(r18, 0.205f, this.centerY, path, x18 - (r18 * 0.667f));
        float x19 = this.baseX;
        float r19 = this.halfWidth;
        SharedHelpers.lineToMulAdd(r19, 0.1f, this.centerY, path, x19 - (0.267f * r19));
        float x20 = this.baseX;
        float r20 = this.halfWidth;
        SharedHelpers.lineToMulAdd(r20, 0.585f, this.centerY, path, x20 - (r20 * 0.42f));
        float x21 = this.baseX;
        float r21 = this.halfWidth;
        SharedHelpers.lineToMulAdd(r21, 0.285f, this.centerY, path, x21);
        float x22 = this.baseX;
        float r22 = this.halfWidth;
        SharedHelpers.lineToMulAdd(r22, 0.585f, this.centerY, path, (0.42f * r22) + x22);
        float x23 = this.baseX;
        float r23 = this.halfWidth;
        SharedHelpers.lineToMulAdd(r23, 0.1f, this.centerY, path, (0.26f * r23) + x23);
        float x24 = this.baseX;
        float r24 = this.halfWidth;
        SharedHelpers.lineToMulSub(r24, 0.21f, this.centerY, path, (r24 * 0.667f) + x24);
        float x25 = this.baseX;
        float r25 = this.halfWidth;
        SharedHelpers.lineToMulSub(r25, 0.215f, this.centerY, path, (0.155f * r25) + x25);
        float x26 = this.baseX;
        float r26 = this.halfWidth;
        SharedHelpers.lineToMulSub(r26, 0.692f, this.centerY, path, x26 - (0.01f * r26));
        float x27 = this.baseX;
        float r27 = this.halfWidth;
        PathHelper.endLineAbove(r27, 0.215f, this.centerY, path, x27 - (0.165f * r27));
        // The backdrop is filled here, before the stroke width changes, so the fill is not
        // affected by strokeWidth.
        canvas.drawPath(path, paint);
        paint.setStrokeWidth(this.strokeWidth);
        DrawHelper.appendColorReset(DrawHelpers.setStyleBuilder(paint, Paint.Style.STROKE, "#"), this.secondaryColor, paint, path);
        // The border circle shares the backdrop's center and has radius halfWidth, so with
        // innerWidth 200 it has a radius of 99.4.
        path.addCircle(this.baseX, this.centerY, this.halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * Uses the same two shape methods as drawContent, but never attaches a shader here, so both
     * are drawn with the paint's secondary color.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        this.paint.setColor(Color.parseColor("#" + this.secondaryColor));
        drawHeadOutline(canvas);
        drawGlyph(canvas);
    }

    /**
     * The base view draws first, so anything drawStyled paints appears over it.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Passes 15 and 45 to setAngleState; the canvas argument is not used.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(15, 45);
    }

    /**
     * Draws the glyph row as separate contours from one shared path. Every x is an offset from the
     * center scaled by innerWidth, and the curve points sit between 0.3 and 0.505 innerWidth below
     * the center. The first shapes take the paint's current style, which both callers leave as
     * FILL through drawHeadOutline.
     */
    public final void drawGlyph(Canvas canvas) {
        Path path = this.path;
        // Resetting clears whatever drawHeadOutline left in the shared path, which would otherwise
        // be drawn again with the first shape.
        path.reset();
        RectF strokeRect = this.strokeRect;
        float x = strokeRect.centerX() - (this.innerWidth * 0.3525f);
        float y = strokeRect.centerY();
        DrawHelper.moveBelow(this.innerWidth, 0.32f, y, path, x);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.32f, strokeRect.centerY(), path, strokeRect.centerX() - (this.innerWidth * 0.315f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.42f, strokeRect.centerY(), path, strokeRect.centerX() - (this.innerWidth * 0.315f));
        // The curve hooks the bottom of the first shape outward to x = −0.4125, giving a foot
        // 0.4875 innerWidth below the center.
        path.quadTo(strokeRect.centerX() - (this.innerWidth * 0.3125f), strokeRect.centerY() + (this.innerWidth * 0.485f), strokeRect.centerX() - (this.innerWidth * 0.4125f), (this.innerWidth * 0.4875f) + strokeRect.centerY());
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.4475f, strokeRect.centerY(), path, strokeRect.centerX() - (this.innerWidth * 0.4125f));
        path.quadTo(strokeRect.centerX() - (this.innerWidth * 0.345f), strokeRect.centerY() + (this.innerWidth * 0.4475f), strokeRect.centerX() - (this.innerWidth * 0.355f), strokeRect.centerY() + (this.innerWidth * 0.41f));
        path.close();
        Paint paint = this.paint;
        // This helper draws the first shape. Its return value is then used as the center x for
        // computing the second shape's start, which lies 0.2875 innerWidth to the left.
        float x2 = PathHelper.drawPathCenterX(canvas, path, paint, strokeRect) - (this.innerWidth * 0.2875f);
        float y2 = strokeRect.centerY();
        DrawHelper.moveBelow(this.innerWidth, 0.32f, y2, path, x2);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.32f, strokeRect.centerY(), path, strokeRect.centerX() - (this.innerWidth * 0.2475f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.42f, strokeRect.centerY(), path, strokeRect.centerX() - (this.innerWidth * 0.2475f));
        path.quadTo(strokeRect.centerX() - (this.innerWidth * 0.25f), strokeRect.centerY() + (this.innerWidth * 0.4425f), strokeRect.centerX() - (this.innerWidth * 0.22f), (this.innerWidth * 0.4375f) + strokeRect.centerY());
        path.quadTo(strokeRect.centerX() - (this.innerWidth * 0.1625f), strokeRect.centerY() + (this.innerWidth * 0.445f), strokeRect.centerX() - (this.innerWidth * 0.165f), strokeRect.centerY() + (this.innerWidth * 0.42f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.32f, strokeRect.centerY(), path, strokeRect.centerX() - (this.innerWidth * 0.165f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.32f, strokeRect.centerY(), path, strokeRect.centerX() - (this.innerWidth * 0.1275f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.42f, strokeRect.centerY(), path, strokeRect.centerX() - (this.innerWidth * 0.1275f));
        path.quadTo(strokeRect.centerX() - (this.innerWidth * 0.125f), strokeRect.centerY() + (this.innerWidth * 0.485f), strokeRect.centerX() - (this.innerWidth * 0.2f), strokeRect.centerY() + (this.innerWidth * 0.48f));
        path.quadTo(strokeRect.centerX() - (this.innerWidth * 0.2975f), strokeRect.centerY() + (this.innerWidth * 0.485f), strokeRect.centerX() - (this.innerWidth * 0.2875f), strokeRect.centerY() + (this.innerWidth * 0.42f));
        path.close();
        canvas.drawPath(path, paint);
        // The path is cleared after each drawPath, so the next contour is not painted again with
        // shapes that are already on the canvas.
        path.reset();
        float x3 = strokeRect.centerX() - (this.innerWidth * 0.065f);
        float y3 = strokeRect.centerY();
        DrawHelper.moveBelow(this.innerWidth, 0.3975f, y3, path, x3);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.48f, strokeRect.centerY(), path, strokeRect.centerX() - (this.innerWidth * 0.065f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.48f, strokeRect.centerY(), path, strokeRect.centerX() - (this.innerWidth * 0.105f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.345f, strokeRect.centerY(), path, strokeRect.centerX() - (this.innerWidth * 0.105f));
        path.quadTo(strokeRect.centerX() - (this.innerWidth * 0.1f), strokeRect.centerY() + (this.innerWidth * 0.3f), strokeRect.centerX() - (this.innerWidth * 0.0625f), strokeRect.centerY() + (this.innerWidth * 0.33f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.43f, strokeRect.centerY(), path, strokeRect.centerX() + (this.innerWidth * 0.0025f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.33f, strokeRect.centerY(), path, strokeRect.centerX() + (this.innerWidth * 0.07f));
        float x5 = strokeRect.centerX() + (this.innerWidth * 0.105f);
        float y5 = strokeRect.centerY();
        path.quadTo(x5, y5 + (this.innerWidth * 0.3f), strokeRect.centerX() + (this.innerWidth * 0.1125f), strokeRect.centerY() + (this.innerWidth * 0.35f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.48f, strokeRect.centerY(), path, strokeRect.centerX() + (this.innerWidth * 0.1125f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.48f, strokeRect.centerY(), path, strokeRect.centerX() + (this.innerWidth * 0.0725f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.3975f, strokeRect.centerY(), path, strokeRect.centerX() + (this.innerWidth * 0.0725f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.46f, strokeRect.centerY(), path, strokeRect.centerX() + (this.innerWidth * 0.03f));
        path.quadTo(strokeRect.centerX() + (this.innerWidth * 0.0025f), strokeRect.centerY() + (this.innerWidth * 0.505f), strokeRect.centerX() - (this.innerWidth * 0.025f), strokeRect.centerY() + (this.innerWidth * 0.46f));
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        // This shape is a narrow bar 0.04 innerWidth wide, from 0.135 to 0.175 right of the
        // center. Its vertical extent runs from 0.32 to 0.48.
        float x6 = strokeRect.centerX() + (this.innerWidth * 0.135f);
        float y6 = strokeRect.centerY();
        DrawHelper.moveBelow(this.innerWidth, 0.32f, y6, path, x6);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.32f, strokeRect.centerY(), path, strokeRect.centerX() + (this.innerWidth * 0.175f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.48f, strokeRect.centerY(), path, strokeRect.centerX() + (this.innerWidth * 0.175f));
        PathHelper.endLineBelow(this.innerWidth, 0.48f, strokeRect.centerY(), path, strokeRect.centerX() + (this.innerWidth * 0.135f));
        canvas.drawPath(path, paint);
        // From here on the paint strokes instead of fills, so the next contour is drawn only as an
        // outline.
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        DrawHelper.moveBelow(this.innerWidth, 0.48f, strokeRect.centerY(), path, strokeRect.centerX() + (this.innerWidth * 0.2425f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.48f, strokeRect.centerY(), path, strokeRect.centerX() + (this.innerWidth * 0.195f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.345f, strokeRect.centerY(), path, strokeRect.centerX() + (this.innerWidth * 0.2775f));
        path.quadTo(strokeRect.centerX() + (this.innerWidth * 0.2975f), strokeRect.centerY() + (this.innerWidth * 0.3f), strokeRect.centerX() + (this.innerWidth * 0.325f), strokeRect.centerY() + (this.innerWidth * 0.33f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.48f, strokeRect.centerY(), path, strokeRect.centerX() + (this.innerWidth * 0.4125f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.48f, strokeRect.centerY(), path, strokeRect.centerX() + (this.innerWidth * 0.365f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.44f, strokeRect.centerY(), path, strokeRect.centerX() + (this.innerWidth * 0.345f));
        PathHelper.endLineBelow(this.innerWidth, 0.44f, strokeRect.centerY(), path, strokeRect.centerX() + (this.innerWidth * 0.2625f));
        canvas.drawPath(path, paint);
        // The path is not reset before this step, so it still holds the stroked contour when the
        // small three-point shape is added; both are filled together below.
        float x7 = strokeRect.centerX() + (this.innerWidth * 0.305f);
        float y7 = strokeRect.centerY();
        DrawHelper.moveBelow(this.innerWidth, 0.3725f, y7, path, x7);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.4f, strokeRect.centerY(), path, strokeRect.centerX() + (this.innerWidth * 0.32f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.4f, strokeRect.centerY(), path, strokeRect.centerX() + (this.innerWidth * 0.29f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.3725f, strokeRect.centerY(), path, strokeRect.centerX() + (this.innerWidth * 0.305f));
        // With even-odd filling, areas where the two contours overlap are left unpainted. The
        // style goes back to FILL, which later drawers then inherit.
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
    }

    /**
     * Strokes a circle centered 0.15 innerWidth above the middle, then adds a polygon to the same
     * path and fills both.
     */
    public final void drawHeadOutline(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of zero makes Android draw a one-pixel hairline, whatever the canvas
        // scale is.
        paint.setStrokeWidth(0.0f);
        Path path = this.path;
        path.reset();
        RectF strokeRect = this.strokeRect;
        float centerX = strokeRect.centerX();
        // With innerWidth 200 and a center of (100, 100), the circle is centered at (100, 70) with
        // a radius of 67.
        path.addCircle(centerX, strokeRect.centerY() - (0.15f * this.innerWidth), this.innerWidth * 0.335f, Path.Direction.CW);
        canvas.drawPath(path, paint);
        float centerX2 = strokeRect.centerX();
        float centerY = strokeRect.centerY();
        // The polygon starts and ends at the same point, 0.4025 innerWidth from the center on the
        // center line. Its remaining points come in nearly mirrored x pairs, such as ±0.0775,
        // ±0.245, ±0.1525 and ±0.12.
        DrawHelper.moveAbove(this.innerWidth, 0.4025f, centerY, path, centerX2);
        float centerX3 = strokeRect.centerX() + (this.innerWidth * 0.0775f);
        float centerY2 = strokeRect.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.25f, centerY2, path, centerX3);
        float centerX4 = strokeRect.centerX() + (this.innerWidth * 0.245f);
        float centerY3 = strokeRect.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.225f, centerY3, path, centerX4);
        float centerX5 = strokeRect.centerX() + (this.innerWidth * 0.12f);
        float centerY4 = strokeRect.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.1f, centerY4, path, centerX5);
        float centerX6 = strokeRect.centerX() + (this.innerWidth * 0.1525f);
        float centerY5 = strokeRect.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.065f, centerY5, path, centerX6);
        float centerX7 = strokeRect.centerX();
        float centerY6 = strokeRect.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.015f, centerY6, path, centerX7);
        float centerX8 = strokeRect.centerX() - (this.innerWidth * 0.1525f);
        float centerY7 = strokeRect.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.065f, centerY7, path, centerX8);
        float centerX9 = strokeRect.centerX() - (this.innerWidth * 0.12f);
        float centerY8 = strokeRect.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.105f, centerY8, path, centerX9);
        float centerX10 = strokeRect.centerX() - (this.innerWidth * 0.245f);
        float centerY9 = strokeRect.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.225f, centerY9, path, centerX10);
        float centerX11 = strokeRect.centerX() - (this.innerWidth * 0.0775f);
        float centerY10 = strokeRect.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.25f, centerY10, path, centerX11);
        float centerX12 = strokeRect.centerX();
        float centerY11 = strokeRect.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.4025f, centerY11, path, centerX12);
        // The circle stays in the path, so the even-odd fill cuts the head shape out of it.
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
    }

    /**
     * Passes the context and icon settings straight to IconView; no state is set up here.
     */
    public GlyphIcon(Context context, IconConfig config) {
        super(context, config);
    }

}
