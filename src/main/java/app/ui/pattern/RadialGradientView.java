/*
 * Draws a black background, a radially shaded circle centred in the view, and a grid of filled
 * four-corner outlines over it. The constructor picks a three-colour set. If random is -1 and a
 * suffix is given, the set is built from that suffix; otherwise it comes from getPossibleColorList
 * by index. colors[0] and colors[1] feed the gradient and colors[2] fills the outlines.
 * setBrightness rebuilds colors and the gradient from the stored suffix, and onDraw re-applies
 * both on every draw. buildPolygon appends to the shared path, which onDraw resets before
 * refilling it.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import com.google.android.gms.internal.measurement.SharedHelpers;

import geometry.TrigUtils;
import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

public final class RadialGradientView extends BaseColorView {

    public RadialGradient gradient_outer;
    public String[] colors;
    public final Paint fillPaint;
    public final Paint gradientPaint;
    public final Path path;
    /**
     * Degrees between successive corners in buildPolygon.
     */
    public final double angleStep;
    /**
     * Colour suffix from the constructor; setBrightness builds colors[0] as "#" plus an alpha hex
     * string plus this suffix, so it must hold only the colour digits.
     */
    public final String hexSuffix;

    /**
     * Extra gap between outlines; onDraw sets it to 4 before each tiling.
     */
    public float step;
    public final int width;
    public final int height;

    public RadialGradientView(int w, int h, int random, Context context,
                                String circleColor) {
        super(context);
        hexSuffix = circleColor;
        // An index outside the list falls back to the first set. For example, random 3 gives the
        // fourth set, while random 12 gives the first because the list holds ten sets.
        if (random != -1 || circleColor == null) {
            List<String[]> colorList = getPossibleColorList();
            if (colorList != null && random >= 0 && random < colorList.size()) {
                colors = colorList.get(random);
            } else {
                colors = colorList.get(0);
            }
        } else {
            colors = new String[] { SharedHelpers.colorWithAlpha(50, new StringBuilder("#"), circleColor),
                    "#000000", "#101010" };
        }
        path = new Path();
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        width = w;
        height = h;
        // colors[0] sits at the centre and colors[1] at a radius of half the height; CLAMP keeps
        // colors[1] beyond that radius.
        gradient_outer = new RadialGradient(
                width / 2, height / 2, height / 2,
                Color.parseColor(colors[0]), Color.parseColor(colors[1]),
                Shader.TileMode.CLAMP);
        gradientPaint = new Paint();
        gradientPaint.setDither(true);
        gradientPaint.setShader(gradient_outer);
        fillPaint.setColor(Color.parseColor(colors[2]));
        fillPaint.setStyle(Paint.Style.FILL);
        angleStep = 60.0d;
    }

    @Override
    public final void startPreview() {
    }

    @Override
    public final void setBrightness(int alpha) {
        // Only the first colour depends on alpha. The gradient is built anew, but gradientPaint
        // picks it up only in onDraw, which is why onDraw sets the shader every time.
        colors = new String[] {
                "#" + LauncherUtils.toAlphaHex(alpha) + hexSuffix,
                "#000000", "#101010" };
        gradient_outer = new RadialGradient(width / 2.0f,
                height / 2.0f, height / 2.0f,
                Color.parseColor(colors[0]), Color.parseColor(colors[1]),
                Shader.TileMode.CLAMP);
        this.invalidate();
    }

    @Override
    public int getDefaultBrightness() {
        return 50;
    }

    /**
     * Appends one closed outline to path around (j, i). Corner k lies at k*angleStep degrees: x
     * comes from cosine at radius side, and y comes from sinOffset. With angleStep 60 the four
     * corners fall at 60, 120, 180 and 240 degrees. The first corner opens a new subpath with
     * moveTo.
     */
    public final void buildPolygon(float j, float i, float side) {
        int corner;
        for (corner = 1; corner <= 4; ++corner) {
            double angle = (corner * angleStep * Math.PI) / 180.0;
            float x = (float) (side * Math.cos(angle) + j);
            float y = (float) SharedHelpers.sinOffset(angle, side, i);
            if (corner == 1) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
    }

    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> possibleColors = new LinkedList<>();
        // Ten sets picked by index. Every first colour carries the same alpha byte, and the other
        // two colours are the same in every set.
        possibleColors.add(new String[] { "#80" + "00FFFF", "#FF000000",
                "#101010" });
        possibleColors.add(new String[] { "#80" + "f0f00a",
                "#FF000000", "#101010" });
        possibleColors.add(new String[] { "#80" + "8acf40",
                "#FF000000", "#101010" });
        possibleColors.add(new String[] { "#80" + "2bbf28",
                "#FF000000", "#101010" });
        possibleColors.add(new String[] { "#80" + "20ace3",
                "#FF000000", "#101010" });
        possibleColors.add(new String[] { "#80" + "0d58d1",
                "#FF000000", "#101010" });
        possibleColors.add(new String[] { "#80" + "8359f0",
                "#FF000000", "#101010" });
        possibleColors.add(new String[] { "#80" + "ab04ba",
                "#FF000000", "#101010" });
        possibleColors.add(new String[] { "#80" + "d90f60",
                "#FF000000", "#101010" });
        possibleColors.add(new String[] { "#80" + "cc0e18",
                "#FF000000", "#101010" });
        return possibleColors;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float i = 0;
        // Integer division happens before the float conversion, so width 1080 gives side 43, not
        // 43.2.
        float side = width / 25;
        fillPaint.setColor(Color.parseColor(colors[2]));
        gradientPaint.setShader(gradient_outer);
        step = 4.0f;
        canvas.drawColor(Color.BLACK);
        // The path is reset at the start of each draw, so each onDraw builds one full tiling in
        // the same path.
        path.reset();
        // The circle is drawn first so the single path fill at the end lands on top of it.
        canvas.drawCircle(width / 2, height / 2, height / 2, gradientPaint);
        // the constants are 0, 60 and 120 degrees in radians
        do {
            float j = 0;
            // Each pass adds an outline at (j, i) and a second one offset from it, then advances j
            // by 3*side + 2*step. With side 43 and step 4, j runs 0, 137, 274 and so on. The loop
            // stops only after passing width + side, so the last column overhangs the right edge.
            do {
                buildPolygon(j, i, side);
                float startY = (float) SharedHelpers.sinOffset(0.0, side, i);
                buildPolygon(
                        TrigUtils.pointX(1.0471975511965976, side,
                                (float) (Math.cos(0.0) * side + j)) + step,
                        (float) SharedHelpers.sinOffset(1.0471975511965976, side, startY) + step,
                        side);
                buildPolygon(j, i, side);
                j = step * 2.0f + (3.0f * side + j);
            } while (j <= width + side);
            // The next row's y is chained through sinOffset from the current row, plus step/2.
            // Rows continue until i passes height + side.
            i = (float) SharedHelpers.sinOffset(2.0943951023931953, side,
                    (float) SharedHelpers.sinOffset(1.0471975511965976, side,
                            (float) SharedHelpers.sinOffset(0.0, side, i)) + step)
                    + step / 2.0f;
        } while (i <= height + side);
        // One drawPath fills every outline collected above with colors[2].
        canvas.drawPath(path, fillPaint);
    }
}
