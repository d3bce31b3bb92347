/*
 * Static drawing and colour helpers. Most make one Path, Canvas or Paint call and then return
 * arithmetic on other arguments, so a drawing routine can place a point and compute the next
 * coordinate in a single expression. The colour helpers build text in a caller-supplied
 * StringBuilder from ColorUtil.toAlphaHex of alpha minus step plus a hex suffix, and other helpers
 * pass such text to Color.parseColor. The trigonometric helpers convert degrees to radians before
 * Math.sin; cosOffset does not. No state is kept between calls.
 */
package app.ui.pattern.mathutil;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.paint.ColorUtil;
import java.util.Random;

public final class DrawUtils {

    /**
     * All members are static and instances are never created.
     */
    private DrawUtils() {
    }

    /**
     * b is int but a is float, so a/b is float division: 9,2,100 gives y 95.5.
     */
    public static void addArc(float a, int b, float c, Path path, float x) {
        path.lineTo(x, c - a / b);
    }

    /**
     * Quadratic Bezier from the current point, with (x1, y1) as the control point and (x2, y2) as
     * the end.
     */
    public static void addBevel(Path path, float x1, float y1, float x2, float y2) {
        path.quadTo(x1, y1, x2, y2);
    }

    /**
     * y is c plus a*b.
     */
    public static void addCurve(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    /**
     * Same quadratic curve as addBevel.
     */
    public static void addCurveTo(Path path, float x1, float y1, float x2, float y2) {
        path.quadTo(x1, y1, x2, y2);
    }

    /**
     * The int b promotes to float before multiplying.
     */
    public static void addLineSegment(float a, int b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    /**
     * Lines to c plus a/b in float; for example 9,2,100 gives 104.5.
     */
    public static void addLowerArc(float a, int b, float c, Path path, float x) {
        path.lineTo(x, c + a / b);
    }

    /**
     * Float divisor, so a b of zero makes y infinite or NaN.
     */
    public static void addSegment(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a / b);
    }

    /**
     * Opens a new contour rather than extending the current one.
     */
    public static void addStartSegment(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a / b);
    }

