/*
 * Draws a horizontal slider with nine stops, labelled 10% to 50% in 5% steps, and turns horizontal
 * touch positions into one of those nine padding values. onDraw works out the track geometry from
 * the current width and stores it in fields, and setPointerSelected later reads those same fields
 * to map a touch x to a stop, so touches are only mapped sensibly once the view has been drawn.
 * PaddingTouchListener calls selectAt on each MOVE, which leads to setValue. setValue writes the
 * value into the CustomizeScreen's iconConfig, refreshes its preview and redraws the slider.
 */
package launcher.padding;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

import com.lw.striplauncher.Launcher;

import app.notes.CacheManager;
import app.customize.CustomizeScreen;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

/**
 * Every geometry field below is rewritten on each draw, and until the first draw trackRect stays
 * empty and margin stays 0.
 */
public final class IconPaddingSlider extends View {
    public int margin;
    public final Paint trackPaint;
    public final RectF trackRect;
    public final TextPaint leftLabelPaint;
    public final TextPaint centerLabelPaint;

    /**
     * Holds one of the exact float constants 0.1f to 0.5f once a stop is picked; the initial 0.0f
     * matches no stop.
     */
    public float padding = 0.0f;
    public float thumbRadius;
    public float tickLength;
    public float trackTop;
    public ColorSelectionListener paddingListener;

    public IconPaddingSlider(Launcher activity) {
        super(activity);
        // Clears the flag that would let the framework skip onDraw for this view.
        setWillNotDraw(false);

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(Color.WHITE);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(3.0f);

        trackRect = new RectF();

        leftLabelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // Converts 14dp to pixels for the current display and truncates to int before use as the
        // text size.
        int scaledSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0f, getResources().getDisplayMetrics());
        leftLabelPaint.setColor(Color.WHITE);
        leftLabelPaint.setTextSize(scaledSize);
        leftLabelPaint.setTextAlign(Paint.Align.LEFT);
        leftLabelPaint.setTypeface(Launcher.instance.getTypeface());

        centerLabelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        int scaledSize2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, getResources().getDisplayMetrics());
        centerLabelPaint.setColor(Color.WHITE);
        centerLabelPaint.setTextSize(scaledSize2);
        centerLabelPaint.setTextAlign(Paint.Align.CENTER);
        centerLabelPaint.setTypeface(Launcher.instance.getTypeface());

        // Kind 0 selects the slider branch in PaddingTouchListener, which casts the target back to
        // this class.
        PaddingTouchListener paddingTouchListener = new PaddingTouchListener(activity, this, 0);
        setOnTouchListener(paddingTouchListener);
    }

    /**
     * Static entry point so PaddingTouchListener can reach the private setPointerSelected.
     */
    public static void selectAt(IconPaddingSlider slider, float f) {
        slider.setPointerSelected(f);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Worked case for a width of 1000px: margin 50, trackTop 50, thumbRadius 25, tickLength
        // 12.5, and a track running from x 50 to 950.
        margin = (int) (getWidth() * 0.05f);
        trackTop = margin * 1.0f;
        thumbRadius = margin * 0.5f;
        // The rect has zero height (top equals bottom), so centerY() is just trackTop and the rect
        // only carries the track's horizontal span.
        trackRect.set(margin, trackTop, getWidth() - margin, trackTop);
        tickLength = thumbRadius * 0.5f;

        Paint trackPaint = this.trackPaint;
        DrawHelper.setStyleColor(trackPaint, Paint.Style.STROKE, "#ffffff");
        canvas.drawLine(trackRect.left, trackRect.centerY(), trackRect.right, trackRect.centerY(), trackPaint);

        trackPaint.setColor(Color.parseColor("#ffffff"));
        // Nine vertical ticks, each 2 × tickLength tall: one at each track end and seven at the
        // PathHelper.offsetByWidth fractions 0.125 to 0.875.
        canvas.drawLine(trackRect.left, trackRect.centerY() - tickLength, trackRect.left, trackRect.centerY() + tickLength, trackPaint);
        canvas.drawLine(PathHelper.offsetByWidth(trackRect, 0.125f, trackRect.left), trackRect.centerY() - tickLength, PathHelper.offsetByWidth(trackRect, 0.125f, trackRect.left), trackRect.centerY() + tickLength, trackPaint);
        canvas.drawLine(PathHelper.offsetByWidth(trackRect, 0.25f, trackRect.left), trackRect.centerY() - tickLength, PathHelper.offsetByWidth(trackRect, 0.25f, trackRect.left), trackRect.centerY() + tickLength, trackPaint);
        canvas.drawLine(PathHelper.offsetByWidth(trackRect, 0.375f, trackRect.left), trackRect.centerY() - tickLength, PathHelper.offsetByWidth(trackRect, 0.375f, trackRect.left), trackRect.centerY() + tickLength, trackPaint);
        canvas.drawLine(PathHelper.offsetByWidth(trackRect, 0.5f, trackRect.left), trackRect.centerY() - tickLength, PathHelper.offsetByWidth(trackRect, 0.5f, trackRect.left), trackRect.centerY() + tickLength, trackPaint);
        canvas.drawLine(PathHelper.offsetByWidth(trackRect, 0.625f, trackRect.left), trackRect.centerY() - tickLength, PathHelper.offsetByWidth(trackRect, 0.625f, trackRect.left), trackRect.centerY() + tickLength, trackPaint);
        canvas.drawLine(PathHelper.offsetByWidth(trackRect, 0.75f, trackRect.left), trackRect.centerY() - tickLength, PathHelper.offsetByWidth(trackRect, 0.75f, trackRect.left), trackRect.centerY() + tickLength, trackPaint);
        canvas.drawLine(PathHelper.offsetByWidth(trackRect, 0.875f, trackRect.left), trackRect.centerY() - tickLength, PathHelper.offsetByWidth(trackRect, 0.875f, trackRect.left), trackRect.centerY() + tickLength, trackPaint);
        canvas.drawLine(trackRect.right, trackRect.centerY() - tickLength, trackRect.right, trackRect.centerY() + tickLength, trackPaint);

        DrawHelper.setStyleColor(trackPaint, Paint.Style.FILL, "#ffffff");

        float f = this.padding;
        // Exact float comparison, which works because setValue only ever stores these same
        // literals. Any other value draws no thumb, for example the initial 0.0f or a value from
        // setIconPaddingValue that isn't one of them.
        if (f == 0.1f) {
            canvas.drawCircle(trackRect.left, trackRect.centerY(), thumbRadius, trackPaint);
        } else if (f == 0.15f) {
            canvas.drawCircle(PathHelper.offsetByWidth(trackRect, 0.125f, trackRect.left), trackRect.centerY(), thumbRadius, trackPaint);
        } else if (f == 0.2f) {
            canvas.drawCircle(PathHelper.offsetByWidth(trackRect, 0.25f, trackRect.left), trackRect.centerY(), thumbRadius, trackPaint);
        } else if (f == 0.25f) {
            canvas.drawCircle(PathHelper.offsetByWidth(trackRect, 0.375f, trackRect.left), trackRect.centerY(), thumbRadius, trackPaint);
        } else if (f == 0.3f) {
            canvas.drawCircle(PathHelper.offsetByWidth(trackRect, 0.5f, trackRect.left), trackRect.centerY(), thumbRadius, trackPaint);
        } else if (f == 0.35f) {
            canvas.drawCircle(PathHelper.offsetByWidth(trackRect, 0.625f, trackRect.left), trackRect.centerY(), thumbRadius, trackPaint);
        } else if (f == 0.4f) {
            canvas.drawCircle(PathHelper.offsetByWidth(trackRect, 0.75f, trackRect.left), trackRect.centerY(), thumbRadius, trackPaint);
        } else if (f == 0.45f) {
            canvas.drawCircle(PathHelper.offsetByWidth(trackRect, 0.875f, trackRect.left), trackRect.centerY(), thumbRadius, trackPaint);
        } else if (f == 0.5f) {
            canvas.drawCircle(trackRect.right, trackRect.centerY(), thumbRadius, trackPaint);
        }

        TextPaint leftLabelPaint = this.leftLabelPaint;
        leftLabelPaint.setTextAlign(Paint.Align.LEFT);
        leftLabelPaint.setColor(Color.parseColor("#ffffff"));

        TextPaint centerLabelPaint = this.centerLabelPaint;
        centerLabelPaint.setColor(Color.parseColor("#ffffff"));

        // Labels sit 3 × thumbRadius below the track (75px below in the 1000px example) and are
        // centred on each tick by centerLabelPaint's CENTER alignment.
        canvas.drawText("10%", trackRect.left, trackRect.centerY() + (thumbRadius * 3.0f), centerLabelPaint);
        canvas.drawText("15%", PathHelper.offsetByWidth(trackRect, 0.125f, trackRect.left), trackRect.centerY() + (thumbRadius * 3.0f), centerLabelPaint);
        canvas.drawText("20%", PathHelper.offsetByWidth(trackRect, 0.25f, trackRect.left), trackRect.centerY() + (thumbRadius * 3.0f), centerLabelPaint);
        canvas.drawText("25%", PathHelper.offsetByWidth(trackRect, 0.375f, trackRect.left), trackRect.centerY() + (thumbRadius * 3.0f), centerLabelPaint);
        canvas.drawText("30%", PathHelper.offsetByWidth(trackRect, 0.5f, trackRect.left), trackRect.centerY() + (thumbRadius * 3.0f), centerLabelPaint);
        canvas.drawText("35%", PathHelper.offsetByWidth(trackRect, 0.625f, trackRect.left), trackRect.centerY() + (thumbRadius * 3.0f), centerLabelPaint);
        canvas.drawText("40%", PathHelper.offsetByWidth(trackRect, 0.75f, trackRect.left), trackRect.centerY() + (thumbRadius * 3.0f), centerLabelPaint);
        canvas.drawText("45%", PathHelper.offsetByWidth(trackRect, 0.875f, trackRect.left), trackRect.centerY() + (thumbRadius * 3.0f), centerLabelPaint);
        // left + width() is the track's right end, matching the last tick.
        canvas.drawText("50%", trackRect.left + trackRect.width(), trackRect.centerY() + (thumbRadius * 3.0f), centerLabelPaint);
    }

    // Snaps a touch x position to the nearest of the nine 5% steps on the track.
    private void setPointerSelected(float f) {
        // The 10% stop takes everything from one margin left of the track up to the 15% tick
        // position. Each middle stop takes a window that starts width × 0.0625 before its tick and
        // ends where PathHelper.offsetByWidth puts 0.0625 past the tick.
        if (f > trackRect.left - margin && f < PathHelper.offsetByWidth(trackRect, 0.125f, trackRect.left)) {
            setValue(0.1f);
        } else if (f > PathHelper.offsetByWidth(trackRect, 0.125f, trackRect.left) - (trackRect.width() * 0.0625f) && f < PathHelper.offsetByWidth(trackRect, 0.0625f, PathHelper.offsetByWidth(trackRect, 0.125f, trackRect.left))) {
            setValue(0.15f);
        } else if (f > PathHelper.offsetByWidth(trackRect, 0.25f, trackRect.left) - (trackRect.width() * 0.0625f) && f < PathHelper.offsetByWidth(trackRect, 0.0625f, PathHelper.offsetByWidth(trackRect, 0.25f, trackRect.left))) {
            setValue(0.2f);
        } else if (f > PathHelper.offsetByWidth(trackRect, 0.375f, trackRect.left) - (trackRect.width() * 0.0625f) && f < PathHelper.offsetByWidth(trackRect, 0.0625f, PathHelper.offsetByWidth(trackRect, 0.375f, trackRect.left))) {
            setValue(0.25f);
        } else if (f > PathHelper.offsetByWidth(trackRect, 0.5f, trackRect.left) - (trackRect.width() * 0.0625f) && f < PathHelper.offsetByWidth(trackRect, 0.0625f, PathHelper.offsetByWidth(trackRect, 0.5f, trackRect.left))) {
            setValue(0.3f);
        } else if (f > PathHelper.offsetByWidth(trackRect, 0.625f, trackRect.left) - (trackRect.width() * 0.0625f) && f < PathHelper.offsetByWidth(trackRect, 0.0625f, PathHelper.offsetByWidth(trackRect, 0.625f, trackRect.left))) {
            setValue(0.35f);
        } else if (f > PathHelper.offsetByWidth(trackRect, 0.75f, trackRect.left) - (trackRect.width() * 0.0625f) && f < PathHelper.offsetByWidth(trackRect, 0.0625f, PathHelper.offsetByWidth(trackRect, 0.75f, trackRect.left))) {
            setValue(0.4f);
        } else if (f > PathHelper.offsetByWidth(trackRect, 0.875f, trackRect.left) - (trackRect.width() * 0.0625f) && f < PathHelper.offsetByWidth(trackRect, 0.0625f, PathHelper.offsetByWidth(trackRect, 0.875f, trackRect.left))) {
            setValue(0.45f);
        } else if (f > trackRect.left + trackRect.width() - (trackRect.width() * 0.0625f) && f < trackRect.left + trackRect.width() + margin) {
            setValue(0.5f);
        } else if (f > trackRect.left + trackRect.width() + margin) {
            setValue(0.5f);
        } else {
            setValue(0.1f);
        }
    }

    /**
     * The listener and its screen are notified only when the value actually changes, so repeated
     * MOVE events on the same stop do no work. paddingListener must be set first, and it must be a
     * CacheManager whose target is a CustomizeScreen, or the casts fail.
     */
    public void setValue(float f) {
        // Because the stored and incoming values are the same float literals, the != check
        // reliably skips repeat selections of the current stop.
        if (padding != f) {
            padding = f;
            CacheManager callback = (CacheManager) paddingListener;
            // Kind 4 and every other kind perform the same update on the CustomizeScreen.
            switch (callback.kind) {
                case 4: {
                    CustomizeScreen screen = (CustomizeScreen) callback.cache;
                    screen.iconConfig.scale = f;
                    screen.refreshPreview();
                    break;
                }
                default: {
                    CustomizeScreen screen = (CustomizeScreen) callback.cache;
                    screen.iconConfig.scale = f;
                    screen.refreshPreview();
                    break;
                }
            }
            // Redraws so the thumb moves to the new stop.
            invalidate();
        }
    }

    public void setOnIconPaddingChange(ColorSelectionListener listener) {
        paddingListener = listener;
    }

    /**
     * Unlike setValue, this skips the change check and never calls the listener, so the screen's
     * iconConfig and preview are not updated from here. Only the slider is redrawn.
     */
    public void setIconPaddingValue(float f) {
        padding = f;
        invalidate();
    }
}
