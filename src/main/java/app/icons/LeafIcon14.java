/*
 * Draws a leaf icon from four nested shapes: an outer outline, a slightly smaller leaf, an inner
 * leaf, and a wave shape across the centre. drawLeafOutline and drawLeafInner reset the shared
 * path and draw at once, leaving their contour in it. buildLeafPath and buildWavePath only append,
 * so callers combine them with EVEN_ODD fills to cut one shape out of another. drawContent and
 * drawOverlay layer the same shapes, and only drawContent applies the gradient. drawOutline
 * strokes the outline and a short mark in two colors.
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

public final class LeafIcon14 extends IconView {
    public LeafIcon14(Context context, IconConfig config) { super(context, config); }

    @Override public void setColorForIP13(Canvas canvas) { setAngleState(13, 45); }


    @Override
    public final void drawContent(Canvas canvas) {
        // The main gradient runs straight up, from the bottom edge to 0.1 of innerWidth above
        // centre. With a 0..100 rect and innerWidth 100, that is from y 100 to y 40.
        setLinearShader(strokeRect.centerX(), strokeRect.bottom, strokeRect.centerX(), strokeRect.centerY() - innerWidth * 0.10f,
                0.00f, 1.00f);
        // This method attaches only shader to the paint; the alternate gradient spans the full
        // height, top to bottom.
        setAltLinearShader(strokeRect.centerX(), strokeRect.top, strokeRect.centerX(), strokeRect.bottom, 0, 1);

        ColorUtil.setColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        // The inner leaf is drawn before any shader is attached, so it has a flat fill, and the
        // gradient layers go over it.
        drawLeafInner(canvas);

        paint.setShader(shader);
        paint.setStyle(Paint.Style.FILL);
        // buildWavePath appends without resetting, so the path is cleared here to keep the wave
        // separate from the inner leaf.
        path.reset();
        buildWavePath();
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.STROKE);
        // The outline is stroked with the gradient still on the paint, and its contour stays in
        // the path for the ring fill below.
        drawLeafOutline(canvas);

        // the leaf shape is added to the outline, even-odd fill leaves only the ring between them
        buildLeafPath();
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        // reset returns the paint to its defaults, so the next draw does not inherit the gradient,
        // and anti-aliasing has to be switched on again.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {

        // Uses the same layering as drawContent but changes no color or shader: the outline
        // stroke, the ring between the outline and the leaf, then the inner leaf with the wave cut
        // out.
        paint.setStyle(Paint.Style.STROKE);
        drawLeafOutline(canvas);

        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        buildLeafPath();
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.STROKE);
        drawLeafInner(canvas);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // No reset comes first, so the wave is appended to the inner leaf still in the path, and
        // EVEN_ODD turns it into a wave-shaped hole in the leaf fill.
        buildWavePath();

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + secondaryColor));

        drawLeafOutline(canvas);

        ColorUtil.setColor(new StringBuilder("#"), tertiaryColor, paint);
        // Round caps shape the two ends of the short open mark built just below.
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        DrawHelper.moveTo(innerWidth, 0.01f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.15f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.10f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.05f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.14f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.15f);

        canvas.drawPath(path, paint);

    }

    /**
     * Appends the closed leaf contour without resetting. Its tips lie 0.07 of innerWidth inside
     * the top and bottom edges, and its sides reach to 0.11 of innerWidth from each edge, at 0.195
     * below the top. That is 0.06 inside the outline's tips, which gives the ring its thickness: 6
     * pixels at the tips when innerWidth is 100.
     */
    public final void buildLeafPath(){
        DrawHelper.moveTo(innerWidth, 0.07f, strokeRect.top, path, strokeRect.left + innerWidth * 0.5f);
        path.quadTo(strokeRect.right - innerWidth * 0.3f, strokeRect.top + innerWidth * 0.2f, strokeRect.right - innerWidth * 0.11f, strokeRect.top + innerWidth * 0.195f);
        path.quadTo(strokeRect.right - innerWidth * 0.11f, strokeRect.top + innerWidth * 0.78f, strokeRect.right - innerWidth * 0.5f, strokeRect.bottom - innerWidth * 0.07f);

        // The left side mirrors the right, using the same fractions measured from the opposite
        // edge.
        path.quadTo(strokeRect.left + innerWidth * 0.11f, strokeRect.top + innerWidth * 0.780f, strokeRect.left + innerWidth * 0.11f, strokeRect.top + innerWidth * 0.195f);
        path.quadTo(strokeRect.left + innerWidth * 0.3f, strokeRect.top + innerWidth * 0.20f, strokeRect.left + innerWidth * 0.5f, strokeRect.top + innerWidth * 0.07f);
        path.close();
    }

    /**
     * Appends a shape to the path through seven helper calls, with all offsets taken from the
     * centre and x values from 0.17 of innerWidth left of centerX to 0.175 right of it. It neither
     * resets nor closes the path, so callers must clear the path first or mean to combine it with
     * another contour.
     */
    public final void buildWavePath(){
        DrawHelper.moveTo(innerWidth, 0.025f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.17f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.020f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.115f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.045f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.045f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.16f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.12f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.12f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.175f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.155f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.04f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.025f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.17f);

    }

    /**
     * Resets the path and draws the innermost leaf, mirrored like buildLeafPath. Its tips lie 0.16
     * of innerWidth from the top and bottom, and its sides reach to 0.2 from each edge. The
     * contour stays in the path afterwards, so drawOverlay can append the wave to it.
     */
    public final void drawLeafInner(Canvas canvas){
        path.reset();

        DrawHelper.moveTo(innerWidth, 0.16f, strokeRect.top, path, strokeRect.left + innerWidth * 0.5f);
        path.quadTo(strokeRect.right - innerWidth * 0.35f, strokeRect.top + innerWidth * 0.27f, strokeRect.right - innerWidth * 0.2f, strokeRect.top + innerWidth * 0.265f);
        path.quadTo(strokeRect.right - innerWidth * 0.18f, strokeRect.top + innerWidth * 0.7f, strokeRect.right - innerWidth * 0.5f, strokeRect.bottom - innerWidth * 0.16f);

        path.quadTo(strokeRect.left + innerWidth * 0.18f, strokeRect.top + innerWidth * 0.70f, strokeRect.left + innerWidth * 0.2f, strokeRect.top + innerWidth * 0.265f);
        path.quadTo(strokeRect.left + innerWidth * 0.35f, strokeRect.top + innerWidth * 0.27f, strokeRect.left + innerWidth * 0.5f, strokeRect.top + innerWidth * 0.16f);
        path.close();

        canvas.drawPath(path, paint);
    }

    /**
     * Resets the path and draws the largest leaf, with tips 0.01 of innerWidth inside the top and
     * bottom and sides reaching to 0.055 from each edge at 0.15 below the top. drawContent and
     * drawOverlay rely on this contour staying in the path afterwards.
     */
    public final void drawLeafOutline(Canvas canvas){
        path.reset();

        DrawHelper.moveTo(innerWidth, 0.01f, strokeRect.top, path, strokeRect.left + innerWidth * 0.5f);
        path.quadTo(strokeRect.right - innerWidth * 0.3f, strokeRect.top + innerWidth * 0.15f, strokeRect.right - innerWidth * 0.055f, strokeRect.top + innerWidth * 0.15f);
        path.quadTo(strokeRect.right - innerWidth * 0.05f, strokeRect.top + innerWidth * 0.85f, strokeRect.right - innerWidth * 0.5f, strokeRect.bottom - innerWidth * 0.01f);
        path.quadTo(strokeRect.left + innerWidth * 0.05f, strokeRect.top + innerWidth * 0.85f, strokeRect.left + innerWidth * 0.055f, strokeRect.top + innerWidth * 0.15f);
        path.quadTo(strokeRect.left + innerWidth * 0.3f, strokeRect.top + innerWidth * 0.15f, strokeRect.left + innerWidth * 0.5f, strokeRect.top + innerWidth * 0.01f);
        path.close();

        canvas.drawPath(path, paint);
    }
}
