/*
 * Tiles the view with a translucent feather pattern on black. It draws rows of vertical stems,
 * each crossed by stacked V-shaped chevrons: first five narrow ones, then five widening ones. Rows
 * step down by 6.2 units, and each starts a further 4.1 units left, so columns 8.15 units apart
 * shift from row to row. All sizes derive from unit = width/35, and one Paint and Path are reused
 * for every stroke.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.ui.pattern.mathutil.DrawUtils;
import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

public final class ZigzagWaveView extends BaseColorView {

    public final int width;
    public final int height;
    public final int unit;

    public final Paint paint;
    public final Path path;

    public String[] colors;
    public final String colorCode;
    public final float zigzagStep;
    public final float zigzagInset;

    public ZigzagWaveView(int width, int height, int colorIndex, Context context, String colorCode) {
        super(context);
        this.colorCode = colorCode;

        if (colorIndex == -1 && colorCode != null) {
            colors = new String[] { "#10" + colorCode };
        } else {
            List<String[]> colorOptions = getPossibleColorList();
            colors = (colorOptions != null && colorIndex >= 0 && colorIndex < colorOptions.size())
                ? colorOptions.get(colorIndex)
                : colorOptions.get(0);
        }

        this.width = width;
        this.height = height;
        this.unit = width / 35;
        // Width 700 gives unit 20, zigzagStep 15 and zigzagInset 4. unit*3 is computed as an int
        // before the float division.
        this.zigzagStep = unit * 3 / 4.0f;
        this.zigzagInset = unit * 20 / 100.0f;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();
    }

    @Override
    public int getDefaultBrightness() {
        return 10;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> options = new LinkedList<>();
        options.add(new String[] { "#3300ff00", "#1Affffff" });
        return options;
    }

    @Override
    public void setBrightness(int opacity) {
        colors = new String[] {"#" + LauncherUtils.toAlphaHex(opacity) + this.colorCode};
        invalidate();
        return;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);
        int u = this.unit;
        float xOffset = 0.0f;

        // Rows start 6 units above the view and continue while y is at most height; unit 20 places
        // them at -120, 4, 128 and so on.
        for (float y = -6 * u; y <= height; y = (float) (y + u * 6.2d)) {
            float x = 0.0f - xOffset;

            while (x <= this.width + u * 8.15d) {
                float ax = x;
                float ay = y + u * 6.36f;
                float f = u;
                int color = Color.parseColor(this.colors[0]);
                Paint p = this.paint;
                // The paint is rebuilt for each column with a stroke of unit/3 and the current
                // colors[0].
                p.reset();
                p.setAntiAlias(true);
                p.setStrokeWidth(f / 3.0f);
                p.setStyle(Paint.Style.STROKE);
                p.setColor(color);

                float yStart = this.zigzagStep;
                float yEnd = yStart;
                float i = 1.0f;

                Path p0;
                float a;

                // The exit branch assigns p0 and a, so both are definitely assigned for the loop
                // below. Each pass draws a V of half-width 4 units minus zigzagInset, with its
                // apex 3 steps below baseY, then moves yEnd down one step.
                while (true) {
                    if (i > 5.0f) {
                        p0 = this.path;
                        a = this.zigzagInset;
                        break;
                    }
                    p0 = this.path;
                    p0.reset();
                    float radius = 4.0f * f;
                    float baseY = DrawUtils.scaledOffset(f, 2.2f, ay, yEnd);

                    p0.moveTo(
                        (ax + radius) - this.zigzagInset,
                        baseY
                    );
                    p0.lineTo(
                        ax,
                        baseY + yStart * 3.0f
                    );
                    p0.lineTo(
                        ax - radius + this.zigzagInset,
                        baseY
                    );
                    canvas.drawPath(p0, p);
                    i += 1.0f;
                    yEnd += yStart;
                }

                yEnd = yStart * 6.0f;
                float offset = (u * 40) / 100.0f;
                float j = 1.0f;

                // j takes 1, 3, 5, 7 and 9. Arm ends drop by zigzagInset times j and spread by
                // offset, which starts at 0.4 unit and grows 0.62 unit per pass; unit 20 gives 8,
                // 20.4, 32.8, 45.2 and 57.6.
                while (j <= 10.0f) {
                    p0.reset();
                    float radius = 4.0f * f;
                    float baseY = DrawUtils.scaledOffset(f, 2.2f, ay, yEnd);
                    float adjustedY = baseY + this.zigzagInset * j;

                    p0.moveTo(
                        ((ax + radius) - this.zigzagInset) - offset,
                        adjustedY
                    );
                    p0.lineTo(
                        ax,
                        baseY + yStart * 3.0f
                    );
                    p0.lineTo(
                        ((ax - radius) + (a / 2.0f)) + offset,
                        adjustedY
                    );
                    canvas.drawPath(p0, p);
                    j += 2.0f;
                    yEnd += yStart;
                    offset += (u * 62) / 100.0f;
                }

                // The stem spans 4.1 units either side of ay. Drawing it in black first hides the
                // chevrons beneath it, so the translucent stem shows only its own tint.
                p.setColor(Color.BLACK);
                float padding = f * 4.1f;
                canvas.drawLine(ax, ay - padding, ax, ay + padding, p);
                p.setColor(color);
                canvas.drawLine(ax, ay - padding, ax, ay + padding, p);
                x += u * 8.15d;
            }

            xOffset = (float) (xOffset + u * 4.1d);
        }

        return;
    }

    @Override
    public void startPreview() {}
}
