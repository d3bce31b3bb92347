/*
 * Draws a tag icon from a body of two paths and a round dot, placed from strokeRect and
 * innerWidth. drawBody stores baseX, centerY and halfWidth in shared fields, and drawDot reads
 * them, so drawBody must run first, as it does in drawContent and drawOverlay. drawContent fills
 * the body in the secondary color and paints the dot with a gradient. drawOutline instead draws
 * its own fixed shapes in the secondary and tertiary colors.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;

public final class TagIconDrawable extends IconView {

    public TagIconDrawable(Context context, IconConfig iconConfiguration) {
        super(context, iconConfiguration);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(33, 0);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs up from strokeRect's bottom to 0.1·innerWidth above its center, along
        // the vertical center line.
        setLinearShader(
                strokeRect.centerX(),
                strokeRect.bottom,
                strokeRect.centerX(),
                strokeRect.centerY() - 0.1f * innerWidth, 0f, 1f);

        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawBody(canvas);

        // The shader is set after the body is drawn, so only the dot gets the gradient.
        paint.setShader(shader);
        drawDot(canvas);

        // Reset removes the shader before the next draw; anti-aliasing is enabled again because
        // reset clears it.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // No paint style is set in this method, so all three shapes use the caller's current
        // style.
        paint.setColor(Color.parseColor("#" + secondaryColor));

        path.reset();
        // A four-sided band slanting from near the top right down to near the bottom, inset
        // 0.07·innerWidth from the top and bottom edges.
        path.moveTo(strokeRect.left + 0.795f * innerWidth, strokeRect.top + 0.07f * innerWidth);
        path.lineTo(strokeRect.left + 0.62f * innerWidth, strokeRect.top + 0.07f * innerWidth);
        path.lineTo(strokeRect.left + 0.32f * innerWidth, strokeRect.bottom - 0.07f * innerWidth);
        path.lineTo(strokeRect.left + 0.485f * innerWidth, strokeRect.bottom - 0.07f * innerWidth);
        path.close();
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor("#" + tertiaryColor));

        path.reset();
        path.moveTo(strokeRect.left + 0.527f * innerWidth, strokeRect.top + 0.07f * innerWidth);
        path.lineTo(strokeRect.left + 0.34f * innerWidth, strokeRect.top + 0.07f * innerWidth);
        path.quadTo(
                strokeRect.left + 0.30f * innerWidth,
                strokeRect.top + 0.25f * innerWidth,
                strokeRect.left + 0.06f * innerWidth,
                strokeRect.top + 0.255f * innerWidth);
        path.lineTo(strokeRect.left + 0.01f * innerWidth, strokeRect.top + 0.415f * innerWidth);
        path.quadTo(
                strokeRect.left + 0.445f * innerWidth,
                strokeRect.top + 0.45f * innerWidth,
                strokeRect.left + 0.522f * innerWidth,
                strokeRect.top + 0.1f * innerWidth);
        path.close();
        canvas.drawPath(path, paint);

        // The circle is centered 0.175·innerWidth from the right edge and 0.225·innerWidth from
        // the bottom, with radius 0.16·innerWidth, and is drawn in the tertiary color.
        canvas.drawCircle(
                strokeRect.right - 0.175f * innerWidth,
                strokeRect.bottom - 0.225f * innerWidth,
                0.16f * innerWidth, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        drawBody(canvas);
        drawDot(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    public final void drawBody(Canvas canvas) {
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        // With halfWidth set to innerWidth / 2, each multiplier below is a fraction of half the
        // width measured from the center.
        halfWidth = innerWidth / 2f;
        path.reset();
        // This path is left open; when filled it closes into a band from x 0.20 to 0.635 at the
        // top and x −0.40 to 0.02 at the bottom.
        path.moveTo(baseX + halfWidth * 0.20f, centerY - halfWidth * 0.85f);
        path.lineTo(baseX - halfWidth * 0.40f, centerY + halfWidth * 0.86f);
        path.lineTo(baseX + halfWidth * 0.02f, centerY + halfWidth * 0.86f);
        path.lineTo(baseX + halfWidth * 0.635f, centerY - halfWidth * 0.85f);
        canvas.drawPath(path, paint);

        path.reset();
        // A closed curved wedge at the upper left, bounded by two quadratic curves between y
        // −0.845 and −0.10.
        path.moveTo(baseX - halfWidth * 0.85f, centerY - halfWidth * 0.50f);
        path.lineTo(baseX - halfWidth * 0.98f, centerY - halfWidth * 0.10f);
        path.quadTo(
                baseX - halfWidth * 0.05f,
                centerY - 0.025f * halfWidth,
                baseX + halfWidth * 0.125f,
                centerY - halfWidth * 0.845f);
        path.lineTo(baseX - halfWidth * 0.30f, centerY - halfWidth * 0.845f);
        path.quadTo(
                baseX - halfWidth * 0.45f,
                centerY - 0.425f * halfWidth,
                baseX - halfWidth * 0.85f,
                centerY - halfWidth * 0.50f);
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawDot(Canvas canvas) {
        // Offset from the body center, in percent of the bounds' size
        spareI = baseX + strokeRect.width() * 31.5f / 100.0f;
        spareN = centerY + strokeRect.height() * 26.5f / 100.0f;
        spareP = halfWidth * 0.35f;
        path.reset();
        path.addCircle(
                spareI,
                spareN,
                spareP,
                Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
}
