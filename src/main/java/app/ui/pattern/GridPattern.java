/*
 * Draws a grid of small glyphs over opaque black. Odd rows hold plus signs, each painted twice:
 * once with an outer-blur glow paint and once with a crisp line paint. Even rows hold squares,
 * some outlined and some filled. Spacing, glyph size and blur radius come from the constructor's
 * width and height and are kept in final fields. The constructor picks the colour array from the
 * seed or from a built-in list; setBrightness replaces it and invalidates the view. onDraw sets up
 * both paints again on every pass and reuses one Path, resetting it before each glyph.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.LinkedList;
import java.util.List;

import app.util.LauncherUtils;
import mathutil.PathRenderer;

public final class GridPattern extends BaseColorView {

    public final float blurRadius;
    public final float spacingX;
    public final float spacingY;
    public final String seed;
    public final float lineOffset;
    public final Path path;
    public final BlurMaskFilter blurFilter;
    public final Paint blurPaint;
    public final Paint linePaint;
    /**
     * Read as colors[0], colors[1] and colors[2] by onDraw through Color.parseColor.
     */
    public String[] colors;

    public GridPattern(Context context, float width, float height, int index,
                       String seed, boolean isIcon) {
        super(context);
        this.seed = seed;
        // All four are fractions of the given size. For width 1000 and height 1500, blurRadius is
        // 25, spacingX 200, spacingY 100 and lineOffset 100.
        this.blurRadius = width / 40;
        this.spacingX = width / 5;
        this.spacingY = height / 15;
        this.lineOffset = width / 10;

        // isIcon matters only in the seeded branch. It switches from helper-built strings to fixed
        // prefixes joined to the seed.
        if (index == -1 && seed != null) {
            if (isIcon) {
                colors = new String[]{
                        ColorStrings.concat("#BF", seed),
                        ColorStrings.concat("#73", seed),
                        ColorStrings.concat("#1A", seed)};
            } else {
                colors = new String[]{
                        com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(50, new StringBuilder("#"), seed),
                        com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), seed),
                        com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(10, new StringBuilder("#"), seed)};
            }

        } else {
            // Any index outside the list, including -1 with a null seed, falls back to entry 0.
            List<String[]> colorList = this.getPossibleColorList();
            if (colorList != null && index >= 0 && index < colorList.size()) {
                colors = colorList.get(index);
            } else {
                colors = colorList.get(0);
            }
        }

        path = new Path();
        blurPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        blurPaint.setColor(Color.BLACK);
        // linePaint comes from a helper given blurPaint. The lines below override its stroke
        // width, style, dither, join and cap, and onDraw overrides style, colour and width again.
        linePaint = com.google.android.gms.internal.measurement.SharedHelpers.styleAndNewPaint(blurPaint, Paint.Style.FILL, 1);
        linePaint.setStrokeWidth(2.2f);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setDither(true);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        // OUTER blur paints only the halo outside the drawn stroke and leaves the stroke itself
        // empty. It is attached to blurPaint in onDraw.
        blurFilter = new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.OUTER);
    }

    @Override
    public final void setBrightness(int value) {
        // colors[0] is "#", then toAlphaHex(value), then the seed. invalidate then schedules
        // onDraw with the new strings.
        colors = new String[]{
                "#" + LauncherUtils.toAlphaHex(value) + seed,
                PathRenderer.withAlpha(value, 30, new StringBuilder("#"), seed),
                PathRenderer.withAlpha(value, 40, new StringBuilder("#"), seed)};
        invalidate();
    }

    @Override
    public final void startPreview() {

    }

    @Override
    public int getDefaultBrightness() {
        return 50;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // Twenty entries, each a single colour string. The constructor's index selects one of
        // them.
        LinkedList<String[]> colorList = new LinkedList<>();
        colorList.add(new String[]{
                "#26FF0000"});
        colorList.add(new String[]{
                "#26FFCD02"});
        colorList.add(new String[]{
                "#260BD318"});
        colorList.add(new String[]{
                "#2687CEFA"});
        colorList.add(new String[]{
                "#2601FDD7"});
        colorList.add(new String[]{
                "#26FF2D55"});
        colorList.add(new String[]{
                "#26C86EDF"});
        colorList.add(new String[]{
                "#26808000"});
        colorList.add(new String[]{
                "#26F0A30A"});
        colorList.add(new String[]{
                "#26A04000"});
        colorList.add(new String[]{
                "#26CCCCCC"});
        colorList.add(new String[]{
                "#2676608A"});
        colorList.add(new String[]{
                "#2687794E"});
        colorList.add(new String[]{
                "#26D80073"});
        colorList.add(new String[]{
                "#266D8764"});
        colorList.add(new String[]{
                "#26825A2C"});
        colorList.add(new String[]{
                "#264d79ff"});
        colorList.add(new String[]{
                "#26ff6600"});
        colorList.add(new String[]{
                "#266A00FF"});
        colorList.add(new String[]{
                "#261BA1E2"});

        return colorList;
    }

    /**
     * Render view.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(0xff000000);
        Paint blur = this.blurPaint;
        Paint line = this.linePaint;
        // The paints are configured on every draw because the loop below changes line's style and
        // colour. Blur strokes at blurRadius/4 in colors[0] and line at blurRadius/3 in colors[1];
        // for blurRadius 25 that is 6.25 and about 8.33.
        blur.setMaskFilter(blurFilter);
        line.setStyle(Paint.Style.STROKE);
        blur.setStyle(Paint.Style.STROKE);
        blur.setColor(Color.parseColor(colors[0]));
        blur.setStrokeWidth(blurRadius / 4);
        line.setColor(Color.parseColor(colors[1]));
        line.setStrokeWidth(blurRadius / 3);

        // 15 rows by 6 columns. y = spacingY * (row + 1) runs from spacingY to 15 * spacingY, the
        // full height. x = spacingX * j runs from 0 to 5 * spacingX, the full width.
        for (int row = 0; row < 15; row++) {
            for (int j = 0; j <= 5; j++) {
                if (row % 2 != 0) {
                    float y = spacingY * row + spacingY;
                    float x = spacingX * j;
                    path.reset();
                    // A plus centred at (x - lineOffset, y) with arms lineOffset/2 long. For x
                    // 400, y 200 and lineOffset 100, the vertical bar spans y 150 to 250 at x 300,
                    // and the horizontal bar spans x 250 to 350. The glow pass goes first so the
                    // crisp line lies on top of it.
                    path.moveTo(x - lineOffset, y - (lineOffset / 2));
                    path.lineTo(x - lineOffset, y + (lineOffset / 2));
                    path.moveTo(x - (3 / 2f) * lineOffset, y);
                    path.lineTo(x - lineOffset / 2, y);
                    canvas.drawPath(path, blur);
                    canvas.drawPath(path, line);
                } else {
                    float y = spacingY * row + spacingY;
                    // Rows 0, 4, 8 and 12 are outlined in colors[1]; rows 2, 6, 10 and 14 are
                    // filled in colors[2]. The style set here stays on line into the next odd row.
                    if (row % 4 == 0) {
                        line.setStyle(Paint.Style.STROKE);
                        line.setColor(Color.parseColor(colors[1]));
                    } else {
                        line.setStyle(Paint.Style.FILL);
                        line.setColor(Color.parseColor(colors[2]));
                    }
                    float x = spacingX * j;
                    path.reset();
                    // A lead-in segment from x - 1.5·lineOffset to x - lineOffset/2, then a closed
                    // square of side lineOffset centred on (x, y). Under FILL the open segment
                    // encloses no area, so only the square shows.
                    path.moveTo(x - (3 / 2f) * lineOffset, y);
                    path.lineTo(x - lineOffset / 2, y);
                    path.moveTo(x - lineOffset / 2, y - (lineOffset / 2));
                    path.lineTo(x + lineOffset / 2, y - (lineOffset / 2));
                    path.lineTo(x + lineOffset / 2, y + (lineOffset / 2));
                    path.lineTo(x - lineOffset / 2, y + (lineOffset / 2));
                    path.close();
                    canvas.drawPath(path, line);
                }
            }
        }
    }
}
