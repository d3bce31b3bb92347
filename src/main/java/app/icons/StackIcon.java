/*
 * Draws a block glyph from three pieces: a tall left column, a top-right bar and a square below
 * the bar. Edges are innerWidth fractions from strokeRect, and neighboring pieces share edges at
 * 0.34 innerWidth across and 0.33 innerWidth down, so they meet without gaps. drawContent fills
 * the pieces with the main shader, the alternate shader and secondaryColor. drawOutline strokes
 * open polylines, and drawOverlay traces their combined outline as one staircase path.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.PathHelper;

public final class StackIcon extends IconView {

    public StackIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        setLinearShader(strokeRect.centerX() - (0.02F * innerWidth), strokeRect.centerY() - (0.08F * innerWidth),
                strokeRect.centerX() + (0.5F * innerWidth), strokeRect.centerY() + (0.01F * innerWidth),
                0F, 1F);
        setAltLinearShader(strokeRect.centerX() - (0.15F * innerWidth), strokeRect.centerY() - (0.08F * innerWidth),
                strokeRect.centerX() + (0.35F * innerWidth), strokeRect.centerY() + (0.01F * innerWidth),
                0F, 1F);

        paint.setStyle(Paint.Style.FILL);
        paint.setShader(shader);
        path.reset();
        // With strokeRect at (0, 0) and innerWidth 100, the bar spans x 34–99 and y 1–33, the
        // square x 34–67 and y 33–67, and the column x 1–34 and y 1–99.
        path.moveTo(strokeRect.left + (0.34F * innerWidth), strokeRect.top + (0.01F * innerWidth));
        path.lineTo(strokeRect.left + (0.34F * innerWidth), strokeRect.top + (0.33F * innerWidth));
        path.lineTo(strokeRect.right - (0.01F * innerWidth), strokeRect.top + (0.33F * innerWidth));
        PathHelper.endPathBelow(innerWidth, 0.01F, strokeRect.top, path, strokeRect.right - (0.01F * innerWidth));
        canvas.drawPath(path, paint);

        // The square uses the alternate shader, whose gradient sits about 0.13–0.15 innerWidth
        // left of the bar's, so adjacent pieces shade differently.
        paint.setShader(altShader);
        path.reset();
        path.moveTo(strokeRect.left + (0.34F * innerWidth), strokeRect.top + (0.33F * innerWidth));
        path.lineTo(strokeRect.left + (0.34F * innerWidth), strokeRect.top + (0.67F * innerWidth));
        path.lineTo(strokeRect.right - (0.33F * innerWidth), strokeRect.top + (0.67F * innerWidth));
        PathHelper.endPathBelow(innerWidth, 0.33F, strokeRect.top, path, strokeRect.right - (0.33F * innerWidth));
        // The column color is "#" plus secondaryColor, so secondaryColor must be bare hex digits,
        // or Color.parseColor throws.
        paint.setColor(Color.parseColor(PathHelper.prepareColorBuilder(canvas, path, paint, true,
                "#").append(secondaryColor).toString()));
        paint.setStyle(Paint.Style.FILL);

        path.reset();
        path.moveTo(strokeRect.left + (0.01F * innerWidth), strokeRect.top + (0.01F * innerWidth));
        path.lineTo(strokeRect.left + (0.01F * innerWidth), strokeRect.bottom - (0.01F * innerWidth));
        path.lineTo(strokeRect.left + (0.34F * innerWidth), strokeRect.bottom - (0.01F * innerWidth));
        PathHelper.endPathBelow(innerWidth, 0.01F, strokeRect.top, path, strokeRect.left + (0.34F * innerWidth));
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorUtil.appendColor(new StringBuilder("#"), tertiaryColor, paint);

        path.reset();
        // Traces the bar's top, right and bottom edges and leaves its left side open at 0.32
        // innerWidth.
        path.moveTo(strokeRect.left + (0.32F * innerWidth), strokeRect.top + (0.02F * innerWidth));
        path.lineTo(strokeRect.right - (0.02F * innerWidth), strokeRect.top + (0.02F * innerWidth));
        path.lineTo(strokeRect.right - (0.02F * innerWidth), strokeRect.top + (0.31F * innerWidth));
        path.lineTo(strokeRect.left + (0.32F * innerWidth), strokeRect.top + (0.31F * innerWidth));
        canvas.drawPath(path, paint);

        path.reset();
        // Adds only the square's right and bottom edges, since its top is the bar's bottom edge.
        path.moveTo(strokeRect.right - (0.39F * innerWidth), strokeRect.top + (0.31F * innerWidth));
        path.lineTo(strokeRect.right - (0.39F * innerWidth), strokeRect.top + (0.61F * innerWidth));
        path.lineTo(strokeRect.left + (0.32F * innerWidth), strokeRect.top + (0.61F * innerWidth));
        ColorUtil.appendColor(com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), secondaryColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);

        path.reset();
        // The column stroke starts 0.4 innerWidth down its right edge, goes up, around the left
        // side and back up to 0.465 above the bottom. Its right edge stays open between those
        // heights, and round caps finish both ends.
        path.moveTo(strokeRect.left + (0.315F * innerWidth), strokeRect.top + (0.4F * innerWidth));
        path.lineTo(strokeRect.left + (0.315F * innerWidth), strokeRect.top + (0.02F * innerWidth));
        path.lineTo(strokeRect.left + (0.017F * innerWidth), strokeRect.top + (0.02F * innerWidth));
        path.lineTo(strokeRect.left + (0.017F * innerWidth), strokeRect.bottom - (0.015F * innerWidth));
        path.lineTo(strokeRect.left + (0.315F * innerWidth), strokeRect.bottom - (0.015F * innerWidth));
        path.lineTo(strokeRect.left + (0.315F * innerWidth), strokeRect.bottom - (0.465F * innerWidth));
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // This is one path across the top, down the bar's right side, in and down the square's
        // right side, along the square's bottom and down the column's edge; endPathAbove finishes
        // it. Center-based offsets reach x = 66.5 and 34 in a 100-wide rect.
        path.reset();
        path.moveTo(strokeRect.left + (0.01F * innerWidth), strokeRect.top + (0.01F * innerWidth));
        path.lineTo(strokeRect.right - (0.01F * innerWidth), strokeRect.top + (0.01F * innerWidth));
        path.lineTo(strokeRect.right - (0.01F * innerWidth), strokeRect.centerY() - (0.16F * innerWidth));
        path.lineTo(strokeRect.centerX() + (0.165F * innerWidth), strokeRect.centerY() - (0.16F * innerWidth));
        path.lineTo(strokeRect.centerX() + (0.165F * innerWidth), strokeRect.centerY() + (0.17F * innerWidth));
        path.lineTo(strokeRect.centerX() - (0.16F * innerWidth), strokeRect.centerY() + (0.17F * innerWidth));
        path.lineTo(strokeRect.centerX() - (0.16F * innerWidth), strokeRect.bottom - (0.01F * innerWidth));
        PathHelper.endPathAbove(innerWidth, 0.01F, strokeRect.bottom, path, strokeRect.left + (0.01F * innerWidth));
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(37, 45);
    }
}
