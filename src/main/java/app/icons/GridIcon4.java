/*
 * Draws an icon made of two polygons, one built down from the top edge of strokeRect and one built
 * up from the bottom edge, with every vertex given as a fraction of innerWidth. drawOutline fills
 * the top polygon in secondaryColor and the bottom one in tertiaryColor. drawContent paints the
 * top polygon flat and the bottom one with a diagonal linear shader. Both shapes are built on the
 * shared inherited path and drawn with the shared paint.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import app.base.IconView;
import com.google.android.gms.internal.measurement.SharedHelpers;
import app.config.IconConfig;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class GridIcon4 extends IconView {
    public GridIcon4(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * No color is set here, so both polygons use the paint state current when this hook runs.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        drawTopDots(canvas);
        drawBottomDots(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawTopDots(canvas);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawBottomDots(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs diagonally: with innerWidth 100 it starts 15 units left of centre and
        // ends 12.2 units right and 15 units below it.
        setLinearShader(strokeRect.centerX() - 0.150f * innerWidth, strokeRect.centerY(), strokeRect.centerX() + 0.122f * innerWidth, strokeRect.centerY() + 0.150f * innerWidth, 0f, 1f);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawTopDots(canvas);
        // The shader is attached only after the top polygon is drawn, so the top stays flat
        // secondaryColor and only the bottom polygon gets the gradient.
        paint.setShader(shader);
        drawBottomDots(canvas);
        // Resetting clears the shader so later drawing with this shared paint does not inherit it;
        // antialiasing is then turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(40, 45);
    }

    /**
     * Uses the same fractions as drawTopDots (0.125, 0.48, 0.48, 0.125, 0.125, 0.255, 0.125) but
     * measures x from the right edge instead of the left and y from the bottom instead of the top.
     * The two polygons therefore match under a half-turn, and a change to one needs the same
     * change in the other to keep them matching.
     */
    public final void drawBottomDots(Canvas canvas) {
        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.125f, strokeRect.bottom, path, strokeRect.right - 0.160f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.48f, strokeRect.bottom, path, strokeRect.right - 0.340f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.48f, strokeRect.bottom, path, strokeRect.left + 0.320f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.125f, strokeRect.bottom, path, strokeRect.left + 0.001f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.125f, strokeRect.bottom, path, strokeRect.left + 0.320f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.255f, strokeRect.bottom, path, strokeRect.left + 0.440f * innerWidth);
        PathHelper.addBottomPoint(innerWidth, 0.125f, strokeRect.bottom, path, strokeRect.right - 0.485f * innerWidth);
        canvas.drawPath(path, paint);
    }

    /**
     * Seven vertices, each pairing an x offset from the left or right edge with a fraction of
     * innerWidth measured from the top. With innerWidth 100 the first vertex has x = left + 16.
     */
    public final void drawTopDots(Canvas canvas) {
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.125f, strokeRect.top, path, strokeRect.left + 0.160f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.48f, strokeRect.top, path, strokeRect.left + 0.340f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.48f, strokeRect.top, path, strokeRect.right - 0.320f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.125f, strokeRect.top, path, strokeRect.right - 0.001f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.125f, strokeRect.top, path, strokeRect.right - 0.320f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.255f, strokeRect.top, path, strokeRect.right - 0.440f * innerWidth);
        PathHelper.addTopPoint(innerWidth, 0.125f, strokeRect.top, path, strokeRect.left + 0.485f * innerWidth);
        canvas.drawPath(path, paint);
    }
}
