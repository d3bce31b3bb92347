/*
 * Draws a layered icon on the `Path`, `Paint` and `tmpRect` inherited from `IconView`. The parts
 * are a wavy band below the centre, a group of small body shapes, and a large U-shaped arch with
 * two legs above the centre. `drawContent` fills the band and body in `secondaryColor`, then
 * switches to a horizontal gradient for the large arch. `drawOutline` fills the same parts and
 * strokes the arch in `tertiaryColor`. `drawOverlay` draws every part with whatever paint the
 * caller left. Each routine writes the shared `anchorX`, `anchorY` and `halfWidth` fields and
 * reuses the single path, so a routine's values are only valid until the next routine runs.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import com.google.android.gms.internal.measurement.SharedHelpers;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import mathutil.PathRenderer;

public final class FaceIcon17
        extends IconView {
    /**
     * Scratch anchor point shared by every drawing routine. `drawTopBand`, `drawBody` and
     * `drawOutline` each overwrite it, so after calling another routine the value belongs to that
     * routine.
     */
    private float anchorX;
    private float anchorY;
    /**
     * Inner radius of the most recent arch, always 0.56 of its outer radius. `drawHandle` and
     * `drawOutline` set it and read it straight back when sizing `tmpRect`.
     */
    private float innerRadius;

    @Override
    public final void drawContent(Canvas canvas) {
        RectF r = strokeRect;
        anchorX = r.centerX();
        anchorY = r.centerY();
        // Gradient half-span. With `innerWidth` 100 the shader runs horizontally from `centerX` -
        // 20 to `centerX` + 20, across the large arch.
        halfWidth = innerWidth * 0.2f;
        float shaderCenterX = anchorX;
        float shaderCenterY = anchorY;
        float halfWidth = this.halfWidth;
        setLinearShader(
                shaderCenterX - halfWidth, shaderCenterY,
                shaderCenterX + halfWidth, shaderCenterY,
                0f, 1f
        );
        // Base shapes in the plain color, then the handle with the gradient shader
        Paint paint = this.paint;
        // `drawTopBand` replaces this colour with a "#B3"-prefixed variant and leaves the paint in
        // `STROKE`; `drawBody` switches it back to `FILL`.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawTopBand(canvas);
        drawBody(canvas);
        paint.setShader(shader);

        Path path = this.path;
        // `drawBody` leaves its contours in the path, and this reset keeps them out of the
        // gradient-filled arch.
        path.reset();

        r = strokeRect;
        // Same centre and radius that `drawOutline` uses for the arch outline, so fill and outline
        // line up. With `innerWidth` 100 and centre (50, 50), the arch is centred at (50, 36.2)
        // with radius 21.
        drawHandle(
                r.centerX(),
                r.centerY() - 0.138f * innerWidth,
                0.210f * innerWidth,
                canvas
        );

        // `reset` also drops the shader and style set above, so the next pass starts from a plain
        // anti-aliased paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        paint.setColor(Color.parseColor(PaintStyles.setStyleBuilder(paint, Paint.Style.FILL, "#")
                .append(secondaryColor)
                .toString())
        );

        drawTopBand(canvas);
        drawBody(canvas);
        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
        // Style and width are set only after `drawTopBand` and `drawBody`, because `drawBody`
        // forces `FILL`.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);

        RectF r = strokeRect;
        anchorX = r.centerX();
        anchorY = r.centerY() - 0.138f * innerWidth;
        halfWidth = 0.210f * innerWidth;

        Path path = this.path;
        path.reset();
        // Left leg outline, built from `halfWidth` factors 0.98 and 0.465, with x running from
        // `anchorX` - `halfWidth` to `anchorX` - 0.56·`halfWidth`. No `close` is called, so only
        // three sides are stroked.
        PathHelper.moveToMulSub(halfWidth, 0.98f, anchorY, path, anchorX - halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.465f, anchorY, path, anchorX - halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.465f, anchorY, path, anchorX - halfWidth * 0.56f);
        DrawHelper.lineToMulSub(halfWidth, 0.98f, anchorY, path, anchorX - halfWidth * 0.56f);
        canvas.drawPath(path, paint);

        path.reset();
        // Right leg, mirrored about `anchorX`.
        PathHelper.moveToMulSub(halfWidth, 0.98f, anchorY, path, anchorX + halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.465f, anchorY, path, anchorX + halfWidth);
        SharedHelpers.lineToMulSub(halfWidth, 0.465f, anchorY, path, anchorX + halfWidth * 0.56f);
        DrawHelper.lineToMulSub(halfWidth, 0.98f, anchorY, path, anchorX + halfWidth * 0.56f);
        canvas.drawPath(path, paint);

        RectF tmpRectRef = tmpRect;
        tmpRectRef.set(
                anchorX - halfWidth, anchorY - halfWidth,
                anchorX + halfWidth, anchorY + halfWidth
        );
        path.reset();
        // Outer half-circle from 0° to 180°. On Android's y-down canvas this sweeps through the
        // bottom, so the arch opens upward toward the legs.
        path.addArc(tmpRectRef, 0f, 180f);

        innerRadius = halfWidth * 0.56f;
        tmpRectRef = tmpRect;
        tmpRectRef.set(
                anchorX - innerRadius, anchorY - innerRadius,
                anchorX + innerRadius, anchorY + innerRadius
        );
        // The negative sweep walks the inner circle back from left through the bottom to right.
        // `arcTo` first adds a line from the outer arc's left end, and `close` joins the two right
        // ends, giving a closed U-shaped band 0.44·`halfWidth` thick.
        path.arcTo(tmpRectRef, 180f, -180f);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Reset here because `drawHandle` only appends to the path; `drawTopBand` resets the path
        // on its own. Because the arch is drawn first, the band and body paint over it.
        path.reset();
        RectF r = strokeRect;
        drawHandle(
                r.centerX(),
                r.centerY() - 0.138f * innerWidth,
                0.210f * innerWidth,
                canvas
        );
        drawTopBand(canvas);
        drawBody(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Base drawing runs first so that `drawStyled` paints on top of it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(15, 315);
    }

    /**
     * Fills a band spanning the full width of `strokeRect`, centred 0.305·`innerWidth` below the
     * centre. It then strokes a hairline along the band's wavy upper edge, right side and bottom
     * in plain `secondaryColor`. It leaves the paint in `STROKE` style and the anchor fields set
     * to the band's values.
     */
    public final void drawTopBand(Canvas canvas) {
        RectF r = strokeRect;
        anchorX = r.centerX();
        anchorY = r.centerY() + 0.305f * innerWidth;
        halfWidth = innerWidth * 0.132f;

        Paint paint = this.paint;
        // The colour string starts with "#B3" instead of "#", so the fill differs from the
        // hairline colour. With a six-digit colour, `Color.parseColor` reads the eight digits as
        // alpha followed by RGB.
        StringBuilder b = new StringBuilder("#B3");
        String sc = secondaryColor;
        ColorUtil.applyColor(b, sc, paint);

        Path path = this.path;
        path.reset();

        r = strokeRect;
        PathHelper.moveToMulSub(halfWidth, 0.34f, anchorY, path, r.left);
        SharedHelpers.lineToMulSub(halfWidth, 0.83f, anchorY, path, r.left);
        // With `innerWidth` 100 and `strokeRect` spanning 0 to 100, `halfWidth` is 13.2 and
        // `anchorY` is 80.5. This curve ends at (19.8, 69.28), and the next one bulges up toward a
        // control point at (50, 64.66).
        path.quadTo(
                r.left + halfWidth * 0.5f,
                anchorY - halfWidth * 0.7f,
                r.left + halfWidth * 1.5f,
                anchorY - halfWidth * 0.85f
        );
        path.quadTo(
                anchorX,
                anchorY - 1.2f * halfWidth,
                r.right - 1.5f * halfWidth,
                anchorY - halfWidth * 0.85f
        );
        path.quadTo(
                r.right - 0.5f * halfWidth,
                anchorY - 0.7f * halfWidth,
                r.right,
                anchorY - 0.83f * halfWidth
        );
        DrawHelper.lineToMulSub(halfWidth, 0.34f, anchorY, path, r.right);
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.STROKE);
        // A stroke width of 0 is Android's hairline: one pixel wide whatever the canvas scale.
        paint.setStrokeWidth(0f);
        paint.setColor(Color.parseColor("#" + sc));
        path.reset();

        r = strokeRect;
        PathHelper.moveToMulSub(halfWidth, 0.38f, anchorY, path, r.left);
        path.quadTo(
                r.left + halfWidth * 0.4f,
                anchorY - halfWidth * 0.25f,
                r.left + halfWidth * 1.5f,
                anchorY - halfWidth * 0.6f
        );
        path.quadTo(
                anchorX,
                anchorY - 1.4f * halfWidth,
                r.right - 1.5f * halfWidth,
                anchorY - halfWidth * 0.6f
        );
        path.quadTo(
                r.right - 0.4f * halfWidth,
                anchorY - 0.25f * halfWidth,
                r.right,
                anchorY - 0.38f * halfWidth
        );
        path.lineTo(r.right, anchorY + halfWidth);

        r = strokeRect;
        PathRenderer.lineToBottom(anchorY, halfWidth, path, r.left);
        canvas.drawPath(path, paint);
    }

    /**
     * Appends shapes to the shared path without resetting it, so any contours already there (after
     * `drawTopBand`, its hairline) are filled together with them. The appended shapes are a thin
     * bar, an arched piece with two notches, a disk and a small arch; the nested `drawHandle` call
     * is what actually draws them. A smaller disk is then filled on its own.
     */
    public final void drawBody(Canvas canvas) {
        Paint paint = this.paint;
        // `FILL` is required here because `drawTopBand` leaves the paint in `STROKE`.
        paint.setStyle(Paint.Style.FILL);

        Path path = this.path;
        // Even-odd filling lets overlapping contours cut holes. `Path.reset` keeps the fill type,
        // so every later use of this shared path, including `drawContent`'s large arch, also fills
        // even-odd.
        path.setFillType(Path.FillType.EVEN_ODD);

        RectF r = strokeRect;
        anchorX = r.centerX() - 0.210f * innerWidth;
        anchorY = r.centerY() + 0.323f * innerWidth;
        // With `innerWidth` 100 and centre (50, 50), the bar is centred at (29, 82.3), with
        // `halfWidth` 5.3. It spans 2.65 across and 10.6 down.
        halfWidth = innerWidth * 0.053f;
        float leftGuideX = anchorX;
        float bodyCenterY = anchorY;
        float explicitHalfWidth = halfWidth;
        path.moveTo(leftGuideX - explicitHalfWidth / 4f, bodyCenterY - explicitHalfWidth);
        path.lineTo(leftGuideX - explicitHalfWidth / 4f, bodyCenterY + explicitHalfWidth);
        path.lineTo(leftGuideX + explicitHalfWidth / 4f, bodyCenterY + explicitHalfWidth);
        path.lineTo(leftGuideX + explicitHalfWidth / 4f, bodyCenterY - explicitHalfWidth);
        path.close();

        RectF moonRect = strokeRect;
        // The arched piece is centred 0.1035·`innerWidth` left of centre and shares `anchorY` and
        // `halfWidth` with the bar.
        anchorX = moonRect.centerX() - 0.1035f * innerWidth;
        path.moveTo(
                anchorX - halfWidth * 1.35f,
                anchorY + halfWidth
        );
        SharedHelpers.lineToMulSub(halfWidth, 0.4f, anchorY, path, anchorX - halfWidth * 1.35f);
        path.quadTo(
                anchorX - halfWidth * 1.04f,
                anchorY - halfWidth * 1.26f,
                anchorX - 0.2f * halfWidth,
                anchorY - 0.9f * halfWidth
        );
        path.quadTo(
                anchorX,
                anchorY - 0.7f * halfWidth,
                anchorX + 0.2f * halfWidth,
                anchorY - 0.9f * halfWidth
        );
        path.quadTo(
                anchorX + halfWidth * 1.05f,
                anchorY - halfWidth * 1.25f,
                anchorX + halfWidth * 1.35f,
                anchorY - halfWidth * 0.4f
        );
        path.lineTo(
                anchorX + halfWidth * 1.35f,
                anchorY + halfWidth
        );
        path.lineTo(
                anchorX + halfWidth * 0.9f,
                anchorY + halfWidth
        );
        SharedHelpers.lineToMulSub(halfWidth, 0.25f, anchorY, path, anchorX + halfWidth * 0.9f);
        path.quadTo(
                anchorX + halfWidth * 0.65f,
                anchorY - halfWidth * 0.9f,
                anchorX + halfWidth * 0.22f,
                anchorY - halfWidth * 0.25f
        );
        path.lineTo(
                anchorX + halfWidth * 0.22f,
                anchorY + halfWidth
        );
        path.lineTo(
                anchorX - halfWidth * 0.22f,
                anchorY + halfWidth
        );
        SharedHelpers.lineToMulSub(halfWidth, 0.25f, anchorY, path, anchorX - halfWidth * 0.22f);
        path.quadTo(
                anchorX - halfWidth * 0.65f,
                anchorY - halfWidth * 0.9f,
                anchorX - halfWidth * 0.9f,
                anchorY - halfWidth * 0.25f
        );
        path.lineTo(
                anchorX - halfWidth * 0.9f,
                anchorY + halfWidth
        );
        path.close();

        RectF centerRect = strokeRect;
        anchorX = centerRect.centerX() + 0.038f * innerWidth;
        // Disk of radius `halfWidth`, placed 0.038·`innerWidth` right of centre;
        // `explicitHalfWidth` still equals `halfWidth` at this point.
        path.addCircle(anchorX, anchorY, explicitHalfWidth, Path.Direction.CW);

        RectF fanRect = strokeRect;
        // Small arch of radius `halfWidth`. Its `drawPath` call is where the bar, arched piece and
        // disk reach the canvas, all in the current paint.
        drawHandle(
                fanRect.centerX() + 0.165f * innerWidth,
                anchorY,
                halfWidth,
                canvas
        );

        // Reset after drawing, so the smaller disk is filled alone at the same centre (radius
        // 0.6·`halfWidth`, which is 3.18 for `innerWidth` 100).
        path.reset();
        path.addCircle(
                anchorX,
                anchorY,
                halfWidth * 0.6f,
                Path.Direction.CW
        );
        canvas.drawPath(path, paint);
    }

    /**
     * Appends two leg rectangles and a U-shaped band, then draws the whole path, including
     * anything added before the call. The legs run from `centerY` - 0.98·`radius` down to
     * `centerY` - 0.365·`radius` and are 0.44·`radius` wide at each outer edge. The band starts
     * lower, at `centerY` - 0.13·`radius`. The method overwrites `innerRadius` and `tmpRect`.
     */
    public final void drawHandle(float centerX, float centerY, float radius, Canvas canvas) {
        Path path = this.path;
        float left = centerX - radius;
        float top = centerY - radius * 0.98f;
        path.moveTo(left, top);
        float innerY = centerY - radius * 0.365f;
        path.lineTo(left, innerY);
        float innerX = centerX - radius * 0.56f;
        path.lineTo(innerX, innerY);
        path.lineTo(innerX, top);
        path.close();

        float right = centerX + radius;
        path.moveTo(right, top);
        path.lineTo(right, innerY);
        float innerXRight = centerX + radius * 0.56f;
        path.lineTo(innerXRight, innerY);
        path.lineTo(innerXRight, top);
        path.close();

        tmpRect.set(left, centerY - radius, right, centerY + radius);
        float topArcY = centerY - radius * 0.13f;
        path.moveTo(right, topArcY);
        // `arcTo` joins (`right`, `topArcY`) to the arc start at (`right`, `centerY`), then sweeps
        // through the bottom to (`left`, `centerY`).
        path.arcTo(tmpRect, 0f, 180f);
        path.lineTo(left, topArcY);
        path.lineTo(innerX, topArcY);

        innerRadius = radius * 0.56f;
        RectF tmpRectRef = tmpRect;
        tmpRectRef.set(
                centerX - innerRadius, centerY - innerRadius,
                centerX + innerRadius, centerY + innerRadius
        );
        // Returns along the inner circle in the opposite direction, and `arcTo` supplies the line
        // down from (`innerX`, `topArcY`). For radius 21 at centre (50, 36.2), the outer x range
        // is 29–71, the inner 38.24–61.76, and the band top is at 33.47.
        path.arcTo(tmpRectRef, 180f, -180f);
        path.lineTo(innerXRight, topArcY);
        path.close();
        canvas.drawPath(path, paint);
    }

    public FaceIcon17(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
}
