/*
 * Paints a rounded rectangle of the constructor's size, filled with a vertical gradient from black
 * to the theme color with a "#80" prefix, and rebuilds that gradient whenever setText delivers a
 * new color. Size and corner radius are fixed at construction, and attached tracks window
 * attachment so a color change requests a redraw only while the view is on a window.
 */
package app.weather;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import com.lw.striplauncher.Launcher;

import app.paint.ColorUtil;
import app.ui.pattern.PathHelper;
import app.theme.ThemeAware;

public final class GradientView extends RelativeLayout implements ThemeAware {
    public final Paint paint;
    public LinearGradient gradient;
    public String colorHex;
    public final int height;
    public final int width;

    public final int cornerRadius;
    public boolean attached = false;

    public GradientView(Launcher launcher, int width, int height) {
        super(launcher);
        this.width = width;
        this.height = height;
        this.colorHex = Launcher.instance.getThemeColor();
        // The drawn corner radius is twice this value; width 600 gives 10, so corners are 20 px.
        this.cornerRadius = width / 60;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.gradient = new LinearGradient(width, 0.0f, width, height, android.graphics.Color.parseColor("#000000"), ColorUtil.buildHexColor(new StringBuilder("#80"), colorHex), Shader.TileMode.MIRROR);
    }

    @Override
    public final void setText(String hex) {
        colorHex = hex;
        // The gradient spans the full height, unlike ForecastView's half-height one, so its MIRROR
        // tiling never shows inside the drawn rectangle.
        gradient = new LinearGradient(width, 0.0f, width, height, Color.parseColor("#000000"), PathHelper.parseHexColor("#80", hex), Shader.TileMode.MIRROR);
        // Before attachment the new gradient is only stored, and onDraw uses it on the first draw.
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void setTypeface(Typeface typeface) {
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
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setShader(this.gradient);
        this.paint.setDither(true);
        ColorUtil.setPaintColor(new StringBuilder("#"), colorHex, paint);
        canvas.drawRoundRect(0.0f, 0.0f, (float) this.width, (float) this.height, (float) (this.cornerRadius * 2), (float) (this.cornerRadius * 2), this.paint);
    }
}
