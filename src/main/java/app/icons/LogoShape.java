/*
 * Draws a logo as vector paths on an Android Canvas. drawFace fills a row of outlines and a dot,
 * and drawSwoosh fills two curved closed shapes tied to the bottom corners of strokeRect.
 * Coordinates are fixed fractions of innerWidth, offset from strokeRect's center or edges, so the
 * drawing scales with the rectangle. drawOutline, drawContent and drawOverlay each call
 * expandStrokeRect with the same amount, then drawFace, then drawSwoosh; that order matters
 * because drawSwoosh reads innerWidth but never sets it. The passes differ only in paint (solid
 * colors, a horizontal gradient, or the paint as the caller left it), and the shared path and
 * paint are reset and reused for every shape.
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
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

/**
 * Every field used below (paint, path, strokeRect, bounds, innerWidth, spareG, spareH, shader and
 * the color strings) is inherited from IconView, since none is declared here.
 */
public final class LogoShape extends IconView {

    /**
     * Ignores the canvas and only calls setAngleState with the fixed arguments 13 and 225.
     */
    @Override public void setColorForIP13(Canvas canvas) { setAngleState(13, 225); }

    @Override
    public final void onDraw(final Canvas canvas) {
        // The base class's onDraw runs first, then drawStyled with the same canvas.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawOutline(final Canvas canvas) {
        // All three passes use the same negative amount, 2% of the bounds width, e.g. -4 for
        // bounds 200 wide, before drawFace reads strokeRect.
        expandStrokeRect(-bounds.width() * 0.02f);

        Paint paint = this.paint;
        // The builder already holds "#", so secondaryColor is given as bare hex digits, in the
        // same form as tertiaryColor below.
        ColorUtil.appendColor(new StringBuilder("#"), secondaryColor, paint);
        // FILL makes every closed outline paint solid instead of stroked.
        paint.setStyle(Paint.Style.FILL);
        drawFace(canvas);
        // Color.parseColor needs "#" followed by 6 or 8 hex digits and throws
        // IllegalArgumentException otherwise, so tertiaryColor must hold bare hex digits.
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawSwoosh(canvas);
    }


    @Override
    public final void drawContent(final Canvas canvas) {
        expandStrokeRect(-bounds.width() * 0.02f);

        RectF n = strokeRect;
        // The gradient runs horizontally along strokeRect's center line and spans 0.9 innerWidth;
        // with centerX 100 and innerWidth 107 it goes from x 51.85 to 148.15.
        float startX = n.centerX() - innerWidth * 0.45f;
        setLinearShader(startX, n.centerY(), n.centerX() + innerWidth * 0.45f, n.centerY(), 0f, 1f);
        Paint paint = this.paint;
        // The shader is attached only after drawFace, so in this pass only the swoosh gets the
        // gradient.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawFace(canvas);
        paint.setShader(shader);
        drawSwoosh(canvas);
        // Paint.reset clears the shader, color and flags, so the gradient does not stay on the
        // shared paint; anti-aliasing is then turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(final Canvas canvas) {
        // No color, style or shader is set here, so the shapes take whatever state the paint
        // already has.
        expandStrokeRect(-bounds.width() * 0.02f);
        drawFace(canvas);
        drawSwoosh(canvas);
    }

