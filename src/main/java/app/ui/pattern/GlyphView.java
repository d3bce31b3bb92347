/*
 * Draws a fixed mesh-like figure scaled to the width and height given at construction. The figure
 * is a black rectangle, then dozens of straight and curved segments each stroked in a color picked
 * at random from a palette, then three passes of dots over the joints. The constructor precomputes
 * every coordinate as a percentage of the size, builds the paints, and takes the palette either
 * from the text argument or from getPossibleColorList. setBrightness rebuilds the palette from a
 * level and the text and calls invalidate(), so the next onDraw uses the new colors. Each
 * segment's palette slot comes from randomColorIndex, so every redraw assigns colors anew even
 * when the palette is unchanged.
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

import app.paint.ColorUtil;
import app.ui.pattern.mathutil.DrawUtils;

import com.google.android.gms.internal.measurement.SharedHelpers;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

/**
 * All drawing happens in onDraw. Every field except palette is final and set once in the
 * constructor, so the geometry does not follow later size changes of the view.
 */
public final class GlyphView extends BaseColorView {

   /**
    * Source string for generated palettes. Both the constructor's index -1 branch and
    * setBrightness build all of their entries from it.
    */
   public final String text;
   /**
    * Color strings read by index in onDraw and replaced wholesale by setBrightness. The
    * constructor sets it either to eight generated entries or to one three-string array from
    * getPossibleColorList.
    */
   public String[] palette;

   /**
    * Copied from the constructor's int arguments. Every coordinate level and the background bounds
    * derive from this and height.
    */
   public final float width;
   public final float height;
   /**
    * width / 80 is the shared scale for stroke width (unit / 8), corner radius (unit * 2) and dot
    * radius (unit). Example: width 800 gives unit 10, so strokes are 1.25 px, corners round with
    * radius 20 and dots have radius 10.
    */
   public final float unit;

   // x levels
   public final float xAt10, xAt15, xAt20, xAt22, xAt25, xAt28, xAt30, xAt35, xAt40, xAt50,
           xAt55, xAt59, xAt60, xAt65, xAt70, xAt75, xAt80, xAt85, xAt90, xAt100;

   // y levels
   public final float yAt5, yAt7, yAt10, yAt12, yAt15, yAt16, yAt19, yAt22, yAt25, yAt30,
           yAt35, yAt40, yAt45, yAt50, yAt59, yAt60, yAt60Alias, yAt70, yAt73, yAt75,
           yAt80, yAt85, yAt90, yAt95, yAt100;

   /**
    * Blur radius 8 in NORMAL style. It is attached to strokePaint only for the last of the three
    * dot passes in onDraw.
    */
   public final BlurMaskFilter blurFilter;
   /**
    * Rounds the joints of stroked outlines with radius unit * 2. It has to be set on strokePaint
    * again at the top of every onDraw, because the paint is reset at the end of the previous one.
    */
   public final CornerPathEffect cornerEffect;
   /**
    * Opaque black fill paint, used only for the background rectangle that onDraw paints first.
    */
   public final Paint fillPaint;
   /**
    * Spans (0, 0) to (width, height) as fixed at construction, not the size the view is later
    * measured to.
    */
   public final RectF bounds;

   /**
    * A single Path reused for every segment. onDraw clears it once at the start and then adds each
    * segment with moveTo, lineTo and DrawUtils.quadTo.
    */
   public final Path path;
   /**
    * Anti-aliased paint shared by every stroke and dot. onDraw changes its style, color, mask
    * filter and path effect as it goes, and resets it at the end.
    */
   public final Paint strokePaint;

   /**
    * Fixed default level of 40, independent of the palette and the text.
    */
   @Override
   public int getDefaultBrightness() {
      return 40;
   }

   /**
    * Returns a palette slot from 1 to 7 inclusive: nextInt(7) yields 0 to 6 and one is added, so
    * slot 0 is never chosen here. A new Random is made on each call, and onDraw calls this once
    * per segment, so colors change from one frame to the next.
    */
   public static int randomColorIndex() {
      return new Random().nextInt(7) + 1;
   }

   /**
    * Inside this body the int parameters width and height shadow the float fields, so each level
    * below starts with an int product before the float division. Example: width * 15 is integer
    * math, and it would overflow for a width above about 21 million.
    */
   public GlyphView(int width, int height, int index, Context context, String text) {
      super(context);

      this.text = text;

      // setup colors
      if (index == -1 && text != null) {

         // Eight entries fill slots 0 to 7, so every slot randomColorIndex can return exists. Slot
         // 4 comes from ColorText.withPrefix, and onDraw also uses it for the second dot pass and
         // the final paint color. Slots 3 and 7 come from the same colorWithAlpha call with 40.
         palette = new String[]{
                 SharedHelpers.colorWithAlpha(15, new StringBuilder(), text),
                 SharedHelpers.colorWithAlpha(20, new StringBuilder(), text),
                 SharedHelpers.colorWithAlpha(35, new StringBuilder(), text),
                 SharedHelpers.colorWithAlpha(40, new StringBuilder(), text),
                 ColorText.withPrefix("4D", text),
                 SharedHelpers.colorWithAlpha(10, new StringBuilder(), text),
                 SharedHelpers.colorWithAlpha(25, new StringBuilder(), text),
                 SharedHelpers.colorWithAlpha(40, new StringBuilder(), text)
         };
      } else {

         // Presets come from getPossibleColorList. In this class that method returns four entries
         // of three strings each.
         List<String[]> colors = getPossibleColorList();
         // Out-of-range indexes fall back to entry 0. Example: index 2 picks {"#276652",
         // "#83ccb4", "#276652"}, while index 9, index -2, or -1 with null text each pick entry 0,
         // which is all "#000000".
         if (colors == null || index < 0 || index >= colors.size()) {
            palette = colors.get(0);
         } else {
            palette = colors.get(index);
         }
      }

      // setup scaling
      this.width = width;
      this.height = height;

      // base unit for stroke width and dot radius
      this.unit = this.width / 80.0f;

      // setup x levels using relative positions
      xAt10 = width * 10 / 100.0f;
      // Each x level is that percentage of width. Example with width 800: 800 * 15 = 12000,
      // divided by 100.0f gives xAt15 = 120. xAt100 equals the full width.
      xAt15 = width * 15 / 100.0f;
      xAt20 = width * 20 / 100.0f;
      xAt22 = width * 22 / 100.0f;
      xAt25 = width * 25 / 100.0f;
      xAt28 = width * 28 / 100.0f;
      xAt30 = width * 30 / 100.0f;
      xAt35 = width * 35 / 100.0f;
      xAt40 = width * 40 / 100.0f;
      xAt50 = width * 50 / 100.0f;
      xAt55 = width * 55 / 100.0f;
      xAt59 = width * 59 / 100.0f;
      xAt60 = width * 60 / 100.0f;
      xAt65 = width * 65 / 100.0f;
      xAt70 = width * 70 / 100.0f;
      xAt75 = width * 75 / 100.0f;
      xAt80 = width * 80 / 100.0f;
      xAt85 = width * 85 / 100.0f;
      xAt90 = width * 90 / 100.0f;
      xAt100 = width * 100 / 100.0f;

      // setup y levels using relative positions
      yAt5 = height * 5 / 100.0f;
      // The y levels apply the same rule to height. Example with height 1200: yAt7 = 84, yAt12 =
      // 144 and yAt100 = 1200.
      yAt7 = height * 7 / 100.0f;
      yAt10 = height * 10 / 100.0f;
      yAt12 = height * 12 / 100.0f;
      yAt15 = height * 15 / 100.0f;
      yAt16 = height * 16 / 100.0f;
      yAt19 = height * 19 / 100.0f;
      yAt22 = height * 22 / 100.0f;
      yAt25 = height * 25 / 100.0f;
      yAt30 = height * 30 / 100.0f;
      yAt35 = height * 35 / 100.0f;
      yAt40 = height * 40 / 100.0f;
      yAt45 = height * 45 / 100.0f;
      yAt50 = height * 50 / 100.0f;
      yAt59 = height * 59 / 100.0f;
      yAt60 = height * 60 / 100.0f;
      // Holds exactly the value of yAt60, so any point built with one lands on the same pixel as a
      // point built with the other.
      yAt60Alias = yAt60;
      yAt70 = height * 70 / 100.0f;
      yAt73 = height * 73 / 100.0f;
      yAt75 = height * 75 / 100.0f;
      yAt80 = height * 80 / 100.0f;
      yAt85 = height * 85 / 100.0f;
      yAt90 = height * 90 / 100.0f;
      yAt95 = height * 95 / 100.0f;
      yAt100 = height * 100 / 100.0f;

      // The blur radius of 8 is in pixels and, unlike stroke and dot sizes, does not scale with
      // unit.
      blurFilter = new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL);
      // The corner radius grows with width. Example: width 400 gives unit 5 and radius 10.
      cornerEffect = new CornerPathEffect(unit * 2);

