/*
 * Draws a vector icon from concentric arcs, block-shaped segments and short strokes, using the
 * paint, path and geometry fields inherited from IconView. drawInnerArcs computes the centre
 * (baseX, centerY) and halfWidth from strokeRect and innerWidth. It strokes the arcs and leaves a
 * closed outline plus a filled right-hand shape in the shared path. drawContent and drawOverlay
 * call it first, then add shapes through appendSegments, which reads those same fields.
 * drawOutline computes everything from strokeRect itself, reusing spareG, spareH, halfWidth and
 * rectY as scratch values.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;
import mathutil.PathRenderer;

/**
 * Declares no fields of its own; every coordinate is recomputed on each draw call into inherited
 * fields, so the values one method reads depend on which draw method ran last.
 */
public final class ArcGlyphView2 extends IconView {

  @Override
  public final void drawContent(Canvas canvas) {
    Paint paint = this.paint;
    RectF r = this.strokeRect;

    float cx = r.centerX();
    float cy = r.centerY();
    // The gradient runs vertically through the centre, from 0.1 × innerWidth above it to the same
    // distance below; with innerWidth 100 and centre (50, 50) it spans y = 40 to y = 60.
    float top = cy - innerWidth * 0.1f;
    float cx2 = r.centerX();
    float cy2 = r.centerY();
    float bottom = cy2 + innerWidth * 0.1f;
    setLinearShader(cx, top, cx2, bottom, 0f, 1f);

    String hex = StyleUtil.setStyleBuilder(paint, Paint.Style.STROKE, "#").append(secondaryColor).toString();
    paint.setColor(Color.parseColor(hex));

    // Must run before the later shapes because it sets baseX, centerY and halfWidth, which
    // appendSegments and the notched outline below read. It also ends with the paint in FILL, so
    // the next drawPath fills the outline and right-hand shape it left in the path.
    drawInnerArcs(canvas);

    Path path = this.path;
    canvas.drawPath(path, paint);

    // Once a shader is set, Android Paint takes its colour from the shader and keeps only the
    // alpha of the colour parsed above, so the segments and the last shape use the shader instead
    // of secondaryColor.
    paint.setShader(shader);
    // The path still holds the drawInnerArcs contours just drawn; without the reset they would be
    // painted a second time with the shader.
    path.reset();
    appendSegments();
    canvas.drawPath(path, paint);

    path.reset();
    // The Sub and Add calls repeat the same fractions in pairs, so the vertices of this closed
    // outline sit at halfWidth fractions 0.16, 0.1 and 0.03 from centerY and between 0.4 and 0.636
    // from baseX.
    PathHelper.moveToOffset(halfWidth, 0.16f, centerY, path, baseX + halfWidth * 0.635f);
    SharedHelpers.lineToMulSub(halfWidth, 0.16f, centerY, path, baseX + halfWidth * 0.4f);

    SharedHelpers.lineToMulAdd(halfWidth, 0.16f, centerY, path, baseX + halfWidth * 0.4f);
    SharedHelpers.lineToMulAdd(halfWidth, 0.16f, centerY, path, baseX + halfWidth * 0.635f);

    SharedHelpers.lineToMulAdd(halfWidth, 0.1f, centerY, path, baseX + halfWidth * 0.635f);
    SharedHelpers.lineToMulAdd(halfWidth, 0.1f, centerY, path, baseX + halfWidth * 0.47f);

    SharedHelpers.lineToMulAdd(halfWidth, 0.03f, centerY, path, baseX + halfWidth * 0.47f);
    SharedHelpers.lineToMulAdd(halfWidth, 0.03f, centerY, path, baseX + halfWidth * 0.636f);

    SharedHelpers.lineToMulSub(halfWidth, 0.03f, centerY, path, baseX + halfWidth * 0.636f);
    SharedHelpers.lineToMulSub(halfWidth, 0.03f, centerY, path, baseX + halfWidth * 0.47f);

    SharedHelpers.lineToMulSub(halfWidth, 0.1f, centerY, path, baseX + halfWidth * 0.47f);
    DrawHelper.closeAtOffset(halfWidth, 0.1f, centerY, path, baseX + halfWidth * 0.636f);

    PathRenderer.renderClosed(canvas, path, paint, true);
  }

