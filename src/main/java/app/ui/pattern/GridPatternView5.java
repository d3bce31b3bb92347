/*
 * Draws a square grid of thin lines and one thick outlined oval on a black background, sized for a
 * view whose pixel dimensions are fixed at construction. The constructor picks a two-colour pair,
 * either from a custom colour code or from the palette in getPossibleColorList. In that pair, the
 * line colour comes first and the arc colour second. The constructor also derives the grid bounds,
 * spacing and stroke widths once from width and height. setBrightness rebuilds the pair and
 * invalidates, and onDraw re-parses both strings into the paints on every pass, so the new pair
 * shows on the next redraw.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;

import app.ui.pattern.mathutil.DrawUtils;

import java.util.LinkedList;
import java.util.List;

public final class GridPatternView5 extends BaseColorView {
    /**
     * Grid bounds, which extend past the view; they are fixed at construction, so a later size
     * change does not move them.
     */
    public final float minX;
    public final float maxX;
    public final float minY;
    public final float maxY;
    /**
     * Spacing between adjacent grid lines is a 34th of each span; because both spans are equal,
     * incX and incY are equal too.
     */
    public final float incX;
    public final float incY;
    public final Paint arcPaint;
    public final Paint linePaint;
    public final RectF rectF;
    public String[] colors;
    public final String colorCode;

    public final int width;
    public final int height;

    /**
     * The line colour is '#', then the prefix DrawUtils.appendAlphaHex writes for the brightness,
     * then colorCode; the arc colour comes from SharedHelpers.colorWithAlpha applied to plain
     * black. Both strings must parse with Color.parseColor in onDraw.
     */
    @Override
    public final void setBrightness(final int brightness) {
        final StringBuilder builder = new StringBuilder("#");
        DrawUtils.appendAlphaHex(brightness, 20, builder);
        colors = new String[]{builder.append(colorCode).toString(), com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(brightness, new StringBuilder("#"), "000000")};
        invalidate();
    }

    @Override
    public int getDefaultBrightness() {
        return 50;
    }

    @Override
    public final void startPreview() {
    }

    /**
     * Each entry is a {line colour, arc colour} pair in '#'-prefixed form; the constructor indexes
     * this list with colorId, so an entry's position is what an id selects.
     */
    @Override
    public List<String[]> getPossibleColorList() {
        final LinkedList<String[]> colorList = new LinkedList<>();
        colorList.add(new String[]{"#3387CEFA", "#80000000"});
        colorList.add(new String[]{"#33FFCD02", "#80000000"});
        colorList.add(new String[]{"#330BD318", "#80000000"});
        colorList.add(new String[]{"#33FF0000", "#80000000"});
        colorList.add(new String[]{"#3301FDD7", "#80000000"});
        colorList.add(new String[]{"#33FF2D55", "#80000000"});
        colorList.add(new String[]{"#33C86EDF", "#80000000"});
        colorList.add(new String[]{"#33808000", "#80000000"});
        colorList.add(new String[]{"#33F0A30A", "#80000000"});
        colorList.add(new String[]{"#33A04000", "#80000000"});
        colorList.add(new String[]{"#33CCCCCC", "#80000000"});
        colorList.add(new String[]{"#3376608A", "#80000000"});
        colorList.add(new String[]{"#3387794E", "#80000000"});
        colorList.add(new String[]{"#33D80073", "#80000000"});
        colorList.add(new String[]{"#336D8764", "#80000000"});
        colorList.add(new String[]{"#33825A2C", "#80000000"});
        colorList.add(new String[]{"#334d79ff", "#80000000"});
        colorList.add(new String[]{"#33ff6600", "#80000000"});
        colorList.add(new String[]{"#336A00FF", "#80000000"});
        colorList.add(new String[]{"#331BA1E2", "#80000000"});
        return colorList;
    }

    public GridPatternView5(Context context, int width, int height, int colorId, final String colorCode, boolean isLiveWallpaper) {
        super(context);
        this.colorCode = colorCode;
        // A colorId of -1 with a non-null code takes the custom path; -1 with a null code falls
        // through to the palette and, being out of range there, gets entry 0.
        if (colorId == -1 && colorCode != null) {
            colors = new String[]{com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(30, new StringBuilder("#"), colorCode),
                    com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(50, new StringBuilder("#"), "000000")};
            // For live wallpapers the computed pair is replaced by fixed prefixes on the same code
            // and on black.
            if (isLiveWallpaper)
                colors = new String[]{"#8C" + colorCode, "#BF000000"};
        } else {
            final List<String[]> colorList = getPossibleColorList();
            // Any id outside the list falls back to the first pair instead of failing.
            if (colorList != null && colorId >= 0 && colorId < colorList.size())
                colors = colorList.get(colorId);
            else
                colors = colorList.get(0);
        }
        this.width = width;
        this.height = height;
        // width / 35 is integer division before widening: width 1080 gives ds 30.0 and so a line
        // stroke of 6.
        final float ds = width / 35;
        final int cx = width / 2;
        final int cy = height / 2;
        final int w = width;
        final int h = height / 2;
        // The grid extends well beyond the view on every side of its centre.
        minX = cx - (w + h / 2);
        maxX = cx + (w + h / 2);
        minY = cy - (w + h / 2);
        maxY = cy + (w + h / 2);
        // Worked example for 1080 x 1920: cx 540, cy 960, h 960, so the half span is 1080 + 480 =
        // 1560. That gives x from -1020 to 2100, y from -600 to 2520, and a step of 3120 / 34 ≈
        // 91.8.
        incX = (maxX - minX) / 34;
        incY = (maxY - minY) / 34;
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectF = new RectF();
        linePaint.setStrokeWidth(ds / 5);
        linePaint.setColor(Color.parseColor(colors[0]));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setDither(true);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setPathEffect(new CornerPathEffect(0));
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The arc stroke is ten grid steps wide, about 918 px in the example above.
        arcPaint.setStrokeWidth(incY * 10);
        arcPaint.setColor(Color.parseColor(colors[1]));
        arcPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Colours are reapplied every frame so that a pair replaced by setBrightness takes effect
        // after invalidate.
        linePaint.setColor(Color.parseColor(colors[0]));
        arcPaint.setColor(Color.parseColor(colors[1]));
        // Opaque black clears the previous frame before anything else is drawn.
        canvas.drawColor(0xFF000000);
        // The oval's left, top and right edges sit five grid steps outside the view; its bottom
        // edge comes from PatternMath.scaledSum.
        rectF.set(-5 * incX, -5 * incX, width + 5 * incX, PatternMath.scaledSum(incX, 9.0F, 2.0F, height));
        // Vertical lines, then horizontal lines, each span the full range of the other axis; the
        // loops run from the minimum up to but not including the maximum.
        for (float x = minX; x < maxX; x += incX)
            canvas.drawLine(x, minY, x, maxY, linePaint);
        for (float y = minY; y < maxY; y += incY)
            canvas.drawLine(minX, y, maxX, y, linePaint);
        // A sweep of -360 degrees with useCenter false draws the complete oval outline, on top of
        // the grid since it is drawn last.
        canvas.drawArc(rectF, 0.0f, -360.0f, false, arcPaint);
    }
}
