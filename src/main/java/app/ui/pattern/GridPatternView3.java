/*
 * Paints a black background covered by a staggered grid of nested diamond outlines in one tinted
 * color. The constructor picks a three-color set from either a theme hex string or an indexed
 * palette, and setBrightness can replace that set later and request a redraw. onDraw resets and
 * configures the two shared paints, then walks thirteen rows, alternating six large cells with
 * five smaller offset ones. For each cell it calls drawCell, which rebuilds the one shared Path
 * three times and relies on the paint settings onDraw has just made.
 */
package app.ui.pattern;

import static java.lang.Math.PI;
import static java.lang.Math.cos;
import static java.lang.Math.sin;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

public final class GridPatternView3 extends BaseColorView {
    /**
     * Single scratch path reused for every diamond; drawCell resets it before each of its three
     * shapes.
     */
    public final Path path;
    public final Paint strokePaint;
    public final Paint fillPaint;
    public final BlurMaskFilter blurFilter;
    /**
     * Three color strings in Color.parseColor form; drawing reads only entry 0, the outline and
     * fill color of every cell.
     */
    public String[] colors;

    /**
     * One sixtieth of the view width, used both as the outer line thickness and as the horizontal
     * grid unit; with width 600 it is 10 px and large-cell centers sit at 0, 140, 280 px and so
     * on.
     */
    public final float strokeWidth;
    /**
     * One hundredth of the height; row centers are multiples of 8 of this unit.
     */
    public final float scale;
    /**
     * offsetX and angle are scratch values that every vertex computed in drawCell overwrites; they
     * carry nothing between draws.
     */
    public float offsetX;
    public float angle;

    public final String colorHex;

    public GridPatternView3(Context context, float width, float height, int colorIndex, String colorHex, boolean isHomeColor) {
        super(context);
        this.colorHex = colorHex;

        // Index -1 together with a theme hex builds the set by putting a fixed prefix after '#' in
        // front of the hex, with different prefixes for the home variant.
        if (colorIndex == -1 && colorHex != null) {
            if (isHomeColor) {
                colors = new String[]{"#4D" + colorHex, "#12" + colorHex, "#4D" + colorHex};
            } else {
                colors = new String[]{"#" + 10 + colorHex, "#" + 5 + colorHex, "#" + 10 + colorHex};
            }
        } else {
            List<String[]> colorList = getPossibleColorList();
            // Any other index reads the palette, and an index outside 0..size-1 falls back to the
            // first entry.
            colors = (colorList != null && colorIndex >= 0 && colorIndex < colorList.size()) ? colorList.get(colorIndex) : colorList.get(0);
        }

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);


        strokePaint.setStrokeWidth(3);
        strokePaint.setColor(Color.parseColor(colors[0]));
        strokePaint.setStyle(Paint.Style.STROKE);
        // onDraw resets this paint before drawing, so the width, color and corner effect set here
        // do not reach the drawn cells.
        strokePaint.setPathEffect(new CornerPathEffect(30));

        path = new Path();
        strokeWidth = width / 60;
        scale = height / 100;
        offsetX = 0;
        angle = 0;

