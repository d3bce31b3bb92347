/*
 * Paints a fixed background of stroked concentric rings and filled discs over opaque black. Every
 * position, radius and stroke width is a multiple of unit, which comes from the view width. The
 * constructor picks the colour array from the seed string or from the single built-in palette;
 * setBrightness later replaces the array and invalidates the view. onDraw draws in layers: ring
 * sets through drawDots, then filled discs in colors[1], colors[2] and colors[0], then blurred
 * discs in colors[2]. All layers share one Paint that is reset between them, so each layer's style
 * and mask filter depend on call order.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.LinkedList;
import java.util.List;

import mathutil.PathRenderer;

public final class BubblePattern extends BaseColorView {

    public final Paint paint;
    public final String seed;
    public final int width;
    public final int height;
    /**
     * Length unit behind every offset, radius and stroke in onDraw.
     */
    public final int unit;
    /**
     * Colour strings read by Color.parseColor in drawDots and onDraw. Entries 0 to 2 must exist
     * and parse, or drawing throws.
     */
    public String[] colors;

    public BubblePattern(int width, int height, int index, Context context,
                         String seed) {
        super(context);
        this.seed = seed;
        // The seed builds the colours only when index is -1 and the seed is non-null. Any other
        // index, including -1 with a null seed, reads the built-in list, and an out-of-range index
        // falls back to entry 0.
        if (index == -1 && seed != null) {
            colors = new String[]{
                    com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(15, new StringBuilder("#"), seed),
                    com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(60, new StringBuilder("#"), seed),
                    com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), seed)};
        } else {
            List<String[]> colorList = this.getPossibleColorList();
            if (colorList != null && index >= 0 && index < colorList.size()) {
                colors = colorList.get(index);
            } else {
                colors = colorList.get(0);
            }
        }

        this.width = width;
        this.height = height;
        // Integer division: width 700 gives unit 20, and width 720 also gives 20. A width below 35
        // gives 0, which shrinks every ring and disc to zero size.
        unit = this.width / 35;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Path path = new Path();
    }

    @Override
    public final void setBrightness(int value) {
        // colors[0] is built in this builder: appendAlpha adds to it and the seed is appended
        // last. The other two entries come from helpers given the same value and seed.
        StringBuilder builder = new StringBuilder("#");
        PathRenderer.appendAlpha(value, 45, builder);
        colors = new String[]{
                builder.append(seed).toString(),
                com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(value, new StringBuilder("#"), seed),
                PathRenderer.withAlpha(value, 40, new StringBuilder("#"), seed)};
        // Schedules onDraw so the new colour strings are painted.
        invalidate();
    }

    @Override
    public final void startPreview() {

    }

    /**
     * Draws {@code count} concentric rings around the given point.
     */
    public final void drawDots(float width, float height, float widthLine,
                               int count, Canvas canvas) {
        // Clears the colour, style and any mask filter left by the previous step, including the
        // blur set at the end of the last onDraw. Each ring set therefore starts from a plain
        // stroked paint. Here width and height are the rings' centre x and y, not the view size.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(widthLine / 8);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor(colors[0]));
        // Radii start at half of widthLine and grow by widthLine per ring, with stroke
        // widthLine/8. For widthLine 20 and count 5 the radii are 10, 30, 50, 70 and 90, with
        // stroke 2.5. A count of 0 or less draws nothing.
        float radius = widthLine / 2;
        for (int i = 1; i <= count; i++) {
            canvas.drawCircle(width, height, radius, paint);
            radius = radius + widthLine;
        }
    }

    @Override
    public int getDefaultBrightness() {
        return 60;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // One palette entry of four strings. onDraw reads only the first three, and every index
        // falls back to this entry.
        LinkedList<String[]> colorList = new LinkedList<>();
        colorList.add(new String[]{
                "#2A00ff00", "#3Affffff", "#ffffff", "#3A00ff80"});
        return colorList;
    }

    /**
     * Render view.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The opaque black fill covers whatever super.onDraw drew, so every layer sits on the same
        // backdrop.
        canvas.drawColor(0xff000000);
        // Several centres lie on or past the edges (x = width + unit, y = -unit and so on), so
        // only arcs of those ring sets show. With width 700 and unit 20 this first centre is at
        // (490, 220).
        drawDots(width / 2.0f + unit * 7, unit * 11,
                unit, 5, canvas);
        drawDots(width + unit, height - unit * 12,
                unit, 7, canvas);
        drawDots(0+unit * 4, height+unit,
                unit, 4, canvas);
        drawDots(0+unit * 5, height * 3 / 4.0f - unit*4,
                unit, 5, canvas);
        drawDots(0+unit * 3, height * 3 / 4.0f,
                unit, 4, canvas);
        drawDots(width / 2.0f - unit * 4, unit * 4 + height / 2.0f,
                unit, 5, canvas);
        drawDots(width + unit, height / 4.0f - unit*5,
                unit, 5, canvas);
        drawDots(width, height / 2.0f - unit*10,
                unit, 5, canvas);
        drawDots(width / 2.0f - unit * 4, unit * 5 + height * 3 / 4.0f,
                unit, 4, canvas);
        drawDots(0+unit * 4, 0 - unit,
                unit, 6, canvas);
        drawDots(width / 4.0f + unit * 6, height / 2.0f - unit*9,
                unit, 5, canvas);
        // Drops the STROKE style and stroke width left by drawDots, since the discs below need
        // FILL.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor(colors[1]));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(width * 3 / 4.0f + unit * 2, unit * 9,
                unit * 6, paint);
        canvas.drawCircle(width / 2.0f - unit * 5.5f, unit * 4 + height,
                unit * 5, paint);
        // Later discs paint over earlier ones, so the order of these colour switches decides which
        // tone ends up on top where discs overlap.
        paint.setColor(Color.parseColor(colors[2]));
        canvas.drawCircle(width-unit*8.5f, height-unit*6,
                unit*5, paint);
        canvas.drawCircle(width / 4.0f + unit * 4, height * 3 / 4.0f-unit,
                unit * 7, paint);
        canvas.drawCircle(width / 2.0f + unit, height / 2.0f-unit*2,
                unit * 5, paint);
        canvas.drawCircle(0-unit * 2, height / 2.0f + unit * 10,
                unit * 5, paint);
        canvas.drawCircle(0-unit , height / 2.0f + unit * 16,
                unit * 5, paint);
        canvas.drawCircle(0 - unit*5 , height / 2.0f - unit*4.5f,
                unit * 6, paint);
        canvas.drawCircle(width / 4.0f - unit, height * 3 / 4.0f + unit * 4,
                unit * 6, paint);
        canvas.drawCircle(width / 2.0f + unit*3 , 0+ unit,
                unit * 4, paint);
        paint.setColor(Color.parseColor(colors[0]));
        canvas.drawCircle(0 +unit*4 , 0- unit,
                unit * 6, paint);
        canvas.drawCircle(width/2.0f -unit*3.3f , height /4.0f - unit*2,
                unit * 6.8f, paint);
        canvas.drawCircle(width/4.0f -unit*2 , height /2.0f + unit,
                unit * 5, paint);

        paint.setColor(Color.parseColor(colors[2]));
        // A NORMAL blur of radius unit softens both sides of each disc edge. The filter stays on
        // the paint until the next reset, which the first drawDots call of the next onDraw
        // performs.
        paint.setMaskFilter(new BlurMaskFilter(unit, BlurMaskFilter.Blur.NORMAL));
        canvas.drawCircle(0 + unit*2 , 0+ unit*11.5f,
                unit * 7, paint);
        canvas.drawCircle(width + unit , height/2.0f + unit*5,
                unit * 7, paint);
        canvas.drawCircle(width/2.0f + unit , height- unit*4.5f,
                unit * 4.5f, paint);
        canvas.drawCircle(width/4.0f + unit*4 , height*3/4.0f + unit*2,
                unit * 7, paint);
        canvas.drawCircle(width/4.0f - unit*2 , height- unit *10,
                unit * 5, paint);
        canvas.drawCircle(0+unit*3 , height/2.0f + unit*7,
                unit * 5, paint);

    }

}
