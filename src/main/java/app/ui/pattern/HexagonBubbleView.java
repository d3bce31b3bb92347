/*
 * Paints a black background strewn with small white specks, then three layers of translucent
 * hexagons, using positions drawn from an unseeded Random on every draw. Each invalidate therefore
 * gives a new layout. The colors are either three falling alphas of a custom color or the single
 * three-shade preset. onDraw uses colors[0], [1] and [2] for the layers in that order, so any
 * replacement array needs at least three entries. drawHexagon reuses the shared path and paint,
 * and expects onDraw to have set the paint color first.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import geometry.TrigUtils;
import app.ui.pattern.mathutil.DrawUtils;
import app.util.LauncherUtils;
import com.google.android.gms.internal.measurement.SharedHelpers;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public final class HexagonBubbleView extends BaseColorView {
    /**
     * Scratch value written by drawHexagon. It holds the angle of the last vertex placed.
     */
    public double angle;
    public final Path path;
    public final int circleRadius;
    public final int width;
    public final int height;
    public final Paint paint;
    public final Random random;
    public final int spreadRadius;
    public final String colorTag;
    public String[] colors;

    public HexagonBubbleView(Context context, int width, int height, int paletteIndex, String customColor, boolean fixedAlpha) {
        super(context);
        this.colorTag = customColor;

        // The custom-color shades step down from alpha 15 to 10 to 5, so each hexagon layer is
        // fainter than the one before.
        if (paletteIndex == -1 && customColor != null) {
            this.colors = new String[]{
                    SharedHelpers.colorWithAlpha(15, new StringBuilder("#"), customColor),
                    SharedHelpers.colorWithAlpha(10, new StringBuilder("#"), customColor),
                    SharedHelpers.colorWithAlpha(5, new StringBuilder("#"), customColor)
            };
            // With fixedAlpha set, the computed shades are replaced by fixed prefixes #66, #59 and
            // #4D. The three-entry shape is kept.
            if (fixedAlpha) {
                this.colors = new String[]{
                        PathHelper.prefixColor("#66", customColor),
                        PathHelper.prefixColor("#59", customColor),
                        PathHelper.prefixColor("#4D", customColor)
                };
            }
        } else {
            List<String[]> palette = getPossibleColorList();
            this.colors = (palette != null && paletteIndex >= 0 && paletteIndex < palette.size())
                    ? palette.get(paletteIndex)
                    : palette.get(0);
        }

        this.width = width;
        this.height = height;
        // Width 1080 gives 30. The speck radii in onDraw use integer division: 30/15 = 2, 30/20 =
        // 1 and 30/25 = 1.
        this.circleRadius = width / 35;
        // This is 5% of the width, for example 54 for width 1080. It is used as the hexagon
        // radius.
        this.spreadRadius = (width * 5) / 100;
        this.path = new Path();
        this.random = new Random();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public int getDefaultBrightness() {
        return 15;
    }

    @Override
    public final void startPreview() {
    }

    @Override
    public final void setBrightness(int alpha) {
        String hex = LauncherUtils.toAlphaHex(alpha);
        // The array keeps three entries because onDraw indexes 0 to 2. The first entry uses the
        // alpha as given, and the other two are derived from it with offsets 5 and 10.
        this.colors = new String[]{
                "#" + hex + this.colorTag,
                DrawUtils.colorWithAlphaOffset(alpha, 5, new StringBuilder("#"), this.colorTag),
                DrawUtils.colorWithAlphaOffset(alpha, 10, new StringBuilder("#"), this.colorTag)
        };
        invalidate();
    }

    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> list = new LinkedList<>();
        list.add(new String[]{"#2600ff00", "#1A00ff00", "#0D00ff00"});
        return list;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);
        Paint paint = this.paint;
        paint.setStrokeWidth(3.0f);
        paint.setColor(Color.parseColor(this.colors[0]));
        paint.setStyle(Paint.Style.FILL);
        // The specks are always white, whatever the palette.
        paint.setColor(Color.WHITE);

        // There are 3 specks per iteration, so 150 per draw, each at an independent random
        // position.
        for (int i = 0; i < 50; i++) {
            float x = this.random.nextInt(this.width);
            float y = this.random.nextInt(this.height);
            canvas.drawCircle(x, y, this.circleRadius / 15, paint);
            canvas.drawCircle(this.random.nextInt(this.width), this.random.nextInt(this.height), this.circleRadius / 20, paint);
            canvas.drawCircle(this.random.nextInt(this.width), this.random.nextInt(this.height), this.circleRadius / 25, paint);
        }

        for (int i2 = 0; i2 < 10; i2++) {
            paint.setColor(Color.parseColor(this.colors[0]));
            // Hexagon centers stay within the left three quarters of the width, while y may be
            // anywhere. The layers draw 10, 15 and 20 hexagons, so 45 in total, and later layers
            // overlap earlier ones.
            drawHexagon(canvas, this.random.nextInt((this.width * 3) / 4), this.random.nextInt(this.height), this.spreadRadius);
        }

        for (int i3 = 0; i3 < 15; i3++) {
            paint.setColor(Color.parseColor(this.colors[1]));
            drawHexagon(canvas, this.random.nextInt((this.width * 3) / 4), this.random.nextInt(this.height), this.spreadRadius);
        }

        for (int i4 = 0; i4 < 20; i4++) {
            paint.setColor(Color.parseColor(this.colors[2]));
            drawHexagon(canvas, this.random.nextInt((this.width * 3) / 4), this.random.nextInt(this.height), this.spreadRadius);
        }
    }

    /**
     * Draws a filled hexagon at (cx,cy) with radius r.
     */
    public final void drawHexagon(Canvas canvas, float cx, float cy, float r) {
        Paint p = this.paint;
        p.setStyle(Paint.Style.FILL);

        Path hp = this.path;
        hp.reset();

        // This resets the angle so the first vertex sits at 0 radians. sinOffset receives the
        // literal 0.0 for the same value.
        angle = 0.0;
        float x0 = (float) SharedHelpers.sinOffset(0.0, r, cx);
        float y0 = TrigUtils.polarY(angle, r, cy);
        hp.moveTo(x0, y0);

        // The loop adds the remaining five vertices at 60, 120, 180, 240 and 300 degrees,
        // converted to radians. close() then joins the 300-degree vertex back to the start, giving
        // six sides.
        for (int i = 1; i < 6; i++) {
            angle = (i * 60) * Math.PI / 180.0;
            float x = (float) SharedHelpers.sinOffset(angle, r, cx);
            float y = TrigUtils.polarY(angle, r, cy);
            hp.lineTo(x, y);
        }
        hp.close();
        canvas.drawPath(hp, p);
    }
}
