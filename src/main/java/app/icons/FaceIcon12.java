/*
 * Draws a polygonal figure with two small dots. Every point is an edge or the centre of the
 * inherited strokeRect, offset by a fraction of innerWidth, so the figure scales with the view.
 * onDraw runs the superclass drawing first and then drawStyled, and the overridden drawOutline,
 * drawContent and drawOverlay do the painting. All of them share the inherited path and paint, so
 * each one resets or rebuilds path before it draws. drawDots appends its circles to whatever path
 * already holds.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;

public final class FaceIcon12 extends IconView {
    public FaceIcon12(Context context, IconConfig conf) {
        super(context, conf);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only passes two fixed values to the inherited setAngleState.
        setAngleState(21, 45);
    }

    /**
     * Appends two circles of radius 0.042·innerWidth to path without resetting it, then draws the
     * whole path with the current paint. Callers reset path first when they want only the dots.
     * Example: if strokeRect spans 0..100 and innerWidth is 100, the centres are (47, 60.3) and
     * (64.7, 62.7) with radius 4.2.
     */
    public final void drawDots(Canvas canvas) {
        path.addCircle(strokeRect.centerX() - innerWidth * 0.03f, strokeRect.centerY() + innerWidth * 0.103f,
                innerWidth * 0.042f, Path.Direction.CW);

        path.addCircle(strokeRect.centerX() + innerWidth * 0.147f, strokeRect.centerY() + innerWidth * 0.127f,
                innerWidth * 0.042f, Path.Direction.CW);

        canvas.drawPath(path, paint);
    }

    /**
     * Only builds the path and draws nothing, so callers draw it or extend it. Its first three
     * vertices and its last one match the lighter polygon in drawContent, so the two shapes line
     * up along the top.
     */
    public final void buildOutline() {
        path.reset();
        path.moveTo(strokeRect.centerX() + innerWidth * 0.07f, strokeRect.top + innerWidth * 0.08f);
        path.lineTo(strokeRect.centerX() + innerWidth * 0.147f, strokeRect.centerY() - innerWidth * 0.065f);
        path.lineTo(strokeRect.centerX() + innerWidth * 0.19f, strokeRect.top + innerWidth * 0.01f);
        path.lineTo(strokeRect.right - innerWidth * 0.058f, strokeRect.top + innerWidth * 0.035f);
        path.lineTo(strokeRect.right - innerWidth * 0.13f, strokeRect.centerY() + innerWidth * 0.165f);

        path.lineTo(strokeRect.centerX() + innerWidth * 0.235f, strokeRect.bottom - innerWidth * 0.015f);
        path.lineTo(strokeRect.left + innerWidth * 0.115f, strokeRect.bottom - innerWidth * 0.145f);
        path.lineTo(strokeRect.left + innerWidth * 0.055f, strokeRect.centerY() + innerWidth * 0.065f);

        path.lineTo(strokeRect.centerX() - innerWidth * 0.097f, strokeRect.centerY() - innerWidth * 0.01f);
        path.lineTo(strokeRect.centerX() - innerWidth * 0.172f, strokeRect.top + innerWidth * 0.13f);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Color.parseColor throws IllegalArgumentException if "#" plus secondaryColor is not a
        // valid colour string. The paint style here is whatever the caller left.
        paint.setColor(Color.parseColor("#" + secondaryColor));

        path.reset();
        // Open eleven-point polyline that is drawn as one stroke with no close().
        path.moveTo(strokeRect.right - innerWidth * 0.16f, strokeRect.bottom - innerWidth * 0.22f);
        path.lineTo(strokeRect.right - innerWidth * 0.115f, strokeRect.bottom - innerWidth * 0.32f);
        path.lineTo(strokeRect.right - innerWidth * 0.05f, strokeRect.top + innerWidth * 0.025f);
        path.lineTo(strokeRect.right - innerWidth * 0.3f, strokeRect.top + innerWidth * 0.002f);
        path.lineTo(strokeRect.right - innerWidth * 0.345f, strokeRect.top + innerWidth * 0.45f);
        path.lineTo(strokeRect.right - innerWidth * 0.425f, strokeRect.top + innerWidth * 0.069f);
        path.lineTo(strokeRect.right - innerWidth * 0.677f, strokeRect.top + innerWidth * 0.124f);
        path.lineTo(strokeRect.right - innerWidth * 0.595f, strokeRect.top + innerWidth * 0.495f);
        path.lineTo(strokeRect.right - innerWidth * 0.952f, strokeRect.top + innerWidth * 0.57f);
        path.lineTo(strokeRect.right - innerWidth * 0.895f, strokeRect.top + innerWidth * 0.865f);
        path.lineTo(strokeRect.right - innerWidth * 0.525f, strokeRect.top + innerWidth * 0.94f);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // Filled dot centred exactly on the fifth vertex of the polyline above (right − 0.345·w,
        // top + 0.45·w), marking that joint.
        canvas.drawCircle(strokeRect.right - innerWidth * 0.345f, strokeRect.top + innerWidth * 0.45f, innerWidth * 0.025f, paint);

        paint.setColor(Color.parseColor("#" + tertiaryColor));
        // Switches back to STROKE so the tertiary two-segment line is drawn as a line and not as a
        // filled wedge.
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        path.moveTo(strokeRect.right - innerWidth * 0.178f, strokeRect.bottom - innerWidth * 0.18f);
        path.lineTo(strokeRect.right - innerWidth * 0.26f, strokeRect.bottom - innerWidth * 0.001f);
        path.lineTo(strokeRect.right - innerWidth * 0.47f, strokeRect.bottom - innerWidth * 0.05f);
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor("#" + tertiaryColor));

        paint.setStyle(Paint.Style.FILL);
        // The reset keeps the tertiary line out of the filled dot path.
        path.reset();
        drawDots(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Horizontal gradient from centreX − 0.05·w to centreX + 0.45·w. The vertical alternate
        // gradient runs from centreY + 0.07·w to + 0.18·w, which covers the dot band: with radius
        // 0.042 the dots span about 0.061·w to 0.169·w below the centre.
        setLinearShader(strokeRect.centerX() - innerWidth * 0.05f, strokeRect.centerY(),
                strokeRect.centerX() + innerWidth * 0.45f, strokeRect.centerY(), 0f, 1f);

        setAltLinearShader(strokeRect.centerX(), strokeRect.centerY() + innerWidth * 0.07f,
                strokeRect.centerX(), strokeRect.centerY() + innerWidth * 0.18f, 0f, 1f);

        paint.setColor(Color.parseColor("#" + secondaryColor));

        // The outline shape is filled in solid secondary colour before any shader is attached.
        buildOutline();
        canvas.drawPath(path, paint);
        // From here the attached shader supplies the fill colours; the paint colour no longer
        // decides the RGB.
        paint.setShader(shader);
        path.reset();
        path.moveTo(strokeRect.centerX() + innerWidth * 0.07f, strokeRect.top + innerWidth * 0.08f);
        path.lineTo(strokeRect.centerX() + innerWidth * 0.147f, strokeRect.centerY() - innerWidth * 0.065f);
        path.lineTo(strokeRect.centerX() + innerWidth * 0.19f, strokeRect.top + innerWidth * 0.01f);
        path.lineTo(strokeRect.right - innerWidth * 0.058f, strokeRect.top + innerWidth * 0.035f);
        path.lineTo(strokeRect.right - innerWidth * 0.09f, strokeRect.centerY() - innerWidth * 0.165f);
        path.lineTo(strokeRect.right - innerWidth * 0.342f, strokeRect.centerY() - innerWidth * 0.165f);
        path.lineTo(strokeRect.centerX() + innerWidth * 0.147f, strokeRect.centerY() - innerWidth * 0.065f);
        path.lineTo(strokeRect.right - innerWidth * 0.375f, strokeRect.centerY() - innerWidth * 0.165f);
        path.lineTo(strokeRect.right - innerWidth * 0.63f, strokeRect.centerY() - innerWidth * 0.165f);
        path.lineTo(strokeRect.centerX() - innerWidth * 0.172f, strokeRect.top + innerWidth * 0.13f);

        canvas.drawPath(path, paint);
        // The dots get the vertical alternate gradient. The path is reset first so that only the
        // two circles are filled.
        paint.setShader(altShader);
        path.reset();

        drawDots(canvas);
        // reset clears the shader, colour and style so later drawing does not inherit them.
        // Anti-aliasing is turned back on because reset clears it.
        paint.reset();
        paint.setAntiAlias(true);

    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // path is not reset before drawDots, so one drawPath fills the outline together with both
        // circles. Under EVEN_ODD, any part of a dot that lies inside the outline becomes a hole.
        // Path.reset does not restore the fill type, so EVEN_ODD stays on path for later calls.
        buildOutline();
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);

        drawDots(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, then drawStyled paints this icon over it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }
}
