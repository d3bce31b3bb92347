/*
 * Paints a black square, then a set of branching glowing polylines placed in percentage
 * coordinates, then a black disc with a glowing ring and a filled bolt-shaped polygon over the
 * centre. The constructor picks a three-entry colour array, either from a fixed palette row or
 * built from a custom suffix, and precomputes one-percent units and common coordinates from the
 * width and height it is given. onDraw reuses one Path and two Paints for every shape, so it first
 * restores their styles, widths, mask filters and colours, which the end of the previous frame
 * changed. setBrightness swaps in a new colour array and schedules a redraw.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import com.google.android.gms.internal.measurement.SharedHelpers;

import java.util.LinkedList;
import java.util.List;

import mathutil.PathRenderer;

/**
 * Every geometry field is fixed at construction from the width and height arguments; the view's
 * measured size is never read.
 */
public final class GlowIconView extends BaseColorView {
    /**
     * Outline paint in colors[0]; near the end of onDraw it is turned into a black or coloured
     * FILL for the disc and bolt, so each frame must switch it back to STROKE.
     */
    public final Paint strokePaint;
    /**
     * Halo paint in colors[1]; its mask filter alternates between glowFilter for the strokes and
     * softGlowFilter for the ring and bolt.
     */
    public final Paint glowPaint;
    /**
     * Both blur filters are built once and swapped onto glowPaint inside onDraw; radius 20 gives
     * the strokes a wider halo than the 15 used for the ring and bolt.
     */
    public final BlurMaskFilter glowFilter;
    public final BlurMaskFilter softGlowFilter;
    /**
     * Single scratch path for every shape; it must be reset before each new stroke, or earlier
     * segments would be drawn again with the next paints.
     */
    public final Path path;
    /**
     * Colour strings in the #AARRGGBB form that Color.parseColor reads; setBrightness replaces the
     * whole array rather than editing it.
     */
    public String[] colors;
    /**
     * Colour digits that setBrightness places after its computed alpha; it can be null when a
     * palette index was chosen.
     */
    public final String colorSuffix;
    public final float width, height;
    /**
     * One percent of each dimension, as a float: a 400 by 400 icon gives 4 for both, so xAt25 is
     * 100 pixels.
     */
    public final float unitY, unitX;

    /**
     * Precomputed coordinates at the named percentage, used where a point repeats across strokes;
     * other points are written inline as n * unitX or n * unitY.
     */
    public final float xAt25, xAt28, xAt30, xAt35, xAt40, xAt43, xAt45, xAt48, xAt50, xAt70, xAt73;
    public final float yAt25, yAt27, yAt28, yAt29, yAt30, yAt34, yAt35;
    public final float yAt55, yAt60, yAt69, yAt71, yAt73, yAt74, yAt75, yAt78, yAt79, yAt80, yAt81, yAt82, yAt83, yAt85, yAt90, yAt95;

