/*
 * Draws an icon on an IconView. Every coordinate is a fraction of innerWidth around the centre of
 * strokeRect, so the shape scales with the view. drawOverlay and drawContent both call drawLeaf
 * and then drawFlame. Those helpers share the inherited paint and path fields, so the style, fill
 * type and path contents one step leaves behind must be set again by the next step. drawContent
 * ends by resetting the shared paint.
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
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class FlameIcon3 extends IconView {
   public FlameIcon3(Context c, IconConfig config) {
      super(c, config);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      drawStyled(canvas);
   }

   @Override
   public void setColorForIP13(Canvas canvas) {
      setAngleState(5, 45);
   }

   @Override
   public final void drawOutline(Canvas canvas) {
      Paint paint = this.paint;
      // The background tile is a rounded square of side innerWidth centred on strokeRect, with
      // corner radius 0.335 × innerWidth. With innerWidth 100 it spans ±50 around the centre and
      // rounds each corner by 33.5.
      paint.setColor(Color.parseColor("#" + secondaryColor));

      RectF rectY = this.rectY;
      RectF s = strokeRect;

      rectY.set(s.centerX() - innerWidth * 0.5F, s.centerY() - innerWidth * 0.5F, s.centerX() + innerWidth * 0.5F, s.centerY() + innerWidth * 0.5F);

      Path path = this.path;
      path.addRoundRect(rectY, innerWidth * 0.335F, innerWidth * 0.335F, Path.Direction.CW);
      canvas.drawPath(path, paint);

      // The path is reset before the tertiaryColor shape, so the tile is not painted a second
      // time. The new rectangle runs ±0.29w across, from 0.22w above centre to 0.15w below it.
      paint.setColor(Color.parseColor("#" + tertiaryColor));
      path.reset();

      rectY.set(s.centerX() - innerWidth * 0.29F, s.centerY() - innerWidth * 0.22F, s.centerX() + innerWidth * 0.29F, s.centerY() + innerWidth * 0.15F);

      path.addRoundRect(rectY, innerWidth * 0.05F, innerWidth * 0.05F, Path.Direction.CW);
      canvas.drawPath(path, paint);

      // Two mirrored short segments follow, right then left, each ending 0.25w out and 0.25w below
      // centre. Both use round caps, and the path is reset before each one so only the new segment
      // is drawn.
      paint.setStrokeCap(Paint.Cap.ROUND);
      path.reset();
      DrawHelper.moveToMulAdd(innerWidth, 0.15F, s.centerY(), path, s.centerX() + innerWidth * 0.2F);
      path.lineTo(s.centerX() + innerWidth * 0.25F, s.centerY() + innerWidth * 0.25F);
      canvas.drawPath(path, paint);

      paint.setStrokeCap(Paint.Cap.ROUND);
      path.reset();
      DrawHelper.moveToMulAdd(innerWidth, 0.15F, s.centerY(), path, s.centerX() - innerWidth * 0.2F);
      path.lineTo(s.centerX() - innerWidth * 0.25F, s.centerY() + innerWidth * 0.25F);
      canvas.drawPath(path, paint);
   }

   @Override
   public final void drawOverlay(Canvas canvas) {
      Paint paint = this.paint;
      paint.setColor(Color.parseColor("#" + secondaryColor));

      paint.setStyle(Paint.Style.STROKE);

      drawLeaf(canvas);
      // drawLeaf leaves the paint in FILL, so the style is set back to STROKE before drawFlame
      // draws its first outline.
      paint.setStyle(Paint.Style.STROKE);

      drawFlame(canvas);
   }

   @Override
   public final void drawContent(Canvas canvas) {
      RectF s = strokeRect;
      // The gradient runs vertically, from strokeRect's bottom edge up to 0.15w above centre.
      setLinearShader(s.centerX(), s.bottom, s.centerX(), s.centerY() - innerWidth * 0.15F, 0F, 1F);

      Paint paint = this.paint;
      paint.setColor(Color.parseColor("#" + secondaryColor));

      // The shader is assigned only after the leaf has been drawn, so in this method it reaches
      // the flame.
      drawLeaf(canvas);
      paint.setShader(shader);
      paint.setStyle(Paint.Style.STROKE);

      drawFlame(canvas);
      // Other draw methods use the same paint, so reset clears the shader, style and colour set
      // here. Anti-aliasing is then turned back on, because reset clears it as well.
      paint.reset();
      paint.setAntiAlias(true);
   }

   /**
    * Builds a mirror-symmetric outline: a box from 0.23w above centre to 0.16w below it, with
    * curved top corners and a rounded foot under each bottom corner reaching about 0.25w down. It
    * is first drawn in the caller's style. An inner contour is then appended without a reset and
    * the path is drawn again.
    */
   public final void drawFlame(Canvas canvas) {
      Path path = this.path;
      path.reset();

      RectF s = strokeRect;
      DrawHelper.moveToMulSub(innerWidth, 0.23F, s.centerY(), path, s.centerX());
      path.lineTo(s.centerX() + innerWidth * 0.23F, s.centerY() - innerWidth * 0.23F);

      path.quadTo(s.centerX() + innerWidth * 0.3F, s.centerY() - innerWidth * 0.23F, s.centerX() + innerWidth * 0.295F, s.centerY() - innerWidth * 0.15F);
      path.lineTo(s.centerX() + innerWidth * 0.295F, s.centerY() + innerWidth * 0.12F);
      path.quadTo(s.centerX() + innerWidth * 0.29F, s.centerY() + innerWidth * 0.16F, s.centerX() + innerWidth * 0.235F, s.centerY() + innerWidth * 0.16F);

      path.lineTo(s.centerX() + innerWidth * 0.2525F, s.centerY() + innerWidth * 0.19F);
      path.quadTo(s.centerX() + innerWidth * 0.2725F, s.centerY() + innerWidth * 0.225F, s.centerX() + innerWidth * 0.24F, s.centerY() + innerWidth * 0.24F);

      path.quadTo(s.centerX() + innerWidth * 0.21F, s.centerY() + innerWidth * 0.25F, s.centerX() + innerWidth * 0.185F, s.centerY() + innerWidth * 0.19F);

      path.lineTo(s.centerX() + innerWidth * 0.17F, s.centerY() + innerWidth * 0.16F);
      path.lineTo(s.centerX() - innerWidth * 0.17F, s.centerY() + innerWidth * 0.16F);
      path.lineTo(s.centerX() - innerWidth * 0.185F, s.centerY() + innerWidth * 0.19F);
      path.quadTo(s.centerX() - innerWidth * 0.21F, s.centerY() + innerWidth * 0.25F, s.centerX() - innerWidth * 0.24F, s.centerY() + innerWidth * 0.24F);

      path.quadTo(s.centerX() - innerWidth * 0.2725F, s.centerY() + innerWidth * 0.225F, s.centerX() - innerWidth * 0.2525F, s.centerY() + innerWidth * 0.19F);

      path.lineTo(s.centerX() - innerWidth * 0.235F, s.centerY() + innerWidth * 0.16F);
      path.quadTo(s.centerX() - innerWidth * 0.29F, s.centerY() + innerWidth * 0.16F, s.centerX() - innerWidth * 0.295F, s.centerY() + innerWidth * 0.12F);

      path.lineTo(s.centerX() - innerWidth * 0.295F, s.centerY() - innerWidth * 0.15F);
      path.quadTo(s.centerX() - innerWidth * 0.3F, s.centerY() - innerWidth * 0.23F, s.centerX() - innerWidth * 0.23F, s.centerY() - innerWidth * 0.23F);
      path.close();

      Paint paint = this.paint;
      canvas.drawPath(path, paint);

      // Inner cut-out is added to the same path and punched out via EVEN_ODD.
      DrawHelper.moveToMulSub(innerWidth, 0.17F, s.centerY(), path, s.centerX());
      // The inner contour is a rectangle ±0.235w across, from 0.17w above centre to 0.1w below it.
      // Against the outer edges at 0.23w and 0.295w, that leaves a band 0.06w thick at the top and
      // sides.
      path.lineTo(s.centerX() + innerWidth * 0.235F, s.centerY() - innerWidth * 0.17F);

      path.lineTo(s.centerX() + innerWidth * 0.235F, s.centerY() + innerWidth * 0.1F);
      path.lineTo(s.centerX() - innerWidth * 0.235F, s.centerY() + innerWidth * 0.1F);

      path.lineTo(s.centerX() - innerWidth * 0.235F, s.centerY() - innerWidth * 0.17F);

      path.lineTo(s.centerX(), s.centerY() - innerWidth * 0.17F);

      // On return the paint stays in FILL and the path's fill type stays EVEN_ODD, so callers must
      // restore the style they need.
      paint.setStyle(Paint.Style.FILL);
      path.setFillType(Path.FillType.EVEN_ODD);

      canvas.drawPath(path, paint);
   }

   /**
    * Traces two nested curves made of quadratic segments. The outer curve's end points sit 0.495w
    * from centre with control offsets of 0.52w; the inner curve's sit at 0.44w. The outer curve is
    * drawn alone in the caller's style. The inner curve is then appended, and the path is filled
    * with EVEN_ODD so only the band between the two curves is painted.
    */
   public final void drawLeaf(Canvas canvas) {
      Path path = this.path;
      path.reset();

      RectF s = strokeRect;
      DrawHelper.moveToMulSub(innerWidth, 0.495F, s.centerY(), path, s.centerX());
      float x = PathHelper.adjustX(s, path, s.centerX() + innerWidth * 0.52F, s.centerY() - innerWidth * 0.52F, s.centerX() + innerWidth * 0.495F);

      path.quadTo(x + innerWidth * 0.52F, s.centerY() + innerWidth * 0.52F, s.centerX(), s.centerY() + innerWidth * 0.495F);

      path.quadTo(PathHelper.adjustX(s, path, s.centerX() - innerWidth * 0.52F, s.centerY() + innerWidth * 0.52F, s.centerX() - innerWidth * 0.495F) - innerWidth * 0.52F, s.centerY() - innerWidth * 0.52F, s.centerX(), s.centerY() - innerWidth * 0.495F);


      Paint paint = this.paint;
      canvas.drawPath(path, paint);


      DrawHelper.moveToMulSub(innerWidth, 0.44F, s.centerY(), path, s.centerX());
      float x2 = PathHelper.adjustX(s, path, s.centerX() + innerWidth * 0.47F, s.centerY() - innerWidth * 0.47F, s.centerX() + innerWidth * 0.44F);

      path.quadTo(x2 + innerWidth * 0.47F, s.centerY() + innerWidth * 0.47F, s.centerX(), s.centerY() + innerWidth * 0.44F);

      // This control point uses offsets of 0.455w and 0.475w rather than 0.47w, so the band is not
      // equally thick on both sides.
      path.quadTo(PathHelper.adjustX(s, path, s.centerX() - innerWidth * 0.47F, s.centerY() + innerWidth * 0.47F, s.centerX() - innerWidth * 0.44F) - innerWidth * 0.455F, s.centerY() - innerWidth * 0.475F, s.centerX(), s.centerY() - innerWidth * 0.44F);


      paint.setStyle(Paint.Style.FILL);
      path.setFillType(Path.FillType.EVEN_ODD);

      canvas.drawPath(path, paint);
   }


}