  @Override
  public final void drawOutline(Canvas outlineCanvas) {
    Paint paint = this.paint;
    ColorUtil.appendColor(new StringBuilder("#"), secondaryColor, paint);

    RectF r = this.strokeRect;
    spareG = r.centerX();
    spareH = r.centerY();

    // Radii and centres come from innerWidth alone: with innerWidth 100 the three arcs have radii
    // 49.4, 39.8 and 28.8, the last two centred 0.5 and 0.2 below the rectangle's centre.
    halfWidth = innerWidth * 0.494f;
    rectY.set(spareG - halfWidth, spareH - halfWidth,
              spareG + halfWidth, spareH + halfWidth);
    Path path = this.path;
    path.reset();
    // Android measures angles clockwise from 3 o'clock, so starting at 90° and sweeping 180° draws
    // the left half, from the bottom through the left to the top.
    path.addArc(rectY, 90f, 180f);
    outlineCanvas.drawPath(path, paint);

    spareH = r.centerY() + innerWidth * 0.005f;
    halfWidth = innerWidth * 0.398f;
    rectY.set(spareG - halfWidth, spareH - halfWidth,
              spareG + halfWidth, spareH + halfWidth);
    path.reset();
    // 64° plus 237° ends at 301°, so this arc reaches further round both ends than the outer one
    // and leaves a gap only on the right.
    path.addArc(rectY, 64f, 237f);
    outlineCanvas.drawPath(path, paint);

    halfWidth = innerWidth * 0.288f;
    spareH = r.centerY() + innerWidth * 0.002f;
    rectY.set(spareG - halfWidth, spareH - halfWidth,
              spareG + halfWidth, spareH + halfWidth);
    path.reset();
    path.addArc(rectY, 99f, 186f);
    // draws the arc, then switches the paint to the tertiary colour
    ColorUtil.appendColor(SharedHelpers.drawAndStartColor(outlineCanvas, path, paint, "#"), tertiaryColor, paint);

    // Set after the arcs so that only the short open strokes that follow get round ends; the cap
    // stays on the shared paint for later draws.
    paint.setStrokeCap(Paint.Cap.ROUND);

    // spareG and spareH become the anchor for each small mark; with innerWidth 100 and centre (50,
    // 50) this anchor is (37.9, 49.15).
    spareG = r.centerX() - innerWidth * 0.121f;
    spareH = r.centerY() - innerWidth * 0.0085f;

    path.reset();
    PathHelper.moveToOffset(innerWidth, 0.085f, spareH, path, spareG - innerWidth * 0.051f);
    SharedHelpers.lineToMulSub(innerWidth, 0.085f, spareH, path, spareG + innerWidth * 0.051f);
    outlineCanvas.drawPath(path, paint);

    path.reset();
    PathHelper.moveToOffsetReversed(innerWidth, 0.083f, spareH, path, spareG + innerWidth * 0.057f);
    SharedHelpers.lineToMulAdd(innerWidth, 0.083f, spareH, path, spareG - innerWidth * 0.045f);
    outlineCanvas.drawPath(path, paint);

    path.reset();
    PathHelper.moveToOffset(innerWidth, 0.085f, spareH, path, spareG + innerWidth * 0.051f);
    SharedHelpers.lineToMulAdd(innerWidth, 0.083f, spareH, path, spareG - innerWidth * 0.045f);
    outlineCanvas.drawPath(path, paint);

    // This block and the one at +0.242 are identical apart from spareG, so the second mark is a
    // copy shifted right by 0.182 × innerWidth; spareH stays at this value for all three remaining
    // marks.
    spareG = r.centerX() + innerWidth * 0.06f;
    spareH = r.centerY() - innerWidth * 0.004f;
    path.reset();
    PathHelper.moveToOffset(innerWidth, 0.086f, spareH, path, spareG + innerWidth * 0.046f);
    SharedHelpers.lineToMulSub(innerWidth, 0.086f, spareH, path, spareG - innerWidth * 0.035f);

    SharedHelpers.lineToMulAdd(innerWidth, 0.084f, spareH, path, spareG - innerWidth * 0.035f);
    SharedHelpers.lineToMulAdd(innerWidth, 0.084f, spareH, path, spareG + innerWidth * 0.046f);

    outlineCanvas.drawPath(path, paint);

    path.reset();
    PathHelper.moveToOffset(innerWidth, 0.002f, spareH, path, spareG - innerWidth * 0.034f);
    SharedHelpers.lineToMulSub(innerWidth, 0.002f, spareH, path, spareG + innerWidth * 0.014f);
    outlineCanvas.drawPath(path, paint);

    spareG = r.centerX() + innerWidth * 0.242f;
    path.reset();
    PathHelper.moveToOffset(innerWidth, 0.086f, spareH, path, spareG + innerWidth * 0.046f);
    SharedHelpers.lineToMulSub(innerWidth, 0.086f, spareH, path, spareG - innerWidth * 0.035f);

    SharedHelpers.lineToMulAdd(innerWidth, 0.084f, spareH, path, spareG - innerWidth * 0.035f);
    SharedHelpers.lineToMulAdd(innerWidth, 0.084f, spareH, path, spareG + innerWidth * 0.046f);

    outlineCanvas.drawPath(path, paint);

    path.reset();
    PathHelper.moveToOffset(innerWidth, 0.002f, spareH, path, spareG - innerWidth * 0.034f);
    SharedHelpers.lineToMulSub(innerWidth, 0.002f, spareH, path, spareG + innerWidth * 0.014f);
    outlineCanvas.drawPath(path, paint);

    // Here the last straight segment is followed by two quadTo curves, each given a control point
    // and an end point relative to the anchor, so this mark ends in a curve rather than a corner.
    spareG = r.centerX() + innerWidth * 0.449f;
    path.reset();
    PathHelper.moveToOffset(innerWidth, 0.086f, spareH, path, spareG + innerWidth * 0.046f);
    SharedHelpers.lineToMulSub(innerWidth, 0.086f, spareH, path, spareG - innerWidth * 0.062f);
    SharedHelpers.lineToMulSub(innerWidth, 0.026f, spareH, path, spareG - innerWidth * 0.062f);

    path.quadTo(spareG + innerWidth * 0.052f, spareH - innerWidth * 0.029f,
                spareG + innerWidth * 0.046f, spareH + innerWidth * 0.03f);
    path.quadTo(spareG + innerWidth * 0.03f, spareH + innerWidth * 0.115f,
                spareG - innerWidth * 0.066f, spareH + innerWidth * 0.07f);
    outlineCanvas.drawPath(path, paint);
  }

