/*
 * Draws one icon onto a Canvas as a single closed path, scaled from half the width of a bounds
 * rectangle. drawOutline strokes two arcs around strokeRect, then fills the shape inside a smaller
 * inset rectangle. drawContent fills the shape over strokeRect with a horizontal linear shader,
 * and drawOverlay draws it with the paint as it stands. Every pass shares the inherited paint and
 * path, so a style or shader set in one pass stays until it is changed or reset. drawLeaf stores
 * width and centre in fields, and drawContent reads width when it builds its shader.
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

public final class LeafIcon44 extends IconView {
    /**
     * Reused on every outline pass and refilled with set(), so the arcs always follow the current
     * strokeRect.
     */
    private RectF arcBounds = new RectF();
    /**
     * Written by drawLeaf on each call and then read back while the path is built.
     */
    private float centerX;
    /**
     * Holds the inset rectangle that the filled shape uses during the outline pass.
     */
    private RectF innerBounds = new RectF();
    private float radius;
    /**
     * Holds the bounds width from the most recent drawLeaf call; drawContent reads it before its
     * own drawLeaf call updates it.
     */
    private float width;

    public LeafIcon44(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Ignores the canvas and only passes these two fixed values to setAngleState.
        setAngleState(0x1f, 0);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF bounds = this.strokeRect;
        RectF arcBounds = this.arcBounds;
        arcBounds.set(bounds.left, bounds.top, bounds.right, bounds.bottom);

        Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        // Android measures angles clockwise from three o'clock, so this sweep runs from 270
        // through 540. It covers top, right and bottom and ends at the left (180). With useCenter
        // false only the curve is drawn, not a wedge.
        canvas.drawArc(arcBounds, 270f, 270f, false, paint);
        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
        // This arc spans 190 to 260, which leaves two 10-degree gaps: 180 to 190 and 260 to 270.
        canvas.drawArc(arcBounds, 190f, 70f, false, paint);
        ColorUtil.setHexColor("#", secondaryColor, paint);

        RectF innerBounds = this.innerBounds;
        RectF bounds2 = this.strokeRect;
        innerBounds.set(
                PathHelper.insetStart(this.strokeWidth, 5.0f, 2.0f, bounds2.left),
                PathHelper.insetStart(this.strokeWidth, 5.0f, 2.0f, bounds2.top),
                ColorUtil.insetEnd(this.strokeWidth, 5.0f, 2.0f, bounds2.right),
                ColorUtil.insetEnd(this.strokeWidth, 5.0f, 2.0f, bounds2.bottom));
        // drawLeaf paints with this.paint, so the shape is filled. The FILL style also stays on
        // the paint after this method returns.
        paint.setStyle(Paint.Style.FILL);
        drawLeaf(canvas, innerBounds);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF bounds = this.strokeRect;
        float cx = bounds.centerX();
        float cy = bounds.centerY();
        float cx2 = bounds.centerX();
        // The gradient runs horizontally through the vertical centre and spans a fifth of the
        // stored width. For example, width 100 and cx 50 give a shader from x 40 to x 60.
        setLinearShader(cx - width * 0.1f, cy, cx2 + width * 0.1f, bounds.centerY(), 0f, 1f);
        Paint paint = this.paint;
        paint.setShader(shader);
        drawLeaf(canvas, bounds);
        // Paint.reset clears the shader, style and flags back to defaults, so the next line turns
        // anti-aliasing back on. Later passes then start from a plain paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // No paint state is set here, so the result depends on whatever the previous pass left on
        // the shared paint.
        drawLeaf(canvas, strokeRect);
    }

    // Traces the leaf outline relative to the center and half-width of the given bounds.
    public final void drawLeaf(Canvas canvas, RectF bounds) {
        // Only the width sets the scale, and the height is ignored. Every x and y offset below is
        // a multiple of half the width, measured from the centre. For a 200-by-100 rectangle, the
        // radius is 100, so the point at 0.86r lies 86 above the centre. That is well outside the
        // rectangle's 50-pixel half-height.
        width = bounds.width();
        centerX = bounds.centerX();
        // centerY is not declared in this class, so this writes an inherited field.
        centerY = bounds.centerY();
        radius = width * 0.5f;

        Path path = this.path;
        // Clears the previous contour so that repeated calls do not stack shapes in the shared
        // path.
        path.reset();
        float cx = centerX;
        float cy = centerY;
        float r = radius;
        // The helper receives the factor and centerY separately, along with the already computed
        // x. The contour starts at the left, at x = cx - 0.95r.
        DrawHelper.moveToMulAdd(r, 0.56f, cy, path, cx - r * 0.95f);
        SharedHelpers.lineToMulAdd(radius, 0.54f, centerY, path, centerX - radius * 0.875f);
        SharedHelpers.lineToMulAdd(radius, 0.5f, centerY, path, centerX - radius * 0.805f);
        SharedHelpers.lineToMulAdd(radius, 0.38f, centerY, path, centerX - radius * 0.5f);
        SharedHelpers.lineToMulAdd(radius, 0.32f, centerY, path, centerX - radius * 0.415f);
        SharedHelpers.lineToMulAdd(radius, 0.18f, centerY, path, centerX - radius * 0.185f);
        SharedHelpers.lineToMulAdd(radius, 0.17f, centerY, path, centerX - radius * 0.185f);
        SharedHelpers.lineToMulAdd(radius, 0.155f, centerY, path, centerX - radius * 0.15f);
        // From here the points stay just left of centre and climb towards the top. The highest
        // offset is 0.86r above centre, near x = cx - 0.4r.
        path.quadTo(centerX - radius * 0.125f, centerY + radius * 0.15f, centerX - radius * 0.125f, centerY + radius * 0.125f);
        path.quadTo(centerX - radius * 0.125f, centerY + radius * 0.1f, centerX - radius * 0.11f, centerY + radius * 0.07f);
        path.quadTo(centerX - radius * 0.115f, centerY - radius * 0.06f, centerX - radius * 0.1f, centerY - radius * 0.04f);
        SharedHelpers.lineToMulSub(radius, 0.15f, centerY, path, centerX - radius * 0.12f);
        path.quadTo(centerX - radius * 0.135f, centerY - radius * 0.22f, centerX - radius * 0.115f, centerY - radius * 0.255f);
        SharedHelpers.lineToMulSub(radius, 0.35f, centerY, path, centerX - radius * 0.11f);
        path.quadTo(centerX - radius * 0.15f, centerY - radius * 0.45f, centerX - radius * 0.225f, centerY - radius * 0.515f);
        path.quadTo(centerX - radius * 0.25f, centerY - radius * 0.55f, centerX - radius * 0.35f, centerY - radius * 0.7f);
        path.quadTo(centerX - radius * 0.365f, centerY - radius * 0.735f, centerX - radius * 0.435f, centerY - radius * 0.785f);
        path.quadTo(centerX - radius * 0.445f, centerY - radius * 0.8f, centerX - radius * 0.435f, centerY - radius * 0.815f);
        SharedHelpers.lineToMulSub(radius, 0.835f, centerY, path, centerX - radius * 0.425f);
        path.quadTo(centerX - radius * 0.405f, centerY - radius * 0.86f, centerX - radius * 0.385f, centerY - radius * 0.845f);
        path.quadTo(centerX - radius * 0.36f, centerY - radius * 0.835f, centerX - radius * 0.345f, centerY - radius * 0.805f);
        path.quadTo(centerX - radius * 0.36f, centerY - radius * 0.775f, centerX - radius * 0.175f, centerY - radius * 0.575f);
        SharedHelpers.lineToMulSub(radius, 0.5f, centerY, path, centerX - radius * 0.11f);
        path.quadTo(centerX - radius * 0.08f, centerY - radius * 0.44f, centerX - radius * 0.05f, centerY - radius * 0.43f);
        path.quadTo(centerX - radius * 0.08f, centerY - radius * 0.44f, centerX - radius * 0.05f, centerY - radius * 0.43f);
        SharedHelpers.lineToMulSub(radius, 0.4f, centerY, path, centerX - radius * 0.03f);
        path.quadTo(centerX - radius * 0.01f, centerY - radius * 0.37f, centerX + radius * 0.01f, centerY - radius * 0.4f);
        path.quadTo(centerX - radius * 0.01f, centerY - radius * 0.37f, centerX + radius * 0.01f, centerY - radius * 0.4f);
        path.quadTo(centerX + radius * 0.04f, centerY - radius * 0.425f, centerX + radius * 0.01f, centerY - radius * 0.45f);
        path.quadTo(centerX - radius * 0.01f, centerY - radius * 0.475f, centerX + radius * 0.01f, centerY - radius * 0.515f);
        // The outline then crosses to the right half and works outwards, with a small hooked bulge
        // between roughly 0.6r and 0.7r right of centre.
        path.quadTo(centerX + radius * 0.04f, centerY - radius * 0.505f, centerX + radius * 0.1f, centerY - radius * 0.56f);
        path.quadTo(centerX + radius * 0.2f, centerY - radius * 0.575f, centerX + radius * 0.22f, centerY - radius * 0.5f);
        SharedHelpers.lineToMulSub(radius, 0.45f, centerY, path, centerX + radius * 0.22f);
        path.quadTo(centerX + radius * 0.21f, centerY - radius * 0.425f, centerX + radius * 0.18f, centerY - radius * 0.41f);
        path.quadTo(centerX + radius * 0.15f, centerY - radius * 0.41f, centerX + radius * 0.125f, centerY - radius * 0.38f);
        path.quadTo(centerX + radius * 0.115f, centerY - radius * 0.34f, centerX + radius * 0.15f, centerY - radius * 0.37f);
        path.quadTo(centerX + radius * 0.205f, centerY - radius * 0.415f, centerX + radius * 0.265f, centerY - radius * 0.4f);
        SharedHelpers.lineToMulSub(radius, 0.41f, centerY, path, centerX + radius * 0.35f);
        path.quadTo(centerX + radius * 0.445f, centerY - radius * 0.455f, centerX + radius * 0.505f, centerY - radius * 0.47f);
        path.quadTo(centerX + radius * 0.55f, centerY - radius * 0.46f, centerX + radius * 0.6f, centerY - radius * 0.49f);
        SharedHelpers.lineToMulSub(radius, 0.505f, centerY, path, centerX + radius * 0.66f);
        path.quadTo(centerX + radius * 0.685f, centerY - radius * 0.51f, centerX + radius * 0.695f, centerY - radius * 0.49f);
        path.quadTo(centerX + radius * 0.705f, centerY - radius * 0.455f, centerX + radius * 0.675f, centerY - radius * 0.45f);
        path.quadTo(centerX + radius * 0.66f, centerY - radius * 0.44f, centerX + radius * 0.64f, centerY - radius * 0.44f);
        path.quadTo(centerX + radius * 0.62f, centerY - radius * 0.45f, centerX + radius * 0.6f, centerY - radius * 0.42f);
        SharedHelpers.lineToMulSub(radius, 0.4f, centerY, path, centerX + radius * 0.55f);
        path.quadTo(centerX + radius * 0.5f, centerY - radius * 0.41f, centerX + radius * 0.4f, centerY - radius * 0.35f);
        path.quadTo(centerX + radius * 0.35f, centerY - radius * 0.32f, centerX + radius * 0.295f, centerY - radius * 0.315f);
        path.quadTo(centerX + radius * 0.165f, centerY - radius * 0.28f, centerX + radius * 0.16f, centerY - radius * 0.195f);
        path.quadTo(centerX + radius * 0.08f, centerY - radius * 0.06f, centerX + radius * 0.16f, centerY - radius * 0.02f);
        path.quadTo(centerX + radius * 0.2f, centerY + radius * 0.02f, centerX + radius * 0.2f, centerY + radius * 0.07f);
        path.quadTo(centerX + radius * 0.3f, centerY + radius * 0.1f, centerX + radius * 0.375f, centerY + radius * 0.175f);
        path.quadTo(centerX + radius * 0.45f, centerY + radius * 0.26f, centerX + radius * 0.525f, centerY + radius * 0.265f);
        // The far-right extent is reached here, with points at 0.97 to 0.99r right of centre.
        path.quadTo(centerX + radius * 0.605f, centerY + radius * 0.28f, centerX + radius * 0.75f, centerY + radius * 0.355f);
        path.quadTo(centerX + radius * 0.825f, centerY + radius * 0.43f, centerX + radius * 0.94f, centerY + radius * 0.425f);
        path.quadTo(centerX + radius * 0.98f, centerY + radius * 0.435f, centerX + radius * 0.99f, centerY + radius * 0.475f);
        path.quadTo(centerX + radius * 0.99f, centerY + radius * 0.5f, centerX + radius * 0.97f, centerY + radius * 0.5f);
        path.quadTo(centerX + radius * 0.925f, centerY + radius * 0.4875f, centerX + radius * 0.825f, centerY + radius * 0.49f);
        path.quadTo(centerX + radius * 0.8f, centerY + radius * 0.45f, centerX + radius * 0.625f, centerY + radius * 0.41f);
        // These points return leftwards along the lower edge, at offsets between 0.24r and 0.625r
        // below centre.
        SharedHelpers.lineToMulAdd(radius, 0.33f, centerY, path, centerX + radius * 0.375f);
        SharedHelpers.lineToMulAdd(radius, 0.26f, centerY, path, centerX + radius * 0.2f);
        SharedHelpers.lineToMulAdd(radius, 0.24f, centerY, path, centerX + radius * 0.03f);
        SharedHelpers.lineToMulAdd(radius, 0.35f, centerY, path, centerX - radius * 0.16f);
        path.quadTo(centerX - radius * 0.315f, centerY + radius * 0.4f, centerX - radius * 0.35f, centerY + radius * 0.45f);
        path.quadTo(centerX - radius * 0.375f, centerY + radius * 0.485f, centerX - radius * 0.55f, centerY + radius * 0.51f);
        path.quadTo(centerX - radius * 0.5f, centerY + radius * 0.515f, centerX - radius * 0.725f, centerY + radius * 0.55f);
        SharedHelpers.lineToMulAdd(radius, 0.625f, centerY, path, centerX - radius * 0.785f);
        SharedHelpers.lineToMulAdd(radius, 0.6225f, centerY, path, centerX - radius * 0.825f);
        path.quadTo(centerX - radius * 0.85f, centerY + radius * 0.585f, centerX - radius * 0.93f, centerY + radius * 0.615f);
        // Its control point at 1.0r is the leftmost value in the whole path. With radius 100 it
        // lands exactly on the bounds' left edge.
        path.quadTo(centerX - radius * 1.0f, centerY + radius * 0.585f, centerX - radius * 0.95f, centerY + radius * 0.56f);
        // close() adds a straight segment from the last point back to the start at x = cx - 0.95r.
        path.close();

        // Drawn with the shared paint, so fill or stroke, colour and shader all come from the
        // calling pass.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Runs before drawStyled, so anything drawStyled paints lands on top of what super.onDraw
        // painted on this canvas.
        super.onDraw(canvas);
        drawStyled(canvas);
    }
}
