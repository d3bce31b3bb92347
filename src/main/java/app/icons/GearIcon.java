/*
 * Draws a gear-like icon onto an Android Canvas through three drawing passes. The outline pass
 * draws a small accent circle, a dashed ring of arcs and eight toothed segments. The content pass
 * draws a gradient-shaded thick ring, eight flared blades and an inner ring. The overlay pass
 * draws radial spokes and an even-odd filled ring. The passes share the inherited paint, path,
 * tmpRect, strokeRect and innerWidth. Every length is a fraction of innerWidth and every position
 * is measured from strokeRect's center or edges, so the drawing scales with those inherited
 * bounds.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import mathutil.PathRenderer;
import app.paint.ColorUtil;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

/**
 * Gear-shaped icon built from rings, arcs and toothed paths drawn around
 * the icon's center.
 */
public final class GearIcon extends IconView {
    private float arcInset;
    /**
     * Scratch values for the draw methods. Each method assigns the angle, radius, center and point
     * fields before reading them, so none of these values carries meaning from one method to the
     * next.
     */
    private double currentAngle;
    private float endX;
    private float endY;
    private float gearCenterX;
    private float gearCenterY;
    private float gearPointX;
    private float gearPointY;
    private float hubRadius;
    private float originX;
    private float originY;
    private float pointX;
    private float pointY;
    private float radius;
    private float rayRadius;
    /**
     * Runs the base class drawing first and then hands the canvas to the inherited drawStyled.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Ignores the canvas; it only passes 21 and 270 to the inherited setAngleState.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(21, 270);
    }

    /**
     * Draws a small circle, a ring of short arcs and the toothed gear outline.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        // The accent dot sits half an innerWidth in from strokeRect's right edge and 0.51
        // innerWidth below its top, with a radius of 0.2 innerWidth.
        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
        canvas.drawCircle(
            strokeRect.right - innerWidth * .5f,
            strokeRect.top + innerWidth * .51f,
            innerWidth * .2f,
            paint);
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        path.reset();
        float candlePointerHeight = innerWidth * 0.149f;
        arcInset = candlePointerHeight;
        // Arcs are drawn on a copy of strokeRect shrunk by 0.149 innerWidth on every side, so the
        // dashes sit inside the gear outline.
        tmpRect.set(strokeRect.left + candlePointerHeight,
                    strokeRect.top + candlePointerHeight,
                    strokeRect.right - candlePointerHeight,
                    strokeRect.bottom - candlePointerHeight);
        // Starts at 14 degrees and steps by 45, giving eight dashes that begin at 14, 59, 104 …
        // 329 degrees, each sweeping 16.5 degrees, with drawArc's useCenter set to false.
        float angle = 14;
        while (angle < 360) {
            canvas.drawArc(tmpRect, angle, 16.5f, false, paint);
            angle += 45;
        }

        // Round joins soften the many short corners of the tooth segments.
        paint.setStrokeJoin(Paint.Join.ROUND);
        path.reset();
        gearCenterX = strokeRect.centerX();   // gear center x
        gearCenterY = strokeRect.centerY();   // gear center y
        // The outer gear radius reaches slightly past strokeRect's half-width, while the hub
        // radius stays 0.167 innerWidth inside it. For example, if both widths were 100, radius
        // would be 50.5 and hubRadius 33.3.
        radius = strokeRect.width() / 2 + innerWidth * 0.005f; // outer gear radius
        hubRadius = strokeRect.width() / 2 - innerWidth * 0.167f; // hub radius
        // Offsets subtracted from radius build each tooth's stepped profile. With innerWidth 100
        // they are 5, 3, 2 and 1, so the flank rises through radii 45.5, 47.5 and 48.5 to a flat
        // top at 49.5.
        float t1  = innerWidth * 0.05f;
        float t2  = innerWidth * 0.03f;
        float t3  = innerWidth * 0.02f;
        float t4  = innerWidth * 0.01f;

        // one tooth every 45 degrees, angles converted to radians
        for (float bAngle = 17.8f; bAngle < 360; bAngle += 45) {
            // Angles are converted to radians here before reaching the offset helpers. drawContent
            // and drawOverlay instead pass degrees straight to circleX and circleY.
            currentAngle = bAngle * Math.PI / 180.0;
            // Each tooth opens with moveTo, so the eight teeth are separate open subpaths. The
            // gaps between them are left undrawn.
            path.moveTo(gearPointX = (float) DrawHelpers.cosOffset(currentAngle, hubRadius, gearCenterX),
                        gearPointY = (float) SharedHelpers.sinOffset(currentAngle, hubRadius, gearCenterY));
            // The tooth is traced with falling angles. For bAngle 17.8 it runs from 17.8 degrees
            // down to -18.2 degrees, which spans 36 of every 45 degrees.
            currentAngle = (bAngle - 5) * Math.PI / 180.0;
            path.lineTo(gearPointX = (float) DrawHelpers.cosOffset(currentAngle, radius - t1, gearCenterX),
                        gearPointY = (float) SharedHelpers.sinOffset(currentAngle, radius - t1, gearCenterY));
            currentAngle = (bAngle - 6) * Math.PI / 180.0;
            path.lineTo(gearPointX = (float) DrawHelpers.cosOffset(currentAngle, radius - t2, gearCenterX),
                        gearPointY = (float) SharedHelpers.sinOffset(currentAngle, radius - t2, gearCenterY));
            currentAngle = (bAngle - 6.9) * Math.PI / 180.0;
            path.lineTo(gearPointX = (float) DrawHelpers.cosOffset(currentAngle, radius - t3, gearCenterX),
                        gearPointY = (float) SharedHelpers.sinOffset(currentAngle, radius - t3, gearCenterY));
            currentAngle = (bAngle - 9) * Math.PI / 180.0;
            path.lineTo(gearPointX = (float) DrawHelpers.cosOffset(currentAngle, radius - t4, gearCenterX),
                        gearPointY = (float) SharedHelpers.sinOffset(currentAngle, radius - t4, gearCenterY));
            currentAngle = (bAngle - 11) * Math.PI / 180.0;
            path.lineTo(gearPointX = (float) DrawHelpers.cosOffset(currentAngle, radius - t4, gearCenterX),
                        gearPointY = (float) SharedHelpers.sinOffset(currentAngle, radius - t4, gearCenterY));
            currentAngle = (bAngle - 25) * Math.PI / 180.0;
            // Points at bAngle-9 through bAngle-27 all use radius - t4, forming the flat tooth
            // top. For bAngle 17.8 that top runs from 8.8 to -9.2 degrees.
            path.lineTo(gearPointX = (float) DrawHelpers.cosOffset(currentAngle, radius - t4, gearCenterX),
                        gearPointY = (float) SharedHelpers.sinOffset(currentAngle, radius - t4, gearCenterY));
            currentAngle = (bAngle - 27) * Math.PI / 180.0;
            path.lineTo(gearPointX = (float) DrawHelpers.cosOffset(currentAngle, radius - t4, gearCenterX),
                        gearPointY = (float) SharedHelpers.sinOffset(currentAngle, radius - t4, gearCenterY));
            currentAngle = (bAngle - 29) * Math.PI / 180.0;
            path.lineTo(gearPointX = (float) DrawHelpers.cosOffset(currentAngle, radius - t3, gearCenterX),
                        gearPointY = (float) SharedHelpers.sinOffset(currentAngle, radius - t3, gearCenterY));
            currentAngle = (bAngle - 30) * Math.PI / 180.0;
            path.lineTo(gearPointX = (float) DrawHelpers.cosOffset(currentAngle, radius - t2, gearCenterX),
                        gearPointY = (float) SharedHelpers.sinOffset(currentAngle, radius - t2, gearCenterY));
            currentAngle = (bAngle - 31) * Math.PI / 180.0;
            path.lineTo(gearPointX = (float) DrawHelpers.cosOffset(currentAngle, radius - t1, gearCenterX),
                        gearPointY = (float) SharedHelpers.sinOffset(currentAngle, radius - t1, gearCenterY));
            // The tooth ends back at hub radius, mirroring its start 36 degrees earlier.
            currentAngle = (bAngle - 36) * Math.PI / 180.0;
            path.lineTo(gearPointX = (float) DrawHelpers.cosOffset(currentAngle, hubRadius, gearCenterX),
                        gearPointY = (float) SharedHelpers.sinOffset(currentAngle, hubRadius, gearCenterY));
        }
        // All eight teeth accumulated in the path are drawn with a single call.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs from 0.1 innerWidth left of center to 0.2 right of center, dropping
        // 0.01 innerWidth above center to 0.01 below, so it is nearly horizontal.
        float lx = strokeRect.centerX() - innerWidth * .1f;
        float ly = strokeRect.centerY() - innerWidth * .01f;
        float rx = strokeRect.centerX() + innerWidth * .2f;
        float ry = strokeRect.centerY() + innerWidth * .01f;
        setLinearShader(lx, ly, rx, ry, 0, 1);
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.STROKE);
        // With radius 0.335 and stroke width 0.13, this ring covers radii 0.27 to 0.40 of
        // innerWidth.
        paint.setStrokeWidth(innerWidth * .13f);
        canvas.drawCircle(strokeRect.centerX(), strokeRect.centerY(),
                          radius = innerWidth * .335f, paint);

        paint.setStrokeWidth(innerWidth * .01f);
        paint.setStyle(Paint.Style.FILL);
        originX = strokeRect.centerX();
        originY = strokeRect.centerY();
        // one blade every 45 degrees, angles passed in degrees
        for (float angle = 0; angle < 360; angle += 45) {
            // Resetting per blade means each blade is filled as its own shape. The blades sit at
            // 0, 45 … 315 degrees.
            path.reset();
            rayRadius = innerWidth * 0.400f;
            // Java evaluates moveTo's arguments left to right, so currentAngle is assigned inside
            // the first argument before circleY reads it in the second.
            path.moveTo(pointX = (float) (SharedHelpers.circleX(currentAngle = angle - 15, rayRadius, originX)),
                        pointY = (float) (SharedHelpers.circleY(currentAngle, rayRadius, originY)));
            rayRadius = innerWidth * 0.460f;
            path.lineTo(pointX = (float) (SharedHelpers.circleX(currentAngle = angle - 13, rayRadius, originX)),
                        pointY = (float) (SharedHelpers.circleY(currentAngle, rayRadius, originY)));
            // The blade tip lies at the full half innerWidth. Its quadratic control point sits
            // 0.01 innerWidth lower, at angle-12, which rounds the corner into the flat tip from
            // angle-7 to angle+7.
            rayRadius = 0.5f * innerWidth;
            pointX = (float) (SharedHelpers.circleX(currentAngle = angle - 12, rayRadius - innerWidth * 0.01f, originX));
            pointY = (float) (SharedHelpers.circleY(currentAngle, rayRadius - innerWidth * 0.01f, originY));
            currentAngle = angle - 7;
            endX = (float) (SharedHelpers.circleX(currentAngle, rayRadius, originX));
            endY = (float) (SharedHelpers.circleY(currentAngle, rayRadius, originY));
            path.quadTo(pointX, pointY, endX, endY);
            currentAngle = angle + 7;
            pointX = (float) (SharedHelpers.circleX(currentAngle, rayRadius, originX));
            pointY = (float) (SharedHelpers.circleY(currentAngle, rayRadius, originY));
            path.lineTo(pointX, pointY);
            // The trailing side bulges outward: its control point is 0.04 innerWidth beyond 0.46,
            // at angle+13, before the curve returns to 0.46 at angle+14.
            rayRadius = innerWidth * 0.46f;
            pointX = (float) (SharedHelpers.circleX(currentAngle = angle + 13, innerWidth * 0.04f + rayRadius, originX));
            pointY = (float) (SharedHelpers.circleY(currentAngle, innerWidth * 0.04f + rayRadius, originY));
            currentAngle = angle + 14;
            endX = (float) (SharedHelpers.circleX(currentAngle, rayRadius, originX));
            endY = (float) (SharedHelpers.circleY(currentAngle, rayRadius, originY));
            path.quadTo(pointX, pointY, endX, endY);
            // The blade base ends at radius 0.40 at angle+30, matching the thick ring's outer
            // edge. Each blade therefore spans angle-15 to angle+30 and radii 0.40 to 0.50.
            rayRadius = innerWidth * 0.410f;
            pointX = (float) (SharedHelpers.circleX(currentAngle = angle + 16, rayRadius, originX));
            pointY = (float) (SharedHelpers.circleY(currentAngle, rayRadius, originY));
            path.lineTo(pointX, pointY);
            rayRadius = 0.4f * innerWidth;
            pointX = (float) (SharedHelpers.circleX(currentAngle = angle + 22, rayRadius - innerWidth * 0.04f, originX));
            pointY = (float) (SharedHelpers.circleY(currentAngle, rayRadius - innerWidth * 0.04f, originY));
            currentAngle = angle + 30;
            endX = (float) (SharedHelpers.circleX(currentAngle, rayRadius, originX));
            endY = (float) (SharedHelpers.circleY(currentAngle, rayRadius, originY));
            path.quadTo(pointX, pointY, endX, endY);
            canvas.drawPath(path, paint);
        }

        // restore the gradient shader
        paint.setShader(shader);
        paint.setDither(true);

        // inner ring around the center
        paint.setStyle(Paint.Style.STROKE);
        // Radius 0.22 with stroke 0.1 covers radii 0.17 to 0.27, which meets the inner edge of the
        // thick ring drawn earlier.
        paint.setStrokeWidth(innerWidth * 0.1f);
        radius = innerWidth * 0.220f;
        canvas.drawCircle(strokeRect.centerX(), strokeRect.centerY(), radius, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Starting at 270 and allowing up to 630 covers one full turn with both ends included. The
        // step size comes from PathRenderer.drawPathAndStep, which receives 45 and whose return
        // value replaces angle.
        int angle = 270;

        while (angle <= 630) {
            radius = innerWidth * .330f;
            currentAngle = angle;
            pointX = (float) (SharedHelpers.circleX(currentAngle, radius, strokeRect.centerX()));
            // Each spoke starts at radius 0.33, where only the y coordinate uses 0.03 innerWidth
            // less. It then runs to angle+20 on the same circle.
            pointY = (float) (SharedHelpers.circleY(currentAngle, radius - innerWidth * 0.03, strokeRect.centerY()));
            path.moveTo(pointX, pointY);

            currentAngle = angle + 20;
            pointX = (float) (SharedHelpers.circleX(currentAngle, radius, strokeRect.centerX()));
            pointY = (float) (SharedHelpers.circleY(currentAngle, radius, strokeRect.centerY()));
            path.lineTo(pointX, pointY);

            // The spoke's outer edge spans angle-8 to angle+8 at radius 0.49. This makes the spoke
            // narrower outside than at its inner corners at ±20 degrees.
            radius = innerWidth * .490f;
            currentAngle = angle + 8;
            pointX = (float) (SharedHelpers.circleX(currentAngle, radius, strokeRect.centerX()));
            pointY = (float) (SharedHelpers.circleY(currentAngle, radius, strokeRect.centerY()));
            path.lineTo(pointX, pointY);

            currentAngle = angle - 8;
            pointX = (float) (SharedHelpers.circleX(currentAngle, radius, strokeRect.centerX()));
            pointY = (float) (SharedHelpers.circleY(currentAngle, radius, strokeRect.centerY()));
            path.lineTo(pointX, pointY);

            // The last corner uses radius 0.34 rather than the 0.33 used at the start.
            radius = innerWidth * .340f;
            currentAngle = angle - 20;
            pointX = (float) (SharedHelpers.circleX(currentAngle, radius, strokeRect.centerX()));
            pointY = (float) (SharedHelpers.circleY(currentAngle, radius, strokeRect.centerY()));
            path.lineTo(pointX, pointY);
            // The loop stops only once the returned angle exceeds 630.
            angle = PathRenderer.drawPathAndStep(path, canvas, path, paint, angle, 45);
        }

        path.reset();
        // The outer circle's radius is twice 0.185, which is 0.37 innerWidth.
        radius = 2 * innerWidth * .185f;
        Path.Direction dir = Path.Direction.CW;
        // The value returned by PathHelper.applyColorAndCenterX becomes the outer circle's x
        // center, while its y center is strokeRect's center.
        float randomNum = PathHelper.applyColorAndCenterX(DrawHelpers.applyStyle(paint, Paint.Style.STROKE, "#"), secondaryColor, paint, strokeRect);
        float centerY = strokeRect.centerY();
        float project1 = radius;
        path.addCircle(randomNum, centerY, project1, dir);
        canvas.drawPath(path, paint);
        radius = innerWidth * .150f;
        // The path still holds the 0.37 circle when the 0.15 circle is added. Under EVEN_ODD,
        // points inside exactly one circle are filled and points inside both are left empty.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addCircle(strokeRect.centerX(), strokeRect.centerY(), radius, dir);

        canvas.drawPath(path, paint);
    }

    /**
     * All setup is passed to the IconView constructor; the scratch fields are first assigned by
     * the draw methods.
     */
    public GearIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
