/*
 * Paints a black wallpaper with twelve translucent dots near the edges and ten thin filled
 * triangles that fan from ten of those dots across the screen. The constructor resolves one color
 * string and precomputes every coordinate from the view size. onDraw sets up the paints, rebuilds
 * both paths from those values, and then draws the triangles before the dots, so the dots sit on
 * top. Each triangle in innerPath is the mirror image, across the vertical center line, of one in
 * outlinePath.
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

public final class CirclePatternView extends BaseColorView {
  public final String colorCode;
  public final float width;
  public final float height;
  public final float inset;
  public final float arm;
  public final float armLong;
  public final float dotRadius;
  public final float centerX;
  public final float third;
  public final float centerY;
  public final float quarterHeight;
  public final float seventhHeight;
  public final float eighthHeight;
  public final float tenthHeight;
  public final float twelfthHeight;

  public String[] colors;
  public final Paint fillPaint, linePaint;
  public final Path innerPath, outlinePath;

  public CirclePatternView(int width, int height, final int colorPosition, Context context, String colorCode) {
    super(context);
    System.currentTimeMillis();
    this.colorCode = colorCode;
    // A position of -1 with a colorCode prefixes that code with a fixed alpha. Any other
    // out-of-range position falls back to preset 0.
    if (colorPosition == -1 && colorCode != null) {
      this.colors = new String[] {"#20" + colorCode};
    } else {
      List<String[]> possibleColorList = getPossibleColorList();
      if (possibleColorList != null && colorPosition >= 0 && colorPosition < possibleColorList.size()) {
        this.colors = possibleColorList.get(colorPosition);
      } else {
        this.colors = possibleColorList.get(0);
      }
    }
    this.width = width;
    this.height = height;
    // Pre-calculated multiplication results, based on a whole-pixel step of width / 35
    inset = width / 35 * 2; // the offset
    // width here is the int parameter, so the step width / 35 is truncated first. A width of 1080
    // gives step 30, inset 60, arm 120, armLong 180 and dotRadius 15.
    arm = width / 35 * 4; // the arm length
    armLong = width / 35 * 6;
    dotRadius = width / 35 / 2f;
    // These are integer divisions too. With a 1080 x 1920 view: centerX 540, third 360, centerY
    // 960, quarterHeight 480, seventhHeight 274 (remainder dropped), eighthHeight 240, tenthHeight
    // 192, twelfthHeight 160.
    centerX = width / 2;
    third = width / 3;
    centerY = height / 2;
    quarterHeight = height / 4;
    seventhHeight = height / 7;
    eighthHeight = height / 8;
    tenthHeight = height / 10;
    twelfthHeight = height / 12;

    // Both paints are configured in onDraw rather than here, and fillPaint serves only as a
    // template that linePaint copies.
    fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    outlinePath = new Path();
    innerPath = new Path();
  }

  @Override
  public void setBrightness(int alpha) {
    // Rebuilds colors from the alpha and colorCode; invalidate makes onDraw parse it into both
    // paints again.
    colors = new String[] {"#" + LauncherUtils.toAlphaHex(alpha) + colorCode};
    invalidate();
  }

  @Override
  public void startPreview() {
  }

  @Override
  public int getDefaultBrightness() {
    return 20;
  }

  @Override
  public List<String[]> getPossibleColorList() {
    List<String[]> possibleColorList = new LinkedList<>();
    // Twenty presets sharing one alpha prefix; entry 0 is the fallback for an invalid
    // colorPosition.
    possibleColorList.add(new String[] {"#26FFCD02"});
    possibleColorList.add(new String[] {"#26FF0000"}); // It represents Red
    possibleColorList.add(new String[] {"#260BD318"}); // It represents Green
    possibleColorList.add(new String[] {"#2687CEFA"}); // It represents SkyBlue
    possibleColorList.add(new String[] {"#2601FDD7"});
    possibleColorList.add(new String[] {"#26FF2D55"}); // It represents Strawberry
    possibleColorList.add(new String[] {"#26C86EDF"}); // It represents Lilac
    possibleColorList.add(new String[] {"#26808000"}); // It represents Olive
    possibleColorList.add(new String[] {"#26F0A30A"});
    possibleColorList.add(new String[] {"#26A04000"}); // It represents Deep Bronze
    possibleColorList.add(new String[] {"#26CCCCCC"}); // It represents Light Grey
    possibleColorList.add(new String[] {"#2676608A"}); // It represents Mauve
    possibleColorList.add(new String[] {"#2687794E"}); // It represents Khaki
    possibleColorList.add(new String[] {"#26D80073"});
    possibleColorList.add(new String[] {"#266D8764"}); // It represents Sage
    possibleColorList.add(new String[] {"#26825A2C"}); // It represents Coffee
    possibleColorList.add(new String[] {"#264d79ff"});
    possibleColorList.add(new String[] {"#26ff6600"});
    possibleColorList.add(new String[] {"#266A00FF"});
    possibleColorList.add(new String[] {"#261BA1E2"});
    return possibleColorList;
  }
  
  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawColor(Color.BLACK);
    fillPaint.setDither(true);
    fillPaint.setColor(Color.parseColor(colors[0]));
    fillPaint.setStrokeWidth(2);
    fillPaint.setStyle(Paint.Style.STROKE);

    // Copies dither, color and stroke settings from fillPaint, then switches to FILL, which every
    // triangle and dot below is drawn with.
    linePaint.set(fillPaint);
    linePaint.setColor(Color.parseColor(colors[0]));
    linePaint.setStrokeWidth(10);
    linePaint.setStyle(Paint.Style.FILL);

    // Thin triangles running from the anchor dots across the screen. Both paths are fields, so
    // each is reset before it is built, or every redraw would append the triangles again.
    outlinePath.reset();
    // The apex is on the top-left dot and the base lies on a horizontal line eighthHeight above
    // center. With the 1080 x 1920 numbers the points are (60, 60), (480, 720) and (420, 720), a
    // sliver whose base is arm - inset = 60 px wide.
    outlinePath.moveTo(inset, inset);
    outlinePath.lineTo(centerX - inset, centerY - eighthHeight);
    outlinePath.lineTo(centerX - arm, centerY - eighthHeight);
    outlinePath.lineTo(inset, inset);

    // The base lies on the right edge, from centerY + inset down to centerY + armLong, a span of
    // armLong - inset.
    outlinePath.moveTo(third, inset);
    outlinePath.lineTo(width, centerY + inset);
    outlinePath.lineTo(width, centerY + armLong);
    outlinePath.lineTo(third, inset);

    // This triangle and the next are mirror images of each other across the vertical center line.
    outlinePath.moveTo(inset, height - quarterHeight);
    outlinePath.lineTo(third, centerY + tenthHeight);
    outlinePath.lineTo(third - inset, centerY + tenthHeight - arm);
    outlinePath.lineTo(inset, height - quarterHeight);

    outlinePath.moveTo(width - inset, height - quarterHeight);
    outlinePath.lineTo(width - third, centerY + tenthHeight);
    outlinePath.lineTo(width - third + inset, tenthHeight + centerY - arm);
    outlinePath.lineTo(width - inset, height - quarterHeight);

    // Runs from a bottom dot up to the right edge near the top, with a base arm tall.
    outlinePath.moveTo(third, height - inset);
    outlinePath.lineTo(width, seventhHeight);
    outlinePath.lineTo(width, seventhHeight + arm);
    outlinePath.lineTo(third, height - inset);

    outlinePath.moveTo(inset, height - inset);
    outlinePath.lineTo(width, centerY + twelfthHeight);
    outlinePath.lineTo(width, centerY + twelfthHeight + arm);
    outlinePath.lineTo(inset, height - inset);

    canvas.drawPath(outlinePath, linePaint);
    
    // Mirrored triangles running towards the left edge.
    innerPath.reset();
    // Each x here is width minus the x of its outlinePath counterpart, e.g. width - third mirrors
    // third.
    innerPath.moveTo(width - third, inset);
    innerPath.lineTo(0, centerY + inset);
    innerPath.lineTo(0, armLong + centerY);
    innerPath.lineTo(width - third, inset);

    innerPath.moveTo(width - inset, inset);
    innerPath.lineTo(centerX + inset, centerY - eighthHeight);
    innerPath.lineTo(centerX + arm, centerY - eighthHeight);
    innerPath.lineTo(width - inset, inset);

    innerPath.moveTo(width - third, height - inset);
    innerPath.lineTo(0, seventhHeight);
    innerPath.lineTo(0, seventhHeight + arm);
    innerPath.lineTo(width - third, height - inset);

    innerPath.moveTo(width - inset, height - inset);
    innerPath.lineTo(0, centerY + twelfthHeight);
    innerPath.lineTo(0, centerY + twelfthHeight + arm);
    innerPath.lineTo(width - inset, height - inset);

    canvas.drawPath(innerPath, linePaint);

    // Draw the 12 common circles from left to right, from top to bottom.
    // 1st row
    canvas.drawCircle(inset, inset, dotRadius, linePaint);
    canvas.drawCircle(third, inset, dotRadius, linePaint);
    canvas.drawCircle(width - third, inset, dotRadius, linePaint);
    canvas.drawCircle(width - inset, inset, dotRadius, linePaint);

    // 2nd row
    canvas.drawCircle(inset, quarterHeight, dotRadius, linePaint);
    // Neither quarter-height dot anchors a triangle; the other ten dots are triangle apexes.
    canvas.drawCircle(width - inset, quarterHeight, dotRadius, linePaint);

    // 3rd row
    canvas.drawCircle(inset, height - quarterHeight, dotRadius, linePaint);
    canvas.drawCircle(third, height - inset, dotRadius, linePaint);
    canvas.drawCircle(width - third, height - inset, dotRadius, linePaint);
    canvas.drawCircle(width - inset, height - quarterHeight, dotRadius, linePaint);

    // 4th row at the bottom
    canvas.drawCircle(inset, height - inset, dotRadius, linePaint);
    canvas.drawCircle(width - inset, height - inset, dotRadius, linePaint);
  }

}
