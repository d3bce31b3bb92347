/*
 * Draws a symmetric icon of two mirrored edge shapes and three four-point shapes, each built in
 * the shared path from fractions of innerWidth measured against strokeRect's edges. drawContent
 * fills the edges in secondaryColor and the three shapes with a diagonal gradient, drawOutline
 * redraws them in secondaryColor and tertiaryColor after adjusting strokeRect, and drawOverlay
 * uses whatever paint is current.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import app.base.IconView;
import com.google.android.gms.internal.measurement.SharedHelpers;
import app.config.IconConfig;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class ArcBarsIcon extends IconView
{
    @Override
    public void setColorForIP13(Canvas canvas)
    {
        // Ignores the canvas and only passes the fixed pair 28, 0 to setAngleState.
        setAngleState(28, 0);
    }

    @Override
    public final void drawContent(Canvas canvas)
    {
        RectF rect = strokeRect;
        // Gradient endpoints run down and to the right of centre; with innerWidth 100 and centre
        // (50, 50) they are (35, 50) and (62.2, 65).
        float x0 = rect.centerX() - innerWidth * 0.15f;
        float y0 = rect.centerY();
        float x1 = rect.centerX() + innerWidth * 0.122f;
        float y1 = rect.centerY() + innerWidth * 0.150f;
        setLinearShader(x0, y0, x1, y1, 0f, 1f);

        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawTopEdges(canvas);

        // The shader is set only after the edges are drawn, because an Android shader overrides
        // the paint color; setting it earlier would shade the edges too.
        paint.setShader(shader);
        drawBottomCurves(canvas);

        // reset() clears the shader and color so later drawing does not inherit them, and it also
        // clears anti-aliasing, which is why that is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas)
    {

        // Passes a negative amount of 3% of the width, e.g. -3 for a 100-wide rect; both shape
        // methods read strokeRect afresh, so they see the change.
        expandStrokeRect(-strokeRect.width() * 0.03f);

        paint.setColor(Color.parseColor("#" + secondaryColor));

        drawTopEdges(canvas);

        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawBottomCurves(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas)
    {
        drawTopEdges(canvas);
        drawBottomCurves(canvas);
    }

    public final void drawTopEdges(Canvas canvas)
    {
        RectF rect = strokeRect;

        // With left 0, right 100 and innerWidth 100, the x values are 50, 19.5, 31, 50, 69, 80.5,
        // symmetric about 50; the second shape reuses them with the same fractions taken against
        // rect.bottom instead of rect.top.
        path.reset();
        PathHelper.moveToMulAdd(innerWidth, 0.001f, rect.top, path, rect.left + innerWidth * 0.5f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.305f, rect.top, path, rect.left + innerWidth * 0.195f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.42f, rect.top, path, rect.left + innerWidth * 0.31f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.23f, rect.top, path, rect.left + innerWidth * 0.5f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.42f, rect.top, path, rect.right - innerWidth * 0.31f);
        DrawHelper.finishPathMulAdd(innerWidth, 0.305f, rect.top, path, rect.right - innerWidth * 0.195f);
        canvas.drawPath(path, paint);

        path.reset();
        PathHelper.moveToMulSub(innerWidth, 0.001f, rect.bottom, path, rect.left + innerWidth * 0.5f);
        SharedHelpers.lineToMulSub(innerWidth, 0.305f, rect.bottom, path, rect.left + innerWidth * 0.195f);
        SharedHelpers.lineToMulSub(innerWidth, 0.42f, rect.bottom, path, rect.left + innerWidth * 0.31f);
        SharedHelpers.lineToMulSub(innerWidth, 0.23f, rect.bottom, path, rect.left + innerWidth * 0.5f);
        SharedHelpers.lineToMulSub(innerWidth, 0.42f, rect.bottom, path, rect.right - innerWidth * 0.31f);
        DrawHelper.finishPathMulSub(innerWidth, 0.305f, rect.bottom, path, rect.right - innerWidth * 0.195f);
        canvas.drawPath(path, paint);

    }

    public final void drawBottomCurves(Canvas canvas)
    {
        RectF rect = strokeRect;

        // For innerWidth 100 from left 0, the left shape's x values are 0.1, 11.5, 23.5, 11.5; the
        // second mirrors them from rect.right, and the third spans 61.5, 50, 38.5, 50 around the
        // centre. In each shape only the last point is measured from rect.top.
        path.reset();
        PathHelper.moveToMulSub(innerWidth, 0.5f, rect.bottom, path, rect.left + innerWidth * 0.001f);
        SharedHelpers.lineToMulSub(innerWidth, 0.385f, rect.bottom, path, rect.left + innerWidth * 0.115f);
        SharedHelpers.lineToMulSub(innerWidth, 0.5f, rect.bottom, path, rect.left + innerWidth * 0.235f);
        DrawHelper.finishPathMulAdd(innerWidth, 0.385f, rect.top, path, rect.left + innerWidth * 0.115f);
        canvas.drawPath(path, paint);

        path.reset();
        PathHelper.moveToMulSub(innerWidth, 0.5f, rect.bottom, path, rect.right - innerWidth * 0.001f);
        SharedHelpers.lineToMulSub(innerWidth, 0.385f, rect.bottom, path, rect.right - innerWidth * 0.115f);
        SharedHelpers.lineToMulSub(innerWidth, 0.5f, rect.bottom, path, rect.right - innerWidth * 0.235f);
        DrawHelper.finishPathMulAdd(innerWidth, 0.385f, rect.top, path, rect.right - innerWidth * 0.115f);
        canvas.drawPath(path, paint);

        path.reset();
        PathHelper.moveToMulSub(innerWidth, 0.5f, rect.bottom, path, rect.right - innerWidth * 0.385f);
        SharedHelpers.lineToMulSub(innerWidth, 0.385f, rect.bottom, path, rect.right - innerWidth * 0.5f);
        SharedHelpers.lineToMulSub(innerWidth, 0.5f, rect.bottom, path, rect.left + innerWidth * 0.385f);
        DrawHelper.finishPathMulAdd(innerWidth, 0.385f, rect.top, path, rect.left + innerWidth * 0.5f);
        canvas.drawPath(path, paint);

    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        // Base view drawing runs first, so drawStyled paints on top of it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    public ArcBarsIcon(Context ctx, IconConfig cfg)
    {
        super(ctx, cfg);
    }
}
