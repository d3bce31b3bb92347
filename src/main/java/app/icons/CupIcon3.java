/*
 * Draws a cup-shaped icon from one shared Path, Paint and tmpRect, placing every shape as a
 * fraction of innerWidth offset from strokeRect edges, so the drawing scales with the view.
 * drawContent fills the shapes with the secondary color or the two linear gradients, drawOutline
 * builds an oval, a curved stroke and a circle around the centre, and drawOverlay redraws the same
 * shapes with stroke and even-odd fill settings. The shape helpers share the path, and
 * drawRightLoop and drawSaucerPlate do not reset it, so each caller decides what the path already
 * holds when they run.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class CupIcon3 extends IconView {
    /**
     * Centre of whichever outline shape drawOutline is building; the oval and the circle each
     * overwrite it, so after a call it holds the circle's centre.
     */
    private float anchorX;
    private float anchorY;
    /**
     * Kept as a field so drawOutline reuses one RectF per frame; only drawOutline writes it.
     */
    private android.graphics.RectF ovalRect = new android.graphics.RectF();

    public CupIcon3(Context context, IconConfig config) {
        super(context, config);
    }

    // -------------------------------------------------------------------------------------------- //
    @Override
    public final void onDraw(Canvas c) {
        // The base drawing runs first, so whatever drawStyled paints lands on top of it.
        super.onDraw(c);
        drawStyled(c);
    }

    // -------------------------------------------------------------------------------------------- //
    // #region Theme & Sizing

    @Override
    public void setColorForIP13(Canvas c) {
        setAngleState(37, 45);
    }

    // #endregion

    // -------------------------------------------------------------------------------------------- //
    // #region Content Rendering

    @Override
    public final void drawContent(Canvas c) {
        // Gradient endpoints sit over the right loop's area (its rect starts at 0.137 and 0.269 of
        // innerWidth), so the gradient spans the shape drawRightLoop fills.
        setLinearShader(
                strokeRect.left + innerWidth * 0.13F,
                strokeRect.top + innerWidth * 0.269F,
                strokeRect.left + innerWidth * 0.23F,
                strokeRect.bottom - innerWidth * 0.47F,
                0, 1
        );

        // These endpoints match the saucer plate's left, top and bottom offsets in
        // drawSaucerPlate, so this gradient spans that plate.
        setAltLinearShader(
                strokeRect.left + innerWidth * 0.655F,
                strokeRect.top + innerWidth * 0.265F,
                strokeRect.left + innerWidth * 0.855F,
                strokeRect.bottom - innerWidth * 0.47F,
                0, 1
        );

        // secondaryColor is passed without a leading "#", which is why the builder starts with
        // one.
        ColorUtil.setPaintColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.FILL);

        // The band, the body and the left loop are all filled with the plain secondary color
        // before any shader is set on the paint.
        drawHandleBand(c);
        drawCupBody(c);

        drawLeftLoop(c);

        // drawRightLoop appends to the path without clearing it, so the reset here keeps the left
        // loop out of the gradient-filled shape.
        paint.setShader(shader);
        path.reset();
        drawRightLoop(c);
        // reset clears the shader and every other paint setting, so anti-aliasing has to be turned
        // back on.
        paint.reset();
        paint.setAntiAlias(true);

        paint.setShader(altShader);
        paint.setStyle(Paint.Style.FILL);
        // drawSaucerPlate only appends a round rect, so this reset is what keeps earlier contours
        // out of the plate.
        path.reset();

        drawSaucerPlate(c);

        paint.reset();
        paint.setAntiAlias(true);
    }

    // #endregion

    // -------------------------------------------------------------------------------------------- //
    // #region Outline Rendering

    @Override
    public final void drawOutline(Canvas c) {
        ColorUtil.setPaintColor(new StringBuilder("#"), secondaryColor, paint);

        // With innerWidth 100, the oval centre sits 29.4 left of and 7.7 above the strokeRect
        // centre, and halfWidth becomes 20.3.
        anchorX = strokeRect.centerX() - innerWidth * 0.294f;
        anchorY = strokeRect.centerY() - innerWidth * 0.077f;
        halfWidth = innerWidth * 0.203f;

        // The oval is 40.6 wide but about 45.6 tall (20.3 × 1.122 above plus 20.3 × 1.125 below),
        // so it is slightly taller than wide.
        ovalRect.set(anchorX - halfWidth, anchorY - halfWidth * 1.122f, anchorX + halfWidth, anchorY + halfWidth * 1.125f);

        path.reset();
        // A full 360-degree arc adds a complete oval contour; the path is cleared right after so
        // the curve that follows starts a separate shape.
        path.addArc(ovalRect, 0f, 360f);
        c.drawPath(path, paint);
        path.reset();

        PathHelper.moveToMulSub(halfWidth, 1.150f, anchorY, path, anchorX + halfWidth * 1.060f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 1.050f, anchorY, path, anchorX + halfWidth * 1.060f);
        // The curve ends at 0.97 halfWidth left of and 1.81 halfWidth below the oval centre,
        // sweeping under the oval.
        path.quadTo(
                anchorX + halfWidth * 0.850f,
                anchorY + halfWidth * 2.350f,
                anchorX - halfWidth * 0.970f,
                anchorY + halfWidth * 1.810f
        );

        // The nested helper's result feeds the color step, and the float it returns becomes the x
        // origin for the circle below.
        float baseX = DrawHelper.applyColorAndGetX(
                com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(c, path, paint, "#"), tertiaryColor, paint, strokeRect);

        // With innerWidth 100 the circle has radius 23.4 and its centre sits 26.3 to the right of
        // baseX, 7 above the strokeRect centre.
        anchorX = baseX + innerWidth * 0.263f;
        anchorY = strokeRect.centerY() - innerWidth * 0.070f;
        halfWidth = innerWidth * 0.234f;

        path.reset();
        path.addCircle(anchorX, anchorY, halfWidth, Path.Direction.CW);
        c.drawPath(path, paint);
    }

    // #endregion

    // -------------------------------------------------------------------------------------------- //
    // #region Overlay & Detail Rendering

    @Override
    public final void drawOverlay(Canvas c) {
        // Uses whatever style the paint holds on entry; drawCupBody sets FILL itself.
        drawCupBody(c);

        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 draws a hairline, one pixel wide whatever the canvas scale.
        paint.setStrokeWidth(0f);
        drawLeftLoop(c);

        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // The path is not reset first, so the right loop is added to the left loop's contour, and
        // under even-odd filling the areas they share stay empty.
        drawRightLoop(c);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0f);
        // drawHandleBand resets the path before adding the band, so this hairline stroke covers
        // only the band.
        drawHandleBand(c);

        path.setFillType(Path.FillType.EVEN_ODD);
        // The plate is appended to the band still in the path, and drawSaucerPlate switches to
        // FILL; with even-odd filling, the plate (0.655 to 0.858 wide) lies inside the band (0.517
        // to 0.999), so it is cut out as a hole.
        drawSaucerPlate(c);
    }

    // #endregion

    // -------------------------------------------------------------------------------------------- //
    // #region Shape Helpers

    public final void drawCupBody(Canvas c) {
        // Style is set here so the body is filled even when drawOverlay calls in with a stroke
        // style left over.
        paint.setStyle(Paint.Style.FILL);

        // With strokeRect.left 0, bottom 100 and innerWidth 100, this rect spans x 32.3 to 45.9
        // and ends at y 62.
        tmpRect.set(
                strokeRect.left + innerWidth * 0.323F,
                strokeRect.top + innerWidth * 0.175F,
                strokeRect.left + innerWidth * 0.459F,
                strokeRect.bottom - innerWidth * 0.380F
        );
        c.drawRect(tmpRect, paint);

        // Cleared so the curved base below is drawn as its own shape, separate from the rect
        // above.
        path.reset();

        PathHelper.moveToMulSub(innerWidth, 0.310F, strokeRect.bottom, path, strokeRect.left + innerWidth * 0.040F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.195F, strokeRect.bottom, path, strokeRect.left + innerWidth * 0.040F);

        // These curves run along the base from near the left edge to x 45.8, y 61 (bottom − 0.390
        // of innerWidth), just above the rect's bottom at 62, so base and rect overlap with no
        // gap.
        path.quadTo(
                strokeRect.left + innerWidth * 0.090F,
                strokeRect.bottom - innerWidth * 0.170F,
                strokeRect.left + innerWidth * 0.200F,
                strokeRect.bottom - innerWidth * 0.170F
        );

        path.quadTo(
                strokeRect.left + innerWidth * 0.320F,
                strokeRect.bottom - innerWidth * 0.170F,
                strokeRect.left + innerWidth * 0.400F,
                strokeRect.bottom - innerWidth * 0.250F
        );

        path.quadTo(
                strokeRect.left + innerWidth * 0.457F,
                strokeRect.bottom - innerWidth * 0.320F,
                strokeRect.left + innerWidth * 0.458F,
                strokeRect.bottom - innerWidth * 0.390F
        );

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.385F, strokeRect.bottom, path, strokeRect.left + innerWidth * 0.324F);

        // The return curves come back along the upper edge, 0.1 of innerWidth above the lower one,
        // closing into a curved band under the cup.
        path.quadTo(
                strokeRect.left + innerWidth * 0.320F,
                strokeRect.bottom - innerWidth * 0.340F,
                strokeRect.left + innerWidth * 0.289F,
                strokeRect.bottom - innerWidth * 0.307F
        );

        path.quadTo(
                strokeRect.left + innerWidth * 0.250F,
                strokeRect.bottom - innerWidth * 0.270F,
                strokeRect.left + innerWidth * 0.180F,
                strokeRect.bottom - innerWidth * 0.270F
        );

        path.quadTo(
                strokeRect.left + innerWidth * 0.110F,
                strokeRect.bottom - innerWidth * 0.270F,
                strokeRect.left + innerWidth * 0.040F,
                strokeRect.bottom - innerWidth * 0.310F
        );

        path.close();
        c.drawPath(path, paint);
    }

    public final void drawHandleBand(Canvas c) {
        path.reset();

        // The corner radius uses bounds.width() rather than innerWidth, so with a bounds width of
        // 120 each corner is 19.2 whatever the inner size.
        path.addRoundRect(
                strokeRect.left + innerWidth * 0.517F,
                strokeRect.top + innerWidth * 0.168F,
                strokeRect.left + innerWidth * 0.999F,
                strokeRect.bottom - innerWidth * 0.370F,
                bounds.width() * 0.16f, bounds.width() * 0.16f, Path.Direction.CW);
        c.drawPath(path, paint);
    }

    public final void drawLeftLoop(Canvas c) {
        path.reset();

        // Android arc angles run clockwise from the positive x axis, so the four quarter arcs go
        // left-to-top, top-to-right, right-to-bottom and bottom-to-left, each in its own rect;
        // arcTo joins the arc ends with straight lines.
        tmpRect.set(
                strokeRect.left,
                strokeRect.top + innerWidth * 0.165F,
                strokeRect.left + innerWidth * 0.360F,
                strokeRect.bottom - innerWidth * 0.400F
        );
        // The path was just reset, so this first arc starts with a move rather than a line.
        path.arcTo(tmpRect, 180, 90);

        tmpRect.set(
                strokeRect.left + innerWidth * 0.080F,
                strokeRect.top + innerWidth * 0.165F,
                strokeRect.left + innerWidth * 0.340F,
                strokeRect.bottom - innerWidth * 0.550F
        );
        path.arcTo(tmpRect, 270, 90);

        tmpRect.set(
                strokeRect.left + innerWidth * 0.010F,
                strokeRect.top + innerWidth * 0.330F,
                strokeRect.left + innerWidth * 0.340F,
                strokeRect.bottom - innerWidth * 0.365F
        );
        path.arcTo(tmpRect, 0, 90);

        tmpRect.set(
                strokeRect.left - innerWidth * 0.001F,
                strokeRect.top + innerWidth * 0.250F,
                strokeRect.left + innerWidth * 0.340F,
                strokeRect.bottom - innerWidth * 0.365F
        );
        path.arcTo(tmpRect, 90, 90);

        path.close();
        c.drawPath(path, paint);
    }

    public final void drawRightLoop(Canvas c) {
        // All five rects share the x range 0.137 to 0.323 of innerWidth and differ only
        // vertically, so the loop is a narrow, slightly uneven oval.
        tmpRect.set(
                strokeRect.left + innerWidth * 0.137F,
                strokeRect.top + innerWidth * 0.269F,
                strokeRect.left + innerWidth * 0.323F,
                strokeRect.bottom - innerWidth * 0.500F
        );
        path.arcTo(tmpRect, 180, 90);

        tmpRect.set(
                strokeRect.left + innerWidth * 0.137F,
                strokeRect.top + innerWidth * 0.269F,
                strokeRect.left + innerWidth * 0.323F,
                strokeRect.bottom - innerWidth * 0.550F
        );
        path.arcTo(tmpRect, 270, 90);

        tmpRect.set(
                strokeRect.left + innerWidth * 0.137F,
                strokeRect.top + innerWidth * 0.310F,
                strokeRect.left + innerWidth * 0.323F,
                strokeRect.bottom - innerWidth * 0.475F
        );
        path.arcTo(tmpRect, 0, 90);

        tmpRect.set(
                strokeRect.left + innerWidth * 0.137F,
                strokeRect.top + innerWidth * 0.310F,
                strokeRect.left + innerWidth * 0.323F,
                strokeRect.bottom - innerWidth * 0.475F
        );
        path.arcTo(tmpRect, 90, 90);

        tmpRect.set(
                strokeRect.left + innerWidth * 0.137F,
                strokeRect.top + innerWidth * 0.269F,
                strokeRect.left + innerWidth * 0.323F,
                strokeRect.bottom - innerWidth * 0.500F
        );
        // A zero sweep adds no curve, only a line back to the left midpoint of the first rect
        // where the loop began.
        path.arcTo(tmpRect, 180, 0);

        path.close();
        c.drawPath(path, paint);
    }

    public final void drawSaucerPlate(Canvas c) {
        paint.setStyle(Paint.Style.FILL);
        // Appends to the path without resetting it, so callers control whether earlier contours
        // are filled along with the plate.
        path.addRoundRect(
                strokeRect.left + innerWidth * 0.655F,
                strokeRect.top + innerWidth * 0.265F,
                strokeRect.left + innerWidth * 0.858F,
                strokeRect.bottom - innerWidth * 0.470F,
                bounds.width() * 0.16f, bounds.width() * 0.16f, Path.Direction.CW);
        c.drawPath(path, paint);
    }

    // #endregion
}
