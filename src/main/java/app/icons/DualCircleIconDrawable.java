/*
 * Draws an icon of one circle on the left joined by two thick lines to two circles at the upper
 * and lower right, with every position and size given as a fraction of innerWidth measured from
 * rectL. onDraw runs the base drawing and then drawStyled, and drawContent, drawOutline and
 * drawOverlay all share the inherited paint, path, rectL and innerWidth. drawStrokedGlyph leaves
 * the paint in STROKE style, so callers switch to FILL before drawing the right-hand circles.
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

/**
 * 由左侧一个圆和右侧上下两个圆及其连线组成的图标视图。
 */
public final class DualCircleIconDrawable extends IconView {

    public DualCircleIconDrawable(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(23, 180);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The main gradient runs upward from the bottom edge to 0.1 innerWidth above the centre
        // and later paints the lower circle. The alternate gradient spans the full height and
        // paints the upper circle.
        setLinearShader(rectL.centerX(), rectL.bottom, rectL.centerX(), rectL.centerY() - 0.1f * innerWidth, 0, 1);
        setAltLinearShader(rectL.centerX(), rectL.top, rectL.centerX(), rectL.bottom, 0, 1);
        paint.setColor(Color.parseColor('#' + secondaryColor));
        drawStrokedGlyph(canvas);

        paint.setShader(altShader);
        paint.setStyle(Paint.Style.FILL);
        // With rectL at (0, 0) and innerWidth 100, the upper circle is centred at (77.5, 16.5)
        // with radius 15.9, and the lower one mirrors it 16.5 above the bottom.
        canvas.drawCircle(rectL.left + 0.775f * innerWidth, rectL.top + 0.165f * innerWidth, 0.159f * innerWidth, paint);
        paint.setShader(shader);
        canvas.drawCircle(rectL.left + 0.775f * innerWidth, rectL.bottom - 0.165f * innerWidth, 0.159f * innerWidth, paint);
        // Reset clears the shader, style and stroke width left here, so anti-aliasing has to be
        // switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Insets rectL by half the stroke width on each side and stores the result, so each call
        // shrinks it again. A 100-wide rect with strokeWidth 8 becomes 92 wide, and innerWidth
        // follows.
        rectL.set(rectL.left + strokeWidth / 2, rectL.top + strokeWidth / 2, rectL.right - strokeWidth / 2, rectL.bottom - strokeWidth / 2);
        innerWidth = rectL.width();
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        path.reset();
        PathHelper.moveToAbove(innerWidth, 0.01f, rectL.centerY(), path, rectL.centerX() - 0.325f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.31f, rectL.centerY(), path, rectL.centerX() + 0.15f * innerWidth);
        // 绘制并重置路径后以矩形中心为基准继续
        float startX = DrawHelper.drawAndGetCenterX(canvas, path, paint, rectL) - 0.325f * innerWidth;
        PathHelper.moveToAbove(innerWidth, 0.04f, rectL.centerY(), path, startX);
        DrawHelper.lineToOffset(innerWidth, 0.305f, rectL.centerY(), path, rectL.centerX() + 0.15f * innerWidth);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor('#' + secondaryColor));
        path.reset();
        // The three circles share radius 0.145 innerWidth. This one sits 0.2625 innerWidth left of
        // centre, and the next two sit the same distance right of centre and 0.3725 innerWidth
        // above and below it.
        path.addCircle(rectL.centerX() - 0.2625f * innerWidth, rectL.centerY() - 0.0100f * innerWidth, 0.145f * innerWidth, Path.Direction.CW);
        StringBuilder colorBuilder = SharedHelpers.drawAndStartColor(canvas, path, paint, "#");
        float centerX = DrawHelpers.appendColorAndReset(colorBuilder, tertiaryColor, paint, path, rectL);
        path.addCircle(centerX + 0.2625f * innerWidth, rectL.centerY() - 0.3725f * innerWidth, 0.145f * innerWidth, Path.Direction.CW);
        DrawHelper.drawAndApplyColor(canvas, path, paint, "#", tertiaryColor);
        path.addCircle(rectL.centerX() + 0.2625f * innerWidth, rectL.centerY() + 0.3725f * innerWidth, 0.145f * innerWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Draws the same shapes as drawContent with whatever colour the caller set and no
        // gradients.
        drawStrokedGlyph(canvas);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(rectL.left + 0.775f * innerWidth, rectL.top + 0.165f * innerWidth, 0.159f * innerWidth, paint);
        canvas.drawCircle(rectL.left + 0.775f * innerWidth, rectL.bottom - 0.165f * innerWidth, 0.159f * innerWidth, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    public final void drawStrokedGlyph(Canvas canvas) {
        // Vertical offsets use innerWidth, not the height, so this circle is vertically centred
        // only when rectL is square. It is drawn before the style changes, so it keeps the
        // caller's style.
        canvas.drawCircle(rectL.left + 0.22f * innerWidth, rectL.top + 0.5f * innerWidth, 0.159f * innerWidth, paint);
        paint.setStrokeWidth(0.12f * innerWidth);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // By their arguments, both segments start at the left circle's centre and end at 0.775
        // innerWidth across, 0.165 innerWidth from the top and from the bottom.
        PathHelper.moveToBelow(innerWidth, 0.5f, rectL.top, path, rectL.left + 0.22f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.165f, rectL.top, path, rectL.left + 0.775f * innerWidth);
        PathHelper.moveToBelow(innerWidth, 0.5f, rectL.top, path, rectL.left + 0.22f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.165f, rectL.bottom, path, rectL.left + 0.775f * innerWidth);
        canvas.drawPath(path, paint);
    }
}
