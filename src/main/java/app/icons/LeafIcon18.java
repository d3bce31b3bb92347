/*
 * Draws a leaf-shaped icon with the base view's shared paint, path and sizes, placing every point
 * as a fraction of innerWidth around the centre of strokeRect. drawOutline12 traces the closed
 * leaf and serves both drawContent, which draws it with a gradient and then as a stroked border,
 * and drawOverlay; drawOutline instead strokes the edge as open pieces in two colours.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.base.IconView;
import app.config.IconConfig;

public final class LeafIcon18 extends IconView {
    /**
     * Centre read by drawOutline12; both start at 0, so each entry point sets them from strokeRect
     * before drawing.
     */
    private float anchorX;
    private float anchorY;

    public LeafIcon18(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        anchorX = strokeRect.centerX();
        anchorY = strokeRect.centerY();
        // With innerWidth 100 and centre x 50 the gradient runs horizontally from x 10 to x 100 at
        // the centre's height.
        setLinearShader(anchorX - 0.4f * innerWidth, anchorY, anchorX + 0.5f * innerWidth, anchorY, 0, 1);
        paint.setShader(shader);
        drawOutline12(canvas);
        // Reset clears the shader so the border takes the flat secondary colour; it also drops
        // anti-aliasing, which is why that is switched back on.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0.04f * innerWidth);
        // secondaryColor must be hex digits without the '#'; Color.parseColor throws
        // IllegalArgumentException for text it cannot parse.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawOutline12(canvas);
    }

    /**
     * Two open strokes in secondaryColor cover the top and lower edges, then two in tertiaryColor
     * cover the right tip and the inner notch, starting where the matching segments of
     * drawOutline12 start; the paint keeps tertiaryColor afterwards.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        anchorX = strokeRect.centerX();
        anchorY = strokeRect.centerY();
        paint.setColor(Color.parseColor("#" + secondaryColor));
        path.reset();
        path.moveTo(anchorX + 0.33f * innerWidth, anchorY - 0.375f * innerWidth);
        path.quadTo(anchorX + 0.13f * innerWidth, anchorY - 0.45f * innerWidth, anchorX - 0.476f * innerWidth, anchorY - 0.4f * innerWidth);
        path.lineTo(anchorX - 0.476f * innerWidth, anchorY - 0.3f * innerWidth);
        path.quadTo(anchorX - 0.15f * innerWidth, anchorY - 0.27f * innerWidth, anchorX - 0.09f * innerWidth, anchorY - 0.227f * innerWidth);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(anchorX - 0.037f * innerWidth, anchorY + 0.05f * innerWidth);
        path.quadTo(anchorX - 0.09f * innerWidth, anchorY + 0.13f * innerWidth, anchorX - 0.455f * innerWidth, anchorY + 0.42f * innerWidth);
        path.lineTo(anchorX - 0.33f * innerWidth, anchorY + 0.42f * innerWidth);
        path.quadTo(anchorX + 0.25f * innerWidth, anchorY + 0.09f * innerWidth, anchorX + 0.403f * innerWidth, anchorY - 0.105f * innerWidth);
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        path.reset();
        path.moveTo(anchorX + 0.429f * innerWidth, anchorY - 0.14f * innerWidth);
        path.quadTo(anchorX + 0.53f * innerWidth, anchorY - 0.28f * innerWidth, anchorX + 0.37f * innerWidth, anchorY - 0.36f * innerWidth);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(anchorX - 0.05f * innerWidth, anchorY - 0.205f * innerWidth);
        path.quadTo(anchorX + 0.06f * innerWidth, anchorY - 0.13f * innerWidth, anchorX - 0.015f * innerWidth, anchorY + 0.02f * innerWidth);
        canvas.drawPath(path, paint);
    }

    /**
     * Refreshes the centre, then draws the closed leaf with whatever paint the caller set up.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        anchorX = strokeRect.centerX();
        anchorY = strokeRect.centerY();
        drawOutline12(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(32, 180);
    }

    /**
     * One closed path: lower edge to the right tip, top edge to the left end, 0.1 innerWidth down,
     * then through the inner notch to the stem; close() joins the stem's two bottom points at x
     * offsets -0.455 and -0.33.
     */
    public final void drawOutline12(Canvas canvas) {
        path.reset();
        path.moveTo(anchorX - 0.33f * innerWidth, anchorY + 0.42f * innerWidth);
        path.quadTo(anchorX + 0.25f * innerWidth, anchorY + 0.09f * innerWidth, anchorX + 0.429f * innerWidth, anchorY - 0.14f * innerWidth);
        path.quadTo(anchorX + 0.53f * innerWidth, anchorY - 0.28f * innerWidth, anchorX + 0.4f * innerWidth, anchorY - 0.345f * innerWidth);
        path.quadTo(anchorX + 0.23f * innerWidth, anchorY - 0.45f * innerWidth, anchorX - 0.476f * innerWidth, anchorY - 0.4f * innerWidth);
        path.lineTo(anchorX - 0.476f * innerWidth, anchorY - 0.3f * innerWidth);
        path.quadTo(anchorX - 0.15f * innerWidth, anchorY - 0.28f * innerWidth, anchorX - 0.05f * innerWidth, anchorY - 0.205f * innerWidth);
        path.quadTo(anchorX + 0.06f * innerWidth, anchorY - 0.13f * innerWidth, anchorX - 0.015f * innerWidth, anchorY + 0.02f * innerWidth);
        path.quadTo(anchorX - 0.09f * innerWidth, anchorY + 0.13f * innerWidth, anchorX - 0.455f * innerWidth, anchorY + 0.42f * innerWidth);
        path.close();
        canvas.drawPath(path, paint);
    }
}
