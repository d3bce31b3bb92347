/*
 * Draws a three-part arrow icon in three variants, a filled one, an outline one and an overlay
 * one, each placed around the centre of the inherited strokeRect and scaled from innerWidth. All
 * three variants reuse the inherited path and paint, resetting the path before each shape, and
 * recompute their anchor fields on every call, so they keep no geometry from one frame to the
 * next. The filled variant colours its two front halves with two different inherited gradients.
 * onDraw runs the base drawing and then drawStyled.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import app.base.IconView;
import com.google.android.gms.internal.measurement.SharedHelpers;
import app.config.IconConfig;
import mathutil.PathRenderer;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class ArrowsIcon extends IconView {
    /**
     * Anchor values cached per draw call. drawContent and drawOutline overwrite baseY and sw, and
     * drawOverlay overwrites pivotX and pivotY; none is read before it is set in the same call.
     */
    private float baseY;
    private float pivotX;
    private float pivotY;
    private float sw;

    @Override
    public final void drawContent(Canvas canvas) {
        float top = strokeRect.top;
        float bottom = strokeRect.bottom;

        baseX = strokeRect.centerX();
        baseY = strokeRect.centerY();
        // sw is half of innerWidth, so a factor of 1.0 reaches the edge of the inner area. For
        // example, innerWidth 100 gives sw 50.
        sw = 0.5f * innerWidth;

        // The first gradient runs from the bottom edge up to 0.1·innerWidth above the centre,
        // while the second spans the full height from top to bottom.
        setLinearShader(strokeRect.centerX(), bottom, strokeRect.centerX(), strokeRect.centerY() - 0.1f * innerWidth, 0f, 1f);
        setAltLinearShader(strokeRect.centerX(), top, strokeRect.centerX(), bottom, 0f, 1f);

        // The back shape uses the secondary colour with whatever paint style is already set,
        // because the style only becomes FILL further down.
        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);

        path.reset();
        DrawHelper.moveToAbove(sw, 0.9f, baseY, path, baseX - sw * 0.145f);
        SharedHelpers.lineToMulAdd(sw, 0.5f, baseY, path, baseX - sw * 0.95f);
        path.quadTo(baseX - sw * 1.04f, baseY + sw * 0.685f, baseX - sw * 0.875f, baseY + sw * 0.735f);
        SharedHelpers.lineToMulAdd(sw, 0.735f, baseY, path, baseX + sw * 0.875f);
        path.quadTo(baseX + sw * 1.04f, baseY + sw * 0.685f, baseX + sw * 0.95f, baseY + sw * 0.5f);
        SharedHelpers.lineToMulSub(sw, 0.9f, baseY, path, baseX + sw * 0.145f);
        // Round tip above the centre. With sw 50 the control point sits at baseY−54.75, which
        // pulls the curve above the straight edges that end at baseY−45.
        path.quadTo(baseX, baseY - sw * 1.095f, baseX - sw * 0.145f, baseY - sw * 0.9f);

        canvas.drawPath(path, paint);

        // The two front halves share one outline mirrored across baseX (offsets 0.76 and 0.715),
        // so only the sign of the x offsets and the shader change between them.
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(shader);
        path.reset();
        DrawHelper.moveToAbove(sw, 0.375f, baseY, path, baseX);
        SharedHelpers.lineToMulAdd(sw, 0.95f, baseY, path, baseX - sw * 0.76f);
        SharedHelpers.lineToMulAdd(sw, 0.999f, baseY, path, baseX - sw * 0.715f);
        PathHelper.lineToBelow(sw, 0.735f, baseY, path, baseX);
        canvas.drawPath(path, paint);

        paint.setShader(altShader);
        path.reset();
        DrawHelper.moveToAbove(sw, 0.375f, baseY, path, baseX);
        SharedHelpers.lineToMulAdd(sw, 0.95f, baseY, path, baseX + sw * 0.76f);
        SharedHelpers.lineToMulAdd(sw, 0.999f, baseY, path, baseX + sw * 0.715f);
        PathHelper.lineToBelow(sw, 0.735f, baseY, path, baseX);
        // The right half goes through PathRenderer rather than canvas.drawPath, while the left
        // half is drawn directly.
        PathRenderer.drawPath(canvas, path, paint, true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);

        baseX = strokeRect.centerX();
        baseY = strokeRect.centerY();
        sw = 0.5f * innerWidth;

        path.reset();
        DrawHelper.moveToBelow(sw, 0.575f, baseY, path, baseX - sw * 0.915f);
        SharedHelpers.lineToMulSub(sw, 0.9f, baseY, path, baseX - sw * 0.07f);
        // The control x is offset by +0.015·sw, so this apex is slightly off-centre, matching the
        // −0.07 and +0.09 ends of the curve.
        path.quadTo(baseX + sw * 0.015f, baseY - sw * 1.080f, baseX + sw * 0.09f, baseY - sw * 0.900f);
        SharedHelpers.lineToMulAdd(sw, 0.575f, baseY, path, baseX + sw * 0.915f);
        // The upper stroke is passed to SharedHelpers.drawAndStartColor, and its result goes to
        // DrawHelper.appendColorReset together with tertiaryColor before the lower arrow is built
        // on the same path object.
        DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, path);

        DrawHelper.moveToBelow(sw, 0.960f, baseY, path, baseX - sw * 0.705f);
        SharedHelpers.lineToMulSub(sw, 0.275f, baseY, path, baseX + sw * 0.015f);
        SharedHelpers.lineToMulAdd(sw, 0.960f, baseY, path, baseX + sw * 0.730f);
        SharedHelpers.lineToMulAdd(sw, 0.975f, baseY, path, baseX + sw * 0.710f);
        SharedHelpers.lineToMulAdd(sw, 0.710f, baseY, path, baseX + sw * 0.015f);
        PathHelper.lineToBelow(sw, 0.975f, baseY, path, baseX - sw * 0.690f);

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        pivotX = strokeRect.centerX();
        pivotY = strokeRect.centerY();
        path.reset();

        // This variant scales by innerWidth rather than by sw, and measures most y values up from
        // strokeRect.bottom instead of from the centre.
        DrawHelper.moveToAbove(innerWidth, 0.125f, pivotY, path, pivotX);
        SharedHelpers.lineToMulSub(innerWidth, 0.045f, strokeRect.bottom, path, pivotX + 0.335f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.015f, strokeRect.bottom, path, pivotX + 0.300f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.125f, strokeRect.bottom, path, pivotX);
        SharedHelpers.lineToMulSub(innerWidth, 0.015f, strokeRect.bottom, path, pivotX - 0.300f * innerWidth);
        PathHelper.lineToAbove(innerWidth, 0.045f, strokeRect.bottom, path, pivotX - 0.335f * innerWidth);

        canvas.drawPath(path, paint);

        path.reset();

        DrawHelper.moveToAbove(innerWidth, 0.2f, pivotY, path, pivotX);
        SharedHelpers.lineToMulSub(innerWidth, 0.205f, strokeRect.bottom, path, pivotX + 0.285f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.205f, strokeRect.bottom, path, pivotX + 0.4f * innerWidth);

        // Rounded lower-right corner. With innerWidth 100 the control point is (pivotX+45.7,
        // bottom−22.5) and the end is (pivotX+43.7, bottom−28).
        path.quadTo(
                pivotX + 0.457f * innerWidth,
                strokeRect.bottom - 0.225f * innerWidth,
                pivotX + 0.437f * innerWidth,
                strokeRect.bottom - 0.28f * innerWidth
        );

        SharedHelpers.lineToMulAdd(innerWidth, 0.05f, strokeRect.top, path, pivotX + 0.045f * innerWidth);

        // The control y lies 0.015·innerWidth above strokeRect.top, so the rounded tip bulges
        // slightly past the top of the rect.
        path.quadTo(
                pivotX,
                strokeRect.top - 0.015f * innerWidth,
                pivotX - 0.045f * innerWidth,
                strokeRect.top + 0.05f * innerWidth
        );

        SharedHelpers.lineToMulSub(innerWidth, 0.28f, strokeRect.bottom, path, pivotX - 0.437f * innerWidth);

        path.quadTo(
                pivotX - 0.457f * innerWidth,
                strokeRect.bottom - 0.225f * innerWidth,
                pivotX - 0.4f * innerWidth,
                strokeRect.bottom - 0.205f * innerWidth
        );

        PathHelper.lineToAbove(innerWidth, 0.205f, strokeRect.bottom, path, pivotX - 0.285f * innerWidth);

        // No paint style or colour is set in this method, so the overlay uses the paint state left
        // by earlier drawing.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The two arguments are passed through unchanged to the inherited setAngleState.
        setAngleState(31, 45);
    }

    public ArrowsIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
