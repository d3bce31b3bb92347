/*
 * Draws a still pattern on black around a pivot four dotSize below the view centre: a dense fan of
 * large ovals, a sparser fan of small ovals, and a small disc on top. drawDot paints one oval
 * turned about the pivot, and onDraw calls it in two angle sweeps. Colours come from a three-entry
 * array that the constructor builds from a colour string or takes from a single preset, and
 * setBrightness rebuilds it.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.ui.pattern.mathutil.DrawUtils;

import java.util.LinkedList;
import java.util.List;

public final class RotatingDotsView
  extends BaseColorView {
  public final Paint paint;
  public final int dotSize;
  public final int width;
  public final int height;
  /**
   * setBrightness builds all three colours from this string; the constructor uses it only when
   * colorPickerEnum is -1.
   */
  public final String seed;
  public String[] colors;

  public RotatingDotsView(int width, int height, int colorPickerEnum, Context context, String colorString) {
    super(context);
    seed = colorString;
    if (colorPickerEnum == -1 && colorString != null) {
      this.colors = new String[]{
          com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(5, new StringBuilder("#"), colorString),
          StringUtil.concat("#00", colorString),
          com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), colorString)
      };
    } else {
      final List<String[]> cs = this.getPossibleColorList();
      if (cs != null && colorPickerEnum >= 0 && colorPickerEnum < cs.size()) {
        this.colors = cs.get(colorPickerEnum);
      } else {
        this.colors = cs.get(0);
      }
    }
    this.width = width;
    this.height = height;
    // Integer division: width 350 gives 10, and every size and angle step in onDraw scales with
    // it.
    this.dotSize = width / 35;
    this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  }

  @Override
  public final void setBrightness(final int brightness) {
    final StringBuilder builder = new StringBuilder("#");
    DrawUtils.appendAlpha(brightness, 15, builder);
    this.colors = new String[]{
        builder.append(this.seed).toString(),
        StringUtil.concat("#00", this.seed),
        com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(brightness, new StringBuilder("#"), this.seed)
    };
    this.invalidate();
  }

  @Override
  public final void startPreview() {
  }

  /**
   * Rotates the canvas about the pivot and draws an oval that starts at the pivot and reaches 22 *
   * width to the right, 14 * width tall. restore undoes the rotation before the next call.
   */
  public final void drawDot(final float centerX, final float centerY, final float width, final float angle, final int color, final Canvas canvas) {
    canvas.save();
    canvas.rotate(angle, centerX, centerY);
    final Paint paint = this.paint;
    paint.reset();
    paint.setAntiAlias(true);
    paint.setColor(color);
    paint.setStyle(Paint.Style.FILL);
    canvas.drawOval(centerX, centerY - (7.0f * width), centerX + (22.0f * width), centerY + (7.0f * width), paint);
    canvas.restore();
  }

  @Override
  public int getDefaultBrightness() {
    return 20;
  }

  @Override
  public List<String[]> getPossibleColorList() {
    // Holds one preset, so any colorPickerEnum other than 0 falls back to it.
    final List<String[]> colors = new LinkedList<String[]>();
    colors.add(new String[]{"#ff66ff", "#ff66ff", "#ff66ff"});
    return colors;
  }

  @Override
  public final void onDraw(final Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawColor(Color.BLACK);
    float angle = 0.0f;

    while (angle <= 360.0f) {
      // Outer fan: ovals sized by 6 * dotSize, each offset by dotSize degrees. With dotSize 10 the
      // step is 2.5 degrees, giving 145 ovals up to 360, drawn in colors[1].
      this.drawDot(this.width / 2.0f, this.height / 2.0f + (this.dotSize * 4), this.dotSize * 6, angle + this.dotSize, Color.parseColor(this.colors[1]), canvas);
      angle += this.dotSize * 25 / 100.0f;
    }

    angle = 0.0f;

    while (angle <= 360.0f) {
      // Inner fan: ovals sized by dotSize; with dotSize 10 the step is 7.1 degrees, giving 51
      // ovals, drawn in colors[0].
      this.drawDot(this.width / 2.0f, this.height / 2.0f + (this.dotSize * 4), this.dotSize, angle, Color.parseColor(this.colors[0]), canvas);
      angle += this.dotSize * 71 / 100.0f;
    }

    final Paint paint = this.paint;
    // The disc relies on the FILL style and anti-aliasing left by the last drawDot call. Both
    // loops run at least once, since angle starts at 0.
    paint.setColor(Color.parseColor(this.colors[2]));
    canvas.drawCircle(this.width / 2.0f, this.height / 2.0f + (this.dotSize * 4), this.dotSize, paint);
  }
}
