/*
 * Draws a glyph from four filled pieces, building each one in the shared path field and filling it
 * with the shared paint. Every coordinate is the stroke rectangle's center plus a fraction of
 * innerWidth, so the glyph scales with that width. The two pieces left of and around the center
 * trace an outer and an inner elliptical arc. The two to the right are built only from helper
 * point calls at fixed x positions. drawContent, drawOutline and drawOverlay differ only in the
 * paint state they set up and the order in which they call the four piece methods.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class LeafGlyph extends IconView {

    @Override
    public final void drawContent(Canvas canvas) {
        // Passes two points on the vertical line through the center, 0.07 innerWidth above and
        // below it (14 px apart when innerWidth is 100), with 0 and 1 as the last arguments. The
        // shader field is put on the paint next, so the upper and lower pieces drawn right after
        // are filled with it.
        setLinearShader(strokeRect.centerX(), strokeRect.centerY() - innerWidth * 0.07f,
                strokeRect.centerX(), strokeRect.centerY() + innerWidth * 0.07f, 0f, 1f);
        paint.setShader(shader);

        drawUpperPart(canvas);
        drawLowerPart(canvas);

        // reset drops the shader along with all other paint settings, so the left and right pieces
        // get a plain secondaryColor fill. Anti-aliasing is not among the settings reset restores,
        // so it is switched back on explicitly.
        paint.reset();
        paint.setAntiAlias(true);
        ColorUtil.setPaintColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.FILL);

        drawLeftPart(canvas);
        drawRightPart(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        // Color.parseColor needs the stored value with a leading '#' and throws
        // IllegalArgumentException if the result is not a color it can parse. Left and lower
        // pieces take secondaryColor, right and upper pieces take tertiaryColor, so the call order
        // decides which piece gets which color.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawLeftPart(canvas);
        drawLowerPart(canvas);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawRightPart(canvas);
        drawUpperPart(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Only the shapes are drawn here; the color, style and shader are whatever the paint
        // already carries.
        drawLeftPart(canvas);
        drawRightPart(canvas);
        drawUpperPart(canvas);
        drawLowerPart(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(29, 45);
    }

    public LeafGlyph(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * Starts at x = center − 0.29w, goes out along the larger oval, returns along the smaller one,
     * and close() joins the ends so the fill covers the band between the arcs. With innerWidth 100
     * the larger oval spans x −49.5..−20.5 and y −13.5..13.5 around the center. Its arc starts at
     * 302° and sweeps −250° (counter-clockwise on screen) to 52°. The smaller oval's arc runs from
     * 58° through 245° to 303°.
     */
    public final void drawLeftPart(Canvas canvas) {
        Path path = this.path;
        path.reset();
        DrawHelper.moveToAbove(innerWidth, 0.065f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.29f);
        SharedHelpers.lineToMulSub(innerWidth, 0.11f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.27f);
        tmpRect.set(strokeRect.centerX() - innerWidth * 0.495f, strokeRect.centerY() - innerWidth * 0.135f,
                strokeRect.centerX() - innerWidth * 0.205f, strokeRect.centerY() + innerWidth * 0.135f);
        // arcTo without forceMoveTo adds a straight line from the current point to the arc's
        // start, which is how the helper segment joins the arc.
        path.arcTo(tmpRect, 302f, -250f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.055f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.28f);
        tmpRect.set(strokeRect.centerX() - innerWidth * 0.435f, strokeRect.centerY() - innerWidth * 0.08f,
                strokeRect.centerX() - innerWidth * 0.245f, strokeRect.centerY() + innerWidth * 0.075f);
        path.arcTo(tmpRect, 58f, 245f);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Uses the left piece's outer oval shifted 0.25w right, spanning center −0.255w to +0.045w.
     * Between the two arcs, helper points with factors 0 and 0.065 insert a short bar at x =
     * center − 0.01w and − 0.07w. The inner arc here runs from 72° through 236° to 308°.
     */
    public final void drawRightPart(Canvas canvas) {
        Path path = this.path;
        path.reset();

        DrawHelper.moveToAbove(innerWidth, 0.065f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.04f);
        SharedHelpers.lineToMulSub(innerWidth, 0.11f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.02f);
        tmpRect.set(strokeRect.centerX() - innerWidth * 0.255f, strokeRect.centerY() - innerWidth * 0.135f,
                strokeRect.centerX() + innerWidth * 0.045f, strokeRect.centerY() + innerWidth * 0.135f);
        path.arcTo(tmpRect, 302f, -250f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.01f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.0f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.07f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.065f, strokeRect.centerY(), path, strokeRect.centerX() - innerWidth * 0.07f);
        tmpRect.set(strokeRect.centerX() - innerWidth * 0.195f, strokeRect.centerY() - innerWidth * 0.08f,
                strokeRect.centerX() - innerWidth * 0.005f, strokeRect.centerY() + innerWidth * 0.075f);
        path.arcTo(tmpRect, 72f, 236f);
        path.close();

        canvas.drawPath(path, paint);
    }

    /**
     * Ten points, all with x between center + 0.25w and + 0.495w, stepping between vertical
     * factors of 0.025 and 0.13 innerWidth. There is no close(), but a path drawn with fill style
     * is closed implicitly, so the last point at x = center + 0.25w links back to the first.
     */
    public final void drawLowerPart(Canvas canvas) {
        Path path = this.path;
        path.reset();
        DrawHelper.moveToAbove(innerWidth, 0.13f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.25f);
        SharedHelpers.lineToMulSub(innerWidth, 0.13f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.3f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.025f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.43f);
        SharedHelpers.lineToMulSub(innerWidth, 0.13f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.43f);
        SharedHelpers.lineToMulSub(innerWidth, 0.13f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.495f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.13f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.495f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.13f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.445f);
        SharedHelpers.lineToMulSub(innerWidth, 0.025f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.315f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.13f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.315f);
        PathHelper.lineToBelow(innerWidth, 0.13f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.25f);
        canvas.drawPath(path, paint);
    }

    /**
     * Eight points between x = center and center + 0.22w, stepping between offsets of 0.13 and
     * 0.075 innerWidth. The steps form a notch between 0.08w and 0.14w. Like the lower piece, it
     * relies on the fill to close.
     */
    public final void drawUpperPart(Canvas canvas) {
        Path path = this.path;
        path.reset();

        DrawHelper.moveToAbove(innerWidth, 0.13f, strokeRect.centerY(), path, strokeRect.centerX());
        SharedHelpers.lineToMulSub(innerWidth, 0.13f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.22f);
        SharedHelpers.lineToMulSub(innerWidth, 0.075f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.22f);
        SharedHelpers.lineToMulSub(innerWidth, 0.075f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.14f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.13f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.14f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.13f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.08f);
        SharedHelpers.lineToMulSub(innerWidth, 0.075f, strokeRect.centerY(), path, strokeRect.centerX() + innerWidth * 0.08f);
        PathHelper.lineToAbove(innerWidth, 0.075f, strokeRect.centerY(), path, strokeRect.centerX());
        canvas.drawPath(path, paint);
    }
}
