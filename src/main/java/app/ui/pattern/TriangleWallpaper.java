/*
 * Draws a black wallpaper tiled with a fixed geometric pattern of filled triangles and
 * quadrilaterals in one color, using a single reusable Path and Paint. The constructor chooses the
 * color string, either from a suffix or from a one-entry palette, and derives the size unit from
 * the width. onDraw walks a grid of 5 rows by 3 columns of centers and builds each shape on the
 * shared path before drawing it. setPaint resets both paint and path and reloads colors[0], so a
 * setBrightness call, which replaces the array and invalidates, shows up on the next draw.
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

public final class TriangleWallpaper extends BaseColorView {
    /**
     * Base size, equal to width / 35; every shape offset and the grid spacing derive from it.
     */
    public final int unit;
    /**
     * Shared scratch path: each shape must start from an empty path, cleared either by
     * path.reset() or by setPaint.
     */
    public final Path path;
    public final Paint paint;
    public final String colorSuffix;
    /**
     * Only colors[0] is ever read.
     */
    public String[] colors;

    public TriangleWallpaper(int width, int colorIndex, Context context, String colorSuffix) {
        super(context);
        this.colorSuffix = colorSuffix;

        // Suffix mode needs colorIndex -1 and a non-null suffix; otherwise the palette branch
        // runs. Since the palette has one entry, any index other than 0 yields that same entry.
        if (colorIndex == -1 && colorSuffix != null) {
            this.colors = new String[]{com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(10, new StringBuilder("#"), colorSuffix)};
        } else {
            List<String[]> colorList = getPossibleColorList();
            if (colorList != null && colorIndex >= 0 && colorIndex < colorList.size()) {
                this.colors = colorList.get(colorIndex);
            } else {
                this.colors = colorList.get(0);
            }
        }

        // For a width of 1080, unit is 30 after integer division. Widths under 35 give 0, which
        // collapses every shape to a point.
        this.unit = width / 35;
        this.path = new Path();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public final void startPreview() {
    }

    @Override
    public int getDefaultBrightness() {
        // Same value as the 10 passed to colorWithAlpha in suffix mode.
        return 10;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> colorList = new LinkedList<>();
        colorList.add(new String[]{"#1A00ff00"});

        return colorList;
    }

    @Override
    public final void setBrightness(int brightness) {
        // Builds a single color by joining an alpha part from LauncherUtils.toAlphaHex with
        // colorSuffix, then invalidates to redraw.
        this.colors = new String[]{"#" + LauncherUtils.toAlphaHex(brightness) + colorSuffix};
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(Color.BLACK);

        // xMax drives both loops: 5 rows in y and xMax - 2 = 3 columns in x, so 15 full groups are
        // drawn on each frame.
        final float xMax = 5F;
        // k is the step inside a group. For unit 30 it is 31.2, so a group reaches ±9k = ±280.8
        // pixels from its center.
        final float k = unit * 1.04F;
        // offsetY is the group center's y. It starts at 0, so the first row is centered on the top
        // edge and its upper half falls outside the canvas.
        float offsetY = 0F;

        for (float y = 1F; y <= xMax; y++) {
            // offsetX restarts at 0 for each row, so each row's first center lies on the left
            // edge.
            int offsetX = 0;
            for (int x = 1; x <= (xMax - 2F); x++) {
                float addX, addY, edge;

                // addX and addY mark the current group center. Each group is a set of strips
                // running out to 9k from it, with inner ends stepping in at k, 2.5k, 4k, 5k and
                // 7k.
                addX = offsetX;
                addY = offsetY;
                // setPaint also resets the path, so the first shape starts empty.
                setPaint();
                // Corner triangle between x -9k and -7k along the top edge at y -9k.
                path.moveTo(addX - k * 9F, addY - k * 9F);
                path.lineTo(addX - k * 7F, addY - k * 9F);
                path.lineTo(addX - k * 7F, addY - k * 7F);
                path.close();
                canvas.drawPath(path, paint);

                // Each further shape resets the path first; without that, the previous outline
                // would be drawn again together with the new one.
                path.reset();
                path.moveTo(addX - k * 5F, addY - k * 9F);
                path.lineTo(addX - k * 4F, addY - k * 9F);
                path.lineTo(addX - k * 4F, addY - k * 4F);
                path.lineTo(addX - k * 5F, addY - k * 5F);
                path.close();
                canvas.drawPath(path, paint);

                path.reset();
                path.moveTo(addX - k * 2.5F, addY - k * 9F);
                path.lineTo(addX - k, addY - k * 9F);
                path.lineTo(addX - k, addY - k);
                path.lineTo(addX - k * 2.5F, addY - k * 2.5F);
                path.close();
                canvas.drawPath(path, paint);

                path.reset();
                // The shape at the center is split in two. lineToAndClose finishes the first part,
                // and drawThenAdd, given addX and 2.5k, returns edge, which becomes the x of the
                // second part's left side.
                path.moveTo(addX, addY - k * 9F);
                path.lineTo(addX + k, addY - k * 9F);
                DrawUtils.lineToAndClose(path, addX + k, addY - k, addX, addY);
                edge = DrawUtils.drawThenAdd(canvas, path, paint, addX, k * 2.5F);
                path.moveTo(edge, addY - k * 9F);
                path.lineTo(addX + k * 4F, addY - k * 9F);
                path.lineTo(addX + k * 4F, addY - k * 4F);
                path.lineTo(edge, addY - k * 2.5F);
                path.close();
                canvas.drawPath(path, paint);

                path.reset();
                path.moveTo(addX + k * 5F, addY - k * 9F);
                path.lineTo(addX + k * 7F, addY - k * 9F);
                path.lineTo(addX + k * 7F, addY - k * 7F);
                path.lineTo(addX + k * 5F, addY - k * 5F);
                path.close();
                canvas.drawPath(path, paint);

                // setPaint reloads the color and clears the path before the right-hand block,
                // whose strips run horizontally out to x +9k.
                setPaint();
                path.moveTo(addX + k * 9F, addY - k * 9F);
                path.lineTo(addX + k * 9F, addY - k * 7F);
                path.lineTo(addX + k * 7F, addY - k * 7F);
                path.close();
                canvas.drawPath(path, paint);

                path.reset();
                path.moveTo(addX + k * 9F, addY - k * 5F);
                path.lineTo(addX + k * 9F, addY - k * 4F);
                path.lineTo(addX + k * 4F, addY - k * 4F);
                path.lineTo(addX + k * 5F, addY - k * 5F);
                path.close();
                canvas.drawPath(path, paint);

                path.reset();
                path.moveTo(addX + k * 9F, addY - k * 2.5F);
                path.lineTo(addX + k * 9F, addY - k);
                path.lineTo(addX + k, addY - k);
                path.lineTo(addX + k * 2.5F, addY - k * 2.5F);
                path.close();
                canvas.drawPath(path, paint);

                path.reset();
                path.moveTo(addX + k * 9F, addY);
                path.lineTo(addX + k * 9F, addY + k);
                DrawUtils.lineToAndClose(path, addX + k, addY + k, addX, addY);
                // The mirror image in y: here edge comes from addY and becomes the y of the second
                // part's top side.
                edge = DrawUtils.drawThenAdd(canvas, path, paint, addY, k * 2.5F);
                path.moveTo(addX + k * 9F, edge);
                path.lineTo(addX + k * 9F, addY + k * 4F);
                path.lineTo(addX + k * 4F, addY + k * 4F);
                path.lineTo(addX + k * 2.5F, edge);
                path.close();
                canvas.drawPath(path, paint);

                path.reset();
                path.moveTo(addX + k * 9F, addY + k * 5F);
                path.lineTo(addX + k * 9F, addY + k * 7F);
                path.lineTo(addX + k * 7F, addY + k * 7F);
                path.lineTo(addX + k * 5F, addY + k * 5F);
                path.close();
                canvas.drawPath(path, paint);

                // The bottom block of vertical strips mirrors the top block across the center.
                setPaint();
                path.moveTo(addX + k * 9F, addY + k * 9F);
                path.lineTo(addX + k * 7F, addY + k * 9F);
                path.lineTo(addX + k * 7F, addY + k * 7F);
                path.close();
                canvas.drawPath(path, paint);

                path.reset();
                path.moveTo(addX + k * 5F, addY + k * 9F);
                path.lineTo(addX + k * 4F, addY + k * 9F);
                path.lineTo(addX + k * 4F, addY + k * 4F);
                path.lineTo(addX + k * 5F, addY + k * 5F);
                path.close();
                canvas.drawPath(path, paint);

                path.reset();
                path.moveTo(addX + k * 2.5F, addY + k * 9F);
                path.lineTo(addX + k, addY + k * 9F);
                path.lineTo(addX + k, addY + k);
                path.lineTo(addX + k * 2.5F, addY + k * 2.5F);
                path.close();
                canvas.drawPath(path, paint);

                path.reset();
                path.moveTo(addX, addY + k * 9F);
                path.lineTo(addX - k, addY + k * 9F);
                DrawUtils.lineToAndClose(path, addX - k, addY + k, addX, addY);
                // drawThenSubtract is used where the strip runs toward negative x; its result
                // becomes the x of the second part.
                edge = DrawUtils.drawThenSubtract(canvas, path, paint, addX, k * 2.5F);
                path.moveTo(edge, addY + k * 9F);
                path.lineTo(addX - k * 4F, addY + k * 9F);
                path.lineTo(addX - k * 4F, addY + k * 4F);
                path.lineTo(edge, addY + k * 2.5F);
                path.close();
                canvas.drawPath(path, paint);

                path.reset();
                path.moveTo(addX - k * 5F, addY + k * 9F);
                path.lineTo(addX - k * 7F, addY + k * 9F);
                path.lineTo(addX - k * 7F, addY + k * 7F);
                path.lineTo(addX - k * 5F, addY + k * 5F);
                path.close();
                canvas.drawPath(path, paint);

                // Step to the next center. For unit 30 the step is 558, slightly under the 18k =
                // 561.6 span of a group, so neighboring groups overlap a little. offsetX is
                // truncated to an int, while offsetY keeps its fraction.
                offsetX = (int) (unit * 18.6 + offsetX);
                // The five shapes after the shift lie left of the new center. They fill the
                // left-hand horizontal strips, which the full group drawn around a center does not
                // include; the next x iteration then draws its full group around this same center.
                addX = offsetX;
                setPaint();
                path.moveTo(addX - k * 9F, addY + k * 9F);
                path.lineTo(addX - k * 9F, addY + k * 7F);
                path.lineTo(addX - k * 7F, addY + k * 7F);
                path.close();
                canvas.drawPath(path, paint);

                path.reset();
                path.moveTo(addX - k * 9F, addY + k * 5F);
                path.lineTo(addX - k * 9F, addY + k * 4F);
                path.lineTo(addX - k * 4F, addY + k * 4F);
                path.lineTo(addX - k * 5F, addY + k * 5F);
                path.close();
                canvas.drawPath(path, paint);

                path.reset();
                path.moveTo(addX - k * 9F, addY + k * 2.5F);
                path.lineTo(addX - k * 9F, addY + k);
                path.lineTo(addX - k, addY + k);
                path.lineTo(addX - k * 2.5F, addY + k * 2.5F);
                path.close();
                canvas.drawPath(path, paint);

                path.reset();
                path.moveTo(addX - k * 9F, addY);
                path.lineTo(addX - k * 9F, addY - k);
                DrawUtils.lineToAndClose(path, addX - k, addY - k, addX, addY);
                edge = DrawUtils.drawThenSubtract(canvas, path, paint, addY, k * 2.5F);
                path.moveTo(addX - k * 9F, edge);
                path.lineTo(addX - k * 9F, addY - k * 4F);
                path.lineTo(addX - k * 4F, addY - k * 4F);
                path.lineTo(addX - k * 2.5F, edge);
                path.close();
                canvas.drawPath(path, paint);

                path.reset();
                path.moveTo(addX - k * 9F, addY - k * 5F);
                path.lineTo(addX - k * 9F, addY - k * 7F);
                path.lineTo(addX - k * 7F, addY - k * 7F);
                path.lineTo(addX - k * 5F, addY - k * 5F);
                path.close();
                canvas.drawPath(path, paint);
            }
            // Moves to the next row; for unit 30, rows are about 558 pixels apart.
            offsetY = (float) (unit * 18.6 + offsetY);
        }
    }

    /**
     * Paint.reset clears the anti-alias flag set in the constructor, so it is set again here. The
     * color is re-parsed from colors[0] on every call, which throws IllegalArgumentException if
     * the string is malformed. The path is reset here as well, so callers need no separate reset.
     */
    private void setPaint() {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor(colors[0]));
        paint.setStyle(Paint.Style.FILL);
        path.reset();
    }
}
