/*
 * Draws a round badge with a leaf-shaped closed curve across it, in three renderings. drawContent
 * fills the disc in secondaryColor and the leaf with a vertical gradient. drawOutline strokes the
 * rim as two coloured arcs, then the leaf. drawOverlay fills the disc with the leaf cut out. All
 * three share the inherited path and paint, and size every shape from strokeRect and innerWidth.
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

public final class LeafIcon16 extends IconView {
    private float cx;
    private float cy;

    public LeafIcon16(Context context, IconConfig config) { super(context, config); }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF s = strokeRect;
        cx = s.centerX();
        cy = s.centerY();
        spareA = innerWidth * 0.5f;
        // The gradient runs down the centre line from top to bottom, but only the leaf uses it,
        // because paint.setShader is called after the disc is drawn.
        setLinearShader(cx, s.top, cx, s.bottom, 0.4f, 0.8f);
        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);

        path.reset();
        path.addCircle(s.centerX(), s.centerY(), innerWidth * 0.49f, Path.Direction.CW);
        canvas.drawPath(path, paint);

        path.reset();
        buildLeafPath();
        paint.setShader(shader);
        canvas.drawPath(path, paint);

        // paint.reset() also clears anti-aliasing, so it is switched back on for the next pass
        // that uses the shared paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorUtil.applyHexColor(new StringBuilder("#"), tertiaryColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        tmpRect.set(strokeRect.centerX() - innerWidth * 0.49f, strokeRect.centerY() - innerWidth * 0.49f, strokeRect
                .centerX() + innerWidth * 0.49f, strokeRect.centerY() + innerWidth * 0.49f);
        // Canvas angles run clockwise from three o'clock: the tertiary arc covers 0–260° and the
        // secondary arc 270–350°, leaving two 10° gaps.
        canvas.drawArc(tmpRect, 0, 260, false, paint);
        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);
        canvas.drawArc(tmpRect, 270, 80, false, paint);
        path.reset();
        buildLeafPath();
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Path.reset() keeps the fill type, so the disc and the leaf in one path fill as a disc
        // with a leaf-shaped hole. The shared path stays EVEN_ODD afterwards.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.reset();
        path.addCircle(strokeRect.centerX(), strokeRect.centerY(), innerWidth * 0.49f, Path.Direction.CW);
        buildLeafPath();
        canvas.drawPath(path, paint);
    }

    /**
     * Appends the leaf without resetting path, so callers reset first or, as drawOverlay does, add
     * the disc first. With left 0, right 100 and innerWidth 100, the first cubic ends at (79, 35)
     * and the second returns to (21, 65) before close().
     */
    public final void buildLeafPath() {
        RectF s = strokeRect;
        PathHelper.moveToMulAdd(innerWidth, 0.65f, s.top, path, s.left + innerWidth * 0.21f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.35f, s.top, path, s.left + innerWidth * 0.21f);
        path.cubicTo(s.left + innerWidth * 0.39f, s.top + innerWidth * 0.49f, s.right - innerWidth * 0.39f, s.top
                + innerWidth * 0.21f, s.right - innerWidth * 0.21f, s.top + innerWidth * 0.35f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.65f, s.top, path, s.right - innerWidth * 0.21f);
        path.cubicTo(s.right - innerWidth * 0.39f, s.top + innerWidth * 0.52f, s.left + innerWidth * 0.39f, s.top
                + innerWidth * 0.78f, s.left + innerWidth * 0.21f, s.top + innerWidth * 0.65f);
        path.close();
    }

    @Override
    public final void onDraw(Canvas c) {
        super.onDraw(c);
        drawStyled(c);
    }

    @Override
    public void setColorForIP13(Canvas c) {
        setAngleState(13, 315);
    }
}
