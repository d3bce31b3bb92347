/*
 * Draws an icon whose body is an outer circular arc chained to quadratic curves, with every point
 * placed as a fraction of innerWidth from strokeRect's edges. drawContent fills that body in a
 * flat color and then repaints its inner curves with the gradient. drawOutline strokes an open arc
 * and two inner curve runs, and drawOverlay redraws the body. path, paint and shader are shared
 * base-view fields, so whatever paint state one step leaves carries into the next.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class CurvedIconView extends IconView {
    @Override
    public final void drawContent(Canvas canvas) {
        var r = this.strokeRect;
        var cx = r.centerX();
        // The gradient runs horizontally from half of innerWidth left of center to 0.225 of it
        // right of center; with innerWidth 100 and centerX 50 it spans x = 0 to 72.5, so the ramp
        // is not centered on the icon.
        setLinearShader(cx - innerWidth * 0.50f, r.centerY(), cx + innerWidth * 0.225f, r.centerY(), 0.5f, 1f);

        // Color.parseColor needs the leading '#', so secondaryColor holds only the hex digits; a
        // value it cannot parse throws IllegalArgumentException before anything is drawn.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawBodyPath(canvas);
        // The shader is set only after the body is drawn, so the body keeps the flat color and
        // only the inner chain below gets the gradient.
        paint.setShader(shader);
        path.reset();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.180f, strokeRect.top, path, strokeRect.left + innerWidth * 0.140f);
        // This is the same chain as drawBodyPath without its outer arc, so the gradient covers
        // only the inner region; with innerWidth 100 at the origin, this first curve ends at (10,
        // 35).
        path.quadTo(strokeRect.left + innerWidth * 0.110f, strokeRect.top + innerWidth * 0.230f, strokeRect.left + innerWidth * 0.100f, strokeRect.top + innerWidth * 0.350f);
        path.quadTo(strokeRect.left + innerWidth * 0.230f, strokeRect.top + innerWidth * 0.120f, strokeRect.left + innerWidth * 0.520f, strokeRect.top + innerWidth * 0.150f);
        path.quadTo(strokeRect.left + innerWidth * 0.270f, strokeRect.top + innerWidth * 0.240f, strokeRect.left + innerWidth * 0.335f, strokeRect.top + innerWidth * 0.550f);
        path.quadTo(strokeRect.left + innerWidth * 0.330f, strokeRect.top + innerWidth * 0.380f, strokeRect.left + innerWidth * 0.470f, strokeRect.top + innerWidth * 0.350f);
        path.quadTo(strokeRect.left + innerWidth * 0.350f, strokeRect.top + innerWidth * 0.480f, strokeRect.left + innerWidth * 0.500f, strokeRect.bottom - innerWidth * 0.400f);
        path.quadTo(strokeRect.right - innerWidth * 0.315f, strokeRect.bottom - innerWidth * 0.315f, strokeRect.right - innerWidth * 0.200f, strokeRect.bottom - innerWidth * 0.500f);
        path.quadTo(strokeRect.right - innerWidth * 0.150f, strokeRect.top + innerWidth * 0.380f, strokeRect.right - innerWidth * 0.220f, strokeRect.top + innerWidth * 0.240f);
        path.quadTo(strokeRect.right - innerWidth * 0.340f, strokeRect.top + innerWidth * 0.065f, strokeRect.right - innerWidth * 0.500f, strokeRect.top + innerWidth * 0.063f);
        path.quadTo(strokeRect.left + innerWidth * 0.380f, strokeRect.top + innerWidth * 0.050f, strokeRect.left + innerWidth * 0.230f, strokeRect.top + innerWidth * 0.105f);
        // The chain ends at left + 0.14w, top + 0.18w, the same values handed to moveToMulAdd
        // above, so the contour meets its start.
        path.quadTo(strokeRect.left + innerWidth * 0.195f, strokeRect.top + innerWidth * 0.125f, strokeRect.left + innerWidth * 0.140f, strokeRect.top + innerWidth * 0.180f);
        DrawHelper.closeDrawResetAntiAlias(path, canvas, path, paint, true);
    }

    /**
     * Passes fixed arguments to the base view and leaves the canvas unused; PaintedIconView passes
     * 37 and 225 through the same hook.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(3, 45);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorUtil.applyColor(PathHelper.setCapAndBuild(paint, Paint.Cap.ROUND, "#"), secondaryColor, paint);
        path.reset();
        var strokeRect = this.strokeRect;
        // Only the left and top edges are inset, so the oval is slightly smaller than strokeRect.
        // Angles run clockwise from the positive x axis: starting at 238, a 341-degree sweep ends
        // at 219, leaving a 19-degree gap at the upper left.
        path.arcTo(strokeRect.left + innerWidth * .012f, strokeRect.top + innerWidth * .012f,
                strokeRect.right, strokeRect.bottom, 238f, 341f, false);
        DrawHelper.appendColorReset(com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, path);

        DrawHelper.moveToMulAdd(this.innerWidth, 0.370f, strokeRect.top, path, strokeRect.left + innerWidth * 0.130f);
        path.quadTo(strokeRect.left + innerWidth * 0.260f, strokeRect.top + innerWidth * 0.140f,
                strokeRect.left + innerWidth * 0.520f, strokeRect.top + innerWidth * 0.170f);
        path.quadTo(strokeRect.left + innerWidth * 0.280f, strokeRect.top + innerWidth * 0.330f,
                strokeRect.left + innerWidth * 0.360f, strokeRect.top + innerWidth * 0.570f);
        canvas.drawPath(path, paint);

        // Clearing the path makes the next run start as a separate open stroke instead of
        // continuing from the previous end point.
        path.reset();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.550f, strokeRect.top, path, strokeRect.left + innerWidth * 0.355f);
        path.quadTo(strokeRect.left + innerWidth * 0.380f, strokeRect.top + innerWidth * 0.385f,
                strokeRect.left + innerWidth * 0.490f, strokeRect.top + innerWidth * 0.365f);
        path.quadTo(strokeRect.left + innerWidth * 0.375f, strokeRect.top + innerWidth * 0.590f,
                strokeRect.left + innerWidth * 0.600f, strokeRect.top + innerWidth * 0.632f);
        path.quadTo(strokeRect.left + innerWidth * 0.770f, strokeRect.top + innerWidth * 0.640f,
                strokeRect.left + innerWidth * 0.825f, strokeRect.top + innerWidth * 0.500f);
        path.quadTo(strokeRect.left + innerWidth * 0.920f, strokeRect.top + innerWidth * 0.210f,
                strokeRect.left + innerWidth * 0.585f, strokeRect.top + innerWidth * 0.100f);
        canvas.drawPath(path, paint);
    }

    /**
     * Redraws the body with whatever color, shader and style the caller left on paint.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        drawBodyPath(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Resets path, builds the arc plus the curve chain and draws it at once. It sets no color or
     * style, so each caller decides how the body looks.
     */
    public final void drawBodyPath(Canvas canvas) {
        path.reset();
        var strokeRect = this.strokeRect;
        // Starting at 235 and sweeping 347 degrees ends at 222, in the upper left, where the first
        // quadTo continues. Because the path was just reset, the arc begins a fresh contour even
        // though forceMoveTo is false.
        path.arcTo(strokeRect.left + innerWidth * .017f, strokeRect.top + innerWidth * .017f,
                strokeRect.right - innerWidth * .010f, strokeRect.bottom - innerWidth * .010f, 235f, 347f, false);

        path.quadTo(strokeRect.left + innerWidth * 0.110f, strokeRect.top + innerWidth * 0.230f, strokeRect.left + innerWidth * 0.100f, strokeRect.top + innerWidth * 0.350f);
        path.quadTo(strokeRect.left + innerWidth * 0.230f, strokeRect.top + innerWidth * 0.120f, strokeRect.left + innerWidth * 0.520f, strokeRect.top + innerWidth * 0.150f);
        path.quadTo(strokeRect.left + innerWidth * 0.270f, strokeRect.top + innerWidth * 0.240f, strokeRect.left + innerWidth * 0.335f, strokeRect.top + innerWidth * 0.550f);
        path.quadTo(strokeRect.left + innerWidth * 0.330f, strokeRect.top + innerWidth * 0.380f, strokeRect.left + innerWidth * 0.470f, strokeRect.top + innerWidth * 0.350f);
        path.quadTo(strokeRect.left + innerWidth * 0.350f, strokeRect.top + innerWidth * 0.480f, strokeRect.left + innerWidth * 0.500f, strokeRect.bottom - innerWidth * 0.400f);
        path.quadTo(strokeRect.right - innerWidth * 0.315f, strokeRect.bottom - innerWidth * 0.315f, strokeRect.right - innerWidth * 0.200f, strokeRect.bottom - innerWidth * 0.500f);
        path.quadTo(strokeRect.right - innerWidth * 0.150f, strokeRect.top + innerWidth * 0.380f, strokeRect.right - innerWidth * 0.220f, strokeRect.top + innerWidth * 0.240f);
        path.quadTo(strokeRect.right - innerWidth * 0.340f, strokeRect.top + innerWidth * 0.065f, strokeRect.right - innerWidth * 0.500f, strokeRect.top + innerWidth * 0.063f);
        path.quadTo(strokeRect.left + innerWidth * 0.380f, strokeRect.top + innerWidth * 0.050f, strokeRect.left + innerWidth * 0.230f, strokeRect.top + innerWidth * 0.105f);
        // The chain ends at (0.23w, 0.105w) with no close(); a fill style closes it implicitly,
        // while a stroke style would leave that last edge undrawn.
        canvas.drawPath(path, paint);
    }

    public CurvedIconView(Context context, IconConfig config) {
        super(context, config);
    }
}
