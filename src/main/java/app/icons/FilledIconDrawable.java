/*
 * Paints an icon of a rounded body with two ear loops on its top edge, two mirrored side lobes and
 * a double-curved petal shape in the lower middle, in a filled, an outline or an overlay style.
 * Every shape is placed relative to baseX, centerY and halfWidth, so these are set before any
 * shape helper runs. drawBody resets the shared path itself, but the lobe and petal helpers only
 * append to it, so callers reset the path first when earlier contours should not be drawn again.
 */
package app.icons;

import app.paint.ColorUtil;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import mathutil.PathRenderer;
import app.base.IconView;
import app.config.IconConfig;

/**
 * Icon built from a body shape with two ear arcs at the top, two side lobes
 * and a petal-shaped detail in the lower middle.
 */
public final class FilledIconDrawable extends IconView {

    public FilledIconDrawable(Context context, IconConfig config) {
        super(context, config);
        // drawBody calls tmpRect.set, so the rectangle has to exist before the first draw.
        tmpRect = new RectF();
    }

    @Override
    public final void drawContent(Canvas c) {
        RectF os = strokeRect;
        float lx = os.centerX() - innerWidth * 0.5f;
        float ty = os.top;
        float rx = os.centerX() + innerWidth * 0.5f;
        float by = os.bottom;

        // The gradient runs diagonally from the top-left to the bottom-right of a box innerWidth
        // wide around the center and as tall as the stroke rect, computed apart from halfWidth
        // below.
        setLinearShader(lx, ty, rx, by, 0.25f, 0.75f);
        baseX = os.centerX();
        centerY = os.centerY();
        halfWidth = innerWidth * 0.5f;

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(innerWidth / 250f);
        paint.setColor(Color.parseColor("#" + secondaryColor));

        // The body is drawn in the solid secondary color; the shader is attached only afterwards,
        // for the lobes and petals.
        drawBody(c);

        paint.setShader(shader);

        // Each reset keeps the body and the previous lobe out of the next drawPath, since the
        // helpers append to the path.
        path.reset();
        drawLeftLobe(c);
        path.reset();
        drawRightLobe(c);

        path.reset();
        drawPetals(c);

        paint.reset();
        paint.setAntiAlias(true);
    }

    /** Outline style: stroked body, top lines and petal curve, filled lobes. */
    @Override
    public final void drawOutline(Canvas c) {
        RectF os = strokeRect;
        expandStrokeRect(-os.width() * 0.02f);

        baseX = os.centerX();
        centerY = os.centerY();
        halfWidth = innerWidth * 0.5f;

        paint.setStyle(Paint.Style.STROKE);
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);

        path.reset();
        // Same outline as drawBody, except the top edge runs straight from +0.325 to -0.325 with
        // no ear loops; the two short lines below take their place.
        path.moveTo(baseX - halfWidth * 0.6f, centerY + halfWidth * 0.95f);
        path.lineTo(baseX + halfWidth * 0.6f, centerY + halfWidth * 0.95f);
        path.quadTo(baseX + halfWidth * 0.985f, centerY + halfWidth * 0.925f, baseX + halfWidth * 0.985f, centerY + halfWidth * 0.55f);
        path.lineTo(baseX + halfWidth * 0.985f, centerY - halfWidth * 0.35f);
        path.quadTo(baseX + halfWidth * 0.985f, centerY - halfWidth * 0.65f, baseX + halfWidth * 0.6f, centerY - halfWidth * 0.65f);
        path.lineTo(baseX + halfWidth * 0.325f, centerY - halfWidth * 0.65f);
        path.lineTo(baseX - halfWidth * 0.325f, centerY - halfWidth * 0.65f);
        path.lineTo(baseX - halfWidth * 0.6f, centerY - halfWidth * 0.65f);
        path.quadTo(baseX - halfWidth * 0.985f, centerY - halfWidth * 0.65f, baseX - halfWidth * 0.985f, centerY - halfWidth * 0.35f);
        path.lineTo(baseX - halfWidth * 0.985f, centerY + halfWidth * 0.55f);
        path.quadTo(baseX - halfWidth * 0.985f, centerY + halfWidth * 0.925f, baseX - halfWidth * 0.6f, centerY + halfWidth * 0.95f);
        path.close();
        c.drawPath(path, paint);

