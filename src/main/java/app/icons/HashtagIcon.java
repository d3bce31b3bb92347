/*
 * Paints a shape built from a rounded panel with a bevelled top-left corner, a smaller inner
 * rectangle and a wedge that widens out from the panel's right edge, all placed relative to
 * strokeRect and scaled by innerWidth. drawContent fills these shapes using secondaryColor and
 * then two horizontal gradient shaders, drawOutline traces matching outlines in tertiaryColor and
 * then with a secondaryColor call, and drawOverlay adds pieces anchored to strokeRect's edges. All
 * three reuse the single inherited path and paint, so each shape resets or draws out the path
 * before the next one starts. Paint state such as the shader, colour and stroke cap carries over
 * from one draw to the next.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import mathutil.PathRenderer;

/**
 * Every coordinate is a centre or edge of strokeRect plus a fraction of innerWidth, so the drawing
 * scales with innerWidth; with innerWidth 100 and centre (50, 50), 0.29F * innerWidth puts the
 * panel's right edge at x 79.
 */
public final class HashtagIcon extends IconView {
   public HashtagIcon(Context context, IconConfig iconConfig) {
      super(context, iconConfig);
   }

   @Override
   public final void drawContent(Canvas canvas) {
      // Start and end points share centerY, so both gradients set up below run purely
      // horizontally.
      float startCenterX = this.strokeRect.centerX();
      float startWidth = this.innerWidth;
      float startCenterY = this.strokeRect.centerY();
      float endCenterX = this.strokeRect.centerX();
      float endWidth = this.innerWidth;
      float endCenterY = this.strokeRect.centerY();
      // Main gradient runs from 0.3 to 0.5 of innerWidth right of centre; with innerWidth 100 and
      // centre (50, 50) that is (80, 50) to (100, 50), which is the span the right wedge occupies.
      this.setLinearShader(startCenterX + 0.3F * startWidth, startCenterY, endCenterX + endWidth * 0.5F, endCenterY, 0.0F, 1.0F);
      float altStartCenterX = this.strokeRect.centerX();
      float altStartWidth = this.innerWidth;
      float altStartCenterY = this.strokeRect.centerY();
      float altEndCenterX = this.strokeRect.centerX();
      float altEndWidth = this.innerWidth;
      float altEndCenterY = this.strokeRect.centerY();
      // Alternate gradient runs from 0.23 to 0.05 of innerWidth left of centre, (27, 50) to (45,
      // 50) in the same example, across the inner rectangle drawn last.
      this.setAltLinearShader(altStartCenterX - altStartWidth * 0.23F, altStartCenterY, altEndCenterX - 0.05F * altEndWidth, altEndCenterY, 0.0F, 1.0F);
      Paint paint = this.paint;
      // The panel fill below is drawn with this colour, before either gradient is put on the paint
      // in this method.
      ColorUtil.applyColor(new StringBuilder("#"), this.secondaryColor, paint);
      Path path = this.path;
      // Panel: top edge at -0.41w, rounded corners down the right edge at +0.29w, bottom at
      // +0.4075w, rounded bottom-left corner, then up the left edge at -0.4975w.
      path.reset();
      path.moveTo(this.strokeRect.centerX() - 0.265F * this.innerWidth, this.strokeRect.centerY() - 0.41F * this.innerWidth);
      path.lineTo(this.strokeRect.centerX() + 0.22F * this.innerWidth, this.strokeRect.centerY() - 0.41F * this.innerWidth);
      path.quadTo(this.strokeRect.centerX() + 0.295F * this.innerWidth, this.strokeRect.centerY() - 0.4F * this.innerWidth, this.strokeRect.centerX() + 0.29F * this.innerWidth, this.strokeRect.centerY() - 0.33F * this.innerWidth);
      path.lineTo(this.strokeRect.centerX() + 0.29F * this.innerWidth, this.strokeRect.centerY() + 0.33F * this.innerWidth);
      path.quadTo(this.strokeRect.centerX() + 0.295F * this.innerWidth, this.strokeRect.centerY() + 0.4F * this.innerWidth, this.strokeRect.centerX() + 0.22F * this.innerWidth, this.strokeRect.centerY() + 0.4075F * this.innerWidth);
      path.lineTo(this.strokeRect.centerX() - 0.4F * this.innerWidth, this.strokeRect.centerY() + 0.4075F * this.innerWidth);
      path.quadTo(this.strokeRect.centerX() - 0.505F * this.innerWidth, this.strokeRect.centerY() + 0.4075F * this.innerWidth, this.strokeRect.centerX() - 0.4975F * this.innerWidth, this.strokeRect.centerY() + 0.33F * this.innerWidth);
      // The left edge stops at -0.175w, so close() draws a diagonal back to the start at (-0.265w,
      // -0.41w), which forms the bevelled top-left corner.
      path.lineTo(this.strokeRect.centerX() - 0.4975F * this.innerWidth, this.strokeRect.centerY() - 0.175F * this.innerWidth);
      path.close();
      canvas.drawPath(path, this.paint);
      // From here the paint carries the main gradient, and it keeps that shader until the next
      // setShader call.
      this.paint.setShader(this.shader);
      // halfWidth is a shared field; 0.58F * halfWidth equals 0.29F * innerWidth, so the wedge
      // starts exactly on the panel's right edge.
      this.halfWidth = 0.5F * this.innerWidth;
      path.reset();
      path.moveTo(this.strokeRect.centerX() + 0.58F * this.halfWidth, this.strokeRect.centerY() + 0.385F * this.halfWidth);
      path.lineTo(this.strokeRect.centerX() + 0.87F * this.halfWidth, this.strokeRect.centerY() + 0.63F * this.halfWidth);
      // The wedge widens from ±0.385 halfWidth at its base to ±0.63 halfWidth, with rounded
      // corners meeting at its right edge near x + halfWidth.
      path.quadTo(this.strokeRect.centerX() + this.halfWidth, this.strokeRect.centerY() + 0.7F * this.halfWidth, this.strokeRect.centerX() + 0.99F * this.halfWidth, this.strokeRect.centerY() + 0.5F * this.halfWidth);
      path.lineTo(this.strokeRect.centerX() + 0.99F * this.halfWidth, this.strokeRect.centerY() - 0.5F * this.halfWidth);
      path.quadTo(this.strokeRect.centerX() + this.halfWidth, this.strokeRect.centerY() - 0.675F * this.halfWidth, this.strokeRect.centerX() + 0.87F * this.halfWidth, this.strokeRect.centerY() - 0.615F * this.halfWidth);
      path.lineTo(this.strokeRect.centerX() + 0.58F * this.halfWidth, this.strokeRect.centerY() - 0.385F * this.halfWidth);
      path.close();
      canvas.drawPath(path, this.paint);
      // The inner rectangle is filled with the alternate gradient, and the paint keeps that shader
      // after this method returns.
      this.paint.setShader(this.altShader);
      path.reset();
      // The rectangle spans x from -0.265w to +0.07w and y ±0.175w; the fifth point repeats the
      // first instead of calling close().
      path.moveTo(this.strokeRect.centerX() - 0.265F * this.innerWidth, this.strokeRect.centerY() - 0.175F * this.innerWidth);
      path.lineTo(this.strokeRect.centerX() + 0.07F * this.innerWidth, this.strokeRect.centerY() - 0.175F * this.innerWidth);
      path.lineTo(this.strokeRect.centerX() + 0.07F * this.innerWidth, this.strokeRect.centerY() + 0.175F * this.innerWidth);
      path.lineTo(this.strokeRect.centerX() - 0.265F * this.innerWidth, this.strokeRect.centerY() + 0.175F * this.innerWidth);
      path.lineTo(this.strokeRect.centerX() - 0.265F * this.innerWidth, this.strokeRect.centerY() - 0.175F * this.innerWidth);
      PathRenderer.render(canvas, path, this.paint, true);
   }

