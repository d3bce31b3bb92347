/*
 * Draws one icon onto a Canvas through three overridden passes: a filled content pass, a line-art
 * outline pass and an overlay pass. drawLeftHalf and drawRightHalf hold the shared glyph geometry,
 * building shapes in the inherited path where every coordinate is a fraction of innerWidth
 * measured from an edge of strokeRect. drawLeftHalf leaves its last shape in the path undrawn, so
 * each pass renders that shape its own way. The outline pass works instead from the rect's centre
 * and half of innerWidth, and reuses spareI, spareN and spareP as the centre and radius of each
 * arc in turn. All passes share the inherited paint and path, so each step sets style and colour
 * before it draws.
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
import mathutil.PathRenderer;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class ShapeIcon9 extends IconView {
    /**
     * Vertical centre of strokeRect, set in drawOutline next to the inherited baseX; only
     * drawOutline reads it, so it stays 0 until that pass runs.
     */
    private float baseY;
    public ShapeIcon9(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectF = strokeRect;
        // The gradient runs along a short diagonal through the rect's centre, from 0.025 to the
        // left and 0.1 above to 0.025 to the right and 0.1 below, in units of innerWidth; with
        // innerWidth 200 that is 5 across and 20 down either side of the centre.
        setLinearShader(rectF.centerX() - innerWidth * 0.025f, rectF.centerY() - innerWidth * 0.1f,
                        rectF.centerX() + innerWidth * 0.025f, rectF.centerY() + innerWidth * 0.1f, 0, 1);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // drawLeftHalf draws three shapes itself; the next line fills the fourth, which it leaves
        // open in the path, and a fill treats that open contour as closed.
        drawLeftHalf(canvas);
        canvas.drawPath(path, paint);

        paint.setShader(shader);
        paint.setStyle(Paint.Style.FILL);
        // Clears the leftover left-half shape so it is not drawn a second time with the shader,
        // since drawRightHalf does not reset before its first shape.
        path.reset();
        drawRightHalf(canvas);

        // Paint.reset also drops the shader, style and colour set above, and it clears
        // anti-aliasing, which is why that flag is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = paint;
        StringBuilder builder = new StringBuilder("#");
        ColorUtil.applyColor(builder, tertiaryColor, p);
        // halfWidth drives every offset below; for example, innerWidth 200 gives halfWidth 100.
        baseX = strokeRect.centerX();
        baseY = strokeRect.centerY();
        halfWidth = innerWidth * 0.5f;

        canvas.drawLine(baseX - 0.4375f * halfWidth, baseY - 0.355f * halfWidth, baseX - 0.4375f * halfWidth, baseY + 0.355f * halfWidth, p);

        StringBuilder builder1 = new StringBuilder("#");
        ColorUtil.applyColor(builder1, secondaryColor, p);
        // Shorter second bar, 21.75 left of centre for halfWidth 100, starting 16.5 above the
        // centre and ending at the same bottom as the first bar.
        canvas.drawLine(baseX - 0.2175f * halfWidth, baseY - 0.165f * halfWidth, baseX - 0.2175f * halfWidth, baseY + 0.355f * halfWidth, p);

        // Fill is needed so the wedge drawn next with useCenter true comes out solid.
        p.setStyle(Paint.Style.FILL);
        spareI = PathHelper.offsetX(strokeRect, 6.75f, 100, baseX);
        spareN = PathHelper.offsetY(strokeRect, 18.5f, 100, baseY);
        spareP = 0.165f * halfWidth;
        // Android measures arc angles clockwise from three o'clock, so start 90 with sweep 90 is
        // the lower-left quarter wedge, with radius 0.165 of halfWidth.
        canvas.drawArc(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP, 90, 90, true, p);

        PathHelper.setStyleAndColor(p, Paint.Style.STROKE, "#", tertiaryColor);
        spareI = PathHelper.shiftX(strokeRect, 9.5f, 100, baseX);
        spareN = PathHelper.shiftY(strokeRect, 4.75f, 100, baseY);
        spareP = 0.25f * halfWidth;
        // A sweep of 320 leaves a 40 degree gap between 341 and 21 degrees, so this open ring
        // breaks around the three o'clock side.
        canvas.drawArc(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP, 21, 360 - 40, false, p);

        ColorUtil.setColor("#", secondaryColor, p);
        spareI = PathHelper.shiftX(strokeRect, 37, 100, baseX);
        spareN = PathHelper.shiftY(strokeRect, 4.75f, 100, baseY);
        spareP = 0.25f * halfWidth;
        path.reset();
        // The path was just reset, so the arc opens a new contour at its 27 degree start; the 337
        // degree sweep leaves a 23 degree gap.
        path.arcTo(spareI - spareP, spareN - spareP, spareI + spareP, spareN + spareP, 27, 337, false);
        // After the arc, a segment continues toward 0.505 of halfWidth right of centre, and the
        // arc and segment are stroked as one path.
        SharedHelpers.lineToMulAdd(halfWidth, 0.12f, baseY, path, baseX + 0.505f * halfWidth);
        canvas.drawPath(path, p);
        path.reset();

        // A new contour 0.665 of halfWidth left of centre; the five quadratic curves after it
        // swing out to about 1.02 of halfWidth left and back.
        DrawHelper.startScaled(halfWidth, 0.069f, baseY, path, baseX - 0.665f * halfWidth);
        path.quadTo(baseX - 0.825f * halfWidth, baseY - 0.25f * halfWidth, baseX - 0.9675f * halfWidth, baseY - 0.1f * halfWidth);
        path.quadTo(baseX - 1.02f * halfWidth, baseY - 0.05f * halfWidth, baseX - 0.965f * halfWidth, baseY + 0.01f * halfWidth);
        path.quadTo(baseX - 0.775f * halfWidth, baseY + 0.07f * halfWidth, baseX - 0.695f * halfWidth, baseY + 0.15f * halfWidth);
        path.quadTo(baseX - 0.625f * halfWidth, baseY + 0.205f * halfWidth, baseX - 0.695f * halfWidth, baseY + 0.275f * halfWidth);
        path.quadTo(baseX - 0.85f * halfWidth, baseY + 0.375f * halfWidth, baseX - 0.997f * halfWidth, baseY + 0.215f * halfWidth);
        PathRenderer.drawPath(canvas, path, p, true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint p = paint;
        p.setStyle(Paint.Style.FILL);
        p.setColor(Color.parseColor("#" + secondaryColor));
        drawLeftHalf(canvas);
        p.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 draws a one-pixel hairline, so the fourth left-half shape only gets
        // its edge traced here instead of being filled as in drawContent.
        p.setStrokeWidth(0);
        canvas.drawPath(path, p);
        p.setStyle(Paint.Style.FILL);
        // Even-odd filling leaves holes where contours of the same path overlap; Path.reset keeps
        // this fill type, so it also applies after the resets inside drawRightHalf.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawRightHalf(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(30, 0);
    }

    /**
     * Fills three more shapes with the paint as the caller set it, resetting between them, and
     * leaves the last one in the path after drawing it; its first shape is added to whatever the
     * path already holds.
     */
    public final void drawRightHalf(Canvas canvas) {
        Paint p = paint;
        Path path = this.path;
        RectF strokeRect = this.strokeRect;

        // A dome near the right edge: a flat base at 0.515 down from top, between 0.18 and 0.08 in
        // from the right, with both curves meeting at its peak 0.45 down.
        DrawHelper.moveToScaled(innerWidth, 0.515f, strokeRect.top, path, strokeRect.right - 0.18f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.515f, strokeRect.top, path, strokeRect.right - 0.08f * innerWidth);
        path.quadTo(strokeRect.right - 0.08f * innerWidth, strokeRect.top + 0.460f * innerWidth, strokeRect.right - 0.13f * innerWidth, strokeRect.top + 0.450f * innerWidth);
        path.quadTo(strokeRect.right - 0.18f * innerWidth, strokeRect.top + 0.460f * innerWidth, strokeRect.right - 0.18f * innerWidth, strokeRect.top + 0.515f * innerWidth);

        canvas.drawPath(path, p);
        path.reset();

        // A bar with rounded corners of radius 0.02, spanning 0.38 to 0.44 in from the left and
        // 0.41 to 0.66 down; with innerWidth 200 and the rect at 0,0 that is x 76 to 88 and y 82
        // to 132.
        DrawHelper.moveToScaled(innerWidth, 0.43f, strokeRect.top, path, strokeRect.left + 0.38f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.64f, strokeRect.top, path, strokeRect.left + 0.38f * innerWidth);
        path.quadTo(strokeRect.left + 0.38f * innerWidth, strokeRect.top + 0.660f * innerWidth, strokeRect.left + 0.40f * innerWidth, strokeRect.top + 0.660f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.66f, strokeRect.top, path, strokeRect.left + 0.42f * innerWidth);
        path.quadTo(strokeRect.left + 0.440f * innerWidth, strokeRect.top + 0.660f * innerWidth, strokeRect.left + 0.440f * innerWidth, strokeRect.top + 0.640f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.43f, strokeRect.top, path, strokeRect.left + 0.44f * innerWidth);
        path.quadTo(strokeRect.left + 0.440f * innerWidth, strokeRect.top + 0.410f * innerWidth, strokeRect.left + 0.420f * innerWidth, strokeRect.top + 0.410f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.41f, strokeRect.top, path, strokeRect.left + 0.4f * innerWidth);
        path.quadTo(strokeRect.left + 0.380f * innerWidth, strokeRect.top + 0.410f * innerWidth, strokeRect.left + 0.380f * innerWidth, strokeRect.top + 0.430f * innerWidth);

        canvas.drawPath(path, p);
        path.reset();

        // A small closed sliver whose curve bends from 0.445 across to 0.37 in from the left,
        // ending at 0.315 down.
        DrawHelper.moveToScaled(innerWidth, 0.315f, strokeRect.top, path, strokeRect.left + 0.445f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.39f, strokeRect.top, path, strokeRect.left + 0.445f * innerWidth);
        path.quadTo(strokeRect.left + 0.390f * innerWidth, strokeRect.top + 0.380f * innerWidth, strokeRect.left + 0.370f * innerWidth, strokeRect.top + 0.315f * innerWidth);
        path.close();

        canvas.drawPath(path, p);
    }

    // The last shape is left in the path for the caller to draw.
    public final void drawLeftHalf(Canvas canvas) {
        Paint p = paint;
        Path path = this.path;
        RectF strokeRect = this.strokeRect;

        // The reset matters because callers may leave shapes in the path from an earlier pass.
        path.reset();
        // A closed, winding outline whose curves stay between 0.01 and 0.23 of innerWidth in from
        // the left and between 0.37 and 0.67 down.
        DrawHelper.moveToScaled(innerWidth, 0.47f, strokeRect.top, path, strokeRect.left + 0.22f * innerWidth);
        path.quadTo(strokeRect.left + 0.18f * innerWidth, strokeRect.top + 0.370f * innerWidth, strokeRect.left + 0.05f * innerWidth, strokeRect.top + 0.415f * innerWidth);
        path.quadTo(strokeRect.left + 0.01f * innerWidth - 0.04f * innerWidth, strokeRect.top + 0.470f * innerWidth, strokeRect.left + 0.05f * innerWidth, strokeRect.top + 0.540f * innerWidth);
        path.quadTo(strokeRect.left + 0.09f * innerWidth, strokeRect.top + 0.560f * innerWidth, strokeRect.left + 0.12f * innerWidth, strokeRect.top + 0.565f * innerWidth);
        path.quadTo(strokeRect.left + 0.17f * innerWidth, strokeRect.top + 0.570f * innerWidth, strokeRect.left + 0.16f * innerWidth, strokeRect.top + 0.600f * innerWidth);
        path.quadTo(strokeRect.left + 0.12f * innerWidth, strokeRect.top + 0.635f * innerWidth, strokeRect.left + 0.06f * innerWidth, strokeRect.top + 0.590f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.59f, strokeRect.top, path, strokeRect.left + 0.01f * innerWidth);
        path.quadTo(strokeRect.left + 0.01f * innerWidth, strokeRect.top + 0.660f * innerWidth, strokeRect.left + 0.12f * innerWidth, strokeRect.top + 0.670f * innerWidth);
        path.quadTo(strokeRect.left + 0.22f * innerWidth, strokeRect.top + 0.670f * innerWidth, strokeRect.left + 0.23f * innerWidth, strokeRect.top + 0.600f * innerWidth);
        path.quadTo(strokeRect.left + 0.23f * innerWidth, strokeRect.top + 0.520f * innerWidth, strokeRect.left + 0.16f * innerWidth, strokeRect.top + 0.513f * innerWidth);
        path.quadTo(strokeRect.left + 0.06f * innerWidth, strokeRect.top + 0.505f * innerWidth, strokeRect.left + 0.09f * innerWidth, strokeRect.top + 0.460f * innerWidth);
        path.quadTo(strokeRect.left + 0.13f * innerWidth, strokeRect.top + 0.440f * innerWidth, strokeRect.left + 0.17f * innerWidth, strokeRect.top + 0.470f * innerWidth);
        path.close();
        canvas.drawPath(path, p);

        path.reset();
        // A second rounded bar, 0.27 to 0.335 in from the left and 0.315 to 0.66 down; with
        // innerWidth 200 that is x 54 to 67 and y 63 to 132.
        DrawHelper.moveToScaled(innerWidth, 0.33f, strokeRect.top, path, strokeRect.left + 0.27f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.64f, strokeRect.top, path, strokeRect.left + 0.27f * innerWidth);
        path.quadTo(strokeRect.left + 0.27f * innerWidth, strokeRect.top + 0.660f * innerWidth, strokeRect.left + 0.29f * innerWidth, strokeRect.top + 0.660f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.66f, strokeRect.top, path, strokeRect.left + 0.315f * innerWidth);
        path.quadTo(strokeRect.left + 0.330f * innerWidth, strokeRect.top + 0.660f * innerWidth, strokeRect.left + 0.335f * innerWidth, strokeRect.top + 0.640f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.33f, strokeRect.top, path, strokeRect.left + 0.335f * innerWidth);
        path.quadTo(strokeRect.left + 0.335f * innerWidth, strokeRect.top + 0.315f * innerWidth, strokeRect.left + 0.315f * innerWidth, strokeRect.top + 0.315f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.315f, strokeRect.top, path, strokeRect.left + 0.29f * innerWidth);
        path.quadTo(strokeRect.left + 0.270f * innerWidth, strokeRect.top + 0.315f * innerWidth, strokeRect.left + 0.270f * innerWidth, strokeRect.top + 0.330f * innerWidth);

        canvas.drawPath(path, p);
        path.reset();

        // An open hook-like curve around 0.46 to 0.72 in from the left; DrawHelper.finishShape is
        // handed the path, the canvas and the paint to complete it.
        DrawHelper.moveToScaled(innerWidth, 0.495f, strokeRect.top, path, strokeRect.left + 0.72f * innerWidth);
        path.quadTo(strokeRect.left + 0.690f * innerWidth, strokeRect.top + 0.390f * innerWidth, strokeRect.left + 0.580f * innerWidth, strokeRect.top + 0.400f * innerWidth);
        path.quadTo(strokeRect.left + 0.460f * innerWidth, strokeRect.top + 0.430f * innerWidth, strokeRect.left + 0.480f * innerWidth, strokeRect.top + 0.560f * innerWidth);
        path.quadTo(strokeRect.left + 0.485f * innerWidth, strokeRect.top + 0.640f * innerWidth, strokeRect.left + 0.580f * innerWidth, strokeRect.top + 0.665f * innerWidth);
        path.quadTo(strokeRect.left + 0.720f * innerWidth, strokeRect.top + 0.670f * innerWidth, strokeRect.left + 0.720f * innerWidth, strokeRect.top + 0.570f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.57f, strokeRect.top, path, strokeRect.left + 0.65f * innerWidth);
        path.quadTo(strokeRect.left + 0.640f * innerWidth, strokeRect.top + 0.625f * innerWidth, strokeRect.left + 0.590f * innerWidth, strokeRect.top + 0.610f * innerWidth);
        path.quadTo(strokeRect.left + 0.550f * innerWidth, strokeRect.top + 0.600f * innerWidth, strokeRect.left + 0.550f * innerWidth, strokeRect.top + 0.550f * innerWidth);
        path.quadTo(strokeRect.left + 0.550f * innerWidth, strokeRect.top + 0.460f * innerWidth, strokeRect.left + 0.590f * innerWidth, strokeRect.top + 0.460f * innerWidth);
        path.quadTo(strokeRect.left + 0.650f * innerWidth, strokeRect.top + 0.460f * innerWidth, strokeRect.left + 0.650f * innerWidth, strokeRect.top + 0.500f * innerWidth);
        DrawHelper.finishShape(path, canvas, path, p);

        // The fourth shape sits 0.01 to 0.283 of innerWidth in from the right edge and is neither
        // closed nor drawn here.
        DrawHelper.moveToScaled(innerWidth, 0.555f, strokeRect.top, path, strokeRect.right - 0.18f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.555f, strokeRect.top, path, strokeRect.right - 0.01f * innerWidth);
        path.quadTo(strokeRect.right - 0.01f * innerWidth, strokeRect.top + 0.430f * innerWidth, strokeRect.right - 0.1f * innerWidth, strokeRect.top + 0.405f * innerWidth);
        path.quadTo(strokeRect.right - 0.15f * innerWidth, strokeRect.top + 0.390f * innerWidth, strokeRect.right - 0.205f * innerWidth, strokeRect.top + 0.422f * innerWidth);
        path.quadTo(strokeRect.right - 0.245f * innerWidth, strokeRect.top + 0.460f * innerWidth, strokeRect.right - 0.245f * innerWidth, strokeRect.top + 0.480f * innerWidth);
        path.quadTo(strokeRect.right - 0.283f * innerWidth, strokeRect.top + 0.585f * innerWidth, strokeRect.right - 0.195f * innerWidth, strokeRect.top + 0.655f * innerWidth);
        path.quadTo(strokeRect.right - 0.165f * innerWidth, strokeRect.top + 0.672f * innerWidth, strokeRect.right - 0.135f * innerWidth, strokeRect.top + 0.670f * innerWidth);
        path.quadTo(strokeRect.right - 0.045f * innerWidth, strokeRect.top + 0.665f * innerWidth, strokeRect.right - 0.01f * innerWidth, strokeRect.top + 0.590f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.59f, strokeRect.top, path, strokeRect.right - 0.085f * innerWidth);
        path.quadTo(strokeRect.right - 0.105f * innerWidth, strokeRect.top + 0.625f * innerWidth, strokeRect.right - 0.145f * innerWidth, strokeRect.top + 0.615f * innerWidth);
        // The last curve returns to the starting point near 0.18 in from the right and 0.555 down,
        // so the caller's fill or stroke sees a closed outline.
        path.quadTo(strokeRect.right - 0.180f * innerWidth, strokeRect.top + 0.610f * innerWidth, strokeRect.right - 0.18f * innerWidth, strokeRect.top + 0.555f * innerWidth);
    }
}
