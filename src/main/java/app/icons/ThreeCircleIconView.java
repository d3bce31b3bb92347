/*
 * Draws a three-circle icon, scaling every coordinate from strokeRect's left or top edge by
 * fractions of innerWidth, so the drawing grows and shrinks with the view. drawSurface builds the
 * shared body: a rounded-rectangle frame, an inner cut-out with a notch along its bottom edge, and
 * a filled shape in the lower half. drawContent paints that body and then fills three gradient
 * circles. drawOverlay draws the same body again and adds the circles into its path. drawOutline
 * traces the outer contour, the three circles and the lower shape in other colors. All of these
 * reuse the inherited paint and path, so each one resets the path or sets the paint before
 * drawing.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;

public final class ThreeCircleIconView extends IconView {

    public ThreeCircleIconView(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing runs first, then drawStyled.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used, and no color is set here. The fixed values 9 and 45 are passed
        // straight to setAngleState.
        setAngleState(9, 45);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // 中间大圆的渐变 (从上到下)
        setLinearShader(strokeRect.centerX(), strokeRect.top + innerWidth * 0.2f, strokeRect.centerX(), strokeRect.top + innerWidth * 0.4f, 0.0f, 1.0f);
        // 两侧小圆的渐变 (从上到下)
        setAltLinearShader(strokeRect.centerX(), strokeRect.top + innerWidth * 0.3f, strokeRect.centerX(), strokeRect.top + innerWidth * 0.45f, 0.0f, 1.0f);
        // drawSurface sets this same color again before it draws.
        paint.setColor(Color.parseColor("#" + secondaryColor));

        // 绘制表面
        drawSurface(canvas);

        // 中间大圆
        path.reset();
        // With innerWidth 100 and the rect at the origin, this circle is centered at (50, 30) with
        // radius 9.59. It spans y 20.4 to 39.6, which matches the 20-to-40 range of the gradient
        // set above.
        path.addCircle(strokeRect.left + innerWidth * 0.5f, strokeRect.top + innerWidth * 0.3f, innerWidth * 0.0959f, Path.Direction.CW);
        paint.setShader(shader);
        canvas.drawPath(path, paint);

        // drawSurface left its full path and the even-odd fill type behind. reset clears the
        // shapes but keeps the fill type.
        path.reset();

        // 左侧小圆
        path.addCircle(strokeRect.left + innerWidth * 0.275f, strokeRect.top + innerWidth * 0.373f, innerWidth * 0.075f, Path.Direction.CW);

        // 右侧小圆
        path.addCircle(strokeRect.left + innerWidth * 0.725f, strokeRect.top + innerWidth * 0.375f, innerWidth * 0.075f, Path.Direction.CW);

        // The two small circles are 45 apart with radius 7.5 each (for innerWidth 100), so they do
        // not overlap and even-odd filling leaves both solid. Each spans y 29.8 to 44.8, inside
        // the 30-to-45 range of altShader.
        paint.setShader(altShader);
        canvas.drawPath(path, paint);

        // 重置画笔
        paint.reset();
        // Without this reset, altShader would still be set on the paint and would tint whatever is
        // drawn next with it.
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // 外部轮廓 + 三个圆 + 内部图形
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // Round joins soften the sharp corners of the notch drawn below.
        paint.setStrokeJoin(Paint.Join.ROUND);

        // 绘制外部轮廓
        path.reset();
        // The contour starts just inside the rect edges at 0.01 and 0.99. It runs clockwise with
        // quadratic corners and cuts a notch from x 0.55 to 0.775 that rises to y 0.82 at the
        // bottom.
        path.moveTo(strokeRect.left + innerWidth * 0.15f, strokeRect.top + innerWidth * 0.01f);
        path.lineTo(strokeRect.left + innerWidth * 0.85f, strokeRect.top + innerWidth * 0.01f);
        path.quadTo(strokeRect.left + innerWidth * 0.98f, strokeRect.top + innerWidth * 0.02f, strokeRect.left + innerWidth * 0.99f, strokeRect.top + innerWidth * 0.15f);
        path.lineTo(strokeRect.left + innerWidth * 0.99f, strokeRect.top + innerWidth * 0.85f);
        path.quadTo(strokeRect.left + innerWidth * 0.98f, strokeRect.top + innerWidth * 0.98f, strokeRect.left + innerWidth * 0.85f, strokeRect.top + innerWidth * 0.99f);
        path.lineTo(strokeRect.left + innerWidth * 0.775f, strokeRect.top + innerWidth * 0.99f);
        path.lineTo(strokeRect.left + innerWidth * 0.775f, strokeRect.top + innerWidth * 0.82f);
        path.lineTo(strokeRect.left + innerWidth * 0.55f, strokeRect.top + innerWidth * 0.82f);
        path.lineTo(strokeRect.left + innerWidth * 0.55f, strokeRect.top + innerWidth * 0.99f);
        path.lineTo(strokeRect.left + innerWidth * 0.15f, strokeRect.top + innerWidth * 0.99f);
        path.quadTo(strokeRect.left + innerWidth * 0.02f, strokeRect.top + innerWidth * 0.98f, strokeRect.left + innerWidth * 0.01f, strokeRect.top + innerWidth * 0.85f);
        path.lineTo(strokeRect.left + innerWidth * 0.01f, strokeRect.top + innerWidth * 0.15f);
        path.quadTo(strokeRect.left + innerWidth * 0.02f, strokeRect.top + innerWidth * 0.02f, strokeRect.left + innerWidth * 0.15f, strokeRect.top + innerWidth * 0.01f);
        canvas.drawPath(path, paint);

        // 三个圆
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        // These circles are placed from centerX, with radii 0.08 and 0.06. drawContent instead
        // uses left-based centers and radii 0.0959 and 0.075.
        canvas.drawCircle(strokeRect.centerX(), strokeRect.top + innerWidth * 0.285f, innerWidth * 0.08f, paint);
        canvas.drawCircle(strokeRect.centerX() - innerWidth * 0.235f, strokeRect.top + innerWidth * 0.36f, innerWidth * 0.06f, paint);
        canvas.drawCircle(strokeRect.centerX() + innerWidth * 0.235f, strokeRect.top + innerWidth * 0.36f, innerWidth * 0.06f, paint);

        // 内部图形
        paint.setStrokeWidth(0f);
        // After this, the paint stays in fill style with zero stroke width. Callers that draw
        // later must set their own style.
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // Points measured from strokeRect.right mirror the ones measured from left, so the shape
        // is symmetric left to right. It runs from the 0.69 baseline up over the two shoulders and
        // a central cubic hump, and close() seals it back to the baseline.
        path.moveTo(strokeRect.right - innerWidth * 0.145f, strokeRect.top + innerWidth * 0.69f);
        path.lineTo(strokeRect.left + innerWidth * 0.145f, strokeRect.top + innerWidth * 0.69f);
        path.lineTo(strokeRect.left + innerWidth * 0.145f, strokeRect.top + innerWidth * 0.57f);
        path.quadTo(strokeRect.left + innerWidth * 0.21f, strokeRect.top + innerWidth * 0.47f, strokeRect.left + innerWidth * 0.33f, strokeRect.top + innerWidth * 0.5f);
        path.quadTo(strokeRect.left + innerWidth * 0.31f, strokeRect.top + innerWidth * 0.54f, strokeRect.left + innerWidth * 0.31f, strokeRect.top + innerWidth * 0.57f);
        path.lineTo(strokeRect.left + innerWidth * 0.33f, strokeRect.top + innerWidth * 0.58f);
        path.cubicTo(strokeRect.left + innerWidth * 0.38f, strokeRect.top + innerWidth * 0.4f, strokeRect.right - innerWidth * 0.38f, strokeRect.top + innerWidth * 0.4f, strokeRect.right - innerWidth * 0.33f, strokeRect.top + innerWidth * 0.58f);
        path.lineTo(strokeRect.right - innerWidth * 0.31f, strokeRect.top + innerWidth * 0.57f);
        path.quadTo(strokeRect.right - innerWidth * 0.31f, strokeRect.top + innerWidth * 0.54f, strokeRect.right - innerWidth * 0.33f, strokeRect.top + innerWidth * 0.5f);
        path.quadTo(strokeRect.right - innerWidth * 0.21f, strokeRect.top + innerWidth * 0.47f, strokeRect.right - innerWidth * 0.145f, strokeRect.top + innerWidth * 0.57f);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // drawSurface draws the body and returns with its path still filled and set to even-odd.
        drawSurface(canvas);

        // 在表面路径上追加三个圆，不重置路径
        path.addCircle(strokeRect.left + innerWidth * 0.275f, strokeRect.top + innerWidth * 0.373f, innerWidth * 0.075f, Path.Direction.CW);
        // The circles sit inside the cut-out, where the rectangle and the inner contour already
        // cancel out. One more contour makes the count odd, so each circle is filled.
        path.addCircle(strokeRect.left + innerWidth * 0.5f, strokeRect.top + innerWidth * 0.3f, innerWidth * 0.0959f, Path.Direction.CW);
        path.addCircle(strokeRect.left + innerWidth * 0.725f, strokeRect.top + innerWidth * 0.375f, innerWidth * 0.075f, Path.Direction.CW);
        // This draw repaints the whole body over the one drawSurface already drew, this time with
        // the circles included.
        canvas.drawPath(path, paint);
    }

    public final void drawSurface(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + secondaryColor));

        // 绘制圆角矩形表面
        path.reset();
        // With even-odd filling, this outer rectangle and the inner contour drawn next leave only
        // the ring between them filled.
        path.addRoundRect(strokeRect.left, strokeRect.top, strokeRect.right, strokeRect.bottom,
                innerWidth * 0.15f, innerWidth * 0.15f, Path.Direction.CW);

        path.moveTo(strokeRect.left + innerWidth * 0.15f, strokeRect.top + innerWidth * 0.1f);
        path.lineTo(strokeRect.left + innerWidth * 0.85f, strokeRect.top + innerWidth * 0.1f);
        path.quadTo(strokeRect.left + innerWidth * 0.9f, strokeRect.top + innerWidth * 0.11f, strokeRect.left + innerWidth * 0.9f, strokeRect.top + innerWidth * 0.15f);
        path.lineTo(strokeRect.left + innerWidth * 0.9f, strokeRect.top + innerWidth * 0.85f);
        path.quadTo(strokeRect.left + innerWidth * 0.89f, strokeRect.top + innerWidth * 0.89f, strokeRect.left + innerWidth * 0.85f, strokeRect.top + innerWidth * 0.9f);
        // Between x 0.8 and 0.55 the inner contour rises to y 0.8, which leaves a notch in the
        // ring along the bottom edge.
        path.lineTo(strokeRect.left + innerWidth * 0.8f, strokeRect.top + innerWidth * 0.9f);
        path.lineTo(strokeRect.left + innerWidth * 0.8f, strokeRect.top + innerWidth * 0.8f);
        path.lineTo(strokeRect.left + innerWidth * 0.55f, strokeRect.top + innerWidth * 0.8f);
        path.lineTo(strokeRect.left + innerWidth * 0.55f, strokeRect.top + innerWidth * 0.9f);
        path.lineTo(strokeRect.left + innerWidth * 0.15f, strokeRect.top + innerWidth * 0.9f);
        path.quadTo(strokeRect.left + innerWidth * 0.11f, strokeRect.top + innerWidth * 0.89f, strokeRect.left + innerWidth * 0.1f, strokeRect.top + innerWidth * 0.85f);
        path.lineTo(strokeRect.left + innerWidth * 0.1f, strokeRect.top + innerWidth * 0.15f);
        path.quadTo(strokeRect.left + innerWidth * 0.11f, strokeRect.top + innerWidth * 0.11f, strokeRect.left + innerWidth * 0.15f, strokeRect.top + innerWidth * 0.1f);
        // Even-odd applies to every contour in the path, including those added later by
        // drawOverlay.
        path.setFillType(Path.FillType.EVEN_ODD);
        paint.setStyle(Paint.Style.FILL);

        // This shape lies inside the inner contour, so even-odd counts three crossings and fills
        // it. The shape is left open, and filling joins its end at (0.85, 0.7) back to its start.
        path.moveTo(strokeRect.left + innerWidth * 0.149f, strokeRect.top + innerWidth * 0.7f);
        path.lineTo(strokeRect.left + innerWidth * 0.149f, strokeRect.top + innerWidth * 0.58f);
        path.quadTo(strokeRect.left + innerWidth * 0.18f, strokeRect.top + innerWidth * 0.51f, strokeRect.left + innerWidth * 0.26f, strokeRect.top + innerWidth * 0.485f);
        path.quadTo(strokeRect.left + innerWidth * 0.3f, strokeRect.top + innerWidth * 0.48f, strokeRect.left + innerWidth * 0.35f, strokeRect.top + innerWidth * 0.5f);
        path.quadTo(strokeRect.left + innerWidth * 0.33f, strokeRect.top + innerWidth * 0.52f, strokeRect.left + innerWidth * 0.325f, strokeRect.top + innerWidth * 0.57f);
        // forceMoveTo is false, so a straight line joins the current point to the start of the
        // arc. The oval spans x 0.33 to 0.67 and y 0.45 to 0.73. Sweeping 163 degrees clockwise
        // from 188 traces its upper side, ending at 351 degrees.
        path.arcTo(strokeRect.left + innerWidth * 0.33f, strokeRect.top + innerWidth * 0.45f, strokeRect.left + innerWidth * 0.67f, strokeRect.top + innerWidth * 0.73f, 188, 163, false);
        path.lineTo(strokeRect.left + innerWidth * 0.678f, strokeRect.top + innerWidth * 0.568f);
        path.quadTo(strokeRect.left + innerWidth * 0.68f, strokeRect.top + innerWidth * 0.54f, strokeRect.left + innerWidth * 0.65f, strokeRect.top + innerWidth * 0.5f);
        path.quadTo(strokeRect.left + innerWidth * 0.68f, strokeRect.top + innerWidth * 0.48f, strokeRect.left + innerWidth * 0.73f, strokeRect.top + innerWidth * 0.485f);
        path.quadTo(strokeRect.left + innerWidth * 0.83f, strokeRect.top + innerWidth * 0.51f, strokeRect.left + innerWidth * 0.85f, strokeRect.top + innerWidth * 0.58f);
        path.lineTo(strokeRect.left + innerWidth * 0.85f, strokeRect.top + innerWidth * 0.7f);
        canvas.drawPath(path, paint);
    }
}
