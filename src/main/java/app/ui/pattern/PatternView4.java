/*
 * Draws a fixed branching figure of polylines that fan out from the view's center in one
 * translucent color on a black background, with most branches mirrored left to right or top to
 * bottom. The constructor does all the geometry once: it picks the color, sets up the stroke
 * paint, and builds the whole figure into a single path from sizes scaled to the width. onDraw
 * only clears to black and strokes that path. setBrightness replaces the color from the stored
 * suffix and requests a redraw, so the path itself never changes after construction.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;

import com.google.android.gms.internal.measurement.SharedHelpers;

import app.ui.pattern.mathutil.DrawUtils;
import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * Holds the paint and path built in the constructor; colors is the only field reassigned
 * afterwards, by setBrightness.
 */
public final class PatternView4 extends BaseColorView
{
    /**
     * Hex color digits placed after an alpha prefix whenever the color is built; kept so
     * setBrightness can rebuild the color with a new alpha.
     */
    public final String   suffix;
    /**
     * Only element 0 is read, both in the constructor and on every onDraw, so any array stored
     * here needs at least one entry that Color.parseColor accepts.
     */
    public String[]       colors;
    public final Paint    paint;
    /**
     * Every branch lives in this one path as separate subpaths, so a single drawPath call strokes
     * the whole figure.
     */
    public final Path     path;

