/*
 * Draws a bag icon as several filled paths built on the inherited shared path and paint: a handle,
 * a body with small inner contours, an S mark and a thin strip between the body and the handle.
 * Each drawing mode resets the path, has one or more geometry methods append contours, and then
 * draws it, so a geometry method must run between a reset and its draw. Every coordinate is
 * strokeRect's center or edge plus a multiple of innerWidth, so the icon scales with the view. The
 * anchor fields link the methods: getBagDesign, getSDesign and drawHandle set them, and
 * getLineDraw only reads them.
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

public final class BagIcon5 extends IconView {
    /**
     * Reference point at strokeRect's center shifted by (-0.135, +0.095) innerWidth; for example,
     * center (50, 50) with innerWidth 100 gives (36.5, 59.5). Three methods recompute the same
     * value, so getLineDraw sees a current anchor only if one of them ran after the last size
     * change.
     */
    private float anchorX;
    private float anchorY;

    public BagIcon5(Context context, IconConfig cfg) {
        super(context, cfg);
    }

    @Override
    public final void drawContent(Canvas screen) {
        // The gradient runs upward, from 0.35 innerWidth below the center to 0.25 above it, with
        // stops 0 and 1.
        RectF r = strokeRect;
        setLinearShader(r.centerX(), r.centerY() + 0.35f * innerWidth,
            r.centerX(), r.centerY() - 0.25f * innerWidth,
            0f, 1f);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawHandle(screen);
        // body start
        path.reset();
        getBagDesign();
        paint.setStyle(Paint.Style.FILL);
        // Even-odd filling leaves unpainted any area where the small inner contours overlap the
        // outer body outline.
        path.setFillType(Path.FillType.EVEN_ODD);
        screen.drawPath(path, paint);
        // From here on the S mark and the joining strip are drawn after the explicit setShader
        // call, so they carry the gradient.
        paint.setShader(shader);
        // S design
        path.reset();
        getSDesign();
        screen.drawPath(path, paint);
        // body line draw
        path.reset();
        getLineDraw();
        screen.drawPath(path, paint);
        // Reset clears the shader and colour left on the shared paint, and anti-aliasing must be
        // turned back on because reset clears that flag too.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Its second and third points repeat the body's right-edge points from getBagDesign, and its
     * last two repeat the handle's left-edge points from drawHandle, so the filled strip covers
     * the gap between them. With innerWidth 100 the body edge point sits at anchor + 25.5 and the
     * handle point at anchor + 27.5, so the strip is about 2 units wide. It reads the anchor
     * without setting it, so it must follow one of the methods that do. The path is left open, and
     * filling closes it implicitly.
     */
    private void getLineDraw() {

        path.moveTo(strokeRect.right - 0.335f * innerWidth, strokeRect.centerY() - .36f * innerWidth);
        path.lineTo(anchorX + .287f * innerWidth, anchorY - .454f * innerWidth);
        path.lineTo(anchorX + .255f * innerWidth, anchorY + .381f * innerWidth);
        path.lineTo(strokeRect.centerX() + .13f * innerWidth, strokeRect.centerY() + .477f * innerWidth);
        path.lineTo(anchorX + .275f * innerWidth, anchorY + .38f * innerWidth);
        path.lineTo(anchorX + .307f * innerWidth, anchorY - .45f * innerWidth);

    }

    private void getSDesign() {

        // Same anchor formula as getBagDesign, so the S can be built right after a path reset
        // without the body.
        anchorX = strokeRect.centerX() - 0.135f * innerWidth;
        anchorY = strokeRect.centerY() + 0.095f * innerWidth;
        // One closed contour traces the S: the curves down to the lower left form one edge, the
        // two short lineTo steps cross the stroke width, and the following curves return up the
        // other edge to the start.
        path.moveTo(anchorX + 0.12f * innerWidth, anchorY - .145f * innerWidth);
        path.lineTo(anchorX + 0.155f * innerWidth, anchorY - .235f * innerWidth);
        path.quadTo(anchorX + 0.05f * innerWidth, anchorY - .26f * innerWidth,
            anchorX - .03f * innerWidth, anchorY - .21f * innerWidth);
        path.quadTo(anchorX - .1f * innerWidth, anchorY - .16f * innerWidth,
            anchorX - .1f * innerWidth, anchorY - .08f * innerWidth);
        path.quadTo(anchorX - .1f * innerWidth, anchorY - .005f * innerWidth,
            anchorX, anchorY + .07f * innerWidth);
        path.quadTo(anchorX + .01f * innerWidth, anchorY + .082f * innerWidth,
            anchorX + .008f * innerWidth, anchorY + .1f * innerWidth);
        path.quadTo(anchorX, anchorY + .155f * innerWidth,
            anchorX - .06f * innerWidth, anchorY + .14f * innerWidth);
        path.lineTo(anchorX -.13f * innerWidth, anchorY + 0.11f * innerWidth);
        path.lineTo(anchorX - .145f * innerWidth, anchorY + 0.18f * innerWidth);
        path.quadTo(anchorX - .04f * innerWidth, anchorY + .26f * innerWidth,
            anchorX + .05f * innerWidth, anchorY + .215f * innerWidth);
        path.quadTo(anchorX + .125f * innerWidth, anchorY + .17f * innerWidth,
            anchorX + .115f * innerWidth, anchorY + .07f * innerWidth);
        path.quadTo(anchorX + .11f * innerWidth, anchorY + .01f * innerWidth,
            anchorX, anchorY - .07f * innerWidth);
        path.quadTo(anchorX - .013f * innerWidth, anchorY - .082f * innerWidth,
            anchorX - .01f * innerWidth, anchorY - .1f * innerWidth);
        path.quadTo(anchorX, anchorY - .155f * innerWidth,
            anchorX + .06f * innerWidth, anchorY - .15f * innerWidth);
        path.close();

    }

    /**
     * Appends to path without resetting it, so callers reset first. The first contour runs from
     * the lower left to the right edge, over the top and down the left, and is not closed; filling
     * closes it implicitly. With center (50, 50) and innerWidth 100, x + 0.255w = 62 and y +
     * 0.381w = 97.6, the point getLineDraw reuses as its third vertex.
     */
    private void getBagDesign() {

        // reference point shared by the body, the S design and the handle
        final float x = anchorX = strokeRect.centerX() - 0.135f * innerWidth;
        final float y = anchorY = strokeRect.centerY() + 0.095f * innerWidth;
        path.moveTo(strokeRect.left + 0.075f * innerWidth, strokeRect.centerY() + .375f * innerWidth);
        path.lineTo(x + 0.255f * innerWidth, y + 0.381f * innerWidth);
        path.lineTo(x + 0.287f * innerWidth, y - 0.454f * innerWidth);
        path.lineTo(strokeRect.right - 0.374f * innerWidth, strokeRect.centerY() - 0.355f * innerWidth);
        path.quadTo(strokeRect.right - .38f * innerWidth, strokeRect.centerY() - .4f * innerWidth,
            strokeRect.right - .42f * innerWidth, strokeRect.centerY() - .44f * innerWidth);
        path.quadTo(strokeRect.right - .45f * innerWidth, strokeRect.centerY() - .46f * innerWidth,
            strokeRect.centerX() + .025f * innerWidth, strokeRect.centerY() - .45f * innerWidth);
        path.quadTo(strokeRect.centerX(), strokeRect.centerY() - .5f * innerWidth,
            strokeRect.centerX() - .08f * innerWidth, strokeRect.centerY() - .475f * innerWidth);
        path.quadTo(strokeRect.centerX() - .19f * innerWidth, strokeRect.centerY() - .43f * innerWidth,
            strokeRect.centerX() - .235f * innerWidth, strokeRect.centerY() - .245f * innerWidth);
        path.lineTo(strokeRect.left + .155f * innerWidth, strokeRect.centerY() - .215f * innerWidth);
        // Second contour, also left open; it ends where it starts, while the two contours after it
        // are closed explicitly.
        path.moveTo(strokeRect.centerX() + .05f * innerWidth, strokeRect.centerY() - .335f * innerWidth);
        path.lineTo(strokeRect.centerX() + .09f * innerWidth, strokeRect.centerY() - .345f * innerWidth);
        path.quadTo(strokeRect.centerX() + .085f * innerWidth, strokeRect.centerY() - .4f * innerWidth,
            strokeRect.centerX() + .05f * innerWidth, strokeRect.centerY() - .41f * innerWidth);
        path.quadTo(strokeRect.centerX() + .035f * innerWidth, strokeRect.centerY() - .41f * innerWidth,
            strokeRect.centerX() + .05f * innerWidth, strokeRect.centerY() - .335f * innerWidth);
        path.moveTo(strokeRect.centerX() - .073f * innerWidth, strokeRect.centerY() - .297f * innerWidth);
        path.lineTo(strokeRect.centerX() + .015f * innerWidth, strokeRect.centerY() - .325f * innerWidth);
        path.quadTo(strokeRect.centerX() + .015f * innerWidth, strokeRect.centerY() - .4f * innerWidth,
            strokeRect.centerX() + .005f * innerWidth, strokeRect.centerY() - .41f * innerWidth);
        path.quadTo(strokeRect.centerX() - .065f * innerWidth, strokeRect.centerY() - .37f * innerWidth,
            strokeRect.centerX() - .073f * innerWidth, strokeRect.centerY() - .297f * innerWidth);
        path.close();
        path.moveTo(strokeRect.centerX() - .19f * innerWidth, strokeRect.centerY() - .26f * innerWidth);
        path.lineTo(strokeRect.centerX() - .11f * innerWidth, strokeRect.centerY() - .285f * innerWidth);
        path.quadTo(strokeRect.centerX() - .115f * innerWidth, strokeRect.centerY() - .37f * innerWidth,
            strokeRect.centerX() - .03f * innerWidth, strokeRect.centerY() - .43f * innerWidth);
        path.quadTo(strokeRect.centerX() - .01f * innerWidth, strokeRect.centerY() - .45f * innerWidth,
            strokeRect.centerX() - .05f * innerWidth, strokeRect.centerY() - .445f * innerWidth);
        path.quadTo(strokeRect.centerX() - .14f * innerWidth, strokeRect.centerY() - .42f * innerWidth,
            strokeRect.centerX() - .19f * innerWidth, strokeRect.centerY() - .26f * innerWidth);
        path.close();

    }

    /**
     * Resets path itself and draws at once with whatever colour, style and shader the paint holds,
     * so callers set the colour before calling. It also refreshes the anchor. Its left-edge
     * points, anchor + (0.275, 0.38) and anchor + (0.307, -0.45) innerWidth, sit 0.02 innerWidth
     * right of the body's edge points.
     */
    public final void drawHandle(Canvas screen) {

        RectF r = strokeRect;
        final float x = anchorX = r.centerX() - 0.135f * innerWidth;
        final float y = anchorY = r.centerY() + 0.095f * innerWidth;
        path.reset();
        path.moveTo(x + .275f * innerWidth, y + 0.38f * innerWidth);
        path.lineTo(r.right - .08f * innerWidth, r.centerY() + .41f * innerWidth);
        path.lineTo(r.right - .185f * innerWidth, r.centerY() - .3f * innerWidth);
        path.lineTo(r.right - .27f * innerWidth, r.centerY() - .3f * innerWidth);
        path.lineTo(x + .307f * innerWidth, y - .45f * innerWidth);
        screen.drawPath(path, paint);
    }

    @Override
    public void setColorForIP13(Canvas screen) {
        setAngleState(41, 90);
    }

    @Override
    public final void drawOutline(Canvas ui) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawHandle(ui);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        //bag body
        path.reset();
        getBagDesign();
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        ui.drawPath(path, paint);
        // S design
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        path.reset();
        getSDesign();
        ui.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas ui) {
        // bag handle
        path.reset();
        drawHandle(ui);
        path.reset();
        getBagDesign();
        // S design
        getSDesign();
        path.setFillType(Path.FillType.EVEN_ODD);
        ui.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }
}
