/*
 * Draws a two-part icon: an upper closed shape of straight edges joined by small round arcs, and a
 * lower closed shape whose corners are quadratic curves. Every point is scaled by innerWidth and
 * placed from strokeRect. drawContent fills the lower shape in the secondary color and the upper
 * one with a diagonal gradient. drawOverlay fills both in the secondary color, and drawOutline
 * traces two other outlines around the rect's center in the secondary and then the tertiary color.
 * All methods share the inherited paint, path and rectY objects, so each shape method resets the
 * path first and the methods must run one at a time.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import com.google.android.gms.internal.measurement.SharedHelpers;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.PathHelper;
import app.base.IconView;

public final class IconShape extends IconView {

    @Override
    public final void drawContent(Canvas canvas) {
        RectF r = strokeRect;

        // Linear shader along the upper-left diagonal, towards the center
        float x0 = r.centerX() - innerWidth * 0.45F, y0 = r.centerY() - innerWidth * 0.45F;
        // With innerWidth 100, the gradient starts 45 px up and left of the center and ends 10 px
        // up and left, so it spans 35 px on each axis along the diagonal.
        float x1 = r.centerX() - innerWidth * 0.1F, y1 = r.centerY() - innerWidth * 0.1F;
        setLinearShader(x0, y0, x1, y1, 0.0F, 1.0F);

        Paint p = paint;
        p.setColor(Color.parseColor("#" + secondaryColor));

        // The lower shape is drawn before the shader is attached, so it gets the flat secondary
        // color; only the upper shape drawn next gets the gradient.
        drawLowerCurve(canvas);

        p.setShader(shader);
        drawUpperBumps(canvas);

        // Restore the default paint state
        p.reset();
        // Paint.reset also clears the shader, so later draws with the shared paint don't inherit
        // the gradient; anti-aliasing is set again because reset turns it off.
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint p = paint;
        ColorUtil.setHexColor(new StringBuilder("#"), secondaryColor, p);
        // Round joins keep the corners of the stroked outline rounded instead of mitred.
        p.setStrokeJoin(Paint.Join.ROUND);

        Path path = this.path;
        path.reset();

        RectF r = strokeRect;

        float startX = r.centerX() - innerWidth * 0.2F;
        // These outline points are offsets from the rect's center, not its top-left, so the
        // outline stays centered as innerWidth changes.
        PathHelper.moveToOffset(innerWidth, 0.4965F, r.centerY(), path, startX);

        float rightX = r.centerX() + innerWidth * 0.4885F;
        SharedHelpers.lineToMulAdd(innerWidth, 0.4965F, r.centerY(), path, rightX);
        SharedHelpers.lineToMulSub(innerWidth, 0.22F, r.centerY(), path, r.centerX() + innerWidth * 0.4885F);

        path.quadTo(r.centerX() + innerWidth * 0.465F, r.centerY() - innerWidth * 0.26F,
                r.centerX() + innerWidth * 0.4325F, r.centerY() - innerWidth * 0.23F);

        SharedHelpers.lineToMulAdd(innerWidth, 0.46F, r.centerY(), path, r.centerX() - innerWidth * 0.25F);

        path.quadTo(r.centerX() - innerWidth * 0.245F, r.centerY() + innerWidth * 0.51F,
                r.centerX() - innerWidth * 0.18F, r.centerY() + innerWidth * 0.4965F);

        // Draw the first shape, then switch to the tertiary color for the second one
        float baseX2 = DrawHelpers.appendColorAndReset(SharedHelpers.drawAndStartColor(canvas, path, p, "#"), tertiaryColor, p, path, r);

        // The second outline's start x is built from the value returned by the helper chain that
        // drew the first outline, plus 0.28 of innerWidth.
        float bx = baseX2 + innerWidth * 0.28F;
        PathHelper.moveToOffsetUp(innerWidth, 0.4975F, r.centerY(), path, bx);

        SharedHelpers.lineToMulSub(innerWidth, 0.4975F, r.centerY(), path, r.centerX() - innerWidth * 0.125F);
        SharedHelpers.lineToMulSub(innerWidth, 0.125F, r.centerY(), path, r.centerX() - innerWidth * 0.125F);
        SharedHelpers.lineToMulSub(innerWidth, 0.125F, r.centerY(), path, r.centerX() - innerWidth * 0.49F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.28F, r.centerY(), path, r.centerX() - innerWidth * 0.49F);

        canvas.drawPath(path, p);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint p = paint;
        p.setStyle(Paint.Style.FILL);
        p.setColor(Color.parseColor("#" + secondaryColor));

        drawUpperBumps(canvas);
        drawLowerCurve(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(9, 135);
    }

    /**
     * Builds one closed outline whose five corners are arcs of radius 0.05 of innerWidth, measured
     * from the rect's top-left, and draws it with the paint as currently set. The baseX, centerY
     * and halfWidth fields are overwritten at every corner, so afterwards they hold the last arc's
     * center and radius.
     */
    public final void drawUpperBumps(Canvas canvas) {
        Path path = this.path;
        path.reset();

        RectF r = strokeRect;

        // 1) Start at (0.35iw, 0.35iw), rounded corner at (0.06iw, 0.4iw)
        PathHelper.moveToOffset(innerWidth, 0.35F, r.top, path, r.left + innerWidth * 0.35F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.35F, r.top, path, r.left + innerWidth * 0.06F);
        baseX = r.left + innerWidth * 0.06F;
        centerY = r.top + innerWidth * 0.4F;
        float rad = innerWidth * 0.05F;
        halfWidth = rad;
        RectF rectY = this.rectY;
        // With innerWidth 100, this oval spans left+1 to left+11 and top+35 to top+45. Starting at
        // 270 degrees, which is its top point, and sweeping -90 ends at its left point, turning
        // the edge downward. arcTo adds a line if the current point is not already at the arc's
        // start.
        rectY.set(baseX - rad, centerY - rad, baseX + rad, centerY + rad);
        path.arcTo(rectY, 270.0F, -90.0F);

        // 2) Rounded turn at (0.06iw, 0.74iw)
        SharedHelpers.lineToMulAdd(innerWidth, 0.74F, r.top, path, r.left + innerWidth * 0.01F);
        baseX = r.left + innerWidth * 0.06F;
        centerY = r.top + innerWidth * 0.74F;
        rad = innerWidth * 0.05F;
        halfWidth = rad;
        rectY.set(baseX - rad, centerY - rad, baseX + rad, centerY + rad);
        // Starting at the left point (0.01 of innerWidth) and sweeping -180 passes through the
        // bottom to the right point at 0.11, making a U-turn back upward.
        path.arcTo(rectY, 180.0F, -180.0F);

        // 3) Rounded corner at (0.4iw, 0.4iw)
        SharedHelpers.lineToMulAdd(innerWidth, 0.45F, r.top, path, r.left + innerWidth * 0.11F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.45F, r.top, path, r.left + innerWidth * 0.4F);
        baseX = r.left + innerWidth * 0.4F;
        centerY = r.top + innerWidth * 0.4F;
        rad = innerWidth * 0.05F;
        halfWidth = rad;
        rectY.set(baseX - rad, centerY - rad, baseX + rad, centerY + rad);
        path.arcTo(rectY, 90.0F, -90.0F);

        // 4) Rounded turn at (0.735iw, 0.065iw)
        SharedHelpers.lineToMulAdd(innerWidth, 0.115F, r.top, path, r.left + innerWidth * 0.45F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.115F, r.top, path, r.left + innerWidth * 0.735F);
        baseX = r.left + innerWidth * 0.735F;
        centerY = r.top + innerWidth * 0.065F;
        rad = innerWidth * 0.05F;
        halfWidth = rad;
        rectY.set(baseX - rad, centerY - rad, baseX + rad, centerY + rad);
        // From the bottom point, a -180 sweep goes round through the right point to the top at
        // 0.015, where the next line continues left.
        path.arcTo(rectY, 90.0F, -180.0F);

        // 5) Rounded corner at (0.4iw, 0.065iw)
        SharedHelpers.lineToMulAdd(innerWidth, 0.015F, r.top, path, r.left + innerWidth * 0.4F);
        baseX = r.left + innerWidth * 0.4F;
        centerY = r.top + innerWidth * 0.065F;
        rad = innerWidth * 0.05F;
        halfWidth = rad;
        rectY.set(baseX - rad, centerY - rad, baseX + rad, centerY + rad);
        // This arc ends at the oval's left point, (0.35, 0.065) of innerWidth, and close draws the
        // straight edge back down to the start at (0.35, 0.35).
        path.arcTo(rectY, 270.0F, -90.0F);

        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Builds a closed shape in the lower-right area. Its right, bottom-right and bottom-left
     * corners are rounded with quadTo, and close draws the diagonal edge from (0.33, 0.868) back
     * to the start at (0.597, 0.597) of innerWidth.
     */
    public final void drawLowerCurve(Canvas canvas) {
        Path path = this.path;
        path.reset();

        RectF r = strokeRect;

        // Start at (0.597iw, 0.597iw)
        PathHelper.moveToOffset(innerWidth, 0.597F, r.top, path, r.left + innerWidth * 0.597F);
        SharedHelpers.lineToMulAdd(innerWidth, 0.31F, r.top, path, r.left + innerWidth * 0.885F);
        path.quadTo(r.left + innerWidth * 0.96F, r.top + innerWidth * 0.23F,
                r.left + innerWidth * 0.99F, r.top + innerWidth * 0.31F);

        SharedHelpers.lineToMulAdd(innerWidth, 0.85F, r.top, path, r.left + innerWidth * 0.99F);
        path.quadTo(r.left + innerWidth * 0.98F, r.top + innerWidth * 0.98F,
                r.left + innerWidth * 0.85F, r.top + innerWidth * 0.98F);

        SharedHelpers.lineToMulAdd(innerWidth, 0.98F, r.top, path, r.left + innerWidth * 0.33F);
        path.quadTo(r.left + innerWidth * 0.23F, r.top + innerWidth * 0.96F,
                r.left + innerWidth * 0.33F, r.top + innerWidth * 0.868F);

        path.close();
        canvas.drawPath(path, paint);
    }

    public IconShape(Context context, IconConfig config) {
        super(context, config);
    }
}
