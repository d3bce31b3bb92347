/*
 * Draws a two-part figure on the shared path. One part is a wide body spanning about x 0.31–0.99
 * and y 0.435–0.565 of innerWidth from strokeRect's top-left, with two inner contours. The other
 * is an accent of two curved strokes in the leftmost 0.3 of the width. drawContent, drawOutline
 * and drawOverlay call both helpers with different paint settings. drawBodyPath sets the paint
 * colour to secondaryColor itself, overriding any colour the caller chose. Both helpers reset the
 * path and write the position fields, and each later call overwrites the values the earlier one
 * left.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;

public final class ShadedIconV3 extends IconView {
    /**
     * These are scratch positions written by both helpers. drawAccentPath reads secondX and firstY
     * back to place auxRect, so they hold whatever the most recent helper call wrote.
     */
    private float firstX;
    private float firstY;
    private float halfLength;
    private float secondX;
    private float secondY;
    public ShadedIconV3(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(31, 45);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // A vertical gradient runs along x = centre − 0.35w, from 0.2w above the centre to 0.2w
        // below it. For example, innerWidth 100 gives a gradient 40 units tall.
        float x1 = strokeRect.centerX() - 0.35f * innerWidth;
        float y1 = strokeRect.centerY() - 0.2f * innerWidth;
        float x2 = strokeRect.centerX() - 0.35f * innerWidth;
        float y2= strokeRect.centerY() + 0.2f * innerWidth;
        setLinearShader(x1, y1, x2, y2, 0, 1f);
        // The body is drawn before the shader is attached, in the secondaryColor that drawBodyPath
        // sets. Only the accent then gets the gradient.
        drawBodyPath(canvas);
        paint.setShader(shader);
        drawAccentPath(canvas);
        // reset drops the shader and the anti-alias flag, so the flag is turned back on for later
        // draws.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // tertiaryColor reaches only the accent, because drawBodyPath switches the paint to
        // secondaryColor before drawing the body.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawAccentPath(canvas);
        drawBodyPath(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Style and shader are not set here and come from the paint's current state. Both parts
        // end up in secondaryColor.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawAccentPath(canvas);
        drawBodyPath(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    public final void drawBodyPath(Canvas canvas) {
        float eyeY = strokeRect.top + innerWidth * 0.50f;
        firstY = eyeY;
        float eyeX = strokeRect.left + innerWidth * 0.405f;
        firstX = eyeX;
        float r1 = innerWidth * 0.065f;
        halfWidth = r1;
        float r2 = innerWidth * 0.12f;
        halfLength = r2;
        // tmpRect is an ellipse centred at (0.405w, 0.50w), reaching 0.12w to each side and 0.065w
        // up and down. With innerWidth 100 and left and top 0, it spans x 28.5–52.5 and y
        // 43.5–56.5.
        tmpRect.set(eyeX - r2, eyeY - r1, eyeX + r2, eyeY + r1);
        float eyeY2 = strokeRect.top + innerWidth * 0.50f;
        secondY = eyeY2;
        float eyeX2 = strokeRect.left + innerWidth * 0.385f;
        secondX = eyeX2;
        float r3 = innerWidth * 0.048f;
        halfWidth = r3;
        float r4 = innerWidth * 0.08f;
        halfLength = r4;
        // auxRect is a smaller ellipse centred at (0.385w, 0.50w), with half-axes of 0.08w across
        // and 0.048w down; it feeds the second arcTo.
        auxRect.set(eyeX2 - r4, eyeY2 - r3, eyeX2 + r4, eyeY2 + r3);
        paint.setColor(Color.parseColor("#" + secondaryColor));

        path.reset();
        path.moveTo(strokeRect.left + innerWidth * 0.31f, strokeRect.top + innerWidth * 0.50f);
        path.lineTo(strokeRect.left + innerWidth * 0.31f, strokeRect.top + innerWidth * 0.45f);
        path.quadTo(strokeRect.left + innerWidth * 0.308f, strokeRect.top + innerWidth * 0.435f,
                strokeRect.left + innerWidth * 0.33f, strokeRect.top + innerWidth * 0.435f);
        path.lineTo(strokeRect.left + innerWidth * 0.405f, strokeRect.top + innerWidth * 0.435f);

        // The arc starts at 270°, the top of tmpRect, which is exactly the previous point (0.405w,
        // 0.435w), so no joining line is added. A positive sweep turns clockwise on screen, so
        // 134° ends at 44°: x ≈ 0.405 + 0.12·cos44° ≈ 0.491w and y ≈ 0.5 + 0.065·sin44° ≈ 0.545w.
        path.arcTo(tmpRect, 270f, 134f);

        // A straight edge runs from the arc's end out to 0.6w; the two cubics then curve back up
        // to the top edge at y 0.435w.
        path.lineTo(strokeRect.left + innerWidth * 0.6f, strokeRect.top + innerWidth * 0.544f);
        path.cubicTo(strokeRect.left + innerWidth * 0.62f, strokeRect.top + innerWidth * 0.54f,
                strokeRect.left + innerWidth * 0.62f, strokeRect.top + innerWidth * 0.53f,
                strokeRect.left + innerWidth * 0.6f, strokeRect.top + innerWidth * 0.52f);
        path.cubicTo(strokeRect.left + innerWidth * 0.50f, strokeRect.top + innerWidth * 0.48f,
                strokeRect.left + innerWidth * 0.51f, strokeRect.top + innerWidth * 0.45f,
                strokeRect.left + innerWidth * 0.57f, strokeRect.top + innerWidth * 0.435f);

        path.lineTo(strokeRect.left + innerWidth * 0.725f, strokeRect.top + innerWidth * 0.435f);
        path.quadTo(strokeRect.left + innerWidth * 0.745f, strokeRect.top + innerWidth * 0.435f,
                strokeRect.left + innerWidth * 0.745f, strokeRect.top + innerWidth * 0.455f);
        path.lineTo(strokeRect.left + innerWidth * 0.745f, strokeRect.top + innerWidth * 0.47f);
        // At the right end the outline zigzags down to a point at (0.908w, 0.545w), back up to y
        // 0.47w, and then down to the bottom edge at y 0.565w.
        path.lineTo(strokeRect.left + innerWidth * 0.855f, strokeRect.top + innerWidth * 0.47f);
        path.lineTo(strokeRect.left + innerWidth * 0.908f, strokeRect.top + innerWidth * 0.545f);
        path.lineTo(strokeRect.left + innerWidth * 0.965f, strokeRect.top + innerWidth * 0.47f);
        path.lineTo(strokeRect.left + innerWidth * 0.992f, strokeRect.top + innerWidth * 0.47f);
        path.lineTo(strokeRect.left + innerWidth * 0.92f, strokeRect.top + innerWidth * 0.565f);
        path.lineTo(strokeRect.left + innerWidth * 0.74f, strokeRect.top + innerWidth * 0.565f);

        path.quadTo(strokeRect.left + innerWidth * 0.683f, strokeRect.top + innerWidth * 0.57f,
                strokeRect.left + innerWidth * 0.689f, strokeRect.top + innerWidth * 0.52f);

        // The outline turns back up to y 0.453w and curves down again, folding inward within the
        // one outer contour before the bottom edge runs left to x 0.33w.
        path.lineTo(strokeRect.left + innerWidth * 0.690f, strokeRect.top + innerWidth * 0.453f);
        path.lineTo(strokeRect.left + innerWidth * 0.610f, strokeRect.top + innerWidth * 0.453f);
        path.cubicTo(strokeRect.left + innerWidth * 0.58f, strokeRect.top + innerWidth * 0.46f,
                strokeRect.left + innerWidth * 0.59f, strokeRect.top + innerWidth * 0.475f,
                strokeRect.left + innerWidth * 0.610F, strokeRect.top + innerWidth * 0.48f);
        path.cubicTo(strokeRect.left + innerWidth * 0.65f, strokeRect.top + innerWidth * 0.50f,
                strokeRect.left + innerWidth * 0.725f, strokeRect.top + innerWidth * 0.535f,
                strokeRect.left + innerWidth * 0.635F, strokeRect.top + innerWidth * 0.564f);

        path.lineTo(strokeRect.left + innerWidth * 0.33f, strokeRect.top + innerWidth * 0.565f);
        path.quadTo(strokeRect.left + innerWidth * 0.308f, strokeRect.top + innerWidth * 0.565f,
                strokeRect.left + innerWidth * 0.31f, strokeRect.top + innerWidth * 0.55f);
        path.close();

        // This contour lies wholly inside the right part of the outer one, within x 0.745–0.85w
        // and y 0.485–0.55w.
        path.moveTo(strokeRect.left + innerWidth * 0.745f, strokeRect.top + innerWidth * 0.485f);
        path.lineTo(strokeRect.left + innerWidth * 0.805f, strokeRect.top + innerWidth * 0.485f);
        path.lineTo(strokeRect.left + innerWidth * 0.850f, strokeRect.top + innerWidth * 0.545f);
        path.lineTo(strokeRect.left + innerWidth * 0.770f, strokeRect.top + innerWidth * 0.545f);
        path.quadTo(strokeRect.left + innerWidth * 0.745f, strokeRect.top + innerWidth * 0.550f,
                strokeRect.left + innerWidth * 0.745f, strokeRect.top + innerWidth * 0.530f);
        path.close();

        // The contour starts 0.02w left of auxRect's top (0.385w, 0.452w), so arcTo first adds a
        // short line to that top. The 180° sweep then runs down the ellipse's right side, widest
        // at 0.465w, to its bottom (0.385w, 0.548w). The lineTo and close square off the left
        // side.
        path.moveTo(strokeRect.left + innerWidth * 0.365f, strokeRect.top + innerWidth * 0.452f);
        path.arcTo(auxRect, 270f, 180f);
        path.lineTo(strokeRect.left + innerWidth * 0.365f, strokeRect.top + innerWidth * 0.548f);
        path.close();
        // Even-odd filling leaves the inner contours as holes in the body.
        path.setFillType(Path.FillType.EVEN_ODD);
        // Path.reset keeps the fill type, so EVEN_ODD stays on the shared path for every later
        // use, drawAccentPath included.
        canvas.drawPath(path, paint);
    }

    /**
     * Holds two contours. The first is closed explicitly. The second ends where it began, at
     * (0.225w, 0.44w), and a fill closes it implicitly. Both are filled with the fill type already
     * on the shared path, which is EVEN_ODD once drawBodyPath has run.
     */
    public final void drawAccentPath(Canvas canvas) {
        float eyeY = strokeRect.top + innerWidth * 0.41f;
        firstY = eyeY;
        secondY = strokeRect.top + innerWidth * 0.59f;
        float eyeX = strokeRect.left + innerWidth * 0.04f;
        firstX = eyeX;
        secondX = strokeRect.left + innerWidth * 0.2f;
        float r3 = innerWidth * 0.022f;
        halfWidth = r3;
        tmpRect.set(eyeX - r3, eyeY - r3, eyeX + r3, eyeY + r3);
        // auxRect is centred at (secondX, firstY) = (0.2w, 0.41w), with halfWidth 0.022w to each
        // side, so it depends on the assignments just above it.
        auxRect.set(secondX - halfWidth, firstY - halfWidth, secondX + halfWidth, firstY + halfWidth);
        path.reset();

        // The first contour runs out from near the left edge (0.005w) up to about y 0.38w and
        // returns along an inner curve, so the stroke has width when filled.
        path.moveTo(strokeRect.left + innerWidth * 0.005f, strokeRect.top + innerWidth * 0.53f);
        path.cubicTo(strokeRect.left + innerWidth * 0.035f, strokeRect.top + innerWidth * 0.47f,
                strokeRect.left + innerWidth * 0.11f, strokeRect.top + innerWidth * 0.35f,
                strokeRect.left + innerWidth * 0.132f, strokeRect.top + innerWidth * 0.405f);
        path.lineTo(strokeRect.left + innerWidth * 0.11f, strokeRect.top + innerWidth * 0.48f);
        path.quadTo(strokeRect.left + innerWidth * 0.17f, strokeRect.top + innerWidth * 0.39f,
                strokeRect.left + innerWidth * 0.188f, strokeRect.top + innerWidth * 0.388f);
        path.quadTo(strokeRect.left + innerWidth * 0.20f, strokeRect.top + innerWidth * 0.38f,
                strokeRect.left + innerWidth * 0.215f, strokeRect.top + innerWidth * 0.40f);
        path.quadTo(strokeRect.left + innerWidth * 0.18F, strokeRect.top + innerWidth * 0.50F,
                strokeRect.left + innerWidth * 0.163F, strokeRect.top + innerWidth * 0.575F);
        path.quadTo(strokeRect.left + innerWidth * 0.13f, strokeRect.top + innerWidth * 0.565f,
                strokeRect.left + innerWidth * 0.14f, strokeRect.top + innerWidth * 0.555f);
        path.quadTo(strokeRect.left + innerWidth * 0.15f, strokeRect.top + innerWidth * 0.48f,
                strokeRect.left + innerWidth * 0.19f, strokeRect.top + innerWidth * 0.40f);
        path.quadTo(strokeRect.left + innerWidth * 0.14f, strokeRect.top + innerWidth * 0.46f,
                strokeRect.left + innerWidth * 0.105f, strokeRect.top + innerWidth * 0.52f);
        path.quadTo(strokeRect.left + innerWidth * 0.09f, strokeRect.top + innerWidth * 0.515f,
                strokeRect.left + innerWidth * 0.08f, strokeRect.top + innerWidth * 0.503f);
        path.quadTo(strokeRect.left + innerWidth * 0.09f, strokeRect.top + innerWidth * 0.45f,
                strokeRect.left + innerWidth * 0.105f, strokeRect.top + innerWidth * 0.41f);
        path.quadTo(strokeRect.left + innerWidth * 0.06f, strokeRect.top + innerWidth * 0.47f,
                strokeRect.left + innerWidth * 0.03f, strokeRect.top + innerWidth * 0.543f);
        path.quadTo(strokeRect.left + innerWidth * 0.015f, strokeRect.top + innerWidth * 0.54f,
                strokeRect.left + innerWidth * 0.005f, strokeRect.top + innerWidth * 0.53f);
        path.close();

        path.moveTo(strokeRect.left + innerWidth * 0.225f, strokeRect.top + innerWidth * 0.44f);
        path.quadTo(strokeRect.left + innerWidth * 0.235f, strokeRect.top + innerWidth * 0.44F,
                strokeRect.left + innerWidth * 0.248f, strokeRect.top + innerWidth * 0.45f);
        path.quadTo(strokeRect.left + innerWidth * 0.217f, strokeRect.top + innerWidth * 0.49f,
                strokeRect.left + innerWidth * 0.21f, strokeRect.top + innerWidth * 0.53f);
        path.quadTo(strokeRect.left + innerWidth * 0.247f, strokeRect.top + innerWidth * 0.49f,
                strokeRect.left + innerWidth * 0.284f, strokeRect.top + innerWidth * 0.44f);
        path.quadTo(strokeRect.left + innerWidth * 0.29f, strokeRect.top + innerWidth * 0.44f,
                strokeRect.left + innerWidth * 0.3f, strokeRect.top + innerWidth * 0.45f);
        path.quadTo(strokeRect.left + innerWidth * 0.26f, strokeRect.top + innerWidth * 0.52f,
                strokeRect.left + innerWidth * 0.245f, strokeRect.top + innerWidth * 0.6f);
        path.quadTo(strokeRect.left + innerWidth * 0.24f, strokeRect.top + innerWidth * 0.6f,
                strokeRect.left + innerWidth * 0.225f, strokeRect.top + innerWidth * 0.59f);

        // These two quads share the control point (0.236w, 0.52w). The outline goes out to (0.26w,
        // 0.487w) and comes back along a nearby curve, making a narrow spike.
        path.quadTo(strokeRect.left + innerWidth * 0.236f, strokeRect.top + innerWidth * 0.52f,
                strokeRect.left + innerWidth * 0.26f, strokeRect.top + innerWidth * 0.487f);
        path.quadTo(strokeRect.left + innerWidth * 0.236f, strokeRect.top + innerWidth * 0.52f,
                strokeRect.left + innerWidth * 0.22f, strokeRect.top + innerWidth * 0.54f);
        path.quadTo(strokeRect.left + innerWidth * 0.200f, strokeRect.top + innerWidth * 0.55f,
                strokeRect.left + innerWidth * 0.184f, strokeRect.top + innerWidth * 0.52f);
        path.quadTo(strokeRect.left + innerWidth * 0.19f, strokeRect.top + innerWidth * 0.49f,
                strokeRect.left + innerWidth * 0.225f, strokeRect.top + innerWidth * 0.44f);
        canvas.drawPath(path, paint);
    }
}
