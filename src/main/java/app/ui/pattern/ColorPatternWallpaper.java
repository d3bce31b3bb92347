/*
 * Paints a wallpaper view with a black background. It draws one blurred horizon line, five filled
 * circles and six sets of random vertical stripes, all in shades taken from a three-entry color
 * array. The constructor chooses that array, either from a suffix or from the built-in palette,
 * then sets up eight paints and builds every path once, so the random stripes stay fixed for the
 * life of the instance. onDraw fills the canvas with black, then drawPattern copies the current
 * colors into each paint before drawing. That copy is how setBrightness recolors the same shapes:
 * it swaps the array and invalidates the view.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.ui.pattern.mathutil.DrawUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public final class ColorPatternWallpaper extends BaseColorView {
    /**
     * All five circles sit in one path, so a single draw call with circlePaint fills them all.
     */
    public final android.graphics.Path circlesPath;
    /**
     * Stripe paths A to E and dimStripesPath hold only vertical segments built in the constructor,
     * so their random positions do not change when the view redraws.
     */
    public final android.graphics.Path stripesPathA;
    public final android.graphics.Path stripesPathB;
    public final android.graphics.Path stripesPathC;
    public final android.graphics.Path stripesPathD;
    public final android.graphics.Path stripesPathE;
    /**
     * A single horizontal line near the bottom edge.
     */
    public final android.graphics.Path horizonPath;
    public final android.graphics.Path dimStripesPath;
    public final Paint horizonPaint;
    public final Paint fineLinePaint;
    public final Paint coarseLinePaint;
    public final Paint thickLinePaint;
    public final Paint accentLinePaint;
    public final Paint glowThickPaint;
    public final Paint glowFinePaint;
    public final Paint circlePaint;
    /**
     * May be null, in which case the constructor takes its colors from the palette instead.
     */
    public final String colorSuffix;

    /**
     * Three color strings. Index 0 feeds the horizon, fine and coarse paints, index 1 feeds the
     * circle, thick and both glow paints, and index 2 feeds the accent paint. setBrightness
     * replaces the whole array.
     */
    public String[] colors;

    public ColorPatternWallpaper(Context context,
                          int width, int height, int colorIndex, String colorSuffix,
                          boolean useDark) {
        super(context);
        this.colorSuffix = colorSuffix;
        // Suffix mode needs both colorIndex -1 and a non-null suffix; any other combination falls
        // through to the palette branch.
        if (colorIndex == -1 && colorSuffix != null) {
            // Builds three colors from the suffix with colorWithAlpha, using the values 10, 15 and
            // 30 in that order.
            this.colors = new String[]{com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(10, new StringBuilder("#"), colorSuffix),
                    com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(15, new StringBuilder("#"), colorSuffix),
                    com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(30, new StringBuilder("#"), colorSuffix)};
            // In dark mode the array just built is discarded and replaced by three strings made by
            // joining fixed prefixes to the suffix with LOpacity.concat.
            if (useDark) {
                this.colors = new String[]{
                        LOpacity.concat("#59", colorSuffix),
                        LOpacity.concat("#66", colorSuffix),
                        LOpacity.concat("#80", colorSuffix)
                };
            }
        } else {
            List<String[]> colorList = getPossibleColorList();
            // Indexes outside the palette fall back to the first entry, and so does -1 with a null
            // suffix. For example, colorIndex 25 against the 20-entry list yields entry 0.
            if (colorList != null && colorIndex >= 0 && colorIndex < colorList.size()) {
                this.colors = colorList.get(colorIndex);
            } else {
                this.colors = colorList.get(0);
            }
        }

        this.horizonPaint = new Paint();
        this.fineLinePaint = new Paint();
        this.coarseLinePaint = new Paint();
        this.thickLinePaint = new Paint();
        this.accentLinePaint = new Paint();
        this.glowThickPaint = new Paint();
        this.glowFinePaint = new Paint();
        this.circlePaint = new Paint();

        this.circlesPath = new Path();
        this.stripesPathA = new Path();
        this.stripesPathB = new Path();
        this.stripesPathC = new Path();
        this.stripesPathD = new Path();
        this.stripesPathE = new Path();
        this.horizonPath = new Path();
        this.dimStripesPath = new Path();

        int centerX, centerY, radiusL, radiusXL, radiusXxL;

        // Worked example for a 1080 x 1920 view: the center is (540, 960) and the three radii are
        // 108, 54 and 72 pixels.
        centerX = width / 2;
        centerY = height / 2;
        radiusL = width / 10;
        radiusXL = width / 20;
        radiusXxL = width / 15;

        int centerXforL3, centerYforL3, centerXforL4, centerYforL4;

        // With 1080 x 1920 these secondary anchors are x 270 and 360, and y 640 and 480.
        centerXforL3 = width / 4;
        centerYforL3 = height / 3;
        centerXforL4 = width / 3;
        centerYforL4 = height / 4;

        int centerYforL5;

        // Used for the upper-right circle; 1920 / 11 gives 174 in integer division.
        centerYforL5 = height / 11;

        int centerYforL6;

        // Used for the lower-right circle; with a height of 1920 this is 240.
        centerYforL6 = height / 8;

        // The horizon stroke width is a fixed number of pixels, while every other stroke width
        // below scales with the view width.
        horizonPaint.setStrokeWidth(20);
        horizonPaint.setStyle(Paint.Style.STROKE);
        // Color.parseColor throws IllegalArgumentException on a malformed string, so every entry
        // in colors must parse; the same holds for each paint below.
        horizonPaint.setColor(Color.parseColor(colors[0]));
        horizonPaint.setMaskFilter(new BlurMaskFilter(100,
                BlurMaskFilter.Blur.SOLID));

        // At a width of 1080 the stroke widths come to about 3.9 for fine, 4.2 for accent, 7.7 for
        // glowFine, 13.5 for glowThick, 18 for coarse and 36 for thick.
        fineLinePaint.setStrokeWidth(width / 280f);
        fineLinePaint.setColor(Color.parseColor(colors[0]));
        fineLinePaint.setStyle(Paint.Style.STROKE);
        fineLinePaint.setDither(true);
        fineLinePaint.setStrokeJoin(Paint.Join.ROUND);
        fineLinePaint.setStrokeCap(Paint.Cap.ROUND);
        fineLinePaint.setMaskFilter(new BlurMaskFilter(4, BlurMaskFilter.Blur.SOLID));

        coarseLinePaint.setStrokeWidth(width / 60f);
        coarseLinePaint.setColor(Color.parseColor(colors[0]));
        coarseLinePaint.setStyle(Paint.Style.STROKE);
        coarseLinePaint.setDither(true);
        coarseLinePaint.setStrokeJoin(Paint.Join.ROUND);
        coarseLinePaint.setStrokeCap(Paint.Cap.ROUND);
        coarseLinePaint.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.SOLID));

        thickLinePaint.setStrokeWidth(width / 30f);
        thickLinePaint.setColor(Color.parseColor(colors[1]));
        thickLinePaint.setStyle(Paint.Style.STROKE);
        thickLinePaint.setDither(true);
        thickLinePaint.setStrokeJoin(Paint.Join.ROUND);
        thickLinePaint.setStrokeCap(Paint.Cap.ROUND);
        // Only the thick lines use NORMAL blur, which softens both sides of the stroke; the other
        // blurred paints use SOLID.
        thickLinePaint.setMaskFilter(new BlurMaskFilter(4,
                BlurMaskFilter.Blur.NORMAL));

        accentLinePaint.setStrokeWidth(width / 260f);
        accentLinePaint.setColor(Color.parseColor(colors[2]));
        accentLinePaint.setStyle(Paint.Style.STROKE);
        accentLinePaint.setDither(true);
        accentLinePaint.setStrokeJoin(Paint.Join.ROUND);
        accentLinePaint.setStrokeCap(Paint.Cap.ROUND);
        accentLinePaint.setMaskFilter(new BlurMaskFilter(4,
                BlurMaskFilter.Blur.SOLID));

        glowThickPaint.setStrokeWidth(width / 80f);
        glowThickPaint.setColor(Color.parseColor(colors[1]));
        glowThickPaint.setStyle(Paint.Style.STROKE);
        glowThickPaint.setDither(true);
        glowThickPaint.setStrokeJoin(Paint.Join.ROUND);
        glowThickPaint.setStrokeCap(Paint.Cap.ROUND);
        glowThickPaint.setMaskFilter(new BlurMaskFilter(10,
                BlurMaskFilter.Blur.SOLID));

        // glowFinePaint gets no mask filter, so its strokes are drawn sharp.
        glowFinePaint.setStrokeWidth(width / 140f);
        glowFinePaint.setColor(Color.parseColor(colors[1]));
        glowFinePaint.setStyle(Paint.Style.STROKE);
        glowFinePaint.setDither(true);
        glowFinePaint.setStrokeJoin(Paint.Join.ROUND);
        glowFinePaint.setStrokeCap(Paint.Cap.ROUND);

        circlePaint.setColor(Color.parseColor(colors[1]));
        // The INNER blur softens the circles only inward from their edges.
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setMaskFilter(new BlurMaskFilter(25,
                BlurMaskFilter.Blur.INNER));

        // For a height of 1920 the line sits at y 1856, which is 64 pixels above the bottom.
        horizonPath.moveTo(0, (height - (height / 30)));
        horizonPath.lineTo(width, (height - (height / 30)));

        // Five circles: the largest at the center, two small ones in the upper half and two
        // mid-sized ones in the lower half, with one on each side.
        circlesPath.addCircle(centerX, centerY, radiusL, Path.Direction.CW);
        circlesPath.addCircle(centerXforL3, centerYforL3, radiusXL, Path.Direction.CW);
        circlesPath.addCircle(width - centerXforL3, centerYforL5, radiusXL, Path.Direction.CW);
        circlesPath.addCircle(width - centerXforL4, height - centerYforL6, radiusXxL,
                Path.Direction.CW);
        circlesPath.addCircle(centerXforL4, height - centerYforL4, radiusXxL, Path.Direction.CW);

        // Each loop adds segments whose x stays fixed while y runs from a random point anywhere in
        // the height to a random point in the top quarter, so a segment can run up or down. The
        // six loops add 79 segments in all.
        int repeat = 11;
        int y;
        for (int j = 0; j < repeat; j++) {
            // randomIndex(height / 4) only works when height is at least 4.
            int x = randomIndex(width);
            y = randomIndex(height);
            stripesPathA.moveTo(x, y);
            stripesPathA.lineTo(x, randomIndex(height / 4));
        }

        repeat = 20;
        for (int j = 0; j < repeat; j++) {
            int x = randomIndex(width);
            y = randomIndex(height);
            stripesPathD.moveTo(x, y);
            stripesPathD.lineTo(x, randomIndex(height / 4));
        }

        repeat = 8;
        for (int j = 0; j < repeat; j++) {
            int x = randomIndex(width);
            y = randomIndex(height);
            stripesPathE.moveTo(x, y);
            stripesPathE.lineTo(x, randomIndex(height / 4));
        }

        repeat = 10;
        for (int j = 0; j < repeat; j++) {
            int x = randomIndex(width);
            y = randomIndex(height);
            stripesPathB.moveTo(x, y);
            stripesPathB.lineTo(x, randomIndex(height / 4));
        }

        repeat = 10;
        for (int j = 0; j < repeat; j++) {
            int x = randomIndex(width);
            y = randomIndex(height);
            dimStripesPath.moveTo(x, y);
            dimStripesPath.lineTo(x, randomIndex(height / 4));
        }

        repeat = 20;
        for (int j = 0; j < repeat; j++) {
            int x = randomIndex(width);
            y = randomIndex(height);
            stripesPathC.moveTo(x, y);
            stripesPathC.lineTo(x, randomIndex(height / 4));
        }
    }

    /**
     * Creates a new Random on every call and returns a value from 0 to max - 1. Random.nextInt
     * throws IllegalArgumentException when max is zero or negative.
     */
    public static int randomIndex(final int max) {
        return new Random().nextInt(max);
    }

    /**
     * Draws in a fixed order, so later stripe sets paint over earlier ones, the circles and the
     * horizon. Each paint's color is re-read from colors here because setBrightness only replaces
     * the array; without this step the colors set in the constructor would stay.
     */
    private void drawPattern(Canvas canvas) {

        horizonPaint.setColor(Color.parseColor(colors[0]));
        // The horizon blur is re-created on every draw with the same radius and style as in the
        // constructor.
        horizonPaint.setMaskFilter(new BlurMaskFilter(100,
                BlurMaskFilter.Blur.SOLID));
        canvas.drawPath(horizonPath, horizonPaint);

        circlePaint.setColor(Color.parseColor(colors[1]));
        canvas.drawPath(circlesPath, circlePaint);

        fineLinePaint.setColor(Color.parseColor(colors[0]));
        canvas.drawPath(stripesPathA, fineLinePaint);

        accentLinePaint.setColor(Color.parseColor(colors[2]));
        canvas.drawPath(stripesPathD, accentLinePaint);

        glowThickPaint.setColor(Color.parseColor(colors[1]));
        canvas.drawPath(stripesPathE, glowThickPaint);

        coarseLinePaint.setColor(Color.parseColor(colors[0]));
        canvas.drawPath(stripesPathB, coarseLinePaint);

        thickLinePaint.setColor(Color.parseColor(colors[1]));
        canvas.drawPath(stripesPathC, thickLinePaint);

        glowFinePaint.setColor(Color.parseColor(colors[1]));
        canvas.drawPath(dimStripesPath, glowFinePaint);
    }

    /**
     * Empty: nothing here starts or changes drawing.
     */
    @Override
    public final void startPreview() {
    }

    @Override
    public int getDefaultBrightness() {
        // Matches the value 30 used for the third color in suffix mode.
        return 30;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // A new list is built on every call. The constructor indexes into it, and each entry is a
        // three-color array whose slots are used the same way as colors.
        List<String[]> colorList = new LinkedList<>();
        colorList.add(new String[]{"#1AFFCD02", "#26FFCD02", "#4dFFCD02"});// (opacity 10% , 15%, 30%)
        colorList.add(new String[]{"#1AFF0000", "#26FF0000", "#4dFF0000"});// red
        colorList.add(new String[]{"#1A0BD318", "#260BD318", "#4d0BD318"});// green
        colorList.add(new String[]{"#1A87CEFA", "#2687CEFA", "#4d87CEFA"});// blue
        colorList.add(new String[]{"#1A01FDD7", "#2601FDD7", "#4d01FDD7"});// mint leaf
        colorList.add(new String[]{"#1AFF2D55", "#26FF2D55", "#4dFF2D55"});// pink
        colorList.add(new String[]{"#1AC86EDF", "#26C86EDF", "#4dC86EDF"});
        colorList.add(new String[]{"#1A808000", "#26808000", "#4d808000"});
        colorList.add(new String[]{"#1AF0A30A", "#26F0A30A", "#4dF0A30A"});
        colorList.add(new String[]{"#1AA04000", "#26A04000", "#4dA04000"});// balsam
        colorList.add(new String[]{"#1ACCCCCC", "#26CCCCCC", "#4dCCCCCC"});// grey
        colorList.add(new String[]{"#1A76608A", "#2676608A", "#4d76608A"});// grape
        colorList.add(new String[]{"#1A87794E", "#2687794E", "#4d87794E"});// moss
        colorList.add(new String[]{"#1AD80073", "#26D80073", "#4dD80073"});// purplish
        colorList.add(new String[]{"#1A6D8764", "#266D8764", "#4d6D8764"});// seaweed
        colorList.add(new String[]{"#1A825A2C", "#26825A2C", "#4d825A2C"});// sienna

        colorList.add(new String[]{"#1A4d79ff", "#264d79ff", "#4d4d79ff"});// lighter blue
        colorList.add(new String[]{"#1Aff6600", "#26ff6600", "#4dff6600"});// orange
        colorList.add(new String[]{"#1A6A00FF", "#266A00FF", "#4d6A00FF"});// purple
        colorList.add(new String[]{"#1A1BA1E2", "#261BA1E2", "#4d1BA1E2"});// skyblue
        return colorList;
    }

    @Override
    public final void setBrightness(int color) {
        // Rebuilds all three colors from the given value and colorSuffix using three different
        // helpers, with scale values 20 and 15 for the first two. It then invalidates so onDraw
        // runs again with the new array; the circle and stripe geometry stays the same.
        String[] newColors = new String[3];
        StringBuilder builder = new StringBuilder("#");
        DrawUtils.appendScaledAlpha(color, 20, builder);
        newColors[0] = builder.append(colorSuffix).toString();
        newColors[1] = DrawUtils.buildScaledColor(color, 15, new StringBuilder("#"), colorSuffix);
        newColors[2] = com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(color, new StringBuilder("#"), colorSuffix);
        this.colors = newColors;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Black is painted first so that each frame draws the pattern over a solid background
        // rather than over the previous contents.
        canvas.drawColor(Color.BLACK);
        drawPattern(canvas);
    }
}
