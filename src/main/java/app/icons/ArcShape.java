/*
 * Draws a vector icon with Android Path and Canvas calls, where every coordinate is baseX or
 * centerY plus a fixed multiple of halfWidth, so the figure scales with innerWidth and stays
 * centred in bounds. The drawContent, drawOutline and drawOverlay entry points share one Path and
 * one Paint from the base view. Each recomputes the centre and halfWidth, then combines
 * buildOuterPath (a closed rounded outline, built after a reset) with buildInnerPath and
 * drawInnerPath, which both append without resetting. Whether shapes cut holes in each other
 * depends on when the shared path is reset and whether EVEN_ODD fill is set, so the order of calls
 * in each method decides the picture.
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
import mathutil.PathRenderer;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class ArcShape extends IconView {

    public ArcShape(Context context, IconConfig config) {
        super(context, config);
        this.tmpRect = new RectF();
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF r = this.bounds;
        float cy = r.centerY();
        // Example: bounds 200 pixels wide give w = 160, which is passed as the gradient's end x.
        float w = r.width() * 80.0f / 100.0f;

        // Gradient spanning the left 80% of the bounds
        setLinearShader(r.left, cy, w, cy, 0.3f, 1.0f);

        // All path coordinates below derive from these three values; for example, innerWidth 400
        // gives halfWidth 200, so a factor of 0.9 lands 180 pixels from the centre.
        baseX = r.centerX();
        centerY = r.centerY();
        halfWidth = this.innerWidth * 0.5f;

        Paint p = this.paint;
        // Stroke width is 1/250 of innerWidth, for example 2 pixels when innerWidth is 500.
        p.setStrokeWidth(this.innerWidth / 250.0f);
        p.setColor(Color.parseColor(DrawHelpers.setStyleBuilder(p, Paint.Style.FILL, "#").append(secondaryColor).toString()));

        // First pass: the outer shape and the inner contours share one even-odd fill, painted in
        // the solid secondary colour because the shader is only attached at the next step; a point
        // inside the outer shape and one inner contour is crossed twice and stays unpainted.
        buildOuterPath();
        Path path = this.path;
        path.setFillType(Path.FillType.EVEN_ODD);
        drawInnerPath(canvas);
        // From here the paint carries the gradient, and on Android a shader takes precedence over
        // the paint's colour.
        p.setShader(shader);
        // Reset is required because buildInnerPath appends; without it the gradient pass would
        // repaint the outer shape and inner contours too.
        path.reset();
        buildInnerPath();
        PathRenderer.renderPath(canvas, path, p, true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = this.paint;
        ColorUtil.setColorFromBuilder(new StringBuilder("#"), secondaryColor, p);
        RectF r = this.bounds;
        baseX = r.centerX();
        centerY = r.centerY();
        halfWidth = this.innerWidth * 0.5f;

        ColorUtil.setColorFromPrefix("#", secondaryColor, p);
        Path path = this.path;
        path.reset();

        // Unlike buildOuterPath, this contour is never closed and starts near the right tip (x =
        // baseX + 0.8·halfWidth) rather than on the left edge.
        DrawHelper.moveToMulAdd(halfWidth, 0.165f, centerY, path, baseX + halfWidth * 0.8f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.11f, centerY, path, baseX + halfWidth * 0.9f);
        path.quadTo(baseX + halfWidth * 1.025f, centerY, baseX + halfWidth * 0.9f, centerY - halfWidth * 0.11f);
        SharedHelpers.lineToMulSub(halfWidth, 0.95f, centerY, path, baseX - halfWidth * 0.7f);
        path.quadTo(
                baseX - halfWidth * 0.85f, centerY - halfWidth * 0.99f,
                baseX - halfWidth * 0.9f, centerY - halfWidth * 0.825f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.825f, centerY, path, baseX - halfWidth * 0.9f);
        path.quadTo(
                baseX - halfWidth * 0.85f, centerY + halfWidth * 0.99f,
                baseX - halfWidth * 0.7f, centerY + halfWidth * 0.95f);

        SharedHelpers.lineToMulAdd(halfWidth, 0.9f, centerY, path, baseX - halfWidth * 0.6f);

        // Java evaluates the helper call with canvas, path and paint before the colour switch
        // takes effect, so the tertiary colour applies to the line drawn next.
        ColorUtil.setColorFromBuilder(SharedHelpers.drawAndStartColor(canvas, path, p, "#"), tertiaryColor, p);

        // Canvas y grows downwards, so this diagonal rises from lower left to upper right: with
        // baseX = centerY = 100 and halfWidth = 100 it runs from (50, 184.5) to (170, 121.5).
        canvas.drawLine(
                baseX - halfWidth * 0.5f, centerY + halfWidth * 0.845f,
                baseX + halfWidth * 0.7f, centerY + halfWidth * 0.215f, p);

        p.setStyle(Paint.Style.FILL);
        // Because of this reset, the helper call two lines below fills the inner contours on their
        // own in the secondary colour.
        path.reset();
        buildInnerPath();
        PathHelper.drawWithColor(canvas, path, p, "#", secondaryColor);
        // No reset happens between the fill above and drawInnerPath, so drawInnerPath appends its
        // contours to whatever the path holds and draws it all in one even-odd fill.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawInnerPath(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint p = this.paint;
        ColorUtil.setColorFromBuilder(new StringBuilder("#"), secondaryColor, p);
        RectF r = this.bounds;
        baseX = r.centerX();
        centerY = r.centerY();
        halfWidth = this.innerWidth * 0.5f;
        p.setStrokeWidth(this.innerWidth / 250.0f);

        p.setStyle(Paint.Style.FILL);
        // All three builders feed one path with no reset between them, so the outer shape and both
        // sets of inner contours are painted by the single draw inside drawInnerPath; under
        // EVEN_ODD the inner shapes are cut out wherever they overlap the outer shape.
        buildOuterPath();
        path.setFillType(Path.FillType.EVEN_ODD);
        buildInnerPath();
        drawInnerPath(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // drawStyled runs after the base drawing, so whatever it paints lands on top.
        super.onDraw(canvas);
        this.drawStyled(canvas);
    }

    /**
     * Ignores the canvas and only calls setAngleState with fixed arguments.
     */
    @Override
    public void setColorForIP13(Canvas canvas) { this.setAngleState(32, 0); }


    /**
     * Resets the shared path, then traces a closed outline: the left edge, a rounded bottom-left
     * corner, a rounded right tip near centerY, and a rounded top-left corner. Callers can rely on
     * it starting from an empty path, unlike the other two builders.
     */
    public final void buildOuterPath() {
        Path path = this.path;
        path.reset();
        DrawHelper.moveToMulSub(halfWidth, 0.825f, centerY, path, baseX - halfWidth * 0.9f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.825f, centerY, path, baseX - halfWidth * 0.9f);
        path.quadTo(
                baseX - halfWidth * 0.85f, centerY + halfWidth * 0.99f,
                baseX - halfWidth * 0.7f, centerY + halfWidth * 0.95f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.11f, centerY, path, baseX + halfWidth * 0.9f);
        // The preceding point and this end point share x = baseX + 0.9·halfWidth, and the control
        // point is at 1.025·halfWidth, so the curve's midpoint bulges to 0.25·0.9 + 0.5·1.025 +
        // 0.25·0.9 = 0.9625·halfWidth.
        path.quadTo(baseX + halfWidth * 1.025f, centerY, baseX + halfWidth * 0.9f, centerY - halfWidth * 0.11f);
        SharedHelpers.lineToMulSub(halfWidth, 0.95f, centerY, path, baseX - halfWidth * 0.7f);
        path.quadTo(
                baseX - halfWidth * 0.85f, centerY - halfWidth * 0.99f,
                baseX - halfWidth * 0.9f, centerY - halfWidth * 0.825f);
        path.close();
    }

    /**
     * Appends six contours to the current path without resetting it, then draws the whole path
     * with the shared paint, so the result depends on what the caller left in the path and on its
     * fill type.
     */
    public final void drawInnerPath(Canvas canvas) {
        Path path = this.path;

        DrawHelper.moveToMulAdd(halfWidth, 0.2f, centerY, path, baseX - halfWidth * 0.515f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.42f, centerY, path, baseX - 0.515f * halfWidth);
        SharedHelpers.lineToMulAdd(halfWidth, 0.42f, centerY, path, baseX - halfWidth * 0.47f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.335f, centerY, path, baseX - halfWidth * 0.47f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.335f, centerY, path, baseX - halfWidth * 0.4f);
        path.quadTo(
                baseX - halfWidth * 0.35f, centerY + halfWidth * 0.315f,
                baseX - halfWidth * 0.355f, centerY + halfWidth * 0.265f);
        path.quadTo(
                baseX - halfWidth * 0.35f, centerY + halfWidth * 0.22f,
                baseX - halfWidth * 0.4f, centerY + halfWidth * 0.2f);
        path.close();
        // This contour sits inside the previous one (x from −0.47 to −0.4 halfWidths versus −0.515
        // to about −0.355), so under EVEN_ODD it becomes a hole in that shape; the pairs starting
        // at the next two moveTo calls follow the same pattern.
        DrawHelper.moveToMulAdd(halfWidth, 0.235f, centerY, path, baseX - halfWidth * 0.47f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.3f, centerY, path, baseX - halfWidth * 0.47f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.3f, centerY, path, baseX - halfWidth * 0.43f);
        path.quadTo(
                baseX - halfWidth * 0.405f, centerY + halfWidth * 0.295f,
                baseX - halfWidth * 0.4f, centerY + halfWidth * 0.275f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.255f, centerY, path, baseX - halfWidth * 0.4f);
        path.quadTo(
                baseX - halfWidth * 0.405f, centerY + halfWidth * 0.235f,
                baseX - halfWidth * 0.43f, centerY + halfWidth * 0.235f);
        path.close();
        DrawHelper.moveToMulAdd(halfWidth, 0.2f, centerY, path, baseX - halfWidth * 0.325f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.42f, centerY, path, baseX - halfWidth * 0.325f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.42f, centerY, path, baseX - halfWidth * 0.28f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.33f, centerY, path, baseX - halfWidth * 0.28f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.33f, centerY, path, baseX - halfWidth * 0.25f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.42f, centerY, path, baseX - halfWidth * 0.2f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.42f, centerY, path, baseX - halfWidth * 0.155f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.33f, centerY, path, baseX - halfWidth * 0.205f);
        path.quadTo(
                baseX - halfWidth * 0.16f, centerY + halfWidth * 0.315f,
                baseX - halfWidth * 0.165f, centerY + halfWidth * 0.265f);
        path.quadTo(
                baseX - halfWidth * 0.16f, centerY + halfWidth * 0.22f,
                baseX - halfWidth * 0.21f, centerY + halfWidth * 0.2f);
        path.close();
        DrawHelper.moveToMulAdd(halfWidth, 0.235f, centerY, path, baseX - halfWidth * 0.28f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.3f, centerY, path, baseX - halfWidth * 0.28f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.3f, centerY, path, baseX - halfWidth * 0.24f);
        path.quadTo(
                baseX - halfWidth * 0.215f, centerY + halfWidth * 0.295f,
                baseX - halfWidth * 0.21f, centerY + halfWidth * 0.275f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.255f, centerY, path, baseX - halfWidth * 0.21f);
        path.quadTo(
                baseX - halfWidth * 0.215f, centerY + halfWidth * 0.235f,
                baseX - halfWidth * 0.24f, centerY + halfWidth * 0.235f);
        path.close();
        // This contour has no close call, but its last quad ends at x = baseX − 0.1325·halfWidth,
        // its start x, and a fill closes every contour implicitly anyway.
        DrawHelper.moveToMulAdd(halfWidth, 0.25f, centerY, path, baseX - halfWidth * 0.1325f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.36f, centerY, path, baseX - halfWidth * 0.1325f);
        path.quadTo(
                baseX - halfWidth * 0.125f, centerY + halfWidth * 0.415f,
                baseX - halfWidth * 0.075f, centerY + halfWidth * 0.42f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.42f, centerY, path, baseX - halfWidth * 0.035f);
        path.quadTo(
                baseX + halfWidth * 0.025f, centerY + halfWidth * 0.415f,
                baseX + halfWidth * 0.025f, centerY + halfWidth * 0.36f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.25f, centerY, path, baseX + halfWidth * 0.025f);
        path.quadTo(
                baseX + halfWidth * 0.0225f, centerY + halfWidth * 0.21f,
                baseX - halfWidth * 0.025f, centerY + halfWidth * 0.2f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.2f, centerY, path, baseX - halfWidth * 0.075f);
        path.quadTo(
                baseX - halfWidth * 0.125f, centerY + halfWidth * 0.205f,
                baseX - halfWidth * 0.1325f, centerY + halfWidth * 0.25f);
        DrawHelper.moveToMulAdd(halfWidth, 0.26f, centerY, path, baseX - halfWidth * 0.09f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.36f, centerY, path, baseX - halfWidth * 0.09f);
        path.quadTo(
                baseX - halfWidth * 0.05f, centerY + halfWidth * 0.41f,
                baseX - halfWidth * 0.015f, centerY + halfWidth * 0.36f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.26f, centerY, path, baseX - halfWidth * 0.015f);
        path.quadTo(
                baseX - halfWidth * 0.05f, centerY + halfWidth * 0.21f,
                baseX - halfWidth * 0.09f, centerY + halfWidth * 0.26f);

        // Drawing happens here rather than in the caller, so any contours the caller added earlier
        // are painted in this same call.
        canvas.drawPath(path, paint);
    }

    /**
     * Appends two open contours without resetting or drawing: one left of centre spanning −0.625
     * to −0.29 halfWidths, and one from −0.25 to +0.405. drawContent and drawOutline reset first
     * so these are drawn alone, while drawOverlay does not. A fill joins each contour's last point
     * back to its start.
     */
    public final void buildInnerPath() {
        Path path = this.path;
        DrawHelper.moveToMulSub(halfWidth, 0.275f, centerY, path, baseX - 0.625f * halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.275f, centerY, path, baseX - halfWidth * 0.5f);
        SharedHelpers.lineToMulSub(halfWidth, 0.08f, centerY, path, baseX - halfWidth * 0.415f);
        SharedHelpers.lineToMulSub(halfWidth, 0.275f, centerY, path, baseX - halfWidth * 0.34f);
        SharedHelpers.lineToMulSub(halfWidth, 0.275f, centerY, path, baseX - halfWidth * 0.29f);
        SharedHelpers.lineToMulSub(halfWidth, 0.015f, centerY, path, baseX - halfWidth * 0.39f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.14f, centerY, path, baseX - halfWidth * 0.39f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.14f, centerY, path, baseX - halfWidth * 0.515f);
        PathHelper.lineToSub(halfWidth, 0.015f, centerY, path, baseX - halfWidth * 0.515f);
        // moveTo starts the second contour, so no edge joins the two shapes.
        DrawHelper.moveToMulSub(halfWidth, 0.275f, centerY, path, baseX - halfWidth * 0.25f);
        SharedHelpers.lineToMulSub(halfWidth, 0.275f, centerY, path, baseX + halfWidth * 0.19f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.025f, centerY, path, baseX + halfWidth * 0.265f);
        SharedHelpers.lineToMulSub(halfWidth, 0.275f, centerY, path, baseX + halfWidth * 0.35f);
        SharedHelpers.lineToMulSub(halfWidth, 0.275f, centerY, path, baseX + halfWidth * 0.405f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.14f, centerY, path, baseX + halfWidth * 0.285f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.14f, centerY, path, baseX + halfWidth * 0.175f);
        SharedHelpers.lineToMulSub(halfWidth, 0.225f, centerY, path, baseX + halfWidth * 0.075f);
        SharedHelpers.lineToMulSub(halfWidth, 0.225f, centerY, path, baseX - halfWidth * 0.015f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.14f, centerY, path, baseX - halfWidth * 0.015f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.14f, centerY, path, baseX - halfWidth * 0.145f);
        SharedHelpers.lineToMulSub(halfWidth, 0.225f, centerY, path, baseX - halfWidth * 0.145f);
        PathHelper.lineToSub(halfWidth, 0.225f, centerY, path, baseX - halfWidth * 0.25f);
    }
}
