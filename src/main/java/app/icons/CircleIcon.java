/*
 * Draws an icon from two paths that share one Path field: buildTopPath resets the path and traces
 * a closed rounded outline, and buildBottomPath appends a teardrop loop without resetting. A small
 * circle is added at a fixed offset below center. drawContent fills the outline in a flat color
 * and the teardrop with a vertical gradient. drawOverlay combines all three in one even-odd fill.
 * drawOutline draws a scaled outline and a separate stroked circle.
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
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;
import mathutil.PathRenderer;

public final class CircleIcon extends IconView {



    @Override
    public final void drawContent(Canvas canvas) {

        final RectF rect = strokeRect;
        baseX = rect.centerX();
        centerY = rect.centerY();
        halfWidth = innerWidth * 0.5f;

        // The gradient spans exactly the teardrop's height. The loop's cubic peaks at cy +
        // (0.25*0.09 - 0.75*0.48) w = cy - 0.3375w, close to the gradient's top at cy - 0.34w, and
        // it ends at cy + 0.09w.
        final float left = rect.centerX();
        final float top = rect.centerY() - innerWidth * 0.340f;
        final float right = rect.centerX();
        final float bottom = rect.centerY() + innerWidth * 0.090f;
        setLinearShader(left, top, right, bottom, 0.3f, 0.8f);

        final Paint paint = this.paint;
        ColorUtil.appendColor(new StringBuilder("#"), secondaryColor, paint);

        // buildTopPath resets the path, so the circle must be added after it, or the circle would
        // be lost.
        buildTopPath(rect, innerWidth);
        path.addCircle(rect.centerX(), rect.centerY() + innerWidth * 0.405f, innerWidth * 0.085f, Path.Direction.CW);
        canvas.drawPath(path, paint);

        paint.setShader(shader);
        // The reset is needed because buildBottomPath appends. Without it, the outline and circle
        // would be filled again with the shader.
        path.reset();
        buildBottomPath(rect, innerWidth);

        PathRenderer.renderPath(canvas, path, paint, true);
    }



    @Override
    public final void drawOutline(Canvas canvas) {

        Paint paint = this.paint;
        ColorUtil.appendColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);

        // The top outline is rebuilt inside a centered square of side 0.92 innerWidth, using that
        // side as its size, so every fraction scales from 0.92 innerWidth. With innerWidth 100,
        // the start point is 17.94 px right of the square's left edge.
        halfWidth = innerWidth * 0.46f;
        RectF tmp = tmpRect;
        RectF rect = strokeRect;
        tmp.set(rect.centerX() - halfWidth, rect.centerY() - halfWidth,
            rect.centerX() + halfWidth, rect.centerY() + halfWidth);

        buildTopPath(tmp, tmp.width());
        // The circle's x comes from the helper's return value. Its radius, 0.07 innerWidth, is
        // smaller than the filled circle's 0.085.
        float circleX = PathHelper.appendTextWidth(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, rect);
        canvas.drawCircle(circleX, rect.centerY() + innerWidth * 0.410f, innerWidth * 0.070f, paint);

        paint.reset();
        paint.setAntiAlias(true);
    }


    /**
     * All three parts go into one path. With EVEN_ODD, the regions where the teardrop overlaps the
     * top outline cancel out and are left unfilled.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {

        Path path = this.path;
        // Path.reset does not change the fill type, so after this call, later fills of the shared
        // path by the other draw methods also use EVEN_ODD.
        path.setFillType(Path.FillType.EVEN_ODD);

        final RectF rect = strokeRect;

        buildTopPath(rect, innerWidth);
        buildBottomPath(rect, innerWidth);

        path.addCircle(rect.centerX(), rect.centerY() + innerWidth * 0.405f, innerWidth * 0.085f, Path.Direction.CW);

        canvas.drawPath(path, paint);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    public CircleIcon(Context context, IconConfig config) {
        super(context, config);
    }




    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(9, 45);
    }


    /**
     * Resets the path and traces one closed contour. A cubic arches over the top between points
     * 0.195 size in from each side. Three cubics then descend to a rounded point near cy + 0.28
     * size and return to the start.
     */
    public final void buildTopPath(RectF rect, float size) {

        final Path pathBuilder = this.path;
        pathBuilder.reset();

        // first part
        pathBuilder.moveTo(rect.left + size * 0.195f, rect.centerY() - size * 0.19f);
        pathBuilder.cubicTo(rect.left + size * 0.200f, rect.centerY() - size * 0.58f,
            rect.right - size * 0.200f, rect.centerY() - size * 0.58f,
            rect.right - size * 0.195f, rect.centerY() - size * 0.19f);

        // second part
        pathBuilder.cubicTo(rect.centerX() + size * 0.32f, rect.centerY() - size * 0.03f,
            rect.centerX() + size * 0.200f, rect.centerY() + size * 0.05f,
            rect.centerX() + size * 0.085f, rect.centerY() + size * 0.23f);

        pathBuilder.cubicTo(rect.centerX() + size * 0.050f, rect.centerY() + size * 0.28f,
            rect.centerX() - size * 0.050f, rect.centerY() + size * 0.28f,
            rect.centerX() - size * 0.080f, rect.centerY() + size * 0.23f);

        pathBuilder.cubicTo(rect.centerX() - size * 0.200f, rect.centerY() + size * 0.05f,
            rect.centerX() - size * 0.32f, rect.centerY() - size * 0.03f,
            rect.left + size * 0.195f, rect.centerY() - size * 0.19f);

        pathBuilder.close();
    }

    /**
     * Appends to the path without resetting it. The single cubic starts and ends at cx, cy + 0.09
     * width, with its control points mirrored at ±0.53 width, forming a symmetric loop.
     */
    public final void buildBottomPath(RectF rect, float width) {

        Path path = this.path;

        path.moveTo(rect.centerX(), rect.centerY() + width * 0.09f);
        path.cubicTo(rect.centerX() - width * 0.53f, rect.centerY() - width * 0.48f,
            rect.centerX() + width * 0.53f, rect.centerY() - width * 0.48f,
            rect.centerX(), rect.centerY() + width * 0.09f);
        path.close();
    }

}
