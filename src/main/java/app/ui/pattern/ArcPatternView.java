/*
 * Draws a static pattern of chained half-circle arcs on a black background. The constructor picks
 * a two-color pair and builds all arcs into two Path objects once; onDraw then strokes them on
 * each pass. The arcs sit on one horizontal line at two thirds of the height, and upper and lower
 * semicircles alternate around the horizontal center so their ends meet. Each path is stroked
 * twice: first thin with paint_s, then thicker with paint_f or paint_f1, whose dash effect
 * setPhase_23 sets. setBrightness swaps the colors array, and onDraw applies it to the paints on
 * every pass.
 */
package app.ui.pattern;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposePathEffect;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.animation.LinearInterpolator;

import app.ui.pattern.mathutil.DrawUtils;

import com.google.android.gms.internal.measurement.SharedHelpers;

import java.util.LinkedList;
import java.util.List;

public final class ArcPatternView extends BaseColorView {
    /**
     * Horizontal line every arc is centered on, and the length unit of the dash effect; height 900
     * gives 600.
     */
    public final float centerY;
    public final Paint paint_s;
    public final Paint paint_f;
    public final Paint paint_f1;
    public final Paint paint_f2;

    /**
     * Scratch bounds, reset before each addArc; Path.addArc takes the oval's geometry at call
     * time, so one RectF serves every arc.
     */
    public final RectF circle;
    public final Path path1, path2;
    /**
     * Color text appended when colors are derived from a brightness, in the constructor and in
     * setBrightness.
     */
    public final String colorSuffix;

    /**
     * Two color strings: index 0 feeds paint_s and paint_f, index 1 feeds paint_f1 and paint_f2;
     * setBrightness replaces the whole array.
     */
    public String[] colors;