        // Two short lines rising from the top edge of the body
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        // Each line runs from 0.935 above the center down to the body's top edge at 0.65; with
        // halfWidth 50 that is from centerY-46.75 to centerY-32.5.
        path.moveTo(baseX - halfWidth * 0.4f, centerY - halfWidth * 0.935f);
        path.lineTo(baseX - halfWidth * 0.225f, centerY - halfWidth * 0.65f);
        c.drawPath(path, paint);
        path.reset();
        path.moveTo(baseX + halfWidth * 0.4f, centerY - halfWidth * 0.935f);
        path.lineTo(baseX + halfWidth * 0.225f, centerY - halfWidth * 0.65f);
        c.drawPath(path, paint);

        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
        path.reset();
        // Only the lower edge of the petal shape from drawPetals, traced right to left, is stroked
        // here.
        path.moveTo(baseX + halfWidth * 0.32f, centerY + halfWidth * 0.275f);
        path.quadTo(baseX + halfWidth * 0.2f, centerY + halfWidth * 0.55f, baseX, centerY + halfWidth * 0.375f);
        path.quadTo(baseX - halfWidth * 0.2f, centerY + halfWidth * 0.55f, baseX - halfWidth * 0.32f, centerY + halfWidth * 0.275f);
        PathRenderer.drawPath(c, path, paint, true);

