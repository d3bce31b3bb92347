package app.ui.pattern;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.gms.internal.measurement.SharedHelpers;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import mathutil.PathRenderer;

/**
 * Decorative pattern view rendering blurred dots and groups of stroked rings.
 *
 * <p><b>Rendering layers (bottom to top):</b></p>
 * <ol>
 *   <li>Solid black background.</li>
 *   <li>100 small dots in {@code colors[1]} scattered at random.</li>
 *   <li>5 large blurred circles in {@code colors[1]}.</li>
 *   <li>25 medium blurred circles in {@code colors[2]}.</li>
 *   <li>Five plain stroked circles in {@code colors[0]}.</li>
 *   <li>Ring groups at rotated angles (the main visual element):
 *       each ring has a black stroke, a white blurred glow and a thin stroke in {@code colors[0]}.</li>
 * </ol>
 *
 * <p><b>Color scheme:</b></p>
 * <ul>
 *   <li>{@code colors[0]} — ring stroke color.
 *       In the alternate scheme: {@code "#73" + colorCode}.</li>
 *   <li>{@code colors[1]} — dot and glow color.
 *       In the alternate scheme: {@code "#8Cffffff"}.</li>
 *   <li>{@code colors[2]} — accent blob color: {@code "#" + colorCode}.</li>
 * </ul>
 */
public final class BlurRingView extends BaseColorView {

    /** Color array: [0]=ring strokes, [1]=dots and glow blobs, [2]=accent blobs. */
    public String[] colors;

    /** Base color hex, used when recalculating brightness. */
    public final String colorCode;

    /** Pre-allocated Paint reused across all drawing calls. */
    public final Paint paint;

    /** Shared blur mask filter applied to glow rings and blob circles. */
    public final BlurMaskFilter blurFilter;

    /** Pre-allocated RectF reused for arc drawing. */
    public final RectF arcBounds;

    /** View width in pixels — stored for onDraw calculations. */
    public final int width;

    /** View height in pixels — stored for onDraw calculations. */
    public final int height;

    /**
     * Blur radius calculated as {@code viewWidth / 35}.
     * Also scales the dot radii and the ring stroke width.
     */
    public final int blurRadius;

    // ── Precomputed size units derived from viewWidth in the constructor ──

    /** 5 % of viewWidth. */
    public final int unitSmall;

    /** 15 % of viewWidth. */
    public final int unitMedium;

    /** 20 % of viewWidth. */
    public final int unitLarge;

    /** 25 % of viewWidth — outer radius of the ring groups. */
    public final int unitXLarge;

    // ── Temporary position tracking fields used during draw ──

    /** Pixel x of the last drawn element center (mutable scratch field). */
    public int currentX;

    /** Pixel y of the last drawn element center (mutable scratch field). */
    public int currentY;


