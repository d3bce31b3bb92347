/*
 * Draws a glyph icon on a Canvas from fixed quadratic and cubic curves whose coordinates are
 * fractions of innerWidth. drawContent fills its shapes with a vertical gradient and places points
 * around the center of strokeRect, while drawOutline and drawOverlay place points from the
 * top-left corner of strokeRect. All three methods reuse the one Paint and one Path held by
 * IconView, so each piece inherits whatever color, shader and path contents the earlier steps left
 * behind. onDraw lets the base class draw first and then calls drawStyled.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class GlyphView extends IconView {

  public GlyphView(Context c, IconConfig cfg) { super(c, cfg); }

  @Override public final void drawContent(Canvas canvas) {
    RectF rect = strokeRect;
    // The center is kept in the shared fields spareG and spareH, and every point below is an
    // offset from it scaled by w. For example, with w=100 and center (50,50), the point
    // spareG-w*.496 lies at x=0.4.
    spareG = rect.centerX(); spareH = rect.centerY();
    float w = innerWidth, cy = spareH;
    // vertical gradient across the glyph
    setLinearShader(spareG, cy+w*.422f,  spareG, cy-w*.422f, 0f, 1f);
    // The fill style and gradient shader stay set on the shared paint after this method returns.
    Paint paint =this.paint; paint.setStyle(Paint.Style.FILL); paint.setShader(shader);

    Path drawPath =this.path;
    // first filled outline
    drawPath.reset();
    DrawHelper.moveToMulSub(w, .02f, cy, drawPath, spareG-w*.496f);
    drawPath.quadTo(            spareG-w*.285f, cy-w*.2f,       spareG-w*.232f, cy-w*.36f);
    drawPath.quadTo(            spareG-w*.202f, cy-w*.408f,     spareG-w*.16f, cy-w*.395f);
    drawPath.lineTo(spareG-w*.26f, cy);
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(w, .388f, cy, drawPath, spareG-w*.192f);
    drawPath.quadTo(            spareG-w*.24f, cy+w*.405f,      spareG-w*.292f, cy+w*.375f);
    drawPath.quadTo(            spareG-w*.405f, cy+w*.29f,      spareG-w*.35f, cy+w*.025f);
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(w, .035f, cy, drawPath, spareG-w*.4f);
    drawPath.quadTo(            spareG-w*.45f, cy+w*.062f,      spareG-w*.49f, cy+w*.01f);
    // This curve ends at spareG-0.496w, cy-0.02w, which is the same point as the opening move, so
    // the outline closes back on its start.
    drawPath.quadTo(            spareG-w*.502f, cy-w*.01f,      spareG-w*.496f, cy-w*.02f);
    DrawHelper.closeDrawReset(drawPath, canvas, drawPath, paint);

    // No reset comes before this move, so anything the previous helper left in the path becomes
    // part of this open three-segment piece.
    DrawHelper.moveToMulAdd(w, .265f, cy, drawPath, spareG+w*.347f);
    drawPath.quadTo(            spareG+w*.16f, cy+w*.285f,      spareG+w*.145f, cy+w*.06f);
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(w, .09f, cy, drawPath, spareG+w*.145f);
    PathHelper.lineToOffset(w, .09f, cy, drawPath, spareG+w*.245f);

    // draw the piece, switch to the secondary color and move right for the second outline
    spareG = PathHelper.applyColorGetCenterX(PathHelper.drawAndStartColor(canvas, drawPath, paint, true, "#"),
        secondaryColor, paint, rect) + w*.035f;

    // second filled outline
    drawPath.reset();
    DrawHelper.moveToMulSub(w, .022f, cy, drawPath, spareG-w*.497f);
    drawPath.quadTo(            spareG-w*.285f, cy-w*.2f,       spareG-w*.232f, cy-w*.36f);
    drawPath.quadTo(            spareG-w*.22f, cy-w*.385f,      spareG-w*.195f, cy-w*.395f);
    drawPath.quadTo(            spareG-w*.152f, cy-w*.372f,     spareG-w*.138f, cy-w*.34f);
    drawPath.quadTo(            spareG-w*.12f, cy-w*.32f,       spareG-w*.138f, cy-w*.23f);
    drawPath.quadTo(            spareG-w*.165f, cy-w*.15f,      spareG-w*.202f, cy);
    drawPath.quadTo(            spareG-w*.24f, cy+w*.18f,       spareG-w*.22f,  cy+w*.22f);
    drawPath.quadTo(            spareG-w*.2f, cy+w*.27f,        spareG-w*.15f, cy+w*.22f);
    drawPath.quadTo(            spareG+w*.015f, cy,             spareG+w*.107f, cy-w*.21f);
    drawPath.quadTo(            spareG+w*.16f, cy-w*.31f,       spareG+w*.21f, cy-w*.27f);
    drawPath.quadTo(            spareG+w*.25f, cy-w*.235f,      spareG+w*.258f, cy-w*.15f);
    drawPath.quadTo(            spareG+w*.265f, cy-w*.11f,      spareG+w*.262f, cy);
    drawPath.quadTo(            spareG+w*.26f, cy+w*.147f,      spareG+w*.335f, cy+w*.128f);
    drawPath.quadTo(            spareG+w*.36f, cy+w*.125f,      spareG+w*.432f, cy+w*.053f);
    drawPath.quadTo(            spareG+w*.48f, cy+w*.075f,      spareG+w*.45f, cy+w*.153f);
    drawPath.quadTo(            spareG+w*.405f, cy+w*.25f,      spareG+w*.305f, cy+w*.266f);
    drawPath.quadTo(            spareG+w*.137f, cy+w*.24f,      spareG+w*.14f, cy-w*.005f);
    drawPath.quadTo(            spareG-w*.001f, cy+w*.375f,     spareG-w*.22f, cy+w*.392f);
    drawPath.quadTo(            spareG-w*.26f, cy+w*.39f,       spareG-w*.292f, cy+w*.37f);
    drawPath.quadTo(            spareG-w*.405f, cy+w*.29f,      spareG-w*.352f, cy+w*.012f);
    drawPath.quadTo(            spareG-w*.45f, cy+w*.07f,       spareG-w*.488f, cy+w*.01f);
    // The second outline also ends on its own start point at spareG-0.497w, cy-0.022w, and it is
    // closed and drawn directly without a helper.
    drawPath.quadTo(            spareG-w*.502f, cy-w*.01f,      spareG-w*.497f, cy-w*.022f);
    drawPath.close();
    // The path is not reset after this draw, so the next user of the shared path has to reset it
    // first.
    canvas.drawPath(drawPath, paint);
  }

  @Override public final void drawOutline(Canvas canvas) {
    Paint paint =this.paint; Path drawPath;

    StringBuilder builder = new StringBuilder("#");
    String color = secondaryColor;
    // The builder and secondaryColor are applied first, and the local color keeps secondaryColor
    // for the switch after the first stroke.
    ColorUtil.applyColor(builder, color, paint);
    // Round caps and joins stay on the shared paint for the strokes below and for drawOverlay.
    paint.setStrokeCap(Paint.Cap.ROUND);
    paint.setStrokeJoin(Paint.Join.ROUND);
    RectF rect =strokeRect;
    baseX = rect.centerX();centerY = rect.centerY();
    halfWidth = innerWidth*.49f;
    // rectY becomes a square centered on strokeRect with half side 0.49 of innerWidth. With
    // innerWidth=100 and center (50,50), it spans 1 to 99 on both axes.
    rectY.set(baseX-halfWidth, centerY-halfWidth, baseX+halfWidth, centerY+halfWidth);

    ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);

    // first stroke, drawn in the tertiary color
    drawPath = this.path;
    drawPath.reset();
    // From here on, x and y are strokeRect.left and strokeRect.top plus fractions of innerWidth,
    // not offsets from the center as in drawContent.
    DrawHelper.moveToMulAdd(innerWidth, .38f, rect.top, drawPath, rect.left+innerWidth*.8f);
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, .58f, rect.top, drawPath, rect.left+innerWidth*.805f);
    drawPath.quadTo( rect.left+.83f*innerWidth, rect.top+.68f*innerWidth,
                     rect.left+.955f*innerWidth, rect.top+.55f*innerWidth);
    drawPath.quadTo( rect.left+.98f*innerWidth, rect.top+.54f*innerWidth,
                     rect.left+.985f*innerWidth, rect.top+.58f*innerWidth);
    drawPath.cubicTo(rect.left+.98f*innerWidth, rect.top+.82f*innerWidth,
                     rect.left+.68f*innerWidth, rect.top+.8f*innerWidth,
                     rect.left+.66f*innerWidth, rect.top+.67f*innerWidth);

    // Draws the first stroke and then applies the secondaryColor saved in color, so the stroke
    // that follows uses that color.
    PathHelper.drawAndApplyColor(canvas, drawPath, paint, "#", color);

    // second stroke, drawn in the secondary color
    DrawHelper.moveToMulAdd(innerWidth, .59f, rect.top, drawPath, rect.left+innerWidth*.65f);
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, .495f, rect.top, drawPath, rect.left+innerWidth*.65f);
    // The factors 1.01 and 1.05 put these control points below top+innerWidth. With
    // innerWidth=100, the second one lies at top+105.
    drawPath.cubicTo(rect.left+innerWidth*.45f, rect.top+innerWidth*1.01f,
                     rect.left+innerWidth*.03f, rect.top+innerWidth*1.05f,
                     rect.left+innerWidth*.155f, rect.top+innerWidth*.52f);
    // The factor -.01 puts this control point slightly left of rect.left.
    drawPath.quadTo( rect.left-innerWidth*.01f, rect.top+innerWidth*.57f,
                     rect.left+innerWidth*.03f, rect.top+innerWidth*.47f);
    drawPath.quadTo( rect.left+innerWidth*.17f, rect.top+innerWidth*.35f,
                     rect.left+innerWidth*.26f, rect.top+innerWidth*.15f);
    drawPath.cubicTo(rect.left+innerWidth*.29f, rect.top+innerWidth*.09f,
                     rect.left+innerWidth*.4f, rect.top+innerWidth*.06f,
                     rect.left+innerWidth*.405f, rect.top+innerWidth*.2f);
    drawPath.quadTo( rect.left+innerWidth*.3f, rect.top+innerWidth*.6f,
                     rect.left+innerWidth*.32f, rect.top+innerWidth*.72f);
    drawPath.quadTo( rect.left+innerWidth*.34f, rect.top+innerWidth*.75f,
                     rect.left+innerWidth*.37f, rect.top+innerWidth*.72f);
    drawPath.quadTo( rect.left+innerWidth*.55f, rect.top+innerWidth*.5f,
                     rect.left+innerWidth*.65f, rect.top+innerWidth*.26f);
    drawPath.quadTo( rect.left+innerWidth*.73f, rect.top+innerWidth*.17f,
                     rect.left+innerWidth*.795f, rect.top+innerWidth*.29f);

    // The paint style is not set in this method, so the stroke is drawn with whatever style the
    // shared paint currently holds.
    canvas.drawPath(drawPath,paint);
  }

  /**
   * Draws one outline that follows curves close to the two strokes in drawOutline, and sets no
   * color, style or shader of its own.
   */
  @Override public final void drawOverlay(Canvas canvas) {
    Path path =this.path;
    path.reset();
    RectF rect = this.strokeRect;
    // The start point is left+0.001w, top+0.48w. The final quad returns to exactly these figures,
    // so the shape meets its start without a close call.
    DrawHelper.moveToMulAdd(innerWidth, .48f, rect.top, path, rect.left+innerWidth*0.001f);
    path.quadTo(rect.left+innerWidth*.2f, rect.top+innerWidth*.32f,
                rect.left+innerWidth*.27f, rect.top+innerWidth*.13f);
    path.quadTo(rect.left+innerWidth*.325f, rect.top+.07f*innerWidth,
                rect.left+innerWidth*.38f,  rect.top+innerWidth*0.13f);
    path.quadTo(rect.left+innerWidth*.42f,  rect.top+innerWidth*.17f,
                rect.left+innerWidth*.398f, rect.top+innerWidth*.25f);
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, .48f, rect.top, path, rect.left+innerWidth*.34f);
    com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, .58f, rect.top, path, rect.left+innerWidth*.318f);
    path.quadTo(rect.left+innerWidth*.3f, rect.top+.66f*innerWidth,
                rect.left+.31f*innerWidth, rect.top+innerWidth*.7f);
    path.quadTo(rect.left+innerWidth*.33f,  rect.top+innerWidth*.78f,
                rect.left+.4f*innerWidth,  rect.top+.7f*innerWidth);
    path.quadTo(rect.left+.56f*innerWidth,  rect.top+.47f*innerWidth,
                rect.left+.655f*innerWidth, rect.top+.26f*innerWidth);
    path.quadTo(rect.left+innerWidth*.72f,  rect.top+.17f*innerWidth,
                rect.left+.77f*innerWidth,  rect.top+innerWidth*.26f);
    path.quadTo(rect.left +innerWidth *.80f,  rect.top +.32f *innerWidth,
                rect.left +innerWidth *.80f,  rect.top +innerWidth *.55f);
    path.quadTo(rect.left+.815f*innerWidth,  rect.top+innerWidth*.71f,
                rect.left+.97f*innerWidth,  rect.top+innerWidth*.55f);
    // The factor 1.02 places this control point just past the right edge of the innerWidth span.
    path.quadTo(rect.left+innerWidth*1.02f,  rect.top+innerWidth*.59f,
                rect.left+.97f*innerWidth,  rect.top+.67f*innerWidth);

    path.cubicTo(rect.left+.77f*innerWidth,  rect.top+.9f*innerWidth,
                 rect.left+.61f*innerWidth,  rect.top+.67f*innerWidth,
                 rect.left+innerWidth*.645f, rect.top+innerWidth*.49f);

    // The control points here are close to those of the second stroke's first cubic, for example
    // .46/.99 against .45/1.01.
    path.cubicTo(rect.left+.46f*innerWidth, rect.top+.99f*innerWidth,
                 rect.left+.04f*innerWidth, rect.top+1.05f*innerWidth,
                 rect.left+innerWidth*.15f, rect.top+.51f*innerWidth);

    path.quadTo(rect.left+.02f*innerWidth, rect.top+.58f*innerWidth,
                rect.left+innerWidth*.001f, rect.top+.48f*innerWidth);
    canvas.drawPath(path,paint);
  }

  /**
   * The base class draws before drawStyled, so anything drawStyled paints lands on top of it.
   */
  @Override public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawStyled(canvas);
  }

  /**
   * The canvas is ignored, and only setAngleState is called with fixed arguments.
   */
  @Override public void setColorForIP13(Canvas canvas) {
    setAngleState(0x10,90);
  }
}
