/*
 * Draws a background of diamond tiles on a black canvas, in two staggered grids, for a color view
 * with one selectable color. The constructor sets the tile scale from the width and picks the
 * color either from a hex value or from the built-in list. setBrightness later rebuilds that color
 * and asks for a redraw. onDraw reuses the same Path and Paint for every shape, so it sets color,
 * width and style again for each tile, because the black crosshair drawn at the end of a tile
 * leaves the paint changed.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.util.LauncherUtils;
import com.google.android.gms.internal.measurement.SharedHelpers;

import java.util.LinkedList;
import java.util.List;

public final class DiamondGridView extends BaseColorView {

    /**
     * Only the first entry is read when drawing. Entries from the built-in list hold two values,
     * while the hex and brightness branches store one.
     */
    public String[] colorPair;
    /**
     * diamondSize is width / 60 with integer division, so a width of 1200 gives 20, and every size
     * used in onDraw is a multiple of it.
     */
    public int diamondSize, width, height;
    public Paint paint;
    public Path path;
    /**
     * Both are recomputed for each tile in onDraw from diamondSize; with diamondSize 20,
     * strokeSize is 200 / 3 = 66 and tickOffset is 200 + 33 = 233.
     */
    public int strokeSize, tickOffset;
    /**
     * Color text without the leading '#' or alpha, which setBrightness prefixes with a '#' and an
     * alpha value.
     */
    public final String hexSuffix;

    public DiamondGridView(int optionWidth, int optionHeight, int colorIndex, Context context, String hex) {
        super(context);

        // Drawing tools are only set up for non-zero dimensions
        boolean safe = optionWidth != 0 && optionHeight != 0;

        // When either dimension is zero, width, height and diamondSize stay 0, and path and paint
        // stay null.
        if (safe) {
            width = optionWidth;
            height = optionHeight;
            diamondSize = width / 60;

            path = new Path();
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            // This stroke width is replaced in onDraw before any shape is drawn.
            paint.setStrokeWidth(diamondSize * 3 / 4f);
        }

        this.hexSuffix = hex;

        // An index of -1 together with a hex string builds a one-entry color from hex through
        // SharedHelpers.colorWithAlpha with 10, the same value getDefaultBrightness returns.
        if (colorIndex == -1 && hex != null) {
            colorPair = new String[]{SharedHelpers.colorWithAlpha(10, new StringBuilder("#"), hex)};
        } else {
            List<String[]> colorList = getPossibleColorList();
            // Any index outside the list falls back to the first entry, so 5 or -2 both give the
            // first pair.
            if (colorList == null || colorIndex < 0 || colorIndex >= colorList.size()) {
                colorPair = colorList.get(0);
            } else {
                colorPair = colorList.get(colorIndex);
            }
        }
    }

    @Override
    public List<String[]> getPossibleColorList() {
        LinkedList<String[]> colorList = new LinkedList<>();
        colorList.add(new String[]{"000000", "ffffff"});
        colorList.add(new String[]{"008000", "ffffff"});
        colorList.add(new String[]{"0D000000", "ffffff"});
        return colorList;
    }

    @Override
    public int getDefaultBrightness() {
        return 10;
    }

    @Override public final void startPreview() {
    }

    @Override public final void setBrightness(int i) { // Applies the brightness as the alpha of the color
        // LauncherUtils.toAlphaHex supplies the text between '#' and hexSuffix, and the new
        // one-entry array replaces whatever pair was chosen in the constructor.
        colorPair = new String[]{"#" + LauncherUtils.toAlphaHex(i) + hexSuffix};
        invalidate(); // Redraw with new color
    }

    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);

        // --- PASS 1: full diamonds with three outlines ---

        int spacing = diamondSize * 20; // Grid spacing

        // Loop through Y intervals (Horizontal rows)
        for (int y = -diamondSize / 2; y <= height * 3 / 2; y += spacing) {

            // Loop through X intervals (Vertical columns)
            for (int x = (int) (diamondSize * 9.5); x <= width * 3 / 2; x += spacing) {

                // The outer radius is half the grid spacing, so with diamondSize 20 (spacing 400,
                // radius 200) neighboring outer diamonds in a row meet corner to corner. Both
                // loops run to 1.5 times the view size, so tiles extend past the right and bottom
                // edges.
                int radius = diamondSize * 10;
                strokeSize = radius / 3;
                tickOffset = radius + (strokeSize / 2);

                // Color, width and style are set again for every tile because the crosshair drawn
                // at the end of the previous tile left the paint black and 2 pixels wide.
                paint.setColor(Color.parseColor(colorPair[0]));
                paint.setStrokeWidth(strokeSize / 3f);
                paint.setStyle(Paint.Style.STROKE);

                path.reset();
                path.moveTo(x, y - radius);
                path.lineTo(x - radius, y);
                path.lineTo(x, y + radius);
                path.lineTo(x + radius, y);
                path.lineTo(x, y - radius);
                path.close();
                canvas.drawPath(path, paint);

                // Each step inward subtracts strokeSize, which places the outlines at radius 200,
                // 134 and 68 for diamondSize 20.
                radius -= strokeSize;
                path.reset();
                path.moveTo(x, y - radius);
                path.lineTo(x - radius, y);
                path.lineTo(x, y + radius);
                path.lineTo(x + radius, y);
                path.lineTo(x, y - radius);
                path.close();
                canvas.drawPath(path, paint);

                radius -= strokeSize;
                path.reset();
                path.moveTo(x, y - radius);
                path.lineTo(x - radius, y);
                path.lineTo(x, y + radius);
                path.lineTo(x + radius, y);
                path.lineTo(x, y - radius);
                path.close();
                canvas.drawPath(path, paint);

                // subMulDiv yields radius - strokeSize * 3 / 4, here 68 - 198 / 4 = 68 - 49 = 19,
                // the radius of the small solid diamond at the tile center.
                radius = DrawHelper.subMulDiv(strokeSize, 3, 4, radius);
                paint.setStyle(Paint.Style.FILL);
                path.reset();
                path.moveTo(x, y - radius);
                path.lineTo(x - radius, y);
                path.lineTo(x, y + radius);
                path.lineTo(radius + x, y);
                path.lineTo(x, y - radius);
                path.close();
                canvas.drawPath(path, paint);

                // Center crosshair
                paint.setStyle(Paint.Style.STROKE);
                // The crosshair arms reach tickOffset, half a stroke past the outer diamond's
                // corners: 233 against a radius of 200.
                paint.setColor(Color.parseColor("#000000"));
                paint.setStrokeWidth(2f);
                canvas.drawLine(x, y - tickOffset, x, y + tickOffset, paint);
                canvas.drawLine(x - tickOffset, y, x + tickOffset, y, paint);
            }
        }

        // --- PASS 2: shifted grid, diamonds without the outermost outline ---

        // Loop through Y intervals
        for (int y = (int) (diamondSize * 9.5); y <= height * 3 / 2; y += spacing) {

            // Loop through X intervals
            for (int x = 0; x <= width * 3 / 2; x += spacing) {

                // This grid starts at 9.5 * diamondSize in y and 0 in x, the reverse of the first
                // pass's start offsets, so its centers fall about halfway between the first grid's
                // rows and columns. It draws only the two inner outlines and the fill.
                int radius = diamondSize * 10;
                strokeSize = radius / 3;
                tickOffset = radius + (strokeSize / 2);

                paint.setColor(Color.parseColor(colorPair[0]));
                paint.setStrokeWidth(strokeSize / 3f);
                paint.setStyle(Paint.Style.STROKE);

                radius -= strokeSize;
                path.reset();
                path.moveTo(x, y - radius);
                path.lineTo(x - radius, y);
                path.lineTo(x, y + radius);
                path.lineTo(x + radius, y);
                path.lineTo(x, y - radius);
                path.close();
                canvas.drawPath(path, paint);

                radius -= strokeSize;
                path.reset();
                path.moveTo(x, y - radius);
                path.lineTo(x - radius, y);
                path.lineTo(x, y + radius);
                path.lineTo(x + radius, y);
                path.lineTo(x, y - radius);
                path.close();
                canvas.drawPath(path, paint);

                radius = DrawHelper.subMulDiv(strokeSize, 3, 4, radius);
                paint.setStyle(Paint.Style.FILL);
                path.reset();
                path.moveTo(x, y - radius);
                path.lineTo(x - radius, y);
                path.lineTo(x, y + radius);
                path.lineTo(radius + x, y);
                path.lineTo(x, y - radius);
                path.close();
                canvas.drawPath(path, paint);

                // Center crosshair
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.parseColor("#000000"));
                paint.setStrokeWidth(2f);
                canvas.drawLine(x, y - tickOffset, x, y + tickOffset, paint);
                canvas.drawLine(x - tickOffset, y, x + tickOffset, y, paint);
            }
        }
    }
}
