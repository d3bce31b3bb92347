/*
 * Draws an icon made of two filled top shapes followed by an arc-shaped body, all placed along x
 * from the left edge of strokeRect. The shared field spareG holds the running x origin:
 * drawUpperCurve sets it and moves it right, and drawArcBody adds to it, so drawUpperCurve must
 * run before drawArcBody in every draw. Each style method differs only in how it colors the two
 * parts.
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
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;
import mathutil.PathRenderer;

public final class TwinPathIcon extends IconView {

    public TwinPathIcon(Context context, IconConfig config) {
        super(context, config);
    }

    /**
     * Fills the top shapes with the plain secondaryColor first, and only then puts the shader on
     * the paint, so the gradient applies to the arc body alone.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = strokeRect;
        float cx = rect.centerX();
        // The gradient runs straight down from 0.2 * innerWidth above center to 0.15 * innerWidth
        // below it.
        float topY = rect.centerY() - 0.2f * innerWidth;

        float bottomX = rect.centerX();
        float bottomY = rect.centerY() + 0.15f * innerWidth;

        setLinearShader(cx, topY, bottomX, bottomY, 0f, 1f);

        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawUpperCurve(canvas);

        paint.setShader(shader);
        drawArcBody(canvas);
        // paint.reset clears the shader, style and color set above, and anti-aliasing is turned
        // back on, so the next draw starts from a plain paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Paints the top shapes in secondaryColor and the arc body in tertiaryColor. The "#" prefix
     * means both color fields must hold hex digits only.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawUpperCurve(canvas);

        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawArcBody(canvas);
    }

    /**
     * Paints both parts in secondaryColor and leaves the paint state in place after drawing.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawUpperCurve(canvas);
        drawArcBody(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(39, 45);
    }

    /**
     * Builds and fills the arc body. It relies on spareG as left by drawUpperCurve and moves it a
     * further 0.365 * innerWidth to the right.
     */
    public final void drawArcBody(Canvas canvas) {
        // With innerWidth 100 and strokeRect.left 0, spareG is 19.3 after drawUpperCurve and 55.8
        // after this line.
        spareG += 0.365f * innerWidth;
        halfWidth = 0.190f * innerWidth;

        RectF tempRect = rectY;
        float left = PathRenderer.leftEdge(innerWidth, 0.188f, spareG, halfWidth);
        // The arc box is centered 0.135 * innerWidth above center. With innerWidth 100, halfWidth
        // is 19, so the box spans from centerY - 32.5 to centerY + 5.5.
        float top = strokeRect.centerY() - 0.135f * innerWidth - halfWidth;
        float right = DrawHelper.rightEdge(innerWidth, 0.188f, spareG, halfWidth);
        float bottom = strokeRect.centerY() - 0.135f * innerWidth + halfWidth;
        tempRect.set(left, top, right, bottom);

        Path path = this.path;
        path.reset();
        // addArc starts a new contour at 349° and sweeps 170° counterclockwise to 179°.
        path.addArc(tempRect, 349, -170);

        SharedHelpers.lineToMulAdd(innerWidth, 0.182f, strokeRect.centerY(), path, spareG);
        path.quadTo(spareG + 0.135f * innerWidth, strokeRect.centerY() + 0.162f * innerWidth, spareG + 0.140f * innerWidth, strokeRect.centerY() + 0.04f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.04f, strokeRect.centerY(), path, spareG + 0.200f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.1f,  strokeRect.centerY(), path, spareG + 0.200f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.1f,  strokeRect.centerY(), path, spareG + 0.140f * innerWidth);

        // A second, concentric box with halfWidth 4.8 gives the inner edge of the band. arcTo then
        // joins its 180° clockwise sweep to the lines before it.
        halfWidth = 0.048f * innerWidth;
        tempRect.set(
                PathRenderer.leftEdge(innerWidth, 0.188f, spareG, halfWidth),
                strokeRect.centerY() - 0.135f * innerWidth - halfWidth,
                DrawHelper.rightEdge(innerWidth, 0.188f, spareG, halfWidth),
                strokeRect.centerY() - 0.135f * innerWidth + halfWidth
        );
        path.arcTo(tempRect, 180, 180);

        SharedHelpers.lineToMulAdd(innerWidth, 0.015f, strokeRect.centerY(), path, spareG + 0.236f * innerWidth);
        path.quadTo(spareG + 0.260f * innerWidth, strokeRect.centerY() + 0.165f * innerWidth, spareG + 0.426f * innerWidth, strokeRect.centerY() + 0.183f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.04f,  strokeRect.centerY(), path, spareG + 0.426f * innerWidth);
        path.quadTo(spareG + 0.385f * innerWidth, strokeRect.centerY() + 0.035f * innerWidth, spareG + 0.377f * innerWidth, strokeRect.centerY() + 0.01f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.03f,  strokeRect.centerY(), path, spareG + 0.377f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.03f,  strokeRect.centerY(), path, spareG + 0.425f * innerWidth);
        // The shape is closed at the same x as the line before, 0.425 * innerWidth right of
        // spareG.
        PathHelper.closeAbove(innerWidth, 0.171f, strokeRect.centerY(), path, spareG + 0.425f * innerWidth);

        canvas.drawPath(path, paint);
    }

    public final void drawUpperCurve(Canvas canvas) {
        // Sets the shared x origin. With innerWidth 100 and strokeRect.left 10, spareG is 11.8.
        spareG = 0.018f * innerWidth + strokeRect.left;
        path.reset();

        DrawHelper.moveToAbove(innerWidth, 0.310f, strokeRect.centerY(), path, spareG);
        SharedHelpers.lineToMulAdd(innerWidth, 0.065f, strokeRect.centerY(), path, spareG);
        path.quadTo(spareG + 0.025f * innerWidth, strokeRect.centerY() + 0.210f * innerWidth, spareG + 0.180f * innerWidth, strokeRect.centerY() + 0.167f * innerWidth);
        path.quadTo(spareG + 0.143f * innerWidth, strokeRect.centerY() + 0.125f * innerWidth, spareG + 0.140f * innerWidth, strokeRect.centerY() + 0.075f * innerWidth);
        PathHelper.closeAbove(innerWidth, 0.310f, strokeRect.centerY(), path, spareG + 0.140f * innerWidth);

        canvas.drawPath(path, paint);

        // Moves the origin right by 0.175 * innerWidth before the second shape, and drawArcBody
        // builds on this value.
        spareG += 0.175f * innerWidth;
        path.reset();

        DrawHelper.moveToAbove(innerWidth, 0.172f, strokeRect.centerY(), path, spareG);
        SharedHelpers.lineToMulAdd(innerWidth, 0.065f, strokeRect.centerY(), path, spareG);
        path.quadTo(spareG + 0.030f * innerWidth, strokeRect.centerY() + 0.230f * innerWidth, spareG + 0.195f * innerWidth, strokeRect.centerY() + 0.155f * innerWidth);
        path.quadTo(spareG + 0.170f * innerWidth, strokeRect.centerY() + 0.242f * innerWidth, spareG + 0.037f * innerWidth, strokeRect.centerY() + 0.192f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.316f, strokeRect.centerY(), path, spareG + 0.037f * innerWidth);
        // This curve bulges below the shape, to 0.390 * innerWidth under center, before it comes
        // back up to 0.172.
        path.quadTo(spareG + 0.275f * innerWidth, strokeRect.centerY() + 0.390f * innerWidth, spareG + 0.330f * innerWidth, strokeRect.centerY() + 0.172f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.172f, strokeRect.centerY(), path, spareG + 0.330f * innerWidth);
        SharedHelpers.lineToMulSub(innerWidth, 0.172f, strokeRect.centerY(), path, spareG + 0.190f * innerWidth);
        SharedHelpers.lineToMulAdd(innerWidth, 0.020f, strokeRect.centerY(), path, spareG + 0.190f * innerWidth);
        path.quadTo(spareG + 0.165f * innerWidth, strokeRect.centerY() + 0.065f * innerWidth, spareG + 0.140f * innerWidth, strokeRect.centerY() + 0.020f * innerWidth);
        PathHelper.closeAbove(innerWidth, 0.172f, strokeRect.centerY(), path, spareG + 0.140f * innerWidth);

        canvas.drawPath(path, paint);
    }
}
