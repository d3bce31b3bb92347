/*
 * Fills a black canvas with staggered rows of rotated capsule shapes in one colour. The
 * constructor picks the colour, stores count and spacing, and derives a radius from count. onDraw
 * runs nested loops over rows and over shapes within a row, reusing the paint and path fields and
 * rotating the canvas around each shape. setBrightness swaps in a suffix-based colour and asks for
 * a redraw.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.google.android.gms.internal.measurement.SharedHelpers;

import app.ui.pattern.mathutil.DrawUtils;
import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

public final class RippleDotsView extends BaseColorView {
    public final String suffix;
    public String[] colorValues;
    public final int count;
    public final int spacing;
    public final int radius;
    public final Paint paint;
    public final Path path;

    public RippleDotsView(int count, int spacing, int colorIndex, Context context, String suffixColor) {
        super(context);
        this.suffix = suffixColor;
        // Index -1 selects the custom colour suffix instead of a preset.
        if (colorIndex == -1 && suffixColor != null) {
            // Unlike IconGlyphView, the custom branch has no alpha choice and always uses the
            // helper with 10.
            this.colorValues = new String[]{SharedHelpers.colorWithAlpha(10, new StringBuilder("#"), suffixColor)};
        } else {
            List<String[]> colors = getPossibleColorList();
            if (colors != null && colorIndex >= 0 && colorIndex < colors.size()) {
                this.colorValues = colors.get(colorIndex);
            } else {
                this.colorValues = colors.get(0);
            }
        }
        this.count = count;
        this.spacing = spacing;
        // Integer division, so count 700 gives radius 20 and any remainder is dropped.
        this.radius = count / 35;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();
    }

    @Override
    public final void setBrightness(int alpha) {
        this.colorValues = new String[]{"#" + LauncherUtils.toAlphaHex(alpha) + this.suffix};
        this.invalidate();
    }

    @Override
    public final void startPreview() {
    }

    @Override
    public int getDefaultBrightness() {
        return 10;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> colors = new LinkedList<>();
        // The only preset; the constructor falls back to it for any index except -1 with a
        // non-null suffix.
        colors.add(new String[]{"#1A00ff00"});
        return colors;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);

        // Rows of rotated pill shapes, each row shifted further sideways.
        int radius = this.radius;
        // Rows start five radii above the top edge so the first row also covers the edge; with
        // radius 20 that is y -100.
        float rowY = -radius * 5;
        float rowShift = 0.0f;
        while (true) {
            double currentRowY = rowY;
            float spacing = this.spacing;
            int count = this.count;
            // Drawing stops once the row y passes 4.5 radii + count/2 + spacing; with radius 20,
            // count 700 and spacing 50 that limit is 90 + 350 + 50 = 490.
            if (!(currentRowY <= radius * 4.5 + (count / 2.0f + spacing))) {
                return;
            }
            // Each row starts further left by the accumulated rowShift, which staggers the rows.
            float x = radius * 3.5f - rowShift;
            float yOffset = 0.0f;
            while (x <= radius * 7 + count) {
                // yOffset grows by two radii per shape, so shapes drift downward along a row.
                float y = DrawUtils.offsetY(radius, 6.36f, rowY, yOffset);
                float size = radius;
                final int color = Color.parseColor(this.colorValues[0]);
                // Each save is paired with the restore after the draw, so the -15 degree turn
                // about the shape centre affects only that shape.
                canvas.save();
                canvas.rotate(-15, x, y);

                final Paint paint = this.paint;
                // reset also clears the anti-alias flag set in the constructor, which is why it is
                // set again on the next line.
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStrokeWidth(size / 4.0f);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);

                final Path path = this.path;
                path.reset();
                // Straight edges run from x - 2r to x + 2r and the end arcs have radius r, so a
                // shape is 6r wide and 2r tall; with r 20 and x 100 it spans 40 to 160.
                float halfLength = size * 2.0f;
                float left = x - halfLength;
                float top = y - size;
                float bottom = y + size;
                // Left half circle, straight top, right half circle, straight bottom
                path.addArc(left - size, top, left + size, bottom, 90.0f, 180.0f);
                path.lineTo(left, top);
                float right = halfLength + x;
                path.lineTo(right, top);
                path.addArc(right - size, top, right + size, bottom, 270.0f, 180.0f);
                path.lineTo(left, bottom);
                canvas.drawPath(path, paint);
                canvas.restore();
                // A step of 7r leaves a gap of one radius between shapes 6r wide.
                x += (float) (radius * 7);
                yOffset += (float) (radius * 2);
            }
            // Each new row moves 2.9 radii further left and 4.5 radii lower.
            rowShift = (float) (radius * 2.9 + rowShift);
            rowY = (float) (radius * 4.5 + currentRowY);
        }
    }
}
