/*
 * Draws a fixed vector icon by tracing two compound paths in the inherited path field and filling
 * them with the inherited paint. Every point is a multiple of innerWidth, offset from strokeRect's
 * left edge or center, so the icon scales with innerWidth. buildUpperPath resets the path and
 * traces the upper contours, two rings and two ellipses. buildLowerPath appends the lower contours
 * and two more ellipses without resetting, and reuses the ellipse radii that buildUpperPath left
 * in halfWidth and spareO, so it must run second. Each draw method fills with the even-odd rule,
 * so nested contours become holes.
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
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import app.ui.pattern.paths.PaintHelper;

/**
 * Keeps no state of its own; every coordinate and scratch value lives in fields inherited from
 * IconView.
 */
public final class CustomIconDrawable extends IconView {

    public CustomIconDrawable(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * The canvas is ignored; this only hands two fixed values to the inherited setAngleState.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(19, 225);
    }

    /**
     * Fills the upper part with the solid secondary color and the lower part with a linear
     * gradient, then resets the paint for the next draw.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectF = strokeRect;
        baseX = rectF.centerX();
        centerY = rectF.centerY();
        halfWidth = innerWidth * 0.5f;
        float x = rectF.centerX();
        float y = rectF.centerY() - innerWidth * 0.020f;
        // The gradient runs straight down, since both ends share centerX; with innerWidth 100 it
        // goes from centerY - 2 to centerY + 31.8, a span of 33.8.
        setLinearShader(x, y, rectF.centerX(), rectF.centerY() + innerWidth * 0.318f, 0.3f, 1f);
        // secondaryColor must be hex digits without a leading '#', because Color.parseColor throws
        // IllegalArgumentException on any other format.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        buildUpperPath();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        // Once a shader is set, Android paints with it instead of the solid color, which then
        // supplies only alpha, so the lower part gets the gradient.
        paint.setShader(shader);
        path.setFillType(Path.FillType.EVEN_ODD);
        // Path.reset keeps the fill type, so the even-odd rule set just above still applies. The
        // reset is needed because buildLowerPath appends; without it the upper contours would be
        // painted again in the gradient.
        path.reset();
        buildLowerPath();
        canvas.drawPath(path, paint);
        // reset clears the shader, color and style set here, and it also clears anti-aliasing, so
        // that is switched back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The color string starts from the builder returned by PaintHelper.withStyle, which is
        // given this paint and the FILL style; secondaryColor is appended and the result parsed.
        paint.setColor(Color.parseColor(PaintHelper.withStyle(paint, Paint.Style.FILL, "#").append(secondaryColor).toString()));
        buildUpperPath();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
        // The lower part gets a solid tertiary color here instead of a gradient; tertiaryColor
        // follows the same no-'#' hex rule.
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        path.setFillType(Path.FillType.EVEN_ODD);
        path.reset();
        buildLowerPath();
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * No color, shader or reset is applied, so the fill uses the paint exactly as it was left.
     * Both parts go into one path, so the even-odd rule counts their contours together and any
     * overlap between them cancels.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        buildUpperPath();
        buildLowerPath();
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    /**
     * drawStyled runs after the base drawing, so this icon paints on top of whatever super.onDraw
     * produced.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Clears the path and appends separate contours; each move starts a new subpath and ends the
     * previous one.
     */
    public final void buildUpperPath() {
        path.reset();
        RectF rectF = strokeRect;

        PathHelper.moveToAbove(innerWidth, 0.23f, rectF.centerY(), path, rectF.left + innerWidth * 0.2f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.07f, rectF.centerY(), path, rectF.left + innerWidth * 0.2f);
        path.cubicTo(
                rectF.left + innerWidth * 0.2f, rectF.centerY() + innerWidth * 0.01f,
                rectF.left + innerWidth * 0.14f, rectF.centerY() + innerWidth * 0.06f,
                rectF.left + innerWidth * 0.01f, rectF.centerY()
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.04f, rectF.centerY(), path, rectF.left + innerWidth * 0.03f);
        path.cubicTo(
                rectF.left + innerWidth * 0.06f, rectF.centerY() - innerWidth * 0.03f,
                rectF.left + innerWidth * 0.13f, rectF.centerY() + innerWidth * 0.02f,
                rectF.left + innerWidth * 0.153f, rectF.centerY() - innerWidth * 0.065f
        );
        // Both control points sit 0.03 innerWidth left of strokeRect.left, which bows the curve
        // outward, while its endpoint stays inside at 0.153 innerWidth.
        path.cubicTo(
                rectF.left - innerWidth * 0.03f, rectF.centerY() + innerWidth * 0.015f,
                rectF.left - innerWidth * 0.03f, rectF.centerY() - innerWidth * 0.30f,
                rectF.left + innerWidth * 0.153f, rectF.centerY() - innerWidth * 0.22f
        );
        DrawHelper.lineToAbove(innerWidth, 0.23f, rectF.centerY(), path, rectF.left + innerWidth * 0.153f);
        PathHelper.moveToAbove(innerWidth, 0.05f, rectF.centerY(), path, rectF.left + innerWidth * 0.23f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.31f, rectF.centerY(), path, rectF.left + innerWidth * 0.23f);
        float x4 = rectF.left + innerWidth * 0.24f;
        float y4 = rectF.centerY() - innerWidth * 0.32f;
        path.quadTo(x4, y4, rectF.left + innerWidth * 0.25f, rectF.centerY() - innerWidth * 0.312f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.295f, rectF.centerY(), path, rectF.left + innerWidth * 0.28f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.065f, rectF.centerY(), path, rectF.left + innerWidth * 0.28f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.05f, rectF.centerY(), path, rectF.left + innerWidth * 0.25f);
        path.quadTo(rectF.left + innerWidth * 0.24f, rectF.centerY() - innerWidth * 0.04f, rectF.left + innerWidth * 0.23f, rectF.centerY() - innerWidth * 0.05f);
        Path.Direction cw = Path.Direction.CW;
        // The two circles share a center, so under even-odd the inner one cuts a hole and leaves a
        // ring; with innerWidth 100 the radii are 9.4 and 5, so the ring is 4.4 thick. Both run
        // clockwise, but even-odd makes the hole regardless of direction.
        path.addCircle(rectF.left + innerWidth * 0.399f, rectF.centerY() - innerWidth * 0.143f, innerWidth * 0.094f, cw);
        path.addCircle(rectF.left + innerWidth * 0.399f, rectF.centerY() - innerWidth * 0.143f, innerWidth * 0.05f, cw);

        PathHelper.moveToAbove(innerWidth, 0.31f, rectF.centerY(), path, rectF.left + innerWidth * 0.52f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.31f, rectF.centerY(), path, rectF.left + innerWidth * 0.565f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.22f, rectF.centerY(), path, rectF.left + innerWidth * 0.565f);
        float x2a = rectF.left + innerWidth * 0.75f;
        float y2a = rectF.centerY() - innerWidth * 0.3f;
        float x2b = rectF.left + innerWidth * 0.75f;
        float y2b = rectF.centerY() + innerWidth * 0.01f;
        path.cubicTo(
                x2a, y2a,
                x2b, y2b,
                rectF.left + innerWidth * 0.565f, rectF.centerY() - innerWidth * 0.07f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.05f, rectF.centerY(), path, rectF.left + innerWidth * 0.565f);
        DrawHelper.lineToAbove(innerWidth, 0.05f, rectF.centerY(), path, rectF.left + innerWidth * 0.52f);
        // This is the same ring shifted right by 0.425 innerWidth (0.824 - 0.399), which is 42.5
        // at innerWidth 100.
        path.addCircle(rectF.left + innerWidth * 0.824f, rectF.centerY() - innerWidth * 0.143f, innerWidth * 0.094f, cw);
        path.addCircle(rectF.left + innerWidth * 0.824f, rectF.centerY() - innerWidth * 0.143f, innerWidth * 0.05f, cw);

        // Ellipse radii stored here are reused by buildLowerPath
        baseX = rectF.left + innerWidth * 0.106f;
        centerY = rectF.centerY() - innerWidth * 0.143f;
        halfWidth = innerWidth * 0.046f;
        spareO = innerWidth * 0.05f;

        // With innerWidth 100 the oval's bounds are 9.2 wide and 10 tall around (baseX, centerY),
        // so it is slightly taller than wide.
        tmpRect.set(
                baseX - halfWidth,
                centerY - spareO,
                baseX + halfWidth,
                centerY + spareO
        );
        // A 360-degree sweep adds a complete oval. close ends that contour so the next one starts
        // on its own.
        path.addArc(tmpRect, 0f, 360f);
        path.close();

        // Only baseX moves, so the second ellipse sits on the same row with the same size.
        baseX = rectF.centerX() + innerWidth * 0.115f;

        tmpRect.set(
                baseX - halfWidth,
                centerY - spareO,
                baseX + halfWidth,
                centerY + spareO
        );
        path.addArc(tmpRect, 0f, 360f);
        path.close();
    }

