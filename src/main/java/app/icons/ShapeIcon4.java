/*
 * Draws a scalable icon from one jagged outer contour and inner marks, with every coordinate given
 * as a fraction of innerWidth offset from the centre of strokeRect. drawContent fills the outer
 * contour in the secondary colour, then puts this.shader on the shared paint for the marks, and
 * finally resets that paint. drawOverlay draws the contour and marks as one even-odd path, so the
 * marks become holes. drawOutline traces a slightly different contour, then open strokes in the
 * tertiary colour. Each method reuses the inherited path, paint, strokeRect, innerWidth and rectY,
 * so the path is reset before each build.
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

public final class ShapeIcon4 extends IconView {
    public ShapeIcon4(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Sets the inherited angle state from two fixed values and draws nothing.
        this.setAngleState(12, 45);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class paints first, so anything drawStyled paints lands on top of it.
        super.onDraw(canvas);
        this.drawStyled(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Centre and half-width are stored in inherited fields before setLinearShader receives
        // them as its gradient bounds.
        RectF rectF = this.strokeRect;
        this.baseX = rectF.centerX();
        this.centerY = rectF.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        // With innerWidth 100 and centre (50, 50), halfWidth is 50 and the gradient box runs from
        // (0, 0) to (77.5, 87.5), skewed toward the upper left.
        this.setLinearShader(this.baseX - this.halfWidth, this.centerY - this.halfWidth, this.baseX + this.halfWidth * 0.55f, this.centerY + this.halfWidth * 0.75f, 0.45f, 1.0f);
        Paint paint = this.paint;
        // The outer contour is filled in the secondary colour, and drawShape then swaps in
        // this.shader for the marks drawn over it.
        ColorUtil.applyColor(new StringBuilder("#"), this.secondaryColor, paint);
        this.drawShape(canvas, Boolean.FALSE);
        // The paint is shared, so reset clears the shader and colour that drawShape left on it.
        // reset also turns anti-aliasing off, which is why the next line turns it back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Passing TRUE makes drawShape keep the outer contour and add the marks to the same
        // even-odd path instead of drawing them separately.
        this.drawShape(canvas, Boolean.TRUE);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The paint starts in the secondary colour for the outer contour. The tertiary colour is
        // applied only after that contour is handed to drawAndStartColor.
        Paint paint = this.paint;
        ColorUtil.applyColor(new StringBuilder("#"), this.secondaryColor, paint);
        Path path = this.path;
        path.reset();
        RectF rectF = this.strokeRect;
        float width = this.innerWidth;
        // With innerWidth 100 and centre (50, 50) the contour starts at (9.25, 50). The final
        // lineTo returns to this point rather than calling close().
        path.moveTo(rectF.centerX() - width * 0.4075f, rectF.centerY());
        SharedHelpers.lineToMulSub(width, 0.46f, rectF.centerY(), path, rectF.centerX() - width * 0.275f);
        SharedHelpers.lineToMulSub(width, 0.4925f, rectF.centerY(), path, rectF.centerX() - width * 0.185f);
        SharedHelpers.lineToMulSub(width, 0.4f, rectF.centerY(), path, rectF.centerX() - width * 0.125f);
        SharedHelpers.lineToMulSub(width, 0.445f, rectF.centerY(), path, rectF.centerX() - width * 0.03f);
        SharedHelpers.lineToMulSub(width, 0.3525f, rectF.centerY(), path, rectF.centerX() + width * 0.035f);
        SharedHelpers.lineToMulSub(width, 0.4f, rectF.centerY(), path, rectF.centerX() + width * 0.13f);
        SharedHelpers.lineToMulSub(width, 0.3f, rectF.centerY(), path, rectF.centerX() + width * 0.1875f);
        SharedHelpers.lineToMulSub(width, 0.34f, rectF.centerY(), path, rectF.centerX() + width * 0.285f);
        SharedHelpers.lineToMulSub(width, 0.2445f, rectF.centerY(), path, rectF.centerX() + width * 0.3445f);
        SharedHelpers.lineToMulSub(width, 0.3f, rectF.centerY(), path, rectF.centerX() + width * 0.44f);
        SharedHelpers.lineToMulSub(width, 0.2325f, rectF.centerY(), path, rectF.centerX() + width * 0.48f);
        // The explicit quadTo calls that follow use positive y offsets, so the contour finishes
        // along the lower half of the icon.
        SharedHelpers.lineToMulAdd(width, 0.495f, rectF.centerY(), path, rectF.centerX() + width * 0.27f);
        SharedHelpers.lineToMulAdd(width, 0.42f, rectF.centerY(), path, rectF.centerX() + width * 0.0425f);
        // With width 100 and centre (50, 50), this curve has its control point at (52, 77) and
        // ends at (43, 73).
        path.quadTo(rectF.centerX() + width * 0.02f, rectF.centerY() + width * 0.27f, rectF.centerX() - width * 0.07f, rectF.centerY() + width * 0.23f);
        path.quadTo(rectF.centerX() - width * 0.1875f, rectF.centerY() + width * 0.2f, rectF.centerX() - width * 0.25f, rectF.centerY() + width * 0.325f);
        SharedHelpers.lineToMulAdd(width, 0.2475f, rectF.centerY(), path, rectF.centerX() - width * 0.48f);
        path.lineTo(rectF.centerX() - width * 0.4075f, rectF.centerY());
        // The contour is passed to drawAndStartColor while the paint still holds the secondary
        // colour. Its result is then combined with tertiaryColor, so every stroke after this uses
        // the tertiary colour.
        ColorUtil.applyColor(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), this.tertiaryColor, paint);
        // Round caps are set after the contour, so only the open inner strokes get rounded ends.
        paint.setStrokeCap(Paint.Cap.ROUND);
        path.reset();
        PathHelper.moveToAbove(width, 0.16f, rectF.centerY(), path, rectF.centerX() - width * 0.22f);
        SharedHelpers.lineToMulSub(width, 0.14f, rectF.centerY(), path, rectF.centerX() - width * 0.22f);
        SharedHelpers.lineToMulSub(width, 0.14f, rectF.centerY(), path, rectF.centerX() - width * 0.02f);
        path.quadTo(rectF.centerX() + width * 0.035f, rectF.centerY() - width * 0.1425f, rectF.centerX() + width * 0.05f, rectF.centerY() - width * 0.09f);
        SharedHelpers.lineToMulAdd(width, 0.16f, rectF.centerY(), path, rectF.centerX() + width * 0.05f);
        // drawAndGetCenterX receives the current stroke and strokeRect. Its return value, less
        // 0.09 of the width, becomes the x where the next stroke starts.
        float startX = DrawHelper.drawAndGetCenterX(canvas, path, paint, rectF) - width * 0.09f;
        PathHelper.moveToAbove(width, 0.16f, rectF.centerY(), path, startX);
        SharedHelpers.lineToMulSub(width, 0.13f, rectF.centerY(), path, rectF.centerX() - width * 0.09f);
        // The same pattern with an offset of +0.12 of the width places the start of the third
        // stroke.
        startX = width * 0.12f + DrawHelper.drawAndGetCenterX(canvas, path, paint, rectF);
        PathHelper.moveToBelow(width, 0.15f, rectF.centerY(), path, startX);
        SharedHelpers.lineToMulAdd(width, 0.065f, rectF.centerY(), path, rectF.centerX() + width * 0.195f);
        SharedHelpers.lineToMulAdd(width, 0.065f, rectF.centerY(), path, rectF.centerX() + width * 0.205f);
        SharedHelpers.lineToMulSub(width, 0.145f, rectF.centerY(), path, rectF.centerX() + width * 0.29f);
        // An offset of +0.2 places the last stroke, a single quadratic curve, which the final
        // drawPath call draws directly.
        startX = width * 0.2f + DrawHelper.drawAndGetCenterX(canvas, path, paint, rectF);
        PathHelper.moveToAbove(width, 0.065f, rectF.centerY(), path, startX);
        path.quadTo(rectF.centerX() + width * 0.1925f, rectF.centerY() + width * 0.28f, rectF.centerX() + width * 0.12f, rectF.centerY() + width * 0.2775f);
        canvas.drawPath(path, paint);
    }

    // When overlay is set, the outer shape stays in the path and the inner marks are added as even-odd holes.
    public final void drawShape(Canvas canvas, Boolean overlay) {
        // path and rectY are shared fields, so the path is emptied here and rectY is overwritten
        // for each arc below.
        Path path = this.path;
        path.reset();
        RectF rectF = this.strokeRect;
        float width = this.innerWidth;
        // The outer contour is a jagged top edge of line segments with small quadTo notches,
        // followed by a curved bottom edge. close() seals it.
        PathHelper.moveToAbove(width, 0.255f, rectF.centerY(), path, rectF.centerX() - width * 0.4875f);
        SharedHelpers.lineToMulSub(width, 0.4525f, rectF.centerY(), path, rectF.centerX() - width * 0.2775f);
        SharedHelpers.lineToMulSub(width, 0.4975f, rectF.centerY(), path, rectF.centerX() - width * 0.19f);
        SharedHelpers.lineToMulSub(width, 0.42f, rectF.centerY(), path, rectF.centerX() - width * 0.1475f);
        // With width 100 and centre (50, 50), this notch has its control point at (36.5, 10.5) and
        // ends at (38, 9.5).
        path.quadTo(rectF.centerX() - width * 0.135f, rectF.centerY() - width * 0.395f, rectF.centerX() - width * 0.12f, rectF.centerY() - width * 0.405f);
        SharedHelpers.lineToMulSub(width, 0.4475f, rectF.centerY(), path, rectF.centerX() - width * 0.0325f);
        SharedHelpers.lineToMulSub(width, 0.3675f, rectF.centerY(), path, rectF.centerX() + width * 0.015f);
        path.quadTo(rectF.centerX() + width * 0.025f, rectF.centerY() - width * 0.3475f, rectF.centerX() + width * 0.0425f, rectF.centerY() - width * 0.3575f);
        SharedHelpers.lineToMulSub(width, 0.3975f, rectF.centerY(), path, rectF.centerX() + width * 0.1275f);
        SharedHelpers.lineToMulSub(width, 0.3175f, rectF.centerY(), path, rectF.centerX() + width * 0.175f);
        path.quadTo(rectF.centerX() + width * 0.185f, rectF.centerY() - width * 0.2975f, rectF.centerX() + width * 0.205f, rectF.centerY() - width * 0.3075f);
        SharedHelpers.lineToMulSub(width, 0.3475f, rectF.centerY(), path, rectF.centerX() + width * 0.285f);
        SharedHelpers.lineToMulSub(width, 0.2675f, rectF.centerY(), path, rectF.centerX() + width * 0.3325f);
        path.quadTo(rectF.centerX() + width * 0.3475f, rectF.centerY() - width * 0.2475f, rectF.centerX() + width * 0.37f, rectF.centerY() - width * 0.2575f);
        SharedHelpers.lineToMulSub(width, 0.2975f, rectF.centerY(), path, rectF.centerX() + width * 0.445f);
        SharedHelpers.lineToMulSub(width, 0.22f, rectF.centerY(), path, rectF.centerX() + width * 0.4875f);
        SharedHelpers.lineToMulAdd(width, 0.4975f, rectF.centerY(), path, rectF.centerX() + width * 0.28f);
        SharedHelpers.lineToMulAdd(width, 0.4225f, rectF.centerY(), path, rectF.centerX() + width * 0.0425f);
        path.quadTo(rectF.centerX() + width * 0.04f, rectF.centerY() + width * 0.28f, rectF.centerX() - width * 0.06f, rectF.centerY() + width * 0.24f);
        path.quadTo(rectF.centerX() - width * 0.2f, rectF.centerY() + width * 0.2f, rectF.centerX() - width * 0.255f, rectF.centerY() + width * 0.3275f);
        path.close();
        Paint paint = this.paint;
        // overlay is a Boolean, so a null argument throws NullPointerException here when it is
        // unboxed.
        if (overlay) {
            // Even-odd filling makes the marks added below, which lie inside the outer contour,
            // render as holes when the whole path is drawn once at the end.
            path.setFillType(Path.FillType.EVEN_ODD);
        } else {
            // In non-overlay mode the outer contour is drawn now, in whatever colour the caller
            // left on the paint. The path is then emptied and the paint switched to this.shader,
            // so only the marks use the gradient.
            canvas.drawPath(path, paint);
            path.reset();
            paint.setShader(this.shader);
        }
        // The first mark is made of straight stems joined by arcs. Each rectY oval is 0.06 by
        // 0.055 of the width, so the arcs are slightly flattened rather than circular.
        PathHelper.moveToBelow(width, 0.1525f, rectF.centerY(), path, rectF.centerX() - width * 0.2475f);
        SharedHelpers.lineToMulAdd(width, 0.18f, rectF.centerY(), path, rectF.centerX() - width * 0.2475f);
        RectF rectF2 = this.rectY;
        // For width 100 and centre (50, 50) this oval spans (19.25, 65.25) to (25.25, 70.75).
        rectF2.set(rectF.centerX() - width * 0.3075f, rectF.centerY() + width * 0.1525f, rectF.centerX() - width * 0.2475f, rectF.centerY() + width * 0.2075f);
        // A start of 0 with a sweep of 180 runs clockwise from the oval's right edge through its
        // bottom to its left edge, giving a rounded foot.
        path.arcTo(rectF2, 0.0f, 180.0f);
        SharedHelpers.lineToMulSub(width, 0.18f, rectF.centerY(), path, rectF.centerX() - width * 0.3075f);
        rectF2.set(rectF.centerX() - width * 0.3075f, rectF.centerY() - width * 0.2175f, rectF.centerX() - width * 0.2475f, rectF.centerY() - width * 0.1575f);
        // A start of 180 with a sweep of 90 goes from the left edge up to the top, rounding the
        // upper-left corner of the mark.
        path.arcTo(rectF2, 180.0f, 90.0f);
        SharedHelpers.lineToMulSub(width, 0.2175f, rectF.centerY(), path, rectF.centerX() - width * 0.03f);
        path.quadTo(rectF.centerX() + width * 0.075f, rectF.centerY() - width * 0.2025f, rectF.centerX() + width * 0.085f, rectF.centerY() - width * 0.11f);
        SharedHelpers.lineToMulAdd(width, 0.18f, rectF.centerY(), path, rectF.centerX() + width * 0.0825f);
        rectF2.set(rectF.centerX() + width * 0.0225f, rectF.centerY() + width * 0.1525f, rectF.centerX() + width * 0.0825f, rectF.centerY() + width * 0.2075f);
        path.arcTo(rectF2, 0.0f, 180.0f);
        SharedHelpers.lineToMulSub(width, 0.105f, rectF.centerY(), path, rectF.centerX() + width * 0.0225f);
        path.quadTo(rectF.centerX() + width * 0.015f, rectF.centerY() - width * 0.1525f, rectF.centerX() - width * 0.02f, rectF.centerY() - width * 0.1525f);
        SharedHelpers.lineToMulSub(width, 0.1525f, rectF.centerY(), path, rectF.centerX() - width * 0.0825f);
        SharedHelpers.lineToMulAdd(width, 0.18f, rectF.centerY(), path, rectF.centerX() - width * 0.0825f);
        rectF2.set(rectF.centerX() - width * 0.1425f, rectF.centerY() + width * 0.1525f, rectF.centerX() - width * 0.0825f, rectF.centerY() + width * 0.2075f);
        path.arcTo(rectF2, 0.0f, 180.0f);
        SharedHelpers.lineToMulSub(width, 0.1525f, rectF.centerY(), path, rectF.centerX() - width * 0.1425f);
        // The contour ends at the x where it began, without close(). With a filling paint style it
        // is treated as closed.
        SharedHelpers.lineToMulSub(width, 0.1525f, rectF.centerY(), path, rectF.centerX() - width * 0.2475f);
        // The second mark starts here. The moveTo begins a new contour separate from the first
        // mark.
        PathHelper.moveToAbove(width, 0.045f, rectF.centerY(), path, rectF.centerX() + width * 0.245f);
        SharedHelpers.lineToMulSub(width, 0.195f, rectF.centerY(), path, rectF.centerX() + width * 0.175f);
        rectF2.set(rectF.centerX() + width * 0.115f, rectF.centerY() - width * 0.2175f, rectF.centerX() + width * 0.175f, rectF.centerY() - width * 0.165f);
        // A negative sweep runs counter-clockwise, here from the right edge over the top to the
        // left edge.
        path.arcTo(rectF2, 0.0f, -180.0f);
        SharedHelpers.lineToMulAdd(width, 0.125f, rectF.centerY(), path, rectF.centerX() + width * 0.2075f);
        path.quadTo(rectF.centerX() + width * 0.22f, rectF.centerY() + width * 0.165f, rectF.centerX() + width * 0.2125f, rectF.centerY() + width * 0.18f);
        SharedHelpers.lineToMulAdd(width, 0.26f, rectF.centerY(), path, rectF.centerX() + width * 0.1875f);
        path.quadTo(rectF.centerX() + width * 0.1775f, rectF.centerY() + width * 0.2925f, rectF.centerX() + width * 0.14f, rectF.centerY() + width * 0.3025f);
        rectF2.set(rectF.centerX() + width * 0.11f, rectF.centerY() + width * 0.3025f, rectF.centerX() + width * 0.17f, rectF.centerY() + width * 0.3625f);
        // A start of 270 with a sweep of -180 goes from the top of the oval counter-clockwise
        // through its left edge to its bottom.
        path.arcTo(rectF2, 270.0f, -180.0f);
        path.quadTo(rectF.centerX() + width * 0.2325f, rectF.centerY() + width * 0.35f, rectF.centerX() + width * 0.2475f, rectF.centerY() + width * 0.27f);
        SharedHelpers.lineToMulSub(width, 0.18f, rectF.centerY(), path, rectF.centerX() + width * 0.3775f);
        rectF2.set(rectF.centerX() + width * 0.315f, rectF.centerY() - width * 0.22f, rectF.centerX() + width * 0.3775f, rectF.centerY() - width * 0.15f);
        // A start of 5 with a sweep of -175 ends at 190 degrees, just above the left edge. The
        // next segment then returns to the mark's starting x.
        path.arcTo(rectF2, 5.0f, -175.0f);
        SharedHelpers.lineToMulAdd(width, 0.045f, rectF.centerY(), path, rectF.centerX() + width * 0.245f);
        // A single drawPath serves both modes. In overlay mode it draws the contour and marks
        // together; otherwise it draws only the marks, with the shader.
        canvas.drawPath(path, paint);
    }

}
