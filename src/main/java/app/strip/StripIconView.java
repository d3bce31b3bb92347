/*
 * A custom view that draws one word in white, centred in the given typeface; type picks which
 * word.
 */
package app.strip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

/**
 * The side label of a strip page, drawn along the strip: 0 dialer, 1 home, 2 music, 3 notes,
 * 4 quotes, 5 weather. Only the label of the page on show is visible.
 */
public final class StripIconView extends View {
    private static final String[] LABELS = {"DIALER", "HOME", "MUSIC", "NOTES", "QUOTES", "WEATHER"};

    public final int type;
    public final Paint paint;

    public StripIconView(int width, int height, int type, Context context, Typeface typeface) {
        super(context);
        this.type = type;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTypeface(typeface);
        // The text size is a third of the height given at construction, so a height of 90 px gives
        // 30 px text.
        paint.setTextSize(height / 3f);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public final String getLabel() {
        // type must be 0 to 5, or this throws ArrayIndexOutOfBoundsException when the view draws.
        return LABELS[type];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // drawText positions text by its baseline, so adding a third of the text size to the
        // centre y lowers the baseline and centres the glyphs roughly.
        canvas.drawText(getLabel(), getWidth() / 2f, getHeight() / 2f + paint.getTextSize() / 3f, paint);
    }
}
