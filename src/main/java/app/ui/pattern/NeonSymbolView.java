/*
 * Draws a fixed, left-right symmetric line-and-dot pattern on a black background, scaled to the
 * width and height handed to the constructor rather than to the view's measured size. The
 * constructor turns those two sizes into many precomputed percentage offsets and picks the colour
 * strings, either from a suffix or from getPossibleColorList; setBrightness later replaces the
 * colour strings and asks for a redraw. Each onDraw rebuilds one shared Path section by section
 * and strokes it with strokePaint. It then covers chosen points with nodes through drawDot or
 * drawAltDot, which reuse that same Paint and leave it set to their outline colour. One group of
 * short segments gets a blurred glowPaint pass before a sharp pass, and two filled top-corner
 * triangles are handed last to DrawHelper with the third and fourth colours.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.ui.pattern.mathutil.DrawUtils;
import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * Extends BaseColorView and overrides startPreview, setBrightness, getDefaultBrightness,
 * getPossibleColorList and onDraw; the constructor fills all state once, except strokeWidth and
 * colors, which change later.
 */
public final class NeonSymbolView extends BaseColorView
{
    /**
     * Drawing size fixed at construction; every coordinate in onDraw derives from these two
     * values, so resizing the view does not rescale the pattern.
     */
    public final float           width, height;
    /**
     * One Path reused for every section of every frame; each section calls reset before adding
     * subpaths, so leaving out a reset would redraw the previous section again in the new paint.
     */
    public final Path            strokePath;
    /**
     * Shared by the line sections and by drawDot and drawAltDot; its colour and style are changed
     * in place, so its state after any call depends on which helper ran last.
     */
    public final Paint           strokePaint;
    /**
     * One fiftieth of the width; a width of 500 gives 10. It is the larger node radius, and the
     * depth of the innermost edge bracket.
     */
    public final float           unit;
    /**
     * Half a unit, the normal node radius: 5 for a width of 500.
     */
    public final float           dotRadius;
    /**
     * Second paint, used only for the glowing short-segment group; onDraw resets it mid-frame, so
     * its settings are rebuilt on every draw.
     */
    public final Paint           glowPaint;
    /**
     * The blur radius is one and a half units, which is 15 for a width of 500. It is built once
     * and attached to glowPaint only for the blurred pass.
     */
    public final BlurMaskFilter  glowFilter;
    /**
     * Recomputed at the start of each onDraw from width; lines are stroked at a third of it and
     * the glow group at three quarters.
     */
    public float                 strokeWidth;
    /**
     * Each widthPctN holds N percent of width; widthPct18 is 90 when width is 500. The right half
     * mirrors a left x as width minus the same field.
     */
    public final float widthPct2, widthPct4, widthPct10, widthPct15, widthPct18,  widthPct20, widthPct22;
    public final float widthPct25, widthPct30, widthPct34,  widthPct35, widthPct38, widthPct40;
    public final float widthPct45, widthPct50, widthPct55, widthPct7, widthPct5, widthPct8, widthPct12;
    public final float widthPct17, widthPct19, widthPct23, widthPct24, widthPct27,  widthPct29;
    public final float widthPct31, widthPct32,  widthPct36, widthPct37, widthPct39, widthPct41;
    public final float widthPct42, widthPct43, widthPct44, widthPct47, widthPct48, widthPct52,  widthPct53;
    public final float widthPct56, widthPct59;
    
    /**
     * Each heightPctN holds N percent of height; a few percentages with no field, such as 45, 60
     * and 72, are computed inline in onDraw.
     */
    public final float heightPct2, heightPct3, heightPct5, heightPct6,  heightPct8,  heightPct10;
    public final float heightPct13, heightPct20, heightPct23, heightPct25, heightPct28,  heightPct30;
    public final float heightPct38, heightPct40, heightPct42, heightPct50, heightPct51, heightPct53;
    public final float heightPct58, heightPct59, heightPct63, heightPct65, heightPct67, heightPct68, heightPct70;
    public final float heightPct75, heightPct76, heightPct78, heightPct79, heightPct85, heightPct88;
    public final float heightPct90, heightPct92, heightPct93, heightPct95, heightPct80, heightPct35, heightPct16;
    public final float heightPct15, heightPct12, heightPct22, heightPct31, heightPct32, heightPct33, heightPct44;
    public final float heightPct57,  heightPct62, heightPct71, heightPct77, heightPct82, heightPct97;

    /**
     * Colour strings, parsed with Color.parseColor on every use. Index 0 draws the outer lines and
     * drawDot outlines, and index 1 draws the inner traces, the centre line and drawAltDot
     * outlines. Indexes 2 and 3 go to DrawHelper for the top triangles. setBrightness replaces the
     * whole array.
     */
    public String[] colors;
    /**
     * Hex tail added after an alpha prefix whenever colours are built from the suffix, in the
     * constructor's -1 branch and in setBrightness.
     */
    public final String colorSuffix;

