/*
 * Draws a burst-shaped icon on a canvas, with every point an offset from an edge or the centre of
 * strokeRect scaled by innerWidth, so the shape grows with that width. All passes share the one
 * inherited path and paint: buildMainOutline resets path and traces the main closed shape, while
 * buildRightCurve appends a closed band without resetting, so callers choose what path holds
 * before calling it. drawContent fills the outline in the secondary colour, then fills a wedge, an
 * edge detail and the band with the gradient shader. drawOutline draws with tertiary and secondary
 * colours, and drawOverlay draws outline plus band in one call.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import mathutil.PathRenderer;

public final class BurstIconView extends IconView {

    public BurstIconView(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // baseX and centerY take strokeRect's centre and halfWidth is half of innerWidth;
        // innerWidth 200 gives halfWidth 100.
        baseX     = strokeRect.centerX();
        centerY   = strokeRect.centerY();
        halfWidth = innerWidth * 0.5f;

        // The gradient spans strokeRect corner to corner, top-left to bottom-right;
        // paint.setShader(shader) comes only after the outline below has been drawn.
        setLinearShader(strokeRect.left, strokeRect.top, strokeRect.right, strokeRect.bottom, 0.5f, 1.0f);

        // Main outline filled with the secondary colour
        Path path = this.path;
        path.reset();
        buildMainOutline();

        // Solid secondary colour for the main outline, set before the shader is attached so this
        // base shape is drawn in flat colour.
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        canvas.drawPath(path, paint);
        // From here paint keeps the gradient, which the wedge, edge detail and band share in a
        // single drawPath.
        paint.setShader(shader);

        // Bottom-right wedge
        path.reset();

        float right = strokeRect.right;
        float bottom = strokeRect.bottom;

        // The wedge starts at the same factors (0.057 in from right, 0.145 above bottom) as the
        // end of the main outline's cubic, and its two quads repeat that outline's bottom-right
        // corner, so close() fills the region between that corner curve and the chord back to the
        // start; with right 220 and innerWidth 200 the start x is 220 − 11.4 = 208.6.
        DrawHelper.moveToAboveBottom(innerWidth, 0.145f, bottom, path, right - innerWidth * 0.057f);
        path.quadTo(right - innerWidth * 0.02f, bottom - innerWidth * 0.2f,
                    right - innerWidth * 0.06f, bottom - innerWidth * 0.245f);
        path.quadTo(right - innerWidth * 0.22f, bottom - innerWidth * 0.42f,
                    right - innerWidth * 0.3f, bottom - innerWidth * 0.35f);
        path.close();

        // Detail near the left edge
        float left = strokeRect.left;
        // No reset follows the wedge, so this detail becomes a second contour in the same path;
        // its two quads repeat the last two of the main outline, which passes through left +
        // 0.355w, centerY − 0.188w, the same factors given to the start helper here.
        float top = strokeRect.top;
        DrawHelper.moveToAboveBottom(innerWidth, 0.188f, strokeRect.centerY(), path,
                    left + innerWidth * 0.355f);
        path.quadTo(left + innerWidth * 0.4f, top + innerWidth * 0.27f,
                    left + innerWidth * 0.38f, top + innerWidth * 0.22f);
        path.quadTo(left + innerWidth * 0.265f, top - innerWidth * 0.025f,
                    left + innerWidth * 0.165f, top + innerWidth * 0.045f);
        path.close();

        // Right curve, filled with the gradient shader
        buildRightCurve();
        // buildRightCurve appended a third contour without resetting, so this one call fills
        // wedge, edge detail and band together with the gradient.
        canvas.drawPath(path, paint);

        // Clearing paint drops the shader and colour before later passes; anti-aliasing is set
        // again right after so later drawing keeps smooth edges.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Main outline
        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
        // Butt caps for the main outline; the later arc switches to round caps, so this order must
        // be kept.
        paint.setStrokeCap(Paint.Cap.BUTT);
        // Only traces the outline into path; the helper on the next step receives canvas, path and
        // paint, and the builder it returns goes to applyColor with secondaryColor.
        buildMainOutline();

        // Top-right arc (secondary colour)
        Path p = path;
        ColorUtil.applyColor(com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, p, paint, "#"),
                secondaryColor, paint);
        // Round caps shape the two open ends of the arc below, which is never closed.
        paint.setStrokeCap(Paint.Cap.ROUND);

        p.reset();
        float left = strokeRect.left;
        float top  = strokeRect.top;
        // The arc runs from left + 0.64w near the top to left + 0.95w, top + 0.37w, close to the
        // outer edge of the band that buildRightCurve traces (0.635 to 0.91, 0.37).
        DrawHelper.moveToBelowTop(innerWidth, 0.03f, top, p, left + innerWidth * 0.64f);
        p.quadTo(left + innerWidth * 0.87f,   top + innerWidth * 0.16f,
                 left + innerWidth * 0.95f,   top + innerWidth * 0.37f);
        PathRenderer.drawPathFlagged(canvas, p, paint, true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // buildMainOutline resets path and buildRightCurve appends to it, so both contours go out
        // in one drawPath with whatever style and colour paint has on entry.
        buildMainOutline();
        buildRightCurve();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(31, 45);
    }

    // ─── Helpers ────────────────────────────────────────────────────────────────

    /**
     * Builds the main left/top/bottom outline path into the shared {@code path} object.
     * Does NOT draw; caller controls paint/style.
     */
    public final void buildMainOutline() {
        // Each point is a strokeRect edge plus or minus a multiple of innerWidth; with left 20 and
        // innerWidth 200 the start x is 20 + 34 = 54.
        Path p = path;
        p.reset();

        float left   = strokeRect.left;
        float top    = strokeRect.top;
        float bottom = strokeRect.bottom;
        float right  = strokeRect.right;

        // Upper-left start
        DrawHelper.moveToBelowTop(innerWidth, 0.04f, top, p, left + innerWidth * 0.17f);

        // Upper sweep (top edge)
        p.cubicTo(left   - innerWidth * 0.36f,
                  top    + innerWidth * 0.37f,
                  left   + innerWidth * 0.62f,
                  bottom + innerWidth * 0.35f,
                  right  - innerWidth * 0.057f,
                  bottom - innerWidth * 0.145f);

        // Bottom-right corner
        p.quadTo(right  - innerWidth * 0.02f,
                 bottom - innerWidth * 0.2f,
                 right  - innerWidth * 0.06f,
                 bottom - innerWidth * 0.245f);
        // The corner is a chain of quads stepping inward from right − 0.06w to right − 0.5w, each
        // starting where the previous one ended.
        p.quadTo(right  - innerWidth * 0.22f,
                 bottom - innerWidth * 0.42f,
                 right  - innerWidth * 0.3f,
                 bottom - innerWidth * 0.35f);
        p.quadTo(right  - innerWidth * 0.35f,
                 bottom - innerWidth * 0.3f,
                 right  - innerWidth * 0.37f,
                 bottom - innerWidth * 0.275f);
        p.quadTo(right  - innerWidth * 0.43f,
                 bottom - innerWidth * 0.24f,
                 right  - innerWidth * 0.5f,
                 bottom - innerWidth * 0.275f);

        // Left-side indent
        p.quadTo(left   + innerWidth * 0.4f,
                 strokeRect.bottom - innerWidth * 0.33f,
                 left   + innerWidth * 0.285f,
                 strokeRect.centerY());
        // These last quads pass through left + 0.355w, centerY − 0.188w and end at left + 0.165w,
        // top + 0.045w; drawContent's edge-detail contour uses the same points.
        p.quadTo(left   + innerWidth * 0.22f,
                 strokeRect.centerY() - innerWidth * 0.1f,
                 strokeRect.left + innerWidth * 0.355f,
                 strokeRect.centerY() - innerWidth * 0.188f);
        p.quadTo(left   + innerWidth * 0.4f,
                 top    + innerWidth * 0.27f,
                 left   + innerWidth * 0.38f,
                 top    + innerWidth * 0.22f);
        p.quadTo(left   + innerWidth * 0.265f,
                 top    - innerWidth * 0.025f,
                 left   + innerWidth * 0.165f,
                 top    + innerWidth * 0.045f);
        // close() adds the final straight edge back to the start near left + 0.17w.
        p.close();
    }

    /**
     * Appends the right curve band to the shared {@code path} object without resetting it.
     */
    public final void buildRightCurve() {
        // No reset: the band is added after whatever contours path already holds, which is how
        // drawContent and drawOverlay combine it with other shapes.
        Path p = path;
        float left  = strokeRect.left;
        float top   = strokeRect.top;

        DrawHelper.moveToBelowTop(innerWidth, 0.08f, top, p, left + innerWidth * 0.635f);
        p.quadTo(left + innerWidth * 0.835f,
                 top  + innerWidth * 0.18f,
                 left + innerWidth * 0.91f,
                 top  + innerWidth * 0.37f);
        p.cubicTo(left + innerWidth * 0.925f,
                  top  + innerWidth * 0.39f,
                  left + innerWidth * 0.995f,
                  top  + innerWidth * 0.39f,
                  left + innerWidth * 0.98f,
                  top  + innerWidth * 0.33f);
        p.quadTo(left + innerWidth * 0.91f,
                 top  + innerWidth * 0.16f,
                 left + innerWidth * 0.68f,
                 top  + innerWidth * 0.01f);
        // The closing cubic ends at left + 0.635w, top + 0.08w, the same factors passed to the
        // start helper, so the band returns to its start before close().
        p.cubicTo(left + innerWidth * 0.64f,
                  top  - innerWidth * 0.01f,
                  left + innerWidth * 0.59f,
                  top  + innerWidth * 0.03f,
                  left + innerWidth * 0.635f,
                  top  + innerWidth * 0.08f);
        p.close();
    }

}
