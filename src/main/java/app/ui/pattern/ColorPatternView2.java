/*
 * Draws a fixed decorative pattern on a black background, scaled to the pixel size given at
 * construction. The pattern has columns of random text, an outlined shape on the left with a
 * zigzag outline running right, glowing lines fanning out to the edges with dots at their ends,
 * and thin connector lines ending in small circles. Colors sit in `colors`: onDraw uses entry 0
 * for text and entry 1 for every line and dot, and setBrightness swaps in a new array and asks for
 * a redraw. The constructor turns every coordinate into a fraction of width or height once, so
 * onDraw only reuses those fields and the shared Path, RectF and Paint objects, resetting the path
 * before each new shape.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.ui.pattern.mathutil.DrawUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

/**
 * A fixed-size view with a fixed layout; all geometry is final after the constructor, and only
 * `colors` changes afterwards.
 */
public final class ColorPatternView2 extends BaseColorView {
    /**
     * Reused for every shape in onDraw; each shape starts with reset() so no earlier segments leak
     * into it.
     */
    public final Path path;
    /**
     * Created without a seed, so the text columns get new strings on every draw.
     */
    public final Random random;
    /**
     * Scratch oval bounds for the arcs, overwritten before each use.
     */
    public final RectF bounds;
    public final Paint strokePaint, textPaint;

    public final float width, height;
    /**
     * One layout unit is width / 35; text size, text step and the corner radii are multiples of
     * it.
     */
    public final float unit;
    public final float unit2;
    public final float unit3;
    public final float halfUnit;
    public final float quarterUnit;
    public final float halfWidth;
    public final float thirdWidth;
    public final float quarterWidth;
    public final float fifthWidth;
    public final float seventhWidth;
    public final float fifteenthWidth;
    public final float halfHeight;
    public final float thirdHeight;
    public final float quarterHeight;
    public final float fifthHeight;
    public final float sixthHeight;
    public final float seventhHeight;
    /**
     * Corner radius is a tenth of the width, larger than the medium and large corners below.
     */
    public final CornerPathEffect smallCorner;
    public final BlurMaskFilter glowFilter;
    public final CornerPathEffect mediumCorner;
    public final CornerPathEffect largeCorner;
    /**
     * Kept so setBrightness can rebuild both colors from it.
     */
    public final String seed;
    /**
     * Stroke for the outer outlines and also the radius of the small center circles.
     */
    public final float strokeSmall;
    public final float xAt35;
    public final float xAt15;
    public final float xAt14;
    public final float xAt6;
    public final float xAt29;
    public final float xAt21;
    public final float xAt20;
    public final float xAt34;
    /**
     * Half of strokeSmall; used for the thin connector lines and to shift the right outline's
     * start to 34.5 percent.
     */
    public final float strokeHair;
    public final float xAt80;
    public final float xAt91;
    public final float xAt81;
    public final float xAt75;
    public final float xAt69;
    public final float xAt65;
    public final float xAt61;
    public final float xAt59;
    public final float xAt55;
    public final float xAt51;
    public final float xAt47;
    public final float xAt44;
    public final float xAt87;
    public final float xAt89;
    public final float xAt49;
    public final float xAt24;
    public final float xAt7;
    public final float xAt8;
    /**
     * Radius of the filled dots at the ends of the glow lines.
     */
    public final float dotRadius;
    public final float xAt86;
    public final float xAt70;
    public final float xAt77;
    public final float xAt67;
    public final float xAt83;
    public final float xAt72;
    public final float xAt45;
    public final float xAt40;
    public final float xAt54;
    public final float xAt66;
    public final float xAt48;
    public final float xAt33;
    public final float xAt52;
    public final float yAt56;
    public final float yAt64;
    public final float yAt43;
    public final float yAt35;
    public final float yAt50;
    public final float yAt52b;
    public final float yAt47;
    public final float yAt55;
    public final float yAt53;
    public final float yAt65;
    public final float yAt62;
    public final float yAt57;
    public final float yAt54;
    public final float yAt46;
    public final float yAt37;
    public final float yAt34;
    public final float yAt42;
    public final float yAt45;
    public final float yAt49;
    public final float yAt48;
    public final float yAt51;
    public final float yAt44;
    /**
     * Entry 0 colors the text, entry 1 the lines and dots; replaced as a whole by setBrightness.
     */
    public String[] colors;

