/*
 * Draws an outlined icon made of a rounded body, an inner looped shape and two small right-hand
 * stroke groups, all placed as fractions of innerWidth from the edges of rectL. The three build
 * methods only append to the shared path and never reset or draw it, so the caller decides how the
 * shapes combine. drawContent resets and draws each shape separately. drawOverlay piles them into
 * one path and fills it with EVEN_ODD. drawOutline measures everything from the centre instead,
 * and it adds an arc laid out in rectY.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;
import mathutil.PathRenderer;

/**
 * 由外轮廓和内部若干笔画路径组成的图标视图。
 */
public final class OutlineIconDrawable extends IconView {

    public OutlineIconDrawable(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(34, 90);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs diagonally from just above-left of the centre to below-right of it.
        setLinearShader(rectL.centerX() - 0.2f * innerWidth, rectL.centerY() - 0.15f * innerWidth, rectL.centerX() + 0.2f * innerWidth, rectL.centerY() + 0.2f * innerWidth, 0, 1);
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        // The body is filled with secondaryColor before the shader is set, so only the inner
        // shapes get the gradient.
        drawBodyOutline(canvas);

        paint.setShader(shader);
        path.reset();
        // Each reset keeps the three appended shapes from merging into one fill.
        buildUpperOutline();
        canvas.drawPath(path, paint);
        path.reset();
        buildRightStrokes();
        canvas.drawPath(path, paint);
        path.reset();
        buildRightTicks();
        PathRenderer.render(canvas, path, paint, true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorUtil.applyColor(new StringBuilder("#"), tertiaryColor, paint);
        // The centre is cached in baseX and centerY, and every coordinate in this method is an
        // offset from it.
        baseX = rectL.centerX();
        centerY = rectL.centerY();
        path.reset();
        PathHelper.moveToAbove(innerWidth, 0.173f, centerY, path, baseX + 0.420f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.173f, centerY, path, baseX - 0.200f * innerWidth);
        path.quadTo(baseX - 0.327f * innerWidth, centerY - 0.130f * innerWidth, baseX - 0.240f * innerWidth, centerY - 0.040f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.305f, centerY, path, baseX + 0.479f * innerWidth);
        canvas.drawPath(path, paint);
        path.reset();
        PathHelper.moveToAbove(innerWidth, 0.173f, centerY, path, baseX + 0.368f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.125f, centerY, path, baseX + 0.102f * innerWidth);
        canvas.drawPath(path, paint);
        path.reset();
        PathHelper.moveToAbove(innerWidth, 0.173f, centerY, path, baseX + 0.167f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.045f, centerY, path, baseX - 0.042f * innerWidth);
        ColorUtil.applyColor(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), secondaryColor, paint);
        halfWidth = 0.45f * innerWidth;
        // With innerWidth 100, halfWidth is 45 and the arc box runs from baseX minus 48.15 to
        // baseX plus 42.75, and from centerY minus 49.95 to centerY plus 40.05. That makes it 90.9
        // by 90, slightly up and left of centre.
        rectY.set(baseX - 1.07f * halfWidth, centerY - 1.11f * halfWidth, baseX + 0.95f * halfWidth, centerY + 0.89f * halfWidth);
        path.reset();
        // Android angles run clockwise from the positive x axis, so the arc goes from 128 to 338
        // degrees. The curves that follow continue from the arc's end.
        path.addArc(rectY, 128, 210);
        path.quadTo(baseX + 0.418f * innerWidth, centerY - 0.180f * innerWidth, baseX + 0.479f * innerWidth, centerY + 0.280f * innerWidth);
        path.quadTo(baseX + 0.475f * innerWidth, centerY + 0.520f * innerWidth, baseX + 0.260f * innerWidth, centerY + 0.497f * innerWidth);
        // Closing joins the last curve back to the arc's starting point at 128 degrees.
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The body is stroked here, while drawContent fills it.
        paint.setStyle(Paint.Style.STROKE);
        drawBodyOutline(canvas);
        paint.setStyle(Paint.Style.FILL);
        // There is no reset here, so the path still holds the body contour left by
        // drawBodyOutline. The three inner shapes are appended after it.
        buildUpperOutline();
        buildRightStrokes();
        buildRightTicks();
        // Under EVEN_ODD, points inside both the body and an inner shape are left unfilled, so the
        // inner shapes show as holes. path.reset() keeps the fill type, so later fills through
        // this path also use EVEN_ODD.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * The contour starts and ends at (left + 0.25, top + 0.33) times innerWidth, so it forms a
     * closed loop without calling close().
     */
    public final void buildUpperOutline() {
        PathHelper.moveToBelow(innerWidth, 0.330f, rectL.top, path, rectL.left + 0.250f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.330f, rectL.top, path, rectL.right - 0.170f * innerWidth);
        path.quadTo(rectL.right - 0.270f * innerWidth, rectL.top + 0.120f * innerWidth, rectL.right - 0.500f * innerWidth, rectL.top + 0.090f * innerWidth);
        path.quadTo(rectL.left + 0.190f * innerWidth, rectL.top + 0.090f * innerWidth, rectL.left + 0.105f * innerWidth, rectL.top + 0.400f * innerWidth);
        path.quadTo(rectL.left + 0.070f * innerWidth, rectL.top + 0.630f * innerWidth, rectL.left + 0.200f * innerWidth, rectL.top + 0.740f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.890f, rectL.top, path, rectL.right - 0.300f * innerWidth);
        path.quadTo(rectL.right - 0.150f * innerWidth, rectL.top + 0.940f * innerWidth, rectL.right - 0.100f * innerWidth, rectL.top + 0.810f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.510f, rectL.top, path, rectL.left + 0.280f * innerWidth);
        path.quadTo(rectL.left + 0.200f * innerWidth, rectL.top + 0.480f * innerWidth, rectL.left + 0.185f * innerWidth, rectL.top + 0.400f * innerWidth);
        path.quadTo(rectL.left + 0.180f * innerWidth, rectL.top + 0.330f * innerWidth, rectL.left + 0.250f * innerWidth, rectL.top + 0.330f * innerWidth);
    }

    /**
     * Four points make a small slanted quadrilateral near the right of centre. Filling closes it
     * back to the first point.
     */
    public final void buildRightStrokes() {
        PathHelper.moveToBelow(innerWidth, 0.375f, rectL.top, path, rectL.right - 0.460f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.375f, rectL.top, path, rectL.right - 0.310f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.580f, rectL.top, path, rectL.right - 0.500f * innerWidth);
        DrawHelper.lineToOffset(innerWidth, 0.525f, rectL.top, path, rectL.right - 0.590f * innerWidth);
    }

    /**
     * This is a second four-point figure placed further right and slightly lower than the first.
     */
    public final void buildRightTicks() {
        PathHelper.moveToBelow(innerWidth, 0.378f, rectL.top, path, rectL.right - 0.160f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.375f, rectL.top, path, rectL.right - 0.225f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.600f, rectL.top, path, rectL.right - 0.430f * innerWidth);
        DrawHelper.lineToOffset(innerWidth, 0.620f, rectL.top, path, rectL.right - 0.385f * innerWidth);
    }

    /**
     * The outline is not closed; filling joins the end back to the start. When rectL is square,
     * the end at bottom - 0.2 innerWidth is the same height as the start at top + 0.8 innerWidth.
     */
    public final void drawBodyOutline(Canvas canvas) {
        path.reset();
        PathHelper.moveToBelow(innerWidth, 0.800f, rectL.top, path, rectL.right - 0.010f * innerWidth);
        path.quadTo(rectL.right - 0.020f * innerWidth, rectL.top + 0.600f * innerWidth, rectL.right - 0.070f * innerWidth, rectL.top + 0.380f * innerWidth);
        path.quadTo(rectL.right - 0.180f * innerWidth, rectL.top + 0.020f * innerWidth, rectL.right - 0.520f * innerWidth, rectL.top + 0.010f * innerWidth);
        path.quadTo(rectL.left + 0.040f * innerWidth, rectL.top + 0.040f * innerWidth, rectL.left + 0.010f * innerWidth, rectL.top + 0.500f * innerWidth);
        path.quadTo(rectL.left + 0.010f * innerWidth, rectL.top + 0.720f * innerWidth, rectL.left + 0.180f * innerWidth, rectL.top + 0.820f * innerWidth);
        path.quadTo(rectL.left + 0.500f * innerWidth, rectL.top + 0.930f * innerWidth, rectL.right - 0.280f * innerWidth, rectL.bottom - 0.020f * innerWidth);
        // This control point lies 0.02 innerWidth below rectL's bottom, which keeps the curve
        // pressed against the lower edge.
        path.quadTo(rectL.right - 0.030f * innerWidth, rectL.bottom + 0.020f * innerWidth, rectL.right - 0.010f * innerWidth, rectL.bottom - 0.200f * innerWidth);
        canvas.drawPath(path, paint);
    }
}
