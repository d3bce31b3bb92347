/*
 * Draws a vector camera-style icon onto an Android Canvas by building shapes in the shared path
 * and paint from IconView, with every coordinate expressed as a strokeRect edge plus a fraction of
 * innerWidth so the figure scales with the view. The builder methods drawFrame, drawWave,
 * drawLowerLoop and drawTopCurve only append contours to the path, while drawTopBar resets the
 * path and paints immediately. The three render modes drawOutline, drawContent and drawOverlay
 * combine these builders with different colors, shaders and fill types. drawWave must run before
 * drawLowerLoop because it sets the halfWidth offset that drawLowerLoop reads; all three modes
 * keep that order.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;

public final class CameraIcon3 extends IconView {

    /**
     * Appends one closed contour: it starts and ends at (left + 0.16w, top + 0.66w), where w is
     * innerWidth, so no close() is needed. The four quadratic segments trace a thin sliver near
     * the vertical middle. With w = 100 and strokeRect at the origin it starts at (16, 66),
     * reaches (87.5, 52.5) and returns through (20, 69).
     */
    public void drawTopCurve() {
        path.moveTo(strokeRect.left + 0.160f * this.innerWidth, strokeRect.top + 0.660f * this.innerWidth);

        path.quadTo(strokeRect.right - 0.5f * this.innerWidth, strokeRect.top + 0.595f * this.innerWidth,
                strokeRect.right - 0.125f * this.innerWidth, strokeRect.top + 0.525f * this.innerWidth);

        path.quadTo(strokeRect.right - 0.08f * this.innerWidth, strokeRect.top + 0.527f * this.innerWidth,
                strokeRect.right - 0.14f * this.innerWidth, strokeRect.top + 0.560f * this.innerWidth);

        path.quadTo(strokeRect.right - 0.5f * this.innerWidth, strokeRect.top + 0.635f * this.innerWidth,
                strokeRect.left + 0.200f * this.innerWidth, strokeRect.top + 0.690f * this.innerWidth);

        path.quadTo(strokeRect.left + 0.103f * this.innerWidth, strokeRect.top + 0.685f * this.innerWidth,
                strokeRect.left + 0.160f * this.innerWidth, strokeRect.top + 0.660f * this.innerWidth);
    }

    /**
     * Appends an open polyline of six points: the top edge at top + 0.19w, the two sides, and
     * bevelled bottom corners that step in by 0.04w and down by 0.05w. A fill closes it back to
     * the first point. The outline mode builds its own inset copy, so a change to this shape must
     * be repeated there.
     */
    public void drawFrame() {
        path.moveTo(strokeRect.left + 0.01f * this.innerWidth, strokeRect.top + 0.19f * this.innerWidth);
        path.lineTo(strokeRect.right - 0.01f * this.innerWidth, strokeRect.top + 0.19f * this.innerWidth);
        path.lineTo(strokeRect.right - 0.01f * this.innerWidth, strokeRect.bottom - 0.11f * this.innerWidth);
        path.lineTo(strokeRect.right - 0.05f * this.innerWidth, strokeRect.bottom - 0.06f * this.innerWidth);
        path.lineTo(strokeRect.left + 0.05f * this.innerWidth, strokeRect.bottom - 0.06f * this.innerWidth);
        path.lineTo(strokeRect.left + 0.01f * this.innerWidth, strokeRect.bottom - 0.11f * this.innerWidth);
    }

    public void drawWave() {
        // vertical offset shared by drawWave and drawLowerLoop
        this.halfWidth = strokeRect.top + 0.045f * this.innerWidth;

        // The first of three sub-contours, each opened by moveTo and ending back at its starting
        // point. This one sits near the left side; the other two are measured from the right edge.
        path.moveTo(strokeRect.left + this.innerWidth * 0.155f, this.halfWidth + this.innerWidth * 0.43f);
        path.quadTo(strokeRect.left + this.innerWidth * 0.172f, this.halfWidth + this.innerWidth * 0.50f,
                strokeRect.left + this.innerWidth * 0.175f, this.halfWidth + this.innerWidth * 0.54f);
        path.quadTo(strokeRect.left + this.innerWidth * 0.177f, this.halfWidth + this.innerWidth * 0.55f,
                strokeRect.left + this.innerWidth * 0.193f, this.halfWidth + this.innerWidth * 0.565f);
        path.quadTo(strokeRect.left + this.innerWidth * 0.215f, this.halfWidth + this.innerWidth * 0.571f,
                strokeRect.left + this.innerWidth * 0.208f, this.halfWidth + this.innerWidth * 0.54f);
        path.quadTo(strokeRect.left + this.innerWidth * 0.190f, this.halfWidth + this.innerWidth * 0.458f,
                strokeRect.left + this.innerWidth * 0.24f, this.halfWidth + this.innerWidth * 0.495f);
        path.quadTo(strokeRect.left + this.innerWidth * 0.32f, this.halfWidth + this.innerWidth * 0.56f,
                strokeRect.left + this.innerWidth * 0.33f, this.halfWidth + this.innerWidth * 0.495f);
        path.quadTo(strokeRect.left + this.innerWidth * 0.322f, this.halfWidth + this.innerWidth * 0.45f,
                strokeRect.left + this.innerWidth * 0.303f, this.halfWidth + this.innerWidth * 0.38f);
        path.quadTo(strokeRect.left + this.innerWidth * 0.285f, this.halfWidth + this.innerWidth * 0.345f,
                strokeRect.left + this.innerWidth * 0.27f, this.halfWidth + this.innerWidth * 0.392f);
        path.quadTo(strokeRect.left + this.innerWidth * 0.267f, this.halfWidth + this.innerWidth * 0.40f,
                strokeRect.left + this.innerWidth * 0.275f, this.halfWidth + this.innerWidth * 0.44f);
        path.quadTo(strokeRect.left + this.innerWidth * 0.30f, this.halfWidth + this.innerWidth * 0.50f,
                strokeRect.left + this.innerWidth * 0.245f, this.halfWidth + this.innerWidth * 0.45f);
        path.quadTo(strokeRect.left + this.innerWidth * 0.17f, this.halfWidth + this.innerWidth * 0.37f,
                strokeRect.left + this.innerWidth * 0.155f, this.halfWidth + this.innerWidth * 0.43f);

        // Second sub-contour, anchored to strokeRect.right. It mixes lineTo segments with curves,
        // so parts of its edge are straight.
        path.moveTo(strokeRect.right - this.innerWidth * 0.47f, this.halfWidth + this.innerWidth * 0.340f);
        path.quadTo(strokeRect.right - this.innerWidth * 0.40f, this.halfWidth + this.innerWidth * 0.325f,
                strokeRect.right - this.innerWidth * 0.368f, this.halfWidth + this.innerWidth * 0.318f);
        path.quadTo(strokeRect.right - this.innerWidth * 0.332f, this.halfWidth + this.innerWidth * 0.330f,
                strokeRect.right - this.innerWidth * 0.360f, this.halfWidth + this.innerWidth * 0.35f);
        path.lineTo(strokeRect.right - this.innerWidth * 0.394f, this.halfWidth + this.innerWidth * 0.357f);
        path.lineTo(strokeRect.right - this.innerWidth * 0.375f, this.halfWidth + this.innerWidth * 0.470f);
        path.quadTo(strokeRect.right - this.innerWidth * 0.390f, this.halfWidth + this.innerWidth * 0.505f,
                strokeRect.right - this.innerWidth * 0.405f, this.halfWidth + this.innerWidth * 0.470f);
        path.lineTo(strokeRect.right - this.innerWidth * 0.419f, this.halfWidth + this.innerWidth * 0.378f);
        path.quadTo(strokeRect.right - this.innerWidth * 0.42f, this.halfWidth + this.innerWidth * 0.37f,
                strokeRect.right - this.innerWidth * 0.445f, this.halfWidth + this.innerWidth * 0.370f);
        path.quadTo(strokeRect.right - this.innerWidth * 0.503f, this.halfWidth + this.innerWidth * 0.375f,
                strokeRect.right - this.innerWidth * 0.470f, this.halfWidth + this.innerWidth * 0.34f);

        // Third sub-contour, also anchored to the right edge; it closes on its start point (right
        // - 0.335w, halfWidth + 0.335w).
        path.moveTo(strokeRect.right - this.innerWidth * 0.335f, this.halfWidth + this.innerWidth * 0.335f);
        path.quadTo(strokeRect.right - this.innerWidth * 0.325f, this.halfWidth + this.innerWidth * 0.40f,
                strokeRect.right - this.innerWidth * 0.312f, this.halfWidth + this.innerWidth * 0.485f);
        path.quadTo(strokeRect.right - this.innerWidth * 0.27f, this.halfWidth + this.innerWidth * 0.48f,
                strokeRect.right - this.innerWidth * 0.19f, this.halfWidth + this.innerWidth * 0.443f);
        path.quadTo(strokeRect.right - this.innerWidth * 0.15f, this.halfWidth + this.innerWidth * 0.398f,
                strokeRect.right - this.innerWidth * 0.20f, this.halfWidth + this.innerWidth * 0.41f);
        path.quadTo(strokeRect.right - this.innerWidth * 0.225f, this.halfWidth + this.innerWidth * 0.419f,
                strokeRect.right - this.innerWidth * 0.26f, this.halfWidth + this.innerWidth * 0.426f);
        path.quadTo(strokeRect.right - this.innerWidth * 0.315f, this.halfWidth + this.innerWidth * 0.445f,
                strokeRect.right - this.innerWidth * 0.270f, this.halfWidth + this.innerWidth * 0.401f);
        path.quadTo(strokeRect.right - this.innerWidth * 0.230f, this.halfWidth + this.innerWidth * 0.390f,
                strokeRect.right - this.innerWidth * 0.200f, this.halfWidth + this.innerWidth * 0.376f);
        path.quadTo(strokeRect.right - this.innerWidth * 0.165f, this.halfWidth + this.innerWidth * 0.347f,
                strokeRect.right - this.innerWidth * 0.200f, this.halfWidth + this.innerWidth * 0.35f);
        path.quadTo(strokeRect.right - this.innerWidth * 0.310f, this.halfWidth + this.innerWidth * 0.397f,
                strokeRect.right - this.innerWidth * 0.300f, this.halfWidth + this.innerWidth * 0.35f);
        path.quadTo(strokeRect.right - this.innerWidth * 0.270f, this.halfWidth + this.innerWidth * 0.325f,
                strokeRect.right - this.innerWidth * 0.220f, this.halfWidth + this.innerWidth * 0.315f);
        path.quadTo(strokeRect.right - this.innerWidth * 0.170f, this.halfWidth + this.innerWidth * 0.295f,
                strokeRect.right - this.innerWidth * 0.230f, this.halfWidth + this.innerWidth * 0.289f);
        path.quadTo(strokeRect.right - this.innerWidth * 0.280f, this.halfWidth + this.innerWidth * 0.30f,
                strokeRect.right - this.innerWidth * 0.335f, this.halfWidth + this.innerWidth * 0.335f);
    }

    /**
     * Appends two nested contours that use the halfWidth set by drawWave, so calling this first
     * would place them from a stale value. Under EVEN_ODD the inner contour cuts a hole in the
     * outer one and leaves a ring.
     */
    public void drawLowerLoop() {
        path.moveTo(strokeRect.left + this.innerWidth * 0.430f, this.halfWidth + this.innerWidth * 0.347f);
        path.quadTo(strokeRect.left + this.innerWidth * 0.315f, this.halfWidth + this.innerWidth * 0.385f,
                strokeRect.left + this.innerWidth * 0.336f, this.halfWidth + this.innerWidth * 0.47f);
        path.quadTo(strokeRect.left + this.innerWidth * 0.340f, this.halfWidth + this.innerWidth * 0.555f,
                strokeRect.left + this.innerWidth * 0.450f, this.halfWidth + this.innerWidth * 0.515f);
        path.quadTo(strokeRect.left + this.innerWidth * 0.495f, this.halfWidth + this.innerWidth * 0.495f,
                strokeRect.left + this.innerWidth * 0.515f, this.halfWidth + this.innerWidth * 0.450f);
        path.quadTo(strokeRect.left + this.innerWidth * 0.525f, this.halfWidth + this.innerWidth * 0.420f,
                strokeRect.left + this.innerWidth * 0.510f, this.halfWidth + this.innerWidth * 0.380f);
        path.quadTo(strokeRect.left + this.innerWidth * 0.485f, this.halfWidth + this.innerWidth * 0.350f,
                strokeRect.left + this.innerWidth * 0.430f, this.halfWidth + this.innerWidth * 0.347f);
        // Closes only the outer contour. The inner one ends exactly at its start point.
        path.close();

        // Changes the shared paint as a side effect, so any later drawPath that uses this paint
        // fills unless the caller resets the style.
        paint.setStyle(Paint.Style.FILL);

        path.moveTo(strokeRect.left + this.innerWidth * 0.43f, this.halfWidth + this.innerWidth * 0.385f);
        path.quadTo(strokeRect.left + this.innerWidth * 0.340f, this.halfWidth + this.innerWidth * 0.402f,
                strokeRect.left + this.innerWidth * 0.373f, this.halfWidth + this.innerWidth * 0.48f);
        path.quadTo(strokeRect.left + this.innerWidth * 0.420f, this.halfWidth + this.innerWidth * 0.505f,
                strokeRect.left + this.innerWidth * 0.470f, this.halfWidth + this.innerWidth * 0.450f);
        path.quadTo(strokeRect.left + this.innerWidth * 0.495f, this.halfWidth + this.innerWidth * 0.395f,
                strokeRect.left + this.innerWidth * 0.430f, this.halfWidth + this.innerWidth * 0.385f);
    }

    /**
     * Resets the path, then draws a bar from top + 0.06w to top + 0.175w, inset 0.01w on each
     * side. It draws at once with whatever color, style and shader the paint holds, so callers
     * must set those first. The four points are not closed, and a fill closes them implicitly.
     */
    public void drawTopBar(Canvas canvas) {
        path.reset();
        path.moveTo(strokeRect.left + 0.01f * this.innerWidth, strokeRect.top + 0.06f * this.innerWidth);
        path.lineTo(strokeRect.right - 0.01f * this.innerWidth, strokeRect.top + 0.06f * this.innerWidth);
        path.lineTo(strokeRect.right - 0.01f * this.innerWidth, strokeRect.top + 0.175f * this.innerWidth);
        path.lineTo(strokeRect.left + 0.01f * this.innerWidth, strokeRect.top + 0.175f * this.innerWidth);

        canvas.drawPath(path, paint);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only forwards the fixed arguments 28 and 0 to the base class.
        setAngleState(28, 0);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The base drawing runs first, then drawStyled paints this icon over it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void drawOutline(Canvas canvas) {
        // The top bar is filled in the secondary color, and the rest of the frame is stroked below
        // it.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawTopBar(canvas);

        paint.setStyle(Paint.Style.STROKE);
        path.reset();

        // Each point on the top edge and both sides moves inward by half the stroke width. The
        // stroke is centered on the path, so this keeps its outer edge on the shape's border. For
        // example, a strokeWidth of 4 shifts each point by 2. The bottom points are shifted
        // horizontally only.
        path.moveTo(strokeRect.left + this.innerWidth * 0.010f + this.strokeWidth / 2,
                strokeRect.top + 0.19f * this.innerWidth + this.strokeWidth / 2);
        path.lineTo(strokeRect.right - this.innerWidth * 0.010f - this.strokeWidth / 2,
                strokeRect.top + 0.19f * this.innerWidth + this.strokeWidth / 2);
        path.lineTo(strokeRect.right - this.innerWidth * 0.010f - this.strokeWidth / 2,
                strokeRect.bottom - 0.11f * this.innerWidth);
        path.lineTo(strokeRect.right - this.innerWidth * 0.050f - this.strokeWidth / 2,
                strokeRect.bottom - 0.06f * this.innerWidth);
        path.lineTo(strokeRect.left + this.innerWidth * 0.050f + this.strokeWidth / 2,
                strokeRect.bottom - 0.06f * this.innerWidth);
        path.lineTo(strokeRect.left + this.innerWidth * 0.010f + this.strokeWidth / 2,
                strokeRect.bottom - 0.11f * this.innerWidth);
        // The frame is closed here so the stroke joins at the top-left corner. drawFrame leaves
        // its polyline open.
        path.close();
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // The wave and the ring are filled in the tertiary color. They are drawn as separate
        // paths, so the ring's EVEN_ODD setting does not affect the wave.
        paint.setColor(Color.parseColor("#" + tertiaryColor));

        path.reset();
        drawWave();
        canvas.drawPath(path, paint);

        path.reset();
        drawLowerLoop();
        // Path.reset() keeps the fill type, so EVEN_ODD also stays in force for the top curve
        // drawn next.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        path.reset();
        drawTopCurve();

        // The top curve goes back to the secondary color, so it stands apart from the tertiary
        // shapes around it.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        canvas.drawPath(path, paint);
    }

    @Override
    public void drawContent(Canvas canvas) {
        // Both gradients run horizontally through the center. With innerWidth 100 and centerX 50,
        // shader spans x 35 to 50 and altShader spans x 35 to 60, from stop 0.0 to 1.0.
        setLinearShader(
                strokeRect.centerX() - innerWidth * 0.15f,
                strokeRect.centerY(),
                strokeRect.centerX(),
                strokeRect.centerY(),
                0.0f,
                1.0f);

        setAltLinearShader(
                strokeRect.centerX() - innerWidth * 0.15f,
                strokeRect.centerY(),
                strokeRect.centerX() + innerWidth * 0.1f,
                strokeRect.centerY(),
                0.0f,
                1.0f);

        // The top bar gets the secondary color and no new shader, and it is drawn before shader or
        // altShader is put on the paint.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawTopBar(canvas);

        path.reset();
        drawFrame();
        drawWave();
        // Frame and wave contours share one path, so EVEN_ODD turns each wave contour inside the
        // frame into a cut-out.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        // The ring and the top curve are drawn with gradients instead of a flat color.
        paint.setShader(shader);
        path.reset();
        drawLowerLoop();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        paint.setShader(altShader);
        path.reset();
        drawTopCurve();

        canvas.drawPath(path, paint);
        // Clears the shader, color and style left on the shared paint so the next draw starts
        // fresh. Antialiasing is turned back on because reset clears it too.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public void drawOverlay(Canvas canvas) {
        // Draws with the paint exactly as the caller left it. No color or shader is set here.
        drawTopBar(canvas);

        path.reset();
        drawFrame();
        drawWave();
        drawLowerLoop();
        drawTopCurve();
        // Every contour is drawn as one path. Under EVEN_ODD, regions covered by an odd number of
        // contours are painted and regions covered twice are left empty.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    public CameraIcon3(Context context, IconConfig config) {
        super(context, config);
    }
}
