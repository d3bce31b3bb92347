/*
 * Draws two concentric rings, a thick 80 degree arc over the upper-left or upper-right quarter
 * chosen by side, and pathText in white across the lower part. All geometry comes from sizes fixed
 * in the constructor. onDraw recomputes arcSize on each pass and reuses one Paint and one RectF.
 */
package app.dial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.widget.RelativeLayout;

import app.icons.DrawHelpers;
import app.paint.ColorUtil;
import app.theme.ThemeAware;
import app.ui.pattern.DrawHelper;

public final class RingGaugeView extends RelativeLayout implements ThemeAware {
    public final RectF arcBounds;
    public String colorHex;
    public final String pathText;
    public boolean attached = false;
    public final Paint strokePaint;
    public final Path textPath;
    public final TextPaint textPaint;
    public Typeface typeface;
    public final int width;
    public final int height;
    public final int strokeWidth;
    public final int radius;
    public final int centerX;
    public final int centerY;
    public int arcSize;
    public final int side;

    public RingGaugeView(Context context, int w, int h, String colorHex, int side,
                         Typeface typeface, String pathText) {
        super(context);
        this.colorHex = colorHex;
        this.pathText = pathText;
        this.typeface = typeface;

        arcBounds = new RectF();
        this.side = side;
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        width = w;
        height = h;
        // Rings are stroked at half of strokeWidth, which is 1/40 of the width.
        strokeWidth = width / 40;
        centerX = width / 2;
        centerY = height / 2;

        textPath = new Path();

        // radius fits the shorter side minus half a stroke; for example, 200 by 160 gives stroke
        // 5, centerY 80 and radius 80 - 2 = 78.
        if (height < width) {
            radius = centerY - strokeWidth / 2;
        } else {
            radius = centerX - strokeWidth / 2;
        }
    }

    @Override
    public final void setText(String label) {
        this.colorHex = label;
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = strokePaint;
        paint.setStrokeWidth(strokeWidth / 2);
        ColorUtil.setColorFromBuilder(DrawHelpers.setStyleBuilder(paint, Paint.Style.STROKE, "#"), this.colorHex, paint);

        // With radius 78, the outer ring has radius 78 - 19 = 59 and the inner one 78 - 26 = 52.
        arcSize = radius - radius / 4;
        arcBounds.set(centerX - arcSize, centerY - arcSize, centerX + arcSize, centerY + arcSize);
        canvas.drawArc(arcBounds, 0, 360, false, paint);

        arcSize = radius - radius / 3;
        arcBounds.set(centerX - arcSize, centerY - arcSize, centerX + arcSize, centerY + arcSize);
        canvas.drawArc(arcBounds, 0, 360, false, paint);

        arcSize = radius - radius / 4;
        // The side arc reuses the outer ring radius with a six-fold stroke, 30 px for stroke 5, so
        // it thickens part of that ring.
        paint.setStrokeWidth(strokeWidth * 6);

        // Side 0 sweeps from 260 back to 180, ending at the 9 o'clock point; any other value
        // sweeps from 280 to 360, ending at 3 o'clock.
        if (side == 0) {
            arcBounds.set(centerX - arcSize, centerY - arcSize, centerX + arcSize, centerY + arcSize);
            canvas.drawArc(arcBounds, 260, -80, false, paint);
        } else {
            arcBounds.set(centerX - arcSize, centerY - arcSize, centerX + arcSize, centerY + arcSize);
            canvas.drawArc(arcBounds, 280, 80, false, paint);
        }

        TextPaint textPaint = this.textPaint;
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        // Text size is half the height and the text line lies at 70% of it, which gives 80 and 112
        // for height 160.
        textPaint.setTextSize(height * 50 / 100f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(typeface);
        // The start y comes from DrawHelper.resetMulDiv, given the path, height, 70 and 100; the
        // end y is computed inline as height * 70 / 100.
        textPath.moveTo(0, DrawHelper.resetMulDiv(textPath, height, 70, 100));
        textPath.lineTo(width, height * 70 / 100);
        canvas.drawTextOnPath(pathText, textPath, 0, 0, textPaint);
    }

}
