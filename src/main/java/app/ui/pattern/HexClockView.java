/*
 * Draws a fixed decoration on black: columns of "0" and "1" digits, then eleven hexagons, all
 * placed on a 60 by 60 grid scaled to the view. The constructor picks a three-entry color array
 * and precomputes grid multiples from the width and height. onDraw uses colors[0] for the left
 * digit column, the first digit of the top column and the two filled hexagons, colors[1] for the
 * other digits and most outlines, and colors[2] for the last outline. drawHexagon shares textPaint
 * with the digit drawing and rewrites its color, style and stroke width on every call.
 * setBrightness rebuilds all three colors and requests a redraw.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.NonNull;

import app.ui.pattern.mathutil.DrawUtils;

import com.google.android.gms.internal.measurement.SharedHelpers;

import java.util.LinkedList;
import java.util.List;

public final class HexClockView extends BaseColorView {

    public final String suffix;

    @Override
    public final void setBrightness(final int value){
        // Builds the three colors in the same slot order as the constructor. Each starts with "#"
        // and ends with suffix, and each is derived from the one value through a different helper
        // or fixed argument (10, 15, or none).
        String[] newColors = new String[3];
        StringBuilder sb1 = new StringBuilder("#");
        DrawUtils.appendAlpha(value, 10, sb1);
        newColors[0] = sb1.append(this.suffix).toString();
        newColors[1] = DrawUtils.buildColor(value, 15, new StringBuilder("#"), this.suffix);
        newColors[2] = SharedHelpers.colorWithAlpha(value, new StringBuilder("#"), this.suffix);
        this.colors = newColors;
        invalidate();
    }

    public String[] colors;

    public HexClockView(@NonNull Context paramContext, int paramWidth, int paramHeight, int paramColor, String _suffix, boolean _isPattern) {
        super(paramContext);

        this.suffix = _suffix;

        // With paramColor -1 and a non-null suffix, all three colors come from the suffix:
        // prefixes "#73", "#66" and "#8C" for patterns, otherwise alpha arguments 25, 20 and 35,
        // the last matching getDefaultBrightness. Any other case indexes the 22-entry palette, and
        // an index outside 0 to 21, such as -1 with a null suffix, falls back to entry 0.
        if (paramColor == -1 && this.suffix != null) {
            if (_isPattern) {
                this.colors = new String[]{Addons.concat("#73", this.suffix), Addons.concat("#66", this.suffix),
                        Addons.concat("#8C", this.suffix)};
            } else {
                this.colors = new String[]{SharedHelpers.colorWithAlpha(25, new StringBuilder("#"), this.suffix),
                        SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), this.suffix),
                        SharedHelpers.colorWithAlpha(35, new StringBuilder("#"), this.suffix)};
            }
        } else {
            List<String[]> listColors = getPossibleColorList();
            if (listColors != null && paramColor >= 0 && paramColor < listColors.size()) {
                this.colors = listColors.get(paramColor);
            } else {
                this.colors = listColors.get(0);
            }
        }

        // One grid unit is a sixtieth of each dimension in float arithmetic: a 1200 by 900 view
        // gives unitWidth 20 and unitHeight 15, so unitX5 is 100 and unitY47 is 705. Text sizes
        // and hexagon radii use width units only.
        this.unitWidth = paramWidth / 60F;
        this.unitHeight = paramHeight / 60F;
        this.centerX = paramWidth / 2.0F;

        this.unitX2 = 2.0F * this.unitWidth;
        this.unitX3 = 3.0F * this.unitWidth;
        this.unitX4 = 4.0F * this.unitWidth;
        this.unitX5 = this.unitWidth * 5.0F;
        this.unitX7 = this.unitWidth * 7.0F;
        this.unitX9 = this.unitWidth * 9.0F;
        this.unitX12 = this.unitWidth * 12.0F;
        this.unitX15 = this.unitWidth * 15.0F;
        this.unitX16 = this.unitWidth * 16.0F;
        this.unitX20 = this.unitWidth * 20.0F;
        this.unitX23 = this.unitWidth * 23.0F;
        this.unitX24_5 = this.unitWidth * 24.5F;

        this.unitY2 = this.unitHeight * 2.0F;
        this.unitY14 = this.unitHeight * 14.0F;
        this.unitY16 = this.unitHeight * 16.0F;
        this.unitY28 = this.unitHeight * 28.0F;
        this.unitY45 = this.unitHeight * 45.0F;
        this.unitY47 = this.unitHeight * 47.0F;
        this.unitY51 = this.unitHeight * 51.0F;
        this.unitY53 = this.unitHeight * 53.0F;
        this.unitY10 = this.unitHeight * 10.0F;
        this.unitY12b = this.unitHeight * 12.0F;
        this.unitY41 = this.unitHeight * 41.0F;
        this.unitY29 = this.unitHeight * 29.0F;
        this.unitY33 = this.unitHeight * 33.0F;
        this.unitY36 = this.unitHeight * 36.0F;
        this.unitY15b = this.unitHeight * 15.0F;

        // A single Path reused by every drawHexagon call and reset before each outline is built.
        this.hexPath = new Path();
    }

    public final float unitWidth;
    public final float unitHeight;
    public final float centerX;

    public final float unitX2;
    public final float unitX3;
    public final float unitX4;
    public final float unitX5;
    public final float unitX7;
    public final float unitX9;
    public final float unitX12;
    public final float unitX15;
    public final float unitX16;
    public final float unitX20;
    public final float unitX23;
    public final float unitX24_5;

    public final float unitY2;
    public final float unitY14;
    public final float unitY16;
    public final float unitY28;
    public final float unitY45;
    public final float unitY47;
    public final float unitY51;
    public final float unitY53;

    public final float unitY10;
    public final float unitY12b;
    public final float unitY41;
    public final float unitY29;
    public final float unitY33;
    public final float unitY36;
    public final float unitY15b;

    @Override
    public final void startPreview() {
    }

    @Override
    public int getDefaultBrightness() {
        return 35;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> list1 = new LinkedList<>();
        // Every entry holds three strings, one for each slot onDraw reads. Color.parseColor
        // accepts both the #AARRGGBB form and the #RRGGBB form of the second entry.
        list1.add(new String[]{"#3300FF00", "#4000FF00", "#5900FF00"});
        list1.add(new String[]{"#33000000", "#FFFFFF", "#33000000"});
        list1.add(new String[]{"#3300FFFF", "#3300FFFF", "#3300FFFF"});
        list1.add(new String[]{"#33FF0000", "#33FF0000", "#33FF0000"});
        list1.add(new String[]{"#33FFCD02", "#33FFCD02", "#33FFCD02"});
        list1.add(new String[]{"#330BD318", "#330BD318", "#330BD318"});
        list1.add(new String[]{"#3387CEFA", "#3387CEFA", "#3387CEFA"});
        list1.add(new String[]{"#33b3ffb3", "#33b3ffb3", "#33b3ffb3"});
        list1.add(new String[]{"#33C86EDF", "#33C86EDF", "#33C86EDF"});
        list1.add(new String[]{"#33808000", "#33808000", "#33808000"});
        list1.add(new String[]{"#33F0A30A", "#33F0A30A", "#33F0A30A"});
        list1.add(new String[]{"#33A04000", "#33A04000", "#33A04000"});
        list1.add(new String[]{"#33CCCCCC", "#33CCCCCC", "#33CCCCCC"});
        list1.add(new String[]{"#3376608A", "#3376608A", "#3376608A"});
        list1.add(new String[]{"#3387794E", "#3387794E", "#3387794E"});
        list1.add(new String[]{"#33D80073", "#33D80073", "#33D80073"});
        list1.add(new String[]{"#336D8764", "#336D8764", "#336D8764"});
        list1.add(new String[]{"#33825A2C", "#33825A2C", "#33825A2C"});
        list1.add(new String[]{"#334d79ff", "#334d79ff", "#334d79ff"});
        list1.add(new String[]{"#33ff6600", "#33ff6600", "#33ff6600"});
        list1.add(new String[]{"#336A00FF", "#336A00FF", "#336A00FF"});
        list1.add(new String[]{"#331BA1E2", "#331BA1E2", "#331BA1E2"});
        return list1;
    }

    /**
     * Shared by the digits and the hexagons. onDraw sets style FILL and the first digit color at
     * the start of each frame, which overrides whatever the last drawHexagon call left behind.
     */
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path hexPath;
    /**
     * Scratch values for drawHexagon, overwritten at each vertex.
     */
    public float angleDeg;
    public float pointX;
    public float pointY;

    public final void drawHexagon(float cx, float cy, float radius, Canvas canvas, String color, Paint.Style style, float strokeWidth) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, so every
        // entry of colors must be a valid color string.
        textPaint.setColor(Color.parseColor(color));
        textPaint.setStyle(style);
        textPaint.setStrokeWidth(strokeWidth);
        // Six vertices at 60-degree steps from 30 to 330 degrees around (cx, cy) at the given
        // radius. A seventh point repeats the 30-degree vertex to close the outline, because
        // close() is never called. strokeWidth only shows for STROKE style; FILL paints the
        // interior.
        angleDeg = 30f;
        pointX = (float) SharedHelpers.circleX(angleDeg, radius, cx);
        pointY = (float) SharedHelpers.circleY(angleDeg, radius, cy);
        hexPath.reset();
        hexPath.moveTo(pointX, pointY);
        angleDeg = 90f;
        pointX = (float) SharedHelpers.circleX(angleDeg, radius, cx);
        pointY = (float) SharedHelpers.circleY(angleDeg, radius, cy);
        hexPath.lineTo(pointX, pointY);
        angleDeg = 150f;
        pointX = (float) SharedHelpers.circleX(angleDeg, radius, cx);
        pointY = (float) SharedHelpers.circleY(angleDeg, radius, cy);
        hexPath.lineTo(pointX, pointY);
        angleDeg = 210f;
        pointX = (float) SharedHelpers.circleX(angleDeg, radius, cx);
        pointY = (float) SharedHelpers.circleY(angleDeg, radius, cy);
        hexPath.lineTo(pointX, pointY);
        angleDeg = 270f;
        pointX = (float) SharedHelpers.circleX(angleDeg, radius, cx);
        pointY = (float) SharedHelpers.circleY(angleDeg, radius, cy);
        hexPath.lineTo(pointX, pointY);
        angleDeg = 330f;
        pointX = (float) SharedHelpers.circleX(angleDeg, radius, cx);
        pointY = (float) SharedHelpers.circleY(angleDeg, radius, cy);
        hexPath.lineTo(pointX, pointY);
        angleDeg = 30f;
        pointX = (float) SharedHelpers.circleX(angleDeg, radius, cx);
        pointY = (float) SharedHelpers.circleY(angleDeg, radius, cy);
        hexPath.lineTo(pointX, pointY);
        canvas.drawPath(hexPath, textPaint);
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);

        // With unitWidth 20 these come to 5, about 3.3 and 10 pixels, and all three are passed as
        // stroke widths to drawHexagon.
        float bigHexRadius = unitWidth / 4f;
        float strokeWidth = unitWidth / 6f;
        float midHexRadius = unitWidth / 2f;

        // Draw binary digits
        textPaint.setColor(Color.parseColor(colors[0]));
        // drawText takes y as the text baseline. The left column sits at x = 5 units, with digits
        // 3 height units apart from 44 to 56 and a text size of 5 width units.
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(unitX5);
        canvas.drawText("0", unitX5, unitHeight * 44.0F, textPaint);
        canvas.drawText("1", unitX5, unitY47, textPaint);
        canvas.drawText("1", unitX5, unitHeight * 50.0F, textPaint);
        canvas.drawText("0", unitX5, unitY53, textPaint);
        canvas.drawText("0", unitX5, unitHeight * 56.0F, textPaint);

        textPaint.setTextSize(unitX3);
        canvas.drawText("0", unitX12, unitHeight * 3.0F, textPaint);
        // Only the first top digit uses colors[0]. Every later digit uses colors[1], because the
        // color is not set again before the hexagons.
        textPaint.setColor(Color.parseColor(colors[1]));
        canvas.drawText("0", unitX12, unitHeight * 8.0F, textPaint);
        canvas.drawText("1", unitX12, unitY10, textPaint);
        canvas.drawText("0", unitX12, unitY12b, textPaint);

        textPaint.setTextSize(unitX4);
        // centerX + unitX5 places this column 35 units from the left edge. It continues below at a
        // larger text size.
        canvas.drawText("1", centerX + unitX5, unitY41, textPaint);
        canvas.drawText("1", centerX + unitX5, unitHeight * 43.0F, textPaint);
        canvas.drawText("0", centerX + unitX5, unitY45, textPaint);

        textPaint.setTextSize(unitX5);
        canvas.drawText("0", centerX + unitX5, unitHeight * 48.0F, textPaint);
        canvas.drawText("1", centerX + unitX5, unitY51, textPaint);
        canvas.drawText("0", centerX + unitX5, unitHeight * 54.0F, textPaint);

        textPaint.setTextSize(unitX2);
        // A dense column of small digits at x = 46 units, one height unit apart, with a gap
        // between 29 and 33.
        canvas.drawText("1", centerX + unitX16, unitHeight * 24.0F, textPaint);
        canvas.drawText("0", centerX + unitX16, unitHeight * 25.0F, textPaint);
        canvas.drawText("1", centerX + unitX16, unitHeight * 26.0F, textPaint);
        canvas.drawText("1", centerX + unitX16, unitY28, textPaint);
        canvas.drawText("0", centerX + unitX16, unitY29, textPaint);
        canvas.drawText("0", centerX + unitX16, unitY33, textPaint);
        canvas.drawText("0", centerX + unitX16, unitHeight * 34.0F, textPaint);
        canvas.drawText("1", centerX + unitX16, unitHeight * 35.0F, textPaint);
        canvas.drawText("0", centerX + unitX16, unitY36, textPaint);

        textPaint.setTextSize(unitX4);
        canvas.drawText("1", centerX + unitX20, unitY2, textPaint);
        canvas.drawText("0", centerX + unitX20, unitHeight * 4.0F, textPaint);
        canvas.drawText("1", centerX + unitX20, unitHeight * 6.0F, textPaint);
        canvas.drawText("0", centerX + unitX20, unitY10, textPaint);
        canvas.drawText("0", centerX + unitX20, unitY12b, textPaint);
        canvas.drawText("1", centerX + unitX20, unitY14, textPaint);
        canvas.drawText("0", centerX + unitX20, unitY16, textPaint);

        // The largest digits, with a text size of 9 width units, sit at x = 54.5 units and are 4
        // height units apart.
        textPaint.setTextSize(unitX9);
        canvas.drawText("0", centerX + unitX24_5, unitY29, textPaint);
        canvas.drawText("1", centerX + unitX24_5, unitY33, textPaint);
        canvas.drawText("1", centerX + unitX24_5, unitHeight * 37.0F, textPaint);
        canvas.drawText("0", centerX + unitX24_5, unitY41, textPaint);
        canvas.drawText("0", centerX + unitX24_5, unitHeight * 45.0F, textPaint);
        canvas.drawText("1", centerX + unitX24_5, unitHeight * 49.0F, textPaint);
        canvas.drawText("0", centerX + unitX24_5, unitY53, textPaint);

        // Draw hexagons
        drawHexagon(unitX5 / 2.0F, unitY15b / 2.0F, unitX16, canvas, colors[0], Paint.Style.FILL, bigHexRadius);
        // The first two hexagons are filled with colors[0]. This one is centered at x = 65 units,
        // past the 60-unit width, so only the part that reaches back onto the view is visible.
        drawHexagon(unitWidth * 65.0F, 75.0F * unitHeight / 2.0F, unitX16, canvas, colors[0], Paint.Style.FILL, strokeWidth);
        // This y adds unitX23, a width-based length, to 17 height units, so on a non-square view
        // the hexagon moves with the width. The same mix appears in the hexagon at unitY36 +
        // unitWidth and in the last one.
        drawHexagon(unitWidth * 33.0F, unitX23 + unitHeight * 17.0F, unitX23, canvas, colors[1], Paint.Style.STROKE, strokeWidth);
        drawHexagon(unitWidth, unitHeight * 19.0F, unitWidth * 13.0F, canvas, colors[1], Paint.Style.STROKE, bigHexRadius);
        drawHexagon(unitWidth * 12.0F, unitHeight * 13.0F, unitX7, canvas, colors[1], Paint.Style.STROKE, unitWidth / 3.0F);
        drawHexagon(unitX16, unitY36 + unitWidth, unitX15, canvas, colors[1], Paint.Style.STROKE, strokeWidth);
        drawHexagon(unitWidth * 27.0F, unitHeight * 42.0F, unitX5, canvas, colors[1], Paint.Style.STROKE, midHexRadius);
        // Halving the products gives half-unit positions: x = 53.5 units and y = 25.5 units.
        drawHexagon(107.0F * unitWidth / 2.0F, 51.0F * unitHeight / 2.0F, unitX7, canvas, colors[1], Paint.Style.STROKE, unitWidth / 3.0F);
        drawHexagon(unitWidth * 58.0F, unitHeight * 83.0F / 2.0F, unitX16, canvas, colors[1], Paint.Style.STROKE, strokeWidth);
        drawHexagon(unitWidth * 34.0F, unitY53, unitX15, canvas, colors[1], Paint.Style.STROKE, strokeWidth);
        // Drawn last and in colors[2], so it covers any earlier hexagon where they overlap.
        drawHexagon(unitWidth * 30.0F, unitX23 + unitY15b, unitX23, canvas, colors[2], Paint.Style.STROKE, midHexRadius);
    }
}
