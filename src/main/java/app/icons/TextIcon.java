/*
 * Renders an icon built from straight-edged polygons. buildBody draws two four-point shapes and
 * buildHandle draws one more, each placed at the top or centre of rectL plus multiples of
 * innerWidth. drawContent fills the body in secondaryColor and the handle with a diagonal
 * gradient. drawOutline traces two polylines, first in secondaryColor and then in tertiaryColor.
 * drawOverlay redraws body and handle with whatever paint state is current. All methods share the
 * single path field, resetting it or passing it to helpers between shapes, so calls must not
 * overlap.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import app.base.IconView;
import com.google.android.gms.internal.measurement.SharedHelpers;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class TextIcon extends IconView{

    public TextIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient axis is diagonal, from (centerX+0.115w, centerY−0.49w) to (centerX+0.35w,
        // centerY−0.2575w); with innerWidth 100 and centre (50, 50) that is (61.5, 1) to (85,
        // 24.25).
        setLinearShader(rectL.centerX() + innerWidth * 0.115f, rectL.centerY() - innerWidth * 0.490f, rectL.centerX() + innerWidth * 0.350f, rectL.centerY() - innerWidth * 0.2575f, 0f, 1f);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        buildBody(canvas);

        // The shader is attached only after the body is drawn, so the gradient reaches the handle
        // alone.
        paint.setShader(shader);
        buildHandle(canvas);

        // Clearing the paint also drops anti-aliasing, so it is restored straight away.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorUtil.setPaintColor(new StringBuilder("#"), secondaryColor, paint);
        final Path path = this.path;

        path.reset();
        // The first polyline starts 0.02·innerWidth right of centre, then visits x offsets of
        // +0.33, +0.49, +0.155, −0.165, −0.49 and −0.385 innerWidth from centre.
        DrawHelper.moveToMulAdd(innerWidth, 0.43f, rectL.centerY(), path, innerWidth * 0.02f + rectL.centerX());
        SharedHelpers.lineToMulAdd(innerWidth, 0.43f, rectL.centerY(), path, innerWidth * 0.33f + rectL.centerX());
        SharedHelpers.lineToMulAdd(innerWidth, 0.1475f, rectL.centerY(), path, innerWidth * 0.49f + rectL.centerX());
        SharedHelpers.lineToMulSub(innerWidth, 0.43f, rectL.centerY(), path, innerWidth * 0.155f + rectL.centerX());
        SharedHelpers.lineToMulSub(innerWidth, 0.43f, rectL.centerY(), path, rectL.centerX() - innerWidth * 0.165f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1475f, rectL.centerY(), path, rectL.centerX() - innerWidth * 0.49f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.395f, rectL.centerY(), path, rectL.centerX() - innerWidth * 0.385f);
        // draws the first contour, then the second one uses the tertiary color
        float leftX = PathColorHelper.applyColor(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, path, rectL) - innerWidth * 0.02f;

        // The second polyline starts 0.02·innerWidth left of the x value returned by the helper
        // chain, mirroring the first polyline's +0.02 start.
        DrawHelper.moveToMulAdd(innerWidth, 0.43f, rectL.centerY(), path, leftX);
        SharedHelpers.lineToMulAdd(innerWidth, 0.43f, rectL.centerY(), path, rectL.centerX() - innerWidth * 0.33f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1575f, rectL.centerY(), path, rectL.centerX() - innerWidth * 0.175f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.1575f, rectL.centerY(), path, innerWidth * 0.185f + rectL.centerX());
        SharedHelpers.lineToMulSub(innerWidth, 0.165f, rectL.centerY(), path, rectL.centerX());
        SharedHelpers.lineToMulAdd(innerWidth, 0.07f, rectL.centerY(), path, rectL.centerX() - innerWidth * 0.13f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Nothing is set on the paint here, so body and handle take whatever colour, style and
        // shader it holds when this is called.
        buildBody(canvas);
        buildHandle(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(3, 45);
    }

    /**
     * Draws two shapes in turn from the shared path: an upper one between the 0.08 and 0.61
     * factors of innerWidth measured from rectL.top, and a lower one between 0.65 and 0.91.
     */
    public final void buildBody(Canvas canvas) {
        final Path path = this.path;
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.08f, rectL.top, path, rectL.centerX() - innerWidth * 0.13f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.08f, rectL.top, path, innerWidth * 0.17f + rectL.centerX());
        SharedHelpers.lineToMulAdd(innerWidth, 0.61f, rectL.top, path, innerWidth * 0.47f + rectL.centerX());
        PathHelper.lineToAndClose(innerWidth, 0.61f, rectL.top, path, innerWidth * 0.17f + rectL.centerX());
        // The helper draws the first shape and returns an x value, and the second shape starts
        // 0.29·innerWidth left of it.
        float startX = PathHelper.drawResetCenterX(canvas, path, paint, rectL);

        DrawHelper.moveToMulAdd(innerWidth, 0.91f, rectL.top, path, startX - innerWidth * 0.29f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.91f, rectL.top, path, innerWidth * 0.33f + rectL.centerX());
        SharedHelpers.lineToMulAdd(innerWidth, 0.65f, rectL.top, path, innerWidth * 0.48f + rectL.centerX());
        PathHelper.lineToAndClose(innerWidth, 0.65f, rectL.top, path, rectL.centerX() - innerWidth * 0.14f);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws a single four-point shape lying wholly left of centre, with x offsets from −0.02 to
     * −0.485 innerWidth, using the paint as the caller set it.
     */
    public final void buildHandle(Canvas canvas) {
        final Path path = this.path;
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.1f, rectL.top, path, rectL.centerX() - innerWidth * 0.1675f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.37f, rectL.top, path, rectL.centerX() - innerWidth * 0.02f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.9f, rectL.top, path, rectL.centerX() - innerWidth * 0.335f);
        PathHelper.lineToAndClose(innerWidth, 0.635f, rectL.top, path, rectL.centerX() - innerWidth * 0.485f);
        canvas.drawPath(path, paint);
    }

}