    /**
     * Each outline in the row is drawn with its own drawPath call, and one circle is added near
     * the end. The method first stores innerWidth as 1.07 times strokeRect's height, and
     * drawSwoosh reuses that value. spareG moves to a new horizontal anchor before each outline,
     * while spareH stays fixed for the whole row.
     */
    public final void drawFace(final Canvas canvas) {
        RectF n = strokeRect;
        final Paint paint = this.paint;

        // Example: a strokeRect height of 100 gives innerWidth 107, spareG at centerX - 36.38 and
        // spareH at centerY - 11.77.
        innerWidth = n.height() * 1.07f;
        spareG = n.centerX() - innerWidth * 0.34f;
        spareH = n.centerY() - innerWidth * 0.11f;

        Path path = this.path;
        // The shared path still holds the previous shape, so it is reset before each new outline.
        path.reset();
        DrawHelper.moveToMulAdd(innerWidth, 0.105f, spareH, path, spareG - innerWidth * 0.15f);
        SharedHelpers.lineToMulSub(innerWidth, 0.105f, spareH, path, spareG - innerWidth * 0.15f);
        SharedHelpers.lineToMulSub(innerWidth, 0.105f, spareH, path, spareG - innerWidth * 0.11f);
        SharedHelpers.lineToMulSub(innerWidth, 0.083f, spareH, path, spareG - innerWidth * 0.11f);
        path.quadTo(spareG - innerWidth * 0.03f, spareH - innerWidth * 0.135f, spareG + innerWidth * 0.015f, spareH - innerWidth * 0.083f);
        path.quadTo(spareG + innerWidth * 0.12f, spareH - innerWidth * 0.14f, spareG + innerWidth * 0.153f, spareH - innerWidth * 0.07f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.105f, spareH, path, spareG + innerWidth * 0.153f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.105f, spareH, path, spareG + innerWidth * 0.11f);
        SharedHelpers.lineToMulSub(innerWidth, 0.05f, spareH, path, spareG + innerWidth * 0.11f);
        path.quadTo(spareG + innerWidth * 0.1f, spareH - innerWidth * 0.095f, spareG + innerWidth * 0.022f, spareH - innerWidth * 0.055f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.105f, spareH, path, spareG + innerWidth * 0.022f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.105f, spareH, path, spareG - innerWidth * 0.022f);
        SharedHelpers.lineToMulSub(innerWidth, 0.05f, spareH, path, spareG - innerWidth * 0.022f);
        path.quadTo(spareG - innerWidth * 0.033f, spareH - innerWidth * 0.095f, spareG - innerWidth * 0.107f, spareH - innerWidth * 0.05f);
        PathHelper.lineToMulSub(innerWidth, 0.105f, spareH, path, spareG - innerWidth * 0.107f);

        canvas.drawPath(path, paint);

        // The next anchor is 0.055 innerWidth left of center, e.g. centerX - 5.885 for innerWidth
        // 107.
        spareG = n.centerX() - innerWidth * 0.055f;

        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.105f, spareH, path, spareG - innerWidth * 0.085f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.072f, spareH, path, spareG - innerWidth * 0.085f);
        path.quadTo(spareG - innerWidth * 0.06f, spareH + innerWidth * 0.147f, spareG + innerWidth * 0.052f, spareH + innerWidth * 0.086f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.105f, spareH, path, spareG + innerWidth * 0.052f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.105f, spareH, path, spareG + innerWidth * 0.088f);
        SharedHelpers.lineToMulSub(innerWidth, 0.105f, spareH, path, spareG + innerWidth * 0.088f);
        SharedHelpers.lineToMulSub(innerWidth, 0.105f, spareH, path, spareG + innerWidth * 0.047f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.058f, spareH, path, spareG + innerWidth * 0.047f);
        path.quadTo(spareG - innerWidth * 0.03f, spareH + innerWidth * 0.097f, spareG - innerWidth * 0.044f, spareH + innerWidth * 0.055f);
        PathHelper.lineToMulAdd(innerWidth, 0.105f, spareH, path, spareG - innerWidth * 0.044f);

        canvas.drawPath(path, paint);

        // This anchor is 0.142 innerWidth right of center, e.g. centerX + 15.194 for innerWidth
        // 107.
        spareG = n.centerX() + innerWidth * 0.142f;

