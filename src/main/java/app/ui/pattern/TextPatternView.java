/*
 * Paints a still, mirror-symmetric figure of glowing line bands, traces and ring nodes over a
 * black background filled with repeated rows of binary-digit text. The constructor fixes every
 * size as a percentage of the given width and height and picks a three-entry color array. onDraw
 * builds one shared Path for each group of shapes and strokes it several times, one of those
 * passes blurred for the glow. It resets the shared stroke paint between groups. setBrightness
 * replaces the colors and asks for a redraw.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextPaint;

import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * Symmetric glowing figure drawn over rows of binary text. Coordinates are
 * fractions of the view's width and height.
 */
public final class TextPatternView extends BaseColorView {
    /**
     * Appended after "#" and an alpha string to build the custom colors in the constructor and in
     * setBrightness.
     */
    public final String colorSuffix;
    public final int width, height;
    /**
     * unit is width / 35 truncated to an int, so every size derived from it steps in whole pixels;
     * width 1080 gives unit 30, halfUnit 15, doubleUnit 60 and tripleUnit 90, and a width below 35
     * makes all four 0.
     */
    public final int unit, halfUnit, doubleUnit, tripleUnit;

    public final Path path;
    public final Paint strokePaint;
    public final TextPaint textPaint;
    /**
     * Working values that onDraw sets again at the start of every draw, so their values between
     * draws carry no meaning.
     */
    public int pathStartX, pathLength, lineSpacing, baseY, textIndex;
    /**
     * Twelve rows cycled by onDraw for the background; the loop wraps its index after 11, so
     * changing the row count needs that bound changed too.
     */
    public final String[] textRows;
    public final BlurMaskFilter blurFilter;

    /**
     * Recomputed in each onDraw from width. The three offsets split the span from centerX to the
     * outermost band edge, bodyWidth + tripleUnit, at one half, one quarter and three quarters;
     * with width 1080 the span is 194 + 90 = 284, giving 142, 71 and 213.
     */
    public int bodyWidth, bodyHalfWidth;
    public int shoulderOffsetX, armOffsetX, wristOffsetX;
    /**
     * centerX is the axis the whole figure mirrors about; sideInset (5% of width) is also the
     * vertical spacing between text rows; halfSpan is half of tripleUnit, 45 for unit 30.
     */
    public final int centerX, sideInset, halfSpan;

    /**
     * Index 0 colors sharp strokes and ring outlines, index 1 the background text, index 2 the
     * blurred glow.
     */
    public String[] colors;

    /**
     * Truncated percentages of width. leftEarX/rightEarX (13%/87%) and leftEdgeX/rightEdgeX
     * (15%/85%) are mirror pairs about centerX; leftOuterX (18%) and rightOuterX (95%) are not,
     * their mirrors being the inline 82% and sideInset.
     */
    public final int leftOuterX, leftEarX, leftEdgeX;
    public final int rightEdgeX, rightEarX, rightOuterX;

    /**
     * Each yAtN is N percent of height, truncated, e.g. height 1920 gives yAt40 = 768; other
     * percentages (33, 37, 39, 44, 51, 61, 62) are computed inline in onDraw.
     */
    public final int yAt20, yAt25, yAt27, yAt30, yAt35, yAt38, yAt40;
    public final int yAt42, yAt45, yAt47, yAt50, yAt53, yAt55, yAt56;
    public final int yAt57, yAt58, yAt59, yAt60, yAt63;
    public final int yAt65, yAt70, yAt73, yAt75, yAt80;

