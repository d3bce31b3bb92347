/*
 * Paints a black background covered with bands of repeated line shapes in a semi-transparent
 * color. Coordinates are written in hundredths of the view size and multiplied by scaleX and
 * scaleY, and every stroke goes through one shared Path and Paint that onDraw reconfigures between
 * passes. onDraw runs five loops in order, and each loop shifts its shape a little per step so the
 * copies form a fanned band; the first two passes are blurred and the last three sharp. Colors
 * come from a theme hex or an indexed palette, and setBrightness can replace them.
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

public final class StripePatternView extends BaseColorView {
    public final Path path;
    public final Paint strokePaint;
    public final BlurMaskFilter blurFilter;
    public final String colorHex;
    /**
     * Integer hundredths of width and height; integer division truncates, so width 1080 gives 10
     * and shapes span 1000 px, while a width below 100 gives 0 and collapses every x.
     */
    public final int scaleX;
    public final int scaleY;
    public String[] colors;

    /**
     * angle and offsetX are per-step shift counters that onDraw resets at the start of each pass.
     */
    public float angle;
    public float offsetX;

    public StripePatternView(int width, int height, int colorIndex, Context context, String homeThemeColor) {
        super(context);
        colorHex = homeThemeColor;

        // Index -1 together with a theme hex builds the set by putting three fixed prefixes after
        // '#' in front of the hex.
        if (colorIndex == -1 && colorHex != null) {
            colors = new String[]{"#"+15+colorHex,
                    "#"+25+colorHex,
                    "#"+50+colorHex};
        } else {
            // Any other index reads the palette, falling back to entry 0 when the index is out of
            // range.
            List<String[]> colorList = getPossibleColorList();
            colors = (colorList != null && colorIndex >= 0 && colorIndex < colorList.size()) ? colorList.get(colorIndex) : colorList.get(0);
        }

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        blurFilter = new BlurMaskFilter(3, BlurMaskFilter.Blur.NORMAL);
        path = new Path();
        scaleX = width/100;
        scaleY = height/100;

    }

    @Override
    public final void setBrightness(int brightness) {
        // The entries take the toAlphaHex result for brightness minus 35, brightness minus 25 and
        // brightness itself, placed before the hex; at the default of 50 those inputs are 15, 25
        // and 50.
        colors = new String[]{
                "#"+LauncherUtils.toAlphaHex(brightness - 35)+colorHex,
                "#"+LauncherUtils.toAlphaHex(brightness - 25)+colorHex,
                "#"+LauncherUtils.toAlphaHex(brightness)+colorHex
        };
        invalidate();
    }

    @Override
    public final void startPreview() {}
    @Override
    public int getDefaultBrightness() {
        return 50;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // Builds a new twenty-entry list on each call; each entry repeats one RGB value with three
        // alpha prefixes that rise from first to last.
        List<String[]> colors = new LinkedList<>();
        colors.add(new String[]{"#2687CEFA", "#4087CEFA", "#7387CEFA"});
        colors.add(new String[]{"#26FFCD02", "#40FFCD02", "#73FFCD02"});
        colors.add(new String[]{"#260BD318", "#400BD318", "#730BD318"});
        colors.add(new String[]{"#26FF0000", "#40FF0000", "#73FF0000"});
        colors.add(new String[]{"#2601FDD7", "#4001FDD7", "#7301FDD7"});
        colors.add(new String[]{"#26FF2D55", "#40FF2D55", "#73FF2D55"});
        colors.add(new String[]{"#26C86EDF", "#40C86EDF", "#73C86EDF"});
        colors.add(new String[]{"#26808000", "#40808000", "#73808000"});
        colors.add(new String[]{"#26F0A30A", "#40F0A30A", "#73F0A30A"});
        colors.add(new String[]{"#26A04000", "#40A04000", "#73A04000"});
        colors.add(new String[]{"#26CCCCCC", "#40CCCCCC", "#73CCCCCC"});
        colors.add(new String[]{"#2676608A", "#4076608A", "#7376608A"});
        colors.add(new String[]{"#2687794E", "#4087794E", "#7387794E"});
        colors.add(new String[]{"#26D80073", "#40D80073", "#73D80073"});
        colors.add(new String[]{"#266D8764", "#406D8764", "#736D8764"});
        colors.add(new String[]{"#26825A2C", "#40825A2C", "#73825A2C"});
        colors.add(new String[]{"#264d79ff", "#404d79ff", "#734d79ff"});
        colors.add(new String[]{"#26ff6600", "#40ff6600", "#73ff6600"});
        colors.add(new String[]{"#266A00FF", "#406A00FF", "#736A00FF"});
        colors.add(new String[]{"#261BA1E2", "#401BA1E2", "#731BA1E2"});
        return colors;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);

        Paint strokePaint = this.strokePaint;
        strokePaint.reset();
        strokePaint.setAntiAlias(true);

        strokePaint.setColor(Color.parseColor(colors[0]));
        strokePaint.setStyle(Paint.Style.STROKE);
        // Line width is half the horizontal unit.
        strokePaint.setStrokeWidth(scaleX/2f);
        strokePaint.setMaskFilter(blurFilter);

        float x =0;
        angle = 0;
        // Pass 1 draws twenty stepped polylines. At x=0 the line runs (0,20) to (10,20) to (10,70)
        // to (90,70) to (90,60) to (100,60). Each step moves the ends inward by 1 and the
        // horizontal runs by 0.5, ending at x=19 with (19,29.5) through (90.5,50.5).
        while (x < 20) {
            path.reset();
            path.moveTo(scaleX * x, scaleY * (20 + angle));

            path.lineTo(scaleX * (10 + x), scaleY * (20 + angle));
            path.lineTo(scaleX * (10 + x), scaleY * (70 - angle));
            path.lineTo(scaleX * (90 - x), scaleY * (70 - angle));
            path.lineTo(scaleX * (90 - x), scaleY * (60 - angle));
            path.lineTo(scaleX * (100 - x / 2), scaleY * (60 - angle));

            canvas.drawPath(path, strokePaint);
            angle += 0.5f;
            x++;
        }

        angle = 0;
        offsetX = 1;

        strokePaint.setColor(Color.parseColor(colors[1]));
        x =0;
        // Pass 2: x grows by 0.5 per step, so it draws 20 shapes. offsetX runs from 1 to 20 and
        // pulls the left and right verticals inward, while the start height 3*angle moves down
        // from 0 to 28.5.
        while (x < 10) {
            path.reset();
            path.moveTo(scaleX * (40 + x), scaleY * angle*3);
            path.lineTo(scaleX *  (40 + x), scaleY *  (35 + angle));
            path.lineTo(scaleX *  (19 + offsetX), scaleY *  (35 + angle));
            path.lineTo(scaleX *  (19 + offsetX), scaleY *  (65 - angle));
            path.lineTo(scaleX *  (81 - offsetX), scaleY *  (65 - angle));
            path.lineTo(scaleX *  (81 - offsetX), scaleY *  (90 - angle));

            canvas.drawPath(path, strokePaint);
            angle += 0.5f;
            offsetX++;
            x += 0.5f;
        }

        // Reset drops the blur, so the remaining three passes draw sharp lines.
        strokePaint.reset();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(Color.parseColor(colors[1]));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(scaleX/2f);
        angle = 0;
        x = 0;

        // Pass 3: short hook shapes stepping left by 0.7 and down by 0.5, about 22 of them given
        // the float step.
        while (x < 15) {
            path.reset();
            path.moveTo(scaleX * (65 - x), scaleY * (angle + 25));
            path.lineTo(scaleX * (80 - x), scaleY * (angle + 25));
            path.lineTo(scaleX * (80 - x), scaleY * (angle  + 30));

            canvas.drawPath(path, strokePaint);
            angle += 0.5f;
            x += 0.7f;
        }

        strokePaint.setColor(Color.parseColor(colors[0]));

        x = 0;
        angle = 0;
        // Pass 4: hooks near the right edge, stepping left by 0.8 and down by 0.5.
        while (x < 17) {
            path.reset();
            path.moveTo(scaleX * (91-x), scaleY* (angle+30));
            path.lineTo(scaleX * (100-x), scaleY* (angle+30));
            path.lineTo(scaleX * (100-x), scaleY* (angle+37));

            canvas.drawPath(path, strokePaint);
            angle += 0.5f;
            x += 0.8f;
        }

        strokePaint.setColor(Color.parseColor(colors[1]));

        x = 0;
        angle = 0;
        // Pass 5: twenty bracket shapes stepping left by 1.5. Each step narrows the vertical span
        // by 0.8, from 40..60 at x=0 to 47.6..52.4 at the last step.
        while (x < 30) {
            path.reset();
            path.moveTo(scaleX * (98-x), (angle+40)*scaleY);
            path.lineTo(scaleX * (100-x), (angle+40)*scaleY);
            path.lineTo(scaleX * (100-x), (60-angle)*scaleY);
            path.lineTo(scaleX * (98-x), (60-angle)*scaleY);

            canvas.drawPath(path, strokePaint);
            angle += 0.4f;
            x += 1.5f;
        }
    }
}
