/*
 * Draws a static dial-style picture in one tint, colors[0], on a black background: a hexagon mesh,
 * a blurred dark band, top and bottom strips with tick marks, a segmented dial, and several
 * smaller ring, gauge, spinner and ray figures. The constructor picks the tint either from a
 * caller-given suffix or by index from the 21-entry list, and setBrightness replaces it and
 * redraws. onDraw runs the whole sequence, then calls drawSpinner, drawGauge, drawRays and
 * drawTicks in that order. They all share one Paint, one Path and the scratch geometry fields, so
 * each helper overwrites those fields and relies on paint state left by the step before it.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.BlurMaskFilter.Blur;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;

import app.icons.DrawHelpers;
import app.paint.ColorUtil;
import app.util.LauncherUtils;
import com.google.android.gms.internal.measurement.CommonHelpers;
import java.util.LinkedList;
import java.util.List;
import mathutil.PathRenderer;

/**
 * Every dimension is a fixed percentage of size (the width) or of height, so the picture scales
 * with the view; e.g. size 600 gives strokeUnit 13 and markLength 66.
 */
public final class ColorDialView extends BaseColorView {
    /**
     * Only the first entry is ever read, as the tint for all coloured drawing; the constructor and
     * setBrightness always store one-element arrays.
     */
    public String[] colors;
    /**
     * One Paint is reused for every shape, so each step must set its own style, width and mask
     * filter or inherit whatever the previous step left.
     */
    public final Paint paint;
    /**
     * One Path is reused too; every figure resets it before adding contours, except the hexagon
     * mesh, which adds all its cells before a single draw.
     */
    public final Path path;
    /**
     * Width in pixels taken from the constructor's measuredSpec; all horizontal and most vertical
     * proportions are computed from it.
     */
    public int size;
    public int tickStep;
    /**
     * Integer size / 45 (600 gives 13); stroke widths are fractions of it, so it is 0 when size is
     * below 45.
     */
    public final int strokeUnit;
    /**
     * Scratch geometry reused by every draw method; values are recomputed on each call, and no
     * method reads a value set in a previous frame.
     */
    public float dotRadius, arcRadius, markLength, centerX, centerY;
    public float pointX, pointY, ctrlX, ctrlY, ctrl2X, diffX, diffY;
    /**
     * Ring radii named by relative size; each draw method assigns its own percentages of size
     * before using them.
     */
    public float innerSize, sizeLarge, sizeMedium, sizeSmall, sizeTiny, sizeMicro;
    /**
     * Kept so setBrightness can rebuild the tint with a new alpha prefix in front of the same
     * suffix.
     */
    public final String colorSuffix;
    public float unit;
    /**
     * Built once in the constructor, because their radii depend only on size and height;
     * blurNormal softens the middle band and blurSmall the spinner's shadow disc.
     */
    public final BlurMaskFilter blurNormal, blurSmall;
    public float hubRadius, ringRadius, innerRadius;
    /**
     * 2π / 6, the 60-degree step between hexagon vertices in onDraw.
     */
    public Double angleStep;
    /**
     * View height in pixels, used for the mesh rows, the middle band and the bottom strip.
     */
    public final int height;

    public ColorDialView(Context context, int measuredSpec, int i, int colornos, String str, boolean z) {
        super(context);
        System.currentTimeMillis();
        colorSuffix = str;
        // A suffix with index -1 gives a single custom tint, and z picks which prefix is joined to
        // it; any other index selects a preset from getPossibleColorList.
        if (colornos == -1 && str != null) {
            if (z) {
                colors = new String[]{PathHelper.concatStrings("#4D", str)};
            } else {
                colors = new String[]{CommonHelpers.appendToString(10, new StringBuilder("#"), str)};
            }
        } else {
            List<String[]> possibleColorList = getPossibleColorList();
            // An index outside 0..size-1 falls back to the first preset instead of throwing; with
            // the 21 presets, colornos 21 or -2 gives entry 0.
            if (possibleColorList == null || colornos < 0 || colornos >= possibleColorList.size()) {
                colors = possibleColorList.get(0);
            } else {
                colors = possibleColorList.get(colornos);
            }
        }
        size = measuredSpec;
        // Integer division truncates, so 600 gives 13 and 44 gives 0.
        strokeUnit = measuredSpec / 45;
        path = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.size = measuredSpec;
        height = i;
        // The same 33.7% factor that onDraw assigns to sizeMedium each frame. Here it only sizes
        // blurSmall, to half of it: about 101 for size 600.
        sizeMedium = ((float) (measuredSpec * 337)) / 1000.0f;
        // Blur radius is 6% of height, e.g. 48 for height 800, applied to the dark horizontal band
        // in onDraw.
        blurNormal = new BlurMaskFilter(((float) (i * 6)) / 100.0f, Blur.NORMAL);
        blurSmall = new BlurMaskFilter(sizeMedium / 2.0f, Blur.NORMAL);
    }

    @Override
    public final void setBrightness(int i) {
        // The tint becomes "#", then the alpha hex built from i, then the stored suffix.
        // invalidate() makes the framework call onDraw again with the new colors[0].
        colors = new String[]{"#" + LauncherUtils.toAlphaHex(i) + colorSuffix};
        invalidate();
    }

    @Override
    public final void startPreview() {
    }

