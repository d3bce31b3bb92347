/*
 * Paints a full-frame decorative picture on a solid background: a figure built from quadratic
 * curves and rectangles, then sixteen columns of random text drawn over it. The constructor picks
 * a color array, derives a grid of size units from the given width, and builds the paints. onDraw
 * copies the current colors into every paint before it draws, so setBrightness only has to replace
 * the array and call invalidate for the new color to appear. The text is regenerated from the
 * shared Random on every draw, so each redraw shows different characters.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import app.ui.pattern.mathutil.DrawUtils;
import app.paint.InterpolationUtils;
import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

/**
 * Implements the BaseColorView hooks for color presets, brightness and preview; startPreview is
 * left empty, so this view has no preview behaviour of its own.
 */
public final class PatternView extends BaseColorView {
    /**
     * Canvas width and height as passed to the constructor; every coordinate in onDraw comes from
     * these fields, not from the view's measured size.
     */
    public final int width;
    public final int height;
    /**
     * Base size unit, one thirty-fifth of the width; for width 1080 it is 30, so step, spacing and
     * gap are 60, 90 and 120.
     */
    public final int unit;
    public final int step;
    public final int spacing;
    public final int gap;
    /**
     * Integer halves and quarters of unit, truncated: unit 30 gives halfUnit 15 and quarterUnit 7.
     */
    public final int halfUnit;
    public final int quarterUnit;
    /**
     * Fixed fractions of the width used as x positions for the text columns; width 1080 gives 540,
     * 360, 270, 216, 154 and 72.
     */
    public final int centerX;
    public final int thirdX;
    public final int quarterX;
    public final int fifthX;
    public final int seventhX;
    public final int fifteenthX;

    public final Paint strokePaint;
    public final Paint bodyPaint;
    public final Paint accentPaint;
    public final Paint highlightPaint;
    public final Paint outlinePaint;
    public final Paint secondaryPaint;
    public final Paint labelPaint;
    public final Paint numberPaint;
    /**
     * Reused by onDraw: the head shapes each get a new Path, and every later shape calls reset on
     * the one object.
     */
    public Path path;
    /**
     * Source of the random text; it is created once and shared across all draws.
     */
    public final Random random;
    /**
     * Kept so setBrightness can rebuild the foreground color with a new alpha prefix.
     */
    public final String colorSuffix;
    /**
     * Index 0 is the foreground used by most paints and index 1 is the background; this class
     * reads only those two entries, so a third preset entry has no effect here.
     */
    public String[] colors;

