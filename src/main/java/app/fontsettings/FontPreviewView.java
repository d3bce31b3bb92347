/*
 * Draws a tinted, slanted panel behind its child views and caches it as a bitmap. The constructor
 * derives grid units from the given size and builds a vertical gradient from the theme color.
 * onDraw renders the panel once through getBitmapImg and then reuses the bitmap. setText swaps the
 * color, rebuilds the gradient and drops the cache, and redraws at once only while the view is
 * attached.
 */
package app.fontsettings;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import com.lw.striplauncher.Launcher;

import mathutil.PathRenderer;

import app.ui.pattern.PathHelper;

import app.paint.ColorUtil;

import app.theme.ThemeAware;

public final class FontPreviewView extends RelativeLayout implements ThemeAware {
    public final Paint paint;
    public final Paint bitmapPaint;
    public final Path path;
    public LinearGradient gradient;
    public final int width;
    public final int height;
    public final int step;
    public final int gap;
    public boolean attached = false;
    /**
     * Read from Launcher.instance at construction, so that instance and its preferences must
     * already exist; later changes arrive through setText.
     */
    public String colorCode = Launcher.instance.preferences.getThemeColor();

    public Bitmap cachedBitmap;

    public FontPreviewView(Launcher context, int width, int height) {
        super(context);
        this.width = width;
        this.height = height;
        // Integer division: a 960×100 view gives step 16 and gap 2, and a width under 60 gives
        // step 0, which squares off the slanted corners.
        this.step = width / 60;
        this.gap = height / 40;
        Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Runs from opaque black at the top to the theme color at alpha 0x80 at the bottom. "#80"
        // plus a six-digit code makes an eight-digit ARGB string, and parseColor throws
        // IllegalArgumentException for any other form.
        this.gradient = new LinearGradient(0, 0, 0, height, Color.parseColor("#" + "000000"), Color.parseColor("#" + "80" + colorCode), Shader.TileMode.MIRROR);
    }

    private Bitmap getBitmapImg() {
        final Bitmap result = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        final Paint paint = this.paint;

        // Main fill
        paint.setDither(true);
        paint.setShader(this.gradient);
        paint.setStyle(Paint.Style.FILL);
        ColorUtil.applyPaintColor(new StringBuilder().append('#'), this.colorCode, paint);

        // Six-point outline; with step 16 and gap 2 on a 960×100 view the points are (32,2),
        // (880,2), (944,70), (928,98), (80,98), (16,30).
        Path path = this.path;
        path.reset();
        path.moveTo(this.step * 2, this.gap);
        path.lineTo(this.width - this.step * 5, this.gap);
        path.lineTo(this.width - this.step, this.height - this.gap * 15);
        path.lineTo(this.width - this.step * 2, this.height - this.gap);
        path.lineTo(this.step * 5, this.height - this.gap);
        path.lineTo(this.step, this.gap * 15);
        path.close();
        canvas.drawPath(path, paint);

        // Stroke outline
        paint.reset();
        paint.setAntiAlias(true);
        ColorUtil.applyPaintColor(new StringBuilder().append('#'), this.colorCode, paint);
        paint.setStyle(Paint.Style.STROKE);
        // Float division keeps fractions: step 10 gives a 2.5 px outline.
        paint.setStrokeWidth(this.step / 4.0f);
        canvas.drawPath(path, paint);

        // Thicker stroke along the left edge
        paint.setStrokeWidth(this.step);
        paint.setStyle(Paint.Style.STROKE);
        // Reuses the same Path as an open line through the first, sixth and fifth outline points,
        // which traces the left edge.
        path.reset();
        path.moveTo(this.step * 2, this.gap);
        path.lineTo(this.step, this.gap * 15);
        path.lineTo(this.step * 5, this.height - this.gap);
        PathRenderer.renderPath(canvas, path, paint, true);

        return result;
    }

    @Override
    public final void setText(String code) {
        this.colorCode = code;
        this.gradient = new LinearGradient(0, 0, 0, this.height, Color.parseColor("#000000"), PathHelper.parseAlphaColor("#80", code), Shader.TileMode.MIRROR);
        // With the cache cleared, the next onDraw rebuilds the bitmap with the new gradient; while
        // detached only the cache is dropped.
        this.cachedBitmap = null;
        if (attached) this.invalidate();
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
        // Rebuilt only after setText clears it, so the bitmap keeps the size and colors of the
        // draw that created it.
        if (cachedBitmap == null) {
            cachedBitmap = getBitmapImg();
        }
        canvas.drawBitmap(cachedBitmap, 0, 0, bitmapPaint);
    }


}
