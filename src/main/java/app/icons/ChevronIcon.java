/*
 * Draws a chevron as a thin back stroke and a thicker forward arrow pointing right of center.
 * drawContent and drawOverlay set the shared baseX, centerY and halfWidth fields, then call
 * drawFirstSegment and drawSecondSegment, which read only those fields; the fields must be set
 * before either segment is drawn. Segment offsets are fractions of halfWidth, which is half of
 * innerWidth. drawContent shades only the arrow, drawOverlay fills both segments centered on
 * strokeRect, and drawOutline strokes open paths.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.PathHelper;

public final class ChevronIcon extends IconView {

    public ChevronIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The horizontal gradient spans 0.1 to 0.45 innerWidth right of center, across the arrow's
        // pointed half.
        setLinearShader(strokeRect.centerX() + innerWidth * 0.1F,
                strokeRect.centerY(),
                strokeRect.centerX() + innerWidth * 0.45F,
                strokeRect.centerY(),
                0F, 1F);

        baseX = PathHelper.appendStartX(DrawHelpers.setStyleBuilder(paint, Paint.Style.FILL, "#"), secondaryColor, paint, strokeRect);
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.5F;

        drawFirstSegment(canvas);

        // The shader is set only after the first segment is drawn, so only the forward arrow is
        // shaded.
        paint.setShader(shader);

        drawSecondSegment(canvas);

        // Resetting clears the shader and anti-aliasing, so anti-aliasing is restored for the next
        // pass.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {

        ColorUtil.appendColor(new StringBuilder("#"), tertiaryColor, paint);
        path.reset();
        path.moveTo(strokeRect.right - 0.43F * innerWidth, strokeRect.top + 0.13F * innerWidth);
        path.lineTo(strokeRect.right - 0.407F * innerWidth, strokeRect.top + 0.056F * innerWidth);
        path.lineTo(strokeRect.right - 0.18F * innerWidth, strokeRect.top + 0.5F * innerWidth);
        path.lineTo(strokeRect.left + 0.353F * innerWidth, strokeRect.bottom - 0.052F * innerWidth);
        path.lineTo(strokeRect.left + 0.362F * innerWidth, strokeRect.bottom - 0.132F * innerWidth);

        ColorUtil.appendColor(com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), secondaryColor, paint);
        paint.setStrokeJoin(Paint.Join.ROUND);
        path.reset();
        // A second open stroke runs from near the top down-left toward the bottom, with rounded
        // joins.
        path.moveTo(strokeRect.left + 0.425F * innerWidth, strokeRect.top + 0.02F * innerWidth);
        path.lineTo(strokeRect.left + 0.18F * innerWidth, strokeRect.bottom - 0.05F * innerWidth);
        PathHelper.endPathAbove(innerWidth, 0.5F, strokeRect.bottom, path, strokeRect.left + innerWidth * 0.665F);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas){
        ColorUtil.appendColor(DrawHelpers.setStyleBuilder(paint,
                Paint.Style.FILL, "#"), secondaryColor, paint);

        // The overlay centers on strokeRect itself rather than on the start x that drawContent
        // computes.
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.5F;

        drawFirstSegment(canvas);
        drawSecondSegment(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(24, 0);
    }

    /**
     * Fills the back stroke from the top, down-left to a rounded foot, then up to a rounded tip
     * right of center. With innerWidth 100 centered at (50, 50), it runs from (41.25, 2.5) to (15,
     * 96.25) and back to near (66, 50). When filled, the open contour closes implicitly.
     */
    public final void drawFirstSegment(Canvas canvas){
        path.reset();
        path.moveTo(baseX - 0.175F * halfWidth, centerY - 0.95F * halfWidth);
        path.lineTo(baseX - 0.7F * halfWidth, centerY + 0.925F * halfWidth);
        path.quadTo(baseX - 0.7F * halfWidth, centerY + 0.995F * halfWidth,
                baseX - 0.645F * halfWidth, centerY + 0.975F * halfWidth);
        path.lineTo(baseX + 0.31F * halfWidth, centerY + 0.03F * halfWidth);
        path.quadTo(baseX + 0.35F * halfWidth, centerY + 0.008F * halfWidth,
                baseX + 0.32F * halfWidth, centerY - 0.03F * halfWidth);
        path.lineTo(baseX - 0.1F * halfWidth, centerY - 0.95F * halfWidth);
        path.quadTo(baseX - 0.145F * halfWidth, centerY - halfWidth,
                baseX - 0.175F * halfWidth, centerY - 0.95F * halfWidth);
        canvas.drawPath(path, paint);
    }

    /**
     * Fills the arrow as a closed band. It goes down the inner edge to a point at 0.4 halfWidth,
     * left around a rounded foot, up the outer edge to a point near 0.72 halfWidth, and back over
     * a rounded top. With halfWidth 50, the band is about 15 px thick at the point.
     */
    public final void drawSecondSegment(Canvas canvas) {
        path.reset();
        path.moveTo(baseX + 0.125F * halfWidth, centerY - 0.65F * halfWidth);
        path.lineTo(baseX + 0.4F * halfWidth, centerY - 0.05F * halfWidth);
        path.quadTo(baseX + 0.425F * halfWidth, centerY,
                baseX + 0.395F * halfWidth, centerY + 0.06F * halfWidth);
        path.lineTo(baseX - 0.25F * halfWidth, centerY + 0.72F * halfWidth);
        path.lineTo(baseX - 0.305F * halfWidth, centerY + 0.92F * halfWidth);
        path.quadTo(baseX - 0.325F * halfWidth, centerY + 0.985F * halfWidth,
                baseX - 0.255F * halfWidth, centerY + 0.985F * halfWidth);
        path.lineTo(baseX + 0.695F * halfWidth, centerY + 0.03F * halfWidth);
        path.quadTo(baseX + 0.725F * halfWidth, centerY,
                baseX + 0.7F * halfWidth, centerY - 0.05F * halfWidth);
        path.lineTo(baseX + 0.29F * halfWidth, centerY - 0.95F * halfWidth);
        path.quadTo(baseX + 0.24F * halfWidth, centerY - 1.008F * halfWidth,
                baseX + 0.2F * halfWidth, centerY - 0.95F * halfWidth);
        path.close();
        canvas.drawPath(path, paint);
    }
}
