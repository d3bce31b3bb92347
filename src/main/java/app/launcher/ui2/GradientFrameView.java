/*
 * Draws a rounded panel behind a LinearLayout's content. A vertical gradient fills it, running
 * from black to the hex colour combined with a "#80" alpha prefix, and then a plain stroke in that
 * colour outlines it. The constructor sizes everything from one unit, which depends on mode, and
 * builds the gradient once. setText swaps the colour and rebuilds the gradient. The attached flag
 * is kept by the window attach and detach callbacks and decides whether a colour change redraws at
 * once or waits for the next draw. Apart from the unit, both modes draw the same way.
 */
package app.launcher.ui2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.widget.LinearLayout;

import com.lw.striplauncher.Launcher;

import app.paint.ColorUtil;
import app.theme.ThemeAware;
import app.ui.pattern.PathHelper;

public final class GradientFrameView extends LinearLayout implements ThemeAware {
    /**
     * True only between onAttachedToWindow and onDetachedFromWindow; setText calls invalidate only
     * while it is true.
     */
    public boolean attached = false;
    public final int mode;
    public final int width,height;
    /**
     * Hex digits without the leading '#', since every use prepends "#" or "#80".
     */
    public String hexColor;
    public LinearGradient gradient;
    /**
     * Base length for the inset, corner radius and stroke width. It uses integer division, so a
     * width under 10 (mode 0) or under 60 (mode 1) gives 0, which means square corners, no inset
     * and a hairline outline.
     */
    public final int unit;
    public final Paint paint;

public GradientFrameView(Launcher context, int width, int height, int mode){
    super(context);
    this.mode = mode;
    if (mode!=1){
        this.attached = false;
        this.width = width;
        this.height = height;
        this.hexColor = Launcher.instance.getThemeColor();
        // Example: width 600 gives unit 60, so inset 20, corner radius 120 and stroke width 10.
        this.unit = width / 10;
        new android.graphics.Paint(1);
        new android.graphics.Path();
        this.paint = new android.graphics.Paint(1);
        // Start and end share x = width, so the gradient runs only from top to bottom, black at y
        // = 0 to the tinted colour at y = height; MIRROR matters only outside that span.
        LinearGradient linearGradient = new LinearGradient((float) width, 0.0f, (float) width, (float)height, Color.parseColor("#000000"), ColorUtil.parseHexWithAlpha(new StringBuilder("#80"), this.hexColor), Shader.TileMode.MIRROR);
        this.gradient = linearGradient;
        return;
        }
    else{
        this.width = width;
        this.height = height;
        this.hexColor = Launcher.instance.getThemeColor();
        // Finer unit: width 600 gives unit 10, so inset 3 (10 / 3 truncated), corner radius 20 and
        // stroke width about 1.67.
        this.unit = width / 60;
        new android.graphics.Paint(1);
        new android.graphics.Path();
        this.paint = new android.graphics.Paint(1);
        LinearGradient linearGradient = new LinearGradient((float) width, 0.0f, (float) width, (float)height, Color.parseColor("#000000"), ColorUtil.parseHexWithAlpha(new StringBuilder("#80"), this.hexColor), Shader.TileMode.MIRROR);
        this.gradient = linearGradient;
    }
}



    @Override
    public final void setTypeface(Typeface typeface) {

    }

    @Override
    public final void setText(String hexColor) {
        switch (mode){
            case 0:
                this.hexColor = hexColor;
                LinearGradient linearGradient = new LinearGradient((float) this.width, 0.0f, (float) this.width, (float) this.height, Color.parseColor("#000000"), PathHelper.parseHexWithAlpha("#80", hexColor), Shader.TileMode.MIRROR);
                this.gradient = linearGradient;
                if (this.attached) {
                    invalidate();
                    return;
                }
                return;
            default:
                this.hexColor = hexColor;
                LinearGradient otherGradient = new LinearGradient((float) this.width, 0.0f, (float) this.width, (float) this.height, Color.parseColor("#000000"), PathHelper.parseHexWithAlpha("#80", hexColor), Shader.TileMode.MIRROR);
                this.gradient = otherGradient;
                if (this.attached) {
                    invalidate();
                    return;
                }

        }
    }

    /**
     * No-op; the colour is changed through setText.
     */
    @Override
    public final void refresh() {
    }


    @Override
    public final void onAttachedToWindow() {
        switch (mode){
            case 0: super.onAttachedToWindow();
                this.attached = true;
                return;
            default:
                super.onAttachedToWindow();
                this.attached = true;
                return;
        }

    }


    @Override
    public final void onDetachedFromWindow() {
        switch (mode){
            // Cleared before the superclass call, so from here on setText no longer invalidates.
            case 0: this.attached = false;
                super.onDetachedFromWindow();
                return;
            default:
                this.attached = false;
                super.onDetachedFromWindow();
                return;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        switch (mode){
            case 0: {
                super.onDraw(canvas);
                android.graphics.Paint paint = this.paint;
                int inset = this.unit / 3;
                paint.setAntiAlias(true);
                paint.setStyle(android.graphics.Paint.Style.FILL);
                // With a shader set, the shader supplies the fill's colour, and the paint colour
                // set next contributes only its alpha.
                paint.setShader(this.gradient);
                paint.setDither(true);
                ColorUtil.setPaintColor(new StringBuilder("#"),this.hexColor,paint);
                float left = (float) inset;
                float bottom = (float) (this.height - inset);
                float radius = (float) (this.unit * 2);
                float right = (float) (this.width - inset);
                // Top uses the same value as left, so the inset is equal on all four sides.
                canvas.drawRoundRect(left, left, right, bottom, radius, radius, paint);
                // reset also clears the shader, so the outline drawn next is the plain colour;
                // without it the stroke would repeat the gradient.
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(android.graphics.Paint.Style.STROKE);
                paint.setStrokeWidth(this.unit / 6.0f);
                ColorUtil.setPaintColor(new StringBuilder("#"),this.hexColor,paint);
                canvas.drawRoundRect(left, left, right, bottom, radius, radius, paint);
                return;
            }
            default: {
                super.onDraw(canvas);
                android.graphics.Paint paint = this.paint;
                int inset = this.unit / 3;
                paint.setAntiAlias(true);
                paint.setStyle(android.graphics.Paint.Style.FILL);
                paint.setShader(this.gradient);
                paint.setDither(true);
                ColorUtil.setPaintColor(new StringBuilder("#"),this.hexColor,paint);
                float left = (float) inset;
                float bottom = (float) (this.height - inset);
                float radius = (float) (this.unit * 2);
                float right = (float) (this.width - inset);
                canvas.drawRoundRect(left, left, right, bottom, radius, radius, paint);
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(android.graphics.Paint.Style.STROKE);
                paint.setStrokeWidth(this.unit / 6.0f);
                ColorUtil.setPaintColor(new StringBuilder("#"),this.hexColor,paint);
                canvas.drawRoundRect(left, left, right, bottom, radius, radius, paint);
                return;
            }
        }
    }


}
