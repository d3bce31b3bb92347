/*
 * Draws a fixed decorative dial scene on a black background, scaled from the view's width and
 * height: concentric rings and dashed arcs, a filled notched band, radial needle lines, slanted
 * arrow stripes, hexagon clusters, a spoked seal and two corner emblems, all in one color. The
 * constructor picks that color, either a caller-supplied code with a fixed alpha prefix or an
 * entry of the built-in palette, and fixes the center point and base stroke width. setBrightness
 * swaps in a new color string and requests a redraw. onDraw paints everything in one pass and
 * calls drawHexGrid, drawSeal, drawArrow and drawHexagon for the repeated shapes. All of these
 * share one Path, one Paint, one RectF and the public scratch fields (unitSize, cursorX/Y,
 * lastX/Y, angle and the rest), so each step sets the values and paint style it needs right before
 * drawing, and a helper call can overwrite them.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.icons.DrawHelpers;
import app.util.LauncherUtils;
import com.google.android.gms.internal.measurement.SharedHelpers;
import java.util.LinkedList;
import java.util.List;
import mathutil.PathRenderer;

/**
 * Draws a single static frame; startPreview does nothing, and the only state that changes after
 * construction is the color array, through setBrightness.
 */
public final class DialView extends BaseColorView {

  /**
   * Scratch length reused for nearly every radius, half-width and offset; it is reassigned before
   * each use. drawArrow reads it directly, so its value at the call site sets the arrow size.
   */
  public float unitSize;
  /**
   * Base dial radius, 28% of the width, set in onDraw. Most ring radii are percentages of it, e.g.
   * width 700 gives radius 196.
   */
  public float radius;
  /**
   * Second scratch length: the inner radius of the notched band, then vertical offsets of the
   * center lines and chevrons.
   */
  public float tickLength;
  /**
   * Scratch point reused as the current pen position or shape anchor; drawHexGrid leaves it at the
   * last rosette center.
   */
  public float cursorX;
  public float cursorY;
  /**
   * Second scratch point: the far end of a line, the center of the seal, or the position of the
   * next hexagon in the grid.
   */
  public float lastX;
  public float lastY;
  /**
   * Hex grid steps computed in drawHexGrid: the horizontal offset between columns and the vertical
   * offset between half-rows.
   */
  public float columnSpacing;
  public float rowSpacing;
  /**
   * Scratch angle in radians, passed to the cosOffset/sinOffset helpers.
   */
  public double angle;
  /**
   * Raw color code from the caller, kept so setBrightness can prepend a new alpha to it; it is
   * null when the palette path is used with a null code.
   */
  public final String colorCode;
  /**
   * Color strings for Color.parseColor; only index 0 is ever read when drawing.
   */
  public String[] colors;
  /**
   * View width in pixels; all horizontal positions and most sizes scale from it.
   */
  public int size;
  /**
   * Base stroke width, a thirty-fifth of the width under integer division: width 700 gives 20, and
   * any width below 35 gives 0. Thin lines use strokeWidth / 15f, so 20 becomes about 1.33 px.
   */
  public final int strokeWidth;
  /**
   * Single path rebuilt by every shape: each shape resets it first, so the previous shape must
   * already be drawn.
   */
  public final Path path;
  public final Paint paint;
  /**
   * View height in pixels, used for vertical placement of the center, stripes, hex clusters and
   * seal.
   */
  public final int height;
  /**
   * Dial center, fixed at construction: horizontally centered and at 45% of the height, e.g.
   * height 1000 gives centerY 450.
   */
  public final float centerX;
  public final float centerY;
  /**
   * Reusable oval for drawArc and arcTo. It is set to a square around the current center before
   * each use.
   */
  public final RectF bounds;
  /**
   * Rounds the corners of the filled notched band with a radius of 30 px.
   */
  public final CornerPathEffect cornerEffect;

  /**
   * Sizes the view from width and height, which must match the space it is drawn into. colorIndex
   * -1 with a non-null animationColor selects a custom color; any other combination selects a
   * palette entry. needMemory only changes the alpha prefix used for the custom color.
   */
  public DialView(Context context, int width, int height, int colorIndex, String animationColor, boolean needMemory) {
    super(context);
    System.currentTimeMillis();

    /*
    Set up color.
     */
    colorCode = animationColor;
    // Custom color: the code gets a two-hex-digit alpha prefix. With a six-digit code the result
    // is eight hex digits, which Color.parseColor reads as alpha followed by RGB.
    if (colorIndex == -1 && colorCode != null) {
      if (needMemory) {
        // The memory variant uses alpha 4D instead of the 10 used below.
        String colorCodeForMemory = "#4D" + colorCode;
        colors = new String[] {colorCodeForMemory};
      } else {
        // The int 10 is concatenated as the text "10", so the string is "#10" followed by the
        // code.
        colors = new String[] {"#" + 10 + colorCode};
      }
    } else {
      // Palette path: an index outside 0..size-1 falls back to entry 0. With the 20 entries below,
      // index 25 or -5 gives the first color.
      List<String[]> colorList = getPossibleColorList();
      if (colorList != null && colorIndex >= 0 && colorIndex < colorList.size()) {
        colors = colorList.get(colorIndex);
      } else {
        colors = colorList.get(0);
      }
    }

    /*
    Set up size variables.
     */
    size = width;
    // Integer division happens before the value is stored, so fractions are dropped: width 1080
    // gives 30, not 30.86.
    strokeWidth = width / 35;

    /*
    Set up helpers.
     */
    path = new Path();
    // Anti-aliasing is set here, and again after each paint.reset() in onDraw, because reset
    // clears it.
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /*
    Now do: set up the size variable, static centerX and centerY and predefined bound rect.
     */
    this.size = width;
    this.height = height;
    centerX = width / 2.0f;
    // height * 45 is integer math and the division by 100f is float math, so the center keeps its
    // fraction: height 1001 gives 450.45.
    centerY = height * 45 / 100f;
    bounds = new RectF();
    // Created once and reused on every frame. The chevrons later make their own effect with a
    // larger radius.
    cornerEffect = new CornerPathEffect(30);
  }

