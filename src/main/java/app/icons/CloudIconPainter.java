/*
 * Paints an icon onto a Canvas from two filled outline shapes and six small ten-point star
 * outlines, grouped as "bars" and "stems". Every coordinate is the centre or an edge of strokeRect
 * plus a fraction of innerWidth, so the whole picture scales with innerWidth. drawContent,
 * drawOutline and drawOverlay each call the same four drawing methods and differ only in the paint
 * set before those calls. All shapes are built in the shared inherited path, so each shape is
 * drawn before the next one resets it. halfWidth, spareG and spareH are inherited scratch fields
 * that the star-drawing methods overwrite on every call.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import com.google.android.gms.internal.measurement.SharedHelpers;
import app.config.IconConfig;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

/**
 * Takes strokeRect, innerWidth, paint, path, both shaders, the colour strings and the scratch
 * fields from IconView; the constructor only forwards its arguments.
 */
public final class CloudIconPainter extends IconView {

    public CloudIconPainter(Context context, IconConfig metrics) {
        super(context, metrics);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // baseX, centerY and halfWidth are set here because both shader calls below read them;
        // with innerWidth 100, halfWidth is 50, so the main gradient runs horizontally over 25 px
        // from the centre and the stem gradient runs vertically from centerY - 50 to centerY -
        // 27.5.
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.5F;

        //Main fill gradient
        setLinearShader(baseX, centerY, baseX + halfWidth * 0.5F, centerY, 0.5F, 1F);

        //Gradient for the stems
        setAltLinearShader(baseX, centerY - halfWidth, baseX, centerY - halfWidth * 0.55F, 0.5F, 1F);

        // Bars and the outer shape are drawn in flat secondaryColor before any shader is attached,
        // the inner shape then gets shader and the stems get altShader, so this order decides
        // which part gets which gradient. drawBars and drawStems overwrite halfWidth, which leaves
        // the shaders untouched because both were built above first.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawBars(canvas);
        drawOuterShape(canvas);
        paint.setShader(shader);
        drawInnerShape(canvas);
        paint.setShader(altShader);
        drawStems(canvas);
        // reset() returns the paint to its defaults, clearing the shader and colour, so
        // anti-aliasing has to be switched back on for whatever draws next.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Stars go first in tertiaryColor, then both outline shapes in secondaryColor, so wherever
        // they overlap, the shapes cover the stars.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawBars(canvas);
        drawStems(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawOuterShape(canvas);
        drawInnerShape(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Uses the paint exactly as the caller left it and draws the parts in the same order as
        // drawContent.
        drawBars(canvas);
        drawOuterShape(canvas);
        drawInnerShape(canvas);
        drawStems(canvas);
    }

    /**
     * Builds and fills two separate paths: first three closed contours, then a two-contour block.
     * Each path is filled with the even-odd rule, so a contour that lies inside another is left as
     * a hole.
     */
    public final void drawOuterShape(Canvas canvas) {
        path.reset();
        DrawHelper.moveToAbove(innerWidth, 0.205F, strokeRect.centerY(), path, strokeRect.centerX() - 0.322F * innerWidth);
        path.quadTo(strokeRect.centerX() - 0.322F * innerWidth, strokeRect.centerY() - 0.222F * innerWidth, strokeRect.centerX() - 0.3F * innerWidth, strokeRect.centerY() - 0.217F * innerWidth);
        path.quadTo(strokeRect.centerX() - 0.195F * innerWidth, strokeRect.centerY() - 0.2F * innerWidth,  strokeRect.centerX() - 0.184F * innerWidth, strokeRect.centerY() - 0.117F * innerWidth);
        path.quadTo(strokeRect.centerX() - 0.172F * innerWidth, strokeRect.centerY() - 0.05F * innerWidth, strokeRect.centerX() - 0.243F * innerWidth, strokeRect.centerY() + 0.012F * innerWidth);
        path.quadTo(strokeRect.centerX() - 0.182F * innerWidth, strokeRect.centerY() + 0.05F * innerWidth, strokeRect.centerX() - 0.2F * innerWidth, strokeRect.centerY() + 0.14F * innerWidth);
        path.quadTo(strokeRect.centerX() - 0.213F * innerWidth, strokeRect.centerY() + 0.23F * innerWidth, strokeRect.centerX() - 0.3F * innerWidth, strokeRect.centerY() + 0.253F * innerWidth);
        path.quadTo(strokeRect.centerX() - 0.322F * innerWidth, strokeRect.centerY() + 0.256F * innerWidth, strokeRect.centerX() - 0.322F * innerWidth, strokeRect.centerY() + 0.239F * innerWidth);
        path.close();

        DrawHelper.moveToAbove(innerWidth, 0.165F, strokeRect.centerY(), path, strokeRect.centerX() - 0.275F * innerWidth);
        path.quadTo(strokeRect.centerX() - 0.227F * innerWidth, strokeRect.centerY() - 0.15F * innerWidth, strokeRect.centerX() - 0.232F * innerWidth, strokeRect.centerY() - 0.09F * innerWidth);
        path.quadTo(strokeRect.centerX() - 0.235F * innerWidth, strokeRect.centerY() - 0.05F * innerWidth,  strokeRect.centerX() - 0.277F * innerWidth, strokeRect.centerY() - 0.015F * innerWidth);
        path.close();

        DrawHelper.moveToBelow(innerWidth, 0.195F, strokeRect.centerY(), path, strokeRect.centerX() - 0.28F * innerWidth);
        path.quadTo(strokeRect.centerX() - 0.25F * innerWidth, strokeRect.centerY() + 0.17F * innerWidth, strokeRect.centerX() - 0.2452F * innerWidth, strokeRect.centerY() + 0.12F * innerWidth);
        path.quadTo(strokeRect.centerX() - 0.24F * innerWidth, strokeRect.centerY() + 0.06F * innerWidth, strokeRect.centerX() - 0.277F * innerWidth, strokeRect.centerY() + 0.045F * innerWidth);
        path.close();

        paint.setStyle(Paint.Style.FILL);
        // path.reset() does not clear the fill type, so once this method has run, drawInnerShape
        // and drawSegmentedShape also fill the shared path even-odd.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        //Inner shape(block)
        path.reset();
        DrawHelper.moveToAbove(innerWidth, 0.205F, strokeRect.centerY(), path, strokeRect.centerX() - 0.061F * innerWidth);
        path.quadTo(strokeRect.centerX() - 0.05F * innerWidth, strokeRect.centerY() - 0.216F * innerWidth, strokeRect.centerX() - 0.03F * innerWidth, strokeRect.centerY() - 0.203F * innerWidth);
        path.quadTo(strokeRect.centerX() - 0.017F * innerWidth, strokeRect.centerY() - 0.188F * innerWidth, strokeRect.centerX() - 0.027F * innerWidth, strokeRect.centerY() - 0.173F * innerWidth);
        path.quadTo(strokeRect.centerX() - 0.095F * innerWidth, strokeRect.centerY() - 0.12F * innerWidth, strokeRect.centerX() - 0.11F * innerWidth, strokeRect.centerY() + 0.015F * innerWidth);
        path.quadTo(strokeRect.centerX() - 0.035F * innerWidth, strokeRect.centerY(), strokeRect.centerX() - 0.037F * innerWidth, strokeRect.centerY() + 0.13F * innerWidth);
        path.quadTo(strokeRect.centerX() - 0.035F * innerWidth, strokeRect.centerY() + 0.2F * innerWidth, strokeRect.centerX() - 0.065F * innerWidth, strokeRect.centerY() + 0.24F * innerWidth);
        path.quadTo(strokeRect.centerX() - 0.1F * innerWidth, strokeRect.centerY() + 0.28F * innerWidth, strokeRect.centerX() - 0.14F * innerWidth, strokeRect.centerY() + 0.24F * innerWidth);
        // The control X of this curve is the value returned by PathHelper.quadToCenterY minus
        // 0.135 innerWidth, and the curve ends at the X and the 0.205 fraction given to
        // moveToAbove above, which brings the contour back to its start before close().
        path.quadTo(PathHelper.quadToCenterY(strokeRect, path, strokeRect.centerX() - 0.185F * innerWidth, strokeRect.centerY() + 0.19F * innerWidth, strokeRect.centerX() - 0.157F * innerWidth) - 0.135F * innerWidth, strokeRect.centerY() - 0.15F * innerWidth, strokeRect.centerX() - 0.061F * innerWidth, strokeRect.centerY() - 0.205F * innerWidth);
        path.close();

        // The block's second contour is a small loop that leaves from and returns to X = centre -
        // 0.098 innerWidth; under even-odd fill, any part of it that lies inside the first contour
        // is cut out.
        DrawHelper.moveToBelow(innerWidth, 0.063F, strokeRect.centerY(), path, strokeRect.centerX() - 0.098F * innerWidth);
        path.quadTo(strokeRect.centerX() - 0.08F * innerWidth, strokeRect.centerY() + 0.07F * innerWidth, strokeRect.centerX() - 0.083F * innerWidth, strokeRect.centerY() + 0.14F * innerWidth);
        path.quadTo(strokeRect.centerX() - 0.087F * innerWidth, strokeRect.centerY() + 0.2F * innerWidth, strokeRect.centerX() - 0.098F * innerWidth, strokeRect.centerY() + 0.21F * innerWidth);
        path.quadTo(strokeRect.centerX() - 0.12F * innerWidth, strokeRect.centerY() + 0.2F * innerWidth, strokeRect.centerX() - 0.118F * innerWidth, strokeRect.centerY() + 0.12F * innerWidth);
        path.quadTo(strokeRect.centerX() - 0.12F * innerWidth, strokeRect.centerY() + 0.07F * innerWidth, strokeRect.centerX() - 0.098F * innerWidth, strokeRect.centerY() + 0.063F * innerWidth);
        path.close();
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    /**
     * Fills two shapes in turn in the shared path with whatever paint is set. The first shape is
     * drawn through PathHelper.drawAndReset and the second by the canvas call at the end.
     */
    public final void drawInnerShape(Canvas canvas) {
        path.reset();
        DrawHelper.moveToAbove(innerWidth, 0.255F, strokeRect.centerY(), path, strokeRect.centerX() + 0.098F * innerWidth);
        path.quadTo(strokeRect.centerX() + 0.12F * innerWidth, strokeRect.centerY() - 0.29F * innerWidth, strokeRect.centerX() + 0.145F * innerWidth, strokeRect.centerY() - 0.26F * innerWidth);

        // The control X here is PathHelper.quadToCenterY's return value plus 0.151 innerWidth; the
        // end point is the centre offset directly.
        path.quadTo(PathHelper.quadToCenterY(strokeRect, path, strokeRect.centerX() + 0.135F * innerWidth, strokeRect.centerY() - 0.15F * innerWidth, strokeRect.centerX() + 0.14F * innerWidth) + 0.151F * innerWidth, strokeRect.centerY() + 0.12F * innerWidth, strokeRect.centerX() + 0.143F * innerWidth, strokeRect.centerY() + 0.245F * innerWidth);
        // Each straight run uses the same fraction as the Y of the curve end just before it (0.245
        // here, 0.288 further on), so the line stays at the level where that curve stopped.
        SharedHelpers.lineToMulAdd(innerWidth, 0.245F, strokeRect.centerY(), path, strokeRect.centerX() + 0.19F * innerWidth);

        path.quadTo(strokeRect.centerX() + 0.215F * innerWidth, strokeRect.centerY() + 0.265F * innerWidth, strokeRect.centerX() + 0.19F * innerWidth, strokeRect.centerY() + 0.288F * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.288F, strokeRect.centerY(), path, strokeRect.centerX() + 0.09F * innerWidth);

        path.quadTo(strokeRect.centerX() + 0.039F * innerWidth, strokeRect.centerY() + 0.3F * innerWidth, strokeRect.centerX() + 0.035F * innerWidth, strokeRect.centerY() + 0.27F * innerWidth);
        path.quadTo(strokeRect.centerX() + 0.036F * innerWidth, strokeRect.centerY() + 0.245F * innerWidth, strokeRect.centerX() + 0.05F * innerWidth, strokeRect.centerY() + 0.245F * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.245F, strokeRect.centerY(), path, strokeRect.centerX() + 0.098F * innerWidth);

        path.quadTo(PathHelper.quadToCenterY(strokeRect, path, strokeRect.centerX() + 0.102F * innerWidth, strokeRect.centerY() + 0.245F * innerWidth, strokeRect.centerX() + 0.095F * innerWidth) + 0.09F * innerWidth, strokeRect.centerY() - 0.1F * innerWidth, strokeRect.centerX() + 0.095F * innerWidth, strokeRect.centerY() - 0.15F * innerWidth);

        path.quadTo(strokeRect.centerX() + 0.04F * innerWidth, strokeRect.centerY() - 0.093F * innerWidth, strokeRect.centerX() + 0.0155F * innerWidth, strokeRect.centerY() - 0.085F * innerWidth);
        path.quadTo(strokeRect.centerX() - 0.035F * innerWidth, strokeRect.centerY() - 0.092F * innerWidth, strokeRect.centerX(), strokeRect.centerY() - 0.132F * innerWidth);
        path.quadTo(strokeRect.centerX() + 0.09F * innerWidth, strokeRect.centerY() - 0.2F * innerWidth, strokeRect.centerX() + 0.098F * innerWidth, strokeRect.centerY() - 0.255F * innerWidth);
        path.close();

        // The first contour must be closed before this call. The helper's return value plus 0.173
        // innerWidth becomes the start X of the second shape, which is then built in the same
        // path.
        float nextX = PathHelper.drawAndReset(canvas, path, paint, strokeRect) + 0.173F * innerWidth;
        DrawHelper.moveToAbove(innerWidth, 0.16F, strokeRect.centerY(), path, nextX);
        path.quadTo(strokeRect.centerX() + 0.195F * innerWidth, strokeRect.centerY() - 0.247F * innerWidth, strokeRect.centerX() + 0.27F * innerWidth, strokeRect.centerY() - 0.241F * innerWidth);
        path.quadTo(strokeRect.centerX() + 0.35F * innerWidth, strokeRect.centerY() - 0.235F * innerWidth, strokeRect.centerX() + 0.355F * innerWidth, strokeRect.centerY() - 0.141F * innerWidth);
        path.quadTo(strokeRect.centerX() + 0.36F * innerWidth, strokeRect.centerY() - 0.1F * innerWidth, strokeRect.centerX() + 0.302F * innerWidth, strokeRect.centerY() + 0.05F * innerWidth);
        path.quadTo(strokeRect.centerX() + 0.27F * innerWidth, strokeRect.centerY() + 0.13F * innerWidth, strokeRect.centerX() + 0.275F * innerWidth, strokeRect.centerY() + 0.22F * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.218F, strokeRect.centerY(), path, strokeRect.centerX() + 0.345F * innerWidth);

        path.quadTo(strokeRect.centerX() + 0.37F * innerWidth, strokeRect.centerY() + 0.238F * innerWidth, strokeRect.centerX() + 0.345F * innerWidth, strokeRect.centerY() + 0.263F * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.263F, strokeRect.centerY(), path, strokeRect.centerX() + 0.245F * innerWidth);

        path.quadTo(strokeRect.centerX() + 0.227F * innerWidth, strokeRect.centerY() + 0.263F * innerWidth, strokeRect.centerX() + 0.227F * innerWidth, strokeRect.centerY() + 0.25F * innerWidth);

        path.quadTo(PathHelper.quadToCenterY(strokeRect, path, strokeRect.centerX() + 0.22F * innerWidth, strokeRect.centerY() + 0.1F * innerWidth, strokeRect.centerX() + 0.268F * innerWidth) + 0.31F * innerWidth, strokeRect.centerY() - 0.11F * innerWidth, strokeRect.centerX() + 0.303F * innerWidth, strokeRect.centerY() - 0.16F * innerWidth);
        path.quadTo(strokeRect.centerX() + 0.3F * innerWidth, strokeRect.centerY() - 0.2F * innerWidth, strokeRect.centerX() + 0.26F * innerWidth, strokeRect.centerY() - 0.191F * innerWidth);
        path.quadTo(strokeRect.centerX() + 0.23F * innerWidth, strokeRect.centerY() - 0.187F * innerWidth, strokeRect.centerX() + 0.217F * innerWidth, strokeRect.centerY() - 0.147F * innerWidth);
        path.quadTo(strokeRect.centerX() + 0.185F * innerWidth, strokeRect.centerY() - 0.12F * innerWidth, strokeRect.centerX() + 0.173F * innerWidth, strokeRect.centerY() - 0.16F * innerWidth);
        path.close();

        // No fill type is set in this method, so the fill uses whatever the path carries, which is
        // even-odd after drawOuterShape has run.
        canvas.drawPath(path, paint);
    }

    /**
     * Draws two stars, one at the lower left at 1.2 innerWidth and one above the centre at 1.05
     * innerWidth. With innerWidth 100 the first star's top point sits 0.036 × 120 = 4.32 px above
     * spareH.
     */
    public final void drawStems(Canvas canvas) {
        halfWidth = 1.2F * innerWidth;
        spareG = strokeRect.centerX() - 0.347F * innerWidth;
        spareH = strokeRect.centerY() + 0.26F * innerWidth;

        drawSegmentedShape(spareG, spareH, halfWidth, canvas);

        halfWidth = 1.05F * innerWidth;
        spareG = strokeRect.centerX() - 0.073F * innerWidth;
        spareH = strokeRect.centerY() - 0.396F * innerWidth;

        drawSegmentedShape(spareG, spareH, halfWidth, canvas);
    }

    /**
     * Draws four stars. The first two share the scale 1.48 innerWidth, and the first is anchored
     * to strokeRect.left rather than to the centre; the third is drawn at 0.77 and the fourth at
     * 1.1. With innerWidth 100, a 1.48 star spans from x - 7.84 to x + 7.70.
     */
    public final void drawBars(Canvas canvas) {
        spareG = strokeRect.left + 0.055F * innerWidth;
        spareH = strokeRect.centerY() - 0.022F * innerWidth;
        halfWidth = 1.48F * innerWidth;

        drawSegmentedShape(spareG, spareH, halfWidth, canvas);

        spareG = strokeRect.centerX() + 0.385F * innerWidth;
        spareH = strokeRect.centerY() - 0.3F * innerWidth;
        drawSegmentedShape(spareG, spareH, halfWidth, canvas);

        halfWidth = 0.77F * innerWidth;
        spareG = strokeRect.centerX() + 0.471F * innerWidth;
        spareH = strokeRect.centerY() - 0.069F * innerWidth;

        drawSegmentedShape(spareG, spareH, halfWidth, canvas);

        halfWidth = 1.1F * innerWidth;
        spareG = strokeRect.centerX() + 0.18F * innerWidth;
        spareH = strokeRect.centerY() + 0.42F * innerWidth;

        drawSegmentedShape(spareG, spareH, halfWidth, canvas);
    }

    /**
     * Resets the shared path and traces ten points, starting 0.036 × wide above baseY and ending
     * at the point set by PathHelper.lineToOffset. The path is never closed explicitly; a fill
     * joins the last point back to the first. Colour and shader come from the caller's paint.
     */
    public final void drawSegmentedShape(float x, float baseY, float wide, Canvas canvas) {
        // Small ten-point star outline, scaled by wide
        path.reset();
        path.moveTo(x, baseY - 0.036F * wide);
        path.lineTo(x + 0.015F * wide, baseY);
        path.lineTo(x + 0.052F * wide, baseY);
        path.lineTo(x + 0.025F * wide, baseY + 0.033F * wide);
        path.lineTo(x + 0.033F * wide, baseY + 0.062F * wide);

        path.lineTo(x + 0.005F * wide, baseY + 0.047F * wide);
        path.lineTo(x - 0.027F * wide, baseY + 0.068F * wide);
        path.lineTo(x - 0.0235F * wide, baseY + 0.033F * wide);

        path.lineTo(x - 0.053F * wide, baseY + 0.01F * wide);
        PathHelper.lineToOffset(wide, 0.002F, baseY, path, x - 0.02F * wide);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // IconView's own onDraw runs first, so anything drawStyled paints lies on top of it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only passes a fixed pair of values to setAngleState;
        // HexagonIconPainter passes a different pair.
        setAngleState(26, 45);
    }
}