  @Override
  public final void drawOverlay(Canvas overlayCanvas) {
    Paint paint = this.paint;
    // drawInnerArcs strokes its arcs with whatever style the paint has, and it leaves the paint in
    // FILL itself, so STROKE is set here before calling it.
    paint.setStyle(Paint.Style.STROKE);
    drawInnerArcs(overlayCanvas);

    paint.setStyle(Paint.Style.FILL);
    Path path = this.path;
    path.setFillType(Path.FillType.EVEN_ODD);
    // The path is not reset, so this fill also covers the outline and right-hand shape left by
    // drawInnerArcs. With EVEN_ODD, where the two rectangles below lie inside another contour they
    // become holes.
    appendSegments();

    PathHelper.moveToOffset(halfWidth, 0.1f, centerY, path, baseX + halfWidth * 0.47f);
    SharedHelpers.lineToMulSub(halfWidth, 0.03f, centerY, path, baseX + halfWidth * 0.47f);
    SharedHelpers.lineToMulSub(halfWidth, 0.03f, centerY, path, baseX + halfWidth * 0.63f);
    DrawHelper.closeAtOffset(halfWidth, 0.1f, centerY, path, baseX + halfWidth * 0.63f);

    PathHelper.moveToOffsetReversed(halfWidth, 0.1f, centerY, path, baseX + halfWidth * 0.47f);
    SharedHelpers.lineToMulAdd(halfWidth, 0.03f, centerY, path, baseX + halfWidth * 0.47f);
    SharedHelpers.lineToMulAdd(halfWidth, 0.03f, centerY, path, baseX + halfWidth * 0.63f);
    DrawHelper.closeAtOffsetReversed(halfWidth, 0.1f, centerY, path, baseX + halfWidth * 0.63f);

    overlayCanvas.drawPath(path, paint);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    // The base class draws first, so whatever drawStyled paints lands on top of it.
    super.onDraw(canvas);
    drawStyled(canvas);
  }

  @Override
  public void setColorForIP13(Canvas overlayCanvas) {
    // Ignores the canvas it is given and only updates the angle state.
    setAngleState(13, 45);
  }