      fillPaint = new Paint();
      fillPaint.setStyle(Paint.Style.FILL);
      // 0xff_00_00_00 is ARGB with alpha 0xff, so the background is fully opaque black.
      fillPaint.setColor(0xff_00_00_00);

      // Built from the float fields after they are assigned, so it matches the constructor's size.
      bounds = new RectF(0, 0, this.width, this.height);

      path = new Path();
      // The end of onDraw turns anti-aliasing on again after reset(), since reset clears the flag
      // set here.
      strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
   }

   @Override
   public final void setBrightness(int level) {

      // The first entry is built in two steps on one builder: DrawUtils.appendShade writes for
      // level and 25, then text is appended to the same builder.
      StringBuilder builder = new StringBuilder();
      DrawUtils.appendShade(level, 25, builder);

      // Keeps the eight-slot layout of the constructor's generated palette, so randomColorIndex
      // and the palette[4] reads in onDraw stay in range. Slot 4 ignores level, and slots 3 and 7
      // come from the same colorWithAlpha call on level.
      palette = new String[]{
              builder.append(text).toString(),
              DrawUtils.shadeText(level, 20, new StringBuilder(), text),
              DrawUtils.shadeText(level, 5, new StringBuilder(), text),
              SharedHelpers.colorWithAlpha(level, new StringBuilder(), text),
              ColorText.withPrefix("4D", text),
              DrawUtils.shadeText(level, 30, new StringBuilder(), text),
              DrawUtils.shadeText(level, 15, new StringBuilder(), text),
              SharedHelpers.colorWithAlpha(level, new StringBuilder(), text)
      };
      // Schedules a redraw so the new palette shows. Without it, the change would appear only at
      // the next redraw triggered some other way.
      invalidate();
   }

   @Override
   public final void startPreview() {

   }

   /**
    * Each call builds a fresh LinkedList, so a caller may change the returned list without
    * affecting later calls.
    */
   @Override
   public List<String[]> getPossibleColorList() {

      List<String[]> result = new LinkedList<>();

      // Entry 0 is all black. Each other entry repeats its first color in slot 2 and puts a
      // lighter tint of it in slot 1.
      result.add(new String[]{"#000000", "#000000", "#000000"});
      result.add(new String[]{"#bf491f", "#f7a98d", "#bf491f"});
      result.add(new String[]{"#276652", "#83ccb4", "#276652"});
      result.add(new String[]{"#85527a", "#ebabdd", "#85527a"});

      return result;
   }

   /**
    * Painting order matters, because each later layer covers the earlier ones. First comes the
    * background, then all path segments, a final explicit drawPath, a translucent dot pass, a dot
    * pass in palette[4], and a blurred dot pass. The method ends by resetting strokePaint.
    */
   @Override
   public final void onDraw(Canvas canvas) {

      super.onDraw(canvas);

      // Paints the fixed bounds opaque black first, so every stroke and dot sits on black.
      canvas.drawRect(bounds, fillPaint);

      // Stroke settings are reapplied on every draw because the previous onDraw ended with
      // strokePaint.reset(). Example with width 800: unit 10 gives a stroke of 1.25 px with round
      // caps and rounded corners.
      strokePaint.setStrokeWidth(unit / 8.0f);
      strokePaint.setStyle(Paint.Style.STROKE);
      strokePaint.setStrokeCap(Paint.Cap.ROUND);
      strokePaint.setPathEffect(cornerEffect);

      // Color for the first segment: a random palette slot from 1 to 7, passed with a
      // StringBuilder holding "#" to ColorUtil.applyColor.
      ColorUtil.applyColor(new StringBuilder("#"), palette[randomColorIndex()], strokePaint);

      // Clears contours left from the previous frame. This is the only reset in the method; each
      // later segment starts with moveTo on the same Path, which is also handed to the helpers.
      path.reset();
      // First segment, a triangle through the top-left corner, (xAt15, yAt10) and (0, yAt15).
      // Straight-edged triangles like this go to DrawHelper.closeDrawBuilder.
      path.moveTo(0, 0);
      path.lineTo(this.xAt15, this.yAt10);
      path.lineTo(0, this.yAt15);
      // Pattern repeated for every segment below: a helper receives the canvas, the path, the
      // paint and "#". Its return value goes to DrawHelper.appendColorReset together with a fresh
      // palette[randomColorIndex()], the paint and the path. Each step gets its own random slot,
      // so neighboring segments may differ in color.
      DrawHelper.appendColorReset(DrawHelper.closeDrawBuilder(path, canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // Curved edges in this group go to SharedHelpers.drawAndStartColor instead of
      // closeDrawBuilder. This one runs from (xAt15, yAt10), with (xAt22, 0) and (0, 0) as the
      // pairs given to DrawUtils.quadTo.
      path.moveTo(this.xAt15, this.yAt10);
      DrawUtils.quadTo(path, this.xAt22, 0, 0, 0);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // Shares (xAt15, yAt10) and (0, yAt15) with the first triangle, so the two meet at those
      // corners.
      path.moveTo(this.xAt15, this.yAt10);
      path.lineTo(this.xAt22, this.yAt12);
      path.lineTo(0, this.yAt15);
      DrawHelper.appendColorReset(DrawHelper.closeDrawBuilder(path, canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // (xAt22, yAt12) is a hub: both of these curves start there, several triangles use it as a
      // corner, and it gets its own dot later.
      path.moveTo(this.xAt22, this.yAt12);
      DrawUtils.quadTo(path, this.xAt15, this.yAt10, this.xAt22, 0);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      path.moveTo(this.xAt22, this.yAt12);
      DrawUtils.quadTo(path, this.xAt30, this.yAt5, this.xAt22, 0);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // The top band continues rightward. From here through the curves around (xAt90, yAt16),
      // every point keeps y within the top 16 percent of the height.
      path.moveTo(this.xAt30, this.yAt5);
      DrawUtils.quadTo(path, this.xAt40, 0, this.xAt22, 0);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // Closed explicitly with path.close() before drawAndStartColor, unlike the sibling triangles
      // that go to closeDrawBuilder. The 24.5 percent x is computed inline because no field holds
      // it; with width 800 it is 196.
      path.moveTo(this.xAt40, 0);
      path.lineTo(this.xAt40, this.yAt10);
      path.lineTo(width * 24.5f / 100, this.yAt10);
      path.close();
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // Second explicitly closed triangle. It shares the corner (xAt40, yAt10) and the inline 24.5
      // percent point with the one above.
      path.moveTo(this.xAt40, this.yAt10);
      path.lineTo(this.xAt22, this.yAt12);
      path.lineTo(width * 24.5f / 100, this.yAt10);
      path.close();
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // Curves around (xAt50, yAt7) join the corner column at xAt40 to the next cluster at xAt55
      // and xAt60.
      path.moveTo(this.xAt40, this.yAt10);
      DrawUtils.quadTo(path, this.xAt50, this.yAt7, this.xAt40, 0);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      path.moveTo(this.xAt50, this.yAt7);
      DrawUtils.quadTo(path, this.xAt60, 0, this.xAt40, 0);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      path.moveTo(this.xAt50, this.yAt7);
      DrawUtils.quadTo(path, this.xAt55, this.yAt12, this.xAt40, this.yAt10);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // From (xAt70, yAt7) three curves fan out toward (xAt50, yAt7), (xAt55, yAt12) and (xAt60,
      // 0), tying the middle of the top band together.
      path.moveTo(this.xAt70, this.yAt7);
      DrawUtils.quadTo(path, this.xAt60, 0, this.xAt50, this.yAt7);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      path.moveTo(this.xAt70, this.yAt7);
      DrawUtils.quadTo(path, this.xAt50, this.yAt7, this.xAt55, this.yAt12);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      path.moveTo(this.xAt70, this.yAt7);
      DrawUtils.quadTo(path, this.xAt90, 0, this.xAt60, 0);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // Top-right corner: starts at (xAt90, yAt7) and reaches the right edge through the pairs
      // (xAt100, yAt12) and (xAt100, 0).
      path.moveTo(this.xAt90, this.yAt7);
      DrawUtils.quadTo(path, this.xAt100, this.yAt12, this.xAt100, 0);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      path.moveTo(this.xAt70, this.yAt7);
      DrawUtils.quadTo(path, this.xAt80, this.yAt10, this.xAt55, this.yAt12);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // One contour mixes two straight lines, up to the top-right corner, with a curve back toward
      // (xAt70, yAt7). All of it is in the path before the helper call.
      path.moveTo(this.xAt80, this.yAt10);
      path.lineTo(this.xAt90, this.yAt7);
      path.lineTo(this.xAt100, 0);
      DrawUtils.quadTo(path, this.xAt90, 0, this.xAt70, this.yAt7);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // Starts on the right edge at yAt12 and steps inward to (xAt90, yAt16), which later curves
      // use as a start point.
      path.moveTo(this.xAt100, this.yAt12);
      path.lineTo(this.xAt90, this.yAt16);
      DrawUtils.quadTo(path, this.xAt80, this.yAt10, this.xAt90, this.yAt7);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      path.moveTo(this.xAt90, this.yAt16);
      DrawUtils.quadTo(path, this.xAt55, this.yAt12, this.xAt80, this.yAt10);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // The second band begins at the left edge point (0, yAt15), where the first triangles end.
      path.moveTo(0, this.yAt15);
      DrawUtils.quadTo(path, this.xAt20, this.yAt19, this.xAt22, this.yAt12);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      path.moveTo(0, this.yAt15);
      DrawUtils.quadTo(path, this.xAt20, this.yAt19, this.xAt22, this.yAt12);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // (xAt20, yAt19) is another hub: the next curves and several later triangles start from it.
      path.moveTo(this.xAt20, this.yAt19);
      DrawUtils.quadTo(path, this.xAt40, this.yAt10, this.xAt22, this.yAt12);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      path.moveTo(this.xAt20, this.yAt19);
      DrawUtils.quadTo(path, this.xAt55, this.yAt12, this.xAt40, this.yAt10);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // Curves through (xAt55, yAt12), (xAt60, yAt22) and (xAt35, yAt16) stitch the top band to
      // the band below.
      path.moveTo(this.xAt55, this.yAt12);
      DrawUtils.quadTo(path, this.xAt60, this.yAt22, this.xAt90, this.yAt16);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      path.moveTo(this.xAt60, this.yAt22);
      DrawUtils.quadTo(path, this.xAt35, this.yAt16, this.xAt55, this.yAt12);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      path.moveTo(this.xAt20, this.yAt19);
      DrawUtils.quadTo(path, this.xAt35, this.yAt16, this.xAt60, this.yAt22);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // Right-edge curve from (xAt90, yAt16) with the pairs (xAt100, yAt25) and (xAt100, yAt12).
      path.moveTo(this.xAt90, this.yAt16);
      DrawUtils.quadTo(path, this.xAt100, this.yAt25, this.xAt100, this.yAt12);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // Triangles down the left edge, spanning from yAt15 to yAt45 along x = 0.
      path.moveTo(this.xAt20, this.yAt19);
      path.lineTo(0, this.yAt30);
      path.lineTo(0, this.yAt15);
      DrawHelper.appendColorReset(DrawHelper.closeDrawBuilder(path, canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      path.moveTo(0, this.yAt30);
      path.lineTo(this.xAt10, this.yAt40);
      path.lineTo(0, this.yAt45);
      DrawHelper.appendColorReset(DrawHelper.closeDrawBuilder(path, canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // Closed explicitly, with its third corner at (xAt10, height * 24.5 / 100), computed inline;
      // height 1200 gives 294.
      path.moveTo(0, this.yAt30);
      path.lineTo(this.xAt10, this.yAt40);
      path.lineTo(this.xAt10, height * 24.5f / 100);
      path.close();
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // From the hub (xAt20, yAt19) to (xAt30, yAt30), which becomes a start point for several
      // middle-band curves.
      path.moveTo(this.xAt20, this.yAt19);
      DrawUtils.quadTo(path, this.xAt60, this.yAt22, this.xAt30, this.yAt30);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      path.moveTo(this.xAt20, this.yAt19);
      path.lineTo(this.xAt30, this.yAt30);
      path.lineTo(this.xAt10, height * 24.5f / 100);
      DrawHelper.appendColorReset(DrawHelper.closeDrawBuilder(path, canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // There is no moveTo here, so this curve continues from the path's current point after the
      // previous step. The return value of DrawUtils.percentOf, called with the path, (xAt30,
      // yAt30), height, 24.5f and 100, serves as the second number of the first pair.
      DrawUtils.quadTo(path, this.xAt10, DrawUtils.percentOf(path, this.xAt30, this.yAt30, height, 24.5f, 100), this.xAt10, this.yAt40);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // Left edge from yAt45 down to yAt50, then a curve back up to (xAt10, yAt40).
      path.moveTo(0, this.yAt45);
      path.lineTo(0, this.yAt50);
      DrawUtils.quadTo(path, this.xAt10, this.yAt50, this.xAt10, this.yAt40);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // The right half of the middle band starts at (xAt100, yAt25) and works down the right edge
      // to yAt50.
      path.moveTo(this.xAt100, this.yAt25);
      DrawUtils.quadTo(path, this.xAt60, this.yAt22, this.xAt90, this.yAt16);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      path.moveTo(this.xAt100, this.yAt25);
      DrawUtils.quadTo(path, this.xAt80, this.yAt35, this.xAt100, this.yAt40);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // Long curves between (xAt80, yAt35) and (xAt30, yAt30) cross the middle band.
      path.moveTo(this.xAt80, this.yAt35);
      DrawUtils.quadTo(path, this.xAt70, this.yAt25, this.xAt30, this.yAt30);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      path.moveTo(this.xAt30, this.yAt30);
      DrawUtils.quadTo(path, this.xAt40, this.yAt35, this.xAt10, this.yAt40);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // (xAt40, yAt35) links the left cluster near xAt10 to the right cluster near xAt80.
      path.moveTo(this.xAt40, this.yAt35);
      DrawUtils.quadTo(path, this.xAt10, this.yAt50, this.xAt10, this.yAt45);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      path.moveTo(this.xAt40, this.yAt35);
      DrawUtils.quadTo(path, this.xAt80, this.yAt35, this.xAt30, this.yAt30);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // Curves between (xAt100, yAt40), (xAt70, yAt45) and (xAt80, yAt35) close off the right side
      // of the middle band.
      path.moveTo(this.xAt100, this.yAt40);
      DrawUtils.quadTo(path, this.xAt70, this.yAt45, this.xAt80, this.yAt35);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      path.moveTo(this.xAt70, this.yAt45);
      DrawUtils.quadTo(path, this.xAt70, this.yAt50, this.xAt100, this.yAt50);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // Multi-step contour: straight to (xAt100, yAt25) and (xAt80, yAt35), then a curve to
      // (xAt30, yAt30), all handed to the helper as one path.
      path.moveTo(this.xAt60, this.yAt22);
      path.lineTo(this.xAt100, this.yAt25);
      path.lineTo(this.xAt80, this.yAt35);
      DrawUtils.quadTo(path, this.xAt70, this.yAt25, this.xAt30, this.yAt30);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      path.moveTo(this.xAt100, this.yAt50);
      DrawUtils.quadTo(path, this.xAt70, this.yAt45, this.xAt100, this.yAt40);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // (xAt70, yAt45) starts three curves here and serves as a corner further down.
      path.moveTo(this.xAt10, this.yAt45);
      DrawUtils.quadTo(path, this.xAt10, this.yAt40, this.xAt40, this.yAt35);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      path.moveTo(this.xAt70, this.yAt45);
      DrawUtils.quadTo(path, this.xAt60, this.yAt35, this.xAt80, this.yAt35);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      path.moveTo(this.xAt70, this.yAt45);
      DrawUtils.quadTo(path, this.xAt40, this.yAt35, this.xAt60, this.yAt35);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // The lower-middle band, roughly yAt45 to yAt60, begins at (xAt10, yAt50) and centers on
      // (xAt25, yAt60).
      path.moveTo(this.xAt10, this.yAt50);
      DrawUtils.quadTo(path, this.xAt25, this.yAt60, this.xAt20, this.yAt45);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      path.moveTo(this.xAt25, this.yAt60);
      DrawUtils.quadTo(path, 0, this.yAt50, this.xAt10, this.yAt50);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // One straight line, then a curve, both from (xAt25, yAt60), tie it to (xAt40, yAt45) and
      // (xAt20, yAt45).
      path.moveTo(this.xAt25, this.yAt60);
      path.lineTo(this.xAt40, this.yAt45);
      DrawUtils.quadTo(path, this.xAt30, this.yAt40, this.xAt20, this.yAt45);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      path.moveTo(this.xAt40, this.yAt45);
      DrawUtils.quadTo(path, this.xAt40, this.yAt35, this.xAt30, this.yAt40);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      path.moveTo(this.xAt40, this.yAt45);
      DrawUtils.quadTo(path, this.xAt40, this.yAt35, this.xAt70, this.yAt45);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // Contour from (xAt25, yAt60) to (xAt70, yAt50), then curving back through (xAt70, yAt45) to
      // (xAt40, yAt45).
      path.moveTo(this.xAt25, this.yAt60);
      path.lineTo(this.xAt70, this.yAt50);
      DrawUtils.quadTo(path, this.xAt70, this.yAt45, this.xAt40, this.yAt45);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // Right-edge triangle (xAt100, yAt50), (xAt85, yAt70), (xAt100, yAt75) opens the lower band.
      path.moveTo(this.xAt100, this.yAt50);
      path.lineTo(this.xAt85, this.yAt70);
      path.lineTo(this.xAt100, this.yAt75);
      DrawHelper.appendColorReset(DrawHelper.closeDrawBuilder(path, canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // Curves meeting near (xAt75, yAt60) link the lower-middle band to the right-edge triangle.
      path.moveTo(this.xAt70, this.yAt50);
      DrawUtils.quadTo(path, this.xAt75, this.yAt60, this.xAt100, this.yAt50);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      path.moveTo(this.xAt85, this.yAt70);
      DrawUtils.quadTo(path, this.xAt75, this.yAt60, this.xAt100, this.yAt50);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // Continues down the right edge. (xAt80, yAt80) becomes the next hub.
      path.moveTo(this.xAt100, this.yAt75);
      DrawUtils.quadTo(path, this.xAt80, this.yAt80, this.xAt85, this.yAt70);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // Triangle on the right edge between yAt75 and yAt90.
      path.moveTo(this.xAt80, this.yAt80);
      path.lineTo(this.xAt100, this.yAt90);
      path.lineTo(this.xAt100, this.yAt75);
      DrawHelper.appendColorReset(DrawHelper.closeDrawBuilder(path, canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // Bottom-right corner: the pairs given to quadTo reach (xAt100, yAt100).
      path.moveTo(this.xAt100, this.yAt90);
      DrawUtils.quadTo(path, this.xAt90, this.yAt100, this.xAt100, this.yAt100);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      path.moveTo(this.xAt90, this.yAt100);
      DrawUtils.quadTo(path, this.xAt100, this.yAt90, this.xAt80, this.yAt80);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // From (xAt25, yAt60) toward the left edge, with (0, yAt60) and (0, yAt50) as its pairs.
      path.moveTo(this.xAt25, this.yAt60);
      DrawUtils.quadTo(path, 0, this.yAt60, 0, this.yAt50);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      path.moveTo(this.xAt25, this.yAt60);
      DrawUtils.quadTo(path, this.xAt50, this.yAt59, this.xAt70, this.yAt50);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // (xAt50, yAt59) sits just above yAt60 and starts curves to (xAt75, yAt60) and (xAt80,
      // yAt80).
      path.moveTo(this.xAt50, this.yAt59);
      DrawUtils.quadTo(path, this.xAt70, this.yAt50, this.xAt75, this.yAt60);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      path.moveTo(this.xAt75, this.yAt60);
      DrawUtils.quadTo(path, this.xAt85, this.yAt70, this.xAt80, this.yAt80);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      path.moveTo(this.xAt50, this.yAt59);
      DrawUtils.quadTo(path, this.xAt75, this.yAt60, this.xAt80, this.yAt80);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // Its two pairs, (0, yAt60Alias) and (0, yAt60), name the same point, since the two fields
      // hold equal values.
      path.moveTo(this.xAt25, this.yAt60);
      path.lineTo(this.xAt10, this.yAt70);
      DrawUtils.quadTo(path, 0, this.yAt60Alias, 0, this.yAt60);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      path.moveTo(this.xAt10, this.yAt70);
      DrawUtils.quadTo(path, this.xAt50, this.yAt59, this.xAt25, this.yAt60);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // Small triangle from (xAt50, yAt59) to the row at yAt60Alias, with corners at xAt28 and
      // xAt59.
      path.moveTo(this.xAt50, this.yAt59);
      path.lineTo(this.xAt28, this.yAt60Alias);
      path.lineTo(this.xAt59, this.yAt60Alias);
      DrawHelper.appendColorReset(DrawHelper.closeDrawBuilder(path, canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // Triangles hanging from the yAt60Alias row down to (xAt40, yAt80).
      path.moveTo(this.xAt10, this.yAt70);
      path.lineTo(this.xAt40, this.yAt80);
      path.lineTo(this.xAt28, this.yAt60Alias);
      DrawHelper.appendColorReset(DrawHelper.closeDrawBuilder(path, canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      path.moveTo(this.xAt40, this.yAt80);
      path.lineTo(this.xAt40, this.yAt60Alias);
      path.lineTo(this.xAt28, this.yAt60Alias);
      DrawHelper.appendColorReset(DrawHelper.closeDrawBuilder(path, canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      path.moveTo(this.xAt40, this.yAt80);
      path.lineTo(this.xAt40, this.yAt60Alias);
      path.lineTo(this.xAt28, this.yAt60Alias);
      DrawHelper.appendColorReset(DrawHelper.closeDrawBuilder(path, canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // (xAt50, yAt73) starts the next curves and a triangle back up to the yAt60Alias row.
      path.moveTo(this.xAt40, this.yAt80);
      DrawUtils.quadTo(path, this.xAt50, this.yAt73, this.xAt40, this.yAt60Alias);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      path.moveTo(this.xAt50, this.yAt73);
      path.lineTo(this.xAt40, this.yAt60Alias);
      path.lineTo(this.xAt59, this.yAt60Alias);
      DrawHelper.appendColorReset(DrawHelper.closeDrawBuilder(path, canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // Curves from (xAt50, yAt73) reach the hub (xAt80, yAt80) and the point (xAt40, yAt80).
      path.moveTo(this.xAt50, this.yAt73);
      DrawUtils.quadTo(path, this.xAt59, this.yAt60Alias, this.xAt80, this.yAt80);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      path.moveTo(this.xAt50, this.yAt73);
      DrawUtils.quadTo(path, this.xAt80, this.yAt80, this.xAt40, this.yAt80);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // Lower-left: from (xAt10, yAt70) down the left edge to yAt85.
      path.moveTo(this.xAt10, this.yAt70);
      DrawUtils.quadTo(path, 0, this.yAt85, 0, this.yAt60Alias);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      path.moveTo(this.xAt10, this.yAt70);
      DrawUtils.quadTo(path, this.xAt15, this.yAt80, 0, this.yAt85);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // (xAt15, yAt80) and (0, yAt85) anchor the curves that lead into the bottom row.
      path.moveTo(this.xAt15, this.yAt80);
      DrawUtils.quadTo(path, this.xAt10, this.yAt70, this.xAt40, this.yAt80);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      path.moveTo(0, this.yAt85);
      DrawUtils.quadTo(path, this.xAt15, this.yAt80, this.xAt40, this.yAt80);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // Bottom-left corner: the curve from (0, yAt85) uses (xAt15, yAt100) and (0, yAt100).
      path.moveTo(0, this.yAt85);
      DrawUtils.quadTo(path, this.xAt15, this.yAt100, 0, this.yAt100);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // Two bottom triangles sit on the bottom edge between xAt15 and xAt65, with apexes at
      // (xAt25, yAt85) and (xAt50, yAt90).
      path.moveTo(this.xAt15, this.yAt100);
      path.lineTo(this.xAt25, this.yAt85);
      path.lineTo(this.xAt35, this.yAt100);
      DrawHelper.appendColorReset(DrawHelper.closeDrawBuilder(path, canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      path.moveTo(this.xAt35, this.yAt100);
      path.lineTo(this.xAt50, this.yAt90);
      path.lineTo(this.xAt65, this.yAt100);
      DrawHelper.appendColorReset(DrawHelper.closeDrawBuilder(path, canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // Curve along the bottom from (xAt65, yAt100) to (xAt90, yAt100).
      path.moveTo(this.xAt65, this.yAt100);
      DrawUtils.quadTo(path, this.xAt85, this.yAt90, this.xAt90, this.yAt100);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // Four-point outline whose last corner sits at 82.5 percent of height, computed inline;
      // height 1200 gives 990.
      path.moveTo(0, this.yAt85);
      path.lineTo(this.xAt15, this.yAt100);
      path.lineTo(this.xAt25, this.yAt85);
      path.lineTo(this.xAt20, 82.5f * height / 100);
      DrawHelper.appendColorReset(DrawHelper.closeDrawBuilder(path, canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // Curves from (xAt25, yAt85) and (xAt40, yAt80) meet at (xAt50, yAt90).
      path.moveTo(this.xAt25, this.yAt85);
      DrawUtils.quadTo(path, this.xAt35, this.yAt100, this.xAt50, this.yAt90);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      path.moveTo(this.xAt40, this.yAt80);
      DrawUtils.quadTo(path, this.xAt50, this.yAt90, this.xAt80, this.yAt80);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // From (xAt50, yAt90) up to (xAt80, yAt80), with (xAt70, yAt95) as the first pair.
      path.moveTo(this.xAt50, this.yAt90);
      DrawUtils.quadTo(path, this.xAt70, this.yAt95, this.xAt80, this.yAt80);
      DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // No moveTo: this line continues from the current point. The y value comes from
      // DrawUtils.percentOf, given the path, (xAt25, yAt85), height, 82.5f and 100.
      path.lineTo(this.xAt20, DrawUtils.percentOf(path, this.xAt25, this.yAt85, height, 82.5f, 100));
      path.lineTo(this.xAt40, this.yAt80);
      path.lineTo(this.xAt50, this.yAt90);
      // Here appendColorReset gets a new StringBuilder("#") instead of a helper result, so the
      // path reaches no draw helper at this step. The outline keeps growing with the lines that
      // follow.
      DrawHelper.appendColorReset(new StringBuilder("#"), palette[randomColorIndex()], strokePaint, path);

      // Again continues without moveTo. percentOf is given (xAt50, yAt90), height, 95.5f and 100
      // for the y value.
      path.lineTo(this.xAt75, DrawUtils.percentOf(path, this.xAt50, this.yAt90, height, 95.5f, 100));
      path.lineTo(this.xAt65, this.yAt100);
      DrawHelper.appendColorReset(DrawHelper.closeDrawBuilder(path, canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // Closing triangle of the bottom-right area, from (xAt80, yAt80) through (xAt85, yAt90) to
      // (xAt65, yAt100).
      path.moveTo(this.xAt80, this.yAt80);
      path.lineTo(this.xAt85, this.yAt90);
      path.lineTo(this.xAt65, this.yAt100);
      DrawHelper.appendColorReset(DrawHelper.closeDrawBuilder(path, canvas, path, strokePaint, "#"), palette[randomColorIndex()], strokePaint, path);

      // A last open contour added after the final helper call. Only the explicit drawPath below
      // draws it.
      path.lineTo(this.xAt20, DrawUtils.percentOf(path, this.xAt25, this.yAt85, height, 82.5f, 100));
      DrawUtils.quadTo(path, this.xAt40, this.yAt80, this.xAt50, this.yAt90);

      // Strokes whatever the path holds at this point, with the current stroke settings and color.
      canvas.drawPath(path, strokePaint);

      // Switches the paint to FILL for the dots. "#50000000" is an #AARRGGBB string: alpha 0x50
      // (80 of 255) over black.
      DrawHelper.setStyleColor(strokePaint, Paint.Style.FILL, "#50000000");

      // First dot pass, radius unit, at points the segments use, such as (xAt10, yAt70) and
      // (xAt22, yAt12). Some points repeat, for example (xAt85, yAt70) three times and (xAt40,
      // yAt10) four times. With a translucent color each repeat darkens that spot, so removing
      // repeats changes the look.
      canvas.drawCircle(this.xAt10, this.yAt70, this.unit, strokePaint);
      canvas.drawCircle(this.xAt75, 95.5f * height / 100, this.unit, strokePaint);
      canvas.drawCircle(this.xAt70, this.yAt95, this.unit, strokePaint);
      canvas.drawCircle(this.xAt20, 80.5f * height / 100, this.unit, strokePaint);
      canvas.drawCircle(this.xAt85, this.yAt90, this.unit, strokePaint);
      canvas.drawCircle(this.xAt90, this.yAt100, this.unit, strokePaint);
      canvas.drawCircle(this.xAt50, this.yAt90, this.unit, strokePaint);
      canvas.drawCircle(this.xAt65, this.yAt100, this.unit, strokePaint);
      canvas.drawCircle(this.xAt25, this.yAt85, this.unit, strokePaint);
      canvas.drawCircle(this.xAt35, this.yAt100, this.unit, strokePaint);
      canvas.drawCircle(this.xAt15, this.yAt100, this.unit, strokePaint);
      canvas.drawCircle(this.xAt15, this.yAt80, this.unit, strokePaint);
      canvas.drawCircle(0, this.yAt85, this.unit, strokePaint);
      canvas.drawCircle(this.xAt50, this.yAt73, this.unit, strokePaint);
      canvas.drawCircle(this.xAt40, this.yAt60Alias, this.unit, strokePaint);
      canvas.drawCircle(this.xAt40, this.yAt80, this.unit, strokePaint);
      canvas.drawCircle(this.xAt28, this.yAt60Alias, this.unit, strokePaint);
      canvas.drawCircle(0, this.yAt60Alias, this.unit, strokePaint);
      canvas.drawCircle(0, this.yAt60, this.unit, strokePaint);
      canvas.drawCircle(this.xAt85, this.yAt70, this.unit, strokePaint);
      canvas.drawCircle(this.xAt75, this.yAt60, this.unit, strokePaint);
      canvas.drawCircle(this.xAt50, this.yAt59, this.unit, strokePaint);
      canvas.drawCircle(this.xAt70, this.yAt50, this.unit, strokePaint);
      canvas.drawCircle(0, this.yAt60, this.unit, strokePaint);
      canvas.drawCircle(0, this.yAt50, this.unit, strokePaint);
      canvas.drawCircle(this.xAt25, this.yAt60, this.unit, strokePaint);
      canvas.drawCircle(this.xAt90, this.yAt100, this.unit, strokePaint);
      canvas.drawCircle(this.xAt100, this.yAt90, this.unit, strokePaint);
      canvas.drawCircle(this.xAt80, this.yAt80, this.unit, strokePaint);
      canvas.drawCircle(this.xAt100, this.yAt75, this.unit, strokePaint);
      canvas.drawCircle(this.xAt85, this.yAt70, this.unit, strokePaint);
      canvas.drawCircle(this.xAt70, this.yAt50, this.unit, strokePaint);
      canvas.drawCircle(this.xAt85, this.yAt70, this.unit, strokePaint);
      canvas.drawCircle(this.xAt100, this.yAt75, this.unit, strokePaint);
      canvas.drawCircle(this.xAt70, this.yAt45, this.unit, strokePaint);
      canvas.drawCircle(this.xAt30, this.yAt40, this.unit, strokePaint);
      canvas.drawCircle(this.xAt25, this.yAt60, this.unit, strokePaint);
      canvas.drawCircle(0, this.yAt50, this.unit, strokePaint);
      canvas.drawCircle(this.xAt10, this.yAt50, this.unit, strokePaint);
      canvas.drawCircle(this.xAt10, this.yAt50, this.unit, strokePaint);
      canvas.drawCircle(this.xAt25, this.yAt60, this.unit, strokePaint);
      canvas.drawCircle(this.xAt20, this.yAt45, this.unit, strokePaint);
      canvas.drawCircle(this.xAt40, this.yAt45, this.unit, strokePaint);
      canvas.drawCircle(this.xAt60, this.yAt35, this.unit, strokePaint);
      canvas.drawCircle(this.xAt70, this.yAt45, this.unit, strokePaint);
      canvas.drawCircle(this.xAt60, this.yAt22, this.unit, strokePaint);
      canvas.drawCircle(this.xAt100, this.yAt25, this.unit, strokePaint);
      canvas.drawCircle(this.xAt75, this.yAt25, this.unit, strokePaint);
      canvas.drawCircle(this.xAt70, this.yAt45, this.unit, strokePaint);
      canvas.drawCircle(this.xAt70, this.yAt50, this.unit, strokePaint);
      canvas.drawCircle(this.xAt100, this.yAt50, this.unit, strokePaint);
      canvas.drawCircle(this.xAt80, this.yAt35, this.unit, strokePaint);
      canvas.drawCircle(this.xAt80, this.yAt35, this.unit, strokePaint);
      canvas.drawCircle(this.xAt10, this.yAt45, this.unit, strokePaint);
      canvas.drawCircle(this.xAt40, this.yAt35, this.unit, strokePaint);
      canvas.drawCircle(this.xAt75, this.yAt25, this.unit, strokePaint);
      canvas.drawCircle(this.xAt30, this.yAt30, this.unit, strokePaint);
      canvas.drawCircle(this.xAt85, this.yAt35, this.unit, strokePaint);
      canvas.drawCircle(this.xAt100, this.yAt40, this.unit, strokePaint);
      canvas.drawCircle(this.xAt100, this.yAt25, this.unit, strokePaint);
      canvas.drawCircle(0, this.yAt45, this.unit, strokePaint);
      canvas.drawCircle(0, this.yAt50, this.unit, strokePaint);
      canvas.drawCircle(this.xAt10, this.yAt50, this.unit, strokePaint);
      canvas.drawCircle(this.xAt10, this.yAt40, this.unit, strokePaint);
      canvas.drawCircle(this.xAt30, this.yAt30, this.unit, strokePaint);
      canvas.drawCircle(this.xAt10, height * 24.5f / 100, this.unit, strokePaint);
      canvas.drawCircle(0, this.yAt30, this.unit, strokePaint);
      canvas.drawCircle(this.xAt10, this.yAt40, this.unit, strokePaint);
      canvas.drawCircle(0, this.yAt45, this.unit, strokePaint);
      canvas.drawCircle(0, this.yAt30, this.unit, strokePaint);
      canvas.drawCircle(0, this.yAt12, this.unit, strokePaint);
      canvas.drawCircle(this.xAt100, this.yAt25, this.unit, strokePaint);
      canvas.drawCircle(this.xAt100, this.yAt12, this.unit, strokePaint);
      canvas.drawCircle(this.xAt35, this.yAt16, this.unit, strokePaint);
      canvas.drawCircle(this.xAt60, this.yAt22, this.unit, strokePaint);
      canvas.drawCircle(this.xAt55, this.yAt12, this.unit, strokePaint);
      canvas.drawCircle(this.xAt40, this.yAt10, this.unit, strokePaint);
      canvas.drawCircle(this.xAt40, this.yAt10, this.unit, strokePaint);
      canvas.drawCircle(this.xAt20, this.yAt19, this.unit, strokePaint);
      canvas.drawCircle(this.xAt22, this.yAt12, this.unit, strokePaint);
      canvas.drawCircle(this.xAt90, this.yAt16, this.unit, strokePaint);
      canvas.drawCircle(this.xAt80, this.yAt10, this.unit, strokePaint);
      canvas.drawCircle(this.xAt90, this.yAt7, this.unit, strokePaint);
      canvas.drawCircle(this.xAt100, this.yAt12, this.unit, strokePaint);
      canvas.drawCircle(this.xAt70, this.yAt7, this.unit, strokePaint);
      canvas.drawCircle(this.xAt55, this.yAt12, this.unit, strokePaint);
      canvas.drawCircle(this.xAt50, this.yAt7, this.unit, strokePaint);
      canvas.drawCircle(this.xAt40, this.yAt10, this.unit, strokePaint);
      canvas.drawCircle(width * 24.5f / 100, this.yAt10, this.unit, strokePaint);
      canvas.drawCircle(this.xAt30, this.yAt5, this.unit, strokePaint);
      canvas.drawCircle(this.xAt22, this.yAt12, this.unit, strokePaint);
      canvas.drawCircle(this.xAt15, this.yAt10, this.unit, strokePaint);

      // Second pass over the same list in palette[4], drawn on top of the translucent pass. The
      // style stays FILL.
      ColorUtil.applyColor(new StringBuilder("#"), palette[4], strokePaint);

      canvas.drawCircle(this.xAt10, this.yAt70, this.unit, strokePaint);
      canvas.drawCircle(this.xAt75, 95.5f * height / 100, this.unit, strokePaint);
      canvas.drawCircle(this.xAt70, this.yAt95, this.unit, strokePaint);
      canvas.drawCircle(this.xAt20, 80.5f * height / 100, this.unit, strokePaint);
      canvas.drawCircle(this.xAt85, this.yAt90, this.unit, strokePaint);
      canvas.drawCircle(this.xAt90, this.yAt100, this.unit, strokePaint);
      canvas.drawCircle(this.xAt50, this.yAt90, this.unit, strokePaint);
      canvas.drawCircle(this.xAt65, this.yAt100, this.unit, strokePaint);
      canvas.drawCircle(this.xAt25, this.yAt85, this.unit, strokePaint);
      canvas.drawCircle(this.xAt35, this.yAt100, this.unit, strokePaint);
      canvas.drawCircle(this.xAt15, this.yAt100, this.unit, strokePaint);
      canvas.drawCircle(this.xAt15, this.yAt80, this.unit, strokePaint);
      canvas.drawCircle(0, this.yAt85, this.unit, strokePaint);
      canvas.drawCircle(this.xAt50, this.yAt73, this.unit, strokePaint);
      canvas.drawCircle(this.xAt40, this.yAt60Alias, this.unit, strokePaint);
      canvas.drawCircle(this.xAt40, this.yAt80, this.unit, strokePaint);
      canvas.drawCircle(this.xAt28, this.yAt60Alias, this.unit, strokePaint);
      canvas.drawCircle(0, this.yAt60Alias, this.unit, strokePaint);
      canvas.drawCircle(0, this.yAt60, this.unit, strokePaint);
      canvas.drawCircle(this.xAt85, this.yAt70, this.unit, strokePaint);
      canvas.drawCircle(this.xAt75, this.yAt60, this.unit, strokePaint);
      canvas.drawCircle(this.xAt50, this.yAt59, this.unit, strokePaint);
      canvas.drawCircle(this.xAt70, this.yAt50, this.unit, strokePaint);
      canvas.drawCircle(0, this.yAt60, this.unit, strokePaint);
      canvas.drawCircle(0, this.yAt50, this.unit, strokePaint);
      canvas.drawCircle(this.xAt25, this.yAt60, this.unit, strokePaint);
      canvas.drawCircle(this.xAt90, this.yAt100, this.unit, strokePaint);
      canvas.drawCircle(this.xAt100, this.yAt90, this.unit, strokePaint);
      canvas.drawCircle(this.xAt80, this.yAt80, this.unit, strokePaint);
      canvas.drawCircle(this.xAt100, this.yAt75, this.unit, strokePaint);
      canvas.drawCircle(this.xAt85, this.yAt70, this.unit, strokePaint);
      canvas.drawCircle(this.xAt70, this.yAt50, this.unit, strokePaint);
      canvas.drawCircle(this.xAt85, this.yAt70, this.unit, strokePaint);
      canvas.drawCircle(this.xAt100, this.yAt75, this.unit, strokePaint);
      canvas.drawCircle(this.xAt70, this.yAt45, this.unit, strokePaint);
      canvas.drawCircle(this.xAt30, this.yAt40, this.unit, strokePaint);
      canvas.drawCircle(this.xAt25, this.yAt60, this.unit, strokePaint);
      canvas.drawCircle(0, this.yAt50, this.unit, strokePaint);
      canvas.drawCircle(this.xAt10, this.yAt50, this.unit, strokePaint);
      canvas.drawCircle(this.xAt10, this.yAt50, this.unit, strokePaint);
      canvas.drawCircle(this.xAt25, this.yAt60, this.unit, strokePaint);
      canvas.drawCircle(this.xAt20, this.yAt45, this.unit, strokePaint);
      canvas.drawCircle(this.xAt40, this.yAt45, this.unit, strokePaint);
      canvas.drawCircle(this.xAt60, this.yAt35, this.unit, strokePaint);
      canvas.drawCircle(this.xAt70, this.yAt45, this.unit, strokePaint);
      canvas.drawCircle(this.xAt60, this.yAt22, this.unit, strokePaint);
      canvas.drawCircle(this.xAt100, this.yAt25, this.unit, strokePaint);
      canvas.drawCircle(this.xAt75, this.yAt25, this.unit, strokePaint);
      canvas.drawCircle(this.xAt70, this.yAt45, this.unit, strokePaint);
      canvas.drawCircle(this.xAt70, this.yAt50, this.unit, strokePaint);
      canvas.drawCircle(this.xAt100, this.yAt50, this.unit, strokePaint);
      canvas.drawCircle(this.xAt80, this.yAt35, this.unit, strokePaint);
      canvas.drawCircle(this.xAt80, this.yAt35, this.unit, strokePaint);
      canvas.drawCircle(this.xAt10, this.yAt45, this.unit, strokePaint);
      canvas.drawCircle(this.xAt40, this.yAt35, this.unit, strokePaint);
      canvas.drawCircle(this.xAt75, this.yAt25, this.unit, strokePaint);
      canvas.drawCircle(this.xAt30, this.yAt30, this.unit, strokePaint);
      canvas.drawCircle(this.xAt85, this.yAt35, this.unit, strokePaint);
      canvas.drawCircle(this.xAt100, this.yAt40, this.unit, strokePaint);
      canvas.drawCircle(this.xAt100, this.yAt25, this.unit, strokePaint);
      canvas.drawCircle(0, this.yAt45, this.unit, strokePaint);
      canvas.drawCircle(0, this.yAt50, this.unit, strokePaint);
      canvas.drawCircle(this.xAt10, this.yAt50, this.unit, strokePaint);
      canvas.drawCircle(this.xAt10, this.yAt40, this.unit, strokePaint);
      canvas.drawCircle(this.xAt30, this.yAt30, this.unit, strokePaint);
      canvas.drawCircle(this.xAt10, height * 24.5f / 100, this.unit, strokePaint);
      canvas.drawCircle(0, this.yAt30, this.unit, strokePaint);
      canvas.drawCircle(this.xAt10, this.yAt40, this.unit, strokePaint);
      canvas.drawCircle(0, this.yAt45, this.unit, strokePaint);
      canvas.drawCircle(0, this.yAt30, this.unit, strokePaint);
      canvas.drawCircle(0, this.yAt12, this.unit, strokePaint);
      canvas.drawCircle(this.xAt100, this.yAt25, this.unit, strokePaint);
      canvas.drawCircle(this.xAt100, this.yAt12, this.unit, strokePaint);
      canvas.drawCircle(this.xAt35, this.yAt16, this.unit, strokePaint);
      canvas.drawCircle(this.xAt60, this.yAt22, this.unit, strokePaint);
      canvas.drawCircle(this.xAt55, this.yAt12, this.unit, strokePaint);
      canvas.drawCircle(this.xAt40, this.yAt10, this.unit, strokePaint);
      canvas.drawCircle(this.xAt40, this.yAt10, this.unit, strokePaint);
      canvas.drawCircle(this.xAt20, this.yAt19, this.unit, strokePaint);
      canvas.drawCircle(this.xAt22, this.yAt12, this.unit, strokePaint);
      canvas.drawCircle(this.xAt90, this.yAt16, this.unit, strokePaint);
      canvas.drawCircle(this.xAt80, this.yAt10, this.unit, strokePaint);
      canvas.drawCircle(this.xAt90, this.yAt7, this.unit, strokePaint);
      canvas.drawCircle(this.xAt100, this.yAt12, this.unit, strokePaint);
      canvas.drawCircle(this.xAt70, this.yAt7, this.unit, strokePaint);
      canvas.drawCircle(this.xAt55, this.yAt12, this.unit, strokePaint);
      canvas.drawCircle(this.xAt50, this.yAt7, this.unit, strokePaint);
      canvas.drawCircle(this.xAt40, this.yAt10, this.unit, strokePaint);
      canvas.drawCircle(width * 24.5f / 100, this.yAt10, this.unit, strokePaint);
      canvas.drawCircle(this.xAt30, this.yAt5, this.unit, strokePaint);
      canvas.drawCircle(this.xAt22, this.yAt12, this.unit, strokePaint);
      canvas.drawCircle(this.xAt15, this.yAt10, this.unit, strokePaint);

      // Third pass over the same list with blurFilter attached, so each dot gets a soft halo
      // reaching about 8 px. The mask filter stays on the paint until the reset below.
      strokePaint.setMaskFilter(blurFilter);

      canvas.drawCircle(this.xAt10, this.yAt70, this.unit, strokePaint);
      canvas.drawCircle(this.xAt75, 95.5f * height / 100, this.unit, strokePaint);
      canvas.drawCircle(this.xAt70, this.yAt95, this.unit, strokePaint);
      canvas.drawCircle(this.xAt20, 80.5f * height / 100, this.unit, strokePaint);
      canvas.drawCircle(this.xAt85, this.yAt90, this.unit, strokePaint);
      canvas.drawCircle(this.xAt90, this.yAt100, this.unit, strokePaint);
      canvas.drawCircle(this.xAt50, this.yAt90, this.unit, strokePaint);
      canvas.drawCircle(this.xAt65, this.yAt100, this.unit, strokePaint);
      canvas.drawCircle(this.xAt25, this.yAt85, this.unit, strokePaint);
      canvas.drawCircle(this.xAt35, this.yAt100, this.unit, strokePaint);
      canvas.drawCircle(this.xAt15, this.yAt100, this.unit, strokePaint);
      canvas.drawCircle(this.xAt15, this.yAt80, this.unit, strokePaint);
      canvas.drawCircle(0, this.yAt85, this.unit, strokePaint);
      canvas.drawCircle(this.xAt50, this.yAt73, this.unit, strokePaint);
      canvas.drawCircle(this.xAt40, this.yAt60Alias, this.unit, strokePaint);
      canvas.drawCircle(this.xAt40, this.yAt80, this.unit, strokePaint);
      canvas.drawCircle(this.xAt28, this.yAt60Alias, this.unit, strokePaint);
      canvas.drawCircle(0, this.yAt60Alias, this.unit, strokePaint);
      canvas.drawCircle(0, this.yAt60, this.unit, strokePaint);
      canvas.drawCircle(this.xAt85, this.yAt70, this.unit, strokePaint);
      canvas.drawCircle(this.xAt75, this.yAt60, this.unit, strokePaint);
      canvas.drawCircle(this.xAt50, this.yAt59, this.unit, strokePaint);
      canvas.drawCircle(this.xAt70, this.yAt50, this.unit, strokePaint);
      canvas.drawCircle(0, this.yAt60, this.unit, strokePaint);
      canvas.drawCircle(0, this.yAt50, this.unit, strokePaint);
      canvas.drawCircle(this.xAt25, this.yAt60, this.unit, strokePaint);
      canvas.drawCircle(this.xAt90, this.yAt100, this.unit, strokePaint);
      canvas.drawCircle(this.xAt100, this.yAt90, this.unit, strokePaint);
      canvas.drawCircle(this.xAt80, this.yAt80, this.unit, strokePaint);
      canvas.drawCircle(this.xAt100, this.yAt75, this.unit, strokePaint);
      canvas.drawCircle(this.xAt85, this.yAt70, this.unit, strokePaint);
      canvas.drawCircle(this.xAt70, this.yAt50, this.unit, strokePaint);
      canvas.drawCircle(this.xAt85, this.yAt70, this.unit, strokePaint);
      canvas.drawCircle(this.xAt100, this.yAt75, this.unit, strokePaint);
      canvas.drawCircle(this.xAt70, this.yAt45, this.unit, strokePaint);
      canvas.drawCircle(this.xAt30, this.yAt40, this.unit, strokePaint);
      canvas.drawCircle(this.xAt25, this.yAt60, this.unit, strokePaint);
      canvas.drawCircle(0, this.yAt50, this.unit, strokePaint);
      canvas.drawCircle(this.xAt10, this.yAt50, this.unit, strokePaint);
      canvas.drawCircle(this.xAt10, this.yAt50, this.unit, strokePaint);
      canvas.drawCircle(this.xAt25, this.yAt60, this.unit, strokePaint);
      canvas.drawCircle(this.xAt20, this.yAt45, this.unit, strokePaint);
      canvas.drawCircle(this.xAt40, this.yAt45, this.unit, strokePaint);
      canvas.drawCircle(this.xAt60, this.yAt35, this.unit, strokePaint);
      canvas.drawCircle(this.xAt70, this.yAt45, this.unit, strokePaint);
      canvas.drawCircle(this.xAt60, this.yAt22, this.unit, strokePaint);
      canvas.drawCircle(this.xAt100, this.yAt25, this.unit, strokePaint);
      canvas.drawCircle(this.xAt75, this.yAt25, this.unit, strokePaint);
      canvas.drawCircle(this.xAt70, this.yAt45, this.unit, strokePaint);
      canvas.drawCircle(this.xAt70, this.yAt50, this.unit, strokePaint);
      canvas.drawCircle(this.xAt100, this.yAt50, this.unit, strokePaint);
      canvas.drawCircle(this.xAt80, this.yAt35, this.unit, strokePaint);
      canvas.drawCircle(this.xAt80, this.yAt35, this.unit, strokePaint);
      canvas.drawCircle(this.xAt10, this.yAt45, this.unit, strokePaint);
      canvas.drawCircle(this.xAt40, this.yAt35, this.unit, strokePaint);
      canvas.drawCircle(this.xAt75, this.yAt25, this.unit, strokePaint);
      canvas.drawCircle(this.xAt30, this.yAt30, this.unit, strokePaint);
      canvas.drawCircle(this.xAt85, this.yAt35, this.unit, strokePaint);
      canvas.drawCircle(this.xAt100, this.yAt40, this.unit, strokePaint);
      canvas.drawCircle(this.xAt100, this.yAt25, this.unit, strokePaint);
      canvas.drawCircle(0, this.yAt45, this.unit, strokePaint);
      canvas.drawCircle(0, this.yAt50, this.unit, strokePaint);
      canvas.drawCircle(this.xAt10, this.yAt50, this.unit, strokePaint);
      canvas.drawCircle(this.xAt10, this.yAt40, this.unit, strokePaint);
      canvas.drawCircle(this.xAt30, this.yAt30, this.unit, strokePaint);
      canvas.drawCircle(this.xAt10, height * 24.5f / 100, this.unit, strokePaint);
      canvas.drawCircle(0, this.yAt30, this.unit, strokePaint);
      canvas.drawCircle(this.xAt10, this.yAt40, this.unit, strokePaint);
      canvas.drawCircle(0, this.yAt45, this.unit, strokePaint);
      canvas.drawCircle(0, this.yAt30, this.unit, strokePaint);
      canvas.drawCircle(0, this.yAt12, this.unit, strokePaint);
      canvas.drawCircle(this.xAt100, this.yAt25, this.unit, strokePaint);
      canvas.drawCircle(this.xAt100, this.yAt12, this.unit, strokePaint);
      canvas.drawCircle(this.xAt35, this.yAt16, this.unit, strokePaint);
      canvas.drawCircle(this.xAt60, this.yAt22, this.unit, strokePaint);
      canvas.drawCircle(this.xAt55, this.yAt12, this.unit, strokePaint);
      canvas.drawCircle(this.xAt40, this.yAt10, this.unit, strokePaint);
      canvas.drawCircle(this.xAt40, this.yAt10, this.unit, strokePaint);
      canvas.drawCircle(this.xAt20, this.yAt19, this.unit, strokePaint);
      canvas.drawCircle(this.xAt22, this.yAt12, this.unit, strokePaint);
      canvas.drawCircle(this.xAt90, this.yAt16, this.unit, strokePaint);
      canvas.drawCircle(this.xAt80, this.yAt10, this.unit, strokePaint);
      canvas.drawCircle(this.xAt90, this.yAt7, this.unit, strokePaint);
      canvas.drawCircle(this.xAt100, this.yAt12, this.unit, strokePaint);
      canvas.drawCircle(this.xAt70, this.yAt7, this.unit, strokePaint);
      canvas.drawCircle(this.xAt55, this.yAt12, this.unit, strokePaint);
      canvas.drawCircle(this.xAt50, this.yAt7, this.unit, strokePaint);
      canvas.drawCircle(this.xAt40, this.yAt10, this.unit, strokePaint);
      canvas.drawCircle(width * 24.5f / 100, this.yAt10, this.unit, strokePaint);
      canvas.drawCircle(this.xAt30, this.yAt5, this.unit, strokePaint);
      canvas.drawCircle(this.xAt22, this.yAt12, this.unit, strokePaint);
      canvas.drawCircle(this.xAt15, this.yAt10, this.unit, strokePaint);

      // reset() clears the mask filter, path effect, stroke width, cap, style, color and flags.
      // Without it the next frame's strokes would carry the blur, which is why onDraw reapplies
      // its stroke settings at the top.
      strokePaint.reset();

      // Leaves the paint anti-aliased, filled and colored with palette[4] between draws.
      // Color.parseColor throws IllegalArgumentException if "#" + palette[4] is not a color string
      // it accepts.
      strokePaint.setAntiAlias(true);
      strokePaint.setColor(Color.parseColor("#" + palette[4]));
      strokePaint.setStyle(Paint.Style.FILL);
   }
}
