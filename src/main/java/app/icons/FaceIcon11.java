/*
 * Draws a figure of a circle above a rounded body into a Canvas, sized by the inherited strokeRect
 * and innerWidth. drawContent stores baseX, centerY and halfWidth as shared fields, builds two
 * horizontal gradients and fills the circle, the right and left body halves, and a solid front
 * piece in that order. drawOverlay draws the circle and one whole body silhouette in a single
 * path. drawOutline draws three arcs and a filled circle in the secondary and tertiary colours.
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
import app.paint.PaintUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class FaceIcon11 extends IconView {

    public FaceIcon11(Context ctx, IconConfig config) {
        super(ctx, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; only the two fixed values are passed to setAngleState.
        setAngleState(3, 45);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        final RectF rectF = strokeRect;
        final Path pathRef = path;
        final Paint paintRef = paint;

        // These fields are written before any shape, because every later coordinate in this method
        // is baseX or centerY plus a multiple of halfWidth.
        baseX = rectF.centerX();
        float cY = rectF.centerY();
        centerY = cY;
        float hw = innerWidth * 0.5f;
        halfWidth = hw;
        float cX = baseX;
        // With innerWidth 100 and centre (50, 50), halfWidth is 50, so this gradient runs from x 0
        // to 27.5 and the alternate one from x 50 to 97.5, both at y 50.
        setLinearShader(cX - hw, cY, cX - hw * 0.45f, cY, 0.0f, 1.0f);
        float cX2 = baseX;
        float cY2 = centerY;
        float hw2 = halfWidth;
        setAltLinearShader(cX2, cY2, cX2 + hw2 * 0.95f, cY2, 0.0f, 1.0f);
        String color = secondaryColor;
        PaintUtil.setColorFromHex(new StringBuilder("#"), color, paintRef);
        // Head; the path is not reset before this circle
        pathRef.addCircle(rectF.centerX(), rectF.top + innerWidth * 0.21f, innerWidth * 0.2f, Path.Direction.CW);
        // Drawn with the paint's current style and no shader set here; FILL is only set after this
        // call.
        canvas.drawPath(pathRef, paintRef);
        paintRef.setStyle(Paint.Style.FILL);
        paintRef.setShader(altShader);
        pathRef.reset();
        // Both body halves start and end at x = baseX - 0.15*halfWidth, so the alt-shaded right
        // half and the main-shaded left half meet on that seam.
        DrawHelper.moveToMulSub(halfWidth, 0.025f, centerY, pathRef, baseX - halfWidth * 0.15f);
        SharedHelpers.lineToMulSub(halfWidth, 0.025f, centerY, pathRef, baseX + halfWidth * 0.525f);
        pathRef.quadTo(baseX + halfWidth * 0.8f, centerY + halfWidth * 0.03f, baseX + halfWidth * 0.835f, centerY + halfWidth * 0.305f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.605f, centerY, pathRef, baseX + halfWidth * 0.835f);
        pathRef.quadTo(baseX + halfWidth * 0.825f, centerY + halfWidth * 0.925f, baseX + halfWidth * 0.525f, centerY + halfWidth * 0.999f);
        PathHelper.curveToMulSub(halfWidth, 0.999f, centerY, pathRef, baseX - halfWidth * 0.15f);
        canvas.drawPath(pathRef, paintRef);
        paintRef.setShader(shader);
        pathRef.reset();
        DrawHelper.moveToMulSub(halfWidth, 0.025f, centerY, pathRef, baseX - halfWidth * 0.15f);
        SharedHelpers.lineToMulSub(halfWidth, 0.025f, centerY, pathRef, baseX - halfWidth * 0.395f);
        pathRef.quadTo(baseX - halfWidth * 0.805f, centerY + halfWidth * 0.075f, baseX - halfWidth * 0.835f, centerY + halfWidth * 0.45f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.85f, centerY, pathRef, baseX - halfWidth * 0.835f);
        pathRef.quadTo(baseX - halfWidth * 0.835f, centerY + halfWidth * 0.995f, baseX - halfWidth * 0.7f, centerY + halfWidth * 0.999f);
        PathHelper.curveToMulSub(halfWidth, 0.999f, centerY, pathRef, baseX - halfWidth * 0.15f);
        canvas.drawPath(pathRef, paintRef);
        // Reset clears the shader, style and anti-aliasing together, so all three are restored
        // before the front piece is drawn.
        paintRef.reset();
        paintRef.setAntiAlias(true);
        paintRef.setStyle(Paint.Style.FILL);
        // Color.parseColor throws IllegalArgumentException if secondaryColor is not a valid hex
        // colour once "#" is prepended.
        paintRef.setColor(Color.parseColor("#" + color));
        pathRef.reset();
        // The front piece runs from baseX-0.525*halfWidth to baseX+0.55*halfWidth and is drawn
        // last, so it covers the seam between the two halves.
        DrawHelper.moveToMulAdd(halfWidth, 0.3f, centerY, pathRef, baseX - halfWidth * 0.525f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.9f, centerY, pathRef, baseX - halfWidth * 0.525f);
        pathRef.quadTo(baseX - halfWidth * 0.505f, centerY + halfWidth * 0.995f, baseX - halfWidth * 0.405f, centerY + halfWidth * 0.985f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.985f, centerY, pathRef, baseX + halfWidth * 0.225f);
        pathRef.quadTo(baseX + halfWidth * 0.505f, centerY + halfWidth * 0.915f, baseX + halfWidth * 0.55f, centerY + halfWidth * 0.605f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.325f, centerY, pathRef, baseX + halfWidth * 0.55f);
        pathRef.quadTo(baseX + halfWidth * 0.475f, centerY - halfWidth * 0.01f, baseX + halfWidth * 0.15f, centerY - halfWidth * 0.025f);
        SharedHelpers.lineToMulSub(halfWidth, 0.025f, centerY, pathRef, baseX - halfWidth * 0.15f);
        pathRef.quadTo(baseX - halfWidth * 0.435f, centerY - halfWidth * 0.01f, baseX - halfWidth * 0.525f, centerY + halfWidth * 0.3f);
        canvas.drawPath(pathRef, paintRef);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The circle and the body share one path after a single reset, so one drawPath renders
        // both. The body's top is a cubic curve from top+0.74w on the left to the same height on
        // the right.
        path.reset();
        path.addCircle(strokeRect.centerX(), strokeRect.top + (innerWidth * 0.21f), innerWidth * 0.2f, Path.Direction.CW);
        DrawHelper.moveToMulAdd(innerWidth, 0.74f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.06f));
        path.cubicTo(strokeRect.left + (innerWidth * 0.17f), strokeRect.top + (innerWidth * 0.44f), strokeRect.left + (innerWidth * 0.87f), strokeRect.top + (innerWidth * 0.5f), strokeRect.left + (innerWidth * 0.94f), strokeRect.top + (innerWidth * 0.74f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.89f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.94f));
        path.quadTo(strokeRect.left + (innerWidth * 0.92f), strokeRect.top + (innerWidth * 0.97f), strokeRect.left + (innerWidth * 0.82f), strokeRect.top + (innerWidth * 0.98f));
        SharedHelpers.lineToMulAdd(innerWidth, 0.98f, strokeRect.top, path, strokeRect.left + (innerWidth * 0.18f));
        path.quadTo(strokeRect.left + (innerWidth * 0.08f), strokeRect.top + (innerWidth * 0.97f), strokeRect.left + (innerWidth * 0.06f), strokeRect.top + (innerWidth * 0.89f));
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        PaintUtil.setColorFromHex(new StringBuilder("#"), secondaryColor, paint);
        // Android arcs start at three o'clock and sweep clockwise. Here the arc runs from 303 to
        // 589, which is 229 degrees, leaving a 74 degree gap near the top.
        rectY.set(strokeRect.centerX() - (innerWidth * 0.4965f), strokeRect.centerY() - (innerWidth * 0.4975f), strokeRect.centerX() + (innerWidth * 0.495f), strokeRect.centerY() + (innerWidth * 0.495f));
        path.reset();
        path.addArc(rectY, 303.0f, 286.0f);
        canvas.drawPath(path, paint);
        rectY.set(strokeRect.centerX() - (innerWidth * 0.5f), strokeRect.centerY() + (innerWidth * 0.1275f), strokeRect.centerX() + (innerWidth * 0.495f), strokeRect.centerY() + (innerWidth * 1.1275f));
        path.reset();
        // Its bounding box starts below the centre, and a 220 to 320 degree sweep keeps only the
        // upper part of that lower circle.
        path.addArc(rectY, 220.0f, 100.0f);
        StringBuilder builder = SharedHelpers.drawAndStartColor(canvas, path, paint, "#");
        float sweepRight = PathHelper.measureColorWidth(builder, tertiaryColor, paint, strokeRect);
        // Only the left edge comes from the measured width; the right edge is still
        // centreX+0.495w.
        rectY.set(sweepRight - (innerWidth * 0.4965f), strokeRect.centerY() - (innerWidth * 0.4975f), strokeRect.centerX() + (innerWidth * 0.495f), strokeRect.centerY() + (innerWidth * 0.495f));
        path.reset();
        path.addArc(rectY, 233.5f, 66.0f);
        canvas.drawPath(path, paint);
        // The paint is left in FILL style after this method.
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        path.addCircle(strokeRect.centerX() - (innerWidth * 0.0025f), strokeRect.centerY() - (innerWidth * 0.13f), innerWidth * 0.175f, Path.Direction.CW);
        canvas.drawPath(path, paint);

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }
}
