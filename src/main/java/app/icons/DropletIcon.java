/*
 * Draws a droplet-shaped icon. Its body is one closed path of quadratic curves, measured from
 * strokeRect's bottom-left corner in fractions of innerWidth. drawContent fills that body with the
 * secondary colour and then strokes the same outline with the gradient shader. drawOutline traces
 * two open contours around strokeRect's centre in the tertiary and secondary colours, and
 * drawOverlay fills the body again. drawBody is the shared builder and resets the inherited path
 * each time, so it can be called repeatedly; each method sets the colour it needs on the shared
 * paint before drawing.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.base.IconView;
import app.config.IconConfig;

public final class DropletIcon extends IconView {
    /**
     * Scratch centre y, written only by drawOutline.
     */
    private float baseY;
    /**
     * Half of innerWidth, set in drawOutline; outline coordinates are multiples of it.
     */
    private float radius;
    public DropletIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is unused; this passes the icon's fixed pair of values to setAngleState,
        // differing from the card icon only in the first value.
        setAngleState(37, 90);
    }
    @Override
    public final void drawContent(Canvas canvas) {
        // A short diagonal gradient through the centre, 0.05 innerWidth across and 0.2 down; for
        // innerWidth 100 centred at (50, 50) it runs from (47.5, 40) to (52.5, 60).
        this.setLinearShader(strokeRect.centerX() - innerWidth * 0.025f, strokeRect.centerY() - innerWidth * 0.1f, strokeRect.centerX() + innerWidth * 0.025f, strokeRect.centerY() + innerWidth * 0.1f, 0.0f, 1.0f);
        // The fill pass comes first and the stroke pass second, so the gradient edge lies on top
        // of the flat body.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawBody(canvas);
        paint.setShader(shader);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke width scales with the icon: 2 px when innerWidth is 100.
        paint.setStrokeWidth(innerWidth * 0.02f);
        drawBody(canvas);
        // Clears the shader, style and stroke width so they do not carry into later drawing
        // through the shared paint; reset also drops anti-aliasing, which the next line restores.
        paint.reset();
        paint.setAntiAlias(true);
    }

    // Builds the body outline from the bottom-left corner of strokeRect and draws it with the current paint.
    public final void drawBody(Canvas canvas) {
        path.reset();
        // Caches the corner so each point below reads as offsets right of left and up from bottom;
        // y grows downward, so subtracting moves up.
        float left = strokeRect.left;
        float bottom = strokeRect.bottom;
        // This is both the start and end point: bottom centre just above the edge, for example
        // (left + 50, bottom - 1) for innerWidth 100. The last quadTo returns here before close().
        path.moveTo(left + innerWidth * 0.5f, bottom - innerWidth * 0.01f);
        // Climbs the lower-left side, then takes a detour: in toward the middle, down a narrow tab
        // between 0.493 and 0.53 of innerWidth to 0.225 above bottom, and back out along 0.375
        // above bottom before the left side continues.
        path.quadTo(left + innerWidth * 0.38f, bottom - innerWidth * 0.16f, left + innerWidth * 0.31f, bottom - innerWidth * 0.29f);
        path.quadTo(left + innerWidth * 0.29f, bottom - innerWidth * 0.32f, left + innerWidth * 0.33f, bottom - innerWidth * 0.326f);
        path.quadTo(left + innerWidth * 0.39f, bottom - innerWidth * 0.34f, left + innerWidth * 0.47f, bottom - innerWidth * 0.33f);
        path.quadTo(left + innerWidth * 0.5f, bottom - innerWidth * 0.325f, left + innerWidth * 0.495f, bottom - innerWidth * 0.29f);
        path.quadTo(left + innerWidth * 0.495f, bottom - innerWidth * 0.27f, left + innerWidth * 0.493f, bottom - innerWidth * 0.25f);
        path.quadTo(left + innerWidth * 0.493f, bottom - innerWidth * 0.23f, left + innerWidth * 0.51f, bottom - innerWidth * 0.225f);
        path.quadTo(left + innerWidth * 0.53f, bottom - innerWidth * 0.225f, left + innerWidth * 0.53f, bottom - innerWidth * 0.25f);
        path.lineTo(left + innerWidth * 0.53f, bottom - innerWidth * 0.35f);
        path.quadTo(left + innerWidth * 0.533f, bottom - innerWidth * 0.378f, left + innerWidth * 0.49f, bottom - innerWidth * 0.376f);
        path.lineTo(left + innerWidth * 0.3f, bottom - innerWidth * 0.375f);
        path.quadTo(left + innerWidth * 0.258f, bottom - innerWidth * 0.374f, left + innerWidth * 0.237f, bottom - innerWidth * 0.42f);
        // The left flank rises to the crown, whose curve has its control point at 0.995 innerWidth
        // above bottom at the horizontal centre.
        path.quadTo(left + innerWidth * 0.193f, bottom - innerWidth * 0.5f, left + innerWidth * 0.174f, bottom - innerWidth * 0.6f);
        path.quadTo(left + innerWidth * 0.167f, bottom - innerWidth * 0.65f, left + innerWidth * 0.171f, bottom - innerWidth * 0.7f);
        path.quadTo(left + innerWidth * 0.177f, bottom - innerWidth * 0.75f, left + innerWidth * 0.199f, bottom - innerWidth * 0.8f);
        path.quadTo(left + innerWidth * 0.22f, bottom - innerWidth * 0.84f, left + innerWidth * 0.252f, bottom - innerWidth * 0.88f);
        path.quadTo(left + innerWidth * 0.28f, bottom - innerWidth * 0.912f, left + innerWidth * 0.32f, bottom - innerWidth * 0.938f);
        path.quadTo(left + innerWidth * 0.38f, bottom - innerWidth * 0.972f, left + innerWidth * 0.43f, bottom - innerWidth * 0.982f);
        path.quadTo(left + innerWidth * 0.5f, bottom - innerWidth * 0.995f, left + innerWidth * 0.57f, bottom - innerWidth * 0.982f);
        path.quadTo(left + innerWidth * 0.62f, bottom - innerWidth * 0.972f, left + innerWidth * 0.68f, bottom - innerWidth * 0.937f);
        path.quadTo(left + innerWidth * 0.72f, bottom - innerWidth * 0.91f, left + innerWidth * 0.761f, bottom - innerWidth * 0.86f);
        // The right side meets a second detour: in along about 0.655 above bottom, up a narrow tab
        // between 0.524 and 0.56 of innerWidth to 0.805, then back out along 0.615 to the right
        // edge near 0.81.
        path.quadTo(left + innerWidth * 0.81f, bottom - innerWidth * 0.8f, left + innerWidth * 0.826f, bottom - innerWidth * 0.72f);
        path.quadTo(left + innerWidth * 0.835f, bottom - innerWidth * 0.68f, left + innerWidth * 0.8f, bottom - innerWidth * 0.672f);
        path.quadTo(left + innerWidth * 0.7f, bottom - innerWidth * 0.652f, left + innerWidth * 0.58f, bottom - innerWidth * 0.655f);
        path.quadTo(left + innerWidth * 0.558f, bottom - innerWidth * 0.66f, left + innerWidth * 0.56f, bottom - innerWidth * 0.68f);
        path.quadTo(left + innerWidth * 0.56f, bottom - innerWidth * 0.73f, left + innerWidth * 0.56f, bottom - innerWidth * 0.78f);
        path.quadTo(left + innerWidth * 0.56f, bottom - innerWidth * 0.805f, left + innerWidth * 0.542f, bottom - innerWidth * 0.805f);
        path.quadTo(left + innerWidth * 0.522f, bottom - innerWidth * 0.805f, left + innerWidth * 0.524f, bottom - innerWidth * 0.78f);
        path.quadTo(left + innerWidth * 0.522f, bottom - innerWidth * 0.71f, left + innerWidth * 0.524f, bottom - innerWidth * 0.64f);
        path.quadTo(left + innerWidth * 0.522f, bottom - innerWidth * 0.615f, left + innerWidth * 0.55f, bottom - innerWidth * 0.615f);
        // The control point equals the start point, so this segment is effectively straight.
        path.quadTo(left + innerWidth * 0.55f, bottom - innerWidth * 0.615f, left + innerWidth * 0.68f, bottom - innerWidth * 0.615f);
        path.quadTo(left + innerWidth * 0.72f, bottom - innerWidth * 0.616f, left + innerWidth * 0.76f, bottom - innerWidth * 0.609f);
        path.quadTo(left + innerWidth * 0.782f, bottom - innerWidth * 0.605f, left + innerWidth * 0.8f, bottom - innerWidth * 0.589f);
        path.quadTo(left + innerWidth * 0.81f, bottom - innerWidth * 0.58f, left + innerWidth * 0.811f, bottom - innerWidth * 0.57f);
        path.quadTo(left + innerWidth * 0.815f, bottom - innerWidth * 0.555f, left + innerWidth * 0.81f, bottom - innerWidth * 0.53f);
        // The lower-right side descends back to the start point.
        path.quadTo(left + innerWidth * 0.8f, bottom - innerWidth * 0.48f, left + innerWidth * 0.778f, bottom - innerWidth * 0.43f);
        path.quadTo(left + innerWidth * 0.76f, bottom - innerWidth * 0.38f, left + innerWidth * 0.73f, bottom - innerWidth * 0.33f);
        path.quadTo(left + innerWidth * 0.7f, bottom - innerWidth * 0.28f, left + innerWidth * 0.668f, bottom - innerWidth * 0.23f);
        path.quadTo(left + innerWidth * 0.62f, bottom - innerWidth * 0.16f, left + innerWidth * 0.5f, bottom - innerWidth * 0.01f);
        path.close();
        // The last point already equals the start, so close() only ends the contour.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The tertiary contour is drawn first and the secondary second. Neither is closed, so how
        // they render depends on the paint style in effect.
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        // Unlike the card icon, this outline is centred exactly on strokeRect.
        baseX = strokeRect.centerX();
        baseY = strokeRect.centerY();
        radius = innerWidth * 0.5f;
        path.reset();
        // Upper part: from just above centre, a short stem rises to a rounded knob at 0.15r, runs
        // out right to about 0.575r, passes over the top through (baseX, baseY - 0.975r) and goes
        // down the left side. With r = 50 the top is 48.75 px above centre.
        path.moveTo(baseX, baseY - radius * 0.275f);
        path.lineTo(baseX, baseY - radius * 0.55f);
        path.quadTo(baseX + radius * 0.01f, baseY - radius * 0.675f, baseX + radius * 0.1f, baseY - radius * 0.65f);
        path.quadTo(baseX + radius * 0.15f, baseY - radius * 0.645f, baseX + radius * 0.15f, baseY - radius * 0.55f);
        path.lineTo(baseX + radius * 0.15f, baseY - radius * 0.35f);
        path.lineTo(baseX + radius * 0.575f, baseY - radius * 0.375f);
        path.quadTo(baseX + radius * 0.705f, baseY - radius * 0.395f, baseX + radius * 0.645f, baseY - radius * 0.5f);
        path.quadTo(baseX + radius * 0.435f, baseY - radius * 0.995f, baseX, baseY - radius * 0.975f);
        path.quadTo(baseX - radius * 0.415f, baseY - radius * 0.95f, baseX - radius * 0.62f, baseY - radius * 0.605f);
        path.quadTo(baseX - radius * 0.7f, baseY - radius * 0.35f, baseX - radius * 0.635f, baseY - radius * 0.125f);
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // The reset keeps the tertiary contour from being repainted in the secondary colour.
        path.reset();
        // Lower part: from the left side it runs in to a stem hanging down to about 0.675r, then
        // reaches a tip whose quadTo curve bottoms out at 0.975r below centre (48.75 px when r =
        // 50), and goes back up the right side to end just above centre.
        path.moveTo(baseX - radius * 0.625f, baseY - radius * 0.08f);
        path.lineTo(baseX - radius * 0.56f, baseY + radius * 0.15f);
        path.quadTo(baseX - radius * 0.515f, baseY + radius * 0.25f, baseX - radius * 0.4f, baseY + radius * 0.24f);
        path.lineTo(baseX + radius * 0.09f, baseY + radius * 0.255f);
        path.lineTo(baseX + radius * 0.09f, baseY + radius * 0.55f);
        path.quadTo(baseX + radius * 0.09f, baseY + radius * 0.65f, baseX + radius * 0.01f, baseY + radius * 0.675f);
        path.quadTo(baseX - radius * 0.05f, baseY + radius * 0.665f, baseX - radius * 0.075f, baseY + radius * 0.45f);
        path.lineTo(baseX - radius * 0.275f, baseY + radius * 0.45f);
        path.quadTo(baseX - radius * 0.405f, baseY + radius * 0.45f, baseX - radius * 0.32f, baseY + radius * 0.55f);
        path.lineTo(baseX - radius * 0.08f, baseY + radius * 0.925f);
        path.quadTo(baseX, baseY + radius * 1.025f, baseX + radius * 0.07f, baseY + radius * 0.925f);
        path.lineTo(baseX + radius * 0.59f, baseY - radius * 0.01f);
        path.quadTo(baseX + radius * 0.65f, baseY - radius * 0.135f, baseX + radius * 0.45f, baseY - radius * 0.115f);
        path.lineTo(baseX + radius * 0.1f, baseY - radius * 0.115f);
        path.quadTo(baseX - radius * 0.01f, baseY - radius * 0.125f, baseX - radius * 0.005f, baseY - radius * 0.23f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Only the style and colour are set here; the shader and other settings are whatever the
        // shared paint holds at this point.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawBody(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws first, so drawStyled's output lands on top of it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }
}
