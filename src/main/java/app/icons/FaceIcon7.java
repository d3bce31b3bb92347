/*
 * Draws a scalable figure onto a Canvas from filled and stroked paths, placing every coordinate at
 * strokeRect.left or strokeRect.top plus a fraction of innerWidth so the whole figure scales with
 * innerWidth. drawFace paints the main shapes and drawAccent paints a small curved shape and a
 * rectangular frame; drawContent, drawOutline and drawOverlay differ only in how they set up the
 * shared paint before calling those two in that order. Both methods reuse one inherited path,
 * paint and the rectangles tmpRect, rectI and rectJ. They overwrite centerX, centerY, halfWidth
 * and halfHeight between shapes. Paint style and path fill type changes carry over from one step
 * to the next and from drawFace into drawAccent.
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
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;
import mathutil.PathRenderer;

public final class FaceIcon7 extends IconView {
    /**
     * Scratch coordinates reused by drawFace; each holds only the value for the shape being built
     * at that moment.
     */
    private float arcEndX;
    private float arcEndY;
    private float centerX;
    private float halfHeight;
    private float rectY;
    private float secondCenterX;
    private float thirdCenterX;
    private float thirdCenterY;

    public FaceIcon7(Context context, IconConfig config) { super(context, config); }

    /**
     * Public, and set by drawFace to the point at 56 degrees on the last circle it draws, so they
     * hold the value from the most recent drawFace call.
     */
    public float tipX;
    public float tipY;

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs horizontally between 0.22 and 0.12 of innerWidth left of the rect
        // centre, at the vertical centre.
        setLinearShader(
                strokeRect.centerX() - innerWidth * 0.22f, strokeRect.centerY(),
                strokeRect.centerX() - innerWidth * 0.12f, strokeRect.centerY(),
                0f, 1f);
        // parseColor only accepts the value once "#" is prepended, so secondaryColor must be bare
        // hex digits; anything else makes parseColor throw IllegalArgumentException.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawFace(canvas);
        // The shader is attached only after drawFace, so the main shapes use the solid colour and
        // only drawAccent gets the gradient.
        paint.setShader(shader);
        drawAccent(canvas);
        // drawFace leaves the paint in FILL style with the shader attached, so the paint is reset
        // and anti-aliasing restored for whatever draws next.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Two flat colours with no shader: secondaryColor for the main shapes and tertiaryColor
        // for the accent.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawFace(canvas);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawAccent(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Uses the paint exactly as the caller left it; nothing is configured here.
        drawFace(canvas);
        drawAccent(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first, then the inherited drawStyled draws on top.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Builds, draws and then reuses the shared path several times, switching the paint between
     * STROKE and FILL. Each shape depends on the rectangles being set right before it, because
     * later shapes overwrite the same scratch fields.
     */
    public final void drawFace(Canvas canvas) {
        Paint p = paint;
        centerY = strokeRect.top + innerWidth * 0.495F;
        rectY = strokeRect.top + innerWidth * 0.59F;
        thirdCenterY = strokeRect.top + innerWidth * 0.5F;

        centerX = strokeRect.left + innerWidth * 0.17F;
        secondCenterX = strokeRect.left + innerWidth * 0.082F;
        thirdCenterX = strokeRect.left + innerWidth * 0.489F;

        halfWidth = innerWidth * 0.022F;
        halfHeight = innerWidth * 0.063F;

        // Example: centerX is 0.17 and halfWidth is 0.022 of innerWidth, so tmpRect spans 0.148 to
        // 0.192. Likewise rectI spans 0.060 to 0.104 around 0.082.
        tmpRect.set(centerX - halfWidth, centerY - halfWidth, centerX + halfWidth, centerY + halfWidth);
        rectI.set(secondCenterX - halfWidth, centerY - halfWidth, secondCenterX + halfWidth, centerY + halfWidth);
        rectJ.set(thirdCenterX - halfHeight, thirdCenterY - halfHeight, thirdCenterX + halfHeight, thirdCenterY + halfHeight);

        path.reset();
        // Outer contour: a flat left edge, a top made of two cubic bumps, and a bottom edge with
        // two arches cut into it.
        DrawHelper.moveToMulAdd(innerWidth, 0.435F, strokeRect.top, path, strokeRect.left + innerWidth * 0.018F);

        SharedHelpers.lineToMulAdd(innerWidth, 0.435F, strokeRect.top, path, strokeRect.left + innerWidth * 0.06F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.45F, strokeRect.top, path, strokeRect.left + innerWidth * 0.06F);

        path.cubicTo(strokeRect.left + innerWidth * 0.078F, strokeRect.top + innerWidth * 0.43F,
                strokeRect.left + innerWidth * 0.12F, strokeRect.top + innerWidth * 0.43F,
                strokeRect.left + innerWidth * 0.14F, strokeRect.top + innerWidth * 0.45F);
        path.cubicTo(strokeRect.left + innerWidth * 0.16F, strokeRect.top + innerWidth * 0.43F,
                strokeRect.left + innerWidth * 0.214F, strokeRect.top + innerWidth * 0.43F,
                strokeRect.left + innerWidth * 0.234F, strokeRect.top + innerWidth * 0.467F);

        SharedHelpers.lineToMulAdd(innerWidth, 0.565F, strokeRect.top, path, strokeRect.left + innerWidth * 0.234F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.565F, strokeRect.top, path, strokeRect.left + innerWidth * 0.192F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.495F, strokeRect.top, path, strokeRect.left + innerWidth * 0.192F);
        // The path is at x 0.192, which is tmpRect's right edge at angle 0. A -180 sweep runs over
        // the top of the circle to 0.148, where the next line continues down. This leaves an
        // upward arch in the bottom edge.
        path.arcTo(tmpRect, 0f, -180f);

        SharedHelpers.lineToMulAdd(innerWidth, 0.565F, strokeRect.top, path, strokeRect.left + innerWidth * 0.148F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.565F, strokeRect.top, path, strokeRect.left + innerWidth * 0.104F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.495F, strokeRect.top, path, strokeRect.left + innerWidth * 0.104F);
        // Same arch over rectI, from 0.104 back to 0.060.
        path.arcTo(rectI, 0f, -180f);

        SharedHelpers.lineToMulAdd(innerWidth, 0.565F, strokeRect.top, path, strokeRect.left + innerWidth * 0.06F);
        PathHelper.lineToAndClose(innerWidth, 0.565F, strokeRect.top, path, strokeRect.left + innerWidth * 0.018F);

        canvas.drawPath(path, p);

        p.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 draws a one-pixel hairline whatever the canvas scale.
        p.setStrokeWidth(0);
        path.reset(); // 눈써클

        DrawHelper.moveToMulAdd(innerWidth, 0.435F , strokeRect.top, path, strokeRect.left + innerWidth * 0.406F);

        SharedHelpers.lineToMulAdd(innerWidth, 0.435F, strokeRect.top, path, strokeRect.left + innerWidth * 0.448F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.45F, strokeRect.top, path, strokeRect.left + innerWidth * 0.448F);

        // rectJ has centre 0.489 and radius 0.063, so 230 degrees lands near x 0.448, y 0.452,
        // which is the end of the previous line. The 260-degree sweep ends at 130 degrees, near y
        // 0.548, before the line down to 0.61.
        path.arcTo(rectJ, 230f, 260f);

        SharedHelpers.lineToMulAdd(innerWidth, 0.61F, strokeRect.top, path, strokeRect.left + innerWidth * 0.449F);
        PathHelper.lineToAndClose(innerWidth, 0.61F, strokeRect.top, path, strokeRect.left + innerWidth * 0.406F);

        canvas.drawPath(path, p);

        centerY = strokeRect.top + innerWidth * 0.5F;
        centerX = strokeRect.left + innerWidth * 0.477F;
        halfWidth = innerWidth * 0.024F;
        halfHeight = innerWidth * 0.026F;

        tmpRect.set(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);

        p.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // The path still holds the hairline contour drawn just above. With EVEN_ODD, filling it
        // paints that contour's area but leaves unfilled the part covered by this small circle. A
        // 359-degree sweep plus close gives an almost full circle joined by a tiny chord.
        path.addArc(tmpRect, 0, 359);
        path.close();
        canvas.drawPath(path, p);

        centerY = strokeRect.top + innerWidth * 0.5F;
        centerX = strokeRect.left + innerWidth * 0.633F;
        secondCenterX = strokeRect.left + innerWidth * 0.637F;
        halfWidth = innerWidth * 0.07F;
        halfHeight = innerWidth * 0.066F;

        // tmpRect is sized with halfHeight (0.066) and rectI with halfWidth (0.07). Both must be
        // set before the next lines overwrite these fields for rectJ.
        tmpRect.set(centerX - halfHeight, centerY - halfHeight, centerX + halfHeight, centerY + halfHeight);
        rectI.set(secondCenterX - halfWidth, centerY - halfWidth, secondCenterX + halfWidth, centerY + halfWidth);

        thirdCenterX = strokeRect.left + innerWidth * 0.633F;
        thirdCenterY = strokeRect.top + innerWidth * 0.485F;
        halfHeight = innerWidth * 0.02F;
        halfWidth = innerWidth * 0.022F;
        rectJ.set(thirdCenterX - halfWidth, thirdCenterY - halfHeight, thirdCenterX + halfWidth, thirdCenterY + halfHeight);

        p.setStyle(Paint.Style.STROKE);
        path.reset();

        // The arc sweeps backwards from 8 to -184 degrees around 0.633. It ends near x 0.567,
        // which is where rectI's 180-degree point begins. The arcTo then continues from there to
        // 40 degrees.
        path.addArc(tmpRect, 8f, -192f);
        path.arcTo(rectI, 180f, -140f, false);

        SharedHelpers.lineToMulAdd(innerWidth, 0.52F, strokeRect.top, path, strokeRect.left + innerWidth * 0.67F);

        path.cubicTo(strokeRect.left + innerWidth * 0.65F, strokeRect.top + innerWidth * 0.535F,
                strokeRect.left + innerWidth * 0.62F, strokeRect.top + innerWidth * 0.535F,
                strokeRect.left + innerWidth * 0.61F, strokeRect.top + innerWidth * 0.51F);

        // The helper receives the path, canvas, paint and FILL, so the paint style used from here
        // on depends on it.
        PathHelper.closeDrawAndSetStyle(path, canvas, path, p, Paint.Style.FILL);

        path.setFillType(Path.FillType.EVEN_ODD);
        // The path is not reset here, so this half ellipse over rectJ (180 to 360 degrees) is
        // added to whatever the helper left in the path.
        path.addArc(rectJ, 180f, 180f);
        path.close();
        canvas.drawPath(path, p);

        path.reset(); // 입

        DrawHelper.moveToMulAdd(innerWidth, 0.45F, strokeRect.top, path, strokeRect.left + innerWidth * 0.828F);

        // A closed outline of quadratic and cubic curves between roughly 0.69 and 0.86 of
        // innerWidth across.
        path.quadTo(
                strokeRect.left + innerWidth * 0.79F, strokeRect.top + innerWidth * 0.42F,
                strokeRect.left + innerWidth * 0.74F, strokeRect.top + innerWidth * 0.44F
        );

        path.cubicTo(
                strokeRect.left + innerWidth * 0.7F, strokeRect.top + innerWidth * 0.46F,
                strokeRect.left + innerWidth * 0.69F, strokeRect.top + innerWidth * 0.52F,
                strokeRect.left + innerWidth * 0.78F, strokeRect.top + innerWidth * 0.52F
        );

        path.cubicTo(
                strokeRect.left + innerWidth * 0.81F, strokeRect.top + innerWidth * 0.54F,
                strokeRect.left + innerWidth * 0.77F, strokeRect.top + innerWidth * 0.55F,
                strokeRect.left + innerWidth * 0.73F, strokeRect.top + innerWidth * 0.53F
        );

        SharedHelpers.lineToMulAdd(innerWidth, 0.56F, strokeRect.top, path, strokeRect.left + innerWidth * 0.715F);

        path.cubicTo(
                strokeRect.left + innerWidth * 0.855F, strokeRect.top + innerWidth * 0.59F,
                strokeRect.left + innerWidth * 0.835F, strokeRect.top + innerWidth * 0.525F,
                strokeRect.left + innerWidth * 0.82F, strokeRect.top + innerWidth * 0.50F
        );

        path.quadTo(
                strokeRect.left + innerWidth * 0.8F, strokeRect.top + innerWidth * 0.48F,
                strokeRect.left + innerWidth * 0.77F, strokeRect.top + innerWidth * 0.485F
        );

        path.quadTo(
                strokeRect.left + innerWidth * 0.74F, strokeRect.top + innerWidth * 0.47F,
                strokeRect.left + innerWidth * 0.773F, strokeRect.top + innerWidth * 0.465F
        );

        path.quadTo(
                strokeRect.left + innerWidth * 0.8F, strokeRect.top + innerWidth * 0.46F,
                strokeRect.left + innerWidth * 0.815F, strokeRect.top + innerWidth * 0.473F
        );

        path.close();

        canvas.drawPath(path, p);

        centerY = strokeRect.top + innerWidth * 0.5f;
        secondCenterX = strokeRect.left + innerWidth * 0.908F;
        halfWidth = innerWidth * 0.063f;
        halfHeight = innerWidth * 0.066f;
        // Both axes use halfWidth, so rectI is a circle of radius 0.063 around x 0.908; halfHeight
        // is not used for it.
        rectI.set(secondCenterX - halfWidth, centerY - halfWidth, secondCenterX + halfWidth, centerY + halfWidth);
        // Points on the circle at 306 and 56 degrees
        arcEndX = (float) (SharedHelpers.circleDx(306.0, halfWidth) + secondCenterX);
        arcEndY = PathRenderer.scaledSin(306.0, halfWidth) + centerY;
        tipX = (float) (SharedHelpers.circleDx(56.0, halfWidth) + secondCenterX);
        tipY = PathRenderer.scaledSin(56.0, halfWidth) + centerY;
        p.setStyle(Paint.Style.STROKE);
        path.reset();
        // The arc starts at the tip point (56 degrees) and sweeps 250 degrees to end exactly at
        // the arcEnd point (306 degrees).
        path.addArc(rectI, 56F, 250F);

        // The four calls pass the arc-end and tip y values with 0.015 of innerWidth, and x values
        // of arcEndX or arcEndX plus 0.04 of innerWidth. This forms a short bar to the right
        // before returning to the tip and closing.
        SharedHelpers.lineToMulSub(innerWidth, 0.015F, arcEndY, path, arcEndX);
        SharedHelpers.lineToMulSub(innerWidth, 0.015F, arcEndY, path, innerWidth * 0.04F + arcEndX);
        SharedHelpers.lineToMulAdd(innerWidth, 0.015F, tipY, path, innerWidth * 0.04F + arcEndX);
        SharedHelpers.lineToMulAdd(innerWidth, 0.015F, tipY, path, tipX);

        path.lineTo(tipX, tipY);
        path.close();
        canvas.drawPath(path, p);

        centerY = strokeRect.top + innerWidth * 0.5F;
        centerX = strokeRect.left + innerWidth * 0.915F;
        halfWidth = innerWidth * 0.024F;
        halfHeight = innerWidth * 0.026F;

        tmpRect.set(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);

        p.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // As with the earlier small circle, the path still holds the outline drawn just above, so
        // EVEN_ODD leaves the overlap with this circle at x 0.915 unfilled.
        path.addArc(tmpRect, 0, 359);
        path.close();
        canvas.drawPath(path, p);
    }

    public final void drawAccent(Canvas canvas) {
        Paint p = this.paint;
        // The fill type left by drawFace still applies, because reset clears the contours but not
        // the fill type.
        path.reset(); // 눈썹

        DrawHelper.moveToMulAdd(innerWidth, 0.48F, strokeRect.top, path, strokeRect.left + innerWidth * 0.29F);

        path.quadTo(strokeRect.left + innerWidth * 0.3F, strokeRect.top + innerWidth * 0.52F,
                strokeRect.left + innerWidth * 0.35F, strokeRect.top + innerWidth * 0.45F);

        SharedHelpers.lineToMulAdd(innerWidth, 0.48F, strokeRect.top, path, strokeRect.left + innerWidth * 0.4F);

        path.quadTo(strokeRect.left + innerWidth * 0.33F, strokeRect.top + innerWidth * 0.54F,
                strokeRect.left + innerWidth * 0.249F, strokeRect.top + innerWidth * 0.52F);

        path.close();

        canvas.drawPath(path, p);

        path.reset(); // 안경

        // Outer contour of a rounded rectangle spanning 0.255 to 0.385 across and 0.38 to 0.64
        // down. Each quadTo rounds a corner of 0.02.
        DrawHelper.moveToMulAdd(innerWidth, 0.38F, strokeRect.top, path, strokeRect.left + innerWidth * 0.32F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.38F, strokeRect.top, path, strokeRect.left + innerWidth * 0.365F);

        path.quadTo(strokeRect.left + innerWidth * 0.385F, strokeRect.top + innerWidth * 0.38F,
                strokeRect.left + innerWidth * 0.385F, strokeRect.top + innerWidth * 0.4F);

        SharedHelpers.lineToMulAdd(innerWidth, 0.62F, strokeRect.top, path, strokeRect.left + innerWidth * 0.385F);

        path.quadTo(
                strokeRect.left + innerWidth * 0.385F, strokeRect.top + innerWidth * 0.64F,
                strokeRect.left + innerWidth * 0.365F, strokeRect.top + innerWidth * 0.64F
        );

        SharedHelpers.lineToMulAdd(innerWidth, 0.64F, strokeRect.top, path, strokeRect.left + innerWidth * 0.275F);

        path.quadTo(
                strokeRect.left + innerWidth * 0.255F, strokeRect.top + innerWidth * 0.64F,
                strokeRect.left + innerWidth * 0.255F, strokeRect.top + innerWidth * 0.62F
        );

        SharedHelpers.lineToMulAdd(innerWidth, 0.4F, strokeRect.top, path, strokeRect.left + innerWidth * 0.255F);

        path.quadTo(
                strokeRect.left + innerWidth * 0.255F, strokeRect.top + innerWidth * 0.38F,
                strokeRect.left + innerWidth * 0.275F, strokeRect.top + innerWidth * 0.38F
        );

        // Closing here keeps the outer contour separate. The next contour adds an inner rectangle
        // from 0.263 to 0.377 across and 0.40 to 0.605 down.
        path.close();

        // 안경다리
        DrawHelper.moveToMulAdd(innerWidth, 0.40F, strokeRect.top, path, strokeRect.left + innerWidth * 0.263F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.4F, strokeRect.top, path, strokeRect.left + innerWidth * 0.377F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.605F, strokeRect.top, path, strokeRect.left + innerWidth * 0.377F);
        PathHelper.lineToAndClose(innerWidth, 0.605F, strokeRect.top, path, strokeRect.left + innerWidth * 0.263F);

        // EVEN_ODD makes the inner rectangle a hole. This leaves a frame 0.008 wide at the sides,
        // 0.02 at the top and 0.035 at the bottom.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, p);
    }

    /**
     * Ignores the canvas and only passes two fixed values to the inherited setAngleState.
     */
    @Override
    public void setColorForIP13(Canvas canvas) { setAngleState(23, 225); }
}
