/*
 * Draws one icon variant from hand-tuned path coordinates, each scaled from the inherited stroke
 * rectangle or inner width so the artwork resizes with the view. drawContent strokes a thin
 * outline centred on strokeRect, fills it with an inner notch cut out, then calls drawBlobIcon
 * inside an inset copy of the rect. drawOverlay calls the same blob routine at almost full size,
 * and drawOutline draws its own strokes and fills from the rect's top-left corner. All of them
 * share the inherited paint, path and tmpRect, so paths are reset before new shapes, and paint
 * style and fill type can be left changed for whatever draws next.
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
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

/**
 * A final IconView subclass that supplies only drawing: shape geometry lives in the literal
 * fractions, and colours come from the inherited secondaryColor and tertiaryColor strings.
 */
public final class ShapeIconView10 extends IconView {
    /**
     * Inset of the last rect handed to drawBlobIcon, a quarter of strokeRect's width from
     * drawContent or one percent from drawOverlay; it is overwritten on each call.
     */
    private float iconInset;

    public ShapeIconView10(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * Runs in three passes on the shared path: a stroked outline, a filled copy with a notch
     * removed, then the blob icon inside a smaller rect. The later passes depend on the paint and
     * path state left by the earlier ones.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = strokeRect;

        // The centre and half-width are stored in inherited fields as well as locals; the path
        // code below reads this.halfWidth back rather than the local.
        this.baseX = rect.centerX();
        float centerY = rect.centerY();
        this.centerY = centerY;

        float halfWidth = innerWidth * 0.5f;
        this.halfWidth = halfWidth;

        float baseX = this.baseX;
        // Both y values are centerY, so the gradient runs horizontally, for example from x=10 to
        // x=64 when baseX is 50 and halfWidth is 40. The shader is attached to the paint only
        // after both outline passes.
        setLinearShader(baseX - halfWidth, centerY, baseX + halfWidth * 0.35f, centerY, 0.45f, 1.0f);

        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        // The outline uses a tenth of the normal stroke, so a strokeWidth of 20 gives a 2-pixel
        // line; drawBlobIcon restores the full width later.
        paint.setStrokeWidth(this.strokeWidth / 10.0f);
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);

        Path path = this.path;
        path.reset();

        // All outline points are multiples of halfWidth around (baseX, centerY). The top arc's
        // control point sits at 1.01 times halfWidth above centre, but the curve's midpoint lands
        // at 0.98 (0.25*0.95 + 0.5*1.01 + 0.25*0.95), so with halfWidth 40 the shape spans about
        // 39.2 above and 39.4 below centre.
        float halfWidth2 = this.halfWidth;
        DrawHelper.moveToOffsetUp(halfWidth2, 0.275f, centerY, path, baseX - (halfWidth2 * 0.695f));
        SharedHelpers.lineToMulAdd(halfWidth2, 0.8f, centerY, path, baseX - (halfWidth2 * 0.75f));
        path.quadTo(baseX - (halfWidth2 * 0.735f), centerY + (halfWidth2 * 0.985f), baseX - (halfWidth2 * 0.5f), centerY + (0.985f * halfWidth2));
        SharedHelpers.lineToMulAdd(halfWidth2, 0.985f, centerY, path, baseX + (halfWidth2 * 0.575f));
        path.quadTo(baseX + (halfWidth2 * 0.735f), centerY + (halfWidth2 * 0.955f), baseX + (halfWidth2 * 0.755f), centerY + (halfWidth2 * 0.8f));
        SharedHelpers.lineToMulSub(halfWidth2, 0.275f, centerY, path, baseX + (halfWidth2 * 0.685f));
        path.quadTo(baseX + (halfWidth2 * 0.65f), centerY - (halfWidth2 * 0.465f), baseX + (halfWidth2 * 0.45f), centerY - (halfWidth2 * 0.495f));
        // The pair of lines at ±0.375 and ±0.45, both at 0.495 above centre, form the step where
        // the narrower top section meets the wider body.
        SharedHelpers.lineToMulSub(halfWidth2, 0.495f, centerY, path, baseX + (halfWidth2 * 0.375f));
        SharedHelpers.lineToMulSub(halfWidth2, 0.65f, centerY, path, baseX + (halfWidth2 * 0.375f));
        path.quadTo(baseX + (halfWidth2 * 0.355f), centerY - (halfWidth2 * 0.875f), baseX + (halfWidth2 * 0.15f), centerY - (halfWidth2 * 0.95f));
        path.quadTo(baseX, centerY - (halfWidth2 * 1.01f), baseX - (halfWidth2 * 0.15f), centerY - (halfWidth2 * 0.95f));
        path.quadTo(baseX - (halfWidth2 * 0.355f), centerY - (halfWidth2 * 0.875f), baseX - (halfWidth2 * 0.375f), centerY - (halfWidth2 * 0.65f));
        SharedHelpers.lineToMulSub(halfWidth2, 0.495f, centerY, path, baseX - (0.375f * halfWidth2));
        SharedHelpers.lineToMulSub(halfWidth2, 0.495f, centerY, path, baseX - (halfWidth2 * 0.45f));
        path.quadTo(baseX - (halfWidth2 * 0.65f), centerY - (halfWidth2 * 0.465f), baseX - (halfWidth2 * 0.695f), centerY - (halfWidth2 * 0.275f));
        path.close();
        canvas.drawPath(path, paint);