    public ArcPatternView(int width, int height, int color, Context context, String colorSuffix) {
        super(context);
        this.colorSuffix = colorSuffix;
        // Color -1 with a suffix derives both colors from brightness 20 and 25 plus the suffix;
        // any other case picks a preset pair.
        if (color == -1 && colorSuffix != null) {
            int brightness = 20;
            this.colors = new String[]{
                    SharedHelpers.colorWithAlpha(brightness, new StringBuilder("#"), colorSuffix),
                    SharedHelpers.colorWithAlpha(brightness + 5, new StringBuilder("#"), colorSuffix)
            };
        } else {
            List<String[]> colorList = getPossibleColorList();
            // An index outside the preset list falls back to the first pair, e.g. color 20, or -1
            // with a null suffix.
            if (colorList == null || color < 0 || color >= colorList.size()) {
                colors = colorList.get(0);
            } else {
                colors = colorList.get(color);
            }
        }

        // Integer math: height 900 gives 600, height 1 gives 0.
        int centerY = height * 2 / 3;
        this.centerY = centerY;
        circle = new RectF();
        paint_s = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint_f = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint_f1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint_f2 = new Paint(Paint.ANTI_ALIAS_FLAG);

        path1 = new Path();
        path2 = new Path();

        paint_s.setStrokeWidth(4);
        paint_s.setStyle(Paint.Style.STROKE);
        paint_s.setColor(Color.parseColor(colors[0]));

        // width / 80 is integer division before the cast, so width 1000 gives 12 and any width
        // under 80 gives 0, which Paint draws as a one-pixel hairline.
        paint_f.setStrokeWidth((float) (width / 80));
        paint_f.setColor(Color.parseColor(colors[0]));
        paint_f.setStyle(Paint.Style.STROKE);
        paint_f.setDither(true);
        paint_f.setStrokeJoin(Paint.Join.ROUND);
        paint_f.setStrokeCap(Paint.Cap.ROUND);

        paint_f1.setStrokeWidth((float) (width / 80));
        paint_f1.setColor(Color.parseColor(colors[1]));
        paint_f1.setStyle(Paint.Style.STROKE);
        paint_f1.setDither(true);
        paint_f1.setStrokeJoin(Paint.Join.ROUND);
        paint_f1.setStrokeCap(Paint.Cap.ROUND);

        // Half of paint_f's width, again truncated: width 1000 gives 6.
        paint_f2.setStrokeWidth((float) (width / 160));
        paint_f2.setColor(Color.parseColor(colors[1]));
        paint_f2.setStyle(Paint.Style.STROKE);
        paint_f2.setDither(true);
        paint_f2.setStrokeJoin(Paint.Join.ROUND);
        paint_f2.setStrokeCap(Paint.Cap.ROUND);

        // Each of the five blocks below repeats one chain with a larger step: an upper semicircle
        // right of center, a lower semicircle at width/2 with the radius grown by one step, then a
        // wider upper semicircle. With width 1000, step 100: the upper arc at x 600 with radius
        // 100 spans 500..700. The lower arc at x 500 with radius 200 spans 300..700. The radius
        // then becomes 400, and the upper arc at x 700 spans 300..1100, so consecutive arcs share
        // endpoints.
        int slideStep = (int) (width / (float) 10);
        int circleRadius = slideStep;
        for (int k = 0; k <= 1; k++) {
            int circleCenterX = k == 0 ? ((width / 2) + slideStep) : ((width / 2) + slideStep * 2);
            circle.set(circleCenterX - circleRadius, centerY - circleRadius, circleCenterX + circleRadius, centerY + circleRadius);
            // Start 180 with sweep 180 runs clockwise through 270 degrees, the top half of the
            // oval; start 0 with sweep 180 gives the bottom half.
            path1.addArc(circle, 180, 180);
            if (k == 0) {
                circleRadius += slideStep;
                int mirrorCircleCenterX = (width / 2);
                circle.set(mirrorCircleCenterX - circleRadius, centerY - circleRadius, mirrorCircleCenterX + circleRadius, centerY + circleRadius);
                path2.addArc(circle, 0, 180);
            }
            // Adds two more steps so the second upper arc reaches back to the lower arc's left
            // end; after k == 1 the value is not read.
            circleRadius += slideStep * 2;
        }

        // Same chain with step width/6, e.g. 166 for width 1000.
        slideStep = (int) (width / (float) 6);
        circleRadius = slideStep;
        for (int k = 0; k <= 1; k++) {
            int circleCenterX = k == 0 ? ((width / 2) + slideStep) : ((width / 2) + slideStep * 2);
            circle.set(circleCenterX - circleRadius, centerY - circleRadius, circleCenterX + circleRadius, centerY + circleRadius);
            path1.addArc(circle, 180, 180);
            if (k == 0) {
                circleRadius += slideStep;
                int mirrorCircleCenterX = (width / 2);
                circle.set(mirrorCircleCenterX - circleRadius, centerY - circleRadius, mirrorCircleCenterX + circleRadius, centerY + circleRadius);
                path2.addArc(circle, 0, 180);
            }
            circleRadius += slideStep * 2;
        }

        // Same chain with step width/4, e.g. 250 for width 1000.
        slideStep = (int) (width / (float) 4);
        circleRadius = slideStep;
        for (int k = 0; k <= 1; k++) {
            int circleCenterX = k == 0 ? ((width / 2) + slideStep) : ((width / 2) + slideStep * 2);
            circle.set(circleCenterX - circleRadius, centerY - circleRadius, circleCenterX + circleRadius, centerY + circleRadius);
            path1.addArc(circle, 180, 180);
            if (k == 0) {
                circleRadius += slideStep;
                int mirrorCircleCenterX = (width / 2);
                circle.set(mirrorCircleCenterX - circleRadius, centerY - circleRadius, mirrorCircleCenterX + circleRadius, centerY + circleRadius);
                path2.addArc(circle, 0, 180);
            }
            circleRadius += slideStep * 2;
        }

        // With step width/3 the first upper arc is skipped. For width 1000, step 333: the lower
        // arc at x 500 has radius 666, and the upper arc at x 1166 has radius 1332, reaching past
        // the right edge.
        slideStep = (int) (width / (float) 3);
        circleRadius = slideStep;
        for (int k = 0; k <= 1; k++) {
            int circleCenterX = k == 0 ? (width / 2) : ((width / 2) + slideStep * 2);
            if (k != 0) {
                circle.set(circleCenterX - circleRadius, centerY - circleRadius, circleCenterX + circleRadius, centerY + circleRadius);
                path1.addArc(circle, 180, 180);
            }
            if (k == 0) {
                circleRadius += slideStep;
                int mirrorCircleCenterX = (width / 2);
                circle.set(mirrorCircleCenterX - circleRadius, centerY - circleRadius, mirrorCircleCenterX + circleRadius, centerY + circleRadius);
                path2.addArc(circle, 0, 180);
            }
            circleRadius += slideStep * 2;
        }

        // Each part is truncated separately, giving 433 for width 1000; the lower semicircle of
        // radius 866 below is appended to path1, so paint_f strokes it.
        slideStep = (int) (width / (float) 3) + (int) (width / (float) 10);
        circleRadius = slideStep;
        for (int k = 0; k <= 1; k++) {
            int circleCenterX = k == 0 ? (width / 2) : ((width / 2) + slideStep * 2);
            if (k != 0) {
                circle.set(circleCenterX - circleRadius, centerY - circleRadius, circleCenterX + circleRadius, centerY + circleRadius);
                path1.addArc(circle, 180, 180);
            }
            if (k == 0) {
                circleRadius += slideStep;
                int mirrorCircleCenterX = (width / 2);
                circle.set(mirrorCircleCenterX - circleRadius, centerY - circleRadius, mirrorCircleCenterX + circleRadius, centerY + circleRadius);
                path1.addArc(circle, 0, 180);
            }
            circleRadius += slideStep * 2;
        }

        // Animates property phase_23 from 10 to 0 over 50 seconds at constant speed;
        // ObjectAnimator maps the name to setPhase_23 by reflection. Repeat mode 2 is REVERSE and
        // count -1 is INFINITE, so the value swings back and forth.
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(this, "phase_23", 10.0f, 0.0f);
        objectAnimator1.setDuration(50000);
        objectAnimator1.setInterpolator(new LinearInterpolator());
        objectAnimator1.setRepeatMode(2);
        objectAnimator1.setRepeatCount(-1);
        // A fraction above 1 on a repeating animator seeks into a later iteration: 2.5 lands
        // midway through the third, which plays forward under REVERSE mode.
        objectAnimator1.setCurrentFraction(2.5f);

        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(this, "phase_23", 10.0f, 0.0f);
        objectAnimator2.setDuration(50000);
        objectAnimator2.setInterpolator(new LinearInterpolator());
        objectAnimator2.setRepeatMode(2);
        objectAnimator2.setRepeatCount(-1);
        // Same animation as the first, offset by a 500 ms start delay.
        objectAnimator2.setStartDelay(500);
        objectAnimator2.setCurrentFraction(2.5f);
    }

