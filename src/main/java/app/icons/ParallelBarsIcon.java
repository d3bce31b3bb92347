/*
 * Draws two bar-shaped pieces from filled paths on the inherited strokeRect, with one shared Path
 * and Paint. drawOutline draws a left piece in secondaryColor, then a right piece in tertiaryColor
 * whose x values mirror the left one's from b.right. drawContent draws the top strokes in a solid
 * color and the bottom strokes through a horizontal gradient, then resets the paint; drawOverlay
 * draws both sets with the paint untouched. Each builder resets the shared path before its first
 * contour.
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

public final class ParallelBarsIcon extends IconView {

    // ========================================================================
    // Behavior Overrides
    // ========================================================================

    @Override public void setColorForIP13(Canvas canvas) { setAngleState(19, 45); }

    // ========================================================================
    // Drawing methods
    // ========================================================================

    @Override
    public final void onDraw(Canvas canvas) {
        // Base drawing first, styled drawing over it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // With innerWidth 100 the left piece's bar x values span left + 9 to left + 33.5, and the
        // right piece's span right - 31 to right - 7.
        final RectF b = strokeRect;
        final Paint p = paint;
        final Path pt = path;

        // Outline
        ColorUtil.setColor(new StringBuilder("#"), secondaryColor, p);

        pt.reset();
        PathHelper.moveDown(innerWidth, 0.52f, b.top, pt, b.left + innerWidth * 0.335f);
        // Same x as the move before it, so this segment is vertical.
        SharedHelpers.lineToMulSub(innerWidth, 0.02f, b.bottom, pt, b.left + innerWidth * 0.335f);
        SharedHelpers.lineToMulSub(innerWidth, 0.02f, b.bottom, pt, b.left + innerWidth * 0.09f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.02f, b.top, pt, b.left + innerWidth * 0.09f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.02f, b.top, pt, b.left + innerWidth * 0.335f);
        // The left piece ends by crossing to 0.115 * innerWidth in from b.right, and the right
        // piece's last segment mirrors this toward b.left.
        SharedHelpers.lineToMulSub(innerWidth, 0.06f, b.bottom, pt, b.right - innerWidth * 0.115f);

        // Draws the left part, then switches to the second color for the right part
        PathHelper.setColorAndReset(SharedHelpers.drawAndStartColor(canvas, pt, p, "#"), tertiaryColor, p, pt);
        PathHelper.moveUp(innerWidth, 0.52f, b.bottom, pt, b.right - innerWidth * 0.31f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.02f, b.top, pt, b.right - innerWidth * 0.31f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.02f, b.top, pt, b.right - innerWidth * 0.07f);
        SharedHelpers.lineToMulSub(innerWidth, 0.02f, b.bottom, pt, b.right - innerWidth * 0.07f);
        SharedHelpers.lineToMulSub(innerWidth, 0.02f, b.bottom, pt, b.right - innerWidth * 0.31f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.06f, b.top, pt, b.left + innerWidth * 0.135f);

        canvas.drawPath(pt, p);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        final RectF b = strokeRect;
        final Paint p = paint;

        // Both ends share centerY, so the gradient is horizontal; with innerWidth 100 it runs from
        // centerX - 25 to centerX + 10.
        setLinearShader(
                b.centerX() - innerWidth * 0.25f,
                b.centerY(),
                b.centerX() + innerWidth * 0.1f,
                b.centerY(),
                0, 0.9f
        );

        // Solid color for the top strokes; the shader set after them applies only to the bottom
        // strokes.
        p.setColor(Color.parseColor("#" + secondaryColor));

        drawTopStrokes(canvas);

        p.setShader(shader);

        drawBottomStrokes(canvas);

        // Clears the shader so later draws are not shaded, and restores anti-aliasing, which reset
        // turns off.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Uses the paint exactly as the caller left it.
        drawTopStrokes(canvas);
        drawBottomStrokes(canvas);
    }



    // ========================================================================
    // Reusable drawing helper methods
    // ========================================================================

    public final void drawBottomStrokes(Canvas canvas) {
        final RectF b = strokeRect;
        final Path pt = path;

        pt.reset();
        // x runs from centerX - 0.355 to centerX + 0.355 times innerWidth, 71 wide at innerWidth
        // 100.
        PathHelper.moveUp(innerWidth, 0.4975f, b.centerY(), pt, b.centerX() - innerWidth * 0.355f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.4975f, b.centerY(), pt, b.centerX() + innerWidth * 0.15f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.4875f, b.centerY(), pt, b.centerX() + innerWidth * 0.355f);
        DrawHelper.lineUpAndClose(innerWidth, 0.4975f, b.centerY(), pt, b.centerX() - innerWidth * 0.14f);

        canvas.drawPath(pt, paint);
    }

    public final void drawTopStrokes(Canvas canvas) {
        final RectF b = strokeRect;
        final Path pt = path;

        pt.reset();

        // First bar spans centerX - 0.355 to centerX - 0.14 times innerWidth, 21.5 wide at
        // innerWidth 100.
        PathHelper.moveUp(innerWidth, 0.4975f, b.centerY(), pt, b.centerX() - innerWidth * 0.355f);
        SharedHelpers.lineToMulSub(innerWidth, 0.4975f, b.centerY(), pt, b.centerX() - innerWidth * 0.14f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.4975f, b.centerY(), pt, b.centerX() - innerWidth * 0.14f);
        DrawHelper.lineDownAndClose(innerWidth, 0.4975f, b.centerY(), pt, b.centerX() - innerWidth * 0.355f);

        final Paint p = paint;
        // Draws the first bar and starts the second one from the returned x
        float centerX = DrawHelper.drawAndGetCenterX(canvas, pt, p, b);

        // The path is not reset here, so this contour joins whatever the path holds after the
        // helper call; its start x comes from the returned value while its other points use
        // b.centerX().
        PathHelper.moveUp(innerWidth, 0.4975f, b.centerY(), pt, centerX + innerWidth * 0.355f);
        SharedHelpers.lineToMulSub(innerWidth, 0.4975f, b.centerY(), pt, b.centerX() + innerWidth * 0.15f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.4975f, b.centerY(), pt, b.centerX() + innerWidth * 0.15f);
        DrawHelper.lineDownAndClose(innerWidth, 0.4875f, b.centerY(), pt, b.centerX() + innerWidth * 0.355f);

        canvas.drawPath(pt, p);
    }

    // ========================================================================
    // Constructor
    // ========================================================================
    public ParallelBarsIcon(Context context, IconConfig config) {
        // Holds no state of its own; the drawing reads only inherited fields.
        super(context, config);
    }

}
