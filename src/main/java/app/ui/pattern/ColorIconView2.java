/*
 * Draws a fixed pattern on a black view: a small rectangular frame at the centre and many thin
 * traces that end in round dots. Most traces start at a view edge. The constructor picks the
 * colour string in colorSpecs, either a custom hex with an alpha prefix or one entry of
 * getPossibleColorList, and precomputes every offset as a multiple of unit, one hundredth of the
 * width. setBrightness later replaces colorSpecs with a new alpha plus the stored hexColor and
 * calls invalidate, so the next onDraw uses the new colour. onDraw reuses one Path and two Paint
 * objects for every shape, so each shape resets the path, and the order of the Paint changes
 * matters.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.util.LauncherUtils;
import mathutil.PathRenderer;

import java.util.LinkedList;
import java.util.List;

/**
 * A BaseColorView whose whole look is produced in onDraw; besides the overridden hooks it holds
 * only precomputed geometry, two Paints, one Path and the colour strings.
 */
public final class ColorIconView2 extends BaseColorView {
    /**
     * Stored as a float so that unit and the half sizes below come from float division; an int
     * division by 100 would truncate, for example 250 / 100 gives 2 instead of 2.5.
     */
    public final float width;

    public final float height;

    /**
     * Every offset in onDraw, horizontal and vertical, is a multiple of this width-based value.
     * Height only sets halfHeight and the bottom edge, so the traces stretch or shrink vertically
     * only through those two values.
     */
    public final float unit;

    /**
     * Together with halfHeight this marks the centre. Each coordinate in onDraw is this centre
     * plus or minus some multiple of unit, or one of the edges 0, width and height.
     */
    public final float halfWidth;

    public final float halfHeight;

    /**
     * Attached to glowPaint on every draw. Its radius is the fixed 3 passed in the constructor and
     * is not scaled by unit, so the glow looks wider on small views.
     */
    public final BlurMaskFilter blurFilter;

    /**
     * This Paint changes state during onDraw: black hairline stroke, then coloured fill, then
     * black fill, then black hairline stroke again. Each draw call depends on the state set just
     * before it.
     */
    public final Paint outlinePaint;

    /**
     * Second pass for every traced shape. It is a blurred hairline stroke in colorSpecs[0], drawn
     * over the black outline of the same geometry.
     */
    public final Paint glowPaint;

    /**
     * One Path shared by every shape in onDraw. It is cleared with reset before each new shape;
     * without that, earlier segments would be drawn again with each later shape.
     */
    public final Path path;

    /**
     * Each unitN field holds N times unit, computed once so onDraw can reuse the common offsets.
     * For example, width 200 gives unit 2 and unit8 16. Less common offsets (22, 50, 52, 58, 62)
     * are multiplied inline in onDraw.
     */
    public final float unit8;

    public final float unit6;

    public final float unit10;

    public final float unit4;

    public final float unit14;

    public final float unit9;

    public final float unit3;

    public final float unit5;

    public final float unit2;

    public final float unit32;

    public final float unit35;

    public final float unit53;

    public final float unit56;

    public final float unit39;

    public final float unit38;

    public final float unit12;

    public final float unit7;

    public final float unit31;

    public final float unit13;

    public final float unit16;

    public final float unit15;

    public final float unit43;

    public final float unit18;

    public final float unit40;

    public final float unit19;

    public final float unit45;

    public final float unit21;

    public final float unit41;

    public final float unit27;

    public final float unit26;

    public final float unit25;

    public final float unit29;

    public final float unit47;

    public final float unit33;

    public final float unit20;

    public final float unit23;

    public final float unit37;

    public final float unit34;

    public final float unit11;

    public final float unit30;

    public final float unit17;

    /**
     * Stroke width for both paints, half a unit; width 200 gives a 1-pixel line.
     */
    public final float hairline;

