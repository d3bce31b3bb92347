/*
 * Draws a line picture over a black background in one color, with every size scaled from the
 * view's width and height. The constructor picks the color: either a palette entry chosen by
 * possibleColor, or one string built from fixedColor. setBrightness can later replace it with a
 * string made from an opacity and hexSuffix, then ask for a redraw. onDraw clears to black, resets
 * the shared Paint's style, width, cap and color, draws a small centered square and calls
 * drawGlyph. drawGlyph builds every stroke in the single Path field and marks stroke ends with
 * dots through drawDot, drawPoint and the static startPoint, endPoint and midPoint helpers.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.ui.pattern.mathutil.DrawUtils;
import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * The class is final, so the getPossibleColorList call made in the constructor always reaches the
 * list defined here and never an override.
 */
public final class SymbolView extends BaseColorView {
    /**
     * Width in pixels. strokeUnit and every x coordinate in drawGlyph and onDraw are derived from
     * it, mostly as width * percent / 100f.
     */
    public final int width;
    /**
     * fixedColor exactly as passed, stored even when the palette branch is taken, so that
     * setBrightness can rebuild the color as "#" + alpha hex + this suffix.
     */
    public final String hexSuffix;
    /**
     * Only index 0 is ever read, in onDraw. Every palette entry and every string built in this
     * class is a one-element array. The field is reassigned by setBrightness, so it is not final.
     */
    public String[] colorValues;
    /**
     * Height in pixels. offset, dotRadius, the center square and every y coordinate come from it.
     */
    public final int height;
    /**
     * One Path reused for all strokes. drawGlyph calls reset only at chosen points; between them
     * segments keep being appended, and each canvas.drawPath paints everything still in it.
     */
    public final Path path;
    /**
     * Shared anti-aliased Paint. drawGlyph and drawDot change its style, stroke width and cap as
     * they go, so onDraw sets all three again before each frame.
     */
    public final Paint paint;
    /**
     * Distance added to or subtracted from a coordinate where a stroke meets a dot, so that the
     * stroke's end point lands on the dot's outer edge instead of its center.
     */
    public final float offset;
    /**
     * Radius passed to drawCircle by drawDot and drawPoint, 1/150 of the height; a 1500 px tall
     * view gives 10 px.
     */
    public final float dotRadius;
    /**
     * Base thickness, width / 35 in integer division. Strokes use strokeUnit / 3, strokeUnit or
     * strokeUnit * 2. A width under 35 gives 0, and a Paint stroke width of 0 draws one-pixel
     * hairlines.
     */
    public final int strokeUnit;
    /**
     * Half the side of the center square, 6% of the height, recomputed in every onDraw.
     */
    public float halfSize;
    /**
     * Center of the view, recomputed in every onDraw from the width and height fields given to the
     * constructor, not from the measured size of the View.
     */
    public float centerX;
    public float centerY;

    /**
     * Traced choices: possibleColor 3 with fixedColor null gives {"#3087CEFA"}; -1 with null, or
     * 25 with any fixedColor, falls back to palette entry 0, "#30FFCD02". Only -1 together with a
     * non-null fixedColor reaches the fixed-color branch.
     */
    public SymbolView(Context context, int width, int height, int possibleColor, String fixedColor, boolean notTransparent) {
        super(context);

        System.currentTimeMillis();
        this.hexSuffix = fixedColor;
        // -1 together with a fixed color uses that color, otherwise an entry of the palette is taken
        if (possibleColor == -1 && fixedColor != null) {
            // Both branches store exactly one string. With notTransparent, PathHelper.withPrefix
            // joins "#4D" and fixedColor. Otherwise SharedHelpers.colorWithAlpha gets 15, a
            // StringBuilder holding "#", and fixedColor. Color.parseColor in onDraw must accept
            // the result or it throws IllegalArgumentException.
            if (notTransparent)
                this.colorValues = new String[] { PathHelper.withPrefix("#4D", fixedColor) };
            else
                this.colorValues = new String[] { com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(15, new StringBuilder("#"), fixedColor) };
        }
        else {
            List<String[]> possibleColorList = this.getPossibleColorList();
            // Negative indices and indices past the 20 palette entries both land on entry 0
            // instead of throwing IndexOutOfBoundsException from get.
            if (possibleColorList != null && possibleColor >= 0 && possibleColor < possibleColorList.size())
                this.colorValues = possibleColorList.get(possibleColor);
            else
                this.colorValues = possibleColorList.get(0);
        }

        this.width = width;
        // Example: width 720 gives 720 / 35 = 20, the remainder dropped before any float math.
        this.strokeUnit = width / 35;
        this.path = new Path();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.height = height;
        int halfWidth = width / 2;
        int halfHeight = height / 2;
        // offset = dotRadius + strokeUnit / 6. drawDot fills and strokes its circle, and a stroke
        // is centered on the outline, so with the usual stroke width strokeUnit / 3 the dot's
        // outer edge sits dotRadius + strokeUnit / 6 from its center, exactly offset. Example:
        // width 720 and height 1500 give strokeUnit 20, dotRadius 10 and offset 10 + 3.33 = 13.33
        // px.
        this.offset = (height / 150f) + ((float) strokeUnit / 6);
        this.dotRadius = height / 150f;
        new RectF();
    }

    /**
     * toAlphaHex turns opacity into the text placed between "#" and hexSuffix. The new one-element
     * array replaces whatever palette entry the constructor chose. invalidate asks Android for a
     * redraw, so onDraw parses the new string on the next frame.
     */
    @Override
    public final void setBrightness(int opacity) {
        String hex = LauncherUtils.toAlphaHex(opacity);
        this.colorValues = new String[] { "#" + hex + this.hexSuffix };
        this.invalidate();
    }

    /**
     * Intentionally empty; the picture is only produced by onDraw.
     */
    @Override
    public final void startPreview() {
    }

    /**
     * 15 is also the value the constructor passes to colorWithAlpha when it builds the fixed color
     * without notTransparent.
     */
    @Override
    public int getDefaultBrightness() {
        return 15;
    }

    /**
     * Builds a new list of 20 one-element arrays on each call, every string with the same "#30"
     * prefix before six hex digits. A possibleColor value is an index into this order, so
     * inserting or reordering entries changes which color each index selects.
     */
    @Override
    public List<String[]> getPossibleColorList() {
        LinkedList<String[]> colors = new LinkedList<>();
        colors.add(new String[] { "#30FFCD02" });
        colors.add(new String[] { "#30FF0000" });
        colors.add(new String[] { "#300BD318" });
        colors.add(new String[] { "#3087CEFA" });
        colors.add(new String[] { "#3001FDD7" });
        colors.add(new String[] { "#30b3ffb3" });
        colors.add(new String[] { "#30C86EDF" });
        colors.add(new String[] { "#30808000" });
        colors.add(new String[] { "#30F0A30A" });
        colors.add(new String[] { "#30A04000" });
        colors.add(new String[] { "#30CCCCCC" });
        colors.add(new String[] { "#3076608A" });
        colors.add(new String[] { "#3087794E" });
        colors.add(new String[] { "#30D80073" });
        colors.add(new String[] { "#306D8764" });
        colors.add(new String[] { "#30825A2C" });
        colors.add(new String[] { "#304d79ff" });
        colors.add(new String[] { "#30ff6600" });
        colors.add(new String[] { "#306A00FF" });
        colors.add(new String[] { "#301BA1E2" });
        return colors;
    }

