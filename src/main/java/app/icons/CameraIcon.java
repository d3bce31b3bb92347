/*
 * Draws a camera glyph on a Canvas using the path, paint, strokeRect and innerWidth state
 * inherited from IconView. There are three renderings: a gradient-filled body with a lens ring and
 * a flat inner lens, stroked outline segments plus a filled top band, and an even-odd silhouette
 * with the lens ring cut out. Every coordinate is an offset from a strokeRect edge or center
 * scaled by innerWidth, so the glyph resizes with innerWidth. getCamera only rebuilds the body;
 * each caller adds the lens circle and chooses how to fill it.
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
import app.ui.pattern.PathHelper;

public final class CameraIcon extends IconView {

    public CameraIcon(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * Rebuilds the shared path as the closed body: up the left side, around a rounded corner, over
     * a raised hump, down the right side and along a rounded bottom. With left = top = 0 and
     * innerWidth = 100, the left side rises to y = 34, curves to (7, 25), and the hump's flat top
     * runs from x = 33 to 67 at y = 10. reset() discards any earlier contour.
     */
    private void getCamera() {
        path.reset();
        path.moveTo(strokeRect.left, strokeRect.bottom - 0.19F * innerWidth);
        path.lineTo(strokeRect.left, strokeRect.top + 0.34F * innerWidth);
        path.quadTo(strokeRect.left, strokeRect.top + 0.34F * innerWidth - 0.07F * innerWidth, strokeRect.left + 0.07F * innerWidth, strokeRect.top + 0.32F * innerWidth - 0.07F * innerWidth);
        path.lineTo(PathHelper.fractionX(strokeRect, 0.22F, strokeRect.left), strokeRect.top + 0.32F * innerWidth - 0.07F * innerWidth);
        path.quadTo(PathHelper.fractionX(strokeRect, 0.27F, strokeRect.left), strokeRect.top + 0.32F * innerWidth - 0.07F * innerWidth, PathHelper.fractionX(strokeRect, 0.29F, strokeRect.left), strokeRect.top + 0.15F * innerWidth);
        path.quadTo(PathHelper.fractionX(strokeRect, 0.3F, strokeRect.left), strokeRect.top + 0.1F * innerWidth, strokeRect.left + 0.33F * innerWidth, strokeRect.top + 0.1F * innerWidth);
        path.lineTo(strokeRect.left + 0.67F * innerWidth, strokeRect.top + 0.1F * innerWidth);
        // These right-side x offsets scale with strokeRect.width(), not innerWidth, so the body is
        // symmetric only when the two are equal.
        path.quadTo(strokeRect.right - strokeRect.width() * 0.29F, strokeRect.top + 0.1F * innerWidth, strokeRect.right - strokeRect.width() * 0.28F, strokeRect.top + 0.15F * innerWidth);
        path.lineTo(strokeRect.right - strokeRect.width() * 0.26F, strokeRect.top + 0.22F * innerWidth);
        path.quadTo(strokeRect.right - strokeRect.width() * 0.26F, strokeRect.top + 0.25F * innerWidth, strokeRect.right - strokeRect.width() * 0.22F, strokeRect.top + 0.25F * innerWidth);
        path.lineTo(strokeRect.right - strokeRect.width() * 0.09F, strokeRect.top + 0.25F * innerWidth);
        path.quadTo(strokeRect.right, strokeRect.top + 0.25F * innerWidth, strokeRect.right, strokeRect.top + 0.35F * innerWidth);
        path.lineTo(strokeRect.right, strokeRect.bottom - 0.19F * innerWidth);
        path.quadTo(strokeRect.right, strokeRect.bottom - 0.1F * innerWidth, strokeRect.right - 0.1F * innerWidth, strokeRect.bottom - 0.1F * innerWidth);
        path.lineTo(strokeRect.left + 0.1F * innerWidth, strokeRect.bottom - 0.1F * innerWidth);
        path.quadTo(strokeRect.left, strokeRect.bottom - 0.1F * innerWidth, strokeRect.left, strokeRect.bottom - 0.19F * innerWidth);
        path.close();
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The main gradient runs vertically from the bottom edge to 0.1 innerWidth above center.
        setLinearShader(strokeRect.centerX(),
                strokeRect.bottom, strokeRect.centerX(),
                strokeRect.centerY() - 0.1F * innerWidth, 0F, 1F);
        setAltLinearShader(strokeRect.centerX(),
                strokeRect.top, strokeRect.centerX(), strokeRect.bottom,
                0F, 1F);

        StringBuilder firstPathColorString = new StringBuilder("#");
        ColorUtil.appendColor(firstPathColorString, secondaryColor, paint);

        getCamera();
        final float centerX = PathHelper.startX(canvas, path, paint, strokeRect);
        // The lens ring is a second contour on the body path, so one drawPath call fills both with
        // the shader.
        path.addCircle(centerX, strokeRect.centerY() + 0.05F * innerWidth, 0.25F * innerWidth, Path.Direction.CW);
        paint.setShader(shader);
        canvas.drawPath(path, paint);

        // reset() drops the shader, so the inner disc is flat, and it clears anti-aliasing, which
        // has to be set again.
        paint.reset();
        paint.setAntiAlias(true);
        // secondaryColor gets a "#" prefix, so it must be bare hex digits, or Color.parseColor
        // throws IllegalArgumentException.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        canvas.drawCircle(strokeRect.centerX(), strokeRect.centerY() + 0.05F * innerWidth, 0.15F * innerWidth, paint);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {

        // halfWidth becomes a radius unit of 0.01 innerWidth, and the corners below curve over six
        // units: 6 px when innerWidth is 100.
        halfWidth = 0.01F * innerWidth;

        StringBuilder secondPathOutlineColorString = new StringBuilder("#");
        ColorUtil.appendColor(secondPathOutlineColorString, secondaryColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        path.reset();
        // This is an open stroke over the top, the left side and part of the bottom. With
        // innerWidth 100 and a 100-wide rect, it climbs from top + 31.5 to 28.9, rounds the
        // corner, and runs 87.5 to right - 93.8. It then turns down to left + 0.2, descends to top
        // + 87.4 and ends 46 along the bottom.
        path.moveTo(strokeRect.right - 0.003F * innerWidth, strokeRect.top + 0.315F * innerWidth);
        path.rLineTo(0, -0.026F * innerWidth);
        path.rQuadTo(0, -halfWidth * 6, -halfWidth * 6, -halfWidth * 6);
        path.rLineTo(-innerWidth * 0.875F, 0);
        path.rQuadTo(-halfWidth * 6, 0, -halfWidth * 6, halfWidth * 6);
        path.rLineTo(0, 0.585F * innerWidth);
        path.rQuadTo(0, halfWidth * 6, halfWidth * 6, halfWidth * 6);
        path.rLineTo(innerWidth * 0.46F, 0);

        DrawHelper.applyColorAndReset(com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, path);
        // The second stroke covers the lower right side and the bottom-right corner, leaving the
        // right side open between top + 0.315 and top + 0.45 innerWidth.
        path.moveTo(strokeRect.right - 0.003F * innerWidth, strokeRect.top + 0.45F * innerWidth);
        path.rLineTo(0, 0.424F * innerWidth);
        path.rQuadTo(0, halfWidth * 6, -halfWidth * 6, halfWidth * 6);
        path.rLineTo(-innerWidth * 0.31F, 0);
        canvas.drawPath(path, paint);

        canvas.drawCircle(strokeRect.right - 0.5F * innerWidth, strokeRect.top + 0.58F * innerWidth, 0.2F * innerWidth, paint);

        ColorUtil.applyColor("#", secondaryColor, paint);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(2F);
        path.reset();
        // This closed band forms the top hump: an inner trapezoid edge out, a 0.05 innerWidth step
        // right, then a slightly taller outer edge back, so the fill covers only the strip between
        // them.
        path.moveTo(strokeRect.left + 0.25F * innerWidth, strokeRect.top + 0.206F * innerWidth);
        path.rLineTo(0.037F * innerWidth, -0.108F * innerWidth);
        path.rQuadTo(0.002F * innerWidth, -halfWidth, halfWidth, -halfWidth);
        path.rLineTo(0.398F * innerWidth, 0);
        path.rQuadTo(halfWidth, 0, 0.002F * innerWidth + halfWidth, halfWidth);
        path.rLineTo(0.037F * innerWidth, 0.108F * innerWidth);
        path.rLineTo(0.05F * innerWidth, 0);
        path.rLineTo(-0.04F * innerWidth, -0.12F * innerWidth);
        path.rQuadTo(-halfWidth * 2, -halfWidth * 5, -halfWidth * 7, -halfWidth * 5 + 0.005F * innerWidth);
        path.rLineTo(-0.38F * innerWidth, 0);
        path.rQuadTo(-halfWidth * 5, 0, -halfWidth * 7 + 0.005F * innerWidth, halfWidth * 5);
        path.rLineTo(-0.0385F * innerWidth, 0.12F * innerWidth);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {

        // EVEN_ODD turns the lens circle, which lies fully inside the body, into a hole. The 0.15
        // disc then refills its center, leaving a transparent ring between radii 15 and 25 when
        // innerWidth is 100.
        getCamera();
        path.addCircle(strokeRect.centerX(), strokeRect.centerY() + 0.05F * innerWidth, 0.25F * innerWidth, Path.Direction.CW);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        canvas.drawCircle(strokeRect.centerX(), strokeRect.centerY() + 0.05F * innerWidth, 0.15F * innerWidth, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(29, 225);
    }
}
