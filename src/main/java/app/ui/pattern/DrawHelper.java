/*
 * Static arithmetic and drawing shortcuts for Path, Paint and Canvas, which pattern views call
 * inline while building shapes. Most methods combine one Path call (moveTo, lineTo, quadTo, close,
 * reset) or Canvas.drawPath with a small integer or float formula, and return a result the caller
 * feeds into its next coordinate, as OrnamentView2 does with lineToAddAdd and DiamondGridView with
 * subMulDiv. Many methods share an identical body under different names, so changing one leaves
 * its twins unchanged. The color helpers append a hex part to a StringBuilder and parse the result
 * with Color.parseColor, and several other methods return the fresh prefix builder those helpers
 * expect.
 */
package app.ui.pattern;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Declared abstract and holding only static methods, so nothing needs an instance of it.
 */
public abstract class DrawHelper {

    /**
     * The line is added before the return value is computed. r / divisor - i uses int division,
     * which truncates toward zero: r 7, divisor 2, i 1 gives 3 - 1 = 2. A divisor of 0 throws
     * ArithmeticException after the line has already been added.
     */
    public static int lineToDivSub(Path path, float lineToX, float lineToY, int r, int divisor, int i) {
        path.lineTo(lineToX, lineToY);
        return r / divisor - i;
    }

    /**
     * The y is subtractor minus the product, so subtractor 100 with multipliers 4 and 5 starts the
     * contour at y 80; the x comes last, after the path.
     */
    public static void moveToMulSub(float multiplierA, float multiplierB, float subtractor, Path path, float moveToX) {
        path.moveTo(moveToX, subtractor - multiplierA * multiplierB);
    }

    /**
     * Division happens before subtraction: minuend 50, subtrahend 7, divisor 2 gives 50 - 3 = 47,
     * because 7 / 2 truncates to 3.
     */
    public static int lineToSubDiv(Path path, float lineToX, float lineToY, int subtrahend, int divisor, int minuend) {
        path.lineTo(lineToX, lineToY);
        return minuend - subtrahend / divisor;
    }

    /**
     * moveTo runs first; the int product subtrahend * multiplier wraps if it exceeds
     * Integer.MAX_VALUE before the subtraction.
     */
    public static int moveToSubMul(Path path, float moveToX, float moveToY, int subtrahend, int multiplier, int minuend) {
        path.moveTo(moveToX, moveToY);
        return minuend - subtrahend * multiplier;
    }

    /**
     * Float arithmetic, so nothing truncates: 2 * 3 + 1 + 1 gives 8.
     */
    public static float mulAddAdd(float multiplierA, float multiplierB, float adderB, float adderA) {
        return multiplierA * multiplierB + adderB + adderA;
    }

    /**
     * The line's y is multiplierA * multiplierB / divisor, evaluated left to right in float. The
     * returned difference is unrelated to the line.
     */
    public static float lineToMulDivSub(float multiplierA, float multiplierB, float divisor, Path path, float lineToX, float subtractor, float minuend) {
        path.lineTo(lineToX, multiplierA * multiplierB / divisor);
        return subtractor - minuend;
    }

    /**
     * Adds a line to (lineToX, adderB + lineToY) and returns adderD + adderC. OrnamentView2 nests
     * this call inside path.lineTo; since Java evaluates arguments before the outer call runs,
     * this inner line is added first, and the returned sum becomes the x of the next vertex.
     */
    public static float lineToAddAdd(float adderB, float lineToY, Path path, float lineToX, float adderD, float adderC) {
        path.lineTo(lineToX, adderB + lineToY);
        return adderD + adderC;
    }

    /**
     * Adds two segments from the current point, in the order given, then returns subtrahend -
     * minuend.
     */
    public static float twoLinesTo(Path path, float firstLineToX, float firstLineToY, float secondLineToX, float secondLineToY, float subtrahend, float minuend) {
        path.lineTo(firstLineToX, firstLineToY);
        path.lineTo(secondLineToX, secondLineToY);
        return subtrahend - minuend;
    }