    /**
     * Draws the spinner figure centred at (24%, 86%) of size. It expects the tint and FILL style
     * that onDraw sets before calling it, and it leaves the paint reset to tint, FILL and
     * strokeUnit/8.
     */
    public final void drawSpinner(Canvas canvas) {
        sizeLarge = ((float) (size * 10)) / 100.0f;
        sizeMedium = ((float) (size * 8)) / 100.0f;
        sizeSmall = ((float) (size * 7)) / 100.0f;
        sizeTiny = ((float) (size * 6)) / 100.0f;
        sizeMicro = ((float) (size * 2)) / 100.0f;
        centerX = ((float) (size * 24)) / 100.0f;
        centerY = ((float) (size * 86)) / 100.0f;
        paint.setStyle(Style.FILL);
        int i2 = 4;
        // Each pass builds one ring segment: an 85-degree outer arc on sizeLarge, then back along
        // the sizeMedium arc from start+85 by -84 degrees. PathRenderer.drawArcStep returns the
        // next start angle, and the loop stops once that reaches 360.
        while (i2 < 360) {
            path.reset();
            Path path = this.path;
            path.arcTo(centerX - sizeLarge, centerY - sizeLarge, centerX + sizeLarge, centerY + sizeLarge, (float) i2, 85.0f, false);
            Path path2 = this.path;
            path2.arcTo(centerX - sizeMedium, centerY - sizeMedium, centerX + sizeMedium, centerY + sizeMedium, (float) (i2 + 85), -84.0f, false);
            i2 = PathRenderer.drawArcStep(this.path, canvas, this.path, this.paint, i2, 90);
        }
        // A three-quarter ring: the outer arc runs 270 to 540 (i.e. 180) degrees on sizeSmall, the
        // inner one back from 180 by -270 to -90 (i.e. 270), so the contour closes where it began.
        this.path.reset();
        Path path3 = this.path;
        path3.arcTo(centerX - sizeSmall, centerY - sizeSmall, centerX + sizeSmall, centerY + sizeSmall, 270.0f, 270.0f, false);
        Path path4 = this.path;
        path4.arcTo(centerX - sizeTiny, centerY - sizeTiny, centerX + sizeTiny, centerY + sizeTiny, 180.0f, -270.0f, false);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
        // The same segments and ring are built again and stroked, so the filled shapes get an
        // outline of the current stroke width.
        this.paint.setStyle(Style.STROKE);
        int i3 = 4;
        while (i3 < 360) {
            this.path.reset();
            Path path5 = this.path;
            path5.arcTo(centerX - sizeLarge, centerY - sizeLarge, centerX + sizeLarge, centerY + sizeLarge, (float) i3, 85.0f, false);
            Path path6 = this.path;
            path6.arcTo(centerX - sizeMedium, centerY - sizeMedium, centerX + sizeMedium, centerY + sizeMedium, (float) (i3 + 85), -84.0f, false);
            i3 = PathRenderer.drawArcStep(this.path, canvas, this.path, this.paint, i3, 90);
        }
        this.path.reset();
        Path path7 = this.path;
        path7.arcTo(centerX - sizeSmall, centerY - sizeSmall, centerX + sizeSmall, centerY + sizeSmall, 270.0f, 270.0f, false);
        Path path8 = this.path;
        path8.arcTo(centerX - sizeTiny, centerY - sizeTiny, centerX + sizeTiny, centerY + sizeTiny, 180.0f, -270.0f, false);
        this.path.close();
        canvas.drawPath(this.path, this.paint);
        this.paint.setStyle(Style.FILL);
        // Four small squares at 45, 135, 225 and 315 degrees on a circle of radius sizeMicro, each
        // 2*sizeMicro/3 wide; e.g. size 600 gives radius 12 and side 8.
        for (int i4 = 45; i4 < 405; i4 += 90) {
            pointX = (float) DrawHelpers.cosOffset(((double) i4) * Math.PI / 180.0d, (double) sizeMicro, (double) centerX);
            pointY = CommonHelpers.sinOffset(((double) i4) * Math.PI / 180.0d, (double) sizeMicro, (double) centerY);
            canvas.drawRect(pointX - (sizeMicro / 3.0f), pointY - (sizeMicro / 3.0f), pointX + (sizeMicro / 3.0f), pointY + (sizeMicro / 3.0f), paint);
        }
        canvas.drawRect(centerX - (sizeMicro / 3.0f), centerY - (sizeMicro / 3.0f), centerX + (sizeMicro / 3.0f), centerY + (sizeMicro / 3.0f), paint);
        // A disc of radius sizeTiny, blurred by blurSmall, drawn 10% of size below the centre.
        paint.setMaskFilter(blurSmall);
        canvas.drawCircle(centerX, centerY + (((float) (size * 10)) / 100.0f), sizeTiny, paint);
        // The reset clears blurSmall so later shapes are sharp. Tint, anti-aliasing, width and
        // FILL are then restored because onDraw continues drawing with this paint.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor(colors[0]));
        paint.setStrokeWidth(((float) strokeUnit) / 8.0f);
        paint.setStyle(Style.FILL);
    }

