/*
 * Draws an app icon cell in one of two styles fixed at construction. Mode 0 draws the base view,
 * icons and app name. Any other mode also builds a regular hexagon around the cell centre, passes
 * it with the config's colour code to DrawHelper and ColorUtil, strokes its outline, then draws
 * icons, name and a badge on top.
 */
package launcher.action;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.icon2.IconView;
import app.icons.DrawHelpers;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.util.IconConfig;

public final class PolygonIconView extends IconView {
    public final int mode;

    public PolygonIconView(Context context, IconConfig iconSpec, int mode) {
        super(context);
        this.mode = mode;
        this.iconSpec = iconSpec;
        layoutItems();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        switch (mode) {
            case 0:
                super.onDraw(canvas);
                drawIcons(canvas);
                drawAppName(canvas);
                break;

            default:
                super.onDraw(canvas);

                Paint itemPaint = paint;
                itemPaint.setColor(Color.BLACK);
                itemPaint.setStyle(Paint.Style.FILL);

                // regular hexagon around the icon centre
                float cX = centerX, cY = centerY;
                int pathCount = 6;
                // The radius is 55% of cellWidth; for example a 200 px cell gives 200 * 55 / 100 =
                // 110, a little more than half the cell width.
                float pathRadius = cellWidth * 55 / 100;
                Path path = this.path;
                // Vertices are 2π/6 apart: the start vertex uses angle 0 and the loop adds angles
                // of 60°, 120°, 180°, 240° and 300°, six in all.
                double fragment = Math.PI * 2 / pathCount;

                path.reset();
                path.moveTo((float) DrawHelpers.cosOffset(0, pathRadius, cX), (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(0, pathRadius, cY));

                for (int i = 1; i < pathCount; i++)
                    path.lineTo((float) DrawHelpers.cosOffset(fragment * i, pathRadius, cX), (float) com.google.android.gms.internal.measurement.SharedHelpers.sinOffset(fragment * i, pathRadius, cY));

                ColorUtil.applyHexColor(DrawHelper.closeDrawBuilder(path, canvas, path, itemPaint, "#"), iconSpec.colorCode, itemPaint);

                // The same paint is switched to STROKE after the fill step, so the outline is
                // drawn with a width equal to padding.
                itemPaint.setStyle(Paint.Style.STROKE);
                itemPaint.setStrokeWidth(padding);
                canvas.drawPath(path, itemPaint);

                // Icons, name and badge come after the hexagon so they are painted over it.
                drawIcons(canvas);
                drawAppName(canvas);
                drawBadge(canvas);
                break;
        }
    }
}
