/*
 * Draws a vector icon from the inherited shared path, paint and rectY, with every point an offset
 * from the centre of strokeRect or bounds, scaled by innerWidth. drawArcShape traces a large lobed
 * outline and then appends a smaller rounded contour, drawn together with even-odd fill.
 * drawStrokeShape traces that rounded contour at any given size and centre. drawContent paints the
 * outline in the secondary colour and the rounded contour with a gradient; drawOutline builds its
 * own three shapes. Each step resets or reconfigures the shared fields before use.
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

public final class CloudIcon2 extends IconView {
    /**
     * Centre for drawOutline: strokeRect's centre, moved down by one hundredth of innerWidth. Both
     * fields are rewritten on every drawOutline call.
     */
    private float pivotX;
    private float pivotY;
    public CloudIcon2(Context context, IconConfig config) {
        super(context, config);
    }
    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs diagonally through strokeRect's centre, 0.1 × innerWidth each way on
        // both axes. With innerWidth 100 and centre (50, 50), it goes from (40, 40) to (60, 60).
        float startX = strokeRect.centerX() - innerWidth * 0.1f;
        float startY = strokeRect.centerY() - innerWidth * 0.1f;
        float endX = strokeRect.centerX() + innerWidth * 0.1f;
        float endY = strokeRect.centerY() + innerWidth * 0.1f;
        setLinearShader(startX, startY, endX, endY, 0.0f, 1.0f);
        paint.setStyle(Paint.Style.FILL);
        // The outline and its even-odd contour are painted in the solid secondary colour before
        // the shader is attached.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawArcShape(canvas);
        // Only the contour built next gets the gradient. The path is reset so the outline built by
        // drawArcShape is not painted a second time.
        paint.setShader(shader);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        path.reset();
        drawStrokeShape(strokeRect.width(), canvas, strokeRect);
        // Drops the shader, style and colour set above so later drawing starts from default paint
        // settings. Anti-aliasing is then turned back on explicitly.
        paint.reset();
        paint.setAntiAlias(true);
    }
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(28, 45);
    }
    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + secondaryColor));
        pivotX = strokeRect.centerX();
        // With innerWidth 100 and strokeRect centred at (50, 50), the pivot is (50, 51).
        pivotY = strokeRect.centerY() + innerWidth * 0.01f;
        float baseX = pivotX;
        float centerY = pivotY;
        halfWidth = innerWidth * 0.497f;
        // Half-width is 0.497 × innerWidth, and the left and top edges are pulled in to 98% of it,
        // so the oval is slightly off-centre. With innerWidth 100 and pivot (50, 51), halfWidth is
        // 49.7 and the rectangle spans x 1.294 to 99.7 and y 2.294 to 100.7.
        rectY.set(baseX - halfWidth * 0.98f, centerY - halfWidth * 0.98f, baseX + halfWidth, centerY + halfWidth);
        path.reset();
        // Android measures angles clockwise from 3 o'clock. This arc runs from 217° over the top
        // to 430° (70°, lower right); the curves below continue from that end point.
        path.addArc(rectY, 217, 213);
        // Each quadTo pair is a control point and end point, as offsets from the pivot in
        // innerWidth units. The chain works back along the bottom and up the left side to near the
        // arc's start, where close() joins them.
        path.quadTo(baseX + innerWidth * 0.125f, centerY + innerWidth * 0.472f, baseX + innerWidth * 0.09f, centerY + innerWidth * 0.435f);
        path.quadTo(baseX + innerWidth * 0.02f, centerY + innerWidth * 0.39f, baseX - innerWidth * 0.06f, centerY + innerWidth * 0.4f);
        path.quadTo(baseX - innerWidth * 0.15f, centerY + innerWidth * 0.42f, baseX - innerWidth * 0.202f, centerY + innerWidth * 0.3f);
        path.quadTo(baseX - innerWidth * 0.25f, centerY + innerWidth * 0.225f, baseX - innerWidth * 0.35f, centerY + innerWidth * 0.278f);
        path.quadTo(baseX - innerWidth * 0.497f, centerY + innerWidth * 0.33f, baseX - innerWidth * 0.498f, centerY + innerWidth * 0.22f);
        path.quadTo(baseX - innerWidth * 0.498f, centerY + innerWidth * 0.15f, baseX - innerWidth * 0.388f, centerY - innerWidth * 0.03f);
        path.quadTo(baseX - innerWidth * 0.36f, centerY - innerWidth * 0.07f, baseX - innerWidth * 0.392f, centerY - innerWidth * 0.13f);
        path.quadTo(baseX - innerWidth * 0.443f, centerY - innerWidth * 0.22f, baseX - innerWidth * 0.391f, centerY - innerWidth * 0.2865f);
        path.close();
        canvas.drawPath(path, paint);
        // Second closed shape, in the tertiary colour: a loop around the centre's right side that
        // starts and ends at pivot + (0.05, 0.16) × innerWidth.
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        path.reset();
        path.moveTo(baseX + innerWidth * 0.05f, centerY + innerWidth * 0.16f);
        path.quadTo(baseX + innerWidth * 0.15f, centerY + innerWidth * 0.126f, baseX + innerWidth * 0.25f, centerY + innerWidth * 0.055f);
        path.quadTo(baseX + innerWidth * 0.347f, centerY - innerWidth * 0.02f, baseX + innerWidth * 0.25f, centerY - innerWidth * 0.095f);
        path.quadTo(baseX + innerWidth * 0.12f, centerY - innerWidth * 0.2f, baseX + innerWidth * 0.03f, centerY - innerWidth * 0.212f);
        path.quadTo(baseX - innerWidth * 0.055f, centerY - innerWidth * 0.232f, baseX - innerWidth * 0.069f, centerY - innerWidth * 0.111f);
        path.quadTo(baseX - innerWidth * 0.09f, centerY - innerWidth * 0.002f, baseX - innerWidth * 0.060f, centerY + innerWidth * 0.1f);
        path.quadTo(baseX - innerWidth * 0.035f, centerY + innerWidth * 0.192f, baseX + innerWidth * 0.05f, centerY + innerWidth * 0.16f);
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        // Open three-segment stroke in the same tertiary paint, starting 0.001 × innerWidth right
        // of the previous shape's start point. It is left unclosed.
        path.moveTo(baseX + innerWidth * 0.051f, centerY + innerWidth * 0.16f);
        path.lineTo(baseX + innerWidth * 0.043f, centerY + innerWidth * 0.03f);
        path.quadTo(baseX + innerWidth * 0.048f, centerY - innerWidth * 0.08f, baseX + innerWidth * 0.11f, centerY - innerWidth * 0.045f);
        path.lineTo(baseX + innerWidth * 0.265f, centerY + innerWidth * 0.05f);
        canvas.drawPath(path, paint);
    }
    @Override
    public final void drawOverlay(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        drawArcShape(canvas);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        path.reset();
        drawStrokeShape(strokeRect.width(), canvas, strokeRect);
    }
    /**
     * Resets the path, builds the large closed outline on strokeRect, then lets drawStrokeShape
     * append a second contour sized from bounds and draw both in one call. Overwrites rectY and
     * spareQ.
     */
    public final void drawArcShape(Canvas canvas) {
        path.reset();
        rectY.set(strokeRect.centerX() - innerWidth * 0.49f, strokeRect.centerY() - innerWidth * 0.45f, strokeRect.centerX() + innerWidth * 0.49f, strokeRect.centerY() + innerWidth * 0.51f);
        // Outline oval is 0.98 × innerWidth wide, from 0.45 above to 0.51 below centre. The arc
        // sweeps 180° from 238° to 418° (58°), and the quadTo chain returns along the bottom and
        // left side.
        path.addArc(rectY, 238, 180);
        path.quadTo(strokeRect.centerX() + innerWidth * 0.155f, strokeRect.centerY() + innerWidth * 0.48f, strokeRect.centerX() + innerWidth * 0.1f, strokeRect.centerY() + innerWidth * 0.44f);
        path.quadTo(strokeRect.centerX() + innerWidth * 0.04f, strokeRect.centerY() + innerWidth * 0.39f, strokeRect.centerX(), strokeRect.centerY() + innerWidth * 0.39f);
        path.quadTo(strokeRect.centerX() - innerWidth * 0.13f, strokeRect.centerY() + innerWidth * 0.415f, strokeRect.centerX() - innerWidth * 0.17f, strokeRect.centerY() + innerWidth * 0.32f);
        path.quadTo(strokeRect.centerX() - innerWidth * 0.2f, strokeRect.centerY() + innerWidth * 0.24f, strokeRect.centerX() - innerWidth * 0.32f, strokeRect.centerY() + innerWidth * 0.27f);
        path.quadTo(strokeRect.centerX() - innerWidth * 0.39f, strokeRect.centerY() + innerWidth * 0.295f, strokeRect.centerX() - innerWidth * 0.42f, strokeRect.centerY() + innerWidth * 0.29f);
        path.quadTo(strokeRect.centerX() - innerWidth * 0.55f, strokeRect.centerY() + innerWidth * 0.28f, strokeRect.centerX() - innerWidth * 0.44f, strokeRect.centerY() + innerWidth * 0.12f);
        path.lineTo(strokeRect.centerX() - innerWidth * 0.385f, strokeRect.centerY() + innerWidth * 0.02f);
        path.quadTo(strokeRect.centerX() - innerWidth * 0.33f, strokeRect.centerY() - innerWidth * 0.05f, strokeRect.centerX() - innerWidth * 0.385f, strokeRect.centerY() - innerWidth * 0.12f);
        path.quadTo(strokeRect.centerX() - innerWidth * 0.43f, strokeRect.centerY() - innerWidth * 0.248f, strokeRect.centerX() - innerWidth * 0.26f, strokeRect.centerY() - innerWidth * 0.375f);
        path.close();
        // spareQ makes the second contour's square 75% of bounds' width, centred on bounds rather
        // than strokeRect. With bounds 120 wide, rectY is 90 × 90 and drawStrokeShape gets size
        // 90.
        spareQ = 0.75f;
        rectY.set(bounds.centerX() - bounds.width() / 2.0f * spareQ, bounds.centerY() - bounds.width() / 2.0f * spareQ,
            bounds.centerX() + bounds.width() / 2.0f * spareQ, bounds.centerY() + bounds.width() / 2.0f * spareQ);
        paint.setStyle(Paint.Style.FILL);
        // Even-odd fill leaves a hole wherever the appended contour overlaps the outline.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawStrokeShape(rectY.width(), canvas, rectY);
    }
    /**
     * Appends one rounded contour, centred on newRect and scaled by size, then draws the whole
     * path with the current paint. It never resets the path, so earlier contours are drawn too. At
     * size 100 it starts and ends at centre + (7.5, −19), with end points spanning x −8.5 to +22.
     */
    public final void drawStrokeShape(float size, Canvas canvas, RectF newRect) {
        path.moveTo(newRect.centerX() + size * 0.075f, newRect.centerY() - size * 0.19f);
        path.quadTo(newRect.centerX() - size * 0.0375f, newRect.centerY() - size * 0.24f, newRect.centerX() - size * 0.085f, newRect.centerY() - size * 0.125f);
        path.quadTo(newRect.centerX() - size * 0.12f, newRect.centerY() - size * 0.02f, newRect.centerX() - size * 0.085f, newRect.centerY() + size * 0.11f);
        path.quadTo(newRect.centerX() - size * 0.05f, newRect.centerY() + size * 0.21f, newRect.centerX() + size * 0.075f, newRect.centerY() + size * 0.16f);
        path.quadTo(newRect.centerX() + size * 0.17f, newRect.centerY() + size * 0.125f, newRect.centerX() + size * 0.22f, newRect.centerY() + size * 0.075f);
        path.quadTo(newRect.centerX() + size * 0.32f, newRect.centerY() - size * 0.01f, newRect.centerX() + size * 0.22f, newRect.centerY() - size * 0.095f);
        path.quadTo(newRect.centerX() + size * 0.15f, newRect.centerY() - size * 0.1625f, newRect.centerX() + size * 0.075f, newRect.centerY() - size * 0.19f);
        canvas.drawPath(path, paint);
    }
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }
}
