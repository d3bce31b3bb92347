/*
 * Draws a curved outer outline and a second shape inside it, scaling every point from strokeRect
 * and innerWidth. drawContent, drawOutline and drawOverlay each call drawOuterShape then
 * drawInnerShape and differ only in the colour or shader set on the shared paint beforehand. Each
 * shape method resets the shared path itself, so the call order only decides which shape paints
 * over the other.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import app.base.IconView;
import app.config.IconConfig;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class CurveIcon3 extends IconView {

    public CurveIcon3(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Центр фигуры
        float cx = strokeRect.centerX();
        float cy = strokeRect.centerY();

        // Параметры шейдера
        float x0 = cx - innerWidth * 0.30f;
        float y0 = cy;
        float x1 = cx + innerWidth * 0.2f;
        float y1 = cy + innerWidth * 0.2f;
        float start = 0f;
        float end   = 0.8f;
        // With innerWidth 100 and a centre of (50, 50), the gradient runs diagonally from (20, 50)
        // to (70, 70) and reaches its end colour at 0.8 of that length.
        setLinearShader(x0, y0, x1, y1, start, end);

        // Внешняя фигура
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawOuterShape(canvas);

        // Внутренняя фигура
        paint.setShader(shader);
        drawInnerShape(canvas);
        // Reset clears the shader along with every other setting so the gradient does not carry
        // into later draws, and anti-aliasing is then restored.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawOuterShape(canvas);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawInnerShape(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        drawOuterShape(canvas);
        drawInnerShape(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(19, 45);
    }

    public final void drawOuterShape(Canvas canvas) {
        path.reset();
        DrawHelper.moveToOffset(innerWidth, 0.22f, strokeRect.top, path, strokeRect.right - innerWidth * 0.25f);
        // These two curves trace the right edge down to (right−0.005w, top+0.5w) and on to
        // (right−0.25w, bottom−0.22w). Their control points sit 0.24w from top and bottom, so the
        // bulge is symmetric, and at w=100 on a 0..100 rect its midpoint is (99.5, 50).
        path.quadTo(strokeRect.right - innerWidth * 0.03f, strokeRect.top + innerWidth * 0.24f,
                strokeRect.right - innerWidth * 0.005f, strokeRect.top + innerWidth * 0.5f);
        path.quadTo(strokeRect.right - innerWidth * 0.03f, strokeRect.bottom - innerWidth * 0.24f,
                strokeRect.right - innerWidth * 0.25f, strokeRect.bottom - innerWidth * 0.22f);

        SharedHelpers.lineToMulSub(innerWidth, 0.22f, strokeRect.bottom, path, strokeRect.right - innerWidth * 0.44f);
        path.quadTo(strokeRect.right - innerWidth * 0.48f, strokeRect.bottom - innerWidth * 0.22f,
                strokeRect.right - innerWidth * 0.52f, strokeRect.bottom - innerWidth * 0.27f);

        SharedHelpers.lineToMulSub(innerWidth, 0.38f, strokeRect.bottom, path, strokeRect.left + innerWidth * 0.365f);
        path.quadTo(strokeRect.left + innerWidth * 0.335f, strokeRect.bottom - innerWidth * 0.42f,
                strokeRect.left + innerWidth * 0.38f, strokeRect.bottom - innerWidth * 0.43f);

        SharedHelpers.lineToMulSub(innerWidth, 0.43f, strokeRect.bottom, path, strokeRect.left + innerWidth * 0.72f);
        // These two quads form a rounded tip at x = left+0.78w, turning around bottom−0.5w from
        // the 0.44 factor to the 0.55 factor.
        path.quadTo(strokeRect.left + innerWidth * 0.78f, strokeRect.bottom - innerWidth * 0.44f,
                strokeRect.left + innerWidth * 0.78f, strokeRect.bottom - innerWidth * 0.5f);
        path.quadTo(strokeRect.left + innerWidth * 0.78f, strokeRect.bottom - innerWidth * 0.55f,
                strokeRect.left + innerWidth * 0.72f, strokeRect.bottom - innerWidth * 0.56f);
        // No close() follows, so fill-style drawing closes this contour implicitly, while a stroke
        // would leave the last edge open.
        PathHelper.subPathTo(innerWidth, 0.56f, strokeRect.bottom, path, strokeRect.left + innerWidth * 0.65f);

        canvas.drawPath(path, paint);
    }

    public final void drawInnerShape(Canvas canvas) {
        path.reset();
        DrawHelper.moveToOffset(innerWidth, 0.22f, strokeRect.top, path, strokeRect.left + innerWidth * 0.035f);
        // The calls using right−0.25w at factor 0.22 and left+0.65w at factor 0.56 repeat the
        // arguments of the outer shape's first and last calls, tying this shape to those outer
        // points.
        SharedHelpers.lineToMulAdd(innerWidth, 0.22f, strokeRect.top, path, strokeRect.right - innerWidth * 0.25f);
        SharedHelpers.lineToMulSub(innerWidth, 0.56f, strokeRect.bottom, path, strokeRect.left + innerWidth * 0.65f);
        SharedHelpers.lineToMulSub(innerWidth, 0.56f, strokeRect.bottom, path, strokeRect.left + innerWidth * 0.23f);
        path.quadTo(strokeRect.left + innerWidth * 0.185f, strokeRect.bottom - innerWidth * 0.55f,
                strokeRect.left + innerWidth * 0.145f, strokeRect.top + innerWidth * 0.4f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.28f, strokeRect.top, path, strokeRect.left + innerWidth * 0.025f);
        // The control point sits at left−0.01w, just outside strokeRect, to round the top-left
        // corner, and the curve ends on the same x and 0.22 factor as the opening moveToOffset
        // call.
        path.quadTo(strokeRect.left - innerWidth * 0.01f, strokeRect.top + innerWidth * 0.22f,
                strokeRect.left + innerWidth * 0.035f, strokeRect.top + innerWidth * 0.22f);
        canvas.drawPath(path, paint);
    }
}
