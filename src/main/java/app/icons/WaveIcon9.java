/*
 * Draws two curved blob shapes side by side, each built from chains of quadratic Bézier segments.
 * Every coordinate is an edge of the inherited strokeRect offset by a multiple of innerWidth.
 * drawLeftCurve fills two closed shapes on the left and drawRightCurve fills one on the right.
 * drawContent paints the left shapes in solid secondary colour and the right one with a diagonal
 * gradient, and drawOverlay repeats both with the paint as the caller left it. drawOutline redraws
 * the main left shape, then an arc along the right shape's outer edge in the tertiary colour. All
 * methods share the inherited path and paint, so each shape starts with a path reset.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.base.IconView;
import app.config.IconConfig;

public final class WaveIcon9 extends IconView {
    public WaveIcon9(Context context, IconConfig conf) {
        super(context, conf);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only passes two fixed values to the inherited setAngleState.
        setAngleState(9, 0);
    }

    /**
     * Sets a round stroke cap on the shared paint, and that cap stays for later drawing, including
     * drawRightCurve when it is called next.
     */
    public final void drawLeftCurve(Canvas canvas) {
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        // Start of the main left shape. The last quad returns exactly to this point, so close()
        // adds no visible segment.
        path.moveTo(strokeRect.left + innerWidth * 0.5f, strokeRect.top + innerWidth * 0.17f);


        // The control point sits above strokeRect.top, but the curve never reaches it. Example
        // with innerWidth 100: y = 17 − 36t + 44t² relative to top, so the lowest value is about
        // 9.6 at t ≈ 0.41, which stays inside the rect.
        path.quadTo(strokeRect.left + innerWidth * 0.17f,
                strokeRect.top - innerWidth * 0.01f,
                strokeRect.left + innerWidth * 0.09f,
                strokeRect.top + innerWidth * 0.25f);

        // Runs down the outer left side to (left + 0.6·w, bottom − 0.13·w). The second shape below
        // also passes through this point, so the two shapes touch there.
        path.quadTo(strokeRect.left + innerWidth * 0.03f,
                strokeRect.bottom - innerWidth * 0.5f,
                strokeRect.left + innerWidth * 0.6f,
                strokeRect.bottom - innerWidth * 0.13f);

        path.quadTo(strokeRect.left + innerWidth * 0.65f,
                strokeRect.bottom - innerWidth * 0.13f,
                strokeRect.left + innerWidth * 0.595f,
                strokeRect.bottom - innerWidth * 0.3f);

        // These segments wind back up through a wavy inner edge to the start point, which gives
        // the shape its hollowed inside.
        path.quadTo(strokeRect.left + innerWidth * 0.54f,
                strokeRect.bottom - innerWidth * 0.42f,
                strokeRect.left + innerWidth * 0.57f,
                strokeRect.bottom - innerWidth * 0.45f);

        path.quadTo(strokeRect.left + innerWidth * 0.6f,
                strokeRect.bottom - innerWidth * 0.48f,
                strokeRect.left + innerWidth * 0.65f,
                strokeRect.bottom - innerWidth * 0.455f);

        path.quadTo(strokeRect.left + innerWidth * 0.72f,
                strokeRect.bottom - innerWidth * 0.43f,
                strokeRect.left + innerWidth * 0.735f,
                strokeRect.bottom - innerWidth * 0.5f);

        path.quadTo(strokeRect.left + innerWidth * 0.74f,
                strokeRect.top + innerWidth * 0.45f,
                strokeRect.left + innerWidth * 0.7f,
                strokeRect.top + innerWidth * 0.42f);

        path.quadTo(strokeRect.left + innerWidth * 0.645f,
                strokeRect.top + innerWidth * 0.39f,
                strokeRect.left + innerWidth * 0.6f,
                strokeRect.top + innerWidth * 0.425f);

        path.quadTo(strokeRect.left + innerWidth * 0.55f,
                strokeRect.top + innerWidth * 0.445f,
                strokeRect.left + innerWidth * 0.514f,
                strokeRect.top + innerWidth * 0.35f);

        path.quadTo(strokeRect.left + innerWidth * 0.49f,
                strokeRect.top + innerWidth * 0.26f,
                strokeRect.left + innerWidth * 0.5f,
                strokeRect.top + innerWidth * 0.17f);
        path.close();
        canvas.drawPath(path, paint);
        // The reset keeps the second shape from being merged into the first. Without it, the first
        // shape would be filled again with the second.
        path.reset();

        // A thinner shape hugs the outside of the first: it starts 0.13·w in and 0.147·w down and
        // sweeps to the shared point (left + 0.6·w, bottom − 0.13·w).
        path.moveTo(strokeRect.left + innerWidth * 0.13f, strokeRect.top + innerWidth * 0.147f);

        path.quadTo(strokeRect.left + innerWidth * 0.02f,
                strokeRect.top + innerWidth * 0.21f,
                strokeRect.left + innerWidth * 0.01f,
                strokeRect.top + innerWidth * 0.37f);

        path.quadTo(strokeRect.left + innerWidth * 0.055f,
                strokeRect.bottom - innerWidth * 0.29f,
                strokeRect.left + innerWidth * 0.54f,
                strokeRect.bottom - innerWidth * 0.07f);

        path.quadTo(strokeRect.left + innerWidth * 0.59f,
                strokeRect.bottom - innerWidth * 0.09f,
                strokeRect.left + innerWidth * 0.6f,
                strokeRect.bottom - innerWidth * 0.13f);

        path.quadTo(strokeRect.left + innerWidth * 0.355f,
                strokeRect.bottom - innerWidth * 0.25f,
                strokeRect.left + innerWidth * 0.177f,
                strokeRect.bottom - innerWidth * 0.45f);

        // The control point lies 0.01·w left of strokeRect.left. The segment returns exactly to
        // the start, so the shape closes with no gap.
        path.quadTo(strokeRect.left - innerWidth * 0.01f,
                strokeRect.top + innerWidth * 0.3f,
                strokeRect.left + innerWidth * 0.13f,
                strokeRect.top + innerWidth * 0.147f);

        path.close();
        // path is not reset after this draw, so it still holds this shape on return;
        // drawRightCurve resets it before use.
        canvas.drawPath(path, paint);
    }

    /**
     * A single shape with no close(). Its last quad ends at its start point (right − 0.48·w, top +
     * 0.17·w), so a fill covers the whole enclosed region. It sets no cap and uses whatever cap
     * the paint already has.
     */
    public final void drawRightCurve(Canvas canvas) {

        path.reset();
        path.moveTo(strokeRect.right - innerWidth * 0.48f, strokeRect.top + innerWidth * 0.17f);

        path.quadTo(strokeRect.right - innerWidth * 0.355f,
                strokeRect.top + innerWidth * 0.05f,
                strokeRect.right - innerWidth * 0.25f,
                strokeRect.top + innerWidth * 0.075f);

        path.quadTo(strokeRect.right - innerWidth * 0.035f,
                strokeRect.top + innerWidth * 0.12f,
                strokeRect.right - innerWidth * 0.001f,
                strokeRect.top + innerWidth * 0.35f);

        // The control point is 0.01·w past the right edge. With innerWidth 100 the x offset from
        // the right edge is −0.1 + 2.2t − 44.1t², which peaks at about −0.07 near t ≈ 0.025, so
        // the curve stays inside.
        path.quadTo(strokeRect.right + innerWidth * 0.01f,
                strokeRect.bottom - innerWidth * 0.33f,
                strokeRect.right - innerWidth * 0.42f,
                strokeRect.bottom - innerWidth * 0.07f);

        path.quadTo(strokeRect.right - innerWidth * 0.4f,
                strokeRect.bottom - innerWidth * 0.08f,
                strokeRect.right - innerWidth * 0.37f,
                strokeRect.bottom - innerWidth * 0.13f);

        // From here the segments trace the inner wavy edge back up toward the start, mirroring the
        // left shape's inner notch.
        path.quadTo(strokeRect.right - innerWidth * 0.35f,
                strokeRect.bottom - innerWidth * 0.2f,
                strokeRect.right - innerWidth * 0.39f,
                strokeRect.bottom - innerWidth * 0.3f);

        path.quadTo(strokeRect.right - innerWidth * 0.46f,
                strokeRect.bottom - innerWidth * 0.455f,
                strokeRect.right - innerWidth * 0.375f,
                strokeRect.bottom - innerWidth * 0.45f);

        path.quadTo(strokeRect.right - innerWidth * 0.3f,
                strokeRect.bottom - innerWidth * 0.415f,
                strokeRect.right - innerWidth * 0.27f,
                strokeRect.bottom - innerWidth * 0.45f);

        path.quadTo(strokeRect.right - innerWidth * 0.23f,
                strokeRect.top + innerWidth * 0.49f,
                strokeRect.right - innerWidth * 0.264f,
                strokeRect.top + innerWidth * 0.435f);

        path.quadTo(strokeRect.right - innerWidth * 0.295f,
                strokeRect.top + innerWidth * 0.39f,
                strokeRect.right - innerWidth * 0.35f,
                strokeRect.top + innerWidth * 0.393f);

        path.quadTo(strokeRect.right - innerWidth * 0.38f,
                strokeRect.top + innerWidth * 0.395f,
                strokeRect.right - innerWidth * 0.4f,
                strokeRect.top + innerWidth * 0.41f);

        path.quadTo(strokeRect.right - innerWidth * 0.445f,
                strokeRect.top + innerWidth * 0.435f,
                strokeRect.right - innerWidth * 0.47f,
                strokeRect.top + innerWidth * 0.35f);

        path.quadTo(strokeRect.right - innerWidth * 0.495f,
                strokeRect.top + innerWidth * 0.23f,
                strokeRect.right - innerWidth * 0.48f,
                strokeRect.top + innerWidth * 0.17f);


        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Color.parseColor throws IllegalArgumentException if "#" plus secondaryColor is not a
        // valid colour string.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        // These points repeat the first shape in drawLeftCurve exactly, so a change to one must be
        // copied to the other to keep the outline aligned with the fill.
        path.moveTo(strokeRect.left + innerWidth * 0.5f, strokeRect.top + innerWidth * 0.17f);


        path.quadTo(strokeRect.left + innerWidth * 0.17f,
                strokeRect.top - innerWidth * 0.01f,
                strokeRect.left + innerWidth * 0.09f,
                strokeRect.top + innerWidth * 0.25f);

        path.quadTo(strokeRect.left + innerWidth * 0.03f,
                strokeRect.bottom - innerWidth * 0.5f,
                strokeRect.left + innerWidth * 0.6f,
                strokeRect.bottom - innerWidth * 0.13f);

        path.quadTo(strokeRect.left + innerWidth * 0.65f,
                strokeRect.bottom - innerWidth * 0.13f,
                strokeRect.left + innerWidth * 0.595f,
                strokeRect.bottom - innerWidth * 0.3f);

        path.quadTo(strokeRect.left + innerWidth * 0.54f,
                strokeRect.bottom - innerWidth * 0.42f,
                strokeRect.left + innerWidth * 0.57f,
                strokeRect.bottom - innerWidth * 0.45f);

        path.quadTo(strokeRect.left + innerWidth * 0.6f,
                strokeRect.bottom - innerWidth * 0.48f,
                strokeRect.left + innerWidth * 0.65f,
                strokeRect.bottom - innerWidth * 0.455f);

        path.quadTo(strokeRect.left + innerWidth * 0.72f,
                strokeRect.bottom - innerWidth * 0.43f,
                strokeRect.left + innerWidth * 0.735f,
                strokeRect.bottom - innerWidth * 0.5f);

        path.quadTo(strokeRect.left + innerWidth * 0.74f,
                strokeRect.top + innerWidth * 0.45f,
                strokeRect.left + innerWidth * 0.7f,
                strokeRect.top + innerWidth * 0.42f);

        path.quadTo(strokeRect.left + innerWidth * 0.645f,
                strokeRect.top + innerWidth * 0.39f,
                strokeRect.left + innerWidth * 0.6f,
                strokeRect.top + innerWidth * 0.425f);

        path.quadTo(strokeRect.left + innerWidth * 0.55f,
                strokeRect.top + innerWidth * 0.445f,
                strokeRect.left + innerWidth * 0.514f,
                strokeRect.top + innerWidth * 0.35f);

        path.quadTo(strokeRect.left + innerWidth * 0.49f,
                strokeRect.top + innerWidth * 0.26f,
                strokeRect.left + innerWidth * 0.5f,
                strokeRect.top + innerWidth * 0.17f);


        path.close();
        canvas.drawPath(path, paint);
        // The tertiary arc starts at (right − 0.44·w, top + 0.14·w), a little off drawRightCurve's
        // start. It reuses that shape's next two segments, and its third ends at right − 0.36·w
        // instead of right − 0.42·w. So it traces only the outer top-right edge and is left open.
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        path.moveTo(strokeRect.right - innerWidth * 0.44f, strokeRect.top + innerWidth * 0.14f);

        path.quadTo(strokeRect.right - innerWidth * 0.355f,
                strokeRect.top + innerWidth * 0.05f,
                strokeRect.right - innerWidth * 0.25f,
                strokeRect.top + innerWidth * 0.075f);

        path.quadTo(strokeRect.right - innerWidth * 0.035f,
                strokeRect.top + innerWidth * 0.12f,
                strokeRect.right - innerWidth * 0.001f,
                strokeRect.top + innerWidth * 0.35f);

        path.quadTo(strokeRect.right + innerWidth * 0.01f,
                strokeRect.bottom - innerWidth * 0.33f,
                strokeRect.right - innerWidth * 0.36f,
                strokeRect.bottom - innerWidth * 0.07f);
        canvas.drawPath(path, paint);

    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Diagonal gradient. With innerWidth 100 and centre (50, 50) it runs from (49, 50) to (60,
        // 80).
        setLinearShader(strokeRect.centerX() - innerWidth * 0.01f, strokeRect.centerY(),
                strokeRect.centerX() + innerWidth * 0.1f, strokeRect.centerY() + innerWidth * 0.3f, 0f, 1f);

        // No shader is attached yet, so the left shapes fill in the solid secondary colour.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawLeftCurve(canvas);
        // The shader is attached only after the left shapes are drawn, so it colours only the
        // right shape.
        paint.setShader(shader);
        drawRightCurve(canvas);

        // reset drops the shader, colour and round cap so later drawing starts clean.
        // Anti-aliasing is turned back on because reset clears it.
        paint.reset();
        paint.setAntiAlias(true);


    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Both shapes are drawn with the caller's paint. drawLeftCurve still forces a round cap,
        // which then applies to the right shape as well.
        drawLeftCurve(canvas);
        drawRightCurve(canvas);


    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, then drawStyled paints this icon over it.
        super.onDraw(canvas);
        drawStyled(canvas);

    }
}
