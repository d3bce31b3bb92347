/*
 * Draws a fixed, symmetric pattern of thin traces and dots on a black background, with a thick
 * figure around the centre, in a colour pair chosen at construction. The constructor takes the
 * pair either from a suffix string or from the palette that getPossibleColorList returns. It also
 * derives a grid unit of one fortieth of the width and the centre point, and every coordinate in
 * onDraw is built from these. setBrightness swaps in a new pair and calls invalidate so that
 * onDraw repaints. onDraw reuses one Paint and one Path, resetting the path before each new group
 * of contours, and changes stroke width and style in a set order.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.LinkedList;
import java.util.List;

import static app.paint.InterpolationUtils.interpolate;
import static app.ui.pattern.ColorStrings.buildColor;
import static app.ui.pattern.PathHelper.drawResetMul;
import static app.ui.pattern.PathHelper.drawResetSubMul;
import static app.ui.pattern.PathHelper.lineToDivMul;
import static app.ui.pattern.PathHelper.moveToDivAdd;
import static app.ui.pattern.PathHelper.moveToDivMul;
import static app.ui.pattern.PathHelper.moveToMulAdd;
import static app.ui.pattern.PathHelper.moveToMulSub;
import static app.ui.pattern.PathHelper.moveToSubMul;
import static app.ui.pattern.PathHelper.subMulDiv;
import static app.ui.pattern.mathutil.DrawUtils.moveToOffset;
import static app.ui.pattern.mathutil.DrawUtils.moveToOffsetFromBottom;
import static app.ui.pattern.mathutil.DrawUtils.moveToPercent;
import static app.ui.pattern.mathutil.DrawUtils.moveToPercentFromBottom;
import static app.paint.ColorUtil.getHex;

/**
 * A view that draws only in onDraw and keeps no state between frames apart from the colour pair,
 * which the constructor and setBrightness set.
 */
public final class GlyphView2 extends BaseColorView {
    /**
     * The path argument kept as given. Both custom-colour branches and setBrightness append it,
     * once or twice, to a hex prefix to form colour strings.
     */
    public final String suffix;
    /**
     * Colour strings for the pattern. onDraw parses only element 0 with Color.parseColor, so that
     * element must be a colour string Android accepts, or drawing throws IllegalArgumentException.
     */
    public String[] colors;
    /**
     * Fixed at construction from the arguments, so a size change after creation does not rescale
     * the drawing. unit is the grid step: every x offset in onDraw is a multiple or fraction of
     * it.
     */
    public final int width, height, unit, centerX, centerY;
    /**
     * Shared by all draw calls in onDraw. Its stroke width and style are set again at the start of
     * each frame because the end of the previous frame leaves them at unit and FILL.
     */
    public final Paint paint;
    /**
     * Reused for every contour in onDraw. Each group is preceded by reset so that segments from
     * the previous group are not stroked again.
     */
    public final Path path;

    /**
     * Chooses the colours first, then fixes the geometry. getPossibleColorList reads no fields, so
     * calling it before width and height are assigned is harmless.
     */
    public GlyphView2(Context context, int width, int height, int theme, String path, boolean isDark) {
        super(context);
        suffix = path;
        // Custom mode applies only when theme is -1 and a suffix exists. Any other theme value,
        // including -1 with a null path, falls through to the palette.
        if (theme == -1 && path != null) {
            // The dark variant builds both entries through buildColor with two different prefixes.
            // The light variant builds entry 0 through a static helper and entry 1 from
            // getHex(10), like setBrightness does.
            if (isDark) colors = new String[]{buildColor("#59", suffix), buildColor("#4D", suffix)};
            else colors = new String[]{com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(15, new StringBuilder("#"), suffix), "#" + getHex(10) + suffix + suffix};
        } else {
            // The palette has 20 pairs, so themes 0 through 19 select their own pair. Any other
            // value, for example 25 or -3, falls back to pair 0.
            final List<String[]> colorsList = getPossibleColorList();
            if (colorsList != null && theme >= 0 && theme < colorsList.size()) colors = colorsList.get(theme);
            else colors = colorsList.get(0);
        }
        this.width = width;
        this.height = height;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();
        // Integer division, so the remainder is dropped. For width 1080, unit is 27 and centerX is
        // 540. For width 1000, unit is 25 and a 40-unit row stops at 1000. A width under 40 gives
        // unit 0, which zeroes every unit-based offset, stroke width and dot radius.
        unit = width / 40;
        centerX = width / 2;
        centerY = height / 2;
    }

