/*
 * Draws a glyph from curved and straight contours whose points are fractions of half the inner
 * width, measured from a center point. drawContent, drawOutline and drawOverlay each first store
 * that center in spareH and spareI and the half-width in spareJ; every later coordinate reads
 * these, so they must be set before any path is built. All methods reuse the base class's single
 * Path and Paint, resetting the path between contours. drawContent fills one shape with a flat
 * color and a second with a horizontal gradient, drawOutline draws in the secondary and then the
 * tertiary color, and drawOverlay draws four closed pieces with the paint as it finds it.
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
import mathutil.PathRenderer;

public final class WaveGlyphIcon extends IconView {
    public WaveGlyphIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectF = this.strokeRect;
        // Subtracting zero leaves the center unchanged. For example, with innerWidth 200 and
        // center x 100, the gradient runs from x 100 to x 160.
        float fCenterX = rectF.centerX() - (this.innerWidth * 0.0f);
        setLinearShader(fCenterX, rectF.centerY(), rectF.centerX() + (this.innerWidth * 0.3f), rectF.centerY(), 0.0f, 1.0f);
        Paint paint = this.paint;
        // The x value returned by the helper, which also receives secondaryColor and the paint,
        // becomes the horizontal anchor for both contours instead of rectF.centerX() directly.
        this.spareH = PathHelper.applyColorGetCenterX(new StringBuilder("#"), this.secondaryColor, paint, rectF);
        this.spareI = rectF.centerY();
        // A factor of 1 reaches half the inner width from the center, and most factors below stay
        // within that.
        this.spareJ = this.innerWidth * 0.5f;
        Path path = this.path;
        path.reset();
        DrawHelper.moveToMulSub(this.spareJ, 0.96f, this.spareI, path, this.spareH + (this.spareJ * 0.15f));
        // The control point's y combines two terms, 0.99 + 0.03 = 1.02 half-widths above center.
        // With spareJ 100, that is 102 px up, slightly past the half-width.
        path.quadTo(this.spareH + (this.spareJ * 0.25f), this.spareI - (0.99f * this.spareJ) - (0.03f * this.spareJ), this.spareH + (this.spareJ * 0.35f), this.spareI - (this.spareJ * 0.98f));
        path.quadTo(this.spareH + (this.spareJ * 0.495f), this.spareI - (0.93f * this.spareJ), this.spareH + (this.spareJ * 0.495f), this.spareI - (this.spareJ * 0.75f));
        SharedHelpers.lineToMulAdd(this.spareJ, 0.77f, this.spareI, path, this.spareH + (this.spareJ * 0.495f));
        path.quadTo(this.spareH + (this.spareJ * 0.47f), this.spareI + (this.spareJ * 0.995f), this.spareH + (this.spareJ * 0.25f), this.spareI + (this.spareJ * 0.995f));
        path.quadTo(this.spareH + (this.spareJ * 0.055f), this.spareI + (this.spareJ * 0.95f), this.spareH + (this.spareJ * 0.055f), this.spareI + (this.spareJ * 0.77f));
        SharedHelpers.lineToMulSub(this.spareJ, 0.3f, this.spareI, path, this.spareH + (this.spareJ * 0.055f));
        SharedHelpers.lineToMulSub(this.spareJ, 0.135f, this.spareI, path, this.spareH - (this.spareJ * 0.15f));
        path.quadTo(this.spareH - (this.spareJ * 0.34f), this.spareI - (this.spareJ * 0.04f), this.spareH - (this.spareJ * 0.455f), this.spareI - (this.spareJ * 0.185f));
        path.quadTo(this.spareH - (this.spareJ * 0.565f), this.spareI - (this.spareJ * 0.36f), this.spareH - (this.spareJ * 0.4f), this.spareI - (this.spareJ * 0.51f));
        SharedHelpers.lineToMulSub(this.spareJ, 0.96f, this.spareI, path, this.spareH + (this.spareJ * 0.15f));
        canvas.drawPath(path, paint);
        // The shader is attached only after the first fill, so just the second shape gets the
        // gradient. It is not cleared before returning and stays on the paint.
        paint.setShader(this.shader);
        path.reset();
        // The second shape is a four-sided region between x offsets 0.055 and 0.495 of spareJ,
        // closed back to its starting x by the helper call below.
        DrawHelper.moveToMulSub(this.spareJ, 0.185f, this.spareI, path, this.spareH + (this.spareJ * 0.055f));
        SharedHelpers.lineToMulAdd(this.spareJ, 0.24f, this.spareI, path, this.spareH + (this.spareJ * 0.055f));
        SharedHelpers.lineToMulAdd(this.spareJ, 0.57f, this.spareI, path, this.spareH + (this.spareJ * 0.495f));
        SharedHelpers.lineToMulSub(this.spareJ, 0.5225f, this.spareI, path, this.spareH + (this.spareJ * 0.495f));
        PathHelper.lineToMulSubClose(this.spareJ, 0.185f, this.spareI, path, this.spareH + (this.spareJ * 0.055f));
        PathRenderer.drawPath(canvas, path, paint, true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        // The first contour is drawn in secondaryColor.
        ColorUtil.applyColor(new StringBuilder("#"), this.secondaryColor, paint);
        RectF rectF = this.strokeRect;
        float fCenterX = rectF.centerX();
        this.spareH = fCenterX;
        float fCenterY = rectF.centerY();
        this.spareI = fCenterY;
        this.spareJ = this.innerWidth * 0.5f;
        Path path = this.path;
        path.reset();
        // The first contour has vertical sides at +0.075 and +0.475 half-widths, joined at the
        // bottom by two quadratic curves that dip to 1.01 half-widths below center.
        DrawHelper.moveToMulAdd(this.spareJ, 0.8f, this.spareI, path, this.spareH + (this.spareJ * 0.475f));
        SharedHelpers.lineToMulSub(this.spareJ, 0.52f, this.spareI, path, this.spareH + (this.spareJ * 0.475f));
        SharedHelpers.lineToMulSub(this.spareJ, 0.18f, this.spareI, path, this.spareH + (this.spareJ * 0.075f));
        SharedHelpers.lineToMulAdd(this.spareJ, 0.8f, this.spareI, path, this.spareH + (this.spareJ * 0.075f));
        path.quadTo(this.spareH + (this.spareJ * 0.1f), this.spareI + this.spareJ, this.spareH + (this.spareJ * 0.275f), this.spareI + (this.spareJ * 1.01f));
        path.quadTo(this.spareH + (this.spareJ * 0.455f), this.spareI + this.spareJ, this.spareH + (this.spareJ * 0.475f), this.spareI + (this.spareJ * 0.8f));
        // The helper chain receives the path, canvas, paint and tertiaryColor between the two
        // contours, so the second contour is drawn after the color argument changes to
        // tertiaryColor.
        DrawHelper.appendColorReset(DrawHelper.closeDrawBuilder(path, canvas, path, paint, "#"), this.tertiaryColor, paint, path);
        DrawHelper.moveToMulSub(this.spareJ, 0.5f, this.spareI, path, this.spareH - (this.spareJ * 0.405f));
        SharedHelpers.lineToMulSub(this.spareJ, 0.975f, this.spareI, path, this.spareH + (this.spareJ * 0.175f));
        path.quadTo(this.spareH + (this.spareJ * 0.325f), this.spareI - (this.spareJ * 1.05f), this.spareH + (this.spareJ * 0.445f), this.spareI - (this.spareJ * 0.92f));
        path.quadTo(this.spareH + (this.spareJ * 0.525f), this.spareI - (this.spareJ * 0.785f), this.spareH + (this.spareJ * 0.405f), this.spareI - (this.spareJ * 0.66f));
        SharedHelpers.lineToMulSub(this.spareJ, 0.2f, this.spareI, path, this.spareH - (this.spareJ * 0.15f));
        path.quadTo(this.spareH - (this.spareJ * 0.335f), this.spareI - (this.spareJ * 0.08f), this.spareH - (this.spareJ * 0.455f), this.spareI - (this.spareJ * 0.256f));
        path.quadTo(this.spareH - (this.spareJ * 0.525f), this.spareI - (this.spareJ * 0.38f), this.spareH - (this.spareJ * 0.405f), this.spareI - (this.spareJ * 0.5f));
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rectF = this.strokeRect;
        // The center comes straight from strokeRect here, unlike drawContent, which takes spareH
        // from a helper, so the two methods can place shapes at different x positions.
        this.spareH = rectF.centerX();
        this.spareI = rectF.centerY();
        this.spareJ = this.innerWidth * 0.5f;
        Path path = this.path;
        path.reset();
        DrawHelper.moveToMulSub(this.spareJ, 0.835f, this.spareI, path, this.spareH - (this.spareJ * 0.13f));
        SharedHelpers.lineToMulSub(this.spareJ, 0.2725f, this.spareI, path, this.spareH - (this.spareJ * 0.13f));
        SharedHelpers.lineToMulSub(this.spareJ, 0.1f, this.spareI, path, this.spareH - (this.spareJ * 0.35f));
        path.quadTo(this.spareH - (this.spareJ * 0.515f), this.spareI - (this.spareJ * 0.035f), this.spareH - (this.spareJ * 0.625f), this.spareI - (this.spareJ * 0.185f));
        path.quadTo(this.spareH - (this.spareJ * 0.715f), this.spareI - (this.spareJ * 0.35f), this.spareH - (this.spareJ * 0.55f), this.spareI - (this.spareJ * 0.485f));
        path.close();
        // The paint is used as found: its style, color and shader come from whatever configured it
        // before this method runs.
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        // Each of the four pieces starts from an empty path, so every drawPath paints only its own
        // contour.
        path.reset();
        DrawHelper.moveToMulSub(this.spareJ, 0.2725f, this.spareI, path, this.spareH - (this.spareJ * 0.095f));
        SharedHelpers.lineToMulAdd(this.spareJ, 0.215f, this.spareI, path, this.spareH - (this.spareJ * 0.095f));
        SharedHelpers.lineToMulAdd(this.spareJ, 0.545f, this.spareI, path, this.spareH + (this.spareJ * 0.33f));
        PathHelper.lineToMulSubClose(this.spareJ, 0.63f, this.spareI, path, this.spareH + (this.spareJ * 0.33f));
        canvas.drawPath(path, paint);
        path.reset();
        DrawHelper.moveToMulAdd(this.spareJ, 0.26f, this.spareI, path, this.spareH - (this.spareJ * 0.095f));
        SharedHelpers.lineToMulAdd(this.spareJ, 0.825f, this.spareI, path, this.spareH - (this.spareJ * 0.095f));
        path.quadTo(this.spareH - (this.spareJ * 0.0625f), this.spareI + (this.spareJ * 0.9775f), this.spareH + (this.spareJ * 0.1f), this.spareI + (this.spareJ * 0.99f));
        path.quadTo(this.spareH + (this.spareJ * 0.3f), this.spareI + (this.spareJ * 0.9775f), this.spareH + (this.spareJ * 0.325f), this.spareI + (this.spareJ * 0.825f));
        PathHelper.lineToMulAddClose(this.spareJ, 0.58f, this.spareI, path, this.spareH + (this.spareJ * 0.325f));
        canvas.drawPath(path, paint);
        path.reset();
        DrawHelper.moveToMulSub(this.spareJ, 0.3275f, this.spareI, path, this.spareH - (this.spareJ * 0.095f));
        SharedHelpers.lineToMulSub(this.spareJ, 0.8f, this.spareI, path, this.spareH - (this.spareJ * 0.095f));
        // These locals hold the same values as the fields and only shorten the curve expressions
        // that follow.
        float fY4 = this.spareH;
        float fY5 = this.spareJ;
        float fY6 = this.spareI;
        path.quadTo(fY4 - (0.06f * fY5), fY6 - (fY5 * 0.99f), fY4 + (0.1f * fY5), fY6 - (fY5 * 0.99f));
        float fY7 = this.spareH;
        float fY8 = this.spareJ;
        float fY9 = this.spareI;
        path.quadTo(fY7 + (0.25f * fY8), fY9 - (0.99f * fY8), fY7 + (0.305f * fY8), fY9 - (0.88f * fY8));
        float fY10 = this.spareH;
        float fY11 = this.spareJ;
        float fY12 = this.spareI;
        path.quadTo(fY10 + (0.37f * fY11), fY12 - (0.685f * fY11), fY10 + (0.225f * fY11), fY12 - (0.59f * fY11));
        // close() joins the last curve end straight back to the starting point at x offset −0.095.
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs after super.onDraw, so its output is painted over whatever the base class draws.
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and passes a fixed pair of values to setAngleState.
        setAngleState(16, 90);
    }
}
