/*
 * Draws a fixed scatter of diagonal slashes in one colour over a black background. Every position,
 * length and stroke width is a fraction of the view's width or height, so the layout scales with
 * the view. The constructor chooses the colour and precomputes the size constants, and onDraw then
 * calls drawSlash once per slash, reusing the shared path and paint. The layout is identical on
 * every draw; setBrightness only swaps the colour and asks for a redraw.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

public final class SlashScatterView extends BaseColorView {

    /**
     * Example at width 800: unit is width / 40 = 20, and halfSize equals halfWidth = 400. The
     * other Size fields divide halfSize, so quarterSize is 200 while quarterSize2 is 100 and
     * thirdSize about 133.3. The Unit fields scale unit, so twoAndHalfUnits is 50 and sixthUnit
     * about 3.3. Slash lengths use the Size fields and stroke widths mostly the Unit fields.
     */
    public final float width, height, unit, halfWidth,
            halfSize, quarterSize, thirdSize, quarterSize2, fifthSize, sixthSize, eighthSize, twelfthSize,
            twoUnits, threeUnits, halfUnit, thirdUnit, quarterUnit, sixthUnit,
            oneAndHalfUnits, threeQuarterUnits, twoAndHalfUnits;


    public final Paint paint;
    public final Path path;
    public String[] colors;
    public final String colorHex;

    public SlashScatterView(Context context, float width, float height, int colorChoice, String colorHex, boolean isShort){
        super(context);

        this.width = width;
        this.height = height;

        this.unit = width / 40;
        this.halfWidth = width / 2;

        this.halfSize = halfWidth;
        this.quarterSize = halfSize / 2;
        this.thirdSize = halfSize / 3;
        this.quarterSize2 = halfSize / 4;
        this.fifthSize = halfSize / 5;
        this.sixthSize = halfSize / 6;
        this.eighthSize = halfSize / 8;
        this.twelfthSize = halfSize / 12;

        this.twoUnits = unit * 2f;
        this.threeUnits = unit * 3f;
        this.halfUnit = unit / 2f;
        this.thirdUnit = unit / 3f;
        this.quarterUnit = unit / 4f;
        this.sixthUnit = unit / 6f;
        this.oneAndHalfUnits = (unit * 3f) / 2f;
        this.threeQuarterUnits = (unit * 3f) / 4f;
        this.twoAndHalfUnits = (unit * 5f) / 2f;



        this.colorHex = colorHex;

        // Index -1 with a hex colour builds a single colour from it, and isShort picks the fixed
        // "#4D" prefix instead of the one built by colorWithAlpha. Any other index outside the 20
        // presets, or -1 without a hex colour, uses the first preset.
        if (colorChoice == -1 && colorHex != null) {
            if (isShort) {
                colors = new String[]{StringHelper.concat("#4D", colorHex)};
            } else {
                colors = new String[]{com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(15, new StringBuilder("#"), colorHex)};
            }
        } else {
            final List<String[]> colorsList = getPossibleColorList();
            if (colorsList == null || colorChoice < 0 || colorChoice >= colorsList.size()) {
                colors = colorsList.get(0);
            } else {
                colors = colorsList.get(colorChoice);
            }
        }

        this.path = new Path();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(2.2f ); // Set stroke width.

        paint.setStyle(Paint.Style.STROKE);
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Only a starting value, because onDraw and drawSlash both set their own stroke width
        // before drawing.
        paint.setStrokeWidth(quarterUnit);
    }

    @Override
    public final void startPreview() {}

    @Override
    public final void setBrightness(int brightness) {
        // Replaces the single colour with colorHex behind an alpha part from toAlphaHex. colorHex
        // must be bare hex digits for the parse in onDraw to succeed.
        this.colors = new String[]{"#" + LauncherUtils.toAlphaHex(brightness) + colorHex};
        invalidate();
    }

    /**
     * Strokes one 45-degree line through (centerX, centerY), running slashLength left and down and
     * slashLength right and up, so its length is 2 * slashLength * sqrt(2). scaleDrawHere becomes
     * the paint's stroke width and stays set after the call. The passed path is reset first, so
     * one path can serve every call.
     */
    public final void drawSlash(Path path, Canvas canvas, float centerX, float centerY, float slashLength, float scaleDrawHere) {
        final Paint p2 = this.paint;
        p2.setStrokeWidth(scaleDrawHere);
        path.reset();
        path.moveTo(centerX - slashLength, centerY + slashLength);
        path.lineTo(centerX + slashLength, centerY - slashLength);
        canvas.drawPath(path, p2);

    }

    @Override
    public int getDefaultBrightness() {
        return 15;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> colorOptions = new LinkedList<>();

        colorOptions.add(new String[]{"#26FF0000"});
        colorOptions.add(new String[]{"#26FFCD02"});
        colorOptions.add(new String[]{"#260BD318"});
        colorOptions.add(new String[]{"#2687CEFA"});
        colorOptions.add(new String[]{"#2601FDD7"});
        colorOptions.add(new String[]{"#26FF2D55"});
        colorOptions.add(new String[]{"#26C86EDF"});
        colorOptions.add(new String[]{"#26808000"});
        colorOptions.add(new String[]{"#26F0A30A"});
        colorOptions.add(new String[]{"#26A04000"});
        colorOptions.add(new String[]{"#26CCCCCC"});
        colorOptions.add(new String[]{"#2676608A"});
        colorOptions.add(new String[]{"#2687794E"});
        colorOptions.add(new String[]{"#26D80073"});
        colorOptions.add(new String[]{"#266D8764"});
        colorOptions.add(new String[]{"#26825A2C"});
        colorOptions.add(new String[]{"#264d79ff"});
        colorOptions.add(new String[]{"#26ff6600"});
        colorOptions.add(new String[]{"#266A00FF"});
        colorOptions.add(new String[]{"#261BA1E2"});

        return colorOptions;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final float w = width;
        final float h = height;
        // Black background
        canvas.drawColor(Color.BLACK);

        final Paint p2 = paint;
        final Path p3 = path;


        // The stroke width set here is replaced by the first drawSlash call, while the colour and
        // style carry through all the slashes below.
        p2.setColor(Color.parseColor(colors[0]));
        p2.setStrokeWidth(sixthUnit);
        p2.setStyle(Paint.Style.STROKE);
        // Some centres lie on 0, on width or left of the view, so those slashes are partly
        // clipped. At width 800 this first one is centred at x -20 with half-length 40, so it runs
        // from x -60 to 20 and only its right quarter shows.
        drawSlash(p3, canvas, -unit, h/20, halfSize/10, unit);
        drawSlash(p3, canvas, w/10, h/15, quarterSize2, thirdUnit);
        drawSlash(p3, canvas, unit + w/4, h/22, fifthSize, unit/5);
        drawSlash(p3, canvas, w/3, h/12, thirdSize, halfUnit);

        drawSlash(p3, canvas, 0f, unit + h/4, sixthSize, twoUnits);
        drawSlash(p3, canvas, w*2/3, 0f, quarterSize, quarterUnit);

        drawSlash(p3, canvas, w/4, h/5, eighthSize, threeUnits);
        drawSlash(p3, canvas, 0f, h * 40 /100, thirdSize, quarterUnit);
        drawSlash(p3, canvas, w*2/3 + unit, h/15, quarterSize2, sixthUnit);
        drawSlash(p3, canvas, halfWidth, h/4, quarterSize, thirdUnit);
        drawSlash(p3, canvas, w/3 + twoUnits, h/4, eighthSize, quarterUnit);
        drawSlash(p3, canvas, w/3 + (unit * 5), h/3 - twoUnits, fifthSize, quarterUnit);
        drawSlash(p3, canvas, w*85/100, h*6/100, twelfthSize, twoUnits);

        // Each call sets its own stroke width, so adding, removing or moving a call changes only
        // that one slash.
        drawSlash(p3, canvas, twoUnits, h*53/100, thirdSize, threeUnits);
        drawSlash(p3, canvas, halfWidth - twoUnits, h*37/100, halfSize/15, threeUnits/2f);
        drawSlash(p3, canvas, w*3/4, h*23/100, twelfthSize, threeUnits);
        drawSlash(p3, canvas, w, h*5/100, thirdSize, halfUnit);
        drawSlash(p3, canvas, twoUnits, h*60/100, thirdSize, halfUnit);
        drawSlash(p3, canvas, quarterSize + (unit*4), h * 48 / 100, quarterSize, quarterUnit);
        drawSlash(p3, canvas, w*2/3, h*37/100, quarterSize, halfUnit);
        drawSlash(p3, canvas, 0f, h*78/100, thirdSize, thirdUnit);
        drawSlash(p3, canvas, w*60/100, h*50/100, eighthSize, twoAndHalfUnits);
        drawSlash(p3, canvas, w*30/100, h*62/100, twelfthSize, oneAndHalfUnits);
        drawSlash(p3, canvas, w*85/100, h*35/100, halfSize/16, unit * 5 / 4);
        drawSlash(p3, canvas, w, h*32/100, quarterSize2, quarterUnit);
        drawSlash(p3, canvas, 0f, h*85/100, quarterSize, sixthUnit);
        drawSlash(p3, canvas, w*35/100, h*75/100, thirdSize, halfUnit);

        drawSlash(p3, canvas, w*68/100, h*60/100, eighthSize, sixthUnit);

        drawSlash(p3, canvas, w*58/100, h*70/100, eighthSize, sixthUnit);
        drawSlash(p3, canvas, w*90/100, h*50/100, eighthSize, quarterUnit);
        drawSlash(p3, canvas, w*90/100, h*42/100, quarterSize, quarterUnit);
        drawSlash(p3, canvas, w*22/100, h*88/100, halfSize/10, unit);
        drawSlash(p3, canvas, w*60/100, h*77/100, thirdSize, twoUnits);
        drawSlash(p3, canvas, w*95/100, h*56/100, eighthSize, threeQuarterUnits);
        drawSlash(p3, canvas, w*55/100, h*85/100, quarterSize, quarterUnit);
        drawSlash(p3, canvas, w*60/100, h*90/100, twelfthSize, unit * 5 / 4);
        drawSlash(p3, canvas, w, h*70/100, quarterSize2, quarterUnit);
        drawSlash(p3, canvas, w, h*80/100, sixthSize, threeUnits);
        // Centred on the bottom edge, so only the upper right half of this slash is visible.
        drawSlash(p3, canvas, w*62/100, h, thirdSize, sixthUnit);
        drawSlash(p3, canvas, w*90/100, h*93/100, quarterSize2, quarterUnit);
    }
}