    /**
     * iconIndex selects a palette row, or with -1 and a non-null colorSuffix a custom colour; dy
     * only matters in that custom case.
     */
    public GlowIconView(Context context, float width, float height, int iconIndex, String colorSuffix, boolean dy) {
        super(context);
        this.colorSuffix = colorSuffix;

        // When the index is -1, the custom suffix is used. With dy set, fixed alpha prefixes are
        // applied; otherwise the alphas come from SharedHelpers.colorWithAlpha. Every branch yields
        // three entries, and onDraw reads indexes 0 and 1.
        if (iconIndex == -1 && colorSuffix != null) {
            if (dy){
                colors = new String[3];
                colors[0] = ColorStrings.withAlpha("#4D", colorSuffix);
                colors[1] = ColorStrings.withAlpha("#99", colorSuffix);
                colors[2] = ColorStrings.withAlpha("#BF", colorSuffix);
            }else {
                colors = new String[3];
                colors[0] = SharedHelpers.colorWithAlpha(15, new StringBuilder("#"), colorSuffix);
                colors[1] = SharedHelpers.colorWithAlpha(60, new StringBuilder("#"), colorSuffix);
                colors[2] = SharedHelpers.colorWithAlpha(50, new StringBuilder("#"), colorSuffix);
            }
        } else {
            // use possible colors
            List<String[]> colorsList = getPossibleColorList();
            // An index outside 0 to 19, the palette size, falls back to row 0, so iconIndex 25
            // gets the same colours as 0; -1 with a null suffix also ends up here.
            if (colorsList != null && iconIndex >= 0 && iconIndex < colorsList.size())
                colors = colorsList.get(iconIndex);
            else colors = colorsList.get(0);
        }
        this.width = width;
        this.height = height;
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Blur radii are in pixels and do not scale with the icon size.
        glowFilter = new BlurMaskFilter(20, BlurMaskFilter.Blur.NORMAL);
        softGlowFilter = new BlurMaskFilter(15, BlurMaskFilter.Blur.NORMAL);
        glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        glowPaint.setMaskFilter(glowFilter);
        // Radius 5 rounds the joints between consecutive segments of each polyline.
        CornerPathEffect cornerPathEffect = new CornerPathEffect(5);
        glowPaint.setPathEffect(cornerPathEffect);

        // This width of 3 only lasts until the first draw, which sets unitX / 3.
        strokePaint.setStrokeWidth(3);
        strokePaint.setColor(Color.parseColor(colors[0]));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setPathEffect(new CornerPathEffect(5));

        path = new Path();

        unitX = width / 100;
        unitY = height / 100;
        //Path parameter: x values
        xAt25 = 25 * unitX;
        xAt28 = 28 * unitX;
        xAt30 = 30 * unitX;

        xAt35 = 35 * unitX;
        xAt40 = 40 * unitX;
        xAt43 = 43 * unitX;
        xAt45 = 45 * unitX;

        xAt48 = 48 * unitX;
        xAt50 = 50 * unitX;
        xAt70 = 70 * unitX;
        xAt73 = 73 * unitX;

        //Path parameter: y values
        yAt25 = 25 * unitY;
        yAt27 = 27 * unitY;
        yAt28 = 28 * unitY;
        yAt29 = 29 * unitY;
        yAt30 = 30 * unitY;
        yAt34 = 34 * unitY;
        yAt35 = 35 * unitY;
        yAt55 = 55 * unitY;
        yAt60 = 60 * unitY;
        yAt69 = 69 * unitY;
        yAt71 = 71 * unitY;
        yAt73 = 73 * unitY;
        yAt74 = 74 * unitY;
        yAt75 = 75 * unitY;
        yAt78 = 78 * unitY;
        yAt79 = 79 * unitY;
        yAt80 = 80 * unitY;
        yAt81 = 81 * unitY;
        yAt82 = 82 * unitY;
        yAt83 = 83 * unitY;
        yAt85 = 85 * unitY;
        yAt90 = 90 * unitY;
        yAt95 = 95 * unitY;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // refresh colors first as we have alpha attribute
        canvas.drawColor(Color.BLACK);
        strokePaint.setColor(Color.parseColor(colors[0]));
        // Style, width and mask filter are restored every frame because the end of onDraw leaves
        // strokePaint as a black FILL and glowPaint on softGlowFilter; without this the strokes of
        // a second frame would be filled shapes with the softer halo.
        strokePaint.setStyle(Paint.Style.STROKE);
        // Widths scale with the icon: at unitX 4 the outline is about 1.33 px and the halo 2 px
        // before blurring.
        strokePaint.setStrokeWidth(unitX / 3);
        glowPaint.setMaskFilter(glowFilter);
        glowPaint.setColor(Color.parseColor(colors[1]));
        glowPaint.setStyle(Paint.Style.STROKE);
        glowPaint.setStrokeWidth(unitX / 2);

        // lightning strokes
        path.reset();
        // Main top stroke, from the top edge (y 0) down to about 35% height; later top strokes
        // branch from its vertices (50, 27), (68, 15) and (48, 19), in percent.
        path.moveTo(xAt70, 0);
        path.lineTo(xAt70, 4 * unitY);
        path.lineTo(xAt73, 6 * unitY);
        path.lineTo(xAt73, 8 * unitY);
        path.lineTo(xAt70, 10 * unitY);
        path.lineTo(xAt70, 12 * unitY);
        path.lineTo(68 * unitX, 15 * unitY);
        path.lineTo(65 * unitX, 17 * unitY);
        path.lineTo(xAt50, 18 * unitY);
        path.lineTo(xAt48, 19 * unitY);
        path.lineTo(xAt48, yAt25);
        path.lineTo(xAt50, yAt25);
        path.lineTo(xAt50, yAt27);
        path.lineTo(49 * unitX,yAt35);
        // Here the halo is drawn first so the sharp outline sits on top; two later strokes use the
        // opposite order, which lays the blur over their outline.
        canvas.drawPath(path, glowPaint);
        canvas.drawPath(path, strokePaint);

        path.reset();
        // Short branch that starts at the vertex (50, 27) of the main stroke.
        path.moveTo(xAt50, yAt27);
        path.lineTo(53 * unitX,yAt28);
        path.lineTo(53 * unitX,yAt29);
        path.lineTo(55 * unitX,yAt30);
        path.lineTo(57 * unitX,38 * unitY);
        canvas.drawPath(path, strokePaint);
        canvas.drawPath(path, glowPaint);

        path.reset();
        // Starts on the segment (68, 15) to (65, 17) of the main stroke, retraces it, then turns
        // right.
        path.moveTo(68 * unitX, 15 * unitY);
        path.lineTo(65 * unitX, 17 * unitY);
        path.lineTo(66 * unitX, 18 * unitY);
        path.lineTo(68 * unitX, 20 * unitY);
        path.lineTo(xAt70, 23 * unitY);
        path.lineTo(xAt73, 23 * unitY);
        path.lineTo(75 * unitX, 24 * unitY);
        path.lineTo(xAt73, yAt28);
        path.lineTo(xAt73, yAt35);
        canvas.drawPath(path, strokePaint);
        canvas.drawPath(path, glowPaint);

        path.reset();
        // Branches from (73, 28) on the previous stroke and reaches the right edge at x 100%.
        path.moveTo(xAt73, yAt28);
        path.lineTo(75 * unitX, yAt29);
        path.lineTo(78 * unitX,yAt30);
        path.lineTo(80 * unitX,yAt29);
        path.lineTo(83 * unitX,yAt30);
        path.lineTo(87 * unitX,31 * unitY);
        path.lineTo(89 * unitX,32 * unitY);
        path.lineTo(92 * unitX,yAt34);
        path.lineTo(95 * unitX,yAt34);
        path.lineTo(97 * unitX,yAt35);
        path.lineTo(100 * unitX,36 * unitY);
        canvas.drawPath(path, glowPaint);
        canvas.drawPath(path, strokePaint);

        path.reset();
        // Left branch from the vertex (48, 19) of the main stroke, ending at (27, 38).
        path.moveTo(xAt48, 19 * unitY);
        path.lineTo(xAt45, 20 * unitY);
        path.lineTo(xAt40, 21 * unitY);
        path.lineTo(38 * unitX, 24 * unitY);
        path.lineTo(xAt35, yAt25);
        path.lineTo(33 * unitX, yAt27);
        path.lineTo(xAt30, yAt30);
        path.lineTo(xAt30, 32 * unitY);
        path.lineTo(xAt28, yAt34);
        path.lineTo(27 * unitX, 38 * unitY);
        canvas.drawPath(path, glowPaint);
        canvas.drawPath(path, strokePaint);

        path.reset();
        // This and the next two strokes share the prefix (40, 55), (40, 69), (43, 71) and then fan
        // out, each ending on the bottom edge at height; the shared prefix is painted three times,
        // so its translucent colours stack there.
        path.moveTo(40 * unitX, yAt55);
        path.lineTo(40 * unitX,yAt69);
        path.lineTo(43 * unitX,yAt71);
        path.lineTo(43 * unitX, yAt73);
        path.lineTo(40 * unitX, yAt75);
        path.lineTo(40 * unitX, 77 * unitY);
        path.lineTo(38 * unitX, yAt80);
        path.lineTo(35 * unitX, yAt82);
        path.lineTo(25 * unitX, yAt83);
        path.lineTo(23 * unitX, 84 * unitY);
        path.lineTo(23 * unitX, yAt90);
        path.lineTo(25 * unitX, yAt90);
        path.lineTo(25 * unitX, 92 * unitY);
        path.lineTo(24 * unitX, height);
        canvas.drawPath(path, glowPaint);
        canvas.drawPath(path, strokePaint);

        path.reset();
        path.moveTo(40 * unitX, yAt55);
        path.lineTo(40 * unitX,yAt69);
        path.lineTo(43 * unitX,yAt71);
        path.lineTo(45 * unitX, yAt73);
        path.lineTo(47 * unitX, yAt73);
        path.lineTo(47 * unitX, yAt75);
        path.lineTo(49 * unitX, yAt79);
        path.lineTo(52 * unitX, yAt79);
        path.lineTo(52 * unitX, yAt82);
        path.lineTo(50 * unitX, yAt85);
        path.lineTo(51 * unitX, 88 * unitY);
        path.lineTo(48 * unitX, yAt90);
        path.lineTo(45 * unitX, 93 * unitY);
        path.lineTo(43 * unitX, yAt95);
        path.lineTo(41 * unitX, height);
        canvas.drawPath(path, glowPaint);
        canvas.drawPath(path, strokePaint);

        path.reset();
        path.moveTo(40 * unitX, yAt55);
        path.lineTo(40 * unitX,yAt69);
        path.lineTo(43 * unitX,yAt71);
        path.lineTo(44 * unitX, yAt74);
        path.lineTo(46 * unitX, yAt75);
        path.lineTo(45 * unitX, yAt78);
        path.lineTo(47 * unitX, yAt80);
        path.lineTo(50 * unitX, yAt81);
        path.lineTo(50 * unitX, yAt83);
        path.lineTo(47 * unitX, yAt85);
        path.lineTo(48 * unitX, 87 * unitY);
        path.lineTo(46 * unitX, 92 * unitY);
        path.lineTo(42 * unitX, yAt95);
        path.lineTo(40 * unitX, 97 * unitY);
        path.lineTo(35 * unitX, height);
        canvas.drawPath(path, glowPaint);
        canvas.drawPath(path, strokePaint);

        path.reset();
        // Starts at y 60% and ends on the bottom edge; the next stroke also starts at y 60% but
        // ends at the left edge (x 0, y 95%).
        path.moveTo(35 * unitX,yAt60);
        path.lineTo(35 * unitX,65 * unitY);
        path.lineTo(32 * unitX, 67 * unitY);
        path.lineTo(30 * unitX, yAt69);
        path.lineTo(28 * unitX, 72 * unitY);
        path.lineTo(28 * unitX, 76 * unitY);
        path.lineTo(26 * unitX, yAt78);
        path.lineTo(24 * unitX, yAt81);
        path.lineTo(22 * unitX, yAt83);
        path.lineTo(20 * unitX, yAt85);
        path.lineTo(19 * unitX, yAt90);
        path.lineTo(15 * unitX, 93 * unitY);
        path.lineTo(13 * unitX, height);
        canvas.drawPath(path, glowPaint);
        canvas.drawPath(path, strokePaint);

        path.reset();
        path.moveTo(30 * unitX,yAt60);
        path.lineTo(28 * unitX,65 * unitY);
        path.lineTo(26 * unitX, 70 * unitY);
        path.lineTo(24 * unitX, 72 * unitY);
        path.lineTo(22 * unitX, yAt74);
        path.lineTo(21 * unitX, yAt74);
        path.lineTo(21 * unitX, yAt78);
        path.lineTo(20 * unitX, yAt79);
        path.lineTo(18 * unitX, yAt81);
        path.lineTo(15 * unitX, yAt82);
        path.lineTo(13 * unitX, 84 * unitY);
        path.lineTo(10 * unitX, 88 * unitY);
        path.lineTo(7 * unitX, yAt90);
        path.lineTo(5 * unitX, yAt95);
        path.lineTo(0, yAt95);
        canvas.drawPath(path, glowPaint);
        canvas.drawPath(path, strokePaint);

        // glowing circle with the bolt inside
        glowPaint.setMaskFilter(softGlowFilter);
        glowPaint.setColor(Color.parseColor(colors[1]));
        // A centred black disc with a radius of 45% of the width hides whatever strokes lie inside
        // it; a 400-wide icon gets radius 180. The radius uses the width on both axes, so a
        // non-square icon still gets a circle.
        strokePaint.setStyle(Paint.Style.FILL);
        strokePaint.setColor(Color.BLACK);
        canvas.drawCircle(width / 2, height / 2, width * 45 / 100, strokePaint);
        // The outline and then the soft halo trace the edge of that same circle.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.parseColor(colors[0]));
        canvas.drawCircle(width / 2, height / 2, width * 45 / 100, strokePaint);
        canvas.drawCircle(width / 2, height / 2, width * 45 / 100, glowPaint);

        // Bolt polygon in percent, starting and ending at (25, 25), which closes the outline
        // before it is filled.
        strokePaint.setStyle(Paint.Style.FILL);
        strokePaint.setColor(Color.BLACK);
        path.reset();
        path.moveTo(xAt25,yAt25);
        path.lineTo(xAt50,45 * unitY);
        path.lineTo(xAt35,44 * unitY);
        path.lineTo(55 * unitX,yAt60);
        path.lineTo(xAt40,59 * unitY);
        path.lineTo(xAt70,80 * unitY);
        path.lineTo(55 * unitX,63 * unitY);
        path.lineTo(xAt70,64 * unitY);
        path.lineTo(xAt50,48 * unitY);
        path.lineTo(65 * unitX,49 * unitY);
        path.lineTo(xAt25,yAt25);
        // A black fill goes down first and the colors[0] fill over it, so the translucent colour
        // blends with black rather than with anything drawn earlier in that area; the halo then
        // strokes the edges with the soft blur.
        canvas.drawPath(path, strokePaint);
        strokePaint.setColor(Color.parseColor(colors[0]));
        canvas.drawPath(path, strokePaint);
        canvas.drawPath(path, glowPaint);
    }


