/*
 * Draws an icon made of a body with rounded left corners and a right side that tapers to a rounded
 * tip on the centre line, a hooked band and an L-shaped stroke inside it, and a small circle
 * 0.2575 widths right of centre. buildBody starts a fresh path with the body, while appendDetails
 * adds its contours to whatever path is current, so the caller decides whether the body stays.
 * drawContent fills the body flat, then the details with one gradient and the circle with a
 * second. drawOutline builds its own offset body plus detail strokes. drawOverlay combines
 * everything in one EVEN_ODD path. The inherited fields spareG, spareH and halfWidth serve as
 * scratch values, so each step assigns them before use.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.paths.PathUtils;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class GlassIcon extends IconView {

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(9, 270);
    }

    @Override
    public final void drawContent(Canvas canvas) {

        // baseX, centerY and halfWidth are held only for the two shader set-ups below; halfWidth
        // is later reassigned as a circle radius.
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.5f;
        // The main gradient runs from half a width left of centre to 0.075 widths right of it
        // (halfWidth times 0.15); with innerWidth 100 that is 57.5 units.
        setLinearShader(baseX - halfWidth, centerY
                , baseX + halfWidth * 0.15f, centerY
                , 0.5f, 1);

        // The second gradient starts at the centre and runs 0.375 widths right (halfWidth times
        // 0.75), which covers the circle drawn with it, spanning 0.1975 to 0.3175 widths.
        setAltLinearShader(baseX, centerY
                , baseX + halfWidth * 0.75f, centerY
                , 0.5f, 1);

        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.FILL);

        // The body is filled with the flat secondary colour first so the shaded detail from
        // appendDetails lands on top of it.
        buildBody();
        canvas.drawPath(path, paint);

        paint.setShader(shader);
        // appendDetails only appends contours, so the body must be cleared here or it would be painted
        // again with the shader.
        path.reset();
        appendDetails();

        canvas.drawPath(path, paint);

        // Only the circle uses this second shader; the detail path has already been drawn with the
        // first.
        paint.setShader(altShader);

        spareG = strokeRect.centerX() + innerWidth * 0.2575f;
        spareH = strokeRect.centerY() - innerWidth * 0.000f;
        // halfWidth now serves as the circle radius: 0.06 widths, or 6 with innerWidth 100.
        halfWidth = innerWidth * 0.06f;
        canvas.drawCircle(spareG, spareH, halfWidth, paint);

        // Clearing the paint removes both the shader and the fill style; anti-aliasing is switched
        // back on because reset clears it too.
        paint.reset();
        paint.setAntiAlias(true);

    }

    @Override
    public final void drawOutline(Canvas canvas) {

        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);

        // The outline body sits at an offset from the centre set by scaledOffset, unlike buildBody
        // which uses the plain centre.
        spareG = PathHelper.scaledOffset(strokeRect, 0.5f, 100, strokeRect.centerX());
        spareH = strokeRect.centerY();

        path.reset();

        // Unlike buildBody, this body starts at 0.230/0.345, and its top and bottom right corners
        // curve through quads at 0.215/0.365 to 0.195/0.362, so the corners on both sides are
        // rounded.
        DrawHelper.moveToMulSub(innerWidth, 0.345f, spareH, path, spareG + innerWidth * 0.230f);
        SharedHelpers.lineToMulSub(innerWidth, 0.027f, spareH, path, spareG + innerWidth * 0.49f);

        path.quadTo(spareG + innerWidth * 0.507f, spareH
                , spareG + innerWidth * 0.49f, spareH + innerWidth * 0.027f);

        SharedHelpers.lineToMulAdd(innerWidth, 0.345f, spareH, path, spareG + innerWidth * 0.230f);

        path.quadTo(spareG + innerWidth * 0.215f, spareH + innerWidth * 0.365f
                , spareG + innerWidth * 0.195f, spareH + innerWidth * 0.362f);

        SharedHelpers.lineToMulAdd(innerWidth, 0.362f, spareH, path, spareG - innerWidth * 0.460f);

        path.quadTo(spareG - innerWidth * 0.492f, spareH + innerWidth * 0.356f
                , spareG - innerWidth * 0.496f, spareH + innerWidth * 0.32f);

        SharedHelpers.lineToMulSub(innerWidth, 0.32f, spareH, path, spareG - innerWidth * 0.496f);
        path.quadTo(spareG - innerWidth * 0.492f, spareH - innerWidth * 0.356f
                , spareG - innerWidth * 0.460f, spareH - innerWidth * 0.362f);

        SharedHelpers.lineToMulSub(innerWidth, 0.362f, spareH, path, spareG + innerWidth * 0.195f);

        path.quadTo(spareG + innerWidth * 0.215f, spareH - innerWidth * 0.365f
                , spareG + innerWidth * 0.230f, spareH - innerWidth * 0.345f);

        // The nested helpers receive the finished body and the tertiary colour; their returned
        // float minus 0.095 widths becomes the centre x for the arc detail that follows.
        spareG = DrawHelpers.appendColorAndReset(DrawHelper.closeDrawBuilder(path, canvas, path, paint, "#")
                , tertiaryColor, paint, path, strokeRect) - innerWidth * 0.095f;
        // This detail sits 0.068 widths above centre, a little higher than the 0.058 used in
        // appendDetails.
        spareH = strokeRect.centerY() - innerWidth * 0.068f;

        halfWidth = innerWidth * 0.076f;

        // rectY bounds a circle of radius 0.076 widths around the detail centre; a start of 270
        // with a sweep of 180 traces its right half, from top through right to bottom.
        rectY.set(spareG - halfWidth, spareH - halfWidth
                , spareG + halfWidth, spareH + halfWidth);

        // moveTo opens a new contour 0.150 widths left of the arc centre, level with the arc's
        // top, and arcTo joins it to the arc with a straight line.
        path.moveTo(spareG - innerWidth * 0.150f, spareH - halfWidth);
        path.arcTo(rectY, 270, 180);
        path.lineTo(spareG - innerWidth * 0.055f, spareH + halfWidth);

        // These two factors scale halfWidth rather than innerWidth, giving offsets of 1.35 × 0.076
        // ≈ 0.103 and 2.7 × 0.076 ≈ 0.205 widths.
        SharedHelpers.lineToMulAdd(halfWidth, 1.35f, spareH, path, spareG - innerWidth * 0.055f);
        SharedHelpers.lineToMulAdd(halfWidth, 2.7f, spareH, path, spareG + innerWidth * 0.08f);

        canvas.drawPath(path, paint);

        spareG = strokeRect.centerX() - innerWidth * 0.0965f;
        spareH = strokeRect.centerY() - innerWidth * 0.048f;

        // halfWidth is set to 0.076 again because the stroke's 2.75 factor scales it, giving about
        // 0.209 widths.
        halfWidth = innerWidth * 0.076f;

        DrawHelper.moveToMulSub(innerWidth, 0.016f, spareH, path, spareG - innerWidth * 0.006f);
        SharedHelpers.lineToMulSub(innerWidth, 0.016f, spareH, path, spareG - innerWidth * 0.13f);
        SharedHelpers.lineToMulAdd(halfWidth, 2.75f, spareH, path, spareG - innerWidth * 0.13f);

        canvas.drawPath(path, paint);

        // Fill style is set here only for the circle; the detail strokes above are drawn with
        // whatever style paint already had.
        paint.setStyle(Paint.Style.FILL);

        spareG = strokeRect.centerX() + innerWidth * 0.2575f;
        spareH = strokeRect.centerY() - innerWidth * 0.000f;
        halfWidth = innerWidth * 0.06f;
        // The path still holds the detail contours, so it is emptied before the circle is added.
        path.reset();
        path.addCircle(spareG, spareH, halfWidth, Path.Direction.CW);

        PathUtils.drawPathAndReset(canvas, path, paint, true);

    }

    @Override
    public final void drawOverlay(Canvas canvas) {

        // buildBody resets the path, and appendDetails and addCircle then append to it, so all
        // shapes end up in one path drawn by a single call.
        buildBody();
        appendDetails();

        spareG = strokeRect.centerX() + innerWidth * 0.2575f;
        spareH = strokeRect.centerY() - innerWidth * 0.000f;
        halfWidth = innerWidth * 0.06f;

        path.addCircle(spareG, spareH, halfWidth, Path.Direction.CW);

        // Under EVEN_ODD, wherever a detail or the circle overlaps the body, that area is left
        // unfilled, which cuts those shapes out of the body.
        path.setFillType(Path.FillType.EVEN_ODD);

        canvas.drawPath(path, paint);

    }

    /**
     * Starts a fresh path and adds one closed body contour around strokeRect's centre. Its top and
     * bottom edges run at ±0.362 widths from x -0.460 to 0.215, its left corners bulge out to
     * -0.496, and its right tip curves through a control point at 0.507 on the centre line. With
     * innerWidth 100 the body is about 99 wide and 72.4 tall. It leaves spareG and spareH at the
     * centre.
     */
    private void buildBody() {

        spareG = strokeRect.centerX();
        spareH = strokeRect.centerY();

        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.362f, spareH, path, spareG + innerWidth * 0.215f);
        SharedHelpers.lineToMulSub(innerWidth, 0.027f, spareH, path, spareG + innerWidth * 0.49f);

        path.quadTo(spareG + innerWidth * 0.507f, spareH
                , spareG + innerWidth * 0.49f, spareH + innerWidth * 0.027f);

        SharedHelpers.lineToMulAdd(innerWidth, 0.362f, spareH, path, spareG + innerWidth * 0.215f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.362f, spareH, path, spareG - innerWidth * 0.460f);

        path.quadTo(spareG - innerWidth * 0.492f, spareH + innerWidth * 0.356f
                , spareG - innerWidth * 0.496f, spareH + innerWidth * 0.32f);

        SharedHelpers.lineToMulSub(innerWidth, 0.32f, spareH, path, spareG - innerWidth * 0.496f);
        path.quadTo(spareG - innerWidth * 0.492f, spareH - innerWidth * 0.356f
                , spareG - innerWidth * 0.460f, spareH - innerWidth * 0.362f);

        path.close();

    }

    /**
     * Appends two contours without resetting the path, both placed around a point 0.095 widths
     * left of and 0.058 widths above centre. The first is a hooked band that runs out around a
     * radius-0.076 arc, down a slanted tail whose points use 2.75 × 0.076 ≈ 0.209, and back around
     * a concentric radius-0.057 arc. The second is a thin L-shape. halfWidth changes along the way
     * and ends at 0.076.
     */
    private void appendDetails() {

        spareG = strokeRect.centerX() - innerWidth * 0.095f;
        spareH = strokeRect.centerY() - innerWidth * 0.058f;

        halfWidth = innerWidth * 0.076f;

        rectY.set(spareG - halfWidth, spareH - halfWidth
                , spareG + halfWidth, spareH + halfWidth);

        path.moveTo(spareG - innerWidth * 0.127f, spareH - halfWidth);
        // A start of 270 with a sweep of 180 runs clockwise from the top of the circle, through
        // its right side, to the bottom.
        path.arcTo(rectY, 270, 180);
        path.lineTo(spareG - innerWidth * 0.037f, spareH + halfWidth);

        SharedHelpers.lineToMulAdd(halfWidth, 1.15f, spareH, path, spareG - innerWidth * 0.037f);
        SharedHelpers.lineToMulAdd(halfWidth, 2.75f, spareH, path, spareG + innerWidth * 0.08f);
        SharedHelpers.lineToMulAdd(halfWidth, 2.75f, spareH, path, spareG + innerWidth * 0.055f);
        SharedHelpers.lineToMulAdd(halfWidth, 1.22f, spareH, path, spareG - innerWidth * 0.057f);

        // Shrinking the radius to 0.057 widths gives the inner arc, so the curved band is 0.076 -
        // 0.057 = 0.019 widths thick, or 1.9 with innerWidth 100.
        halfWidth = innerWidth * 0.057f;

        rectY.set(spareG - halfWidth, spareH - halfWidth
                , spareG + halfWidth, spareH + halfWidth);

        path.lineTo(spareG - innerWidth * 0.057f, spareH + halfWidth);
        // The negative sweep runs the inner arc from bottom back to top, the reverse of the outer
        // arc, so the contour wraps around the band instead of crossing itself.
        path.arcTo(rectY, 90, -180);
        PathUtils.lineToSub(spareH, halfWidth, path, spareG - innerWidth * 0.127f);

        // halfWidth must return to 0.076 because the next contour's 2.75 factor scales it; left at
        // 0.057, the stem would shrink from about 0.209 to 0.157 widths.
        halfWidth = innerWidth * 0.076f;

        // The L-shape has a bar 0.02 widths thick from x -0.13 to +0.003 widths about the detail
        // centre, and a stem 0.02 thick at its left end reaching the 2.75 × halfWidth depth.
        DrawHelper.moveToMulSub(innerWidth, 0.01f, spareH, path, spareG + innerWidth * 0.003f);
        SharedHelpers.lineToMulSub(innerWidth, 0.01f, spareH, path, spareG - innerWidth * 0.13f);
        SharedHelpers.lineToMulAdd(halfWidth, 2.75f, spareH, path, spareG - innerWidth * 0.13f);
        SharedHelpers.lineToMulAdd(halfWidth, 2.75f, spareH, path, spareG - innerWidth * 0.11f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.01f, spareH, path, spareG - innerWidth * 0.11f);
        PathHelper.lineToMulAddClose(innerWidth, 0.01f, spareH, path, spareG + innerWidth * 0.003f);

    }

    public GlassIcon(Context context, IconConfig config) {
        super(context, config);
    }

}
