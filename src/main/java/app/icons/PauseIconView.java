/*
 * Paints an icon onto a Canvas as a rounded square crossed by a thin horizontal bar and four
 * smaller marks, all sized as fractions of the inherited innerWidth and placed relative to
 * strokeRect. drawContent fills the square with secondaryColor and then the bar and marks with a
 * linear shader. drawOverlay fills everything in one even-odd pass, so the marks become holes.
 * drawOutline strokes a frame and the marks as separate open paths. Each method reuses the
 * inherited path, paint, spareG and spareH, resets the path and re-derives its anchor before
 * drawing, and only drawContent resets the paint afterwards.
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
import com.google.android.gms.internal.measurement.SharedHelpers;
import mathutil.PathRenderer;

public final class PauseIconView extends IconView {

    public PauseIconView(Context context, IconConfig ic) {
        super(context, ic);
    }

    @Override
    public final void drawContent(Canvas c) {
        RectF sr = strokeRect;
        float cx = spareG = sr.centerX(), cy = spareH = sr.centerY();
        halfWidth = innerWidth * .5f;
        // The shader runs horizontally through the centre from cx - innerWidth/2 to cx +
        // innerWidth/4; with innerWidth 100 and cx 50 that is x 0 to 75.
        setLinearShader(cx - halfWidth, cy, cx + halfWidth * .5f, cy, .45f, 1f);
        // secondaryColor is loaded first because, with shade false, drawShape paints the rounded
        // square with the paint as it stands and only then attaches the shader for the marks.
        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);
        drawShape(c, false);
        // drawShape leaves the shader and FILL style on the shared paint; reset returns the paint
        // to defaults, so anti-aliasing has to be set again explicitly.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Strokes the frame and the marks instead of filling them. The frame uses halfWidth at 0.497
     * of innerWidth and the same 0.470 corner control points as drawShape, but it is split into
     * open paths, so the stretch between one path's end and the next path's start stays unpainted;
     * on the bottom edge one path stops 0.170 left of the anchor and the next starts 0.215 left of
     * it.
     */
    @Override
    public final void drawOutline(Canvas cv) {
        RectF sr = strokeRect;
        // The amount passed is negative, 2 percent of the current rect width, e.g. -2 for a rect
        // 100 wide.
        expandStrokeRect(-sr.width() * .02f);
        // The helper's return value becomes the horizontal anchor for the frame, paired with the
        // rect's vertical centre below.
        spareG = DrawHelper.applyHexColorGetCenterX(new StringBuilder("#"), secondaryColor, paint, sr);
        spareH = sr.centerY();
        halfWidth = innerWidth * .497f;
        Path p = path;
        p.reset();
        // First path: a stroke through the anchor row, running in x from -halfWidth to +halfWidth.
        PathHelper.moveToBelow(innerWidth, 0.018f, spareH, p, spareG - halfWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.018f, spareH, p, spareG + halfWidth);
        cv.drawPath(p, paint);
        p.reset();
        // Second path: the lower part of the right edge, the bottom-right corner and the bottom
        // edge as far as 0.170 of innerWidth left of the anchor.
        PathHelper.moveToAbove(innerWidth, 0.268f, spareH, p, spareG + halfWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.310f, spareH, p, spareG + halfWidth);
        p.quadTo(spareG + innerWidth * .470f, spareH + innerWidth * .470f,
                spareG + innerWidth * .310f, spareH + halfWidth);
        p.lineTo(spareG - innerWidth * .170f, spareH + halfWidth);
        cv.drawPath(p, paint);
        p.reset();
        // Third path resumes 0.215 left of the anchor and runs round the bottom-left corner, the
        // left edge, the top-left corner, the top edge and the top-right corner.
        p.moveTo(spareG - innerWidth * .215f, spareH + halfWidth);
        p.lineTo(spareG - innerWidth * .310f, spareH + halfWidth);
        p.quadTo(spareG - innerWidth * .470f, spareH + innerWidth * .470f,
                spareG - halfWidth, spareH + innerWidth * .310f);
        SharedHelpers.lineToMulSub(innerWidth, .310f, spareH, p, spareG - halfWidth);
        p.quadTo(spareG - innerWidth * .470f, spareH - innerWidth * .470f,
                spareG - innerWidth * .310f, spareH - halfWidth);
        p.lineTo(spareG + innerWidth * .310f, spareH - halfWidth);
        p.quadTo(spareG + innerWidth * .470f, spareH - innerWidth * .470f,
                spareG + halfWidth, spareH - innerWidth * .310f);
        // From here the paint carries tertiaryColor and round caps, so every mark below is stroked
        // with them.
        ColorUtil.applyHexColor(SharedHelpers.drawAndStartColor(cv, p, paint, "#"), tertiaryColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Triangle mark, drawn as three single segments with their own drawPath calls. With
        // innerWidth 100 and centre (50, 50) the anchor is (48.5, 78.4) and the right vertex sits
        // at x 60.5; this anchor lies 0.034 of innerWidth lower and 0.015 further left than the
        // filled triangle in drawShape.
        spareG = sr.centerX() - innerWidth * .015f;
        spareH = sr.centerY() + innerWidth * .284f;
        p.reset();
        PathHelper.moveToAbove(innerWidth, .130f, spareH, p, spareG - innerWidth * .090f);
        p.lineTo(spareG + innerWidth * .120f, spareH);
        cv.drawPath(p, paint);

        p.reset();
        PathHelper.moveToAbove(innerWidth, .130f, spareH, p, spareG - innerWidth * .090f);
        SharedHelpers.lineToMulAdd(innerWidth, .130f, spareH, p, spareG - innerWidth * .090f);
        cv.drawPath(p, paint);

        p.reset();
        p.moveTo(spareG + innerWidth * .120f, spareH);
        SharedHelpers.lineToMulAdd(innerWidth, .130f, spareH, p, spareG - innerWidth * .090f);
        cv.drawPath(p, paint);

        // Curved mark built from two half-circle arcs; halfWidth is reused as the half-size of
        // each arc box, 0.036 of innerWidth for the first and 0.048 for the second.
        spareG = sr.centerX() - innerWidth * .201f;
        spareH = sr.centerY() - innerWidth * .232f;
        halfWidth = innerWidth * .036f;
        RectF y = rectY;
        y.set(spareG - innerWidth * .010f - halfWidth, spareH - innerWidth * .062f - halfWidth,
                spareG - innerWidth * .010f + halfWidth, spareH - innerWidth * .062f + halfWidth);
        p.reset();
        PathHelper.moveToAbove(innerWidth, .098f, spareH, p, spareG + innerWidth * .065f);
        SharedHelpers.lineToMulSub(innerWidth, .098f, spareH, p, spareG + innerWidth * .005f);
        // Starting at 270 degrees, the top of the box, with a negative sweep, the arc runs
        // counter-clockwise on screen through the left half to the bottom; arcTo first adds a line
        // from the current point to the arc start.
        p.arcTo(y, 270f, -180f);
        halfWidth = innerWidth * .048f;
        y.set(PathRenderer.rectStart(innerWidth, .008f, spareG, halfWidth),
                PathRenderer.rectStart(innerWidth, .023f, spareH, halfWidth),
                PathHelper.rectEnd(innerWidth, .008f, spareG, halfWidth),
                PathHelper.rectEnd(innerWidth, .025f, spareH, halfWidth));
        // This arc sweeps clockwise through the right half of the second box, turning the stroke
        // the other way.
        p.arcTo(y, 270f, 180f);
        SharedHelpers.lineToMulAdd(innerWidth, .074f, spareH, p, spareG - innerWidth * .077f);
        cv.drawPath(p, paint);
        // Single vertical stroke, both ends at x spareG + 0.029; its anchor is 0.030 of innerWidth
        // further left than the rounded bar filled in drawShape.
        spareG = sr.centerX() - innerWidth * .091f;
        spareH = sr.centerY() - innerWidth * .268f;
        p.reset();
        PathHelper.moveToAbove(innerWidth, .142f, spareH, p, spareG + innerWidth * .029f);
        SharedHelpers.lineToMulAdd(innerWidth, .116f, spareH, p, spareG + innerWidth * .029f);
        cv.drawPath(p, paint);
        // Four separate strokes for the last mark, anchored 0.030 of innerWidth further right and
        // 0.003 higher than its filled version in drawShape.
        spareG = sr.centerX() + innerWidth * .160f;
        spareH = sr.centerY() - innerWidth * .200f;
        p.reset();
        PathHelper.moveToAbove(innerWidth, .045f, spareH, p, spareG - innerWidth * .160f);
        SharedHelpers.lineToMulSub(innerWidth, .129f, spareH, p, spareG - innerWidth * .077f);
        cv.drawPath(p, paint);
        p.reset();
        PathHelper.moveToAbove(innerWidth, .045f, spareH, p, spareG - innerWidth * .160f);
        SharedHelpers.lineToMulAdd(innerWidth, .040f, spareH, p, spareG - innerWidth * .089f);
        cv.drawPath(p, paint);
        p.reset();
        PathHelper.moveToAbove(innerWidth, .129f, spareH, p, spareG - innerWidth * .077f);
        SharedHelpers.lineToMulSub(innerWidth, .010f, spareH, p, spareG + innerWidth * .020f);
        cv.drawPath(p, paint);
        p.reset();
        PathHelper.moveToAbove(innerWidth, .129f, spareH, p, spareG + innerWidth * .102f);
        SharedHelpers.lineToMulAdd(innerWidth, .090f, spareH, p, spareG - innerWidth * .004f);
        cv.drawPath(p, paint);
    }

    /**
     * Fills the same geometry in one even-odd pass with secondaryColor, so the bar and marks are
     * cut out of the rounded square; FILL style stays on the paint afterwards.
     */
    @Override
    public final void drawOverlay(Canvas c) {
        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);
        drawShape(c, true);
    }

    /**
     * The base drawing runs before drawStyled, so whatever drawStyled paints lands on top of it.
     */
    @Override
    public final void onDraw(Canvas c) {
        super.onDraw(c);
        drawStyled(c);
    }

    /**
     * Draws nothing; it only passes the fixed pair 34, 225 to setAngleState.
     */
    @Override
    public void setColorForIP13(Canvas cv) {
        setAngleState(34, 225);
    }

    // With shade the rounded square stays in the path and the marks are cut out of it
    // by the even-odd fill; without it the square is drawn first and the marks are
    // filled separately with the shader.
    public final void drawShape(Canvas cv, boolean shade) {
        RectF sr = strokeRect;
        // The anchor starts at the centre of strokeRect and moves before each mark; every contour
        // is appended to the same path and all are filled by the single drawPath at the end.
        spareG = sr.centerX();
        spareH = sr.centerY();
        Path p = path;
        p.reset();
        // Rounded square: straight edges end 0.310 of innerWidth from the centre, and each corner
        // is a quadratic curve with its control point at 0.470 on both axes, reaching the next
        // edge at 0.490; for innerWidth 100 the square spans 98 units.
        PathHelper.moveToAbove(innerWidth, .490f, spareH, p, spareG + innerWidth * .310f);
        p.quadTo(spareG + innerWidth * .470f, spareH - innerWidth * .470f,
                spareG + innerWidth * .490f, spareH - innerWidth * .310f);
        SharedHelpers.lineToMulAdd(innerWidth, .310f, spareH, p, spareG + innerWidth * .490f);
        p.quadTo(spareG + innerWidth * .470f, spareH + innerWidth * .470f,
                spareG + innerWidth * .310f, spareH + innerWidth * .490f);
        SharedHelpers.lineToMulAdd(innerWidth, .490f, spareH, p, spareG - innerWidth * .310f);
        p.quadTo(spareG - innerWidth * .470f, spareH + innerWidth * .470f,
                spareG - innerWidth * .490f, spareH + innerWidth * .310f);
        SharedHelpers.lineToMulSub(innerWidth, .310f, spareH, p, spareG - innerWidth * .490f);
        p.quadTo(spareG - innerWidth * .470f, spareH - innerWidth * .470f,
                spareG - innerWidth * .310f, spareH - innerWidth * .490f);
        p.close();
        Paint pt = paint;
        if (shade) {
            // Under even-odd, any region covered by both the square and one mark counts twice and
            // is left unfilled.
            p.setFillType(Path.FillType.EVEN_ODD);
        } else {
            // The square is drawn before the shader is attached and before FILL is set, so it uses
            // the paint's existing style; reset then drops it from the path so the shader fills
            // only the marks.
            cv.drawPath(p, pt);
            pt.setShader(shader);
            p.reset();
        }
        pt.setStyle(Paint.Style.FILL);
        // Horizontal bar through the centre, running in x from -0.490 to +0.490 of innerWidth, the
        // same reach as the square's sides.
        PathHelper.moveToAbove(innerWidth, .010f, spareH, p, spareG - innerWidth * .490f);
        SharedHelpers.lineToMulSub(innerWidth, .010f, spareH, p, spareG + innerWidth * .490f);
        SharedHelpers.lineToMulAdd(innerWidth, .010f, spareH, p, spareG + innerWidth * .490f);
        DrawHelper.lineToBelowAndClose(innerWidth, .010f, spareH, p, spareG - innerWidth * .490f);
        // Triangle below the centre: vertical edge 0.090 left of the anchor, apex 0.120 right of
        // it on the anchor's row.
        spareG = sr.centerX();
        spareH = sr.centerY() + innerWidth * .250f;
        PathHelper.moveToAbove(innerWidth, .130f, spareH, p, spareG - innerWidth * .090f);
        p.lineTo(spareG + innerWidth * .120f, spareH);
        DrawHelper.lineToBelowAndClose(innerWidth, .130f, spareH, p, spareG - innerWidth * .090f);
        // Closed curve of fourteen quadratic segments around this anchor, which it shares with the
        // arc-drawn mark in drawOutline.
        spareG = sr.centerX() - innerWidth * .201f;
        spareH = sr.centerY() - innerWidth * .232f;
        PathHelper.moveToAbove(innerWidth, .100f, spareH, p, spareG + innerWidth * .080f);
        p.quadTo(spareG + innerWidth * .010f, spareH - innerWidth * .115f,
                spareG - innerWidth * .040f, spareH - innerWidth * .100f);
        p.quadTo(spareG - innerWidth * .092f, spareH - innerWidth * .082f,
                spareG - innerWidth * .085f, spareH - innerWidth * .030f);
        p.quadTo(spareG - innerWidth * .075f, spareH + innerWidth * .020f,
                spareG + innerWidth * .020f, spareH + innerWidth * .026f);
        p.quadTo(spareG + innerWidth * .040f, spareH + innerWidth * .028f,
                spareG + innerWidth * .038f, spareH + innerWidth * .042f);
        p.quadTo(spareG + innerWidth * .035f, spareH + innerWidth * .054f,
                spareG + innerWidth * .020f, spareH + innerWidth * .054f);
        p.quadTo(spareG, spareH + innerWidth * .057f,
                spareG - innerWidth * .052f, spareH + innerWidth * .052f);
        p.quadTo(spareG - innerWidth * .088f, spareH + innerWidth * .053f,
                spareG - innerWidth * .080f, spareH + innerWidth * .100f);
        p.quadTo(spareG - innerWidth * .010f, spareH + innerWidth * .113f,
                spareG + innerWidth * .040f, spareH + innerWidth * .100f);
        p.quadTo(spareG + innerWidth * .100f, spareH + innerWidth * .082f,
                spareG + innerWidth * .093f, spareH + innerWidth * .030f);
        p.quadTo(spareG + innerWidth * .085f, spareH - innerWidth * .024f,
                spareG - innerWidth * .020f, spareH - innerWidth * .031f);
        p.quadTo(spareG - innerWidth * .032f, spareH - innerWidth * .033f,
                spareG - innerWidth * .031f, spareH - innerWidth * .043f);
        p.quadTo(spareG - innerWidth * .030f, spareH - innerWidth * .055f,
                spareG - innerWidth * .015f, spareH - innerWidth * .055f);
        p.quadTo(spareG, spareH - innerWidth * .058f,
                spareG + innerWidth * .052f, spareH - innerWidth * .053f);
        p.quadTo(spareG + innerWidth * .086f, spareH - innerWidth * .055f,
                spareG + innerWidth * .080f, spareH - innerWidth * .100f);
        p.close();
        // Vertical bar 0.058 of innerWidth wide (±0.029), with quadratic caps meeting at the
        // anchor's x.
        spareG = sr.centerX() - innerWidth * .061f;
        spareH = sr.centerY() - innerWidth * .268f;
        PathHelper.moveToAbove(innerWidth, .141f, spareH, p, spareG + innerWidth * .029f);
        SharedHelpers.lineToMulAdd(innerWidth, .115f, spareH, p, spareG + innerWidth * .029f);
        p.quadTo(spareG + innerWidth * .029f, spareH + innerWidth * .139f,
                spareG, spareH + innerWidth * .141f);
        SharedHelpers.lineToMulAdd(innerWidth, .141f, spareH, p, spareG - innerWidth * .029f);
        SharedHelpers.lineToMulSub(innerWidth, .110f, spareH, p, spareG - innerWidth * .029f);
        p.quadTo(spareG - innerWidth * .029f, spareH - innerWidth * .139f,
                spareG, spareH - innerWidth * .142f);
        p.close();
        // Last mark: an outline of straight runs and four quadratic bends, closed back to its
        // start.
        spareG = sr.centerX() + innerWidth * .130f;
        spareH = sr.centerY() - innerWidth * .197f;
        PathHelper.moveToAbove(innerWidth, .040f, spareH, p, spareG - innerWidth * .160f);
        SharedHelpers.lineToMulSub(innerWidth, .130f, spareH, p, spareG - innerWidth * .077f);
        p.quadTo(spareG - innerWidth * .055f, spareH - innerWidth * .151f,
                spareG - innerWidth * .013f, spareH - innerWidth * .140f);
        SharedHelpers.lineToMulSub(innerWidth, .020f, spareH, p, spareG + innerWidth * .057f);
        SharedHelpers.lineToMulSub(innerWidth, .125f, spareH, p, spareG + innerWidth * .103f);
        p.quadTo(spareG + innerWidth * .120f, spareH - innerWidth * .151f,
                spareG + innerWidth * .163f, spareH - innerWidth * .135f);
        SharedHelpers.lineToMulAdd(innerWidth, .127f, spareH, p, spareG + innerWidth * .045f);
        p.quadTo(spareG + innerWidth * .028f, spareH + innerWidth * .153f,
                spareG - innerWidth * .016f, spareH + innerWidth * .135f);
        SharedHelpers.lineToMulAdd(innerWidth, .035f, spareH, p, spareG + innerWidth * .031f);
        SharedHelpers.lineToMulSub(innerWidth, .087f, spareH, p, spareG - innerWidth * .047f);
        SharedHelpers.lineToMulSub(innerWidth, .035f, spareH, p, spareG - innerWidth * .094f);
        SharedHelpers.lineToMulAdd(innerWidth, .064f, spareH, p, spareG - innerWidth * .027f);
        p.quadTo(spareG - innerWidth * .080f, spareH + innerWidth * .085f,
                spareG - innerWidth * .103f, spareH + innerWidth * .050f);
        p.close();
        // One fill covers every contour appended since the last reset, using FILL style and, when
        // shade is false, the shader.
        cv.drawPath(p, pt);
    }
}
