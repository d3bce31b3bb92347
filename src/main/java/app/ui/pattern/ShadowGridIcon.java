/*
 * Draws a glowing figure over a staggered line grid on black: fifteen rows of horizontal lines
 * with short verticals offset on alternate rows, then a closed curved outline near the centre and
 * smaller strokes inside it. The constructor derives step (a fortieth of the width) and unit (a
 * tenth) from the size, picks a four-colour array and builds two outer-blur mask filters and a
 * corner effect. onDraw reuses one Path for three shapes, resetting it between them, and draws
 * each shape with the blurred paint2 for glow before the sharp paint on top. setBrightness
 * rebuilds all four colours from hexColor and redraws.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import app.geometry.Coordinates;
import app.ui.pattern.mathutil.DrawUtils;
import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

public final class ShadowGridIcon extends BaseColorView {
    /**
     * One fortieth of the width; it sets stroke widths, blur radii, the corner radius and the
     * small curve offsets in the outline, e.g. width 400 gives 10.
     */
    public final float step;
    public final Paint paint;
    public final String hexColor;
    public final Path path;
    public final float W;
    public final float H;
    /**
     * Index 0 colours the grid, 1 the sharp outline stroke and 2 the first blurred pass; index 3
     * also goes to the blurred paint.
     */
    public String[] colors;
    /**
     * OUTER blur draws only the halo outside a stroke; this one, of radius step, serves the
     * outline, and blurMaskFilter2, a quarter of it, serves the inner strokes.
     */
    public final BlurMaskFilter blurMaskFilter;
    public final BlurMaskFilter blurMaskFilter2;
    public final float halfW;
    public final float halfH;
    /**
     * One tenth of the width; the outline spans halfW ± 2 units across, with control points up to
     * 4 units above halfH and a bottom edge reaching 4 units below it.
     */
    public final float unit;
    public final CornerPathEffect cornerPathEffect;

    public ShadowGridIcon(Context context, float width, float height, int i, String hexColor) {
        super(context);
        this.W = width;
        this.H = height;
        this.step = width / 40;
        this.halfW = this.W / 2;
        this.halfH = this.H / 2;
        this.unit = this.W / 10;
        this.hexColor = hexColor;
        if (i == -1 && hexColor != null) {
            // Custom colours use rising alphas 0x20, 0x30 and 0x40 of hexColor, plus white at
            // 0x40.
            this.colors = new String[]{"#20" + hexColor, "#30" + hexColor, "#40" + hexColor, "#40FFFFFF"};
        } else {
            List<String[]> possibleColorList = getPossibleColorList();
            if (possibleColorList != null && i >= 0 && i < possibleColorList.size()) {
                this.colors = possibleColorList.get(i);
            } else {
                this.colors = possibleColorList.get(0);
            }
            // As onDraw reads four slots, the preset view draws grid, outline and glow all in the
            // same colour.
            this.colors = new String[]{this.colors[0], this.colors[0], this.colors[0], this.colors[0]};
        }
        this.path = new Path();
        // paint2 is the blurred glow paint; its starting black is replaced in onDraw before
        // anything is drawn with it.
        this.paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint2.setColor(Color.BLACK);
        this.paint = com.google.android.gms.internal.measurement.SharedHelpers.styleAndNewPaint(this.paint2, Paint.Style.FILL, 1);
        this.paint.setStrokeWidth(2.2f);
        this.paint.setStyle(Paint.Style.STROKE);
        // Index 1 is read here; every preset in getPossibleColorList holds one entry, which the
        // preset path repeats into all four slots.
        this.paint.setColor(Color.parseColor(this.colors[1]));
        this.paint.setDither(true);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.blurMaskFilter = new BlurMaskFilter(this.step, BlurMaskFilter.Blur.OUTER);
        this.blurMaskFilter2 = new BlurMaskFilter(this.step / 4, BlurMaskFilter.Blur.OUTER);
        this.cornerPathEffect = new CornerPathEffect(this.step * 2);
    }

    @Override
    public final void setBrightness(int progress) {
        // Slots 0 and 1 get their alpha prefix from DrawUtils with different second arguments; all
        // four slots use hexColor, so after this call a preset-built view shows the custom colour,
        // with the white in slot 3 at slot 2's alpha.
        StringBuilder builder = new StringBuilder("#");
        DrawUtils.appendAlpha(progress, 20, builder);
        // Indexes 2 and 3 take the progress as two hex alpha digits, so every slider value parses.
        this.colors = new String[]{builder.append(this.hexColor).toString(), DrawUtils.alphaColor(progress, 10, new StringBuilder("#"), this.hexColor), "#" + LauncherUtils.toAlphaHex(progress) + this.hexColor, "#" + LauncherUtils.toAlphaHex(progress) + "FFFFFF"};
        this.invalidate();
    }

    @Override
    public int getDefaultBrightness() {
        return 40;
    }

    public final Paint paint2;

    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> list = new LinkedList<>();
        list.add(new String[]{"#26FF0000"});
        list.add(new String[]{"#26FFCD02"});
        list.add(new String[]{"#260BD318"});
        list.add(new String[]{"#2687CEFA"});
        list.add(new String[]{"#2601FDD7"});
        list.add(new String[]{"#26FF2D55"});
        list.add(new String[]{"#26C86EDF"});
        list.add(new String[]{"#26808000"});
        list.add(new String[]{"#26F0A30A"});
        list.add(new String[]{"#26A04000"});
        list.add(new String[]{"#26CCCCCC"});
        list.add(new String[]{"#2676608A"});
        list.add(new String[]{"#2687794E"});
        list.add(new String[]{"#26D80073"});
        list.add(new String[]{"#266D8764"});
        list.add(new String[]{"#26825A2C"});
        list.add(new String[]{"#264d79ff"});
        list.add(new String[]{"#26ff6600"});
        list.add(new String[]{"#266A00FF"});
        list.add(new String[]{"#261BA1E2"});
        return list;
    }

    @Override
    public final void startPreview() {

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);
        Paint paint = this.paint;
        paint.setColor(Color.parseColor(this.colors[1]));
        Paint paint2 = this.paint2;
        paint2.setMaskFilter(this.blurMaskFilter);
        paint.setStyle(Paint.Style.STROKE);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setColor(Color.parseColor(this.colors[2]));
        paint2.setStrokeWidth(this.step / 4);
        paint.setColor(Color.parseColor(this.colors[0]));
        paint.setStrokeWidth(this.step / 3);
        // Fifteen rows of height H / 15, e.g. 100 for H 1500: each row gets its top line across
        // the full width and six vertical segments down to the next row.
        for (int i = 0; i < 15; i++) {
            canvas.drawLine(0, this.H / 15 * i, this.W, this.H / 15 * i, paint);
            for (int j = 0; j <= 5; j++) {
                float height = this.H / 15 * i + this.H / 15;
                int modulo = i % 2;
                float width = this.W;
                // Even rows place verticals at fifths of the width and odd rows shift them a tenth
                // right, giving a brick layout; e.g. with W 500, even rows use x 0, 100 … 500 and
                // odd rows 50, 150 … 550.
                if (modulo == 0) {
                    canvas.drawLine(width / 5 * j, this.H / 15 * i, width / 5 * j, height, paint);
                } else {
                    float x = width / 5 * j + width / 10;
                    canvas.drawLine(x, this.H / 15 * i, x, height, paint);
                }
            }
        }

        // The corner effect is set only after the grid has been drawn.
        paint.setPathEffect(this.cornerPathEffect);
        paint2.setPathEffect(this.cornerPathEffect);
        paint.setColor(Color.parseColor(this.colors[1]));
        // Closed outline: starts on the left at halfH + 3 units - 2 steps, curves over the top,
        // comes down the right side to halfH + 3 units, then works back left along an uneven
        // bottom edge of quadTo and lineTo steps that dips to halfH + 4 units near the middle.
        Path path = this.path;
        path.reset();
        float halfW = this.halfW;
        float unit = this.unit;
        float halfH = this.halfH;
        float unit3 = unit * 3 + halfH;
        float unit4 = this.step;
        path.moveTo(halfW - unit * 2, unit3 - unit4 * 2);
        float unit2 = this.unit;
        path.quadTo(this.halfW - unit2 * 2, this.halfH - unit2, this.halfW - unit2 * 2, Coordinates.offset(unit2, 3f, 2f, this.halfH));
        float halfW2 = this.halfW;
        float halfH2 = this.halfH - this.unit * 4;
        float halfWEnd = this.halfW;
        float unitEnd = this.unit;
        float halfH3 = this.halfH;
        path.quadTo(halfW2, halfH2, halfWEnd + unitEnd * 2, Coordinates.offset(unitEnd, 3f, 2f, halfH3));
        path.lineTo(this.halfW + this.unit * 2, halfH3 + this.unit * 3);
        float halfW3 = this.halfW;
        float unit5 = this.unit * 2;
        float unit6 = this.step;
        path.quadTo(halfW3 + unit5 - unit6 * 2, (unit6 * 3) + (this.unit * 3 + this.halfH), (this.halfW + (this.unit * 2)) - (unit6 * 4), (this.unit * 3 + this.halfH) - (unit6 * 2));
        float halfH4 = this.unit * 3 + this.halfH;
        float unit7 = this.step;
        path.quadTo((this.halfW + (this.unit * 2)) - (unit7 * 5), halfH4 - (unit7 * 4), (this.halfW + (this.unit * 2)) - (unit7 * 6), (this.unit * 3 + this.halfH) - (unit7 * 2));
        path.lineTo((this.halfW + (this.unit * 2)) - (this.step * 6), this.unit * 4 + this.halfH);
        float unit8 = this.step;
        path.quadTo(this.halfW, (unit8 * 3) + (this.unit * 4 + this.halfH), (unit8 * 6) + (this.halfW - (this.unit * 2)), (unit8 * 2) + (this.unit * 3 + this.halfH));
        float halfH5 = (this.unit * 3 + this.halfH) - (this.step * 4);
        path.lineTo((6 * this.step) + (this.halfW - (this.unit * 2)), halfH5);
        path.quadTo((5 * this.step) + (this.halfW - (this.unit * 2)), halfH5, (this.step * 4) + (this.halfW - (this.unit * 2)), (this.unit * 3 + this.halfH) - (this.step * 2));
        float unit9 = this.unit * 3 + this.halfH;
        float unit10 = this.step;
        path.quadTo((unit10 * 2) + (this.halfW - (this.unit * 2)), (unit10 * 2) + unit9, this.halfW - (this.unit * 2), unit9 - (unit10 * 2));
        path.close();
        // Glow passes first: blurred paint2 in colors[2] leaves a halo outside the outline, then
        // the helper call with colors[3], and the sharp paint stroke last so it lies on top.
        canvas.drawPath(path, paint2);

        DrawHelper.setColorDraw(colors[3], paint2, canvas, path, this.paint2);

        canvas.drawPath(path, paint);

        // Second shape: two X marks, each two steps wide with a unit between their inner edges,
        // above the centre, and a short vertical stroke at the right edge of the right X.
        path.reset();
        path.moveTo(this.halfW + this.unit / 2, this.halfH - this.unit);
        path.lineTo(this.halfW + this.unit / 2 + (this.step * 2), this.halfH - this.unit + (this.step * 2));
        path.moveTo(this.halfW + this.unit / 2 + (this.step * 2), this.halfH - this.unit);
        path.lineTo(this.halfW + this.unit / 2, this.halfH - this.unit + (this.step * 2));
        path.moveTo(this.halfW - this.unit / 2, this.halfH - this.unit);
        path.lineTo(this.halfW - this.unit / 2 - (this.step * 2), this.halfH - this.unit + (this.step * 2));
        path.moveTo(this.halfW - this.unit / 2 - (this.step * 2), this.halfH - this.unit);
        path.lineTo(this.halfW - this.unit / 2, this.halfH - this.unit + (this.step * 2));
        path.moveTo(this.halfW + this.unit, PathMath.offset(this.step, 3f, 2f, this.unit / 2 + this.halfH));
        path.lineTo(this.halfW + this.unit, this.halfH + this.unit + this.step);
        // The inner strokes switch paint2 to the smaller blur, so their halo is a quarter as wide
        // as the outline's.
        paint2.setMaskFilter(blurMaskFilter2);
        paint2.setStrokeWidth(this.step / 4);

        DrawHelper.setColorDraw(colors[2], paint2, canvas, path, this.paint2);
        paint2.setColor(Color.parseColor(this.colors[3]));
        canvas.drawPath(path, paint2);
        paint.setStrokeWidth(this.step / 4);

        canvas.drawPath(path, paint);
        path.reset();

        // Third shape: a curve from one unit left of centre to one unit right at halfH + unit / 2,
        // pulled down by a control point at halfH + 1.5 units.
        path.moveTo(this.halfW - this.unit, this.halfH + this.unit / 2);
        path.quadTo(this.halfW, this.halfH + this.unit * 3 / 2, this.halfW + this.unit, this.halfH + this.unit / 2);
        paint2.setStrokeWidth(this.step / 4);

        DrawHelper.setColorDraw(colors[2], paint2, canvas, path, this.paint2);

        paint2.setColor(Color.parseColor(this.colors[3]));
        canvas.drawPath(path, paint2);

        paint.setStrokeWidth(this.step / 4);
        canvas.drawPath(path, paint);
    }
}