    @Override
    public final void setBrightness(int brightness) {
        // Entry 0 takes the requested brightness and entry 1 takes five less. With the default of
        // 15, this produces getHex(15) and getHex(10), and the second matches the light
        // constructor branch. The suffix must be non-null and must form a valid colour together
        // with the prefix, or the next onDraw throws in parseColor.
        colors = new String[]{"#" + getHex(brightness) + suffix, "#" + getHex(brightness - 5) + suffix + suffix};
        // Schedules a redraw so that onDraw parses the new entry 0. Without this call, the old
        // colour would stay on screen until something else invalidates the view.
        invalidate();
    }

    /**
     * Nothing runs here. The pattern is drawn only when onDraw is called.
     */
    @Override
    public final void startPreview() {

    }

    @Override
    public int getDefaultBrightness() {
        // Brightness 15 is also the value the light custom branch uses for its first entry.
        return 15;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // Each pair repeats the same last six hex digits with a different leading byte. The index
        // in this list is the theme number that the constructor accepts.
        final List<String[]> colorList = new LinkedList<>();
        colorList.add(new String[]{"#3301FDD7", "#2601FDD7"});
        colorList.add(new String[]{"#33FFCD02", "#26FFCD02"});
        colorList.add(new String[]{"#330BD318", "#260BD318"});
        colorList.add(new String[]{"#3387CEFA", "#2687CEFA"});
        colorList.add(new String[]{"#33FF0000", "#26FF0000"});
        colorList.add(new String[]{"#33FF2D55", "#26FF2D55"});
        colorList.add(new String[]{"#33C86EDF", "#26C86EDF"});
        colorList.add(new String[]{"#33808000", "#26808000"});
        colorList.add(new String[]{"#33F0A30A", "#26F0A30A"});
        colorList.add(new String[]{"#33A04000", "#26A04000"});
        colorList.add(new String[]{"#33CCCCCC", "#26CCCCCC"});
        colorList.add(new String[]{"#3376608A", "#2676608A"});
        colorList.add(new String[]{"#3387794E", "#2687794E"});
        colorList.add(new String[]{"#33D80073", "#26D80073"});
        colorList.add(new String[]{"#336D8764", "#266D8764"});
        colorList.add(new String[]{"#33825A2C", "#26825A2C"});
        colorList.add(new String[]{"#334d79ff", "#264d79ff"});
        colorList.add(new String[]{"#33ff6600", "#26ff6600"});
        colorList.add(new String[]{"#336A00FF", "#266A00FF"});
        colorList.add(new String[]{"#331BA1E2", "#261BA1E2"});
        return colorList;
    }

    /**
     * The ring or disc radius is 35% of a unit, for example 27 * 35 / 100F = 9.45 px. Whether it
     * is a ring or a disc depends on the paint style at the time of the call.
     */
    public final void drawSmallDot(int x, int y, Canvas canvas) {
        canvas.drawCircle(x, y, unit * 35 / 100F, paint);
    }

