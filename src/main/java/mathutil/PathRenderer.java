/*
 * One-line helpers for drawing glyph shapes on a Canvas with a shared Path and Paint. There are
 * four kinds. Some add one or two line or move points whose y is a small sum, difference, product
 * or quotient. Some draw the path, then reset either the paint (restoring its anti-alias flag) or
 * the path (setting the style for the next shape). Some build an alpha-prefixed colour string. The
 * rest do plain sine, cosine or scaling arithmetic. Many also return a number, so a caller can
 * work out the next coordinate in the same expression.
 */
package mathutil;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.paint.ColorUtil;

public final class PathRenderer {

    private PathRenderer() {
    }

    /**
     * Draws a line to (x, a+b) and returns c+d. For example, a=10, b=5, c=40, d=8 draws to (x, 15)
     * and returns 48.
     */
    public static float addSide(float a, float b, Path path, float x, float c, float d) {
        path.lineTo(x, a + b);
        return c + d;
    }

    /**
     * Degrees are converted to radians first. At radius 12, 90° gives 12 and 270° gives about −12.
     */
    public static float angleOffsetY(double degrees, float radius) {
        return (float) (Math.sin(Math.toRadians(degrees)) * radius);
    }

    /**
     * The alpha text goes after whatever the builder already holds, so a colour string is built up
     * in call order.
     */
    public static void appendAlpha(int alpha, int step, StringBuilder builder) {
        builder.append(ColorUtil.toAlphaHex(alpha - step));
    }

    /**
     * c is an int, but a·b is a float, so the y is computed in float. For example, a=0.5, b=7,
     * c=20 gives 23.5.
     */
    public static void appendCurve(float a, float b, int c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    /**
     * Works like appendAlpha: alpha 200 with step 50 appends ColorUtil's text for 150.
     */
    public static void appendNumber(int alpha, int step, StringBuilder builder) {
        builder.append(ColorUtil.toAlphaHex(alpha - step));
    }

    /**
     * The builder is parsed as a whole after hex is appended. By then it must read "#" followed by
     * 6 or 8 hex digits, or parseColor throws IllegalArgumentException. The path is then emptied
     * for the next shape.
     */
    public static void applyColorAndReset(StringBuilder builder, String hex, Paint paint, Path path) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
    }

    // These colour setters take a palette entry, which carries its own "#".
    public static void applyColorAndWidth(String color, Paint paint, float value) {
        // Colour and stroke width are set together, so both apply to the next drawPath with this
        // paint.
        paint.setColor(Color.parseColor(color));
        paint.setStrokeWidth(value);
    }

    /**
     * Sets the same two values as applyColorAndWidth. The width takes effect only while the paint
     * style includes stroking.
     */
    public static void applyStroke(String color, Paint paint, float value) {
        paint.setColor(Color.parseColor(color));
        paint.setStrokeWidth(value);
    }

    /**
     * Computes d − a·b/c left to right in float. For example, a=6, b=5, c=4, d=20 gives 20 − 7.5 =
     * 12.5.
     */
    public static float arcLeft(float a, float b, float c, float d) {
        return d - a * b / c;
    }

    /**
     * The cosine partner of the sine helpers: 60° at radius 10 gives 5.
     */
    public static float arcX(int degrees, float radius) {
        return (float) (Math.cos(Math.toRadians(degrees)) * radius);
    }

    /**
     * Appends the alpha text and then hex, and returns the whole builder as a string. For example,
     * alpha 255 with step 0 passes 255 to ColorUtil.
     */
    public static String buildColor(int alpha, int step, StringBuilder builder, String hex) {
        builder.append(ColorUtil.toAlphaHex(alpha - step));
        builder.append(hex);
        return builder.toString();
    }

    /**
     * Follows the same steps as buildColor. Calling either one twice on the same builder keeps
     * appending, so the second string also contains the first.
     */
    public static String buildWithNumber(int alpha, int step, StringBuilder builder, String hex) {
        builder.append(ColorUtil.toAlphaHex(alpha - step));
        builder.append(hex);
        return builder.toString();
    }