        path.reset();
        // This outline uses only line and quadratic segments. Its last quadTo ends at x spareG -
        // 0.071 innerWidth, y spareH + 0.067 innerWidth, the same x and offset passed to the
        // opening move, and the closeAndDraw call below finishes it.
        DrawHelper.moveToMulAdd(innerWidth, 0.067f, spareH, path, spareG - innerWidth * 0.071f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.097f, spareH, path, spareG - innerWidth * 0.071f);
        path.quadTo(spareG - innerWidth * 0.04f, spareH + innerWidth * 0.115f, spareG + innerWidth * 0.02f, spareH + innerWidth * 0.11f);
        path.quadTo(spareG + innerWidth * 0.073f, spareH + innerWidth * 0.105f, spareG + innerWidth * 0.078f, spareH + innerWidth * 0.05f);
        path.quadTo(spareG + innerWidth * 0.078f, spareH - innerWidth * 0.002f, spareG + innerWidth * 0.01f, spareH - innerWidth * 0.018f);
        path.quadTo(spareG - innerWidth * 0.035f, spareH - innerWidth * 0.025f, spareG - innerWidth * 0.03f, spareH - innerWidth * 0.05f);
        path.quadTo(spareG - innerWidth * 0.03f, spareH - innerWidth * 0.085f, spareG + innerWidth * 0.065f, spareH - innerWidth * 0.065f);
        SharedHelpers.lineToMulSub(innerWidth, 0.093f, spareH, path, spareG + innerWidth * 0.065f);
        path.quadTo(spareG + innerWidth * 0.04f, spareH - innerWidth * 0.115f, spareG - innerWidth * 0.02f, spareH - innerWidth * 0.107f);
        path.quadTo(spareG - innerWidth * 0.07f, spareH - innerWidth * 0.095f, spareG - innerWidth * 0.072f, spareH - innerWidth * 0.045f);
        path.quadTo(spareG - innerWidth * 0.075f, spareH + innerWidth * 0.002f, spareG - innerWidth * 0.01f, spareH + innerWidth * 0.018f);
        path.quadTo(spareG + innerWidth * 0.035f, spareH + innerWidth * 0.025f, spareG + innerWidth * 0.03f, spareH + innerWidth * 0.05f);
        path.quadTo(spareG + innerWidth * 0.035f, spareH + innerWidth * 0.09f, spareG - innerWidth * 0.071f, spareH + innerWidth * 0.067f);

