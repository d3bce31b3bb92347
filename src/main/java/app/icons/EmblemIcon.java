/*
 * Draws an icon of five dots in two rows below the center, plus an emblem made of a small circle,
 * a rounded frame inset from strokeRect, an arc near the bottom and two lettering contours.
 * drawContent, drawOutline and drawOverlay each set the shared baseX and centerY to the strokeRect
 * center and then call drawDots followed by drawEmblem. They differ in the colors, shader and
 * stroke settings they put on the inherited paint. drawEmblem runs drawFrameAndArc before
 * drawLettering, and both reuse the one inherited path and change the paint's style and width as
 * they go, so each step depends on what the previous one left behind. Every size is a fraction of
 * innerWidth, so the icon scales with it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;

/**
 * EmblemIcon.java
 *
 * Icon made of a row of dots below an emblem drawn inside a rounded frame.
 */
public final class EmblemIcon extends IconView {

    /**
     * Passes the context and configuration straight to IconView; the class declares no fields, so
     * every field used below is inherited.
     */
    public EmblemIcon(Context ctx, IconConfig cfg) {
        super(ctx, cfg);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        final RectF r  = strokeRect;
        final float w  = r.centerX();
        final float h  = r.centerY();
        // k is the gradient's start y, 0.19 innerWidth below center, and p2 is its end y, 0.40
        // below. This is exactly the dots' vertical span: the upper row's top is 0.26 - 0.07 and
        // the lower row's bottom is 0.33 + 0.07.
        final float k  = innerWidth * 0.19f + h;
        final float p1 = r.centerX();
        final float p2 = r.centerY() + innerWidth * 0.40f;
        this.setLinearShader(w, k, p1, p2, 0f, 1f);

        /* ────────  gradient stroke / dots  ──────────── */
        paint.setShader(shader);
        // The dots are stroked as rings; at innerWidth 100 the ring is 2.5 units wide.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(innerWidth * 0.025f);
        // drawDots and drawEmblem position everything from baseX and centerY, so these must be set
        // before either is called.
        baseX = r.centerX();
        centerY = r.centerY();
        drawDots(canvas);

        /* ────────  solid fill / emblem  ──────────── */
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStyle(Paint.Style.STROKE);
        // The width still matters after FILL is chosen, because drawEmblem switches to STROKE for
        // the frame and arc. FILL only governs the small circle and the first lettering contour.
        paint.setStrokeWidth(innerWidth * 0.025f);
        paint.setStyle(Paint.Style.FILL);
        drawEmblem(canvas);
    }


    @Override
    public final void drawOutline(Canvas canvas) {
        final RectF r  = strokeRect;
        baseX = r.centerX();
        centerY = r.centerY();
        // No stroke width is set in this method, so the dots and emblem use whatever width the
        // shared paint last had. After any emblem has been drawn, that is the hairline left by
        // drawFrameAndArc.
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawDots(canvas);

        // The dots are done in tertiary; the emblem goes back to secondary and filled.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStyle(Paint.Style.FILL);
        drawEmblem(canvas);
    }


    @Override
    public final void drawOverlay(Canvas canvas) {
        // Uses the same geometry and widths as drawContent but sets no shader of its own, only the
        // secondary color.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        final RectF r  = strokeRect;
        baseX = r.centerX();
        centerY = r.centerY();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(innerWidth * 0.025f);
        drawDots(canvas);

        paint.setStyle(Paint.Style.FILL);
        drawEmblem(canvas);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first, then drawStyled paints on the same canvas.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas gl) {
        this.setAngleState(43, 45);
    }

    /* ─────────  helpers  ───────── */

    public final void drawDots(Canvas c) {
        // Three circles of radius 0.07 sit 0.26 innerWidth below center at x offsets -0.16, 0 and
        // +0.16, and two more sit 0.33 below at -0.08 and +0.08. At innerWidth 100, the upper
        // neighbors are 16 apart with a diameter of 14, leaving a 2-unit gap. A lower dot at (8,
        // 33) is about 10.6 from (0, 26), so the rows overlap.
        c.drawCircle(baseX, centerY - 0f + innerWidth * 0.26f,
                innerWidth * 0.07f, paint);
        c.drawCircle(baseX - innerWidth * 0.16f, centerY - 0f + innerWidth * 0.26f,
                innerWidth * 0.07f, paint);
        c.drawCircle(baseX + innerWidth * 0.16f, centerY - 0f + innerWidth * 0.26f,
                innerWidth * 0.07f, paint);

        c.drawCircle(baseX + innerWidth * 0.08f, centerY - 0f + innerWidth * 0.33f,
                innerWidth * 0.07f, paint);
        c.drawCircle(baseX - innerWidth * 0.08f, centerY - 0f + innerWidth * 0.33f,
                innerWidth * 0.07f, paint);
    }

