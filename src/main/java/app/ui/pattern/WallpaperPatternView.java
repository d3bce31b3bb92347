/*
 * Draws twelve straight spokes around the centre over a black background, grouped two per Path
 * into six paths, each stroked by its own Paint. The constructor picks one colour string, derives
 * integer sizes from width / 35, steps an angle by 30 degrees twelve times to build the spokes,
 * and measures spoke lengths for the dash effects. Each setDashPhase method installs a
 * dash-plus-corner effect on one paint. onDraw reapplies colour and width to every paint, which
 * leaves those effects in place, and then draws all six paths.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposePathEffect;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;

import com.google.android.gms.internal.measurement.SharedHelpers;

import java.util.LinkedList;
import java.util.List;

import mathutil.PathRenderer;
import app.util.LauncherUtils;

public final class WallpaperPatternView extends BaseColorView{
    /**
     * Each path holds two spokes as separate contours; the outer ends in paths three, four and
     * five are shifted vertically.
     */
    public final Path pathOne;
    public final Path pathTwo;
    public final Path pathThree;
    public final Path pathFour;
    public final Path pathFive;
    public final Path pathSix;
    public final Paint basePaint;
    /**
     * Paint n strokes path n, and only setDashPhase n sets its path effect.
     */
    public final Paint dashPaint1;
    public final Paint dashPaint2;
    public final Paint dashPaint3;
    public final Paint dashPaint4;
    public final Paint dashPaint5;
    public final Paint dashPaint6;
    /**
     * One colour string, taken from the palette row or built from the custom suffix.
     */
    public String[] colors;
    public final int strokeWidth;
    public final int unit;
    /**
     * Length of one spoke of the matching path, used as both the gap and the scale in the dash
     * effects; the other paths borrow lengthOne or lengthThree.
     */
    public final float lengthOne;
    public final float lengthThree;
    public final float lengthFour;
    public final String colorSuffix;

    public WallpaperPatternView(int width, int height, int patternIndex, Context context, String colorSuffix) {
        super(context);
        this.colorSuffix = colorSuffix;
        if (patternIndex == -1 && colorSuffix != null) {
            // use custom color
            colors = new String[1];
            // The custom colour uses the helper with 20, the same value getDefaultBrightness
            // returns.
            colors[0] = SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), colorSuffix);
        } else {
            // use possible colors
            List<String[]> colorsList = getPossibleColorList();
            // An index outside 0 to 19 falls back to row 0, as does -1 with a null suffix.
            if (colorsList != null && patternIndex >= 0 && patternIndex < colorsList.size())
                colors = colorsList.get(patternIndex);
            else colors = colorsList.get(0);
        }
        // Integer division: width 700 gives unit 20 and strokeWidth 40; any width under 35 gives
        // unit 0 and so strokeWidth 0.
        unit = width / 35;
        strokeWidth = unit * 2;
        int centerX = width / 2;
        int centerY = height / 2;
        // Evaluated left to right in integers: for unit 20, 3 * unit / 2 is 30, so width 700 gives
        // r = 350 - 30 = 320.
        int r = centerX - 3 * unit / 2;
        basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint3 = new Paint(Paint.ANTI_ALIAS_FLAG);

        dashPaint4 = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint5 = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint6 = new Paint(Paint.ANTI_ALIAS_FLAG);
        pathOne = new Path();
        pathTwo = new Path();
        pathThree = new Path();

        pathFour = new Path();
        pathFive = new Path();
        pathSix = new Path();

        // angle in degrees, advanced by 30 per spoke
        float angle = 0;
        double x1, y1, x2, y2;

        configurePaint(basePaint, 5 * unit / 2, colors[0]);
        configurePaint(dashPaint1, strokeWidth, colors[0]);
        configurePaint(dashPaint2, strokeWidth, colors[0]);
        configurePaint(dashPaint3, strokeWidth, colors[0]);

        configurePaint(dashPaint4, strokeWidth, colors[0]);
        configurePaint(dashPaint5, strokeWidth, colors[0]);
        configurePaint(dashPaint6, strokeWidth, colors[0]);


        for (int i = 1; i <= 12; i++){
            // The outer end comes from helpers given r and the centre; the inner end from helpers
            // given r / 3, an integer division that gives 106 for r 320.
            x1 = SharedHelpers.circleDx(angle, r) + centerX;
            y1 = PathRenderer.polarY(angle, r) + centerY;
            x2 = SharedHelpers.circleX(angle, r / 3, centerX);
            y2 = SharedHelpers.circleY(angle, r / 3, centerY);

            // angle is read before it advances, so spoke i uses (i - 1) * 30 degrees: spokes 1 and
            // 7 are at 0 and 180, spokes 2 and 8 at 30 and 210.
            angle += 30.0F;

            if(i == 1 || i == 7){
                pathOne.moveTo((float) x1, (float) y1);
                pathOne.lineTo((float) x2, (float) y2);
            }

            if(i == 2 || i == 8){
                pathTwo.moveTo((float) x1, (float) y1);
                pathTwo.lineTo((float) x2, (float) y2);
            }
            // r / 4 and r / 2 are integer pixel offsets: with r 320, pathThree's outer ends move
            // up 80, and pathFour's move down 160 for spoke 4 and up 160 for spoke 10.
            if(i == 9 || i == 11){
                pathThree.moveTo((float) x1, (float) y1 - r / 4);
                pathThree.lineTo((float) x2, (float) y2);
            }
            if(i == 4){
                pathFour.moveTo((float) x1, (float) y1 + r / 2);
                pathFour.lineTo((float) x2, (float) y2);
            }
            if(i == 10){
                pathFour.moveTo((float) x1, (float) y1 - r / 2);
                pathFour.lineTo((float) x2, (float) y2);
            }

            if(i == 5 || i == 3){
                pathFive.moveTo((float) x1, (float) y1 + r / 4);
                pathFive.lineTo((float) x2, (float) y2);
            }
            if(i == 6 || i == 12){
                pathSix.moveTo((float) x1, (float) y1);
                pathSix.lineTo((float) x2, (float) y2);
            }
        }

        // PathMeasure starts on the first contour, and each moveTo above begins a new one, so each
        // getLength returns the length of only the first spoke in that path.
        PathMeasure pm1 = new PathMeasure(pathOne, false);
        lengthOne = pm1.getLength();
        PathMeasure pm2 = new PathMeasure(pathThree, false);
        lengthThree = pm2.getLength();
        PathMeasure pm3 = new PathMeasure(pathFour, false);
        lengthFour = pm3.getLength();
    }

    /**
     * The interval array makes 1 px on, then a gap equal to the phase argument; the offset is
     * dashRatio * lineLen, clamped at 0. With lineLen 200 and dashRatio 0.25 this gives a dot
     * every 201 px, offset by 50; any negative ratio acts like 0.
     */
    public static DashPathEffect createDashEffect(float phase, float lineLen, float dashRatio) {
        DashPathEffect dashPathEffect = new DashPathEffect(
                new float[] {1f, phase},
                Math.max(dashRatio * lineLen, 0)
        );
        return dashPathEffect;
    }

    /**
     * Sets stroke width, colour, style, dither and round joins and caps, but leaves the path
     * effect alone, so onDraw can call it every frame without clearing dashes; Color.parseColor
     * throws on a malformed string.
     */
    public static void configurePaint(Paint paint, int strokeWidth, String color) {
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.parseColor(color));
        paint.setStyle(Paint.Style.STROKE);
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * ComposePathEffect applies the inner corner effect before the outer dash; radius 0 here
     * leaves pathOne's corners sharp, while the other five paths use 30.
     */
    private void setDashPhase1(float dashRatio) {
        DashPathEffect dashPathEffect = createDashEffect(lengthOne, lengthOne, dashRatio);
        CornerPathEffect cornerPathEffect = new CornerPathEffect(0);
        ComposePathEffect composePathEffect = new ComposePathEffect(dashPathEffect, cornerPathEffect);
        dashPaint1.setPathEffect(composePathEffect);
    }

    /**
     * pathTwo's dash spacing is based on lengthOne.
     */
    private void setDashPhase2(float dashRatio) {
        DashPathEffect dashPathEffect = createDashEffect(lengthOne, lengthOne, dashRatio);
        CornerPathEffect cornerPathEffect = new CornerPathEffect(30);
        ComposePathEffect composePathEffect = new ComposePathEffect(dashPathEffect, cornerPathEffect);
        dashPaint2.setPathEffect(composePathEffect);
    }

    private void setDashPhase3(float dashRatio) {
        DashPathEffect dashPathEffect = createDashEffect(lengthThree, lengthThree, dashRatio);
        CornerPathEffect cornerPathEffect = new CornerPathEffect(30);
        ComposePathEffect composePathEffect = new ComposePathEffect(dashPathEffect, cornerPathEffect);
        dashPaint3.setPathEffect(composePathEffect);
    }

    private void setDashPhase4(float dashRatio) {
        DashPathEffect dashPathEffect = createDashEffect(lengthFour, lengthFour, dashRatio);
        CornerPathEffect cornerPathEffect = new CornerPathEffect(30);
        ComposePathEffect composePathEffect = new ComposePathEffect(dashPathEffect, cornerPathEffect);
        dashPaint4.setPathEffect(composePathEffect);
    }

    /**
     * pathFive's dash spacing is based on lengthThree.
     */
    private void setDashPhase5(float dashRatio) {
        DashPathEffect dashPathEffect = createDashEffect(lengthThree, lengthThree, dashRatio);
        CornerPathEffect cornerPathEffect = new CornerPathEffect(30);
        ComposePathEffect composePathEffect = new ComposePathEffect(dashPathEffect, cornerPathEffect);
        dashPaint5.setPathEffect(composePathEffect);
    }

    private void setDashPhase6(float dashRatio) {
        DashPathEffect dashPathEffect = createDashEffect(lengthOne, lengthOne, dashRatio);
        CornerPathEffect cornerPathEffect = new CornerPathEffect(30);
        ComposePathEffect composePathEffect = new ComposePathEffect(dashPathEffect, cornerPathEffect);
        dashPaint6.setPathEffect(composePathEffect);
    }

    /**
     * Draw all paths
     * @param canvas the given canvas
     */
    private void drawPatternPaths(Canvas canvas) {
        canvas.drawPath(pathOne, dashPaint1);
        canvas.drawPath(pathTwo, dashPaint2);
        canvas.drawPath(pathThree, dashPaint3);

        canvas.drawPath(pathFour, dashPaint4);
        canvas.drawPath(pathFive, dashPaint5);
        canvas.drawPath(pathSix, dashPaint6);
    }

    @Override
    public final void setBrightness(int brightness) {
        // Replaces colors with a single new string; onDraw parses it on the redraw that invalidate
        // schedules.
        colors = new String[1];
        colors[0] = "#" + LauncherUtils.toAlphaHex(brightness) + colorSuffix;
        invalidate();
    }

    @Override
    public final void startPreview() {

    }

    @Override
    public int getDefaultBrightness() {
        return 20;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // The same 20 colours as the GlowIconView palette in a different order, one string per
        // row, so one index gives different colours in the two views.
        List<String[]> colors = new LinkedList<>(); // add 20 colors here
        colors.add(new String[]{"#2601FDD7"});
        colors.add(new String[]{"#26FFCD02"});
        colors.add(new String[]{"#260BD318"});
        colors.add(new String[]{"#2687CEFA"});
        colors.add(new String[]{"#26FF0000"});
        colors.add(new String[]{"#26FF2D55"});
        colors.add(new String[]{"#26C86EDF"});
        colors.add(new String[]{"#26808000"});
        colors.add(new String[]{"#26F0A30A"});
        colors.add(new String[]{"#26A04000"});
        colors.add(new String[]{"#26CCCCCC"});
        colors.add(new String[]{"#2676608A"});
        colors.add(new String[]{"#2687794E"});
        colors.add(new String[]{"#26D80073"});
        colors.add(new String[]{"#266D8764"});
        colors.add(new String[]{"#26825A2C"});
        colors.add(new String[]{"#264d79ff"});
        colors.add(new String[]{"#26ff6600"});
        colors.add(new String[]{"#266A00FF"});
        colors.add(new String[]{"#261BA1E2"});
        return colors;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The black background goes down first, so the translucent spokes blend over black.
        canvas.drawColor(Color.BLACK);
        // refresh colors first as we have alpha attribute
        configurePaint(basePaint, 5 * unit / 2, colors[0]);
        configurePaint(dashPaint1, strokeWidth, colors[0]);
        configurePaint(dashPaint2, strokeWidth, colors[0]);
        configurePaint(dashPaint3, strokeWidth, colors[0]);

        configurePaint(dashPaint4, strokeWidth, colors[0]);
        configurePaint(dashPaint5, strokeWidth, colors[0]);
        configurePaint(dashPaint6, strokeWidth, colors[0]);
        drawPatternPaths(canvas);
    }
}
