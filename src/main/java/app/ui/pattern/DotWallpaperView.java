/*
 * Draws a circuit-board wallpaper on a black background, with blinking dots and glowing nodes.
 * Each redraw sets both paints from palette[1] and calls drawPattern. drawPattern scatters random
 * speckles, advances five independent blink counters and draws a glowing dot for each through
 * drawGlowDot. It then draws fixed right-angled traces that rise from the bottom edge and end in
 * filled circles. The palette is a four-entry array of color strings, built in the constructor and
 * rebuilt by setBrightness: entry 0 colors the dots, 1 the traces and nodes, 2 the dot glow and 3
 * the speckles. The blink counters and dot positions are fields, so their state carries over from
 * one redraw to the next.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.ui.pattern.mathutil.DrawUtils;
import app.paint.InterpolationUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public final class DotWallpaperView extends BaseColorView {

    /**
     * Paint for the trace paths, with stroke width width/150. Its color is set again from
     * palette[1] at the start of every onDraw.
     */
    public final Paint strokePaint;
    /**
     * Filled paint with a SOLID blur, used for the node circles at the ends of the traces.
     */
    public final Paint glowPaint;
    public final int width;
    public final int height;
    /**
     * Four color strings indexed 0 to 3. The field is not final because setBrightness replaces the
     * whole array.
     */
    public String[] palette;
    /**
     * Shared generator for the speckle positions, which change on every frame, and for moving a
     * blink dot when it goes dark.
     */
    public final Random random;
    public final String baseColor;
    public final Path path;

    /**
     * Per-dot blink counters, which double as the dot radius. The staggered negative starts make
     * the five dots peak on different frames, and a radius of zero or below draws no core circle.
     */
    public int blinkA = 0, blinkB = -4, blinkC = -2, blinkD = -6, blinkE = -8;
    /**
     * True while the matching counter counts down and the dot shrinks; false while it counts up.
     */
    public Boolean dotLitA = false, dotLitB = false, dotLitC = false, dotLitD = false, dotLitE = false;
    /**
     * Dot centers. They stay at (0, 0) until each dot first goes dark and picks a random spot.
     */
    public int dotAX, dotAY, dotBX, dotBY, dotCX, dotCY, dotDX, dotDY, dotEX, dotEY;

    public DotWallpaperView(Context context, int width, int height, int colorIndex, String baseColor,
                            boolean isAlphaBased) {
        super(context);
        this.baseColor = baseColor;

        // A base color with index -1 builds the palette from that color at four alpha levels.
        // isAlphaBased chooses between fixed two-digit alpha prefixes and the integer-alpha
        // helper.
        if (colorIndex == -1 && baseColor != null) {
            this.palette = isAlphaBased
                    ? new String[]{baseColor, PathHelper.withAlpha("#59", baseColor),
                        PathHelper.withAlpha("#4D", baseColor), PathHelper.withAlpha("#99", baseColor)}
                    : new String[]{baseColor,
                        com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), baseColor),
                        com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(15, new StringBuilder("#"), baseColor),
                        com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(45, new StringBuilder("#"), baseColor)};
        } else {
            // Any index outside the list falls back to the first preset. This includes -1 when no
            // base color is given.
            List<String[]> colors = getPossibleColorList();
            // Every preset holds a single entry, so a four-entry palette is built from that color,
            // since palette[1], [2] and [3] are read later.
            String presetColor = (colors != null && colorIndex >= 0 && colorIndex < colors.size()
                    ? colors.get(colorIndex)
                    : colors.get(0))[0];
            this.palette = new String[]{presetColor,
                    com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), presetColor),
                    com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(15, new StringBuilder("#"), presetColor),
                    com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(45, new StringBuilder("#"), presetColor)};
        }

        this.width = width;
        this.height = height;
        this.path = new Path();

        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Integer division: with width 1080 the stroke width is 7 here and the glow width is 10
        // below.
        strokePaint.setStrokeWidth(width / 150);
        strokePaint.setColor(Color.parseColor(palette[1]));

        // The glow paint is derived from strokePaint by a helper and then overridden as a filled,
        // round-jointed paint. Its SOLID blur of radius 8 gives node circles a solid core with a
        // soft halo.
        this.glowPaint = com.google.android.gms.internal.measurement.SharedHelpers.styleAndNewPaint(strokePaint, Paint.Style.STROKE, 1);
        glowPaint.setStrokeWidth(width / 100);
        glowPaint.setColor(Color.parseColor(palette[1]));
        glowPaint.setStyle(Paint.Style.FILL);
        glowPaint.setDither(true);
        glowPaint.setStrokeJoin(Paint.Join.ROUND);
        glowPaint.setStrokeCap(Paint.Cap.ROUND);
        glowPaint.setMaskFilter(new BlurMaskFilter(8, BlurMaskFilter.Blur.SOLID));

        random = new Random();
        int quarterWidth = width / 4;
        int gridStep = width / 40;
        int quarterHeight = height / 4;
        int halfWidth = width / 2;
    }

    private void drawPattern(Canvas canvas) {
        // segment (width/40) sets every offset below. blinkLimit, half a segment, is both the peak
        // blink radius and the node radius. For example, width 1080 gives segment 27 and
        // blinkLimit 13.
        int segment = width / 40;
        int blinkLimit = segment / 2;

        // A new paint is made on each frame. It draws the speckles in palette[3], then switches to
        // palette[0] for the dots, and drawGlowDot resets it on every call.
        Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setDither(true);
        dotPaint.setStrokeJoin(Paint.Join.ROUND);
        dotPaint.setStrokeCap(Paint.Cap.ROUND);
        dotPaint.setStrokeWidth(3);
        dotPaint.setColor(Color.parseColor(palette[3]));

        // width/3 speckles of radius width/200 land at fresh random spots on each frame, so they
        // flicker. With width 1080 that is 360 dots of radius 5.
        int dotRadius = width / 200;
        for (int i = 0; i < width / 3; i++) {
            canvas.drawCircle(random.nextInt(width), random.nextInt(height), dotRadius, dotPaint);
        }

        InterpolationUtils.applyColor(new StringBuilder("#"), palette[0], dotPaint);
        dotPaint.setStrokeWidth(segment / 2f);

        // Update blinking dots A-E
        if (!dotLitA) {
            // While counting up, the counter grows by one per frame until it reaches blinkLimit,
            // and then the dot starts counting down.
            if (++blinkA >= blinkLimit) {
                dotLitA = true;
            }
        } else if (--blinkA <= 0) {
            // Dot A goes dark when its counter is back to 0 and jumps to a new random spot. With
            // blinkLimit 13 one cycle takes 13 frames up and 13 down.
            dotLitA = false;
            dotAX = random.nextInt(width);
            dotAY = random.nextInt(height);
        }

        // B
        if (!dotLitB) {
            if (++blinkB >= blinkLimit) {
                dotLitB = true;
            }
        } else if (--blinkB <= -2) {
            // B turns at -2, so after each flash its counter must climb from -2 past 0 before a
            // core radius shows again. Its dark pause is therefore longer than A's.
            dotLitB = false;
            dotBX = random.nextInt(width);
            dotBY = random.nextInt(height);
        }

        // C
        if (!dotLitC) {
            if (++blinkC >= blinkLimit) {
                dotLitC = true;
            }
        } else if (--blinkC <= -5) {
            // C starts at -2 but falls back to -5 after each flash, so its first pause is shorter
            // than the later ones.
            dotLitC = false;
            dotCX = random.nextInt(width);
            dotCY = random.nextInt(height);
        }

        // D
        if (!dotLitD) {
            if (++blinkD >= blinkLimit) {
                dotLitD = true;
            }
        } else if (--blinkD <= -6) {
            // D starts at its floor of -6, so its first pause is as long as the later ones.
            dotLitD = false;
            dotDX = random.nextInt(width);
            dotDY = random.nextInt(height);
        }

        // E
        if (!dotLitE) {
            int c = ++blinkE;
            blinkE = c;
            if (c >= blinkLimit) {
                dotLitE = true;
            }
        } else if (--blinkE <= -8) {
            // E has the lowest floor, -8, and starts there, so it stays dark longest between
            // flashes.
            dotLitE = false;
            dotEX = random.nextInt(width);
            dotEY = random.nextInt(height);
        }

        // All five dots are drawn on every frame whatever their state. The counter is passed in as
        // the core radius and also sizes the glow cross.
        drawGlowDot(dotAX, dotAY, blinkA, segment, canvas, dotPaint);
        drawGlowDot(dotBX, dotBY, blinkB, segment, canvas, dotPaint);
        drawGlowDot(dotCX, dotCY, blinkC, segment, canvas, dotPaint);
        drawGlowDot(dotDX, dotDY, blinkD, segment, canvas, dotPaint);
        drawGlowDot(dotEX, dotEY, blinkE, segment, canvas, dotPaint);

        // Circuit traces, each ending in a glowing node
        path.lineTo(
                DrawUtils.lineToMulDiv(path, DrawUtils.lineToMulDiv(path,
                        DrawUtils.lineToMulDiv(path, DrawUtils.lineToMulDiv(path,
                                DrawHelper.moveToMulDiv(path, width * 3 / 4, height, width, 3, 4),
                                height - height / 6, width, 65, 100),
                                height - height / 6, width, 65, 100),
                        height - height / 3, width, 3, 4), height - height / 3, width, 3, 4), height / 2);
        // All traces share strokePaint. In each nested chain, every helper call takes path and
        // returns the x coordinate passed to the next call, ending in the outer lineTo.
        Paint paint = strokePaint;
        // The first trace is drawn by a helper that also returns an x value, which becomes the
        // center of its node circle at half the height.
        float soundX = DrawHelper.drawMulDiv(canvas, path, paint, width, 3, 4);
        float soundY = (float) (height / 2);
        // Node circles use blinkLimit, the same radius a blink dot reaches at its peak.
        float soundRadius = (float) blinkLimit;
        canvas.drawCircle(soundX, soundY, soundRadius, glowPaint);

        // The traces near the three-quarter mark are shifted by multiples of segment; offset4 is
        // 108 px when width is 1080.
        int offset4 = segment * 4;
        path.moveTo(DrawHelper.resetMulDiv(path, width, 3, 4) + offset4, height);
        path.lineTo(
                DrawHelper.lineToDivAdd(path, DrawHelper.lineToDivAdd(path,
                        DrawHelper.lineToDivAdd(path, width * 3 / 4 + offset4, height - height / 7, width, 2, offset4),
                        height - height / 7, width, 2, offset4),
                        height * 3 / 5, width, 2, offset4),
                height * 3 / 5);
        canvas.drawPath(path, paint);
        // The node center is computed on its own rather than read from the path: width/2 + offset4
        // at 3/5 of the height, which is (648, 1152) for 1080×1920.
        canvas.drawCircle(width / 2 + offset4, height * 3 / 5, soundRadius, glowPaint);

        int offset2 = segment * 2;
        path.moveTo(DrawHelper.resetMulDiv(path, width, 3, 4) + offset2, height);
        path.lineTo(
                DrawHelper.lineToDivAdd(path, DrawHelper.lineToDivAdd(path,
                        DrawHelper.lineToDivAdd(path, width * 3 / 4 + offset2, height - height / 9, width, 2, offset2),
                        height - height / 9, width, 2, offset2),
                        height * 57 / 100, width, 2, offset2),
                height * 57 / 100);
        canvas.drawPath(path, paint);
        // For 1080×1920 this node sits at (594, 1094), since 1920*57/100 truncates to 1094.
        canvas.drawCircle(width / 2 + offset2, height * 57 / 100, soundRadius, glowPaint);

        // From here each trace starts with reset and a moveTo on the bottom edge, so the following
        // drawPath strokes that trace on its own.
        path.reset();
        path.moveTo(width * 3 / 4 - offset4, height);
        int curX = DrawUtils.lineToMulDiv(path, width * 3 / 4 - offset4, height - height / 8, width, 3, 4);
        int offset3 = segment * 3;
        path.lineTo(curX + offset3, height - height / 8);
        path.lineTo(width * 3 / 4 + offset3, height * 55 / 100);
        path.lineTo(width * 3 / 4 + offset3, height * 55 / 100);
        canvas.drawPath(path, paint);
        // The integer division happens before the float conversion: segment 27 or 28 both give
        // radius 9. These two nodes are smaller than the blinkLimit nodes.
        float smallRadius = segment / 3;
        canvas.drawCircle(width * 3 / 4 + offset3, height * 55 / 100, smallRadius, glowPaint);

        path.reset();
        path.moveTo(width / 2 - segment, height);
        int curX4 = DrawUtils.lineToMulDiv(path, width / 2 - segment, height - height / 4, width, 3, 4);
        // 1.5 segments rounded down: 81/2 = 40 when segment is 27.
        int halfOffset3 = offset3 / 2;
        path.lineTo(curX4 + halfOffset3, height - height / 4);
        path.lineTo(width * 3 / 4 + halfOffset3, height * 52 / 100);
        path.lineTo(width * 3 / 4 + halfOffset3, height * 52 / 100);
        canvas.drawPath(path, paint);
        canvas.drawCircle(width * 3 / 4 + halfOffset3, height * 52 / 100, smallRadius, glowPaint);

        path.reset();
        path.moveTo(width / 2 - offset2, height);
        path.lineTo(width / 2 - offset2, height - height / 5);
        int offset5 = segment * 5;
        path.lineTo(
                DrawHelper.lineToDivSub(path, DrawHelper.lineToDivSub(path,
                        DrawHelper.lineToDivSub(path, width / 2 - offset5, height - height / 5, width, 2, offset5),
                        height - height / 3, width, 2, offset3),
                        height - height / 3, width, 2, offset3),
                height * 48 / 100);
        canvas.drawPath(path, paint);
        canvas.drawCircle(width / 2 - offset3, height * 48 / 100, soundRadius, glowPaint);

        path.reset();
        path.moveTo(width / 2 - offset2, height);
        path.lineTo(
                DrawHelper.lineToDivSub(path, DrawHelper.lineToDivSub(path,
                        DrawHelper.lineToDivSub(path, DrawHelper.lineToDivSub(path,
                                width / 2 - offset2, height - height / 5, width, 2, offset5),
                                height - height / 5, width, 2, offset5),
                        height - height / 3, width, 2, offset3), height - height / 3, width, 2, offset3),
                height * 48 / 100);
        canvas.drawPath(path, paint);
        canvas.drawCircle(width / 2 - offset3, height * 48 / 100, soundRadius, glowPaint);

        path.reset();
        path.moveTo(width / 2 + offset2, height);
        path.lineTo(
                DrawHelper.lineToDivSub(path, DrawHelper.lineToDivSub(path,
                        DrawHelper.lineToDivSub(path, DrawHelper.lineToDivSub(path,
                                width / 2 + offset2, height - height / 10, width, 3, offset5),
                                height - height / 10, width, 3, offset5),
                        height - height / 3, width, 3, offset3), height - height / 3, width, 3, offset3),
                height * 58 / 100);
        canvas.drawPath(path, paint);
        canvas.drawCircle(width / 3 - offset3, height * 58 / 100, soundRadius, glowPaint);

        // Right-edge traces. The second one is appended without a reset, so the next drawPath
        // strokes both traces.
        path.reset();
        path.moveTo(width - segment, height);
        path.lineTo(width - segment, height - height / 10);
        path.lineTo(width - offset5, height - height / 10);
        path.lineTo(width - offset5, height - height / 3);
        path.lineTo(width - offset3, height - height / 3);
        path.lineTo(width - offset3, height * 58 / 100);
        canvas.drawPath(path, paint);
        canvas.drawCircle(width - offset3, height * 58 / 100, soundRadius, glowPaint);
        path.moveTo(width - offset3, height);
        path.lineTo(width - offset3, height - height / 4);
        path.lineTo(width - segment, height - height / 4);
        path.lineTo(width - segment, height * 54 / 100);
        canvas.drawPath(path, paint);
        canvas.drawCircle(width - segment, height * 54 / 100, soundRadius, glowPaint);

        path.reset();
        path.moveTo(width / 2 - segment, height);
        path.lineTo(width / 2 - segment, height - height / 6);
        // offset10 is 270 px when width is 1080, which moves this bend well left of the one-third
        // mark.
        int offset10 = segment * 10;
        path.lineTo(
                DrawHelper.lineToDivSub(path, width / 3 - offset10, height - height / 6, width, 3, offset10),
                height - height / 3);
        int offset7 = segment * 7;
        path.lineTo(
                DrawHelper.lineToDivSub(path, width / 3 - offset7, height - height / 3, width, 3, offset7),
                height * 50 / 100);
        canvas.drawPath(path, paint);
        canvas.drawCircle(width / 3 - offset7, height * 50 / 100, soundRadius, glowPaint);

        path.reset();
        // Left-side traces near the one-third mark, each shifted by one segment and ending just
        // above mid-height.
        path.moveTo(width / 3 - segment, height);
        path.lineTo(DrawHelper.lineToDivAdd(path,
                DrawHelper.lineToDivAdd(path, width / 3 - segment, height * 65 / 100, width, 3, segment),
                height * 65 / 100, width, 3, segment), height * 52 / 100);
        canvas.drawPath(path, paint);
        canvas.drawCircle(width / 3 + segment, height * 52 / 100, soundRadius, glowPaint);

        path.reset();
        path.moveTo(width / 5, height);
        path.lineTo(DrawHelper.lineToDivSub(path,
                DrawHelper.lineToDivSub(path, width / 5, height * 65 / 100, width, 3, segment),
                height * 65 / 100, width, 3, segment), height * 55 / 100);
        canvas.drawPath(path, paint);
        canvas.drawCircle(width / 3 - segment, height * 55 / 100, soundRadius, glowPaint);
    }

    /**
     * Draws one blink dot: a filled circle in palette[0] with the counter as its radius, then a
     * blurred plus-shaped glow in palette[2]. The glow arms reach glowSize = counter + 2 from the
     * center and have thickness glowSize*8. With counter 13 the arms reach 15 px each way with
     * width 120.
     */
    public final void drawGlowDot(int dotX, int dotY, int blinkCounter, int segment, Canvas canvas, Paint paint) {
        int glowSize = blinkCounter + 2;
        // reset clears the blur left by the previous call so the core circle stays sharp. It also
        // clears the flags, which is why anti-alias is set again.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(segment / 2f);
        InterpolationUtils.applyColor(new StringBuilder("#"), palette[0], paint);
        canvas.drawCircle(dotX, dotY, blinkCounter, paint);
        paint.setColor(Color.parseColor(palette[2]));
        paint.setStrokeWidth(glowSize * 8);
        // A new 30-px NORMAL blur is made on each call and stays on the paint until the next
        // reset.
        paint.setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.NORMAL));
        canvas.drawLine(dotX - glowSize, dotY, dotX + glowSize, dotY, paint);
        canvas.drawLine(dotX, dotY - glowSize, dotX, dotY + glowSize, paint);
        // Leaves the stroke width at segment/3 for whatever draws next with this paint.
        paint.setStrokeWidth(segment / 3f);
    }

    /**
     * Starting brightness. It matches the 45 used for palette[3] in the constructor's
     * integer-alpha branches.
     */
    @Override
    public int getDefaultBrightness() {
        return 45;
    }

    @Override
    public final void startPreview() {
    }

    @Override
    public final void setBrightness(int val) {
        // palette[1] is '#', then an alpha made from val and 25, then baseColor.
        StringBuilder builder = new StringBuilder("#");
        DrawUtils.appendAlpha(val, 25, builder);
        palette = new String[]{
            baseColor,
            builder.append(baseColor).toString(),
            DrawUtils.alphaColor(val, 30, new StringBuilder("#"), baseColor),
            com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(val, new StringBuilder("#"), baseColor)
        };
        invalidate();
    }

    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> colors = new LinkedList<>();
        colors.add(new String[]{"87CEFA"});
        colors.add(new String[]{"FFCD02"});
        colors.add(new String[]{"0BD318"});
        colors.add(new String[]{"FF0000"});
        colors.add(new String[]{"01FDD7"});
        colors.add(new String[]{"FF2D55"});
        colors.add(new String[]{"C86EDF"});
        colors.add(new String[]{"808000"});
        colors.add(new String[]{"F0A30A"});
        colors.add(new String[]{"A04000"});
        colors.add(new String[]{"CCCCCC"});
        colors.add(new String[]{"76608A"});
        colors.add(new String[]{"87794E"});
        colors.add(new String[]{"D80073"});
        colors.add(new String[]{"6D8764"});
        colors.add(new String[]{"825A2C"});
        colors.add(new String[]{"4d79ff"});
        colors.add(new String[]{"ff6600"});
        colors.add(new String[]{"6A00FF"});
        colors.add(new String[]{"1BA1E2"});
        return colors;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long start = System.currentTimeMillis();
        canvas.drawColor(Color.BLACK);

        strokePaint.setColor(Color.parseColor(palette[1]));
        glowPaint.setColor(Color.parseColor(palette[1]));
        drawPattern(canvas);
    }
}
