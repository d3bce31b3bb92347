/*
 * Draws a glyph of filled vector shapes on a Canvas, reusing the path and paint fields inherited
 * from IconView. Every shape is placed from a rectangle edge or center plus multiples of
 * innerWidth, with spareG (and in drawOutline also spareH) held as the current anchor, so the
 * glyph scales with innerWidth. drawLeftSide and drawCenterSide each reset the shared path before
 * building a shape. drawContent fills the side shapes in a flat color and gives only the center
 * shape a vertical gradient; drawOverlay fills both flat; drawOutline builds its own layered
 * shapes in secondaryColor and tertiaryColor.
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

public final class GlyphView9 extends IconView {
    public GlyphView9(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public void drawContent(Canvas canvas) {
        RectF outerRect = strokeRect;
        // The gradient runs vertically through strokeRect's center, from 0.45 innerWidth above it
        // to 0.45 below; with innerWidth 100 and centerY 50 it spans y 5 to 95.
        setLinearShader(outerRect.centerX(), outerRect.centerY() - innerWidth * 0.450f,
                outerRect.centerX(), outerRect.centerY() + innerWidth * 0.450f,
                0, 1f);
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        // The color string is built as '#' plus secondaryColor, so secondaryColor must be hex
        // digits without a leading '#', or Color.parseColor throws IllegalArgumentException.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawLeftSide(canvas);
        // The shader is attached only after drawLeftSide, so the side shapes keep the flat color
        // and only the center shape gets the gradient; moving this line earlier would shade both.
        paint.setShader(shader);
        drawCenterSide(canvas);
        // reset restores the paint's default settings, shader included, so later draws through
        // this shared paint don't inherit the gradient; anti-aliasing is then set explicitly.
        paint.reset();

        paint.setAntiAlias(true);
    }

    @Override
    public void drawOutline(Canvas canvas) {
        RectF outerRect = strokeRect;
        // The amount passed is negative, 2% of the current strokeRect width, so a 200-wide rect
        // passes -4.
        expandStrokeRect(-outerRect.width() * 0.02f);
        Paint paint = this.paint;
        ColorUtil.appendColor(new StringBuilder("#"), secondaryColor, paint);
        // The first two shapes are anchored on bounds' center, not strokeRect's; spareH stays this
        // value for the rest of the method.
        spareG = bounds.centerX();
        spareH = bounds.centerY();
        Path path = this.path;
        path.reset();
        // Lower band: its quadTo corners reach spareH + 0.5 innerWidth, with the straight bottom
        // edge between spareG ± 0.400 innerWidth; with innerWidth 100 that is 50 below center,
        // running 40 either side of it.
        DrawHelper.moveToMulAdd(innerWidth, 0.078F, spareH, path, spareG + 0.496F * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.41F, spareH, path, spareG + 0.496F * innerWidth);
        path.quadTo(spareG + 0.482F * innerWidth, spareH + 0.488F * innerWidth,
                spareG + 0.400F * innerWidth, spareH + 0.5F * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.5F, spareH, path, spareG - 0.400F * innerWidth);
        path.quadTo(spareG - 0.482F * innerWidth, spareH + 0.488F * innerWidth,
                spareG - 0.498F * innerWidth,spareH + 0.41F * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.078F, spareH, path, spareG - 0.498F * innerWidth);
        canvas.drawPath(path, paint);

        // Upper band, the mirror of the lower one, built with offsets subtracted from spareH; its
        // top edge lies 0.494 innerWidth above center.
        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.15F, spareH, path, spareG + 0.496F * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.41F, spareH, path, spareG + 0.496F * innerWidth);
        path.quadTo(spareG + 0.475F * innerWidth, spareH - 0.48F * innerWidth,
                spareG + 0.400F * innerWidth, spareH - 0.494F * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.494F, spareH, path, spareG - 0.400F * innerWidth);
        path.quadTo(spareG - 0.475F * innerWidth, spareH - 0.48F * innerWidth,
                spareG - 0.498F * innerWidth,spareH - 0.41F * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.15F, spareH, path, spareG - 0.498F * innerWidth);
        ColorUtil.appendColor(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint);
        // Style is set to FILL here so every shape from this point on is filled.
        paint.setStyle(Paint.Style.FILL);

        // spareG is rebased to 0.262 innerWidth right of strokeRect.left, while spareH is still
        // bounds' center, so the next shape mixes strokeRect edges with the bounds center.
        spareG = strokeRect.left + 0.262F * innerWidth;
        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.095F, outerRect.bottom, path, spareG - 0.030F * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.148F, spareH, path, spareG - 0.030F * innerWidth);
        path.quadTo(spareG - 0.190F * innerWidth, spareH - 0.225F * innerWidth,
                spareG - 0.055F * innerWidth, outerRect.top + 0.12F * innerWidth);
        path.quadTo(spareG - 0.006F * innerWidth, outerRect.top + 0.06F * innerWidth,
                spareG + 0.023F * innerWidth, outerRect.top + 0.090F * innerWidth);
        path.quadTo(spareG + 0.200F * innerWidth, spareH - 0.225F * innerWidth,
                spareG + 0.030F * innerWidth, spareH - 0.151F * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.095F, outerRect.bottom, path, spareG + 0.030F * innerWidth);
        path.quadTo(spareG + 0.005F * innerWidth, outerRect.bottom - 0.07F * innerWidth,
                spareG - 0.030F * innerWidth,outerRect.bottom - 0.095F * innerWidth);
        // The next anchor is the value returned here plus 0.038 innerWidth, so the middle shape's
        // horizontal position depends on that return value.
        spareG = PathHelper.fitTextWidth(DrawHelper.closeAndDrawPath(path, canvas, path, paint, "#"),
                secondaryColor, paint, outerRect) + 0.038F * innerWidth;

        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.115F, outerRect.bottom, path, spareG - 0.030F * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.109F, spareH, path, spareG - 0.030F * innerWidth);
        path.quadTo(spareG - 0.080F * innerWidth, spareH - 0.115F * innerWidth,
                spareG - 0.092F * innerWidth, spareH - 0.150F * innerWidth);
        // The factor paired with outerRect.top switches between 0.099 and 0.252 as x steps through
        // spareG -0.092, -0.052, -0.018, +0.020, +0.056 and +0.100 innerWidth; this cuts two slots
        // about 0.035 innerWidth wide into the top edge, leaving three prongs.
        SharedHelpers.lineToMulAdd(innerWidth, 0.099F, outerRect.top, path, spareG - 0.092F * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.099F, outerRect.top, path, spareG - 0.052F * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.252F, outerRect.top, path, spareG - 0.052F * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.252F, outerRect.top, path, spareG - 0.018F * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.099F, outerRect.top, path, spareG - 0.018F * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.099F, outerRect.top, path, spareG + 0.020F * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.252F, outerRect.top, path, spareG + 0.020F * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.252F, outerRect.top, path, spareG + 0.056F * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.099F, outerRect.top, path, spareG + 0.056F * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.099F, outerRect.top, path, spareG + 0.100F * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.150F, spareH, path, spareG + 0.100F * innerWidth);
        path.quadTo(spareG + 0.080F * innerWidth, spareH - 0.110F * innerWidth,
                spareG + 0.030F * innerWidth, spareH - 0.114F * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.115F, outerRect.bottom, path, spareG + 0.030F * innerWidth);
        path.quadTo(spareG + 0.005F * innerWidth, outerRect.bottom - 0.08F * innerWidth,
                spareG - 0.030F * innerWidth,outerRect.bottom - 0.115F * innerWidth);
        ColorUtil.appendColor(DrawHelper.closeAndDrawPath(path, canvas, path, paint, "#"), tertiaryColor, paint);

        // The right-hand shape is anchored 0.218 innerWidth left of the strokeRect right edge.
        spareG = outerRect.right - 0.218F * innerWidth;
        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.118F, outerRect.bottom, path, spareG - 0.035F * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.108F, outerRect.top, path, spareG - 0.035F * innerWidth);
        path.quadTo(spareG + 0.010F * innerWidth, outerRect.top + 0.06F * innerWidth,
                spareG + 0.040F * innerWidth, outerRect.top + 0.095F * innerWidth);
        // The right edge steps out to spareG + 0.0745 innerWidth, and the quadTo below ends at
        // 0.075, so the curve joins an almost vertical edge.
        SharedHelpers.lineToMulSub(innerWidth, 0.200F, spareH, path, spareG + 0.0745F * innerWidth);
        path.quadTo(spareG + 0.095F * innerWidth, spareH - 0.055F * innerWidth,
                spareG + 0.075F * innerWidth, spareH - 0.025F * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.025F, spareH, path, spareG + 0.038F * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.115F, outerRect.bottom, path, spareG + 0.038F * innerWidth);
        path.quadTo(spareG + 0.005F * innerWidth, outerRect.bottom - 0.05F * innerWidth,
                spareG - 0.035F * innerWidth,outerRect.bottom - 0.118F * innerWidth);
        // The path is closed explicitly, so the last curve joins back to the starting point at the
        // bottom-left.
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void drawOverlay(Canvas canvas) {
        // Unlike drawContent, no shader is set and the paint is not reset, so both calls fill in
        // secondaryColor and the style and color stay on the shared paint afterwards.
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawLeftSide(canvas);
        drawCenterSide(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first, then drawStyled, which comes from IconView.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {setAngleState(24, 45);}

    /**
     * Draws two filled shapes, both 0.1 innerWidth wide (spareG ± 0.05 innerWidth): one 0.217
     * innerWidth from the left edge of strokeRect and one 0.190 innerWidth from its right edge.
     */
    public final void drawLeftSide(Canvas canvas) {
        RectF outerRect = strokeRect;
        spareG = outerRect.left + 0.217F * innerWidth;
        Path path = this.path;
        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.06F, outerRect.bottom, path, spareG - 0.05F * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.14F, outerRect.centerY(), path, spareG - 0.05F * innerWidth);
        // The first shape bulges out to spareG ± about 0.22 innerWidth near centerY - 0.24
        // innerWidth, and the quadTo peak at top - 0.015 innerWidth rounds its tip past the
        // rectangle's top.
        path.quadTo(spareG - 0.225F * innerWidth, outerRect.centerY() - 0.24F * innerWidth,
                spareG - 0.075F * innerWidth, outerRect.top + 0.06F * innerWidth);
        path.quadTo(spareG - 0.005F * innerWidth, outerRect.top - 0.015F * innerWidth,
                spareG + 0.065F * innerWidth, outerRect.top + 0.06F * innerWidth);
        path.quadTo(spareG +  0.210F * innerWidth, outerRect.centerY() - 0.24F * innerWidth,
                spareG + 0.05F * innerWidth, outerRect.centerY() - 0.15F * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.06F, outerRect.bottom, path, spareG + 0.05F * innerWidth);
        // This control point lies 0.01 innerWidth below outerRect.bottom, so the bottom cap bulges
        // slightly outside the rectangle.
        path.quadTo(spareG - 0.005F * innerWidth, outerRect.bottom + 0.01F * innerWidth,
                spareG - 0.05F * innerWidth,outerRect.bottom - 0.06F * innerWidth);
        path.close();
        Paint paint = this.paint;
        canvas.drawPath(path, paint);

        // The second shape has a straight left edge and rounded top-left corner; its right edge
        // steps out to spareG + 0.095 innerWidth just above centerY, then back to +0.05, forming a
        // ledge.
        spareG = outerRect.right - 0.190F * innerWidth;
        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.06F, outerRect.bottom, path, spareG - 0.05F * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.06F, outerRect.top, path, spareG - 0.05F * innerWidth);
        path.quadTo(spareG - 0.005F * innerWidth, outerRect.top + 0.01F * innerWidth,
                spareG + 0.05F * innerWidth, outerRect.top + 0.06F * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.035F, outerRect.centerY(), path, spareG + 0.095F * innerWidth);
        path.quadTo(spareG + 0.095F * innerWidth, outerRect.centerY() - 0.015F * innerWidth,
                spareG + 0.07F * innerWidth, outerRect.centerY() - 0.015F * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.015F, outerRect.centerY(), path,  spareG + 0.05F * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.060F, outerRect.bottom, path, spareG + 0.05F * innerWidth);
        path.quadTo(spareG - 0.005F * innerWidth, outerRect.bottom,
                spareG - 0.05F * innerWidth,outerRect.bottom - 0.06F * innerWidth);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws one shape anchored 0.030 innerWidth right of strokeRect's centerX: a 0.1 innerWidth
     * stem that widens to ±0.105 innerWidth above center.
     */
    public final void drawCenterSide(Canvas canvas) {
        RectF outerRect = strokeRect;
        spareG = outerRect.centerX() + 0.030F * innerWidth;
        Path path = this.path;
        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.06F, outerRect.bottom, path, spareG - 0.05F * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.095F, outerRect.centerY(), path, spareG - 0.05F * innerWidth);
        path.quadTo(spareG - 0.09F * innerWidth, outerRect.centerY() - 0.12F * innerWidth,
                spareG - 0.105F * innerWidth, outerRect.centerY() - 0.15F * innerWidth);
        // The top carries three prongs, at spareG -0.105..-0.065, -0.02..+0.02 and +0.065..+0.105
        // innerWidth, each rounded by a quadTo whose control point is 0.04 innerWidth below the
        // top; the gaps between them are built with factor 0.24 against outerRect.top.
        SharedHelpers.lineToMulAdd(innerWidth, 0.06F, outerRect.top, path, spareG - 0.105F * innerWidth);
        path.quadTo(spareG - 0.08F * innerWidth, outerRect.top + 0.04F * innerWidth,
                spareG - 0.065F * innerWidth, outerRect.top + 0.06F * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.24F, outerRect.top, path, spareG - 0.065F * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.24F, outerRect.top, path, spareG - 0.02F * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.06F, outerRect.top, path, spareG - 0.02F * innerWidth);
        path.quadTo(spareG, outerRect.top + 0.04F * innerWidth,
                spareG + 0.02F * innerWidth, outerRect.top + 0.06F * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.24F, outerRect.top, path, spareG + 0.020F * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.24F, outerRect.top, path, spareG + 0.065F * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.06F, outerRect.top, path, spareG + 0.065F * innerWidth);
        path.quadTo(spareG + 0.08F * innerWidth, outerRect.top + 0.04F * innerWidth,
                spareG + 0.105F * innerWidth, outerRect.top + 0.06F * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.15F, outerRect.centerY(), path, spareG + 0.105F * innerWidth);
        path.quadTo(spareG + 0.09F * innerWidth, outerRect.centerY() - 0.12F * innerWidth,
                spareG + 0.05F * innerWidth, outerRect.centerY() - 0.095F * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.060F, outerRect.bottom, path, spareG + 0.05F * innerWidth);
        // The bottom cap curves 0.01 innerWidth below outerRect.bottom before closing back to the
        // start.
        path.quadTo(spareG - 0.005F * innerWidth, outerRect.bottom + 0.01F * innerWidth,
                spareG - 0.05F * innerWidth,outerRect.bottom - 0.06F * innerWidth);
        path.close();
        canvas.drawPath(path, paint);
    }
}