  public final void drawInnerArcs(Canvas canvas) {
    Paint paint = this.paint;
    // With innerWidth 750 the two outer arcs are stroked 25 wide and, after the width changes
    // below, the closed outline 3 wide.
    paint.setStrokeWidth(innerWidth / 30);

    RectF r = this.strokeRect;
    baseX = r.centerX();
    centerY = r.centerY();
    // halfWidth is half of innerWidth; with innerWidth 750 it is 375, giving the first two arcs
    // radii 354.375 and 300.
    halfWidth = innerWidth * 0.5f;
    spareP = halfWidth * 0.945f;
    Path path = this.path;
    path.reset();
    // On a freshly reset path the first arcTo starts a new contour at the arc's start point
    // instead of drawing a line to it.
    path.arcTo(baseX - spareP, centerY - spareP,
               baseX + spareP, centerY + spareP, 90f, 180f, false);
    canvas.drawPath(path, paint);

    spareP = halfWidth * 0.8f;
    path.reset();
    // 120° to 300°, the same half-circle as the outer arc turned 30° clockwise.
    path.arcTo(baseX - spareP, centerY - spareP,
               baseX + spareP, centerY + spareP, 120f, 180f, false);
    canvas.drawPath(path, paint);

    paint.setStrokeWidth(innerWidth / 250);
    spareP = halfWidth * 0.715f;
    path.reset();
    // Builds one closed contour: an arc at radius 0.715 × halfWidth from 102° to 282°, then an arc
    // at 0.655 from 282° to 346°, straight runs, and an arc from 14° to 101°. Each arcTo with
    // forceMoveTo false joins its start to the previous point with a straight line.
    path.arcTo(baseX - spareP, centerY - spareP,
               baseX + spareP, centerY + spareP, 102f, 180f, false);
    SharedHelpers.lineToMulSub(halfWidth, 0.64f, centerY, path, baseX + halfWidth * 0.14f);
    spareP = halfWidth * 0.655f;
    path.arcTo(baseX - spareP, centerY - spareP,
               baseX + spareP, centerY + spareP, 282f, 64f, false);

    SharedHelpers.lineToMulSub(halfWidth, 0.16f, centerY, path, baseX + halfWidth * 0.4f);
    SharedHelpers.lineToMulAdd(halfWidth, 0.16f, centerY, path, baseX + halfWidth * 0.4f);
    SharedHelpers.lineToMulAdd(halfWidth, 0.16f, centerY, path, baseX + halfWidth * 0.62f);
    spareP = halfWidth * 0.655f;
    path.arcTo(baseX - spareP, centerY - spareP,
               baseX + spareP, centerY + spareP, 14f, 87f, false);
    // Joins the end of the last arc (101° on the smaller circle) back to the contour's start at
    // 102° on the larger one.
    path.close();
    // The path is kept after this draw, so the right-hand shape is added to the same path and the
    // caller's fill includes the outline too.
    canvas.drawPath(path, paint);

    // filled shape on the right, left in the path for the caller to draw
    paint.setStyle(Paint.Style.FILL);
    // With EVEN_ODD, any area enclosed by an even number of the path's contours stays empty when
    // the caller fills the path.
    path.setFillType(Path.FillType.EVEN_ODD);
    PathHelper.moveToOffset(halfWidth, 0.17f, centerY, path, baseX + halfWidth * 0.74f);
    SharedHelpers.lineToMulSub(halfWidth, 0.01f, centerY, path, baseX + halfWidth * 0.74f);

    SharedHelpers.lineToMulAdd(halfWidth, 0.03f, centerY, path, baseX + halfWidth * 0.78f);
    path.quadTo(baseX + halfWidth * 0.84f, centerY,
                baseX + halfWidth * 0.88f, centerY + halfWidth * 0.03f);
    path.quadTo(baseX + halfWidth * 0.91f, centerY + halfWidth * 0.06f,
                baseX + halfWidth * 0.88f, centerY + halfWidth * 0.09f);
    path.quadTo(baseX + halfWidth * 0.85f, centerY + halfWidth * 0.12f,
                baseX + halfWidth * 0.80f, centerY + halfWidth * 0.10f);
    SharedHelpers.lineToMulAdd(halfWidth, 0.07f, centerY, path, baseX + halfWidth * 0.75f);
    SharedHelpers.lineToMulAdd(halfWidth, 0.115f, centerY, path, baseX + halfWidth * 0.70f);
    path.quadTo(baseX + halfWidth * 0.775f, centerY + halfWidth * 0.19f,
                baseX + halfWidth * 0.85f, centerY + halfWidth * 0.185f);
    path.quadTo(baseX + halfWidth * 0.93f, centerY + halfWidth * 0.175f,
                baseX + halfWidth * 0.965f, centerY + halfWidth * 0.105f);
    path.quadTo(baseX + halfWidth * 0.99f, centerY + halfWidth * 0.05f,
                baseX + halfWidth * 0.9525f, centerY - halfWidth * 0.010f);
    path.quadTo(baseX + halfWidth * 0.90f, centerY - halfWidth * 0.075f,
                baseX + halfWidth * 0.80f, centerY - halfWidth * 0.05f);

    SharedHelpers.lineToMulSub(halfWidth, 0.11f, centerY, path, baseX + halfWidth * 0.80f);
    SharedHelpers.lineToMulSub(halfWidth, 0.11f, centerY, path, baseX + halfWidth * 0.95f);

    DrawHelper.closeAtOffset(halfWidth, 0.17f, centerY, path, baseX + halfWidth * 0.95f);
  }

