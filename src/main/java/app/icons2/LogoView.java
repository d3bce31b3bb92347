/*
 * Draws a single-colour framed badge on a black background, with every length scaled from a unit
 * equal to the larger of the given width and height divided by 60. The constructor fixes that unit
 * and its multiples, a baseline, one reusable Path, one anti-aliased Paint and two blur filters.
 * onDraw sends mode 0 to drawIcon and handles every other mode inline. Both routes paint the same
 * ordered layers: a translucent fill, thin detail strokes, an outer frame, blurred glow bars and
 * tabs, corner accents, then black hatching. Each layer resets the shared path and sets only some
 * paint attributes, so the rest carry over from the layer before it.
 */
package app.icons2;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.LinearLayout;

import com.lw.striplauncher.Launcher;

import app.icons.DrawHelpers;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import mathutil.PathRenderer;

/**
 * Paints itself rather than arranging children. Every coordinate comes from the w and h passed to
 * the constructor, never from the view's measured size, so the drawing follows those numbers even
 * if the layout gives the view another size.
 */
public final class LogoView extends LinearLayout {
    /**
     * Blur radius equals unit. Set on the paint before the first bar-and-tab pass.
     */
    public final BlurMaskFilter innerBlur;
    public final float unit;
    public final float halfUnit;
    public final float doubleUnit;
    public final float tripleUnit;
    public final float quadUnit;
    public final float unit25;
    public final float unit26;
    /**
     * Y of the raised notch in the bottom edge of the fill outline. It is a smaller y than the
     * edge itself (height - 3.5 * unit), so the notch rises by h * 3 / 100 pixels.
     */
    public final float baseline;
    /**
     * width and height are float copies of w and h, so percentage terms such as (width * 55) / 100
     * divide in float. Only the int h in baseline truncates.
     */
    public final float height;
    public final float width;
    /**
     * Shared by every shape in both drawing routes. Each shape resets it first, so the order of
     * reset, move and line calls defines the shapes.
     */
    public final Path path;
    /**
     * One Paint serves every layer. Colour, style, stroke width and mask filter stay set until
     * changed, so the later layers rely on the order of the setter calls.
     */
    public final Paint paint;
    public final BlurMaskFilter outerBlur;
    /**
     * Joined after "#", "#CC" and other prefixes and given to Color.parseColor, which takes
     * #RRGGBB or #AARRGGBB. Only six hex digits satisfy both "#" + colorHex and "#CC" + colorHex;
     * any other value makes parseColor throw IllegalArgumentException.
     */
    public final String colorHex;
    /**
     * 0 selects drawIcon; any other value selects the inline branch of onDraw.
     */
    public final int mode;

    // Constructor
    public LogoView(int w, int h, int mode, Launcher context, String hex) {
        // Launcher is handed to LinearLayout as its Context, so it must be a Context subtype.
        super(context);
        this.mode = mode;
        width = w;
        height = h;
        colorHex = hex;
        // The unit comes from the larger side. For example, w=600 and h=300 give unit 10, and so
        // do w=300 and h=600.
        if (w >= h) {
            unit = width / 60;
        } else {
            unit = height / 60;
        }
        // With unit 10 these are 5, 20, 30, 40, 250 and 260. All later offsets are sums of these
        // values.
        halfUnit = (unit / 2);
        doubleUnit = (unit + unit);
        tripleUnit = (unit * 3);
        quadUnit = (unit * 4);
        unit25 = (unit * 25);
        unit26 = (unit * 26);
        // h * 3 / 100 is integer division
        baseline = (height - 3.5f * unit - h * 3 / 100);
        path = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Both filters use NORMAL, which blurs inside and outside the shape edge. The inner glow
        // radius is unit and the outer is half of it, e.g. 10 and 5 pixels at unit 10.
        innerBlur = new BlurMaskFilter(unit, BlurMaskFilter.Blur.NORMAL);
        outerBlur = new BlurMaskFilter(halfUnit, BlurMaskFilter.Blur.NORMAL);
    }

