/*
 * Draws a bordered box with a white text label along its bottom edge. The label is the app-list
 * string resource, shortened with an ellipsis to fit the box. The constructor builds the paint,
 * path and fitted label once, and refresh fits the label again from the current resource. setText,
 * setTypeface and refresh invalidate only while the attach callbacks have marked the view
 * attached. onDraw reuses one TextPaint for the outline stroke and then for the filled text, so it
 * sets style, color and size again on every pass.
 */
package app.dial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import app.theme.ThemeAware;
import app.touch.DialTouchListener;
import app.ui.pattern.DrawHelper;
import com.lw.striplauncher.R;

public final class AppLabelView extends RelativeLayout implements ThemeAware {
    public static final int ZERO = 0;
    public boolean attached = false;
    public String colorHex;
    public int height;
    public String label = "";
    public Path path;
    public float scale;
    public int strokeWidth;
    public TextPaint textPaint;
    public Typeface typeface;
    public int width;

    public AppLabelView(int width, int height, Context context, Typeface typeface, String colorHex) {
        super(context);
        this.typeface = typeface;
        this.colorHex = colorHex;
        // With both sizes zero, the paint, path and stroke width are left unset and the label
        // stays empty; only the touch listener is installed.
        if (width != ZERO || height != ZERO) {
            this.width = width;
            this.height = height;
            // Border thickness is 2% of the width, so a width of 500 gives 10 px.
            strokeWidth = width / 50;
            textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            path = new Path();
            // The paint is given the height-based size and typeface used in onDraw before the label
            // is cut to fit, so the width check matches the drawn text.
            textPaint.setTextSize(height * 65 / 100);
            textPaint.setTypeface(typeface);
            label = (String) TextUtils.ellipsize(getResources().getString(R.string.apps), textPaint,
                    DrawHelper.subMulDiv(width, 18, 100, width), TextUtils.TruncateAt.END);
        }
        setOnTouchListener(new DialTouchListener(this, context, width, height, 1));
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
        String appsText = getResources().getString(R.string.apps);
        TextPaint textPaint = this.textPaint;
        int width = this.width;
        label = (String) TextUtils.ellipsize(appsText, textPaint, DrawHelper.subMulDiv(width, 18, 100, width),
                TextUtils.TruncateAt.END);
        if (attached) {
            invalidate();
        }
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
        TextPaint textPaint = this.textPaint;
        // colorHex holds hex digits without the leading '#', because parseColor needs a string
        // like '#RRGGBB' or '#AARRGGBB' and throws on anything else.
        textPaint.setColor(Color.parseColor("#" + colorHex));
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setStrokeWidth(strokeWidth);
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(width, 0);
        path.lineTo(width, height);
        path.lineTo(0, height);
        path.lineTo(0, 0);
        canvas.drawPath(path, textPaint);

        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(typeface);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(height * 65 / 100);
        path.reset();
        path.moveTo(0, height);
        path.lineTo(width, height);
        // The text path is the bottom edge, and the negative offset lifts the centered baseline by
        // 32% of the height, so a height of 100 puts it 32 px above the bottom.
        canvas.drawTextOnPath(label, path, 0, -height * 32 / 100f, textPaint);
    }

}
