/*
 * Draws a fixed ornament on a black background: two concentric squares with branching line traces
 * that end in dots, climbing above and hanging below. The constructor chooses the color strings
 * and turns the given width and height into many fixed-ratio lengths. onDraw then builds each
 * trace in one reused Path, switching the paint between STROKE for lines and FILL for solid end
 * dots. The public cursor fields centerX, centerY, strokeWidth, dotRadius and augmentedOffset are
 * overwritten in sequence inside onDraw, so statement order matters: each block reads whatever the
 * last assignment left. setBrightness swaps in a single new color and invalidates so the next
 * onDraw uses it.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.ui.pattern.mathutil.DrawUtils;
import app.paint.InterpolationUtils;
import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * Geometry, paint and path fields are final and fixed by the constructor. After construction, only
 * colors and the five cursor fields change: colors through setBrightness, the cursors inside
 * onDraw.
 */
public final class OrnamentView extends BaseColorView {
    /**
     * Holds the singleColor argument, which may be null. setBrightness appends it after the alpha
     * hex, so it forms the color part of every later color string.
     */
    public final String suffix;

    /**
     * Taken from the constructor arguments, not from the view's measured size, so every coordinate
     * in onDraw is based on these values.
     */
    public final float width;
    public final float height;
    /**
     * Base horizontal step of width/30. For width 300 it is 10, which gives quarterUnit 2.5,
     * halfSpan 15 (1.5 units), and a paint stroke of unit/8 = 1.25.
     */
    public final float unit;
    public final float quarterUnit;
    public final float halfSpan;
    /**
     * height/150 is 2 at height 300. It is a small vertical nudge used where the eightUnits and
     * 13-unit traces meet earlier ones.
     */
    public final float hairline;

    /**
     * Height fractions used as rise amounts along traces. At height 300 they are 25, 30, 33.3,
     * 42.9 and 12.
     */
    public final float smallSize;
    public final float mediumSize;
    public final float ringRadius;
    public final float largeSize;
    public final float thinSize;

    /**
     * width/15 is numerically equal to twoUnits. baseY minus or plus this value gives the outer
     * square's top and bottom edges, which are where traces leave the squares.
     */
    public final float widthFraction;
    public final float twoUnits;
    public final float threeUnits;
    public final float fourUnits;
    public final float fiveUnits;

    /**
     * At width 300 these are 80, 55 (5.5 units), 35 (3.5 units), 5 (0.5 unit) and 45 (4.5 units).
     */
    public final float eightUnits;
    public final float fiveHalfUnits;
    public final float threeHalfUnits;
    public final float halfUnit;
    public final float fourHalfUnits;

    /**
     * Equal to unit. The lower side traces start this far below the current centerY.
     */
    public final float dotOffset;

    /**
     * Width-based fractions that the lower section uses both horizontally and as vertical offsets.
     * At width 300 they are 5, 11.1, 50, 25, 8.57 and 12.
     */
    public final float sixtiethWidth;
    public final float twentySeventhWidth;
    public final float sixthWidth;
    public final float twelfthWidth;
    public final float thirtyFifthWidth;
    public final float twentyFifthWidth;

    /**
     * Vertical center of both squares, three quarters of the way down; for height 300 it is 225.
     * Upper traces climb above it and lower ones hang below it.
     */
    public final float baseY;
    /**
     * At height 300 these are 100, 60, 50, 5, 8.57, 10, 37.5, 20, 15, 23.1 and 11.1.
     */
    public final float thirdHeight;
    public final float fifthHeight;
    public final float sixthHeight;
    public final float sixtiethHeight;
    public final float thirtyFifthHeight;
    public final float thirtiethHeight;
    public final float eighthHeight;
    public final float fifteenthHeight;
    public final float twentiethHeight;
    public final float thirteenthHeight;
    public final float twentySeventhHeight;

    /**
     * A single Paint and Path serve every shape in onDraw. The path is reset between traces and
     * the paint style is toggled, so onDraw creates no new Paint or Path.
     */
    public final Paint paint;
    public final Path path;
    /**
     * Only colors[0] is read, by onDraw. Each entry must be a string Color.parseColor accepts,
     * such as #RRGGBB or #AARRGGBB.
     */
    public String[] colors;