    /**
     * Draws concentric rings centred at (83%, 115%) of size. It never sets STROKE, so its outline
     * circles depend on onDraw leaving the paint in STROKE style before the call.
     */
    public final void drawGauge(Canvas canvas) {
        centerX = ((float) (size * 83)) / 100.0f;
        centerY = ((float) (size * 115)) / 100.0f;
        sizeLarge = ((float) (size * 7)) / 100.0f;
        // The inner radii subtract part of strokeUnit so the thick outlines do not overlap; e.g.
        // size 600 gives sizeLarge 42 and sizeMedium 36 - 4.33 = 31.67.
        sizeMedium = (((float) (size * 6)) / 100.0f) - (((float) strokeUnit) / 3.0f);
        sizeSmall = (((float) (size * 4)) / 100.0f) - (((float) strokeUnit) / 4.0f);
        sizeTiny = (((float) (size * 3)) / 100.0f) - (((float) strokeUnit) / 4.0f);
        sizeMicro = (((float) (size * 2)) / 100.0f) - (((float) strokeUnit) / 20.0f);
        hubRadius = ((float) size) / 100.0f;
        paint.setStrokeWidth(((float) strokeUnit) / 2.0f);
        canvas.drawCircle(centerX, centerY, sizeLarge, paint);
        canvas.drawCircle(centerX, centerY, sizeMedium, paint);
        paint.setStrokeWidth(((float) strokeUnit) / 6.0f);
        // The bounds give an arc of radius 2*sizeLarge - strokeUnit/3 (79.67 for size 600),
        // running from -5 degrees through 250 degrees.
        canvas.drawArc((centerX - (2.0f * sizeLarge)) + (((float) strokeUnit) / 3.0f), (centerY - (2.0f * sizeLarge)) + (((float) strokeUnit) / 3.0f), (centerX + (sizeLarge * 2.0f)) - (((float) strokeUnit) / 3.0f), (centerY + (sizeLarge * 2.0f)) - (((float) strokeUnit) / 3.0f), -5.0f, 250.0f, false, paint);
        paint.setStrokeWidth(((float) strokeUnit) / 7.0f);
        canvas.drawCircle(centerX, centerY, sizeSmall, paint);
        canvas.drawCircle(centerX, centerY, sizeTiny, paint);
        // In FILL style the sizeLarge disc covers the whole figure; the micro and hub discs follow
        // on top of it.
        paint.setStyle(Style.FILL);
        canvas.drawCircle(centerX, centerY, sizeLarge, paint);
        canvas.drawCircle(centerX, centerY, sizeMicro, paint);
        canvas.drawCircle(centerX, centerY, hubRadius, paint);
    }

    /**
     * Draws a ring and a dot at (40% of size, 84% of height), then a horizontal ray plus three
     * PathRenderer ray arcs in one path.
     */
    public final void drawRays(Canvas canvas) {
        sizeLarge = (((float) (size * 4)) / 100.0f) - (((float) strokeUnit) / 4.0f);
        sizeMedium = (((float) (size * 3)) / 100.0f) - (((float) strokeUnit) / 4.0f);
        centerX = ((float) (size * 40)) / 100.0f;
        centerY = ((float) (height * 84)) / 100.0f;
        paint.setStyle(Style.STROKE);
        paint.setStrokeWidth(((float) strokeUnit) / 3.0f);
        canvas.drawCircle(centerX, centerY, sizeLarge, paint);
        paint.setStyle(Style.FILL);
        canvas.drawCircle(centerX, centerY, sizeMedium, paint);
        paint.setStyle(Style.STROKE);
        path.reset();
        // sizeTiny is not assigned in this method; it still holds drawGauge's value, 3% of size
        // minus strokeUnit/4, so drawRays must run after drawGauge.
        path.moveTo(centerX + sizeTiny, centerY);
        path.lineTo(((float) size) - (((float) (size * 10)) / 100.0f), centerY);
        PathRenderer.drawRayArc(size * 5, 100.0f, centerY, path, ((float) size) - (((float) (size * 5)) / 100.0f));
        PathRenderer.drawRayArc(size * 10, 100.0f, centerY, path, ((float) size) - (((float) (size * 5)) / 100.0f));
        PathRenderer.drawRayArc(size * 15, 100.0f, centerY, path, ((float) size) - (((float) (size * 10)) / 100.0f));
        canvas.drawPath(path, paint);
    }

    /**
     * Draws 120 radial tick pairs, one every 3 degrees, around (24%, 96%) of size: an inner tick
     * from 12% to 9% of size and an outer one from 18% to 14%.
     */
    public final void drawTicks(Canvas canvas) {
        sizeLarge = ((float) (size * 12)) / 100.0f;
        sizeMedium = ((float) (size * 9)) / 100.0f;
        sizeSmall = ((float) (size * 18)) / 100.0f;
        sizeTiny = ((float) (size * 14)) / 100.0f;
        centerX = ((float) (size * 24)) / 100.0f;
        centerY = ((float) (size * 96)) / 100.0f;
        paint.setStyle(Style.STROKE);
        paint.setStrokeWidth(((float) strokeUnit) / 6.0f);
        for (int i2 = 0; i2 < 360; i2 += 3) {
            // The path is reset before each tick, and each tick is drawn at once, so every segment
            // is its own drawPath call.
            this.path.reset();
            double d = (double) i2;
            pointX = (float) DrawHelpers.cosOffset((d * 3.141592653589793d) / 180.0d, (double) sizeLarge, (double) centerX);
            pointY = CommonHelpers.sinOffset((d * 3.141592653589793d) / 180.0d, (double) sizeLarge, (double) centerY);
            ctrlX = (float) DrawHelpers.cosOffset(((d * 3.141592653589793d) / 180.0d), (double) sizeMedium, (double) centerX);
            ctrlY = CommonHelpers.sinOffset((d * 3.141592653589793d) / 180.0d, (double) sizeMedium, (double) centerY);
            this.path.moveTo(pointX, pointY);
            this.path.lineTo(ctrlX, ctrlY);
            canvas.drawPath(this.path, paint);
            this.path.reset();
            pointX = (float) DrawHelpers.cosOffset((d * 3.141592653589793d) / 180.0d, (double) sizeSmall, (double) centerX);
            pointY = CommonHelpers.sinOffset((d * 3.141592653589793d) / 180.0d, (double) sizeSmall, (double) centerY);
            ctrlX = (float) DrawHelpers.cosOffset(((d * 3.141592653589793d) / 180.0d), (double) sizeTiny, (double) centerX);
            ctrlY = CommonHelpers.sinOffset((d * 3.141592653589793d) / 180.0d, (double) sizeTiny, (double) centerY);
            this.path.moveTo(pointX, pointY);
            this.path.lineTo(ctrlX, ctrlY);
            canvas.drawPath(this.path, paint);
        }
    }

