/*
 * Draws a vector icon onto an Android Canvas in three passes. Each pass scales its coordinates by
 * innerWidth, offset from strokeRect, so the figure grows with the view. drawContent builds a
 * large shape with three curved corners, a shader-painted inner square, a second shader-painted
 * patch at the lower right, and then two small solid marks. drawOutline strokes lines, rounded
 * corners and arcs placed from the rect's top-left corner, and drawOverlay draws rectangular tabs
 * and a centred glyph. All passes reuse the one inherited path and paint, so paint settings made
 * in one step stay in effect for later steps until something changes them.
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
 * Holds no state of its own beyond the inherited fields; drawContent writes baseX, centerY,
 * halfWidth and spareI on the instance, and drawOutline overwrites rectY for its arcs.
 */
public final class IconView4 extends IconView {
    /**
     * baseX, centerY and halfWidth are recomputed from strokeRect at the start of every call, so
     * everything later in this method sees values that match the current rect and innerWidth.
     */
    @Override // app.base.IconView
    public final void drawContent(Canvas canvas) {
        RectF rectN = this.strokeRect;
        this.baseX = rectN.centerX();
        this.centerY = rectN.centerY();
        float half = this.innerWidth * 0.5f;
        this.halfWidth = half;
        // Worked example: with innerWidth 100 and strokeRect centred at x 50, half is 50, so the
        // first shader span runs from x 30 (50 − 20) to x 100 at the vertical centre.
        float shaderEndX = this.baseX + half;
        float shaderStartX = this.baseX - (half * 0.4f);
        setLinearShader(shaderStartX, this.centerY, shaderEndX, this.centerY, 0.0f, 1.0f);
        float altShaderEndX = this.baseX + this.halfWidth;
        // Same example: the second span runs from x 80 (50 + 30) to x 100, covering only the
        // rightmost part of the figure.
        float altShaderStartX = (this.halfWidth * 0.6f) + this.baseX;
        setAltLinearShader(altShaderStartX, this.centerY, altShaderEndX, this.centerY, 0.0f, 1.0f);
        ColorUtil.applyHexColor(new StringBuilder("#"), this.secondaryColor, this.paint);
        // path is the shared inherited Path; reset() drops whatever an earlier shape left in it,
        // and each later shape in this class resets it again before building.
        Path path = this.path;
        path.reset();
        // Every x argument of this shape lies within baseX ± 0.995·halfWidth, almost the full
        // innerWidth; the quadTo calls give curved corners at the bottom-left, top-right and
        // top-left (y grows downward on an Android canvas).
        DrawHelper.moveToMulSub(this.halfWidth, 0.85f, this.centerY, path, this.baseX - (this.halfWidth * 0.995f));
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.85f, this.centerY, path, this.baseX - (this.halfWidth * 0.995f));
        path.quadTo(this.baseX - (this.halfWidth * 0.995f), (this.halfWidth * 0.999f) + this.centerY,
                this.baseX - (this.halfWidth * 0.85f), (this.halfWidth * 0.997f) + this.centerY);
        // The lower-right stretch uses straight segments at the 0.53 and 0.525 multipliers instead
        // of a corner curve, which leaves room for the patch drawn later with altShader.
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.997f, this.centerY, path, (this.halfWidth * 0.53f) + this.baseX);
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.525f, this.centerY, path, (this.halfWidth * 0.53f) + this.baseX);
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.525f, this.centerY, path, (this.halfWidth * 0.995f) + this.baseX);
        SharedHelpers.lineToMulSub(this.halfWidth, 0.85f, this.centerY, path, (this.halfWidth * 0.995f) + this.baseX);
        path.quadTo((this.halfWidth * 0.995f) + this.baseX, this.centerY - (this.halfWidth * 0.999f),
                (this.halfWidth * 0.8f) + this.baseX, this.centerY - (this.halfWidth * 0.997f));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.997f, this.centerY, path, this.baseX - (this.halfWidth * 0.85f));
        path.quadTo(this.baseX - (this.halfWidth * 0.995f), this.centerY - (0.999f * this.halfWidth),
                this.baseX - (this.halfWidth * 0.995f), this.centerY - (this.halfWidth * 0.85f));
        // Drawn with the paint as set by applyHexColor with secondaryColor above; the paint's
        // style is not changed before this draw.
        canvas.drawPath(path, paint);
        // From here the paint uses shader and FILL style. The inner square's x arguments are baseX
        // ± 0.525·halfWidth, so in the example it spans x 23.75 to 76.25.
        paint.setShader(shader);
        Paint.Style style = Paint.Style.FILL;
        paint.setStyle(style);
        path.reset();
        DrawHelper.moveToMulSub(this.halfWidth, 0.525f, this.centerY, path, this.baseX - (this.halfWidth * 0.525f));
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.525f, this.centerY, path, this.baseX - (this.halfWidth * 0.525f));
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.525f, this.centerY, path, (this.halfWidth * 0.525f) + this.baseX);
        PathHelper.lineToSubMulAdd(this.halfWidth, 0.525f, this.centerY, path, (this.halfWidth * 0.525f) + this.baseX);
        canvas.drawPath(path, paint);
        // altShader replaces shader for the lower-right patch, whose x arguments run from baseX +
        // 0.53·halfWidth to baseX + 0.995·halfWidth (76.5 to 99.75 in the example); the alt span
        // starts at 80, inside that patch.
        paint.setShader(altShader);
        path.reset();
        DrawHelper.moveToMulAdd(this.halfWidth, 0.997f, this.centerY, path, (this.halfWidth * 0.53f) + this.baseX);
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.525f, this.centerY, path, (0.53f * this.halfWidth) + this.baseX);
        PathHelper.quadToAddMul(this.halfWidth, 0.525f, this.centerY, path, (0.995f * this.halfWidth) + this.baseX);
        canvas.drawPath(path, paint);
        // Paint.reset() restores defaults, which removes the shader and clears anti-aliasing, so
        // both the anti-alias flag and the style must be set again before the solid marks.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(style);
        // Color.parseColor throws IllegalArgumentException unless "#" plus secondaryColor forms a
        // colour string it accepts, such as six or eight hex digits.
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        path.reset();
        // Each x argument of this mark lies left of baseX, between 0.095·halfWidth and
        // 0.35·halfWidth from it, while the y multipliers stay between 0.065 and 0.34.
        DrawHelper.moveToMulSub(this.halfWidth, 0.14f, this.centerY, path, this.baseX - (this.halfWidth * 0.2f));
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.34f, this.centerY, path, this.baseX - (this.halfWidth * 0.2f));
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.34f, this.centerY, path, this.baseX - (this.halfWidth * 0.095f));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.28f, this.centerY, path, this.baseX - (this.halfWidth * 0.095f));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.28f, this.centerY, path, this.baseX - (this.halfWidth * 0.175f));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.145f, this.centerY, path, this.baseX - (this.halfWidth * 0.35f));
        PathHelper.lineToSubMulAdd(this.halfWidth, 0.065f, this.centerY, path, this.baseX - (this.halfWidth * 0.305f));
        canvas.drawPath(path, paint);
        // the same mark again, drawn at a second horizontal position
        this.spareI = PathHelper.offsetByPercent(rectN, 16.5f, 100.0f, this.baseX);
        path.reset();
        DrawHelper.moveToMulSub(this.halfWidth, 0.14f, this.centerY, path, this.spareI - (this.halfWidth * 0.2f));
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.34f, this.centerY, path, this.spareI - (0.2f * this.halfWidth));
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.34f, this.centerY, path, this.spareI - (this.halfWidth * 0.095f));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.28f, this.centerY, path, this.spareI - (0.095f * this.halfWidth));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.28f, this.centerY, path, this.spareI - (0.175f * this.halfWidth));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.145f, this.centerY, path, this.spareI - (0.35f * this.halfWidth));
        PathHelper.lineToSubMulAdd(this.halfWidth, 0.065f, this.centerY, path, this.spareI - (this.halfWidth * 0.305f));
        canvas.drawPath(path, paint);
    }

    /**
     * Positions are taken from rectF.left and rectF.top plus multiples of innerWidth, never from
     * baseX or centerY, so this pass does not depend on drawContent's fields.
     */
    @Override // app.base.IconView
    public final void drawOutline(Canvas canvas) {
        ColorUtil.applyHexColor(new StringBuilder("#"), this.tertiaryColor, this.paint);
        Path path = this.path;
        path.reset();
        RectF rectF = this.strokeRect;
        // The first stroke's x arguments step from left + 0.4w to left + 0.997w, where w is
        // innerWidth.
        DrawHelper.moveToMulAdd(this.innerWidth, 0.993f, rectF.top, path, (0.4f * this.innerWidth) + rectF.left);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.993f, rectF.top, path, (0.71f * this.innerWidth) + rectF.left);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.715f, rectF.top, path, (this.innerWidth * 0.997f) + rectF.left);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.645f, rectF.top, path, (0.997f * this.innerWidth) + rectF.left);
        canvas.drawPath(path, paint);
        path.reset();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.642f, rectF.top, path, (this.innerWidth * 0.007f) + rectF.left);
        // The relative steps trace a rounded corner. With w = 100 and starting at left + 0.7, the
        // path goes down 26.1, curves 9 right and 9 down, then runs 49 to the right.
        path.rLineTo(0.0f, this.innerWidth * 0.261f);
        float radius = this.innerWidth;
        path.rQuadTo(0.0f, radius * 0.09f, radius * 0.09f, radius * 0.09f);
        path.rLineTo(this.innerWidth * 0.49f, 0.0f);
        // The helper's return value is the StringBuilder that applyHexColor then fills with
        // secondaryColor for the next path.
        ColorUtil.applyHexColor(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), this.secondaryColor, paint);
        // The ROUND join set here stays on the paint for every later stroke in this method,
        // because nothing here sets it back.
        paint.setStrokeJoin(Paint.Join.ROUND);
        path.reset();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.592f, rectF.top, path, (this.innerWidth * 0.007f) + rectF.left);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.097f, rectF.top, path, (0.007f * this.innerWidth) + rectF.left);
        float cornerSize = this.innerWidth;
        path.rQuadTo(0.0f, (-cornerSize) * 0.09f, cornerSize * 0.09f, (-cornerSize) * 0.09f);
        // Across the two rQuadTo steps and this line, the relative horizontal travel is 0.09 +
        // 0.81 + 0.09 = 0.99 of innerWidth; from an x of left + 0.007w, this ends at left +
        // 0.997w, the x the first stroke reaches.
        path.rLineTo(this.innerWidth * 0.81f, 0.0f);
        float cornerSize2 = this.innerWidth;
        path.rQuadTo(cornerSize2 * 0.09f, 0.0f, cornerSize2 * 0.09f, cornerSize2 * 0.09f);
        path.rLineTo(0.0f, this.innerWidth * 0.495f);
        // The path is handed to the helper with "#" and tertiaryColor before the ROUND cap below
        // is applied.
        PathHelper.drawColoredPath(canvas, path, paint, "#", this.tertiaryColor);
        Paint.Cap cap = Paint.Cap.ROUND;
        // The ROUND cap applies to the small tick that follows, which goes 0.085w right and 0.065w
        // up, then 0.26w straight down.
        paint.setStrokeCap(cap);
        path.reset();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.434f, rectF.top, path, (0.558f * this.innerWidth) + rectF.left);
        float tickSize = this.innerWidth;
        path.rLineTo(0.085f * tickSize, (-tickSize) * 0.065f);
        path.rLineTo(0.0f, this.innerWidth * 0.26f);
        canvas.drawPath(path, paint);
        Paint.Cap cap2 = Paint.Cap.BUTT;
        // BUTT cap: the next arc's ends are cut flat at the path's endpoints.
        paint.setStrokeCap(cap2);
        path.reset();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.409f, rectF.top, path, (this.innerWidth * 0.34f) + rectF.left);
        // rectY is reused and overwritten with each arc's bounds, so its earlier contents do not
        // survive this method.
        RectF arcRect = this.rectY;
        arcRect.set((this.innerWidth * 0.345f) + rectF.left, (this.innerWidth * 0.367f) + rectF.top,
                (this.innerWidth * 0.474f) + rectF.left, (this.innerWidth * 0.488f) + rectF.top);
        // Android angles are in degrees, clockwise from 3 o'clock. This arc starts at 220°
        // (upper-left) and sweeps 200° to 60° (lower-right); arcTo first joins the current point
        // to the arc's start with a straight line.
        path.arcTo(arcRect, 220.0f, 200.0f);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.488f, rectF.top, path, (0.424f * this.innerWidth) + rectF.left);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.494f, rectF.top, path, (0.394f * this.innerWidth) + rectF.left);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.494f, rectF.top, path, (0.382f * this.innerWidth) + rectF.left);
        canvas.drawPath(path, paint);
        paint.setStrokeCap(cap);
        path.reset();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.412f, rectF.top, path, (this.innerWidth * 0.338f) + rectF.left);
        arcRect.set((0.345f * this.innerWidth) + rectF.left, (0.367f * this.innerWidth) + rectF.top,
                (0.474f * this.innerWidth) + rectF.left, (this.innerWidth * 0.488f) + rectF.top);
        // Only the first 10° of the same oval is redrawn, now with the ROUND cap, so the arc's
        // starting end appears rounded while the long stroke above keeps butt ends.
        path.arcTo(arcRect, 220.0f, 10.0f);
        canvas.drawPath(path, paint);
        paint.setStrokeCap(cap2);
        path.reset();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.494f, rectF.top, path, (0.388f * this.innerWidth) + rectF.left);
        arcRect.set((this.innerWidth * 0.34f) + rectF.left, (this.innerWidth * 0.498f) + rectF.top,
                (this.innerWidth * 0.484f) + rectF.left, (this.innerWidth * 0.63f) + rectF.top);
        // The arc runs from 270° (top) clockwise through 210° to 120° (lower-left); the quadTo
        // then bends back up to left + 0.338w at top + 0.57w.
        path.arcTo(arcRect, 270.0f, 210.0f);
        path.quadTo((this.innerWidth * 0.338f) + rectF.left, (0.608f * this.innerWidth) + rectF.top,
                (this.innerWidth * 0.338f) + rectF.left, (this.innerWidth * 0.57f) + rectF.top);
        canvas.drawPath(path, paint);
        paint.setStrokeCap(cap);
        path.reset();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.492f, rectF.top, path, (0.42f * this.innerWidth) + rectF.left);
        arcRect.set((0.34f * this.innerWidth) + rectF.left, (0.498f * this.innerWidth) + rectF.top,
                (0.484f * this.innerWidth) + rectF.left, (this.innerWidth * 0.63f) + rectF.top);
        // This repeats the previous shape on the same oval, but starts 10° later (280°, ending at
        // 130°) and uses the ROUND cap; both versions end with the same quadTo.
        path.arcTo(arcRect, 280.0f, 210.0f);
        path.quadTo((this.innerWidth * 0.338f) + rectF.left, (0.608f * this.innerWidth) + rectF.top,
                (0.338f * this.innerWidth) + rectF.left, (this.innerWidth * 0.57f) + rectF.top);
        canvas.drawPath(path, paint);
    }

    /**
     * This method itself sets no colour, style or shader on paint, so every shape here uses
     * whatever state earlier calls left on it.
     */
    @Override // app.base.IconView
    public final void drawOverlay(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF rectF = this.strokeRect;
        float tabLeft = rectF.centerX() - (this.innerWidth * 0.23f);
        float tabTop = rectF.bottom - (this.innerWidth * 0.23f);
        float tabRight = (this.innerWidth * 0.235f) + rectF.centerX();
        float tabBottom = rectF.bottom - (this.innerWidth * 0.01f);
        Path.Direction direction = Path.Direction.CW;
        // Bottom tab example: with a 0–100 rect and innerWidth 100, the rectangle spans x 27 to
        // 73.5 and y 77 to 99, slightly off-centre because the left offset is 0.23 and the right
        // one is 0.235.
        path.addRect(tabLeft, tabTop, tabRight, tabBottom, direction);
        canvas.drawPath(path, paint);
        path.reset();
        float rightInner = rectF.right - (this.innerWidth * 0.23f);
        float rightTabTop = rectF.centerY() - (this.innerWidth * 0.24f);
        float rightEdge = rectF.right - (this.innerWidth * 0.01f);
        float rightTabBottom = (this.innerWidth * 0.24f) + rectF.centerY();
        // The right-hand tab is 0.22w wide (from right − 0.23w to right − 0.01w) and 0.48w tall,
        // centred on the rect's vertical centre.
        path.addRect(rightInner, rightTabTop, rightEdge, rightTabBottom, direction);
        canvas.drawPath(path, paint);
        path.reset();
        // This open path and the closed one after it share the 0.27w-below-centre line, which is
        // where they split the lower side of the figure.
        DrawHelper.moveToMulAdd(this.innerWidth, 0.27f, rectF.centerY(), path, rectF.right - (this.innerWidth * 0.01f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.27f, rectF.centerY(), path, rectF.right - (this.innerWidth * 0.23f));
        PathHelper.lineToSubMulAdd(this.innerWidth, 0.01f, rectF.bottom, path, rectF.right - (this.innerWidth * 0.23f));
        canvas.drawPath(path, paint);
        path.reset();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.27f, rectF.centerY(), path, (this.innerWidth * 0.01f) + rectF.left);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.27f, rectF.centerY(), path, (this.innerWidth * 0.235f) + rectF.left);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.01f, rectF.bottom, path, (this.innerWidth * 0.235f) + rectF.left);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.01f, rectF.bottom, path, (this.innerWidth * 0.08f) + rectF.left);
        path.quadTo((this.innerWidth * 0.02f) + rectF.left, rectF.bottom - (this.innerWidth * 0.02f),
                (this.innerWidth * 0.01f) + rectF.left, rectF.bottom - (this.innerWidth * 0.08f));
        // The same path object is passed both as the path and as the shape to draw; the next
        // moveTo starts building on it without an explicit reset in this method.
        DrawHelper.closeDrawReset(path, canvas, path, paint);
        DrawHelper.moveToMulAdd(this.innerWidth, 0.24f, rectF.centerY(), path, (this.innerWidth * 0.235f) + rectF.left);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.24f, rectF.centerY(), path, (this.innerWidth * 0.01f) + rectF.left);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.08f, rectF.top, path, (this.innerWidth * 0.01f) + rectF.left);
        path.quadTo((this.innerWidth * 0.02f) + rectF.left, (this.innerWidth * 0.02f) + rectF.top,
                (this.innerWidth * 0.08f) + rectF.left, (this.innerWidth * 0.01f) + rectF.top);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.01f, rectF.top, path, rectF.right - (this.innerWidth * 0.08f));
        path.quadTo(rectF.right - (this.innerWidth * 0.02f), (this.innerWidth * 0.02f) + rectF.top,
                rectF.right - (this.innerWidth * 0.01f), (this.innerWidth * 0.08f) + rectF.top);
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.23f, rectF.top, path, rectF.right - (0.01f * this.innerWidth));
        PathHelper.quadToAddMul(this.innerWidth, 0.23f, rectF.top, path, (0.235f * this.innerWidth) + rectF.left);
        // The x returned by the helper, plus 0.17w, becomes the start x of the next shape, while
        // that shape's other x values are measured from rectF.centerX().
        float drawArcAndGetX = PathHelper.drawArcAndGetX(canvas, path, paint, rectF);
        DrawHelper.moveToMulAdd(this.innerWidth, 0.355f, rectF.top, path, (this.innerWidth * 0.17f) + drawArcAndGetX);
        SharedHelpers.lineToMulSub(this.innerWidth, 0.345f, rectF.bottom, path, (0.17f * this.innerWidth) + rectF.centerX());
        SharedHelpers.lineToMulSub(this.innerWidth, 0.345f, rectF.bottom, path, (this.innerWidth * 0.125f) + rectF.centerX());
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.42f, rectF.top, path, (0.125f * this.innerWidth) + rectF.centerX());
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.46f, rectF.top, path, (0.075f * this.innerWidth) + rectF.centerX());
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.42f, rectF.top, path, (0.045f * this.innerWidth) + rectF.centerX());
        PathHelper.quadToAddMul(this.innerWidth, 0.355f, rectF.top, path, (0.1325f * this.innerWidth) + rectF.centerX());
        float drawArcAndGetX2 = PathHelper.drawArcAndGetX(canvas, path, paint, rectF);
        // The glyph ends at centerX − 0.14w, top + 0.4275w. It starts at the helper's returned x
        // minus 0.14w, with the same 0.4275 multiplier, so the outline closes exactly only when
        // that returned x equals rectF.centerX().
        DrawHelper.moveToMulAdd(this.innerWidth, 0.4275f, rectF.top, path, drawArcAndGetX2 - (this.innerWidth * 0.14f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.4075f, rectF.top, path, rectF.centerX() - (this.innerWidth * 0.185f));
        path.quadTo(rectF.centerX() - (0.145f * this.innerWidth), (this.innerWidth * 0.34f) + rectF.top,
                rectF.centerX() - (0.085f * this.innerWidth), (this.innerWidth * 0.345f) + rectF.top);
        path.quadTo((0.0375f * this.innerWidth) + rectF.centerX(), (this.innerWidth * 0.375f) + rectF.top,
                rectF.centerX() - (0.015f * this.innerWidth), (this.innerWidth * 0.475f) + rectF.top);
        path.quadTo(rectF.centerX() - (0.025f * this.innerWidth), (this.innerWidth * 0.485f) + rectF.top,
                rectF.centerX() - (this.innerWidth * 0.0325f), (this.innerWidth * 0.49f) + rectF.top);
        // The y references switch here from rectF.top to rectF.centerY(). The two line up only
        // when strokeRect's height equals innerWidth, because then top + 0.5w equals centerY.
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.5f, rectF.top, path, rectF.centerX() - (this.innerWidth * 0.0325f));
        path.quadTo((this.innerWidth * 0.06f) + rectF.centerX(), (this.innerWidth * 0.5675f) + rectF.top,
                rectF.centerX() - (0.0325f * this.innerWidth), (this.innerWidth * 0.647f) + rectF.top);
        path.quadTo(rectF.centerX() - (this.innerWidth * 0.1f), (this.innerWidth * 0.175f) + rectF.centerY(),
                rectF.centerX() - (this.innerWidth * 0.15f), (this.innerWidth * 0.14f) + rectF.centerY());
        path.quadTo(rectF.centerX() - (this.innerWidth * 0.185f), (this.innerWidth * 0.115f) + rectF.centerY(),
                rectF.centerX() - (this.innerWidth * 0.19f), (this.innerWidth * 0.085f) + rectF.centerY());
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.065f, rectF.centerY(), path, rectF.centerX() - (this.innerWidth * 0.1425f));
        path.quadTo(rectF.centerX() - (this.innerWidth * 0.12f), (this.innerWidth * 0.135f) + rectF.centerY(),
                rectF.centerX() - (this.innerWidth * 0.06f), (this.innerWidth * 0.105f) + rectF.centerY());
        path.quadTo(rectF.centerX() - (this.innerWidth * 0.0125f), (this.innerWidth * 0.065f) + rectF.centerY(),
                rectF.centerX() - (this.innerWidth * 0.06f), (this.innerWidth * 0.025f) + rectF.centerY());
        path.quadTo(rectF.centerX() - (this.innerWidth * 0.08f), (this.innerWidth * 0.0145f) + rectF.centerY(),
                rectF.centerX() - (this.innerWidth * 0.12f), (this.innerWidth * 0.0175f) + rectF.centerY());
        SharedHelpers.lineToMulSub(this.innerWidth, 0.026f, rectF.centerY(), path, rectF.centerX() - (this.innerWidth * 0.12f));
        path.quadTo(rectF.centerX() - (this.innerWidth * 0.05f), rectF.centerY() - (this.innerWidth * 0.02f),
                rectF.centerX() - (this.innerWidth * 0.0465f), rectF.centerY() - (this.innerWidth * 0.07f));
        path.quadTo(rectF.centerX() - (0.05f * this.innerWidth), (this.innerWidth * 0.395f) + rectF.top,
                rectF.centerX() - (0.1f * this.innerWidth), (this.innerWidth * 0.395f) + rectF.top);
        path.quadTo(rectF.centerX() - (0.13f * this.innerWidth), (this.innerWidth * 0.395f) + rectF.top,
                rectF.centerX() - (0.14f * this.innerWidth), (this.innerWidth * 0.4275f) + rectF.top);
        // The whole glyph is drawn in one drawPath call, so its curves and lines form a single
        // outline.
        canvas.drawPath(path, paint);
    }

    /**
     * The base class's onDraw runs first, then drawStyled, so anything drawStyled paints lands
     * over the base output.
     */
    @Override // app.base.IconView
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    public IconView4(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override // app.base.IconView
    public void setColorForIP13(Canvas canvas) {
        setAngleState(3, 45);
    }
}
