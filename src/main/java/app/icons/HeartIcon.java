/*
 * Draws a rounded, symmetric icon shape from nested outlines, all built on the path, paint and
 * innerWidth inherited from IconView and centered on strokeRect. drawContent fills a large outline
 * and then a nested band with a triangle under a vertical gradient. drawOutline draws two nested
 * rounded outlines in secondaryColor and tertiaryColor plus a small filled triangle, and
 * drawOverlay fills every contour in a single even-odd pass. buildHeartPath and drawWavePath take
 * their geometry from the baseX, centerY and halfWidth fields, so callers must set those first.
 * drawWavePath also changes halfWidth as it runs.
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

public final class HeartIcon extends IconView {
    public HeartIcon(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    /**
     * Paints two layers. The first is the outline built at half the inner width. The second is the
     * band and triangle from drawWavePath, drawn after the inherited shader is attached. The paint
     * is reset at the end so later passes start from defaults.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectF = this.strokeRect;
        float centerX = rectF.centerX();
        // The gradient runs vertically across 0.6 of the inner width, centered on the rect. For
        // example, innerWidth 100 spans from centerY - 30 to centerY + 30 at a fixed x.
        float centerY2 = (rectF.centerY() - (this.innerWidth * 0.3f));
        float centerX2 = rectF.centerX();
        float centerY = rectF.centerY();
        float innerWidth2 = this.innerWidth * 0.3f;
        setLinearShader(centerX, centerY2, centerX2, (centerY + innerWidth2), 0.0f, 1.0f);
        Paint paint = this.paint;
        // The float returned here becomes baseX, the horizontal center that both path builders
        // mirror around. The color is appended after a "#" prefix, so secondaryColor is held
        // without that sign.
        this.baseX = PathHelper.appendColorCenterX(new StringBuilder("#"), this.secondaryColor, paint, rectF);
        this.centerY = rectF.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        // halfWidth must be 0.5 * innerWidth at this point, because an earlier drawWavePath call
        // leaves it at 0.285 * innerWidth.
        buildHeartPath();
        Path path = this.path;
        canvas.drawPath(path, paint);
        // The shader is attached only after the first drawPath, so only the band and triangle
        // layer is painted with it.
        paint.setShader(this.shader);
        // drawWavePath appends to the path without clearing it, so without this reset the large
        // outline would be painted again under the gradient.
        path.reset();
        drawWavePath(canvas);
        // Paint.reset also clears the anti-alias flag, which is why that flag is switched back on
        // straight after.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Builds two closed rounded outlines at different scales, then a small triangle. Every point
     * is a factor of innerWidth offset from the rect center, and each contour is mirrored left to
     * right and top to bottom.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        String str = "#";
        ColorUtil.appendColor(new StringBuilder(str), this.secondaryColor, paint);
        Path p = this.path;
        // The path is shared with the other drawing methods and may still hold their contours, so
        // it must be emptied first.
        p.reset();
        RectF rectF = this.strokeRect;
        float size = this.innerWidth;
        // The outer outline reaches x factors of ±0.435 and y factors of -0.485 at the top and
        // +0.4875 at the bottom. With innerWidth 100 that is about 87 wide and 97 tall.
        DrawHelper.moveAbove(size, 0.485f, rectF.centerY(), p, (rectF.centerX() + (size * 0.03f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(size, 0.28f, rectF.centerY(), p, (rectF.centerX() + (size * 0.39f)));
        p.quadTo((rectF.centerX() + (size * 0.43f)), (rectF.centerY() - (size * 0.26f)), (rectF.centerX() + (size * 0.435f)), (rectF.centerY() - (size * 0.23f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size, 0.23f, rectF.centerY(), p, (rectF.centerX() + (size * 0.435f)));
        p.quadTo((rectF.centerX() + (size * 0.43f)), (rectF.centerY() + (size * 0.26f)), (rectF.centerX() + (size * 0.39f)), (rectF.centerY() + (size * 0.28f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size, 0.4875f, rectF.centerY(), p, (rectF.centerX() + (size * 0.03f)));
        p.quadTo((rectF.centerX() + (size * 0.0f)), (rectF.centerY() + (size * 0.5075f)), (rectF.centerX() - (size * 0.03f)), (rectF.centerY() + (size * 0.4875f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size, 0.28f, rectF.centerY(), p, (rectF.centerX() - (size * 0.39f)));
        p.quadTo((rectF.centerX() - (size * 0.43f)), (rectF.centerY() + (size * 0.26f)), (rectF.centerX() - (size * 0.435f)), (rectF.centerY() + (size * 0.23f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(size, 0.23f, rectF.centerY(), p, (rectF.centerX() - (size * 0.435f)));
        p.quadTo((rectF.centerX() - (size * 0.43f)), (rectF.centerY() - (size * 0.26f)), (rectF.centerX() - (size * 0.39f)), (rectF.centerY() - (size * 0.28f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(size, 0.485f, rectF.centerY(), p, (rectF.centerX() - (size * 0.03f)));
        p.quadTo((rectF.centerX() + (size * 0.0f)), (rectF.centerY() - (size * 0.5075f)), (rectF.centerX() + (size * 0.03f)), (rectF.centerY() - (size * 0.485f)));
        // The helper receives the finished outer contour together with the canvas and paint. The
        // float it returns is the x base for the first point of the inner outline only, while
        // every later point uses rectF.centerX().
        float centerX = DrawHelpers.appendColorAndReset(DrawHelper.closeDrawBuilder(p, canvas, p, paint, str), this.tertiaryColor, paint, p, rectF);
        // The inner outline keeps the outer one's corner scheme at roughly half the size: x
        // factors up to ±0.2475 and y factors of ±0.27.
        DrawHelper.moveAbove(size, 0.27f, rectF.centerY(), p, (centerX + (size * 0.03f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(size, 0.1675f, rectF.centerY(), p, (rectF.centerX() + (size * 0.21f)));
        p.quadTo((rectF.centerX() + (size * 0.255f)), (rectF.centerY() - (size * 0.14f)), (rectF.centerX() + (size * 0.2475f)), (rectF.centerY() - (size * 0.09f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size, 0.09f, rectF.centerY(), p, (rectF.centerX() + (size * 0.2475f)));
        p.quadTo((rectF.centerX() + (size * 0.255f)), (rectF.centerY() + (size * 0.14f)), (rectF.centerX() + (size * 0.21f)), (rectF.centerY() + (size * 0.1675f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size, 0.27f, rectF.centerY(), p, (rectF.centerX() + (size * 0.03f)));
        p.quadTo((rectF.centerX() + (size * 0.0f)), (rectF.centerY() + (size * 0.29f)), (rectF.centerX() - (size * 0.03f)), (rectF.centerY() + (size * 0.27f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size, 0.1675f, rectF.centerY(), p, (rectF.centerX() - (size * 0.21f)));
        p.quadTo((rectF.centerX() - (size * 0.255f)), (rectF.centerY() + (size * 0.14f)), (rectF.centerX() - (size * 0.2475f)), (rectF.centerY() + (size * 0.09f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(size, 0.09f, rectF.centerY(), p, (rectF.centerX() - (size * 0.2475f)));
        p.quadTo((rectF.centerX() - (size * 0.255f)), (rectF.centerY() - (size * 0.14f)), (rectF.centerX() - (size * 0.21f)), (rectF.centerY() - (size * 0.1675f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(size, 0.27f, rectF.centerY(), p, (rectF.centerX() - (size * 0.03f)));
        p.quadTo((rectF.centerX() + (size * 0.0f)), (rectF.centerY() - (size * 0.29f)), (rectF.centerX() + (size * 0.03f)), (rectF.centerY() - (size * 0.27f)));
        p.close();
        canvas.drawPath(p, paint);
        paint.setStyle(Paint.Style.FILL);
        // Color.parseColor throws IllegalArgumentException when "#" plus secondaryColor is not a
        // valid color string, so a malformed secondaryColor fails here.
        paint.setColor(Color.parseColor(new StringBuilder(str).append(this.secondaryColor).toString()));
        p.reset();
        // The triangle's corners sit near x factors of -0.0685 and +0.16. With innerWidth 100 that
        // spans about x - 6.85 to x + 16, with y between -14.5 and +12.25.
        DrawHelper.moveAbove(size, 0.145f, rectF.centerY(), p, (rectF.centerX() - (size * 0.0685f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(size, 0.1225f, rectF.centerY(), p, (rectF.centerX() - (size * 0.0685f)));
        PathHelper.addPointAbove(size, 0.0125f, rectF.centerY(), p, (rectF.centerX() + (size * 0.16f)));
        canvas.drawPath(p, paint);
    }

    /**
     * The path is not cleared between buildHeartPath and drawWavePath, so one drawPath fills the
     * large outline, the band outlines and the triangle together. Here baseX is the rect center
     * itself, unlike in drawContent.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rectF = this.strokeRect;
        this.baseX = rectF.centerX();
        this.centerY = rectF.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        buildHeartPath();
        this.paint.setStyle(Paint.Style.FILL);
        // With EVEN_ODD, each nested outline toggles fill. At innerWidth scales of 0.5, 0.32,
        // 0.285 and the triangle, the regions alternate between filled and open. Path.reset does
        // not clear the fill type, so it remains on the shared path.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        drawWavePath(canvas);
    }

    /**
     * Drawing happens in order, so anything the base class paints here lies beneath what
     * drawStyled paints.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * The canvas is ignored, and two fixed values are passed to setAngleState.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(19, 45);
    }

    /**
     * Rebuilds the path as one closed outline mirrored around baseX and centerY. Its sides sit at
     * ±0.85 * halfWidth, its ends at ±0.9 * halfWidth with control points at ±1.01 * halfWidth,
     * and its corners pass through (±0.75, ±0.565). For example, halfWidth 50 gives sides at
     * ±42.5, ends at ±45 and controls at ±50.5. baseX, centerY and halfWidth must be set before
     * the call.
     */
    public final void buildHeartPath() {
        Path p = this.path;
        p.reset();
        DrawHelper.moveAbove(this.halfWidth, 0.35f, this.centerY, p, (this.baseX - (this.halfWidth * 0.85f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.35f, this.centerY, p, (this.baseX - (this.halfWidth * 0.85f)));
        p.quadTo((this.baseX - (this.halfWidth * 0.85f)), (this.centerY + (this.halfWidth * 0.525f)), (this.baseX - (this.halfWidth * 0.75f)), (this.centerY + (this.halfWidth * 0.565f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.9f, this.centerY, p, (this.baseX - (this.halfWidth * 0.15f)));
        p.quadTo(this.baseX, (this.centerY + (this.halfWidth * 1.01f)), (this.baseX + (this.halfWidth * 0.15f)), (this.centerY + (this.halfWidth * 0.9f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.565f, this.centerY, p, (this.baseX + (this.halfWidth * 0.75f)));
        p.quadTo((this.baseX + (this.halfWidth * 0.85f)), (this.centerY + (this.halfWidth * 0.525f)), (this.baseX + (this.halfWidth * 0.85f)), (this.centerY + (this.halfWidth * 0.35f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.35f, this.centerY, p, (this.baseX + (this.halfWidth * 0.85f)));
        p.quadTo((this.baseX + (this.halfWidth * 0.85f)), (this.centerY - (this.halfWidth * 0.525f)), (this.baseX + (this.halfWidth * 0.75f)), (this.centerY - (this.halfWidth * 0.565f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.9f, this.centerY, p, (this.baseX + (this.halfWidth * 0.15f)));
        p.quadTo(this.baseX, (this.centerY - (this.halfWidth * 1.01f)), (this.baseX - (this.halfWidth * 0.15f)), (this.centerY - (this.halfWidth * 0.9f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.565f, this.centerY, p, (this.baseX - (this.halfWidth * 0.75f)));
        p.quadTo((this.baseX - (this.halfWidth * 0.85f)), (this.centerY - (this.halfWidth * 0.525f)), (this.baseX - (this.halfWidth * 0.85f)), (this.centerY - (this.halfWidth * 0.35f)));
        p.close();
    }

    /**
     * Appends three contours to whatever the path already holds and draws them with the current
     * paint: a triangle, an outline at 0.32 * innerWidth, and an outline at 0.285 * innerWidth. It
     * returns with halfWidth set to 0.285 * innerWidth.
     */
    public final void drawWavePath(Canvas canvas) {
        this.halfWidth = this.innerWidth * 0.285f;
        Path p = this.path;
        // The triangle points right, from the tip at +0.5 * halfWidth to a base at -0.325 *
        // halfWidth with y factors of ±0.475. With innerWidth 100 (halfWidth 28.5) the tip is at
        // baseX + 14.25, the base at baseX - 9.26, and y at about ±13.5.
        p.moveTo((this.baseX + (this.halfWidth * 0.5f)), this.centerY);
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.475f, this.centerY, p, (this.baseX - (this.halfWidth * 0.325f)));
        PathHelper.addPointBelow(this.halfWidth, 0.475f, this.centerY, p, (this.baseX - (this.halfWidth * 0.325f)));
        // Switching to the larger scale for the outer outline leaves a band about 0.85 * (32 -
        // 28.5) ≈ 3 units wide on each side when innerWidth is 100.
        this.halfWidth = this.innerWidth * 0.32f;
        DrawHelper.moveAbove(this.halfWidth, 0.35f, this.centerY, p, (this.baseX - (this.halfWidth * 0.85f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.35f, this.centerY, p, (this.baseX - (this.halfWidth * 0.85f)));
        p.quadTo((this.baseX - (this.halfWidth * 0.85f)), (this.centerY + (this.halfWidth * 0.525f)), (this.baseX - (this.halfWidth * 0.75f)), (this.centerY + (this.halfWidth * 0.565f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.9f, this.centerY, p, (this.baseX - (this.halfWidth * 0.15f)));
        p.quadTo(this.baseX, (this.centerY + (this.halfWidth * 1.01f)), (this.baseX + (this.halfWidth * 0.15f)), (this.centerY + (this.halfWidth * 0.9f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.565f, this.centerY, p, (this.baseX + (this.halfWidth * 0.75f)));
        p.quadTo((this.baseX + (this.halfWidth * 0.85f)), (this.centerY + (this.halfWidth * 0.525f)), (this.baseX + (this.halfWidth * 0.85f)), (this.centerY + (this.halfWidth * 0.35f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.35f, this.centerY, p, (this.baseX + (this.halfWidth * 0.85f)));
        p.quadTo((this.baseX + (this.halfWidth * 0.85f)), (this.centerY - (this.halfWidth * 0.525f)), (this.baseX + (this.halfWidth * 0.75f)), (this.centerY - (this.halfWidth * 0.565f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.9f, this.centerY, p, (this.baseX + (this.halfWidth * 0.15f)));
        p.quadTo(this.baseX, (this.centerY - (this.halfWidth * 1.01f)), (this.baseX - (this.halfWidth * 0.15f)), (this.centerY - (this.halfWidth * 0.9f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.565f, this.centerY, p, (this.baseX - (this.halfWidth * 0.75f)));
        p.quadTo((this.baseX - (this.halfWidth * 0.85f)), (this.centerY - (this.halfWidth * 0.525f)), (this.baseX - (this.halfWidth * 0.85f)), (this.centerY - (this.halfWidth * 0.35f)));
        // The inner outline starts without a new move, from the same corner factors where the
        // outer outline ended. It runs in the opposite order, up the left side, across the top,
        // down the right and along the bottom, so its inside stays open as the hole in the band.
        this.halfWidth = this.innerWidth * 0.285f;
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.35f, this.centerY, p, (this.baseX - (this.halfWidth * 0.85f)));
        p.quadTo((this.baseX - (this.halfWidth * 0.85f)), (this.centerY - (this.halfWidth * 0.525f)), (this.baseX - (this.halfWidth * 0.75f)), (this.centerY - (this.halfWidth * 0.565f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.9f, this.centerY, p, (this.baseX - (this.halfWidth * 0.15f)));
        p.quadTo(this.baseX, (this.centerY - (this.halfWidth * 1.01f)), (this.baseX + (this.halfWidth * 0.15f)), (this.centerY - (this.halfWidth * 0.9f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulSub(this.halfWidth, 0.565f, this.centerY, p, (this.baseX + (this.halfWidth * 0.75f)));
        p.quadTo((this.baseX + (this.halfWidth * 0.85f)), (this.centerY - (this.halfWidth * 0.525f)), (this.baseX + (this.halfWidth * 0.85f)), (this.centerY - (this.halfWidth * 0.35f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.35f, this.centerY, p, (this.baseX + (this.halfWidth * 0.85f)));
        p.quadTo((this.baseX + (this.halfWidth * 0.85f)), (this.centerY + (this.halfWidth * 0.525f)), (this.baseX + (this.halfWidth * 0.75f)), (this.centerY + (this.halfWidth * 0.565f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.9f, this.centerY, p, (this.baseX + (this.halfWidth * 0.15f)));
        p.quadTo(this.baseX, (this.centerY + (this.halfWidth * 1.01f)), (this.baseX - (this.halfWidth * 0.15f)), (this.centerY + (this.halfWidth * 0.9f)));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.halfWidth, 0.565f, this.centerY, p, (this.baseX - (this.halfWidth * 0.75f)));
        p.quadTo((this.baseX - (this.halfWidth * 0.85f)), (this.centerY + (this.halfWidth * 0.525f)), (this.baseX - (this.halfWidth * 0.85f)), (this.centerY + (this.halfWidth * 0.35f)));
        // This returns to the inner outline's starting corner. Both outlines are then drawn in a
        // single call without an explicit close.
        PathHelper.addPointAbove(this.halfWidth, 0.35f, this.centerY, p, (this.baseX - (this.halfWidth * 0.85f)));
        canvas.drawPath(p, this.paint);
    }
}