        // The next anchor is the value closeAndDraw returns plus 0.295 innerWidth, so that shape's
        // position follows the helper's return value, not centerX directly.
        spareG = DrawHelpers.closeAndDraw(path, canvas, path, paint, n) + innerWidth * 0.295f;

        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.105f, spareH, path, spareG);
        SharedHelpers.lineToMulAdd(innerWidth, 0.105f, spareH, path, spareG);
        SharedHelpers.lineToMulAdd(innerWidth, 0.105f, spareH, path, spareG - innerWidth * 0.043f);
        PathHelper.lineToMulAdd(innerWidth, 0.105f, spareH, path, spareG - innerWidth * 0.043f);
        canvas.drawPath(path, paint);

        path.reset();
        // The dot's radius is half of 0.05 innerWidth, e.g. 2.675 for innerWidth 107. Its center
        // is 0.16 innerWidth above spareH, since smaller y is higher on a Canvas.
        path.addCircle(ColorUtil.scaledOffset(innerWidth, 0.043f, 2f, spareG), spareH - innerWidth * 0.16f, innerWidth * 0.05f / 2f, Path.Direction.CW);
        canvas.drawPath(path, paint);

        // The last anchor is 0.41 innerWidth right of center, e.g. centerX + 43.87 for innerWidth
        // 107.
        spareG = n.centerX() + innerWidth * 0.41f;

        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.095f, spareH, path, spareG + innerWidth * 0.077f);
        path.quadTo(spareG + innerWidth * 0.04f, spareH - innerWidth * 0.115f, spareG - innerWidth * 0.01f, spareH - innerWidth * 0.105f);
        path.quadTo(spareG - innerWidth * 0.072f, spareH - innerWidth * 0.085f, spareG - innerWidth * 0.077f, spareH);
        path.quadTo(spareG - innerWidth * 0.074f, spareH + innerWidth * 0.088f, spareG - innerWidth * 0.01f, spareH + innerWidth * 0.108f);
        path.quadTo(spareG + innerWidth * 0.04f, spareH + innerWidth * 0.118f, spareG + innerWidth * 0.077f, spareH + innerWidth * 0.098f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.06f, spareH, path, spareG + innerWidth * 0.077f);
        path.quadTo(spareG + innerWidth * 0.06f, spareH + innerWidth * 0.08f, spareG + innerWidth * 0.01f, spareH + innerWidth * 0.072f);
        path.quadTo(spareG - innerWidth * 0.034f, spareH + innerWidth * 0.062f, spareG - innerWidth * 0.037f, spareH);
        path.quadTo(spareG - innerWidth * 0.034f, spareH - innerWidth * 0.062f, spareG + innerWidth * 0.01f, spareH - innerWidth * 0.068f);
        path.quadTo(spareG + innerWidth * 0.06f, spareH - innerWidth * 0.075f, spareG + innerWidth * 0.077f, spareH - innerWidth * 0.06f);

        // close adds the segment back to the opening point, which seals the outline if the paint
        // strokes instead of fills.
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Fills two closed shapes placed from strokeRect's bottom, left and right edges rather than
     * its center. innerWidth is read, never set, so drawFace must run earlier in the same pass for
     * the size to match the current strokeRect; each draw pass in this class does so.
     */
    public final void drawSwoosh(final Canvas canvas) {
        RectF n = strokeRect;
        Path path = this.path;
        final Paint paint = this.paint;

        path.reset();
        // The first shape is a band that sweeps from near the right edge toward the left, using
        // control points near centerX. It reaches within 0.038 innerWidth of the left edge and
        // returns to end at right - 0.15 innerWidth, bottom - 0.34 innerWidth.
        DrawHelper.moveToMulSub(innerWidth, 0.34f, n.bottom, path, n.right - innerWidth * 0.15f);
        path.quadTo(n.centerX() - innerWidth * 0.04f, n.bottom - innerWidth * 0.18f, n.left + innerWidth * 0.06f, n.bottom - innerWidth * 0.395f);
        path.quadTo(n.left + innerWidth * 0.03f, n.bottom - innerWidth * 0.405f, n.left + innerWidth * 0.038f, n.bottom - innerWidth * 0.378f);
        path.quadTo(n.centerX() - innerWidth * 0.05f, n.bottom - innerWidth * 0.05f, n.right - innerWidth * 0.13f, n.bottom - innerWidth * 0.308f);
        path.quadTo(n.right - innerWidth * 0.09f, n.bottom - innerWidth * 0.35f, n.right - innerWidth * 0.15f, n.bottom - innerWidth * 0.34f);
        path.close();
        canvas.drawPath(path, paint);

        path.reset();
        // Every quadTo point of the second shape lies between 0.025 and 0.225 innerWidth left of
        // the right edge and between 0.225 and 0.43 innerWidth above the bottom. It is drawn after
        // the band, so it paints over the band where they overlap.
        DrawHelper.moveToMulSub(innerWidth, 0.38f, n.bottom, path, n.right - innerWidth * 0.22f);
        path.quadTo(n.right - innerWidth * 0.15f, n.bottom - innerWidth * 0.43f, n.right - innerWidth * 0.05f, n.bottom - innerWidth * 0.41f);
        path.quadTo(n.right - innerWidth * 0.025f, n.bottom - innerWidth * 0.4f, n.right - innerWidth * 0.032f, n.bottom - innerWidth * 0.36f);
        path.quadTo(n.right - innerWidth * 0.045f, n.bottom - innerWidth * 0.29f, n.right - innerWidth * 0.098f, n.bottom - innerWidth * 0.235f);
        path.quadTo(n.right - innerWidth * 0.12f, n.bottom - innerWidth * 0.225f, n.right - innerWidth * 0.116f, n.bottom - innerWidth * 0.255f);
        path.quadTo(n.right - innerWidth * 0.09f, n.bottom - innerWidth * 0.30f, n.right - innerWidth * 0.085f, n.bottom - innerWidth * 0.34f);
        path.quadTo(n.right - innerWidth * 0.080f, n.bottom - innerWidth * 0.37f, n.right - innerWidth * 0.11f, n.bottom - innerWidth * 0.372f);
        path.quadTo(n.right - innerWidth * 0.15f, n.bottom - innerWidth * 0.375f, n.right - innerWidth * 0.21f, n.bottom - innerWidth * 0.363f);
        path.quadTo(n.right - innerWidth * 0.225f, n.bottom - innerWidth * 0.365f, n.right - innerWidth * 0.22f, n.bottom - innerWidth * 0.38f);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Only forwards context and config to IconView; all drawing state comes from the base class.
     */
    public LogoShape(final Context context, final IconConfig config) { super(context, config); }
}