    /**
     * Index -1 with a non-null seed selects colors derived from the seed; any other call looks the
     * index up in the palette.
     */
    public ColorPatternView2(final int width, final int height,
                             final int index, final Context context, final String seed) {
        super(context);
        this.seed = seed;

        //base colors for every instance with a seed
        //one darker one (text) and one brighter one (lines)
        if (index == -1 && seed != null) {
            //seed colors
            colors = new String[]{com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(10, new StringBuilder("#"), seed),
                    com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(30, new StringBuilder("#"), seed)};
        } else {
            //predefined colors
            final List<String[]> list = getPossibleColorList();
            // An index outside the palette falls back to entry 0; for example index 99, or index
            // -1 with a null seed, both give the first entry.
            if (list != null && index >= 0 && index < list.size()) {
                colors = list.get(index);
            } else {
                colors = list.get(0);
            }
        }

        this.width = width;
        this.height = height;

        //individual unit
        this.unit = this.width / 35F;
        unit2 = unit * 2;
        unit3 = unit * 3;
        halfUnit = unit / 2;
        quarterUnit = unit / 4;
        //total units
        this.halfWidth = this.width / 2F;
        this.thirdWidth = this.width / 3F;
        this.quarterWidth = this.width / 4F;
        this.fifthWidth = this.width / 5F;
        this.seventhWidth = this.width / 7F;
        this.fifteenthWidth = this.width / 15F;
        this.halfHeight = this.height / 2F;
        this.thirdHeight = this.height / 3F;
        this.quarterHeight = this.height / 4F;
        this.fifthHeight = this.height / 5F;
        this.sixthHeight = this.height / 6F;
        this.seventhHeight = this.height / 7F;

        //text paint
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        // Initial color only; onDraw sets it again from colors[0] on each draw.
        textPaint.setColor(Color.parseColor(colors[0]));
        // Text size equals the unit2 step the text loops in onDraw use, so each row sits one text
        // size below the previous one.
        textPaint.setTextSize(unit2);

        random = new Random();
        bounds = new RectF();
        path = new Path();
        // For a 350 px wide view this rounds corners with a 35 px radius.
        smallCorner = new CornerPathEffect(this.width / 10);

        //stroke
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);

        //glow filter
        glowFilter = new BlurMaskFilter(5, BlurMaskFilter.Blur.SOLID);

        //corners
        mediumCorner = new CornerPathEffect(unit * 2);
        largeCorner = new CornerPathEffect(unit * 3);

        //stroke widths and dot radius
        strokeSmall = this.width / 100F;
        strokeHair = this.width / 200F;
        // Uses the int parameter, so width 350 gives 700 / 100F = 7 px.
        dotRadius = width * 2 / 100F;