    /**
     * Switches to FILL_AND_STROKE so the disc is solid and also gets the current stroke width
     * around its rim, then sets STROKE. The style is always STROKE afterwards whatever it was
     * before, so a call inside a FILL section, such as the closed shape drawn further down, would
     * end that section early.
     */
    public final void drawDot(float x, float y, Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawCircle(x, y, this.dotRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * A dot at (x, y) where two strokes meet, then the x of the next stroke (width * percent, in
     * hundredths).
     */
    public static int startPoint(SymbolView view, float x, float y, Canvas canvas, Path path, int width, int percent) {
        // Returns width * percent as an int, and callers divide it by 100f to get pixels; width
        // 720 with percent 13 gives 9360, then 93.6 px. Some call sites pass height in the width
        // slot, so the same value serves as a y numerator instead.
        view.drawDot(x, y, canvas);
        return width * percent;
    }

    /**
     * Delegates unchanged to startPoint, so the two names can be swapped at any call site with no
     * change in output.
     */
    public static int endPoint(SymbolView view, float x, float y, Canvas canvas, Path path, int width, int percent) {
        return startPoint(view, x, y, canvas, path, width, percent);
    }

    /** The dot at (x, dotY / divisor), then width * percent. */
    public static int midPoint(float dotY, float divisor, SymbolView view, float x, Canvas canvas, int width, int percent) {
        // Call sites pass height * N and 100f, placing the dot at N% of the height; the return
        // value works like startPoint's. Unlike startPoint it takes no Path.
        view.drawDot(x, dotY / divisor, canvas);
        return width * percent;
    }

    // All coordinates are percentages of the view's width and height.
    public final void drawGlyph(Canvas canvas) {
        // Java evaluates arguments before it calls a method, so in each nested chain the innermost
        // call runs first and the outermost path call runs last. Segments are therefore appended
        // from the inside out, and each call's return value over 100f becomes the x argument of
        // the call around it. A dot helper placed inside a moveTo likewise draws its dot before
        // the move happens.
        Path path = this.path;
        path.reset();
        int width = this.width;
        int height = this.height;
        // The first stroke goes from the top edge at x 1% down to y 1%, then to the left edge at y
        // 2%; with width 720 and height 1500 that is (7.2, 0) to (7.2, 15) to (0, 30).
        path.moveTo((float) width / 100f, 0.0f);
        path.lineTo((float) width / 100f, (float) height / 100f);
        path.lineTo(0.0f, (float) height / 100f * 2f);
        Paint paint = this.paint;

        // drawResetMul receives the canvas, path and paint along with width and 3, and runs before
        // this moveTo. Its return over 100f is the x of a new start on the top edge, y 0.
        path.moveTo(DrawHelper.drawResetMul(canvas, path, paint, width, 3) / 100f, 0.0f);
        // Here lineToDivMul gets height as its sixth argument, and its result over 100f becomes
        // the y of the lineTo to the left edge, not an x.
        path.lineTo(0.0f, DrawHelper.lineToDivMul(height, 100f, path, (width * 3) / 100f, height, 4) / 100f);
        path.moveTo(DrawHelper.drawResetMul(canvas, path, paint, width, 11) / 100f, 0.0f);
        // The four inner calls run in the order 4%, 6%, 9%, 11% of height. The final lineTo lands
        // at y 14%, and the dot drawn next uses (width * 7) / 100f, the multiplier given to the
        // last lineToDivMul.
        path.lineTo(DrawHelper.lineToDivMul(height * 11, 100f, path,
               DrawHelper.lineToDivMul(height * 9, 100f, path,
               DrawHelper.lineToDivMul(height * 6, 100f, path,
              DrawHelper.lineToDivMul(height * 4, 100f, path,
                      (width * 11) / 100f, width, 9) / 100f, width, 9) / 100f, width, 7) / 100f, width, 7) / 100f, (height * 14) / 100f);

        // Nothing resets path here, so every later drawPath until the next reset paints these
        // segments again.
        canvas.drawPath(path, paint);
        // startPoint draws the dot at (7%, 14%) first, then its return width * 13 over 100f starts
        // the next stroke on the top edge.
        path.moveTo(startPoint(this, (width * 7) / 100f, (height * 14) / 100f, canvas, path, width, 13) / 100f, 0.0f);
        // The stroke ends at 10% height minus offset, so it stops on the rim of the dot drawn next
        // at (11%, 10%). Height 1500 gives an end at y 136.67 against a dot center at 150.
        path.lineTo(DrawHelper.lineToDivMul(height * 6, 100f, path,
               DrawHelper.lineToDivMul(height * 4, 100f, path,
                      (width * 13) / 100f, width, 11) / 100f, width, 11) / 100f, (height * 10) / 100f - this.offset);

        canvas.drawPath(path, paint);
        path.moveTo(startPoint(this, (width * 11) / 100f, (height * 10) / 100f, canvas, path, width, 15) / 100f, 0.0f);
        // lineToScaled gets height * 15, 100f, offset, path and x 15%; the dot that follows sits
        // at (15%, 15%).
        PathHelper.lineToScaled(height * 15, 100f, this.offset, path, (width * 15) / 100f);

        canvas.drawPath(path, paint);
        path.moveTo(startPoint(this, (width * 15) / 100f, (height * 15) / 100f, canvas, path, width, 20) / 100f, 0.0f);
        PathHelper.lineToScaled(height * 26, 100f, this.offset, path,
              DrawHelper.lineToDivMul(height * 23, 100f, path,
              DrawHelper.lineToDivMul(height * 6, 100f, path,
                      DrawHelper.lineToDivMul(height * 5, 100f, path,
                              (width * 20) / 100f, width, 23) / 100f, width, 23) / 100f, width, 19) / 100f);

        canvas.drawPath(path, paint);
        path.moveTo(startPoint(this, (width * 19) / 100f, (height * 26) / 100f, canvas, path, width, 22) / 100f, 0.0f);
        path.lineTo(DrawHelper.lineToDivMul(height * 5, 100f, path, DrawHelper.lineToDivMul(height * 4, 100f, path, (width * 22) / 100f, width, 25) / 100f, width, 25) / 100f, (height * 27) / 100f);

        canvas.drawPath(path, paint);
        path.moveTo(startPoint(this, (width * 25) / 100f, (height * 27) / 100f, canvas, path, width, 24) / 100f, 0.0f);
        // curveMulAdd takes offset and 2 first, then y 40%, the path and the x produced by a
        // five-call chain; the dot drawn next at (38%, 40%) marks where this stroke ends.
        DrawUtils.curveMulAdd(this.offset, 2, (height * 40) / 100f, path, DrawHelper.lineToDivMul(height * 38, 100f, path,
                  DrawHelper.lineToDivMul(height * 34, 100f, path,
                    DrawHelper.lineToDivMul(height * 26, 100f, path,
                           DrawHelper.lineToDivMul(height * 5, 100f, path,
                                  DrawHelper.lineToDivMul(height * 3, 100f, path, (width * 24) / 100f, width, 28) / 100f, width, 28) / 100f, width, 42) / 100f, width, 42) / 100f, width, 38) / 100f);

        canvas.drawPath(path, paint);
        path.moveTo(startPoint(this, (width * 38) / 100f, (height * 40) / 100f, canvas, path, width, 42) / 100f, 0.0f);
        PathHelper.lineToScaled(height * 18, 100f, this.offset, path,
                DrawHelper.lineToDivMul(height * 9, 100f, path,
                        DrawHelper.lineToDivMul(height * 5, 100f, path, (width * 42) / 100f, width, 35) / 100f, width, 35) / 100f);

        canvas.drawPath(path, paint);
        // Traced: midPoint draws (35%, 18%), closing the stroke that ended at 18% height, and
        // returns width * 34. startPoint then draws (34%, 22%) and also returns width * 34. The
        // moveTo starts at (34%, 22% + offset), just below the second dot's rim.
        path.moveTo(startPoint(this, midPoint(height * 18, 100f, this, (width * 35) / 100f, canvas, width, 34) / 100f, (height * 22) / 100f, canvas, path, width, 34) / 100f, (height * 22) / 100f + this.offset);
        DrawUtils.curveMulAdd(this.offset, 2, (height * 40) / 100f, path, DrawHelper.lineToDivMul(height * 38, 100f, path,
                DrawHelper.lineToDivMul(height * 34, 100f, path,
                       DrawHelper.lineToDivMul(height * 26, 100f, path, (width * 34) / 100f, width, 48) / 100f, width, 48) / 100f, width, 44) / 100f);

        canvas.drawPath(path, paint);
        path.moveTo(startPoint(this, (width * 44) / 100f, (height * 40) / 100f, canvas, path, width, 46) / 100f, 0.0f);
        PathHelper.lineToScaled(height * 22, 100f, this.offset, path,
                DrawHelper.lineToDivMul(height * 10, 100f, path,
                        DrawHelper.lineToDivMul(height * 6, 100f, path, (width * 46) / 100f, width, 39) / 100f, width, 39) / 100f);

        canvas.drawPath(path, paint);
        // endPoint used here behaves exactly like startPoint.
        path.moveTo(endPoint(this, (width * 39) / 100f, (height * 22) / 100f, canvas, path, width, 50) / 100f, 0.0f);
        PathHelper.lineToScaled(height * 26, 100f, this.offset, path,
                DrawHelper.lineToDivMul(height * 13, 100f, path,
                        DrawHelper.lineToDivMul(height * 10, 100f, path, (width * 50) / 100f, width, 44) / 100f, width, 44) / 100f);

        canvas.drawPath(path, paint);
        // Same two-dot pattern: (44%, 26%) closes the previous stroke, (52%, 20%) starts the next
        // one offset below it.
        path.moveTo(startPoint(this, midPoint(height * 26, 100f, this, (width * 44) / 100f, canvas, width, 52) / 100f, (height * 20) / 100f, canvas, path, width, 52) / 100f, (height * 20) / 100f + this.offset);
        PathHelper.lineToScaled(height * 42, 100f, this.offset, path, (width * 52) / 100f);

        canvas.drawPath(path, paint);
        path.moveTo(startPoint(this, (width * 52) / 100f, (height * 42) / 100f, canvas, path, width, 57) / 100f, 0.0f);
        PathHelper.lineToScaled(height * 34, 100f, this.offset, path,
DrawHelper.lineToDivMul(height * 24, 100f, path,
                    DrawHelper.lineToDivMul(height * 22, 100f, path,
                            DrawHelper.lineToDivMul(height * 8, 100f, path, DrawHelper.lineToDivMul(height * 6, 100f, path, (width * 57) / 100f, width, 60) / 100f, width, 60) / 100f, width, 57) / 100f, width, 57) / 100f);

        canvas.drawPath(path, paint);
        path.moveTo(startPoint(this, (width * 57) / 100f, (height * 34) / 100f, canvas, path, width, 60) / 100f, 0.0f);
        PathHelper.lineToScaled(height * 32, 100f, this.offset, path,
           DrawHelper.lineToDivMul(height * 24, 100f, path,
                DrawHelper.lineToDivMul(height * 22, 100f, path,
                       DrawHelper.lineToDivMul(height * 8, 100f, path, DrawHelper.lineToDivMul(height * 6, 100f, path, (width * 60) / 100f, width, 63) / 100f, width, 63) / 100f, width, 60) / 100f, width, 60) / 100f);

        canvas.drawPath(path, paint);
        path.moveTo(endPoint(this, (width * 60) / 100f, (height * 32) / 100f, canvas, path, width, 67) / 100f, 0.0f);
        PathHelper.lineToScaled(height * 40, 100f, this.offset, path,
              DrawHelper.lineToDivMul(height * 39, 100f, path,
                   DrawHelper.lineToDivMul(height * 37, 100f, path,
                    DrawHelper.lineToDivMul(height * 24, 100f, path,
                DrawHelper.lineToDivMul(height * 22, 100f, path,
                     DrawHelper.lineToDivMul(height * 8, 100f, path,
                            DrawHelper.lineToDivMul(height * 6, 100f, path, DrawHelper.lineToDivMul(height * 3, 100f, path, (width * 63) / 100f, width, 63) / 100f, width, 66) / 100f, width, 66) / 100f, width, 63) / 100f, width, 63) / 100f, width, 60) / 100f, width, 60) / 100f);

        canvas.drawPath(path, paint);
        // midPoint closes the previous stroke at (60%, 40%); endPoint marks (69%, 3%), and the new
        // stroke starts offset below that.
        path.moveTo(endPoint(this, midPoint(height * 40, 100f, this, (width * 60) / 100f, canvas, width, 69) / 100f, (height * 3) / 100f, canvas, path, width, 69) / 100f, (height * 3) / 100f + this.offset);
        PathHelper.lineToScaled(height * 35, 100f, this.offset, path,
             DrawHelper.lineToDivMul(height * 26, 100f, path,
                    DrawHelper.lineToDivMul(height * 24, 100f, path,
                      DrawHelper.lineToDivMul(height * 20, 100f, path, DrawHelper.lineToDivMul(height * 18, 100f, path, (width * 69) / 100f, width, 72) / 100f, width, 72) / 100f, width, 69) / 100f, width, 69) / 100f);

        canvas.drawPath(path, paint);
        // This dot closes the stroke built just above at (69%, 35%) without starting a new one.
        this.drawDot((width * 69) / 100f, (height * 35) / 100f, canvas);

        // The dot at (73%, 2%) is drawn before the move, which starts offset below it.
        path.moveTo(endPoint(this, (width * 73) / 100f, (height * 2) / 100f, canvas, path, width, 73) / 100f, (height * 2) / 100f + this.offset);
        PathHelper.lineToScaled(height * 31, 100f, this.offset, path,
            DrawHelper.lineToDivMul(height * 29, 100f, path,
                      DrawHelper.lineToDivMul(height * 26, 100f, path,
                           DrawHelper.lineToDivMul(height * 24, 100f, path,
                                   DrawHelper.lineToDivMul(height * 20, 100f, path,
                                            DrawHelper.lineToDivMul(height * 18, 100f, path,
                                                    DrawHelper.lineToDivMul(height * 4, 100f, path, DrawHelper.lineToDivMul(height * 3, 100f, path, (width * 73) / 100f, width, 71) / 100f, width, 71) / 100f, width, 74) / 100f, width, 74) / 100f, width, 71) / 100f, width, 71) / 100f, width, 73) / 100f);

        canvas.drawPath(path, paint);
        path.moveTo(endPoint(this, midPoint(height * 31, 100f, this, (width * 73) / 100f, canvas, width, 74) / 100f, (height * 29) / 100f, canvas, path, width, 74) / 100f, (height * 29) / 100f - this.offset);
        // Chain order: 26% at x 77 first, then 24% twice with x 86 and 91, then lineToScaled to
        // 27%. The dot at (91%, 27%) follows.
        PathHelper.lineToScaled(height * 27, 100f, this.offset, path, DrawHelper.lineToDivMul(height * 24, 100f, path,
                  DrawHelper.lineToDivMul(height * 24, 100f, path,
                         DrawHelper.lineToDivMul(height * 26, 100f, path, (width * 74) / 100f, width, 77) / 100f, width, 86) / 100f, width, 91) / 100f);

        canvas.drawPath(path, paint);
        path.moveTo(endPoint(this, midPoint(height * 27, 100f, this, (width * 91) / 100f, canvas, width, 77) / 100f, (height * 30) / 100f, canvas, path, width, 77) / 100f, (height * 30) / 100f - this.offset);
        // Offset is subtracted from x here, not y, so the stroke ends on the left rim of the dot
        // drawn next at (85%, 26%).
        path.lineTo(DrawHelper.lineToDivMul(height * 26, 100f, path, DrawHelper.lineToDivMul(height * 28, 100f, path, (width * 77) / 100f, width, 80) / 100f, width, 85) / 100f - this.offset, (height * 26) / 100f);

        canvas.drawPath(path, paint);
        path.moveTo(endPoint(this, (width * 85) / 100f, (height * 26) / 100f, canvas, path, width, 78) / 100f, 0.0f);
        // Six steps from the top edge end at x 98% and 26% height, where the next line places its
        // dot.
        PathHelper.lineToScaled(height * 26, 100f, this.offset, path,
                  DrawHelper.lineToDivMul(height * 23, 100f, path,
                  DrawHelper.lineToDivMul(height * 23, 100f, path,
                          DrawHelper.lineToDivMul(height * 21, 100f, path,
                                 DrawHelper.lineToDivMul(height * 16, 100f, path,
                                         DrawHelper.lineToDivMul(height * 15, 100f, path, (width * 78) / 100f, width, 76) / 100f, width, 76) / 100f, width, 79) / 100f, width, 92) / 100f, width, 98) / 100f);

        canvas.drawPath(path, paint);
        path.moveTo(startPoint(this, (width * 98) / 100f, (height * 26) / 100f, canvas, path, width, 84) / 100f, 0.0f);
        path.lineTo(DrawHelper.lineToDivMul(height * 22, 100f, path,
                  DrawHelper.lineToDivMul(height * 21, 100f, path,
                   DrawHelper.lineToDivMul(height * 16, 100f, path,
                           DrawHelper.lineToDivMul(height * 15, 100f, path, DrawHelper.lineToDivMul(height * 3, 100f, path, (width * 80) / 100f, width, 80) / 100f, width, 78) / 100f, width, 78) / 100f, width, 80) / 100f, width, 94) / 100f - this.offset, (height * 22) / 100f);

        canvas.drawPath(path, paint);
        path.moveTo(startPoint(this, midPoint(height * 22, 100f, this, (width * 94) / 100f, canvas, width, 84) / 100f, (height * 7) / 100f, canvas, path, width, 84) / 100f, (height * 7) / 100f - this.offset);
        path.lineTo(DrawHelper.lineToDivMul(height * 4, 100f, path, (width * 84) / 100f, width, 87) / 100f, (height * 2) / 100f);
        // The stroke runs to the right edge at 2% height with no dot at that end.
        path.lineTo(width, (height * 2) / 100f);

        canvas.drawPath(path, paint);
        path.moveTo(endPoint(this, (width * 88) / 100f, (height * 9) / 100f, canvas, path, width, 88) / 100f, (height * 9) / 100f - this.offset);
        path.lineTo(DrawHelper.lineToDivMul(height * 4, 100f, path,
                  DrawHelper.lineToDivMul(height * 6, 100f, path,
                          DrawHelper.lineToDivMul(height * 7, 100f, path,
                                  (width * 88) / 100f, width, 86) / 100f, width, 86) / 100f, width, 88) / 100f, (height * 3) / 100f);

        path.lineTo(width, (height * 3) / 100f);
        canvas.drawPath(path, paint);

        // After this reset, earlier segments are no longer repainted. From here most strokes start
        // with a reset and a chain whose innermost call is moveToDivMul.
        path.reset();
        // The innermost call receives x = width, so this stroke starts on the right edge at 5%
        // height; it ends at 88% + offset and 13%.
        path.lineTo(DrawHelper.lineToDivMul(height * 13, 100f, path,
                    DrawHelper.lineToDivMul(height * 12, 100f, path,
                           DrawHelper.lineToDivMul(height * 6, 100f, path,
                DrawHelper.lineToDivMul(height * 5, 100f, path,
                       DrawHelper.moveToDivMul(height * 5, 100f, path, (width), width, 95) / 100f, width, 93) / 100f, width, 93) / 100f, width, 91) / 100f, width, 88) / 100f + this.offset, (height * 13) / 100f);

        canvas.drawPath(path, paint);
        // drawPoint keeps the STROKE style and draws a ring whose outer edge lies dotRadius +
        // strokeUnit / 6 = offset from its center, so the line ending offset to the right touches
        // it.
        this.drawPoint((width * 88) / 100f, (height * 13) / 100f, canvas);
        // FILL applies only to the closed shape built next; it must be switched back before the
        // open strokes that follow.
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // The shape starts at (92%, 16%), passes 83% and 81% of the width, and returns to 92% at
        // 21% height.
        path.lineTo(DrawHelper.lineToDivMul(height * 21, 100f, path,
                    DrawHelper.lineToDivMul(height * 20, 100f, path,
                          DrawHelper.lineToDivMul(height * 17, 100f, path,
                    DrawHelper.lineToDivMul(height * 16, 100f, path,
                          DrawHelper.moveToDivMul(height * 16, 100f, path, (width * 92) / 100f, width, 83) / 100f, width, 81) / 100f, width, 81) / 100f, width, 83) / 100f, width, 92) / 100f, (height * 21) / 100f);
        // close adds the edge back to the starting point, giving FILL a closed outline.
        path.close();
        canvas.drawPath(path, paint);
        // Without this, every open path below would be filled instead of stroked.
        paint.setStyle(Paint.Style.STROKE);

        path.reset();
        // Four horizontal lines at 17%, 18%, 19% and 20% height, from x 92% to the right edge. The
        // drawResetMul calls between them receive the canvas, path and paint, and run before each
        // moveTo.
        path.moveTo((width * 92) / 100f, (height * 17) / 100f);
        path.lineTo(width, (height * 17) / 100f);

        path.moveTo(DrawHelper.drawResetMul(canvas, path, paint, width, 92) / 100f, (height * 18) / 100f);
        path.lineTo(width, (height * 18) / 100f);

        path.moveTo(DrawHelper.drawResetMul(canvas, path, paint, width, 92) / 100f, (height * 19) / 100f);
        path.lineTo(width, (height * 19) / 100f);

        path.moveTo(DrawHelper.drawResetMul(canvas, path, paint, width, 92) / 100f, (height * 20) / 100f);
        path.lineTo(width, (height * 20) / 100f);
        canvas.drawPath(path, paint);

        // A single thicker stroke of strokeUnit width, 20 px for width 720. A round cap extends
        // half the width, 10 px, past each end.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(this.strokeUnit);

        path.reset();
        path.lineTo(DrawHelper.lineToDivMul(height * 29, 100f, path, DrawHelper.moveToDivMul(height * 29, 100f, path, width, width, 90) / 100f, width, 68) / 100f + this.offset, (height * 40) / 100f);
        canvas.drawPath(path, paint);

        // Back to the thin width. A square cap extends strokeUnit / 6 past each end, so lines from
        // here on reach that far beyond their end points.
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setStrokeWidth((float) this.strokeUnit / 3);

        path.reset();
        path.lineTo(DrawHelper.lineToDivMul(height * 33, 100f, path, DrawHelper.moveToDivMul(height * 33, 100f, path, width, width, 90) / 100f, width, 68) / 100f + this.offset, (height * 44) / 100f);
        canvas.drawPath(path, paint);
        this.drawPoint((width * 68) / 100f, (height * 44) / 100f, canvas);

        paint.setStrokeCap(Paint.Cap.ROUND);
        // Double thickness, 40 px at width 720, with round caps.
        paint.setStrokeWidth(this.strokeUnit * 2);
        path.reset();
        path.lineTo(DrawHelper.lineToDivMul(height * 36, 100f, path, DrawHelper.moveToDivMul(height * 36, 100f, path, width, width, 92) / 100f, width, 74) / 100f, (height * 45) / 100f);
        canvas.drawPath(path, paint);

        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setStrokeWidth((float) this.strokeUnit / 3);
        path.reset();
        path.lineTo(DrawHelper.lineToDivMul(height * 48, 100f, path,
                             DrawHelper.lineToDivMul(height * 39, 100f, path,
                                     DrawHelper.moveToDivMul(height * 39, 100f, path, width, width, 93) / 100f, width, 75) / 100f, width, 68) / 100f + this.offset, (height * 48) / 100f);
        canvas.drawPath(path, paint);
        this.drawPoint((width * 68) / 100f, (height * 48) / 100f, canvas);

        path.reset();
        PathHelper.lineToScaled(height * 50, 100f, this.offset, path,
                             DrawHelper.lineToDivMul(height * 41, 100f, path,
                                     DrawHelper.moveToDivMul(height * 41, 100f, path, width, width, 93) / 100f, width, 75) / 100f);
        canvas.drawPath(path, paint);
        this.drawPoint((width * 75) / 100f, (height * 50) / 100f, canvas);

        path.reset();
        path.lineTo(DrawHelper.lineToDivMul(height * 52, 100f, path,
                         DrawHelper.lineToDivMul(height * 43, 100f, path,
                               DrawHelper.moveToDivMul(height * 43, 100f, path, width, width, 92) / 100f, width, 74) / 100f, width, 68) / 100f + this.offset, (height * 52) / 100f);
        canvas.drawPath(path, paint);
        this.drawPoint((width * 68) / 100f, (height * 52) / 100f, canvas);

        path.reset();
        // The start point is on the right edge at a fractional 49.1% height.
        path.moveTo(width, (height * 49.1f) / 100f);
        // Only half of offset is added to x here, and the ring drawn next is at (90%, 46.3%).
        PathHelper.lineToScaled(height * 47, 100f, this.offset, path, (width * 90) / 100f + (this.offset / 2));
        canvas.drawPath(path, paint);
        this.drawPoint((width * 90) / 100f, (height * 46.3f) / 100f, canvas);

        path.reset();
        path.lineTo(DrawHelper.lineToDivMul(height * 48, 100f, path, DrawHelper.moveToDivMul(height * 51, 100f, path, width, width, 90) / 100f, width, 88) / 100f + this.offset, (height * 48) / 100f);
        canvas.drawPath(path, paint);
        this.drawPoint((width * 88) / 100f, (height * 48) / 100f, canvas);

        path.reset();
        path.lineTo(DrawHelper.lineToDivMul(height * 53, 100f, path, DrawHelper.lineToDivMul(height * 55, 100f, path, DrawHelper.moveToDivMul(height * 55, 100f, path, width, width, 96) / 100f, width, 92) / 100f, width, 84) / 100f + this.offset, (height * 53) / 100f);
        canvas.drawPath(path, paint);
        this.drawPoint((width * 84) / 100f, (height * 53) / 100f, canvas);

        path.reset();
        path.lineTo(DrawHelper.moveToDivMul(height * 56, 100f, path, width, width, 92) / 100f + this.offset, (height * 56) / 100f);
        canvas.drawPath(path, paint);
        this.drawPoint((width * 92) / 100f, (height * 56) / 100f, canvas);

        path.reset();
        path.lineTo(DrawHelper.lineToDivMul(height * 59, 100f, path, DrawHelper.lineToDivMul(height * 57, 100f, path, DrawHelper.moveToDivMul(height * 57, 100f, path, width, width, 96) / 100f, width, 92) / 100f, width, 84) / 100f + this.offset, (height * 59) / 100f);
        canvas.drawPath(path, paint);
        path.moveTo(endPoint(this, midPoint(height * 59, 100f, this, (width * 84) / 100f, canvas, width, 97) / 100f, (height * 63) / 100f, canvas, path, width, 97) / 100f, (height * 63) / 100f + this.offset);
        path.lineTo(DrawHelper.lineToDivMul(height * 86, 100f, path, DrawHelper.lineToDivMul(height * 85, 100f, path, DrawHelper.lineToDivMul(height * 70, 100f, path, DrawHelper.lineToDivMul(height * 67, 100f, path, (width * 97) / 100f, width, 92) / 100f, width, 92) / 100f, width, 94) / 100f, width, 94) / 100f, (height * 93) / 100f);
        // This stroke ends on the right edge at 96% height.
        path.lineTo(width, (height * 96) / 100f);

        canvas.drawPath(path, paint);
        path.moveTo(endPoint(this, (width * 94) / 100f, (height * 62) / 100f, canvas, path, width, 94) / 100f, (height * 62) / 100f + this.offset);
        PathHelper.lineToScaled(height * 95, 100f, this.offset, path,
              DrawHelper.lineToDivMul(height * 87, 100f, path,
                    DrawHelper.lineToDivMul(height * 85, 100f, path,
                        DrawHelper.lineToDivMul(height * 70, 100f, path, DrawHelper.lineToDivMul(height * 66, 100f, path, (width * 94) / 100f, width, 88) / 100f, width, 88) / 100f, width, 92) / 100f, width, 92) / 100f);

        canvas.drawPath(path, paint);
        this.drawPoint((width * 92) / 100f, (height * 95) / 100f, canvas);

        path.reset();
        // A one-segment stroke from the right edge that ends offset to the right of the ring at
        // (85%, 97%).
        path.lineTo(DrawHelper.moveToDivMul(height * 97, 100f, path, width, width, 85) / 100f + this.offset, (height * 97) / 100f);
        canvas.drawPath(path, paint);
        this.drawPoint((width * 85) / 100f, (height * 97) / 100f, canvas);

        path.reset();
        // The stroke ends on the bottom edge, y = height.
        path.lineTo(DrawHelper.lineToDivMul(height * 98, 100f, path, DrawHelper.moveToDivMul(height * 98, 100f, path, width, width, 88) / 100f, width, 85) / 100f, height);
        canvas.drawPath(path, paint);

        path.reset();
        path.lineTo(DrawHelper.lineToDivMul(height * 99, 100f, path, DrawHelper.moveToDivMul(height * 99, 100f, path, width, width, 89) / 100f, width, 87) / 100f, height);
        // Every path call in drawDot's arguments runs before the dot is drawn. drawResetMul gets
        // height and 18, and its result is the y numerator for moveToDivMul starting at x 0, the
        // left edge. The dot's x is the last width * 8 value over 100f. The segments appended here
        // join the path from the previous line before the drawPath that follows.
        this.drawDot(DrawHelper.lineToDivMul(height * 20, 100f, path, DrawHelper.lineToDivMul(height * 20, 100f, path, DrawHelper.moveToDivMul(DrawHelper.drawResetMul(canvas, path, paint, height, 18), 100f, path, 0, width, 4) / 100f, width, 8) / 100f - this.offset, width, 8) / 100f, (height * 20) / 100f, canvas);

        canvas.drawPath(path, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(this.strokeUnit * 2);
        path.reset();
        // A thick round-capped stroke starting on the left edge, x 0.
        path.lineTo(DrawHelper.moveToDivMul(height * 21, 100f, path, 0.0f, width, 4) / 100f, (height * 23) / 100f);
        canvas.drawPath(path, paint);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setStrokeWidth((float) this.strokeUnit / 3);
        path.reset();
        path.lineTo(DrawHelper.moveToDivMul(height * 26, 100f, path, 0.0f, width, 7) / 100f - this.offset, (height * 26) / 100f);
        canvas.drawPath(path, paint);
        // Traced: endPoint first draws (7%, 26%), the end of the stroke above, then gets height
        // and 30, so it returns height * 30, for example 45000 for height 1500. That value sits in
        // moveToDivMul's first slot, where other calls pass height * N. No reset happens between
        // here and the next thick stroke, so each drawPath repaints all earlier segments of this
        // run, which shows when the color is translucent.
        path.lineTo(DrawHelper.lineToDivMul(height * 29, 100f, path, DrawHelper.moveToDivMul(endPoint(this, (width * 7) / 100f, (height * 26) / 100f, canvas, path, height, 30), 100f, path, 0.0f, width, 2) / 100f, width, 10) / 100f - this.offset, (height * 29) / 100f);
        canvas.drawPath(path, paint);
        path.lineTo(DrawHelper.moveToDivMul(startPoint(this, (width * 10) / 100f, (height * 29) / 100f, canvas, path, height, 31), 100f, path, 0.0f, width, 3) / 100f - this.offset, (height * 31) / 100f);
        canvas.drawPath(path, paint);
        // curveDivSub is called with offset, 3 and y 34% first. The call two lines down uses
        // height * 32, 100f and offset instead, so keep each call site's argument layout when
        // editing.
        DrawUtils.curveDivSub(this.offset, 3, (height * 34) / 100f, path, DrawHelper.lineToDivMul(height * 36, 100f, path, DrawHelper.moveToDivMul(startPoint(this, (width * 3) / 100f, (height * 31) / 100f, canvas, path, height, 36), 100f, path, 0.0f, width, 3) / 100f, width, 7) / 100f - this.offset / 2);
        canvas.drawPath(path, paint);
        path.lineTo(DrawHelper.lineToDivMul(height * 35, 100f, path, DrawHelper.lineToDivMul(height * 37, 100f, path, DrawHelper.moveToDivMul(endPoint(this, (width * 7) / 100f, (height * 34) / 100f, canvas, path, height, 37), 100f, path, 0.0f, width, 4) / 100f, width, 8) / 100f, width, 13) / 100f - this.offset, (height * 35) / 100f);
        canvas.drawPath(path, paint);
        // Seven steps starting at the left edge climb through 41% to 36% height and end at x 26%,
        // where the next line draws its dot at (26%, 32%).
        DrawUtils.curveDivSub(height * 32, 100f, this.offset, path, DrawHelper.lineToDivMul(height * 36, 100f, path, DrawHelper.lineToDivMul(height * 37, 100f, path, DrawHelper.lineToDivMul(height * 37, 100f, path, DrawHelper.lineToDivMul(height * 38, 100f, path, DrawHelper.lineToDivMul(height * 38, 100f, path, DrawHelper.lineToDivMul(height * 41, 100f, path, DrawHelper.moveToDivMul(endPoint(this, (width * 13) / 100f, (height * 35) / 100f, canvas, path, height, 41), 100f, path, 0.0f, width, 4) / 100f, width, 8) / 100f, width, 18) / 100f, width, 20) / 100f, width, 24) / 100f, width, 26) / 100f, width, 26) / 100f);
        canvas.drawPath(path, paint);
        path.lineTo(DrawHelper.moveToDivMul(endPoint(this, (width * 26) / 100f, (height * 32) / 100f, canvas, path, height, 44), 100f, path, 0.0f, width, 3) / 100f - this.offset, (height * 44) / 100f);

        canvas.drawPath(path, paint);
        DrawUtils.curveDivSub(this.offset, 2, (height * 44) / 100f, path, DrawHelper.lineToDivMul(height * 46, 100f, path, DrawHelper.moveToDivMul(endPoint(this, (width * 3) / 100f, (height * 44) / 100f, canvas, path, height, 46), 100f, path, 0.0f, width, 12) / 100f, width, 16) / 100f);
        canvas.drawPath(path, paint);
        path.lineTo(DrawHelper.lineToDivMul(height * 45, 100f, path, DrawHelper.lineToDivMul(height * 47, 100f, path, DrawHelper.moveToDivMul(endPoint(this, (width * 16) / 100f, (height * 44) / 100f, canvas, path, height, 47), 100f, path, 0.0f, width, 15) / 100f, width, 19) / 100f, width, 22) / 100f - this.offset, (height * 45) / 100f);
        canvas.drawPath(path, paint);
        path.lineTo(DrawHelper.moveToDivMul(endPoint(this, (width * 22) / 100f, (height * 45) / 100f, canvas, path, height, 48), 100f, path, 0.0f, width, 32) / 100f - this.offset, (height * 48) / 100f);
        canvas.drawPath(path, paint);
        path.lineTo(DrawHelper.lineToDivMul(height * 50, 100f, path, DrawHelper.lineToDivMul(height * 49, 100f, path, DrawHelper.moveToDivMul(endPoint(this, (width * 32) / 100f, (height * 48) / 100f, canvas, path, height, 49), 100f, path, 0.0f, width, 16) / 100f, width, 20) / 100f, width, 22) / 100f - this.offset, (height * 50) / 100f);
        canvas.drawPath(path, paint);
        path.lineTo(DrawHelper.lineToDivMul(height * 50, 100f, path, DrawHelper.moveToDivMul(endPoint(this, (width * 22) / 100f, (height * 50) / 100f, canvas, path, height, 50), 100f, path, 0.0f, width, 7) / 100f, width, 9) / 100f - this.offset, (height * 51) / 100f);
        canvas.drawPath(path, paint);
        DrawUtils.curveDivSub(this.offset, 2, (height * 55) / 100f, path, DrawHelper.lineToDivMul(height * 59, 100f, path, DrawHelper.lineToDivMul(height * 70, 100f, path, DrawHelper.moveToDivMul(endPoint(this, (width * 9) / 100f, (height * 51) / 100f, canvas, path, height, 72), 100f, path, 0.0f, width, 4) / 100f, width, 4) / 100f, width, 12) / 100f - this.offset / 2);
        canvas.drawPath(path, paint);
        DrawUtils.curveDivSub(height * 53, 100f, this.offset, path, DrawHelper.lineToDivMul(height * 54, 100f, path, DrawHelper.lineToDivMul(height * 60, 100f, path, DrawHelper.lineToDivMul(height * 71, 100f, path, DrawHelper.moveToDivMul(endPoint(this, (width * 12) / 100f, (height * 55) / 100f, canvas, path, height, 74), 100f, path, 0.0f, width, 6) / 100f, width, 6) / 100f, width, 18) / 100f, width, 18) / 100f);
        canvas.drawPath(path, paint);
        path.lineTo(DrawHelper.moveToDivMul(endPoint(this, (width * 18) / 100f, (height * 53) / 100f, canvas, path, height, 76), 100f, path, 0.0f, width, 2) / 100f - this.offset, (height * 76) / 100f);
        canvas.drawPath(path, paint);
        path.lineTo(DrawHelper.moveToDivMul(startPoint(this, (width * 2) / 100f, (height * 76) / 100f, canvas, path, height, 80), 100f, path, 0.0f, width, 2) / 100f - this.offset, (height * 80) / 100f);

        canvas.drawPath(path, paint);
        // Six steps from the left edge end at x 22% minus half the offset; the dot drawn next at
        // (22%, 96%) closes this stroke.
        DrawUtils.curveMulAdd(this.offset, 2, (height * 96) / 100f, path, DrawHelper.lineToDivMul(height * 95, 100f, path, DrawHelper.lineToDivMul(height * 93, 100f, path, DrawHelper.lineToDivMul(height * 84, 100f, path, DrawHelper.lineToDivMul(height * 84, 100f, path, DrawHelper.lineToDivMul(height * 85, 100f, path, DrawHelper.moveToDivMul(startPoint(this, (width * 2) / 100f, (height * 80) / 100f, canvas, path, height, 85), 100f, path, 0.0f, width, 5) / 100f, width, 7) / 100f, width, 10) / 100f, width, 24) / 100f, width, 24) / 100f, width, 22) / 100f - this.offset / 2);
        canvas.drawPath(path, paint);
        this.drawDot((width * 22) / 100f, (height * 96) / 100f, canvas);
        // endPoint draws (6%, 83%) and returns width * 6. Over 100f plus offset it gives the start
        // x to the right of the dot, and the chain ends on the bottom edge.
        path.lineTo(DrawHelper.lineToDivMul(height * 92, 100f, path, (DrawHelper.lineToDivMul(height * 83, 100f, path, (DrawHelper.moveToDivMul(height * 83, 100f, path, (endPoint(this, (width * 6) / 100f, (height * 83) / 100f, canvas, path, width, 6) / 100f) + this.offset, width, 12) / 100f), width, 26) / 100f), width, 26) / 100f, height);

        canvas.drawPath(path, paint);
        path.moveTo(startPoint(this, (width * 30) / 100f, (height * 94) / 100f, canvas, path, width, 30) / 100f, (height * 94) / 100f + this.offset);
        path.lineTo(DrawHelper.lineToDivMul(height * 98, 100f, path, (width * 30) / 100f, width, 32) / 100f, height - this.offset);
        canvas.drawPath(path, paint);

        // The dot at (32%, bottom edge) closes the stroke above, which ended offset short of the
        // bottom. The next stroke restarts at (66%, bottom edge).
        path.moveTo(startPoint(this, (width * 32) / 100f, height, canvas, path, width, 66) / 100f, height);
        path.lineTo(DrawHelper.lineToDivMul(height * 95, 100f, path, (width * 66) / 100f, width, 58) / 100f, (height * 90.3f) / 100f);
        path.lineTo((width * 35) / 100f, (height * 90.3f) / 100f);
        path.lineTo(DrawHelper.lineToDivMul(height * 81, 100f, path, (width * 20) / 100f, width, 13) / 100f + this.offset, (height * 81) / 100f);

        canvas.drawPath(path, paint);
        // Traced: midPoint draws (13%, 81%) and returns width * 56. startPoint draws (56%, 93%),
        // and 56% minus offset becomes moveToDivMul's x. The stroke then ends at 38% + offset, on
        // the rim of the dot drawn next at (38%, 93%).
        path.lineTo(DrawHelper.moveToDivMul(height * 93, 100f, path, startPoint(this, midPoint(height * 81, 100f, this, (width * 13) / 100f, canvas, width, 56) / 100f, (height * 93) / 100f, canvas, path, width, 56) / 100f - this.offset, width, 38) / 100f + this.offset, (height * 93) / 100f);

        canvas.drawPath(path, paint);
        this.drawDot((width * 38) / 100f, (height * 93) / 100f, canvas);
        // endPoint draws (56%, 96%), and the stroke starts offset to its left. It ends at 98%
        // height with x 36% plus half the offset, and the next line's midPoint draws (36%, 98%).
        PathHelper.lineToScaled(height * 98, 100f, this.offset, path, (DrawHelper.lineToDivMul(height * 96, 100f, path, DrawHelper.moveToDivMul(height * 96, 100f, path, endPoint(this, (width * 56) / 100f, (height * 96) / 100f, canvas, path, width, 56) / 100f - this.offset, width, 40) / 100f, width, 36) / 100f) + (this.offset / 2));
        canvas.drawPath(path, paint);
        path.moveTo(endPoint(this, midPoint(height * 98, 100f, this, (width * 36) / 100f, canvas, width, 69) / 100f, (height * 98) / 100f, canvas, path, width, 69) / 100f, (height * 98) / 100f - this.offset);
        path.lineTo(DrawHelper.lineToDivMul(height * 95, 100f, path, (width * 69) / 100f, width, 59) / 100f, (height * 89.3f) / 100f);
        path.lineTo((width * 36) / 100f, (height * 89.3f) / 100f);
        path.lineTo((width * 20) / 100f, (height * 79) / 100f);
        canvas.drawPath(path, paint);

        // startPoint draws (19%, 79%) and returns width * 76. The stroke starts at (76%, 99%) and
        // ends at 68% plus half the offset, at 87%, where a ring follows.
        DrawUtils.curveDivSub(this.offset, 2, (height * 87) / 100f, path, (DrawHelper.lineToDivMul(height * 93, 100f, path, DrawHelper.lineToDivMul(height * 94, 100f, path, DrawHelper.lineToDivMul(height * 95, 100f, path, DrawHelper.moveToDivMul(height * 99, 100f, path, startPoint(this, (width * 19) / 100f, (height * 79) / 100f, canvas, path, width, 76) / 100f, width, 76) / 100f, width, 78) / 100f, width, 78) / 100f, width, 68) / 100f) + (this.offset / 2));
        canvas.drawPath(path, paint);
        this.drawPoint((width * 68) / 100f, (height * 87) / 100f, canvas);

        // A thick round-capped polyline from (72%, 93%) that ends at (35%, 59%).
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(this.strokeUnit * 2);
        path.reset();
        path.lineTo(DrawHelper.lineToDivMul(height * 63, 100f, path, DrawHelper.lineToDivMul(height * 79, 100f, path, DrawHelper.lineToDivMul(height * 87, 100f, path, DrawHelper.lineToDivMul(height * 87, 100f, path, (DrawHelper.moveToDivMul(height * 93, 100f, path, (width * 72) / 100f, width, 62) / 100f), width, 39) / 100f, width, 26) / 100f, width, 26) / 100f, width, 35) / 100f, (height * 59) / 100f);
        canvas.drawPath(path, paint);

        // Six short lines between 16% and 20% of the width, 2% of the height apart from 76% down
        // to 66%. The round cap set above still applies, so each line reaches strokeUnit / 2 past
        // both ends.
        paint.setStrokeWidth(this.strokeUnit);
        canvas.drawLine((width * 16) / 100f, (height * 76) / 100f, (width * 20) / 100f, (height * 76) / 100f, paint);
        canvas.drawLine((width * 16) / 100f, (height * 74) / 100f, (width * 20) / 100f, (height * 74) / 100f, paint);
        canvas.drawLine((width * 16) / 100f, (height * 72) / 100f, (width * 20) / 100f, (height * 72) / 100f, paint);
        canvas.drawLine((width * 16) / 100f, (height * 70) / 100f, (width * 20) / 100f, (height * 70) / 100f, paint);
        canvas.drawLine((width * 16) / 100f, (height * 68) / 100f, (width * 20) / 100f, (height * 68) / 100f, paint);
        canvas.drawLine((width * 16) / 100f, (height * 66) / 100f, (width * 20) / 100f, (height * 66) / 100f, paint);
        // The width goes back to thin, but the cap stays ROUND for the rest of the method.
        paint.setStrokeWidth((float) this.strokeUnit / 3);
        // The path was last reset before the thick polyline, so the drawPath after these segments
        // paints that polyline again at the thin width.
        path.moveTo(endPoint(this, (width * 10) / 100f, (height * 78) / 100f, canvas, path, width, 10) / 100f, (height * 78) / 100f - this.offset);
        path.lineTo(DrawHelper.lineToDivMul(height * 61, 100f, path, (width * 10) / 100f, width, 28) / 100f, (height * 51.5f) / 100f);
        // curveTo takes height, a percent and 100f separately, then the path and x.
        DrawUtils.curveTo(height, 51.5f, 100f, path, (width * 32) / 100f - this.offset / 2);
        canvas.drawPath(path, paint);
        // midPoint draws (32%, 51.5%) and returns width * 17, which places the following drawDot
        // at (17%, 62%).
        this.drawDot(midPoint(height * 51.5f, 100f, this, (width * 32) / 100f, canvas, width, 17) / 100f, (height * 62) / 100f, canvas);
        // A straight line between the dots at (17%, 62%) and (32%, 55%), each end moved half the
        // offset toward the other on both axes.
        canvas.drawLine(this.offset / 2 + (width * 17) / 100f, (height * 62) / 100f - (this.offset / 2), (width * 32) / 100f - this.offset / 2, this.offset / 2 + (height * 55) / 100f, paint);
        this.drawDot((width * 32) / 100f, (height * 55) / 100f, canvas);
        // startPoint draws (64%, 84.5%), and the stroke starts offset to its left, then runs by
        // curves and a line to (42%, 59%) minus half the offset.
        path.moveTo(startPoint(this, (width * 64) / 100f, (height * 84.5f) / 100f, canvas, path, width, 64) / 100f - this.offset, (height * 84.5f) / 100f);
        DrawUtils.curveTo(height, 84.5f, 100f, path, (width * 41) / 100f);
        path.lineTo((width * 30.5f) / 100f, (height * 78) / 100f);
        DrawUtils.curveTo(height, 64.5f, 100f, path, (width * 30.5f) / 100f);
        DrawUtils.curveDivSub(this.offset, 2, (height * 59.0f) / 100f, path, (width * 42.0f) / 100f - this.offset / 2);
        canvas.drawPath(path, paint);
        this.drawDot((width * 42.0f) / 100f, (height * 59.0f) / 100f, canvas);

        // The same shape as the stroke above, moved slightly: it starts at (55%, 83.5%) and ends
        // near (47%, 58%).
        path.moveTo(endPoint(this, (width * 55) / 100f, (height * 83.5f) / 100f, canvas, path, width, 55) / 100f - this.offset, (height * 83.5f) / 100f);
        DrawUtils.curveTo(height, 83.5f, 100f, path, (width * 42) / 100f);
        path.lineTo((width * 32.5f) / 100f, (height * 78) / 100f);
        DrawUtils.curveTo(height, 65.0f, 100f, path, (width * 32.5f) / 100f);
        DrawUtils.curveDivSub(this.offset, 2, (height * 58.0f) / 100f, path, (width * 47.0f) / 100f - this.offset / 2);
        canvas.drawPath(path, paint);

        // Traced: midPoint draws (47%, 58%), closing the stroke above, and returns width * 39.
        // endPoint draws (39%, 66%), and the rung starts at 39% + offset. It runs to 61% and ends
        // at 65% minus offset, at 64% height.
        path.lineTo(DrawHelper.lineToDivMul(height * 66, 100f, path, DrawHelper.moveToDivMul(height * 66, 100f, path, endPoint(this, midPoint((height * 58.0f), 100f, this, (width * 47.0f) / 100f, canvas, width, 39) / 100f, (height * 66) / 100f, canvas, path, width, 39) / 100f + this.offset, width, 61) / 100f, width, 65) / 100f - this.offset, (height * 64) / 100f);
        canvas.drawPath(path, paint);
        // midPoint closes the rung above at (65%, 64%). endPoint draws (39%, 68%) for the next
        // one, which runs to 61% and curves to 65% minus offset at 66%.
        path.moveTo(endPoint(this, midPoint((height * 64), 100f, this, (width * 65) / 100f, canvas, width, 39) / 100f, (height * 68.0f) / 100f, canvas, path, width, 39) / 100f + this.offset, (height * 68.0f) / 100f);
        path.lineTo((width * 61) / 100f, (height * 68.0f) / 100f);
        DrawUtils.curveTo(height, 66.0f, 100f, path, (width * 65) / 100f - this.offset);
        canvas.drawPath(path, paint);

        // The rung pattern repeats at 70%, 72%, 74% and 76% start heights. Each line's midPoint
        // closes the rung before it, whether the start dot comes from endPoint or startPoint.
        path.lineTo(DrawHelper.lineToDivMul(height * 70, 100f, path, DrawHelper.moveToDivMul(height * 70, 100f, path, endPoint(this, midPoint((height * 66.0f), 100f, this, (width * 65) / 100f, canvas, width, 39) / 100f, (height * 70) / 100f, canvas, path, width, 39) / 100f + this.offset, width, 61) / 100f, width, 65) / 100f - this.offset, (height * 68) / 100f);
        canvas.drawPath(path, paint);
        path.lineTo(DrawHelper.lineToDivMul(height * 72, 100f, path, DrawHelper.moveToDivMul(height * 72, 100f, path, startPoint(this, midPoint((height * 68), 100f, this, (width * 65) / 100f, canvas, width, 39) / 100f, (height * 72) / 100f, canvas, path, width, 39) / 100f + this.offset, width, 61) / 100f, width, 65) / 100f - this.offset, (height * 70) / 100f);
        canvas.drawPath(path, paint);

        path.lineTo(DrawHelper.lineToDivMul(height * 74, 100f, path, DrawHelper.moveToDivMul(height * 74, 100f, path, endPoint(this, midPoint((height * 70), 100f, this, (width * 65) / 100f, canvas, width, 39) / 100f, (height * 74) / 100f, canvas, path, width, 39) / 100f + this.offset, width, 61) / 100f, width, 65) / 100f - this.offset, (height * 72) / 100f);
        canvas.drawPath(path, paint);
        path.lineTo(DrawHelper.lineToDivMul(height * 76, 100f, path, DrawHelper.moveToDivMul(height * 76, 100f, path, endPoint(this, midPoint((height * 72), 100f, this, (width * 65) / 100f, canvas, width, 39) / 100f, (height * 76) / 100f, canvas, path, width, 39) / 100f + this.offset, width, 61) / 100f, width, 65) / 100f - this.offset, (height * 74) / 100f);
        canvas.drawPath(path, paint);

        // midPoint closes the last rung at (65%, 74%). endPoint draws (69%, 64%), and the next
        // stroke starts offset above it.
        path.moveTo(endPoint(this, midPoint((height * 74), 100f, this, (width * 65) / 100f, canvas, width, 69) / 100f, (height * 64) / 100f, canvas, path, width, 69) / 100f, (height * 64) / 100f - this.offset);
        DrawUtils.curveDivSub(this.offset, 2, (height * 57) / 100f, path, this.offset / 2 + DrawHelper.lineToDivMul(height * 58, 100f, path, (width * 69) / 100f, width, 67) / 100f);
        canvas.drawPath(path, paint);
        // Half the offset is added to both coordinates of the start, moving it diagonally away
        // from the dot at (69%, 66%).
        path.moveTo(this.offset / 2 + endPoint(this, midPoint((height * 57), 100f, this, (width * 67) / 100f, canvas, width, 69) / 100f, (height * 66) / 100f, canvas, path, width, 69) / 100f, (height * 66) / 100f - (this.offset / 2));
        DrawUtils.curveDivSub(this.offset, 2, (height * 55) / 100f, path, this.offset / 2 + DrawHelper.lineToDivMul(height * 57, 100f, path, DrawHelper.lineToDivMul(height * 64, 100f, path, (width * 72) / 100f, width, 72) / 100f, width, 68) / 100f);
        canvas.drawPath(path, paint);

        // Three similar strokes start at (69%, 74%), (69%, 72%) and (69%, 70%) and end at 82%, 84%
        // and 86% height. Each is closed by the midPoint in the line that follows.
        path.moveTo(this.offset / 2 + endPoint(this, midPoint((height * 55), 100f, this, (width * 68) / 100f, canvas, width, 69) / 100f, (height * 74) / 100f, canvas, path, width, 69) / 100f, this.offset / 2 + (height * 74) / 100f);
        PathHelper.lineToScaled(height * 82, 100f, this.offset, path, DrawHelper.lineToDivMul(height * 75, 100f, path, (width * 72) / 100f, width, 72) / 100f);
        canvas.drawPath(path, paint);
        path.moveTo(this.offset / 2 + endPoint(this, midPoint((height * 82), 100f, this, (width * 72) / 100f, canvas, width, 69) / 100f, (height * 72) / 100f, canvas, path, width, 69) / 100f, this.offset / 2 + (height * 72) / 100f);
        PathHelper.lineToScaled(height * 84, 100f, this.offset, path, DrawHelper.lineToDivMul(height * 74, 100f, path, (width * 74) / 100f, width, 74) / 100f);

        canvas.drawPath(path, paint);
        path.moveTo(this.offset / 2 + startPoint(this, midPoint((height * 84), 100f, this, (width * 74) / 100f, canvas, width, 69) / 100f, (height * 70) / 100f, canvas, path, width, 69) / 100f, this.offset / 2 + (height * 70) / 100f);
        PathHelper.lineToScaled(height * 86, 100f, this.offset, path, DrawHelper.lineToDivMul(height * 73, 100f, path, (width * 76) / 100f, width, 76) / 100f);

        canvas.drawPath(path, paint);
        // midPoint closes the last stroke at (76%, 86%). startPoint draws (69%, 68%), and the
        // final horizontal stroke runs from 69% + offset to 76% minus offset, ending on the ring
        // drawn next.
        path.lineTo((DrawHelper.moveToDivMul(height * 68, 100f, path, startPoint(this, midPoint((height * 86), 100f, this, (width * 76) / 100f, canvas, width, 69) / 100f, (height * 68) / 100f, canvas, path, width, 69) / 100f + this.offset, width, 76) / 100f) - this.offset, (height * 68) / 100f);
        canvas.drawPath(path, paint);
        this.drawPoint((width * 76) / 100f, (height * 68) / 100f, canvas);
    }

    /**
     * Draws with whatever style is current. Inside drawGlyph every call happens with STROKE and
     * width strokeUnit / 3, so it gives an open ring with outer radius offset, unlike drawDot's
     * solid disc.
     */
    public final void drawPoint(float x, float y, Canvas canvas) {
        canvas.drawCircle(x, y, this.dotRadius, this.paint);
    }

    /**
     * drawColor fills the whole clip with black, covering anything super.onDraw drew. The Paint is
     * configured again here because drawGlyph leaves it changed.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);

        // Both half-extents come from the height, so the square stays square whatever the aspect
        // ratio. Height 1500 and width 720 give halfSize 90 and center (360, 750), so the square
        // spans (270, 660) to (450, 840) and is outlined because the style is STROKE.
        this.halfSize = (this.height * 6) / 100f;
        this.centerX = this.width / 2f;
        this.centerY = this.height / 2f;
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth((float) this.strokeUnit / 3);
        // drawGlyph leaves a round cap behind, so the butt cap of the first frame is set again.
        paint.setStrokeCap(Paint.Cap.BUTT);
        // The color is parsed again on every frame, so a string set by setBrightness takes effect
        // on the next draw.
        paint.setColor(Color.parseColor(this.colorValues[0]));

        // The square is drawn before drawGlyph, so glyph strokes that cross it paint over it.
        canvas.drawRect(this.centerX - this.halfSize, this.centerY - this.halfSize, this.centerX + this.halfSize, this.centerY + this.halfSize, paint);
        this.drawGlyph(canvas);
    }
}
