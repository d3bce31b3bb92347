/*
 * Draws a fixed pattern on a black background: colored panels, grids and rings of glowing dots,
 * hatch lines, and a center ring with petal-shaped spokes. The constructor fixes every size as a
 * fraction of the view width or height and picks a color set, either built from a seed hex string
 * or taken from getPossibleColorList. setBrightness later rebuilds that set from the seed and
 * calls invalidate to redraw. onDraw uses colors[0] for the blurred glow paint and hatch lines and
 * colors[1] for panels and circles, and it reuses the public fields controlX through pointY as
 * working state for each point of every ring loop.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.paint.ColorUtil;
import app.ui.pattern.mathutil.DrawUtils;
import geometry.TrigUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * A view that keeps no touch state; everything drawn is computed from the fields set here and in
 * setBrightness.
 */
public final class ColorWheelView2 extends BaseColorView {
    /**
     * controlX, controlY, angleRad, centerX, centerY, radius, pointX and pointY are scratch values
     * that onDraw overwrites for each ring point, so their values between draws are whatever the
     * last loop left.
     */
    public float controlX;
    public float controlY;
    public double angleRad;
    public float centerX;
    public float centerY;
    public float radius;
    public float pointX;
    public float pointY;
    /**
     * Hex color body that the constructor and setBrightness prefix with '#' and an alpha part.
     */
    public final String seed;
    /**
     * Colors read by onDraw at index 0 and index 1; replaced as a whole by setBrightness.
     */
    public String[] colors;
    public final float width;
    public final float height;
    /**
     * One percent of the view width; most x positions and sizes are multiples of it, e.g. width
     * 1000 gives unit 10.
     */
    public final float unit;
    public final BlurMaskFilter blurMaskFilter;
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final Path path;
    /**
     * With unit 10: controlHelperSmall 2.5 (spoke control offset), controlHelperLarge 5 (dot
     * radius and line width), leftBaseX 200, wheelStep 30, startPointX 230, endPointX 380,
     * dotRadius 30, angleStep 130.
     */
    public final float controlHelperSmall;
    public final float controlHelperLarge;
    public final float leftBaseX;
    public final float wheelStep;
    public final float startPointX;
    public final float endPointX;
    public final float dotRadius;
    /**
     * One percent of the height, used as both the spacing and the vertical drop of the left hatch
     * lines.
     */
    public final float diagonalStepY;
    public final float angleStep;
    public final float diagonalStartY;

    /**
     * colorIndex -1 with a non-null seed builds colors from the seed; any other case picks from
     * the palette list.
     */
    public ColorWheelView2(Context context, int viewWidth, int viewHeight, int colorIndex, String seed, boolean customFlag) {
        super(context);
        this.seed = seed;
        // Determine colors based on input parameters
        if (colorIndex == -1 && seed != null) {
            // customFlag picks between two ways of prefixing the seed with alpha: fixed
            // "#73"/"#66" prefixes, or colorWithAlpha with 30 and 10.
            colors = customFlag
                    ? new String[]{
                            PathHelper.concat("#73", seed),
                            PathHelper.concat("#66", seed)
                    }
                    : new String[]{
                            com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(30, new StringBuilder("#"), seed),
                            com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(10, new StringBuilder("#"), seed)
                    };
        } else {
            List<String[]> paletteList = getPossibleColorList();
            // A colorIndex outside 0..size-1, including -1 with a null seed, falls back to the
            // first palette entry.
            if (paletteList == null || colorIndex < 0 || colorIndex >= paletteList.size()) {
                colors = paletteList.get(0); // default to first if out of bounds
            } else {
                colors = paletteList.get(colorIndex);
            }
        }
        // Setup dimensions and shared paint elements
        width = viewWidth;
        height = viewHeight;
        // Division by 100 as a float keeps fractions, so a 1080-pixel width gives unit 10.8.
        unit = width / 100.0f;
        // Radius 10 with NORMAL blur spreads each shape drawn with strokePaint into a soft glow on
        // both sides of its edge.
        blurMaskFilter = new BlurMaskFilter(10.0f, BlurMaskFilter.Blur.NORMAL);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
        controlHelperSmall = unit * 0.25f;
        controlHelperLarge = unit * 0.5f;
        leftBaseX = unit * 20.0f;
        wheelStep = unit * 3.0f;
        startPointX = unit * 23.0f;
        endPointX = unit * 38.0f;
        dotRadius = unit * 3.0f;
        diagonalStepY = height / 100.0f;
        angleStep = unit * 13.0f;
        // viewHeight * 15 is computed in int before the float division, so height 2000 gives 30000
        // / 100 = 300.
        diagonalStartY = viewHeight * 15 / 100.0f;
    }

