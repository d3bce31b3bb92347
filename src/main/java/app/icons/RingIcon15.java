/*
 * Draws an icon made of an almost complete ring outline, built by drawArcPath, and a star-like
 * polygon appended by appendStarPath. drawContent and drawOutline reset path before appending the
 * star, but drawOverlay does not. As a result, drawOverlay's star contour is added to the ring
 * path and both are filled together under the even-odd rule. Each draw method sets paint's style
 * and color itself before drawing.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class RingIcon15 extends IconView {

    public RingIcon15(Context context, IconConfig ic) {
        super(context, ic);
    }

    @Override
    public void drawContent(Canvas cv) {
        // The shader runs vertically from the bottom edge up to 0.1·innerWidth above center, e.g.
        // y 100 to 40 for a 0..100 rect with innerWidth 100.
        setLinearShader(strokeRect.centerX(), strokeRect.bottom, strokeRect.centerX(), strokeRect.centerY() - innerWidth * 0.1f,
                0f, 1f);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawArcPath(cv);
        paint.setShader(shader);
        path.reset();
        appendStarPath();
        cv.drawPath(path, paint);
        // reset returns paint to its defaults, clearing the shader, style and color, and it also
        // clears anti-aliasing. That is why anti-aliasing is switched back on next.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public void drawOutline(Canvas cv) {
        // The StringBuilder returned by setStyleBuilder, which also receives paint and FILL, gets
        // secondaryColor appended and is parsed as the color.
        paint.setColor(Color.parseColor(PaintStyles.setStyleBuilder(paint, Paint.Style.FILL, "#")
                .append(secondaryColor).toString()));
        drawArcPath(cv);
        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
        path.reset();
        appendStarPath();
        cv.drawPath(path, paint);
    }

    @Override
    public void drawOverlay(Canvas cv) {
        paint.setStyle(Paint.Style.STROKE);
        drawArcPath(cv);
        paint.setStyle(Paint.Style.FILL);
        // path still holds the ring from drawArcPath, so the star is appended to it rather than
        // replacing it.
        appendStarPath();
        // Under even-odd, areas enclosed an even number of times stay empty, so where the star
        // overlaps the ring, the overlap shows as a hole. Path.reset keeps the fill type, so later
        // draws through path stay even-odd.
        path.setFillType(Path.FillType.EVEN_ODD);
        cv.drawPath(path, paint);
    }

    public final void drawArcPath(Canvas cv) {
        path.reset();
        // The oval is inset 0.01·innerWidth on every side, 1..99 for a 0..100 rect with innerWidth
        // 100. It starts at 226 degrees and sweeps 352, leaving an 8 degree gap that the helper
        // calls then continue from.
        path.arcTo(strokeRect.left + innerWidth * 0.01f, strokeRect.top + innerWidth * 0.01f,
                strokeRect.right - innerWidth * 0.01f, strokeRect.bottom - innerWidth * 0.01f,
                226, 352, false);
        SharedHelpers.lineToMulAdd(innerWidth, 0.28f, strokeRect.top, path, strokeRect.left + innerWidth * 0.12f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.41f, strokeRect.top, path, strokeRect.left + innerWidth * 0.23f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.46f, strokeRect.top, path, strokeRect.left + innerWidth * 0.18f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.49f, strokeRect.top, path, strokeRect.left + innerWidth * 0.375f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.295f, strokeRect.top, path, strokeRect.left + innerWidth * 0.34f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.34f, strokeRect.top, path, strokeRect.left + innerWidth * 0.3f);
        PathHelper.endPathBelow(innerWidth, 0.135f, strokeRect.top, path, strokeRect.left + innerWidth * 0.105f);
        cv.drawPath(path, paint);
    }

    /**
     * Does not reset path or draw; callers must reset path first if they want the star alone, and
     * must draw it themselves.
     */
    public final void appendStarPath() {
        DrawHelper.moveToBelow(innerWidth, 0.3f, strokeRect.top, path, strokeRect.left + innerWidth * 0.9f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.59f, strokeRect.top, path, strokeRect.left + innerWidth * 0.44f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.52f, strokeRect.top, path, strokeRect.left + innerWidth * 0.38f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.84f, strokeRect.top, path, strokeRect.left + innerWidth * 0.25f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.86f, strokeRect.top, path, strokeRect.left + innerWidth * 0.64f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.82f, strokeRect.top, path, strokeRect.left + innerWidth * 0.605f);
        PathHelper.endPathBelow(innerWidth, 0.52f, strokeRect.top, path, strokeRect.left + innerWidth * 0.93f);
    }

    @Override
    public final void onDraw(Canvas cv) {
        super.onDraw(cv);
        drawStyled(cv);
    }

    @Override
    public void setColorForIP13(Canvas cv) {
        setAngleState(39, 180);
    }
}
