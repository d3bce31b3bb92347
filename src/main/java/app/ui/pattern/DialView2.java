/*
 * Paints a static decorative scene on a black background. The scene has a network of dots and
 * connecting lines on the left, a dial of concentric arc rings centred at 57% of the width and 32%
 * of the height, and stacked rows of filled, outlined and dotted hexagons below it. All positions
 * and sizes are fractions of the width and height passed to the constructor. One Paint, one Path
 * and one RectF are shared by every drawing method, along with the public point, centre and radius
 * fields, which hold scratch values overwritten during each draw. Colours come from the colorSet
 * array; the constructor chooses it, and setBrightness rebuilds it and invalidates so that onDraw
 * repaints.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.util.LauncherUtils;
import geometry.TrigUtils;
import app.ui.pattern.mathutil.DrawUtils;

import java.util.LinkedList;
import java.util.List;

public final class DialView2 extends BaseColorView
{
    /**
     * Scratch coordinates of the latest hexagon vertex, written by drawPolygons and
     * drawDottedHexagon while they build their paths.
     */
    public float pointX;
    public float pointY;
    public float centerX;
    public float centerY;
    /**
     * Scratch radius reused for glyph dots, each dial ring and each hexagon size; it only means
     * something in the middle of a draw.
     */
    public float radius;
    public float dotRadius;
    /**
     * Colour text kept from the constructor so that setBrightness can rebuild all three colours
     * from it later.
     */
    public final String colorSeed;
    /**
     * Index 0 colours the rings and the smaller hexagons; index 2 colours the glyph, the larger
     * hexagons and the dotted hexagons; index 1 is never read by the drawing code here.
     */
    public String[] colorSet;
    /**
     * Base stroke width, computed as width/35 with integer division (a width of 1080 gives 30);
     * every stroke width below is a fraction of it.
     */
    public final int strokeUnit;
    public final int viewHeight,viewWidth;
    public final Path path;
    public final Paint paint;
    /**
     * Oval reused by every drawArc call; it is reset around the dial centre before each ring so
     * that onDraw allocates nothing.
     */
    public final android.graphics.RectF arcBounds;

    public DialView2(Context context, int viewWidth, int viewHeight, int colorIndex, String str, boolean fixedAlpha)
    {
        super(context);
        System.currentTimeMillis();
        this.colorSeed = str;
        String str2 = "#";
        // A palette index other than -1, or a null seed, selects an entry of getPossibleColorList;
        // an index outside 0..19 falls back to the first entry.
        if (colorIndex != -1 || str == null) {
            List<String[]> possibleColorList = getPossibleColorList();
            if (possibleColorList != null && colorIndex >= 0 && colorIndex < possibleColorList.size()) {
                this.colorSet = possibleColorList.get(colorIndex);
            } else {
                this.colorSet = possibleColorList.get(0);
            }
        } else if (fixedAlpha) {
            this.colorSet = new String[]{PathHelper.prefixed("#4D", str), "#4DFFFFFF", PathHelper.prefixed("#5D", str)};
        } else {
            // Otherwise, each colour is built by colorWithAlpha from a "#" builder, an alpha value
            // (20, 20, 15) and either the seed or white.
            String str3 = "FFFFFF";
            this.colorSet = new String[]{com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(20, new StringBuilder(str2), str), com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(20, new StringBuilder(str2), str3), com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(15, new StringBuilder(str2), str)};
        }
        this.viewWidth = viewWidth;
        this.strokeUnit = viewWidth / 35;
        this.path = new Path();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.viewHeight = viewHeight;
        int halfWidth = viewWidth / 2;
        int halfHeight = viewHeight / 2;
        this.arcBounds = new RectF();
    }

    @Override
    public final void setBrightness(int brightness)
    {
        // Replaces whatever palette the constructor chose with three colours built from the
        // brightness value and colorSeed; invalidate then schedules onDraw so the new colours
        // appear.
        this.colorSet = new String[]{"#" + LauncherUtils.toAlphaHex(brightness) + this.colorSeed, com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(brightness, new StringBuilder("#"), "FFFFFF"), DrawUtils.buildAlphaColor(brightness, 5, new StringBuilder("#"), this.colorSeed)};
        invalidate();
    }

    @Override
    public final void startPreview() {}

    /**
     * Fills a circle and then leaves the shared paint in STROKE style. onDraw depends on this: a
     * new Paint starts in FILL and drawGlyph never sets a style itself, so without this the open
     * arcs would be drawn as filled segments.
     */
    public final void drawDot(float x, float y, float dotSize, Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x, y, dotSize, paint);
        paint.setStyle(Paint.Style.STROKE);
    }

    // Draws a row of hexagons, each one shifted right by twice its size.
    public final void drawPolygons(Canvas canvas, float size, float x, float y, int count, Paint paint, boolean outlineThird)
    {
        // This thin width only shows on the one outlined hexagon; the filled ones ignore it.
        paint.setStrokeWidth(this.strokeUnit / 8.0f);
        for (int i2 = 0; i2 < count; i2++) {
            // Only index 2 is outlined, so with fewer than three shapes the flag has no effect.
            if (outlineThird && i2 == 2) {
                paint.setStyle(Paint.Style.STROKE);
            } else {
                paint.setStyle(Paint.Style.FILL);
            }
            double d = (double) x;
            double sizeD = (double) size;
            double d3 = (double) y;
            // The first vertex is at 0.5235987755982988 rad (30°), and the loop adds 90°, 150°,
            // 210°, 270° and 330°, giving six vertices 60° apart; each vertex comes from cosOffset
            // and sinOffset applied to the angle, the size and the centre.
            this.pointX = TrigUtils.cosOffset(0.5235987755982988d, sizeD, d);
            this.pointY = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(0.5235987755982988d, sizeD, d3);
            Path path2 = this.path;
            // The shared path still holds the previous shape, so it must be cleared before a new
            // outline is started.
            path2.reset();
            path2.moveTo(this.pointX, this.pointY);
            for (int i3 = 90; i3 <= 360; i3 += 60) {
                double rad = i3 * 3.141592653589793d / 180.0d;
                this.pointX = TrigUtils.cosOffset(rad, sizeD, d);
                this.pointY = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(rad, sizeD, d3);
                path2.lineTo(this.pointX, this.pointY);
            }
            // x is a local copy, so this step moves only the next hexagon in this row and leaves
            // the caller's value unchanged.
            x += 2.0f * size;
            path2.close();
            canvas.drawPath(path2, paint);
        }
    }

    /**
     * Outlines one hexagon and marks each of its six vertices with a filled dot; it always uses
     * colorSet[2], overriding whatever colour the caller set.
     */
    public final void drawDottedHexagon(float size, float x, float y, Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor(this.colorSet[2]));
        paint.setStrokeWidth(this.strokeUnit / 6.0f);
        // Dot radius is width/100 with integer division, so a width of 1080 gives 10.
        int dotSize = this.viewWidth / 100;
        double d = (double) x;
        double sizeD = (double) size;
        double d3 = (double) y;
        this.pointX = TrigUtils.cosOffset(0.5235987755982988d, sizeD, d);
        this.pointY = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(0.5235987755982988d, sizeD, d3);
        Path path2 = this.path;
        path2.reset();
        path2.moveTo(this.pointX, this.pointY);
        float dotSizeF = dotSize;
        // The 30° vertex is dotted before the loop because the loop starts at 90°.
        canvas.drawCircle(this.pointX, this.pointY, dotSizeF, paint);
        for (int i2 = 90; i2 <= 360; i2 += 60) {
            double rad = i2 * 3.141592653589793d / 180.0d;
            this.pointX = TrigUtils.cosOffset(rad, sizeD, d);
            this.pointY = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(rad, sizeD, d3);
            path2.lineTo(this.pointX, this.pointY);
            canvas.drawCircle(this.pointX, this.pointY, dotSizeF, paint);
        }
        // The outline needs stroke style; it also leaves the paint in STROKE style afterwards.
        paint.setStyle(Paint.Style.STROKE);
        path2.close();
        canvas.drawPath(path2, paint);
    }

    // Coordinates are named by their percentage of the view width (x) or height (y).
    public final void drawGlyph(Canvas canvas) {
        Paint paint = this.paint;
        int unit = this.strokeUnit;
        paint.setStrokeWidth(unit / 8.0f);
        paint.setColor(Color.parseColor(this.colorSet[2]));
        int width = this.viewWidth;
        float x10 = width * 10 / 100.0f;
        int height = this.viewHeight;
        float y50 = height * 50 / 100.0f;
        float widthF = width;
        // First tier: dot radius is width/60 with stroke unit/8; a width of 1080 gives r = 18 and
        // a stroke of 3.75 (with unit 30).
        this.radius = widthF / 60.0f;
        float r = this.radius;
        drawDot(x10, y50, r, canvas);
        float x8 = width * 8 / 100.0f;
        float y61 = height * 61 / 100.0f;
        drawDot(x8, y61, r, canvas);
        // Endpoints are shifted by fractions of r so that segments meet dot edges rather than
        // centres; here the line runs from the bottom edge of one dot to the top edge of the one
        // below it.
        canvas.drawLine(x10, y50 + r, x8, y61 - r, paint);
        float x30 = width * 30 / 100.0f;
        float y55 = height * 55 / 100.0f;
        drawDot(x30, y55, r, canvas);
        canvas.drawLine(x10 + r, r / 4.0f + y50, x30 - r, y55 - r / 3.0f, paint);
        canvas.drawLine(x8 + r, y61 - r / 3.0f, x30 - r, r / 4.0f + y55, paint);
        float x26 = width * 26 / 100.0f;
        float y42 = height * 42 / 100.0f;
        drawDot(x26, y42, r, canvas);
        canvas.drawLine(x10 + r, y50 - r / 2.0f, x26 - r / 2.0f, r / 2.0f + y42, paint);
        canvas.drawLine(r / 6.0f + x30, y55 - r, x26, y42 + r, paint);
        float x42 = width * 42 / 100.0f;
        float y33 = height * 33 / 100.0f;
        canvas.drawLine(r / 2.0f + x26, y42 - r / 2.0f, x42 - r / 2.0f, r / 3.0f + y33, paint);
        float y38 = height * 38 / 100.0f;
        // This x is r*2 rather than a percentage, so the dot's left edge sits r from the view's
        // left edge.
        drawDot(r * 2.0f, y38, r, canvas);
        canvas.drawLine(x10 - r / 4.0f, y50 - r, r * 2.0f + r / 4.0f, y38 + r, paint);
        canvas.drawLine(x26 - r, y42 - r / 2.0f, r * 2.0f + r, y38, paint);
        // A negative x puts this dot left of the view's left edge; only the parts of its lines
        // that reach into the view are visible.
        float xMinus14 = -width * 14 / 100.0f;
        float y51 = height * 51 / 100.0f;
        drawDot(xMinus14, y51, r, canvas);
        canvas.drawLine(r * 2.0f - r / 4.0f, y38 + r, xMinus14 + r, y51, paint);
        float x50 = width * 50 / 100.0f;
        float y45 = height * 45 / 100.0f;
        drawDot(x50, y45, r, canvas);
        canvas.drawLine(xMinus14 + r, y51, x10 - r, y50, paint);
        canvas.drawLine(xMinus14 + r, y51, x8 - r / 2.0f, y61 - r / 2.0f, paint);
        canvas.drawLine(x50, y45 - r / 2.0f, r / 2.0f + x42, y33, paint);
        canvas.drawLine(x50 - r, y45, x26 + r, y42, paint);
        float x52 = width * 52 / 100.0f;
        canvas.drawLine(x50, y45 - r, x52, y38 + r, paint);
        float x54 = width * 54 / 100.0f;
        canvas.drawLine(x50, y45 + r, x54, y51 - r, paint);
        float x16 = width * 16 / 100.0f;
        float y28 = height * 28 / 100.0f;
        drawDot(x16, y28, r, canvas);
        canvas.drawLine(x16, y28 + r, x26, y42 - r, paint);
        canvas.drawLine(r / 2.0f + x16, y28, x42 - r / 2.0f, y33, paint);
        drawDot(x42, y33, r, canvas);
        float x2 = width * 2 / 100.0f;
        canvas.drawLine(x16 - r / 3.0f, y28 + r, x2 + r, y38 - r, paint);
        float y66 = height * 66 / 100.0f;
        drawDot(x30, y66, r, canvas);
        canvas.drawLine(x30 - r, y66, r / 2.0f + x8, y61, paint);
        canvas.drawLine(x30, y66 - r, x30, y55 + r, paint);
        float x45 = width * 45 / 100.0f;
        float y57 = height * 57 / 100.0f;
        drawDot(x45, y57, r, canvas);
        float x46 = width * 46 / 100.0f;
        canvas.drawLine(r / 2.0f + x30, y66 - r / 2.0f, x46 - r, y57 + r, paint);
        canvas.drawLine(x45 - r, y57, r / 2.0f + x30, y55, paint);
        canvas.drawLine(x45, y57 - r, x50, y45 + r, paint);
        canvas.drawLine(x50 - r / 2.0f, r / 2.0f + y45, r / 2.0f + x30, y55 - r / 2.0f, paint);
        // Second tier: smaller dots at width/70 with stroke unit/10; a width of 1080 gives r of
        // about 15.4.
        paint.setStrokeWidth(unit / 10.0f);
        this.radius = widthF / 70.0f;
        r = this.radius;
        float x9 = width * 9 / 100.0f;
        float y67 = height * 67 / 100.0f;
        drawDot(x9, y67, r, canvas);
        float y64 = height * 64 / 100.0f;
        // With x equal to r, this dot's left edge touches the view's left edge.
        drawDot(r, y64, r, canvas);
        canvas.drawLine(x9 - r / 2.0f, y67 - r / 2.0f, r / 2.0f + r, r / 2.0f + y64, paint);
        float x22 = width * 22 / 100.0f;
        drawDot(x22, y67, r, canvas);
        canvas.drawLine(x9 + r, y67, x22 - r, y67, paint);
        float x40 = width * 40 / 100.0f;
        float y63 = height * 63 / 100.0f;
        drawDot(x40, y63, r, canvas);
        canvas.drawLine(x40 - r / 2.0f, r / 2.0f + y63, x22 + r, y67, paint);
        drawDot(x54, y51, r, canvas);
        canvas.drawLine(x54 - r / 2.0f, r / 2.0f + y51, x40, y63 - r, paint);
        drawDot(x52, y38, r, canvas);
        canvas.drawLine(x52, y38 + r, x54, y51 - r, paint);
        float x32 = width * 32 / 100.0f;
        drawDot(x32, y28, r, canvas);
        canvas.drawLine(r / 2.0f + x32, r / 2.0f + y28, x52 - r / 2.0f, y38 - r / 2.0f, paint);
        drawDot(x2, y28, r, canvas);
        canvas.drawLine(x2 + r, y28, x32 - r, y28, paint);
        // Third tier: the smallest dots at width/90 with stroke unit/12; the positions from the
        // earlier tiers are reused as anchors.
        paint.setStrokeWidth(unit / 12.0f);
        this.radius = widthF / 90.0f;
        r = this.radius;
        float x15 = width * 15 / 100.0f;
        drawDot(x15, y61, r, canvas);
        float x7 = width * 7 / 100.0f;
        float y53 = height * 53 / 100.0f;
        canvas.drawLine(x7 - r / 4.0f, r / 3.0f + y53, x15 - r / 3.0f, y61 - r / 2.0f, paint);
        float y54 = height * 54 / 100.0f;
        drawDot(x22, y54, r, canvas);
        canvas.drawLine(r / 2.0f + x15, y61 - r / 2.0f, r / 2.0f + x22, r / 2.0f + y54, paint);
        float x28 = width * 28 / 100.0f;
        drawDot(x28, y61, r, canvas);
        canvas.drawLine(x28 - r / 2.0f, y61 - r / 2.0f, r / 3.0f + x22, r / 2.0f + y54, paint);
        canvas.drawLine(x28 - r, y61, x15 + r, y61, paint);
        float x38 = width * 38 / 100.0f;
        drawDot(x38, y55, r, canvas);
        canvas.drawLine(x38 - r, y55, x22 + r, y54, paint);
        canvas.drawLine(x38, r / 2.0f + y55, r / 2.0f + x28, y61 - r / 2.0f, paint);
        drawDot(x7, y53, r, canvas);
        canvas.drawLine(x7 + r, y53, x22 - r, y54, paint);
        drawDot(x16, y45, r, canvas);
        canvas.drawLine(r / 2.0f + x16, r / 2.0f + y45, x22 - r / 2.0f, y54 - r / 2.0f, paint);
        canvas.drawLine(x16 - r / 2.0f, y45 + r, r / 2.0f + x7, y53 - r, paint);
        float y47 = height * 47 / 100.0f;
        drawDot(x32, y47, r, canvas);
        canvas.drawLine(x32 - r / 2.0f, r / 2.0f + y47, r / 2.0f + x22, y54 - r / 2.0f, paint);
        canvas.drawLine(x16 + r, y45, x32 - r, y47, paint);
        canvas.drawLine(x32, y47, x38, y55 - r / 2.0f, paint);
        float y44 = height * 44 / 100.0f;
        drawDot(x46, y44, r, canvas);
        canvas.drawLine(r / 2.0f + x32, y47 - r / 2.0f, x46 - r / 2.0f, r / 2.0f + y44, paint);
        drawDot(x32, y38, r, canvas);
        canvas.drawLine(r / 2.0f + x32, r / 2.0f + y38, x46 - r / 2.0f, y44 - r / 2.0f, paint);
        float x17 = width * 17 / 100.0f;
        float y35 = height * 35 / 100.0f;
        drawDot(x17, y35, r, canvas);
        canvas.drawLine(x17 + r, y35, x32 - r, y38, paint);
        canvas.drawLine(x17, y35 + r, x16, y45 - r, paint);
        canvas.drawLine(x17 - r / 2.0f, y35 - r / 2.0f, r / 2.0f + x2, r / 2.0f + y28, paint);
        canvas.drawLine(r / 2.0f + x17, r / 2.0f + y35, x32 - r / 2.0f, r / 2.0f + y28, paint);
        // These closing lines start at the first-tier dot (x8, y61) but use the current, smaller r
        // for their offsets.
        canvas.drawLine(x8, y61 + r, r - r / 2.0f, y64 - r / 2.0f, paint);
        canvas.drawLine(x8, y61 + r, x9, y67 - r, paint);
        canvas.drawLine(r / 2.0f + x8, r / 2.0f + y61, x22 - r / 2.0f, y67 - r / 2.0f, paint);
    }

    @Override
    public int getDefaultBrightness() {
        return 20;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // A fresh list of 20 single-entry palettes is built on every call, which is why the
        // constructor accepts indexes 0 to 19.
        LinkedList linkedList = new LinkedList();
        linkedList.add(new String[]{"#30FFCD02"});
        linkedList.add(new String[]{"#30FF0000"});
        linkedList.add(new String[]{"#300BD318"});
        linkedList.add(new String[]{"#3087CEFA"});
        linkedList.add(new String[]{"#3001FDD7"});
        linkedList.add(new String[]{"#30b3ffb3"});
        linkedList.add(new String[]{"#30C86EDF"});
        linkedList.add(new String[]{"#30808000"});
        linkedList.add(new String[]{"#30F0A30A"});
        linkedList.add(new String[]{"#30A04000"});
        linkedList.add(new String[]{"#30CCCCCC"});
        linkedList.add(new String[]{"#3076608A"});
        linkedList.add(new String[]{"#3087794E"});
        linkedList.add(new String[]{"#30D80073"});
        linkedList.add(new String[]{"#306D8764"});
        linkedList.add(new String[]{"#30825A2C"});
        linkedList.add(new String[]{"#304d79ff"});
        linkedList.add(new String[]{"#30ff6600"});
        linkedList.add(new String[]{"#306A00FF"});
        linkedList.add(new String[]{"#301BA1E2"});
        return linkedList;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The black fill clears the previous frame; the glyph is drawn first so that the dial and
        // hexagons paint over it.
        canvas.drawColor(Color.BLACK);
        drawGlyph(canvas);
        Paint paint = this.paint;
        // drawGlyph left the colour at colorSet[2], so it is set again here for the rings.
        paint.setColor(Color.parseColor(this.colorSet[0]));
        int width = this.viewWidth;
        this.centerX = width * 57 / 100.0f;
        int height = this.viewHeight;
        this.centerY = height * 32 / 100.0f;
        // ringOffset (22% of width) enlarges every ring radius; this outer ring is 37% of width,
        // for example 399.6 at a width of 1080.
        float ringOffset = width * 22 / 100.0f;
        this.radius = width * 15 / 100.0f + ringOffset;
        float stroke = this.strokeUnit;
        paint.setStrokeWidth(stroke);
        RectF arcBounds = this.arcBounds;
        arcBounds.set(this.centerX - this.radius, this.centerY - this.radius, this.centerX + this.radius, this.centerY + this.radius);
        // Start angles 20, 135 and 250 (degrees clockwise from three o'clock, as drawArc measures)
        // give three 25° arcs 115° apart; each later ring uses the same 115° step with its own
        // start and sweep.
        for (int i2 = 20; i2 <= 270; i2 += 115) {
            canvas.drawArc(arcBounds, i2, 25.0f, false, paint);
        }
        float widthF = width;
        this.radius = PathHelper.interpolate2p(widthF, 14.2f, 100.0f, ringOffset);
        paint.setStrokeWidth(stroke / 3.0f);
        arcBounds.set(this.centerX - this.radius, this.centerY - this.radius, this.centerX + this.radius, this.centerY + this.radius);
        for (int i3 = 45; i3 <= 290; i3 += 115) {
            canvas.drawArc(arcBounds, i3, 25.0f, false, paint);
        }
        // Half-degree ticks are placed every 4° starting at 72. After the tick at 92 the jump
        // moves to 187, after 207 it moves to 302, and the loop ends after 322. That gives 18
        // ticks in three runs of six, with gaps from 96 to 183 and from 211 to 298.
        int i4 = 72;
        while (i4 <= 324) {
            canvas.drawArc(arcBounds, i4, 0.5f, false, paint);
            // leave two gaps in the tick ring
            if (i4 <= 94 && i4 >= 90) {
                i4 += 91;
            }
            if (i4 <= 208 && i4 >= 204) {
                i4 += 91;
            }
            i4 += 4;
        }
        this.radius = PathHelper.interpolate2p(widthF, 13.8f, 100.0f, ringOffset);
        float thickStroke = stroke / 1.5f;
        paint.setStrokeWidth(thickStroke);
        arcBounds.set(this.centerX - this.radius, this.centerY - this.radius, this.centerX + this.radius, this.centerY + this.radius);
        // Starts at 95, 210 and 325, drawing short 5° marks with the heavier stroke.
        for (int i5 = 95; i5 <= 350; i5 += 115) {
            canvas.drawArc(arcBounds, i5, 5.0f, false, paint);
        }
        this.radius = PathHelper.interpolate2p(widthF, 13.4f, 100.0f, ringOffset);
        paint.setStrokeWidth(stroke / 2.9f);
        arcBounds.set(this.centerX - this.radius, this.centerY - this.radius, this.centerX + this.radius, this.centerY + this.radius);
        // Starts at 100, 215 and 330, each with a 20° sweep.
        for (int i6 = 100; i6 <= 350; i6 += 115) {
            canvas.drawArc(arcBounds, i6, 20.0f, false, paint);
        }
        // Kept in a local variable because the full circle drawn later reuses this radius.
        float innerRadius = PathHelper.interpolate2p(widthF, 10.0f, 100.0f, ringOffset);
        this.radius = innerRadius;
        paint.setStrokeWidth(thickStroke);
        arcBounds.set(this.centerX - this.radius, this.centerY - this.radius, this.centerX + this.radius, this.centerY + this.radius);
        // Starts at 10, 125 and 240 with an 8° sweep; the next ring repeats these starts with thin
        // 80° arcs.
        for (int i7 = 10; i7 <= 290; i7 += 115) {
            canvas.drawArc(arcBounds, i7, 8.0f, false, paint);
        }
        this.radius = PathHelper.interpolate2p(widthF, 11.0f, 100.0f, ringOffset);
        float thinStroke = stroke / 15.0f;
        paint.setStrokeWidth(thinStroke);
        arcBounds.set(this.centerX - this.radius, this.centerY - this.radius, this.centerX + this.radius, this.centerY + this.radius);
        for (int i8 = 10; i8 <= 290; i8 += 115) {
            canvas.drawArc(arcBounds, i8, 80.0f, false, paint);
        }
        this.radius = innerRadius;
        paint.setStrokeWidth(thinStroke);
        // A full thin circle drawn at the same radius as the 8° marks.
        canvas.drawCircle(this.centerX, this.centerY, this.radius, paint);
        // This radius is written out directly as 10.5% of width plus ringOffset.
        this.radius = widthF * 10.5f / 100.0f + ringOffset;
        paint.setStrokeWidth(stroke / 2.5f);
        arcBounds.set(this.centerX - this.radius, this.centerY - this.radius, this.centerX + this.radius, this.centerY + this.radius);
        for (int i9 = 90; i9 <= 350; i9 += 115) {
            canvas.drawArc(arcBounds, i9, 25.0f, false, paint);
        }
        this.radius = PathHelper.interpolate2p(widthF, 8.0f, 100.0f, ringOffset);
        paint.setStrokeWidth(stroke / 2.0f);
        arcBounds.set(this.centerX - this.radius, this.centerY - this.radius, this.centerX + this.radius, this.centerY + this.radius);
        // Steps of 5° from 0 to 360 give 73 dashes of 3° with 2° gaps; the dashes at 0 and 360
        // coincide.
        for (int i10 = 0; i10 <= 360; i10 += 5) {
            canvas.drawArc(arcBounds, i10, 3.0f, false, paint);
        }
        // Larger hexagon field: size 7% of width, five per row, anchored at 60% of width and
        // height, in colorSet[2].
        this.radius = width * 7 / 100.0f;
        float x60 = width * 60 / 100.0f;
        float y60 = height * 60 / 100.0f;
        paint.setColor(Color.parseColor(this.colorSet[2]));
        drawPolygons(canvas, this.radius, x60, y60, 5, paint, true);
        float r = this.radius;
        // Odd rows shift right by r. Rows 2 to 4 sit r*7/4 times their row number below y60; for
        // example, r = 75.6 gives 132.3 per step. Rows 0, 3 and 4 outline their third hexagon.
        drawPolygons(canvas, r, x60 + r, PathHelper.interpolate2p(r, 7.0f, 4.0f, y60), 5, paint, false);
        drawPolygons(canvas, r, x60, r * 7.0f / 4.0f * 2.0f + y60, 5, paint, false);
        drawPolygons(canvas, r, x60 + r, r * 7.0f / 4.0f * 3.0f + y60, 5, paint, true);
        drawPolygons(canvas, r, r * 2.0f + x60, r * 7.0f / 4.0f * 4.0f + y60, 5, paint, true);
        // The smaller field uses colorSet[0] at 4% of width, with the same row layout anchored at
        // 65% of width.
        paint.setColor(Color.parseColor(this.colorSet[0]));
        this.radius = width * 4 / 100.0f;
        r = this.radius;
        float x65 = width * 65 / 100.0f;
        drawPolygons(canvas, r, x65, y60, 5, paint, true);
        drawPolygons(canvas, r, x65 + r, PathHelper.interpolate2p(r, 7.0f, 4.0f, y60), 5, paint, false);
        drawPolygons(canvas, r, x65, r * 7.0f / 4.0f * 2.0f + y60, 5, paint, false);
        drawPolygons(canvas, r, x65 + r, r * 7.0f / 4.0f * 3.0f + y60, 5, paint, true);
        drawPolygons(canvas, r, r * 2.0f + x65, r * 7.0f / 4.0f * 4.0f + y60, 5, paint, true);
        // A sixth row holds seven hexagons, starting 2r to the left and six row steps down.
        drawPolygons(canvas, r, x65 - r * 2.0f, r * 7.0f / 4.0f * 6.0f + y60, 7, paint, true);
        // Dotted hexagons at 9% of width, anchored at 63% of width and height; drawDottedHexagon
        // applies colorSet[2] itself.
        this.dotRadius = width * 9 / 100.0f;
        float x63 = width * 63 / 100.0f;
        float y63 = height * 63 / 100.0f;
        drawDottedHexagon(this.dotRadius, x63, y63, canvas);
        float m = this.dotRadius;
        drawDottedHexagon(m, x63 - m, PathHelper.interpolate2p(m, 7.0f, 4.0f, y63), canvas);
        drawDottedHexagon(m, x63, m * 7.0f / 4.0f * 2.0f + y63, canvas);
        // This one is placed 2.5 row steps below the anchor.
        drawDottedHexagon(m, PathHelper.interpolate2p(m, 5.0f, 2.0f, x63), m * 7.0f / 4.0f * 5.0f / 2.0f + y63, canvas);
        drawDottedHexagon(m, m * 2.0f + x63, y63 - 7.0f * m / 4.0f * 2.0f, canvas);
        // A single larger dotted hexagon at 14% of width, offset from the same anchor.
        float largeRadius = width * 14 / 100.0f;
        this.dotRadius = largeRadius;
        drawDottedHexagon(largeRadius, PathHelper.interpolate2p(largeRadius, 4.0f, 3.0f, x63), PathHelper.interpolate2p(largeRadius, 10.0f, 9.0f, y63), canvas);
    }
}