    @Override
    public final void setBrightness(int i) {
        String[] newColors = new String[2];
        String alphaHex = ColorUtil.toAlphaHex(i);
        String currentSeed = seed;
        newColors[0] = "#" + alphaHex + currentSeed;
        newColors[1] = DrawUtils.buildColor(i, 20, new StringBuilder("#"), currentSeed);
        this.colors = newColors;
        invalidate();
    }

    @Override
    public final void startPreview() {
    }

    @Override
    public int getDefaultBrightness() {
        // Brightness level this view reports as its starting value.
        return 30;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // Builds a new list on each call with 20 entries; the first holds two colors and the rest
        // hold one.
        LinkedList linkedList = new LinkedList();
            linkedList.add(new String[]{"#4D6e52ec", "#1A6e52ec"});
            linkedList.add(new String[]{"#4DFF0000"});
            linkedList.add(new String[]{"#4DFFCD02"});
            linkedList.add(new String[]{"#4D0BD318"});
            linkedList.add(new String[]{"#4D87CEFA"});
            linkedList.add(new String[]{"#4Db3ffb3"});
            linkedList.add(new String[]{"#4DC86EDF"});
            linkedList.add(new String[]{"#4D808000"});
            linkedList.add(new String[]{"#4DF0A30A"});
            linkedList.add(new String[]{"#4DA04000"});
            linkedList.add(new String[]{"#4DCCCCCC"});
            linkedList.add(new String[]{"#4D76608A"});
            linkedList.add(new String[]{"#4D87794E"});
            linkedList.add(new String[]{"#4DD80073"});
            linkedList.add(new String[]{"#4D6D8764"});
            linkedList.add(new String[]{"#4D825A2C"});
            linkedList.add(new String[]{"#4D4d79ff"});
            linkedList.add(new String[]{"#4Dff6600"});
            linkedList.add(new String[]{"#4D6A00FF"});
            linkedList.add(new String[]{"#4D1BA1E2"});
        return linkedList;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clears to black first, so the shapes drawn after it sit on a black background.
        canvas.drawColor(Color.BLACK);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor(colors[1]));
        // The stroke width matters only for drawLine below, where it sets the hatch line
        // thickness; the circles and rects are filled.
        fillPaint.setStrokeWidth(controlHelperLarge);
        strokePaint.setMaskFilter(blurMaskFilter);
        strokePaint.setStyle(Paint.Style.FILL);
        // strokePaint gets colors[0] and the blur, so every drawDot leaves a blurred colored
        // circle over the black center it has just filled.
        DrawUtils.applyColor(colors[0], strokePaint, controlHelperLarge);

        // Left and right highlight panels
        canvas.drawRect(0.0f, diagonalStartY, leftBaseX, 55.0f * height / 100.0f, fillPaint);
        canvas.drawRect(unit * 85.0f, 65.0f * height / 100.0f, width, height, fillPaint);

        // Top pattern dots
        fillPaint.setColor(Color.BLACK);
        // Grid covers the top quarter of the height; with unit 10, x runs 230, 260, … 380, which
        // gives six columns per row.
        for (float y = 0.0f; y <= height * 25.0f / 100.0f; y += wheelStep) {
            for (float x = startPointX; x <= endPointX; x += wheelStep) {
                drawDot(canvas, x, y, controlHelperLarge, fillPaint, strokePaint);
            }
        }
        for (float y = 0.0f; y <= height * 25.0f / 100.0f; y += wheelStep) {
            for (float x = startPointX; x <= endPointX; x += wheelStep) {
                drawDot(canvas, x, y, controlHelperLarge, fillPaint, strokePaint);
            }
        }

