/*
 * Paints a fixed grid of 15 rows by 10 tiles over a solid background. Each tile is a stroked path
 * plus crossing lines and dots, drawn first as a blurred translucent glow and then as a sharp copy
 * in the main color. The constructor picks a two-entry color array, either from the suffix when
 * idx is -1 or from getPossibleColorList, and derives every tile measurement from size.
 * setBrightness later replaces that array and invalidates the view. onDraw reads colors[0] as the
 * line color and colors[1] as the background, and reuses the single path and paint for every tile,
 * so each tile rebuilds their state before drawing.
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

public final class GridPatternView4 extends BaseColorView {
    /**
     * Shared by every tile in onDraw; the path is cleared per tile and the paint is reset twice
     * per tile, so no tile depends on the state the previous one left behind.
     */
    public final Path path = new Path();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Blur radius equals baseSize, so the glow widens with the view size: 20 px when size is 700.
     */
    public final BlurMaskFilter blurFilter;
    public final float dotRadius;
    /**
     * Base length for the tile geometry; stepX (four units) is the tile width and stepY (two
     * units) is the row height.
     */
    public final float unit;
    public final float stepX;
    public final float stepY;
    public final String suffix;
    /**
     * Drawing cursor for the tile's top-left corner; it is rewritten at the start of each onDraw,
     * so values left over from a previous draw never matter.
     */
    public float offsetX;
    public float offsetY;
    public String[] colors;

    /**
     * The size argument scales everything, idx picks a palette entry, and suffix is used both here
     * (when idx is -1) and later by setBrightness.
     */
    public GridPatternView4(final Context context, final float size, final int idx, final String suffix) {
        super(context);
        this.suffix = suffix;

        // The value 15 passed to SharedHelpers.colorWithAlpha matches getDefaultBrightness; the
        // background entry is always black.
        if (idx == -1 && suffix != null) {
            this.colors = new String[]{com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(15, new StringBuilder("#"), suffix), "#000000"};
        } else {
            final List<String[]> possibleColors = this.getPossibleColorList();
            // An idx outside the list, for example 25 against 20 entries, falls back to the first
            // palette entry.
            if (possibleColors != null && idx >= 0 && idx < possibleColors.size()) {
                this.colors = possibleColors.get(idx);
            } else {
                this.colors = possibleColors.get(0);
            }
        }

        // Worked example for size 700: baseSize 20, dotRadius about 6.67, unit 56, stepX 224,
        // stepY 112.
        final float baseSize = size / 35;
        this.dotRadius = baseSize / 3.0f;
        this.unit = size * 8 / 100;
        this.stepX = this.unit * 4f;
        this.stepY = this.unit * 2f;
        // Every entry of colors must be accepted by Color.parseColor, otherwise
        // IllegalArgumentException is thrown here or later in onDraw.
        this.paint.setColor(Color.parseColor(this.colors[0]));
        this.paint.setStrokeWidth(3f);
        this.blurFilter = new BlurMaskFilter(baseSize, BlurMaskFilter.Blur.NORMAL);
    }

    @Override
    public final void setBrightness(final int brightness) {
        // Rebuilds the line color from the brightness alpha (via LauncherUtils.toAlphaHex) and the
        // suffix, and keeps a black background. invalidate makes onDraw re-read colors[0] on the
        // next draw.
        this.colors = new String[]{"#" + LauncherUtils.toAlphaHex(brightness) + this.suffix, "#000000"};
        invalidate();
    }

    @Override
    public final void startPreview() {
    }

    @Override
    public int getDefaultBrightness() {
        return 15;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // Builds a new list on every call. It holds 20 pairs of line color and background, and the
        // constructor's idx indexes into it.
        final List<String[]> colors = new LinkedList<>();
        colors.add(new String[]{"#2600ff00", "#000000"});
        colors.add(new String[]{"#26FFCD02", "#000000"});
        colors.add(new String[]{"#260BD318", "#000000"});
        colors.add(new String[]{"#2687CEFA", "#000000"});
        colors.add(new String[]{"#26FF0000", "#000000"});
        colors.add(new String[]{"#26b3ffb3", "#000000"});
        colors.add(new String[]{"#26C86EDF", "#000000"});
        colors.add(new String[]{"#26808000", "#000000"});
        colors.add(new String[]{"#26F0A30A", "#000000"});
        colors.add(new String[]{"#26A04000", "#000000"});
        colors.add(new String[]{"#26CCCCCC", "#000000"});
        colors.add(new String[]{"#2676608A", "#000000"});
        colors.add(new String[]{"#2687794E", "#000000"});
        colors.add(new String[]{"#26D80073", "#000000"});
        colors.add(new String[]{"#266D8764", "#000000"});
        colors.add(new String[]{"#26825A2C", "#000000"});
        colors.add(new String[]{"#264d79ff", "#000000"});
        colors.add(new String[]{"#26ff6600", "#000000"});
        colors.add(new String[]{"#266A00FF", "#000000"});
        colors.add(new String[]{"#261BA1E2", "#000000"});
        return colors;
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // The background fills the whole canvas before any tile, so tiles always draw over it.
        canvas.drawColor(Color.parseColor(this.colors[1]));
        this.paint.setColor(Color.parseColor(this.colors[0]));

        // Resetting the cursor makes each draw start half a unit left of the edge, at -28 for size
        // 700.
        this.offsetX = -this.unit / 2.0f;
        this.offsetY = 0.0f;

        // 15 rows of 10 tiles each
        for (int row = 1; row <= 15; row++) {
            for (int col = 1; col <= 10; col++) {
                // Without this reset the path would keep growing and every earlier tile would be
                // stroked again.
                this.path.reset();

                // Four subpaths are built, each beginning with moveTo. Each closing segment comes
                // from DrawUtils.lineToOffsetY, which is handed the tile's offsetY, a vertical
                // length, the path and an x coordinate.
                this.path.moveTo(this.offsetX, this.offsetY);
                this.path.lineTo(PathHelper.percentOffset(this.unit, 130, 100, this.offsetX), this.offsetY);
                this.path.lineTo(this.offsetX + this.stepY, this.offsetY + this.unit);
                DrawUtils.lineToOffsetY(this.offsetY, this.unit, this.path, PathHelper.percentOffset(this.unit, 75, 100, this.offsetX));

                this.path.moveTo(PathHelper.percentOffset(this.unit, 75, 100, this.offsetX), this.offsetY + this.unit);
                this.path.lineTo(this.offsetX, this.offsetY + this.stepY);
                this.path.lineTo(PathHelper.percentOffset(this.unit, 130, 100, this.offsetX), this.offsetY + this.stepY);
                DrawUtils.lineToOffsetY(this.offsetY, this.unit, this.path, this.offsetX + this.stepY);

                this.path.moveTo(this.offsetX + this.stepY, this.offsetY + this.unit);
                this.path.lineTo(this.offsetX + this.unit * 90 / 100 * 3, this.offsetY);
                this.path.lineTo(this.offsetX + this.stepX, this.offsetY);
                DrawUtils.lineToOffsetY(this.offsetY, this.unit, this.path, this.offsetX + this.unit * 110 / 100 * 3);

                this.path.moveTo(this.offsetX + this.stepY, this.offsetY + this.unit);
                this.path.lineTo(this.offsetX + this.unit * 110 / 100 * 3, this.offsetY + this.unit);
                this.path.lineTo(this.offsetX + this.stepX, this.offsetY + this.stepY);
                DrawUtils.lineToOffsetY(this.offsetY, this.stepY, this.path, this.offsetX + this.unit * 90 / 100 * 3);

                // The path is stroked through DrawHelper.setColorDraw with colors[0] before any
                // mask filter is set, so it stays sharp.
                this.paint.setStyle(Paint.Style.STROKE);
                this.paint.setStrokeWidth(3f);
                DrawHelper.setColorDraw(this.colors[0], this.paint, canvas, this.path, this.paint);
                // Glow pass: the blur filter plus a fixed translucent white. The sharp copies
                // drawn after the reset land on top of it.
                this.paint.setMaskFilter(this.blurFilter);
                this.paint.setStrokeWidth(3f);
                this.paint.setColor(Color.parseColor("#26ffffff"));

                // Vertical line; on the first tile with unit 56 it sits at x = -14 + 112 - 14 =
                // 84, spanning one row height.
                canvas.drawLine(this.offsetX / 2 + this.stepY - this.unit / 4, this.offsetY, this.offsetX / 2 + this.stepY - this.unit / 4, this.offsetY + this.stepY, this.paint);
                // The two diagonals span the full stepX by stepY tile and cross at its centre.
                // Because the cursor advances by exactly those steps, neighbouring tiles meet at
                // their corners.
                canvas.drawLine(this.offsetX, this.offsetY, this.offsetX + this.stepX, this.offsetY + this.stepY, this.paint);
                canvas.drawLine(this.offsetX, this.offsetY + this.stepY, this.offsetX + this.stepX, this.offsetY, this.paint);

                // The reset is what removes the blur filter so the second pass is sharp; it also
                // clears anti-aliasing, hence the re-enable.
                this.paint.reset();
                this.paint.setAntiAlias(true);
                this.paint.setStrokeWidth(3F);
                this.paint.setColor(Color.parseColor(this.colors[0]));
                this.paint.setStyle(Paint.Style.STROKE);

                canvas.drawLine(this.offsetX / 2 + this.stepY - this.unit / 4, this.offsetY, this.offsetX / 2 + this.stepY - this.unit / 4, this.offsetY + this.stepY, this.paint);
                canvas.drawLine(this.offsetX, this.offsetY, this.offsetX + this.stepX, this.offsetY + this.stepY, this.paint);
                canvas.drawLine(this.offsetX, this.offsetY + this.stepY, this.offsetX + this.stepX, this.offsetY, this.paint);

                // Blurred white dots at the tile corners and centre, drawn before the solid dots
                // so the solid ones sit on the glow.
                this.paint.setStyle(Paint.Style.FILL);
                this.paint.setMaskFilter(this.blurFilter);
                this.paint.setStrokeWidth(4.0f);
                this.paint.setColor(Color.parseColor("#26ffffff"));

                canvas.drawCircle(this.offsetX, this.offsetY, this.dotRadius, this.paint);
                canvas.drawCircle(this.offsetX + this.stepY, this.offsetY + this.unit, this.dotRadius, this.paint);
                canvas.drawCircle(this.offsetX + this.stepY, this.offsetY + this.unit, this.dotRadius, this.paint);
                canvas.drawCircle(this.offsetX + this.stepY, this.offsetY + this.unit, this.dotRadius, this.paint);
                canvas.drawCircle(this.offsetX, this.offsetY + this.stepX, this.dotRadius, this.paint);
                canvas.drawCircle(this.offsetX + this.stepX, this.offsetY + this.stepY, this.dotRadius, this.paint);
                canvas.drawCircle(this.offsetX + this.stepX, this.offsetY, this.dotRadius, this.paint);

                // A second reset drops the blur before the solid dots; DrawUtils.setColorAndStroke
                // receives colors[0] and width 3.
                this.paint.reset();
                this.paint.setAntiAlias(true);
                this.paint.setStyle(Paint.Style.FILL);
                DrawUtils.setColorAndStroke(this.colors[0], this.paint, 3f);

                canvas.drawCircle(this.offsetX, this.offsetY, this.dotRadius, this.paint);
                canvas.drawCircle(this.offsetX + this.stepY, this.offsetY + this.unit, this.dotRadius, this.paint);
                canvas.drawCircle(this.offsetX + this.stepY, this.offsetY + this.unit, this.dotRadius, this.paint);
                canvas.drawCircle(this.offsetX, this.offsetY + this.stepX, this.dotRadius, this.paint);
                canvas.drawCircle(this.offsetX + this.stepX, this.offsetY + this.stepY, this.dotRadius, this.paint);
                canvas.drawCircle(this.offsetX + this.stepX, this.offsetY, this.dotRadius, this.paint);

                // For size 700 the ten columns start at -28, 196, 420 and so on, and the last tile
                // ends at 2212.
                this.offsetX += this.stepX;
            }
            // Each row returns to the left origin and moves down one row height; after 15 rows
            // offsetY is 1680.
            this.offsetX = -this.unit / 2.0f;
            this.offsetY += this.stepY;
        }
    }
}
