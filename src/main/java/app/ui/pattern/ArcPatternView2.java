/*
 * Paints a black wallpaper of translucent half-circle arcs that together trace a spiral around the
 * view's center. The constructor resolves one color string, sets up four stroke paints and builds
 * both arc paths once from the view size. onDraw reapplies colors[0] to every paint, fills the
 * canvas black and strokes both paths through drawWallpaper. setBrightness swaps in a new color
 * string and calls invalidate, so the next onDraw picks it up. setPhase puts a composed dash and
 * corner effect on three of the paints.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposePathEffect;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

public final class ArcPatternView2 extends BaseColorView {
  public final String colorCode;
  public String[] colors;
  public final float halfHeight;
  public final RectF arcRect;

  // Paints used for drawing the arcs.
  public final Paint outerPaint, innerPaint, glowPaint, haloPaint;
  // Upper and lower half-circle arcs.
  public final Path leftArcPath, rightArcPath;

  public ArcPatternView2(int width, int height, int colorPosition, Context context, String colorCode) {
    super(context);
    this.colorCode = colorCode;
    // A custom colorCode is used only when colorPosition is -1. The prefixed string parses as
    // #AARRGGBB if colorCode is six hex digits; otherwise Color.parseColor throws
    // IllegalArgumentException. Any other position, including -1 with a null colorCode, is looked
    // up in the preset list.
    if (colorPosition == -1 && colorCode != null) {
      this.colors = new String[] {"#25" + colorCode};
    } else {
      List<String[]> possibleColorList = getPossibleColorList();
      if (possibleColorList != null && colorPosition >= 0 && colorPosition < possibleColorList.size()) {
        this.colors = possibleColorList.get(colorPosition);
      } else {
        // Out-of-range positions, such as 20 or -2, fall back to the first preset.
        this.colors = possibleColorList.get(0);
      }
    }
    int halfWidth = width / 2;
    halfHeight = height / 2;
    arcRect = new RectF();

    outerPaint = new Paint();
    innerPaint = new Paint();
    glowPaint = new Paint();
    haloPaint = new Paint();
    leftArcPath = new Path();
    rightArcPath = new Path();

    outerPaint.setStrokeWidth(4);
    outerPaint.setStyle(Paint.Style.STROKE);
    outerPaint.setColor(Color.parseColor(colors[0]));
    outerPaint.setMaskFilter(new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL));

    float strokeWidth = width / 80f;
    innerPaint.setStrokeWidth(strokeWidth);
    innerPaint.setColor(Color.parseColor(colors[0]));
    innerPaint.setStyle(Paint.Style.STROKE);
    innerPaint.setDither(true);
    innerPaint.setStrokeJoin(Paint.Join.ROUND);
    innerPaint.setStrokeCap(Paint.Cap.ROUND);
    innerPaint.setMaskFilter(new BlurMaskFilter(4, BlurMaskFilter.Blur.INNER));

    glowPaint.setStrokeWidth(strokeWidth);
    glowPaint.setColor(Color.parseColor(colors[0]));
    glowPaint.setStyle(Paint.Style.STROKE);
    glowPaint.setDither(true);
    glowPaint.setStrokeJoin(Paint.Join.ROUND);
    glowPaint.setStrokeCap(Paint.Cap.ROUND);
    glowPaint.setMaskFilter(new BlurMaskFilter(4, BlurMaskFilter.Blur.NORMAL));

    haloPaint.setStrokeWidth(width / 160f);
    haloPaint.setColor(Color.parseColor(colors[0]));
    haloPaint.setStyle(Paint.Style.STROKE);
    haloPaint.setDither(true);
    haloPaint.setStrokeJoin(Paint.Join.ROUND);
    haloPaint.setStrokeCap(Paint.Cap.ROUND);
    haloPaint.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL));

    // Build the nested upper and lower arcs around the center.
    int px = width / 80;
    int radius = px;
    // Runs twenty-two passes. With px = 10 the upper arcs get radii 10, 40, 80, 120…, centered at
    // halfWidth + 10 and then halfWidth + 20. The lower arcs get radii 20, 60, 100…, centered at
    // halfWidth. The ends of each arc therefore coincide with the ends of its neighbors, and the
    // halves join into one continuous spiral.
    for (int i = 0, max = 21; i <= max; i++) {
      // Upper arc, centered to the right of the middle.
      int left = i == 0 ? halfWidth + px : halfWidth + 2 * px;
      arcRect.set(left - radius, halfHeight - radius, left + radius, halfHeight + radius);
      // Start 180 with a positive sweep runs clockwise on the y-down canvas, over the top, to the
      // right end; the extra half degree overlaps the neighboring lower arc at the join.
      leftArcPath.addArc(arcRect, 180, 180.5f);

      // Lower arc, centered in the middle.
      int right = i == 0 ? radius + px : radius + 2 * px;
      arcRect.set(halfWidth - right, halfHeight - right, halfWidth + right, halfHeight + right);
      rightArcPath.addArc(arcRect, 0, 180.5f);
      // Each set's radius grows by 4 * px per pass (40 px when px = 10), and the next upper arc is
      // 2 * px larger than this lower one.
      radius = right + 2 * px;
    }
  }

  /**
   * Cuts the arcs into 1 px dashes spaced halfHeight / 2 apart, with phase scaling the dash
   * offset; negative phases clamp to offset 0. With halfHeight 800 the gap is 400 px, and phase
   * 0.5 shifts the pattern by 400 px. outerPaint keeps a solid stroke.
   */
  private void setPhase(float phase) {
    float quadSize = halfHeight;
    // Specify the length of dotted line and the gap between each section of the dotted line,
    DashPathEffect effect1 = new DashPathEffect(new float[] {1.0f, quadSize / 2}, Math.max(phase * quadSize, 0));
    // Bend each corner of the given drawn line.
    CornerPathEffect effect2 = new CornerPathEffect(30f);
    // ComposePathEffect applies the inner effect first, so corners are rounded with radius 30
    // before the path is cut into dashes.
    ComposePathEffect composedEffect = new ComposePathEffect(effect1, effect2);
    innerPaint.setPathEffect(composedEffect);
    glowPaint.setPathEffect(composedEffect);
    haloPaint.setPathEffect(composedEffect);
  }

  private void drawWallpaper(Canvas canvas) {
    // outerPaint's wide blurred stroke goes down first, and innerPaint is stroked over it along
    // the same paths.
    canvas.drawPath(leftArcPath, outerPaint);
    canvas.drawPath(rightArcPath, outerPaint);
    canvas.drawPath(leftArcPath, innerPaint);
    canvas.drawPath(rightArcPath, innerPaint);
  }

  @Override
  public void setBrightness(int alpha) {
    colors = new String[] {"#" + LauncherUtils.toAlphaHex(alpha) + colorCode};
    invalidate();
  }

  @Override
  public void startPreview() {
  }

  @Override
  public int getDefaultBrightness() {
    return 25;
  }

  @Override
  public List<String[]> getPossibleColorList() {
    List<String[]> possibleColorList = new LinkedList<>();
    possibleColorList.add(new String[] {"#33FF0000"}); // It represents Red
    possibleColorList.add(new String[] {"#33FFCD02"}); // It represents Yellow
    possibleColorList.add(new String[] {"#330BD318"}); // It represents Green
    possibleColorList.add(new String[] {"#3387CEFA"}); // It represents Sky Blue
    possibleColorList.add(new String[] {"#3301FDD7"});
    possibleColorList.add(new String[] {"#33FF2D55"}); // It represents Strawberry
    possibleColorList.add(new String[] {"#33C86EDF"}); // It represents Lilac
    possibleColorList.add(new String[] {"#33808000"}); // It represents Olive
    possibleColorList.add(new String[] {"#33F0A30A"});
    possibleColorList.add(new String[] {"#33A04000"}); // It represents Deep Bronze
    possibleColorList.add(new String[] {"#33CCCCCC"}); // It represents Light Grey
    possibleColorList.add(new String[] {"#3376608A"}); // It represents Mauve
    possibleColorList.add(new String[] {"#3387794E"}); // It represents Khaki
    possibleColorList.add(new String[] {"#33D80073"});
    possibleColorList.add(new String[] {"#336D8764"}); // It represents Sage
    possibleColorList.add(new String[] {"#33825A2C"}); // It represents Coffee
    possibleColorList.add(new String[] {"#334d79ff"});
    possibleColorList.add(new String[] {"#33ff6600"});
    possibleColorList.add(new String[] {"#336A00FF"});
    possibleColorList.add(new String[] {"#331BA1E2"});
    return possibleColorList;
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Colors are re-read on every draw because setBrightness changes only the colors array, not
    // the paints.
    outerPaint.setColor(Color.parseColor(colors[0]));
    innerPaint.setColor(Color.parseColor(colors[0]));
    glowPaint.setColor(Color.parseColor(colors[0]));
    haloPaint.setColor(Color.parseColor(colors[0]));
    canvas.drawColor(Color.BLACK);
    drawWallpaper(canvas);
  }
}