        //x
        xAt35 = width * 35 / 100F;
        xAt34 = width * 34 / 100F;
        xAt29 = width * 29 / 100F;
        xAt24 = width * 24 / 100F;
        xAt21 = width * 21 / 100F;
        xAt20 = width * 20 / 100F;
        xAt15 = width * 15 / 100F;
        xAt14 = width * 14 / 100F;
        xAt8 = width * 8 / 100F;
        xAt7 = width * 7 / 100F;
        xAt6 = width * 6 / 100F;
        xAt33 = width * 33 / 100F;
        xAt40 = width * 40 / 100F;
        xAt44 = width * 44 / 100F;
        xAt45 = width * 45 / 100F;
        xAt47 = width * 47 / 100F;
        xAt48 = width * 48 / 100F;
        xAt49 = width * 49 / 100F;
        xAt51 = width * 51 / 100F;
        xAt52 = width * 52 / 100F;
        xAt54 = width * 54 / 100F;
        xAt55 = width * 55 / 100F;
        xAt59 = width * 59 / 100F;
        xAt61 = width * 61 / 100F;
        xAt65 = width * 65 / 100F;
        xAt66 = width * 66 / 100F;
        xAt67 = width * 67 / 100F;
        xAt69 = width * 69 / 100F;
        xAt70 = width * 70 / 100F;
        xAt72 = width * 72 / 100F;
        xAt75 = width * 75 / 100F;
        xAt77 = width * 77 / 100F;
        xAt80 = width * 80 / 100F;
        xAt81 = width * 81 / 100F;
        xAt83 = width * 83 / 100F;
        xAt86 = width * 86 / 100F;
        xAt87 = width * 87 / 100F;
        xAt89 = width * 89 / 100F;
        xAt91 = width * 91 / 100F;