    // Drawing cursor shared by the path segments in onDraw
    public float strokeWidth;
    /**
     * Set in onDraw to twice the inner square's half-side (width/9, or 33.3 at width 300). It is
     * used only by the left-hand upper traces.
     */
    public float augmentedOffset;
    /**
     * Starts at baseY, then moves to the inner square's top edge for both the upper traces and the
     * side lower traces. It returns to baseY only for the bottom cluster.
     */
    public float centerY;
    /**
     * Switches between width/2, width/2 plus or minus width/36, and width/2 plus or minus width/15
     * as onDraw moves from one trunk to another.
     */
    public float centerX;
    /**
     * quarterUnit in the upper section, where dots are drawn at 5/4 of it. It becomes unit/5 for
     * the lower section, where dots use it as is.
     */
    public float dotRadius;

    /**
     * colorIndex of -1 together with a non-null singleColor selects single-color mode. Any other
     * combination indexes into the scheme list.
     */
    public OrnamentView(Context context, float width, float height, int colorIndex, String singleColor) {
        super(context);
        suffix = singleColor;
        if (colorIndex == -1 && singleColor != null) {
            // Passes 30, the same value getDefaultBrightness returns, together with a "#" builder
            // and the color text. The result becomes the only entry.
            colors = new String[]{com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(30, new StringBuilder("#"), singleColor)};
        } else {
            // An index outside 0..size-1, such as 3 against the one-scheme list here, falls
            // through to the first scheme.
            final List<String[]> colorSchemes = getPossibleColorList();
            if (colorSchemes != null && colorIndex >= 0 && colorIndex < colorSchemes.size()) {
                colors = colorSchemes.get(colorIndex);
            } else {
                // default color
                colors = colorSchemes.get(0);
            }
        }
        // Everything below is plain division of the two arguments. A zero width or height makes
        // the matching lengths zero, and the drawing collapses along that axis.
        this.width = width;
        this.height = height;
        unit = width / 30;
        quarterUnit = unit / 4;
        halfSpan = 3 * unit / 2;
        hairline = height / 150;

        smallSize = height / 12.0f;
        mediumSize = height / 10.0f;
        ringRadius = height / 9.0f;
        largeSize = height / 7.0f;
        thinSize = height / 25.0f;

        widthFraction = width / 15;
        twoUnits = 2 * unit;
        threeUnits = 3 * unit;
        fourUnits = 4 * unit;
        fiveUnits = 5 * unit;

        eightUnits = 8 * unit;
        fiveHalfUnits = 11.0f * unit / 2.0f;
        threeHalfUnits = 7.0f * unit / 2.0f;
        halfUnit = unit / 2.0f;
        fourHalfUnits = 9.0f * unit / 2.0f;

        dotOffset = unit;

        sixtiethWidth = width / 60;
        twentySeventhWidth = width / 27;
        sixthWidth = width / 6;
        twelfthWidth = width / 12;
        thirtyFifthWidth = width / 35;
        twentyFifthWidth = width / 25;

        baseY = 0.75f * height;
        thirdHeight = height / 3;
        fifthHeight = height / 5;
        sixthHeight = height / 6;
        sixtiethHeight = height / 60;
        thirtyFifthHeight = height / 35;
        thirtiethHeight = height / 30;
        eighthHeight = height / 8;
        fifteenthHeight = height / 15;
        twentiethHeight = height / 20;
        thirteenthHeight = height / 13;
        twentySeventhHeight = height / 27;

        // Antialiasing keeps the thin unit/8 strokes and small dots smooth.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
    }

    /**
     * colorIndex is treated as a brightness here: its alpha hex from LauncherUtils is placed
     * between "#" and the stored suffix. The result replaces the whole color list with one entry,
     * and invalidate requests a redraw so onDraw parses the new colors[0].
     */
    @Override
    public final void setBrightness(final int colorIndex) {
        final String newHexColor = LauncherUtils.toAlphaHex(colorIndex);
        colors = new String[]{"#" +  newHexColor + suffix};
        invalidate();
    }

