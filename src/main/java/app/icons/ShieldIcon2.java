/*
 * Draws an icon from two shapes positioned from strokeRect's centre and scaled by innerWidth: an
 * outer contour with a cut-out, and a lower body made of an arc and two curves. drawOutlineBody
 * strokes the outer contour as a hairline, then fills it together with an inner loop that even-odd
 * turns into a hole. It leaves paint in FILL for drawFilledBody. drawOutline, drawContent and
 * drawOverlay each call the two shapes in that order and differ only in colour and shader.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class ShieldIcon2 extends IconView {

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawOutlineBody(canvas);
        // drawOutlineBody left paint in FILL, so the body is filled in tertiaryColor.
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawFilledBody(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = strokeRect;
        // The gradient spans ±0.25·innerWidth around the centre: with innerWidth 100 and centerX
        // 50, it runs from x 25 to x 75.
        setLinearShader(rect.centerX() - innerWidth * 0.25f, rect.centerY(), rect.centerX() + innerWidth * 0.25f, rect.centerY(), 0.00f, 1.00f);
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawOutlineBody(canvas);
        paint.setShader(this.shader);
        drawFilledBody(canvas);
        // Removes the shader from the shared paint and restores anti-aliasing, which reset also
        // clears.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The order matters because drawFilledBody sets no style and relies on the FILL style that
        // drawOutlineBody leaves.
        drawOutlineBody(canvas);
        drawFilledBody(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(23, 315);
    }

    public final void drawFilledBody(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF rect = this.strokeRect;

        tmpRect.set(rect.centerX() - innerWidth * 0.465f, rect.centerY() - innerWidth * 0.3500f, rect.centerX() + innerWidth * 0.5000f, rect.centerY() + innerWidth * 0.4975f);
        // The arc starts at 23° and sweeps 166° clockwise to 189°, crossing the bottom of tmpRect
        // from lower right to just above its left end, and because the path was just reset, the
        // arc begins the contour.
        path.arcTo(tmpRect, 23f, 166f);
        path.quadTo(rect.centerX() - innerWidth * 0.3100f, rect.centerY() + innerWidth * 0.3050f, rect.centerX() + innerWidth * 0.0000f, rect.centerY() + innerWidth * 0.3000f);
        path.quadTo(rect.centerX() + innerWidth * 0.2000f, rect.centerY() + innerWidth * 0.2900f, rect.centerX() + innerWidth * 0.2825f, rect.centerY() + innerWidth * 0.1300f);
        // Closing joins the end point (centerX+0.2825·innerWidth, centerY+0.13·innerWidth) back to
        // the arc's start, and the even-odd fill type from drawOutlineBody survives reset.
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawOutlineBody(Canvas canvas) {
        Paint paint = this.paint;
        // A width of 0 makes Android draw a one-pixel hairline whatever the scale.
        paint.setStrokeWidth(0);
        paint.setStyle(Paint.Style.STROKE);
        Path path = this.path;
        path.reset();

        RectF rect = this.strokeRect;
        PathHelper.moveToOffset(innerWidth, 0.0825f, rect.centerY(), path, rect.centerX() - innerWidth * 0.44f);
        tmpRect.set(rect.centerX() - innerWidth * 0.44f, rect.centerY() - innerWidth * 0.4975f, rect.centerX() + innerWidth * 0.44f, rect.centerY() + innerWidth * 0.4000f);
        // The arc runs from 200° through 70° to 270°, the top centre of tmpRect, and arcTo first
        // adds a line from the current point to the arc's start.
        path.arcTo(tmpRect, 200f, 70f);
        path.quadTo(rect.centerX() + innerWidth * 0.2400f, rect.centerY() - innerWidth * 0.4975f, rect.centerX() + innerWidth * 0.3500f, rect.centerY() - innerWidth * 0.3500f);
        float segmentX = DrawHelper.quadSegment(rect, path, rect.centerX() + innerWidth * 0.4800f, rect.centerY() - innerWidth * 0.1600f, rect.centerX() + innerWidth * 0.3600f);
        path.quadTo(segmentX + innerWidth * 0.2500f, rect.centerY() + innerWidth * 0.1300f, rect.centerX(), rect.centerY() + innerWidth * 0.1300f);
        path.quadTo(rect.centerX() - innerWidth * 0.3200f, rect.centerY() + innerWidth * 0.1250f, rect.centerX() - innerWidth * 0.4400f, rect.centerY() - innerWidth * 0.0825f);
        canvas.drawPath(path, paint);
        // The path is not reset, so the fill below covers the outer contour plus the inner loop
        // added next, and even-odd makes that loop a hole.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // The inner loop is four curves spanning about ±0.235·innerWidth across, and it ends at
        // (centerX−0.235·innerWidth, centerY−0.11·innerWidth).
        PathHelper.moveToOffset(innerWidth, 0.11f, rect.centerY(), path, rect.centerX() - innerWidth * 0.235f);
        path.quadTo(rect.centerX() - innerWidth * 0.1800f, rect.centerY() - innerWidth * 0.2775f, rect.centerX() + innerWidth * 0.0000f, rect.centerY() - innerWidth * 0.2875f);
        path.quadTo(rect.centerX() + innerWidth * 0.1900f, rect.centerY() - innerWidth * 0.2800f, rect.centerX() + innerWidth * 0.1900f, rect.centerY() - innerWidth * 0.1500f);
        path.quadTo(rect.centerX() + innerWidth * 0.1650f, rect.centerY() - innerWidth * 0.0525f, rect.centerX() + innerWidth * 0.0000f, rect.centerY() - innerWidth * 0.0500f);
        path.quadTo(rect.centerX() - innerWidth * 0.1650f, rect.centerY() - innerWidth * 0.0550f, rect.centerX() - innerWidth * 0.2350f, rect.centerY() - innerWidth * 0.1100f);
        canvas.drawPath(path, paint);
    }

    public ShieldIcon2(Context context, IconConfig config) {
        super(context, config);
    }
}
