/*
 * Draws two overlapping grids of stroked rounded squares on black, all sized from the width and
 * height given to the constructor. The constructor derives the spacings and the stroke paint and
 * picks the colour. onDraw reapplies the current colour on each draw because setBrightness may
 * have replaced it, then walks both grids through drawDot.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

public final class DotGridView extends BaseColorView {
    public String[] colors;
    public int height, width;
    public int dotX, dotY, dotRadius;
    public Paint dotPaint;
    public int unit;
    public int cornerRadius;
    public RectF dotBounds;
    public int columnSpacing, rowSpacing;
    public final String colorSuffix;

    public DotGridView(int width, int height, int colorIndex, Context context, String hexSuffix) {
        super(context);

        // Sizes and the paint are set only when both dimensions are non-zero. Integer division
        // applies throughout: width 600 and height 1200 give unit 10, cornerRadius 20, rowSpacing
        // 260, columnSpacing 200 and dotRadius 100.
        if (width != 0 && height != 0) {
            this.width = width;
            this.height = height;
            unit = width / 60;
            cornerRadius = unit * 2;

            rowSpacing = height / 4 - (unit * 4);
            columnSpacing = width / 3;
            dotRadius = width / 6;

            dotBounds = new RectF();
            new Path();
            dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            dotPaint.setStyle(Paint.Style.STROKE);
            dotPaint.setStrokeWidth((unit * 3) / 4f);
        }

        this.colorSuffix = hexSuffix;

        if (colorIndex == -1 && hexSuffix != null) {
            // The 30 passed here equals getDefaultBrightness.
            colors = new String[] {com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(30, new StringBuilder("#"), hexSuffix)};
        } else {
            List<String[]> list = getPossibleColorList();
            if (list == null || colorIndex < 0 || colorIndex >= list.size()) {
                colors = list.get(0);
            } else {
                colors = list.get(colorIndex);
            }
        }
    }

    @Override
    public final void setBrightness(int alpha) {
        this.colors = new String[] {"#" + LauncherUtils.toAlphaHex(alpha) + colorSuffix};
        invalidate();
    }

    @Override
    public final void startPreview() {
    }

    public final void drawDot(Canvas canvas, int x, int y, int radius) {
        // Each square has side 2 * radius, is centred on (x, y) and has its corners rounded by
        // cornerRadius.
        dotBounds.set(x - radius, y - radius, x + radius, y + radius);
        canvas.drawRoundRect(dotBounds, cornerRadius, cornerRadius, dotPaint);
    }

    @Override
    public int getDefaultBrightness() {
        return 30;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> list = new LinkedList<>();
        list.add(new String[] {"#008000"});
        list.add(new String[] {"#008000"});
        list.add(new String[] {"#0D000000"});
        return list;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);
        dotPaint.setColor(Color.parseColor(colors[0]));

        // First grid has 3 columns of 5. At 600 by 1200, columns sit at x 60, 300 and 540, and
        // rows run from y 85 in steps of 260.
        dotX = width / 10;
        for (int i = 0; i < 3; i++) {
            dotY = height / 14;
            for (int j = 0; j < 5; j++) {
                drawDot(canvas, dotX, dotY, dotRadius);
                dotY += rowSpacing;
            }
            dotX += columnSpacing + (width / 15);
        }

        // Second grid starts above and left of the view, offset from the first: 4 columns of 6 at
        // x -60, 180, 420 and 660, with y from -44 to 1256, so its edge squares fall partly
        // outside the canvas.
        dotX = -(width / 10);
        for (int i = 0; i < 4; i++) {
            dotY = -(height / 27);
            for (int j = 0; j < 6; j++) {
                drawDot(canvas, dotX, dotY, dotRadius);
                dotY += rowSpacing;
            }
            dotX += columnSpacing + (width / 15);
        }
    }
}
