/*
 * Draws a symmetric petal outline, plus short marks and a four-point path, all placed relative to
 * strokeRect and scaled by innerWidth. drawPetals builds the petal path around the rect's center
 * and is shared by drawContent and drawOverlay. drawContent runs it twice, once filled with
 * secondaryColor and once stroked with the shader, so the outline sits exactly on the fill.
 * drawOutline draws tertiaryColor marks at the top and bottom centers, then a secondaryColor path
 * through four corner points. All methods reuse the inherited paint and path, so joins, styles and
 * shaders set in one stay for the next.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

/**
 * Holds no state of its own; all sizes and colors come from IconView fields set up from the
 * IconConfig given to the constructor.
 */
public final class FlowerIcon2 extends IconView {

    public FlowerIcon2(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void drawContent(Canvas cv) {
        // The shader end points span a diagonal from 0.2·innerWidth up-left of center to
        // 0.2·innerWidth down-right. With center (50, 50) and innerWidth 100 that is (30, 30) to
        // (70, 70).
        setLinearShader(strokeRect.centerX() - innerWidth * 0.2f, strokeRect.centerY() - innerWidth * 0.2f,
                strokeRect.centerX() + innerWidth * 0.2f, strokeRect.centerY() + innerWidth * 0.2f,
                0f, 1f);
        // The fill pass goes first in plain secondaryColor. The shader is attached only afterward,
        // so it colors just the stroke pass.
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        drawPetals(cv);
        paint.setShader(shader);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(innerWidth * 0.02f);
        // drawPetals resets path itself, so this second call rebuilds the same shape instead of
        // appending a copy, and the stroke lines up with the fill.
        drawPetals(cv);
    }

    @Override
    public void drawOutline(Canvas cv) {
        // Style, stroke width and shader are not set here, so the two marks take tertiaryColor
        // plus whatever else paint already holds.
        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
        path.reset();
        DrawHelper.moveToAbove(innerWidth, 0.02f, strokeRect.top, path, strokeRect.left + innerWidth * 0.5f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.175f, strokeRect.top, path, strokeRect.left + innerWidth * 0.5f);
        cv.drawPath(path, paint);
        // path is cleared between the marks so the second drawPath does not repaint the first one.
        path.reset();
        DrawHelper.moveToBelow(innerWidth, 0.02f, strokeRect.bottom, path, strokeRect.left + innerWidth * 0.5f);
        SharedHelpers.lineToMulSub(innerWidth, 0.175f, strokeRect.bottom, path, strokeRect.left + innerWidth * 0.5f);
        cv.drawPath(path, paint);
        // The round join stays on paint after this method returns and applies to every later
        // stroke drawn with it, including in other methods.
        paint.setStrokeJoin(Paint.Join.ROUND);
        DrawHelper.setColorAndReset(new StringBuilder("#"), secondaryColor, paint, path);
        // The four points pair factor 0.195 from the top with 0.192 from the bottom, and left
        // offsets 0.212 and 0.19 with right offsets of 0.205. The result is close to, but not
        // exactly, mirror symmetric.
        DrawHelper.moveToBelow(innerWidth, 0.195f, strokeRect.top, path, strokeRect.left + innerWidth * 0.212f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.195f, strokeRect.top, path, strokeRect.right - innerWidth * 0.205f);
        SharedHelpers.lineToMulSub(innerWidth, 0.192f, strokeRect.bottom, path, strokeRect.left + innerWidth * 0.19f);
        SharedHelpers.lineToMulSub(innerWidth, 0.192f, strokeRect.bottom, path, strokeRect.right - innerWidth * 0.205f);
        cv.drawPath(path, paint);
    }

    @Override
    public void drawOverlay(Canvas cv) {
        paint.setStyle(Paint.Style.FILL);
        // Color.parseColor accepts '#' followed by six or eight hex digits. secondaryColor must be
        // exactly such a digit string, or parseColor throws IllegalArgumentException.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawPetals(cv);
    }

    /**
     * Every point is an offset from the center of strokeRect, so the shape stays centered wherever
     * strokeRect lies. It reaches 0.4925·innerWidth above and below center and under
     * 0.3·innerWidth to each side. With innerWidth 200 that is 98.5 up and down and under 60
     * sideways. The path is reset first, and paint is used as the caller leaves it.
     */
    public final void drawPetals(Canvas cv) {
        path.reset();
        DrawHelper.moveToAbove(innerWidth, 0.4925f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.06f);
        SharedHelpers.lineToMulSub(innerWidth, 0.4925f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.05f);
        // Short quadTo segments round the outer corners, each with its control point near the
        // corner and its end point on the next edge, e.g. from center+0.05 across to
        // center+0.0775·innerWidth at the top right.
        path.quadTo(strokeRect.centerX() + innerWidth * 0.075f, strokeRect.centerY() - innerWidth * 0.4925f,
                strokeRect.centerX() + innerWidth * 0.0775f, strokeRect.centerY() - innerWidth * 0.47f);
        SharedHelpers.lineToMulSub(innerWidth, 0.36f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.0775f);
        SharedHelpers.lineToMulSub(innerWidth, 0.36f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.26f);
        path.quadTo(strokeRect.centerX() + innerWidth * 0.28f, strokeRect.centerY() - innerWidth * 0.36f,
                strokeRect.centerX() + innerWidth * 0.285f, strokeRect.centerY() - innerWidth * 0.34f);
        SharedHelpers.lineToMulSub(innerWidth, 0.235f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.285f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.2f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.055f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.2025f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.26f);
        path.quadTo(strokeRect.centerX() + innerWidth * 0.28f, strokeRect.centerY() + innerWidth * 0.2025f,
                strokeRect.centerX() + innerWidth * 0.285f, strokeRect.centerY() + innerWidth * 0.22f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.335f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.285f);
        path.quadTo(strokeRect.centerX() + innerWidth * 0.285f, strokeRect.centerY() + innerWidth * 0.355f,
                strokeRect.centerX() + innerWidth * 0.265f, strokeRect.centerY() + innerWidth * 0.36f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.36f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.08f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.47f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.08f);
        path.quadTo(strokeRect.centerX() + innerWidth * 0.08f, strokeRect.centerY() + innerWidth * 0.4925f,
                strokeRect.centerX() + innerWidth * 0.06f, strokeRect.centerY() + innerWidth * 0.4925f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.4925f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.06f);
        path.quadTo(strokeRect.centerX() - innerWidth * 0.08f, strokeRect.centerY() + innerWidth * 0.4925f,
                strokeRect.centerX() - innerWidth * 0.08f, strokeRect.centerY() + innerWidth * 0.47f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.36f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.08f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.36f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.265f);
        // The lower left corner uses 0.29 and 0.3625 for its control point, slightly wider than
        // the matching 0.28 and 0.36 on the right side, so the two halves are not exact mirrors.
        path.quadTo(strokeRect.centerX() - innerWidth * 0.29f, strokeRect.centerY() + innerWidth * 0.3625f,
                strokeRect.centerX() - innerWidth * 0.295f, strokeRect.centerY() + innerWidth * 0.34f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.23f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.295f);
        SharedHelpers.lineToMulSub(innerWidth, 0.2025f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.0475f);
        SharedHelpers.lineToMulSub(innerWidth, 0.2025f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.25f);
        path.quadTo(strokeRect.centerX() - innerWidth * 0.275f, strokeRect.centerY() - innerWidth * 0.2025f,
                strokeRect.centerX() - innerWidth * 0.28f, strokeRect.centerY() - innerWidth * 0.23f);
        SharedHelpers.lineToMulSub(innerWidth, 0.33f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.28f);
        path.quadTo(strokeRect.centerX() - innerWidth * 0.28f, strokeRect.centerY() - innerWidth * 0.36f,
                strokeRect.centerX() - innerWidth * 0.255f, strokeRect.centerY() - innerWidth * 0.36f);
        SharedHelpers.lineToMulSub(innerWidth, 0.36f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.0775f);
        SharedHelpers.lineToMulSub(innerWidth, 0.47f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.0775f);
        path.quadTo(strokeRect.centerX() - innerWidth * 0.0775f, strokeRect.centerY() - innerWidth * 0.4925f,
                strokeRect.centerX() - innerWidth * 0.05f, strokeRect.centerY() - innerWidth * 0.4925f);
        // The draw uses paint's current style, which is how drawContent gets a fill first and then
        // a stroke from the same geometry.
        cv.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas cv) {
        super.onDraw(cv);
        // drawStyled runs after the base class has drawn, so its output lies on top.
        drawStyled(cv);
    }

    @Override
    public void setColorForIP13(Canvas cv) {
        // Only forwards two fixed values to setAngleState; cv is not drawn on.
        setAngleState(36, 0);
    }
}
