/*
 * Draws a two-part wave glyph inside strokeRect from closed contours of straight segments and
 * quadratic curves, with every coordinate a fraction of halfWidth offset from baseX and centerY.
 * Those shared fields are read by drawUpperPath and drawLowerPath, so drawContent, drawOutline and
 * drawOverlay each assign them before drawing. drawContent paints one contour in the secondary
 * colour and the other with a horizontal gradient. drawOutline traces its own similar pair of
 * contours. drawOverlay draws both with the paint as it stands.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.gms.internal.measurement.SharedHelpers;

import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;

public final class WaveIcon12 extends IconView {

    public WaveIcon12(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = strokeRect;

        // Set the shader for the 'wave'
        setLinearShader (
                rect.centerX () - innerWidth * 0.25f,
                rect.centerY (),
                rect.centerX () + innerWidth * 0.3f,
                rect.centerY (), 0f, 1f);

        // baseX is the value returned by this helper, so every horizontal coordinate of both
        // contours shifts with it.
        baseX = PathHelper.applyColorGetCenterX(new StringBuilder("#"), secondaryColor, paint, rect);
        centerY = rect.centerY();
        // Coordinates are fractions of halfWidth, so ±1 spans the full innerWidth: with innerWidth
        // 100, halfWidth is 50 and a factor of 0.945 puts a point 47.25 from baseX.
        halfWidth = innerWidth * 0.5f;
        drawUpperPath(canvas);

        // Draw the waves
        paint.setShader(shader);
        // The shader is attached only after drawUpperPath, so only the contour above centerY takes
        // the gradient.
        drawLowerPath(canvas);

        // reset() drops the shader and anti-aliasing from the shared paint; anti-aliasing is
        // restored for later drawing.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);

        // The paint style is not set before the first drawPath here, so the first contour uses
        // whatever style the paint already has; the round cap only shows once the style becomes
        // STROKE below.
        paint.setStrokeCap(Paint.Cap.ROUND);

        RectF rect = strokeRect;

        // Unlike drawContent, baseX here is simply the rect's centre x. These contours use their
        // own coordinates, close to but not the same as those in drawUpperPath and drawLowerPath,
        // so editing one set leaves the other unchanged.
        baseX = rect.centerX();
        centerY = rect.centerY();
        halfWidth = innerWidth * 0.5f;

        // Draw the 'wave'
        path.reset();
        DrawHelper.moveToAbove(halfWidth, 0.65f, centerY, path, baseX - halfWidth * 0.665f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.05f, centerY, path, baseX - halfWidth * 0.95f);
        path.quadTo(
                baseX - halfWidth * 1.01f, centerY + halfWidth * 0.175f,
                baseX - halfWidth * 0.95f, centerY + halfWidth * 0.25f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.825f, centerY, path, baseX - halfWidth * 0.615f);
        path.quadTo(
                baseX - halfWidth * 0.575f, centerY + halfWidth * 0.915f,
                baseX - halfWidth * 0.5f, centerY + halfWidth * 0.92f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.92f, centerY, path, baseX + halfWidth * 0.2f);
        path.quadTo(
                baseX + halfWidth * 0.325f, centerY + halfWidth * 0.93f,
                baseX + halfWidth * 0.375f, centerY + halfWidth * 0.825f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.225f, centerY, path, baseX + halfWidth * 0.85f);
        path.quadTo(
                baseX + halfWidth * 0.985f, centerY + halfWidth * 0.085f,
                baseX + halfWidth * 0.8f, centerY + halfWidth * 0.1f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.1f, centerY, path, baseX + halfWidth * 0.05f);
        path.quadTo(
                baseX - halfWidth * 0.1f, centerY + halfWidth * 0.1f,
                baseX - halfWidth * 0.135f, centerY - halfWidth * 0.01f);
        SharedHelpers.lineToMulSub(halfWidth, 0.65f, centerY, path, baseX - halfWidth * 0.525f);
        path.quadTo(
                baseX - halfWidth * 0.605f, centerY - halfWidth * 0.85f,
                baseX - halfWidth * 0.665f, centerY - halfWidth * 0.65f);
        canvas.drawPath(path, paint);

        // The second 'wave', stroked in the tertiary color
        DrawHelper.appendColorReset(PaintStyles.setStyleBuilder(paint, Paint.Style.STROKE, "#"), tertiaryColor, paint, path);
        // No path.reset() runs in this method between the two contours. Whether the first contour
        // is stroked again therefore depends on the helper call on the previous line clearing the
        // path.
        DrawHelper.moveToAbove(halfWidth, 0.445f, centerY, path, baseX + halfWidth * 0.25f);
        SharedHelpers.lineToMulSub(halfWidth, 0.445f, centerY, path, baseX - halfWidth * 0.05f);
        path.quadTo(
                baseX - halfWidth * 0.15f, centerY - halfWidth * 0.435f,
                baseX - halfWidth * 0.195f, centerY - halfWidth * 0.525f);
        SharedHelpers.lineToMulSub(halfWidth, 0.8f, centerY, path, baseX - halfWidth * 0.35f);
        path.quadTo(
                baseX - halfWidth * 0.465f, centerY - halfWidth * 0.945f,
                baseX - halfWidth * 0.25f, centerY - halfWidth * 0.9185f);
        SharedHelpers.lineToMulSub(halfWidth, 0.9185f, centerY, path, baseX + halfWidth * 0.45f);
        path.quadTo(
                baseX + halfWidth * 0.56f, centerY - halfWidth * 0.925f,
                baseX + halfWidth * 0.595f, centerY - halfWidth * 0.825f);
        SharedHelpers.lineToMulSub(halfWidth, 0.2f, centerY, path, baseX + halfWidth * 0.95f);
        path.quadTo(
                baseX + halfWidth * 1.03f, centerY - halfWidth * 0.09f,
                baseX + halfWidth * 0.875f, centerY - halfWidth * 0.105f);
        SharedHelpers.lineToMulSub(halfWidth, 0.105f, centerY, path, baseX + halfWidth * 0.55f);
        path.quadTo(
                baseX + halfWidth * 0.475f, centerY - halfWidth * 0.085f,
                baseX + halfWidth * 0.425f, centerY - halfWidth * 0.175f);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rect = strokeRect;

        // No colour, shader or style is applied in this method, so both contours take the paint's
        // current state. The shared fields are still assigned because the path methods read them.
        baseX = rect.centerX();
        centerY = rect.centerY();
        halfWidth = innerWidth * 0.5f;

        // Draw the 'wave'
        drawUpperPath(canvas);
        drawLowerPath(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * The contour runs along a band below centerY, down to 0.915 of halfWidth. It rises up the
     * left side to 0.865 above centerY before closing near its start, giving a hook shape.
     */
    public final void drawUpperPath(Canvas canvas) {
        path.reset();
        DrawHelper.moveToBelow(halfWidth, 0.2f, centerY, path, baseX - halfWidth * 0.945f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.85f, centerY, path, baseX - halfWidth * 0.57f);
        path.quadTo(
                baseX - halfWidth * 0.525f, centerY + halfWidth * 0.915f,
                baseX - halfWidth * 0.425f, centerY + halfWidth * 0.905f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.905f, centerY, path, baseX + halfWidth * 0.225f);
        path.quadTo(
                baseX + halfWidth * 0.35f, centerY + halfWidth * 0.915f,
                baseX + halfWidth * 0.4f, centerY + halfWidth * 0.825f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.125f, centerY, path, baseX + halfWidth * 0.94f);
        path.quadTo(
                baseX + halfWidth * 0.995f, centerY + halfWidth * 0.05f,
                baseX + halfWidth * 0.91f, centerY + halfWidth * 0.06f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.06f, centerY, path, baseX + halfWidth * 0.06f);
        path.quadTo(
                baseX - halfWidth * 0.05f, centerY + halfWidth * 0.08f,
                baseX - halfWidth * 0.099f, centerY - halfWidth * 0.01f);
        SharedHelpers.lineToMulSub(halfWidth, 0.75f, centerY, path, baseX - halfWidth * 0.525f);
        path.quadTo(
                baseX - halfWidth * 0.575f, centerY - halfWidth * 0.865f,
                baseX - halfWidth * 0.61f, centerY - halfWidth * 0.75f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.05f, centerY, path, baseX - halfWidth * 0.945f);
        path.quadTo(
                baseX - halfWidth * 0.985f, centerY + halfWidth * 0.125f,
                baseX - halfWidth * 0.945f, centerY + halfWidth * 0.2f);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Every explicit point lies above centerY. The shape is a band across the top, from about
     * -0.46 to +1.0 of halfWidth, whose right end turns down almost to centerY and whose left end
     * slopes toward the centre.
     */
    public final void drawLowerPath(Canvas canvas) {
        path.reset();
        DrawHelper.moveToAbove(halfWidth, 0.41f, centerY, path, baseX + halfWidth * 0.225f);
        SharedHelpers.lineToMulSub(halfWidth, 0.125f, centerY, path, baseX + halfWidth * 0.385f);
        path.quadTo(
                baseX + halfWidth * 0.42f, centerY - halfWidth * 0.045f,
                baseX + halfWidth * 0.55f, centerY - halfWidth * 0.06f);
        SharedHelpers.lineToMulSub(halfWidth, 0.06f, centerY, path, baseX + halfWidth * 0.9f);
        path.quadTo(
                baseX + halfWidth, centerY - halfWidth * 0.05f,
                baseX + halfWidth * 0.955f, centerY - halfWidth * 0.125f);
        SharedHelpers.lineToMulSub(halfWidth, 0.85f, centerY, path, baseX + halfWidth * 0.54f);
        path.quadTo(
                baseX + halfWidth * 0.505f, centerY - halfWidth * 0.907f,
                baseX + halfWidth * 0.4f, centerY - halfWidth * 0.91f);
        SharedHelpers.lineToMulSub(halfWidth, 0.91f, centerY, path, baseX - halfWidth * 0.385f);
        path.quadTo(
                baseX - halfWidth * 0.46f, centerY - halfWidth * 0.88f,
                baseX - halfWidth * 0.41f, centerY - halfWidth * 0.8f);
        SharedHelpers.lineToMulSub(halfWidth, 0.45f, centerY, path, baseX - halfWidth * 0.21f);
        path.quadTo(
                baseX - halfWidth * 0.19f, centerY - halfWidth * 0.42f,
                baseX - halfWidth * 0.15f, centerY - halfWidth * 0.41f);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void setColorForIP13 (Canvas canvas) {
        // Ignores the canvas and only passes fixed values to setAngleState.
        setAngleState (20, 90);
    }
}
