/*
 * Draws a layered line pattern on a black background with Android Canvas calls, coloured from a
 * three-entry colors array of #AARRGGBB strings. The constructor takes colors either from a hex
 * string the caller passes or from the twenty presets that getPossibleColorList builds. It also
 * fixes size, unitSize and height, from which every drawn coordinate is scaled. onDraw paints the
 * first layer in colors[2]: a filled closed outline, short legs capped by small rectangles, and
 * two rows of three outlined bars with hanging dots. It then calls drawIcon, which recolours both
 * paints to colors[1] and draws branching lines ending in circles and squares on top.
 * setBrightness rebuilds colors from colorHex and calls invalidate so the next onDraw shows it,
 * while centerX, centerY, scale, dotSize, radius, rectX and rectY are scratch values rewritten
 * during every draw.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.google.android.gms.internal.measurement.SharedHelpers;

import java.util.LinkedList;
import java.util.List;

import mathutil.PathRenderer;

/**
 * Subclass of BaseColorView that overrides getDefaultBrightness, startPreview,
 * getPossibleColorList, setBrightness and onDraw. All fields are public. unitSize, height, path
 * and both paints are final, and the rest are rewritten by the constructor, setBrightness or each
 * draw pass, so reading them from outside gives whatever the last draw left.
 */
public final class ColorIconView extends BaseColorView {
    /**
     * Height argument divided by 35 in integer arithmetic, so any height below 35 gives 0 and a
     * stroke width of 0, which Paint draws as a one-pixel hairline. Height 700 gives 20 and a
     * stroke of 20/7, about 2.86 px.
     */
    public final int unitSize;
    /**
     * Step unit for horizontal offsets in both layers and for vertical offsets in onDraw's first
     * layer. It is set to 5% of size at the start of both onDraw and drawIcon, so size 100 gives
     * 5.
     */
    public float scale;
    /**
     * Horizontal centre at half of size, which comes from the constructor's height argument rather
     * than its width.
     */
    public float centerX;
    /**
     * Vertical anchor at 80% of the height field, computed as height * 80 in int and then divided
     * by 100f, so a height field of 200 gives 160. Every marker drawIcon draws sits at centerY
     * minus a positive multiple of dotSize, which puts it above this line.
     */
    public float centerY;

    /**
     * In drawIcon this is the radius of a circle marker or half the side of a square one. It is
     * reassigned between markers to a fraction of size from size/110 up to size/50, and each value
     * stays in force for the markers that follow until the next assignment.
     */
    public float radius;
    /**
     * Anti-aliased paint for lines, bar outlines and open paths. onDraw sets its style, width and
     * colors[2] on every pass, and drawIcon switches it to colors[1].
     */
    public final Paint strokePaint;
    /**
     * Anti-aliased paint for the closed outline, rectangles, dots and markers. It is coloured like
     * strokePaint: colors[2] for the first layer, colors[1] for the second.
     */
    public final Paint fillPaint;
    /**
     * RGB hex without '#' or alpha digits, appended after an alpha prefix to build colors. The
     * constructor's custom branch sets it, or setBrightness recovers it from colors[0]; after a
     * preset is chosen it stays null until setBrightness runs.
     */
    public String colorHex;
    /**
     * Single Path reused for every outline and branch. Each shape begins with path.reset so that
     * segments of the previous shape are not stroked again.
     */
    public final Path path;
    /**
     * Has two meanings. In onDraw it is size/120, the half width of small rectangles and the
     * radius of hanging dots. In drawIcon it is size*10/100, the vertical unit that every helper
     * factor and marker height is multiplied by.
     */
    public float dotSize;
    /**
     * Holds the constructor's width argument despite its name, and only feeds centerY.
     */
    public final int height;
    /**
     * Color strings read by index. Entry 0 is used by setBrightness to recover colorHex, entry 1
     * colours drawIcon's layer and entry 2 colours onDraw's first layer; Color.parseColor must
     * accept whichever entries are read.
     */
    public String[] colors;
    /**
     * Scratch centre of the rectangle, bar or marker being drawn, together with rectY. Both are
     * overwritten before each use and keep no meaning between shapes.
     */
    public float rectX;
    public float rectY;
    /**
     * Constructor height argument, the base for the horizontal centre, scale, onDraw's dotSize and
     * every radius drawIcon picks.
     */
    public int size;