    /**
     * Raw hex passed to the constructor. setBrightness joins it to a new alpha prefix. It is
     * stored even when an index from the colour list chose the colour.
     */
    public final String hexColor;
    /**
     * Chooses the colour first, then derives all geometry from width and height. Nothing here
     * reads the view's measured size, so the drawing keeps the constructor's dimensions even if
     * the view is laid out larger or smaller.
     */
    public ColorIconView2(final Context context, final int width, final int height, final int index, final String _hexColor, final boolean isExactColor) {
        super(context);
        this.hexColor = _hexColor;
        // A custom colour is used only when index is exactly -1 and a hex string is present. With
        // index -1 and a null hex, control falls to the list branch, where the negative index
        // selects entry 0.
        if (index == -1 && _hexColor != null) {
            // Both branches store a one-element array, because onDraw only ever reads
            // colorSpecs[0]. The non-exact branch passes the same 30 that getDefaultBrightness
            // returns.
            if (isExactColor)
                colorSpecs = new String[] {
                        StringHelper.concat("#73", _hexColor)
                };
            else
                colorSpecs = new String[] {
                        com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(30, new StringBuilder("#"), _hexColor)
                };
        } else {
            // Builds a new list on each call. Index meanings follow its order, so reordering
            // entries changes which colour an existing index picks.
            final List<String[]> list = getPossibleColorList();
            // Any index outside 0..size-1 falls back to the first entry; with the 20 listed
            // colours, index 25 or -3 both select entry 0.
            if (list == null || (index < 0) || (index >= list.size()))
                colorSpecs = list.get(0);
            else
                colorSpecs = list.get(index);
        }
        this.width = width;
        this.height = height;
        // Percentage scale: a coordinate of N units is N percent of the width. Width 200 gives
        // unit 2.
        this.unit = this.width / 100.0f;
        // With width 200 and height 300 the centre is (100, 150); the worked coordinates in onDraw
        // use these sizes.
        this.halfWidth = this.width / 2.0f;
        this.halfHeight = this.height / 2.0f;
        // NORMAL blurs both inside and outside the stroke, which gives the soft halo around each
        // coloured line.
        this.blurFilter = new BlurMaskFilter(3, BlurMaskFilter.Blur.NORMAL);
        // ANTI_ALIAS_FLAG smooths the hairline diagonals and the small dot circles.
        this.outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();
        this.unit8 = 8.0f * this.unit;
        this.unit6 = 6.0f * this.unit;
        this.unit10 = 10.0f * this.unit;
        this.unit4 = 4.0f * this.unit;
        this.unit14 = 14.0f * this.unit;
        this.unit9 = 9.0f * this.unit;
        this.unit3 = 3.0f * this.unit;
        this.unit5 = 5.0f * this.unit;
        this.unit2 = 2.0f * this.unit;
        this.unit32 = 32.0f * this.unit;
        this.unit35 = 35.0f * this.unit;
        this.unit53 = 53.0f * this.unit;
        this.unit56 = 56.0f * this.unit;
        this.unit39 = 39.0f * this.unit;
        this.unit38 = 38.0f * this.unit;
        this.unit12 = 12.0f * this.unit;
        this.unit7 = 7.0f * this.unit;
        this.unit31 = 31.0f * this.unit;
        this.unit13 = 13.0f * this.unit;
        this.unit16 = 16.0f * this.unit;
        this.unit15 = 15.0f * this.unit;
        this.unit43 = 43.0f * this.unit;
        this.unit18 = 18.0f * this.unit;
        this.unit40 = 40.0f * this.unit;
        this.unit19 = 19.0f * this.unit;
        this.unit45 = 45.0f * this.unit;
        this.unit21 = 21.0f * this.unit;
        this.unit41 = 41.0f * this.unit;
        this.unit27 = 27.0f * this.unit;
        this.unit26 = 26.0f * this.unit;
        this.unit25 = 25.0f * this.unit;
        this.unit29 = 29.0f * this.unit;
        this.unit47 = 47.0f * this.unit;
        this.unit33 = 33.0f * this.unit;
        this.unit20 = 20.0f * this.unit;
        this.unit23 = 23.0f * this.unit;
        this.unit37 = 37.0f * this.unit;
        this.unit34 = 34.0f * this.unit;
        this.unit11 = 11.0f * this.unit;
        this.unit30 = 30.0f * this.unit;
        this.unit17 = 17.0f * this.unit;
        // Half a unit, so strokes stay thin relative to the pattern at any width.
        this.hairline = this.unit / 2.0f;
    }
    
    /**
     * Only element 0 is read, by Color.parseColor in onDraw. The constructor or setBrightness
     * replaces the whole array; onDraw never changes it.
     */
    public String[] colorSpecs;
    
    @Override
    public final void setBrightness(final int brightness) {
        colorSpecs = new String[] {
                "#" + LauncherUtils.toAlphaHex(brightness) + this.hexColor };
        invalidate();
    }
    
    @Override
    public final void startPreview() {
    
    }
    
    @Override
    public int getDefaultBrightness() {
        return 30;
    }
    
