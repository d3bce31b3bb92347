/*
 * Shows a C/F temperature-unit selector: two rings, each before a letter, where the ring of the
 * current unit is filled and the other only outlined. The unit is read from settings when onApply
 * runs. The colour comes from the constructor or setTitle, and each change redraws only while the
 * view is attached.
 */
package app.dial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.widget.RelativeLayout;

import app.wallpaper.callback.WallpaperCallback;
import app.icons.DrawHelpers;

public final class UnitToggleView extends RelativeLayout implements WallpaperCallback {
    public static final int DEFAULT_VALUE = 0;
    public final app.util.AppPreferences settings;
    public String unit, colorHex;
    public final int width, height, unitSize;
    public Typeface typeface;
    public final Paint paint;
    public boolean attached;
    public float progress;

    public UnitToggleView(int width, int height, Context context, Typeface typeface, app.util.AppPreferences settings, String color) {
        super(context);
        attached = false;
        // Until onApply first runs the unit is empty, which the draw treats like F.
        unit = "";
        colorHex = color;
        this.typeface = typeface;
        this.width = width;
        this.height = height;
        // All sizes scale from width: for width 700, unitSize is 20, so the rings have radius 60
        // and the inner dots 40, centred at x 80 and 430.
        unitSize = width / 35;
        this.settings = settings;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        setOnTouchListener(new app.touch.DialTouchListener(this, context, width, height, 3));
    }

    @Override
    public void setTitle(String title) {
        // The title is used as the colour: it is later prefixed with # and passed to
        // Color.parseColor, which throws IllegalArgumentException unless the result is a valid
        // colour such as six hex digits.
        this.colorHex = title;
        if (attached)
            invalidate();
    }

    @Override
    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        if (attached)
            invalidate();
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onApply() {
        unit = settings.getTempUnit();
        if (attached)
            invalidate();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        (new Handler()).postDelayed(new androidx.activity.ViewRefreshRunnable(this, 23), 350);
    }

    @Override
    public void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStrokeWidth(unitSize / 4);
        // The helper is handed the paint, STROKE and "#", and the builder it returns is completed
        // with colorHex to colour both outer rings.
        paint.setColor(Color.parseColor(DrawHelpers.setStyleBuilder(paint, Paint.Style.STROKE, "#").append(colorHex).toString()));
        canvas.drawCircle(unitSize * 4, height / 2, unitSize * 3, paint);
        canvas.drawCircle(unitSize * 4 + width / 2, height / 2, unitSize * 3, paint);
        paint.setStrokeWidth(unitSize);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setTypeface(typeface);
        paint.setTextAlign(Paint.Align.CENTER);
        // Text size is width/6, which is 116 for width 700; C sits at x = width/3 and F at x =
        // width - width/5.
        paint.setTextSize(width / 6);
        canvas.drawText("C", width / 3, app.ui.pattern.DrawHelper.subMulDiv(unitSize, 3, 2, height * 3 / 4), paint);
        canvas.drawText("F", width - width / 5, app.ui.pattern.DrawHelper.subMulDiv(unitSize, 3, 2, height * 3 / 4), paint);

        app.paint.ColorUtil.applyColor(new StringBuilder("#00"), colorHex, paint);

        // Only C or c fills the left ring; any other unit, including empty or null, fills the
        // right ring and outlines the left.
        if ("C".equalsIgnoreCase(unit)) {
            paint.setStrokeWidth(unitSize / 4);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.parseColor("#" + colorHex));
            canvas.drawCircle(unitSize * 4, height / 2, unitSize * 2, paint);
            paint.setStrokeWidth(unitSize / 4);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.parseColor("#" + colorHex));
            canvas.drawCircle(unitSize * 4 + width / 2, height / 2, unitSize * 2, paint);
        } else {
            paint.setStrokeWidth(unitSize / 4);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.parseColor("#" + colorHex));
            canvas.drawCircle(unitSize * 4, height / 2, unitSize * 2, paint);
            paint.setStrokeWidth(unitSize / 4);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.parseColor("#" + colorHex));
            canvas.drawCircle(unitSize * 4 + width / 2, height / 2, unitSize * 2, paint);
        }
    }
}