    /**
     * Builds colors first, then stores sizes and creates the paints and path. Drawing options are
     * applied later, at draw time. Passing patternId -1 with a hex string selects a custom colour,
     * and every other combination selects a preset; for example -1, "FF0000", isStroke true gives
     * {"#4DFF0000", "#59FF0000", "#59ffffff"}.
     */
    public ColorIconView(Context context, int height, int width, int patternId, String colorHex, boolean isStroke) {
        super(context);

        System.currentTimeMillis();

        // Both conditions must hold. A -1 id with a null hex goes to the preset branch, fails the
        // range test there and ends up with preset 0.
        if (patternId == -1 && colorHex != null) {
            this.colorHex = colorHex;
            if (isStroke) {
                // Fixed alpha prefixes are put in front of the hex, so colorHex needs six hex
                // digits for the result to be a valid #AARRGGBB string when onDraw parses it. The
                // third entry is white, with the same prefix as the second.
                colors = new String[]{
                        "#4D" + colorHex,
                        "#59" + colorHex, "#59" + "ffffff"};
            } else {
                // Fills the same three roles as the stroke branch, but
                // SharedHelpers.colorWithAlpha receives 15 for the first entry and 20 for the
                // other two. Each call gets its own StringBuilder seeded with '#'.
                colors = new String[]{
                        SharedHelpers.colorWithAlpha(15, new StringBuilder("#"), colorHex),
                        SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), colorHex),
                        SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), "ffffff")};
            }
        } else {
            // getPossibleColorList builds the list fresh on each call. A patternId from 0 to size
            // - 1 picks that preset, so 3 picks "#3087CEFA".
            List<String[]> possibleColorList = getPossibleColorList();
            if (possibleColorList != null && patternId >= 0 && patternId < possibleColorList.size()) {
                colors = possibleColorList.get(patternId);
            } else {
                // Out-of-range ids such as 25 or -3 fall back to preset 0, "#30FFCD02".
                colors = possibleColorList.get(0);
            }
        }

        this.size = height;

        // Integer division: height 100 gives 2, and height 34 gives 0.
        unitSize = height / 35;

        path = new Path();

        // Style, width and colour are set in onDraw and drawIcon on every pass, not here.
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        this.size = height;
        // The width argument goes into the field named height and is used only to place centerY.
        this.height = width;

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        new RectF();
        new CornerPathEffect(height / 2f * 3f);
    }

    /**
     * Fixed value 20, the same number the non-stroke constructor branch passes to
     * SharedHelpers.colorWithAlpha for its second and third entries.
     */
    @Override
    public int getDefaultBrightness() {
        return 20;
    }

    @Override
    public final void startPreview() {

    }

    /**
     * Builds a new LinkedList on each call, so callers never share preset arrays, and
     * LinkedList.get walks from the head to reach the index. Each entry is a one-element array
     * holding an #AARRGGBB string whose alpha digits are 30.
     */
    @Override
    public List<String[]> getPossibleColorList() {

        List<String[]> colorList = new LinkedList<>();

        // Order matters: patternId n selects the n-th add, counting from 0 for this one up to 19
        // for the last.
        colorList.add(new String[]{"#30FFCD02"});
        colorList.add(new String[]{"#30FF0000"});
        colorList.add(new String[]{"#300BD318"});
        colorList.add(new String[]{"#3087CEFA"});
        colorList.add(new String[]{"#3001FDD7"});
        colorList.add(new String[]{"#30b3ffb3"});
        colorList.add(new String[]{"#30C86EDF"});
        colorList.add(new String[]{"#30808000"});
        colorList.add(new String[]{"#30F0A30A"});
        colorList.add(new String[]{"#30A04000"});
        colorList.add(new String[]{"#30CCCCCC"});
        colorList.add(new String[]{"#3076608A"});
        colorList.add(new String[]{"#3087794E"});
        colorList.add(new String[]{"#30D80073"});
        colorList.add(new String[]{"#306D8764"});
        colorList.add(new String[]{"#30825A2C"});
        colorList.add(new String[]{"#304d79ff"});
        colorList.add(new String[]{"#30ff6600"});
        colorList.add(new String[]{"#306A00FF"});
        colorList.add(new String[]{"#301BA1E2"});


        return colorList;
    }

    /**
     * Rebuilds all three entries from colorHex and brightness into a new array, then schedules a
     * redraw. The old preset or constructor array is replaced rather than edited.
     */
    @Override
    public final void setBrightness(int brightness) {
        // While colorHex is still null, strips the '#' and the two alpha digits from entry 0, so
        // "#30FFCD02" becomes "FFCD02". colorHex then stays set, and later calls reuse it.
        if (colorHex == null) colorHex = colors[0].substring(3);
        StringBuilder builder = new StringBuilder("#");
        // PathRenderer.appendAlpha receives brightness, 5 and the builder. Whatever it appends
        // ends up between '#' and colorHex in the new entry 0.
        PathRenderer.appendAlpha(brightness, 5, builder);
        // Entries 1 and 2, the two the draw methods read, come from SharedHelpers.colorWithAlpha
        // with the same brightness: entry 1 for colorHex and entry 2 for white.
        colors = new String[]{builder.append(colorHex).toString(),
                SharedHelpers.colorWithAlpha(brightness, new StringBuilder("#"), colorHex),
                SharedHelpers.colorWithAlpha(brightness, new StringBuilder("#"), "ffffff")};
        // Marks the view for redraw so onDraw picks up the new array. Without it the old colours
        // stay on screen until something else invalidates the view.
        invalidate();
    }


    /**
     * Draws the first layer, then hands off to drawIcon for the second layer on top. All geometry
     * is recomputed from size and height on every pass, so a change to size takes effect on the
     * next frame.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Paints over whatever super.onDraw produced, so only black shows behind the pattern.
        canvas.drawColor(Color.BLACK);

        // Paint state is reset on every pass because drawIcon leaves both paints in colors[1].
        // Without these calls, every pass after the first would draw this layer in colors[1].
        strokePaint.setStyle(Paint.Style.STROKE);
        // Float division of unitSize by 7, so unitSize 20 gives about 2.86 px.
        strokePaint.setStrokeWidth(unitSize / 7f);
        strokePaint.setColor(Color.parseColor(colors[2]));

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(0);
        fillPaint.setColor(Color.parseColor(colors[2]));

        // Example with a height argument of 100 and a width argument of 200: centerX 50, centerY
        // 160 and scale 5.
        centerX = size / 2f;
        centerY = height * 80 / 100f;
        scale = size * 5 / 100f;

        // Closed outline. It starts on the bottom edge at (centerX + 1.8 scale, centerY + scale)
        // and runs left to -1.8 scale. It then passes through nine PathRenderer calls whose x
        // moves rightwards from -1.8 to +1.1 scale, and finishes on the right side half a scale
        // above centerY.
        path.reset();
        path.moveTo(centerX + scale * 1.8f, centerY + (scale ));
        path.lineTo(centerX - scale * 1.8f, centerY + (scale));
        // Each call receives scale, a factor (2 for lineTo, 4 for stepTo), centerY, the path and
        // an x position. Each interior x value (-1.1, -0.3, +0.3, +1.1 scale) appears in two
        // consecutive calls, once with each factor.
        PathRenderer.lineTo(scale, 2f, centerY, path, centerX - scale * 1.8f);
        PathRenderer.lineTo(scale, 2f, centerY, path, centerX - scale * 1.1f);
        PathRenderer.stepTo(scale, 4f, centerY, path, centerX - scale * 1.1f);
        PathRenderer.stepTo(scale, 4f, centerY, path, centerX - scale * 0.3f);
        PathRenderer.lineTo(scale, 2f, centerY, path, centerX - scale * 0.3f);
        PathRenderer.lineTo(scale, 2f, centerY, path, centerX + scale * 0.3f);
        PathRenderer.stepTo(scale, 4f, centerY, path, centerX + scale * 0.3f);
        PathRenderer.stepTo(scale, 4f, centerY, path, centerX + scale * 1.1f);
        PathRenderer.lineTo(scale, 2f, centerY, path, centerX + scale * 1.1f);
        // This point shares its x with the start, so close() adds a straight vertical edge back
        // down to the bottom-right corner.
        path.lineTo(centerX + scale * 1.8f, centerY - ((scale / 2f)));
        path.close();
        canvas.drawPath(path, fillPaint);

        // Two legs hang below the outline's bottom edge at +1.7 and +1.1 scale, each 3 scale long;
        // with centerY 160 and scale 5 they run from y 165 to 180.
        canvas.drawLine(centerX + scale * 1.7f, centerY + scale, centerX + scale * 1.7f, centerY + scale * 4f, strokePaint);
        canvas.drawLine(centerX + scale * 1.1f, centerY + scale, centerX + scale * 1.1f, centerY + scale * 4f, strokePaint);
        rectX = centerX + scale * 1.7f;
        rectY = centerY + scale * 4f;
        // The rectangle has half width dotSize and half height twice that, centred on the first
        // leg's lower end. Size 100 gives a dotSize of about 0.83, so the rectangle measures about
        // 1.67 by 3.33 px.
        dotSize = size / 120f;
        canvas.drawRect(rectX - dotSize, rectY - (dotSize * 2), rectX + dotSize, rectY + (dotSize * 2), fillPaint);
        // Same rectangle for the second leg, still using dotSize from the step before.
        rectX = centerX + scale * 1.1f;
        rectY = centerY + scale * 4f;
        canvas.drawRect(rectX - dotSize, rectY - (dotSize * 2), rectX + dotSize, rectY + (dotSize * 2), fillPaint);

        // Two stroked, bent legs on the left start on the bottom edge at -0.5 and -1.7 scale. Each
        // passes through SharedHelpers.lineToMulAdd with factors 2.5, 3 and 5 while moving out to
        // -1.2 or -2.6 scale. A rectangle then follows, centred at the last call's x and at
        // centerY + 5 scale.
        path.reset();
        path.moveTo(centerX - scale / 2f, centerY + scale);
        SharedHelpers.lineToMulAdd(scale, 2.5f, centerY, path, centerX - scale / 2f);
        SharedHelpers.lineToMulAdd(scale, 3f, centerY, path, centerX - scale * 1.2f);
        SharedHelpers.lineToMulAdd(scale, 5f, centerY, path, centerX - scale * 1.2f);
        canvas.drawPath(path, strokePaint);
        rectX = centerX - scale * 1.2f;
        rectY = centerY + scale * 5f;
        dotSize = size / 120f;
        canvas.drawRect(rectX - dotSize, rectY - (dotSize * 2), rectX + dotSize, rectY + (dotSize * 2), fillPaint);
        path.reset();
        path.moveTo(centerX - scale * 1.7f, centerY + scale);
        SharedHelpers.lineToMulAdd(scale, 2.5f, centerY, path, centerX - scale * 1.7f);
        SharedHelpers.lineToMulAdd(scale, 3f, centerY, path, centerX - scale * 2.6f);
        SharedHelpers.lineToMulAdd(scale, 5f, centerY, path, centerX - scale * 2.6f);
        canvas.drawPath(path, strokePaint);
        rectX = centerX - scale * 2.6f;
        rectY = centerY + scale * 5f;
        dotSize = size / 120f;
        canvas.drawRect(rectX - dotSize, rectY - (dotSize * 2), rectX + dotSize, rectY + (dotSize * 2), fillPaint);

        // Left row of three outlined bars, 0.5 scale apart at -2.5, -3 and -3.5 scale. They are
        // centred scale/7 above centerY with a half height of 2.2 dotSize, and strokePaint draws
        // only their borders.
        rectX = centerX - scale * 2.5f;
        rectY = centerY - scale / 7f;
        dotSize = size / 120f;
        canvas.drawRect(rectX - dotSize, rectY - (dotSize * 2.2f), rectX + dotSize, rectY + (dotSize * 2.2f), strokePaint);
        rectX = centerX - scale * 3f;
        rectY = centerY - scale / 7f;
        dotSize = size / 120f;
        canvas.drawRect(rectX - dotSize, rectY - (dotSize * 2.2f), rectX + dotSize, rectY + (dotSize * 2.2f), strokePaint);
        rectX = centerX - scale * 3.5f;
        rectY = centerY - scale / 7f;
        dotSize = size / 120f;
        canvas.drawRect(rectX - dotSize, rectY - (dotSize * 2.2f), rectX + dotSize, rectY + (dotSize * 2.2f), strokePaint);

        // Right row at +2.5, +3 and +3.5 scale, centred on centerY itself. These bars are taller
        // than the left ones, with a half height of 3 dotSize.
        rectX = centerX + scale * 2.5f;
        rectY = centerY;
        dotSize = size / 120f;
        canvas.drawRect(rectX - dotSize, rectY - (dotSize * 3f), rectX + dotSize, rectY + (dotSize * 3f), strokePaint);
        rectX = centerX + scale * 3f;
        rectY = centerY;
        dotSize = size / 120f;
        canvas.drawRect(rectX - dotSize, rectY - (dotSize * 3f), rectX + dotSize, rectY + (dotSize * 3f), strokePaint);
        rectX = centerX + scale * 3.5f;
        rectY = centerY;
        dotSize = size / 120f;
        canvas.drawRect(rectX - dotSize, rectY - (dotSize * 3f), rectX + dotSize, rectY + (dotSize * 3f), strokePaint);

        // From the bottom edge of each left bar (rectY + 2.2 dotSize) a line drops 1.5 scale to a
        // filled dot of radius dotSize. The 2.2 must match the half height of the bars drawn
        // above, or the lines start away from them.
        rectX = centerX - scale * 2.5f;
        rectY = centerY - scale / 7f;
        dotSize = size / 120f;
        canvas.drawLine(rectX, rectY + (dotSize * 2.2f), rectX, rectY + (dotSize * 2.2f) + scale * 1.5f, strokePaint);
        canvas.drawCircle(rectX, rectY + (dotSize * 2.2f) + scale * 1.5f, dotSize, fillPaint);
        rectX = centerX - scale * 3f;
        rectY = centerY - scale / 7f;
        dotSize = size / 120f;
        canvas.drawLine(rectX, rectY + (dotSize * 2.2f), rectX, rectY + (dotSize * 2.2f) + scale * 1.5f, strokePaint);
        canvas.drawCircle(rectX, rectY + (dotSize * 2.2f) + scale * 1.5f, dotSize, fillPaint);
        rectX = centerX - scale * 3.5f;
        rectY = centerY - scale / 7f;
        dotSize = size / 120f;
        canvas.drawLine(rectX, rectY + (dotSize * 2.2f), rectX, rectY + (dotSize * 2.2f) + scale * 1.5f, strokePaint);
        canvas.drawCircle(rectX, rectY + (dotSize * 2.2f) + scale * 1.5f, dotSize, fillPaint);

        // The right-side drops start at the 3-dotSize bottom edges of the right bars and run 1.9
        // scale, longer than the left side's 1.5.
        rectX = centerX + scale * 2.5f;
        rectY = centerY;
        dotSize = size / 120f;
        canvas.drawLine(rectX, rectY + (dotSize * 3f), rectX, rectY + (dotSize * 3f) + scale * 1.9f, strokePaint);
        canvas.drawCircle(rectX, rectY + (dotSize * 3f) + scale * 1.9f, dotSize, fillPaint);
        rectX = centerX + scale * 3f;
        rectY = centerY;
        dotSize = size / 120f;
        canvas.drawLine(rectX, rectY + (dotSize * 3f), rectX, rectY + (dotSize * 3f) + scale * 1.9f, strokePaint);
        canvas.drawCircle(rectX, rectY + (dotSize * 3f) + scale * 1.9f, dotSize, fillPaint);
        rectX = centerX + scale * 3.5f;
        rectY = centerY;
        dotSize = size / 120f;
        canvas.drawLine(rectX, rectY + (dotSize * 3f), rectX, rectY + (dotSize * 3f) + scale * 1.9f, strokePaint);
        canvas.drawCircle(rectX, rectY + (dotSize * 3f) + scale * 1.9f, dotSize, fillPaint);

        // Must come last because drawIcon changes both paint colours, dotSize and radius, and
        // onDraw sets them again only at the start of the next pass.
        drawIcon(canvas);
    }

    // Draws the branch lines ending in dots or squares, first left of the centre, then right of it.
    public final void drawIcon(Canvas canvas) {

        // Both paints keep colors[1] after this method returns, and onDraw sets them back to
        // colors[2] before the next first layer.
        strokePaint.setColor(Color.parseColor(colors[1]));
        fillPaint.setColor(Color.parseColor(colors[1]));

        // Uses the same centre and scale formulas as onDraw, recomputed here so the method relies
        // only on its own values whatever the fields held before.
        scale = size * 5 / 100f;
        centerX = size / 2f;
        centerY = height * 80 / 100f;
        // dotSize becomes the vertical unit for every helper factor here. size * 10 / 100 is int
        // arithmetic before it widens to float, so size 105 gives 10 rather than 10.5, and size
        // 100 also gives 10.
        dotSize = size * 10 / 100f;
        // Starts at size/50, 2 px for size 100, for the end circle of the first trunk.
        radius = size / 50f;

        // First left trunk. It begins on centerY just left of centre and passes through eight
        // SharedHelpers.lineToMulSub calls whose factors rise from 2.5 to 6 while x moves out to
        // -8.1 scale.
        path.reset();
        path.moveTo(centerX - scale * 0.7f, centerY);
        SharedHelpers.lineToMulSub(dotSize, 2.5f, centerY, path, centerX - scale * 0.7f);
        SharedHelpers.lineToMulSub(dotSize, 3.4f, centerY, path, centerX - scale * 2f);
        SharedHelpers.lineToMulSub(dotSize, 5f, centerY, path, centerX - scale * 2f);
        SharedHelpers.lineToMulSub(dotSize, 5f, centerY, path, centerX - scale * 3.5f);
        SharedHelpers.lineToMulSub(dotSize, 5.5f, centerY, path, centerX - scale * 4.5f);
        SharedHelpers.lineToMulSub(dotSize, 5.5f, centerY, path, centerX - scale * 6.4f);
        SharedHelpers.lineToMulSub(dotSize, 6f, centerY, path, centerX - scale * 7.4f);
        SharedHelpers.lineToMulSub(dotSize, 6f, centerY, path, centerX - scale * 8.1f);
        canvas.drawPath(path, strokePaint);
        // The end circle sits slightly past the last point, at -8.3 scale. With size 100 and width
        // 200 it is centred at (8.5, 100) with radius 2.
        canvas.drawCircle(centerX - scale * 8.3f, centerY - (dotSize * 6f), radius, fillPaint);

        // Each side branch below starts with PathHelper.moveTo, which takes the same argument
        // order as lineToMulSub: dotSize, factor, centerY, path and x. Its end marker repeats the
        // x and factor of the branch's last call, so those numbers have to change together.
        path.reset();
        // Starts at factor 5.75 and -6.9 scale, the midpoint in both factor and x of the trunk
        // segment from (5.5, -6.4 scale) to (6, -7.4 scale).
        PathHelper.moveTo(dotSize, 5.75f, centerY, path, centerX - scale * 6.9f);
        SharedHelpers.lineToMulSub(dotSize, 5.75f, centerY, path, centerX - scale * 7.4f);
        SharedHelpers.lineToMulSub(dotSize, 5.3f, centerY, path, centerX - scale * 7.4f);
        SharedHelpers.lineToMulSub(dotSize, 5.3f, centerY, path, centerX - scale * 8.2f);
        canvas.drawPath(path, strokePaint);
        // radius shrinks to size/110, about 0.91 px for size 100, and the next branch's circle
        // keeps that radius.
        radius = size / 110f;
        canvas.drawCircle(centerX - scale * 8.2f, centerY - (dotSize * 5.3f), radius, fillPaint);

        path.reset();
        // Starts at factor 5.3 and -7.4 scale, the corner where the previous branch turns.
        PathHelper.moveTo(dotSize, 5.3f, centerY, path, centerX - scale * 7.4f);
        SharedHelpers.lineToMulSub(dotSize, 5f, centerY, path, centerX - scale * 7.6f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - scale * 7.6f, centerY - (dotSize * 5f), radius, fillPaint);

        path.reset();
        // Second branch from the same trunk midpoint, this time rising to factor 6.7.
        PathHelper.moveTo(dotSize, 5.75f, centerY, path, centerX - scale * 6.9f);
        SharedHelpers.lineToMulSub(dotSize, 6.4f, centerY, path, centerX - scale * 6.9f);
        SharedHelpers.lineToMulSub(dotSize, 6.7f, centerY, path, centerX - scale * 7.5f);
        canvas.drawPath(path, strokePaint);
        rectX = centerX - scale * 7.5f;
        rectY = centerY - (dotSize * 6.7f);
        // Square marker: drawRect uses radius as half the side, so the side is 2 * size/110, about
        // 1.82 px for size 100.
        canvas.drawRect(rectX - radius, rectY - radius, rectX + radius, rectY + radius, fillPaint);

        path.reset();
        // Starts at factor 5.5 and -4.6 scale, on the level the trunk holds between -4.5 and -6.4
        // scale. Circles use size/100 from here on.
        PathHelper.moveTo(dotSize, 5.5f, centerY, path, centerX - scale * 4.6f);
        SharedHelpers.lineToMulSub(dotSize, 4.8f, centerY, path, centerX - scale * 5.2f);
        SharedHelpers.lineToMulSub(dotSize, 4.8f, centerY, path, centerX - scale * 6.7f);
        canvas.drawPath(path, strokePaint);
        radius = size / 100f;
        canvas.drawCircle(centerX - scale * 6.7f, centerY - (dotSize * 4.8f), radius, fillPaint);

        path.reset();
        // Starts at factor 4.8 and -5.3 scale, just inside the previous branch's 4.8 run from -5.2
        // to -6.7 scale.
        PathHelper.moveTo(dotSize, 4.8f, centerY, path, centerX - scale * 5.3f);
        SharedHelpers.lineToMulSub(dotSize, 5.1f, centerY, path, centerX - scale * 5.5f);
        SharedHelpers.lineToMulSub(dotSize, 5.1f, centerY, path, centerX - scale * 6f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - scale * 6f, centerY - (dotSize * 5.1f), radius, fillPaint);

        path.reset();
        PathHelper.moveTo(dotSize, 4.8f, centerY, path, centerX - scale * 5.4f);
        SharedHelpers.lineToMulSub(dotSize, 4.4f, centerY, path, centerX - scale * 5.7f);
        SharedHelpers.lineToMulSub(dotSize, 4.4f, centerY, path, centerX - scale * 6.5f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - scale * 6.5f, centerY - (dotSize * 4.4f), radius, fillPaint);

        path.reset();
        // Rises from the trunk's 5.5 level at -5 scale to 7.7 at -6.9 scale and ends in a larger
        // size/60 circle.
        PathHelper.moveTo(dotSize, 5.5f, centerY, path, centerX - scale * 5f);
        SharedHelpers.lineToMulSub(dotSize, 6f, centerY, path, centerX - scale * 5f);
        SharedHelpers.lineToMulSub(dotSize, 7.7f, centerY, path, centerX - scale * 6.9f);
        canvas.drawPath(path, strokePaint);
        radius = size / 60f;
        canvas.drawCircle(centerX - scale * 6.9f, centerY - (dotSize * 7.7f), radius, fillPaint);

        path.reset();
        PathHelper.moveTo(dotSize, 7.2f, centerY, path, centerX - scale * 6.3f);
        SharedHelpers.lineToMulSub(dotSize, 7.2f, centerY, path, centerX - scale * 7.7f);
        canvas.drawPath(path, strokePaint);
        // Back to size/100 after the size/60 circle, and later circles keep it until the next
        // assignment.
        radius = size / 100f;
        canvas.drawCircle(centerX - scale * 7.7f, centerY - (dotSize * 7.2f), radius, fillPaint);

        path.reset();
        // 6.18 is the factor the diagonal from (6, -5 scale) to (7.7, -6.9 scale) reaches at -5.2
        // scale: 6 + 1.7 * 0.2 / 1.9 ≈ 6.18.
        PathHelper.moveTo(dotSize, 6.18f, centerY, path, centerX - scale * 5.2f);
        SharedHelpers.lineToMulSub(dotSize, 6.8f, centerY, path, centerX - scale * 5.2f);
        SharedHelpers.lineToMulSub(dotSize, 7.3f, centerY, path, centerX - scale * 5.7f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - scale * 5.7f, centerY - (dotSize * 7.3f), radius, fillPaint);

        path.reset();
        PathHelper.moveTo(dotSize, 6.5f, centerY, path, centerX - scale * 5.2f);
        SharedHelpers.lineToMulSub(dotSize, 6.8f, centerY, path, centerX - scale * 4.8f);
        SharedHelpers.lineToMulSub(dotSize, 7.0f, centerY, path, centerX - scale * 4.8f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - scale * 4.8f, centerY - (dotSize * 7.0f), radius, fillPaint);

        path.reset();
        PathHelper.moveTo(dotSize, 5.5f, centerY, path, centerX - scale * 5.6f);
        SharedHelpers.lineToMulSub(dotSize, 6f, centerY, path, centerX - scale * 6.2f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - scale * 6.2f, centerY - (dotSize * 6.0f), radius, fillPaint);

        path.reset();
        // Starts at factor 5.25 and -4 scale. The trunk segment from (5, -3.5 scale) to (5.5, -4.5
        // scale) is halfway along there, giving 5 + 0.5 * 0.5 = 5.25.
        PathHelper.moveTo(dotSize, 5.25f, centerY, path, centerX - scale * 4.0f);
        SharedHelpers.lineToMulSub(dotSize, 5.8f, centerY, path, centerX - scale * 4.0f);
        SharedHelpers.lineToMulSub(dotSize, 6.1f, centerY, path, centerX - scale * 4.5f);
        SharedHelpers.lineToMulSub(dotSize, 6.5f, centerY, path, centerX - scale * 4.5f);
        canvas.drawPath(path, strokePaint);
        // size/60 end circle, about 1.67 px for size 100.
        radius = size / 60f;
        canvas.drawCircle(centerX - scale * 4.5f, centerY - (dotSize * 6.5f), radius, fillPaint);

        path.reset();
        // Second left trunk. It starts at factor 2.5 and -0.7 scale, where the first trunk's first
        // lineToMulSub call points, and passes through eight calls to factor 8.7 at -7 scale.
        PathHelper.moveTo(dotSize, 2.5f, centerY, path, centerX - scale * 0.7f);
        SharedHelpers.lineToMulSub(dotSize, 3.7f, centerY, path, centerX - scale * 0.7f);
        SharedHelpers.lineToMulSub(dotSize, 4.4f, centerY, path, centerX - scale * 1.3f);
        SharedHelpers.lineToMulSub(dotSize, 6.5f, centerY, path, centerX - scale * 1.3f);
        SharedHelpers.lineToMulSub(dotSize, 7f, centerY, path, centerX - scale * 2.2f);
        SharedHelpers.lineToMulSub(dotSize, 7f, centerY, path, centerX - scale * 3.5f);
        SharedHelpers.lineToMulSub(dotSize, 8.4f, centerY, path, centerX - scale * 5f);
        SharedHelpers.lineToMulSub(dotSize, 8.4f, centerY, path, centerX - scale * 6f);
        SharedHelpers.lineToMulSub(dotSize, 8.7f, centerY, path, centerX - scale * 7f);
        canvas.drawPath(path, strokePaint);
        rectX = centerX - scale * 7f;
        rectY = centerY - (dotSize * 8.7f);
        // Square of half side size/90, about 1.11 px for size 100; the next two circles keep this
        // radius.
        radius = size / 90f;
        canvas.drawRect(rectX - radius, rectY - radius, rectX + radius, rectY + radius, fillPaint);

        path.reset();
        // Two twigs leave the trunk's 8.4 run (from -5 to -6 scale) at -5.8 scale: this one drops
        // to 8.1, and the next one rises to 8.7.
        PathHelper.moveTo(dotSize, 8.4f, centerY, path, centerX - scale * 5.8f);
        SharedHelpers.lineToMulSub(dotSize, 8.1f, centerY, path, centerX - scale * 6.2f);
        SharedHelpers.lineToMulSub(dotSize, 8.1f, centerY, path, centerX - scale * 6.7f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - scale * 6.7f, centerY - (dotSize * 8.1f), radius, fillPaint);

        path.reset();
        PathHelper.moveTo(dotSize, 8.4f, centerY, path, centerX - scale * 5.8f);
        SharedHelpers.lineToMulSub(dotSize, 8.7f, centerY, path, centerX - scale * 6.2f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - scale * 6.2f, centerY - (dotSize * 8.7f), radius, fillPaint);

        path.reset();
        // Straight branch from (8.4, -5.2 scale) to (9.5, -6.7 scale), ending in the largest
        // radius used, size/50.
        PathHelper.moveTo(dotSize, 8.4f, centerY, path, centerX - scale * 5.2f);
        SharedHelpers.lineToMulSub(dotSize, 9.5f, centerY, path, centerX - scale * 6.7f);
        canvas.drawPath(path, strokePaint);
        radius = size / 50f;
        canvas.drawCircle(centerX - scale * 6.7f, centerY - (dotSize * 9.5f), radius, fillPaint);

        path.reset();
        // 8.6 lies on the previous diagonal at -5.5 scale: 8.4 + 1.1 * 0.3 / 1.5 = 8.62.
        PathHelper.moveTo(dotSize, 8.6f, centerY, path, centerX - scale * 5.5f);
        SharedHelpers.lineToMulSub(dotSize, 9.7f, centerY, path, centerX - scale * 5.5f);
        SharedHelpers.lineToMulSub(dotSize, 10.3f, centerY, path, centerX - scale * 6.3f);
        canvas.drawPath(path, strokePaint);
        rectX = centerX - scale * 6.3f;
        rectY = centerY - (dotSize * 10.3f);
        // Square of half side size/85, slightly larger than the size/90 squares.
        radius = size / 85f;
        canvas.drawRect(rectX - radius, rectY - radius, rectX + radius, rectY + radius, fillPaint);

        path.reset();
        // 9.78 lies on the previous branch's last segment, from (9.7, -5.5 scale) to (10.3, -6.3
        // scale), at -5.6 scale: 9.7 + 0.6 * 0.1 / 0.8 ≈ 9.78.
        PathHelper.moveTo(dotSize, 9.78f, centerY, path, centerX - scale * 5.6f);
        SharedHelpers.lineToMulSub(dotSize, 10.4f, centerY, path, centerX - scale * 5.6f);
        SharedHelpers.lineToMulSub(dotSize, 10.7f, centerY, path, centerX - scale * 6f);
        canvas.drawPath(path, strokePaint);
        radius = size / 100f;
        canvas.drawCircle(centerX - scale * 6f, centerY - (dotSize * 10.7f), radius, fillPaint);

        path.reset();
        // Starts on the vertical run at -5.5 scale, from 8.6 to 9.7, that an earlier branch draws.
        PathHelper.moveTo(dotSize, 8.8f, centerY, path, centerX - scale * 5.5f);
        SharedHelpers.lineToMulSub(dotSize, 9f, centerY, path, centerX - scale * 5.1f);
        SharedHelpers.lineToMulSub(dotSize, 9.4f, centerY, path, centerX - scale * 5.1f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - scale * 5.1f, centerY - (dotSize * 9.4f), radius, fillPaint);

        path.reset();
        // Branch from factor 7.5 at -4 scale, climbing in steps to 11.3 at -5.3 scale and capped
        // with a size/80 circle. The twigs that follow start on its vertical runs and last
        // segment.
        PathHelper.moveTo(dotSize, 7.5f, centerY, path, centerX - scale * 4.0f);
        SharedHelpers.lineToMulSub(dotSize, 9.5f, centerY, path, centerX - scale * 4.0f);
        SharedHelpers.lineToMulSub(dotSize, 10f, centerY, path, centerX - scale * 4.5f);
        SharedHelpers.lineToMulSub(dotSize, 10.7f, centerY, path, centerX - scale * 4.5f);
        SharedHelpers.lineToMulSub(dotSize, 11.3f, centerY, path, centerX - scale * 5.3f);
        canvas.drawPath(path, strokePaint);
        radius = size / 80f;
        canvas.drawCircle(centerX - scale * 5.3f, centerY - (dotSize * 11.3f), radius, fillPaint);

        path.reset();
        // 10.9 is where this branch's last segment, from (10.7, -4.5 scale) to (11.3, -5.3 scale),
        // sits at -4.75 scale: 10.7 + 0.6 * 0.25 / 0.8 ≈ 10.89.
        PathHelper.moveTo(dotSize, 10.9f, centerY, path, centerX - scale * 4.75f);
        SharedHelpers.lineToMulSub(dotSize, 11.5f, centerY, path, centerX - scale * 4.75f);
        SharedHelpers.lineToMulSub(dotSize, 11.9f, centerY, path, centerX - scale * 5.3f);
        canvas.drawPath(path, strokePaint);
        // radius returns to size/100 and stays there for the rest of this cluster.
        radius = size / 100f;
        canvas.drawCircle(centerX - scale * 5.3f, centerY - (dotSize * 11.9f), radius, fillPaint);

        path.reset();
        PathHelper.moveTo(dotSize, 11.0f, centerY, path, centerX - scale * 4.75f);
        SharedHelpers.lineToMulSub(dotSize, 11.4f, centerY, path, centerX - scale * 4.2f);
        SharedHelpers.lineToMulSub(dotSize, 11.8f, centerY, path, centerX - scale * 4.2f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - scale * 4.2f, centerY - (dotSize * 11.8f), radius, fillPaint);

        path.reset();
        PathHelper.moveTo(dotSize, 10.5f, centerY, path, centerX - scale * 4.5f);
        SharedHelpers.lineToMulSub(dotSize, 10.5f, centerY, path, centerX - scale * 5.0f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - scale * 5.0f, centerY - (dotSize * 10.5f), radius, fillPaint);

        path.reset();
        // Two twigs start on the vertical run at -4 scale, at factors 8.1 and 8.5. This one heads
        // left to -4.5 scale, and the next heads right to -3.5 scale.
        PathHelper.moveTo(dotSize, 8.1f, centerY, path, centerX - scale * 4.0f);
        SharedHelpers.lineToMulSub(dotSize, 8.5f, centerY, path, centerX - scale * 4.5f);
        SharedHelpers.lineToMulSub(dotSize, 9.0f, centerY, path, centerX - scale * 4.5f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - scale * 4.5f, centerY - (dotSize * 9.0f), radius, fillPaint);

        path.reset();
        PathHelper.moveTo(dotSize, 8.5f, centerY, path, centerX - scale * 4.0f);
        SharedHelpers.lineToMulSub(dotSize, 9.0f, centerY, path, centerX - scale * 3.5f);
        SharedHelpers.lineToMulSub(dotSize, 9.5f, centerY, path, centerX - scale * 3.5f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - scale * 3.5f, centerY - (dotSize * 9.5f), radius, fillPaint);

        path.reset();
        // Starts on the second trunk's factor-7 run, which spans -2.2 to -3.5 scale, at -2.5
        // scale.
        PathHelper.moveTo(dotSize, 7f, centerY, path, centerX - scale * 2.5f);
        SharedHelpers.lineToMulSub(dotSize, 8f, centerY, path, centerX - scale * 2.5f);
        SharedHelpers.lineToMulSub(dotSize, 8.4f, centerY, path, centerX - scale * 3.0f);
        SharedHelpers.lineToMulSub(dotSize, 8.8f, centerY, path, centerX - scale * 3.0f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - scale * 3.0f, centerY - (dotSize * 8.8f), radius, fillPaint);

        path.reset();
        PathHelper.moveTo(dotSize, 7.5f, centerY, path, centerX - scale * 2.5f);
        SharedHelpers.lineToMulSub(dotSize, 8f, centerY, path, centerX - scale * 2.0f);
        SharedHelpers.lineToMulSub(dotSize, 8.5f, centerY, path, centerX - scale * 2.0f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - scale * 2.0f, centerY - (dotSize * 8.5f), radius, fillPaint);

        path.reset();
        // Starts at factor 6 on the second trunk's vertical run at -1.3 scale, which goes from 4.4
        // to 6.5. The next twig starts where this one's level run ends, at -2.2 scale.
        PathHelper.moveTo(dotSize, 6f, centerY, path, centerX - scale * 1.3f);
        SharedHelpers.lineToMulSub(dotSize, 6f, centerY, path, centerX - scale * 2.2f);
        SharedHelpers.lineToMulSub(dotSize, 6.4f, centerY, path, centerX - scale * 2.5f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - scale * 2.5f, centerY - (dotSize * 6.4f), radius, fillPaint);

        path.reset();
        PathHelper.moveTo(dotSize, 6f, centerY, path, centerX - scale * 2.2f);
        SharedHelpers.lineToMulSub(dotSize, 6f, centerY, path, centerX - scale * 2.9f);
        SharedHelpers.lineToMulSub(dotSize, 6.4f, centerY, path, centerX - scale * 3.3f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - scale * 3.3f, centerY - (dotSize * 6.4f), radius, fillPaint);


        path.reset();
        // Third left trunk. It starts at factor 3.7 and -0.7 scale, the end of the second trunk's
        // first call, and rises to 12.5 at -4.3 scale, where it ends in a size/60 circle.
        PathHelper.moveTo(dotSize, 3.7f, centerY, path, centerX - scale * 0.7f);
        SharedHelpers.lineToMulSub(dotSize, 9f, centerY, path, centerX - scale * 0.7f);
        SharedHelpers.lineToMulSub(dotSize, 10.8f, centerY, path, centerX - scale * 3.0f);
        SharedHelpers.lineToMulSub(dotSize, 11.5f, centerY, path, centerX - scale * 3.0f);
        SharedHelpers.lineToMulSub(dotSize, 12.5f, centerY, path, centerX - scale * 4.3f);
        canvas.drawPath(path, strokePaint);
        radius = size / 60f;
        canvas.drawCircle(centerX - scale * 4.3f, centerY - (dotSize * 12.5f), radius, fillPaint);

        path.reset();
        // 11.88 lies on the trunk segment from (11.5, -3 scale) to (12.5, -4.3 scale) at -3.5
        // scale: 11.5 + 1.0 * 0.5 / 1.3 ≈ 11.88.
        PathHelper.moveTo(dotSize, 11.88f, centerY, path, centerX - scale * 3.5f);
        SharedHelpers.lineToMulSub(dotSize, 12.5f, centerY, path, centerX - scale * 3.5f);
        canvas.drawPath(path, strokePaint);
        radius = size / 100f;
        canvas.drawCircle(centerX - scale * 3.5f, centerY - (dotSize * 12.5f), radius, fillPaint);

        path.reset();
        // Vertical stem from the trunk's corner at factor 11.5 and -3 scale, ending in a size/50
        // circle.
        PathHelper.moveTo(dotSize, 11.5f, centerY, path, centerX - scale * 3.0f);
        SharedHelpers.lineToMulSub(dotSize, 12.9f, centerY, path, centerX - scale * 3.0f);
        canvas.drawPath(path, strokePaint);
        radius = size / 50f;
        canvas.drawCircle(centerX - scale * 3.0f, centerY - (dotSize * 13.0f), radius, fillPaint);

        path.reset();
        // Starts on the stem just drawn, at factor 12, and steps right to -2.5 scale.
        PathHelper.moveTo(dotSize, 12.0f, centerY, path, centerX - scale * 3.0f);
        SharedHelpers.lineToMulSub(dotSize, 12.4f, centerY, path, centerX - scale * 2.5f);
        SharedHelpers.lineToMulSub(dotSize, 12.7f, centerY, path, centerX - scale * 2.5f);
        canvas.drawPath(path, strokePaint);
        radius = size / 100f;
        canvas.drawCircle(centerX - scale * 2.5f, centerY - (dotSize * 12.7f), radius, fillPaint);

        path.reset();
        // Starts on the trunk's vertical run at -3 scale, which goes from 10.8 to 11.5.
        PathHelper.moveTo(dotSize, 11.0f, centerY, path, centerX - scale * 3.0f);
        SharedHelpers.lineToMulSub(dotSize, 11.4f, centerY, path, centerX - scale * 2.5f);
        SharedHelpers.lineToMulSub(dotSize, 11.8f, centerY, path, centerX - scale * 2.5f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - scale * 2.5f, centerY - (dotSize * 11.8f), radius, fillPaint);

        path.reset();
        // Continues from the previous twig's corner at factor 11.4 and -2.5 scale out to -2 scale.
        PathHelper.moveTo(dotSize, 11.4f, centerY, path, centerX - scale * 2.5f);
        SharedHelpers.lineToMulSub(dotSize, 11.8f, centerY, path, centerX - scale * 2.0f);
        SharedHelpers.lineToMulSub(dotSize, 12.1f, centerY, path, centerX - scale * 2.0f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - scale * 2.0f, centerY - (dotSize * 12.1f), radius, fillPaint);

        path.reset();
        // 9.55 lies on the trunk diagonal from (9, -0.7 scale) to (10.8, -3 scale) at -1.4 scale:
        // 9 + 1.8 * 0.7 / 2.3 ≈ 9.55. The branch then zig-zags between -1.4 and -0.9 scale up to
        // 13.2.
        PathHelper.moveTo(dotSize, 9.55f, centerY, path, centerX - scale * 1.4f);
        SharedHelpers.lineToMulSub(dotSize, 10.6f, centerY, path, centerX - scale * 1.4f);
        SharedHelpers.lineToMulSub(dotSize, 11.0f, centerY, path, centerX - scale * 0.9f);
        SharedHelpers.lineToMulSub(dotSize, 12.0f, centerY, path, centerX - scale * 0.9f);
        SharedHelpers.lineToMulSub(dotSize, 12.4f, centerY, path, centerX - scale * 1.4f);
        SharedHelpers.lineToMulSub(dotSize, 13.2f, centerY, path, centerX - scale * 1.4f);
        canvas.drawPath(path, strokePaint);
        radius = size / 50f;
        canvas.drawCircle(centerX - scale * 1.4f, centerY - (dotSize * 13.2f), radius, fillPaint);

        path.reset();
        // Short spur from the zig-zag's top run at -1.4 scale, ending in a size/100 circle at -1
        // scale.
        PathHelper.moveTo(dotSize, 12.6f, centerY, path, centerX - scale * 1.4f);
        SharedHelpers.lineToMulSub(dotSize, 12.8f, centerY, path, centerX - scale);
        canvas.drawPath(path, strokePaint);
        radius = size / 100f;
        canvas.drawCircle(centerX - scale, centerY - (dotSize * 12.8f), radius, fillPaint);

        path.reset();
        // Twigs from the zig-zag's run at -0.9 scale, which goes from 11 to 12, reaching toward
        // centre at -0.6 and -0.3 scale.
        PathHelper.moveTo(dotSize, 12.0f, centerY, path, centerX - scale * 0.9f);
        SharedHelpers.lineToMulSub(dotSize, 12.3f, centerY, path, centerX - scale * 0.6f);
        SharedHelpers.lineToMulSub(dotSize, 13.0f, centerY, path, centerX - scale * 0.6f);
        SharedHelpers.lineToMulSub(dotSize, 13.4f, centerY, path, centerX - scale * 0.3f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - scale * 0.3f, centerY - (dotSize * 13.4f), radius, fillPaint);

        path.reset();
        PathHelper.moveTo(dotSize, 11.5f, centerY, path, centerX - scale * 0.9f);
        SharedHelpers.lineToMulSub(dotSize, 11.8f, centerY, path, centerX - scale * 0.3f);
        SharedHelpers.lineToMulSub(dotSize, 12.0f, centerY, path, centerX - scale * 0.3f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - scale * 0.3f, centerY - (dotSize * 12.0f), radius, fillPaint);

        path.reset();
        PathHelper.moveTo(dotSize, 11.2f, centerY, path, centerX - scale * 0.9f);
        SharedHelpers.lineToMulSub(dotSize, 11.5f, centerY, path, centerX - scale * 1.3f);
        SharedHelpers.lineToMulSub(dotSize, 11.8f, centerY, path, centerX - scale * 1.3f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX - scale * 1.3f, centerY - (dotSize * 11.8f), radius, fillPaint);

        // Right half. The first right trunk begins on centerY just right of centre and passes
        // through seven calls to factor 5.2 at +8 scale. Its factors and x values differ from the
        // left trunk's (which ends at 6 and -8.1), so the two sides are not exact mirror images.
        path.reset();
        path.moveTo(centerX + scale * 0.7f, centerY);
        SharedHelpers.lineToMulSub(dotSize, 3.5f, centerY, path, centerX + scale * 0.7f);
        SharedHelpers.lineToMulSub(dotSize, 4.2f, centerY, path, centerX + scale * 2.0f);
        SharedHelpers.lineToMulSub(dotSize, 4.2f, centerY, path, centerX + scale * 4.0f);
        SharedHelpers.lineToMulSub(dotSize, 4.7f, centerY, path, centerX + scale * 4.6f);
        SharedHelpers.lineToMulSub(dotSize, 4.7f, centerY, path, centerX + scale * 6.0f);
        SharedHelpers.lineToMulSub(dotSize, 5.2f, centerY, path, centerX + scale * 6.6f);
        SharedHelpers.lineToMulSub(dotSize, 5.2f, centerY, path, centerX + scale * 8.0f);
        canvas.drawPath(path, strokePaint);
        radius = size / 50f;
        // The circle sits on the trunk's last point. With size 100 and width 200 that is (90, 108)
        // with radius 2.
        canvas.drawCircle(centerX + scale * 8.0f, centerY - (dotSize * 5.2f), radius, fillPaint);

        path.reset();
        // 4.9 lies close to the trunk segment from (4.7, +6 scale) to (5.2, +6.6 scale) at +6.2
        // scale, where 4.7 + 0.5 * 0.2 / 0.6 ≈ 4.87.
        PathHelper.moveTo(dotSize, 4.9f, centerY, path, centerX + scale * 6.2f);
        SharedHelpers.lineToMulSub(dotSize, 4.9f, centerY, path, centerX + scale * 6.9f);
        SharedHelpers.lineToMulSub(dotSize, 4.4f, centerY, path, centerX + scale * 6.9f);
        SharedHelpers.lineToMulSub(dotSize, 4.4f, centerY, path, centerX + scale * 7.6f);
        canvas.drawPath(path, strokePaint);
        radius = size / 100f;
        canvas.drawCircle(centerX + scale * 7.6f, centerY - (dotSize * 4.4f), radius, fillPaint);

        path.reset();
        // Starts at the previous branch's corner, factor 4.4 at +6.9 scale.
        PathHelper.moveTo(dotSize, 4.4f, centerY, path, centerX + scale * 6.9f);
        SharedHelpers.lineToMulSub(dotSize, 4.1f, centerY, path, centerX + scale * 7.4f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + scale * 7.4f, centerY - (dotSize * 4.1f), radius, fillPaint);

        // Second branch from the same starting point, rising to 5.9 and ending in a square whose
        // half side is the current size/100.
        path.reset();
        PathHelper.moveTo(dotSize, 4.9f, centerY, path, centerX + scale * 6.2f);
        SharedHelpers.lineToMulSub(dotSize, 5.6f, centerY, path, centerX + scale * 6.2f);
        SharedHelpers.lineToMulSub(dotSize, 5.9f, centerY, path, centerX + scale * 7.0f);
        canvas.drawPath(path, strokePaint);
        rectX = centerX + scale * 7.0f;
        rectY = centerY - (dotSize * 5.9f);
        canvas.drawRect(rectX - radius, rectY - radius, rectX + radius, rectY + radius, fillPaint);

        path.reset();
        // 4.6 lies close to the trunk segment from (4.2, +4 scale) to (4.7, +4.6 scale) at +4.5
        // scale: 4.2 + 0.5 * 0.5 / 0.6 ≈ 4.62.
        PathHelper.moveTo(dotSize, 4.6f, centerY, path, centerX + scale * 4.5f);
        SharedHelpers.lineToMulSub(dotSize, 4.0f, centerY, path, centerX + scale * 5.2f);
        SharedHelpers.lineToMulSub(dotSize, 4.0f, centerY, path, centerX + scale * 6.5f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + scale * 6.5f, centerY - (dotSize * 4.0f), radius, fillPaint);

        path.reset();
        // This twig and the next start on the previous branch's 4.0 run, which spans +5.2 to +6.5
        // scale.
        PathHelper.moveTo(dotSize, 4.0f, centerY, path, centerX + scale * 5.3f);
        SharedHelpers.lineToMulSub(dotSize, 4.3f, centerY, path, centerX + scale * 5.5f);
        SharedHelpers.lineToMulSub(dotSize, 4.3f, centerY, path, centerX + scale * 6.0f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + scale * 6.0f, centerY - (dotSize * 4.3f), radius, fillPaint);

        path.reset();
        PathHelper.moveTo(dotSize, 4.0f, centerY, path, centerX + scale * 5.4f);
        SharedHelpers.lineToMulSub(dotSize, 3.6f, centerY, path, centerX + scale * 5.7f);
        SharedHelpers.lineToMulSub(dotSize, 3.6f, centerY, path, centerX + scale * 6.5f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + scale * 6.5f, centerY - (dotSize * 3.6f), radius, fillPaint);

        path.reset();
        // Starts on the trunk's 4.7 run at +5 scale and rises to 7.2 at +7.8 scale, ending in a
        // size/60 circle.
        PathHelper.moveTo(dotSize, 4.7f, centerY, path, centerX + scale * 5.0f);
        SharedHelpers.lineToMulSub(dotSize, 5.4f, centerY, path, centerX + scale * 5.0f);
        SharedHelpers.lineToMulSub(dotSize, 7.2f, centerY, path, centerX + scale * 7.8f);
        canvas.drawPath(path, strokePaint);
        radius = size / 60f;
        canvas.drawCircle(centerX + scale * 7.8f, centerY - (dotSize * 7.2f), radius, fillPaint);

        path.reset();
        // 6.7 lies close to the previous diagonal from (5.4, +5 scale) to (7.2, +7.8 scale) at +7
        // scale: 5.4 + 1.8 * 2 / 2.8 ≈ 6.69.
        PathHelper.moveTo(dotSize, 6.7f, centerY, path, centerX + scale * 7.0f);
        SharedHelpers.lineToMulSub(dotSize, 6.7f, centerY, path, centerX + scale * 8.0f);
        canvas.drawPath(path, strokePaint);
        // Back to size/100 for the next few circles.
        radius = size / 100f;
        canvas.drawCircle(centerX + scale * 8.0f, centerY - (dotSize * 6.7f), radius, fillPaint);

        path.reset();
        PathHelper.moveTo(dotSize, 5.5f, centerY, path, centerX + scale * 5.2f);
        SharedHelpers.lineToMulSub(dotSize, 6.2f, centerY, path, centerX + scale * 5.2f);
        SharedHelpers.lineToMulSub(dotSize, 6.6f, centerY, path, centerX + scale * 5.8f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + scale * 5.8f, centerY - (dotSize * 6.6f), radius, fillPaint);

        path.reset();
        PathHelper.moveTo(dotSize, 5.8f, centerY, path, centerX + scale * 5.2f);
        SharedHelpers.lineToMulSub(dotSize, 6.1f, centerY, path, centerX + scale * 4.8f);
        SharedHelpers.lineToMulSub(dotSize, 6.5f, centerY, path, centerX + scale * 4.8f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + scale * 4.8f, centerY - (dotSize * 6.5f), radius, fillPaint);

        path.reset();
        // Starts on the trunk's 4.2 run, which spans +2 to +4 scale, at +3.5 scale, and is capped
        // by a size/60 circle.
        PathHelper.moveTo(dotSize, 4.2f, centerY, path, centerX + scale * 3.5f);
        SharedHelpers.lineToMulSub(dotSize, 4.8f, centerY, path, centerX + scale * 3.5f);
        SharedHelpers.lineToMulSub(dotSize, 5.4f, centerY, path, centerX + scale * 4.2f);
        SharedHelpers.lineToMulSub(dotSize, 6.0f, centerY, path, centerX + scale * 4.2f);
        canvas.drawPath(path, strokePaint);
        radius = size / 60f;
        canvas.drawCircle(centerX + scale * 4.2f, centerY - (dotSize * 6.0f), radius, fillPaint);

        path.reset();
        // Second right trunk. It starts at factor 3.5 and +0.7 scale, the end of the first right
        // trunk's first call, and passes through eight calls to 8.2 at +7.3 scale, ending in a
        // size/90 square.
        PathHelper.moveTo(dotSize, 3.5f, centerY, path, centerX + scale * 0.7f);
        SharedHelpers.lineToMulSub(dotSize, 4.0f, centerY, path, centerX + scale * 0.7f);
        SharedHelpers.lineToMulSub(dotSize, 4.4f, centerY, path, centerX + scale * 1.3f);
        SharedHelpers.lineToMulSub(dotSize, 6.0f, centerY, path, centerX + scale * 1.3f);
        SharedHelpers.lineToMulSub(dotSize, 6.5f, centerY, path, centerX + scale * 2.2f);
        SharedHelpers.lineToMulSub(dotSize, 6.5f, centerY, path, centerX + scale * 3.5f);
        SharedHelpers.lineToMulSub(dotSize, 7.8f, centerY, path, centerX + scale * 5.5f);
        SharedHelpers.lineToMulSub(dotSize, 7.8f, centerY, path, centerX + scale * 6.5f);
        SharedHelpers.lineToMulSub(dotSize, 8.2f, centerY, path, centerX + scale * 7.3f);
        canvas.drawPath(path, strokePaint);
        rectX = centerX + scale * 7.3f;
        rectY = centerY - (dotSize * 8.2f);
        radius = size / 90f;
        canvas.drawRect(rectX - radius, rectY - radius, rectX + radius, rectY + radius, fillPaint);

        path.reset();
        // This twig and the next leave the trunk's 7.8 run, which spans +5.5 to +6.5 scale, and
        // end in circles of the current size/90 radius.
        PathHelper.moveTo(dotSize, 7.8f, centerY, path, centerX + scale * 6.4f);
        SharedHelpers.lineToMulSub(dotSize, 7.6f, centerY, path, centerX + scale * 6.7f);
        SharedHelpers.lineToMulSub(dotSize, 7.6f, centerY, path, centerX + scale * 7.5f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + scale * 7.5f, centerY - (dotSize * 7.6f), radius, fillPaint);

        path.reset();
        PathHelper.moveTo(dotSize, 7.8f, centerY, path, centerX + scale * 6.0f);
        SharedHelpers.lineToMulSub(dotSize, 8.2f, centerY, path, centerX + scale * 6.4f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + scale * 6.4f, centerY - (dotSize * 8.2f), radius, fillPaint);

        path.reset();
        // Straight branch from (7.8, +5.5 scale) to (9.2, +7 scale), ending in a size/50 circle.
        PathHelper.moveTo(dotSize, 7.8f, centerY, path, centerX + scale * 5.5f);
        SharedHelpers.lineToMulSub(dotSize, 9.2f, centerY, path, centerX + scale * 7.0f);
        canvas.drawPath(path, strokePaint);
        radius = size / 50f;
        canvas.drawCircle(centerX + scale * 7.0f, centerY - (dotSize * 9.2f), radius, fillPaint);

        path.reset();
        // 8.26 lies close to that diagonal at +6 scale, where 7.8 + 1.4 * 0.5 / 1.5 ≈ 8.27.
        PathHelper.moveTo(dotSize, 8.26f, centerY, path, centerX + scale * 6.0f);
        SharedHelpers.lineToMulSub(dotSize, 9.5f, centerY, path, centerX + scale * 6.0f);
        SharedHelpers.lineToMulSub(dotSize, 10.2f, centerY, path, centerX + scale * 7.0f);
        canvas.drawPath(path, strokePaint);
        rectX = centerX + scale * 7.0f;
        rectY = centerY - (dotSize * 10.2f);
        // Square of half side size/90 at the end of the climb to 10.2.
        radius = size / 90f;
        canvas.drawRect(rectX - radius, rectY - radius, rectX + radius, rectY + radius, fillPaint);

        path.reset();
        // Starts at the previous branch's corner, factor 9.5 at +6 scale, and ends in a size/100
        // circle.
        PathHelper.moveTo(dotSize, 9.5f, centerY, path, centerX + scale * 6.0f);
        SharedHelpers.lineToMulSub(dotSize, 10.3f, centerY, path, centerX + scale * 6.0f);
        SharedHelpers.lineToMulSub(dotSize, 10.7f, centerY, path, centerX + scale * 6.5f);
        canvas.drawPath(path, strokePaint);
        radius = size / 100f;
        canvas.drawCircle(centerX + scale * 6.5f, centerY - (dotSize * 10.7f), radius, fillPaint);

        path.reset();
        PathHelper.moveTo(dotSize, 8.8f, centerY, path, centerX + scale * 6.0f);
        SharedHelpers.lineToMulSub(dotSize, 9f, centerY, path, centerX + scale * 5.4f);
        SharedHelpers.lineToMulSub(dotSize, 9.4f, centerY, path, centerX + scale * 5.4f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + scale * 5.4f, centerY - (dotSize * 9.4f), radius, fillPaint);

        path.reset();
        // Starts at factor 7.2 near the trunk diagonal from (6.5, +3.5 scale) to (7.8, +5.5
        // scale), which reaches 7.15 at +4.5 scale. It then climbs in steps to 11 at +5.8 scale,
        // still using the size/100 radius.
        PathHelper.moveTo(dotSize, 7.2f, centerY, path, centerX + scale * 4.5f);
        SharedHelpers.lineToMulSub(dotSize, 9.2f, centerY, path, centerX + scale * 4.5f);
        SharedHelpers.lineToMulSub(dotSize, 9.7f, centerY, path, centerX + scale * 5.0f);
        SharedHelpers.lineToMulSub(dotSize, 10.4f, centerY, path, centerX + scale * 5.0f);
        SharedHelpers.lineToMulSub(dotSize, 11.0f, centerY, path, centerX + scale * 5.8f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + scale * 5.8f, centerY - (dotSize * 11.0f), radius, fillPaint);

        path.reset();
        // 10.55 lies on the previous branch's last segment, from (10.4, +5 scale) to (11, +5.8
        // scale), at +5.2 scale: 10.4 + 0.6 * 0.2 / 0.8 = 10.55.
        PathHelper.moveTo(dotSize, 10.55f, centerY, path, centerX + scale * 5.2f);
        SharedHelpers.lineToMulSub(dotSize, 11.2f, centerY, path, centerX + scale * 5.2f);
        SharedHelpers.lineToMulSub(dotSize, 11.6f, centerY, path, centerX + scale * 5.8f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + scale * 5.8f, centerY - (dotSize * 11.6f), radius, fillPaint);

        path.reset();
        PathHelper.moveTo(dotSize, 10.65f, centerY, path, centerX + scale * 5.2f);
        SharedHelpers.lineToMulSub(dotSize, 10.9f, centerY, path, centerX + scale * 4.8f);
        SharedHelpers.lineToMulSub(dotSize, 11.5f, centerY, path, centerX + scale * 4.8f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + scale * 4.8f, centerY - (dotSize * 11.5f), radius, fillPaint);

        path.reset();
        // Starts on the vertical run at +5 scale, which goes from 9.7 to 10.4, and reaches right
        // to +5.5 scale.
        PathHelper.moveTo(dotSize, 10.0f, centerY, path, centerX + scale * 5.0f);
        SharedHelpers.lineToMulSub(dotSize, 10.0f, centerY, path, centerX + scale * 5.5f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + scale * 5.5f, centerY - (dotSize * 10.0f), radius, fillPaint);

        path.reset();
        // This twig and the next leave the vertical run at +4.5 scale, which goes from 7.2 to 9.2,
        // at factors 7.9 and 8.5.
        PathHelper.moveTo(dotSize, 7.9f, centerY, path, centerX + scale * 4.5f);
        SharedHelpers.lineToMulSub(dotSize, 8.4f, centerY, path, centerX + scale * 5.0f);
        SharedHelpers.lineToMulSub(dotSize, 8.9f, centerY, path, centerX + scale * 5.0f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + scale * 5.0f, centerY - (dotSize * 8.9f), radius, fillPaint);

        path.reset();
        PathHelper.moveTo(dotSize, 8.5f, centerY, path, centerX + scale * 4.5f);
        SharedHelpers.lineToMulSub(dotSize, 9.0f, centerY, path, centerX + scale * 4.0f);
        SharedHelpers.lineToMulSub(dotSize, 9.5f, centerY, path, centerX + scale * 4.0f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + scale * 4.0f, centerY - (dotSize * 9.5f), radius, fillPaint);

        path.reset();
        // Starts on the second right trunk's 6.5 run, which spans +2.2 to +3.5 scale, at +2.5
        // scale.
        PathHelper.moveTo(dotSize, 6.5f, centerY, path, centerX + scale * 2.5f);
        SharedHelpers.lineToMulSub(dotSize, 7.5f, centerY, path, centerX + scale * 2.5f);
        SharedHelpers.lineToMulSub(dotSize, 7.9f, centerY, path, centerX + scale * 3.0f);
        SharedHelpers.lineToMulSub(dotSize, 8.3f, centerY, path, centerX + scale * 3.0f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + scale * 3.0f, centerY - (dotSize * 8.3f), radius, fillPaint);

        path.reset();
        PathHelper.moveTo(dotSize, 7.0f, centerY, path, centerX + scale * 2.5f);
        SharedHelpers.lineToMulSub(dotSize, 7.5f, centerY, path, centerX + scale * 2.0f);
        SharedHelpers.lineToMulSub(dotSize, 8.0f, centerY, path, centerX + scale * 2.0f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + scale * 2.0f, centerY - (dotSize * 8.0f), radius, fillPaint);

        path.reset();
        // Starts on the trunk's vertical run at +1.3 scale, which goes from 4.4 to 6, at factor 5.
        // The next twig continues from where this one's level run ends, at +2.2 scale.
        PathHelper.moveTo(dotSize, 5.0f, centerY, path, centerX + scale * 1.3f);
        SharedHelpers.lineToMulSub(dotSize, 5.0f, centerY, path, centerX + scale * 2.2f);
        SharedHelpers.lineToMulSub(dotSize, 5.4f, centerY, path, centerX + scale * 2.5f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + scale * 2.5f, centerY - (dotSize * 5.4f), radius, fillPaint);

        path.reset();
        PathHelper.moveTo(dotSize, 5.0f, centerY, path, centerX + scale * 2.2f);
        SharedHelpers.lineToMulSub(dotSize, 5.0f, centerY, path, centerX + scale * 2.9f);
        SharedHelpers.lineToMulSub(dotSize, 5.4f, centerY, path, centerX + scale * 3.3f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + scale * 3.3f, centerY - (dotSize * 5.4f), radius, fillPaint);

        path.reset();
        // Third right trunk. It starts at factor 4 and +0.7 scale, the end of the second right
        // trunk's first call, and rises to 12.4 at +4.3 scale with a size/50 circle.
        PathHelper.moveTo(dotSize, 4.0f, centerY, path, centerX + scale * 0.7f);
        SharedHelpers.lineToMulSub(dotSize, 9.0f, centerY, path, centerX + scale * 0.7f);
        SharedHelpers.lineToMulSub(dotSize, 10.8f, centerY, path, centerX + scale * 3.0f);
        SharedHelpers.lineToMulSub(dotSize, 11.5f, centerY, path, centerX + scale * 3.0f);
        SharedHelpers.lineToMulSub(dotSize, 12.4f, centerY, path, centerX + scale * 4.3f);
        canvas.drawPath(path, strokePaint);
        radius = size / 50f;
        canvas.drawCircle(centerX + scale * 4.3f, centerY - (dotSize * 12.4f), radius, fillPaint);

        path.reset();
        PathHelper.moveTo(dotSize, 11.88f, centerY, path, centerX + scale * 3.5f);
        SharedHelpers.lineToMulSub(dotSize, 12.5f, centerY, path, centerX + scale * 3.5f);
        canvas.drawPath(path, strokePaint);
        radius = size / 100f;
        canvas.drawCircle(centerX + scale * 3.5f, centerY - (dotSize * 12.5f), radius, fillPaint);

        path.reset();
        // Vertical stem from the trunk's corner at factor 11.5 and +3 scale up to 12.9, with a
        // size/50 circle.
        PathHelper.moveTo(dotSize, 11.5f, centerY, path, centerX + scale * 3.0f);
        SharedHelpers.lineToMulSub(dotSize, 12.9f, centerY, path, centerX + scale * 3.0f);
        canvas.drawPath(path, strokePaint);
        radius = size / 50f;
        canvas.drawCircle(centerX + scale * 3.0f, centerY - (dotSize * 12.9f), radius, fillPaint);

        path.reset();
        // Two twigs step left to +2.5 scale from +3 scale, one from factor 11.5 and one from 10.8,
        // both with size/100 circles.
        PathHelper.moveTo(dotSize, 11.5f, centerY, path, centerX + scale * 3.0f);
        SharedHelpers.lineToMulSub(dotSize, 11.9f, centerY, path, centerX + scale * 2.5f);
        SharedHelpers.lineToMulSub(dotSize, 12.4f, centerY, path, centerX + scale * 2.5f);
        canvas.drawPath(path, strokePaint);
        radius = size / 100f;
        canvas.drawCircle(centerX + scale * 2.5f, centerY - (dotSize * 12.4f), radius, fillPaint);

        path.reset();
        PathHelper.moveTo(dotSize, 10.8f, centerY, path, centerX + scale * 3.0f);
        SharedHelpers.lineToMulSub(dotSize, 11.1f, centerY, path, centerX + scale * 2.5f);
        SharedHelpers.lineToMulSub(dotSize, 11.5f, centerY, path, centerX + scale * 2.5f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + scale * 2.5f, centerY - (dotSize * 11.5f), radius, fillPaint);

        path.reset();
        PathHelper.moveTo(dotSize, 11.1f, centerY, path, centerX + scale * 2.5f);
        SharedHelpers.lineToMulSub(dotSize, 11.4f, centerY, path, centerX + scale * 2.0f);
        SharedHelpers.lineToMulSub(dotSize, 11.9f, centerY, path, centerX + scale * 2.0f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + scale * 2.0f, centerY - (dotSize * 11.9f), radius, fillPaint);

        path.reset();
        // Same starting point on the trunk diagonal as the left side's zig-zag (9.55 at 1.4
        // scale), mirrored to positive x, zig-zagging between +1.4 and +0.9 scale up to 13.2.
        PathHelper.moveTo(dotSize, 9.55f, centerY, path, centerX + scale * 1.4f);
        SharedHelpers.lineToMulSub(dotSize, 10.6f, centerY, path, centerX + scale * 1.4f);
        SharedHelpers.lineToMulSub(dotSize, 11.0f, centerY, path, centerX + scale * 0.9f);
        SharedHelpers.lineToMulSub(dotSize, 12.0f, centerY, path, centerX + scale * 0.9f);
        SharedHelpers.lineToMulSub(dotSize, 12.4f, centerY, path, centerX + scale * 1.4f);
        SharedHelpers.lineToMulSub(dotSize, 13.2f, centerY, path, centerX + scale * 1.4f);
        canvas.drawPath(path, strokePaint);
        radius = size / 50f;
        canvas.drawCircle(centerX + scale * 1.4f, centerY - (dotSize * 13.2f), radius, fillPaint);

        path.reset();
        PathHelper.moveTo(dotSize, 12.6f, centerY, path, centerX + scale * 1.4f);
        SharedHelpers.lineToMulSub(dotSize, 12.8f, centerY, path, centerX + scale);
        canvas.drawPath(path, strokePaint);
        radius = size / 100f;
        canvas.drawCircle(centerX + scale, centerY - (dotSize * 12.8f), radius, fillPaint);

        path.reset();
        // Unlike the left side, this twig ends at factor 13.2 and +0.6 scale.
        PathHelper.moveTo(dotSize, 12.0f, centerY, path, centerX + scale * 0.9f);
        SharedHelpers.lineToMulSub(dotSize, 12.3f, centerY, path, centerX + scale * 0.6f);
        SharedHelpers.lineToMulSub(dotSize, 13.2f, centerY, path, centerX + scale * 0.6f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + scale * 0.6f, centerY - (dotSize * 13.2f), radius, fillPaint);

        path.reset();
        PathHelper.moveTo(dotSize, 11.5f, centerY, path, centerX + scale * 0.9f);
        SharedHelpers.lineToMulSub(dotSize, 11.8f, centerY, path, centerX + scale * 0.3f);
        SharedHelpers.lineToMulSub(dotSize, 12.0f, centerY, path, centerX + scale * 0.3f);
        canvas.drawPath(path, strokePaint);
        canvas.drawCircle(centerX + scale * 0.3f, centerY - (dotSize * 12.0f), radius, fillPaint);

        path.reset();
        PathHelper.moveTo(dotSize, 11.2f, centerY, path, centerX + scale * 0.9f);
        SharedHelpers.lineToMulSub(dotSize, 11.5f, centerY, path, centerX + scale * 1.3f);
        SharedHelpers.lineToMulSub(dotSize, 11.8f, centerY, path, centerX + scale * 1.3f);
        canvas.drawPath(path, strokePaint);
        // Last marker drawn. dotSize, radius and both paints keep drawIcon's values until onDraw
        // recomputes them on its next pass.
        canvas.drawCircle(centerX + scale * 1.3f, centerY - (dotSize * 11.8f), radius, fillPaint);
    }
}