    /**
     * The line's y is a float quotient, while the return value is an int product of the last two
     * arguments.
     */
    public static int lineToDivMul(float multiplierA, float multiplierB, Path path, float lineToX, int multiplierD, int multiplierC) {
        path.lineTo(lineToX, multiplierA / multiplierB);
        return multiplierD * multiplierC;
    }

    /**
     * DiamondGridView uses this to shrink a radius. Multiplication comes before division, so left
     * 66, factor 3, divisor 4, right 68 gives 68 - 198 / 4 = 68 - 49 = 19; dividing first would
     * give 68 - 16 * 3 = 20.
     */
    public static int subMulDiv(int left, int factor, int divisor, int right) {
        return right - left * factor / divisor;
    }

    /**
     * The reset has to follow the draw, or the shape would be cleared before being painted. It
     * leaves the path empty for the next shape, and the method returns subtrahend / divisor.
     */
    public static int drawResetDiv(Canvas canvas, Path path, Paint paint, int subtrahend, int divisor) {
        canvas.drawPath(path, paint);
        path.reset();
        return subtrahend / divisor;
    }

    /**
     * Unlike drawResetDiv, the path is kept after drawing, so later segments are added to the
     * shape that was just drawn.
     */
    public static int drawMulDiv(Canvas canvas, Path path, Paint paint, int minuend, int multiplier, int divisor) {
        canvas.drawPath(path, paint);
        return minuend * multiplier / divisor;
    }

    /**
     * Starts a contour, then returns an int computed with multiplication before division: 7 * 3 /
     * 4 = 5.
     */
    public static int moveToMulDiv(Path path, float moveToX, float moveToY, int subtrahend, int multiplier, int divisor) {
        path.moveTo(moveToX, moveToY);
        return subtrahend * multiplier / divisor;
    }

    /**
     * Empties the path first; the returned value uses the same multiply-then-divide order as
     * moveToMulDiv.
     */
    public static int resetMulDiv(Path path, int subtrahend, int multiplier, int divisor) {
        path.reset();
        return subtrahend * multiplier / divisor;
    }

    /**
     * Closes one Path but draws another, so the closed shape is what gets drawn only when the
     * caller passes the same object for both. The new StringBuilder holds prefix and is ready for
     * the append-and-parse color helpers.
     */
    public static StringBuilder closeDrawBuilder(Path path, Canvas canvas, Path drawPath, Paint paint, String prefix) {
        path.close();
        canvas.drawPath(drawPath, paint);
        return new StringBuilder(prefix);
    }

    /**
     * The y is multiplier / divisor + moveToY in float: 10, 4 and 2 give 4.5.
     */
    public static void moveToDivAdd(float multiplier, float divisor, float moveToY, Path path, float moveToX) {
        path.moveTo(moveToX, multiplier / divisor + moveToY);
    }

    /**
     * Draws, clears, then starts a new contour. The moveTo must come after reset, because reset
     * would discard it too.
     */
    public static void drawResetMoveTo(Canvas canvas, Path path, Paint paint, float moveToX, float moveToY) {
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(moveToX, moveToY);
    }