    public PatternView(Context context, int width, int height, int colorIndex,
                       String colorSuffix, boolean dynamicTheme) {
        super(context);
        System.currentTimeMillis();
        this.colorSuffix = colorSuffix;
        // A custom color needs both index -1 and a non-null suffix; index -1 with a null suffix
        // goes to the preset branch, fails the range check and gets preset 0.
        if (colorIndex == -1 && colorSuffix != null) {
            if (dynamicTheme) {
                this.colors = new String[]{
                    PathHelper.concat("#66", colorSuffix), "#000000", PathHelper.concat("#66", colorSuffix)
                };
            } else {
                this.colors = new String[]{
                    "#" + colorSuffix, "#000000"
                };
            }
        } else {
            // Any index outside 0 to size-1 falls back to the first preset rather than failing.
            List<String[]> presets = getPossibleColorList();
            if (presets != null && colorIndex >= 0 && colorIndex < presets.size()) {
                this.colors = presets.get(colorIndex);
            } else {
                this.colors = presets.get(0);
            }
        }

        this.width = width;
        this.height = height;

        // Width must be at least 35, or unit and step become 0 and the text loops in onDraw, which
        // advance by step, cannot advance.
        unit = width / 35;
        step = unit * 2;
        spacing = unit * 3;
        gap = unit * 4;
        halfUnit = unit / 2;
        quarterUnit = unit / 4;
        centerX = width / 2;
        thirdX = width / 3;
        quarterX = width / 4;
        fifthX = width / 5;
        seventhX = width / 7;
        fifteenthX = width / 15;

        int sixthX = width / 6;
        int eighthX = width / 8;
        int quartersColumn = width * 4 / 5;
        int fivesColumn = width * 5 / 6;
        int sevensColumn = width * 7 / 8;
        int midline = height / 2;
        int twoThirds = height * 2 / 3;
        int thirdMark = height / 3;
        int fifthMark = height / 5;
        int eighthMark = height / 8;
        int sevensRow = height * 7 / 8;

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setDither(true);
        // DrawUtils is given colors[0] and a 4.0 stroke width, and the style is forced to FILL
        // afterwards.
        DrawUtils.setColorAndStroke(this.colors[0], strokePaint, 4.0f);
        strokePaint.setStyle(Paint.Style.FILL);

        bodyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bodyPaint.setDither(true);
        bodyPaint.setColor(Color.parseColor(this.colors[1]));
        bodyPaint.setStrokeWidth(4.0f);
        bodyPaint.setStyle(Paint.Style.FILL);
        // The 15-pixel CornerPathEffect rounds the corners of the rectangles drawn with this
        // paint.
        bodyPaint.setPathEffect(new CornerPathEffect(15.0f));

        accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        accentPaint.setDither(true);
        accentPaint.setColor(Color.parseColor(this.colors[0]));
        accentPaint.setStrokeWidth(4.0f);
        accentPaint.setStyle(Paint.Style.FILL);
        accentPaint.setPathEffect(new CornerPathEffect(15.0f));

        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Paint.set copies every attribute of bodyPaint, including its FILL style and corner
        // effect, before the color and width are overridden.
        highlightPaint.set(bodyPaint);
        highlightPaint.setColor(Color.parseColor(this.colors[0]));
        highlightPaint.setStrokeWidth(10.0f);

        outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outlinePaint.setDither(true);
        outlinePaint.setColor(Color.parseColor(this.colors[0]));
        outlinePaint.setStrokeWidth(4.0f);
        outlinePaint.setStyle(Paint.Style.FILL);

        secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        secondaryPaint.setDither(true);
        secondaryPaint.setColor(Color.parseColor(this.colors[1]));
        secondaryPaint.setStrokeWidth(4.0f);
        secondaryPaint.setStyle(Paint.Style.FILL);

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setColor(Color.parseColor(this.colors[0]));
        // Label text is step pixels high, twice the unit-sized numberPaint text below.
        labelPaint.setTextSize(step);

        numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        numberPaint.setStyle(Paint.Style.FILL);
        numberPaint.setColor(Color.parseColor(this.colors[0]));
        numberPaint.setTextSize(unit);

        random = new Random();
    }

    @Override
    public final void startPreview() {
    }

    @Override
    public final void setBrightness(int bright) {
        // A two-entry array like the custom non-dynamic one, with the alpha hex from LauncherUtils
        // inserted between "#" and the suffix; it needs a non-null colorSuffix.
        colors = new String[]{
                "#" + LauncherUtils.toAlphaHex(bright) + colorSuffix, "#000000"
        };
        // Only schedules a redraw; onDraw reads the new array into the paints.
        invalidate();
    }