    @Override
    public final void setBrightness(int brightness) {
        // Builds a new three-entry array from brightness and colorSuffix and swaps it in whole, so
        // palette rows are never modified; invalidate leads to onDraw, which parses the new
        // strings. Entry 1 comes from the same helper the constructor's non-dy custom branch calls
        // with 60.
        String[] newColors = new String[3];
        StringBuilder builder = new StringBuilder("#");
        PathRenderer.appendAlpha(brightness, 45, builder);
        newColors[0] = builder.append(colorSuffix).toString();
        newColors[1] = SharedHelpers.colorWithAlpha(brightness, new StringBuilder("#"), colorSuffix);
        newColors[2] = PathRenderer.buildColor(brightness, 10, new StringBuilder("#"), colorSuffix);
        colors = newColors;
        invalidate();
    }

    @Override
    public final void startPreview() {

    }

    @Override
    public int getDefaultBrightness() {
        // This default is used with SharedHelpers.colorWithAlpha to build colour 1, matching the 60
        // that the constructor passes for the non-dy custom colour.
        return 60;
    }

    /**
     * Builds a fresh list of 20 rows on every call, so rows are not shared between instances. In
     * each row the last six hex digits are the same and only the leading two, the alpha that
     * Color.parseColor reads, differ.
     */
    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> colors = new LinkedList<>(); // add 20 colors here
        colors.add(new String[]{"#2687CEFA", "#9987CEFA", "#7387CEFA"});
        colors.add(new String[]{"#26FFCD02", "#99FFCD02", "#73FFCD02"});
        colors.add(new String[]{"#260BD318", "#990BD318", "#730BD318"});
        colors.add(new String[]{"#26FF0000", "#99FF0000", "#73FF0000"});
        colors.add(new String[]{"#2601FDD7", "#9901FDD7", "#7301FDD7"});
        colors.add(new String[]{"#26FF2D55", "#99FF2D55", "#73FF2D55"});
        colors.add(new String[]{"#26C86EDF", "#99C86EDF", "#73C86EDF"});
        colors.add(new String[]{"#26808000", "#99808000", "#73808000"});
        colors.add(new String[]{"#26F0A30A", "#99F0A30A", "#73F0A30A"});
        colors.add(new String[]{"#26A04000", "#99A04000", "#73A04000"});
        colors.add(new String[]{"#26CCCCCC", "#99CCCCCC", "#73CCCCCC"});
        colors.add(new String[]{"#2676608A", "#9976608A", "#7376608A"});
        colors.add(new String[]{"#2687794E", "#9987794E", "#7387794E"});
        colors.add(new String[]{"#26D80073", "#99D80073", "#73D80073"});
        colors.add(new String[]{"#266D8764", "#996D8764", "#736D8764"});
        colors.add(new String[]{"#26825A2C", "#99825A2C", "#73825A2C"});
        colors.add(new String[]{"#264d79ff", "#994d79ff", "#734d79ff"});
        colors.add(new String[]{"#26ff6600", "#99ff6600", "#73ff6600"});
        colors.add(new String[]{"#266A00FF", "#996A00FF", "#736A00FF"});
        colors.add(new String[]{"#261BA1E2", "#991BA1E2", "#731BA1E2"});
        return colors;
    }
}
