/*
 * Draws a fixed pattern of dots, bolt-shaped lines, bars, cross lines, stepped lines, nested
 * squares and bottom lines, all in one translucent color over a black background. The constructor
 * picks that color either from a twenty-entry palette by index or from a caller-supplied color
 * string, and derives every size from two integer steps taken from the width and height it is
 * given. onDraw parses the current color into three paints on each call, then builds each shape in
 * one shared Path. Many coordinates come from DrawUtils, PathSteps and InterpolationUtils helpers
 * that receive that path, and their return values often become the next coordinate. setBrightness
 * swaps in a new color string and invalidates the view, so the order of reset, helper calls and
 * drawPath inside onDraw decides what each draw receives.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.paint.InterpolationUtils;
import app.ui.pattern.PathSteps;
import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;
import app.ui.pattern.mathutil.DrawUtils;

/**
 * All sizing lives in final fields computed once in the constructor from its width and height
 * arguments, and onDraw never reads the measured view size, so later layout changes do not rescale
 * the pattern; only currentColor changes after construction.
 */
public final class PatternColorView3 extends BaseColorView {

    /**
     * Anti-aliased paint used for every dot; its stroke width has no effect while its style is
     * FILL.
     */
    public final Paint fillPaint;
    /**
     * Thin stroke, unit/4 wide, used for most lines, the bolts and all sixteen nested squares.
     */
    public final Paint strokePaint;
    /**
     * Wider stroke (unit/2 against unit/4, so 9 and 4 pixels when unit is 18) used for the first
     * bar, the bar passed to drawResetDiv with it, the last left bar, the first middle line and
     * the first bottom line.
     */
    public final Paint outlinePaint;

    /**
     * Horizontal grid step, width / 60 in integer division (1080 gives 18); it also sets the dot
     * radius unit / 3 and many shifts. A width under 60 gives 0, which collapses every unit-based
     * offset and makes zero-radius dots, and Canvas draws nothing for those.
     */
    public final int unit;
    /**
     * Vertical spacing between parallel lines, height / 100 truncated (1920 gives 19).
     */
    public final int offset;
    /**
     * One Path reused by every shape in onDraw; shapes have no path of their own, so anything
     * still in it is drawn again by the next drawPath on it.
     */
    public final Path path;

    /**
     * Only element 0 is ever read, and it is parsed by Color.parseColor on every draw, so it must
     * be a form that method accepts such as #RRGGBB or #AARRGGBB.
     */
    public String[] currentColor;

    /**
     * The constructor's color argument kept as given; setBrightness places it after "#" and an
     * alpha hex prefix.
     */
    public final String hexSuffix;

    public final int width;
    public final int height;
    /**
     * Reused by every nested-square draw so onDraw allocates no RectF of its own.
     */
    public final RectF bounds;

