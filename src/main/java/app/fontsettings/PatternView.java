/*
 * Draws a themed frame pattern: a gradient-filled rectangle inset from the edges, corner brackets,
 * two rows of small triangles and angled tabs. Everything is placed on a grid derived from the
 * width and height given at construction. The whole picture is rendered once into a bitmap that
 * onDraw reuses. setText, reached through ThemeAware with a new color code, rebuilds the gradient
 * and drops the bitmap so the next draw renders it again. strokePaint and path are scratch objects
 * shared by getBitmapImg and drawTriangle.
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
import android.widget.LinearLayout;

import com.lw.striplauncher.Launcher;

import app.icons.DrawHelpers;
import mathutil.PathRenderer;
import app.paint.ColorUtil;
import app.theme.ThemeAware;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class PatternView extends LinearLayout implements ThemeAware {
    public final Paint strokePaint;
    public final Path path;
    public final Paint fillPaint;
    public final Paint bitmapPaint;
    public final int stepY;
    public final int stepX;
    public final int height;
    public final int width;
    public LinearGradient gradient;
    /**
     * Null means the frame must be rendered again; it starts null and setText clears it.
     */
    public Bitmap cachedBitmap;
    public String colorCode;
    /**
     * Tracks window attachment so that setText only invalidates a view that is attached.
     */
    public boolean attached = false;

    public PatternView(Launcher context, int width, int height) {
        super(context);
        this.colorCode = Launcher.instance.getThemeColor();
        this.width = width;
        this.height = height;
        // These use integer division: for a 1000 by 400 view, stepX is 20 and stepY is 10. A size
        // under 50 wide or 40 high gives a unit of 0, which shrinks every offset to zero.
        this.stepX = width / 50;
        this.stepY = height / 40;
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.path = new Path();
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Vertical gradient from black at the top to a color built from the "#80" prefix and
        // colorCode at the bottom, mirrored beyond the view's height.
        this.gradient = new LinearGradient(
                0.0f,
                0.0f,
                0.0f,
                height,
                Color.parseColor("#000000"),
                ColorUtil.parseAppended(new StringBuilder("#80"), this.colorCode),
                Shader.TileMode.MIRROR);
    }

    @Override
    public final void setText(String colorCode) {
        this.colorCode = colorCode;
        this.gradient = new LinearGradient(
                (float) 0,
                (float) 0,
                (float) 0,
                (float) this.height,
                Color.parseColor("#000000"),
                PathHelper.parseAlphaColor("#80", colorCode),
                Shader.TileMode.MIRROR);
        // Clearing the bitmap makes the next onDraw render the frame with the new gradient;
        // invalidate runs only while attached, and a detached view keeps the null bitmap until its
        // next draw.
        this.cachedBitmap = null;
        if (this.attached) {
            invalidate();
        }
    }

    @Override
    public final void setTypeface(Typeface typeface) {
    }

    @Override
    public final void refresh() {
    }

    // Renders the framed pattern once; onDraw reuses it until the color changes.
    private Bitmap getBitmapImg() {
        // The bitmap takes the view's laid-out size, while every coordinate below uses the width
        // and height fields from construction.
        Bitmap createBitmap = Bitmap.createBitmap(
                getWidth(),
                getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = this.fillPaint;
        paint.setDither(true);
        paint.setShader(this.gradient);
        Paint.Style style = Paint.Style.FILL;
        ColorUtil.applyAppendedColor(DrawHelpers.styledBuilder(paint, style, "#"), this.colorCode, paint);
        int stepX = this.stepX;
        float left = stepX;
        int stepY = this.stepY;
        int margin = stepY * 2;
        float top = margin;
        int width = this.width;
        int rightEdge = width - stepX;
        int height = this.height;
        float bottom = height - margin;
        float right = rightEdge;
        // Gradient body inset by one stepX horizontally and two stepY vertically; at 1000 by 400
        // it spans (20, 20) to (980, 380).
        canvas.drawRect(left, top, right, bottom, paint);
        Paint paint2 = this.strokePaint;
        paint2.setColor(Color.parseColor(DrawHelpers.styledBuilder(paint2, Paint.Style.STROKE, "#").append(this.colorCode).toString()));
        // The bracket stroke is half a stepX wide, which is 10 in the example.
        paint2.setStrokeWidth(left / 2.0f);
        Path path = this.path;
        // path is shared with drawTriangle, which resets it, so the brackets must be drawn before
        // any triangle.
        path.reset();
        // The four brackets have 180-degree symmetry. In the example, the top-left one runs from
        // (120, 20) to (20, 20) and down to (20, 160). The top edge then resumes at x 280 and runs
        // to the right bracket, which drops to y 90.
        int shortArm = stepX * 6;
        path.moveTo(shortArm, top);
        path.lineTo(left, top);
        int longLeg = stepY * 16;
        path.lineTo(left, longLeg);
        int longArm = stepX * 14;
        path.moveTo(longArm, top);
        path.lineTo(right, top);
        int shortLeg = stepY * 9;
        float shortLegY = shortLeg;
        path.lineTo(right, shortLegY);
        path.moveTo(width - shortArm, bottom);
        path.lineTo(right, bottom);
        path.lineTo(right, height - longLeg);
        path.moveTo(width - longArm, bottom);
        path.lineTo(left, bottom);
        float bottomShortLegY = height - shortLeg;
        path.lineTo(left, bottomShortLegY);
        canvas.drawPath(path, paint2);
        // The triangles fill the top gap between x 120 and 280 at 140, 180, 220 and 260; the
        // bottom row mirrors them at width minus each value.
        int firstMark = stepX * 7;
        drawTriangle(firstMark, top, stepY, canvas);
        int secondMark = stepX * 9;
        drawTriangle(secondMark, top, stepY, canvas);
        int thirdMark = stepX * 11;
        drawTriangle(thirdMark, top, stepY, canvas);
        int fourthMark = stepX * 13;
        drawTriangle(fourthMark, top, stepY, canvas);
        drawTriangle(width - firstMark, bottom, stepY, canvas);
        drawTriangle(width - secondMark, bottom, stepY, canvas);
        drawTriangle(width - thirdMark, bottom, stepY, canvas);
        drawTriangle(width - fourthMark, bottom, stepY, canvas);
        // The tabs are drawn with a fill style and a stroke of 2 on the same paint.
        paint2.setStyle(style);
        paint2.setStrokeWidth(2.0f);
        DrawHelper.removeAndEndReset(new StringBuilder("#"), this.colorCode, paint2, path);
        // Top-left tab in the example: from (20, 90) up to (20, 20), across to (60, 20), slanting
        // to (50, 40), then to (40, 40) and down to (40, 70).
        path.moveTo(left, shortLegY);
        path.lineTo(left, top);
        int notch = stepX * 3;
        float notchX = notch;
        path.lineTo(notchX, top);
        float slantX = notch - stepY;
        int fourStepY = stepY * 4;
        float tabTop = fourStepY;
        path.lineTo(slantX, tabTop);
        float innerX = margin + stepX;
        path.lineTo(innerX, tabTop);
        int sevenStepY = stepY * 7;
        float tabBottom = sevenStepY;
        path.lineTo(innerX, tabBottom);
        DrawHelper.wait(path, canvas, path, paint2);
        // The right-hand tabs mirror the left ones, with the notch at 940, the slant at 950 and
        // the inner edge at 960 in the example.
        path.moveTo(right, shortLegY);
        path.lineTo(right, top);
        int rightNotch = width - notch;
        float rightNotchX = rightNotch;
        path.lineTo(rightNotchX, top);
        float rightSlantX = rightNotch + stepY;
        path.lineTo(rightSlantX, tabTop);
        float rightInnerX = rightEdge - margin;
        PathRenderer.lineToTwice(path, rightInnerX, tabTop, rightInnerX, tabBottom);
        DrawHelper.heightReset(canvas, path, paint2, right, bottomShortLegY);
        float bottomTabTop = PathRenderer.lineThenMove(path, right, bottom, rightNotchX, bottom, height, fourStepY);
        float bottomTabBottom = PathRenderer.lineThenMove(path, rightSlantX, bottomTabTop, rightInnerX, bottomTabTop, height, sevenStepY);
        path.lineTo(rightInnerX, bottomTabBottom);
        DrawHelper.wait(path, canvas, path, paint2);
        path.moveTo(left, bottomShortLegY);
        path.lineTo(left, bottom);
        path.lineTo(notchX, bottom);
        path.lineTo(slantX, bottomTabTop);
        PathRenderer.lineToTwice(path, innerX, bottomTabTop, innerX, bottomTabBottom);
        canvas.drawPath(path, paint2);
        // fillPaint is reset and anti-aliasing is restored so that the shader and dither set above
        // do not stay on it; the next render sets them again.
        paint.reset();
        paint.setAntiAlias(true);
        return createBitmap;
    }

    /**
     * Draws one filled triangle whose outline starts two size units above y. It switches
     * strokePaint to fill with zero stroke and resets the shared path, so any path being built
     * must be drawn before calling it.
     */
    public final void drawTriangle(float x, float y, int size, Canvas canvas) {
        Paint paint = this.strokePaint;
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0.0f);
        ColorUtil.applyAppendedColor(new StringBuilder("#"), this.colorCode, paint);
        Path path = this.path;
        path.reset();
        // With size 10 at (140, 20), half is 10 and full is 20, so the outline starts at (130, 0).
        float half = size;
        float full = size * 2;
        float topY = y - full;
        path.moveTo(x - half, topY);
        float bottomY = PathRenderer.lineToOffset(x, half, path, topY, y, full);
        path.lineTo(x, bottomY);
        path.lineTo(x - full, bottomY);
        path.close();
        canvas.drawPath(
                path,
                paint);
    }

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

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Rendering is lazy: only the first draw after construction or after setText builds the
        // bitmap, and later draws just copy it.
        if (this.cachedBitmap == null) {
            this.cachedBitmap = getBitmapImg();
        }
        canvas.drawBitmap(this.cachedBitmap, 0.0f, 0.0f, this.bitmapPaint);
    }
}
