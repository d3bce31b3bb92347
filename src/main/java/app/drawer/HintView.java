/*
 * Draws a single string centred on the view, on top of whatever background the view has.
 */
package app.drawer;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.view.View;

import com.lw.striplauncher.R;

/**
 * Covers the app list while the apps load, with a "please wait" line in the middle.
 */
public final class HintView extends View {
    /**
     * It is not set here; the owner must assign it before the first draw.
     */
    public TextPaint textPaint;

    public HintView(Context context) {
        super(context);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // x is the centre and y is the baseline, so the paint needs centre alignment, and the text
        // sits just above the middle.
        canvas.drawText(getResources().getString(R.string.please_wait), getWidth() / 2.0f, getHeight() / 2.0f, textPaint);
    }
}
