/*
 * Draws a bubble-shaped icon on top of IconView, building each shape in the shared path field and
 * painting it with the shared paint. drawOutline insets strokeRect by half the stroke width and
 * sets innerWidth from it. drawContent and drawOverlay then size their shapes from innerWidth and
 * that inset rectangle. drawContent fills a rounded square in the secondary color and then a
 * rounded blob with the shader. drawRoundPart reads only baseX, centerY and halfWidth, so every
 * caller sets those three fields first.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.ui.pattern.PathHelper;

public final class BubbleIcon extends IconView {

    /**
     * Reads innerWidth as it stands; within this class only drawOutline assigns it, so the sizes
     * here follow the last outline pass.
     */
    @Override
    public final void drawContent(Canvas canvas) {

        RectF rectF = strokeRect;

        float x1 = rectF.centerX();
        // The start offset is multiplied by zero, so the shader line runs straight down from the
        // center to 0.45·innerWidth below it.
        float y1 = rectF.centerY() - innerWidth * 0f;
        float x2 = rectF.centerX();
        float y2 = rectF.centerY() + innerWidth * 0.45f;
        setLinearShader(
                x1,
                y1,
                x2,
                y2,
                0f,
                1f
        );


        Paint.Style style = Paint.Style.FILL;
        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStyle(style);
        // Rounded square inset 0.01·innerWidth from each side, with corner curves starting
        // 0.15·innerWidth from each corner. It starts partway down the left edge and stops on that
        // edge at top + 0.15·innerWidth.
        path.reset();
        path.moveTo(
                strokeRect.left + innerWidth * 0.01f,
                strokeRect.top + innerWidth * 0.61f
        );
        path.lineTo(
                strokeRect.left + innerWidth * 0.01f,
                strokeRect.bottom - innerWidth * 0.15f
        );
        path.quadTo(
                strokeRect.left + innerWidth * 0.03f,
                strokeRect.bottom - innerWidth * 0.03f,
                strokeRect.left + innerWidth * 0.15f,
                strokeRect.bottom - innerWidth * 0.01f
        );
        path.lineTo(
                strokeRect.right - innerWidth * 0.15f,
                strokeRect.bottom - innerWidth * 0.01f
        );
        path.quadTo(
                strokeRect.right - innerWidth * 0.03f,
                strokeRect.bottom - innerWidth * 0.03f,
                strokeRect.right - innerWidth * 0.01f,
                strokeRect.bottom - innerWidth * 0.15f
        );
        path.lineTo(
                strokeRect.right - innerWidth * 0.01f,
                strokeRect.top + innerWidth * 0.15f
        );
        path.quadTo(
                strokeRect.right - innerWidth * 0.03f,
                strokeRect.top + innerWidth * 0.03f,
                strokeRect.right - innerWidth * 0.15f,
                strokeRect.top + innerWidth * 0.01f
        );
        path.lineTo(
                strokeRect.left + innerWidth * 0.15f,
                strokeRect.top + innerWidth * 0.01f
        );
        path.quadTo(
                strokeRect.left + innerWidth * 0.03f,
                strokeRect.top + innerWidth * 0.03f,
                strokeRect.left + innerWidth * 0.01f,
                strokeRect.top + innerWidth * 0.15f
        );
        PathHelper.fillPath(path, canvas, path, paint, style);
        // The blob takes the shader at 0.43·innerWidth, smaller than the 0.5 used in drawOverlay;
        // innerWidth 90 gives halfWidth 38.7.
        paint.setShader(shader);
        baseX = rectF.centerX();
        centerY = rectF.centerY();
        halfWidth = innerWidth * 0.43f;
        drawRoundPart(canvas);
        // Clears the shader, color and style set above, so later drawing starts from a default
        // paint with antialiasing on.
        paint.reset();
        paint.setAntiAlias(true);

    }

    @Override
    public final void drawOutline(Canvas canvas) {

        RectF rectF = strokeRect;
        // rectF aliases strokeRect, so this inset changes strokeRect itself and later reads see
        // the smaller rectangle; a 0..100 rect with strokeWidth 10 becomes 5..95.
        rectF.set(
                strokeRect.left + strokeWidth / 2f,
                strokeRect.top + strokeWidth / 2f,
                strokeRect.right - strokeWidth / 2f,
                strokeRect.bottom - strokeWidth / 2f
        );

        // In that example innerWidth is 90 and halfWidth below is 45.
        innerWidth = rectF.width();

        paint.setColor(Color.parseColor("#" + secondaryColor));

        halfWidth = innerWidth * 0.5f;

        // Open curve around the left side, from lower right of center back to upper right, drawn
        // with the paint's current style.
        path.reset();
        path.moveTo(
                rectF.centerX() + halfWidth * 0.475f,
                rectF.centerY() + halfWidth * 0.51f
        );
        path.quadTo(
                rectF.centerX() - halfWidth * 0.6f,
                rectF.centerY() + halfWidth * 1.3f,
                rectF.centerX() - halfWidth * 0.85f,
                rectF.centerY() + halfWidth * 0.8f
        );
        path.quadTo(
                rectF.centerX() - halfWidth * 1.1f,
                rectF.centerY(),
                rectF.centerX() - halfWidth * 0.85f,
                rectF.centerY() - halfWidth * 0.8f
        );
        path.quadTo(
                rectF.centerX() - halfWidth * 0.7f,
                rectF.centerY() - halfWidth * 1.085f,
                rectF.centerX() - halfWidth * 0.35f,
                rectF.centerY() - halfWidth * 0.94f
        );
        path.quadTo(
                rectF.centerX(),
                rectF.centerY() - halfWidth * 0.83f,
                rectF.centerX() + halfWidth * 0.485f,
                rectF.centerY() - halfWidth * 0.52f
        );
        canvas.drawPath(path, paint);

        // Right cap: the control point sits 1.375·halfWidth right of center, so the curve's
        // midpoint reaches 0.25·0.55 + 0.5·1.375 + 0.25·0.55 = 0.9625·halfWidth, about 43.3 when
        // halfWidth is 45.
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        path.reset();
        path.moveTo(
                rectF.centerX() + halfWidth * 0.55f,
                rectF.centerY() - halfWidth * 0.475f
        );
        path.quadTo(
                rectF.centerX() + halfWidth * 1.375f,
                rectF.centerY(),
                rectF.centerX() + halfWidth * 0.55f,
                rectF.centerY() + halfWidth * 0.475f
        );
        canvas.drawPath(path, paint);

    }

    /**
     * Draws the blob at halfWidth 0.5·innerWidth with whatever color and shader the paint already
     * holds; nothing here changes paint.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {

        RectF rectF = strokeRect;

        baseX = rectF.centerX();
        centerY = rectF.centerY();

        halfWidth = innerWidth * 0.5f;

        drawRoundPart(canvas);

    }

    @Override
    public final void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        drawStyled(canvas);

    }

    /**
     * Ignores canvas and passes fixed values to setAngleState.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(37, 90);
    }

    /**
     * Closed blob mirrored about centerY, ending where it starts. Its extremes come from the quad
     * midpoints: left at −0.925·halfWidth, right at +0.955·halfWidth. With halfWidth 38.7 it spans
     * about 35.8 left to 37.0 right of baseX.
     */
    public final void drawRoundPart(Canvas canvas) {

        path.reset();
        path.moveTo(
                baseX - halfWidth * 0.8f,
                centerY + halfWidth * 0.8f
        );
        path.quadTo(
                baseX - halfWidth * 1.05f,
                centerY,
                baseX - halfWidth * 0.8f,
                centerY - halfWidth * 0.8f
        );
        path.quadTo(
                baseX - halfWidth * 0.7f,
                centerY - halfWidth * 1.05f,
                baseX - halfWidth * 0.35f,
                centerY - halfWidth * 0.945f
        );
        path.quadTo(
                baseX + halfWidth * 0.5f,
                centerY - halfWidth * 0.705f,
                baseX + halfWidth * 0.915f,
                centerY - halfWidth * 0.125f
        );
        path.quadTo(
                baseX + halfWidth * 0.995f,
                centerY,
                baseX + halfWidth * 0.915f,
                centerY + halfWidth * 0.125f
        );
        path.quadTo(
                baseX + halfWidth * 0.5f,
                centerY + halfWidth * 0.705f,
                baseX - halfWidth * 0.35f,
                centerY + halfWidth * 0.945f
        );
        path.quadTo(
                baseX - halfWidth * 0.7f,
                centerY + halfWidth * 1.05f,
                baseX - halfWidth * 0.8f,
                centerY + halfWidth * 0.8f
        );
        canvas.drawPath(path, paint);

    }

    public BubbleIcon(Context context, IconConfig config) {
        super(context, config);
    }

}
