/*
 * Draws a glyph icon from the view's stroke rectangle and inner width, placing every point at the
 * rectangle's center plus or minus a fraction of innerWidth, so the shape scales with the view.
 * drawContent sets two vertical gradients and fills the lower glyph in the secondary color. It
 * then fills the top bar with the first gradient and the bottom bar with the second, and finally
 * resets the paint. drawOutline builds its shapes with path helper calls and switches to the
 * tertiary color for the left segments. Every drawing method reuses the inherited path and rectY
 * fields, so each call overwrites whatever the previous one left there.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class RoundedGlyphIcon extends IconView {

    public RoundedGlyphIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // This gradient runs from the bottom edge up to 0.1 × innerWidth above the center; with a
        // strokeRect spanning y 0..100 and innerWidth 100, it goes from y 100 to y 40.
        setLinearShader(
                strokeRect.centerX(),
                strokeRect.bottom,
                strokeRect.centerX(),
                strokeRect.centerY() - innerWidth * 0.1f,
                0.0f,
                1.0f
        );

        // This second gradient spans the full height, top to bottom, and is used only for the
        // bottom bar.
        setAltLinearShader(
                strokeRect.centerX(),
                strokeRect.top,
                strokeRect.centerX(),
                strokeRect.bottom,
                0.0f,
                1.0f
        );

        // No shader is set yet, so the lower glyph is filled in the flat secondary color;
        // Color.parseColor throws IllegalArgumentException if secondaryColor is not a valid hex
        // color.
        paint.setColor(Color.parseColor("#" + secondaryColor));

        drawLowerGlyph(canvas);

        // A shader stays on the paint until it is replaced, so the order matters: the top bar
        // takes shader, then altShader replaces it for the bottom bar.
        paint.setShader(shader);
        drawTopBar(canvas);

        paint.setShader(altShader);
        drawBottomBar(canvas);

        // Paint.reset drops the shader and color so later drawing does not inherit the gradient,
        // but it also clears anti-aliasing, which is why that is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);

        Path tempPath = path;
        tempPath.reset();

        // The bounding box measures 1.0 × 0.98 innerWidth around the center; with innerWidth 100
        // at center (50,50), it spans x 0..100 and y 1..99.
        rectY.set(
                strokeRect.centerX() - innerWidth * 0.50f,
                strokeRect.centerY() - innerWidth * 0.49f,
                strokeRect.centerX() + innerWidth * 0.50f,
                strokeRect.centerY() + innerWidth * 0.49f
        );

        PathHelper.moveToAbove(
                innerWidth,
                0.49f,
                strokeRect.centerY(),
                tempPath,
                strokeRect.centerX() - innerWidth * 0.19f
        );

        // Android measures angles clockwise from three o'clock, so starting at 275° and sweeping
        // 170° traces the right half of the ellipse from just past the top to just before the
        // bottom; arcTo also draws a line to the arc start from the current point.
        tempPath.arcTo(rectY, 275f, 170f);

        SharedHelpers.lineToMulAdd(
                innerWidth,
                0.49f,
                strokeRect.centerY(),
                tempPath,
                strokeRect.centerX() - innerWidth * 0.19f
        );

        StringBuilder builder = SharedHelpers.drawAndStartColor(canvas, tempPath, paint, "#");

        // Left bar segments in the tertiary color
        float segmentX = IconSegmentUtil.nextSegmentX(builder, tertiaryColor, paint, tempPath, strokeRect)
                - innerWidth * 0.43f;

        PathHelper.beginSubPath(
                innerWidth,
                0.50f,
                strokeRect.centerY(),
                tempPath,
                segmentX
        );

        SharedHelpers.lineToMulSub(
                innerWidth,
                0.17f,
                strokeRect.centerY(),
                tempPath,
                strokeRect.centerX() - innerWidth * 0.43f
        );

        DrawHelper.drawAndSetColor(canvas, tempPath, paint, "#", tertiaryColor);

        PathHelper.moveToAbove(
                innerWidth,
                0.50f,
                strokeRect.centerY(),
                tempPath,
                strokeRect.centerX() - innerWidth * 0.43f
        );

        SharedHelpers.lineToMulSub(
                innerWidth,
                0.45f,
                strokeRect.centerY(),
                tempPath,
                strokeRect.centerX() - innerWidth * 0.43f
        );

        canvas.drawPath(tempPath, paint);
    }

    /**
     * Draws the same three shapes as drawContent, but sets no shader or color, so whatever paint
     * state the caller left is used.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        drawTopBar(canvas);
        drawBottomBar(canvas);
        drawLowerGlyph(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(38, 0);
    }

    /**
     * The glyph is a single contour in the shape of a thick band open on the left. It runs along
     * the outer left edge from −0.31 to −0.42 × innerWidth, rounds the corner, goes right to the
     * outer half-ellipse and around it. It then comes back along the bottom and up to +0.31,
     * crosses inward, follows the inner half-ellipse in reverse, and ends where it began. The path
     * is never closed explicitly, because the last quad ends at the start point and drawPath fills
     * it as closed.
     */
    public final void drawLowerGlyph(Canvas canvas) {
        Path tempPath = path;
        tempPath.reset();

        PathHelper.moveToAbove(
                innerWidth,
                0.310f,
                strokeRect.centerY(),
                tempPath,
                strokeRect.centerX() - innerWidth * 0.130f
        );

        SharedHelpers.lineToMulSub(
                innerWidth,
                0.420f,
                strokeRect.centerY(),
                tempPath,
                strokeRect.centerX() - innerWidth * 0.130f
        );

        tempPath.quadTo(
                strokeRect.centerX() - innerWidth * 0.130f,
                strokeRect.centerY() - innerWidth * 0.455f,
                strokeRect.centerX() - innerWidth * 0.090f,
                strokeRect.centerY() - innerWidth * 0.460f
        );

        SharedHelpers.lineToMulSub(
                innerWidth,
                0.460f,
                strokeRect.centerY(),
                tempPath,
                strokeRect.centerX() + innerWidth * 0.060f
        );

        // The outer ellipse is centered at cx + 0.06 × innerWidth with radii 0.43 and 0.46 ×
        // innerWidth. Starting at 270° (the top point), which matches the line's end, it sweeps
        // 180° clockwise down the right side.
        rectY.set(
                strokeRect.centerX() - innerWidth * 0.370f,
                strokeRect.centerY() - innerWidth * 0.460f,
                strokeRect.centerX() + innerWidth * 0.490f,
                strokeRect.centerY() + innerWidth * 0.460f
        );

        tempPath.arcTo(rectY, 270f, 180f);

        SharedHelpers.lineToMulAdd(
                innerWidth,
                0.460f,
                strokeRect.centerY(),
                tempPath,
                strokeRect.centerX() - innerWidth * 0.090f
        );

        tempPath.quadTo(
                strokeRect.centerX() - innerWidth * 0.130f,
                strokeRect.centerY() + innerWidth * 0.455f,
                strokeRect.centerX() - innerWidth * 0.130f,
                strokeRect.centerY() + innerWidth * 0.420f
        );

        SharedHelpers.lineToMulAdd(
                innerWidth,
                0.310f,
                strokeRect.centerY(),
                tempPath,
                strokeRect.centerX() - innerWidth * 0.130f
        );

        tempPath.quadTo(
                strokeRect.centerX() - innerWidth * 0.130f,
                strokeRect.centerY() + innerWidth * 0.265f,
                strokeRect.centerX() - innerWidth * 0.090f,
                strokeRect.centerY() + innerWidth * 0.260f
        );

        SharedHelpers.lineToMulAdd(
                innerWidth,
                0.260f,
                strokeRect.centerY(),
                tempPath,
                strokeRect.centerX() + innerWidth * 0.060f
        );

        // The inner ellipse is centered at cx + 0.04 × innerWidth with radii 0.24 and 0.26 ×
        // innerWidth. Its 90° start lies 0.02 × innerWidth left of the line's end, so arcTo adds a
        // short connecting line.
        rectY.set(
                strokeRect.centerX() - innerWidth * 0.200f,
                strokeRect.centerY() - innerWidth * 0.260f,
                strokeRect.centerX() + innerWidth * 0.280f,
                strokeRect.centerY() + innerWidth * 0.260f
        );

        // Inner cut-out traced counter-clockwise
        tempPath.arcTo(rectY, 90f, -180f);

        SharedHelpers.lineToMulSub(
                innerWidth,
                0.260f,
                strokeRect.centerY(),
                tempPath,
                strokeRect.centerX() - innerWidth * 0.090f
        );

        tempPath.quadTo(
                strokeRect.centerX() - innerWidth * 0.130f,
                strokeRect.centerY() - innerWidth * 0.265f,
                strokeRect.centerX() - innerWidth * 0.130f,
                strokeRect.centerY() - innerWidth * 0.310f
        );

        canvas.drawPath(tempPath, paint);
    }

    /**
     * The top bar spans x −0.49..−0.2775 and y −0.46..−0.2575 × innerWidth, which puts it left of
     * the glyph's edge at −0.13. Its corner radius is 20% of its width; with innerWidth 100, the
     * width is 21.25 and the radius is 4.25.
     */
    public final void drawTopBar(Canvas canvas) {
        rectY.set(
                strokeRect.centerX() - innerWidth * 0.49f,
                strokeRect.centerY() - innerWidth * 0.46f,
                strokeRect.centerX() - innerWidth * 0.2775f,
                strokeRect.centerY() - innerWidth * 0.2575f
        );

        canvas.drawRoundRect(
                rectY,
                rectY.width() * 0.2f,
                rectY.width() * 0.2f,
                paint
        );
    }

    /**
     * The bottom bar uses the same x range and corner rule as the top bar, with y from −0.1175 to
     * +0.46 × innerWidth, leaving a 0.14 × innerWidth gap between the two bars.
     */
    public final void drawBottomBar(Canvas canvas) {
        rectY.set(
                strokeRect.centerX() - innerWidth * 0.49f,
                strokeRect.centerY() - innerWidth * 0.1175f,
                strokeRect.centerX() - innerWidth * 0.2775f,
                strokeRect.centerY() + innerWidth * 0.46f
        );

        canvas.drawRoundRect(
                rectY,
                rectY.width() * 0.2f,
                rectY.width() * 0.2f,
                paint
        );
    }
}
