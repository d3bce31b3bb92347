/*
 * Draws a leaf icon whose points are all offsets from strokeRect's edges or centre scaled by
 * innerWidth. drawContent and drawOverlay both go through drawUpperCurve and drawLowerCurve, which
 * reset the shared path for each shape and fill it with paint as the caller left it. drawContent
 * first sets the solid secondary colour for the upper shapes, then the gradient shader for the
 * lower one, and finally resets paint. drawOutline builds a long sequence of contours on the same
 * path and paint, switching between stroke and fill and between secondary and tertiary colours,
 * and draws each piece before building the next.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import mathutil.PathRenderer;

public final class LeafIconView extends IconView {

    public LeafIconView(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        float centerX = strokeRect.centerX();
        float centerY = strokeRect.centerY();

        // Fill gradient bounds: vertical line through the center
        float gTop = centerY - innerWidth * 0.5f;
        // The gradient runs vertically through centerX from half an innerWidth above the centre to
        // a quarter below; with centerY 110 and innerWidth 200 that is y 10 to 160.
        float gBottom = innerWidth * 0.25f + centerY;
        setLinearShader(centerX, gTop, strokeRect.centerX(), gBottom, 0.5f, 1.0f);

        Paint p = paint;
        // secondaryColor is a hex string without the leading '#'; Color.parseColor throws
        // IllegalArgumentException if the joined string is not a valid colour.
        p.setColor(Color.parseColor("#" + secondaryColor));
        // The upper shapes are filled before paint.setShader(shader) below, so they take this flat
        // colour.
        drawUpperCurve(canvas);

        p.setShader(shader);
        // The lower shape takes the gradient; reset and anti-alias afterwards return paint to a
        // plain state for later passes.
        drawLowerCurve(canvas);
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = paint;
        Paint.Style stroke = Paint.Style.STROKE;
        // The helper receives paint and the stroke style, and the builder it returns goes to
        // applyColor with secondaryColor.
        StringBuilder builder = DrawHelpers.setStyleBuilder(p, stroke, "#");
        ColorUtil.applyColor(builder, secondaryColor, p);

        // Leaf body arc
        Path path = this.path;
        // Leaf body: six quads ending at left + 0.4w, top + 0.017w, the same factors given to the
        // start helper, then close(), drawn with the stroke style.
        path.reset();
        float left = strokeRect.left;
        float top = strokeRect.top;
        float right = strokeRect.right;
        DrawHelper.moveToBelowTop(innerWidth, 0.017f, top, path, left + innerWidth * 0.4f);
        path.quadTo(left + innerWidth * 0.6f, top - innerWidth * 0.047f,
                right - innerWidth * 0.15f, top + innerWidth * 0.13f);
        path.quadTo(right - innerWidth * 0.01f, top + innerWidth * 0.25f,
                right - innerWidth * 0.01f, top + innerWidth * 0.45f);
        path.quadTo(right - innerWidth * 0.07f, top + innerWidth * 0.69f,
                right - innerWidth * 0.36f, top + innerWidth * 0.62f);
        path.quadTo(right - innerWidth * 0.23f, top + innerWidth * 0.39f,
                right - innerWidth * 0.5f, top + innerWidth * 0.215f);
        path.quadTo(left + innerWidth * 0.3f, top + innerWidth * 0.115f,
                left + innerWidth * 0.09f, top + innerWidth * 0.235f);
        path.quadTo(left + innerWidth * 0.23f, top + innerWidth * 0.05f,
                left + innerWidth * 0.4f, top + innerWidth * 0.017f);
        path.close();
        canvas.drawPath(path, p);

        // Top-left detail fill
        Paint.Style fill = Paint.Style.FILL;
        // Small top-left patch in the same colour; the contour is never closed, but a fill treats
        // it as closed.
        p.setStyle(fill);
        path.reset();
        DrawHelper.moveToBelowTop(innerWidth, 0.16f, top, path, left + innerWidth * 0.12f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.23f, top, path,
                left + innerWidth * 0.14f);
        path.quadTo(left + innerWidth * 0.07f, top + innerWidth * 0.275f,
                left + innerWidth * 0.01f, top + innerWidth * 0.32f);
        path.quadTo(left + innerWidth * 0.06f, top + innerWidth * 0.22f,
                left + innerWidth * 0.12f, top + innerWidth * 0.16f);
        canvas.drawPath(path, p);

        // Stroke detail lines
        p.setStyle(stroke);
        // No path.reset() comes before the next moveTo, so what gets stroked is whatever
        // appendColorReset leaves in path plus the new contour, with tertiaryColor passed to the
        // helper.
        DrawHelper.appendColorReset(new StringBuilder("#"), tertiaryColor, p, path);

        // btm anchors most of these points to the bottom edge while the start helper measures from
        // top; close() joins the last point at left + 0.01w, btm − 0.4w back to the start.
        float btm = strokeRect.bottom;
        DrawHelper.moveToBelowTop(innerWidth, 0.6f, top, path, left + innerWidth * 0.01f);
        path.quadTo(left + innerWidth * 0.06f, btm - innerWidth * 0.12f,
                left + innerWidth * 0.29f, btm - innerWidth * 0.045f);
        path.quadTo(left + innerWidth * 0.17f, btm - innerWidth * 0.25f,
                left + innerWidth * 0.215f, btm - innerWidth * 0.4f);
        path.quadTo(left + innerWidth * 0.27f, btm - innerWidth * 0.6f,
                left + innerWidth * 0.483f, btm - innerWidth * 0.655f);
        path.quadTo(left + innerWidth * 0.23f, btm - innerWidth * 0.85f,
                left + innerWidth * 0.049f, btm - innerWidth * 0.6f);
        path.quadTo(left - innerWidth * 0.001f, btm - innerWidth * 0.5f,
                left + innerWidth * 0.01f, btm - innerWidth * 0.4f);
        path.close();
        canvas.drawPath(path, p);

        // Back to fill, with a reset path, for small shapes near the bottom edge.
        p.setStyle(fill);
        path.reset();

        // Each small shape starts at one x, adds a segment through lineToMulSub at that same x,
        // then two quads back toward the start.
        DrawHelper.moveToAboveBottom(innerWidth, 0.13f, btm, path, left + innerWidth * 0.27f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.033f, btm, path,
                left + innerWidth * 0.27f);
        path.quadTo(left + innerWidth * 0.3f, btm - innerWidth * 0.01f,
                left + innerWidth * 0.45f, btm + innerWidth * 0.02f);
        path.quadTo(left + innerWidth * 0.32f, btm - innerWidth * 0.047f,
                left + innerWidth * 0.27f, btm - innerWidth * 0.13f);
        canvas.drawPath(path, p);

        path.reset();
        // The last quad of this shape ends at left + 0.47w, btm − 0.635w, the same factors as its
        // own start.
        DrawHelper.moveToAboveBottom(innerWidth, 0.635f, btm, path, left + innerWidth * 0.47f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.69f, btm, path,
                left + innerWidth * 0.47f);
        path.quadTo(left + innerWidth * 0.5f, btm - innerWidth * 0.68f,
                left + innerWidth * 0.56f, btm - innerWidth * 0.62f);
        path.quadTo(left + innerWidth * 0.5f, btm - innerWidth * 0.64f,
                left + innerWidth * 0.47f, btm - innerWidth * 0.635f);
        canvas.drawPath(path, p);

        // Lower leaf outline (secondary colour)
        p.setStyle(stroke);
        // Back to stroke with secondaryColor for the lower leaf outline; again no explicit reset
        // precedes the new contour.
        DrawHelper.appendColorReset(new StringBuilder("#"), secondaryColor, p, path);

        DrawHelper.moveToBelowTop(innerWidth, 0.552f, top, path, left + innerWidth * 0.351f);
        path.quadTo(left + innerWidth * 0.23f, btm - innerWidth * 0.14f,
                left + innerWidth * 0.5f, btm - innerWidth * 0.03f);
        path.quadTo(left + innerWidth * 0.7f, btm + innerWidth * 0.05f,
                left + innerWidth * 0.892f, btm - innerWidth * 0.163f);
        // The last quad ends at left + 0.355w, top + 0.548w, just beside the start factors 0.351
        // and 0.552, and the contour is left open.
        path.quadTo(left + innerWidth * 0.43f, btm - innerWidth * 0.08f,
                left + innerWidth * 0.355f, top + innerWidth * 0.548f);
        // drawStyledPath also receives the fill style; the final drawPath below sets no style
        // itself, so it draws with whatever style paint has after this call.
        PathRenderer.drawStyledPath(canvas, path, p, fill);

        // Midrib detail: the start, a segment from lineToMulAdd, then two quads ending at left +
        // 0.318w, top + 0.57w, near the start at 0.32, 0.57.
        DrawHelper.moveToBelowTop(innerWidth, 0.57f, top, path, left + innerWidth * 0.32f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.57f, top, path,
                left + innerWidth * 0.385f);
        path.quadTo(left + innerWidth * 0.375f, top + innerWidth * 0.54f,
                left + innerWidth * 0.383f, top + innerWidth * 0.47f);
        path.quadTo(left + innerWidth * 0.325f, top + innerWidth * 0.54f,
                left + innerWidth * 0.318f, top + innerWidth * 0.57f);
        canvas.drawPath(path, p);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Each helper resets path and draws with paint as the caller set it, so here upper and
        // lower shapes share one style and colour.
        drawUpperCurve(canvas);
        drawLowerCurve(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(6, 315);
    }

    // ─── Helpers ────────────────────────────────────────────────────────────────

    public final void drawLowerCurve(Canvas canvas) {
        Path path = this.path;
        // Resetting keeps earlier contours out of this fill; two cubics and a quad return to left
        // + 0.02w, top + 0.5w, the start factors, and the fill closes the shape without close().
        path.reset();
        float left = strokeRect.left;
        float top = strokeRect.top;

        DrawHelper.moveToBelowTop(innerWidth, 0.5f, top, path, left + innerWidth * 0.02f);
        path.cubicTo(left + innerWidth * 0.09f, top + innerWidth * 0.16f,
                left + innerWidth * 0.5f, top + innerWidth * 0.22f,
                left + innerWidth * 0.57f, top + innerWidth * 0.39f);
        // The second cubic reaches down to strokeRect.bottom − 0.01w at left + 0.47w, the lowest
        // point of this shape.
        path.cubicTo(left + innerWidth * 0.38f, top + innerWidth * 0.275f,
                left + innerWidth * 0.013f, top + innerWidth * 0.74f,
                left + innerWidth * 0.47f, strokeRect.bottom - innerWidth * 0.01f);
        path.quadTo(left, top + innerWidth * 0.9f,
                left + innerWidth * 0.02f, top + innerWidth * 0.5f);
        canvas.drawPath(path, paint);
    }

    /**
     * Fills two separate shapes with the current paint, each ending at its own start factors
     * (0.04, 0.34 and 0.39, 0.46) and closed only by the fill.
     */
    public final void drawUpperCurve(Canvas canvas) {
        Path path = this.path;
        path.reset();
        float left = strokeRect.left;
        float top = strokeRect.top;
        float right = strokeRect.right;

        DrawHelper.moveToBelowTop(innerWidth, 0.34f, top, path, left + innerWidth * 0.04f);
        // This cubic's control points sit above top (negative offsets), pulling the blade's upper
        // edge toward the top of strokeRect.
        path.cubicTo(left + innerWidth * 0.29f, top - innerWidth * 0.2f,
                left + innerWidth * 0.94f, top - innerWidth * 0.02f,
                right - innerWidth * 0.015f, top + innerWidth * 0.42f);
        path.cubicTo(right - innerWidth * 0.017f, top + innerWidth * 0.55f,
                right - innerWidth * 0.15f, top + innerWidth * 0.7f,
                right - innerWidth * 0.385f, top + innerWidth * 0.627f);
        path.quadTo(right - innerWidth * 0.415f, top + innerWidth * 0.61f,
                right - innerWidth * 0.392f, top + innerWidth * 0.59f);
        path.quadTo(right - innerWidth * 0.35f, top + innerWidth * 0.53f,
                right - innerWidth * 0.358f, top + innerWidth * 0.48f);
        path.cubicTo(left + innerWidth * 0.58f, top + innerWidth * 0.14f,
                left + innerWidth * 0.195f, top + innerWidth * 0.16f,
                left + innerWidth * 0.04f, top + innerWidth * 0.34f);
        canvas.drawPath(path, paint);

        // Reset before the second shape so the next drawPath does not repaint the blade.
        path.reset();
        DrawHelper.moveToBelowTop(innerWidth, 0.46f, top, path, left + innerWidth * 0.39f);
        path.cubicTo(left + innerWidth * 0.35f, top + innerWidth * 0.8f,
                left + innerWidth * 0.7f, top + innerWidth * 0.85f,
                left + innerWidth * 0.925f, top + innerWidth * 0.77f);
        path.quadTo(left + innerWidth * 0.87f, top + innerWidth * 0.9f,
                left + innerWidth * 0.64f, top + innerWidth * 0.98f);
        // The closing cubic bends through a control point near top + 1.01w before returning to
        // left + 0.39w, top + 0.46w.
        path.cubicTo(left + innerWidth * 0.44f, top + innerWidth * 1.01f,
                left + innerWidth * 0.14f, top + innerWidth * 0.76f,
                left + innerWidth * 0.39f, top + innerWidth * 0.46f);
        canvas.drawPath(path, paint);
    }

}
