/*
 * Draws a fixed pattern of angular polylines with four dots over a black background. The
 * constructor picks a three-color set, derives every coordinate from the width and height it is
 * given, and builds both Paths once. onDraw only recolors the paints and then draws those paths
 * and dots, so a different size needs a new instance. setBrightness replaces the color array and
 * calls invalidate; onDraw parses colors again on every pass, so the new colors reach all paints.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.google.android.gms.internal.measurement.SharedHelpers;

import java.util.LinkedList;
import java.util.List;

import mathutil.PathRenderer;

/**
 * Decorative path pattern view.
 *
 * <p>Draws two precomputed line paths across the view and four dots at the ends of the
 * inner path's segments.</p>
 *
 * <p><b>Color scheme:</b></p>
 * <ul>
 *   <li>{@code colors[0]} — base paint color ({@code "#" + colorCode} at full opacity)</li>
 *   <li>{@code colors[1]} — stroke color of both paths</li>
 *   <li>{@code colors[2]} — outer path fill, inner path accent stroke and dot color</li>
 * </ul>
 */
public final class IconPathView extends BaseColorView {

    /** Color array: [0]=base, [1]=stroke, [2]=fill/accent. */
    public String[] colors;

    /** Base color hex, used when recalculating brightness. */
    public final String colorCode;

    /** Base stroke Paint; its settings are copied into the outline paint. */
    public final Paint basePaint;

    /** Stroke paint for both paths. */
    public final Paint outlinePaint;

    /** Paint for the outer path. */
    public final Paint fillPaint;

    /** Stroke Paint for the inner path. */
    public final Paint accentPaint;

    /** Fill-and-stroke Paint for the dots. */
    public final Paint dotPaint;

    /** Outer path — drawn with the outline and fill paints. */
    public final Path outerPath;

    /** Inner path — drawn with the outline and accent paints. */
    public final Path innerPath;

    // ── Precomputed unit size scalars ──

    /** 2/35 of viewWidth. */
    public final int unitSmall;

    /** 5/35 of viewWidth. */
    public final int unitLarge;

    /** 6/35 of viewWidth. */
    public final int unitXLarge;

    /** 3/4 of viewWidth. */
    public final int unitXXLarge;

    /** 1/3 of viewWidth. */
    public final int unitHalf;

    /** 1/4 of viewWidth. */
    public final int unitThreeQuarter;

    /** 1/8 of viewHeight. */
    public final int unitHeight;

    /** 1/4 of viewHeight. */
    public final int unitQuarterHeight;

    /** 2/3 of viewWidth. */
    public final int unitXLarge5;

