/*
 * Draws an icon made of rounded bands, rings and solid circles, each placed as a fraction of
 * innerWidth from the edges of strokeRect. drawContent sets a diagonal gradient, draws
 * drawUpperPart in the solid secondary color, then attaches the gradient with fill style and draws
 * drawWheels on top. drawOverlay runs the same two parts with whatever paint it is given.
 * drawOutline draws separate open outlines and circles that alternate between the secondary and
 * tertiary colors. The drawing methods build every shape in the one inherited path and in the
 * shared baseX, centerY and halfWidth fields, and reset the path before their first shape.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;

public final class BasketIcon3 extends IconView {
    @Override public final void drawContent(Canvas canvas) {
        // With innerWidth 100, the gradient runs from 2 px left of and 15 px above the center to
        // 10 px right of and 20 px below it, a short diagonal across the middle.
        float x0 = strokeRect.centerX() - innerWidth * 0.02f, y0 = strokeRect.centerY() - innerWidth * 0.15f,
                x1 = strokeRect.centerX() + innerWidth * 0.1f, y1 = strokeRect.centerY() + innerWidth * 0.2f;

        setLinearShader(x0, y0, x1, y1, 0, 1);

        paint.setColor(Color.parseColor("#" + secondaryColor));

        // Called before the shader is attached, so the upper part uses the plain secondary color.
        drawUpperPart(canvas);

        paint.setShader(shader);paint.setStyle(Paint.Style.FILL);

        drawWheels(canvas);

        // reset wipes the shader, color and style so later drawing starts from defaults, and
        // anti-aliasing is restored because reset clears it.
        paint.reset();paint.setAntiAlias(true);
    }

    public final void drawUpperPart(Canvas canvas) {
        // reset keeps the path's fill type, so this band may be drawn under even-odd left from an
        // earlier call. A single simple contour fills the same either way.
        path.reset();

        // Left band: a rounded rectangle from x 0 to 0.48 and y 0.06 to 0.305 of innerWidth. Each
        // corner is a quad curve with its control point on the square corner and a 0.04 radius. At
        // innerWidth 100 the band measures 48 by 24.5 px.
        path.moveTo(strokeRect.left, strokeRect.top + innerWidth * 0.1f);

        path.quadTo(strokeRect.left, strokeRect.top + innerWidth * 0.06f, strokeRect.left + innerWidth * 0.04f, strokeRect.top + innerWidth * 0.06f);

        path.lineTo(strokeRect.left + innerWidth * 0.44f, strokeRect.top + innerWidth * 0.06f);
        path.quadTo(strokeRect.left + innerWidth * 0.48f, strokeRect.top + innerWidth * 0.06f, strokeRect.left + innerWidth * 0.48f, strokeRect.top + innerWidth * 0.1f);

        path.lineTo(strokeRect.left + innerWidth * 0.48f, strokeRect.top + innerWidth * 0.265f);
        path.quadTo(strokeRect.left + innerWidth * 0.48f, strokeRect.top + innerWidth * 0.305f, strokeRect.left + innerWidth * 0.44f, strokeRect.top + innerWidth * 0.305f);

        path.lineTo(strokeRect.left + innerWidth * 0.04f, strokeRect.top + innerWidth * 0.305f);
        path.quadTo(strokeRect.left, strokeRect.top + innerWidth * 0.305f, strokeRect.left, strokeRect.top + innerWidth * 0.265f);

        path.close();

        canvas.drawPath(path, paint);

        /* ------------------------------------------------------------------------------------- */

        path.reset();

        path.moveTo(strokeRect.right, strokeRect.top + innerWidth * 0.1f);
        path.quadTo(strokeRect.right, strokeRect.top + innerWidth * 0.06f, strokeRect.right - innerWidth * 0.04f, strokeRect.top + innerWidth * 0.06f);

        path.lineTo(strokeRect.right - innerWidth * 0.44f, strokeRect.top + innerWidth * 0.06f);
        path.quadTo(strokeRect.right - innerWidth * 0.48f, strokeRect.top + innerWidth * 0.06f, strokeRect.right - innerWidth * 0.48f, strokeRect.top + innerWidth * 0.1f);

        path.lineTo(strokeRect.right - innerWidth * 0.48f, strokeRect.top + innerWidth * 0.265f);
        path.quadTo(strokeRect.right - innerWidth * 0.48f, strokeRect.top + innerWidth * 0.305f, strokeRect.right - innerWidth * 0.44f, strokeRect.top + innerWidth * 0.305f);

        path.lineTo(strokeRect.right - innerWidth * 0.04f, strokeRect.top + innerWidth * 0.305f);
        path.quadTo(strokeRect.right, strokeRect.top + innerWidth * 0.305f, strokeRect.right, strokeRect.top + innerWidth * 0.265f);

        path.close();

        // A second contour inset 0.03 on every side of the right band. Under the even-odd rule set
        // below, the area inside both contours stays unfilled, so at innerWidth 100 the right band
        // draws as a 3 px frame while the left one is solid.
        path.moveTo(strokeRect.right - innerWidth * 0.03f, strokeRect.top + innerWidth * 0.12f);
        path.quadTo(strokeRect.right - innerWidth * 0.03f, strokeRect.top + innerWidth * 0.09f, strokeRect.right - innerWidth * 0.06f, strokeRect.top + innerWidth * 0.09f);
        path.lineTo(strokeRect.right - innerWidth * 0.42f, strokeRect.top + innerWidth * 0.09f);
        path.quadTo(strokeRect.right - innerWidth * 0.45f, strokeRect.top + innerWidth * 0.09f, strokeRect.right - innerWidth * 0.45f, strokeRect.top + innerWidth * 0.12f);
        path.lineTo(strokeRect.right - innerWidth * 0.45f, strokeRect.top + innerWidth * 0.245f);
        path.quadTo(strokeRect.right - innerWidth * 0.45f, strokeRect.top + innerWidth * 0.275f, strokeRect.right - innerWidth * 0.42f, strokeRect.top + innerWidth * 0.275f);
        path.lineTo(strokeRect.right - innerWidth * 0.06f, strokeRect.top + innerWidth * 0.275f);
        path.quadTo(strokeRect.right - innerWidth * 0.03f, strokeRect.top + innerWidth * 0.275f, strokeRect.right - innerWidth * 0.03f, strokeRect.top + innerWidth * 0.245f);

        path.close();

        path.setFillType(Path.FillType.EVEN_ODD);

        canvas.drawPath(path, paint);

        /* ------------------------------------------------------------------------------------- */

        path.reset();

        // Lower band from x 0.28 to 0.95 and y 0.64 to 0.84 of innerWidth, with corners of radius
        // 0.07.
        path.moveTo(strokeRect.left + innerWidth * 0.28f, strokeRect.top + innerWidth * 0.71f);

        path.quadTo(strokeRect.left + innerWidth * 0.28f, strokeRect.top + innerWidth * 0.64f, strokeRect.left + innerWidth * 0.35f, strokeRect.top + innerWidth * 0.64f);

        path.lineTo(strokeRect.left + innerWidth * 0.88f, strokeRect.top + innerWidth * 0.64f);
        path.quadTo(strokeRect.left + innerWidth * 0.95f, strokeRect.top + innerWidth * 0.64f, strokeRect.left + innerWidth * 0.95f, strokeRect.top + innerWidth * 0.71f);

        path.lineTo(strokeRect.left + innerWidth * 0.95f, strokeRect.top + innerWidth * 0.77f);
        path.quadTo(strokeRect.left + innerWidth * 0.95f, strokeRect.top + innerWidth * 0.84f, strokeRect.left + innerWidth * 0.88f, strokeRect.top + innerWidth * 0.84f);

        path.lineTo(strokeRect.left + innerWidth * 0.35f, strokeRect.top + innerWidth * 0.84f);
        path.quadTo(strokeRect.left + innerWidth * 0.28f, strokeRect.top + innerWidth * 0.84f, strokeRect.left + innerWidth * 0.28f, strokeRect.top + innerWidth * 0.77f);

        path.close();

        // This contour is never closed. When filled it closes back to its start, giving a cut-out
        // from x 0.72 to 0.92 and y 0.665 to 0.815 with a straight left edge and rounded right
        // corners, which even-odd leaves empty inside the lower band.
        path.moveTo(strokeRect.left + innerWidth * 0.72f, strokeRect.top + innerWidth * 0.665f);

        path.lineTo(strokeRect.left + innerWidth * 0.88f, strokeRect.top + innerWidth * 0.665f);

        path.quadTo(strokeRect.left + innerWidth * 0.92f, strokeRect.top + innerWidth * 0.665f, strokeRect.left + innerWidth * 0.92f, strokeRect.top + innerWidth * 0.705f);

        path.lineTo(strokeRect.left + innerWidth * 0.92f, strokeRect.top + innerWidth * 0.775f);
        path.quadTo(strokeRect.left + innerWidth * 0.92f, strokeRect.top + innerWidth * 0.815f, strokeRect.left + innerWidth * 0.88f, strokeRect.top + innerWidth * 0.815f);

        path.lineTo(strokeRect.left + innerWidth * 0.72f, strokeRect.top + innerWidth * 0.815f);

        path.setFillType(Path.FillType.EVEN_ODD);

        canvas.drawPath(path, paint);

        /* ------------------------------------------------------------------------------------- */

        baseX = strokeRect.left + innerWidth * 0.12f;
        // Without a reset, the lower-band contours built above remain in the path and are drawn
        // again along with the contours added here. Both circles share the center (0.12, 0.48) of
        // innerWidth, with radii 0.105 and 0.075.
        centerY = strokeRect.top + innerWidth * 0.48f;

        halfWidth = innerWidth * 0.105f;
        path.addCircle(baseX, centerY, halfWidth, Path.Direction.CW);

        halfWidth = innerWidth * 0.075f;
        path.arcTo(tmpRect, 0, 359, true);

        path.addCircle(baseX, centerY, halfWidth, Path.Direction.CW);
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);

        /* ------------------------------------------------------------------------------------- */

        path.reset();
        // A thin bar 0.18 of innerWidth wide and 0.025 tall, centered horizontally near the
        // bottom. The path is left open, and filling closes it from the last point back to the
        // first.
        path.moveTo(strokeRect.centerX() - innerWidth * 0.09f, strokeRect.top + innerWidth * 0.915f);
        path.lineTo(strokeRect.centerX() + innerWidth * 0.09f, strokeRect.top + innerWidth * 0.915f);
        path.lineTo(strokeRect.centerX() + innerWidth * 0.09f, strokeRect.top + innerWidth * 0.94f);
        path.lineTo(strokeRect.centerX() - innerWidth * 0.09f, strokeRect.top + innerWidth * 0.94f);

        canvas.drawPath(path, paint);

        /* ------------------------------------------------------------------------------------- */
    }

    public final void drawWheels(Canvas c) {

        // centerY at 0.48 of innerWidth is the height of both rings below, the same height as the
        // ring in drawUpperPart.
        baseX = strokeRect.left + innerWidth * 0.12f; centerY = strokeRect.top + innerWidth * 0.48f;

        path.reset();

        // Each center gets an outer circle of radius 0.105 and an inner one of 0.075 in the same
        // direction. Even-odd leaves the inner disc empty, so at innerWidth 100 this gives 3 px
        // rings at x 62.7 and 88.
        baseX = strokeRect.left + innerWidth * 0.627f;
        halfWidth = innerWidth * 0.105f;
        path.addCircle(baseX, centerY, halfWidth, Path.Direction.CW);

        halfWidth = innerWidth * 0.075f;
        path.addCircle(baseX, centerY, halfWidth, Path.Direction.CW);

        baseX = strokeRect.left + innerWidth * 0.88f;
        halfWidth = innerWidth * 0.105f;
        path.addCircle(baseX, centerY, halfWidth, Path.Direction.CW);

        halfWidth = innerWidth * 0.075f;
        path.addCircle(baseX, centerY, halfWidth, Path.Direction.CW);

        path.setFillType(Path.FillType.EVEN_ODD);

        // Forces fill style even when reached through drawOverlay, which sets no style, so the
        // rings always fill.
        paint.setStyle(Paint.Style.FILL);

        c.drawPath(path, paint);

        /* ------------------------------------------------------------------------------------- */

        c.drawCircle(strokeRect.left + innerWidth * 0.12f, strokeRect.top + innerWidth * 0.74f, innerWidth * 0.105f, paint);
        // This disc and the one just above it use the rings' outer radius of 0.105, at (0.373,
        // 0.48) and (0.12, 0.74). They share the current paint, so under drawContent they take the
        // gradient.
        c.drawCircle(strokeRect.left + innerWidth * 0.373f, strokeRect.top + innerWidth * 0.48f, innerWidth * 0.105f, paint);
    }

    @Override public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + secondaryColor));

        path.reset();

        // Open outline traced from (0.35, bottom-0.11): right along the bottom, up the right side,
        // back left along the top, then down the curved left side to the start point. close() is
        // never called, so the start and end are not joined.
        path.moveTo(strokeRect.left + innerWidth * 0.35f, strokeRect.bottom - innerWidth * 0.11f);

        path.lineTo(strokeRect.right - innerWidth * 0.285f, strokeRect.bottom - innerWidth * 0.11f);
        path.lineTo(strokeRect.right - innerWidth * 0.285f, strokeRect.bottom - innerWidth * 0.28f);

        path.lineTo(strokeRect.left + innerWidth * 0.35f, strokeRect.bottom -  innerWidth * .28f);

        path.quadTo(strokeRect.left + innerWidth * 0.285f, strokeRect.bottom -  innerWidth * .28f, strokeRect.left + innerWidth * 0.285f, strokeRect.bottom -  innerWidth * .22f);

        path.lineTo(strokeRect.left + innerWidth * 0.285f, strokeRect.bottom -  innerWidth * .15f);

        path.quadTo(strokeRect.left + innerWidth * 0.285f, strokeRect.bottom -  innerWidth * .11f, strokeRect.left + innerWidth * 0.35f, strokeRect.bottom -  innerWidth * .11f);

        canvas.drawPath(path, paint);

        paint.setColor(Color.parseColor("#" + tertiaryColor));

        path.reset();

        // A tertiary piece to the right of the first. Its left side at right-0.24 stays open, and
        // each right corner curves across 0.05 horizontally and 0.06 vertically.
        path.moveTo(strokeRect.right - innerWidth * 0.24f, strokeRect.bottom - innerWidth * .11f);
        path.lineTo(strokeRect.right - innerWidth * 0.1f, strokeRect.bottom - innerWidth * .11f);
        path.quadTo(strokeRect.right - innerWidth * 0.05f, strokeRect.bottom - innerWidth * .11f, strokeRect.right - innerWidth * 0.05f, strokeRect.bottom - innerWidth * .17f);

        path.lineTo(strokeRect.right - innerWidth * 0.05f, strokeRect.bottom - innerWidth * .22f);
        path.quadTo(strokeRect.right - innerWidth * 0.05f, strokeRect.bottom - innerWidth * .28f, strokeRect.right - innerWidth * 0.1f, strokeRect.bottom - innerWidth * .28f);

        path.lineTo(strokeRect.right - innerWidth * 0.24f, strokeRect.bottom - innerWidth * .28f);

        canvas.drawPath(path, paint);

        // Round joins apply only to shapes drawn after this point. The two lower outlines above
        // keep whatever join the paint already had.
        paint.setStrokeJoin(Paint.Join.ROUND);

        paint.setColor(Color.parseColor("#" + secondaryColor));

        path.reset();

        // A three-sided bracket from x 0.005 to 0.45 and y 0.105 to 0.32, open on its right side.
        // The next block mirrors it from the right edge in the tertiary color.
        path.moveTo(strokeRect.left + innerWidth * 0.45f, strokeRect.top + innerWidth * 0.105f);

        path.lineTo(strokeRect.left + innerWidth * 0.005f, strokeRect.top + innerWidth * 0.105f);
        path.lineTo(strokeRect.left + innerWidth * 0.005f, strokeRect.top + innerWidth * 0.32f);

        path.lineTo(strokeRect.left + innerWidth * 0.45f, strokeRect.top + innerWidth * 0.32f);

        canvas.drawPath(path, paint);

        paint.setColor(Color.parseColor("#" + tertiaryColor));

        path.reset();

        path.moveTo(strokeRect.right - innerWidth * 0.45f, strokeRect.top + innerWidth * 0.105f);

        path.lineTo(strokeRect.right - innerWidth * 0.005f, strokeRect.top + innerWidth * 0.105f);
        path.lineTo(strokeRect.right - innerWidth * 0.005f, strokeRect.top + innerWidth * 0.32f);

        path.lineTo(strokeRect.right - innerWidth * 0.45f, strokeRect.top + innerWidth * 0.32f);

        canvas.drawPath(path, paint);

        paint.setColor(Color.parseColor("#" + tertiaryColor));

        /* ------------------------------------------------------------------------------------- */

        canvas.drawCircle(strokeRect.right - innerWidth * 0.1f, strokeRect.top + innerWidth * 0.53f, innerWidth * 0.09f, paint);
        // This row holds circles of radius 0.09 of innerWidth at y 0.53: three in tertiary, then
        // one in secondary. A further secondary circle sits at (0.1, 0.805).
        canvas.drawCircle(strokeRect.right - innerWidth * 0.365f, strokeRect.top + innerWidth * 0.53f, innerWidth * 0.09f, paint);
        canvas.drawCircle(strokeRect.left + innerWidth * 0.1f, strokeRect.top + innerWidth * 0.53f, innerWidth * 0.09f, paint);

        paint.setColor(Color.parseColor("#" + secondaryColor));

        canvas.drawCircle(strokeRect.left + innerWidth * 0.365f, strokeRect.top + innerWidth * 0.53f, innerWidth * 0.09f, paint);
        canvas.drawCircle(strokeRect.left + innerWidth * 0.1f, strokeRect.top + innerWidth * 0.805f, innerWidth * 0.09f, paint);

        // Returns the paint to defaults with anti-aliasing, so later draws do not inherit the
        // round join or the last color.
        paint.reset();paint.setAntiAlias(true);
    }

    /**
     * Draws both parts with the caller's paint as it stands. No color or gradient is set here,
     * though drawWheels still forces fill style.
     */
    @Override public final void drawOverlay(Canvas canvas) {

        drawUpperPart(canvas);

        drawWheels(canvas);
    }

    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);drawStyled(canvas);
    }

    @Override public void setColorForIP13(Canvas canvas) {
        setAngleState(3, 0);
    }

    public BasketIcon3(Context context, IconConfig config) {
        super(context, config);
    }
}
