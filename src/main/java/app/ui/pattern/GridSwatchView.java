/*
 * Draws outlined rectangle groups on a black background in one ARGB colour held in colors[0]. The
 * constructor takes that colour from a twenty-entry palette or a custom hex, and setBrightness can
 * replace it later. onDraw lays out three columns of six rows, stroking each position as three
 * overlapping rectangles. The loop over k draws the first two columns, and a separate loop draws
 * the third with a narrower last rectangle; all sizes derive from width alone, through cell and
 * cellSize.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import app.paint.InterpolationUtils;
import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

public final class GridSwatchView extends BaseColorView {

    public final Paint paint;
    public final int width;
    /**
     * Integer divisions width / 40 and width / 7, so width 700 gives cell 17 and cellSize 100.
     */
    public final int cell;
    public final int cellSize;
    public final RectF bounds;
    public final String colorSuffix;
    /**
     * Holds one ARGB string; drawing only reads index 0.
     */
    public String[] colors;
    /**
     * Scratch origin of the group being drawn, overwritten on every row in onDraw.
     */
    public int originX;
    public int originY;

    public GridSwatchView(Context context, int width, int selectedIndex, String customPaletteHex, boolean grayVariant) {
        super(context);
        System.currentTimeMillis();
        colorSuffix = customPaletteHex;

        // The palette is used unless -1 is passed together with a custom hex; an index outside
        // 0..19 falls back to entry 0.
        if (selectedIndex != -1 || customPaletteHex == null) {
            List<String[]> possibleColorList = getPossibleColorList();
            if (possibleColorList != null && selectedIndex >= 0 && selectedIndex < possibleColorList.size()) {
                colors = possibleColorList.get(selectedIndex);
            } else {
                colors = possibleColorList.get(0);
            }
        } else {
            colors = new String[]{com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), customPaletteHex)};
            // grayVariant swaps in a fixed '#73' prefix in place of the alpha-20 colour.
            if (grayVariant) {
                colors = new String[]{"#73" + customPaletteHex};
            }
        }

        this.width = width;
        this.cell = width / 40;
        this.cellSize = width / 7;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor(colors[0]));
        paint.setStyle(Paint.Style.STROKE);
        // cell / 3 is integer division, so width 700 gives a stroke of 5.
        paint.setStrokeWidth(cell / 3);

        bounds = new RectF();
    }

    @Override
    public final void startPreview() {}

    @Override
    public final void setBrightness(int brightness) {
        colors = new String[]{"#" + LauncherUtils.toAlphaHex(brightness) + colorSuffix};
        invalidate();
    }

    @Override
    public int getDefaultBrightness() {
        // 0x14 is 20, the alpha the constructor passes for a custom colour.
        return 0x14;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> list = new LinkedList<>();

        // All twenty entries share the '#26' prefix and differ only in their remaining six digits.
        list.add(new String[] {"#2687CEFA"});
        list.add(new String[] {"#26FFCD02"});
        list.add(new String[] {"#260BD318"});
        list.add(new String[] {"#26FF0000"});
        list.add(new String[] {"#2601FDD7"});
        list.add(new String[] {"#26FF2D55"});
        list.add(new String[] {"#26C86EDF"});
        list.add(new String[] {"#26808000"});
        list.add(new String[] {"#26F0A30A"});
        list.add(new String[] {"#26A04000"});
        list.add(new String[] {"#26CCCCCC"});
        list.add(new String[] {"#2676608A"});
        list.add(new String[] {"#2687794E"});
        list.add(new String[] {"#26D80073"});
        list.add(new String[] {"#266D8764"});
        list.add(new String[] {"#26825A2C"});
        list.add(new String[] {"#264d79ff"});
        list.add(new String[] {"#26ff6600"});
        list.add(new String[] {"#266A00FF"});
        list.add(new String[] {"#261BA1E2"});

        return list;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(Color.BLACK);

        final Paint paint = this.paint;
        // Reapplied on every frame, so a colour set by setBrightness after construction takes
        // effect.
        paint.setColor(Color.parseColor(colors[0]));

        for(int k = 0; k < 2; k++) {
            for(int i = 0, ic = 1; i < 6; i++, ic++) {
                // Columns start at 0 and at width / 3, which is 233 for width 700; originY there
                // is 8 + 100 = 108.
                originX = width / 3 * k;
                originY = cell / 2 + width / 7;
                final RectF bounds = this.bounds;
                // Row top is cellSize * i + originY * (i + 1), so rows sit cellSize + originY
                // apart: 108, 316, 524 and so on for width 700. The first rectangle is cellSize
                // wide, and its bottom comes from InterpolationUtils.mulAdd.
                bounds.set(originX, cellSize * i + originY * ic, originX + cellSize, InterpolationUtils.mulAdd(cellSize, i, originY * ic, cellSize));
                canvas.drawRect(bounds, paint);
                // The second rectangle is shifted 3 cells right and 3 cells down from the first.
                bounds.set(cell * 3 + originX, cell * 3 + (cellSize * i + originY * ic), InterpolationUtils.mulAdd(cell, 3, originX, cellSize), InterpolationUtils.mulAdd(cell, 3, cellSize * i + originY * ic, cellSize));
                canvas.drawRect(bounds, paint);
                // The third rectangle starts 4 cells above the row top and 4 cells right, and is
                // width / 4 - cell / 3 wide.
                final int top = cellSize * i + originY * ic - cell * 4;
                bounds.set(cell * 4 + originX, top, width / 4 + (cell * 4 + originX) - cell / 3, top + cellSize);
                canvas.drawRect(bounds, paint);
            }
        }

        for(int i = 0, ic = 1; i < 6; i++, ic++) {
            // The third column starts at width - width / 3, which is 467 for width 700; its last
            // rectangle loses a whole cell of width instead of a third.
            originX = width - width / 3;
            originY = cell / 2 + width / 7;
            final RectF bounds = this.bounds;
            bounds.set(originX, cellSize * i + originY * ic, originX + cellSize, InterpolationUtils.mulAdd(cellSize, i, originY * ic, cellSize));
            canvas.drawRect(bounds, paint);
            bounds.set(cell * 3 + originX, cell * 3 + (cellSize * i + originY * ic), InterpolationUtils.mulAdd(cell, 3, originX, cellSize), InterpolationUtils.mulAdd(cell, 3, cellSize * i + originY * ic, cellSize));
            canvas.drawRect(bounds, paint);
            final int top = cellSize * i + originY * ic - cell * 4;
            bounds.set(cell * 4 + originX, top, width / 4 + (cell * 4 + originX) - cell, top + cellSize);
            canvas.drawRect(bounds, paint);
        }
    }
}
