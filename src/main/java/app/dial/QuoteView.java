/*
 * Shows a string resource in white inside a trapezoid outline drawn in a configurable colour. The
 * text is shortened with an ellipsis to a width-based limit when built and again on refresh,
 * measured with the shared TextPaint. Setters store the new value and redraw only while the view
 * is attached.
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

import com.lw.striplauncher.R;

import app.theme.ThemeAware;
import app.ui.pattern.DrawHelper;

public final class QuoteView extends RelativeLayout implements ThemeAware {
    public final TextPaint textPaint;
    public final Path path;
    /**
     * A fortieth of the width, used for the outline inset, its slant and its line width.
     */
    public final int unit;
    public final int width;
    public final int height;
    public String quoteText;
    public String colorHex;
    public Typeface typeface;

    public QuoteView(final int width, final int height, final Context context, final Typeface typeface,
            final String colorHex) {
        super(context);
        this.quoteText = "";
        this.attached = false;
        this.width = width;
        this.height = height;
        this.colorHex = colorHex;
        this.typeface = typeface;
        this.unit = width / 40;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.textPaint = new TextPaint(1);
        this.path = new Path();
        // The paint is given the height-based size and typeface used in onDraw before the text is
        // cut to fit, so the width check matches the drawn text.
        this.textPaint.setTextSize(height * 35 / 100);
        this.textPaint.setTypeface(typeface);
        // The result is cut at the end with an ellipsis if it is wider than the limit.
        this.quoteText = (String) TextUtils.ellipsize(this.getResources().getString(R.string.today_quotes),
                this.textPaint, DrawHelper.subMulDiv(width, 18, 100, width),
                TextUtils.TruncateAt.END);
    }

    /**
     * Stores the colour hex; a detached view simply picks it up on its next draw.
     */
    @Override
    public final void setText(final String colorHex) {
        this.colorHex = colorHex;
        if (this.attached) {
            this.invalidate();
        }
    }

    @Override
    public final void setTypeface(final Typeface typeface) {
        this.typeface = typeface;
        if (this.attached) {
            this.invalidate();
        }
    }

    /**
     * Measures with whatever size and typeface the paint holds now, so a new typeface takes effect
     * in the measurement only after onDraw has copied it in.
     */
    @Override
    public final void refresh() {
        this.quoteText =
                (String) TextUtils.ellipsize(this.getResources().getString(R.string.today_quotes),
                        this.textPaint, DrawHelper.subMulDiv(this.width, 18, 100, this.width),
                        TextUtils.TruncateAt.END);
        if (this.attached) {
            this.invalidate();
        }
    }

    public boolean attached;

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.attached = true;
    }

    @Override
    public final void onDetachedFromWindow() {
        this.attached = false;
        super.onDetachedFromWindow();
    }

    /**
     * The outline and the text share one paint, so style, colour and size are reset before each
     * part.
     */
    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Integer division gives 0 when unit is below 5, which Android draws as a hairline.
        this.textPaint.setStrokeWidth(this.unit / 5);
        this.textPaint.setStyle(Paint.Style.STROKE);
        // parseColor throws IllegalArgumentException if colorHex is not valid hex.
        this.textPaint.setColor(Color.parseColor("#" + this.colorHex));
        this.path.reset();
        // The top edge is inset by three units at each side and the bottom by a quarter unit, so
        // the sides slant outwards going down.
        this.path.moveTo(this.unit * 3, this.unit / 4);
        this.path.lineTo(this.unit / 4, this.height - this.unit / 4);
        this.path.lineTo(this.width - this.unit / 4, this.height - this.unit / 4);
        this.path.lineTo(this.width - this.unit * 3, this.unit / 4);
        this.path.lineTo(this.unit * 3, this.unit / 4);
        canvas.drawPath(this.path, this.textPaint);
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setColor(-1);
        this.textPaint.setTypeface(this.typeface);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setTextSize(this.height * 35 / 100);
        this.path.reset();
        this.path.moveTo(0.0f, this.height);
        this.path.lineTo(this.width, this.height);
        // Centred along the bottom edge and lifted by a third of the height. With height 60 the
        // baseline sits at y 40 and the text size is 21.
        canvas.drawTextOnPath(this.quoteText, this.path, 0.0f, -this.height / 3.0f, this.textPaint);
    }
}