        // The inner shape is appended without a reset; EVEN_ODD cuts it out of the outline.
        paint.setStyle(Paint.Style.FILL);
        // The fill type is set on the shared path and is not restored here, so later fills of this
        // path object keep the even-odd rule unless it is changed again.
        path.setFillType(Path.FillType.EVEN_ODD);
        float halfWidth3 = this.halfWidth;
        // The inner contour runs between ±0.215 halfWidth and from 0.495 up to about 0.83 above
        // centre. It is left open, and Android fills close open contours implicitly, so it still
        // bounds the cut-out region.
        DrawHelper.moveToOffsetUp(halfWidth3, 0.495f, centerY, path, baseX + (halfWidth3 * 0.215f));
        SharedHelpers.lineToMulSub(halfWidth3, 0.65f, centerY, path, baseX + (halfWidth3 * 0.215f));
        path.quadTo(baseX + (halfWidth3 * 0.2f), centerY - (halfWidth3 * 0.805f), baseX + (halfWidth3 * 0.07f), centerY - (0.825f * halfWidth3));
        path.quadTo(baseX, centerY - (halfWidth3 * 0.84f), baseX - (0.07f * halfWidth3), centerY - (0.825f * halfWidth3));
        path.quadTo(baseX - (halfWidth3 * 0.2f), centerY - (0.805f * halfWidth3), baseX - (halfWidth3 * 0.215f), centerY - (0.65f * halfWidth3));
        PathHelper.lineToOffsetUp(halfWidth3, 0.495f, centerY, path, baseX - (halfWidth3 * 0.215f));
        canvas.drawPath(path, paint);

