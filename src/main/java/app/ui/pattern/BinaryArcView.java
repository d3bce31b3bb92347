/*
 * Paints a static wallpaper on black: a staggered grid of tiles, each showing the digits 01001
 * above two overlapping open circles with a short horizontal tick at each gap. The constructor
 * derives every length from a unit of one hundredth of the width. It also picks a colour set,
 * either alpha-prefixed strings built from a hex seed or an entry of the built-in palette.
 * setBrightness swaps that colour set and invalidates. onDraw reconfigures its paints from colors
 * on every pass, so a new colour set shows on the next draw.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;

import app.ui.pattern.mathutil.DrawUtils;
import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

public final class BinaryArcView extends BaseColorView {
    /**
     * Fills each digit a second time with a blur, over the outline that linePaint strokes at the
     * same spot, which gives the text a glow.
     */
    public final TextPaint textPaint;
    public final Paint linePaint;
    /**
     * Traces the same arcs and ticks as linePaint but with the blur filter and colors[0], laying a
     * soft halo over each crisp stroke.
     */
    public final Paint arcPaint;
    /**
     * One 15-pixel NORMAL blur, created once and shared by arcPaint and textPaint instead of being
     * built per draw.
     */
    public final BlurMaskFilter blurFilter;

    public final RectF arcRect;
    public final float width;
    public final float height;
    /**
     * Every length in a tile scales from this. For example, a width of 1000 gives a unit of 10,
     * which makes 60-pixel circles and a 160-pixel column stride.
     */
    public final float unit;
    public final String hexSeed;
    /**
     * Colour roles: [0] is the blurred arcs and ticks, [1] the stroked outlines and [2] the
     * blurred text fill. onDraw indexes all three.
     */
    public String[] colors;

    public final float arcDiameter;
    public final float arcSpacing;
    public final float halfGap;
    /**
     * The digit x offsets step by 2u from -halfGap, so the five digits sit at -0.5u, 1.5u, 3.5u,
     * 5.5u and 7.5u from the tile's left. textOffsetA also lifts the text baseline 1.5u above the
     * circles.
     */
    public final float textOffsetA;
    public final float textOffsetB;
    public final float textOffsetC;
    public final float textOffsetD;

    public BinaryArcView(Context context, int width, int height, int colorPos, String hex, boolean isTester) {
        super(context);
        this.hexSeed = hex;
        // A seed with colorPos -1 yields #AARRGGBB strings made from a fixed alpha byte plus the
        // 6-digit seed. The tester variant uses larger alpha bytes, so it draws more opaque.
        if (colorPos == -1 && hex != null) {
            if (isTester) {
                this.colors = new String[]{"#73" + hex, "#4D" + hex, "#66" + hex};
            }
            else {
                this.colors = new String[]{"#30" + hex, "#10" + hex, "#20" + hex};
            }
        } else {
            // Any other colorPos selects a palette entry by its index.
            List<String[]> list = getPossibleColorList();
            this.colors = (list == null || colorPos < 0 || colorPos >= list.size()) ? list.get(0) : list.get(colorPos);
        }

        this.width = width;
        this.height = height;
        this.unit = this.width / 100f;
        this.blurFilter = new BlurMaskFilter( 15f, BlurMaskFilter.Blur.NORMAL);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        arcRect = new RectF();
        arcDiameter = 6 * unit;
        arcSpacing = 3 * unit;
        halfGap = unit / 2f;
        textOffsetA = 3 * unit / 2f;
        textOffsetB = 7 * unit / 2f;
        textOffsetC = 11 * unit / 2f;
        textOffsetD = 15 * unit / 2f;
    }

    @Override
    public void setBrightness(int alpha) {
        // Rebuilds the colour roles from hexSeed whichever branch the constructor took. invalidate
        // schedules a redraw, and the new strings are parsed in that onDraw.
        this.colors = new String[] { "#" + LauncherUtils.toAlphaHex(alpha) + hexSeed , DrawUtils.buildColor(alpha, 20, new StringBuilder("#"), hexSeed), DrawUtils.buildColor(alpha, 10, new StringBuilder("#"), hexSeed) };
        invalidate();
    }

    @Override
    public void startPreview() {

    }

    @Override
    public int getDefaultBrightness() {
        return 30;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // Each string is an alpha byte followed by RGB, the #AARRGGBB form that Color.parseColor
        // reads.
        List<String[]> list = new LinkedList<>();
        // Generate list with 0x color scheme. #ALPHA+HEXSEED
        list.add(new String[] { "#4D" + "6e52ec", "#1A" + "6e52ec", "#33" + "6e52ec" }); // x0
        list.add(new String[] { "#4D" + "FF0000", "#1A" + "FF0000" }); // x1
        list.add(new String[] { "#4D" + "FFCD02", "#1A" + "FFCD02" }); // x2
        list.add(new String[] { "#4D" + "0BD318", "#21" + "A" + "0BD318" }); // x3
        list.add(new String[] { "#4D" + "87CEFA", "#1A" + "87CEFA" }); // x4
        list.add(new String[] { "#1A" + "b3ffb3", "#4D" + "b3ffb3" }); // x5
        list.add(new String[] { "#1A" + "C86EDF", "#4D" + "C86EDF" }); // x6
        list.add(new String[] { "#4D" + "808000", "#1A" + "808000" }); // x7
        list.add(new String[] { "#4D" + "F0A30A", "#1A" + "F0A30A" }); // x8
        list.add(new String[] { "#4D" + "A04000", "#1A" + "A04000" }); // x9

        list.add(new String[] { "#4D" + "CCCCCC", "#1A" + "CCCCCC" }); // x10
        list.add(new String[] { "#4D" + "76608A", "#1A" + "76608A" }); // x11
        list.add(new String[] { "#4D" + "87794E", "#1A" + "87794E" }); // x12
        list.add(new String[] { "#4D" + "D80073", "#1A" + "D80073" }); // x13
        list.add(new String[] { "#4D" + "6D8764", "#1A" + "6D8764" }); // x14
        list.add(new String[] { "#4D" + "825A2C", "#1A" + "825A2C" }); // x15
        list.add(new String[] { "#4D" + "4d79ff", "#1A" + "4d79ff" }); // x16
        list.add(new String[] { "#4D" + "ff6600", "#1A" + "ff6600" }); // x17
        list.add(new String[] { "#4D" + "6A00FF", "#1A" + "6A00FF" }); // x18
        list.add(new String[] { "#4D" + "1BA1E2", "#1A" + "1BA1E2" }); // x19
        return list;
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        c.drawColor(Color.BLACK);
        // Paint setup runs on every draw, so colour changes from setBrightness take effect without
        // rebuilding the paints.
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.parseColor(this.colors[1]));
        linePaint.setStrokeWidth(unit / 3);
        linePaint.setTextSize(3 * unit);
        arcPaint.setMaskFilter(blurFilter);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(Color.parseColor(this.colors[0]));
        arcPaint.setStrokeWidth(unit / 3);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.parseColor(this.colors[2]));
        textPaint.setTextSize(3 * unit);
        textPaint.setMaskFilter(blurFilter);
        // First tile pass: rows start at 10% of the height and columns at 10u, with a 16u column
        // stride and a 25u row stride. The loops run while a tile's origin is inside the view, so
        // the last tile in a row can extend past the edge.
        float top = 10 * height / 100;
        while (top <= height) {
            float left = unit * 10f;
            while (left <= width) {
                // Each digit is stroked with linePaint, then filled with the blurred textPaint at
                // the same point.
                c.drawText("0", left - halfGap, top - textOffsetA, linePaint);
                c.drawText("0", left - halfGap, top - textOffsetA, textPaint);
                c.drawText("1", left + textOffsetA, top - textOffsetA, linePaint);
                c.drawText("1", left + textOffsetA, top - textOffsetA, textPaint);
                c.drawText("0", left + textOffsetB, top - textOffsetA, linePaint);
                c.drawText("0", left + textOffsetB, top - textOffsetA, textPaint);
                c.drawText("0", left + textOffsetC, top - textOffsetA, linePaint);
                c.drawText("0", left + textOffsetC, top - textOffsetA, textPaint);
                c.drawText("1", left + textOffsetD, top - textOffsetA, linePaint);
                c.drawText("1", left + textOffsetD, top - textOffsetA, textPaint);

                // First circle: a 6u box at the tile origin, swept clockwise from 10° to 350°,
                // measured from 3 o'clock. This leaves a 20° gap facing right.
                arcRect.set(left, top, left + arcDiameter, top + arcDiameter);
                c.drawArc(arcRect, 10, 340, false, linePaint);
                c.drawArc(arcRect, 10, 340, false, arcPaint);
                // The second circle is shifted 3u right, so the two overlap by half a diameter.
                // Starting it at 190° puts its gap on the left, facing the first circle's gap.
                arcRect.set(left + arcSpacing, top, left + 9 * unit, top + arcDiameter);
                c.drawArc(arcRect, 190, 340, false, linePaint);
                c.drawArc(arcRect, 190, 340, false, arcPaint);

                // The tick starts at the first arc's end point. The centre is (left+3u, top+3u),
                // the radius is 3u, and the 10° angle is taken upward because y is subtracted,
                // which is the 350° end in canvas angles. With unit 10, x is about left+59.5 and y
                // is about top+24.8, and the tick runs 1u left.
                angle_acw = 10;
                r = 3 * unit;
                pde_x = (float) (left + 3 * unit + r * Math.cos(Math.toRadians(angle_acw)));
                pde_y = (float) (top + 3 * unit - r * Math.sin(Math.toRadians(angle_acw)));
                c.drawLine(pde_x, pde_y, pde_x - unit, pde_y, linePaint);
                c.drawLine(pde_x, pde_y, pde_x - unit, pde_y, arcPaint);

                // Same construction for the second circle, whose centre is at left+6u. 170° taken
                // upward equals its 190° start, and the tick runs 1u right.
                angle_acw = 170;
                r = 3 * unit;
                pde_x = (float) (left + 3 * 2 * unit + r * Math.cos(Math.toRadians(angle_acw)));
                pde_y = (float) (top + 3 * unit - r * Math.sin(Math.toRadians(angle_acw)));
                c.drawLine(pde_x, pde_y, pde_x + unit, pde_y, linePaint);
                c.drawLine(pde_x, pde_y, pde_x + unit, pde_y, arcPaint);

                left += unit * 16f;
            }
            top += unit * 25f;
        }
        // The second pass repeats the tile 13u lower and starts at x 0, so its rows fall between
        // the first pass's rows, 10u further left. With unit 10, its lefts are 0, 160, … 960,
        // versus 100, 260, … 900 in the first pass.
        top = 10 * height / 100 + 13 * unit;
        while (top <= height) {
            float left = unit * 0f;
            while (left <= width) {
                c.drawText("0", left - halfGap, top - textOffsetA, linePaint);
                c.drawText("0", left - halfGap, top - textOffsetA, textPaint);
                c.drawText("1", left + textOffsetA, top - textOffsetA, linePaint);
                c.drawText("1", left + textOffsetA, top - textOffsetA, textPaint);
                c.drawText("0", left + textOffsetB, top - textOffsetA, linePaint);
                c.drawText("0", left + textOffsetB, top - textOffsetA, textPaint);
                c.drawText("0", left + textOffsetC, top - textOffsetA, linePaint);
                c.drawText("0", left + textOffsetC, top - textOffsetA, textPaint);
                c.drawText("1", left + textOffsetD, top - textOffsetA, linePaint);
                c.drawText("1", left + textOffsetD, top - textOffsetA, textPaint);

                arcRect.set(left, top, left + arcDiameter, top + arcDiameter);
                c.drawArc(arcRect, 10, 340, false, linePaint);
                c.drawArc(arcRect, 10, 340, false, arcPaint);
                arcRect.set(left + arcSpacing, top, left + 9 * unit, top + arcDiameter);
                c.drawArc(arcRect, 190, 340, false, linePaint);
                c.drawArc(arcRect, 190, 340, false, arcPaint);

                angle_acw = 10;
                r = 3 * unit;
                pde_x = (float) (left + 3 * unit + r * Math.cos(Math.toRadians(angle_acw)));
                pde_y = (float) (top + 3 * unit - r * Math.sin(Math.toRadians(angle_acw)));
                c.drawLine(pde_x, pde_y, pde_x - unit, pde_y, linePaint);
                c.drawLine(pde_x, pde_y, pde_x - unit, pde_y, arcPaint);

                angle_acw = 170;
                r = 3 * unit;
                pde_x = (float) (left + 3 * 2 * unit + r * Math.cos(Math.toRadians(angle_acw)));
                pde_y = (float) (top + 3 * unit - r * Math.sin(Math.toRadians(angle_acw)));
                c.drawLine(pde_x, pde_y, pde_x + unit, pde_y, linePaint);
                c.drawLine(pde_x, pde_y, pde_x + unit, pde_y, arcPaint);

                left += unit * 16f;
            }
            top += unit * 25f;
        }
    }

    /**
     * Scratch values for the tick geometry, rewritten for every tile in onDraw; nothing in them
     * carries over between tiles.
     */
    public double angle_acw;
    public float r;
    public float pde_x, pde_y;
}