    /**
     * Does nothing. The ornament is static and has no preview state to start.
     */
    @Override
    public final void startPreview() {

    }

    @Override
    public int getDefaultBrightness() {
        // Matches the 30 the constructor uses when it builds a single-color entry.
        return 30;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // A new list is built on each call. It holds one two-entry scheme, and onDraw reads only
        // its first entry.
        final List<String[]> result = new LinkedList<>();
        result.add(new String[]{"00ff00", "ffffff"});
        return result;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // drawColor fills the whole canvas, so anything the superclass painted is covered and the
        // ornament always sits on black.
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        // Color.parseColor throws IllegalArgumentException for text it cannot read, so colors[0]
        // must already carry its leading '#'.
        paint.setColor(Color.parseColor(colors[0]));
        paint.setStyle(Paint.Style.STROKE);
        // This Paint stroke width is separate from the strokeWidth field, which onDraw reuses as a
        // square half-side and offset.
        paint.setStrokeWidth(unit / 8.0f);
        // Outer square half-side. At width 300 with baseY 225, the rectangle spans x 130..170 and
        // y 205..245.
        strokeWidth = width / 15;
        centerY = baseY;
        centerX = width / 2.0f;
        dotRadius = quarterUnit;
        canvas.drawRect(centerX - strokeWidth, centerY - strokeWidth, centerX + strokeWidth, centerY + strokeWidth, paint);
        // Inner square half-side of width/18, which is 16.67 at width 300.
        strokeWidth = width / 18;
        canvas.drawRect(centerX - strokeWidth, centerY - strokeWidth, centerX + strokeWidth, centerY + strokeWidth, paint);
        // Top edge of the inner square, 208.33 in the 300 by 300 example. This value stays in
        // centerY until the bottom cluster resets it.
        centerY = baseY - strokeWidth;
        // Central trunk, running from the outer square's top edge up to thirdHeight above the
        // inner square's top. The crown traces later start at its upper end.
        canvas.drawLine(centerX, baseY - widthFraction, centerX, centerY - thirdHeight, paint);
        // Right trunk, shifted right by half the inner half-side (width/36), which places it at
        // 158.33 at width 300.
        centerX = strokeWidth / 2.0f + width / 2.0f;
        canvas.drawLine(centerX, baseY - widthFraction, centerX, centerY - fifthHeight, paint);
        // Each trace starts from a reset path, so earlier segments are not stroked again.
        path.reset();
        path.moveTo(centerX, centerY - fifthHeight);
        // Appends an arc, built by DrawUtils from height and 16, to the trace that starts at the
        // right trunk's top. The trace then climbs in steps to the right.
        DrawUtils.addArc(height, 16, centerY - sixthHeight, path, strokeWidth * 2 + centerX);
        path.lineTo(strokeWidth * 2 + centerX, centerY - sixthHeight - smallSize);
        path.lineTo(strokeWidth * 2 + centerX + halfSpan, centerY - sixthHeight - mediumSize);
        path.lineTo(GeometryUtils.scaleAndAdd(strokeWidth, 2, centerX, halfSpan), centerY - sixthHeight - ringRadius);
        path.lineTo(GeometryUtils.scaleAndAdd(strokeWidth, 2, centerX, halfSpan), centerY - sixthHeight - eighthHeight);
        path.lineTo(strokeWidth * 2 + centerX + fiveUnits, centerY - sixthHeight - eighthHeight - thirtyFifthHeight);
        path.lineTo(GeometryUtils.scaleAndAdd(strokeWidth, 2, centerX, fiveUnits), centerY - sixthHeight - eighthHeight - thinSize);
        canvas.drawPath(path, paint);
        // Dots are drawn filled, and the style goes back to STROKE right after. Leaving FILL set
        // would fill the area enclosed by the next path instead of outlining it.
        paint.setStyle(Paint.Style.FILL);
        // Radius is (quarterUnit*5)/4, which is 5/16 of a unit or 3.125 at width 300.
        canvas.drawCircle(GeometryUtils.scaleAndAdd(strokeWidth, 2, centerX, fiveUnits), centerY - sixthHeight - eighthHeight - thinSize, (dotRadius * 5) / 4, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // Forks from the previous trace at its mediumSize vertex and ends in its own dot.
        path.moveTo(GeometryUtils.scaleAndAdd(strokeWidth, 2, centerX, halfSpan), centerY - sixthHeight - mediumSize);
        path.lineTo(strokeWidth * 2 + centerX + threeUnits, centerY - sixthHeight - ringRadius + sixtiethHeight);
        path.lineTo(GeometryUtils.scaleAndAdd(strokeWidth, 2, centerX, fiveUnits), centerY - sixthHeight - ringRadius);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(GeometryUtils.scaleAndAdd(strokeWidth, 2, centerX, fiveUnits), centerY - sixthHeight - ringRadius, (dotRadius * 5) / 4, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // Third right-hand branch, begun by a DrawUtils arc at unit right of the trunk and ended
        // by a dot 2.25 units right of it.
        DrawUtils.addWideArc(height, 120, centerY - fifthHeight, path, centerX + unit);
        path.lineTo(centerX + unit, centerY - fifthHeight - thirtyFifthHeight);
        path.lineTo(centerX + twoUnits + quarterUnit, centerY - fifthHeight - thinSize);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX + twoUnits + quarterUnit, centerY - fifthHeight - thinSize, (dotRadius * 5) / 4, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // Back to the true center, so the next branches are measured from width/2 rather than from
        // the right trunk.
        centerX = width / 2.0f;
        path.moveTo(centerX, centerY - fifthHeight - thirtyFifthHeight);
        path.lineTo(centerX + halfSpan, centerY - fifthHeight - thinSize);
        path.lineTo(centerX + halfSpan, centerY - fifthHeight - smallSize);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX + halfSpan, centerY - fifthHeight - smallSize, (dotRadius * 5) / 4, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        DrawUtils.addWideArc(height, 18, centerY - fifthHeight, path, centerX + halfSpan);
        path.lineTo(centerX + fourUnits, centerY - fifthHeight - smallSize);
        path.lineTo(centerX + fourUnits, centerY - fifthHeight - largeSize);
        canvas.drawPath(path, paint);
        // The style stays STROKE, so this end is drawn as a hollow ring. It is raised by half of
        // dotRadius rather than filled.
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(centerX + fourUnits, centerY - fifthHeight - largeSize - dotRadius / 2, (dotRadius * 5) / 4, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // Forks from the fourUnits vertical at ringRadius height and runs out to eightUnits from
        // center.
        path.moveTo(centerX + fourUnits, centerY - fifthHeight - ringRadius);
        path.lineTo(centerX + eightUnits, centerY - fifthHeight - largeSize - hairline);
        path.lineTo(centerX + eightUnits, centerY - fifthHeight - fifthHeight);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX + eightUnits, centerY - fifthHeight - fifthHeight, (dotRadius * 5) / 4, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // The start x comes from DrawHelper with unit, 13 and 2. The trace then steps to 5.5 units
        // right of center and ends fifteenthHeight higher.
        path.moveTo(DrawHelper.mulAddAdd(unit, 13f, 2f, centerX), centerY - fifthHeight - largeSize + hairline);
        path.lineTo(DrawHelper.mulAddAdd(unit, 13f, 2f, centerX), centerY - fifthHeight - sixthHeight);
        path.lineTo(centerX + fiveHalfUnits, centerY - fifthHeight - sixthHeight - sixtiethHeight);
        path.lineTo(centerX + fiveHalfUnits, centerY - fifthHeight - sixthHeight - fifteenthHeight);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX + fiveHalfUnits, centerY - fifthHeight - sixthHeight - fifteenthHeight, (dotRadius * 5) / 4, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // Two DrawUtils arcs are appended with no moveTo between them. The first sits at the inner
        // square's top, and the second sits thirdHeight higher at 2.5 units right of center.
        DrawUtils.addWideArc(height, 3, centerY, path, centerX);
        DrawUtils.addArc(height, 40, centerY - thirdHeight, path, fiveUnits / 2 + centerX);
        path.lineTo(fiveUnits / 2 + centerX, centerY - thirdHeight - fifteenthHeight);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(fiveUnits / 2 + centerX, centerY - thirdHeight - fifteenthHeight - dotRadius / 2, (dotRadius * 5) / 4, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // The left half largely mirrors the right: the trunk sits width/36 left of center, and
        // offsets are subtracted instead of added.
        centerX = width / 2.0f - strokeWidth / 2.0f;
        canvas.drawLine(centerX, baseY - widthFraction, centerX, centerY - fifthHeight, paint);
        // Stands in for the strokeWidth * 2 term used on the right side, which is width/9.
        augmentedOffset = strokeWidth * 2;
        path.moveTo(centerX, centerY - fifthHeight);
        DrawUtils.addArc(height, 16, centerY - sixthHeight, path, centerX - augmentedOffset);
        path.lineTo(centerX - augmentedOffset, centerY - sixthHeight - smallSize);
        path.lineTo(centerX - augmentedOffset - halfSpan, centerY - sixthHeight - mediumSize);
        path.lineTo(centerX - augmentedOffset - halfSpan, centerY - sixthHeight - ringRadius);
        path.lineTo(centerX - augmentedOffset - halfSpan, centerY - sixthHeight - eighthHeight);
        path.lineTo(centerX - augmentedOffset - fiveUnits, centerY - sixthHeight - eighthHeight - thirtyFifthHeight);
        path.lineTo(centerX - augmentedOffset - fiveUnits, centerY - sixthHeight - eighthHeight - thinSize);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        // Hollow ring lifted by dotRadius/2, unlike the filled dot at the matching right-hand end.
        canvas.drawCircle(centerX - augmentedOffset - fiveUnits, centerY - sixthHeight - eighthHeight - thinSize - dotRadius / 2, (dotRadius * 5) / 4, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        path.moveTo(centerX - augmentedOffset - halfSpan, centerY - sixthHeight - mediumSize);
        path.lineTo(centerX - augmentedOffset - threeUnits, centerY - sixthHeight - ringRadius + sixtiethHeight);
        path.lineTo(centerX - augmentedOffset - fiveUnits, centerY - sixthHeight - ringRadius);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX - augmentedOffset - fiveUnits, centerY - sixthHeight - ringRadius, (dotRadius * 5) / 4, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        DrawUtils.addWideArc(height, 120, centerY - fifthHeight, path, centerX - unit);
        path.lineTo(centerX - unit, centerY - fifthHeight - thirtyFifthHeight);
        path.lineTo(centerX - twoUnits - quarterUnit, centerY - fifthHeight - thinSize);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX - twoUnits - quarterUnit, centerY - fifthHeight - thinSize, (dotRadius * 5) / 4, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // Back to width/2 for the left-hand branches measured from center.
        centerX = width / 2.0f;
        path.moveTo(centerX, centerY - fifthHeight - thirtyFifthHeight);
        path.lineTo(centerX - halfSpan, centerY - fifthHeight - thinSize);
        path.lineTo(centerX - halfSpan, centerY - fifthHeight - smallSize);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX - halfSpan, centerY - fifthHeight - smallSize, (dotRadius * 5) / 4, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        DrawUtils.addWideArc(height, 18, centerY - fifthHeight, path, centerX - halfSpan);
        path.lineTo(centerX - fourUnits, centerY - fifthHeight - smallSize);
        path.lineTo(centerX - fourUnits, centerY - fifthHeight - largeSize);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(centerX - fourUnits, centerY - fifthHeight - largeSize - dotRadius / 2, (dotRadius * 5) / 4, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.moveTo(centerX - fourUnits, centerY - fifthHeight - ringRadius);
        path.lineTo(centerX - eightUnits, centerY - fifthHeight - largeSize - hairline);
        path.lineTo(centerX - eightUnits, centerY - fifthHeight - fifthHeight);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX - eightUnits, centerY - fifthHeight - fifthHeight, (dotRadius * 5) / 4, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // Uses InterpolationUtils with the same unit, 13, 2 and centerX arguments that the right
        // side passes to DrawHelper.
        path.moveTo(InterpolationUtils.offsetByFraction(unit, 13, 2, centerX), centerY - fifthHeight - largeSize + hairline);
        path.lineTo(InterpolationUtils.offsetByFraction(unit, 13, 2, centerX), centerY - fifthHeight - sixthHeight);
        path.lineTo(centerX - fiveHalfUnits, centerY - fifthHeight - sixthHeight - sixtiethHeight);
        path.lineTo(centerX - fiveHalfUnits, centerY - fifthHeight - sixthHeight - fifteenthHeight);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX - fiveHalfUnits, centerY - fifthHeight - sixthHeight - fifteenthHeight, (dotRadius * 5) / 4, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // Starts at the top of the central trunk drawn earlier, so this crown grows directly out
        // of it.
        path.moveTo(centerX, centerY - thirdHeight);
        DrawUtils.addArc(height, 40, centerY - thirdHeight, path, centerX - twoUnits);
        path.lineTo(centerX - twoUnits, centerY - thirdHeight - mediumSize);
        path.lineTo(centerX - threeHalfUnits, centerY - thirdHeight - eighthHeight);
        path.lineTo(centerX - threeHalfUnits, centerY - thirdHeight - sixthHeight);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX - threeHalfUnits, centerY - thirdHeight - sixthHeight, (dotRadius * 5) / 4, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // Forks off the crown trace twentiethHeight above the trunk top and ends in a ring of
        // plain dotRadius.
        path.moveTo(centerX - twoUnits, centerY - thirdHeight - twentiethHeight);
        path.lineTo(centerX - halfUnit, centerY - thirdHeight - fifteenthHeight);
        path.lineTo(centerX - halfUnit, centerY - thirdHeight - eighthHeight);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(centerX - halfUnit, centerY - thirdHeight - eighthHeight - dotRadius / 2, dotRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // Crosses from left of center to one unit right of it, which closes the crown.
        path.moveTo(centerX - halfUnit, centerY - thirdHeight - mediumSize);
        path.lineTo(centerX + unit, centerY - thirdHeight - ringRadius);
        path.lineTo(centerX + unit, centerY - thirdHeight - sixthHeight);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX + unit, centerY - thirdHeight - sixthHeight, (dotRadius * 5) / 4, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // From here on, the lower section uses smaller dots of unit/5 (2 at width 300), drawn at
        // that radius without the 5/4 factor.
        dotRadius = unit / 5;
        // Right lower traces start at x width/2 + width/15, the outer square's right edge, which
        // is 170 at width 300.
        centerX = width / 2.0f + widthFraction;
        // The y value is centerY + unit, which is 218.33 in the 300 by 300 example. Later vertices
        // step up by sixtiethWidth and then finish at centerY itself.
        path.moveTo(centerX, centerY + dotOffset);
        path.lineTo(centerX + twoUnits, centerY + dotOffset);
        path.lineTo(centerX + threeUnits, centerY + dotOffset - sixtiethWidth);
        path.lineTo(centerX + fourHalfUnits, centerY + dotOffset - sixtiethWidth);
        path.lineTo(centerX + fiveUnits, centerY + dotOffset - dotOffset);
        path.lineTo(6 * unit + centerX, centerY + dotOffset - dotOffset);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(6 * unit + centerX, centerY + dotOffset - dotOffset, dotRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // Forks from the 3.5-unit point of the previous trace and drops to twentySeventhWidth
        // below centerY.
        path.moveTo(centerX + threeHalfUnits, centerY + dotOffset - sixtiethWidth);
        path.lineTo(centerX + fourUnits, centerY + twentySeventhWidth);
        path.lineTo(centerX + fiveHalfUnits, centerY + twentySeventhWidth);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX + fiveHalfUnits, centerY + twentySeventhWidth, dotRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        path.moveTo(centerX + fourHalfUnits + quarterUnit, centerY + twentySeventhWidth);
        path.lineTo(centerX + fiveUnits, centerY + widthFraction);
        path.lineTo(6 * unit + centerX, centerY + widthFraction);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(6 * unit + centerX, centerY + widthFraction, dotRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        path.moveTo(centerX + twoUnits, centerY + dotOffset);
        path.lineTo(centerX + threeUnits, centerY + widthFraction);
        path.lineTo(centerX + fourUnits, centerY + widthFraction);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX + fourUnits, centerY + widthFraction, dotRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // Lowest right-hand trace, which starts widthFraction below centerY and bends through a
        // DrawUtils lower arc built from width and 10.
        path.moveTo(centerX, centerY + widthFraction);
        path.lineTo(centerX + twoUnits, centerY + widthFraction);
        DrawUtils.addLowerArc(width, 10, centerY, path, centerX + threeUnits);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // The dot's y is computed directly as width/10 below centerY, using width rather than
        // height.
        canvas.drawCircle(centerX + threeUnits, width / 10 + centerY, dotRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        path.moveTo(centerX + unit, centerY + widthFraction);
        // Three lower arcs built from width with 10, 8 and 7 are chained onto one path. The trace
        // then ends between sixthWidth minus and plus sixtiethWidth below centerY (45 and 55 at
        // width 300).
        DrawUtils.addLowerArc(width, 10, centerY, path, centerX + twoUnits);
        DrawUtils.addLowerArc(width, 8, centerY, path, centerX + halfSpan);
        DrawUtils.addLowerArc(width, 7, centerY, path, fourUnits / 2.0f + centerX);
        path.lineTo(centerX + fourUnits, centerY + sixthWidth - sixtiethWidth);
        path.lineTo(centerX + fiveUnits, centerY + sixthWidth + sixtiethWidth);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX + fiveUnits, centerY + sixthWidth + sixtiethWidth, dotRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // Mirrored left lower traces start at the outer square's left edge, width/2 - width/15
        // (130 at width 300), and subtract every horizontal offset.
        centerX = width / 2.0f - widthFraction;
        path.moveTo(centerX, centerY + dotOffset);
        path.lineTo(centerX - twoUnits, centerY + dotOffset);
        path.lineTo(centerX - threeUnits, centerY + dotOffset - sixtiethWidth);
        path.lineTo(centerX - fourHalfUnits, centerY + dotOffset - sixtiethWidth);
        path.lineTo(centerX - fiveUnits, centerY + dotOffset - dotOffset);
        path.lineTo(centerX - 6 * unit, centerY + dotOffset - dotOffset);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX - 6 * unit, centerY + dotOffset - dotOffset, dotRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        path.moveTo(centerX - threeHalfUnits, centerY + dotOffset - sixtiethWidth);
        path.lineTo(centerX - fourUnits, centerY + twentySeventhWidth);
        path.lineTo(centerX - fiveHalfUnits, centerY + twentySeventhWidth);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX - fiveHalfUnits, centerY + twentySeventhWidth, dotRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // Starts 4.25 units left of the edge and continues out to 6 units.
        path.moveTo(centerX - fourHalfUnits + quarterUnit, centerY + twentySeventhWidth);
        path.lineTo(centerX - fiveUnits, centerY + widthFraction);
        path.lineTo(centerX - 6 * unit, centerY + widthFraction);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX - 6 * unit, centerY + widthFraction, dotRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        path.moveTo(centerX - twoUnits, centerY + dotOffset);
        path.lineTo(centerX - threeUnits, centerY + widthFraction);
        path.lineTo(centerX - fourUnits, centerY + widthFraction);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX - fourUnits, centerY + widthFraction, dotRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        path.moveTo(centerX, centerY + widthFraction);
        path.lineTo(centerX - twoUnits, centerY + widthFraction);
        DrawUtils.addLowerArc(width, 10, centerY, path, centerX - threeUnits);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX - threeUnits, width / 10 + centerY, dotRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        path.moveTo(centerX - unit, centerY + widthFraction);
        DrawUtils.addLowerArc(width, 10, centerY, path, centerX - twoUnits);
        DrawUtils.addLowerArc(width, 8, centerY, path, centerX - halfSpan);
        DrawUtils.addLowerArc(width, 7, centerY, path, centerX - fourUnits / 2.0f);
        path.lineTo(centerX - fourUnits, centerY + sixthWidth - sixtiethWidth);
        path.lineTo(centerX - fiveUnits, centerY + sixthWidth + sixtiethWidth);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX - fiveUnits, centerY + sixthWidth + sixtiethWidth, dotRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // Bottom cluster: centerY goes back to baseY, so baseY + widthFraction is the outer
        // square's bottom edge (245 in the example) and these traces hang from it.
        centerX = width / 2.0f;
        centerY = baseY;
        path.moveTo(centerX, centerY + widthFraction);
        path.lineTo(centerX, centerY + widthFraction + thirtiethHeight);
        path.lineTo(centerX + unit, centerY + widthFraction + thinSize);
        path.lineTo(centerX + unit, centerY + widthFraction + fifteenthHeight);
        path.lineTo(centerX + halfSpan, centerY + widthFraction + thirteenthHeight);
        path.lineTo(centerX + halfSpan, centerY + widthFraction + mediumSize);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX + halfSpan, centerY + widthFraction + mediumSize, dotRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // The path is begun by a GeometryUtils call with height, 19, the bottom-edge y and one
        // unit right of center, followed by a DrawUtils lower arc built from height and 17.
        GeometryUtils.moveToDivAdd(height, 19, centerY + widthFraction, path, centerX + unit);
        DrawUtils.addLowerArc(height, 17, centerY + widthFraction, path, centerX + halfUnit);
        path.lineTo(centerX + halfUnit, centerY + widthFraction + smallSize);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX + halfUnit, centerY + widthFraction + smallSize, dotRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        path.moveTo(centerX + halfUnit, centerY + widthFraction + fifteenthHeight);
        path.lineTo(centerX, centerY + widthFraction + thirteenthHeight);
        path.lineTo(centerX, centerY + widthFraction + mediumSize);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX, centerY + widthFraction + mediumSize, dotRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        path.moveTo(centerX, centerY + widthFraction + thirtiethHeight);
        path.lineTo(centerX - unit, centerY + widthFraction + twentiethHeight);
        path.lineTo(centerX - unit, centerY + widthFraction + thirteenthHeight);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX - unit, centerY + widthFraction + thirteenthHeight, dotRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        path.moveTo(centerX + halfUnit, centerY + widthFraction);
        path.lineTo(centerX + halfUnit, centerY + widthFraction + thirtyFifthHeight);
        path.lineTo(centerX + twoUnits, centerY + widthFraction + twentySeventhHeight);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX + twoUnits, centerY + widthFraction + twentySeventhHeight, dotRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // Zigzags right using width-based vertical offsets of 8.57 and 12 at width 300. It ends
        // widthFraction + twelfthWidth below the bottom edge, which is 45.
        path.moveTo(centerX + halfUnit, centerY + widthFraction + thirtyFifthWidth);
        path.lineTo(centerX + halfSpan, centerY + widthFraction + twentyFifthWidth);
        path.lineTo(centerX + twoUnits, centerY + widthFraction + thirtyFifthWidth);
        path.lineTo(centerX + threeUnits, centerY + widthFraction + twentyFifthWidth);
        path.lineTo(centerX + threeUnits, centerY + widthFraction + widthFraction);
        path.lineTo(centerX + fourUnits, centerY + widthFraction + twelfthWidth);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX + fourUnits, centerY + widthFraction + twelfthWidth, dotRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        // Left counterpart of the two short bottom-right traces, sharing the same vertical offsets
        // with x negated.
        path.moveTo(centerX - halfUnit, centerY + widthFraction);
        path.lineTo(centerX - halfUnit, centerY + widthFraction + thirtyFifthHeight);
        path.lineTo(centerX - twoUnits, centerY + widthFraction + twentySeventhHeight);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX - twoUnits, centerY + widthFraction + twentySeventhHeight, dotRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        path.moveTo(centerX - halfUnit, centerY + widthFraction + thirtyFifthWidth);
        path.lineTo(centerX - halfSpan, centerY + widthFraction + twentyFifthWidth);
        path.lineTo(centerX - twoUnits, centerY + widthFraction + thirtyFifthWidth);
        path.lineTo(centerX - threeUnits, centerY + widthFraction + twentyFifthWidth);
        path.lineTo(centerX - threeUnits, centerY + widthFraction + widthFraction);
        path.lineTo(centerX - fourUnits, centerY + widthFraction + twelfthWidth);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX - fourUnits, centerY + widthFraction + twelfthWidth, dotRadius, paint);
    }
}