  @Override
  public final void startPreview() {
  }

  @Override
  public final void setBrightness(int alpha) {
    // Replaces the whole color array with one entry built from the new alpha and the stored code.
    // invalidate then schedules onDraw so the change shows.
    colors = new String[]{"#" + LauncherUtils.toAlphaHex(alpha) + colorCode};
    invalidate();
  }

  @Override
  public final void onDraw(Canvas canvas) {
    // Each frame starts by filling the whole canvas with opaque black, so nothing from an earlier
    // frame remains and the translucent colors blend only against black. The color string is
    // parsed on every draw, so a string Color.parseColor rejects fails here.
    super.onDraw(canvas);

    /*
    Clear canvas.
     */
    canvas.drawColor(Color.BLACK);

/*
    Setting up the paint handler.
    */
    paint.setColor(Color.parseColor(colors[0]));
    // Every ring and arc below is an outline drawn with the thin stroke.
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(strokeWidth / 15f);

        /*
        Now do: draw outer circle.
         */
    radius = size * 28 / 100f;
    // Outer ring. Example: width 700 gives radius 196 around (350, 0.45 × height).
    canvas.drawCircle(centerX, centerY, radius, paint);

        /*
        Now do: draw inner circle.
         */
    unitSize = radius * 96 / 100f;
    canvas.drawCircle(centerX, centerY, unitSize, paint);

    // An arc of 280° at 80% radius. Angle -90 is straight up, because drawArc measures clockwise
    // from the positive x axis.
    unitSize = radius * 80 / 100;
    bounds.set(centerX - unitSize, centerY - unitSize, centerX + unitSize, centerY + unitSize);
    canvas.drawArc(bounds, -90, 280, false, paint);
    unitSize = radius * 63 / 100;
    bounds.set(centerX - unitSize, centerY - unitSize, centerX + unitSize, centerY + unitSize);
    // Dashed arc at 63% radius: dashes of 5° start every 9° from 90° to 225°, which gives 16
    // dashes.
    for (int i = 90; i <= 230; i = i + 9) {
      canvas.drawArc(bounds, i, 5, false, paint);
    }
    unitSize = radius * 50 / 100;
    canvas.drawCircle(centerX, centerY, unitSize, paint);
    unitSize = radius * 40 / 100;
    canvas.drawCircle(centerX, centerY, unitSize, paint);

    /*
        Now do: needle.
         */
    paint.setStrokeWidth(strokeWidth);
    // Thick ticks on the right of the dial at 45% radius: dashes of 3° every 6° from -60° to 60°,
    // which gives 21 ticks drawn with the full strokeWidth.
    unitSize = radius * 45 / 100;
    bounds.set(centerX - unitSize, centerY - unitSize, centerX + unitSize, centerY + unitSize);
    for (int i = -60; i <= 60; i = i + 6) {
      canvas.drawArc(bounds, i, 3, false, paint);
    }
    /*
    Now do: draw second circle
     */
    unitSize = radius * 110 / 100;
    // Stroke goes back to thin for the dashed ring outside the dial at 110% radius: dashes of 7°
    // start every 11° from -100° to 32°, 13 in all.
    paint.setStrokeWidth(strokeWidth / 15f);
    bounds.set(centerX - unitSize, centerY - unitSize, centerX + unitSize, centerY + unitSize);
    for (int i = -100; i <= 40; i = i + 11) {
      canvas.drawArc(bounds, i, 7, false, paint);
    }
    // Bent needle: a line from 50% to 140% of radius at 290°, then a horizontal run to the right,
    // half the outer length long. With radius 196 that run is 137.2 px.
    angle = 5.061454830783555; // 290 degrees
    unitSize = radius * 50f / 100;
    cursorX = (float) DrawHelpers.cosOffset(angle, unitSize, centerX);
    cursorY = (float) SharedHelpers.sinOffset(angle, unitSize, centerY);
    path.reset();
    path.moveTo(cursorX, cursorY);
    unitSize = radius * 140f / 100;
    cursorX = (float) DrawHelpers.cosOffset(angle, unitSize, centerX);
    cursorY = (float) SharedHelpers.sinOffset(angle, unitSize, centerY);
    path.lineTo(cursorX, cursorY);
    // The run reuses unitSize, still 140% of radius, so its length scales with the outer point.
    path.lineTo(cursorX + unitSize / 2, cursorY);
    canvas.drawPath(path, paint);

    // Three more straight needles, each from an inner radius out to 130% or 140% of radius. The
    // 40° line starts closer in, at 29%.
    angle = 5.235987755982989; // 300 degrees
    unitSize = radius * 50f / 100;
    cursorX = (float) DrawHelpers.cosOffset(angle, unitSize, centerX);
    cursorY = (float) SharedHelpers.sinOffset(angle, unitSize, centerY);
    unitSize = radius * 130f / 100;
    lastX = (float) DrawHelpers.cosOffset(angle, unitSize, centerX);
    lastY = (float) SharedHelpers.sinOffset(angle, unitSize, centerY);
    canvas.drawLine(cursorX, cursorY, lastX, lastY, paint);

    // 40 degrees
    unitSize = radius * 29f / 100;
    cursorX = (float) DrawHelpers.cosOffset(0.6981317007977318, unitSize, centerX);
    cursorY = (float) SharedHelpers.sinOffset(0.6981317007977318, unitSize, centerY);
    unitSize = radius * 140f / 100;
    lastX = (float) DrawHelpers.cosOffset(0.6981317007977318, unitSize, centerX);
    lastY = (float) SharedHelpers.sinOffset(0.6981317007977318, unitSize, centerY);
    canvas.drawLine(cursorX, cursorY, lastX, lastY, paint);

    // 43 degrees
    unitSize = radius * 50f / 100;
    cursorX = (float) DrawHelpers.cosOffset(0.7504915783575616, unitSize, centerX);
    cursorY = (float) SharedHelpers.sinOffset(0.7504915783575616, unitSize, centerY);
    unitSize = radius * 140f / 100;
    lastX = (float) DrawHelpers.cosOffset(0.7504915783575616, unitSize, centerX);
    lastY = (float) SharedHelpers.sinOffset(0.7504915783575616, unitSize, centerY);
    canvas.drawLine(cursorX, cursorY, lastX, lastY, paint);

    /*
    Now do: draw inner pointer.
     */
    paint.setStyle(Paint.Style.FILL);
    // The notched band is filled, and the corner effect rounds its steps. Both settings stay on
    // the paint until the paint.reset() further down.
    paint.setPathEffect(cornerEffect);
    // Same value as before; radius is recomputed so this block does not depend on earlier steps.
    radius = size * 28 / 100f;
    unitSize = radius * 96f / 100;
    // The band alternates between an outer edge at 94–96% and an inner edge at 82% of radius. Each
    // pair of angle steps below draws one notch, and with y pointing down, angle π is the left
    // side of the dial.
    tickLength = radius * 82 / 100f;
    // 180 degrees
    cursorX = (float) (centerX + unitSize * Math.cos(Math.PI));
    // Start on the outer edge at 180°, drop to the inner edge, then move along it to 190°.
    cursorY = (float) (centerY + unitSize * Math.sin(Math.PI));
    path.reset();
    path.moveTo(cursorX, cursorY);
    cursorX = (float) (centerX + tickLength * Math.cos(Math.PI));
    cursorY = (float) (centerY + tickLength * Math.sin(Math.PI));
    path.lineTo(cursorX, cursorY);
    // 190 degrees
    cursorX = (float) (centerX + tickLength * Math.cos(3.3161255787892263));
    cursorY = (float) (centerY + tickLength * Math.sin(3.3161255787892263));
    path.lineTo(cursorX, cursorY);
    // Outer edge for the middle notches is 94%, a little inside the 96% start and end points.
    unitSize = radius * 94f / 100;
    cursorX = (float) (centerX + unitSize * Math.cos(3.3161255787892263));
    cursorY = (float) (centerY + unitSize * Math.sin(3.3161255787892263));
    path.lineTo(cursorX, cursorY);
    // 198 degrees
    cursorX = (float) (centerX + unitSize * Math.cos(3.455751918948773));
    cursorY = (float) (centerY + unitSize * Math.sin(3.455751918948773));
    path.lineTo(cursorX, cursorY);
    cursorX = (float) (centerX + tickLength * Math.cos(3.455751918948773));
    cursorY = (float) (centerY + tickLength * Math.sin(3.455751918948773));
    path.lineTo(cursorX, cursorY);
    // 208 degrees
    cursorX = (float) (centerX + tickLength * Math.cos(3.6302848441482056));
    cursorY = (float) (centerY + tickLength * Math.sin(3.6302848441482056));
    path.lineTo(cursorX, cursorY);
    cursorX = (float) (centerX + unitSize * Math.cos(3.6302848441482056));
    cursorY = (float) (centerY + unitSize * Math.sin(3.6302848441482056));
    path.lineTo(cursorX, cursorY);
    // 216 degrees
    cursorX = (float) (centerX + unitSize * Math.cos(3.7699111843077517));
    cursorY = (float) (centerY + unitSize * Math.sin(3.7699111843077517));
    path.lineTo(cursorX, cursorY);
    cursorX = (float) (centerX + tickLength * Math.cos(3.7699111843077517));
    cursorY = (float) (centerY + tickLength * Math.sin(3.7699111843077517));
    path.lineTo(cursorX, cursorY);
    // 226 degrees
    cursorX = (float) (centerX + tickLength * Math.cos(3.9444441095071845));
    cursorY = (float) (centerY + tickLength * Math.sin(3.9444441095071845));
    path.lineTo(cursorX, cursorY);
    cursorX = (float) (centerX + unitSize * Math.cos(3.9444441095071845));
    cursorY = (float) (centerY + unitSize * Math.sin(3.9444441095071845));
    path.lineTo(cursorX, cursorY);
    // 234 degrees
    cursorX = (float) (centerX + unitSize * Math.cos(4.084070449666731));
    cursorY = (float) (centerY + unitSize * Math.sin(4.084070449666731));
    path.lineTo(cursorX, cursorY);
    cursorX = (float) (centerX + tickLength * Math.cos(4.084070449666731));
    cursorY = (float) (centerY + tickLength * Math.sin(4.084070449666731));
    path.lineTo(cursorX, cursorY);
    // 244 degrees
    cursorX = (float) (centerX + tickLength * Math.cos(4.258603374866164));
    cursorY = (float) (centerY + tickLength * Math.sin(4.258603374866164));
    path.lineTo(cursorX, cursorY);
    cursorX = (float) (centerX + unitSize * Math.cos(4.258603374866164));
    cursorY = (float) (centerY + unitSize * Math.sin(4.258603374866164));
    path.lineTo(cursorX, cursorY);
    // 252 degrees
    cursorX = (float) (centerX + unitSize * Math.cos(4.39822971502571));
    cursorY = (float) (centerY + unitSize * Math.sin(4.39822971502571));
    path.lineTo(cursorX, cursorY);
    cursorX = (float) (centerX + tickLength * Math.cos(4.39822971502571));
    cursorY = (float) (centerY + tickLength * Math.sin(4.39822971502571));
    path.lineTo(cursorX, cursorY);
    // 262 degrees
    cursorX = (float) (centerX + tickLength * Math.cos(4.572762640225144));
    cursorY = (float) (centerY + tickLength * Math.sin(4.572762640225144));
    path.lineTo(cursorX, cursorY);
    cursorX = (float) (centerX + unitSize * Math.cos(4.572762640225144));
    cursorY = (float) (centerY + unitSize * Math.sin(4.572762640225144));
    path.lineTo(cursorX, cursorY);
    // 270 degrees
    cursorX = (float) (centerX + unitSize * Math.cos(4.71238898038469));
    cursorY = (float) (centerY + unitSize * Math.sin(4.71238898038469));
    path.lineTo(cursorX, cursorY);
    cursorX = (float) (centerX + tickLength * Math.cos(4.71238898038469));
    cursorY = (float) (centerY + tickLength * Math.sin(4.71238898038469));
    path.lineTo(cursorX, cursorY);
    // 280 degrees
    cursorX = (float) (centerX + tickLength * Math.cos(4.886921905584122));
    cursorY = (float) (centerY + tickLength * Math.sin(4.886921905584122));
    path.lineTo(cursorX, cursorY);
    // The last outer point uses 96.1% so the join to the closing arc at 96% is nearly seamless.
    unitSize = radius * 96.1f / 100;
    cursorX = (float) (centerX + unitSize * Math.cos(4.886921905584122));
    cursorY = (float) (centerY + unitSize * Math.sin(4.886921905584122));
    path.lineTo(cursorX, cursorY);
    unitSize = radius * 96 / 100f;
    bounds.set(centerX - unitSize, centerY - unitSize, centerX + unitSize, centerY + unitSize);
    // arcTo first connects to the arc start at 280° on the 96% circle, then sweeps -100° back to
    // 180°, which draws the outer rim counterclockwise to the first point. close then seals the
    // shape before the fill.
    path.arcTo(bounds, 280, -100);
    path.close();
    canvas.drawPath(path, paint);

    /*
    Now do: draw inner circle.
     */
    paint.reset();
    // paint.reset() cleared the color, the corner effect and anti-aliasing, so each is set again.
    // Style ends as STROKE.
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.FILL);
    paint.setStrokeWidth(strokeWidth / 15f);
    paint.setColor(Color.parseColor(colors[0]));
    paint.setStyle(Paint.Style.STROKE);
    unitSize = radius * 29 / 100f;
    canvas.drawCircle(centerX, centerY, unitSize, paint);
    unitSize = radius * 29 / 100f;
    // Cross-hatch inside the innermost circle: a full-width line at the center, and pairs of
    // shorter lines mirrored above and below it. With radius 196 the pairs sit ±19.6 px (27%
    // half-width) and ±39.2 px (21% half-width) from the center line.
    canvas.drawLine(centerX - unitSize, centerY, centerX + unitSize, centerY, paint);
    unitSize = radius * 27 / 100f;
    tickLength = radius * 10 / 100f;
    canvas.drawLine(centerX - unitSize, centerY - tickLength, centerX + unitSize, centerY - tickLength, paint);
    canvas.drawLine(centerX - unitSize, centerY + tickLength, centerX + unitSize, centerY + tickLength, paint);
    unitSize = radius * 21 / 100f;
    tickLength = radius * 20 / 100f;
    canvas.drawLine(centerX - unitSize, centerY - tickLength, centerX + unitSize, centerY - tickLength, paint);
    canvas.drawLine(centerX - unitSize, centerY + tickLength, centerX + unitSize, centerY + tickLength, paint);
    unitSize = radius * 13 / 100f;
    tickLength = radius * 29 / 100f;
    // A fresh effect with radius 60 rounds the chevron tips more than the band corners; it stays
    // on the paint until the next reset.
    paint.setPathEffect(new CornerPathEffect(60));
    path.reset();
    // Two inner chevrons, each from top center out to ±13% of radius and back to bottom center, so
    // the pair forms a lens.
    path.moveTo(centerX, centerY - tickLength);
    path.lineTo(centerX - unitSize, centerY);
    path.lineTo(centerX, centerY + tickLength);
    canvas.drawPath(path, paint);
    path.reset();
    path.moveTo(centerX, centerY - tickLength);
    path.lineTo(centerX + unitSize, centerY);
    path.lineTo(centerX, centerY + tickLength);
    canvas.drawPath(path, paint);
    unitSize = radius * 13 / 100f;
    tickLength = radius * 28 / 100f;
    path.reset();
    // Two outer chevrons start half a unit off center and reach twice the unit out, 26% of radius,
    // framing the inner pair.
    path.moveTo(centerX - unitSize / 2, centerY - tickLength);
    path.lineTo(centerX - 2 * unitSize, centerY);
    path.lineTo(centerX - unitSize / 2, centerY + tickLength);
    canvas.drawPath(path, paint);
    path.reset();
    path.moveTo(centerX + unitSize / 2, centerY - tickLength);
    path.lineTo(centerX + 2 * unitSize, centerY);
    path.lineTo(centerX + unitSize / 2, centerY + tickLength);
    canvas.drawPath(path, paint);