    /**
     * colorScheme -1 with a non-null suffix selects suffix-based colours; any other value indexes
     * getPossibleColorList. width and height are taken as given and not checked.
     */
    public NeonSymbolView(Context context, float width, float height, int colorScheme, String colorSuffix)
    {
        super(context);
        this.colorSuffix = colorSuffix;
        // Only the pair of -1 and a non-null suffix takes this branch. -1 with a null suffix falls
        // to the list lookup, where -1 is out of range and index 0 is used.
        if(colorScheme == -1 && colorSuffix != null){
            // The ints 20 and 15 are joined as text after the hash, so a six-digit suffix yields
            // eight-digit #AARRGGBB strings. A suffix that does not give six or eight hex digits
            // in total makes Color.parseColor throw later in this constructor.
            colors = new String[]{"#" + 20 + colorSuffix,  "#" + 15 + colorSuffix,  "#" + 20 + "ffffff", "#" + 20 + "000000"};
        }else {
            // The override in this class builds a fresh one-entry list on each call, so any scheme
            // other than 0 ends up on index 0.
            List<String[]> colorList = getPossibleColorList();
            // Bounds check: a negative or too-large scheme falls back to the first entry instead
            // of throwing.
            if (colorList != null && colorScheme >= 0 && colorScheme < colorList.size()) {
                this.colors = colorList.get(colorScheme);
            } else {
                this.colors = colorList.get(0);
            }
        }
        this.width = width; this.height = height;
        // unit scales with width only, so node sizes and the blur radius stay the same when only
        // height changes.
        this.unit = width/50f;
        this.dotRadius = unit/2f;
        // Multiplying before dividing by 100 in float keeps fractions: width 500 gives widthPct2
        // 10, widthPct4 20 and widthPct10 50.
        this.widthPct2 = width * 2f/100;   this.widthPct4 = width * 4f /100;   this.widthPct10 = width * 10f/100;
        this.widthPct15   = width * 15f / 100;
        this.widthPct18   = width * 18f / 100;
        this.widthPct20   = width * 20f / 100;
        this.widthPct22   = width * 22f / 100;
        this.widthPct25   = width * 25f / 100;
        this.widthPct30   = width * 30f / 100;
        this.widthPct34   = width * 34f / 100;
        this.widthPct35   = width * 35f / 100;
        this.widthPct38   = width * 38f / 100;
        this.widthPct40   = width * 40f / 100;
        this.widthPct45   = width * 45f / 100;
        this.widthPct50   = width * 50f / 100;
        this.widthPct55   = width * 55f / 100;
        this.widthPct7    = width * 7f / 100;
        this.widthPct5    = width * 5f / 100;
        this.widthPct8   = width * 8f / 100;
        this.widthPct12   = width * 12f / 100;
        this.widthPct17   = width * 17f / 100;
        this.widthPct19   = width * 19f / 100;
        this.widthPct23  = width * 23f / 100;
        this.widthPct24  = width * 24f / 100;
        this.widthPct27  = width * 27f / 100;
        this.widthPct29  = width * 29f / 100;
        this.widthPct31  = width * 31f / 100;
        this.widthPct32  = width * 32f / 100;
        this.widthPct36  = width * 36f / 100;
        this.widthPct37   = width * 37f / 100;
        this.widthPct39   = width * 39f / 100;
        this.widthPct41   = width * 41f / 100;
        this.widthPct42   = width * 42f / 100;
        this.widthPct43   = width * 43f / 100;
        this.widthPct44   = width * 44f / 100;
        this.widthPct47   = width * 47f / 100;
        this.widthPct48   = width * 48f / 100;
        this.widthPct52   = width * 52f / 100;
        this.widthPct53   = width * 53f / 100;
        this.widthPct56   = width * 56f / 100;
        this.widthPct59   = width * 59f / 100;
        // Height fractions follow the same rule: a height of 800 gives heightPct2 16 and
        // heightPct97 776.
        this.heightPct2   = height * 2f / 100;
        this.heightPct3   = height * 3f / 100;
        this.heightPct5   = height * 5f / 100;
        this.heightPct6   = height * 6f / 100;
        this.heightPct8   = height * 8f / 100;
        this.heightPct10  = height * 10f / 100;
        this.heightPct13  = height * 13f / 100;
        this.heightPct20  = height * 20f / 100;
        this.heightPct23  = height * 23f / 100;
        this.heightPct25  = height * 25f / 100;
        this.heightPct28  = height * 28f / 100;
        this.heightPct30  = height * 30f / 100;
        this.heightPct38  = height * 38f / 100;
        this.heightPct40  = height * 40f / 100;
        this.heightPct42  = height * 42f / 100;
        this.heightPct50  = height * 50f / 100;
        this.heightPct51  = height * 51f / 100;
        this.heightPct53  = height * 53f / 100;
        this.heightPct58  = height * 58f / 100;
        this.heightPct59  = height * 59f / 100;
        this.heightPct63  = height * 63f / 100;
        this.heightPct65  = height * 65f / 100;
        this.heightPct67  = height * 67f / 100;
        this.heightPct68  = height * 68f / 100;
        this.heightPct70  = height * 70f / 100;
        this.heightPct75  = height * 75f / 100;
        this.heightPct76  = height * 76f / 100;
        this.heightPct78  = height * 78f / 100;
        this.heightPct79  = height * 79f / 100;
        this.heightPct85  = height * 85f / 100;
        this.heightPct88  = height * 88f / 100;
        this.heightPct90  = height * 90f / 100;
        this.heightPct92  = height * 92f / 100;
        this.heightPct93  = height * 93f / 100;
        this.heightPct95  = height * 95f / 100;
        this.heightPct80  = height * 80f / 100;
        this.heightPct35  =  height * 35f / 100;
        this.heightPct16  =  height * 16f / 100;
        this.heightPct15  =  height * 15f / 100;
        this.heightPct12  =  height * 12f / 100;
        this.heightPct22  = height * 22f / 100;
        this.heightPct31  = height * 31f / 100;
        this.heightPct32  = height * 32f / 100;
        this.heightPct33   = height * 33f / 100;
        this.heightPct44  = height * 44f / 100;
        this.heightPct57  = height * 57f / 100;
        this.heightPct62  = height * 62f / 100;
        this.heightPct71  = height * 71f / 100;
        this.heightPct77  = height * 77f / 100;
        this.heightPct82  = height * 82f / 100;
        this.heightPct97  = height * 97f / 100;
        // Path and paints are allocated once here, so onDraw reuses them instead of creating
        // objects every frame.
        this.strokePath = new Path();
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Sets the first line colour from colors[0]; onDraw sets it again at the start of every
        // frame.
        this.strokePaint.setColor(Color.parseColor(colors[0]));
        this.glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // NORMAL blurs both inside and outside the stroke edge, which gives the soft halo under
        // the sharp pass.
        this.glowFilter = new BlurMaskFilter(unit*3/2, BlurMaskFilter.Blur.NORMAL);
    }

    /**
     * Required by the base class; does nothing here, as the pattern only changes when it is
     * redrawn.
     */
    @Override
    public final void startPreview() {

    }

    /**
     * The argument is used as a brightness value, not a list index.
     */
    @Override
    public final void setBrightness(int colorScheme) {
         // The same value feeds LauncherUtils.toAlphaHex for entries 0, 2 and 3, and
         // DrawUtils.appendColor, together with 5 and the suffix, for entry 1; the result has four
         // entries.
         colors = new String[]{"#" + LauncherUtils.toAlphaHex(colorScheme) + colorSuffix, DrawUtils.appendColor(colorScheme, 5, new StringBuilder("#"), colorSuffix), "#" + LauncherUtils.toAlphaHex(colorScheme) + "ffffff", "#" + LauncherUtils.toAlphaHex(colorScheme) + "000000"};
        // Schedules onDraw so the new strings are parsed on the next frame; onDraw sets
        // strokePaint's colour from the array again, so no old colour lingers.
        invalidate();
    }