    /**
     * The radius is one full unit. onDraw calls this only after switching to FILL, so these dots
     * come out as solid discs.
     */
    public final void drawDot(int x, int y, Canvas canvas) {
        canvas.drawCircle(x, y, unit, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The black fill covers the whole canvas, so anything the superclass painted is hidden,
        // and the pattern is repainted from scratch on every frame.
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);
        // Thin strokes for the edge traces. For unit 27 the width is 6.75 px, a quarter of the
        // centre figure's width.
        paint.setStrokeWidth(unit / 4F);
        paint.setStyle(Paint.Style.STROKE);

        // The one colour used for every trace and dot in this frame. It is parsed on each draw, so
        // a changed colours array takes effect on the next invalidate.
        paint.setColor(Color.parseColor(colors[0]));
        // The top band starts here. Every y value in this band lies between 0 and height * 20 /
        // 100F, for example 0 to 384 px for a height of 1920. x values on the left half are unit
        // multiples from the left edge.
        canvas.drawLine(unit / 2F, 0, unit / 2F, height * 10 / 100F, paint);
        canvas.drawLine(unit * 2, 0, unit * 2, height * 10 / 100F, paint);
        // Clears the shared path before the first traced group. The same reset precedes each later
        // group, so no contour is stroked twice.
        path.reset();
        path.moveTo(unit * 6, 0);
        moveToPercent(height, 2.5F, 100F, path, unit * 6);
        path.lineTo(unit * 3.5F, height * 5 / 100F);
        path.lineTo(unit * 3.5F, height * 8 / 100F);
        // The helpers receive canvas, path and paint, and the value they return becomes the next
        // coordinate. Java evaluates arguments left to right, so the helper call runs before
        // path.moveTo uses its result.
        path.moveTo(drawResetMul(canvas, path, paint, unit, 7), 0);
        moveToOffset(unit, 2, height * 2.5F / 100F, path, unit * 7);
        moveToOffset(unit, 2, height * 5 / 100F, path, unit * 4.5F);
        path.lineTo(unit * 4.5F, height * 12 / 100F);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(unit * 5.5F, unit * 3 / 2F + height * 2.5F / 100F);
        path.lineTo(unit * 7, height * 6 / 100F + unit);
        path.lineTo(unit * 7, height * 13 / 100F);
        path.moveTo(drawResetMul(canvas, path, paint, unit, 8), 0);
        path.lineTo(unit * 8, height * 10 / 100F);
        // Nested helper calls run innermost first. The inner path step is added before the outer
        // one, and only then does this lineTo close the group at 20% of the height.
        path.lineTo(lineToDivMul(height * 15, 100F, path, lineToDivMul(height * 13, 100F, path, unit * 10.5F, unit, 9), unit, 9), height * 20 / 100F);
        canvas.drawPath(path, paint);
        path.reset();
        path.lineTo(lineToDivMul(height * 15, 100F, path, moveToDivMul(height * 13, 100F, path, unit * 10.5F, unit, 12), unit, 12), height * 20 / 100F);
        path.moveTo(drawResetMul(canvas, path, paint, unit, 9), 0);
        path.lineTo(unit * 9, height * 10 / 100F - unit / 2F);
        path.lineTo(unit * 13, height * 15 / 100F - unit / 2F);
        path.lineTo(unit * 13, height * 17 / 100F);
        canvas.drawPath(path, paint);
        // Standalone stubs are drawn with drawLine and need no path, so they don't disturb the
        // path that was just reset.
        canvas.drawLine(unit * 11, 0, unit * 11, height * 5 / 100F, paint);
        canvas.drawLine(unit * 13.5F, 0, unit * 13.5F, height * 7 / 100F, paint);
        path.reset();
        // A small chevron whose apex, at 13.5 units and 7% of the height, meets the bottom of the
        // stub line drawn just above.
        path.moveTo(unit * 12.5F, height * 9 / 100F);
        path.lineTo(unit * 13.5F, height * 7 / 100F);
        path.lineTo(unit * 14.5F, height * 9 / 100F);
        canvas.drawPath(path, paint);
        canvas.drawLine(unit * 16, 0, unit * 16, height * 5 / 100F, paint);
        path.reset();
        path.moveTo(unit * 18, 0);
        path.lineTo(unit * 18, height * 10 / 100F - unit / 2F);
        path.lineTo(unit * 14, height * 15 / 100F - unit / 2F);
        path.lineTo(unit * 14, height * 17 / 100F);
        path.moveTo(drawResetMul(canvas, path, paint, unit, 19), 0);
        path.lineTo(lineToDivMul(height * 15, 100F, path, lineToDivMul(height * 10, 100F, path, unit * 19, unit, 15), unit, 15), height * 20 / 100F);
        moveToDivAdd(unit * 3, 2, height * 10 / 100F, path, drawResetMul(canvas, path, paint, unit, 17));
        moveToOffset(unit, 2, height * 15 / 100F, path, unit * 20.5F);
        path.lineTo(unit * 20.5F, height * 20 / 100F);
        // The right half begins here. Each x is written as width - unit * k, mirroring the left
        // half's unit * k. For width 1080 and unit 27, 16 units gives 432 on the left and 648 on
        // the right.
        path.lineTo(moveToSubMul(path, width - drawResetMul(canvas, path, paint, unit, 20), 0, unit, 20, width), height * 10 / 100F);
        path.lineTo(width - unit * 16, height * 15 / 100F);
        path.lineTo(width - unit * 16, height * 20 / 100F);
        moveToMulAdd(unit, 2.5F, height * 10 / 100F, path, drawResetSubMul(canvas, path, paint, unit, 17, width));
        path.lineTo(width - unit * 18.5F, height * 15 / 100F);
        path.lineTo(width - unit * 18.5F, height * 20 / 100F);
        path.lineTo(moveToSubMul(path, drawResetSubMul(canvas, path, paint, unit, 19, width), 0, unit, 19, width), height * 10 / 100F - unit / 2F);
        path.lineTo(width - unit * 15, height * 15 / 100F - unit / 2F);
        path.lineTo(width - unit * 15, height * 17 / 100F);
        canvas.drawPath(path, paint);

        // These right-side stubs and the chevron mirror the left-side ones at 11, 13.5 and 16
        // units, using 12, 14.5 and 17 units from the right edge.
        canvas.drawLine(width - unit * 12, 0, width - unit * 12, height * 5 / 100F, paint);
        canvas.drawLine(width - unit * 14.5F, 0, width - unit * 14.5F, height * 7 / 100F, paint);
        path.reset();
        path.moveTo(width - unit * 13.5F, height * 9 / 100F);
        path.lineTo(width - unit * 14.5F, height * 7 / 100F);
        path.lineTo(width - unit * 15.5F, height * 9 / 100F);
        canvas.drawPath(path, paint);
        canvas.drawLine(width - unit * 17, 0, width - unit * 17, height * 5 / 100F, paint);
        path.reset();
        path.moveTo(width - unit * 11.5F, height * 13 / 100F);
        path.lineTo(width - unit * 13, height * 15 / 100F);
        path.lineTo(width - unit * 13, height * 20 / 100F);
        // Several groups are chained inside one path. Each drawResetSubMul call passed in as an
        // argument runs before this lineTo appends its point.
        path.lineTo(moveToSubMul(path, drawResetSubMul(canvas, path, paint, unit, 10, width), 0, unit, 10, width), height * 10 / 100F - unit / 2F);
        path.lineTo(width - unit * 14, height * 15 / 100F - unit / 2F);
        path.lineTo(width - unit * 14, height * 17 / 100F);
        path.lineTo(moveToSubMul(path, drawResetSubMul(canvas, path, paint, unit, 9, width), 0, unit, 9, width), height * 10 / 100F);
        path.lineTo(width - unit * 11.5F, height * 13 / 100F);
        path.lineTo(width - unit * 9, height * 15 / 100F);
        path.lineTo(width - unit * 9, height * 20 / 100F);
        canvas.drawPath(path, paint);
        path.reset();
        // Mirrors the left-side segment that starts 5.5 units in and 1.5 units plus 2.5% of the
        // height down.
        path.moveTo(width - unit * 5.5F, unit * 3 / 2F + height * 2.5F / 100F);
        path.lineTo(width - unit * 7, height * 6 / 100F + unit);
        path.lineTo(width - unit * 7, height * 13 / 100F);
        canvas.drawPath(path, paint);
        canvas.drawLine(width - unit * 8, 0, width - unit * 8, height * 7 / 100F, paint);
        path.reset();
        // The inner moveToSubMul call runs first and places the start point 7 units from the right
        // edge. The outer call continues from there.
        moveToOffset(unit, 2, height * 2.5F / 100F, path, moveToSubMul(path, width - unit * 7, 0, unit, 7, width));
        moveToOffset(unit, 2, height * 5 / 100F, path, width - unit * 4.5F);
        path.lineTo(width - unit * 4.5F, height * 12 / 100F);
        canvas.drawPath(path, paint);
        canvas.drawLine(width - unit / 2F, 0, width - unit / 2F, height * 10 / 100F, paint);
        canvas.drawLine(width - unit * 2, 0, width - unit * 2, height * 10 / 100F, paint);
        path.reset();
        // The last top-band group, mirroring the left group that starts 6 units in and drops to 8%
        // of the height at 3.5 units.
        moveToPercent(height, 2.5F, 100F, path, moveToSubMul(path, width - unit * 6, 0, unit, 6, width));
        path.lineTo(width - unit * 3.5F, height * 5 / 100F);
        path.lineTo(width - unit * 3.5F, height * 8 / 100F);
        canvas.drawPath(path, paint);
        // The bottom band starts here. It repeats the top band flipped vertically: each y is
        // written as height minus the matching top offset, so 10% from the top becomes height -
        // height * 10 / 100F, for example 1728 for a height of 1920.
        canvas.drawLine(unit / 2F, height, unit / 2F, height - height * 10 / 100F, paint);
        canvas.drawLine(unit * 2, height, unit * 2, height - height * 10 / 100F, paint);
        path.reset();
        path.moveTo(unit * 6, height);
        // interpolate gets the same 2.5 and 100 that the top band used at this point, together
        // with the height.
        path.lineTo(unit * 6, interpolate(height, 2.5F, 100F, height));
        moveToPercentFromBottom(height * 5, 100F, height, path, unit * 3.5F);
        moveToPercentFromBottom(height * 8, 100F, height, path, unit * 3.5F);
        path.moveTo(drawResetMul(canvas, path, paint, unit, 7), height);
        moveToPercentFromBottom(unit, 2, interpolate(height, 2.5F, 100F, height), path, unit * 7);
        moveToPercentFromBottom(unit, 2, height - height * 5 / 100F, path, unit * 4.5F);
        moveToPercentFromBottom(height * 12, 100F, height, path, unit * 4.5F);
        canvas.drawPath(path, paint);
        path.reset();
        // The top band used unit * 3 / 2F added to its y. Here the same offset is subtracted from
        // a value measured from the bottom, which keeps the segment mirrored.
        path.moveTo(unit * 5.5F, interpolate(height, 2.5F, 100F, height) - unit * 3 / 2F);
        path.lineTo(unit * 7, height - height * 6 / 100F - unit);
        moveToPercentFromBottom(height * 13, 100F, height, path, unit * 7);
        path.moveTo(drawResetMul(canvas, path, paint, unit, 8), height);
        moveToPercentFromBottom(height * 10, 100F, height, path, unit * 8);
        path.lineTo(unit * 10.5F, height - height * 13 / 100F);
        path.lineTo(unit * 9, height - height * 15 / 100F);
        moveToPercentFromBottom(height * 20, 100F, height, path, unit * 9);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(unit * 10.5F, height - height * 13 / 100F);
        path.lineTo(unit * 12, height - height * 15 / 100F);
        moveToPercentFromBottom(height * 20, 100F, height, path, unit * 12);
        path.moveTo(drawResetMul(canvas, path, paint, unit, 9), height);
        // unit / 2F is added here because the top band subtracted it at the same point, so both
        // bands bend the same distance toward the edge.
        path.lineTo(unit * 9, unit / 2F + (height - height * 10 / 100F));
        path.lineTo(unit * 13, unit / 2F + (height - height * 15 / 100F));
        moveToPercentFromBottom(height * 17, 100F, height, path, unit * 13);
        canvas.drawPath(path, paint);
        canvas.drawLine(unit * 11, height, unit * 11, height - height * 5 / 100F, paint);
        canvas.drawLine(unit * 13.5F, height, unit * 13.5F, height - height * 7 / 100F, paint);
        path.reset();
        moveToOffsetFromBottom(height * 9, 100F, height, path, unit * 12.5F);
        moveToPercentFromBottom(height * 7, 100F, height, path, unit * 13.5F);
        moveToPercentFromBottom(height * 9, 100F, height, path, unit * 14.5F);
        canvas.drawPath(path, paint);
        canvas.drawLine(unit * 16, height, unit * 16, height - height * 5 / 100F, paint);
        path.reset();
        path.moveTo(unit * 18, height);
        path.lineTo(unit * 18, unit / 2F + (height - height * 10 / 100F));
        path.lineTo(unit * 14, unit / 2F + (height - height * 15 / 100F));
        moveToPercentFromBottom(height * 17, 100F, height, path, unit * 14);
        path.moveTo(drawResetMul(canvas, path, paint, unit, 19), height);
        path.lineTo(unit * 19, height - height * 10 / 100F);
        path.lineTo(unit * 15, height - height * 15 / 100F);
        moveToPercentFromBottom(height * 20, 100F, height, path, unit * 15);
        // The inner drawResetMul runs before moveToOffsetFromBottom receives its x, so any group
        // drawn by that helper is finished before the new sub-path starts.
        moveToOffsetFromBottom(unit * 3, 2, height - height * 10 / 100F, path, drawResetMul(canvas, path, paint, unit, 17));
        moveToPercentFromBottom(unit, 2, height - height * 15 / 100F, path, unit * 20.5F);
        moveToPercentFromBottom(height * 20, 100F, height, path, unit * 20.5F);
        path.lineTo(moveToSubMul(path, drawResetSubMul(canvas, path, paint, unit, 20, width), height, unit, 20, width), height - height * 10 / 100F);
        path.lineTo(width - unit * 16, height - height * 15 / 100F);
        moveToPercentFromBottom(height * 20, 100F, height, path, width - unit * 16);
        moveToMulSub(unit, 2.5F, height - height * 10 / 100F, path, drawResetSubMul(canvas, path, paint, unit, 17, width));
        moveToPercentFromBottom(height * 15, 100F, height, path, width - unit * 18.5F);
        moveToPercentFromBottom(height * 20, 100F, height, path, width - unit * 18.5F);
        path.lineTo(moveToSubMul(path, drawResetSubMul(canvas, path, paint, unit, 19, width), height, unit, 19, width), unit / 2F + (height - height * 10 / 100F));
        path.lineTo(width - unit * 15, unit / 2F + (height - height * 15 / 100F));
        moveToPercentFromBottom(height * 17, 100F, height, path, width - unit * 15);
        canvas.drawPath(path, paint);

        // Bottom-right stubs and the chevron are placed at the same unit offsets as their
        // top-right counterparts, but measured up from height.
        canvas.drawLine(width - unit * 12, height, width - unit * 12, height - height * 5 / 100F, paint);
        canvas.drawLine(width - unit * 14.5F, height, width - unit * 14.5F, height - height * 7 / 100F, paint);
        path.reset();
        moveToOffsetFromBottom(height * 9, 100F, height, path, width - unit * 13.5F);
        moveToPercentFromBottom(height * 7, 100F, height, path, width - unit * 14.5F);
        moveToPercentFromBottom(height * 9, 100F, height, path, width - unit * 15.5F);
        canvas.drawPath(path, paint);
        canvas.drawLine(width - unit * 17, height, width - unit * 17, height - height * 5 / 100F, paint);
        path.reset();
        path.moveTo(width - unit * 11.5F, height - height * 13 / 100F);
        path.lineTo(width - unit * 13, height - height * 15 / 100F);
        moveToPercentFromBottom(height * 20, 100F, height, path, width - unit * 13);
        path.lineTo(moveToSubMul(path, drawResetSubMul(canvas, path, paint, unit, 10, width), height, unit, 10, width), unit / 2F + (height - height * 10 / 100F));
        path.lineTo(width - unit * 14, unit / 2F + (height - height * 15 / 100F));
        moveToPercentFromBottom(height * 17, 100F, height, path, width - unit * 14);
        // Both nested helpers run before the outer call: first drawResetSubMul, then moveToSubMul,
        // and only then is the 10% point added.
        moveToPercentFromBottom(height * 10, 100F, height, path, moveToSubMul(path, drawResetSubMul(canvas, path, paint, unit, 9, width), height, unit, 9, width));
        path.lineTo(width - unit * 11.5F, height - height * 13 / 100F);
        path.lineTo(width - unit * 9, height - height * 15 / 100F);
        moveToPercentFromBottom(height * 20, 100F, height, path, width - unit * 9);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(width - unit * 5.5F, interpolate(height, 2.5F, 100F, height) - unit * 3 / 2F);
        path.lineTo(width - unit * 7, height - height * 6 / 100F - unit);
        moveToPercentFromBottom(height * 13, 100F, height, path, width - unit * 7);
        canvas.drawPath(path, paint);
        canvas.drawLine(width - unit * 8, height, width - unit * 8, height - height * 7 / 100F, paint);
        path.reset();
        moveToPercentFromBottom(unit, 2, interpolate(height, 2.5F, 100F, height), path, moveToSubMul(path, width - unit * 7, height, unit, 7, width));
        moveToPercentFromBottom(unit, 2, height - height * 5 / 100F, path, width - unit * 4.5F);
        moveToPercentFromBottom(height * 12, 100F, height, path, width - unit * 4.5F);
        canvas.drawPath(path, paint);
        canvas.drawLine(width - unit / 2F, height, width - unit / 2F, height - height * 10 / 100F, paint);
        canvas.drawLine(width - unit * 2, height, width - unit * 2, height - height * 10 / 100F, paint);
        path.reset();
        // After the reset, the inner moveToSubMul runs before this lineTo, so the final
        // bottom-right group starts 6 units from the right edge at the bottom.
        path.lineTo(moveToSubMul(path, width - unit * 6, height, unit, 6, width), interpolate(height, 2.5F, 100F, height));
        moveToPercentFromBottom(height * 5, 100F, height, path, width - unit * 3.5F);
        moveToPercentFromBottom(height * 8, 100F, height, path, width - unit * 3.5F);
        canvas.drawPath(path, paint);

        // Ring dots are drawn next. The style is still STROKE, so drawSmallDot draws outlines a
        // third of a unit wide, for example 9 px for unit 27.
        paint.setStrokeWidth(unit / 3F);
        // Each dot caps one end of an edge trace. The y uses int arithmetic, unlike the float line
        // ends, so the dot can sit up to a pixel off: for height 1234, the line ends at 246.8 and
        // the dot at 246.
        drawSmallDot(unit * 9, height * 20 / 100, canvas);
        drawSmallDot(unit / 2, height * 10 / 100, canvas);
        // Half-unit x values are cast to int. For unit 27, 12.5 units is 337.5, which becomes 337,
        // while the chevron point is at 337.5.
        drawSmallDot((int) (unit * 12.5F), height * 9 / 100, canvas);
        drawSmallDot(unit * 16, height * 5 / 100, canvas);
        drawSmallDot((int) (unit * 14.5F), height * 9 / 100, canvas);
        drawSmallDot(unit * 11, height * 5 / 100, canvas);
        drawSmallDot(unit * 2, height * 10 / 100, canvas);
        drawSmallDot((int) (unit * 3.5F), height * 8 / 100, canvas);
        drawSmallDot((int) (unit * 4.5F), height * 12 / 100, canvas);
        drawSmallDot(unit * 7, height * 13 / 100, canvas);
        drawSmallDot(unit * 12, height * 20 / 100, canvas);
        drawSmallDot(unit * 13, height * 17 / 100, canvas);
        drawSmallDot(unit * 14, height * 17 / 100, canvas);
        drawSmallDot(unit * 15, height * 20 / 100, canvas);
        drawSmallDot((int) (unit * 20.5F), height * 20 / 100, canvas);
        // Right-side top dots use width - unit * k, matching the mirrored trace ends above.
        drawSmallDot(width - unit * 16, height * 20 / 100, canvas);
        drawSmallDot((int) (width - unit * 18.5F), height * 20 / 100, canvas);
        drawSmallDot(width - unit * 15, height * 17 / 100, canvas);
        drawSmallDot(width - unit * 12, height * 5 / 100, canvas);
        drawSmallDot((int) (width - unit * 13.5F), height * 9 / 100, canvas);
        drawSmallDot((int) (width - unit * 15.5F), height * 9 / 100, canvas);
        drawSmallDot(width - unit * 17, height * 5 / 100, canvas);
        drawSmallDot(width - unit * 13, height * 20 / 100, canvas);
        drawSmallDot(width - unit * 14, height * 17 / 100, canvas);
        drawSmallDot(width - unit * 9, height * 20 / 100, canvas);
        drawSmallDot(width - unit * 7, height * 13 / 100, canvas);
        drawSmallDot(width - unit * 8, height * 7 / 100, canvas);
        drawSmallDot((int) (width - unit * 4.5F), height * 12 / 100, canvas);
        drawSmallDot(width - unit / 2, height * 10 / 100, canvas);
        drawSmallDot(width - unit * 2, height * 10 / 100, canvas);
        drawSmallDot((int) (width - unit * 3.5F), height * 8 / 100, canvas);
        // The bottom-band dots follow. Each of the 31 calls repeats a top-band call in the same
        // order, with the same x and with the top percentage passed to subMulDiv together with
        // height.
        drawSmallDot(unit * 9, subMulDiv(height, 20, 100, height), canvas);
        drawSmallDot(unit / 2, subMulDiv(height, 10, 100, height), canvas);
        drawSmallDot((int) (unit * 12.5F), subMulDiv(height, 9, 100, height), canvas);
        drawSmallDot(unit * 16, subMulDiv(height, 5, 100, height), canvas);
        drawSmallDot((int) (unit * 14.5F), subMulDiv(height, 9, 100, height), canvas);
        drawSmallDot(unit * 11, subMulDiv(height, 5, 100, height), canvas);
        drawSmallDot(unit * 2, subMulDiv(height, 10, 100, height), canvas);
        drawSmallDot((int) (unit * 3.5F), subMulDiv(height, 8, 100, height), canvas);
        drawSmallDot((int) (unit * 4.5F), subMulDiv(height, 12, 100, height), canvas);
        drawSmallDot(unit * 7, subMulDiv(height, 13, 100, height), canvas);
        drawSmallDot(unit * 12, subMulDiv(height, 20, 100, height), canvas);
        drawSmallDot(unit * 13, subMulDiv(height, 17, 100, height), canvas);
        drawSmallDot(unit * 14, subMulDiv(height, 17, 100, height), canvas);
        drawSmallDot(unit * 15, subMulDiv(height, 20, 100, height), canvas);
        drawSmallDot((int) (unit * 20.5F), subMulDiv(height, 20, 100, height), canvas);
        // Bottom-right dots use the same width - unit * k x values as the top-right ones.
        drawSmallDot(width - unit * 16, subMulDiv(height, 20, 100, height), canvas);
        drawSmallDot((int) (width - unit * 18.5F), subMulDiv(height, 20, 100, height), canvas);
        drawSmallDot(width - unit * 15, subMulDiv(height, 17, 100, height), canvas);
        drawSmallDot(width - unit * 12, subMulDiv(height, 5, 100, height), canvas);
        drawSmallDot((int) (width - unit * 13.5F), subMulDiv(height, 9, 100, height), canvas);
        drawSmallDot((int) (width - unit * 15.5F), subMulDiv(height, 9, 100, height), canvas);
        drawSmallDot(width - unit * 17, subMulDiv(height, 5, 100, height), canvas);
        drawSmallDot(width - unit * 13, subMulDiv(height, 20, 100, height), canvas);
        drawSmallDot(width - unit * 14, subMulDiv(height, 17, 100, height), canvas);
        drawSmallDot(width - unit * 9, subMulDiv(height, 20, 100, height), canvas);
        drawSmallDot(width - unit * 7, subMulDiv(height, 13, 100, height), canvas);
        drawSmallDot(width - unit * 8, subMulDiv(height, 7, 100, height), canvas);
        drawSmallDot((int) (width - unit * 4.5F), subMulDiv(height, 12, 100, height), canvas);
        drawSmallDot(width - unit / 2, subMulDiv(height, 10, 100, height), canvas);
        drawSmallDot(width - unit * 2, subMulDiv(height, 10, 100, height), canvas);
        drawSmallDot((int) (width - unit * 3.5F), subMulDiv(height, 8, 100, height), canvas);
        // Thick stroke for the centre figure, one full unit, for example 27 px, still in STROKE
        // style.
        paint.setStrokeWidth(unit);
        path.reset();
        // Six separate centre paths follow, each with its own reset. Their points lie within 14.5
        // units of the centre. For height 1920 and unit 27, that is y 568.5 to 1351.5, which stays
        // clear of the top band ending at 384 and the bottom band starting at 1536.
        moveToMulSub(unit, 10.5F, centerY, path, centerX + unit * 1.5F);
        path.lineTo(centerX + unit * 1.5F, centerY);
        path.lineTo(centerX + unit * 4.5F, centerY);
        // The static helper gets the unit, a multiple, centerY, the path and an x. Its multiples
        // (10.5, 6.5 and so on) are the values the filled dots reuse further down.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(unit, 10.5F, centerY, path, centerX + unit * 4.5F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(unit, 10.5F, centerY, path, centerX + unit * 7.5F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(unit, 6.5F, centerY, path, centerX + unit * 7.5F);
        canvas.drawPath(path, paint);
        path.reset();
        // The second path starts at 7.5 units right of the centre, the same x where the first path
        // ended.
        moveToMulSub(unit, 4.5F, centerY, path, centerX + unit * 7.5F);
        path.lineTo(centerX + unit * 7.5F, centerY);
        path.lineTo(centerX + unit * 10.5F, centerY);
        path.lineTo(centerX + unit * 10.5F, centerY - unit * 9);
        path.lineTo(centerX + unit * 13.5F, centerY - unit * 9);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(unit, 3.5F, centerY, path, centerX + unit * 13.5F);
        canvas.drawPath(path, paint);
        path.reset();
        // The third path starts at 13.5 units right, two units below the 3.5-unit end of the
        // second path. The gap leaves room for the filled dot drawn there.
        moveToMulAdd(unit, 5.5F, centerY, path, centerX + unit * 13.5F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(unit, 10.5F, centerY, path, centerX + unit * 13.5F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(unit, 13.5F, centerY, path, centerX + unit * 10.5F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(unit, 13.5F, centerY, path, centerX - unit * 2.5F);
        canvas.drawPath(path, paint);
        path.reset();
        // The fourth path starts 4.5 units left of the centre, two units away from the point where
        // the third path ended at -2.5 units.
        moveToMulAdd(unit, 13.5F, centerY, path, centerX - unit * 4.5F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(unit, 13.5F, centerY, path, centerX - unit * 10.5F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(unit, 9.5F, centerY, path, centerX - unit * 13.5F);
        path.lineTo(centerX - unit * 13.5F, centerY);
        canvas.drawPath(path, paint);
        path.reset();
        // The fifth path is the longest, with seven point calls. It ends 8.5 units off centre at
        // -4.5 units, where a filled dot is drawn.
        moveToMulSub(unit, 3.5F, centerY, path, centerX - unit * 13.5F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(unit, 3.5F, centerY, path, centerX - unit * 10.5F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(unit, 5.5F, centerY, path, centerX - unit * 10.5F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(unit, 5.5F, centerY, path, centerX - unit * 7.5F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(unit, 10.5F, centerY, path, centerX - unit * 7.5F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(unit, 10.5F, centerY, path, centerX - unit * 4.5F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(unit, 8.5F, centerY, path, centerX - unit * 4.5F);
        canvas.drawPath(path, paint);
        path.reset();
        // The sixth path climbs to 14.5 units and ends at 12.5 units on the +1.5 x offset, which
        // is the spot of the last filled dot.
        moveToMulSub(unit, 6.5F, centerY, path, centerX - unit * 4.5F);
        path.lineTo(centerX - unit * 4.5F, centerY);
        path.lineTo(centerX - unit * 1.5F, centerY);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(unit, 14.5F, centerY, path, centerX - unit * 1.5F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(unit, 14.5F, centerY, path, centerX + unit * 1.5F);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(unit, 12.5F, centerY, path, centerX + unit * 1.5F);
        canvas.drawPath(path, paint);

        // Switches to FILL so that drawDot paints solid discs of radius one unit. The next frame
        // restores STROKE at the start of onDraw.
        paint.setStyle(Paint.Style.FILL);
        // Each of the six dots uses the offsets of the last point call of one centre path. This
        // one matches the first path's final call, with 6.5 and centerX + unit * 7.5F. The cast to
        // int truncates half units: 7.5 * 27 = 202.5 becomes 202 after adding centerX.
        drawDot((int) (centerX + unit * 7.5F), (int) (centerY - unit * 6.5F), canvas);
        drawDot((int) (centerX + unit * 13.5F), (int) (centerY + unit * 3.5F), canvas);
        drawDot((int) (centerX - unit * 2.5F), (int) (centerY + unit * 13.5F), canvas);
        // This dot sits at centerY exactly, matching the fourth path's final lineTo at centerX -
        // unit * 13.5F and centerY.
        drawDot((int) (centerX - unit * 13.5F), centerY, canvas);
        drawDot((int) (centerX - unit * 4.5F), (int) (centerY - unit * 8.5F), canvas);
        // Matches the sixth path's final call with 12.5 and centerX + unit * 1.5F, the top cap of
        // the figure.
        drawDot((int) (centerX + unit * 1.5F), (int) (centerY - unit * 12.5F), canvas);
    }
}
