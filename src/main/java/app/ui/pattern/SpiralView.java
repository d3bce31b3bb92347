/*
 * Paints a starburst on black: 721 spokes, each from a point at maxRadius to a point at a random
 * radius, both placed by SharedHelpers.circleX/circleY around the view centre. Every tenth spoke
 * gets a glowing marker, a black disc then covers the middle, and random dots are scattered over
 * the view. The constructor fixes the scale step (width/50) and maxRadius (7 steps) and picks a
 * three-entry colour set: slot 0 for markers and dots, slot 1 for spokes, slot 2 for marker glow.
 * setBrightness rebuilds those slots and calls invalidate. The unseeded Random makes every redraw
 * different.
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

public final class SpiralView extends BaseColorView {

    private static final float WIDTH = 3f;
    private static final float CORNER_RADIUS = 30f;
    private static final float CIRCLE_RADIUS = 3f;
    private static final float BLUR_SIZE = 4f;
    private static final float RADIUS_SCALE = 7f;
    private static final int LOOP_LIMIT = 720;
    private static final float STEP_FACTOR = 50f;
    public final float width;

    /**
     * Example for width 700: step 14, maxRadius 98, and spoke ends at radius 0 to 308.
     */
    public final float height, step, centerX, centerY, maxRadius;
    public final Paint strokePaint;
    public final Paint circlePaint;
    public final Paint dotPaint;
    public final Path path;
    public final Random random;
    public final BlurMaskFilter blurFilter;
    public final String baseColor;
    /**
     * Scratch values for the current spoke; currentRadius starts at height + width but onDraw
     * overwrites it before any read.
     */
    public float currentRadius, angle, pointX, pointY;
    public String[] colors;

    public SpiralView(Context context, float width, float height, int colorIndex, String baseColor, boolean isDarkAccent) {
        super(context);

        this.baseColor = baseColor;

        // Index -1 with a base colour derives three alpha variants: fixed hex alpha prefixes for a
        // dark accent, otherwise colorWithAlpha with 10, 5 and 50.
        if (colorIndex == -1 && baseColor != null) {
            if (isDarkAccent) {
                colors = new String[]{
                        PathHelper.withPrefix("#33", baseColor),
                        PathHelper.withPrefix("#12", baseColor),
                        PathHelper.withPrefix("#80", baseColor)
                };
            } else {
                colors = new String[]{
                        SharedHelpers.colorWithAlpha(10, new StringBuilder("#"), baseColor),
                        SharedHelpers.colorWithAlpha(5, new StringBuilder("#"), baseColor),
                        SharedHelpers.colorWithAlpha(50, new StringBuilder("#"), baseColor)
                };
            }
        } else {
            // Otherwise an in-range index picks a preset and anything else takes preset 0; each
            // preset has the three entries onDraw reads.
            List<String[]> list = getPossibleColorList();
            colors = (list != null && colorIndex >= 0 && colorIndex < list.size()) ? list.get(colorIndex) : list.get(0);
        }

        this.width = width;
        this.height = height;

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // This width, colour and CornerPathEffect are dropped by the reset at the start of onDraw,
        // which sets its own state.
        strokePaint.setStrokeWidth(WIDTH);
        strokePaint.setColor(Color.parseColor(colors[0]));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setPathEffect(new CornerPathEffect(CORNER_RADIUS));

        path = new Path();
        step = width / STEP_FACTOR;

        centerX = width / 2f;
        centerY = height / 2f;
        currentRadius = height + width;
        angle = 0f;
        pointX = 0f;
        pointY = 0f;
        random = new Random();
        blurFilter = new BlurMaskFilter(BLUR_SIZE, BlurMaskFilter.Blur.NORMAL);
        // Spokes start on this radius, and the black disc drawn after them has the same radius.
        maxRadius = RADIUS_SCALE * step;
    }

    @Override
    public int getDefaultBrightness() {
        return 50;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> list = new LinkedList<>();
        // Each preset is one colour at alpha 0x33, the same at 0x1A, then with no alpha prefix.
        list.add(new String[]{"#3387CEFA", "#1A87CEFA", "#87CEFA"});
        list.add(new String[]{"#33FFCD02", "#1AFFCD02", "#FFCD02"});
        list.add(new String[]{"#330BD318", "#1A0BD318", "#0BD318"});
        list.add(new String[]{"#33FF0000", "#1AFF0000", "#FF0000"});
        list.add(new String[]{"#3301FDD7", "#1A01FDD7", "#01FDD7"});
        list.add(new String[]{"#33FF2D55", "#1AFF2D55", "#FF2D55"});
        list.add(new String[]{"#33C86EDF", "#1AC86EDF", "#C86EDF"});
        list.add(new String[]{"#33808000", "#1A808000", "#808000"});
        list.add(new String[]{"#33F0A30A", "#1AF0A30A", "#F0A30A"});
        list.add(new String[]{"#33A04000", "#1AA04000", "#A04000"});
        list.add(new String[]{"#33CCCCCC", "#1ACCCCCC", "#CCCCCC"});
        list.add(new String[]{"#3376608A", "#1A76608A", "#76608A"});
        list.add(new String[]{"#3387794E", "#1A87794E", "#87794E"});
        list.add(new String[]{"#33D80073", "#1AD80073", "#D80073"});
        list.add(new String[]{"#336D8764", "#1A6D8764", "#6D8764"});
        list.add(new String[]{"#33825A2C", "#1A825A2C", "#825A2C"});
        list.add(new String[]{"#334d79ff", "#1A4d79ff", "#4d79ff"});
        list.add(new String[]{"#33ff6600", "#1Aff6600", "#ff6600"});
        list.add(new String[]{"#336A00FF", "#1A6A00FF", "#6A00FF"});
        list.add(new String[]{"#331BA1E2", "#1A1BA1E2", "#1BA1E2"});
        return list;
    }

    @Override
    public final void setBrightness(int b) {
        String[] newColors = new String[3];
        StringBuilder builder = new StringBuilder("#");
        // Slot 0 is the alpha hex from b and 40 followed by baseColor; slot 1 comes from
        // DrawUtils.alphaColor with 45; slot 2 is baseColor with alpha b.
        DrawUtils.appendAlphaHex(b, 40, builder);
        newColors[0] = builder.append(baseColor).toString();
        newColors[1] = DrawUtils.alphaColor(b, 45, new StringBuilder("#"), baseColor);
        newColors[2] = SharedHelpers.colorWithAlpha(b, new StringBuilder("#"), baseColor);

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

        // Leaves only anti-alias, slot 1, stroke style and width step/3, e.g. about 4.7 at step
        // 14.
        strokePaint.reset();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(Color.parseColor(colors[1]));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(step / 3f);

        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(step / 4f);

        // The inclusive bound gives 721 spokes, with angle taking each integer 0 to 720.
        for (int i = 0; i <= LOOP_LIMIT; i++) {
            path.reset();
            angle = i;
            // The end radius is random.nextInt(23) steps, 0 to 22, so ends below 7 steps point
            // inward and are later hidden by the disc.
            currentRadius = maxRadius;
            pointX = (float) SharedHelpers.circleX(angle, currentRadius, centerX);
            pointY = (float) SharedHelpers.circleY(angle, currentRadius, centerY);
            path.moveTo(pointX, pointY);
            currentRadius = random.nextInt(23) * step;
            pointX = (float) SharedHelpers.circleX(angle, currentRadius, centerX);
            pointY = (float) SharedHelpers.circleY(angle, currentRadius, centerY);
            path.lineTo(pointX, pointY);
            canvas.drawPath(path, strokePaint);

            // Spokes 0, 10, ..., 720 (73 in all) get a blurred slot-2 circle and then a filled
            // slot-0 circle of radius step/3 at the spoke end.
            if (i % 10 == 0) {
                circlePaint.setColor(Color.parseColor(colors[2]));
                circlePaint.setMaskFilter(blurFilter);
                canvas.drawCircle(pointX, pointY, step / 3f, circlePaint);

                // Reset drops the blur so the fill is sharp; later markers re-set mask and colour
                // but keep FILL, so only the first marker per pass draws its glow with the STROKE
                // style set above.
                circlePaint.reset();
                circlePaint.setAntiAlias(true);
                circlePaint.setColor(Color.parseColor(colors[0]));
                circlePaint.setStrokeWidth(step / 4f);
                circlePaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(pointX, pointY, step / 3f, circlePaint);
            }
        }

        // Drawn after the spokes so the opaque disc covers their inner parts; the same disc is
        // then stroked black with the blur to soften its edge.
        circlePaint.reset();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(Color.BLACK);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setStrokeWidth(step / 4f);
        canvas.drawCircle(centerX, centerY, maxRadius, circlePaint);

        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setMaskFilter(blurFilter);
        canvas.drawCircle(centerX, centerY, maxRadius, circlePaint);

        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setDither(true);
        dotPaint.setStrokeJoin(Paint.Join.ROUND);
        dotPaint.setStrokeCap(Paint.Cap.ROUND);
        dotPaint.setStrokeWidth(CIRCLE_RADIUS);
        dotPaint.setColor(Color.parseColor(colors[0]));

        // The float counter runs while i < width/3, e.g. 234 dots of radius width/200 (3.5) for
        // width 700; nextInt needs width and height of at least 1 px.
        for (float i = 0f; i < width / 3f; i++) {
            canvas.drawCircle(random.nextInt((int) width), random.nextInt((int) height), width / 200f, dotPaint);
        }
    }
}
