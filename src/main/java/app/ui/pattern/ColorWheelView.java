/*
 * Draws a static decorative pattern: a solid background, two coloured rings and a circle, a dotted
 * grid, and thin polyline traces that end in small dots, all sized from the view width. The
 * constructor fixes the centre and base stroke width and picks a two-entry colour pair, either
 * built from a caller-supplied hex or taken from the palette that getPossibleColorList returns.
 * setBrightness rebuilds that pair from colorHex and triggers a redraw. onDraw paints the rings
 * with colors[0] and the traces with colors[1]. It reuses one Path, two Paints and one RectF, and
 * overwrites the scratch fields unit, offsetX, segmentLength, pointX and pointY before each shape,
 * so the order of its statements sets every coordinate.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import geometry.TrigUtils;
import app.util.LauncherUtils;
import com.google.android.gms.internal.measurement.SharedHelpers;
import java.util.LinkedList;
import java.util.List;
import mathutil.PathRenderer;

public final class ColorWheelView extends BaseColorView {
    /**
     * Bounding square for the two ring arcs, set again before each drawArc so that one object
     * serves both radii.
     */
    public final RectF arcBounds;
    public final float centerX;
    public final float centerY;
    /**
     * Base colour as hex digits without '#' or alpha; setBrightness prepends '#' and an alpha
     * text, so it must be non-null there for Color.parseColor in onDraw to accept the result.
     */
    public final String colorHex;
    /**
     * Index 0 colours the rings and the circle, index 1 the traces and their end dots.
     */
    public String[] colors;
    public final Paint fillPaint;
    public final int height;
    public final Path path;
    public final Paint paint;
    /**
     * Integer width / 35, e.g. width 1000 gives 28; widths under 35 give 0, and every stroke width
     * derived from it then becomes 0 as well.
     */
    public final int strokeBase;
    public int width;
    /**
     * Scratch distance in pixels, reassigned before each use in onDraw, so its value left over
     * from an earlier frame never affects layout.
     */
    public float unit;
    public int gridStep;
    /**
     * Set in onDraw to width / 110, about 9.09 px for width 1000, and shared by every end dot.
     */
    public float dotRadius;
    /**
     * Last point computed for the bent segments near the end of onDraw; pointY holds the matching
     * y.
     */
    public float pointX;
    public float pointY;
    public float offsetX;
    public float segmentLength;

    /**
     * colorIndex -1 together with a non-null colorHex builds a custom pair; any other combination
     * indexes the palette. An index outside the palette, such as 25 against its 20 entries, falls
     * back to entry 0.
     */
    public ColorWheelView(final Context context, final int width, final int height, final int colorIndex,
                          final String colorHex, final boolean useTransparent) {
        super(context);

        System.currentTimeMillis();

        this.colorHex = colorHex;

        if (colorIndex == -1 && colorHex != null) {
            if (useTransparent) {
                // The transparent variant puts a fixed alpha prefix before colorHex and uses a
                // fixed second colour.
                colors = new String[]{StringHelper.concat("#4D", colorHex), "#25ffffff"};
            } else {
                // Alpha arguments 10 and 5 match getDefaultBrightness and the brightness - 5
                // offset that setBrightness uses.
                colors = new String[]{SharedHelpers.colorWithAlpha(10, new StringBuilder("#"), colorHex), SharedHelpers.colorWithAlpha(5, new StringBuilder("#"), "ffffff")};
            }
        } else {
            final List<String[]> allColors = getPossibleColorList();
            // Negative and too-large indices both take the first entry, which the palette
            // documents as the default.
            if (allColors == null || colorIndex < 0 || colorIndex >= allColors.size()) {
                colors = allColors.get(0);
            } else {
                colors = allColors.get(colorIndex);
            }
        }

        this.width = width;
        strokeBase = width / 35;
        path = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.width = width;
        this.height = height;
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Float division keeps the half pixel for odd sizes: width 101 gives centerX 50.5.
        centerX = width / 2.0f;
        centerY = height / 2.0f;
        arcBounds = new RectF();
        new CornerPathEffect(centerX * 3f);
    }

    @Override
    public final void setBrightness(final int brightness) {
        // The white entry gets an alpha five below the base colour, so the default brightness 10
        // yields alpha inputs 10 and 5.
        colors = new String[]{"#" + LauncherUtils.toAlphaHex(brightness) + colorHex, "#" +
                LauncherUtils.toAlphaHex(brightness - 5) + "ffffff"};
        // Schedules onDraw so the new pair is parsed and painted.
        invalidate();
    }

    @Override
    public final void startPreview() {
    }

    @Override
    public int getDefaultBrightness() {
        // Same base alpha the constructor passes for a non-transparent custom colour.
        return 10;
    }

    /**
     * Returns Base Available color options for pattern. The Default color is the first in the list.
     *
     * @return List of Color String Array
     */
    @Override
    public List<String[]> getPossibleColorList() {
        // A new list is built on each call, so a caller that changes it does not affect later
        // calls; it holds 20 single-string entries.
        final LinkedList<String[]> colorList = new LinkedList<String[]>();
        colorList.add(new String[]{"#30FFCD02"});
        colorList.add(new String[]{"#30FF0000"});
        colorList.add(new String[]{"#300BD318"});
        colorList.add(new String[]{"#3087CEFA"});
        colorList.add(new String[]{"#3001FDD7"});
        colorList.add(new String[]{"#30b3ffb3"});
        colorList.add(new String[]{"#30C86EDF"});
        colorList.add(new String[]{"#30808000"});
        colorList.add(new String[]{"#30F0A30A"});
        colorList.add(new String[]{"#30A04000"});
        colorList.add(new String[]{"#30CCCCCC"});
        colorList.add(new String[]{"#3076608A"});
        colorList.add(new String[]{"#3087794E"});
        colorList.add(new String[]{"#30D80073"});
        colorList.add(new String[]{"#306D8764"});
        colorList.add(new String[]{"#30825A2C"});
        colorList.add(new String[]{"#304d79ff"});
        colorList.add(new String[]{"#30ff6600"});
        colorList.add(new String[]{"#306A00FF"});
        colorList.add(new String[]{"#301BA1E2"});
        return colorList;
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Fills the whole canvas first so each frame starts from the same background before the
        // rings and grid are drawn.
        canvas.drawColor(-0x1000000);

        // Inner ring, thick stroke
        final Paint paint = this.paint;
        final Path path = this.path;
        final Paint fillPaint = this.fillPaint;
        final RectF arcBounds = this.arcBounds;
        final float cx = centerX;
        final float cy = centerY;

        paint.setStyle(Paint.Style.STROKE);
        // The stroke is centred on the arc's radius: for width 1000 it is 336 px wide and spans
        // radii 252 to 588 around r0.
        paint.setStrokeWidth(12f * strokeBase);
        paint.setColor(Color.parseColor(colors[0]));
        final int w0 = width;
        // For width 1000 (cx 500), r0 = 500 - 80 = 420.
        final float r0 = cx - (w0 * 8) / 100.0f;
        unit = r0;
        arcBounds.set(cx - r0, cy - r0, cx + r0, cy + r0);
        canvas.drawArc(arcBounds, 0, 360, false, paint);

        // Dotted background grid
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(strokeBase / 15f);
        // Dot radius is width / 140, about 7.14 px for width 1000.
        unit = w0 / 140f;
        // Integer spacing of 4% of the width, e.g. 40 px for width 1000.
        gridStep = (w0 * 4) / 100;
        final int gridStepCached = gridStep;
        final int heightCached = height;
        final int widthCached = w0;
        final float rDot = unit;
        // Both bounds are inclusive, so for width and height 1000 dots sit at 0, 40, …, 1000 along
        // each axis, 26 per row. gridStep must be positive: widths below 25 make it 0, and then i
        // never advances.
        for (int i = 0; i <= widthCached; i += gridStepCached) {
            for (int j = 0; j <= heightCached; j += gridStepCached) {
                canvas.drawCircle(i, j, rDot, paint);
            }
        }

        // Outer ring and inner circle
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeBase * 5f);
        paint.setColor(Color.parseColor(colors[0]));
        // For width 1000, r1 = 600, larger than cx, so the left and right parts of this ring fall
        // outside the view and only the parts inside the canvas show.
        final float r1 = cx + (w0 * 10) / 100.0f;
        unit = r1;
        arcBounds.set(cx - r1, cy - r1, cx + r1, cy + r1);
        canvas.drawArc(arcBounds, 0, 360, false, paint);

        // Radius of 40% of the width (400 px for width 1000), drawn at half the outer ring's
        // stroke.
        final float r2 = (w0 * 40) / 100.0f;
        unit = r2;
        paint.setStrokeWidth(strokeBase * 2.5f);
        canvas.drawCircle(cx, cy, r2, paint);

        final int width0 = width;
        dotRadius = (float) width0 / 110f;

        // Line and dot paints
        paint.setStyle(Paint.Style.STROKE);
        // Thin outline Paint for the traces; fillPaint fills the end dots in the same colour.
        paint.setStrokeWidth(strokeBase / 8f);
        paint.setColor(Color.parseColor(colors[1]));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(strokeBase / 8f);
        fillPaint.setColor(Color.parseColor(colors[1]));

        path.reset();
        // Integer width × 5 is kept so that unit can be reset to 5% of the width later without
        // recomputing it.
        int unit_w = width0 * 5;
        unit = unit_w / 100.0f;
        // Vertical offsets use width percentages too, so for width and height 1000 this trace runs
        // from (500, 550) down to (500, 850), jogs to (580, 890) and (580, 1000), and returns to
        // (500, 1040) and (500, 1070).
        path.moveTo(cx, cy + unit);
        unit = (width0 * 35) / 100.0f;
        path.lineTo(cx, cy + unit);
        offsetX = (width0 * 8) / 100.0f;
        unit = (width0 * 39) / 100.0f;
        path.lineTo(cx + offsetX, cy + unit);
        unit = (width0 * 50) / 100.0f;
        path.lineTo(cx + offsetX, cy + unit);
        unit = (width0 * 54) / 100.0f;
        path.lineTo(cx, cy + unit);
        unit = (width0 * 57) / 100.0f;
        path.lineTo(cx, cy + unit);
        canvas.drawPath(path, paint);
        // unit still holds the 57% offset here, so this dot marks the lower end; it is reset to 5%
        // to mark the upper end.
        canvas.drawCircle(cx, cy + unit, dotRadius, fillPaint);
        unit = unit_w / 100.0f;
        canvas.drawCircle(cx, cy + unit, dotRadius, fillPaint);

        unit = unit_w / 100.0f;
        // offsetX serves as a vertical offset in this trace: 25% and then 29% of the width below
        // the centre.
        offsetX = (width0 * 25) / 100.0f;
        path.reset();
        path.moveTo(cx + unit, cy + unit);
        unit = (width0 * 11) / 100.0f;
        path.lineTo(cx + unit, cy + offsetX);
        unit = (width0 * 19) / 100.0f;
        offsetX = (width0 * 29) / 100.0f;
        path.lineTo(cx + unit, cy + offsetX);
        canvas.drawPath(path, paint);
        canvas.drawCircle(cx + unit, cy + offsetX, dotRadius, fillPaint);
        // unit is restored to 5% only after the far dot, so the far dot uses the 19% offset.
        unit = unit_w / 100.0f;
        canvas.drawCircle(cx + unit, cy + unit, dotRadius, fillPaint);

        unit = width0 * 5.0f / 100.0f;
        segmentLength = (width0 * 17) / 100.0f;
        path.reset();
        path.moveTo(cx + segmentLength, cy + unit);
        // The helper calls receive unit, a factor, cy, the path and an x; the far dot repeats the
        // last call's x (cx + segmentLength / 0.9) and y factor (9 × unit).
        SharedHelpers.lineToMulAdd(unit, 2.5f, cy, path, cx + segmentLength * 1.6f);
        SharedHelpers.lineToMulAdd(unit, 7.0f, cy, path, cx + segmentLength * 1.6f);
        SharedHelpers.lineToMulAdd(unit, 9.0f, cy, path, cx + segmentLength / 0.9f);
        canvas.drawPath(path, paint);
        canvas.drawCircle(cx + segmentLength, cy + unit, dotRadius, fillPaint);
        canvas.drawCircle(cx + segmentLength / 0.9f, cy + unit * 9.0f, dotRadius, fillPaint);

        // Both end dots repeat the first point and the last helper call's factors: 1.5 × unit
        // below cy at x = cx + 1.5 × segmentLength.
        unit = (width0 * 5) / 100.0f;
        segmentLength = (width0 * 30) / 100.0f;
        path.reset();
        path.moveTo(cx + unit, cy);
        path.lineTo(cx + segmentLength, cy);
        SharedHelpers.lineToMulAdd(unit, 1.5f, cy, path, cx + segmentLength * 1.2f);
        SharedHelpers.lineToMulAdd(unit, 1.5f, cy, path, cx + segmentLength * 1.5f);
        canvas.drawPath(path, paint);
        canvas.drawCircle(cx + unit, cy, dotRadius, fillPaint);
        canvas.drawCircle(cx + segmentLength * 1.5f, cy + unit * 1.5f, dotRadius, fillPaint);

        unit = (width0 * 5) / 100.0f;
        segmentLength = (width0 * 30) / 100.0f;
        path.reset();
        path.moveTo(cx + unit, cy);
        path.lineTo(cx + segmentLength, cy);
        SharedHelpers.lineToMulAdd(unit, 1.5f, cy, path, cx + segmentLength * 1.2f);
        SharedHelpers.lineToMulAdd(unit, 1.5f, cy, path, cx + segmentLength * 1.5f);
        canvas.drawPath(path, paint);
        canvas.drawCircle(cx + unit, cy, dotRadius, fillPaint);
        canvas.drawCircle(cx + segmentLength * 1.5f, cy + unit * 1.5f, dotRadius, fillPaint);

        // Traces from here go above the centre: the end dots sit at cy minus a fraction of
        // segmentLength (one quarter, then one half).
        unit = (width0 * 6) / 100.0f;
        segmentLength = (width0 * 28) / 100.0f;
        path.reset();
        PathRenderer.moveTo(segmentLength, 4.0f, cy, path, cx + unit);
        PathRenderer.lineTo(segmentLength, 2.0f, cy, path, cx + unit * 4.0f);
        PathRenderer.lineTo(segmentLength, 2.0f, cy, path, cx + unit * 7.0f);
        canvas.drawPath(path, paint);
        canvas.drawCircle(cx + unit, cy - segmentLength / 4.0f, dotRadius, fillPaint);
        canvas.drawCircle(cx + unit * 7.0f, cy - segmentLength / 2.0f, dotRadius, fillPaint);

        // The middle two points are placed directly at height cy - segmentLength, and the helper
        // calls place the ends.
        unit = (width0 * 5) / 100.0f;
        segmentLength = (width0 * 30) / 100.0f;
        path.reset();
        PathRenderer.moveTo(segmentLength, 3.0f, cy, path, cx + unit);
        path.lineTo(cx + unit * 4.0f, cy - segmentLength);
        path.lineTo(cx + unit * 7.0f, cy - segmentLength);
        PathRenderer.lineTo(segmentLength, 1.5f, cy, path, cx + unit * 9.0f);
        canvas.drawPath(path, paint);
        canvas.drawCircle(cx + unit, cy - segmentLength / 3.0f, dotRadius, fillPaint);
        canvas.drawCircle(cx + unit * 9.0f, cy - segmentLength / 1.5f, dotRadius, fillPaint);

        // unit is not reassigned here and still holds the 5% value set for the previous trace.
        segmentLength = (width0 * 28) / 100.0f;
        path.reset();
        path.moveTo(cx, cy - unit);
        path.lineTo(cx, cy - segmentLength);
        SharedHelpers.lineToMulSub(segmentLength, 1.3f, cy, path, cx + unit * 2.0f);
        SharedHelpers.lineToMulSub(segmentLength, 1.8f, cy, path, cx + unit * 2.0f);
        canvas.drawPath(path, paint);
        canvas.drawCircle(cx, cy - unit, dotRadius, fillPaint);
        canvas.drawCircle(cx + unit * 2.0f, cy - segmentLength * 1.8f, dotRadius, fillPaint);

        // The start is slightly left of centre (cx - unit / 1.2); the far dot uses the last helper
        // call's 1.8 factor.
        segmentLength = (width0 * 32) / 100.0f;
        path.reset();
        path.moveTo(cx - unit / 1.2f, cy - unit);
        path.lineTo(cx - unit * 2.0f, cy - segmentLength);
        SharedHelpers.lineToMulSub(segmentLength, 1.5f, cy, path, cx + unit / 3.0f);
        SharedHelpers.lineToMulSub(segmentLength, 1.8f, cy, path, cx + unit / 3.0f);
        canvas.drawPath(path, paint);
        canvas.drawCircle(cx - unit / 1.2f, cy - unit, dotRadius, fillPaint);
        canvas.drawCircle(cx + unit / 3.0f, cy - segmentLength * 1.8f, dotRadius, fillPaint);

        segmentLength = (width0 * 25) / 100.0f;
        path.reset();
        path.moveTo(cx - unit * 1.8f, cy - unit);
        path.lineTo(cx - unit * 4.0f, cy - segmentLength);
        SharedHelpers.lineToMulSub(segmentLength, 2.5f, cy, path, cx - unit);
        canvas.drawPath(path, paint);
        canvas.drawCircle(cx - unit * 1.8f, cy - unit, dotRadius, fillPaint);
        canvas.drawCircle(cx - unit, cy - segmentLength * 2.5f, dotRadius, fillPaint);

        // unit changes to 8% here, and the following trace still uses it.
        unit = (width0 * 8) / 100.0f;
        segmentLength = (width0 * 24) / 100.0f;
        path.reset();
        path.moveTo(cx - unit * 1.9f, cy - unit);
        SharedHelpers.lineToMulSub(unit, 4.0f, cy, path, cx - segmentLength * 1.2f);
        SharedHelpers.lineToMulSub(unit, 3.0f, cy, path, cx - segmentLength * 1.9f);
        canvas.drawPath(path, paint);
        canvas.drawCircle(cx - unit * 1.9f, cy - unit, dotRadius, fillPaint);
        canvas.drawCircle(cx - segmentLength * 1.9f, cy - unit * 3.0f, dotRadius, fillPaint);

        // unit is still the 8% value; the start dot uses half of it to match the moveTo helper's
        // factor 2.0.
        segmentLength = (width0 * 14) / 100.0f;
        path.reset();
        PathRenderer.moveTo(unit, 2.0f, cy, path, cx - unit * 2.5f);
        path.lineTo(cx - segmentLength * 2.0f, cy - unit);
        path.lineTo(cx - segmentLength * 3.0f, cy - unit);
        canvas.drawPath(path, paint);
        canvas.drawCircle(cx - unit * 2.5f, cy - unit / 2.0f, dotRadius, fillPaint);
        canvas.drawCircle(cx - segmentLength * 3.0f, cy - unit, dotRadius, fillPaint);

        // unit returns to 5% and stays there through the remaining straight traces.
        unit = (width0 * 5) / 100.0f;
        segmentLength = (width0 * 20) / 100.0f;
        path.reset();
        path.moveTo(cx - unit * 1.9f, cy);
        path.lineTo(cx - segmentLength * 2.0f, cy);
        canvas.drawPath(path, paint);
        canvas.drawCircle(cx - unit * 1.9f, cy, dotRadius, fillPaint);
        canvas.drawCircle(cx - segmentLength * 2.0f, cy, dotRadius, fillPaint);

        // This trace and the next are built from unit alone; segmentLength keeps its 20% value but
        // is not read.
        path.reset();
        path.moveTo(cx - unit * 1.2f, cy + unit);
        path.lineTo(cx - unit * 5.0f, cy + unit);
        SharedHelpers.lineToMulAdd(unit, 2.0f, cy, path, cx - unit * 6.0f);
        SharedHelpers.lineToMulAdd(unit, 3.0f, cy, path, cx - unit * 6.0f);
        SharedHelpers.lineToMulAdd(unit, 4.0f, cy, path, cx - unit * 7.0f);
        SharedHelpers.lineToMulAdd(unit, 4.0f, cy, path, cx - unit * 9.0f);
        canvas.drawPath(path, paint);
        canvas.drawCircle(cx - unit * 1.2f, cy + unit, dotRadius, fillPaint);
        canvas.drawCircle(cx - unit * 9.0f, cy + unit * 4.0f, dotRadius, fillPaint);

        // The x steps 2.9 and 4.0 alternate so the trace zigzags downward to 11 × unit below the
        // centre.
        path.reset();
        path.moveTo(cx - unit * 2.0f, cy + unit * 2.0f);
        SharedHelpers.lineToMulAdd(unit, 3.5f, cy, path, cx - unit * 2.9f);
        SharedHelpers.lineToMulAdd(unit, 6.0f, cy, path, cx - unit * 2.9f);
        SharedHelpers.lineToMulAdd(unit, 7.5f, cy, path, cx - unit * 4.0f);
        SharedHelpers.lineToMulAdd(unit, 9.5f, cy, path, cx - unit * 4.0f);
        SharedHelpers.lineToMulAdd(unit, 11.0f, cy, path, cx - unit * 2.9f);
        canvas.drawPath(path, paint);
        canvas.drawCircle(cx - unit * 2.0f, cy + unit * 2.0f, dotRadius, fillPaint);
        canvas.drawCircle(cx - unit * 2.9f, cy + unit * 11.0f, dotRadius, fillPaint);

        // These two traces share factors 3.7 to 3.9 but use slightly different segmentLength and x
        // steps, so they draw side by side; neither gets end dots.
        segmentLength = (width0 * 15) / 100.0f;
        path.reset();
        PathHelper.moveTo(segmentLength, 3.7f, cy, path, cx - unit * 1.5f);
        SharedHelpers.lineToMulSub(segmentLength, 3.7f, cy, path, cx + unit * 1.5f);
        SharedHelpers.lineToMulSub(segmentLength, 3.9f, cy, path, cx + unit * 1.5f);
        SharedHelpers.lineToMulSub(segmentLength, 3.8f, cy, path, cx + unit * 4.0f);
        canvas.drawPath(path, paint);

        segmentLength = (width0 * 16.5f) / 100.0f;
        path.reset();
        PathHelper.moveTo(segmentLength, 3.7f, cy, path, cx - unit * 1.3f);
        SharedHelpers.lineToMulSub(segmentLength, 3.7f, cy, path, cx + unit * 1.3f);
        SharedHelpers.lineToMulSub(segmentLength, 3.9f, cy, path, cx + unit * 1.3f);
        SharedHelpers.lineToMulSub(segmentLength, 3.8f, cy, path, cx + unit * 3.0f);
        canvas.drawPath(path, paint);

        // Radius basis for the bent segments: 15% of the width, so factor 4.0 gives 600 px and 3.8
        // gives 570 px for width 1000.
        segmentLength = (width0 * 15) / 100.0f;

        // Short bent segments placed by angle (radians) around the centre
        final double centerXd = cx;
        final double centerYd = cy;
        // Each bent segment takes two points at the same radius, steps to a second radius at the
        // same angle, and then moves on to a third angle at that radius.
        pointX = TrigUtils.polarX(5.1487212933832724, segmentLength * 4.0f, centerXd);
        pointY = (float) SharedHelpers.sinOffset(5.1487212933832724, segmentLength * 4.0f, centerYd);
        path.reset();
        path.moveTo(pointX, pointY);
        pointX = TrigUtils.polarX(5.323254218582705, segmentLength * 4.0f, centerXd);
        pointY = (float) SharedHelpers.sinOffset(5.323254218582705, segmentLength * 4.0f, centerYd);
        path.lineTo(pointX, pointY);
        pointX = TrigUtils.polarX(5.323254218582705, segmentLength * 3.8f, centerXd);
        pointY = (float) SharedHelpers.sinOffset(5.323254218582705, segmentLength * 3.8f, centerYd);
        path.lineTo(pointX, pointY);
        pointX = TrigUtils.polarX(5.497787143782138, segmentLength * 3.8f, centerXd);
        pointY = (float) SharedHelpers.sinOffset(5.497787143782138, segmentLength * 3.8f, centerYd);
        path.lineTo(pointX, pointY);
        canvas.drawPath(path, paint);

        // Same shape as the previous segment (radius factors 4.0 then 3.8), at smaller angles.
        pointX = TrigUtils.polarX(0.6981317007977318, segmentLength * 4.0f, centerXd);
        pointY = (float) SharedHelpers.sinOffset(0.6981317007977318, segmentLength * 4.0f, centerYd);
        path.reset();
        path.moveTo(pointX, pointY);
        pointX = TrigUtils.polarX(0.8726646259971648, segmentLength * 4.0f, centerXd);
        pointY = (float) SharedHelpers.sinOffset(0.8726646259971648, segmentLength * 4.0f, centerYd);
        path.lineTo(pointX, pointY);
        pointX = TrigUtils.polarX(0.8726646259971648, segmentLength * 3.8f, centerXd);
        pointY = (float) SharedHelpers.sinOffset(0.8726646259971648, segmentLength * 3.8f, centerYd);
        path.lineTo(pointX, pointY);
        pointX = TrigUtils.polarX(1.0471975511965976, segmentLength * 3.8f, centerXd);
        pointY = (float) SharedHelpers.sinOffset(1.0471975511965976, segmentLength * 3.8f, centerYd);
        path.lineTo(pointX, pointY);
        canvas.drawPath(path, paint);

        // This segment uses radius factors 3.7 then 3.9, so its step goes outward where the other
        // two step inward.
        pointX = TrigUtils.polarX(1.9198621771937625, segmentLength * 3.7f, centerXd);
        pointY = (float) SharedHelpers.sinOffset(1.9198621771937625, segmentLength * 3.7f, centerYd);
        path.reset();
        path.moveTo(pointX, pointY);
        pointX = TrigUtils.polarX(2.0943951023931953, segmentLength * 3.7f, centerXd);
        pointY = (float) SharedHelpers.sinOffset(2.0943951023931953, segmentLength * 3.7f, centerYd);
        path.lineTo(pointX, pointY);
        pointX = TrigUtils.polarX(2.0943951023931953, segmentLength * 3.9f, centerXd);
        pointY = (float) SharedHelpers.sinOffset(2.0943951023931953, segmentLength * 3.9f, centerYd);
        path.lineTo(pointX, pointY);
        pointX = TrigUtils.polarX(2.2689280275926285, segmentLength * 3.9f, centerXd);
        pointY = (float) SharedHelpers.sinOffset(2.2689280275926285, segmentLength * 3.9f, centerYd);
        path.lineTo(pointX, pointY);
        canvas.drawPath(path, paint);
    }
}
