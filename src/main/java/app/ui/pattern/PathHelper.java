/*
 * A flat set of static drawing steps for Canvas shape code, each bundling a few Path, Paint or
 * arithmetic calls so that a caller can chain them. Coordinates come from c plus or minus a*b,
 * from d + a*b/c, or from a base plus a share of a RectF's width or height. Drawing follows a
 * fixed cycle: build a Path with moveTo, lineTo and quadTo, close it, draw it with the Paint, then
 * reset the Path and prepare the Paint for the next shape. Color setup is split in two: a
 * cap-setting or draw helper returns a new StringBuilder seeded with a prefix, and a later call
 * appends the rest and parses the whole string.
 */
package app.ui.pattern;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class PathHelper {

    /**
     * Private so that the class is used only through its static helpers.
     */
    private PathHelper() {
    }

    /**
     * Extends the current contour with a straight edge to (x, c - a*b); with c = 100, a = 2, b =
     * 15 the edge ends at y = 70. If the path has no moveTo yet, Path.lineTo starts the contour at
     * (0, 0). Nothing is closed, so more points can follow.
     */
    public static void addBottomPoint(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    /**
     * Draws the final edge to (x, c + a*b) and only then closes the contour; closing first would
     * leave this point outside the shape.
     */
    public static void addEndPoint(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    /**
     * Produces the same closed contour as addEndPoint: last edge ending at y = c + a*b, then the
     * closing edge back to the contour's first point.
     */
    public static void addEndPointOffset(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    /**
     * Returns c plus a/b of the bounds height; the product is taken before dividing, e.g. height
     * 400, a = 25, b = 100, c = 50 gives 50 + 10000/100 = 150. All math is float, so b = 0 gives
     * an infinite or NaN result rather than an exception.
     */
    public static float addHeightPercent(RectF bounds, float a, float b, float c) {
        return c + bounds.height() * a / b;
    }

    /**
     * Although b and c are ints, a*b is already a float, so the division by c keeps fractions: a =
     * 1.5, b = 3, c = 2, d = 10 gives 10 + 4.5/2 = 12.25.
     */
    public static float addPercent(float a, int b, int c, float d) {
        return d + a * b / c;
    }

    /**
     * Returns c + width*a/b; width 300, a = 1, b = 3, c = 0 gives 100.
     */
    public static float addPercentX(RectF bounds, float a, float b, float c) {
        return c + bounds.width() * a / b;
    }

    public static float addPercentY(RectF bounds, float a, float b, float c) {
        return c + bounds.height() * a / b;
    }

    /**
     * On a Canvas y grows downward, so subtracting a*b from c puts the new point higher than c
     * whenever a*b is positive.
     */
    public static void addPointAbove(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void addPointBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    /**
     * Returns d + a*b/c with the multiplication first, so a = 3, b = 10, c = 4, d = 1 gives 1 +
     * 30/4 = 8.5.
     */
    public static float addScaled(float a, float b, float c, float d) {
        return d + a * b / c;
    }

    public static void addScaledPoint(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void addTopPoint(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static float addWidthPercent(RectF bounds, float a, float b, float c) {
        return c + bounds.width() * a / b;
    }

    /**
     * Adds a quadratic curve from the current point, pulled toward control point (cx, cy), ending
     * at (x, bounds.centerY()). The returned bounds.centerX() does not depend on the curve; it
     * gives the caller the rectangle's middle as its next x.
     */
    public static float adjustX(RectF bounds, Path path, float cx, float cy, float x) {
        path.quadTo(cx, cy, x, bounds.centerY());
        return bounds.centerX();
    }

    /**
     * Completes a color string by appending hex to the builder and parsing the builder's whole
     * contents; the builder keeps the appended text, so reusing it for a second color would append
     * onto the first. Color.parseColor throws IllegalArgumentException for unreadable text before
     * the paint is changed.
     */
    public static float appendColorCenterX(StringBuilder builder, String hex, Paint paint, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return bounds.centerX();
    }

    /**
     * The path is cleared only after the paint takes the new color, so a parse failure leaves the
     * path and its contours untouched.
     */
    public static void appendColorReset(StringBuilder builder, String hex, Paint paint, Path path) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
    }

    /**
     * Same color step as appendColorCenterX but returns bounds.left, the rectangle's left edge, as
     * a starting x.
     */
    public static float appendColorStart(StringBuilder builder, String hex, Paint paint, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return bounds.left;
    }

    /**
     * Returns the full rectangle width rather than a coordinate, e.g. bounds from left 20 to right
     * 220 give 200.
     */
    public static float appendColorWidth(StringBuilder builder, String hex, Paint paint, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return bounds.width();
    }

    public static void appendNotch(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void appendOffsetPoint(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    /**
     * Subtracts the product, so the edge ends at y = c - a*b; c = 60, a = 5, b = 4 gives 40.
     */
    public static void appendScaledPoint(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static float appendStartX(StringBuilder builder, String hex, Paint paint, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return bounds.left;
    }

    public static float appendTextWidth(StringBuilder builder, String hex, Paint paint, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return bounds.width();
    }

    /**
     * Sets the stroke cap and returns a fresh StringBuilder holding prefix, ready for an
     * append-and-parse step such as appendColorCenterX to finish the color.
     */
    public static StringBuilder applyCap(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    /**
     * Cap first, then a new builder seeded with prefix; any builder the caller held before is left
     * as it was.
     */
    public static StringBuilder applyCapAndBuild(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    /**
     * Overload chosen by the fourth argument's type: a Path here is cleared after the color is
     * set, while the RectF overload leaves every path alone.
     */
    public static void applyColor(StringBuilder builder, String hex, Paint paint, Path path) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
    }

    /**
     * RectF overload: sets the parsed color and returns bounds.centerX(), the midpoint of left and
     * right.
     */
    public static float applyColor(StringBuilder builder, String hex, Paint paint, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return bounds.centerX();
    }

    /**
     * Color step with a centre-x result: bounds from 40 to 160 return 100.
     */
    public static float applyColorAndCenterX(StringBuilder builder, String hex, Paint paint, RectF bounds) {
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

    public static void applyColorAndResetPath(StringBuilder builder, String hex, Paint paint, Path path) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
    }

    public static float applyColorBaseX(StringBuilder builder, String hex, Paint paint, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return bounds.centerX();
    }

    public static float applyColorCenterX(StringBuilder builder, String hex, Paint paint, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return bounds.centerX();
    }

    public static float applyColorGetCenterX(StringBuilder builder, String hex, Paint paint, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return bounds.centerX();
    }

    public static void applyColorResetPath(StringBuilder builder, String hex, Paint paint, Path path) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
    }

    public static StringBuilder applyStrokeCap(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    /**
     * Sets the style first, then the color parsed from prefix + hex; no StringBuilder is involved,
     * so only the paint changes. A parse failure throws after the style has already been applied.
     */
    public static void applyStyleAndColor(Paint paint, Paint.Style style, String prefix, String hex) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void applyStyleColor(Paint paint, Paint.Style style, String prefix, String hex) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /**
     * Gives c + width*a/b; width 120, a = 45, b = 90, c = 10 gives 10 + 5400/90 = 70.
     */
    public static float arcPointX(RectF bounds, float a, float b, float c) {
        return c + bounds.width() * a / b;
    }

    public static float arcPointY(RectF bounds, float a, float b, float c) {
        return c + bounds.height() * a / b;
    }

    /**
     * Plain d + a*b/c with no rectangle involved; c = 0 yields an infinite or NaN result.
     */
    public static float arcRight(float a, float b, float c, float d) {
        return d + a * b / c;
    }

    /**
     * Adds a straight edge with lineTo, not an arc, ending at (x, c + a*b).
     */
    public static void arcToMul(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void arcToMulAdd(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    /**
     * Straight edge via lineTo ending at y = c - a*b.
     */
    public static void arcToMulSub(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static float arcX(RectF bounds, float a, float b, float c) {
        return c + bounds.width() * a / b;
    }

    public static float arcXShifted(RectF bounds, float a, float b, float c) {
        return c + bounds.width() * a / b;
    }

    /**
     * Returns c + height*a/b; height 100, a = 30, b = 60, c = 20 gives 70.
     */
    public static float arcY(RectF bounds, float a, float b, float c) {
        return c + bounds.height() * a / b;
    }

    public static float arcY2(RectF bounds, float a, float b, float c) {
        return c + bounds.height() * a / b;
    }

    /**
     * Starts a new contour at (x, c - a*b) without an edge from the previous point; earlier
     * contours stay in the path and are drawn with it.
     */
    public static void beginSubPath(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    /**
     * Returns c minus a/b of the height; height 200, a = 1, b = 4, c = 300 gives 250.
     */
    public static float bottomYFromPerimeter(RectF bounds, float a, float b, float c) {
        return c - bounds.height() * a / b;
    }

    /**
     * Draws the path with the current paint, then resets the paint to its defaults; that reset
     * also clears anti-aliasing, which is why the flag is set again from antiAlias. The path is
     * not reset here, so any contours still in it are drawn again with the next shape unless the
     * caller clears it.
     */
    public static StringBuilder buildColorPath(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    public static StringBuilder buildColorString(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    public static StringBuilder buildStrokeColor(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    public static StringBuilder capColorBuilder(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    /**
     * Returns bounds.centerX() after setting the color parsed from the builder plus hex.
     */
    public static float changeBaseX(StringBuilder builder, String hex, Paint paint, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return bounds.centerX();
    }

    /**
     * Last edge ends a*b above c in screen terms, then close joins it back to the contour's first
     * point; c = 50, a = 4, b = 5 ends at y = 30.
     */
    public static void closeAbove(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
        path.close();
    }

    /**
     * Closes path but draws target; only when both are the same Path does the drawn shape include
     * the closing edge. The path is reset after drawing, since resetting first would leave nothing
     * to draw, and the style is set last so it applies only to the next shape.
     */
    public static void closeAndDraw(Path path, Canvas canvas, Path target, Paint paint, Paint.Style style) {
        path.close();
        canvas.drawPath(target, paint);
        path.reset();
        paint.setStyle(style);
    }

    /**
     * This overload resets the paint instead of the path, so the path keeps its contours while the
     * paint loses every setting except the re-applied anti-alias flag.
     */
    public static void closeAndDraw(Path path, Canvas canvas, Path target, Paint paint, boolean antiAlias) {
        path.close();
        canvas.drawPath(target, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    /**
     * Returns a new builder seeded with prefix and leaves both the path and the paint as they are
     * after drawing.
     */
    public static StringBuilder closeAndDraw(Path path, Canvas canvas, Path target, Paint paint, String prefix) {
        path.close();
        canvas.drawPath(target, paint);
        return new StringBuilder(prefix);
    }

    /**
     * Four-argument form: close, draw, then clear the path; paint color, style and cap carry over
     * to the next shape.
     */
    public static void closeAndDraw(Path path, Canvas canvas, Path target, Paint paint) {
        path.close();
        canvas.drawPath(target, paint);
        path.reset();
    }

    /**
     * Final edge to (x, c + a*b), then close; with c = 0, a = 3, b = 7 the last point sits at y =
     * 21.
     */
    public static void closeAtMulAdd(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    public static void closeAtMulSub(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
        path.close();
    }

    public static void closeDrawAndReset(Path path, Canvas canvas, Path target, Paint paint) {
        path.close();
        canvas.drawPath(target, paint);
        path.reset();
    }

    public static void closeDrawAndSetStyle(Path path, Canvas canvas, Path target, Paint paint, Paint.Style style) {
        path.close();
        canvas.drawPath(target, paint);
        path.reset();
        paint.setStyle(style);
    }

    public static StringBuilder closeDrawBuilder(Path path, Canvas canvas, Path target, Paint paint, String prefix) {
        path.close();
        canvas.drawPath(target, paint);
        return new StringBuilder(prefix);
    }

    public static void closeDrawReset(Path path, Canvas canvas, Path target, Paint paint) {
        path.close();
        canvas.drawPath(target, paint);
        path.reset();
    }

    public static void closeDrawSetStyle(Path path, Canvas canvas, Path target, Paint paint, Paint.Style style) {
        path.close();
        canvas.drawPath(target, paint);
        path.reset();
        paint.setStyle(style);
    }

    public static void closeDrawStyle(Path path, Canvas canvas, Path target, Paint paint, Paint.Style style) {
        path.close();
        canvas.drawPath(target, paint);
        path.reset();
        paint.setStyle(style);
    }

    public static void closeDrawWithStyle(Path path, Canvas canvas, Path target, Paint paint, Paint.Style style) {
        path.close();
        canvas.drawPath(target, paint);
        path.reset();
        paint.setStyle(style);
    }

    public static void closeMulAdd(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    public static void closeMulSub(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
        path.close();
    }

    public static void closeToMulAdd(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    public static float colorAnchor(StringBuilder builder, String hex, Paint paint, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return bounds.centerX();
    }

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

    public static float computeArcY(RectF bounds, float a, float b, float c) {
        return c + bounds.height() * a / b;
    }

    /**
     * c is an int but is promoted to float for the division, so fractions survive: a = 5, b = 3, c
     * = 2, d = 0 gives 7.5.
     */
    public static float computeCurveY(float a, float b, int c, float d) {
        return d + a * b / c;
    }

    public static float computeOffset(RectF bounds, float a, float b, float c) {
        return c + bounds.width() * a / b;
    }

    /**
     * Returns d + a*b/c; a = 8, b = 5, c = 10, d = 2 gives 6.
     */
    public static float computeStartX(float a, float b, float c, float d) {
        return d + a * b / c;
    }

    /**
     * Plain string join; a null argument becomes the text null rather than throwing.
     */
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concatHex(String first, String second) {
        return first + second;
    }

    public static String concatStrings(String first, String second) {
        return first + second;
    }

    /**
     * Adds a straight edge, not a curve, to (x, c + a*b).
     */
    public static void curveToMul(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    /**
     * Subtracts the product here, so the edge ends at y = c - a*b.
     */
    public static void curveToMulAdd(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void curveToMulSub(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static float curveY(float a, float b, float c, float d) {
        return d + a * b / c;
    }

    /**
     * The path is drawn and cleared before the color changes, so the finished shape keeps the old
     * color and only the next shape gets prefix + hex. A parse failure throws after the path is
     * already empty.
     */
    public static void drawAndApplyColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /**
     * Two-path overload: closes path, draws target and hands back a builder seeded with prefix;
     * neither path is reset.
     */
    public static StringBuilder drawAndBeginColor(Path path, Canvas canvas, Path target, Paint paint, String prefix) {
        path.close();
        canvas.drawPath(target, paint);
        return new StringBuilder(prefix);
    }

    /**
     * Canvas-first overload: draws path without closing it, resets the paint, restores
     * anti-aliasing and returns a builder seeded with prefix for the next color.
     */
    public static StringBuilder drawAndBeginColor(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawAndBuildColor(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    /**
     * Draws, empties the path and returns the centre x of bounds, so the next shape can start from
     * the middle of the same rectangle.
     */
    public static float drawAndCenterX(Canvas canvas, Path path, Paint paint, RectF bounds) {
        canvas.drawPath(path, paint);
        path.reset();
        return bounds.centerX();
    }

    public static void drawAndColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setColor(Color.parseColor(prefix + hex));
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

    public static void drawAndRecolor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /**
     * Canvas-first form of drawAndReset: returns bounds.centerX(), while the Path-first overload
     * below closes before drawing and returns nothing.
     */
    public static float drawAndReset(Canvas canvas, Path path, Paint paint, RectF bounds) {
        canvas.drawPath(path, paint);
        path.reset();
        return bounds.centerX();
    }

    /**
     * Closes path, draws target, then clears path; the paint is left unchanged.
     */
    public static void drawAndReset(Path path, Canvas canvas, Path target, Paint paint) {
        path.close();
        canvas.drawPath(target, paint);
        path.reset();
    }

    public static float drawAndResetCenterX(Canvas canvas, Path path, Paint paint, RectF bounds) {
        canvas.drawPath(path, paint);
        path.reset();
        return bounds.centerX();
    }

    public static float drawAndResetPath(Canvas canvas, Path path, Paint paint, RectF bounds) {
        canvas.drawPath(path, paint);
        path.reset();
        return bounds.centerX();
    }

    public static void drawAndSetColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static StringBuilder drawAndStartBuilder(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawAndStartColor(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    public static float drawArcAndGetX(Canvas canvas, Path path, Paint paint, RectF bounds) {
        canvas.drawPath(path, paint);
        path.reset();
        return bounds.centerX();
    }

    public static float drawCapAngle(Canvas canvas, Path path, Paint paint, RectF bounds) {
        canvas.drawPath(path, paint);
        path.reset();
        return bounds.centerX();
    }

    public static float drawCenterGap(Canvas canvas, Path path, Paint paint, RectF bounds) {
        canvas.drawPath(path, paint);
        path.reset();
        return bounds.centerX();
    }

    public static float drawCircleSpan(Canvas canvas, Path path, Paint paint, RectF bounds) {
        canvas.drawPath(path, paint);
        path.reset();
        return bounds.centerX();
    }

    /**
     * Close, draw target, then reset the paint and re-apply anti-aliasing; the path keeps its
     * contours because only the paint is reset.
     */
    public static void drawClosed(Path path, Canvas canvas, Path target, Paint paint, boolean antiAlias) {
        path.close();
        canvas.drawPath(target, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void drawColorPath(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void drawColorReset(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /**
     * Returns the rectangle width after drawing, e.g. left 10 and right 90 give 80, and leaves the
     * path empty.
     */
    public static float drawColorWidth(Canvas canvas, Path path, Paint paint, RectF bounds) {
        canvas.drawPath(path, paint);
        path.reset();
        return bounds.width();
    }

    public static void drawColoredPath(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static float drawGetCenterX(Canvas canvas, Path path, Paint paint, RectF bounds) {
        canvas.drawPath(path, paint);
        path.reset();
        return bounds.centerX();
    }

    public static void drawIcon(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void drawLabeledPath(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static StringBuilder drawOutlinePath(Path path, Canvas canvas, Path target, Paint paint, String prefix) {
        path.close();
        canvas.drawPath(target, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathAndBuilder(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    public static float drawPathAndGetCenterX(Canvas canvas, Path path, Paint paint, RectF bounds) {
        canvas.drawPath(path, paint);
        path.reset();
        return bounds.centerX();
    }

    public static float drawPathAndGetX(Canvas canvas, Path path, Paint paint, RectF bounds) {
        canvas.drawPath(path, paint);
        path.reset();
        return bounds.centerX();
    }

    public static StringBuilder drawPathAndNewBuilder(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    public static void drawPathAndRecolor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static float drawPathAndReset(Canvas canvas, Path path, Paint paint, RectF bounds) {
        canvas.drawPath(path, paint);
        path.reset();
        return bounds.centerX();
    }

    public static void drawPathAndSetColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static StringBuilder drawPathAndStartColor(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    public static float drawPathArc(Canvas canvas, Path path, Paint paint, RectF bounds) {
        canvas.drawPath(path, paint);
        path.reset();
        return bounds.centerX();
    }

    public static float drawPathCenterX(Canvas canvas, Path path, Paint paint, RectF bounds) {
        canvas.drawPath(path, paint);
        path.reset();
        return bounds.centerX();
    }

    public static StringBuilder drawPathColor(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathColorBuilder(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    public static void drawPathColored(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static float drawPathGetCenterX(Canvas canvas, Path path, Paint paint, RectF bounds) {
        canvas.drawPath(path, paint);
        path.reset();
        return bounds.centerX();
    }

    public static float drawPathOffset(Canvas canvas, Path path, Paint paint, RectF bounds) {
        canvas.drawPath(path, paint);
        path.reset();
        return bounds.centerX();
    }

    public static void drawPathSetColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static StringBuilder drawPathThenBuilder(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    public static void drawPathThenSetColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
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
     * Draws, clears the path and returns a builder seeded with prefix; the paint is not reset, so
     * its style and cap carry into the next shape.
     */
    public static StringBuilder drawPathWithPrefix(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        path.reset();
        return new StringBuilder(prefix);
    }

    public static void drawPathWithStyle(Path path, Canvas canvas, Path target, Paint paint, Paint.Style style) {
        path.close();
        canvas.drawPath(target, paint);
        path.reset();
        paint.setStyle(style);
    }

    public static float drawRectOutline(Canvas canvas, Path path, Paint paint, RectF bounds) {
        canvas.drawPath(path, paint);
        path.reset();
        return bounds.centerX();
    }

    /**
     * Takes no Canvas: it appends hex to the builder, sets the parsed color and clears the path.
     */
    public static void drawReset(StringBuilder builder, String hex, Paint paint, Path path) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
    }

    public static void drawResetAndSetStyle(Path path, Canvas canvas, Path target, Paint paint, Paint.Style style) {
        path.close();
        canvas.drawPath(target, paint);
        path.reset();
        paint.setStyle(style);
    }

    public static float drawResetCenterX(Canvas canvas, Path path, Paint paint, RectF bounds) {
        canvas.drawPath(path, paint);
        path.reset();
        return bounds.centerX();
    }

    public static void drawResetColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /**
     * After drawing and clearing, returns the int product a*b, e.g. a = 4, b = 6 gives 24; as
     * plain int math it wraps silently past Integer.MAX_VALUE.
     */
    public static int drawResetMul(Canvas canvas, Path path, Paint paint, int a, int b) {
        canvas.drawPath(path, paint);
        path.reset();
        return a * b;
    }

    public static void drawResetSetColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /**
     * Returns c - a*b in int arithmetic after drawing; a = 3, b = 5, c = 20 gives 5.
     */
    public static int drawResetSubMul(Canvas canvas, Path path, Paint paint, int a, int b, int c) {
        canvas.drawPath(path, paint);
        path.reset();
        return c - a * b;
    }

    public static void drawSetColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static float drawThenCenterX(Canvas canvas, Path path, Paint paint, RectF bounds) {
        canvas.drawPath(path, paint);
        path.reset();
        return bounds.centerX();
    }

    public static void drawThenColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void drawThenSetStyle(Path path, Canvas canvas, Path target, Paint paint, Paint.Style style) {
        path.close();
        canvas.drawPath(target, paint);
        path.reset();
        paint.setStyle(style);
    }

    public static void drawWithColor(Canvas canvas, Path path, Paint paint, String prefix, String hex) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void drawWithStyle(Path path, Canvas canvas, Path target, Paint paint, Paint.Style style) {
        path.close();
        canvas.drawPath(target, paint);
        path.reset();
        paint.setStyle(style);
    }

    /**
     * The curve ends on the vertical centre of bounds at x, and the returned centre x is
     * independent of cx and cy.
     */
    public static float edgeX(RectF bounds, Path path, float cx, float cy, float x) {
        path.quadTo(cx, cy, x, bounds.centerY());
        return bounds.centerX();
    }

    public static void endAbove(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
        path.close();
    }

    public static void endArcPath(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    public static void endContourMulAdd(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    public static void endLineAbove(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
        path.close();
    }

    public static void endLineBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    public static void endLineToMulAdd(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    public static void endLineToMulSub(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
        path.close();
    }

    public static void endOffsetLine(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    /**
     * Last edge to (x, c + a*b), then close; on a path with no moveTo the contour begins at (0,
     * 0).
     */
    public static void endPath(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    public static void endPathAbove(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
        path.close();
    }

    public static void endPathBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    /**
     * After two or more earlier points this completes a polygon: the edge to (x, c + a*b) plus the
     * closing edge back to the first point.
     */
    public static void endPolygon(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    public static void endSegmentBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    public static void extendPath(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    /**
     * The style is set only after drawPath, so it does not affect this draw; it applies to the
     * next shape drawn with the paint.
     */
    public static void fillPath(Path path, Canvas canvas, Path target, Paint paint, Paint.Style style) {
        path.close();
        canvas.drawPath(target, paint);
        path.reset();
        paint.setStyle(style);
    }

    public static void finishAbove(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
        path.close();
    }

    public static void finishAtMulAdd(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    public static void finishBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    public static void finishContour(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    /**
     * Subtracts a*b from c before closing, e.g. c = 400, a = 10, b = 3 ends at y = 370.
     */
    public static void finishFromBottom(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
        path.close();
    }

    public static void finishFromTop(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    public static void finishLineAdd(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    public static void finishLineSub(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
        path.close();
    }

    public static void finishLineToMulAdd(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    public static void finishMulAdd(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    public static void finishMulSub(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
        path.close();
    }

    /**
     * Final edge to (x, c - a*b), then close.
     */
    public static void finishPath(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
        path.close();
    }

    public static void finishScaled(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    public static void finishSubpath(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    public static void finishWithLine(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    /**
     * Completes the color from the builder plus hex and returns the rectangle width.
     */
    public static float fitTextWidth(StringBuilder builder, String hex, Paint paint, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return bounds.width();
    }

    public static float fitToRect(StringBuilder builder, String hex, Paint paint, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return bounds.centerX();
    }

    public static void flushPathWithStyle(Path path, Canvas canvas, Path target, Paint paint, Paint.Style style) {
        path.close();
        canvas.drawPath(target, paint);
        path.reset();
        paint.setStyle(style);
    }

    /**
     * Uses bounds.left as the base, so a/b is a fraction across the rectangle: left 50, width 200,
     * a = 3, b = 4 gives 50 + 150 = 200. a = 0 returns the left edge and a = b the right edge.
     */
    public static float fractionX(RectF bounds, float a, float b) {
        return bounds.left + bounds.width() * a / b;
    }

    public static float insetStart(float a, float b, float c, float d) {
        return d + a * b / c;
    }

    /**
     * The result is not clamped to any range: a = 10, b = 20, c = 100, d = 5 gives 7, and larger
     * products simply overshoot.
     */
    public static float interpolate2p(float a, float b, float c, float d) {
        return d + a * b / c;
    }

    public static float lerpPercent(float a, float b, float c, float d) {
        return d + a * b / c;
    }

    public static void lineAbove(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static float lineEndX(Canvas canvas, Path path, Paint paint, RectF bounds) {
        canvas.drawPath(path, paint);
        path.reset();
        return bounds.centerX();
    }

    /**
     * b is an int but a*b is float, so fractions are kept: a = 0.5, b = 3, c = 100 gives y = 98.5.
     */
    public static void lineNearBottom(float a, int b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    /**
     * Static helper distinct from Path.lineTo itself: y is computed as c + a*b and x is used as
     * given.
     */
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

    public static void lineToAddAndClose(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    public static void lineToAddMul(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToAndClose(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    public static void lineToAt(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToBelow(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToBelowAndClose(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    public static void lineToBottomMul(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void lineToClose(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    /**
     * Multiplies a and b, giving y = c + a*b.
     */
    public static void lineToDivAdd(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    /**
     * Two separate results: the edge goes to (x, a/b) using float division, so b = 0 gives an
     * infinite or NaN y, and the returned int is c*d.
     */
    public static int lineToDivMul(float a, float b, Path path, float x, int c, int d) {
        path.lineTo(x, a / b);
        return c * d;
    }

    /**
     * Uses a product, y = c - a*b.
     */
    public static void lineToDivSub(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void lineToEdge(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void lineToEnd(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    public static void lineToMulAdd(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToMulAddAndClose(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    public static void lineToMulAddClose(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
        path.close();
    }

    public static void lineToMulSub(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void lineToMulSubAndClose(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
        path.close();
    }

    public static void lineToMulSubClose(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
        path.close();
    }

    public static void lineToMulSubClosed(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
        path.close();
    }

    public static void lineToOffset(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToOffsetUp(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void lineToPoint(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToRaised(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    /**
     * Divides instead of multiplying: y = c + a/b, e.g. a = 90, b = 3, c = 10 gives 40.
     */
    public static void lineToScaled(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a / b);
    }

    public static void lineToScaledP4(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static void lineToSub(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void lineToSubAdd(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void lineToSubAndClose(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
        path.close();
    }

    public static void lineToSubMulAdd(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c - a * b);
    }

    public static void lineToTopMul(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    /**
     * Returns d + a*b/c; a = 50, b = 80, c = 100, d = 0 gives 40.
     */
    public static float mapValue(float a, float b, float c, float d) {
        return d + a * b / c;
    }

    /**
     * Both ratio terms are ints, yet width*a is computed as float first, so the share is not
     * truncated: width 90, a = 1, b = 3 adds 30 to c.
     */
    public static float mapX(RectF bounds, int a, int b, float c) {
        return c + bounds.width() * a / b;
    }

    public static float mapXAlt(RectF bounds, float a, int b, float c) {
        return c + bounds.width() * a / b;
    }

    public static float mapXFromBase(RectF bounds, float a, float b, float c) {
        return c + bounds.width() * a / b;
    }

    /**
     * Subtracts the share from c, so with c at the right edge the point moves left by width*a/b.
     */
    public static float mapXMirror(RectF bounds, float a, float b, float c) {
        return c - bounds.width() * a / b;
    }

    /**
     * The int divisor is promoted to float: height 50, a = 2, b = 5, c = 0 gives 20.
     */
    public static float mapY(RectF bounds, float a, int b, float c) {
        return c + bounds.height() * a / b;
    }

    public static float mapYFromCenter(RectF bounds, float a, float b, float c) {
        return c + bounds.height() * a / b;
    }

    public static float mapYMirror(RectF bounds, float a, float b, float c) {
        return c - bounds.height() * a / b;
    }

    public static float measureColorRight(StringBuilder builder, String hex, Paint paint, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return bounds.centerX();
    }

    public static float measureColorWidth(StringBuilder builder, String hex, Paint paint, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return bounds.width();
    }

    public static float measureLabel(StringBuilder builder, String hex, Paint paint, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return bounds.centerX();
    }

    public static void moveAbove(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveBelow(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void moveDown(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void moveNearBottom(float a, int b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    /**
     * Starts a new contour at (x, c - a*b).
     */
    public static void moveTo(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToAbove(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToAboveBottom(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToAboveCenter(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToBelow(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void moveToBelowCenter(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    /**
     * Adds a*b to c, which on a Canvas lies lower than c for positive products.
     */
    public static void moveToBottom(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    /**
     * True division here: y = c + a/b; a = 12, b = 4, c = 1 gives 4.
     */
    public static void moveToDivAdd(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a / b);
    }

    /**
     * Moves to (x, a/b) with no base offset and returns the separate int product c*d.
     */
    public static int moveToDivMul(float a, float b, Path path, float x, int c, int d) {
        path.moveTo(x, a / b);
        return c * d;
    }

    /**
     * Uses a product rather than a quotient: y = c - a*b.
     */
    public static void moveToDivSub(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToDivided(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void moveToDown(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void moveToEdge(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void moveToFromBottom(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToFromTop(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void moveToInset(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToMul(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void moveToMulAdd(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void moveToMulSub(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToMulSubAlt(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToNegOffset(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToOffset(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void moveToOffsetReversed(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void moveToOffsetUp(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToScaled(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    /**
     * Moves to (x, y) exactly as given and separately returns c - a*b in int arithmetic; a = 2, b
     * = 3, c = 10 gives 4.
     */
    public static int moveToSubMul(Path path, float x, float y, int a, int b, int c) {
        path.moveTo(x, y);
        return c - a * b;
    }

    public static void moveToTop(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToUp(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static void moveToWithMargin(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c + a * b);
    }

    public static void moveUp(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static float offsetBottom(RectF bounds, float a, float b, float c) {
        return c + bounds.height() * a / b;
    }

    public static float offsetBy(float a, float b, float c, float d) {
        return d + a * b / c;
    }

    public static float offsetByHeightPercent(RectF bounds, float a, float b, float c) {
        return c + bounds.height() * a / b;
    }

    public static float offsetByPercent(RectF bounds, float a, float b, float c) {
        return c + bounds.width() * a / b;
    }

    /**
     * Overload without bounds, chosen when the first argument is a float: returns d + a*b/c.
     */
    public static float offsetByPercent(float a, float b, float c, float d) {
        return d + a * b / c;
    }

    public static float offsetByPercentX(RectF bounds, float a, float b, float c) {
        return c + bounds.width() * a / b;
    }

    public static float offsetByPercentY(RectF bounds, float a, float b, float c) {
        return c + bounds.height() * a / b;
    }

    /**
     * Argument order differs from the other rectangle helpers: b is the base and there is no
     * divisor, so the result is b + width*a; width 80, a = 0.25, b = 10 gives 30.
     */
    public static float offsetByWidth(RectF bounds, float a, float b) {
        return b + bounds.width() * a;
    }

    public static float offsetByWidthRatio(RectF bounds, float a, float b, float c) {
        return c + bounds.width() * a / b;
    }

    public static float offsetDown(RectF bounds, float a, float b, float c) {
        return c + bounds.height() * a / b;
    }

    /**
     * c minus a share of the width; width 100, a = 1, b = 5, c = 60 gives 40.
     */
    public static float offsetLeft(RectF bounds, float a, float b, float c) {
        return c - bounds.width() * a / b;
    }

    public static float offsetRight(RectF bounds, float a, float b, float c) {
        return c + bounds.width() * a / b;
    }

    public static float offsetTop(RectF bounds, float a, float b, float c) {
        return c - bounds.height() * a / b;
    }

    public static float offsetUp(RectF bounds, float a, float b, float c) {
        return c - bounds.height() * a / b;
    }

    public static float offsetX(RectF bounds, float a, float b, float c) {
        return c + bounds.width() * a / b;
    }

    public static float offsetXByPercent(RectF bounds, float a, float b, float c) {
        return c + bounds.width() * a / b;
    }

    public static float offsetXLeft(RectF bounds, float a, float b, float c) {
        return c - bounds.width() * a / b;
    }

    public static float offsetY(RectF bounds, float a, float b, float c) {
        return c + bounds.height() * a / b;
    }

    public static float offsetYByPercent(RectF bounds, float a, float b, float c) {
        return c + bounds.height() * a / b;
    }

    public static float offsetYDown(RectF bounds, float a, float b, float c) {
        return c + bounds.height() * a / b;
    }

    public static float offsetYUp(RectF bounds, float a, float b, float c) {
        return c - bounds.height() * a / b;
    }

    /**
     * Returns the packed color int for prefix + hex; Color.parseColor throws
     * IllegalArgumentException for text it cannot read.
     */
    public static int parseAlphaColor(String prefix, String hex) {
        return Color.parseColor(prefix + hex);
    }

    public static int parseColor(String prefix, String hex) {
        return Color.parseColor(prefix + hex);
    }

    public static int parseColorWithPrefix(String prefix, String hex) {
        return Color.parseColor(prefix + hex);
    }

    /**
     * Only joins the two strings.
     */
    public static String parseConcat(String first, String second) {
        return first + second;
    }

    public static int parseHexColor(String prefix, String hex) {
        return Color.parseColor(prefix + hex);
    }

    public static int parseHexWithAlpha(String prefix, String hex) {
        return Color.parseColor(prefix + hex);
    }

    /**
     * Measured against the width even though a vertical offset might be expected; width*a is
     * float, so a = 1, b = 4 on width 100 subtracts 25 from c.
     */
    public static float percentAbove(RectF bounds, int a, int b, float c) {
        return c - bounds.width() * a / b;
    }

    /**
     * Also width-based; width 250, a = 2, b = 5, c = 0 gives 100.
     */
    public static float percentBelow(RectF bounds, int a, int b, float c) {
        return c + bounds.width() * a / b;
    }

    public static float percentLeft(RectF bounds, int a, int b, float c) {
        return c - bounds.width() * a / b;
    }

    public static float percentOffset(float a, int b, int c, float d) {
        return d + a * b / c;
    }

    public static float percentPlus(float a, float b, float c, float d) {
        return d + a * b / c;
    }

    public static float percentRight(RectF bounds, int a, int b, float c) {
        return c + bounds.width() * a / b;
    }

    public static float percentX(RectF bounds, float a, float b, float c) {
        return c + bounds.width() * a / b;
    }

    public static float percentY(RectF bounds, float a, float b, float c) {
        return c + bounds.height() * a / b;
    }

    public static void pointMulAdd(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    /**
     * Adds the product: the edge ends at (x, c + a*b).
     */
    public static void pointMulSub(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static float pointOnArcX(RectF bounds, float a, float b, float c) {
        return c + bounds.width() * a / b;
    }

    public static float pointOnArcY(RectF bounds, float a, float b, float c) {
        return c + bounds.height() * a / b;
    }

    /**
     * Same result as fractionX: the rectangle's left edge plus a/b of its width.
     */
    public static float pointOnEdge(RectF bounds, float a, float b) {
        return bounds.left + bounds.width() * a / b;
    }

    public static float pointX(RectF bounds, float a, float b, float c) {
        return c + bounds.width() * a / b;
    }

    public static float pointXMirror(RectF bounds, float a, float b, float c) {
        return c - bounds.width() * a / b;
    }

    public static float pointY(RectF bounds, float a, float b, float c) {
        return c + bounds.height() * a / b;
    }

    public static float pointYMirror(RectF bounds, float a, float b, float c) {
        return c - bounds.height() * a / b;
    }

    public static String prefixColor(String first, String second) {
        return first + second;
    }

    public static String prefixed(String first, String second) {
        return first + second;
    }

    /**
     * Draws, resets the paint, re-applies anti-aliasing and starts the next color builder; the
     * path is left as it is.
     */
    public static StringBuilder prepareColorBuilder(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    public static StringBuilder prepareStroke(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    public static float quadMidX(RectF bounds, Path path, float cx, float cy, float x) {
        path.quadTo(cx, cy, x, bounds.centerY());
        return bounds.centerX();
    }

    /**
     * Adds a straight edge with lineTo to (x, c + a*b); no curve is produced.
     */
    public static void quadToAddMul(float a, float b, float c, Path path, float x) {
        path.lineTo(x, c + a * b);
    }

    public static float quadToAndGetX(RectF bounds, Path path, float cx, float cy, float x) {
        path.quadTo(cx, cy, x, bounds.centerY());
        return bounds.centerX();
    }

    /**
     * The curve ends at bounds.centerY(), the midpoint of top and bottom; top 0 and bottom 120 end
     * it at y = 60.
     */
    public static float quadToCenterY(RectF bounds, Path path, float cx, float cy, float x) {
        path.quadTo(cx, cy, x, bounds.centerY());
        return bounds.centerX();
    }

    /**
     * Multiplies a by b, then adds c and d: a = 2, b = 30, c = 5, d = 10 gives 75.
     */
    public static float rectEnd(float a, float b, float c, float d) {
        return a * b + c + d;
    }

    public static float rectOffsetX(RectF bounds, float a, int b, float c) {
        return c + bounds.width() * a / b;
    }

    public static float rectOffsetY(RectF bounds, float a, int b, float c) {
        return c + bounds.height() * a / b;
    }

    public static float rectPercentX(RectF bounds, float a, float b, float c) {
        return c + bounds.width() * a / b;
    }

    public static float rectPercentY(RectF bounds, float a, float b, float c) {
        return c + bounds.height() * a / b;
    }

    public static float rectScaleX(RectF bounds, float a, int b, float c) {
        return c + bounds.width() * a / b;
    }

    public static float rectYAt(RectF bounds, float a, float b, float c) {
        return c + bounds.height() * a / b;
    }

    /**
     * Only sets the stroke cap and returns a builder seeded with prefix; no path is touched.
     */
    public static StringBuilder resetPathWithStrokeWidth(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    public static float scaleMax(RectF bounds, float a, float b, float c) {
        return c + bounds.width() * a / b;
    }

    public static float scaleMin(RectF bounds, float a, float b, float c) {
        return c + bounds.width() * a / b;
    }

    public static float scaleRatio(float a, float b, float c, float d) {
        return d + a * b / c;
    }

    public static float scaledCoord(float a, float b, float c, float d) {
        return d + a * b / c;
    }

    public static float scaledOffset(float a, float b, float c, float d) {
        return d + a * b / c;
    }

    /**
     * Overload picked when the first argument is a RectF: c + width*a/b with the int divisor
     * promoted to float.
     */
    public static float scaledOffset(RectF bounds, float a, int b, float c) {
        return c + bounds.width() * a / b;
    }

    public static StringBuilder setCap(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    public static StringBuilder setCapAndBuild(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    public static StringBuilder setCapAndPrefix(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    public static StringBuilder setCapAndStartHex(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    public static StringBuilder setCapBuilder(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    public static StringBuilder setCapColor(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    public static float setColorAndCenterX(StringBuilder builder, String hex, Paint paint, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return bounds.centerX();
    }

    public static float setColorAndGetCenterX(StringBuilder builder, String hex, Paint paint, RectF bounds) {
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

    public static float setColorGetCenterX(StringBuilder builder, String hex, Paint paint, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return bounds.centerX();
    }

    /**
     * Applies whatever style is passed, then the color parsed from prefix + hex.
     */
    public static void setFillColor(Paint paint, Paint.Style style, String prefix, String hex) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void setFillStyleColor(Paint paint, Paint.Style style, String prefix, String hex) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static float setHexColorCenterX(StringBuilder builder, String hex, Paint paint, RectF bounds) {
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        return bounds.centerX();
    }

    public static StringBuilder setStrokeCap(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    public static void setStyleAndColor(Paint paint, Paint.Style style, String prefix, String hex) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void setStyleHexColor(Paint paint, Paint.Style style, String prefix, String hex) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static float shiftBackByPercent(RectF bounds, float a, float b, float c) {
        return c - bounds.width() * a / b;
    }

    public static float shiftByPercent(RectF bounds, float a, float b, float c) {
        return c + bounds.width() * a / b;
    }

    public static float shiftX(RectF bounds, float a, int b, float c) {
        return c + bounds.width() * a / b;
    }

    public static float shiftY(RectF bounds, float a, int b, float c) {
        return c + bounds.height() * a / b;
    }

    public static StringBuilder startCapColor(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    public static StringBuilder startColorBuilder(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    public static StringBuilder startColorWithCap(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    /**
     * Returns bounds.left after drawing and clearing the path, not the centre x that the similar
     * draw helpers return.
     */
    public static float startX(Canvas canvas, Path path, Paint paint, RectF bounds) {
        canvas.drawPath(path, paint);
        path.reset();
        return bounds.left;
    }

    /**
     * All int math: a*b, then division by c truncating toward zero, then subtraction; a = 7, b =
     * 3, c = 2, d = 100 gives 100 - 10 = 90. c = 0 throws ArithmeticException.
     */
    public static int subMulDiv(int a, int b, int c, int d) {
        return d - a * b / c;
    }

    /**
     * Starts a new contour at (x, c - a*b), leaving earlier contours in place.
     */
    public static void subPathTo(float a, float b, float c, Path path, float x) {
        path.moveTo(x, c - a * b);
    }

    public static float subtractHeightPercent(RectF bounds, float a, float b, float c) {
        return c - bounds.height() * a / b;
    }

    public static float subtractPercentY(RectF bounds, float a, float b, float c) {
        return c - bounds.height() * a / b;
    }

    public static float subtractWidthPercent(RectF bounds, float a, float b, float c) {
        return c - bounds.width() * a / b;
    }

    /**
     * Adds the height share to c: height 80, a = 1, b = 2, c = 0 gives 40.
     */
    public static float topYFromPerimeter(RectF bounds, float a, float b, float c) {
        return c + bounds.height() * a / b;
    }

    /**
     * Joins the two strings.
     */
    public static String withAlpha(String first, String second) {
        return first + second;
    }

    public static String withPrefix(String first, String second) {
        return first + second;
    }

    public static StringBuilder withStrokeCap(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    /**
     * Returns c + width*a/b; a = b places the point one full width past c.
     */
    public static float xAt(RectF bounds, float a, float b, float c) {
        return c + bounds.width() * a / b;
    }

    public static float xAtAlt(RectF bounds, float a, float b, float c) {
        return c + bounds.width() * a / b;
    }

    public static float xMinusPercent(RectF bounds, float a, float b, float c) {
        return c - bounds.width() * a / b;
    }

    public static float xOffset(RectF bounds, float a, float b, float c) {
        return c + bounds.width() * a / b;
    }

    public static float xOffsetAlt(RectF bounds, float a, float b, float c) {
        return c + bounds.width() * a / b;
    }

    public static float xPlusPercent(RectF bounds, float a, float b, float c) {
        return c + bounds.width() * a / b;
    }

    /**
     * Returns c + height*a/b; a = 0 returns c unchanged.
     */
    public static float yAt(RectF bounds, float a, float b, float c) {
        return c + bounds.height() * a / b;
    }

    public static float yAtAlt(RectF bounds, float a, float b, float c) {
        return c + bounds.height() * a / b;
    }

    /**
     * Returns c minus height*a/b; height 60, a = 1, b = 2, c = 100 gives 70.
     */
    public static float yMinusPercent(RectF bounds, float a, float b, float c) {
        return c - bounds.height() * a / b;
    }

    public static float yOffset(RectF bounds, float a, float b, float c) {
        return c + bounds.height() * a / b;
    }

    public static float yOffsetAlt(RectF bounds, float a, float b, float c) {
        return c + bounds.height() * a / b;
    }

    /**
     * Appends value and unit to whatever the builder already holds and returns the whole contents,
     * so an empty builder with 21 and a unit yields 21 followed by that unit. The builder keeps
     * the text, and calling again on it appends a second reading after the first.
     */
    public static String formatTemp(StringBuilder builder, int value, String unit) {
        builder.append(value);
        builder.append(unit);
        return builder.toString();
    }
}