    /**
     * @param w      Width of the view.
     * @param h      Height of the view.
     * @param index  index of the base color in {@link #getPossibleColorList()} result will be picked.
     *               if it's out of range, the first base color will be picked.
     * @param suffix Targeting specific hex-base color.
     *               if index is -1 and suffix is not null, the color is built from the suffix.
     */
    public PatternView4(final int w, final int h, final int index, final Context context, final String suffix)
    {
        super(context);
        System.currentTimeMillis();
        this.suffix = suffix;
        // The suffix route is taken only for index -1 with a non-null suffix; any other index,
        // including -1 with a null suffix, falls through to the preset list.
        if ( index == -1 && suffix != null )
        {
            // Alpha 25 equals getDefaultBrightness, so a view built from a suffix starts at the
            // default brightness.
            this.colors = new String[]{SharedHelpers.colorWithAlpha(25, new StringBuilder("#"), suffix)};
        }
        else
        {
            // The list is rebuilt on each call; its entries are one-element arrays, matching the
            // single color this view draws with.
            final List<String[]> tmp = this.getPossibleColorList();

            // baseColorIndex is out of range
            if ( tmp == null || index < 0 || index >= tmp.size() )
                this.colors = tmp.get(0);
            else
                this.colors = tmp.get(index);
        }
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();

        // All points are integer pixel offsets from this center; centerY follows the height, but
        // the unit below follows the width alone.
        final int    centerX       = w / 2;
        final int    centerY       = h / 2;
        // Integer division splits the width into 35 steps and truncates: w=350 gives unit 10,
        // w=100 gives 2 rather than 2.86, and any width under 35 gives 0, which collapses every
        // point onto the center.
        final int    unit          = w / 35;
        // These multiples form the grid for every point; with unit 10, for example, centerY -
        // unit_30 - unit_8 lies 380 px above the center.
        final int    unit_2        = unit * 2;
        final int    unit_3        = unit * 3;
        final int    unit_4        = unit * 4;
        final int    unit_5        = unit * 5;
        final int    unit_6        = unit * 6;
        final int    unit_7        = unit * 7;
        final int    unit_8        = unit * 8;
        final int    unit_9        = unit * 9;
        final int    unit_10       = unit * 10;
        final int    unit_20       = unit * 20;
        final int    unit_30       = unit * 30;

        // The stroke is a fixed 3 px and does not scale with unit.
        this.paint.setStrokeWidth(3f);
        // Color.parseColor throws IllegalArgumentException if colors[0] is not a color string it
        // understands, for example a suffix with the wrong digits.
        this.paint.setColor(Color.parseColor(this.colors[0]));
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setDither(true);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        // Rounds every polyline corner with a fixed 30 px radius, so the square grid turns read as
        // curves; the radius does not follow unit.
        this.paint.setPathEffect(new CornerPathEffect(30));

        // First part, up part
        this.path.moveTo(centerX, centerY);
        this.path.lineTo(centerX, centerY - unit_20);
        this.path.lineTo(centerX + unit_4, centerY - unit_20 - unit_4);
        this.path.lineTo(centerX + unit_4, centerY - unit_20 - unit_9);
        this.path.lineTo(centerX + unit_7, centerY - unit_30 - unit_2);
        this.path.lineTo(centerX + unit_7, centerY - unit_30 - unit_8);
        // Restarting at the center and retracing the trunk creates a fork: both polylines share
        // the first 20 units upward, and then this one turns left instead of right.
        this.path.moveTo(centerX, centerY);
        this.path.lineTo(centerX, centerY - unit_20);
        // adds two segments and returns the coordinate for the next ones
        final float leftX = DrawUtils.addTwoLines(this.path, centerX - unit_4, centerY - unit_20 - unit_4,
                centerX - unit_4, centerY - unit_20 - unit_9, centerX, unit_7);
        // leftX is the value returned by DrawUtils.addTwoLines; it is reused later as the end of
        // the left horizontal stem and as the x of the bottom-left fork, so all of those points
        // move together with it.
        this.path.lineTo(leftX, centerY - unit_30 - unit_2);
        this.path.lineTo(leftX, centerY - unit_30 - unit_8);

        // Two forks to the right along the horizontal axis share a 7-unit stem; then one arm bends
        // 4 units down and the other 4 units up, and both end 18 units right of the center.
        this.path.moveTo(centerX, centerY);
        this.path.lineTo(centerX + unit_7, centerY);
        this.path.lineTo(centerX + unit_10 + unit_2, centerY + unit_4);
        this.path.lineTo(centerX + unit_10 + unit_8, centerY + unit_4);
        this.path.moveTo(centerX, centerY);
        this.path.lineTo(centerX + unit_7, centerY);
        this.path.lineTo(centerX + unit_10 + unit_2, centerY - unit_4);
        this.path.lineTo(centerX + unit_10 + unit_8, centerY - unit_4);

        // Upper-left cluster: a diagonal stem to 8 units left and 8 units up feeds three forks,
        // each drawn from the center again.
        this.path.moveTo(centerX, centerY);
        this.path.lineTo(centerX - unit_8, centerY - unit_8);
        this.path.lineTo(centerX - unit_10 - unit_2, centerY - unit_8);
        this.path.lineTo(centerX - unit_10 - unit_4, centerY - unit_10);
        this.path.lineTo(centerX - unit_10 - unit_8, centerY - unit_10);
        this.path.moveTo(centerX, centerY);
        this.path.lineTo(centerX - unit_8, centerY - unit_8);
        this.path.lineTo(centerX - unit_8, centerY - unit_10 - unit_4);
        this.path.lineTo(centerX - unit_10 - unit_2, centerY - unit_10 - unit_8);
        // farLeftX is reused in this cluster's third fork and in the lower-left cluster, so both
        // left clusters share the x of that step.
        final float farLeftX = DrawUtils.addTwoLines(this.path, centerX - unit_10 - unit_2, centerY - unit_20 - unit_2,
                centerX - unit_10 - unit_4, centerY - unit_20 - unit_4, centerX - unit_10, unit_6);
        this.path.lineTo(farLeftX, centerY - unit_20 - unit_4);
        this.path.lineTo(centerX - unit_10 - unit_8, centerY - unit_20 - unit_6);
        this.path.moveTo(centerX, centerY);
        this.path.lineTo(centerX - unit_8, centerY - unit_8);
        // upperY is shared well beyond this cluster: the central stems on both sides and the
        // upper-right cluster all use it as a y level.
        final float upperY = DrawUtils.addTwoLines(this.path, centerX - unit_8, centerY - unit_10 - unit_4,
                centerX - unit_10 - unit_2, centerY - unit_10 - unit_8, centerY - unit_10, unit_6);
        // This fork stays at the upperY level for its middle two points, which gives a flat run
        // between 14 units left and farLeftX.
        this.path.lineTo(centerX - unit_10 - unit_4, upperY);
        this.path.lineTo(farLeftX, upperY);
        this.path.lineTo(centerX - unit_10 - unit_8, centerY - unit_10 - unit_8);

        // Central upward forks on the left step out 4, then 8, then 13 units left as they climb
        // toward 30 units above the center.
        this.path.moveTo(centerX, centerY);
        this.path.lineTo(centerX, centerY - unit_8);
        this.path.lineTo(centerX - unit_4, centerY - unit_10 - unit_2);
        // branchY feeds the next point here and the matching points of the right-side stems.
        final float branchY = DrawUtils.addTwoLines(this.path, centerX - unit_4, upperY,
                centerX - unit_8, centerY - unit_20, centerY - unit_20, unit_5);
        this.path.lineTo(centerX - unit_8, branchY);
        this.path.lineTo(centerX - unit_10 - unit_3, centerY - unit_30);
        this.path.lineTo(centerX - unit_10 - unit_4, centerY - unit_30 - unit_4);
        new PathMeasure(this.path, false).getLength();
        this.path.moveTo(centerX, centerY);
        this.path.lineTo(centerX, centerY - unit_8);
        this.path.lineTo(centerX - unit_4, centerY - unit_10 - unit_2);
        this.path.lineTo(centerX - unit_4, upperY);
        this.path.lineTo(centerX - unit_8, centerY - unit_20);
        // topY sets the end height of the outer fork on both the left and the right side.
        final float topY = DrawUtils.addTwoLines(this.path, centerX - unit_8, branchY,
                centerX - unit_10 - unit_3, centerY - unit_30, centerY - unit_30, unit);
        this.path.lineTo(centerX - unit_10 - unit_8, topY);

        // Right-side counterpart of the central forks, built from explicit points instead of
        // helper calls but ending on the same upperY, branchY and topY levels.
        this.path.moveTo(centerX, centerY);
        this.path.lineTo(centerX, centerY - unit_8);
        this.path.lineTo(centerX + unit_4, centerY - unit_10 - unit_2);
        this.path.lineTo(centerX + unit_4, upperY);
        this.path.lineTo(centerX + unit_8, centerY - unit_20);
        this.path.lineTo(centerX + unit_8, branchY);
        this.path.lineTo(centerX + unit_10 + unit_3, centerY - unit_30);
        this.path.lineTo(centerX + unit_10 + unit_4, centerY - unit_30 - unit_4);
        this.path.moveTo(centerX, centerY);
        this.path.lineTo(centerX, centerY - unit_8);
        this.path.lineTo(centerX + unit_4, centerY - unit_10 - unit_2);
        this.path.lineTo(centerX + unit_4, upperY);
        this.path.lineTo(centerX + unit_8, centerY - unit_20);
        this.path.lineTo(centerX + unit_8, branchY);
        this.path.lineTo(centerX + unit_10 + unit_3, centerY - unit_30);
        this.path.lineTo(centerX + unit_10 + unit_8, topY);

        // Downward stems: four polylines, two per side, climb down with fixed offsets; within each
        // side's pair only the last point differs, ending either 14 units out and 34 down or 18
        // units out and 31 down.
        this.path.moveTo(centerX, centerY);
        this.path.lineTo(centerX, centerY + unit_8);
        this.path.lineTo(centerX - unit_4, centerY + unit_10 + unit_2);
        this.path.lineTo(centerX - unit_4, centerY + unit_10 + unit_6);
        this.path.lineTo(centerX - unit_8, centerY + unit_20);
        this.path.lineTo(centerX - unit_8, centerY + unit_20 + unit_5);
        this.path.lineTo(centerX - unit_10 - unit_3, centerY + unit_30);
        this.path.lineTo(centerX - unit_10 - unit_4, centerY + unit_30 + unit_4);
        this.path.moveTo(centerX, centerY);
        this.path.lineTo(centerX, centerY + unit_8);
        this.path.lineTo(centerX - unit_4, centerY + unit_10 + unit_2);
        this.path.lineTo(centerX - unit_4, centerY + unit_10 + unit_6);
        this.path.lineTo(centerX - unit_8, centerY + unit_20);
        this.path.lineTo(centerX - unit_8, centerY + unit_20 + unit_5);
        this.path.lineTo(centerX - unit_10 - unit_3, centerY + unit_30);
        this.path.lineTo(centerX - unit_10 - unit_8, centerY + unit_30 + unit);
        this.path.moveTo(centerX, centerY);
        this.path.lineTo(centerX, centerY + unit_8);
        this.path.lineTo(centerX + unit_4, centerY + unit_10 + unit_2);
        this.path.lineTo(centerX + unit_4, centerY + unit_10 + unit_6);
        this.path.lineTo(centerX + unit_8, centerY + unit_20);
        this.path.lineTo(centerX + unit_8, centerY + unit_20 + unit_5);
        this.path.lineTo(centerX + unit_10 + unit_3, centerY + unit_30);
        this.path.lineTo(centerX + unit_10 + unit_4, centerY + unit_30 + unit_4);
        this.path.moveTo(centerX, centerY);
        this.path.lineTo(centerX, centerY + unit_8);
        this.path.lineTo(centerX + unit_4, centerY + unit_10 + unit_2);
        this.path.lineTo(centerX + unit_4, centerY + unit_10 + unit_6);
        this.path.lineTo(centerX + unit_8, centerY + unit_20);
        this.path.lineTo(centerX + unit_8, centerY + unit_20 + unit_5);
        this.path.lineTo(centerX + unit_10 + unit_3, centerY + unit_30);
        this.path.lineTo(centerX + unit_10 + unit_8, centerY + unit_30 + unit);

        // Upper-right cluster mirrors the upper-left one, but uses literal x values where the left
        // side used farLeftX and helper results; its third fork still takes upperY as a y level.
        this.path.moveTo(centerX, centerY);
        this.path.lineTo(centerX + unit_8, centerY - unit_8);
        this.path.lineTo(centerX + unit_10 + unit_2, centerY - unit_8);
        this.path.lineTo(centerX + unit_10 + unit_4, centerY - unit_10);
        this.path.lineTo(centerX + unit_10 + unit_8, centerY - unit_10);
        this.path.moveTo(centerX, centerY);
        this.path.lineTo(centerX + unit_8, centerY - unit_8);
        this.path.lineTo(centerX + unit_8, centerY - unit_10 - unit_4);
        this.path.lineTo(centerX + unit_10 + unit_2, centerY - unit_10 - unit_8);
        this.path.lineTo(centerX + unit_10 + unit_2, centerY - unit_20 - unit_2);
        this.path.lineTo(centerX + unit_10 + unit_4, centerY - unit_20 - unit_4);
        this.path.lineTo(centerX + unit_10 + unit_6, centerY - unit_20 - unit_4);
        this.path.lineTo(centerX + unit_10 + unit_8, centerY - unit_20 - unit_6);
        this.path.moveTo(centerX, centerY);
        this.path.lineTo(centerX + unit_8, centerY - unit_8);
        this.path.lineTo(centerX + unit_8, centerY - unit_10 - unit_4);
        this.path.lineTo(centerX + unit_10 + unit_2, centerY - unit_10 - unit_8);
        this.path.lineTo(centerX + unit_10 + unit_4, upperY);
        this.path.lineTo(centerX + unit_10 + unit_6, upperY);
        this.path.lineTo(centerX + unit_10 + unit_8, centerY - unit_10 - unit_8);

        // Lower-left cluster mirrors the upper-left one below the axis, reusing farLeftX for its x
        // but with literal y values throughout.
        this.path.moveTo(centerX, centerY);
        this.path.lineTo(centerX - unit_8, centerY + unit_8);
        this.path.lineTo(centerX - unit_10 - unit_2, centerY + unit_8);
        this.path.lineTo(centerX - unit_10 - unit_4, centerY + unit_10);
        this.path.lineTo(centerX - unit_10 - unit_8, centerY + unit_10);
        this.path.moveTo(centerX, centerY);
        this.path.lineTo(centerX - unit_8, centerY + unit_8);
        this.path.lineTo(centerX - unit_8, centerY + unit_10 + unit_4);
        this.path.lineTo(centerX - unit_10 - unit_2, centerY + unit_10 + unit_8);
        this.path.lineTo(centerX - unit_10 - unit_2, centerY + unit_20 + unit_2);
        this.path.lineTo(centerX - unit_10 - unit_4, centerY + unit_20 + unit_4);
        this.path.lineTo(farLeftX, centerY + unit_20 + unit_4);
        this.path.lineTo(centerX - unit_10 - unit_8, centerY + unit_20 + unit_6);
        this.path.moveTo(centerX, centerY);
        this.path.lineTo(centerX - unit_8, centerY + unit_8);
        this.path.lineTo(centerX - unit_8, centerY + unit_10 + unit_4);
        this.path.lineTo(centerX - unit_10 - unit_2, centerY + unit_10 + unit_8);
        this.path.lineTo(centerX - unit_10 - unit_4, centerY + unit_10 + unit_6);
        this.path.lineTo(farLeftX, centerY + unit_10 + unit_6);
        this.path.lineTo(centerX - unit_10 - unit_8, centerY + unit_10 + unit_8);

        // Lower-right cluster is a fully literal mirror of the lower-left one.
        this.path.moveTo(centerX, centerY);
        this.path.lineTo(centerX + unit_8, centerY + unit_8);
        this.path.lineTo(centerX + unit_10 + unit_2, centerY + unit_8);
        this.path.lineTo(centerX + unit_10 + unit_4, centerY + unit_10);
        this.path.lineTo(centerX + unit_10 + unit_8, centerY + unit_10);
        this.path.moveTo(centerX, centerY);
        this.path.lineTo(centerX + unit_8, centerY + unit_8);
        this.path.lineTo(centerX + unit_8, centerY + unit_10 + unit_4);
        this.path.lineTo(centerX + unit_10 + unit_2, centerY + unit_10 + unit_8);
        this.path.lineTo(centerX + unit_10 + unit_2, centerY + unit_20 + unit_2);
        this.path.lineTo(centerX + unit_10 + unit_4, centerY + unit_20 + unit_4);
        this.path.lineTo(centerX + unit_10 + unit_6, centerY + unit_20 + unit_4);
        this.path.lineTo(centerX + unit_10 + unit_8, centerY + unit_20 + unit_6);
        this.path.moveTo(centerX, centerY);
        this.path.lineTo(centerX + unit_8, centerY + unit_8);
        this.path.lineTo(centerX + unit_8, centerY + unit_10 + unit_4);
        this.path.lineTo(centerX + unit_10 + unit_2, centerY + unit_10 + unit_8);
        this.path.lineTo(centerX + unit_10 + unit_4, centerY + unit_10 + unit_6);
        this.path.lineTo(centerX + unit_10 + unit_6, centerY + unit_10 + unit_6);
        this.path.lineTo(centerX + unit_10 + unit_8, centerY + unit_10 + unit_8);

        // Left horizontal arms are the counterpart of the right ones, with the shared stem ending
        // at leftX instead of 7 units left.
        this.path.moveTo(centerX, centerY);
        this.path.lineTo(leftX, centerY);
        this.path.lineTo(centerX - unit_10 - unit_2, centerY + unit_4);
        this.path.lineTo(centerX - unit_10 - unit_8, centerY + unit_4);
        this.path.moveTo(centerX, centerY);
        this.path.lineTo(leftX, centerY);
        this.path.lineTo(centerX - unit_10 - unit_2, centerY - unit_4);
        this.path.lineTo(centerX - unit_10 - unit_8, centerY - unit_4);

        // Bottom forks mirror the top pair; like the top-left fork, the left one ends at leftX.
        this.path.moveTo(centerX, centerY);
        this.path.lineTo(centerX, centerY + unit_20);
        this.path.lineTo(centerX + unit_4, centerY + unit_20 + unit_4);
        this.path.lineTo(centerX + unit_4, centerY + unit_20 + unit_9);
        this.path.lineTo(centerX + unit_7, centerY + unit_30 + unit_2);
        this.path.lineTo(centerX + unit_7, centerY + unit_30 + unit_8);
        this.path.moveTo(centerX, centerY);
        this.path.lineTo(centerX, centerY + unit_20);
        this.path.lineTo(centerX - unit_4, centerY + unit_20 + unit_4);
        this.path.lineTo(centerX - unit_4, centerY + unit_20 + unit_9);
        this.path.lineTo(leftX, centerY + unit_30 + unit_2);
        this.path.lineTo(leftX, centerY + unit_30 + unit_8);
    }

// Common Part
    @Override
    public final void startPreview()
    {
    }

