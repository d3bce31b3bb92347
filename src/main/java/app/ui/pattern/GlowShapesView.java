/*
 * Draws a still pattern on a black background: a stack of oval rings that shrink inward and drift
 * downward, with ten polylines on top in mirrored left/right pairs that meet just below the
 * centre. The constructor sets every length as a multiple of unit (width / 30). It also picks a
 * six-entry colors array, either built from a base colour or taken from getPossibleColorList by
 * selector. setBrightness rebuilds that array from the base colour and redraws. onDraw reads
 * colors by index to tint each ring band, so every colors array must keep six entries in the same
 * slot order.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.ui.pattern.mathutil.DrawUtils;

import java.util.LinkedList;
import java.util.List;

public final class GlowShapesView
  extends BaseColorView {
  /**
   * Colour string given to the SharedHelpers and DrawUtils calls in the constructor and
   * setBrightness; setBrightness reads it even when the constructor took a preset instead.
   */
  public final String baseColor;
  /**
   * Six colour strings, parsed with Color.parseColor only when used; onDraw maps ring bands to
   * indexes 0-5, and linePaint takes index 0.
   */
  public String[] colors;
  /**
   * Shared by all rings; onDraw sets its colour right before each drawArc, so each ring takes the
   * colour chosen for its own band.
   */
  public final Paint ringPaint;
  public final Paint linePaint;
  /**
   * Stored as a float so the divisions by 30, 3 and 2 below keep their fractions.
   */
  public final float width;
  public final float centerX;
  public final float centerY;
  /**
   * Equal to centerX, so the outermost oval spans the full view width.
   */
  public final float radiusX;
  public final Path path;
  public final RectF ovalBounds;
  public final float twoUnits;
  public final float fourUnits;
  /**
   * Derived from width rather than height, so the ovals keep their proportions whatever the view
   * height.
   */
  public final float radiusY;
  public final float sixUnits;
  public final float nineUnits;
  public final float tenUnits;
  public final float elevenUnits;
  public final float twelveUnits;
  public final float unit;
  public final float threeUnits;
  public final float fiveUnits;
  public final float halfUnit;
  public final float quarterUnit;

  /**
   * Picks the colours first, then derives the geometry and sets up both paints. A selector of -1
   * with a non-null colour builds the colours from that colour; any other case indexes the preset
   * list.
   */
  public GlowShapesView(int width, int height, int selector, Context paramContext, String color) {
    super(paramContext);
    this.baseColor = color;
    // Each slot comes from SharedHelpers.colorWithAlpha with its own number. The sixth uses 55,
    // the same value getDefaultBrightness returns.
    if (selector == -1 && color != null) {
      this.colors = new String[]{
              com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), color),
              com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(30, new StringBuilder("#"), color),
              com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(35, new StringBuilder("#"), color),
              com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(45, new StringBuilder("#"), color),
              com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(30, new StringBuilder("#"), color),
              com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(55, new StringBuilder("#"), color)
      };
    } else {
      List<String[]> localList = getPossibleColorList();
      // Out-of-range selectors, including -1 with a null colour, fall back to entry 0; for
      // example, selector 25 against the 20 presets picks entry 0.
      if ((localList != null) && (selector >= 0) && (selector < localList.size()))
        this.colors = localList.get(selector);
      else
        this.colors = localList.get(0);
    }


    this.width = (width);
    this.centerX = (this.width / 2.0F);
    this.centerY = (height / 2.0F);
    this.radiusX = (this.centerX);
    this.radiusY = (this.width / 3.0F);
    // With width 300: unit is 10, twelveUnits is 120, halfUnit is 5, quarterUnit is 2.5, radiusX
    // is 150 and radiusY is 100.
    this.unit = (this.width / 30.0F);
    this.twoUnits = (2.0F * this.unit);
    this.threeUnits = (3.0F * this.unit);
    this.fourUnits = (4.0F * this.unit);
    this.fiveUnits = (5.0F * this.unit);
    this.sixUnits = (6.0F * this.unit);
    this.nineUnits = (9.0F * this.unit);
    this.tenUnits = (10.0F * this.unit);
    this.elevenUnits = (11.0F * this.unit);
    this.twelveUnits = (12.0F * this.unit);
    this.halfUnit = (this.unit / 2.0F);
    this.quarterUnit = (this.unit / 4.0F);
    this.path = new Path();
    this.ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    this.linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    this.ovalBounds = new RectF();

    this.ringPaint.setDither(true);
    // Both paints stroke at a fixed 2 px, not scaled by unit, so lines get relatively thinner on
    // larger views.
    this.ringPaint.setStrokeWidth(2.0F);
    this.ringPaint.setStyle(Paint.Style.STROKE);
    this.ringPaint.setStrokeJoin(Paint.Join.ROUND);
    this.ringPaint.setStrokeCap(Paint.Cap.ROUND);
    this.linePaint.setDither(true);
    // setBrightness sets linePaint's colour again from the rebuilt colors[0].
    this.linePaint.setColor(Color.parseColor(this.colors[0]));
    this.linePaint.setStrokeWidth(2.0F);
    this.linePaint.setStyle(Paint.Style.STROKE);
    this.linePaint.setStrokeJoin(Paint.Join.ROUND);
    this.linePaint.setStrokeCap(Paint.Cap.ROUND);
    // The corner radius of 100 px is fixed rather than scaled by unit, so it rounds the polyline
    // joints more on small views than on large ones.
    this.linePaint.setPathEffect(new CornerPathEffect(100.0F));
  }

  @Override
  public final void setBrightness(int paramInt) {
    StringBuilder builder = new StringBuilder("#");
    DrawUtils.appendAlpha(paramInt, 35, builder);
    this.colors = new String[]{builder.append(this.baseColor).toString(),
            com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(paramInt - 25, new StringBuilder("#"), this.baseColor),
            DrawUtils.alphaColor(paramInt, 20, new StringBuilder("#"), this.baseColor),
            DrawUtils.alphaColor(paramInt, 10, new StringBuilder("#"), this.baseColor),
            com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(paramInt - 25, new StringBuilder("#"), this.baseColor),
            com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(paramInt, new StringBuilder("#"), this.baseColor)};
    this.linePaint.setColor(Color.parseColor(this.colors[0]));
    invalidate();
  }

  @Override
  public final void startPreview() {
  }

  @Override
  public int getDefaultBrightness() {
    // setBrightness with this value passes the same number to the sixth slot's helper call as the
    // constructor does.
    return 55;
  }

  @Override
  public List<String[]> getPossibleColorList() {
    // Builds a fresh list on every call: twenty six-entry rows, each repeating one RGB value under
    // six different leading alpha bytes.
    LinkedList localLinkedList = new LinkedList();
    localLinkedList.add(new String[]{"#2601FDD7", "#3301FDD7", "#4D01FDD7", "#6601FDD7", "#4001FDD7", "#8001FDD7"});
    localLinkedList.add(new String[]{"#26FFCD02", "#33FFCD02", "#4DFFCD02", "#66FFCD02", "#40FFCD02", "#80FFCD02"});
    localLinkedList.add(new String[]{"#260BD318", "#330BD318", "#4D0BD318", "#660BD318", "#400BD318", "#800BD318"});
    localLinkedList.add(new String[]{"#2687CEFA", "#3387CEFA", "#4D87CEFA", "#6687CEFA", "#4087CEFA", "#8087CEFA"});
    localLinkedList.add(new String[]{"#26FF0000", "#33FF0000", "#4DFF0000", "#66FF0000", "#40FF0000", "#80FF0000"});
    localLinkedList.add(new String[]{"#26FF2D55", "#33FF2D55", "#4DFF2D55", "#66FF2D55", "#40FF2D55", "#80FF2D55"});
    localLinkedList.add(new String[]{"#26C86EDF", "#33C86EDF", "#4DC86EDF", "#66C86EDF", "#40C86EDF", "#80C86EDF"});
    localLinkedList.add(new String[]{"#26808000", "#33808000", "#4D808000", "#66808000", "#40808000", "#80808000"});
    localLinkedList.add(new String[]{"#26F0A30A", "#33F0A30A", "#4DF0A30A", "#66F0A30A", "#40F0A30A", "#80F0A30A"});
    localLinkedList.add(new String[]{"#26A04000", "#33A04000", "#4DA04000", "#66A04000", "#40A04000", "#80A04000"});
    localLinkedList.add(new String[]{"#26CCCCCC", "#33CCCCCC", "#4DCCCCCC", "#66CCCCCC", "#40CCCCCC", "#80CCCCCC"});
    localLinkedList.add(new String[]{"#2676608A", "#3376608A", "#4D76608A", "#6676608A", "#4076608A", "#8076608A"});
    localLinkedList.add(new String[]{"#2687794E", "#3387794E", "#4D87794E", "#6687794E", "#4087794E", "#8087794E"});
    localLinkedList.add(new String[]{"#26D80073", "#33D80073", "#4DD80073", "#66D80073", "#40D80073", "#80D80073"});
    localLinkedList.add(new String[]{"#266D8764", "#336D8764", "#4D6D8764", "#666D8764", "#406D8764", "#806D8764"});
    localLinkedList.add(new String[]{"#26825A2C", "#33825A2C", "#4D825A2C", "#66825A2C", "#40825A2C", "#80825A2C"});
    localLinkedList.add(new String[]{"#264d79ff", "#334d79ff", "#4D4d79ff", "#664d79ff", "#404d79ff", "#804d79ff"});
    localLinkedList.add(new String[]{"#26ff6600", "#33ff6600", "#4Dff6600", "#66ff6600", "#40ff6600", "#80ff6600"});
    localLinkedList.add(new String[]{"#266A00FF", "#336A00FF", "#4D6A00FF", "#666A00FF", "#406A00FF", "#806A00FF"});
    localLinkedList.add(new String[]{"#261BA1E2", "#331BA1E2", "#4D1BA1E2", "#661BA1E2", "#401BA1E2", "#801BA1E2"});
    return localLinkedList;
  }

  @Override
  public final void onDraw(Canvas paramCanvas) {
    super.onDraw(paramCanvas);
    System.currentTimeMillis();
    // -16777216 is 0xFF000000, opaque black, so each frame starts from a full clear.
    paramCanvas.drawColor(-16777216);
    // Nested ovals shrinking inward, each ring colored by its inset band
    for (float inset = 0.0F, skew = 0.0F; (inset < this.twelveUnits) && (skew < 100.0F); inset += this.unit, skew += 0.05F) {
      // Left and right each move in by inset, the top moves down by (0.4 + skew) * inset, and the
      // bottom moves up by (1 - skew) * inset, so the rings drift downward. For example, width
      // 300, height 400 and the third ring (inset 20, skew 0.1) give left 20, top 110, right 280,
      // bottom 282.
      this.ovalBounds.set(this.centerX - (this.radiusX - inset), this.centerY - (this.radiusY - (0.4F + skew) * inset), this.radiusX - inset + this.centerX, this.radiusY - (1.0F - skew) * inset + this.centerY);
      // Bands by inset: below 2, 4, 6 and 9 units use colors 0 to 3. From 9 to 10 units uses index
      // 5, from 10 to 11 uses index 4, and from 11 to 12 goes back to index 0.
      if (inset < this.twoUnits) {
        this.ringPaint.setColor(Color.parseColor(this.colors[0]));
        // Sweeping 360 degrees with useCenter false strokes the whole oval outline and draws no
        // wedge to the centre.
        paramCanvas.drawArc(this.ovalBounds, 0.0F, 360.0F, false, this.ringPaint);
      } else if (inset < this.fourUnits) {
        this.ringPaint.setColor(Color.parseColor(this.colors[1]));
        paramCanvas.drawArc(this.ovalBounds, 0.0F, 360.0F, false, this.ringPaint);
      } else if (inset < this.sixUnits) {
        this.ringPaint.setColor(Color.parseColor(this.colors[2]));
        paramCanvas.drawArc(this.ovalBounds, 0.0F, 360.0F, false, this.ringPaint);
      } else if (inset < this.nineUnits) {
        this.ringPaint.setColor(Color.parseColor(this.colors[3]));
        paramCanvas.drawArc(this.ovalBounds, 0.0F, 360.0F, false, this.ringPaint);
      } else if (inset < this.tenUnits) {
        this.ringPaint.setColor(Color.parseColor(this.colors[5]));
        paramCanvas.drawArc(this.ovalBounds, 0.0F, 360.0F, false, this.ringPaint);
      } else if (inset < this.elevenUnits) {
        this.ringPaint.setColor(Color.parseColor(this.colors[4]));
        paramCanvas.drawArc(this.ovalBounds, 0.0F, 360.0F, false, this.ringPaint);
      } else if (inset < this.twelveUnits) {
        this.ringPaint.setColor(Color.parseColor(this.colors[0]));
        paramCanvas.drawArc(this.ovalBounds, 0.0F, 360.0F, false, this.ringPaint);
      }
    }

    // path is reused for every figure, so each reset drops the earlier segments; without it, each
    // drawPath would redraw all the lines before it.
    this.path.reset();
    // Each left figure is followed by a twin mirrored about centerX (the edge x becomes width - x,
    // and centerX - d becomes centerX + d). Every figure ends at y = centerY + radiusY - 2 units.
    this.path.moveTo(this.unit, this.centerY - this.unit);
    this.path.lineTo(this.centerX - this.nineUnits, this.centerY);
    this.path.lineTo(this.centerX - this.sixUnits, this.centerY + this.unit);
    this.path.lineTo(this.centerX - this.threeUnits, this.centerY + this.threeUnits);
    // With width 300 this endpoint lies 15 px left of centre and 80 px below it. The other figures
    // end 10, 5, 12.5 and 7.5 px from the centre line, so all ten lines close into a narrow
    // cluster.
    this.path.lineTo(this.centerX - this.unit - this.halfUnit, this.centerY + this.radiusY - this.twoUnits);
    paramCanvas.drawPath(this.path, this.linePaint);
    this.path.reset();
    this.path.moveTo(this.width - this.unit, this.centerY - this.unit);
    this.path.lineTo(this.centerX + this.nineUnits, this.centerY);
    this.path.lineTo(this.centerX + this.sixUnits, this.centerY + this.unit);
    this.path.lineTo(this.centerX + this.threeUnits, this.centerY + this.threeUnits);
    this.path.lineTo(this.centerX + this.unit + this.halfUnit, this.centerY + this.radiusY - this.twoUnits);
    paramCanvas.drawPath(this.path, this.linePaint);
    this.path.reset();
    // The second pair starts higher, 6 units above centre and 4 units in from each edge.
    this.path.moveTo(this.fourUnits, this.centerY - this.sixUnits);
    this.path.lineTo(this.centerX - this.sixUnits, this.centerY - this.twoUnits);
    this.path.lineTo(this.centerX - this.twoUnits - this.halfUnit, this.centerY + this.twoUnits);
    this.path.lineTo(this.centerX - this.unit, this.centerY + this.radiusY - this.twoUnits);
    paramCanvas.drawPath(this.path, this.linePaint);
    this.path.reset();
    this.path.moveTo(this.width - this.fourUnits, this.centerY - this.sixUnits);
    this.path.lineTo(this.centerX + this.sixUnits, this.centerY - this.twoUnits);
    this.path.lineTo(this.centerX + this.twoUnits + this.halfUnit, this.centerY + this.twoUnits);
    this.path.lineTo(this.centerX + this.unit, this.centerY + this.radiusY - this.twoUnits);
    paramCanvas.drawPath(this.path, this.linePaint);
    this.path.reset();
    // The third pair starts one unit inside the top of the outer oval and bends at centerY -
    // radiusY / 2 + 3 units; with width 300 that is 90 px and then 20 px above centre.
    this.path.moveTo(this.centerX - this.fiveUnits, this.centerY - this.radiusY + this.unit);
    this.path.lineTo(this.centerX - this.twoUnits, this.centerY - this.radiusY / 2.0F + this.threeUnits);
    this.path.lineTo(this.centerX - this.halfUnit, this.centerY + this.radiusY - this.twoUnits);
    paramCanvas.drawPath(this.path, this.linePaint);
    this.path.reset();
    this.path.moveTo(this.centerX + this.fiveUnits, this.centerY - this.radiusY + this.unit);
    this.path.lineTo(this.centerX + this.twoUnits, this.centerY - this.radiusY / 2.0F + this.threeUnits);
    this.path.lineTo(this.centerX + this.halfUnit, this.centerY + this.radiusY - this.twoUnits);
    paramCanvas.drawPath(this.path, this.linePaint);
    this.path.reset();
    // The fourth pair starts 5 units below centre and bends at the point (centerX ∓ 3 units,
    // centerY + 3 units), which the first pair also passes through.
    this.path.moveTo(this.threeUnits, this.centerY + this.fiveUnits);
    this.path.lineTo(this.centerX - this.threeUnits, this.centerY + this.threeUnits);
    this.path.lineTo(this.centerX - this.unit - this.quarterUnit, this.centerY + this.radiusY - this.twoUnits);
    paramCanvas.drawPath(this.path, this.linePaint);
    this.path.reset();
    this.path.moveTo(this.width - this.threeUnits, this.centerY + this.fiveUnits);
    this.path.lineTo(this.centerX + this.threeUnits, this.centerY + this.threeUnits);
    this.path.lineTo(this.centerX + this.unit + this.quarterUnit, this.centerY + this.radiusY - this.twoUnits);
    paramCanvas.drawPath(this.path, this.linePaint);
    this.path.reset();
    // The fifth pair starts one unit inside the bottom of the outer oval and stays within 5 units
    // of the centre line.
    this.path.moveTo(this.centerX - this.fiveUnits, this.centerY + this.radiusY - this.unit);
    this.path.lineTo(this.centerX - this.twoUnits, this.centerY + this.threeUnits + this.halfUnit);
    this.path.lineTo(this.centerX - this.halfUnit - this.quarterUnit, this.centerY + this.radiusY - this.twoUnits);
    paramCanvas.drawPath(this.path, this.linePaint);
    this.path.reset();
    this.path.moveTo(this.fiveUnits + this.centerX, this.centerY + this.radiusY - this.unit);
    this.path.lineTo(this.centerX + this.twoUnits, this.threeUnits + this.centerY + this.halfUnit);
    this.path.lineTo(this.centerX + this.halfUnit + this.quarterUnit, this.centerY + this.radiusY - this.twoUnits);
    paramCanvas.drawPath(this.path, this.linePaint);
  }

}