        fillPaint.setColor(Color.parseColor(colors[1]));
        // Circle whose top edge touches diagonalStartY, because its center is one dotRadius below
        // it.
        canvas.drawCircle(90.0f * unit, diagonalStartY + dotRadius, dotRadius, fillPaint);

        // Dot ring around the right edge
        fillPaint.setColor(Color.BLACK);
        // Ring centered on the right edge at x = width, 50 units plus diagonalStartY down.
        centerX = width;
        centerY = 50.0f * unit + diagonalStartY;
        // 30 steps of 12 degrees cover 360 degrees; angle 0 to 15 gives 0 to 180 degrees.
        for (float angle = 0.0f; angle < 30.0f; angle++) {
            radius = unit * 25.0f;
            angleRad = angle * 12.0f * Math.PI / 180.0;
            // sinOffset and polarY turn angleRad, radius and the center into the ring point; the
            // control point uses half the radius and is used only by the spoke paths further down.
            pointX = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angleRad, radius, centerX);
            pointY = TrigUtils.polarY(angleRad, radius, centerY);
            controlX = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angleRad, radius / 2.0f, centerX);
            controlY = TrigUtils.polarY(angleRad, radius / 2.0f, centerY);
            if (angle >= 0.0f && angle <= 15.0f) {
                drawDot(canvas, pointX, pointY, controlHelperLarge, fillPaint, strokePaint);
            } else if (angle > 15.0f && angle <= 30.0f) {
                drawDot(canvas, pointX, pointY, controlHelperLarge, fillPaint, strokePaint);
            } else if (angle > 30.0f && angle <= 45.0f) {
                drawDot(canvas, pointX, pointY, controlHelperLarge, fillPaint, strokePaint);
            } else if (angle > 45.0f && angle < 60.0f) {
                drawDot(canvas, pointX, pointY, controlHelperLarge, fillPaint, strokePaint);
            }
        }
        for (float angle = 0.0f; angle < 30.0f; angle++) {
            radius = unit * 25.0f;
            angleRad = angle * 12.0f * Math.PI / 180.0;
            pointX = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angleRad, radius, centerX);
            pointY = TrigUtils.polarY(angleRad, radius, centerY);
            controlX = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angleRad, radius / 2.0f, centerX);
            controlY = TrigUtils.polarY(angleRad, radius / 2.0f, centerY);
            if (angle >= 0.0f && angle <= 15.0f) {
                drawDot(canvas, pointX, pointY, controlHelperLarge, fillPaint, strokePaint);
            } else if (angle <= 30.0f && angle > 15.0f) {
                drawDot(canvas, pointX, pointY, controlHelperLarge, fillPaint, strokePaint);
            } else if (angle > 30.0f && angle <= 45.0f) {
                drawDot(canvas, pointX, pointY, controlHelperLarge, fillPaint, strokePaint);
            } else if (angle > 45.0f && angle < 60.0f) {
                drawDot(canvas, pointX, pointY, controlHelperLarge, fillPaint, strokePaint);
            }
        }

        // Bottom-left circle with dot ring
        fillPaint.setColor(Color.parseColor(colors[1]));
        // Filled circle of radius angleStep whose bottom touches the view's bottom edge, followed
        // by a dot ring of radius 18 units around the same center.
        canvas.drawCircle(10.0f * unit, height - angleStep, angleStep, fillPaint);
        fillPaint.setColor(Color.BLACK);
        centerX = 10.0f * unit;
        centerY = height - angleStep;
        for (float angle = 0.0f; angle < 30.0f; angle++) {
            radius = 18.0f * unit;
            angleRad = angle * 12.0f * Math.PI / 180.0;
            pointX = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angleRad, radius, centerX);
            pointY = TrigUtils.polarY(angleRad, radius, centerY);
            controlX = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angleRad, radius / 2.0f, centerX);
            controlY = TrigUtils.polarY(angleRad, radius / 2.0f, centerY);
            if (angle >= 0.0f && angle <= 15.0f) {
                drawDot(canvas, pointX, pointY, controlHelperLarge, fillPaint, strokePaint);
            } else if (angle <= 30.0f && angle > 15.0f) {
                drawDot(canvas, pointX, pointY, controlHelperLarge, fillPaint, strokePaint);
            } else if (angle > 30.0f && angle <= 45.0f) {
                drawDot(canvas, pointX, pointY, controlHelperLarge, fillPaint, strokePaint);
            } else if (angle > 45.0f && angle < 60.0f) {
                drawDot(canvas, pointX, pointY, controlHelperLarge, fillPaint, strokePaint);
            }
        }
        for (float angle = 0.0f; angle < 30.0f; angle++) {
            radius = 18.0f * unit;
            angleRad = angle * 12.0f * Math.PI / 180.0;
            pointX = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angleRad, radius, centerX);
            pointY = TrigUtils.polarY(angleRad, radius, centerY);
            controlX = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angleRad, radius / 2.0f, centerX);
            controlY = TrigUtils.polarY(angleRad, radius / 2.0f, centerY);
            if (angle >= 0.0f && angle <= 15.0f) {
                drawDot(canvas, pointX, pointY, controlHelperLarge, fillPaint, strokePaint);
            } else if (angle <= 30.0f && angle > 15.0f) {
                drawDot(canvas, pointX, pointY, controlHelperLarge, fillPaint, strokePaint);
            } else if (angle > 30.0f && angle <= 45.0f) {
                drawDot(canvas, pointX, pointY, controlHelperLarge, fillPaint, strokePaint);
            } else if (angle > 45.0f && angle < 60.0f) {
                drawDot(canvas, pointX, pointY, controlHelperLarge, fillPaint, strokePaint);
            }
        }

        // Bottom-right dot grid
        fillPaint.setColor(Color.BLACK);
        // Grid from 68% of the height to the bottom, x from 77 to 92 units, stepped by wheelStep
        // both ways.
        for (float y2 = height * 68.0f / 100.0f; y2 <= height; y2 += wheelStep) {
            for (float x2 = 77.0f * unit; x2 <= 92.0f * unit; x2 += wheelStep) {
                drawDot(canvas, x2, y2, controlHelperLarge, fillPaint, strokePaint);
            }
        }
        for (float y2 = height * 68.0f / 100.0f; y2 <= height; y2 += wheelStep) {
            for (float x2 = 77.0f * unit; x2 <= 92.0f * unit; x2 += wheelStep) {
                drawDot(canvas, x2, y2, controlHelperLarge, fillPaint, strokePaint);
            }
        }

        // Diagonal hatch lines
        fillPaint.setColor(Color.parseColor(colors[0]));
        // With height 2000, y runs 560 to 760 in steps of 20, giving 11 lines, each dropping one
        // step from leftBaseX to startPointX.
        for (float y3 = height * 28.0f / 100.0f; y3 <= 38.0f * height / 100.0f; y3 += diagonalStepY) {
            canvas.drawLine(leftBaseX, y3, startPointX, y3 + diagonalStepY, fillPaint);
        }
        // x runs 52 to 72 units in 2-unit steps, giving 11 lines that start at 90% of the height
        // and shift left by diagonalStepY toward an end y that PathHelper.percentPlus computes.
        for (float x3 = unit * 52.0f; x3 <= unit * 72.0f; x3 += unit * 2.0f) {
            canvas.drawLine(x3, 90.0f * height / 100.0f, x3 - diagonalStepY, PathHelper.percentPlus(height, 90.0f, 100.0f, wheelStep), fillPaint);
        }

        // Center dot ring; the first half also gets curved spokes from the center
        fillPaint.setColor(Color.BLACK);
        // Center ring of radius leftBaseX (20 units) at half the width and 60% of the height.
        centerX = unit * 50.0f;
        centerY = height * 60.0f / 100.0f;
        for (float angle2 = 0.0f; angle2 < 30.0f; angle2++) {
            radius = leftBaseX;
            angleRad = angle2 * 12.0f * Math.PI / 180.0;
            pointX = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angleRad, radius, centerX);
            pointY = TrigUtils.polarY(angleRad, radius, centerY);
            controlX = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angleRad, radius / 2.0f, centerX);
            controlY = TrigUtils.polarY(angleRad, radius / 2.0f, centerY);
            // For angles 0 to 15 (0 to 180 degrees), a petal is also drawn from the center to the
            // ring point and back.
            if (angle2 >= 0.0f && angle2 <= 15.0f) {
                drawDot(canvas, pointX, pointY, controlHelperLarge, fillPaint, strokePaint);
                // The path is shared across iterations, so it must be reset or each petal would
                // keep the earlier ones in it.
                path.reset();
                path.moveTo(centerX, centerY);
                // Going out through the control point shifted one way by controlHelperSmall and
                // back through it shifted the other way gives a closed, thin petal instead of a
                // straight line.
                path.quadTo(controlX - controlHelperSmall, controlY + controlHelperSmall, pointX, pointY);
                path.quadTo(controlX + controlHelperSmall, controlY - controlHelperSmall, centerX, centerY);
                canvas.drawPath(path, fillPaint);
            } else if (angle2 <= 30.0f && angle2 > 15.0f) {
                drawDot(canvas, pointX, pointY, controlHelperLarge, fillPaint, strokePaint);
            } else if (angle2 > 30.0f && angle2 <= 45.0f) {
                drawDot(canvas, pointX, pointY, controlHelperLarge, fillPaint, strokePaint);
            } else if (angle2 > 45.0f && angle2 < 60.0f) {
                drawDot(canvas, pointX, pointY, controlHelperLarge, fillPaint, strokePaint);
            }
        }
        for (float angle3 = 0.0f; angle3 < 30.0f; angle3++) {
            radius = leftBaseX;
            angleRad = angle3 * 12.0f * Math.PI / 180.0;
            pointX = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angleRad, radius, centerX);
            pointY = TrigUtils.polarY(angleRad, radius, centerY);
            controlX = (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(angleRad, radius / 2.0f, centerX);
            controlY = TrigUtils.polarY(angleRad, radius / 2.0f, centerY);
            if (angle3 >= 0.0f && angle3 <= 15.0f) {
                drawDot(canvas, pointX, pointY, controlHelperLarge, fillPaint, strokePaint);
                path.reset();
                path.moveTo(centerX, centerY);
                path.quadTo(controlX - controlHelperSmall, controlY + controlHelperSmall, pointX, pointY);
                path.quadTo(controlX + controlHelperSmall, controlY - controlHelperSmall, centerX, centerY);
                canvas.drawPath(path, fillPaint);
            } else if (angle3 <= 30.0f && angle3 > 15.0f) {
                drawDot(canvas, pointX, pointY, controlHelperLarge, fillPaint, strokePaint);
            } else if (angle3 > 30.0f && angle3 <= 45.0f) {
                drawDot(canvas, pointX, pointY, controlHelperLarge, fillPaint, strokePaint);
            } else if (angle3 > 45.0f && angle3 < 60.0f) {
                drawDot(canvas, pointX, pointY, controlHelperLarge, fillPaint, strokePaint);
            }
        }
    }

    /**
     * Draws a circle with fillPaint and then the same circle with strokePaint; the order puts the
     * blurred glow on top of the fill.
     */
    private void drawDot(Canvas canvas, float x, float y, float radius, Paint fillPaint, Paint strokePaint) {
        canvas.drawCircle(x, y, radius, fillPaint);
        canvas.drawCircle(x, y, radius, strokePaint);
    }
}
