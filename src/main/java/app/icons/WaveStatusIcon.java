/*
 * Draws a wave-shaped body in the lower left, a ring at the upper right (a solid disc in
 * drawOutline) and a figure from drawFace inside it, all scaled from strokeRect and innerWidth.
 * Each variant sets rectY for drawWave, draws the ring or disc and then calls drawFace. rectY and
 * path are shared fields, so rectY must be set just before drawWave, because drawFace overwrites
 * it.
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
import app.ui.pattern.PathHelper;

public final class WaveStatusIcon extends IconView {

    public WaveStatusIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.5f;
        // halfWidth/5 is a tenth of innerWidth, so with innerWidth 100 and a centre y of 50 the
        // gradient runs from y 0 to y 60.
        float endY = centerY + halfWidth / 5f;
        setLinearShader(baseX, centerY - halfWidth, baseX, endY, 0f, 1f);
        paint.setColor(Color.parseColor("#" + secondaryColor));
       // At innerWidth 100 on a 0..100 rect, rectY is (0, 27.5)–(75, 100), and drawWave scales all
       // its offsets by that width of 75.
       rectY.set(
                    strokeRect.left,
                    strokeRect.top + 0.275f * innerWidth,
                    strokeRect.left + 0.75f * innerWidth,
                    strokeRect.bottom
            );
        drawWave(rectY.width(), canvas, rectY);
           paint.setShader(shader);
        path.reset();
        // Two concentric circles in the same direction with EVEN_ODD fill leave only the band
        // between radii 0.285w and 0.27w, which at w=100 and a centre of (50, 50) is a ring 1.5
        // units thick centred at (66, 28).
        path.addCircle(strokeRect.centerX() + 0.16f * innerWidth, strokeRect.centerY() - 0.22f * innerWidth, 0.285f * innerWidth, Path.Direction.CW);
        path.addCircle(strokeRect.centerX() + 0.16f * innerWidth, strokeRect.centerY() - 0.22f * innerWidth, 0.27f * innerWidth, Path.Direction.CW);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        // The shader is still on the paint, so drawFace is filled with the same gradient as the
        // ring.
        drawFace(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + secondaryColor));
        path.reset();
        // This is a single solid disc of radius 0.29w centred at (64.5, 29) for w=100, drawn first
        // so the wave and the drawFace figure paint over it.
        path.addCircle(
                strokeRect.centerX() + 0.145f * innerWidth,
                strokeRect.centerY() - 0.21f * innerWidth,
                0.29f * innerWidth,
                Path.Direction.CW
        );
        canvas.drawPath(path, paint);
        rectY.set(
                strokeRect.left,
                strokeRect.top + 0.275f * innerWidth,
                strokeRect.left + 0.75f * innerWidth,
                strokeRect.bottom
        );
        drawWave(rectY.width(), canvas, rectY);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawFace(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        rectY.set(
                strokeRect.left,
                strokeRect.top + 0.275f * innerWidth,
                strokeRect.left + 0.75f * innerWidth,
                strokeRect.bottom
        );
        drawWave(rectY.width(), canvas, rectY);
     path.reset();
        path.addCircle(strokeRect.centerX() + 0.16f * innerWidth, strokeRect.centerY() - 0.22f * innerWidth, 0.285f * innerWidth, Path.Direction.CW);
        path.addCircle(strokeRect.centerX() + 0.16f * innerWidth, strokeRect.centerY() - 0.22f * innerWidth, 0.27f * innerWidth, Path.Direction.CW);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        drawFace(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) { setAngleState(31, 0); }

    public final void drawFace(Canvas canvas) {
        path.reset();
        // The oval spans (50, 12)–(79.25, 41.5) at w=100 with a centre of (50, 50).
        rectY.set(
                strokeRect.centerX() + 0.145f * innerWidth - 0.145f * innerWidth,
                strokeRect.centerY() - 0.2f * innerWidth - 0.18f * innerWidth,
                strokeRect.centerX() + 0.145f * innerWidth + 0.1475f * innerWidth,
                strokeRect.centerY() - 0.2f * innerWidth + 0.115f * innerWidth
        );
        // addArc starts a new contour at 95°, just left of the oval's bottom, and sweeps clockwise
        // to 5°. The quad then pulls out to (65, 45) at w=100, and close() returns to the arc
        // start.
        path.addArc(rectY, 95f, 270f);
        path.quadTo(
                strokeRect.centerX() + 0.3f * innerWidth,
                strokeRect.centerY() - 0.1f * innerWidth,
                strokeRect.centerX() + 0.15f * innerWidth,
                strokeRect.centerY() - 0.05f * innerWidth
        );
        path.close();
        // These are small circles of radius 0.015w, and under EVEN_ODD any part that overlaps
        // another contour is cut out rather than filled.
        path.addCircle(strokeRect.centerX() + 0.07f * innerWidth, strokeRect.centerY() - 0.4225f * innerWidth, 0.015f * innerWidth, Path.Direction.CW);
        path.addCircle(strokeRect.centerX() + 0.2f * innerWidth, strokeRect.centerY() - 0.4225f * innerWidth, 0.015f * innerWidth, Path.Direction.CW);
        // The y values here come from bounds.centerY() rather than strokeRect.centerY(), and x
        // spans cx+0.0525w to cx+0.2375w.
        rectY.set(
                strokeRect.centerX() + 0.145f * innerWidth - 0.0925f * innerWidth,
                bounds.centerY() - 0.2f * innerWidth - 0.11f * innerWidth,
                strokeRect.centerX() + 0.145f * innerWidth + 0.0925f * innerWidth,
                bounds.centerY() - 0.2f * innerWidth + 0.07f * innerWidth
        );
        // A sweep from 0° to 180° runs clockwise through the bottom, so this is the lower half of
        // the oval, and close() adds a straight top edge.
        path.addArc(rectY, 0f, 180f);
        path.close();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    public final void drawWave(float width, Canvas canvas, RectF rect) {
        // Setting FILL here means the wave is filled whatever style the paint had on entry.
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // Every offset is a multiple of width, not the rect's height. The contour starts at (2.8,
        // 41) for a rect 75 wide with top 27.5, and the final quad returns to exactly this point
        // before close().
        path.moveTo(rect.left + 0.0375f * width, rect.top + 0.18f * width);
        path.quadTo(
                rect.left + 0.037f * width,
                rect.top + 0.34f * width,
                rect.left + 0.165f * width,
                rect.centerY()
        );
        path.quadTo(
                rect.left + 0.395f * width,
                PathHelper.computeCurveY(width, 35.75f, 100, rect.centerY()),
                rect.right - 0.25f * width,
                rect.bottom - 0.025f * width);
        path.quadTo(
                rect.right - 0.18f * width,
                rect.bottom - 0.01f * width,
                rect.right - 0.15f * width,
                rect.bottom - 0.025f * width
        );
        path.quadTo(
                rect.right - 0.005f * width,
                rect.bottom - 0.11f * width,
                rect.right - 0.03f * width,
                rect.bottom - 0.2f * width
        );
        path.quadTo(
                rect.right - 0.1f * width,
                rect.bottom - 0.365f * width,
                rect.right - 0.25f * width,
                rect.bottom - 0.34f * width
        );
        path.quadTo(
                rect.right - 0.275f * width,
                rect.bottom - 0.335f * width,
                rect.right - 0.3f * width,
                rect.bottom - 0.31f * width
        );
        path.quadTo(
                rect.right - 0.355f * width,
                rect.bottom - 0.24f * width,
                rect.right - 0.44f * width,
                rect.bottom - 0.31f * width
        );
        path.quadTo(
                rect.right - 0.57f * width,
                rect.bottom - 0.4f * width,
                rect.right - 0.72f * width,
                rect.bottom - 0.61f * width
        );
        path.quadTo(
                rect.right - 0.745f * width,
                rect.bottom - 0.65f * width,
                rect.right - 0.65f * width,
                rect.bottom - 0.72f * width
        );
        path.quadTo(
                rect.right - 0.615f * width,
                rect.bottom - 0.76f * width,
                rect.right - 0.665f * width,
                rect.bottom - 0.85f * width
        );
        path.quadTo(
                rect.right - 0.707f * width,
                rect.bottom - 0.93f * width,
                rect.right - 0.75f * width,
                rect.bottom - 0.95f * width
        );
        path.quadTo(
                rect.left + 0.2f * width,
                rect.top + 0.0175f * width,
                rect.left + 0.15f * width,
                rect.top + 0.045f * width
        );
        path.quadTo(
                rect.left + 0.045f * width,
                rect.top + 0.105f * width,
                rect.left + 0.0375f * width,
                rect.top + 0.18f * width
        );
        path.close();
        canvas.drawPath(path, paint);
    }
}