    /**
     * Paints a node: a black filled disc hides the ends of any line under it, then an outline in
     * colors[0], at the paint's current stroke width, marks the node. It must run after the path
     * it sits on, or the line would be drawn across the disc.
     */
    public final void drawDot(float x, float y, float radius, Canvas canvas) {
        Paint dotPaint = strokePaint;
        dotPaint.setStyle(Paint.Style.FILL);
        // Black matches the background set in onDraw, so the node looks hollow.
        dotPaint.setColor(Color.BLACK);
        canvas.drawCircle(x, y, radius, dotPaint);
        // Leaves strokePaint in STROKE style with colors[0], the state that the next outer path
        // section expects.
        dotPaint.setColor(Color.parseColor(colors[0]));
        dotPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(x, y, radius, dotPaint);
    }

    /**
     * Same two-step node as drawDot but outlined in colors[1]. Afterwards strokePaint keeps
     * colors[1], which the inner trace and centre line sections rely on between their drawPath
     * calls.
     */
    public final void drawAltDot(float x, float y, float radius, Canvas canvas) {
        Paint altDotPaint = strokePaint;
        altDotPaint.setStyle(Paint.Style.FILL);
        altDotPaint.setColor(Color.BLACK);
        canvas.drawCircle(x, y, radius, altDotPaint);
        altDotPaint.setColor(Color.parseColor(colors[1]));
        altDotPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(x, y, radius, altDotPaint);
    }

    /**
     * Fixed starting brightness reported to the base class.
     */
    @Override
    public int getDefaultBrightness()
    {
        return 20;
    }