    /**
     * Same line as addSegment.
     */
    public static void addTailSegment(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a / b);
    }

    /**
     * Two consecutive segments; the returned a-b does not depend on them.
     */
    public static int addTwoLines(Path path, int x1, int y1, int x2, int y2, int a, int b) {
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
        return a - b;
    }

    /**
     * Float y1 overload of the same two segments.
     */
    public static int addTwoLines(Path path, int x1, float y1, int x2, int y2, int a, int b) {
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
        return a - b;
    }

    /**
     * Starts a contour at c minus a/b.
     */
    public static void addWideArc(float a, int b, float c, Path path, float x) {
        path.moveTo(x, c - a / b);
    }

    /**
     * Appends the alpha text and then hex to the caller's builder, and returns everything it
     * holds, including any earlier prefix; for example alpha 255 and step 55 pass 200 to
     * toAlphaHex.
     */
    public static String alphaColor(int alpha, int step, StringBuilder builder, String hex) {
        builder.append(ColorUtil.toAlphaHex(alpha - step));
        builder.append(hex);
        return builder.toString();
    }

    /**
     * Appends only the alpha text and returns nothing; the builder carries the result.
     */
    public static void append(int alpha, int step, StringBuilder builder) {
        builder.append(ColorUtil.toAlphaHex(alpha - step));
    }

    /**
     * Same append as append.
     */
    public static void appendAlpha(int alpha, int step, StringBuilder builder) {
        builder.append(ColorUtil.toAlphaHex(alpha - step));
    }

    /**
     * Same sequence as alphaColor: alpha text, then hex, then the whole builder.
     */
    public static String appendAlphaColor(int alpha, int step, StringBuilder builder, String hex) {
        builder.append(ColorUtil.toAlphaHex(alpha - step));
        builder.append(hex);
        return builder.toString();
    }

    /**
     * Appends alpha text only, as append does.
     */
    public static void appendAlphaHex(int alpha, int step, StringBuilder builder) {
        builder.append(ColorUtil.toAlphaHex(alpha - step));
    }

    /**
     * Identical to alphaColor.
     */
    public static String appendColor(int alpha, int step, StringBuilder builder, String hex) {
        builder.append(ColorUtil.toAlphaHex(alpha - step));
        builder.append(hex);
        return builder.toString();
    }

    /**
     * The int y2 widens to float for the curve end.
     */
    public static void appendCurve(Path path, float x1, float y1, float x2, int y2) {
        path.quadTo(x1, y1, x2, y2);
    }

    public static void appendHexValue(int alpha, int step, StringBuilder builder) {
        builder.append(ColorUtil.toAlphaHex(alpha - step));
    }

    /**
     * Passes alpha minus step, so a step of 0 leaves alpha unchanged.
     */
    public static void appendOffsetAlpha(int alpha, int step, StringBuilder builder) {
        builder.append(ColorUtil.toAlphaHex(alpha - step));
    }

    /**
     * Appends count characters, each 0x30A0 plus a value from 0 to 95, so code points stay within
     * 0x30A0 to 0x30FF; a count of zero or less appends nothing and returns the builder's text as
     * it is.
     */
    public static String appendRandom(Random random, int count, StringBuilder builder) {
        for (int i = 0; i < count; i++) {
            builder.append((char) (0x30A0 + random.nextInt(96)));
        }
        return builder.toString();
    }

    /**
     * Same alpha append as append; this method passes the difference without clamping it.
     */
    public static void appendScaledAlpha(int alpha, int step, StringBuilder builder) {
        builder.append(ColorUtil.toAlphaHex(alpha - step));
    }

    public static void appendScaledValue(int alpha, int step, StringBuilder builder) {
        builder.append(ColorUtil.toAlphaHex(alpha - step));
    }

    public static void appendShade(int alpha, int step, StringBuilder builder) {
        builder.append(ColorUtil.toAlphaHex(alpha - step));
    }

    public static void appendValue(int alpha, int step, StringBuilder builder) {
        builder.append(ColorUtil.toAlphaHex(alpha - step));
    }

    // The colour setters below take a palette entry, which carries its own "#".
    public static void applyColor(String color, Paint paint, float value) {
        // Color.parseColor throws IllegalArgumentException on text it cannot parse, and because it
        // runs first the stroke width is then left unchanged.
        paint.setColor(Color.parseColor(color));
        paint.setStrokeWidth(value);
    }

    /**
     * Same colour and stroke-width update as applyColor.
     */
    public static void applyColorAndStroke(String color, Paint paint, float value) {
        paint.setColor(Color.parseColor(color));
        paint.setStrokeWidth(value);
    }

    /**
     * The int width widens to float for setStrokeWidth.
     */
    public static void applyColorStroke(String color, Paint paint, int value) {
        paint.setColor(Color.parseColor(color));
        paint.setStrokeWidth(value);
    }

    /**
     * Same as applyColorStroke.
     */
    public static void applyStroke(String color, Paint paint, int value) {
        paint.setColor(Color.parseColor(color));
        paint.setStrokeWidth(value);
    }

    /**
     * Sets text size instead of stroke width.
     */
    public static void applyTextStyle(String color, Paint paint, float value) {
        paint.setColor(Color.parseColor(color));
        paint.setTextSize(value);
    }

    /**
     * i is float, so i*j/k keeps fractions: 10,3,4 gives 7.5.
     */
    public static float arcX(Path path, float x, float y, float i, int j, int k) {
        path.lineTo(x, y);
        return i * j / k;
    }

    /**
     * Builds the alpha text plus hex in the builder and returns it as a string.
     */
    public static String buildAlphaColor(int alpha, int step, StringBuilder builder, String hex) {
        builder.append(ColorUtil.toAlphaHex(alpha - step));
        builder.append(hex);
        return builder.toString();
    }

    /**
     * Same build as buildAlphaColor.
     */
    public static String buildColor(int alpha, int step, StringBuilder builder, String hex) {
        builder.append(ColorUtil.toAlphaHex(alpha - step));
        builder.append(hex);
        return builder.toString();
    }

    /**
     * Same build as buildAlphaColor.
     */
    public static String buildColorString(int alpha, int step, StringBuilder builder, String hex) {
        builder.append(ColorUtil.toAlphaHex(alpha - step));
        builder.append(hex);
        return builder.toString();
    }

    /**
     * Same build as buildAlphaColor.
     */
    public static String buildScaledColor(int alpha, int step, StringBuilder builder, String hex) {
        builder.append(ColorUtil.toAlphaHex(alpha - step));
        builder.append(hex);
        return builder.toString();
    }

    /**
     * Same build as buildAlphaColor.
     */
    public static String buildShade(int alpha, int step, StringBuilder builder, String hex) {
        builder.append(ColorUtil.toAlphaHex(alpha - step));
        builder.append(hex);
        return builder.toString();
    }

    /**
     * Same build as buildAlphaColor.
     */
    public static String colorWithAlphaOffset(int alpha, int step, StringBuilder builder, String hex) {
        builder.append(ColorUtil.toAlphaHex(alpha - step));
        builder.append(hex);
        return builder.toString();
    }

    /**
     * Lines to (x, a+b), then returns c+d.
     */
    public static float computeCurveX(float a, float b, Path path, float x, float c, float d) {
        path.lineTo(x, a + b);
        return c + d;
    }

    /**
     * All-float scaling; a k of zero gives infinity or NaN.
     */
    public static float computeEdgeX(Path path, float x, float y, float i, float j, float k) {
        path.lineTo(x, y);
        return i * j / k;
    }

    /**
     * Takes angle in radians with no conversion: angle 0, radius 10, center 50 gives 60.
     */
    public static float cosOffset(double angle, int radius, float center) {
        return (float) (Math.cos(angle) * radius + center);
    }

    /**
     * With an int b, y is c minus a/b.
     */
    public static void curveDivSub(float a, int b, float c, Path path, float x) {
        path.lineTo(x, c - a / b);
    }

    /**
     * This float-b overload adds instead: y is a/b plus c.
     */
    public static void curveDivSub(float a, float b, float c, Path path, float x) {
        path.lineTo(x, a / b + c);
    }

    /**
     * b promotes to float; y is c plus a*b.
     */
    public static void curveMulAdd(float a, int b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    /**
     * Draws a straight line, not a curve: y is a*b/c, so 3,50,100 gives 1.5.
     */
    public static void curveTo(float a, float b, float c, Path path, float x) {
        path.lineTo(x, a * b / c);
    }

    /**
     * Quadratic curve with control point (x1, y1), ending at (x2, y2).
     */
    public static void curveTo(Path path, float x1, float y1, float x2, float y2) {
        path.quadTo(x1, y1, x2, y2);
    }

    /**
     * Float i keeps the fraction of i*j/k.
     */
    public static float curveX(Path path, float x, float y, float i, int j, int k) {
        path.lineTo(x, y);
        return i * j / k;
    }

    /**
     * Draws without resetting, then returns a+b.
     */
    public static float drawAndAdd(Canvas canvas, Path path, Paint paint, float a, float b) {
        canvas.drawPath(path, paint);
        return a + b;
    }

    /**
     * Closes path, draws target, empties path, and returns the int product a*b.
     */
    public static int drawArcStep(Path path, Canvas canvas, Path target, Paint paint, int a, int b) {
        path.close();
        canvas.drawPath(target, paint);
        path.reset();
        return a * b;
    }

    /**
     * Draws without resetting, then returns a-b.
     */
    public static float drawBarEdgeX(Canvas canvas, Path path, Paint paint, float a, float b) {
        canvas.drawPath(path, paint);
        return a - b;
    }

    /**
     * Draws without resetting, then returns a+b.
     */
    public static float drawBarEdgeY(Canvas canvas, Path path, Paint paint, float a, float b) {
        canvas.drawPath(path, paint);
        return a + b;
    }

    public static float drawFletch(Canvas canvas, Path path, Paint paint, float a, float b) {
        canvas.drawPath(path, paint);
        return a - b;
    }

    /**
     * Paint.reset clears colour, style and width, so antiAlias has to be set again before the
     * paint is reused.
     */
    public static void drawGlow(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    /**
     * Draws without resetting; 7,3,2 gives 10.
     */
    public static int drawMulDiv(Canvas canvas, Path path, Paint paint, int a, int b, int c) {
        canvas.drawPath(path, paint);
        return a * b / c;
    }

    /**
     * Draws the path as it is and returns a-b.
     */
    public static float drawPath(Canvas canvas, Path path, Paint paint, float a, float b) {
        canvas.drawPath(path, paint);
        return a - b;
    }

    /**
     * Draws, resets, then returns the truncated a/b; a b of zero throws after the draw.
     */
    public static int drawResetDiv(Canvas canvas, Path path, Paint paint, int a, int b) {
        canvas.drawPath(path, paint);
        path.reset();
        return a / b;
    }

    /**
     * Returns c minus a*b, with no reset.
     */
    public static int drawSubMul(Canvas canvas, Path path, Paint paint, int a, int b, int c) {
        canvas.drawPath(path, paint);
        return c - a * b;
    }

    public static float drawThenAdd(Canvas canvas, Path path, Paint paint, float a, float b) {
        canvas.drawPath(path, paint);
        return a + b;
    }

    public static float drawThenSubtract(Canvas canvas, Path path, Paint paint, float a, float b) {
        canvas.drawPath(path, paint);
        return a - b;
    }

    /**
     * Draws, then returns a-b; the path is not reset.
     */
    public static float flushAndOffset(Canvas canvas, Path path, Paint paint, float a, float b) {
        canvas.drawPath(path, paint);
        return a - b;
    }

    /**
     * Adds the line, then returns float i*j/k.
     */
    public static float interpolateEdge(Path path, float x, float y, float i, int j, int k) {
        path.lineTo(x, y);
        return i * j / k;
    }

    public static float interpolatePoint(Path path, float x, float y, float i, int j, int k) {
        path.lineTo(x, y);
        return i * j / k;
    }

    /**
     * The int a promotes to float: 3,2.5,2,1 gives 4.75.
     */
    public static float lerpOffset(int a, float b, float c, float d) {
        return d + a * b / c;
    }

    /**
     * Lines to (x, a-b), then returns c-d.
     */
    public static float lineAboveAndSubtract(float a, float b, Path path, float x, float c, float d) {
        path.lineTo(x, a - b);
        return c - d;
    }

    public static float lineBelowAndAdd(float a, float b, Path path, float x, float c, float d) {
        path.lineTo(x, a + b);
        return c + d;
    }

    /**
     * Adds to y but subtracts for the result: lines to a+b and returns c-d.
     */
    public static float lineBelowAndSubtract(float a, float b, Path path, float x, float c, float d) {
        path.lineTo(x, a + b);
        return c - d;
    }

    /**
     * Returns c*d+e; for example 2,3,1 gives 7.
     */
    public static float lineThenScale(float a, float b, Path path, float x, float c, float d, float e) {
        path.lineTo(x, a + b);
        return c * d + e;
    }

    public static float lineThenSubtract(float a, float b, Path path, float x, float c, float d) {
        path.lineTo(x, a + b);
        return c - d;
    }

    /**
     * Two line segments in order, the first to (x1, y1).
     */
    public static void lineTo(Path path, float x1, float y1, float x2, float y2) {
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
    }

    public static float lineToAddAdd(float a, float b, Path path, float x, float c, float d) {
        path.lineTo(x, a + b);
        return c + d;
    }

    public static float lineToAddSub(float a, float b, Path path, float x, float c, float d) {
        path.lineTo(x, a + b);
        return c - d;
    }

    /**
     * Adds two segments and then closes back to the contour's start.
     */
    public static void lineToAndClose(Path path, float x1, float y1, float x2, float y2) {
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
        path.close();
    }

    public static float lineToAndShift(float a, float b, Path path, float x, float c, float d) {
        path.lineTo(x, a + b);
        return c + d;
    }

    /**
     * a+b becomes the x coordinate and the x parameter becomes y, unlike the sibling methods.
     */
    public static float lineToAtSum(float a, float b, Path path, float x, float c, float d) {
        path.lineTo(a + b, x);
        return c + d;
    }

    /**
     * y is a plus b.
     */
    public static void lineToBelow(float a, float b, Path path, float x) {
        path.lineTo(x, a + b);
    }

    /**
     * Truncating i/j plus k: 9,4,1 gives 3.
     */
    public static int lineToDivAdd(Path path, int x, int y, int i, int j, int k) {
        path.lineTo(x, y);
        return i / j + k;
    }

    public static int lineToDivAdd(Path path, float x, int y, int i, int j, int k) {
        path.lineTo(x, y);
        return i / j + k;
    }

    /**
     * Returns i/j minus k; the division throws on a zero j after the line has been added.
     */
    public static int lineToDivSub(Path path, int x, int y, int i, int j, int k) {
        path.lineTo(x, y);
        return i / j - k;
    }

    public static int lineToDivSub(Path path, float x, int y, int i, int j, int k) {
        path.lineTo(x, y);
        return i / j - k;
    }

    /**
     * Lines to (x, a-b), then returns c-d+e, evaluated left to right.
     */
    public static float lineToMirrored(float a, float b, Path path, float x, float c, float d, float e) {
        path.lineTo(x, a - b);
        return c - d + e;
    }

    /**
     * Multiplies before dividing: 5,3,2 gives 7.
     */
    public static int lineToMulDiv(Path path, int x, int y, int i, int j, int k) {
        path.lineTo(x, y);
        return i * j / k;
    }

    /**
     * y is c plus a*b.
     */
    public static void lineToOffset(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToOffsetY(float a, float b, Path path, float x) {
        path.lineTo(x, a + b);
    }

    /**
     * Same two segments as lineTo(Path, ...).
     */
    public static void lineToPair(Path path, float x1, float y1, float x2, float y2) {
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
    }

    /**
     * y is a*b/c: 25,200,100 gives 50.
     */
    public static void lineToPercent(float a, float b, float c, Path path, float x) {
        path.lineTo(x, a * b / c);
    }

    /**
     * Float division: y is c plus a/b.
     */
    public static void lineToScaled(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a / b);
    }

    /**
     * Lines to (x, a*b), then returns c*d/e as float.
     */
    public static float lineToScaled(float a, float b, Path path, float x, float c, float d, float e) {
        path.lineTo(x, a * b);
        return c * d / e;
    }

    public static void lineToScaledY(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a / b);
    }

    /**
     * Lines to (x, a-b), then returns c+d.
     */
    public static float lineToSubAdd(float a, float b, Path path, float x, float c, float d) {
        path.lineTo(x, a - b);
        return c + d;
    }

    /**
     * k minus the truncated i/j: 7,2,10 gives 7.
     */
    public static int lineToSubDiv(Path path, int x, int y, int i, int j, int k) {
        path.lineTo(x, y);
        return k - i / j;
    }

    public static int lineToSubDiv(Path path, float x, int y, int i, int j, int k) {
        path.lineTo(x, y);
        return k - i / j;
    }

    public static float lineToSubSub(float a, float b, Path path, float x, float c, float d) {
        path.lineTo(x, a - b);
        return c - d;
    }

    /**
     * Returns c-d+e, like lineToMirrored.
     */
    public static float lineToSubSubAdd(float a, float b, Path path, float x, float c, float d, float e) {
        path.lineTo(x, a - b);
        return c - d + e;
    }

    /**
     * Returns float i*j/k after the line is added.
     */
    public static float lineToThenScale(Path path, float x, float y, float i, int j, int k) {
        path.lineTo(x, y);
        return i * j / k;
    }

    public static float lineUpThenSubtract(float a, float b, Path path, float x, float c, float d) {
        path.lineTo(x, a - b);
        return c - d;
    }

    /**
     * Starts a contour, then returns int i*j/k.
     */
    public static int moveToMulDiv(Path path, float x, int y, int i, int j, int k) {
        path.moveTo(x, y);
        return i * j / k;
    }

    public static int moveToMulDiv(Path path, int x, int y, int i, int j, int k) {
        path.moveTo(x, y);
        return i * j / k;
    }

    /**
     * Calls lineTo, so it extends the current contour instead of starting a new one.
     */
    public static void moveToOffset(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a / b);
    }

    /**
     * Starts a contour at c minus a/b.
     */
    public static void moveToOffsetFromBottom(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a / b);
    }

    /**
     * Also calls lineTo: y is a*b/c.
     */
    public static void moveToPercent(float a, float b, float c, Path path, float x) {
        path.lineTo(x, a * b / c);
    }

    /**
     * Calls lineTo at c minus a/b.
     */
    public static void moveToPercentFromBottom(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a / b);
    }

    /**
     * Starts a contour at c plus a/b.
     */
    public static void moveToScaled(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a / b);
    }

    /**
     * Float y; returns k minus i*j.
     */
    public static int moveToSubMul(Path path, float x, float y, int i, int j, int k) {
        path.moveTo(x, y);
        return k - i * j;
    }

    /**
     * moveTo, then float i*j/k: 10,3,4 gives 7.5.
     */
    public static float moveToThenScale(Path path, float x, float y, float i, int j, int k) {
        path.moveTo(x, y);
        return i * j / k;
    }

    /**
     * a*b/c minus d: 7,3,2,1 gives 9.
     */
    public static int mulDivSub(int a, int b, int c, int d) {
        return a * b / c - d;
    }

    /**
     * Same build as buildAlphaColor.
     */
    public static String offsetAlphaColor(int alpha, int step, StringBuilder builder, String hex) {
        builder.append(ColorUtil.toAlphaHex(alpha - step));
        builder.append(hex);
        return builder.toString();
    }

    /**
     * Converts degrees to radians first: 30 degrees with radius 10 gives about 5.
     */
    public static float offsetY(double degrees, float radius) {
        return (float) (Math.sin(Math.toRadians(degrees)) * radius);
    }

    /**
     * Linear form a*b+c+d: 2,1.5,3,4 gives 10.
     */
    public static float offsetY(int a, float b, float c, float d) {
        return a * b + c + d;
    }

    /**
     * Two segments, then returns a-b.
     */
    public static int pathEdgeX(Path path, int x1, int y1, int x2, int y2, int a, int b) {
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
        return a - b;
    }

    /**
     * j is float and k is int: 50,20,100 gives 10.
     */
    public static float percentOf(Path path, float x, float y, float i, float j, int k) {
        path.lineTo(x, y);
        return i * j / k;
    }

    /**
     * Double radius, with the result narrowed to float: 90 degrees and radius 8 gives 8.
     */
    public static float polarY(double degrees, double radius) {
        return (float) (Math.sin(Math.toRadians(degrees)) * radius);
    }

    /**
     * Thin wrapper over Path.quadTo with the same argument order.
     */
    public static void quadTo(Path path, float x1, float y1, float x2, float y2) {
        path.quadTo(x1, y1, x2, y2);
    }

    /**
     * Same random text as appendRandom; nextInt(96) yields 0 to 95.
     */
    public static String randomString(Random random, int count, StringBuilder builder) {
        for (int i = 0; i < count; i++) {
            builder.append((char) (0x30A0 + random.nextInt(96)));
        }
        return builder.toString();
    }

    /**
     * Same loop as randomString.
     */
    public static String randomText(Random random, int count, StringBuilder builder) {
        for (int i = 0; i < count; i++) {
            builder.append((char) (0x30A0 + random.nextInt(96)));
        }
        return builder.toString();
    }

    /**
     * Draws, empties path, then returns a-b.
     */
    public static float resetMoveToX(Canvas canvas, Path path, Paint paint, float a, float b) {
        canvas.drawPath(path, paint);
        path.reset();
        return a - b;
    }

    /**
     * Draws, empties path, then returns a+b.
     */
    public static float resetMoveToY(Canvas canvas, Path path, Paint paint, float a, float b) {
        canvas.drawPath(path, paint);
        path.reset();
        return a + b;
    }

    /**
     * Clears path first, then returns a*b/c.
     */
    public static int resetMulDiv(Path path, int a, int b, int c) {
        path.reset();
        return a * b / c;
    }

    /**
     * d plus a*b/c: 3,4,2,1 gives 7.
     */
    public static float scaledOffset(float a, float b, float c, float d) {
        return d + a * b / c;
    }

    public static float scaledPoint(Path path, float x, float y, float i, float j, float k) {
        path.lineTo(x, y);
        return i * j / k;
    }

    /**
     * Same as scaledPoint, but starts a new contour with moveTo.
     */
    public static float scaledPointAlt(Path path, float x, float y, float i, float j, float k) {
        path.moveTo(x, y);
        return i * j / k;
    }

    /**
     * Int overload: the width widens to float.
     */
    public static void setColorAndStroke(String color, Paint paint, int value) {
        paint.setColor(Color.parseColor(color));
        paint.setStrokeWidth(value);
    }

    public static void setColorAndStroke(String color, Paint paint, float value) {
        paint.setColor(Color.parseColor(color));
        paint.setStrokeWidth(value);
    }

    public static void setStrokeFromHex(String color, Paint paint, float value) {
        paint.setColor(Color.parseColor(color));
        paint.setStrokeWidth(value);
    }

    /**
     * Same build as buildAlphaColor: alpha text, then hex, then the whole builder.
     */
    public static String shadeText(int alpha, int step, StringBuilder builder, String hex) {
        builder.append(ColorUtil.toAlphaHex(alpha - step));
        builder.append(hex);
        return builder.toString();
    }

    /**
     * With int degrees, 180 degrees gives a value near zero but not exactly zero, because of
     * floating point.
     */
    public static float sinOf(int degrees, double radius) {
        return (float) (Math.sin(Math.toRadians(degrees)) * radius);
    }

    /**
     * Returns a double without narrowing, unlike polarY.
     */
    public static double sinPoint(float degrees, double radius) {
        return Math.sin(Math.toRadians(degrees)) * radius;
    }

    /**
     * c minus a/b minus d: 7,2,20,1 gives 16.
     */
    public static int subDivSub(int a, int b, int c, int d) {
        return c - a / b - d;
    }

    /**
     * d minus a*b/c: 7,3,2,20 gives 10.
     */
    public static int subMulDiv(int a, int b, int c, int d) {
        return d - a * b / c;
    }

    /**
     * Draws without resetting, then returns a+b.
     */
    public static float sweepSegment(Canvas canvas, Path path, Paint paint, float a, float b) {
        canvas.drawPath(path, paint);
        return a + b;
    }

    /**
     * Same alpha-then-hex build; the builder is left holding the result.
     */
    public static String withReducedAlpha(int alpha, int step, StringBuilder builder, String hex) {
        builder.append(ColorUtil.toAlphaHex(alpha - step));
        builder.append(hex);
        return builder.toString();
    }
}
