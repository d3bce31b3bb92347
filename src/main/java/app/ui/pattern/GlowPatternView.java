/*
 * Paints a dark background covered by a grid of glowing outlined shapes in one tint, and lets the
 * caller change the tint's alpha later. The constructor picks the starting color string and
 * precomputes all sizes from the view width. onDraw then steps two staggered grids of cells down
 * the canvas. Each cell is a small triangle, two narrower outlines and a vertical line. Each
 * outline is drawn twice: once with a thin black stroke and once with a blurred stroke in the
 * tint. setBrightness swaps in a new color string built from hexValue and calls invalidate, so the
 * next onDraw uses it.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.ui.pattern.mathutil.DrawUtils;
import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

public final class GlowPatternView extends BaseColorView {
    public final float width;
    public final float height;
    /**
     * One hundredth of the width; every length in onDraw is a multiple of it, so the pattern
     * scales with the view. For example, a width of 1000 gives a scale of 10.
     */
    public final float scale;
    public final BlurMaskFilter outerBlur;
    public final BlurMaskFilter innerBlur;
    public final Paint strokePaint;
    public final Paint glowPaint;
    public final Path path;
    /**
     * These fields and the ones below hold fixed multiples of scale used as path offsets, each set
     * in the constructor to scale times the number in its name. For example, with a scale of 10,
     * unit19 is 190.
     */
    public final float unit19;
    public final float unit16;
    public final float unit13;
    public final float unit29;
    public final float unit26;
    public final float unit10;
    public final float unit36;
    public final float unit46;
    public final String hexValue;
    /**
     * Not final because setBrightness replaces it; onDraw reads only colors[0].
     */
    public String[] colors;

    public GlowPatternView(Context context, int width, int height, int colorId, String hexValue, boolean highQuality) {
        super(context);
        this.hexValue = hexValue;
        // A colorId of -1 together with a hexValue builds the tint from hexValue; every other case
        // takes an entry from the fixed palette.
        if (colorId == -1 && hexValue != null) {
            this.colors = new String[]{com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(40, new StringBuilder("#"), hexValue)};
            // When highQuality is set, this replaces the value just built with one made from the
            // prefix "#A6" and hexValue.
            if (highQuality) this.colors = new String[]{ColorStrings.join("#A6", hexValue)};
        } else {
            List<String[]> colorPatterns = getPossibleColorList();
            // An id outside the palette falls back to entry 0. For example, with the 20-entry
            // palette, colorId 25, or -1 with a null hexValue, gives the first entry.
            if (colorPatterns != null && colorId >= 0 && colorId < colorPatterns.size()) {
                this.colors = colorPatterns.get(colorId);
            } else {
                this.colors = colorPatterns.get(0);
            }
        }
        this.width = (float) width;
        this.height = (float) height;
        this.scale = this.width / 100f;
        // BlurMaskFilter radii are in pixels and do not follow scale. NORMAL blurs both inside and
        // outside the stroke edge.
        this.outerBlur = new BlurMaskFilter(15, BlurMaskFilter.Blur.NORMAL);
        this.innerBlur = new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL);
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();
        this.unit19 = this.scale * 19f;
        this.unit16 = this.scale * 16f;
        this.unit13 = this.scale * 13f;
        this.unit29 = this.scale * 29f;
        this.unit26 = this.scale * 26f;
        this.unit10 = this.scale * 10f;
        this.unit36 = this.scale * 36f;
        this.unit46 = this.scale * 46f;
    }

    @Override
    public int getDefaultBrightness() {
        // Matches the alpha of 40 that the constructor passes for a custom hexValue.
        return 40;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // The list position is the colorId, so adding entries at the end keeps existing ids valid,
        // while inserting one shifts every id after it. Each entry is a one-element array because
        // onDraw reads only colors[0], and the 8-digit strings are parsed by Color.parseColor as
        // #AARRGGBB.
        List<String[]> list = new LinkedList<>();
        list.add(new String[]{"#666e52ec"});
        list.add(new String[]{"#66FF0000"});
        list.add(new String[]{"#66FFCD02"});
        list.add(new String[]{"#660BD318"});
        list.add(new String[]{"#6687CEFA"});
        list.add(new String[]{"#1Ab3ffb3"});
        list.add(new String[]{"#1AC86EDF"});
        list.add(new String[]{"#66808000"});
        list.add(new String[]{"#66F0A30A"});
        list.add(new String[]{"#66A04000"});
        list.add(new String[]{"#66CCCCCC"});
        list.add(new String[]{"#6676608A"});
        list.add(new String[]{"#6687794E"});
        list.add(new String[]{"#66D80073"});
        list.add(new String[]{"#666D8764"});
        list.add(new String[]{"#66825A2C"});
        list.add(new String[]{"#664d79ff"});
        list.add(new String[]{"#66ff6600"});
        list.add(new String[]{"#666A00FF"});
        list.add(new String[]{"#661BA1E2"});
        return list;
    }

    @Override
    public final void startPreview() {
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // -16777216 is 0xFF000000, opaque black, which covers whatever was drawn before.
        canvas.drawColor(-16777216);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setColor(-16777216);
        this.strokePaint.setStrokeWidth(this.scale / 2.0f);
        this.glowPaint.setMaskFilter(this.outerBlur);
        this.glowPaint.setStyle(Paint.Style.STROKE);
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so a
        // malformed hexValue fails here at draw time.
        this.glowPaint.setColor(Color.parseColor(this.colors[0]));
        this.glowPaint.setStrokeWidth(this.scale / 2.0f);
        // Rows start 19 units above the top so the first row of cells is partly cut off, and they
        // repeat every 48 units. Columns sit at 0, width/2 and width, because the test is <=. For
        // example, a width of 1000 gives x values of 0, 500 and 1000 and y values of -190, 290,
        // 770 and so on.
        for (float y = -this.unit19; y <= this.height; y += 48.0f * this.scale) {
            for (float x = 0.0f; x <= this.width; x += this.width / 2.0f) {
                // The single Path is reused for every outline, so it must be reset before each one
                // or earlier outlines would be drawn again.
                this.path.reset();
                this.path.moveTo(x, y);
                this.path.lineTo(x, DrawUtils.lineToScaled(y, this.unit19, this.path, x + this.unit19, this.scale, 38.0f, y));
                this.path.lineTo(x - this.unit19, y + this.unit19);
                this.path.lineTo(x, y);
                canvas.drawPath(this.path, this.strokePaint);
                canvas.drawPath(this.path, this.glowPaint);
                this.path.reset();
                this.path.moveTo(x, y + this.unit16);
                this.path.lineTo(x, DrawUtils.lineToScaled(y, this.unit29, this.path, x + this.unit13, this.scale, 42.0f, y));
                this.path.lineTo(x, PathSteps.lineToNext(y, this.unit29, this.path, x - this.unit13, y, this.unit16));
                canvas.drawPath(this.path, this.strokePaint);
                canvas.drawPath(this.path, this.glowPaint);
                this.path.reset();
                this.path.moveTo(x, y + this.unit26);
                this.path.lineTo(x, PathSteps.lineToNext(y, this.unit36, this.path, x + this.unit10, y, this.unit46));
                this.path.lineTo(x, PathSteps.lineToNext(y, this.unit36, this.path, x - this.unit10, y, this.unit26));
                canvas.drawPath(this.path, this.strokePaint);
                canvas.drawPath(this.path, this.glowPaint);
                // The vertical line through the cell, from y to y + 46 units, is drawn with the
                // narrower 8-pixel blur.
                this.glowPaint.setMaskFilter(this.innerBlur);
                canvas.drawLine(x, y + this.unit46, x, y, this.strokePaint);
                canvas.drawLine(x, y + this.unit46, x, y, this.glowPaint);
            }
        }
        // Second set of rows, shifted right and up against the first.
        for (float y = -this.scale * 43.0f; y <= this.height; y += 48.0f * this.scale) {
            // These columns start 25 units in and step by half the width. For example, a width of
            // 1000 gives 250 and 750, which places them between the columns of the first grid.
            for (float x = 25.0f * this.scale; x <= this.width; x += this.width / 2.0f) {
                this.path.reset();
                this.path.moveTo(x, y);
                this.path.lineTo(x, DrawUtils.lineToScaled(y, this.unit19, this.path, x + this.unit19, this.scale, 38.0f, y));
                this.path.lineTo(x - this.unit19, y + this.unit19);
                this.path.lineTo(x, y);
                canvas.drawPath(this.path, this.strokePaint);
                canvas.drawPath(this.path, this.glowPaint);
                this.path.reset();
                this.path.moveTo(x, y + this.unit16);
                this.path.lineTo(x, DrawUtils.lineToScaled(y, this.unit29, this.path, x + this.unit13, this.scale, 42.0f, y));
                this.path.lineTo(x, PathSteps.lineToNext(y, this.unit29, this.path, x - this.unit13, y, this.unit16));
                canvas.drawPath(this.path, this.strokePaint);
                canvas.drawPath(this.path, this.glowPaint);
                this.path.reset();
                this.path.moveTo(x, y + this.unit26);
                this.path.lineTo(x, PathSteps.lineToNext(y, this.unit36, this.path, x + this.unit10, y, this.unit46));
                this.path.lineTo(x, PathSteps.lineToNext(y, this.unit36, this.path, x - this.unit10, y, this.unit26));
                canvas.drawPath(this.path, this.strokePaint);
                canvas.drawPath(this.path, this.glowPaint);
                this.glowPaint.setMaskFilter(this.innerBlur);
                canvas.drawLine(x, y + this.unit46, x, y, this.strokePaint);
                canvas.drawLine(x, y + this.unit46, x, y, this.glowPaint);
            }
        }
    }

    @Override
    public final void setBrightness(int alpha) {
        // Rebuilds the single color as "#", then the alpha hex string, then hexValue. invalidate
        // schedules onDraw so the new alpha shows.
        this.colors = new String[]{"#" + LauncherUtils.toAlphaHex(alpha) + this.hexValue};
        invalidate();
    }
}
