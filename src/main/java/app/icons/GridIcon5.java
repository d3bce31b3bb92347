/*
 * Draws a square grid icon of four L-shaped corner blocks around a small central square, in three
 * variants. drawContent fills the blocks in the secondary color and the square with a horizontal
 * gradient. drawOutline strokes a frame open at the top, then four corner brackets in the tertiary
 * color. drawOverlay repeats blocks and square with the paint as it stands. buildGridPath sets the
 * shared fields baseX, centerY and halfWidth that the center square reads next, so it must run
 * before spareP is derived.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.PathHelper;

public final class GridIcon5 extends IconView {

    @Override
    public final void drawContent(Canvas canvas) {
        // The shader is prepared before the blocks but attached only after them, so the blocks
        // stay flat; its axis runs through the center from 0.25 × innerWidth left to 0.20 right,
        // so it is not symmetric.
        setLinearShader(
                strokeRect.centerX() - innerWidth * 0.25f,
                strokeRect.centerY(),
                strokeRect.centerX() + innerWidth * 0.20f,
                strokeRect.centerY(),
                0f,
                1f
        );

        paint.setColor(Color.parseColor("#" + secondaryColor));
        buildGridPath(canvas);
        paint.setShader(shader);

        // halfWidth is still buildGridPath's innerWidth × 0.5; with innerWidth 100 that gives
        // spareP 14 and a 28-wide square, which fits inside the ±31.25 opening left by the blocks'
        // inner corners at 0.625 × halfWidth.
        spareP = halfWidth * 0.28f;
        canvas.drawRect(
                baseX - spareP,
                centerY - spareP,
                baseX + spareP,
                centerY + spareP,
                paint
        );
        // Reset drops the shader and color so the next drawing starts from a plain paint;
        // anti-aliasing is set again because reset returns the paint to its defaults.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorUtil.setPaintColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);

        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        // Smaller than buildGridPath's 0.5, so brackets reaching 0.99 × halfWidth stay within
        // about 0.446 × innerWidth of center.
        halfWidth = innerWidth * 0.450f;

        path.reset();
        // From the upper left down, across the bottom and up the right side; top at 0.395 and
        // bottom at 0.375 place the frame slightly above center.
        path.moveTo(baseX - halfWidth * 0.41f, centerY - halfWidth * 0.395f);
        path.lineTo(baseX - halfWidth * 0.41f, centerY + halfWidth * 0.375f);
        path.lineTo(baseX + halfWidth * 0.40f, centerY + halfWidth * 0.375f);
        path.lineTo(baseX + halfWidth * 0.40f, centerY - halfWidth * 0.395f);

        // draws the center shape, then switches to the tertiary color
        PathHelper.applyColor(com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, path);

        // corner brackets
        path.moveTo(baseX - halfWidth * 0.990f, centerY - halfWidth * 0.20f);
        // Top-left bracket: up from 0.2 above center to the corner, then across to 0.2 left of
        // center; the others mirror it, the lower pair at 0.9825 and ending 0.105 from center.
        path.lineTo(baseX - halfWidth * 0.990f, centerY - halfWidth * 0.99f);
        path.lineTo(baseX - halfWidth * 0.20f, centerY - halfWidth * 0.990f);
        canvas.drawPath(path, paint);

        path.reset();
        path.moveTo(baseX + halfWidth * 0.990f, centerY - halfWidth * 0.20f);
        path.lineTo(baseX + halfWidth * 0.990f, centerY - halfWidth * 0.99f);
        path.lineTo(baseX + halfWidth * 0.20f, centerY - halfWidth * 0.990f);
        canvas.drawPath(path, paint);

        path.reset();
        path.moveTo(baseX - halfWidth * 0.990f, centerY + halfWidth * 0.20f);
        path.lineTo(baseX - halfWidth * 0.990f, centerY + halfWidth * 0.9825f);
        path.lineTo(baseX - halfWidth * 0.105f, centerY + halfWidth * 0.9825f);
        canvas.drawPath(path, paint);

        path.reset();
        path.moveTo(baseX + halfWidth * 0.990f, centerY + halfWidth * 0.20f);
        path.lineTo(baseX + halfWidth * 0.990f, centerY + halfWidth * 0.9825f);
        path.lineTo(baseX + halfWidth * 0.105f, centerY + halfWidth * 0.9825f);
        canvas.drawPath(path, paint);

        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Unlike drawContent, no color, shader or reset is applied, so blocks and square use the
        // paint exactly as the caller left it.
        buildGridPath(canvas);

        spareP = halfWidth * 0.28f;
        canvas.drawRect(
                baseX - spareP,
                centerY - spareP,
                baseX + spareP,
                centerY + spareP,
                paint
        );
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(20, 0);
    }

    /**
     * Each quadrant gets one L-shaped block traced through six points and drawn at once; resetting
     * between blocks keeps each drawPath call to its own block.
     */
    public final void buildGridPath(Canvas canvas) {
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.5f;

        path.reset();

        // Top-left block: outer corner at 0.95 × halfWidth, arms 0.325 thick (0.95 − 0.625)
        // reaching to 0.1 from the center lines; with halfWidth 50 an arm spans x from −47.5 to
        // −5.
        path.moveTo(baseX - halfWidth * 0.95f, centerY - halfWidth * 0.95f);
        path.lineTo(baseX - halfWidth * 0.95f, centerY - halfWidth * 0.1f);
        path.lineTo(baseX - halfWidth * 0.625f, centerY - halfWidth * 0.1f);
        path.lineTo(baseX - halfWidth * 0.625f, centerY - halfWidth * 0.625f);
        path.lineTo(baseX - halfWidth * 0.1f, centerY - halfWidth * 0.625f);
        path.lineTo(baseX - halfWidth * 0.1f, centerY - halfWidth * 0.95f);
        canvas.drawPath(path, paint);

        path.reset();

        // The other three blocks flip the sign of the x offset, the y offset or both.
        path.moveTo(baseX + halfWidth * 0.95f, centerY - halfWidth * 0.95f);
        path.lineTo(baseX + halfWidth * 0.95f, centerY - halfWidth * 0.1f);
        path.lineTo(baseX + halfWidth * 0.625f, centerY - halfWidth * 0.1f);
        path.lineTo(baseX + halfWidth * 0.625f, centerY - halfWidth * 0.625f);
        path.lineTo(baseX + halfWidth * 0.1f, centerY - halfWidth * 0.625f);
        path.lineTo(baseX + halfWidth * 0.1f, centerY - halfWidth * 0.95f);
        canvas.drawPath(path, paint);

        path.reset();

        path.moveTo(baseX + halfWidth * 0.95f, centerY + halfWidth * 0.95f);
        path.lineTo(baseX + halfWidth * 0.95f, centerY + halfWidth * 0.1f);
        path.lineTo(baseX + halfWidth * 0.625f, centerY + halfWidth * 0.1f);
        path.lineTo(baseX + halfWidth * 0.625f, centerY + halfWidth * 0.625f);
        path.lineTo(baseX + halfWidth * 0.1f, centerY + halfWidth * 0.625f);
        path.lineTo(baseX + halfWidth * 0.1f, centerY + halfWidth * 0.95f);
        canvas.drawPath(path, paint);

        path.reset();

        path.moveTo(baseX - halfWidth * 0.95f, centerY + halfWidth * 0.95f);
        path.lineTo(baseX - halfWidth * 0.95f, centerY + halfWidth * 0.1f);
        path.lineTo(baseX - halfWidth * 0.625f, centerY + halfWidth * 0.1f);
        path.lineTo(baseX - halfWidth * 0.625f, centerY + halfWidth * 0.625f);
        path.lineTo(baseX - halfWidth * 0.1f, centerY + halfWidth * 0.625f);
        path.lineTo(baseX - halfWidth * 0.1f, centerY + halfWidth * 0.95f);
        canvas.drawPath(path, paint);
    }

    public GridIcon5(Context context, IconConfig config) {
        super(context, config);
    }
}
