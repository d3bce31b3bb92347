/*
 * Draws an icon of a rounded rectangle with a small square at its centre, building every shape in
 * the single path shared with IconView and sizing it from the inherited strokeRect, innerWidth and
 * bounds. drawContent and drawOverlay both rotate the canvas 7 degrees about the bounds centre and
 * rebuild the frame with getRect, which resets the path, followed by getInnerRect, which only
 * appends the square. drawOutline works on the unrotated canvas and traces two further shapes from
 * strokeRect. Because getRect narrows strokeRect in place, the geometry each drawing method sees
 * depends on how many times getRect has run before it.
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

public final class FrameIcon extends IconView  {

    // Square hole in the middle of the frame.
    private void getInnerRect() {
        // The square is appended without resetting the path, so the caller decides whether it
        // joins the frame contour (drawOverlay) or stands alone after a reset (drawContent). Its
        // half-side is 0.1*innerWidth: with innerWidth 100 and centre (50,50) it spans (40,40) to
        // (60,60).
        Path skinnyPath = this.path;
        skinnyPath.moveTo(
             this.strokeRect.centerX() - innerWidth * 0.1f,
             this.strokeRect.centerY() - innerWidth * 0.1f
        );
        skinnyPath.lineTo(
            this.strokeRect.centerX() + innerWidth * 0.1f,
            this.strokeRect.centerY() - innerWidth * 0.1f
        );

        skinnyPath.lineTo(
            this.strokeRect.centerX() + innerWidth * 0.1f,
            this.strokeRect.centerY() + innerWidth * 0.1f
        );
        skinnyPath.lineTo(
            this.strokeRect.centerX() - innerWidth * 0.1f,
            this.strokeRect.centerY() + innerWidth * 0.1f
        );
        skinnyPath.close();
    }

    // Shrinks strokeRect in place and adds it as a rounded rectangle.
    private void getRect() {
        Path fatPath = path;

        fatPath.reset();

        // Each side moves inward by 0.05*innerWidth on strokeRect itself, so every call narrows it
        // again: with innerWidth 100, 0..100 becomes 5..95, and a second call gives 10..90. The
        // centre stays put because the shrink is symmetric.
        this.strokeRect.set(
                strokeRect.left + innerWidth * 0.05f,
                strokeRect.top  + innerWidth * 0.05f,
                strokeRect.right - innerWidth * 0.05f,
                strokeRect.bottom - innerWidth * 0.05f
        );

        // The eight values are the x and y radii of the four corners, all 0.04*bounds.width(), so
        // rounding follows the view bounds rather than innerWidth; bounds 200 wide gives 8-pixel
        // radii.
        fatPath.addRoundRect(
                this.strokeRect,
                new float[]{
                        bounds.width()  * 0.04f,
                        bounds.width()  * 0.04f,
                        bounds.width()  * 0.04f,
                        bounds.width()  * 0.04f,
                        bounds.width()  * 0.04f,
                        bounds.width()  * 0.04f,
                        bounds.width()  * 0.04f,
                        bounds.width()  * 0.04f,
                },
                Path.Direction.CW
        );
    }

    public FrameIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing runs first, then drawStyled draws on the same canvas.
        super.onDraw(canvas);
        drawStyled(canvas);
    }


    @Override
    public final void drawContent(Canvas canvas) {

        // The gradient runs vertically over the square's span, ±0.1*innerWidth about the centre;
        // it is set before getRect shrinks strokeRect, which still lines up because the shrink
        // keeps the centre.
        setLinearShader(
                this.strokeRect.centerX(),
                this.strokeRect.centerY() - innerWidth * 0.1f,
                this.strokeRect.centerX(),
                this.strokeRect.centerY() + innerWidth * 0.1f,
                0f, 1f);
        paint.setColor(Color.parseColor("#" + secondaryColor));

        canvas.save();
        // Rotation is about the bounds centre and undone by restore, so only the frame and square
        // tilt; drawOverlay uses the same 7 degrees so its shape lands on them.
        canvas.rotate(7.0f, bounds.centerX(), bounds.centerY());
        Path fatPath = path;
        getRect();
        canvas.drawPath(fatPath, paint);

        // The shader is applied only to the square, after the frame is drawn.
        paint.setShader(shader);
        // Without this reset getInnerRect would append to the frame contour and the frame would be
        // painted again with the shader.
        fatPath.reset();
        getInnerRect();
        canvas.drawPath(fatPath, paint);

        canvas.restore();

        // Resetting drops the shader and colour so later drawing starts from defaults;
        // anti-aliasing must be set again because reset clears it too.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + secondaryColor));

        Path path = this.path;


        path.reset();

        // An open path running up the right side, left along the top, down the left and right
        // along the bottom, each corner rounded by a quadratic curve whose control point sits
        // about 0.01*innerWidth outside strokeRect. The canvas is unrotated here, so it does not
        // tilt with the frame.
        path.moveTo(strokeRect.right - 0.16f * innerWidth, strokeRect.top + 0.71f * innerWidth);
        path.lineTo(strokeRect.right - 0.03f * innerWidth, strokeRect.top + 0.35f * innerWidth);
        path.quadTo(
                strokeRect.right + 0.01f * innerWidth,
                strokeRect.top + 0.27f * innerWidth,
                strokeRect.right - 0.04f * innerWidth,
                strokeRect.top + 0.25f * innerWidth
        );
        path.lineTo(strokeRect.right - 0.65f * innerWidth, strokeRect.top + 0.03f * innerWidth);
        path.quadTo(
                strokeRect.right - 0.72f * innerWidth,
                strokeRect.top - 0.01f * innerWidth,
                strokeRect.left + 0.25f * innerWidth,
                strokeRect.top + 0.04f * innerWidth
        );

        path.lineTo(strokeRect.left + 0.25f * innerWidth, strokeRect.top + 0.04f * innerWidth);
        path.lineTo(strokeRect.left + 0.025f * innerWidth, strokeRect.top + 0.65f * innerWidth);
        path.quadTo(
                strokeRect.left - 0.01f * innerWidth,
                strokeRect.top + 0.72f * innerWidth,
                strokeRect.left + 0.04f * innerWidth,
                strokeRect.top + 0.74f * innerWidth
        );
        path.lineTo(strokeRect.left + 0.65f * innerWidth, strokeRect.bottom - 0.025f * innerWidth);
        path.quadTo(
                strokeRect.left + 0.72f * innerWidth,
                strokeRect.bottom + 0.01f * innerWidth,
                strokeRect.left + 0.74f * innerWidth,
                strokeRect.bottom - 0.04f * innerWidth
        );
        path.lineTo(strokeRect.left + 0.78f * innerWidth, strokeRect.bottom - 0.13f * innerWidth);

        canvas.drawPath(path, paint);
        // The second shape is closed and filled in the tertiary colour: four rounded sides
        // spanning about 0.28 to 0.71 of innerWidth across and 0.27 to 0.72 down from strokeRect's
        // top-left, ending back at its start (0.55, 0.70).
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        path.reset();
        path.moveTo(
                strokeRect.left + 0.55f * innerWidth,
                strokeRect.top + 0.7f * innerWidth
        );
        path.lineTo(
                strokeRect.left + 0.33f * innerWidth,
                strokeRect.top + 0.61f * innerWidth
        );
        path.quadTo(
            strokeRect.left + 0.28f * innerWidth,
            strokeRect.top + 0.59f * innerWidth,
            strokeRect.left + 0.31f * innerWidth,
            strokeRect.top + 0.52f * innerWidth
        );
        path.lineTo(
                strokeRect.left + 0.38f * innerWidth,
                strokeRect.top + 0.34f * innerWidth
        );

        path.quadTo(
            strokeRect.left + 0.41f * innerWidth,
            strokeRect.top + 0.27f * innerWidth,
            strokeRect.left + 0.505f * innerWidth,
            strokeRect.top + 0.32f * innerWidth
        );

            path.lineTo(
                    strokeRect.left + 0.66f * innerWidth,
                    strokeRect.top + 0.385f * innerWidth
            );

            path.quadTo(
                    strokeRect.left + 0.71f * innerWidth,
                    strokeRect.top + 0.41f * innerWidth,
                    strokeRect.left + 0.69f * innerWidth,
                    strokeRect.top + 0.47f * innerWidth
            );
            path.lineTo(
                    strokeRect.left + 0.62f * innerWidth,
                    strokeRect.top + 0.65f * innerWidth
            );

            path.quadTo(
                    strokeRect.left + 0.60f * innerWidth,
                    strokeRect.top + 0.72f * innerWidth,
                    strokeRect.left + 0.55f * innerWidth,
                    strokeRect.top + 0.70f * innerWidth
            );

        path.close();

        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        canvas.save();
        Path fatPath = path;
        Canvas c = canvas;

        canvas.rotate(7.0f, bounds.centerX(), bounds.centerY());
        getRect();
        // getRect resets the path and adds the frame, then getInnerRect appends the square,
        // leaving two contours in one path.
        getInnerRect();
        paint.setStyle(Paint.Style.FILL);
        // Even-odd filling leaves the square, which lies inside the frame, unpainted. Path.reset
        // does not clear the fill type, so later uses of the shared path keep it; single-contour
        // shapes look the same either way.
        fatPath.setFillType(Path.FillType.EVEN_ODD);
        c.drawPath(fatPath, paint);
        c.restore();
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is unused; only the fixed pair 43 and 45 is passed to setAngleState.
        setAngleState(43, 45);
    }
}
