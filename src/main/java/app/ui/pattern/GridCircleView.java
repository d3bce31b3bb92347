/*
 * Draws on black a fan of straight lines from the two left corners to the right edge, then a
 * triangle outline with an inner chevron whose six vertices are marked by small circles. Positions
 * are fixed in the constructor from the width and height passed in, and both Paints are configured
 * there too. onDraw reapplies the current colour to both paints because setBrightness may replace
 * it.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.util.LauncherUtils;
import mathutil.PathRenderer;

import java.util.LinkedList;
import java.util.List;

public final class GridCircleView extends BaseColorView {

    public String[] colors;
    public final int height;
    public final int width;
    public final Paint gridPaint;
    public final Paint outlinePaint;
    public final int baseX;
    public final int topY;
    public final Path shapePath;
    public final Path diagonalPath;
    public final Path verticalPath;
    public final int rightX;
    public final int midY;
    public final int gap;
    public final int stepY;
    public final int inset;
    public final int circleRadius;
    public final String colorSuffix;


    public GridCircleView(int width, int height, int colorIndex, Context context, String hexSuffix) {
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

        this.width = width;
        this.height = height;

        // Integer division throughout: width 350 and height 700 give baseX 20, circleRadius 5,
        // rightX 116, gap 43, midY 350, topY 175, stepY 100 and inset 87.
        int baseUnit = width / 35;
        baseX = baseUnit * 2;
        circleRadius = baseUnit / 2;

        rightX = width / 3;
        gap = width / 8;
        midY = height / 2;

        topY = height / 4;
        stepY = height / 7;
        inset = height / 8;

        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setDither(true);
        PathRenderer.applyStroke(colors[0], gridPaint, 2f);

        outlinePaint = com.google.android.gms.internal.measurement.SharedHelpers.styleAndNewPaint(gridPaint, Paint.Style.STROKE, 1);
        // Paint.set copies every attribute of gridPaint over whatever the helper configured. Only
        // the applyStroke call with 10f instead of 2f and the FILL_AND_STROKE style that follow
        // set outlinePaint apart.
        outlinePaint.set(gridPaint);
        PathRenderer.applyStroke(colors[0], outlinePaint, 10f);
        outlinePaint.setStyle(Paint.Style.FILL_AND_STROKE);


        verticalPath = new Path();
        diagonalPath = new Path();
        shapePath = new Path();
        // Closed triangle with its vertical side on x = baseX from topY to height - topY and its
        // apex at (rightX, midY), which in the example is (20, 175), (20, 525), (116, 350).
        shapePath.moveTo(baseX, topY);
        shapePath.lineTo(baseX, height - topY);
        shapePath.lineTo(rightX, midY);
        shapePath.lineTo(baseX, topY);
        // A separate open chevron inside it, from (20, 262) to (73, 350) to (20, 438) in the
        // example; it is not closed, so its left side stays open.
        shapePath.moveTo(baseX, topY + inset);
        shapePath.lineTo(rightX - gap, midY);
        shapePath.lineTo(baseX, height - topY - inset);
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
        list.add(new String[] {"#260BD318"});
        list.add(new String[] {"#26FFCD02"});
        list.add(new String[] {"#26FF0000"});
        list.add(new String[] {"#2687CEFA"});
        list.add(new String[] {"#2601FDD7"});
        list.add(new String[] {"#26FF2D55"});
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
        gridPaint.setColor(Color.parseColor(colors[0]));
        outlinePaint.setColor(Color.parseColor(colors[0]));
        canvas.drawColor(Color.BLACK);

        // Eight lines from the top-left corner to the right edge at y = 0, stepY, up to 7 * stepY.
        // The Path is reset each time so only the current line is drawn.
        for (int i = 0; i < 8; i++) {
            Path tempPath = verticalPath;
            tempPath.reset();
            tempPath.moveTo(0, 0);
            tempPath.lineTo(width, stepY * i);
            canvas.drawPath(tempPath, outlinePaint);
        }
        // Eight lines from the bottom-left corner, ending at y = 8 * stepY down to stepY; 8 *
        // stepY can exceed the height, for example 800 for height 700.
        for (int i = 8; i > 0; i--) {
            Path tempPath = diagonalPath;
            tempPath.reset();
            tempPath.moveTo(0, height);
            tempPath.lineTo(width, stepY * i);
            canvas.drawPath(tempPath, outlinePaint);
        }
        // One circle at each of the six path vertices, drawn before the path so gridPaint's lines
        // lie over them.
        canvas.drawCircle(baseX, topY, circleRadius, outlinePaint);
        canvas.drawCircle(baseX, height - topY, circleRadius, outlinePaint);
        canvas.drawCircle(baseX, topY + inset, circleRadius, outlinePaint);
        canvas.drawCircle(baseX, height - topY - inset, circleRadius, outlinePaint);
        canvas.drawCircle(rightX, midY, circleRadius, outlinePaint);
        canvas.drawCircle(rightX - gap, midY, circleRadius, outlinePaint);
        canvas.drawPath(shapePath, gridPaint);
    }
}
