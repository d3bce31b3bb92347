/*
 * Draws a fixed web of straight strokes on black, built once in the constructor as a single Path
 * from the width and height given. The path is made of many subpaths, each starting with moveTo at
 * one of a few junction points, so lines radiate from those points without segments joining them.
 * onDraw reapplies the current colour to the stroke paint because setBrightness may have replaced
 * it. It then draws the path with the fill paint, the stroke paint and the fill paint again.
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

public final class StrokePatternView extends BaseColorView {

    public String[] colors;
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final Path path;
    public final String colorSuffix;

    public StrokePatternView(int width, int height, int colorIndex, Context context, String hexSuffix) {
        super(context);
        System.currentTimeMillis();
        this.colorSuffix = hexSuffix;

        if (colorIndex == -1 && hexSuffix != null) {
            colors = new String[] {com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(20, new StringBuilder("#"), hexSuffix)};
        } else {
            List<String[]> list = getPossibleColorList();
            if (list == null || colorIndex < 0 || colorIndex >= list.size()) {
                colors = list.get(0);
            } else {
                colors = list.get(colorIndex);
            }
        }

        // Integer division: width 350 and height 700 give unit 10, doubleUnit 20, quadUnit 40,
        // spacingX 175, spacingY1 116, spacingY4 50, spacingY5 23, topY 350, topY2 233, topY3 175
        // and topY4 140.
        int unit = width / 35;

        int doubleUnit = unit * 2;
        int quadUnit = unit * 4;
        int spacingY = unit / 2;

        int spacingX = width / 2;
        int spacingY1 = width / 3;
        int spacingY2 = width / 4;
        int spacingY3 = width / 5;
        int spacingY4 = width / 7;
        int spacingY5 = width / 15;

        int topY = height / 2;
        int topY2 = height / 3;
        int topY3 = height / 4;
        int topY4 = height / 5;

        path = new Path();
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Unlike fillPaint, this paint has no anti-alias flag; its stroke is doubleUnit wide, 20
        // px in the example.
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.parseColor(colors[0]));
        strokePaint.setStrokeWidth(doubleUnit);

        path.reset();
        // Junction points reused below include (spacingY4, topY3) = (50, 175), (spacingX, topY) =
        // (175, 350), (width - doubleUnit, topY2) = (330, 233) and (spacingX - doubleUnit, topY) =
        // (155, 350) in the example.
        path.moveTo(0, topY);
        path.lineTo(spacingY4, topY3);
        path.lineTo(spacingY5, 0);

        path.moveTo(spacingY4, topY3);
        path.lineTo(0, topY4);

        path.moveTo(spacingY4, topY3);
        path.lineTo(spacingX, topY);
        path.lineTo(spacingY1, 0);

        path.moveTo(spacingX, topY);
        path.lineTo(spacingY1 + doubleUnit, 0);

        path.moveTo(spacingX, topY);
        path.lineTo(width - doubleUnit, 0);

        path.moveTo(spacingX, topY);
        path.lineTo(width - doubleUnit, topY2);
        path.lineTo(width, topY2 - doubleUnit);

        path.moveTo(width - doubleUnit, topY2);
        path.lineTo(width - doubleUnit, quadUnit + topY2);

        path.moveTo(width - doubleUnit, topY2);
        path.lineTo(spacingY4, topY3);

        path.moveTo(width - doubleUnit, quadUnit + topY2);
        path.lineTo(spacingY1, unit + topY3);
        path.lineTo(spacingX, topY);

        path.moveTo(width - doubleUnit, quadUnit + topY2);
        path.lineTo(spacingX - doubleUnit, topY);
        path.lineTo(0, height - topY2);

        path.moveTo(spacingX - doubleUnit, topY);
        path.lineTo(0, height - topY3);

        // One long polyline that crosses the view several times, returning to (155, 350) and
        // passing (0, 350) before going on to the right edge.
        path.moveTo(spacingX - doubleUnit, topY);
        path.lineTo(spacingY3, height);
        path.lineTo(width - spacingY2, height - topY3);
        path.lineTo(spacingX - doubleUnit, topY);
        path.lineTo(spacingY4, topY3);
        path.lineTo(0, topY);
        path.lineTo(width - spacingY2, height - topY3);
        path.lineTo(width, topY);
        path.moveTo(width - spacingY2, height - topY3);
        path.lineTo(width, height);
        path.moveTo(width, topY);
        path.lineTo(width - doubleUnit, topY - doubleUnit);
        path.moveTo(0, topY);
        path.lineTo(spacingY4, topY3);
        // close applies only to the last subpath, adding a segment from (50, 175) back to its
        // start at (0, 350).
        path.close();
    }

    @Override
    public final void setBrightness(int alpha) {
        this.colors = new String[] {"#" + LauncherUtils.toAlphaHex(alpha) + colorSuffix};
        invalidate();
    }

    @Override
    public final void startPreview() {
    }

    @Override
    public int getDefaultBrightness() {
        return 20;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> list = new LinkedList<>();
        list.add(new String[] {"#2600FFFF"});
        list.add(new String[] {"#26FF0000"});
        list.add(new String[] {"#26FFCD02"});
        list.add(new String[] {"#260BD318"});
        list.add(new String[] {"#2687CEFA"});
        list.add(new String[] {"#26b3ffb3"});
        list.add(new String[] {"#26C86EDF"});
        list.add(new String[] {"#26808000"});
        list.add(new String[] {"#26F0A30A"});
        list.add(new String[] {"#26A04000"});
        list.add(new String[] {"#26CCCCCC"});
        list.add(new String[] {"#2676608A"});
        list.add(new String[] {"#2687794E"});
        list.add(new String[] {"#26D80073"});
        list.add(new String[] {"#266D8764"});
        list.add(new String[] {"#26825A2C"});
        list.add(new String[] {"#264d79ff"});
        list.add(new String[] {"#26ff6600"});
        list.add(new String[] {"#266A00FF"});
        list.add(new String[] {"#261BA1E2"});
        return list;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);
        strokePaint.setColor(Color.parseColor(colors[0]));
        // Nothing sets fillPaint's style or colour, so it keeps the Paint defaults, fill and
        // opaque black. The fill after the stroke paints over stroke pixels inside regions the
        // path encloses.
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
        canvas.drawPath(path, fillPaint);
    }
}
