/*
 * Draws an icon from flat polygons and curved shapes: slanted parallelograms, rectangles, a row of
 * three squares along the top, and a shape traced inside each square. All helpers share the one
 * path and paint fields. drawEyes, drawNose and drawDot reset the path first, while drawLeftWing
 * and drawRightWing append to whatever it holds, so the caller decides whether a wing stands alone
 * or joins the square drawDot just left there. The content pass draws the wings with gradients,
 * and the overlay pass fills each square with its wing left empty by even-odd filling.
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

public final class SunriseIcon extends IconView {

  @Override
  public void drawContent(Canvas canvas) {
    final RectF rect = strokeRect;

    // Two gradients are set up: the main one runs down the top quarter of the width, the alternate
    // one up from the bottom edge to the centre. The wings use the first and the nose the second.
    setLinearShader(
      rect.centerX(),
      rect.top,
      rect.centerX(),
      rect.top + (0.25F * innerWidth),
      0.0F,
      0.8F
    );

    setAltLinearShader(
      rect.centerX(),
      rect.bottom,
      rect.centerX(),
      rect.centerY(),
      0.0F,
      0.8F
    );

    final Paint paint = this.paint;
    paint.setColor(Color.parseColor("#" + secondaryColor));

    drawEyes(canvas);

    // Three squares of half-side 0.097·innerWidth share one row at top + 0.107·innerWidth. With
    // innerWidth 100 each is about 19.4 px wide, and the same centres are reused for the wings
    // below.
    drawDot(
      rect.left + (0.261F * innerWidth),
      rect.top + (0.107F * innerWidth),
      (0.097F * innerWidth),
      canvas
    );
    drawDot(
      rect.centerX() + (0.007F * innerWidth),
      rect.top + (0.107F * innerWidth),
      (0.097F * innerWidth),
      canvas
    );
    drawDot(
      rect.right - (0.246F * innerWidth),
      rect.top + (0.107F * innerWidth),
      (0.097F * innerWidth),
      canvas
    );

    // drawLeftWing can clear the shader for its lobes, so the gradient is set again before each
    // wing. The path is reset so the wing is not merged with the last square.
    paint.setShader(shader);

    final Path path = this.path;
    path.reset();
    drawLeftWing(
      rect.left + (0.261F * innerWidth),
      rect.top + (0.107F * innerWidth),
      (0.097F * innerWidth),
      canvas
    );

    paint.setShader(shader);

    path.reset();
    drawLeftWing(
      rect.centerX() + (0.007F * innerWidth),
      rect.top + (0.107F * innerWidth),
      (0.097F * innerWidth),
      canvas
    );

    paint.setShader(shader);

    path.reset();
    drawRightWing(
      rect.right - (0.246F * innerWidth),
      rect.top + (0.107F * innerWidth),
      (0.097F * innerWidth),
      canvas
    );

    paint.setShader(altShader);
    drawNose(canvas);

    // Returns the paint to its defaults with anti-aliasing on, so later passes do not inherit the
    // alternate shader or any style set here.
    paint.reset();
    paint.setAntiAlias(true);
  }

  @Override
  public void drawOutline(Canvas canvas) {
    final Paint paint = this.paint;

    paint.setColor(Color.parseColor("#" + secondaryColor));

    final Path path = this.path;
    final RectF rect = strokeRect;

    path.reset();
    // A closed rectangle on the left, 0.18·innerWidth wide and 0.54·innerWidth tall.
    path.moveTo(rect.left + (innerWidth * 0.07F), rect.top + (innerWidth * 0.23F));
    path.lineTo(rect.left + (innerWidth * 0.07F), rect.top + (innerWidth * 0.77F));
    path.lineTo(rect.left + (innerWidth * 0.25F), rect.top + (innerWidth * 0.77F));
    path.lineTo(rect.left + (innerWidth * 0.25F), rect.top + (innerWidth * 0.23F));
    path.close();

    canvas.drawPath(path, paint);
    paint.setColor(Color.parseColor("#" + tertiaryColor));

    // Two parallelograms in one path, drawn in a single call. The second mirrors the first
    // vertically by measuring its y offsets up from rect.bottom. With innerWidth 100 the top one
    // has corners (37,18), (47,1), (93,27.5) and (83,44.5), and opposite sides share the step
    // (10,-17).
    path.reset();
    path.moveTo(rect.left + (innerWidth * 0.37F), rect.top + (innerWidth * 0.18F));
    path.lineTo(rect.left + (innerWidth * 0.47F), rect.top + (innerWidth * 0.01F));
    path.lineTo(rect.left + (innerWidth * 0.93F), rect.top + (innerWidth * 0.275F));
    path.lineTo(rect.left + (innerWidth * 0.83F), rect.top + (innerWidth * 0.445F));
    path.close();

    path.moveTo(rect.left + (innerWidth * 0.37F), rect.bottom - (innerWidth * 0.18F));
    path.lineTo(rect.left + (innerWidth * 0.47F), rect.bottom - (innerWidth * 0.01F));
    path.lineTo(rect.left + (innerWidth * 0.93F), rect.bottom - (innerWidth * 0.275F));
    path.lineTo(rect.left + (innerWidth * 0.83F), rect.bottom - (innerWidth * 0.445F));
    path.close();

    canvas.drawPath(path, paint);
  }

  @Override
  public void drawOverlay(Canvas canvas) {
    final Paint paint = this.paint;
    // A zero stroke width gives one-pixel hairlines for the stroked squares below.
    paint.setStrokeWidth(0.0F);
    paint.setColor(Color.parseColor("#" + secondaryColor));

    drawNose(canvas);
    drawEyes(canvas);

    paint.setStyle(Paint.Style.STROKE);

    final RectF rect = strokeRect;

    // drawDot leaves its square in the path, and drawLeftWing appends its outline. With even-odd
    // filling the wing area inside the square stays empty while the rest of the square is filled.
    drawDot(
      rect.left + (0.261F * innerWidth),
      rect.top + (0.107F * innerWidth),
      (0.097F * innerWidth),
      canvas
    );

    paint.setStyle(Paint.Style.FILL);
    // reset() does not change the fill type, so it stays even-odd through drawLeftWing's own
    // resets and its lobe check.
    path.setFillType(Path.FillType.EVEN_ODD);

    drawLeftWing(
      rect.left + (0.261F * innerWidth),
      rect.top + (0.107F * innerWidth),
      (0.097F * innerWidth),
      canvas
    );

    paint.setStyle(Paint.Style.STROKE);

    drawDot(
      rect.centerX() + (0.007F * innerWidth),
      rect.top + (0.107F * innerWidth),
      (0.097F * innerWidth),
      canvas
    );

    paint.setStyle(Paint.Style.FILL);
    path.setFillType(Path.FillType.EVEN_ODD);

    drawLeftWing(
      rect.centerX() + (0.007F * innerWidth),
      rect.top + (0.107F * innerWidth),
      (0.097F * innerWidth),
      canvas
    );

    paint.setStyle(Paint.Style.STROKE);

    drawDot(
      rect.right - (0.246F * innerWidth),
      rect.top + (0.107F * innerWidth),
      (0.097F * innerWidth),
      canvas
    );

    paint.setStyle(Paint.Style.FILL);
    path.setFillType(Path.FillType.EVEN_ODD);

    // drawRightWing also appends to the square left by drawDot, so its curved band is likewise
    // left unfilled inside the square.
    drawRightWing(
      rect.right - (0.246F * innerWidth),
      rect.top + (0.107F * innerWidth),
      (0.097F * innerWidth),
      canvas
    );
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawStyled(canvas);
  }

  @Override
  public void setColorForIP13(Canvas canvas) {
    // Canvas is unused, and only the two angle values reach the base class.
    setAngleState(25, 45);
  }

  /**
   * Two parallelograms placed from the centre. With innerWidth 100 the first has corners
   * (-4.5,-20.5), (31.7,0.3), (24.2,13.2) and (-12,-7.6), and opposite sides share the step
   * (36.2,20.8). Each is drawn on its own with the caller's paint.
   */
  public void drawEyes(Canvas canvas) {
    final RectF rect = strokeRect;

    final Path path = this.path;
    path.reset();
    path.moveTo(rect.centerX() - (innerWidth * 0.045F), rect.centerY() - (innerWidth * 0.205F));
    path.lineTo(
      rect.centerX() + (innerWidth * 0.317F),
      rect.centerY() + (innerWidth * 0.003F)
    );
    path.lineTo(
      rect.centerX() + (innerWidth * 0.242F),
      rect.centerY() + (innerWidth * 0.132F)
    );
    path.lineTo(rect.centerX() - (innerWidth * 0.12F), rect.centerY() - (innerWidth * 0.076F));
    path.close();

    final Paint paint = this.paint;

    canvas.drawPath(path, paint);
    path.reset();
    path.moveTo(rect.centerX() + (innerWidth * 0.244F), rect.centerY() + (innerWidth * 0.157F));
    path.lineTo(
      rect.centerX() + (innerWidth * 0.317F),
      rect.centerY() + (innerWidth * 0.286F)
    );
    path.lineTo(
      rect.centerX() - (innerWidth * 0.047F),
      rect.centerY() + (innerWidth * 0.492F)
    );
    path.lineTo(rect.centerX() - (innerWidth * 0.117F), rect.centerY() + (innerWidth * 0.365F));
    path.close();

    canvas.drawPath(path, paint);
  }

  public void drawNose(Canvas canvas) {
    final Path path = this.path;
    path.reset();

    final RectF rect = strokeRect;

    // Rectangle from 0.21 to 0.36 of the width across, reaching 0.067·innerWidth above and
    // 0.355·innerWidth below the centre.
    path.moveTo(rect.left + (innerWidth * 0.21F), rect.centerY() - (innerWidth * 0.067F));
    path.lineTo(rect.left + (innerWidth * 0.21F), rect.centerY() + (innerWidth * 0.355F));
    path.lineTo(rect.left + (innerWidth * 0.36F), rect.centerY() + (innerWidth * 0.355F));
    path.lineTo(rect.left + (innerWidth * 0.36F), rect.centerY() - (innerWidth * 0.067F));
    path.close();

    canvas.drawPath(path, paint);
  }

  /**
   * Coordinates are percentages of radius around (x,y). The path is not reset first, so the
   * outline joins whatever the caller left there. It spans about -0.43 to +0.47 radius across and
   * ±0.59 radius vertically, inside drawDot's ±radius square. With radius 10 it runs from x-4.3 to
   * about x+4.7. Two lobes are then drawn as separate paths inside it, and the paint is left in
   * the secondary colour.
   */
  public void drawLeftWing(float x, float y, float radius, Canvas canvas) {
    final Path path = this.path;

    path.moveTo((x - ((43.0F * radius) / 100.0F)), (y - ((59.0F * radius) / 100.0F)));
    path.lineTo(x, (y - ((59.0F * radius) / 100.0F)));

    // plusX and plusY serve as control points for this curve and the next one, pulling both toward
    // x + 0.40·radius.
    final float plusX = x + ((40.0F * radius) / 100.0F);
    final float plusY = y - ((59.0F * radius) / 100.0F);

    path.quadTo(
      plusX,
      plusY,
      (x + ((39.0F * radius) / 100.0F)),
      (y - ((30.0F * radius) / 100.0F))
    );

    path.quadTo(
      plusX,
      (y - ((10.0F * radius) / 100.0F)),
      (x + ((23.0F * radius) / 100.0F)),
      (y - ((4.0F * radius) / 100.0F))
    );

    path.quadTo(
      (x + ((47.0F * radius) / 100.0F)),
      (y + ((5.0F * radius) / 100.0F)),
      (x + ((45.0F * radius) / 100.0F)),
      (y + ((25.0F * radius) / 100.0F))
    );

    final float plusY_1 = y + ((58.0F * radius) / 100.0F);

    path.quadTo(
      (x + ((43.0F * radius) / 100.0F)),
      (y + ((59.0F * radius) / 100.0F)),
      x,
      plusY_1
    );
    path.lineTo((x - ((43.0F * radius) / 100.0F)), plusY_1);
    path.close();

    final Paint paint = this.paint;
    canvas.drawPath(path, paint);
    paint.setAntiAlias(true);
    paint.setColor(Color.parseColor("#" + secondaryColor));
    // In the content pass the lobes take the flat secondary colour, not the wing's gradient. The
    // overlay fills even-odd and keeps its paint, so there the lobes match the square around them.
    if (path.getFillType() != Path.FillType.EVEN_ODD) {
      paint.setShader(null);
    }

    // Upper lobe, from x-0.21r to about x+0.2r and between y-0.40r and y-0.11r.
    path.reset();
    path.moveTo((x - ((21.0F * radius) / 100.0F)), (y - ((40.0F * radius) / 100.0F)));
    path.lineTo(x, (y - ((40.0F * radius) / 100.0F)));
    path.quadTo(
      (x + ((20.0F * radius) / 100.0F)),
      (y - ((37.0F * radius) / 100.0F)),
      (x + ((15.0F * radius) / 100.0F)),
      (y - ((20.0F * radius) / 100.0F))
    );
    path.quadTo(
      (x + ((11.0F * radius) / 100.0F)),
      (y - ((11.0F * radius) / 100.0F)),
      x,
      (y - ((11.0F * radius) / 100.0F))
    );
    path.lineTo((x - ((21.0F * radius) / 100.0F)), (y - ((11.0F * radius) / 100.0F)));
    path.close();
    canvas.drawPath(path, paint);

    // Lower lobe, between y+0.07r and y+0.38r, so a gap of 0.18r separates it from the upper one.
    path.reset();
    path.moveTo((x - ((21.0F * radius) / 100.0F)), (y + ((38.0F * radius) / 100.0F)));
    path.lineTo((x + ((5.0F * radius) / 100.0F)), (y + ((38.0F * radius) / 100.0F)));
    path.quadTo(
      (x + ((24.0F * radius) / 100.0F)),
      (y + ((33.0F * radius) / 100.0F)),
      (x + ((20.0F * radius) / 100.0F)),
      (y + ((17.0F * radius) / 100.0F))
    );
    path.quadTo(
      (x + ((16.0F * radius) / 100.0F)),
      (y + ((9.0F * radius) / 100.0F)),
      (x + ((5.0F * radius) / 100.0F)),
      (y + ((7.0F * radius) / 100.0F))
    );
    path.lineTo((x - ((21.0F * radius) / 100.0F)), (y + ((7.0F * radius) / 100.0F)));
    path.close();
    canvas.drawPath(path, paint);
  }

  /**
   * Builds a curved band from two arcs and appends it to the path without resetting it. halfWidth
   * and rectY are fields overwritten on each call. With radius 10, xf is x+1, the inner oval spans
   * x-2.5 to x+5.2 and y-3.85 to y+3.675, and the outer oval, shifted left by 0.07r with
   * half-width 5.5, spans x-5.2 to x+6.9.
   */
  public void drawRightWing(float x, float y, float radius, Canvas canvas) {
    final Path path = this.path;
    final float xf = x + ((10.0F * radius) / 100.0F);

    halfWidth = (radius * 35.0F) / 100.0F;
    rectY.set(
      xf - halfWidth,
      y - (halfWidth * 1.1F),
      xf + (halfWidth * 1.2F),
      y + (halfWidth * 1.05F)
    );

    // addArc starts a new contour at 42° and sweeps to 317°. arcTo then joins with a straight line
    // to the outer oval at 305° and sweeps back 250° to 55°, and close() returns to 42°, which
    // gives a band between the ovals.
    path.addArc(rectY, 42.0F, 275.0F);

    halfWidth = (radius * 55.0F) / 100.0F;
    rectY.set(
      xf - (7.0F * radius / 100.0F) - halfWidth,
      y - (halfWidth * 1.1F),
      xf - (7.0F * radius / 100.0F) + (halfWidth * 1.2F),
      y + (halfWidth * 1.05F)
    );

    path.arcTo(rectY, 305.0F, -250.0F);
    path.close();

    canvas.drawPath(path, paint);
  }

  /**
   * Square of side 2·radius centred on (x,y), so radius 9.7 gives a side of 19.4. The path still
   * holds the square afterwards, and drawOverlay relies on that when it appends the wings.
   */
  public void drawDot(float x, float y, float radius, Canvas canvas) {
    final Path path = this.path;
    path.reset();
    path.moveTo(x - radius, y - radius);
    path.lineTo(x + radius, y - radius);
    path.lineTo(x + radius, y + radius);
    path.lineTo(x - radius, y + radius);

    path.close();
    canvas.drawPath(path, paint);
  }

  public SunriseIcon(Context context, IconConfig iconConfig) {
    super(context, iconConfig);
  }
}
