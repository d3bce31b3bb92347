/*
 * Draws a black background scattered with many small rotated filled quadrilaterals in two colors,
 * at fixed positions derived from the view size. The constructor picks a pair of color strings and
 * derives a size unit from the width. onDraw calls drawShape once per shape with a center, a size
 * and one of the two colors. drawShape builds each outline in the shared Path and Paint.
 * setBrightness rebuilds both color strings from hexValue with a new alpha and redraws.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.ui.pattern.mathutil.DrawUtils;

import java.util.LinkedList;
import java.util.List;

public final class ShapePatternView extends BaseColorView {
    public final int width;
    public final int height;
    /**
     * Integer division, so a width of 1080 gives 30 and the remainder is dropped. Any width below
     * 35 gives 0, which collapses every shape in onDraw to a point.
     */
    public final int unit;
    public final Paint paint;
    public final Path path;
    public final String hexValue;
    /**
     * Replaced by setBrightness; onDraw reads indices 0 and 1, so the array needs at least two
     * entries.
     */
    public String[] colors;

    public ShapePatternView(int width, int height, int colorId, Context context, String hexValue) {
        super(context);
        this.hexValue = hexValue;
        // A custom hexValue yields two strings built with alphas 10 and 25 for the two shape
        // colors.
        if (colorId == -1 && hexValue != null) {
            this.colors = new String[]{com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(10, new StringBuilder("#"), hexValue),
                    com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(25, new StringBuilder("#"), hexValue)};
        } else {
            List<String[]> colorPatterns = getPossibleColorList();
            // The palette has one entry, so any colorId other than 0 falls back to that same
            // entry.
            if (colorPatterns != null && colorId >= 0 && colorId < colorPatterns.size()) {
                this.colors = colorPatterns.get(colorId);
            } else {
                this.colors = colorPatterns.get(0);
            }
        }
        this.width = width;
        this.height = height;
        this.unit = width / 35;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();
    }

    @Override
    public int getDefaultBrightness() {
        // Matches the alpha of 25 the constructor uses for the second custom color.
        return 25;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // The single entry holds four strings, of which onDraw uses the first two.
        List<String[]> list = new LinkedList<>();
        list.add(new String[]{"#ff66ff", "#ff66ff", "#ffff00", "#ffff00"});
        return list;
    }

    @Override
    public final void startPreview() {
    }

    /**
     * Draws one filled four-sided shape centered near (centerX, centerY) whose size grows linearly
     * with scale. The canvas is turned 10 degrees counterclockwise about that center. Every call
     * in onDraw passes the unit, or a fraction or multiple of it, as scale.
     */
    public final void drawShape(float centerX, float centerY, float scale, Canvas canvas, int color) {
        // save and the matching restore keep the rotation local to this shape. Without them, each
        // call would add another -10 degrees to every later shape.
        canvas.save();
        canvas.rotate(-10.0f, centerX, centerY);
        // reset also clears the anti-alias flag given in the constructor, so it is set again on
        // the next line. It also drops any color or style left from the previous shape.
        this.paint.reset();
        this.paint.setAntiAlias(true);
        this.paint.setStrokeWidth(scale / 8.0f);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(color);
        this.path.reset();
        // The outline's corners are 4*scale left or right of the center and 2*scale above or below
        // it. For example, with a scale of 30 at (100, 100), left is -20, top is 40 and bottom is
        // 160.
        float offsetX = scale * 4.0f;
        float left = centerX - offsetX;
        float offsetY = scale * 2.0f;
        float top = centerY - offsetY;
        this.path.moveTo(left, top);
        // A further offset of 4.35*scale passed to the two helper calls. With a scale of 30 it is
        // 130.5, so the last helper receives a y of 230.5.
        float tip = scale * 4.35f;
        float right = DrawUtils.lineToAndShift(centerY, tip, this.path, centerX, centerX, offsetX);
        this.path.lineTo(right, top);
        float bottom = offsetY + centerY;
        this.path.lineTo(right, bottom);
        DrawUtils.lineToPair(this.path, centerX, centerY + tip, left, bottom);
        // The path is filled, not stroked, in the caller's color.
        canvas.drawPath(this.path, this.paint);
        canvas.restore();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Opaque black, 0xFF000000, clears the canvas before the shapes are painted over it.
        canvas.drawColor(-16777216);
        // Shapes are placed in groups. This first group sits near the right edge at fixed
        // multiples of the unit down from the top. Later calls paint over earlier ones where they
        // overlap.
        drawShape(((float) this.width) - (((float) this.unit) / 2.0f), (float) (this.unit * 12), (float) this.unit, canvas, Color.parseColor(this.colors[0]));
        drawShape((float) (this.width - (this.unit * 4)), (float) (this.unit * 15), (float) this.unit, canvas, Color.parseColor(this.colors[0]));
        drawShape(((float) this.width) - (9.5f * ((float) this.unit)), ((float) this.unit) * 19.2f, (((float) this.unit) * 85.0f) / 100.0f, canvas, Color.parseColor(this.colors[0]));
        // The next group is anchored to three quarters and half of the width and to one quarter of
        // the height. The sizes vary between 0.45 and 1.4 units.
        drawShape((((float) (this.width * 3)) / 4.0f) + (((float) this.unit) * 2.3f), (((float) this.height) / 4.0f) + (((float) this.unit) / 3.0f), (((float) this.unit) * 55.0f) / 100.0f, canvas, Color.parseColor(this.colors[0]));
        drawShape((((float) (this.width * 3)) / 4.0f) - (1.8f * ((float) this.unit)), (((float) this.height) / 4.0f) + (5.2f * ((float) this.unit)), ((float) this.unit) * 1.4f, canvas, Color.parseColor(this.colors[0]));
        drawShape((((float) this.width) / 2.0f) + ((float) (this.unit * 3)), (((float) this.height) / 4.0f) + (7.5f * ((float) this.unit)), (((float) this.unit) * 45.0f) / 100.0f, canvas, Color.parseColor(this.colors[0]));
        // This shape and some others below use colors[1]; all the rest use colors[0].
        drawShape((((float) this.width) / 2.0f) + ((float) (this.unit * 9)), (((float) this.height) / 4.0f) + ((float) (this.unit * 7)), (float) this.unit, canvas, Color.parseColor(this.colors[1]));
        drawShape((((float) this.width) / 2.0f) - (2.7f * ((float) this.unit)), (((float) this.height) / 4.0f) + ((float) (this.unit * 4)), (float) this.unit, canvas, Color.parseColor(this.colors[0]));
        drawShape((((float) this.width) / 2.0f) - (6.2f * ((float) this.unit)), (((float) this.height) / 4.0f) + ((float) this.unit), (((float) this.unit) * 45.0f) / 100.0f, canvas, Color.parseColor(this.colors[0]));
        // The centers in this group are placed about half the height from the top, and several lie
        // at or beyond the right edge (width + 3.5 units, width + 1.5 units). Those shapes are
        // clipped, so only part of them shows.
        drawShape(((float) this.width) + (((float) this.unit) * 3.5f), (((float) this.height) / 2.0f) - ((float) (this.unit * 9)), (float) this.unit, canvas, Color.parseColor(this.colors[1]));
        drawShape(((float) this.width) + (((float) this.unit) * 1.5f), (((float) this.height) / 2.0f) - ((float) (this.unit * 6)), (float) this.unit, canvas, Color.parseColor(this.colors[1]));
        drawShape(((float) this.width) - ((float) this.unit), (((float) this.height) / 2.0f) - ((float) (this.unit * 5)), (float) this.unit, canvas, Color.parseColor(this.colors[1]));
        drawShape((float) (this.width - (this.unit * 3)), (((float) this.height) / 2.0f) - ((float) this.unit), ((float) this.unit) * 1.5f, canvas, Color.parseColor(this.colors[0]));
        drawShape((float) this.width, (((float) this.height) / 2.0f) + ((float) (this.unit * 3)), (((float) this.unit) * 45.0f) / 100.0f, canvas, Color.parseColor(this.colors[1]));
        drawShape((float) (this.width - (this.unit * 1)), (((float) this.height) / 2.0f) + ((float) (this.unit * 7)), (float) this.unit, canvas, Color.parseColor(this.colors[0]));
        drawShape((float) (this.width + (this.unit * 3)), (((float) this.height) / 2.0f) + ((float) (this.unit * 11)), (float) this.unit, canvas, Color.parseColor(this.colors[0]));
        // These shapes run down the right side below the middle, about 2 units apart vertically at
        // 17, 19 and 21 units below half height.
        drawShape((float) (this.width - (this.unit * 5)), (((float) this.height) / 2.0f) + ((float) (this.unit * 14)), ((float) this.unit) * 1.5f, canvas, Color.parseColor(this.colors[1]));
        drawShape((float) (this.width - (this.unit * 3)), (((float) this.height) / 2.0f) + ((float) (this.unit * 17)), (float) this.unit, canvas, Color.parseColor(this.colors[0]));
        drawShape((float) (this.width - (this.unit * 3)), (((float) this.height) / 2.0f) + ((float) (this.unit * 19)), (float) this.unit, canvas, Color.parseColor(this.colors[0]));
        drawShape((float) (this.width - (this.unit * 3)), (((float) this.height) / 2.0f) + ((float) (this.unit * 21)), (float) this.unit, canvas, Color.parseColor(this.colors[1]));
        drawShape((float) (this.width - (this.unit * 8)), (((float) this.height) / 2.0f) + ((float) (this.unit * 18)), ((float) this.unit) * 1.5f, canvas, Color.parseColor(this.colors[1]));
        drawShape((float) (this.width - (this.unit * 4)), (((float) this.height) / 2.0f) + ((float) (this.unit * 12)), (((float) this.unit) * 55.0f) / 100.0f, canvas, Color.parseColor(this.colors[1]));
        // A small cluster left of the right-hand group, around half the height, uses 0.45 and 0.55
        // unit sizes.
        drawShape((float) (this.width - (this.unit * 14)), (((float) this.height) / 2.0f) - ((float) (this.unit * 2)), (((float) this.unit) * 55.0f) / 100.0f, canvas, Color.parseColor(this.colors[0]));
        drawShape((float) (this.width - (this.unit * 17)), ((float) this.height) / 2.0f, (((float) this.unit) * 55.0f) / 100.0f, canvas, Color.parseColor(this.colors[0]));
        drawShape((float) (this.width - (this.unit * 16)), (((float) this.height) / 2.0f) + ((float) (this.unit * 2)), (((float) this.unit) * 55.0f) / 100.0f, canvas, Color.parseColor(this.colors[0]));
        drawShape((float) (this.width - (this.unit * 13)), (((float) this.height) / 2.0f) + ((float) (this.unit * 3)), (((float) this.unit) * 45.0f) / 100.0f, canvas, Color.parseColor(this.colors[0]));
        drawShape((((float) this.width) / 2.0f) - ((float) (this.unit * 6)), ((float) this.height) / 2.0f, (((float) this.unit) * 45.0f) / 100.0f, canvas, Color.parseColor(this.colors[1]));
        // The top-left group uses only multiples of the unit for both coordinates, so its layout
        // does not depend on the height.
        drawShape(((float) (this.unit * 6)), (((float) this.height) / 4.0f) - ((float) (this.unit * 5)), ((float) this.unit) * 1.5f, canvas, Color.parseColor(this.colors[1]));
        drawShape((float) (this.unit * 4), (float) (this.unit * 4), (float) this.unit, canvas, Color.parseColor(this.colors[1]));
        drawShape((float) (this.unit * 6), (float) (this.unit * 4), (float) this.unit, canvas, Color.parseColor(this.colors[1]));
        drawShape((float) (this.unit * 2), (float) this.unit, (float) this.unit, canvas, Color.parseColor(this.colors[1]));
        drawShape((float) this.unit, (float) (this.unit * 5), (float) this.unit, canvas, Color.parseColor(this.colors[0]));
        drawShape((float) (this.unit * 2), (float) (this.unit * 13), (((float) this.unit) * 45.0f) / 100.0f, canvas, Color.parseColor(this.colors[1]));
        drawShape((float) this.unit, (((float) this.height) / 2.0f) - ((float) (this.unit * 11)), ((float) this.unit) * 1.5f, canvas, Color.parseColor(this.colors[0]));
        drawShape((float) this.unit, (((float) this.height) / 2.0f) - ((float) (this.unit * 4)), (float) this.unit, canvas, Color.parseColor(this.colors[1]));
        drawShape((float) (this.unit * 12), (float) this.unit, ((float) this.unit) * 1.5f, canvas, Color.parseColor(this.colors[0]));
        drawShape((float) (this.unit * 10), (float) (this.unit * 5), (((float) this.unit) * 55.0f) / 100.0f, canvas, Color.parseColor(this.colors[0]));
        drawShape((float) (this.unit * 18), (float) (this.unit * 10), (((float) this.unit) * 55.0f) / 100.0f, canvas, Color.parseColor(this.colors[0]));
        drawShape((float) (this.unit * 12), (float) (this.unit * 8), ((float) this.unit) * 1.5f, canvas, Color.parseColor(this.colors[0]));
        // A center at exactly the width puts half of this shape past the right edge, before the
        // small top-right group.
        drawShape((float) this.width, (float) this.unit, (((float) this.unit) * 55.0f) / 100.0f, canvas, Color.parseColor(this.colors[0]));
        drawShape((float) (this.width - (this.unit * 6)), (float) this.unit, (((float) this.unit) * 55.0f) / 100.0f, canvas, Color.parseColor(this.colors[0]));
        drawShape((float) (this.width - (this.unit * 5)), (float) (this.unit * 2), (float) this.unit, canvas, Color.parseColor(this.colors[0]));
        // The left side below the middle begins here. Centers at -unit and -3*unit lie left of the
        // canvas, so those shapes are clipped.
        drawShape(((float) this.unit) * 2.7f, (((float) this.height) / 2.0f) + ((float) (this.unit * 5)), (float) this.unit, canvas, Color.parseColor(this.colors[1]));
        drawShape((float) this.unit, (((float) this.height) / 2.0f) + ((float) (this.unit * 12)), (((float) this.unit) * 45.0f) / 100.0f, canvas, Color.parseColor(this.colors[1]));
        drawShape((float) (this.unit * 3), (((float) (this.height * 3)) / 4.0f) + ((float) this.unit), ((float) this.unit) * 1.5f, canvas, Color.parseColor(this.colors[1]));
        drawShape((float) this.unit, (((float) (this.height * 3)) / 4.0f) + ((float) (this.unit * 2)), ((float) this.unit) * 1.5f, canvas, Color.parseColor(this.colors[1]));
        drawShape((float) (-this.unit), (((float) (this.height * 3)) / 4.0f) + ((float) (this.unit * 3)), ((float) this.unit) * 1.5f, canvas, Color.parseColor(this.colors[1]));
        drawShape((float) (-this.unit * 3), (((float) (this.height * 3)) / 4.0f) + ((float) (this.unit * 4)), ((float) this.unit) * 1.5f, canvas, Color.parseColor(this.colors[1]));
        drawShape((float) (this.unit * 6), (((float) (this.height * 3)) / 4.0f) + ((float) (this.unit * 5)), ((float) this.unit) * 1.5f, canvas, Color.parseColor(this.colors[1]));
        // Bottom-left shapes, including one centered exactly on the bottom edge.
        drawShape(((float) this.unit) * 1.7f, ((float) this.height) - (((float) this.unit) * 1.5f), ((float) this.unit) * 1.5f, canvas, Color.parseColor(this.colors[1]));
        drawShape((float) (this.unit * 6), (float) (this.height - (this.unit * 6)), ((float) this.unit) * 1.5f, canvas, Color.parseColor(this.colors[1]));
        drawShape((float) (this.unit * 17), (float) this.height, ((float) this.unit) * 1.5f, canvas, Color.parseColor(this.colors[1]));
        // The center is 1.5 units below the height, so only the part of the shape reaching above
        // the bottom edge is visible.
        drawShape((((float) (this.width * 3)) / 4.0f) + ((float) (this.unit * 3)), (((float) this.unit) * 1.5f) + ((float) this.height), (float) this.unit, canvas, Color.parseColor(this.colors[0]));
        drawShape((((float) (this.width * 3)) / 4.0f) - ((float) (this.unit * 3)), ((float) this.height) - (12.5f * ((float) this.unit)), ((float) this.unit) * 1.5f, canvas, Color.parseColor(this.colors[1]));
        drawShape((float) (this.width + (this.unit * 3)), ((float) this.height) - (5.5f * ((float) this.unit)), ((float) this.unit) * 1.5f, canvas, Color.parseColor(this.colors[0]));
        // The final group is measured up from the bottom edge and in from the right or center. It
        // mixes both colors across the lower half.
        drawShape((float) (this.width - (this.unit * 5)), ((float) this.height) - (5.5f * ((float) this.unit)), (float) this.unit, canvas, Color.parseColor(this.colors[0]));
        drawShape((float) (this.width - (this.unit * 7)), ((float) this.height) - (((float) this.unit) * 3.5f), (float) this.unit, canvas, Color.parseColor(this.colors[0]));
        drawShape((float) (this.unit * 6), ((float) this.height) - (12.5f * ((float) this.unit)), (float) this.unit, canvas, Color.parseColor(this.colors[0]));
        drawShape((float) (this.unit * 12), (float) (this.height - (this.unit * 6)), (float) this.unit, canvas, Color.parseColor(this.colors[1]));
        drawShape((float) (this.unit * 11), (float) (this.height - (this.unit * 2)), (((float) this.unit) * 55.0f) / 100.0f, canvas, Color.parseColor(this.colors[1]));
        drawShape((((float) this.width) / 2.0f) + ((float) (this.unit * 2)), ((float) this.height) - (6.5f * ((float) this.unit)), (((float) this.unit) * 55.0f) / 100.0f, canvas, Color.parseColor(this.colors[1]));
        drawShape((float) (this.width - (this.unit * 14)), (((float) this.unit) / 2.0f) + (((float) (this.height * 3)) / 4.0f), (((float) this.unit) * 55.0f) / 100.0f, canvas, Color.parseColor(this.colors[1]));
        drawShape((((float) this.width) / 2.0f) + ((float) (this.unit * 2)), (((float) (this.height * 3)) / 4.0f) - ((float) this.unit), (float) this.unit, canvas, Color.parseColor(this.colors[1]));
    }

    @Override
    public final void setBrightness(int alpha) {
        // Rebuilds both colors from hexValue with the given alpha, then redraws.
        String[] newColors = new String[2];
        StringBuilder builder = new StringBuilder("#");
        // The first color is built by DrawUtils.appendAlphaHex from the alpha and the constant 15.
        // The second uses the same helper the constructor uses, so the two shape colors get
        // different alphas from the same input.
        DrawUtils.appendAlphaHex(alpha, 15, builder);
        newColors[0] = builder.append(this.hexValue).toString();
        newColors[1] = com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(alpha, new StringBuilder("#"), this.hexValue);
        this.colors = newColors;
        // invalidate schedules onDraw, which parses the new strings on its next pass.
        invalidate();
    }
}
