/*
 * Draws a fixed pattern of straight traces with small square nodes on a single background color,
 * tinted by one base color. The constructor picks the colors, either from a caller-given color or
 * from a preset list, and derives every size from the view's width and height. onDraw fills the
 * background, calls drawLowerHalf for the lower traces, and then draws the upper traces itself.
 * All drawing shares one Path and one Paint: a trace resets the path, builds it, strokes it, and
 * then places its nodes on top. Each of the five node helpers leaves the paint in the stroke color
 * with STROKE style. setBrightness rebuilds both colors from baseColor and requests a redraw.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.util.LauncherUtils;
import com.google.android.gms.internal.measurement.SharedHelpers;
import app.ui.pattern.mathutil.DrawUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * A BaseColorView whose drawing is hard-coded in onDraw and drawLowerHalf. The overrides supply
 * the default brightness, the preset color list and brightness handling; startPreview does
 * nothing. Coordinates are floats in view pixels. x is measured from centerX = viewWidth / 2, and
 * y from centerY = viewHeight / 2, in units of gridStep.
 */
public final class BrightnessIconView extends BaseColorView
{

  /**
   * Last value passed to setBrightness; it starts at 0. It is only used to rebuild colors, and the
   * drawing code never reads it.
   */
  public        int          brightness = 0;

  /**
   * Set to 20 by the constructor and returned by getDefaultBrightness. The constructor's
   * custom-color branch also passes the same number 20 to the helpers that build the colors.
   */
  public final  int          defaultBrightness;

  /**
   * Color part that setBrightness joins with a new brightness-dependent prefix. In the preset
   * branch it is the preset string minus its first three characters; in the custom branch it is
   * the caller's string as given.
   */
  public        String       baseColor;

  /**
   * Color strings for Color.parseColor. Index 0 is the stroke color for traces and for solid and
   * hollow nodes; index 1 is the highlight color for highlight, ring and dot nodes. Every draw
   * call parses them again, so a replaced array takes effect on the next onDraw.
   */
  public        String[]     colors;

  /**
   * Width passed to the constructor. Drawing uses it only to find the horizontal center, and
   * through strokeUnit to set line thickness.
   */
  public final  int          viewWidth;

  /**
   * width / 35 in integer division, so widths under 35 give 0. The stroke width is strokeUnit / 5:
   * width 700 gives 20 here and a 4 px stroke.
   */
  public final  int          strokeUnit;

  /**
   * Single reusable path. Each trace calls reset before building, so no segment from an earlier
   * trace is stroked a second time.
   */
  public final  Path         path;

  /**
   * Shared anti-aliased paint. The node helpers change and restore its color and style. Three of
   * them call reset, after which anti-aliasing and stroke width have to be set again.
   */
  public final  Paint        paint;

  /**
   * Height passed to the constructor. Besides the vertical center, it sets gridStep and
   * nodeHalfSize, so the pattern's spacing follows the height even in the horizontal direction.
   */
  public final  int          viewHeight;

  /**
   * Half the side of a node square, height / 140. Height 1400 gives 10, a 20 px square; the small
   * inner squares use a quarter of it, 2.5.
   */
  public final  float        nodeHalfSize;

  /**
   * Grid spacing, 3% of the height. height * 3 is computed as an int before the float division, so
   * height 1400 gives 4200 / 100 = 42.0. Half the height is about 16.7 steps, so offsets of 17
   * steps from the center reach just past the top and bottom edges.
   */
  public final  float        gridStep;

