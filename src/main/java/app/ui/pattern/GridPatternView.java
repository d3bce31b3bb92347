/*
 * Tiles a black wallpaper with glowing outline glyphs: pairs of open arcs and pairs of small
 * stepped squares, all sized in units of one hundredth of the view width. The constructor resolves
 * one color string and caches multiples of that unit. onDraw reuses the single path and rect,
 * resetting the path before every shape, and strokes each shape twice, first in opaque black and
 * then in the blurred color. A first pass lays out full tiles with arcs and squares. A second pass
 * adds arc-only tiles offset 18 units sideways and 11 units down.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

public final class GridPatternView extends BaseColorView {
  public final String colorCode;
  public final float width;
  public final float height;
  public final float unit;

  public final Paint strokePaint, blurPaint;
  public final BlurMaskFilter blurFilter;
  public final Path path;
  public final RectF rect;
  public String[] colors;

  // Pre-calculated multiplication results
  public final float strokeWidth;
  public final float eightUnits;
  public final float elevenUnits;
  public final float threeUnits;
  public final float oneAndHalfUnits;
  public final float fiveUnits;
  public final float fourUnits;
  public final float sevenUnits;
  public final float twoUnits;
  public final float nineUnits;
  public final float tenUnits;
  public final float twelveUnits;

  public GridPatternView(Context context, int width, int height, int colorPosition, String colorCode, boolean lockScreen) {
    super(context);
    this.colorCode = colorCode;
    // lockScreen matters only for a custom colorCode, where it picks a more opaque alpha prefix
    // than the one used otherwise; preset entries keep their own alpha.
    if (colorPosition == -1 && colorCode != null) {
      if (lockScreen) {
        this.colors = new String[]{"#73" + colorCode};
      } else {
        this.colors = new String[]{"#30" + colorCode};
      }
    } else {
      List<String[]> possibleColorList = getPossibleColorList();
      if (possibleColorList != null && colorPosition >= 0 && colorPosition < possibleColorList.size()) {
        this.colors = possibleColorList.get(colorPosition);
      } else {
        // Positions outside 0..19, including -1 without a colorCode, use the first preset.
        this.colors = possibleColorList.get(0);
      }
    }
    this.width = width;
    this.height = height;
    // this.width is a float, so nothing is truncated here: a width of 1080 gives unit 10.8.
    unit = this.width / 100;
    
    // Blur radius of 5 px, shared by every shape drawn with blurPaint.
    blurFilter = new BlurMaskFilter(5, BlurMaskFilter.Blur.NORMAL);
    strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    blurPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    rect = new RectF();
    path = new Path();

    // Pre-calculated multiplication results
    strokeWidth = unit / 2;
    eightUnits = 8 * unit;
    elevenUnits = 11 * unit;
    threeUnits = 3 * unit;
    oneAndHalfUnits = 3 * unit / 2;
    fiveUnits = 5 * unit;
    fourUnits = 4 * unit;
    sevenUnits = 7 * unit;
    twoUnits = 2 * unit;
    nineUnits = 9 * unit;
    tenUnits = 10 * unit;
    twelveUnits = 12 * unit;
  }

  @Override
  public void setBrightness(int alpha) {
    this.colors = new String[] {"#" + LauncherUtils.toAlphaHex(alpha) + colorCode};
    invalidate();
  }

  @Override
  public void startPreview() {
  }

  @Override
  public int getDefaultBrightness() {
    return 30;
  }

  @Override
  public List<String[]> getPossibleColorList() {
    List<String[]> possibleColorList = new LinkedList<>();
    possibleColorList.add(new String[] {"#4D6e52ec"});
    possibleColorList.add(new String[] {"#4DFF0000"}); // It represents Red
    possibleColorList.add(new String[] {"#4DFFCD02"}); // It represents Yellow
    possibleColorList.add(new String[] {"#4D0BD318"}); // It represents Green
    possibleColorList.add(new String[] {"#4D87CEFA"}); // It represents SkyBlue
    possibleColorList.add(new String[] {"#4Db3ffb3"}); // It represents mint
    possibleColorList.add(new String[] {"#4DC86EDF"}); // It represents Lilac
    possibleColorList.add(new String[] {"#4D808000"}); // It represents Olive
    possibleColorList.add(new String[] {"#4DF0A30A"});
    possibleColorList.add(new String[] {"#4DA04000"}); // It represents Deep Bronze
    possibleColorList.add(new String[] {"#4DCCCCCC"}); // It represents Light Grey
    possibleColorList.add(new String[] {"#4D76608A"}); // It represents Mauve
    possibleColorList.add(new String[] {"#4D87794E"}); // It represents Khaki
    possibleColorList.add(new String[] {"#4DD80073"});
    possibleColorList.add(new String[] {"#4D6D8764"}); // It represents Sage
    possibleColorList.add(new String[] {"#4D825A2C"}); // It represents Coffee
    possibleColorList.add(new String[] {"#4D4d79ff"});
    possibleColorList.add(new String[] {"#4Dff6600"});
    possibleColorList.add(new String[] {"#4D6A00FF"});
    possibleColorList.add(new String[] {"#4D1BA1E2"});
    return possibleColorList;
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawColor(Color.BLACK);

    // Both paints are set up again on every draw. strokePaint is opaque black at the same
    // half-unit width as the glow, so where shapes overlap, any earlier glow under the new line is
    // covered before the new glow is added.
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setColor(Color.BLACK);
    strokePaint.setStrokeWidth(unit / 2);
    blurPaint.setMaskFilter(blurFilter);
    blurPaint.setStyle(Paint.Style.STROKE);
    blurPaint.setColor(Color.parseColor(colors[0]));
    blurPaint.setStrokeWidth(strokeWidth);

    // Full pattern units, tiled row by row.
    float pointY = -eightUnits;

    // Rows start 8 units above the top edge and advance 23 units. A view of height 2 * width (200
    // units) gets rows at -8, 15, 38 … 199 units, ten in all.
    while (pointY <= height) {
      // Columns sit at 11, 47, 83, 119, 155 and 191 units, stopping before 227 because the bound
      // is 2 * width, or 200 units. A tile reaches from 11 units left of pointX to 12 units right
      // of it, so the first column's leftmost square touches x = 0. The last three columns lie
      // wholly past the right edge, where the canvas clips them.
      for (float pointX = elevenUnits; pointX <= 2 * width; pointX += 36 * unit) {
        // 01-03 Arc Rectangle
        path.reset();
        // Draws an open L-shaped hook, then two arcs. Passing true as forceMoveTo starts each arc
        // as a new contour, so no straight segment leads into it. The small arc sweeps 290
        // degrees, leaving a 70 degree opening on its right; the larger one runs 315 degrees
        // counterclockwise from 315 back to 0.
        path.moveTo(pointX + unit, pointY);
        path.lineTo(pointX - threeUnits, pointY);
        path.lineTo(pointX - threeUnits, pointY + oneAndHalfUnits);
        path.lineTo(pointX - unit, pointY + oneAndHalfUnits);
        rect.set(pointX - fiveUnits, pointY - threeUnits, pointX - unit, pointY + threeUnits);
        path.arcTo(rect, 25, 290, true);
        path.lineTo(pointX, pointY - fourUnits);
        rect.set(pointX - sevenUnits, pointY - fiveUnits, pointX + unit, pointY + fiveUnits);
        path.arcTo(rect, 315, -315, true);
        canvas.drawPath(path, strokePaint);
        canvas.drawPath(path, blurPaint);

        // 04-06 Arc Rectangle
        path.reset();
        // The same glyph turned 180 degrees about (pointX + unit / 2, pointY). Every point p
        // becomes (2 * pointX + unit - p.x, 2 * pointY - p.y) and every angle gains 180, e.g. the
        // hook start pointX + unit maps to pointX and start angle 25 maps to 205.
        path.moveTo(pointX, pointY);
        path.lineTo(pointX + fourUnits, pointY);
        path.lineTo(pointX + fourUnits, pointY - oneAndHalfUnits);
        path.lineTo(pointX + twoUnits, pointY - oneAndHalfUnits);
        rect.set(pointX + twoUnits, pointY - threeUnits, pointX + 6 * unit, pointY + threeUnits);
        path.arcTo(rect, 205, 290, true);
        path.lineTo(pointX + unit, pointY + fourUnits);
        rect.set(pointX, pointY - fiveUnits, pointX + eightUnits, pointY + fiveUnits);
        path.arcTo(rect, 135, -315, true);
        canvas.drawPath(path, strokePaint);
        canvas.drawPath(path, blurPaint);

        // 07 Complex graphics
        path.reset();
        // Two 2 x 2 unit squares meeting at the corner (pointX - nineUnits, pointY + fiveUnits),
        // traced as one outline; close() ends the contour at its starting point.
        path.moveTo(pointX - sevenUnits, pointY + threeUnits);
        path.lineTo(pointX - nineUnits, pointY + threeUnits);
        path.lineTo(pointX - nineUnits, pointY + fiveUnits);
        path.lineTo(pointX - elevenUnits, pointY + fiveUnits);
        path.lineTo(pointX - elevenUnits, pointY + sevenUnits);
        path.lineTo(pointX - nineUnits, pointY + sevenUnits);
        path.lineTo(pointX - nineUnits, pointY + fiveUnits);
        path.lineTo(pointX - sevenUnits, pointY + fiveUnits);
        path.lineTo(pointX - sevenUnits, pointY + threeUnits);
        path.close();
        canvas.drawPath(path, strokePaint);
        canvas.drawPath(path, blurPaint);

        // 08 Complex graphics
        path.reset();
        // Shape 07 reflected across the row line pointY.
        path.moveTo(pointX - sevenUnits, pointY - threeUnits);
        path.lineTo(pointX - nineUnits, pointY - threeUnits);
        path.lineTo(pointX - nineUnits, pointY - fiveUnits);
        path.lineTo(pointX - elevenUnits, pointY - fiveUnits);
        path.lineTo(pointX - elevenUnits, pointY - sevenUnits);
        path.lineTo(pointX - nineUnits, pointY - sevenUnits);
        path.lineTo(pointX - nineUnits, pointY - fiveUnits);
        path.lineTo(pointX - sevenUnits, pointY - fiveUnits);
        path.lineTo(pointX - sevenUnits, pointY - threeUnits);
        path.close();
        canvas.drawPath(path, strokePaint);
        canvas.drawPath(path, blurPaint);

        // 09 Complex graphics
        path.reset();
        // Shapes 09 and 10 reflect 08 and 07 across the vertical line pointX + unit / 2, e.g.
        // pointX - sevenUnits becomes pointX + eightUnits. All four square pairs thus share the
        // center the arc glyphs turn about.
        path.moveTo(pointX + eightUnits, pointY - threeUnits);
        path.lineTo(pointX + tenUnits, pointY - threeUnits);
        path.lineTo(pointX + tenUnits, pointY - fiveUnits);
        path.lineTo(pointX + twelveUnits, pointY - fiveUnits);
        path.lineTo(pointX + twelveUnits, pointY - sevenUnits);
        path.lineTo(pointX + tenUnits, pointY - sevenUnits);
        path.lineTo(pointX + tenUnits, pointY - fiveUnits);
        path.lineTo(pointX + eightUnits, pointY - fiveUnits);
        path.lineTo(pointX + eightUnits, pointY - threeUnits);
        path.close();
        canvas.drawPath(path, strokePaint);
        canvas.drawPath(path, blurPaint);

        // 10 Complex graphics
        path.reset();
        path.moveTo(pointX + eightUnits, pointY + threeUnits);
        path.lineTo(pointX + tenUnits, pointY + threeUnits);
        path.lineTo(pointX + tenUnits, pointY + fiveUnits);
        path.lineTo(pointX + twelveUnits, pointY + fiveUnits);
        path.lineTo(pointX + twelveUnits, pointY + sevenUnits);
        path.lineTo(pointX + tenUnits, pointY + sevenUnits);
        path.lineTo(pointX + tenUnits, pointY + fiveUnits);
        path.lineTo(pointX + eightUnits, pointY + fiveUnits);
        path.lineTo(pointX + eightUnits, pointY + threeUnits);
        path.close();
        canvas.drawPath(path, strokePaint);
        canvas.drawPath(path, blurPaint);
      }
      // 23 units between rows, which is 248.4 px with unit 10.8.
      pointY += 23 * unit;
    }

    // Offset rows holding only the arc shapes.
    pointY = threeUnits;
    // The second pass starts 3 units down, 11 units below the first pass, and keeps the same 23
    // unit row pitch.
    while (pointY <= height) {
      // Columns at 29, 65, 101, 137 and 173 units, 18 units right of the first pass. Only the two
      // arc glyphs are drawn here, with the same geometry as above.
      for (float pointX = 29 * unit; pointX <= 2 * width; pointX += 36 * unit) {
        // 01-03 Arc Rectangle
        path.reset();
        path.moveTo(pointX + unit, pointY);
        path.lineTo(pointX - threeUnits, pointY);
        path.lineTo(pointX - threeUnits, pointY + oneAndHalfUnits);
        path.lineTo(pointX - unit, pointY + oneAndHalfUnits);
        rect.set(pointX - fiveUnits, pointY - threeUnits, pointX - unit, pointY + threeUnits);
        path.arcTo(rect, 25, 290, true);
        path.lineTo(pointX, pointY - fourUnits);
        rect.set(pointX - sevenUnits, pointY - fiveUnits, pointX + unit, pointY + fiveUnits);
        path.arcTo(rect, 315, -315, true);
        canvas.drawPath(path, strokePaint);
        canvas.drawPath(path, blurPaint);

        // 04-06 Arc Rectangle
        path.reset();
        path.moveTo(pointX, pointY);
        path.lineTo(pointX + fourUnits, pointY);
        path.lineTo(pointX + fourUnits, pointY - oneAndHalfUnits);
        path.lineTo(pointX + twoUnits, pointY - oneAndHalfUnits);
        rect.set(pointX + twoUnits, pointY - threeUnits, pointX + 6 * unit, pointY + threeUnits);
        path.arcTo(rect, 205, 290, true);
        path.lineTo(pointX + unit, pointY + fourUnits);
        rect.set(pointX, pointY - fiveUnits, pointX + eightUnits, pointY + fiveUnits);
        path.arcTo(rect, 135, -315, true);
        canvas.drawPath(path, strokePaint);
        canvas.drawPath(path, blurPaint);
      }
      pointY += 23 * unit;
    }
  }
}
