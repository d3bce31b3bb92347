/*
 * Paints a black, tiled background of glowing diamonds and small arched glyphs in one translucent
 * color. The constructor fixes the color and precomputes every distance as a multiple of unit, one
 * hundredth of the view width, so the pattern scales with width alone. onDraw walks two grids: a
 * full-motif pass on a 26-unit pitch, then a pass offset by half a cell that draws a reduced
 * motif. The two paints and the single Path and RectF are reused for every tile, so each tile
 * resets the path and restores paint state that the previous tile cleared. setBrightness swaps in
 * a color with a new alpha and requests a redraw.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.util.LauncherUtils;
import mathutil.PathRenderer;

import java.util.LinkedList;
import java.util.List;

public final class ArcPatternView3 extends BaseColorView {
   /**
    * View width in pixels as a float; the first pass tiles columns out to twice this value.
    */
   public final float size;
   /**
    * Normal blur of radius 15 px, applied only to maskPaint, so the diamond outline gets a soft
    * glow beneath its crisp stroke.
    */
   public final BlurMaskFilter blurFilter;
   /**
    * Shared paint for every crisp shape; onDraw resets it at the end of each tile, which clears
    * style, width, path effect and color, so each tile reapplies what it needs.
    */
   public final Paint strokePaint;
   public final Paint maskPaint;
   public final RectF bounds;
   public final float height;
   /**
    * Rounds path corners with a radius of 4 units; it is set on strokePaint only for the arched
    * glyphs and is cleared by the paint reset.
    */
   public final CornerPathEffect cornerEffect;
   /**
    * One hundredth of the width: at 1080 px wide, unit is 10.8 px and scale26, the tile pitch, is
    * 280.8 px.
    */
   public final float unit;
   /**
    * Reused for every shape; each shape begins with reset() so no earlier contour is drawn again.
    */
   public final Path path;
   public final float halfUnit;
   public final float scale26;
   public final String colorHex;
   public final float scale13;
   public final float scale12;
   public final float scale2;
   public final float scale11;
   public final float scale3;
   public final float scale9;
   public final float scale7;
   public final float scale6;
   public final float scale15;
   public final float scale17;
   public final float scale19;
   public final float scale20;
   public final float scale4;
   public final float scale10;
   /**
    * Only element 0 is ever drawn; every palette entry is a one-element array.
    */
   public String[] colors;

   public ArcPatternView3(Context context, int width, int height, int colorIndex, String colorHex, boolean fixedAlpha) {
      super(context);
      this.colorHex = colorHex;
      // colorIndex -1 with a non-null colorHex selects a custom color: fixedAlpha uses the fixed
      // "#66" prefix, otherwise the alpha argument is 15, the same value getDefaultBrightness
      // returns.
      if(colorIndex == -1 && colorHex != null) {
         if(fixedAlpha) {
            this.colors = new String[]{ColorStrings.prefixColor("#66", colorHex)};
         } else {
            this.colors = new String[]{com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(15, new StringBuilder("#"), colorHex)};
         }
      } else {
         List<String[]> possibleColorList = this.getPossibleColorList();
         // Any other index picks a palette entry by position, and an index outside 0..size-1 falls
         // back to entry 0.
         if(possibleColorList != null && colorIndex >= 0 && colorIndex < possibleColorList.size()) {
            this.colors = possibleColorList.get(colorIndex);
         } else {
            this.colors = possibleColorList.get(0);
         }
      }

      // Sizes depend only on width; height serves only to bound the row loops in onDraw.
      this.size = (float)width;
      this.height = (float)height;
      this.unit = this.size / 100.0F;
      this.blurFilter = new BlurMaskFilter(15.0F, BlurMaskFilter.Blur.NORMAL);
      this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.bounds = new RectF();
      this.cornerEffect = new CornerPathEffect(this.unit * 4.0F);
      this.path = new Path();
      this.halfUnit = this.unit / 2.0F;
      this.scale26 = this.unit * 26.0F;
      this.scale13 = 13.0F * this.unit;
      this.scale12 = 12.0F * this.unit;
      this.scale2 = 2.0F * this.unit;
      this.scale11 = 11.0F * this.unit;
      this.scale3 = 3.0F * this.unit;
      this.scale9 = 9.0F * this.unit;
      this.scale7 = 7.0F * this.unit;
      this.scale6 = 6.0F * this.unit;
      this.scale15 = 15.0F * this.unit;
      this.scale17 = 17.0F * this.unit;
      this.scale19 = 19.0F * this.unit;
      this.scale20 = 20.0F * this.unit;
      this.scale4 = 4.0F * this.unit;
      this.scale10 = 10.0F * this.unit;
   }

   @Override
   public final void setBrightness(int index) {
      // Replaces any palette choice with "#" + LauncherUtils.toAlphaHex(index) + colorHex, so
      // colorHex must hold the RGB digits alone; invalidate() schedules onDraw to repaint, where
      // Color.parseColor throws IllegalArgumentException if the combined string is not a valid
      // color.
      this.colors = new String[]{"#" + LauncherUtils.toAlphaHex(index) + this.colorHex};
      this.invalidate();
   }

   @Override
   public final void startPreview() {
   }

   @Override
   public int getDefaultBrightness() {
      // Matches the alpha argument of 15 that the constructor uses for a custom color without
      // fixedAlpha.
      return 15;
   }

   @Override
   public List<String[]> getPossibleColorList() {
      // Builds a fresh list of 20 single-color entries on each call; the constructor indexes it by
      // colorIndex, so the order is part of the contract. Each string is #AARRGGBB: most carry
      // alpha 0x26 (38 of 255) and two carry 0x1A (26 of 255), which keeps the pattern faint on
      // the black fill.
      LinkedList<String[]> list = new LinkedList<>();
      list.add(new String[]{"#266e52ec"});
      list.add(new String[]{"#26FF0000"});
      list.add(new String[]{"#26FFCD02"});
      list.add(new String[]{"#260BD318"});
      list.add(new String[]{"#2687CEFA"});
      list.add(new String[]{"#1Ab3ffb3"});
      list.add(new String[]{"#1AC86EDF"});
      list.add(new String[]{"#26808000"});
      list.add(new String[]{"#26F0A30A"});
      list.add(new String[]{"#26A04000"});
      list.add(new String[]{"#26CCCCCC"});
      list.add(new String[]{"#2676608A"});
      list.add(new String[]{"#2687794E"});
      list.add(new String[]{"#26D80073"});
      list.add(new String[]{"#266D8764"});
      list.add(new String[]{"#26825A2C"});
      list.add(new String[]{"#264d79ff"});
      list.add(new String[]{"#26ff6600"});
      list.add(new String[]{"#266A00FF"});
      list.add(new String[]{"#261BA1E2"});
      return list;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // -16777216 is 0xFF000000, opaque black, painted first so the translucent strokes show
      // against it.
      canvas.drawColor(-16777216);
      this.strokePaint.setStyle(Paint.Style.STROKE);
      this.strokePaint.setColor(Color.parseColor(this.colors[0]));
      this.strokePaint.setStrokeWidth(this.unit / 3.0F);
      // maskPaint keeps its blur and settings across all tiles, because only strokePaint is reset
      // inside the loops.
      this.maskPaint.setMaskFilter(this.blurFilter);
      this.maskPaint.setStyle(Paint.Style.STROKE);
      this.maskPaint.setColor(Color.parseColor(this.colors[0]));
      this.maskPaint.setStrokeWidth(this.halfUnit);

      // Full motif on every grid cell
      for(float rowY = 0.0F; rowY <= this.height * 2.0F; rowY += this.scale26) {
         // Rows and columns run to twice the height and width on a 26-unit pitch, and tiles past
         // the view edge are clipped. At 1080 by 1920 px that gives 14 rows (0 to 3650.4) by 8
         // columns (0 to 1965.6).
         for(float tileX = 0.0F; tileX <= this.size * 2.0F; tileX += this.scale26) {
            // Reapplied per tile because strokePaint.reset() at the end of the previous tile
            // cleared style and width; the first tile inherits the values set before the loop.
            this.strokePaint.setStyle(Paint.Style.STROKE);
            this.strokePaint.setStrokeWidth(this.unit / 3.0F);
            this.path.reset();
            // Thin outline anchored at the tile point (tileX, rowY); its middle vertex's y is the
            // value PathRenderer.segmentY returns, and that call is also handed the path.
            this.path.moveTo(tileX, rowY);
            this.path.lineTo(tileX, PathRenderer.segmentY(rowY, this.scale13, this.path, tileX - this.scale13, rowY, this.scale26));
            this.path.lineTo(tileX + this.scale13, rowY - this.scale13);
            this.path.lineTo(tileX, rowY);
            canvas.drawPath(this.path, this.strokePaint);
            // Diamond 25 units tall, centered 13 units above rowY and spanning tileX ± 12 units,
            // drawn twice: first the crisp half-unit stroke, then maskPaint's blurred copy as a
            // glow.
            this.strokePaint.setStrokeWidth(this.halfUnit);
            this.path.reset();
            this.path.moveTo(tileX, rowY - this.unit);
            this.path.lineTo(tileX - this.scale12, rowY - this.scale13);
            this.path.lineTo(tileX, rowY - 25.0F * this.unit);
            this.path.lineTo(tileX, PathRenderer.segmentY(rowY, this.scale13, this.path, tileX + this.scale12, rowY, this.unit));
            canvas.drawPath(this.path, this.strokePaint);
            canvas.drawPath(this.path, this.maskPaint);
            this.strokePaint.setStyle(Paint.Style.FILL);
            // Filled dot of radius one unit at the diamond's center; the FILL style stays in
            // effect for the glyphs below.
            canvas.drawCircle(tileX, rowY - this.scale13, this.unit, this.strokePaint);
            // From here on, strokePaint rounds corners with radius 4 units until the reset at the
            // end of the tile.
            this.strokePaint.setPathEffect(this.cornerEffect);
            this.path.reset();
            // Lower glyph, between 6 and 11 units above rowY. The first arcTo passes forceMoveTo
            // true, so the arc starts a new contour instead of joining the moveTo point; both arcs
            // sweep -180° from the left edge, tracing lower oval halves that meet at tileX.
            this.path.moveTo(tileX - this.scale2 + this.halfUnit, rowY - this.scale11);
            // The arc's left edge is the result of two nested PathRenderer.segmentX calls, each
            // given the path, starting from tileX - 3 units + halfUnit.
            this.bounds.set(PathRenderer.segmentX(rowY, this.scale7, this.path, PathRenderer.segmentX(rowY, this.scale9, this.path, tileX - this.scale3 + this.halfUnit, tileX, this.scale3, this.halfUnit), tileX, this.scale3, this.halfUnit), rowY - this.scale9, tileX, rowY - this.scale6);
            this.path.arcTo(this.bounds, 180.0F, -180.0F, true);
            this.bounds.set(tileX, rowY - this.scale9, tileX + this.scale3 - this.halfUnit, rowY - this.scale6);
            this.path.arcTo(this.bounds, 180.0F, -180.0F, false);
            this.path.lineTo(tileX + this.scale3 - this.halfUnit, rowY - this.scale7);
            this.path.lineTo(tileX + this.scale3 - this.halfUnit, rowY - this.scale9);
            this.path.lineTo(tileX, PathRenderer.segmentY(rowY, this.scale11, this.path, tileX + this.scale2 - this.halfUnit, rowY, this.scale11));
            this.path.lineTo(tileX, PathRenderer.segmentX(rowY, this.scale9, this.path, tileX + this.halfUnit, rowY, this.scale9, this.halfUnit));
            this.path.lineTo(tileX, PathRenderer.segmentY(rowY, this.scale9, this.path, tileX - this.halfUnit, rowY, this.scale11));
            this.path.lineTo(PathRenderer.segmentX(rowY, this.scale11, this.path, tileX - this.scale2 + this.halfUnit, tileX, this.scale3, this.halfUnit), rowY - this.scale9);
            canvas.drawPath(this.path, this.strokePaint);
            this.path.reset();
            // Upper glyph, between 15 and 20 units above rowY. Here both arcs sweep +180° from the
            // left edge, tracing upper oval halves, and the first arc connects to the moveTo point
            // because forceMoveTo is false.
            this.path.moveTo(tileX - this.scale2 + this.halfUnit, rowY - this.scale15);
            float arcLeft = PathRenderer.segmentX(rowY, this.scale17, this.path, tileX - this.scale3 + this.halfUnit, tileX, this.scale3, this.halfUnit);
            this.bounds.set(PathRenderer.segmentX(rowY, this.scale19, this.path, arcLeft, tileX, this.scale3, this.halfUnit), rowY - this.scale20, tileX, rowY - this.scale17);
            this.path.arcTo(this.bounds, 180.0F, 180.0F, false);
            this.bounds.set(tileX, rowY - this.scale20, tileX + this.scale3 - this.halfUnit, rowY - this.scale17);
            this.path.arcTo(this.bounds, 180.0F, 180.0F, false);
            this.path.lineTo(tileX + this.scale3 - this.halfUnit, rowY - this.scale19);
            this.path.lineTo(tileX + this.scale3 - this.halfUnit, rowY - this.scale17);
            this.path.lineTo(tileX, PathRenderer.segmentY(rowY, this.scale15, this.path, tileX + this.scale2 - this.halfUnit, rowY, this.scale15));
            this.path.lineTo(tileX + this.halfUnit, rowY - this.scale17);
            this.path.lineTo(tileX, rowY - this.scale17 - this.halfUnit);
            this.path.lineTo(tileX, PathRenderer.segmentY(rowY, this.scale17, this.path, tileX - this.halfUnit, rowY, this.scale15));
            this.path.lineTo(PathRenderer.segmentX(rowY, this.scale15, this.path, tileX - this.scale2 + this.halfUnit, tileX, this.scale3, this.halfUnit), rowY - this.scale17);
            // The next contour starts at the x returned by PathRenderer.drawAndShiftLeft, which
            // receives the canvas, the path so far and strokePaint. The left bracket lies about 3
            // to 6.5 units left of tileX, from 10.5 to 15 units above rowY.
            this.path.moveTo(PathRenderer.drawAndShiftLeft(canvas, this.path, this.strokePaint, tileX, this.scale2), rowY - this.scale15 + this.halfUnit);
            this.path.lineTo(tileX - this.scale3 - this.halfUnit, rowY - this.scale15);
            this.path.lineTo(tileX - this.scale4 - this.halfUnit, rowY - this.scale15);
            this.bounds.set(tileX - this.scale6 - this.halfUnit, rowY - this.scale15, tileX - this.scale3, rowY - this.scale13 + this.halfUnit);
            // Both arcs start at the top (270°) and sweep -180° through the left side, so the
            // bracket bulges away from the tile center.
            this.path.arcTo(this.bounds, 270.0F, -180.0F, false);
            this.bounds.set(tileX - this.scale6 - this.halfUnit, rowY - this.scale13, tileX - this.scale3 - this.halfUnit, rowY - this.scale10 - this.halfUnit);
            this.path.arcTo(this.bounds, 270.0F, -180.0F, false);
            this.path.lineTo(tileX - this.scale3 - this.halfUnit, rowY - this.scale10 - this.halfUnit);
            this.path.lineTo(tileX - this.scale4 - this.halfUnit, rowY - this.scale10 - this.halfUnit);
            this.path.lineTo(PathRenderer.segmentY(rowY, this.scale13, this.path, PathRenderer.segmentY(rowY, this.scale11, this.path, tileX - this.scale2, tileX, this.scale2), tileX, this.scale4), rowY - this.scale12 - this.halfUnit);
            this.path.lineTo(PathRenderer.segmentY(rowY, this.scale13, this.path, tileX - this.scale4 - this.halfUnit, tileX, this.scale4), rowY - this.scale13 - this.halfUnit);
            this.path.lineTo(PathRenderer.segmentY(rowY, this.scale13, this.path, tileX - this.scale2, tileX, this.scale2), rowY - this.scale15 + this.halfUnit);
            this.path.lineTo(tileX - this.scale3 - this.halfUnit, rowY - this.scale15);
            // Mirror of the left bracket on the right side, starting from the x returned by
            // PathRenderer.drawAndShiftRight.
            this.path.moveTo(PathRenderer.drawAndShiftRight(canvas, this.path, this.strokePaint, tileX, this.scale2), rowY - this.scale15 + this.halfUnit);
            this.path.lineTo(tileX + this.scale3 + this.halfUnit, rowY - this.scale15);
            this.bounds.set(PathRenderer.segmentRight(rowY, this.scale15, this.path, tileX + this.scale4 + this.halfUnit, tileX, this.scale3), rowY - this.scale15, tileX + this.scale6 + this.halfUnit, rowY - this.scale13 + this.halfUnit);
            // Sweeping +180° from 270° passes through 0°, the right side, which mirrors the left
            // bracket's arcs.
            this.path.arcTo(this.bounds, 270.0F, 180.0F, false);
            this.bounds.set(tileX + this.scale3 + this.halfUnit, rowY - this.scale13, tileX + this.scale6 + this.halfUnit, rowY - this.scale10 - this.halfUnit);
            this.path.arcTo(this.bounds, 270.0F, 180.0F, false);
            this.path.lineTo(tileX + this.scale3 + this.halfUnit, rowY - this.scale10 - this.halfUnit);
            this.path.lineTo(tileX + this.scale4 + this.halfUnit, rowY - this.scale10 - this.halfUnit);
            this.path.lineTo(PathRenderer.segmentRight(rowY, this.scale13, this.path, PathRenderer.segmentRight(rowY, this.scale11, this.path, tileX + this.scale2, tileX, this.scale2), tileX, this.scale4), rowY - this.scale12 - this.halfUnit);
            // rowY - 14 units + halfUnit equals rowY - 13.5 units, the same height as the matching
            // left-side point, rowY - 13 units - halfUnit.
            this.path.lineTo(PathRenderer.segmentRight(rowY, this.scale13, this.path, tileX + this.scale4 + this.halfUnit, tileX, this.scale4), rowY - 14.0F * this.unit + this.halfUnit);
            this.path.lineTo(PathRenderer.segmentRight(rowY, this.scale13, this.path, tileX + this.scale2, tileX, this.scale2), rowY - this.scale15 + this.halfUnit);
            this.path.lineTo(tileX + this.scale3 - this.halfUnit, rowY - this.scale15);
            canvas.drawPath(this.path, this.strokePaint);
            // reset() clears the corner effect, style, width, anti-aliasing and color, so
            // anti-aliasing and the palette color are restored right away; style and width are
            // restored at the start of the next tile.
            this.strokePaint.reset();
            this.strokePaint.setAntiAlias(true);
            this.strokePaint.setColor(Color.parseColor(this.colors[0]));
         }
      }

      // Smaller motif offset by half a cell between the grid cells
      for(float rowY = this.scale13; rowY <= this.height; rowY += this.scale26) {
         // Starting at scale13 on both axes centers each glyph set 13 units right of and 13 units
         // below a first-pass diamond center, in the gap between four diamonds. Rows here stop at
         // the view height, not twice it.
         for(float tileX = this.scale13; tileX <= this.size * 2.0F; tileX += this.scale26) {
            // strokePaint arrives here reset, so FILL is set before the dot. This pass draws no
            // diamond, outline or side brackets.
            this.strokePaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(tileX, rowY - this.scale13, this.unit, this.strokePaint);
            // Reapplied on every tile because the reset at the end of each tile clears it.
            this.strokePaint.setPathEffect(this.cornerEffect);
            this.path.reset();
            this.path.moveTo(tileX - this.scale2 + this.halfUnit, rowY - this.scale11);
            this.bounds.set(PathRenderer.segmentX(rowY, this.scale7, this.path, PathRenderer.segmentX(rowY, this.scale9, this.path, tileX - this.scale3 + this.halfUnit, tileX, this.scale3, this.halfUnit), tileX, this.scale3, this.halfUnit), rowY - this.scale9, tileX, rowY - this.scale6);
            // Same lower glyph as in the first pass, placed relative to this pass's tileX and
            // rowY.
            this.path.arcTo(this.bounds, 180.0F, -180.0F, true);
            this.bounds.set(tileX, rowY - this.scale9, tileX + this.scale3 - this.halfUnit, rowY - this.scale6);
            this.path.arcTo(this.bounds, 180.0F, -180.0F, false);
            this.path.lineTo(tileX + this.scale3 - this.halfUnit, rowY - this.scale7);
            this.path.lineTo(tileX + this.scale3 - this.halfUnit, rowY - this.scale9);
            this.path.lineTo(tileX, PathRenderer.segmentY(rowY, this.scale11, this.path, tileX + this.scale2 - this.halfUnit, rowY, this.scale11));
            this.path.lineTo(tileX, PathRenderer.segmentX(rowY, this.scale9, this.path, tileX + this.halfUnit, rowY, this.scale9, this.halfUnit));
            this.path.lineTo(tileX, PathRenderer.segmentY(rowY, this.scale9, this.path, tileX - this.halfUnit, rowY, this.scale11));
            this.path.lineTo(PathRenderer.segmentX(rowY, this.scale11, this.path, tileX - this.scale2 + this.halfUnit, tileX, this.scale3, this.halfUnit), rowY - this.scale9);
            canvas.drawPath(this.path, this.strokePaint);
            this.path.reset();
            // Same upper glyph as in the first pass; because rowY starts at 13 units, the first
            // row's dot sits at y = 0.
            this.path.moveTo(tileX - this.scale2 + this.halfUnit, rowY - this.scale15);
            float arcLeft = PathRenderer.segmentX(rowY, this.scale17, this.path, tileX - this.scale3 + this.halfUnit, tileX, this.scale3, this.halfUnit);
            this.bounds.set(PathRenderer.segmentX(rowY, this.scale19, this.path, arcLeft, tileX, this.scale3, this.halfUnit), rowY - this.scale20, tileX, rowY - this.scale17);
            this.path.arcTo(this.bounds, 180.0F, 180.0F, false);
            this.bounds.set(tileX, rowY - this.scale20, tileX + this.scale3 - this.halfUnit, rowY - this.scale17);
            this.path.arcTo(this.bounds, 180.0F, 180.0F, false);
            this.path.lineTo(tileX + this.scale3 - this.halfUnit, rowY - this.scale19);
            this.path.lineTo(tileX + this.scale3 - this.halfUnit, rowY - this.scale17);
            this.path.lineTo(tileX, PathRenderer.segmentY(rowY, this.scale15, this.path, tileX + this.scale2 - this.halfUnit, rowY, this.scale15));
            this.path.lineTo(tileX + this.halfUnit, rowY - this.scale17);
            this.path.lineTo(tileX, rowY - this.scale17 - this.halfUnit);
            this.path.lineTo(tileX, PathRenderer.segmentY(rowY, this.scale17, this.path, tileX - this.halfUnit, rowY, this.scale15));
            this.path.lineTo(PathRenderer.segmentX(rowY, this.scale15, this.path, tileX - this.scale2 + this.halfUnit, tileX, this.scale3, this.halfUnit), rowY - this.scale17);
            canvas.drawPath(this.path, this.strokePaint);
            // Restored for the next tile, since reset() cleared the color and anti-aliasing.
            this.strokePaint.reset();
            this.strokePaint.setAntiAlias(true);
            this.strokePaint.setColor(Color.parseColor(this.colors[0]));
         }
      }
   }
}
