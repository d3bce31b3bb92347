/*
 * Paints a repeating tiled pattern on a black background in one ARGB colour held in colors[0]. The
 * constructor picks that colour from the palette or from a custom hex, and setBrightness later
 * replaces it with a new alpha. onDraw walks a staggered grid of tile origins and builds every
 * stroke at each one with the shared paint and path, drawing each shape in black and then again in
 * the colour. All sizes scale from unit, one thirty-fifth of the width, so the pattern keeps its
 * proportions across view sizes; height only bounds how many rows are drawn.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.ui.pattern.mathutil.DrawUtils;
import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

public final class FabricPatternView extends BaseColorView {

    /**
     * Hex colour without alpha, kept from the constructor; setBrightness prefixes it with '#' and
     * a new alpha.
     */
    public final String colorSuffix;
    public final int width;
    public final int height;
    /**
     * Base length for every coordinate in onDraw: width / 35 with integer division, so width 350
     * gives 10 and width 349 gives 9.
     */
    public final int unit;
    /**
     * Used as wr in onDraw for the hatch offsets: unit / 6 as a float, about 1.67 for unit 10.
     */
    public final float strokeUnit;
    /**
     * Horizontal gap between neighbouring hatch lines: unit / 3, about 3.33 for unit 10.
     */
    public final float spacing;
    /**
     * Shared by every shape in every frame; onDraw resets both the paint and the path before
     * building new geometry.
     */
    public final Paint paint;
    public final Path path;
    /**
     * Holds one ARGB string; drawing only reads index 0.
     */
    public String[] colors;

    public FabricPatternView(int width, int height, int selectedIndex, Context context, String customColorHex) {
        super(context);
        this.colorSuffix = customColorHex;

        // The palette is used unless the caller passes -1 together with a custom hex. An
        // out-of-range index falls back to entry 0, and because this palette has one entry, every
        // index other than 0 ends up there too.
        if (selectedIndex != -1 || customColorHex == null) {
            List<String[]> possibleColorList = getPossibleColorList();
            if (possibleColorList != null && selectedIndex >= 0 && selectedIndex < possibleColorList.size()) {
                colors = possibleColorList.get(selectedIndex);
            } else {
                colors = possibleColorList.get(0);
            }
        } else {
            // Custom colour path: passes alpha 10, the same value getDefaultBrightness returns,
            // along with a '#' builder and the hex.
            colors = new String[]{com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(10, new StringBuilder("#"), customColorHex)};
        }

        this.width = width;
        this.height = height;
        this.unit = width / 35;
        this.strokeUnit = unit / 6f;
        this.spacing = unit / 3f;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();
    }

    @Override
    public final void startPreview() {}

    @Override
    public int getDefaultBrightness() {
        // 0x0A is 10, the alpha the constructor passes for a custom colour.
        return 0x0A;
    }

    @Override
    public final void setBrightness(int brightness) {
        // Replaces any palette entry with a single colour built from the new alpha and
        // colorSuffix; invalidate schedules onDraw so the change appears.
        colors = new String[]{"#" + LauncherUtils.toAlphaHex(brightness) + colorSuffix};
        invalidate();
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // Builds a fresh list on each call, with one single-colour entry that the constructor
        // indexes into.
        List<String[]> list = new LinkedList<>();
        list.add(new String[] {"#1A00ff00"});
        return list;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Clears the whole canvas to black before any tile is drawn, so earlier frames never show
        // through.
        canvas.drawColor(Color.BLACK);

        final int u = this.unit;
        // Cumulative left shift of each row's first column; it grows by 6.25 units per row, half
        // the 12.5-unit column step.
        float deltaX = 0f;

        // Rows start 13 units above the top so that a row lying partly off-screen still fills the
        // top edge, and they step 5.3 units apart. The += narrows the double step back to float;
        // with unit 10, rows start at -130, -77, -24, 29 and so on.
        for(float _y = -u * 13; _y <= height; _y += u * 5.3) {
            // Columns are 12.5 units apart and run to 8.15 units past the right edge. The starts
            // of -deltaX give 0, -62.5, -125 and so on for unit 10, so odd rows sit half a column
            // over from even ones.
            for(float _x = 0f - deltaX; _x <= u * 8.15 + width; _x += u * 12.5) {
                final float x = _x;
                // Each tile's reference point sits 6.36 units below its row start, and every other
                // coordinate is relative to (x, y).
                final float y = _y + u * 6.36f;

                final float w = u, h = u;

                // Parsed for every tile, so a colour set by setBrightness is picked up on the next
                // frame.
                final int colorValue = Color.parseColor(colors[0]);

                // Main stroke width is half a unit; the hatch loops later cut it to a quarter of
                // that.
                final float lw = w / 2;
                final Paint paint = this.paint;
                final Path p = this.path;

                // cw and ch place the outer ends of the lower outline 4.3 units to either side and
                // 2.6 units down; was2 and hafw are 2 and 4 units.
                final float cw = w * 4.3f;
                final float ch = u * 2.6f;
                final float was2 = w * 2;
                final float hafw = w * 4;

                // every shape is drawn twice: a black outline first, then the color on top
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStrokeWidth(lw);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.BLACK);

                // Central vertical bar: the black pass runs 0.4 units lower than the colour pass,
                // leaving a black tip below it.
                canvas.drawLine(x, y + h * 2.5f, x, y + h * 10.8f, paint);
                paint.setColor(colorValue);
                canvas.drawLine(x, y + h * 2.5f, x, y + h * 10.4f, paint);

                paint.setColor(Color.BLACK);

                p.reset();
                // Outline pass: runs from the right end in to x + 2 units, then hands the path to
                // DrawUtils.drawFletch, which returns cx; the path resumes at cx before heading
                // out to the mirrored left end.
                p.moveTo(x + cw, y + ch);
                p.lineTo(x + was2, y + hafw);

                final float cx = DrawUtils.drawFletch(canvas, p, paint, x, was2);
                p.moveTo(cx, y + hafw);

                p.lineTo(x - cw, y + ch);

                canvas.drawPath(p, paint);
                paint.setColor(colorValue);

                p.reset();
                // Colour pass of the same outline, which also drops to 9.5 units at x + 2 units.
                // DrawHelper.drawResetMoveTo takes over at (cx, 9.5 units) before the left side
                // rises back to 4 units and out.
                p.moveTo(x + cw, y + ch);
                p.lineTo(x + was2, y + hafw);
                p.lineTo(x + was2, y + h * 9.5f);

                DrawHelper.drawResetMoveTo(canvas, p, paint, cx, y + h * 9.5f);
                p.lineTo(cx, y + hafw);
                p.lineTo(x - cw, y + ch);

                canvas.drawPath(p, paint);
                paint.setColor(Color.BLACK);

                p.reset();
                // Top shape outline: a closed six-point figure running from cx one unit up,
                // through (x, y) and the point 2 units right and one up, out to 4 units on each
                // side, with its lowest point 2.5 units down where the central bar begins.
                p.moveTo(cx, y - h);
                p.lineTo(x, y);
                p.lineTo(x + was2, y - h);
                p.lineTo(x + hafw, y + u / 4f);
                p.lineTo(x, y + h * 2.5f);
                p.lineTo(x - hafw, y + u / 4f);
                p.close();

                canvas.drawPath(p, paint);
                paint.setColor(colorValue);

                p.reset();
                p.moveTo(cx, y - h);
                p.lineTo(x, y);
                p.lineTo(x + was2, y - h);
                p.lineTo(x + hafw, y + u / 4f);
                // The colour pass finishes through DrawUtils.addBevel with the bottom and left
                // points, instead of the plain lines and close used for the outline.
                DrawUtils.addBevel(p, x, y + h * 2.5f, x - hafw, y + u / 4f);

                canvas.drawPath(p, paint);

                // Hatch lines use an eighth of a unit as stroke width.
                paint.setStrokeWidth(lw / 4);
                paint.setColor(Color.BLACK);

                final float wr = this.strokeUnit;
                final float spacing = this.spacing;

                // Draws five short lines, i = 1..5 with o = i * wr, each one spacing further left,
                // and passes o to DrawUtils.lerpOffset for the top end. Each black loop has a
                // colour twin with identical geometry; for unit 10 the lines start at x + 36.67,
                // 33.33, 30, 26.67 and 23.33.
                for(float o = wr, i = 1f; i <= 5; i++, o += wr) {
                    p.reset();

                    final float lineX = x + hafw - i * spacing;

                    p.moveTo(lineX, DrawUtils.lerpOffset(u, 0.1f, y, o));
                    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(wr, 3.0f, DrawUtils.lerpOffset(u, 1.8f, y, o), p, x - i * spacing);

                    canvas.drawPath(p, paint);
                }

                paint.setColor(colorValue);

                for(float o = wr, i = 1f; i <= 5; i++, o += wr) {
                    p.reset();

                    final float lineX = x + hafw - i * spacing;

                    p.moveTo(lineX, DrawUtils.lerpOffset(u, 0.1f, y, o));
                    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(wr, 3.0f, DrawUtils.lerpOffset(u, 1.8f, y, o), p, x - i * spacing);

                    canvas.drawPath(p, paint);
                }

                paint.setColor(Color.BLACK);

                for(float o = wr, i = 1f; i <= 5; i++, o += wr) {
                    p.reset();

                    // Mirror of the right-hand hatching: lines start from x - 4 units and move
                    // right one spacing at a time, ending from x - 1.6 units plus the same shift.
                    final float lineX = x - hafw + i * spacing;

                    p.moveTo(lineX, DrawUtils.lerpOffset(u, 0.1f, y, o));
                    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(wr, 3.0f, DrawUtils.lerpOffset(u, 0.9f, y, o), p, x - w * 1.6f + i * spacing);

                    canvas.drawPath(p, paint);
                }

                paint.setColor(colorValue);

                for(float o = wr, i = 1f; i <= 5; i++, o += wr) {
                    p.reset();

                    final float lineX = x - hafw + i * spacing;

                    p.moveTo(lineX, DrawUtils.lerpOffset(u, 0.1f, y, o));
                    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(wr, 3.0f, DrawUtils.lerpOffset(u, 0.9f, y, o), p, x - w * 1.6f + i * spacing);

                    canvas.drawPath(p, paint);
                }

                paint.setColor(Color.BLACK);

                // sto2 is the bottom point of the top shape, where the central bar begins; these
                // hatches run down beside the bar toward 11 units, starting just left of x.
                float sto2 = y + h * 2.5f;
                for(float o = wr, i = 1f; i <= 5; i++, o += wr) {
                    p.reset();

                    final float lineX = x - u * 0.02f - i * spacing;

                    p.moveTo(lineX, sto2 - o);
                    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(wr, 3.0f, y + h * 11 - o, p, lineX);

                    canvas.drawPath(p, paint);
                }

                paint.setColor(colorValue);

                for(float o = wr, i = 1f; i <= 5; i++, o += wr) {
                    p.reset();

                    final float lineX = x - u * 0.02f - i * spacing;

                    p.moveTo(lineX, sto2 - o);
                    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(wr, 3.0f, y + h * 11 - o, p, lineX);

                    canvas.drawPath(p, paint);
                }

                paint.setColor(Color.BLACK);

                // Here o is decreased on each pass, so it takes wr, 0, -wr, -2wr and -3wr.
                for(float o = wr, i = 1f; i <= 5; i++, o -= wr) {
                    p.reset();

                    // Lines start just right of x + 2 units, where the colour outline drops to 9.5
                    // units, and step left one spacing at a time.
                    final float lineX = x + u * 2.022f - i * spacing;

                    p.moveTo(lineX, DrawUtils.lerpOffset(u, 1.8f, y, o));
                    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(wr, 3.0f, y + h * 10.5f - o, p, lineX);

                    canvas.drawPath(p, paint);
                }

                paint.setColor(colorValue);

                for(float o = wr, i = 1f; i <= 5; i++, o -= wr) {
                    p.reset();

                    final float lineX = x + u * 2.022f - i * spacing;

                    p.moveTo(lineX, DrawUtils.lerpOffset(u, 1.8f, y, o));
                    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(wr, 3.0f, y + h * 10.5f - o, p, lineX);

                    canvas.drawPath(p, paint);
                }

                paint.setColor(Color.BLACK);

                // o grows by 2.3 wr, giving wr, 3.3wr, 5.6wr, 7.9wr and 10.2wr, while i only
                // counts. Each line starts at x + 4.1 units, 2.55 units down less o and wr, and
                // runs toward x + 1.7 units.
                for(float o = wr, i = 1f; i <= 5; i++, o += wr * 2.3) {
                    p.reset();

                    float po1 = y + h * 2.55f - o - wr;

                    p.moveTo(x + w * 4.1f, po1);

                    float po2 = DrawUtils.lerpOffset(u, 3.3f, y, o);

                    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(wr, 3.0f, po2, p, x + w * 1.7f);

                    canvas.drawPath(p, paint);
                }

                paint.setColor(colorValue);

                for(float o = wr, i = 1f; i <= 5; i++, o += wr * 2.3) {
                    p.reset();

                    float po1 = y + h * 2.55f - o - wr;

                    p.moveTo(x + w * 4.1f, po1);

                    float po2 = DrawUtils.lerpOffset(u, 3.3f, y, o);

                    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(wr, 3.0f, po2, p, x + w * 1.7f);

                    canvas.drawPath(p, paint);
                }

                paint.setColor(Color.BLACK);

                // The same fan on the left side, starting at x - 4.1 units and running toward x -
                // 1.7 units.
                for(float o = wr, i = 1f; i <= 5; i++, o += wr * 2.3) {
                    p.reset();

                    float po1 = y + h * 2.55f - o - wr;

                    p.moveTo(x - w * 4.1f, po1);

                    float po2 = DrawUtils.lerpOffset(u, 3.3f, y, o);

                    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(wr, 3.0f, po2, p, x - w * 1.7f);

                    canvas.drawPath(p, paint);
                }

                paint.setColor(colorValue);

                for(float o = wr, i = 1f; i <= 5; i++, o += wr * 2.3) {
                    p.reset();

                    float po1 = y + h * 2.55f - o - wr;

                    p.moveTo(x - w * 4.1f, po1);

                    float po2 = DrawUtils.lerpOffset(u, 3.3f, y, o);

                    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(wr, 3.0f, po2, p, x - w * 1.7f);

                    canvas.drawPath(p, paint);
                }
            }

            // Advancing after each row makes the next row begin 6.25 units further left.
            deltaX += u * 6.25;
        }

    }
}
