/*
 * Paints a repeating glowing pattern on a black background in two offset grids of tiles. Each tile
 * has a filled X made of two thin diamonds, a square outline, four pointed bars on the square's
 * sides and one or two four-armed star outlines around it. Every size is a multiple of unit, which
 * is one hundredth of the view width, so the whole pattern scales with the width. colorPair holds
 * the two color strings the drawing reads: index 1 fills the X and the bars, and index 0 colors
 * the outlines drawn over black strokes. The constructor picks colorPair from a key or from the
 * preset list, setBrightness replaces it and calls invalidate, and onDraw rebuilds every shape on
 * the shared path and paints.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.LinkedList;
import java.util.List;

import app.ui.pattern.mathutil.DrawUtils;
import app.util.LauncherUtils;

public final class GridPatternView2 extends BaseColorView {
    /**
     * Appended after '#' and an alpha part from LauncherUtils.toAlphaHex to build color strings,
     * so it carries only the color digits; when it is null the constructor takes a preset pair
     * instead.
     */
    public final String colorKey;
    /**
     * Fixed multiples of unit, computed once in the constructor so onDraw only adds offsets; with
     * a width of 1080, unit is 10.8, halfUnit 5.4, fiveUnits 54 and eighteenUnits 194.4. height
     * serves only as a loop bound in onDraw.
     */
    public final float width, height, unit, halfUnit, threeHalfUnits, fiveUnits, sixUnits, sevenUnits,
            tenUnits, nineUnits, twelveUnits, quarterUnit, fifteenUnits, eighteenUnits, fourUnits;
    /**
     * Rounds path corners with a radius of two units; it is set on the paints before the X and the
     * stars, and set again in each tile because both paints are reset at the end of every tile.
     */
    public final CornerPathEffect cornerEffect;
    /**
     * One Path reused for every shape in every tile; most shapes begin with path.reset(), and the
     * second diamond begins with its own moveTo.
     */
    public final Path path;
    /**
     * strokePaint draws the filled shapes and the black strokes, and outlinePaint draws the
     * colorPair[0] strokes laid over those black strokes; both are reconfigured shape by shape.
     */
    public final Paint strokePaint, outlinePaint;
    /**
     * The blur radius is a fixed 5 pixels, not scaled by unit; onDraw attaches it to outlinePaint
     * before the tile loops.
     */
    public final BlurMaskFilter blurFilter = new BlurMaskFilter(5, BlurMaskFilter.Blur.NORMAL);
    /**
     * Two strings for Color.parseColor, [0] for outlines and [1] for fills; the constructor and
     * setBrightness each assign a whole new array rather than editing entries.
     */
    public String[] colorPair;
    /**
     * Scratch values for the diamond corners: each corner sets angle and radius, then pointX
     * becomes cos(angle) times radius plus x, and the matching y is computed inline; they carry
     * nothing from one tile to the next.
     */
    public double angle;
    public float radius, pointX;

    /**
     * width and height are pixel sizes that set all geometry; colorInt picks a preset pair by
     * index, or -1 together with a non-null colorKey builds the pair from the key.
     */
    public GridPatternView2(int width, int height, int colorInt, Context context, String colorKey) {
        super(context);
        this.colorKey = colorKey;
        // Keyed color: both strings share colorKey and differ only in the alpha part, built from
        // levels 10 and 0, with the level-0 alpha going to the fill string [1].
        if (colorInt == -1 && colorKey != null) {
            colorPair = new String[]{
                    "#" + LauncherUtils.toAlphaHex(10) + colorKey,
                    "#" + LauncherUtils.toAlphaHex(0) + colorKey
            };
        } else {
            List<String[]> colorListTmp = getPossibleColorList();
            // Any index outside the list falls back to the first preset, and so does -1 when
            // colorKey is null; with the 20 presets, an index of 20 or -3 both give entry 0.
            if (colorListTmp == null || colorInt < 0 || colorInt >= colorListTmp.size()) {
                colorPair = colorListTmp.get(0);
            } else {
                colorPair = colorListTmp.get(colorInt);
            }
        }
        this.width = width;
        this.height = height;
        // Float division keeps the fraction: a 1080-pixel width gives unit 10.8 rather than 10, so
        // every derived size below keeps it too.
        unit = this.width / 100.0f;
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Depends on unit, so it has to come after the unit assignment; at unit 10.8 the corner
        // radius is 21.6 pixels.
        cornerEffect = new CornerPathEffect(2 * unit);
        path = new Path();
        halfUnit = unit / 2.0f;
        threeHalfUnits = 3 * unit / 2.0f;
        fiveUnits = 5 * unit;
        sixUnits = 6 * unit;
        sevenUnits = 7 * unit;
        tenUnits = 10 * unit;
        nineUnits = 9 * unit;
        twelveUnits = 12 * unit;
        quarterUnit = unit / 4.0f;
        fifteenUnits = 15 * unit;
        eighteenUnits = 18 * unit;
        fourUnits = 4 * unit;

    }

    /**
     * Level used when no brightness was chosen; the keyed pair built in the constructor uses the
     * same level 10 for colorPair[0].
     */
    @Override public int getDefaultBrightness() {
        return 10;
    }

    /**
     * Builds a fresh list on every call, and the order fixes which colorInt maps to which pair.
     * Each string is #AARRGGBB for Color.parseColor, whose first two hex digits are alpha; most
     * pairs give [0] the 4D alpha and [1] the 33 alpha, while entries 5 and 6 have them the other
     * way round.
     */
    @Override public List<String[]> getPossibleColorList() {
        List<String[]> out = new LinkedList<>();
        out.add(new String[]{"#4D6e52ec", "#336e52ec"});
        out.add(new String[]{"#4DFF0000", "#33FF0000"});
        out.add(new String[]{"#4DFFCD02", "#33FFCD02"});
        out.add(new String[]{"#4D0BD318", "#330BD318"});
        out.add(new String[]{"#4D87CEFA", "#3387CEFA"});
        out.add(new String[]{"#33b3ffb3", "#4Db3ffb3"});
        out.add(new String[]{"#33C86EDF", "#4DC86EDF"});
        out.add(new String[]{"#4D808000", "#33808000"});
        out.add(new String[]{"#4DF0A30A", "#33F0A30A"});
        out.add(new String[]{"#4DA04000", "#33A04000"});
        out.add(new String[]{"#4DCCCCCC", "#33CCCCCC"});
        out.add(new String[]{"#4D76608A", "#3376608A"});
        out.add(new String[]{"#4D87794E", "#3387794E"});
        out.add(new String[]{"#4DD80073", "#33D80073"});
        out.add(new String[]{"#4D6D8764", "#336D8764"});
        out.add(new String[]{"#4D825A2C", "#33825A2C"});
        out.add(new String[]{"#4D4d79ff", "#334d79ff"});
        out.add(new String[]{"#4Dff6600", "#33ff6600"});
        out.add(new String[]{"#4D6A00FF", "#336A00FF"});
        out.add(new String[]{"#4D1BA1E2", "#331BA1E2"});
        return out;
    }

    /**
     * Left empty; all drawing happens in onDraw.
     */
    @Override public final void startPreview() {
    }

    /**
     * Builds both strings from prog and colorKey, so it expects colorKey to hold the color digits
     * the constructor received.
     */
    @Override public final void setBrightness(int prog) {
        String[] strs = new String[2];

        // [0] takes its alpha straight from prog through LauncherUtils.toAlphaHex, the same call
        // the constructor uses for the keyed pair.
        strs[0] = "#" + LauncherUtils.toAlphaHex(prog) + colorKey;
        // [1] comes from DrawUtils.buildColorString, given prog, the fixed level 10, a builder
        // already holding '#' and colorKey.
        strs[1] = DrawUtils.buildColorString(prog, 10, new StringBuilder("#"), colorKey);

        // Assigning the new array and then invalidating makes the next onDraw parse the new
        // colors, since every tile reads colorPair again.
        colorPair = strs;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        // The black background comes first; each square and star below is stroked in black before
        // its colorPair[0] stroke is laid on top.
        canvas.drawColor(Color.BLACK);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(halfUnit);
        // The blur is attached once per draw, before either grid starts.
        outlinePaint.setMaskFilter(blurFilter);
        // First grid: tiles every 37 units on both axes from -14 units, running to twice the view
        // size. With unit 10.8 the x centres are -151.2, 248.4, 648, 1047.6, 1447.2 and 1846.8;
        // the next one, 2246.4, passes 2160 and ends the row. Tiles that lie partly outside the
        // view are still drawn.
        for (float y = -14 * unit; y <= height * 2; y += 37 * unit) {
            for (float x = -14 * unit; x <= width * 2; x += 37 * unit) {
                // Style and corner effect are set again in each tile because the previous tile
                // ended with strokePaint.reset(), which clears them.
                strokePaint.setStyle(Paint.Style.FILL);
                strokePaint.setPathEffect(cornerEffect);

                // ------------------------- left XX line -----------------
                path.reset();
                // First diamond, along the 315° to 135° diagonal, with its long corners 5 units
                // from the centre and its short ones 1.5 units; screen y grows downward, so 315°
                // points up and to the right. At unit 10 the long corners sit at (x+35.4, y-35.4)
                // and (x-35.4, y+35.4), and the short ones at (x-10.6, y-10.6) and (x+10.6,
                // y+10.6).
                strokePaint.setColor(Color.parseColor(colorPair[1]));

                angle = 225;
                radius = threeHalfUnits;
                pointX = (float) (Math.cos(Math.toRadians(angle)) * radius + x);
                path.moveTo(pointX, (float) (Math.sin(Math.toRadians(angle)) * radius + y));

                angle = 315;
                radius = fiveUnits;
                pointX = (float) (Math.cos(Math.toRadians(angle)) * radius + x);
                path.lineTo(pointX, (float) (Math.sin(Math.toRadians(angle)) * radius + y));

                angle = 45;
                radius = threeHalfUnits;
                pointX = (float) (Math.cos(Math.toRadians(angle)) * radius + x);
                path.lineTo(pointX, (float) (Math.sin(Math.toRadians(angle)) * radius + y));

                angle = 135;
                radius = fiveUnits;
                pointX = (float) (Math.cos(Math.toRadians(angle)) * radius + x);
                path.lineTo(pointX, (float) (Math.sin(Math.toRadians(angle)) * radius + y));


                // Back to the starting 225° corner, so the diamond's outline ends where it began.
                angle = 225;
                radius = threeHalfUnits;
                pointX = (float) (Math.cos(Math.toRadians(angle)) * radius + x);
                path.lineTo(pointX, (float) (Math.sin(Math.toRadians(angle)) * radius + y));

                // Fills the first diamond with strokePaint, still in FILL style with colorPair[1].
                PatternUtils.closeAndDraw(path, canvas, path, strokePaint);

                // ------------------------- left XX line -----------------

                // ------------------------- right XX line ----------------
                angle = 135;
                radius = threeHalfUnits;
                pointX = (float) (Math.cos(Math.toRadians(angle)) * radius + x);
                // Second diamond, turned 90° from the first: its long corners are at 225° and 45°
                // and its short ones at 135° and 315°, so the two cross at the tile centre as an
                // X.
                path.moveTo(pointX, (float) (Math.sin(Math.toRadians(angle)) * radius + y));

                angle = 225;
                radius = fiveUnits;
                pointX = (float) (Math.cos(Math.toRadians(angle)) * radius + x);
                path.lineTo(pointX, (float) (Math.sin(Math.toRadians(angle)) * radius + y));

                angle = 315;
                radius = threeHalfUnits;
                pointX = (float) (Math.cos(Math.toRadians(angle)) * radius + x);
                path.lineTo(pointX, (float) (Math.sin(Math.toRadians(angle)) * radius + y));

                angle = 45;
                radius = fiveUnits;
                pointX = (float) (Math.cos(Math.toRadians(angle)) * radius + x);
                path.lineTo(pointX, (float) (Math.sin(Math.toRadians(angle)) * radius + y));

                angle = 135;
                radius = threeHalfUnits;
                pointX = (float) (Math.cos(Math.toRadians(angle)) * radius + x);
                path.lineTo(pointX, (float) (Math.sin(Math.toRadians(angle)) * radius + y));

                // Passes true to closeAndDrawPath; the paint is still in FILL style with
                // colorPair[1].
                PatternUtils.closeAndDrawPath(path, canvas, path, strokePaint, true);
                // ------------------------- right XX line ----------------

                // ----------------------- outline square -----------------
                strokePaint.setColor(Color.BLACK);
                // The black stroke goes first, then the same rectangle in colorPair[0] on
                // outlinePaint, so the colored line lies on a black band of the same one-unit
                // width.
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setStrokeWidth(unit);

                outlinePaint.setStyle(Paint.Style.STROKE);
                outlinePaint.setColor(Color.parseColor(this.colorPair[0]));
                outlinePaint.setStrokeWidth(unit);

                // A square 10 units wide centred on (x, y); its edges are reused below as anchors
                // for the bars and both stars.
                float leftX = x - fiveUnits;
                float topY = y - fiveUnits;
                float rightX = x + fiveUnits;
                float bottomY = y + fiveUnits;
                canvas.drawRect(leftX, topY, rightX, bottomY, strokePaint);
                canvas.drawRect(leftX, topY, rightX, bottomY, outlinePaint);
                // ----------------------- outline square -----------------

                //-------------------------processed square -------------------------
                strokePaint.setColor(Color.parseColor(this.colorPair[1]));
                strokePaint.setStyle(Paint.Style.FILL);

                path.reset();
                // vertical bars above and below the square
                float barLeftX = x - unit;
                float barTopY = topY - halfUnit;
                path.moveTo(barLeftX, barTopY);

                float innerTopY = y - sixUnits;
                float barTipTopY = innerTopY - halfUnit;
                path.lineTo(barLeftX, barTipTopY);

                path.lineTo(x, y - sevenUnits - halfUnit);

                float barRightX = x + unit;
                path.lineTo(barRightX, barTipTopY);

                path.lineTo(barRightX, barTopY);

                // DrawUtils.drawBarEdgeY receives the square's bottom edge and halfUnit, and its
                // return is taken as the lower bar's inner end.
                float barBottomY = DrawUtils.drawBarEdgeY(canvas, path, strokePaint, bottomY, halfUnit);
                path.moveTo(barLeftX, barBottomY);

                // The lower bar's tip positions mirror the top bar's: its straight sides reach y +
                // 6.5 units and its point sits at y + 7.5 units.
                float innerBottomY = y + sixUnits;
                float barTipBottomY = innerBottomY + halfUnit;
                path.lineTo(barLeftX, barTipBottomY);

                path.lineTo(x, y + sevenUnits + halfUnit);

                path.lineTo(barRightX, barTipBottomY);

                path.lineTo(barRightX, barBottomY);

                // horizontal bars left and right of the square
                float barStartLeftX = DrawUtils.drawBarEdgeX(canvas, path, strokePaint, leftX, halfUnit);

                float barUpperY = y - unit;
                path.moveTo(barStartLeftX, barUpperY);

                float innerLeftX = x - sixUnits;
                float barTipLeftX = innerLeftX - halfUnit;
                path.lineTo(barTipLeftX, barUpperY);

                path.lineTo(x - sevenUnits - halfUnit, y);

                float barLowerY = y + unit;
                path.lineTo(barTipLeftX, barLowerY);

                path.lineTo(barStartLeftX, barLowerY);

                // The right bar's inner x comes from drawBarEdgeY given rightX, the same helper
                // that set the bottom bar.
                float barStartRightX = DrawUtils.drawBarEdgeY(canvas, path, strokePaint, rightX, halfUnit);

                path.moveTo(barStartRightX, barUpperY);

                float innerRightX = x + sixUnits;
                float barTipRightX = innerRightX + halfUnit;
                path.lineTo(barTipRightX, barUpperY);

                path.lineTo(x + sevenUnits + halfUnit, y);

                path.lineTo(barTipRightX, barLowerY);

                path.lineTo(barStartRightX, barLowerY);

                // All four bars are subpaths of one path, so a single draw fills them together
                // with colorPair[1].
                canvas.drawPath(path, strokePaint);
                //-------------------------processed square -------------------------

                //----------------------------zip zip line ----
                strokePaint.setColor(Color.BLACK);
                strokePaint.setPathEffect(cornerEffect);
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setStrokeWidth(unit);

                // outlinePaint keeps colorPair[0] from the square, so only its corner effect,
                // style and width change here.
                outlinePaint.setPathEffect(cornerEffect);
                outlinePaint.setStyle(Paint.Style.STROKE);
                outlinePaint.setStrokeWidth(unit);

                path.reset();

                // Inner star: the outline runs clockwise around the square and out along four arms
                // whose tips lie 12 units from the centre, with flat ends half a unit wide (±
                // quarterUnit). Between arms it cuts across points one unit beyond each square
                // corner, for example from (x+6u, y-5u) to (x+5u, y-6u).
                path.moveTo(innerLeftX, topY);

                float nearLeftX = x - fourUnits;
                float upperMidY = y - nineUnits;
                path.lineTo(nearLeftX, upperMidY);

                float centerRightX = x + quarterUnit;
                float upperTipY = y - twelveUnits;
                path.lineTo(centerRightX, upperTipY);

                float centerLeftX = x - quarterUnit;
                path.lineTo(centerLeftX, upperTipY);

                float nearRightX = x + fourUnits;
                path.lineTo(nearRightX, upperMidY);

                path.lineTo(innerRightX, topY);

                path.lineTo(rightX, innerTopY);

                float midRightX = x + nineUnits;
                float nearTopY = y - fourUnits;
                path.lineTo(midRightX, nearTopY);

                float rightTipX = x + twelveUnits;
                float centerLowerY = y + quarterUnit;
                path.lineTo(rightTipX, centerLowerY);

                float centerUpperY = y - quarterUnit;
                path.lineTo(rightTipX, centerUpperY);

                float nearBottomY = y + fourUnits;
                path.lineTo(midRightX, nearBottomY);

                path.lineTo(rightX, innerBottomY);

                path.lineTo(innerRightX, bottomY);

                float lowerMidY = y + nineUnits;
                path.lineTo(nearRightX, lowerMidY);

                float lowerTipY = y + twelveUnits;
                path.lineTo(centerLeftX, lowerTipY);

                path.lineTo(centerRightX, lowerTipY);

                path.lineTo(nearLeftX, lowerMidY);

                // PatternUtils.twoLinesTo is given the lower-left points (innerLeftX, bottomY) and
                // (leftX, innerBottomY) together with x and nine units; its result is the x used
                // for the left arm's side points at y ± 4 units.
                float midLeftX = PatternUtils.twoLinesTo(path, innerLeftX, bottomY, leftX, innerBottomY, x, nineUnits);
                path.lineTo(midLeftX, nearBottomY);

                float leftTipX = x - twelveUnits;
                path.lineTo(leftTipX, centerUpperY);

                path.lineTo(leftTipX, centerLowerY);

                path.lineTo(midLeftX, nearTopY);

                path.lineTo(leftX, innerTopY);

                // Black stroke first and colorPair[0] stroke on top over the same path, as with
                // the square.
                canvas.drawPath(path, strokePaint);
                canvas.drawPath(path, outlinePaint);

                //----------------------------zip zip line ----

                // outer zip zip line
                outlinePaint.setStrokeWidth(threeHalfUnits);
                strokePaint.setStrokeWidth(threeHalfUnits);

                path.reset();

                float outerLeftX = x - tenUnits;
                path.moveTo(outerLeftX, upperMidY);

                float outerTopY = y - fifteenUnits;
                path.lineTo(leftX, outerTopY);

                float outerTipTopY = y - eighteenUnits;
                path.lineTo(centerRightX, outerTipTopY);

                path.lineTo(centerLeftX, outerTipTopY);

                path.lineTo(rightX, outerTopY);

                float outerRightX = x + tenUnits;
                path.lineTo(outerRightX, upperMidY);

                float farTopY = y - tenUnits;
                path.lineTo(midRightX, farTopY);

                float farRightX = x + fifteenUnits;
                path.lineTo(farRightX, topY);

                float outerTipRightX = x + eighteenUnits;
                path.lineTo(outerTipRightX, centerLowerY);

                path.lineTo(outerTipRightX, centerUpperY);

                path.lineTo(farRightX, bottomY);

                float farBottomY = y + tenUnits;
                path.lineTo(midRightX, farBottomY);

                path.lineTo(outerRightX, lowerMidY);

                float outerBottomY = y + fifteenUnits;
                path.lineTo(rightX, outerBottomY);

                float outerTipBottomY = y + eighteenUnits;
                path.lineTo(centerLeftX, outerTipBottomY);

                path.lineTo(centerRightX, outerTipBottomY);

                path.lineTo(leftX, outerBottomY);

                // twoLinesTo is used again, with the outer lower-left points, x and fifteen units;
                // its result becomes the outer left arm's side x at topY and bottomY.
                float farLeftX = PatternUtils.twoLinesTo(path, outerLeftX, lowerMidY, midLeftX, farBottomY, x, fifteenUnits);
                path.lineTo(farLeftX, bottomY);

                float outerTipLeftX = x - eighteenUnits;
                path.lineTo(outerTipLeftX, centerUpperY);

                path.lineTo(outerTipLeftX, centerLowerY);

                path.lineTo(farLeftX, topY);

                path.lineTo(midLeftX, farTopY);

                canvas.drawPath(path, strokePaint);
                canvas.drawPath(path, outlinePaint);

                // Paint.reset clears style, color, width, path effect and mask filter before the
                // next tile, which is why anti-aliasing has to be turned back on right after.
                strokePaint.reset();

                strokePaint.setAntiAlias(true);

                outlinePaint.reset();

                outlinePaint.setAntiAlias(true);
            }
        }


        // Second grid, offset from the first: it starts at -30.5 units on both axes and steps 36
        // units in x, while PatternUtils.addScaled, given unit, 36 and halfUnit, yields the next
        // y. With unit 10.8 it starts at -329.4 and steps 388.8 across. Its tiles repeat the X,
        // the square, the bars and the inner star, but not the outer star.
        for (float y = -30 * unit - halfUnit; y <= height * 2; y = PatternUtils.addScaled(unit, 36, halfUnit, y)) {
            for (float x = -30 * unit - halfUnit; x <= width * 2; x += 36 * unit) {
                // The same per-tile setup as the first grid, needed again after the previous
                // tile's reset.
                strokePaint.setStyle(Paint.Style.FILL);
                strokePaint.setPathEffect(cornerEffect);


                // ------------------------- left XX line -----------------
                path.reset();
                // From here to the inner star, each tile repeats the first grid's code with the
                // same offsets, so a change to any tile shape has to be made in both loops.
                strokePaint.setColor(Color.parseColor(colorPair[1]));

                angle = 225;
                radius = threeHalfUnits;
                pointX = (float) (Math.cos(Math.toRadians(angle)) * radius + x);
                path.moveTo(pointX, (float) (Math.sin(Math.toRadians(angle)) * radius + y));

                angle = 315;
                radius = fiveUnits;
                pointX = (float) (Math.cos(Math.toRadians(angle)) * radius + x);
                path.lineTo(pointX, (float) (Math.sin(Math.toRadians(angle)) * radius + y));

                angle = 45;
                radius = threeHalfUnits;
                pointX = (float) (Math.cos(Math.toRadians(angle)) * radius + x);
                path.lineTo(pointX, (float) (Math.sin(Math.toRadians(angle)) * radius + y));

                angle = 135;
                radius = fiveUnits;
                pointX = (float) (Math.cos(Math.toRadians(angle)) * radius + x);
                path.lineTo(pointX, (float) (Math.sin(Math.toRadians(angle)) * radius + y));


                angle = 225;
                radius = threeHalfUnits;
                pointX = (float) (Math.cos(Math.toRadians(angle)) * radius + x);
                path.lineTo(pointX, (float) (Math.sin(Math.toRadians(angle)) * radius + y));

                PatternUtils.closeAndDraw(path, canvas, path, strokePaint);
                // ------------------------- left XX line -----------------

                // ------------------------- right XX line ----------------
                angle = 135;
                radius = threeHalfUnits;
                pointX = (float) (Math.cos(Math.toRadians(angle)) * radius + x);
                path.moveTo(pointX, (float) (Math.sin(Math.toRadians(angle)) * radius + y));

                angle = 225;
                radius = fiveUnits;
                pointX = (float) (Math.cos(Math.toRadians(angle)) * radius + x);
                path.lineTo(pointX, (float) (Math.sin(Math.toRadians(angle)) * radius + y));

                angle = 315;
                radius = threeHalfUnits;
                pointX = (float) (Math.cos(Math.toRadians(angle)) * radius + x);
                path.lineTo(pointX, (float) (Math.sin(Math.toRadians(angle)) * radius + y));

                angle = 45;
                radius = fiveUnits;
                pointX = (float) (Math.cos(Math.toRadians(angle)) * radius + x);
                path.lineTo(pointX, (float) (Math.sin(Math.toRadians(angle)) * radius + y));

                angle = 135;
                radius = threeHalfUnits;
                pointX = (float) (Math.cos(Math.toRadians(angle)) * radius + x);
                path.lineTo(pointX, (float) (Math.sin(Math.toRadians(angle)) * radius + y));

                PatternUtils.closeAndDrawPath(path, canvas, path, strokePaint, true);
                // ------------------------- right XX line ----------------

                // ----------------------- outline square -----------------
                strokePaint.setColor(Color.BLACK);
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setStrokeWidth(unit);

                outlinePaint.setStyle(Paint.Style.STROKE);
                outlinePaint.setColor(Color.parseColor(this.colorPair[0]));
                outlinePaint.setStrokeWidth(unit);

                // The same 10-unit square; declaring bottomY before rightX here has no effect on
                // the result.
                float leftX = x - fiveUnits;
                float topY = y - fiveUnits;
                float bottomY = y + fiveUnits;
                float rightX = x + fiveUnits;
                canvas.drawRect(leftX, topY, rightX, bottomY, strokePaint);
                canvas.drawRect(leftX, topY, rightX, bottomY, outlinePaint);
                // ----------------------- outline square -----------------

                //-------------------------processed square -------------------------
                strokePaint.setColor(Color.parseColor(this.colorPair[1]));
                strokePaint.setStyle(Paint.Style.FILL);

                path.reset();
                // vertical bars above and below the square
                float barLeftX = x - unit;
                float barTopY = topY - halfUnit;
                path.moveTo(barLeftX, barTopY);

                float innerTopY = y - sixUnits;
                float barTipTopY = innerTopY - halfUnit;
                path.lineTo(barLeftX, barTipTopY);

                path.lineTo(x, y - sevenUnits - halfUnit);

                float barRightX = x + unit;
                path.lineTo(barRightX, barTipTopY);

                path.lineTo(barRightX, barTopY);

                float barBottomY = DrawUtils.drawBarEdgeY(canvas, path, strokePaint, bottomY, halfUnit);
                path.moveTo(barLeftX, barBottomY);

                float innerBottomY = y + sixUnits;
                float barTipBottomY = innerBottomY + halfUnit;
                path.lineTo(barLeftX, barTipBottomY);

                path.lineTo(x, y + sevenUnits + halfUnit);

                path.lineTo(barRightX, barTipBottomY);

                path.lineTo(barRightX, barBottomY);

                // horizontal bars left and right of the square
                float barStartLeftX = DrawUtils.drawBarEdgeX(canvas, path, strokePaint, leftX, halfUnit);

                float barUpperY = y - unit;
                path.moveTo(barStartLeftX, barUpperY);

                float innerLeftX = x - sixUnits;
                float barTipLeftX = innerLeftX - halfUnit;
                path.lineTo(barTipLeftX, barUpperY);

                path.lineTo(x - sevenUnits - halfUnit, y);

                float barLowerY = y + unit;
                path.lineTo(barTipLeftX, barLowerY);

                path.lineTo(barStartLeftX, barLowerY);

                float barStartRightX = DrawUtils.drawBarEdgeY(canvas, path, strokePaint, rightX, halfUnit);

                path.moveTo(barStartRightX, barUpperY);

                float innerRightX = x + sixUnits;
                float barTipRightX = innerRightX + halfUnit;
                path.lineTo(barTipRightX, barUpperY);

                path.lineTo(x + sevenUnits + halfUnit, y);

                path.lineTo(barTipRightX, barLowerY);

                path.lineTo(barStartRightX, barLowerY);

                canvas.drawPath(path, strokePaint);
                //-------------------------processed square -------------------------

                //----------------------------zip zip line ----
                strokePaint.setColor(Color.BLACK);
                strokePaint.setPathEffect(cornerEffect);
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setStrokeWidth(unit);

                // outlinePaint still holds colorPair[0] from this tile's square.
                outlinePaint.setPathEffect(cornerEffect);
                outlinePaint.setStyle(Paint.Style.STROKE);
                outlinePaint.setStrokeWidth(unit);

                path.reset();

                path.moveTo(innerLeftX, topY);

                float nearLeftX = x - fourUnits;
                float upperMidY = y - nineUnits;
                path.lineTo(nearLeftX, upperMidY);

                float centerRightX = x + quarterUnit;
                float upperTipY = y - twelveUnits;
                path.lineTo(centerRightX, upperTipY);

                float centerLeftX = x - quarterUnit;
                path.lineTo(centerLeftX, upperTipY);

                float nearRightX = x + fourUnits;
                path.lineTo(nearRightX, upperMidY);

                path.lineTo(innerRightX, topY);

                path.lineTo(rightX, innerTopY);

                float midRightX = x + nineUnits;
                float nearTopY = y - fourUnits;
                path.lineTo(midRightX, nearTopY);

                float rightTipX = x + twelveUnits;
                float centerLowerY = y + quarterUnit;
                path.lineTo(rightTipX, centerLowerY);

                float centerUpperY = y - quarterUnit;
                path.lineTo(rightTipX, centerUpperY);

                float nearBottomY = y + fourUnits;
                path.lineTo(midRightX, nearBottomY);

                path.lineTo(rightX, innerBottomY);

                path.lineTo(innerRightX, bottomY);

                float lowerMidY = y + nineUnits;
                path.lineTo(nearRightX, lowerMidY);

                float lowerTipY = y + twelveUnits;
                path.lineTo(centerLeftX, lowerTipY);

                path.lineTo(centerRightX, lowerTipY);

                path.lineTo(nearLeftX, lowerMidY);

                float midLeftX = PatternUtils.twoLinesTo(path, innerLeftX, bottomY, leftX, innerBottomY, x, nineUnits);
                path.lineTo(midLeftX, nearBottomY);

                float leftTipX = x - twelveUnits;
                path.lineTo(leftTipX, centerUpperY);

                path.lineTo(leftTipX, centerLowerY);

                path.lineTo(midLeftX, nearTopY);

                path.lineTo(leftX, innerTopY);

                // Like the first grid, the inner star is stroked black and then in colorPair[0].
                canvas.drawPath(path, strokePaint);
                canvas.drawPath(path, outlinePaint);

                //----------------------------zip zip line ----

                strokePaint.reset();

                strokePaint.setAntiAlias(true);

                outlinePaint.reset();

                outlinePaint.setAntiAlias(true);
            }
        }
    }
}
