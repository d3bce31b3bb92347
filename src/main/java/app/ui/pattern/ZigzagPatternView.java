/*
 * Draws rows of chevron-like shapes on a black background, each made of a small filled triangle, a
 * black outline and a colored outline. tickSize, which is width / 35, sets the cell size. onDraw
 * walks rows and columns, offsetting odd rows by half a cell, and calls drawChevron for each cell;
 * drawChevron reuses one path and one paint. The single color comes from the suffix, the built-in
 * list or setBrightness.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.util.LauncherUtils;
import mathutil.PathRenderer;

import java.util.LinkedList;
import java.util.List;

public final class ZigzagPatternView extends BaseColorView {
  public final Paint paint;
  public final Path path;
  public String[] colors;
  public final int width;
  public final int tickSize;
  public final int height;
  public final String colorSuffix;

  public ZigzagPatternView(
      int width, int height, int brightness,
     Context context, String colorSuffix
  ) {
    super(context);
    this.colorSuffix = colorSuffix;

    // A brightness of -1 builds the color from the suffix, passing 10 as the helper's first
    // argument, the same value getDefaultBrightness returns. Any other brightness indexes the
    // one-entry list and falls back to entry 0.
    if ((brightness == -1) && (colorSuffix != null)) {
      this.colors = new String[]{com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(10, new StringBuilder("#"), colorSuffix)};
    } else {
      List<String[]> possibleColors = this.getPossibleColorList();
      if ((possibleColors != null) && (brightness >= 0) && (brightness < possibleColors.size())) {
        this.colors = possibleColors.get(brightness);
      } else {
        this.colors = possibleColors.get(0);
      }
    }

    this.width = width;
    this.height = height;
    this.tickSize = width / 35;

    this.path = new Path();
    this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  }

  @Override
  public final void setBrightness(int opacity) {
    this.colors = new String[]{"#" + LauncherUtils.toAlphaHex(opacity) + this.colorSuffix};
    this.invalidate();
  }

  /**
   * The shape spans x - size/2 to x + 3*size/2 across and y to y + 2*size down. For x 0, y 0 and
   * size 60, the filled triangle is (30,60), (90,60), (60,120). The fill uses the paint's current
   * color; the method leaves the paint in STROKE style with colors[0], so the next call also fills
   * in colors[0].
   */
  public final void drawChevron(Canvas canvas, int x, int y, int size, Paint paint) {
    paint.setStyle(Paint.Style.FILL);
    Path path = this.path;
    path.reset();
    float left = x;
    float halfSize = size / 2.0F;
    float innerX = left + halfSize;
    float midY = y + size;
    path.moveTo(innerX, midY);
    float outerX = size * 3 / 2.0F + left;
    path.lineTo(outerX, midY);
    float rightX = x + size;
    float bottomY = size * 2 + y;
    path.lineTo(rightX, bottomY);
    path.close();
    canvas.drawPath(path, paint);
    int color = Color.BLACK;
    paint.setColor(color);
    paint.setStyle(Paint.Style.STROKE);

    // Black outline of the chevron.
    path.reset();
    float topY = y;
    path.moveTo(left, topY);
    path.lineTo(rightX, topY);
    path.lineTo(outerX, midY);
    // lineX and lineY are returned by PathRenderer.lineToAndShift, which is also handed the path,
    // and the colored pass below reuses them.
    float lineX = PathRenderer.lineToAndShift(path, innerX, midY, left, bottomY, x, size);
    path.lineTo(lineX, bottomY);
    float backX = left - halfSize;
    float lineY = PathRenderer.lineToAndShift(path, backX, midY, lineX, topY, y, size);
    path.lineTo(backX, lineY);
    path.lineTo(left, topY);
    canvas.drawPath(path, paint);

    // Colored stroke over the same shape.
    color = Color.parseColor(this.colors[0]);
    // The same outline is traced again in colors[0] over the black one, this time with explicit
    // segments through innerX and midY.
    paint.setColor(color);
    path.reset();
    path.moveTo(left, topY);
    path.lineTo(rightX, topY);
    path.lineTo(outerX, midY);
    path.lineTo(innerX, midY);
    path.lineTo(left, bottomY);
    path.lineTo(lineX, bottomY);
    path.lineTo(backX, midY);
    path.lineTo(lineX, topY);
    path.lineTo(backX, lineY);
    path.lineTo(left, topY);
    canvas.drawPath(path, paint);
  }

  @Override
  public int getDefaultBrightness() {
    return 10;
  }

  @Override
  public final void startPreview() {
  }

  @Override
  public List<String[]> getPossibleColorList() {
    List<String[]> list = new LinkedList<>();
    list.add(new String[]{"#33"+"00ff00",  "#1A"+"00ff00"});
    return list;
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int color = Color.BLACK;
    canvas.drawColor(color);

    Paint paint = this.paint;
    paint.setStyle(Paint.Style.FILL);
    // The stroke width only affects the outlines drawn in drawChevron; for tickSize 30 it is 5 px.
    paint.setStrokeWidth((float) this.tickSize / 6.0F);

    color = Color.parseColor(this.colors[0]);
    // The color is set once here, and drawChevron restores colors[0] at the end of each call, so
    // every fill uses it.
    paint.setColor(color);

    int y = 0;
    int row = 0;
    int tickSize = this.tickSize;

    while (true) {
      // Rows keep starting while y is below height plus one row step, so one extra row covers the
      // bottom edge.
      if (y >= this.height + 4 * tickSize) {
        break;
      }

      // Odd rows are shifted by half a cell.
      for (int x = -4 * tickSize; x < this.width + 8 * tickSize; x += tickSize * 4) {
        if (row % 2 == 0) {
          drawChevron(canvas, x, y, tickSize * 2, paint);
        }

        if (row % 2 == 1) {
          drawChevron(canvas, (2 * tickSize) + x, y, 2 * tickSize, paint);
        }
      }

      y += 4 * tickSize;
      ++row;
    }
  }
}
