/*
 * Draws a hash-like vector glyph using IconView's shared strokeRect, path and paint, placing every
 * coordinate at a fraction of innerWidth from the rect's edges or center. drawContent sets up a
 * horizontal linear shader. It draws the top panels with a flat secondary fill, switches the paint
 * to that shader for the bottom panels, and then resets the paint. drawOutline strokes separate
 * segments in the tertiary and then the secondary color. drawOverlay repeats both panel passes
 * with whatever paint state is current. All methods share the single inherited Path and Paint, so
 * the paint state one step leaves is what the next step draws with.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class HashGlyphIcon extends IconView{

    public HashGlyphIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // baseX, centerY and halfWidth are fields rather than locals, so they still hold this
        // frame's center and half width after the method returns.
        RectF rect = this.strokeRect;

        baseX = rect.centerX();
        float rectMidY = rect.centerY();
        centerY = rectMidY;

        // Half of innerWidth: with innerWidth 100 this is 50.
        float halfStrokeWidth = innerWidth * .5f;
        halfWidth = halfStrokeWidth;

        float centerX = baseX;

        // The gradient runs horizontally at the rect's middle height, from centerX minus a quarter
        // of innerWidth to centerX plus 2.5 percent of it; with innerWidth 100 and centerX 50 that
        // is x 25 to 52.5.
        setLinearShader(centerX - 0.5f * halfStrokeWidth, rectMidY,
                halfStrokeWidth * 0.05f + centerX, rectMidY,
                0, 1);

        // -------------------------------------------------
        // TOP PANEL DRAW
        // -------------------------------------------------
        drawTopPanels(canvas);

        // -------------------------------------------------
        // BOTTOM PANEL DRAW (GRADIENT)
        // -------------------------------------------------
        Paint paint = this.paint;
        // The shader is attached only after drawTopPanels, so the top panels keep the flat
        // secondary fill that drawTopPanels sets, and only the bottom panels get the gradient.
        paint.setShader(shader);

        drawBottomPanels(canvas);

        // reset() clears the shader along with every other setting, so anti-aliasing has to be
        // turned back on for later passes that reuse this paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF rect = this.strokeRect;

        // The amount is two percent of the rect width, passed negated: for a 100 px wide rect the
        // call receives -2.
        float strokeWidth = rect.width() * 0.020f;
        expandStrokeRect(-strokeWidth);

        Paint paint = this.paint;
        // The color is built from a '#' prefix plus the tertiary color string and applied to the
        // shared paint through ColorUtil.
        StringBuilder sb = new StringBuilder("#");
        String tertiary = this.tertiaryColor;
        ColorUtil.applyColor(sb, tertiary, paint);

        Path path = this.path;
        path.reset();

        float w = innerWidth;

        // Each segment end sits at a fraction of innerWidth from rect.bottom, with x inset from an
        // edge by a further fraction; this pair uses 0.48 and a 0.18 inset, so for w 100 the ends
        // lie 18 px inside each side.
        PathHelper.moveToAbove(w, 0.48f, rect.bottom, path, w * 0.18f + rect.left);
        SharedHelpers.lineToMulSub(w, 0.48f, rect.bottom, path, rect.right - w * 0.18f);

        canvas.drawPath(path, paint);

        path.reset();
        PathHelper.moveToAbove(w, 0.39f, rect.bottom, path, w * 0.18f + rect.left);
        SharedHelpers.lineToMulSub(w, 0.39f, rect.bottom, path, rect.right - 0.18f * w);
        DrawHelper.drawPathThenColor(canvas, path, paint, "#", tertiary);

        // No path.reset() comes before these calls, so they build on whatever path
        // DrawHelper.drawPathThenColor left; both ends share x left+0.49w, which makes this a
        // vertical stroke.
        PathHelper.moveToAbove(w, 0.33f, rect.bottom, path, w * 0.49f + rect.left);
        SharedHelpers.lineToMulSub(w, 0.17f, rect.bottom, path, 0.49f * w + rect.left);

        canvas.drawPath(path, paint);

        path.reset();
        PathHelper.moveToAbove(w, 0.33f, rect.bottom, path, rect.right - w * 0.37f);
        SharedHelpers.lineToMulSub(w, 0.17f, rect.bottom, path, rect.right - 0.37f * w);

        // From here the paint carries the secondary color, which the rest of the outline uses.
        StringBuilder secondarySb = SharedHelpers.drawAndStartColor(canvas, path, paint, "#");
        String secondary = this.secondaryColor;
        PathHelper.applyColorResetPath(secondarySb, secondary, paint, path);

        // This stroke lies exactly on rect.bottom, from left+0.33w to right-0.21w.
        path.moveTo(w * 0.33f + rect.left, rect.bottom);
        path.lineTo(rect.right - w * 0.21f, rect.bottom);

        canvas.drawPath(path, paint);

        path.reset();
        PathHelper.moveToAbove(w, 0.1f, rect.bottom, path, 0.33f * w + rect.left);
        SharedHelpers.lineToMulSub(w, 0.1f, rect.bottom, path, rect.right - 0.21f * w);
        DrawHelper.drawPathThenColor(canvas, path, paint, "#", secondary);

        // The middle points of this polyline sit on rect.top at left+0.5w and left+0.623w, and its
        // last two points share x left+0.638w.
        PathHelper.moveToBelow(w, 0.45f, rect.top, path, 0.19f * w + rect.left);
        path.lineTo(w * 0.5f + rect.left, rect.top);
        path.lineTo(w * 0.623f + rect.left, rect.top);
        SharedHelpers.lineToMulAdd(w, 0.01f, rect.top, path, w * 0.638f + rect.left);
        SharedHelpers.lineToMulAdd(w, 0.45f, rect.top, path, 0.638f * w + rect.left);
        canvas.drawPath(path, paint);

        path.reset();
        PathHelper.moveToBelow(w, 0.45f, rect.top, path, 0.34f * w + rect.left);
        SharedHelpers.lineToMulAdd(w, 0.25f, rect.top, path, 0.475f * w + rect.left);
        canvas.drawPath(path, paint);

        path.reset();
        PathHelper.moveToBelow(w, 0.235f, rect.top, path, w * 0.48f + rect.left);
        SharedHelpers.lineToMulAdd(w, 0.45f, rect.top, path, 0.48f * w + rect.left);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // No paint setup happens here, so drawBottomPanels draws with the fill and secondary color
        // that drawTopPanels leaves; drawContent, by contrast, attaches a shader between the two
        // calls.
        drawTopPanels(canvas);
        drawBottomPanels(canvas);
    }

    // =====================================================
    // MAIN DRAW
    // =====================================================
    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first, then drawStyled paints over it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; only the angle state is set, with these two fixed values.
        setAngleState(33, 0);
    }

    public final void drawTopPanels(Canvas canvas) {
        // -------------------------------------------------
        // TOP PANEL FILL / DETAIL
        // -------------------------------------------------
        Paint paint = this.paint;
        // Fill style and the secondary color are set here, and this is the only paint setup either
        // panel method performs.
        ColorUtil.applyColor(PaintSetup.applyStyle(paint, Paint.Style.FILL, "#"), secondaryColor, paint);

        Path path = this.path;
        path.reset();

        RectF rect = this.strokeRect;
        float w = innerWidth;

        Path.Direction direction = Path.Direction.CW;
        // For w 100 this rectangle spans x center+21 to center+35.5 and y center+7 to center+17.
        path.addRect(
                rect.centerX() + (0.21f * w),
                rect.centerY() + (0.07f * w),
                rect.centerX() + (0.355f * w),
                rect.centerY() + (0.17f * w),
                direction
        );

        // The float returned by drawPathGetCenterX is the x origin for the next rectangle, which
        // starts 0.195w to its left and ends at centerX-0.095w.
        float barLeft = DrawHelper.drawPathGetCenterX(canvas, path, paint, rect) - (0.195f * w);
        path.addRect(
                barLeft,
                rect.centerY() + (0.395f * w),
                rect.centerX() - (0.095f * w),
                rect.centerY() + (0.49f * w),
                direction
        );

        // The next rectangle begins 0.075w right of the returned value and shares the y band
        // 0.395w to 0.49w below center with the previous one.
        float base_width = DrawHelper.drawPathGetCenterX(canvas, path, paint, rect);
        path.addRect(
                (0.075f * w) + base_width,
                rect.centerY() + (0.395f * w),
                rect.centerX() + (0.285f * w),
                rect.centerY() + (0.49f * w),
                direction
        );

        // This taller rectangle runs from 0.205w to 0.49w below center and ends at centerX+0.04w.
        float stemLeft = DrawHelper.drawPathGetCenterX(canvas, path, paint, rect) - (0.06f * w);
        path.addRect(
                stemLeft,
                rect.centerY() + (0.205f * w),
                rect.centerX() + (0.04f * w),
                rect.centerY() + (0.49f * w),
                direction
        );

        float pathRight = DrawHelper.drawPathGetCenterX(canvas, path, paint, rect);
        // The four-point shapes built through these helpers take their y values as fractions of w
        // from centerY, with x between 0.075w and 0.175w right of center.
        PathHelper.moveToBelow(w, 0.36f, rect.centerY(), path, (0.075f * w) + pathRight);
        SharedHelpers.lineToMulSub(w, 0.25f, rect.centerY(), path, rect.centerX() + (0.075f * w));
        SharedHelpers.lineToMulSub(w, 0.375f, rect.centerY(), path, rect.centerX() + (0.175f * w));
        DrawHelper.finishBelow(w, 0.36f, rect.centerY(), path, rect.centerX() + (0.175f * w));

        float triLeft = DrawHelper.drawPathGetCenterX(canvas, path, paint, rect);
        PathHelper.moveToAbove(w, 0.31f, rect.centerY(), path, (0.075f * w) + triLeft);
        SharedHelpers.lineToMulSub(w, 0.475f, rect.centerY(), path, rect.centerX() + (0.075f * w));
        SharedHelpers.lineToMulSub(w, 0.495f, rect.centerY(), path, rect.centerX() + (0.09f * w));
        DrawHelper.finishAbove(w, 0.4275f, rect.centerY(), path, rect.centerX() + (0.1725f * w));

        // This is the final draw for the last shape built above; each earlier shape was handed,
        // together with the canvas and paint, to drawPathGetCenterX.
        canvas.drawPath(path, paint);
    }

    /**
     * Sets no color, style or shader, so the look depends on what the caller leaves: the gradient
     * in drawContent, or the secondary fill from drawTopPanels in drawOverlay.
     */
    public final void drawBottomPanels(Canvas canvas) {
        Path path = this.path;
        path.reset();

        RectF rect = this.strokeRect;
        float w = innerWidth;

        // For w 100 this bar spans x center-37 to center+4 and y center+7 to center+17.
        path.addRect(
                rect.centerX() - (0.37f * w),
                rect.centerY() + (0.07f * w),
                rect.centerX() + (0.04f * w),
                rect.centerY() + (0.17f * w),
                Path.Direction.CW
        );

        Paint paint = this.paint;
        float pathRight = DrawHelper.drawPathGetCenterX(canvas, path, paint, rect);
        // The stem shape runs between x centerX+0.04w and centerX-0.06w, with y values as
        // fractions of w from centerY.
        PathHelper.moveToBelow(w, 0.035f, rect.centerY(), path, (0.04f * w) + pathRight);
        SharedHelpers.lineToMulSub(w, 0.445f, rect.centerY(), path, rect.centerX() + (0.04f * w));
        SharedHelpers.lineToMulSub(w, 0.325f, rect.centerY(), path, rect.centerX() - (0.06f * w));
        DrawHelper.finishBelow(w, 0.035f, rect.centerY(), path, rect.centerX() - (0.06f * w));

        // The x points of this leg shape run from 0.095w left of the returned value toward
        // centerX-0.35w.
        float legLeft = DrawHelper.drawPathGetCenterX(canvas, path, paint, rect) - (0.095f * w);
        PathHelper.moveToAbove(w, 0.275f, rect.centerY(), path, legLeft);
        SharedHelpers.lineToMulSub(w, 0.121f, rect.centerY(), path, rect.centerX() - (0.095f * w));
        SharedHelpers.lineToMulAdd(w, 0.035f, rect.centerY(), path, rect.centerX() - (0.2225f * w));
        DrawHelper.finishBelow(w, 0.035f, rect.centerY(), path, rect.centerX() - (0.35f * w));

        canvas.drawPath(path, paint);
    }

}
