/*
 * Draws a vector logo whose coordinates are all fractions of the inherited innerWidth, offset from
 * the edges of strokeRect. Two shared shapes are built on the inherited path and drawn with the
 * inherited paint: a top band with rounded upper corners, and a left-right symmetric body with
 * curved sides. drawContent fills the band with a horizontal gradient and the body flat in
 * secondaryColor. drawOverlay draws both shapes with whatever paint is already set. drawOutline
 * fills a wider silhouette and adds stroked and filled marks in tertiaryColor.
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

public final class LogoIcon extends IconView {
    /**
     * Recomputed as a fifth of innerWidth on each drawRoundedRects call, so it follows size
     * changes; nothing else in this class reads it.
     */
    private float cornerRadius;
    @Override
    public final void drawOverlay(Canvas canvas) {
        // drawRoundedRects leaves the paint in FILL style, so the body that follows is filled in
        // the caller's color or shader.
        drawRoundedRects(canvas);
        drawBody(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient axis is horizontal, spans 0.4 innerWidth and is centred on strokeRect; with
        // centerX 50 and innerWidth 100 it runs from x 30 to x 70.
        setLinearShader(strokeRect.centerX() - 0.2f * innerWidth,
                strokeRect.centerY(),
                strokeRect.centerX() + 0.2f * innerWidth,
                strokeRect.centerY(),
                0f,
                1f
        );
        paint.setShader(shader);
        drawRoundedRects(canvas);
        // reset drops the gradient shader and the style settings left by drawRoundedRects, which
        // is why anti-aliasing must be switched back on before the flat body fill.
        paint.reset();
        paint.setAntiAlias(true);
        // Color.parseColor throws IllegalArgumentException for an invalid string, so
        // secondaryColor must hold hex digits without a leading '#'.
        paint.setColor(Color.parseColor(
                "#" + secondaryColor
        ));
        drawBody(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Draws nothing; the canvas is not used.
        setAngleState(20, 45);
    }

    /**
     * Traces one closed contour that starts 0.34 innerWidth in from each side along the bottom
     * edge, curves out and rises to 0.085 innerWidth from the sides, then rounds into a flat top
     * 0.26 innerWidth below strokeRect.top; it is drawn with the paint exactly as the caller left
     * it.
     */
    public final void drawBody(Canvas canvas) {
        path.reset();
        path.moveTo(
                strokeRect.left + 0.34f * innerWidth,
                strokeRect.bottom
        );
        path.quadTo(
                strokeRect.left + 0.15f * innerWidth,
                strokeRect.bottom + 0.02f * innerWidth,
                strokeRect.left + 0.12f * innerWidth,
                strokeRect.top + 0.84f * innerWidth
        );
        path.lineTo(
                strokeRect.left + 0.085f * innerWidth,
                strokeRect.top + 0.4f * innerWidth
        );
        path.quadTo(
                strokeRect.left + 0.07f * innerWidth,
                strokeRect.top + 0.27f * innerWidth,
                strokeRect.left + 0.19f * innerWidth,
                strokeRect.top + 0.26f * innerWidth
        );
        path.lineTo(
                strokeRect.right - 0.19f * innerWidth,
                strokeRect.top + 0.26f * innerWidth
        );
        path.quadTo(
                strokeRect.right - 0.07f * innerWidth,
                strokeRect.top + 0.27f * innerWidth,
                strokeRect.right - 0.085f * innerWidth,
                strokeRect.top + 0.4f * innerWidth
        );
        path.lineTo(
                strokeRect.right - 0.12f * innerWidth,
                strokeRect.top + 0.84f * innerWidth
        );
        path.quadTo(
                strokeRect.right - 0.15f * innerWidth,
                strokeRect.bottom + 0.02f * innerWidth,
                strokeRect.right - 0.34f * innerWidth,
                strokeRect.bottom
        );
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawRoundedRects(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        // A width of 0 gives Android's hairline stroke, one pixel wide whatever the canvas scale.
        paint.setStrokeWidth(0f);
        cornerRadius = 0.2f * innerWidth;
        path.reset();
        // For the outer band, a strokeRect spanning 0 to 100 with innerWidth 100 gives x 29 to 71
        // and y 0 to 30.
        tmpRect.set(
                strokeRect.left + 0.29f * innerWidth,
                strokeRect.top,
                strokeRect.right - 0.29f * innerWidth,
                strokeRect.top + 0.3f * innerWidth
        );
        // Radii pairs run top-left, top-right, bottom-right, bottom-left, so only the top corners
        // are rounded.
        float[] radii1 = {
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                0f,
                0f,
                0f,
                0f
        };
        path.reset();
        path.addRoundRect(tmpRect, radii1, Path.Direction.CW);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // Path.reset does not clear the fill type, so even-odd stays set on the shared path for
        // later drawBody and drawOutline calls.
        path.setFillType(Path.FillType.EVEN_ODD);
        tmpRect.set(
                strokeRect.left + 0.395f * innerWidth,
                strokeRect.top + 0.1f * innerWidth,
                strokeRect.right - 0.395f * innerWidth,
                strokeRect.top + 0.28f * innerWidth
        );
        float[] radii2 = {
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                0f,
                0f,
                0f,
                0f
        };
        // The path is not reset first, so it holds both rectangles; under even-odd the inner one
        // (x 39.5 to 60.5, y 10 to 28 in the same example) becomes a hole and only the ring
        // between them is filled.
        path.addRoundRect(tmpRect, radii2, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The silhouette reaches strokeRect's side edges and sits 0.02 innerWidth above its
        // bottom, and two centre curves rise to 0.01 innerWidth below its top.
        paint.setColor(Color.parseColor(
                "#" + secondaryColor
        ));
        paint.setStyle(Paint.Style.FILL);

        path.reset();
        path.moveTo(
                strokeRect.left + 0.2f * innerWidth,
                strokeRect.bottom - 0.02f * innerWidth
        );
        path.lineTo(
                strokeRect.right - 0.2f * innerWidth,
                strokeRect.bottom - 0.02f * innerWidth
        );
        path.quadTo(
                strokeRect.right - 0.07f * innerWidth,
                strokeRect.bottom - 0.03f * innerWidth,
                strokeRect.right - 0.04f * innerWidth,
                strokeRect.bottom - 0.2f * innerWidth
        );
        path.lineTo(
                strokeRect.right,
                strokeRect.top + 0.4f * innerWidth
        );
        path.quadTo(
                strokeRect.right + 0.01f * innerWidth,
                strokeRect.top + 0.235f * innerWidth,
                strokeRect.right - 0.2f * innerWidth,
                strokeRect.top + 0.255f * innerWidth
        );
        path.lineTo(
                strokeRect.right - 0.315f * innerWidth,
                strokeRect.top + 0.255f * innerWidth
        );
        path.quadTo(
                strokeRect.right - 0.305f * innerWidth,
                strokeRect.top + 0.02f * innerWidth,
                strokeRect.right - 0.5f * innerWidth,
                strokeRect.top + 0.01f * innerWidth
        );
        path.quadTo(
                strokeRect.left + 0.31f * innerWidth,
                strokeRect.top + 0.02f * innerWidth,
                strokeRect.left + 0.32f * innerWidth,
                strokeRect.top + 0.255f * innerWidth
        );
        path.lineTo(
                strokeRect.left + 0.2f * innerWidth,
                strokeRect.top + 0.255f * innerWidth

        );
        path.quadTo(
                strokeRect.left - 0.01f * innerWidth,
                strokeRect.top + 0.235f * innerWidth,
                strokeRect.left,
                strokeRect.top + 0.4f * innerWidth
        );
        path.lineTo(
                strokeRect.left + 0.04f * innerWidth,
                strokeRect.bottom - 0.2f * innerWidth
        );
        path.quadTo(
                strokeRect.left + 0.07f * innerWidth,
                strokeRect.bottom - 0.02f * innerWidth,
                strokeRect.left + 0.2f * innerWidth,
                strokeRect.bottom - 0.02f * innerWidth
        );
        // The contour ends at its start point, so filling it needs no close call.
        canvas.drawPath(path, paint);


        paint.setColor(Color.parseColor(
                "#" + tertiaryColor
        ));
        paint.setStyle(Paint.Style.STROKE);
        // Unlike every other dimension here, this 2-pixel stroke does not scale with innerWidth.
        paint.setStrokeWidth(2f);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        // The hook runs straight down at 0.352 innerWidth from 0.46 to 0.63, then curves left to
        // end at 0.21 innerWidth, 0.675 down; round caps soften both ends.
        path.moveTo(
                strokeRect.left + 0.352f * innerWidth,
                strokeRect.top + 0.46f * innerWidth
        );
        path.lineTo(
                strokeRect.left + 0.352f * innerWidth,
                strokeRect.top + 0.63f * innerWidth
        );
        path.quadTo(
                strokeRect.left + 0.35f * innerWidth,
                strokeRect.top + 0.71f * innerWidth,
                strokeRect.left + 0.3f * innerWidth,
                strokeRect.top + 0.72f * innerWidth
        );
        path.quadTo(
                strokeRect.left + 0.235f * innerWidth,
                strokeRect.top + 0.73f * innerWidth,
                strokeRect.left + 0.21f * innerWidth,
                strokeRect.top + 0.675f * innerWidth
        );
        canvas.drawPath(path, paint);

        path.reset();
        // This is a straight vertical stroke at 0.492 innerWidth, from 0.52 to 0.715 down.
        path.moveTo(
                strokeRect.left + 0.492f * innerWidth,
                strokeRect.top + 0.52f * innerWidth
        );
        path.lineTo(
                strokeRect.left + 0.492f * innerWidth,
                strokeRect.top + 0.715f * innerWidth
        );
        canvas.drawPath(path, paint);

        path.reset();
        // The style is still STROKE here, so the circle is drawn as a ring rather than a disc.
        canvas.drawCircle(strokeRect.right - 0.312f * innerWidth,
                strokeRect.top + 0.605f * innerWidth,
                0.102f * innerWidth,
                paint);
        paint.setStyle(Paint.Style.FILL);

        path.reset();
        // The oval is filled from a 359-degree sweep that starts at 166 degrees; with strokeRect 0
        // to 100 and innerWidth 100 its box is x 46.2 to 51.5, y 43 to 47.5, just above the
        // vertical stroke's top at y 52.
        path.arcTo(
                strokeRect.left + 0.462f * innerWidth,
                strokeRect.top + 0.43f * innerWidth,
                strokeRect.right - 0.485f * innerWidth,
                strokeRect.bottom - 0.525f * innerWidth,
                166f,
                359f,
                false
        );
        canvas.drawPath(path, paint);
    }

    public LogoIcon(Context context, IconConfig config) {
        super(context, config);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }
}
