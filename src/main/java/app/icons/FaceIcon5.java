/*
 * Draws a two-part face icon. inner() traces a hair band and two eyes placed from the left side of
 * strokeRect, and outer() traces a head outline with two eyes placed from the right side. Both
 * draw with the inherited path and paint, and place every point at a strokeRect edge or centre
 * plus a fraction of innerWidth, so the drawing scales with innerWidth. The overridden draw
 * methods differ only in how the paint is prepared before the two parts are traced. drawOverlay
 * uses the paint as it stands, drawOutline gives each part its own color, and drawContent puts a
 * gradient on the outer part.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import mathutil.PathRenderer;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class FaceIcon5 extends IconView {
    public FaceIcon5(Context context, IconConfig config) { super(context, config); }

    /**
     * Passes the fixed arguments 17 and 90 to setAngleState and draws nothing on the canvas.
     */
    @Override public void setColorForIP13(Canvas canvas) { setAngleState(17, 90); }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // inner is drawn first, so wherever the two parts overlap, the outer part is painted over
        // it.
        inner(canvas);
        outer(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Color.parseColor needs the '#' prefixed to the stored color string, and it throws
        // IllegalArgumentException if the result is not a color it can parse.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        outer(canvas);
        // The outer part is drawn while the secondary color is set, and the inner part only after
        // the switch to tertiary, so the order of these calls decides which part gets which color.
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        inner(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs from 0.15 of innerWidth left of centre, at centre height, to 0.2 of
        // innerWidth right of and 0.3 below the centre. With innerWidth 100 and centre (50, 50)
        // that is (35, 50) to (70, 80), a diagonal toward the lower right, with stops at 0 and 1
        // spanning the whole line.
        setLinearShader(strokeRect.centerX() - innerWidth *0.15f, strokeRect.centerY(), strokeRect.centerX() +innerWidth * 0.2f, strokeRect.centerY() + innerWidth*0.3f, 0.00f, 1.00f);
        paint.setShader(shader);
        outer(canvas);
        // reset returns the paint to its defaults and drops the shader, so the inner part gets a
        // flat secondary color; anti-aliasing must be switched back on afterwards.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        inner(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The base drawing runs first, so anything the icon draws lands on top of it.
        drawStyled(canvas);
    }

    public final void inner(Canvas canvas){
        // A stroke width of 0 makes STROKE draws hairlines one pixel wide, whatever the scale.
        paint.setStrokeWidth(0);

        //hair
        paint.setStyle(Paint.Style.STROKE);
        path.reset();

        // The arc starts at 293 degrees, measured clockwise from the positive x axis, and sweeps
        // 320 degrees to end at 253. That leaves a 40-degree gap centred on 270, the top of the
        // oval, where the strand segments close the contour. The path was just reset, so
        // forceMoveTo false starts the contour at the arc.
        path.arcTo(strokeRect.left +innerWidth*0.01f, strokeRect.top + innerWidth*0.255f, strokeRect.right - innerWidth*0.25f, strokeRect.bottom - innerWidth*0.05f, 293, 320, false);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.24f, strokeRect.top, path, strokeRect.left + innerWidth*0.24f);

        // These two curves bring the strand back across to the right, and close then draws the
        // straight segment back to where the arc began.
        path.quadTo(strokeRect.left + innerWidth*0.22f, strokeRect.top + innerWidth*0.19f, strokeRect.left + innerWidth*0.28f, strokeRect.top + innerWidth*0.205f);
        path.quadTo(strokeRect.left + innerWidth*0.37f, strokeRect.top + innerWidth*0.21f, strokeRect.left + innerWidth*0.52f, strokeRect.top + innerWidth*0.28f);

        path.close();
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        // A smaller arc is added without resetting the path, over an oval inset a few hundredths
        // of innerWidth further. Its sweep of 319 ends it at 252 degrees, one degree before the
        // first arc's end.
        path.arcTo(strokeRect.left + innerWidth*0.05f, strokeRect.top + innerWidth*0.287f, strokeRect.right - innerWidth*0.29f, strokeRect.bottom - innerWidth*0.08f, 293, 319, false);
        path.quadTo(strokeRect.left + innerWidth*0.33f, strokeRect.top + innerWidth*0.305f, strokeRect.left + innerWidth*0.285f, strokeRect.top + innerWidth*0.24f);
        path.quadTo(strokeRect.left + innerWidth*0.45f, strokeRect.top + innerWidth*0.27f, strokeRect.left + innerWidth*0.51f, strokeRect.top + innerWidth*0.315f);
        path.close();
        // With EVEN_ODD, the area enclosed by both hair contours counts as outside, so the fill
        // covers only the band between them. Path.reset keeps the fill type, so this setting stays
        // in force for later draws on the shared path.
        path.setFillType(Path.FillType.EVEN_ODD);
        PathRenderer.drawAndSetStyle(canvas, path, paint, Paint.Style.STROKE);

        //eyes
        path.addCircle(strokeRect.left + innerWidth * 0.305f, strokeRect.top + innerWidth * 0.535f,
                innerWidth * 0.07f, Path.Direction.CW);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // The pupil circle has half the ring's radius: 0.035 of innerWidth against 0.07.
        path.addCircle(strokeRect.left + innerWidth * 0.305f, strokeRect.top + innerWidth * 0.535f,
                innerWidth * 0.035f, Path.Direction.CW);
        PathRenderer.drawAndSetStyle(canvas, path, paint, Paint.Style.STROKE);

        // The second eye matches the first in height and radii and sits 0.21 of innerWidth further
        // right, at 0.515 of innerWidth from the left edge against 0.305.
        path.addCircle(strokeRect.left + innerWidth * 0.515f, strokeRect.top + innerWidth * 0.535f,
                innerWidth * 0.07f, Path.Direction.CW);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        path.addCircle(strokeRect.left + innerWidth * 0.515f, strokeRect.top + innerWidth * 0.535f,
                innerWidth * 0.035f, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * Traces the head outline along the right side of strokeRect as one filled path of lines and
     * quadratic curves, then draws two eyes. Because every x offset is measured from the right
     * edge, this part keeps its distance from the right border whatever the rect's width.
     */
    public final void outer(Canvas canvas){
        paint.setStrokeWidth(0);
        paint.setStyle(Paint.Style.FILL);
        path.reset();

        DrawHelper.moveTo(innerWidth, 0.34f, strokeRect.top, path, strokeRect.right - innerWidth*0.395f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.23f, strokeRect.top, path, strokeRect.right - innerWidth*0.395f);
        path.quadTo(strokeRect.right - innerWidth*0.37f, strokeRect.top + innerWidth*0.04f, strokeRect.right-innerWidth*0.14f, strokeRect.top + innerWidth*0.07f);
        path.quadTo(strokeRect.right-innerWidth*0.09f, strokeRect.top + innerWidth*0.055f, strokeRect.right - innerWidth*0.04f, strokeRect.top + innerWidth*0.045f);
        // This control point sits 0.001 of innerWidth past the right edge, so the curve may bulge
        // a hair beyond strokeRect.
        path.quadTo(strokeRect.right+innerWidth*0.001f, strokeRect.top + innerWidth*0.05f, strokeRect.right - innerWidth*0.02f, strokeRect.top + innerWidth*0.08f);
        path.quadTo(strokeRect.right - innerWidth*0.05f, strokeRect.top + innerWidth*0.11f, strokeRect.right - innerWidth*0.05f, strokeRect.top + innerWidth*0.14f);
        path.quadTo(strokeRect.right - innerWidth*0.025f, strokeRect.top + innerWidth*0.16f, strokeRect.right - innerWidth*0.01f, strokeRect.top + innerWidth*0.21f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.22f, strokeRect.bottom, path, strokeRect.right - innerWidth*0.01f);
        path.quadTo(strokeRect.right - innerWidth*0.03f, strokeRect.bottom - innerWidth*0.08f, strokeRect.right-innerWidth*0.17f, strokeRect.bottom - innerWidth*0.05f);
        path.quadTo(strokeRect.right - innerWidth*0.315f, strokeRect.bottom - innerWidth*0.03f, strokeRect.right - innerWidth*0.375f, strokeRect.bottom - innerWidth*0.15f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.175f, strokeRect.bottom, path, strokeRect.right - innerWidth*0.35f);
        path.quadTo(strokeRect.right - innerWidth*0.29f, strokeRect.bottom - innerWidth*0.07f, strokeRect.right-innerWidth*0.18f, strokeRect.bottom - innerWidth*0.085f);
        path.quadTo(strokeRect.right-innerWidth*0.06f, strokeRect.bottom - innerWidth*0.11f, strokeRect.right - innerWidth*0.045f, strokeRect.bottom - innerWidth*0.22f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.24f, strokeRect.top, path, strokeRect.right - innerWidth*0.045f);
        path.quadTo(strokeRect.right - innerWidth*0.05f, strokeRect.top + innerWidth*0.18f, strokeRect.right - innerWidth*0.09f, strokeRect.top + innerWidth*0.145f);
        path.quadTo(strokeRect.right - innerWidth*0.09f, strokeRect.top + innerWidth*0.11f, strokeRect.right - innerWidth*0.07f, strokeRect.top + innerWidth*0.09f);
        path.quadTo(strokeRect.right - innerWidth*0.10f, strokeRect.top + innerWidth*0.1f, strokeRect.right-innerWidth*0.14f, strokeRect.top + innerWidth*0.11f);
        path.quadTo(strokeRect.right - innerWidth*0.30f, strokeRect.top + innerWidth*0.065f, strokeRect.right-innerWidth*0.355f, strokeRect.top + innerWidth*0.22f);
        PathHelper.lineTo(innerWidth, 0.37f, strokeRect.top, path, strokeRect.right - innerWidth*0.36f);
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // Both eyes are centred 0.288 of innerWidth below the top, at 0.133 and 0.275 of
        // innerWidth in from the right edge, which puts them 0.142 of innerWidth apart.
        path.addCircle(strokeRect.right - innerWidth*0.133f, strokeRect.top + innerWidth*0.288f,
                innerWidth * 0.05f, Path.Direction.CW);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        path.addCircle(strokeRect.right - innerWidth*0.133f, strokeRect.top + innerWidth*0.288f,
                innerWidth * 0.025f, Path.Direction.CW);
        // With EVEN_ODD, the inner circle of radius 0.025 of innerWidth becomes a hole, so the
        // fill paints the annulus between it and the 0.05 circle.
        path.setFillType(Path.FillType.EVEN_ODD);
        PathRenderer.drawAndSetStyle(canvas, path, paint, Paint.Style.STROKE);
        // The path is not reset here, so the draws for the second eye include the first eye's
        // circles as well.
        path.addCircle(strokeRect.right - innerWidth*0.275f, strokeRect.top + innerWidth*0.288f,
                innerWidth * 0.05f, Path.Direction.CW);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        path.addCircle(strokeRect.right - innerWidth*0.275f, strokeRect.top + innerWidth*0.288f,
                innerWidth * 0.025f, Path.Direction.CW);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }
}
