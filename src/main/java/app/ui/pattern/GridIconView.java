/*
 * Paints a backdrop over black of vertical lines hanging from the top edge and outlined hexagons
 * of several sizes, all placed by fractions of the view's width and height. The constructor picks
 * a two-colour palette, caches those fractions and the hexagon radii as fields, and creates three
 * paints. Colour and stroke for those paints are set in onDraw. setBrightness swaps the palette
 * and calls invalidate, so the next onDraw picks up the new colours. The lines are drawn dashed in
 * colors[0], then again with plainPaint, and the hexagons are stroked in colors[1].
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import app.icons.DrawHelpers;
import app.ui.pattern.mathutil.DrawUtils;

import java.util.LinkedList;
import java.util.List;

public final class GridIconView extends BaseColorView {
    public final Paint plainPaint;
    public final Paint dashPaint;
    public final Paint cornerPaint;
    /**
     * Hex colour body that the -1 constructor path and setBrightness prefix with '#' and an alpha
     * value.
     */
    public final String colorSuffix;
    public String[] colors;
    public final int width, height;
    /**
     * width / 35 in integer division (10 at width 350); doubleUnit, tripleUnit and halfUnit are
     * derived from it.
     */
    public final int unit;
    public final int halfWidth, thirdWidth, quarterWidth, fifthWidth, seventhWidth, tenthWidth;
    public final int halfHeight, thirdHeight, quarterHeight, fifthHeight, seventhHeight, tenthHeight;
    public final int doubleUnit, tripleUnit, halfUnit;
    /**
     * Hexagon radii: halfWidth - 1.5 * unit split into 4, 5, 7, 8 or 10 parts. At width 350 that
     * length is 160, giving 40, 32, 22, 20 and 16.
     */
    public final int innerQuarter, innerFifth, innerSeventh, innerEighth, innerTenth;

    public GridIconView(int width, int height, int colorIndex, Context context, String colorSuffix) {
        super(context);
        final long seedNote = System.currentTimeMillis();
        this.colorSuffix = colorSuffix;
        // colorIndex -1 with a non-null suffix derives both colours from it, with alpha inputs 20
        // and 30; otherwise the preset list is used.
        if ((colorIndex == -1) && (this.colorSuffix != null)) {
            this.colors = new String[]{com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), this.colorSuffix), com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(30, new StringBuilder("#"), this.colorSuffix)};
        } else {
            final List<String[]> iconColors = getPossibleColorList();
            // An out-of-range index falls back to entry 0. Every preset entry holds two strings,
            // so colors[1] is present on both branches.
            if ((iconColors == null) || (colorIndex < 0) || (colorIndex >= iconColors.size()))
                this.colors = iconColors.get(0);
            else
                this.colors = iconColors.get(colorIndex);
        }
        this.width = width;
        this.height = height;
        this.unit = width / 35;
        this.doubleUnit = unit * 2;
        this.tripleUnit = unit * 3;
        this.halfUnit = unit / 2;
        this.halfWidth = width / 2;
        this.thirdWidth = width / 3;
        this.quarterWidth = width / 4;
        this.fifthWidth = width / 5;
        this.seventhWidth = width / 7;
        this.tenthWidth = width / 10;
        this.halfHeight = height / 2;
        this.thirdHeight = height / 3;
        this.quarterHeight = height / 4;
        this.fifthHeight = height / 5;
        this.seventhHeight = height / 7;
        this.tenthHeight = height / 10;
        this.innerQuarter = (this.halfWidth - unit - (unit / 2)) / 4;
        this.innerFifth = (this.halfWidth - unit - (unit / 2)) / 5;
        this.innerSeventh = (this.halfWidth - unit - (unit / 2)) / 7;
        this.innerEighth = (this.halfWidth - unit - (unit / 2)) / 8;
        this.innerTenth = (this.halfWidth - unit - (unit / 2)) / 10;
        this.dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Dashes of 3 pixels drawn and 5 skipped; the phase of 10 shifts where the pattern starts
        // along each line.
        this.dashPaint.setPathEffect(new DashPathEffect(new float[]{3f, 5f}, 10));
        this.plainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.cornerPaint.setPathEffect(new CornerPathEffect(0));
    }

    // Draws a hexagon of radius r centred at (x, y).
    public void drawHexagon(float x, float y, int r, Canvas canvas) {
        final Path path = new Path();
        final double hexAngle = (2D * Math.PI) / 6D;
        path.reset();
        path.moveTo(DrawUtils.cosOffset(0, r, x), (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(0, r, y));
        for (int i = 1; i < 6; i++) {
            path.lineTo(DrawUtils.cosOffset(i * hexAngle, r, x), (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(i * hexAngle, r, y));
        }
        path.close();
        canvas.drawPath(path, this.cornerPaint);
    }

    /**
     * First colour's alpha comes from DrawHelpers.appendAlpha with brightness and 10, and the
     * second's from colorWithAlpha with brightness alone. invalidate() then redraws with them.
     */
    @Override public void setBrightness(int brightness) {
        final StringBuilder first = new StringBuilder("#");
        DrawHelpers.appendAlpha(brightness, 10, first);
        this.colors = new String[]{first.append(this.colorSuffix).toString(), com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(brightness, new StringBuilder("#"), this.colorSuffix)};
        invalidate();
    }

    @Override public void startPreview() {
    }

    @Override public int getDefaultBrightness() {
        // Same value as the alpha input of the constructor's second tail colour.
        return 30;
    }

    @Override public List<String[]> getPossibleColorList() {
        // Each pair is one RGB value under two alpha prefixes in #AARRGGBB form. Index 0 goes to
        // the dashed and plain lines, index 1 to the hexagon outlines.
        final List<String[]> newColors = new LinkedList<>();
        newColors.add(new String[]{"#2687CEFA", "#4087CEFA"});
        newColors.add(new String[]{"#26FFCD02", "#40FFCD02"});
        newColors.add(new String[]{"#260BD318", "#400BD318"});
        newColors.add(new String[]{"#26FF0000", "#40FF0000"});
        newColors.add(new String[]{"#2601FDD7", "#4001FDD7"});
        newColors.add(new String[]{"#26FF2D55", "#40FF2D55"});
        newColors.add(new String[]{"#26C86EDF", "#40C86EDF"});
        newColors.add(new String[]{"#26808000", "#40808000"});
        newColors.add(new String[]{"#26F0A30A", "#40F0A30A"});
        newColors.add(new String[]{"#26A04000", "#40A04000"});
        newColors.add(new String[]{"#26CCCCCC", "#40CCCCCC"});
        newColors.add(new String[]{"#2676608A", "#4076608A"});
        newColors.add(new String[]{"#2687794E", "#4087794E"});
        newColors.add(new String[]{"#26D80073", "#40D80073"});
        newColors.add(new String[]{"#266D8764", "#406D8764"});
        newColors.add(new String[]{"#26825A2C", "#40825A2C"});
        newColors.add(new String[]{"#264d79ff", "#404d79ff"});
        newColors.add(new String[]{"#26ff6600", "#40ff6600"});
        newColors.add(new String[]{"#266A00FF", "#406A00FF"});
        newColors.add(new String[]{"#261BA1E2", "#401BA1E2"});
        return newColors;
    }

    @Override public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clear previous paints.
        canvas.drawColor(Color.BLACK);
        // Set paintings.
        this.dashPaint.setColor(Color.parseColor(this.colors[0]));
        this.dashPaint.setStyle(Paint.Style.STROKE);
        this.dashPaint.setStrokeWidth(this.halfUnit);
        DrawHelpers.set(this.colors[0], this.plainPaint, 30);
        this.cornerPaint.setStyle(Paint.Style.STROKE);
        // Hexagon outline width is unit / 10 as a float (1.0 at unit 10), avoiding integer
        // division to 0.
        this.cornerPaint.setStrokeWidth(this.unit / 10f);
        this.cornerPaint.setColor(Color.parseColor(this.colors[1]));
        // Inner background lines.
        canvas.drawLine(this.tenthWidth, 0, this.tenthWidth, this.halfHeight, this.dashPaint);
        canvas.drawLine(this.fifthWidth, 0, this.fifthWidth, this.height - this.seventhHeight, this.dashPaint);
        canvas.drawLine(this.thirdWidth - this.unit, 0, this.thirdWidth - this.unit, this.seventhHeight, this.dashPaint);
        canvas.drawLine(this.thirdWidth + this.tripleUnit, 0, this.thirdWidth + this.tripleUnit, this.quarterHeight, this.dashPaint);
        canvas.drawLine(this.halfWidth + this.unit, 0, this.halfWidth + this.unit, this.thirdHeight, this.dashPaint);
        canvas.drawLine(this.width - this.thirdWidth - this.unit, 0, this.width - this.thirdWidth - this.unit, this.halfHeight + this.tripleUnit, this.dashPaint);
        canvas.drawLine(this.width - this.quarterWidth, 0, this.width - this.quarterWidth, this.height - this.quarterHeight, this.dashPaint);
        canvas.drawLine(this.width - this.seventhWidth, 0, this.width - this.seventhWidth, this.halfHeight - this.tripleUnit, this.dashPaint);
        canvas.drawLine(PatternPaths.mulDiv(this.unit, 3, 2, this.width), 0, this.width - this.unit - this.halfUnit, this.fifthHeight, this.dashPaint);
        // Paint on the plane.
        canvas.drawLine(this.tenthWidth, 0, this.tenthWidth, this.halfHeight, this.plainPaint);
        canvas.drawLine(this.fifthWidth, 0, this.fifthWidth, this.height - this.seventhHeight, this.plainPaint);
        canvas.drawLine(this.thirdWidth - this.unit, 0, this.thirdWidth - this.unit, this.seventhHeight, this.plainPaint);
        canvas.drawLine(this.thirdWidth + this.tripleUnit, 0, this.thirdWidth + this.tripleUnit, this.quarterHeight, this.plainPaint);
        canvas.drawLine(this.halfWidth + this.unit, 0, this.halfWidth + this.unit, this.thirdHeight, this.plainPaint);
        canvas.drawLine(this.width - this.thirdWidth - this.unit, 0, this.width - this.thirdWidth - this.unit, this.halfHeight + this.tripleUnit, this.plainPaint);
        canvas.drawLine(this.width - this.quarterWidth, 0, this.width - this.quarterWidth, this.height - this.quarterHeight, this.plainPaint);
        canvas.drawLine(this.width - this.seventhWidth, 0, this.width - this.seventhWidth, this.halfHeight - this.tripleUnit, this.plainPaint);
        canvas.drawLine(this.width - this.unit - this.halfUnit, 0, this.width - this.unit - this.halfUnit, this.fifthHeight, this.plainPaint);
        // Hexagons.
        drawHexagon(this.width - this.tripleUnit, this.halfHeight, this.innerEighth, canvas);
        drawHexagon(this.width - this.seventhWidth - this.unit, this.height - this.thirdHeight, this.innerEighth, canvas);
        drawHexagon(this.width - this.quarterWidth - this.unit, this.quarterHeight, this.innerEighth, canvas);
        drawHexagon(this.tripleUnit, this.halfHeight + this.doubleUnit, this.innerEighth, canvas);
        drawHexagon(this.fifthWidth, this.halfHeight - this.unit, this.innerEighth, canvas);
        drawHexagon(this.fifthWidth, this.halfHeight + this.tenthHeight - this.halfUnit, this.innerEighth, canvas);
        drawHexagon(this.thirdWidth, this.halfHeight + this.fifthHeight, this.innerQuarter, canvas);
        drawHexagon(this.halfWidth + this.doubleUnit, this.halfHeight + this.seventhHeight, this.innerSeventh, canvas);
        drawHexagon(this.halfWidth, this.halfHeight, this.innerQuarter, canvas);
        drawHexagon(this.halfWidth, this.tenthHeight, this.innerTenth, canvas);
        drawHexagon(this.quarterWidth, this.fifthHeight, this.innerFifth, canvas);
        drawHexagon(this.width - this.fifthWidth, this.tenthHeight, this.innerFifth, canvas);
        drawHexagon(this.halfWidth - this.doubleUnit, this.thirdHeight, this.innerEighth, canvas);
    }
}