    /*
    Now do: draw stripes.
     */
    paint.reset();
    // After this reset setColor is not called again in onDraw, so drawStroked is the only step
    // here that gets the color string along with the paint.
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(strokeWidth / 15f);
    PathRenderer.drawStroked(this.colors[0], paint, strokeWidth / 15f);
    paint.setStyle(Paint.Style.FILL);
    // unitSize must be set before drawArrow, which reads the field. Width 700 gives 14, so the six
    // arrows start at x = 0, 28, 56, 84, 112, 140 on the dial's center line.
    unitSize = size * 2f / 100;
    cursorX = 0;
    cursorY = height * 45 / 100f;
    drawArrow(cursorX, cursorY, canvas);
    cursorX = unitSize * 2f;
    drawArrow(cursorX, cursorY, canvas);
    cursorX = unitSize * 4f;
    drawArrow(cursorX, cursorY, canvas);
    cursorX = unitSize * 6f;
    drawArrow(cursorX, cursorY, canvas);
    cursorX = unitSize * 8f;
    drawArrow(cursorX, cursorY, canvas);
    cursorX = unitSize * 10f;
    drawArrow(cursorX, cursorY, canvas);
    paint.setStyle(Paint.Style.STROKE);
    // Three guide lines run from the middle of the last arrow to the dial center, at y - u/2.1, y
    // and y + u/2.1. With u = 14 the offsets are about ±6.67 px.
    canvas.drawLine(cursorX + unitSize / 2f, cursorY - unitSize / 2.1f, centerX, cursorY - unitSize / 2.1f, paint);
    canvas.drawLine(cursorX + unitSize / 2f, cursorY, centerX, cursorY, paint);
    canvas.drawLine(cursorX + unitSize / 2f, cursorY + unitSize / 2.1f, centerX, cursorY + unitSize / 2.1f, paint);

