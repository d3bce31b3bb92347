/*
 * Animates scattered dots and five pulsing markers on black. Each onDraw places fresh random dots,
 * then advances five phase counters that rise to a shared limit and fall back to their own floors.
 * At each marker it draws a filled circle whose radius is the phase, plus a blurred cross whose
 * size follows the phase. When a counter finishes falling, its marker jumps to a new random spot.
 * colors holds three roles, taken from a hex seed or the palette, and setBrightness rebuilds them.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.ui.pattern.mathutil.DrawUtils;
import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public final class PulseCircleView extends BaseColorView {
    public final Paint paint;
    /**
     * Shared across draws for dot positions and marker centres. nextInt requires width and height
     * to be above zero.
     */
    public final Random random;
    public final String hexSeed;
    /**
     * Colour roles: [0] is the blurred cross, [1] the circle fill and [2] the dots.
     */
    public String[] colors;
    public final int width;
    public final int height;

    /**
     * Marker centres start at 0,0 as field defaults. Each gets random values only when its phase
     * completes a downward leg.
     */
    public int centerX0, centerY0, centerX1, centerY1, centerX2, centerY2, centerX3, centerY3, centerX4, centerY4;

    public PulseCircleView(Context context, int width, int height, int colorPos, String hex, boolean isTester) {
        super(context);
        this.hexSeed = hex;
        if (colorPos == -1 && hex != null) {
            // Default seed colours give a faint cross, an opaque circle in 6-digit form and medium
            // dots. The tester set uses a stronger cross and dots but a translucent circle.
            this.colors = new String[]{"#20" + hex, "#" + hex, "#50" + hex};
            if (isTester) {
                this.colors = new String[]{"#73" + hex, "#40" + hex, "#BF" + hex};
            }
        } else {
            List<String[]> list = getPossibleColorList();
            this.colors = (list == null || colorPos < 0 || colorPos >= list.size()) ? list.get(0) : list.get(colorPos);
        }
        this.width = width;
        this.height = height;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Path arrowPath0, arrowPath1, arrowPath2, arrowPath3, arrowPath4, arrowPath5;
        arrowPath0 = new Path();
        arrowPath1 = new Path();
        arrowPath2 = new Path();
        arrowPath3 = new Path();
        arrowPath4 = new Path();
        arrowPath5 = new Path();
        random = new Random();
        int gap = width / 4;
        int unit = width / 40;
        int h = height / 4 + height;
        int w = width / 2 + width;
        arrowPath0.moveTo(w + unit * 32, (h - (gap * 8)) - unit * 32);
        arrowPath0.lineTo((w - (gap * 8)) + unit * 32, h - unit * 32);
        arrowPath1.moveTo(w + unit * 32, (h - (gap * 9)) - unit * 32);
        arrowPath1.lineTo((w - (gap * 9)) + unit * 32, h - unit * 32);
        arrowPath2.moveTo(w + unit * 32, (h - (gap * 10)) - unit * 32);
        arrowPath2.lineTo((w - (gap * 10)) + unit * 32, h - unit * 32);
        arrowPath3.moveTo(w + unit * 32, (h - (gap * 11)) - unit * 32);
        arrowPath3.lineTo((w - (gap * 11)) + unit * 32, h - unit * 32);
        arrowPath4.moveTo(w + unit * 32, (h - (gap * 12)) - unit * 32);
        arrowPath4.lineTo((w - (gap * 12)) + unit * 32, h - unit * 32);
        arrowPath5.moveTo(w + unit * 32, (h - (gap * 13)) - unit * 32);
        arrowPath5.lineTo((w - (gap * 13)) + unit * 32, h - unit * 32);
    }

    /**
     * The phases start staggered so the markers do not pulse in step. The negative starts need
     * extra frames to climb before they first reach the top.
     */
    public int pulsePhase0 = 0;
    public int pulsePhase1 = -4;
    public int pulsePhase2 = -2;
    public int pulsePhase3 = -6;
    public int pulsePhase4 = -8;
    /**
     * Direction flags: false means the phase is rising.
     */
    public Boolean reverse0 = false;
    public Boolean reverse1 = false;
    public Boolean reverse2 = false;
    public Boolean reverse3 = false;
    public Boolean reverse4 = false;

    private void drawPattern(Canvas canvas) {
        int width = this.width;
        int height = this.height;
        int unit = width / 40;
        // Shared upper turning point for all five phases. A width of 1080 gives unit 27 and gap
        // 13.
        int gap = unit / 2;

        Paint linePaint = this.paint;

        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setDither(true);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeWidth(3f);
        linePaint.setColor(Color.parseColor(this.colors[2]));
        // width/3 dots of radius width/200 per draw, for example 360 dots of radius 5 at a width
        // of 1080. They are placed at random each time, so they change between draws.
        int radius1 = width / 200;
        for (int i = 0; i < width / 3; i++) {
            canvas.drawCircle(random.nextInt(width), random.nextInt(height), radius1, linePaint);
        }

        linePaint.setColor(Color.parseColor(this.colors[1]));
        linePaint.setStrokeWidth((float)unit / 2);

        // Phase 0 with gap 13 rises from 0 to 13 over 13 draws, flips, falls back to 0 and picks a
        // new centre, a 26-draw cycle. The other four follow the same rule, each with its own
        // floor.
        if (!reverse0) {
            pulsePhase0++;
            if(pulsePhase0 >= gap)
                reverse0 = true;
        } else {
            pulsePhase0--;
            if(pulsePhase0 <= 0) {
                reverse0 = false;
                centerX0 = random.nextInt(width);
                centerY0 = random.nextInt(height);
            }
        }
        if (!reverse1) {
            pulsePhase1++;
            if(pulsePhase1 >= gap)
                reverse1 = true;
        } else {
            pulsePhase1--;
            if(pulsePhase1 <= -2) {
                reverse1 = false;
                centerX1 = random.nextInt(width);
                centerY1 = random.nextInt(height);
            }
        }
        if (!reverse2) {
            pulsePhase2++;
            if(pulsePhase2 >= gap)
                reverse2 = true;
        } else {
            pulsePhase2--;
            if(pulsePhase2 <= -5) {
                reverse2 = false;
                centerX2 = random.nextInt(width);
                centerY2 = random.nextInt(height);
            }
        }
        if (!reverse3) {
            pulsePhase3++;
            if(pulsePhase3 >= gap)
                reverse3 = true;
        } else {
            pulsePhase3--;
            if(pulsePhase3 <= -6) {
                reverse3 = false;
                centerX3 = random.nextInt(width);
                centerY3 = random.nextInt(height);
            }
        }
        if (!reverse4) {
            pulsePhase4++;
            if(pulsePhase4 >= gap)
                reverse4 = true;
        } else {
            pulsePhase4--;
            if(pulsePhase4 <= -8) {
                reverse4 = false;
                centerX4 = random.nextInt(width);
                centerY4 = random.nextInt(height);
            }
        }

        // Pulses are drawn after the dots so they sit on top of them.
        drawPulse(centerX0, centerY0, pulsePhase0, unit, canvas, linePaint);
        drawPulse(centerX1, centerY1, pulsePhase1, unit, canvas, linePaint);
        drawPulse(centerX2, centerY2, pulsePhase2, unit, canvas, linePaint);
        drawPulse(centerX3, centerY3, pulsePhase3, unit, canvas, linePaint);
        drawPulse(centerX4, centerY4, pulsePhase4, unit, canvas, linePaint);
    }

    public final void drawPulse(int centerX, int centerY, int pulsePhase, int unit, Canvas canvas, Paint linePaint) {
        // k is the phase plus 2. For example, phase 10 gives cross arms from centre-12 to
        // centre+12 and a stroke 96 wide, and phase 0 still gives k = 2.
        int k = pulsePhase+2;
        // reset clears the blur filter left by the previous pulse. That is why anti-alias and the
        // other settings are applied again right after.
        linePaint.reset();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setDither(true);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeWidth((float) unit / 2);
        linePaint.setColor(Color.parseColor(this.colors[1]));
        canvas.drawCircle(centerX, centerY, pulsePhase, linePaint);
        linePaint.setColor(Color.parseColor(this.colors[0]));
        // A stroke 8k wide with round caps makes the arms thick, and the 30-pixel blur spreads
        // them into a glow.
        linePaint.setStrokeWidth(8*k);
        BlurMaskFilter.Blur blurMaskFilterStyle = BlurMaskFilter.Blur.NORMAL;
        linePaint.setMaskFilter(new BlurMaskFilter(30, blurMaskFilterStyle));

        canvas.drawLine(centerX-k, centerY, centerX+k, centerY, linePaint);
        canvas.drawLine(centerX, centerY-k, centerX, centerY+k, linePaint);
        linePaint.setStrokeWidth((float) unit / 3);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clearing to black first wipes the previous draw's dots and pulses.
        canvas.drawColor(Color.BLACK);
        drawPattern(canvas);
    }

    @Override
    public void startPreview() {}

    @Override
    public void setBrightness(int alpha) {
        // Only the first role gets the value 30 passed along with alpha to DrawUtils.appendAlpha,
        // and the second stays opaque. All three are built from hexSeed.
        StringBuilder builder = new StringBuilder("#");
        DrawUtils.appendAlpha(alpha, 30, builder);
        // The third colour takes alpha as two hex alpha digits ahead of the seed.
        this.colors = new String[] { builder.append(hexSeed).toString(), "#" + hexSeed, "#" + LauncherUtils.toAlphaHex(alpha) + hexSeed };
        invalidate();
    }

    @Override
    public int getDefaultBrightness() {
        return 50;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // Each entry follows the seed layout: a faint cross, an opaque circle and stronger dots.
        List<String[]> list = new LinkedList<>();
        // Generate list with 0x color scheme. #ALPHA+HEXSEED
        list.add(new String[] { "#26" + "87CEFA", "#87CEFA", "#73" + "87CEFA" });
        list.add(new String[] { "#26" + "FFCD02", "#FFCD02", "#73" + "FFCD02" });
        list.add(new String[] { "#26" + "0BD318", "#0BD318", "#73" + "0BD318" });
        list.add(new String[] { "#26" + "FF0000", "#FF0000", "#73" + "FF0000" });
        list.add(new String[] { "#26" + "01FDD7", "#01FDD7", "#73" + "01FDD7" }); // x4
        list.add(new String[] { "#26" + "FF2D55", "#FF2D55", "#73" + "FF2D55" }); // x5
        list.add(new String[] { "#26" + "C86EDF", "#C86EDF", "#73" + "C86EDF" }); // x6
        list.add(new String[] { "#26" + "808000", "#808000", "#73" + "808000" }); // x7
        list.add(new String[] { "#26" + "F0A30A", "#F0A30A", "#73" + "F0A30A" }); // x8
        list.add(new String[] { "#26" + "A04000", "#A04000", "#73" + "A04000" }); // x9
        list.add(new String[] { "#26" + "CCCCCC", "#CCCCCC", "#73" + "CCCCCC" }); // x10
        list.add(new String[] { "#26" + "76608A", "#76608A", "#73" + "76608A" }); // x11
        list.add(new String[] { "#26" + "87794E", "#87794E", "#73" + "87794E" }); // x12
        list.add(new String[] { "#26" + "D80073", "#D80073", "#73" + "D80073" }); // x13
        list.add(new String[] { "#26" + "6D8764", "#6D8764", "#73" + "6D8764" }); // x14
        list.add(new String[] { "#26" + "825A2C", "#825A2C", "#73" + "825A2C" }); // x15

        list.add(new String[] { "#26" + "4d79ff", "#4d79ff", "#73" + "4d79ff" }); // x16
        list.add(new String[] { "#26" + "ff6600", "#ff6600", "#73" + "ff6600" }); // x17
        list.add(new String[] { "#26" + "6A00FF", "#6A00FF", "#73" + "6A00FF" }); // x18
        list.add(new String[] { "#26" + "1BA1E2", "#1BA1E2", "#73" + "1BA1E2" }); // x19
        return list;
    }
}