        // Radius-5 NORMAL blur that onDraw puts on fillPaint, giving each outline a soft halo.
        blurFilter = new BlurMaskFilter(5, BlurMaskFilter.Blur.NORMAL);
    }

    @Override
    public final void setBrightness(int brightness) {
        // Rebuilds the set from colorHex and the brightness value, with entry 0 taking its prefix
        // from LauncherUtils.toAlphaHex; invalidate schedules onDraw so the new entry 0 shows.
        colors = new String[]{
                "#" + LauncherUtils.toAlphaHex(brightness) + colorHex,
                "#" + (brightness - 5) + colorHex,
                "#" + brightness + colorHex
        };
        invalidate();
    }

    @Override
    public final void startPreview() {}

    /**
     * Draws one cell as three concentric diamonds around (centerX, centerY); vertices lie at 0,
     * 90, 180 and 270 degrees at distance size, i.e. right, below, left and above the center.
     * Example: center (140, 80) and size 70 give (210,80), (140,150), (70,80), (140,10).
     */
    public final void drawCell(float centerX, float centerY, float size, Canvas canvas) {
        Path p = this.path;

        p.reset();
        angle = 0;
        offsetX = (float) (centerX + size * cos(angle * PI / 180));
        float offsetY = (float) (centerY + size * sin(angle * PI / 180));
        p.moveTo(offsetX, offsetY);

        angle = 90;
        offsetX = (float) (centerX + size * cos(angle * PI / 180));
        offsetY = (float) (centerY + size * sin(angle * PI / 180));
        p.lineTo(offsetX, offsetY);

        angle = 180;
        offsetX = (float) (centerX + size * cos(angle * PI / 180));
        offsetY = (float) (centerY + size * sin(angle * PI / 180));
        p.lineTo(offsetX, offsetY);

        angle = 270;
        offsetX = (float) (centerX + size * cos(angle * PI / 180));
        offsetY = (float) (centerY + size * sin(angle * PI / 180));
        p.lineTo(offsetX, offsetY);

        angle = 0;
        offsetX = (float) (centerX + size * cos(angle * PI / 180));
        offsetY = (float) (centerY + size * sin(angle * PI / 180));
        p.lineTo(offsetX, offsetY);

        p.close();

        Paint strokePaint = this.strokePaint;
        // Outer diamond: a full strokeWidth outline, then the same path again with the blurred
        // half-width fillPaint on top. Style is set back to STROKE here because the previous call
        // leaves this paint in FILL.
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(p, strokePaint);
        canvas.drawPath(p, fillPaint);

        p.reset();
        // Middle diamond sits two strokeWidths inside the outer one; with strokeWidth 10 and size
        // 70 its half-diagonal is 50.
        float insetSize = size - strokeWidth * 2;
        angle = 0;
        offsetX = (float) (centerX + insetSize * cos(angle * PI / 180));
        offsetY = (float) (centerY + insetSize * sin(angle * PI / 180));
        p.moveTo(offsetX, offsetY);

        angle = 90;
        offsetX = (float) (centerX + insetSize * cos(angle * PI / 180));
        offsetY = (float) (centerY + insetSize * sin(angle * PI / 180));
        p.lineTo(offsetX, offsetY);

        angle = 180;
        offsetX = (float) (centerX + insetSize * cos(angle * PI / 180));
        offsetY = (float) (centerY + insetSize * sin(angle * PI / 180));
        p.lineTo(offsetX, offsetY);

        angle = 270;
        offsetX = (float) (centerX + insetSize * cos(angle * PI / 180));
        offsetY = (float) (centerY + insetSize * sin(angle * PI / 180));
        p.lineTo(offsetX, offsetY);

        angle = 0;
        offsetX = (float) (centerX + insetSize * cos(angle * PI / 180));
        offsetY = (float) (centerY + insetSize * sin(angle * PI / 180));
        p.lineTo(offsetX, offsetY);

        p.close();
        // Thinner outline for the middle ring; the width stays at this value until the next call
        // sets it again for its outer diamond.
        strokePaint.setStrokeWidth(strokeWidth / 2);
        canvas.drawPath(p, strokePaint);
        canvas.drawPath(p, fillPaint);

        p.reset();
        // Innermost diamond, four strokeWidths inside; size 70 gives 30, while a small cell of
        // size 50 gives only 10.
        insetSize = size - strokeWidth * 4;
        angle = 0;
        offsetX = (float) (centerX + insetSize * cos(angle * PI / 180));
        offsetY = (float) (centerY + insetSize * sin(angle * PI / 180));
        p.moveTo(offsetX, offsetY);

        angle = 90;
        offsetX = (float) (centerX + insetSize * cos(angle * PI / 180));
        offsetY = (float) (centerY + insetSize * sin(angle * PI / 180));
        p.lineTo(offsetX, offsetY);

        angle = 180;
        offsetX = (float) (centerX + insetSize * cos(angle * PI / 180));
        offsetY = (float) (centerY + insetSize * sin(angle * PI / 180));
        p.lineTo(offsetX, offsetY);

        angle = 270;
        offsetX = (float) (centerX + insetSize * cos(angle * PI / 180));
        offsetY = (float) (centerY + insetSize * sin(angle * PI / 180));
        p.lineTo(offsetX, offsetY);

        angle = 0;
        offsetX = (float) (centerX + insetSize * cos(angle * PI / 180));
        offsetY = (float) (centerY + insetSize * sin(angle * PI / 180));
        p.lineTo(offsetX, offsetY);

        p.close();
        // The inner diamond is filled solid, and strokePaint stays in FILL until the next drawCell
        // or onDraw changes it.
        strokePaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(p, strokePaint);
    }

    @Override
    public int getDefaultBrightness() {
        return 10;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // Builds a new list on each call, twenty entries of three strings; each entry repeats one
        // six-digit RGB value twice with an alpha prefix and once without, which parseColor treats
        // as opaque. Entry order is the order colorIndex selects from.
        List<String[]> colors = new LinkedList<>();
        colors.add(new String[]{"#3387CEFA", "#1A87CEFA", "#87CEFA"});
        colors.add(new String[]{"#33FFCD02", "#1AFFCD02", "#FFCD02"});
        colors.add(new String[]{"#330BD318", "#1A0BD318", "#0BD318"});
        colors.add(new String[]{"#33FF0000", "#1AFF0000", "#FF0000"});
        colors.add(new String[]{"#3301FDD7", "#1A01FDD7", "#01FDD7"});
        colors.add(new String[]{"#33FF2D55", "#1AFF2D55", "#FF2D55"});
        colors.add(new String[]{"#33C86EDF", "#1AC86EDF", "#C86EDF"});
        colors.add(new String[]{"#33808000", "#1A808000", "#808000"});
        colors.add(new String[]{"#33F0A30A", "#1AF0A30A", "#F0A30A"});
        colors.add(new String[]{"#33A04000", "#1AA04000", "#A04000"});
        colors.add(new String[]{"#33CCCCCC", "#1ACCCCCC", "#CCCCCC"});
        colors.add(new String[]{"#3376608A", "#1A76608A", "#76608A"});
        colors.add(new String[]{"#3387794E", "#1A87794E", "#87794E"});
        colors.add(new String[]{"#33D80073", "#1AD80073", "#D80073"});
        colors.add(new String[]{"#336D8764", "#1A6D8764", "#6D8764"});
        colors.add(new String[]{"#33825A2C", "#1A825A2C", "#825A2C"});
        colors.add(new String[]{"#334d79ff", "#1A4d79ff", "#4d79ff"});
        colors.add(new String[]{"#33ff6600", "#1Aff6600", "#ff6600"});
        colors.add(new String[]{"#336A00FF", "#1A6A00FF", "#6A00FF"});
        colors.add(new String[]{"#331BA1E2", "#1A1BA1E2", "#1BA1E2"});
        return colors;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Opaque black background is laid down before any cell.
        canvas.drawColor(Color.BLACK);

        Paint strokePaint = this.strokePaint;
        // reset clears everything earlier calls left on this paint, including the FILL style
        // drawCell ends with.
        strokePaint.reset();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(Color.parseColor(colors[0]));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);

        Paint fillPaint = this.fillPaint;
        // fillPaint draws a blurred half-width stroke, not a fill, which gives each outline its
        // glow.
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setColor(Color.parseColor(colors[0]));
        fillPaint.setStrokeWidth(strokeWidth / 2);
        fillPaint.setMaskFilter(blurFilter);

        float yScale = scale;
        // Horizontal unit; a column index i times x gives the cell center.
        float x = strokeWidth;

        // row 1
        for (int i = 0; i <= 70; i += 14) {
            // Large rows: i takes 0, 14, 28, 42, 56 and 70, six cells with a half-diagonal of 7
            // units, so neighbours meet tip to tip (0 + 7 = 14 - 7).
            drawCell(i * x, 8 * yScale, 7 * x, canvas);
        }

        // row 2
        int i = 7;

        while (i<= 70) {
            // Offset rows: i takes 7, 21, 35, 49 and 63, five cells with a half-diagonal of 5
            // units, centered in the gaps between the large cells of the rows above and below.
            drawCell(i * x, 16 * yScale, 5 * x, canvas);
            i+=14;
        }
        // row 3
        for (i = 0; i <= 70; i += 14) {
            drawCell(i * x, 24 * yScale, 7 * x, canvas);
        }

        // row 4
        i = 7;

        while (i<= 70) {
            drawCell(i * x, 32 * yScale, 5 * x, canvas);
            i+=14;
        }

        // row 5
        for (i = 0; i <= 70; i += 14) {
            drawCell(i * x, 40 * yScale, 7 * x, canvas);
        }

        // row 6
        i = 7;

        while (i<= 70) {
            drawCell(i * x, 48 * yScale, 5 * x, canvas);
            i+=14;
        }

        // row 7
        for (i = 0; i <= 70; i += 14) {
            drawCell(i * x, 56 * yScale, 7 * x, canvas);
        }

        // row 8
        i = 7;

        while (i<= 70) {
            drawCell(i * x, 64 * yScale, 5 * x, canvas);
            i+=14;
        }

        // row 9
        for (i = 0; i <= 70; i += 14) {
            drawCell(i * x, 72 * yScale, 7 * x, canvas);
        }

        // row 10
        i = 7;

        while (i<= 70) {
            drawCell(i * x, 80 * yScale, 5 * x, canvas);
            i+=14;
        }

        // row 11
        for (i = 0; i <= 70; i += 14) {
            drawCell(i * x, 88 * yScale, 7 * x, canvas);
        }

        // row 12
        i = 7;

        while (i<= 70) {
            drawCell(i * x, 96 * yScale, 5 * x, canvas);
            i+=14;
        }

        // row 13
        for (i = 0; i <= 70; i += 14) {
            // Row 13 sits at 104 height units, beyond the 100 that span the view height, and the
            // column at 70 units lies beyond the 60 units of width.
            drawCell(i * x, 104 * yScale, 7 * x, canvas);
        }
    }
}
