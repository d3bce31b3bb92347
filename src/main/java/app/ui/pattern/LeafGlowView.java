/*
 * Paints a glowing leaf over a scattered night sky. Black is painted first, then small white dots
 * and tinted four-pointed sparkles at random positions. Last comes a leaf rotated 45 degrees, with
 * a filled body, a blurred white glow, a sharp tinted edge, a dashed inner vein and two sparkles.
 * The shared Random rerolls every position on each onDraw. One Paint, Path and RectF are reused by
 * onDraw and drawCross, so drawCross sets its own style, color and stroke width.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RectF;

import app.ui.pattern.mathutil.DrawUtils;
import app.paint.InterpolationUtils;
import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public final class LeafGlowView extends BaseColorView {

    public final int width;
    public final int height;
    /**
     * unit is width/35 in integer division, so width 700 gives 20 and widths below 35 give 0;
     * stroke, dash, blur and dot sizes all derive from it.
     */
    public final int unit;

    public final Paint paint;
    public final Path path;
    public final BlurMaskFilter blurFilter;
    public final RectF bounds;
    public final DashPathEffect dashEffect;
    /**
     * unit/6 in integer division: unit 20 gives 3, and unit below 6 gives 0, which Paint draws as
     * a hairline.
     */
    public final int strokeWidth;
    public final Random random;

    /**
     * Index 0 tints sparkles, the leaf edge and the vein; index 1 is handed to
     * DrawHelper.setColorDraw for the leaf body.
     */
    public String[] colors;
    public final String colorCode;

    public int shapeSize;
    public int originX, originY;
    public int innerOffset;
    public int leafInset;
    public int edgeInset;
    public int controlInset;
    public int tipOffset;
    public int tipX;

    public LeafGlowView(int width, int height, int colorIndex, Context context, String colorCode) {
        super(context);
        this.colorCode = colorCode;

        // A custom color needs colorIndex -1 and a six-digit hex code, because the two-digit alpha
        // prefix plus the code must form #AARRGGBB for Color.parseColor. Otherwise an out-of-range
        // index falls back to the first preset, which is the only one.
        if (colorIndex == -1 && colorCode != null) {
            colors = new String[] {
                "#20" + colorCode,
                "#10" + colorCode
            };
        } else {
            List<String[]> colorOptions = getPossibleColorList();
            colors = (colorOptions != null && colorIndex >= 0 && colorIndex < colorOptions.size())
                ? colorOptions.get(colorIndex)
                : colorOptions.get(0);
        }

        this.width = width;
        this.height = height;
        this.unit = width / 35;
        this.strokeWidth = unit / 6;

        this.path = new Path();
        this.bounds = new RectF();
        this.random = new Random();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Dash and gap both equal strokeWidth, with phase unit/4: unit 20 gives 3-pixel dashes,
        // 3-pixel gaps and phase 5.
        this.dashEffect = new DashPathEffect(new float[]{strokeWidth, strokeWidth}, unit / 4.0f);
        this.blurFilter = new BlurMaskFilter(unit, BlurMaskFilter.Blur.NORMAL);
    }

    @Override
    public int getDefaultBrightness() {
        return 20;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> options = new LinkedList<>();
        options.add(new String[] { "#3300ff00", "#1A00ff00" });
        return options;
    }

    @Override
    public void setBrightness(int opacity) {
        // Both entries are rebuilt from colorCode, so any preset chosen in the constructor is
        // dropped.
        String alpha = LauncherUtils.toAlphaHex(opacity);
        colors = new String[] {
            "#" + alpha + colorCode,
            DrawUtils.appendAlphaColor(opacity, 10, new StringBuilder("#"), colorCode)
        };
        invalidate();
        return;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);
        Paint p = this.paint;
        p.setStyle(Style.FILL);
        p.setColor(Color.WHITE);

        // Random.nextInt throws on a bound that is not positive, so width and height must be at
        // least 1. The dot radius unit/15 is 1 for unit 20.
        for (int i = 0; i < 100; ++i) {
            canvas.drawCircle(
                this.random.nextInt(this.width),
                this.random.nextInt(this.height),
                this.unit / 15,
                p
            );
        }

        p.setColor(Color.parseColor(this.colors[0]));
        p.setStrokeWidth(strokeWidth);

        // Each pass draws sparkles of 3, 2 and 1 percent of width, 45 in all; width 700 gives arm
        // lengths 21, 14 and 7.
        for (int i = 0; i < 15; i++) {
            drawCross(canvas, random.nextInt(width), random.nextInt(height), width * 3 / 100, p);
            drawCross(canvas, random.nextInt(width), random.nextInt(height), width * 2 / 100, p);
            drawCross(canvas, random.nextInt(width), random.nextInt(height), width * 1 / 100, p);
        }

        p.setStyle(Style.STROKE);
        // Example with width 700 and height 1200: shapeSize 490, originX 455 and originY 360. The
        // rotation pivot is then (700, 605), and the leaf box starts at left 210, top 115.
        shapeSize = width * 70 / 100;
        originX = width * 65 / 100;
        originY = height * 30 / 100;

        canvas.save();
        canvas.rotate(-45, originX + shapeSize / 2, originY + shapeSize / 2);

        int left = originX - shapeSize / 2;
        int top = originY - shapeSize / 2;
        innerOffset = shapeSize * 50 / 100;
        leafInset = shapeSize * 35 / 100;
        edgeInset = shapeSize * 10 / 100;
        controlInset = shapeSize * 30 / 100;
        tipOffset = shapeSize * 70 / 100;
        tipX = shapeSize * 60 / 100;
        p.setStrokeWidth(strokeWidth);

        // The outline starts at the tip, 70 percent across and 10 percent down. It bulges out to
        // the 30 percent line on the way down and reaches the lower tip at 70 percent across. It
        // returns along the 50 percent line (tipX minus edgeInset), closing a crescent.
        Path p0 = path;
        p0.reset();
        p0.moveTo(left + tipOffset, top + edgeInset);
        p0.quadTo(
            left + controlInset,
            top + shapeSize * 20 / 100,
            left + controlInset,
            InterpolationUtils.percentOffset(shapeSize, 49, 100, top)
        );
        p0.quadTo(
            left + controlInset,
            InterpolationUtils.percentOffset(shapeSize, 80, 100, top),
            left + tipOffset,
            InterpolationUtils.percentOffset(shapeSize, 90, 100, top)
        );
        p0.quadTo(
            (left + tipX) - edgeInset,
            top + tipOffset,
            (left + tipX) - edgeInset,
            InterpolationUtils.percentOffset(shapeSize, 51, 100, top)
        );
        p0.quadTo(
            left + tipX - edgeInset,
            top + controlInset,
            left + tipOffset,
            top + edgeInset
        );

        // Filling black first covers the background sparkles inside the leaf before the
        // translucent body color is laid on.
        p.setStyle(Style.FILL);
        p.setColor(Color.BLACK);
        canvas.drawPath(p0, p);

        DrawHelper.setColorDraw(colors[1], p, canvas, p0, p);

        p.setStyle(Style.STROKE);
        p.setColor(Color.WHITE);
        // The blurred white stroke makes the glow; the p.reset that follows removes the mask
        // filter, so the next edge stroke is sharp.
        p.setMaskFilter(this.blurFilter);
        canvas.drawPath(p0, p);
        p.reset();
        p.setAntiAlias(true);
        p.setStyle(Style.STROKE);

        DrawUtils.applyColorStroke(colors[0], p, strokeWidth);

        canvas.drawPath(p0, p);
        p.setStrokeWidth(unit / 2);
        p0.reset();
        p0.moveTo(left + tipX, top + shapeSize * 20 / 100);
        p0.quadTo(left + leafInset, top + controlInset, left + leafInset, top + innerOffset);
        p0.quadTo(left + leafInset, top + tipOffset, left + tipX, InterpolationUtils.percentOffset(shapeSize, 80, 100, top));
        p.setPathEffect(this.dashEffect);
        canvas.drawPath(p0, p);
        // Resetting clears the dash effect, so the two sparkles below are drawn solid.
        p.reset();
        p.setAntiAlias(true);
        p.setStrokeWidth(unit / 2);
        p.setStyle(Style.STROKE);
        p.setColor(Color.parseColor(colors[0]));
        drawCross(canvas, left + innerOffset, left + tipX, shapeSize * 4 / 100, p);
        drawCross(canvas, left + innerOffset, left + shapeSize * 20 / 100, shapeSize * 4 / 100, p);
        p.setStrokeWidth(unit / 8);
        canvas.restore();
        return;
    }

    // Draws a four-pointed sparkle from a horizontal and a vertical thin ellipse.
    public void drawCross(Canvas canvas, int cx, int cy, int len, Paint p) {
        p.setStrokeWidth(strokeWidth);
        RectF r = this.bounds;
        // Each ellipse is 2*len long and always 4 pixels thick; len 21 at (100, 50) gives the box
        // 79..121 by 48..52.
        r.set(cx - len, cy - 2, cx + len, cy + 2);

        p.setStyle(Style.FILL);
        // Black under the translucent fill hides what lies beneath, so each sparkle shows the same
        // tint even where sparkles overlap.
        p.setColor(Color.BLACK);
        canvas.drawArc(r, 0, 360, false, p);
        p.setColor(Color.parseColor(colors[0]));
        canvas.drawArc(r, 0, 360, false, p);

        p.setStyle(Style.STROKE);
        p.setColor(Color.parseColor(colors[0]));
        canvas.drawArc(r, 0, 360, false, p);
        r.set(cx - 2, cy - len, cx + 2, cy + len);

        p.setStyle(Style.FILL);
        p.setColor(Color.BLACK);
        canvas.drawArc(r, 0, 360, false, p);
        p.setColor(Color.parseColor(colors[0]));
        canvas.drawArc(r, 0, 360, false, p);

        p.setStyle(Style.STROKE);
        p.setColor(Color.parseColor(colors[0]));
        canvas.drawArc(r, 0, 360, false, p);
        return;
    }

    @Override
    public void startPreview() {}
}
