/*
 * Draws an icon made of a hooked outline, a smaller inner shape inside it on the left, and a
 * column of six dots on the right. Every shape is placed using rectL and factors of innerWidth.
 * buildOutline and buildInner write into the shared path, while drawDots draws circles directly.
 * drawContent fills the outline and dots flat and the inner shape with a gradient; drawOutline
 * draws a narrower open curve plus the dots; drawOverlay combines the outline and inner shape in
 * one even-odd path.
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

public final class DotColumnGlyph extends IconView {
    public DotColumnGlyph(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = this.rectL;
        // This is a vertical gradient at x = left + 0.25·innerWidth, running from 0.18 to 0.54 of
        // innerWidth below the top. The values 0.25 and 0.54 are the same factors given to
        // buildInner's first point.
        setLinearShader(rect.left + (this.innerWidth * 0.25f), rect.top + (this.innerWidth * 0.18f), rect.left + (this.innerWidth * 0.25f), rect.top + (this.innerWidth * 0.54f), 0.4f, 1.0f);
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        buildOutline();
        Path path = this.path;
        canvas.drawPath(path, paint);
        drawDots(canvas);
        // The shader is set only after the outline and dots are drawn, so only the inner shape
        // gets the gradient.
        paint.setShader(this.shader);
        // buildInner appends without resetting, so the outline must be cleared here first.
        path.reset();
        buildInner();
        canvas.drawPath(path, paint);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(43, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), this.secondaryColor, paint);
        Path path = this.path;
        path.reset();
        RectF rect = this.rectL;
        // This curve starts at x factor 0.193 instead of buildOutline's 0.133 and has no closing
        // segment, so it stays an open line.
        DrawHelper.moveToMulAdd(this.innerWidth, 0.925f, rect.top, path, rect.left + (this.innerWidth * 0.193f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.32f, rect.top, path, rect.left + (this.innerWidth * 0.193f));
        float controlY = rect.top + (this.innerWidth * 0.055f);
        path.cubicTo(rect.left + (this.innerWidth * 0.198f), controlY, rect.left + (this.innerWidth * 0.58f), controlY, rect.left + (this.innerWidth * 0.59f), rect.top + (this.innerWidth * 0.32f));
        controlY = rect.top + (this.innerWidth * 0.5f);
        path.cubicTo(rect.left + (this.innerWidth * 0.57f), controlY, rect.left + (this.innerWidth * 0.51f), controlY, rect.left + (this.innerWidth * 0.22f), rect.top + (this.innerWidth * 0.62f));
        ColorUtil.applyColor(com.google.android.gms.internal.measurement.SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), this.tertiaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        drawDots(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        buildOutline();
        // buildInner appends to the outline that buildOutline left in the path. With even-odd
        // filling, the inner shape becomes a hole in the outline.
        buildInner();
        Path path = this.path;
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, this.paint);
        drawDots(canvas);
    }

    /** Column of six dots along the right edge. */
    public final void drawDots(Canvas canvas) {
        RectF rect = this.rectL;
        // drawDots overwrites the shared baseX, centerY and halfWidth fields and leaves centerY at
        // the last dot. With innerWidth 100, the dots have radius 6, x = right − 19.4, and centers
        // at y = top + 7, 24, 41, 58.5, 76 and 93. The dots therefore span from top + 1 to top +
        // 99.
        this.baseX = rect.right - (this.innerWidth * 0.194f);
        this.centerY = rect.top + (this.innerWidth * 0.07f);
        this.halfWidth = this.innerWidth * 0.06f;
        Paint paint = this.paint;
        canvas.drawCircle(this.baseX, this.centerY, this.halfWidth, paint);
        this.centerY = rect.top + (this.innerWidth * 0.24f);
        canvas.drawCircle(this.baseX, this.centerY, this.halfWidth, paint);
        this.centerY = rect.top + (this.innerWidth * 0.41f);
        canvas.drawCircle(this.baseX, this.centerY, this.halfWidth, paint);
        this.centerY = rect.top + (this.innerWidth * 0.585f);
        canvas.drawCircle(this.baseX, this.centerY, this.halfWidth, paint);
        this.centerY = rect.top + (this.innerWidth * 0.76f);
        canvas.drawCircle(this.baseX, this.centerY, this.halfWidth, paint);
        this.centerY = rect.top + (this.innerWidth * 0.93f);
        canvas.drawCircle(this.baseX, this.centerY, this.halfWidth, paint);
    }

    public final void buildOutline() {
        Path path = this.path;
        path.reset();
        RectF rect = this.rectL;
        DrawHelper.moveToMulAdd(this.innerWidth, 0.925f, rect.top, path, rect.left + (this.innerWidth * 0.133f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.32f, rect.top, path, rect.left + (this.innerWidth * 0.133f));
        // The control points sit 0.015·innerWidth above the top, but the curve itself does not. At
        // t = 0.5 its y is 0.125·0.32 + 0.375·(−0.015)·2 + 0.125·0.32 = 0.06875 of innerWidth
        // below the top.
        path.cubicTo(rect.left + (this.innerWidth * 0.138f), rect.top - (this.innerWidth * 0.015f), rect.left + (this.innerWidth * 0.64f), rect.top - (0.015f * this.innerWidth), rect.left + (this.innerWidth * 0.65f), rect.top + (this.innerWidth * 0.32f));
        path.cubicTo(rect.left + (this.innerWidth * 0.63f), rect.top + (this.innerWidth * 0.5f), rect.left + (this.innerWidth * 0.57f), rect.top + (this.innerWidth * 0.55f), rect.left + (this.innerWidth * 0.3f), rect.top + (this.innerWidth * 0.64f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.59f, rect.top, path, rect.left + (0.25f * this.innerWidth));
        PathHelper.lineToMulAddClose(this.innerWidth, 0.925f, rect.top, path, rect.left + (this.innerWidth * 0.25f));
    }

    public final void buildInner() {
        Path path = this.path;
        RectF rect = this.rectL;
        // No reset here: callers either clear the path first (drawContent) or want the inner shape
        // appended to the outline (drawOverlay).
        DrawHelper.moveToMulAdd(this.innerWidth, 0.54f, rect.top, path, rect.left + (this.innerWidth * 0.25f));
        com.google.android.gms.internal.measurement.SharedHelpers.lineToMulAdd(this.innerWidth, 0.31f, rect.top, path, rect.left + (this.innerWidth * 0.25f));
        path.cubicTo(rect.left + (this.innerWidth * 0.35f), rect.top + (this.innerWidth * 0.02f), rect.left + (this.innerWidth * 0.67f), rect.top + (this.innerWidth * 0.3f), rect.left + (this.innerWidth * 0.455f), rect.top + (this.innerWidth * 0.455f));
        path.close();
    }
}
