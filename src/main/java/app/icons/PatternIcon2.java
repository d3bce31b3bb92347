/*
 * Draws a rounded, horizontally symmetric icon onto an Android Canvas through three overrides of
 * IconView's drawing hooks. drawContent fills a rounded body with edge gradients and an upper
 * band, and drawOutline strokes short segments in a secondary colour on the left and a tertiary
 * colour on the right. drawOverlay traces two outline paths near the rect edges. All three reuse
 * the inherited path, paint and strokeRect fields and reset the path before each group, so each
 * step inherits whatever colour, style, cap and shader the previous step left on the shared paint.
 * Every coordinate is the centre or an edge of strokeRect offset by a fraction of innerWidth or
 * halfWidth, so the drawing scales with those inherited sizes.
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
import mathutil.PathRenderer;

public final class PatternIcon2 extends IconView {

    /**
     * The config object is passed to IconView unchanged; nothing here reads it directly.
     */
    public PatternIcon2(Context context, final IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // rectF and localPath are references to the shared fields, not copies, so every reset and
        // edit below changes the same Path object the other hooks draw with.
        final RectF rectF = strokeRect;
        final Path localPath = path;
        // The argument is negative, 2% of the rect width: for a 200-pixel-wide rect it is -4. The
        // width is read before the call, from the rect as it stands on entry.
        expandStrokeRect(-rectF.width() * 0.02f);

        // left half strokes in the secondary color
        final Paint localPaint1 = paint;
        ColorUtil.setHexColor(new StringBuilder("#"), secondaryColor, localPaint1);
        // BUTT caps end each stroke exactly at its endpoints, unlike the ROUND group that follows.
        localPaint1.setStrokeCap(Paint.Cap.BUTT);
        localPath.reset();
        {
            // The first coordinate is centerX minus 0.4925 of innerWidth, paired with the rect's
            // centre y and a factor of 0.38. The tertiary group below starts with the same
            // numbers, but with the x offset mirrored to plus 0.4925.
            float localX1 = rectF.centerX() - innerWidth * 0.4925f;
            float localY1 = rectF.centerY();
            PathHelper.moveToMulAdd(innerWidth, 0.38f, localY1, localPath, localX1);
            float localX2 = rectF.centerX() - innerWidth * 0.4925f;
            float localY2 = rectF.centerY();
            SharedHelpers.lineToMulSub(innerWidth, 0.38f, localY2, localPath, localX2);
            // The float returned by drawAndMeasure becomes the base of the next x. The following
            // segment therefore depends on that call's result as well as on innerWidth. The call
            // receives the same path, paint and canvas that the final drawPath uses.
            float localX3 = DrawHelper.drawAndMeasure(canvas, localPath, localPaint1, rectF) - innerWidth * 0.005f;
            float localY3 = rectF.centerY();
            PathHelper.moveToMulAdd(innerWidth, 0.0375f, localY3, localPath, localX3);
            float localX4 = rectF.centerX() + innerWidth * 0.265f;
            float localY4 = rectF.centerY();
            SharedHelpers.lineToMulSub(innerWidth, 0.1975f, localY4, localPath, localX4);
            float localX5 = DrawHelper.drawAndMeasure(canvas, localPath, localPaint1, rectF) + innerWidth * 0.3615f;
            float localY5 = rectF.centerY();
            PathHelper.moveToMulAdd(innerWidth, 0.3825f, localY5, localPath, localX5);
            float localX6 = rectF.centerX() + innerWidth * 0.3615f;
            float localY6 = rectF.centerY();
            SharedHelpers.lineToMulSub(innerWidth, 0.025f, localY6, localPath, localX6);
            float localX7 = DrawHelper.drawAndMeasure(canvas, localPath, localPaint1, rectF) + innerWidth * 0.0025f;
            float localY7 = rectF.centerY();
            PathHelper.moveToMulAdd(innerWidth, 0.25f, localY7, localPath, localX7);
            float localX8 = rectF.centerX() - innerWidth * 0.195f;
            float localY8 = rectF.centerY();
            SharedHelpers.lineToMulAdd(innerWidth, 0.1f, localY8, localPath, localX8);
        }
        // This draws the path as it stands after the last segment of the group, still with the
        // secondary colour and BUTT cap.
        canvas.drawPath(localPath, localPaint1);
        localPaint1.setStrokeCap(Paint.Cap.ROUND);

        // This group is built with ROUND caps. It is not passed to canvas.drawPath here but handed
        // to SharedHelpers.drawAndStartColor in the colour step below, while the paint still has
        // the secondary colour and ROUND cap. That call must stay ahead of the colour change.
        localPath.reset();
        {
            float localX1 = rectF.centerX() - innerWidth * 0.4915f;
            float localY1 = rectF.centerY();
            PathHelper.moveToMulSub(innerWidth, 0.3825f, localY1, localPath, localX1);
            float localX2 = rectF.centerX() - innerWidth * 0.005f;
            float localY2 = rectF.centerY();
            SharedHelpers.lineToMulAdd(innerWidth, 0.0375f, localY2, localPath, localX2);
            float localX3 = DrawHelper.drawAndMeasure(canvas, localPath, localPaint1, rectF) + innerWidth * 0.3615f;
            float localY3 = rectF.centerY();
            PathHelper.moveToMulSub(innerWidth, 0.0275f, localY3, localPath, localX3);
            float localX4 = rectF.centerX() + innerWidth * 0.0025f;
            float localY4 = rectF.centerY();
            SharedHelpers.lineToMulAdd(innerWidth, 0.25f, localY4, localPath, localX4);
        }

        // right half strokes in the tertiary color
        localPaint1.setColor(Color.parseColor(SharedHelpers.drawAndStartColor(canvas, localPath, localPaint1, "#").append(tertiaryColor)
                .toString()));
        // The colour set above comes from Color.parseColor applied to the builder returned by
        // drawAndStartColor, with tertiaryColor appended. parseColor throws
        // IllegalArgumentException if the resulting text is not a valid colour string.
        localPaint1.setStrokeCap(Paint.Cap.BUTT);
        localPath.reset();
        {
            float localX1 = rectF.centerX() + innerWidth * 0.4925f;
            float localY1 = rectF.centerY();
            PathHelper.moveToMulAdd(innerWidth, 0.38f, localY1, localPath, localX1);
            float localX2 = rectF.centerX() + innerWidth * 0.4925f;
            float localY2 = rectF.centerY();
            SharedHelpers.lineToMulSub(innerWidth, 0.35f, localY2, localPath, localX2);
            float localX3 = DrawHelper.drawAndMeasure(canvas, localPath, localPaint1, rectF) + innerWidth * 0.4925f;
            float localY3 = rectF.centerY();
            PathHelper.moveToMulSub(innerWidth, 0.3825f, localY3, localPath, localX3);
            float localX4 = rectF.centerX() + innerWidth * 0.325f;
            float localY4 = rectF.centerY();
            SharedHelpers.lineToMulSub(innerWidth, 0.245f, localY4, localPath, localX4);
            float localX5 = DrawHelper.drawAndMeasure(canvas, localPath, localPaint1, rectF) - innerWidth * 0.3615f;
            float localY5 = rectF.centerY();
            PathHelper.moveToMulAdd(innerWidth, 0.3825f, localY5, localPath, localX5);
            // This segment calls Path.lineTo directly, at centerX minus 0.3615 of innerWidth and
            // exactly the centre y. The neighbouring segments go through a helper that also takes
            // a factor.
            localPath.lineTo(rectF.centerX() - innerWidth * 0.3615f, rectF.centerY());
            float localX6 = DrawHelper.drawAndMeasure(canvas, localPath, localPaint1, rectF) - innerWidth * 0.3615f;
            float localY6 = rectF.centerY();
            PathHelper.moveToMulSub(innerWidth, 0.03f, localY6, localPath, localX6);
            float localX7 = rectF.centerX() - innerWidth * 0.24f;
            float localY7 = rectF.centerY();
            SharedHelpers.lineToMulAdd(innerWidth, 0.065f, localY7, localPath, localX7);
        }
        canvas.drawPath(localPath, localPaint1);
        // The second tertiary group is stroked with round ends, like the secondary ROUND group,
        // but this one is drawn here with canvas.drawPath.
        localPaint1.setStrokeCap(Paint.Cap.ROUND);

        localPath.reset();
        {
            float localX1 = rectF.centerX() + innerWidth * 0.4925f;
            float localY1 = rectF.centerY();
            PathHelper.moveToMulSub(innerWidth, 0.35f, localY1, localPath, localX1);
            float localX2 = rectF.centerX() + innerWidth * 0.4925f;
            float localY2 = rectF.centerY();
            SharedHelpers.lineToMulSub(innerWidth, 0.3825f, localY2, localPath, localX2);
            float localX3 = DrawHelper.drawAndMeasure(canvas, localPath, localPaint1, rectF) - innerWidth * 0.3615f;
            float localY3 = rectF.centerY();
            localPath.moveTo(localX3, localY3);
            float localX4 = rectF.centerX() - innerWidth * 0.3615f;
            float localY4 = rectF.centerY();
            SharedHelpers.lineToMulSub(innerWidth, 0.03f, localY4, localPath, localX4);
        }
        canvas.drawPath(localPath, localPaint1);
        // The method ends with a BUTT cap and the tertiary colour on the shared paint. Any later
        // drawing with paint starts from that state.
        localPaint1.setStrokeCap(Paint.Cap.BUTT);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        final RectF rectF = strokeRect;
        // baseX, centerY and halfWidth are fields, not locals, and are recomputed on every call
        // from strokeRect and innerWidth; for example, innerWidth 100 gives halfWidth 50.
        baseX = rectF.centerX();
        centerY = rectF.centerY();
        halfWidth = innerWidth * 0.5f;
        // Both gradients keep y constant, so they run horizontally. With halfWidth 50, the left
        // one spans baseX - 50 to baseX - 37.5 and the right one baseX + 37.5 to baseX + 50. These
        // calls run before the fills that read shader and altShader.
        setLinearShader(baseX - halfWidth, centerY, baseX - 0.75f * halfWidth, centerY, 0.0f, 1.0f);
        setAltLinearShader(baseX + 0.75f * halfWidth, centerY, baseX + halfWidth, centerY, 0.0f, 1.0f);

        // rounded body outline
        final Paint localPaint1 = paint;
        ColorUtil.setHexColor(new StringBuilder("#"), secondaryColor, localPaint1);
        final Path localPath = path;
        localPath.reset();

        // The body is a rectangle reaching 0.995 of halfWidth left and right and 0.725 up and
        // down. Each corner is replaced by a quadratic curve whose control point is the true
        // corner, running between 0.875 and 0.995 in x and between 0.6 and 0.725 in y.
        PathHelper.moveToMulSub(halfWidth, 0.6f, centerY, localPath, baseX - 0.995f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.6f, centerY, localPath, baseX - 0.995f * halfWidth);
        localPath.quadTo(baseX - 0.995f * halfWidth, centerY + 0.725f * halfWidth, //
                baseX - 0.875f * halfWidth, centerY + 0.725f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.725f, centerY, localPath, baseX + 0.875f * halfWidth);
        localPath.quadTo(baseX + 0.995f * halfWidth, centerY + 0.725f * halfWidth, //
                baseX + 0.995f * halfWidth, centerY + 0.600f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.600f, centerY, localPath, baseX + 0.995f * halfWidth);
        localPath.quadTo(baseX + 0.995f * halfWidth, centerY - 0.725f * halfWidth, //
                baseX + 0.875f * halfWidth, centerY - 0.725f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.725f, centerY, localPath, baseX - 0.875f * halfWidth);
        localPath.quadTo(baseX - 0.995f * halfWidth, centerY - 0.725f * halfWidth, //
                baseX - 0.995f * halfWidth, centerY - 0.600f * halfWidth);
        localPath.close();
        // The outline is drawn with whatever style the paint carries on entry, because FILL is set
        // only after this call.
        canvas.drawPath(localPath, localPaint1);

        // left edge filled with the left gradient
        localPaint1.setStyle(Paint.Style.FILL);
        // The left strip runs from 0.995 to 0.775 of halfWidth left of baseX. That lies almost
        // wholly inside the left gradient's span of 1.0 to 0.75, so the fill shades across the
        // strip. A FILL draw closes the open contour from its last point back to its start.
        localPaint1.setShader(shader);
        localPath.reset();
        PathHelper.moveToMulSub(halfWidth, 0.725f, centerY, localPath, baseX - 0.875f * halfWidth);
        localPath.quadTo(baseX - 0.995f * halfWidth, centerY - 0.725f * halfWidth, //
                baseX - 0.995f * halfWidth, centerY - 0.575f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.600f, centerY, localPath, baseX - 0.995f * halfWidth);
        localPath.quadTo(baseX - 0.995f * halfWidth, centerY + 0.725f * halfWidth, //
                baseX - 0.875f * halfWidth, centerY + 0.725f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.725f, centerY, localPath, baseX - 0.775f * halfWidth);
        DrawHelper.lineToMulSub(halfWidth, 0.400f, centerY, localPath, baseX - 0.775f * halfWidth);
        canvas.drawPath(localPath, localPaint1);

        // right edge filled with the right gradient
        localPaint1.setShader(altShader);
        localPath.reset();
        PathHelper.moveToMulSub(halfWidth, 0.725f, centerY, localPath, baseX + 0.875f * halfWidth);
        localPath.quadTo(baseX + 0.995f * halfWidth, centerY - 0.725f * halfWidth, //
                baseX + 0.995f * halfWidth, centerY - 0.575f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.600f, centerY, localPath, baseX + 0.995f * halfWidth);
        localPath.quadTo(baseX + 0.995f * halfWidth, centerY + 0.725f * halfWidth, //
                baseX + 0.875f * halfWidth, centerY + 0.725f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.725f, centerY, localPath, baseX + 0.775f * halfWidth);
        DrawHelper.lineToMulSub(halfWidth, 0.400f, centerY, localPath, baseX + 0.775f * halfWidth);
        canvas.drawPath(localPath, localPaint1);

        // upper band
        localPath.reset();
        // The band is symmetric about baseX. It leaves baseX, follows the top-left corner curve
        // out to baseX - 0.95 of halfWidth, returns to baseX, then repeats the same offsets on the
        // right before ending back at baseX.
        PathHelper.moveToMulSub(halfWidth, 0.125f, centerY, localPath, baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.725f, centerY, localPath, baseX - 0.875f * halfWidth);
        localPath.quadTo(baseX - 0.995f * halfWidth, centerY - 0.725f * halfWidth, //
                baseX - 0.995f * halfWidth, centerY - 0.575f * halfWidth);
        localPath.quadTo(baseX - 0.995f * halfWidth, centerY - 0.535f * halfWidth, //
                baseX - 0.950f * halfWidth, centerY - 0.500f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.170f, centerY, localPath, baseX);
        SharedHelpers.lineToMulSub(halfWidth, 0.500f, centerY, localPath, baseX + 0.950f * halfWidth);
        localPath.quadTo(baseX + 0.995f * halfWidth, centerY - 0.535f * halfWidth, //
                baseX + 0.995f * halfWidth, centerY - 0.575f * halfWidth);
        localPath.quadTo(baseX + 0.995f * halfWidth, centerY - 0.725f * halfWidth, //
                baseX + 0.875f * halfWidth, centerY - 0.725f * halfWidth);
        DrawHelper.lineToMulSub(halfWidth, 0.125f, centerY, localPath, baseX);
        // The band goes through PathRenderer.linePath with the canvas, the path, the shared paint
        // and a true flag, rather than through canvas.drawPath.
        PathRenderer.linePath(canvas, localPath, localPaint1, true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        final Path localPath = path;
        final RectF rectF = strokeRect;
        localPath.reset();
        {
            // Positions here are measured from rectF.left and rectF.right rather than only the
            // centre. The first path starts near the left edge, curves over the top-left corner,
            // passes centerX, crosses the top-right corner, runs down the right edge and turns
            // back toward centerX. Each left offset, such as 0.02, 0.025, 0.06 or 0.12 of
            // innerWidth, has a matching right one.
            PathHelper.moveToMulSub(innerWidth, 0.180f, rectF.centerY(), localPath, rectF.left + innerWidth * 0.02f);
            SharedHelpers.lineToMulSub(innerWidth, 0.310f, rectF.centerY(), localPath, rectF.left + innerWidth * 0.02f);
            localPath.quadTo(rectF.left + innerWidth * 0.02f, rectF.centerY() - innerWidth * 0.32f, //
                    rectF.left + innerWidth * 0.025f, rectF.centerY() - innerWidth * 0.33f);
            localPath.quadTo(rectF.left + innerWidth * 0.06f, rectF.centerY() - innerWidth * 0.385f, //
                    rectF.left + innerWidth * 0.12f, rectF.centerY() - innerWidth * 0.377f);
            localPath.quadTo(rectF.left + innerWidth * 0.13f, rectF.centerY() - innerWidth * 0.375f, //
                    rectF.left + innerWidth * 0.14f, rectF.centerY() - innerWidth * 0.370f);
            SharedHelpers.lineToMulSub(innerWidth, 0.090f, rectF.centerY(), localPath, rectF.centerX());
            SharedHelpers.lineToMulSub(innerWidth, 0.370f, rectF.centerY(), localPath, rectF.right - innerWidth * 0.14f);
            localPath.quadTo(rectF.right - innerWidth * 0.13f, rectF.centerY() - innerWidth * 0.375f, //
                    rectF.right - innerWidth * 0.12f, rectF.centerY() - innerWidth * 0.377f);
            localPath.quadTo(rectF.right - innerWidth * 0.06f, rectF.centerY() - innerWidth * 0.385f, //
                    rectF.right - innerWidth * 0.025f, rectF.centerY() - innerWidth * 0.330f);
            localPath.quadTo(rectF.right - innerWidth * 0.02f, rectF.centerY() - innerWidth * 0.320f, //
                    rectF.right - innerWidth * 0.02f, rectF.centerY() - innerWidth * 0.310f);
            SharedHelpers.lineToMulAdd(innerWidth, 0.320f, rectF.centerY(), localPath, rectF.right - innerWidth * 0.02f);
            localPath.quadTo(rectF.right - innerWidth * 0.02f, rectF.centerY() + innerWidth * 0.365f, //
                    rectF.right - innerWidth * 0.075f, rectF.centerY() + innerWidth * 0.370f);
            SharedHelpers.lineToMulAdd(innerWidth, 0.370f, rectF.centerY(), localPath, rectF.right - innerWidth * 0.245f);
            SharedHelpers.lineToMulSub(innerWidth, 0.010f, rectF.centerY(), localPath, rectF.right - innerWidth * 0.245f);
            DrawHelper.lineToMulAdd(innerWidth, 0.195f, rectF.centerY(), localPath, rectF.centerX());
        }
        // No colour, style, cap or shader is set in this method, so both paths use the paint
        // exactly as the previous drawing left it.
        canvas.drawPath(localPath, paint);

        localPath.reset();
        {
            // The second path supplies the bottom-left corner that the first path leaves out. It
            // mirrors the first path's bottom-right curve: 0.075 of innerWidth from the edge, at
            // 0.365 and 0.370 below the centre.
            PathHelper.moveToMulAdd(innerWidth, 0.320f, rectF.centerY(), localPath, rectF.left + innerWidth * 0.02f);
            localPath.quadTo(rectF.left + innerWidth * 0.02f, rectF.centerY() + innerWidth * 0.365f, //
                    rectF.left + innerWidth * 0.075f, rectF.centerY() + innerWidth * 0.370f);
            SharedHelpers.lineToMulAdd(innerWidth, 0.370f, rectF.centerY(), localPath, rectF.left + innerWidth * 0.245f);
            SharedHelpers.lineToMulAdd(innerWidth, 0.020f, rectF.centerY(), localPath, rectF.left + innerWidth * 0.245f);
            DrawHelper.lineToMulSub(innerWidth, 0.155f, rectF.centerY(), localPath, rectF.left + innerWidth * 0.02f);
        }
        canvas.drawPath(localPath, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first and drawStyled second, so anything drawStyled paints lands
        // over the base drawing on the same canvas.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(final Canvas canvas) {
        setAngleState(16, 90);
    }
}
