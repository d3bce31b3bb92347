/*
 * Draws a static radial dial pattern on a black background: 24 spokes from the center plus five
 * concentric bands of short radial segments, all at the same 15-degree angles. The constructor
 * chooses a one-entry color array and derives every length from tickSize, which is width / 35. It
 * builds the three paths once. onDraw only reconfigures the two paints from colors[0] and strokes
 * those paths, so setBrightness changes the color without rebuilding any geometry.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

public final class ClockFaceView extends BaseColorView {
  /**
   * angleRadians and tickX are written only by the first constructor loop; the later loops use
   * locals instead.
   */
  public double angleRadians;
  public final String colorSuffix;
  public String[] colors;
  public final int centerX;
  public final float centerY;
  public final Paint primaryPaint;
  public final Path majorTickPath;
  public final Path minorTickPath;
  public final Path mediumTickPath;
  public final Paint secondaryPaint;
  /**
   * The constructor loops overwrite this field, leaving it at centerX + 10 * tickSize; onDraw
   * never reads it.
   */
  public int tickRadius;
  public int tickX;
  /**
   * Computed with integer division, so width 1050 gives 30 and a spoke radius of 525 - 300 = 225.
   * Below width 35 it is 0: every band collapses to zero length, and the stroke width becomes 0,
   * which Android draws as a hairline.
   */
  public final int tickSize;

  public ClockFaceView(
      Context context,
      int width,
      int height,
      int brightness,
      String colorSuffix, boolean customPalette) {
    super(context);

    this.colorSuffix = colorSuffix;
    // With brightness -1 and a suffix, the color comes from the suffix. customPalette then
    // replaces it with the fixed 73 alpha prefix on the same suffix.
    if ((brightness == -1) && (colorSuffix != null)) {
      this.colors = new String[]{com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), colorSuffix)};
      if (customPalette) {
        this.colors = new String[]{"#73".concat(colorSuffix)};
      }
    } else {
      List<String[]> possibleColors = this.getPossibleColorList();
      // Otherwise brightness indexes the palette, and out-of-range values fall back to entry 0.
      if ((possibleColors != null) && (brightness >= 0) && (brightness < possibleColors.size())) {
        this.colors = possibleColors.get(brightness);
      } else {
        this.colors = possibleColors.get(0);
      }
    }

    this.tickSize = width / 35;
    this.centerX = width / 2;
    this.centerY = height / 2;
    this.tickRadius = this.centerX - (10 * this.tickSize);

    this.primaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    this.secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    this.majorTickPath = new Path();

    this.mediumTickPath = new Path();

    this.minorTickPath = new Path();

    // Colors must already be set at this point, because configurePaint parses colors[0].
    this.configurePaint(this.tickSize, this.primaryPaint);
    this.configurePaint(this.tickSize, this.secondaryPaint);

    // Each loop adds one ring of radial ticks, one every 15 degrees.
    for (int degree1 = 15; degree1 <= 360; degree1 += 15) {
      int centerX = this.centerX;
      float centerY = this.centerY;
      // Multiplying by pi/180 converts degrees to radians. Angles run from 15 to 360 in 24 steps,
      // so 360 stands in for 0 and each direction appears once.
      this.angleRadians = (double) degree1 * 0.017453292519943295D;
      double tickRadius = (double) this.tickRadius;
      // Casting to int truncates toward zero, so endpoints can be up to a pixel off. At radius 225
      // and 15 degrees, x is 217 and y is 58.
      this.tickX = (int) (tickRadius * Math.cos(this.angleRadians));
      int tickY = (int) (tickRadius * Math.sin(this.angleRadians));
      // Adds a spoke from the center to the point at tickRadius. Canvas y grows downward, so
      // increasing angles move clockwise.
      addTickLine(centerX, this.tickX, this.majorTickPath, centerX, centerY, tickY + centerY);
    }

    // Each of the next five loops adds one band from an inner radius to an outer radius at the
    // same 24 angles, alternating between the minor and medium paths. With tickSize 30 and centerX
    // 525, the bands are 225–375, 375–525, 525–675, 675–825 and 825–975, and the outer bands reach
    // past the view edges and are clipped.
    for (int degree = 15; degree <= 360; degree += 15) {
      this.tickRadius = this.centerX - (this.tickSize * 10);

      float centerY1 = this.centerY;
      double degInRad = (double) degree * 0.017453292519943295D;
      double xRad = (double) this.tickRadius;

      int x = (int) (xRad * Math.cos(degInRad));
      int y = (int) (xRad * Math.sin(degInRad));
      xRad = (double) (float) (this.centerX - (this.tickSize * 5));

      int x1 = (int) (xRad * Math.cos(degInRad));
      int y1 = (int) (xRad * Math.sin(degInRad));
      int center1X = this.centerX;
      float center1Y = centerY1;
      // The start point is at the inner radius and the end point at the outer one. addTickLine
      // offsets only the end x by the center, so the start x gets its offset here.
      addTickLine(center1X, x1, this.minorTickPath, center1X + x, y + center1Y, y1 + center1Y);
    }

    for (int degree3 = 15; degree3 <= 360; degree3 += 15) {
      this.tickRadius = this.centerX - (this.tickSize * 5);

      float centerY1 = this.centerY;
      double degInRad = (double) degree3 * 0.017453292519943295D;
      double xRad = (double) this.tickRadius;

      int x = (int) (xRad * Math.cos(degInRad));
      int y = (int) (xRad * Math.sin(degInRad));
      xRad = (double) (float) this.centerX;

      int x1 = (int) (xRad * Math.cos(degInRad));
      int y1 = (int) (xRad * Math.sin(degInRad));
      int center1X = this.centerX;
      float center1Y = centerY1;
      addTickLine(center1X, x1, this.mediumTickPath, center1X + x, y + center1Y, y1 + center1Y);
    }

    for (int degree4 = 15; degree4 <= 360; degree4 += 15) {
      int centerX1 = this.centerX;
      this.tickRadius = centerX1;
      float centerY1 = this.centerY;
      double degInRad = (double) degree4 * 0.017453292519943295D;
      double xRad = (double) centerX1;

      int x = (int) (xRad * Math.cos(degInRad));
      int y = (int) (xRad * Math.sin(degInRad));
      xRad = (double) ((float) (centerX1 + (this.tickSize * 5)));

      int x1 = (int) (xRad * Math.cos(degInRad));
      int y1 = (int) (xRad * Math.sin(degInRad));
      int center1X = this.centerX;
      float center1Y = centerY1;
      addTickLine(center1X, x1, this.minorTickPath, center1X + x, y + center1Y, y1 + center1Y);
    }

    for (int degree1 = 15; degree1 <= 360; degree1 += 15) {
      int centerX = this.centerX + (this.tickSize * 5);
      this.tickRadius = centerX;
      float centerY = this.centerY;
      double degInRad = (double) degree1 * 0.017453292519943295D;
      double xRad = (double) centerX;

      int x = (int) (xRad * Math.cos(degInRad));
      int y = (int) (xRad * Math.sin(degInRad));
      xRad = (double) (float) ((this.tickSize * 10) + this.centerX);

      int x1 = (int) (xRad * Math.cos(degInRad));
      int y1 = (int) (xRad * Math.sin(degInRad));
      int center1X = this.centerX;
      float center1Y = centerY;
      addTickLine(center1X, x1, this.mediumTickPath, center1X + x, y + center1Y, y1 + center1Y);
    }

    for (int degree = 15; degree <= 360; degree += 15) {
      this.tickRadius = this.centerX + (this.tickSize * 10);

      float centerY = this.centerY;
      double degInRad = (double) degree * 0.017453292519943295D;
      double xRad = (double) this.tickRadius;

      int x = (int) (xRad * Math.cos(degInRad));
      int y = (int) (xRad * Math.sin(degInRad));
      xRad = (double) (float) ((this.tickSize * 15) + this.centerX);

      int x1 = (int) (xRad * Math.cos(degInRad));
      int y1 = (int) (xRad * Math.sin(degInRad));
      int center1X = this.centerX;
      float center1Y = centerY;
      addTickLine(center1X, x1, this.minorTickPath, center1X + x, y + center1Y, y1 + center1Y);
    }
  }

  /**
   * Adds one straight segment as its own subpath, with a moveTo to (center1X, center1Y) and then a
   * line to (centerX + tickX, center2Y). Only the end x is offset inside; callers must already add
   * the center to the start point and to both y values.
   */
  public static void addTickLine(
      int centerX, int tickX, Path majorTickPath, int center1X, float center1Y, float center2Y) {
    majorTickPath.moveTo((float) center1X, center1Y);
    majorTickPath.lineTo((float) (tickX + centerX), center2Y);
  }

  @Override
  public int getDefaultBrightness() {
    return 20;
  }

  @Override
  public final void setBrightness(int opacity) {
    // Replaces the palette with one entry built from the opacity and the constructor's suffix.
    // After invalidate, onDraw picks it up through configurePaint.
    this.colors = new String[]{"#" + LauncherUtils.toAlphaHex(opacity) + this.colorSuffix};
    this.invalidate();
  }

  @Override
  public final void startPreview() {
  }

  /**
   * Stroke width is a fifth of tickSize, so tickSize 30 gives 6 px, and round caps and joins give
   * each segment rounded ends. The color comes from colors[0], so colors must be set before this
   * is called.
   */
  public final void configurePaint(int tickSize, Paint paint) {
    paint.setStrokeWidth((float) tickSize / 5.0F);
    paint.setColor(Color.parseColor(this.colors[0]));
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeJoin(Paint.Join.ROUND);
    paint.setStrokeCap(Paint.Cap.ROUND);
  }

  @Override
  public List<String[]> getPossibleColorList() {
    List<String[]> list = new LinkedList<>();

    // Each entry holds a single color, since configurePaint reads only index 0.
    list.add(new String[]{"#26"+"FFCD02"});
    list.add(new String[]{"#26"+"FF0000"});
    list.add(new String[]{"#26"+"0BD318"});
    list.add(new String[]{"#26"+"87CEFA"});
    list.add(new String[]{"#26"+"01FDD7"});
    list.add(new String[]{"#26"+"FF2D55"});
    list.add(new String[]{"#26"+"C86EDF"});
    list.add(new String[]{"#26"+"808000"});
    list.add(new String[]{"#26"+"F0A30A"});
    list.add(new String[]{"#26"+"A04000"});

    list.add(new String[]{"#26"+"CCCCCC"});
    list.add(new String[]{"#26"+"76608A"});
    list.add(new String[]{"#26"+"87794E"});
    list.add(new String[]{"#26"+"D80073"});
    list.add(new String[]{"#26"+"6D8764"});
    list.add(new String[]{"#26"+"825A2C"});

    list.add(new String[]{"#26" + "4d79ff"});
    list.add(new String[]{"#26" + "ff6600"});
    list.add(new String[]{"#26" + "6A00FF"});
    list.add(new String[]{"#26" + "1BA1E2"});
    return list;
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    Paint primaryPaint1 = this.primaryPaint;
    // Both paints are reconfigured on every draw, so a color set by setBrightness after
    // construction is used.
    this.configurePaint(this.tickSize, primaryPaint1);
    Paint secondaryPaint1 = this.secondaryPaint;
    this.configurePaint(this.tickSize, secondaryPaint1);
    int color = Color.BLACK;
    canvas.drawColor(color);

    // The major and medium paths use primaryPaint and the minor path uses secondaryPaint. Both
    // paints are configured identically here, so all three paths look the same.
    canvas.drawPath(this.majorTickPath, primaryPaint1);
    canvas.drawPath(this.minorTickPath, secondaryPaint1);
    canvas.drawPath(this.mediumTickPath, primaryPaint1);
  }
}
