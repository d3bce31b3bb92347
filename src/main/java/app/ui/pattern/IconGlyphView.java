/*
 * Draws a single-colour line-art glyph on a black background, scaled to the width and height given
 * to the constructor. The constructor picks the colour strings once, either from the custom suffix
 * or from the preset list. It then precomputes every fraction of width and height that onDraw uses
 * as a coordinate, on a horizontal grid whose unit is one thirtieth of the width. onDraw reuses
 * one Paint field and one Path field, resetting the path before each shape and filling or stroking
 * it with colorValues[0]. setBrightness replaces the colour array with one suffix-based colour and
 * asks for a redraw.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.google.android.gms.internal.measurement.SharedHelpers;

import app.ui.pattern.mathutil.DrawUtils;
import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

public final class IconGlyphView extends BaseColorView {
    /**
     * Colour digits stored exactly as passed in; setBrightness puts them after the "#" and the
     * alpha hex digits.
     */
    public final String suffix;
    /**
     * onDraw reads only element 0, so a preset's second and third strings have no effect on
     * drawing here.
     */
    public String[] colorValues;
    public final float width;
    public final float height;
    /**
     * Base horizontal step, one thirtieth of the width; with a width of 300 it is 10, so
     * unitTimes2 is 20 and unitTimes5Div2 is 25.
     */
    public final float unit;
    public final float widthDiv4;
    public final float widthDiv2;
    public final float unitTimes2;
    public final float unitDiv3;
    /**
     * Each heightDivN field holds the height divided by N, computed once so onDraw only adds and
     * subtracts; with a height of 600, heightDiv6 is 100 and heightDiv60 is 10.
     */
    public final float heightDiv2;
    public final float heightDiv6;
    public final float heightDiv4;
    public final float heightDiv20;
    public final float heightDiv60;
    public final float heightDiv25;
    public final float heightDiv250;
    public final float heightDiv15;
    public final float heightDiv80;
    public final float heightDiv30;
    public final float heightDiv100;
    public final float heightDiv120;
    public final float heightDiv17;
    public final float heightDiv14;
    public final float unitTimes5Div2;
    public final float unitTimes4;
    public final float unitTimes4Div3;
    public final float unitTimes3Div4;
    public final float unitTimes7Div2;
    public final float unitTimes3Div2;
    public final float heightDiv40;
    public final float heightDiv10;
    public final float heightDiv8;
    public final float heightDiv12;
    public final float heightDiv9;
    public final float heightDiv3;
    public final float unitTimes3;
    public final float unitDiv5;
    public final float unitDiv10;
    public final float unitDiv2;
    public final float heightDiv5;
    public final float heightDiv50;
    public final Paint paint;
    public final Path path;

    /**
     * colorIndex -1 takes the custom branch only when suffixColor is non-null; any other index
     * outside 0 to 4, including -1 with a null suffix, falls back to preset 0, so index 7 gives
     * the first preset.
     */
    public IconGlyphView(Context context, float w, float h, int colorIndex, String suffixColor, boolean allowCustomAlpha) {
        super(context);
        this.suffix = suffixColor;
        // Index -1 selects the custom colour suffix instead of a preset.
        if (colorIndex == -1 && suffixColor != null) {
            if (allowCustomAlpha) {
                // allowCustomAlpha chooses between the literal prefix "#59" joined to the suffix
                // and the helper-built string below.
                this.colorValues = new String[]{ColorStrings.concat("#59", suffixColor)};
            } else {
                // The 10 passed here is the same value getDefaultBrightness returns.
                this.colorValues = new String[]{SharedHelpers.colorWithAlpha(10, new StringBuilder("#"), suffixColor)};
            }
        } else {
            // getPossibleColorList builds new arrays on each call, so the chosen preset array
            // belongs to this instance alone.
            List<String[]> colors = getPossibleColorList();
            if (colors != null && colorIndex >= 0 && colorIndex < colors.size()) {
                this.colorValues = colors.get(colorIndex);
            } else {
                this.colorValues = colors.get(0);
            }
        }

        // All geometry comes from w and h alone, so a view built with other dimensions scales the
        // whole glyph uniformly along each axis.
        this.width = w;
        this.height = h;
        this.unit = w / 30.0f;
        this.widthDiv4 = w / 4.0f;
        this.widthDiv2 = w / 2.0f;
        this.unitTimes2 = this.unit * 2.0f;
        this.unitDiv3 = this.unit / 3.0f;
        this.heightDiv2 = h / 2.0f;
        this.heightDiv6 = h / 6.0f;
        this.heightDiv4 = h / 4.0f;
        this.heightDiv20 = h / 20.0f;
        this.heightDiv60 = h / 60.0f;
        this.heightDiv25 = h / 25.0f;
        this.heightDiv250 = h / 250.0f;
        this.heightDiv15 = h / 15.0f;
        this.heightDiv80 = h / 80.0f;
        this.heightDiv30 = h / 30.0f;
        this.heightDiv100 = h / 100.0f;
        this.heightDiv120 = h / 120.0f;
        this.heightDiv17 = h / 17.0f;
        this.heightDiv14 = h / 14.0f;
        // Multiples and fractions of unit, named for their factor; with unit 10 these are 25, 40,
        // about 13.3, 7.5, 35 and 15.
        this.unitTimes5Div2 = this.unit * 5.0f / 2.0f;
        this.unitTimes4 = this.unit * 4.0f;
        this.unitTimes4Div3 = this.unit * 4.0f / 3.0f;
        this.unitTimes3Div4 = this.unit * 3.0f / 4.0f;
        this.unitTimes7Div2 = 7.0f * this.unit / 2.0f;
        this.unitTimes3Div2 = this.unit * 3.0f / 2.0f;
        this.heightDiv40 = h / 40.0f;
        this.heightDiv10 = h / 10.0f;
        this.heightDiv8 = h / 8.0f;
        this.heightDiv12 = h / 12.0f;
        this.heightDiv9 = h / 9.0f;
        this.heightDiv3 = h / 3.0f;
        this.unitTimes3 = 3.0f * this.unit;
        this.unitDiv5 = this.unit / 5.0f;
        this.unitDiv10 = this.unit / 10.0f;
        this.unitDiv2 = this.unit / 2.0f;
        this.heightDiv5 = h / 5.0f;
        this.heightDiv50 = h / 50.0f;
        // Anti-aliasing is set once here; onDraw changes colour, style and stroke width but never
        // clears this flag.
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();
    }

    @Override
    public final void setBrightness(int alpha) {
        this.colorValues = new String[]{"#" + LauncherUtils.toAlphaHex(alpha) + this.suffix};
        this.invalidate();
    }

    @Override
    public final void startPreview() {
    }

    @Override
    public int getDefaultBrightness() {
        return 10;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> colors = new LinkedList<>();
        colors.add(new String[]{"FF8888", "ffffff", "000000"});
        colors.add(new String[]{"3CA55C", "ffffff", "000000"});
        colors.add(new String[]{"81CDC2", "ffffff", "000000"});
        colors.add(new String[]{"FFFFFF", "22160A", "000000"});
        colors.add(new String[]{"ad1a53", "a29499", "000000"});
        return colors;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);
        Paint paint = this.paint;
        paint.setTextAlign(Paint.Align.CENTER);
        // The colour string is parsed on every draw instead of being cached, so a setBrightness
        // change takes effect on the next frame.
        paint.setColor(Color.parseColor(this.colorValues[0]));
        Paint.Style fill = Paint.Style.FILL;
        paint.setStyle(fill);
        float unit = this.unit;
        // A hairline width of unit/12, about 0.83 px when unit is 10; it is also the width used
        // for the fill-then-stroke outlines below.
        paint.setStrokeWidth(unit / 12.0f);
        Path path = this.path;
        path.reset();
        float widthDiv4 = this.widthDiv4;
        float unitTimes2 = this.unitTimes2;
        float heightDiv2 = this.heightDiv2;
        float heightDiv6 = this.heightDiv6;
        // Starts the top curve at x = w/4 + 2 units and y = h/2 - h/6; with w 300 and h 600 that
        // is (95, 200).
        path.moveTo(widthDiv4 + unitTimes2, heightDiv2 - heightDiv6);
        float heightDiv15 = this.heightDiv15;
        float width = this.width;
        float widthDiv2 = this.widthDiv2;
        // The control point sits at the centre x and h/15 higher, and the end point mirrors the
        // start, giving a symmetric arch; with the same sizes the control is (150, 160) and the
        // end is (205, 200).
        path.quadTo(widthDiv2, heightDiv2 - heightDiv6 - heightDiv15, width - widthDiv4 - unitTimes2, heightDiv2 - heightDiv6);
        // Each helper call receives the path and returns a float that is fed in as the next x
        // term, so the nested calls must keep their order to trace the outline.
        float archX = DrawHelper.lineToAddAdd(heightDiv2, heightDiv6, path, width - widthDiv4 - unitTimes2, widthDiv2, unitTimes2);
        float baseX = DrawUtils.lineToAddSub(heightDiv2 + heightDiv6, heightDiv20, path, archX, widthDiv2, unitTimes2);
        // The last segment comes back to y = h/2 - h/6, the start height, so the fill region
        // closes along that line.
        path.lineTo(DrawHelper.lineToAddAdd(heightDiv2, heightDiv6, path, DrawHelper.lineToAddAdd(heightDiv2 + heightDiv6, heightDiv20, path, baseX, widthDiv4, unitTimes2), widthDiv4, unitTimes2), heightDiv2 - heightDiv6);
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(this.colorValues[0]));
        Paint.Style stroke = Paint.Style.STROKE;
        paint.setStyle(stroke);
        paint.setStyle(fill);
        paint.setColor(Color.parseColor(this.colorValues[0]));

        // Each of the following shapes is filled, then outlined with the same paint.
        path.reset();
        float heightDiv80 = this.heightDiv80;
        // Left inner piece, starting h/80 below the arch start so its top meets the arch rather
        // than the curve above it.
        path.moveTo(widthDiv4 + unitTimes2, heightDiv2 - heightDiv6 + heightDiv80);
        path.lineTo(widthDiv4 + unitTimes2, heightDiv2 + heightDiv6);
        float unitDiv3 = this.unitDiv3;
        path.lineTo(DrawHelper.lineToAddAdd(heightDiv2, heightDiv6, path, widthDiv4 + unitDiv3, widthDiv4, unitDiv3), heightDiv2 - heightDiv6 + heightDiv30);
        float heightDiv60 = this.heightDiv60;
        // The curve ends at the moveTo point, closing the piece before it is filled and outlined.
        path.quadTo(widthDiv4 + unit + unitDiv3, heightDiv2 - heightDiv6 + heightDiv60, widthDiv4 + unitTimes2, heightDiv2 - heightDiv6 + heightDiv80);
        canvas.drawPath(path, paint);
        paint.setStyle(stroke);
        canvas.drawPath(path, paint);
        paint.setStyle(fill);
        path.reset();
        // Mirror image of the left piece, with each x written as width - w/4 - offset instead of
        // w/4 + offset.
        path.moveTo(width - widthDiv4 - unitTimes2, heightDiv2 - heightDiv6 + heightDiv80);
        path.lineTo(width - widthDiv4 - unitTimes2, heightDiv2 + heightDiv6);
        path.lineTo(width - widthDiv4 - unitDiv3, heightDiv2 + heightDiv6);
        path.lineTo(width - widthDiv4 - unitDiv3, heightDiv2 - heightDiv6 + heightDiv30);
        path.quadTo(width - widthDiv4 - unit - unitDiv3, heightDiv2 - heightDiv6 + heightDiv60, width - widthDiv4 - unitTimes2, heightDiv2 - heightDiv6 + heightDiv80);
        canvas.drawPath(path, paint);
        paint.setStyle(stroke);
        canvas.drawPath(path, paint);
        paint.setStyle(fill);
        path.reset();
        // Rectangle from width - w/4 - unit/3 to width - w/4 + 2.5 units, between h/3 and 2h/3;
        // with w 300 and h 600 that is x 221.7 to 250, y 200 to 400.
        path.moveTo(width - widthDiv4 - unitDiv3, heightDiv2 + heightDiv6);
        float unitTimes5Div2 = this.unitTimes5Div2;
        path.lineTo(width - widthDiv4 + unitTimes5Div2, heightDiv2 + heightDiv6);
        path.lineTo(width - widthDiv4 + unitTimes5Div2, heightDiv2 - heightDiv6);
        path.lineTo(width - widthDiv4 - unitDiv3, heightDiv2 - heightDiv6);
        path.lineTo(width - widthDiv4 - unitDiv3, heightDiv2 + heightDiv6);
        canvas.drawPath(path, paint);
        paint.setStyle(stroke);
        canvas.drawPath(path, paint);
        paint.setStyle(fill);
        path.reset();
        path.moveTo(widthDiv4 + unitDiv3, heightDiv2 + heightDiv6);
        // Left counterpart of the rectangle, its corners produced by the nested helper calls
        // starting from w/4 - 2.5 units.
        path.lineTo(DrawUtils.lineToSubAdd(heightDiv2, heightDiv6, path, DrawUtils.lineToSubAdd(heightDiv2, heightDiv6, path, DrawUtils.lineToAddSub(heightDiv2, heightDiv6, path, widthDiv4 - unitTimes5Div2, widthDiv4, unitTimes5Div2), widthDiv4, unitDiv3), widthDiv4, unitDiv3),
                heightDiv2 + heightDiv6);
        canvas.drawPath(path, paint);
        paint.setStyle(stroke);
        canvas.drawPath(path, paint);
        paint.setStyle(fill);
        path.reset();
        // Outermost left piece, from x = w/4 - 2.5 units to w/4 - 4 units, which is 50 to 35 when
        // w is 300.
        path.moveTo(widthDiv4 - unitTimes5Div2, heightDiv2 + heightDiv6);
        path.lineTo(widthDiv4 - unitTimes4, heightDiv2 + heightDiv6);
        float farLeftX = widthDiv4 - unitTimes4;
        float heightDiv4 = this.heightDiv4;
        float sideX = DrawUtils.lineToSubSub(heightDiv2, heightDiv4, path, farLeftX, widthDiv4, unitTimes5Div2);
        path.lineTo(DrawUtils.lineToAddSub(heightDiv2, heightDiv30, path, sideX, widthDiv4, unitTimes5Div2), heightDiv2 + heightDiv6);
        canvas.drawPath(path, paint);
        paint.setStyle(stroke);
        canvas.drawPath(path, paint);
        paint.setStyle(fill);
        path.reset();
        // Right counterpart of the outermost piece; its far edge comes from the helper chain
        // starting at width - w/4 + 4 units.
        path.moveTo(width - widthDiv4 + unitTimes5Div2, heightDiv2 + heightDiv6);
        path.lineTo(DrawUtils.lineToSubSubAdd(heightDiv2, heightDiv4, path, DrawUtils.lineToAddSub(heightDiv2, heightDiv6, path, width - widthDiv4 + unitTimes4, width, widthDiv4) + unitTimes4, width, widthDiv4, unitTimes5Div2), heightDiv30 + heightDiv2);
        path.lineTo(width - widthDiv4 + unitTimes5Div2, heightDiv2 + heightDiv6);
        canvas.drawPath(path, paint);
        paint.setStyle(stroke);
        canvas.drawPath(path, paint);
        paint.setStyle(stroke);
        // The following path is built from several subpaths opened by moveTo and is filled in one
        // call below.
        paint.setColor(Color.parseColor(this.colorValues[0]));
        path.reset();
        float heightDiv100 = this.heightDiv100;
        path.moveTo(widthDiv2, heightDiv2 + heightDiv100 + heightDiv6 + heightDiv100);
        path.lineTo(widthDiv2 - unitTimes2, heightDiv2 + heightDiv6 + heightDiv20);
        // Worked value for h 600: 300 + 6 + 100 - 7.5 + 5 = 403.5.
        float lowerY = heightDiv2 + heightDiv100 + heightDiv6 - heightDiv80 + heightDiv120;
        path.lineTo(DrawUtils.lineToAtSum(widthDiv4, unitTimes3, path, lowerY, widthDiv4, unitTimes2), heightDiv2 + heightDiv100 + heightDiv60 + heightDiv120);
        path.lineTo(widthDiv2, heightDiv2 + heightDiv100 - heightDiv100 + heightDiv120);
        path.lineTo(DrawUtils.lineToAddSub(heightDiv2 + heightDiv100 + heightDiv60, heightDiv120, path, width - widthDiv4 - unitTimes2, width, widthDiv4) - unitTimes3, lowerY);
        path.lineTo(width - widthDiv2 + unitTimes2, heightDiv2 + heightDiv6 + heightDiv20);
        path.lineTo(widthDiv2, heightDiv2 + heightDiv100 + heightDiv6 + heightDiv80);
        path.lineTo(widthDiv2, heightDiv2 + heightDiv100 - heightDiv100 + heightDiv120);
        // drawAndAdd receives the canvas, path and paint along with the two x terms; its float
        // result is used as the x where the next subpath starts.
        path.moveTo(DrawUtils.drawAndAdd(canvas, path, paint, widthDiv4, unitTimes2), heightDiv2 + heightDiv100 + heightDiv60);
        path.lineTo(widthDiv2, DrawUtils.lineToAddSub(heightDiv2, heightDiv60, path, widthDiv4 + unitTimes2, heightDiv2, heightDiv100));
        path.lineTo(width - widthDiv4 - unitTimes2, heightDiv2 + heightDiv60);
        path.lineTo(width - widthDiv4 - unitTimes2, heightDiv2 + heightDiv100 + heightDiv60);
        path.moveTo(DrawUtils.drawAndAdd(canvas, path, paint, widthDiv4, unitTimes2), heightDiv2 + heightDiv100 + heightDiv60 - heightDiv80);
        path.lineTo(widthDiv4 + unitTimes2, heightDiv2 + heightDiv60 - heightDiv80);
        path.lineTo(widthDiv2 - unit, heightDiv2 - heightDiv100 - heightDiv100);
        path.lineTo(widthDiv2 + unit, heightDiv2 - heightDiv100 - heightDiv100);
        path.lineTo(width - widthDiv4 - unitTimes2, heightDiv2 + heightDiv60 - heightDiv80);
        path.lineTo(width - widthDiv4 - unitTimes2, heightDiv2 + heightDiv100 + heightDiv60 - heightDiv80);
        path.moveTo(DrawUtils.drawAndAdd(canvas, path, paint, widthDiv4, unitTimes2), heightDiv2 + heightDiv60 - heightDiv80);
        float unitTimes4Div3 = this.unitTimes4Div3;
        float heightDiv25 = this.heightDiv25;
        float pillarX = DrawUtils.lineToSubAdd(heightDiv2 + heightDiv60, heightDiv25, path, widthDiv4 + unitTimes4Div3, widthDiv4, unitTimes4Div3);
        path.lineTo(DrawUtils.lineToSubSub(heightDiv2, heightDiv25, path, DrawUtils.lineToSubSub(heightDiv2 + heightDiv60, heightDiv17, path, pillarX, widthDiv2, unit), widthDiv2, unit), heightDiv2 - heightDiv100 - heightDiv100);
        path.moveTo(width - widthDiv4 - unitTimes2, heightDiv2 + heightDiv60 - heightDiv80);
        path.lineTo(width - widthDiv4 - unitTimes4Div3, heightDiv2 + heightDiv60 - heightDiv25);
        path.lineTo(DrawUtils.lineToSubSubAdd(heightDiv2, heightDiv25, path, DrawUtils.lineToSubSubAdd(heightDiv2 + heightDiv60, heightDiv17, path, width - widthDiv4 - unitTimes4Div3, width, widthDiv2, unit), width, widthDiv2, unit), heightDiv2 - heightDiv100 - heightDiv100);
        // Switching to fill only now means every subpath opened since the last reset is filled by
        // this single draw.
        paint.setStyle(fill);
        canvas.drawPath(path, paint);
        // The detail lines from here are stroked at the hairline width set at the start of onDraw.
        paint.setStyle(stroke);
        paint.setColor(Color.parseColor(this.colorValues[0]));
        path.reset();
        path.moveTo(widthDiv4 + unitTimes2, heightDiv2 + heightDiv60 - heightDiv80);
        float unitTimes3Div4 = this.unitTimes3Div4;
        path.lineTo(widthDiv4 + unitTimes3Div4, heightDiv2 + heightDiv60 - heightDiv25);
        path.lineTo(widthDiv4 + unitTimes3Div4, heightDiv2 + heightDiv60 - heightDiv15);
        path.lineTo(DrawUtils.lineToSubSub(heightDiv2, heightDiv25, path, widthDiv2 - unit, widthDiv2, unit), heightDiv2 - heightDiv100 - heightDiv100);
        path.moveTo(width - widthDiv4 - unitTimes2, heightDiv2 + heightDiv60 - heightDiv80);
        path.lineTo(width - widthDiv4 - unitTimes3Div4, heightDiv2 + heightDiv60 - heightDiv25);
        path.lineTo(width - widthDiv4 - unitTimes3Div4, heightDiv2 + heightDiv60 - heightDiv15);
        path.lineTo(DrawUtils.lineToSubSubAdd(heightDiv2, heightDiv25, path, width - widthDiv2 + unit, width, widthDiv2, unit), heightDiv2 - heightDiv100 - heightDiv100);
        path.moveTo(widthDiv4 + unitTimes4Div3, heightDiv2 + heightDiv60 - heightDiv25);
        path.lineTo(widthDiv4 + unitTimes3Div4, heightDiv2 + heightDiv60 - heightDiv25);
        path.moveTo(width - widthDiv4 - unitTimes4Div3, heightDiv2 + heightDiv60 - heightDiv25);
        path.lineTo(width - widthDiv4 - unitTimes3Div4, heightDiv2 + heightDiv60 - heightDiv25);
        path.moveTo(width - widthDiv4 - unitTimes3Div4, heightDiv2 + heightDiv60 - heightDiv15);
        path.moveTo(DrawUtils.lineToSubAdd(heightDiv2 + heightDiv60, heightDiv17, path, width - widthDiv4 - unitTimes4Div3, widthDiv4, unitTimes3Div4), heightDiv2 + heightDiv60 - heightDiv15);
        path.moveTo(DrawUtils.lineToSubAdd(heightDiv2 + heightDiv60, heightDiv17, path, widthDiv4 + unitTimes4Div3, widthDiv4, unitTimes3Div4), heightDiv2 + heightDiv60 - heightDiv15);
        path.lineTo(DrawUtils.lineToSubAdd(heightDiv2 + heightDiv60, heightDiv14, path, widthDiv4 + unitDiv3, widthDiv4, unitDiv3), heightDiv2 + heightDiv60 - heightDiv14);
        path.lineTo(width - widthDiv4 - unitDiv3, heightDiv2 + heightDiv60 - heightDiv14);
        path.lineTo(width - widthDiv4 - unitTimes3Div4, heightDiv2 + heightDiv60 - heightDiv15);
        path.moveTo(widthDiv2 - unitTimes2, heightDiv2 + heightDiv60 - heightDiv14);
        float ledgeX = DrawUtils.lineToSubAdd(heightDiv2 + heightDiv60, heightDiv14, path, widthDiv2 + unitTimes2, widthDiv2, unit);
        float bandX = DrawUtils.lineToSubSub(heightDiv2 + heightDiv60, heightDiv17, path, ledgeX, widthDiv2, unit);
        path.lineTo(DrawUtils.lineToSubSub(heightDiv2 + heightDiv60, heightDiv17, path, bandX, widthDiv2, unitTimes2), heightDiv2 + heightDiv60 - heightDiv14);
        // A closed outline spanning the centre x plus or minus 3 units, stepping up through h/10,
        // h/12 and h/9 above h/2 + h/60.
        path.moveTo(widthDiv2 - unitTimes3, heightDiv2 + heightDiv60 - heightDiv10);
        path.lineTo(widthDiv2, heightDiv2 + heightDiv60 - heightDiv12);
        path.lineTo(widthDiv2 + unitTimes3, heightDiv2 + heightDiv60 - heightDiv10);
        path.lineTo(widthDiv2 + unitTimes3, heightDiv2 + heightDiv60 - heightDiv9);
        float unitTimes3Div2 = this.unitTimes3Div2;
        float unitDiv2 = this.unitDiv2;
        path.lineTo(widthDiv2 + unitTimes3Div2 + unitDiv2, heightDiv2 - heightDiv4);
        path.lineTo(widthDiv2 - unitTimes3Div2 - unitDiv2, heightDiv2 - heightDiv4);
        path.lineTo(widthDiv2 - unitTimes3, heightDiv2 + heightDiv60 - heightDiv9);
        path.lineTo(widthDiv2 - unitTimes3, heightDiv2 + heightDiv60 - heightDiv10);
        path.moveTo(widthDiv2 + unitTimes3, heightDiv2 + heightDiv60 - heightDiv9);
        path.lineTo(widthDiv2, heightDiv2 + heightDiv60 - heightDiv12 - heightDiv60);
        float towerLeftX = widthDiv2 - unitTimes3;
        float towerX = DrawUtils.lineToSubAdd(heightDiv2 + heightDiv60, heightDiv9, path, towerLeftX, widthDiv2, unitTimes2);
        float heightDiv8 = this.heightDiv8;
        path.moveTo(towerX, heightDiv2 + heightDiv60 - heightDiv8);
        path.lineTo(DrawUtils.lineToSubSub(heightDiv2 + heightDiv60 - heightDiv12, heightDiv30, path, widthDiv2, widthDiv2, unitTimes2), heightDiv2 + heightDiv60 - heightDiv8);
        path.lineTo(widthDiv2 - unit - unitDiv5, heightDiv2 + heightDiv60 - heightDiv4);
        path.lineTo(widthDiv2 + unit + unitDiv5, heightDiv2 + heightDiv60 - heightDiv4);
        path.lineTo(widthDiv2 + unitTimes2, heightDiv2 + heightDiv60 - heightDiv8);
        // All the detail subpaths since the last reset are stroked together in this call.
        canvas.drawPath(path, paint);
        path.reset();
        // A thicker stroke of unit/3 for the horizontal bars; because the paint field is shared,
        // it must be set back to unit/12 before the later shapes, which happens after the next
        // draw.
        paint.setStrokeWidth(unitDiv3);
        // Bars span the centre x plus or minus (2 units - unit/10), stacked upward from h/2 + h/60
        // - h/8.
        path.moveTo(widthDiv2 + unitTimes2 - unitDiv10, heightDiv2 + heightDiv60 - heightDiv8 - heightDiv100);
        path.lineTo(widthDiv2 - unitTimes2 + unitDiv10, heightDiv2 + heightDiv60 - heightDiv8 - heightDiv100);
        path.moveTo(widthDiv2 + unitTimes2 - unitDiv10, heightDiv2 + heightDiv60 - heightDiv8 - heightDiv40);
        float stripeLeftX = widthDiv2 - unitTimes2 + unitDiv10;
        path.moveTo(DrawUtils.lineToSubAdd(heightDiv2 + heightDiv60 - heightDiv8, heightDiv40, path, stripeLeftX, widthDiv2, unitTimes2) - unitDiv5, heightDiv2 + heightDiv60 - heightDiv8 - heightDiv25);
        path.lineTo(widthDiv2 - unitTimes2 + unitDiv5, heightDiv2 + heightDiv60 - heightDiv8 - heightDiv25);
        // height/18 and height/11 are computed inline, since no field holds them.
        path.moveTo(widthDiv2 + unitTimes2 - unitDiv3, heightDiv2 + heightDiv60 - heightDiv8 - this.height / 18.0f);
        path.lineTo(widthDiv2 - unitTimes2 + unitDiv3, heightDiv2 + heightDiv60 - heightDiv8 - this.height / 18.0f);
        path.moveTo(widthDiv2 + unitTimes3Div2, heightDiv2 + heightDiv60 - heightDiv8 - heightDiv14);
        path.moveTo(DrawUtils.lineToSubAdd(heightDiv2 + heightDiv60 - heightDiv8, heightDiv14, path, widthDiv2 - unitTimes3Div2, widthDiv2, unitTimes4Div3), heightDiv2 + heightDiv60 - heightDiv8 - this.height / 11.0f + heightDiv250);
        path.moveTo(DrawHelper.lineToAddAdd(heightDiv2 + heightDiv60 - heightDiv8 - this.height / 11.0f, heightDiv250, path, widthDiv2 - unitTimes4Div3, widthDiv2, unit) + unitDiv5, heightDiv2 + heightDiv60 - heightDiv8 - heightDiv10 - heightDiv250);
        path.lineTo(widthDiv2 - unit - unitDiv5, heightDiv2 + heightDiv60 - heightDiv8 - heightDiv10 - heightDiv250);
        canvas.drawPath(path, paint);
        // Restores the hairline width so the lower details match the outlines drawn earlier.
        paint.setStrokeWidth(unit / 12.0f);
        path.reset();
        // Lower-left details, drawn from the left column edge at w/4 + 2 units.
        path.moveTo(widthDiv4 + unitTimes2, heightDiv2 + heightDiv60);
        path.moveTo(DrawUtils.lineToSubAdd(heightDiv2, heightDiv80, path, widthDiv4 + unitDiv3, widthDiv4, unitTimes2), heightDiv2 + heightDiv60 + heightDiv60);
        path.lineTo(DrawUtils.lineToSubSub(heightDiv2, heightDiv80, path, DrawUtils.lineToSubSub(heightDiv2, heightDiv80, path, widthDiv4 + unitDiv3, widthDiv4, unitTimes5Div2), widthDiv4, unitDiv2), heightDiv2 + heightDiv60 + heightDiv60);
        path.lineTo(widthDiv4 + unitTimes2, heightDiv2 + heightDiv60 + heightDiv60);
        float columnX = DrawHelper.lineToAddAdd(heightDiv2, heightDiv3, path, widthDiv4 + unitTimes2, widthDiv4, unitDiv3);
        float columnNextX = DrawHelper.lineToAddAdd(heightDiv2, heightDiv4, path, DrawUtils.lineToAddSub(heightDiv2, heightDiv4, path, DrawUtils.lineToAddSub(heightDiv2, heightDiv3, path, columnX, widthDiv4, unitTimes5Div2), widthDiv4, unitDiv2), widthDiv4, unitTimes2);
        path.lineTo(DrawUtils.lineToAddSub(heightDiv2, heightDiv4, path, DrawUtils.lineToAddSub(heightDiv2, heightDiv3, path, columnNextX, widthDiv4, unitDiv2), widthDiv4, unitDiv2), heightDiv2 + heightDiv60 + heightDiv60);
        // A vertical line at x = w/4 - 2.5 units from 3h/4 up to h/2 + h/7; with h 600 that is y
        // 450 to about 385.7.
        path.moveTo(widthDiv4 - unitTimes5Div2, heightDiv2 + heightDiv4);
        path.lineTo(widthDiv4 - unitTimes5Div2, this.height / 7.0f + heightDiv2);
        path.moveTo(widthDiv4 - unitTimes5Div2, heightDiv50 + heightDiv2);
        path.lineTo(DrawUtils.lineToAddSub(heightDiv2, heightDiv15, path, widthDiv4 - unitDiv2, widthDiv4, unitTimes3Div2), heightDiv2 + heightDiv15);
        path.lineTo(widthDiv4 - unitTimes7Div2, heightDiv50 + heightDiv2);
        float footX = widthDiv4 - unitTimes7Div2;
        float footNextX = DrawUtils.lineToAddSub(heightDiv2, heightDiv5, path, footX, widthDiv4, unitTimes3Div2);
        path.lineTo(DrawUtils.lineToAddSub(heightDiv2 + heightDiv5, heightDiv40, path, footNextX, widthDiv4, unitTimes3Div2), heightDiv2 + heightDiv15);
        canvas.drawPath(path, paint);
        path.reset();
        // Lower-right details, mostly written as width - w/4 plus or minus unit offsets to mirror
        // the left side.
        path.moveTo(width - widthDiv4 - unitTimes2, heightDiv2 + heightDiv60);
        path.lineTo(width - widthDiv4 - unitDiv3, heightDiv2 - heightDiv80);
        path.moveTo(width - widthDiv4 - unitTimes2, heightDiv2 + heightDiv60 + heightDiv60);
        path.lineTo(DrawUtils.lineToSubSubAdd(heightDiv2, heightDiv80, path, DrawUtils.lineToSubSubAdd(heightDiv2, heightDiv80, path, width - widthDiv4 - unitDiv3, width, widthDiv4, unitTimes5Div2), width, widthDiv4, unitDiv2), heightDiv2 + heightDiv60 + heightDiv60);
        path.lineTo(width - widthDiv4 - unitTimes2, heightDiv2 + heightDiv60 + heightDiv60);
        // heightDiv3 + heightDiv2 is 5h/6, which is y 500 when h is 600.
        path.lineTo(width - widthDiv4 - unitTimes2, heightDiv3 + heightDiv2);
        path.lineTo(width - widthDiv4 - unitDiv3, heightDiv3 + heightDiv2);
        path.lineTo(width - widthDiv4 + unitTimes5Div2, heightDiv2 + heightDiv4);
        path.lineTo(width - widthDiv4 + unitDiv2, heightDiv2 + heightDiv4);
        path.lineTo(width - widthDiv4 - unitTimes2, heightDiv3 + heightDiv2);
        path.lineTo(width - widthDiv4 + unitDiv2, heightDiv2 + heightDiv4);
        path.lineTo(width - widthDiv4 + unitDiv2, heightDiv2 + heightDiv60 + heightDiv60);
        path.moveTo(width - widthDiv4 + unitTimes5Div2, heightDiv2 + heightDiv4);
        path.lineTo(width - widthDiv4 + unitTimes5Div2, this.height / 7.0f + heightDiv2);
        path.moveTo(width - widthDiv4 + unitTimes5Div2, heightDiv50 + heightDiv2);
        path.lineTo(width - widthDiv4 + unitDiv2, heightDiv2 + heightDiv15);
        // rightFootX and the next point add unitTimes7Div2 after the helper call, so the order of
        // the additions affects the result.
        float rightFootX = DrawUtils.lineToAddSub(heightDiv2, heightDiv15, path, width - widthDiv4 + unitTimes3Div2, width, widthDiv4) + unitTimes7Div2;
        path.lineTo(DrawUtils.lineToAddSub(heightDiv2, heightDiv50, path, rightFootX, width, widthDiv4) + unitTimes7Div2, heightDiv5 + heightDiv2);
        path.lineTo(width - widthDiv4 + unitTimes3Div2, heightDiv5 + heightDiv2 + heightDiv40);
        path.lineTo(width - widthDiv4 + unitTimes3Div2, heightDiv2 + heightDiv15);
        // Leaves the paint in stroke style, but the next onDraw resets the colour, style and width
        // before it draws anything.
        canvas.drawPath(path, paint);
    }
}