        //y
        yAt34 = height * 34 / 100F;
        yAt35 = height * 35 / 100F;
        yAt37 = height * 37 / 100F;
        yAt42 = height * 42 / 100F;
        yAt43 = height * 43 / 100F;
        yAt44 = height * 44 / 100F;
        yAt45 = height * 45 / 100F;
        yAt46 = height * 46 / 100F;
        yAt47 = height * 47 / 100F;
        yAt48 = height * 48 / 100F;
        yAt49 = height * 49 / 100F;
        yAt50 = height * 50 / 100F;
        yAt51 = height * 51 / 100F;
        yAt52b = height * 52 / 100F;
        yAt53 = height * 53 / 100F;
        yAt54 = height * 54 / 100F;
        yAt55 = height * 55 / 100F;
        yAt56 = height * 56 / 100F;
        yAt57 = height * 57 / 100F;
        yAt62 = height * 62 / 100F;
        yAt64 = height * 64 / 100F;
        yAt65 = height * 65 / 100F;

    }

    /**
     * The constructor's fallback uses entry 0 of this list, and onDraw reads only indexes 0 and 1
     * of whichever entry is chosen.
     */
    @Override
    public List<String[]> getPossibleColorList() {
        final List<String[]> out = new LinkedList<>();

        //[0] text color, [1] line color
        out.add(new String[]{"#1A000000", "#4D000000", "#4D000000"});
        out.add(new String[]{"#33000000", "#FFFFFF", "#33000000"});
        out.add(new String[]{"#3300FFFF", "#000000", "#3300FFFF"});
        out.add(new String[]{"#33FF0000", "#000000", "#33FF0000"});
        out.add(new String[]{"#33FFCD02", "#000000", "#33FFCD02"});
        out.add(new String[]{"#330BD318", "#000000", "#330BD318"});

        out.add(new String[]{"#3387CEFA", "#000000", "#3387CEFA"});
        out.add(new String[]{"#33b3ffb3", "#000000", "#33b3ffb3"});
        out.add(new String[]{"#33C86EDF", "#000000", "#33C86EDF"});
        out.add(new String[]{"#33808000", "#33808000"});
        out.add(new String[]{"#33F0A30A", "#000000", "#33F0A30A"});

        out.add(new String[]{"#33A04000", "#000000", "#33A04000"});
        out.add(new String[]{"#33CCCCCC", "#000000", "#33CCCCCC"});
        out.add(new String[]{"#3376608A", "#000000", "#3376608A"});
        out.add(new String[]{"#3387794E", "#000000", "#3387794E"});
        out.add(new String[]{"#33D80073", "#000000", "#33D80073"});

        out.add(new String[]{"#336D8764", "#000000", "#336D8764"});
        out.add(new String[]{"#33825A2C", "#000000", "#33825A2C"});
        out.add(new String[]{"#334d79ff", "#000000", "#334d79ff"});
        out.add(new String[]{"#33ff6600", "#000000", "#33ff6600"});
        out.add(new String[]{"#336A00FF", "#000000", "#336A00FF"});

        out.add(new String[]{"#331BA1E2", "#000000", "#331BA1E2"});

        return out;
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        //FIRST wipe
        canvas.drawColor(Color.BLACK);

        //first the side stripes
        strokePaint.setStyle(Paint.Style.STROKE);
        // Read again on every draw so a color array swapped in by setBrightness takes effect on
        // the next draw.
        textPaint.setColor(Color.parseColor(colors[0]));

        // Each loop draws one column of 9-character random strings, with the baseline stepping
        // down by unit2 until that column's limit; the columns differ only in x and in how far
        // down they reach. For a 350 x 700 view this first column has baselines 0, 20, ... 340,
        // which is 18 rows.
        for (float a = 0; a < halfHeight; a += unit2) {
            final String s = DrawUtils.randomString(random, 9, new StringBuilder());
            canvas.drawText(s, 0, a, textPaint);
        }
        for (float a = 0; a < height - thirdHeight; a += unit2) {
            final String s = DrawUtils.randomString(random, 9, new StringBuilder());
            canvas.drawText(s, fifteenthWidth, a, textPaint);
        }
        for (float a = 0; a < height; a += unit2) {
            final String s = DrawUtils.randomString(random, 9, new StringBuilder());
            canvas.drawText(s, seventhWidth - halfUnit, a, textPaint);
        }
        for (float a = 0; a < halfHeight + unit2; a += unit2) {
            final String s = DrawUtils.randomString(random, 9, new StringBuilder());
            canvas.drawText(s, fifthWidth - quarterUnit, a, textPaint);
        }
        for (float a = 0; a < halfHeight + unit3; a += unit2) {
            final String s = DrawUtils.randomString(random, 9, new StringBuilder());
            canvas.drawText(s, quarterWidth + halfUnit, a, textPaint);
        }
        for (float a = 0; a < height - quarterHeight; a += unit2) {
            final String s = DrawUtils.randomString(random, 9, new StringBuilder());
            canvas.drawText(s, thirdWidth, a, textPaint);
        }
        for (float a = 0; a < thirdHeight; a += unit2) {
            final String s = DrawUtils.randomString(random, 9, new StringBuilder());
            canvas.drawText(s, thirdWidth + unit2 + halfUnit, a, textPaint);
        }
        for (float a = 0; a < height - thirdHeight; a += unit2) {
            final String s = DrawUtils.randomString(random, 9, new StringBuilder());
            canvas.drawText(s, halfWidth - unit, a, textPaint);
        }
        for (float a = 0; a < height - seventhHeight; a += unit2) {
            final String s = DrawUtils.randomString(random, 9, new StringBuilder());
            canvas.drawText(s, halfWidth + unit2 - halfUnit, a, textPaint);
        }
        // From here the columns are placed by distance from the right edge; for width 350, width -
        // thirdWidth - unit2 is about 213.3.
        for (float a = 0; a < height - quarterHeight; a += unit2) {
            final String s = DrawUtils.randomString(random, 9, new StringBuilder());
            canvas.drawText(s, width - thirdWidth - unit2, a, textPaint);
        }
        for (float a = 0; a < halfHeight - unit2; a += unit2) {
            final String s = DrawUtils.randomString(random, 9, new StringBuilder());
            canvas.drawText(s, width - thirdWidth + halfUnit, a, textPaint);
        }
        for (float a = 0; a < height - quarterHeight; a += unit2) {
            final String s = DrawUtils.randomString(random, 9, new StringBuilder());
            canvas.drawText(s, width - quarterWidth, a, textPaint);
        }
        for (float a = 0; a < height - sixthHeight; a += unit2) {
            final String s = DrawUtils.randomString(random, 9, new StringBuilder());
            canvas.drawText(s, width - seventhWidth - unit - halfUnit, a, textPaint);
        }
        for (float a = 0; a < height - thirdHeight; a += unit2) {
            final String s = DrawUtils.randomString(random, 9, new StringBuilder());
            canvas.drawText(s, width - seventhWidth + halfUnit, a, textPaint);
        }
        for (float a = 0; a < height - fifthHeight; a += unit2) {
            final String s = DrawUtils.randomString(random, 9, new StringBuilder());
            canvas.drawText(s, width - fifteenthWidth, a, textPaint);
        }

        //paths outside
        strokePaint.setStrokeWidth(strokeSmall);
        // Outlines use the line color, with rounded corners from the path effect.
        strokePaint.setColor(Color.parseColor(colors[1]));
        strokePaint.setPathEffect(smallCorner);

        //first left
        path.reset();
        // Outer left shape: the right side at 35 percent, the bottom edge, the left arc, the top
        // edge, and back down the right side.
        path.moveTo(xAt35, yAt56);
        path.lineTo(xAt35, yAt64);
        path.lineTo(xAt15, yAt64);
        path.lineTo(xAt14, yAt56);
        bounds.set(xAt6, yAt43, 23 * width / 100F, yAt56);
        // A start of 90 degrees sweeping 180 clockwise traces the left half of the oval from its
        // bottom center to its top center (14.5 percent across, 43 percent down). Passing true
        // starts a new contour at the arc's start, so no straight segment joins it to the previous
        // point.
        path.arcTo(bounds, 90, 180, true);
        path.lineTo(xAt14, yAt43);
        path.lineTo(xAt15, yAt35);
        path.lineTo(xAt35, yAt35);
        path.lineTo(xAt35, yAt43);
        canvas.drawPath(path, strokePaint);
        // Inner left shape is drawn in two path halves joined by two straight lines and a
        // half-oval arc.
        strokePaint.setPathEffect(mediumCorner);
        path.reset();
        path.moveTo(xAt29, yAt50);
        // The vertical inset is xAt6, a fraction of the width; for 350 x 700 this is 448 - 21 =
        // 427.
        path.lineTo(xAt29, yAt64 - xAt6);
        path.lineTo(xAt21, yAt64 - xAt6);
        path.lineTo(xAt20, yAt52b);
        canvas.drawPath(path, strokePaint);
        canvas.drawLine(xAt20, yAt52b, xAt15, yAt52b, strokePaint);
        bounds.set(12 * width / 100F, yAt47, xAt20, yAt52b);
        // Same left-half sweep as the outer arc; false leaves out the center wedge so only the
        // curve is stroked.
        canvas.drawArc(bounds, 90, 180, false, strokePaint);
        canvas.drawLine(xAt20, yAt47, xAt15, yAt47, strokePaint);
        path.reset();
        path.moveTo(xAt20, yAt47);
        path.lineTo(xAt21, yAt35 + xAt6);
        path.lineTo(xAt29, yAt35 + xAt6);
        path.lineTo(xAt29, yAt50);
        canvas.drawPath(path, strokePaint);

        //right top
        path.reset();
        // Starts at 34.5 percent of the width (for 350 px, 119 + 1.75 = 120.75), next to the left
        // shape's right side at 35 percent.
        path.moveTo(xAt34 + strokeHair, yAt43);
        path.lineTo(xAt80, yAt43);
        path.lineTo(xAt91, yAt50);
        path.lineTo(xAt81, yAt55);
        canvas.drawPath(path, strokePaint);
        strokePaint.setPathEffect(largeCorner);
        path.reset();
        // Java evaluates the argument first, so curveX receives the freshly reset path before this
        // lineTo is appended, and its result becomes the x for the point at yAt53.
        path.lineTo(DrawUtils.curveX(path, xAt81, yAt55, width, 79, 100), yAt53);
        path.lineTo(xAt75, yAt56);
        path.lineTo(xAt69, yAt52b);
        path.lineTo(xAt65, yAt56);
        path.lineTo(xAt61, yAt52b);
        canvas.drawPath(path, strokePaint);
        canvas.drawLine(xAt61, yAt52b, xAt59, yAt52b, strokePaint);
        path.reset();
        path.moveTo(xAt59, yAt52b);
        path.lineTo(xAt55, yAt56);
        path.lineTo(xAt51, yAt52b);
        canvas.drawPath(path, strokePaint);
        canvas.drawLine(xAt51, yAt52b, xAt47, yAt52b, strokePaint);
        path.reset();
        path.moveTo(xAt47, yAt52b);
        path.lineTo(xAt44, yAt56);
        canvas.drawPath(path, strokePaint);
        // Closes the zigzag with a straight bottom line back to the same 34.5 percent x where the
        // top edge began.
        canvas.drawLine(xAt44, yAt56, xAt34 + strokeHair, yAt56, strokePaint);

        //Glow stuffs
        //SECOND glow inside
        strokePaint.reset();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(Color.parseColor(colors[1]));
        strokePaint.setStyle(Paint.Style.STROKE);
        // For a 350 px wide view this is 2 px.
        strokePaint.setStrokeWidth(width / 175F);
        strokePaint.setMaskFilter(glowFilter);

        //random lines & others
        //right, to bottom
        canvas.drawLine(xAt91, yAt50, width, yAt50, strokePaint);
        canvas.drawLine(xAt87, yAt52b, width, 60 * height / 100F, strokePaint);
        path.reset();
        path.moveTo(xAt81, yAt55);
        path.lineTo(xAt89, yAt65);
        path.lineTo(halfWidth, height);
        canvas.drawPath(path, strokePaint);
        // These lines all meet at the bottom center (halfWidth, height), forming a fan.
        canvas.drawLine(xAt75, yAt55, halfWidth, height, strokePaint);
        canvas.drawLine(xAt65, yAt55, halfWidth, height, strokePaint);
        canvas.drawLine(xAt49, yAt52b, halfWidth, height, strokePaint);
        canvas.drawLine(xAt34, yAt62, halfWidth, height, strokePaint);
        canvas.drawLine(xAt24, yAt64, halfWidth, height, strokePaint);
        path.reset();
        path.moveTo(xAt15, yAt62);
        path.lineTo(xAt7, yAt65);
        path.lineTo(halfWidth, height);
        canvas.drawPath(path, strokePaint);
        canvas.drawLine(xAt14, yAt57, 0, yAt64, strokePaint);
        canvas.drawLine(xAt8, yAt54, 0, 59 * height / 100F, strokePaint);
        canvas.drawLine(xAt8, yAt46, 0, 41 * height / 100F, strokePaint);
        canvas.drawLine(xAt6, yAt50, 0, yAt50, strokePaint);
        path.reset();
        path.moveTo(xAt15, yAt37);
        path.lineTo(xAt7, yAt34);
        path.lineTo(halfWidth, 0);
        canvas.drawPath(path, strokePaint);
        canvas.drawLine(xAt14, yAt42, 0, yAt37, strokePaint);
        //to the top
        canvas.drawLine(xAt75, yAt43, halfWidth, 0, strokePaint);
        canvas.drawLine(xAt65, yAt43, halfWidth, 0, strokePaint);
        canvas.drawLine(xAt49, yAt43, halfWidth, 0, strokePaint);
        canvas.drawLine(xAt34, yAt37, halfWidth, 0, strokePaint);
        canvas.drawLine(xAt24, yAt35, halfWidth, 0, strokePaint);
        canvas.drawLine(xAt87, yAt47, width, 39 * height / 100F, strokePaint);
        path.reset();
        path.moveTo(xAt80, yAt43);
        path.lineTo(xAt89, yAt34);
        path.lineTo(halfWidth, 0);
        // The last upper path is passed to the helper together with the current glow paint instead
        // of being drawn directly.
        DrawUtils.drawGlow(canvas, path, strokePaint, true);

        //dots
        strokePaint.setColor(Color.parseColor(colors[1]));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(width / 175F);

        // FILL turns the circles into solid discs; each of the 22 dots below sits on the starting
        // point of one glow line drawn above.
        strokePaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(xAt80, yAt43, dotRadius, strokePaint);
        canvas.drawCircle(xAt75, yAt43, dotRadius, strokePaint);
        canvas.drawCircle(xAt65, yAt43, dotRadius, strokePaint);
        canvas.drawCircle(xAt49, yAt43, dotRadius, strokePaint);
        canvas.drawCircle(xAt34, yAt37, dotRadius, strokePaint);
        canvas.drawCircle(xAt24, yAt35, dotRadius, strokePaint);
        canvas.drawCircle(xAt87, yAt47, dotRadius, strokePaint);
        canvas.drawCircle(xAt14, yAt42, dotRadius, strokePaint);
        canvas.drawCircle(xAt6, yAt50, dotRadius, strokePaint);
        canvas.drawCircle(xAt8, yAt46, dotRadius, strokePaint);
        canvas.drawCircle(xAt8, yAt54, dotRadius, strokePaint);
        canvas.drawCircle(xAt14, yAt57, dotRadius, strokePaint);
        canvas.drawCircle(xAt15, yAt62, dotRadius, strokePaint);
        canvas.drawCircle(xAt24, yAt64, dotRadius, strokePaint);
        canvas.drawCircle(xAt65, yAt55, dotRadius, strokePaint);
        canvas.drawCircle(xAt75, yAt55, dotRadius, strokePaint);
        canvas.drawCircle(xAt34, yAt62, dotRadius, strokePaint);
        canvas.drawCircle(xAt81, yAt55, dotRadius, strokePaint);
        canvas.drawCircle(xAt87, yAt52b, dotRadius, strokePaint);
        canvas.drawCircle(xAt91, yAt50, dotRadius, strokePaint);
        canvas.drawCircle(xAt49, yAt52b, dotRadius, strokePaint);
        canvas.drawCircle(xAt15, yAt37, dotRadius, strokePaint);

        strokePaint.setStyle(Paint.Style.STROKE);
        // The connector lines and the black hole brackets below all use the thinner hairline
        // stroke.
        strokePaint.setStrokeWidth(strokeHair);
        //small ones first
        path.reset();
        path.moveTo(xAt86, yAt50);
        path.lineTo(xAt80, yAt47);
        path.lineTo(xAt70, yAt47);
        canvas.drawPath(path, strokePaint);
        canvas.drawLine(xAt77, yAt45, xAt67, yAt45, strokePaint);
        canvas.drawLine(xAt83, yAt50, xAt75, yAt53, strokePaint);
        canvas.drawLine(xAt80, yAt49, xAt72, yAt52b, strokePaint);
        canvas.drawLine(xAt77, yAt48, xAt69, yAt51, strokePaint);
        path.reset();
        // As with the earlier curve, curveX runs on the just-reset path before this lineTo is
        // added, and its return value gives the x at yAt46.
        path.lineTo(DrawUtils.curveX(path, xAt70, yAt46, width, 60, 100), yAt46);
        path.lineTo(xAt55, yAt44);
        path.lineTo(xAt45, yAt44);
        canvas.drawPath(path, strokePaint);
        path.reset();
        path.moveTo(xAt65, yAt48);
        // arcX receives the path after the moveTo, so it sees the start point at 65 percent, 48
        // percent; its return value gives the x at yAt50.
        path.lineTo(DrawUtils.arcX(path, xAt55, yAt48, width, 50, 100), yAt50);
        path.lineTo(xAt40, yAt50);
        canvas.drawPath(path, strokePaint);
        path.reset();
        path.lineTo(DrawUtils.curveX(path, xAt54, yAt50, width, 62, 100), yAt50);
        path.lineTo(xAt66, yAt52b);
        canvas.drawPath(path, strokePaint);
        //black hole
        path.reset();
        path.moveTo(xAt48, yAt46);
        path.lineTo(xAt35, yAt46);
        path.lineTo(xAt33, yAt44);
        canvas.drawPath(path, strokePaint);
        path.reset();
        path.moveTo(xAt48, yAt47);
        path.lineTo(xAt35, yAt47);
        path.lineTo(xAt33, yAt49);
        canvas.drawPath(path, strokePaint);
        path.reset();
        path.moveTo(xAt45, yAt52b);
        path.lineTo(xAt35, yAt52b);
        path.lineTo(xAt33, yAt50);
        canvas.drawPath(path, strokePaint);
        path.reset();
        path.moveTo(xAt45, yAt53);
        path.lineTo(xAt35, yAt53);
        path.lineTo(xAt33, yAt55);
        canvas.drawPath(path, strokePaint);
        path.reset();
        path.moveTo(xAt52, yAt46);
        path.lineTo(xAt48, yAt48);
        path.lineTo(xAt40, yAt48);
        canvas.drawPath(path, strokePaint);

        //centers circles
        strokePaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(xAt86, yAt50, strokeSmall, strokePaint);
        canvas.drawCircle(xAt70, yAt47, strokeSmall, strokePaint);
        canvas.drawCircle(xAt77, yAt45, strokeSmall, strokePaint);
        canvas.drawCircle(xAt67, yAt45, strokeSmall, strokePaint);
        canvas.drawCircle(xAt83, yAt50, strokeSmall, strokePaint);
        canvas.drawCircle(xAt75, yAt53, strokeSmall, strokePaint);
        canvas.drawCircle(xAt80, yAt49, strokeSmall, strokePaint);
        canvas.drawCircle(xAt72, yAt52b, strokeSmall, strokePaint);
        canvas.drawCircle(xAt77, yAt48, strokeSmall, strokePaint);
        canvas.drawCircle(xAt69, yAt51, strokeSmall, strokePaint);
        canvas.drawCircle(xAt70, yAt46, strokeSmall, strokePaint);
        canvas.drawCircle(xAt45, yAt44, strokeSmall, strokePaint);
        canvas.drawCircle(xAt65, yAt48, strokeSmall, strokePaint);
        canvas.drawCircle(xAt40, yAt50, strokeSmall, strokePaint);
        canvas.drawCircle(xAt54, yAt50, strokeSmall, strokePaint);
        canvas.drawCircle(xAt66, yAt52b, strokeSmall, strokePaint);
        canvas.drawCircle(xAt48, yAt46, strokeSmall, strokePaint);
        canvas.drawCircle(xAt33, yAt44, strokeSmall, strokePaint);
        canvas.drawCircle(xAt48, yAt47, strokeSmall, strokePaint);
        canvas.drawCircle(xAt33, yAt49, strokeSmall, strokePaint);
        canvas.drawCircle(xAt45, yAt52b, strokeSmall, strokePaint);
        canvas.drawCircle(xAt33, yAt50, strokeSmall, strokePaint);
        canvas.drawCircle(xAt45, yAt53, strokeSmall, strokePaint);
        canvas.drawCircle(xAt33, yAt55, strokeSmall, strokePaint);
        canvas.drawCircle(xAt52, yAt46, strokeSmall, strokePaint);
        canvas.drawCircle(xAt40, yAt48, strokeSmall, strokePaint);


    }

    @Override
    public int getDefaultBrightness() {
        // Brightness value used when no other is set.
        return 30;
    }

    @Override
    public final void startPreview() {
        //does nothing
    }

    @Override
    public final void setBrightness(final int intensity) {
        //adjust colors, so that we got intensity
        final String[] newColors = new String[2];
        final StringBuilder builder = new StringBuilder("#");
        DrawUtils.append(intensity, 20, builder);
        newColors[0] = builder.append(seed).toString();
        newColors[1] = com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(intensity, new StringBuilder("#"), seed);
        colors = newColors;
        invalidate();
    }
}
