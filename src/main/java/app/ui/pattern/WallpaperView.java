/*
 * Draws a black background sprinkled with random dots, five pulsing spots with blurred crosses,
 * and a fixed outline figure of glowing paths placed by percentages of the view size. The
 * constructor fixes width, height, palette and every derived coordinate. onDraw calls drawPattern,
 * which advances the spot counters and calls drawSpot for each spot, then strokes the figure on
 * top. The phase, direction and spot position fields persist between onDraw calls, so each redraw
 * moves every spot one step through its grow and shrink cycle. colors[0] serves the figure and the
 * crosses, colors[1] the spot centres, and colors[2] the random dots.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import app.ui.pattern.mathutil.DrawUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public final class WallpaperView extends BaseColorView {
    /**
     * Reused for each segment group of the figure in onDraw and reset before each one.
     */
    public final Path path = new Path();
    public final String suffix;
    public final Paint strokePaint;
    /**
     * Used for the random dots and handed to drawSpot, which resets it for every spot.
     */
    public final Paint fillPaint;
    /**
     * Radii are fixed pixels, not scaled by size. The NORMAL filter (30) softens the spot crosses,
     * and the SOLID filter (8) keeps figure strokes opaque with a soft outer halo.
     */
    public final BlurMaskFilter blurSoft;
    public final BlurMaskFilter blurSolid;
    public final Random random;
    public final float dotRadius;
    /**
     * The spacing is width/40, and half of it is the peak radius a spot reaches before shrinking.
     */
    public final float spacing;
    public final float halfSpacing;
    public final float halfHeight;
    public final float width;
    public final float height;
    /**
     * These are fixed fractions of the view size, for example x48Pct is 518.4 and y48Pct is 921.6
     * for a 1080 by 1920 view.
     */
    public final float x48Pct;
    public final float x51Pct;
    public final float x45Pct;
    public final float x47Pct;
    public final float x55Pct;
    public final float x60Pct;
    public final float x35Pct;
    public final float x90Pct;
    public final float y48Pct;
    public final float y46Pct;
    public final float y54Pct;
    public final float y49Pct;
    public final float y51Pct;
    /**
     * Spot positions default to 0, so each spot first appears at the top-left corner until its
     * first relocation.
     */
    public float spot1X;
    public float spot2X;
    public float spot3X;
    public float spot4X;
    public float spot5X;
    public float spot1Y;
    public float spot2Y;
    public float spot3Y;
    public float spot4Y;
    public float spot5Y;
    /**
     * Each phase is both the spot's current radius and its step counter. The different start
     * values and floors keep the five spots out of step.
     */
    public float phase1 = 0.0f;
    public float phase2 = -4.0f;
    public float phase3 = -2.0f;
    public float phase4 = -6.0f;
    public float phase5 = -8.0f;
    /**
     * Written by drawSpot on every call; it holds only the most recent spot's cross half-length.
     */
    public float lineLength;
    public String[] colors;
    /**
     * false means the spot is growing, true means it is shrinking.
     */
    public Boolean direction1 = false;
    public Boolean direction2 = false;
    public Boolean direction3 = false;
    public Boolean direction4 = false;
    public Boolean direction5 = false;

    /**
     * Width and height must be at least 1, because drawPattern passes them to Random.nextInt,
     * which rejects a non-positive bound.
     */
    public WallpaperView(final int width, final int height, final int idx, final Context context, final String suffix) {
        super(context);
        this.suffix = suffix;

        // In the suffix branch the alphas 20 and 50 go through SharedHelpers.colorWithAlpha for
        // colors[0] and colors[2], and colors[1] comes from PathHelper.concat.
        if (idx == -1 && suffix != null) {
            this.colors = new String[]{com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), suffix),
                    PathHelper.concat("#", suffix),
                    com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(50, new StringBuilder("#"), suffix)};
        } else {
            final List<String[]> possibleColors = this.getPossibleColorList();
            // An out-of-range idx falls back to the first palette triple.
            if (possibleColors != null && idx >= 0 && idx < possibleColors.size()) {
                this.colors = possibleColors.get(idx);
            } else {
                this.colors = possibleColors.get(0);
            }
        }

        this.width = width;
        this.height = height;
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.blurSoft = new BlurMaskFilter(30, BlurMaskFilter.Blur.NORMAL);
        this.blurSolid = new BlurMaskFilter(8, BlurMaskFilter.Blur.SOLID);
        this.random = new Random();
        this.strokePaint.setStrokeWidth(3F);
        this.strokePaint.setColor(Color.parseColor(this.colors[0]));
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setPathEffect(new CornerPathEffect(30));
        this.halfHeight = this.height / 2f;
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // For width 1080: dotRadius 5.4, spacing 27, halfSpacing 13.5.
        this.dotRadius = this.width / 200f;
        this.spacing = this.width / 40f;
        this.halfSpacing = this.spacing / 2f;

        // These use the int parameter, which is multiplied as an int before the float division.
        this.x48Pct = width * 48 / 100f;
        this.x51Pct = width * 51 / 100f;
        this.x45Pct = width * 45 / 100f;
        this.x47Pct = width * 47 / 100f;
        this.x55Pct = width * 55 / 100f;
        this.x60Pct = width * 60 / 100f;
        this.x35Pct = width * 35 / 100f;
        this.x90Pct = width * 90 / 100f;
        this.y48Pct = height * 48 / 100f;
        this.y46Pct = height * 46 / 100f;
        this.y54Pct = height * 54 / 100f;
        this.y49Pct = height * 49 / 100f;
        this.y51Pct = height * 51 / 100f;
    }

    /**
     * Draws the dots first, then updates all five counters, then draws the spots over the dots.
     */
    private void drawPattern(final Canvas canvas) {
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setDither(true);
        this.fillPaint.setStrokeJoin(Paint.Join.ROUND);
        this.fillPaint.setStrokeCap(Paint.Cap.ROUND);
        this.fillPaint.setStrokeWidth(3f);
        this.fillPaint.setColor(Color.parseColor(this.colors[2]));

        // For width 1080 the loop draws 360 dots, each at a fresh random position, so no dot
        // layout survives between redraws.
        for (int i = 0; i < this.width / 3.0f; i++) {
            canvas.drawCircle(this.random.nextInt((int) this.width), this.random.nextInt((int) this.height), this.dotRadius, this.fillPaint);
        }

        this.fillPaint.setColor(Color.parseColor(this.colors[1]));
        this.fillPaint.setStrokeWidth(this.spacing / 2.0f);

        // Each spot grows up to half the spacing, then shrinks and jumps to a new random position
        if (!this.direction1) {
            // Trace with halfSpacing 13.5: phase1 rises from 0 to 14 over 14 calls, falls back to
            // 0 over 14 calls, then relocates, giving a 28-call cycle.
            this.phase1 += 1;
            if (this.phase1 >= this.halfSpacing) this.direction1 = true;
        } else {
            this.phase1 -= 1;
            if (this.phase1 <= 0) {
                this.direction1 = false;
                this.spot1X = this.random.nextInt((int) this.width);
                this.spot1Y = this.random.nextInt((int) this.height);
            }
        }

        if (!this.direction2) {
            this.phase2 += 1;
            if (this.phase2 >= this.halfSpacing) this.direction2 = true;
        } else {
            this.phase2 -= 1;
            // phase2 starts at -4 and needs 18 calls to reach 14. While its value is 0 or below,
            // the centre circle draws nothing.
            if (this.phase2 <= -2) {
                this.direction2 = false;
                this.spot2X = this.random.nextInt((int) this.width);
                this.spot2Y = this.random.nextInt((int) this.height);
            }
        }

        if (!this.direction3) {
            this.phase3 += 1;
            if (this.phase3 >= this.halfSpacing) this.direction3 = true;
        } else {
            this.phase3 -= 1;
            // The lower floors of -5, -6 and -8 keep those spots hidden longer before they
            // reappear elsewhere.
            if (this.phase3 <= -5) {
                this.direction3 = false;
                this.spot3X = this.random.nextInt((int) this.width);
                this.spot3Y = this.random.nextInt((int) this.height);
            }
        }

        if (!this.direction4) {
            this.phase4 += 1;
            if (this.phase4 >= this.halfSpacing) this.direction4 = true;
        } else {
            this.phase4 -= 1;
            if (this.phase4 <= -6) {
                this.direction4 = false;
                this.spot4X = this.random.nextInt((int) this.width);
                this.spot4Y = this.random.nextInt((int) this.height);
            }
        }

        if (!this.direction5) {
            this.phase5 += 1;
            if (this.phase5 >= this.halfSpacing) this.direction5 = true;
        } else {
            this.phase5 -= 1;
            // phase5 swings between -8 and 14, so each half of its cycle takes 22 calls.
            if (this.phase5 <= -8) {
                this.direction5 = false;
                this.spot5X = this.random.nextInt((int) this.width);
                this.spot5Y = this.random.nextInt((int) this.height);
            }
        }

        // Drawing happens after every counter has moved, so all spots reflect this call's phase.
        this.drawSpot(this.spot1X, this.spot1Y, this.phase1, this.spacing, canvas, this.fillPaint);
        this.drawSpot(this.spot2X, this.spot2Y, this.phase2, this.spacing, canvas, this.fillPaint);
        this.drawSpot(this.spot3X, this.spot3Y, this.phase3, this.spacing, canvas, this.fillPaint);
        this.drawSpot(this.spot4X, this.spot4Y, this.phase4, this.spacing, canvas, this.fillPaint);
        this.drawSpot(this.spot5X, this.spot5Y, this.phase5, this.spacing, canvas, this.fillPaint);
    }

    @Override
    public final void setBrightness(final int brightness) {
        // colors[0] is built by DrawUtils.appendAlphaHex, which receives brightness, 30 and the
        // builder, followed by the suffix. colors[2] takes brightness directly through
        // colorWithAlpha. invalidate triggers the redraw.
        final StringBuilder builder = new StringBuilder("#");
        DrawUtils.appendAlphaHex(brightness, 30, builder);
        this.colors = new String[]{builder.append(this.suffix).toString(), PathHelper.concat("#", this.suffix), com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(brightness, new StringBuilder("#"), this.suffix)};
        invalidate();
    }

    @Override
    public final void startPreview() {

    }

    /**
     * The phase serves as the centre radius, and Canvas draws nothing for a radius of 0 or less.
     * For phase 10, lineLength is 12, the cross arms run from x-12 to x+12, and the stroke width
     * is 96.
     */
    public final void drawSpot(final float x, final float y, final float patternPhase, final float spotSize, final Canvas canvas, final Paint paint) {
        this.lineLength = (2 + patternPhase);

        // Resetting removes the blur left by the previous spot's cross, so this centre circle is
        // drawn sharp.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor(this.colors[1]));
        paint.setStyle(Paint.Style.FILL);
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3.0F);
        canvas.drawCircle(x, y, patternPhase, paint);

        paint.setColor(Color.parseColor(this.colors[0]));
        paint.setStrokeWidth(this.lineLength * 8);
        paint.setMaskFilter(this.blurSoft);
        canvas.drawLine(x - this.lineLength, y, x + this.lineLength, y, paint);
        canvas.drawLine(x, y - this.lineLength, x, y + this.lineLength, paint);
        paint.setStrokeWidth(spotSize / 3.0f);
    }

    @Override
    public int getDefaultBrightness() {
        // The value 50 matches the alpha the constructor's suffix branch uses for colors[2].
        return 50;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // Builds a new list of 20 triples on each call: translucent, opaque and half-opaque forms
        // of one hue, selected by idx.
        final List<String[]> colors = new LinkedList<>();
        colors.add(new String[]{"#2687CEFA", "#87CEFA", "#7387CEFA"});
        colors.add(new String[]{"#26FFCD02", "#FFCD02", "#73FFCD02"});
        colors.add(new String[]{"#260BD318", "#0BD318", "#730BD318"});
        colors.add(new String[]{"#26FF0000", "#FF0000", "#73FF0000"});
        colors.add(new String[]{"#2601FDD7", "#01FDD7", "#7301FDD7"});
        colors.add(new String[]{"#26FF2D55", "#FF2D55", "#73FF2D55"});
        colors.add(new String[]{"#26C86EDF", "#C86EDF", "#73C86EDF"});
        colors.add(new String[]{"#26808000", "#808000", "#73808000"});
        colors.add(new String[]{"#26F0A30A", "#F0A30A", "#73F0A30A"});
        colors.add(new String[]{"#26A04000", "#A04000", "#73A04000"});
        colors.add(new String[]{"#26CCCCCC", "#CCCCCC", "#73CCCCCC"});
        colors.add(new String[]{"#2676608A", "#76608A", "#7376608A"});
        colors.add(new String[]{"#2687794E", "#87794E", "#7387794E"});
        colors.add(new String[]{"#26D80073", "#D80073", "#73D80073"});
        colors.add(new String[]{"#266D8764", "#6D8764", "#736D8764"});
        colors.add(new String[]{"#26825A2C", "#825A2C", "#73825A2C"});
        colors.add(new String[]{"#264d79ff", "#4d79ff", "#734d79ff"});
        colors.add(new String[]{"#26ff6600", "#ff6600", "#73ff6600"});
        colors.add(new String[]{"#266A00FF", "#6A00FF", "#736A00FF"});
        colors.add(new String[]{"#261BA1E2", "#1BA1E2", "#731BA1E2"});
        return colors;
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // The background is always black, independent of the palette.
        canvas.drawColor(Color.BLACK);
        // The pattern is drawn before the figure, so the figure strokes always sit on top of the
        // dots and spots.
        this.drawPattern(canvas);

        // The reset is needed because drawPattern and the stroke setup must not leave state on
        // this paint; it also clears the corner effect set in the constructor.
        this.strokePaint.reset();
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setColor(Color.parseColor(this.colors[0]));
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(this.width / 150.0F);
        this.strokePaint.setMaskFilter(this.blurSolid);

        this.path.reset();
        // For a 1080 by 1920 view this path starts at (518.4, 921.6) and turns through fixed
        // percentage points around the centre.
        this.path.moveTo(this.x48Pct, this.y48Pct);
        this.path.lineTo(this.x51Pct, this.y46Pct);
        this.path.lineTo(this.x51Pct, this.y54Pct);
        this.path.lineTo(this.x45Pct, this.halfHeight);
        this.path.lineTo(this.x47Pct, this.y49Pct);
        canvas.drawPath(this.path, this.strokePaint);

        this.path.reset();
        this.path.moveTo(this.width * 49 / 100f, this.height * 47 / 100f);
        this.path.lineTo(this.x47Pct, this.y46Pct);
        this.path.lineTo(this.x47Pct, this.y54Pct);
        // Java evaluates the argument first, so DrawUtils.lineToThenScale acts on the path before
        // the outer lineTo appends its point, and its return value becomes that point's x.
        this.path.lineTo(DrawUtils.lineToThenScale(this.path, this.width * 57 / 100.0f, this.halfHeight, this.width, 53, 100), this.y48Pct);
        canvas.drawPath(this.path, this.strokePaint);

        this.path.reset();
        this.path.moveTo(this.width * 50 / 100f, this.height * 45 / 100f);
        // The nested calls run innermost first. Each one's path operation is appended before the
        // enclosing call's, and the outer lineTo comes last.
        this.path.lineTo(DrawUtils.lineToThenScale(this.path, DrawUtils.lineToThenScale(this.path, this.x55Pct, DrawUtils.lineToThenScale(this.path, this.x55Pct, this.height * 43 / 100f, this.height, 57, 100), this.width, 40, 100), this.halfHeight, this.width, 42, 100), this.y49Pct);
        canvas.drawPath(this.path, this.strokePaint);

        this.path.reset();
        // The innermost call, DrawUtils.moveToThenScale, is evaluated before either lineTo on this
        // line, so its path operation comes first in the path.
        this.path.lineTo(this.x45Pct, DrawUtils.lineToThenScale(this.path, DrawUtils.lineToThenScale(this.path, this.x45Pct, DrawUtils.moveToThenScale(this.path, this.x45Pct, this.height * 42 / 100f, this.height, 40, 100), this.width, 65, 100), this.halfHeight, this.height, 60, 100));
        this.path.lineTo(this.x45Pct, this.y51Pct);
        canvas.drawPath(this.path, this.strokePaint);

        this.path.reset();
        // Kept in a local so its path operation happens before the lineTo chain on the next line.
        final float startY = DrawUtils.moveToThenScale(this.path, this.x45Pct, this.height * 56 / 100f, this.height, 63, 100);
        this.path.lineTo(DrawUtils.lineToThenScale(this.path, DrawUtils.lineToThenScale(this.path, this.x60Pct, DrawUtils.lineToThenScale(this.path, this.x60Pct, startY, this.height, 37, 100), this.width, 30, 100), this.halfHeight, this.width, 32, 100), this.y51Pct);
        canvas.drawPath(this.path, this.strokePaint);

        this.path.reset();
        this.path.moveTo(this.width * 38 / 100f, this.height * 69 / 100f);
        final float lowerY = DrawUtils.lineToThenScale(this.path, this.x35Pct, this.height * 70 / 100f, this.height, 30, 100);
        // The inner lineToThenScale calls run before the outer lineTo, so its point is appended
        // last.
        this.path.lineTo(this.x48Pct, DrawUtils.lineToThenScale(this.path, DrawUtils.lineToThenScale(this.path, this.x35Pct, lowerY, this.width, 93, 100), this.halfHeight, this.height, 65, 100));
        canvas.drawPath(this.path, this.strokePaint);

        this.path.reset();
        this.path.lineTo(this.x90Pct, DrawUtils.moveToThenScale(this.path, this.x90Pct, this.height * 90 / 100f, this.height, 95, 100));
        // The apex lies left of the view, at -108 for width 1080, so two edges of this path run
        // off-screen.
        this.path.lineTo(-this.width * 10 / 100.0f, this.halfHeight);
        // The final point is near the top, at 5% of the height (96 for height 1920).
        this.path.lineTo(this.x90Pct, DrawUtils.lineToThenScale(this.path, this.x90Pct, this.height * 5 / 100f, this.height, 55, 100));
        canvas.drawPath(this.path, this.strokePaint);
    }
}