        paint.setShader(shader);
        float width = rect.width();
        // For a strokeRect 100 wide the inset is 25, giving a tmpRect 50 wide whose bottom is
        // raised by 12.5. Its top comes from PathHelper.offsetBy applied to the inset.
        float inset = 0.25f * width;
        iconInset = inset;
        tmpRect.set(rect.left + inset, PathHelper.offsetBy(inset, 3.0f, 2.0f, rect.top), rect.right - inset, rect.bottom - inset / 2.0f);
        RectF rect2 = tmpRect;
        // The paint is still in FILL style here, and drawBlobIcon's first two shapes use whatever
        // style it receives, so they are filled in this pass.
        drawBlobIcon(rect2.width(), canvas, rect2);
    }

    /**
     * Draws a separate figure with every coordinate measured from strokeRect's top-left corner in
     * units of innerWidth. It does not set a paint style first, so the opening curves use the
     * style left on the paint.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        StringBuilder builder = new StringBuilder("#");
        String secondaryColor = this.secondaryColor;
        ColorUtil.applyColor(builder, secondaryColor, paint);

        Path path = this.path;
        path.reset();

        RectF rect = strokeRect;
        float left = rect.left;
        float top = rect.top;
        float size = innerWidth;

        // For a size of 100 at the origin, this first stroke starts at (71, 47) and ends at (46,
        // 72) after looping left.
        DrawHelper.moveToOffsetDown(size, 0.47f, top, path, left + (size * 0.71f));
        SharedHelpers.lineToMulAdd(size, 0.2f, top, path, left + (size * 0.7f));
        path.cubicTo(left + (size * 0.7f), top - (size * 0.06f), left + (size * 0.22f), top - (size * 0.06f), left + (size * 0.17f), top + (size * 0.2f));
        SharedHelpers.lineToMulAdd(size, 0.2f, top, path, left + (size * 0.35f));
        path.cubicTo(left + (size * 0.37f), top + (size * 0.11f), left + (size * 0.55f), top + (size * 0.11f), left + (size * 0.53f), top + (size * 0.27f));
        path.cubicTo(left + (size * 0.03f), top + (size * 0.28f), left + (size * 0.07f), top + (size * 0.87f), left + (size * 0.46f), top + (size * 0.72f));
        // The helpers draw the finished curve, then switch the paint to tertiaryColor and clear
        // the path, so the next segment is drawn in the new colour.
        DrawHelper.applyColorAndReset(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, path);

        DrawHelper.moveToOffsetDown(size, 0.7f, top, path, left + (size * 0.5f));
        path.quadTo(left + (size * 0.54f), top + (size * 0.67f), left + (size * 0.56f), top + (size * 0.65f));
        SharedHelpers.lineToMulAdd(size, 0.75f, top, path, left + (size * 0.66f));
        SharedHelpers.lineToMulAdd(size, 0.63f, top, path, left + (size * 0.77f));
        path.quadTo(left + (size * 0.73f), top + (size * 0.6f), left + (size * 0.71f), top + (size * 0.5f));
        canvas.drawPath(path, paint);
        // From here on the paint stays in FILL style, so the following shapes in this method are
        // filled rather than stroked.
        paint.setStyle(Paint.Style.FILL);
        path.reset();

        DrawHelper.moveToOffsetDown(size, 0.41f, top, path, left + (size * 0.52f));
        path.cubicTo(left + (size * 0.59f), top + (size * 0.65f), left + (size * 0.33f), top + (size * 0.65f), left + (size * 0.35f), top + (size * 0.5f));
        path.quadTo(left + (size * 0.36f), top + (size * 0.4f), left + (size * 0.52f), top + (size * 0.41f));
        canvas.drawPath(path, paint);
        path.reset();

        DrawHelper.moveToOffsetDown(size, 0.825f, top, path, left + (size * 0.77f));
        path.quadTo(left + (size * 0.78f), top + (size * 0.8f), left + (size * 0.8f), top + (size * 0.8f));
        // The control point reaches 1.06 times size to the right, but the curve itself peaks near
        // 0.957, so it stays inside the square.
        path.quadTo(left + (size * 1.06f), top + (size * 0.74f), left + (size * 0.89f), top + (size * 0.96f));
        path.quadTo(left + (size * 0.88f), top + (size * 0.97f), left + (size * 0.87f), top + (size * 0.96f));
        path.quadTo(left + (size * 0.92f), top + (size * 0.87f), left + (size * 0.9f), top + (size * 0.83f));
        // The helper chain closes and draws this shape, then switches back to secondaryColor and
        // resets the path before the bottom band.
        DrawHelper.applyColorAndReset(DrawHelper.closeDrawBuilder(path, canvas, path, paint, "#"), secondaryColor, paint, path);

        DrawHelper.moveToOffsetDown(size, 0.83f, top, path, left + (size * 0.07f));
        path.quadTo(left + (size * 0.42f), top + (size * 1.03f), left + (size * 0.78f), top + (size * 0.88f));
        path.cubicTo(left + (size * 0.82f), top + (size * 0.87f), left + (size * 0.82f), top + (size * 0.9f), left + (size * 0.78f), top + (size * 0.91f));
        // With its control point at 1.13, this curve bottoms out near 1.0 times size (at t≈0.48:
        // 0.269*0.88 + 0.499*1.13 + 0.231*0.86), so the band just reaches the foot of the square.
        path.quadTo(left + (size * 0.44f), top + (size * 1.13f), left + (size * 0.06f), top + (size * 0.86f));
        path.cubicTo(left + (size * 0.04f), top + (size * 0.85f), left + (size * 0.04f), top + (size * 0.82f), left + (size * 0.07f), top + (size * 0.83f));

        canvas.drawPath(path, paint);
    }

    /**
     * Redraws only the blob icon, inset by one percent on each side, so a strokeRect 200 wide
     * gives a tmpRect 196 wide.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rect = strokeRect;
        float width = rect.width();
        float inset = 0.01f * width;
        iconInset = inset;
        tmpRect.set(rect.left + inset, rect.top + inset, rect.right - inset, rect.bottom - inset);
        RectF rect2 = tmpRect;
        drawBlobIcon(rect2.width(), canvas, rect2);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing runs first, then drawStyled, so anything drawStyled paints lands on
        // top.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override public void setColorForIP13(Canvas c) { setAngleState(43, 45); }

    /**
     * Draws the blob icon inside rect, scaling every offset by outerDimension, which both callers
     * pass as the rect's width. Points are anchored to the rect's edges, centre or top, so the
     * icon stretches vertically with the rect's height while offsets still scale with its width.
     */
    public final void drawBlobIcon(float outerDimension, Canvas canvas, RectF rect) {
        Paint paint2 = this.paint;
        // The full stroke width is restored here because drawContent may have left it at a tenth.
        paint2.setStrokeWidth(this.strokeWidth);
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint2);

        Path path = this.path;
        path.reset();

        // The first two shapes are drawn in whatever style the paint arrives with; from
        // drawContent that is FILL.
        path.moveTo(rect.right - (outerDimension * 0.15f), rect.bottom - (outerDimension * 0.2f));
        path.quadTo(rect.centerX() - (outerDimension * 0.05f), rect.bottom + (outerDimension * 0.01f), rect.left + (outerDimension * 0.05f), rect.bottom - (outerDimension * 0.26f));
        path.quadTo(rect.left + (outerDimension * 0.02f), rect.bottom - (outerDimension * 0.26f), rect.left + (outerDimension * 0.028f), rect.bottom - (outerDimension * 0.23f));
        path.quadTo(rect.centerX() - (outerDimension * 0.05f), rect.bottom + (outerDimension * 0.16f), rect.right - (outerDimension * 0.13f), rect.bottom - (outerDimension * 0.16f));
        path.quadTo(rect.right - (outerDimension * 0.115f), rect.bottom - (outerDimension * 0.194f), rect.right - (outerDimension * 0.15f), rect.bottom - (outerDimension * 0.2f));
        DrawHelper.closeDrawReset(path, canvas, path, paint2);

        path.moveTo(rect.right - (outerDimension * 0.22f), rect.bottom - (outerDimension * 0.25f));
        path.quadTo(rect.right - (outerDimension * 0.12f), rect.bottom - (outerDimension * 0.29f), rect.right - (outerDimension * 0.05f), rect.bottom - (outerDimension * 0.26f));
        path.quadTo(rect.right - (outerDimension * 0.02f), rect.bottom - (outerDimension * 0.25f), rect.right - (outerDimension * 0.03f), rect.bottom - (outerDimension * 0.21f));
        path.quadTo(rect.right - (outerDimension * 0.04f), rect.bottom - (outerDimension * 0.14f), rect.right - (outerDimension * 0.1f), rect.bottom - (outerDimension * 0.08f));
        path.quadTo(rect.right - (outerDimension * 0.13f), rect.bottom - (outerDimension * 0.07f), rect.right - (outerDimension * 0.13f), rect.bottom - (outerDimension * 0.1f));
        path.quadTo(rect.right - (outerDimension * 0.092f), rect.bottom - (outerDimension * 0.15f), rect.right - (outerDimension * 0.09f), rect.bottom - (outerDimension * 0.19f));
        path.quadTo(rect.right - (outerDimension * 0.085f), rect.bottom - (outerDimension * 0.215f), rect.right - (outerDimension * 0.11f), rect.bottom - (outerDimension * 0.22f));
        path.quadTo(rect.right - (outerDimension * 0.15f), rect.bottom - (outerDimension * 0.23f), rect.right - (outerDimension * 0.21f), rect.bottom - (outerDimension * 0.21f));
        path.quadTo(rect.right - (outerDimension * 0.24f), rect.bottom - (outerDimension * 0.225f), rect.right - (outerDimension * 0.22f), rect.bottom - (outerDimension * 0.25f));
        path.close();
        canvas.drawPath(path, paint2);

        // The body is stroked at full strokeWidth; the same path is then refilled below, after the
        // inner loop is added.
        paint2.setStyle(Paint.Style.STROKE);
        path.reset();
        path.moveTo(rect.right - (outerDimension * 0.31f), rect.bottom - (outerDimension * 0.25f));
        SharedHelpers.lineToMulSub(outerDimension, 0.38f, rect.bottom, path, rect.right - (outerDimension * 0.18f));
        path.quadTo(rect.right - (outerDimension * 0.25f), rect.bottom - (outerDimension * 0.46f), rect.right - (outerDimension * 0.25f), rect.bottom - (outerDimension * 0.48f));
        // The right side runs straight up to 0.15 of outerDimension below the top edge, so its
        // length depends on the rect's height rather than on outerDimension.
        path.lineTo(rect.right - (outerDimension * 0.25f), rect.top + (outerDimension * 0.15f));
        path.quadTo(rect.centerX() + (outerDimension * 0.225f), rect.top + (outerDimension * 0.045f), rect.centerX() + (outerDimension * 0.05f), rect.top + (outerDimension * 0.01f));
        path.quadTo(rect.centerX(), rect.top + (outerDimension * 0.005f), rect.centerX() - (outerDimension * 0.05f), rect.top + (outerDimension * 0.01f));
        path.quadTo(rect.left + (outerDimension * 0.215f), rect.top + (outerDimension * 0.05f), rect.left + (outerDimension * 0.21f), rect.top + (outerDimension * 0.25f));
        path.lineTo(rect.centerX() - (outerDimension * 0.12f), rect.top + (outerDimension * 0.26f));
        path.quadTo(rect.centerX() - (outerDimension * 0.04f), rect.top + (outerDimension * 0.095f), rect.centerX() + (outerDimension * 0.048f), rect.top + (outerDimension * 0.17f));
        path.quadTo(rect.centerX() + (outerDimension * 0.061f), rect.top + (outerDimension * 0.18f), rect.centerX() + (outerDimension * 0.06f), rect.top + (outerDimension * 0.21f));
        // This vertical edge ends at an offset from centerY, which joins the top-anchored upper
        // part of the outline to the lower part.
        path.lineTo(rect.centerX() + (outerDimension * 0.06f), rect.centerY() - (outerDimension * 0.21f));
        path.quadTo(rect.left + (outerDimension * 0.28f), rect.centerY() - (outerDimension * 0.2f), rect.left + (outerDimension * 0.208f), rect.centerY() - (outerDimension * 0.05f));
        path.quadTo(rect.left + (outerDimension * 0.2f), rect.centerY() - (outerDimension * 0.03f), rect.left + (outerDimension * 0.195f), rect.centerY());
        path.quadTo(rect.left + (outerDimension * 0.19f), rect.centerY() + (outerDimension * 0.05f), rect.left + (outerDimension * 0.19f), rect.centerY() + (outerDimension * 0.06f));
        path.quadTo(rect.left + (outerDimension * 0.19f), rect.centerY() + (outerDimension * 0.15f), rect.left + (outerDimension * 0.255f), rect.centerY() + (outerDimension * 0.205f));
        path.quadTo(rect.left + (outerDimension * 0.46f), rect.centerY() + (outerDimension * 0.32f), rect.centerX() + (outerDimension * 0.095f), rect.centerY() + (outerDimension * 0.15f));
        path.close();
        canvas.drawPath(path, paint2);

        paint2.setStyle(Paint.Style.FILL);
        // The inner loop is appended to the stroked outline without a reset; filling both together
        // with the even-odd rule paints the body but leaves this loop hollow. The paint and path
        // are left in FILL style with even-odd fill after this.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.moveTo(rect.centerX() + (outerDimension * 0.065f), rect.centerY() - (outerDimension * 0.11f));
        path.lineTo(rect.centerX() + (outerDimension * 0.065f), rect.centerY() - (outerDimension * 0.01f));
        path.quadTo(rect.centerX() + (outerDimension * 0.055f), rect.centerY() + (outerDimension * 0.095f), rect.centerX() - (outerDimension * 0.03f), rect.centerY() + (outerDimension * 0.1f));
        path.quadTo(rect.centerX() - (outerDimension * 0.045f), rect.centerY() + (outerDimension * 0.101f), rect.centerX() - (outerDimension * 0.06f), rect.centerY() + (outerDimension * 0.095f));
        path.quadTo(rect.centerX() - (outerDimension * 0.12f), rect.centerY() + (outerDimension * 0.07f), rect.centerX() - (outerDimension * 0.1f), rect.centerY() - (outerDimension * 0.015f));
        path.quadTo(rect.centerX() - (outerDimension * 0.08f), rect.centerY() - (outerDimension * 0.1f), rect.centerX() + (outerDimension * 0.065f), rect.centerY() - (outerDimension * 0.11f));
        path.close();
        canvas.drawPath(path, paint2);
    }
}