    /**
     * The small circle is drawn with whatever style the caller set. The frame and arc are then
     * stroked, and the shapes in drawLettering start out filled.
     */
    public final void drawEmblem(Canvas c) {
        /* small circle */
        c.drawCircle(baseX + innerWidth * 0.365f,
                centerY - 0f - innerWidth * 0.075f,
                innerWidth * 0.03f, paint);

        // With STROKE set, the rounded frame built in drawFrameAndArc is outlined rather than filled.
        paint.setStyle(Paint.Style.STROKE);
        // The shared path still holds the contours drawLettering added on the last draw, so it is
        // cleared before the frame is built.
        path.reset();
        drawFrameAndArc(c);

        paint.setStyle(Paint.Style.FILL);
        // Clears the arc so its curve is not filled together with the lettering.
        path.reset();
        drawLettering(c);
    }

    private void drawFrameAndArc(Canvas c) {
        // Builds a rounded rectangle inset 0.01 innerWidth from strokeRect, with corner curves
        // that begin 0.18 in from each corner. With left 0, top 0 and innerWidth 100, the top edge
        // runs at y 1 from x 18 to right - 18, then curves via (right - 3, 3) to (right - 1, 18).
        path.moveTo(strokeRect.left  + innerWidth * 0.18f, strokeRect.top + innerWidth * 0.01f);
        path.lineTo(strokeRect.right - innerWidth * 0.18f, strokeRect.top + innerWidth * 0.01f);
        path.quadTo(strokeRect.right - innerWidth * 0.03f, strokeRect.top + innerWidth * 0.03f, strokeRect.right - innerWidth * 0.01f, strokeRect.top + innerWidth * 0.18f);
        path.lineTo(strokeRect.right - innerWidth * 0.01f, strokeRect.bottom - innerWidth * 0.18f);
        path.quadTo(strokeRect.right - innerWidth * 0.03f, strokeRect.bottom - innerWidth * 0.03f, strokeRect.right - innerWidth * 0.18f, strokeRect.bottom - innerWidth * 0.01f);
        path.lineTo(strokeRect.left + innerWidth * 0.18f, strokeRect.bottom - innerWidth * 0.01f);
        path.quadTo(strokeRect.left + innerWidth * 0.03f, strokeRect.bottom - innerWidth * 0.03f, strokeRect.left + innerWidth * 0.01f, strokeRect.bottom - innerWidth * 0.18f);
        path.lineTo(strokeRect.left + innerWidth * 0.01f, strokeRect.top + innerWidth * 0.18f);
        path.quadTo(strokeRect.left + innerWidth * 0.03f, strokeRect.top + innerWidth * 0.03f, strokeRect.left + innerWidth * 0.18f, strokeRect.top + innerWidth * 0.01f);
        c.drawPath(path, paint);
        // The arc is an open curve; setting STROKE again keeps it outlined, since a fill would
        // close it back to its start.
        paint.setStyle(Paint.Style.STROKE);
        path.reset();

        // The arc starts on the frame's left side 0.22 innerWidth above the bottom, reaches 0.40
        // above the bottom at x = right - 0.50, and ends on the right side back at 0.22.
        path.moveTo(strokeRect.left + innerWidth * 0.01f, strokeRect.bottom - innerWidth * 0.22f);

        path.quadTo(strokeRect.left + innerWidth * 0.17f, strokeRect.bottom - innerWidth * 0.40f,
                strokeRect.right - innerWidth * 0.50f, strokeRect.bottom - innerWidth * 0.40f);

        path.quadTo(strokeRect.right - innerWidth * 0.17f, strokeRect.bottom - innerWidth * 0.40f,
                strokeRect.right - innerWidth * 0.01f,  strokeRect.bottom - innerWidth * 0.22f);
        c.drawPath(path, paint);

        // A width of 0 strokes a one-pixel hairline whatever the scale. Every later stroke keeps
        // it until a caller sets a width again, including the second lettering contour and the
        // dots in drawOutline.
        paint.setStrokeWidth(0f);
    }

