/*
 * Paints a static pattern of concentric rings on black, each overlaid with a 210-degree arc whose
 * start angle steps back 20 degrees per ring, so the arcs wind around a point near two-thirds of
 * the width and height. The constructor picks the color strings, from the picked hex code or from
 * the preset list indexed by mode, and fixes all geometry once; setBrightness swaps in a new color
 * array and invalidates, and onDraw reapplies colors[0] to both paints each frame so the swap
 * shows.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

public final class RingProgressView extends BaseColorView {
    public final String hexCode;

    public String[] colors;
    public final int unit;
    public final Paint basePaint;
    public final Paint arcPaint;
    public final int centerX;
    public final int centerY;
    public final RectF outerBounds;
    public final RectF innerBounds;

    public RingProgressView(Context context, int width, int height, int mode, String colorPicked, boolean gradual) {
        super(context);

        System.currentTimeMillis();

        hexCode = colorPicked;

        // Mode -1 with a non-null pick uses the picked code; anything else goes to the presets,
        // where an out-of-range mode such as 25 falls back to entry 0.
        if (mode == -1 && colorPicked != null) {
            // Picked -----
            colors = new String[]{com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), colorPicked)};
            if (gradual) {
                colors = new String[]{PathHelper.concat("#73", colorPicked), PathHelper.concat("#66", colorPicked)};
            }
        } else {
            // Preset -----
            List<String[]> pc = getPossibleColorList();
            if (pc != null && mode >= 0 && mode < pc.size()) {
                colors = pc.get(mode);
            } else {
                // By-Default
                colors = pc.get(0);
            }

        }



        // Ring spacing unit, derived from the width
        unit = width / 40;

        // Center (2/3, 2/3)
        centerX = width - width / 3;
        // Integer division throughout: width 400 gives unit 10 and centerX 400 - 133 = 267, while
        // a width under 40 makes unit 0 and collapses every ring onto the center.
        centerY = height - height / 3;

        // Out circle -----
        basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        basePaint.setColor(Color.parseColor(colors[0]));
        // Integer division again: unit 10 gives strokes of 2 here and 3 for the arcs, and a unit
        // below 5 gives a zero width, which Android draws as a hairline.
        basePaint.setStrokeWidth(unit / 5);

        // Arc -----
        Paint.Style style = Paint.Style.STROKE;
        arcPaint = com.google.android.gms.internal.measurement.SharedHelpers.styleAndNewPaint(basePaint, style, 1);
        arcPaint.setColor(Color.parseColor(colors[0]));
        arcPaint.setStrokeWidth(unit / 3);
        arcPaint.setStyle(style);

        outerBounds = new RectF();
        outerBounds.set(centerX - (unit / 2), centerY - (unit / 2), centerX + (unit / 2), centerY + (unit / 2));

        innerBounds = new RectF();
    }

    @Override
    public final void setBrightness(int alpha) {
        // One entry is enough because onDraw reads only index 0; it is built from the alpha and
        // the hexCode kept from construction.
        colors = new String[]{"#" + LauncherUtils.toAlphaHex(alpha) + hexCode};
        invalidate();
    }

    @Override
    public final void startPreview() {
    }

    @Override
    public int getDefaultBrightness() { return 20;}

    @Override
    public List<String[]> getPossibleColorList() {
        // Each entry pairs two forms of one color and its index is the mode value; this view reads
        // only the first form.
        LinkedList<String[]> list = new LinkedList<String[]>();
        list.add(new String[]{"#260BD318", "#1A0BD318"});   // Bright Green
        list.add(new String[]{"#26FFCD02", "#1AFFCD02"});   // Yellow
        list.add(new String[]{"#26FF0000", "#1AFF0000"});   // Red
        list.add(new String[]{"#2687CEFA", "#1A87CEFA"});   // Sky Blue
        list.add(new String[]{"#2601FDD7", "#1A01FDD7"});   // Bright Blue
        list.add(new String[]{"#26FF2D55", "#1AFF2D55"});   // Red
        list.add(new String[]{"#26C86EDF", "#1AC86EDF"});   // Bright Purple
        list.add(new String[]{"#26808000", "#1A808000"});   // Dark Green
        list.add(new String[]{"#26F0A30A", "#1AF0A30A"});   // Yellow
        list.add(new String[]{"#26A04000", "#1AA04000"});   // Chinese Tea Paper Brown
        list.add(new String[]{"#26CCCCCC", "#1ACCCCCC"});   // Bright Grey
        list.add(new String[]{"#2676608A", "#1A76608A"});   // Purple
        list.add(new String[]{"#2687794E", "#1A87794E"});
        list.add(new String[]{"#26D80073", "#1AD80073"});   // Pink
        list.add(new String[]{"#266D8764", "#1A6D8764"});   // Hunter Green
        list.add(new String[]{"#26825A2C", "#1A825A2C"});   // Soil Brown
        list.add(new String[]{"#264d79ff", "#1A4d79ff"});   // Blue
        list.add(new String[]{"#26ff6600", "#1Aff6600"});   // Orange
        list.add(new String[]{"#266A00FF", "#1A6A00FF"});   // Purple
        list.add(new String[]{"#261BA1E2", "#1A1BA1E2"});   // Blue
        return list;
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Both paints are recolored after the black fill because setBrightness only replaces the
        // array and never touches the paints.
        canvas.drawColor(Color.BLACK);

        // Out circle -----
        basePaint.setColor(Color.parseColor(colors[0]));

        // Arc -----
        arcPaint.setColor(Color.parseColor(colors[0]));

        canvas.drawArc(outerBounds, 0, 360, false, basePaint);

        // ia grows by 20 per ring, so arc starts run 100, 80, 60 down to -860 degrees on the 49th
        // ring, and the negative sweep leaves a 150-degree gap that rotates ring to ring.
        int ia = 0;
        for (int i = 2; i < 100; i += 2) {
            // i takes even values 2 to 98, so radii run from 2 to 98 units; with unit 10 that is
            // 20 to 980 px, and outer rings are clipped by the view.
            innerBounds.set(centerX - (unit * i), centerY - (unit * i), centerX + (unit * i), centerY + (unit * i));
            canvas.drawArc(innerBounds, 0, 360, false, basePaint);
            canvas.drawArc(innerBounds, 100 - ia, -210, false, arcPaint);
            ia += 20;
        }
    }
}