    /**
     * Draws the mode 0 badge straight onto the canvas. It computes each coordinate inline and
     * repeats the glow layer twice: first under innerBlur, then under outerBlur.
     */
    private void drawIcon(Canvas canvas) {
        // Filling with black right after super.onDraw covers the whole canvas, so only what
        // follows is seen.
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);
        // First layer: a fill under the prefix "#4D". At the head of an #AARRGGBB string that byte
        // is alpha 77 of 255, a faint tint over the black.
        ColorUtil.applyColor(DrawHelpers.setStyleBuilder(paint, Paint.Style.FILL, "#4D"), colorHex, paint);
        path.reset();
        // Traces the fill outline clockwise from the top-left, inset about 2.5 to 4.5 units from
        // the edges.
        path.moveTo(quadUnit + halfUnit, tripleUnit);
        path.lineTo(doubleUnit + halfUnit, unit * 5);
        // The left side steps out from x = 2.5 units to 3.5 units between roughly 25–28% and
        // 65–68% of height. The right side mirrors this between 42% and 45%.
        path.lineTo(doubleUnit + halfUnit, PathHelper.percentPlus(height, 25.0F, 100.0F, halfUnit));
        path.lineTo(tripleUnit + halfUnit, PathHelper.percentPlus(height, 28.0F, 100.0F, halfUnit));
        path.lineTo(tripleUnit + halfUnit, (65 * height) / 100 - halfUnit);
        path.lineTo(doubleUnit + halfUnit, (68 * height) / 100 - halfUnit);
        path.lineTo(doubleUnit + halfUnit, height - 5.5f * unit);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(unit, 3.5F, height, path, quadUnit + halfUnit);
        path.lineTo(PathHelper.percentPlus(width, 55.0F, 100.0F, halfUnit), height - unit * 3.5f);
        // These four points form the bottom notch between 55% and 80% of width, rising from height
        // - 3.5 * unit to baseline. Example: 265 up to 256 at h=300, unit 10.
        path.lineTo((width * 55) / 100 + unit + halfUnit, baseline);
        path.lineTo((80 * width) / 100 - halfUnit, baseline);
        path.lineTo((80 * width) / 100 + halfUnit, height - unit * 3.5f);
        path.lineTo(width - quadUnit - halfUnit, height - unit * 3.5f);
        path.lineTo(width - doubleUnit - halfUnit, height - 5.5f * unit);
        path.lineTo(width - doubleUnit - halfUnit, PathHelper.percentPlus(height, 45.0F, 100.0F, halfUnit));
        path.lineTo(width - tripleUnit - halfUnit, PathHelper.percentPlus(height, 42.0F, 100.0F, halfUnit));
        path.lineTo(width - tripleUnit - halfUnit, unit * 5);
        path.lineTo(width - unit * 5 - halfUnit, tripleUnit);
        path.lineTo((width * 48) / 100 + halfUnit, tripleUnit);
        // The top edge drops to 3% of height plus three units between 48% and about 25% of width,
        // forming a recessed top notch.
        path.lineTo((width * 48) / 100 - halfUnit, PathHelper.percentPlus(height, 3.0F, 100.0F, tripleUnit));
        path.lineTo(PathRenderer.lineToThenPercent(path, (width * 25) / 100 - halfUnit, PathHelper.percentPlus(height, 3.0F, 100.0F, tripleUnit), width, 25.0F, 100.0F) - tripleUnit / 2, tripleUnit);
        path.close();
        canvas.drawPath(path, paint);
        // Second layer: 8-pixel strokes under the prefix "#99" (alpha 153 of 255) for inner detail
        // lines.
        paint.setColor(Color.parseColor(DrawHelpers.setStyleBuilder(paint, Paint.Style.STROKE, "#99").append(colorHex).toString()));
        paint.setStrokeWidth(8);
        path.reset();
        // (width * 25) / 200 is 12.5% of width, e.g. 75 at width 600.
        path.moveTo((width * 25) / 200, tripleUnit);
        path.lineTo(PathRenderer.lineToSumXThenSum(quadUnit, halfUnit, path, tripleUnit, tripleUnit, halfUnit), PathHelper.percentPlus(height, 2.0F, 100.0F, tripleUnit));
        canvas.drawPath(path, paint);
        // The left detail line is split into two strokes with a half-unit gap. At h=300, unit 10
        // they run 45–55 and 60–75.
        canvas.drawLine(doubleUnit + halfUnit, PathHelper.percentPlus(height, 5.0F, 100.0F, tripleUnit), doubleUnit + halfUnit, PathHelper.percentPlus(height, 5.0F, 100.0F, quadUnit), paint);
        canvas.drawLine(doubleUnit + halfUnit, PathHelper.percentPlus(height, 5.0F, 100.0F, 4.5f * unit), doubleUnit + halfUnit, (height * 25) / 100, paint);
        canvas.drawLine(tripleUnit, (height * 35) / 100, tripleUnit, (height * 55) / 100, paint);
        path.reset();
        // height * 66.5 is computed in double and cast back to float before halfUnit is
        // subtracted.
        path.moveTo(tripleUnit, (float) (height * 66.5 / 100) - halfUnit);
        path.lineTo(doubleUnit + halfUnit, (67 * height) / 100);
        path.lineTo(doubleUnit + halfUnit, PathHelper.percentPlus(height, 67.0F, 100.0F, unit));
        canvas.drawPath(path, paint);
        canvas.drawLine(doubleUnit + halfUnit, PathHelper.percentPlus(height, 67.0F, 100.0F, tripleUnit / 2), doubleUnit + halfUnit, (80 * height) / 100, paint);
        // Bottom ticks at y = height - 3.25 units run 10–15 and 16–26 units from the left, leaving
        // a one-unit gap. The two lines at 115–116 mirror them near the top right at y = 2.75
        // units.
        canvas.drawLine(unit * 10, height - 3.25f * unit, unit * 15, height - 3.25f * unit, paint);
        canvas.drawLine(unit * 16, height - 3.25f * unit, unit26, height - 3.25f * unit, paint);
        canvas.drawLine(width - doubleUnit - halfUnit, (70 * height) / 100, width - doubleUnit - halfUnit, (height * 55) / 100, paint);
        path.reset();
        path.moveTo(width - doubleUnit - halfUnit, (height * 55) / 100 - unit);
        path.lineTo(width - doubleUnit - halfUnit, (45 * height) / 100);
        path.lineTo(width - tripleUnit - halfUnit, (height * 42) / 100);
        PathRenderer.lineToPercentY(height, 30.0F, 100.0F, path, width - tripleUnit - halfUnit);
        canvas.drawPath(path, paint);
        canvas.drawLine(width - 8 * unit, unit * 2.75f, width - 13 * unit, unit * 2.75f, paint);
        canvas.drawLine(width - 14 * unit, unit * 2.75f, width - unit25, unit * 2.75f, paint);
        // Third layer: 5-pixel strokes under the prefix "#CC" (alpha 204 of 255) trace the closed
        // outer frame close to the view's edges.
        paint.setColor(Color.parseColor(DrawHelpers.setStyleBuilder(paint, Paint.Style.STROKE, "#CC").append(colorHex).toString()));
        paint.setStrokeWidth(5);
        path.reset();
        path.moveTo(doubleUnit + halfUnit, halfUnit);
        path.lineTo(halfUnit, PathRenderer.lineToThenPercent(path, halfUnit, (height * 5) / 100 + halfUnit, height, 28.0F, 100.0F));
        path.lineTo(unit + halfUnit, (height * 31) / 100);
        path.lineTo(unit + halfUnit, (height * 62) / 100);
        path.lineTo(halfUnit, (height * 65) / 100);
        // halfUnit + doubleUnit + halfUnit is three units, so this corner sits at height - 3 units
        // (270 at h=300, unit 10).
        path.lineTo(halfUnit, height - halfUnit - doubleUnit - halfUnit);
        path.lineTo(doubleUnit + halfUnit, height - unit);
        path.lineTo((width * 58) / 100, height - unit);
        path.lineTo(PathRenderer.lineToThenPercent(path, (width * 58) / 100 + unit, height - (height * 3) / 100 - unit, width, 77.0F, 100.0F),
                height - (height * 3) / 100 - unit);
        path.lineTo((width * 77) / 100 + unit, height - unit);
        path.lineTo(PathRenderer.lineToDiffYThenDiff(height, tripleUnit, path, PathRenderer.lineToDiffYThenDiff(height, unit, path, width - doubleUnit - halfUnit, width, halfUnit), width, halfUnit), (height * 42) / 100);
        path.lineTo(width - unit - halfUnit, (height * 39) / 100);
        path.lineTo(DrawHelper.lineToPercentYThenDiff(height, 19.0F, 100.0F, path, DrawHelper.lineToPercentYThenDiff(height, 22.0F, 100.0F, path, width - unit - halfUnit, width, halfUnit), width, halfUnit),
                (height * 3) / 100 + unit + halfUnit);
        path.lineTo(width - tripleUnit, halfUnit);
        path.lineTo((width * 48) / 100, halfUnit);
        path.lineTo(PathRenderer.lineToThenPercent(path, (width * 48) / 100 - unit, PathHelper.percentPlus(height, 3.0F, 100.0F, halfUnit), width, 25.0F, 100.0F),
                PathHelper.percentPlus(height, 3.0F, 100.0F, halfUnit));
        path.lineTo((width * 25) / 100 - unit, halfUnit);
        path.close();
        canvas.drawPath(path, paint);
        // From here on the paint blurs. A stroke one unit wide centred at x = unit / 4 spans from
        // -unit / 4 to 3 * unit / 4, so part of the glow bar lies off the left edge.
        paint.setMaskFilter(innerBlur);
        paint.setColor(Color.parseColor("#CC" + colorHex));
        paint.setStrokeWidth(unit);
        canvas.drawLine(unit / 4, (height * 32) / 100, unit / 4, (61 * height) / 100, paint);
        // Fills three tabs at full colour: a top strip from 25% to about 35% of width, a
        // right-side piece between 19% and 42% of height, and a bottom piece from 55% to 77% of
        // width that reaches height - halfUnit.
        paint.setColor(Color.parseColor(DrawHelpers.setStyleBuilder(paint, Paint.Style.FILL, "#").append(colorHex).toString()));
        path.reset();
        path.moveTo((width * 25) / 100 - tripleUnit / 4, unit / 4 + height / 100);
        path.lineTo((width * 35) / 100, unit / 4 + height / 100);
        path.lineTo(PathRenderer.lineToThenPercent(path, (width * 35) / 100 + unit, PathHelper.percentPlus(height, 3.0F, 100.0F, halfUnit), width, 25.0F, 100.0F),
                PathHelper.percentPlus(height, 3.0F, 100.0F, halfUnit));
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(width - halfUnit, (height * 42) / 100);
        path.lineTo(width - unit - halfUnit, (height * 39) / 100);
        path.lineTo(DrawHelper.lineToPercentYThenDiff(height, 22.0F, 100.0F, path, width - unit - halfUnit, width, halfUnit), (height * 19) / 100);
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo((width * 58) / 100, height - unit);
        path.lineTo(PathRenderer.lineToThenPercent(path, (width * 58) / 100 + unit, height - (height * 3) / 100 - unit, width, 77.0F, 100.0F),
                height - (height * 3) / 100 - unit);
        path.lineTo((width * 77) / 100 + halfUnit, height - unit - height / 100);
        path.lineTo((72 * width) / 100, height - unit - height / 100);
        path.lineTo((72 * width) / 100 - unit, height - halfUnit);
        path.lineTo((56 * width) / 100 - unit, height - halfUnit);
        PathRenderer.lineToDiffYAndClose(height, unit, path, (width * 55) / 100 - unit);
        canvas.drawPath(path, paint);
        // outerBlur replaces innerBlur and stays on the paint for everything after it, including
        // the repeated bar, the tabs and the black hatching.
        paint.setMaskFilter(outerBlur);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + colorHex));
        // Short full-colour accents over three frame corners: top-left, bottom-left and
        // bottom-right.
        path.reset();
        path.moveTo(doubleUnit + halfUnit, halfUnit);
        path.lineTo(halfUnit, (height * 5) / 100 + halfUnit);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(halfUnit, height - halfUnit - doubleUnit - halfUnit);
        path.lineTo(doubleUnit + halfUnit, height - unit);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(width - doubleUnit - halfUnit, height - unit);
        path.lineTo(width - halfUnit, height - tripleUnit);
        path.moveTo(PathRenderer.drawResetThenDiff(canvas, path, paint, width, halfUnit), (height * 3) / 100 + unit + halfUnit);
        path.lineTo(width - tripleUnit, halfUnit);
        // The second pass redraws the glow bar and the three tabs with the same geometry, now
        // under the smaller outer blur radius.
        paint.setColor(Color.parseColor(PathHelper.drawPathAndBuilder(canvas, path, paint, true, "#CC").append(colorHex).toString()));
        paint.setStrokeWidth(unit);
        canvas.drawLine(unit / 4, (height * 32) / 100, unit / 4, ((61 * height) / 100), paint);
        paint.setColor(Color.parseColor(DrawHelpers.setStyleBuilder(paint, Paint.Style.FILL, "#").append(colorHex).toString()));
        path.reset();
        path.moveTo((width * 25) / 100 - tripleUnit / 4, unit / 4 + height / 100);
        path.lineTo((width * 35) / 100, unit / 4 + height / 100);
        path.lineTo(PathRenderer.lineToThenPercent(path, (width * 35) / 100 + unit, PathHelper.percentPlus(height, 3.0F, 100.0F, halfUnit), width, 25.0F, 100.0F),
                PathHelper.percentPlus(height, 3.0F, 100.0F, halfUnit));
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(width - halfUnit, (height * 42) / 100);
        path.lineTo(width - unit - halfUnit, (height * 39) / 100);
        path.lineTo(DrawHelper.lineToPercentYThenDiff(height, 22.0F, 100.0F, path, width - unit - halfUnit, width, halfUnit), (height * 19) / 100);
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo((width * 58) / 100, height - unit);
        path.lineTo(PathRenderer.lineToThenPercent(path, (width * 58) / 100 + unit, height - (height * 3) / 100 - unit, width, 77.0F, 100.0F),
                height - (height * 3) / 100 - unit);
        path.lineTo((width * 77) / 100 + halfUnit, height - unit - height / 100);
        path.lineTo((72 * width) / 100, height - unit - height / 100);
        path.lineTo((72 * width) / 100 - unit, height - halfUnit);
        path.lineTo((56 * width) / 100 - unit, height - halfUnit);
        PathRenderer.lineToDiffYAndClose(height, unit, path, (width * 55) / 100 - unit);
        canvas.drawPath(path, paint);
        // Corner accents again, at a fixed 7-pixel width.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + colorHex));
        paint.setStrokeWidth(7);
        path.reset();
        path.moveTo(doubleUnit + halfUnit, halfUnit);
        path.lineTo(halfUnit, (height * 5) / 100 + halfUnit);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(halfUnit, height - halfUnit - doubleUnit - halfUnit);
        path.lineTo(doubleUnit + halfUnit, height - unit);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(width - doubleUnit - halfUnit, height - unit);
        path.lineTo(width - halfUnit, height - tripleUnit);
        path.moveTo(PathRenderer.drawResetThenDiff(canvas, path, paint, width, halfUnit), (height * 3) / 100 + unit + halfUnit);
        path.lineTo(width - tripleUnit, halfUnit);
        canvas.drawPath(path, paint);
        // Last layer: 4-pixel black strokes cut diagonal hatching into the bottom tab.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.BLACK);

        // diagonal hatching on the bottom tab
        for (int a = (int) (tripleUnit / 2 + (width * 58) / 100); a <= unit * 5 + (width * 58) / 100; a += tripleUnit / 4) {
            // Each stroke runs from (a, height - unit) to (a + halfUnit, height - 1.75 * unit).
            // The float step is added to the int a and then truncated. At width 600 and unit 10, a
            // starts at int(348 + 15) = 363 and adds 7.5 each time, giving 363, 370, 377, 384, 391
            // and 398: six strokes, ending at 58% of width plus five units.
            canvas.drawLine(a, height - unit, a + halfUnit, height - tripleUnit / 2 - unit / 4, paint);
        }
    }

    /**
     * Only mode 0 goes to drawIcon. Every other value draws inline, in the same layer order and
     * with the same alpha prefixes, stroke widths and blur switches.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        switch (mode) {
            case 0:
                drawIcon(canvas);
                break;
            // The inline branch computes shared coordinates once as locals and reuses them across
            // the fill, frame, tab and accent passes. Some path steps go through helpers whose
            // return values become later coordinates.
            default:
                super.onDraw(canvas);
                canvas.drawColor(Color.BLACK);
                ColorUtil.applyColor(DrawHelpers.setStyleBuilder(paint, Paint.Style.FILL, "#4D"), colorHex, paint);
                path.reset();
                // leftInnerX, leftEdgeX and fiveUnits recur in the outline, the detail strokes,
                // the frame and the corner accents. A change here moves all of them together.
                float leftInnerX = quadUnit + halfUnit;
                path.moveTo(leftInnerX, tripleUnit);
                float leftEdgeX = doubleUnit + halfUnit;
                float fiveUnits = unit * 5;
                path.lineTo(leftEdgeX, fiveUnits);
                float y25 = (height * 25) / 100;
                // The helper receives the path and the left-edge values. Its result, leftStepX, is
                // the x of the stepped-out left side here and the end x of the top-left detail
                // stroke at 297.
                float leftStepX = DrawHelper.lineToSumYThenSum(y25, halfUnit, path, leftEdgeX, tripleUnit, halfUnit);
                float y28 = (28 * height) / 100;
                path.lineTo(leftStepX, y28 + halfUnit);
                float y65 = (65 * height) / 100;
                path.lineTo(leftStepX, y65 - halfUnit);
                path.lineTo(leftEdgeX, (68 * height) / 100 - halfUnit);
                // lowerCornerY (height - 5.5 units) and bottomY (height - 3.5 units) bound the
                // bottom corners of the fill. baseline, set in the constructor, rises above
                // bottomY to form the notch.
                float lowerCornerY = height - 5.5f * unit;
                path.lineTo(leftEdgeX, lowerCornerY);
                float bottomY = height - 3.5f * unit;
                path.lineTo(leftInnerX, bottomY);
                float x55 = (width * 55) / 100;
                path.lineTo(x55 + halfUnit, bottomY);
                // The returned x80 is the pivot of the bottom notch: the outline climbs to
                // baseline at x80 - halfUnit and drops back at x80 + halfUnit.
                float x80 = PathRenderer.lineToThenPercent(path, x55 + unit + halfUnit, baseline, width, 80.0F, 100.0F);
                path.lineTo(x80 - halfUnit, baseline);
                path.lineTo(x80 + halfUnit, bottomY);
                path.lineTo(width - quadUnit - halfUnit, bottomY);
                float rightEdgeX = width - doubleUnit - halfUnit;
                float y45 = PathRenderer.lineToThenPercent(path, rightEdgeX, lowerCornerY, height, 45.0F, 100.0F);
                // rightStepX and rightInnerX (half a unit less) shape the stepped right side.
                // rightStepX is passed again at 357 for the frame's top run, and the accent at 439
                // ends there.
                float rightStepX = PathRenderer.lineToSumYThenDiff(y45, halfUnit, path, rightEdgeX, width, tripleUnit);
                float rightInnerX = rightStepX - halfUnit;
                float y42 = (42 * height) / 100;
                path.lineTo(rightInnerX, y42 + halfUnit);
                path.lineTo(rightInnerX, fiveUnits);
                float x48 = PathRenderer.lineToThenPercent(path, width - fiveUnits - halfUnit, tripleUnit, width, 48.0F, 100.0F);
                path.lineTo(x48 + halfUnit, tripleUnit);
                float y3 = (3 * height) / 100;
                float notchY = y3 + tripleUnit;
                path.lineTo(x48 - halfUnit, notchY);
                // width25 serves twice: divided by 100 it gives x25 at the top notch, and divided
                // by 200 it gives the 12.5% start of the top-left stroke at 295.
                float width25 = width * 25;
                float x25 = width25 / 100;
                path.lineTo(x25 - halfUnit, notchY);
                float halfTriple = tripleUnit / 2;
                path.lineTo(x25 - halfTriple, tripleUnit);
                path.close();
                canvas.drawPath(path, paint);
                paint.setColor(Color.parseColor(DrawHelpers.setStyleBuilder(paint, Paint.Style.STROKE, "#99").append(colorHex).toString()));
                paint.setStrokeWidth(8);
                path.reset();
                path.moveTo(width25 / 200, tripleUnit);
                path.lineTo(leftInnerX, tripleUnit);
                path.lineTo(leftStepX, (height * 2) / 100 + tripleUnit);
                canvas.drawPath(path, paint);
                float y5 = (height * 5) / 100;
                canvas.drawLine(leftEdgeX, y5 + tripleUnit, leftEdgeX, y5 + quadUnit, paint);
                canvas.drawLine(leftEdgeX, 4.5f * unit + y5, leftEdgeX, y25, paint);
                float y55 = (height * 55) / 100;
                canvas.drawLine(tripleUnit, (height * 35) / 100, tripleUnit, y55, paint);
                path.reset();
                path.moveTo(tripleUnit, (float) (height * 66.5 / 100) - halfUnit);
                float y67 = (67 * height) / 100;
                path.lineTo(leftEdgeX, y67);
                path.lineTo(leftEdgeX, y67 + unit);
                canvas.drawPath(path, paint);
                canvas.drawLine(leftEdgeX, y67 + halfTriple, leftEdgeX, (height * 80) / 100, paint);
                float tickY = height - 3.25f * unit;
                canvas.drawLine(unit * 10, tickY, unit * 15, tickY, paint);
                canvas.drawLine(unit * 16, tickY, unit26, tickY, paint);
                canvas.drawLine(rightEdgeX, (70 * height) / 100, rightEdgeX, y55, paint);
                path.reset();
                path.moveTo(rightEdgeX, y55 - unit);
                path.lineTo(rightEdgeX, y45);
                path.lineTo(rightInnerX, y42);
                path.lineTo(rightInnerX, (30 * height) / 100);
                canvas.drawPath(path, paint);
                float topTickY = unit * 2.75f;
                canvas.drawLine(width - unit * 8, topTickY, width - 13 * unit, topTickY, paint);
                canvas.drawLine(width - 14 * unit, topTickY, width - unit25, topTickY, paint);
                paint.setColor(Color.parseColor(DrawHelpers.setStyleBuilder(paint, Paint.Style.STROKE, "#CC").append(colorHex).toString()));
                paint.setStrokeWidth(5);
                path.reset();
                path.moveTo(leftEdgeX, halfUnit);
                float cornerY = y5 + halfUnit;
                path.lineTo(halfUnit, cornerY);
                path.lineTo(halfUnit, y28);
                float leftBarX = unit + halfUnit;
                path.lineTo(leftBarX, (31 * height) / 100);
                // The helper's result, outerBottomY, sets leftCornerY (three units above it at
                // 334) and the bottom step of the lower tab at 392–394.
                float outerBottomY = DrawHelper.lineTwiceThenDiff(path, leftBarX, (62 * height) / 100, halfUnit, y65, height, halfUnit);
                float leftCornerY = outerBottomY - doubleUnit - halfUnit;
                path.lineTo(halfUnit, leftCornerY);
                float baseY = height - unit;
                // x58 anchors the bottom frame notch and the lower tab, and it is where the
                // hatching loop starts.
                float x58 = PathRenderer.lineToThenPercent(path, leftEdgeX, baseY, width, 58.0F, 100.0F);
                path.lineTo(x58, baseY);
                float notchStartX = x58 + unit;
                float notchBottomY = height - y3 - unit;
                path.lineTo(notchStartX, notchBottomY);
                float x77 = (77 * width) / 100;
                path.lineTo(x77, notchBottomY);
                // outerRightX, returned here, is the frame's right edge. The right tab and the
                // bottom-right and top-right accents reuse it.
                float outerRightX = DrawHelper.lineTwiceThenDiff(path, x77 + unit, baseY, rightEdgeX, baseY, width, halfUnit);
                float rightCornerY = height - tripleUnit;
                path.lineTo(outerRightX, rightCornerY);
                path.lineTo(outerRightX, y42);
                float rightBarX = width - unit - halfUnit;
                float y39 = (39 * height) / 100;
                path.lineTo(rightBarX, y39);
                float y22 = (22 * height) / 100;
                path.lineTo(rightBarX, y22);
                float y19 = (19 * height) / 100;
                path.lineTo(outerRightX, y19);
                float rightTopY = y3 + unit + halfUnit;
                path.lineTo(outerRightX, rightTopY);
                // The returned topNotchX ends the frame's top notch at topNotchY (3% of height
                // plus half a unit, 14 at h=300, unit 10), which is also the bottom of the top
                // tab.
                float topNotchX = DrawHelper.lineTwiceThenDiff(path, rightStepX, halfUnit, x48, halfUnit, x48, unit);
                float topNotchY = y3 + halfUnit;
                path.lineTo(topNotchX, topNotchY);
                path.lineTo(x25, topNotchY);
                path.lineTo(x25 - unit, halfUnit);
                path.close();
                canvas.drawPath(path, paint);
                paint.setMaskFilter(innerBlur);
                paint.setColor(Color.parseColor("#CC" + colorHex));
                paint.setStrokeWidth(unit);
                float quarterUnit = unit / 4;
                float y32 = (32 * height) / 100;
                float y61 = (61 * height) / 100;
                canvas.drawLine(quarterUnit, y32, quarterUnit, y61, paint);
                paint.setColor(Color.parseColor(DrawHelpers.setStyleBuilder(paint, Paint.Style.FILL, "#").append(colorHex).toString()));
                path.reset();
                float quarterTriple = tripleUnit / 4;
                float tabStartX = x25 - quarterTriple;
                // onePercentY is float, e.g. 3 at h=300. It sets the top tab's y (tabY = 2.5 + 3 =
                // 5.5 at unit 10) and lifts raisedBaseY one percent above baseY.
                float onePercentY = height / 100;
                float tabY = quarterUnit + onePercentY;
                float x35 = PathRenderer.moveToThenPercent(path, tabStartX, tabY, width, 35.0F, 100.0F);
                path.lineTo(x35, tabY);
                float tabEndX = x35 + unit;
                PathRenderer.lineTwiceAndClose(path, tabEndX, topNotchY, x25, topNotchY);
                // The right tab is bounded by outerRightX, rightBarX and y42, y39, y22 and y19
                // from the frame, so tab and frame share those edges.
                DrawHelper.drawResetMoveTo(canvas, path, paint, outerRightX, y42);
                path.lineTo(rightBarX, y39);
                PathRenderer.lineTwiceAndClose(path, rightBarX, y22, outerRightX, y19);
                DrawHelper.drawResetMoveTo(canvas, path, paint, x58, baseY);
                path.lineTo(notchStartX, notchBottomY);
                path.lineTo(x77, notchBottomY);
                float x77Inner = x77 + halfUnit;
                float raisedBaseY = baseY - onePercentY;
                float x72 = PathRenderer.lineToThenPercent(path, x77Inner, raisedBaseY, width, 72.0F, 100.0F);
                path.lineTo(x72, raisedBaseY);
                float x72Step = x72 - unit;
                path.lineTo(x72Step, outerBottomY);
                float x56Step = (56 * width) / 100 - unit;
                path.lineTo(x56Step, outerBottomY);
                float x55Step = x55 - unit;
                path.lineTo(x55Step, baseY);
                path.close();
                canvas.drawPath(path, paint);
                // From here the outer blur radius applies to every remaining draw, including the
                // second tab pass, the 7-pixel accents and the hatching.
                paint.setMaskFilter(outerBlur);
                paint.setStyle(Paint.Style.STROKE);
                DrawHelper.applyColorAndReset(new StringBuilder("#"), colorHex, paint, path);
                path.moveTo(leftEdgeX, halfUnit);
                path.lineTo(halfUnit, cornerY);
                DrawHelper.drawResetMoveTo(canvas, path, paint, halfUnit, leftCornerY);
                path.lineTo(leftEdgeX, baseY);
                DrawHelper.drawResetMoveTo(canvas, path, paint, rightEdgeX, baseY);
                path.lineTo(outerRightX, rightCornerY);
                DrawHelper.drawResetMoveTo(canvas, path, paint, outerRightX, rightTopY);
                path.lineTo(rightStepX, halfUnit);
                paint.setColor(Color.parseColor(PathHelper.drawPathAndBuilder(canvas, path, paint, true, "#CC").append(colorHex).toString()));
                paint.setStrokeWidth(unit);
                canvas.drawLine(quarterUnit, y32, quarterUnit, y61, paint);
                DrawHelper.applyColorAndReset(DrawHelpers.setStyleBuilder(paint, Paint.Style.FILL, "#"), colorHex, paint, path);
                path.moveTo(tabStartX, tabY);
                path.lineTo(x35, tabY);
                PathRenderer.lineTwiceAndClose(path, tabEndX, topNotchY, x25, topNotchY);
                DrawHelper.drawResetMoveTo(canvas, path, paint, outerRightX, y42);
                path.lineTo(rightBarX, y39);
                PathRenderer.lineTwiceAndClose(path, rightBarX, y22, outerRightX, y19);
                DrawHelper.drawResetMoveTo(canvas, path, paint, x58, baseY);
                path.lineTo(notchStartX, notchBottomY);
                path.lineTo(x77, notchBottomY);
                path.lineTo(x77Inner, raisedBaseY);
                path.lineTo(x72, raisedBaseY);
                path.lineTo(x72Step, outerBottomY);
                PathRenderer.lineTwiceAndClose(path, x56Step, outerBottomY, x55Step, baseY);
                canvas.drawPath(path, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.parseColor("#" + colorHex));
                paint.setStrokeWidth(7);
                path.reset();
                path.moveTo(leftEdgeX, halfUnit);
                path.lineTo(halfUnit, cornerY);
                DrawHelper.drawResetMoveTo(canvas, path, paint, halfUnit, leftCornerY);
                path.lineTo(leftEdgeX, baseY);
                DrawHelper.drawResetMoveTo(canvas, path, paint, rightEdgeX, baseY);
                path.lineTo(outerRightX, rightCornerY);
                DrawHelper.drawResetMoveTo(canvas, path, paint, outerRightX, rightTopY);
                path.lineTo(rightStepX, halfUnit);
                canvas.drawPath(path, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(4);
                paint.setColor(Color.BLACK);

                // diagonal hatching on the bottom tab
                for (int a = (int) (halfTriple + x58); a <= fiveUnits + x58; a += quarterTriple) {
                    // The start depends on the helper-supplied x58, while the step is the same
                    // truncated three-quarter unit as in drawIcon. Each stroke rises 0.75 units
                    // over half a unit to the right, from baseY to height - 1.75 units.
                    canvas.drawLine(a, baseY, a + halfUnit, height - halfTriple - quarterUnit, paint);
                }
                break;
        }
    }
}
