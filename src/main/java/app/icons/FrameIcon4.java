/*
 * Draws a framed icon: a rounded plate with four notched corner pieces, all placed as offsets from
 * strokeRect by fractions of innerWidth. drawContent fills the plate with a vertical gradient,
 * then paints the corners in the secondary colour through drawCorners. drawOutline draws four side
 * pieces, each ending in an arc on one small circle: the top pair in the secondary colour and the
 * bottom pair in the tertiary colour. drawOverlay draws only the corners. Every step reuses the
 * inherited path and paint, so the paint state one step leaves behind carries into the next.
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

public final class FrameIcon4 extends IconView {
    /**
     * Scratch bounds for the small circle used by every arc in drawOutline, reused so drawing
     * allocates no rectangles.
     */
    private RectF rectTemp2 = new RectF();

    public FrameIcon4(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Only forwards the fixed pair 12 and 225 to the base class; the canvas is not used.
        setAngleState(12, 225);
    }

    // Draws the four corner pieces, each notched towards the centre.
    public final void drawCorners(Canvas canvas) {
        Path path = this.path;
        // The shared path is reset before each of the four pieces so an earlier contour is not
        // painted again.
        path.reset();
        final RectF rect = strokeRect;
        final float left = rect.left;
        final float iw = innerWidth;
        final float h = rect.top;
        path.moveTo(left + iw * 0.15f, h + iw * 0.01f);
        path.lineTo(left + iw * 0.485f, h + iw * 0.01f);
        path.lineTo(left + iw * 0.485f, h + iw * 0.555f);
        path.quadTo(left + iw * 0.445f, h + iw * 0.565f, left + iw * 0.435f, h + iw * 0.61f);
        path.lineTo(left + iw * 0.01f, h + iw * 0.61f);
        path.lineTo(left + iw * 0.01f, h + iw * 0.15f);
        path.quadTo(left + iw * 0.03f, h + iw * 0.03f, left + iw * 0.15f, h + iw * 0.01f);
        Canvas c = canvas;
        c.drawPath(path, paint);

        path.reset();
        final float right = rect.right;
        final float ctop = rect.top;
        // Mirror of the top-left piece: the same fractions are subtracted from the right edge.
        path.moveTo(right - iw * 0.15f, ctop + iw * 0.01f);
        path.lineTo(right - iw * 0.485f, ctop + iw * 0.01f);
        path.lineTo(right - iw * 0.485f, ctop + iw * 0.555f);
        path.quadTo(right - iw * 0.445f, ctop + iw * 0.565f, right - iw * 0.435f, ctop + iw * 0.61f);
        path.lineTo(right - iw * 0.01f, ctop + iw * 0.61f);
        path.lineTo(right - iw * 0.01f, ctop + iw * 0.15f);
        path.quadTo(right - iw * 0.03f, ctop + iw * 0.03f, right - iw * 0.15f, ctop + iw * 0.01f);
        c.drawPath(path, paint);

        path.reset();
        final float cl = rect.left;
        final float cb = rect.bottom;
        // Bottom pieces are measured up from the bottom edge and reach only 0.37 of innerWidth,
        // against 0.61 for the top pieces.
        path.moveTo(cl + iw * 0.15f, cb - iw * 0.01f);
        path.lineTo(cl + iw * 0.485f, cb - iw * 0.01f);
        path.lineTo(cl + iw * 0.485f, cb - iw * 0.325f);
        path.quadTo(cl + iw * 0.445f, cb - iw * 0.335f, cl + iw * 0.435f, cb - iw * 0.37f);
        path.lineTo(cl + iw * 0.01f, cb - iw * 0.37f);
        path.lineTo(cl + iw * 0.01f, cb - iw * 0.15f);
        path.quadTo(cl + iw * 0.03f, cb - iw * 0.03f, cl + iw * 0.15f, cb - iw * 0.01f);
        c.drawPath(path, paint);

        path.reset();
        final float cr = rect.right;
        final float cb2 = rect.bottom;
        // Mirror of the bottom-left piece against the right edge.
        path.moveTo(cr - iw * 0.15f, cb2 - iw * 0.01f);
        path.lineTo(cr - iw * 0.485f, cb2 - iw * 0.01f);
        path.lineTo(cr - iw * 0.485f, cb2 - iw * 0.325f);
        path.quadTo(cr - iw * 0.445f, cb2 - iw * 0.335f, cr - iw * 0.435f, cb2 - iw * 0.37f);
        path.lineTo(cr - iw * 0.01f, cb2 - iw * 0.37f);
        path.lineTo(cr - iw * 0.01f, cb2 - iw * 0.15f);
        path.quadTo(cr - iw * 0.03f, cb2 - iw * 0.03f, cr - iw * 0.15f, cb2 - iw * 0.01f);
        c.drawPath(path, paint);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF r = strokeRect;
        float cx = r.centerX();
        float cy = r.centerY();
        // The gradient runs straight down from the centre for 0.45 of innerWidth; the zero factor
        // keeps its start exactly at the centre.
        float shaderStart = cy - innerWidth * 0.0f;
        float shaderEnd = cy + innerWidth * 0.45f;
        setLinearShader(cx, shaderStart, cx, shaderEnd, 0.0f, 1.0f);
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(shader);

        // Rounded background plate
        Path path = this.path;
        path.reset();
        // The plate starts on the left edge at the depth where the top corner pieces end and runs
        // down, right, up and left. Each corner is rounded by a quad whose control point sits 0.03
        // of innerWidth in from both edges, and close rejoins the start.
        path.moveTo(r.left + innerWidth * 0.01f, r.top + innerWidth * 0.61f);
        path.lineTo(r.left + innerWidth * 0.01f, r.bottom - innerWidth * 0.15f);
        path.quadTo(r.left + innerWidth * 0.03f, r.bottom - innerWidth * 0.03f, r.left + innerWidth * 0.15f, r.bottom - innerWidth * 0.01f);
        path.lineTo(r.right - innerWidth * 0.15f, r.bottom - innerWidth * 0.01f);
        path.quadTo(r.right - innerWidth * 0.03f, r.bottom - innerWidth * 0.03f, r.right - innerWidth * 0.01f, r.bottom - innerWidth * 0.15f);
        path.lineTo(r.right - innerWidth * 0.01f, r.top + innerWidth * 0.15f);
        path.quadTo(r.right - innerWidth * 0.03f, r.top + innerWidth * 0.03f, r.right - innerWidth * 0.15f, r.top + innerWidth * 0.01f);
        path.lineTo(r.left + innerWidth * 0.15f, r.top + innerWidth * 0.01f);
        path.quadTo(r.left + innerWidth * 0.03f, r.top + innerWidth * 0.03f, r.left + innerWidth * 0.01f, r.top + innerWidth * 0.15f);
        path.close();
        canvas.drawPath(path, paint);
        // Reset clears the shader, so the corners are filled in a flat colour. Anti-aliasing must
        // be turned back on because reset clears it too. Color.parseColor throws
        // IllegalArgumentException if "#" plus secondaryColor is not a valid colour.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawCorners(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // No style is set here, so the pieces use whatever style the paint already has.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        path.reset();
        RectF rect = strokeRect;
        float centerX = rect.centerX();
        float top = rect.top;
        // Each piece runs along a side from near mid-height to the corner and rounds it with a
        // quad whose control point is the corner itself. It then runs along the edge towards the
        // centre, where arcTo adds a line to an arc on a circle of radius 0.08 innerWidth centred
        // at (centreX, 1.17 × centreY), and close returns to the start.
        path.moveTo(centerX - innerWidth * 0.495f, top + innerWidth * 0.585f);
        path.lineTo(rect.centerX() - innerWidth * 0.495f, rect.top + innerWidth * 0.15f);
        path.quadTo(rect.centerX() - (innerWidth * 0.495f), rect.top, rect.centerX() - (innerWidth * 0.345f), rect.top);
        path.lineTo(rect.centerX() - (innerWidth * 0.0325f), rect.top);
        // Example: centre (100, 100) and innerWidth 200 give bounds (84, 101, 116, 133).
        rectTemp2.set(rect.centerX() - (innerWidth * 0.08f), rect.centerY() * 1.17f - (innerWidth * 0.08f), rect.centerX() + (innerWidth * 0.08f), rect.centerY() * 1.17f + (innerWidth * 0.08f));
        // Angles run clockwise from the positive x-axis with y pointing down, so 245° swept by
        // −40° ends at 205°, an arc on the circle's upper left.
        path.arcTo(rectTemp2, 245.0f, -40.0f);
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(rect.centerX() + innerWidth * 0.495f, rect.top + innerWidth * 0.585f);
        path.lineTo(rect.centerX() + innerWidth * 0.495f, rect.top + innerWidth * 0.15f);
        path.quadTo(rect.centerX() + (innerWidth * 0.495f), rect.top, rect.centerX() + (innerWidth * 0.345f), rect.top);
        path.lineTo(rect.centerX() + (innerWidth * 0.0325f), rect.top);
        rectTemp2.set(rect.centerX() - (innerWidth * 0.08f), rect.centerY() * 1.17f - (innerWidth * 0.08f), rect.centerX() + (innerWidth * 0.08f), rect.centerY() * 1.17f + (innerWidth * 0.08f));
        // 295° to 335° is the mirrored arc on the upper right.
        path.arcTo(rectTemp2, 295.0f, 40.0f);
        path.close();
        canvas.drawPath(path, paint);
        // The bottom pair starts 0.655 of innerWidth below the top, just under the 0.585 where the
        // top pair ends, which leaves a gap between them.
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        path.reset();
        path.moveTo(rect.centerX() + innerWidth * 0.495f, rect.top + innerWidth * 0.655f);
        path.lineTo(rect.centerX() + innerWidth * 0.495f, rect.bottom - innerWidth * 0.15f);
        path.quadTo(rect.centerX() + (innerWidth * 0.495f), rect.bottom, rect.centerX() + (innerWidth * 0.345f), rect.bottom);
        path.lineTo(rect.centerX() + (innerWidth * 0.0325f), rect.bottom);
        rectTemp2.set(rect.centerX() - (innerWidth * 0.08f), rect.centerY() * 1.17f - (innerWidth * 0.08f), rect.centerX() + (innerWidth * 0.08f), rect.centerY() * 1.17f + (innerWidth * 0.08f));
        // 65° back to 25° lies on the circle's lower right; the left piece below uses 115° to
        // 155°, the lower left.
        path.arcTo(rectTemp2, 65.0f, -40.0f);
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(rect.centerX() - innerWidth * 0.495f, rect.top + innerWidth * 0.655f);
        path.lineTo(rect.centerX() - innerWidth * 0.495f, rect.bottom - innerWidth * 0.15f);
        path.quadTo(rect.centerX() - (innerWidth * 0.495f), rect.bottom, rect.centerX() - (innerWidth * 0.345f), rect.bottom);
        path.lineTo(rect.centerX() - (innerWidth * 0.0325f), rect.bottom);
        rectTemp2.set(rect.centerX() - (innerWidth * 0.08f), rect.centerY() * 1.17f - (innerWidth * 0.08f), rect.centerX() + (innerWidth * 0.08f), rect.centerY() * 1.17f + (innerWidth * 0.08f));
        path.arcTo(rectTemp2, 115.0f, 40.0f);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Draws the corners with the paint exactly as the caller left it.
        drawCorners(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing runs first, then drawStyled from the base class.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

}
