/*
 * Draws an icon of four circles inside strokeRect, with every position and radius scaled by
 * innerWidth so the layout follows the view size. drawTopCircles and drawBottomCircles hold the
 * circle geometry. drawContent paints the first pair in secondaryColor and the second pair with
 * the gradient shader, while drawOverlay repeats both pairs with whatever paint state it finds.
 * drawOutline builds its own four offset circles on the shared path.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class CirclesIcon extends IconView {

    @Override
    public final void drawContent(Canvas canvas) {
        RectF strokeRect = this.strokeRect;
        float centerX = strokeRect.centerX();
        float centerY = strokeRect.centerY();
        float innerWidth = this.innerWidth;
        // The gradient axis runs from just up-left of center to 0.5 innerWidth right and 0.3 above
        // it, stops 0 and 1; with innerWidth 100 and center (50, 50) that is (49, 49) to (100,
        // 20).
        setLinearShader(centerX - 0.01f * innerWidth,
                centerY - 0.01f * innerWidth,
                strokeRect.centerX() + 0.5f * innerWidth,
                strokeRect.centerY() - 0.3f * innerWidth,
                0.0f,
        1.0f);
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        drawTopCircles(canvas);
        // The shader is attached only after drawTopCircles, so swapping these calls would change
        // which pair is flat and which is shaded.
        paint.setShader(this.shader);
        drawBottomCircles(canvas);
        // reset clears the shader and color from the shared paint but also anti-aliasing, which is
        // why that flag is set again right after.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        StringBuilder sb = new StringBuilder("#");
        ColorUtil.setSpannedColorBuilder(sb, this.secondaryColor, paint);
        Path path = this.path;
        path.reset();
        RectF strokeRect = this.strokeRect;
        float centerX = strokeRect.centerX();
        float size = this.innerWidth;
        float x = centerX - 0.2225f * size;
        float centerY = strokeRect.centerY();
        float radius = size * 0.2675f;
        // With innerWidth 100 this circle sits 22.25 left of and 16.75 above center, with radius
        // 26.75.
        path.addCircle(x, centerY - 0.1675f *size ,radius, Path.Direction.CW);
        StringBuilder sb6 = SharedHelpers.drawAndStartColor(canvas ,path ,paint, "#");
        // The float this helper returns, not centerX, becomes the x origin of the next circle, so
        // each later circle's position depends on what the previous call returns.
        float centerX2 = IconPaintHelper.applyColorAndReset(sb6, this.tertiaryColor, paint, path, strokeRect);
        float size2 = this.innerWidth;
        float x2 = centerX2 + 0.2215f * size2;
        float centerY2 = strokeRect.centerY();
        float radius2 = size2 * 0.12f;
        path.addCircle(x2, centerY2 - 0.0475f * size2, radius2, Path.Direction.CW);
        float drawCircleSpan = PathHelper.drawCircleSpan(canvas, path, paint, strokeRect);
        float x3 = drawCircleSpan + 0.4215f * innerWidth;
        float centerY3 = strokeRect.centerY();
        float radius3 = innerWidth;
        path.addCircle(x3, centerY3 - 0.1975f * radius3, radius3 * 0.07f, Path.Direction.CW);
        float drawCircleSpan2 = PathHelper.drawCircleSpan(canvas, path, paint, strokeRect);
        float x4 = drawCircleSpan2 + 0.2215f * innerWidth;
        float centerY4 = strokeRect.centerY();
        float radius4 = innerWidth;
        path.addCircle(x4, centerY4 + 0.285f * radius4, radius4 * 0.15f, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Sets no color, shader or style, so the result depends on the paint state left by the
        // previous draw.
        drawTopCircles(canvas);
        drawBottomCircles(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(16, 90);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * With innerWidth 100 and center (50, 50), the first circle is at (31, 33) with radius 30 and
     * the second at (76, 82.5) with radius 14.5.
     */
    public final void drawTopCircles(Canvas canvas) {
        RectF strokeRect = this.strokeRect;
        float centerX = strokeRect.centerX() - (this.innerWidth * 0.19f);
        float centerY = strokeRect.centerY() - (this.innerWidth * 0.17f);
        float radius = this.innerWidth * 0.3f;
        Paint paint = this.paint;
        canvas.drawCircle(centerX, centerY, radius, paint);
        float centerX2 = strokeRect.centerX() + (this.innerWidth * 0.26f);
        float centerY2 = strokeRect.centerY() + (this.innerWidth * 0.325f);
        float radius2 = this.innerWidth * 0.145f;
        canvas.drawCircle(centerX2, centerY2, radius2, paint);
    }

    /**
     * With innerWidth 100 and center (50, 50), this draws radius 6 at (93.5, 36) and radius 12 at
     * (76, 51).
     */
    public final void drawBottomCircles(Canvas canvas) {
        RectF strokeRect = this.strokeRect;
        float centerX = strokeRect.centerX() + (this.innerWidth * 0.435f);
        float centerY = strokeRect.centerY() - (this.innerWidth * 0.14f);
        float radius = this.innerWidth * 0.06f;
        Paint paint = this.paint;
        canvas.drawCircle(centerX, centerY, radius, paint);
        float centerX2 = strokeRect.centerX() + (this.innerWidth * 0.26f);
        float centerY2 = strokeRect.centerY() + (this.innerWidth * 0.01f);
        float radius2 = this.innerWidth * 0.12f;
        canvas.drawCircle(centerX2, centerY2, radius2, paint);
    }

    public CirclesIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
}
