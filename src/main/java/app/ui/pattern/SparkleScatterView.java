/*
 * Paints three-armed sparkles in one translucent color on black: 100 upright Y shapes inside the
 * view, then 20 inverted ones whose centers may sit left of it. Each sparkle picks an arm length
 * and a stroke base independently from two tables built from the width. It is then stroked twice,
 * the second time shorter and thicker, so the center reads denser. The color comes from the
 * constructor or setBrightness, and the shared Random rerolls every position on each draw.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.Path;

import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public final class SparkleScatterView extends BaseColorView {

    public final float width;
    public final float height;

    public final Paint paint;
    public final Path path;
    public final Random random;

    public String[] colors;
    public final String colorCode;

    /**
     * Fractions of width: width 700 gives 87.5, 175, 140, about 116.7, about 58.3 and 350.
     */
    public final float[] armLengths;
    /**
     * Fractions of unit = width/35: width 700 gives 20, 10, about 6.7, 4, 2.5 and about 3.3.
     * onDraw divides these again by 3 to 6.
     */
    public final float[] armWidths;

    public SparkleScatterView(
        Context context,
        float width,
        float height,
        int colorIndex,
        String colorCode,
        boolean softOpacity
    ) {
        super(context);
        this.colorCode = colorCode;

        // softOpacity picks the denser alpha prefix #66 over #20, and the code must be six hex
        // digits to parse. An out-of-range index falls back to the first preset.
        if (colorIndex == -1 && colorCode != null) {
            if (softOpacity) {
                colors = new String[] { ColorStrings.concat("#66", colorCode) };
            } else {
                colors = new String[] { "#20" + colorCode };
            }
        } else {
            List<String[]> colorOptions = getPossibleColorList();
            colors = (colorOptions != null && colorIndex >= 0 && colorIndex < colorOptions.size())
                ? colorOptions.get(colorIndex)
                : colorOptions.get(0);
        }

        this.width = width;
        this.height = height;

        float unit = width / 35f;
        this.armLengths = new float[] {
            width / 8f,
            width / 4f,
            width / 5f,
            width / 6f,
            width / 12f,
            width / 2f
        };

        this.armWidths = new float[] {
            unit,
            unit / 2f,
            unit / 3f,
            unit / 5f,
            unit / 8f,
            unit / 6f
        };

        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();

        // This stroke width is overwritten before every path; the round joins and caps give the
        // arms soft ends.
        paint.setStrokeWidth(2.2f);
        paint.setColor(Color.parseColor(colors[0]));
        paint.setStyle(Style.STROKE);
        paint.setDither(true);
        paint.setStrokeJoin(Join.ROUND);
        paint.setStrokeCap(Cap.ROUND);

        this.random = new Random();
    }

    @Override
    public int getDefaultBrightness() {
        return 20;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // Twenty presets share the alpha 26 and differ only in RGB.
        List<String[]> options = new LinkedList<>();
        options.add(new String[] { "#26FF0000" });
        options.add(new String[] { "#26FFCD02" });
        options.add(new String[] { "#260BD318" });
        options.add(new String[] { "#2687CEFA" });
        options.add(new String[] { "#2601FDD7" });
        options.add(new String[] { "#26FF2D55" });
        options.add(new String[] { "#26C86EDF" });
        options.add(new String[] { "#26808000" });
        options.add(new String[] { "#26F0A30A" });
        options.add(new String[] { "#26A04000" });
        options.add(new String[] { "#26CCCCCC" });
        options.add(new String[] { "#2676608A" });
        options.add(new String[] { "#2687794E" });
        options.add(new String[] { "#26D80073" });
        options.add(new String[] { "#266D8764" });
        options.add(new String[] { "#26825A2C" });
        options.add(new String[] { "#264d79ff" });
        options.add(new String[] { "#26ff6600" });
        options.add(new String[] { "#266A00FF" });
        options.add(new String[] { "#261BA1E2" });
        return options;
    }

    @Override
    public void setBrightness(int opacity) {
        colors = new String[] { "#" + LauncherUtils.toAlphaHex(opacity) + colorCode };
        invalidate();
        return;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);

        Paint p = paint;
        p.setStyle(Style.STROKE);
        p.setColor(Color.parseColor(colors[0]));

        float px = 0f, py = 0f;
        Random r = random;
        Path path = this.path;

        float[] lengths = armLengths;
        float[] widths = armWidths;
        int centerX, centerY;
        // The local width shadows the field, which is read through w.
        float length, width;

        float h = height;
        float w = this.width;

        // Draw 100 sparkles at random positions inside the view
        for (int i = 0; i < 100; i++) {
            // px and py are still 0 here, so centers fall in [0, w) and [0, h). w and h must be at
            // least 1, or nextInt throws.
            centerX = (int) (px + r.nextInt((int) (w - px)));
            centerY = (int) (py + r.nextInt((int) (h - py)));

            length = lengths[LauncherUtils.randomInt(lengths.length)];
            width = widths[LauncherUtils.randomInt(widths.length)];

            path.reset();
            path.moveTo(centerX, centerY);
            path.lineTo(centerX - length, centerY - length);
            path.moveTo(centerX, centerY);
            path.lineTo(centerX + length, centerY - length);
            path.moveTo(centerX, centerY);
            path.lineTo(centerX, centerY + length);
            // The full-length arms use width/6, then arms 80 percent as long use width/5, so the
            // inner part is painted twice and thicker.
            p.setStrokeWidth(width / 6f);
            canvas.drawPath(path, p);

            path.reset();
            path.moveTo(centerX, centerY);
            float len = length * 80 / 100f;
            path.lineTo(centerX - len, centerY - len);
            path.moveTo(centerX, centerY);
            path.lineTo(centerX + len, centerY - len);
            path.moveTo(centerX, centerY);
            path.lineTo(centerX, centerY + len);
            p.setStrokeWidth(width / 5f);
            canvas.drawPath(path, p);
        }

        // Draw 20 upside-down sparkles, starting up to a quarter width left of the view
        for (int i = 0; i < 20; i++) {
            // With w 700, px is -175 and nextInt spans 875, so centers fall between -175 and 699.
            px = -w / 4f;
            centerX = (int) (px + r.nextInt((int) (w - px)));
            centerY = (int) (py + r.nextInt((int) (h - py)));

            length = lengths[LauncherUtils.randomInt(lengths.length)];
            width = widths[LauncherUtils.randomInt(widths.length)];

            path.reset();
            path.moveTo(centerX, centerY);
            // Arms point down-left, down-right and up, mirroring the first loop, with the thicker
            // strokes width/4 and width/3.
            path.lineTo(centerX - length, centerY + length);
            path.moveTo(centerX, centerY);
            path.lineTo(centerX + length, centerY + length);
            path.moveTo(centerX, centerY);
            path.lineTo(centerX, centerY - length);
            p.setStrokeWidth(width / 4f);
            canvas.drawPath(path, p);

            path.reset();
            path.moveTo(centerX, centerY);
            float len = length * 80 / 100f;
            path.lineTo(centerX - len, centerY + len);
            path.moveTo(centerX, centerY);
            path.lineTo(centerX + len, centerY + len);
            path.moveTo(centerX, centerY);
            path.lineTo(centerX, centerY - len);
            p.setStrokeWidth(width / 3f);
            canvas.drawPath(path, p);
        }

        return;
    }

    @Override
    public void startPreview() {

    }
}