        paint.setStyle(Paint.Style.FILL);
        path.reset();
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawLeftLobe(c);
        path.reset();
        drawRightLobe(c);
    }

    /** Overlay style: stroked body and lobes, filled petals. */
    @Override
    public final void drawOverlay(Canvas c) {
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.5f;

        paint.setStrokeWidth(innerWidth / 250f);
        paint.setStyle(Paint.Style.STROKE);

        // drawBody resets the path, but the lobe helpers append to it, so the left-lobe call
        // strokes the body again with its lobe and the right-lobe call strokes all three; repeated
        // outlines fall on the same lines.
        drawBody(c);
        drawLeftLobe(c);
        drawRightLobe(c);

        paint.setStyle(Paint.Style.FILL);
        // The petal contours are appended to the body and lobe contours still in the path, so with
        // even-odd filling, overlapping regions alternate between filled and unfilled.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawPetals(c);
    }

    @Override
    public final void onDraw(Canvas c) {
        super.onDraw(c);
        drawStyled(c);
    }

    @Override
    public void setColorForIP13(Canvas c) {
        setAngleState(13, 45);
    }

    /** Body outline with the two ear arcs on its top edge. */
    public final void drawBody(Canvas c) {
        // The outline starts bottom-left, runs along the bottom, up the right side and left across
        // the top; each ear is a line up to a small arc and a line back down, and quadTo rounds
        // the four corners using the corner point as control.
        path.reset();
        path.moveTo(baseX - halfWidth * 0.6f, centerY + halfWidth * 0.95f);
        path.lineTo(baseX + halfWidth * 0.6f, centerY + halfWidth * 0.95f);
        path.quadTo(baseX + halfWidth * 0.985f, centerY + halfWidth * 0.925f, baseX + halfWidth * 0.985f, centerY + halfWidth * 0.55f);
        path.lineTo(baseX + halfWidth * 0.985f, centerY - halfWidth * 0.35f);
        path.quadTo(baseX + halfWidth * 0.985f, centerY - halfWidth * 0.65f, baseX + halfWidth * 0.6f, centerY - halfWidth * 0.65f);
        path.lineTo(baseX + halfWidth * 0.325f, centerY - halfWidth * 0.65f);
        path.lineTo(baseX + halfWidth * 0.435f, centerY - halfWidth * 0.855f);
        // Right ear circle is centered at (0.35, -0.865)·halfWidth: with halfWidth 50, x spans
        // baseX+13.75 to baseX+21.5 and y spans centerY-47 to centerY-39.5; sweeping -125° from 0°
        // goes counterclockwise over its top.
        tmpRect.set(baseX + halfWidth * 0.35f - halfWidth * 0.075f, centerY - halfWidth * 0.865f - halfWidth * 0.075f, baseX + halfWidth * 0.35f + halfWidth * 0.08f, centerY - halfWidth * 0.865f + halfWidth * 0.075f);
        path.arcTo(tmpRect, 0.0f, -125.0f);
        path.lineTo(baseX + halfWidth * 0.135f, centerY - halfWidth * 0.65f);
        path.lineTo(baseX - halfWidth * 0.135f, centerY - halfWidth * 0.65f);
        path.lineTo(baseX - halfWidth * 0.3f, centerY - halfWidth * 0.895f);
        tmpRect.set(baseX - halfWidth * 0.365f - halfWidth * 0.075f, centerY - halfWidth * 0.865f - halfWidth * 0.075f, baseX - halfWidth * 0.365f + halfWidth * 0.075f, centerY - halfWidth * 0.865f + halfWidth * 0.075f);
        // Left ear circle is centered at (-0.365, -0.865)·halfWidth with radius 0.075; the arc
        // runs back 180° from 330° to 150°, again passing over the top.
        path.arcTo(tmpRect, 330.0f, -180.0f);
        path.lineTo(baseX - halfWidth * 0.325f, centerY - halfWidth * 0.65f);
        path.lineTo(baseX - halfWidth * 0.6f, centerY - halfWidth * 0.65f);
        path.quadTo(baseX - halfWidth * 0.985f, centerY - halfWidth * 0.65f, baseX - halfWidth * 0.985f, centerY - halfWidth * 0.35f);
        path.lineTo(baseX - halfWidth * 0.985f, centerY + halfWidth * 0.55f);
        path.quadTo(baseX - halfWidth * 0.985f, centerY + halfWidth * 0.925f, baseX - halfWidth * 0.6f, centerY + halfWidth * 0.95f);
        path.close();
        c.drawPath(path, paint);
    }

    /**
     * Four quadratic curves form a closed loop that ends on its start point; drawRightLobe is the
     * same shape with every x offset's sign flipped.
     */
    public final void drawLeftLobe(Canvas c) {
        path.moveTo(baseX - halfWidth * 0.65f, centerY + halfWidth * 0.02f);
        path.quadTo(baseX - halfWidth * 0.445f, centerY - halfWidth * 0.095f, baseX - halfWidth * 0.245f, centerY - halfWidth * 0.125f);
        path.quadTo(baseX - halfWidth * 0.155f, centerY - halfWidth * 0.075f, baseX - halfWidth * 0.225f, centerY + halfWidth * 0.025f);
        path.quadTo(baseX - halfWidth * 0.445f, centerY + halfWidth * 0.095f, baseX - halfWidth * 0.6f, centerY + halfWidth * 0.155f);
        path.quadTo(baseX - halfWidth * 0.7f, centerY + halfWidth * 0.105f, baseX - halfWidth * 0.65f, centerY + halfWidth * 0.02f);
        path.close();
        c.drawPath(path, paint);
    }

    public final void drawRightLobe(Canvas c) {
        path.moveTo(baseX + halfWidth * 0.65f, centerY + halfWidth * 0.02f);
        path.quadTo(baseX + halfWidth * 0.445f, centerY - halfWidth * 0.095f, baseX + halfWidth * 0.245f, centerY - halfWidth * 0.125f);
        path.quadTo(baseX + halfWidth * 0.155f, centerY - halfWidth * 0.075f, baseX + halfWidth * 0.225f, centerY + halfWidth * 0.025f);
        path.quadTo(baseX + halfWidth * 0.445f, centerY + halfWidth * 0.095f, baseX + halfWidth * 0.6f, centerY + halfWidth * 0.155f);
        path.quadTo(baseX + halfWidth * 0.7f, centerY + halfWidth * 0.105f, baseX + halfWidth * 0.65f, centerY + halfWidth * 0.02f);
        path.close();
        c.drawPath(path, paint);
    }

    /**
     * Eight curves outline a shape spanning ±0.32·halfWidth: an upper edge of two bulges meeting
     * near centerY+0.3, a small hook at each tip, and a lower edge bowing to centerY+0.375 at the
     * middle.
     */
    public final void drawPetals(Canvas c) {
        path.moveTo(baseX - halfWidth * 0.25f, centerY + halfWidth * 0.275f);
        path.quadTo(baseX - halfWidth * 0.15f, centerY + halfWidth * 0.46f, baseX - halfWidth * 0.05f, centerY + halfWidth * 0.3f);
        path.quadTo(baseX, centerY + halfWidth * 0.2f, baseX + halfWidth * 0.05f, centerY + halfWidth * 0.3f);
        path.quadTo(baseX + halfWidth * 0.15f, centerY + halfWidth * 0.46f, baseX + halfWidth * 0.25f, centerY + halfWidth * 0.275f);
        path.quadTo(baseX + halfWidth * 0.285f, centerY + halfWidth * 0.2f, baseX + halfWidth * 0.32f, centerY + halfWidth * 0.275f);
        path.quadTo(baseX + halfWidth * 0.2f, centerY + halfWidth * 0.55f, baseX, centerY + halfWidth * 0.375f);
        path.quadTo(baseX - halfWidth * 0.2f, centerY + halfWidth * 0.55f, baseX - halfWidth * 0.32f, centerY + halfWidth * 0.275f);
        path.quadTo(baseX - halfWidth * 0.285f, centerY + halfWidth * 0.2f, baseX - halfWidth * 0.25f, centerY + halfWidth * 0.275f);
        path.close();
        c.drawPath(path, paint);
    }
}