    /**
     * Constructs and configures all drawing resources.
     *
     * @param context   Android context
     * @param viewWidth pixel width of the view
     * @param viewHeight pixel height of the view
     * @param colorIndex color set selector, or -1 for dynamic theme color
     * @param colorCode base color hex string (may be null)
     * @param useAlternateScheme if true with colorIndex==-1, uses the alternate color scheme
     */
    public BlurRingView(final Context context, final int viewWidth, final int viewHeight,
                        final int colorIndex, final String colorCode, final boolean useAlternateScheme) {
        super(context);

        this.colorCode = colorCode;
        // The dynamic scheme needs both the -1 selector and a non-null code; -1 with a null code
        // takes the preset branch and ends up on set 0.
        if (colorIndex == -1 && colorCode != null) {
            this.colors = new String[]{SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), colorCode),
                    SharedHelpers.colorWithAlpha(30, new StringBuilder("#"), "ffffff"), StringUtil.concat("#", colorCode)};
            if (useAlternateScheme) {
                // The alternate scheme replaces the whole array built just above, so only the
                // accent entry "#" + colorCode is shared by both schemes.
                this.colors = new String[]{StringUtil.concat("#73", colorCode), "#8Cffffff", StringUtil.concat("#", colorCode)};
            }
        } else {
            List<String[]> colorList = getPossibleColorList();
            if (colorList != null && colorIndex >= 0 && colorIndex < colorList.size()) {
                this.colors = colorList.get(colorIndex);
            } else {
                // An index outside the list, or any index when colorCode is null, falls back to
                // the first color set; the list here always has one entry, so get(0) does not
                // fail.
                this.colors = colorList.get(0);
            }
        }
        this.width = viewWidth;
        this.height = viewHeight;
        // Integer division: a 700-pixel width gives 20, while any width under 35 gives 0, and
        // BlurMaskFilter does not accept a zero radius.
        this.blurRadius = viewWidth / 35;

        // Size units scale with width only, so on a 1000-pixel width the units are 50, 150, 200
        // and 250 whatever the height.
        this.unitSmall = viewWidth * 5 / 100;
        this.unitMedium = viewWidth * 15 / 100;
        this.unitLarge = viewWidth * 20 / 100;
        this.unitXLarge = viewWidth * 25 / 100;

        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.arcBounds = new RectF();
        // One filter instance is shared by every blurred draw, so its radius is fixed at
        // construction and does not follow later size changes.
        this.blurFilter = new BlurMaskFilter(this.blurRadius, BlurMaskFilter.Blur.NORMAL);
    }

    @Override
    public final void setBrightness(final int brightness) {
        StringBuilder builder = new StringBuilder("#");
        // The brightness is written as decimal digits straight after "#", so it becomes the
        // leading alpha part of colors[0] in front of the base code.
        PathRenderer.appendNumber(brightness, 10, builder);
        String code = this.colorCode;
        // colors[0] and colors[1] follow the brightness, while colors[2] always stays "#" +
        // colorCode at the base opacity.
        colors = new String[]{builder.append(code).toString(),
                SharedHelpers.colorWithAlpha(brightness, new StringBuilder("#"), "ffffff"), StringUtil.concat("#", code)};
        invalidate();
    }

    @Override
    public final void startPreview() {}

    @Override
    public int getDefaultBrightness() {
        return 30;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        LinkedList<String[]> linkedList = new LinkedList<>();
        linkedList.add(new String[]{"#3300ff00", "#4Dffffff", "#00ff00"});
        return linkedList;
    }

    /**
     * Draws a single ellipse three times: a black stroke, a white blurred stroke,
     * and a thin stroke in {@code colors[0]}.
     *
     * @param canvas      target canvas
     * @param cx          center x in pixels
     * @param cy          center y in pixels
     * @param radiusX     horizontal half-diameter of the ellipse bounding box
     * @param radiusY     vertical half-diameter of the ellipse bounding box
     * @param p           Paint to draw with; reset during drawing
     */
    public final void drawRing(final Canvas canvas, final int cx, final int cy,
                               final int radiusX, final int radiusY, final Paint p) {
        final RectF oval = this.arcBounds;
        // The oval spans 2*radiusX by 2*radiusY around (cx, cy); arcBounds is shared, so this call
        // overwrites whatever bounds were set before.
        oval.set(cx - radiusX, cy - radiusY, cx + radiusX, cy + radiusY);
        p.setStyle(Paint.Style.STROKE);
        p.setColor(Color.BLACK);
        canvas.drawArc(oval, 0, 360, false, p);
        p.setStyle(Paint.Style.STROKE);
        p.setMaskFilter(this.blurFilter);
        p.setColor(Color.WHITE);
        canvas.drawArc(oval, 0, 360, false, p);
        // reset() clears the blur filter and the stroke width set earlier, so anti-aliasing,
        // stroke style and width have to be set again before the thin stroke.
        p.reset();
        p.setAntiAlias(true);
        p.setColor(Color.WHITE);
        p.setStyle(Paint.Style.STROKE);
        // Integer division: blurRadius 20 gives a width of 2, and a blurRadius under 8 gives 0,
        // which Android draws as a hairline.
        p.setStrokeWidth(this.blurRadius / 8);
        p.setColor(Color.parseColor(colors[0]));
        canvas.drawArc(oval, 0, 360, false, p);
    }

    /**
     * Draws the same ring at three rotation angles: +45°, -45°, and 0°.
     * Each ring is drawn inside {@link Canvas#save()}/{@link Canvas#rotate}/{@link Canvas#restore()}
     * so that each rotation does not affect subsequent draws.
     *
     * <p>Rotation center: via the three-argument form of {@link Canvas#rotate(float,float,float)}.</p>
     *
     * @param canvas      target canvas
     * @param cx          center x in pixels
     * @param cy          center y in pixels
     * @param radiusX     horizontal half-diameter of the ellipse bounding box
     * @param radiusY     vertical half-diameter of the ellipse bounding box
     * @param p           pre-configured Paint
     */
    public final void drawRotatedRings(final Canvas canvas, final int cx, final int cy,
                                       final int radiusX, final int radiusY, final Paint p) {
        canvas.save();
        canvas.rotate(45.0f, (float) cx, (float) cy);
        drawRing(canvas, cx, cy, radiusX, radiusY, p);
        canvas.restore();
        canvas.save();
        canvas.rotate(-45.0f, (float) cx, (float) cy);
        drawRing(canvas, cx, cy, radiusX, radiusY, p);
        canvas.restore();
        canvas.save();
        // A rotation of 0 leaves the canvas as it is; the save/restore pair still keeps the three
        // draws symmetric.
        canvas.rotate(0.0f, (float) cx, (float) cy);
        drawRing(canvas, cx, cy, radiusX, radiusY, p);
        canvas.restore();
    }

    /**
     * Draws a group of three ellipses sharing the horizontal radius {@code radiusX}.
     * The first one (a circle) is drawn with the following layers:
     * <ol>
     *   <li>Black stroke.</li>
     *   <li>Stroke in {@code colors[0]}.</li>
     *   <li>White blurred stroke (glow).</li>
     * </ol>
     * The other two are each drawn with a black stroke, a white blurred stroke and a
     * thin stroke in {@code colors[0]}; the last of these thin strokes also
     * covers the previous ellipse.
     *
     * <p>The RectF is reused across radii (reset with {@link RectF#set}).</p>
     *
     * @param canvas      target canvas
     * @param cx          center x in pixels
     * @param cy          center y in pixels
     * @param radiusX     horizontal half-diameter of all ellipses, vertical one of the first
     * @param radiusY     vertical half-diameter of the second ellipse
     * @param radiusZ     vertical half-diameter of the third ellipse
     * @param p           Paint to draw with; reset during drawing
     */
    public final void drawRingGroup(final Canvas canvas, final int cx, final int cy,
                                    final int radiusX, final int radiusY, final int radiusZ, final Paint p) {
        p.setStyle(Paint.Style.STROKE);
        p.setColor(Color.BLACK);
        final RectF oval = this.arcBounds;
        // The first oval is a circle, since radiusX is used for both axes.
        oval.set(cx - radiusX, cy - radiusX, cx + radiusX, cy + radiusX);
        canvas.drawArc(oval, 0, 360, false, p);
        p.setStyle(Paint.Style.STROKE);
        p.setColor(Color.parseColor(colors[0]));
        canvas.drawArc(oval, 0, 360, false, p);
        // The filter stays on until reset() below, so the colored stroke above is drawn without
        // blur and the white stroke with it.
        p.setMaskFilter(this.blurFilter);
        p.setColor(Color.WHITE);
        canvas.drawArc(oval, 0, 360, false, p);
        p.reset();
        p.setAntiAlias(true);
        p.setColor(Color.WHITE);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(this.blurRadius / 8);
        p.setStyle(Paint.Style.STROKE);
        p.setColor(Color.parseColor(colors[0]));
        oval.set(cx - radiusX, cy - radiusY, cx + radiusX, cy + radiusY);
        // The colors[0] set just above is overwritten here before any draw, so the second oval
        // gets its black outline first.
        p.setColor(Color.BLACK);
        canvas.drawArc(oval, 0, 360, false, p);
        p.setStyle(Paint.Style.STROKE);
        p.setMaskFilter(this.blurFilter);
        p.setColor(Color.WHITE);
        canvas.drawArc(oval, 0, 360, false, p);
        p.reset();
        p.setAntiAlias(true);
        p.setColor(Color.WHITE);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(this.blurRadius / 8);
        p.setStyle(Paint.Style.STROKE);
        p.setColor(Color.parseColor(colors[0]));
        canvas.drawArc(oval, 0, 360, false, p);
        // The thin colors[0] stroke drawn just above used the second oval's bounds; the third
        // oval's bounds are only set here.
        oval.set(cx - radiusX, cy - radiusZ, cx + radiusX, cy + radiusZ);
        p.setColor(Color.BLACK);
        canvas.drawArc(oval, 0, 360, false, p);
        p.setStyle(Paint.Style.STROKE);
        p.setMaskFilter(this.blurFilter);
        p.setColor(Color.WHITE);
        canvas.drawArc(oval, 0, 360, false, p);
        p.reset();
        p.setAntiAlias(true);
        p.setColor(Color.WHITE);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(this.blurRadius / 8);
        p.setColor(Color.parseColor(colors[0]));
        canvas.drawArc(oval, 0, 360, false, p);
    }

    /**
     * Renders the complete decorative pattern.
     *
     * <p>Draw sequence:</p>
     * <ol>
     *   <li>Black background.</li>
     *   <li>100 tiny non-blurred dots in {@code colors[1]}.</li>
     *   <li>5 large blurred blobs in {@code colors[1]}.</li>
     *   <li>25 medium-radius blurred blobs in {@code colors[2]}.</li>
     *   <li>Five stroked circles in {@code colors[0]}.</li>
     *   <li>Three rotated ring groups and four sets of rotated rings.</li>
     * </ol>
     */
    @Override
    public final void onDraw(final Canvas canvas) {
        // Each pass paints the background again, so nothing from the previous frame shows through.
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.parseColor(colors[1]));
        for (int i3 = 0; i3 < 100; i3++) {
            // A new Random for each coordinate means the dots move to new spots on every redraw;
            // nextInt throws if width or height is 0.
            canvas.drawCircle((float) new Random().nextInt(this.width), (float) new Random().nextInt(this.height), (float) (this.blurRadius / 15), this.paint);
        }
        this.paint.setColor(Color.parseColor(colors[1]));
        // The filter is set once and stays on for both blob loops below until the reset after
        // them.
        this.paint.setMaskFilter(this.blurFilter);
        for (int i4 = 0; i4 < 5; i4++) {
            canvas.drawCircle((float) new Random().nextInt(this.width), (float) new Random().nextInt(this.height), (float) this.blurRadius, this.paint);
        }
        this.paint.setColor(Color.parseColor(colors[2]));
        for (int i5 = 0; i5 < 25; i5++) {
            // With blurRadius 20 these accent blobs have radius 10, half the size of the colors[1]
            // blobs.
            canvas.drawCircle((float) new Random().nextInt(this.width), (float) new Random().nextInt(this.height), (float) (this.blurRadius / 2), this.paint);
        }
        // reset() drops the blur filter and the fill style, so the five circles below are plain
        // thin strokes.
        this.paint.reset();
        this.paint.setAntiAlias(true);
        this.paint.setStrokeWidth((float) (this.blurRadius / 8));
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(Color.parseColor(colors[0]));
        this.currentX = (this.width * 95) / 100;
        this.currentY = (this.height * 45) / 100;
        canvas.drawCircle((float) this.currentX, (float) this.currentY, (float) this.unitLarge, this.paint);
        this.currentX = (this.width * 50) / 100;
        this.currentY = (this.height * 3) / 100;
        canvas.drawCircle((float) this.currentX, (float) this.currentY, (float) this.unitMedium, this.paint);
        this.currentX = this.unitSmall;
        this.currentY = (this.height * 75) / 100;
        canvas.drawCircle((float) this.currentX, (float) this.currentY, (float) this.unitLarge, this.paint);
        this.currentX = this.unitSmall;
        this.currentY = (this.height * 45) / 100;
        canvas.drawCircle((float) this.currentX, (float) this.currentY, (float) this.unitLarge, this.paint);
        // Centered on the bottom-right corner, so only a quarter of this circle falls inside the
        // view.
        this.currentX = this.width;
        this.currentY = this.height;
        canvas.drawCircle((float) this.currentX, (float) this.currentY, (float) this.unitLarge, this.paint);
        this.currentX = (this.width * 90) / 100;
        this.currentY = (this.height * 5) / 100;
        // Each group is rotated about its own center, so its position does not change, only its
        // orientation.
        canvas.save();
        canvas.rotate(-35.0f, (float) this.currentX, (float) this.currentY);
        drawRingGroup(canvas, this.currentX, this.currentY, this.unitXLarge, this.unitMedium, this.unitSmall, this.paint);
        canvas.restore();
        this.currentX = (this.width * 30) / 100;
        this.currentY = (this.height * 90) / 100;
        canvas.save();
        canvas.rotate(35.0f, (float) this.currentX, (float) this.currentY);
        drawRingGroup(canvas, this.currentX, this.currentY, this.unitXLarge, this.unitMedium, this.unitSmall, this.paint);
        canvas.restore();
        // Centered on the left edge, so roughly half of this group falls outside the view.
        this.currentX = 0;
        this.currentY = (this.height * 30) / 100;
        canvas.save();
        canvas.rotate(35.0f, (float) this.currentX, (float) this.currentY);
        drawRingGroup(canvas, this.currentX, this.currentY, this.unitXLarge, this.unitMedium, this.unitSmall, this.paint);
        canvas.restore();
        this.currentX = (this.width * 50) / 100;
        this.currentY = (this.height * 50) / 100;
        // The center rings use a 30 % by 10 % width ellipse; on a 1000-pixel width that is radii
        // 300 and 100, each drawn at +45°, -45° and 0°.
        drawRotatedRings(canvas, this.currentX, this.currentY, (this.width * 30) / 100, (this.width * 10) / 100, this.paint);
        this.currentX = this.unitMedium;
        this.currentY = (this.height * 5) / 100;
        // The outer rotation stacks on the ±45° turns inside drawRotatedRings, giving the rings
        // final angles of 75°, -15° and 30°.
        canvas.save();
        canvas.rotate(30.0f, (float) this.currentX, (float) this.currentY);
        drawRotatedRings(canvas, this.currentX, this.currentY, this.unitLarge, this.unitSmall, this.paint);
        canvas.restore();
        this.currentX = (this.width * 55) / 100;
        this.currentY = (this.height * 25) / 100;
        canvas.save();
        canvas.rotate(-45.0f, (float) this.currentX, (float) this.currentY);
        drawRotatedRings(canvas, this.currentX, this.currentY, this.unitLarge, this.unitSmall, this.paint);
        canvas.restore();
        this.currentX = (this.width * 85) / 100;
        this.currentY = (this.height * 75) / 100;
        canvas.save();
        canvas.rotate(-45.0f, (float) this.currentX, (float) this.currentY);
        drawRotatedRings(canvas, this.currentX, this.currentY, this.unitLarge, this.unitSmall, this.paint);
        canvas.restore();

    }
}