  // appends the two block-shaped segments left and right of the centre
  public final void appendSegments() {
    // Reads baseX, centerY and halfWidth as left by drawInnerArcs and does not reset the path.
    // drawContent resets it first, drawOverlay does not. With halfWidth 375 the left block spans
    // from 103.125 to 3.75 left of baseX.
    Path path = this.path;
    PathHelper.moveToOffset(halfWidth, 0.17f, centerY, path, baseX - halfWidth * 0.265f);
    SharedHelpers.lineToMulSub(halfWidth, 0.105f, centerY, path, baseX - halfWidth * 0.265f);
    SharedHelpers.lineToMulSub(halfWidth, 0.105f, centerY, path, baseX - halfWidth * 0.1f);
    SharedHelpers.lineToMulAdd(halfWidth, 0.105f, centerY, path, baseX - halfWidth * 0.275f);
    SharedHelpers.lineToMulAdd(halfWidth, 0.165f, centerY, path, baseX - halfWidth * 0.275f);
    SharedHelpers.lineToMulAdd(halfWidth, 0.165f, centerY, path, baseX - halfWidth * 0.01f);
    SharedHelpers.lineToMulAdd(halfWidth, 0.105f, centerY, path, baseX - halfWidth * 0.01f);
    SharedHelpers.lineToMulAdd(halfWidth, 0.105f, centerY, path, baseX - halfWidth * 0.19f);

    SharedHelpers.lineToMulSub(halfWidth, 0.105f, centerY, path, baseX - halfWidth * 0.01f);
    DrawHelper.closeAtOffset(halfWidth, 0.17f, centerY, path, baseX - halfWidth * 0.01f);

    // The right block spans 0.07 to 0.305 of halfWidth right of baseX, with inner vertices at
    // 0.135 that run in and out between the 0.03 and 0.105 fractions.
    PathHelper.moveToOffset(halfWidth, 0.17f, centerY, path, baseX + halfWidth * 0.07f);
    SharedHelpers.lineToMulAdd(halfWidth, 0.165f, centerY, path, baseX + halfWidth * 0.07f);
    SharedHelpers.lineToMulAdd(halfWidth, 0.165f, centerY, path, baseX + halfWidth * 0.305f);
    SharedHelpers.lineToMulAdd(halfWidth, 0.105f, centerY, path, baseX + halfWidth * 0.305f);
    SharedHelpers.lineToMulAdd(halfWidth, 0.105f, centerY, path, baseX + halfWidth * 0.135f);
    SharedHelpers.lineToMulAdd(halfWidth, 0.03f, centerY, path, baseX + halfWidth * 0.135f);
    SharedHelpers.lineToMulAdd(halfWidth, 0.03f, centerY, path, baseX + halfWidth * 0.305f);

    SharedHelpers.lineToMulSub(halfWidth, 0.03f, centerY, path, baseX + halfWidth * 0.305f);
    SharedHelpers.lineToMulSub(halfWidth, 0.03f, centerY, path, baseX + halfWidth * 0.135f);
    SharedHelpers.lineToMulSub(halfWidth, 0.105f, centerY, path, baseX + halfWidth * 0.135f);
    SharedHelpers.lineToMulSub(halfWidth, 0.105f, centerY, path, baseX + halfWidth * 0.305f);
    DrawHelper.closeAtOffset(halfWidth, 0.17f, centerY, path, baseX + halfWidth * 0.305f);
  }

  /**
   * Only forwards context and config; no geometry is computed until a draw method runs.
   */
  public ArcGlyphView2(Context context, IconConfig config) {
    super(context, config);
  }
}
