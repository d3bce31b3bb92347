/*
 * Draws a page-shaped icon: a rectangular outline with its top-right corner cut, a curved inner
 * figure made of two contours, and two small strokes near the cut corner. Every shape is built in
 * the one shared path from the baseX, centerY and halfWidth fields, so each drawing method sets
 * those three fields before it calls buildOutline, drawOutline6 or drawHighlight. drawContent,
 * drawOutline and drawOverlay paint the same parts in different ways. drawContent uses a gradient
 * inner figure, drawOutline uses separately colored contours, and drawOverlay uses one even-odd
 * path that removes the figure from the page where they overlap.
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

public final class CurvedGlyph extends IconView {
    public CurvedGlyph(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = this.rectL;
        float left = rect.left;
        // The gradient runs horizontally along centerY, from the rect's left edge to an x that
        // PathHelper derives from the rect. It reaches the paint only later, after the outline and
        // highlight have already been drawn in the flat secondary color.
        setLinearShader(left, rect.centerY(), PathHelper.offsetByPercent(rect, 80.0f, 100.0f, left), rect.centerY(), 0.25f, 1.0f);
        this.baseX = rect.centerX();
        this.centerY = rect.centerY();
        // halfWidth is the scale for every coordinate below. With innerWidth 200 it is 100, so
        // buildOutline's side edges land at baseX − 99 and baseX + 99.
        this.halfWidth = this.innerWidth * 0.5f;
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        buildOutline();
        Path path = this.path;
        canvas.drawPath(path, paint);
        // drawHighlight resets the path itself, so the page outline must already be drawn by this
        // point.
        drawHighlight(canvas);
        // This is set before path.reset(), which on Android keeps the fill type. drawOutline6 then
        // appends two contours, and wherever the second overlaps the first, the even-odd rule
        // leaves that area unfilled.
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setShader(this.shader);
        // drawOutline6 does not reset the path. Without this reset, the highlight strokes still in
        // the path would be drawn again with the gradient.
        path.reset();
        drawOutline6(canvas);
        // Reset returns every paint setting to its default, clearing the shader and color for the
        // next draw, so anti-aliasing is switched on again explicitly.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(0, 225);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // drawStyled runs after the base class has drawn, so whatever it paints lands on top.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), this.secondaryColor, paint);
        RectF rect = this.rectL;
        this.baseX = rect.centerX();
        this.centerY = rect.centerY();
        // This scale is slightly smaller than the 0.5 used by drawContent and drawOverlay. With
        // innerWidth 200, halfWidth becomes 97 rather than 100, which shrinks every shape by 3%
        // around the same center.
        this.halfWidth = this.innerWidth * 0.485f;
        buildOutline();
        Path path = this.path;
        // The finished page outline goes to the SharedHelpers and DrawHelper calls together with
        // the canvas, the paint and the tertiary color. The points that follow start the first
        // inner contour in the same path.
        DrawHelper.setColorAndResetPath(com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), this.tertiaryColor, paint, path);
        // The points from here to the last quadTo before the PathHelper call repeat drawOutline6's
        // first contour exactly. Each x is baseX plus or minus a factor of halfWidth, for example
        // baseX − 0.515·97 ≈ baseX − 49.96 at innerWidth 200.
        float f = this.baseX;
        float w = this.halfWidth;
        DrawHelper.moveToMulSub(w, 0.475f, this.centerY, path, f - (w * 0.515f));
        f = this.baseX;
        w = this.halfWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(w, 0.525f, this.centerY, path, f - (w * 0.515f));
        f = this.baseX;
        w = this.halfWidth;
        path.quadTo(f - (w * 0.495f), this.centerY + (0.605f * w), f - (w * 0.425f), this.centerY + (0.55f * w));
        f = this.baseX;
        w = this.halfWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(w, 0.25f, this.centerY, path, f - (w * 0.18f));
        f = this.baseX;
        w = this.halfWidth;
        path.quadTo(f - (w * 0.13f), this.centerY + (0.205f * w), f - (w * 0.08f), this.centerY + (0.25f * w));
        f = this.baseX;
        w = this.halfWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(w, 0.585f, this.centerY, path, f + (0.2f * w));
        f = this.baseX;
        w = this.halfWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(w, 0.585f, this.centerY, path, f + (0.525f * w));
        f = this.baseX;
        w = this.halfWidth;
        path.quadTo(f + (0.565f * w), this.centerY + (0.575f * w), f + (0.56f * w), this.centerY + (0.535f * w));
        f = this.baseX;
        w = this.halfWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(w, 0.235f, this.centerY, path, f + (0.305f * w));
        f = this.baseX;
        w = this.halfWidth;
        path.quadTo(f + (0.58f * w), this.centerY + (0.125f * w), f + (0.56f * w), this.centerY - (w * 0.205f));
        f = this.baseX;
        w = this.halfWidth;
        path.quadTo(f + (0.48f * w), this.centerY - (0.525f * w), f + (0.15f * w), this.centerY - (w * 0.565f));
        f = this.baseX;
        w = this.halfWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(w, 0.565f, this.centerY, path, f - (0.415f * w));
        f = this.baseX;
        w = this.halfWidth;
        path.quadTo(f - (0.5f * w), this.centerY - (0.565f * w), f - (0.515f * w), this.centerY - (w * 0.475f));
        // The first contour is handed to PathHelper with the secondary color before the second
        // contour is built. So here the two contours go out in separate calls, whereas drawContent
        // and drawOverlay draw them as one even-odd path.
        PathHelper.drawPathAndSetColor(canvas, path, paint, "#", this.secondaryColor);
        f = this.baseX;
        w = this.halfWidth;
        // These are the same coordinates as drawOutline6's second contour, starting at x = baseX −
        // 0.175·halfWidth.
        DrawHelper.moveToMulSub(w, 0.325f, this.centerY, path, f - (w * 0.175f));
        f = this.baseX;
        w = this.halfWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(w, 0.02f, this.centerY, path, f - (w * 0.175f));
        f = this.baseX;
        w = this.halfWidth;
        path.quadTo(f - (w * 0.145f), this.centerY + (0.125f * w), f - (w * 0.03f), this.centerY + (0.06f * w));
        f = this.baseX;
        w = this.halfWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(w, 0.1f, this.centerY, path, f + (0.2f * w));
        f = this.baseX;
        w = this.halfWidth;
        path.quadTo(f + (0.275f * w), this.centerY - (w * 0.15f), f + (0.2f * w), this.centerY - (w * 0.2f));
        f = this.baseX;
        w = this.halfWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(w, 0.37f, this.centerY, path, f - (0.05f * w));
        f = this.baseX;
        w = this.halfWidth;
        path.quadTo(f - (0.15f * w), this.centerY - (0.41f * w), f - (0.175f * w), this.centerY - (w * 0.325f));
        canvas.drawPath(path, paint);
        // The highlight strokes are filled in the tertiary color. drawHighlight resets the path
        // first, so the contours built above are not drawn again.
        PathHelper.setStyleAndColor(paint, Paint.Style.FILL, "#", this.tertiaryColor);
        drawHighlight(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), this.secondaryColor, paint);
        RectF rect = this.rectL;
        this.baseX = rect.centerX();
        this.centerY = rect.centerY();
        float innerWidth = this.innerWidth;
        this.halfWidth = 0.5f * innerWidth;
        // The stroke width scales with the icon; for example, innerWidth 250 gives a width of 1.
        paint.setStrokeWidth(innerWidth / 250.0f);
        paint.setStyle(Paint.Style.FILL);
        buildOutline();
        Path path = this.path;
        // The fill type must be in place before drawOutline6 draws, because its single drawPath
        // call covers both the page outline and the two contours.
        path.setFillType(Path.FillType.EVEN_ODD);
        // buildOutline left the page outline in the path, and drawOutline6 appends its contours to
        // it without a reset. So the outline and the figure are filled together, and under
        // even-odd the figure is taken out of the page wherever the two overlap.
        drawOutline6(canvas);
        drawHighlight(canvas);
    }

    /** Page outline with a cut corner at the top right. */
    public final void buildOutline() {
        // This method reads baseX, centerY and halfWidth, so callers must set them first. The x
        // extent is baseX ± 0.99·halfWidth, which at halfWidth = 0.5·innerWidth spans 0.99 of
        // innerWidth.
        Path path = this.path;
        path.reset();
        float f = this.baseX;
        float w = this.halfWidth;
        DrawHelper.moveToMulSub(w, 0.99f, this.centerY, path, f - (w * 0.99f));
        f = this.baseX;
        w = this.halfWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(w, 0.99f, this.centerY, path, f - (w * 0.99f));
        f = this.baseX;
        w = this.halfWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(w, 0.99f, this.centerY, path, f + (w * 0.99f));
        f = this.baseX;
        w = this.halfWidth;
        // The cut corner runs from the right edge at baseX + 0.99·halfWidth back to x = baseX +
        // 0.235·halfWidth. With halfWidth 100 that goes from +99 to +23.5, and the Close helper
        // then ends the contour.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(w, 0.235f, this.centerY, path, f + (w * 0.99f));
        f = this.baseX;
        w = this.halfWidth;
        PathHelper.lineToMulSubClose(w, 0.99f, this.centerY, path, f + (0.235f * w));
    }

    /**
     * Appends the curved figure to the path as two contours, without resetting it, and then draws
     * the whole path with the current paint. Each caller decides, by resetting or not beforehand,
     * whether earlier contours are drawn with it. baseX, centerY and halfWidth must already be
     * set.
     */
    public final void drawOutline6(Canvas canvas) {
        Path path = this.path;
        float f = this.baseX;
        float w = this.halfWidth;
        DrawHelper.moveToMulSub(w, 0.475f, this.centerY, path, f - (w * 0.515f));
        f = this.baseX;
        w = this.halfWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(w, 0.525f, this.centerY, path, f - (w * 0.515f));
        f = this.baseX;
        w = this.halfWidth;
        path.quadTo(f - (w * 0.495f), this.centerY + (0.605f * w), f - (w * 0.425f), this.centerY + (0.55f * w));
        f = this.baseX;
        w = this.halfWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(w, 0.25f, this.centerY, path, f - (w * 0.18f));
        f = this.baseX;
        w = this.halfWidth;
        path.quadTo(f - (w * 0.13f), this.centerY + (0.205f * w), f - (w * 0.08f), this.centerY + (0.25f * w));
        f = this.baseX;
        w = this.halfWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(w, 0.585f, this.centerY, path, f + (0.2f * w));
        f = this.baseX;
        w = this.halfWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(w, 0.585f, this.centerY, path, f + (0.525f * w));
        f = this.baseX;
        w = this.halfWidth;
        path.quadTo(f + (0.565f * w), this.centerY + (0.575f * w), f + (0.56f * w), this.centerY + (0.535f * w));
        f = this.baseX;
        w = this.halfWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(w, 0.235f, this.centerY, path, f + (0.305f * w));
        f = this.baseX;
        w = this.halfWidth;
        path.quadTo(f + (0.58f * w), this.centerY + (0.125f * w), f + (0.56f * w), this.centerY - (w * 0.205f));
        f = this.baseX;
        w = this.halfWidth;
        path.quadTo(f + (0.48f * w), this.centerY - (0.525f * w), f + (0.15f * w), this.centerY - (w * 0.565f));
        f = this.baseX;
        w = this.halfWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(w, 0.565f, this.centerY, path, f - (0.415f * w));
        f = this.baseX;
        w = this.halfWidth;
        path.quadTo(f - (0.5f * w), this.centerY - (0.565f * w), f - (0.515f * w), this.centerY - (w * 0.475f));
        f = this.baseX;
        w = this.halfWidth;
        // This move starts the second contour inside the same path. Under an even-odd fill type,
        // its overlap with the first contour is left unfilled.
        DrawHelper.moveToMulSub(w, 0.325f, this.centerY, path, f - (w * 0.175f));
        f = this.baseX;
        w = this.halfWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(w, 0.02f, this.centerY, path, f - (w * 0.175f));
        f = this.baseX;
        w = this.halfWidth;
        path.quadTo(f - (w * 0.145f), this.centerY + (0.125f * w), f - (w * 0.03f), this.centerY + (0.06f * w));
        f = this.baseX;
        w = this.halfWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(w, 0.1f, this.centerY, path, f + (0.2f * w));
        f = this.baseX;
        w = this.halfWidth;
        path.quadTo(f + (0.275f * w), this.centerY - (w * 0.15f), f + (0.2f * w), this.centerY - (w * 0.2f));
        f = this.baseX;
        w = this.halfWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(w, 0.37f, this.centerY, path, f - (0.05f * w));
        f = this.baseX;
        w = this.halfWidth;
        path.quadTo(f - (0.15f * w), this.centerY - (0.41f * w), f - (0.175f * w), this.centerY - (w * 0.325f));
        canvas.drawPath(path, this.paint);
    }

    /** Two small strokes near the top right corner. */
    public final void drawHighlight(Canvas canvas) {
        Path path = this.path;
        // The reset drops whatever shape the path held. When the method returns, the path holds
        // the second stroke.
        path.reset();
        float f = this.baseX;
        float w = this.halfWidth;
        DrawHelper.moveToMulSub(w, 0.85f, this.centerY, path, f + (w * 0.675f));
        f = this.baseX;
        w = this.halfWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(w, 0.75f, this.centerY, path, f + (w * 0.575f));
        f = this.baseX;
        w = this.halfWidth;
        path.quadTo(f + (0.575f * w), this.centerY - (w * 0.715f), f + (0.61f * w), this.centerY - (w * 0.725f));
        f = this.baseX;
        w = this.halfWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(w, 0.8175f, this.centerY, path, f + (0.7025f * w));
        f = this.baseX;
        w = this.halfWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(w, 0.785f, this.centerY, path, f + (0.735f * w));
        f = this.baseX;
        w = this.halfWidth;
        path.quadTo(f + (w * 0.77f), this.centerY - (w * 0.775f), f + (w * 0.77f), this.centerY - (w * 0.815f));
        f = this.baseX;
        w = this.halfWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(w, 0.91f, this.centerY, path, f + (0.675f * w));
        f = this.baseX;
        w = this.halfWidth;
        path.quadTo(f + (w * 0.625f), this.centerY - (w * 0.925f), f + (0.645f * w), this.centerY - (w * 0.875f));
        // The first stroke is closed and drawn before the path is reset for the second one.
        path.close();
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        path.reset();
        f = this.baseX;
        w = this.halfWidth;
        DrawHelper.moveToMulSub(w, 0.75f, this.centerY, path, f + (w * 0.815f));
        f = this.baseX;
        w = this.halfWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(w, 0.64f, this.centerY, path, f + (w * 0.77f));
        f = this.baseX;
        w = this.halfWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(w, 0.685f, this.centerY, path, f + (0.885f * w));
        f = this.baseX;
        w = this.halfWidth;
        path.quadTo(f + (0.925f * w), this.centerY - (0.685f * w), f + (0.905f * w), this.centerY - (w * 0.64f));
        f = this.baseX;
        w = this.halfWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(w, 0.585f, this.centerY, path, f + (w * 0.75f));
        f = this.baseX;
        w = this.halfWidth;
        path.quadTo(f + (0.695f * w), this.centerY - (0.565f * w), f + (0.715f * w), this.centerY - (w * 0.625f));
        f = this.baseX;
        w = this.halfWidth;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(w, 0.77f, this.centerY, path, f + (0.775f * w));
        f = this.baseX;
        w = this.halfWidth;
        path.quadTo(f + (w * 0.815f), this.centerY - (0.805f * w), f + (0.815f * w), this.centerY - (w * 0.75f));
        // The second stroke has no close(); under a fill style Android still fills it as if it
        // were closed.
        canvas.drawPath(path, paint);
    }
}
