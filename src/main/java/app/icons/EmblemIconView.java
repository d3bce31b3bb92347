/*
 * Draws a scalable emblem icon on an Android Canvas in three overridden phases of IconView: a
 * content layer of filled shapes, one with a gradient, plus four dots; an outline layer of strokes
 * and short marks; and an overlay layer placed from the stroke rectangle's edges. Every coordinate
 * is a fixed fraction of innerWidth (or half of it) offset from the centre or edges of strokeRect,
 * so the artwork scales with the view. All phases share the inherited path and paint objects,
 * clearing the path before each new figure and changing style, cap, shader and colour as they go.
 * Each phase therefore sees whatever paint state was left before it. onDraw runs the base drawing
 * and then drawStyled.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

/**
 * Declares no fields of its own; every value it writes (baseX, centerY, halfWidth, spareI, spareN,
 * spareP) and every object it draws with (path, paint, shader, strokeRect) is inherited from
 * IconView.
 */
public final class EmblemIconView extends IconView {

   public EmblemIconView(final Context context, final IconConfig iconConfig) {
      super(context, iconConfig);
   }

   @Override
   public final void drawContent(final Canvas canvas) {
      final RectF strokeRect = this.strokeRect;

      // baseX, centerY and halfWidth are recomputed from strokeRect on every call, so a resize is
      // picked up on the next draw, and they must be set before any coordinate below is computed.
      // With innerWidth 100, halfWidth is 50.
      baseX = strokeRect.centerX();
      centerY = strokeRect.centerY();
      halfWidth = innerWidth * 0.5F;

      // The gradient runs horizontally from the left edge of the inner square to just right of
      // centre: with halfWidth 50 it spans baseX - 50 to baseX + 7.5 at constant y, so the colour
      // changes only along x.
      setLinearShader(baseX - halfWidth, centerY, halfWidth * 0.15F + baseX, centerY, 0F, 1F);
      final Paint paint = this.paint;
      ColorUtil.appendColor(DrawHelpers.setStyleBuilder(paint, Style.FILL, "#"), secondaryColor, paint);

      final Path path = this.path;
      // path is shared by all drawing methods, so it must be emptied before each new figure;
      // otherwise earlier contours would be drawn again with the current paint.
      path.reset();

      // The body starts and ends at x = baseX - 0.9 * halfWidth, 0.8 * halfWidth either side of
      // centerY. It rounds each left corner with two quads and narrows to a rounded point on the
      // right through a control point at baseX + 0.995 * halfWidth. With halfWidth 50 that runs
      // from baseX - 45 to a control at baseX + 49.75.
      DrawHelper.moveToAbove(halfWidth, 0.8F, centerY, path, baseX - halfWidth * 0.9F);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.8F, centerY, path, baseX - halfWidth * 0.9F);
      path.quadTo(baseX - halfWidth * 0.89F, halfWidth * 0.9F + centerY, baseX - halfWidth * 0.805F, halfWidth * 0.96F + centerY);
      path.quadTo(baseX - halfWidth * 0.675F, halfWidth * 1.025F + centerY, baseX - halfWidth * 0.565F, halfWidth * 0.965F + centerY);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.18F, centerY, path, halfWidth * 0.8F + baseX);
      path.quadTo(0.995F * halfWidth + baseX, centerY, halfWidth * 0.8F + baseX, centerY - halfWidth * 0.18F);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(halfWidth, 0.965F, centerY, path, baseX - 0.565F * halfWidth);
      path.quadTo(baseX - 0.675F * halfWidth, centerY - 1.025F * halfWidth, baseX - 0.805F * halfWidth, centerY - halfWidth * 0.96F);
      path.quadTo(baseX - halfWidth * 0.89F, centerY - halfWidth * 0.9F, baseX - halfWidth * 0.9F, centerY - halfWidth * 0.8F);

      // No close() is needed for a fill, and the last quad ends exactly where the move began.
      canvas.drawPath(path, paint);

      // The second figure reuses the paint but takes the gradient from the shader field, so its
      // colour comes from the shader rather than the flat colour.
      paint.setStyle(Style.FILL);
      paint.setShader(shader);
      path.reset();

      // The inner band drops along x = baseX - 0.9 * halfWidth from centerY - 0.425 to centerY +
      // 0.425 times halfWidth. It then zigzags through offsets 0.425, 0.725 and 0.535 below centre
      // and 0.15 above, and curves to baseX - 0.25 * halfWidth at 0.425 above. With halfWidth 50
      // its left edge, baseX - 45, matches the body's.
      DrawHelper.moveToAbove(halfWidth, 0.425F, centerY, path, baseX - halfWidth * 0.9F);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.425F, centerY, path, baseX - halfWidth * 0.9F);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.425F, centerY, path, baseX - 0.45F * halfWidth);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.725F, centerY, path, baseX - halfWidth * 0.15F);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(halfWidth, 0.535F, centerY, path, 0.185F * halfWidth + baseX);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(halfWidth, 0.15F, centerY, path, 0.085F * halfWidth + baseX);
      path.quadTo(0.01F * halfWidth + baseX, centerY - 0.4F * halfWidth, baseX - halfWidth * 0.25F, centerY - halfWidth * 0.425F);

      // The final close joins the end point to the start; both sit at centerY - 0.425 * halfWidth,
      // so the band's top edge is straight.
      DrawHelper.closeDrawResetAntiAlias(path, canvas, path, paint, true);
      PathHelper.setStyleAndColor(paint, Style.FILL, "#", secondaryColor);

      // The four dots have radius 0.105 * halfWidth (5.25 with halfWidth 50) and are placed by
      // percentage offsets of strokeRect from the centre. The inherited spare fields serve as
      // scratch x, y and radius.
      spareI = PathHelper.addPercentX(strokeRect, 12.75F, 100.0F, baseX);
      spareN = PathHelper.addPercentY(strokeRect, 0.25F, 100.0F, centerY);
      spareP = halfWidth * 0.105F;

      canvas.drawCircle(spareI, spareN, spareP, paint);
      // The second dot keeps spareN from the first, so both sit on one row; only x moves, from
      // 12.75 to 33 percent.
      canvas.drawCircle(spareI = PathHelper.addPercentX(strokeRect, 33.0F, 100.0F, baseX), spareN, spareP, paint);
      // The third and fourth dots share x at 22.9 percent, close to the midpoint of 12.75 and 33
      // (22.875). They sit on either side of that row at 10.25 and 9.5 percent, forming a diamond
      // of four dots.
      spareI = PathHelper.addPercentX(strokeRect, 22.9F, 100.0F, baseX);
      spareN = PathHelper.addPercentY(strokeRect, 10.25F, 100.0F, centerY);
      canvas.drawCircle(spareI, spareN, spareP, paint);
      spareN = PathHelper.subtractPercentY(strokeRect, 9.5F, 100.0F, centerY);
      canvas.drawCircle(spareI, spareN, spareP, paint);
   }

   @Override
   public final void drawOutline(final Canvas canvas) {
      final Paint paint = this.paint;

      // Outline strokes begin in secondaryColor with round caps, so every open stroke below gets
      // rounded ends. The paint style is not set here and is whatever the paint already holds.
      ColorUtil.appendColor(new StringBuilder("#"), secondaryColor, paint);
      paint.setStrokeCap(Cap.ROUND);

      final Path path = this.path;
      path.reset();

      final RectF strokeRect = this.strokeRect;

      // The first open stroke climbs from just left of centre to 0.45 * innerWidth above it and
      // sweeps left to x = centre - 0.385 * innerWidth. It then drops straight to 0.41 below
      // centre, curves right and runs out to centre + 0.3425 * innerWidth at 0.15 below centre.
      DrawHelper.moveToAbove(innerWidth, 0.365F, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.0625F);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.45F, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.18F);
      path.quadTo(strokeRect.centerX() - innerWidth * 0.305F, strokeRect.centerY() - innerWidth * 0.55F, strokeRect.centerX() - innerWidth * 0.385F, strokeRect.centerY() - innerWidth * 0.41F);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.41F, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.385F);
      path.quadTo(strokeRect.centerX() - innerWidth * 0.32F, innerWidth * 0.55F + strokeRect.centerY(), strokeRect.centerX() - innerWidth * 0.18F, innerWidth * 0.4425F + strokeRect.centerY());
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.15F, strokeRect.centerY(), path, innerWidth * 0.3425F + strokeRect.centerX());
      // The helper's return value is used as the centre x. The next move starts at that x + 0.3425
      // * innerWidth, 0.15 below centre, the exact end of the previous stroke, so the two strokes
      // meet but are drawn separately.
      final float centerX = PathHelper.drawAndResetPath(canvas, path, paint, strokeRect);
      // The second stroke runs back left along the lower side and curls up to centre - 0.0625 *
      // innerWidth, 0.365 above centre. That is the first stroke's start, so the loop closes
      // without path.close().
      DrawHelper.moveToBelow(innerWidth, 0.15F, strokeRect.centerY(), path, innerWidth * 0.3425F + centerX);
      path.quadTo(innerWidth * 0.27F + strokeRect.centerX(), innerWidth * 0.08F + strokeRect.centerY(), innerWidth * 0.19F + strokeRect.centerX(), innerWidth * 0.0425F + strokeRect.centerY());
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.0425F, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.0475F);
      path.quadTo(strokeRect.centerX() - innerWidth * 0.15F, innerWidth * 0.15F + strokeRect.centerY(), strokeRect.centerX() - innerWidth * 0.27F, innerWidth * 0.1075F + strokeRect.centerY());
      path.quadTo(strokeRect.centerX() - innerWidth * 0.3425F, innerWidth * 0.08F + strokeRect.centerY(), strokeRect.centerX() - innerWidth * 0.33F, strokeRect.centerY() - innerWidth * 0.02F);
      path.quadTo(strokeRect.centerX() - innerWidth * 0.28F, strokeRect.centerY() - innerWidth * 0.29F, strokeRect.centerX() - innerWidth * 0.0625F, strokeRect.centerY() - innerWidth * 0.365F);

      // The chained call draws the second stroke, switches to tertiaryColor through a "#" prefixed
      // builder and clears the path. Its result minus 0.07 * innerWidth is the x of the first
      // short mark, the same x its end point uses.
      final float lineStartX = DrawHelpers.applyColorAndResetPath(com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, path, strokeRect) - innerWidth * 0.07F;
      DrawHelper.moveToAbove(innerWidth, 0.21F, strokeRect.centerY(), path, lineStartX);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.1F, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.07F);
      // Each short mark is drawn and cleared on its own, so both its ends get round caps. The
      // first two cross: one is vertical at centre - 0.07 * innerWidth, from 0.21 to 0.1 above
      // centre; the other is horizontal at 0.16 above centre, from centre - 0.125 to centre -
      // 0.0125. They meet near (centre - 0.07, 0.16 above centre).
      spareN = PathHelper.drawAndResetPath(canvas, path, paint, strokeRect) - innerWidth * 0.125F;
      DrawHelper.moveToAbove(innerWidth, 0.16F, strokeRect.centerY(), path, spareN);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.16F, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.0125F);
      spareN = PathHelper.drawAndResetPath(canvas, path, paint, strokeRect);
      // The next four marks are dashes around x = centre + 0.1825 * innerWidth, about 0.16 above
      // centre. Two are horizontal at 0.1575 above centre, to the left and right of that x. Two
      // are vertical at that x, above and below. With innerWidth 100 each is only 2 to 2.5 units
      // long, so the round caps make up much of their shape.
      DrawHelper.moveToAbove(innerWidth, 0.1575F, strokeRect.centerY(), path, innerWidth * 0.1175F + spareN);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.1575F, strokeRect.centerY(), path, innerWidth * 0.14F + strokeRect.centerX());
      spareN = PathHelper.drawAndResetPath(canvas, path, paint, strokeRect);
      DrawHelper.moveToAbove(innerWidth, 0.1575F, strokeRect.centerY(), path, innerWidth * 0.2275F + spareN);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.1575F, strokeRect.centerY(), path, innerWidth * 0.25F + strokeRect.centerX());
      spareN = PathHelper.drawAndResetPath(canvas, path, paint, strokeRect);
      DrawHelper.moveToAbove(innerWidth, 0.22F, strokeRect.centerY(), path, innerWidth * 0.1825F + spareN);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.1975F, strokeRect.centerY(), path, innerWidth * 0.1825F + strokeRect.centerX());
      spareN = PathHelper.drawAndResetPath(canvas, path, paint, strokeRect);
      DrawHelper.moveToAbove(innerWidth, 0.105F, strokeRect.centerY(), path, innerWidth * 0.1825F + spareN);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.085F, strokeRect.centerY(), path, innerWidth * 0.1825F + strokeRect.centerX());

      // The last dash is drawn directly; caps then switch to BUTT and the path is cleared for the
      // closed shape.
      canvas.drawPath(path, paint);
      paint.setStrokeCap(Cap.BUTT);
      path.reset();

      // The closed band has a flat top at 0.2985 * innerWidth above centre, from centre - 0.07 to
      // centre + 0.23, and a lower edge at 0.035 above centre, with rounded ends made of two quads
      // each. It starts and ends on the same point, and close() makes that seam a join instead of
      // two caps.
      DrawHelper.moveToAbove(innerWidth, 0.2985F, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.07F);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.2985F, strokeRect.centerY(), path, innerWidth * 0.23F + strokeRect.centerX());
      path.quadTo(innerWidth * 0.44F + strokeRect.centerX(), strokeRect.centerY() - innerWidth * 0.12F, innerWidth * 0.4275F + strokeRect.centerX(), strokeRect.centerY() - innerWidth * 0.01F);
      path.quadTo(innerWidth * 0.41F + strokeRect.centerX(), innerWidth * 0.13F + strokeRect.centerY(), innerWidth * 0.205F + strokeRect.centerX(), strokeRect.centerY() - innerWidth * 0.035F);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.035F, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.04F);
      path.quadTo(strokeRect.centerX() - innerWidth * 0.245F, innerWidth * 0.13F + strokeRect.centerY(), strokeRect.centerX() - innerWidth * 0.27F, strokeRect.centerY() - innerWidth * 0.01F);
      path.quadTo(strokeRect.centerX() - innerWidth * 0.285F, strokeRect.centerY() - innerWidth * 0.12F, strokeRect.centerX() - innerWidth * 0.07F, strokeRect.centerY() - innerWidth * 0.2985F);
      path.close();

      canvas.drawPath(path, paint);
   }

   @Override
   public final void drawOverlay(final Canvas canvas) {
      // This phase places points from strokeRect's left, top, right and bottom edges rather than
      // its centre. The first figure is drawn with the paint's current style, whatever that is.
      final Path path = this.path;
      path.reset();

      final RectF strokeRect = this.strokeRect;

      DrawHelper.moveToBelow(innerWidth, 0.14F, strokeRect.top, path, 0.075F * innerWidth + strokeRect.left);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.12F, strokeRect.bottom, path, innerWidth * 0.08F + strokeRect.left);
      // The control y is bottom - 0.01 * innerWidth + 0.08 * innerWidth, i.e. bottom + 0.07 *
      // innerWidth (7 past the bottom with innerWidth 100). That point lies outside strokeRect and
      // pulls the curve toward the bottom edge.
      path.quadTo(innerWidth * 0.1F + strokeRect.left, innerWidth * 0.08F + (strokeRect.bottom - 0.01F * innerWidth), innerWidth * 0.35F + strokeRect.left, strokeRect.bottom - innerWidth * 0.1F);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.355F, strokeRect.bottom, path, 0.81F * innerWidth + strokeRect.left);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.42F, strokeRect.bottom, path, 0.74F * innerWidth + strokeRect.left);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.425F, strokeRect.bottom, path, 0.725F * innerWidth + strokeRect.left);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.463F, strokeRect.bottom, path, 0.66F * innerWidth + strokeRect.left);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.463F, strokeRect.bottom, path, innerWidth * 0.42F + strokeRect.left);
      path.quadTo(0.245F * innerWidth + strokeRect.left, strokeRect.bottom - innerWidth * 0.32F, 0.195F * innerWidth + strokeRect.left, strokeRect.bottom - innerWidth * 0.36F);
      path.quadTo(0.05F * innerWidth + strokeRect.left, strokeRect.bottom - innerWidth * 0.43F, 0.13F * innerWidth + strokeRect.left, strokeRect.bottom - innerWidth * 0.58F);
      path.quadTo(0.245F * innerWidth + strokeRect.left, 0.17F * innerWidth + strokeRect.top, innerWidth * 0.41F + strokeRect.left, innerWidth * 0.13F + strokeRect.top);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.03F, strokeRect.top, path, innerWidth * 0.26F + strokeRect.left);
      // The final control y works out to top - 0.035 * innerWidth, above strokeRect, before the
      // curve returns to the start at left + 0.075, top + 0.14 of innerWidth.
      path.quadTo(0.09F * innerWidth + strokeRect.left, 0.01F * innerWidth + strokeRect.top - 0.045F * innerWidth, 0.075F * innerWidth + strokeRect.left, innerWidth * 0.14F + strokeRect.top);

      final Paint paint = this.paint;
      canvas.drawPath(path, paint);

      // The loop below is stroked, not filled. It starts and ends at (left + 0.39, top + 0.18) of
      // innerWidth without a close().
      paint.setStyle(Style.STROKE);
      path.reset();

      DrawHelper.moveToBelow(innerWidth, 0.18F, strokeRect.top, path, innerWidth * 0.39F + strokeRect.left);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.18F, strokeRect.top, path, 0.69F * innerWidth + strokeRect.left);
      path.quadTo(strokeRect.right - 0.21F * innerWidth, innerWidth * 0.18F + strokeRect.top, strokeRect.right - 0.08F * innerWidth, innerWidth * 0.43F + strokeRect.top);
      path.quadTo(strokeRect.right - 0.02F * innerWidth, 0.54F * innerWidth + strokeRect.top, strokeRect.right - 0.11F * innerWidth, innerWidth * 0.595F + strokeRect.top);
      path.quadTo(strokeRect.right - 0.16F * innerWidth, 0.63F * innerWidth + strokeRect.top, strokeRect.right - innerWidth * 0.33F, innerWidth * 0.49F + strokeRect.top);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.49F, strokeRect.top, path, innerWidth * 0.42F + strokeRect.left);
      path.quadTo(innerWidth * 0.24F + strokeRect.left, 0.64F * innerWidth + strokeRect.top, 0.19F * innerWidth + strokeRect.left, innerWidth * 0.605F + strokeRect.top);
      path.quadTo(0.1F * innerWidth + strokeRect.left, 0.57F * innerWidth + strokeRect.top, 0.15F * innerWidth + strokeRect.left, innerWidth * 0.45F + strokeRect.top);
      path.quadTo(innerWidth * 0.29F + strokeRect.left, innerWidth * 0.18F + strokeRect.top, innerWidth * 0.39F + strokeRect.left, innerWidth * 0.18F + strokeRect.top);
      canvas.drawPath(path, paint);

      // The path is not reset here, so the stroked loop's contour stays in the path and is filled
      // along with the shapes added below.
      paint.setStyle(Style.FILL);
      // The cross shape has arm tips at x = left + 0.32 and 0.46 and y = top + 0.26 and 0.40 of
      // innerWidth. Each tip is rounded by a quad whose control reaches 0.02 further out.
      DrawHelper.moveToBelow(innerWidth, 0.26F, strokeRect.top, path, innerWidth * 0.37F + strokeRect.left);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.31F, strokeRect.top, path, innerWidth * 0.37F + strokeRect.left);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.31F, strokeRect.top, path, innerWidth * 0.32F + strokeRect.left);
      path.quadTo(innerWidth * 0.3F + strokeRect.left, innerWidth * 0.33F + strokeRect.top, innerWidth * 0.32F + strokeRect.left, innerWidth * 0.35F + strokeRect.top);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.35F, strokeRect.top, path, innerWidth * 0.37F + strokeRect.left);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.4F, strokeRect.top, path, innerWidth * 0.37F + strokeRect.left);
      path.quadTo(innerWidth * 0.39F + strokeRect.left, 0.42F * innerWidth + strokeRect.top, innerWidth * 0.41F + strokeRect.left, innerWidth * 0.4F + strokeRect.top);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.35F, strokeRect.top, path, innerWidth * 0.41F + strokeRect.left);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.35F, strokeRect.top, path, 0.46F * innerWidth + strokeRect.left);
      path.quadTo(0.48F * innerWidth + strokeRect.left, innerWidth * 0.33F + strokeRect.top, 0.46F * innerWidth + strokeRect.left, innerWidth * 0.31F + strokeRect.top);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.31F, strokeRect.top, path, innerWidth * 0.41F + strokeRect.left);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.26F, strokeRect.top, path, innerWidth * 0.41F + strokeRect.left);
      path.quadTo(0.39F * innerWidth + strokeRect.left, innerWidth * 0.24F + strokeRect.top, 0.37F * innerWidth + strokeRect.left, innerWidth * 0.26F + strokeRect.top);

      // Four small closed quadrilaterals sit around (right - 0.3, top + 0.335) of innerWidth, one
      // to the left, one to the right, one above and one below. Each is finished by
      // lineToAndClose.
      DrawHelper.moveToBelow(innerWidth, 0.31F, strokeRect.top, path, strokeRect.right - innerWidth * 0.35F);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.35F, strokeRect.top, path, strokeRect.right - innerWidth * 0.35F);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.35F, strokeRect.top, path, strokeRect.right - innerWidth * 0.38F);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.33F, strokeRect.top, path, strokeRect.right - 0.4F * innerWidth);
      PathHelper.lineToAndClose(innerWidth, 0.31F, strokeRect.top, path, strokeRect.right - innerWidth * 0.38F);

      DrawHelper.moveToBelow(innerWidth, 0.31F, strokeRect.top, path, strokeRect.right - 0.25F * innerWidth);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.35F, strokeRect.top, path, strokeRect.right - 0.25F * innerWidth);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.35F, strokeRect.top, path, strokeRect.right - 0.22F * innerWidth);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.33F, strokeRect.top, path, strokeRect.right - 0.2F * innerWidth);
      PathHelper.lineToAndClose(innerWidth, 0.31F, strokeRect.top, path, strokeRect.right - 0.22F * innerWidth);

      DrawHelper.moveToBelow(innerWidth, 0.29F, strokeRect.top, path, strokeRect.right - innerWidth * 0.32F);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.29F, strokeRect.top, path, strokeRect.right - innerWidth * 0.28F);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.26F, strokeRect.top, path, strokeRect.right - innerWidth * 0.28F);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.24F, strokeRect.top, path, strokeRect.right - innerWidth * 0.3F);
      PathHelper.lineToAndClose(innerWidth, 0.26F, strokeRect.top, path, strokeRect.right - innerWidth * 0.32F);

      DrawHelper.moveToBelow(innerWidth, 0.38F, strokeRect.top, path, strokeRect.right - innerWidth * 0.32F);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.38F, strokeRect.top, path, strokeRect.right - innerWidth * 0.28F);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.41F, strokeRect.top, path, strokeRect.right - 0.28F * innerWidth);
      com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.43F, strokeRect.top, path, strokeRect.right - innerWidth * 0.3F);
      PathHelper.lineToAndClose(innerWidth, 0.41F, strokeRect.top, path, strokeRect.right - innerWidth * 0.32F);
      // With EVEN_ODD, a point inside an even number of contours is left unfilled, so wherever the
      // cross or the small shapes overlap the loop's area they come out as holes. Path.reset()
      // keeps the fill type, and nothing in this class sets it back, so the shared path stays
      // EVEN_ODD afterwards.
      path.setFillType(Path.FillType.EVEN_ODD);
      canvas.drawPath(path, paint);
   }

   @Override
   public final void onDraw(final Canvas canvas) {
      // The base drawing runs first, so everything drawStyled paints lands on top of it.
      super.onDraw(canvas);
      drawStyled(canvas);
   }

   @Override
   public void setColorForIP13(final Canvas canvas) {
      // Ignores the canvas and only passes the fixed pair 23 and 45 to setAngleState.
      setAngleState(23, 45);
   }
}
