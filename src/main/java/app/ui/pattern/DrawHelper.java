package app.ui.pattern;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * This class holds static helpers that combine one Path, Canvas or Paint call with a small
 * arithmetic result. Each one keeps the argument order exactly as declared.
 */
public abstract class DrawHelper {

    public static int lineToDivSub(Path path, float lineToX, float lineToY, int r, int divisor, int i) {
        path.lineTo(lineToX, lineToY);
        // This is integer division: the quotient is truncated before i is subtracted, and a
        // divisor of 0 throws ArithmeticException.
        return r / divisor - i;
    }

    public static void moveToMulSub(float multiplierA, float multiplierB, float subtractor, Path path, float moveToX) {
        path.moveTo(moveToX, subtractor - multiplierA * multiplierB);
    }

    public static int lineToSubDiv(Path path, float lineToX, float lineToY, int subtrahend, int divisor, int minuend) {
        path.lineTo(lineToX, lineToY);
        // Only subtrahend / divisor is divided, and it truncates toward zero. For example, (.., 7,
        // 2, 10) returns 10 - 3 = 7.
        return minuend - subtrahend / divisor;
    }

    public static int moveToSubMul(Path path, float moveToX, float moveToY, int subtrahend, int multiplier, int minuend) {
        path.moveTo(moveToX, moveToY);
        return minuend - subtrahend * multiplier;
    }

    public static float mulAddAdd(float multiplierA, float multiplierB, float adderB, float adderA) {
        return multiplierA * multiplierB + adderB + adderA;
    }

    public static float lineToMulDivSub(float multiplierA, float multiplierB, float divisor, Path path, float lineToX, float subtractor, float minuend) {
        // The y passed to lineTo is multiplierA * multiplierB / divisor. The returned value does
        // not depend on the path at all.
        path.lineTo(lineToX, multiplierA * multiplierB / divisor);
        return subtractor - minuend;
    }

    public static float lineToAddAdd(float adderB, float lineToY, Path path, float lineToX, float adderD, float adderC) {
        // The point drawn to is (lineToX, adderB + lineToY), while the return value is adderD +
        // adderC, which is a separate result.
        path.lineTo(lineToX, adderB + lineToY);
        return adderD + adderC;
    }

    public static float twoLinesTo(Path path, float firstLineToX, float firstLineToY, float secondLineToX, float secondLineToY, float subtrahend, float minuend) {
        path.lineTo(firstLineToX, firstLineToY);
        path.lineTo(secondLineToX, secondLineToY);
        return subtrahend - minuend;
    }

    public static int lineToDivMul(float multiplierA, float multiplierB, Path path, float lineToX, int multiplierD, int multiplierC) {
        path.lineTo(lineToX, multiplierA / multiplierB);
        return multiplierD * multiplierC;
    }

    public static int subMulDiv(int left, int factor, int divisor, int right) {
        // The multiply happens before the divide, so (9, 3, 4, 20) returns 20 - 27/4 = 20 - 6 =
        // 14. A large left * factor can overflow int.
        return right - left * factor / divisor;
    }

    public static int drawResetDiv(Canvas canvas, Path path, Paint paint, int subtrahend, int divisor) {
        canvas.drawPath(path, paint);
        path.reset();
        // The path is drawn before it is reset. Swapping these two steps would paint nothing.
        return subtrahend / divisor;
    }

    public static int drawMulDiv(Canvas canvas, Path path, Paint paint, int minuend, int multiplier, int divisor) {
        canvas.drawPath(path, paint);
        // Unlike drawResetDiv, this leaves the path intact, so later segments are added to what
        // was already drawn.
        return minuend * multiplier / divisor;
    }

    public static int moveToMulDiv(Path path, float moveToX, float moveToY, int subtrahend, int multiplier, int divisor) {
        path.moveTo(moveToX, moveToY);
        return subtrahend * multiplier / divisor;
    }

    public static int resetMulDiv(Path path, int subtrahend, int multiplier, int divisor) {
        path.reset();
        return subtrahend * multiplier / divisor;
    }

    /**
     * The path that is closed and the path that is drawn are separate arguments. Only drawPath is
     * painted.
     */
    public static StringBuilder closeDrawBuilder(Path path, Canvas canvas, Path drawPath, Paint paint, String prefix) {
        path.close();
        canvas.drawPath(drawPath, paint);
        return new StringBuilder(prefix);
    }

    public static void moveToDivAdd(float multiplier, float divisor, float moveToY, Path path, float moveToX) {
        path.moveTo(moveToX, multiplier / divisor + moveToY);
    }

    public static void drawResetMoveTo(Canvas canvas, Path path, Paint paint, float moveToX, float moveToY) {
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(moveToX, moveToY);
    }

    public static void setStyleColor(Paint paint, Paint.Style style, String colorString) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(colorString));
    }

    public static void closeDrawReset(Path path, Canvas canvas, Path drawPath, Paint paint) {
        path.close();
        canvas.drawPath(drawPath, paint);
        path.reset();
    }

    public static void closeDrawResetAntiAlias(Path path, Canvas canvas, Path drawPath, Paint paint, boolean antiAlias) {
        path.close();
        canvas.drawPath(drawPath, paint);
        // paint.reset() clears colour, style, stroke and filters, and anti-aliasing is the only
        // setting restored afterwards.
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static void setColorDraw(String colorString, Paint paint, Canvas canvas, Path path, Paint paint2) {
        paint.setColor(Color.parseColor(colorString));
        canvas.drawPath(path, paint2);
    }

    public static void appendColorReset(StringBuilder builder, String value, Paint paint, Path path) {
        builder.append(value);
        // The builder keeps the appended text, so reusing it keeps adding to the colour string.
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
    }

    public static float floatSubDivSub(float dividend, float divisor, float first, float second) {
        // The float form of subDivSubInt, without any truncation.
        return first - dividend / divisor - second;
    }

    public static int moveToDivMul(float multiplier, float divisor, Path path, float moveToX, int multiplier2, int multiplier3) {
        path.moveTo(moveToX, multiplier / divisor);
        return multiplier2 * multiplier3;
    }

    public static int mulDivSub(int multiplier2, int multiplier3, int divisor, int subtrahend) {
        return multiplier2 * multiplier3 / divisor - subtrahend;
    }

    public static int drawResetMul(Canvas canvas, Path path, Paint paint, int subtrahend, int multiplier) {
        canvas.drawPath(path, paint);
        path.reset();
        return subtrahend * multiplier;
    }

    public static int drawResetSubMul(Canvas canvas, Path path, Paint paint, int subtrahendAdd, int multiplierD, int subtrahend) {
        canvas.drawPath(path, paint);
        path.reset();
        return subtrahend - subtrahendAdd * multiplierD;
    }

    public static int lineToDivAdd(Path path, float lineToX, float lineToY, int subtrahendD, int divisorD, int subtrahend) {
        path.lineTo(lineToX, lineToY);
        return subtrahendD / divisorD + subtrahend;
    }

    public static void moveToMulAdd(float multiplier, float divisor, float moveToY, Path path, float moveToX) {
        path.moveTo(moveToX, multiplier * divisor + moveToY);
    }

    public static int subDivSubInt(int subtrahendMinusDivisor, int divisor, int minuend, int subtrahendD) {
        // Integer division truncates before both subtractions. A divisor of 0 throws.
        return minuend - subtrahendMinusDivisor / divisor - subtrahendD;
    }
}
