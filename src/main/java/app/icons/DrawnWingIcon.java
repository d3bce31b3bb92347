/*
 * Draws a two-part icon from the inherited strokeRect center and innerWidth. drawWing fills two
 * separate closed shapes, one toward the upper left and one toward the lower right, and drawDetail
 * adds a single open contour near the top, right and bottom edges. Both helpers build in the
 * shared path and draw at once, so the three style entry points differ only in paint state. The
 * center is cached in the inherited spareG and spareH fields, which drawDetail reads instead of
 * strokeRect.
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
import com.google.android.gms.internal.measurement.PathSegments;

public final class DrawnWingIcon extends IconView {

    public DrawnWingIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    /**
     * Sets a diagonal gradient from (cx − 0.45w, cy + 0.45w) to (cx + 0.45w, cy − 0.47w), running
     * lower left to upper right; with innerWidth 100 and center (50, 50) that is (5, 95) to (95,
     * 3). drawWing runs before the shader is attached here, so its shapes use plain secondaryColor
     * and only drawDetail gets the gradient.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        final RectF rec = strokeRect;
        spareG = rec.centerX();
        spareH = rec.centerY();

        final float shade = (float) 0;
        final float flex = (float) 1;
        final float bend = innerWidth * 0.45F;
        final float curve = innerWidth * 0.45F;
        final float twist = innerWidth * 0.45F;
        final float bias = innerWidth * 0.47F;
        setLinearShader(spareG - bend, spareH + curve,
                spareG + twist, spareH - bias, shade, flex);

        final Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + secondaryColor));

        this.drawWing(canvas);

        paint.setShader(shader);
        this.drawDetail(canvas);

        // reset clears the shader and also anti-aliasing, so anti-aliasing is restored at once.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + secondaryColor));
        this.drawWing(canvas);

        paint.setColor(Color.parseColor("#" + tertiaryColor));
        this.drawDetail(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Sets no paint state of its own, so both parts use whatever colour, style and shader the
        // paint already holds.
        this.drawWing(canvas);
        this.drawDetail(canvas);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(8, 45);
    }

    // ❤ draw methods
    public final void drawDetail(Canvas canvas) {
        // Reads the center from spareG and spareH, so drawWing or drawContent must have run first
        // for the current bounds. The contour is left open, and in fill style Android fills it as
        // if its ends were joined.
        final float rootWidth = innerWidth;
        final float spareZ1 = spareG;
        final float spareZ2 = spareH;

        final Path path = this.path;
        path.reset();

        float sparePointX;
        float sparePointY;

        sparePointX = rootWidth * 0.158F;
        DrawHelper.moveToMulSub(rootWidth, 0.482F, spareZ2, path, spareZ1 + sparePointX);

        sparePointX = rootWidth * 0.42F;
        PathSegments.lineToMulSub(rootWidth, 0.482F, spareZ2, path, spareZ1 + sparePointX);

        sparePointX = rootWidth * 0.465F;
        sparePointY = rootWidth * 0.465F;
        // Rounds the upper-right corner with a control point at (cx + 0.465w, cy − 0.465w) and an
        // end point at (cx + 0.442w, cy − 0.425w).
        path.quadTo(spareZ1 + sparePointX, spareZ2 - sparePointY,
                spareZ1 + rootWidth * 0.442F, spareZ2 - rootWidth * 0.425F);

        sparePointX = rootWidth * 0.375F;
        PathSegments.lineToMulAdd(rootWidth, 0.463F, spareZ2, path, spareZ1 - sparePointX);

        sparePointX = rootWidth * 0.42F;
        sparePointY = rootWidth * 0.495F;
        path.quadTo(spareZ1 - sparePointX, spareZ2 + sparePointY,
                spareZ1 - rootWidth * 0.435F, spareZ2 + rootWidth * 0.45F);

        sparePointX = rootWidth * 0.435F;
        PathHelper.endLineToMulAdd(rootWidth, 0.165F, spareZ2, path, spareZ1 - sparePointX);

        canvas.drawPath(path, paint);
    }

    public final void drawWing(Canvas canvas) {
        final float rootWidth = innerWidth;
        final RectF rec = strokeRect;
        // Refreshes the cached center so a later drawDetail sees the current bounds.
        spareG = rec.centerX();
        spareH = rec.centerY();
        final float spareZ1 = spareG;
        final float spareZ2 = spareH;

        final Path path = this.path;
        float sparePointX;
        float sparePointY;

        // first closed shape
        path.reset();
        sparePointX = rootWidth * 0.435F;
        DrawHelper.moveToMulSub(rootWidth, 0.46F, spareZ2, path, spareZ1 - sparePointX);

        sparePointX = rootWidth * 0.435F;
        sparePointY = rootWidth * 0.485F;
        path.quadTo(spareZ1 - sparePointX, spareZ2 - sparePointY,
                spareZ1 - rootWidth * 0.405F, spareZ2 - rootWidth * 0.485F);

        sparePointX = rootWidth * 0.21F;
        PathSegments.lineToMulSub(rootWidth, 0.485F, spareZ2, path, spareZ1 - sparePointX);

        sparePointX = rootWidth * 0.1875F;
        sparePointY = rootWidth * 0.485F;
        path.quadTo(spareZ1 - sparePointX, spareZ2 - sparePointY,
                spareZ1 - rootWidth * 0.1875F, spareZ2 - rootWidth * 0.46F);

        sparePointX = rootWidth * 0.1875F;
        PathSegments.lineToMulSub(rootWidth, 0.205F, spareZ2, path, spareZ1 - sparePointX);

        // This corner sits exactly on the horizontal center line; with innerWidth 200 it is 75 px
        // left of cx.
        path.lineTo(spareZ1 - rootWidth * 0.375F, spareZ2);

        sparePointX = rootWidth * 0.42F;
        sparePointY = rootWidth * 0.035F;
        path.quadTo(spareZ1 - sparePointX, spareZ2 + sparePointY,
                spareZ1 - rootWidth * 0.435F, spareZ2 - rootWidth * 0.02F);

        path.close();
        final Paint paint = this.paint;
        canvas.drawPath(path, paint);

        // second closed shape
        path.reset();
        sparePointX = rootWidth * 0.41F;
        DrawHelper.moveToMulAdd(rootWidth, 0.42F, spareZ2, path, spareZ1 + sparePointX);

        sparePointX = rootWidth * 0.43F;
        sparePointY = rootWidth * 0.46F;
        path.quadTo(spareZ1 + sparePointX, spareZ2 + sparePointY,
                spareZ1 + rootWidth * 0.39F, spareZ2 + rootWidth * 0.48F);

        sparePointX = rootWidth * 0.125F;
        PathSegments.lineToMulAdd(rootWidth, 0.48F, spareZ2, path, spareZ1 + sparePointX);

        // From the lower edge the outline cuts inward to the left of cx, crossing the vertical
        // center line before it turns back right.
        sparePointX = rootWidth * 0.068F;
        PathSegments.lineToMulAdd(rootWidth, 0.26F, spareZ2, path, spareZ1 - sparePointX);

        sparePointX = rootWidth * 0.08F;
        sparePointY = rootWidth * 0.245F;
        path.quadTo(spareZ1 - sparePointX, spareZ2 + sparePointY,
                spareZ1 - rootWidth * 0.068F, spareZ2 + rootWidth * 0.23F);

        sparePointX = rootWidth * 0.07F;
        PathSegments.lineToMulAdd(rootWidth, 0.078F, spareZ2, path, spareZ1 + sparePointX);

        sparePointX = rootWidth * 0.088F;
        sparePointY = rootWidth * 0.067F;
        path.quadTo(spareZ1 + sparePointX, spareZ2 + sparePointY,
                spareZ1 + rootWidth * 0.102F, spareZ2 + rootWidth * 0.078F);

        path.close();
        canvas.drawPath(path, paint);
    }
}
