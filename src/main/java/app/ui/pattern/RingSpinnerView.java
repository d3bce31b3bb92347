/*
 * Draws a black background, a blurred glow disc, and concentric rings of dashed arcs and short
 * radial ticks around a point a quarter of the way across and two thirds of the way down. The
 * constructor derives all spacing from unit = width/40. It takes its colours from the suffix when
 * random is -1 and a suffix is given, and from getPossibleColorList otherwise. setBrightness
 * rebuilds the colours from the stored suffix and invalidates. onDraw reuses one Paint, one RectF
 * and the line fields for two sets of 14 rings. The first set is drawn in colors[2], and the
 * second in colors[1] with thick colors[3] bands.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.gms.internal.measurement.SharedHelpers;

import app.ui.pattern.mathutil.DrawUtils;
import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

public final class RingSpinnerView extends BaseColorView {

    public final float size;
    public String[] colors;
    public final Paint paint;
    public final BlurMaskFilter blurFilter;
    public final RectF bounds;
    public final String hexSuffix;
    /**
     * Base length for all spacing. For width 1080: unit is 27, spacing 108, strokeWidth 13.5,
     * fineStroke 6.75, gap 3.375, offset 40.5 and centerX 270.
     */
    public final float unit;
    public final float centerX;
    public final float centerY;
    /**
     * Radial distance added per ring index, so ring i is i*spacing wider than ring 0.
     */
    public final float spacing;
    public final float strokeWidth;
    public final float fineStroke;
    public final float gap;
    public final float offset;

    /**
     * Scratch endpoints and radii, rewritten throughout onDraw; they hold no meaning between
     * draws.
     */
    public float lineX1;
    public float lineY1;
    public float lineX2;
    public float lineY2;
    public float innerRadius;
    public float outerRadius;
    public float midRadius;
    public float angleStep;

    public RingSpinnerView(Context context, float w, float h, int random,
            String circleColor) {
        super(context);
        size = w;
        hexSuffix = circleColor;
        unit = size / 40.0f;
        centerX = size / 4.0f;
        centerY = 2.0f * h / 3.0f;
        spacing = unit * 4.0f;
        strokeWidth = unit / 2.0f;
        fineStroke = unit / 4.0f;
        gap = unit / 8.0f;
        offset = 3.0f * unit / 2.0f;
        // The first four colours get the numbers 20, 15, 10 and 5; getDefaultBrightness returns
        // the same 20 as the first.
        if (random == -1 && circleColor != null) {
            colors = new String[] {
                    SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), circleColor),
                    SharedHelpers.colorWithAlpha(15, new StringBuilder("#"), circleColor),
                    SharedHelpers.colorWithAlpha(10, new StringBuilder("#"), circleColor),
                    SharedHelpers.colorWithAlpha(5, new StringBuilder("#"), circleColor) };
        } else {
            List<String[]> colorList = getPossibleColorList();
            if (colorList != null && random >= 0
                    && random < colorList.size()) {
                colors = colorList.get(random);
            } else {
                // An index outside the list falls back to the first entry.
                colors = colorList.get(0);
            }
        }
        bounds = new RectF();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // This width and style only last until onDraw calls paint.reset.
        paint.setStrokeWidth(2.2f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setDither(true);
        // Blur radius is twice unit. onDraw applies the filter only to the glow disc.
        blurFilter = new BlurMaskFilter(unit * 2.0f, BlurMaskFilter.Blur.NORMAL);
    }

    @Override
    public final void startPreview() {
    }

    @Override
    public final void setBrightness(int alpha) {
        String hexAlpha = LauncherUtils.toAlphaHex(alpha);
        // colors[0] takes the full alpha. The other three pass the same alpha with 5, 10 and 15 to
        // DrawUtils.withReducedAlpha.
        colors = new String[] {
                "#" + hexAlpha + hexSuffix,
                DrawUtils.withReducedAlpha(alpha, 5, new StringBuilder("#"), hexSuffix),
                DrawUtils.withReducedAlpha(alpha, 10, new StringBuilder("#"), hexSuffix),
                DrawUtils.withReducedAlpha(alpha, 15, new StringBuilder("#"), hexSuffix) };
        this.invalidate();
    }

    @Override
    public int getDefaultBrightness() {
        return 20;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> possibleColors = new LinkedList<>();
        // Each entry holds one colour, and all of them share the same leading alpha byte.
        possibleColors.add(new String[] { "#26FF0000" });
        possibleColors.add(new String[] { "#26FFCD02" });
        possibleColors.add(new String[] { "#260BD318" });
        possibleColors.add(new String[] { "#2687CEFA" });
        possibleColors.add(new String[] { "#2601FDD7" });
        possibleColors.add(new String[] { "#26FF2D55" });
        possibleColors.add(new String[] { "#26C86EDF" });
        possibleColors.add(new String[] { "#26808000" });
        possibleColors.add(new String[] { "#26F0A30A" });
        possibleColors.add(new String[] { "#26A04000" });
        possibleColors.add(new String[] { "#26CCCCCC" });
        possibleColors.add(new String[] { "#2676608A" });
        possibleColors.add(new String[] { "#2687794E" });
        possibleColors.add(new String[] { "#26D80073" });
        possibleColors.add(new String[] { "#266D8764" });
        possibleColors.add(new String[] { "#26825A2C" });
        possibleColors.add(new String[] { "#264d79ff" });
        possibleColors.add(new String[] { "#26ff6600" });
        possibleColors.add(new String[] { "#266A00FF" });
        possibleColors.add(new String[] { "#261BA1E2" });
        return possibleColors;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);
        paint.setMaskFilter(blurFilter);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor(colors[0]));
        canvas.drawCircle(centerX, centerY, size / 10.0f, paint);
        // Resetting removes the blur so every later shape is sharp. The reset also clears
        // anti-aliasing, so it is set again on the next line.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor(colors[0]));
        paint.setStrokeWidth(fineStroke);
        canvas.drawCircle(centerX, centerY, size / 20.0f, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor(colors[2]));
        paint.setStrokeWidth(strokeWidth);
        // Radii for the first set. For size 1080 these are 135, 270 and 202.5.
        innerRadius = size / 8.0f;
        outerRadius = innerRadius * 2.0f;
        midRadius = (3.0f * innerRadius) / 2.0f;
        angleStep = 18.0f;
        int i = 0;
        // Ring i grows by i*spacing. With size 1080, ring 3 has an inner half-size of 135 + 324 =
        // 459.
        while (i < 14) {
            bounds.set(
                    (centerX - innerRadius) - (i * spacing),
                    (centerY - innerRadius) - (i * spacing),
                    centerX + innerRadius + (i * spacing),
                    centerY + innerRadius + (i * spacing));
            int j = 0;
            // 360/18 gives 20 slots per ring. Each slot draws a 10-degree arc from j*18, which
            // leaves an 8-degree gap. Each slot also gets two ticks from radius innerRadius-gap to
            // outerRadius-offset, one at j*18 and one at j*18-8. Since j*18-8 is where the
            // previous arc ends, each pair of ticks brackets a gap.
            while (((float) j) < 360.0f / angleStep) {
                // odd rings are rotated by 9 degrees
                if (i % 2 == 0) {
                    canvas.drawArc(bounds, ((float) j) * angleStep, 10.0f,
                            false, paint);
                    lineX1 = (float) (SharedHelpers.circleDx(angleStep * j,
                            i * spacing + (innerRadius - gap)) + centerX);
                    lineY1 = DrawUtils.offsetY(angleStep * j,
                            i * spacing + (innerRadius - gap)) + centerY;
                    lineX2 = (float) (SharedHelpers.circleDx(angleStep * j,
                            i * spacing + (outerRadius - offset)) + centerX);
                    lineY2 = DrawUtils.offsetY(angleStep * j,
                            i * spacing + (outerRadius - offset)) + centerY;
                    canvas.drawLine(lineX1, lineY1, lineX2, lineY2, paint);
                    lineX1 = (float) (SharedHelpers.circleDx(angleStep * j - 8.0f,
                            i * spacing + (innerRadius - gap)) + centerX);
                    lineY1 = DrawUtils.offsetY(angleStep * j - 8.0f,
                            i * spacing + (innerRadius - gap)) + centerY;
                    lineX2 = (float) (SharedHelpers.circleDx(angleStep * j - 8.0f,
                            i * spacing + (outerRadius - offset)) + centerX);
                    lineY2 = DrawUtils.offsetY(angleStep * j - 8.0f,
                            i * spacing + (outerRadius - offset)) + centerY;
                } else {
                    canvas.drawArc(bounds, (angleStep * ((float) j)) + 9.0f,
                            10.0f, false, paint);
                    lineX1 = (float) (SharedHelpers.circleDx((angleStep * j) + 9.0f,
                            i * spacing + (innerRadius - gap)) + centerX);
                    lineY1 = DrawUtils.offsetY((angleStep * j) + 9.0f,
                            i * spacing + (innerRadius - gap)) + centerY;
                    lineX2 = (float) (SharedHelpers.circleDx((angleStep * j) + 9.0f,
                            i * spacing + (outerRadius - offset)) + centerX);
                    lineY2 = DrawUtils.offsetY((angleStep * j) + 9.0f,
                            i * spacing + (outerRadius - offset)) + centerY;
                    canvas.drawLine(lineX1, lineY1, lineX2, lineY2, paint);
                    lineX1 = (float) (SharedHelpers.circleDx((angleStep * j - 8.0f) + 9.0f,
                            i * spacing + (innerRadius - gap)) + centerX);
                    lineY1 = DrawUtils.offsetY((angleStep * j - 8.0f) + 9.0f,
                            i * spacing + (innerRadius - gap)) + centerY;
                    lineX2 = (float) (SharedHelpers.circleDx((angleStep * j - 8.0f) + 9.0f,
                            i * spacing + (outerRadius - offset)) + centerX);
                    lineY2 = DrawUtils.offsetY((angleStep * j - 8.0f) + 9.0f,
                            i * spacing + (outerRadius - offset)) + centerY;
                }
                // Draws the second tick of either branch from the coordinates the branch just
                // stored.
                canvas.drawLine(lineX1, lineY1, lineX2, lineY2, paint);
                j++;
            }
            // Outer band of the ring at radius outerRadius-offset, which is 229.5 + i*108 for size
            // 1080. Only even rings get arcs here.
            bounds.set((centerX - (outerRadius - offset)) - (i * spacing),
                    (centerY - (outerRadius - offset)) - (i * spacing),
                    centerX + (outerRadius - offset) + (i * spacing),
                    centerY + (outerRadius - offset) + (i * spacing));
            angleStep = 18.0f;
            j = 0;
            while (((float) j) < 360.0f / angleStep) {
                if (i % 2 == 0) {
                    canvas.drawArc(bounds, ((float) j) * angleStep, 10.0f,
                            false, paint);
                }
                j++;
            }
            i++;
        }
        // Smaller radii for the second set: 72, 144 and 108 for size 1080.
        innerRadius = size / 15.0f;
        outerRadius = innerRadius * 2.0f;
        midRadius = (3.0f * innerRadius) / 2.0f;
        // The second set starts from colors[1] and fineStroke, the same pair restored at the end
        // of each ring.
        DrawUtils.applyColorAndStroke(colors[1], paint, fineStroke);
        int count = 0;
        while (count < 14) {
            bounds.set(
                    (centerX - innerRadius) - (count * spacing),
                    (centerY - innerRadius) - (count * spacing),
                    centerX + innerRadius + (count * spacing),
                    centerY + innerRadius + (count * spacing));
            angleStep = 30.0f;
            int index = 0;
            // 12 slots of 30 degrees, each a 20-degree arc, leaving 10-degree gaps.
            while (((float) index) < 360.0f / angleStep) {
                canvas.drawArc(bounds, ((float) index) * angleStep, 20.0f,
                        false, paint);
                index++;
            }
            angleStep = 30.0f;
            bounds.set(
                    (centerX - outerRadius) - (count * spacing),
                    (centerY - outerRadius) - (count * spacing),
                    centerX + outerRadius + (count * spacing),
                    centerY + outerRadius + (count * spacing));
            index = 0;
            // Ticks at index*30-10 and index*30-30 are the end and the start of the previous
            // slot's arc. Each arc is therefore capped at both ends, for example at 0 and 20
            // degrees for slot 1. Ticks span from innerRadius-gap to outerRadius+gap, crossing
            // both circles.
            while (((float) index) < 360.0f / angleStep) {
                canvas.drawArc(bounds, ((float) index) * angleStep, 20.0f,
                        false, paint);
                lineX1 = (float) (SharedHelpers.circleDx((angleStep * index) - 10.0f,
                        count * spacing + (innerRadius - gap)) + centerX);
                lineY1 = DrawUtils.offsetY((angleStep * index) - 10.0f,
                        count * spacing + (innerRadius - gap)) + centerY;
                lineX2 = (float) (SharedHelpers.circleDx((angleStep * index) - 10.0f,
                        count * spacing + (outerRadius + gap)) + centerX);
                lineY2 = DrawUtils.offsetY((angleStep * index) - 10.0f,
                        count * spacing + (outerRadius + gap)) + centerY;
                canvas.drawLine(lineX1, lineY1, lineX2, lineY2, paint);
                lineX1 = (float) (SharedHelpers.circleDx((angleStep * index) - 30.0f,
                        count * spacing + (innerRadius - gap)) + centerX);
                lineY1 = DrawUtils.offsetY((angleStep * index) - 30.0f,
                        count * spacing + (innerRadius - gap)) + centerY;
                lineX2 = (float) (SharedHelpers.circleDx((angleStep * index) - 30.0f,
                        count * spacing + (outerRadius + gap)) + centerX);
                lineY2 = DrawUtils.offsetY((angleStep * index) - 30.0f,
                        count * spacing + (outerRadius + gap)) + centerY;
                canvas.drawLine(lineX1, lineY1, lineX2, lineY2, paint);
                index++;
            }
            // A thick band along midRadius, halfway between the two circles; its stroke is 3*unit,
            // 81 px for unit 27.
            paint.setColor(Color.parseColor(colors[3]));
            paint.setStrokeWidth(unit * 3.0f);
            angleStep = 30.0f;
            bounds.set(centerX - midRadius - (count * spacing),
                    centerY - midRadius - (count * spacing),
                    centerX + midRadius + (count * spacing),
                    centerY + midRadius + (count * spacing));
            index = 0;
            while (((float) index) < 360.0f / angleStep) {
                canvas.drawArc(bounds, ((float) index) * angleStep, 20.0f,
                        false, paint);
                index++;
            }
            // Restores the thin colour and stroke; without this, the next ring's circles would be
            // drawn with the thick band settings.
            paint.setColor(Color.parseColor(colors[1]));
            paint.setStrokeWidth(fineStroke);
            count++;
        }
    }
}