    private void drawLettering(Canvas c) {
        // The first contour starts and ends at (left + 0.28, top + 0.31) and stays within x 0.12
        // to 0.30 innerWidth. It is drawn with the FILL style set by drawEmblem.
        path.moveTo(strokeRect.left + innerWidth * 0.28f, strokeRect.top + innerWidth * 0.31f);
        path.lineTo(strokeRect.left + innerWidth * 0.28f, strokeRect.top + innerWidth * 0.23f);
        path.quadTo(strokeRect.left + innerWidth * 0.17f, strokeRect.top  + innerWidth * 0.20f, strokeRect.left + innerWidth * 0.13f, strokeRect.top + innerWidth * 0.28f);
        path.quadTo(strokeRect.left + innerWidth * 0.12f, strokeRect.top  + innerWidth * 0.365f,strokeRect.left + innerWidth * 0.21f, strokeRect.top + innerWidth * 0.375f);
        path.quadTo(strokeRect.left + innerWidth * 0.255f,strokeRect.top  + innerWidth * 0.387f,strokeRect.left + innerWidth * 0.21f, strokeRect.top + innerWidth * 0.398f);
        path.quadTo(strokeRect.left + innerWidth * 0.17f, strokeRect.top  + innerWidth * 0.39f, strokeRect.left + innerWidth * 0.145f,strokeRect.top + innerWidth * 0.375f);
        path.lineTo(strokeRect.left + innerWidth * 0.125f,strokeRect.top + innerWidth * 0.44f);
        path.quadTo(strokeRect.left + innerWidth * 0.22f, strokeRect.top  + innerWidth * 0.47f,
                strokeRect.left + innerWidth * 0.27f, strokeRect.top + innerWidth * 0.45f);
        path.quadTo(strokeRect.left + innerWidth * 0.30f, strokeRect.top + innerWidth * 0.43f,
                strokeRect.left + innerWidth * 0.30f, strokeRect.top + innerWidth * 0.38f);
        path.quadTo(strokeRect.left + innerWidth * 0.30f, strokeRect.top + innerWidth * 0.33f,
                strokeRect.left + innerWidth * 0.24f, strokeRect.top + innerWidth * 0.32f);
        path.quadTo(strokeRect.left + innerWidth * 0.165f,strokeRect.top + innerWidth * 0.295f,
                strokeRect.left + innerWidth * 0.24f, strokeRect.top + innerWidth * 0.29f);
        path.quadTo(strokeRect.left + innerWidth * 0.26f, strokeRect.top + innerWidth * 0.295f,
                strokeRect.left + innerWidth * 0.28f, strokeRect.top  + innerWidth * 0.31f);
        c.drawPath(path, paint);
        // The following contour is outlined with the current stroke width, which is 0 after
        // drawFrameAndArc.
        paint.setStyle(Paint.Style.STROKE);
        path.reset();

        // The second contour spans x 0.31 to 0.82 and y 0.24 to 0.50 innerWidth from the
        // strokeRect corner. The path is not reset after it, so the next contour joins it.
        path.moveTo(strokeRect.left + innerWidth * 0.31f, strokeRect.top + innerWidth * 0.24f);
        path.lineTo(strokeRect.left + innerWidth * 0.31f, strokeRect.top + innerWidth * 0.39f);
        path.quadTo(strokeRect.left + innerWidth * 0.32f, strokeRect.top + innerWidth * 0.50f,
                strokeRect.left + innerWidth * 0.45f, strokeRect.top + innerWidth * 0.44f);
        path.quadTo(strokeRect.left + innerWidth * 0.50f, strokeRect.top + innerWidth * 0.49f,
                strokeRect.left + innerWidth * 0.55f, strokeRect.top + innerWidth * 0.44f);
        path.quadTo(strokeRect.left + innerWidth * 0.55f, strokeRect.top + innerWidth * 0.47f,
                strokeRect.left + innerWidth * 0.63f, strokeRect.top + innerWidth * 0.45f);

        path.lineTo(strokeRect.left + innerWidth * 0.63f, strokeRect.top + innerWidth * 0.46f);
        path.lineTo(strokeRect.left + innerWidth * 0.71f, strokeRect.top + innerWidth * 0.46f);
        path.lineTo(strokeRect.left + innerWidth * 0.71f, strokeRect.top + innerWidth * 0.37f);
        path.quadTo(strokeRect.left + innerWidth * 0.73f, strokeRect.top + innerWidth * 0.34f,
                strokeRect.left + innerWidth * 0.75f, strokeRect.top + innerWidth * 0.37f);
        path.lineTo(strokeRect.left + innerWidth * 0.75f, strokeRect.top + innerWidth * 0.46f);
        path.lineTo(strokeRect.left + innerWidth * 0.82f, strokeRect.top + innerWidth * 0.46f);
        path.lineTo(strokeRect.left + innerWidth * 0.82f, strokeRect.top  + innerWidth * 0.34f);
        path.quadTo(strokeRect.left + innerWidth * 0.80f, strokeRect.top + innerWidth * 0.25f,
                strokeRect.left + innerWidth * 0.71f, strokeRect.top + innerWidth * 0.29f);
        path.lineTo(strokeRect.left + innerWidth * 0.71f, strokeRect.top + innerWidth * 0.28f);
        path.lineTo(strokeRect.left + innerWidth * 0.635f,strokeRect.top + innerWidth * 0.28f);
        path.lineTo(strokeRect.left + innerWidth * 0.635f,strokeRect.top + innerWidth * 0.38f);
        path.quadTo(strokeRect.left + innerWidth * 0.625f,strokeRect.top + innerWidth * 0.41f,  strokeRect.left + innerWidth * 0.615f,strokeRect.top + innerWidth * 0.38f);
        path.lineTo(strokeRect.left + innerWidth * 0.615f,strokeRect.top + innerWidth * 0.28f);

        path.lineTo(strokeRect.left + innerWidth * 0.545f,strokeRect.top + innerWidth * 0.28f);
        path.lineTo(strokeRect.left + innerWidth * 0.545f,strokeRect.top + innerWidth * 0.29f);
        path.quadTo(strokeRect.left + innerWidth * 0.46f, strokeRect.top + innerWidth * 0.27f,
                strokeRect.left + innerWidth * 0.44f, strokeRect.top + innerWidth * 0.31f);
        path.quadTo(strokeRect.left + innerWidth * 0.43f, strokeRect.top + innerWidth * 0.335f,
                strokeRect.left + innerWidth * 0.425f,strokeRect.top + innerWidth * 0.38f);
        path.quadTo(strokeRect.left + innerWidth * 0.395f,strokeRect.top + innerWidth * 0.40f,
                strokeRect.left + innerWidth * 0.38f, strokeRect.top + innerWidth * 0.39f);


        path.lineTo(strokeRect.left + innerWidth * 0.38f, strokeRect.top  + innerWidth * 0.34f);
        path.lineTo(strokeRect.left + innerWidth * 0.43f, strokeRect.top  + innerWidth * 0.34f);
        path.lineTo(strokeRect.left + innerWidth * 0.43f, strokeRect.top  + innerWidth * 0.28f);
        path.lineTo(strokeRect.left + innerWidth * 0.38f, strokeRect.top  + innerWidth * 0.28f);
        path.lineTo(strokeRect.left + innerWidth * 0.38f, strokeRect.top  + innerWidth * 0.24f);
        c.drawPath(path, paint);

        // the next contour is added to the same path and cut out by the even-odd fill
        paint.setStyle(Paint.Style.FILL);
        path.moveTo(strokeRect.left + innerWidth * 0.545f, strokeRect.top + innerWidth * 0.35f);
        path.lineTo(strokeRect.left + innerWidth * 0.545f, strokeRect.top + innerWidth * 0.39f);
        path.quadTo(strokeRect.left + innerWidth * 0.50f, strokeRect.top + innerWidth * 0.40f,
                strokeRect.left + innerWidth * 0.50f, strokeRect.top + innerWidth * 0.37f);
        path.quadTo(strokeRect.left + innerWidth * 0.50f, strokeRect.top + innerWidth * 0.345f,
                strokeRect.left + innerWidth * 0.545f,strokeRect.top + innerWidth * 0.35f);
        // path.reset keeps the fill type, so after this call even-odd also applies to every later
        // fill of the shared path, including the first lettering contour on the next draw.
        path.setFillType(Path.FillType.EVEN_ODD);
        c.drawPath(path, paint);
    }
}