    /*
    Now do: draw mini time-watch.
     */
    radius = size * 28 / 100f;
    // Small ring up and to the right of center: offset 11% of the width on both axes, radius 7%.
    // With width 700 that is 77 px each way and radius 49.
    cursorX = centerX + size * 11 / 100f;
    cursorY = centerY - size * 11 / 100f;
    unitSize = size * 7 / 100f;
    paint.setStrokeWidth(strokeWidth / 6f);
    canvas.drawCircle(cursorX, cursorY, unitSize, paint);

    // drawHexGrid switches the style to STROKE and overwrites the scratch fields. drawSeal then
    // leaves the paint as STROKE with the full strokeWidth, so the emblem code below sets its own
    // style and width again.
    drawHexGrid(canvas);
    drawSeal(canvas);

    /*
    Now do: draw left-top emblem.
     */
    cursorX = 0;
    // Emblems are centered on the canvas corners, (0, 0) here and (size, 0) below, so only the
    // quarter inside the view is visible.
    cursorY = 0;
    unitSize = size * 15 / 100f;
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(strokeWidth / 2f);
    // Ring at 15% of the width, dashed ring at 18% with 20° dashes every 30°, outer ring at 21%,
    // then a filled disc at 9%.
    canvas.drawCircle(cursorX, cursorY, unitSize, paint);
    unitSize = size * 18 / 100f;
    bounds.set(cursorX - unitSize, cursorY - unitSize, cursorX + unitSize, cursorY + unitSize);
    for (int i = 0; i <= 360; i = i + 30) {
      canvas.drawArc(bounds, i, 20, false, paint);
    }
    unitSize = size * 21 / 100f;
    canvas.drawCircle(cursorX, cursorY, unitSize, paint);
    paint.setStyle(Paint.Style.FILL);
    unitSize = size * 9 / 100f;
    canvas.drawCircle(cursorX, cursorY, unitSize, paint);

