/*
 * Draws a vector logo onto an Android canvas as a subclass of the shared icon view. drawMainShape
 * and drawLowerShape each rebuild the inherited path one contour group at a time and fill it with
 * the inherited paint. Every point is an edge of strokeRect plus a fraction of innerWidth, so the
 * logo scales with those two values. drawContent, drawOutline and drawOverlay call the same two
 * builders and differ only in how they set colour, shader and style on the shared paint first.
 * Because path and paint are shared fields, the builders reset the path before each group, and
 * paint settings carry over between methods unless reset.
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

public final class LogoShape2 extends IconView {
   @Override
   public final void drawContent(Canvas canvas) {
      // The gradient is set up along a vertical line at centerX, from the top edge of strokeRect
      // down to its centre.
      RectF rect = this.strokeRect;
      this.setLinearShader(rect.centerX(), rect.top, rect.centerX(), rect.centerY(), 0.0F, 1.0F);
      Paint paint = this.paint;
      // Color.parseColor needs the leading "#" and throws IllegalArgumentException unless the
      // whole string is a valid hex colour such as #RRGGBB or #AARRGGBB.
      StringBuilder color = new StringBuilder("#");
      color.append(this.secondaryColor);
      paint.setColor(Color.parseColor(color.toString()));
      // The shader is attached only after this call, so in this method only the lower shape gets
      // the gradient and the main shape gets the flat secondary colour.
      this.drawMainShape(canvas);
      paint.setShader(this.shader);
      this.drawLowerShape(canvas);
      // reset clears the shader, colour and style so the gradient cannot leak into later draws; it
      // also clears anti-aliasing, which is why that is turned back on.
      paint.reset();
      paint.setAntiAlias(true);
   }

   @Override
   public final void drawOutline(Canvas canvas) {
      Paint paint = this.paint;
      // appends the colour to "#" and applies the parsed value to the paint
      ColorUtil.setParsedColor(new StringBuilder("#"), this.tertiaryColor, paint);
      // FILL is set here so both shapes are filled whatever style the paint held before.
      paint.setStyle(Paint.Style.FILL);
      // The lower shape is drawn first in the tertiary colour and the main shape second in the
      // secondary colour, so the main shape shows where they overlap.
      this.drawLowerShape(canvas);
      StringBuilder color = new StringBuilder("#");
      color.append(this.secondaryColor);
      paint.setColor(Color.parseColor(color.toString()));
      this.drawMainShape(canvas);
   }

   @Override
   public final void drawOverlay(Canvas canvas) {
      // Nothing is set on the paint here, so both shapes use whatever colour, shader and style it
      // already holds.
      this.drawMainShape(canvas);
      this.drawLowerShape(canvas);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      // The base drawing runs first, so anything drawStyled paints lands on top of it.
      super.onDraw(canvas);
      this.drawStyled(canvas);
   }

   @Override
   public void setColorForIP13(Canvas canvas) {
      // The canvas is not used; the method only passes the fixed pair 31 and 45 to setAngleState.
      this.setAngleState(31, 45);
   }

   /**
    * Builds two bands, one across the top of an oval inset in strokeRect and one across the
    * bottom. Each band is an outer arc, a straight joint, and an inner arc swept backwards, closed
    * into one contour. Android measures angles from three o'clock and increases them clockwise, so
    * 193 to 347 degrees covers the upper side around 270.
    */
   public final void drawLowerShape(Canvas canvas) {
      Path path = this.path;
      path.reset();
      RectF rect = this.strokeRect;
      float edge = rect.left;
      float size = this.innerWidth;
      // With strokeRect (0,0,100,100) and innerWidth 100, this outer oval is (1,1,99,99) and the
      // arc runs from 193 to 347 degrees.
      path.arcTo(edge + 0.01F * size, 0.01F * size + rect.top, rect.right - 0.01F * size, rect.bottom - 0.01F * size, 193.0F, 154.0F, false);
      edge = rect.right;
      size = this.innerWidth;
      SharedHelpers.lineToMulAdd(size, 0.39F, rect.top, path, edge - size * 0.068F);
      edge = rect.left;
      size = this.innerWidth;
      // This inner oval is inset 5 on the top and sides but only 1 at the bottom, so the band's
      // thickness shows along the top. Sweeping back 147 degrees from 343 ends the arc at 196,
      // near where the band started.
      path.arcTo(edge + 0.05F * size, 0.05F * size + rect.top, rect.right - 0.05F * size, rect.bottom - 0.01F * size, 343.0F, -147.0F, false);
      path.close();
      canvas.drawPath(path, this.paint);
      path.reset();
      edge = rect.left;
      size = this.innerWidth;
      path.arcTo(edge + 0.01F * size, 0.01F * size + rect.top, rect.right - 0.01F * size, rect.bottom - 0.01F * size, 19.0F, 142.0F, false);
      edge = rect.left;
      size = this.innerWidth;
      SharedHelpers.lineToMulSub(size, 0.345F, rect.bottom, path, size * 0.085F + edge);
      edge = rect.left;
      size = this.innerWidth;
      // This inset is the reverse of the upper band's, 1 at the top and 5 at the bottom, so the
      // thickness shows along the bottom. The arc runs back from 156 to 22 degrees.
      path.arcTo(edge + 0.05F * size, 0.01F * size + rect.top, rect.right - 0.05F * size, rect.bottom - 0.05F * size, 156.0F, -134.0F, false);
      path.close();
      canvas.drawPath(path, this.paint);
   }

   /**
    * Fills six separate groups, each drawn with its own drawPath call after a path reset, placed
    * from rect.left toward rect.right.
    */
   public final void drawMainShape(Canvas canvas) {
      Path path = this.path;
      path.reset();
      RectF rect = this.strokeRect;
      float edge = rect.left;
      float size = this.innerWidth;
      // First group is a six-point polygon whose x positions step 0.02, 0.02, 0.042, 0.042, 0.12
      // and 0.12 of innerWidth from rect.left.
      DrawHelper.moveToMulAdd(size, 0.44F, rect.top, path, edge + 0.02F * size);
      edge = rect.left;
      size = this.innerWidth;
      SharedHelpers.lineToMulAdd(size, 0.61F, rect.top, path, edge + 0.02F * size);
      edge = rect.left;
      size = this.innerWidth;
      SharedHelpers.lineToMulAdd(size, 0.61F, rect.top, path, edge + 0.042F * size);
      edge = rect.left;
      size = this.innerWidth;
      SharedHelpers.lineToMulAdd(size, 0.46F, rect.top, path, edge + 0.042F * size);
      edge = rect.left;
      size = this.innerWidth;
      SharedHelpers.lineToMulAdd(size, 0.46F, rect.top, path, edge + 0.12F * size);
      edge = rect.left;
      size = this.innerWidth;
      PathHelper.lineToAndClose(size, 0.44F, rect.top, path, edge + 0.12F * size);
      Paint paint = this.paint;
      canvas.drawPath(path, paint);
      path.reset();
      edge = rect.left;
      size = this.innerWidth;
      // This group puts two closed contours in one path: an outer one of a line and two arcs, and
      // an inner one of a line and two quadratic curves. Both are filled together with EVEN_ODD,
      // so the area where they overlap is left unpainted.
      DrawHelper.moveToMulAdd(size, 0.53F, rect.top, path, edge + 0.15F * size);
      edge = rect.left;
      size = this.innerWidth;
      SharedHelpers.lineToMulAdd(size, 0.53F, rect.top, path, edge + 0.281F * size);
      edge = rect.left;
      size = this.innerWidth;
      float top = rect.top;
      // Sweeping -331 degrees from 360 runs counter-clockwise nearly all the way round and stops
      // at 29 degrees. With strokeRect (0,0,100,100) and innerWidth 100, the oval is
      // (12,43.3,28.1,61.5).
      path.arcTo(edge + 0.12F * size, size * 0.433F + top, rect.right - 0.719F * size, rect.bottom - 0.385F * size, 360.0F, -331.0F, false);
      edge = rect.left;
      size = this.innerWidth;
      SharedHelpers.lineToMulAdd(size, 0.55F, rect.top, path, edge + 0.255F * size);
      edge = rect.left;
      size = this.innerWidth;
      path.arcTo(0.145F * size + edge, size * 0.455F + rect.top, rect.right - 0.74F * size, rect.bottom - 0.415F * size, 27.0F, 138.0F, false);
      path.close();
      edge = rect.left;
      size = this.innerWidth;
      DrawHelper.moveToMulAdd(size, 0.5F, rect.top, path, edge + 0.15F * size);
      edge = rect.left;
      size = this.innerWidth;
      SharedHelpers.lineToMulAdd(size, 0.5F, rect.top, path, edge + 0.25F * size);
      edge = rect.left;
      size = this.innerWidth;
      top = rect.top;
      path.quadTo(edge + 0.24F * size, size * 0.465F + top, edge + 0.2F * size, size * 0.46F + top);
      edge = rect.left;
      size = this.innerWidth;
      top = rect.top;
      path.quadTo(edge + 0.16F * size, size * 0.465F + top, edge + 0.15F * size, size * 0.5F + top);
      path.close();
      // Path.reset does not change the fill type, so EVEN_ODD stays on the shared path for every
      // later group and for later calls of drawLowerShape.
      path.setFillType(Path.FillType.EVEN_ODD);
      canvas.drawPath(path, paint);
      path.reset();
      edge = rect.left;
      size = this.innerWidth;
      // This group is a polygon outline joined to a 260-degree arc, then a second contour that is
      // a 359-degree ellipse. Under EVEN_ODD, the ellipse's area is cut out of the part it
      // overlaps.
      DrawHelper.moveToMulAdd(size, 0.433F, rect.top, path, edge + 0.47F * size);
      edge = rect.left;
      size = this.innerWidth;
      SharedHelpers.lineToMulAdd(size, 0.615F, rect.top, path, edge + 0.47F * size);
      edge = rect.left;
      size = this.innerWidth;
      SharedHelpers.lineToMulAdd(size, 0.615F, rect.top, path, edge + 0.445F * size);
      edge = rect.left;
      size = this.innerWidth;
      SharedHelpers.lineToMulAdd(size, 0.6F, rect.top, path, edge + 0.445F * size);
      edge = rect.left;
      size = this.innerWidth;
      top = rect.top;
      path.arcTo(edge + 0.299F * size, size * 0.43F + top, rect.right - 0.525F * size, rect.bottom - 0.385F * size, 50.0F, 260.0F, false);
      edge = rect.left;
      size = this.innerWidth;
      PathHelper.lineToAndClose(size, 0.433F, rect.top, path, edge + 0.445F * size);
      edge = rect.left;
      size = this.innerWidth;
      path.arcTo(edge + 0.33F * size, size * 0.465F + rect.top, rect.right - 0.56F * size, rect.bottom - 0.418F * size, 19.0F, 359.0F, false);
      path.close();
      path.setFillType(Path.FillType.EVEN_ODD);
      canvas.drawPath(path, paint);
      path.reset();
      edge = rect.left;
      size = this.innerWidth;
      // This group is a single four-point contour only 0.025 of innerWidth wide, between 0.5 and
      // 0.525 of innerWidth from rect.left.
      DrawHelper.moveToMulAdd(size, 0.365F, rect.top, path, edge + 0.525F * size);
      edge = rect.left;
      size = this.innerWidth;
      SharedHelpers.lineToMulAdd(size, 0.615F, rect.top, path, edge + 0.525F * size);
      edge = rect.left;
      size = this.innerWidth;
      SharedHelpers.lineToMulAdd(size, 0.615F, rect.top, path, edge + 0.5F * size);
      edge = rect.left;
      size = this.innerWidth;
      PathHelper.lineToAndClose(size, 0.365F, rect.top, path, edge + 0.5F * size);
      canvas.drawPath(path, paint);
      path.reset();
      edge = rect.left;
      size = this.innerWidth;
      // This group is one closed contour through x positions 0.56, 0.585, 0.665, 0.69, 0.77 and
      // 0.8 of innerWidth. Quadratic curves join 0.585 to 0.665 and 0.69 to 0.77, and two more
      // lead back from 0.8 to 0.585.
      DrawHelper.moveToMulAdd(size, 0.43F, rect.top, path, edge + 0.56F * size);
      edge = rect.left;
      size = this.innerWidth;
      SharedHelpers.lineToMulAdd(size, 0.615F, rect.top, path, edge + 0.56F * size);
      edge = rect.left;
      size = this.innerWidth;
      SharedHelpers.lineToMulAdd(size, 0.615F, rect.top, path, edge + 0.585F * size);
      edge = rect.left;
      size = this.innerWidth;
      SharedHelpers.lineToMulAdd(size, 0.49F, rect.top, path, edge + 0.585F * size);
      edge = rect.left;
      size = this.innerWidth;
      top = rect.top;
      path.quadTo(edge + 0.625F * size, size * 0.435F + top, edge + 0.665F * size, size * 0.49F + top);
      edge = rect.left;
      size = this.innerWidth;
      SharedHelpers.lineToMulAdd(size, 0.615F, rect.top, path, edge + 0.665F * size);
      edge = rect.left;
      size = this.innerWidth;
      SharedHelpers.lineToMulAdd(size, 0.615F, rect.top, path, edge + 0.69F * size);
      edge = rect.left;
      size = this.innerWidth;
      SharedHelpers.lineToMulAdd(size, 0.49F, rect.top, path, edge + 0.69F * size);
      edge = rect.left;
      size = this.innerWidth;
      top = rect.top;
      path.quadTo(edge + 0.735F * size, size * 0.435F + top, edge + 0.77F * size, size * 0.49F + top);
      edge = rect.left;
      size = this.innerWidth;
      SharedHelpers.lineToMulAdd(size, 0.615F, rect.top, path, edge + 0.77F * size);
      edge = rect.left;
      size = this.innerWidth;
      SharedHelpers.lineToMulAdd(size, 0.615F, rect.top, path, edge + 0.8F * size);
      edge = rect.left;
      size = this.innerWidth;
      SharedHelpers.lineToMulAdd(size, 0.49F, rect.top, path, edge + 0.8F * size);
      edge = rect.left;
      size = this.innerWidth;
      top = rect.top;
      path.quadTo(edge + 0.775F * size, size * 0.405F + top, edge + 0.68F * size, size * 0.455F + top);
      edge = rect.left;
      size = this.innerWidth;
      top = rect.top;
      path.quadTo(edge + 0.625F * size, size * 0.41F + top, edge + 0.585F * size, size * 0.455F + top);
      edge = rect.left;
      size = this.innerWidth;
      PathHelper.lineToAndClose(size, 0.43F, rect.top, path, edge + 0.585F * size);
      canvas.drawPath(path, paint);
      path.reset();
      // This group repeats the second group's two-contour form with offsets taken from rect.right
      // and the same arc angles. With strokeRect (0,0,100,100) and innerWidth 100, its first oval
      // spans x 82 to 98.5 instead of 12 to 28.1, so it is a shifted copy, not a mirror image.
      edge = rect.right;
      size = this.innerWidth;
      DrawHelper.moveToMulAdd(size, 0.53F, rect.top, path, edge - size * 0.15F);
      edge = rect.right;
      size = this.innerWidth;
      SharedHelpers.lineToMulAdd(size, 0.53F, rect.top, path, edge - size * 0.02F);
      edge = rect.left;
      size = this.innerWidth;
      path.arcTo(edge + 0.82F * size, size * 0.433F + rect.top, rect.right - 0.015F * size, rect.bottom - 0.385F * size, 360.0F, -331.0F, false);
      edge = rect.right;
      size = this.innerWidth;
      SharedHelpers.lineToMulAdd(size, 0.55F, rect.top, path, edge - 0.04F * size);
      edge = rect.left;
      size = this.innerWidth;
      path.arcTo(edge + 0.847F * size, size * 0.455F + rect.top, rect.right - 0.035F * size, rect.bottom - 0.415F * size, 27.0F, 140.0F, false);
      path.close();
      edge = rect.right;
      size = this.innerWidth;
      DrawHelper.moveToMulAdd(size, 0.5F, rect.top, path, edge - size * 0.15F);
      edge = rect.right;
      size = this.innerWidth;
      SharedHelpers.lineToMulAdd(size, 0.5F, rect.top, path, edge - size * 0.05F);
      edge = rect.right;
      size = this.innerWidth;
      top = rect.top;
      path.quadTo(edge - 0.06F * size, size * 0.465F + top, edge - 0.1F * size, size * 0.46F + top);
      edge = rect.right;
      size = this.innerWidth;
      top = rect.top;
      path.quadTo(edge - 0.14F * size, size * 0.465F + top, edge - size * 0.15F, size * 0.5F + top);
      path.close();
      path.setFillType(Path.FillType.EVEN_ODD);
      canvas.drawPath(path, paint);
   }

   /**
    * Passes both arguments straight to IconView and adds no setup of its own.
    */
   public LogoShape2(Context context, IconConfig config) {
      super(context, config);
   }
}
