/*
 * Draws a pin-like freeform shape with a small dot, in gradient-fill, outline and overlay styles.
 * The shape builder draws the shape at once and sets innerWidth to the width of the rect it is
 * given. Code that runs after it, such as the dot position and radius, therefore uses the new
 * width and not the entry width. The order of calls inside each drawing method decides which width
 * each step sees.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import mathutil.PathRenderer;

/**
 * A custom view drawing an icon built from a single freeform path and a small dot.
 */
public final class PinIcon extends IconView {

    /**
     * Constructs a {@code PinIcon} with the specified context and configuration.
     *
     * @param context the context to associate with this icon view
     * @param config the configuration for the icon view
     */
    public PinIcon(final Context context, final IconConfig config) {
        super(context, config);
    }

    /**
     * Fills the shape with the gradient shader, then strokes an inset copy of it
     * in the secondary color and adds the dot.
     *
     * @param canvas the canvas on which the icon is drawn
     */
    @Override
    public final void drawContent(final Canvas canvas) {
        RectF rect = strokeRect;
        final Paint p = this.paint;

        // A vertical gradient from 0.15 to 0.3 of innerWidth around the centre, using innerWidth
        // as it stands on entry, before the shape builder sets it.
        setLinearShader(
            rect.centerX(),
            rect.centerY() - innerWidth * 0.15f,
            rect.centerX(),
            rect.centerY() + innerWidth * 0.3f,
            0f, 1f
        );
        p.setShader(shader);
        // After this call, innerWidth equals the width of strokeRect.
        drawShape(canvas, rect, rect.centerX(), rect.centerY());
        // Resetting clears the shader and the other settings, so later strokes use a plain color
        // and anti-aliasing has to be turned back on.
        p.reset();
        p.setAntiAlias(true);
        // Insets by 4 percent on each side. Example: width 100 gives tmpRect width 92, which the
        // next shape call stores as innerWidth.
        tmpRect.set(
            rect.left + innerWidth * 0.04f, rect.top + innerWidth * 0.04f,
            rect.right - innerWidth * 0.04f,  rect.bottom - innerWidth * 0.04f
        );
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, p);
        p.setStyle(Paint.Style.STROKE);
        // Android treats stroke width 0 as a one-pixel hairline.
        p.setStrokeWidth(0);
        drawShape(canvas, tmpRect, rect.centerX(), rect.centerY());
        p.setStyle(Paint.Style.FILL);
        Path path = this.path;
        // The path still holds the inset shape. The dot is appended, and under even-odd filling
        // any overlap with the shape stays unpainted.
        path.setFillType(Path.FillType.EVEN_ODD);
        // Uses the new innerWidth. With 92 the dot has radius 1.84 and sits 16.56 right of and
        // 34.96 above the centre.
        path.addCircle(
            rect.centerX() + innerWidth * 0.18f, rect.centerY() - innerWidth * 0.38f,
            innerWidth * 0.02f, Path.Direction.CW
        );
        canvas.drawPath(path, p);
    }

    @Override
    public final void drawOutline(final Canvas canvas) {
        Paint p = this.paint;
        Path path = this.path;
        ColorUtil.applyColor(PaintFactory.styledColorBuilder(p, Paint.Style.FILL, "#"), secondaryColor, p);

        RectF rect = strokeRect;
        // The inset is uneven. Example: strokeWidth 4 on width 100 gives left 8, top 12, right 12,
        // bottom 8, so the stored width becomes 80.
        tmpRect.set(
            rect.left + strokeWidth * 2f,
            rect.top + strokeWidth * 3f,
            rect.right - strokeWidth * 3f,
            rect.bottom - strokeWidth * 2f
        );
        // These centre arguments are worked out with innerWidth before the shape call replaces it.
        drawShape(canvas, tmpRect ,
                  rect.centerX() - innerWidth * 0.03f,
                  rect.centerY() + innerWidth * 0.015f
        );

        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, p);
        // Reset so that only the dot is filled in the tertiary color.
        path.reset();

        path.addCircle(
            rect.centerX() + innerWidth * 0.18f, rect.centerY() - innerWidth * 0.38f,
            innerWidth * 0.02f, Path.Direction.CW
        );
        canvas.drawPath(path, p);

        p.setStyle(Paint.Style.STROKE);
        // A half-stroke inset keeps the arcs' strokes inside strokeRect.
        tmpRect.set(
            rect.left + strokeWidth / 2f, rect.top + strokeWidth / 2f,
            rect.right - strokeWidth / 2f, rect.bottom - strokeWidth / 2f
        );
        // From 355 degrees clockwise to 245 degrees in tertiary. The next arc covers 265 to 335 in
        // secondary, leaving gaps of 245 to 265 and 335 to 355.
        canvas.drawArc(tmpRect, 355f, 250f, false, p);
        ColorUtil.applyColorWithPrefix("#", secondaryColor, p);
        canvas.drawArc(tmpRect, 265f, 70f, false, p);
    }

    @Override
    public final void drawOverlay(final Canvas canvas) {
        Paint p = this.paint;
        p.setStyle(Paint.Style.STROKE);
        // A hairline outline of the full-size shape. The shape call sets innerWidth to the width
        // of strokeRect.
        p.setStrokeWidth(0);

        RectF rect = strokeRect;
        drawShape(canvas, rect,
                  rect.centerX(), rect.centerY()
        );

        p.setStyle(Paint.Style.FILL);
        Path path = this.path;
        // Same even-odd dot fill as in drawContent, with the path still holding the shape.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addCircle(
            rect.centerX() + innerWidth * 0.18f, rect.centerY() - innerWidth * 0.38f,
            innerWidth * 0.02f, Path.Direction.CW
        );
        canvas.drawPath(path, p);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is not used; the two constants are passed straight on.
        setAngleState(35,90);
    }

    /**
     * Builds the shape path sized to the width of {@code rect} around the given point
     * (also storing that width in {@link #innerWidth}) and draws it with the current paint.
     */
    public final void drawShape(final Canvas canvas, final RectF rect, final float baseX, final float centerY) {
        // Only the width of rect is used, so the shape keeps its aspect ratio whatever the height.
        // Its side effect on the innerWidth field is what later dot code relies on.
        final float innerWidth = this.innerWidth = rect.width();
        final Path path = this.path;
        path.reset();

        // Each helper call takes innerWidth, a factor, centerY, the path and an x coordinate, the
        // same fractions-of-width style as the quadTo points.
        PathRenderer.moveToBelow(innerWidth, 0.49f, centerY, path, baseX - innerWidth * 0.05f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.49f, centerY, path, baseX + innerWidth * 0.11f);
        // Example: width 100 around (50, 50) ends this curve at (57, 85).
        path.quadTo(
            baseX + innerWidth * 0.045f, centerY + innerWidth * 0.42f,
            baseX + innerWidth * 0.07f, centerY + innerWidth * 0.35f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.225f, centerY, path, baseX + innerWidth * 0.07f);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.3f, centerY, path, baseX - innerWidth * 0.01f);
        path.quadTo(
            baseX - innerWidth * 0.05f, centerY + innerWidth * 0.345f,
            baseX - innerWidth * 0.07f, centerY + innerWidth * 0.33f
        );
        path.quadTo(
            baseX - innerWidth * 0.14f, centerY + innerWidth * 0.3f,
            baseX - innerWidth * 0.13f, centerY + innerWidth * 0.25f
        );
        path.quadTo(
            baseX - innerWidth * 0.12f, centerY + innerWidth * 0.2f,
            baseX - innerWidth * 0.0475f, centerY + innerWidth * 0.155f
        );
        path.quadTo(
            baseX - innerWidth * 0.07f, centerY + innerWidth * 0.18f,
            baseX - innerWidth * 0.02f, centerY + innerWidth * 0.21f
        );
        path.quadTo(
            baseX - innerWidth * 0.0f, centerY + innerWidth * 0.22f,
            baseX + innerWidth * 0.0175f, centerY + innerWidth * 0.26f
        );
        // The control point and the end point share stemX, so the curve arrives vertically.
        final float stemX = baseX + innerWidth * 0.045f;
        path.quadTo(
            stemX, centerY + innerWidth * 0.22f,
            stemX, centerY + innerWidth * 0.19f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.21f, centerY, path, baseX + innerWidth * 0.075f);
        path.quadTo(
            baseX + innerWidth * 0.09f, centerY + innerWidth * 0.21f,
            baseX + innerWidth * 0.08f, centerY + innerWidth * 0.185f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.08f, centerY, path, baseX + innerWidth * 0.05f);
        // From here the helper calls switch to the Sub variant, and the points lie above centerY.
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.3f, centerY, path, baseX + innerWidth * 0.48f);
        path.quadTo(
            baseX + innerWidth * 0.51f, centerY - innerWidth * 0.35f,
            baseX + innerWidth * 0.485f, centerY - innerWidth * 0.355f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.35f, centerY, path, baseX + innerWidth * 0.36f);
        path.quadTo(
            baseX + innerWidth * 0.33f, centerY - innerWidth * 0.345f,
            baseX + innerWidth * 0.335f, centerY - innerWidth * 0.38f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.46f, centerY, path, baseX + innerWidth * 0.335f);
        path.quadTo(
            baseX + innerWidth * 0.335f, centerY - innerWidth * 0.49f,
            baseX + innerWidth * 0.3f, centerY - innerWidth * 0.48f
        );
        path.quadTo(
            baseX + innerWidth * 0.22f, centerY - innerWidth * 0.465f,
            baseX + innerWidth * 0.1f, centerY - innerWidth * 0.45f
        );
        path.quadTo(
            baseX + innerWidth * 0.0f, centerY - innerWidth * 0.45f,
            baseX - innerWidth * 0.1f, centerY - innerWidth * 0.4f
        );
        path.quadTo(
            baseX - innerWidth * 0.19f, centerY - innerWidth * 0.35f,
            baseX - innerWidth * 0.23f, centerY - innerWidth * 0.29f
        );
        // This curve reaches the leftmost extent, -0.4975 of the width.
        path.quadTo(
            baseX - innerWidth * 0.43f, centerY - innerWidth * 0.3f,
            baseX - innerWidth * 0.4975f, centerY - innerWidth * 0.18f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(innerWidth, 0.125f, centerY, path, baseX - innerWidth * 0.4975f);
        path.quadTo(
            baseX - innerWidth * 0.45f, centerY - innerWidth * 0.14f,
            baseX - innerWidth * 0.365f, centerY - innerWidth * 0.09f
        );
        path.quadTo(
            baseX - innerWidth * 0.49f, centerY + innerWidth * 0.15f,
            baseX - innerWidth * 0.365f, centerY + innerWidth * 0.31f
        );
        path.quadTo(
            baseX - innerWidth * 0.31f, centerY + innerWidth * 0.38f,
            baseX - innerWidth * 0.25f, centerY + innerWidth * 0.415f
        );
        path.quadTo(
            baseX - innerWidth * 0.24f, centerY + innerWidth * 0.44f,
            baseX - innerWidth * 0.22f, centerY + innerWidth * 0.49f
        );
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(innerWidth, 0.49f, centerY, path, baseX - innerWidth * 0.175f);
        path.quadTo(
            baseX - innerWidth * 0.17f, centerY + innerWidth * 0.465f,
            baseX - innerWidth * 0.1325f, centerY + innerWidth * 0.4475f
        );
        path.quadTo(
            baseX - innerWidth * 0.14f, centerY + innerWidth * 0.44f,
            baseX - innerWidth * 0.1325f, centerY + innerWidth * 0.435f
        );
        path.quadTo(
            baseX - innerWidth * 0.09f, centerY + innerWidth * 0.44f,
            baseX - innerWidth * 0.05f, centerY + innerWidth * 0.49f
        );
        // Closes and draws with the paint exactly as the caller left it, whether fill or stroke.
        path.close();
        canvas.drawPath(path, this.paint);
    }
}
