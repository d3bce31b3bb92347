/*
 * Paints about sixty translucent triangles with rounded corners over opaque black, at positions
 * and sizes fixed as multiples of unit (the constructor's size divided by 100). Every triangle
 * goes through drawTriangle, which rebuilds one shared Path and sets colour and corner effect on
 * one shared Paint, so no call depends on state left by another. Colours come from the seed or
 * from a built-in list of three-tone entries, and setBrightness swaps them and invalidates the
 * view. Every x argument in onDraw lies between 5 and 100 units. The y arguments are anchored on
 * startX and endX, which come from the constructor's width.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.LinkedList;
import java.util.List;

import app.util.LauncherUtils;
import mathutil.PathRenderer;

public final class TrianglePattern extends BaseColorView {

    /**
     * Shared by every drawTriangle call. Only its colour and path effect are changed after
     * construction.
     */
    public final Paint paint;
    /**
     * Reset at the start of each drawTriangle call, so one instance serves all triangles.
     */
    public final Path path;
    public final String seed;
    public final float size;
    public final float unit;
    /**
     * Corner rounding of 7 units. onDraw uses it for every triangle of 13 units or larger.
     */
    public final CornerPathEffect sharpEffect;
    public final float startX;
    public final float endX;
    public final float radiusXL;
    public final float radiusL;
    public final float radiusM;
    public final float radiusS;
    public final float posG;
    public final float posT;
    public final float posZ;
    public final float posX;

    public final float posU;
    public final float stepA;
    public final float posR;
    public final float posS;
    public final float stepQ;
    public final float posW;
    public final float posY;
    /**
     * Read by index 0 to 2 and passed through Color.parseColor in drawTriangle.
     */
    public String[] colors;
    public final float posD;
    public final float posB;
    public final float posE;
    public final float posA;
    public final float posC;
    public final float posF;
    public final float posO;
    public final float posV;
    public final float stepB;
    public final float posP;
    public final float stepR;
    /**
     * Corner rounding of 3 units. onDraw uses it for every triangle of 10 units or smaller.
     */
    public final CornerPathEffect softEffect;

    public TrianglePattern(int size, int width, int index, Context context,
                           String seed) {
        super(context);
        this.seed = seed;
        // The seed builds the colours only for index -1 with a non-null seed. Otherwise the
        // built-in list is used, and an out-of-range index gives entry 0.
        if (index == -1 && seed != null) {
            colors = new String[]{
                    com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), seed),
                    com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(15, new StringBuilder("#"), seed),
                    com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(10, new StringBuilder("#"), seed)};
        } else {
            List<String[]> colorList = this.getPossibleColorList();
            if (colorList != null && index >= 0 && index < colorList.size()) {
                colors = colorList.get(index);
            } else {
                colors = colorList.get(0);
            }
        }


        this.size = size;
        // size is a float field, so this is a float division: size 1000 gives unit 10, and size
        // 150 gives 1.5.
        unit = this.size / 100;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();

        sharpEffect = new CornerPathEffect(unit * 7);
        softEffect = new CornerPathEffect(unit * 3);
        // 5% and 95% of width, e.g. 50 and 950 for width 1000. onDraw passes them, plus or minus
        // offsets, as drawTriangle's y argument, not its x.
        this.startX = width * 5 / 100.0f;
        this.endX = width * 95 / 100.0f;
        // Fixed multiples of unit that onDraw passes as x positions, y offsets or triangle sizes.
        // Some names do both jobs; posU, for example, is an x in one call and a y offset in
        // another. With unit 10, radiusXL is 220 and posW is 980.
        this.radiusXL = unit * 22;
        this.radiusL = unit * 13;
        this.radiusM = unit * 15;
        this.radiusS = unit * 8;
        this.stepA = unit * 33;
        this.stepB = unit * 50;
        this.posO = unit * 68;
        this.posP = unit * 9;
        this.stepQ = unit * 20;
        this.stepR = unit * 77;
        this.posS = unit * 10;
        this.posT = unit * 44;
        this.posU = unit * 25;
        this.posV = unit * 83;
        this.posW = unit * 98;
        this.posX = unit * 61;
        this.posY = unit * 75;
        this.posZ = unit * 82;
        this.posA = unit * 95;
        this.posB = unit * 41;
        this.posC = unit * 45;
        this.posD = unit * 60;
        this.posE = unit * 58;
        this.posF = unit * 49;
        this.posG = unit * 5;
        this.posR = 0;
    }

    @Override
    public final void setBrightness(int value) {
        // colors[0] is "#", then toAlphaHex(value), then the seed; the other two come from a
        // helper with 5 and 10. invalidate schedules onDraw so the new strings take effect.
        colors = new String[]{
                "#" + LauncherUtils.toAlphaHex(value) + seed,
                PathRenderer.withAlpha(value, 5, new StringBuilder("#"), seed),
                PathRenderer.withAlpha(value, 10, new StringBuilder("#"), seed)};
        invalidate();
    }

    @Override
    public final void startPreview() {

    }

    public final void drawTriangle(Canvas canvas, float x, float y,
                                   float size, String color, CornerPathEffect pathEffect) {
        // Style is never set, so it stays Paint's default FILL and each triangle is filled. Colour
        // and corner effect are set on every call, so nothing carries over between triangles.
        paint.setColor(Color.parseColor(color));
        paint.setPathEffect(pathEffect);
        path.reset();
        // The first two vertices are (x - size, y) and (x, y - size); for x 50, y 50 and size 22
        // they are (28, 50) and (50, 28). The third vertex lies at x, with the y that extendPath
        // returns after it receives the path.
        path.moveTo(x - size, y);
        path.lineTo(x, y - size);
        path.lineTo(x, PathRenderer.extendPath(x, size, path, y, y, size));
        // close joins the last vertex back to (x - size, y), and the corner effect then rounds
        // every joint by its radius.
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public int getDefaultBrightness() {
        // The value the base class receives as this pattern's starting brightness.
        return 20;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        // Twenty entries. Each holds three strings with the same RGB and leading alpha bytes 33,
        // 26 and 1A, so colors[0] is the most opaque and colors[2] the least.
        LinkedList<String[]> colorList = new LinkedList<>();
	    colorList.add(new String[]{
                "#330BD318", "#260BD318", "#1A0BD318"});
        colorList.add(new String[]{
                "#33FFCD02", "#26FFCD02", "#1AFFCD02"});
        colorList.add(new String[]{
                "#33FF0000", "#26FF0000", "#1AFF0000"});
        colorList.add(new String[]{
                "#3387CEFA", "#2687CEFA", "#1A87CEFA"});
        colorList.add(new String[]{
                "#3301FDD7", "#2601FDD7", "#1A01FDD7"});
        colorList.add(new String[]{
                "#33b3ffb3", "#26b3ffb3", "#1Ab3ffb3"});
        colorList.add(new String[]{
                "#33C86EDF", "#26C86EDF", "#1AC86EDF"});
        colorList.add(new String[]{
                "#33808000", "#26808000", "#1A808000"});
        colorList.add(new String[]{
                "#33F0A30A", "#26F0A30A", "#1AF0A30A"});
        colorList.add(new String[]{
                "#33A04000", "#26A04000", "#1AA04000"});
        colorList.add(new String[]{
                "#33CCCCCC", "#26CCCCCC", "#1ACCCCCC"});
        colorList.add(new String[]{
                "#3376608A", "#2676608A", "#1A76608A"});
        colorList.add(new String[]{
                "#3387794E", "#2687794E", "#1A87794E"});
        colorList.add(new String[]{
                "#33D80073", "#26D80073", "#1AD80073"});
        colorList.add(new String[]{
                "#336D8764", "#266D8764", "#1A6D8764"});
        colorList.add(new String[]{
                "#33825A2C", "#26825A2C", "#1A825A2C"});
        colorList.add(new String[]{
                "#334d79ff", "#264d79ff", "#1A4d79ff"});
        colorList.add(new String[]{
                "#33ff6600", "#26ff6600", "#1Aff6600"});
        colorList.add(new String[]{
                "#336A00FF", "#266A00FF", "#1A6A00FF"});
        colorList.add(new String[]{
                "#331BA1E2", "#261BA1E2", "#1A1BA1E2"});

        return colorList;
    }

    /**
     * Render view.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The opaque black background makes the translucent fills blend against black only.
        canvas.drawColor(0xff000000);
        // The first call anchors y at startX itself. The calls in this group measure y forward
        // from startX, while x stays between 5 and 100 units.
        this.drawTriangle(canvas, this.posG, this.startX,
                this.radiusXL, colors[1], this.sharpEffect);
        this.drawTriangle(canvas, unit * 17, this.startX + this.radiusL,
                this.radiusM, colors[2], sharpEffect);
        this.drawTriangle(canvas, unit * 36,
                this.startX, this.radiusS, colors[1], softEffect);
        this.drawTriangle(canvas, this.stepA,
                this.startX + unit * 6, unit * 7, colors[2], softEffect);
        this.drawTriangle(canvas, this.stepB,
                this.startX + posG,
                this.radiusS, colors[1], softEffect);
        // One of only two triangles in colors[0], the most opaque tone. Its counterpart later in
        // onDraw uses endX - posP.
        this.drawTriangle(canvas, this.posO,
                this.startX + this.posP,
                stepQ, colors[0], sharpEffect);
        this.drawTriangle(canvas, this.stepR,
                this.startX + this.posS,
                stepQ, colors[2], sharpEffect);
        // x = size puts the top vertex at 100 units, the right limit of all x values. y is posS
        // above startX, e.g. -50 for startX 50 and unit 10.
        this.drawTriangle(canvas, this.size,
                this.startX - this.posS,
                stepQ, colors[2], sharpEffect);
        this.drawTriangle(canvas, this.posT, this.startX + this.posU,
                radiusM,
                colors[1], this.sharpEffect);
        this.drawTriangle(canvas, this.posU, this.startX + unit * 38,
                unit * 16, colors[1], sharpEffect);
        this.drawTriangle(canvas, this.posV, this.startX + unit * 28,
                this.radiusL, colors[1], sharpEffect);
        this.drawTriangle(canvas, this.posW,
                this.startX + unit * 19 + unit / 2,
                this.radiusS, colors[1], softEffect);
        this.drawTriangle(canvas, this.posX,
                this.startX + this.stepA,
                this.posP, colors[1], softEffect);
        this.drawTriangle(canvas, this.posY,
                this.startX + unit * 39,
                this.radiusS, colors[2], softEffect);
        this.drawTriangle(canvas, this.posZ,
                this.startX + unit * 48,
                this.radiusS, colors[2], softEffect);
        this.drawTriangle(canvas, this.posA,
                this.startX + this.posB,
                this.posS, colors[2], softEffect);
        this.drawTriangle(canvas, this.posO,
                this.startX + this.posC,
                this.radiusS, colors[2], softEffect);
        this.drawTriangle(canvas, this.posD,
                this.startX + this.posE,
                this.radiusS, colors[2], softEffect);
        this.drawTriangle(canvas, this.posT,
                this.startX + this.posE,
                this.radiusS, colors[2], softEffect);
        this.drawTriangle(canvas, this.stepB,
                this.startX + this.posF,
                stepQ, colors[2], sharpEffect);
        this.drawTriangle(canvas, unit * 85,
                this.startX + this.posD,
                stepQ, colors[2], sharpEffect);
        // The only call before the endX group whose y is measured from endX; with unit 10 and endX
        // 950 it is 300.
        this.drawTriangle(canvas, unit * 85,
                this.endX - unit * 65,
                stepQ, colors[2], sharpEffect);
        this.drawTriangle(canvas, unit * 36,
                this.startX + unit * 69,
                this.radiusS, colors[1], softEffect);
        this.drawTriangle(canvas, this.stepB,
                this.startX + unit * 74,
                this.radiusS, colors[1], softEffect);
        this.drawTriangle(canvas, this.posO,
                this.startX + unit * 78,
                stepQ, colors[1], sharpEffect);
        this.drawTriangle(canvas, this.stepR,
                this.startX + unit * 79,
                stepQ, colors[2], sharpEffect);
        this.drawTriangle(canvas, this.size,
                this.startX - unit * 79,
                stepQ, colors[2], sharpEffect);
        this.drawTriangle(canvas, this.posT,
                this.startX + unit * 84,
                radiusM,
                colors[1], this.sharpEffect);
        // One of the largest offsets from startX; with unit 10 and startX 50, y is 1150.
        this.drawTriangle(canvas, this.stepB, this.startX + unit * 110,
                unit * 16, colors[1], sharpEffect);
        this.drawTriangle(canvas, this.posV, this.startX + unit * 97,
                this.radiusL, colors[1], sharpEffect);
        this.drawTriangle(canvas, this.posW,
                this.startX + unit * 88 + unit / 2,
                this.radiusS, colors[1], softEffect);
        this.drawTriangle(canvas, this.posX,
                this.startX + unit * 102,
                this.posP, colors[1], softEffect);
        this.drawTriangle(canvas, this.posY,
                this.startX + unit * 108,
                this.radiusS, colors[2], softEffect);
        this.drawTriangle(canvas, this.posZ,
                this.startX + unit * 117,
                this.radiusS, colors[2], softEffect);
        this.drawTriangle(canvas, this.posA,
                this.startX + this.posB,
                this.posS, colors[2], softEffect);
        this.drawTriangle(canvas, this.posO,
                this.startX + this.posC,
                this.radiusS, colors[2], softEffect);
        this.drawTriangle(canvas, this.posD,
                this.startX + this.posE,
                this.radiusS, colors[2], softEffect);
        this.drawTriangle(canvas, this.posT,
                this.startX + this.posE,
                this.radiusS, colors[2], softEffect);
        this.drawTriangle(canvas, unit * 40,
                this.startX + this.posF,
                stepQ, colors[2], sharpEffect);
        // From here every call measures y back from endX. These calls largely repeat the x, size,
        // colour and effect of the startX calls above, which gives a matching band near the far
        // end.
        this.drawTriangle(canvas, this.posO,
                this.endX - this.posP,
                stepQ, colors[0], sharpEffect);
        this.drawTriangle(canvas, this.stepR,
                this.endX - this.posS,
                stepQ, colors[2], sharpEffect);
        this.drawTriangle(canvas, this.size,
                this.endX - this.posS,
                stepQ, colors[2], sharpEffect);
        this.drawTriangle(canvas, this.posV, this.endX - unit * 28,
                this.radiusL, colors[1], sharpEffect);
        this.drawTriangle(canvas, this.posW,
                this.endX - unit * 19 + unit / 2,
                this.radiusS, colors[1], softEffect);
        this.drawTriangle(canvas, this.posX,
                this.endX - this.stepA,
                this.posP, colors[1], softEffect);
        this.drawTriangle(canvas, this.posY,
                this.endX - unit * 39,
                this.radiusS, colors[2], softEffect);
        this.drawTriangle(canvas, this.posZ,
                this.endX - unit * 48,
                this.radiusS, colors[2], softEffect);
        this.drawTriangle(canvas, this.posA,
                this.endX - this.posB,
                this.posS, colors[2], softEffect);
        this.drawTriangle(canvas, this.posO,
                this.endX - this.posC,
                this.radiusS, colors[2], softEffect);
        this.drawTriangle(canvas, this.posD,
                this.endX - this.posE,
                this.radiusS, colors[2], softEffect);
        this.drawTriangle(canvas, unit * 55,
                this.endX - this.posF,
                stepQ, colors[2], sharpEffect);
        // These two reuse the first two calls' x, size, colour and effect, with y taken back from
        // endX by the same amounts the first two add to startX.
        this.drawTriangle(canvas, this.posG, this.endX,
                this.radiusXL, colors[1], sharpEffect);
        this.drawTriangle(canvas, unit * 17, this.endX - this.radiusL,
                this.radiusM, colors[2], sharpEffect);
        this.drawTriangle(canvas, unit * 30,
                this.endX,
                this.radiusS, colors[1], softEffect);
        // The closing group draws 8-unit triangles in colors[1] with the 3-unit rounding, at x
        // from 5 to 25 units and y 20 to 42 units before endX.
        this.drawTriangle(canvas, this.posU,
                this.endX - this.stepQ,
                this.radiusS, colors[1], softEffect);
        this.drawTriangle(canvas, this.posG,
                this.endX - this.radiusXL,
                this.radiusS, colors[1], softEffect);
        this.drawTriangle(canvas, unit * 23,
                this.endX - unit * 27,
                this.radiusS, colors[1], softEffect);
        this.drawTriangle(canvas, this.radiusS,
                this.endX - unit * 29,
                this.radiusS, colors[1], softEffect);
        this.drawTriangle(canvas, this.radiusM,
                this.endX - unit * 35,
                this.radiusS, colors[1], softEffect);
        this.drawTriangle(canvas, this.posG,
                this.endX - unit * 37,
                this.radiusS, colors[1], softEffect);
        this.drawTriangle(canvas, this.posS,
                this.endX - unit * 42,
                this.radiusS, colors[1], softEffect);
    }

}
