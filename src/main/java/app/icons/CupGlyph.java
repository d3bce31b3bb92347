/*
 * Draws a cup glyph in three modes that IconView selects through drawStyled: a filled version, an
 * outlined version and an overlay version. Every coordinate is a fraction of innerWidth measured
 * from an edge of strokeRect, so the glyph scales with the view. drawContent and drawOverlay both
 * paint the same two shapes through drawCupBody and drawDots, while drawOutline builds its own
 * four paths. The shared path and paint fields are reused from one shape to the next, so each
 * shape resets the path before building it and sets the colour and style it depends on.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;

public final class CupGlyph extends IconView {
   @Override
   public final void drawContent(Canvas canvas) {
      RectF rect = this.strokeRect;
      this.expandStrokeRect(-rect.width() * 0.06F);
      // baseX, centerY and halfWidth are inherited fields written here just before the shader is
      // built, so the gradient reads this draw's values rather than those of an earlier frame.
      this.baseX = rect.centerX();
      this.centerY = rect.centerY();
      this.halfWidth = this.innerWidth * 0.5F;
      // The gradient runs horizontally from the left edge of the inner width to 35% of the way in.
      // With centerX 50 and innerWidth 100, halfWidth is 50 and the gradient spans x = 0 to x =
      // 17.5 at y = centerY.
      this.setLinearShader(this.baseX - this.halfWidth, this.centerY, this.baseX - this.halfWidth * 0.65F, this.centerY, 0.5F, 1.0F);
      this.paint.setStyle(Paint.Style.FILL);
      this.paint.setColor(Color.parseColor("#" + this.secondaryColor));
      // The body is drawn before the shader is attached, so it gets the flat secondary colour.
      // Only the dots drawn next pick up the gradient.
      this.drawCupBody(canvas);
      this.paint.setShader(this.shader);
      this.drawDots(canvas);
      // reset clears the shader and fill style set above, and anti-aliasing is then turned back
      // on, so later draws that share this paint do not inherit them.
      this.paint.reset();
      this.paint.setAntiAlias(true);
   }

   @Override
   public final void drawOutline(Canvas canvas) {
      RectF rect = this.strokeRect;
      this.expandStrokeRect(-rect.width() * 0.06F);
      // This first closed rectangle spans x 0.04 to 0.205 of innerWidth. Its style is not set
      // here, so it fills or strokes according to the paint's current style.
      this.paint.setColor(Color.parseColor("#" + this.secondaryColor));
      this.paint.setStrokeCap(Paint.Cap.ROUND);
      this.paint.setStrokeJoin(Paint.Join.ROUND);
      this.path.reset();
      this.path.moveTo(rect.left + this.innerWidth * 0.04F, rect.top + this.innerWidth * 0.335F);
      this.path.lineTo(rect.left + this.innerWidth * 0.04F, rect.bottom - this.innerWidth * 0.05F);
      this.path.lineTo(rect.left + this.innerWidth * 0.205F, rect.bottom - this.innerWidth * 0.05F);
      this.path.lineTo(rect.left + this.innerWidth * 0.205F, rect.top + this.innerWidth * 0.335F);
      this.path.close();
      canvas.drawPath(this.path, this.paint);
      this.paint.setColor(Color.parseColor("#" + this.tertiaryColor));
      this.path.reset();
      // The path was just reset, so the arc begins a new contour at its own start point. Sweeping
      // 359 degrees instead of 360 leaves the oval unclosed by a one-degree gap.
      this.path.arcTo(rect.left + this.innerWidth * 0.01F, rect.top + this.innerWidth * 0.05F, rect.right - this.innerWidth * 0.75F, rect.bottom - this.innerWidth * 0.74F, 0.0F, 359.0F, false);
      canvas.drawPath(this.path, this.paint);
      this.paint.setStrokeWidth(this.strokeWidth);
      // The style switches to STROKE from here on, so both remaining paths are stroked at
      // strokeWidth with round caps and joins.
      this.paint.setStyle(Paint.Style.STROKE);
      this.paint.setColor(Color.parseColor("#" + this.tertiaryColor));
      this.path.reset();
      // This is an open polyline of five segments tracing a U between x = right-0.65 and
      // right-0.45. It starts and ends partway down that right edge, leaving a gap from 0.21 above
      // the bottom up to 0.43 below the top.
      this.path.moveTo(rect.right - this.innerWidth * 0.45F, rect.top + this.innerWidth * 0.43F);
      this.path.lineTo(rect.right - this.innerWidth * 0.45F, rect.top + this.innerWidth * 0.335F);
      this.path.lineTo(rect.right - this.innerWidth * 0.65F, rect.top + this.innerWidth * 0.335F);
      this.path.lineTo(rect.right - this.innerWidth * 0.65F, rect.bottom - this.innerWidth * 0.06F);
      this.path.lineTo(rect.right - this.innerWidth * 0.45F, rect.bottom - this.innerWidth * 0.06F);
      this.path.lineTo(rect.right - this.innerWidth * 0.45F, rect.bottom - this.innerWidth * 0.21F);
      canvas.drawPath(this.path, this.paint);
      this.paint.setColor(Color.parseColor("#" + this.secondaryColor));
      this.paint.setStrokeJoin(Paint.Join.ROUND);
      this.path.reset();
      // The two quads form a rounded arch over the span from right-0.45 to right-0.21. The path
      // then drops to the bottom, runs right and climbs, and a final curve ends unclosed at
      // right-0.39.
      this.path.moveTo(rect.right - this.innerWidth * 0.45F, rect.top + this.innerWidth * 0.7F);
      this.path.lineTo(rect.right - this.innerWidth * 0.45F, rect.top + this.innerWidth * 0.6F);
      this.path.quadTo(rect.right - this.innerWidth * 0.42F, rect.top + this.innerWidth * 0.5F, rect.right - this.innerWidth * 0.33F, rect.top + this.innerWidth * 0.5F);
      this.path.quadTo(rect.right - this.innerWidth * 0.24F, rect.top + this.innerWidth * 0.5F, rect.right - this.innerWidth * 0.21F, rect.top + this.innerWidth * 0.6F);
      this.path.lineTo(rect.right - this.innerWidth * 0.21F, rect.bottom - this.innerWidth * 0.05F);
      this.path.lineTo(rect.right - this.innerWidth * 0.01F, rect.bottom - this.innerWidth * 0.05F);
      this.path.lineTo(rect.right - this.innerWidth * 0.01F, rect.bottom - this.innerWidth * 0.47F);
      this.path.quadTo(rect.right - this.innerWidth * 0.07F, rect.top + this.innerWidth * 0.25F, rect.right - this.innerWidth * 0.39F, rect.top + this.innerWidth * 0.375F);
      canvas.drawPath(this.path, this.paint);
   }

   @Override
   public final void drawOverlay(Canvas canvas) {
      // Color, style and shader are not set here, so both shapes draw with the paint exactly as it
      // stands when this runs.
      this.expandStrokeRect(-this.strokeRect.width() * 0.06F);
      this.drawCupBody(canvas);
      this.drawDots(canvas);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      this.drawStyled(canvas);
   }

   @Override
   public void setColorForIP13(Canvas canvas) {
      this.setAngleState(31, 135);
   }

   /**
    * With innerWidth 100 and strokeRect at the origin, the circle is centred at (12.75, 13.25)
    * with radius 12. The bar spans x = 2 to 23 (0.13 ± 0.11 or 0.1) and y = 34 to 99, leaving a
    * gap of about 8.75 between the circle's bottom and the bar's top.
    */
   public final void drawDots(Canvas canvas) {
      canvas.drawCircle(this.strokeRect.left + this.innerWidth * 0.1275F, this.strokeRect.top + this.innerWidth * 0.1325F, this.innerWidth * 0.12F, this.paint);
      canvas.drawRect(this.strokeRect.left + this.innerWidth * 0.13F - this.innerWidth * 0.11F, this.strokeRect.top + this.innerWidth * 0.34F, this.strokeRect.left + this.innerWidth * 0.13F + this.innerWidth * 0.1F, this.strokeRect.top + this.innerWidth * 0.99F, this.paint);
   }

   /**
    * The body is a single closed outline: a stem from 0.35 to 0.56, an arch over to a second leg
    * at 0.78 to 0.98, and a curved top that returns to 0.54.
    */
   public final void drawCupBody(Canvas canvas) {
      this.path.reset();
      RectF rect = this.strokeRect;
      this.path.moveTo(rect.left + this.innerWidth * 0.35F, rect.top + this.innerWidth * 0.34F);
      this.path.lineTo(rect.left + this.innerWidth * 0.35F, rect.top + this.innerWidth * 0.99F);
      this.path.lineTo(rect.left + this.innerWidth * 0.56F, rect.top + this.innerWidth * 0.99F);
      this.path.lineTo(rect.left + this.innerWidth * 0.56F, rect.top + this.innerWidth * 0.575F);
      // The oval's vertical centre is (0.49 + 0.66) / 2 = 0.575, which equals the current point.
      // The arc from 180° through 270° therefore starts exactly at the pen, adds no joining line,
      // and bulges upward over the gap between the legs.
      this.path.arcTo(rect.left + this.innerWidth * 0.56F, rect.top + this.innerWidth * 0.49F, rect.left + this.innerWidth * 0.78F, rect.top + this.innerWidth * 0.66F, 180.0F, 180.0F, false);
      this.path.lineTo(rect.left + this.innerWidth * 0.78F, rect.top + this.innerWidth * 0.99F);
      this.path.lineTo(rect.left + this.innerWidth * 0.98F, rect.top + this.innerWidth * 0.99F);
      this.path.lineTo(rect.left + this.innerWidth * 0.98F, rect.top + this.innerWidth * 0.55F);
      // Both quads shape the top edge. The first rounds the outer corner from x 0.98 to 0.78, and
      // the second dips to x 0.54 at height 0.42 before the line up to 0.34.
      this.path.quadTo(rect.left + this.innerWidth * 0.98F, rect.top + this.innerWidth * 0.36F, rect.left + this.innerWidth * 0.78F, rect.top + this.innerWidth * 0.32F);
      this.path.quadTo(rect.left + this.innerWidth * 0.66F, rect.top + this.innerWidth * 0.3F, rect.left + this.innerWidth * 0.54F, rect.top + this.innerWidth * 0.42F);
      this.path.lineTo(rect.left + this.innerWidth * 0.54F, rect.top + this.innerWidth * 0.34F);
      // close draws the last edge back to (0.35, 0.34), the start point, so the fill has a
      // straight top edge between x 0.35 and 0.54.
      this.path.close();
      canvas.drawPath(this.path, this.paint);
   }

   public CupGlyph(Context context, IconConfig config) {
      super(context, config);
   }
}