    /**
     * Appends to the path without resetting it, so callers choose whether the upper part stays.
     * halfWidth and spareO must already hold the radii set by buildUpperPath; otherwise these
     * ellipses take whatever sizes those fields last held.
     */
    public final void buildLowerPath() {
        RectF rectF = strokeRect;

        PathHelper.moveToBelow(innerWidth, 0.318f, rectF.centerY(), path, rectF.left + innerWidth * 0.305f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.058f, rectF.centerY(), path, rectF.left + innerWidth * 0.305f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.058f, rectF.centerY(), path, rectF.left + innerWidth * 0.35f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.07f, rectF.centerY(), path, rectF.left + innerWidth * 0.35f);

        path.cubicTo(
                rectF.left + innerWidth * 0.535f, rectF.centerY(),
                rectF.left + innerWidth * 0.535f, rectF.centerY() + innerWidth * 0.30f,
                rectF.left + innerWidth * 0.35f, rectF.centerY() + innerWidth * 0.23f
        );

        DrawHelper.lineToBelow(innerWidth, 0.318f, rectF.centerY(), path, rectF.left + innerWidth * 0.35f);
        // Starts a separate contour whose points all lie at 0.52 or 0.567 innerWidth, so it forms
        // a narrow shape 0.047 innerWidth wide.
        PathHelper.moveToAbove(innerWidth, 0.02f, rectF.centerY(), path, rectF.left + innerWidth * 0.52f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.24f, rectF.centerY(), path, rectF.left + innerWidth * 0.52f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.24f, rectF.centerY(), path, rectF.left + innerWidth * 0.567f);
        DrawHelper.lineToAbove(innerWidth, 0.02f, rectF.centerY(), path, rectF.left + innerWidth * 0.567f);
        PathHelper.moveToBelow(innerWidth, 0.068f, rectF.centerY(), path, rectF.left + innerWidth * 0.737f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.053f, rectF.centerY(), path, rectF.left + innerWidth * 0.737f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.053f, rectF.centerY(), path, rectF.left + innerWidth * 0.781f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.24f, rectF.centerY(), path, rectF.left + innerWidth * 0.781f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.24f, rectF.centerY(), path, rectF.left + innerWidth * 0.737f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.225f, rectF.centerY(), path, rectF.left + innerWidth * 0.737f);

        path.cubicTo(
                rectF.left + innerWidth * 0.55f, rectF.centerY() + innerWidth * 0.293f,
                rectF.left + innerWidth * 0.55f, rectF.centerY(),
                rectF.left + innerWidth * 0.737f, rectF.centerY() + innerWidth * 0.068f
        );

        // close draws a straight line from the cubic's end back to this contour's starting point,
        // which was set by the moveToBelow call at 0.737 innerWidth.
        path.close();

        // Starts the last traced contour, which is closed after the final cubic.
        PathHelper.moveToBelow(innerWidth, 0.238f, rectF.centerY(), path, rectF.left + innerWidth * 0.877f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.053f, rectF.centerY(), path, rectF.left + innerWidth * 0.803f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.053f, rectF.centerY(), path, rectF.left + innerWidth * 0.85f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.17f, rectF.centerY(), path, rectF.left + innerWidth * 0.9f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.053f, rectF.centerY(), path, rectF.left + innerWidth * 0.95f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.053f, rectF.centerY(), path, rectF.left + innerWidth * 0.995f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.24f, rectF.centerY(), path, rectF.left + innerWidth * 0.925f);

        path.quadTo(
                rectF.left + innerWidth * 0.885f, rectF.centerY() + innerWidth * 0.35f,
                rectF.left + innerWidth * 0.795f, rectF.centerY() + innerWidth * 0.30f
        );

        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.265f, rectF.centerY(), path, rectF.left + innerWidth * 0.815f);

        path.cubicTo(
                rectF.left + innerWidth * 0.830f, rectF.centerY() + innerWidth * 0.275f,
                rectF.left + innerWidth * 0.860f, rectF.centerY() + innerWidth * 0.285f,
                rectF.left + innerWidth * 0.877f, rectF.centerY() + innerWidth * 0.238f
        );

        path.close();

        // Ellipses sized by the radii set in buildUpperPath
        baseX = rectF.centerX() - innerWidth * 0.100f;
        // The lower ellipses sit 0.148 innerWidth below center, while the upper ones sit 0.143
        // above it; they keep the same radii.
        centerY = rectF.centerY() + innerWidth * 0.148f;

        tmpRect.set(
                baseX - halfWidth,
                centerY - spareO,
                baseX + halfWidth,
                centerY + spareO
        );

        // These ovals are the last writes to baseX and centerY, so those fields keep the second
        // lower ellipse's position after this returns.
        path.addArc(tmpRect, 0, 360);
        path.close();

        baseX = rectF.centerX() + innerWidth * 0.188f;
        tmpRect.set(
                baseX - halfWidth,
                centerY - spareO,
                baseX + halfWidth,
                centerY + spareO
        );

        path.addArc(tmpRect, 0, 360);
        path.close();
    }

}
