/*
 * Paints a static hatch texture on black: a skewed lattice of cells, each holding four groups of
 * parallel strokes, drawn on a canvas rotated 60° about the view centre. The constructor derives
 * all spacing from width/40 and picks a colour set from a hex seed or the built-in palette. onDraw
 * reads only colors[0]. setBrightness replaces the set and invalidates, and each draw logs its
 * elapsed milliseconds.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.Log;

import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

public final class HatchPatternView extends BaseColorView {
    public final Path path;
    public final Paint paint;
    public final int width;
    public final int height;
    public final float hatchStep;
    /**
     * Integer division: a width of 1080 gives 27, so hatchStep is 135. The draw loops advance by
     * multiples of hatchStep and rely on width being at least 40.
     */
    public final int cellSize;
    public final float hatchOffsetX;
    public final float hatchOffsetY;
    public final String hexSeed;
    public String[] colors;

    public HatchPatternView(int width, int height, int colorPos, Context context, String hex) {
        super(context);
        this.hexSeed = hex;
        if (colorPos == -1 && hex != null) {
            // A single entry is enough, since onDraw reads only colors[0]. The seed gets a fixed
            // low alpha byte.
            this.colors = new String[] { "#15" + hex, };
        } else {
            List<String[]> list = getPossibleColorList();
            this.colors = (list == null || colorPos < 0 || colorPos >= list.size()) ? list.get(0) : list.get(colorPos);
        }

        this.width = width;
        this.height = height;
        this.cellSize = width / 40;
        path = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setStyle(Paint.Style.STROKE);
        hatchStep = cellSize * 5;
        hatchOffsetX = hatchStep;
        hatchOffsetY = hatchOffsetX;
    }

    @Override
    public void setBrightness(int alpha) {
        this.colors = new String[] { "#" + LauncherUtils.toAlphaHex(alpha) + hexSeed };
        invalidate();
    }

    @Override
    public void startPreview() {}

    @Override
    public int getDefaultBrightness() {
        return 15;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> list = new LinkedList<>();
        // Generate list with 0x color scheme. #ALPHA+HEXSEED
        list.add(new String[] { "#33" + "00ff00", "#1A" + "00ff00" });
        list.add(new String[] { "#26" + "FFCD02", "#000000" });
        list.add(new String[] { "#26" + "0BD318", "#000000" });
        list.add(new String[] { "#26" + "87CEFA", "#000000" });
        list.add(new String[] { "#26" + "FF0000", "#000000" });
        list.add(new String[] { "#26" + "b3ffb3", "#000000" });
        list.add(new String[] { "#26" + "C86EDF", "#000000" }); // x6
        list.add(new String[] { "#26" + "808000", "#000000" }); // x7
        list.add(new String[] { "#26" + "F0A30A", "#000000" }); // x8
        list.add(new String[] { "#26" + "A04000", "#000000" });

        list.add(new String[] { "#26" + "CCCCCC", "#000000" }); // x10
        list.add(new String[] { "#26" + "76608A", "#000000" }); // x11
        list.add(new String[] { "#26" + "87794E", "#000000" }); // x12
        list.add(new String[] { "#26" + "D80073", "#000000" }); // x13
        list.add(new String[] { "#26" + "6D8764", "#000000" }); // x14
        list.add(new String[] { "#26" + "825A2C", "#000000" }); // x15
        list.add(new String[] { "#26" + "4d79ff", "#000000" }); // x16
        list.add(new String[] { "#26" + "ff6600", "#000000" }); // x17
        list.add(new String[] { "#26" + "6A00FF", "#000000" }); // x18
        list.add(new String[] { "#26" + "1BA1E2", "#000000" }); // x19
        return list;
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        long startTime = System.currentTimeMillis();
        c.drawColor(Color.BLACK);
        paint.setColor(Color.parseColor(this.colors[0]));
        // save and restore bracket the 60° rotation so it does not carry over to anything drawn
        // later on this canvas.
        c.save();
        c.rotate(60.0f, width / 2f, height / 2f);
        // The loops start below zero, with y at -5 steps and x at -4 cells, so the rotated lattice
        // still covers the corners of the unrotated view. Rows step two hatchSteps.
        for (float y = 0f - hatchStep * 5; y <= height + hatchStep; y += hatchStep * 2) {
            for (float x = 0f - cellSize * 4; x <= width; x += hatchStep) {
                // The lattice is skewed. With step 135, the next column moves the cell by (+270,
                // +135) and the next row by (-135, +270).
                final float cellX = hatchOffsetX + x * 2f - y / 2f;
                final float cellY = hatchOffsetY + y + x;
                paint.setStrokeWidth(cellSize / 2f);
                // The stroke width ends up as part/3, about 6.4 for step 135, and it stays in
                // force for all four groups.
                float part = hatchStep / 7f;
                paint.setStrokeWidth(part / 3f);
                // Group one holds about 15 slanted strokes as i runs from 0 to two steps. Their
                // starts walk right along a fixed line near the cell's bottom, while their ends
                // walk down and right at half that rate.
                for (float i = 0; i <= hatchStep * 2; i += part) {
                    path.reset();
                    path.moveTo(cellX - hatchStep + i + part / 2f, cellY + hatchStep - part / 2f);
                    path.lineTo(cellX + i / 2f, cellY + i / 2f);
                    c.drawPath(path, paint);
                }
                part = hatchStep / 10f;
                // Vertical strokes at x = cellX - step + i. Each starts at the cell's top edge and
                // gets shorter as i grows, forming a stepped triangle.
                for (float i = part; i < hatchStep; i += part) {
                    path.reset();
                    path.moveTo(cellX - hatchStep + i, cellY - hatchStep);
                    path.lineTo(cellX - hatchStep + i, cellY + hatchStep - part - i);
                    c.drawPath(path, paint);
                }
                part = hatchStep / 7f;
                // Seven parallel 45° strokes, each one step wide, shifted down by i.
                for (float i = 0; i < hatchStep; i += part) {
                    path.reset();
                    path.moveTo(cellX, cellY - hatchStep + i);
                    path.lineTo(cellX + hatchStep, cellY + i);
                    c.drawPath(path, paint);
                }
                part = hatchStep / 10f;
                // Horizontal strokes that all end at cellX + 2 steps. Both the row and the start x
                // advance by i, so the strokes shorten into a triangle.
                for (float i = 0; i < hatchStep; i += part) {
                    path.reset();
                    path.moveTo(cellX + part + i, cellY - hatchStep + i);
                    path.lineTo(cellX + 2 * hatchStep, cellY - hatchStep + i);
                    c.drawPath(path, paint);
                }
            }
        }
        c.restore();
        Log.d("wallpaperTime", HatchPatternView.class.getSimpleName() + "-" + (System.currentTimeMillis() - startTime));
    }
}