    /**
     * Builds a new list on each call, holding one five-entry array; since that is the only entry,
     * the constructor's fallback also lands on it.
     */
    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> list = new LinkedList<>();
        // Entries are #AARRGGBB strings whose positions follow the roles given on the colors
        // field.
        String arr[] = new String[5];
        arr[0] = "#3300ff00";
        arr[1] = "#2600ff00";
        arr[2] = "#33ffffff";
        arr[3] = "#33000000";
        arr[4] = "#8000ff00";
        list.add(arr);
        return list;
    }

    /**
     * Draws back to front: black background, glow group, top chevrons, centre figures, then the
     * left and right outer layers in colors[0]. The inner traces and centre line follow in
     * colors[1], and the filled corner triangles come last. Later sections overlap earlier ones,
     * so reordering changes what shows on top.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fills the whole canvas black, covering anything super.onDraw painted and giving the
        // black node discs a matching backdrop.
        canvas.drawColor(Color.BLACK);
        // Width 500 gives 12.5; lines use a third of it (about 4.17) and the glow group three
        // quarters (9.375).
        strokeWidth = width / 40;
        // Only a negative width reaches this; a width of 0 leaves strokeWidth at 0, which Android
        // strokes as a hairline.
        if(strokeWidth < 0){
            strokeWidth = 2;
        }

        // Needed each frame because the inner sections of the previous frame switched strokePaint
        // to colors[1].
        strokePaint.setColor(Color.parseColor(colors[0]));
        // The triangle section leaves strokePaint in FILL style at the end of a frame, so STROKE
        // must be restored here.
        strokePaint.setStyle(Paint.Style.STROKE);
        // A third of strokeWidth; the node outlines drawn through this paint use the same width.
        strokePaint.setStrokeWidth(strokeWidth / 3);

        // The style must be set every frame because the glowPaint.reset call further down clears
        // it to the default.
        glowPaint.setStyle(Paint.Style.STROKE);
        {
            // Opaque white is the colour of the blurred halo; the sharp pass replaces it with
            // colors[0].
            glowPaint.setColor(Color.parseColor("#FFFFFFFF"));
        }

        // Short segments on both sides, drawn blurred first and then sharp on top
        Path path = strokePath;
        // Clears the shared Path so no subpaths from the previous frame remain.
        path.reset();
        // Each moveTo opens a separate subpath, so the ten segments per side collect into one Path
        // and need one draw per pass.
        path.moveTo(widthPct18, heightPct38);
        path.lineTo(widthPct18, heightPct51);

        path.moveTo(widthPct24, heightPct85);
        path.lineTo(widthPct24, heightPct79);

        // 45 percent has no field and is computed inline; with height 800 this segment runs from y
        // 360 to 408.
        path.moveTo(widthPct2, height * 45f/100);
        path.lineTo(widthPct2, heightPct51);

        path.moveTo(widthPct15, heightPct59);
        path.lineTo(widthPct15, heightPct63);
        path.moveTo(widthPct20, heightPct88);
        path.lineTo(widthPct20, heightPct90);
        path.moveTo(widthPct25, heightPct59);
        path.lineTo(widthPct25, heightPct67);

        path.moveTo(widthPct2, heightPct76);
        path.lineTo(widthPct2, heightPct80);

        path.moveTo(widthPct8, heightPct30);
        path.lineTo(widthPct8, heightPct35);

        // The one horizontal piece, from the left edge to 8 percent of width at 65 percent of
        // height.
        path.moveTo(0, heightPct65);
        path.lineTo(widthPct8, heightPct65);

        path.moveTo(widthPct22, heightPct20);
        path.lineTo(widthPct22, heightPct28);

        // Right-hand copies: each x is width minus the left offset, so with width 500 an x of 90
        // becomes 410, and the y values stay the same.
        path.moveTo(width  - widthPct18, heightPct38);
        path.lineTo(width  - widthPct18, heightPct51);
        path.moveTo(width  - widthPct24, heightPct85);
        path.lineTo(width  - widthPct24, heightPct79);
        path.moveTo(width  - widthPct2, height * 45f/100);
        path.lineTo(width  - widthPct2, heightPct51);
        path.moveTo(width  - widthPct15, heightPct59);
        path.lineTo(width  - widthPct15, heightPct63);
        path.moveTo(width  - widthPct20, heightPct88);
        path.lineTo(width  - widthPct20, heightPct90);
        path.moveTo(width  - widthPct25, heightPct59);
        path.lineTo(width  - widthPct25, heightPct67);
        path.moveTo(width  - widthPct2, heightPct76);
        path.lineTo(width  - widthPct2, heightPct80);
        path.moveTo(width  - widthPct8, heightPct30);
        path.lineTo(width  - widthPct8, heightPct35);
        // Starts at the right edge, mirroring the horizontal piece that starts at x 0.
        path.moveTo(width , heightPct65);
        path.lineTo(width  - widthPct8, heightPct65);

        path.moveTo(width  - widthPct22, heightPct20);
        path.lineTo(width  - widthPct22, heightPct28);

        // Local aliases that refer to the same Path and Paint objects, not copies.
        Path path2 = path;
        Paint glowPaint2 = glowPaint;
        // Both passes use three quarters of strokeWidth, wider than the third used elsewhere, so
        // these segments stand out.
        glowPaint2.setStrokeWidth(strokeWidth * 3 / 4);
        // The blur spreads the white stroke into a halo; the filter stays on the paint until the
        // reset below.
        glowPaint2.setMaskFilter(glowFilter);
        canvas.drawPath(path2, glowPaint2);
        // reset returns the paint to its defaults, dropping the mask filter, colour, width and
        // style, so each is set again before the sharp pass. Without the reset the second draw
        // would be blurred too.
        glowPaint2.reset();
        glowPaint2.setAntiAlias(true);
        glowPaint2.setStrokeWidth(strokeWidth * 3 / 4);
        // Same geometry in colors[0] over the halo, so a sharp line sits on the white glow.
        glowPaint2.setColor(Color.parseColor(colors[0]));
        glowPaint2.setStyle(  Paint.Style.STROKE);
        canvas.drawPath(path2, glowPaint2);
        // Clears the glow group before the chevrons reuse the Path.
        path.reset();

        // Two nested V shapes hang from the top edge. The inner pair, at 45 and 55 percent, meets
        // on the centre line at 13 percent of height, and the outer pair, at 35 and 65 percent,
        // meets at 18 percent; 65 and 18 are computed inline.
        path.moveTo(widthPct45, 0);
        path.lineTo(widthPct45, heightPct10);
        path.lineTo(widthPct50, heightPct13);
        path.moveTo(widthPct55, 0);
        path.lineTo(widthPct55, heightPct10);
        path.lineTo(widthPct50, heightPct13);
        path.moveTo(widthPct35, 0);  
        path.lineTo(widthPct35, heightPct10);
        path.lineTo(widthPct50,18 * height / 100);
        path.moveTo(65 * width / 100, 0);
        path.lineTo(65 * width / 100, heightPct10);
        path.lineTo(widthPct50, 18 * height / 100);
        // Drawn with strokePaint in colors[0] at a third of strokeWidth, with no glow.
        canvas.drawPath(path, strokePaint);
        path.reset();
        // Upper centre figure: two short bars, and two pairs of brackets closing to points at 54
        // and 57 percent of height on the centre line.
        path.moveTo(widthPct47, heightPct35);
        path.lineTo(widthPct53, heightPct35);
        path.moveTo(widthPct48, heightPct40);
        path.lineTo(widthPct52, heightPct40);
        // Jumps back to the left end of the lower bar, so the bracket begins a new subpath from
        // there instead of continuing from the bar's right end.
        path.moveTo(widthPct48, heightPct40);
        path.lineTo(widthPct45, heightPct42);
        path.lineTo(widthPct45, 52 * height / 100);
        path.lineTo(widthPct50,54 * height / 100);
        path.moveTo(widthPct52, heightPct40) ;
        path.lineTo(widthPct55, heightPct42);
        path.lineTo(widthPct55, 52 * height / 100);
        path.lineTo(widthPct50, 54 * height / 100) ;
        path.moveTo(widthPct41, heightPct42);
        path.lineTo(widthPct41, heightPct53);
        path.lineTo(widthPct50, heightPct57);
        path.moveTo(widthPct59, heightPct42) ;
        path.lineTo(widthPct59, heightPct53);
        path.lineTo(widthPct50, heightPct57);
        canvas.drawPath(path, strokePaint);
        // Nodes come after drawPath so their black discs cover the line ends; these six mark the
        // bar ends and the tops of the outer brackets.
        drawDot(widthPct47, heightPct35, dotRadius, canvas);
        drawDot(widthPct53, heightPct35, dotRadius, canvas);
        drawDot(widthPct48, heightPct40, dotRadius, canvas);
        drawDot(widthPct52, heightPct40, dotRadius, canvas);
        drawDot(widthPct41, heightPct42, dotRadius, canvas);
        drawDot(widthPct59, heightPct42, dotRadius, canvas);
        path.reset();
        // Lower centre figure: an arch from 70 percent of height splitting to both sides, an inner
        // V from 72 percent, and a short base bar at 97 percent.
        path.moveTo(widthPct50, heightPct70);
        path.lineTo(widthPct41, heightPct75);
        path.lineTo(widthPct41, heightPct85);
        path.lineTo(widthPct44, heightPct88);
        path.moveTo(widthPct50, heightPct70);
        path.lineTo(widthPct59, heightPct75);
        path.lineTo(widthPct59, heightPct85);
        path.lineTo(widthPct56, heightPct88);
        path.moveTo(widthPct50, height * 72 / 100);
        path.lineTo(widthPct44, heightPct75);
        path.moveTo(widthPct50, height * 72 / 100);
        path.lineTo(widthPct56, heightPct75);
        path.moveTo(widthPct47, heightPct97);
        path.lineTo(widthPct53, heightPct97);
        canvas.drawPath(path, strokePaint);
        // Nodes at the base bar ends, the arch feet and the ends of the inner V.
        drawDot(widthPct47, heightPct97, dotRadius, canvas);
        drawDot(widthPct53, heightPct97, dotRadius, canvas);
        drawDot(widthPct44, heightPct88, dotRadius, canvas);
        drawDot(widthPct56, heightPct88, dotRadius, canvas);
        drawDot(widthPct44, heightPct75, dotRadius, canvas);
        drawDot(widthPct56, heightPct75, dotRadius, canvas);

        // Left half
        path.reset();
        // Left edge brackets starting at x 0: the innermost reaches one unit in, the others 4 and
        // 7 percent of width.
        path.moveTo(0, heightPct8);
        path.lineTo(unit, heightPct8);
        path.lineTo(unit, heightPct20);
        path.lineTo(0, heightPct20);
        path.moveTo(0, heightPct5);
        // 7 and 21 percent of height have no fields and are computed inline.
        path.lineTo(widthPct4, 7 * height / 100);
        path.lineTo(widthPct4, 21f*height/100);
        path.lineTo(0,  heightPct23);
        path.moveTo(0, heightPct3);
        path.lineTo(widthPct7,  heightPct6);
        path.lineTo(widthPct7,  heightPct22);
        path.lineTo(0, heightPct25);
        // Drawn on its own, with no nodes.
        canvas.drawPath(path, strokePaint);
        path.reset();
        // Left outer traces: several run down from the top edge, bend and end in a node; the
        // longest zigzags down to 75 percent of height.
        path.moveTo(widthPct5, 0);
        path.lineTo(widthPct5,  heightPct3);
        path.lineTo(widthPct12,  heightPct6);
        path.lineTo(widthPct12,  heightPct23);
        path.lineTo(widthPct2,  heightPct28);
        path.lineTo(widthPct2,  heightPct33);
        path.moveTo(widthPct10,  heightPct2);
        path.lineTo(widthPct17,  heightPct5);
        path.lineTo(widthPct17,  heightPct23);
        path.lineTo(widthPct8,  heightPct28);
        path.lineTo(widthPct8,  heightPct35);
        // 16 percent of width has no field and is computed inline.
        path.moveTo( 16 * width /100, 0);  
        path.lineTo(widthPct20,  heightPct2);
        path.lineTo(widthPct20,  heightPct15);
        path.moveTo(widthPct20, 0);
        path.lineTo(widthPct24,  heightPct2);
        path.lineTo(widthPct24,  heightPct12);
        path.moveTo(widthPct30, 0);
        path.lineTo(widthPct30,  heightPct13);
        path.lineTo(widthPct22, heightPct20);
        path.lineTo(widthPct22,  heightPct28);
        path.moveTo(widthPct19,  heightPct31);
        path.lineTo(widthPct12, heightPct35);
        path.moveTo(widthPct30, heightPct20);
        path.lineTo(widthPct34,  heightPct22);
        path.lineTo(widthPct34,  heightPct35);
        path.lineTo(widthPct25,  heightPct42);
        path.lineTo(widthPct25,  heightPct53);
        path.lineTo(widthPct34,  heightPct58);
        path.lineTo(widthPct34,  heightPct68);
        path.lineTo(widthPct30, heightPct71);
        path.lineTo(widthPct23, heightPct75);
        path.moveTo(widthPct25,  heightPct42);
        path.lineTo(widthPct29, heightPct44);
        path.lineTo(widthPct29,  heightPct53);
        path.lineTo(widthPct38,  heightPct58);
        path.lineTo(widthPct38,  heightPct65);
        canvas.drawPath(path, strokePaint);
        // Nodes for the ends of the traces above, drawn after the path so each disc sits over its
        // line end.
        drawDot(widthPct2, heightPct33, dotRadius, canvas);
        drawDot(widthPct5, heightPct3, dotRadius, canvas);
        drawDot(widthPct10, heightPct2, dotRadius, canvas);
        drawDot(widthPct8, heightPct35, dotRadius, canvas);
        drawDot(widthPct20, heightPct15, dotRadius, canvas);
        drawDot(widthPct24, heightPct12, dotRadius, canvas);
        // 1 percent of height is computed inline; this node sits on the trace that drops from the
        // top edge at 30 percent of width.
        drawDot(widthPct30, 1f * height/100, dotRadius, canvas);
        drawDot(widthPct22, heightPct20, dotRadius, canvas);
        drawDot(widthPct22, heightPct28, dotRadius, canvas);
        drawDot(widthPct19, heightPct31, dotRadius, canvas);
        drawDot(widthPct12, heightPct35, dotRadius, canvas);
        drawDot(widthPct30, heightPct20, dotRadius, canvas);
        drawDot(widthPct25, heightPct53, dotRadius, canvas);
        drawDot(widthPct30, heightPct71, dotRadius, canvas);
        drawDot(widthPct23, heightPct75, dotRadius, canvas);
        drawDot(widthPct38, heightPct65, dotRadius, canvas);
        // Lower-left traces, some running to the bottom edge at y equal to height.
        path.reset();
        // Retraces the glow group's segment at 18 percent of width, so a thin colors[0] line is
        // drawn over it again.
        path.moveTo(widthPct18, heightPct38);
        path.lineTo(widthPct18, heightPct51);
        path.lineTo(widthPct30,  heightPct58);
        path.lineTo(widthPct30,  heightPct68);
        path.lineTo(widthPct15,  heightPct77);
        path.lineTo(widthPct15,  heightPct90);
        path.lineTo(widthPct25,  heightPct95);
        path.lineTo(widthPct25,  height);
        path.moveTo(widthPct20, heightPct80);
        path.lineTo(widthPct20,  heightPct90);
        path.lineTo(26 * width / 100,  heightPct93);
        path.moveTo(widthPct24,  heightPct90);
        path.lineTo(widthPct24,  heightPct79);
        path.lineTo(28 * width / 100,  heightPct76);
        path.moveTo(widthPct12,  heightPct42);
        path.lineTo(widthPct12,  heightPct51);
        path.lineTo(widthPct25,  heightPct59);
        path.lineTo(widthPct25,  heightPct67);
        path.lineTo(widthPct10,  heightPct76);
        path.lineTo(widthPct10,  heightPct85);
        path.moveTo(widthPct2,  heightPct42);
        path.lineTo(widthPct2,  heightPct51);
        path.lineTo(widthPct15,  heightPct59);
        path.lineTo(widthPct15,  heightPct67);
        path.lineTo(widthPct2,  heightPct76);
        path.lineTo(widthPct2,  heightPct90);
        path.moveTo(0,  heightPct65);
        path.lineTo(widthPct8,  heightPct65);
        path.lineTo(widthPct10,  heightPct63);
        path.moveTo(0, heightPct62);
        path.lineTo(widthPct4, heightPct62);
        // 6 percent of width and 60 percent of height are computed inline.
        path.lineTo(6 * width / 100, 60 * height / 100);
        path.lineTo(widthPct2, heightPct58);
        path.lineTo(widthPct2, heightPct53);
        path.moveTo(widthPct18, height);
        path.lineTo(widthPct10, heightPct95);
        path.moveTo(widthPct12, height);
        path.lineTo(widthPct4, heightPct95);
        path.moveTo(0, heightPct92);
        path.lineTo(widthPct10, heightPct92);
        canvas.drawPath(path, strokePaint);
        // Nodes for this section, drawn in the same order as their mirrored copies in the right
        // half.
        drawDot(widthPct18, heightPct38, dotRadius, canvas);
        drawDot(widthPct15, heightPct77, dotRadius, canvas);
        drawDot(widthPct25, heightPct95, dotRadius, canvas);
        drawDot(widthPct20, heightPct90, dotRadius, canvas);
        drawDot(widthPct24, heightPct79, dotRadius, canvas);
        drawDot(widthPct12, heightPct42, dotRadius, canvas);
        drawDot(widthPct10, heightPct85, dotRadius, canvas);
        drawDot(widthPct2, heightPct42, dotRadius, canvas);
        drawDot(widthPct15, heightPct59, dotRadius, canvas);
        drawDot(widthPct2, heightPct90, dotRadius, canvas);
        drawDot(widthPct10, heightPct63, dotRadius, canvas);
        drawDot(widthPct18, height, dotRadius, canvas);
        drawDot(widthPct10, heightPct95, dotRadius, canvas);
        drawDot(widthPct4, heightPct95, dotRadius, canvas);
        drawDot(widthPct10, heightPct92, dotRadius, canvas);
        drawDot(widthPct7, heightPct58, dotRadius, canvas);
        drawDot(width * 3 / 100, heightPct68, dotRadius, canvas);

        // Right half, mirrored
        path.reset();
        // Mirror of the left edge brackets: every x becomes width minus the left value while y
        // stays the same, so both halves must be edited together.
        path.moveTo(width, heightPct8);
        path.lineTo(width - unit, heightPct8);
        path.lineTo(width - unit, heightPct20);
        path.lineTo(width, heightPct20);
        path.moveTo(width, heightPct5);
        path.lineTo(width - widthPct4, 7 * height / 100);
        path.lineTo(width - widthPct4, 21f * height/100);
        path.lineTo(width ,  heightPct23);
        path.moveTo(width, heightPct3);
        path.lineTo(width - widthPct7,  heightPct6);
        path.lineTo(width - widthPct7,  heightPct22);
        path.lineTo(width, heightPct25);
        canvas.drawPath(path, strokePaint);
        path.reset();
        path.moveTo(width - widthPct5, 0);
        path.lineTo(width - widthPct5,  heightPct3);
        path.lineTo(width - widthPct12,  heightPct6);
        path.lineTo(width - widthPct12,  heightPct23);
        path.lineTo(width - widthPct2,  heightPct28);
        path.lineTo(width - widthPct2,  heightPct33);
        path.moveTo(width - widthPct10,  heightPct2);
        path.lineTo(width - widthPct17,  heightPct5);
        path.lineTo(width - widthPct17,  heightPct23);
        path.lineTo(width - widthPct8,  heightPct28);
        path.lineTo(width - widthPct8,  heightPct35);
        // Width minus 16 percent, the mirror of the inline 16 percent on the left.
        path.moveTo(width - 16 * width /100, 0);  
        path.lineTo(width - widthPct20,  heightPct2);
        path.lineTo(width - widthPct20,  heightPct15);
        path.moveTo(width - widthPct20, 0);
        path.lineTo(width - widthPct24,  heightPct2);
        path.lineTo(width - widthPct24,  heightPct12);
        path.moveTo(width - widthPct30, 0);
        path.lineTo(width - widthPct30,  heightPct13);
        path.lineTo(width - widthPct22, heightPct20);
        path.lineTo(width - widthPct22,  heightPct28);
        path.moveTo(width - widthPct19,  heightPct31);
        path.lineTo(width - widthPct12, heightPct35);
        path.moveTo(width - widthPct30, heightPct20);
        path.lineTo(width - widthPct34,  heightPct22);
        path.lineTo(width - widthPct34,  heightPct35);
        path.lineTo(width - widthPct25,  heightPct42);
        path.lineTo(width - widthPct25,  heightPct53);
        path.lineTo(width - widthPct34,  heightPct58);
        path.lineTo(width - widthPct34,  heightPct68);
        path.lineTo(width - widthPct30, heightPct71);
        path.lineTo(width - widthPct23, heightPct75);
        path.moveTo(width - widthPct25,  heightPct42);
        path.lineTo(width - widthPct29, heightPct44);
        path.lineTo(width - widthPct29,  heightPct53);
        path.lineTo(width - widthPct38,  heightPct58);
        path.lineTo(width - widthPct38,  heightPct65);
        canvas.drawPath(path, strokePaint);
        // Mirrored nodes, listed in the same order as the left list so each pairs one-to-one with
        // its left twin.
        drawDot(width - widthPct2, heightPct33, dotRadius, canvas);
        drawDot(width - widthPct5, heightPct3, dotRadius, canvas);
        drawDot(width - widthPct10, heightPct2, dotRadius, canvas);
        drawDot(width - widthPct8, heightPct35, dotRadius, canvas);
        drawDot(width - widthPct20, heightPct15, dotRadius, canvas);
        drawDot(width - widthPct24, heightPct12, dotRadius, canvas);
        drawDot(width - widthPct30, 1f * height/100, dotRadius, canvas);
        drawDot(width - widthPct22, heightPct20, dotRadius, canvas);
        drawDot(width - widthPct22, heightPct28, dotRadius, canvas);
        drawDot(width - widthPct19, heightPct31, dotRadius, canvas);
        drawDot(width - widthPct12, heightPct35, dotRadius, canvas);
        drawDot(width - widthPct30, heightPct20, dotRadius, canvas);
        drawDot(width - widthPct25, heightPct53, dotRadius, canvas);
        drawDot(width - widthPct30, heightPct71, dotRadius, canvas);
        drawDot(width - widthPct23, heightPct75, dotRadius, canvas);
        drawDot(width - widthPct38, heightPct65, dotRadius, canvas);
        path.reset();
        // Mirror of the lower-left traces; 26 and 28 percent of width are computed inline here
        // too.
        path.moveTo(width - widthPct18, heightPct38);
        path.lineTo(width - widthPct18, heightPct51);
        path.lineTo(width - widthPct30,  heightPct58);
        path.lineTo(width - widthPct30,  heightPct68);
        path.lineTo(width - widthPct15,  heightPct77);
        path.lineTo(width - widthPct15,  heightPct90);
        path.lineTo(width - widthPct25,  heightPct95);
        path.lineTo(width - widthPct25,  height);
        path.moveTo(width - widthPct20, heightPct80);
        path.lineTo(width - widthPct20,  heightPct90);
        path.lineTo(width - 26 * width / 100,  heightPct93);
        path.moveTo(width - widthPct24,  heightPct90);
        path.lineTo(width - widthPct24,  heightPct79);
        path.lineTo(width - 28 * width / 100,  heightPct76);
        path.moveTo(width - widthPct12,  heightPct42);
        path.lineTo(width - widthPct12,  heightPct51);
        path.lineTo(width - widthPct25,  heightPct59);
        path.lineTo(width - widthPct25,  heightPct67);
        path.lineTo(width - widthPct10,  heightPct76);
        path.lineTo(width - widthPct10,  heightPct85);
        path.moveTo(width - widthPct2,  heightPct42);
        path.lineTo(width - widthPct2,  heightPct51);
        path.lineTo(width - widthPct15,  heightPct59);
        path.lineTo(width - widthPct15,  heightPct67);
        path.lineTo(width - widthPct2,  heightPct76);
        path.lineTo(width - widthPct2,  heightPct90);
        path.moveTo(width,  heightPct65);
        path.lineTo(width - widthPct8,  heightPct65);
        path.lineTo(width - widthPct10,  heightPct63);
        path.moveTo(width , heightPct62);
        path.lineTo(width - widthPct4, heightPct62);
        path.lineTo(width - 6 * width / 100, 60 * height / 100);
        path.lineTo(width - widthPct2, heightPct58);
        path.lineTo(width - widthPct2, heightPct53);
        path.moveTo(width - widthPct18, height);
        path.lineTo(width - widthPct10, heightPct95);
        path.moveTo(width - widthPct12, height);
        path.lineTo(width - widthPct4, heightPct95);
        path.moveTo(width, heightPct92);
        path.lineTo(width - widthPct10, heightPct92);
        canvas.drawPath(path, strokePaint);
        // Mirrored nodes for the lower traces, again keeping the left side's order.
        drawDot(width - widthPct18, heightPct38, dotRadius, canvas);
        drawDot(width - widthPct15, heightPct77, dotRadius, canvas);
        drawDot(width - widthPct25, heightPct95, dotRadius, canvas);
        drawDot(width - widthPct20, heightPct90, dotRadius, canvas);
        drawDot(width - widthPct24, heightPct79, dotRadius, canvas);
        drawDot(width - widthPct12, heightPct42, dotRadius, canvas);
        drawDot(width - widthPct10, heightPct85, dotRadius, canvas);
        drawDot(width - widthPct2, heightPct42, dotRadius, canvas);
        drawDot(width - widthPct15, heightPct59, dotRadius, canvas);
        drawDot(width - widthPct2, heightPct90, dotRadius, canvas);
        drawDot(width - widthPct10, heightPct63, dotRadius, canvas);
        drawDot(width - widthPct18, height, dotRadius, canvas);
        drawDot(width - widthPct10, heightPct95, dotRadius, canvas);
        drawDot(width - widthPct4, heightPct95, dotRadius, canvas);
        drawDot(width - widthPct10, heightPct92, dotRadius, canvas);
        drawDot(width - widthPct7, heightPct58, dotRadius, canvas);
        drawDot(width - width * 3 / 100, heightPct68, dotRadius, canvas);

        // Inner traces in the secondary colour
        strokePaint.setColor(Color.parseColor(colors[1]));
        // Left inner trace tree in colors[1]: it branches at the node at 35 percent width and 50
        // percent height, going up to 16 percent of height and down towards the bottom edge.
        path.reset();
        path.moveTo(widthPct35, heightPct50);
        path.lineTo(widthPct35, heightPct44);
        path.lineTo(widthPct32, heightPct42);
        path.lineTo(widthPct40, heightPct38);
        path.lineTo(widthPct40, heightPct30);
        path.lineTo(widthPct42, heightPct28);
        path.lineTo(widthPct42, heightPct20);
        path.lineTo(widthPct36, heightPct16);
        path.moveTo(widthPct40,  heightPct30);
        path.lineTo(widthPct38, heightPct28);
        path.lineTo(widthPct38, heightPct23);
        path.moveTo(widthPct35, heightPct50);
        path.lineTo(widthPct35, heightPct53);
        path.lineTo(widthPct43, heightPct57);
        path.lineTo(widthPct43, heightPct65);
        path.lineTo(widthPct37, heightPct68);
        path.lineTo(widthPct37, heightPct75);
        path.moveTo(widthPct43, heightPct65);
        path.lineTo(widthPct43, heightPct70);
        path.moveTo(widthPct43, height);
        path.lineTo(widthPct43, heightPct93);
        path.moveTo(widthPct39, height);
        path.lineTo(widthPct39, heightPct88);
        path.moveTo(widthPct35, height);
        path.lineTo(widthPct35, heightPct85);
        path.lineTo(widthPct30, heightPct82);
        path.lineTo(widthPct30, heightPct78);
        path.moveTo(widthPct30, heightPct82);
        path.lineTo(widthPct27, heightPct82);
        path.lineTo(widthPct27, heightPct85);
        path.lineTo(widthPct30, heightPct88);
        path.moveTo(widthPct35, heightPct85);
        path.lineTo(widthPct35, heightPct78);
        path.moveTo(widthPct31, height);
        path.lineTo(widthPct31, heightPct90);
        canvas.drawPath(path, strokePaint);
        // Branch points use the larger unit radius instead of dotRadius, so the nodes at 35/50,
        // 40/38, 43/65 and 35/85 stand out; width 500 gives 10 against 5.
        drawAltDot(widthPct35, heightPct50, unit, canvas);
        drawAltDot(widthPct32, heightPct42, dotRadius, canvas);
        drawAltDot(widthPct40, heightPct38, unit, canvas);
        drawAltDot(widthPct40, heightPct30, dotRadius, canvas);
        drawAltDot(widthPct36, heightPct16, dotRadius, canvas);
        drawAltDot(widthPct38, heightPct23, dotRadius, canvas);
        drawAltDot(widthPct43, heightPct65, unit, canvas);
        drawAltDot(widthPct43, heightPct70, dotRadius, canvas);
        drawAltDot(widthPct43, heightPct93, dotRadius, canvas);
        drawAltDot(widthPct39, heightPct88, dotRadius, canvas);
        drawAltDot(widthPct35, heightPct85, unit, canvas);
        drawAltDot(widthPct30, heightPct78, dotRadius, canvas);
        drawAltDot(widthPct31, heightPct90, dotRadius, canvas);
        // Mirror of the inner tree; strokePaint still holds colors[1] because drawAltDot sets it
        // back after each disc.
        path.reset();
        path.moveTo(width - widthPct35, heightPct50);
        path.lineTo(width - widthPct35, heightPct44);
        path.lineTo(width - widthPct32, heightPct42);
        path.lineTo(width - widthPct40, heightPct38);
        path.lineTo(width - widthPct40, heightPct30);
        path.lineTo(width - widthPct42, heightPct28);
        path.lineTo(width - widthPct42, heightPct20);
        path.lineTo(width - widthPct36, heightPct16);
        path.moveTo(width - widthPct40,  heightPct30);
        path.lineTo(width - widthPct38, heightPct28);
        path.lineTo(width - widthPct38, heightPct23);
        path.moveTo(width - widthPct35, heightPct50);
        path.lineTo(width - widthPct35, heightPct53);
        path.lineTo(width - widthPct43, heightPct57);
        path.lineTo(width - widthPct43, heightPct65);
        path.lineTo(width - widthPct37, heightPct68);
        path.lineTo(width - widthPct37, heightPct75);
        path.moveTo(width - widthPct43, heightPct65);
        path.lineTo(width - widthPct43, heightPct70);
        path.moveTo(width - widthPct43, height);
        path.lineTo(width - widthPct43, heightPct93);
        path.moveTo(width - widthPct39, height);
        path.lineTo(width - widthPct39, heightPct88);
        path.moveTo(width - widthPct35, height);
        path.lineTo(width - widthPct35, heightPct85);
        path.lineTo(width - widthPct30, heightPct82);
        path.lineTo(width - widthPct30, heightPct78);
        path.moveTo(width - widthPct30, heightPct82);
        path.lineTo(width - widthPct27, heightPct82);
        path.lineTo(width - widthPct27, heightPct85);
        path.lineTo(width - widthPct30, heightPct88);
        path.moveTo(width - widthPct35, heightPct85);
        path.lineTo(width - widthPct35, heightPct78);
        path.moveTo(width - widthPct31, height);
        path.lineTo(width - widthPct31, heightPct90);
        canvas.drawPath(path, strokePaint);
        // Same mix of unit and dotRadius sizes as the left nodes.
        drawAltDot(width - widthPct35, heightPct50, unit, canvas);
        drawAltDot(width - widthPct32, heightPct42, dotRadius, canvas);
        drawAltDot(width - widthPct40, heightPct38, unit, canvas);
        drawAltDot(width - widthPct40, heightPct30, dotRadius, canvas);
        drawAltDot(width - widthPct36, heightPct16, dotRadius, canvas);
        drawAltDot(width - widthPct38, heightPct23, dotRadius, canvas);
        drawAltDot(width - widthPct43, heightPct65, unit, canvas);
        drawAltDot(width - widthPct43, heightPct70, dotRadius, canvas);
        drawAltDot(width - widthPct43, heightPct93, dotRadius, canvas);
        drawAltDot(width - widthPct39, heightPct88, dotRadius, canvas);
        drawAltDot(width - widthPct35, heightPct85, unit, canvas);
        drawAltDot(width - widthPct30, heightPct78, dotRadius, canvas);
        drawAltDot(width - widthPct31, heightPct90, dotRadius, canvas);

        // Centre line
        path.reset();
        // Centre line in colors[1]: a fork at 30 percent of height, separate runs from 43 to 51,
        // 59 to 68 and 76 to 90 percent, a lower fork meeting at 85 percent, and a stub from the
        // top edge to 9 percent.
        path.moveTo(widthPct50, heightPct20);
        path.lineTo(widthPct50, heightPct30);
        path.lineTo(widthPct48, heightPct32);
        path.lineTo(widthPct45, heightPct32);
        path.moveTo(widthPct50, heightPct30);
        path.lineTo(widthPct52, heightPct32);
        path.lineTo(widthPct55, heightPct32);
        path.moveTo(widthPct50, 43 * height / 100);
        path.lineTo(widthPct50, heightPct51);
        path.moveTo(widthPct50, heightPct59);
        path.lineTo(widthPct50, heightPct68);
        path.moveTo(widthPct50, heightPct85);
        path.lineTo(widthPct45, 83 * height / 100);
        path.lineTo(widthPct45, heightPct78);
        path.moveTo(widthPct50, heightPct85);
        path.lineTo(widthPct55, 83 * height / 100);
        path.lineTo(widthPct55, heightPct78);
        path.moveTo(widthPct50, heightPct76);
        path.lineTo(widthPct50, heightPct90);
        path.moveTo(widthPct50, 0);
        path.lineTo(widthPct50, 9 * height / 100);
        canvas.drawPath(path, strokePaint);
        // The node at 25 percent sits midway along the first run rather than at an end; the one at
        // 85 percent uses the larger unit radius.
        drawAltDot(widthPct50, heightPct30, dotRadius, canvas);
        drawAltDot(widthPct50, heightPct25, dotRadius, canvas);
        drawAltDot(widthPct50, 43 * height / 100, dotRadius, canvas);
        drawAltDot(widthPct50, heightPct51, dotRadius, canvas);
        drawAltDot(widthPct50, heightPct59, dotRadius, canvas);
        drawAltDot(widthPct50, heightPct68, dotRadius, canvas);
        drawAltDot(widthPct50, heightPct85, unit, canvas);
        drawAltDot(widthPct50, heightPct90, dotRadius, canvas);
        drawAltDot(widthPct50, heightPct76, dotRadius, canvas);
        drawAltDot(widthPct50, 9 * height / 100, dotRadius, canvas);

        // Filled corner triangles at the top
        {
            // FILL style from here on; the paint stays in FILL after onDraw returns, which is why
            // the top of onDraw sets STROKE again.
            strokePaint.setStyle(Paint.Style.FILL);
            path.reset();
            // Left triangle: along the top edge from 40 percent of width to x 0, down the left
            // edge to 25 percent of height, closed explicitly.
            path.moveTo(widthPct40, 0);
            path.lineTo(0, heightPct25);
            path.lineTo(0, 0);
            path.close();
            // The right triangle mirrors it from 60 percent of width to the right edge. It ends
            // with a lineTo back to its start instead of close, which fills the same area in FILL
            // style.
            path.moveTo(width * 60 / 100, 0);
            path.lineTo(width, heightPct25);
            path.lineTo(width, 0);
            path.lineTo(width * 60 / 100, 0);
            {
                // Both paint arguments name the same strokePaint; the Path holding both triangles
                // is handed over with colors[2].
                Paint paint = strokePaint;
                Path triangleOutPath = path;
                DrawHelper.setColorDraw(colors[2], paint, canvas, triangleOutPath, strokePaint);
            }
            {
                // Second call with the same path and paint but colors[3], made after the colors[2]
                // call.
                Paint paint = strokePaint;
                Path triangleOutPath = path;
                DrawHelper.setColorDraw(colors[3], paint, canvas, triangleOutPath, strokePaint);
            }
        }

    }
}
