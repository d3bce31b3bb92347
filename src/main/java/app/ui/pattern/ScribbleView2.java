/*
 * Paints a fixed layout of line and curve strokes over black, then scatters 300 random dots. Sizes
 * come from fractions of width, height and unit (width/35) computed once in the constructor, so
 * every stroke scales with the view. Each group of strokes is gathered into the shared path and
 * drawn twice: first with blurPaint, which carries a blur mask and rounded corners, then with the
 * thinner strokePaint on top. onDraw reads colour slots 1 to 4, which both constructor branches
 * and setBrightness fill; setBrightness swaps the array and calls invalidate. The dots come from
 * an unseeded Random, so their layout changes on every redraw.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import app.ui.pattern.mathutil.DrawUtils;

import com.google.android.gms.internal.measurement.SharedHelpers;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public final class ScribbleView2 extends BaseColorView {

    private static final int COUNT = 300;
    private static final float UNIT_DIVISOR = 35f;
    private static final float LINE_WIDTH = 2.2f;
    private static final float STROKE_6_DIVISOR = 6f;
    private static final float STROKE_5_DIVISOR = 5f;

    public final float width;
    public final float height;
    /**
     * For width 700 this is 20, making doubleUnit 40, septUnit 140, halfUnit 10 and quarterUnit 5.
     */
    public final float unit;
    public final float halfWidth;
    public final float halfHeight;
    public final float thirdWidth;
    public final float doubleUnit;
    public final float tripleUnit;
    public final float quadUnit;
    public final float quintUnit;
    public final float septUnit;
    public final float halfUnit;
    public final float thirdUnit;
    public final float quarterUnit;
    /**
     * These width fractions are taken of thirdWidth, not of width: for width 700, thirdWidth is
     * about 233.3, ninthWidth 77.8, twelfthWidth 58.3, threeQuarterWidth 175 (a quarter of width)
     * and fiveQuarterWidth 291.7 (five twelfths).
     */
    public final float twoThirdsWidth;
    public final float halfThirdWidth;
    public final float ninthWidth;
    public final float twelfthWidth;
    public final float eighteenthWidth;
    public final float twentyFourthWidth;
    public final float threeQuarterWidth;
    public final float fiveQuarterWidth;
    public final String baseColor;
    public final Paint strokePaint;
    public final Paint blurPaint;
    public final Path path;
    public final CornerPathEffect cornerEffect;
    public final BlurMaskFilter blurFilter;
    public final Random random;
    /**
     * Slot 1 colours the first strokes and long curves, slot 2 the short strokes and dots, slot 3
     * the long-curve glow, slot 4 the short-stroke glow and slot 0 holds the base itself.
     */
    public String[] colors;

    public ScribbleView2(Context context, float width, float height, int colorIndex, String baseColor) {
        super(context);
        this.width = width;
        this.height = height;
        this.unit = width / UNIT_DIVISOR;
        this.halfWidth = width / 2f;
        this.halfHeight = height / 2f;
        this.thirdWidth = width / 3f;
        this.doubleUnit = unit * 2f;
        this.tripleUnit = unit * 3f;
        this.quadUnit = unit * 4f;
        this.quintUnit = unit * 5f;
        this.septUnit = unit * 7f;
        this.halfUnit = unit / 2f;
        this.thirdUnit = unit / 3f;
        this.quarterUnit = unit / 4f;
        this.twoThirdsWidth = thirdWidth * 2f;
        this.halfThirdWidth = thirdWidth / 2f;
        this.ninthWidth = thirdWidth / 3f;
        this.twelfthWidth = thirdWidth / 4f;
        this.eighteenthWidth = thirdWidth / 6f;
        this.twentyFourthWidth = thirdWidth / 8f;
        this.threeQuarterWidth = 3f * thirdWidth / 4f;
        this.fiveQuarterWidth = 5f * thirdWidth / 4f;
        this.baseColor = baseColor;

        // Index -1 with a base colour derives slots 1 to 3 from baseColor with alpha 30, 20 and
        // 50, and slot 4 from white with 50.
        if (colorIndex == -1 && baseColor != null) {
            colors = new String[]{
                    baseColor,
                    SharedHelpers.colorWithAlpha(30, new StringBuilder("#"), baseColor),
                    SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), baseColor),
                    SharedHelpers.colorWithAlpha(50, new StringBuilder("#"), baseColor),
                    SharedHelpers.colorWithAlpha(50, new StringBuilder("#"), "FFFFFF")
            };
        } else {
            List<String[]> list = getPossibleColorList();
            // An index outside the preset list falls back to the first preset, whose one colour
            // fills all five slots.
            colors = (list != null && colorIndex >= 0 && colorIndex < list.size()) ? list.get(colorIndex) : list.get(0);
            // Widening the one-entry preset keeps onDraw's reads of slots 1 to 4 in bounds.
            colors = new String[]{colors[0], colors[0], colors[0], colors[0], colors[0]};
        }

        this.path = new Path();

        // Starts black and anti-aliased; onDraw adds the mask filter, corner effect, stroke style
        // and colour before each use.
        this.blurPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.blurPaint.setColor(Color.BLACK);
        this.strokePaint = SharedHelpers.styleAndNewPaint(blurPaint, Paint.Style.FILL, 1);
        this.strokePaint.setStrokeWidth(LINE_WIDTH);
        this.strokePaint.setColor(Color.parseColor(colors[1]));
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setDither(true);
        this.strokePaint.setStrokeJoin(Paint.Join.ROUND);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);

        // Both take radius unit, so corner rounding and blur spread grow with the view width.
        this.cornerEffect = new CornerPathEffect(unit);
        this.blurFilter = new BlurMaskFilter(unit, BlurMaskFilter.Blur.NORMAL);

        this.random = new Random();
    }

    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> list = new LinkedList<>();
        list.add(new String[]{"#26FF0000"});
        list.add(new String[]{"#26FFCD02"});
        list.add(new String[]{"#260BD318"});
        list.add(new String[]{"#2687CEFA"});
        list.add(new String[]{"#2601FDD7"});
        list.add(new String[]{"#26FF2D55"});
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
    public int getDefaultBrightness() {
        return 50;
    }

    @Override
    public final void setBrightness(int b) {
        String[] newColors = new String[5];
        StringBuilder builder = new StringBuilder("#");
        // The alpha hex from b and 20 is written before baseColor, giving slot 1 the form "#" +
        // alpha + base.
        DrawUtils.appendAlphaHex(b, 20, builder);
        // Index 0 keeps the raw base color
        newColors[0] = baseColor;
        newColors[1] = builder.append(baseColor).toString();
        // Slot 2 comes from DrawUtils.alphaColor with b and 30; slots 3 and 4 give the base and
        // white alpha b, keeping the constructor's slot order.
        newColors[2] = DrawUtils.alphaColor(b, 30, new StringBuilder("#"), baseColor);
        newColors[3] = SharedHelpers.colorWithAlpha(b, new StringBuilder("#"), baseColor);
        newColors[4] = SharedHelpers.colorWithAlpha(b, new StringBuilder("#"), "FFFFFF");

        colors = newColors;
        invalidate();
    }

    @Override
    public final void startPreview() {
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);

        // Needed because the previous onDraw left strokePaint in FILL style for the dots; without
        // the reset the next pass would fill the stroke paths.
        strokePaint.reset();
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(LINE_WIDTH);
        strokePaint.setColor(Color.parseColor(colors[1]));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setDither(true);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);

        // Blur and rounded corners go only on blurPaint, so the stroke drawn over it stays sharp.
        blurPaint.setMaskFilter(blurFilter);
        blurPaint.setPathEffect(cornerEffect);
        blurPaint.setStyle(Paint.Style.STROKE);

        // Short strokes: slot 2 at unit/6 over a slot-4 glow at unit/5, e.g. about 3.3 over 4 px
        // at unit 20.
        strokePaint.setColor(Color.parseColor(colors[2]));
        strokePaint.setStrokeWidth(unit / STROKE_6_DIVISOR);
        blurPaint.setColor(Color.parseColor(colors[4]));
        blurPaint.setStrokeWidth(unit / STROKE_5_DIVISOR);

        // Draw main scribbles
        path.reset();
        // Each moveTo starts a new subpath, so all five strokes of this group share one path and
        // two draw calls; the three straight ones end higher than they start (height/18 to
        // height/30, /8 to /10, /5 to /6), so they rise to the right.
        path.moveTo(halfWidth - thirdWidth, height / 18f);
        path.lineTo(halfWidth + thirdWidth - septUnit, height / 30f);

        path.moveTo(halfWidth - thirdWidth - doubleUnit, height / 8f);
        path.lineTo(halfWidth + thirdWidth - quadUnit - unit, height / 10f);

        path.moveTo(halfWidth - fiveQuarterWidth + unit, height / 5f);
        path.lineTo(halfWidth + fiveQuarterWidth - septUnit - quarterUnit, height / 6f);

        path.moveTo(halfWidth - thirdWidth + halfUnit, 27f * height / 100f);
        DrawUtils.curveTo(height, 23f, 100f, path, halfWidth + thirdWidth - quintUnit - unit / 5f);

        path.moveTo(halfWidth - halfThirdWidth - unit, 33f * height / 100f);
        DrawUtils.curveTo(height, 30f, 100f, path, halfWidth + thirdWidth - septUnit - thirdUnit);

        // Glow first, then the sharp stroke; the other order would blur over the thin line.
        canvas.drawPath(path, blurPaint);
        canvas.drawPath(path, strokePaint);

        // Middle group, spanning roughly 46% to 87% of the height.
        path.reset();
        path.moveTo(halfWidth - halfThirdWidth - unit, 52f * height / 100f);
        // The value returned by DrawHelper.lineToMulDivSub becomes the x of the next subpath
        // start, at 65% height.
        path.moveTo(DrawHelper.lineToMulDivSub(height, 46f, 100f, path, halfWidth + thirdWidth - quintUnit, halfWidth, thirdWidth), height * 65f / 100f);
        path.lineTo(halfWidth + thirdWidth - tripleUnit, height * 50f / 100f);

        path.moveTo(halfWidth - thirdWidth + doubleUnit, height * 3f / 4f);
        path.lineTo(halfWidth + thirdWidth - tripleUnit / 2f, halfHeight + quadUnit);

        path.moveTo(halfWidth - thirdWidth + quintUnit, 82f * height / 100f);
        DrawUtils.curveTo(height, 62f, 100f, path, halfWidth + thirdWidth - quintUnit / 4f);

        path.moveTo(halfWidth - twelfthWidth, 87f * height / 100f);
        DrawUtils.curveTo(height, 69f, 100f, path, halfWidth + halfThirdWidth + tripleUnit);

        canvas.drawPath(path, blurPaint);
        canvas.drawPath(path, strokePaint);

        // Bottom group: two short strokes, one from 95% height and one from the bottom edge.
        path.reset();
        path.moveTo(halfWidth - ninthWidth - halfUnit, 95f * height / 100f);
        DrawUtils.curveTo(height, 92f, 100f, path, halfWidth + twentyFourthWidth + quarterUnit);

        path.moveTo(halfWidth - twelfthWidth - unit, height);
        DrawUtils.curveTo(height, 94f, 100f, path, halfWidth + eighteenthWidth + quintUnit / 4f);

        canvas.drawPath(path, blurPaint);
        canvas.drawPath(path, strokePaint);

        // Long curves use a thinner slot-1 stroke (unit/4) over a wider slot-3 glow (unit/3).
        strokePaint.setStrokeWidth(quarterUnit);
        strokePaint.setColor(Color.parseColor(colors[1]));

        // Draw the long curves
        blurPaint.setColor(Color.parseColor(colors[3]));
        blurPaint.setStrokeWidth(thirdUnit);
        path.reset();

        // The first chain starts on the top edge a quarter width left of centre and bends through
        // three quadratic segments; its last end at 110% height lies below the view, so it leaves
        // through the bottom.
        path.moveTo(halfWidth - threeQuarterWidth, 0f);
        path.quadTo(halfWidth - fiveQuarterWidth - septUnit, height / 5f, halfWidth - ninthWidth, height / 3f + doubleUnit);
        path.quadTo(halfWidth + twoThirdsWidth, halfHeight + doubleUnit, halfWidth, 85f * height / 100f);
        path.quadTo(halfWidth - threeQuarterWidth, 95f * height / 100f, halfWidth, 110f * height / 100f);

        // The second chain runs from the top edge right of centre down to the bottom edge.
        path.moveTo(halfWidth + twelfthWidth, 0f);
        path.quadTo(halfWidth + fiveQuarterWidth + unit, height / 6f, halfWidth - halfThirdWidth, halfHeight);
        path.quadTo(halfWidth - twoThirdsWidth, height * 3f / 4f, halfWidth + thirdWidth, height);

        canvas.drawPath(path, blurPaint);
        canvas.drawPath(path, strokePaint);

        // Clears the stroke settings so the dots below are plain filled slot-2 circles.
        strokePaint.reset();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.FILL);
        strokePaint.setColor(Color.parseColor(colors[2]));

        // Draw dots
        for (int i = 0; i < COUNT; i++) {
            // nextInt needs a positive bound, so width and height must be at least 1 px; x and y
            // land in [0, width-1] and [0, height-1] after truncation, each with radius
            // quarterUnit.
            canvas.drawCircle(0f + random.nextInt((int) (width - 0f)), 0f + random.nextInt((int) (height - 0f)), quarterUnit, strokePaint);
        }
    }
}
