/*
 * Fills small quadrilaterals arranged in mirrored pairs across strokeRect, with every coordinate
 * scaled by the inherited innerWidth. drawLeftStroke, drawRightStroke and drawBottomStroke each
 * rebuild the shared path and fill it with whatever paint holds. drawContent sets paint before
 * each group: secondaryColor for the right and bottom shapes, and the gradient shader for the left
 * pair. drawOutline draws five open polylines, measuring each right-hand twin from
 * strokeRect.right. The stroke helpers overwrite the inherited spareC0 and spareD0 fields as their
 * anchor point.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;

public final class ZigzagIcon extends IconView {
    @Override
    public final void drawContent(Canvas canvas) {
        RectF strokeRect = this.strokeRect;
        // The first gradient runs diagonally, relative to the centre, from (−0.35w, −0.4w) to
        // (−0.05w, −0.1w), across the upper-left shape. The alternate gradient runs from below the
        // centre up and to the left.
        setLinearShader(strokeRect.centerX() - innerWidth * 0.35f, strokeRect.centerY() - innerWidth * .4f
                , strokeRect.centerX() - innerWidth * .05f, strokeRect.centerY() - innerWidth * .1f,
                0f, 1);
        setAltLinearShader(strokeRect.centerX() + innerWidth * 0.05f, strokeRect.centerY() + innerWidth * .45f
                , strokeRect.centerX() - innerWidth * .2f, strokeRect.centerY() + innerWidth * .1f, 0f, 1);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawRightStroke(canvas);
        drawBottomStroke(canvas);
        // The order matters. The right and bottom shapes are filled before the shader is attached,
        // because once a shader is set it overrides the paint colour for every later fill.
        paint.setShader(shader);
        drawLeftStroke(canvas);

        // Resetting clears the shader and FILL style so later drawing does not inherit them.
        // Anti-aliasing is restored because reset turns it off.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF strokeRect = this.strokeRect;
        paint.setColor(Color.parseColor("#" + tertiaryColor));

        path.reset();
        // This polyline is left open. If paint is in a fill style, Android fills it as if an edge
        // joined the last point back to the first.
        path.moveTo(strokeRect.left + innerWidth * 0.155f, strokeRect.top + innerWidth * 0.64f);
        path.lineTo(strokeRect.left + innerWidth * 0.155f, strokeRect.top + innerWidth * 0.75f);
        path.lineTo(strokeRect.left + innerWidth * 0.5f, strokeRect.top + innerWidth * 0.93f);
        path.lineTo(strokeRect.right - innerWidth * 0.155f, strokeRect.top + innerWidth * 0.75f);
        path.lineTo(strokeRect.right - innerWidth * 0.155f, strokeRect.top + innerWidth * 0.64f);
        canvas.drawPath(path, paint);

        paint.setColor(Color.parseColor("#" + secondaryColor));
        path.reset();
        // The next four paths form mirrored pairs: each right x is strokeRect.right minus the
        // fraction its left twin adds to left. With left 0, right 100 and innerWidth 100,
        // left+18.9 maps to 100−18.9=81.1.
        path.moveTo(strokeRect.left + innerWidth * 0.02f, strokeRect.top + innerWidth * 0.574f);
        path.lineTo(strokeRect.left + innerWidth * 0.189f, strokeRect.top + innerWidth * 0.408f);
        path.lineTo(strokeRect.left + innerWidth * 0.5f, strokeRect.top + innerWidth * 0.565f);
        path.lineTo(strokeRect.left + innerWidth * 0.335f, strokeRect.top + innerWidth * 0.73f);
        canvas.drawPath(path, paint);

        path.reset();
        path.moveTo(strokeRect.right - innerWidth * 0.02f, strokeRect.top + innerWidth * 0.574f);
        path.lineTo(strokeRect.right - innerWidth * 0.189f, strokeRect.top + innerWidth * 0.408f);
        path.lineTo(strokeRect.right - innerWidth * 0.5f, strokeRect.top + innerWidth * 0.565f);
        path.lineTo(strokeRect.right - innerWidth * 0.335f, strokeRect.top + innerWidth * 0.732f);
        canvas.drawPath(path, paint);

        path.reset();
        path.moveTo(strokeRect.left + innerWidth * 0.02f, strokeRect.top + innerWidth * 0.25f);
        path.lineTo(strokeRect.left + innerWidth * 0.33f, strokeRect.top + innerWidth * 0.09f);
        path.lineTo(strokeRect.left + innerWidth * 0.5f, strokeRect.top + innerWidth * 0.26f);
        path.lineTo(strokeRect.left + innerWidth * 0.182f, strokeRect.top + innerWidth * 0.42f);
        canvas.drawPath(path, paint);

        path.reset();
        path.moveTo(strokeRect.right - innerWidth * 0.02f, strokeRect.top + innerWidth * 0.25f);
        path.lineTo(strokeRect.right - innerWidth * 0.33f, strokeRect.top + innerWidth * 0.09f);
        path.lineTo(strokeRect.right - innerWidth * 0.5f, strokeRect.top + innerWidth * 0.26f);
        path.lineTo(strokeRect.right - innerWidth * 0.182f, strokeRect.top + innerWidth * 0.42f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // All three groups share one paint state, so they take whatever colour or shader the
        // caller set. Nothing changes between groups, unlike in drawContent.
        drawLeftStroke(canvas);
        drawRightStroke(canvas);
        drawBottomStroke(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(final Canvas canvas) {
        // Passes two fixed values to setAngleState; the canvas is not used.
        setAngleState(34, 45);
    }

    public final void drawLeftStroke(Canvas canvas) {
        // The int cast truncates the anchor to whole pixels, while the offsets added to it stay
        // fractional. With left 0 and innerWidth 55, 0.3·55=16.5 becomes spareC0=16.
        spareC0 = (int) (strokeRect.left + innerWidth * 0.3f);
        spareD0 = (int) (strokeRect.top + innerWidth * 0.08f);

        path.reset();
        // The first quadrilateral sits in the upper-left area. It runs from the anchor down-left
        // 0.28w, then down-right, then back up-right to 0.2w right of the anchor, and drawPath
        // fills it as closed.
        path.moveTo(spareC0, spareD0);
        path.lineTo(spareC0 - innerWidth * 0.28f, spareD0 + innerWidth * 0.185f);
        path.lineTo(spareC0 - innerWidth * 0.085f, spareD0 + innerWidth * 0.35f);
        path.lineTo(spareC0 + innerWidth * 0.2f, spareD0 + innerWidth * 0.17f);

        canvas.drawPath(path, paint);

        // The same anchor fields are reused, this time for a second quadrilateral in the right
        // half at mid height.
        spareC0 = (int) (strokeRect.right - innerWidth * 0.215f);
        spareD0 = (int) (strokeRect.top + innerWidth * 0.43f);

        path.reset();
        path.moveTo(spareC0, spareD0);
        path.lineTo(spareC0 - innerWidth * 0.285f, spareD0 + innerWidth * 0.175f);
        path.lineTo(spareC0 - innerWidth * 0.085f, spareD0 + innerWidth * 0.34f);
        path.lineTo(spareC0 + innerWidth * 0.2f, spareD0 + innerWidth * 0.15f);

        canvas.drawPath(path, paint);
    }

    public final void drawRightStroke(Canvas canvas) {
        // This method mirrors drawLeftStroke: anchors are measured from the opposite edge and the
        // horizontal offsets change sign. The first shape lands upper right and the second in the
        // left half.
        spareC0 = (int) (strokeRect.right - innerWidth * 0.3f);
        spareD0 = (int) (strokeRect.top + innerWidth * 0.08f);

        path.reset();
        path.moveTo(spareC0, spareD0);
        path.lineTo(spareC0 + innerWidth * 0.28f, spareD0 + innerWidth * 0.185f);
        path.lineTo(spareC0 + innerWidth * 0.085f, spareD0 + innerWidth * 0.35f);
        path.lineTo(spareC0 - innerWidth * 0.2f, spareD0 + innerWidth * 0.17f);

        canvas.drawPath(path, paint);

        spareC0 = (int) (strokeRect.left + innerWidth * 0.215f);
        spareD0 = (int) (strokeRect.top + innerWidth * 0.43f);

        path.reset();
        path.moveTo(spareC0, spareD0);
        path.lineTo(spareC0 + innerWidth * 0.285f, spareD0 + innerWidth * 0.175f);
        path.lineTo(spareC0 + innerWidth * 0.085f, spareD0 + innerWidth * 0.34f);
        path.lineTo(spareC0 - innerWidth * 0.21f, spareD0 + innerWidth * 0.15f);

        canvas.drawPath(path, paint);
    }

    public final void drawBottomStroke(Canvas canvas) {
        // A single kite: top at the anchor, side points 0.18w either way and 0.15w lower, tip
        // 0.268w down. With bottom 100 and innerWidth 100 the anchor y is 65 and the tip reaches
        // 91.8.
        spareC0 = (int) (strokeRect.right - innerWidth * 0.5f);
        spareD0 = (int) (strokeRect.bottom - innerWidth * 0.35f);

        path.reset();
        path.moveTo(spareC0, spareD0);
        path.lineTo(spareC0 - innerWidth * 0.18f, spareD0 + innerWidth * 0.15f);
        path.lineTo(spareC0, spareD0 + innerWidth * 0.268f);
        path.lineTo(spareC0 + innerWidth * 0.18f, spareD0 + innerWidth * 0.15f);

        canvas.drawPath(path, paint);
    }

    public ZigzagIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