   @Override
   public void setColorForIP13(Canvas canvas) {
      // The canvas is not used; the only effect is setAngleState with the values 3 and 45.
      this.setAngleState(3, 45);
   }

   @Override
   public final void drawOutline(Canvas canvas) {
      Paint paint = this.paint;
      // Outlines start in tertiaryColor on the same paint that drawContent used.
      ColorUtil.applyColor(new StringBuilder("#"), this.tertiaryColor, paint);
      // Recomputed here so the wedge outline does not depend on drawContent having set halfWidth
      // first.
      this.halfWidth = 0.5F * this.innerWidth;
      Path path = this.path;
      path.reset();
      // Wedge outline is left open at its base, starting at 0.74 halfWidth (0.37w), slightly right
      // of where the filled wedge starts.
      path.moveTo(this.strokeRect.centerX() + 0.74F * this.halfWidth, this.strokeRect.centerY() + 0.51F * this.halfWidth);
      path.lineTo(this.strokeRect.centerX() + 0.88F * this.halfWidth, this.strokeRect.centerY() + 0.61F * this.halfWidth);
      path.quadTo(this.strokeRect.centerX() + this.halfWidth, this.strokeRect.centerY() + 0.65F * this.halfWidth, this.strokeRect.centerX() + 0.985F * this.halfWidth, this.strokeRect.centerY() + 0.45F * this.halfWidth);
      path.lineTo(this.strokeRect.centerX() + 0.985F * this.halfWidth, this.strokeRect.centerY() - 0.4F * this.halfWidth);
      path.quadTo(this.strokeRect.centerX() + this.halfWidth + 0.02F * this.halfWidth, this.strokeRect.centerY() - 0.7F * this.halfWidth, this.strokeRect.centerX() + 0.88F * this.halfWidth, this.strokeRect.centerY() - 0.63F * this.halfWidth);
      path.lineTo(this.strokeRect.centerX() + 0.74F * this.halfWidth, this.strokeRect.centerY() - 0.52F * this.halfWidth);
      // The float returned by drawAndReset takes the place of strokeRect.centerX() as the x origin
      // of the next subpath.
      path.moveTo(DrawHelper.drawAndReset(canvas, path, this.paint, this.strokeRect) - 0.15F * this.innerWidth, this.strokeRect.centerY() - 0.205F * this.innerWidth);
      // Inner rectangle outline sits 0.03w outside the filled rectangle (y ±0.205w against
      // ±0.175w), with rounded corners and a bevelled top-left corner made by close().
      path.lineTo(this.strokeRect.centerX() + 0.07F * this.innerWidth, this.strokeRect.centerY() - 0.205F * this.innerWidth);
      path.quadTo(this.strokeRect.centerX() + 0.135F * this.innerWidth, this.strokeRect.centerY() - 0.2F * this.innerWidth, this.strokeRect.centerX() + 0.14F * this.innerWidth, this.strokeRect.centerY() - 0.13F * this.innerWidth);
      path.lineTo(this.strokeRect.centerX() + 0.14F * this.innerWidth, this.strokeRect.centerY() + 0.13F * this.innerWidth);
      path.quadTo(this.strokeRect.centerX() + 0.135F * this.innerWidth, this.strokeRect.centerY() + 0.2F * this.innerWidth, this.strokeRect.centerX() + 0.07F * this.innerWidth, this.strokeRect.centerY() + 0.205F * this.innerWidth);
      path.lineTo(this.strokeRect.centerX() - 0.2F * this.innerWidth, this.strokeRect.centerY() + 0.205F * this.innerWidth);
      path.quadTo(this.strokeRect.centerX() - 0.265F * this.innerWidth, this.strokeRect.centerY() + 0.2F * this.innerWidth, this.strokeRect.centerX() - 0.27F * this.innerWidth, this.strokeRect.centerY() + 0.13F * this.innerWidth);
      path.lineTo(this.strokeRect.centerX() - 0.27F * this.innerWidth, this.strokeRect.centerY() - 0.085F * this.innerWidth);
      path.close();
      // The combined call passes secondaryColor, paint, path and strokeRect, and the float it
      // returns is used as the x origin for the panel outline.
      float pathCenterX = IconPaintHelper.appendColorAndReset(com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, path, this.paint, "#"), this.secondaryColor, this.paint, path, this.strokeRect);
      float bracketOffset = 0.2875F * this.innerWidth;
      float bracketCenterY = this.strokeRect.centerY();
      float bracketWidth = this.innerWidth;
      // Panel outline runs from (0.2875w, -0.3w) anticlockwise around to (0.2875w, +0.3w) and
      // stays open on the right side, where the wedge attaches.
      path.moveTo(pathCenterX + bracketOffset, bracketCenterY - 0.3F * bracketWidth);
      path.quadTo(this.strokeRect.centerX() + 0.3F * this.innerWidth, this.strokeRect.centerY() - 0.425F * this.innerWidth, this.strokeRect.centerX() + 0.15F * this.innerWidth, this.strokeRect.centerY() - 0.405F * this.innerWidth);
      path.lineTo(this.strokeRect.centerX() - 0.2425F * this.innerWidth, this.strokeRect.centerY() - 0.405F * this.innerWidth);
      path.lineTo(this.strokeRect.centerX() - 0.49F * this.innerWidth, this.strokeRect.centerY() - 0.16F * this.innerWidth);
      path.lineTo(this.strokeRect.centerX() - 0.49F * this.innerWidth, this.strokeRect.centerY() + 0.3F * this.innerWidth);
      path.quadTo(this.strokeRect.centerX() - 0.505F * this.innerWidth, this.strokeRect.centerY() + 0.4275F * this.innerWidth, this.strokeRect.centerX() - 0.33F * this.innerWidth, this.strokeRect.centerY() + 0.405F * this.innerWidth);
      path.lineTo(this.strokeRect.centerX() + 0.15F * this.innerWidth, this.strokeRect.centerY() + 0.405F * this.innerWidth);
      path.quadTo(this.strokeRect.centerX() + 0.3F * this.innerWidth, this.strokeRect.centerY() + 0.425F * this.innerWidth, this.strokeRect.centerX() + 0.2875F * this.innerWidth, this.strokeRect.centerY() + 0.3F * this.innerWidth);
      // Two short connectors run from the wedge outline side toward the panel edge, one above and
      // one below centre, mirrored in y.
      float upperOffset = 0.3415F * this.innerWidth;
      float upperCenterX = DrawHelper.drawAndReset(canvas, path, this.paint, this.strokeRect);
      float upperCenterY = this.strokeRect.centerY();
      float upperWidth = this.innerWidth;
      path.moveTo(upperCenterX + upperOffset, upperCenterY - 0.2345F * upperWidth);
      path.lineTo(this.strokeRect.centerX() + 0.29F * this.innerWidth, this.strokeRect.centerY() - 0.2F * this.innerWidth);
      float lowerOffset = 0.3415F * this.innerWidth;
      float lowerCenterX = DrawHelper.drawAndReset(canvas, path, this.paint, this.strokeRect);
      float lowerCenterY = this.strokeRect.centerY();
      float lowerWidth = this.innerWidth;
      path.moveTo(lowerCenterX + lowerOffset, lowerCenterY + 0.2345F * lowerWidth);
      path.lineTo(this.strokeRect.centerX() + 0.29F * this.innerWidth, this.strokeRect.centerY() + 0.2F * this.innerWidth);
      canvas.drawPath(path, this.paint);
      // Round caps apply only to the two short right-edge stubs, from ±0.33w to ±0.1975w, which
      // leave a gap of ±0.1975w where the wedge joins.
      this.paint.setStrokeCap(Paint.Cap.ROUND);
      path.reset();
      path.moveTo(this.strokeRect.centerX() + 0.2875F * this.innerWidth, this.strokeRect.centerY() - 0.33F * this.innerWidth);
      path.lineTo(this.strokeRect.centerX() + 0.2875F * this.innerWidth, this.strokeRect.centerY() - 0.1975F * this.innerWidth);
      path.moveTo(DrawHelper.drawAndReset(canvas, path, this.paint, this.strokeRect) + 0.2875F * this.innerWidth, this.strokeRect.centerY() + 0.33F * this.innerWidth);
      path.lineTo(this.strokeRect.centerX() + 0.2875F * this.innerWidth, this.strokeRect.centerY() + 0.1975F * this.innerWidth);
      canvas.drawPath(path, this.paint);
      // The shared paint is returned to butt caps so later draws with it are not affected by the
      // round caps set above.
      this.paint.setStrokeCap(Paint.Cap.BUTT);
   }

   @Override
   public final void drawOverlay(Canvas canvas) {
      // Nothing here sets a colour or shader, so these shapes use whatever state the shared paint
      // already holds; positions are anchored to strokeRect's left, right, top and bottom edges
      // instead of its centre.
      Path path = this.path;
      path.reset();
      // Strip along the left edge, 0.01w to 0.245w in from the left and about ±0.15w around
      // centre.
      path.addRect(this.strokeRect.left + 0.01F * this.innerWidth, this.strokeRect.centerY() - 0.15F * this.innerWidth, this.strokeRect.left + 0.245F * this.innerWidth, this.strokeRect.centerY() + 0.155F * this.innerWidth, Path.Direction.CW);
      Paint paint = this.paint;
      canvas.drawPath(path, paint);
      path.reset();
      // Lower-left piece runs from just below the strip down to 0.0825w above the bottom, with a
      // rounded bottom-left corner.
      path.moveTo(this.strokeRect.left + 0.01F * this.innerWidth, this.strokeRect.centerY() + 0.18F * this.innerWidth);
      path.lineTo(this.strokeRect.left + 0.245F * this.innerWidth, this.strokeRect.centerY() + 0.18F * this.innerWidth);
      float lowerBoxRight = this.strokeRect.left + 0.245F * this.innerWidth;
      float lowerBoxBottom = this.strokeRect.bottom - 0.0825F * this.innerWidth;
      path.lineTo(lowerBoxRight, lowerBoxBottom);
      float lowerBoxLeft = this.strokeRect.left + 0.075F * this.innerWidth;
      float lowerBoxLeftBottom = this.strokeRect.bottom - 0.0825F * this.innerWidth;
      path.lineTo(lowerBoxLeft, lowerBoxLeftBottom);
      path.quadTo(this.strokeRect.left + 0.01F * this.innerWidth, this.strokeRect.bottom - 0.11F * this.innerWidth, this.strokeRect.left + 0.01F * this.innerWidth, this.strokeRect.bottom - 0.17F * this.innerWidth);
      // No reset follows before the next moveTo, unlike the other shapes in this method.
      PathHelper.closeDrawReset(path, canvas, path, this.paint);
      // Upper-left triangle, closed from its two drawn edges.
      path.moveTo(this.strokeRect.left + 0.245F * this.innerWidth, this.strokeRect.top + 0.0875F * this.innerWidth);
      path.lineTo(this.strokeRect.left + 0.245F * this.innerWidth, this.strokeRect.top + 0.325F * this.innerWidth);
      path.lineTo(this.strokeRect.left + 0.01F * this.innerWidth, this.strokeRect.top + 0.325F * this.innerWidth);
      path.close();
      canvas.drawPath(path, this.paint);
      path.reset();
      // Upper band across the top with a rounded top-right corner, stepping in toward centre; the
      // lower band below mirrors it, with top + k replaced by bottom - k and centerY - k by
      // centerY + k.
      path.moveTo(this.strokeRect.left + 0.27F * this.innerWidth, this.strokeRect.top + 0.0825F * this.innerWidth);
      path.lineTo(this.strokeRect.right - 0.29F * this.innerWidth, this.strokeRect.top + 0.0825F * this.innerWidth);
      path.quadTo(this.strokeRect.right - 0.215F * this.innerWidth, this.strokeRect.top + 0.0925F * this.innerWidth, this.strokeRect.right - 0.205F * this.innerWidth, this.strokeRect.top + 0.155F * this.innerWidth);
      path.lineTo(this.strokeRect.right - 0.205F * this.innerWidth, this.strokeRect.top + 0.295F * this.innerWidth);
      path.lineTo(this.strokeRect.right - 0.44F * this.innerWidth, this.strokeRect.centerY() - 0.015F * this.innerWidth);
      path.lineTo(this.strokeRect.right - 0.44F * this.innerWidth, this.strokeRect.centerY() - 0.175F * this.innerWidth);
      path.lineTo(this.strokeRect.left + 0.27F * this.innerWidth, this.strokeRect.centerY() - 0.175F * this.innerWidth);
      path.close();
      canvas.drawPath(path, this.paint);
      path.reset();
      path.moveTo(this.strokeRect.left + 0.27F * this.innerWidth, this.strokeRect.bottom - 0.0825F * this.innerWidth);
      path.lineTo(this.strokeRect.right - 0.29F * this.innerWidth, this.strokeRect.bottom - 0.0825F * this.innerWidth);
      path.quadTo(this.strokeRect.right - 0.215F * this.innerWidth, this.strokeRect.bottom - 0.0925F * this.innerWidth, this.strokeRect.right - 0.205F * this.innerWidth, this.strokeRect.bottom - 0.155F * this.innerWidth);
      path.lineTo(this.strokeRect.right - 0.205F * this.innerWidth, this.strokeRect.bottom - 0.295F * this.innerWidth);
      path.lineTo(this.strokeRect.right - 0.44F * this.innerWidth, this.strokeRect.centerY() + 0.015F * this.innerWidth);
      path.lineTo(this.strokeRect.right - 0.44F * this.innerWidth, this.strokeRect.centerY() + 0.175F * this.innerWidth);
      path.lineTo(this.strokeRect.left + 0.27F * this.innerWidth, this.strokeRect.centerY() + 0.175F * this.innerWidth);
      path.close();
      canvas.drawPath(path, this.paint);
      path.reset();
      // Right-edge wedge fans out from (right - 0.4125w, centerY) to the right edge, with rounded
      // corners at top and bottom.
      path.moveTo(this.strokeRect.right - 0.4125F * this.innerWidth, this.strokeRect.centerY());
      path.lineTo(this.strokeRect.right - 0.06F * this.innerWidth, this.strokeRect.bottom - 0.22F * this.innerWidth);
      path.quadTo(this.strokeRect.right - 0.015F * this.innerWidth, this.strokeRect.bottom - 0.19F * this.innerWidth, this.strokeRect.right - 0.01F * this.innerWidth, this.strokeRect.bottom - 0.24F * this.innerWidth);
      path.lineTo(this.strokeRect.right - 0.01F * this.innerWidth, this.strokeRect.top + 0.22F * this.innerWidth);
      path.quadTo(this.strokeRect.right - 0.03F * this.innerWidth, this.strokeRect.top + 0.185F * this.innerWidth, this.strokeRect.right - 0.07F * this.innerWidth, this.strokeRect.top + 0.215F * this.innerWidth);
      path.close();
      canvas.drawPath(path, this.paint);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      // drawStyled runs after the base onDraw, so anything it paints is layered over what the base
      // pass painted.
      super.onDraw(canvas);
      this.drawStyled(canvas);
   }
}
