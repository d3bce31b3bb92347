/*
 * Draws a static black background tiled with geometric motifs: fans of L-shaped strokes beside
 * circles, concentric squares masked by black four-point stars, and small edge brackets. Every
 * size is a multiple of unit, one hundredth of the width, and the constructor computes them all
 * once. onDraw repeats the motif set in horizontal bands every 52 units down the height. A single
 * Paint, fillPaint, switches between black fill for masking and colored stroke for lines many
 * times per band, so the order of its setColor and setStyle calls decides what shows. Only
 * colors[0] is ever read, and every color entry holds one string.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.util.LauncherUtils;

import com.google.android.gms.internal.measurement.SharedHelpers;

import java.util.LinkedList;
import java.util.List;

public final class BlurPatternView extends BaseColorView {
    /**
     * One hundredth of the view width; width 1000 gives 10, the value used in the traces below.
     */
    public final float unit;
    /**
     * View height as a float; bands stop once startY passes it.
     */
    public final float height;
    public final float halfUnit;
    /**
     * 12 units: the masking disc radius, the vertical reach of the fans, and the half side of each
     * concentric square set.
     */
    public final float circleRadius;
    public final float startX;
    public final float halfSpan;
    /**
     * A quarter unit, how far each fan line's top end moves per step.
     */
    public final float gap;
    public final float leftX;
    public final float controlX;
    public final float offsetY;
    public final float tipY;
    public final float barLength;
    public final float limitX;
    public final float curveX;
    public final float curveDelta;
    public final float wingY;
    public final float wingLowY;
    public final float wingBaseY;

    public final BlurMaskFilter blurFilter;
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final Path path;
    public final String colorSuffix;

    public String[] colors;
    /**
     * Scratch fields reused by every loop in onDraw, with roles that change. In the fans they are
     * the horizontal reach and the two ends of the vertical stroke; in the square loops they are
     * the right, top and bottom edges. Each loop resets them first, so no value carries between
     * frames.
     */
    public float slantOffset;
    public float lineTop;
    public float lineBottom;

    public BlurPatternView(Context context, int width, int height, int color, String colorSuffix, boolean shadowMode) {
        super(context);
        this.colorSuffix = colorSuffix;
        // Color -1 with a suffix derives the color from brightness 20, or from a fixed prefix in
        // shadow mode; other values pick a preset, and out-of-range indexes fall back to the
        // first.
        if (color == -1 && colorSuffix != null) {
            if (shadowMode) {
                this.colors = new String[]{TextHelper.concat("#73", colorSuffix)};
            } else {
                int brightness = 20;
                this.colors = new String[]{SharedHelpers.colorWithAlpha(brightness, new StringBuilder("#"), colorSuffix)};
            }
        } else {
            List<String[]> availableColors = getPossibleColorList();
            if (availableColors == null || color < 0 || color >= availableColors.size()) {
                this.colors = availableColors.get(0);
            } else {
                this.colors = availableColors.get(color);
            }
        }
        
        this.height = height;
        this.unit = width / 100.0f;

        // Blur radius 10 px; it is attached only to strokePaint, in onDraw.
        this.blurFilter = new BlurMaskFilter(10.0f, BlurMaskFilter.Blur.NORMAL);
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();

        this.halfUnit = this.unit / 2.0f;
        this.circleRadius = this.unit * 12.0f;
        this.startX = this.unit * 11.0f;
        this.halfSpan = this.unit * 7.0f;
        this.gap = this.unit / 4.0f;
        this.leftX = this.unit * 16.0f;
        this.controlX = this.unit * 52.0f;
        this.offsetY = this.unit * 10.0f;
        this.tipY = this.unit * 13.0f;
        this.barLength = this.unit * 38.0f;
        this.limitX = this.unit * 50.0f;
        this.curveX = this.unit * 48.0f;
        this.curveDelta = this.unit * 6.0f;
        this.wingY = this.unit * 20.0f;
        this.wingLowY = this.unit * 26.0f;
        this.wingBaseY = this.unit * 32.0f;
    }

    @Override
    public final void setBrightness(int alpha) {
        // Built as "#", then what LauncherUtils.toAlphaHex gives for alpha, then the suffix; one
        // element is enough since onDraw reads only colors[0], and invalidate schedules the redraw
        // that uses it.
        this.colors = new String[]{"#" + LauncherUtils.toAlphaHex(alpha) + colorSuffix};
        invalidate();
    }

    @Override
    public final void startPreview() {

    }

    @Override
    public int getDefaultBrightness() {
        return 20;
    }

    /**
     * One color per entry, indexed by the constructor's color argument; a new list is built on
     * each call.
     */
    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> arrayList = new LinkedList<>();
        arrayList.add(new String[]{"#336e52ec"});
        arrayList.add(new String[]{"#33FF0000"});//red
        arrayList.add(new String[]{"#33FFCD02"});//yellow
        arrayList.add(new String[]{"#330BD318"});//green
        arrayList.add(new String[]{"#3387CEFA"});//blue
        arrayList.add(new String[]{"#33b3ffb3"});//green
        arrayList.add(new String[]{"#33C86EDF"});//purple
        arrayList.add(new String[]{"#33808000"});//olive
        arrayList.add(new String[]{"#33F0A30A"});//orange
        arrayList.add(new String[]{"#33A04000"});//brown
        arrayList.add(new String[]{"#33CCCCCC"});//silver
        arrayList.add(new String[]{"#3376608A"});
        arrayList.add(new String[]{"#3387794E"});
        arrayList.add(new String[]{"#33D80073"});//magenta
        arrayList.add(new String[]{"#336D8764"});//sage green
        arrayList.add(new String[]{"#33825A2C"});//mocha brown
        arrayList.add(new String[]{"#334d79ff"});//cobalt
        arrayList.add(new String[]{"#33ff6600"});//blood orange
        arrayList.add(new String[]{"#336A00FF"});//indigo violet
        arrayList.add(new String[]{"#331BA1E2"});
        return arrayList;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);
        this.fillPaint.setStyle(Paint.Style.FILL);
        // Half a unit (5 px at unit 10) is the line width of every stroked shape, since later
        // steps change only style and color.
        this.fillPaint.setStrokeWidth(this.halfUnit);
        this.strokePaint.setMaskFilter(this.blurFilter);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setColor(Color.parseColor(this.colors[0]));
        this.strokePaint.setStrokeWidth(this.halfUnit);

        // Bands start 15% down and step 52 units; height 900 with unit 10 gives startY 135 and
        // 655, and 1175 ends the loop.
        for (float startY = (this.height * 15.0f) / 100.0f; startY <= this.height; startY += this.controlX) {
            // Two circle centers per band, stepping 54 units from 23 to 77 units (230 and 770 px
            // at unit 10).
            for (float rowX = this.unit * 23.0f; rowX <= this.unit * 77.0f; rowX += this.unit * 54.0f) {
                this.fillPaint.setStyle(Paint.Style.FILL);
                // A black filled disc clears the circle area first; fillPaint then becomes the
                // colored stroke used by the fans.
                this.fillPaint.setColor(Color.BLACK);
                canvas.drawCircle(rowX, startY, this.circleRadius, this.fillPaint);
                this.fillPaint.setColor(Color.parseColor(this.colors[0]));
                this.fillPaint.setStyle(Paint.Style.STROKE);

                this.slantOffset = this.startX;
                this.lineBottom = startY - unit;
                this.lineTop = startY - this.circleRadius;

                // Upper-left fan: each step moves one unit left, draws a vertical line from
                // lineTop down to lineBottom, then a horizontal line leftward by slantOffset. With
                // unit 10 and startY 135, the first line runs down x 220 from y 15 to 125, then
                // left to x 110. Each later line is shorter: slantOffset drops 12.5, lineTop sinks
                // 2.5 and lineBottom rises 10, for about seven lines out to 7 units.
                for (float fx = rowX - unit; fx >= rowX - this.halfSpan; fx -= unit) {
                    this.path.reset();
                    this.path.moveTo(fx, this.lineTop);
                    this.path.lineTo(fx, this.lineBottom);
                    this.path.lineTo(fx - this.slantOffset, this.lineBottom);
                    canvas.drawPath(this.path, this.fillPaint);
                    this.slantOffset -= unit + this.gap;
                    this.lineBottom -= unit;
                    this.lineTop += this.gap;
                }

                // Upper-right fan mirrors the one above, with the horizontal reach going right.
                this.slantOffset = this.startX;
                this.lineBottom = startY - unit;
                this.lineTop = startY - this.circleRadius;
                for (float fx = rowX + unit; fx <= rowX + this.halfSpan; fx += unit) {
                    this.path.reset();
                    this.path.moveTo(fx, this.lineTop);
                    this.path.lineTo(fx, this.lineBottom);
                    this.path.lineTo(this.slantOffset + fx, this.lineBottom);
                    canvas.drawPath(this.path, this.fillPaint);
                    this.slantOffset -= unit + this.gap;
                    this.lineBottom -= unit;
                    this.lineTop += this.gap;
                }

                // Lower fans mirror the upper ones below startY: the vertical stroke starts one
                // unit under the center and grows downward, while lineTop rises by gap.
                this.slantOffset = this.startX;
                this.lineBottom = startY + unit;
                this.lineTop = startY + this.circleRadius;
                for (float fx = rowX + unit; fx <= rowX + this.halfSpan; fx += unit) {
                    this.path.reset();
                    this.path.moveTo(fx, this.lineTop);
                    this.path.lineTo(fx, this.lineBottom);
                    this.path.lineTo(this.slantOffset + fx, this.lineBottom);
                    canvas.drawPath(this.path, this.fillPaint);
                    this.slantOffset -= unit + this.gap;
                    this.lineBottom += unit;
                    this.lineTop -= this.gap;
                }

                this.slantOffset = this.startX;
                this.lineBottom = startY + unit;
                this.lineTop = startY + this.circleRadius;
                for (float fx = rowX - unit; fx >= rowX - this.halfSpan; fx -= unit) {
                    this.path.reset();
                    this.path.moveTo(fx, this.lineTop);
                    this.path.lineTo(fx, this.lineBottom);
                    this.path.lineTo(fx - this.slantOffset, this.lineBottom);
                    canvas.drawPath(this.path, this.fillPaint);
                    this.slantOffset -= unit + this.gap;
                    this.lineBottom += unit;
                    this.lineTop -= this.gap;
                }
            }

            // Edge brackets above and below the band center: a vertical line at x = leftX (16
            // units), from about 10 units away to 7 units away, then a horizontal line out to x =
            // tipY (13 units).
            this.path.reset();
            this.path.moveTo(this.leftX, startY - this.offsetY - this.gap);
            this.path.lineTo(this.leftX, startY - this.halfSpan);
            this.path.lineTo(this.tipY, startY - this.halfSpan);
            canvas.drawPath(this.path, this.fillPaint);
            this.path.reset();
            this.path.moveTo(this.leftX, startY + this.offsetY - this.gap);
            this.path.lineTo(this.leftX, startY + this.halfSpan);
            this.path.lineTo(this.tipY, startY + this.halfSpan);
            canvas.drawPath(this.path, this.fillPaint);

            // Concentric squares around (50 units, startY): the right edge starts at 62 units, the
            // top and bottom 12 units either side. Each step moves the left edge right and the
            // other three edges in by one unit. At unit 10 and startY 135 the first square is
            // 380..620 by 15..255, and the thirteenth collapses to the point (500, 135).
            this.lineBottom = 62 * unit;
            this.lineTop = startY - this.circleRadius;
            this.slantOffset = startY + this.circleRadius;
            float fx = this.barLength;
            while (fx <= this.limitX) {
                canvas.drawRect(fx, this.lineTop, this.lineBottom, this.slantOffset, this.fillPaint);
                this.lineBottom -= unit;
                this.lineTop += unit;
                this.slantOffset -= unit;
                fx += unit;
            }

            // Black filled four-point star over the squares' center, with tips 13 units above and
            // below and at 37 and 63 units across; control points sit nearer the center than the
            // chords between tips, so its sides curve inward.
            this.fillPaint.setColor(Color.BLACK);
            this.fillPaint.setStyle(Paint.Style.FILL);
            this.path.reset();
            this.path.moveTo(this.limitX, startY - this.tipY);
            this.path.quadTo(this.curveX, startY - this.curveDelta, unit * 37.0f, startY - unit);
            this.path.quadTo(this.curveX, startY + this.curveDelta, this.limitX, startY + this.tipY);
            this.path.quadTo(this.controlX, startY + this.curveDelta, unit * 63.0f, startY);
            this.path.quadTo(this.controlX, startY - this.curveDelta, this.limitX, startY - this.tipY);
            canvas.drawPath(this.path, this.fillPaint);

            this.fillPaint.setStyle(Paint.Style.STROKE);
            // Lower row of motifs at rowX 11, 38 and 65 units; 92 exceeds 77 and ends the loop.
            for (float rowX = this.startX; rowX <= this.unit * 77.0f; rowX += this.unit * 27.0f) {
                this.fillPaint.setColor(Color.parseColor(this.colors[0]));
                // Same shrinking squares, 24 units across, centered at rowX + 12 units and startY
                // + 26 units, about 13 of them.
                this.lineBottom = rowX + this.unit * 24.0f;
                this.lineTop = startY + this.unit * 14.0f;
                this.slantOffset = startY + this.barLength;
                for (fx = rowX; fx <= rowX + this.circleRadius; fx += unit) {
                    canvas.drawRect(fx, this.lineTop, this.lineBottom, this.slantOffset, this.fillPaint);
                    this.lineBottom -= unit;
                    this.lineTop += unit;
                    this.slantOffset -= unit;
                }

                // Black star masking those squares, with tips at startY + 13 and + 39 units
                // vertically and at rowX - 1 and rowX + 25 units horizontally.
                this.fillPaint.setColor(Color.BLACK);
                this.fillPaint.setStyle(Paint.Style.FILL);
                this.path.reset();
                this.path.moveTo(rowX + this.circleRadius, startY + this.tipY);
                this.path.quadTo(rowX + this.offsetY, startY + this.wingY, rowX - unit, startY + this.wingLowY);
                this.path.quadTo(rowX + this.offsetY, startY + this.wingBaseY, rowX + this.circleRadius, startY + this.unit * 39.0f);
                this.path.quadTo(rowX + this.unit * 14.0f, startY + this.wingBaseY, rowX + this.unit * 25.0f, startY + this.wingLowY);
                this.path.quadTo(rowX + this.unit * 14.0f, startY + this.wingY, rowX + this.circleRadius, startY + this.tipY);
                canvas.drawPath(this.path, this.fillPaint);

                // Back to stroke while the color is still black; the next pass resets the color at
                // its top.
                this.fillPaint.setStyle(Paint.Style.STROKE);
            }
            // Leaves fillPaint in the pattern color at the end of each band.
            this.fillPaint.setColor(Color.parseColor(this.colors[0]));
        }
    }
}
