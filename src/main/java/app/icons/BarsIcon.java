/*
 * Draws a bar-and-stripe icon on a Canvas in three styles by overriding the IconView methods
 * drawContent, drawOutline and drawOverlay, while onDraw runs the base drawing and then
 * drawStyled. Every shape is placed from strokeRect and scaled by innerWidth, so proportions hold
 * at any view size. drawContent and drawOverlay share drawBlocks and drawStripes, and all steps
 * reuse the inherited paint, path and tmpRect, so each step resets or overwrites them before use.
 * The detailSize field carries a corner radius or stripe width between those helpers.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import com.google.android.gms.internal.measurement.SharedHelpers;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class BarsIcon extends IconView
{
    /**
     * Holds the corner radius while drawBlocks runs (0.06 of innerWidth) and the stripe width
     * while drawStripes runs (0.1 of innerWidth); each method sets it on entry, so its value
     * depends on which ran last.
     */
    private float detailSize;
    @Override
    public final void onDraw(Canvas canvas)
    {
        // The base view draws first so the styled icon paints on top of it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas)
    {
        setAngleState(39, 0);
    }

    @Override
    public final void drawContent(Canvas canvas)
    {
        RectF rectF = strokeRect;
        // Horizontal gradient from half an innerWidth left of center to an eighth right of it;
        // with innerWidth 80 and centerX 50 it spans x 10 to 60 along centerY.
        setLinearShader(rectF.centerX() - 0.5f * innerWidth, rectF.centerY(),
                rectF.centerX() + 0.125f * innerWidth, rectF.centerY(), 0.5f, 1f);
        Paint p = paint;
        // Color.parseColor throws IllegalArgumentException if secondaryColor does not form a valid
        // color string; the shader is attached only after drawBlocks, so the blocks use this color
        // and the stripes use the gradient.
        p.setColor(Color.parseColor("#" + secondaryColor));
        drawBlocks(canvas);

        p.setShader(shader);
        drawStripes(canvas);
        // reset clears the shader and color so later drawing with the shared paint does not
        // inherit the gradient, but it also clears anti-aliasing, which the next line turns back
        // on.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas)
    {
        Paint p = paint;
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, p);
        Path shape = path;
        // path is shared, so reset drops whatever an earlier draw left in it.
        shape.reset();
        RectF rectF = strokeRect;
        // Each helper call receives innerWidth, a fraction of it, centerY as base, the path and an
        // x; here the x values 0.23 right and 0.43 left of center, with fractions 0.235 and 0.495,
        // bound the first open shape.
        DrawHelper.moveToAbove(innerWidth, 0.235f, rectF.centerY(), shape, rectF.centerX() + innerWidth * 0.23f);
        SharedHelpers.lineToMulSub(innerWidth, 0.495f, rectF.centerY(), shape, rectF.centerX() + innerWidth * 0.23f);
        SharedHelpers.lineToMulSub(innerWidth, 0.495f, rectF.centerY(), shape, rectF.centerX() - innerWidth * 0.43f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.495f, rectF.centerY(), shape, rectF.centerX() - innerWidth * 0.43f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.495f, rectF.centerY(), shape, rectF.centerX() + innerWidth * 0.23f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.235f, rectF.centerY(), shape, rectF.centerX() + innerWidth * 0.23f);
        // Draws the first shape with the secondary color, then hands tertiaryColor to
        // IconPathUtil; the float it returns becomes the x base of the next segment.
        float startX = IconPathUtil.applyColorAndGetCenterX(SharedHelpers.drawAndStartColor(canvas, shape, p, "#"), tertiaryColor, p, shape, rectF);

        // Short segments at 0.0925 of innerWidth from centerY follow, and each
        // PathHelper.drawAndGetCenterX call draws the pending segment and returns the float reused
        // as the next start x.
        DrawHelper.moveToBelow(innerWidth, 0.0925f, rectF.centerY(), shape, startX + innerWidth * 0.18f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0925f, rectF.centerY(), shape, rectF.centerX() + innerWidth * 0.45f);
        startX = PathHelper.drawAndGetCenterX(canvas, shape, p, rectF);
        DrawHelper.moveToAbove(innerWidth, 0.0925f, rectF.centerY(), shape, startX + innerWidth * 0.18f);
        SharedHelpers.lineToMulSub(innerWidth, 0.0925f, rectF.centerY(), shape, rectF.centerX() + innerWidth * 0.45f);

        // Subtracting 0.23 of innerWidth shifts the returned x left; with innerWidth 100 the next
        // segment starts 23 units left of it.
        startX = PathHelper.drawAndGetCenterX(canvas, shape, p, rectF) - innerWidth * 0.23f;
        DrawHelper.moveToAbove(innerWidth, 0.23f, rectF.centerY(), shape, startX);
        SharedHelpers.lineToMulAdd(innerWidth, 0.235f, rectF.centerY(), shape, rectF.centerX() + innerWidth * 0.025f);
        startX = PathHelper.drawAndGetCenterX(canvas, shape, p, rectF);
        DrawHelper.moveToAbove(innerWidth, 0.23f, rectF.centerY(), shape, startX + innerWidth * 0.025f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.235f, rectF.centerY(), shape, rectF.centerX() - innerWidth * 0.23f);
        // The last segment has no helper drawing it, so it is drawn here.
        canvas.drawPath(shape, p);
    }

    @Override
    public final void drawOverlay(Canvas canvas)
    {
        // Draws the same shapes as drawContent but with whatever color and style paint holds,
        // since neither is set here.
        drawBlocks(canvas);
        drawStripes(canvas);
    }

    /**
     * Draws seven blocks, rebuilding tmpRect each time: a full-height bar at the left, top and
     * bottom bars ending 0.23 of innerWidth before the right edge, two short posts on the right,
     * and two square-cornered crossbars near center. With innerWidth 100 the left bar spans
     * left+7.4 to left+15.9 and the corner radius is 6.
     */
    public final void drawBlocks(Canvas canvas)
    {
        float rxy = innerWidth * 0.06f;
        detailSize = rxy;

        tmpRect.set(strokeRect.left + innerWidth * 0.074f, strokeRect.top,
                strokeRect.left + innerWidth * 0.159f, strokeRect.bottom);
        canvas.drawRoundRect(tmpRect, rxy, rxy, paint);

        tmpRect.set(strokeRect.left + innerWidth * 0.074f, strokeRect.top,
                strokeRect.right - innerWidth * 0.23f, strokeRect.top + innerWidth * 0.08f);
        canvas.drawRoundRect(tmpRect, rxy, rxy, paint);

        tmpRect.set(strokeRect.left + innerWidth * 0.074f, strokeRect.bottom,
                strokeRect.right - innerWidth * 0.23f, strokeRect.bottom - innerWidth * 0.08f);
        canvas.drawRoundRect(tmpRect, rxy, rxy, paint);

        tmpRect.set(strokeRect.right - innerWidth * 0.32f, strokeRect.top,
                strokeRect.right - innerWidth * 0.23f, strokeRect.top + innerWidth * 0.285f);
        path.reset();
        // The radii array holds x,y pairs for top-left, top-right, bottom-right and bottom-left,
        // so detailSize in the first four slots rounds only the top corners; the next post fills
        // the last four.
        path.addRoundRect(tmpRect, new float[]{detailSize, detailSize, detailSize, detailSize, 0, 0, 0, 0}, Path.Direction.CW);
        canvas.drawPath(path, paint);

        tmpRect.set(strokeRect.right - innerWidth * 0.32f, strokeRect.bottom,
                strokeRect.right - innerWidth * 0.23f, strokeRect.bottom - innerWidth * 0.285f);
        path.reset();
        path.addRoundRect(tmpRect, new float[]{0, 0, 0, 0, detailSize, detailSize, detailSize, detailSize}, Path.Direction.CW);
        canvas.drawPath(path, paint);

        tmpRect.set(strokeRect.right - innerWidth * 0.32f, strokeRect.top + innerWidth * 0.37f,
                strokeRect.right - innerWidth * 0.07f, strokeRect.top + innerWidth * 0.46f);
        // A radius of 0 gives a plain rectangle.
        canvas.drawRoundRect(tmpRect, 0, 0, paint);

        tmpRect.set(strokeRect.right - innerWidth * 0.32f, strokeRect.bottom - innerWidth * 0.46f,
                strokeRect.right - innerWidth * 0.07f, strokeRect.bottom - innerWidth * 0.37f);
        canvas.drawRoundRect(tmpRect, 0, 0, paint);
    }

    /**
     * Draws four stripes, each a four-point path from a start x to an end x and back along the
     * same two x values shifted by detailSize, so each stripe is detailSize wide. With innerWidth
     * 100 the first runs through x left+25, left+37, left+47 and left+35. The top pair uses
     * fractions 0.285 and 0.5 from strokeRect.top, the bottom pair 0.28 and 0.5 from
     * strokeRect.bottom.
     */
    public final void drawStripes(Canvas canvas)
    {
        detailSize = innerWidth * 0.1f;

        path.reset();
        DrawHelper.moveToBelow(innerWidth, 0.285f, strokeRect.top, path, strokeRect.left + innerWidth * 0.25f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.5f, strokeRect.top, path, strokeRect.left + innerWidth * 0.37f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.5f, strokeRect.top, path, strokeRect.left + innerWidth * 0.37f + detailSize);
        PathHelper.lineToBelow(innerWidth, 0.285f, strokeRect.top, path, strokeRect.left + innerWidth * 0.25f + detailSize);
        canvas.drawPath(path, paint);

        path.reset();
        // Right-side stripes measure x from strokeRect.right and subtract detailSize, mirroring
        // the left ones.
        DrawHelper.moveToBelow(innerWidth, 0.285f, strokeRect.top, path, strokeRect.right - innerWidth * 0.405f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.5f, strokeRect.top, path, strokeRect.right - innerWidth * 0.53f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.5f, strokeRect.top, path, strokeRect.right - innerWidth * 0.53f - detailSize);
        PathHelper.lineToBelow(innerWidth, 0.285f, strokeRect.top, path, strokeRect.right - innerWidth * 0.405f - detailSize);
        canvas.drawPath(path, paint);

        path.reset();
        DrawHelper.moveToAbove(innerWidth, 0.28f, strokeRect.bottom, path, strokeRect.right - innerWidth * 0.405f);
        SharedHelpers.lineToMulSub(innerWidth, 0.5f, strokeRect.bottom, path, strokeRect.right - innerWidth * 0.53f);
        SharedHelpers.lineToMulSub(innerWidth, 0.5f, strokeRect.bottom, path, strokeRect.right - innerWidth * 0.53f - detailSize);
        PathHelper.lineToAbove(innerWidth, 0.28f, strokeRect.bottom, path, strokeRect.right - innerWidth * 0.405f - detailSize);
        canvas.drawPath(path, paint);

        path.reset();
        DrawHelper.moveToAbove(innerWidth, 0.28f, strokeRect.bottom, path, strokeRect.left + innerWidth * 0.25f);
        SharedHelpers.lineToMulSub(innerWidth, 0.5f, strokeRect.bottom, path, strokeRect.left + innerWidth * 0.37f);
        SharedHelpers.lineToMulSub(innerWidth, 0.5f, strokeRect.bottom, path, strokeRect.left + innerWidth * 0.37f + detailSize);
        PathHelper.lineToAbove(innerWidth, 0.28f, strokeRect.bottom, path, strokeRect.left + innerWidth * 0.25f + detailSize);
        canvas.drawPath(path, paint);
    }

    public BarsIcon(Context context, IconConfig conf)
    {
        super(context, conf);
    }
}
