/*
 * Paints a two-part icon: a ring shape with a hole cut into it, and a group of inner shapes, all
 * positioned from the centre of strokeRect. drawOuterRing stores baseX, centerY and halfWidth, and
 * drawInnerShape reads those fields. So drawOuterRing must run before drawInnerShape in each pass,
 * and both drawContent and drawOverlay keep that order. drawContent gives the ring a diagonal
 * gradient and the inner shapes a solid fill. drawOverlay draws both parts in secondaryColor.
 * drawOutline uses its own geometry, measured from the left and top edges.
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
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class HeartIcon5 extends IconView {

    public HeartIcon5(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs diagonally from 0.25 of innerWidth left of and 0.10 above the centre,
        // to 0.10 right of and 0.02 below it. With innerWidth 200 and centre (100, 100), it goes
        // from (50, 80) to (120, 104).
        setLinearShader(strokeRect.centerX() - innerWidth * 0.25f,
                strokeRect.centerY() - innerWidth * 0.10f,
                strokeRect.centerX() + innerWidth * 0.10f,
                strokeRect.centerY() + innerWidth * 0.02f,
                0.0f, 1.0f);
        paint.setShader(shader);
        drawOuterRing(canvas);

        // The reset removes the shader so the inner shapes get a solid colour. Anti-aliasing has
        // to be restored because reset clears it too.
        paint.reset();
        paint.setAntiAlias(true);

        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        // Later shapes built on the shared path are filled under the even-odd rule, which
        // drawOuterRing left set on it.
        paint.setStyle(Paint.Style.FILL);
        drawInnerShape(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Draw outer rounded outline
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        path.reset();
        RectF r = strokeRect;
        float iw = innerWidth;
        float L = r.left, T = r.top;

        // This path is a set of separate open strokes made with several moves rather than one
        // contour. Their x positions run from 0.047 to 0.98 of innerWidth past the left edge.
        DrawHelper.moveToMulAdd(iw, 0.105f, T, path, L + iw*0.047f);
        SharedHelpers.lineToMulAdd(iw, 0.42f, T, path, L + iw*0.047f);
        DrawHelper.moveToMulAdd(iw, 0.01f, T, path, L + iw*0.15f);
        SharedHelpers.lineToMulAdd(iw, 0.01f, T, path, L + iw*0.88f);
        // The control point sits at the corner (0.955, 0.01) of innerWidth, which rounds the turn
        // into the right edge. With innerWidth 100 and L = T = 0, the control point is (95.5, 1)
        // and the curve ends at (95.5, 8).
        path.quadTo(
                L + iw*0.955f, T + iw*0.01f,
                L + iw*0.955f, T + iw*0.08f);
        SharedHelpers.lineToMulAdd(iw, 0.42f, T, path, L + iw*0.955f);
        DrawHelper.moveToMulAdd(iw, 0.01f, T, path, L + iw*0.505f);
        SharedHelpers.lineToMulAdd(iw, 0.42f, T, path, L + iw*0.505f);
        DrawHelper.moveToMulAdd(iw, 0.59f, T, path, L + iw*0.98f);
        SharedHelpers.lineToMulAdd(iw, 0.59f, T, path, L + iw*0.78f);
        path.quadTo(
                L + iw*0.725f, T + iw*0.59f,
                L + iw*0.725f, T + iw*0.66f);
        SharedHelpers.lineToMulAdd(iw, 0.995f, T, path, L + iw*0.725f);
        canvas.drawPath(path, paint);

        // Draw inner rounded shape
        path.reset();
        // The quadTo endpoints outline a box with rounded corners, about 0.047 to 0.525 of
        // innerWidth across and 0.59 to 0.985 down from the top.
        DrawHelper.moveToMulAdd(iw, 0.66f, T, path, L + iw*0.047f);
        path.quadTo(
                L + iw*0.047f, T + iw*0.60f,
                L + iw*0.1f,   T + iw*0.59f);
        SharedHelpers.lineToMulAdd(iw, 0.59f, T, path, L + iw*0.48f);
        path.quadTo(
                L + iw*0.525f, T + iw*0.60f,
                L + iw*0.525f, T + iw*0.66f);
        SharedHelpers.lineToMulAdd(iw, 0.915f, T, path, L + iw*0.525f);
        path.quadTo(
                L + iw*0.525f, T + iw*0.975f,
                L + iw*0.48f,  T + iw*0.985f);
        SharedHelpers.lineToMulAdd(iw, 0.985f, T, path, L + iw*0.1f);
        path.quadTo(
                L + iw*0.047f, T + iw*0.975f,
                L + iw*0.047f, T + iw*0.915f);
        path.close();
        // This shape is drawn in tertiaryColor; the strokes above were drawn in secondaryColor.
        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // No style is set here, but drawOuterRing switches paint to FILL before drawing, and
        // drawInnerShape keeps that style.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawOuterRing(canvas);
        drawInnerShape(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only hands two fixed values to setAngleState; nothing is drawn.
        this.setAngleState(9, 45);
    }

    public final void drawOuterRing(Canvas canvas) {
        // The style is changed to FILL before the only drawPath in this method, so the ring is
        // filled rather than stroked.
        paint.setStyle(Paint.Style.STROKE);

        RectF r = strokeRect;
        // These fields are kept for drawInnerShape. halfWidth is half of innerWidth, so innerWidth
        // 200 gives 100, and the ±0.97 offsets keep the shapes within 97 pixels of baseX.
        baseX = r.centerX();
        centerY = r.centerY();
        halfWidth = innerWidth * 0.50f;

        path.reset();
        // The first contour lies below the centre. It spans from 0.97 of halfWidth left of baseX
        // to 0.165 right of it, and from 0.085 to 0.97 of halfWidth down.
        DrawHelper.moveToMulAdd(halfWidth, 0.15f, centerY, path, baseX - halfWidth*0.97f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.9f, centerY, path, baseX - halfWidth*0.97f);
        path.quadTo(
                baseX - halfWidth*0.95f, centerY + halfWidth*0.96f,
                baseX - halfWidth*0.90f, centerY + halfWidth*0.97f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.97f, centerY, path, baseX + halfWidth*0.10f);
        path.quadTo(
                baseX + halfWidth*0.155f, centerY + halfWidth*0.955f,
                baseX + halfWidth*0.165f, centerY + halfWidth*0.90f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.15f, centerY, path, baseX + halfWidth*0.165f);
        path.quadTo(
                baseX + halfWidth*0.155f, centerY + halfWidth*0.08f,
                baseX + halfWidth*0.075f, centerY + halfWidth*0.085f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.085f, centerY, path, baseX - halfWidth*0.89f);
        path.quadTo(
                baseX - halfWidth*0.955f, centerY + halfWidth*0.08f,
                baseX - halfWidth*0.97f, centerY + halfWidth*0.15f);
        path.close();

        paint.setStyle(Paint.Style.FILL);
        // Even-odd filling cuts the second contour out of the first one
        path.setFillType(Path.FillType.EVEN_ODD);

        // The second contour, from -0.65 to -0.16 of halfWidth across and 0.375 to 0.675 down,
        // lies inside the first one. Moving either contour so they no longer overlap would fill
        // the hole instead.
        DrawHelper.moveToMulAdd(halfWidth, 0.45f, centerY, path, baseX - halfWidth*0.65f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.61f, centerY, path, baseX - halfWidth*0.65f);
        path.quadTo(
                baseX - halfWidth*0.625f, centerY + halfWidth*0.675f,
                baseX - halfWidth*0.565f, centerY + halfWidth*0.675f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.675f, centerY, path, baseX - halfWidth*0.225f);
        path.quadTo(
                baseX - halfWidth*0.17f, centerY + halfWidth*0.67f,
                baseX - halfWidth*0.16f, centerY + halfWidth*0.61f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.45f, centerY, path, baseX - halfWidth*0.16f);
        path.quadTo(
                baseX - halfWidth*0.175f, centerY + halfWidth*0.38f,
                baseX - halfWidth*0.225f, centerY + halfWidth*0.375f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.375f, centerY, path, baseX - halfWidth*0.565f);
        path.quadTo(
                baseX - halfWidth*0.645f, centerY + halfWidth*0.38f,
                baseX - halfWidth*0.65f, centerY + halfWidth*0.45f);
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawInnerShape(Canvas canvas) {
        // baseX, centerY and halfWidth are used as drawOuterRing last set them. Calling this
        // method first after strokeRect or innerWidth change would place the shapes with the old
        // values.
        path.reset();
        // The first shape lies below the centre and to the right of it, between 0.325 and 0.97 of
        // halfWidth across. Two consecutive lines share the 0.375 factor, forming a horizontal
        // step, so the outline is not a plain box.
        DrawHelper.moveToMulAdd(halfWidth, 0.15f, centerY, path, baseX + halfWidth*0.325f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.9f, centerY, path, baseX + halfWidth*0.325f);
        path.quadTo(
                baseX + halfWidth*0.34f, centerY + halfWidth*0.96f,
                baseX + halfWidth*0.405f, centerY + halfWidth*0.97f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.97f, centerY, path, baseX + halfWidth*0.575f);
        path.quadTo(
                baseX + halfWidth*0.645f, centerY + halfWidth*0.96f,
                baseX + halfWidth*0.65f, centerY + halfWidth*0.9f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.375f, centerY, path, baseX + halfWidth*0.65f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.375f, centerY, path, baseX + halfWidth*0.9f);
        path.quadTo(
                baseX + halfWidth*0.965f, centerY + halfWidth*0.375f,
                baseX + halfWidth*0.97f, centerY + halfWidth*0.3f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.15f, centerY, path, baseX + halfWidth*0.97f);
        path.quadTo(
                baseX + halfWidth*0.96f, centerY + halfWidth*0.085f,
                baseX + halfWidth*0.9f, centerY + halfWidth*0.085f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.085f, centerY, path, baseX + halfWidth*0.4f);
        path.quadTo(
                baseX + halfWidth*0.325f, centerY + halfWidth*0.085f,
                baseX + halfWidth*0.325f, centerY + halfWidth*0.15f);
        path.close();
        canvas.drawPath(path, paint);

        path.reset();
        // The MulSub helpers with centerY minus offsets place this shape above the centre. It
        // spans from 0.645 of halfWidth left of baseX to 0.97 right of it.
        DrawHelper.moveToMulSub(halfWidth, 0.9f, centerY, path, baseX - halfWidth*0.645f);
        SharedHelpers.lineToMulSub(halfWidth, 0.75f, centerY, path, baseX - halfWidth*0.645f);
        path.quadTo(
                baseX - halfWidth*0.64f, centerY - halfWidth*0.675f,
                baseX - halfWidth*0.575f, centerY - halfWidth*0.675f);
        SharedHelpers.lineToMulSub(halfWidth, 0.675f, centerY, path, baseX - halfWidth*0.25f);
        path.quadTo(
                baseX - halfWidth*0.15f, centerY - halfWidth*0.675f,
                baseX - halfWidth*0.1625f, centerY - halfWidth*0.575f);
        SharedHelpers.lineToMulSub(halfWidth, 0.175f, centerY, path, baseX - halfWidth*0.1625f);
        path.quadTo(
                baseX - halfWidth*0.165f, centerY - halfWidth*0.095f,
                baseX - halfWidth*0.1f, centerY - halfWidth*0.085f);
        SharedHelpers.lineToMulSub(halfWidth, 0.085f, centerY, path, baseX + halfWidth*0.1f);
        path.quadTo(
                baseX + halfWidth*0.165f, centerY - halfWidth*0.095f,
                baseX + halfWidth*0.1625f, centerY - halfWidth*0.175f);
        SharedHelpers.lineToMulSub(halfWidth, 0.575f, centerY, path, baseX + halfWidth*0.1625f);
        path.quadTo(
                baseX + halfWidth*0.15f, centerY - halfWidth*0.675f,
                baseX + halfWidth*0.25f, centerY - halfWidth*0.675f);
        SharedHelpers.lineToMulSub(halfWidth, 0.675f, centerY, path, baseX + halfWidth*0.575f);
        path.quadTo(
                baseX + halfWidth*0.65f, centerY - halfWidth*0.65f,
                baseX + halfWidth*0.645f, centerY - halfWidth*0.55f);
        SharedHelpers.lineToMulSub(halfWidth, 0.175f, centerY, path, baseX + halfWidth*0.645f);
        path.quadTo(
                baseX + halfWidth*0.65f, centerY - halfWidth*0.095f,
                baseX + halfWidth*0.7075f, centerY - halfWidth*0.085f);
        SharedHelpers.lineToMulSub(halfWidth, 0.085f, centerY, path, baseX + halfWidth*0.9075f);
        path.quadTo(
                baseX + halfWidth*0.9675f, centerY - halfWidth*0.095f,
                baseX + halfWidth*0.97f, centerY - halfWidth*0.175f);
        SharedHelpers.lineToMulSub(halfWidth, 0.9f, centerY, path, baseX + halfWidth*0.97f);
        path.quadTo(
                baseX + halfWidth*0.9675f, centerY - halfWidth*0.95f,
                baseX + halfWidth*0.9f, centerY - halfWidth*0.97f);
        SharedHelpers.lineToMulSub(halfWidth, 0.97f, centerY, path, baseX - halfWidth*0.575f);
        path.quadTo(
                baseX - halfWidth*0.645f, centerY - halfWidth*0.95f,
                baseX - halfWidth*0.645f, centerY - halfWidth*0.9f);
        // There is no close() before this draw, but under FILL the contour is closed implicitly.
        // The last quadTo already ends at the starting x of -0.645 of halfWidth.
        canvas.drawPath(path, paint);
        path.reset();
        // The last shape lies above the centre on the left, from -0.97 to -0.65 of halfWidth
        // across and 0.085 to 0.675 up. It is drawn with the same paint as the other two.
        DrawHelper.moveToMulSub(halfWidth, 0.6f, centerY, path, baseX - halfWidth*0.97f);
        SharedHelpers.lineToMulSub(halfWidth, 0.15f, centerY, path, baseX - halfWidth*0.97f);
        path.quadTo(
                baseX - halfWidth*0.965f, centerY - halfWidth*0.1f,
                baseX - halfWidth*0.9f, centerY - halfWidth*0.085f);
        SharedHelpers.lineToMulSub(halfWidth, 0.085f, centerY, path, baseX - halfWidth*0.725f);
        path.quadTo(
                baseX - halfWidth*0.65f, centerY - halfWidth*0.1f,
                baseX - halfWidth*0.65f, centerY - halfWidth*0.15f);
        SharedHelpers.lineToMulSub(halfWidth, 0.6f, centerY, path, baseX - halfWidth*0.65f);
        path.quadTo(
                baseX - halfWidth*0.65f, centerY - halfWidth*0.665f,
                baseX - halfWidth*0.725f, centerY - halfWidth*0.675f);
        SharedHelpers.lineToMulSub(halfWidth, 0.675f, centerY, path, baseX - halfWidth*0.9f);
        path.quadTo(
                baseX - halfWidth*0.965f, centerY - halfWidth*0.665f,
                baseX - halfWidth*0.97f, centerY - halfWidth*0.6f);
        path.close();
        canvas.drawPath(path, paint);
    }
}
