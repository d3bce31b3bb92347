/*
 * Draws a fixed decorative pattern of dots, stepped line traces and concentric squares on a black
 * background, all in one translucent color. The constructor chooses the color, either from a code
 * string or from a palette index. It also derives two grid units from the given size: cellSize,
 * one sixtieth of the width, and rowSize, one hundredth of the height. Nearly every offset, dot
 * radius and stroke width is built from these two units. onDraw copies colorValues[0] into three
 * paints on every pass, so setBrightness only has to swap that array and call invalidate. A single
 * Path field is reset and refilled for each group of traces, and the PathSteps, PathSegments and
 * InterpolationUtils calls take that path and return coordinates for the next command, so the
 * order of calls inside onDraw matters.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.google.android.gms.internal.measurement.PathSegments;
import app.paint.InterpolationUtils;
import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * All geometry fields are final and set once in the constructor. Only colorValues changes
 * afterwards, through setBrightness, and onDraw picks up that change on the next pass.
 */
public final class ColorPatternView extends BaseColorView {

    /**
     * Holds the code string exactly as passed to the constructor. setBrightness puts "#" and the
     * result of LauncherUtils.toAlphaHex in front of it. Color.parseColor must accept the combined
     * string, or the next onDraw throws.
     */
    public final String suffix;
    /**
     * Only element 0 is ever read. Every branch that assigns this field produces a one-element
     * array: a palette entry, or an array built from the code.
     */
    public String[] colorValues;
    /**
     * The three paints always share one color. fillPaint draws the dots, strokePaint the thin
     * traces and squares, and outlinePaint the few thicker traces. Their widths are fixed from
     * cellSize in the constructor; only their color is refreshed per draw.
     */
    public final Paint fillPaint, strokePaint, outlinePaint;
    /**
     * One RectF is reused for every square in onDraw, so drawing the squares allocates nothing per
     * frame.
     */
    public final RectF rect;
    /**
     * Width and height come from the constructor arguments, not from the measured view size. A
     * view laid out at another size still draws the pattern for these dimensions.
     */
    public final int width;
    public final int height;
    /**
     * Integer division truncates. A width of 1080 gives 18, so dots have radius 6 (cellSize / 3)
     * and horizontal steps of 18. Any width below 60 gives 0, which collapses all cell offsets
     * onto one point and shrinks dots to radius 0.
     */
    public final int cellSize;
    /**
     * Vertical spacing between the stacked and rising traces. A height of 1920 gives 19.
     */
    public final int rowSize;
    /**
     * Shared scratch path. onDraw resets it before each group of traces so the previous group's
     * subpaths are not stroked again.
     */
    public final Path path;