    @Override
    public int getDefaultBrightness() {
        return 20;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // Builds a fresh list of 22 presets on each call; the constructor calls it once to index
        // into it. Most entries use #AARRGGBB with a 33 alpha byte, so their foregrounds draw
        // translucent over an opaque #000000 or #FFFFFF background.
        LinkedList<String[]> colorList = new LinkedList<>();
        colorList.add(new String[]{"#33000000", "#FFFFFF", "#000000"});
        colorList.add(new String[]{"#33000000", "#FFFFFF", "#33000000"});
        colorList.add(new String[]{"#3300FFFF", "#000000", "#3300FFFF"});
        colorList.add(new String[]{"#33FF0000", "#000000", "#33FF0000"});
        colorList.add(new String[]{"#33FFCD02", "#000000", "#33FFCD02"});
        colorList.add(new String[]{"#330BD318", "#000000", "#330BD318"});
        colorList.add(new String[]{"#3387CEFA", "#000000", "#3387CEFA"});
        colorList.add(new String[]{"#33b3ffb3", "#000000", "#33b3ffb3"});
        colorList.add(new String[]{"#33C86EDF", "#000000", "#33C86EDF"});
        colorList.add(new String[]{"#33808000", "#33808000"});
        colorList.add(new String[]{"#33F0A30A", "#000000", "#33F0A30A"});
        colorList.add(new String[]{"#33A04000", "#000000", "#33A04000"});
        colorList.add(new String[]{"#33CCCCCC", "#000000", "#33CCCCCC"});
        colorList.add(new String[]{"#3376608A", "#000000", "#3376608A"});
        colorList.add(new String[]{"#3387794E", "#000000", "#3387794E"});
        colorList.add(new String[]{"#33D80073", "#000000", "#33D80073"});
        colorList.add(new String[]{"#336D8764", "#000000", "#336D8764"});
        colorList.add(new String[]{"#33825A2C", "#000000", "#33825A2C"});
        colorList.add(new String[]{"#334d79ff", "#000000", "#334d79ff"});
        colorList.add(new String[]{"#33ff6600", "#000000", "#33ff6600"});
        colorList.add(new String[]{"#336A00FF", "#000000", "#336A00FF"});
        colorList.add(new String[]{"#331BA1E2", "#000000", "#331BA1E2"});
        return colorList;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Reapplying colors on every draw is what lets setBrightness change the array without
        // touching the paints.
        strokePaint.setColor(Color.parseColor(colors[0]));
        bodyPaint.setColor(Color.parseColor(colors[1]));
        accentPaint.setColor(Color.parseColor(colors[0]));
        highlightPaint.setColor(Color.parseColor(colors[0]));
        outlinePaint.setColor(Color.parseColor(colors[0]));
        secondaryPaint.setColor(Color.parseColor(colors[1]));
        labelPaint.setColor(Color.parseColor(colors[0]));
        numberPaint.setColor(Color.parseColor(colors[0]));
        // Clears the whole canvas to the background first, so earlier frames never show through.
        canvas.drawColor(Color.parseColor(colors[1]));

        // Head

        path = new Path();
        // Outer head shape: three quadratic curves that start and end at the center point, filled
        // in the foreground color; quadTo truncates its int arguments before they become floats.
        path.moveTo(width / 2, height / 2);
        path.quadTo(width * 34 / 100, height * 42 / 100, width / 4 + unit, height / 3);
        path.quadTo(width / 2 - width / 40, height / 9, width - width / 4 - spacing, height / 3);
        path.quadTo(DrawHelper.subMulDiv(width, 34, 100, width), height * 40 / 100, width / 2, height / 2);

        canvas.drawPath(path, outlinePaint);

        // A second, smaller lobe shifted up by height/40 and filled in the background color,
        // cutting the foreground shape into a rim.
        path = new Path();
        path.moveTo(width / 2, height / 2 - height / 40);
        path.quadTo(width * 37 / 100, height * 42 / 100, unit * 2 + width / 4, height / 3);
        path.quadTo(width / 2 - width / 40, height / 4, width - width / 4 - gap, height / 3);
        path.quadTo(width - width * 34 / 100 - unit, height * 40 / 100, width / 2, height / 2 - height / 40);

        canvas.drawPath(path, secondaryPaint);

        // End head

        // Collar

        path = new Path();
        // Collar: a straight top edge from the DrawHelper point to 3/5 of the width, closed by a
        // curve that dips to the height/20 mark below it.
        path.moveTo(DrawHelper.subMulDiv(unit, 3, 2, width * 2 / 5), height / 2 - height / 6);
        path.lineTo(width * 3 / 5, height / 2 - height / 6);
        path.quadTo(width / 2, height / 2 - height / 20, DrawHelper.subMulDiv(unit, 3, 2, width * 2 / 5), height / 2 - height / 6);
        canvas.drawPath(path, outlinePaint);

        // Resetting clears the collar contour so the next subpath does not redraw it with another
        // paint.
        path.reset();
        // Left side shape, running from just left of center out to unit and down to 67% of the
        // height.
        path.moveTo(width / 2 - unit, height / 2);
        path.quadTo(DrawHelper.mulDivSub(width, 36, 100, unit), height * 45 / 100, width * 28 / 100, height * 38 / 100);
        path.quadTo(DrawHelper.mulDivSub(width, 5, 100, unit), height * 50 / 100, unit, height * 67 / 100);
        path.lineTo(width / 2, height * 67 / 100);
        canvas.drawPath(path, strokePaint);

        path.reset();
        // Mirror of the left shape; it starts unit/2 right of center rather than unit, so the two
        // halves are not exactly symmetric.
        path.moveTo(width - width / 2 + unit / 2, height / 2);
        path.quadTo(DrawHelper.subMulDiv(width, 36, 100, width) + unit / 2, height * 45 / 100, DrawHelper.subMulDiv(width, 32, 100, width), height * 38 / 100);
        path.quadTo(DrawHelper.subMulDiv(width, 5, 100, width) + unit / 2, height * 50 / 100, width - unit, height * 67 / 100);
        path.lineTo(width - width / 2, height * 67 / 100);
        canvas.drawPath(path, strokePaint);

        // Body

        path.reset();
        // Outer body rectangle from x = w/5 to w - w/5 and y = h/2 - h/20 to 65% of h; for 1080 by
        // 1920 that is 216..864 by 864..1248. Where colors[1] is opaque, it hides the collar
        // pieces drawn beneath it.
        path.moveTo(width / 5, height / 2 - height / 20);
        path.lineTo(width - width / 5, height / 2 - height / 20);
        path.lineTo(width - width / 5, height * 65 / 100);
        path.lineTo(width / 5, height * 65 / 100);
        path.lineTo(width / 5, height / 2 - height / 20);
        path.close();
        canvas.drawPath(path, bodyPaint);

        path.reset();
        // Inner rectangle inset by unit in the foreground color, leaving a background-colored
        // border of roughly unit width around it.
        path.moveTo(width / 5 + unit, height / 2 - height / 20 + unit);
        path.lineTo(DrawHelper.subDivSubInt(width, 5, width, unit), height / 2 - height / 20 + unit);
        path.lineTo(DrawHelper.subDivSubInt(width, 5, width, unit), DrawHelper.mulDivSub(height, 65, 100, unit));
        path.lineTo(width / 5 + unit, DrawHelper.mulDivSub(height, 65, 100, unit));
        path.lineTo(width / 5 + unit, height / 2 - height / 20 + unit);
        path.close();
        canvas.drawPath(path, accentPaint);

        // Wider band from w/6 to 5w/6, lifted by h/50; for height 1920 it spans y 1210..1306,
        // overlapping the bottom of the body.
        path.reset();
        path.moveTo(width / 6, height * 65 / 100 - height / 50);
        path.lineTo(width - width / 6, height * 65 / 100 - height / 50);
        path.lineTo(width - width / 6, height * 70 / 100 - height / 50);
        path.lineTo(width / 6, height * 70 / 100 - height / 50);
        path.lineTo(width / 6, height * 65 / 100 - height / 50);
        path.close();
        canvas.drawPath(path, bodyPaint);

        path.reset();
        // The band's inset uses InterpolationUtils for the top edge and DrawHelper for the bottom,
        // in the same outer-then-inner pattern.
        path.moveTo(width / 6 + unit, InterpolationUtils.mulDivAdd(height, 65, 100, unit) - height / 50);
        path.lineTo(DrawHelper.subDivSubInt(width, 6, width, unit), InterpolationUtils.mulDivAdd(height, 65, 100, unit) - height / 50);
        path.lineTo(DrawHelper.subDivSubInt(width, 6, width, unit), DrawHelper.mulDivSub(height, 70, 100, unit) - height / 50);
        path.lineTo(width / 6 + unit, DrawHelper.mulDivSub(height, 70, 100, unit) - height / 50);
        path.lineTo(width / 6 + unit, InterpolationUtils.mulDivAdd(height, 65, 100, unit) - height / 50);
        path.close();
        canvas.drawPath(path, accentPaint);

        // Legs

        path.reset();
        // Left leg, six units wide, spanning y from 3h/5 + h/50 to 65% of h (1190..1248 for height
        // 1920). It is drawn after the band, so it paints over the band where they overlap.
        path.moveTo(width / 4, height * 3 / 5 + height / 50);
        path.lineTo(width / 4 + unit * 6, height * 3 / 5 + height / 50);
        path.lineTo(width / 4 + unit * 6, height * 65 / 100);
        path.lineTo(width / 4, height * 65 / 100);
        path.lineTo(width / 4, height * 3 / 5 + height / 50);
        path.close();
        canvas.drawPath(path, bodyPaint);

        path.reset();
        // The leg inset is unit/2 rather than unit, giving a thinner border than the body.
        path.moveTo(width / 4 + unit / 2, height * 3 / 5 + height / 50 + unit / 2);
        path.lineTo(width / 4 + unit * 5 + unit / 2, height * 3 / 5 + height / 50 + unit / 2);
        path.lineTo(width / 4 + unit * 5 + unit / 2, height * 65 / 100 - unit / 2);
        path.lineTo(width / 4 + unit / 2, height * 65 / 100 - unit / 2);
        path.lineTo(width / 4 + unit / 2, height * 3 / 5 + height / 50 + unit / 2);
        path.close();
        canvas.drawPath(path, accentPaint);

        path.reset();
        // Right leg, mirrored by measuring six units leftward from w - w/4.
        path.moveTo(width - width / 4, height * 3 / 5 + height / 50);
        path.lineTo(width - width / 4 - unit * 6, height * 3 / 5 + height / 50);
        path.lineTo(width - width / 4 - unit * 6, height * 65 / 100);
        path.lineTo(width - width / 4, height * 65 / 100);
        path.lineTo(width - width / 4, height * 3 / 5 + height / 50);
        path.close();
        canvas.drawPath(path, bodyPaint);

        path.reset();
        path.moveTo(width - width / 4 - unit / 2, height * 3 / 5 + height / 50 + unit / 2);
        path.lineTo(width - width / 4 - unit * 6 + unit / 2, height * 3 / 5 + height / 50 + unit / 2);
        path.lineTo(width - width / 4 - unit * 6 + unit / 2, height * 65 / 100 - unit / 2);
        path.lineTo(width - width / 4 - unit / 2, height * 65 / 100 - unit / 2);
        path.lineTo(width - width / 4 - unit / 2, height * 3 / 5 + height / 50 + unit / 2);
        path.close();
        canvas.drawPath(path, accentPaint);

        // Columns of random text

        for (int i = 0; i < height; i += step) {
            // Each loop fills one column with rows step pixels apart, about 32 rows for height
            // 1920 and step 60. drawText treats y as the baseline, so the row at y = 0 sits mostly
            // above the top edge. The text is drawn last, so it overlays the whole figure.
            canvas.drawText(DrawUtils.appendRandom(random, 2, new StringBuilder("")), 0.0f, i, labelPaint);
        }

        for (int i = 0; i < height; i += step) {
            canvas.drawText(DrawUtils.appendRandom(random, 2, new StringBuilder("")), fifteenthX, i, labelPaint);
        }

        for (int i = 0; i < height; i += step) {
            // Columns drawn with numberPaint use text half the size of the labelPaint columns.
            canvas.drawText(DrawUtils.appendRandom(random, 2, new StringBuilder("")), seventhX, i, numberPaint);
        }

        for (int i = 0; i < height; i += step) {
            canvas.drawText(DrawUtils.appendRandom(random, 2, new StringBuilder("")), fifthX - quarterUnit, i, labelPaint);
        }

        for (int i = 0; i < height; i += step) {
            canvas.drawText(DrawUtils.appendRandom(random, 2, new StringBuilder("")), halfUnit + quarterX, i, labelPaint);
        }

        for (int i = 0; i < height; i += step) {
            canvas.drawText(DrawUtils.appendRandom(random, 2, new StringBuilder("")), thirdX, i, labelPaint);
        }

        for (int i = 0; i < height; i += step) {
            // This column and the next are offset from thirdX by step and by 4 units, giving x 420
            // and 480 for width 1080.
            canvas.drawText(DrawUtils.appendRandom(random, 2, new StringBuilder("")), thirdX + step, i, numberPaint);
        }

        for (int i = 0; i < height; i += step) {
            canvas.drawText(DrawUtils.appendRandom(random, 2, new StringBuilder("")), unit * 4 + thirdX, i, numberPaint);
        }

        for (int i = 0; i < height; i += step) {
            canvas.drawText(DrawUtils.appendRandom(random, 2, new StringBuilder("")), centerX, i, numberPaint);
        }

        for (int i = 0; i < height; i += step) {
            canvas.drawText(DrawUtils.appendRandom(random, 2, new StringBuilder("")), centerX + step - halfUnit, i, labelPaint);
        }

        for (int i = 0; i < height; i += step) {
            // The right-hand columns mirror the left ones by measuring from width instead of from
            // zero.
            canvas.drawText(DrawUtils.appendRandom(random, 2, new StringBuilder("")), width - thirdX - step, i, labelPaint);
        }

        for (int i = 0; i < height; i += step) {
            canvas.drawText(DrawUtils.appendRandom(random, 2, new StringBuilder("")), width - thirdX + halfUnit, i, labelPaint);
        }

        for (int i = 0; i < height; i += step) {
            canvas.drawText(DrawUtils.appendRandom(random, 2, new StringBuilder("")), width - quarterX, i, numberPaint);
        }

        for (int i = 0; i < height; i += step) {
            // Sits 1.5 units left of width - seventhX, at x 881 for width 1080, next to the column
            // at 941 that follows.
            canvas.drawText(DrawUtils.appendRandom(random, 2, new StringBuilder("")), width - seventhX - unit - halfUnit, i, numberPaint);
        }

        for (int i = 0; i < height; i += step) {
            canvas.drawText(DrawUtils.appendRandom(random, 2, new StringBuilder("")), width - seventhX + halfUnit, i, labelPaint);
        }

        for (int i = 0; i < height; i += step) {
            // The last column, width - fifteenthX (1008 for width 1080), mirrors the one at
            // fifteenthX.
            canvas.drawText(DrawUtils.appendRandom(random, 2, new StringBuilder("")), width - fifteenthX, i, labelPaint);
        }
    }
}
