/*
 * Draws a vector icon on a Canvas from quadratic and straight path segments, all scaled by half of
 * innerWidth and placed around the center of strokeRect. Each of the three entry points
 * (drawContent, drawOutline and drawOverlay) first stores centerX, centerY and halfWidth in
 * fields. It then calls drawHead, drawBody, drawEyes and drawMouth, which read those fields and
 * share the inherited path and paint. Each entry point strokes drawHead and fills the other three
 * shapes. drawContent fills with a vertical gradient shader, while drawOutline fills with solid
 * colors. The shape methods depend on an entry point having set the geometry fields first.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class PathIconView7 extends IconView {
    /**
     * Horizontal center of strokeRect, cached so the shape methods can read it; until an entry
     * point assigns it, it keeps its default of zero.
     */
    private float centerX;

    public PathIconView7(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        final RectF strokeRect = this.strokeRect;
        // Local copies feed the shader call below, and the field copies feed the shape methods.
        // For example, a strokeRect spanning 0 to 200 on each axis gives a center of 100, 100.
        final float centerX = strokeRect.centerX();
        final float centerY = strokeRect.centerY();
        this.centerX = centerX;
        this.centerY = centerY;
        // Every shape coordinate is an offset of this value times a fixed factor. With innerWidth
        // 200, halfWidth is 100, so a factor of 0.5 places a point 50 pixels from the center.
        final float halfWidth = 0.5F * this.innerWidth;
        this.halfWidth = halfWidth;
        // The gradient runs from the top to the bottom of strokeRect at the same x, so its colors
        // change only vertically.
        setLinearShader(centerX, strokeRect.top, centerX, strokeRect.bottom, 0F, 1F);

        final Paint paint = this.paint;
        paint.setStyle(Style.STROKE);
        // Stroke thickness grows with the icon. With innerWidth 150 the line is 2 pixels wide.
        paint.setStrokeWidth(this.innerWidth / 75F);
        // secondaryColor must be a hex string without the leading '#'. Color.parseColor throws
        // IllegalArgumentException if the combined text is not a color it recognizes.
        paint.setColor(Color.parseColor("#" + secondaryColor));

        // The head is stroked before the fills, so the filled body, eyes and mouth are painted
        // over any part of the stroke they overlap.
        drawHead(canvas);

        // reset clears the stroke style, width, color and anti-alias flag left by the head pass.
        // Anti-aliasing must therefore be turned back on before the shader is attached for the
        // filled shapes.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Style.FILL);
        paint.setShader(shader);
        drawBody(canvas);
        drawEyes(canvas);
        drawMouth(canvas);

        // Leaves the shared paint without the shader and fill style, so later drawing with it
        // starts from defaults plus anti-aliasing.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // This override ignores the canvas and passes the fixed values 21 and 45 to setAngleState.
        setAngleState(21, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // drawStyled runs on every draw, after the superclass has finished its own drawing.
        drawStyled(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        final Paint paint = this.paint;
        paint.setStyle(Style.STROKE);
        paint.setStrokeWidth(this.innerWidth / 75F);
        // Here the stroke color comes from ColorUtil with a "#" builder and secondaryColor,
        // instead of Color.parseColor as in drawContent.
        ColorUtil.setPaintColor(new StringBuilder("#"), secondaryColor, paint);

        final RectF strokeRect = this.strokeRect;
        centerX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = this.innerWidth * 0.5F;
        drawHead(canvas);

        // The mouth is filled before the color switch, so it keeps the secondary color already on
        // the paint. The body and eyes then use tertiaryColor.
        paint.setStyle(Style.FILL);
        drawMouth(canvas);
        paint.setColor(Color.parseColor("#" + this.tertiaryColor));
        drawBody(canvas);
        drawEyes(canvas);
    }

    /**
     * No color is set here, so the head, body, eyes and mouth all use whatever color the shared
     * paint already holds. The paint is also not reset afterwards.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        final Paint paint = this.paint;
        paint.setStyle(Style.STROKE);
        paint.setStrokeWidth(this.innerWidth / 75F);

        final RectF strokeRect = this.strokeRect;
        centerX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = this.innerWidth * 0.5F;
        drawHead(canvas);

        paint.setStyle(Style.FILL);
        drawBody(canvas);
        drawEyes(canvas);
        drawMouth(canvas);
    }

    public final void drawEyes(Canvas canvas) {
        // spareI, spareN and spareP are scratch fields: each shape overwrites them, and drawMouth
        // overwrites them again. They must be read only right after they are set.
        spareI = DrawHelper.offsetX(strokeRect, 2.55F, 100F, centerX);
        spareN = DrawHelper.offsetY(strokeRect, 13.65F, 100F, centerY);
        // Circle radius scales with halfWidth. With halfWidth 100 it is 6.5 pixels.
        spareP = halfWidth * 0.065F;
        canvas.drawCircle(spareI, spareN, spareP, paint);

        spareI = DrawHelper.offsetX(strokeRect, 21F, 100F, centerX);
        spareN = DrawHelper.offsetY(strokeRect, 17.5F, 100F, centerY);
        spareP = halfWidth * 0.05F;
        // The second eye is an oval 1.15 times taller than wide. With halfWidth 100, spareP is 5,
        // giving an oval 10 pixels wide and 11.5 pixels tall.
        canvas.drawOval(spareI - spareP, spareN - spareP * 1.15F,
                spareI + spareP, spareN + spareP * 1.15F, paint);
    }

    /**
     * Builds three filled subpaths in turn, resetting the shared path before each one. Only the
     * first is placed by the DrawHelper offsets; the other two are fixed offsets from the center.
     */
    public final void drawMouth(Canvas canvas) {
        spareI = DrawHelper.offsetX(strokeRect, 35F, 100F, centerX);
        spareN = DrawHelper.offsetY(strokeRect, 20.25F, 100F, centerY);
        final Path path = this.path;
        path.reset();
        // This contour is laid out around the point spareI, spareN. Its widest explicit points sit
        // 0.09·halfWidth to the left and right, which is 9 pixels each way when halfWidth is 100.
        // The contour is not closed, but a fill closes it implicitly.
        PathHelper.moveToMulSub(halfWidth, 0.12F, spareN, path, spareI);
        SharedHelpers.lineToMulSub(halfWidth, 0.02F, spareN, path, spareI - halfWidth * 0.03F);
        path.lineTo(spareI - halfWidth * 0.09F, spareN);
        SharedHelpers.lineToMulAdd(halfWidth, 0.02F, spareN, path, spareI - halfWidth * 0.03F);
        SharedHelpers.lineToMulAdd(halfWidth, 0.12F, spareN, path, spareI);
        SharedHelpers.lineToMulAdd(halfWidth, 0.02F, spareN, path, spareI + halfWidth * 0.03F);
        path.lineTo(spareI + halfWidth * 0.09F, spareN);
        DrawHelper.lineToMulSub(halfWidth, 0.02F, spareN, path, spareI + halfWidth * 0.03F);
        canvas.drawPath(path, paint);

        path.reset();
        // The last quadTo of this loop ends at centerX + 0.08·halfWidth, centerY + 0.5·halfWidth,
        // the same offsets passed to this move, so the filled outline returns to its start.
        PathHelper.moveToMulAdd(halfWidth, 0.5F, centerY, path, centerX + halfWidth * 0.08F);
        path.quadTo(centerX - halfWidth * 0.03F, centerY + halfWidth * 0.605F, centerX - halfWidth * 0.03F, centerY + halfWidth * 0.8F);
        path.quadTo(centerX - halfWidth * 0.035F, centerY + halfWidth * 0.905F, centerX + halfWidth * 0.04F, centerY + halfWidth * 0.93F);
        path.quadTo(centerX + halfWidth * 0.25F, centerY + halfWidth * 0.85F, centerX + halfWidth * 0.215F, centerY + halfWidth * 0.55F);
        path.quadTo(centerX + halfWidth * 0.185F, centerY + halfWidth * 0.435F, centerX + halfWidth * 0.08F, centerY + halfWidth * 0.5F);
        canvas.drawPath(path, paint);

        path.reset();
        // This loop also starts and ends at the same offsets (0.725 right and 0.35 below, times
        // halfWidth), so the shape sits to the right of and below the center.
        PathHelper.moveToMulAdd(halfWidth, 0.35F, centerY, path, centerX + halfWidth * 0.725F);
        path.quadTo(centerX + halfWidth * 0.705F, centerY + halfWidth * 0.45F, centerX + halfWidth * 0.59F, centerY + halfWidth * 0.61F);
        path.quadTo(centerX + halfWidth * 0.55F, centerY + halfWidth * 0.65F, centerX + halfWidth * 0.54F, centerY + halfWidth * 0.695F);
        path.quadTo(centerX + halfWidth * 0.775F, centerY + halfWidth * 0.575F, centerX + halfWidth * 0.76F, centerY + halfWidth * 0.315F);
        path.quadTo(centerX + halfWidth * 0.75F, centerY + halfWidth * 0.345F, centerX + halfWidth * 0.725F, centerY + halfWidth * 0.35F);
        canvas.drawPath(path, paint);
    }

    /**
     * Fills one closed contour. Nearly all of its explicit x offsets are left of centerX; the only
     * ones to the right are 0.065 and 0.08 times halfWidth, at its start and end.
     */
    public final void drawBody(Canvas canvas) {
        final float centerX = this.centerX;
        final float centerY = this.centerY;
        final float halfWidth = this.halfWidth;
        final Path path = this.path;
        path.reset();
        PathHelper.moveToMulSub(halfWidth, 0.87F, centerY, path, centerX + halfWidth * 0.065F);
        path.quadTo(centerX - halfWidth * 0.030F, centerY - halfWidth * 0.98F, centerX - halfWidth * 0.15F, centerY - halfWidth * 0.96F);
        path.quadTo(centerX - halfWidth * 0.305F, centerY - halfWidth * 0.915F, centerX - halfWidth * 0.325F, centerY - halfWidth * 0.79F);
        SharedHelpers.lineToMulSub(halfWidth, 0.78F, centerY, path, centerX - halfWidth * 0.35F);
        path.quadTo(centerX - halfWidth * 0.475F, centerY - halfWidth * 0.84F, centerX - halfWidth * 0.6F, centerY - halfWidth * 0.725F);
        path.quadTo(centerX - halfWidth * 0.705F, centerY - halfWidth * 0.6F, centerX - halfWidth * 0.61F, centerY - halfWidth * 0.45F);
        SharedHelpers.lineToMulSub(halfWidth, 0.44F, centerY, path, centerX - halfWidth * 0.61F);
        path.quadTo(centerX - halfWidth * 0.705F, centerY - halfWidth * 0.4F, centerX - halfWidth * 0.735F, centerY - halfWidth * 0.3F);
        path.quadTo(centerX - halfWidth * 0.765F, centerY - halfWidth * 0.125F, centerX - halfWidth * 0.62F, centerY - halfWidth * 0.08F);
        SharedHelpers.lineToMulSub(halfWidth, 0.065F, centerY, path, centerX - halfWidth * 0.62F);
        path.quadTo(centerX - halfWidth * 0.75F, centerY + halfWidth * 0.1F, centerX - halfWidth * 0.55F, centerY + halfWidth * 0.19F);
        path.quadTo(centerX - halfWidth * 0.675F, centerY + halfWidth * 0.3F, centerX - halfWidth * 0.525F, centerY + halfWidth * 0.37F);
        // This call and the later one with the same offsets go to the same point, so the contour
        // leaves that point and comes back to it, forming a small lobe in between.
        SharedHelpers.lineToMulAdd(halfWidth, 0.385F, centerY, path, centerX - halfWidth * 0.525F);
        path.quadTo(centerX - halfWidth * 0.625F, centerY + halfWidth * 0.3F, centerX - halfWidth * 0.675F, centerY + halfWidth * 0.365F);
        path.quadTo(centerX - halfWidth * 0.675F, centerY + halfWidth * 0.425F, centerX - halfWidth * 0.565F, centerY + halfWidth * 0.45F);
        SharedHelpers.lineToMulAdd(halfWidth, 0.385F, centerY, path, centerX - halfWidth * 0.525F);
        // These three curves reuse, in reverse order, the control and end offsets of drawHead's
        // left-side curves. As a result, the filled edge traces the same curve as the stroked head
        // line.
        path.quadTo(centerX - halfWidth * 0.505F, centerY + halfWidth * 0.150F, centerX - halfWidth * 0.6F, centerY - halfWidth * 0.05F);
        path.quadTo(centerX - halfWidth * 0.675F, centerY - halfWidth * 0.275F, centerX - halfWidth * 0.550F, centerY - halfWidth * 0.555F);
        path.quadTo(centerX - halfWidth * 0.305F, centerY - halfWidth * 0.910F, centerX + halfWidth * 0.08F, centerY - halfWidth * 0.855F);
        // close joins the last point back to the start at 0.065·halfWidth right of center, making
        // the outline a single closed region for the fill.
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Builds many separate open strokes in one path, since each moveTo starts a new subpath
     * without joining it to the previous one. The path is never closed, and a single drawPath call
     * renders every stroke at once.
     */
    public final void drawHead(Canvas canvas) {
        final float centerX = this.centerX;
        final float centerY = this.centerY;
        final float halfWidth = this.halfWidth;
        final Path path = this.path;
        path.reset();
        PathHelper.moveToMulAdd(halfWidth, 0.11F, centerY, path, centerX + halfWidth * 0.225F);
        path.quadTo(centerX + halfWidth * 0.405F, centerY + halfWidth * 0.105F, centerX + halfWidth * 0.550F, centerY - halfWidth * 0.05F);
        path.quadTo(centerX + halfWidth * 0.665F, centerY - halfWidth * 0.21F, centerX + halfWidth * 0.550F, centerY - halfWidth * 0.395F);
        path.quadTo(centerX + halfWidth * 0.5F, centerY - halfWidth * 0.775F, centerX + halfWidth * 0.1F, centerY - halfWidth * 0.85F);
        path.quadTo(centerX - halfWidth * 0.305F, centerY - halfWidth * 0.910F, centerX - halfWidth * 0.550F, centerY - halfWidth * 0.555F);
        path.quadTo(centerX - halfWidth * 0.675F, centerY - halfWidth * 0.275F, centerX - halfWidth * 0.6F, centerY - halfWidth * 0.05F);
        path.quadTo(centerX - halfWidth * 0.505F, centerY + halfWidth * 0.150F, centerX - halfWidth * 0.525F, centerY + halfWidth * 0.385F);
        // This line ends at 0.582 left and 0.515 below, times halfWidth. The following move starts
        // the next stroke nearby rather than continuing from it.
        SharedHelpers.lineToMulAdd(halfWidth, 0.515F, centerY, path, centerX - halfWidth * 0.582F);
        PathHelper.moveToMulAdd(halfWidth, 0.45F, centerY, path, centerX - halfWidth * 0.575F);
        path.quadTo(centerX - halfWidth * 0.725F, centerY + halfWidth * 0.385F, centerX - halfWidth * 0.685F, centerY + halfWidth * 0.355F);
        path.quadTo(centerX - halfWidth * 0.805F, centerY + halfWidth * 0.325F, centerX - halfWidth * 0.785F, centerY + halfWidth * 0.45F);
        path.quadTo(centerX - halfWidth * 0.725F, centerY + halfWidth * 0.655F, centerX - halfWidth * 0.525F, centerY + halfWidth * 0.715F);
        path.quadTo(centerX - halfWidth * 0.375F, centerY + halfWidth * 0.905F, centerX - halfWidth * 0.175F, centerY + halfWidth * 0.875F);
        PathHelper.moveToMulAdd(halfWidth, 0.81F, centerY, path, centerX - halfWidth * 0.17F);
        path.quadTo(centerX - halfWidth * 0.160F, centerY + halfWidth * 0.875F, centerX - halfWidth * 0.125F, centerY + halfWidth * 0.91F);
        path.quadTo(centerX - halfWidth * 0.04F, centerY + halfWidth * 1.02F, centerX + halfWidth * 0.1F, centerY + halfWidth * 0.91F);
        path.quadTo(centerX + halfWidth * 0.225F, centerY + halfWidth * 0.75F, centerX + halfWidth * 0.225F, centerY + halfWidth * 0.61F);
        path.quadTo(centerX + halfWidth * 0.250F, centerY + halfWidth * 0.505F, centerX + halfWidth * 0.195F, centerY + halfWidth * 0.3825F);
        path.quadTo(centerX + halfWidth * 0.1F, centerY + halfWidth * 0.29F, centerX - halfWidth * 0.05F, centerY + halfWidth * 0.3825F);
        path.quadTo(centerX - halfWidth * 0.130F, centerY + halfWidth * 0.475F, centerX - halfWidth * 0.135F, centerY + halfWidth * 0.505F);
        PathHelper.moveToMulAdd(halfWidth, 0.405F, centerY, path, centerX - halfWidth * 0.235F);
        path.quadTo(centerX - halfWidth * 0.175F, centerY + halfWidth * 0.35F, centerX - halfWidth * 0.080F, centerY + halfWidth * 0.415F);
        // This group and the next two appear to draw small detail strokes near the center, each
        // starting from a fresh move.
        PathHelper.moveToMulAdd(halfWidth, 0.11F, centerY, path, centerX - halfWidth * 0.275F);
        SharedHelpers.lineToMulAdd(halfWidth, 0.145F, centerY, path, centerX - halfWidth * 0.245F);
        SharedHelpers.lineToMulAdd(halfWidth, 0.145F, centerY, path, centerX - halfWidth * 0.165F);
        path.quadTo(centerX - halfWidth * 0.150F, centerY + halfWidth * 0.115F, centerX - halfWidth * 0.130F, centerY + halfWidth * 0.105F);
        path.quadTo(centerX - halfWidth * 0.06F, centerY - halfWidth * 0.02F, centerX - halfWidth * 0.040F, centerY + halfWidth * 0.1F);
        PathHelper.moveToMulAdd(halfWidth, 0.11F, centerY, path, centerX - halfWidth * 0.05F);
        SharedHelpers.lineToMulAdd(halfWidth, 0.11F, centerY, path, centerX + halfWidth * 0.05F);
        path.quadTo(centerX + halfWidth * 0.1F, centerY + halfWidth * 0.11F, centerX + halfWidth * 0.1F, centerY + halfWidth * 0.15F);
        path.quadTo(centerX + halfWidth * 0.1F, centerY + halfWidth * 0.185F, centerX + halfWidth * 0.01F, centerY + halfWidth * 0.185F);
        PathHelper.moveToMulAdd(halfWidth, 0.185F, centerY, path, centerX + halfWidth * 0.02F);
        path.quadTo(centerX + halfWidth * 0.02F, centerY + halfWidth * 0.325F, centerX - halfWidth * 0.130F, centerY + halfWidth * 0.275F);
        path.quadTo(centerX - halfWidth * 0.165F, centerY + halfWidth * 0.300F, centerX - halfWidth * 0.210F, centerY + halfWidth * 0.305F);
        PathHelper.moveToMulSub(halfWidth, 0.125F, centerY, path, centerX - halfWidth * 0.050F);
        path.quadTo(centerX + halfWidth * 0.1F, centerY - halfWidth * 0.05F, centerX + halfWidth * 0.25F, centerY - halfWidth * 0.085F);
        path.quadTo(centerX + halfWidth * 0.485F, centerY - halfWidth * 0.12F, centerX + halfWidth * 0.527F, centerY - halfWidth * 0.275F);
        // This stroke is a single curve whose control point lies at 0.71·halfWidth, so it bulges
        // right of both endpoints.
        PathHelper.moveToMulAdd(halfWidth, 0.08F, centerY, path, centerX + halfWidth * 0.405F);
        path.quadTo(centerX + halfWidth * 0.71F, centerY + halfWidth * 0.575F, centerX + halfWidth * 0.205F, centerY + halfWidth * 0.775F);
        PathHelper.moveToMulAdd(halfWidth, 0.32F, centerY, path, centerX + halfWidth * 0.515F);
        path.quadTo(centerX + halfWidth * 0.55F, centerY + halfWidth * 0.24F, centerX + halfWidth * 0.6F, centerY + halfWidth * 0.215F);
        path.quadTo(centerX + halfWidth * 0.705F, centerY + halfWidth * 0.15F, centerX + halfWidth * 0.77F, centerY + halfWidth * 0.275F);
        path.quadTo(centerX + halfWidth * 0.795F, centerY + halfWidth * 0.35F, centerX + halfWidth * 0.735F, centerY + halfWidth * 0.475F);
        path.quadTo(centerX + halfWidth * 0.635F, centerY + halfWidth * 0.675F, centerX + halfWidth * 0.550F, centerY + halfWidth * 0.695F);
        path.quadTo(centerX + halfWidth * 0.475F, centerY + halfWidth * 0.725F, centerX + halfWidth * 0.445F, centerY + halfWidth * 0.640F);
        PathHelper.moveToMulAdd(halfWidth, 0.17F, centerY, path, centerX + halfWidth * 0.465F);
        path.quadTo(centerX + halfWidth * 0.525F, centerY + halfWidth * 0.165F, centerX + halfWidth * 0.550F, centerY + halfWidth * 0.230F);
        // The stroke width and color come from the caller's paint setup, because this method sets
        // neither.
        canvas.drawPath(path, paint);
    }
}
