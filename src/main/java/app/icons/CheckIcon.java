/*
 * Paints a check mark made of two strokes. Every coordinate is a fraction of innerWidth, measured
 * from strokeRect, so the shape scales with the view. drawContent and drawOverlay both reuse
 * drawBottomStroke and drawTopStroke, which place their points around the centre of strokeRect.
 * drawOutline builds its own shapes from the left and top edges. All methods share the inherited
 * path and paint, so a stroke is drawn with whatever colour, style and shader paint holds when it
 * is called.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class CheckIcon extends IconView {

    public CheckIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing runs first, so anything drawStyled paints lands on top of it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Builds a vertical gradient from 0.35 of innerWidth above the rect's centre to 0.35 below
        // it. With innerWidth 100 and centre y 50, it runs from y 15 to y 85.
        setLinearShader(strokeRect.centerX(),
                strokeRect.centerY() - innerWidth * 0.35f,
                strokeRect.centerX(),
                strokeRect.centerY() + innerWidth * 0.35f,
                0.0f, 1.0f);

        // parseColor needs the '#', so secondaryColor must hold only hex digits; an unreadable
        // value throws IllegalArgumentException.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawBottomStroke(canvas);

        // Only the top stroke gets the gradient, because the shader is attached after the bottom
        // stroke is already drawn.
        paint.setShader(shader);
        drawTopStroke(canvas);

        // reset drops the shader, colour and flags, so anti-aliasing must be turned back on before
        // paint is used again.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        path.reset();
        RectF r = strokeRect;
        float iw = innerWidth;
        float L = r.left, T = r.top;

        // The x values of the first shape run from 0.03 to 0.27 of innerWidth past the left edge,
        // which is 3 to 27 pixels when innerWidth is 100. The next shape spans 0.475 to 0.97.
        DrawHelper.moveToMulAdd(iw, 0.73f, T, path, L + iw * 0.03f);
        SharedHelpers.lineToMulAdd(iw, 0.64f, T, path, L + iw * 0.18f);
        SharedHelpers.lineToMulAdd(iw, 0.80f, T, path, L + iw * 0.27f);
        PathHelper.lineToMulAddClose(iw, 0.80f, T, path, L + iw * 0.07f);
        DrawHelper.moveToMulAdd(iw, 0.3f, T, path, L + iw * 0.475f);
        SharedHelpers.lineToMulAdd(iw, 0.21f, T, path, L + iw * 0.63f);
        SharedHelpers.lineToMulAdd(iw, 0.8f, T, path, L + iw * 0.97f);
        PathHelper.lineToMulAddClose(iw, 0.8f, T, path, L + iw * 0.76f);
        // The helper chain receives canvas, path, paint and tertiaryColor together; the last
        // shape, from 0.25 to 0.615 of innerWidth, is drawn by the final drawPath.
        DrawHelper.setColorAndResetPath(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, path);

        DrawHelper.moveToMulAdd(iw, 0.51f, T, path, L + iw*0.25f);
        SharedHelpers.lineToMulAdd(iw, 0.425f, T, path, L + iw*0.4f);
        SharedHelpers.lineToMulAdd(iw, 0.8f, T, path, L + iw*0.615f);
        PathHelper.lineToMulAddClose(iw, 0.8f, T, path, L + iw*0.413f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawBottomStroke(canvas);
        drawTopStroke(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only hands two fixed values to setAngleState; nothing is drawn.
        this.setAngleState(13, 45);
    }

    public final void drawTopStroke(Canvas canvas) {
        path.reset();
        // The points span from 0.0575 of innerWidth left of the centre to 0.485 right of it. The
        // caller must set colour or shader first.
        DrawHelper.moveToMulSub(innerWidth, 0.31f, strokeRect.centerY(), path,
                strokeRect.centerX() + innerWidth * 0.13f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.30f, strokeRect.centerY(), path,
                strokeRect.centerX() + innerWidth * 0.485f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.30f, strokeRect.centerY(), path,
                strokeRect.centerX() + innerWidth * 0.235f);
        PathHelper.lineToMulSubClose(innerWidth, 0.205f, strokeRect.centerY(), path,
                strokeRect.centerX() - innerWidth * 0.0575f);
        canvas.drawPath(path, paint);
    }

    public final void drawBottomStroke(Canvas canvas) {
        // path is shared with the other methods; without this reset, the contours from the
        // previous drawing would be drawn again.
        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.10f, strokeRect.centerY(), path,
                strokeRect.centerX() - innerWidth * 0.085f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.30f, strokeRect.centerY(), path,
                strokeRect.centerX() + innerWidth * 0.15f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.30f, strokeRect.centerY(), path,
                strokeRect.centerX() - innerWidth * 0.105f);
        PathHelper.lineToMulAddClose(innerWidth, 0.005f, strokeRect.centerY(), path,
                strokeRect.centerX() - innerWidth * 0.275f);
        // Draws the first half and continues from the returned x position
        float startX = PathHelper.drawResetCenterX(canvas, path, paint, strokeRect) - innerWidth * 0.3f;
        // startX is known only after the first shape is drawn, so the two halves cannot swap
        // order.
        DrawHelper.moveToMulAdd(innerWidth, 0.105f, strokeRect.centerY(), path,
                startX);
        SharedHelpers.lineToMulAdd(innerWidth, 0.3f, strokeRect.centerY(), path,
                strokeRect.centerX() - innerWidth * 0.19f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.3f, strokeRect.centerY(), path,
                strokeRect.centerX() - innerWidth * 0.44f);
        PathHelper.lineToMulAddClose(innerWidth, 0.215f, strokeRect.centerY(), path,
                strokeRect.centerX() - innerWidth * 0.485f);
        canvas.drawPath(path, paint);
    }

}