    private void setPhase_23(float phase) {
        // Dashes are 1 px on and centerY/2 off, so centerY 600 gives one dot every 301 px along
        // the path. The phase is scaled by centerY, so 5 becomes 3000, and negative values clamp
        // to 0.
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{1, centerY / 2}, Math.max(phase * centerY, 0.0f));
        CornerPathEffect cornerPathEffect = new CornerPathEffect(30);
        // ComposePathEffect applies the inner corner rounding first and then dashes the rounded
        // path; one effect instance is shared by all three paints.
        ComposePathEffect composePathEffect = new ComposePathEffect(dashPathEffect, cornerPathEffect);
        this.paint_f.setPathEffect(composePathEffect);
        this.paint_f1.setPathEffect(composePathEffect);
        this.paint_f2.setPathEffect(composePathEffect);
    }

    @Override
    public final void setBrightness(int alpha) {
        // First color is "#", then what DrawUtils.appendValue writes for alpha and 5, then the
        // suffix; the second comes from SharedHelpers.colorWithAlpha, as in the constructor's
        // derived pair.
        StringBuilder builder = new StringBuilder("#");
        DrawUtils.appendValue(alpha, 5, builder);
        this.colors = new String[]{
                builder.append(colorSuffix).toString(),
                SharedHelpers.colorWithAlpha(alpha, new StringBuilder("#"), colorSuffix)
        };
        // onDraw reloads the colors into the paints, so a redraw is enough to show the change.
        invalidate();
    }

    @Override
    public final void startPreview() {

    }

    @Override
    public int getDefaultBrightness() {
        return 25;
    }

    /**
     * Preset pairs indexed by the constructor's color argument; a new list is built on each call.
     */
    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> arrayList = new LinkedList<>();
        arrayList.add(new String[]{"#260BD318", "#330BD318"});
        arrayList.add(new String[]{"#26FFCD02", "#33FFCD02"});
        arrayList.add(new String[]{"#26FF0000", "#33FF0000"});
        arrayList.add(new String[]{"#2687CEFA", "#3387CEFA"});
        arrayList.add(new String[]{"#2601FDD7", "#3301FDD7"});
        arrayList.add(new String[]{"#26FF2D55", "#33FF2D55"});
        arrayList.add(new String[]{"#26C86EDF", "#33C86EDF"});
        arrayList.add(new String[]{"#26808000", "#33808000"});
        arrayList.add(new String[]{"#26F0A30A", "#33F0A30A"});
        arrayList.add(new String[]{"#26A04000", "#33A04000"});
        arrayList.add(new String[]{"#26CCCCCC", "#33CCCCCC"});
        arrayList.add(new String[]{"#2676608A", "#3376608A"});
        arrayList.add(new String[]{"#2687794E", "#3387794E"});
        arrayList.add(new String[]{"#26D80073", "#33D80073"});
        arrayList.add(new String[]{"#266D8764", "#336D8764"});
        arrayList.add(new String[]{"#26825A2C", "#33825A2C"});
        arrayList.add(new String[]{"#264d79ff", "#334d79ff"});
        arrayList.add(new String[]{"#26ff6600", "#33ff6600"});
        arrayList.add(new String[]{"#266A00FF", "#336A00FF"});
        arrayList.add(new String[]{"#261BA1E2", "#331BA1E2"});
        return arrayList;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        System.currentTimeMillis();
        canvas.drawColor(Color.BLACK);

        // Colors are reapplied on every draw because setBrightness only swaps the strings.
        paint_s.setColor(Color.parseColor(colors[0]));
        paint_f.setColor(Color.parseColor(colors[0]));
        paint_f1.setColor(Color.parseColor(colors[1]));
        paint_f2.setColor(Color.parseColor(colors[1]));

        // The 4 px stroke goes first so the thicker strokes paint over it.
        canvas.drawPath(path1, paint_s);
        canvas.drawPath(path2, paint_s);

        canvas.drawPath(path1, paint_f);
        canvas.drawPath(path2, paint_f1);
    }
}
