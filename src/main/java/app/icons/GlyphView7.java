/*
 * Draws a fixed glyph made of bars, bowls and hooks into the bounds held by the base view, with
 * every coordinate taken as a fraction of innerWidth offset from strokeRect's left, right or top
 * edge. All drawing methods share the inherited paint and path objects and leave state on them, so
 * call order matters: drawTopStrokes leaves the paint in FILL style with a hairline width, and
 * drawBottomStrokes relies on that. drawContent and drawOverlay draw the same top and bottom
 * shapes in secondaryColor, the first adding a vertical gradient to the bottom group. drawOutline
 * draws a separate line-art version in secondaryColor and tertiaryColor.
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
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

/**
 * Holds no fields of its own; all geometry comes from the inherited strokeRect and innerWidth, so
 * the glyph scales with innerWidth and moves with strokeRect.
 */
public final class GlyphView7 extends IconView {
    public GlyphView7(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void drawContent(Canvas canvas) {
        // The gradient runs vertically through the centre, from 0.1 × innerWidth above it to 0.1 ×
        // innerWidth below it; with innerWidth 200 and centre y 150 it spans y 130 to 170 at one
        // x.
        setLinearShader(strokeRect.centerX(), strokeRect.centerY() - innerWidth * 0.1f, strokeRect.centerX(), strokeRect.centerY() + innerWidth * 0.1f, 0.0f, 1.0f);
        Paint strokePaint = paint;
        // Color.parseColor throws IllegalArgumentException on an unparseable string, so
        // secondaryColor must be hex digits with no leading '#'.
        int colorInt = Color.parseColor("#" + secondaryColor);
        strokePaint.setColor(colorInt);
        drawTopStrokes(canvas);
        // The shader is attached only after the top strokes are drawn, so the top group is flat
        // secondaryColor and only the bottom group gets the gradient.
        paint.setShader(shader);
        drawBottomStrokes(canvas);
        // Paint.reset clears the shader, style, stroke width and flags, including anti-aliasing,
        // so the flag is set again and later draws start without the gradient.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public void drawOutline(Canvas canvas) {
        // Style and stroke width are not set here, so the segments and arc draw with whatever the
        // shared paint currently holds. The path keeps any fill type set earlier, because
        // Path.reset does not change it.
        Paint fillPaint = paint;
        ColorUtil.setColor(new StringBuilder("#"), secondaryColor, fillPaint);
        path.reset();
        // Each moveTo and lineTo pair below adds one straight segment to the same path, so the
        // whole first group is drawn by the single drawPath call after it.
        DrawHelper.moveTo(innerWidth, 0.365f, strokeRect.top, path, strokeRect.left + innerWidth * 0.015f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.634f, strokeRect.top, path, strokeRect.left + innerWidth * 0.015f);
        DrawHelper.moveTo(innerWidth, 0.365f, strokeRect.top, path, strokeRect.left + innerWidth * 0.27f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.634f, strokeRect.top, path, strokeRect.left + innerWidth * 0.27f);
        DrawHelper.moveTo(innerWidth, 0.435f, strokeRect.top, path, strokeRect.left + innerWidth * 0.35f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.634f, strokeRect.top, path, strokeRect.left + innerWidth * 0.35f);
        DrawHelper.moveTo(innerWidth, 0.365f, strokeRect.top, path, strokeRect.left + innerWidth * 0.35f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.41f, strokeRect.top, path, strokeRect.left + innerWidth * 0.35f);
        DrawHelper.moveTo(innerWidth, 0.43f, strokeRect.top, path, strokeRect.left + innerWidth * 0.43f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.634f, strokeRect.top, path, strokeRect.left + innerWidth * 0.43f);
        DrawHelper.moveTo(innerWidth, 0.51f, strokeRect.top, path, strokeRect.left + innerWidth * 0.56f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.634f, strokeRect.top, path, strokeRect.left + innerWidth * 0.56f);
        canvas.drawPath(path, fillPaint);
        // A circle centred 0.11 × innerWidth right of the left edge and 0.532 × innerWidth below
        // the top; with innerWidth 100 its radius is 8.
        canvas.drawCircle(strokeRect.left + innerWidth * 0.11f, strokeRect.top + innerWidth * 0.532f, innerWidth * 0.08f, fillPaint);
        // Starting at 180° and sweeping 180° draws the upper half of the oval, which is 0.13 ×
        // innerWidth wide. useCenter is false, so no lines run to the centre.
        canvas.drawArc(strokeRect.left + innerWidth * 0.43f, strokeRect.top + innerWidth * 0.465f, strokeRect.left + innerWidth * 0.56f, strokeRect.top + innerWidth * 0.58f, 180.0f, 180.0f, false, fillPaint);
        // Starts the tertiaryColor group. The path must start empty here, or the drawPath at the
        // end would repaint the first group's segments in the new colour.
        DrawHelper.setColorAndReset(new StringBuilder("#"), tertiaryColor, fillPaint, path);
        DrawHelper.moveTo(innerWidth, 0.365f, strokeRect.top, path, strokeRect.left + innerWidth * 0.642f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.634f, strokeRect.top, path, strokeRect.left + innerWidth * 0.642f);
        DrawHelper.moveTo(innerWidth, 0.435f, strokeRect.top, path, strokeRect.left + innerWidth * 0.835f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.634f, strokeRect.top, path, strokeRect.left + innerWidth * 0.835f);
        DrawHelper.moveTo(innerWidth, 0.365f, strokeRect.top, path, strokeRect.left + innerWidth * 0.835f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.41f, strokeRect.top, path, strokeRect.left + innerWidth * 0.835f);
        DrawHelper.moveTo(innerWidth, 0.46f, strokeRect.top, path, strokeRect.left + innerWidth * 0.895f);
        // Horizontal segment at 0.46 × innerWidth down, ending at 1.02 × innerWidth from the left
        // edge, slightly past the width.
        SharedHelpers.lineToMulAdd(innerWidth, 0.46f, strokeRect.top, path, strokeRect.left + innerWidth * 1.02f);
        DrawHelper.moveTo(innerWidth, 0.44f, strokeRect.top, path, strokeRect.left + innerWidth * 0.77f);
        // This diagonal and the next one meet the vertical stroke at 0.642 from two angles.
        SharedHelpers.lineToMulAdd(innerWidth, 0.56f, strokeRect.top, path, strokeRect.left + innerWidth * 0.642f);
        DrawHelper.moveTo(innerWidth, 0.52f, strokeRect.top, path, strokeRect.left + innerWidth * 0.702f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.63f, strokeRect.top, path, strokeRect.left + innerWidth * 0.77f);
        DrawHelper.moveTo(innerWidth, 0.365f, strokeRect.top, path, strokeRect.left + innerWidth * 0.95f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.57f, strokeRect.top, path, strokeRect.left + innerWidth * 0.95f);
        // rQuadTo is relative to the current point at the foot of the stroke at 0.95. The curve
        // bends downward (canvas y grows down) and ends 0.056 × innerWidth to the right and 0.05 ×
        // innerWidth lower.
        path.rQuadTo(0.0f, innerWidth * 0.05f, innerWidth * 0.056f, innerWidth * 0.05f);
        canvas.drawPath(path, fillPaint);
    }

    @Override
    public void drawOverlay(Canvas canvas) {
        // No shader is attached here, so both groups are drawn flat in secondaryColor. Top must
        // still come before bottom, because drawBottomStrokes uses the FILL style that
        // drawTopStrokes leaves behind.
        Paint overlayPaint = paint;
        int overlayColorInt = Color.parseColor("#" + secondaryColor);
        overlayPaint.setColor(overlayColorInt);
        drawTopStrokes(canvas);
        drawBottomStrokes(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas argument is not used; the method only forwards fixed values to setAngleState.
        setAngleState(28, 0);
    }

    // Path helpers take (size, y fraction of size, top, path, x).
    public final void drawTopStrokes(Canvas canvas) {
        Paint topPaint = paint;
        // A stroke width of 0 makes Android draw a one-pixel hairline whatever the canvas scale.
        topPaint.setStrokeWidth(0.0f);
        topPaint.setStyle(Paint.Style.STROKE);
        path.reset();
        // Outline of the first shape: up the left stem, across, around a bowl made of three
        // quadratic curves, then back up and closed.
        DrawHelper.moveTo(innerWidth, 0.355f, strokeRect.top, path, strokeRect.left + innerWidth * 0.015f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.61f, strokeRect.top, path, strokeRect.left + innerWidth * 0.015f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.61f, strokeRect.top, path, strokeRect.left + innerWidth * 0.08f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.58f, strokeRect.top, path, strokeRect.left + innerWidth * 0.08f);
        path.quadTo(strokeRect.left + innerWidth * 0.15f, strokeRect.top + innerWidth * 0.645f, strokeRect.left + innerWidth * 0.207f, strokeRect.top + innerWidth * 0.58f);
        path.quadTo(strokeRect.left + innerWidth * 0.252f, strokeRect.top + innerWidth * 0.5f, strokeRect.left + innerWidth * 0.203f, strokeRect.top + innerWidth * 0.44f);
        path.quadTo(strokeRect.left + innerWidth * 0.15f, strokeRect.top + innerWidth * 0.4f, strokeRect.left + innerWidth * 0.08f, strokeRect.top + innerWidth * 0.44f);
        PathHelper.lineToAndClose(innerWidth, 0.355f, strokeRect.top, path, strokeRect.left + innerWidth * 0.08f);
        canvas.drawPath(path, topPaint);
        // The path is not reset after the stroke, so the filled pass below fills the same outline
        // a second time.
        topPaint.setStyle(Paint.Style.FILL);
        // Path.reset does not clear the fill type, so EVEN_ODD stays on the shared path for every
        // later shape, including those in drawBottomStrokes and drawOutline.
        path.setFillType(Path.FillType.EVEN_ODD);
        float circleLeft = strokeRect.left + innerWidth * 0.083f;
        float circleTop = strokeRect.top + innerWidth * 0.47f;
        // Right and bottom are measured from the opposite edges. If strokeRect is innerWidth on
        // each side, the oval spans 0.083 to 0.162 × innerWidth across and 0.47 to 0.56 ×
        // innerWidth down.
        float circleRight = strokeRect.right - innerWidth * 0.838f;
        float circleBottom = strokeRect.bottom - innerWidth * 0.44f;
        // A 359° sweep keeps the arc an open contour instead of a degenerate full circle. Under
        // EVEN_ODD the oval area is covered twice and becomes a hole inside the bowl.
        path.addArc(circleLeft, circleTop, circleRight, circleBottom, 0.0f, 359.0f);
        DrawHelper.closeDrawReset(path, canvas, path, topPaint);
        // Plain bar from 0.355 to 0.61 × innerWidth tall, filled in the FILL style set above.
        DrawHelper.moveTo(innerWidth, 0.355f, strokeRect.top, path, strokeRect.left + innerWidth * 0.24f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.61f, strokeRect.top, path, strokeRect.left + innerWidth * 0.24f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.61f, strokeRect.top, path, strokeRect.left + innerWidth * 0.295f);
        PathHelper.lineToAndClose(innerWidth, 0.355f, strokeRect.top, path, strokeRect.left + innerWidth * 0.295f);
        canvas.drawPath(path, topPaint);
        path.reset();
        // The lower bar and the short block above it (0.355 to 0.4) share the same x range and
        // leave a gap from 0.4 to 0.42.
        DrawHelper.moveTo(innerWidth, 0.42f, strokeRect.top, path, strokeRect.left + innerWidth * 0.31f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.61f, strokeRect.top, path, strokeRect.left + innerWidth * 0.31f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.61f, strokeRect.top, path, strokeRect.left + innerWidth * 0.37f);
        PathHelper.lineToAndClose(innerWidth, 0.42f, strokeRect.top, path, strokeRect.left + innerWidth * 0.37f);
        canvas.drawPath(path, topPaint);
        path.reset();
        DrawHelper.moveTo(innerWidth, 0.355f, strokeRect.top, path, strokeRect.left + innerWidth * 0.31f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.4f, strokeRect.top, path, strokeRect.left + innerWidth * 0.31f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.4f, strokeRect.top, path, strokeRect.left + innerWidth * 0.37f);
        PathHelper.lineToAndClose(innerWidth, 0.355f, strokeRect.top, path, strokeRect.left + innerWidth * 0.37f);
        canvas.drawPath(path, topPaint);
        path.reset();
        // Two stems joined by a hump: the quadTo at 138 bends up between the stems, and the quadTo
        // at 142 returns over the top of the right stem to the left stem's upper corner.
        DrawHelper.moveTo(innerWidth, 0.42f, strokeRect.top, path, strokeRect.left + innerWidth * 0.39f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.61f, strokeRect.top, path, strokeRect.left + innerWidth * 0.39f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.61f, strokeRect.top, path, strokeRect.left + innerWidth * 0.45f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.5f, strokeRect.top, path, strokeRect.left + innerWidth * 0.45f);
        path.quadTo(strokeRect.left + innerWidth * 0.485f, strokeRect.top + innerWidth * 0.435f, strokeRect.left + innerWidth * 0.51f, strokeRect.top + innerWidth * 0.5f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.61f, strokeRect.top, path, strokeRect.left + innerWidth * 0.51f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.61f, strokeRect.top, path, strokeRect.left + innerWidth * 0.57f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.5f, strokeRect.top, path, strokeRect.left + innerWidth * 0.57f);
        path.quadTo(strokeRect.left + innerWidth * 0.57f, strokeRect.top + innerWidth * 0.375f, strokeRect.left + innerWidth * 0.45f, strokeRect.top + innerWidth * 0.44f);
        PathHelper.lineToAndClose(innerWidth, 0.42f, strokeRect.top, path, strokeRect.left + innerWidth * 0.45f);
        canvas.drawPath(path, topPaint);
        path.reset();
        // From here the x values are measured back from strokeRect.right, so this shape keeps its
        // distance to the right edge rather than the left one.
        DrawHelper.moveTo(innerWidth, 0.355f, strokeRect.top, path, strokeRect.right - innerWidth * 0.41f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.61f, strokeRect.top, path, strokeRect.right - innerWidth * 0.41f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.61f, strokeRect.top, path, strokeRect.right - innerWidth * 0.35f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.56f, strokeRect.top, path, strokeRect.right - innerWidth * 0.35f);
        // This run of straight lines forms a notch and two diagonal arms off the stem, and the
        // shape closes back at the top of the stem.
        SharedHelpers.lineToMulAdd(innerWidth, 0.545f, strokeRect.top, path, strokeRect.right - innerWidth * 0.33f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.61f, strokeRect.top, path, strokeRect.right - innerWidth * 0.29f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.61f, strokeRect.top, path, strokeRect.right - innerWidth * 0.225f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.51f, strokeRect.top, path, strokeRect.right - innerWidth * 0.295f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.42f, strokeRect.top, path, strokeRect.right - innerWidth * 0.23f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.42f, strokeRect.top, path, strokeRect.right - innerWidth * 0.3f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.485f, strokeRect.top, path, strokeRect.right - innerWidth * 0.35f);
        PathHelper.lineToAndClose(innerWidth, 0.355f, strokeRect.top, path, strokeRect.right - innerWidth * 0.35f);
        canvas.drawPath(path, topPaint);
    }

    /**
     * Neither style nor colour is set here; the shapes fill with the style left by drawTopStrokes
     * and use the current paint colour, plus the gradient when drawContent has attached the
     * shader.
     */
    public final void drawBottomStrokes(Canvas canvas) {
        path.reset();
        // A bar 0.215 to 0.16 × innerWidth from the right edge, with a separate block above it
        // from 0.355 to 0.4, as in the top group.
        DrawHelper.moveTo(innerWidth, 0.42f, strokeRect.top, path, strokeRect.right - innerWidth * 0.215f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.61f, strokeRect.top, path, strokeRect.right - innerWidth * 0.215f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.61f, strokeRect.top, path, strokeRect.right - innerWidth * 0.16f);
        PathHelper.lineToAndClose(innerWidth, 0.42f, strokeRect.top, path, strokeRect.right - innerWidth * 0.16f);
        canvas.drawPath(path, paint);
        path.reset();
        DrawHelper.moveTo(innerWidth, 0.355f, strokeRect.top, path, strokeRect.right - innerWidth * 0.215f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.4f, strokeRect.top, path, strokeRect.right - innerWidth * 0.215f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.4f, strokeRect.top, path, strokeRect.right - innerWidth * 0.16f);
        PathHelper.lineToAndClose(innerWidth, 0.355f, strokeRect.top, path, strokeRect.right - innerWidth * 0.16f);
        canvas.drawPath(path, paint);
        path.reset();
        // A stem with a crossbar from 0.42 to 0.47 that curves at the bottom into a hook via the
        // quadTo at 181. It returns inward through the quadTo at 183 and up to the top at 0.355.
        DrawHelper.moveTo(innerWidth, 0.355f, strokeRect.top, path, strokeRect.right - innerWidth * 0.12f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.42f, strokeRect.top, path, strokeRect.right - innerWidth * 0.12f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.42f, strokeRect.top, path, strokeRect.right - innerWidth * 0.145f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.47f, strokeRect.top, path, strokeRect.right - innerWidth * 0.145f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.47f, strokeRect.top, path, strokeRect.right - innerWidth * 0.12f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.55f, strokeRect.top, path, strokeRect.right - innerWidth * 0.12f);
        path.quadTo(strokeRect.right - innerWidth * 0.11f, strokeRect.top + innerWidth * 0.64f, strokeRect.right - innerWidth * 0.013f, strokeRect.top + innerWidth * 0.595f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.56f, strokeRect.top, path, strokeRect.right - innerWidth * 0.03f);
        path.quadTo(strokeRect.right - innerWidth * 0.06f, strokeRect.top + innerWidth * 0.57f, strokeRect.right - innerWidth * 0.06f, strokeRect.top + innerWidth * 0.53f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.47f, strokeRect.top, path, strokeRect.right - innerWidth * 0.06f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.47f, strokeRect.top, path, strokeRect.right - innerWidth * 0.02f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.42f, strokeRect.top, path, strokeRect.right - innerWidth * 0.02f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.42f, strokeRect.top, path, strokeRect.right - innerWidth * 0.06f);
        PathHelper.lineToAndClose(innerWidth, 0.355f, strokeRect.top, path, strokeRect.right - innerWidth * 0.06f);
        canvas.drawPath(path, paint);
    }
}
