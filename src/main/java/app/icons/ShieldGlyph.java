/*
 * Draws a glyph made of a rounded outline with an open top-right corner, a triangle in that
 * corner, horizontal rule lines, an L-shaped body and three bars. Every coordinate is a fraction
 * of innerWidth, offset from strokeRect's center or edges. drawLeftPetal, drawRightPetal and
 * drawCenterStrip add shapes to the shared inherited path and draw them with the shared paint.
 * drawRightPetal does not reset the path: drawContent resets it first, while drawOverlay lets it
 * append to drawLeftPetal's shape. drawContent gives each part its own fill and resets the paint
 * at the end.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import com.google.android.gms.internal.measurement.SharedHelpers;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import app.base.IconView;

public final class ShieldGlyph
        extends IconView {
    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectF = this.strokeRect;
        float cx = rectF.centerX();
        float startX = this.innerWidth * 0.115f + cx;
        float startY = rectF.centerY() - this.innerWidth * 0.49f;
        cx = rectF.centerX();
        // The gradient endpoints use the same offsets as drawCenterStrip's first and last points,
        // (cx+0.115w, cy−0.49w) and (cx+0.35w, cy−0.2575w), so the gradient spans that triangle.
        this.setLinearShader(startX, startY, this.innerWidth * 0.35f + cx, rectF.centerY() - this.innerWidth * 0.2575f, 0.0f, 1.0f);
        startX = rectF.centerX() - this.innerWidth * 0.2f;
        startY = rectF.centerY() - this.innerWidth * 0.12f;
        cx = rectF.centerX();
        float endX = this.innerWidth * 0.2025f + cx;
        float cy = rectF.centerY();
        // The second gradient runs from (cx−0.2w, cy−0.12w) to (cx+0.2025w, cy+0.2175w), the
        // outermost offsets of drawRightPetal's three bars.
        this.setAltLinearShader(startX, startY, endX, this.innerWidth * 0.2175f + cy, 0.0f, 1.0f);
        Paint paint = this.paint;
        // secondaryColor is set before either gradient is assigned in this method, and
        // drawLeftPetal draws right after.
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        this.drawLeftPetal(canvas);
        paint.setShader(this.altShader);
        Path path = this.path;
        // drawRightPetal appends without resetting, so this reset keeps the left shape from being
        // redrawn under the second gradient.
        path.reset();
        this.drawRightPetal(canvas);
        paint.setShader(this.shader);
        this.drawCenterStrip(canvas);
        // Paint.reset returns the shared paint to its defaults and drops the shader, so later
        // users start without it; anti-aliasing is then turned on explicitly.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        RectF rectF = this.strokeRect;
        // Passes minus 2% of strokeRect's width to expandStrokeRect; every rect edge used below is
        // read only after this call.
        this.expandStrokeRect(-rectF.width() * 0.02f);
        Paint paint = this.paint;
        ColorUtil.append(new StringBuilder("#"), this.secondaryColor, paint);
        paint.setStrokeJoin(Paint.Join.ROUND);
        Path path = this.path;
        path.reset();
        float left = rectF.left;
        float width = this.innerWidth;
        // With innerWidth 100 and the rect at 0,0 the outline runs from (60,0) to (21,0), turns a
        // 7-unit rounded corner to (14,7), goes down to (14,93) and around to (21,100). It
        // continues right to (80.4,100), around to (87.4,93) and up to (87.4,24); the gap back to
        // (60,0) stays open.
        DrawHelper.moveToMulAdd(width, 0.0f, rectF.top, path, 0.6f * width + left);
        left = rectF.left;
        width = this.innerWidth;
        SharedHelpers.lineToMulAdd(width, 0.0f, rectF.top, path, 0.21f * width + left);
        width = this.innerWidth;
        path.rQuadTo(-width * 0.07f, 0.0f, -width * 0.07f, width * 0.07f);
        path.rLineTo(0.0f, this.innerWidth * 0.86f);
        width = this.innerWidth;
        path.rQuadTo(0.0f, width * 0.07f, width * 0.07f, width * 0.07f);
        path.rLineTo(this.innerWidth * 0.584f, 0.0f);
        width = this.innerWidth;
        path.rQuadTo(width * 0.07f, 0.0f, width * 0.07f, -width * 0.07f);
        path.rLineTo(0.0f, -this.innerWidth * 0.69f);
        // The outline path goes to the helper with canvas and paint, and the result is combined
        // with tertiaryColor; the next moveTo begins the corner triangle.
        DrawHelper.appendColorReset(SharedHelpers.drawAndStartColor(canvas, path, paint, "#"), this.tertiaryColor, paint, path);
        left = rectF.left;
        width = this.innerWidth;
        // The triangle starts 0.609 innerWidth from the left at factor 0.001, goes down 0.245 and
        // right 0.256, then closes. With innerWidth 100 its x range is 60.9–86.5, just inside the
        // gap's ends at 60 and 87.4.
        DrawHelper.moveToMulSub(width, 0.001f, rectF.top, path, 0.609f * width + left);
        path.rLineTo(0.0f, this.innerWidth * 0.245f);
        path.rLineTo(this.innerWidth * 0.256f, 0.0f);
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
        left = rectF.left;
        width = this.innerWidth;
        // All three rule lines start at 0.3 innerWidth: rows 0.41 and 0.55 run to 0.71 and row
        // 0.69 stops at 0.59, so with innerWidth 100 they are 41, 41 and 29 units long. Each
        // moveTo opens a separate segment, and all three are drawn in one drawPath call.
        DrawHelper.moveToMulAdd(width, 0.41f, rectF.top, path, width * 0.3f + left);
        left = rectF.left;
        width = this.innerWidth;
        SharedHelpers.lineToMulAdd(width, 0.41f, rectF.top, path, width * 0.71f + left);
        left = rectF.left;
        width = this.innerWidth;
        DrawHelper.moveToMulAdd(width, 0.55f, rectF.top, path, width * 0.3f + left);
        left = rectF.left;
        width = this.innerWidth;
        SharedHelpers.lineToMulAdd(width, 0.55f, rectF.top, path, 0.71f * width + left);
        left = rectF.left;
        width = this.innerWidth;
        DrawHelper.moveToMulAdd(width, 0.69f, rectF.top, path, 0.3f * width + left);
        left = rectF.left;
        width = this.innerWidth;
        SharedHelpers.lineToMulAdd(width, 0.69f, rectF.top, path, 0.59f * width + left);
        canvas.drawPath(path, paint);
    }

    /**
     * Fills the corner triangle, then strokes the left shape and the bars as one path, because
     * drawRightPetal appends to what drawLeftPetal left. That combined path is then filled
     * EVEN_ODD, and since the bars lie inside the left shape they come out as holes.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        this.drawCenterStrip(canvas);
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        this.drawLeftPetal(canvas);
        this.drawRightPetal(canvas);
        paint.setStyle(Paint.Style.FILL);
        Path path = this.path;
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Same call as in the bell glyph, with 16 instead of 9 as the first value.
        this.setAngleState(16, 45);
    }

    /**
     * Resets path and draws a shape spanning 0.36 innerWidth on each side of center, from factor
     * 0.495 above to 0.4925 below, with three quadratic rounded corners. The top-right corner is
     * cut: the top edge starts at cx+0.1w, and the right edge stops at 0.2425 above center and
     * returns left to cx+0.1w. The fill's implicit close joins that point straight up to the
     * start, which leaves the notch where drawCenterStrip's triangle sits.
     */
    public final void drawLeftPetal(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF rectF = this.strokeRect;
        float cx = rectF.centerX();
        float x = this.innerWidth * 0.1f + cx;
        float cy = rectF.centerY();
        DrawHelper.moveToMulSub(this.innerWidth, 0.495f, cy, path, x);
        x = rectF.centerX() - this.innerWidth * 0.29f;
        cy = rectF.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.495f, cy, path, x);
        path.quadTo(rectF.centerX() - this.innerWidth * 0.35f, rectF.centerY() - this.innerWidth * 0.495f, rectF.centerX() - this.innerWidth * 0.36f, rectF.centerY() - this.innerWidth * 0.425f);
        x = rectF.centerX() - this.innerWidth * 0.36f;
        cy = rectF.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.425f, cy, path, x);
        float controlX = rectF.centerX() - this.innerWidth * 0.35f;
        cy = rectF.centerY();
        float controlY = this.innerWidth * 0.4925f + cy;
        x = rectF.centerX() - this.innerWidth * 0.29f;
        cy = rectF.centerY();
        path.quadTo(controlX, controlY, x, this.innerWidth * 0.4925f + cy);
        cx = rectF.centerX();
        x = this.innerWidth * 0.29f + cx;
        cy = rectF.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.4925f, cy, path, x);
        cx = rectF.centerX();
        controlX = this.innerWidth * 0.35f + cx;
        cy = rectF.centerY();
        controlY = this.innerWidth * 0.4925f + cy;
        cx = rectF.centerX();
        x = this.innerWidth * 0.36f + cx;
        cy = rectF.centerY();
        path.quadTo(controlX, controlY, x, this.innerWidth * 0.425f + cy);
        cx = rectF.centerX();
        x = this.innerWidth * 0.36f + cx;
        cy = rectF.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.2425f, cy, path, x);
        cx = rectF.centerX();
        x = this.innerWidth * 0.1f + cx;
        cy = rectF.centerY();
        PathHelper.lineToMulSub(this.innerWidth, 0.2425f, cy, path, x);
        canvas.drawPath(path, this.paint);
    }

    /**
     * Appends three bar contours to path without resetting it, then draws the whole path. The
     * first bar lies between factors 0.12 and 0.05 above center and is 0.4 innerWidth wide. The
     * second lies between 0.0175 and 0.085 below center. The third lies between 0.1475 and 0.2175
     * below and reaches only to cx+0.0875w. No bar is closed explicitly, and the fill closes each
     * contour back to its start.
     */
    public final void drawRightPetal(Canvas canvas) {
        Path path = this.path;
        RectF rectF = this.strokeRect;
        float x = rectF.centerX() - this.innerWidth * 0.2f;
        float cy = rectF.centerY();
        DrawHelper.moveToMulSub(this.innerWidth, 0.12f, cy, path, x);
        float cx = rectF.centerX();
        x = this.innerWidth * 0.2f + cx;
        cy = rectF.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.12f, cy, path, x);
        cx = rectF.centerX();
        x = this.innerWidth * 0.2f + cx;
        cy = rectF.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.05f, cy, path, x);
        x = rectF.centerX() - this.innerWidth * 0.2f;
        cy = rectF.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.05f, cy, path, x);
        x = rectF.centerX() - this.innerWidth * 0.2f;
        cy = rectF.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.1215f, cy, path, x);
        x = rectF.centerX() - this.innerWidth * 0.1975f;
        cy = rectF.centerY();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.0175f, cy, path, x);
        cx = rectF.centerX();
        x = this.innerWidth * 0.2025f + cx;
        cy = rectF.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.0175f, cy, path, x);
        cx = rectF.centerX();
        x = this.innerWidth * 0.2025f + cx;
        cy = rectF.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.085f, cy, path, x);
        x = rectF.centerX() - this.innerWidth * 0.1975f;
        cy = rectF.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.085f, cy, path, x);
        x = rectF.centerX() - this.innerWidth * 0.1975f;
        cy = rectF.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.016f, cy, path, x);
        x = rectF.centerX() - this.innerWidth * 0.1975f;
        cy = rectF.centerY();
        DrawHelper.moveToMulAdd(this.innerWidth, 0.1475f, cy, path, x);
        cx = rectF.centerX();
        x = this.innerWidth * 0.0875f + cx;
        cy = rectF.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.1475f, cy, path, x);
        cx = rectF.centerX();
        x = this.innerWidth * 0.0875f + cx;
        cy = rectF.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.2175f, cy, path, x);
        x = rectF.centerX() - this.innerWidth * 0.1975f;
        cy = rectF.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.2175f, cy, path, x);
        x = rectF.centerX() - this.innerWidth * 0.1975f;
        cy = rectF.centerY();
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.146f, cy, path, x);
        canvas.drawPath(path, this.paint);
    }

    /**
     * Forces FILL, resets path and fills a right triangle with corners (cx+0.115w, 0.49 above),
     * (cx+0.115w, 0.2575 above) and (cx+0.35w, 0.2575 above). With innerWidth 100 its legs are
     * 23.25 units vertically and 23.5 horizontally, inside the left shape's notch.
     */
    public final void drawCenterStrip(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        Path path = this.path;
        path.reset();
        RectF rectF = this.strokeRect;
        float cx = rectF.centerX();
        float x = this.innerWidth * 0.115f + cx;
        float cy = rectF.centerY();
        DrawHelper.moveToMulSub(this.innerWidth, 0.49f, cy, path, x);
        cx = rectF.centerX();
        x = this.innerWidth * 0.115f + cx;
        cy = rectF.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.2575f, cy, path, x);
        cx = rectF.centerX();
        x = this.innerWidth * 0.35f + cx;
        cy = rectF.centerY();
        PathHelper.lineToMulSub(this.innerWidth, 0.2575f, cy, path, x);
        canvas.drawPath(path, paint);
    }

    public ShieldGlyph(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
}
