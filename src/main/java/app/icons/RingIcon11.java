/*
 * Draws a ring icon in three styles: a circular band, a polygon inside it and a small circle cut
 * out of that polygon. A separate outline style adds edge marks. drawRing and drawDetail read the
 * shared baseX, centerY and halfWidth fields, and drawDetail overwrites baseX and centerY partway
 * through. Each caller therefore sets all three fields and calls drawRing before drawDetail. Both
 * builders use even-odd filling so inner shapes come out as holes.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class RingIcon11 extends IconView {
    public RingIcon11(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectF = strokeRect;
        // Vertical gradient from 0.25 innerWidth above the centre to 0.25 below; with innerWidth
        // 100 and centre y 50 it spans y 25 to y 75.
        setLinearShader(
                rectF.centerX(),
                rectF.centerY() - innerWidth * 0.25f,
                rectF.centerX(),
                rectF.centerY() + innerWidth * 0.25f,
                0, 1);
        // The helper receives the paint and strokeRect, and its return value serves as the centre
        // x for the ring and detail.
        baseX = PathHelper.colorAndCenterX(new StringBuilder("#"), secondaryColor, paint, rectF);
        centerY = rectF.centerY();
        halfWidth = innerWidth * 0.5f;
        // Ring first, then the shader only for the detail; the closing reset clears it for later
        // draws.
        drawRing(canvas);
        paint.setShader(shader);
        drawDetail(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        path.reset();
        RectF rectF = strokeRect;
        path.addArc(rectF, 0, 361);
        canvas.drawPath(path, paint);
        // Filled marks at the left, right, top and bottom edges, each three points placed as
        // innerWidth fractions from the matching strokeRect side; the left one runs from
        // left+0.005 to left+0.09 innerWidth, near 0.5 innerWidth below the top.
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        DrawHelper.moveToBelow(innerWidth, 0.465f, rectF.top, path, rectF.left + innerWidth * 0.005f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.506f, rectF.top, path, rectF.left + innerWidth * 0.09f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.545f, rectF.top, path, rectF.left + innerWidth * 0.005f);

        DrawHelper.moveToBelow(innerWidth, 0.465f, rectF.top, path, rectF.right - innerWidth * 0.005f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.504f, rectF.top, path, rectF.right - innerWidth * 0.09f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.545f, rectF.top, path, rectF.right - innerWidth * 0.005f);

        DrawHelper.moveToBelow(innerWidth, 0.005f, rectF.top, path, rectF.right - innerWidth * 0.461f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.09f, rectF.top, path, rectF.right - innerWidth * 0.502f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.005f, rectF.top, path, rectF.right - innerWidth * 0.54f);

        DrawHelper.moveToAbove(innerWidth, 0.005f, rectF.bottom, path, rectF.right - innerWidth * 0.461f);
        SharedHelpers.lineToMulSub(innerWidth, 0.09f, rectF.bottom, path, rectF.right - innerWidth * 0.502f);
        SharedHelpers.lineToMulSub(innerWidth, 0.005f, rectF.bottom, path, rectF.right - innerWidth * 0.54f);

        // Switches to tertiaryColor for two three-point marks inside the circle, one measured from
        // top-left and the other from bottom-right with nearly mirrored fractions.
        DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, path);
        DrawHelper.moveToBelow(innerWidth, 0.315f, rectF.top, path, rectF.left + innerWidth * 0.31f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.52f, rectF.top, path, rectF.left + innerWidth * 0.44f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.45f, rectF.top, path, rectF.left + innerWidth * 0.51f);

        DrawHelper.moveToAbove(innerWidth, 0.31f, rectF.bottom, path, rectF.right - innerWidth * 0.315f);
        SharedHelpers.lineToMulSub(innerWidth, 0.51f, rectF.bottom, path, rectF.right - innerWidth * 0.45f);
        SharedHelpers.lineToMulSub(innerWidth, 0.445f, rectF.bottom, path, rectF.right - innerWidth * 0.515f);

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Same set-up as drawContent but centred on strokeRect's own centre x and with no shader.
        RectF rectF = strokeRect;
        baseX = rectF.centerX();
        centerY = rectF.centerY();
        halfWidth = innerWidth * 0.5f;
        drawRing(canvas);
        drawDetail(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes this icon's fixed pair of values to setAngleState; the canvas argument is not
        // used.
        setAngleState(0, 45);
    }

    /**
     * Traces a closed polygon around (baseX, centerY) with four far points about 0.66 halfWidth
     * out and roughly a quarter turn apart, e.g. (+0.265, -0.6) and (+0.605, +0.2575), and nearer
     * points between them; the first and last calls share coordinates.
     */
    public final void drawDetail(Canvas canvas) {
        path.reset();
        DrawHelper.moveToAbove(halfWidth, 0.115f, centerY, path, baseX - halfWidth * 0.025f);
        SharedHelpers.lineToMulSub(halfWidth, 0.6f, centerY, path, baseX + halfWidth * 0.265f);
        SharedHelpers.lineToMulSub(halfWidth, 0.07f, centerY, path, baseX + halfWidth * 0.085f);
        SharedHelpers.lineToMulSub(halfWidth, 0.138f, centerY, path, baseX + halfWidth * 0.295f);
        SharedHelpers.lineToMulSub(halfWidth, 0.0255f, centerY, path, baseX + halfWidth * 0.1225f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.2575f, centerY, path, baseX + halfWidth * 0.605f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.0875f, centerY, path, baseX + halfWidth * 0.07f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.295f, centerY, path, baseX + halfWidth * 0.135f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.1175f, centerY, path, baseX + halfWidth * 0.0175f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.605f, centerY, path, baseX - halfWidth * 0.275f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.0825f, centerY, path, baseX - halfWidth * 0.1f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.145f, centerY, path, baseX - halfWidth * 0.31f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.0225f, centerY, path, baseX - halfWidth * 0.11f);
        SharedHelpers.lineToMulSub(halfWidth, 0.2715f, centerY, path, baseX - halfWidth * 0.595f);
        SharedHelpers.lineToMulSub(halfWidth, 0.1f, centerY, path, baseX - halfWidth * 0.0825f);
        SharedHelpers.lineToMulSub(halfWidth, 0.325f, centerY, path, baseX - halfWidth * 0.15f);
        PathHelper.finishAbove(halfWidth, 0.115f, centerY, path, baseX - halfWidth * 0.025f);
        // baseX and centerY are overwritten for the hole, so any later drawRing would use these
        // values, which is why callers draw the ring first; with innerWidth 100 the hole radius is
        // 0.04 × 50 = 2.
        baseX = strokeRect.centerX();
        centerY = PathHelper.shiftY(strokeRect, 0.3f, 100, strokeRect.centerY());
        path.addCircle(baseX, centerY, halfWidth * 0.04f, Path.Direction.CW);
        // Even-odd fill cuts the small circle out where it lies inside the polygon; the fill type
        // applies to the whole path whichever add it follows.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    /**
     * Two concentric circles at 0.97 and 0.87 halfWidth, filled even-odd, leave a band; with
     * innerWidth 100 the radii are 48.5 and 43.5, so the band is 5 wide.
     */
    public final void drawRing(Canvas canvas) {
        path.reset();
        path.addCircle(baseX, centerY, halfWidth * 0.97f, Path.Direction.CW);
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addCircle(baseX, centerY, halfWidth * 0.87f, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
}
