/*
 * Draws a bell glyph whose coordinates are all fractions of innerWidth, offset from strokeRect's
 * edges or center, so the shape scales with that width. drawPetals builds one even-odd path for
 * the bell body and draws it with the shared paint. drawContent and drawOverlay both call
 * drawPetals, and drawContent then fills two horizontal bands with a linear gradient. drawOutline
 * draws two bars and a second bell silhouette built from a circular arc. The drawing methods share
 * the inherited path and paint, so each one resets path before it builds a new shape.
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
import mathutil.PathRenderer;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import app.base.IconView;

public final class BellGlyph
        extends IconView {
    /**
     * Y of the point that drawOutline derives from an arc angle; it is written for 57 and then 123
     * degrees and read by the next lineTo helper calls, only within drawOutline.
     */
    private float arcY;
    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectF = this.strokeRect;
        float cx = rectF.centerX();
        // The gradient runs horizontally through the vertical center, from 0.15 innerWidth right
        // of center to 0.15 left of it; with innerWidth 100 and center x 50 it goes from x 65 to x
        // 35.
        this.setLinearShader(this.innerWidth * 0.15f + cx, rectF.centerY(), rectF.centerX() - this.innerWidth * 0.15f, rectF.centerY(), 0.0f, 1.0f);
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        this.drawPetals(canvas);
        // The gradient is attached only after drawPetals, so it is set for the two bands below and
        // not for the body drawn just before.
        paint.setShader(this.shader);
        Path path = this.path;
        // This clears the contours drawPetals left in the shared path, so they do not come back
        // with the bands.
        path.reset();
        float left = rectF.left;
        float width = this.innerWidth;
        // First band: x from left+0.365w to left+0.635w, between factors 0.6 and 0.66 passed with
        // the top edge; with innerWidth 100 and left 0 it is 27 units wide.
        DrawHelper.moveToMulAdd(width, 0.6f, rectF.top, path, width * 0.635f + left);
        left = rectF.left;
        width = this.innerWidth;
        SharedHelpers.lineToMulAdd(width, 0.6f, rectF.top, path, width * 0.365f + left);
        left = rectF.left;
        width = this.innerWidth;
        SharedHelpers.lineToMulAdd(width, 0.66f, rectF.top, path, width * 0.365f + left);
        left = rectF.left;
        width = this.innerWidth;
        PathHelper.lineToMulAdd(width, 0.66f, rectF.top, path, width * 0.635f + left);
        canvas.drawPath(path, paint);
        path.reset();
        left = rectF.left;
        width = this.innerWidth;
        // Second band, between factors 0.73 and 0.79 with the same x span; together with the
        // 0.6–0.66 band it alternates with drawPetals' holes at 0.66–0.73 and 0.79–0.86.
        DrawHelper.moveToMulAdd(width, 0.73f, rectF.top, path, width * 0.365f + left);
        left = rectF.left;
        width = this.innerWidth;
        SharedHelpers.lineToMulAdd(width, 0.73f, rectF.top, path, width * 0.635f + left);
        left = rectF.left;
        width = this.innerWidth;
        SharedHelpers.lineToMulAdd(width, 0.79f, rectF.top, path, 0.635f * width + left);
        left = rectF.left;
        width = this.innerWidth;
        PathHelper.lineToMulAdd(width, 0.79f, rectF.top, path, 0.365f * width + left);
        PathRenderer.drawClosedPath(canvas, path, paint, true);
    }

    /**
     * Passes tertiaryColor to ColorUtil before the two bars, then secondaryColor to PathHelper
     * before the arc outline; both go into the shared paint.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.append(new StringBuilder("#"), this.tertiaryColor, paint);
        RectF rectF = this.strokeRect;
        // Each bar is 0.32 innerWidth long and centered on centerX, at 0.145 and 0.28 innerWidth
        // below centerY; with innerWidth 100 they lie 14.5 and 28 units below center and span 32
        // units.
        float startX = rectF.centerX() - this.innerWidth * 0.16f;
        float cy = rectF.centerY();
        float startY = this.innerWidth * 0.145f + cy;
        float cx = rectF.centerX();
        float endX = this.innerWidth * 0.16f + cx;
        cy = rectF.centerY();
        canvas.drawLine(startX, startY, endX, this.innerWidth * 0.145f + cy, paint);
        startX = rectF.centerX() - this.innerWidth * 0.16f;
        cy = rectF.centerY();
        startY = this.innerWidth * 0.28f + cy;
        cx = rectF.centerX();
        endX = this.innerWidth * 0.16f + cx;
        cy = rectF.centerY();
        canvas.drawLine(startX, startY, endX, this.innerWidth * 0.28f + cy, paint);
        // The returned value becomes baseX, the horizontal center of the arc square built below.
        // centerY and halfWidth are also written to inherited fields, because the angle helpers
        // read them.
        this.baseX = PathHelper.appendColorCenterX(new StringBuilder("#"), this.secondaryColor, paint, rectF);
        cy = rectF.centerY();
        float width = this.innerWidth;
        // The circle is centered 0.19 innerWidth above the rect center and has radius 0.31
        // innerWidth; innerWidth 100 gives a center 19 units up and a square 62 units wide.
        float arcCenterY = cy - 0.19f * width;
        this.centerY = arcCenterY;
        float radius = width * 0.31f;
        this.halfWidth = radius;
        RectF rectF2 = this.tmpRect;
        float baseX = this.baseX;
        rectF2.set(baseX - radius, arcCenterY - radius, baseX + radius, arcCenterY + radius);
        Path path = this.path;
        path.reset();
        // The sweep starts at 123 degrees and runs 294 degrees clockwise to 417, that is 57, which
        // leaves a 66-degree gap at the bottom. forceMoveTo true starts the path on the arc
        // itself.
        path.arcTo(this.tmpRect, 123.0f, 294.0f, true);
        // 57 and the 123 below are the arc's end and start angles; each point is derived from one
        // of them with halfWidth, then offset by baseX and centerY.
        this.spareS = (float) (SharedHelpers.circleDx(57.0, this.halfWidth) + this.baseX);
        float arcY = this.arcY = PathRenderer.polarY(57.0, this.halfWidth) + this.centerY;
        float arcX = this.spareS;
        // From the 57-degree point the outline goes to factor 0.34, steps 0.05 innerWidth toward
        // the center, and drops to 0.42. It then crosses to the 123-degree side and climbs back in
        // mirror order.
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.34f, arcY, path, arcX);
        arcX = this.spareS;
        width = this.innerWidth;
        SharedHelpers.lineToMulAdd(width, 0.34f, this.arcY, path, arcX - width * 0.05f);
        arcX = this.spareS;
        width = this.innerWidth;
        SharedHelpers.lineToMulAdd(width, 0.42f, this.arcY, path, arcX - width * 0.05f);
        this.spareS = (float) (SharedHelpers.circleDx(123.0, this.halfWidth) + this.baseX);
        arcY = this.arcY = PathRenderer.polarY(123.0, this.halfWidth) + this.centerY;
        arcX = this.spareS;
        width = this.innerWidth;
        SharedHelpers.lineToMulAdd(width, 0.42f, arcY, path, width * 0.05f + arcX);
        arcX = this.spareS;
        width = this.innerWidth;
        SharedHelpers.lineToMulAdd(width, 0.34f, this.arcY, path, 0.05f * width + arcX);
        arcX = this.spareS;
        arcY = this.arcY;
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.34f, arcY, path, arcX);
        // This returns to the 123-degree point, and close() joins it to the arc start, which lies
        // at that same angle.
        path.lineTo(this.spareS, this.arcY);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The overlay repeats the bell body with whatever color and shader paint currently holds;
        // drawPetals itself forces FILL.
        this.drawPetals(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        this.setAngleState(9, 45);
    }

    /**
     * Builds the bell body as one path with four contours and fills it with the shared paint. The
     * outer contour starts at factor 0.6, runs around a 288-degree arc and ends at a stepped base
     * between 0.92 and 0.99. The inner contours are the inner arc down to 0.6 and the bands
     * 0.66–0.73 and 0.79–0.86. Under EVEN_ODD fill each inner contour is a hole, giving a hollow
     * dome and two gaps.
     */
    public final void drawPetals(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF rectF = this.strokeRect;
        float left = rectF.left;
        float width = this.innerWidth;
        DrawHelper.moveToMulAdd(width, 0.6f, rectF.top, path, 0.305f * width + left);
        left = rectF.left;
        width = this.innerWidth;
        float top = rectF.top;
        // The outer oval spans 0.17–0.82 innerWidth across and 0.01–0.655 down. The sweep from 126
        // to 414 (54) degrees leaves a 72-degree opening at the bottom, and forceMoveTo false
        // joins the arc start to the current point with a line.
        path.arcTo(0.17f * width + left, 0.01f * width + top, 0.82f * width + left, width * 0.655f + top, 126.0f, 288.0f, false);
        left = rectF.left;
        width = this.innerWidth;
        SharedHelpers.lineToMulAdd(width, 0.92f, rectF.top, path, 0.69f * width + left);
        left = rectF.left;
        width = this.innerWidth;
        SharedHelpers.lineToMulAdd(width, 0.92f, rectF.top, path, width * 0.63f + left);
        left = rectF.left;
        width = this.innerWidth;
        SharedHelpers.lineToMulAdd(width, 0.99f, rectF.top, path, 0.63f * width + left);
        left = rectF.left;
        width = this.innerWidth;
        SharedHelpers.lineToMulAdd(width, 0.99f, rectF.top, path, width * 0.37f + left);
        left = rectF.left;
        width = this.innerWidth;
        SharedHelpers.lineToMulAdd(width, 0.92f, rectF.top, path, 0.37f * width + left);
        left = rectF.left;
        width = this.innerWidth;
        PathHelper.lineToMulAdd(width, 0.92f, rectF.top, path, 0.3f * width + left);
        // The fill type stays on the shared path across Path.reset, so drawContent's band path
        // also fills EVEN_ODD.
        path.setFillType(Path.FillType.EVEN_ODD);
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        left = rectF.left;
        width = this.innerWidth;
        top = rectF.top;
        // forceMoveTo true starts a separate contour on the inner oval, which spans 0.23–0.76
        // across and 0.07–0.605 down, from 120 to 418 degrees. The two lines back to factor 0.6
        // are closed implicitly by the fill, which cuts out the dome's hollow.
        path.arcTo(0.23f * width + left, 0.07f * width + top, 0.76f * width + left, width * 0.605f + top, 120.0f, 298.0f, true);
        left = rectF.left;
        width = this.innerWidth;
        SharedHelpers.lineToMulAdd(width, 0.6f, rectF.top, path, width * 0.635f + left);
        left = rectF.left;
        width = this.innerWidth;
        PathHelper.lineToMulAdd(width, 0.6f, rectF.top, path, width * 0.365f + left);
        left = rectF.left;
        width = this.innerWidth;
        // Each moveTo opens another rectangular contour; the fill closes each one without close(),
        // and the result is the holes at 0.66–0.73 and 0.79–0.86.
        DrawHelper.moveToMulAdd(width, 0.73f, rectF.top, path, width * 0.365f + left);
        left = rectF.left;
        width = this.innerWidth;
        SharedHelpers.lineToMulAdd(width, 0.73f, rectF.top, path, width * 0.635f + left);
        left = rectF.left;
        width = this.innerWidth;
        SharedHelpers.lineToMulAdd(width, 0.66f, rectF.top, path, width * 0.635f + left);
        left = rectF.left;
        width = this.innerWidth;
        PathHelper.lineToMulAdd(width, 0.66f, rectF.top, path, width * 0.365f + left);
        left = rectF.left;
        width = this.innerWidth;
        DrawHelper.moveToMulAdd(width, 0.86f, rectF.top, path, width * 0.365f + left);
        left = rectF.left;
        width = this.innerWidth;
        SharedHelpers.lineToMulAdd(width, 0.86f, rectF.top, path, width * 0.635f + left);
        left = rectF.left;
        width = this.innerWidth;
        SharedHelpers.lineToMulAdd(width, 0.79f, rectF.top, path, 0.635f * width + left);
        left = rectF.left;
        width = this.innerWidth;
        PathHelper.lineToMulAdd(width, 0.79f, rectF.top, path, 0.365f * width + left);
        canvas.drawPath(path, paint);
    }

    public BellGlyph(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
}