    /**
     * Rebuilds the single color from the new alpha hex and the stored suffix, replacing whatever
     * preset the constructor chose; invalidate then schedules onDraw, which parses the new string.
     */
    @Override
    public final void setBrightness(int value)
    {
        this.colors = new String[]{"#" + LauncherUtils.toAlphaHex(value) + this.suffix};
        invalidate();
    }

    /**
     * Matches the alpha 25 the constructor uses when it builds the color from a suffix.
     */
    @Override
    public int getDefaultBrightness()
    {
        return 25;
    }

    /**
     * Runs on every redraw: the black fill erases the previous frame, and re-reading colors[0] is
     * what makes a setBrightness change visible without rebuilding the path.
     */
    @Override
    public final void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        canvas.drawColor(Color.BLACK);
        this.paint.setColor(Color.parseColor(this.colors[0]));
        canvas.drawPath(path, paint);
    }

    /**
     * A new list is returned on each call; its 20 entries are all single-element #AARRGGBB strings
     * that share the prefix #26.
     */
    @Override
    public List<String[]> getPossibleColorList()
    {
        final List<String[]> colors = new LinkedList<String[]>();
        colors.add(new String[]{"#26FF0000"});
        colors.add(new String[]{"#26FFCD02"});
        colors.add(new String[]{"#260BD318"});
        colors.add(new String[]{"#2687CEFA"});
        colors.add(new String[]{"#2601FDD7"});
        colors.add(new String[]{"#26FF2D55"});
        colors.add(new String[]{"#26C86EDF"});
        colors.add(new String[]{"#26808000"});
        colors.add(new String[]{"#26F0A30A"});
        colors.add(new String[]{"#26A04000"});
        colors.add(new String[]{"#26CCCCCC"});
        colors.add(new String[]{"#2676608A"});
        colors.add(new String[]{"#2687794E"});
        colors.add(new String[]{"#26D80073"});
        colors.add(new String[]{"#266D8764"});
        colors.add(new String[]{"#26825A2C"});

        colors.add(new String[]{"#264d79ff"});
        colors.add(new String[]{"#26ff6600"});
        colors.add(new String[]{"#266A00FF"});
        colors.add(new String[]{"#261BA1E2"});
        return colors;
    }
}
