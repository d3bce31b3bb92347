/*
 * Draws a glowing concentric pattern on black, with every shape built by SpiralPath using the same
 * count argument 6 into one Path that is redrawn many times. onDraw changes a single paint's
 * style, width, blur and color between draws, so the order of steps matters and later shapes cover
 * earlier ones. It draws, in order: an outer blurred glow and fill, 30 widening rings, six black
 * lines at 60° steps, and a layered center cap. palette[0] colors the main strokes and fills, [1]
 * the inner fill and [2] the blurred halos. The geometry is fixed in the constructor from width
 * and height.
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
import app.ui.pattern.shape.SpiralPath;

import java.util.LinkedList;
import java.util.List;

public final class SwirlGlowView extends BaseColorView {

    public final Paint paint;
    public String[] palette;
    public final String baseColor;

    /**
     * All sizes derive from width and height as floats; width 1050 gives strokeUnit 30, centerX
     * 525 and radiusStep 52.5.
     */
    public final float centerX;
    public final float centerY;
    public final float strokeUnit;
    public final float radiusStep;

    public final SpiralPath spiralPath;
    /**
     * Ends of the black lines, set and read only inside the line loop of onDraw.
     */
    public float startX, startY, endX;
    /**
     * Made once and reused on every draw: corner rounding of strokeUnit/2, and a blur of the same
     * radius.
     */
    public final CornerPathEffect cornerPathEffect;
    public final BlurMaskFilter blurMaskFilter;

    public SwirlGlowView(Context context, float width, float height, int colorIndex, String baseColor) {
        super(context);
        this.baseColor = baseColor;

        this.strokeUnit = width / 35;
        this.centerX = width / 2;
        this.centerY = height / 2;
        this.radiusStep = centerX / 10;

        // With a base color, three alpha variants are built; the third comes from white, not from
        // baseColor.
        if (colorIndex == -1 && baseColor != null) {
            this.palette = new String[]{
                com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), baseColor),
                com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(5, new StringBuilder("#"), baseColor),
                com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(50, new StringBuilder("#"), "FFFFFF")
            };
        } else {
            // Otherwise the chosen preset array becomes the palette itself, and an index outside
            // the list falls back to the first preset.
            List<String[]> colors = getPossibleColorList();
            this.palette = colors != null && colorIndex >= 0 && colorIndex < colors.size()
                    ? colors.get(colorIndex)
                    : colors != null ? colors.get(0) : new String[0];
        }

        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(2.2f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);

        this.spiralPath = new SpiralPath();
        this.cornerPathEffect = new CornerPathEffect(strokeUnit / 2);
        this.blurMaskFilter = new BlurMaskFilter(strokeUnit / 2f, BlurMaskFilter.Blur.NORMAL);
    }

    @Override
    public int getDefaultBrightness() {
        return 50;
    }

    @Override
    public final void startPreview() {
    }

    @Override
    public final void setBrightness(int val) {
        StringBuilder builder = new StringBuilder("#");
        DrawUtils.appendAlpha(val, 30, builder);
        this.palette = new String[]{
            builder.append(baseColor).toString(),
            DrawUtils.alphaColor(val, 45, new StringBuilder("#"), baseColor),
            com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(val, new StringBuilder("#"), "FFFFFF")
        };
        invalidate();
    }

    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> colors = new LinkedList<>();
        colors.add(new String[]{"#26FF0000"});
        colors.add(new String[]{"#26FFCD02"});
        colors.add(new String[]{"#260BD318"});
        colors.add(new String[]{"#2687CEFA"});
        colors.add(new String[]{"#2601FDD7"});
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
        canvas.drawColor(Color.BLACK);

        paint.setStrokeWidth(strokeUnit / 6);
        // The corner effect set here stays on the paint until the reset below, so it rounds both
        // the outer glow and the inner fill.
        paint.setPathEffect(cornerPathEffect);
        // Outer glow: the shape one strokeUnit beyond six radiusSteps is stroked blurred in
        // palette[0]. The same Path is then rebuilt at six radiusSteps and filled in palette[1].
        spiralPath.build(centerX, centerY, 6 * radiusStep + strokeUnit, 6);
        paint.setMaskFilter(blurMaskFilter);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeUnit / 2f);
        paint.setColor(Color.parseColor(palette[0]));
        // shapePath is read once, and each later draw reuses it after the next build.
        Path shapePath = spiralPath.path;
        canvas.drawPath(shapePath, paint);

        spiralPath.build(centerX, centerY, 6 * radiusStep, 6);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor(palette[1]));
        canvas.drawPath(shapePath, paint);

        // reset drops the blur and the corner effect so the rings start sharp.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeUnit / 6);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor(palette[0]));

        // Ring radius is 1.8·strokeUnit·i + radiusStep; with strokeUnit 30 and radiusStep 52.5,
        // ring 1 is 106.5 and ring 30 is 1672.5.
        for (int i = 1; i <= 30; i++) {
            float r = 90f * strokeUnit / 100f * (i * 2) + radiusStep;
            spiralPath.build(centerX, centerY, r, 6);
            // The inner seven rings first get a blurred palette[2] halo. The reset that follows
            // clears the blur so the palette[0] line on top stays sharp.
            if (i < 8) {
                paint.setMaskFilter(blurMaskFilter);
                float glowWidth = strokeUnit / 20f * i + strokeUnit / 12f;
                paint.setStrokeWidth(glowWidth);
                paint.setColor(Color.parseColor(palette[2]));
                canvas.drawPath(shapePath, paint);
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStrokeWidth(glowWidth);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.parseColor(palette[0]));
            }
            // The line width grows with i: 1.5·i + 3.75 when strokeUnit is 30.
            paint.setStrokeWidth(strokeUnit / 20f * i + strokeUnit / 8f);
            canvas.drawPath(shapePath, paint);
        }

        paint.setStrokeWidth(strokeUnit / 2f);
        paint.setColor(Color.BLACK);
        // Six black lines at angles 0 to 300 in steps of 60 are drawn over the rings; the far end
        // uses lineLength = centerY + 2·strokeUnit.
        for (int i = 1, angle = 0; i <= 6; i++, angle += 60) {
            startX = (float) (com.google.android.gms.internal.measurement.SharedHelpers.circleDx(angle, 0.0) + centerX);
            startY = DrawUtils.sinOf(angle, 0.0) + centerY;
            double lineLength = strokeUnit * 2 + centerY;
            endX = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleX(angle, lineLength, centerX);
            float endY = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleY(angle, lineLength, centerY);
            canvas.drawLine(startX, startY, endX, endY, paint);
        }

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor(palette[0]));
        // Center cap: a filled palette[0] shape over the line starts, then a smaller blurred
        // palette[2] core on top.
        spiralPath.build(centerX, centerY, strokeUnit * 3f / 4f + radiusStep, 6);
        canvas.drawPath(shapePath, paint);

        paint.setStyle(Paint.Style.FILL);
        spiralPath.build(centerX, centerY, radiusStep / 2, 6);
        paint.setMaskFilter(blurMaskFilter);
        paint.setColor(Color.parseColor(palette[2]));
        canvas.drawPath(shapePath, paint);

        // After the reset, the center shape is drawn once more through a helper, in palette[0]
        // with no blur.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeUnit / 2f);
        paint.setStyle(Paint.Style.FILL);
        DrawHelper.setColorDraw(palette[0], paint, canvas, shapePath, paint);
    }
}
