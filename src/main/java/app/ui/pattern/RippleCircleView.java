/*
 * Draws a still pattern on black: a blurred disc glowing at the centre, then fourteen rings of
 * nine curved strokes each, with every stroke drawn as a row of small dots. The constructor
 * derives all lengths from width and picks a colors array, either built from a base colour or
 * taken from getPossibleColorList. onDraw uses colors[0] for the glow and colors[1] for the
 * strokes, and setBrightness rebuilds both entries and redraws.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.RectF;

import app.ui.pattern.mathutil.DrawUtils;

import java.util.LinkedList;
import java.util.List;

public final class RippleCircleView
  extends BaseColorView {
  public final float unit;
  public final float centerX;
  public final float centerY;
  public String[] colors;
  public final String baseColor;
  public final float dotRadius;
  public final float ringSpacing;
  public final BlurMaskFilter blurFilter;
  public final Paint paint;
  public final float ringRadius;
  public final PathDashPathEffect dashEffect;
  public final float padding;
  public final Path dotPath;
  public final RectF bounds;
  public final float innerOffset;

  /**
   * Scratch values written by either branch of the inner loop in onDraw and read by the quadTo
   * call that follows it.
   */
  public float ctrlX, ctrlY, endX, endY;
  public float angleStep;

  public RippleCircleView(final Context context, final float width, final float height, final int colorEnum, final String baseColor, final boolean flag) {
    super(context);
    this.baseColor = baseColor;
    // With width 600: unit is 15, step is 40, dotRadius is 75, ringSpacing is 52.5, innerOffset is
    // 11.25, ringRadius is 80 and padding is 5.
    this.unit = width / 40.0F;
    this.centerX = width / 2.0F;
    this.centerY = height / 2.0F;
    final float step = width / 15.0F;
    this.dotRadius = width / 8.0F;
    this.ringSpacing = 7.0F * this.unit / 2.0F;
    this.innerOffset = 3.0F * this.unit / 4.0F;
    this.ringRadius = 2.0F * step;
    this.padding = step / 8.0F;
    // With flag set, "#59" and "#73" are joined straight onto the base colour. Otherwise both
    // entries come from SharedHelpers.colorWithAlpha with 10 and 20.
    if (colorEnum == -1 && baseColor != null) {
      if (flag) {
        this.colors = new String[]{"#59" + baseColor, "#73" + baseColor};
      }
      else {
        this.colors = new String[]{com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(10, new StringBuilder("#"), baseColor),
            com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), baseColor)};
      }
    }
    else {
      final List<String[]> possibleColorList = this.getPossibleColorList();
      // An out-of-range colorEnum, including -1 with a null base colour, falls back to entry 0.
      if (possibleColorList != null && colorEnum >= 0 && colorEnum < possibleColorList.size()) {
        this.colors = possibleColorList.get(colorEnum);
      }
      else {
        this.colors = possibleColorList.get(0);
      }
    }
    this.bounds = new RectF();
    this.dotPath = new Path();
    this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // The blur radius scales with unit, so the glow grows with the view.
    this.blurFilter = new BlurMaskFilter(5.0F * this.unit, BlurMaskFilter.Blur.NORMAL);
    this.dotPath.reset();
    // The dash effect stamps this circle of radius unit / 4 once every unit along each stroke,
    // turned to follow the curve.
    this.dotPath.addCircle(0.0f, 0.0f, this.unit / 4.0F, Path.Direction.CW);
    this.dashEffect = new PathDashPathEffect(this.dotPath, this.unit, 0.0f, PathDashPathEffect.Style.ROTATE);
  }

  @Override
  public final void setBrightness(final int n) {
    final StringBuilder builder = new StringBuilder("#");
    DrawUtils.appendAlpha(n, 10, builder);
    this.colors = new String[]{builder.append(this.baseColor).toString(),
        com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(n, new StringBuilder("#"), this.baseColor)};
    this.invalidate();
  }

  @Override
  public final void startPreview() {
  }

  @Override
  public int getDefaultBrightness() {
    // setBrightness with this value passes the same number to the colors[1] helper call as the
    // constructor does when flag is false.
    return 20;
  }

  @Override
  public List<String[]> getPossibleColorList() {
    final LinkedList<String[]> list = new LinkedList<String[]>();
    list.add(new String[]{"#26FF0000"});
    list.add(new String[]{"#26FFCD02"});
    list.add(new String[]{"#260BD318"});
    list.add(new String[]{"#2687CEFA"});
    list.add(new String[]{"#2601FDD7"});
    list.add(new String[]{"#26FF2D55"});
    list.add(new String[]{"#26C86EDF"});
    list.add(new String[]{"#26808000"});
    list.add(new String[]{"#26F0A30A"});
    list.add(new String[]{"#26A04000"});
    list.add(new String[]{"#26CCCCCC"});
    list.add(new String[]{"#2676608A"});
    list.add(new String[]{"#2687794E"});
    list.add(new String[]{"#26D80073"});
    list.add(new String[]{"#266D8764"});
    list.add(new String[]{"#26825A2C"});
    list.add(new String[]{"#264d79ff"});
    list.add(new String[]{"#26ff6600"});
    list.add(new String[]{"#266A00FF"});
    list.add(new String[]{"#261BA1E2"});
    return list;
  }

  @Override
  public final void onDraw(final Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawColor(Color.BLACK);
    // The shared paint is reset at the start of each frame, so the dash effect and stroke settings
    // left from the previous frame don't reach the disc fills.
    paint.reset();
    paint.setAntiAlias(true);
    paint.setStrokeWidth(2.2f);
    paint.setDither(true);
    paint.setStrokeJoin(Paint.Join.ROUND);
    paint.setStrokeCap(Paint.Cap.ROUND);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(Color.BLACK);
    final float centerX = this.centerX;
    final float centerY = this.centerY;
    final float dotRadius = this.dotRadius;
    canvas.drawCircle(centerX, centerY, dotRadius, paint);
    // The blur mask turns this second fill of the same disc into a soft glow in colors[0].
    paint.setMaskFilter(blurFilter);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(Color.parseColor(colors[0]));
    canvas.drawCircle(centerX, centerY, dotRadius, paint);
    paint.setPathEffect(dashEffect);
    // reset also clears the mask filter, so the strokes are not blurred; it clears the path effect
    // too, which is why the dash effect is set again right after.
    paint.reset();
    paint.setAntiAlias(true);
    paint.setPathEffect(dashEffect);
    paint.setStyle(Paint.Style.STROKE);
    paint.setColor(Color.parseColor(colors[1]));
    paint.setStrokeWidth(unit / 4.0F);

    // 360 / 40 gives nine strokes per ring.
    angleStep = 40f;

    for (int i = 0; i < 14; ++i) {
      RectF bounds = this.bounds;
      final float ringRadius = this.ringRadius;
      // Ring i sits ringSpacing * i further out. With width 600, ring 1 has its start and end
      // points at radius 11.25 + 80 + 52.5 = 143.75 and its control point at 52.5 + 5 = 57.5.
      final float ringSpacing = this.ringSpacing * i;
      bounds.set(centerX - ringRadius - ringSpacing,
          centerY - ringRadius - ringSpacing,
          centerX + ringRadius + ringSpacing,
          centerY + ringRadius + ringSpacing);

      for (int j = 0; j < 360.0f / angleStep; ++j) {
        dotPath.reset();
        // Even rings get their points from the helpers, odd rings from Math.cos and Math.sin. In
        // both, the start uses angle 40j - 20, the control 40j - 45 and the end 40j - 60.
        if (i % 2 == 0) {
          final double radius = innerOffset + ringRadius + ringSpacing;
          endX = (float) (com.google.android.gms.internal.measurement.SharedHelpers.circleDx(angleStep * j - 20.0f, radius) + centerX);
          endY = DrawUtils.polarY(angleStep * j - 20.0f, radius) + centerY;
          dotPath.moveTo(endX, endY);

          // The control radius leaves out ringRadius and innerOffset, so the control point sits
          // much nearer the centre and pulls each curve inward.
          final double ctrlRadius = padding + ringSpacing;
          ctrlX = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleX(angleStep * j - 45.0f, ctrlRadius, centerX);
          ctrlY = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleY(angleStep * j - 45.0f, ctrlRadius, centerY);

          endX = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleX(angleStep * j - 60.0f, radius, centerX);
          endY = (float) com.google.android.gms.internal.measurement.SharedHelpers.circleY(angleStep * j - 60.0f, radius, centerY);
        } else {
          // Here the angle is converted to radians and then a further 20 is subtracted in radians
          // before cos and sin, which turns the odd rings' points away from the even rings'.
          endX = (float) ((Math.cos(Math.toRadians(angleStep * j - 20f) - 20) * (innerOffset + ringRadius + ringSpacing)) + centerX);
          endY = (float) ((Math.sin(Math.toRadians(angleStep * j - 20f) - 20) * (innerOffset + ringRadius + ringSpacing)) + centerY);
          dotPath.moveTo(endX, endY);

          ctrlX = (float) ((Math.cos(Math.toRadians(angleStep * j - 45f) - 20) * (ringSpacing + padding)) + centerX);
          ctrlY = (float) ((Math.sin(Math.toRadians(angleStep * j - 45f) - 20) * (ringSpacing + padding)) + centerY);

          endX = (float) ((Math.cos(Math.toRadians(angleStep * j - 60f) - 20) * (innerOffset + ringRadius + ringSpacing)) + centerX);
          endY = (float) ((Math.sin(Math.toRadians(angleStep * j - 60f) - 20) * (innerOffset + ringRadius + ringSpacing)) + centerY);
        }


        // The quadratic runs from the start point toward the inner control point and back out to
        // the end point, and the dash effect draws it as dots.
        dotPath.quadTo(ctrlX, ctrlY, endX, endY);
        canvas.drawPath(dotPath, paint);
      }
    }

  }
}
