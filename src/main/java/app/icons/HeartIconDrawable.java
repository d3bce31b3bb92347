/*
 * Draws a vector glyph onto a Canvas as an IconView subclass, with every point placed relative to
 * the centre of strokeRect and scaled by half of innerWidth. The glyph has three parts: a filled
 * body left of centre, a filled accent that reaches from just left of centre to the right, and a
 * small detail shape that is stroked and then filled with two holes. drawContent, drawOutline and
 * drawOverlay choose the paint for each part, and each of them calls drawBody first. That order
 * matters because drawBody is the only method that sets the shared baseX, centerY and halfWidth.
 * All parts reuse the inherited path and paint fields.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;

public final class HeartIconDrawable extends IconView {

    public HeartIconDrawable(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only passes two fixed values on to the inherited setAngleState.
        setAngleState(32, 90);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The superclass draws first, so everything drawStyled paints lands on top of it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void drawContent(Canvas canvas) {
        // Gradient axis runs from just left of and above centre to right of and below it; with
        // innerWidth 100 and centre (50,50) it goes from (48,35) to (60,70).
        float x1 = strokeRect.centerX() - innerWidth * 0.02f;
        float y1 = strokeRect.centerY() - innerWidth * 0.15f;
        float x2 = strokeRect.centerX() + innerWidth * 0.1f;
        float y2 = strokeRect.centerY() + innerWidth * 0.2f;
        setLinearShader(x1, y1, x2, y2, 0.0f, 1.0f);

        // secondaryColor holds hex digits without the leading '#'; Color.parseColor throws
        // IllegalArgumentException if the joined string is not a valid colour.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStyle(Paint.Style.FILL);
        drawBody(canvas);
        // drawStrokeDetails leaves the paint style as FILL, so the accent drawn next is filled
        // rather than stroked.
        drawStrokeDetails(canvas);

        // The gradient is applied only here, after the body and details have been drawn, so it
        // colours only the accent.
        paint.setShader(shader);
        drawAccent(canvas);

        // Paint.reset also clears anti-aliasing, which is why it is turned back on; the reset
        // keeps the gradient shader from carrying over into later draws that share this paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public void drawOutline(Canvas canvas) {
        // No shader is set in this mode, so all three parts are drawn with flat colours.
        paint.setStyle(Paint.Style.FILL);

        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawBody(canvas);
        drawAccent(canvas);

        // The details use the tertiary colour so they stand out against the body and accent, which
        // share the secondary colour.
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawStrokeDetails(canvas);
    }

    @Override
    public void drawOverlay(Canvas canvas) {
        // Uses whatever colour, shader and style the caller left on the paint; afterwards the
        // style is FILL because drawStrokeDetails leaves it that way.
        drawBody(canvas);
        drawAccent(canvas);
        drawStrokeDetails(canvas);
    }

    /**
     * Depends on baseX, centerY and halfWidth from an earlier drawBody call. The outline lies
     * between baseX-0.30h and baseX-0.07h across, and between centerY+0.075h and centerY+0.45h
     * down. It is first stroked, then filled with two holes cut into it.
     */
    public final void drawStrokeDetails(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 draws a hairline, which stays one pixel wide whatever the canvas
        // scale.
        paint.setStrokeWidth(0f);
        path.reset();
        // With halfWidth 50 and centre (50,50), the contour starts at (42.25, 62.5).
        path.moveTo(baseX - halfWidth * 0.155f, centerY + halfWidth * 0.250f);
        path.lineTo(baseX - halfWidth * 0.135f, centerY + halfWidth * 0.300f);
        path.lineTo(baseX - halfWidth * 0.115f, centerY + halfWidth * 0.280f);
        path.quadTo(baseX - halfWidth * 0.080f, centerY + halfWidth * 0.270f, baseX - halfWidth * 0.0715f, centerY + halfWidth * 0.300f);
        path.quadTo(baseX - halfWidth * 0.085f, centerY + halfWidth * 0.350f, baseX - halfWidth * 0.115f, centerY + halfWidth * 0.380f);
        path.lineTo(baseX - halfWidth * 0.105f, centerY + halfWidth * 0.410f);
        path.quadTo(baseX - halfWidth * 0.090f, centerY + halfWidth * 0.435f, baseX - halfWidth * 0.115f, centerY + halfWidth * 0.450f);
        path.quadTo(baseX - halfWidth * 0.145f, centerY + halfWidth * 0.450f, baseX - halfWidth * 0.150f, centerY + halfWidth * 0.415f);
        path.quadTo(baseX - halfWidth * 0.165f, centerY + halfWidth * 0.445f, baseX - halfWidth * 0.225f, centerY + halfWidth * 0.450f);
        path.quadTo(baseX - halfWidth * 0.300f, centerY + halfWidth * 0.445f, baseX - halfWidth * 0.300f, centerY + halfWidth * 0.350f);
        path.quadTo(baseX - halfWidth * 0.280f, centerY + halfWidth * 0.285f, baseX - halfWidth * 0.220f, centerY + halfWidth * 0.225f);
        path.quadTo(baseX - halfWidth * 0.235f, centerY + halfWidth * 0.200f, baseX - halfWidth * 0.235f, centerY + halfWidth * 0.150f);
        path.quadTo(baseX - halfWidth * 0.235f, centerY + halfWidth * 0.110f, baseX - halfWidth * 0.175f, centerY + halfWidth * 0.085f);
        path.quadTo(baseX - halfWidth * 0.125f, centerY + halfWidth * 0.075f, baseX - halfWidth * 0.095f, centerY + halfWidth * 0.125f);
        path.quadTo(baseX - halfWidth * 0.070f, centerY + halfWidth * 0.175f, baseX - halfWidth * 0.155f, centerY + halfWidth * 0.250f);
        path.close();
        canvas.drawPath(path, paint);

        // The outline contour stays in the path; even-odd fill cuts the small contours out of it.
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        // The first hole is a thin loop that starts and ends at (baseX-0.195h, centerY+0.295h),
        // inside the outline's lower part.
        path.moveTo(baseX - halfWidth * 0.195f, centerY + halfWidth * 0.295f);
        path.lineTo(baseX - halfWidth * 0.175f, centerY + halfWidth * 0.335f);
        path.quadTo(baseX - halfWidth * 0.265f, centerY + halfWidth * 0.400f, baseX - halfWidth * 0.195f, centerY + halfWidth * 0.295f);
        path.close();
        // The second hole is a small loop near the outline's upper part; it returns to its own
        // start point.
        path.moveTo(baseX - halfWidth * 0.170f, centerY + halfWidth * 0.190f);
        path.quadTo(baseX - halfWidth * 0.185f, centerY + halfWidth * 0.140f, baseX - halfWidth * 0.170f, centerY + halfWidth * 0.145f);
        path.quadTo(baseX - halfWidth * 0.135f, centerY + halfWidth * 0.140f, baseX - halfWidth * 0.170f, centerY + halfWidth * 0.190f);
        path.close();
        // Filling the combined path paints the outline's inside except the two holes, because
        // even-odd fill leaves areas covered by two contours empty.
        canvas.drawPath(path, paint);
    }

    /**
     * Sets the shared geometry that drawAccent and drawStrokeDetails read, so it must run first in
     * every drawing mode. With innerWidth 80, halfWidth is 40 and the first point is (cx-21,
     * cy-23). Every x here is baseX minus a fraction, so the body lies fully left of centre,
     * between 0.025h and 0.98h away. Its y values stay within 0.65h above or below centre.
     */
    public final void drawBody(Canvas canvas) {
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
        halfWidth = innerWidth * 0.5f;
        path.reset();
        path.moveTo(baseX - halfWidth * 0.525f, centerY - halfWidth * 0.575f);
        path.lineTo(baseX - halfWidth * 0.725f, centerY - halfWidth * 0.060f);
        path.lineTo(baseX - halfWidth * 0.950f, centerY);
        path.quadTo(baseX - halfWidth * 0.980f, centerY + halfWidth * 0.025f, baseX - halfWidth * 0.950f, centerY + halfWidth * 0.050f);
        path.quadTo(baseX - halfWidth * 0.940f, centerY + halfWidth * 0.055f, baseX - halfWidth * 0.900f, centerY + halfWidth * 0.080f);
        path.quadTo(baseX - halfWidth * 0.850f, centerY + halfWidth * 0.150f, baseX - halfWidth * 0.800f, centerY + halfWidth * 0.150f);
        path.lineTo(baseX - halfWidth * 0.940f, centerY + halfWidth * 0.515f);
        path.quadTo(baseX - halfWidth * 0.960f, centerY + halfWidth * 0.565f, baseX - halfWidth * 0.920f, centerY + halfWidth * 0.585f);
        path.quadTo(baseX - halfWidth * 0.880f, centerY + halfWidth * 0.595f, baseX - halfWidth * 0.860f, centerY + halfWidth * 0.525f);
        path.lineTo(baseX - halfWidth * 0.715f, centerY + halfWidth * 0.135f);
        path.lineTo(baseX - halfWidth * 0.490f, centerY + halfWidth * 0.090f);
        path.lineTo(baseX - halfWidth * 0.615f, centerY + halfWidth * 0.480f);
        path.quadTo(baseX - halfWidth * 0.640f, centerY + halfWidth * 0.530f, baseX - halfWidth * 0.600f, centerY + halfWidth * 0.565f);
        path.quadTo(baseX - halfWidth * 0.550f, centerY + halfWidth * 0.600f, baseX - halfWidth * 0.535f, centerY + halfWidth * 0.625f);
        path.quadTo(baseX - halfWidth * 0.510f, centerY + halfWidth * 0.650f, baseX - halfWidth * 0.490f, centerY + halfWidth * 0.625f);
        path.lineTo(baseX - halfWidth * 0.280f, centerY + halfWidth * 0.040f);
        path.quadTo(baseX - halfWidth * 0.200f, centerY + halfWidth * 0.025f, baseX - halfWidth * 0.175f, centerY - halfWidth * 0.020f);
        path.quadTo(baseX - halfWidth * 0.150f, centerY - halfWidth * 0.080f, baseX - halfWidth * 0.100f, centerY - halfWidth * 0.100f);
        path.quadTo(baseX - halfWidth * 0.055f, centerY - halfWidth * 0.160f, baseX - halfWidth * 0.125f, centerY - halfWidth * 0.170f);
        path.lineTo(baseX - halfWidth * 0.200f, centerY - halfWidth * 0.165f);
        path.lineTo(baseX - halfWidth * 0.035f, centerY - halfWidth * 0.595f);
        path.quadTo(baseX - halfWidth * 0.025f, centerY - halfWidth * 0.650f, baseX - halfWidth * 0.085f, centerY - halfWidth * 0.630f);
        path.lineTo(baseX - halfWidth * 0.185f, centerY - halfWidth * 0.599f);
        path.quadTo(baseX - halfWidth * 0.220f, centerY - halfWidth * 0.595f, baseX - halfWidth * 0.2275f, centerY - halfWidth * 0.550f);
        path.lineTo(baseX - halfWidth * 0.400f, centerY - halfWidth * 0.125f);
        path.lineTo(baseX - halfWidth * 0.625f, centerY - halfWidth * 0.090f);
        path.lineTo(baseX - halfWidth * 0.445f, centerY - halfWidth * 0.550f);
        path.quadTo(baseX - halfWidth * 0.420f, centerY - halfWidth * 0.600f, baseX - halfWidth * 0.465f, centerY - halfWidth * 0.6225f);
        // The final curve ends on the start point; the path is never closed, but a fill treats it
        // as closed.
        path.quadTo(baseX - halfWidth * 0.500f, centerY - halfWidth * 0.620f, baseX - halfWidth * 0.525f, centerY - halfWidth * 0.575f);
        canvas.drawPath(path, paint);
    }

    /**
     * Reads baseX, centerY and halfWidth as the last drawBody call left them. The shape runs from
     * baseX-0.06h to baseX+0.985h across, starting and ending at (baseX+0.275h, centerY-0.515h).
     */
    public final void drawAccent(Canvas canvas) {
        path.reset();
        path.moveTo(baseX + halfWidth * 0.275f, centerY - halfWidth * 0.515f);
        path.lineTo(baseX - halfWidth * 0.050f, centerY + halfWidth * 0.525f);
        path.quadTo(baseX - halfWidth * 0.060f, centerY + halfWidth * 0.565f, baseX - halfWidth * 0.030f, centerY + halfWidth * 0.585f);
        path.quadTo(baseX + halfWidth * 0.015f, centerY + halfWidth * 0.595f, baseX + halfWidth * 0.030f, centerY + halfWidth * 0.535f);
        path.lineTo(baseX + halfWidth * 0.275f, centerY - halfWidth * 0.275f);
        path.lineTo(baseX + halfWidth * 0.245f, centerY + halfWidth * 0.125f);
        path.lineTo(baseX + halfWidth * 0.235f, centerY + halfWidth * 0.375f);
        path.quadTo(baseX + halfWidth * 0.240f, centerY + halfWidth * 0.425f, baseX + halfWidth * 0.285f, centerY + halfWidth * 0.465f);
        path.quadTo(baseX + halfWidth * 0.315f, centerY + halfWidth * 0.485f, baseX + halfWidth * 0.325f, centerY + halfWidth * 0.510f);
        path.quadTo(baseX + halfWidth * 0.350f, centerY + halfWidth * 0.535f, baseX + halfWidth * 0.375f, centerY + halfWidth * 0.510f);
        // The control point sits on centerY, so this curve sweeps up from the lower edge to a
        // point 0.305h above centre.
        path.quadTo(baseX + halfWidth * 0.575f, centerY, baseX + halfWidth * 0.720f, centerY - halfWidth * 0.305f);
        path.lineTo(baseX + halfWidth * 0.570f, centerY + halfWidth * 0.505f);
        path.quadTo(baseX + halfWidth * 0.565f, centerY + halfWidth * 0.550f, baseX + halfWidth * 0.590f, centerY + halfWidth * 0.565f);
        path.quadTo(baseX + halfWidth * 0.625f, centerY + halfWidth * 0.580f, baseX + halfWidth * 0.665f, centerY + halfWidth * 0.625f);
        path.quadTo(baseX + halfWidth * 0.710f, centerY + halfWidth * 0.660f, baseX + halfWidth * 0.720f, centerY + halfWidth * 0.605f);
        path.quadTo(baseX + halfWidth * 0.835f, centerY, baseX + halfWidth * 0.965f, centerY - halfWidth * 0.575f);
        path.quadTo(baseX + halfWidth * 0.985f, centerY - halfWidth * 0.650f, baseX + halfWidth * 0.905f, centerY - halfWidth * 0.625f);
        path.lineTo(baseX + halfWidth * 0.825f, centerY - halfWidth * 0.600f);
        path.quadTo(baseX + halfWidth * 0.775f, centerY - halfWidth * 0.585f, baseX + halfWidth * 0.760f, centerY - halfWidth * 0.550f);
        path.lineTo(baseX + halfWidth * 0.410f, centerY + halfWidth * 0.225f);
        path.quadTo(baseX + halfWidth * 0.495f, centerY - halfWidth * 0.550f, baseX + halfWidth * 0.500f, centerY - halfWidth * 0.575f);
        path.quadTo(baseX + halfWidth * 0.505f, centerY - halfWidth * 0.620f, baseX + halfWidth * 0.450f, centerY - halfWidth * 0.6225f);
        path.lineTo(baseX + halfWidth * 0.350f, centerY - halfWidth * 0.585f);
        path.quadTo(baseX + halfWidth * 0.275f, centerY - halfWidth * 0.560f, baseX + halfWidth * 0.275f, centerY - halfWidth * 0.515f);
        // Closing the contour joins the last curve exactly to the start point, so a STROKE paint
        // in overlay mode draws no gap there.
        path.close();
        canvas.drawPath(path, paint);
    }
}
