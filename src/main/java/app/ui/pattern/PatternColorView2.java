/*
 * Draws a still pattern of nested outline figures, tiled in two offset layers over a black
 * background and stroked in one translucent colour. The constructor picks the colour string,
 * either from a given hex suffix or from the preset list. It then derives every coordinate from
 * unit, one sixtieth of the screen width, so the pattern scales with the screen. setBrightness
 * swaps in a new alpha before the stored suffix and invalidates, so onDraw repaints using
 * colors[0], the precomputed spans and one reused Paint and Path.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

public final class PatternColorView2 extends BaseColorView {
    /**
     * 花样颜色
     *
     * #2600FFFF
     * #26FF0000
     * #26FFCD02
     * #260BD318
     * #2687CEFA
     * #26b3ffb3
     * #26C86EDF
     * #26808000
     * #26F0A30A
     * #26A04000
     * #26CCCCCC
     * #2676608A
     * #2687794E
     * #26D80073
     * #266D8764
     * #26825A2C
     * #264d79ff
     * #26ff6600
     * #266A00FF
     * #261BA1E2
     *
     */
    private final static String HEADER_STR = "#";

    // 背景色与颜色数据
    public String[] colors;
    /**
     * Colour digits that follow the alpha, stored as passed in even when a preset is chosen,
     * because setBrightness rebuilds colors[0] from them.
     */
    public final String suffix;

    // pre-calculations
    public final float unit;
    /**
     * Coordinates are multiples of unit; the half fields hold odd multiples divided by two, e.g.
     * half53span is 26.5 units, the height of every figure's left tip and right notch vertex above
     * its row origin.
     */
    public final float span47, span28, span25, span31, span6, span3, span34, span53, span30,
            span4, span19, span22,
            half53span, half67span, half73span, span16, span21, span5, span17, span44,
            span37, span27, span23, span2Unit,
            span50, span38, half47span, half39span, half35span;

    public final Paint paint;
    public final Path path;

    public PatternColorView2(int screenWidth, int colorIndex, Context context, String colorSuffix)
    {
        super(context);

        this.suffix = colorSuffix;

        // Index -1 with a suffix selects a custom colour: the literal digits "30" go before the
        // suffix as the alpha byte, so suffix "FF0000" gives "#30FF0000", and parseColor in onDraw
        // then needs six hex digits in the suffix.
        if(colorIndex == -1 && colorSuffix != null)
        {
            this.colors = new String[]{ HEADER_STR + 30 + colorSuffix };
        }
        else
        {
            List<String[]> list = getPossibleColorList();
            // Any other index outside the preset range falls back to the first preset instead of
            // failing.
            if(list != null && colorIndex >= 0 && colorIndex < list.size())
            {
                this.colors = list.get(colorIndex);
            }
            else
            {
                this.colors = list.get(0);
            }
        }

        // init pre-settings
        unit = (float) screenWidth / 60;
        // unit is computed in float; e.g. a width of 1080 gives unit 18, so span47 is 846 and
        // half53span is 477.
        span2Unit = 2 * unit;
        span47 = 47 * unit;
        span28 = 28 * unit;
        span25 = 25 * unit;
        span31 = 31 * unit;
        span6 = 6 * unit;
        span3 = 3 * unit;
        span34 = 34 * unit;
        span53 = 53 * unit;
        span30 = 30 * unit;
        span4 = 4 * unit;
        span19 = 19 * unit;
        span22 = 22 * unit;
        half53span = span53 / 2;
        half67span = 67 * unit / 2;
        half73span = 73 * unit / 2;
        span16 = 16 * unit;
        span21 = 21 * unit;
        span5 = 5 * unit;
        span17 = 17 * unit;
        span44 = 44 * unit;
        span37 = 37 * unit;
        span27 = 27 * unit;
        span23 = 23 * unit;
        span50 = 50 * unit;
        span38 = 38 * unit;
        half47span = 47 * unit / 2;
        half39span = 39 * unit / 2;
        half35span = 35 * unit / 2;

        // Created once and reused by every onDraw; each figure starts with path.reset() so the
        // previous figure's segments are not stroked again.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
    }

    @Override
    public int getDefaultBrightness(){
        return 30;
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public List<String[]> getPossibleColorList()
    {
        // Builds a fresh list on each call, one single-element array per preset, 20 in all, each
        // with alpha 26 in hex; the constructor indexes into it by colorIndex.
        List list = new LinkedList();
        list.add(new String[]{"#2600FFFF"});
        list.add(new String[]{"#26FF0000"});
        list.add(new String[]{"#26FFCD02"});
        list.add(new String[]{"#260BD318"});
        list.add(new String[]{"#2687CEFA"});
        list.add(new String[]{"#26b3ffb3"});
        list.add(new String[]{"#26C86EDF"});
        list.add(new String[]{"#26808000"});
        list.add(new String[]{"#26F0A30A"});
        list.add(new String[]{"#26A04000"});
        list.add(new String[]{"#26CCCCCC"});
        list.add(new String[]{"#2676608A"});
        list.add(new String[]{"#2687794E"});
        list.add(new String[]{"#26D80073"});
        list.add(new String[]{"#266D8764"});
        list.add(new String[]{"#26825A2C"});
        list.add(new String[]{"#264d79ff"});
        list.add(new String[]{"#26ff6600"});
        list.add(new String[]{"#266A00FF"});
        list.add(new String[]{"#261BA1E2"});
        return list;
    }

    @Override
    public final void setBrightness(int alpha)
    {
        // Replaces any preset array with one colour made from the new alpha and the stored suffix,
        // and invalidate() schedules onDraw to repaint with it.
        colors = new String[]{ HEADER_STR + LauncherUtils.toAlphaHex(alpha) + suffix };
        invalidate();
    }

    @Override
    public final void startPreview()
    {
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        // Clearing to black first makes the translucent strokes blend over black and not over the
        // previous frame.
        canvas.drawColor(Color.BLACK);

        Paint p = paint;
        Path path = this.path;
        // Only colors[0] is used; parseColor reads "#AARRGGBB", so its first two hex digits set
        // the stroke's transparency, and stroke style with a width of half a unit draws outlines
        // only.
        p.setColor(Color.parseColor(colors[0]));
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(unit/2f);

        /* 依次绘制主体结构 */
        {
            // body 底层
            for(float y = span2Unit; y <= 83*unit; y += 80*unit)
            {
                // Together with the outer loop (y = 2u then 82u, since 162u exceeds 83u), this
                // gives a 2 by 2 bottom grid at x = -20u and 30u, so the left tiles start partly
                // off screen; each tile holds four nested figures A to D.
                for(float x = -20f*unit; x <= 30*unit; x += 50*unit) // 注意配合row 计算
                {
                    // A - k
                    path.reset();
                    // Each figure is one open polyline: from an inner point it runs left along a
                    // bar, turns at a left tip on the centre line, returns along the bar's other
                    // edge, climbs to the top, goes round a right notch, comes back down to the
                    // start and ends with a short tail further left.
                    path.moveTo(span23 + x, y + span28);
                    path.lineTo(unit * 9 / 2 + x, y + span28);
                    path.lineTo(unit * 7 / 2 + x, y + half53span);
                    path.lineTo(unit * 9 / 2 + x, y + span25);
                    path.lineTo(span23 + x, y + span25);
                    path.lineTo(half67span + x, 9 * unit + y);
                    path.lineTo(71 * unit / 2 + x, 9 * unit + y);
                    path.lineTo(half73span + x, 11 * unit + y);
                    path.lineTo(26 * unit + x, y + half53span);
                    path.lineTo(half73span + x, 42 * unit + y);
                    path.lineTo(71 * unit / 2 + x, y + span44);
                    path.lineTo(span34 + x, y + span44);
                    path.lineTo(span23 + x, y + span28);
                    path.lineTo(span6 + x, y + span28);
                    // Stroked immediately, because the next figure's reset clears the path.
                    canvas.drawPath(path, p);

                    // B - k
                    path.reset();
                    // B repeats A's outline larger: left tip about 4u further left, notch vertex
                    // 4u further right (30u against 26u) and the bar 3u wider on each side; C and
                    // D keep growing the same way, so the four outlines nest.
                    path.moveTo(span21 + x, y + span31);
                    path.lineTo(3 * unit + x, y + span31);
                    path.lineTo(x - unit / 2, y + half53span);
                    path.lineTo(3 * unit + x, y + span22);
                    path.lineTo(span21 + x, y + span22);
                    path.lineTo(32 * unit + x, y + span6);
                    path.lineTo(38 * unit + x, y + span6);
                    path.lineTo(40 * unit + x, 11 * unit + y);
                    path.lineTo(span30 + x, y + half53span);
                    path.lineTo(40 * unit + x, 41 * unit + y);
                    path.lineTo(38 * unit + x, y + span47);
                    path.lineTo(32 * unit + x, span47 + y);
                    path.lineTo(span21 + x, y + span31);
                    path.lineTo(span5 + x, y + span31);
                    canvas.drawPath(path, p);

                    // C-h
                    path.reset();
                    path.moveTo(x + span19, y + span34);
                    path.lineTo(unit * 3 / 2 + x, y + span34);
                    path.lineTo(x - 4 * unit, y + half53span);
                    path.lineTo(unit * 3 / 2 + x, y + span19);
                    path.lineTo(x + span19, y + span19);
                    path.lineTo(x + span30, y + span3);
                    path.lineTo(40 * unit + x, y + span3);
                    path.lineTo(87 * unit / 2 + x, y + 12 * unit);
                    path.lineTo(x + span34, y + half53span);
                    path.lineTo(87 * unit / 2 + x, y + 40 * unit);
                    path.lineTo(x + 40 * unit, y + span50);
                    path.lineTo(x + span30, y + span50);
                    path.lineTo(x + span19, y + span34);
                    path.lineTo(span4 + x, y + span34);
                    canvas.drawPath(path, p);

                    // D底
                    path.reset();
                    path.moveTo(x + span17, y + span37);
                    path.lineTo(x, y + span37);
                    path.lineTo(x - 8 * unit, y + half53span);
                    path.lineTo(x, y + span16);
                    path.lineTo(x + span17, y + span16);
                    // D is the outermost figure: its top edge lies on y and its bottom on y + 53u,
                    // so a figure stack is 53u tall inside the 80u row step.
                    path.lineTo(x + span28, y);
                    path.lineTo(42 * unit + x, y);
                    path.lineTo(95 * unit / 2 + x, PathHelper.scaledOffset(unit, 25, 2f, y));
                    path.lineTo(span38 + x, y + half53span);
                    path.lineTo(95 * unit / 2 + x, PathHelper.scaledOffset(unit, 79, 2f, y));
                    path.lineTo(42 * unit + x, y + span53);
                    path.lineTo(x + span28, y + span53);
                    path.lineTo(x + span17, y + span37);
                    path.lineTo(x + span3, y + span37);
                    canvas.drawPath(path, p);
                }
            }

            // body 层
            for(float y = -span38; y <= 84*unit; y += 80*unit)
            {
                // Top layer: rows at y = -38u and 42u, columns at x = -42u, 6.5u and 55u (103.5u
                // exceeds 100u), so these tiles sit offset against the bottom grid and the first
                // row starts above the view.
                for(float x = -42*unit; x <= 100*unit; x += 97*unit/2)
                {
                    // D-k
                    path.reset();
                    path.moveTo(half47span + x, y + span28);
                    path.lineTo(span5 + x, y + span28);
                    path.lineTo(unit * 7 / 2 + x, y + half53span);
                    path.lineTo(span5 + x, y + span25);
                    path.lineTo(half47span + x, y + span25);
                    // 159 * unit / 5 is 31.8u, a fractional corner, and span17 / 2 puts the top
                    // edge at y + 8.5u.
                    path.lineTo(159 * unit / 5 + x, span17 / 2 + y);
                    path.lineTo(34 * unit + x, span17 / 2 + y);
                    path.lineTo(35 * unit + x, PathHelper.scaledOffset(unit, 21, 2f, y));
                    path.lineTo(26 * unit + x, y + half53span);
                    path.lineTo(35 * unit + x, 42 * unit + y);
                    path.lineTo(34 * unit + x, y + span44);
                    path.lineTo(159 * unit / 5 + x, y + span44);
                    path.lineTo(x + half47span, y + span28);
                    path.lineTo(x + span6, y + span28);
                    canvas.drawPath(path, p);

                    // 左底
                    path.reset();
                    // This figure's bar runs from y + 22u to y + 31u and its left tip sits exactly
                    // at x, between D-k's and B-k's tips.
                    path.moveTo(x + span22, y + span31);
                    path.lineTo(x + span4, y + span31);
                    path.lineTo(x, y + half53span);
                    path.lineTo(x + span4, y + span22);
                    path.lineTo(x + span22, y + span22);
                    path.lineTo(29 * unit + x, y + span6);
                    path.lineTo(71 * unit / 2 + x, y + span6);
                    path.lineTo(39 * unit + x, 11 * unit + y);
                    path.lineTo(x + span30, y + half53span);
                    path.lineTo(39 * unit + x, 41 * unit + y);
                    path.lineTo(71 * unit / 2 + x, y + span47);
                    path.lineTo(29 * unit + x, y + span47);
                    path.lineTo(x + span22, y + span31);
                    path.lineTo(span5 + x, y + span31);
                    canvas.drawPath(path, p);

                    // B- k
                    path.reset();
                    path.moveTo(half39span + x, y + span34);
                    path.lineTo(unit * 5 / 2 + x, y + span34);
                    path.lineTo(x - unit * 7 / 2, y + half53span);
                    path.lineTo(unit * 5 / 2 + x, y + span19);
                    path.lineTo(half39span + x, y + span19);
                    path.lineTo(span27 + x, y + span3);
                    path.lineTo(75 * unit / 2 + x, y + span3);
                    path.lineTo(43 * unit + x, 12 * unit + y);
                    path.lineTo(x + span34, y + half53span);
                    path.lineTo(43 * unit + x, unit * 40 + y);
                    path.lineTo(75 * unit / 2 + x, span50 + y);
                    path.lineTo(span27 + x, span50 + y);
                    path.lineTo(half39span + x, y + span34);
                    path.lineTo(span4 + x, y + span34);
                    canvas.drawPath(path, p);

                    // C - k
                    path.reset();
                    // The outermost figure of the top layer spans y to y + 53u like D below, and
                    // 24.5f * unit on its bottom edge equals the 49 * unit / 2 used on its top
                    // edge.
                    path.moveTo(half35span + x, y + span37);
                    path.lineTo(x + unit, y + span37);
                    path.lineTo(x - unit * 7, y + half53span);
                    path.lineTo(x + unit, span16 + y);
                    path.lineTo(half35span + x, span16 + y);
                    path.lineTo(49 * unit / 2 + x, y);
                    path.lineTo(39 * unit + x, y);
                    path.lineTo(95 * unit / 2 + x, 13 * unit + y);
                    path.lineTo(span38 + x, y + half53span);
                    path.lineTo(95 * unit / 2 + x, PathHelper.scaledOffset(unit, 79, 2f, y));
                    path.lineTo(39 * unit + x, y + span53);
                    path.lineTo(24.5f * unit + x, span53 + y);
                    path.lineTo(x + half35span, y + span37);
                    path.lineTo(3 * unit + x, y + span37);
                    canvas.drawPath(path, p);
                }
            }
        }
    }
}
