/*
 * Draws a composite icon on top of the IconView base: a panel with a left tab and an inner cutout,
 * a small filled zigzag cross, and an outline variant made of an open rounded frame plus a rounded
 * box with an X. Every coordinate is the strokeRect centre or an edge, offset by a fraction of
 * innerWidth, so the drawing scales with those inherited values. The methods share the inherited
 * paint and path. The shape builders reset the path first, but they rely on whatever style, colour
 * and shader earlier calls left on the paint. drawContent and drawOverlay both draw the panel
 * before the zigzag, so the zigzag lands on top.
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

public final class StrokedIconView extends IconView {
    public StrokedIconView(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * The base drawing runs first, so whatever drawStyled paints lands on top of it.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Sets a vertical gradient centred on the rect: with innerWidth 100 and centerY 50 it runs
        // from y 30 to y 70.
        setLinearShader(strokeRect.centerX(), strokeRect.centerY() - innerWidth * 0.20f, strokeRect.centerX(), strokeRect.centerY() + innerWidth * 0.20f, 0.0f, 1.0f);

        // secondaryColor must be bare hex digits because '#' is prepended here; a malformed value
        // makes parseColor throw IllegalArgumentException.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawStrokeShape(canvas);
        // The shader is attached only after the panel is drawn, so the panel keeps the flat
        // secondary colour and only the zigzag gets the gradient.
        paint.setShader(shader);
        drawFillZigzag(canvas);
        // reset clears the shader, colour, style and stroke width so that later drawing starts
        // from defaults; it also clears anti-aliasing, which the next line restores.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * The stroke style and round caps set here apply to both paths below; the stroke width is
     * whatever the paint already carries.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        // Builds an open frame that starts on the left side at top+0.24, runs clockwise around
        // rounded corners and stops at bottom-0.24, leaving a gap on the left where the box below
        // sits.
        path.moveTo(strokeRect.left + innerWidth * 0.26f, strokeRect.top + innerWidth * 0.24f);
        path.lineTo(strokeRect.left + innerWidth * 0.26f, strokeRect.top + innerWidth * 0.13f);
        path.quadTo(strokeRect.left + innerWidth * 0.26f, strokeRect.top + innerWidth * 0.07f, strokeRect.left + innerWidth * 0.34f, strokeRect.top + innerWidth * 0.07f);
        path.lineTo(strokeRect.right - innerWidth * 0.09f, strokeRect.top + innerWidth * 0.07f);
        path.quadTo(strokeRect.right - innerWidth * 0.01f, strokeRect.top + innerWidth * 0.07f, strokeRect.right - innerWidth * 0.01f, strokeRect.top + innerWidth * 0.13f);
        path.lineTo(strokeRect.right - innerWidth * 0.01f, strokeRect.bottom - innerWidth * 0.13f);
        path.quadTo(strokeRect.right - innerWidth * 0.01f, strokeRect.bottom - innerWidth * 0.075f, strokeRect.right - innerWidth * 0.1f, strokeRect.bottom - innerWidth * 0.075f);
        path.lineTo(strokeRect.left + innerWidth * 0.35f, strokeRect.bottom - innerWidth * 0.075f);
        path.quadTo(strokeRect.left + innerWidth * 0.26f, strokeRect.bottom - innerWidth * 0.075f, strokeRect.left + innerWidth * 0.26f, strokeRect.bottom - innerWidth * 0.13f);
        path.lineTo(strokeRect.left + innerWidth * 0.26f, strokeRect.bottom - innerWidth * 0.24f);
        canvas.drawPath(path, paint);
        // Builds the second shape in tertiaryColor: a closed rounded box from left+0.01 to
        // left+0.51 and from top+0.25 to bottom-0.26, with an X inside it, all drawn in one
        // drawPath call.
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        path.reset();
        path.moveTo(strokeRect.left + innerWidth * 0.01f, strokeRect.top + innerWidth * 0.31f);
        path.lineTo(strokeRect.left + innerWidth * 0.01f, strokeRect.bottom - innerWidth * 0.31f);
        path.quadTo(strokeRect.left + innerWidth * 0.01f, strokeRect.bottom - innerWidth * 0.26f, strokeRect.left + innerWidth * 0.1f, strokeRect.bottom - innerWidth * 0.26f);
        path.lineTo(strokeRect.left + innerWidth * 0.45f, strokeRect.bottom - innerWidth * 0.26f);
        path.quadTo(strokeRect.left + innerWidth * 0.51f, strokeRect.bottom - innerWidth * 0.26f, strokeRect.left + innerWidth * 0.51f, strokeRect.bottom - innerWidth * 0.31f);
        path.lineTo(strokeRect.left + innerWidth * 0.51f, strokeRect.top + innerWidth * 0.31f);
        path.quadTo(strokeRect.left + innerWidth * 0.51f, strokeRect.top + innerWidth * 0.25f, strokeRect.left + innerWidth * 0.45f, strokeRect.top + innerWidth * 0.25f);
        path.lineTo(strokeRect.left + innerWidth * 0.07f, strokeRect.top + innerWidth * 0.25f);
        path.quadTo(strokeRect.left + innerWidth * 0.01f, strokeRect.top + innerWidth * 0.25f, strokeRect.left + innerWidth * 0.01f, strokeRect.top + innerWidth * 0.31f);
        path.close();
        // Each moveTo starts a new subpath, so the two diagonals join neither the box nor each
        // other.
        path.moveTo(strokeRect.left + innerWidth * 0.2f, strokeRect.top + innerWidth * 0.4f);
        path.lineTo(strokeRect.left + innerWidth * 0.32f, strokeRect.top + innerWidth * 0.6f);
        path.moveTo(strokeRect.left + innerWidth * 0.32f, strokeRect.top + innerWidth * 0.4f);
        path.lineTo(strokeRect.left + innerWidth * 0.2f, strokeRect.top + innerWidth * 0.6f);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws nothing; it only passes fixed values to setAngleState, and the canvas is unused.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(23, 270);
    }

    /**
     * Uses the paint exactly as the caller left it, whereas drawContent sets the colour and shader
     * first.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        drawStrokeShape(canvas);
        drawFillZigzag(canvas);
    }

    /**
     * Strokes the panel outline as a hairline, then adds an inner rounded rectangle to the same
     * path and fills both, giving a solid panel with a rectangular hole.
     */
    public final void drawStrokeShape(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        // A width of 0 gives a hairline stroke, one pixel wide regardless of canvas scaling.
        paint.setStrokeWidth(0.0F);
        path.reset();
        path.reset();
        // The main panel spans x from -0.245 to +0.485 of innerWidth around the centre and y from
        // -0.42 to +0.42, with rounded corners.
        path.moveTo(strokeRect.centerX(), strokeRect.centerY() + innerWidth * 0.42f);
        path.lineTo(strokeRect.centerX() + innerWidth * 0.425f, strokeRect.centerY() + innerWidth * 0.42f);
        path.quadTo(strokeRect.centerX() + innerWidth * 0.485f, strokeRect.centerY() + innerWidth * 0.42f, strokeRect.centerX() + innerWidth * 0.485f, strokeRect.centerY() + innerWidth * 0.36f);
        path.lineTo(strokeRect.centerX() + innerWidth * 0.485f, strokeRect.centerY() - innerWidth * 0.36f);
        path.quadTo(strokeRect.centerX() + innerWidth * 0.485f, strokeRect.centerY() - innerWidth * 0.42f, strokeRect.centerX() + innerWidth * 0.425f, strokeRect.centerY() - innerWidth * 0.42f);
        path.lineTo(strokeRect.centerX() - innerWidth * 0.185f, strokeRect.centerY() - innerWidth * 0.42f);
        path.quadTo(strokeRect.centerX() - innerWidth * 0.245f, strokeRect.centerY() - innerWidth * 0.42f, strokeRect.centerX() - innerWidth * 0.245f, strokeRect.centerY() - innerWidth * 0.36f);
        path.lineTo(strokeRect.centerX() - innerWidth * 0.245f, strokeRect.centerY() - innerWidth * 0.26f);
        // Here the outline steps out to a tab reaching x -0.48, between y -0.26 and +0.25, before
        // returning to the panel's left edge.
        path.lineTo(strokeRect.centerX() - innerWidth * 0.425f, strokeRect.centerY() - innerWidth * 0.26f);
        path.quadTo(strokeRect.centerX() - innerWidth * 0.47f, strokeRect.centerY() - innerWidth * 0.26f, strokeRect.centerX() - innerWidth * 0.48f, strokeRect.centerY() - innerWidth * 0.21f);
        path.lineTo(strokeRect.centerX() - innerWidth * 0.48f, strokeRect.centerY() + innerWidth * 0.2f);
        path.quadTo(strokeRect.centerX() - innerWidth * 0.47f, strokeRect.centerY() + innerWidth * 0.25f, strokeRect.centerX() - innerWidth * 0.425f, strokeRect.centerY() + innerWidth * 0.25f);
        path.lineTo(strokeRect.centerX() - innerWidth * 0.245f, strokeRect.centerY() + innerWidth * 0.25f);
        path.lineTo(strokeRect.centerX() - innerWidth * 0.245f, strokeRect.centerY() + innerWidth * 0.36f);
        path.quadTo(strokeRect.centerX() - innerWidth * 0.245f, strokeRect.centerY() + innerWidth * 0.42f, strokeRect.centerX() - innerWidth * 0.185f, strokeRect.centerY() + innerWidth * 0.42f);
        path.close();
        canvas.drawPath(path, paint);
        // The rounded rect (x -0.45 to +0.005, y -0.235 to +0.22) lies wholly inside the outline.
        // Because the path is not reset, both contours are filled together and even-odd filling
        // turns the rect into a hole.
        rectY.set(strokeRect.centerX() - innerWidth * 0.45f, strokeRect.centerY() - innerWidth * 0.235f, strokeRect.centerX() + innerWidth * 0.005f, strokeRect.centerY() + innerWidth * 0.22f);
        path.addRoundRect(rectY, innerWidth * 0.04f, innerWidth * 0.04f, Path.Direction.CW);
        paint.setStyle(Paint.Style.FILL);
        // Path.reset does not change the fill type, so EVEN_ODD stays on the shared path for
        // shapes built on it later.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    /**
     * Fills a twelve-point polygon shaped like a thick X, centred at strokeRect.left + 0.275
     * innerWidth, using the current colour or shader; filling closes the last edge back to the
     * start.
     */
    public final void drawFillZigzag(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        // The vertices alternate between inner notches and arm tips. With innerWidth 100, the
        // shape spans x from left+19 to left+36 and y from centerY-10.5 to centerY+10.5, with the
        // side notches at x 25 and 30.
        path.moveTo(strokeRect.left + innerWidth * 0.275f, strokeRect.centerY() - innerWidth * 0.045f);
        path.lineTo(strokeRect.left + innerWidth * 0.315f, strokeRect.centerY() - innerWidth * 0.105f);
        path.lineTo(strokeRect.left + innerWidth * 0.36f, strokeRect.centerY() - innerWidth * 0.105f);
        path.lineTo(strokeRect.left + innerWidth * 0.3f, strokeRect.centerY());
        path.lineTo(strokeRect.left + innerWidth * 0.36f, strokeRect.centerY() + innerWidth * 0.105f);
        path.lineTo(strokeRect.left + innerWidth * 0.315f, strokeRect.centerY() + innerWidth * 0.105f);
        path.lineTo(strokeRect.left + innerWidth * 0.275f, strokeRect.centerY() + innerWidth * 0.045f);
        path.lineTo(strokeRect.left + innerWidth * 0.235f, strokeRect.centerY() + innerWidth * 0.105f);
        path.lineTo(strokeRect.left + innerWidth * 0.19f, strokeRect.centerY() + innerWidth * 0.105f);
        path.lineTo(strokeRect.left + innerWidth * 0.25f, strokeRect.centerY());
        path.lineTo(strokeRect.left + innerWidth * 0.19f, strokeRect.centerY() - innerWidth * 0.105f);
        path.lineTo(strokeRect.left + innerWidth * 0.235f, strokeRect.centerY() - innerWidth * 0.105f);
        canvas.drawPath(path, paint);
    }
}
