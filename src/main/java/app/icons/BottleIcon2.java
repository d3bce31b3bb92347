/*
 * Draws an icon from two filled shapes placed by fractions of innerWidth inside strokeRect: a
 * frame whose left corners are rounded by quadTo curves, and a narrow bar against the right edge.
 * drawContent paints the frame in the flat secondary colour and the bar with a vertical gradient.
 * drawOverlay repeats both shapes with the caller's paint. drawOutline builds a separate
 * two-contour figure in the secondary and tertiary colours. Each shape method starts by resetting
 * the shared path and paints with the shared paint, so these methods run one after another, never
 * interleaved.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class BottleIcon2 extends IconView {

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class drawing happens first and drawStyled second, so anything drawStyled
        // paints lands on top of it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(31, 0);
    }

    @Override
    public final void drawContent(Canvas canvas) {

        // The gradient runs straight up from the bottom edge to 0.10 widths above the centre; with
        // innerWidth 100 and a centre y of 50 it ends at y 40.
        setLinearShader(strokeRect.centerX(), strokeRect.bottom
                , strokeRect.centerX(), strokeRect.centerY() - innerWidth * 0.10f
                , 0, 1);

        // The colour is set while no shader is attached, so the frame drawn next is flat; the
        // shader is attached only afterwards, so only the bar carries the gradient.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawFrame(canvas);
        paint.setShader(shader);
        drawBar(canvas);
        // reset removes the shader and colour before the next drawing pass, and it also clears
        // anti-aliasing, which is why that flag is turned back on straight after.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {

        ColorUtil.applyHexColor(new StringBuilder("#"), secondaryColor, paint);
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.240f, strokeRect.centerY(), path
                , strokeRect.centerX() - innerWidth * 0.5f);
        SharedHelpers.lineToMulSub(innerWidth, 0.200f, strokeRect.centerY(), path
                , strokeRect.centerX() - innerWidth * 0.500f);
        path.quadTo(strokeRect.centerX() - innerWidth * 0.500f, strokeRect.centerY() - innerWidth * 0.260f
                , strokeRect.centerX() - innerWidth * 0.420f, strokeRect.centerY() - innerWidth * 0.260f);
        SharedHelpers.lineToMulSub(innerWidth, 0.260f, strokeRect.centerY()
                , path, strokeRect.centerX() + innerWidth * 0.190f);

        SharedHelpers.lineToMulAdd(innerWidth, 0.300f, strokeRect.centerY()
                , path, strokeRect.centerX() + innerWidth * 0.190f);
        // yOf keeps the same 0.30-width offset passed to the two calls before it, reused below as
        // the y of the closing curve's control point.
        float yOf = innerWidth * 0.300f;
        SharedHelpers.lineToMulAdd(innerWidth
                , 0.300f, strokeRect.centerY(), path
                , strokeRect.centerX() - innerWidth * 0.420f);

        // The control point sits on strokeRect.left, left of the 0.5-width x, so the lower-left
        // corner bows outward before the curve ends at the same x and 0.24 factor as the opening
        // point.
        path.quadTo(strokeRect.left, strokeRect.centerY()
                        + yOf, strokeRect.centerX() - innerWidth * 0.500f
                , strokeRect.centerY() + innerWidth * 0.240f);

        // The nested helpers receive the finished first contour, the tertiary colour and
        // strokeRect; their returned float plus 0.29 widths is the x of the second contour's first
        // point.
        float barX = DrawHelpers.appendColorAndReset(SharedHelpers.drawAndStartColor(canvas, path, paint, "#")
                , tertiaryColor, paint, path, strokeRect) + innerWidth * 0.29f;

        DrawHelper.moveToMulAdd(innerWidth, 0.14f, strokeRect.centerY(), path, barX);
        SharedHelpers.lineToMulSub(innerWidth, 0.10f, strokeRect.centerY(), path
                , strokeRect.centerX() + innerWidth * 0.29f);

        SharedHelpers.lineToMulSub(innerWidth, 0.205f, strokeRect.centerY(), path
                , strokeRect.centerX() + innerWidth * 0.48f);

        SharedHelpers.lineToMulSub(innerWidth, 0.205f, strokeRect.centerY(), path
                , strokeRect.centerX() + innerWidth * 0.50f);

        SharedHelpers.lineToMulAdd(innerWidth, 0.235f, strokeRect.centerY(), path
                , strokeRect.centerX() + innerWidth * 0.50f);

        PathHelper.lineToMulAddClose(innerWidth, 0.235f, strokeRect.centerY(), path
                , strokeRect.centerX() + innerWidth * 0.48f);

        canvas.drawPath(path, paint);

    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // No colour or shader is set here, so both shapes use whatever paint state the caller
        // prepared.
        drawFrame(canvas);
        drawBar(canvas);
    }

    /**
     * Fills one closed contour with straight top, right and bottom edges and two left corners
     * curved through x left + 0.01 widths. Its x arguments span left + 0.01 to left + 0.71 widths,
     * so with innerWidth 100 and left 0 the frame runs from x 1 to 71.
     */
    public final void drawFrame(Canvas canvas) {
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.220f, strokeRect.top, path
                , strokeRect.left + innerWidth * 0.1f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.220f, strokeRect.top
                , path, strokeRect.left + innerWidth * 0.71f);
        SharedHelpers.lineToMulSub(innerWidth, 0.220f, strokeRect.bottom, path
                , strokeRect.left + innerWidth * 0.71f);
        SharedHelpers.lineToMulSub(innerWidth, 0.220f, strokeRect.bottom
                , path, strokeRect.left + innerWidth * 0.1f);
        path.quadTo(strokeRect.left + innerWidth * 0.01f, strokeRect.bottom - innerWidth * 0.220f
                , strokeRect.left + innerWidth * 0.01f, strokeRect.bottom - innerWidth * 0.330f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.330f, strokeRect.top
                , path, strokeRect.left + innerWidth * 0.01f);
        path.quadTo(strokeRect.left + innerWidth * 0.01f, strokeRect.top + innerWidth * 0.220f
                , strokeRect.left + innerWidth * 0.1f, strokeRect.top + innerWidth * 0.220f);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Fills a narrow closed shape whose x arguments run from right - 0.25 to right - 0.01 widths,
     * 75 to 99 with innerWidth 100 and right 100; the two inner points use the 0.390 factor
     * instead of 0.265, so the inner side differs in length from the outer one.
     */
    public final void drawBar(Canvas canvas) {
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.265f, strokeRect.top, path
                , strokeRect.right - innerWidth * 0.01f);
        SharedHelpers.lineToMulSub(innerWidth, 0.265f, strokeRect.bottom, path
                , strokeRect.right - innerWidth * 0.01f);
        SharedHelpers.lineToMulSub(innerWidth, 0.265f, strokeRect.bottom, path
                , strokeRect.right - innerWidth * 0.05f);
        SharedHelpers.lineToMulSub(innerWidth, 0.390f, strokeRect.bottom
                , path, strokeRect.right - innerWidth * 0.25f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.390f, strokeRect.top, path
                , strokeRect.right - innerWidth * 0.25f);
        PathHelper.lineToMulAddClose(innerWidth, 0.265f, strokeRect.top, path
                , strokeRect.right - innerWidth * 0.05f);
        canvas.drawPath(path, paint);
    }

    public BottleIcon2(Context context, IconConfig config) {
        super(context, config);
    }

}
