/*
 * Paints a static dot lattice on black: 17 rows by 19 columns of small circles, with even columns
 * set lower than odd ones, plus zigzag polylines through every other dot of the upper rows. The
 * constructor fixes the scale (unit, cellWidth, cellHeight) and picks a colour set. onDraw reads
 * colors[1] for dot outlines and colors[2] for zigzags, so the array needs at least three entries
 * when drawing. setBrightness rebuilds a three-entry array from baseColor and calls invalidate to
 * redraw. Each draw picks stroke or fill at random for every dot outline, so outlines vary between
 * redraws.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.ui.pattern.mathutil.DrawUtils;
import app.util.LauncherUtils;

import com.google.android.gms.internal.measurement.SharedHelpers;

import java.util.LinkedList;
import java.util.List;

public final class GridView extends BaseColorView {

    private static final int STYLES_COUNT = 2;
    private static final float RANDOM_DOT_Y_FACTOR = 1.7f;
    private static final float RANDOM_DOT_Y_DIV = 100f;
    private static final float UNIT_DIVISOR = 35f;
    private static final float CELL_WIDTH_FACTOR = 20f; // Reused for Y positioning
    private static final float STROKE_WIDTH_MULT = 2.2f;
    private static final float ZIGZAG_STROKE_DIV = 7f;
    private static final float DOT_RADIUS_DIV = 3f;
    private static final float STROKE_DIV = 8f;

    /**
     * Holds the height argument, not the width argument; every vertical offset in onDraw (row
     * base, odd-column y, the extra top dots) is a fraction of it.
     */
    public final float width;
    /**
     * One thirty-fifth of the width argument; stroke widths and dot radius are fractions of it,
     * e.g. width 700 gives unit 20, grid strokes 2.5, zigzags about 2.86 and dot radius about
     * 6.67.
     */
    public final float unit;
    /**
     * The 19 columns sit at x = cellWidth·(i+1), e.g. 35 to 665 on a 700-wide view.
     */
    public final float cellWidth; // Calculated from width
    /**
     * Seventeen rows at this pitch span 16 cells, e.g. 100 px each for height 1600.
     */
    public final float cellHeight; // Calculated from height
    public final String baseColor;
    public final Path path;
    public final Paint linePaint;
    public final Paint dotPaint;
    public final Paint.Style[] styles;
    /**
     * Scratch corner coordinates for one zigzag, rewritten before each use and reused across draws
     * instead of allocated per zigzag.
     */
    public final float[] xs = new float[4];
    public final float[] ys = new float[4];
    /**
     * Colour strings passed to Color.parseColor; setBrightness replaces the whole array rather
     * than editing it.
     */
    public String[] colors;

    public GridView(Context context, float width, float height, int colorIndex, String baseColor, boolean isDarkAccent) {
        super(context);
        this.baseColor = baseColor;
        this.width = height;
        this.unit = width / UNIT_DIVISOR;
        this.cellWidth = width / CELL_WIDTH_FACTOR;
        this.cellHeight = height / 16f;

        // Index -1 with a base colour derives three alpha variants of it: fixed hex alpha prefixes
        // for a dark accent, otherwise SharedHelpers.colorWithAlpha with 35, 25 and 20.
        if (colorIndex == -1 && baseColor != null) {
            if (isDarkAccent) {
                colors = new String[]{
                        PathHelper.withPrefix("#80", baseColor),
                        PathHelper.withPrefix("#59", baseColor),
                        PathHelper.withPrefix("#4D", baseColor)
                };
            } else {
                colors = new String[]{
                        SharedHelpers.colorWithAlpha(35, new StringBuilder("#"), baseColor),
                        SharedHelpers.colorWithAlpha(25, new StringBuilder("#"), baseColor),
                        SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), baseColor)
                };
            }
        } else {
            // Otherwise an in-range index picks that preset and any other index takes preset 0.
            List<String[]> list = getPossibleColorList();
            colors = (list != null && colorIndex >= 0 && colorIndex < list.size()) ? list.get(colorIndex) : list.get(0);
        }

        this.path = new Path();

        this.dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.dotPaint.setColor(Color.BLACK);

        // onDraw still resets width, style and colour on every pass, so these settings matter
        // mainly before the first draw.
        this.linePaint = SharedHelpers.styleAndNewPaint(dotPaint, Paint.Style.FILL, 1);
        this.linePaint.setStrokeWidth(STROKE_WIDTH_MULT);
        this.linePaint.setColor(Color.parseColor(colors[0]));
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.linePaint.setDither(true);
        this.linePaint.setStrokeJoin(Paint.Join.ROUND);
        this.linePaint.setStrokeCap(Paint.Cap.ROUND);

        // Indexed at random per dot in onDraw, so each outline is either a ring or a filled disc.
        this.styles = new Paint.Style[]{Paint.Style.STROKE, Paint.Style.FILL};
    }

    @Override
    public int getDefaultBrightness() {
        return 35;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> list = new LinkedList<>();
        list.add(new String[]{"#26FF0000"});
        list.add(new String[]{"#26FFCD02"});
        list.add(new String[]{"#260BD318"});
        list.add(new String[]{"#2687CEFA"});
        list.add(new String[]{"#2601FDD7"});
        list.add(new String[]{"#26FF2D55"});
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

    @Override
    public final void setBrightness(int b) {
        String[] newColors = new String[3];
        // Slot 0 prepends the alpha hex of b to baseColor; slots 1 and 2, which onDraw reads for
        // dots and zigzags, come from DrawUtils.alphaColor with 10 and 15.
        newColors[0] = new StringBuilder().append("#").append(LauncherUtils.toAlphaHex(b)).append(baseColor).toString();
        newColors[1] = DrawUtils.alphaColor(b, 10, new StringBuilder("#"), baseColor);
        newColors[2] = DrawUtils.alphaColor(b, 15, new StringBuilder("#"), baseColor);

        colors = newColors;
        invalidate();
    }

    @Override
    public final void startPreview() {
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clears the previous frame; the black dotPaint discs then sit on the same black.
        canvas.drawColor(Color.BLACK);

        // Baseline for dots; the zigzag branch changes width and colour and restores them so later
        // dots keep this look.
        linePaint.setStrokeWidth(unit / 8f);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.parseColor(colors[1]));

        for (int ra = 0; ra <= 16; ra++) { // Rows (Vertical)
            for (int i = 0; i <= 18; i++) { // Columns (Horizontal)
                // Even-column y for row ra: the row pitch plus width/13 and 0.54% of width; with
                // the height-based width 1600 and cellHeight 100, row 0 gives about 131.7 and row
                // 1 about 231.7.
                float oy = cellHeight * ra + (width / 13f + width * 0.54f / 100f); // Y of dot under current row

                // Zigzags start only at even columns of even rows 0 to 14; the ra < 15 bound keeps
                // ys[3], which reads row ra+1, from reaching a row 17 that has no dots.
                if (ra % 2 == 0 && i % 2 == 0 && ra < 15) {
                    linePaint.setColor(Color.parseColor(colors[2]));
                    linePaint.setStrokeWidth(unit / ZIGZAG_STROKE_DIV);
                    linePaint.setStyle(Paint.Style.STROKE);

                    // Column i, one left, one right and two right; for i = 0 and cellWidth 35 that
                    // is 35, 0, 70 and 105.
                    xs[0] = cellWidth + cellWidth * i;
                    xs[1] = cellWidth + cellWidth * (i - 1);
                    xs[2] = cellWidth + cellWidth * (i + 1);
                    xs[3] = cellWidth + cellWidth * (i + 2);

                    // ys[0] and ys[2] are odd-column heights of this row and the row above; ys[1]
                    // and ys[3] are even-column heights of this row and the next, truncated to
                    // whole pixels.
                    ys[0] = width / CELL_WIDTH_FACTOR + cellHeight * ra;
                    ys[1] = (int) (oy);
                    ys[2] = width / CELL_WIDTH_FACTOR + cellHeight * (ra - 1);
                    ys[3] = (int) (cellHeight * (ra + 1) + (width / 13f + 0.54f * width / 100f));

                    path.reset();
                    // Runs from column i-1 at the odd-column height of the row above, to this dot,
                    // to column i+1 at this row's odd-column height, to column i+2 at the next
                    // row's even-column height; for ra 0, i 0 with the numbers above: (0,-20),
                    // (35,131), (70,80), (105,231).
                    path.moveTo(xs[1], ys[2]);
                    path.lineTo(xs[0], ys[1]);
                    path.lineTo(xs[2], ys[0]);
                    path.lineTo(xs[3], ys[3]);
                    canvas.drawPath(path, linePaint);

                    // Restores the baseline width and colour; style is overwritten just below
                    // anyway.
                    linePaint.setStrokeWidth(unit / STROKE_DIV);
                    linePaint.setColor(Color.parseColor(colors[1]));
                }

                // randomInt(STYLES_COUNT) must yield 0 or 1 since styles holds two entries; the
                // pick repeats per dot and per redraw.
                linePaint.setStyle(styles[LauncherUtils.randomInt(STYLES_COUNT)]);

                float x, y;
                Paint p;

                // Both branches draw the black dotPaint disc first and the linePaint circle over
                // it, so a stroked pick shows a ring around a black centre; they differ only in y.
                if (i % 2 == 0) { // Dot in middle row
                    y = oy;
                    x = cellWidth + (i * cellWidth);
                    p = dotPaint;
                    canvas.drawCircle(x, y, unit / DOT_RADIUS_DIV, p);
                    canvas.drawCircle(x, y, unit / DOT_RADIUS_DIV, linePaint);
                } else {
                    y = width / CELL_WIDTH_FACTOR + cellHeight * ra;
                    x = cellWidth + (i * cellWidth);
                    p = dotPaint;
                    canvas.drawCircle(x, y, unit / DOT_RADIUS_DIV, p);
                    canvas.drawCircle(x, y, unit / DOT_RADIUS_DIV, linePaint);
                }

                // Row 0 even columns also get an extra circle at 1.7% of the height-based width,
                // e.g. y 27.2 for 1600, above the first row.
                if (ra == 0 && i % 2 == 0) {
                    canvas.drawCircle(cellWidth + (i * cellWidth), width * RANDOM_DOT_Y_FACTOR / RANDOM_DOT_Y_DIV, unit / DOT_RADIUS_DIV, linePaint);
                }
            }
        }
    }
}
