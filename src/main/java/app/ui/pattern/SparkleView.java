/*
 * Draws a busy decorative scene on black: 120 dots, ten small wheels, five crosses, three pairs of
 * gauge rings and two glowing circles with bundles of horizontal lines. Dots, wheels and crosses
 * take fresh random positions on every onDraw, so each redraw, including the one setBrightness
 * triggers, rearranges them, while gauges and circles sit at fixed fractions of the size computed
 * in the constructor. colors[0] outlines the shapes and colors[1] fills the dots; every branch
 * that assigns colors yields two entries. drawGauge and drawWheel share one Paint and one bounds
 * rectangle with onDraw and leave the paint changed, so drawing steps set the style and color they
 * need first.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import app.ui.pattern.mathutil.DrawUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public final class SparkleView extends BaseColorView {
    public final String hexCode;

    public String[] colors;
    public final int width;
    public final int height;
    /**
     * Floating-point width / 35: width 700 gives unit 20, thinUnit about 6.67 and halfUnit 10.
     */
    public final float unit;
    public final float thinUnit;
    public final float halfUnit;
    /**
     * Half a percent of height: height 800 gives 4 px between sparkle lines, so a nine-line bundle
     * spans 32 px.
     */
    public final float lineSpacing;
    public final float leftCircleX;
    public final float rightCircleX;
    public final float leftLineEndX;
    public final float rightLineX;
    public final float rightLineEndX;
    public final float midY;
    /**
     * Blur radius equals unit; only the glow outlines use it, and Paint.reset clears it again.
     */
    public final BlurMaskFilter blurFilter;
    public final Paint paint;
    public final float rightCircleY;
    public final float circleRadius;
    public final int lineStartX;
    /**
     * Scratch rectangle overwritten before every arc, so its contents hold only until the next set
     * call.
     */
    public final RectF bounds;

    public SparkleView(Context context, float width, float height, int mode, String colorPicked, boolean gradual) {
        super(context);

        hexCode = colorPicked;

        // Same choice as in the ring pattern: mode -1 with a pick uses it, and anything else
        // resolves to a preset entry.
        if (mode == -1 && colorPicked != null) {
            // Picked -----
            colors = new String[]{com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), colorPicked),
                    com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(50, new StringBuilder("#"), "ffffff")};
            if (gradual) {
                colors = new String[]{PathHelper.concat("#73", colorPicked), "#BFffffff"};
            }
        } else {
            // Preset -----
            List<String[]> pc = getPossibleColorList();
            if (pc != null && mode >= 0 && mode < pc.size()) {
                colors = pc.get(mode);
            } else {
                // By-Default
                colors = pc.get(0);
            }

        }

        // Integer copies of the size feed the random ranges and the integer gauge arithmetic;
        // width 700 puts the left circle center at x 175 with radius 91.
        this.width = (int) width;
        this.height = (int) height;
        unit = width / 35f;
        thinUnit = unit / 3f;
        halfUnit = unit / 2f;
        lineSpacing = 1f * height / 100f / 2f;
        leftCircleX = 25f * width / 100f;
        circleRadius = 13f * width / 100f;
        lineStartX = (int) (15f * width / 100f);
        leftLineEndX = 18f * width / 100f;
        rightCircleX = 75f * width / 100f;
        rightLineX = 65f * width / 100f;
        rightLineEndX = 68f * width / 100f;
        midY = 70f * height / 100f;
        rightCircleY = 30f * height / 100f;

        bounds = new RectF();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor(colors[0]));
        paint.setStrokeWidth(3);
        blurFilter = new BlurMaskFilter(unit, BlurMaskFilter.Blur.NORMAL);
    }

    @Override
    public final void setBrightness(int alpha) {
        StringBuilder builder = new StringBuilder("#");
        // colors[0] takes its prefix from DrawUtils with the extra argument 30, while colors[1] is
        // white at the given alpha, keeping the two entries onDraw indexes.
        DrawUtils.appendAlphaHex(alpha, 30, builder);
        colors = new String[]{builder.append(hexCode).toString(),
                com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(alpha, new StringBuilder("#"), "ffffff")};
        invalidate();
    }

    @Override
    public final void startPreview() {
    }

    /**
     * Hides what lies beneath with a black ellipse radiusX by radiusY, adds a blurred white glow,
     * then after reset a sharp colors[0] outline. A partial circle of radius mediumRadiusX, raised
     * by unit, runs from offset through sweep, filled black and outlined; a negative sweep runs
     * counterclockwise, so 50 with -280 leaves an 80-degree gap. The paint is left in stroke
     * style, colored colors[0], with no mask filter.
     */
    public final void drawGauge(Canvas canvas, int x, int y, int radiusX, int radiusY, int mediumRadiusX, int offset, int sweep, Paint localPainter) {
        localPainter.setStrokeWidth(unit / 6);
        bounds.set(x - radiusX, y - radiusY, x + radiusX, y + radiusY);
        localPainter.setStyle(Paint.Style.FILL);
        localPainter.setColor(Color.BLACK);
        canvas.drawArc(bounds, 0, 360, false, localPainter);
        localPainter.setStyle(Paint.Style.STROKE);
        localPainter.setMaskFilter(blurFilter);
        localPainter.setColor(Color.WHITE);
        canvas.drawArc(bounds, 0, 360, false, localPainter);

        // Reset also clears anti-aliasing and stroke width, so both are set again.
        localPainter.reset();
        localPainter.setAntiAlias(true);
        localPainter.setColor(Color.WHITE);
        localPainter.setStyle(Paint.Style.STROKE);
        localPainter.setStrokeWidth(unit / 6);
        localPainter.setColor(Color.parseColor(colors[0]));
        canvas.drawArc(bounds, 0, 360, false, localPainter);
        localPainter.setStyle(Paint.Style.FILL);
        localPainter.setColor(Color.BLACK);

        bounds.set(x - mediumRadiusX, y - mediumRadiusX - unit, x + mediumRadiusX, y + mediumRadiusX - unit);
        canvas.drawArc(bounds, offset, sweep, false, localPainter);

        localPainter.setStyle(Paint.Style.STROKE);
        localPainter.setColor(Color.parseColor(colors[0]));
        canvas.drawArc(bounds, offset, sweep, false, localPainter);
    }

    /**
     * Draws a flat ellipse filled black and outlined in colors[0], then a circle of radius
     * mediumRadiusX whose half from 0 to -180 degrees is filled black before the whole circle is
     * outlined. onDraw passes 5%, 1% and 3% of width, so width 700 gives a 70 by 14 px ellipse and
     * a 42 px circle.
     */
    public final void drawWheel(Canvas canvas, int x, int y, int radiusX, int radiusY, int mediumRadiusX, Paint localPainter) {
        localPainter.setStrokeWidth(unit / 6);
        bounds.set(x - radiusX, y - radiusY, x + radiusX, y + radiusY);
        localPainter.setStyle(Paint.Style.FILL);
        localPainter.setColor(Color.BLACK);
        canvas.drawArc(bounds, 0, 360, false, localPainter);

        localPainter.setStyle(Paint.Style.STROKE);
        localPainter.setColor(Color.parseColor(colors[0]));
        canvas.drawArc(bounds, 0, 360, false, localPainter);
        localPainter.setStyle(Paint.Style.FILL);
        localPainter.setColor(Color.BLACK);

        bounds.set(x - mediumRadiusX, y - mediumRadiusX, x + mediumRadiusX, y + mediumRadiusX);
        canvas.drawArc(bounds, 0, -180, false, localPainter);

        localPainter.setStyle(Paint.Style.STROKE);
        canvas.drawArc(bounds, 0, 360, false, localPainter);

        localPainter.setStyle(Paint.Style.STROKE);
        localPainter.setColor(Color.parseColor(colors[0]));
        canvas.drawArc(bounds, 0, 360, false, localPainter);
    }


    /**
     * Returns a value in [min, max); max must exceed min, since Random.nextInt throws
     * IllegalArgumentException for a bound of zero or less.
     */
    public final int randomX(int min, int max) {
        Random rand = new Random();
        int randomNum = rand.nextInt((max - min)) + min;
        return randomNum;
    }

    public final int randomY(int min, int max) {
        Random rand = new Random();
        int randomNum = rand.nextInt((max - min)) + min;
        return randomNum;
    }

    @Override
    public int getDefaultBrightness() { return 50;}

    @Override
    public List<String[]> getPossibleColorList() {
        // A single preset, so every preset mode resolves to this entry.
        LinkedList<String[]> list = new LinkedList<String[]>();
        list.add(new String[]{"#3300ff00", "#80ffffff"});  // Green
        return list;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);

        // Particle 100
        paint.setStyle(Paint.Style.FILL);
        // Dots use colors[1]: 100 of radius unit/15 and 20 of radius unit/5, placed anew each
        // frame.
        paint.setColor(Color.parseColor(colors[1]));
        for (int i = 0; i < 100; i++) {
            canvas.drawCircle(randomX(0, width), randomY(0, height), unit / 15, paint);
        }

        // Particle 20
        for (int i = 0; i < 20; i++) {
            canvas.drawCircle(randomX(0, width), randomY(0, height), unit / 5f, paint);
        }


        // Wheels 5+5
        for (int i = 0; i < 5; i++) {
            canvas.save();
            // The pivot comes from its own random numbers, separate from the wheel center, so the
            // 45-degree turn also moves the wheel; restore undoes it before the next one.
            canvas.rotate(45, randomX(0, 3 * width / 4), randomY(0, height / 2));
            drawWheel(canvas, randomX(0, 3 * width / 4), randomY(0, height / 2), width * 5 / 100, width / 100, width * 3 / 100, paint);
            canvas.restore();
        }

        for (int i = 0; i < 5; i++) {
            canvas.save();
            // Mirror group at -45 degrees, with centers drawn from the lower-right range.
            canvas.rotate(-45, randomX(width / 4, width), randomY(height / 2, height));
            drawWheel(canvas, randomX(width / 4, width), randomY(height / 2, height), width * 5 / 100, width / 100, width * 3 / 100, paint);
            canvas.restore();
        }


        // Crosses 5
        for (int z = 0; z < 5; z++) {
            int x = randomX(0, width);
            int y = randomY(0, height);
            // Each cross is two ellipses 2·radius by 4 px, horizontal and vertical; width 700
            // gives 42 by 4 px bars.
            int radius = width * 3 / 100;

            paint.setStrokeWidth(unit / 6);
            bounds.set(x - radius, y - 2, x + radius, y + 2);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.BLACK);
            canvas.drawArc(bounds, 0, 360, false, paint);
            paint.setColor(Color.parseColor(colors[0]));
            canvas.drawArc(bounds, 0, 360, false, paint);

            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.parseColor(colors[0]));
            canvas.drawArc(bounds, 0, 360, false, paint);

            bounds.set(x - 2, y - radius, x + 2, y + radius);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.BLACK);
            canvas.drawArc(bounds, 0, 360, false, paint);
            paint.setColor(Color.parseColor(colors[0]));
            canvas.drawArc(bounds, 0, 360, false, paint);

            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.parseColor(colors[0]));
            canvas.drawArc(bounds, 0, 360, false, paint);
        }


        // Draw gauges
        canvas.save();
        // The central pair rotates 35 degrees about the view center; the smaller second gauge is
        // drawn over the first, its black fill hiding what the first drew inside it.
        canvas.rotate(35, width / 2f, height / 2f);
        drawGauge(canvas, width / 2, height / 2, width * 30 / 100, lineStartX, lineStartX, 50, -280, paint);
        drawGauge(canvas, width / 2, height / 2, width * 22 / 100, width * 10 / 100, lineStartX, 50, -280, paint);
        canvas.restore();

        canvas.save();
        // Corner pairs at (90%, 5%) and (10%, 95%) start at 65 degrees and sweep -305, a 55-degree
        // gap; their ellipses reach past the view edge and are clipped.
        canvas.rotate(-35, width * 90 / 100f, height * 5 / 100f);
        drawGauge(canvas, width * 90 / 100, height * 5 / 100, width * 20 / 100, width * 10 / 100, width * 10 / 100, 65, -305, paint);
        drawGauge(canvas, width * 90 / 100, height * 5 / 100, width * 17 / 100, width * 7 / 100, width * 10 / 100, 65, -305, paint);
        canvas.restore();

        canvas.save();
        canvas.rotate(-35, width * 10 / 100f, height * 95 / 100f);
        drawGauge(canvas, width * 10 / 100, height * 95 / 100, width * 20 / 100, width * 10 / 100, width * 10 / 100, 65, -305, paint);
        drawGauge(canvas, width * 10 / 100, height * 95 / 100, width * 17 / 100, width * 7 / 100, width * 10 / 100, 65, -305, paint);
        canvas.restore();

        // Sparkle-Circle
        paint.setStyle(Paint.Style.FILL);
        // Black fills hide the dots, wheels and crosses under both circles before the blurred
        // white stroke adds the glow.
        paint.setColor(Color.BLACK);
        canvas.drawCircle(leftCircleX, midY, circleRadius, paint);

        canvas.drawCircle(rightCircleX, rightCircleY, circleRadius, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setMaskFilter(blurFilter);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(leftCircleX, midY, circleRadius, paint);
        canvas.drawCircle(rightCircleX, rightCircleY, circleRadius, paint);

        // Reset drops the blur so the final rings and the lines are sharp, and the next frame's
        // dots start without a mask filter.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor(colors[0]));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        canvas.drawCircle(leftCircleX, midY, circleRadius, paint);
        canvas.drawCircle(rightCircleX, rightCircleY, circleRadius, paint);

        // Sparkle-Line
        canvas.drawLine(lineStartX, midY + lineSpacing, leftLineEndX + thinUnit, midY + lineSpacing, paint);
        canvas.drawLine(lineStartX, midY + lineSpacing * 2, leftLineEndX + unit, midY + lineSpacing * 2, paint);
        canvas.drawLine(lineStartX, midY + lineSpacing * 3, leftLineEndX + halfUnit, midY + lineSpacing * 3, paint);
        canvas.drawLine(lineStartX, midY + lineSpacing * 4, leftLineEndX + unit, midY + lineSpacing * 4, paint);
        canvas.drawLine(lineStartX, midY, leftLineEndX + unit * 2, midY, paint);
        canvas.drawLine(lineStartX, midY - lineSpacing, leftLineEndX + halfUnit, midY - lineSpacing, paint);
        canvas.drawLine(lineStartX, midY - lineSpacing * 2, leftLineEndX + thinUnit, midY - lineSpacing * 2, paint);
        canvas.drawLine(lineStartX, midY - lineSpacing * 3, leftLineEndX + unit, midY - lineSpacing * 3, paint);
        canvas.drawLine(lineStartX, midY - lineSpacing * 4, leftLineEndX, midY - lineSpacing * 4, paint);

        // The right bundle repeats the same lengths, starting at rightLineX around rightCircleY.
        canvas.drawLine(rightLineX, rightCircleY + lineSpacing, rightLineEndX + thinUnit, rightCircleY + lineSpacing, paint);
        canvas.drawLine(rightLineX, rightCircleY + lineSpacing * 2, rightLineEndX + unit, rightCircleY + lineSpacing * 2, paint);
        canvas.drawLine(rightLineX, rightCircleY + lineSpacing * 3, rightLineEndX + halfUnit, rightCircleY + lineSpacing * 3, paint);
        canvas.drawLine(rightLineX, rightCircleY + lineSpacing * 4, rightLineEndX + unit, rightCircleY + lineSpacing * 4, paint);
        canvas.drawLine(rightLineX, rightCircleY, rightLineEndX + unit * 2, rightCircleY, paint);
        canvas.drawLine(rightLineX, rightCircleY - lineSpacing, rightLineEndX + halfUnit, rightCircleY - lineSpacing, paint);
        canvas.drawLine(rightLineX, rightCircleY - lineSpacing * 2, rightLineEndX + thinUnit, rightCircleY - lineSpacing * 2, paint);
        canvas.drawLine(rightLineX, rightCircleY - lineSpacing * 3, rightLineEndX + unit, rightCircleY - lineSpacing * 3, paint);
        canvas.drawLine(rightLineX, rightCircleY - lineSpacing * 4, rightLineEndX, rightCircleY - lineSpacing * 4, paint);

    }

}
