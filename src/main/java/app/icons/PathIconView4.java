/*
 * Renders a vector icon from straight-line paths whose points are offsets from strokeRect scaled
 * by innerWidth, so the drawing grows and shrinks with the view. drawContent is the styled pass:
 * it sets up two linear shaders, a thin stroke and the secondary color on the shared paint, runs
 * drawTop, drawMiddle and drawBottom in that order, then resets the paint. drawOverlay runs the
 * same three parts on whatever paint state it finds, while drawOutline builds its own contours
 * using secondaryColor and tertiaryColor. Every path-building method starts with path.reset(),
 * because they all reuse the inherited path and paint fields.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.paint.ColorUtil;
import app.config.IconConfig;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import mathutil.PathRenderer;
import com.google.android.gms.internal.measurement.SharedHelpers;

/**
 * Declares no fields of its own; every coordinate is recomputed from strokeRect and innerWidth on
 * each draw call, so no cached geometry here has to be refreshed when those change.
 */
public final class PathIconView4 extends IconView {

    /**
     * Builds a stroked left outline, then a smaller filled shape, then a right-hand outline and a
     * small shape, all in the same path, which is not reset between them. Left pieces use left +
     * fraction*innerWidth and right pieces use right - fraction*innerWidth; with left 10 and
     * innerWidth 100, 0.22 and 0.435 give x 32 and 53.5.
     */
    public final void drawMiddle(Canvas canvas) {
        Paint paint = this.paint;
        // The helper gets a StringBuilder that already starts with '#', the same prefix
        // drawContent adds before Color.parseColor.
        ColorUtil.applyColor(new StringBuilder("#"), this.secondaryColor, paint);
        paint.setStyle(Paint.Style.STROKE);
        Path path = this.path;
        path.reset();
        RectF rect = this.strokeRect;
        float width = this.innerWidth;
        DrawHelper.moveToMulAdd(width, 0.18f, rect.top, path, rect.left + 0.22f * width);
        SharedHelpers.lineToMulAdd(width, 0.45f, rect.top, path, rect.left + 0.22f * width);
        SharedHelpers.lineToMulAdd(width, 0.45f, rect.top, path, rect.left + 0.37f * width);
        SharedHelpers.lineToMulAdd(width, 0.39f, rect.top, path, rect.left + 0.435f * width);
        SharedHelpers.lineToMulAdd(width, 0.25f, rect.top, path, rect.left + 0.435f * width);
        PathHelper.finishFromTop(width, 0.18f, rect.top, path, rect.left + 0.37f * width);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // The inner shape's x fractions (0.27 to 0.38) and helper fractions (0.24 to 0.39) lie
        // within the outline's 0.22 to 0.435 and 0.18 to 0.45, so it sits inside that outline.
        DrawHelper.moveToMulAdd(width, 0.24f, rect.top, path, rect.left + 0.27f * width);
        SharedHelpers.lineToMulAdd(width, 0.39f, rect.top, path, rect.left + 0.27f * width);
        SharedHelpers.lineToMulAdd(width, 0.39f, rect.top, path, rect.left + 0.35f * width);
        SharedHelpers.lineToMulAdd(width, 0.36f, rect.top, path, rect.left + 0.38f * width);
        SharedHelpers.lineToMulAdd(width, 0.27f, rect.top, path, rect.left + 0.38f * width);
        PathHelper.finishFromTop(width, 0.24f, rect.top, path, rect.left + 0.35f * width);
        // EVEN_ODD leaves areas enclosed by an even number of contours unfilled, so overlapping
        // contours collected in this path cut holes in each other instead of merging into one
        // solid area.
        path.setFillType(Path.FillType.EVEN_ODD);
        PathRenderer.drawAndApplyStyle(canvas, path, paint, Paint.Style.STROKE);
        // Mirrored from rect.right: with right 110 and innerWidth 100, right - 0.47w is 63 and
        // right - 0.21w is 89, across eight calls whose fraction argument runs from 0.18 to 0.45.
        DrawHelper.moveToMulAdd(width, 0.18f, rect.top, path, rect.right - 0.36f * width);
        SharedHelpers.lineToMulAdd(width, 0.45f, rect.top, path, rect.right - 0.47f * width);
        SharedHelpers.lineToMulAdd(width, 0.45f, rect.top, path, rect.right - 0.42f * width);
        SharedHelpers.lineToMulAdd(width, 0.42f, rect.top, path, rect.right - 0.4f * width);
        SharedHelpers.lineToMulAdd(width, 0.42f, rect.top, path, rect.right - 0.28f * width);
        SharedHelpers.lineToMulAdd(width, 0.45f, rect.top, path, rect.right - 0.26f * width);
        SharedHelpers.lineToMulAdd(width, 0.45f, rect.top, path, rect.right - 0.21f * width);
        PathHelper.finishFromTop(width, 0.18f, rect.top, path, rect.right - 0.31f * width);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // A three-call shape between x = right - 0.37w and right - 0.31w. Its EVEN_ODD fill opens
        // a gap wherever it overlaps earlier contours in the path.
        DrawHelper.moveToMulAdd(width, 0.27f, rect.top, path, rect.right - 0.34f * width);
        SharedHelpers.lineToMulAdd(width, 0.35f, rect.top, path, rect.right - 0.37f * width);
        PathHelper.finishFromTop(width, 0.35f, rect.top, path, rect.right - 0.31f * width);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws two filled shapes measured up from rect.bottom through the Sub helpers, one anchored
     * left and one right, and resets the path between them so the second fill does not repaint the
     * first. It sets no color, so it uses whatever color or shader the caller left on the paint,
     * such as altShader in drawContent.
     */
    public final void drawBottom(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        Path path = this.path;
        path.reset();
        RectF rect = this.strokeRect;
        float width = this.innerWidth;
        DrawHelper.moveToMulSub(width, 0.45f, rect.bottom, path, rect.left + 0.22f * width);
        SharedHelpers.lineToMulSub(width, 0.45f, rect.bottom, path, rect.left + 0.43f * width);
        SharedHelpers.lineToMulSub(width, 0.39f, rect.bottom, path, rect.left + 0.43f * width);
        SharedHelpers.lineToMulSub(width, 0.24f, rect.bottom, path, rect.left + 0.31f * width);
        SharedHelpers.lineToMulSub(width, 0.24f, rect.bottom, path, rect.left + 0.43f * width);
        SharedHelpers.lineToMulSub(width, 0.18f, rect.bottom, path, rect.left + 0.43f * width);
        SharedHelpers.lineToMulSub(width, 0.18f, rect.bottom, path, rect.left + 0.22f * width);
        SharedHelpers.lineToMulSub(width, 0.24f, rect.bottom, path, rect.left + 0.22f * width);
        SharedHelpers.lineToMulSub(width, 0.39f, rect.bottom, path, rect.left + 0.35f * width);
        PathHelper.finishFromBottom(width, 0.39f, rect.bottom, path, rect.left + 0.22f * width);
        canvas.drawPath(path, paint);
        path.reset();
        // With right 110 and innerWidth 100, x spans right - 0.45w = 65 to right - 0.225w = 87.5.
        // That width of 22.5 is close to the left shape's span of 21 (0.22 to 0.43).
        DrawHelper.moveToMulSub(width, 0.45f, rect.bottom, path, rect.right - 0.225f * width);
        SharedHelpers.lineToMulSub(width, 0.18f, rect.bottom, path, rect.right - 0.225f * width);
        SharedHelpers.lineToMulSub(width, 0.18f, rect.bottom, path, rect.right - 0.285f * width);
        SharedHelpers.lineToMulSub(width, 0.33f, rect.bottom, path, rect.right - 0.39f * width);
        SharedHelpers.lineToMulSub(width, 0.18f, rect.bottom, path, rect.right - 0.39f * width);
        SharedHelpers.lineToMulSub(width, 0.18f, rect.bottom, path, rect.right - 0.45f * width);
        SharedHelpers.lineToMulSub(width, 0.45f, rect.bottom, path, rect.right - 0.45f * width);
        SharedHelpers.lineToMulSub(width, 0.45f, rect.bottom, path, rect.right - 0.39f * width);
        SharedHelpers.lineToMulSub(width, 0.28f, rect.bottom, path, rect.right - 0.285f * width);
        PathHelper.finishFromBottom(width, 0.45f, rect.bottom, path, rect.right - 0.285f * width);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // super.onDraw runs before drawStyled. Later canvas draws cover earlier ones, so swapping
        // the two calls would change which drawing ends up on top.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only passes the fixed pair 43 and 45 to setAngleState.
        setAngleState(43, 45);
    }

    /**
     * altShader is put on the paint only after drawTop and drawMiddle, so drawBottom is the only
     * part this method draws with it.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = this.strokeRect;
        float width = this.innerWidth;
        // The gradient axis is horizontal through the center; with center (60, 60) and innerWidth
        // 100 it runs from x 55 to x 105.
        setLinearShader(rect.centerX() - 0.05f * width, rect.centerY(), rect.centerX() + 0.45f * width, rect.centerY(), 0.0f, 1.0f);
        float width2 = this.innerWidth;
        // The alternate axis is vertical at x = centerX + 0.05w; with the same numbers it runs
        // from y 50 to y 85 at x 65.
        setAltLinearShader(rect.centerX() + 0.05f * width2, rect.centerY() - 0.1f * width2, rect.centerX() + 0.05f * width2, rect.centerY() + 0.25f * width2, 0.0f, 1.0f);
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        // Stroke width is one tenth of strokeWidth, so 20 becomes 2.
        paint.setStrokeWidth(this.strokeWidth / 10.0f);
        // Color.parseColor needs the leading '#' and throws IllegalArgumentException if
        // secondaryColor is not a valid color string.
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        drawTop(canvas);
        paint.setStyle(Paint.Style.STROKE);
        drawMiddle(canvas);
        paint.setShader(this.altShader);
        paint.setStyle(Paint.Style.FILL);
        drawBottom(canvas);
        // Paint.reset clears the shader, style, width and color set above and also turns off
        // anti-aliasing, which is switched back on at once so later users of this shared paint
        // start from a plain state.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Same order as drawContent, but it sets no shader, color or width and does not reset
     * afterwards, so the result depends on the paint state left by whatever ran before.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        drawTop(canvas);
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        drawMiddle(canvas);
        paint.setStyle(Paint.Style.FILL);
        drawBottom(canvas);
    }

    /**
     * Draws a stroked outer frame contour, then adds an inner contour to the same path without a
     * reset and fills it with EVEN_ODD. In both contours, at fraction 0.5 the x argument moves
     * 0.06w inward from the side, for example right - 0.08w instead of right - 0.02w.
     */
    public final void drawTop(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        Path path = this.path;
        path.reset();
        RectF rect = this.strokeRect;
        float width = this.innerWidth;
        // The outer contour is inset 0.02w from each side; with left 10, right 110 and innerWidth
        // 100 its x values are 12 and 108, and the walk ends back at its start.
        DrawHelper.moveToMulAdd(width, 0.02f, rect.top, path, rect.left + 0.02f * width);
        SharedHelpers.lineToMulAdd(width, 0.02f, rect.top, path, rect.right - 0.02f * width);
        SharedHelpers.lineToMulAdd(width, 0.43f, rect.top, path, rect.right - 0.02f * width);
        SharedHelpers.lineToMulAdd(width, 0.5f, rect.top, path, rect.right - 0.08f * width);
        SharedHelpers.lineToMulSub(width, 0.43f, rect.bottom, path, rect.right - 0.02f * width);
        SharedHelpers.lineToMulSub(width, 0.02f, rect.bottom, path, rect.right - 0.02f * width);
        SharedHelpers.lineToMulSub(width, 0.02f, rect.bottom, path, rect.left + 0.02f * width);
        SharedHelpers.lineToMulSub(width, 0.43f, rect.bottom, path, rect.left + 0.02f * width);
        SharedHelpers.lineToMulAdd(width, 0.5f, rect.top, path, rect.left + 0.08f * width);
        SharedHelpers.lineToMulAdd(width, 0.43f, rect.top, path, rect.left + 0.02f * width);
        SharedHelpers.lineToMulAdd(width, 0.02f, rect.top, path, rect.left + 0.02f * width);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // The inner walk repeats the outer one with x values 0.06w further in: a 0.08w inset and a
        // notch at 0.14w.
        DrawHelper.moveToMulAdd(width, 0.08f, rect.top, path, rect.left + 0.08f * width);
        SharedHelpers.lineToMulAdd(width, 0.08f, rect.top, path, rect.right - 0.08f * width);
        SharedHelpers.lineToMulAdd(width, 0.42f, rect.top, path, rect.right - 0.08f * width);
        SharedHelpers.lineToMulAdd(width, 0.5f, rect.top, path, rect.right - 0.14f * width);
        SharedHelpers.lineToMulSub(width, 0.42f, rect.bottom, path, rect.right - 0.08f * width);
        SharedHelpers.lineToMulSub(width, 0.08f, rect.bottom, path, rect.right - 0.08f * width);
        SharedHelpers.lineToMulSub(width, 0.08f, rect.bottom, path, rect.left + 0.08f * width);
        SharedHelpers.lineToMulSub(width, 0.42f, rect.bottom, path, rect.left + 0.08f * width);
        SharedHelpers.lineToMulAdd(width, 0.5f, rect.top, path, rect.left + 0.14f * width);
        SharedHelpers.lineToMulAdd(width, 0.42f, rect.top, path, rect.left + 0.08f * width);
        SharedHelpers.lineToMulAdd(width, 0.08f, rect.top, path, rect.left + 0.08f * width);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    /**
     * The outer frame contour is handed to the helper chain along with tertiaryColor, and the
     * following shapes are drawn with the paint that chain leaves. A later helper receives
     * secondaryColor again before the last two shapes are drawn.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        StringBuilder sb = new StringBuilder("#");
        // Kept in a local because it is applied here and passed again to a later helper call.
        String color = this.secondaryColor;
        ColorUtil.applyColor(sb, color, paint);
        Path path = this.path;
        path.reset();
        RectF rect = this.strokeRect;
        float width = this.innerWidth;
        // This frame uses strokeRect's left and right edges with no inset, and has a 0.07w notch
        // at fraction 0.5.
        DrawHelper.moveToMulAdd(width, 0.04f, rect.top, path, rect.left);
        SharedHelpers.lineToMulAdd(width, 0.04f, rect.top, path, rect.right);
        SharedHelpers.lineToMulAdd(width, 0.42f, rect.top, path, rect.right);
        SharedHelpers.lineToMulAdd(width, 0.5f, rect.top, path, rect.right - 0.07f * width);
        SharedHelpers.lineToMulSub(width, 0.42f, rect.bottom, path, rect.right);
        SharedHelpers.lineToMulSub(width, 0.04f, rect.bottom, path, rect.right);
        SharedHelpers.lineToMulSub(width, 0.04f, rect.bottom, path, rect.left);
        SharedHelpers.lineToMulSub(width, 0.42f, rect.bottom, path, rect.left);
        SharedHelpers.lineToMulAdd(width, 0.5f, rect.top, path, rect.left + 0.07f * width);
        SharedHelpers.lineToMulAdd(width, 0.42f, rect.top, path, rect.left);
        SharedHelpers.lineToMulAdd(width, 0.015f, rect.top, path, rect.left);
        DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), this.tertiaryColor, paint, path);
        DrawHelper.moveToMulAdd(width, 0.2f, rect.top, path, rect.left + 0.22f * width);
        SharedHelpers.lineToMulAdd(width, 0.423f, rect.top, path, rect.left + 0.22f * width);
        SharedHelpers.lineToMulAdd(width, 0.423f, rect.top, path, rect.left + 0.36f * width);
        SharedHelpers.lineToMulAdd(width, 0.38f, rect.top, path, rect.left + 0.405f * width);
        SharedHelpers.lineToMulAdd(width, 0.25f, rect.top, path, rect.left + 0.405f * width);
        PathHelper.finishFromTop(width, 0.2f, rect.top, path, rect.left + 0.36f * width);
        canvas.drawPath(path, paint);
        // Each short segment below is drawn and the path reset before the next one, so they are
        // stroked as separate lines instead of joining into one polyline.
        path.reset();
        // With right 110 and innerWidth 100, right - 0.24w is 86 and right - 0.417w is 68.3; both
        // segments run from fraction 0.46 to about 0.17 off the bottom edge.
        DrawHelper.moveToMulSub(width, 0.46f, rect.bottom, path, rect.right - 0.24f * width);
        SharedHelpers.lineToMulSub(width, 0.169f, rect.bottom, path, rect.right - 0.24f * width);
        canvas.drawPath(path, paint);
        path.reset();
        DrawHelper.moveToMulSub(width, 0.46f, rect.bottom, path, rect.right - 0.417f * width);
        SharedHelpers.lineToMulSub(width, 0.166f, rect.bottom, path, rect.right - 0.417f * width);
        canvas.drawPath(path, paint);
        path.reset();
        // Runs from near the first line's x (right - 0.245w) to near the second's (right -
        // 0.415w), crossing between them.
        DrawHelper.moveToMulSub(width, 0.185f, rect.bottom, path, rect.right - 0.245f * width);
        SharedHelpers.lineToMulSub(width, 0.446f, rect.bottom, path, rect.right - 0.415f * width);
        PathHelper.drawResetColor(canvas, path, paint, "#", color);
        // A nine-call outline off the top edge with no finishing helper; in the running example
        // its x values run from right - 0.435w = 66.5 to right - 0.21w = 89.
        DrawHelper.moveToMulAdd(width, 0.425f, rect.top, path, rect.right - 0.41f * width);
        SharedHelpers.lineToMulAdd(width, 0.425f, rect.top, path, rect.right - 0.435f * width);
        SharedHelpers.lineToMulAdd(width, 0.2f, rect.top, path, rect.right - 0.34f * width);
        SharedHelpers.lineToMulAdd(width, 0.2f, rect.top, path, rect.right - 0.3f * width);
        SharedHelpers.lineToMulAdd(width, 0.425f, rect.top, path, rect.right - 0.21f * width);
        SharedHelpers.lineToMulAdd(width, 0.425f, rect.top, path, rect.right - 0.223f * width);
        SharedHelpers.lineToMulAdd(width, 0.393f, rect.top, path, rect.right - 0.24f * width);
        SharedHelpers.lineToMulAdd(width, 0.393f, rect.top, path, rect.right - 0.405f * width);
        SharedHelpers.lineToMulAdd(width, 0.43f, rect.top, path, rect.right - 0.43f * width);
        canvas.drawPath(path, paint);
        path.reset();
        // Measured up from rect.bottom with x from left + 0.185w to left + 0.44w, which is 28.5 to
        // 54 with left 10 and innerWidth 100. Like the shape above, it is drawn without a
        // finishing call.
        DrawHelper.moveToMulSub(width, 0.43f, rect.bottom, path, rect.left + 0.185f * width);
        SharedHelpers.lineToMulSub(width, 0.43f, rect.bottom, path, rect.left + 0.431f * width);
        SharedHelpers.lineToMulSub(width, 0.425f, rect.bottom, path, rect.left + 0.431f * width);
        SharedHelpers.lineToMulSub(width, 0.205f, rect.bottom, path, rect.left + 0.197f * width);
        SharedHelpers.lineToMulSub(width, 0.195f, rect.bottom, path, rect.left + 0.197f * width);
        SharedHelpers.lineToMulSub(width, 0.195f, rect.bottom, path, rect.left + 0.44f * width);
        canvas.drawPath(path, paint);
    }

    /**
     * Passes both arguments straight to IconView; all geometry is computed later, at draw time,
     * from the inherited fields.
     */
    public PathIconView4(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
}