  /**
   * Chooses the colors first, then stores the size fields. A preset is used whenever colorIndex is
   * not -1 or color is null. fixedAlpha only matters in the custom-color branch.
   */
  public BrightnessIconView(Context context, int width, int height, int colorIndex, String color, boolean fixedAlpha)
  {
    super(context);
    defaultBrightness = 20;
    System.currentTimeMillis();
    // Index -1 together with a non-null color selects the custom-color branch. Both branches
    // set baseColor, and setBrightness reads it later.
    if (colorIndex == -1 && color != null) {
      // An explicit color was given: build the stroke and highlight colors from it
      this.baseColor = color;
      // With fixedAlpha, the stroke entry is built from the fixed text "#4D" and the color, and
      // the highlight entry is a literal string, so brightness plays no part until setBrightness
      // is called.
      if (fixedAlpha) {
        colors = new String[]{ColorText.join("#4D", color), "#4DFFFFFF"};
      } else {
        // Without fixedAlpha, both entries go through helpers that receive the number 20 and a
        // builder holding "#". The highlight entry starts from the text "FFFFFF" and also gets the
        // argument 5.
        colors = new String[]{SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), color),
                DrawUtils.appendAlphaColor(20, 5, new StringBuilder("#"), "FFFFFF")};
      }
    } else {
      // Each call builds a new list of new one-element arrays, so the array taken here is shared
      // with no other view.
      List<String[]> possibleColorList = getPossibleColorList();
      // An index in range picks that preset. Index -1 (with a null color), any other negative
      // value, or one at or past the 20 entries falls back to entry 0; for example, colorIndex 25
      // yields "#30FFCD02".
      if (possibleColorList != null && colorIndex >= 0 && colorIndex < possibleColorList.size()) {
        colors = possibleColorList.get(colorIndex);
      } else {
        colors = possibleColorList.get(0);
      }
      // Drops the leading "#" and the two alpha characters, so "#30FF0000" becomes "FF0000". This
      // leaves only the part that setBrightness joins with its new prefix.
      this.baseColor = colors[0].substring(3);
    }
    this.viewWidth = width;
    strokeUnit = width / 35;
    path = new Path();
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // Stroke width is strokeUnit / 5.0F. When strokeUnit is 0 this is 0, which Android draws as a
    // one-pixel hairline.
    paint.setStrokeWidth(strokeUnit / 5.0F);
    this.viewHeight = height;
    int halfWidth = width / 2;
    int halfHeight = height / 2;
    nodeHalfSize = height / 140.0F;
    this.gridStep = height * 3 / 100.0F;
  }

  @Override
  public final void setBrightness(int brightness)
  {
    // Stored without clamping or any check; the value goes straight into the two color helpers
    // below.
    this.brightness = brightness;

    // Rebuilds both colors from the new brightness. The stroke color joins "#", the text
    // toAlphaHex returns, and baseColor. The highlight color comes from colorWithAlpha with
    // "FFFFFF". baseColor is reused unchanged, so repeated calls differ only in what the
    // brightness contributes.
    this.colors = new String[]{"#" + LauncherUtils.toAlphaHex(this.brightness) + this.baseColor, SharedHelpers.colorWithAlpha(this.brightness, new StringBuilder("#"), "FFFFFF")};

    // Only requests a redraw; onDraw runs later and parses the new strings then. Nothing is drawn
    // here.
    invalidate();
  }

  /**
   * Empty body, so a call changes no field and draws nothing.
   */
  @Override
  public final void startPreview()
  {
  }

  // Draws the traces of the lower half of the view
  public final void drawLowerHalf(Canvas canvas)
  {
    // Prepares the shared paint for traces. Each node helper called in between returns the paint
    // to this same color and style, which is why later traces don't repeat these two lines.
    Paint paint = this.paint;
    paint.setColor(Color.parseColor(this.colors[0]));
    paint.setStyle(Paint.Style.STROKE);
    Path path = this.path;
    // Clears whatever an earlier onDraw left in the path before the first trace.
    path.reset();
    int width = this.viewWidth;
    int height = this.viewHeight;
    // The first trace starts on the vertical center line at 40% of the height and runs down to the
    // exact center. For a 700 x 1400 view that is (350, 560) to (350, 700).
    path.moveTo(width / 2.0F, height * 40 / 100.0F);
    path.lineTo(width / 2.0F, height / 2.0F);
    // All later offsets are whole or half multiples of this step, measured from the center point.
    // With height 1400 the step is 42 and a half step is 21.
    float step = this.gridStep;
    // From here, helper calls receive the shared path together with step, a multiplier and base
    // coordinates taken from the center. Only what the path holds at the next drawPath gets
    // stroked.
    DrawUtils.addSegment(height, 2.0F, step, path, width / 2.0F - step);
    SharedHelpers.lineToMulAdd(step, 4.0F, height / 2.0F, path, width / 2.0F - step);
    // Strokes the trace before its nodes are drawn, so the node squares are painted over the line
    // ends rather than under them.
    canvas.drawPath(path, paint);
    // Ring node at the trace's start point, the same 40% position used by the moveTo above.
    drawRingNode(width / 2.0F, height * 40 / 100.0F, canvas);
    // Dot 2.5 steps above the center on the same vertical line: y = 700 - 105 = 595 with step 42.
    drawDotNode(width / 2.0F, height / 2.0F - step * 2.0F - step / 2.0F, canvas);
    drawDotNode(width / 2.0F, height / 2.0F, canvas);
    // Each new trace begins with reset and a fresh starting point. Without the reset, the previous
    // trace would be stroked again on top of itself.
    path.reset();
    path.moveTo(width / 2.0F, height / 2.0F);
    SharedHelpers.lineToMulAdd(step, 2.0F, height / 2.0F, path, width / 2.0F);
    SharedHelpers.lineToMulAdd(step, 3.0F, height / 2.0F, path, width / 2.0F + step);
    DrawUtils.addSegment(step, 2.0F, step * 6.0F + height / 2.0F, path, width / 2.0F + step);
    canvas.drawPath(path, paint);
    // Solid node half a step below the 6-step line, one step right of center. With step 42 that is
    // (392, 973).
    drawSolidNode(width / 2.0F + step, step / 2.0F + (step * 6.0F + height / 2.0F), canvas);
    path.reset();
    path.moveTo(width / 2.0F, height / 2.0F);
    DrawUtils.addSegment(step, 2.0F, step * 2.0F + height / 2.0F, path, width / 2.0F);
    DrawUtils.addSegment(step, 2.0F, step * 3.0F + height / 2.0F, path, width / 2.0F + step);
    canvas.drawPath(path, paint);
    drawDotNode(width / 2.0F + step, step / 2.0F + (step * 3.0F + height / 2.0F), canvas);
    path.reset();
    DrawUtils.addStartSegment(step, 2.0F, step * 2.0F + height / 2.0F, path, width / 2.0F - step / 2.0F);
    SharedHelpers.lineToMulAdd(step, 3.0F, height / 2.0F, path, width / 2.0F - step / 2.0F);
    DrawUtils.addTailSegment(step, 2.0F, step * 4.0F + height / 2.0F, path, width / 2.0F);
    DrawUtils.addSegment(step, 2.0F, step * 5.0F + height / 2.0F, path, width / 2.0F);
    SharedHelpers.lineToMulAdd(step, 6.0F, height / 2.0F, path, step / 2.0F + width / 2.0F);
    canvas.drawPath(path, paint);
    // Highlight node 6 steps below the center and half a step right of it, at (371, 952) with step
    // 42.
    drawHighlightNode(step / 2.0F + width / 2.0F, step * 6.0F + height / 2.0F, canvas);
    path.reset();
    DrawHelper.moveToStep(step, 3.0F, height / 2.0F, path, width / 2.0F - step / 2.0F);
    DrawUtils.addSegment(step, 3.0F, step * 3.0F + height / 2.0F, path, width / 2.0F - step / 2.0F);
    DrawUtils.addSegment(step, 3.0F, step * 4.0F + height / 2.0F - step / 2.0F, path, width / 2.0F);
    canvas.drawPath(path, paint);
    drawDotNode(width / 2.0F, step / 3.0F + (step * 4.0F + height / 2.0F - step / 2.0F), canvas);
    path.reset();
    DrawHelper.moveToStep(step, 7.0F, height / 2.0F, path, step / 2.0F + width / 2.0F);
    SharedHelpers.lineToMulAdd(step, 9.0F, height / 2.0F, path, step / 2.0F + width / 2.0F);
    SharedHelpers.lineToMulAdd(step, 10.0F, height / 2.0F, path, width / 2.0F - step / 2.0F);
    SharedHelpers.lineToMulAdd(step, 12.0F, height / 2.0F, path, width / 2.0F - step / 2.0F);
    SharedHelpers.lineToMulAdd(step, 13.0F, height / 2.0F, path, step / 2.0F + (width / 2.0F - step * 2.0F));
    canvas.drawPath(path, paint);
    drawDotNode(width / 2.0F - step / 2.0F, step * 11.0F + height / 2.0F, canvas);
    // The hollow node helper resets the paint. The next trace still gets the stroke color, STROKE
    // style, anti-aliasing and stroke width because the helper sets them again.
    drawHollowNode(step / 2.0F + width / 2.0F, step * 7.0F + height / 2.0F, canvas);
    drawHollowNode(step / 2.0F + (width / 2.0F - step * 2.0F), step * 13.0F + height / 2.0F, canvas);
    path.reset();
    DrawHelper.moveToStep(step, 14.0F, height / 2.0F, path, step / 2.0F + (width / 2.0F - step * 2.0F));
    SharedHelpers.lineToMulAdd(step, 15.0F, height / 2.0F, path, step / 2.0F + (width / 2.0F - step * 2.0F));
    DrawUtils.addSegment(step, 2.0F, step * 15.0F + height / 2.0F, path, width / 2.0F - step);
    SharedHelpers.lineToMulAdd(step, 17.0F, height / 2.0F, path, width / 2.0F - step);
    canvas.drawPath(path, paint);
    drawDotNode(width / 2.0F - step, step / 2.0F + (step * 15.0F + height / 2.0F), canvas);
    drawHighlightNode(step / 2.0F + (width / 2.0F - step * 2.0F), step * 14.0F + height / 2.0F, canvas);
    drawHighlightNode(width / 2.0F - step, step * 17.0F + height / 2.0F, canvas);
    path.reset();
    DrawHelper.moveToStep(step, 15.0F, height / 2.0F, path, step / 2.0F + (width / 2.0F - step * 2.0F));
    DrawUtils.addSegment(step, 2.0F, step * 15.0F + height / 2.0F, path, step / 2.0F + (width / 2.0F - step * 2.0F));
    SharedHelpers.lineToMulAdd(step, 16.0F, height / 2.0F, path, width / 2.0F - step);
    canvas.drawPath(path, paint);
    path.reset();
    DrawHelper.moveToOffset(step, 2.0F, step * 15.0F + height / 2.0F, path, width / 2.0F - step);
    DrawUtils.addTailSegment(step, 2.0F, step * 14.0F + height / 2.0F, path, width / 2.0F - step);
    SharedHelpers.lineToMulAdd(step, 12.0F, height / 2.0F, path, step / 2.0F + width / 2.0F);
    SharedHelpers.lineToMulAdd(step, 10.0F, height / 2.0F, path, step / 2.0F + width / 2.0F);
    canvas.drawPath(path, paint);
    drawSolidNode(step / 2.0F + width / 2.0F, step * 10.0F + height / 2.0F, canvas);
    path.reset();
    DrawHelper.moveToStep(step, 6.0F, height / 2.0F, path, width / 2.0F - step);
    SharedHelpers.lineToMulAdd(step, 5.0F, height / 2.0F, path, width / 2.0F - step);
    DrawUtils.addSegment(step, 2.0F, step * 5.0F + height / 2.0F, path, width / 2.0F - step / 2.0F);
    SharedHelpers.lineToMulAdd(step, 7.0F, height / 2.0F, path, width / 2.0F - step / 2.0F);
    SharedHelpers.lineToMulAdd(step, 8.0F, height / 2.0F, path, width / 2.0F - step - step / 2.0F);
    DrawUtils.addSegment(step, 2.0F, height / 2.0F, path, width / 2.0F - step - step / 2.0F);
    DrawUtils.addTailSegment(step, 2.0F, height / 2.0F, path, width / 2.0F - step / 2.0F);
    SharedHelpers.lineToMulSub(step, 2.0F, height / 2.0F, path, width / 2.0F - step / 2.0F);
    canvas.drawPath(path, paint);
    // Solid node 2 steps above the center and half a step left of it, at (329, 616) in the 700 x
    // 1400 example.
    drawSolidNode(width / 2.0F - step / 2.0F, height / 2.0F - step * 2.0F, canvas);
    drawSolidNode(width / 2.0F - step - step / 2.0F, step / 2.0F + (step * 8.0F + height / 2.0F), canvas);
    path.reset();
    DrawUtils.addStartSegment(step, 2.0F, step * 8.0F + height / 2.0F, path, width / 2.0F - step - step / 2.0F);
    DrawUtils.addTailSegment(step, 2.0F, step * 7.0F + height / 2.0F, path, width / 2.0F - step / 2.0F);
    canvas.drawPath(path, paint);
    path.reset();
    DrawHelper.moveToStep(step, 8.0F, height / 2.0F, path, width / 2.0F - step - step / 2.0F);
    DrawUtils.addSegment(step, 2.0F, step * 8.0F + height / 2.0F, path, width / 2.0F - step - step / 2.0F);
    DrawUtils.addSegment(step, 2.0F, step * 7.0F + height / 2.0F, path, width / 2.0F - step / 2.0F);
    SharedHelpers.lineToMulAdd(step, 7.0F, height / 2.0F, path, width / 2.0F);
    SharedHelpers.lineToMulAdd(step, 7.0F, height / 2.0F, path, step / 2.0F + width / 2.0F);
    canvas.drawPath(path, paint);
    drawSolidNode(step / 2.0F + width / 2.0F, step * 7.0F + height / 2.0F, canvas);
    path.reset();
    DrawHelper.moveToOffset(step, 2.0F, step * 2.0F + height / 2.0F, path, width / 2.0F - step * 2.0F - step / 2.0F);
    DrawUtils.addSegment(step, 2.0F, height / 2.0F + step, path, width / 2.0F - step - step / 2.0F);
    DrawUtils.addSegment(height, 2.0F, step, path, width / 2.0F - step - step / 2.0F);
    SharedHelpers.lineToMulAdd(step, 2.0F, height / 2.0F, path, width / 2.0F - step * 2.0F - step / 2.0F);
    SharedHelpers.lineToMulAdd(step, 6.0F, height / 2.0F, path, width / 2.0F - step * 2.0F - step / 2.0F);
    canvas.drawPath(path, paint);
    drawSolidNode(width / 2.0F - step * 2.0F - step / 2.0F, step * 6.0F + height / 2.0F, canvas);
    path.reset();
    DrawHelper.moveToStep(step, 7.0F, height / 2.0F, path, width / 2.0F - step * 2.0F - step / 2.0F);
    DrawUtils.addSegment(step, 2.0F, step * 8.0F + height / 2.0F, path, width / 2.0F - step * 2.0F - step / 2.0F);
    SharedHelpers.lineToMulAdd(step, 10.0F, height / 2.0F, path, width / 2.0F - step);
    DrawUtils.addSegment(step, 2.0F, step * 11.0F + height / 2.0F, path, width / 2.0F - step);
    DrawUtils.addSegment(step, 2.0F, step * 12.0F + height / 2.0F, path, width / 2.0F - step * 2.0F);
    DrawUtils.addSegment(step, 2.0F, step * 13.0F + height / 2.0F, path, width / 2.0F - step * 2.0F);
    SharedHelpers.lineToMulAdd(step, 14.0F, height / 2.0F, path, width / 2.0F - step * 2.0F);
    DrawUtils.addSegment(step, 2.0F, step * 14.0F + height / 2.0F, path, width / 2.0F - step * 2.0F - step / 2.0F);
    canvas.drawPath(path, paint);
    drawHighlightNode(width / 2.0F - step * 2.0F - step / 2.0F, step * 7.0F + height / 2.0F, canvas);
    drawHollowNode(width / 2.0F - step * 2.0F - step / 2.0F, step / 2.0F + (step * 14.0F + height / 2.0F), canvas);
    path.reset();
    DrawHelper.moveToOffset(step, 2.0F, step * 9.0F + height / 2.0F, path, width / 2.0F - step - step / 2.0F);
    DrawUtils.addSegment(step, 2.0F, step * 8.0F + height / 2.0F, path, width / 2.0F - step / 2.0F);
    canvas.drawPath(path, paint);
    path.reset();
    DrawHelper.moveToOffset(step, 2.0F, step * 5.0F + height / 2.0F, path, width / 2.0F - step * 2.0F - step / 2.0F);
    DrawUtils.addSegment(step, 2.0F, step * 4.0F + height / 2.0F, path, width / 2.0F - step * 3.0F - step / 2.0F);
    SharedHelpers.lineToMulAdd(step, 4.0F, height / 2.0F, path, width / 2.0F - step * 3.0F - step / 2.0F);
    canvas.drawPath(path, paint);
    drawDotNode(width / 2.0F - step * 3.0F - step / 2.0F, step * 4.0F + height / 2.0F, canvas);
    path.reset();
    DrawHelper.moveToStep(step, 5.0F, height / 2.0F, path, width / 2.0F - step * 2.0F - step / 2.0F);
    SharedHelpers.lineToMulAdd(step, 4.0F, height / 2.0F, path, width / 2.0F - step * 3.0F - step / 2.0F);
    SharedHelpers.lineToMulAdd(step, 3.0F, height / 2.0F, path, width / 2.0F - step * 3.0F - step / 2.0F);
    canvas.drawPath(path, paint);
    drawRingNode(width / 2.0F - step * 3.0F - step / 2.0F, step / 4.0F + (step * 3.0F + height / 2.0F), canvas);
    path.reset();
    DrawHelper.moveToStep(step, 6.0F, height / 2.0F, path, width / 2.0F - step * 3.0F - step / 2.0F);
    SharedHelpers.lineToMulAdd(step, 7.0F, height / 2.0F, path, width / 2.0F - step * 3.0F - step / 2.0F);
    DrawUtils.addSegment(step, 2.0F, step * 7.0F + height / 2.0F, path, width / 2.0F - step * 3.0F);
    DrawUtils.addSegment(step, 2.0F, step * 9.0F + height / 2.0F, path, width / 2.0F - step * 3.0F);
    SharedHelpers.lineToMulAdd(step, 11.0F, height / 2.0F, path, width / 2.0F - step - step / 2.0F);
    canvas.drawPath(path, paint);
    drawDotNode(width / 2.0F - step * 3.0F - step / 2.0F, step * 6.0F + height / 2.0F, canvas);
    drawRingNode(width / 2.0F - step - step / 2.0F, step * 11.0F + height / 2.0F, canvas);
    path.reset();
    DrawUtils.addStartSegment(step, 2.0F, step * 11.0F + height / 2.0F, path, width / 2.0F - step * 2.0F);
    DrawUtils.addSegment(step, 2.0F, step * 11.0F + height / 2.0F, path, width / 2.0F - step * 2.0F);
    DrawUtils.addSegment(step, 2.0F, step * 12.0F + height / 2.0F, path, width / 2.0F - step * 3.0F);
    SharedHelpers.lineToMulAdd(step, 13.0F, height / 2.0F, path, width / 2.0F - step * 3.0F);
    SharedHelpers.lineToMulAdd(step, 14.0F, height / 2.0F, path, width / 2.0F - step * 4.0F);
    SharedHelpers.lineToMulAdd(step, 15.0F, height / 2.0F, path, width / 2.0F - step * 4.0F);
    SharedHelpers.lineToMulAdd(step, 16.0F, height / 2.0F, path, width / 2.0F - step * 3.0F);
    // Runs the trace to the bottom edge, y = height, so it leaves the view however many steps fit
    // below the center.
    path.lineTo(width / 2.0F - step * 3.0F, height);
    canvas.drawPath(path, paint);
    drawDotNode(width / 2.0F - step * 2.0F, step * 11.0F + height / 2.0F - step / 2.0F, canvas);
    drawDotNode(width / 2.0F - step * 3.0F, step * 13.0F + height / 2.0F, canvas);
    path.reset();
    DrawHelper.moveToStep(step, 13.0F, height / 2.0F, path, width / 2.0F - step * 3.0F);
    DrawUtils.addSegment(step, 2.0F, step * 13.0F + height / 2.0F, path, width / 2.0F - step * 3.0F);
    DrawUtils.addSegment(step, 2.0F, step * 14.0F + height / 2.0F, path, width / 2.0F - step * 4.0F);
    canvas.drawPath(path, paint);
    path.reset();
    DrawHelper.moveToOffset(step, 2.0F, step * 2.0F + height / 2.0F, path, step / 2.0F + (width / 2.0F - step * 4.0F));
    DrawUtils.addSegment(step, 2.0F, step * 3.0F + height / 2.0F, path, step / 2.0F + (width / 2.0F - step * 5.0F));
    SharedHelpers.lineToMulAdd(step, 6.0F, height / 2.0F, path, step / 2.0F + (width / 2.0F - step * 5.0F));
    DrawUtils.addSegment(step, 2.0F, step * 6.0F + height / 2.0F, path, width / 2.0F - step * 5.0F);
    SharedHelpers.lineToMulAdd(step, 8.0F, height / 2.0F, path, width / 2.0F - step * 5.0F);
    canvas.drawPath(path, paint);
    drawDotNode(step / 2.0F + (width / 2.0F - step * 4.0F), step / 2.0F + (step * 2.0F + height / 2.0F), canvas);
    drawDotNode(width / 2.0F - step * 5.0F, step * 8.0F + height / 2.0F, canvas);
    path.reset();
    DrawHelper.moveToOffset(step, 2.0F, step * 6.0F + height / 2.0F, path, step / 2.0F + (width / 2.0F - step * 5.0F));
    DrawUtils.addSegment(step, 2.0F, step * 7.0F + height / 2.0F, path, step / 2.0F + (width / 2.0F - step * 5.0F));
    DrawUtils.addSegment(step, 2.0F, step * 8.0F + height / 2.0F, path, width / 2.0F - step * 5.0F - step / 2.0F);
    SharedHelpers.lineToMulAdd(step, 10.0F, height / 2.0F, path, width / 2.0F - step * 5.0F - step / 2.0F);
    canvas.drawPath(path, paint);
    drawDotNode(step / 2.0F + (width / 2.0F - step * 5.0F), step / 2.0F + (step * 6.0F + height / 2.0F), canvas);
    drawDotNode(width / 2.0F - step * 5.0F - step / 2.0F, step * 10.0F + height / 2.0F, canvas);
    path.reset();
    DrawHelper.moveToStep(step, 8.0F, height / 2.0F, path, width / 2.0F - step * 4.0F);
    SharedHelpers.lineToMulAdd(step, 10.0F, height / 2.0F, path, width / 2.0F - step * 4.0F);
    SharedHelpers.lineToMulAdd(step, 11.0F, height / 2.0F, path, width / 2.0F - step * 3.0F);
    DrawUtils.addSegment(step, 2.0F, step * 11.0F + height / 2.0F, path, width / 2.0F - step * 3.0F);
    DrawUtils.addSegment(step, 2.0F, step * 12.0F + height / 2.0F, path, width / 2.0F - step * 4.0F);
    DrawUtils.addSegment(step, 2.0F, step * 13.0F + height / 2.0F, path, width / 2.0F - step * 4.0F);
    canvas.drawPath(path, paint);
    drawSolidNode(width / 2.0F - step * 4.0F, step * 8.0F + height / 2.0F, canvas);
    drawDotNode(width / 2.0F - step * 4.0F, step / 2.0F + (step * 13.0F + height / 2.0F), canvas);
    path.reset();
    DrawHelper.moveToStep(step, 10.0F, height / 2.0F, path, width / 2.0F - step * 4.0F);
    DrawUtils.addSegment(step, 2.0F, step * 10.0F + height / 2.0F, path, width / 2.0F - step * 4.0F);
    DrawUtils.addSegment(step, 2.0F, step * 11.0F + height / 2.0F, path, width / 2.0F - step * 3.0F);
    canvas.drawPath(path, paint);
    drawDotNode(width / 2.0F - step * 3.0F, step / 2.0F + (step * 11.0F + height / 2.0F), canvas);
    path.reset();
    DrawHelper.moveToOffset(step, 2.0F, step * 5.0F + height / 2.0F, path, width / 2.0F - step * 4.0F - step / 2.0F);
    SharedHelpers.lineToMulAdd(step, 6.0F, height / 2.0F, path, width / 2.0F - step * 5.0F);
    DrawUtils.addSegment(step, 2.0F, step * 6.0F + height / 2.0F, path, width / 2.0F - step * 5.0F);
    canvas.drawPath(path, paint);
    path.reset();
    DrawHelper.moveToOffset(step, 2.0F, step * 10.0F + height / 2.0F, path, width / 2.0F - step * 5.0F - step / 2.0F);
    SharedHelpers.lineToMulAdd(step, 12.0F, height / 2.0F, path, width / 2.0F - step * 5.0F - step / 2.0F);
    SharedHelpers.lineToMulAdd(step, 13.0F, height / 2.0F, path, width / 2.0F - step * 6.0F - step / 2.0F);
    SharedHelpers.lineToMulAdd(step, 15.0F, height / 2.0F, path, width / 2.0F - step * 6.0F - step / 2.0F);
    SharedHelpers.lineToMulAdd(step, 16.0F, height / 2.0F, path, width / 2.0F - step * 5.0F - step / 2.0F);
    // Another trace carried straight to y = height, 5.5 steps left of center.
    path.lineTo(width / 2.0F - step * 5.0F - step / 2.0F, height);
    canvas.drawPath(path, paint);
    drawHollowNode(width / 2.0F - step * 5.0F - step / 2.0F, step / 2.0F + (step * 10.0F + height / 2.0F), canvas);
    path.reset();
    DrawHelper.moveToStep(step, 15.0F, height / 2.0F, path, width / 2.0F - step * 6.0F - step / 2.0F);
    DrawUtils.addSegment(step, 2.0F, step * 15.0F + height / 2.0F, path, width / 2.0F - step * 6.0F - step / 2.0F);
    DrawUtils.addSegment(step, 2.0F, step * 16.0F + height / 2.0F, path, width / 2.0F - step * 5.0F - step / 2.0F);
    canvas.drawPath(path, paint);
    path.reset();
    DrawHelper.moveToStep(step, 9.0F, height / 2.0F, path, width / 2.0F - step * 5.0F - step / 2.0F);
    SharedHelpers.lineToMulAdd(step, 10.0F, height / 2.0F, path, width / 2.0F - step * 6.0F - step / 2.0F);
    DrawUtils.addSegment(step, 2.0F, step * 11.0F + height / 2.0F, path, width / 2.0F - step * 6.0F - step / 2.0F);
    DrawUtils.addSegment(step, 2.0F, step * 12.0F + height / 2.0F, path, width / 2.0F - step * 7.0F - step / 2.0F);
    DrawUtils.addSegment(step, 2.0F, step * 14.0F + height / 2.0F, path, width / 2.0F - step * 7.0F - step / 2.0F);
    canvas.drawPath(path, paint);
    drawDotNode(width / 2.0F - step * 7.0F - step / 2.0F, step / 2.0F + (step * 14.0F + height / 2.0F), canvas);
    path.reset();
    DrawHelper.moveToOffset(step, 2.0F, step * 13.0F + height / 2.0F, path, width / 2.0F - step * 6.0F - step / 2.0F);
    SharedHelpers.lineToMulAdd(step, 15.0F, height / 2.0F, path, width / 2.0F - step * 8.0F);
    SharedHelpers.lineToMulAdd(step, 16.0F, height / 2.0F, path, width / 2.0F - step * 8.0F);
    canvas.drawPath(path, paint);
    drawHighlightNode(width / 2.0F - step * 8.0F, step * 16.0F + height / 2.0F, canvas);
    path.reset();
    DrawHelper.moveToStep(step, 14.0F, height / 2.0F, path, width / 2.0F - step * 7.0F);
    SharedHelpers.lineToMulAdd(step, 15.0F, height / 2.0F, path, width / 2.0F - step * 7.0F);
    canvas.drawPath(path, paint);
    drawDotNode(width / 2.0F - step * 7.0F, step * 14.0F + height / 2.0F, canvas);
    drawDotNode(width / 2.0F - step * 7.0F, step * 15.0F + height / 2.0F, canvas);
    path.reset();
    DrawHelper.moveToOffset(step, 2.0F, step * 9.0F + height / 2.0F, path, width / 2.0F - step * 5.0F - step / 2.0F);
    DrawUtils.addSegment(step, 2.0F, step * 10.0F + height / 2.0F, path, width / 2.0F - step * 6.0F - step / 2.0F);
    canvas.drawPath(path, paint);
    drawDotNode(width / 2.0F - step * 6.0F - step / 2.0F, step * 11.0F + height / 2.0F, canvas);
    path.reset();
    DrawHelper.moveToStep(step, 11.0F, height / 2.0F, path, width / 2.0F - step * 5.0F - step / 2.0F);
    DrawUtils.addSegment(step, 2.0F, step * 11.0F + height / 2.0F, path, width / 2.0F - step * 5.0F);
    DrawUtils.addSegment(step, 2.0F, step * 13.0F + height / 2.0F, path, width / 2.0F - step * 5.0F);
    SharedHelpers.lineToMulAdd(step, 14.0F, height / 2.0F, path, width / 2.0F - step * 5.0F - step / 2.0F);
    canvas.drawPath(path, paint);
    path.reset();
    DrawHelper.moveToOffset(step, 2.0F, step * 11.0F + height / 2.0F, path, width / 2.0F - step * 5.0F - step / 2.0F);
    SharedHelpers.lineToMulAdd(step, 12.0F, height / 2.0F, path, width / 2.0F - step * 5.0F);
    canvas.drawPath(path, paint);
    path.reset();
    DrawHelper.moveToOffset(step, 2.0F, step * 14.0F + height / 2.0F, path, width / 2.0F - step * 5.0F);
    SharedHelpers.lineToMulAdd(step, 16.0F, height / 2.0F, path, width / 2.0F - step * 5.0F);
    canvas.drawPath(path, paint);
    drawDotNode(width / 2.0F - step * 5.0F, step / 2.0F + (step * 14.0F + height / 2.0F), canvas);
    drawDotNode(width / 2.0F - step * 5.0F, step * 16.0F + height / 2.0F, canvas);
    path.reset();
    // The dot drawn after this trace is placed 2 steps above the center, half a step right of it.
    DrawHelper.moveToAbove(step, 2.0F, height / 2.0F, path, step / 2.0F + width / 2.0F);
    path.lineTo(step / 2.0F + width / 2.0F, height / 2.0F);
    DrawUtils.addSegment(height, 2.0F, step, path, step / 2.0F + (width / 2.0F + step));
    canvas.drawPath(path, paint);
    drawDotNode(step / 2.0F + width / 2.0F, height / 2.0F - step * 2.0F, canvas);
    path.reset();
    DrawUtils.addStartSegment(step, 2.0F, height / 2.0F, path, step / 2.0F + width / 2.0F);
    DrawUtils.addSegment(step, 2.0F, height / 2.0F, path, step / 2.0F + (width / 2.0F + step));
    SharedHelpers.lineToMulAdd(step, 4.0F, height / 2.0F, path, step / 2.0F + (width / 2.0F + step));
    canvas.drawPath(path, paint);
    drawDotNode(step / 2.0F + (width / 2.0F + step), step * 4.0F + height / 2.0F, canvas);
    path.reset();
    DrawHelper.moveToOffset(height, 2.0F, step, path, step / 2.0F + width / 2.0F);
    SharedHelpers.lineToMulAdd(step, 3.0F, height / 2.0F, path, step / 2.0F + (step * 2.0F + width / 2.0F));
    SharedHelpers.lineToMulAdd(step, 4.0F, height / 2.0F, path, step / 2.0F + (step * 2.0F + width / 2.0F));
    canvas.drawPath(path, paint);
    drawDotNode(step / 2.0F + width / 2.0F, height / 2.0F + step, canvas);
    drawDotNode(step / 2.0F + (step * 2.0F + width / 2.0F), step * 4.0F + height / 2.0F, canvas);
    path.reset();
    DrawHelper.moveToOffset(step, 2.0F, step * 6.0F + height / 2.0F, path, step * 2.0F + width / 2.0F);
    SharedHelpers.lineToMulAdd(step, 7.0F, height / 2.0F, path, step * 2.0F + width / 2.0F);
    SharedHelpers.lineToMulAdd(step, 8.0F, height / 2.0F, path, width / 2.0F + step);
    canvas.drawPath(path, paint);
    path.reset();
    DrawHelper.moveToOffset(step, 2.0F, step * 4.0F + height / 2.0F, path, step * 2.0F + width / 2.0F);
    DrawUtils.addSegment(step, 2.0F, step * 6.0F + height / 2.0F, path, step * 2.0F + width / 2.0F);
    DrawUtils.addSegment(step, 2.0F, step * 7.0F + height / 2.0F, path, width / 2.0F + step);
    DrawUtils.addSegment(step, 2.0F, step * 9.0F + height / 2.0F, path, width / 2.0F + step);
    DrawUtils.addSegment(step, 2.0F, step * 10.0F + height / 2.0F, path, step * 2.0F + width / 2.0F);
    DrawUtils.addSegment(step, 2.0F, step * 11.0F + height / 2.0F, path, step * 2.0F + width / 2.0F);
    DrawUtils.addSegment(step, 2.0F, step * 12.0F + height / 2.0F, path, step * 3.0F + width / 2.0F);
    DrawUtils.addSegment(step, 2.0F, step * 13.0F + height / 2.0F, path, step * 3.0F + width / 2.0F);
    DrawUtils.addSegment(step, 2.0F, step * 14.0F + height / 2.0F, path, step * 2.0F + width / 2.0F);
    canvas.drawPath(path, paint);
    drawRingNode(step * 2.0F + width / 2.0F, step / 2.0F + (step * 4.0F + height / 2.0F), canvas);
    drawDotNode(step * 2.0F + width / 2.0F, step / 2.0F + (step * 14.0F + height / 2.0F), canvas);
    path.reset();
    DrawHelper.moveToOffset(step, 2.0F, step * 12.0F + height / 2.0F, path, width / 2.0F);
    SharedHelpers.lineToMulAdd(step, 14.0F, height / 2.0F, path, width / 2.0F);
    DrawUtils.addSegment(step, 2.0F, step * 14.0F + height / 2.0F, path, width / 2.0F - step / 2.0F);
    canvas.drawPath(path, paint);
    drawDotNode(width / 2.0F - step / 2.0F, step / 2.0F + (step * 14.0F + height / 2.0F), canvas);
    path.reset();
    DrawHelper.moveToOffset(step, 2.0F, step * 13.0F + height / 2.0F, path, width / 2.0F);
    SharedHelpers.lineToMulAdd(step, 14.0F, height / 2.0F, path, width / 2.0F - step / 2.0F);
    // Ends at the bottom edge, half a step left of center.
    path.lineTo(width / 2.0F - step / 2.0F, height);
    canvas.drawPath(path, paint);
    path.reset();
    DrawHelper.moveToOffset(step, 2.0F, step * 11.0F + height / 2.0F, path, step * 2.0F + width / 2.0F);
    SharedHelpers.lineToMulAdd(step, 12.0F, height / 2.0F, path, step * 2.0F + width / 2.0F);
    SharedHelpers.lineToMulAdd(step, 13.0F, height / 2.0F, path, step * 3.0F + width / 2.0F);
    canvas.drawPath(path, paint);
    path.reset();
    DrawHelper.moveToStep(step, 10.0F, height / 2.0F, path, step / 2.0F + (width / 2.0F + step));
    SharedHelpers.lineToMulAdd(step, 11.0F, height / 2.0F, path, step / 2.0F + (width / 2.0F + step));
    canvas.drawPath(path, paint);
    drawDotNode(step / 2.0F + (width / 2.0F + step), step * 11.0F + height / 2.0F, canvas);
    path.reset();
    DrawHelper.moveToOffset(step, 2.0F, step * 11.0F + height / 2.0F, path, step / 2.0F + width / 2.0F);
    SharedHelpers.lineToMulAdd(step, 12.0F, height / 2.0F, path, width / 2.0F + step);
    canvas.drawPath(path, paint);
    path.reset();
    DrawHelper.moveToStep(step, 11.0F, height / 2.0F, path, step / 2.0F + width / 2.0F);
    DrawUtils.addSegment(step, 2.0F, step * 11.0F + height / 2.0F, path, width / 2.0F + step);
    SharedHelpers.lineToMulAdd(step, 13.0F, height / 2.0F, path, width / 2.0F + step);
    SharedHelpers.lineToMulAdd(step, 14.0F, height / 2.0F, path, step * 2.0F + width / 2.0F);
    SharedHelpers.lineToMulAdd(step, 15.0F, height / 2.0F, path, step * 2.0F + width / 2.0F);
    canvas.drawPath(path, paint);
    drawRingNode(step * 2.0F + width / 2.0F, step * 15.0F + height / 2.0F, canvas);
    path.reset();
    DrawHelper.moveToOffset(step, 2.0F, step * 15.0F + height / 2.0F, path, step * 2.0F + width / 2.0F);
    // Continues to the bottom edge two steps right of center, on the column where a ring node at
    // 15 steps below center was just placed.
    path.lineTo(step * 2.0F + width / 2.0F, height);
    canvas.drawPath(path, paint);
    drawDotNode(step * 2.0F + width / 2.0F, step / 2.0F + (step * 15.0F + height / 2.0F), canvas);
    path.reset();
    DrawHelper.moveToStep(step, 16.0F, height / 2.0F, path, step * 2.0F + width / 2.0F);
    path.lineTo(step / 2.0F + (width / 2.0F + step), height);
    canvas.drawPath(path, paint);
    path.reset();
    DrawHelper.moveToStep(step, 14.0F, height / 2.0F, path, width / 2.0F + step);
    DrawUtils.addSegment(step, 2.0F, step * 15.0F + height / 2.0F, path, width / 2.0F + step);
    SharedHelpers.lineToMulAdd(step, 16.0F, height / 2.0F, path, step / 2.0F + width / 2.0F);
    canvas.drawPath(path, paint);
    drawHollowNode(width / 2.0F + step, step * 14.0F + height / 2.0F, canvas);
    path.reset();
    DrawHelper.moveToStep(step, 15.0F, height / 2.0F, path, width / 2.0F + step);
    DrawUtils.addSegment(step, 2.0F, step * 15.0F + height / 2.0F, path, step / 2.0F + width / 2.0F);
    SharedHelpers.lineToMulAdd(step, 17.0F, height / 2.0F, path, step / 2.0F + width / 2.0F);
    canvas.drawPath(path, paint);
    path.reset();
    DrawHelper.moveToOffset(step, 2.0F, step * 4.0F + height / 2.0F, path, step / 2.0F + (step * 3.0F + width / 2.0F));
    SharedHelpers.lineToMulAdd(step, 5.0F, height / 2.0F, path, step * 3.0F + width / 2.0F);
    SharedHelpers.lineToMulAdd(step, 8.0F, height / 2.0F, path, step * 3.0F + width / 2.0F);
    SharedHelpers.lineToMulAdd(step, 9.0F, height / 2.0F, path, step * 2.0F + width / 2.0F);
    canvas.drawPath(path, paint);
    drawRingNode(step / 2.0F + (step * 3.0F + width / 2.0F), step / 2.0F + (step * 4.0F + height / 2.0F), canvas);
    path.reset();
    DrawHelper.moveToOffset(step, 2.0F, step * 7.0F + height / 2.0F, path, step * 3.0F + width / 2.0F);
    DrawUtils.addSegment(step, 2.0F, step * 8.0F + height / 2.0F, path, step * 2.0F + width / 2.0F);
    DrawUtils.addSegment(step, 2.0F, step * 9.0F + height / 2.0F, path, step * 2.0F + width / 2.0F);
    canvas.drawPath(path, paint);
    drawHollowNode(step * 2.0F + width / 2.0F, step / 2.0F + (step * 9.0F + height / 2.0F), canvas);
    path.reset();
    DrawHelper.moveToStep(step, 8.0F, height / 2.0F, path, step * 4.0F + width / 2.0F);
    SharedHelpers.lineToMulAdd(step, 9.0F, height / 2.0F, path, step * 3.0F + width / 2.0F);
    SharedHelpers.lineToMulAdd(step, 10.0F, height / 2.0F, path, step * 3.0F + width / 2.0F);
    canvas.drawPath(path, paint);
    drawDotNode(step * 3.0F + width / 2.0F, step * 10.0F + height / 2.0F, canvas);
    path.reset();
    DrawHelper.moveToOffset(step, 2.0F, step * 6.0F + height / 2.0F, path, step * 3.0F + width / 2.0F);
    DrawUtils.addSegment(step, 2.0F, step * 7.0F + height / 2.0F, path, step * 4.0F + width / 2.0F);
    canvas.drawPath(path, paint);
    path.reset();
    DrawHelper.moveToStep(step, 6.0F, height / 2.0F, path, step * 3.0F + width / 2.0F);
    SharedHelpers.lineToMulAdd(step, 7.0F, height / 2.0F, path, step * 4.0F + width / 2.0F);
    SharedHelpers.lineToMulAdd(step, 10.0F, height / 2.0F, path, step * 4.0F + width / 2.0F);
    SharedHelpers.lineToMulAdd(step, 11.0F, height / 2.0F, path, step * 3.0F + width / 2.0F);
    canvas.drawPath(path, paint);
    drawDotNode(step * 3.0F + width / 2.0F, step * 11.0F + height / 2.0F, canvas);
    path.reset();
    DrawHelper.moveToStep(step, 8.0F, height / 2.0F, path, step * 4.0F + width / 2.0F);
    DrawUtils.addSegment(step, 2.0F, 9.0F * step + height / 2.0F, path, step / 2.0F + (step * 5.0F + width / 2.0F));
    SharedHelpers.lineToMulAdd(step, 12.0F, height / 2.0F, path, step / 2.0F + (step * 5.0F + width / 2.0F));
    canvas.drawPath(path, paint);
    drawDotNode(step / 2.0F + (step * 5.0F + width / 2.0F), step * 12.0F + height / 2.0F, canvas);
    path.reset();
    DrawHelper.moveToOffset(step, 2.0F, step * 12.0F + height / 2.0F, path, step / 2.0F + (step * 5.0F + width / 2.0F));
    // Continues down to the bottom edge, 5.5 steps right of center; two dots on the same column
    // follow.
    path.lineTo(step / 2.0F + (step * 5.0F + width / 2.0F), height);
    canvas.drawPath(path, paint);
    drawDotNode(step / 2.0F + (step * 5.0F + width / 2.0F), step / 2.0F + (step * 12.0F + height / 2.0F), canvas);
    drawDotNode(step / 2.0F + (step * 5.0F + width / 2.0F), step / 2.0F + (step * 10.0F + height / 2.0F), canvas);
    path.reset();
    DrawHelper.moveToStep(step, 15.0F, height / 2.0F, path, step / 2.0F + (step * 5.0F + width / 2.0F));
    SharedHelpers.lineToMulAdd(step, 16.0F, height / 2.0F, path, step / 2.0F + (step * 4.0F + width / 2.0F));
    path.lineTo(step / 2.0F + (step * 4.0F + width / 2.0F), height);
    canvas.drawPath(path, paint);
    path.reset();
    DrawHelper.moveToOffset(step, 2.0F, step * 15.0F + height / 2.0F, path, step / 2.0F + (step * 5.0F + width / 2.0F));
    DrawUtils.addSegment(step, 2.0F, step * 16.0F + height / 2.0F, path, step / 2.0F + (step * 4.0F + width / 2.0F));
    canvas.drawPath(path, paint);
    path.reset();
    DrawHelper.moveToOffset(step, 2.0F, 10.0F * step + height / 2.0F, path, step / 2.0F + (step * 5.0F + width / 2.0F));
    DrawUtils.addSegment(step, 2.0F, step * 11.0F + height / 2.0F, path, step / 2.0F + (step * 6.0F + width / 2.0F));
    DrawUtils.addSegment(step, 2.0F, step * 13.0F + height / 2.0F, path, step / 2.0F + (step * 6.0F + width / 2.0F));
    canvas.drawPath(path, paint);
    drawHighlightNode(step / 2.0F + (step * 6.0F + width / 2.0F), step / 2.0F + (step * 13.0F + height / 2.0F), canvas);
    path.reset();
    DrawHelper.moveToStep(step, 11.0F, height / 2.0F, path, step / 2.0F + (step * 5.0F + width / 2.0F));
    SharedHelpers.lineToMulAdd(step, 12.0F, height / 2.0F, path, step / 2.0F + (6.0F * step + width / 2.0F));
    canvas.drawPath(path, paint);
    path.reset();
    DrawHelper.moveToStep(step, 11.0F, height / 2.0F, path, step / 2.0F + (step * 4.0F + width / 2.0F));
    SharedHelpers.lineToMulAdd(step, 15.0F, height / 2.0F, path, step / 2.0F + (step * 4.0F + width / 2.0F));
    canvas.drawPath(path, paint);
    drawSolidNode(step / 2.0F + (step * 4.0F + width / 2.0F), step * 15.0F + height / 2.0F, canvas);
    path.reset();
    DrawHelper.moveToStep(step, 12.0F, height / 2.0F, path, step / 2.0F + (step * 4.0F + width / 2.0F));
    SharedHelpers.lineToMulAdd(step, 13.0F, height / 2.0F, path, step / 2.0F + (step * 3.0F + width / 2.0F));
    canvas.drawPath(path, paint);
    drawDotNode(step / 2.0F + (step * 4.0F + width / 2.0F), step * 12.0F + height / 2.0F, canvas);
    path.reset();
    DrawHelper.moveToOffset(step, 2.0F, step * 11.0F + height / 2.0F, path, step / 2.0F + (step * 4.0F + width / 2.0F));
    DrawUtils.addSegment(step, 2.0F, 12.0F * step + height / 2.0F, path, step / 2.0F + (step * 3.0F + width / 2.0F));
    SharedHelpers.lineToMulAdd(step, 14.0F, height / 2.0F, path, step / 2.0F + (step * 3.0F + width / 2.0F));
    DrawUtils.addSegment(step, 2.0F, 14.0F * step + height / 2.0F, path, step * 4.0F + width / 2.0F);
    DrawUtils.addSegment(step, 2.0F, step * 15.0F + height / 2.0F, path, step * 4.0F + width / 2.0F);
    DrawUtils.addSegment(step, 2.0F, step * 16.0F + height / 2.0F, path, step * 3.0F + width / 2.0F);
    DrawUtils.addSegment(step, 2.0F, step * 15.0F + height / 2.0F, path, step * 3.0F + width / 2.0F);
    canvas.drawPath(path, paint);
    drawHollowNode(step / 2.0F + (step * 4.0F + width / 2.0F), step / 2.0F + (step * 11.0F + height / 2.0F), canvas);
    // Last node of the lower half. onDraw resumes with the upper traces only after this method
    // returns, and it sets color and style again itself.
    drawDotNode(step * 3.0F + width / 2.0F, step / 2.0F + (step * 15.0F + height / 2.0F), canvas);
  }

  // Filled square node in the stroke color, with the paint reset first
  public final void drawSolidNode(float x, float y, Canvas canvas)
  {
    Paint paint = this.paint;
    // reset returns anti-aliasing and stroke width to the Paint defaults, so the next two lines
    // restore them before drawing.
    paint.reset();
    paint.setAntiAlias(true);
    paint.setStrokeWidth(this.strokeUnit / 5.0F);
    // Parsed from the string on every call; a string Color.parseColor cannot read throws
    // IllegalArgumentException here.
    paint.setColor(Color.parseColor(this.colors[0]));
    paint.setStyle(Paint.Style.FILL_AND_STROKE);
    float size = this.nodeHalfSize;
    // Square of side 2 * nodeHalfSize centered on (x, y). With a half size of 10 at (392, 973), it
    // spans 382 to 402 across and 963 to 983 down.
    canvas.drawRect(x - size, y - size, x + size, y + size, paint);
    // Leaves the paint in STROKE style with the stroke color, the state the trace code expects
    // after any node call.
    paint.setStyle(Paint.Style.STROKE);
  }

  // Filled square node in the highlight color
  public final void drawHighlightNode(float x, float y, Canvas canvas)
  {
    Paint paint = this.paint;
    // No reset here, so the anti-aliasing and stroke width already on the paint are kept.
    // FILL_AND_STROKE also strokes the square's edge, so it grows by half the stroke width on each
    // side.
    paint.setColor(Color.parseColor(this.colors[1]));
    paint.setStyle(Paint.Style.FILL_AND_STROKE);
    float size = this.nodeHalfSize;
    canvas.drawRect(x - size, y - size, x + size, y + size, paint);
    // Restores the stroke color and style for the next trace.
    paint.setColor(Color.parseColor(this.colors[0]));
    paint.setStyle(Paint.Style.STROKE);
  }

  // Square outline in the highlight color with a small filled center
  public final void drawRingNode(float x, float y, Canvas canvas)
  {
    Paint paint = this.paint;
    paint.setColor(Color.parseColor(this.colors[1]));
    // The style is kept in a local so the same STROKE value can be restored after the inner fill.
    Paint.Style style = Paint.Style.STROKE;
    paint.setStyle(style);
    float size = this.nodeHalfSize;
    // Outline only, at the same full size as the other square nodes.
    canvas.drawRect(x - size, y - size, x + size, y + size, paint);
    paint.setStyle(Paint.Style.FILL_AND_STROKE);
    // Inner filled square with a quarter of the half size. A half size of 10 gives a 5 px square
    // at the center, the same size as a dot node.
    canvas.drawRect(x - size / 4.0F, y - size / 4.0F, size / 4.0F + x, size / 4.0F + y, paint);
    paint.setStyle(style);
    // The color goes back to the stroke entry last, after the style has already returned to
    // STROKE.
    paint.setColor(Color.parseColor(this.colors[0]));
  }

  // Small filled dot in the highlight color, then the paint is reset to the stroke color
  public final void drawDotNode(float x, float y, Canvas canvas)
  {
    Paint paint = this.paint;
    paint.setColor(Color.parseColor(this.colors[1]));
    paint.setStyle(Paint.Style.FILL_AND_STROKE);
    float size = this.nodeHalfSize;
    // Only the small square, with no outline: a quarter of nodeHalfSize on each side of (x, y).
    canvas.drawRect(x - size / 4.0F, y - size / 4.0F, x + size / 4.0F, size / 4.0F + y, paint);
    // Full reset, then anti-aliasing, stroke width, STROKE style and stroke color are set again.
    // This is the same state drawSolidNode and drawHollowNode leave behind.
    paint.reset();
    paint.setAntiAlias(true);
    paint.setStrokeWidth(this.strokeUnit / 5.0F);
    paint.setStyle(Paint.Style.STROKE);
    paint.setColor(Color.parseColor(this.colors[0]));
  }

  @Override
  public int getDefaultBrightness() {
    // Returns the final field, which the constructor set to 20.
    return defaultBrightness;
  }

  @Override
  public List<String[]> getPossibleColorList() {
    // Delegates to createColorList, so each call gives a new list. The constructor only reads one
    // element by index.
    return createColorList();
  }

  /**
   * Builds the 20 presets in insertion order. Indexes 0 to 19 are what the constructor's
   * colorIndex refers to, and index 0 is also the fallback.
   */
  private static List<String[]> createColorList()
  {
    List<String[]> linkedList = new LinkedList();
    // Each preset is a one-element array whose string holds "#", two alpha characters and six
    // color characters; the constructor strips the first three to get baseColor.
    linkedList.add(new String[]{"#30FFCD02"});
    linkedList.add(new String[]{"#30FF0000"});
    linkedList.add(new String[]{"#300BD318"});
    linkedList.add(new String[]{"#3087CEFA"});
    linkedList.add(new String[]{"#3001FDD7"});
    linkedList.add(new String[]{"#30b3ffb3"});
    linkedList.add(new String[]{"#30C86EDF"});
    linkedList.add(new String[]{"#30808000"});
    linkedList.add(new String[]{"#30F0A30A"});
    linkedList.add(new String[]{"#30A04000"});
    linkedList.add(new String[]{"#30CCCCCC"});
    linkedList.add(new String[]{"#3076608A"});
    linkedList.add(new String[]{"#3087794E"});
    linkedList.add(new String[]{"#30D80073"});
    linkedList.add(new String[]{"#306D8764"});
    linkedList.add(new String[]{"#30825A2C"});
    linkedList.add(new String[]{"#304d79ff"});
    linkedList.add(new String[]{"#30ff6600"});
    linkedList.add(new String[]{"#306A00FF"});
    linkedList.add(new String[]{"#301BA1E2"});
    return linkedList;
  }

  // Square outline in the stroke color, with the paint reset first
  public final void drawHollowNode(float x, float y, Canvas canvas)
  {
    Paint paint = this.paint;
    // Resets like drawSolidNode, so any style left by an earlier helper is cleared before drawing.
    paint.reset();
    paint.setAntiAlias(true);
    paint.setStrokeWidth(this.strokeUnit / 5.0F);
    paint.setColor(Color.parseColor(this.colors[0]));
    paint.setStyle(Paint.Style.STROKE);
    float size = this.nodeHalfSize;
    // Outline only. The paint stays in the stroke color and STROKE style, so no restore step is
    // needed.
    canvas.drawRect(x - size, y - size, x + size, y + size, paint);
  }

  @Override
  public final void onDraw(Canvas canvas)
  {
    // Lets the base view draw first; everything below is painted over its output.
    super.onDraw(canvas);
    // Fills the whole canvas with one fixed color, covering whatever the base class drew, so each
    // frame starts from the same background.
    canvas.drawColor(-16777216);

    // Lower traces come first. They leave the last trace in the path and the paint in whatever
    // state the last node left, so the next lines reset and reconfigure both.
    drawLowerHalf(canvas);

    // Traces of the upper half
    Paint paint = this.paint;
    // Paint state is set again explicitly here rather than relying on what drawLowerHalf's last
    // node call left.
    paint.setColor(Color.parseColor(this.colors[0]));
    paint.setStyle(Paint.Style.STROKE);
    Path path = this.path;
    path.reset();
    // Upper-half coordinates are kept in locals named x1 and up and y1 and up. Every y below is
    // centerY minus a whole or half number of steps; for a 700 x 1400 view, centerX is 350, step
    // 42 and halfStep 21.
    float centerX = viewWidth / 2.0F;
    float step = this.gridStep;
    float halfStep = step / 2.0F;
    // x1 = 371 in that example: half a step right of center.
    float x1 = halfStep + centerX;
    int height = this.viewHeight;
    // Starts half a step below the 40% mark, 560 + 21 = 581, near where drawLowerHalf's first
    // trace began at 560.
    float y1 = height * 40 / 100.0F + halfStep;
    path.moveTo(x1, y1);
    float centerY = height / 2.0F;
    float step5 = step * 5.0F;
    // y2 = centerY - 5 steps = 700 - 210 = 490 in the example. Later y values follow the same
    // pattern with 6, 8, 9, 12, 13, 16 and other step counts.
    float y2 = centerY - step5;
    path.lineTo(x1, y2);
    float x2 = centerX - halfStep;
    float step6 = step * 6.0F;
    float y3 = centerY - step6;
    path.lineTo(x2, y3);
    float y4 = centerY - 8.0F * step;
    path.lineTo(x2, y4);
    float x3 = centerX - step;
    float x4 = x3 - halfStep;
    float y5 = centerY - 9.0F * step;
    path.lineTo(x4, y5);
    float y6 = centerY - 12.0F * step;
    path.lineTo(x4, y6);
    // The first upper trace is stroked before its nodes, the same order used in drawLowerHalf.
    canvas.drawPath(path, paint);
    path.reset();
    path.moveTo(x2, y4);
    // Half a step above y4, which gives a second line parallel to the first, 21 px higher in the
    // example.
    float y7 = y4 - halfStep;
    path.lineTo(x2, y7);
    float y8 = y5 - halfStep;
    path.lineTo(x4, y8);
    canvas.drawPath(path, paint);
    // Highlight node at the trace start, (371, 581). The node helpers restore stroke color and
    // style, so the next trace can begin right after.
    drawHighlightNode(x1, y1, canvas);
    float step4 = step * 4.0F;
    drawDotNode(x1, centerY - step4, canvas);
    drawHighlightNode(x2, y4, canvas);
    drawRingNode(x4, y6, canvas);
    path.reset();
    float y9 = centerY - 13.0F * step;
    path.moveTo(x4, y9);
    // y10 = centerY - 16 steps, which is 2% of the height from the top: 28 px for height 1400.
    float y10 = centerY - 16.0F * step;
    path.lineTo(x4, y10);
    float y11 = y10 - halfStep;
    path.lineTo(x3, y11);
    // Carries this trace to the top edge at y = 0.
    path.lineTo(x3, 0.0F);
    canvas.drawPath(path, paint);
    drawHighlightNode(x4, y9, canvas);
    path.reset();
    float y12 = centerY - 15.0F * step;
    path.moveTo(x4, y12);
    float step2 = 2.0F * step;
    float x5 = centerX - step2 - halfStep;
    float y13 = centerY - 14.0F * step;
    path.lineTo(x5, y13);
    float y14 = centerY - 11.0F * step;
    path.lineTo(x5, y14);
    canvas.drawPath(path, paint);
    drawSolidNode(x5, y14, canvas);
    path.reset();
    float y15 = centerY - 10.0F * step;
    path.moveTo(x5, y15);
    float x6 = centerX - step4;
    float y16 = y14 - halfStep;
    path.lineTo(x6, y16);
    float y17 = y13 - halfStep;
    path.lineTo(x6, y17);
    float x7 = centerX - step5;
    float y18 = y12 - halfStep;
    path.lineTo(x7, y18);
    // Another trace leaving through the top edge, 5 steps left of center.
    path.lineTo(x7, 0.0F);
    canvas.drawPath(path, paint);
    drawRingNode(x5, y15, canvas);
    drawRingNode(x6, y17, canvas);
    path.reset();
    path.moveTo(x6, y6);
    path.lineTo(x7, y9);
    path.lineTo(x7, y17);
    canvas.drawPath(path, paint);
    drawDotNode(x7, y17, canvas);
    path.reset();
    float y19 = y6 - halfStep;
    path.moveTo(x6, y19);
    float y20 = y9 - halfStep;
    path.lineTo(x7, y20);
    canvas.drawPath(path, paint);
    path.reset();
    path.moveTo(x6, y19);
    float step3 = 3.0F * step;
    float x8 = centerX - step3;
    path.lineTo(x8, y20);
    path.lineTo(x8, y10);
    canvas.drawPath(path, paint);
    drawDotNode(x8, y12, canvas);
    drawDotNode(x8, y10, canvas);
    path.reset();
    path.moveTo(x6, y9);
    path.lineTo(x8, y13);
    // The helper receives the canvas, path and paint plus the point (x6, y12), where a dot is
    // drawn afterwards. The following lineTo runs from the path's current point up to the top
    // edge.
    DrawHelper.drawAndRestart(canvas, path, paint, x6, y12);
    path.lineTo(x6, 0.0F);
    canvas.drawPath(path, paint);
    drawDotNode(x6, y12, canvas);
    path.reset();
    float x9 = centerX + step;
    float y21 = centerY - step;
    path.moveTo(x9, y21);
    float y22 = y2 - halfStep;
    path.lineTo(x9, y22);
    float y23 = y3 - halfStep;
    path.lineTo(centerX, y23);
    path.lineTo(centerX, y8);
    canvas.drawPath(path, paint);
    drawRingNode(x9, y21, canvas);
    float y24 = centerY - step3;
    drawDotNode(x9, y24, canvas);
    // Solid node at center x and y8 = y5 - halfStep, 9.5 steps above the center (301 in the
    // example), where the previous trace ended.
    drawSolidNode(centerX, y8, canvas);
    path.reset();
    path.moveTo(x2, y7);
    path.lineTo(x2, y9);
    path.lineTo(x9, y16);
    float x10 = step2 + centerX;
    path.lineTo(x10, y16);
    path.lineTo(x10, y12);
    path.lineTo(x9, y10);
    path.lineTo(x9, 0.0F);
    // This trace makes a short jog through x10, two steps right of center, then turns up to the
    // top edge one step right of center.
    canvas.drawPath(path, paint);
    drawSolidNode(x2, y9, canvas);
    drawHighlightNode(x10, y16, canvas);
    drawDotNode(x9, y10, canvas);
    path.reset();
    path.moveTo(x2, y19);
    path.lineTo(x9, y14);
    float y25 = y15 - halfStep;
    path.lineTo(x9, y25);
    path.lineTo(x1, y15);
    path.lineTo(x1, y25);
    canvas.drawPath(path, paint);
    drawDotNode(x1, y25, canvas);
    path.reset();
    path.moveTo(x3, y11);
    path.lineTo(x3, y18);
    path.lineTo(centerX, y17);
    canvas.drawPath(path, paint);
    drawDotNode(x3, y11, canvas);
    path.reset();
    path.moveTo(x3, y10);
    path.lineTo(centerX, y12);
    path.lineTo(centerX, y13);
    canvas.drawPath(path, paint);
    drawDotNode(centerX, y13, canvas);
    path.reset();
    // Starts at the top edge on the center line, comes down to one step above y12, then moves one
    // step right. The hollow node marks its end at (x9, y9).
    path.moveTo(centerX, 0.0F);
    path.lineTo(centerX, y12 - step);
    path.lineTo(x9, y12);
    path.lineTo(x9, y9);
    canvas.drawPath(path, paint);
    drawHollowNode(x9, y9, canvas);
    path.reset();
    path.moveTo(x9, y22);
    path.lineTo(x9, y4);
    path.lineTo(x10, y5);
    // sweepSegment receives the canvas, path, paint, halfStep and y4. Its return value is the y of
    // the next moveTo at x9, so the following two lines start from that point.
    path.moveTo(x9, DrawUtils.sweepSegment(canvas, path, paint, halfStep, y4));
    path.lineTo(x10, halfStep + y5);
    path.lineTo(x10, y25);
    canvas.drawPath(path, paint);
    drawHollowNode(x10, y25, canvas);
    path.reset();
    float x11 = x9 + halfStep;
    path.moveTo(x11, y24);
    // The returned value becomes x12, an x used by several later traces and nodes. The helper
    // receives the path, halfStep, y3, x11, three steps and centerX.
    float x12 = DrawHelper.lineToAndOffset(halfStep, y3, path, x11, step3, centerX);
    float step7 = 7.0F * step;
    float y26 = centerY - step7;
    path.lineTo(x12, y26);
    canvas.drawPath(path, paint);
    drawHollowNode(x11, y24, canvas);
    path.reset();
    path.moveTo(x11, y2);
    path.lineTo(x12, y23);
    path.lineTo(x12, y25);
    canvas.drawPath(path, paint);
    drawSolidNode(x12, y25, canvas);
    drawDotNode(x12, y7, canvas);
    path.reset();
    path.moveTo(x10, y26);
    float x13 = step4 + centerX;
    path.lineTo(x13, y5);
    path.lineTo(x13, y25);
    canvas.drawPath(path, paint);
    drawDotNode(x10, y26, canvas);
    drawRingNode(x13, y25, canvas);
    path.reset();
    float x14 = x13 - halfStep;
    path.moveTo(x14, y14);
    path.lineTo(x14, y9);
    path.lineTo(x12, y20);
    canvas.drawPath(path, paint);
    drawDotNode(x14, y14, canvas);
    path.reset();
    float y27 = halfStep + y9;
    path.moveTo(x14, y27);
    path.lineTo(x12, y9);
    path.lineTo(x12, y12);
    path.lineTo(x13, y10);
    path.lineTo(x13, 0.0F);
    // flushAndOffset receives the canvas, path, paint, x12 and halfStep. Its result, x15, is the x
    // of the next vertical trace, which starts at the top edge.
    float x15 = DrawUtils.flushAndOffset(canvas, path, paint, x12, halfStep);
    path.moveTo(x15, 0.0F);
    path.lineTo(x15, y10);
    float y28 = halfStep + y10;
    path.lineTo(x10, y28);
    canvas.drawPath(path, paint);
    drawDotNode(x10, y28, canvas);
    path.reset();
    // y29 = centerY - 17 steps, which lies above the view for any positive height because 17 steps
    // are 51% of it: -14 px for height 1400. The line from there enters the view at the top edge.
    float y29 = centerY - 17.0F * step;
    path.moveTo(x15, y29);
    path.lineTo(x12, y11);
    canvas.drawPath(path, paint);
    drawHighlightNode(x12, y11, canvas);
    path.reset();
    // x16 is 5 steps right of center, 560 in the example.
    float x16 = step5 + centerX;
    path.moveTo(x16, y14);
    path.lineTo(x13, y6);
    path.lineTo(x13, y12);
    canvas.drawPath(path, paint);
    drawHollowNode(x16, y14, canvas);
    drawDotNode(x13, y12, canvas);
    path.reset();
    path.moveTo(x13, y9);
    path.lineTo(x16, y13);
    canvas.drawPath(path, paint);
    path.reset();
    path.moveTo(x13, y27);
    float y30 = halfStep + y13;
    path.lineTo(x16, y30);
    path.lineTo(x16, y10);
    // x17 is 6 steps right of center; the trace climbs to y29 there and then to the top edge.
    float x17 = step6 + centerX;
    path.lineTo(x17, y29);
    path.lineTo(x17, 0.0F);
    canvas.drawPath(path, paint);
    drawDotNode(x16, y12, canvas);
    path.reset();
    float x18 = x16 + halfStep;
    path.moveTo(x18, y27);
    float x19 = halfStep + x17;
    path.lineTo(x19, y30);
    path.lineTo(x19, halfStep + y12);
    // x20 is 7.5 steps right of center, 665 in the example, within 35 px of the right edge at
    // width 700. The horizontal reach follows the height, while only the center follows the width.
    float x20 = step7 + centerX + halfStep;
    path.lineTo(x20, y28);
    canvas.drawPath(path, paint);
    drawHighlightNode(x18, y27, canvas);
    path.reset();
    path.moveTo(x19, y13);
    path.lineTo(x20, y12);
    path.lineTo(x20, 0.0F);
    // Passes the canvas, path, paint and the top-edge point at x19. The two lineTo calls after it
    // bring the path down to y10 and then to (x17, y18).
    DrawHelper.drawAndRestart(canvas, path, paint, x19, 0.0F);
    path.lineTo(x19, y10);
    path.lineTo(x17, y18);
    canvas.drawPath(path, paint);
    // Last node of the frame. The paint is left in the stroke color with STROKE style, and the
    // path keeps this trace until drawLowerHalf resets it in the next onDraw.
    drawHollowNode(x17, y18, canvas);
  }
}
