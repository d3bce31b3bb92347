/*
 * Draws a drop-shaped icon inside strokeRect, scaled by innerWidth, from closed shapes that are
 * mirror-symmetric and built from quadratic curves. drawOutline27 strokes a large outer shell and
 * fills the band between it and a slightly smaller copy. drawUpperCurve strokes a medium drop, and
 * drawLowerCurve appends a smaller drop to whatever path is current. drawContent, drawOutline and
 * drawOverlay call these three in the same order but with different colors and shading. All of
 * them share paint, path and the spareG, spareH and halfWidth fields, so each routine depends on
 * the centre and path left by the call before it.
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
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class DropIcon12 extends IconView {

    public DropIcon12 (Context context, IconConfig config) {
        super (context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws first, so anything drawStyled paints lands on top of it.
        super.onDraw (canvas);
        drawStyled (canvas);
    }

	@Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(0, 45);
    }

    @Override
    public final void drawContent (Canvas canvas) {

        final RectF rect = strokeRect;
        spareG = rect.centerX();
        // Same centre that drawUpperCurve computes, so the gradient set up here lines up with the
        // drops drawn later.
        spareH = rect.centerY() - (innerWidth * 0.075f);
        halfWidth = innerWidth * 0.1f;
        
        // halfWidth is 0.1·innerWidth only for this call; with innerWidth 100 the gradient runs
        // vertically from 10 px above to 10 px below spareH. The later routines overwrite
        // halfWidth.
        setLinearShader (spareG, spareH - halfWidth, spareG, spareH + halfWidth, 0, 1);
        
        Paint paint = this.paint;
        // Color.parseColor throws IllegalArgumentException if "#" plus secondaryColor is not a
        // valid color string.
        paint.setColor(Color.parseColor ("#" + secondaryColor));
        drawOutline27 (canvas);
        drawUpperCurve (canvas);
        paint.setStyle (Paint.Style.FILL);
        final Path path = this.path;
        path.setFillType (Path.FillType.EVEN_ODD);
        // drawUpperCurve reset the path and left its medium drop in it. drawLowerCurve appends the
        // smaller drop without resetting, so the EVEN_ODD fill paints only the band between the
        // two outlines.
        drawLowerCurve (canvas);
        // The shader is attached only here. The path is then cleared, so the second drawLowerCurve
        // fills just the small drop with the gradient, around the spareG and spareH that
        // drawUpperCurve left.
        paint.setShader  (shader);
        path.reset();
        drawLowerCurve (canvas);

        // paint is shared by every draw routine. Resetting drops the shader, style and color set
        // above, and anti-aliasing is switched back on because reset clears it.
        paint.reset();
        paint.setAntiAlias (true);
    }

    @Override
    public final void drawOutline (Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle  (Paint.Style.FILL);
        paint.setColor  (Color.parseColor ("#" + secondaryColor));
        drawOutline27 (canvas);
        // The stroked medium drop and the band filled beneath it take tertiaryColor, while the
        // outer shell drawn just before keeps secondaryColor.
        paint.setColor  (Color.parseColor ("#" + tertiaryColor));
        drawUpperCurve (canvas);
        paint.setStyle  (Paint.Style.FILL);
        path .setFillType  (Path.FillType.EVEN_ODD);
        drawLowerCurve (canvas);
    }

    @Override
    public final void drawOverlay (Canvas canvas) {
        // Same three shapes as drawContent, drawn with whatever color and shader the paint already
        // holds.
        drawOutline27  (canvas);
        drawUpperCurve (canvas);
        paint.setStyle (Paint.Style.FILL);
        path .setFillType (Path.FillType.EVEN_ODD);
        drawLowerCurve (canvas);
    }

    /**
     * Appends a smaller drop to the current path and draws the whole path. It neither resets the
     * path nor sets spareG and spareH, so a caller must run drawUpperCurve or reset the path
     * first. Each right-side point has a left-side twin at the same height.
     */
    public final void drawLowerCurve (Canvas canvas) {

        // With innerWidth 100, halfWidth becomes 18.2, so the widest points sit about 17.7 px
        // either side of spareG (0.97·18.2).
        halfWidth = innerWidth * 0.182f;
        final Path path = this.path;

        DrawHelper.moveToMulSub (halfWidth, 0.84f, spareH, path, spareG + halfWidth * 0.13f);
        path .quadTo    (spareG + halfWidth *  0.47f, spareH - halfWidth * 1.18f, spareG + halfWidth *  0.92f, spareH - halfWidth * 0.92f);
        path .quadTo    (spareG + halfWidth *  1.45f, spareH - halfWidth * 0.50f, spareG + halfWidth *  0.97f, spareH +  halfWidth * 0.32f);
        path .quadTo    (spareG + halfWidth *  0.72f, spareH + halfWidth * 0.65f, spareG + halfWidth *  0.25f, spareH + halfWidth * 0.95f);
        path .quadTo    (spareG,                      spareH + halfWidth * 1.125f, spareG - halfWidth *  0.25f, spareH + halfWidth *  0.95f);
        path .quadTo    (spareG - halfWidth * 0.72f,  spareH + halfWidth * 0.65f, spareG - halfWidth *  0.97f, spareH +  halfWidth * 0.32f);
        path .quadTo    (spareG - halfWidth * 1.45f,  spareH - halfWidth * 0.50f, spareG - halfWidth *  0.92f, spareH - halfWidth * 0.92f);
        path .quadTo    (spareG - halfWidth * 0.47f,  spareH - halfWidth * 1.18f, spareG - halfWidth *  0.13f, spareH - halfWidth * 0.84f);
        // The last curve ends at (spareG + 0.13·halfWidth, spareH − 0.84·halfWidth), with its
        // control point at spareG and only 0.68·halfWidth above spareH. The top edge therefore
        // dips toward the centre between the two upper points.
        path .quadTo    (spareG,                      spareH - halfWidth * 0.68f, spareG + halfWidth * 0.13f, spareH - halfWidth * 0.84f);

        canvas.drawPath (path, paint);
    }

    /**
     * Resets the path and strokes a medium drop with halfWidth 0.222·innerWidth around the
     * drawContent centre. It leaves the drop in the path for a following drawLowerCurve. A stroke
     * width of 0 draws a one-pixel hairline on Android whatever the canvas scale.
     */
    public final void drawUpperCurve (Canvas canvas) {

        RectF rect = strokeRect;
        spareG = rect.centerX();
        spareH = rect.centerY() - (innerWidth * 0.075f);
        halfWidth = innerWidth * 0.22200f;

        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0f);
        final Path path = this.path;
        path.reset();

        DrawHelper.moveToMulSub (halfWidth, 0.84f, spareH, path, spareG + halfWidth * 0.07f);
        path .quadTo    (spareG + halfWidth *  0.47f, spareH - halfWidth * 1.18f, spareG + halfWidth *  0.92f, spareH - halfWidth * 0.82f);
        path .quadTo    (spareG + halfWidth *  1.35f, spareH - halfWidth * 0.40f, spareG + halfWidth *  0.93f, spareH +  halfWidth * 0.32f);
        path .quadTo    (spareG + halfWidth *  0.72f, spareH + halfWidth * 0.65f, spareG + halfWidth *  0.20f, spareH + halfWidth * 0.95f);
        path .quadTo    (spareG,                      spareH + halfWidth * 1.07f, spareG - halfWidth *  0.20f, spareH + halfWidth *  0.95f);
        path .quadTo    (spareG - halfWidth * 0.72f,  spareH + halfWidth * 0.65f, spareG - halfWidth *  0.93f, spareH +  halfWidth * 0.32f);
        path .quadTo    (spareG - halfWidth * 1.35f,  spareH - halfWidth * 0.40f, spareG - halfWidth *  0.92f, spareH - halfWidth * 0.82f);
        path .quadTo    (spareG - halfWidth * 0.47f,  spareH - halfWidth * 1.18f, spareG - halfWidth *  0.07f, spareH - halfWidth * 0.84f);
        path .quadTo    (spareG,                      spareH - halfWidth * 0.75f, spareG + halfWidth * 0.07f, spareH - halfWidth * 0.84f);
        canvas .drawPath (path, paint);
    }

    /**
     * Builds the outer shell from straight runs and rounded corners, with a pointed tip at the
     * bottom. It is centred 0.002·innerWidth left of and 0.07·innerWidth above the rect centre.
     * The shell is stroked at width 1, then a smaller copy is appended without a reset, so the
     * EVEN_ODD fill covers only the band between them.
     */
    public final void drawOutline27(Canvas canvas) {

        RectF rect = strokeRect;
        spareG = rect.centerX() - (innerWidth * 0.002f);
        spareH = rect.centerY() - (innerWidth * 0.0700f);
        // With innerWidth 100, halfWidth is 47.2: the sides sit about 44.4 px either side of
        // spareG and the bottom tip ends about 51.9 px below spareH.
        halfWidth = innerWidth * 0.472f;

        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        final Path path = this.path;
        path.reset();

        DrawHelper.moveToMulAdd (halfWidth, 0.84f, spareH, path, spareG + halfWidth * 0.25f);
        SharedHelpers  .lineToMulAdd         (halfWidth, 0.84f, spareH, path, spareG + halfWidth * 0.70f);
        path .quadTo    (spareG + halfWidth *  0.915f, spareH + halfWidth * 0.795f, spareG + halfWidth *  0.94f, spareH + halfWidth *  0.60f);
        SharedHelpers  .lineToMulSub         (halfWidth, 0.60f, spareH, path, spareG + halfWidth * 0.94f);
        path .quadTo    (spareG + halfWidth *  0.915f, spareH - halfWidth * 0.795f, spareG + halfWidth *  0.70f, spareH - halfWidth * 0.84f);
        SharedHelpers  .lineToMulSub         (halfWidth, 0.84f, spareH, path, spareG - halfWidth * 0.70f);
        path .quadTo    (spareG - halfWidth *  0.915f, spareH - halfWidth * 0.795f, spareG - halfWidth *  0.94f, spareH - halfWidth *  0.60f);
        SharedHelpers  .lineToMulAdd         (halfWidth, 0.60f, spareH, path, spareG - halfWidth * 0.94f);
        path .quadTo    (spareG - halfWidth *  0.915f, spareH + halfWidth * 0.795f, spareG - halfWidth * 0.70f, spareH + halfWidth * 0.84f);
        SharedHelpers  .lineToMulAdd         (halfWidth, 0.84f, spareH, path, spareG - halfWidth * 0.25f);
        SharedHelpers  .lineToMulAdd         (halfWidth, 1.10f, spareH, path, spareG - halfWidth * 0.082f);
        path .quadTo    (spareG,                      spareH + halfWidth * 1.185f, spareG + halfWidth * 0.082f, spareH + halfWidth * 1.100f);
        // close joins the tip back to the starting point, so the stroked shell has no gap.
        path .close     ( );
        canvas.drawPath(path, paint);

        paint.setStyle      (Paint.Style.FILL);
        path .setFillType   (Path.FillType.EVEN_ODD);

        // The inner copy uses 0.432·innerWidth, which is 43.2 when innerWidth is 100. Its top edge
        // sits at 36.3 px above spareH against 39.6 px for the outer shell, leaving a band about
        // 3.4 px thick along the top.
        halfWidth = innerWidth * 0.432f;

        DrawHelper.moveToMulAdd (halfWidth, 0.84f, spareH, path, spareG + halfWidth * 0.23f);
        SharedHelpers  .lineToMulAdd         (halfWidth, 0.84f, spareH, path, spareG + halfWidth * 0.75f);
        path .quadTo    (spareG + halfWidth *  0.915f, spareH + halfWidth * 0.795f, spareG + halfWidth *  0.945f, spareH + halfWidth *  0.650f);
        SharedHelpers  .lineToMulSub         (halfWidth, 0.65f, spareH, path, spareG + halfWidth * 0.945f);
        path .quadTo    (spareG + halfWidth *  0.915f, spareH - halfWidth * 0.795f, spareG + halfWidth *  0.75f, spareH - halfWidth * 0.84f);
        SharedHelpers  .lineToMulSub         (halfWidth, 0.84f, spareH, path, spareG - halfWidth * 0.75f);
        path .quadTo    (spareG - halfWidth *  0.915f, spareH - halfWidth * 0.795f, spareG - halfWidth *  0.945f, spareH - halfWidth *  0.650f);
        SharedHelpers  .lineToMulAdd         (halfWidth, 0.65f, spareH, path, spareG - halfWidth * 0.945f);
        path .quadTo    (spareG - halfWidth *  0.915f, spareH + halfWidth * 0.795f, spareG - halfWidth * 0.75f, spareH + halfWidth * 0.84f);
        SharedHelpers  .lineToMulAdd         (halfWidth, 0.84f, spareH, path, spareG - halfWidth * 0.23f);
        SharedHelpers  .lineToMulAdd         (halfWidth, 1.16f, spareH, path, spareG - halfWidth * 0.022f);
        path .quadTo    (spareG,                      spareH + halfWidth * 1.190f, spareG + halfWidth * 0.022f, spareH + halfWidth * 1.160f);
        path .close     ();
        canvas.drawPath(path, paint);
    }
}
