/*
 * Tiles a black background with pairs of hook-shaped glyphs in one colour, laid out in staggered
 * rows whose spacing all derives from the view width. The constructor picks the colour and
 * computes spacing, setBrightness swaps the colour and asks for a redraw, and onDraw walks the
 * grid, drawing each glyph under its own canvas rotation with one shared paint and path.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

public final class RotatedStripeView extends BaseColorView {
    public final Paint paint;
    public final Path path;
    /**
     * spacing uses integer division: a width of 700 gives 20, and any width under 35 gives 0,
     * while both loops in onDraw need it to be positive to move forward.
     */
    public final int width, height, spacing;
    public final String colorHex;
    public String[] colors;

    public RotatedStripeView(int width, int height, int colorChoice, Context context, String colorHex) {
        super(context);
        this.colorHex = colorHex;

        // Only -1 with a hex colour derives the colour. The preset list has a single entry, so
        // every other index, including -1 without a hex colour, resolves to that entry.
        if (colorChoice == -1 && colorHex != null) {
            colors = new String[]{com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(10, new StringBuilder("#"), colorHex)};
        } else {
            final List<String[]> colorList = getPossibleColorList();
            if (colorList == null || colorChoice < 0 || colorChoice >= colorList.size()) {
                colors = colorList.get(0);
            } else {
                colors = colorList.get(colorChoice);
            }
        }

        this.width = width;
        this.height = height;
        spacing = width / 35;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
    }

    @Override
    public int getDefaultBrightness() {
        return 10;
    }

    @Override
    public final void setBrightness(int brightness) {
        // colorHex must be bare hex digits, since it is appended after '#' and the alpha part and
        // then parsed in onDraw.
        this.colors = new String[]{"#" + LauncherUtils.toAlphaHex(brightness) + colorHex};
        invalidate();
    }

    @Override
    public final void startPreview() {}

    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> colorOptions = new LinkedList<>();
        colorOptions.add(new String[]{"#1Affffff"});
        return colorOptions;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(Color.BLACK);

        float x, y;
        // Each row starts further to the left than the previous one
        float shift = 0f;

        float line = 1.2f;
        float line50 = 1.3f;

        // Rows step by 9.8 spacing and columns by 5.83 spacing. Columns run on to 5.7 spacing past
        // the right edge, so glyphs whose anchor is off-screen still reach into the view. At
        // spacing 20 the rows sit at y 0, 196 and 392, and the first row's columns at x 24, 140.6
        // and 257.2.
        for (y = 0f; y <= height; y = (float) (y + spacing * 9.8)) {
            for (x = line * spacing - shift; x <= width + spacing * 5.7; x = (float) (x + spacing * 5.83)) {
                // First glyph, rotated by 45 degrees
                canvas.save();
                // save and restore keep each rotation local to one glyph; without them the
                // rotations would pile up across the grid. The pivot is the midpoint of the
                // glyph's top edge.
                canvas.rotate(45, x, y + line50 * spacing);
                {
                    final Paint p = paint;
                    // The paint is reset and set up again for each glyph, so nothing carries over
                    // from the previous one.
                    p.reset();
                    p.setAntiAlias(true);
                    p.setStrokeWidth(spacing / 4f);
                    p.setStyle(Paint.Style.STROKE);
                    p.setColor(Color.parseColor(colors[0]));

                    final Path p2 = path;
                    p2.reset();
                    p2.moveTo(x - (spacing * 4), y + line50 * spacing + (spacing * 4));
                    p2.lineTo(x - (spacing * 4), y + line50 * spacing);
                    p2.lineTo(x + (spacing * 4), y + line50 * spacing);
                    p2.lineTo(x + (spacing * 4), y + line50 * spacing + (spacing * 1.5f));
                    p2.lineTo(x - (spacing * 2.5f), y + line50 * spacing + (spacing * 1.5f));
                    p2.lineTo(x - (spacing * 2.5f), y + line50 * spacing + (spacing * 4f));
                    canvas.drawPath(p2, p);
                }
                canvas.restore();

                // Second glyph, offset down-left and rotated by -135 degrees
                float xInv = x - (5 * spacing);
                float yInv = y + (6.3f * spacing);
                canvas.save();
                canvas.rotate(-135, xInv, yInv);
                {
                    final Paint p = paint;
                    p.reset();
                    p.setAntiAlias(true);
                    p.setStrokeWidth(spacing / 4f);
                    p.setStyle(Paint.Style.STROKE);
                    p.setColor(Color.parseColor(colors[0]));

                    // Outer hook
                    final Path p2 = path;
                    p2.reset();
                    p2.moveTo(xInv - (spacing * 4), yInv + (spacing * 4));
                    p2.lineTo(xInv - (spacing * 4), yInv);
                    p2.lineTo(xInv + (spacing * 4), yInv);
                    p2.lineTo(xInv + (spacing * 4), yInv + (spacing * 1.33f));
                    canvas.drawPath(p2, p);

                    // Inner hook
                    p2.reset();
                    p2.moveTo(xInv - (spacing * 2.5f), yInv + (spacing * 4));
                    p2.lineTo(xInv - (spacing * 2.5f), yInv + (spacing * 1.45f));
                    p2.lineTo(xInv, yInv + (spacing * 1.45f));
                    canvas.drawPath(p2, p);
                }
                canvas.restore();
            }
            // Each new row starts 2.2 spacing further left, 44 pixels at spacing 20, which
            // staggers the rows against each other.
            shift = (float) (shift + spacing * 2.2);
        }
    }
}