    @Override
    public int getDefaultBrightness() {
        // Returned to the base class as the starting brightness value.
        return 10;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        LinkedList linkedList = new LinkedList();
        linkedList.add(new String[]{"#30FFCD02"});
        linkedList.add(new String[]{"#30FF0000"});
        linkedList.add(new String[]{"#300BD318"});
        linkedList.add(new String[]{"#3087CEFA"});
        linkedList.add(new String[]{"#3001FDD7"});
        linkedList.add(new String[]{"#30b3ffb3"});
        linkedList.add(new String[]{"#30C86EDF"});
        linkedList.add(new String[]{"#30808000"});
        linkedList.add(new String[]{"#30F0A30A"});
        linkedList.add(new String[]{"#30A04000"});
        linkedList.add(new String[]{"#30CCCCCC"});
        linkedList.add(new String[]{"#3076608A"});
        linkedList.add(new String[]{"#3087794E"});
        linkedList.add(new String[]{"#30D80073"});
        linkedList.add(new String[]{"#306D8764"});
        linkedList.add(new String[]{"#30825A2C"});
        linkedList.add(new String[]{"#304d79ff"});
        linkedList.add(new String[]{"#30ff6600"});
        linkedList.add(new String[]{"#306A00FF"});
        linkedList.add(new String[]{"#301BA1E2"});
        linkedList.add(new String[]{"#3080ccff"});
        return linkedList;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The steps below draw in order on one paint and path, so later layers cover earlier ones,
        // and moving a step changes what is on top.
        super.onDraw(canvas);
        // Black fill first, so each frame fully replaces the previous one.
        canvas.drawColor(Color.BLACK);
        paint.setStrokeWidth(3.0f);
        paint.setColor(Color.parseColor(colors[0]));
        paint.setStyle(Style.STROKE);
        path.reset();
        // unit is 1/60 of size: 10 for size 600, giving hexagon radius innerSize 20.
        float f = ((float) size) / 60.0f;
        unit = f;
        paint.setStrokeWidth(5.0f);
        paint.setColor(Color.parseColor(colors[0]));
        paint.setStyle(Style.STROKE);
        float f2 = 4.0f * f;
        pointX = f2;
        pointY = f2;
        innerSize = f * 2.0f;
        // 2π / 6, so vertex k of each hexagon lies at k*60 degrees.
        angleStep = Double.valueOf(6.283185307179586d / ((double) 6.0f));
        double d = (double) pointX;
        double d2 = (double) innerSize;
        double d4 = (double) 1.0f;
        // ctrlX and ctrl2X are the x values of vertices 1 and 2. Their difference, diffX, equals
        // innerSize (20 for size 600) whatever pointX is.
        ctrlX = (float) (d + (Math.cos(this.angleStep * d4) * d2));
        double d5 = (double) pointX;
        double d6 = (double) innerSize;
        double d8 = (double) 2.0f;
        ctrl2X = (float) (d5 + (Math.cos(this.angleStep * d8) * d6));
        ctrlY = CommonHelpers.sinOffset(0.0d, (double) innerSize, (double) pointY);
        double d9 = (double) pointY;
        double d10 = (double) innerSize;
        // y of vertex 1; diffY is its height above ctrlY, the rows' half-spacing, so rows in a
        // column sit 2*diffY apart.
        float sin = (float) (d9 + (d10 * Math.sin(this.angleStep * d4)));
        diffX = ctrlX - ctrl2X;
        diffY = sin - ctrlY;
        // Hexagon grid: columns starting at the left edge
        float f3 = 0.0f;
        // Columns go past the right edge by 6*unit so the last partial hexagons still appear; for
        // size 600 the column step 2*innerSize + diffX is 60.
        while (f3 < ((float) size) + (unit * 6.0f)) {
            for (float f4 = 0.0f; f4 < ((float) height); f4 += diffY * 2.0f) {
                // Starts at vertex 0; the five lineTo calls visit vertices 1 to 5, and the last
                // lineTo returns to vertex 0 to close the outline.
                this.path.moveTo((float) DrawHelpers.cosOffset(0.0d, (double) innerSize, (double) f3), CommonHelpers.sinOffset(0.0d, (double) innerSize, (double) f4));
                Path path2 = this.path;
                float f8 = (float) (((double) f3) + (((double) innerSize) * Math.cos(this.angleStep.doubleValue() * 1.0d)));
                double d12 = (double) f4;
                double d13 = (double) innerSize;
                double sin2 = Math.sin(this.angleStep.doubleValue() * 1.0d);
                path2.lineTo(f8, (float) (d12 + (d13 * sin2)));
                Path path3 = this.path;
                float f9 = (float) (((double) f3) + (((double) innerSize) * Math.cos(this.angleStep.doubleValue() * 2.0d)));
                double d14 = (double) f4;
                double d15 = (double) innerSize;
                double sin3 = Math.sin(this.angleStep.doubleValue() * 2.0d);
                path3.lineTo(f9, (float) (d14 + (d15 * sin3)));
                Path path4 = this.path;
                float f10 = (float) (((double) f3) + (((double) innerSize) * Math.cos(this.angleStep.doubleValue() * 3.0d)));
                double d16 = (double) f4;
                double d17 = (double) innerSize;
                double sin4 = Math.sin(this.angleStep.doubleValue() * 3.0d);
                path4.lineTo(f10, (float) (d16 + (d17 * sin4)));
                Path path5 = this.path;
                float f11 = (float) (((double) f3) + (((double) innerSize) * Math.cos(this.angleStep.doubleValue() * 4.0d)));
                double d18 = (double) f4;
                double d19 = (double) innerSize;
                double sin5 = Math.sin(this.angleStep.doubleValue() * 4.0d);
                path5.lineTo(f11, (float) (d18 + (d19 * sin5)));
                Path path6 = this.path;
                float f12 = (float) (((double) f3) + (((double) innerSize) * Math.cos(this.angleStep.doubleValue() * 5.0d)));
                double d20 = (double) f4;
                double d21 = (double) innerSize;
                double sin6 = Math.sin(this.angleStep.doubleValue() * 5.0d);
                path6.lineTo(f12, (float) (d20 + (d21 * sin6)));
                this.path.lineTo((float) DrawHelpers.cosOffset(0.0d, (double) innerSize, (double) f3), CommonHelpers.sinOffset(0.0d, (double) innerSize, (double) f4));
            }
            f3 = diffX + ((innerSize * 2.0f) + f3);
        }
        // Hexagon grid: in-between columns, shifted by half a cell
        // The in-between columns start at innerSize + diffX/2 (30 for size 600) and their rows
        // start at diffY. This fills the gaps left by the first pass. Every cell from both passes
        // goes into the same path, which is drawn once with a single drawPath.
        for (float f15 = innerSize + (diffX / 2.0f); f15 < ((float) size) + (unit * 6.0f); f15 = diffX + ((innerSize * 2.0f) + f15)) {
            for (float f16 = diffY; f16 < ((float) height); f16 += diffY * 2.0f) {
                this.path.moveTo((float) DrawHelpers.cosOffset(0.0d, (double) innerSize, (double) f15), CommonHelpers.sinOffset(0.0d, (double) innerSize, (double) f16));
                Path path7 = this.path;
                float f20 = (float) (((double) f15) + (((double) innerSize) * Math.cos(this.angleStep.doubleValue() * 1.0d)));
                double d22 = (double) f16;
                double d23 = (double) innerSize;
                double sin7 = Math.sin(this.angleStep.doubleValue() * 1.0d);
                path7.lineTo(f20, (float) (d22 + (d23 * sin7)));
                Path path8 = this.path;
                float f21 = (float) (((double) f15) + (((double) innerSize) * Math.cos(this.angleStep.doubleValue() * 2.0d)));
                double d24 = (double) f16;
                double d25 = (double) innerSize;
                double sin8 = Math.sin(this.angleStep.doubleValue() * 2.0d);
                path8.lineTo(f21, (float) (d24 + (d25 * sin8)));
                Path path9 = this.path;
                float f22 = (float) (((double) f15) + (((double) innerSize) * Math.cos(this.angleStep.doubleValue() * 3.0d)));
                double d26 = (double) f16;
                double d27 = (double) innerSize;
                double sin9 = Math.sin(this.angleStep.doubleValue() * 3.0d);
                path9.lineTo(f22, (float) (d26 + (d27 * sin9)));
                Path path10 = this.path;
                float f23 = (float) (((double) f15) + (((double) innerSize) * Math.cos(this.angleStep.doubleValue() * 4.0d)));
                double d28 = (double) f16;
                double d29 = (double) innerSize;
                double sin10 = Math.sin(this.angleStep.doubleValue() * 4.0d);
                path10.lineTo(f23, (float) (d28 + (d29 * sin10)));
                Path path11 = this.path;
                float f24 = (float) (((double) f15) + (((double) innerSize) * Math.cos(this.angleStep.doubleValue() * 5.0d)));
                double d30 = (double) f16;
                double d31 = (double) innerSize;
                double sin11 = Math.sin(this.angleStep.doubleValue() * 5.0d);
                path11.lineTo(f24, (float) (d30 + (d31 * sin11)));
                this.path.lineTo((float) DrawHelpers.cosOffset(0.0d, (double) innerSize, (double) f15), CommonHelpers.sinOffset(0.0d, (double) innerSize, (double) f16));
            }
        }
        // One drawPath strokes the whole mesh in the tint at width 5.
        canvas.drawPath(this.path, this.paint);
        paint.setColor(Color.BLACK);
        // A black line strokeUnit*10 wide (130 for size 600), blurred by blurNormal, dims the mesh
        // across the vertical middle.
        paint.setStrokeWidth((float) (strokeUnit * 10));
        paint.setMaskFilter(blurNormal);
        float f25 = (float) height;
        float f26 = f25 / 2.0f;
        canvas.drawLine(0.0f, f26, (float) size, f26, paint);
        // The reset removes blurNormal so the strips and dial below are drawn sharp.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth((float) (strokeUnit * 10));
        paint.setStyle(Style.STROKE);
        paint.setStrokeWidth(((float) strokeUnit) / 3.0f);
        // Pixel spacing between strip ticks, as integer size*18/1000; 600 gives 10, so ticks land
        // at x = 0, 10, ..., 600, 61 in all.
        tickStep = (size * 18) / 1000;
        // Strip depth is 11% of size, 66 for size 600; the top strip runs down from y 0 and the
        // bottom one up from height - markLength.
        float f27 = ((float) (size * 11)) / 100.0f;
        markLength = f27;
        paint.setColor(Color.BLACK);
        paint.setStyle(Style.FILL);
        path.reset();
        // The top strip's outline runs down the left edge, slants in at half depth and runs along
        // y = markLength; PathRenderer and then DrawHelper finish and draw it.
        path.moveTo(0.0f, 0.0f);
        path.lineTo(0.0f, markLength / 2.0f);
        path.lineTo(markLength / 2.0f, markLength);
        path.lineTo(((float) size) - (markLength / 2.0f), markLength);
        PathRenderer.drawTickPath(path, (float) size, markLength / 2.0f, (float) size, 0.0f);
        PathRenderer.drawTickFill(canvas, path, paint, Style.STROKE);
        // The divider line at y = markLength is added to the same path, so this drawPath also
        // redraws the strip outline.
        path.moveTo(0.0f, markLength);
        path.lineTo((float) size, markLength);
        canvas.drawPath(path, paint);
        paint.setStrokeWidth(((float) strokeUnit) / 4.0f);
        for (int i = 0; i <= size; i += tickStep) {
            path.reset();
            path.moveTo((float) i, markLength);
            PathRenderer.moveToTickEdge(markLength, 126.0f, 100.0f, path, (float) i);
            canvas.drawPath(path, paint);
        }
        // The bottom strip gets only a divider line and ticks; each tick runs from height -
        // markLength to a point ColorUtil.interpolate derives from markLength and height.
        path.reset();
        path.moveTo(0.0f, f25 - markLength);
        path.lineTo((float) size, f25 - markLength);
        canvas.drawPath(path, paint);
        paint.setStrokeWidth(((float) strokeUnit) / 4.0f);
        for (int i2 = 0; i2 <= size; i2 += tickStep) {
            path.reset();
            path.moveTo((float) i2, f25 - markLength);
            path.lineTo((float) i2, ColorUtil.interpolate(markLength, 126.0f, 100.0f, f25));
            canvas.drawPath(path, paint);
        }
        paint.setColor(Color.parseColor(colors[0]));
        // The main dial is centred at (50%, 27%) of size; with size 600 that is (300, 162), with
        // innerSize 192.
        float f28 = ((float) (size * 32)) / 100.0f;
        innerSize = f28;
        sizeSmall = ((float) (size * 40)) / 100.0f;
        sizeTiny = ((float) (size * 41)) / 100.0f;
        sizeMicro = ((float) (size * 415)) / 1000.0f;
        centerX = ((float) size) / 2.0f;
        centerY = ((float) (size * 27)) / 100.0f;
        // Dot circle at 91% of innerSize (174.72), ticked arc at 82% (157.44), and dots of radius
        // 1% of sizeMedium (about 2.02) for size 600.
        innerRadius = (91.0f * f28) / 100.0f;
        // sizeMedium is set here to the same 33.7% of size as in the constructor, so the dot
        // radius and the arcs below that use sizeMedium are the same on every frame.
        sizeMedium = ((float) (size * 337)) / 1000.0f;
        dotRadius = (sizeMedium * 1.0f) / 100.0f;
        arcRadius = (f28 * 82.0f) / 100.0f;
        paint.setStyle(Style.FILL);
        paint.setStrokeWidth(((float) strokeUnit) / 8.0f);
        path.reset();
        Path path12 = this.path;
        path12.addArc(centerX - innerSize, centerY - innerSize, centerX + innerSize, centerY + innerSize, -30.0f, 190.0f);
        float interpolate = ColorUtil.interpolate(sizeMedium, 95.0f, 100.0f, centerX);
        path.lineTo(interpolate, markLength + centerY);
        Path path13 = this.path;
        path13.arcTo(centerX - sizeMedium, centerY - sizeMedium, centerX + sizeMedium, centerY + sizeMedium, 160.0f, -30.0f, false);
        path.lineTo(ColorUtil.interpolate(innerSize, 68.0f, 100.0f, centerX), PathHelper.lerpPercent(innerSize, 92.0f, 100.0f, centerY));
        path.lineTo(ColorUtil.interpolate(innerSize, 56.0f, 100.0f, centerX), centerY + innerSize);
        path.lineTo(ColorUtil.interpolate(innerSize, 47.0f, 100.0f, centerX), PathHelper.lerpPercent(innerSize, 95.0f, 100.0f, centerY));
        Path path14 = this.path;
        path14.arcTo(centerX - sizeMedium, centerY - sizeMedium, centerX + sizeMedium, centerY + sizeMedium, 116.0f, -52.0f, false);
        path.lineTo(PathHelper.lerpPercent(innerSize, 56.0f, 100.0f, centerX), centerY + innerSize);
        path.lineTo(PathHelper.lerpPercent(innerSize, 68.0f, 100.0f, centerX), PathHelper.lerpPercent(innerSize, 92.0f, 100.0f, centerY));
        path.lineTo(PathHelper.lerpPercent(innerSize, 68.0f, 100.0f, centerX), PathHelper.lerpPercent(innerSize, 80.0f, 100.0f, centerY));
        Path path15 = this.path;
        path15.arcTo(centerX - sizeMedium, centerY - sizeMedium, centerX + sizeMedium, centerY + sizeMedium, 50.0f, -28.0f, false);
        path.lineTo(PathHelper.lerpPercent(innerSize, 109.0f, 100.0f, centerX), PathHelper.lerpPercent(innerSize, 38.0f, 100.0f, centerY));
        path.lineTo(PathHelper.lerpPercent(innerSize, 113.0f, 100.0f, centerX), PathHelper.lerpPercent(innerSize, 24.0f, 100.0f, centerY));
        path.lineTo(PathHelper.lerpPercent(innerSize, 104.0f, 100.0f, centerX), PathHelper.lerpPercent(innerSize, 16.0f, 100.0f, centerY));
        Path path16 = this.path;
        path16.arcTo(centerX - sizeMedium, centerY - sizeMedium, centerX + sizeMedium, centerY + sizeMedium, 8.0f, -27.0f, false);
        path.lineTo(PathHelper.lerpPercent(innerSize, 107.0f, 100.0f, centerX), ColorUtil.interpolate(innerSize, 44.0f, 100.0f, centerY));
        path.lineTo(PathHelper.lerpPercent(innerSize, 104.0f, 100.0f, centerX), ColorUtil.interpolate(innerSize, 51.0f, 100.0f, centerY));
        path.close();
        // Dots every 8 degrees from -10 to 118 inclusive, 17 in all, on the innerRadius circle.
        int i3 = -10;
        while (i3 < 125) {
            pointX = (float) DrawHelpers.cosOffset(((double) i3) * 3.141592653589793d / 180.0d, (double) innerRadius, (double) centerX);
            pointY = CommonHelpers.sinOffset(((double) i3) * 3.141592653589793d / 180.0d, (double) innerRadius, (double) centerY);
            canvas.drawCircle(pointX, pointY, dotRadius, paint);
            i3 += 8;
        }
        paint.setStyle(Style.STROKE);
        // An open arc from -15 degrees sweeping 140 degrees, stroked at strokeUnit/8.
        canvas.drawArc(centerX - arcRadius, centerY - arcRadius, centerX + arcRadius, centerY + arcRadius, -15.0f, 140.0f, false, paint);
        paint.setStyle(Style.FILL);
        // From here each piece starts with an arc on one ring (sizeSmall 40%, sizeMicro 41.5%),
        // runs lines and an arc on another, and is passed to DrawHelper.closeDrawReset before the
        // next addArc.
        path.reset();
        Path path17 = this.path;
        path17.addArc(centerX - sizeSmall, centerY - sizeSmall, centerX + sizeSmall, centerY + sizeSmall, -14.0f, 18.0f);
        path.lineTo(PathHelper.lerpPercent(sizeSmall, 102.0f, 100.0f, centerX), PathHelper.lerpPercent(sizeSmall, 9.0f, 100.0f, centerY));
        Path path18 = this.path;
        path18.arcTo(centerX - sizeTiny, centerY - sizeTiny, centerX + sizeTiny, centerY + sizeTiny, 5.0f, -20.0f, false);
        DrawHelper.closeDrawReset(this.path, canvas, path, paint);
        Path path19 = this.path;
        path19.addArc(centerX - sizeMicro, centerY - sizeMicro, centerX + sizeMicro, centerY + sizeMicro, -15.0f, 20.0f);
        path.lineTo(PathHelper.lerpPercent(sizeTiny, 104.0f, 100.0f, centerX), PathHelper.lerpPercent(sizeTiny, 11.0f, 100.0f, centerY));
        path.lineTo(PathHelper.lerpPercent(sizeTiny, 105.0f, 100.0f, centerX), PathHelper.lerpPercent(sizeTiny, 2.0f, 100.0f, centerY));
        path.lineTo(PathHelper.lerpPercent(sizeTiny, 103.0f, 100.0f, centerX), ColorUtil.interpolate(sizeTiny, 1.0f, 100.0f, centerY));
        path.lineTo(PathHelper.lerpPercent(sizeTiny, 101.5f, 100.0f, centerX), ColorUtil.interpolate(sizeTiny, 17.0f, 100.0f, centerY));
        path.lineTo(PathHelper.lerpPercent(sizeTiny, 103.0f, 100.0f, centerX), ColorUtil.interpolate(sizeTiny, 20.0f, 100.0f, centerY));
        path.lineTo(PathHelper.lerpPercent(sizeTiny, 101.0f, 100.0f, centerX), ColorUtil.interpolate(sizeTiny, 29.0f, 100.0f, centerY));
        DrawHelper.closeDrawReset(this.path, canvas, path, paint);
        Path path20 = this.path;
        path20.addArc(centerX - sizeSmall, centerY - sizeSmall, centerX + sizeSmall, centerY + sizeSmall, 28.0f, 18.0f);
        path.lineTo(PathHelper.lerpPercent(sizeTiny, 68.0f, 100.0f, centerX), PathHelper.lerpPercent(sizeTiny, 73.0f, 100.0f, centerY));
        Path path21 = this.path;
        path21.arcTo(centerX - sizeTiny, centerY - sizeTiny, centerX + sizeTiny, centerY + sizeTiny, 47.0f, -20.0f, false);
        DrawHelper.closeDrawReset(this.path, canvas, path, paint);
        Path path22 = this.path;
        path22.addArc(centerX - sizeMicro, centerY - sizeMicro, centerX + sizeMicro, centerY + sizeMicro, 27.0f, 20.0f);
        path.lineTo(PathHelper.lerpPercent(sizeTiny, 70.0f, 100.0f, centerX), PathHelper.lerpPercent(sizeTiny, 78.0f, 100.0f, centerY));
        path.lineTo(PathHelper.lerpPercent(sizeTiny, 77.0f, 100.0f, centerX), PathHelper.lerpPercent(sizeTiny, 71.0f, 100.0f, centerY));
        path.lineTo(PathHelper.lerpPercent(sizeTiny, 77.0f, 100.0f, centerX), PathHelper.lerpPercent(sizeTiny, 68.0f, 100.0f, centerY));
        path.lineTo(PathHelper.lerpPercent(sizeTiny, 87.0f, 100.0f, centerX), PathHelper.lerpPercent(sizeTiny, 55.0f, 100.0f, centerY));
        path.lineTo(PathHelper.lerpPercent(sizeTiny, 90.0f, 100.0f, centerX), PathHelper.lerpPercent(sizeTiny, 54.0f, 100.0f, centerY));
        path.lineTo(PathHelper.lerpPercent(sizeTiny, 94.0f, 100.0f, centerX), PathHelper.lerpPercent(sizeTiny, 46.0f, 100.0f, centerY));
        DrawHelper.closeDrawReset(this.path, canvas, path, paint);
        Path path23 = this.path;
        path23.addArc(centerX - sizeSmall, centerY - sizeSmall, centerX + sizeSmall, centerY + sizeSmall, 70.0f, 40.0f);
        path.lineTo(ColorUtil.interpolate(sizeTiny, 36.0f, 100.0f, centerX), PathHelper.lerpPercent(sizeTiny, 93.0f, 100.0f, centerY));
        Path path24 = this.path;
        path24.arcTo(centerX - sizeTiny, centerY - sizeTiny, centerX + sizeTiny, centerY + sizeTiny, 111.0f, -42.0f, false);
        DrawHelper.closeDrawReset(this.path, canvas, path, paint);
        Path path25 = this.path;
        path25.addArc(centerX - sizeMicro, centerY - sizeMicro, centerX + sizeMicro, centerY + sizeMicro, 69.0f, 42.0f);
        path.lineTo(ColorUtil.interpolate(sizeTiny, 40.0f, 100.0f, centerX), PathHelper.lerpPercent(sizeTiny, 97.0f, 100.0f, centerY));
        path.lineTo(ColorUtil.interpolate(sizeTiny, 26.0f, 100.0f, centerX), PathHelper.lerpPercent(sizeTiny, 102.0f, 100.0f, centerY));
        path.lineTo(ColorUtil.interpolate(sizeTiny, 24.0f, 100.0f, centerX), PathHelper.lerpPercent(sizeTiny, 101.0f, 100.0f, centerY));
        Path path26 = this.path;
        // 102% of sizeMicro, so this arc lies just outside the sizeMicro ring the piece started
        // on.
        float f74 = (sizeMicro * 102.0f) / 100.0f;
        path26.arcTo(centerX - f74, centerY - f74, centerX + f74, centerY + f74, 103.0f, -26.0f, false);
        path.lineTo(PathHelper.lerpPercent(sizeTiny, 26.0f, 100.0f, centerX), PathHelper.lerpPercent(sizeTiny, 102.0f, 100.0f, centerY));
        path.lineTo(PathHelper.lerpPercent(sizeTiny, 40.0f, 100.0f, centerX), PathHelper.lerpPercent(sizeTiny, 97.0f, 100.0f, centerY));
        DrawHelper.closeDrawReset(this.path, canvas, path, paint);
        Path path27 = this.path;
        path27.addArc(centerX - sizeSmall, centerY - sizeSmall, centerX + sizeSmall, centerY + sizeSmall, 135.0f, 29.0f);
        path.lineTo(ColorUtil.interpolate(sizeSmall, 99.0f, 100.0f, centerX), PathHelper.lerpPercent(sizeSmall, 27.0f, 100.0f, centerY));
        Path path28 = this.path;
        path28.arcTo(centerX - sizeTiny, centerY - sizeTiny, centerX + sizeTiny, centerY + sizeTiny, 164.0f, -30.0f, false);
        DrawHelper.closeDrawReset(this.path, canvas, path, paint);
        Path path29 = this.path;
        path29.addArc(centerX - sizeMicro, centerY - sizeMicro, centerX + sizeMicro, centerY + sizeMicro, 134.0f, 31.0f);
        path.lineTo(ColorUtil.interpolate(sizeTiny, 102.0f, 100.0f, centerX), PathHelper.lerpPercent(sizeTiny, 26.0f, 100.0f, centerY));
        path.lineTo(ColorUtil.interpolate(sizeTiny, 98.0f, 100.0f, centerX), PathHelper.lerpPercent(sizeTiny, 39.0f, 100.0f, centerY));
        path.lineTo(ColorUtil.interpolate(sizeTiny, 95.0f, 100.0f, centerX), PathHelper.lerpPercent(sizeTiny, 40.0f, 100.0f, centerY));
        Path path30 = this.path;
        float f86 = (sizeMicro * 102.0f) / 100.0f;
        path30.arcTo(centerX - f86, centerY - f86, centerX + f86, centerY + f86, 156.0f, -14.0f, false);
        path.lineTo(ColorUtil.interpolate(sizeTiny, 82.0f, 100.0f, centerX), PathHelper.lerpPercent(sizeTiny, 67.0f, 100.0f, centerY));
        path.lineTo(ColorUtil.interpolate(sizeTiny, 73.0f, 100.0f, centerX), PathHelper.lerpPercent(sizeTiny, 77.0f, 100.0f, centerY));
        // The last piece is closed and drawn here directly rather than through DrawHelper.
        path.close();
        canvas.drawPath(path, paint);
        // The paint is in FILL with the tint at this point, which drawSpinner relies on for its
        // filled segments.
        drawSpinner(canvas);
        centerX = ((float) (size * 22)) / 100.0f;
        centerY = ((float) (size * 18)) / 100.0f;
        // Two concentric arcs from 10 through 160 degrees around (22%, 18%) of size: a thick one
        // at 101% of size and a thin one at 92%.
        ringRadius = ((float) (size * 101)) / 100.0f;
        paint.setStyle(Style.STROKE);
        paint.setStrokeWidth((float) strokeUnit);
        canvas.drawArc(centerX - ringRadius, centerY - ringRadius, centerX + ringRadius, centerY + ringRadius, 10.0f, 150.0f, false, paint);
        ringRadius = ((float) (size * 92)) / 100.0f;
        paint.setStrokeWidth(((float) strokeUnit) / 4.0f);
        canvas.drawArc(centerX - ringRadius, centerY - ringRadius, centerX + ringRadius, centerY + ringRadius, 10.0f, 150.0f, false, paint);
        // Fourteen ticks, at 10 to 140 degrees, each running outward from the 92% arc by integer
        // size*6/100 (36 for size 600).
        for (int i4 = 10; i4 < 150; i4 += 10) {
            path.reset();
            double d33 = (double) i4;
            pointX = (float) DrawHelpers.cosOffset((d33 * 3.141592653589793d) / 180.0d, (double) ringRadius, (double) centerX);
            pointY = CommonHelpers.sinOffset((d33 * 3.141592653589793d) / 180.0d, (double) ringRadius, (double) centerY);
            ctrlX = (float) DrawHelpers.cosOffset(((d33 * 3.141592653589793d) / 180.0d), (double) (ringRadius + ((float) ((size * 6) / 100))), (double) centerX);
            ctrlY = CommonHelpers.sinOffset((d33 * 3.141592653589793d) / 180.0d, (double) (ringRadius + ((float) ((size * 6) / 100))), (double) centerY);
            path.moveTo(pointX, pointY);
            path.lineTo(ctrlX, ctrlY);
            canvas.drawPath(path, paint);
        }
        // The paint is still in STROKE at width strokeUnit/4, which drawGauge's first circles use.
        // drawRays must follow drawGauge because it reads drawGauge's sizeTiny.
        drawGauge(canvas);
        drawRays(canvas);
        drawTicks(canvas);
    }
}