    /**
     * All geometry is fixed here from the width and height arguments and held in final fields, so
     * a different size needs a new view.
     */
    public TextPatternView(int width, int height, int colorIndex, Context context, String customColor) {
        super(context);
        colorSuffix = customColor;

        // A custom color is used only when colorIndex is -1 and customColor is non-null; any other
        // combination picks a preset, even if a custom color was passed.
        if (colorIndex == -1 && customColor != null)
            colors = new String[] { "#" + LauncherUtils.toAlphaHex(20) + colorSuffix, "#" + LauncherUtils.toAlphaHex(15) + colorSuffix, "#" + colorSuffix };
        else {
            List<String[]> colorsList = getPossibleColorList();
            // An index outside the preset list falls back to its first entry; the list holds one
            // entry, so any index other than 0 also gets it, e.g. colorIndex 3 yields the green
            // preset.
            colors = (colorsList == null || colorIndex < 0 || colorIndex >= colorsList.size()) ? colorsList.get(0) : colorsList.get(colorIndex);
        }

        this.width = width;
        this.height = height;

        unit = width / 35;
        halfUnit = unit / 2;
        doubleUnit = unit * 2;
        tripleUnit = unit * 3;

        centerX = width * 50 / 100;
        sideInset = width * 5 / 100;
        halfSpan = tripleUnit / 2;

        leftEarX = width * 13 / 100;
        leftEdgeX = width * 15 / 100;
        rightEdgeX = width * 85 / 100;
        rightEarX = width * 87 / 100;
        rightOuterX = width * 95 / 100;
        leftOuterX = width * 18 / 100;

        yAt20 = height * 20 / 100;
        yAt25 = height * 25 / 100;
        yAt27 = height * 27 / 100;
        yAt30 = height * 30 / 100;
        yAt35 = height * 35 / 100;
        yAt38 = height * 38 / 100;
        yAt40 = height * 40 / 100;
        yAt42 = height * 42 / 100;
        yAt45 = height * 45 / 100;
        yAt47 = height * 47 / 100;
        yAt50 = height * 50 / 100;
        yAt53 = height * 53 / 100;
        yAt55 = height * 55 / 100;
        yAt56 = height * 56 / 100;
        yAt57 = height * 57 / 100;
        yAt58 = height * 58 / 100;
        yAt59 = height * 59 / 100;
        yAt60 = height * 60 / 100;
        yAt63 = height * 63 / 100;
        yAt65 = height * 65 / 100;
        yAt70 = height * 70 / 100;
        yAt73 = height * 73 / 100;
        yAt75 = height * 75 / 100;
        yAt80 = height * 80 / 100;

        path = new Path();
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // Replaced with colors[1] at the start of each onDraw, so this color lasts only until the
        // first draw.
        textPaint.setColor(Color.parseColor(colors[0]));
        textPaint.setStyle(Paint.Style.FILL);
        // Text size is 1.25 units in float math, e.g. 37.5 px for unit 30.
        textPaint.setTextSize(5 * unit / 4f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textRows = new String[] {
                "11110000 01010101 10100001 01010111 00010110 11000001 01010111",
                "11000001 01010110 10100000 01010111 00010110 11000000 00010110",
                "01011101 01010101 10100000 11000001 01010110 10000101 10100001",
                "01110000 01010101 10100001 01010110 00010110 01011101 11000001",
                "11000001 01010110 00000101 01011101 01010101 10100000 10000101",
                "01011101 00010110 11000001 11000001 01010110 10000101 01010110",
                "11110000 01010101 00100000 01010111 00010110 01011100 01010101",
                "11000001 11010110 10000101 01010111 00010110 11000001 11000001",
                "01011101 01010101 10100001 01010111 01010110 10000100 11000001",
                "01010110 00010110 11001001 01010110 10000101 01011101 10100000",
                "01011101 01010101 10100000 01010111 00010110 11000001 11000001",
                "01011101 01010101 11000001 11000001 01010110 10000100 11000001"
        };
        // Blur radius equals unit, so the glow widens with the view; this one filter is reattached
        // before each glow pass because strokePaint.reset() removes it.
        blurFilter = new BlurMaskFilter(unit, BlurMaskFilter.Blur.NORMAL);
    }

    @Override
    public int getDefaultBrightness() {
        // Matches the 20 used for the first custom color in the constructor.
        return 20;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // Builds a new list on each call, holding one preset in the same three-slot layout as
        // colors.
        List<String[]> colorsList = new LinkedList<>();
        colorsList.add(new String[] { "#3300ff00", "#2600ff00", "#00ff00" });
        return colorsList;
    }

    @Override
    public final void setBrightness(int brightness) {
        // Slot 1 (text) is always five below the given brightness and slot 2 (glow) stays the
        // plain suffix; colors is replaced as a whole, and invalidate() schedules onDraw to apply
        // it.
        colors = new String[] { "#" + LauncherUtils.toAlphaHex(brightness) + colorSuffix, "#" + LauncherUtils.toAlphaHex(brightness - 5) + colorSuffix, "#" + colorSuffix };
        invalidate();
    }

    @Override
    public final void startPreview() {
        // no-op
    }

    /**
     * Layers are drawn in a fixed order so later ones cover earlier ones: text, right body half,
     * left body half, horizontal traces and their rings, then vertical traces and their rings.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Black fill clears the previous frame and is the background the black masking passes
        // below rely on.
        canvas.drawColor(Color.BLACK);
        textPaint.setColor(Color.parseColor(colors[1]));

        // The text baseline runs from two units left of the view to three units past its right
        // edge (start -2u, length width + 5u), e.g. from -60 to 1170 for width 1080.
        pathStartX = -doubleUnit;
        pathLength = unit * 5 + width;
        lineSpacing = sideInset;
        baseY = height;
        textIndex = 0;

        // background text rows, cycling through the 12 rows
        for (int i = 0; i < height / 2; i++) {
            // Every pass reuses the same baseline on the bottom edge and lifts the text by
            // lineSpacing * i through the vertical offset, so row i sits i * sideInset above the
            // bottom and shows textRows[i % 12]; height 1920 runs the loop 960 times.
            path.reset();
            path.moveTo(pathStartX, baseY);
            path.lineTo(pathStartX + pathLength, baseY);
            canvas.drawTextOnPath(textRows[textIndex], path, 0, -lineSpacing * i, textPaint);
            if (textIndex == 11)
                textIndex = 0;
            else
                ++textIndex;
        }

        // Stroke width is unit / 6 in integer math, 5 px for unit 30; this width is set again
        // after every reset below.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.parseColor(colors[0]));
        strokePaint.setStrokeWidth(unit / 6);

        bodyWidth = width * 18 / 100;
        bodyHalfWidth = bodyWidth / 2;
        shoulderOffsetX = (bodyWidth + tripleUnit) / 2;
        armOffsetX = (bodyWidth + tripleUnit) / 4;
        wristOffsetX = (bodyWidth + tripleUnit) * 3 / 4;

        // right half
        path.reset();
        // First band, closed: from the center at 40% height a curve reaches the outer edge at 38%,
        // runs straight down to 55% and curves back to the center at 57%.
        path.moveTo(centerX, yAt40);
        path.quadTo((centerX + bodyHalfWidth), height * 37 / 100, (centerX + bodyWidth), yAt38);
        path.lineTo((centerX + bodyWidth), yAt55);
        path.quadTo((centerX + bodyHalfWidth), yAt53, centerX, yAt57);
        path.close();

        // Second band one unit further out, left open, ending at the same point (centerX, yAt57)
        // so all bands meet there.
        path.moveTo((centerX + bodyWidth), height * 39 / 100);
        path.lineTo((centerX + bodyWidth + unit), yAt40);
        path.lineTo((centerX + bodyWidth + unit), yAt58);
        path.quadTo((centerX + (bodyWidth + unit) / 2), yAt53, centerX, yAt57);

        // The +10 and +15 are fixed pixel offsets from yAt40, so unlike the percentages around
        // them they do not scale with height.
        path.moveTo((centerX + bodyWidth + halfSpan), yAt40 + 10);
        path.lineTo((centerX + bodyWidth + doubleUnit), yAt40 + 15);
        path.lineTo((centerX + bodyWidth + doubleUnit), yAt60);
        path.quadTo((centerX + (bodyWidth + doubleUnit) / 2), yAt55, centerX, yAt57);

        path.moveTo((centerX + bodyWidth + doubleUnit), yAt60);
        path.lineTo(centerX, yAt57);

        // The outermost edge, bodyWidth + tripleUnit from center, is where the horizontal traces
        // start; from its foot at 62% the path runs back in toward the center.
        path.moveTo((centerX + bodyWidth + doubleUnit), yAt40 + 15);
        path.lineTo((centerX + bodyWidth + tripleUnit), yAt40 + 15);
        path.lineTo((centerX + bodyWidth + tripleUnit), height * 62 / 100);

        // A step half a unit wide below yAt58 ends at (centerX, yAt58 + halfUnit), the top of the
        // central vertical trace drawn later.
        path.lineTo((centerX + halfUnit), yAt58);
        path.lineTo((centerX + halfUnit), yAt58 + halfUnit);
        path.lineTo(centerX, yAt58 + halfUnit);

        // Sharp pass in colors[0] first, then the same path again in colors[2] with the blur
        // filter for the glow.
        canvas.drawPath(path, strokePaint);
        strokePaint.setColor(Color.parseColor(colors[2]));
        strokePaint.setMaskFilter(blurFilter);
        canvas.drawPath(path, strokePaint);
        // reset() clears the mask filter together with style, width and anti-aliasing, so each is
        // set again; without the reset every later stroke would be blurred.
        strokePaint.reset();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(unit / 6);
        strokePaint.setColor(Color.parseColor(colors[0]));

        // left half (mirror)
        path.reset();
        // Mirror of the right half, with each x offset from centerX negated; unlike the right
        // half, the first band here is not closed.
        path.moveTo(centerX, yAt40);
        path.quadTo((centerX - bodyHalfWidth), height * 37 / 100, (centerX - bodyWidth), yAt38);
        path.lineTo((centerX - bodyWidth), yAt55);
        path.quadTo((centerX - bodyHalfWidth), yAt53, centerX, yAt57);

        path.moveTo((centerX - bodyWidth), height * 39 / 100);
        path.lineTo((centerX - bodyWidth - unit), yAt40);
        path.lineTo((centerX - bodyWidth - unit), yAt58);
        path.quadTo((centerX - (bodyWidth + unit) / 2), yAt53, centerX, yAt57);

        path.moveTo((centerX - bodyWidth - halfSpan), yAt40 + 10);
        path.lineTo((centerX - bodyWidth - doubleUnit), yAt40 + 15);
        path.lineTo((centerX - bodyWidth - doubleUnit), yAt60);
        path.quadTo((centerX - (bodyWidth + doubleUnit) / 2), yAt55, centerX, yAt57);

        path.moveTo((centerX - bodyWidth - doubleUnit), yAt60);
        path.lineTo(centerX, yAt57);

        path.moveTo((centerX - bodyWidth - doubleUnit), yAt40 + 15);
        path.lineTo((centerX - bodyWidth - tripleUnit), yAt40 + 15);
        path.lineTo((centerX - bodyWidth - tripleUnit), height * 62 / 100);

        path.lineTo((centerX - halfUnit), yAt58);
        path.lineTo((centerX - halfUnit), yAt58 + halfUnit);
        path.lineTo(centerX, yAt58 + halfUnit);

        canvas.drawPath(path, strokePaint);
        strokePaint.setColor(Color.parseColor(colors[2]));
        strokePaint.setMaskFilter(blurFilter);
        canvas.drawPath(path, strokePaint);
        strokePaint.reset();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(unit / 6);
        // This colors[2] is replaced with black before the trace group below is drawn.
        strokePaint.setColor(Color.parseColor(colors[2]));

        // horizontal traces from the body to the left and right edges
        path.reset();
        // Left traces start at the outermost band edge, centerX - bodyWidth - tripleUnit (256 for
        // width 1080), run out to sideInset or leftEdgeX, and finish with a short diagonal to x 0.
        path.moveTo(centerX - bodyWidth - tripleUnit, yAt42);
        path.lineTo(sideInset, yAt42);
        path.lineTo(0, yAt38);

        path.moveTo(centerX - bodyWidth - tripleUnit, yAt45);
        path.lineTo(leftEdgeX, yAt45);
        // Jogs from 45% down to 47% between leftEdgeX and leftEarX; the 56% trace below jogs up to
        // 53% the same way.
        path.lineTo(leftEarX, yAt47);
        path.lineTo(sideInset, yAt47);
        path.lineTo(0, height * 44 / 100);

        path.moveTo(centerX - bodyWidth - tripleUnit, yAt50);
        path.lineTo(sideInset, yAt50);
        path.lineTo(0, height * 51 / 100);

        path.moveTo(centerX - bodyWidth - tripleUnit, yAt56);
        path.lineTo(leftEdgeX, yAt56);
        path.lineTo(leftEarX, yAt53);
        path.lineTo(sideInset, yAt53);
        path.lineTo(0, yAt57);

        path.moveTo(centerX - bodyWidth - tripleUnit, yAt60);
        path.lineTo(sideInset, yAt60);
        path.lineTo(0, yAt63);

        // Right traces mirror the left ones, with rightOuterX (95%) in place of sideInset (5%) and
        // width in place of 0.
        path.moveTo(centerX + bodyWidth + tripleUnit, yAt42);
        path.lineTo(rightOuterX, yAt42);
        path.lineTo(width, yAt38);

        path.moveTo(centerX + bodyWidth + tripleUnit, yAt45);
        path.lineTo(rightEdgeX, yAt45);
        path.lineTo(rightEarX, yAt47);
        path.lineTo(rightOuterX, yAt47);
        path.lineTo(width, 44 * height / 100);

        path.moveTo(centerX + bodyWidth + tripleUnit, yAt50);
        path.lineTo(rightOuterX, yAt50);
        path.lineTo(width, height * 51 / 100);

        path.moveTo(centerX + bodyWidth + tripleUnit, yAt56);
        path.lineTo(rightEdgeX, yAt56);
        path.lineTo(rightEarX, yAt53);
        path.lineTo(rightOuterX, yAt53);
        path.lineTo(width, yAt57);

        path.moveTo(centerX + bodyWidth + tripleUnit, yAt60);
        path.lineTo(rightOuterX, yAt60);
        path.lineTo(width, yAt63);

        // Three passes: black, then the blurred colors[2] glow, then a sharp colors[0] line drawn
        // last so it lies on top of the glow.
        strokePaint.setColor(Color.BLACK);
        canvas.drawPath(path, strokePaint);
        strokePaint.setColor(Color.parseColor(colors[2]));
        strokePaint.setMaskFilter(blurFilter);
        canvas.drawPath(path, strokePaint);
        strokePaint.reset();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(unit / 6);
        strokePaint.setColor(Color.parseColor(colors[0]));
        canvas.drawPath(path, strokePaint);

        // Every ring center lies on a trace above, e.g. leftOuterX (194 for width 1080) at yAt60
        // is on the trace from 256 to 54; the black disc hides the trace inside the ring before
        // the outline is drawn.
        strokePaint.setStyle(Paint.Style.FILL);
        strokePaint.setColor(Color.BLACK);
        canvas.drawCircle(leftOuterX, yAt60, unit, strokePaint);
        canvas.drawCircle(leftEarX, yAt53, unit, strokePaint);
        // 8% and 92% are mirror positions on the 47% segments running from the ear x to the outer
        // x.
        canvas.drawCircle(8 * width / 100, yAt47, unit, strokePaint);
        canvas.drawCircle(leftEdgeX, yAt42, unit, strokePaint);

        canvas.drawCircle(82 * width / 100, yAt60, unit, strokePaint);
        canvas.drawCircle(rightEarX, yAt53, unit, strokePaint);
        canvas.drawCircle(92 * width / 100, yAt47, unit, strokePaint);
        canvas.drawCircle(rightEdgeX, yAt42, unit, strokePaint);

        // Outlines repeat the disc centers exactly; the two lists must change together, or a disc
        // is left without a ring or a ring sits over a visible trace.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.parseColor(colors[0]));
        canvas.drawCircle(leftOuterX, yAt60, unit, strokePaint);
        canvas.drawCircle(leftEarX, yAt53, unit, strokePaint);
        canvas.drawCircle(8 * width / 100, yAt47, unit, strokePaint);
        canvas.drawCircle(leftEdgeX, yAt42, unit, strokePaint);

        canvas.drawCircle(82 * width / 100, yAt60, unit, strokePaint);
        canvas.drawCircle(rightEarX, yAt53, unit, strokePaint);
        canvas.drawCircle(92 * width / 100, yAt47, unit, strokePaint);
        canvas.drawCircle(rightEdgeX, yAt42, unit, strokePaint);

        // vertical traces to the bottom and top edges, then their end circles
        path.reset();
        // Downward traces run to 80% height and then slant to the bottom edge; each left trace
        // mirrors a right one by negating its x offset, jog and slant, e.g. + unit * 8 becomes -
        // unit * 8.
        path.moveTo(centerX + shoulderOffsetX, yAt60);
        path.lineTo(centerX + shoulderOffsetX, yAt80);
        path.lineTo(centerX + shoulderOffsetX + unit * 8, height);

        path.moveTo(centerX + armOffsetX, yAt59);
        path.lineTo(centerX + armOffsetX, yAt70);
        // The + 0 adds nothing; the arm trace jogs one unit toward the center between 70% and 73%,
        // while the wrist trace jogs one unit outward.
        path.lineTo(centerX + armOffsetX + 0 - unit, yAt73);
        path.lineTo(centerX + armOffsetX - unit, yAt80);
        path.lineTo(centerX + armOffsetX + unit * 6, height);

        path.moveTo(centerX + wristOffsetX, height * 61 / 100);
        path.lineTo(centerX + wristOffsetX, yAt70);
        path.lineTo(centerX + wristOffsetX + unit, yAt73);
        path.lineTo(centerX + wristOffsetX + unit, yAt80);
        path.lineTo(centerX + wristOffsetX + unit * 10, height);

        // Starts at the bottom of the central step built in each half and splits at 80% into
        // diagonals to 42% and 58% of width.
        path.moveTo(centerX, yAt58 + halfUnit);
        path.lineTo(centerX, yAt80);
        path.lineTo(42 * width / 100, height);
        path.moveTo(centerX, yAt80);
        path.lineTo(58 * width / 100, height);

        path.moveTo(centerX - shoulderOffsetX, yAt60);
        path.lineTo(centerX - shoulderOffsetX, yAt80);
        path.lineTo(centerX - shoulderOffsetX - unit * 8, height);

        path.moveTo(centerX - armOffsetX, yAt59);
        path.lineTo(centerX - armOffsetX, yAt70);
        path.lineTo(centerX - armOffsetX + unit, yAt73);
        path.lineTo(centerX - armOffsetX + unit, yAt80);
        path.lineTo(centerX - armOffsetX - unit * 6, height);

        path.moveTo(centerX - wristOffsetX, height * 61 / 100);
        path.lineTo(centerX - wristOffsetX, yAt70);
        path.lineTo(centerX - wristOffsetX - unit, yAt73);
        path.lineTo(centerX - wristOffsetX - unit, yAt80);
        path.lineTo(centerX - wristOffsetX - unit * 10, height);

        // Upward traces reflect the downward ones about a horizontal line: 80% becomes 20%, 73%
        // becomes 27%, 70% becomes 30%, and the bottom edge becomes y 0.
        path.moveTo(centerX + shoulderOffsetX, yAt38);
        path.lineTo(centerX + shoulderOffsetX, yAt20);
        path.lineTo(centerX + shoulderOffsetX + unit * 8, 0);

        path.moveTo(centerX + armOffsetX, yAt38);
        path.lineTo(centerX + armOffsetX, yAt30);
        path.lineTo(centerX + armOffsetX - unit, yAt27);
        path.lineTo(centerX + armOffsetX - unit, yAt20);
        path.lineTo(centerX + armOffsetX + unit * 6, 0);

        path.moveTo(centerX + wristOffsetX, yAt40);
        path.lineTo(centerX + wristOffsetX, yAt30);
        path.lineTo(centerX + wristOffsetX + unit, yAt27);
        path.lineTo(centerX + wristOffsetX + unit, yAt20);
        path.lineTo(centerX + wristOffsetX + unit * 10, 0);

        path.moveTo(centerX, yAt42);
        path.lineTo(centerX, yAt20);
        path.lineTo(42 * width / 100, 0);

        path.moveTo(centerX, yAt20);
        path.lineTo(58 * width / 100, 0);

        path.moveTo(centerX - shoulderOffsetX, yAt38);
        path.lineTo(centerX - shoulderOffsetX, yAt20);
        path.lineTo(centerX - shoulderOffsetX - unit * 8, 0);

        path.moveTo(centerX - armOffsetX, yAt38);
        path.lineTo(centerX - armOffsetX, yAt30);
        path.lineTo(centerX - armOffsetX + unit, yAt27);
        path.lineTo(centerX - armOffsetX + unit, yAt20);
        path.lineTo(centerX - armOffsetX - unit * 6, 0);

        path.moveTo(centerX - wristOffsetX, yAt40);
        path.lineTo(centerX - wristOffsetX, yAt30);
        path.lineTo(centerX - wristOffsetX - unit, yAt27);
        path.lineTo(centerX - wristOffsetX - unit, yAt20);
        path.lineTo(centerX - wristOffsetX - unit * 10, 0);

        // Same black, glow, sharp order as the horizontal traces.
        strokePaint.setColor(Color.BLACK);
        canvas.drawPath(path, strokePaint);
        strokePaint.setColor(Color.parseColor(colors[2]));
        strokePaint.setMaskFilter(blurFilter);
        canvas.drawPath(path, strokePaint);
        strokePaint.reset();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(unit / 6);
        strokePaint.setColor(Color.parseColor(colors[0]));
        canvas.drawPath(path, strokePaint);

        strokePaint.setStyle(Paint.Style.FILL);
        strokePaint.setColor(Color.BLACK);
        // Ring centers lie on the vertical traces: wrist at 65% and 35%, shoulder at 75% and 25%,
        // arm at its 70% and 30% corners, and the central trace at 63% and 33%.
        canvas.drawCircle(centerX - wristOffsetX, yAt65, unit, strokePaint);
        canvas.drawCircle(centerX - shoulderOffsetX, yAt75, unit, strokePaint);
        canvas.drawCircle(centerX - armOffsetX, yAt70, unit, strokePaint);
        canvas.drawCircle(centerX + wristOffsetX, yAt65, unit, strokePaint);
        canvas.drawCircle(centerX + shoulderOffsetX, yAt75, unit, strokePaint);
        canvas.drawCircle(centerX + armOffsetX, yAt70, unit, strokePaint);
        canvas.drawCircle(centerX, yAt63, unit, strokePaint);

        canvas.drawCircle(centerX - wristOffsetX, yAt35, unit, strokePaint);
        canvas.drawCircle(centerX - shoulderOffsetX, yAt25, unit, strokePaint);
        canvas.drawCircle(centerX - armOffsetX, yAt30, unit, strokePaint);
        canvas.drawCircle(centerX + wristOffsetX, yAt35, unit, strokePaint);
        canvas.drawCircle(centerX + shoulderOffsetX, yAt25, unit, strokePaint);
        canvas.drawCircle(centerX + armOffsetX, yAt30, unit, strokePaint);
        canvas.drawCircle(centerX, height * 33 / 100, unit, strokePaint);

        // Outlines reuse every disc center above, so both lists must stay in step.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.parseColor(colors[0]));
        canvas.drawCircle(centerX - wristOffsetX, yAt65, unit, strokePaint);
        canvas.drawCircle(centerX - shoulderOffsetX, yAt75, unit, strokePaint);
        canvas.drawCircle(centerX - armOffsetX, yAt70, unit, strokePaint);
        canvas.drawCircle(centerX + wristOffsetX, yAt65, unit, strokePaint);
        canvas.drawCircle(centerX + shoulderOffsetX, yAt75, unit, strokePaint);
        canvas.drawCircle(centerX + armOffsetX, yAt70, unit, strokePaint);
        canvas.drawCircle(centerX, yAt63, unit, strokePaint);

        canvas.drawCircle(centerX - wristOffsetX, yAt35, unit, strokePaint);
        canvas.drawCircle(centerX - shoulderOffsetX, yAt25, unit, strokePaint);
        canvas.drawCircle(centerX - armOffsetX, yAt30, unit, strokePaint);
        canvas.drawCircle(centerX + wristOffsetX, yAt35, unit, strokePaint);
        canvas.drawCircle(centerX + shoulderOffsetX, yAt25, unit, strokePaint);
        canvas.drawCircle(centerX + armOffsetX, yAt30, unit, strokePaint);
        canvas.drawCircle(centerX, height * 33 / 100, unit, strokePaint);
    }
}
