/*
 * Draws a black background covered by an evenly spaced grid of filled dots in one translucent
 * color. The constructor chooses the color from a custom color or a preset palette entry. onDraw
 * re-reads colors[0] into the paint on every pass, so setBrightness only has to replace the array
 * and call invalidate.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import app.util.LauncherUtils;
import com.google.android.gms.internal.measurement.SharedHelpers;

import java.util.LinkedList;
import java.util.List;

public final class DotGridView2 extends BaseColorView {

    public final int height;
    public final Paint paint;
    public final String colorTag;
    /**
     * Holds a single entry, and only index 0 is ever read.
     */
    public String[] colors;
    public final int width;

    public DotGridView2(Context context, int width, int height, int paletteIndex, String customColor, boolean fixedAlpha) {
        super(context);
        System.currentTimeMillis();

        this.colorTag = customColor;

        // When fixedAlpha is set, the custom color always gets the "#66" alpha prefix; otherwise
        // SharedHelpers.colorWithAlpha builds it with the value 20.
        if (paletteIndex == -1 && customColor != null) {
            if (fixedAlpha) {
                this.colors = new String[]{PathHelper.prefixColor("#66", customColor)};
            } else {
                this.colors = new String[]{SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), customColor)};
            }
        } else {
            List<String[]> palette = getPossibleColorList();
            // The class is final and getPossibleColorList always returns 20 entries, so the
            // palette here is never null. Any index outside 0..19 falls back to entry 0, for
            // example -1 with a null custom color, or 25.
            this.colors = (palette != null && paletteIndex >= 0 && paletteIndex < palette.size())
                    ? palette.get(paletteIndex)
                    : palette.get(0);
        }

        this.width = width;
        this.height = height;
        new Path();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStrokeWidth(3.0f);
        // The color is parsed again in onDraw, so this value only matters until the first draw.
        this.paint.setColor(Color.parseColor(this.colors[0]));
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setDither(true);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setPathEffect(new CornerPathEffect(30.0f));
    }

    @Override
    public int getDefaultBrightness() {
        // This matches the alpha value passed to colorWithAlpha for a custom color without
        // fixedAlpha.
        return 20;
    }

    @Override
    public final void startPreview() {
    }

    @Override
    public final void setBrightness(int alpha) {
        // This rebuilds the color from colorTag alone and discards any palette choice made in the
        // constructor.
        this.colors = new String[]{"#" + LauncherUtils.toAlphaHex(alpha) + this.colorTag};
        invalidate();
    }

    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> list = new LinkedList<>();
        list.add(new String[]{"#26FF0000"});
        list.add(new String[]{"#26FFCD02"});
        list.add(new String[]{"#260BD318"});
        list.add(new String[]{"#2687CEFA"});
        list.add(new String[]{"#2601FDD7"});
        list.add(new String[]{"#26FF2D55"});
        list.add(new String[]{"#26C86EDF"});
        list.add(new String[]{"#26808000"});
        list.add(new String[]{"#26F0A30A"});
        list.add(new String[]{"#26A04000"});
        list.add(new String[]{"#26CCCCCC"});
        list.add(new String[]{"#2676608A"});
        list.add(new String[]{"#2687794E"});
        list.add(new String[]{"#26D80073"});
        list.add(new String[]{"#266D8764"});
        list.add(new String[]{"#26825A2C"});
        list.add(new String[]{"#264d79ff"});
        list.add(new String[]{"#26ff6600"});
        list.add(new String[]{"#266A00FF"});
        list.add(new String[]{"#261BA1E2"});
        return list;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(Color.BLACK);
        this.paint.setColor(Color.parseColor(this.colors[0]));

        int height = this.height;
        int width = this.width;

        // The rows step by height/30 and the columns by width/15. The column test uses <=, so a
        // dot also sits on the right edge: width 1080 gives a step of 72 and x = 0, 72, …, 1080,
        // which is 16 columns. The precondition is height >= 30 and width >= 15, because a step of
        // zero never advances the loop.
        for (int y = 0; y < height; y += height / 30) {
            for (int x = 0; x <= width; x += width / 15) {
                // The radius is half the column step, so dots in a row just touch. For example,
                // width 1080 gives radius 36 and diameter 72, which equals the step of 72.
                canvas.drawCircle(x, y, width / 30, this.paint);
            }
        }
    }
}
