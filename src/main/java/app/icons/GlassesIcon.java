/*
 * Paints an icon of two ring-shaped lenses set side by side under a frame outline, in three modes:
 * drawContent, drawOutline and drawOverlay. All geometry is given as fractions of innerWidth,
 * measured from the centre or the edges of strokeRect, so the drawing scales with those inherited
 * values. The methods share the inherited paint and path and the scratch fields baseX, centerY,
 * halfWidth, spareG, spareH, spareDouble, spareF0 and spareG0, so each step depends on what the
 * step before it left there. For example, drawFrame resets path but drawLowerRim appends to it,
 * and each lens fill relies on adding a second circle to a path that was not reset.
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

public final class GlassesIcon extends IconView {

    @Override
    public final void drawContent(Canvas canvas) {
        RectF area = strokeRect;

        baseX = area.centerX();
        centerY = area.centerY();
        halfWidth = innerWidth * 0.5f;
        // The primary gradient runs horizontally from the left end of the innerWidth span a
        // quarter of the way toward the centre, and the alternate one mirrors it from the right
        // end; with baseX 50 and innerWidth 100 they span x 0 to 37.5 and x 100 to 62.5.
        setLinearShader(baseX - halfWidth, centerY, baseX - halfWidth * 0.25f, centerY, 0f, 1f);
        setAltLinearShader(baseX + halfWidth, centerY, baseX + halfWidth * 0.25f, centerY, 0f, 1f);
        paint.setStyle(Paint.Style.STROKE);
        // The line width is a tenth of strokeWidth, so 40 gives a 4-pixel line for the frame and
        // the outer lens circles.
        paint.setStrokeWidth(strokeWidth / 10f);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // drawFrame resets path and outlines the frame, then drawLowerRim appends the rim shape to
        // that same path and fills it, so these two calls must stay in this order.
        drawFrame(canvas);
        drawLowerRim(canvas);

        paint.setStyle(Paint.Style.STROKE);
        // The outer lens circle has radius 0.17 of innerWidth and sits 0.246 left of centre and
        // 0.041 below it; it is stroked on its own first.
        path.reset();
        path.addCircle(baseX - innerWidth * 0.246f, centerY + innerWidth * 0.041f, innerWidth * 0.17f, Path.Direction.CW);
        canvas.drawPath(path, paint);
        paint.setShader(shader);
        paint.setStyle(Paint.Style.FILL);
        // The inner circle is added without a reset, so the path holds both circles and the
        // even-odd fill paints only the ring between radii 0.08 and 0.17, using the left gradient.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addCircle(baseX - innerWidth * 0.246f, centerY + innerWidth * 0.041f, innerWidth * 0.08f, Path.Direction.CW);
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        path.addCircle(baseX + innerWidth * 0.246f, centerY + innerWidth * 0.041f, innerWidth * 0.17f, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // The right lens repeats the same steps mirrored and fills its ring with the alternate
        // gradient.
        paint.setShader(altShader);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addCircle(baseX + innerWidth * 0.246f, centerY + innerWidth * 0.041f, innerWidth * 0.08f, Path.Direction.CW);
        canvas.drawPath(path, paint);

        // Resetting the paint drops the shader, style and width set here, so later draws start
        // plain; anti-aliasing is switched back on because reset clears it.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // Paint style and width are not set in this method, so these shapes are drawn with
        // whatever the paint currently holds.
        paint.setColor(Color.parseColor("#" + (secondaryColor)));

        RectF boxAreaHalf = strokeRect;
        // The lens centres here differ slightly from drawContent: 0.228 left and 0.241 right of
        // centre, with radius 0.1925 of innerWidth.
        spareG = boxAreaHalf.centerX() - innerWidth * 0.228f;
        spareH = boxAreaHalf.centerY() + innerWidth * 0.012f;
        halfWidth = innerWidth * 0.1925f;

        path.reset();
        path.addCircle(spareG, spareH, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);
        spareG = boxAreaHalf.centerX() + innerWidth * 0.241f;
        spareH = boxAreaHalf.centerY() + innerWidth * 0.018f;
        path.reset();
        path.addCircle(spareG, spareH, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);

        // point on the current lens circle at the angle in spareDouble (degrees)
        spareDouble = (311);
        // Because canvas y grows downward, 311 degrees lands up and to the right of the right lens
        // centre, at about 0.656 of the radius across and 0.755 up.
        spareF0 = (float) (spareG + halfWidth * Math.cos(Math.toRadians(spareDouble)));
        spareG0 = (float) (spareH + halfWidth * Math.sin(Math.toRadians(spareDouble)));

        path.reset();
        path.moveTo(spareF0, spareG0);

        // The outline runs out to the upper right corner of the frame and then back to a point
        // 1.05 radii straight above the right lens centre, since 270 degrees gives cos 0 and sin
        // -1.
        path.lineTo(boxAreaHalf.right - innerWidth * .045f, boxAreaHalf.centerY() - innerWidth * .244f);
        spareDouble = (270);
        spareF0 = (float) (spareG + halfWidth * 1.05 * Math.cos(Math.toRadians(spareDouble)));
        spareG0 = (float) (spareH + halfWidth * 1.05 * Math.sin(Math.toRadians(spareDouble)));
        path.lineTo(spareF0, spareG0);

        spareG = boxAreaHalf.centerX() + innerWidth * .015f;
        spareH = boxAreaHalf.centerY() + innerWidth * .018f;
        halfWidth = innerWidth * .293f;
        // The bridge arc uses an oval centred just right of the middle and 1.13 times wider than
        // tall. arcTo starts at 317 degrees and sweeps 94 degrees back through 270 to 223, so the
        // arc bows over the top, and a straight segment joins the previous point to the arc's
        // start.
        rectY.set(spareG - halfWidth * 1.13f, spareH - halfWidth, spareG + halfWidth * 1.13f, spareH + halfWidth);
        path.arcTo(rectY, 256 + 61, -94);

        path.lineTo(boxAreaHalf.left  + innerWidth * 0.045f, boxAreaHalf.centerY() - innerWidth * .244f);
        // The centre and radius are switched back to the left lens so that the path can end at its
        // 226-degree point, on the lens's upper left.
        spareG = boxAreaHalf.centerX() - innerWidth * .228f;
        spareH = boxAreaHalf.centerY() + innerWidth * .012f;
        halfWidth = innerWidth * .1925f;
        spareDouble = (226);
        spareF0 = (float) (spareG + halfWidth * Math.cos(Math.toRadians(spareDouble)));
        spareG0 = (float) (spareH + halfWidth * Math.sin(Math.toRadians(spareDouble)));
        path.lineTo(spareF0, spareG0);
        canvas.drawPath(path, paint);

        // A second open path forms the lower edge: it starts on the left lens at 43 degrees, which
        // is its lower right, and runs down to a point 0.276 below centre.
        spareDouble = (360 - 317);
        spareF0 = (float) (spareG + halfWidth * Math.cos(Math.toRadians(spareDouble)));
        spareG0 = (float) (spareH + halfWidth * Math.sin(Math.toRadians(spareDouble)));
        path.reset();
        path.moveTo(spareF0, spareG0);

        path.lineTo(boxAreaHalf.centerX() + innerWidth * .007f, boxAreaHalf.centerY() + innerWidth * .276f);

        spareG = boxAreaHalf.centerX() + innerWidth * .241f;
        spareH = boxAreaHalf.centerY() + innerWidth * .018f;
        // halfWidth still holds 0.1925 from the left lens, which is also the right lens radius;
        // 131 degrees puts this end on the right lens's lower left.
        spareDouble = (360 - 229);
        spareF0 = (float) (spareG + halfWidth * Math.cos(Math.toRadians(spareDouble)));
        spareG0 = (float) (spareH + halfWidth * Math.sin(Math.toRadians(spareDouble)));
        path.lineTo(spareF0, spareG0);

        canvas.drawPath(path, paint);
        // The small inner discs use the tertiary colour and radius 0.084; the right one sits at
        // 0.248 rather than the 0.241 of its outer circle.
        paint.setColor(Color.parseColor("#" + (tertiaryColor)));
        spareG = boxAreaHalf.centerX();
        spareG -= innerWidth * .228f;
        spareH = boxAreaHalf.centerY() + innerWidth * .012f;
        halfWidth = innerWidth * .084f;
        path.reset();
        path.addCircle(spareG, spareH, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);
        spareG = boxAreaHalf.centerX() + innerWidth * .248f;
        spareH = boxAreaHalf.centerY() + innerWidth * .012f;
        path.reset();
        path.addCircle(spareG, spareH, halfWidth, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + (secondaryColor)));
        // drawFrame leaves the paint in stroke style and the path holding the frame, and nothing
        // resets the path before the circles below, so each drawPath paints the frame again.
        drawFrame(canvas);

        RectF boxAreaHalf = strokeRect;
        baseX = boxAreaHalf.centerX();
        centerY = boxAreaHalf.centerY();

        // inner lens circles
        path.addCircle(baseX - innerWidth * 0.246f, centerY + innerWidth * 0.041f, innerWidth * 0.08f, Path.Direction.CW);
        path.addCircle(baseX + innerWidth * 0.246f, centerY + innerWidth * 0.041f, innerWidth * 0.08f, Path.Direction.CW);
        // After this draw the path holds the frame and both inner circles; the outer circles are
        // then appended to it as well.
        canvas.drawPath(path, paint);
        // outer lens circles
        path.addCircle(baseX - innerWidth * 0.246f, centerY + innerWidth * 0.041f, innerWidth * 0.17f, Path.Direction.CW);
        path.addCircle(baseX + innerWidth * 0.246f, centerY + innerWidth * 0.041f, innerWidth * 0.17f, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // drawLowerRim switches to fill and appends the rim shape, so its even-odd fill covers
        // everything the path has gathered: frame, all four circles and rim.
        drawLowerRim(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
       // Passes 40 and 90 to setAngleState; the canvas argument is not read.
       setAngleState(40, 90);
    }

    public GlassesIcon(Context context, IconConfig renderable) {
        super(context, renderable);
    }

    /**
     * Outlines the frame as one continuous path that starts and ends 0.19 in from the right edge
     * and 0.27 below the top. It goes down around the right side, dips at the bottom centre, comes
     * up around the left side and returns across the top along a curve pulled up toward 0.09 below
     * the top. It also sets the even-odd fill type that later appends rely on.
     */
    public final void drawFrame(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        path.reset();

        var area = strokeRect;

        path.moveTo(area.right - innerWidth * 0.19f, area.top + innerWidth * 0.27f);
        path.lineTo(area.right - innerWidth * 0.01f, area.top + innerWidth * 0.27f);
        path.lineTo(area.right - innerWidth * 0.09f, area.top + innerWidth * 0.36f);
        path.quadTo(area.right - innerWidth * 0.01f + innerWidth * 0.08f, area.bottom - innerWidth * 0.445f, area.right - innerWidth * 0.1f, area.bottom - innerWidth * 0.265f);
        path.quadTo(area.right - innerWidth * 0.25f, area.bottom - innerWidth * 0.15f, area.right - innerWidth * 0.425f, area.bottom - innerWidth * 0.28f);
        path.lineTo(area.right - innerWidth * 0.5f, area.bottom - innerWidth * 0.185f);
        path.lineTo(area.left + innerWidth * 0.425f, area.bottom - innerWidth * 0.28f);
        path.quadTo(area.left + innerWidth * 0.25f, area.bottom - innerWidth * 0.15f, area.left + innerWidth * 0.1f, area.bottom - innerWidth * 0.265f);
        path.quadTo(area.left + innerWidth * 0.01f - innerWidth * 0.08f, area.bottom - innerWidth * 0.445f, area.left + innerWidth * 0.09f, area.top + innerWidth * 0.36f);

        path.lineTo(area.left + innerWidth * 0.01f, area.top + innerWidth * 0.27f);
        path.lineTo(area.left + innerWidth * 0.19f, area.top + innerWidth * 0.27f);
        path.quadTo(area.left + innerWidth * 0.5f, area.top + innerWidth * 0.09f, area.right - innerWidth * 0.19f, area.top + innerWidth * 0.27f);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    /**
     * Appends a three-curve shape to whatever path already holds, without a reset, and fills all
     * of it. The shape spans from 0.32 in from each side at 0.295 below the top and drops to a
     * point 0.5 in from the right and 0.5 below the top.
     */
    public final void drawLowerRim(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        RectF area = strokeRect;
        path.moveTo(area.left + innerWidth * 0.32f, area.top + innerWidth * 0.295f);
        path.quadTo(area.left + innerWidth * 0.5f, area.top + innerWidth * 0.23f, area.right - innerWidth * 0.32f, area.top + innerWidth * 0.295f);
        path.quadTo(area.right - innerWidth * 0.48f, area.top + innerWidth * 0.36f, area.right - innerWidth * 0.5f, area.top + innerWidth * 0.5f);
        path.quadTo(area.left + innerWidth * 0.48f, area.top + innerWidth * 0.36f, area.left + innerWidth * 0.32f, area.top + innerWidth * 0.295f);
        canvas.drawPath(path, paint);
    }
}
