/*
 * GaugeView draws a fixed decorative dial onto its canvas. The layers are a blurred glow, a
 * background grid, ring, spoke and segmented-ring ornaments, a toothed wheel, a band of small
 * squares, concentric rings with radial ticks and arc segments, and a padlock outline at the
 * center. All geometry scales from the size and height given at construction. The color strings in
 * `colors` are chosen by the constructor, rebuilt by setBrightness (which calls invalidate) and
 * read by index in onDraw. onDraw and its three helpers share one Path, one Paint and many scratch
 * fields, so the state each call leaves behind affects whatever is drawn next.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.BlurMaskFilter.Blur;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.Log;

import com.google.android.gms.internal.measurement.SharedHelpers;

import java.util.LinkedList;
import java.util.List;

import geometry.TrigUtils;
import app.paint.InterpolationUtils;
import app.ui.pattern.mathutil.DrawUtils;

public final class GaugeView extends BaseColorView {
    /**
     * Shared by onDraw and every helper, which reset or append to it in turn.
     */
    public final Path path;
    public final Paint paint;
    public final int size;
    public final int height;
    public final int centerX;
    public final int centerY;
    public final String colorHex;
    /**
     * One thirty-fifth of size with integer division, so size 1000 gives 28, not 28.57; every
     * stroke width is a fraction of it.
     */
    public final int strokeUnit;
    public final int arcOuterRadius;
    public final int arcInnerRadius;
    public final int midRingRadius;
    public final int tickRadius;
    public final int arcRadius;
    public final int hubRadius;
    public final int centerDotRadius;
    public final int knobRadius;
    public final int dotRadiusA;
    public final int dotRadiusB;
    public final BlurMaskFilter blurFilter;
    /**
     * Starts as the glow radius used by blurFilter, but onDraw reuses it for small circle radii,
     * so its value depends on how far the last draw got.
     */
    public float blurRadius;
    public int tickStep;
    public float ringRadius;
    /**
     * posX and posY hold the center of the ornament currently being drawn and are overwritten many
     * times in each onDraw.
     */
    public float posX;
    public float posY;
    /**
     * Counter reused by the square band and by the arc-segment loop; onDraw zeroes it before each
     * use.
     */
    public int dotCount;
    public float pointX;
    public float pointY;
    public float endX;
    public float endY;
    public float smallRadius;
    public float dotGap;
    public float dotOffset;
    /**
     * onDraw reads indices 0, 1 and 2, and drawRingOutline reads index 2.
     */
    public String[] colors;

    public GaugeView(Context context, int size, int height, int colorIndex, String colorHex, boolean translucent) {
        super(context);
        System.currentTimeMillis();
        this.colorHex = colorHex;
        // A custom color is used only when no palette index is given (-1) and a hex string exists;
        // any other combination falls through to the palette.
        if (colorIndex == -1 && colorHex != null) {
            if (translucent) {
                // Translucent variants join fixed prefixes to the hex string; the middle entry is
                // a fixed string and ignores colorHex.
                this.colors = new String[]{PathHelper.concatHex("#4D", colorHex), "#5DFFFFFF", PathHelper.concatHex("#5D", colorHex)};
            } else {
                // The alphas 10, 15 and 15 passed here match setBrightness called with the default
                // brightness of 15 for the last two entries.
                this.colors = new String[]{SharedHelpers.colorWithAlpha(10, new StringBuilder("#"), colorHex),
                        SharedHelpers.colorWithAlpha(15, new StringBuilder("#"), "FFFFFF"),
                        SharedHelpers.colorWithAlpha(15, new StringBuilder("#"), colorHex)};
            }
        } else {
            List<String[]> possibleColorList = this.getPossibleColorList();
            // An index outside the palette, for example 25 against the 20 entries, silently falls
            // back to entry 0.
            if (possibleColorList != null && colorIndex >= 0 && colorIndex < possibleColorList.size()) {
                this.colors = possibleColorList.get(colorIndex);
            } else {
                this.colors = possibleColorList.get(0);
            }
        }
        this.size = size;
        this.strokeUnit = size / 35;
        this.path = new Path();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.height = height;
        this.centerX = size / 2;
        this.centerY = height / 2;
        new RectF();
        // Each radius is a whole-number percentage of size. For size 1000 they give glow 300,
        // outer arc 240, hub 210, arc 190, center disc 160, mid ring 140, tick ring 130, tick ends
        // 120 and 100, and knob 90.
        this.blurRadius = size * 30 / 100.0F;
        this.ringRadius = size * 28 / 100.0F;
        this.arcOuterRadius = size * 24 / 100;
        this.arcInnerRadius = size * 18 / 100;
        this.midRingRadius = size * 14 / 100;
        this.tickRadius = size * 13 / 100;
        this.dotRadiusA = size * 12 / 100;
        this.dotRadiusB = size * 10 / 100;
        this.knobRadius = size * 9 / 100;
        this.hubRadius = size * 21 / 100;
        this.arcRadius = size * 19 / 100;
        this.centerDotRadius = size * 16 / 100;
        // The blur amount is fixed here from the initial blurRadius, so later reassignments of
        // blurRadius do not change the blur.
        this.blurFilter = new BlurMaskFilter(this.blurRadius, Blur.NORMAL);
    }

    @Override
    public final void startPreview() {
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // Twenty entries, each a one-element array holding an eight-digit hex string.
        LinkedList list = new LinkedList<>();
        list.add(new String[]{"#30FFCD02"});
        list.add(new String[]{"#30FF0000"});
        list.add(new String[]{"#300BD318"});
        list.add(new String[]{"#3087CEFA"});
        list.add(new String[]{"#3001FDD7"});
        list.add(new String[]{"#30b3ffb3"});
        list.add(new String[]{"#30C86EDF"});
        list.add(new String[]{"#30808000"});
        list.add(new String[]{"#30F0A30A"});
        list.add(new String[]{"#30A04000"});
        list.add(new String[]{"#30CCCCCC"});
        list.add(new String[]{"#3076608A"});
        list.add(new String[]{"#3087794E"});
        list.add(new String[]{"#30D80073"});
        list.add(new String[]{"#306D8764"});
        list.add(new String[]{"#30825A2C"});
        list.add(new String[]{"#304d79ff"});
        list.add(new String[]{"#30ff6600"});
        list.add(new String[]{"#306A00FF"});
        list.add(new String[]{"#301BA1E2"});
        return list;
    }

    @Override
    public int getDefaultBrightness() {
        return 15;
    }

    @Override
    public final void setBrightness(int brightness) {
        StringBuilder builder = new StringBuilder("#");
        DrawUtils.appendScaledValue(brightness, 5, builder);
        // Entry 0 takes its alpha digits from DrawUtils.appendScaledValue with factor 5. Entries 1
        // and 2 use colorWithAlpha on white and on colorHex. invalidate then schedules onDraw so
        // the new colors show.
        this.colors = new String[]{builder.append(this.colorHex).toString(), SharedHelpers.colorWithAlpha(brightness, new StringBuilder("#"), "FFFFFF"), SharedHelpers.colorWithAlpha(brightness, new StringBuilder("#"), this.colorHex)};
        this.invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fills the whole view with the same color value that is later used for the center disc.
        canvas.drawColor(-16777216);
        int size = this.size;
        float x30 = this.blurRadius = size * 30 / 100.0F;
        // The 65% x position is kept in glowX so it can be reused for a ring center near the
        // bottom after pointX changes.
        float glowX = this.pointX = size * 65 / 100.0F;
        int height = this.height;
        this.pointY = height * 45 / 100.0F;
        Paint paint = this.paint;
        Style fillStyle = Style.FILL;
        paint.setStyle(fillStyle);
        float unit = this.strokeUnit;
        float thinStroke = unit / 12.0F;
        paint.setStrokeWidth(thinStroke);
        paint.setColor(Color.parseColor(this.colors[2]));
        paint.setMaskFilter(this.blurFilter);
        canvas.drawCircle(this.pointX, this.pointY, this.blurRadius, paint);
        // reset clears the blur mask so nothing after the glow is blurred, but it also clears
        // anti-aliasing, which is turned back on next.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(fillStyle);
        paint.setStrokeWidth(thinStroke);
        paint.setColor(Color.parseColor(this.colors[2]));
        // Only the last style, width and color set here take effect, so the grid is drawn as thin
        // strokes in colors[0].
        paint.setStyle(Style.STROKE);
        paint.setStrokeWidth(thinStroke);
        paint.setColor(Color.parseColor(this.colors[0]));

        // background grid
        int gridSpan = size * 3;
        // The grid pitch is 3% of size with integer division, for example 30 px at size 1000. size
        // must be at least 34 for the step to be positive and the loops to advance.
        this.tickStep = gridSpan / 100;
        for (int y = 0; y < height; y += this.tickStep) {
            float lineY = y;
            canvas.drawLine(0.0F, lineY, size, lineY, paint);
        }
        for (int x = 0; x < size; x += this.tickStep) {
            float lineX = x;
            canvas.drawLine(lineX, 0.0F, lineX, height, paint);
        }

        DrawUtils.setStrokeFromHex(this.colors[2], paint, thinStroke);
        // Float 3% of size, with no truncation: 30 at size 1000. It becomes the radius of several
        // small shapes.
        float dotRadius = gridSpan / 100.0F;
        this.blurRadius = dotRadius;
        float x20 = size * 20 / 100.0F;
        this.posX = x20;
        canvas.drawCircle(x20, this.posY = height * 80 / 100.0F, dotRadius, paint);
        Path path = this.path;
        path.reset();
        // The line starts just outside the circle's right edge, offset by unit/24, so it does not
        // overlap the outline.
        path.moveTo(unit / 24.0F + (this.posX + this.blurRadius), this.posY);
        path.lineTo(this.posX * 2.0F, this.posY);
        SharedHelpers.lineToMulAdd(this.blurRadius, 2.0F, this.posY, path, this.posX * 3.0F);
        canvas.drawPath(path, paint);
        // At size 1000 and height 1500, posX is 200, posY is 1200 and blurRadius is 30, so this
        // circle has radius 10 and is centered at (610, 1260).
        float tailRadius = this.blurRadius / 3.0F;
        canvas.drawCircle(this.posX * 3.0F + tailRadius, this.blurRadius * 2.0F + this.posY, tailRadius, paint);

        float y40 = height * 40 / 100.0F;
        float width = size;
        float onePercent = width / 100.0F;
        canvas.drawCircle(x20, y40, onePercent, paint);
        float y30 = height * 30 / 100.0F;
        float twoPercent = size * 2 / 100.0F;
        // The connector runs from the top edge of the 1% circle at 40% height to the bottom edge
        // of the 2% circle at 30% height, so it touches both outlines.
        canvas.drawLine(x20, y40 - onePercent, x20, twoPercent + y30, paint);
        canvas.drawCircle(x20, y30, twoPercent, paint);
        float x40 = size * 40 / 100.0F;
        canvas.drawCircle(x40, y30, onePercent, paint);
        canvas.drawLine(twoPercent + x20, y30, x40 - onePercent, y30, paint);

        float fivePercent = this.smallRadius = size * 5 / 100.0F;
        this.ringRadius = dotRadius;
        this.posX = x20;
        // drawRingOutline resets the paint to colors[2], a thin stroke and stroke style, and the
        // cross lines below rely on that paint.
        this.drawRingOutline(x20, this.posY = height * 15 / 100.0F, fivePercent, dotRadius, canvas);
        // Spokes run between 2.5×ringRadius and 1.1×smallRadius, which is 75 and 55 at size 1000.
        this.drawSpokes(this.posX, this.posY, this.ringRadius * 250.0F / 100.0F, this.smallRadius * 110.0F / 100.0F, canvas);
        float crossX = this.posX;
        float crossY = this.posY;
        float halfCross = this.ringRadius / 2.0F;
        canvas.drawLine(crossX - halfCross, crossY, crossX + halfCross, crossY, paint);
        canvas.drawLine(crossX, crossY - halfCross, crossX, crossY + halfCross, paint);
        float ring = this.ringRadius;
        // Segment radii are 4× and 2.7× ringRadius, which is 120 and 81 at size 1000.
        this.drawSegmentedRing(400.0F * ring / 100.0F, ring * 270.0F / 100.0F, this.posX, this.posY, canvas);

        float x50 = this.posX = size * 50 / 100.0F;
        float y25 = height * 25 / 100.0F;
        this.posY = y25;
        this.drawRingOutline(x50, y25, this.smallRadius, this.ringRadius, canvas);
        this.drawSegmentedRing(this.ringRadius * 250.0F / 100.0F, this.smallRadius * 110.0F / 100.0F, this.posX, this.posY, canvas);

        float x90 = size * 90 / 100.0F;
        this.posX = x90;
        float y70 = height * 70 / 100.0F;
        this.posY = y70;
        this.drawRingOutline(x90, y70, this.smallRadius, this.ringRadius, canvas);
        this.drawSpokes(this.posX, this.posY, this.smallRadius, this.ringRadius, canvas);
        this.drawSpokes(this.posX, this.posY, this.ringRadius * 300.0F / 100.0F, this.smallRadius * 110.0F / 100.0F, canvas);

        // The outline circles use pointX (65% of size), but the segmented ring that follows is
        // centered on posX (30% of size).
        this.posX = x30;
        float y35 = this.posY = height * 35 / 100.0F;
        this.drawRingOutline(this.pointX, y35, this.smallRadius, this.ringRadius, canvas);
        float small = this.smallRadius;
        this.drawSegmentedRing(140.0F * small / 100.0F, small * 110.0F / 100.0F, this.posX, this.posY, canvas);

        float eightPercent = size * 8 / 100.0F;
        this.smallRadius = eightPercent;
        float sixPercent = this.ringRadius = size * 6 / 100.0F;
        float x60 = this.posX = size * 60 / 100.0F;
        // This y coordinate is the raw size value, not a fraction of height.
        this.posY = width;
        this.drawRingOutline(x60, width, eightPercent, sixPercent, canvas);
        this.drawRingOutline(this.posX = glowX, this.posY = height * 95 / 100.0F, this.smallRadius, this.ringRadius, canvas);
        crossX = this.posX;
        crossY = this.posY;
        halfCross = this.ringRadius / 2.0F;
        canvas.drawLine(crossX - halfCross, crossY, crossX + halfCross, crossY, paint);
        canvas.drawLine(crossX, crossY - halfCross, crossX, crossY + halfCross, paint);

        this.posX = x90;
        this.drawRingOutline(x90, this.posY = height * 5 / 100.0F, this.smallRadius, this.ringRadius, canvas);
        this.drawSpokes(this.posX = size * 80 / 100.0F, this.posY = y25, this.smallRadius, this.ringRadius, canvas);

        // The bottom-left ornament uses radii of 10% and 8% of size, so ringRadius is still 8%
        // when the center rings are drawn.
        float tenPercent = size * 10 / 100.0F;
        this.smallRadius = tenPercent;
        this.ringRadius = eightPercent;
        this.posX = tenPercent;
        this.drawSegmentedRing(tenPercent, eightPercent, tenPercent, this.posY = y70, canvas);
        this.drawSpokes(this.posX, this.posY, this.ringRadius, this.smallRadius / 2.0F, canvas);

        // toothed wheel around the center
        paint.setStyle(Style.FILL);
        paint.setColor(Color.parseColor(this.colors[2]));
        path.reset();
        int cx = this.centerX;
        int cy = this.centerY;
        // Nine teeth, at angles 2, 42, … 322. Each tooth is a 20° arc on arcRadius, then two lines
        // to the hub radius at angle+21 and angle+39 degrees. Because arcTo does not force a move,
        // the next arc is joined to the previous tooth by a straight line.
        for (int angle = 2; angle < 360; angle += 40) {
            int arcRadius = this.arcRadius;
            path.arcTo(cx - arcRadius, cy - arcRadius, cx + arcRadius, arcRadius + cy, angle, 20.0F, false);
            double hubRadius = this.hubRadius;
            double toothStart = (angle + 21) * 3.141592653589793 / 180.0;
            this.pointX = TrigUtils.cosOffset(toothStart, hubRadius, cx);
            this.pointY = (float) SharedHelpers.sinOffset(toothStart, hubRadius, cy);
            path.lineTo(this.pointX, this.pointY);
            double toothEnd = (angle + 39) * 3.141592653589793 / 180.0;
            this.pointX = TrigUtils.cosOffset(toothEnd, hubRadius, cx);
            this.pointY = (float) SharedHelpers.sinOffset(toothEnd, hubRadius, cy);
            path.lineTo(this.pointX, this.pointY);
        }
        // Closing joins the last tooth back to the start of the first arc, so the fill covers the
        // whole wheel.
        path.close();
        canvas.drawPath(path, paint);

        // vertical band of small squares
        paint.setColor(Color.parseColor(this.colors[1]));
        paint.setStyle(Style.FILL);
        // Squares are half of 1% of size wide and are spaced 1.6 times that apart. At size 1000
        // that is 5 px squares every 8 px, from x 380 to 620 and from y 10 down to height.
        this.dotGap = onePercent / 2.0F;
        this.dotOffset = onePercent;
        this.dotCount = 0;
        for (float dotX = size * 38 / 100.0F; dotX <= size * 62 / 100.0F; dotX += this.dotGap * 1.6F) {
            for (float dotY = this.dotOffset; dotY < height; dotY = this.dotGap * 1.6F + dotY) {
                int count = ++this.dotCount;
                // a few positions are left empty
                if (count != 10 && count != 12 && count != 120 && count != 140 && count != 60 && count != 65 && count != 1101 && count != 860
                        && count != 300 && count != 800 && count != 444 && count != 1500 && count != 350 && count != 2000 && count != 2500
                        && count != 2841 && count != 1620 && count != 1111 && count != 951 && count != 2013) {
                    float half = this.dotGap / 2.0F;
                    canvas.drawRect(dotX - half, dotY - half, half + dotX, half + dotY, paint);
                }
            }
            this.dotCount++;
        }
        Log.d("Count", "" + this.dotCount);

        paint.setColor(-16777216);
        float centerXf = cx;
        float centerYf = cy;
        // The disc covers the inner part of the toothed wheel and of the square band, leaving the
        // wheel as a band around it.
        canvas.drawCircle(centerXf, centerYf, this.centerDotRadius, paint);
        paint.setColor(Color.parseColor(this.colors[1]));
        paint.setStrokeCap(Cap.ROUND);
        paint.setStrokeWidth(unit / 3.0F);
        paint.setStyle(Style.STROKE);
        // This width replaces the unit/3 width just set; the round cap still applies to the ticks.
        paint.setStrokeWidth(unit / 14.0F);
        // ringRadius still holds 8% of size from the last ornament, so this ring has radius 80 at
        // size 1000.
        canvas.drawCircle(centerXf, centerYf, this.ringRadius, paint);
        canvas.drawCircle(centerXf, centerYf, this.tickRadius, paint);
        float mediumStroke = unit / 10.0F;
        paint.setStrokeWidth(mediumStroke);
        canvas.drawCircle(centerXf, centerYf, this.midRingRadius, paint);

        // radial ticks
        for (int angle = 0; angle < 360; angle += 3) {
            path.reset();
            double radians = angle * 3.141592653589793 / 180.0;
            double outer = this.dotRadiusA;
            this.pointX = TrigUtils.cosOffset(radians, outer, cx);
            this.pointY = (float) SharedHelpers.sinOffset(radians, outer, cy);
            double inner = this.dotRadiusB;
            this.endX = TrigUtils.cosOffset(radians, inner, cx);
            this.endY = (float) SharedHelpers.sinOffset(radians, inner, cy);
            path.moveTo(this.pointX, this.pointY);
            path.lineTo(this.endX, this.endY);
            canvas.drawPath(path, paint);
        }

        paint.setColor(Color.parseColor(this.colors[2]));
        this.dotCount = 0;
        // The body only builds each segment. The loop update passes the path, canvas and paint to
        // DrawUtils.drawArcStep with step 30 and uses its return value as the next angle.
        for (int angle = 2; angle < 360; angle = DrawUtils.drawArcStep(path, canvas, path, paint, angle, 30)) {
            int count = this.dotCount;
            // Odd counts other than 3 are filled, so segments 1, 5, 7, 9 and 11 are solid and the
            // rest are outlined.
            if (count % 2 != 0 && count != 3) {
                paint.setStyle(Style.FILL);
            } else {
                paint.setStyle(Style.STROKE);
            }
            this.dotCount++;
            path.reset();
            int outer = this.arcOuterRadius;
            // Each segment runs 24° along the outer radius, then back along the inner radius,
            // between 240 and 180 px at size 1000.
            path.arcTo(cx - outer, cy - outer, cx + outer, outer + cy, angle, 24.0F, false);
            int inner = this.arcInnerRadius;
            path.arcTo(cx - inner, cy - inner, cx + inner, inner + cy, angle + 24, -24.0F, false);
        }
        // The knob is drawn with whatever style the last segment left on the paint.
        canvas.drawCircle(centerXf, centerYf, this.knobRadius, paint);

        // padlock in the middle
        paint.setStyle(Style.STROKE);
        paint.setStrokeWidth(mediumStroke);
        paint.setColor(Color.parseColor(this.colors[2]));
        this.smallRadius = twoPercent;
        float middleX = width / 2.0F;
        this.pointX = middleX;
        // The shackle is centered 4% of size above the vertical middle, for example at (500, 710)
        // for size 1000 and height 1500.
        this.pointY = height / 2.0F - size * 4 / 100.0F;
        path.reset();
        // Upper half-circle of the shackle, swept clockwise from the left side to the right.
        path.addArc(this.pointX - this.smallRadius, this.pointY - this.smallRadius, this.pointX + this.smallRadius, this.pointY + this.smallRadius, 180.0F, 180.0F);
        path.lineTo(this.pointX + this.smallRadius, this.pointY + this.smallRadius);
        path.lineTo(this.smallRadius / 2.0F + this.pointX, this.pointY + this.smallRadius);
        DrawUtils.lineToOffset(this.smallRadius, 4.0F, this.pointY, path, this.smallRadius / 2.0F + this.pointX);
        float innerArc = this.smallRadius / 2.0F;
        // The inner arc of half the radius is traced back from right to left, which gives the
        // shackle a wall half of smallRadius thick.
        path.arcTo(this.pointX - innerArc, this.pointY - innerArc, innerArc + this.pointX, innerArc + this.pointY, 0.0F, -180.0F, false);
        path.lineTo(this.pointX - this.smallRadius / 2.0F, this.pointY + this.smallRadius);
        DrawUtils.lineToBelow(this.pointY, this.smallRadius, path, this.pointX - this.smallRadius);
        canvas.drawPath(path, paint);

        this.ringRadius = dotRadius;
        this.pointX = middleX;
        float bodyY = PathHelper.mapValue(middleX, 12.0F, 100.0F, this.pointY);
        this.pointY = bodyY;
        // The lock body is a square with half-side dotRadius (3% of size) and corner radius a
        // quarter of that.
        float corner = dotRadius / 4.0F;
        canvas.drawRoundRect(middleX - dotRadius, bodyY - dotRadius, middleX + dotRadius, bodyY + dotRadius, corner, corner, paint);

        this.smallRadius = onePercent;
        this.ringRadius = dotRadius;
        path.reset();
        float keyhole = this.ringRadius;
        DrawUtils.moveToScaled(keyhole, 2.0F, this.pointY + keyhole, path, this.pointX - keyhole / 5.0F);
        DrawUtils.lineToScaled(keyhole, 2.0F, this.pointY + keyhole, path, keyhole / 5.0F + this.pointX);
        // The keyhole circle has radius 80% of 1% of size (8 px at size 1000). It sweeps 300° back
        // from 60°, leaving an opening where the slot lines join.
        float keyholeRadius = 80.0F * this.smallRadius / 100.0F;
        path.arcTo(this.pointX - keyholeRadius, InterpolationUtils.interpolate(this.smallRadius, 160.0F, 100.0F, this.pointY), keyholeRadius + this.pointX, this.pointY, 60.0F, -300.0F, false);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Draws twelve outlined ring segments, each 24° wide with 6° gaps, starting at 2°. It sets
     * only the stroke style, so the color and width come from earlier calls. The shared path is
     * reset for each segment.
     */
    public final void drawSegmentedRing(float outerRadius, float innerRadius, float cx, float cy, Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Style.STROKE);
        for (int start = 2; start < 360; start += 30) {
            Path ringPath = this.path;
            ringPath.reset();
            ringPath.arcTo(cx - outerRadius, cy - outerRadius, cx + outerRadius, cy + outerRadius, start, 24.0F, false);
            ringPath.arcTo(cx - innerRadius, cy - innerRadius, cx + innerRadius, cy + innerRadius, start + 24, -24.0F, false);
            ringPath.close();
            canvas.drawPath(ringPath, paint);
        }
    }

    /**
     * Always switches the shared paint to colors[2], a thin stroke and stroke style, which changes
     * the paint for any drawing done after it.
     */
    public final void drawRingOutline(float cx, float cy, float innerRadius, float outerRadius, Canvas canvas) {
        Paint paint = this.paint;
        paint.setColor(Color.parseColor(this.colors[2]));
        paint.setStrokeWidth(this.strokeUnit / 12.0F);
        paint.setStyle(Style.STROKE);
        canvas.drawCircle(cx, cy, innerRadius, paint);
        canvas.drawCircle(cx, cy, outerRadius, paint);
    }

    /**
     * Adds 72 spokes, one every 5°, to the shared path between the two radii and draws them in one
     * call. The path is cleared only after drawing, so anything already in it is drawn along with
     * the spokes.
     */
    public final void drawSpokes(float cx, float cy, float radius1, float radius2, Canvas canvas) {
        Path spokePath = this.path;
        for (int step = 0; step < 360; step += 5) {
            double angle = step * 3.141592653589793 / 180.0;
            this.pointX = TrigUtils.cosOffset(angle, radius1, cx);
            this.pointY = (float) SharedHelpers.sinOffset(angle, radius1, cy);
            this.endX = TrigUtils.cosOffset(angle, radius2, cx);
            this.endY = (float) SharedHelpers.sinOffset(angle, radius2, cy);
            spokePath.moveTo(this.pointX, this.pointY);
            spokePath.lineTo(this.endX, this.endY);
        }
        canvas.drawPath(spokePath, this.paint);
        spokePath.reset();
    }
}
