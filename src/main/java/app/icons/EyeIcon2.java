/*
 * Draws a vector icon from the inherited path and paint, placed on strokeRect and scaled by
 * innerWidth. drawOuterShape builds two nested contours whose even-odd fill leaves a ring, and
 * drawInnerShape builds a shape with two rounded ends above the centre. drawContent paints the
 * ring in the secondary colour and the inner shape with a diagonal gradient; drawOverlay draws
 * both with the paint as it stands. drawOutline fills an outer silhouette and adds a tertiary
 * two-segment mark. The helpers overwrite the inherited scratch fields spareI, spareN, spareJ,
 * spareL, spareO, halfWidth, rectK and rectL on every call.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;

public final class EyeIcon2 extends IconView {
    public EyeIcon2(Context context, IconConfig config) {
        super(context, config);
    }
    @Override
    public final void drawContent(Canvas canvas) {
        // With innerWidth 100 and centre (50, 50), the gradient runs from (48, 45) to (70, 70),
        // leaning toward the lower right.
        float startX = strokeRect.centerX() - innerWidth * 0.02f;
        float startY = strokeRect.centerY() - innerWidth * 0.05f;
        float endX = strokeRect.centerX() + innerWidth * 0.2f;
        float endY = strokeRect.centerY() + innerWidth * 0.2f;
        setLinearShader(startX, startY, endX, endY, 0.0f, 1.0f);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStyle(Paint.Style.FILL);
        drawOuterShape(canvas);
        // The shader is attached only after the ring is drawn, so only the inner shape gets the
        // gradient.
        paint.setShader(shader);
        drawInnerShape(canvas);
    }
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(12, 90);
    }
    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + secondaryColor));
        path.reset();
        // Top edge sits 0.05 × innerWidth below strokeRect.top, with curved corners, and the sides
        // run straight down to 0.55. The bottom is a 160° arc from 15° on a slightly inset oval;
        // arcTo links to it with a line because forceMoveTo is false.
        path.moveTo(strokeRect.left + innerWidth * 0.11f, strokeRect.top + innerWidth * 0.05f);
        path.lineTo(strokeRect.right - innerWidth * 0.1f, strokeRect.top + innerWidth * 0.05f);
        path.quadTo(strokeRect.right - innerWidth * 0.01f, strokeRect.top + innerWidth * 0.06f, strokeRect.right - innerWidth * 0.01f, strokeRect.top + innerWidth * 0.15f);
        path.lineTo(strokeRect.right - innerWidth * 0.01f, strokeRect.top + innerWidth * 0.55f);
        path.arcTo(strokeRect.left + innerWidth * 0.005f, strokeRect.top + innerWidth * 0.01f, strokeRect.right - innerWidth * 0.005f, strokeRect.bottom - innerWidth * 0.045f, 15, 160, false);
        path.lineTo(strokeRect.left + innerWidth * 0.01f, strokeRect.top + innerWidth * 0.15f);
        path.quadTo(strokeRect.left + innerWidth * 0.01f, strokeRect.top + innerWidth * 0.06f, strokeRect.left + innerWidth * 0.11f, strokeRect.top + innerWidth * 0.05f);
        path.close();
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        // Round caps affect only stroked drawing; this method leaves the paint style as it finds
        // it.
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        // Two segments meet at a point 0.615 × innerWidth below the top, just left of centre, with
        // ends 0.26 in from each side.
        path.moveTo(strokeRect.left + innerWidth * 0.26f, strokeRect.top + innerWidth * 0.38f);
        path.lineTo(strokeRect.right - innerWidth * 0.505f, strokeRect.top + innerWidth * 0.615f);
        path.lineTo(strokeRect.right - innerWidth * 0.26f, strokeRect.top + innerWidth * 0.38f);
        canvas.drawPath(path, paint);
    }
    @Override
    public final void drawOverlay(Canvas canvas) {
        drawOuterShape(canvas);
        drawInnerShape(canvas);
    }
    public final void drawInnerShape(Canvas canvas) {
        // Centres of two end circles of radius 0.065 × innerWidth. With innerWidth 100 and centre
        // (50, 50), they sit at (71.5, 38.5) and (28.5, 38.5), each in a 13 × 13 square.
        spareI = strokeRect.centerX() + innerWidth * 0.215f;
        spareN = strokeRect.centerY() - innerWidth * 0.115f;
        spareJ = strokeRect.centerX() - innerWidth * 0.215f;
        spareL = strokeRect.centerY() - innerWidth * 0.115f;
        halfWidth = innerWidth * 0.065f;
        rectK.set(spareI - halfWidth, spareN - halfWidth, spareI + halfWidth, spareN + halfWidth);
        rectL.set(spareJ - halfWidth, spareL - halfWidth, spareJ + halfWidth, spareL + halfWidth);
        // reset clears contours but keeps the fill type, so the even-odd setting left by
        // drawOuterShape still applies here.
        path.reset();
        path.moveTo(strokeRect.centerX() + innerWidth * 0.005f, strokeRect.centerY() + innerWidth * 0.005f);
        path.lineTo(strokeRect.centerX() + innerWidth * 0.17f, strokeRect.centerY() + innerWidth * 0.16f);
        // The two-argument-angle arcTo joins from the current point with a straight line, then
        // sweeps 180° around the circle to round that end.
        path.arcTo(rectK, 230, 180);
        path.lineTo(strokeRect.centerX() + innerWidth * 0.06f, strokeRect.centerY() + innerWidth * 0.13f);
        path.quadTo(strokeRect.centerX(), strokeRect.centerY() + innerWidth * 0.19f, strokeRect.centerX() - innerWidth * 0.06f, strokeRect.centerY() + innerWidth * 0.13f);
        path.arcTo(rectL, 130, 180);
        path.close();
        canvas.drawPath(path, paint);
    }
    public final void drawOuterShape(Canvas canvas) {
        spareI = strokeRect.centerX();
        spareN = strokeRect.centerY();
        // Outer oval is 0.98 × innerWidth wide and 0.9 tall; the inner one, set next, is 0.84 ×
        // 0.76. With innerWidth 100, the outer arc runs from (cx+49, cy) through (cx, cy+45) to
        // (cx−49, cy).
        halfWidth = innerWidth * 0.45f;
        spareO = innerWidth * 0.49f;
        rectK.set(spareI - spareO, spareN - halfWidth, spareI + spareO, spareN + halfWidth);
        halfWidth = innerWidth * 0.38f;
        spareO = innerWidth * 0.42f;
        rectL.set(spareI - spareO, spareN - halfWidth, spareI + spareO, spareN + halfWidth);
        // The path is not reset here, so this contour is added to whatever the path already holds.
        path.moveTo(strokeRect.centerX(), strokeRect.top + innerWidth * 0.045f);
        path.lineTo(strokeRect.right - innerWidth * 0.12f, strokeRect.top + innerWidth * 0.045f);
        path.quadTo(strokeRect.right - innerWidth * 0.03f, strokeRect.top + innerWidth * 0.06f, strokeRect.right - innerWidth * 0.01f, strokeRect.top + innerWidth * 0.14f);
        path.lineTo(strokeRect.right - innerWidth * 0.01f, strokeRect.top + innerWidth * 0.5f);
        path.arcTo(rectK, 0, 180, false);
        path.lineTo(strokeRect.left + innerWidth * 0.01f, strokeRect.top + innerWidth * 0.14f);
        path.quadTo(strokeRect.left + innerWidth * 0.03f, strokeRect.top + innerWidth * 0.06f, strokeRect.left + innerWidth * 0.12f, strokeRect.top + innerWidth * 0.045f);
        path.close();
        // Inner contour sits 0.07 × innerWidth inside the outer one at the top and sides. Its
        // bottom follows the smaller oval.
        path.moveTo(strokeRect.centerX(), strokeRect.top + innerWidth * 0.115f);
        path.lineTo(strokeRect.right - innerWidth * 0.12f, strokeRect.top + innerWidth * 0.115f);
        path.quadTo(strokeRect.right - innerWidth * 0.08f, strokeRect.top + innerWidth * 0.12f, strokeRect.right - innerWidth * 0.08f, strokeRect.top + innerWidth * 0.16f);
        path.arcTo(rectL, 0, 180, false);
        path.lineTo(strokeRect.left + innerWidth * 0.08f, strokeRect.top + innerWidth * 0.16f);
        path.quadTo(strokeRect.left + innerWidth * 0.08f, strokeRect.top + innerWidth * 0.12f, strokeRect.left + innerWidth * 0.12f, strokeRect.top + innerWidth * 0.115f);
        path.close();
        // Even-odd fill leaves the inner contour as a hole
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
    }
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }
}