    /**
     * Constructs and configures all drawing resources.
     *
     * @param viewWidth   pixel width of the view
     * @param viewHeight  pixel height of the view
     * @param colorIndex  color set selector, or -1 for dynamic theme color
     * @param context     Android context
     * @param colorCode   base color hex string (may be null)
     */
    public IconPathView(final int viewWidth, final int viewHeight, final int colorIndex,
                        final Context context, final String colorCode) {
        super(context);
        System.currentTimeMillis();
        this.colorCode = colorCode;
        // A theme color is used only when colorIndex is -1 and colorCode is non-null; colors[1]
        // and colors[2] pass alpha arguments 20 and 15 to the helper.
        if (colorIndex == -1 && colorCode != null) {
            this.colors = new String[]{StringUtil.concat("#", colorCode),
                    SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), colorCode),
                    SharedHelpers.colorWithAlpha(15, new StringBuilder("#"), colorCode)};
        } else {
            List<String[]> colorList = getPossibleColorList();
            // An index outside the list falls back to entry 0: for example -1 with a null
            // colorCode, or 25 against the 20 preset sets.
            if (colorList != null && colorIndex >= 0 && colorIndex < colorList.size()) {
                this.colors = colorList.get(colorIndex);
            } else {
                this.colors = colorList.get(0);
            }
        }

        // Integer division sets the base step. For a 1080-pixel width it is 30, which gives
        // unitSmall 60, unitMedium 90, unitLarge 150 and unitXLarge 180. Widths under 35 make
        // every step-based unit 0.
        int bsi = viewWidth / 35;
        this.unitSmall = bsi * 2;
        int unitMedium = bsi * 3;
        int unit4 = bsi * 4;
        this.unitLarge = bsi * 5;
        this.unitXLarge = bsi * 6;
        int unit7 = bsi * 7;
        int unit9 = bsi * 9;
        // A third of the step, used as a narrow x inset for the left band: 10 pixels when the step
        // is 30.
        int unit3 = bsi / 3;
        int unitMediumHalf = unitMedium / 2;
        int unit2Half = viewWidth / 2;
        this.unitHalf = viewWidth / 3;
        this.unitThreeQuarter = viewWidth / 4;
        int widthFifth = viewWidth / 5;
        int unit10 = viewWidth / 10;
        this.unitXLarge5 = viewWidth * 2 / 3;

        this.unitXXLarge = viewWidth * 3 / 4;


        // For a 1920-pixel height this gives unitHeight 240, a quarter height of 480, a fifth of
        // 384, a tenth of 192, two thirds of 1280 and four fifths of 1536.
        this.unitHeight = viewHeight / 8;
        // Both locals are aliases of the fields. The path code below mixes them, so offsetY2 and
        // unitHeight are the same value.
        int offsetY2 = this.unitHeight;
        this.unitQuarterHeight = viewHeight / 4;
        int heightQuarter = this.unitQuarterHeight;
        int fifth = viewHeight / 5;
        int tenth = viewHeight / 10;
        int twoThirdsH = viewHeight * 2 / 3;
        int fourFifthsH = viewHeight * 4 / 5;

        this.basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.basePaint.setDither(true);
        // The base paint is set up first because the outline paint copies all of its attributes on
        // the next lines.
        PathRenderer.applyStroke(this.colors[0], this.basePaint, 4.0f);
        this.outlinePaint = SharedHelpers.styleAndNewPaint(this.basePaint, Paint.Style.STROKE, 1);
        // Paint.set copies every attribute of basePaint, so whatever the helper configured is
        // replaced. Only the color and the 3-pixel width set next differ from the base paint.
        this.outlinePaint.set(this.basePaint);
        this.outlinePaint.setColor(Color.parseColor(this.colors[1]));
        this.outlinePaint.setStrokeWidth(3.0f);
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.fillPaint.setColor(Color.parseColor(this.colors[2]));
        // The accent paint is derived from the fill paint, but its style is switched to STROKE so
        // that it traces the inner lines instead of filling them.
        this.accentPaint = SharedHelpers.styleAndNewPaint(this.fillPaint, Paint.Style.FILL, 1);
        this.accentPaint.setColor(Color.parseColor(this.colors[2]));
        this.accentPaint.setStyle(Paint.Style.STROKE);
        this.dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.dotPaint.setColor(Color.parseColor(this.colors[2]));
        // FILL_AND_STROKE fills each dot and also paints its edge with the stroke width.
        this.dotPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        this.outerPath = new Path();
        // The outer path begins at the top-left corner. Each moveTo below starts a new subpath,
        // and filling closes every open subpath implicitly.
        this.outerPath.moveTo(0.0f, 0.0f);
        this.outerPath.lineTo(0.0f, (float) this.unitHeight);
        this.outerPath.lineTo(unit10, (float) this.unitHeight);
        this.outerPath.lineTo(unit10, (float) (this.unitHeight - bsi));
        // The y coordinate is half of unitHeight: 240 - 120 = 120 for a 1920-pixel height.
        this.outerPath.lineTo(widthFifth, (float) (this.unitHeight - this.unitHeight / 2));
        this.outerPath.lineTo(widthFifth, (float) (this.unitHeight * 3 / 2 - bsi));
        this.outerPath.lineTo(widthFifth + bsi, this.unitSmall);

        this.outerPath.lineTo(viewWidth - unit2Half, (float) this.unitSmall);
        this.outerPath.lineTo(viewWidth - unit2Half + bsi, (float) bsi);
        this.outerPath.lineTo(viewWidth - this.unitThreeQuarter, (float) bsi);
        this.outerPath.lineTo((viewWidth - this.unitThreeQuarter) + this.unitSmall, unitMedium);


        this.outerPath.lineTo((viewWidth - this.unitThreeQuarter) + this.unitSmall, (float) (this.unitHeight - bsi));
        this.outerPath.lineTo(viewWidth - bsi, (float) (this.unitHeight - bsi));
        this.outerPath.lineTo(viewWidth - bsi, heightQuarter);
        this.outerPath.lineTo(viewWidth, heightQuarter);
        this.outerPath.lineTo(viewWidth, this.unitSmall);
        // The helper receives the path and its return value becomes the y of this moveTo, so that
        // call must run before the moveTo it feeds.
        this.outerPath.moveTo(viewWidth, PathRenderer.extendPath(this.outerPath, viewWidth - bsi, 0.0f, 0.0f, 0.0f, heightQuarter, bsi));

        // offsetY2 - offsetY2 is always 0, so this segment runs along the top edge. The same
        // expression is used on the later lines for the same reason.
        this.outerPath.lineTo(viewWidth - this.unitThreeQuarter, offsetY2 - offsetY2);
        this.outerPath.lineTo(viewWidth - this.unitThreeQuarter, offsetY2);

        float x1 = viewWidth - unitMedium;
        this.outerPath.lineTo(x1, offsetY2 + offsetY2);

        this.outerPath.lineTo(x1, (float) (viewHeight - tenth));

        this.outerPath.lineTo(viewWidth, (float) (viewHeight - bsi));
        // In the 1080 by 1920 example this is 480 - 90 = 390.
        this.outerPath.lineTo(viewWidth, (float) (offsetY2 + offsetY2 - unitMedium));
        this.outerPath.lineTo((viewWidth - this.unitThreeQuarter) + unitMedium, (float) (offsetY2 - unitMedium));
        this.outerPath.lineTo(viewWidth - bsi, (float) (offsetY2 - offsetY2));
        this.outerPath.lineTo(viewWidth, (float) (offsetY2 - offsetY2));
        this.outerPath.lineTo(viewWidth, (float) (heightQuarter - bsi));
        // Starts a new subpath at the bottom-left corner. From here the path traces a stepped band
        // along the bottom edge and returns to (0, viewHeight).
        this.outerPath.moveTo(0.0f, (float) viewHeight);
        this.outerPath.lineTo(0.0f, (float) (viewHeight - unitMedium));

        this.outerPath.lineTo((float) this.unitThreeQuarter, (float) (viewHeight - unitMedium));
        this.outerPath.lineTo((float) (this.unitThreeQuarter + bsi), (float) (viewHeight - this.unitLarge));
        this.outerPath.lineTo(unit2Half + bsi, (float) (viewHeight - this.unitLarge));
        float y1 = viewHeight - unit9;
        // As above, the helper extends the path first, and its return value is the y where the
        // line meets the right edge.
        this.outerPath.lineTo((float) viewWidth, PathRenderer.extendPath(this.outerPath, unit2Half + unit4, y1, x1, y1, viewHeight, unit7));
        this.outerPath.lineTo((float) viewWidth, (float) viewHeight);
        this.outerPath.lineTo(0.0f, (float) viewHeight);
        // Starts the left-edge band at a fifth of the height. It ends at the same point on the
        // final line, so the fill paint shades it as one region.
        this.outerPath.moveTo(0.0f, (float) fifth);
        this.outerPath.lineTo((float) this.unitSmall, (float) (fifth + this.unitSmall));
        this.outerPath.lineTo((float) this.unitSmall, (float) (heightQuarter + unitMedium));
        this.outerPath.lineTo((float) unit4, (float) (heightQuarter + this.unitLarge));
        this.outerPath.lineTo((float) unit4, (float) (offsetY2 - bsi));
        this.outerPath.lineTo((float) this.unitSmall, (float) (offsetY2 + bsi));
        this.outerPath.lineTo((float) this.unitSmall, (float) twoThirdsH);
        this.outerPath.lineTo((float) unit3, (float) (twoThirdsH + bsi));
        this.outerPath.lineTo((float) unit3, (float) fourFifthsH);

        this.outerPath.lineTo((float) unitMediumHalf, (float) (fourFifthsH + bsi));
        this.outerPath.lineTo((float) unitMediumHalf, (float) (viewHeight - this.unitLarge));
        this.outerPath.lineTo((float) unit3, (float) (viewHeight - unit4));
        this.outerPath.lineTo((float) unit3, (float) viewHeight);
        this.outerPath.lineTo(0.0f, (float) viewHeight);
        this.outerPath.lineTo(0.0f, (float) offsetY2);
        this.outerPath.lineTo((float) this.unitSmall, (float) (offsetY2 - this.unitSmall));
        this.outerPath.lineTo((float) this.unitSmall, (float) (heightQuarter + this.unitXLarge));
        this.outerPath.lineTo(0.0f, (float) (heightQuarter + unit4));
        this.outerPath.lineTo(0.0f, (float) fifth);

        // Builds four open polylines, each begun by a moveTo. In the 1080 by 1920 example they are
        // (0,480)→(270,480)→(330,420)→(810,420); then (1080,330)→(810,330)→(750,390)→(270,390);
        // then (0,60)→(300,60); and (1080,60)→(780,60).
        this.innerPath = new Path();
        this.innerPath.moveTo(0.0f, (float) heightQuarter);
        this.innerPath.lineTo((float) this.unitThreeQuarter, (float) heightQuarter);
        this.innerPath.lineTo(this.unitThreeQuarter + this.unitSmall, heightQuarter - this.unitSmall);
        this.innerPath.lineTo((float) this.unitXXLarge, (float) (heightQuarter - this.unitSmall));
        this.innerPath.moveTo(viewWidth, offsetY2 + unitMedium);
        this.innerPath.lineTo((float) this.unitXXLarge, offsetY2 + unitMedium);
        this.innerPath.lineTo((float) (this.unitXXLarge - this.unitSmall), offsetY2 + this.unitLarge);
        this.innerPath.lineTo((float) this.unitThreeQuarter, offsetY2 + this.unitLarge);
        // The y here is unitHeight - unitXLarge, which is 60 in the example and goes negative when
        // the width is large relative to the height.
        this.innerPath.moveTo(0.0f, offsetY2 - this.unitXLarge);
        this.innerPath.lineTo(this.unitHalf - this.unitSmall, (float) (offsetY2 - this.unitXLarge));
        this.innerPath.moveTo(viewWidth, offsetY2 - this.unitXLarge);
        this.innerPath.lineTo(this.unitXLarge5 + this.unitSmall, offsetY2 - this.unitXLarge);

    }

    @Override
    public final void setBrightness(final int brightness) {
        String code = this.colorCode;
        // colors[0] stays the opaque base. The brightness value feeds the helpers for the stroke
        // and fill colors, and invalidate makes onDraw apply the new colors.
        this.colors = new String[]{"#" + code, SharedHelpers.colorWithAlpha(brightness, new StringBuilder("#"), code),
                PathRenderer.buildWithNumber(brightness, 5, new StringBuilder("#"), code)};
        invalidate();
    }

    @Override
    public final void startPreview() {}

    @Override
    public int getDefaultBrightness() {
        // This matches the alpha argument the constructor uses for colors[1] when it takes the
        // theme color.
        return 20;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        LinkedList<String[]> linkedList = new LinkedList<>();
        // Each set pairs a base color with two #AARRGGBB variants, alpha 26 and 1A in hex, used as
        // the translucent stroke and fill for that base.
        linkedList.add(new String[]{"#0BD318", "#260BD318", "#1A0BD318"});
        linkedList.add(new String[]{"#FFCD02", "#26FFCD02", "#1AFFCD02"});
        linkedList.add(new String[]{"#FF0000", "#26FF0000", "#1AFF0000"});
        linkedList.add(new String[]{"#87CEFA", "#2687CEFA", "#1A87CEFA"});
        linkedList.add(new String[]{"#01FDD7", "#2601FDD7", "#1A01FDD7"});
        linkedList.add(new String[]{"#b3ffb3", "#26b3ffb3", "#1Ab3ffb3"});
        linkedList.add(new String[]{"#C86EDF", "#26C86EDF", "#1AC86EDF"});
        linkedList.add(new String[]{"#808000", "#26808000", "#1A808000"});

        linkedList.add(new String[]{"#F0A30A", "#26F0A30A", "#1AF0A30A"});
        linkedList.add(new String[]{"#A04000", "#26A04000", "#1AA04000"});
        linkedList.add(new String[]{"#CCCCCC", "#26CCCCCC", "#1ACCCCCC"});
        linkedList.add(new String[]{"#76608A", "#2676608A", "#1A76608A"});
        linkedList.add(new String[]{"#87794E", "#2687794E", "#1A87794E"});
        linkedList.add(new String[]{"#D80073", "#26D80073", "#1AD80073"});
        linkedList.add(new String[]{"#6D8764", "#266D8764", "#1A6D8764"});
        linkedList.add(new String[]{"#825A2C", "#26825A2C", "#1A825A2C"});

        linkedList.add(new String[]{"#4d79ff", "#264d79ff", "#1A4d79ff"});
        linkedList.add(new String[]{"#ff6600", "#26ff6600", "#1Aff6600"});
        linkedList.add(new String[]{"#6A00FF", "#266A00FF", "#1A6A00FF"});
        linkedList.add(new String[]{"#1BA1E2", "#261BA1E2", "#1A1BA1E2"});
        return linkedList;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);
        // Colors are parsed again on every draw because setBrightness swaps only the string array,
        // not the paints.
        this.basePaint.setColor(Color.parseColor(this.colors[0]));
        this.outlinePaint.setColor(Color.parseColor(this.colors[1]));
        this.fillPaint.setColor(Color.parseColor(this.colors[2]));
        this.accentPaint.setColor(Color.parseColor(this.colors[2]));
        this.dotPaint.setColor(Color.parseColor(this.colors[2]));

        // The outline stroke is drawn first and the fill paint is drawn over it; the inner path
        // then gets the same outline with the accent stroke on top.
        canvas.drawPath(this.outerPath, this.outlinePaint);
        canvas.drawPath(this.outerPath, this.fillPaint);
        canvas.drawPath(this.innerPath, this.outlinePaint);
        canvas.drawPath(this.innerPath, this.accentPaint);
        // Each dot sits on the last point of one of the four inner polylines. Its radius is a
        // fixed 20 pixels, whatever the view size.
        canvas.drawCircle((float) this.unitXXLarge, (float) (this.unitQuarterHeight - this.unitSmall), 20.0f, this.dotPaint);
        canvas.drawCircle((float) this.unitThreeQuarter, (float) (this.unitLarge + this.unitHeight), 20.0f, this.dotPaint);
        canvas.drawCircle((float) (this.unitHalf - this.unitSmall), (float) (this.unitHeight - this.unitXLarge), 20.0f, this.dotPaint);
        canvas.drawCircle(this.unitXLarge5 + this.unitSmall, (float) (this.unitHeight - this.unitXLarge), 20.0f, this.dotPaint);
    }
}