    /**
     * The alpha argument is treated as a palette index when it is not -1 or when color is null;
     * otherwise the caller's color is used. Example: alpha 3 selects #260BD318, while alpha 25, or
     * alpha -1 with a null color, falls back to entry 0 because the list holds twenty entries.
     */
    public PatternColorView3(Context context, int width, int height, int alpha, String color, boolean isBackground) {
        super(context);
        System.currentTimeMillis();

        // Stored before the branch, so setBrightness builds on it whichever branch chose the
        // starting color.
        this.hexSuffix = color;
        if (alpha != -1 || color == null) {
            List<String[]> possibleColorList = getPossibleColorList();
            // The null and range checks let any negative or too-large index fall back to the first
            // entry instead of throwing from get.
            if (possibleColorList != null && alpha >= 0 && alpha < possibleColorList.size()) {
                currentColor = possibleColorList.get(alpha);
            } else {
                currentColor = possibleColorList.get(0);
            }
        } else {
            // With an explicit color, the background and foreground cases pass it through
            // different helpers, and each gives a one-element array. Nothing checks the result
            // here, so a string Color.parseColor rejects throws a few statements below, still
            // inside the constructor.
            if (isBackground) {
                currentColor = new String[] {PathHelper.withAlpha("#66", color)};
            } else {
                currentColor = new String[] {com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), color)};
            }
        }

        this.width = width;
        this.height = height;

        // Both steps drop the remainder: width 1080 and height 1920 give unit 18 and offset 19,
        // and strkunit becomes 9.
        unit = width / 60;
        offset = height / 100;
        int strkunit = unit / 2;

        this.path = new Path();

        // Only fillPaint gets ANTI_ALIAS_FLAG; the two stroke paints are created without it.
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // onDraw overwrites these colors on every call; parsing here as well makes an unparseable
        // color fail during construction rather than on the first draw.
        fillPaint.setColor(Color.parseColor(currentColor[0]));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(strkunit);

        this.strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.parseColor(currentColor[0]));
        // unit / 4 truncates, so any unit below 4 gives stroke width 0, which Android draws as a
        // one-pixel hairline.
        strokePaint.setStrokeWidth(unit / 4);

        this.outlinePaint = new Paint();
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(Color.parseColor(currentColor[0]));
        outlinePaint.setStrokeWidth(unit / 2);

        this.bounds = new RectF();
    }

    @Override
    public final void startPreview() {
    }

    @Override
    public final void setBrightness(int progress) {
        // Builds "#", the hex text LauncherUtils.toAlphaHex returns for progress, and hexSuffix,
        // then invalidates. The string is parsed only in the next onDraw, so a malformed result
        // surfaces there as an IllegalArgumentException from Color.parseColor rather than here.
        currentColor = new String[] {"#" + LauncherUtils.toAlphaHex(progress) + hexSuffix};
        invalidate();
    }

    @Override
    public int getDefaultBrightness() {
        // Fixed value reported to callers; nothing in this class reads it.
        return 20;
    }

    @Override
    public List<String[]> getPossibleColorList() {

        // A new LinkedList is built on each call, so callers can change their copy without
        // affecting later calls, and the constructor's get walks at most twenty nodes.
        List<String[]> colors = new LinkedList<>();

        // Each entry is a one-element #AARRGGBB array, and all twenty share alpha 0x26 (38 of 255,
        // about 15% opacity), so every palette color stays faint over the black fill onDraw paints
        // first. List position is the index the constructor's alpha argument selects.
        colors.add(new String[]{"#2600FFFF"});
        colors.add(new String[]{"#26FF0000"});
        colors.add(new String[]{"#26FFCD02"});
        colors.add(new String[]{"#260BD318"});
        colors.add(new String[]{"#2687CEFA"});
        colors.add(new String[]{"#26b3ffb3"});
        colors.add(new String[]{"#26C86EDF"});
        colors.add(new String[]{"#26808000"});
        colors.add(new String[]{"#26F0A30A"});
        colors.add(new String[]{"#26A04000"});
        colors.add(new String[]{"#26CCCCCC"});
        colors.add(new String[]{"#2676608A"});
        colors.add(new String[]{"#2687794E"});
        colors.add(new String[]{"#26D80073"});
        colors.add(new String[]{"#266D8764"});
        colors.add(new String[]{"#26825A2C"});
        colors.add(new String[]{"#264d79ff"});
        colors.add(new String[]{"#26ff6600"});
        colors.add(new String[]{"#266A00FF"});
        colors.add(new String[]{"#261BA1E2"});

        return colors;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An opaque black fill covers the whole canvas, including anything super.onDraw drew; the
        // translucent pattern colors are then blended over it.
        canvas.drawColor(Color.BLACK);
        // All three paints are recolored from currentColor[0] on every draw, and this is how a
        // setBrightness change reaches every shape.
        fillPaint.setColor(Color.parseColor(currentColor[0]));

        strokePaint.setColor(Color.parseColor(currentColor[0]));

        outlinePaint.setColor(Color.parseColor(currentColor[0]));

        // Dot rows at the top
        for (int i = 0; i <= 5; i++) {
            // First dot row at y = height/40: six dots from x = width/3 one unit apart, then
            // fourteen dots starting 17 units further right, which leaves units 6 to 16 empty.
            // With 1080x1920 the dots sit at 360 to 450 and 666 to 900, y 48, radius 6.
            canvas.drawCircle((unit * i) + (width / 3), height / 40, unit / 3, fillPaint);
        }
        for (int i = 0; i <= 13; i++) {
            canvas.drawCircle((unit * i) + (unit * 17 + width / 3), height / 40, unit / 3, fillPaint);
        }

        // Second row at height/25 (76 for 1920) runs 31 dots without a gap from width/3 to width/3
        // + 30 units (900 with unit 18).
        for (int i = 0; i <= 30; i++) {
            canvas.drawCircle((unit * i) + (width / 3), height / 25, unit / 3, fillPaint);
        }

        for (int i = 0; i <= 13; i++) {
            // Third row at height/20: its fourteen dots start at an x from
            // InterpolationUtils.interpolate of unit and width/3, while its last four share the
            // 17-unit start of the first row's second group.
            canvas.drawCircle((unit * i) + InterpolationUtils.interpolate(unit, 3, 2, width / 3), height / 20, unit / 3, fillPaint);
        }
        for (int i = 0; i <= 3; i++) {
            canvas.drawCircle((unit * i) + (unit * 17 + width / 3), height / 20, unit / 3, fillPaint);
        }

        // Loose dots one height/60 below the third row; the first takes its x from
        // InterpolationUtils.interpolateMul, and the rest sit 10, 14 and 20 units right of
        // width/3.
        canvas.drawCircle(InterpolationUtils.interpolateMul(unit, 2, width / 3, unit), (height / 60) + (height / 20), unit / 3, fillPaint);
        canvas.drawCircle((unit * 10) + (width / 3), (height / 60) + (height / 20), unit / 3, fillPaint);
        canvas.drawCircle((unit * 14) + (width / 3), (height / 60) + (height / 20), unit / 3, fillPaint);
        canvas.drawCircle((unit * 20) + (width / 3), (height / 60) + (height / 20), unit / 3, fillPaint);
        canvas.drawCircle((unit * 20) + (width / 3), (height / 60) + (height / 20), unit / 3, fillPaint);

        // Bolts on the right side. The last bolt of the previous draw is still in the path, so it
        // is reset first.
        path.reset();
        // Four bolts hang from the right edge, starting at height/5 minus 0, 1, 2 and 3 units, and
        // each ends with a dot at height/15 + 3height/4 (1568 for height 1920). Each
        // DrawUtils.lineToSubDiv return, plus a whole number of units, is the x argument of the
        // next call, so a change in one return shifts every later corner of that bolt.
        path.moveTo(width, height / 5);
        // The inner lineToSubDiv is evaluated first, so anything it adds to the path precedes the
        // outer call, and its return becomes the outer call's x.
        float boltX = unit * 4 + DrawUtils.lineToSubDiv(path,
                DrawUtils.lineToSubDiv(path, width - width / 4, height / 3, width, 4, width), height / 2, width, 4, width);
        boltX = unit * 4 + DrawUtils.lineToSubDiv(path, boltX, height / 40 + height / 2, width, 4, width);
        boltX = unit * 8 + DrawUtils.lineToSubDiv(path, boltX, height / 30 + height * 3 / 5, width, 4, width);
        boltX = unit * 8 + DrawUtils.lineToSubDiv(path, boltX, height / 15 + height * 3 / 5, width, 4, width);
        // The closing segment uses the last boltX, but the end dot below is placed from width -
        // width/4 plus 8 units, not from boltX, so changing the boltX arithmetic does not move the
        // dot.
        path.lineTo(boltX, height / 15 + height * 3 / 4);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(unit * 8 + (width - width / 4), height / 15 + height * 3 / 4, unit / 3, fillPaint);
        // Reset after each bolt so that the next bolt's drawPath does not draw this one again.
        path.reset();

        path.moveTo(width, height / 5 - unit);
        // This bolt's first diagonal is an explicit lineTo one unit left of width - width/4, and
        // its later offsets are 3, 3, 7 and 7 units, one less than the first bolt's 4, 4, 8 and 8.
        path.lineTo(width - width / 4 - unit, height / 3);
        boltX = unit * 3 + DrawUtils.lineToSubDiv(path, width - width / 4 - unit, height / 2, width, 4, width);
        boltX = unit * 3 + DrawUtils.lineToSubDiv(path, boltX, height / 40 + height / 2, width, 4, width);
        boltX = unit * 7 + DrawUtils.lineToSubDiv(path, boltX, height / 30 + height * 3 / 5, width, 4, width);
        boltX = unit * 7 + DrawUtils.lineToSubDiv(path, boltX, height / 15 + height * 3 / 5, width, 4, width);
        path.lineTo(boltX, height / 15 + height * 3 / 4);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(unit * 7 + (width - width / 4), height / 15 + height * 3 / 4, unit / 3, fillPaint);
        path.reset();

        path.moveTo(width, height / 5 - unit * 2);
        // Here 2 units are subtracted from the inner lineToSubDiv's return before it becomes the
        // outer call's x, and the later offsets drop to 2, 2, 6 and 6.
        boltX = unit * 2 + DrawUtils.lineToSubDiv(path,
                DrawUtils.lineToSubDiv(path, width - width / 4 - unit * 2, height / 3, width, 4, width) - unit * 2,
                height / 2, width, 4, width);
        boltX = unit * 2 + DrawUtils.lineToSubDiv(path, boltX, height / 40 + height / 2, width, 4, width);
        boltX = unit * 6 + DrawUtils.lineToSubDiv(path, boltX, height / 30 + height * 3 / 5, width, 4, width);
        boltX = unit * 6 + DrawUtils.lineToSubDiv(path, boltX, height / 15 + height * 3 / 5, width, 4, width);
        path.lineTo(boltX, height / 15 + height * 3 / 4);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(unit * 6 + (width - width / 4), height / 15 + height * 3 / 4, unit / 3, fillPaint);
        path.reset();

        path.moveTo(width, height / 5 - unit * 3);
        // The fourth bolt has an explicit third corner one unit right of width - width/4 at
        // height/40 + height/2 (1000 for 1920), and only two helper steps, each adding 5 units,
        // follow it.
        path.lineTo(DrawUtils.lineToSubDiv(path, width - width / 4 - unit * 3, height / 3, width, 4, width) - unit * 3, height / 2);
        path.lineTo(width - width / 4 + unit, height / 40 + height / 2);
        boltX = unit * 5 + DrawUtils.lineToSubDiv(path, width - width / 4 + unit, height / 30 + height * 3 / 5, width, 4, width);
        boltX = unit * 5 + DrawUtils.lineToSubDiv(path, boltX, height / 15 + height * 3 / 5, width, 4, width);
        path.lineTo(boltX, height / 15 + height * 3 / 4);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(unit * 5 + (width - width / 4), height / 15 + height * 3 / 4, unit / 3, fillPaint);
        path.reset();

        // Bars
        path.moveTo(width / 5, 0.0F);
        // The first bar, in outlinePaint, is given in plain coordinates, and the following bars
        // repeat it shifted right: down to height/5, a diagonal 5 units right over height/15, down
        // to 2height/5, a second 5-unit diagonal, down to 70%, then back to width/8 at 90% and
        // straight to the bottom. With 1080x1920 x runs 216, 306, 396, then 135, through y 0, 384,
        // 512, 768, 896, 1344, 1728 and 1920.
        path.lineTo(width / 5, height / 5);
        path.lineTo(width / 5, height / 5);
        path.lineTo(unit * 5 + width / 5, height / 15 + height / 5);
        path.lineTo(unit * 5 + width / 5, height * 2 / 5);
        path.lineTo(unit * 5 + width / 5, height * 2 / 5);
        path.lineTo(unit * 10 + width / 5, height / 15 + height * 2 / 5);
        path.lineTo(unit * 10 + width / 5, height * 70 / 100);
        path.lineTo(width / 8, height * 90 / 100);
        path.lineTo(width / 8, height);
        canvas.drawPath(path, outlinePaint);
        path.reset();

        path.moveTo(width / 5 + unit, 0.0F);
        // The second bar starts one unit right and takes some corners from DrawUtils.lineToDivAdd
        // and InterpolationUtils.interpolateMul; where these are nested the innermost runs first
        // and its return is the next x.
        path.lineTo(DrawUtils.lineToDivAdd(path, width / 5 + unit, height / 5, width, 5, unit), height / 5);
        path.lineTo(InterpolationUtils.interpolateMul(unit, 5, width / 5, unit), height / 15 + height / 5);
        path.lineTo(InterpolationUtils.interpolateMul(unit, 5, width / 5, unit), height * 2 / 5);
        path.lineTo(InterpolationUtils.interpolateMul(unit, 5, width / 5, unit), height * 2 / 5);
        path.lineTo(InterpolationUtils.interpolateMul(unit, 10, width / 5, unit), height / 15 + height * 2 / 5);
        path.lineTo(DrawUtils.lineToDivAdd(path,
                DrawUtils.lineToDivAdd(path, InterpolationUtils.interpolateMul(unit, 10, width / 5, unit), height * 70 / 100, width, 8, unit),
                height * 90 / 100, width, 8, unit), height);

        // Java evaluates the moveTo argument before moveTo runs, so DrawUtils.drawResetDiv
        // receives the canvas, strokePaint and the path still holding the bar just built, and its
        // return plus 2 units is the new bar's top x. Each following bar repeats this with one
        // more unit; this method issues no drawPath between these bars.
        path.moveTo(unit * 2 + DrawUtils.drawResetDiv(canvas, path, strokePaint, width, 5), 0.0F);
        path.lineTo(unit * 2 + width / 5, height / 5);
        path.lineTo(unit * 2 + width / 5, height / 5);
        path.lineTo(unit * 2 + (unit * 5 + width / 5), height / 15 + height / 5);
        path.lineTo(unit * 2 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo(unit * 2 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo(unit * 2 + (unit * 10 + width / 5), height / 15 + height * 2 / 5);
        path.lineTo(unit * 2 + (unit * 10 + width / 5), height * 70 / 100);
        path.lineTo(unit * 2 + width / 8, height * 90 / 100);
        path.lineTo(unit * 2 + width / 8, height);

        path.moveTo(unit * 3 + DrawUtils.drawResetDiv(canvas, path, strokePaint, width, 5), 0.0F);
        path.lineTo(unit * 3 + width / 5, height / 5);
        path.lineTo(unit * 3 + width / 5, height / 5);
        path.lineTo(unit * 3 + (unit * 5 + width / 5), height / 15 + height / 5);
        path.lineTo(unit * 3 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo(unit * 3 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo(unit * 3 + (unit * 10 + width / 5), height / 15 + height * 2 / 5);
        path.lineTo(unit * 3 + (unit * 10 + width / 5), height * 70 / 100);
        path.lineTo(unit * 3 + width / 8, height * 90 / 100);
        path.lineTo(unit * 3 + width / 8, height);

        path.moveTo(unit * 4 + DrawUtils.drawResetDiv(canvas, path, strokePaint, width, 5), 0.0F);
        path.lineTo(unit * 4 + width / 5, height / 5);
        path.lineTo(unit * 4 + width / 5, height / 5);
        path.lineTo(unit * 4 + (unit * 5 + width / 5), height / 15 + height / 5);
        path.lineTo(unit * 4 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo(unit * 4 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo(unit * 4 + (unit * 10 + width / 5), height / 15 + height * 2 / 5);
        path.lineTo(unit * 4 + (unit * 10 + width / 5), height * 70 / 100);
        path.lineTo(unit * 4 + width / 8, height * 90 / 100);
        path.lineTo(unit * 4 + width / 8, height);

        path.moveTo(unit * 5 + DrawUtils.drawResetDiv(canvas, path, strokePaint, width, 5), 0.0F);
        path.lineTo(unit * 5 + width / 5, height / 5);
        path.lineTo(unit * 5 + width / 5, height / 5);
        path.lineTo(unit * 5 + (unit * 5 + width / 5), height / 15 + height / 5);
        path.lineTo(unit * 5 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo(unit * 5 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo(unit * 5 + (unit * 10 + width / 5), height / 15 + height * 2 / 5);
        path.lineTo(unit * 5 + (unit * 10 + width / 5), height * 70 / 100);
        path.lineTo(unit * 5 + width / 8, height * 90 / 100);
        path.lineTo(unit * 5 + width / 8, height);

        path.moveTo(unit * 6 + DrawUtils.drawResetDiv(canvas, path, strokePaint, width, 5), 0.0F);
        path.lineTo(unit * 6 + width / 5, height / 5);
        path.lineTo(unit * 6 + width / 5, height / 5);
        path.lineTo(unit * 6 + (unit * 5 + width / 5), height / 15 + height / 5);
        path.lineTo(unit * 6 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo(unit * 6 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo(unit * 6 + (unit * 10 + width / 5), height / 15 + height * 2 / 5);
        path.lineTo(unit * 6 + (unit * 10 + width / 5), height * 70 / 100);
        path.lineTo(unit * 6 + width / 8, height * 90 / 100);
        path.lineTo(unit * 6 + width / 8, height);

        path.moveTo(unit * 7 + DrawUtils.drawResetDiv(canvas, path, strokePaint, width, 5), 0.0F);
        path.lineTo(unit * 7 + width / 5, height / 5);
        path.lineTo(unit * 7 + width / 5, height / 5);
        path.lineTo(unit * 7 + (unit * 5 + width / 5), height / 15 + height / 5);
        path.lineTo(unit * 7 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo(unit * 7 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo(unit * 7 + (unit * 10 + width / 5), height / 15 + height * 2 / 5);
        path.lineTo(unit * 7 + (unit * 10 + width / 5), height * 70 / 100);
        path.lineTo(unit * 7 + width / 8, height * 90 / 100);
        path.lineTo(unit * 7 + width / 8, height);

        // This call passes outlinePaint instead of strokePaint, the only one in this run of bars
        // to do so.
        path.moveTo(unit * 8 + DrawUtils.drawResetDiv(canvas, path, outlinePaint, width, 5), 0.0F);
        path.lineTo(unit * 8 + width / 5, height / 5);
        path.lineTo(unit * 8 + width / 5, height / 5);
        path.lineTo(unit * 8 + (unit * 5 + width / 5), height / 15 + height / 5);
        path.lineTo(unit * 8 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo(unit * 8 + (unit * 5 + width / 5), height * 2 / 5);
        path.lineTo(unit * 8 + (unit * 10 + width / 5), height / 15 + height * 2 / 5);
        path.lineTo(unit * 8 + (unit * 10 + width / 5), height * 70 / 100);
        path.lineTo(unit * 8 + width / 8, height * 90 / 100);
        path.lineTo(unit * 8 + width / 8, height);

        // Bars bending to the left edge
        path.moveTo(DrawUtils.drawResetDiv(canvas, path, strokePaint, width, 5) - unit * 2, 0.0F);
        // The left-bending bars begin with another drawResetDiv call, which receives the path
        // holding the previous bar. From just left of width/5 each goes down to height/5, steps
        // right over height/15, comes back at height/3 + height/12 and runs down to height/2 +
        // height/12 before its final segment to x = 0. For this first one with 1080x1920: x 180,
        // 270, 180 through y 384, 512, 640, 800 and 1120.
        path.lineTo(width / 5 - unit * 2, height / 5);
        path.lineTo(width / 5 - unit * 2, height / 5);
        path.lineTo(unit * 3 + width / 5, height / 15 + height / 5);
        path.lineTo(unit * 3 + width / 5, height / 3);
        path.lineTo(width / 5 - unit * 2, height / 12 + height / 3);
        path.lineTo(width / 5 - unit * 2, height / 12 + height / 2);
        // The y of the closing point on the left edge comes from PathSteps.lineToMulDiv, which
        // receives the path before this lineTo is appended.
        path.lineTo(0.0F, PathSteps.lineToMulDiv(path, unit * 3, height * 7 / 10, height, 7, 10));

        path.moveTo(DrawUtils.subMulDiv(unit, 5, 2, DrawUtils.drawResetDiv(canvas, path, strokePaint, width, 5)), 0.0F);
        path.lineTo(DrawUtils.subMulDiv(unit, 5, 2, width / 5), height / 5);
        path.lineTo(DrawUtils.subMulDiv(unit, 5, 2, width / 5), height / 5);
        path.lineTo(InterpolationUtils.interpolate(unit, 5, 2, width / 5), height / 15 + height / 5);
        path.lineTo(InterpolationUtils.interpolate(unit, 5, 2, width / 5), height / 3);
        path.lineTo(DrawUtils.subMulDiv(unit, 5, 2, width / 5), height / 12 + height / 3);
        path.lineTo(DrawUtils.subMulDiv(unit, 5, 2, width / 5), height / 12 + height / 2);
        path.lineTo(0.0F, PathSteps.lineToMulDiv(path, unit * 3 - unit / 4, height * 7 / 10 - unit / 2, height, 7, 10) - unit / 2);

        path.moveTo(DrawUtils.drawResetDiv(canvas, path, strokePaint, width, 5) - unit * 3, 0.0F);
        path.lineTo(width / 5 - unit * 3, height / 5);
        path.lineTo(width / 5 - unit * 3, height / 5);
        path.lineTo(unit * 2 + width / 5, height / 15 + height / 5);
        path.lineTo(unit * 2 + width / 5, height / 3);
        path.lineTo(width / 5 - unit * 3, height / 12 + height / 3);
        path.lineTo(width / 5 - unit * 3, height / 12 + height / 2);
        // This bar alone has a plain corner at unit*3 - unit/2 (45 with unit 18) before it reaches
        // the left edge at height*7/10 - unit (1326 for height 1920).
        path.lineTo(unit * 3 - unit / 2, DrawUtils.mulDivSub(height, 7, 10, unit));
        path.lineTo(0.0F, height * 7 / 10 - unit);

        path.moveTo(DrawUtils.subMulDiv(unit, 7, 2, DrawUtils.drawResetDiv(canvas, path, strokePaint, width, 5)), 0.0F);
        path.lineTo(DrawUtils.subMulDiv(unit, 7, 2, width / 5), height / 5);
        path.lineTo(DrawUtils.subMulDiv(unit, 7, 2, width / 5), height / 5);
        path.lineTo(InterpolationUtils.interpolate(unit, 3, 2, width / 5), height / 15 + height / 5);
        path.lineTo(InterpolationUtils.interpolate(unit, 3, 2, width / 5), height / 3);
        path.lineTo(DrawUtils.subMulDiv(unit, 7, 2, width / 5), height / 12 + height / 3);
        path.lineTo(DrawUtils.subMulDiv(unit, 7, 2, width / 5), height / 12 + height / 2);
        path.lineTo(0.0F, DrawUtils.subMulDiv(unit, 3, 2, PathSteps.lineToMulDiv(path,
                DrawUtils.subMulDiv(unit, 3, 4, unit * 3), DrawUtils.subMulDiv(unit, 3, 2, height * 7 / 10), height, 7, 10)));

        path.moveTo(DrawUtils.drawResetDiv(canvas, path, strokePaint, width, 5) - unit * 4, 0.0F);
        path.lineTo(width / 5 - unit * 4, height / 5);
        // barX carries the first lineToDivAdd return into the second call, so its two diagonal
        // corners are chained.
        float barX = DrawUtils.lineToDivAdd(path, width / 5 - unit * 4, height / 5, width, 5, unit);
        path.lineTo(DrawUtils.lineToDivAdd(path, barX, height / 15 + height / 5, width, 5, unit), height / 3);
        path.lineTo(width / 5 - unit * 4, height / 12 + height / 3);
        path.lineTo(width / 5 - unit * 4, height / 12 + height / 2);
        path.lineTo(0.0F, PathSteps.lineToMulDiv(path, unit * 3 - unit, height * 7 / 10 - unit * 2, height, 7, 10) - unit * 2);

        path.moveTo(DrawUtils.subMulDiv(unit, 9, 2, DrawUtils.drawResetDiv(canvas, path, strokePaint, width, 5)), 0.0F);
        path.lineTo(DrawUtils.subMulDiv(unit, 9, 2, width / 5), height / 5);
        path.lineTo(DrawUtils.subMulDiv(unit, 9, 2, width / 5), height / 5);
        path.lineTo(unit / 2 + width / 5, height / 15 + height / 5);
        path.lineTo(unit / 2 + width / 5, height / 3);
        path.lineTo(DrawUtils.subMulDiv(unit, 9, 2, width / 5), height / 12 + height / 3);
        path.lineTo(DrawUtils.subMulDiv(unit, 9, 2, width / 5), height / 12 + height / 2);
        path.lineTo(0.0F, DrawUtils.subMulDiv(unit, 5, 2, PathSteps.lineToMulDiv(path,
                DrawUtils.subMulDiv(unit, 4, 3, unit * 3), DrawUtils.subMulDiv(unit, 5, 2, height * 7 / 10), height, 7, 10)));

        // This bar starts at height/12 instead of the top. The drawPath below is the first in this
        // group: it draws this bar together with whatever the path still holds from the bars built
        // since the last reset, and a dot then marks the bar's start.
        path.moveTo(DrawUtils.subMulDiv(unit, 11, 2, DrawUtils.drawResetDiv(canvas, path, strokePaint, width, 5)), height / 12);
        path.lineTo(DrawUtils.subMulDiv(unit, 11, 2, width / 5), height / 5);
        path.lineTo(DrawUtils.subMulDiv(unit, 11, 2, width / 5), height / 5);
        path.lineTo(width / 5 - unit / 2, height / 15 + height / 5);
        path.lineTo(width / 5 - unit / 2, height / 3);
        path.lineTo(DrawUtils.subMulDiv(unit, 11, 2, width / 5), height / 12 + height / 3);
        path.lineTo(DrawUtils.subMulDiv(unit, 11, 2, width / 5), height / 12 + height / 2);
        path.lineTo(0.0F, DrawUtils.subMulDiv(unit, 7, 2, PathSteps.lineToMulDiv(path,
                DrawUtils.subMulDiv(unit, 3, 4, unit * 2), DrawUtils.subMulDiv(unit, 7, 2, height * 7 / 10), height, 7, 10)));
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(DrawUtils.subMulDiv(unit, 11, 2, width / 5), height / 12, unit / 3, fillPaint);
        path.reset();

        path.moveTo(DrawUtils.subMulDiv(unit, 11, 2, width / 5), height / 12);
        path.lineTo(DrawUtils.subMulDiv(unit, 11, 2, width / 5), height / 5);
        path.lineTo(DrawUtils.subMulDiv(unit, 11, 2, width / 5), height / 5);
        path.lineTo(width / 5 - unit / 2, height / 15 + height / 5);
        path.lineTo(width / 5 - unit / 2, height / 3);
        path.lineTo(DrawUtils.subMulDiv(unit, 11, 2, width / 5), height / 12 + height / 3);
        path.lineTo(DrawUtils.subMulDiv(unit, 11, 2, width / 5), height / 12 + height / 2);
        path.lineTo(0.0F, DrawUtils.subMulDiv(unit, 7, 2, PathSteps.lineToMulDiv(path,
                DrawUtils.subMulDiv(unit, 3, 4, unit * 2), DrawUtils.subMulDiv(unit, 7, 2, height * 7 / 10), height, 7, 10)));
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(DrawUtils.subMulDiv(unit, 11, 2, width / 5), height / 12, unit / 3, fillPaint);
        path.reset();

        // The remaining left bars start lower, at height/11, /10, /9 and /8 (174, 192, 213 and 240
        // for height 1920). Each is drawn and reset on its own with a dot at its start; the three
        // written plainly sit 6, 7 and 8 units left of width/5.
        path.moveTo(width / 5 - unit * 6, height / 11);
        path.lineTo(width / 5 - unit * 6, height / 5);
        // barX chains the two lineToDivSub calls, as the bars above did with lineToDivAdd.
        barX = DrawUtils.lineToDivSub(path, width / 5 - unit * 6, height / 5, width, 5, unit);
        path.lineTo(DrawUtils.lineToDivSub(path, barX, height / 15 + height / 5, width, 5, unit), height / 3);
        path.lineTo(width / 5 - unit * 6, height / 12 + height / 3);
        path.lineTo(width / 5 - unit * 6, height / 12 + height / 2);
        path.lineTo(0.0F, PathSteps.lineToMulDiv(path, unit * 2 - unit, height * 7 / 10 - unit * 4, height, 7, 10) - unit * 4);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(width / 5 - unit * 6, height / 11, unit / 3, fillPaint);
        path.reset();

        path.moveTo(DrawUtils.subMulDiv(unit, 13, 2, width / 5), height / 10);
        path.lineTo(DrawUtils.subMulDiv(unit, 13, 2, width / 5), height / 5);
        path.lineTo(DrawUtils.subMulDiv(unit, 13, 2, width / 5), height / 5);
        path.lineTo(DrawUtils.subMulDiv(unit, 3, 2, width / 5), height / 15 + height / 5);
        path.lineTo(DrawUtils.subMulDiv(unit, 3, 2, width / 5), height / 3);
        path.lineTo(DrawUtils.subMulDiv(unit, 13, 2, width / 5), height / 12 + height / 3);
        path.lineTo(0.0F, DrawUtils.subMulDiv(unit, 9, 2, PathSteps.lineToMulDiv(path,
                DrawUtils.lineToSubDiv(path, DrawUtils.subMulDiv(unit, 13, 2, width / 5), height / 12 + height / 2, unit, 4, unit),
                DrawUtils.subMulDiv(unit, 9, 2, height * 7 / 10), height, 7, 10)));
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(DrawUtils.subMulDiv(unit, 13, 2, width / 5), height / 10, unit / 3, fillPaint);
        path.reset();

        path.moveTo(width / 5 - unit * 7, height / 9);
        path.lineTo(width / 5 - unit * 7, height / 5);
        path.lineTo(width / 5 - unit * 7, height / 5);
        path.lineTo(width / 5 - unit * 2, height / 15 + height / 5);
        path.lineTo(width / 5 - unit * 2, height / 3);
        path.lineTo(width / 5 - unit * 7, height / 12 + height / 3);
        // The x passed to PathSteps.lineToMulDiv comes from DrawUtils.lineToSubDiv at the
        // height/12 + height/2 corner, so that call's path additions come first.
        barX = DrawUtils.lineToSubDiv(path, width / 5 - unit * 7, height / 12 + height / 2, unit, 2, unit);
        path.lineTo(0.0F, PathSteps.lineToMulDiv(path, barX, height * 7 / 10 - unit * 5, height, 7, 10) - unit * 5);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(width / 5 - unit * 7, height / 9, unit / 3, fillPaint);
        path.reset();

        // Last bar
        path.moveTo(width / 5 - unit * 8, height / 8);
        // The last left bar is in outlinePaint and starts at (width/5 - 8 units, height/8), which
        // is (72, 240) with 1080x1920.
        path.lineTo(width / 5 - unit * 8, height / 5);
        path.lineTo(width / 5 - unit * 8, height / 5);
        path.lineTo(width / 5 - unit * 3, height / 15 + height / 5);
        path.lineTo(width / 5 - unit * 3, height / 3);
        path.lineTo(width / 5 - unit * 8, height / 12 + height / 3);
        // The nested lineToMulDiv runs before the outer one, both receive the path, and the outer
        // result less 6 units is the y of the closing point at x = 0.
        path.lineTo(0.0F, PathSteps.lineToMulDiv(path, 0.0F,
                PathSteps.lineToMulDiv(path, width / 5 - unit * 8, height / 12 + height / 2, height, 7, 10) - unit * 6,
                height, 7, 10) - unit * 6);
        canvas.drawPath(path, outlinePaint);
        // No reset follows this draw, so the first helper of the next block receives the path with
        // this bar still in it.
        canvas.drawCircle(width / 5 - unit * 8, height / 8, unit / 3, fillPaint);

        // Lines across the middle
        path.moveTo(0.0F, DrawUtils.resetMulDiv(path, height, 2, 5));
        // resetMulDiv runs as the moveTo argument, so it receives the path before the new start
        // point is added. The first middle line, in outlinePaint, goes from the left edge at
        // 2height/5 (768) out 3 units, then through helper-placed corners at 3height/5 and
        // height/2 to the right edge at height/15 + 2height/5 (896).
        path.lineTo(unit * 3, height * 2 / 5);
        float lineX = PathSteps.lineToMulDiv(path, width / 3, height * 3 / 5, width, 2, 3);
        lineX = DrawUtils.lineToSubDiv(path, lineX, height * 3 / 5, width, 4, width);
        path.lineTo(PathSteps.lineToSubMul(path, lineX, height / 2, unit, 3, width), height / 2);
        path.lineTo(width, height / 15 + height * 2 / 5);
        canvas.drawPath(path, outlinePaint);
        path.reset();

        // After the reset above, moveToMulDiv in the x argument runs before this lineTo. Its y
        // argument is 2height/5 + offset and the line ends one offset lower on the right edge too,
        // so this line runs 19 pixels below the first one for height 1920.
        path.lineTo(DrawUtils.moveToMulDiv(path, 0.0F, height * 2 / 5 + offset, unit, 5, 2), InterpolationUtils.interpolate(height, 2, 5, offset));
        // Each helper return, with half a unit added, is the x argument of the next, which chains
        // this line's corners.
        int stepX = PathSteps.lineToMulDiv(path, width / 3 - unit / 2, InterpolationUtils.interpolate(height, 3, 5, offset), width, 2, 3);
        stepX = DrawUtils.lineToSubDiv(path, unit / 2 + stepX, InterpolationUtils.interpolate(height, 3, 5, offset), width, 4, width);
        path.lineTo(PathSteps.lineToSubMul(path, unit / 2 + stepX, height / 2 + offset, unit, 3, width), height / 2 + offset);
        path.lineTo(width, height / 15 + height * 2 / 5 + offset);
        canvas.drawPath(path, strokePaint);
        path.reset();

        path.moveTo(0.0F, InterpolationUtils.interpolate(offset, 3, 2, height * 2 / 5));
        path.lineTo(DrawUtils.lineToDivSub(path, unit * 2, InterpolationUtils.interpolate(offset, 3, 2, height * 2 / 5), width, 3, unit),
                InterpolationUtils.interpolate(offset, 3, 2, height * 3 / 5));
        path.lineTo(width * 2 / 3 + unit, InterpolationUtils.interpolate(offset, 3, 2, height * 3 / 5));
        path.lineTo(PathSteps.lineToSubMul(path, width - width / 4 + unit, InterpolationUtils.interpolate(offset, 3, 2, height / 2), unit, 3, width),
                InterpolationUtils.interpolate(offset, 3, 2, height / 2));
        path.lineTo(width, InterpolationUtils.interpolate(offset, 3, 2, height / 15 + height * 2 / 5));
        canvas.drawPath(path, strokePaint);
        path.reset();

        // The same y, 2height/5 - offset/2 (759 for 1920), goes to moveToMulDiv and to this
        // lineTo, so the opening segment is level.
        path.lineTo(DrawUtils.moveToMulDiv(path, 0.0F, height * 2 / 5 - offset / 2, unit, 7, 2), height * 2 / 5 - offset / 2);
        path.lineTo(DrawUtils.lineToSubDiv(path,
                PathSteps.lineToMulDiv(path, unit / 2 + width / 3, height * 3 / 5 - offset / 2, width, 2, 3) - unit / 2,
                height * 3 / 5 - offset / 2, width, 4, width) - unit / 2, height / 2 - offset / 2);
        // unit * 7 / 2 is integer arithmetic from left to right: with unit 18, 126 / 2 = 63, so x
        // is 1017 for width 1080.
        path.lineTo(width - unit * 7 / 2, height / 2 - offset / 2);
        path.lineTo(width, height / 15 + height * 2 / 5 - offset);
        canvas.drawPath(path, strokePaint);
        path.reset();

        // This line starts one offset above the first one: 768 - 19 = 749 for height 1920.
        path.moveTo(0.0F, height * 2 / 5 - offset);
        path.lineTo(DrawUtils.lineToDivAdd(path, unit * 4, DrawUtils.mulDivSub(height, 2, 5, offset), width, 3, unit),
                DrawUtils.mulDivSub(height, 3, 5, offset));
        lineX = DrawUtils.lineToSubDiv(path, width * 2 / 3 - unit, DrawUtils.mulDivSub(height, 3, 5, offset), width, 4, width) - unit / 2;
        path.lineTo(PathSteps.lineToSubMul(path, lineX, height / 2 - offset, unit, 4, width), height / 2 - offset);
        path.lineTo(width, DrawUtils.subMulDiv(offset, 3, 2, height / 15 + height * 2 / 5));
        canvas.drawPath(path, strokePaint);
        path.reset();

        path.lineTo(DrawUtils.moveToMulDiv(path, 0.0F, DrawUtils.subMulDiv(offset, 3, 2, height * 2 / 5), unit, 9, 2),
                DrawUtils.subMulDiv(offset, 3, 2, height * 2 / 5));
        path.lineTo(DrawUtils.subMulDiv(unit, 3, 2, PathSteps.lineToMulDiv(path,
                InterpolationUtils.interpolate(unit, 3, 2, width / 3), DrawUtils.subMulDiv(offset, 3, 2, height * 3 / 5), width, 2, 3)),
                DrawUtils.subMulDiv(offset, 3, 2, height * 3 / 5));
        path.lineTo(width - width / 4 - unit, DrawUtils.subMulDiv(offset, 3, 2, height / 2));
        path.lineTo(width - unit * 9 / 2, DrawUtils.subMulDiv(offset, 3, 2, height / 2));
        path.lineTo(width, DrawUtils.subMulDiv(offset, 5, 2, height / 15 + height * 2 / 5));
        canvas.drawPath(path, strokePaint);
        path.reset();

        // The last middle line starts two offsets above the first one (730 for height 1920) and
        // runs level for 5 units before its helper-placed corners.
        path.moveTo(0.0F, height * 2 / 5 - offset * 2);
        path.lineTo(unit * 5, height * 2 / 5 - offset * 2);
        path.lineTo(PathSteps.lineToSubMul(path,
                DrawUtils.subMulDiv(unit, 3, 2, DrawUtils.lineToSubDiv(path,
                        PathSteps.lineToMulDiv(path, unit * 2 + width / 3, height * 3 / 5 - offset * 2, width, 2, 3) - unit * 2,
                        height * 3 / 5 - offset * 2, width, 4, width)),
                height / 2 - offset * 2, unit, 5, width), height / 2 - offset * 2);
        path.lineTo(width, DrawUtils.subMulDiv(offset, 7, 2, height / 15 + height * 2 / 5));
        canvas.drawPath(path, strokePaint);
        path.reset();

        // Stepped lines at the bottom right
        path.lineTo(unit * 5 + PathSteps.lineToMulDiv(path,
                unit * 5 + PathSteps.lineToMulDiv(path, DrawUtils.moveToMulDiv(path, width * 3 / 5, height, width, 3, 5), height - height / 6, width, 3, 5),
                height - height / 5, width, 3, 5), height - height / 4);
        // Each stepped line at the bottom right ends in a dot whose y is height - height/4, moved
        // up one offset per line where the amount is written out, from 2 to 10 offsets (1440 down
        // to 1250 for height 1920). In the first line the innermost moveToMulDiv runs first, and
        // each lineToMulDiv return plus 5 units is the next x. The dot's x comes from
        // DrawUtils.drawMulDiv, which receives the canvas, the path and strokePaint.
        canvas.drawCircle(unit * 5 + DrawUtils.drawMulDiv(canvas, path, strokePaint, width, 3, 5), height - height / 4, unit / 3, fillPaint);
        // startX is rebuilt step by step: each helper return, with half a unit added, is the next
        // x, and 5 units more are added after each of the two lineToMulDiv steps.
        int startX = DrawUtils.resetMulDiv(path, width, 3, 5);
        startX = DrawUtils.moveToMulDiv(path, unit / 2 + startX, height, width, 3, 5);
        startX = unit * 5 + PathSteps.lineToMulDiv(path, unit / 2 + startX, height - height / 6, width, 3, 5);
        startX = unit * 5 + PathSteps.lineToMulDiv(path, unit / 2 + startX, height - height / 5, width, 3, 5);
        path.lineTo(unit / 2 + startX, DrawUtils.subDivSub(height, 4, height, offset));
        startX = unit * 5 + DrawUtils.drawMulDiv(canvas, path, strokePaint, width, 3, 5);
        canvas.drawCircle(unit / 2 + startX, DrawUtils.subDivSub(height, 4, height, offset), unit / 3, fillPaint);
        path.reset();

        // This line's start is written plainly, one unit right of 3width/5 on the bottom edge (666
        // for width 1080).
        path.moveTo(width * 3 / 5 + unit, height);
        path.lineTo(InterpolationUtils.interpolateMul(unit, 5,
                PathSteps.lineToMulDiv(path,
                        InterpolationUtils.interpolateMul(unit, 5, PathSteps.lineToMulDiv(path, width * 3 / 5 + unit, height - height / 6, width, 3, 5), unit),
                        height - height / 5, width, 3, 5), unit), height - height / 4 - offset * 2);
        canvas.drawCircle(InterpolationUtils.interpolateMul(unit, 5, DrawUtils.drawMulDiv(canvas, path, strokePaint, width, 3, 5), unit),
                height - height / 4 - offset * 2, unit / 3, fillPaint);

        // From here every line follows one pattern: resetMulDiv supplies the base x, the same
        // per-line shift (InterpolationUtils.interpolate with odd factors, or a whole number of
        // units) is applied at every step, and the dot's y moves up one more offset.
        float stepStart = InterpolationUtils.interpolate(unit, 3, 2, DrawUtils.resetMulDiv(path, width, 3, 5));
        path.lineTo(InterpolationUtils.interpolate(unit, 3, 2,
                unit * 5 + PathSteps.lineToMulDiv(path,
                        InterpolationUtils.interpolate(unit, 3, 2,
                                unit * 5 + PathSteps.lineToMulDiv(path, InterpolationUtils.interpolate(unit, 3, 2,
                                        DrawUtils.moveToMulDiv(path, stepStart, height, width, 3, 5)), height - height / 6, width, 3, 5)),
                        height - height / 5, width, 3, 5)), height - height / 4 - offset * 3);
        canvas.drawCircle(InterpolationUtils.interpolate(unit, 3, 2, unit * 5 + DrawUtils.drawMulDiv(canvas, path, strokePaint, width, 3, 5)),
                height - height / 4 - offset * 3, unit / 3, fillPaint);

        stepStart = unit * 2 + DrawUtils.resetMulDiv(path, width, 3, 5);
        path.lineTo(unit * 2 + (unit * 5 + PathSteps.lineToMulDiv(path,
                unit * 2 + (unit * 5 + PathSteps.lineToMulDiv(path, unit * 2 + DrawUtils.moveToMulDiv(path, stepStart, height, width, 3, 5),
                        height - height / 6, width, 3, 5)),
                height - height / 5, width, 3, 5)), height - height / 4 - offset * 4);
        canvas.drawCircle(unit * 2 + (unit * 5 + DrawUtils.drawMulDiv(canvas, path, strokePaint, width, 3, 5)),
                height - height / 4 - offset * 4, unit / 3, fillPaint);

        stepStart = InterpolationUtils.interpolate(unit, 5, 2, DrawUtils.resetMulDiv(path, width, 3, 5));
        path.lineTo(InterpolationUtils.interpolate(unit, 5, 2,
                unit * 5 + PathSteps.lineToMulDiv(path,
                        InterpolationUtils.interpolate(unit, 5, 2,
                                unit * 5 + PathSteps.lineToMulDiv(path, InterpolationUtils.interpolate(unit, 5, 2,
                                        DrawUtils.moveToMulDiv(path, stepStart, height, width, 3, 5)), height - height / 6, width, 3, 5)),
                        height - height / 5, width, 3, 5)), height - height / 4 - offset * 5);
        canvas.drawCircle(InterpolationUtils.interpolate(unit, 5, 2, unit * 5 + DrawUtils.drawMulDiv(canvas, path, strokePaint, width, 3, 5)),
                height - height / 4 - offset * 5, unit / 3, fillPaint);

        stepStart = unit * 3 + DrawUtils.resetMulDiv(path, width, 3, 5);
        path.lineTo(unit * 3 + (unit * 5 + PathSteps.lineToMulDiv(path,
                unit * 3 + (unit * 5 + PathSteps.lineToMulDiv(path, unit * 3 + DrawUtils.moveToMulDiv(path, stepStart, height, width, 3, 5),
                        height - height / 6, width, 3, 5)),
                height - height / 5, width, 3, 5)), height - height / 4 - offset * 6);
        canvas.drawCircle(unit * 3 + (unit * 5 + DrawUtils.drawMulDiv(canvas, path, strokePaint, width, 3, 5)),
                height - height / 4 - offset * 6, unit / 3, fillPaint);

        stepStart = InterpolationUtils.interpolate(unit, 7, 2, DrawUtils.resetMulDiv(path, width, 3, 5));
        path.lineTo(InterpolationUtils.interpolate(unit, 7, 2,
                unit * 5 + PathSteps.lineToMulDiv(path,
                        InterpolationUtils.interpolate(unit, 7, 2,
                                unit * 5 + PathSteps.lineToMulDiv(path, InterpolationUtils.interpolate(unit, 7, 2,
                                        DrawUtils.moveToMulDiv(path, stepStart, height, width, 3, 5)), height - height / 6, width, 3, 5)),
                        height - height / 5, width, 3, 5)), height - height / 4 - offset * 7);
        canvas.drawCircle(InterpolationUtils.interpolate(unit, 7, 2, unit * 5 + DrawUtils.drawMulDiv(canvas, path, strokePaint, width, 3, 5)),
                height - height / 4 - offset * 7, unit / 3, fillPaint);

        stepStart = unit * 4 + DrawUtils.resetMulDiv(path, width, 3, 5);
        path.lineTo(unit * 4 + (unit * 5 + PathSteps.lineToMulDiv(path,
                unit * 4 + (unit * 5 + PathSteps.lineToMulDiv(path, unit * 4 + DrawUtils.moveToMulDiv(path, stepStart, height, width, 3, 5),
                        height - height / 6, width, 3, 5)),
                height - height / 5, width, 3, 5)), height - height / 4 - offset * 8);
        canvas.drawCircle(unit * 4 + (unit * 5 + DrawUtils.drawMulDiv(canvas, path, strokePaint, width, 3, 5)),
                height - height / 4 - offset * 8, unit / 3, fillPaint);

        stepStart = InterpolationUtils.interpolate(unit, 9, 2, DrawUtils.resetMulDiv(path, width, 3, 5));
        path.lineTo(InterpolationUtils.interpolate(unit, 9, 2,
                unit * 5 + PathSteps.lineToMulDiv(path,
                        InterpolationUtils.interpolate(unit, 9, 2,
                                unit * 5 + PathSteps.lineToMulDiv(path, InterpolationUtils.interpolate(unit, 9, 2,
                                        DrawUtils.moveToMulDiv(path, stepStart, height, width, 3, 5)), height - height / 6, width, 3, 5)),
                        height - height / 5, width, 3, 5)), height - height / 4 - offset * 9);
        canvas.drawCircle(InterpolationUtils.interpolate(unit, 9, 2, unit * 5 + DrawUtils.drawMulDiv(canvas, path, strokePaint, width, 3, 5)),
                height - height / 4 - offset * 9, unit / 3, fillPaint);

        stepStart = unit * 5 + DrawUtils.resetMulDiv(path, width, 3, 5);
        path.lineTo(unit * 5 + (unit * 5 + PathSteps.lineToMulDiv(path,
                unit * 5 + (unit * 5 + PathSteps.lineToMulDiv(path, unit * 5 + DrawUtils.moveToMulDiv(path, stepStart, height, width, 3, 5),
                        height - height / 6, width, 3, 5)),
                height - height / 5, width, 3, 5)), height - height / 4 - offset * 10);
        canvas.drawCircle(unit * 5 + (unit * 5 + DrawUtils.drawMulDiv(canvas, path, strokePaint, width, 3, 5)),
                height - height / 4 - offset * 10, unit / 3, fillPaint);
        path.reset();

        // Stepped lines rising from the bottom centre
        path.moveTo(width / 2 - unit * 5, height);
        // Each line here rises from the bottom edge to height/2 and moves 5 units left at each of
        // its two diagonals, ending in a dot. For the first one with 1080x1920, x goes 450, 360,
        // 270 through y 1920, 1600, 1536, the subMulDiv corner, 1280 and 960.
        path.lineTo(width / 2 - unit * 5, height - height / 6);
        path.lineTo(width / 2 - unit * 10, height - height / 5);
        path.lineTo(width / 2 - unit * 10, DrawUtils.subMulDiv(height, 29, 100, height));
        path.lineTo(width / 2 - unit * 15, height - height / 3);
        path.lineTo(width / 2 - unit * 15, height / 2);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(width / 2 - unit * 15, height / 2, unit / 3, fillPaint);
        path.reset();
        path.moveTo(width / 2 - unit * 5, height);
        path.lineTo(width / 2 - unit * 5, height - height / 6);
        path.lineTo(width / 2 - unit * 10, height - height / 5);
        path.lineTo(width / 2 - unit * 10, DrawUtils.subMulDiv(height, 29, 100, height));
        path.lineTo(width / 2 - unit * 15, height - height / 3);
        path.lineTo(width / 2 - unit * 15, height / 2);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(width / 2 - unit * 15, height / 2, unit / 3, fillPaint);
        path.reset();
        // The remaining lines repeat that shape with their bottom x 7, 9 and 3 units left of
        // width/2 instead of 5.
        path.moveTo(width / 2 - unit * 7, height);
        path.lineTo(width / 2 - unit * 7, height - height / 6);
        path.lineTo(width / 2 - unit * 12, height - height / 5);
        path.lineTo(width / 2 - unit * 12, DrawUtils.subMulDiv(height, 29, 100, height));
        path.lineTo(width / 2 - unit * 17, height - height / 3);
        path.lineTo(width / 2 - unit * 17, height / 2);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(width / 2 - unit * 17, height / 2, unit / 3, fillPaint);
        path.reset();
        path.moveTo(width / 2 - unit * 9, height);
        path.lineTo(width / 2 - unit * 9, height - height / 6);
        path.lineTo(width / 2 - unit * 14, height - height / 5);
        path.lineTo(width / 2 - unit * 14, DrawUtils.subMulDiv(height, 29, 100, height));
        path.lineTo(width / 2 - unit * 19, height - height / 3);
        path.lineTo(width / 2 - unit * 19, height / 2);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(width / 2 - unit * 19, height / 2, unit / 3, fillPaint);
        path.reset();
        path.moveTo(width / 2 - unit * 3, height);
        path.lineTo(width / 2 - unit * 3, height - height / 6);
        path.lineTo(width / 2 - unit * 8, height - height / 5);
        path.lineTo(width / 2 - unit * 8, DrawUtils.subMulDiv(height, 29, 100, height));
        path.lineTo(width / 2 - unit * 13, height - height / 3);
        path.lineTo(width / 2 - unit * 13, height / 2);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(width / 2 - unit * 13, height / 2, unit / 3, fillPaint);
        path.reset();

        // Lines in the top right corner
        path.moveTo(width - unit * 2, 0.0F);
        // The first top-right line goes from (width - 2 units, 0) to (width - unit, 2 offsets),
        // down to height/4, then to the right edge one offset lower: (1044, 0), (1062, 38), (1062,
        // 480), (1080, 499) with 1080x1920.
        path.lineTo(width - unit, offset * 2);
        path.lineTo(width - unit, height / 4);
        path.lineTo(width, height / 4 + offset);
        // Each following line's start comes from DrawUtils.drawSubMul, which receives the canvas,
        // strokePaint and the path holding every earlier line of this group. The factor given to
        // drawSubMul runs from 5 to 12 and the one given to moveToSubMul and lineToSubMul runs
        // from 2 to 9, and line k ends on the right edge k offsets below height/4.
        float edgeX = DrawUtils.drawSubMul(canvas, path, strokePaint, unit, 5, width);
        path.lineTo(PathSteps.lineToSubMul(path, DrawUtils.moveToSubMul(path, edgeX, 0.0F, unit, 2, width), offset * 4, unit, 2, width), height / 4);
        path.lineTo(width, offset * 2 + height / 4);
        edgeX = DrawUtils.drawSubMul(canvas, path, strokePaint, unit, 6, width);
        path.lineTo(PathSteps.lineToSubMul(path, DrawUtils.moveToSubMul(path, edgeX, 0.0F, unit, 3, width), offset * 4, unit, 3, width), height / 4);
        path.lineTo(width, offset * 3 + height / 4);
        edgeX = DrawUtils.drawSubMul(canvas, path, strokePaint, unit, 7, width);
        path.lineTo(PathSteps.lineToSubMul(path, DrawUtils.moveToSubMul(path, edgeX, 0.0F, unit, 4, width), offset * 4, unit, 4, width), height / 4);
        path.lineTo(width, offset * 4 + height / 4);
        edgeX = DrawUtils.drawSubMul(canvas, path, strokePaint, unit, 8, width);
        path.lineTo(PathSteps.lineToSubMul(path, DrawUtils.moveToSubMul(path, edgeX, 0.0F, unit, 5, width), offset * 4, unit, 5, width), height / 4);
        path.lineTo(width, offset * 5 + height / 4);
        edgeX = DrawUtils.drawSubMul(canvas, path, strokePaint, unit, 9, width);
        path.lineTo(PathSteps.lineToSubMul(path, DrawUtils.moveToSubMul(path, edgeX, 0.0F, unit, 6, width), offset * 4, unit, 6, width), height / 4);
        path.lineTo(width, offset * 6 + height / 4);
        edgeX = DrawUtils.drawSubMul(canvas, path, strokePaint, unit, 10, width);
        path.lineTo(PathSteps.lineToSubMul(path, DrawUtils.moveToSubMul(path, edgeX, 0.0F, unit, 7, width), offset * 4, unit, 7, width), height / 4);
        path.lineTo(width, offset * 7 + height / 4);
        edgeX = DrawUtils.drawSubMul(canvas, path, strokePaint, unit, 11, width);
        path.lineTo(PathSteps.lineToSubMul(path, DrawUtils.moveToSubMul(path, edgeX, 0.0F, unit, 8, width), offset * 4, unit, 8, width), height / 4);
        path.lineTo(width, offset * 8 + height / 4);
        edgeX = DrawUtils.drawSubMul(canvas, path, strokePaint, unit, 12, width);
        path.lineTo(PathSteps.lineToSubMul(path, DrawUtils.moveToSubMul(path, edgeX, 0.0F, unit, 9, width), offset * 4, unit, 9, width), height / 4);
        path.lineTo(width, offset * 9 + height / 4);

        // Nested squares
        float centerX = DrawUtils.drawMulDiv(canvas, path, strokePaint, width, 60, 100);
        float centerY = height * 20 / 100;
        // Sixteen squares share that centre. The half-sizes written out are width/20 plus 0, half
        // a unit, then whole units from 1 to 7 (54, 63, 72, 90, 108 up to 180 with 1080 width),
        // and the ones between them come from InterpolationUtils.interpolate with odd factors.
        float half = width / 20;
        // bounds is overwritten before each drawRect, so every square must be drawn before the
        // next set call.
        bounds.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(bounds, strokePaint);
        half = unit / 2 + width / 20;
        bounds.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(bounds, strokePaint);
        half = width / 20 + unit;
        bounds.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(bounds, strokePaint);
        half = InterpolationUtils.interpolate(unit, 3, 2, width / 20);
        bounds.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(bounds, strokePaint);
        half = unit * 2 + width / 20;
        bounds.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(bounds, strokePaint);
        half = InterpolationUtils.interpolate(unit, 5, 2, width / 20);
        bounds.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(bounds, strokePaint);
        half = unit * 3 + width / 20;
        bounds.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(bounds, strokePaint);
        half = InterpolationUtils.interpolate(unit, 7, 2, width / 20);
        bounds.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(bounds, strokePaint);
        half = unit * 4 + width / 20;
        bounds.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(bounds, strokePaint);
        half = InterpolationUtils.interpolate(unit, 9, 2, width / 20);
        bounds.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(bounds, strokePaint);
        half = unit * 5 + width / 20;
        bounds.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(bounds, strokePaint);
        half = InterpolationUtils.interpolate(unit, 11, 2, width / 20);
        bounds.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(bounds, strokePaint);
        half = unit * 6 + width / 20;
        bounds.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(bounds, strokePaint);
        half = InterpolationUtils.interpolate(unit, 13, 2, width / 20);
        bounds.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(bounds, strokePaint);
        half = unit * 7 + width / 20;
        bounds.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(bounds, strokePaint);
        half = InterpolationUtils.interpolate(unit, 15, 2, width / 20);
        bounds.set(centerX - half, centerY - half, centerX + half, centerY + half);
        canvas.drawRect(bounds, strokePaint);
        // This reset clears the path drawMulDiv received above before the bottom lines begin.
        path.reset();

        // Lines along the bottom
        path.moveTo(0.0F, height);
        // The first bottom line, in outlinePaint, runs from the bottom-left corner to (width/6,
        // height - height/8) and up to (width/6, height - height/5): 180, 1680 and 1536 with
        // 1080x1920.
        path.lineTo(width / 6, height - height / 8);
        path.lineTo(width / 6, height - height / 5);
        // Seven nested PathSteps.lineToMulDiv calls run innermost first, so the corners are
        // appended starting from (unit*3 + width/5, height - height/5 - height/20), which is (270,
        // 1440). Each return is the x of the call around it, and the outermost return is the x of
        // the final point on the bottom edge. The width percentages go 44, 60, 75, 80, 80, 85, 85
        // from the inside out.
        path.lineTo(PathSteps.lineToMulDiv(path,
                PathSteps.lineToMulDiv(path,
                        PathSteps.lineToMulDiv(path,
                                PathSteps.lineToMulDiv(path,
                                        PathSteps.lineToMulDiv(path,
                                                PathSteps.lineToMulDiv(path,
                                                        PathSteps.lineToMulDiv(path, unit * 3 + width / 5, height - height / 5 - height / 20, width, 44, 100),
                                                        height - height / 4, width, 60, 100),
                                                height - height / 3, width, 75, 100),
                                        height - height / 3, width, 80, 100),
                                offset * 3 + (height - height / 3), width, 80, 100),
                        offset * 2 + (height - height / 4), width, 85, 100),
                offset * 6 + (height - height / 4), width, 85, 100),
                height);
        canvas.drawPath(path, outlinePaint);
        path.reset();

        // The second bottom line starts 1.5 offsets above the bottom: offset * 3 / 2 truncates 57
        // / 2 to 28, giving 1892 for height 1920.
        path.moveTo(0.0F, height - offset * 3 / 2);
        path.lineTo(DrawUtils.lineToDivSub(path, width / 6 - unit, height - height / 8, width, 6, unit), height - height / 5);
        path.lineTo(PathSteps.lineToMulDiv(path,
                PathSteps.lineToMulDiv(path,
                        PathSteps.lineToMulDiv(path,
                                PathSteps.lineToMulDiv(path, unit * 3 + width / 5, DrawUtils.subDivSub(height, 20, height - height / 5, offset), width, 43, 100),
                                DrawUtils.subDivSub(height, 20, height - height / 5, offset), width, 60, 100),
                        DrawUtils.subDivSub(height, 3, height, offset), width, 75, 100),
                DrawUtils.subDivSub(height, 3, height, offset), width, 75, 100),
                DrawUtils.subDivSub(height, 3, height, offset));
        // The tail of this line is written plainly, one unit right of the 80% and 85% columns (882
        // and 936 for width 1080).
        path.lineTo(width * 80 / 100 + unit, offset * 3 + (height - height / 3));
        path.lineTo(width * 80 / 100 + unit, height - height / 4 + offset);
        path.lineTo(width * 85 / 100 + unit, offset * 5 + (height - height / 4));
        path.lineTo(width * 85 / 100 + unit, height);

        // There is no reset before this call: drawSubMul receives the canvas, strokePaint and the
        // path holding the second bottom line, and its return is the y at which the third line
        // starts on the left edge.
        path.moveTo(0.0F, DrawUtils.drawSubMul(canvas, path, strokePaint, offset, 2, height));
        path.lineTo(DrawUtils.subMulDiv(unit, 3, 2, width / 6), height - height / 8);
        path.lineTo(DrawUtils.subMulDiv(unit, 3, 2, width / 6), height - height / 5);
        // waveX is the result of six nested lineToMulDiv calls run innermost first, with 2 units
        // added at the two outer levels, and the next statement carries on from it.
        float waveX = unit * 2 + PathSteps.lineToMulDiv(path,
                unit * 2 + PathSteps.lineToMulDiv(path,
                        PathSteps.lineToMulDiv(path,
                                PathSteps.lineToMulDiv(path,
                                        PathSteps.lineToMulDiv(path,
                                                PathSteps.lineToMulDiv(path, unit * 3 + width / 5,
                                                        DrawUtils.subMulDiv(offset, 3, 2, height - height / 5 - height / 20), width, 43, 100),
                                                DrawUtils.subMulDiv(offset, 3, 2, height - height / 5 - height / 20), width, 60, 100),
                                        DrawUtils.subMulDiv(offset, 3, 2, height - height / 3), width, 75, 100),
                                DrawUtils.subMulDiv(offset, 3, 2, height - height / 3), width, 75, 100),
                        DrawUtils.subMulDiv(offset, 3, 2, height - height / 3), width, 80, 100),
                InterpolationUtils.interpolate(offset, 7, 2, height - height / 3), width, 80, 100);
        // The two remaining lineToMulDiv steps add 1.5 units through
        // InterpolationUtils.interpolate, and the outer return is the x where the line meets the
        // bottom edge.
        path.lineTo(InterpolationUtils.interpolate(unit, 3, 2,
                PathSteps.lineToMulDiv(path,
                        InterpolationUtils.interpolate(unit, 3, 2, PathSteps.lineToMulDiv(path, waveX, offset / 2 + (height - height / 4), width, 85, 100)),
                        offset * 5 + (height - height / 4) - offset / 2, width, 85, 100)),
                height);
        // No reset follows this last drawPath, so the third bottom line stays in the path until
        // the reset before the bolts on the next draw.
        canvas.drawPath(path, strokePaint);

        // Dot rows in the middle
        for (int i = 0; i <= 5; i++) {
            // The middle dot rows repeat the top rows from width/8, placed below height/2 -
            // height/15 (832 for 1920): the rows at +height/40, +height/25 and +height/20 land at
            // y 880, 908 and 928. Their second row has 21 dots, not 31, and the first row's second
            // group has 4, not 14.
            canvas.drawCircle(unit * i + width / 8, height / 40 + (height / 2 - height / 15), unit / 3, fillPaint);
        }
        for (int i = 0; i <= 3; i++) {
            canvas.drawCircle(unit * i + (unit * 17 + width / 8), height / 40 + (height / 2 - height / 15), unit / 3, fillPaint);
        }
        for (int i = 0; i <= 20; i++) {
            canvas.drawCircle(unit * i + width / 8, height / 25 + (height / 2 - height / 15), unit / 3, fillPaint);
        }
        for (int i = 0; i <= 13; i++) {
            canvas.drawCircle(unit * i + InterpolationUtils.interpolate(unit, 3, 2, width / 8), height / 20 + (height / 2 - height / 15), unit / 3, fillPaint);
        }
        for (int i = 0; i <= 3; i++) {
            canvas.drawCircle(unit * i + (unit * 17 + width / 8), height / 20 + (height / 2 - height / 15), unit / 3, fillPaint);
        }
    }
}
