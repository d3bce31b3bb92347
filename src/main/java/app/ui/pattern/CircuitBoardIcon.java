/*
 * Draws a circuit-board pattern on a black background: eleven traces, each starting on an edge of
 * the view, and a filled dot on the free end of each. The constructor computes integer fractions
 * of the width and height plus a unit of one thirty-fifth of the width, builds the whole
 * multi-part Path once from them, and prepares three paints. onDraw only recolours the paints from
 * colors[0] and draws the fixed path twice and then the dots, so geometry is fixed for the life of
 * an instance. setBrightness replaces the colour and invalidates.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import app.ui.pattern.mathutil.DrawUtils;
import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

public final class CircuitBoardIcon extends BaseColorView {
    public final Paint strokePaint;
    /**
     * Width as passed in; every coordinate comes from integer division, so fractions truncate
     * toward zero.
     */
    public final int W;
    /**
     * One thirty-fifth of the width, truncated, e.g. W 700 gives 20 and W 1080 gives 30; every
     * trace jog is a multiple of it, and a width below 35 makes it 0 so the jogs collapse into
     * straight segments.
     */
    public final int unit;
    public final Path path;
    public final Paint dotPaint;
    public final int quadrupleUnit;
    /**
     * Single-entry array; index 0 colours all three paints at draw time.
     */
    public String[] colors;
    public final int tripleUnit;
    public final int doubleUnit;
    public final String hexColor;
    public final Paint fillPaint;
    /**
     * Each int field is a dot centre coordinate or offset that onDraw reads again; fractions
     * needed only while building the path stay as constructor locals.
     */
    public final int halfW;
    public final int thirdW;
    public final int quintW;
    public final int sixthW;
    public final int eighthW;
    public final int fourFifthsW;
    public final int fiveSixthW;
    public final int sevenEighthsW;
    public final int halfH;
    public final int twoThirdH;
    public final int oneThirdH;
    public final int oneFifthH;
    public final int oneEighthH;
    public final int sevenEightsH;

    public CircuitBoardIcon(int W, int H, int i, Context context, String hexColor) {
        super(context);
        System.currentTimeMillis();

        this.hexColor = hexColor;
        // The custom colour applies only with index -1 and a non-null hexColor, with the alpha
        // byte prefixed; any other index outside the list falls back to the first preset.
        if(i == -1 && hexColor != null){
            this.colors = new String[]{"#20" + hexColor};
        }else {
            List<String[]> possibleColorList = getPossibleColorList();
            if (possibleColorList != null && i >= 0 && i < possibleColorList.size()) {
                this.colors = possibleColorList.get(i);
            } else {
                this.colors = possibleColorList.get(0);
            }
        }
        this.W = W;
        this.unit = W / 35;
        this.doubleUnit = 2 * unit;
        this.tripleUnit = 3 * unit;
        this.quadrupleUnit = 4 * unit;
        int quintupleUnit = 5 * unit;
        int sixUnit = 6 * unit;
        int sevenUnit = 7 * unit;
        int decupleUnit = 10 * unit;
        this.halfW = W / 2;
        this.thirdW = W / 3;
        this.quintW = W / 5;
        this.sixthW = W / 6;
        this.eighthW = W / 8;
        this.fourFifthsW = W * 4 / 5;
        this.fiveSixthW = W * 5 / 6;
        this.sevenEighthsW = W * 7 / 8;
        this.halfH = H / 2;
        this.twoThirdH = H * 2 / 3;
        this.oneThirdH = H / 3;
        int quarterH = H / 4;
        this.oneFifthH = H / 5;
        int oneSixthH = H / 6;
        this.oneEighthH = H / 8;
        int oneEleventhH = H / 11;
        // Vertical fractions used only in the path, e.g. H 1400 gives 127 for the eleventh, 107
        // for the thirteenth and 1272 for ten elevenths.
        int oneThirteenthH = H / 13;
        int threeFourthH = H * 3 / 4;
        int fourH = H * 4;
        int fourFifthH = fourH / 5;
        this.sevenEightsH = H * 7 / 8;
        int tenEleventhH = H * 10 / 11;
        // CornerPathEffect(30) rounds each right-angle turn of the path with a 30 px radius
        // instead of a sharp corner.
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint.setDither(true);
        DrawUtils.applyStroke(this.colors[0], this.strokePaint, 4);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeJoin(Paint.Join.ROUND);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
        this.strokePaint.setPathEffect(new CornerPathEffect(30));
        this.strokePaint.setAntiAlias(true);
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // fillPaint copies every strokePaint setting, including STROKE style and the corner
        // effect, and differs only in its width of 10, so it traces the same path as a wider band
        // rather than filling it.
        fillPaint.set(strokePaint);
        fillPaint.setColor(Color.parseColor(this.colors[0]));
        fillPaint.setStrokeWidth(10);
        // First trace, from the top edge at one sixth of the width; with W 700 and H 1400 it drops
        // to y 107, jogs right to x 176 and then x 216, turns back and ends at (136, 853), where
        // onDraw places a dot.
        this.path = new Path();
        this.path.moveTo(this.sixthW, 0);
        this.path.lineTo(this.sixthW, oneThirteenthH);
        this.path.lineTo(this.sixthW + this.tripleUnit, oneThirteenthH);
        this.path.lineTo(this.sixthW + this.tripleUnit, oneSixthH);
        this.path.lineTo(this.sixthW + quintupleUnit, oneSixthH);
        this.path.lineTo(this.sixthW + quintupleUnit, quarterH + this.doubleUnit);
        this.path.lineTo(this.sixthW + this.doubleUnit, quarterH + this.doubleUnit);
        this.path.lineTo(this.sixthW + this.doubleUnit, quarterH + sevenUnit);
        this.path.lineTo(this.sixthW - this.unit, quarterH + sevenUnit);
        this.path.lineTo(this.sixthW - this.unit, this.halfH - this.quadrupleUnit);
        this.path.lineTo(this.sixthW + this.unit, this.halfH - this.quadrupleUnit);
        this.path.lineTo(this.sixthW + this.unit, this.twoThirdH - this.quadrupleUnit);
        // Second trace starts at the top centre and ends at (halfW, halfH + unit).
        this.path.moveTo(this.halfW, 0);
        this.path.lineTo(this.halfW, oneEleventhH);
        this.path.lineTo(this.halfW + quintupleUnit, oneEleventhH);
        this.path.lineTo(this.halfW + quintupleUnit, quarterH);
        this.path.lineTo(this.halfW + this.doubleUnit, quarterH);
        this.path.lineTo(this.halfW + this.doubleUnit, quarterH + sevenUnit);
        this.path.lineTo(this.halfW, quarterH + sevenUnit);
        this.path.lineTo(this.halfW, this.halfH - this.quadrupleUnit);
        this.path.lineTo(this.halfW, this.halfH + this.unit);
        // Third trace starts three units left of the right edge on the top edge and ends at two
        // thirds of the height; the casts only widen the int sums to float.
        this.path.moveTo((float) (this.W - this.tripleUnit), 0);
        this.path.lineTo((float) (this.W - this.tripleUnit), oneEleventhH);
        this.path.lineTo((float) (this.W - this.unit), oneEleventhH);
        this.path.lineTo((float) (this.W - this.unit), quarterH - this.quadrupleUnit);
        this.path.lineTo((float) (this.W - this.quadrupleUnit), quarterH - this.quadrupleUnit);
        this.path.lineTo((float) (this.W - this.quadrupleUnit), quarterH);
        this.path.lineTo((float) (this.W - sevenUnit), quarterH);
        this.path.lineTo((float) (this.W - sevenUnit), quarterH + sixUnit);
        this.path.lineTo((float) (this.W - quintupleUnit), quarterH + sixUnit);
        this.path.lineTo((float) (this.W - quintupleUnit), quarterH + decupleUnit);
        this.path.lineTo((float) (this.W - this.tripleUnit), quarterH + decupleUnit);
        this.path.lineTo((float) (this.W - this.tripleUnit), this.twoThirdH);
        // Fourth trace rises from the bottom edge; fourH / 6 equals twoThirdH because 4H/6 and
        // 2H/3 are the same value before truncation, so the segment after it runs level to x =
        // fiveSixthW.
        this.path.moveTo(this.fiveSixthW, (float) H);
        this.path.lineTo(this.fiveSixthW, (float) (H - this.tripleUnit));
        this.path.lineTo(this.fiveSixthW - this.quadrupleUnit, (float) (H - this.tripleUnit));
        this.path.lineTo(this.fiveSixthW - this.quadrupleUnit, fourFifthH);
        this.path.lineTo(this.fiveSixthW - this.doubleUnit, fourFifthH);
        this.path.lineTo(this.fiveSixthW - this.doubleUnit, fourH / 6);
        this.path.lineTo(this.fiveSixthW, this.twoThirdH);
        this.path.lineTo(this.fiveSixthW, this.halfH);
        // Fifth trace repeats the third trace's horizontal jogs, flipped vertically: it rises from
        // the bottom edge three units left of centre and ends at one third of the height.
        this.path.moveTo(this.halfW - this.tripleUnit, (float) H);
        this.path.lineTo(this.halfW - this.tripleUnit, tenEleventhH);
        this.path.lineTo(this.halfW - this.unit, tenEleventhH);
        this.path.lineTo(this.halfW - this.unit, threeFourthH + this.quadrupleUnit);
        this.path.lineTo(this.halfW - this.quadrupleUnit, threeFourthH + this.quadrupleUnit);
        this.path.lineTo(this.halfW - this.quadrupleUnit, threeFourthH);
        this.path.lineTo(this.halfW - sevenUnit, threeFourthH);
        this.path.lineTo(this.halfW - sevenUnit, threeFourthH - sixUnit);
        this.path.lineTo(this.halfW - quintupleUnit, threeFourthH - sixUnit);
        this.path.lineTo(this.halfW - quintupleUnit, threeFourthH - decupleUnit);
        this.path.lineTo(this.halfW - this.tripleUnit, threeFourthH - decupleUnit);
        this.path.lineTo(this.halfW - this.tripleUnit, this.oneThirdH);
        // The last six subpaths are single straight lines: two from the left edge, two from the
        // right, one from the bottom and one from the top.
        this.path.moveTo(0, (float) this.oneFifthH);
        this.path.lineTo((float) this.quintW, (float) this.oneFifthH);
        this.path.moveTo((float) W, (float) this.sevenEightsH);
        this.path.lineTo((float) this.fourFifthsW, (float) this.sevenEightsH);
        this.path.moveTo((float) this.eighthW, (float) H);
        this.path.lineTo((float) this.eighthW, (float) (this.halfH + this.unit));
        this.path.moveTo((float) W, (float) (this.oneThirdH - this.doubleUnit));
        this.path.lineTo((float) this.sevenEighthsW, (float) (this.oneThirdH - this.doubleUnit));
        this.path.moveTo(0, (float) this.sevenEightsH);
        this.path.lineTo((float) this.thirdW, (float) this.sevenEightsH);
        this.path.moveTo((float) this.fourFifthsW, 0);
        this.path.lineTo((float) this.fourFifthsW, (float) this.oneEighthH);
        // The final FILL_AND_STROKE style overrides the STROKE set above, so the radius-20 circles
        // in onDraw are solid, with the 4 px stroke adding 2 px around each.
        this.dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.dotPaint.setDither(true);
        this.dotPaint.setColor(Color.parseColor(this.colors[0]));
        this.dotPaint.setStrokeWidth(4);
        this.dotPaint.setStyle(Paint.Style.STROKE);
        this.dotPaint.setStrokeJoin(Paint.Join.ROUND);
        this.dotPaint.setStrokeCap(Paint.Cap.ROUND);
        this.dotPaint.setPathEffect(new CornerPathEffect(30));
        this.dotPaint.setAntiAlias(true);
        this.dotPaint.setStyle(Paint.Style.FILL_AND_STROKE);

    }

    @Override
    public final void setBrightness(int progress) {
        // Only the single colour slot is rebuilt, with the progress as two hex alpha digits before
        // hexColor; onDraw reads it on the next frame.
        this.colors = new String[]{"#" + LauncherUtils.toAlphaHex(progress) + hexColor};
        this.invalidate();
    }

    @Override
    public int getDefaultBrightness() {
        return 20;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> list = new LinkedList<>();

        list.add(new String[]{"#26FFCD02"});
        list.add(new String[]{"#26FF0000"});
        list.add(new String[]{"#260BD318"});
        list.add(new String[]{"#2687CEFA"});
        list.add(new String[]{"#2601FDD7"});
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
    public final void startPreview() {

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);
        // Colours are applied on every draw because setBrightness only replaces the colors array;
        // parsing happens here, so a string Color.parseColor rejects throws during drawing.
        Paint strokePaint = this.strokePaint;
        strokePaint.setColor(Color.parseColor(this.colors[0]));
        Paint fillPaint = this.fillPaint;
        fillPaint.setColor(Color.parseColor(this.colors[0]));
        Paint dotPaint = this.dotPaint;
        dotPaint.setColor(Color.parseColor(this.colors[0]));
        Path path = this.path;
        // The wide fillPaint pass goes first so the thinner strokePaint line lands on top of it.
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
        // Each dot sits on the free end of one trace: the first five follow the stepped traces in
        // order, and the other six end the straight lines.
        canvas.drawCircle((float) (this.sixthW + this.unit), (float) (this.twoThirdH - this.quadrupleUnit), 20, dotPaint);
        canvas.drawCircle((float) this.halfW, (float) (this.halfH + this.unit), 20, dotPaint);
        canvas.drawCircle((float) (this.W - this.tripleUnit), (float) this.twoThirdH, 20, dotPaint);
        canvas.drawCircle((float) this.fiveSixthW, (float) this.halfH, 20, dotPaint);
        canvas.drawCircle((float) (this.halfW - this.tripleUnit), (float) this.oneThirdH, 20, dotPaint);
        canvas.drawCircle((float) this.thirdW, (float) this.sevenEightsH, 20, dotPaint);
        canvas.drawCircle((float) this.sevenEighthsW, (float) (this.oneThirdH - this.doubleUnit), 20, dotPaint);
        canvas.drawCircle((float) this.quintW, (float) this.oneFifthH, 20, dotPaint);
        canvas.drawCircle((float) this.fourFifthsW, (float) this.sevenEightsH, 20, dotPaint);
        canvas.drawCircle((float) this.eighthW, (float) (this.halfH + this.unit), 20, dotPaint);
        canvas.drawCircle((float) this.fourFifthsW, (float) this.oneEighthH, 20, dotPaint);
    }
}
