/*
 * Draws a scalable icon: every coordinate is the centre of strokeRect or bounds plus or minus a
 * fraction of innerWidth, so the drawing scales with that width. drawContent fills the two shapes
 * built by drawLeftHalf and drawRightHalf, the right one in secondaryColor and the left one
 * through a linear gradient shader. drawOverlay draws the same two halves with whatever paint
 * state is current. drawOutline builds its own contours around baseX and centerY. All methods
 * reuse the inherited paint, path and rectY objects, so each shape starts from a path reset.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.drawing.CanvasUtil;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class ShapeIconView12 extends IconView {
    @Override public final void drawContent(Canvas canvas){
        RectF bounds = strokeRect;
        // The gradient runs from just above and left of the centre to below and right of it; with
        // innerWidth 100 and strokeRect centred at (50, 50) it goes from (48, 35) to (60, 70).
        float startX = bounds.centerX() - innerWidth * 0.02f;
        float startY = bounds.centerY() - innerWidth * 0.15f;
        float endX = bounds.centerX() + innerWidth * 0.1f;
        float endY = bounds.centerY() + innerWidth * 0.2f;
        setLinearShader(startX, startY, endX, endY, 0f, 1f);
        Paint paint = this.paint;
        ColorUtil.setPaintColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.FILL);

        // Right part in the plain colour, left part with the gradient shader.
        drawRightHalf(canvas);
        // The shader is attached only after the right half is drawn, so that half keeps the flat
        // colour set above and only the left half picks up the gradient.
        paint.setShader(shader);
        drawLeftHalf(canvas);
        // Resetting clears the shader, style and colour so later drawing on this paint does not
        // inherit them; anti-aliasing must then be switched back on because reset also clears that
        // flag.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStrokeCap(Paint.Cap.ROUND);
        RectF drawBounds = bounds;
        // baseX and centerY are written here from bounds, not strokeRect, and every coordinate in
        // the rest of this method is measured from them, so they must be set before any path is
        // built.
        this.baseX = drawBounds.centerX();
        this.centerY = drawBounds.centerY();

        ColorUtil.setPaintColor(new StringBuilder("#"), secondaryColor, paint);

        // The first contour is open: straight runs joined by quadTo corners, drawn with whatever
        // style the paint already has, since only the stroke cap was set so far.
        Path path = this.path;
        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.49f, centerY, path, baseX + innerWidth * 0.035f);
        SharedHelpers.lineToMulSub(innerWidth, 0.49f, centerY, path, baseX + innerWidth * 0.31f);
        path.quadTo(baseX + innerWidth * 0.465f, centerY - innerWidth * 0.465f, baseX + innerWidth * 0.49f, centerY - innerWidth * 0.31f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.31f, centerY, path, baseX + innerWidth * 0.49f);
        path.quadTo(baseX + innerWidth * 0.463f, centerY + innerWidth * 0.463f, baseX + innerWidth * 0.31f, centerY + innerWidth * 0.487f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.487f, centerY, path, baseX - innerWidth * 0.31f);
        path.quadTo(baseX - innerWidth * 0.463f, centerY + innerWidth * 0.463f, baseX - innerWidth * 0.495f, centerY + innerWidth * 0.31f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.05f, centerY, path, baseX - innerWidth * 0.495f);
        canvas.drawPath(path, paint);

        // The local style holds FILL and is handed to drawResetAndStyle further down, so the blob
        // at the end is filled as well.
        Paint.Style style = Paint.Style.FILL;
        paint.setStyle(style);
        path.reset();
        // A small closed leaf shape: the second quadTo returns to the x and factor given at the
        // start, so the fill has no open edge.
        DrawHelper.moveToMulSub(innerWidth, 0.144f, centerY, path, baseX - innerWidth * 0.198f);
        path.quadTo(baseX - innerWidth * 0.124f, centerY - innerWidth * 0.145f, baseX - innerWidth * 0.125f, centerY - innerWidth * 0.225f);
        path.quadTo(baseX - innerWidth * 0.2f, centerY - innerWidth * 0.21f, baseX - innerWidth * 0.198f, centerY - innerWidth * 0.144f);
        canvas.drawPath(path, paint);
        // The following short marks are open line segments, so they need STROKE; filled, an open
        // contour of one or two straight segments would cover little or no area.
        paint.setStyle(Paint.Style.STROKE);
        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.155f, centerY, path, baseX + innerWidth * 0.048f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.08f, centerY, path, baseX + 0.048f * innerWidth);
        path.quadTo(baseX + 0.052f * innerWidth, centerY + 0.149f * innerWidth, baseX + 0.115f * innerWidth, centerY + innerWidth * 0.13f);
        canvas.drawPath(path, paint);
        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.08f, centerY, path, baseX - 0.007f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.08f, centerY, path, baseX + innerWidth * 0.117f);
        canvas.drawPath(path, paint);
        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.092f, centerY, path, baseX + 0.173f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.125f, centerY, path, baseX + 0.257f * innerWidth);
        canvas.drawPath(path, paint);
        path.reset();
        DrawHelper.moveToMulSub(innerWidth, 0.092f, centerY, path, baseX + 0.349f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.125f, centerY, path, baseX + 0.257f * innerWidth);
        // From here the colour passed in is tertiaryColor instead of secondaryColor, so the next
        // contour is drawn in the third colour.
        DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), tertiaryColor, paint, path);
        DrawHelper.moveToMulSub(innerWidth, 0.49f, centerY, path, baseX - innerWidth * 0.035f);
        SharedHelpers.lineToMulSub(innerWidth, 0.49f, centerY, path, baseX - innerWidth * 0.31f);
        path.quadTo(baseX - 0.472f * innerWidth, centerY - 0.472f * innerWidth, baseX - innerWidth * 0.495f, centerY - innerWidth * 0.31f);
        SharedHelpers.lineToMulSub(innerWidth, 0.015f, centerY, path, baseX - innerWidth * 0.495f);
        CanvasUtil.drawResetAndStyle(canvas, path, paint, style);
        // A closed-looking wavy outline built only from quadTo calls; the last point returns to
        // the start x and factor, so the fill style set above leaves no gap.
        DrawHelper.moveToMulSub(innerWidth, 0.09f, centerY, path, baseX - 0.325f * innerWidth);
        path.quadTo(baseX - 0.293f * innerWidth, centerY - 0.12f * innerWidth, baseX - 0.26f * innerWidth, centerY - innerWidth * 0.117f);
        path.quadTo(baseX - 0.245f * innerWidth, centerY - 0.117f * innerWidth, baseX - 0.23f * innerWidth, centerY - innerWidth * 0.11f);
        path.quadTo(baseX - 0.2f * innerWidth, centerY - 0.092f * innerWidth, baseX - 0.178f * innerWidth, centerY - innerWidth * 0.108f);
        path.quadTo(baseX - 0.1f * innerWidth, centerY - 0.13f * innerWidth, baseX - 0.075f * innerWidth, centerY - innerWidth * 0.08f);
        path.quadTo(baseX - innerWidth * 0.15f, centerY - 0.01f * innerWidth, baseX - 0.065f * innerWidth, centerY + innerWidth * 0.06f);
        path.quadTo(baseX - 0.097f * innerWidth, centerY + 0.16f * innerWidth, baseX - innerWidth * 0.15f, centerY + innerWidth * 0.153f);
        path.quadTo(baseX - 0.16f * innerWidth, centerY + 0.153f * innerWidth, baseX - 0.18f * innerWidth, centerY + innerWidth * 0.144f);
        path.quadTo(baseX - 0.185f * innerWidth, centerY + 0.14f * innerWidth, baseX - 0.21f * innerWidth, centerY + innerWidth * 0.141f);
        path.quadTo(baseX - 0.22f * innerWidth, centerY + 0.141f * innerWidth, baseX - 0.24f * innerWidth, centerY + innerWidth * 0.15f);
        path.quadTo(baseX - 0.265f * innerWidth, centerY + 0.165f * innerWidth, baseX - 0.289f * innerWidth, centerY + innerWidth * 0.14f);
        path.quadTo(baseX - 0.395f * innerWidth, centerY + 0.01f * innerWidth, baseX - 0.325f * innerWidth, centerY - innerWidth * 0.09f);
        canvas.drawPath(path, paint);
    }

    /**
     * Unlike drawContent, sets no colour, style or shader, so both halves take whatever the paint
     * holds when called; here the left half is drawn before the right.
     */
    @Override public final void drawOverlay(Canvas canvas) {
        drawLeftHalf(canvas);
        drawRightHalf(canvas);
    }

    /**
     * The base class drawing runs first, and drawStyled is called afterwards so its output lands
     * on top.
     */
    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * The canvas argument is not used; only the angle state is set, with the two fixed values
     * passed.
     */
    @Override public void setColorForIP13(Canvas canvas) {
        setAngleState(43, 45);
    }

    /**
     * Builds and draws two filled shapes on the left side of strokeRect, leaving the paint's
     * colour, style and shader untouched so the caller decides how they look.
     */
    public final void drawLeftHalf(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF bounds = strokeRect;
        float startX = bounds.centerX() - innerWidth * 0.1f;
        float startY = bounds.centerY();
        // The outline runs anticlockwise on screen from just left of centre through a chain of
        // quadTo curves that bulge to about 0.51·innerWidth left of centre and 0.25·innerWidth
        // below it.
        DrawHelper.moveToMulSub(innerWidth, 0.085f, startY, path, startX);
        path.quadTo(bounds.centerX() - innerWidth * 0.165f, bounds.centerY() - innerWidth * 0.165f, bounds.centerX() - innerWidth * 0.26f, bounds.centerY() - innerWidth * 0.12f);
        path.quadTo(bounds.centerX() - innerWidth * 0.29f, bounds.centerY() - innerWidth * 0.105f, bounds.centerX() - innerWidth * 0.32f, bounds.centerY() - innerWidth * 0.12f);
        path.quadTo(bounds.centerX() - innerWidth * 0.39f, bounds.centerY() - innerWidth * 0.16f, bounds.centerX() - innerWidth * 0.4615f, bounds.centerY() - innerWidth * 0.085f);
        path.quadTo(
                bounds.centerX() - innerWidth * 0.51f, bounds.centerY() + innerWidth * 0.0f,
                bounds.centerX() - innerWidth * 0.4875f, bounds.centerY() + innerWidth * 0.07f);
        path.quadTo(
                bounds.centerX() - innerWidth * 0.45f, bounds.centerY() + innerWidth * 0.2f,
                bounds.centerX() - innerWidth * 0.38f, bounds.centerY() + innerWidth * 0.2425f);
        path.quadTo(
                bounds.centerX() - innerWidth * 0.36f, bounds.centerY() + innerWidth * 0.25f,
                bounds.centerX() - innerWidth * 0.33f, bounds.centerY() + innerWidth * 0.2375f);
        path.quadTo(
                bounds.centerX() - innerWidth * 0.275f, bounds.centerY() + innerWidth * 0.21f,
                bounds.centerX() - innerWidth * 0.2325f, bounds.centerY() + innerWidth * 0.2375f);
        path.quadTo(
                bounds.centerX() - innerWidth * 0.2025f, bounds.centerY() + innerWidth * 0.25f,
                bounds.centerX() - innerWidth * 0.1725f, bounds.centerY() + innerWidth * 0.2375f);
        path.quadTo(
                bounds.centerX() - innerWidth * 0.11f, bounds.centerY() + innerWidth * 0.185f,
                bounds.centerX() - innerWidth * 0.0875f, bounds.centerY() + innerWidth * 0.1125f);

        // rectY is a shared oval reused by both halves and overwritten on each use; arcTo starts
        // at 110° and sweeps 130° clockwise, and since forceMoveTo is false it joins the last
        // curve with a straight line.
        rectY.set(bounds.centerX() - innerWidth * 0.1525f, bounds.centerY() - innerWidth * 0.1f, bounds.centerX() + innerWidth * 0.05f, bounds.centerY() + innerWidth * 0.12f);
        path.arcTo(rectY, 110f, 130f);

        Paint paint = this.paint;
        // The returned value minus 0.29·innerWidth is the start x of the second shape, whose later
        // points are measured directly from bounds.centerX().
        float arcOffset = PathHelper.drawAndResetCenterX(canvas, path, paint, bounds) - innerWidth * 0.29f;
        startY = bounds.centerY();
        DrawHelper.moveToMulSub(innerWidth, 0.14f, startY, path, arcOffset);
        path.quadTo(
                bounds.centerX() - innerWidth * 0.29f, bounds.centerY() - innerWidth * 0.23f,
                bounds.centerX() - innerWidth * 0.19f, bounds.centerY() - innerWidth * 0.255f);
        path.quadTo(
                bounds.centerX() - innerWidth * 0.19f, bounds.centerY() - innerWidth * 0.155f,
                bounds.centerX() - innerWidth * 0.29f, bounds.centerY() - innerWidth * 0.14f);
        // close() seals the small three-point cap shape back to its start before it is drawn.
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Builds two shapes on the right side of strokeRect: a stepped outline with rounded corners,
     * then an open zigzag, both drawn with the caller's paint state.
     */
    public final void drawRightHalf(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF bounds = strokeRect;
        float startX = bounds.centerX() + innerWidth * 0.0025f;
        float startY = bounds.centerY();
        // The first outline traces right-angle steps whose x values move between −0.05 and 0.135
        // times innerWidth around the centre, like a cross.
        DrawHelper.moveToMulSub(innerWidth, 0.055f, startY, path, startX);
        SharedHelpers.lineToMulSub(innerWidth, 0.055f, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.05f);
        SharedHelpers.lineToMulSub(innerWidth, 0.11f, bounds.centerY(), path, bounds.centerX() - innerWidth * 0.05f);
        SharedHelpers.lineToMulSub(innerWidth, 0.11f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.0025f);
        SharedHelpers.lineToMulSub(innerWidth, 0.1925f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.0025f);
        SharedHelpers.lineToMulSub(innerWidth, 0.1925f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.07f);
        SharedHelpers.lineToMulSub(innerWidth, 0.11f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.07f);
        SharedHelpers.lineToMulSub(innerWidth, 0.11f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.135f);
        SharedHelpers.lineToMulSub(innerWidth, 0.055f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.135f);
        SharedHelpers.lineToMulSub(innerWidth, 0.055f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.07f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.14f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.07f);
        // With innerWidth 100 and centre (50, 50) the oval is (57, 62)–(65, 68.5); starting at
        // 180° and sweeping −90° gives a quarter turn from its left midpoint (57, 65.25) to its
        // bottom midpoint (61, 68.5).
        rectY.set(bounds.centerX() + innerWidth * 0.07f, bounds.centerY() + innerWidth * 0.12f, bounds.centerX() + innerWidth * 0.15f, bounds.centerY() + innerWidth * 0.185f);
        path.arcTo(rectY, 180f, -90f);

        SharedHelpers.lineToMulAdd(innerWidth, 0.185f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.135f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.24f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.135f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.24f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.09f);
        // This second oval spans 0.0025 to 0.14 times innerWidth across; sweeping 90° from 90°
        // goes from its bottom to its left edge, rounding the lower-left corner before close()
        // seals the outline.
        rectY.set(bounds.centerX() + innerWidth * 0.0025f, bounds.centerY() + innerWidth * 0.1f, bounds.centerX() + innerWidth * 0.14f, bounds.centerY() + innerWidth * 0.24f);
        path.arcTo(rectY, 90f, 90f);
        path.close();

        Paint paint = this.paint;
        // The returned value plus 0.1725·innerWidth is the start x of the zigzag that follows.
        float arcStart = PathHelper.drawAndResetCenterX(canvas, path, paint, bounds);
        startY = bounds.centerY();
        DrawHelper.moveToMulSub(innerWidth, 0.11f, startY, path, arcStart + innerWidth * 0.1725f);

        SharedHelpers.lineToMulSub(innerWidth, 0.11f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.2475f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.17f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.335f);
        SharedHelpers.lineToMulSub(innerWidth, 0.11f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.4225f);
        SharedHelpers.lineToMulSub(innerWidth, 0.11f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.495f);
        SharedHelpers.lineToMulAdd(innerWidth, 0.24f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.37f);
        // The zigzag is never closed; when the paint is in FILL style Android fills an open
        // contour as if closed, while in STROKE style it stays an open polyline.
        PathHelper.lineToOffset(innerWidth, 0.24f, bounds.centerY(), path, bounds.centerX() + innerWidth * 0.2975f);
        canvas.drawPath(path, paint);
    }

    /**
     * Context and config go straight to the base class; this subclass keeps no state of its own.
     */
    public ShapeIconView12(Context context, IconConfig config) {
        super(context, config);
    }
}
