/*
 * Renders a black wallpaper with translucent horizontal traces that bend into the centre from both
 * edges, glowing round nodes at trace ends, a field of random dots and five pulsing sparkles. The
 * constructor picks colorPair and precomputes all geometry as fixed fractions of the display size.
 * onDraw fills the background and calls drawPattern, which scatters the dots, steps each sparkle's
 * size state and draws it through drawSparkle; onDraw then strokes the traces and paints the nodes
 * twice. Sparkle state lives in fields, so each onDraw call advances the animation one step.
 * setBrightness swaps colorPair and requests a redraw.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public final class PatternWallpaperView2 extends BaseColorView {

    /**
     * Holds the constructor's brightness argument, used as an RGB hex string without "#";
     * setBrightness prefixes a new alpha to it.
     */
    public final String colorHex;
    public final float width;
    public final float height;
    /**
     * One percent of the display width. Stroke widths, node radius and horizontal spans are
     * multiples of it, so the pattern scales with width.
     */
    public final float unit;
    public final float halfWidth;
    public final Paint linePaint;
    /**
     * One Path is shared by every polyline; onDraw resets it before each one so earlier shapes are
     * not redrawn.
     */
    public final Path path;
    public final Random random;

    /**
     * Current sparkle sizes, changed by 1 per drawPattern call. The negative starts delay when
     * each sparkle first becomes visible, so the five pulse out of step.
     */
    public float growing1 = 0f;
    public float growing2 = -4f;
    public float growing3 = -2f;
    public float growing4 = -6f;
    public float growing5 = -8f;

    /**
     * True while the matching sparkle is shrinking, false while it grows.
     */
    public Boolean growing1Flag = false;
    public Boolean growing2Flag = false;
    public Boolean growing3Flag = false;
    public Boolean growing4Flag = false;
    public Boolean growing5Flag = false;

    /**
     * Sparkle centres stay at 0,0 until each sparkle finishes its first shrink and is given a
     * random spot.
     */
    public float circle1X, circle1Y, circle2X, circle2Y, circle3X, circle3Y, circle4X, circle4Y, circle5X, circle5Y;

    /**
     * Scratch value written by drawSparkle: the half-length of the sparkle's cross, always size +
     * 2.
     */
    public float sparkleSize;

    /**
     * Index 0 is the translucent colour for traces, dots and sparkles; index 1 is the opaque node
     * colour. Both go through Color.parseColor on every draw, so they must be "#RRGGBB" or
     * "#AARRGGBB".
     */
    public String[] colorPair;
    public final Paint fillPaint;
    public final float dotRadius;
    /**
     * 2.5% of width. halfStroke is the size at which a growing sparkle turns to shrink.
     */
    public final float strokeUnit;
    public final float halfStroke;
    /**
     * Blur radii are fixed pixel values and do not scale with the display.
     */
    public final BlurMaskFilter blurLarge;
    public final BlurMaskFilter blurSmall;

    /**
     * Horizontal distances from an edge, each a fixed multiple of unit set in the constructor,
     * e.g. fortyThreeSpan is 45% and fortyFiveSpan is 40% of width. Right-side traces use width
     * minus these values.
     */
    public final float wideSpan;
    public final float bigSpan;
    public final float shortSpan;
    public final float seventeenSpan;
    public final float nineteenSpan;
    public final float fortySpan;
    public final float fortyThreeSpan;
    public final float fortyFiveSpan;
    public final float thirtynineSpan;

    /**
     * Each rowN is N percent of the display height. For height 1920, row22 = 1920 * 22 / 100f =
     * 422.4.
     */
    public final float row22;
    public final float row24;
    public final float row28;
    public final float row30;
    public final float row34;
    public final float row36;
    public final float row41;
    public final float row44;
    public final float row50;

    public final float row47;
    public final float row55;
    public final float row57;
    public final float row63;
    public final float row69;
    public final float row73;
    public final float row61;
    public final float row67;

    /**
     * displayWidth and displayHeight must be at least 1, because random.nextInt rejects a bound of
     * zero when drawPattern runs.
     */
    public PatternWallpaperView2(Context context, int displayWidth, int displayHeight, int colorIndex, String brightness, boolean defaultColor) {
        super(context);
        colorHex = brightness;
        // A colorIndex of -1 with a hex string builds the pair from that string. "20" is the alpha
        // prefix, or "73" when defaultColor is set; for "6e52ec" this gives "#206e52ec" and
        // "#6e52ec".
        if (colorIndex == -1 && brightness != null) {
            colorPair = new String[] { "#20" + brightness, "#" + brightness };
            if (defaultColor) {
                colorPair = new String[]{"#73" + brightness, "#" + brightness};
            }
        }else {
            // Any other case uses the preset list. An index outside it, including -1 with a null
            // string, falls back to entry 0.
            List<String[]> colors = getPossibleColorList();
            if (colors != null && colorIndex >= 0 && colorIndex < colors.size()) {
                colorPair = colors.get(colorIndex);
            }else {
                colorPair = colors.get(0);
            }
        }

        width = displayWidth;
        height = displayHeight;

        unit = width / 100f;
        halfWidth = width / 2f;

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
        random = new Random();
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Random dots are half a percent of width in radius, e.g. 5.4 px at width 1080.
        dotRadius = this.width / 200f;
        strokeUnit = this.width / 40f;
        halfStroke = strokeUnit / 2f;
        blurLarge = new BlurMaskFilter(30f, BlurMaskFilter.Blur.NORMAL);
        blurSmall = new BlurMaskFilter(15f, BlurMaskFilter.Blur.NORMAL);

        wideSpan = unit * 35;
        bigSpan = unit * 30;
        shortSpan = unit * 15;
        seventeenSpan = unit * 18;
        nineteenSpan = unit * 21;
        fortySpan = unit * 42;
        fortyThreeSpan = unit * 45;
        fortyFiveSpan = unit * 40;
        thirtynineSpan = unit * 24;

        // The product is computed in int before the float division, so only the division keeps the
        // fraction.
        row22 = displayHeight * 22 / 100f;
        row24 = displayHeight * 24 / 100f;
        row28 = displayHeight * 28 / 100f;
        row30 = displayHeight * 30 / 100f;
        row34 = displayHeight * 34 / 100f;
        row36 = displayHeight * 36 / 100f;
        row41 = displayHeight * 41 / 100f;
        row44 = displayHeight * 44 / 100f;
        row50 = displayHeight * 50 / 100f;
        row47 = displayHeight * 47 / 100f;
        row55 = displayHeight * 55 / 100f;
        row57 = displayHeight * 57 / 100f;
        row63 = displayHeight * 63 / 100f;
        row69 = displayHeight * 69 / 100f;
        row73 = displayHeight * 73 / 100f;
        row61 = displayHeight * 61 / 100f;
        row67 = displayHeight * 67 / 100f;
    }

    /**
     * Called once per onDraw. It fills dots and sparkles with fillPaint, whose settings
     * drawSparkle resets, so the setup below applies to the dot loop.
     */
    private void drawPattern(Canvas canvas){
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setDither(true);
        fillPaint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint.setStrokeWidth(3f);
        // After the first frame, fillPaint still carries blurLarge from the last drawSparkle call,
        // because nothing here clears its mask filter.
        fillPaint.setColor(Color.parseColor(colorPair[0]));
        // About width / 3 dots at new random positions on each call, e.g. 360 dots at width 1080.
        // The field changes on every redraw.
        for (int i = 0; i < (width / 3); i++) {
            canvas.drawCircle(random.nextInt((int) width), random.nextInt((int) height), dotRadius, fillPaint);
        }
        fillPaint.setColor(Color.parseColor(colorPair[0]));
        fillPaint.setStrokeWidth(strokeUnit / 2f);
        // each sparkle grows up to halfStroke, shrinks back, then moves to a new random spot
        if (!growing1Flag){
            growing1++;
            // Worked cycle at width 1080: halfStroke is 13.5, so growing1 climbs 0 to 14 over 14
            // calls and flips. It then falls to 0 and moves, a 28-call loop.
            if(growing1 >= halfStroke) growing1Flag = true;
        }else{
            growing1--;
            if (growing1 <= 0f){
                growing1Flag = false;
                circle1X = random.nextInt((int) width);
                circle1Y = random.nextInt((int) height);
            }
        }
        // Sparkles 2 to 5 follow the same loop. Their lower reset thresholds (-2, -5, -6, -8)
        // lengthen the shrink phase, which keeps them from falling back into step.
        if (!growing2Flag){
            growing2++;
            if(growing2 >= halfStroke) growing2Flag = true;
        }else{
            growing2--;
            if (growing2 <= -2f){
                growing2Flag = false;
                circle2X = random.nextInt((int) width);
                circle2Y = random.nextInt((int) height);
            }
        }
        if (!growing3Flag){
            growing3++;
            if(growing3 >= halfStroke) growing3Flag = true;
        }else{
            growing3--;
            if (growing3 <= -5f){
                growing3Flag = false;
                circle3X = random.nextInt((int) width);
                circle3Y = random.nextInt((int) height);
            }
        }
        if (!growing4Flag){
            growing4++;
            if(growing4 >= halfStroke) growing4Flag = true;
        }else{
            growing4--;
            if (growing4 <= -6f){
                growing4Flag = false;
                circle4X = random.nextInt((int) width);
                circle4Y = random.nextInt((int) height);
            }
        }
        if (!growing5Flag){
            growing5++;
            if(growing5 >= halfStroke) growing5Flag = true;
        }else{
            growing5--;
            if (growing5 <= -8f){
                growing5Flag = false;
                circle5X = random.nextInt((int) width);
                circle5Y = random.nextInt((int) height);
            }
        }

        // Sizes may be zero or negative here; drawSparkle still draws its cross, because the cross
        // half-length is size + 2.
        drawSparkle(circle1X, circle1Y, growing1, strokeUnit, canvas, fillPaint);
        drawSparkle(circle2X, circle2Y, growing2, strokeUnit, canvas, fillPaint);
        drawSparkle(circle3X, circle3Y, growing3, strokeUnit, canvas, fillPaint);
        drawSparkle(circle4X, circle4Y, growing4, strokeUnit, canvas, fillPaint);
        drawSparkle(circle5X, circle5Y, growing5, strokeUnit, canvas, fillPaint);
    }

    @Override
    public final void setBrightness(int index) {
        // Rebuilds the pair from colorHex with the alpha text returned by toAlphaHex. invalidate
        // queues a redraw, which also advances the sparkles one step.
        String alpha = LauncherUtils.toAlphaHex(index);
        colorPair = new String[] { "#" + alpha + colorHex, "#" + colorHex};
        invalidate();
    }

    @Override
    public final void startPreview() {
    }

    @Override
    public int getDefaultBrightness() {
        return 20;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // A new list is built on each call. Its order defines colorIndex, and each first entry is
        // the second colour with alpha 0x33 prefixed.
        List<String[]> list = new LinkedList<>();
        list.add(new String[]{"#336e52ec", "#6e52ec"}); //亮紫
        list.add(new String[]{"#33FF0000", "#FF0000"}); //紅色
        list.add(new String[]{"#33FFCD02", "#FFCD02"}); //亮黃
        list.add(new String[]{"#330BD318", "#0BD318"}); //淡綠
        list.add(new String[]{"#3387CEFA", "#87CEFA"}); //淺藍
        list.add(new String[]{"#33b3ffb3", "#b3ffb3"}); //淺綠
        list.add(new String[]{"#33C86EDF", "#C86EDF"}); //淺紫
        list.add(new String[]{"#33808000", "#808000"}); //墨綠
        list.add(new String[]{"#33F0A30A", "#F0A30A"}); //淡黃
        list.add(new String[]{"#33A04000", "#A04000"}); //淺茶
        list.add(new String[]{"#33CCCCCC", "#CCCCCC"}); //亮灰
        list.add(new String[]{"#3376608A", "#76608A"}); //深紫
        list.add(new String[]{"#3387794E", "#87794E"}); //深黃
        list.add(new String[]{"#33D80073", "#D80073"}); //桃紅
        list.add(new String[]{"#336D8764", "#6D8764"}); //綠色
        list.add(new String[]{"#33825A2C", "#825A2C"}); //茶色
        list.add(new String[]{"#334d79ff", "#4d79ff"}); //淡藍
        list.add(new String[]{"#33ff6600", "#ff6600"}); //橘色
        list.add(new String[]{"#336A00FF", "#6A00FF"}); //深紫
        list.add(new String[]{"#331BA1E2", "#1BA1E2"}); //深藍
        return list;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Clearing to black first matters: the dots and traces are translucent and would otherwise
        // blend with the previous content.
        canvas.drawColor(Color.BLACK);
        drawPattern(canvas);

        // Traces are stroked half a unit wide in the translucent colour. The style is set here
        // because linePaint was switched to FILL at the end of the last draw.
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.parseColor(colorPair[0]));
        linePaint.setStrokeWidth(unit / 2f);

        // Left-side traces start at x = 0 and run right. Some end short of the centre, and the
        // bent polylines end at halfWidth.
        canvas.drawLine(0, row22, wideSpan, row22, linePaint);
        canvas.drawLine(0, row24, bigSpan, row24, linePaint);

        path.reset();
        path.moveTo(0, row28);
        path.lineTo(shortSpan, row28);
        path.lineTo(seventeenSpan, row30);
        path.lineTo(halfWidth, row30);
        canvas.drawPath(path, linePaint);

        canvas.drawLine(0, row34, bigSpan, row34, linePaint);

        canvas.drawLine(0, row36, wideSpan, row36, linePaint);

        path.reset();
        path.moveTo(0, row41);
        path.lineTo(shortSpan, row41);
        // This bump dips to 43% of height between 18% and 21% of the width, then returns to row41.
        path.lineTo(seventeenSpan, height * 43f / 100f);
        path.lineTo(nineteenSpan, row41);
        path.lineTo(bigSpan, row41);
        canvas.drawPath(path, linePaint);

        canvas.drawLine(0, row44, shortSpan, row44, linePaint);

        path.reset();
        path.moveTo(0, row50);
        path.lineTo(seventeenSpan, row50);
        path.lineTo(nineteenSpan, row47);
        path.lineTo(fortySpan, row47);
        path.lineTo(fortyThreeSpan, row50);
        path.lineTo(halfWidth, row50);
        canvas.drawPath(path, linePaint);

        canvas.drawLine(0, row55, seventeenSpan, row55, linePaint);

        canvas.drawLine(0, row57, wideSpan, row57, linePaint);

        canvas.drawLine(0, row63, wideSpan, row63, linePaint);

        path.reset();
        path.moveTo(0, row69);
        path.lineTo(seventeenSpan, row69);
        path.lineTo(nineteenSpan, height * 72f / 100f);
        path.lineTo(thirtynineSpan, row69);
        path.lineTo(fortyFiveSpan, row69);
        path.lineTo(fortyThreeSpan, row73);
        path.lineTo(halfWidth, row73);
        canvas.drawPath(path, linePaint);

        // Right-side traces mirror the left ones, starting at x = width and subtracting spans.
        // This first one rises above row22 to 18% of height.
        path.reset();
        path.moveTo(width, row22);
        path.lineTo(width - seventeenSpan, row22);
        path.lineTo(width - nineteenSpan, height * 19f / 100f);
        path.lineTo(width - thirtynineSpan, row22);
        path.lineTo(width - fortyFiveSpan, row22);
        path.lineTo(width - fortyThreeSpan, height * 18f / 100f);
        path.lineTo(halfWidth, height * 18f / 100f);
        canvas.drawPath(path, linePaint);

        canvas.drawLine(width, row28, width - wideSpan, row28, linePaint);

        canvas.drawLine(width, row36, width - seventeenSpan, row36, linePaint);

        canvas.drawLine(width, row34, width - wideSpan, row34, linePaint);

        path.reset();
        path.moveTo(width, row41);
        path.lineTo(width - seventeenSpan, row41);
        path.lineTo(width - nineteenSpan, row44);
        path.lineTo(width - fortySpan, row44);
        path.lineTo(width - fortyThreeSpan, row41);
        path.lineTo(halfWidth, row41);
        canvas.drawPath(path, linePaint);

        canvas.drawLine(width, row47, width - shortSpan, row47, linePaint);

        path.reset();
        path.moveTo(width, row50);
        path.lineTo(width - shortSpan, row50);
        path.lineTo(width - seventeenSpan, height * 48f / 100f);
        path.lineTo(width - nineteenSpan, row50);
        path.lineTo(width - bigSpan, row50);
        canvas.drawPath(path, linePaint);

        canvas.drawLine(width, row55, width - wideSpan, row55, linePaint);

        canvas.drawLine(width, row57, width - bigSpan, row57, linePaint);

        path.reset();
        path.moveTo(width, row63);
        path.lineTo(width - shortSpan, row63);
        path.lineTo(width - seventeenSpan, row61);
        path.lineTo(halfWidth, row61);

        canvas.drawPath(path, linePaint);

        canvas.drawLine(width, row67, width - bigSpan, row67, linePaint);

        canvas.drawLine(width, row69, width - wideSpan, row69, linePaint);

        // Nodes are solid circles of radius unit at trace ends, in the opaque colour. There are
        // sixteen centres, and some sit on the centre line where the bent traces from both sides
        // end.
        linePaint.setColor(Color.parseColor(colorPair[1]));
        linePaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(wideSpan, row22, unit, linePaint);
        canvas.drawCircle(halfWidth, row30, unit, linePaint);
        canvas.drawCircle(wideSpan, row36, unit, linePaint);
        canvas.drawCircle(bigSpan, row41, unit, linePaint);
        canvas.drawCircle(halfWidth, row50, unit, linePaint);
        canvas.drawCircle(wideSpan, row63, unit, linePaint);
        canvas.drawCircle(halfWidth, row73, unit, linePaint);
        canvas.drawCircle(halfWidth, height * 18f / 100f, unit, linePaint);
        canvas.drawCircle(width - wideSpan, row28, unit, linePaint);
        canvas.drawCircle(width - wideSpan, row34, unit, linePaint);
        canvas.drawCircle(halfWidth, row41, unit, linePaint);
        canvas.drawCircle(width - bigSpan, row50, unit, linePaint);
        canvas.drawCircle(width - wideSpan, row55, unit, linePaint);
        canvas.drawCircle(halfWidth, row61, unit, linePaint);
        canvas.drawCircle(width - wideSpan, row69, unit, linePaint);
        canvas.drawCircle(wideSpan, row57, unit, linePaint);

        // The same sixteen centres are drawn again with blurSmall, giving a soft halo around each
        // solid node.
        linePaint.setColor(Color.parseColor(colorPair[1]));
        linePaint.setMaskFilter(blurSmall);
        canvas.drawCircle(wideSpan, row22, unit, linePaint);
        canvas.drawCircle(halfWidth, row30, unit, linePaint);
        canvas.drawCircle(wideSpan, row36, unit, linePaint);
        canvas.drawCircle(bigSpan, row41, unit, linePaint);
        canvas.drawCircle(halfWidth, row50, unit, linePaint);
        canvas.drawCircle(wideSpan, row63, unit, linePaint);
        canvas.drawCircle(halfWidth, row73, unit, linePaint);
        canvas.drawCircle(halfWidth, height * 18f / 100f, unit, linePaint);
        canvas.drawCircle(width - wideSpan, row28, unit, linePaint);
        canvas.drawCircle(width - wideSpan, row34, unit, linePaint);
        canvas.drawCircle(halfWidth, row41, unit, linePaint);
        canvas.drawCircle(width - bigSpan, row50, unit, linePaint);
        canvas.drawCircle(width - wideSpan, row55, unit, linePaint);
        canvas.drawCircle(halfWidth, row61, unit, linePaint);
        canvas.drawCircle(width - wideSpan, row69, unit, linePaint);
        canvas.drawCircle(wideSpan, row57, unit, linePaint);

        // Clearing linePaint removes the blurSmall mask filter, so the next frame's traces are not
        // blurred.
        linePaint.reset();
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.parseColor(colorPair[1]));
        linePaint.setStyle(Paint.Style.FILL);

    }

    /**
     * Draws one sparkle: a sharp filled core of radius size, then a blurred plus shape in the same
     * colour. The caller's paint is reset first, so any earlier mask filter or stroke setting is
     * dropped.
     */
    public final void drawSparkle(float x, float y, float size, float strokeWidth, Canvas canvas, Paint paint) {
        // The cross reaches 2 px beyond the core. With size 10, the arms run from x - 12 to x + 12
        // and from y - 12 to y + 12.
        sparkleSize = size + 2f;

        // The reset clears the blurLarge set by the previous sparkle, so each core circle is drawn
        // sharp.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth / 2f);
        paint.setColor(Color.parseColor(colorPair[0]));
        canvas.drawCircle(x, y, size, paint);

        paint.setColor(Color.parseColor(colorPair[0]));
        // The very thick stroke, eight times the half-length (96 px at size 10), is spread by
        // blurLarge into a glow rather than two visible bars.
        paint.setStrokeWidth(sparkleSize * 8f);
        paint.setMaskFilter(blurLarge);
        canvas.drawLine(x - sparkleSize, y, x + sparkleSize, y, paint);
        canvas.drawLine(x, y - sparkleSize, x, y + sparkleSize, paint);
        paint.setStrokeWidth(strokeWidth / 3f);
    }

}
