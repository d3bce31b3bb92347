/*
 * Draws a cup-shaped vector icon onto a Canvas, building every shape in the path and paint
 * inherited from IconView. drawCup and drawOutline each store a centre and half-width in baseX,
 * centerY and halfWidth, and drawWave reads those fields back, so one of them must run before
 * drawWave. drawContent fills the cup in the secondary colour and then paints the waves with a
 * gradient shader. drawOutline draws a larger body and two drawSteam shapes. drawOverlay strokes
 * the cup and waves together, then fills them even-odd.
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
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class CoffeeCupIcon extends IconView {
    private float anchorX;
    private float anchorY;
    private float arcRadius;
    public CoffeeCupIcon(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The cup is drawn before paint.setShader(shader) below and the waves after it, so only
        // the waves are painted with the shader.
        RectF rectF = strokeRect;
        setLinearShader(rectF.left, rectF.top, rectF.right, rectF.bottom, 0, 1);

        Paint paint = this.paint;
        ColorUtil.setHexColor(new StringBuilder().append('#'), secondaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        drawCup(canvas);

        paint.setShader(shader);
        // drawCup leaves its outline in the path, and clearing it here keeps the waves path from
        // also holding the cup, unlike in drawOverlay.
        path.reset();
        drawWave(canvas);

        // The reset clears the colour, style and shader for the next pass, so anti-aliasing has to
        // be switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(16, 90);
    }

    /**
     * Resets the path and draws one closed shape at once, so calls never accumulate; with w as
     * innerWidth it spans x-0.02w to x+0.175w and y to y+0.31w, e.g. -2 to 17.5 and 0 to 31 for w
     * 100 at (0, 0).
     */
    public final void drawSteam(float x, float y, Canvas canvas) {
        Path path = this.path;
        path.reset();

        float shift = innerWidth * 0.03f;
        path.moveTo(shift + x, y);
        path.lineTo(innerWidth * 0.14f + x, y);
        path.quadTo(innerWidth * 0.175f + x, y, innerWidth * 0.17f + x, y + innerWidth * 0.05f);
        path.lineTo(innerWidth * 0.17f + x, y + innerWidth * 0.22f);
        path.quadTo(innerWidth * 0.16f + x, y + innerWidth * 0.3f, innerWidth * 0.06f + x, y + innerWidth * 0.31f);
        path.lineTo(innerWidth * 0.06f + x, y + innerWidth * 0.25f);
        path.quadTo(innerWidth * 0.11f + x, y + innerWidth * 0.25f, innerWidth * 0.11f + x, y + innerWidth * 0.19f);
        path.lineTo(shift + x, y + innerWidth * 0.19f);
        path.quadTo(x - innerWidth * 0.02f, y + innerWidth * 0.195f, x - innerWidth * 0.01f, y + innerWidth * 0.14f);
        path.lineTo(x - innerWidth * 0.01f, y + innerWidth * 0.05f);
        path.quadTo(x - innerWidth * 0.01f, y, innerWidth * 0.03f + x, y);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Stores baseX, centerY and halfWidth (half of innerWidth) for drawWave, then builds a closed
     * outline from the bottom point: a line up, a 270° arc, and a curve back down; with innerWidth
     * 100, r is 50 and the arc radius 41.5.
     */
    public final void drawCup(Canvas canvas) {
        RectF rectF = this.strokeRect;
        float cX = baseX = rectF.centerX();
        float cY = centerY = rectF.centerY();
        float r = halfWidth = innerWidth * 0.5f;

        Path path = this.path;
        path.reset();
        path.moveTo(cX, cY + r);
        path.lineTo(cX, cY + r * 0.7f);

        anchorY = PathHelper.mapY(rectF, 7.05f, 100, cY);
        float rNew = arcRadius = r * 0.83f;
        // Android arc angles run clockwise from the positive x axis, so starting at 90 begins at
        // the arc's lowest point; forceMoveTo false joins it to the line by a straight segment.
        path.arcTo(cX - rNew, anchorY - rNew, cX + rNew, anchorY + rNew, 90, 270, false);
        path.quadTo(cX + r * 0.805f, cY + r * 0.61f, cX, cY + r);
        canvas.drawPath(path, paint);
    }

    // Appends two wave shapes to the current path without resetting it.
    public final void drawWave(Canvas canvas) {
        float x, y, r;

        RectF rectF = strokeRect;
        anchorX = PathHelper.mapX(rectF, 10, 100, baseX);
        anchorY = PathHelper.mapY(rectF, 10, 100, centerY);
        x = anchorX;
        y = anchorY;
        r = halfWidth;

        // Both waves use the same offsets from (x, y), spanning x-0.25r to x+0.12r and y-0.185r to
        // y+0.435r.
        Path path = this.path;
        DrawHelper.moveTo(r, 0.15f, y, path, x - r * 0.25f);
        path.lineTo(x - r * 0.25f, y + r * 0.15f);
        path.quadTo(x - r * 0.25f, y + r * 0.2f, x - r * 0.2f, y + r * 0.2f);
        path.lineTo(x - r * 0.01f, y + r * 0.2f);
        path.quadTo(x + r * 0.015f, y + r * 0.305f, x - r * 0.12f, y + r * 0.325f);
        path.lineTo(x - r * 0.12f, y + r * 0.435f);
        path.quadTo(x + r * 0.05f, y + r * 0.425f, x + r * 0.12f, y + r * 0.275f);
        path.lineTo(x + r * 0.12f, y - r * 0.15f);
        path.quadTo(x + r * 0.125f, y - r * 0.185f, x + r * 0.08f, y - r * 0.185f);
        path.lineTo(x - r * 0.205f, y - r * 0.185f);
        path.quadTo(x - r * 0.25f, y - r * 0.185f, x - r * 0.25f, y - r * 0.15f);

        // Only x changes for the second wave; y and r are reused.
        anchorX = PathHelper.mapXAlt(rectF, 16.5f, 100, baseX);
        x = anchorX;
        DrawHelper.moveTo(r, 0.15f, y, path, x - r * 0.25f);
        path.lineTo(x - r * 0.25f, y + r * 0.15f);
        path.quadTo(x - r * 0.25f, y + r * 0.2f, x - r * 0.2f, y + r * 0.2f);
        path.lineTo(x - r * 0.01f, y + r * 0.2f);
        path.quadTo(x + r * 0.015f, y + r * 0.305f, x - r * 0.12f, y + r * 0.325f);
        path.lineTo(x - r * 0.12f, y + r * 0.435f);
        path.quadTo(x + r * 0.05f, y + r * 0.425f, x + r * 0.12f, y + r * 0.275f);
        path.lineTo(x + r * 0.12f, y - r * 0.15f);
        path.quadTo(x + r * 0.125f, y - r * 0.185f, x + r * 0.08f, y - r * 0.185f);
        path.lineTo(x - r * 0.205f, y - r * 0.185f);
        path.quadTo(x - r * 0.25f, y - r * 0.185f, x - r * 0.25f, y - r * 0.15f);

        // The whole path is drawn, so contours a caller left in it are drawn again with the waves.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        final Paint paint = this.paint;
        final float innerWidth = this.innerWidth;
        ColorUtil.setHexColor(new StringBuilder().append('#'), secondaryColor, paint);

        RectF strokeRect = this.strokeRect;
        float centerX = baseX = strokeRect.centerX();
        float centerYEv = strokeRect.centerY();
        // halfWidth is 0.41 innerWidth here rather than 0.5, and centerY sits 0.08 innerWidth
        // above centre; with innerWidth 100 the radius is 41 and the centre 8 higher.
        float dia = halfWidth = 0.41f * innerWidth;
        float cY = centerY = centerYEv - 0.08f * innerWidth;
        RectF tmpRect = this.tmpRect;
        tmpRect.set(centerX - dia, cY - dia, centerX + dia, cY + dia);

        Path path = this.path;
        path.reset();
        // Sweeping 280° from 90 ends at 10°; the cubic then runs to 0.01 innerWidth above
        // strokeRect's bottom on the centre line, and close returns to the arc start.
        path.arcTo(tmpRect, 90, 280, true);
        path.cubicTo(centerX + (innerWidth * 0.36f), strokeRect.bottom - (innerWidth * 0.25f), centerX + (innerWidth * 0.2f), strokeRect.bottom - (innerWidth * 0.12f), centerX, strokeRect.bottom - (innerWidth * 0.01f));
        path.close();
        canvas.drawPath(path, paint);

        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        ColorUtil.setHexColor(new StringBuilder().append('#'), tertiaryColor, paint);
        // The two shapes share a top 0.3 innerWidth below strokeRect and sit 0.255 innerWidth
        // apart.
        drawSteam(strokeRect.left + 0.29f * innerWidth, strokeRect.top + 0.3f * innerWidth, canvas);
        drawSteam(strokeRect.left + 0.545f * innerWidth, strokeRect.top + 0.3f * innerWidth, canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        // drawCup's contour stays in the path when drawWave appends, so this stroke pass outlines
        // cup and waves together.
        paint.setStyle(Paint.Style.STROKE);

        drawCup(canvas);
        drawWave(canvas);
        paint.setStyle(Paint.Style.FILL);
        Path path = this.path;
        // Even-odd filling leaves the waves as holes in the cup shape.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }
}
