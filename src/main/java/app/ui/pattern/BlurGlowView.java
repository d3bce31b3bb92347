/*
 * Draws a glow pattern on black: a blurred disc of the chosen colour at the centre, surrounded by
 * 14 concentric rings of 9 short curved strokes each. Every size is derived once in the
 * constructor from the width and height passed in, not from the measured view. The constructor
 * also picks the colour, either from a custom hex suffix or from the preset list, and
 * setBrightness later replaces it and redraws. onDraw reuses one Paint and one Path for every
 * shape, resetting them between stages.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.util.LauncherUtils;
import mathutil.PathRenderer;

import java.util.LinkedList;
import java.util.List;

public final class BlurGlowView extends BaseColorView {

    public final RectF bounds;
    public final Path path;
    public final Paint paint;
    public final float unit;
    public final String colorSuffix;
    public final BlurMaskFilter blurFilter;

    public final float centerX;
    public final float centerY;
    public final float stepSize;
    public final float radius;
    public final float strokeSize;
    public final float maxRadius;
    public final float curveOffset;

    public String[] colors;
    public float angleStep;

    public float controlX;
    public float controlY;
    public float endX;
    public float endY;

    public BlurGlowView(Context context, float width, float height, int colorIndex, String hexSuffix, boolean transparent) {
        super(context);
        this.colorSuffix = hexSuffix;

        // Sizes scale with the width: a width of 400 and height of 800 give unit 10, centre (200,
        // 400), stepSize 40, disc radius 50, strokeSize 7.5, maxRadius about 53.3 and curveOffset
        // about 3.3.
        unit = width / 40f;

        centerX = width / 2f;
        centerY = height / 2f;

        float baseStep = width / 15f;
        stepSize = unit * 4;
        radius = width / 8f;

        strokeSize = (3f * unit) / 4f;
        maxRadius = baseStep * 2f;
        curveOffset = baseStep / 8f;

        // Index -1 with a non-null suffix builds a custom colour from the suffix. The transparent
        // flag uses a fixed 4D prefix; otherwise colorWithAlpha gets 5, the same number
        // getDefaultBrightness returns.
        if (colorIndex == -1 && hexSuffix != null) {
            if (transparent) {
                colors = new String[] {"#4D" + hexSuffix};
            } else {
                colors = new String[] {com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(5, new StringBuilder("#"), hexSuffix)};
            }
        } else {
            List<String[]> list = getPossibleColorList();
            // An index outside the preset list, or -1 with a null suffix, falls back to the list's
            // first entry.
            if (list == null || colorIndex < 0 || colorIndex >= list.size()) {
                colors = list.get(0);
            } else {
                colors = list.get(colorIndex);
            }
        }

        bounds = new RectF();
        path = new Path();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The blur radius is five units, 50 px at width 400, so the glow fades over a distance
        // equal to the disc's radius.
        blurFilter = new BlurMaskFilter(unit * 5f, BlurMaskFilter.Blur.NORMAL);
    }

    @Override
    public final void setBrightness(int alpha) {
        // Keeps the suffix and swaps only the prefix from toAlphaHex; the result must be a string
        // Color.parseColor accepts, or onDraw throws.
        this.colors = new String[] {"#" + LauncherUtils.toAlphaHex(alpha) + colorSuffix};
        invalidate();
    }

    @Override
    public final void startPreview() {
    }

    @Override
    public int getDefaultBrightness() {
        return 5;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // Builds a new list on each call. Each entry holds one colour string, and only index 0 of
        // the chosen array is ever read.
        List<String[]> list = new LinkedList<>();
        list.add(new String[] {"#26FF0000"});
        list.add(new String[] {"#26FFCD02"});
        list.add(new String[] {"#260BD318"});
        list.add(new String[] {"#2687CEFA"});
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
        Paint tempPaint = paint;
        tempPaint.reset();
        tempPaint.setAntiAlias(true);

        tempPaint.setStrokeWidth(2.2f);
        tempPaint.setDither(true);
        tempPaint.setStrokeJoin(Paint.Join.ROUND);
        tempPaint.setStrokeCap(Paint.Cap.ROUND);
        tempPaint.setStyle(Paint.Style.FILL);
        tempPaint.setColor(Color.BLACK);

        canvas.drawCircle(centerX, centerY, radius, tempPaint);

        // The mask filter is set only for this second disc, so only it is blurred; the reset below
        // clears it before the ring strokes.
        tempPaint.setMaskFilter(blurFilter);
        tempPaint.setStyle(Paint.Style.FILL);
        tempPaint.setColor(Color.parseColor(colors[0]));
        canvas.drawCircle(centerX, centerY, radius, tempPaint);

        tempPaint.reset();
        tempPaint.setAntiAlias(true);
        tempPaint.setDither(true);
        tempPaint.setStrokeJoin(Paint.Join.ROUND);
        tempPaint.setStrokeCap(Paint.Cap.ROUND);
        tempPaint.setStyle(Paint.Style.STROKE);

        tempPaint.setStrokeWidth(unit / 4f);
        tempPaint.setColor(Color.parseColor(colors[0]));

        // With 40-degree steps the inner loop runs 360 / 40 = 9 times, so each ring has 9 arcs.
        angleStep = 40.0f;
        // Each ring lies stepSize further out. At width 400 the arc ends sit about 60.8 from the
        // centre for i = 0, growing by 40 per ring.
        for (int i = 0; i < 14; i++) {
            bounds.set(centerX - maxRadius - (stepSize * i), centerY - maxRadius - (stepSize * i), centerX + maxRadius + (stepSize * i), centerY + maxRadius + (stepSize * i));

            for (int j = 0; j < 360 / angleStep; j++) {
                Path tempPath = path;
                tempPath.reset();

                // Even rings take their points from SharedHelpers and PathRenderer, odd rings from
                // inline cos and sin; both use the same angle offsets and distances.
                if (i % 2 == 0) {
                    double distance = strokeSize + maxRadius + (stepSize * i);

                    endX = (float) (com.google.android.gms.internal.measurement.SharedHelpers.circleDx(angleStep * j - 20f, distance) + centerX);
                    endY = PathRenderer.radialSin(angleStep * j - 20f, distance) + centerY;
                    tempPath.moveTo(endX, endY);

                    double distance2 = curveOffset + (stepSize * i);

                    // The control point uses the much smaller distance curveOffset + stepSize * i,
                    // so each curve bows toward the centre. At width 400 and i = 1 it is about
                    // 43.3 out while the ends are about 100.8 out.
                    controlX = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleX(angleStep * j - 45f, distance2, centerX);
                    controlY = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleY(angleStep * j - 45f, distance2, centerY);

                    endX = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleX(angleStep * j - 60f, distance, centerX);
                    endY = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleY(angleStep * j - 60f, distance, centerY);

                } else {
                    endX = (float) ((centerX + (Math.cos(Math.toRadians(angleStep * j - 20f) - 20) * (strokeSize + maxRadius + (stepSize * i)))));
                    endY = (float) ((centerY + (Math.sin(Math.toRadians(angleStep * j - 20f) - 20) * (strokeSize + maxRadius + (stepSize * i)))));
                    tempPath.moveTo(endX, endY);

                    controlX = (float) (centerX + (Math.cos(Math.toRadians(angleStep * j - 45f) - 20) * (curveOffset + (stepSize * i))));
                    controlY = (float) (centerY + (Math.sin(Math.toRadians(angleStep * j - 45f) - 20) * (curveOffset + (stepSize * i))));

                    endX = (float) ((centerX + (Math.cos(Math.toRadians(angleStep * j - 60f) - 20) * (strokeSize + maxRadius + (stepSize * i)))));
                    endY = (float) ((centerY + (Math.sin(Math.toRadians(angleStep * j - 60f) - 20) * (strokeSize + maxRadius + (stepSize * i)))));
                }

                // In the odd-ring formulas, arc j ends at angle 40j - 60, where arc j - 1 starts,
                // so a ring's arcs meet end to end. The control angle 40j - 45 is off their
                // midpoint, so each bend is lopsided.
                tempPath.quadTo(controlX, controlY, endX, endY);
                canvas.drawPath(tempPath, tempPaint);
            }
        }
    }
}
