/*
 * Fills a black background with a repeating pattern of hatch marks, each a group of four short
 * parallel lines rotated 45 or 135 degrees. onDraw walks a grid over the view and calls drawHatch
 * twice per cell. drawHatch rotates the canvas around each mark and restores it afterwards.
 */
package app.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.util.LauncherUtils;

import java.util.LinkedList;
import java.util.List;

public final class HatchLinesView extends BaseColorView {

    public final Paint paint;
    public String[] colors;
    public final int width;
    public final int height;
    public final int step;
    public final String colorSuffix;

    public HatchLinesView(int width, int height, int colorIndex, Context context, String hexSuffix) {
        super(context);
        this.colorSuffix = hexSuffix;

        if (colorIndex == -1 && hexSuffix != null) {
            colors = new String[] {com.google.android.gms.internal.measurement.SharedHelpers.colorWithAlpha(10, new StringBuilder("#"), hexSuffix)};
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
        // Base spacing for the whole pattern; width 350 gives step 10.
        step = width / 35;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public final void setBrightness(int alpha) {
        this.colors = new String[] {"#" + LauncherUtils.toAlphaHex(alpha) + colorSuffix};
        invalidate();
    }

    @Override
    public final void startPreview() {
    }

    public final void drawHatch(float centerX, float centerY, float lineLength, int rotationDegrees, Canvas canvas) {
        // save and restore bracket the rotation so it does not pile up across the many calls.
        canvas.save();

        canvas.rotate(rotationDegrees, centerX, centerY);

        Paint temp = paint;
        temp.reset();
        temp.setAntiAlias(true);
        // The paint is reset here, so each mark's look depends only on lineLength and colors[0].
        // onDraw passes 1.5 * step, giving a stroke width of 7.5 at step 10.
        temp.setStrokeWidth(lineLength / 2f);
        temp.setStyle(Paint.Style.STROKE);
        temp.setColor(Color.parseColor(colors[0]));

        float yOffset = 0;
        // Four lines, each 6.8 * step long (68 at step 10) and 0.9 * step apart.
        for (float i = 1; i <= 4; i++) {
            canvas.drawLine(centerX - (step * 3.4f), centerY + yOffset, centerX + (step * 3.4f), centerY + yOffset, temp);
            yOffset += (90 * step) / 100f;
        }
        canvas.restore();
    }

    @Override
    public int getDefaultBrightness() {
        return 10;
    }

    @Override
    public List<String[]> getPossibleColorList() {
        List<String[]> list = new LinkedList<>();
        list.add(new String[] {"#1A00ff00"});
        return list;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);
        Paint temp = paint;
        temp.setStrokeWidth(step / 2f);
        temp.setStyle(Paint.Style.STROKE);
        temp.setColor(Color.WHITE);
        // The compound assignment truncates each sum to int: step 10 puts rows and columns 75
        // apart, while step 9 gives y 0, 67, 134, 201. Columns run to width + 8 * step so marks
        // reach past the right edge.
        for (int yy = 0; yy <= height; yy += step * 7.5) {
            for (int xx = 0; xx <= width + (step * 8); xx += step * 7.5) {

                drawHatch(xx + step, yy - step * 2.1f, (step * 3) / 2f, 45, canvas);
                drawHatch(xx + step * 4.75f, yy + step * 3.55f, (step * 3) / 2f, 135, canvas);

            }
        }
    }
}