    /**
     * Paint.reset clears every setting, including anti-aliasing, so the flag is set again straight
     * after. The path itself is left unchanged.
     */
    public static void closeDrawReset(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    /**
     * Adds the point, then returns i·j/k in int arithmetic, which truncates: 7, 3 and 2 give 10,
     * not 10.5.
     */
    public static int cubicY(Path path, float x, int y, int i, int j, int k) {
        path.lineTo(x, y);
        return i * j / k;
    }

    /**
     * Draws a line to (x, a − b); for example, a=100, b=30 draws to (x, 70).
     */
    public static void curveBottom(float a, float b, Path path, float x) {
        path.lineTo(x, a - b);
    }

    /**
     * Draws a line to (x, a + b), the mirror of curveBottom around a.
     */
    public static void curveLineTo(float a, float b, Path path, float x) {
        path.lineTo(x, a + b);
    }

    /**
     * Starts a new contour at (x, c + a·b) without drawing. For example, a=2, b=3, c=10 starts at
     * (x, 16).
     */
    public static void curveMoveTo(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    /**
     * Starts a new contour above c at (x, c − a·b). For example, a=2, b=3, c=10 starts at (x, 4).
     */
    public static void curveTipLeft(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    /**
     * Draws a line to (x, c + a·b), the point mirrored below c from curveTipLeft's start.
     */
    public static void curveTipRight(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    /**
     * The path is not reset, so drawing it again without a reset repeats all of its contours.
     */
    public static void draw(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    /**
     * Closes and then resets path, but draws target. When both are the same Path, the closed shape
     * is drawn and then emptied. Returns a·b as an int.
     */
    public static int drawAndAdvance(Path path, Canvas canvas, Path target, Paint paint, int a, int b) {
        path.close();
        canvas.drawPath(target, paint);
        path.reset();
        return a * b;
    }

    /**
     * After drawing, the path is emptied and only the style changes. Colour, width and
     * anti-aliasing carry over to the next shape.
     */
    public static void drawAndApplyStyle(Canvas canvas, Path path, Paint paint, Paint.Style style) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setStyle(style);
    }

    public static void drawAndClose(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    /**
     * This boolean overload resets the paint and keeps the path. The Paint.Style overload below
     * does the reverse.
     */
    public static void drawAndReset(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    /**
     * Clears the path but keeps every paint setting apart from the style it is given.
     */
    public static void drawAndReset(Canvas canvas, Path path, Paint paint, Paint.Style style) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setStyle(style);
    }

    public static void drawAndSetStyle(Canvas canvas, Path path, Paint paint, Paint.Style style) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setStyle(style);
    }

    /**
     * Resets neither the path nor the paint, and returns a − b; for example, 50 and 12 give 38.
     */
    public static float drawAndShiftLeft(Canvas canvas, Path path, Paint paint, float a, float b) {
        canvas.drawPath(path, paint);
        return a - b;
    }

    /**
     * Returns a + b after drawing and, like drawAndShiftLeft, leaves the path and paint as they
     * were.
     */
    public static float drawAndShiftRight(Canvas canvas, Path path, Paint paint, float a, float b) {
        canvas.drawPath(path, paint);
        return a + b;
    }

    public static void drawAntiAliased(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    /**
     * Follows the same sequence as drawAndAdvance. The int product can overflow: 65536·65536 wraps
     * to 0.
     */
    public static int drawArcStep(Path path, Canvas canvas, Path target, Paint paint, int a, int b) {
        path.close();
        canvas.drawPath(target, paint);
        path.reset();
        return a * b;
    }

    public static void drawClosedPath(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void drawFilled(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void drawFinish(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void drawLine(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void drawOptionalClip(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void drawPath(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void drawPath(Canvas canvas, Path path, Paint paint, Paint.Style style) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setStyle(style);
    }

    public static int drawPathAndStep(Path path, Canvas canvas, Path target, Paint paint, int a, int b) {
        path.close();
        canvas.drawPath(target, paint);
        path.reset();
        return a * b;
    }

    public static void drawPathAntiAlias(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void drawPathFlagged(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void drawPathOutline(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void drawPathResetPaint(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void drawPathShaded(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void drawPathWithMode(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void drawPathWithOutline(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void drawPathWithStyle(Canvas canvas, Path path, Paint paint, Paint.Style style) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setStyle(style);
    }

    /**
     * a is an int divided by the float b, so the division is done in float. For example, a=5, b=2,
     * c=10 gives y 12.5.
     */
    public static void drawRayArc(int a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a / b);
    }

    public static void drawResetAndStyle(Canvas canvas, Path path, Paint paint, Paint.Style style) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setStyle(style);
    }

    /**
     * Draws, empties the path while keeping the paint, and returns a − b.
     */
    public static float drawResetThenDiff(Canvas canvas, Path path, Paint paint, float a, float b) {
        canvas.drawPath(path, paint);
        path.reset();
        return a - b;
    }

    /**
     * Sets only the colour and the stroke width; nothing is drawn here.
     */
    public static void drawStroked(String color, Paint paint, float value) {
        paint.setColor(Color.parseColor(color));
        paint.setStrokeWidth(value);
    }

    public static void drawStyledPath(Canvas canvas, Path path, Paint paint, Paint.Style style) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setStyle(style);
    }

    public static void drawThenStyle(Canvas canvas, Path path, Paint paint, Paint.Style style) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setStyle(style);
    }

    public static void drawTickFill(Canvas canvas, Path path, Paint paint, Paint.Style style) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setStyle(style);
    }

    /**
     * Adds two connected lines from the current point. If the contour has no prior moveTo, the
     * first line starts at (0, 0).
     */
    public static void drawTickPath(Path path, float x1, float y1, float x2, float y2) {
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
    }

    public static void drawWithStyle(Canvas canvas, Path path, Paint paint, Paint.Style style) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setStyle(style);
    }

    public static void exportPath(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    /**
     * Unlike its neighbours, this puts the sum on x: it draws to (a + b, x), then returns c + d.
     */
    public static float extendPath(float a, float b, Path path, float x, float c, float d) {
        path.lineTo(a + b, x);
        return c + d;
    }

    /**
     * Adds two lines, then returns a − b in int arithmetic.
     */
    public static int extendPath(Path path, int x1, float y1, float x2, float y2, int a, int b) {
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
        return a - b;
    }

    /**
     * Draws a line to (x, a + b), then closes the contour back to its first point, so a fill
     * covers the whole outline.
     */
    public static void finishGlyph(float a, float b, Path path, float x) {
        path.lineTo(x, a + b);
        path.close();
    }

    public static void finishShape(float a, float b, Path path, float x) {
        path.lineTo(x, a + b);
        path.close();
    }

    /**
     * Computes d − a·b/c; for example, a=1, b=8, c=2, d=9 gives 5. With c zero, float division
     * gives an infinite or NaN result instead of throwing.
     */
    public static float leftEdge(float a, float b, float c, float d) {
        return d - a * b / c;
    }

    /**
     * Draws a line to (x, c − a·b); moveToAbove starts a contour at the same point.
     */
    public static void lineAbove(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    /**
     * Draws a line to (x, a − b) and returns c − d; for example, c=40, d=8 gives 32.
     */
    public static float lineAboveLeft(float a, float b, Path path, float x, float c, float d) {
        path.lineTo(x, a - b);
        return c - d;
    }

    public static float lineAboveRight(float a, float b, Path path, float x, float c, float d) {
        path.lineTo(x, a - b);
        return c + d;
    }

    public static void lineBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    /**
     * Draws a line to (x, a + b) and returns c − d.
     */
    public static float lineBelowLeft(float a, float b, Path path, float x, float c, float d) {
        path.lineTo(x, a + b);
        return c - d;
    }

    public static void linePath(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    /**
     * Adds both points with lineTo, so no move takes place, then returns a − b.
     */
    public static int lineThenMove(Path path, float x1, float y1, float x2, float y2, int a, int b) {
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
        return a - b;
    }

    /**
     * The quotient is taken before the subtraction: a=12, b=4, c=20 gives y 17.
     */
    public static void lineTo(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a / b);
    }

    /**
     * b is an int, widened to float before the sum.
     */
    public static void lineToAdd(float a, int b, Path path, float x) {
        path.lineTo(x, a + b);
    }

    public static float lineToAndOffset(float a, float b, Path path, float x, float c, float d) {
        path.lineTo(x, a + b);
        return c + d;
    }

    public static int lineToAndShift(Path path, float x1, float y1, float x2, float y2, int a, int b) {
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
        return a - b;
    }

    public static void lineToBottom(float a, float b, Path path, float x) {
        path.lineTo(x, a - b);
    }

    public static void lineToCenterX(float a, float b, Path path, float x) {
        path.lineTo(x, a + b);
    }

    /**
     * Draws a line to (x, a − b), then closes the contour.
     */
    public static void lineToDiffYAndClose(float a, float b, Path path, float x) {
        path.lineTo(x, a - b);
        path.close();
    }

    public static float lineToDiffYThenDiff(float a, float b, Path path, float x, float c, float d) {
        path.lineTo(x, a - b);
        return c - d;
    }

    public static void lineToDivAdd(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a / b);
    }

    public static void lineToDivStep(float a, float b, Path path, float x) {
        path.lineTo(x, a - b);
    }

    public static void lineToDivSub(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a / b);
    }

    public static void lineToEdgeDivSub(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a / b);
    }

    public static void lineToFromBottom(float a, float b, Path path, float x) {
        path.lineTo(x, a - b);
    }

    public static void lineToMinusOffset(float a, float b, Path path, float x) {
        path.lineTo(x, a - b);
    }

    /**
     * Returns the same x it drew to, so the caller can chain the next step from it.
     */
    public static float lineToOffset(float a, int b, Path path, float x) {
        path.lineTo(x, a + b);
        return x;
    }

    public static float lineToOffset(float a, float b, Path path, float x, float c, float d) {
        path.lineTo(x, a + b);
        return c + d;
    }

    public static void lineToOffsetBottom(float a, float b, Path path, float x) {
        path.lineTo(x, a - b);
    }

    /**
     * The int coordinates are widened to float for Path.lineTo.
     */
    public static void lineToPair(Path path, int x1, int y1, int x2, int y2) {
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
    }

    public static void lineToPair(Path path, int x1, float y1, int x2, float y2) {
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
    }

    public static int lineToPairSub(Path path, int x1, int y1, int x2, int y2, int a, int b) {
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
        return a - b;
    }

    public static int lineToPairSub(Path path, int x1, float y1, int x2, float y2, int a, int b) {
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
        return a - b;
    }

    /**
     * The y is a·b/c with no offset; for example, 50 percent of 40 with c=100 gives 20.
     */
    public static void lineToPercentY(float a, float b, float c, Path path, float x) {
        path.lineTo(x, a * b / c);
    }

    public static void lineToPlusOffset(float a, float b, Path path, float x) {
        path.lineTo(x, a + b);
    }

    public static void lineToPoints(Path path, float x1, float y1, float x2, float y2) {
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
    }

    public static void lineToScaled(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a / b);
    }

    public static void lineToSub(float a, int b, Path path, float x) {
        path.lineTo(x, a - b);
    }

    /**
     * Returns k − i·j in int arithmetic: i=3, j=4, k=20 gives 8.
     */
    public static int lineToSubMul(Path path, int x, int y, int i, int j, int k) {
        path.lineTo(x, y);
        return k - i * j;
    }

    /**
     * This float overload only draws to (x, a − b) and returns x; no product is involved.
     */
    public static float lineToSubMul(float a, float b, Path path, float x) {
        path.lineTo(x, a - b);
        return x;
    }

    /**
     * b and d are ints widened to float; for example, a=1.5 and b=2 give y 3.5.
     */
    public static float lineToSum(float a, int b, Path path, float x, float c, int d) {
        path.lineTo(x, a + b);
        return c + d;
    }

    public static float lineToSumXThenSum(float a, float b, Path path, float x, float c, float d) {
        path.lineTo(x, a + b);
        return c + d;
    }

    public static float lineToSumYThenDiff(float a, float b, Path path, float x, float c, float d) {
        path.lineTo(x, a + b);
        return c - d;
    }

    /**
     * The float counterpart of cubicY: 7, 3 and 2 give 10.5 here.
     */
    public static float lineToThenPercent(Path path, float x, float y, float i, float j, float k) {
        path.lineTo(x, y);
        return i * j / k;
    }

    public static void lineToTop(float a, float b, Path path, float x) {
        path.lineTo(x, a + b);
    }

    public static void lineToTwice(Path path, float x1, float y1, float x2, float y2) {
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
    }

    /**
     * Adds two lines and closes the contour, so a triangle needs only a moveTo before this call.
     */
    public static void lineTwiceAndClose(Path path, float x1, float y1, float x2, float y2) {
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
        path.close();
    }

    /**
     * Starts a contour at (x, c − a/b); for example, a=9, b=3, c=10 starts at (x, 7).
     */
    public static void moveTo(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a / b);
    }

    public static void moveToAbove(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToBelow(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void moveToDivAdd(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a / b);
    }

    public static void moveToDivSub(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a / b);
    }

    /**
     * Starts a contour below c at (x, c + a/b); for example, a=9, b=3, c=10 starts at (x, 13).
     */
    public static void moveToSubMulStep(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a / b);
    }

    /**
     * Starts a contour at (x, y) and returns i·j/k computed in float.
     */
    public static float moveToThenPercent(Path path, float x, float y, float i, float j, float k) {
        path.moveTo(x, y);
        return i * j / k;
    }

    /**
     * Starts a contour at (x, a·b/c), with no offset from any centre.
     */
    public static void moveToTickEdge(float a, float b, float c, Path path, float x) {
        path.moveTo(x, a * b / c);
    }

    /**
     * Computes d − a·b/c. A zero b gives d when c is non-zero, and a zero c gives an infinite or
     * NaN result.
     */
    public static float mulAddSub(float a, float b, float c, float d) {
        return d - a * b / c;
    }

    public static float offsetMinus(float a, float b, float c, float d) {
        return d - a * b / c;
    }

    public static float offsetY(int degrees, float radius) {
        return (float) (Math.sin(Math.toRadians(degrees)) * radius);
    }

    public static float polarOffsetY(double degrees, float radius) {
        return (float) (Math.sin(Math.toRadians(degrees)) * radius);
    }

    public static float polarY(double degrees, float radius) {
        return (float) (Math.sin(Math.toRadians(degrees)) * radius);
    }

    /**
     * The degrees arrive as a float and are widened to double for the conversion. The product is
     * cast back to float.
     */
    public static float radialSin(float degrees, double radius) {
        return (float) (Math.sin(Math.toRadians(degrees)) * radius);
    }

    /**
     * Returns a·b + c − d; for example, 2·10 + 5 − 3 = 22.
     */
    public static float rectStart(float a, float b, float c, float d) {
        return a * b + c - d;
    }

    public static void render(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    /**
     * This Style overload empties the path. The boolean overload above keeps the path and resets
     * the paint instead.
     */
    public static void render(Canvas canvas, Path path, Paint paint, Paint.Style style) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setStyle(style);
    }

    public static void renderClosed(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void renderPath(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void renderPath(Canvas canvas, Path path, Paint paint, Paint.Style style) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setStyle(style);
    }

    /**
     * Computes d + a·b/c; for example, a=3, b=10, c=2, d=1 gives 16.
     */
    public static float scaleAndOffset(float a, float b, float c, float d) {
        return d + a * b / c;
    }

    public static float scaledSin(double degrees, float radius) {
        return (float) (Math.sin(Math.toRadians(degrees)) * radius);
    }

    // The segment helpers draw to a point b above the row a, as ArcPatternView3's own lines do,
    // and return the next coordinate: right of c for segmentRight, left of it for the others.
    public static float segmentRight(float a, float b, Path path, float x, float c, float d) {
        path.lineTo(x, a - b);
        return c + d;
    }

    /**
     * Returns c − d + e, evaluated left to right; for example, 40, 10 and 3 give 33.
     */
    public static float segmentX(float a, float b, Path path, float x, float c, float d, float e) {
        path.lineTo(x, a - b);
        return c - d + e;
    }

    public static float segmentY(float a, float b, Path path, float x, float c, float d) {
        path.lineTo(x, a - b);
        return c - d;
    }

    public static float sinAt(double degrees, float radius) {
        return (float) (Math.sin(Math.toRadians(degrees)) * radius);
    }

    public static float sinOffset(double degrees, float radius) {
        return (float) (Math.sin(Math.toRadians(degrees)) * radius);
    }

    public static void spanTo(float a, float b, Path path, float x) {
        path.lineTo(x, a + b);
    }

    /**
     * Draws a line to (x, c − a·b); for example, a=2, b=5, c=30 draws to (x, 20).
     */
    public static void stepTo(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    /**
     * The text stays in the builder as well as being returned, so a builder reused for another
     * colour must be cleared first.
     */
    public static String withAlpha(int alpha, int step, StringBuilder builder, String hex) {
        builder.append(ColorUtil.toAlphaHex(alpha - step));
        builder.append(hex);
        return builder.toString();
    }
}