    @Override
    public List<String[]> getPossibleColorList() {
        final LinkedList<String[]> list = new LinkedList<>();
        list.add(new String[] {
                "#4D6e52ec" });
        list.add(new String[] {
                "#4DFF0000" });
        list.add(new String[] {
                "#4DFFCD02" });
        list.add(new String[] {
                "#4D0BD318" });
        list.add(new String[] {
                "#4D87CEFA" });
        list.add(new String[] {
                "#4Db3ffb3" });
        list.add(new String[] {
                "#4DC86EDF" });
        list.add(new String[] {
                "#4D808000" });
        list.add(new String[] {
                "#4DF0A30A" });
        list.add(new String[] {
                "#4DA04000" });
        list.add(new String[] {
                "#4DCCCCCC" });
        list.add(new String[] {
                "#4D76608A" });
        list.add(new String[] {
                "#4D87794E" });
        list.add(new String[] {
                "#4DD80073" });
        list.add(new String[] {
                "#4D6D8764" });
        list.add(new String[] {
                "#4D825A2C" });
        list.add(new String[] {
                "#4D4d79ff" });
        list.add(new String[] {
                "#4Dff6600" });
        list.add(new String[] {
                "#4D6A00FF" });
        list.add(new String[] {
                "#4D1BA1E2" });
        return list;
    }
    
    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Fills the canvas black first, so every frame fully covers the previous one and the
        // blurred glow shows on a dark background.
        canvas.drawColor(Color.BLACK);
        // outline paint
        final Paint outlinePaint = this.outlinePaint;
        // Puts outlinePaint back to a black hairline stroke. Later in this method it becomes a
        // coloured fill and then a black fill, so this reset gives each frame a known starting
        // state.
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(Color.BLACK);
        outlinePaint.setStrokeWidth(this.hairline);
        final Paint glowPaint = this.glowPaint;
        glowPaint.setMaskFilter(this.blurFilter);
        glowPaint.setStyle(Paint.Style.STROKE);
        // colorSpecs[0] is parsed on every draw, so a colour set by setBrightness appears on the
        // next frame without rebuilding the paint.
        glowPaint.setColor(Color.parseColor(this.colorSpecs[0]));
        glowPaint.setStrokeWidth(this.hairline);
        // Local copies of the most-used fields; every shape below is built from them.
        final float halfWidth = this.halfWidth;
        final float halfHeight = this.halfHeight;
        final float unit6 = this.unit6;
        final float unit10 = this.unit10;
        final float unit = this.unit;
        final float unit8 = this.unit8;
        // Top band of the frame: horizontal lines one unit apart, from 8 to 6 units above centre,
        // each spanning 10 units either side. With width 200 and height 300 the lines sit near y
        // 134, 136 and 138, from x 80 to 120.
        float y = halfHeight - unit8;
        while (y <= halfHeight - unit6) {
            canvas.drawLine(halfWidth - unit10, y, halfWidth + unit10, y, outlinePaint);
            canvas.drawLine(halfWidth - unit10, y, halfWidth + unit10, y, glowPaint);
            y += unit;
        }
        // Bottom band: mirrors the top band, stepping up from 8 to 6 units below centre (y 166
        // down to 162 in the example).
        for (float y2 = halfHeight + unit8; y2 >= (halfHeight + unit6); y2 -= unit) {
            canvas.drawLine(halfWidth - unit10, y2, halfWidth + unit10, y2, outlinePaint);
            canvas.drawLine(halfWidth - unit10, y2, halfWidth + unit10, y2, glowPaint);
        }
        // Left band of vertical lines from 10 to 8 units left of centre, each running the full
        // frame height of 16 units (x 80 to 84, y 134 to 166 in the example).
        float x = halfWidth - unit10;
        while (x <= halfWidth - unit8) {
            canvas.drawLine(x, halfHeight - unit8, x, halfHeight + unit8, outlinePaint);
            canvas.drawLine(x, halfHeight - unit8, x, halfHeight + unit8, glowPaint);
            x += unit;
        }
        // Right band: mirrors the left one, stepping inward from 10 to 8 units right of centre.
        for (float x2 = halfWidth + unit10; x2 >= (halfWidth + unit8); x2 -= unit) {
            canvas.drawLine(x2, halfHeight - unit8, x2, halfHeight + unit8, outlinePaint);
            canvas.drawLine(x2, halfHeight - unit8, x2, halfHeight + unit8, glowPaint);
        }
        Path path = this.path;
        path.reset();
        // Shape above the frame: it starts at the frame's top-left corner (80, 134) and ends back
        // at that height. The nested PathRenderer calls receive the path and halfHeight; the inner
        // call's float is fed into the outer call, whose result becomes the x of the final lineTo.
        path.moveTo(halfWidth - unit10, halfHeight - unit8);
        final float unit4 = this.unit4;
        final float unit14 = this.unit14;
        path.lineTo(PathRenderer.lineAboveRight(halfHeight, unit14, path, PathRenderer.lineAboveRight(halfHeight, unit14, path, halfWidth - unit4, halfWidth, unit4), halfWidth, unit10), halfHeight - unit8);
        canvas.drawPath(path, outlinePaint);
        canvas.drawPath(path, glowPaint);
        final float unit9 = this.unit9;
        // Two dots on the frame's top edge, 9 units either side of centre, at (82, 134) and (118,
        // 134) in the example. Both get their outline before their glow so the blur stays on top.
        canvas.drawCircle(halfWidth - unit9, halfHeight - unit8, unit, outlinePaint);
        canvas.drawCircle(halfWidth + unit9, halfHeight - unit8, unit, outlinePaint);
        canvas.drawCircle(halfWidth - unit9, halfHeight - unit8, unit, glowPaint);
        canvas.drawCircle(halfWidth + unit9, halfHeight - unit8, unit, glowPaint);
        // outlinePaint becomes a filled shape in the chosen colour. glowPaint stays a stroke, so
        // the glow pass below only traces the fill's edge.
        outlinePaint.setColor(Color.parseColor(this.colorSpecs[0]));
        outlinePaint.setStyle(Paint.Style.FILL);
        path.reset();
        final float unit3 = this.unit3;
        final float unit5 = this.unit5;
        path.moveTo(halfWidth - unit3, halfHeight - unit5);
        // Filled shape 3 units either side of centre and 5 units above it, starting at (94, 140).
        // Three nested PathRenderer calls pass their x results inward, and the outermost result
        // gives the x of the closing lineTo at y 140.
        path.lineTo(PathRenderer.lineBelowLeft(halfHeight, unit5, path, PathRenderer.lineBelowLeft(halfHeight, unit5, path, PathRenderer.lineAboveRight(halfHeight, unit5, path, halfWidth + unit3, halfWidth, unit3), halfWidth, unit3), halfWidth, unit3), halfHeight - unit5);
        canvas.drawPath(path, outlinePaint);
        canvas.drawPath(path, glowPaint);
        // A black fill with no glow pass, painted over the coloured shape to cut a dark figure
        // into it.
        outlinePaint.setColor(Color.BLACK);
        path.reset();
        // Example points: (98, 144), (99, 148), then the base from (96, 158) to (104, 158), then
        // back up to y 144 at the x returned by the helper. A black disc of radius one unit
        // centred at (100, 144) then caps the top.
        path.moveTo(halfWidth - unit, halfHeight - unit3);
        path.lineTo(halfWidth - this.hairline, halfHeight - unit);
        path.lineTo(halfWidth - this.unit2, halfHeight + unit4);
        path.lineTo(this.unit2 + halfWidth, halfHeight + unit4);
        path.lineTo(PathRenderer.lineAboveRight(halfHeight, unit, path, halfWidth + this.hairline, halfWidth, unit), halfHeight - unit3);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(halfWidth, halfHeight - unit3, unit, outlinePaint);
        // Back to a black hairline stroke; every later trace relies on this style change.
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(this.hairline);
        path.reset();
        // Upper-left trace: starts 14 units above centre at (92, 122) in the example. Three
        // lineAboveLeft calls chain their x results, leftX1 into leftX2 into the last call, to
        // reach y 58 units above centre (34). A straight segment then runs to the top edge at x
        // 80.
        path.moveTo(halfWidth - unit4, halfHeight - unit14);
        final float leftX1 = PathRenderer.lineAboveLeft(halfHeight, this.unit32, path, halfWidth - unit4, halfWidth, unit6);
        final float leftX2 = PathRenderer.lineAboveLeft(halfHeight, this.unit35, path, leftX1, halfWidth, unit6);
        path.lineTo(PathRenderer.lineAboveLeft(halfHeight, this.unit53, path, leftX2, halfWidth, unit10), halfHeight - 58.0f * unit);
        path.lineTo(halfWidth - unit10, 0.0f);
        canvas.drawPath(path, outlinePaint);
        // Dot near the trace's upper bend, 5 units left and 53 units above centre, at (90, 44).
        canvas.drawCircle(halfWidth - unit5, halfHeight - this.unit53, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth - unit5, halfHeight - this.unit53, unit, glowPaint);
        path.reset();
        // Mirror of the upper-left trace using lineAboveRight with the same offsets; it ends on
        // the top edge at x 120.
        path.moveTo(halfWidth + unit4, halfHeight - unit14);
        final float rightX1 = PathRenderer.lineAboveRight(halfHeight, this.unit32, path, halfWidth + unit4, halfWidth, unit6);
        final float rightX2 = PathRenderer.lineAboveRight(halfHeight, this.unit35, path, rightX1, halfWidth, unit6);
        path.lineTo(PathRenderer.lineAboveRight(halfHeight, this.unit53, path, rightX2, halfWidth, unit10), halfHeight - 58.0f * unit);
        path.lineTo(halfWidth + unit10, 0.0f);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(halfWidth + unit5, halfHeight - this.unit53, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth + unit5, halfHeight - this.unit53, unit, glowPaint);
        path.reset();
        // Runs straight down from the top edge at x 82 to 62 units above centre (y 26). It then
        // follows lineAboveLeft to 39 units above centre, with a dot at (92, 74).
        path.moveTo(halfWidth - unit9, 0.0f);
        path.lineTo(halfWidth - unit9, halfHeight - 62.0f * unit);
        path.lineTo(PathRenderer.lineAboveLeft(halfHeight, this.unit56, path, halfWidth - unit3, halfWidth, unit3), halfHeight - this.unit39);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(halfWidth - unit4, halfHeight - this.unit38, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth - unit4, halfHeight - this.unit38, unit, glowPaint);
        path.reset();
        // Mirror of the previous trace on the right, starting from the top edge at x 118.
        path.moveTo(halfWidth + unit9, 0.0f);
        path.lineTo(halfWidth + unit9, halfHeight - 62.0f * unit);
        path.lineTo(PathRenderer.lineAboveRight(halfHeight, this.unit56, path, halfWidth + unit3, halfWidth, unit3), halfHeight - this.unit39);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(halfWidth + unit4, halfHeight - this.unit38, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth + unit4, halfHeight - this.unit38, unit, glowPaint);
        path.reset();
        final float unit12 = this.unit12;
        // Starts on the top edge 12 units left of centre (x 76). One lineAboveLeft call gives the
        // x for the endpoint 32 units above centre; the dot sits at (86, 88).
        path.moveTo(halfWidth - unit12, 0.0f);
        path.lineTo(PathRenderer.lineAboveLeft(halfHeight, this.unit38, path, halfWidth - unit12, halfWidth, unit8), halfHeight - this.unit32);
        canvas.drawPath(path, outlinePaint);
        final float unit7 = this.unit7;
        canvas.drawCircle(halfWidth - unit7, halfHeight - this.unit31, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth - unit7, halfHeight - this.unit31, unit, glowPaint);
        path.reset();
        // Right-hand mirror of the previous trace, from the top edge at x 124.
        path.moveTo(halfWidth + unit12, 0.0f);
        path.lineTo(PathRenderer.lineAboveRight(halfHeight, this.unit38, path, halfWidth + unit12, halfWidth, unit8), halfHeight - this.unit32);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(halfWidth + unit7, halfHeight - this.unit31, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth + unit7, halfHeight - this.unit31, unit, glowPaint);
        path.reset();
        // Built only from explicit points: (74, 0) straight down to (74, 106), then diagonally to
        // (86, 118). The dot at (88, 120) sits one unit further along that diagonal.
        path.moveTo(halfWidth - this.unit13, 0.0f);
        path.lineTo(halfWidth - this.unit13, halfHeight - 22.0f * unit);
        path.lineTo(halfWidth - unit7, halfHeight - this.unit16);
        canvas.drawPath(path, outlinePaint);
        final float unit15 = this.unit15;
        canvas.drawCircle(halfWidth - unit6, halfHeight - unit15, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth - unit6, halfHeight - unit15, unit, glowPaint);
        path.reset();
        // Right-hand mirror with the same explicit points reflected about the centre line.
        path.moveTo(this.unit13 + halfWidth, 0.0f);
        path.lineTo(this.unit13 + halfWidth, halfHeight - 22.0f * unit);
        path.lineTo(halfWidth + unit7, halfHeight - this.unit16);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(halfWidth + unit6, halfHeight - unit15, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth + unit6, halfHeight - unit15, unit, glowPaint);
        path.reset();
        // Left version from explicit points: (70, 0) to (70, 64), then to (64, 70), with a dot at
        // (62, 72).
        path.moveTo(halfWidth - unit15, 0.0f);
        path.lineTo(halfWidth - unit15, halfHeight - this.unit43);
        final float unit18 = this.unit18;
        path.lineTo(halfWidth - unit18, halfHeight - this.unit40);
        canvas.drawPath(path, outlinePaint);
        final float unit19 = this.unit19;
        canvas.drawCircle(halfWidth - unit19, halfHeight - this.unit39, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth - unit19, halfHeight - this.unit39, unit, glowPaint);
        path.reset();
        // The right counterpart reaches the same kind of endpoint through a single lineAboveRight
        // call instead of the straight vertical plus a diagonal used on the left.
        path.moveTo(halfWidth + unit15, 0.0f);
        path.lineTo(PathRenderer.lineAboveRight(halfHeight, this.unit43, path, halfWidth + unit15, halfWidth, unit18), halfHeight - this.unit40);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(halfWidth + unit19, halfHeight - this.unit39, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth + unit19, halfHeight - this.unit39, unit, glowPaint);
        path.reset();
        // Four-point trace: (68, 0) down to (68, 60), across to (58, 68), then a lineAboveLeft
        // step to 26 units above centre (y 98). Its dot is at (64, 100).
        path.moveTo(halfWidth - this.unit16, 0.0f);
        path.lineTo(halfWidth - this.unit16, halfHeight - this.unit45);
        path.lineTo(halfWidth - this.unit21, halfHeight - this.unit41);
        path.lineTo(PathRenderer.lineAboveLeft(halfHeight, this.unit27, path, halfWidth - this.unit21, halfWidth, unit19), halfHeight - this.unit26);
        canvas.drawPath(path, outlinePaint);
        final float unit25 = this.unit25;
        canvas.drawCircle(halfWidth - unit18, halfHeight - unit25, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth - unit18, halfHeight - unit25, unit, glowPaint);
        path.reset();
        // Right-hand mirror of the four-point trace.
        path.moveTo(this.unit16 + halfWidth, 0.0f);
        path.lineTo(this.unit16 + halfWidth, halfHeight - this.unit45);
        path.lineTo(this.unit21 + halfWidth, halfHeight - this.unit41);
        path.lineTo(PathRenderer.lineAboveRight(halfHeight, this.unit27, path, halfWidth + this.unit21, halfWidth, unit19), halfHeight - this.unit26);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(halfWidth + unit18, halfHeight - unit25, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth + unit18, halfHeight - unit25, unit, glowPaint);
        path.reset();
        // Lower-left counterpart of the trace at the top of this group. It starts on the frame's
        // bottom edge at (92, 158) and uses offsets 26, 29 and 47 instead of 32, 35 and 53, so it
        // is not an exact reflection. It bends at y 254, then runs to the bottom edge (80, 300).
        path.moveTo(halfWidth - unit4, halfHeight + unit8);
        final float lowerLeftX1 = PathRenderer.lineBelowLeft(halfHeight, this.unit26, path, halfWidth - unit4, halfWidth, unit6);
        final float lowerLeftX2 = PathRenderer.lineBelowLeft(halfHeight, this.unit29, path, lowerLeftX1, halfWidth, unit6);
        path.lineTo(PathRenderer.lineBelowLeft(halfHeight, this.unit47, path, lowerLeftX2, halfWidth, unit10), 52.0f * unit + halfHeight);
        path.lineTo(halfWidth - unit10, this.height);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(halfWidth - unit5, halfHeight + this.unit47, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth - unit5, halfHeight + this.unit47, unit, glowPaint);
        path.reset();
        path.moveTo(halfWidth + unit4, halfHeight + unit8);
        // The lower-right traces get their x values from ArrowPathHelper.lineBelowRight, which
        // takes its arguments in the same order as the PathRenderer helpers.
        final float lowerRightX1 = ArrowPathHelper.lineBelowRight(halfHeight, this.unit26, path, halfWidth + unit4, halfWidth, unit6);
        final float lowerRightX2 = ArrowPathHelper.lineBelowRight(halfHeight, this.unit29, path, lowerRightX1, halfWidth, unit6);
        path.lineTo(ArrowPathHelper.lineBelowRight(halfHeight, this.unit47, path, lowerRightX2, halfWidth, unit10), 52.0f * unit + halfHeight);
        path.lineTo(halfWidth + unit10, this.height);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(halfWidth + unit5, halfHeight + this.unit47, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth + unit5, halfHeight + this.unit47, unit, glowPaint);
        path.reset();
        // Starts on the bottom edge at (82, 300), reaches 50 units below centre (y 250) through
        // lineBelowLeft, then ends at (94, 216). Its dot is at (92, 214).
        path.moveTo(halfWidth - unit9, this.height);
        path.lineTo(PathRenderer.lineBelowLeft(halfHeight, this.unit56, path, halfWidth - unit9, halfWidth, unit3), 50.0f * unit + halfHeight);
        final float unit33 = this.unit33;
        path.lineTo(halfWidth - unit3, halfHeight + unit33);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(halfWidth - unit4, halfHeight + this.unit32, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth - unit4, halfHeight + this.unit32, unit, glowPaint);
        path.reset();
        // Right-hand mirror ending at (106, 216).
        path.moveTo(halfWidth + unit9, this.height);
        path.lineTo(ArrowPathHelper.lineBelowRight(halfHeight, this.unit56, path, halfWidth + unit9, halfWidth, unit3), 50.0f * unit + halfHeight);
        path.lineTo(halfWidth + unit3, halfHeight + unit33);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(halfWidth + unit4, halfHeight + this.unit32, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth + unit4, halfHeight + this.unit32, unit, glowPaint);
        path.reset();
        // Starts on the bottom edge at x 76 and ends 26 units below centre (y 202), with its dot
        // at (86, 200).
        path.moveTo(halfWidth - unit12, this.height);
        path.lineTo(PathRenderer.lineBelowLeft(halfHeight, this.unit32, path, halfWidth - unit12, halfWidth, unit8), halfHeight + this.unit26);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(halfWidth - unit7, halfHeight + unit25, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth - unit7, halfHeight + unit25, unit, glowPaint);
        path.reset();
        // Right-hand mirror from the bottom edge at x 124.
        path.moveTo(halfWidth + unit12, this.height);
        path.lineTo(ArrowPathHelper.lineBelowRight(halfHeight, this.unit32, path, halfWidth + unit12, halfWidth, unit8), halfHeight + this.unit26);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(halfWidth + unit7, halfHeight + unit25, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth + unit7, halfHeight + unit25, unit, glowPaint);
        path.reset();
        // Starts on the bottom edge at x 74 and ends 10 units below centre (y 170), just below the
        // frame; its dot is at (88, 168).
        path.moveTo(halfWidth - this.unit13, this.height);
        path.lineTo(PathRenderer.lineBelowLeft(halfHeight, this.unit16, path, halfWidth - this.unit13, halfWidth, unit7), halfHeight + unit10);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(halfWidth - unit6, halfHeight + unit9, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth - unit6, halfHeight + unit9, unit, glowPaint);
        path.reset();
        // Right-hand mirror from the bottom edge at x 126.
        path.moveTo(this.unit13 + halfWidth, this.height);
        path.lineTo(ArrowPathHelper.lineBelowRight(halfHeight, this.unit16, path, halfWidth + this.unit13, halfWidth, unit7), halfHeight + unit10);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(halfWidth + unit6, halfHeight + unit9, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth + unit6, halfHeight + unit9, unit, glowPaint);
        path.reset();
        // Starts on the bottom edge at x 70 and ends 40 units below centre (y 230); its dot is at
        // (62, 228).
        path.moveTo(halfWidth - unit15, this.height);
        path.lineTo(PathRenderer.lineBelowLeft(halfHeight, this.unit43, path, halfWidth - unit15, halfWidth, unit18), halfHeight + this.unit40);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(halfWidth - unit19, halfHeight + this.unit39, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth - unit19, halfHeight + this.unit39, unit, glowPaint);
        path.reset();
        // Right-hand mirror from the bottom edge at x 130.
        path.moveTo(halfWidth + unit15, this.height);
        path.lineTo(ArrowPathHelper.lineBelowRight(halfHeight, this.unit43, path, halfWidth + unit15, halfWidth, unit18), halfHeight + this.unit40);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(halfWidth + unit19, halfHeight + this.unit39, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth + unit19, halfHeight + this.unit39, unit, glowPaint);
        path.reset();
        // Lower reflection of the four-point trace: (68, 300) up to (68, 240), across to (58,
        // 232), then a lineBelowLeft step to y 202. Its dot is at (64, 200).
        path.moveTo(halfWidth - this.unit16, this.height);
        path.lineTo(halfWidth - this.unit16, halfHeight + this.unit45);
        path.lineTo(halfWidth - this.unit21, halfHeight + this.unit41);
        path.lineTo(PathRenderer.lineBelowLeft(halfHeight, this.unit27, path, halfWidth - this.unit21, halfWidth, unit19), halfHeight + this.unit26);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(halfWidth - unit18, halfHeight + unit25, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth - unit18, halfHeight + unit25, unit, glowPaint);
        path.reset();
        // Right-hand mirror of the lower four-point trace.
        path.moveTo(this.unit16 + halfWidth, this.height);
        path.lineTo(this.unit16 + halfWidth, halfHeight + this.unit45);
        path.lineTo(this.unit21 + halfWidth, halfHeight + this.unit41);
        path.lineTo(ArrowPathHelper.lineBelowRight(halfHeight, this.unit27, path, halfWidth + this.unit21, halfWidth, unit19), halfHeight + this.unit26);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(halfWidth + unit18, halfHeight + unit25, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth + unit18, halfHeight + unit25, unit, glowPaint);
        path.reset();
        // Left-side trace that leaves the frame's left side at (80, 144) and runs out to (60,
        // 144), then to the helper's x at y 140. For the final point, x is fixed at the left edge
        // 0 and the helper's return value is used as y; here halfHeight is passed where other
        // calls pass halfWidth. Its dot is at (34, 142).
        path.moveTo(halfWidth - unit10, halfHeight - unit3);
        path.lineTo(halfWidth - this.unit20, halfHeight - unit3);
        path.lineTo(PathRenderer.lineAboveLeft(halfHeight, unit5, path, halfWidth - this.unit23, halfWidth, unit33), halfHeight - unit5);
        path.lineTo(0.0f, PathRenderer.lineAboveLeft(halfHeight, unit7, path, halfWidth - this.unit37, halfHeight, unit7));
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(halfWidth - unit33, halfHeight - unit4, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth - unit33, halfHeight - unit4, unit, glowPaint);
        path.reset();
        // Lower counterpart starting at (80, 156). Its final y comes from
        // ArrowPathHelper.lineBelowRight.
        path.moveTo(halfWidth - unit10, halfHeight + unit3);
        path.lineTo(halfWidth - this.unit20, halfHeight + unit3);
        path.lineTo(PathRenderer.lineBelowLeft(halfHeight, unit5, path, halfWidth - this.unit23, halfWidth, unit33), halfHeight + unit5);
        path.lineTo(0.0f, ArrowPathHelper.lineBelowRight(halfHeight, unit7, path, halfWidth - this.unit37, halfHeight, unit7));
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(halfWidth - unit33, halfHeight + unit4, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth - unit33, halfHeight + unit4, unit, glowPaint);
        path.reset();
        // Starts on the left edge at (0, 138), runs to (20, 138), then rises to the helper's x at
        // 2 units above centre (y 146); its dot is at (50, 144).
        path.moveTo(0.0f, halfHeight - unit6);
        path.lineTo(halfWidth - this.unit40, halfHeight - unit6);
        path.lineTo(PathRenderer.lineAboveLeft(halfHeight, this.unit2, path, halfWidth - this.unit34, halfWidth, unit25), halfHeight - this.unit2);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(halfWidth - unit25, halfHeight - unit3, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth - unit25, halfHeight - unit3, unit, glowPaint);
        path.reset();
        // Lower reflection starting at (0, 162).
        path.moveTo(0.0f, halfHeight + unit6);
        path.lineTo(halfWidth - this.unit40, halfHeight + unit6);
        path.lineTo(PathRenderer.lineBelowLeft(halfHeight, this.unit2, path, halfWidth - this.unit34, halfWidth, unit25), halfHeight + this.unit2);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(halfWidth - unit25, halfHeight + unit3, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth - unit25, halfHeight + unit3, unit, glowPaint);
        path.reset();
        // A single lineAboveLeft step from (0, 132) to 6 units above centre (y 138); its dot is at
        // (64, 140).
        path.moveTo(0.0f, halfHeight - unit9);
        path.lineTo(PathRenderer.lineAboveLeft(halfHeight, unit9, path, halfWidth - unit25, halfWidth, unit18), halfHeight - unit6);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(halfWidth - unit18, halfHeight - unit5, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth - unit18, halfHeight - unit5, unit, glowPaint);
        path.reset();
        // Lower reflection from (0, 168).
        path.moveTo(0.0f, halfHeight + unit9);
        path.lineTo(PathRenderer.lineBelowLeft(halfHeight, unit9, path, halfWidth - unit25, halfWidth, unit18), halfHeight + unit6);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(halfWidth - unit18, halfHeight + unit5, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth - unit18, halfHeight + unit5, unit, glowPaint);
        path.reset();
        // Explicit points: (0, 130) to (64, 130), then to (78, 136), with the dot one unit further
        // down at (78, 138).
        path.moveTo(0.0f, halfHeight - unit10);
        path.lineTo(halfWidth - unit18, halfHeight - unit10);
        path.lineTo(halfWidth - this.unit11, halfHeight - unit7);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(halfWidth - this.unit11, halfHeight - unit6, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth - this.unit11, halfHeight - unit6, unit, glowPaint);
        path.reset();
        // Lower reflection: (0, 170) to (64, 170) to (78, 164).
        path.moveTo(0.0f, halfHeight + unit10);
        path.lineTo(halfWidth - unit18, halfHeight + unit10);
        path.lineTo(halfWidth - this.unit11, halfHeight + unit7);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(halfWidth - this.unit11, halfHeight + unit6, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth - this.unit11, halfHeight + unit6, unit, glowPaint);
        path.reset();
        // Explicit points: (0, 126) to (34, 126), then up to (40, 122); the dot at (42, 120) lies
        // past that end.
        path.moveTo(0.0f, halfHeight - unit12);
        path.lineTo(halfWidth - unit33, halfHeight - unit12);
        path.lineTo(halfWidth - this.unit30, halfHeight - unit14);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(halfWidth - this.unit29, halfHeight - unit15, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth - this.unit29, halfHeight - unit15, unit, glowPaint);
        path.reset();
        // Lower reflection: (0, 174) to (34, 174) to (40, 178).
        path.moveTo(0.0f, halfHeight + unit12);
        path.lineTo(halfWidth - unit33, halfHeight + unit12);
        path.lineTo(halfWidth - this.unit30, halfHeight + unit14);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(halfWidth - this.unit29, halfHeight + unit15, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth - this.unit29, halfHeight + unit15, unit, glowPaint);
        path.reset();
        // (0, 124) to (30, 124), then to (42, 116), then a lineAboveLeft step to y 120; its dot is
        // at (62, 122).
        path.moveTo(0.0f, halfHeight - this.unit13);
        path.lineTo(halfWidth - this.unit35, halfHeight - this.unit13);
        path.lineTo(halfWidth - this.unit29, halfHeight - this.unit17);
        path.lineTo(PathRenderer.lineAboveLeft(halfHeight, this.unit17, path, halfWidth - this.unit21, halfWidth, unit19), halfHeight - unit15);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(halfWidth - unit19, halfHeight - unit14, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth - unit19, halfHeight - unit14, unit, glowPaint);
        path.reset();
        // Lower reflection of the previous trace, starting at (0, 176).
        path.moveTo(0.0f, halfHeight + this.unit13);
        path.lineTo(halfWidth - this.unit35, halfHeight + this.unit13);
        path.lineTo(halfWidth - this.unit29, halfHeight + this.unit17);
        path.lineTo(PathRenderer.lineBelowLeft(halfHeight, this.unit17, path, halfWidth - this.unit21, halfWidth, unit19), halfHeight + unit15);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(halfWidth - unit19, halfHeight + unit14, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth - unit19, halfHeight + unit14, unit, glowPaint);
        path.reset();
        // Right-side counterpart of the left trace that starts at the frame's side. Here the tail
        // is written as explicit points, (120, 144), (140, 144), the helper's x at y 140, then
        // (174, 136) and (200, 136), instead of using a helper return as y.
        path.moveTo(halfWidth + unit10, halfHeight - unit3);
        path.lineTo(this.unit20 + halfWidth, halfHeight - unit3);
        path.lineTo(PathRenderer.lineAboveRight(halfHeight, unit5, path, halfWidth + this.unit23, halfWidth, unit33), halfHeight - unit5);
        path.lineTo(this.unit37 + halfWidth, halfHeight - unit7);
        path.lineTo(this.width, halfHeight - unit7);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(halfWidth + unit33, halfHeight - unit4, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth + unit33, halfHeight - unit4, unit, glowPaint);
        path.reset();
        // Lower counterpart ending on the right edge at (200, 164).
        path.moveTo(halfWidth + unit10, halfHeight + unit3);
        path.lineTo(this.unit20 + halfWidth, halfHeight + unit3);
        path.lineTo(ArrowPathHelper.lineBelowRight(halfHeight, unit5, path, halfWidth + this.unit23, halfWidth, unit33), halfHeight + unit5);
        path.lineTo(this.unit37 + halfWidth, halfHeight + unit7);
        path.lineTo(this.width, halfHeight + unit7);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(halfWidth + unit33, halfHeight + unit4, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth + unit33, halfHeight + unit4, unit, glowPaint);
        path.reset();
        // Starts on the right edge at (200, 138) and runs to (180, 138), then to the helper's x at
        // y 146; its dot is at (150, 144).
        path.moveTo(this.width, halfHeight - unit6);
        path.lineTo(this.unit40 + halfWidth, halfHeight - unit6);
        path.lineTo(PathRenderer.lineAboveRight(halfHeight, this.unit2, path, halfWidth + this.unit34, halfWidth, unit25), halfHeight - this.unit2);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(halfWidth + unit25, halfHeight - unit3, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth + unit25, halfHeight - unit3, unit, glowPaint);
        path.reset();
        // Lower reflection starting at (200, 162).
        path.moveTo(this.width, halfHeight + unit6);
        path.lineTo(this.unit40 + halfWidth, halfHeight + unit6);
        path.lineTo(ArrowPathHelper.lineBelowRight(halfHeight, this.unit2, path, halfWidth + this.unit34, halfWidth, unit25), halfHeight + this.unit2);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(halfWidth + unit25, halfHeight + unit3, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth + unit25, halfHeight + unit3, unit, glowPaint);
        path.reset();
        // A single lineAboveRight step from (200, 132) to y 138; its dot is at (136, 140).
        path.moveTo(this.width, halfHeight - unit9);
        path.lineTo(PathRenderer.lineAboveRight(halfHeight, unit9, path, halfWidth + unit25, halfWidth, unit18), halfHeight - unit6);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(halfWidth + unit18, halfHeight - unit5, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth + unit18, halfHeight - unit5, unit, glowPaint);
        path.reset();
        // Lower reflection from (200, 168).
        path.moveTo(this.width, halfHeight + unit9);
        path.lineTo(ArrowPathHelper.lineBelowRight(halfHeight, unit9, path, halfWidth + unit25, halfWidth, unit18), halfHeight + unit6);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(halfWidth + unit18, halfHeight + unit5, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth + unit18, halfHeight + unit5, unit, glowPaint);
        path.reset();
        // Explicit points: (200, 130) to (136, 130) to (122, 136), with the dot at (122, 138).
        path.moveTo(this.width, halfHeight - unit10);
        path.lineTo(halfWidth + unit18, halfHeight - unit10);
        path.lineTo(this.unit11 + halfWidth, halfHeight - unit7);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(this.unit11 + halfWidth, halfHeight - unit6, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(this.unit11 + halfWidth, halfHeight - unit6, unit, glowPaint);
        path.reset();
        // Lower reflection: (200, 170) to (136, 170) to (122, 164).
        path.moveTo(this.width, halfHeight + unit10);
        path.lineTo(halfWidth + unit18, halfHeight + unit10);
        path.lineTo(this.unit11 + halfWidth, halfHeight + unit7);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(this.unit11 + halfWidth, halfHeight + unit6, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(this.unit11 + halfWidth, halfHeight + unit6, unit, glowPaint);
        path.reset();
        // Explicit points: (200, 126) to (166, 126) to (160, 122); its dot is at (158, 120).
        path.moveTo(this.width, halfHeight - unit12);
        path.lineTo(halfWidth + unit33, halfHeight - unit12);
        path.lineTo(this.unit30 + halfWidth, halfHeight - unit14);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(this.unit29 + halfWidth, halfHeight - unit15, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(this.unit29 + halfWidth, halfHeight - unit15, unit, glowPaint);
        path.reset();
        // Lower reflection: (200, 174) to (166, 174) to (160, 178).
        path.moveTo(this.width, halfHeight + unit12);
        path.lineTo(halfWidth + unit33, halfHeight + unit12);
        path.lineTo(this.unit30 + halfWidth, halfHeight + unit14);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(this.unit29 + halfWidth, halfHeight + unit15, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(this.unit29 + halfWidth, halfHeight + unit15, unit, glowPaint);
        path.reset();
        // (200, 124) to (170, 124) to (158, 116), then a lineAboveRight step to y 120; its dot is
        // at (138, 122).
        path.moveTo(this.width, halfHeight - this.unit13);
        path.lineTo(this.unit35 + halfWidth, halfHeight - this.unit13);
        path.lineTo(this.unit29 + halfWidth, halfHeight - this.unit17);
        path.lineTo(PathRenderer.lineAboveRight(halfHeight, this.unit17, path, halfWidth + this.unit21, halfWidth, unit19), halfHeight - unit15);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(halfWidth + unit19, halfHeight - unit14, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth + unit19, halfHeight - unit14, unit, glowPaint);
        path.reset();
        // Last shape: lower reflection of the previous trace, starting at (200, 176). Nothing
        // resets outlinePaint afterwards; the next onDraw does that at its start.
        path.moveTo(this.width, halfHeight + this.unit13);
        path.lineTo(this.unit35 + halfWidth, halfHeight + this.unit13);
        path.lineTo(this.unit29 + halfWidth, halfHeight + this.unit17);
        path.lineTo(ArrowPathHelper.lineBelowRight(halfHeight, this.unit17, path, halfWidth + this.unit21, halfWidth, unit19), halfHeight + unit15);
        canvas.drawPath(path, outlinePaint);
        canvas.drawCircle(halfWidth + unit19, halfHeight + unit14, unit, outlinePaint);
        canvas.drawPath(path, glowPaint);
        canvas.drawCircle(halfWidth + unit19, halfHeight + unit14, unit, glowPaint);
    }
}