    /**
     * Color.parseColor throws IllegalArgumentException for text it cannot read, and by then the
     * style has already been changed.
     */
    public static void setStyleColor(Paint paint, Paint.Style style, String colorString) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(colorString));
    }

    /**
     * Closes the contour, draws it, then clears the path for the next shape.
     */
    public static void closeDrawReset(Path path, Canvas canvas, Path drawPath, Paint paint) {
        path.close();
        canvas.drawPath(drawPath, paint);
        path.reset();
    }

    /**
     * Paint.reset returns every setting to its default, including color, style, stroke width and
     * mask filter. Only anti-aliasing is restored here, so callers must set the rest again before
     * the next draw.
     */
    public static void closeDrawResetAntiAlias(Path path, Canvas canvas, Path drawPath, Paint paint, boolean antiAlias) {
        path.close();
        canvas.drawPath(drawPath, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    /**
     * The color is set on paint, but the drawing uses paint2, so the new color shows in this draw
     * only when both arguments are the same object.
     */
    public static void setColorDraw(String colorString, Paint paint, Canvas canvas, Path path, Paint paint2) {
        paint.setColor(Color.parseColor(colorString));
        canvas.drawPath(path, paint2);
    }

    /**
     * The builder is changed in place: appending "FF0000" twice to one "#" builder yields
     * "#FF0000FF0000", which parseColor rejects. Each color therefore needs its own fresh builder,
     * such as one returned by closeDrawBuilder or applyCap.
     */
    public static void appendColorReset(StringBuilder builder, String value, Paint paint, Path path) {
        builder.append(value);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
    }

    /**
     * Float subtraction from left to right, with the quotient first: 10 - 6 / 3 - 1 = 7.
     */
    public static float floatSubDivSub(float dividend, float divisor, float first, float second) {
        return first - dividend / divisor - second;
    }

    /**
     * The moveTo y is a float quotient, while the returned int is the product of the last two
     * arguments.
     */
    public static int moveToDivMul(float multiplier, float divisor, Path path, float moveToX, int multiplier2, int multiplier3) {
        path.moveTo(moveToX, multiplier / divisor);
        return multiplier2 * multiplier3;
    }

    /**
     * int arithmetic, multiplying before dividing: 7 * 3 / 4 - 1 = 5 - 1 = 4.
     */
    public static int mulDivSub(int multiplier2, int multiplier3, int divisor, int subtrahend) {
        return multiplier2 * multiplier3 / divisor - subtrahend;
    }

    /**
     * The returned product is computed after the path has been drawn and cleared; it is not taken
     * from the path.
     */
    public static int drawResetMul(Canvas canvas, Path path, Paint paint, int subtrahend, int multiplier) {
        canvas.drawPath(path, paint);
        path.reset();
        return subtrahend * multiplier;
    }

    /**
     * Returns subtrahend - subtrahendAdd * multiplierD, with the product first: 20 - 3 * 4 = 8.
     */
    public static int drawResetSubMul(Canvas canvas, Path path, Paint paint, int subtrahendAdd, int multiplierD, int subtrahend) {
        canvas.drawPath(path, paint);
        path.reset();
        return subtrahend - subtrahendAdd * multiplierD;
    }

    /**
     * Despite the parameter names, the quotient is added, not subtracted: 9 / 2 + 1 = 5.
     */
    public static int lineToDivAdd(Path path, float lineToX, float lineToY, int subtrahendD, int divisorD, int subtrahend) {
        path.lineTo(lineToX, lineToY);
        return subtrahendD / divisorD + subtrahend;
    }

    /**
     * The parameter named divisor is multiplied: multiplier 3, divisor 4, moveToY 10 start the
     * contour at y 22.
     */
    public static void moveToMulAdd(float multiplier, float divisor, float moveToY, Path path, float moveToX) {
        path.moveTo(moveToX, multiplier * divisor + moveToY);
    }

    /**
     * int arithmetic from left to right: minuend 20, first 7 / divisor 2 = 3, then minus 1 gives
     * 16.
     */
    public static int subDivSubInt(int subtrahendMinusDivisor, int divisor, int minuend, int subtrahendD) {
        return minuend - subtrahendMinusDivisor / divisor - subtrahendD;
    }

    /**
     * Offsets c by a fraction a / b of the width: width 200, a 25, b 100, c 50 gives 100. Many
     * later methods repeat this exact formula, and their Y counterparts use the height instead.
     */
    public static float angleOffset(RectF bounds, float a, float b, float c) {
        return c + bounds.width() * a / b;
    }

    /**
     * Has the same body as appendColorReset: the builder keeps the appended hex after the call.
     */
    public static void appendColorAndReset(StringBuilder builder, String hex, Paint paint, Path path) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
    }

    /**
     * Appends whatever hex holds; the builder must already start with '#' for parseColor to accept
     * the result.
     */
    public static void appendHashTagReset(StringBuilder builder, String hex, Paint paint, Path path) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
    }

    /**
     * Sets the stroke cap on the paint and returns a builder seeded with prefix, ready for a color
     * helper to append to.
     */
    public static StringBuilder applyCap(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    public static void applyColor(StringBuilder builder, String hex, Paint paint, Path path) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
    }

    /**
     * Sets the color, then returns the horizontal center of bounds without changing it: a left
     * edge of 0 and a right edge of 200 give 100.
     */
    public static float applyColorAndCenter(StringBuilder builder, String hex, Paint paint, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return bounds.centerX();
    }

    public static float applyColorAndGetX(StringBuilder builder, String hex, Paint paint, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return bounds.centerX();
    }

    public static void applyColorAndReset(StringBuilder builder, String hex, Paint paint, Path path) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
    }

    public static float applyColorCenterX(StringBuilder builder, String hex, Paint paint, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return bounds.centerX();
    }

    public static float applyColorGetX(StringBuilder builder, String hex, Paint paint, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return bounds.centerX();
    }

    public static void applyColorResetPath(StringBuilder builder, String hex, Paint paint, Path path) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
    }

    public static void applyColorToPath(StringBuilder builder, String hex, Paint paint, Path path) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
    }

    public static void applyHexColorAndReset(StringBuilder builder, String hex, Paint paint, Path path) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
    }

    public static float applyHexColorGetCenterX(StringBuilder builder, String hex, Paint paint, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return bounds.centerX();
    }

    public static void applyPathColor(StringBuilder builder, String hex, Paint paint, Path path) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
    }

    /**
     * bounds.width() is a float, so a / b is never truncated here even for whole-number arguments.
     */
    public static float arcX(RectF bounds, float a, float b, float c) {
        return c + bounds.width() * a / b;
    }

    /**
     * Same as arcX but scaled by height: height 80, a 1, b 4, c 10 gives 30.
     */
    public static float arcY(RectF bounds, float a, float b, float c) {
        return c + bounds.height() * a / b;
    }

    /**
     * Starts a contour at y = c + a * b: a 5, b 2, c 10 gives y 20.
     */
    public static void beginPath(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void beginSubpath(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    /**
     * d + a * b / c in float: 4 * 3 / 2 + 1 = 7.
     */
    public static float centerPlus(float a, float b, float c, float d) {
        return d + a * b / c;
    }

    public static float circleX(RectF bounds, float a, float b, float c) {
        return c + bounds.width() * a / b;
    }

    public static float circleY(RectF bounds, float a, float b, float c) {
        return c + bounds.height() * a / b;
    }

    /**
     * The closing edge runs from this new point back to the start of the current contour.
     */
    public static void closeAbove(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
        path.close();
    }

    /**
     * One of two overloads; the String version returns a new builder, and the boolean version
     * below resets the paint instead.
     */
    public static StringBuilder closeAndDraw(Path path, Canvas canvas, Path target, Paint paint, String prefix) {
        path.close();
        canvas.drawPath(target, paint);
        return new StringBuilder(prefix);
    }

    /**
     * Paint.reset also clears color and style, so the next shape drawn with this paint needs them
     * set again.
     */
    public static void closeAndDraw(Path path, Canvas canvas, Path target, Paint paint, boolean antiAlias) {
        path.close();
        canvas.drawPath(target, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static StringBuilder closeAndDrawPath(Path path, Canvas canvas, Path target, Paint paint, String prefix) {
        path.close();
        canvas.drawPath(target, paint);
        return new StringBuilder(prefix);
    }

    /**
     * Adds a point below c by a * b, then closes the contour back to its start.
     */
    public static void closeAtBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    public static void closeAtOffset(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    public static void closeAtOffsetReversed(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    public static void closeBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    /**
     * Here too the closed Path and the drawn Path are separate arguments.
     */
    public static StringBuilder closeDraw(Path path, Canvas canvas, Path target, Paint paint, String prefix) {
        path.close();
        canvas.drawPath(target, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder closeDrawAndPrefix(Path path, Canvas canvas, Path target, Paint paint, String prefix) {
        path.close();
        canvas.drawPath(target, paint);
        return new StringBuilder(prefix);
    }

    /**
     * Same close, draw and reset order as closeDrawReset.
     */
    public static void closeDrawAndReset(Path path, Canvas canvas, Path target, Paint paint) {
        path.close();
        canvas.drawPath(target, paint);
        path.reset();
    }

    public static StringBuilder closeDrawAndStartColor(Path path, Canvas canvas, Path target, Paint paint, String prefix) {
        path.close();
        canvas.drawPath(target, paint);
        return new StringBuilder(prefix);
    }

    /**
     * Returns bounds.centerX() after coloring; the bounds themselves are unchanged.
     */
    public static float colorAndCenterX(StringBuilder builder, String hex, Paint paint, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return bounds.centerX();
    }

    public static void colorAndReset(StringBuilder builder, String hex, Paint paint, Path path) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
    }

    public static float computeBaseX(StringBuilder builder, String hex, Paint paint, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return bounds.centerX();
    }

    /**
     * Despite its name it does no division: the point lies a * b above c.
     */
    public static void cornerToDivAdd(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void cornerToMulAdd(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    /**
     * Draws a quadratic curve from the current point, with control point (cx, cy), ending at x on
     * the vertical center of bounds. For bounds 200 by 100 at the origin, the end y is 50 and the
     * returned value is 100.
     */
    public static float curveMidX(RectF bounds, Path path, float cx, float cy, float x) {
        path.quadTo(cx, cy, x, bounds.centerY());
        return bounds.centerX();
    }

    public static void curveMulAdd(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    /**
     * The y is c minus the product, so the line goes up on screen for positive a and b.
     */
    public static void curveMulSub(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void curveToMulAdd(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    /**
     * prefix and hex are joined into a new String on each call, so no builder accumulates text
     * here.
     */
    public static void drawAndApplyColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /**
     * Draws and clears the path, then returns the center x; the result does not depend on the
     * path.
     */
    public static float drawAndCenterX(Canvas canvas, Path path, Paint paint, RectF bounds) {
        canvas.drawPath(path, paint);
        path.reset();
        return bounds.centerX();
    }

    public static float drawAndGetCenterX(Canvas canvas, Path path, Paint paint, RectF bounds) {
        canvas.drawPath(path, paint);
        path.reset();
        return bounds.centerX();
    }

    public static float drawAndMeasure(Canvas canvas, Path path, Paint paint, RectF bounds) {
        canvas.drawPath(path, paint);
        path.reset();
        return bounds.centerX();
    }

    public static StringBuilder drawAndPrefix(Path path, Canvas canvas, Path target, Paint paint, String prefix) {
        path.close();
        canvas.drawPath(target, paint);
        return new StringBuilder(prefix);
    }

    public static void drawAndReset(Path path, Canvas canvas, Path target, Paint paint) {
        path.close();
        canvas.drawPath(target, paint);
        path.reset();
    }

    /**
     * Overload chosen by argument order and types: Canvas first returns a float, while Path first
     * closes the path and returns nothing.
     */
    public static float drawAndReset(Canvas canvas, Path path, Paint paint, RectF bounds) {
        canvas.drawPath(path, paint);
        path.reset();
        return bounds.centerX();
    }

    /**
     * The style is set after the draw, so it affects the next shape and not this one.
     */
    public static void drawAndResetStyled(Path path, Canvas canvas, Path target, Paint paint, Paint.Style style) {
        path.close();
        canvas.drawPath(target, paint);
        path.reset();
        paint.setStyle(style);
    }

    /**
     * The float overload starts a new contour at (a, b); the RectF overload below returns the
     * center x instead.
     */
    public static void drawAndRestart(Canvas canvas, Path path, Paint paint, float a, float b) {
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(a, b);
    }

    public static float drawAndRestart(Canvas canvas, Path path, Paint paint, RectF bounds) {
        canvas.drawPath(path, paint);
        path.reset();
        return bounds.centerX();
    }

    public static void drawAndSetColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static StringBuilder drawAndStartColor(Path path, Canvas canvas, Path target, Paint paint, String prefix) {
        path.close();
        canvas.drawPath(target, paint);
        return new StringBuilder(prefix);
    }

    /**
     * Resets the whole paint before returning, so the returned builder is meant for building the
     * next color on a bare anti-aliased paint.
     */
    public static StringBuilder drawAndStartColor(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    public static float drawCap(Canvas canvas, Path path, Paint paint, RectF bounds) {
        canvas.drawPath(path, paint);
        path.reset();
        return bounds.centerX();
    }

    public static StringBuilder drawClosedPath(Path path, Canvas canvas, Path target, Paint paint, String prefix) {
        path.close();
        canvas.drawPath(target, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawColorBuilder(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    public static void drawColorTo(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void drawColoredPath(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static StringBuilder drawFilledPath(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    public static void drawLabel(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /**
     * Leaves the path intact and resets only the paint.
     */
    public static void drawPath(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void drawPathAndApplyColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static StringBuilder drawPathAndBuilder(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    public static float drawPathAndCenterX(Canvas canvas, Path path, Paint paint, RectF bounds) {
        canvas.drawPath(path, paint);
        path.reset();
        return bounds.centerX();
    }

    public static void drawPathAndColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static float drawPathAndMeasure(Canvas canvas, Path path, Paint paint, RectF bounds) {
        canvas.drawPath(path, paint);
        path.reset();
        return bounds.centerX();
    }

    /**
     * The boolean overload resets the paint; the overload below resets the path.
     */
    public static void drawPathAndReset(Path path, Canvas canvas, Path target, Paint paint, boolean antiAlias) {
        path.close();
        canvas.drawPath(target, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void drawPathAndReset(Path path, Canvas canvas, Path target, Paint paint) {
        path.close();
        canvas.drawPath(target, paint);
        path.reset();
    }

    public static void drawPathAndSetColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void drawPathColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static float drawPathGetCenterX(Canvas canvas, Path path, Paint paint, RectF bounds) {
        canvas.drawPath(path, paint);
        path.reset();
        return bounds.centerX();
    }

    public static void drawPathThenColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void drawPathWithColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /**
     * Same close, draw and paint-reset order as closeDrawResetAntiAlias.
     */
    public static void drawShape(Path path, Canvas canvas, Path target, Paint paint, boolean antiAlias) {
        path.close();
        canvas.drawPath(target, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void drawStroke(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /**
     * Same body as drawAndResetStyled: the new style is applied only after drawing.
     */
    public static void drawWithStyle(Path path, Canvas canvas, Path target, Paint paint, Paint.Style style) {
        path.close();
        canvas.drawPath(target, paint);
        path.reset();
        paint.setStyle(style);
    }

    /**
     * Adds the point a * b above c, then closes the contour.
     */
    public static void endAtNegOffset(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
        path.close();
    }

    public static void endAtOffset(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    public static void finishAbove(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
        path.close();
    }

    public static void finishAndDraw(Path path, Canvas canvas, Path target, Paint paint, boolean antiAlias) {
        path.close();
        canvas.drawPath(target, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void finishBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    public static void finishFromBottom(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
        path.close();
    }

    public static void finishFromTop(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    public static StringBuilder finishPath(Path path, Canvas canvas, Path target, Paint paint, String prefix) {
        path.close();
        canvas.drawPath(target, paint);
        return new StringBuilder(prefix);
    }

    /**
     * The float overload adds one more point and closes; the overload above draws and returns a
     * builder.
     */
    public static void finishPath(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    public static void finishPathMulAdd(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    public static void finishPathMulSub(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
        path.close();
    }

    public static void finishShape(Path path, Canvas canvas, Path target, Paint paint) {
        path.close();
        canvas.drawPath(target, paint);
        path.reset();
    }

    public static void flushPath(Path path, Canvas canvas, Path target, Paint paint) {
        path.close();
        canvas.drawPath(target, paint);
        path.reset();
    }

    /**
     * Identical to drawResetMoveTo and the float overload of drawAndRestart.
     */
    public static void heightReset(Canvas canvas, Path path, Paint paint, float x, float y) {
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(x, y);
    }

    public static void lineDownAndClose(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    public static void lineTo(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToAbove(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void lineToAboveAndClose(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
        path.close();
    }

    public static void lineToAboveBottomAndClose(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
        path.close();
    }

    /**
     * Unlike the lineTo helpers above, the y is a plain sum a + b with no product.
     */
    public static float lineToAndAdd(float a, float b, Path path, float x, float c, float d) {
        path.lineTo(x, a + b);
        return c + d;
    }

    public static void lineToAndClose(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    public static float lineToAndOffset(float a, float b, Path path, float x, float c, float d) {
        path.lineTo(x, a + b);
        return c + d;
    }

    public static void lineToBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToBelowAndClose(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    public static void lineToBelowCenter(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToMulAdd(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToMulSub(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void lineToMulSubAndClose(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
        path.close();
    }

    public static void lineToOffset(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToOffsetAndClose(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    /**
     * The y is a * b / c: 50 * 3 / 100 = 1.5. The returned d - e has no link to the line.
     */
    public static float lineToPercentYThenDiff(float a, float b, float c, Path path, float x, float d, float e) {
        path.lineTo(x, a * b / c);
        return d - e;
    }

    public static void lineToScaled(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static float lineToSumYThenSum(float a, float b, Path path, float x, float c, float d) {
        path.lineTo(x, a + b);
        return c + d;
    }

    /**
     * Same body as twoLinesTo.
     */
    public static float lineTwiceThenDiff(Path path, float x1, float y1, float x2, float y2, float a, float b) {
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
        return a - b;
    }

    public static void lineUpAndClose(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
        path.close();
    }

    /**
     * The width is a float, so the int arguments do not truncate: width 150, a 1, b 4, c 100 gives
     * 100 - 37.5 = 62.5.
     */
    public static float minusPercentX(RectF bounds, int a, int b, float c) {
        return c - bounds.width() * a / b;
    }

    public static float minusPercentY(RectF bounds, float a, int b, float c) {
        return c - bounds.height() * a / b;
    }

    public static void moveAbove(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveBelow(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    /**
     * b is an int but is widened to float, so c - a * b stays a float.
     */
    public static void moveFromBottom(float a, int b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveTo(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void moveToAbove(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToAboveBottom(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToAddMul(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void moveToBelow(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void moveToBelowTop(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    /**
     * Starts a contour at c + a / b in float: 5 / 2 + 1 = 3.5.
     */
    public static void moveToDivOffset(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a / b);
    }

    public static void moveToFromBottom(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToFromTop(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void moveToNegOffset(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToOffset(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void moveToOffsetDown(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void moveToOffsetUp(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToScaled(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void moveToStep(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static StringBuilder newCapBuilder(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    /**
     * Here a is used directly as the fraction of the width, with no divisor: width 200, a 0.25, b
     * 10 gives 60.
     */
    public static float offsetByWidth(RectF bounds, float a, float b) {
        return b + bounds.width() * a;
    }

    public static float offsetByWidthPercent(RectF bounds, float a, int b, float c) {
        return c + bounds.width() * a / b;
    }

    public static float offsetDownByHeightPercent(RectF bounds, float a, int b, float c) {
        return c + bounds.height() * a / b;
    }

    public static float offsetPlus(float a, float b, float c, float d) {
        return d + a * b / c;
    }

    public static float offsetUpByHeightPercent(RectF bounds, float a, int b, float c) {
        return c - bounds.height() * a / b;
    }

    public static float offsetX(RectF bounds, float a, float b, float c) {
        return c + bounds.width() * a / b;
    }

    public static float offsetY(RectF bounds, float a, float b, float c) {
        return c + bounds.height() * a / b;
    }

    public static float percentX(RectF bounds, float a, float b, float c) {
        return c + bounds.width() * a / b;
    }

    public static float percentXRight(RectF bounds, float a, float b, float c) {
        return c + bounds.width() * a / b;
    }

    public static float percentY(RectF bounds, float a, float b, float c) {
        return c + bounds.height() * a / b;
    }

    public static float plusPercentX(RectF bounds, float a, int b, float c) {
        return c + bounds.width() * a / b;
    }

    public static float plusPercentY(RectF bounds, float a, int b, float c) {
        return c + bounds.height() * a / b;
    }

    public static StringBuilder prepareStroke(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    /**
     * Same curve as curveMidX: it ends at the vertical center of bounds and returns the horizontal
     * center.
     */
    public static float quadCurveX(RectF bounds, Path path, float cx, float cy, float x) {
        path.quadTo(cx, cy, x, bounds.centerY());
        return bounds.centerX();
    }

    public static float quadSegment(RectF bounds, Path path, float cx, float cy, float x) {
        path.quadTo(cx, cy, x, bounds.centerY());
        return bounds.centerX();
    }

    public static void recolorAndReset(StringBuilder builder, String hex, Paint paint, Path path) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
    }

    public static void recolorAndResetPath(StringBuilder builder, String hex, Paint paint, Path path) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
    }

    public static void removeAndEndReset(StringBuilder builder, String hex, Paint paint, Path path) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
    }

    /**
     * Same formula as centerPlus and offsetPlus.
     */
    public static float rightEdge(float a, float b, float c, float d) {
        return d + a * b / c;
    }

    public static float scaledOffsetX(RectF bounds, float a, float b, float c) {
        return c + bounds.width() * a / b;
    }

    public static float scaledOffsetY(RectF bounds, float a, float b, float c) {
        return c + bounds.height() * a / b;
    }

    public static StringBuilder setCapAndStartHex(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    public static StringBuilder setCapBuilder(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    public static float setColorAndCenterX(StringBuilder builder, String hex, Paint paint, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return bounds.centerX();
    }

    public static void setColorAndReset(StringBuilder builder, String hex, Paint paint, Path path) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
    }

    public static void setColorAndResetPath(StringBuilder builder, String hex, Paint paint, Path path) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
    }

    public static void setColorResetPath(StringBuilder builder, String hex, Paint paint, Path path) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
    }

    public static StringBuilder setStrokeCap(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    /**
     * The color string is prefix + hex, joined without any separator.
     */
    public static void setStyleAndColor(Paint paint, Paint.Style style, String prefix, String hex) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void startAbove(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void startAt(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void startBelow(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void startPath(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void startScaled(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void startScaledPath(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void startSegment(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    /**
     * Despite the name it computes no offset: it sets the color and returns the center x.
     */
    public static float strokeOffset(StringBuilder builder, String hex, Paint paint, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return bounds.centerX();
    }

    public static StringBuilder strokeWithCap(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    public static float textCenterOffset(StringBuilder builder, String hex, Paint paint, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return bounds.centerX();
    }

    public static StringBuilder withStrokeCap(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    /**
     * This float overload only moves to (x, c - a * b); the int overload earlier also returns a
     * value.
     */
    public static void moveToSubMul(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    /**
     * This overload, chosen by its RectF first argument, adds a quadratic curve rather than a
     * line, and returns the center x.
     */
    public static float lineToDivMul(RectF bounds, Path path, float controlX, float controlY, float x) {
        path.quadTo(controlX, controlY, x, bounds.centerY());
        return bounds.centerX();
    }

    /**
     * Overload of setStyleColor that builds the color from prefix and hex instead of taking one
     * finished string.
     */
    public static void setStyleColor(Paint paint, Paint.Style style, String prefix, String hex) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /**
     * Shares only its name with Object.wait, which it overloads by parameter list; it closes,
     * draws and resets like finishShape.
     */
    public static void wait(Path path, Canvas canvas, Path target, Paint paint) {
        path.close();
        canvas.drawPath(target, paint);
        path.reset();
    }
}