    public ColorPatternView(Context context, int w, int h, int base, String code, boolean alphaPrefix) {
        super(context);
        System.currentTimeMillis();
        suffix = code;
        // The code is used for the initial color only when base is -1. For any other base the
        // palette decides, although suffix still keeps the code for a later setBrightness.
        // alphaPrefix picks which of two calls adds the alpha: PathHelper.withAlpha with "#66", or
        // SharedHelpers.colorWithAlpha with 20.
        if (base == -1 && code != null) {
            if (alphaPrefix) {
                colorValues = new String[]{PathHelper.withAlpha("#66", code)};
            } else {
                colorValues = new String[]{com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), code)};
            }
        } else {
            // A base in the range 0 to size - 1 selects that entry; for example, base 3 gives
            // "#260BD318". Any other base, such as 25, or -1 when code is null, falls back to
            // entry 0, "#2600FFFF".
            List<String[]> possibleColorList = getPossibleColorList();
            if (possibleColorList != null && base >= 0 && base < possibleColorList.size()) {
                colorValues = possibleColorList.get(base);
            } else {
                colorValues = possibleColorList.get(0);
            }
        }
        width = w;
        height = h;
        // Worked example for a 1080 by 1920 view: cellSize = 18 and rowSize = 19. The same values
        // are used in the examples below.
        cellSize = w / 60;
        rowSize = h / 100;
        // i is cellSize / 2, which is 9 in the example. It becomes fillPaint's stroke width, but
        // with Style.FILL the circles are filled shapes, so their size is set by the radius
        // cellSize / 3.
        int i = cellSize / 2;
        path = new Path();
        (fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG)).setColor(Color.parseColor(colorValues[0]));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(i);
        (strokePaint = new Paint()).setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.parseColor(colorValues[0]));
        // Truncated to 4 for cellSize 18. Below 4 it becomes 0, which Android draws as a one-pixel
        // hairline.
        strokePaint.setStrokeWidth(cellSize / 4);
        (outlinePaint = new Paint()).setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(Color.parseColor(colorValues[0]));
        // Twice the width of strokePaint's lines (9 against 4 in the example). onDraw uses this
        // paint for the few emphasized traces.
        outlinePaint.setStrokeWidth(cellSize / 2);
        this.rect = new RectF();
    }

    /**
     * Nothing runs here, because this view draws a static pattern with no animation to start.
     */
    @Override
    public final void startPreview() {
    }

    /**
     * A new array is assigned instead of writing into element 0. An array taken from a palette
     * list is therefore left unchanged, and invalidate makes onDraw re-parse the new color into
     * all three paints.
     */
    @Override
    public final void setBrightness(int value) {
        colorValues = new String[]{"#" + LauncherUtils.toAlphaHex(value) + suffix};
        invalidate();
    }

    /**
     * Returns 20, the same number the constructor passes to SharedHelpers.colorWithAlpha when
     * alphaPrefix is false.
     */
    @Override
    public int getDefaultBrightness() {
        return 20;
    }

    /**
     * Builds a fresh LinkedList of 20 one-element entries on every call, so edits a caller makes
     * to the list never persist. The constructor's base argument indexes into it. Every entry
     * carries the alpha byte 26 hex (38 of 255) in front of its RGB digits, so each palette color
     * is drawn faint on black.
     */
    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> list = new LinkedList<>();
        list.add(new String[]{"#2600FFFF"});
        list.add(new String[]{"#26FF0000"});
        list.add(new String[]{"#26FFCD02"});
        list.add(new String[]{"#260BD318"});
        list.add(new String[]{"#2687CEFA"});
        list.add(new String[]{"#26b3ffb3"});
        list.add(new String[]{"#26C86EDF"});
        list.add(new String[]{"#26808000"});
        list.add(new String[]{"#26F0A30A"});
        list.add(new String[]{"#26A04000"});
        list.add(new String[]{"#26CCCCCC"});
        list.add(new String[]{"#2676608A"});
        list.add(new String[]{"#2687794E"});
        list.add(new String[]{"#26D80073"});
        list.add(new String[]{"#266D8764"});
        list.add(new String[]{"#26825A2C"});
        list.add(new String[]{"#264d79ff"});
        list.add(new String[]{"#26ff6600"});
        list.add(new String[]{"#266A00FF"});
        list.add(new String[]{"#261BA1E2"});
        return list;
    }

    /**
     * Draws the whole pattern in a fixed order: dot rows, right-edge traces, top-edge stepped
     * lines, left-bending lines, stacked middle lines, rising bottom traces, top-right spikes,
     * squares, bottom-left lines and middle dot rows. Because the path field is shared, each group
     * depends on the reset or helper call that precedes it.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fills the whole canvas with opaque black after super.onDraw, so anything the superclass
        // drew is covered. The translucent pattern is always composited over black.
        canvas.drawColor(Color.BLACK);
        // The color is re-applied on every pass so a brightness change made by setBrightness
        // appears. This costs one Color.parseColor call per paint per frame.
        fillPaint.setColor(Color.parseColor(colorValues[0]));
        strokePaint.setColor(Color.parseColor(colorValues[0]));
        outlinePaint.setColor(Color.parseColor(colorValues[0]));
        // Dot rows along the top
        for (int i = 0; i <= 5; i++) {
            // Six dots at cells 0 to 5 from width / 3, on the row at height / 40. In the example
            // they sit at x = 360 to 450, y = 48.
            canvas.drawCircle((width / 3) + (i * cellSize), height / 40, cellSize / 3, fillPaint);
        }
        for (int i = 0; i <= 13; i++) {
            // Fourteen dots from cell 17 to cell 30, leaving cells 6 to 16 empty on the same row.
            // In the example x runs from 666 to 900.
            canvas.drawCircle((width / 3) + (17 * cellSize) + (i * cellSize), height / 40, cellSize / 3, fillPaint);
        }
        for (int i = 0; i <= 30; i++) {
            // A continuous row of 31 dots, cells 0 to 30, at height / 25, which is 76 in the
            // example.
            canvas.drawCircle((width / 3) + (i * cellSize), height / 25, cellSize / 3, fillPaint);
        }
        for (int i = 0; i <= 13; i++) {
            // Fourteen dots at height / 20 (96). The first x comes from
            // InterpolationUtils.scaleOffset applied to cellSize and width / 3.
            canvas.drawCircle(InterpolationUtils.scaleOffset(cellSize, 3, 2, width / 3) + (i * cellSize), height / 20, cellSize / 3, fillPaint);
        }
        for (int i = 0; i <= 3; i++) {
            canvas.drawCircle((width / 3) + (17 * cellSize) + (i * cellSize), height / 20, cellSize / 3, fillPaint);
        }
        // Single dots on the row at height / 60 + height / 20, which is 128 in the example. The
        // dots at 10, 14 and 20 cells sit at x = 540, 612 and 720.
        canvas.drawCircle(InterpolationUtils.scaleOffsetAlt(cellSize, 2, width / 3, cellSize), height / 60 + height / 20, cellSize / 3, fillPaint);
        canvas.drawCircle((width / 3) + (10 * cellSize), height / 60 + height / 20, cellSize / 3, fillPaint);
        canvas.drawCircle((width / 3) + (14 * cellSize), height / 60 + height / 20, cellSize / 3, fillPaint);
        canvas.drawCircle((width / 3) + (20 * cellSize), height / 60 + height / 20, cellSize / 3, fillPaint);
        canvas.drawCircle((width / 3) + (20 * cellSize), height / 60 + height / 20, cellSize / 3, fillPaint);

        // Traces from the right edge, each ending in a dot. The last trace of the previous draw
        // is still in the path, so it is reset first.
        path.reset();
        // The first right-edge trace starts at (width, height / 5), which is (1080, 384). The
        // nested calls run inside out: the inner lineToSubDiv receives width - width / 4 (810) and
        // height / 3 (640), and its return value becomes the x for the outer call at height / 2.
        // Each later line adds whole cells to the x that the previous call returned.
        path.moveTo(width, height / 5);
        float x = cellSize * 4 + PathSteps.lineToSubDiv(path, PathSteps.lineToSubDiv(path, width - width / 4, height / 3, width, 4, width), height / 2, width, 4, width);
        x = cellSize * 4 + PathSteps.lineToSubDiv(path, x, height / 40 + height / 2, width, 4, width);
        x = cellSize * 8 + PathSteps.lineToSubDiv(path, x, height / 30 + height * 3 / 5, width, 4, width);
        x = cellSize * 8 + PathSteps.lineToSubDiv(path, x, height / 15 + height * 3 / 5, width, 4, width);
        // Ends the trace at height / 15 + height * 3 / 4, which is 128 + 1440 = 1568. Multiplying
        // before dividing keeps height * 3 / 4 exact for heights divisible by 4.
        path.lineTo(x, height / 15 + height * 3 / 4);
        canvas.drawPath(path, strokePaint);
        // The end dot's x is computed independently of the chained x: 8 cells + width - width / 4
        // = 144 + 810 = 954. It is not read back from the path.
        canvas.drawCircle(cellSize * 8 + (width - width / 4), height / 15 + height * 3 / 4, cellSize / 3, fillPaint);
        path.reset();
        // Each following trace starts one cell higher on the right edge (366 here) and ends one
        // cell further left (the dot at 936). This makes the four traces parallel.
        path.moveTo(width, height / 5 - cellSize);
        path.lineTo(width - width / 4 - cellSize, height / 3);
        x = cellSize * 3 + PathSteps.lineToSubDiv(path, width - width / 4 - cellSize, height / 2, width, 4, width);
        x = cellSize * 3 + PathSteps.lineToSubDiv(path, x, height / 40 + height / 2, width, 4, width);
        x = cellSize * 7 + PathSteps.lineToSubDiv(path, x, height / 30 + height * 3 / 5, width, 4, width);
        x = cellSize * 7 + PathSteps.lineToSubDiv(path, x, height / 15 + height * 3 / 5, width, 4, width);
        path.lineTo(x, height / 15 + height * 3 / 4);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(cellSize * 7 + (width - width / 4), height / 15 + height * 3 / 4, cellSize / 3, fillPaint);
        path.reset();
        path.moveTo(width, height / 5 - cellSize * 2);
        // Two cells higher than the first trace. The inner call's return value minus two cells
        // feeds the outer call, and the end dot sits at 6 cells, x = 918.
        x = cellSize * 2 + PathSteps.lineToSubDiv(path, PathSteps.lineToSubDiv(path, width - width / 4 - cellSize * 2, height / 3, width, 4, width) - cellSize * 2, height / 2, width, 4, width);
        x = cellSize * 2 + PathSteps.lineToSubDiv(path, x, height / 40 + height / 2, width, 4, width);
        x = cellSize * 6 + PathSteps.lineToSubDiv(path, x, height / 30 + height * 3 / 5, width, 4, width);
        x = cellSize * 6 + PathSteps.lineToSubDiv(path, x, height / 15 + height * 3 / 5, width, 4, width);
        path.lineTo(x, height / 15 + height * 3 / 4);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(cellSize * 6 + (width - width / 4), height / 15 + height * 3 / 4, cellSize / 3, fillPaint);
        path.reset();
        path.moveTo(width, height / 5 - cellSize * 3);
        // Three cells higher. Two explicit lineTo calls replace the middle chained steps, and the
        // end dot sits at 5 cells, x = 900.
        path.lineTo(PathSteps.lineToSubDiv(path, width - width / 4 - cellSize * 3, height / 3, width, 4, width) - cellSize * 3, height / 2);
        path.lineTo(width - width / 4 + cellSize, height / 40 + height / 2);
        x = cellSize * 5 + PathSteps.lineToSubDiv(path, width - width / 4 + cellSize, height / 30 + height * 3 / 5, width, 4, width);
        x = cellSize * 5 + PathSteps.lineToSubDiv(path, x, height / 15 + height * 3 / 5, width, 4, width);
        path.lineTo(x, height / 15 + height * 3 / 4);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(cellSize * 5 + (width - width / 4), height / 15 + height * 3 / 4, cellSize / 3, fillPaint);
        path.reset();

        // Stepped lines from the top edge
        path.moveTo(width / 5, 0);
        // Example points of the first stepped line: (216, 0) down to (216, 384), then (306, 512),
        // (306, 768), (396, 896) and (396, 1344). It then jumps back to (135, 1728) and runs
        // straight down to the bottom edge at 1920.
        path.lineTo(width / 5, height / 5);
        path.lineTo(width / 5, height / 5);
        path.lineTo(cellSize * 5 + width / 5, height / 15 + height / 5);
        path.lineTo(cellSize * 5 + width / 5, height * 2 / 5);
        path.lineTo(cellSize * 5 + width / 5, height * 2 / 5);
        path.lineTo(cellSize * 10 + width / 5, height / 15 + height * 2 / 5);
        path.lineTo(cellSize * 10 + width / 5, height * 70 / 100);
        path.lineTo(width / 8, height * 90 / 100);
        path.lineTo(width / 8, height);
        // The first stepped line is stroked with the thicker outlinePaint; the lines to its right
        // use strokePaint.
        canvas.drawPath(path, outlinePaint);
        path.reset();
        // Second stepped line, one cell right of the first. Its x values come from
        // PathSteps.lineToDivAdd and InterpolationUtils.scaleOffsetAlt, each of which also takes
        // the path.
        path.moveTo(width / 5 + cellSize, 0);
        path.lineTo(PathSteps.lineToDivAdd(path, width / 5 + cellSize, height / 5, width, 5, cellSize), height / 5);
        path.lineTo(InterpolationUtils.scaleOffsetAlt(cellSize, 5, width / 5, cellSize), height / 15 + height / 5);
        path.lineTo(InterpolationUtils.scaleOffsetAlt(cellSize, 5, width / 5, cellSize), height * 2 / 5);
        path.lineTo(InterpolationUtils.scaleOffsetAlt(cellSize, 5, width / 5, cellSize), height * 2 / 5);
        path.lineTo(InterpolationUtils.scaleOffsetAlt(cellSize, 10, width / 5, cellSize), height / 15 + height * 2 / 5);
        path.lineTo(PathSteps.lineToDivAdd(path, PathSteps.lineToDivAdd(path, InterpolationUtils.scaleOffsetAlt(cellSize, 10, width / 5, cellSize), height * 70 / 100, width, 8, cellSize), height * 90 / 100, width, 8, cellSize), height);
        // Java evaluates the argument before calling moveTo. PathSteps.drawResetDiv, which
        // receives the canvas, the path and strokePaint, therefore runs before this new subpath
        // begins. Its result plus 2 cells is the start x, while the rest of the line uses width /
        // 5 + 2 cells.
        path.moveTo(cellSize * 2 + PathSteps.drawResetDiv(canvas, path, strokePaint, width, 5), 0);
        path.lineTo(cellSize * 2 + width / 5, height / 5);
        path.lineTo(cellSize * 2 + width / 5, height / 5);
        path.lineTo(cellSize * 2 + (cellSize * 5 + width / 5), height / 15 + height / 5);
        path.lineTo(cellSize * 2 + (cellSize * 5 + width / 5), height * 2 / 5);
        path.lineTo(cellSize * 2 + (cellSize * 5 + width / 5), height * 2 / 5);
        path.lineTo(cellSize * 2 + (cellSize * 10 + width / 5), height / 15 + height * 2 / 5);
        path.lineTo(cellSize * 2 + (cellSize * 10 + width / 5), height * 70 / 100);
        path.lineTo(cellSize * 2 + width / 8, height * 90 / 100);
        path.lineTo(cellSize * 2 + width / 8, height);
        // The same shape again, one cell further right. This repeats up to 8 cells, giving a band
        // of parallel stepped lines that each start at the top edge.
        path.moveTo(cellSize * 3 + PathSteps.drawResetDiv(canvas, path, strokePaint, width, 5), 0);
        path.lineTo(cellSize * 3 + width / 5, height / 5);
        path.lineTo(cellSize * 3 + width / 5, height / 5);
        path.lineTo(cellSize * 3 + (cellSize * 5 + width / 5), height / 15 + height / 5);
        path.lineTo(cellSize * 3 + (cellSize * 5 + width / 5), height * 2 / 5);
        path.lineTo(cellSize * 3 + (cellSize * 5 + width / 5), height * 2 / 5);
        path.lineTo(cellSize * 3 + (cellSize * 10 + width / 5), height / 15 + height * 2 / 5);
        path.lineTo(cellSize * 3 + (cellSize * 10 + width / 5), height * 70 / 100);
        path.lineTo(cellSize * 3 + width / 8, height * 90 / 100);
        path.lineTo(cellSize * 3 + width / 8, height);
        path.moveTo(cellSize * 4 + PathSteps.drawResetDiv(canvas, path, strokePaint, width, 5), 0);
        path.lineTo(cellSize * 4 + width / 5, height / 5);
        path.lineTo(cellSize * 4 + width / 5, height / 5);
        path.lineTo(cellSize * 4 + (cellSize * 5 + width / 5), height / 15 + height / 5);
        path.lineTo(cellSize * 4 + (cellSize * 5 + width / 5), height * 2 / 5);
        path.lineTo(cellSize * 4 + (cellSize * 5 + width / 5), height * 2 / 5);
        path.lineTo(cellSize * 4 + (cellSize * 10 + width / 5), height / 15 + height * 2 / 5);
        path.lineTo(cellSize * 4 + (cellSize * 10 + width / 5), height * 70 / 100);
        path.lineTo(cellSize * 4 + width / 8, height * 90 / 100);
        path.lineTo(cellSize * 4 + width / 8, height);
        path.moveTo(cellSize * 5 + PathSteps.drawResetDiv(canvas, path, strokePaint, width, 5), 0);
        path.lineTo(cellSize * 5 + width / 5, height / 5);
        path.lineTo(cellSize * 5 + width / 5, height / 5);
        path.lineTo(cellSize * 5 + (cellSize * 5 + width / 5), height / 15 + height / 5);
        path.lineTo(cellSize * 5 + (cellSize * 5 + width / 5), height * 2 / 5);
        path.lineTo(cellSize * 5 + (cellSize * 5 + width / 5), height * 2 / 5);
        path.lineTo(cellSize * 5 + (cellSize * 10 + width / 5), height / 15 + height * 2 / 5);
        path.lineTo(cellSize * 5 + (cellSize * 10 + width / 5), height * 70 / 100);
        path.lineTo(cellSize * 5 + width / 8, height * 90 / 100);
        path.lineTo(cellSize * 5 + width / 8, height);
        path.moveTo(cellSize * 6 + PathSteps.drawResetDiv(canvas, path, strokePaint, width, 5), 0);
        path.lineTo(cellSize * 6 + width / 5, height / 5);
        path.lineTo(cellSize * 6 + width / 5, height / 5);
        path.lineTo(cellSize * 6 + (cellSize * 5 + width / 5), height / 15 + height / 5);
        path.lineTo(cellSize * 6 + (cellSize * 5 + width / 5), height * 2 / 5);
        path.lineTo(cellSize * 6 + (cellSize * 5 + width / 5), height * 2 / 5);
        path.lineTo(cellSize * 6 + (cellSize * 10 + width / 5), height / 15 + height * 2 / 5);
        path.lineTo(cellSize * 6 + (cellSize * 10 + width / 5), height * 70 / 100);
        path.lineTo(cellSize * 6 + width / 8, height * 90 / 100);
        path.lineTo(cellSize * 6 + width / 8, height);
        path.moveTo(cellSize * 7 + PathSteps.drawResetDiv(canvas, path, strokePaint, width, 5), 0);
        path.lineTo(cellSize * 7 + width / 5, height / 5);
        path.lineTo(cellSize * 7 + width / 5, height / 5);
        path.lineTo(cellSize * 7 + (cellSize * 5 + width / 5), height / 15 + height / 5);
        path.lineTo(cellSize * 7 + (cellSize * 5 + width / 5), height * 2 / 5);
        path.lineTo(cellSize * 7 + (cellSize * 5 + width / 5), height * 2 / 5);
        path.lineTo(cellSize * 7 + (cellSize * 10 + width / 5), height / 15 + height * 2 / 5);
        path.lineTo(cellSize * 7 + (cellSize * 10 + width / 5), height * 70 / 100);
        path.lineTo(cellSize * 7 + width / 8, height * 90 / 100);
        path.lineTo(cellSize * 7 + width / 8, height);
        // The last band member passes outlinePaint rather than strokePaint to
        // PathSteps.drawResetDiv, and starts 8 cells right of width / 5.
        path.moveTo(cellSize * 8 + PathSteps.drawResetDiv(canvas, path, outlinePaint, width, 5), 0);
        path.lineTo(cellSize * 8 + width / 5, height / 5);
        path.lineTo(cellSize * 8 + width / 5, height / 5);
        path.lineTo(cellSize * 8 + (cellSize * 5 + width / 5), height / 15 + height / 5);
        path.lineTo(cellSize * 8 + (cellSize * 5 + width / 5), height * 2 / 5);
        path.lineTo(cellSize * 8 + (cellSize * 5 + width / 5), height * 2 / 5);
        path.lineTo(cellSize * 8 + (cellSize * 10 + width / 5), height / 15 + height * 2 / 5);
        path.lineTo(cellSize * 8 + (cellSize * 10 + width / 5), height * 70 / 100);
        path.lineTo(cellSize * 8 + width / 8, height * 90 / 100);
        path.lineTo(cellSize * 8 + width / 8, height);

        // Lines from the top edge bending towards the left edge
        path.moveTo(PathSteps.drawResetDiv(canvas, path, strokePaint, width, 5) - cellSize * 2, 0);
        // Lines bending left sit k cells left of width / 5. For k = 2 the points run (180, 384),
        // then a jog right to (270, 512) and down to (270, 640). They return to (180, 800), drop
        // to (180, 1120), and end at the left edge.
        path.lineTo(width / 5 - cellSize * 2, height / 5);
        path.lineTo(width / 5 - cellSize * 2, height / 5);
        path.lineTo(cellSize * 3 + width / 5, height / 15 + height / 5);
        path.lineTo(cellSize * 3 + width / 5, height / 3);
        path.lineTo(width / 5 - cellSize * 2, height / 12 + height / 3);
        path.lineTo(width / 5 - cellSize * 2, height / 12 + height / 2);
        // The final y comes from PathSegments.curveY, which also receives the path. That call
        // therefore finishes before this lineTo appends the left-edge point.
        path.lineTo(0, PathSegments.curveY(path, cellSize * 3, height * 7 / 10, height, 7, 10));
        // These in-between lines take their x from PathSteps.subMulDiv and
        // InterpolationUtils.scaleOffset with cellSize and an odd numerator over 2. The
        // neighbouring lines use whole multiples of cellSize.
        path.moveTo(PathSteps.subMulDiv(cellSize, 5, 2, PathSteps.drawResetDiv(canvas, path, strokePaint, width, 5)), 0);
        path.lineTo(PathSteps.subMulDiv(cellSize, 5, 2, width / 5), height / 5);
        path.lineTo(PathSteps.subMulDiv(cellSize, 5, 2, width / 5), height / 5);
        path.lineTo(InterpolationUtils.scaleOffset(cellSize, 5, 2, width / 5), height / 15 + height / 5);
        path.lineTo(InterpolationUtils.scaleOffset(cellSize, 5, 2, width / 5), height / 3);
        path.lineTo(PathSteps.subMulDiv(cellSize, 5, 2, width / 5), height / 12 + height / 3);
        path.lineTo(PathSteps.subMulDiv(cellSize, 5, 2, width / 5), height / 12 + height / 2);
        path.lineTo(0, PathSegments.curveY(path, cellSize * 3 - cellSize / 4, height * 7 / 10 - cellSize / 2, height, 7, 10) - cellSize / 2);
        path.moveTo(PathSteps.drawResetDiv(canvas, path, strokePaint, width, 5) - cellSize * 3, 0);
        path.lineTo(width / 5 - cellSize * 3, height / 5);
        path.lineTo(width / 5 - cellSize * 3, height / 5);
        path.lineTo(cellSize * 2 + width / 5, height / 15 + height / 5);
        path.lineTo(cellSize * 2 + width / 5, height / 3);
        path.lineTo(width / 5 - cellSize * 3, height / 12 + height / 3);
        path.lineTo(width / 5 - cellSize * 3, height / 12 + height / 2);
        // This line ends with two explicit points instead of a PathSegments call: (45, 1326) and
        // then (0, 1326). In the example, cellSize * 3 - cellSize / 2 = 54 - 9 and height * 7 / 10
        // - cellSize = 1344 - 18.
        path.lineTo(cellSize * 3 - cellSize / 2, PathSteps.mulDivSub(height, 7, 10, cellSize));
        path.lineTo(0, height * 7 / 10 - cellSize);
        path.moveTo(PathSteps.subMulDiv(cellSize, 7, 2, PathSteps.drawResetDiv(canvas, path, strokePaint, width, 5)), 0);
        path.lineTo(PathSteps.subMulDiv(cellSize, 7, 2, width / 5), height / 5);
        path.lineTo(PathSteps.subMulDiv(cellSize, 7, 2, width / 5), height / 5);
        path.lineTo(InterpolationUtils.scaleOffset(cellSize, 3, 2, width / 5), height / 15 + height / 5);
        path.lineTo(InterpolationUtils.scaleOffset(cellSize, 3, 2, width / 5), height / 3);
        path.lineTo(PathSteps.subMulDiv(cellSize, 7, 2, width / 5), height / 12 + height / 3);
        path.lineTo(PathSteps.subMulDiv(cellSize, 7, 2, width / 5), height / 12 + height / 2);
        path.lineTo(0, PathSteps.subMulDiv(cellSize, 3, 2, PathSegments.curveY(path, PathSteps.subMulDiv(cellSize, 3, 4, cellSize * 3), PathSteps.subMulDiv(cellSize, 3, 2, height * 7 / 10), height, 7, 10)));
        path.moveTo(PathSteps.drawResetDiv(canvas, path, strokePaint, width, 5) - cellSize * 4, 0);
        path.lineTo(width / 5 - cellSize * 4, height / 5);
        x = PathSteps.lineToDivAdd(path, width / 5 - cellSize * 4, height / 5, width, 5, cellSize);
        path.lineTo(PathSteps.lineToDivAdd(path, x, height / 15 + height / 5, width, 5, cellSize), height / 3);
        path.lineTo(width / 5 - cellSize * 4, height / 12 + height / 3);
        path.lineTo(width / 5 - cellSize * 4, height / 12 + height / 2);
        path.lineTo(0, PathSegments.curveY(path, cellSize * 3 - cellSize, height * 7 / 10 - cellSize * 2, height, 7, 10) - cellSize * 2);
        path.moveTo(PathSteps.subMulDiv(cellSize, 9, 2, PathSteps.drawResetDiv(canvas, path, strokePaint, width, 5)), 0);
        path.lineTo(PathSteps.subMulDiv(cellSize, 9, 2, width / 5), height / 5);
        path.lineTo(PathSteps.subMulDiv(cellSize, 9, 2, width / 5), height / 5);
        path.lineTo(cellSize / 2 + width / 5, height / 15 + height / 5);
        path.lineTo(cellSize / 2 + width / 5, height / 3);
        path.lineTo(PathSteps.subMulDiv(cellSize, 9, 2, width / 5), height / 12 + height / 3);
        path.lineTo(PathSteps.subMulDiv(cellSize, 9, 2, width / 5), height / 12 + height / 2);
        path.lineTo(0, PathSteps.subMulDiv(cellSize, 5, 2, PathSegments.curveY(path, PathSteps.subMulDiv(cellSize, 4, 3, cellSize * 3), PathSteps.subMulDiv(cellSize, 5, 2, height * 7 / 10), height, 7, 10)));
        // This line starts at height / 12 (160) instead of the top edge. Its start point gets a
        // dot after the path is stroked.
        path.moveTo(PathSteps.subMulDiv(cellSize, 11, 2, PathSteps.drawResetDiv(canvas, path, strokePaint, width, 5)), height / 12);
        path.lineTo(PathSteps.subMulDiv(cellSize, 11, 2, width / 5), height / 5);
        path.lineTo(PathSteps.subMulDiv(cellSize, 11, 2, width / 5), height / 5);
        path.lineTo(width / 5 - cellSize / 2, height / 15 + height / 5);
        path.lineTo(width / 5 - cellSize / 2, height / 3);
        path.lineTo(PathSteps.subMulDiv(cellSize, 11, 2, width / 5), height / 12 + height / 3);
        path.lineTo(PathSteps.subMulDiv(cellSize, 11, 2, width / 5), height / 12 + height / 2);
        path.lineTo(0, PathSteps.subMulDiv(cellSize, 7, 2, PathSegments.curveY(path, PathSteps.subMulDiv(cellSize, 3, 4, cellSize * 2), PathSteps.subMulDiv(cellSize, 7, 2, height * 7 / 10), height, 7, 10)));
        // Everything in the path since the last call that received it is stroked with strokePaint.
        // The dot is then drawn over the line's starting point.
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(PathSteps.subMulDiv(cellSize, 11, 2, width / 5), height / 12, cellSize / 3, fillPaint);
        path.reset();
        path.moveTo(PathSteps.subMulDiv(cellSize, 11, 2, width / 5), height / 12);
        path.lineTo(PathSteps.subMulDiv(cellSize, 11, 2, width / 5), height / 5);
        path.lineTo(PathSteps.subMulDiv(cellSize, 11, 2, width / 5), height / 5);
        path.lineTo(width / 5 - cellSize / 2, height / 15 + height / 5);
        path.lineTo(width / 5 - cellSize / 2, height / 3);
        path.lineTo(PathSteps.subMulDiv(cellSize, 11, 2, width / 5), height / 12 + height / 3);
        path.lineTo(PathSteps.subMulDiv(cellSize, 11, 2, width / 5), height / 12 + height / 2);
        path.lineTo(0, PathSteps.subMulDiv(cellSize, 7, 2, PathSegments.curveY(path, PathSteps.subMulDiv(cellSize, 3, 4, cellSize * 2), PathSteps.subMulDiv(cellSize, 7, 2, height * 7 / 10), height, 7, 10)));
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(PathSteps.subMulDiv(cellSize, 11, 2, width / 5), height / 12, cellSize / 3, fillPaint);
        path.reset();
        // The next lines start lower the further left they sit: height / 11, / 10, / 9 and / 8
        // give 174, 192, 213 and 240, forming a staircase of start dots. This one is at width / 5
        // - 6 cells = 108.
        path.moveTo(width / 5 - cellSize * 6, height / 11);
        path.lineTo(width / 5 - cellSize * 6, height / 5);
        // x holds the return value of PathSteps.lineToDivSub. It is passed straight into a second
        // lineToDivSub whose result is the x of the point at height / 3.
        x = PathSteps.lineToDivSub(path, width / 5 - cellSize * 6, height / 5, width, 5, cellSize);
        path.lineTo(PathSteps.lineToDivSub(path, x, height / 15 + height / 5, width, 5, cellSize), height / 3);
        path.lineTo(width / 5 - cellSize * 6, height / 12 + height / 3);
        path.lineTo(width / 5 - cellSize * 6, height / 12 + height / 2);
        path.lineTo(0, PathSegments.curveY(path, cellSize * 2 - cellSize, height * 7 / 10 - cellSize * 4, height, 7, 10) - cellSize * 4);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(width / 5 - cellSize * 6, height / 11, cellSize / 3, fillPaint);
        path.reset();
        path.moveTo(PathSteps.subMulDiv(cellSize, 13, 2, width / 5), height / 10);
        path.lineTo(PathSteps.subMulDiv(cellSize, 13, 2, width / 5), height / 5);
        path.lineTo(PathSteps.subMulDiv(cellSize, 13, 2, width / 5), height / 5);
        path.lineTo(PathSteps.subMulDiv(cellSize, 3, 2, width / 5), height / 15 + height / 5);
        path.lineTo(PathSteps.subMulDiv(cellSize, 3, 2, width / 5), height / 3);
        path.lineTo(PathSteps.subMulDiv(cellSize, 13, 2, width / 5), height / 12 + height / 3);
        x = PathSteps.subMulDiv(cellSize, 13, 2, width / 5);
        // The innermost call, PathSteps.lineToSubDiv, runs first with the path. Its result becomes
        // the x argument of PathSegments.curveY, and the outer subMulDiv turns curveY's result
        // into the final left-edge y.
        path.lineTo(0, PathSteps.subMulDiv(cellSize, 9, 2, PathSegments.curveY(path, PathSteps.lineToSubDiv(path, x, height / 12 + height / 2, cellSize, 4, cellSize), PathSteps.subMulDiv(cellSize, 9, 2, height * 7 / 10), height, 7, 10)));
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(PathSteps.subMulDiv(cellSize, 13, 2, width / 5), height / 10, cellSize / 3, fillPaint);
        path.reset();
        path.moveTo(width / 5 - cellSize * 7, height / 9);
        path.lineTo(width / 5 - cellSize * 7, height / 5);
        path.lineTo(width / 5 - cellSize * 7, height / 5);
        path.lineTo(width / 5 - cellSize * 2, height / 15 + height / 5);
        path.lineTo(width / 5 - cellSize * 2, height / 3);
        path.lineTo(width / 5 - cellSize * 7, height / 12 + height / 3);
        x = PathSteps.lineToSubDiv(path, width / 5 - cellSize * 7, height / 12 + height / 2, cellSize, 2, cellSize);
        path.lineTo(0, PathSegments.curveY(path, x, height * 7 / 10 - cellSize * 5, height, 7, 10) - cellSize * 5);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(width / 5 - cellSize * 7, height / 9, cellSize / 3, fillPaint);
        path.reset();
        // The leftmost line of the staircase, 8 cells left of width / 5 (72), starting at height /
        // 8 = 240. It is stroked with outlinePaint.
        path.moveTo(width / 5 - cellSize * 8, height / 8);
        path.lineTo(width / 5 - cellSize * 8, height / 5);
        path.lineTo(width / 5 - cellSize * 8, height / 5);
        path.lineTo(width / 5 - cellSize * 3, height / 15 + height / 5);
        path.lineTo(width / 5 - cellSize * 3, height / 3);
        path.lineTo(width / 5 - cellSize * 8, height / 12 + height / 3);
        // The two curveY calls are nested. The inner one, starting from width / 5 - 8 cells at
        // height / 12 + height / 2, runs first, and its result minus 6 cells is the y fed to the
        // outer one.
        path.lineTo(0, PathSegments.curveY(path, 0, PathSegments.curveY(path, width / 5 - cellSize * 8, height / 12 + height / 2, height, 7, 10) - cellSize * 6, height, 7, 10) - cellSize * 6);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(width / 5 - cellSize * 8, height / 8, cellSize / 3, fillPaint);

        // Stacked lines across the middle, each shifted by rowSize
        path.moveTo(0, PathSteps.resetMulDiv(path, height, 2, 5));
        // The first stacked line runs three cells along at height * 2 / 5 (54, 768) and is stroked
        // with outlinePaint. The lines after it are offset from it by multiples or halves of
        // rowSize.
        path.lineTo(cellSize * 3, height * 2 / 5);
        // x is reused as a running coordinate. PathSegments.curveY returns the value passed on to
        // PathSteps.lineToSubDiv, whose result in turn feeds PathSegments.curveX.
        x = PathSegments.curveY(path, width / 3, height * 3 / 5, width, 2, 3);
        x = PathSteps.lineToSubDiv(path, x, height * 3 / 5, width, 4, width);
        path.lineTo(PathSegments.curveX(path, x, height / 2, cellSize, 3, width), height / 2);
        // Ends at the right edge at height / 15 + height * 2 / 5, which is 896.
        path.lineTo(width, height / 15 + height * 2 / 5);
        canvas.drawPath(path, outlinePaint);
        path.reset();
        // The start point's y is height * 2 / 5 + rowSize (787) and is given to
        // PathSteps.moveToMulDiv along with the path. That call runs before lineTo adds the next
        // point.
        path.lineTo(PathSteps.moveToMulDiv(path, 0, height * 2 / 5 + rowSize, cellSize, 5, 2), InterpolationUtils.scaleOffset(height, 2, 5, rowSize));
        int bendX = PathSegments.curveY(path, width / 3 - cellSize / 2, InterpolationUtils.scaleOffset(height, 3, 5, rowSize), width, 2, 3);
        // bendX and stepX hold int results. Each is shifted half a cell before being passed on,
        // keeping this line half a cell off the one drawn before it.
        int stepX = PathSteps.lineToSubDiv(path, cellSize / 2 + bendX, InterpolationUtils.scaleOffset(height, 3, 5, rowSize), width, 4, width);
        path.lineTo(PathSegments.curveX(path, cellSize / 2 + stepX, height / 2 + rowSize, cellSize, 3, width), height / 2 + rowSize);
        path.lineTo(width, height / 15 + height * 2 / 5 + rowSize);
        canvas.drawPath(path, strokePaint);
        path.reset();
        path.moveTo(0, InterpolationUtils.scaleOffset(rowSize, 3, 2, height * 2 / 5));
        path.lineTo(PathSteps.lineToDivSub(path, cellSize * 2, InterpolationUtils.scaleOffset(rowSize, 3, 2, height * 2 / 5), width, 3, cellSize), InterpolationUtils.scaleOffset(rowSize, 3, 2, height * 3 / 5));
        path.lineTo(width * 2 / 3 + cellSize, InterpolationUtils.scaleOffset(rowSize, 3, 2, height * 3 / 5));
        path.lineTo(PathSegments.curveX(path, width - width / 4 + cellSize, InterpolationUtils.scaleOffset(rowSize, 3, 2, height / 2), cellSize, 3, width), InterpolationUtils.scaleOffset(rowSize, 3, 2, height / 2));
        path.lineTo(width, InterpolationUtils.scaleOffset(rowSize, 3, 2, height / 15 + height * 2 / 5));
        canvas.drawPath(path, strokePaint);
        path.reset();
        // Lines drawn after this point sit above the first: minus rowSize / 2, minus rowSize and
        // minus two rows give 759, 749 and 730. rowSize / 2 truncates, so an odd rowSize such as
        // 19 yields 9.
        path.lineTo(PathSteps.moveToMulDiv(path, 0, height * 2 / 5 - rowSize / 2, cellSize, 7, 2), height * 2 / 5 - rowSize / 2);
        path.lineTo(PathSteps.lineToSubDiv(path, PathSegments.curveY(path, cellSize / 2 + width / 3, height * 3 / 5 - rowSize / 2, width, 2, 3) - cellSize / 2, height * 3 / 5 - rowSize / 2, width, 4, width) - cellSize / 2,
                height / 2 - rowSize / 2);
        // An explicit point at width - cellSize * 7 / 2. Multiplying first gives 1080 - 63 = 1017;
        // dividing first would give 1080 - 54.
        path.lineTo(width - cellSize * 7 / 2, height / 2 - rowSize / 2);
        path.lineTo(width, height / 15 + height * 2 / 5 - rowSize);
        canvas.drawPath(path, strokePaint);
        path.reset();
        path.moveTo(0, height * 2 / 5 - rowSize);
        path.lineTo(PathSteps.lineToDivAdd(path, cellSize * 4, PathSteps.mulDivSub(height, 2, 5, rowSize), width, 3, cellSize), PathSteps.mulDivSub(height, 3, 5, rowSize));
        x = PathSteps.lineToSubDiv(path, width * 2 / 3 - cellSize, PathSteps.mulDivSub(height, 3, 5, rowSize), width, 4, width) - cellSize / 2;
        path.lineTo(PathSegments.curveX(path, x, height / 2 - rowSize, cellSize, 4, width), height / 2 - rowSize);
        path.lineTo(width, PathSteps.subMulDiv(rowSize, 3, 2, height / 15 + height * 2 / 5));
        canvas.drawPath(path, strokePaint);
        path.reset();
        path.lineTo(PathSteps.moveToMulDiv(path, 0, PathSteps.subMulDiv(rowSize, 3, 2, height * 2 / 5), cellSize, 9, 2), PathSteps.subMulDiv(rowSize, 3, 2, height * 2 / 5));
        path.lineTo(PathSteps.subMulDiv(cellSize, 3, 2, PathSegments.curveY(path, InterpolationUtils.scaleOffset(cellSize, 3, 2, width / 3), PathSteps.subMulDiv(rowSize, 3, 2, height * 3 / 5), width, 2, 3)), PathSteps.subMulDiv(rowSize, 3, 2, height * 3 / 5));
        path.lineTo(width - width / 4 - cellSize, PathSteps.subMulDiv(rowSize, 3, 2, height / 2));
        path.lineTo(width - cellSize * 9 / 2, PathSteps.subMulDiv(rowSize, 3, 2, height / 2));
        path.lineTo(width, PathSteps.subMulDiv(rowSize, 5, 2, height / 15 + height * 2 / 5));
        canvas.drawPath(path, strokePaint);
        path.reset();
        // The top line of the stack lies two rows above the first, at 730. It runs flat for five
        // cells before the nested bend.
        path.moveTo(0, height * 2 / 5 - rowSize * 2);
        path.lineTo(cellSize * 5, height * 2 / 5 - rowSize * 2);
        // The nested calls resolve innermost first: curveY, then lineToSubDiv, subMulDiv and
        // finally curveX. Each one that receives the path acts on it in that order.
        path.lineTo(PathSegments.curveX(path,
                PathSteps.subMulDiv(cellSize, 3, 2,
                        PathSteps.lineToSubDiv(path, PathSegments.curveY(path, cellSize * 2 + width / 3, height * 3 / 5 - rowSize * 2, width, 2, 3) - cellSize * 2, height * 3 / 5 - rowSize * 2, width, 4, width)),
                height / 2 - rowSize * 2, cellSize, 5, width), height / 2 - rowSize * 2);
        path.lineTo(width, PathSteps.subMulDiv(rowSize, 7, 2, height / 15 + height * 2 / 5));
        canvas.drawPath(path, strokePaint);
        path.reset();

        // Rising traces from the bottom edge, each ending in a dot
        path.lineTo(cellSize * 5 + PathSegments.curveY(path, cellSize * 5 + PathSegments.curveY(path, PathSteps.moveToMulDiv(path, width * 3 / 5, height, width, 3, 5), height - height / 6, width, 3, 5),
                height - height / 5, width, 3, 5), height - height / 4);
        // The dot x is 5 cells plus the result of PathSteps.drawMulDiv, which receives the canvas,
        // the path and strokePaint. The dot sits at height - height / 4, which is 1440.
        canvas.drawCircle(cellSize * 5 + PathSteps.drawMulDiv(canvas, path, strokePaint, width, 3, 5), height - height / 4, cellSize / 3, fillPaint);
        // resetX and ringX carry the running start position for a trace half a cell right of the
        // previous one. Its corners are at height - height / 6 (1600) and height - height / 5
        // (1536).
        int resetX = PathSteps.resetMulDiv(path, width, 3, 5);
        int ringX = PathSteps.moveToMulDiv(path, cellSize / 2 + resetX, height, width, 3, 5);
        ringX = cellSize * 5 + PathSegments.curveY(path, cellSize / 2 + ringX, height - height / 6, width, 3, 5);
        ringX = cellSize * 5 + PathSegments.curveY(path, cellSize / 2 + ringX, height - height / 5, width, 3, 5);
        path.lineTo(cellSize / 2 + ringX, PathSteps.subDivSub(height, 4, height, rowSize));
        ringX = cellSize * 5 + PathSteps.drawMulDiv(canvas, path, strokePaint, width, 3, 5);
        canvas.drawCircle(cellSize / 2 + ringX, PathSteps.subDivSub(height, 4, height, rowSize), cellSize / 3, fillPaint);
        path.reset();
        // This trace starts one cell right of width * 3 / 5, at (666, 1920). Its end dot is raised
        // two rows to 1402.
        path.moveTo(width * 3 / 5 + cellSize, height);
        path.lineTo(InterpolationUtils.scaleOffsetAlt(cellSize, 5,
                PathSegments.curveY(path, InterpolationUtils.scaleOffsetAlt(cellSize, 5, PathSegments.curveY(path, width * 3 / 5 + cellSize, height - height / 6, width, 3, 5), cellSize), height - height / 5, width,
                        3, 5), cellSize), height - height / 4 - rowSize * 2);
        canvas.drawCircle(InterpolationUtils.scaleOffsetAlt(cellSize, 5, PathSteps.drawMulDiv(canvas, path, strokePaint, width, 3, 5), cellSize), height - height / 4 - rowSize * 2,
                cellSize / 3, fillPaint);
        // Each following trace starts from the value of PathSteps.resetMulDiv shifted right, and
        // ends k rows higher, for k from 3 to 10. The dots climb by rowSize each step, up to 1440
        // - 190 = 1250 for k = 10.
        float start = InterpolationUtils.scaleOffset(cellSize, 3, 2, PathSteps.resetMulDiv(path, width, 3, 5));
        path.lineTo(InterpolationUtils.scaleOffset(cellSize, 3, 2,
                cellSize * 5 + PathSegments.curveY(path,
                        InterpolationUtils.scaleOffset(cellSize, 3, 2,
                                cellSize * 5 + PathSegments.curveY(path, InterpolationUtils.scaleOffset(cellSize, 3, 2, PathSteps.moveToMulDiv(path, start, height, width, 3, 5)), height - height / 6,
                                        width, 3, 5)), height - height / 5, width, 3, 5)), height - height / 4 - rowSize * 3);
        canvas.drawCircle(InterpolationUtils.scaleOffset(cellSize, 3, 2, cellSize * 5 + PathSteps.drawMulDiv(canvas, path, strokePaint, width, 3, 5)),
                height - height / 4 - rowSize * 3, cellSize / 3, fillPaint);
        start = cellSize * 2 + PathSteps.resetMulDiv(path, width, 3, 5);
        path.lineTo(cellSize * 2 + (cellSize * 5 + PathSegments.curveY(path,
                cellSize * 2 + (cellSize * 5
                        + PathSegments.curveY(path, cellSize * 2 + PathSteps.moveToMulDiv(path, start, height, width, 3, 5), height - height / 6, width, 3, 5)),
                height - height / 5, width, 3, 5)), height - height / 4 - rowSize * 4);
        canvas.drawCircle(cellSize * 2 + (cellSize * 5 + PathSteps.drawMulDiv(canvas, path, strokePaint, width, 3, 5)), height - height / 4 - rowSize * 4,
                cellSize / 3, fillPaint);
        start = InterpolationUtils.scaleOffset(cellSize, 5, 2, PathSteps.resetMulDiv(path, width, 3, 5));
        path.lineTo(InterpolationUtils.scaleOffset(cellSize, 5, 2,
                cellSize * 5 + PathSegments.curveY(path,
                        InterpolationUtils.scaleOffset(cellSize, 5, 2,
                                cellSize * 5 + PathSegments.curveY(path, InterpolationUtils.scaleOffset(cellSize, 5, 2, PathSteps.moveToMulDiv(path, start, height, width, 3, 5)), height - height / 6,
                                        width, 3, 5)), height - height / 5, width, 3, 5)), height - height / 4 - rowSize * 5);
        canvas.drawCircle(InterpolationUtils.scaleOffset(cellSize, 5, 2, cellSize * 5 + PathSteps.drawMulDiv(canvas, path, strokePaint, width, 3, 5)),
                height - height / 4 - rowSize * 5, cellSize / 3, fillPaint);
        start = cellSize * 3 + PathSteps.resetMulDiv(path, width, 3, 5);
        path.lineTo(cellSize * 3 + (cellSize * 5 + PathSegments.curveY(path,
                cellSize * 3 + (cellSize * 5
                        + PathSegments.curveY(path, cellSize * 3 + PathSteps.moveToMulDiv(path, start, height, width, 3, 5), height - height / 6, width, 3, 5)),
                height - height / 5, width, 3, 5)), height - height / 4 - rowSize * 6);
        canvas.drawCircle(cellSize * 3 + (cellSize * 5 + PathSteps.drawMulDiv(canvas, path, strokePaint, width, 3, 5)), height - height / 4 - rowSize * 6,
                cellSize / 3, fillPaint);
        start = InterpolationUtils.scaleOffset(cellSize, 7, 2, PathSteps.resetMulDiv(path, width, 3, 5));
        path.lineTo(InterpolationUtils.scaleOffset(cellSize, 7, 2,
                cellSize * 5 + PathSegments.curveY(path,
                        InterpolationUtils.scaleOffset(cellSize, 7, 2,
                                cellSize * 5 + PathSegments.curveY(path, InterpolationUtils.scaleOffset(cellSize, 7, 2, PathSteps.moveToMulDiv(path, start, height, width, 3, 5)),
                                        height - height / 6, width, 3, 5)), height - height / 5, width, 3, 5)), height - height / 4 - rowSize * 7);
        canvas.drawCircle(InterpolationUtils.scaleOffset(cellSize, 7, 2, cellSize * 5 + PathSteps.drawMulDiv(canvas, path, strokePaint, width, 3, 5)),
                height - height / 4 - rowSize * 7, cellSize / 3, fillPaint);
        start = cellSize * 4 + PathSteps.resetMulDiv(path, width, 3, 5);
        path.lineTo(cellSize * 4 + (cellSize * 5 + PathSegments.curveY(path,
                cellSize * 4 + (cellSize * 5
                        + PathSegments.curveY(path, cellSize * 4 + PathSteps.moveToMulDiv(path, start, height, width, 3, 5), height - height / 6, width, 3, 5)),
                height - height / 5, width, 3, 5)), height - height / 4 - rowSize * 8);
        canvas.drawCircle(cellSize * 4 + (cellSize * 5 + PathSteps.drawMulDiv(canvas, path, strokePaint, width, 3, 5)), height - height / 4 - rowSize * 8,
                cellSize / 3, fillPaint);
        start = InterpolationUtils.scaleOffset(cellSize, 9, 2, PathSteps.resetMulDiv(path, width, 3, 5));
        path.lineTo(InterpolationUtils.scaleOffset(cellSize, 9, 2,
                cellSize * 5 + PathSegments.curveY(path,
                        InterpolationUtils.scaleOffset(cellSize, 9, 2,
                                cellSize * 5 + PathSegments.curveY(path, InterpolationUtils.scaleOffset(cellSize, 9, 2, PathSteps.moveToMulDiv(path, start, height, width, 3, 5)),
                                        height - height / 6, width, 3, 5)), height - height / 5, width, 3, 5)), height - height / 4 - rowSize * 9);
        canvas.drawCircle(InterpolationUtils.scaleOffset(cellSize, 9, 2, cellSize * 5 + PathSteps.drawMulDiv(canvas, path, strokePaint, width, 3, 5)),
                height - height / 4 - rowSize * 9, cellSize / 3, fillPaint);
        start = cellSize * 5 + PathSteps.resetMulDiv(path, width, 3, 5);
        path.lineTo(cellSize * 5 + (cellSize * 5 + PathSegments.curveY(path,
                cellSize * 5 + (cellSize * 5
                        + PathSegments.curveY(path, cellSize * 5 + PathSteps.moveToMulDiv(path, start, height, width, 3, 5), height - height / 6, width, 3, 5)),
                height - height / 5, width, 3, 5)), height - height / 4 - rowSize * 10);
        canvas.drawCircle(cellSize * 5 + (cellSize * 5 + PathSteps.drawMulDiv(canvas, path, strokePaint, width, 3, 5)), height - height / 4 - rowSize * 10,
                cellSize / 3, fillPaint);
        path.reset();
        // A trace from the bottom edge stepping left in two jumps of five cells. In the example it
        // runs (450, 1920), (450, 1600), (360, 1536), then up to (270, 1280) and (270, 960), with
        // a dot at that last point.
        path.moveTo(width / 2 - cellSize * 5, height);
        path.lineTo(width / 2 - cellSize * 5, height - height / 6);
        path.lineTo(width / 2 - cellSize * 10, height - height / 5);
        path.lineTo(width / 2 - cellSize * 10, PathSteps.subMulDiv(height, 29, 100, height));
        path.lineTo(width / 2 - cellSize * 15, height - height / 3);
        path.lineTo(width / 2 - cellSize * 15, height / 2);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(width / 2 - cellSize * 15, height / 2, cellSize / 3, fillPaint);
        path.reset();
        path.moveTo(width / 2 - cellSize * 5, height);
        path.lineTo(width / 2 - cellSize * 5, height - height / 6);
        path.lineTo(width / 2 - cellSize * 10, height - height / 5);
        path.lineTo(width / 2 - cellSize * 10, PathSteps.subMulDiv(height, 29, 100, height));
        path.lineTo(width / 2 - cellSize * 15, height - height / 3);
        path.lineTo(width / 2 - cellSize * 15, height / 2);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(width / 2 - cellSize * 15, height / 2, cellSize / 3, fillPaint);
        path.reset();
        // The same stepped shape starting 7 cells left of centre, from 414 at the bottom to 234 at
        // height / 2.
        path.moveTo(width / 2 - cellSize * 7, height);
        path.lineTo(width / 2 - cellSize * 7, height - height / 6);
        path.lineTo(width / 2 - cellSize * 12, height - height / 5);
        path.lineTo(width / 2 - cellSize * 12, PathSteps.subMulDiv(height, 29, 100, height));
        path.lineTo(width / 2 - cellSize * 17, height - height / 3);
        path.lineTo(width / 2 - cellSize * 17, height / 2);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(width / 2 - cellSize * 17, height / 2, cellSize / 3, fillPaint);
        path.reset();
        path.moveTo(width / 2 - cellSize * 9, height);
        path.lineTo(width / 2 - cellSize * 9, height - height / 6);
        path.lineTo(width / 2 - cellSize * 14, height - height / 5);
        path.lineTo(width / 2 - cellSize * 14, PathSteps.subMulDiv(height, 29, 100, height));
        path.lineTo(width / 2 - cellSize * 19, height - height / 3);
        path.lineTo(width / 2 - cellSize * 19, height / 2);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(width / 2 - cellSize * 19, height / 2, cellSize / 3, fillPaint);
        path.reset();
        // Starting 3 cells left of centre, the shape runs from 486 at the bottom to 306 at height
        // / 2.
        path.moveTo(width / 2 - cellSize * 3, height);
        path.lineTo(width / 2 - cellSize * 3, height - height / 6);
        path.lineTo(width / 2 - cellSize * 8, height - height / 5);
        path.lineTo(width / 2 - cellSize * 8, PathSteps.subMulDiv(height, 29, 100, height));
        path.lineTo(width / 2 - cellSize * 13, height - height / 3);
        path.lineTo(width / 2 - cellSize * 13, height / 2);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(width / 2 - cellSize * 13, height / 2, cellSize / 3, fillPaint);

        // Lines from the top right corner
        path.reset();
        // The top-right line runs from (1044, 0) to (1062, 38), down to (1062, 480), and out to
        // the right edge at 480 + 19 = 499.
        path.moveTo(width - cellSize * 2, 0);
        path.lineTo(width - cellSize, rowSize * 2);
        path.lineTo(width - cellSize, height / 4);
        path.lineTo(width, height / 4 + rowSize);
        // spikeX comes from PathSteps.drawResetSubMul with counts 5 to 12, and it is passed to
        // PathSteps.moveToSubMul with counts 2 to 9. Each group meets the right edge one row
        // lower, at rowSize * k + height / 4, from 518 to 651.
        float spikeX = PathSteps.drawResetSubMul(canvas, path, strokePaint, cellSize, 5, width);
        path.lineTo(PathSegments.curveX(path, PathSteps.moveToSubMul(path, spikeX, 0, cellSize, 2, width), rowSize * 4, cellSize, 2, width), height / 4);
        path.lineTo(width, rowSize * 2 + height / 4);
        spikeX = PathSteps.drawResetSubMul(canvas, path, strokePaint, cellSize, 6, width);
        path.lineTo(PathSegments.curveX(path, PathSteps.moveToSubMul(path, spikeX, 0, cellSize, 3, width), rowSize * 4, cellSize, 3, width), height / 4);
        path.lineTo(width, rowSize * 3 + height / 4);
        spikeX = PathSteps.drawResetSubMul(canvas, path, strokePaint, cellSize, 7, width);
        path.lineTo(PathSegments.curveX(path, PathSteps.moveToSubMul(path, spikeX, 0, cellSize, 4, width), rowSize * 4, cellSize, 4, width), height / 4);
        path.lineTo(width, rowSize * 4 + height / 4);
        spikeX = PathSteps.drawResetSubMul(canvas, path, strokePaint, cellSize, 8, width);
        path.lineTo(PathSegments.curveX(path, PathSteps.moveToSubMul(path, spikeX, 0, cellSize, 5, width), rowSize * 4, cellSize, 5, width), height / 4);
        path.lineTo(width, rowSize * 5 + height / 4);
        spikeX = PathSteps.drawResetSubMul(canvas, path, strokePaint, cellSize, 9, width);
        path.lineTo(PathSegments.curveX(path, PathSteps.moveToSubMul(path, spikeX, 0, cellSize, 6, width), rowSize * 4, cellSize, 6, width), height / 4);
        path.lineTo(width, rowSize * 6 + height / 4);
        spikeX = PathSteps.drawResetSubMul(canvas, path, strokePaint, cellSize, 10, width);
        path.lineTo(PathSegments.curveX(path, PathSteps.moveToSubMul(path, spikeX, 0, cellSize, 7, width), rowSize * 4, cellSize, 7, width), height / 4);
        path.lineTo(width, rowSize * 7 + height / 4);
        spikeX = PathSteps.drawResetSubMul(canvas, path, strokePaint, cellSize, 11, width);
        path.lineTo(PathSegments.curveX(path, PathSteps.moveToSubMul(path, spikeX, 0, cellSize, 8, width), rowSize * 4, cellSize, 8, width), height / 4);
        path.lineTo(width, rowSize * 8 + height / 4);
        spikeX = PathSteps.drawResetSubMul(canvas, path, strokePaint, cellSize, 12, width);
        path.lineTo(PathSegments.curveX(path, PathSteps.moveToSubMul(path, spikeX, 0, cellSize, 9, width), rowSize * 4, cellSize, 9, width), height / 4);
        path.lineTo(width, rowSize * 9 + height / 4);

        // Concentric squares
        float centerX = PathSteps.drawMulDiv(canvas, path, strokePaint, width, 60, 100);
        float centerY = height * 20 / 100;
        // width / 20 is truncated to an int (54) before widening to float. This is the innermost
        // square's half side.
        float half = width / 20;
        // A square centred on (centerX, centerY). Its side is twice half, 108 for the innermost
        // square.
        rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(rect, strokePaint);
        // Half sides grow in half-cell steps. The whole and half cellSize steps shown give 63, 72,
        // 90, 108, 126, 144, 162 and 180; the steps in between come from
        // InterpolationUtils.scaleOffset.
        half = cellSize / 2 + width / 20;
        rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(rect, strokePaint);
        half = width / 20 + cellSize;
        rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(rect, strokePaint);
        half = InterpolationUtils.scaleOffset(cellSize, 3, 2, width / 20);
        rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(rect, strokePaint);
        half = cellSize * 2 + width / 20;
        rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(rect, strokePaint);
        half = InterpolationUtils.scaleOffset(cellSize, 5, 2, width / 20);
        rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(rect, strokePaint);
        half = cellSize * 3 + width / 20;
        rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(rect, strokePaint);
        half = InterpolationUtils.scaleOffset(cellSize, 7, 2, width / 20);
        rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(rect, strokePaint);
        half = cellSize * 4 + width / 20;
        rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(rect, strokePaint);
        half = InterpolationUtils.scaleOffset(cellSize, 9, 2, width / 20);
        rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(rect, strokePaint);
        half = cellSize * 5 + width / 20;
        rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(rect, strokePaint);
        half = InterpolationUtils.scaleOffset(cellSize, 11, 2, width / 20);
        rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(rect, strokePaint);
        half = cellSize * 6 + width / 20;
        rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(rect, strokePaint);
        half = InterpolationUtils.scaleOffset(cellSize, 13, 2, width / 20);
        rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(rect, strokePaint);
        half = cellSize * 7 + width / 20;
        rect.set(centerX - half, centerY - half, centerX + half, half + centerY);
        canvas.drawRect(rect, strokePaint);
        half = InterpolationUtils.scaleOffset(cellSize, 15, 2, width / 20);
        // The last, largest square is built the same way, with the bottom written as centerY +
        // half.
        rect.set(centerX - half, centerY - half, centerX + half, centerY + half);
        canvas.drawRect(rect, strokePaint);

        // Lines from the bottom left corner
        path.reset();
        // The bottom-left line leaves the corner (0, 1920) for (180, 1680) and (180, 1536), then
        // runs along a chain of PathSegments.curveY points to the bottom edge. It is stroked with
        // outlinePaint.
        path.moveTo(0, height);
        path.lineTo(width / 6, height - height / 8);
        path.lineTo(width / 6, height - height / 5);
        // Seven curveY calls nest. The innermost starts at 3 cells + width / 5 = 270, at height -
        // height / 5 - height / 20 = 1440. The values 44, 60, 75, 80, 80, 85 and 85 are passed
        // outward with width, and the outermost result is the x of the final point at y = height.
        path.lineTo(PathSegments.curveY(path,
                PathSegments.curveY(path,
                        PathSegments.curveY(path,
                                PathSegments.curveY(path,
                                        PathSegments.curveY(path,
                                                PathSegments.curveY(path,
                                                        PathSegments.curveY(path, cellSize * 3 + width / 5, height - height / 5 - height / 20, width, 44, 100),
                                                        height - height / 4, width, 60, 100),
                                                height - height / 3, width, 75, 100),
                                        height - height / 3, width, 80, 100),
                                rowSize * 3 + (height - height / 3), width, 80, 100),
                        rowSize * 2 + (height - height / 4), width, 85, 100),
                rowSize * 6 + (height - height / 4), width, 85, 100),
                height);
        canvas.drawPath(path, outlinePaint);
        path.reset();
        // The second line starts rowSize * 3 / 2 above the bottom, 1920 - 28 = 1892. Multiplying
        // first gives 28; rowSize / 2 * 3 would give 27.
        path.moveTo(0, height - rowSize * 3 / 2);
        path.lineTo(PathSteps.lineToDivSub(path, width / 6 - cellSize, height - height / 8, width, 6, cellSize), height - height / 5);
        path.lineTo(PathSegments.curveY(path,
                PathSegments.curveY(path,
                        PathSegments.curveY(path,
                                PathSegments.curveY(path, cellSize * 3 + width / 5, PathSteps.subDivSub(height, 20, height - height / 5, rowSize), width, 43, 100),
                                PathSteps.subDivSub(height, 20, height - height / 5, rowSize), width, 60, 100),
                        PathSteps.subDivSub(height, 3, height, rowSize), width, 75, 100),
                PathSteps.subDivSub(height, 3, height, rowSize), width, 75, 100),
                PathSteps.subDivSub(height, 3, height, rowSize));
        // Explicit corners: (882, 1337), (882, 1459), (936, 1535) and finally (936, 1920). These
        // use width * 80 / 100 and width * 85 / 100 plus one cell.
        path.lineTo(width * 80 / 100 + cellSize, rowSize * 3 + (height - height / 3));
        path.lineTo(width * 80 / 100 + cellSize, height - height / 4 + rowSize);
        path.lineTo(width * 85 / 100 + cellSize, rowSize * 5 + (height - height / 4));
        path.lineTo(width * 85 / 100 + cellSize, height);
        // The start y of the third line comes from PathSteps.drawResetSubMul, which receives the
        // canvas, the path and strokePaint. It runs before this moveTo.
        path.moveTo(0, PathSteps.drawResetSubMul(canvas, path, strokePaint, rowSize, 2, height));
        path.lineTo(PathSteps.subMulDiv(cellSize, 3, 2, width / 6), height - height / 8);
        path.lineTo(PathSteps.subMulDiv(cellSize, 3, 2, width / 6), height - height / 5);
        // curveEnd collects the result of six nested curveY calls, with two cells added at the
        // last two levels. It then feeds two more curveY calls that set the x of the final
        // bottom-edge point.
        float curveEnd = cellSize * 2 + PathSegments.curveY(path,
                cellSize * 2 + PathSegments.curveY(path,
                        PathSegments.curveY(path,
                                PathSegments.curveY(path,
                                        PathSegments.curveY(path,
                                                PathSegments.curveY(path, cellSize * 3 + width / 5, PathSteps.subMulDiv(rowSize, 3, 2, height - height / 5 - height / 20), width, 43, 100),
                                                PathSteps.subMulDiv(rowSize, 3, 2, height - height / 5 - height / 20), width, 60, 100),
                                        PathSteps.subMulDiv(rowSize, 3, 2, height - height / 3), width, 75, 100),
                                PathSteps.subMulDiv(rowSize, 3, 2, height - height / 3), width, 75, 100),
                        PathSteps.subMulDiv(rowSize, 3, 2, height - height / 3), width, 80, 100),
                InterpolationUtils.scaleOffset(rowSize, 7, 2, height - height / 3), width, 80, 100);
        path.lineTo(InterpolationUtils.scaleOffset(cellSize, 3, 2,
                PathSegments.curveY(path, InterpolationUtils.scaleOffset(cellSize, 3, 2, PathSegments.curveY(path, curveEnd, rowSize / 2 + (height - height / 4), width, 85, 100)),
                        rowSize * 5 + (height - height / 4) - rowSize / 2, width, 85, 100)), height);
        // Strokes what the path holds at this point. The path is not reset afterwards; the reset
        // at the start of the next onDraw clears it.
        canvas.drawPath(path, strokePaint);

        // Dot rows across the middle
        for (int i = 0; i <= 5; i++) {
            // Middle dot rows share the base y height / 2 - height / 15 (832). This row is 48
            // below that at 880, and its six dots run from width / 8 = 135 to 225.
            canvas.drawCircle(cellSize * i + width / 8, height / 40 + (height / 2 - height / 15), cellSize / 3, fillPaint);
        }
        for (int i = 0; i <= 3; i++) {
            // Four dots at cells 17 to 20 from width / 8, x = 441 to 495, on the same row.
            canvas.drawCircle(cellSize * i + (cellSize * 17 + width / 8), height / 40 + (height / 2 - height / 15), cellSize / 3, fillPaint);
        }
        for (int i = 0; i <= 20; i++) {
            // A continuous row of 21 dots at 908, x from 135 to 495.
            canvas.drawCircle(cellSize * i + width / 8, height / 25 + (height / 2 - height / 15), cellSize / 3, fillPaint);
        }
        for (int i = 0; i <= 13; i++) {
            // Fourteen dots at 928. The first x comes from InterpolationUtils.scaleOffset with
            // cellSize and width / 8.
            canvas.drawCircle(cellSize * i + InterpolationUtils.scaleOffset(cellSize, 3, 2, width / 8), height / 20 + (height / 2 - height / 15), cellSize / 3, fillPaint);
        }
        for (int i = 0; i <= 3; i++) {
            // Four dots at 441 to 495 on the row at 928, the same columns as the short run two
            // rows above.
            canvas.drawCircle(cellSize * i + (cellSize * 17 + width / 8), height / 20 + (height / 2 - height / 15), cellSize / 3, fillPaint);
        }
    }

}
