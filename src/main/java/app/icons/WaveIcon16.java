/*
 * Draws an icon made of a closed wave shape and an open hook of two curve strands, both scaled to
 * a square inside strokeRect. buildWavePath resets the shared path before tracing, while
 * buildHookPath only appends to it. The order of these calls therefore decides what each draw
 * receives. drawOutline and drawContent draw the hook and then the wave in separate draws, with
 * colour changes between them. drawOverlay builds the wave first and then appends the hook so that
 * one stroked draw covers both.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;
import mathutil.PathRenderer;

public final class WaveIcon16 extends IconView {
    /**
     * Square of side 0.96 × innerWidth centred on strokeRect, recomputed by each drawing pass.
     */
    private RectF innerRect = new RectF();
    public WaveIcon16(Context context, IconConfig config) {
        super(context, config);
        // Gives the inherited tmpRect a fresh RectF for this instance.
        tmpRect=new RectF();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas){
        // With innerWidth 100 and centre (50, 50), innerRect is (2, 2) to (98, 98), so width() is
        // 96.
        innerRect.set(strokeRect.centerX() - innerWidth * 0.48f, strokeRect.centerY() - innerWidth * 0.48f,
                strokeRect.centerX() + innerWidth * 0.48f, strokeRect.centerY() + innerWidth * 0.48f);

        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
        path.reset();
        buildHookPath(innerRect, innerRect.width());
        // The hook must be used by this helper call before buildWavePath runs, because that method
        // resets the path and would discard the hook.
        paint.setColor(Color.parseColor(SharedHelpers.drawAndStartColor(canvas, path, paint, "#").append(secondaryColor).toString()));
        buildWavePath(innerRect, innerRect.width());
        PathRenderer.drawPath(canvas, path, paint, true);
    }

    @Override
    public final void drawContent(Canvas canvas) {

        setLinearShader(strokeRect.centerX(), strokeRect.top, strokeRect.centerX(), strokeRect.bottom, 0.0f, 0.75f);
        innerRect.set(strokeRect.centerX() - innerWidth * 0.48f, strokeRect.centerY() - innerWidth * 0.48f,
                strokeRect.centerX() + innerWidth * 0.48f, strokeRect.centerY() + innerWidth * 0.48f);

        paint.setStyle(Paint.Style.STROKE);
        paint.setShader(shader);
        // The stroke is 4 % of innerWidth, for example 4 px for a width of 100.
        paint.setStrokeWidth(innerWidth * 0.04f);
        path.reset();
        buildHookPath(innerRect, innerRect.width());
        ColorUtil.applyColor(PathHelper.drawPathAndNewBuilder(canvas, path, paint, true, "#"), secondaryColor, paint);
        // Width and style are set again after the helper and applyColor calls, so the wave stroke
        // does not depend on what they leave in paint.
        paint.setStrokeWidth(innerWidth * 0.04f);
        paint.setStyle(Paint.Style.STROKE);

        buildWavePath(innerRect, innerRect.width());

        PathRenderer.drawPath(canvas, path, paint, true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {

        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStrokeWidth(innerWidth * 0.04f);
        paint.setStyle(Paint.Style.STROKE);

        innerRect.set(strokeRect.centerX() - innerWidth * 0.48f, strokeRect.centerY() - innerWidth * 0.48f,
                strokeRect.centerX() + innerWidth * 0.48f, strokeRect.centerY() + innerWidth * 0.48f);

        buildWavePath(innerRect, innerRect.width());
        // The wave goes first because buildWavePath resets the path. The hook is then appended, so
        // the single drawPath strokes both.
        buildHookPath(innerRect,innerRect.width());
        canvas.drawPath(path, paint);
    }

    // Appends to the current path without resetting it.
    public final void buildHookPath(RectF bounds, float width) {
        // The first strand rises from the left and curves through (0.70, 0.22) of the bounds, then
        // down to (0.66, 0.83).
        DrawHelper.moveToBelow(width, 0.230f, bounds.top, path, bounds.left + width * 0.320f);
        path.cubicTo(bounds.left + width * 0.400f, bounds.top + width * 0.040f, bounds.left + width * 0.610f, bounds.top + width * 0.040f,
                bounds.left + width * 0.700f, bounds.top + width * 0.220f);
        path.cubicTo(bounds.left + width * 0.800f, bounds.top + width * 0.400f, bounds.left + width * 0.780f, bounds.top + width * 0.700f,
                bounds.left + width * 0.660f, bounds.top + width * 0.830f);

        // The second strand restarts at the first strand's bend and swings out to 0.975 × width at
        // mid-height, ending at (0.60, 0.89). Neither strand is closed.
        path.moveTo(bounds.left + width * 0.700f, bounds.top + width * 0.220f);
        path.cubicTo(bounds.left + width * 0.980f, bounds.top + width * 0.130f, bounds.left + width * 1.020f, bounds.top + width * 0.380f,
                bounds.left + width * 0.975f, bounds.centerY());
        path.cubicTo(bounds.left + width * 0.930f, bounds.top + width * 0.650f, bounds.left + width * 0.800f, bounds.top + width * 0.820f,
                bounds.left + width * 0.600f, bounds.top + width * 0.890f);
    }

    /**
     * Clears the path and traces a closed loop that starts and ends at 0.025 × width from the left
     * edge at mid-height.
     */
    public final void buildWavePath(RectF bounds, float width) {
        path.reset();
        path.moveTo(bounds.left + width * 0.025f, bounds.centerY());

        path.cubicTo(bounds.left - width * 0.020f, bounds.top + width * 0.400f, bounds.left + width * 0.010f, bounds.top + width * 0.100f,
                bounds.left + width * 0.320f, bounds.top + width * 0.230f);
        path.cubicTo(bounds.left + width * 0.500f, bounds.top + width * 0.300f, bounds.left + width * 0.650f, bounds.top + width * 0.500f,
                bounds.left + width * 0.680f, bounds.top + width * 0.730f);
        path.cubicTo(bounds.left + width * 0.680f, bounds.top + width * 0.950f, bounds.left + width * 0.470f, bounds.top + width * 0.910f,
                bounds.left + width * 0.440f, bounds.top + width * 0.905f);

        // The quadratic segment returns to the start point, so close() adds no visible edge.
        path.quadTo(bounds.left + width * 0.150f, bounds.top + width * 0.830f, bounds.left + width * 0.025f, bounds.centerY());
        path.close();
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(14,0);
    }
}
