/*
 * Draws an icon from closed shapes, each a chain of elliptical arcs whose ovals are placed around
 * strokeRect's centre and scaled by innerWidth. drawUpperArcs and drawLowerArcs each build and
 * draw one closed shape. drawContent, drawOutline and drawOverlay combine those shapes, or smaller
 * variants of them, under different paint settings. The three float fields are scratch values
 * shared by every method: each arc overwrites them before computing its oval into tmpRect, and the
 * shared path is rebuilt for each shape.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.PathHelper;
import mathutil.PathRenderer;

public final class PowerIcon9 extends IconView {
  /**
   * Centre and radius of the arc being built. They are rewritten before each arc and read by the
   * tmpRect bounds that follow, and in drawLowerArcs also by one quadTo.
   */
  private float arcCenterX;
  private float arcCenterY;
  private float arcRadius;

  public PowerIcon9(Context context, IconConfig config) {
    super(context, config);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    // The base drawing happens first, so it lies beneath anything drawStyled paints.
    super.onDraw(canvas);
    drawStyled(canvas);
  }

  @Override
  public final void drawContent(Canvas canvas) {
    arcCenterX = strokeRect.centerX();
    // The gradient is centred 0.11·innerWidth above the middle and spans one arcRadius each way.
    // With centerY 50 and innerWidth 100 it runs from y 29 to y 49.
    arcCenterY = strokeRect.centerY() - innerWidth * 0.11f;
    arcRadius = innerWidth * 0.10f;
    setLinearShader(arcCenterX, arcCenterY - arcRadius, arcCenterX, arcCenterY + arcRadius, 0f, 1f);
    // Color.parseColor throws IllegalArgumentException unless "#" plus secondaryColor forms a six-
    // or eight-digit hex colour.
    paint.setColor(Color.parseColor("#" + secondaryColor));
    drawUpperArcs(canvas);
    // The shader is attached here, between the two draws, so the lower shape takes the gradient.
    paint.setShader(shader);
    drawLowerArcs(canvas);
    // reset returns paint to its defaults, clearing the shader and style and also turning
    // anti-aliasing off, which the next line restores.
    paint.reset();
    paint.setAntiAlias(true);
  }

  @Override
  public final void drawOutline(Canvas canvas) {
    ColorUtil.appendColor(new StringBuilder("#"), secondaryColor, paint);

    // This is the first of three outer arcs with radii 0.42, 0.32 and 0.226 of innerWidth. They
    // are smaller than the 0.46, 0.37 and 0.27 in drawUpperArcs, and all three sweep with positive
    // angles.
    arcCenterX = strokeRect.centerX() + innerWidth * 0.05f;
    arcCenterY = strokeRect.centerY();
    arcRadius = innerWidth * 0.42f;
    // Each side of the oval scales the radius differently, so the arc is elliptical and shifted
    // off its centre. With innerWidth 100 and centre (50,50), this oval spans x 10.48 to 104.56
    // and y 4.64 to 92.84.
    tmpRect.set(arcCenterX - arcRadius * 1.06f, arcCenterY - arcRadius * 1.08f,
        arcCenterX + arcRadius * 1.18f, arcCenterY + arcRadius * 1.02f);
    path.reset();
    // addArc starts a new contour at 46°, measured clockwise from the positive x axis because y
    // grows downward, and sweeps 190° to end at 236°.
    path.addArc(tmpRect, 46f, 190f);

    arcCenterX = strokeRect.centerX() - innerWidth * 0.035f;
    arcCenterY = strokeRect.centerY() - innerWidth * 0.079f;
    arcRadius = innerWidth * 0.32f;
    tmpRect.set(arcCenterX - arcRadius * 1.04f, arcCenterY - arcRadius * 1.09f,
        arcCenterX + arcRadius * 1.295f, arcCenterY + arcRadius * 1.080f);
    // On a non-empty path, arcTo adds a straight line from the current end to this arc's start.
    // Starting at 239.5°, just past the previous end at 236°, keeps that joint short.
    path.arcTo(tmpRect, 239.5f, 170f);

    arcCenterX = strokeRect.centerX() + innerWidth * 0.035f;
    arcCenterY = strokeRect.centerY() - innerWidth * 0.002f;
    arcRadius = innerWidth * 0.226f;
    tmpRect.set(arcCenterX - arcRadius * 1.055f, arcCenterY - arcRadius * 1.15f,
        arcCenterX + arcRadius * 1.385f, arcCenterY + arcRadius * 1.070f);
    path.arcTo(tmpRect, 51f, 125f);

    // The three-arc path built so far is handed, with canvas and paint, only to these calls before
    // path.reset() below discards it. The value they return, minus 0.02·innerWidth, becomes the
    // centre x of the next arc.
    arcCenterX = PathHelper.measureColorRight(
        com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, path, paint, "#"),
        tertiaryColor, paint, strokeRect) - innerWidth * 0.02f;
    arcCenterY = strokeRect.centerY() - innerWidth * 0.052f;
    arcRadius = innerWidth * 0.17f;
    tmpRect.set(arcCenterX - arcRadius * 1.08f, arcCenterY - arcRadius * 1.10f,
        arcCenterX + arcRadius * 1.37f, arcCenterY + arcRadius * 1.38f);
    path.reset();
    // The second shape chains three inner arcs: 183° to 312°, 307° to 89°, and 85° to 215°. Each
    // starts within a few degrees of where the previous one ended.
    path.addArc(tmpRect, 183f, 129f);

    arcCenterX = strokeRect.centerX() + innerWidth * 0.07f;
    arcCenterY = strokeRect.centerY() - innerWidth * 0.072f;
    arcRadius = innerWidth * 0.12f;
    tmpRect.set(arcCenterX - arcRadius * 1.01f, arcCenterY - arcRadius * 1.14f,
        arcCenterX + arcRadius * 1.03f, arcCenterY + arcRadius);
    path.arcTo(tmpRect, 307f, 142f);

    arcCenterX = strokeRect.centerX() + innerWidth * 0.07f;
    arcCenterY = strokeRect.centerY() - innerWidth * 0.013f;
    arcRadius = innerWidth * 0.06f;
    tmpRect.set(arcCenterX - arcRadius * 1.16f, arcCenterY - arcRadius * 1.09f,
        arcCenterX + arcRadius * 1.01f, arcCenterY + arcRadius * 1.02f);
    path.arcTo(tmpRect, 85f, 130f);

    // This path is not closed, so a fill closes it implicitly while a stroke leaves it open.
    canvas.drawPath(path, paint);

    // The round cap shapes both ends of the short arc that follows whenever it is stroked.
    paint.setStrokeCap(Paint.Cap.ROUND);
    path.reset();
    // tmpRect still holds the last arc's oval, so this 30° arc from 215° to 245° lies on that oval
    // and starts where the previous arc ended.
    path.addArc(tmpRect, 215f, 30f);
    PathRenderer.renderPath(canvas, path, paint, true);
  }

  @Override
  public final void drawOverlay(Canvas canvas) {
    // Paints with paint as the caller left it: the upper shape, then a small sliver, then the
    // lower shape.
    drawUpperArcs(canvas);

    arcCenterX = strokeRect.centerX() + innerWidth * 0.035f;
    arcCenterY = strokeRect.centerY() - innerWidth * 0.002f;
    arcRadius = innerWidth * 0.27f;
    tmpRect.set(arcCenterX - arcRadius * 1.075f, arcCenterY - arcRadius * 1.20f,
        arcCenterX + arcRadius * 1.38f, arcCenterY + arcRadius * 1.08f);
    path.reset();
    // A 12° arc from 171° to 183°, on an oval with the same centre and radius as the third arc of
    // drawUpperArcs.
    path.addArc(tmpRect, 171f, 12f);

    arcCenterX = strokeRect.centerX() - innerWidth * 0.02f;
    arcCenterY = strokeRect.centerY() - innerWidth * 0.052f;
    arcRadius = innerWidth * 0.12f;
    tmpRect.set(arcCenterX - arcRadius * 1.07f, arcCenterY - arcRadius * 1.10f,
        arcCenterX + arcRadius * 1.52f, arcCenterY + arcRadius * 1.70f);
    // The negative sweep runs counter-clockwise from 184° back to 165°. close() then joins that
    // end to the first arc's start, giving a thin closed sliver.
    path.arcTo(tmpRect, 184f, -19f);

    path.close();
    canvas.drawPath(path, paint);

    drawLowerArcs(canvas);
  }

  /**
   * Builds one closed band from six arcs. Three sweep forward with radii 0.46, 0.37 and 0.27 of
   * innerWidth, then three sweep backward with radii 0.17, 0.27 and 0.36, so the contour goes out
   * along one edge and returns along the other. The angles chain as 46.5° to 236.5°, 239° to 49°,
   * 50° to 175°, 167° to 27°, 31° to 216°, and 219° to 44.5°, and close() joins 44.5° back to
   * 46.5°.
   */
  public final void drawUpperArcs(Canvas canvas) {
    arcCenterX = strokeRect.centerX() + innerWidth * 0.03f;
    arcCenterY = strokeRect.centerY();
    arcRadius = innerWidth * 0.46f;
    // With innerWidth 100 and centre (50,50), this oval spans x 4.93 to 110.5 and y −1.06 to
    // 98.16.
    tmpRect.set(arcCenterX - arcRadius * 1.045f, arcCenterY - arcRadius * 1.11f,
        arcCenterX + arcRadius * 1.25f, arcCenterY + arcRadius * 1.047f);
    path.reset();
    path.addArc(tmpRect, 46.5f, 190f);

    arcCenterX = strokeRect.centerX() - innerWidth * 0.035f;
    arcCenterY = strokeRect.centerY() - innerWidth * 0.079f;
    arcRadius = innerWidth * 0.37f;
    tmpRect.set(arcCenterX - arcRadius * 1.04f, arcCenterY - arcRadius * 1.1f,
        arcCenterX + arcRadius * 1.275f, arcCenterY + arcRadius * 1.08f);
    path.arcTo(tmpRect, 239f, 170f);

    arcCenterX = strokeRect.centerX() + innerWidth * 0.035f;
    arcCenterY = strokeRect.centerY() - innerWidth * 0.002f;
    arcRadius = innerWidth * 0.27f;
    tmpRect.set(arcCenterX - arcRadius * 1.07f, arcCenterY - arcRadius * 1.1f,
        arcCenterX + arcRadius * 1.38f, arcCenterY + arcRadius * 1.08f);
    path.arcTo(tmpRect, 50f, 125f);

    arcCenterX = strokeRect.centerX() + innerWidth * 0.035f;
    arcCenterY = strokeRect.centerY() - innerWidth * 0.002f;
    arcRadius = innerWidth * 0.17f;
    tmpRect.set(arcCenterX - arcRadius * 1.08f, arcCenterY - arcRadius * 1.32f,
        arcCenterX + arcRadius * 1.60f, arcCenterY + arcRadius * 1.09f);
    // The first negative sweep, from 167° counter-clockwise to 27°, is where the contour turns
    // back.
    path.arcTo(tmpRect, 167f, -140f);

    arcCenterX = strokeRect.centerX() - innerWidth * 0.035f;
    arcCenterY = strokeRect.centerY() - innerWidth * 0.079f;
    arcRadius = innerWidth * 0.27f;
    tmpRect.set(arcCenterX - arcRadius * 1.02f, arcCenterY - arcRadius * 1.1f,
        arcCenterX + arcRadius * 1.34f, arcCenterY + arcRadius * 1.095f);
    path.arcTo(tmpRect, 31f, -175f);

    arcCenterX = strokeRect.centerX() + innerWidth * 0.03f;
    arcCenterY = strokeRect.centerY();
    arcRadius = innerWidth * 0.36f;
    tmpRect.set(arcCenterX - arcRadius * 1.034f, arcCenterY - arcRadius * 1.1f,
        arcCenterX + arcRadius * 1.27f, arcCenterY + arcRadius * 1.044f);
    path.arcTo(tmpRect, 219f, -174.5f);

    path.close();
    canvas.drawPath(path, paint);
  }

  /**
   * Builds one closed shape from six arcs and one quadratic curve. The angles chain as 180.5° to
   * 315.5°, 315.5° to 95.5°, 95° to 215°, and 221° to 33°, then after the curve 90° to −65° and
   * 305° to 183°. close() joins 183° back to the 180.5° start.
   */
  public final void drawLowerArcs(Canvas canvas) {
    arcCenterX = strokeRect.centerX() - innerWidth * 0.02f;
    arcCenterY = strokeRect.centerY() - innerWidth * 0.052f;
    arcRadius = innerWidth * 0.22f;
    tmpRect.set(arcCenterX - arcRadius * 1.07f, arcCenterY - arcRadius * 1.10f,
        arcCenterX + arcRadius * 1.30f, arcCenterY + arcRadius * 1.33f);
    path.reset();
    path.addArc(tmpRect, 180.5f, 135f);

    arcCenterX = strokeRect.centerX() + innerWidth * 0.07f;
    arcCenterY = strokeRect.centerY() - innerWidth * 0.072f;
    arcRadius = innerWidth * 0.17f;
    tmpRect.set(arcCenterX - arcRadius * 1.01f, arcCenterY - arcRadius * 1.15f,
        arcCenterX + arcRadius * 1.01f, arcCenterY + arcRadius * 1.03f);
    path.arcTo(tmpRect, 315.5f, 140f);

    arcCenterX = strokeRect.centerX() + innerWidth * 0.07f;
    arcCenterY = strokeRect.centerY() - innerWidth * 0.013f;
    arcRadius = innerWidth * 0.11f;
    tmpRect.set(arcCenterX - arcRadius * 1.16f, arcCenterY - arcRadius * 1.09f,
        arcCenterX + arcRadius * 1.01f, arcCenterY + arcRadius * 1.042f);
    path.arcTo(tmpRect, 95f, 120f);

    arcCenterX = strokeRect.centerX() + innerWidth * 0.01f;
    arcCenterY = strokeRect.centerY() - innerWidth * 0.043f;
    arcRadius = innerWidth * 0.06f;
    tmpRect.set(arcCenterX - arcRadius, arcCenterY - arcRadius * 1.003f,
        arcCenterX + arcRadius * 0.92f, arcCenterY + arcRadius * 0.80f);
    path.arcTo(tmpRect, 221f, 172f);

    // This curve must come before the fields are rewritten, because its control and end points use
    // the fourth arc's centre and radius. With innerWidth 100 and centre (50,50), that gives cx
    // 51, cy 45.7 and r 6, so the curve ends at (57, 49.3).
    path.quadTo(arcCenterX + 0.650f * arcRadius, arcCenterY + 0.620f * arcRadius,
        arcCenterX + arcRadius, arcCenterY + arcRadius * 0.60f);

    arcCenterX = strokeRect.centerX() + innerWidth * 0.07f;
    arcCenterY = strokeRect.centerY() - innerWidth * 0.072f;
    arcRadius = innerWidth * 0.06f;
    tmpRect.set(arcCenterX - arcRadius * 1.01f, arcCenterY - arcRadius * 1.45f,
        arcCenterX + arcRadius * 1.03f, arcCenterY + arcRadius * 1.09f);
    // arcTo adds a straight line from the curve's end to this arc's start at 90°, then sweeps
    // counter-clockwise to −65°.
    path.arcTo(tmpRect, 90f, -155f);

    arcCenterX = strokeRect.centerX() - innerWidth * 0.02f;
    arcCenterY = strokeRect.centerY() - innerWidth * 0.052f;
    arcRadius = innerWidth * 0.12f;
    tmpRect.set(arcCenterX - arcRadius * 1.07f, arcCenterY - arcRadius * 1.10f,
        arcCenterX + arcRadius * 1.52f, arcCenterY + arcRadius * 1.73f);
    // Starts at 305°, 10° past the previous end, and sweeps back to 183°, close to the first arc's
    // 180.5° start.
    path.arcTo(tmpRect, 305f, -122f);

    path.close();
    canvas.drawPath(path, paint);
  }

  @Override
  public void setColorForIP13(Canvas canvas) {
    setAngleState(28, 0);
  }
}
