/*
 * Paints a symmetric face icon over a black background from triangles, diamonds, hexagons and
 * circles, all sized from the view's width and height. The constructor picks a two-colour palette
 * and creates six paints whose stroke widths are multiples of unit (width / 35). The palette comes
 * from colorTail when colorIndex is -1, and from getPossibleColorList otherwise. setBrightness
 * replaces the palette and calls invalidate. onDraw copies colors[0] and colors[1] back into the
 * paints on every pass, so the new colours appear on the next frame. All shapes are built one
 * after another in the single facePath field.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.icons.DrawHelpers;
import app.paint.InterpolationUtils;
import app.ui.pattern.mathutil.DrawUtils;
import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

public final class AvatarIconView extends BaseColorView {
    /**
     * Hex colour body used by the -1 constructor path and by setBrightness, which put '#' and an
     * alpha value in front of it.
     */
    public final String colorTail;
    /**
     * Palette read by onDraw: index 0 feeds the primary, accent, outline and face paints, and
     * index 1 feeds the secondary and highlight paints. Every branch of the constructor and
     * setBrightness leaves at least two entries.
     */
    public String[] colors;
    public final int width, height;
    /**
     * Base length for the drawing, width / 35 in integer division. A 350-pixel-wide view gives 10,
     * while any width under 35 gives 0 and collapses every unit-based offset, radius and stroke
     * width.
     */
    public final int unit;
    public final Paint primaryPaint;
    public final Paint secondaryPaint;
    public final Paint accentPaint;
    public final Paint highlightPaint;
    public final Paint outlinePaint;
    public final Paint facePaint;
    public final Path facePath;

    public AvatarIconView(Context context, int width, int height, int colorIndex, String colorTail, boolean grayBackground) {
        super(context);
        final long seedNote = System.currentTimeMillis();
        this.colorTail = colorTail;
        // Only colorIndex -1 with a non-null tail derives both colours from the tail; any other
        // case, including -1 with a null tail, reads the preset list.
        if ((colorIndex == -1) && (this.colorTail != null)) {
            // Without grayBackground the alpha inputs are 20 and 15, the same pair setBrightness
            // uses at its default brightness of 20 (20 and 20 - 5). With grayBackground, fixed
            // alpha prefixes are used instead.
            if (!grayBackground)
                this.colors = new String[]{com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), this.colorTail), com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(15, new StringBuilder("#"), "696969")};
            else
                this.colors = new String[]{ColorText.concat("#66", this.colorTail), "#26696969"};
        } else {
            final List<String[]> iconColors = getPossibleColorList();
            // An index outside the list falls back to the first preset, so a colorIndex of 25 or
            // -3 draws with entry 0.
            if ((iconColors == null) || (colorIndex < 0) || (colorIndex >= iconColors.size()))
                this.colors = iconColors.get(0);
            else
                this.colors = iconColors.get(colorIndex);
            // Single-colour entries are doubled, so reading colors[1] here and in onDraw stays
            // inside the array.
            if (this.colors.length < 2)
                this.colors = new String[]{this.colors[0], this.colors[0]};
        }
        this.width = width;
        this.height = height;
        this.unit = width / 35;
        final int halfUnit = unit / 2;
        final int thirdWidth = width / 3;
        final int eighthWidth = width / 8;
        final int halfHeight = height / 2;
        final int quarterHeight = height / 4;
        final int seventhHeight = height / 7;
        final int eighthHeight = height / 8;
        this.primaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.primaryPaint.setDither(true);
        // primaryPaint keeps Paint's default FILL style; its stroke width unit / 3 uses integer
        // division, giving 3 at unit 10.
        this.primaryPaint.setColor(Color.parseColor(this.colors[0]));
        this.primaryPaint.setStrokeWidth(unit / 3);
        // Colour, stroke width and STROKE style are all set on the returned paint just below, so
        // those three settings don't depend on what the helper carried over.
        this.secondaryPaint = com.google.android.gms.internal.measurement.SharedHelpers.styleAndNewPaint(this.primaryPaint, Paint.Style.STROKE, 1);
        this.secondaryPaint.setDither(true);
        // Every entry in this class's list holds only one colour, so a constructor path that
        // picks from the list repeats that colour as colors[1]. Only the -1 path with a tail
        // supplies two distinct colours.
        this.secondaryPaint.setColor(Color.parseColor(this.colors[1]));
        this.secondaryPaint.setStrokeWidth(unit / 2);
        this.secondaryPaint.setStyle(Paint.Style.STROKE);
        // accentPaint strokes the nose and mouth lines in colors[0], unit / 2 wide.
        this.accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.accentPaint.setDither(true);
        this.accentPaint.setColor(Color.parseColor(this.colors[0]));
        this.accentPaint.setStrokeWidth(unit / 2);
        this.accentPaint.setStyle(Paint.Style.STROKE);
        // highlightPaint is the thin colors[1] stroke (unit / 5, which is 2 at unit 10). It draws
        // the inner triangle, eye lines, blush rings, collar, top diamond and ears.
        this.highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.highlightPaint.setDither(true);
        this.highlightPaint.setColor(Color.parseColor(this.colors[1]));
        this.highlightPaint.setStrokeWidth(unit / 5);
        this.highlightPaint.setStyle(Paint.Style.STROKE);
        // outlinePaint strokes only the raised collar diamond in onDraw.
        this.outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.outlinePaint.setDither(true);
        this.outlinePaint.setColor(Color.parseColor(this.colors[0]));
        this.outlinePaint.setStrokeWidth(unit / 5);
        this.outlinePaint.setStyle(Paint.Style.STROKE);
        this.facePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Copying primaryPaint first carries its anti-aliasing and dither over before the
        // DrawHelpers call and the style change. FILL_AND_STROKE makes the eyelids, pupils, dots,
        // mouth and side hair solid.
        this.facePaint.set(this.primaryPaint);
        DrawHelpers.set(this.colors[0], this.facePaint, 10);
        this.facePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        final Path tempPath1 = new Path();
        final Path tempPath2 = new Path();
        this.facePath = new Path();
    }

    // Draws a hexagon of radius r centred at (x, y).
    public static void drawHexagon(float x, float y, int r, Canvas canvas, Paint paint) {
        final Path path = new Path();
        final double hexAngle = (2D * Math.PI) / 6D;
        path.reset();
        path.moveTo(DrawUtils.cosOffset(0, r, x), (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(0, r, y));
        for (int i = 1; i < 6; i++) {
            path.lineTo(DrawUtils.cosOffset(i * hexAngle, r, x), (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(i * hexAngle, r, y));
        }
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Rebuilds both colours from colorTail: the first uses brightness as its alpha input, and the
     * second is grey with brightness - 5. A brightness of 20 therefore reproduces the
     * constructor's non-grey tail inputs. invalidate() schedules onDraw, which copies the new
     * colours into the paints.
     */
    @Override public void setBrightness(int brightness) {
        this.colors = new String[]{"#" + LauncherUtils.toAlphaHex(brightness) + this.colorTail, "#" + LauncherUtils.toAlphaHex(brightness - 5) + "696969"};
        invalidate();
    }

    @Override public void startPreview() {
    }

    @Override public int getDefaultBrightness() {
        // Matches the alpha input the constructor uses for the first tail colour.
        return 20;
    }

    @Override public List<String[]> getPossibleColorList() {
        // Each entry holds one colour. Eight-digit strings carry an alpha byte before RGB in
        // Color.parseColor's #AARRGGBB form, and six-digit ones are opaque. A new list is built on
        // each call.
        final List<String[]> newColors = new LinkedList<>();
        newColors.add(new String[]{"#260BD318"});
        newColors.add(new String[]{"#26FFCD02"});
        newColors.add(new String[]{"#26FF0000"});
        newColors.add(new String[]{"#2687CEFA"});
        newColors.add(new String[]{"#2601FDD7"});
        newColors.add(new String[]{"#26FF2D55"});
        newColors.add(new String[]{"#26C86EDF"});
        newColors.add(new String[]{"#808000"});
        newColors.add(new String[]{"#F0A30A"});
        newColors.add(new String[]{"#A04000"});
        newColors.add(new String[]{"#CCCCCC"});
        newColors.add(new String[]{"#76608A"});
        newColors.add(new String[]{"#2687794E"});
        newColors.add(new String[]{"#26D80073"});
        newColors.add(new String[]{"#266D8764"});
        newColors.add(new String[]{"#26825A2C"});
        newColors.add(new String[]{"#264d79ff"});
        newColors.add(new String[]{"#26ff6600"});
        newColors.add(new String[]{"#266A00FF"});
        newColors.add(new String[]{"#261BA1E2"});
        return newColors;
    }

    @Override public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Filling the whole canvas first means the alpha-carrying palette colours blend over black
        // rather than over the previous frame.
        canvas.drawColor(Color.BLACK);
        // Set paintings.
        primaryPaint.setColor(Color.parseColor(this.colors[0]));
        // Colours are read again on every draw because setBrightness swaps the array after the
        // paints were built.
        accentPaint.setColor(Color.parseColor(this.colors[0]));
        outlinePaint.setColor(Color.parseColor(this.colors[0]));
        facePaint.setColor(Color.parseColor(this.colors[0]));
        secondaryPaint.setColor(Color.parseColor(this.colors[1]));
        highlightPaint.setColor(Color.parseColor(this.colors[1]));
        // Head outline.
        this.facePath.reset();
        // Head triangle: at 350 x 350 its corners are (43, 116), (307, 116) and (175, 263).
        // closeTriangle's last pair repeats the starting vertex.
        this.facePath.moveTo(this.width / 8, this.height / 3);
        this.facePath.lineTo(this.width - (this.width / 8), this.height / 3);
        DrawHelpers.closeTriangle(this.facePath, this.width / 2, this.height - (this.height / 4), this.width / 8, this.height / 3);
        // headInset, returned from the helper called with width and 4, is reused here as an x
        // position. Later it sets the horizontal spread of the collar and top diamonds.
        final int headInset = PatternPaths.drawAndResetDivided(canvas, this.facePath, this.secondaryPaint, this.width, 4);
        this.facePath.moveTo(headInset, this.height / 3);
        this.facePath.lineTo(DrawHelpers.linesThenMirror(this.facePath, this.width / 8, this.height / 2, this.width - (this.width / 8), this.height / 2, this.width, headInset), this.height / 3);
        canvas.drawPath(this.facePath, this.secondaryPaint);
        // Cheeks.
        this.facePath.reset();
        // Cheek triangle sits inside the head: its corners move in by unit * 5 / 2 (25 at unit 10)
        // and down by 2 * unit, and its tip rises by 3 * unit.
        this.facePath.moveTo((this.width / 8) + ((this.unit * 5) / 2), (this.height / 3) + (this.unit * 2));
        this.facePath.lineTo(this.width - (this.width / 8) - ((this.unit * 5) / 2), (this.height / 3) + (this.unit * 2));
        DrawHelpers.closeTriangle(this.facePath, this.width / 2, this.height - (this.height / 4) - (this.unit * 3), (this.width / 8) + ((this.unit * 5) / 2), (this.height / 3) + (this.unit * 2));
        final int sideInset = PatternPaths.drawAndResetDivided(canvas, this.facePath, this.primaryPaint, this.width, 5);
        // Hair.
        this.facePath.moveTo(sideInset, (this.height * 55) / 100);
        this.facePath.lineTo(this.width - sideInset, (this.height * 55) / 100);
        this.facePath.lineTo(this.width / 2, this.height / 3);
        this.facePath.lineTo(sideInset, (this.height * 55) / 100);
        final int innerInset = PatternPaths.drawAndResetDivided(canvas, this.facePath, this.primaryPaint, this.width, 3);
        // Inner triangle is inset one unit from innerInset on each side and points down to
        // three-quarter height less 1.5 units.
        this.facePath.moveTo(innerInset + this.unit, (this.height * 57) / 100);
        this.facePath.lineTo(this.width - innerInset - this.unit, (this.height * 57) / 100);
        this.facePath.lineTo(this.width / 2, this.height - (this.height / 4) - ((this.unit * 3) / 2));
        this.facePath.lineTo(innerInset + this.unit, (this.height * 57) / 100);
        canvas.drawPath(this.facePath, this.highlightPaint);
        // Eye outline.
        this.facePath.reset();
        // Eye columns are at 32% and 68% of width (112 and 238 at width 350). The eyelids, pupils,
        // blush and dots below all reuse these two x values.
        this.facePath.moveTo((this.width * 32) / 100, (this.height * 60) / 100);
        this.facePath.lineTo(this.width - ((this.width * 32) / 100), (this.height * 60) / 100);
        this.facePath.lineTo(this.width / 2, this.height - (this.height / 4) + (this.unit * 2));
        this.facePath.lineTo((this.width * 32) / 100, (this.height * 60) / 100);
        // eyeBottom is the lower end of both vertical eye lines and the top edge of both eyelid
        // triangles.
        final int eyeBottom = PatternPaths.drawAndResetScaled(canvas, this.facePath, this.highlightPaint, this.height, 75, 100);
        canvas.drawLine((this.width * 32) / 100, (this.height * 60) / 100, (this.width * 32) / 100, eyeBottom, this.highlightPaint);
        canvas.drawLine(this.width - ((this.width * 32) / 100), (this.height * 60) / 100, this.width - ((this.width * 32) / 100), eyeBottom, this.highlightPaint);
        // Eye eyelids.
        this.facePath.reset();
        // Eyelid: a small downward triangle, one unit wide and one unit deep, under the left eye
        // line.
        this.facePath.moveTo((this.width * 32) / 100 - (this.unit / 2), eyeBottom);
        this.facePath.lineTo((this.width * 32) / 100 + (this.unit / 2), eyeBottom);
        DrawHelpers.closeTriangle(this.facePath, (this.width * 32) / 100, eyeBottom + this.unit, (this.width * 32) / 100 - (this.unit / 2), eyeBottom);
        canvas.drawPath(this.facePath, this.facePaint);
        this.facePath.reset();
        this.facePath.moveTo(this.width - ((this.width * 32) / 100) - (this.unit / 2), eyeBottom);
        this.facePath.lineTo(this.width - ((this.width * 32) / 100) + (this.unit / 2), eyeBottom);
        DrawHelpers.closeTriangle(this.facePath, this.width - ((this.width * 32) / 100), eyeBottom + this.unit, this.width - ((this.width * 32) / 100) - (this.unit / 2), eyeBottom);
        // pupilY is returned while the right eyelid is drawn and sets the height of both pupils.
        // Their radius unit / 6 is 1 at unit 10 and 0 for any unit below 6.
        final float pupilY = PatternPaths.drawAndResetScaled(canvas, this.facePath, this.facePaint, this.height, 63, 100);
        // Eye pupils.
        canvas.drawCircle(this.width - ((this.width * 32) / 100), pupilY, this.unit / 6, this.facePaint);
        canvas.drawCircle((this.width * 32) / 100, pupilY, this.unit / 6, this.facePaint);
        // Blush.
        canvas.drawCircle((this.width * 32) / 100, (this.height * 70) / 100, (this.unit * 3) / 2, this.highlightPaint);
        canvas.drawCircle(this.width - ((this.width * 32) / 100), (this.height * 70) / 100, (this.unit * 3) / 2, this.highlightPaint);
        canvas.drawCircle((this.width * 32) / 100, (this.height * 70) / 100 - this.unit, (this.unit) / 6, this.facePaint);
        canvas.drawCircle(this.width - ((this.width * 32) / 100), (this.height * 70) / 100 - this.unit, (this.unit) / 6, this.facePaint);
        canvas.drawCircle(this.width - ((this.width * 32) / 100), (this.height * 70) / 100 + this.unit, (this.unit) / 8, this.facePaint);
        canvas.drawCircle((this.width * 32) / 100, (this.height * 70) / 100 + this.unit, (this.unit) / 8, this.facePaint);
        // Mouth outline.
        final float mouthX = PatternPaths.resetAndScale(this.facePath, this.width, 51, 100);
        final float mouthBottom = DrawHelpers.lineToThenScale(this.facePath, PatternPaths.moveToThenScale(this.facePath, mouthX, (this.height * 79) / 100, this.width, 53, 100), (this.height * 79) / 100, this.height, 80, 100);
        DrawHelpers.closeTriangle(this.facePath, mouthX, mouthBottom, mouthX, (this.height * 79) / 100);
        canvas.drawPath(this.facePath, this.facePaint);
        this.facePath.reset();
        this.facePath.lineTo(PatternPaths.moveToThenScale(this.facePath, (this.width * 49) / 100, (this.height * 79) / 100, this.width, 47, 100), (this.height * 79) / 100);
        DrawHelpers.closeTriangle(this.facePath, (this.width * 49) / 100, mouthBottom, (this.width * 49) / 100, (this.height * 79) / 100);
        canvas.drawPath(this.facePath, this.facePaint);
        // Nose tip.
        this.facePath.reset();
        // Nose tip is an open stroked outline: from 28% of width, up by height / 40 to noseInner,
        // across to its mirror width - noseInner, then down at 72%, keeping it symmetric about the
        // centre.
        final int noseInner = PatternPaths.moveToThenScale(this.facePath, (this.width * 28) / 100, this.height / 3, this.width, 29, 100);
        this.facePath.lineTo(noseInner, this.height / 3 - (this.height / 40));
        this.facePath.lineTo(this.width - noseInner, this.height / 3 - (this.height / 40));
        this.facePath.lineTo(this.width - ((this.width * 28) / 100), this.height / 3);
        canvas.drawPath(this.facePath, this.accentPaint);
        // Mouth.
        this.facePath.reset();
        // The left stroke chains three returned x values. The right stroke replays them as width -
        // x at the same heights, so the two halves mirror each other.
        final int mouthStart = PatternPaths.moveToThenScale(this.facePath, (this.width * 24) / 100, this.height / 3 + (this.height / 8), this.width, 20, 100);
        final int mouthMiddle = DrawHelpers.lineToThenScale(this.facePath, mouthStart, this.height / 3 + (this.height / 7), this.width, 35, 100);
        final int mouthEnd = DrawHelpers.lineToThenScale(this.facePath, mouthMiddle, this.height / 2 + (this.height / 7), this.width, 40, 100);
        this.facePath.lineTo(mouthEnd, this.height / 2 + (this.height / 7));
        canvas.drawPath(this.facePath, this.accentPaint);
        this.facePath.reset();
        this.facePath.moveTo(this.width - ((this.width * 24) / 100), this.height / 3 + (this.height / 8));
        this.facePath.lineTo(this.width - mouthStart, this.height / 3 + (this.height / 7));
        this.facePath.lineTo(this.width - mouthMiddle, this.height / 2 + (this.height / 7));
        this.facePath.lineTo(this.width - mouthEnd, this.height / 2 + (this.height / 7));
        canvas.drawPath(this.facePath, this.accentPaint);
        // Collar.
        this.facePath.reset();
        // Collar diamond: its top and bottom lie on the centre line and its side vertices at width
        // / 2 ± (headInset - unit), so it stays symmetric whatever headInset is.
        this.facePath.moveTo(this.width / 2, this.height / 3 + ((this.unit * 3) / 2));
        this.facePath.lineTo(headInset + (this.width / 2) - this.unit, this.height / 4);
        this.facePath.lineTo(this.width / 2, this.height / 7);
        this.facePath.lineTo((this.width / 2) - headInset + this.unit, this.height / 4);
        this.facePath.lineTo(this.width / 2, this.height / 3 + ((this.unit * 3) / 2));
        canvas.drawPath(this.facePath, this.highlightPaint);
        this.facePath.reset();
        // The same diamond with every vertex raised by 1.5 * unit, stroked with outlinePaint.
        this.facePath.moveTo(this.width / 2, this.height / 3);
        this.facePath.lineTo(headInset + (this.width / 2) - this.unit, this.height / 4 - ((this.unit * 3) / 2));
        this.facePath.lineTo(this.width / 2, this.height / 7 - ((this.unit * 3) / 2));
        this.facePath.lineTo((this.width / 2) - headInset + this.unit, this.height / 4 - ((this.unit * 3) / 2));
        this.facePath.lineTo(this.width / 2, this.height / 3);
        canvas.drawPath(this.facePath, this.outlinePaint);
        // Hair.
        this.facePath.reset();
        // Top diamond's sides sit at width / 2 ± (headInset - 5 * unit), four units closer to the
        // centre than the collar's.
        this.facePath.moveTo(this.width / 2, this.height / 3 - (this.unit * 5));
        this.facePath.lineTo(headInset + (this.width / 2) - (this.unit * 5), this.height / 4 - (this.unit * 3));
        this.facePath.lineTo(this.width / 2, this.height / 7 + this.unit);
        this.facePath.lineTo((this.unit * 5) + (this.width / 2) - headInset, this.height / 4 - (this.unit * 3));
        this.facePath.lineTo(this.width / 2, this.height / 3 - (this.unit * 5));
        canvas.drawPath(this.facePath, this.highlightPaint);
        // Ears.
        final float earY = this.height / 3 - sideInset + (this.unit * 3);
        final int hexR = this.width / 15;
        drawHexagon(sideInset, earY, hexR, canvas, this.highlightPaint);
        drawHexagon(this.width - sideInset, earY, hexR, canvas, this.highlightPaint);
        final int hexS = this.width / 17;
        drawHexagon(sideInset, earY, hexS, canvas, this.highlightPaint);
        drawHexagon(this.width - sideInset, earY, hexS, canvas, this.highlightPaint);
        canvas.drawCircle(sideInset, earY, this.unit / 2, this.facePaint);
        canvas.drawCircle(this.width - sideInset, earY, this.unit / 2, this.facePaint);
        canvas.drawCircle(sideInset, earY, (this.unit * 3) / 5, this.highlightPaint);
        canvas.drawCircle(this.width - sideInset, earY, (this.unit * 3) / 5, this.highlightPaint);
        canvas.drawCircle(this.width - sideInset, earY, this.unit, this.highlightPaint);
        canvas.drawCircle(sideInset, earY, this.unit, this.highlightPaint);
        // Left Hair.
        this.facePath.reset();
        this.facePath.moveTo((this.width / 10) + (this.unit / 2), (this.height / 3) + ((this.unit * 3) / 2));
        this.facePath.lineTo((this.width / 10) - this.unit + (this.unit / 2), (this.height / 3) + (this.unit * 2));
        this.facePath.lineTo((this.width / 10) + this.unit, (this.height / 3) + (this.unit * 6));
        // hairBottom is computed once and used by both hair strands, so their lowest points line
        // up.
        final float hairBottom = InterpolationUtils.scaleAndOffset(this.unit, 11, 2, this.height / 3);
        DrawHelpers.closeTriangle(this.facePath, (this.width / 10) + (this.unit * 2), hairBottom, (this.width / 10) + (this.unit / 2), (this.height / 3) + ((this.unit * 3) / 2));
        canvas.drawPath(this.facePath, this.facePaint);
        // Right hair.
        this.facePath.reset();
        // Right strand mirrors the left: each x is width minus the matching left x, and the y
        // values are unchanged.
        this.facePath.moveTo((this.width - (this.width / 10)) - (this.unit / 2), (this.height / 3) + ((this.unit * 3) / 2));
        this.facePath.lineTo((this.width - (this.width / 10)) + this.unit - (this.unit / 2), (this.height / 3) + (this.unit * 2));
        this.facePath.lineTo((this.width - (this.width / 10)) - this.unit, (this.height / 3) + (this.unit * 6));
        DrawHelpers.closeTriangle(this.facePath, (this.width - (this.width / 10)) - (this.unit * 2), hairBottom, (this.width - (this.width / 10)) - (this.unit / 2), (this.height / 3) + ((this.unit * 3) / 2));
        canvas.drawPath(this.facePath, this.facePaint);
    }
}