    /*
  Now do: draw right-top emblem.
   */
    cursorX = size;
    // Same emblem mirrored to the top-right corner.
    cursorY = 0;
    unitSize = size * 15 / 100f;
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(strokeWidth / 2f);
    canvas.drawCircle(cursorX, cursorY, unitSize, paint);
    unitSize = size * 18 / 100f;
    bounds.set(cursorX - unitSize, cursorY - unitSize, cursorX + unitSize, cursorY + unitSize);
    for (int i = 0; i <= 360; i = i + 30) {
      canvas.drawArc(bounds, i, 20, false, paint);
    }
    unitSize = size * 21 / 100f;
    canvas.drawCircle(cursorX, cursorY, unitSize, paint);
    paint.setStyle(Paint.Style.FILL);
    unitSize = size * 9 / 100f;
    canvas.drawCircle(cursorX, cursorY, unitSize, paint);
  }

  /**
   * Draws outlined hexagons of radius 3% of the width: one staggered block starting at (7% width,
   * 55% height), a second block from the left edge further down, and five rosettes of seven cells.
   * Positions are whole multiples of columnSpacing and rowSpacing, and columns alternate between
   * even and odd row multiples so neighbouring columns interlock.
   */
  public final void drawHexGrid(Canvas canvas) {
    cursorX = size * 7 / 100f;
    cursorY = height * 55 / 100f;
    unitSize = size * 3 / 100f;
    paint.setStyle(Paint.Style.STROKE);
    // Column step is √3 × unit and row step is one unit, both shrunk to 98%. Width 700 gives unit
    // 21, a column step of about 35.65 and a row step of 20.58.
    columnSpacing = unitSize * (float) Math.sqrt(3) * 98 / 100;
    rowSpacing = 98 * unitSize / 100;
    // First block, column 0: rows 0, then 4 to 12 in steps of 2.
    drawHexagon(cursorX, cursorY, unitSize, canvas);
    lastX = cursorX;
    lastY = cursorY + rowSpacing * 4;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 6;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 8;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 10;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 12;
    drawHexagon(lastX, lastY, unitSize, canvas);
    // Column 1 sits one row lower, rows 1 to 13 in odd steps. Columns 2 to 5 continue the pattern
    // with fewer cells.
    lastX = cursorX + columnSpacing;
    lastY = cursorY + rowSpacing;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastX = cursorX + columnSpacing;
    lastY = cursorY + rowSpacing * 3;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 5;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 7;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 9;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 11;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 13;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastX = cursorX + columnSpacing * 2;
    lastY = cursorY + rowSpacing * 4;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 6;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 8;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 10;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 12;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastX = cursorX + columnSpacing * 3;
    lastY = cursorY + rowSpacing * 3;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 5;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 7;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 9;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 11;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 13;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastX = cursorX + columnSpacing * 4;
    lastY = cursorY + rowSpacing * 4;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 6;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 8;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 12;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastX = cursorX + columnSpacing * 5;
    lastY = cursorY + rowSpacing * 7;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 9;
    drawHexagon(lastX, lastY, unitSize, canvas);
    // Second block starts at x = 0 rather than at cursorX, while its rows are still measured from
    // the first block's cursorY, 16 to 25 row steps down.
    lastX = 0;
    lastY = cursorY + rowSpacing * 16;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 18;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 20;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 22;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 24;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastX = columnSpacing;
    lastY = cursorY + rowSpacing * 17;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 19;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 21;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 23;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 25;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastX = columnSpacing * 2;
    lastY = cursorY + rowSpacing * 16;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 18;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 20;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 22;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 24;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastX = columnSpacing * 3;
    lastY = cursorY + rowSpacing * 17;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 19;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 21;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 23;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 25;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastX = columnSpacing * 4;
    lastY = cursorY + rowSpacing * 20;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 22;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 24;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastX = columnSpacing * 5;
    lastY = cursorY + rowSpacing * 17;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 19;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 21;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 23;
    drawHexagon(lastX, lastY, unitSize, canvas);
    lastY = cursorY + rowSpacing * 25;
    drawHexagon(lastX, lastY, unitSize, canvas);

    // Rosette: a center cell, the cells two rows above and below it, and four diagonal cells one
    // column and one row away. The same seven offsets repeat below for four more centers.
    cursorX = size * 55 / 100f;
    cursorY = height * 75 / 100f;
    drawHexagon(cursorX, cursorY, unitSize, canvas);
    lastX = cursorX;
    lastY = cursorY + rowSpacing * 2;
    drawHexagon(lastX, lastY, unitSize, canvas);

    lastX = cursorX;
    lastY = cursorY - rowSpacing * 2;
    drawHexagon(lastX, lastY, unitSize, canvas);

    lastX = cursorX + columnSpacing;
    lastY = cursorY - rowSpacing;
    drawHexagon(lastX, lastY, unitSize, canvas);

    lastX = cursorX - columnSpacing;
    lastY = cursorY - rowSpacing;
    drawHexagon(lastX, lastY, unitSize, canvas);

    lastX = cursorX - columnSpacing;
    lastY = cursorY + rowSpacing;
    drawHexagon(lastX, lastY, unitSize, canvas);

    lastX = cursorX + columnSpacing;
    lastY = cursorY + rowSpacing;
    drawHexagon(lastX, lastY, unitSize, canvas);


    // Rosette centers in order: (55%, 75%), (18%, 23%), (50%, 12%), (82%, 23%), (82%, 65%) of
    // width and height.
    cursorX = size * 18 / 100f;
    cursorY = height * 23 / 100f;
    drawHexagon(cursorX, cursorY, unitSize, canvas);
    lastX = cursorX;
    lastY = cursorY + rowSpacing * 2;
    drawHexagon(lastX, lastY, unitSize, canvas);

    lastX = cursorX;
    lastY = cursorY - rowSpacing * 2;
    drawHexagon(lastX, lastY, unitSize, canvas);

    lastX = cursorX + columnSpacing;
    lastY = cursorY - rowSpacing;
    drawHexagon(lastX, lastY, unitSize, canvas);

    lastX = cursorX - columnSpacing;
    lastY = cursorY - rowSpacing;
    drawHexagon(lastX, lastY, unitSize, canvas);

    lastX = cursorX - columnSpacing;
    lastY = cursorY + rowSpacing;
    drawHexagon(lastX, lastY, unitSize, canvas);

    lastX = cursorX + columnSpacing;
    lastY = cursorY + rowSpacing;
    drawHexagon(lastX, lastY, unitSize, canvas);



    cursorX = size / 2f;
    cursorY = height * 12 / 100f;
    drawHexagon(cursorX, cursorY, unitSize, canvas);
    lastX = cursorX;
    lastY = cursorY + rowSpacing * 2;
    drawHexagon(lastX, lastY, unitSize, canvas);

    lastX = cursorX;
    lastY = cursorY - rowSpacing * 2;
    drawHexagon(lastX, lastY, unitSize, canvas);

    lastX = cursorX + columnSpacing;
    lastY = cursorY - rowSpacing;
    drawHexagon(lastX, lastY, unitSize, canvas);

    lastX = cursorX - columnSpacing;
    lastY = cursorY - rowSpacing;
    drawHexagon(lastX, lastY, unitSize, canvas);

    lastX = cursorX - columnSpacing;
    lastY = cursorY + rowSpacing;
    drawHexagon(lastX, lastY, unitSize, canvas);

    lastX = cursorX + columnSpacing;
    lastY = cursorY + rowSpacing;
    drawHexagon(lastX, lastY, unitSize, canvas);


    cursorX = size * 82 / 100f;
    cursorY = height * 23 / 100f;
    drawHexagon(cursorX, cursorY, unitSize, canvas);
    lastX = cursorX;
    lastY = cursorY + rowSpacing * 2;
    drawHexagon(lastX, lastY, unitSize, canvas);

    lastX = cursorX;
    lastY = cursorY - rowSpacing * 2;
    drawHexagon(lastX, lastY, unitSize, canvas);

    lastX = cursorX + columnSpacing;
    lastY = cursorY - rowSpacing;
    drawHexagon(lastX, lastY, unitSize, canvas);

    lastX = cursorX - columnSpacing;
    lastY = cursorY - rowSpacing;
    drawHexagon(lastX, lastY, unitSize, canvas);

    lastX = cursorX - columnSpacing;
    lastY = cursorY + rowSpacing;
    drawHexagon(lastX, lastY, unitSize, canvas);

    lastX = cursorX + columnSpacing;
    lastY = cursorY + rowSpacing;
    drawHexagon(lastX, lastY, unitSize, canvas);


    cursorX = size * 82 / 100f;
    cursorY = height * 65 / 100f;
    drawHexagon(cursorX, cursorY, unitSize, canvas);
    lastX = cursorX;
    lastY = cursorY + rowSpacing * 2;
    drawHexagon(lastX, lastY, unitSize, canvas);

    lastX = cursorX;
    lastY = cursorY - rowSpacing * 2;
    drawHexagon(lastX, lastY, unitSize, canvas);

    lastX = cursorX + columnSpacing;
    lastY = cursorY - rowSpacing;
    drawHexagon(lastX, lastY, unitSize, canvas);

    lastX = cursorX - columnSpacing;
    lastY = cursorY - rowSpacing;
    drawHexagon(lastX, lastY, unitSize, canvas);

    lastX = cursorX - columnSpacing;
    lastY = cursorY + rowSpacing;
    drawHexagon(lastX, lastY, unitSize, canvas);

    lastX = cursorX + columnSpacing;
    lastY = cursorY + rowSpacing;
    drawHexagon(lastX, lastY, unitSize, canvas);

  }

  /**
   * Fills a slanted parallelogram: bottom edge from x to x + u at y + u, top edge from x + 1.5u
   * back to x + 0.5u at y - u, so it leans to the right. u is the unitSize field, not a parameter,
   * and the parameters hide the fields of the same name.
   */
  public final void drawArrow(float cursorX, float cursorY, Canvas canvas) {
    // points of the arrow body
    path.reset();
    path.moveTo(cursorX, cursorY + unitSize);
    path.lineTo(cursorX + unitSize, cursorY + unitSize);
    path.lineTo(cursorX + 1.5f * unitSize, cursorY - unitSize);
    path.lineTo(cursorX + unitSize / 2f, cursorY - unitSize);
    path.close();
    canvas.drawPath(path, paint);
  }

  /**
   * Draws a seal at (85% width, 85% height): five filled wedge segments between pairs of angles,
   * then a dashed ring. The method sets the paint style and width itself but not the color, and it
   * leaves lastX/lastY at the seal center.
   */
  public final void drawSeal(Canvas canvas) {
    paint.setStyle(Paint.Style.FILL);
    paint.setStrokeWidth(strokeWidth / 10f);
    // lastX/lastY hold the seal center for the whole method.
    lastX = size * 85 / 100f;
    lastY = height * 85 / 100f;
    unitSize = size * 4 / 100f;
    angle = 0.5235987755982988; // 30 degrees
    // Each segment uses the same four steps: inner point at the first angle, inner point at the
    // second angle, outer point at the second angle, outer point at the first angle, then close.
    // This first segment spans 30° to 70° between 4% and 15% of the width.
    cursorX = (float) DrawHelpers.cosOffset(angle, unitSize, lastX);
    cursorY = (float) SharedHelpers.sinOffset(angle, unitSize, lastY);
    path.reset();
    path.moveTo(cursorX, cursorY);
    angle = 1.2217304763960306; // 70 degrees
    cursorX = (float) DrawHelpers.cosOffset(angle, unitSize, lastX);
    cursorY = (float) SharedHelpers.sinOffset(angle, unitSize, lastY);
    path.lineTo(cursorX, cursorY);
    // The outer radius is applied at the current angle, 70°, before returning to 30°, which keeps
    // the outline from crossing itself.
    unitSize = size * 15 / 100f;
    cursorX = (float) DrawHelpers.cosOffset(angle, unitSize, lastX);
    cursorY = (float) SharedHelpers.sinOffset(angle, unitSize, lastY);
    path.lineTo(cursorX, cursorY);
    angle = 0.5235987755982988; // 30 degrees
    cursorX = (float) DrawHelpers.cosOffset(angle, unitSize, lastX);
    cursorY = (float) SharedHelpers.sinOffset(angle, unitSize, lastY);
    path.lineTo(cursorX, cursorY);
    path.close();
    canvas.drawPath(path, paint);

    // Segment from 100° to 130°, between 2% and 12% of the width.
    unitSize = size * 2 / 100f;
    angle = 1.7453292519943295; // 100 degrees
    cursorX = (float) DrawHelpers.cosOffset(angle, unitSize, lastX);
    cursorY = (float) SharedHelpers.sinOffset(angle, unitSize, lastY);
    path.reset();
    path.moveTo(cursorX, cursorY);
    angle = 2.2689280275926285; // 130 degrees
    cursorX = (float) DrawHelpers.cosOffset(angle, unitSize, lastX);
    cursorY = (float) SharedHelpers.sinOffset(angle, unitSize, lastY);
    path.lineTo(cursorX, cursorY);
    unitSize = size * 12 / 100f;
    cursorX = (float) DrawHelpers.cosOffset(angle, unitSize, lastX);
    cursorY = (float) SharedHelpers.sinOffset(angle, unitSize, lastY);
    path.lineTo(cursorX, cursorY);
    angle = 1.7453292519943295; // 100 degrees
    cursorX = (float) DrawHelpers.cosOffset(angle, unitSize, lastX);
    cursorY = (float) SharedHelpers.sinOffset(angle, unitSize, lastY);
    path.lineTo(cursorX, cursorY);
    path.close();
    canvas.drawPath(path, paint);

    // Segment from 190° to 220°, between 5% and 10%.
    unitSize = size * 5 / 100f;
    angle = 3.3161255787892263; // 190 degrees
    cursorX = (float) DrawHelpers.cosOffset(angle, unitSize, lastX);
    cursorY = (float) SharedHelpers.sinOffset(angle, unitSize, lastY);
    path.reset();
    path.moveTo(cursorX, cursorY);
    angle = 3.839724354387525; // 220 degrees
    cursorX = (float) DrawHelpers.cosOffset(angle, unitSize, lastX);
    cursorY = (float) SharedHelpers.sinOffset(angle, unitSize, lastY);
    path.lineTo(cursorX, cursorY);
    unitSize = size * 10 / 100f;
    cursorX = (float) DrawHelpers.cosOffset(angle, unitSize, lastX);
    cursorY = (float) SharedHelpers.sinOffset(angle, unitSize, lastY);
    path.lineTo(cursorX, cursorY);
    angle = 3.3161255787892263; // 190 degrees
    cursorX = (float) DrawHelpers.cosOffset(angle, unitSize, lastX);
    cursorY = (float) SharedHelpers.sinOffset(angle, unitSize, lastY);
    path.lineTo(cursorX, cursorY);
    path.close();
    canvas.drawPath(path, paint);

    // Segment from 250° to 270°, between 3% and 10%.
    unitSize = size * 3 / 100f;
    angle = 4.363323129985823; // 250 degrees
    cursorX = (float) DrawHelpers.cosOffset(angle, unitSize, lastX);
    cursorY = (float) SharedHelpers.sinOffset(angle, unitSize, lastY);
    path.reset();
    path.moveTo(cursorX, cursorY);
    angle = 4.71238898038469; // 270 degrees
    cursorX = (float) DrawHelpers.cosOffset(angle, unitSize, lastX);
    cursorY = (float) SharedHelpers.sinOffset(angle, unitSize, lastY);
    path.lineTo(cursorX, cursorY);
    unitSize = size * 10 / 100f;
    cursorX = (float) DrawHelpers.cosOffset(angle, unitSize, lastX);
    cursorY = (float) SharedHelpers.sinOffset(angle, unitSize, lastY);
    path.lineTo(cursorX, cursorY);
    angle = 4.363323129985823; // 250 degrees
    cursorX = (float) DrawHelpers.cosOffset(angle, unitSize, lastX);
    cursorY = (float) SharedHelpers.sinOffset(angle, unitSize, lastY);
    path.lineTo(cursorX, cursorY);
    path.close();
    canvas.drawPath(path, paint);

    // Segment from 300° to 340°, between 2% and 10%.
    unitSize = size * 2 / 100f;
    angle = 5.235987755982989; // 300 degrees
    cursorX = (float) DrawHelpers.cosOffset(angle, unitSize, lastX);
    cursorY = (float) SharedHelpers.sinOffset(angle, unitSize, lastY);
    path.reset();
    path.moveTo(cursorX, cursorY);
    angle = 5.934119456780721; // 340 degrees
    cursorX = (float) DrawHelpers.cosOffset(angle, unitSize, lastX);
    cursorY = (float) SharedHelpers.sinOffset(angle, unitSize, lastY);
    path.lineTo(cursorX, cursorY);
    unitSize = size * 10 / 100f;
    cursorX = (float) DrawHelpers.cosOffset(angle, unitSize, lastX);
    cursorY = (float) SharedHelpers.sinOffset(angle, unitSize, lastY);
    path.lineTo(cursorX, cursorY);
    angle = 5.235987755982989; // 300 degrees
    cursorX = (float) DrawHelpers.cosOffset(angle, unitSize, lastX);
    cursorY = (float) SharedHelpers.sinOffset(angle, unitSize, lastY);
    path.lineTo(cursorX, cursorY);
    path.close();
    canvas.drawPath(path, paint);

    // Dashed ring at 5% of the width with the full stroke width: 20° dashes start every 30° from
    // 20° to 350°, 12 dashes.
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(strokeWidth);
    unitSize = size * 5 / 100f;
    bounds.set(lastX - unitSize, lastY - unitSize, lastX + unitSize, lastY + unitSize);
    // Arcs use the oval around the seal center set on the previous line.
    for (int i = 20; i <= 360; i = i + 30) {
      canvas.drawArc(bounds, i, 20, false, paint);
    }
  }

  /**
   * Outlines one hexagon of radius unitSize around (cursorX, cursorY) with the current paint. The
   * parameters hide the fields of the same name, so the fields are not touched.
   */
  public final void drawHexagon(float cursorX, float cursorY, float unitSize, Canvas canvas) {
    // points of the hexagon
    double stepAngle = 2 * Math.PI / 6;
    // stepAngle is π/3, 60°, so the six vertices fall at 0°, 60° … 300°, and close draws the sixth
    // edge back to the vertex at 0°.
    path.reset();
    path.moveTo((float) DrawHelpers.cosOffset(0.0, unitSize, cursorX), (float) SharedHelpers.sinOffset(0.0, unitSize, cursorY));
    for (int i = 1; i < 6; i++) {
      double pointAngle = stepAngle * i;
      path.lineTo((float) DrawHelpers.cosOffset(pointAngle, unitSize, cursorX), (float) SharedHelpers.sinOffset(pointAngle, unitSize, cursorY));
    }
    path.close();
    canvas.drawPath(path, paint);
  }

  /**
   * Fixed for every instance, whatever the chosen color.
   */
  @Override
  public int getDefaultBrightness() {
    return 10;
  }

  /**
   * Builds a new list on every call, with 20 entries of one color string each; the constructor
   * accepts indexes 0 to 19.
   */
  @Override
  public List<String[]> getPossibleColorList() {
    List<String[]> arrays = new LinkedList<>();

    // Each string has eight hex digits, which Color.parseColor reads as alpha then RGB. Every
    // entry shares the alpha byte 30.
    arrays.add(new String[]{"#30FFCD02"});
    arrays.add(new String[]{"#30FF0000"});
    arrays.add(new String[]{"#300BD318"});
    arrays.add(new String[]{"#3087CEFA"});
    arrays.add(new String[]{"#3001FDD7"});
    arrays.add(new String[]{"#30b3ffb3"});
    arrays.add(new String[]{"#30C86EDF"});
    arrays.add(new String[]{"#30808000"});
    arrays.add(new String[]{"#30F0A30A"});
    arrays.add(new String[]{"#30A04000"});
    arrays.add(new String[]{"#30CCCCCC"});
    arrays.add(new String[]{"#3076608A"});
    arrays.add(new String[]{"#3087794E"});
    arrays.add(new String[]{"#30D80073"});
    arrays.add(new String[]{"#306D8764"});
    arrays.add(new String[]{"#30825A2C"});
    arrays.add(new String[]{"#304d79ff"});
    arrays.add(new String[]{"#30ff6600"});
    arrays.add(new String[]{"#306A00FF"});
    arrays.add(new String[]{"#301BA1E2"});

    return arrays;
  }
}
