/*
 * Draws one fixed vector glyph scaled by innerWidth inside strokeRect: a rounded body with a wedge
 * on its right, a lens-shaped inner contour and three small four-pointed sparkles. All drawing
 * methods share the inherited path, paint and strokeRect fields, so each one resets or rebuilds
 * the path before adding contours to it. drawContent fills the body from buildShape, then switches
 * the paint to the shader and fills the shapes from drawDetails. drawOutline traces a slightly
 * larger silhouette with its own lens and sparkles, and drawOverlay reuses the body with even-odd
 * filling. onDraw runs the base drawing and then drawStyled.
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
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

// All coordinates are fractions of innerWidth, offset from the stroke rectangle's left/top edges.
public final class GlyphIcon18 extends IconView {
    /**
     * Draws the body and then the details, sharing the path and paint. The body uses a plain color
     * and the details use the shader, so the paint is rebuilt between the two draws.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = this.strokeRect;
        // The gradient runs horizontally at the vertical center, from 0.15 to 0.02 of innerWidth
        // left of center. For example, with innerWidth 100 and centerX 60 it spans x = 45 to x =
        // 58.
        setLinearShader(rect.centerX() - this.innerWidth * 0.15f, rect.centerY(), rect.centerX() - this.innerWidth * 0.02f, rect.centerY(), 0.0f, 1.0f);
        Paint paint = this.paint;
        // secondaryColor is held without a leading '#', so it is prefixed here. Color.parseColor
        // throws IllegalArgumentException if the result is not a valid color string.
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        buildShape();
        Path path = this.path;
        canvas.drawPath(path, paint);
        // reset clears the solid color and every other setting, so antialiasing, the shader and
        // fill style must be set again before the details are drawn.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setShader(this.shader);
        paint.setStyle(Paint.Style.FILL);
        // Emptying the path first makes drawDetails draw the lens on its own, not added to the
        // body contour as in drawOverlay.
        path.reset();
        drawDetails(canvas);
    }

    /**
     * Traces a silhouette that matches buildShape but sits slightly outside it. Then it fills a
     * lens and three sparkles in the color taken from tertiaryColor.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.applyColor(DrawHelper.strokeWithCap(paint, Paint.Cap.ROUND, "#"), this.secondaryColor, paint);
        Path path = this.path;
        path.reset();
        RectF rect = this.strokeRect;
        float size = this.innerWidth;
        // Compared with buildShape, the left edge moves from 0.06 to 0.02 and the bottom from 0.82
        // to 0.84. With innerWidth 100 and rect.left 10, the outline edge is at x = 12 against the
        // body's 16, leaving a 4-pixel margin.
        PathHelper.moveTo(size, 0.5f, rect.top, path, rect.left + size * 0.02f);
        SharedHelpers.lineToMulAdd(size, 0.76f, rect.top, path, rect.left + size * 0.02f);
        path.quadTo(rect.left + size * 0.02f, rect.top + size * 0.84f, rect.left + size * 0.12f, rect.top + size * 0.84f);
        SharedHelpers.lineToMulAdd(size, 0.84f, rect.top, path, rect.left + size * 0.64f);
        path.quadTo(rect.left + size * 0.72f, rect.top + size * 0.83f, rect.left + size * 0.72f, rect.top + size * 0.75f);
        SharedHelpers.lineToMulAdd(size, 0.68f, rect.top, path, rect.left + size * 0.72f);
        SharedHelpers.lineToMulAdd(size, 0.8f, rect.top, path, rect.left + size * 0.93f);
        path.quadTo(rect.left + size * 0.99f, rect.top + size * 0.82f, rect.left + size * 0.99f, rect.top + size * 0.75f);
        SharedHelpers.lineToMulAdd(size, 0.35f, rect.top, path, rect.left + size * 0.99f);
        path.quadTo(rect.left + size * 0.99f, rect.top + size * 0.27f, rect.left + size * 0.92f, rect.top + size * 0.3f);
        SharedHelpers.lineToMulAdd(size, 0.4f, rect.top, path, rect.left + size * 0.72f);
        SharedHelpers.lineToMulAdd(size, 0.26f, rect.top, path, rect.left + size * 0.72f);
        SharedHelpers.lineToMulAdd(size, 0.26f, rect.top, path, rect.left + size * 0.12f);
        path.quadTo(rect.left + size * 0.02f, rect.top + size * 0.26f, rect.left + size * 0.02f, rect.top + size * 0.34f);
        // The silhouette contour is left open and handed to the helpers along with the canvas and
        // paint. tertiaryColor is then passed on, which sets the color used for the lens drawn
        // next.
        PathHelper.setColorAndReset(PathHelper.drawAndBeginColor(path, canvas, path, paint, "#"), this.tertiaryColor, paint, path);
        // This lens lies 0.03 of innerWidth to the left of the one in drawDetails and reaches
        // slightly lower, so the two offset copies overlap.
        PathHelper.moveTo(size, 0.435f, rect.top, path, rect.left + size * 0.31f);
        SharedHelpers.lineToMulAdd(size, 0.51f, rect.top, path, rect.left + size * 0.44f);
        path.quadTo(rect.left + size * 0.5f, rect.top + size * 0.54f, rect.left + size * 0.44f, rect.top + size * 0.58f);
        SharedHelpers.lineToMulAdd(size, 0.655f, rect.top, path, rect.left + size * 0.31f);
        path.quadTo(rect.left + size * 0.26f, rect.top + size * 0.67f, rect.left + size * 0.26f, rect.top + size * 0.62f);
        SharedHelpers.lineToMulAdd(size, 0.46f, rect.top, path, rect.left + size * 0.26f);
        path.quadTo(rect.left + size * 0.26f, rect.top + size * 0.415f, rect.left + size * 0.31f, rect.top + size * 0.435f);
        path.close();
        canvas.drawPath(path, paint);
        // A zero stroke width with FILL style makes the sparkles solid shapes that no longer
        // depend on the width used for the contours above.
        paint.setStrokeWidth(0.0f);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // Each sparkle is four quadratic curves through its four tips, with control points on the
        // center lines to pinch the sides. This first one starts 0.01 of innerWidth left of the
        // rectangle.
        PathHelper.moveTo(size, 0.17f, rect.top, path, rect.left - size * 0.01f);
        path.quadTo(rect.left + size * 0.02f, rect.top + size * 0.17f, rect.left + size * 0.03f, rect.top + size * 0.13f);
        path.quadTo(rect.left + size * 0.04f, rect.top + size * 0.17f, rect.left + size * 0.06f, rect.top + size * 0.17f);
        path.quadTo(rect.left + size * 0.03f, rect.top + size * 0.17f, rect.left + size * 0.02f, rect.top + size * 0.21f);
        path.quadTo(rect.left + size * 0.01f, rect.top + size * 0.17f, rect.left - size * 0.01f, rect.top + size * 0.17f);
        path.close();
        PathHelper.moveTo(size, 0.11f, rect.top, path, rect.left + size * 0.09f);
        path.quadTo(rect.left + size * 0.13f, rect.top + size * 0.11f, rect.left + size * 0.15f, rect.top + size * 0.06f);
        path.quadTo(rect.left + size * 0.15f, rect.top + size * 0.1f, rect.left + size * 0.2f, rect.top + size * 0.11f);
        path.quadTo(rect.left + size * 0.16f, rect.top + size * 0.11f, rect.left + size * 0.14f, rect.top + size * 0.16f);
        path.quadTo(rect.left + size * 0.12f, rect.top + size * 0.11f, rect.left + size * 0.09f, rect.top + size * 0.11f);
        path.close();
        // This last sparkle is not closed explicitly, but its final curve ends on its start point
        // and filling treats the contour as closed.
        PathHelper.moveTo(size, 0.9f, rect.top, path, rect.left + size * 0.81f);
        path.quadTo(rect.left + size * 0.83f, rect.top + size * 0.9f, rect.left + size * 0.84f, rect.top + size * 0.87f);
        path.quadTo(rect.left + size * 0.84f, rect.top + size * 0.9f, rect.left + size * 0.87f, rect.top + size * 0.9f);
        path.quadTo(rect.left + size * 0.85f, rect.top + size * 0.9f, rect.left + size * 0.84f, rect.top + size * 0.93f);
        path.quadTo(rect.left + size * 0.82f, rect.top + size * 0.9f, rect.left + size * 0.81f, rect.top + size * 0.9f);
        canvas.drawPath(path, paint);
    }

    /**
     * buildShape leaves the body in the path, and drawDetails adds the lens without resetting
     * first. With even-odd filling, the lens drawn over the body becomes a hole. Path.reset keeps
     * the fill type, so the shared path stays even-odd afterwards.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        buildShape();
        this.path.setFillType(Path.FillType.EVEN_ODD);
        drawDetails(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * The canvas argument is unused. The method only passes 0 and 135 to setAngleState.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(0, 135);
    }

    /**
     * Appends to whatever the path already holds and draws with the paint as the caller left it.
     * That is why it renders filled details after drawContent and a cut-out lens after
     * drawOverlay.
     */
    public final void drawDetails(Canvas canvas) {
        Path path = this.path;
        RectF rect = this.strokeRect;
        float size = this.innerWidth;
        PathHelper.moveTo(size, 0.435f, rect.top, path, rect.left + size * 0.34f);
        SharedHelpers.lineToMulAdd(size, 0.51f, rect.top, path, rect.left + size * 0.47f);
        path.quadTo(rect.left + size * 0.52f, rect.top + size * 0.53f, rect.left + size * 0.47f, rect.top + size * 0.56f);
        SharedHelpers.lineToMulAdd(size, 0.635f, rect.top, path, rect.left + size * 0.34f);
        path.quadTo(rect.left + size * 0.29f, rect.top + size * 0.65f, rect.left + size * 0.29f, rect.top + size * 0.6f);
        SharedHelpers.lineToMulAdd(size, 0.46f, rect.top, path, rect.left + size * 0.29f);
        path.quadTo(rect.left + size * 0.29f, rect.top + size * 0.415f, rect.left + size * 0.34f, rect.top + size * 0.435f);
        path.close();
        Paint paint = this.paint;
        canvas.drawPath(path, paint);
        // Each sparkle below is an eight-vertex polyline that alternates tips and inner corners.
        // For example, the first has tips at x 0.01 and 0.09 and y 0.145 and 0.22, with inner
        // points about 0.015 from its center.
        path.reset();
        PathHelper.moveTo(size, 0.18f, rect.top, path, rect.left + size * 0.01f);
        SharedHelpers.lineToMulAdd(size, 0.165f, rect.top, path, rect.left + size * 0.035f);
        SharedHelpers.lineToMulAdd(size, 0.145f, rect.top, path, rect.left + size * 0.05f);
        SharedHelpers.lineToMulAdd(size, 0.165f, rect.top, path, rect.left + size * 0.065f);
        SharedHelpers.lineToMulAdd(size, 0.18f, rect.top, path, rect.left + size * 0.09f);
        SharedHelpers.lineToMulAdd(size, 0.195f, rect.top, path, rect.left + size * 0.065f);
        SharedHelpers.lineToMulAdd(size, 0.22f, rect.top, path, rect.left + size * 0.05f);
        // lineToAndClose ends each star so the next moveTo starts a separate contour, and all
        // three are drawn in one drawPath call.
        DrawHelper.lineToAndClose(size, 0.195f, rect.top, path, rect.left + size * 0.035f);
        PathHelper.moveTo(size, 0.12f, rect.top, path, rect.left + size * 0.12f);
        SharedHelpers.lineToMulAdd(size, 0.1f, rect.top, path, rect.left + size * 0.16f);
        SharedHelpers.lineToMulAdd(size, 0.06f, rect.top, path, rect.left + size * 0.18f);
        SharedHelpers.lineToMulAdd(size, 0.1f, rect.top, path, rect.left + size * 0.2f);
        SharedHelpers.lineToMulAdd(size, 0.12f, rect.top, path, rect.left + size * 0.24f);
        SharedHelpers.lineToMulAdd(size, 0.14f, rect.top, path, rect.left + size * 0.2f);
        SharedHelpers.lineToMulAdd(size, 0.18f, rect.top, path, rect.left + size * 0.18f);
        SharedHelpers.lineToMulAdd(size, 0.14f, rect.top, path, rect.left + size * 0.16f);
        DrawHelper.lineToAndClose(size, 0.12f, rect.top, path, rect.left + size * 0.12f);
        PathHelper.moveTo(size, 0.89f, rect.top, path, rect.left + size * 0.825f);
        SharedHelpers.lineToMulAdd(size, 0.88f, rect.top, path, rect.left + size * 0.8f);
        SharedHelpers.lineToMulAdd(size, 0.87f, rect.top, path, rect.left + size * 0.825f);
        SharedHelpers.lineToMulAdd(size, 0.85f, rect.top, path, rect.left + size * 0.84f);
        SharedHelpers.lineToMulAdd(size, 0.87f, rect.top, path, rect.left + size * 0.855f);
        SharedHelpers.lineToMulAdd(size, 0.88f, rect.top, path, rect.left + size * 0.88f);
        SharedHelpers.lineToMulAdd(size, 0.89f, rect.top, path, rect.left + size * 0.855f);
        DrawHelper.lineToAndClose(size, 0.91f, rect.top, path, rect.left + size * 0.84f);
        canvas.drawPath(path, paint);
    }

    /**
     * Resets the shared path and leaves the body outline in it without drawing. The rounded body
     * spans x 0.06 to 0.73 and y 0.26 to 0.82, and the wedge runs from x 0.73 out to 0.99.
     */
    public final void buildShape() {
        Path path = this.path;
        path.reset();
        RectF rect = this.strokeRect;
        float size = this.innerWidth;
        PathHelper.moveTo(size, 0.4f, rect.top, path, rect.left + size * 0.73f);
        SharedHelpers.lineToMulAdd(size, 0.26f, rect.top, path, rect.left + size * 0.73f);
        SharedHelpers.lineToMulAdd(size, 0.26f, rect.top, path, rect.left + size * 0.15f);
        path.quadTo(rect.left + size * 0.05f, rect.top + size * 0.26f, rect.left + size * 0.06f, rect.top + size * 0.34f);
        SharedHelpers.lineToMulAdd(size, 0.74f, rect.top, path, rect.left + size * 0.06f);
        path.quadTo(rect.left + size * 0.05f, rect.top + size * 0.82f, rect.left + size * 0.15f, rect.top + size * 0.82f);
        SharedHelpers.lineToMulAdd(size, 0.82f, rect.top, path, rect.left + size * 0.63f);
        path.quadTo(rect.left + size * 0.72f, rect.top + size * 0.82f, rect.left + size * 0.73f, rect.top + size * 0.74f);
        SharedHelpers.lineToMulAdd(size, 0.67f, rect.top, path, rect.left + size * 0.73f);
        // From 0.73 the edge widens to the right into the wedge, whose outer side spans y 0.30 to
        // 0.78, before curving back to the start point.
        SharedHelpers.lineToMulAdd(size, 0.78f, rect.top, path, rect.left + size * 0.92f);
        path.quadTo(rect.left + size * 0.98f, rect.top + size * 0.81f, rect.left + size * 0.99f, rect.top + size * 0.74f);
        SharedHelpers.lineToMulAdd(size, 0.34f, rect.top, path, rect.left + size * 0.99f);
        path.quadTo(rect.left + size * 0.99f, rect.top + size * 0.27f, rect.left + size * 0.92f, rect.top + size * 0.3f);
        path.close();
    }

    /**
     * Passes the context and config straight to IconView and keeps no state of its own.
     */
    public GlyphIcon18(Context context, IconConfig config) {
        super(context, config);
    }
}
