/*
 * Draws an icon from three separately built body parts plus a circle, in content, outline and
 * overlay passes. drawBody holds the shared geometry. It sets baseX, centerY and halfWidth (0.48
 * of innerWidth) from strokeRect, then rebuilds the single reused path three times, drawing each
 * part before the next reset. drawOutline repeats the same three path recipes inline at halfWidth
 * 0.50 of innerWidth, so its strokes trace a slightly larger copy of the body. The circle's size
 * and fill differ per pass.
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
import com.google.android.gms.internal.measurement.SharedHelpers;
import mathutil.PathRenderer;

public final class DropIcon10 extends IconView {

    /**
     * Draw the main content: the body (filled + stroked), then a circle filled with the gradient.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        final RectF outer = strokeRect;

        // With innerWidth 100 the gradient runs diagonally from (cx-10, cy-15) to (cx+10, cy+20).
        final float gx0 = outer.centerX() - innerWidth * 0.10f;
        final float gy0 = outer.centerY() - innerWidth * 0.15f;
        final float gx1 = outer.centerX() + innerWidth * 0.10f;
        final float gy1 = outer.centerY() + innerWidth * 0.20f;
        setLinearShader(gx0, gy0, gx1, gy1, 0f, 1f);

        final Paint p = paint;
        // The body is drawn in solid secondaryColor before the shader is attached. drawBody
        // switches the style to FILL_AND_STROKE, so this width (4.1 px at innerWidth 100) thickens
        // the filled shapes.
        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, p);
        p.setStrokeWidth(innerWidth * 0.041f);

        drawBody(canvas);

        // Circle with gradient fill
        p.setShader(shader);
        // FILL overrides the FILL_AND_STROKE left by drawBody, so the gradient circle gets no
        // stroked border.
        p.setStyle(Paint.Style.FILL);

        final float cx = outer.centerX();
        final float cy = PathHelper.rectYAt(outer, 0.50f, 100f, outer.centerY());
        // At innerWidth 100 the radius is 11. The circle is painted after the body, so it sits on
        // top of it.
        canvas.drawCircle(cx, cy, innerWidth * 0.11f, p);

        // Resetting clears the shader and style for later passes; anti-aliasing is cleared too and
        // has to be turned back on.
        p.reset();
        p.setAntiAlias(true);
    }

    /**
     * Outline pass: circle filled in the tertiary color, then the body stroked in the secondary color.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        final Paint p = paint;
        // Color.parseColor throws IllegalArgumentException if "#" plus tertiaryColor is not a
        // valid colour string.
        p.setColor(Color.parseColor("#" + tertiaryColor));
        p.setAntiAlias(true);
        p.setStyle(Paint.Style.FILL);

        RectF outer = strokeRect;
        final float cx = outer.centerX();
        final float cy = PathHelper.rectYAt(outer, 0.50f, 100f, outer.centerY());
        // This radius of 0.10 of innerWidth is slightly smaller than the 0.11 used for the
        // gradient circle in the content pass.
        final float rCircle = innerWidth * 0.10f;
        canvas.drawCircle(cx, cy, rCircle, p);

        ColorUtil.applyColor(new StringBuilder("#"), secondaryColor, p);
        // Switching to STROKE after the filled circle means the three body outlines below are
        // drawn as lines only, over the circle.
        p.setStyle(Paint.Style.STROKE);

        baseX = outer.centerX();
        centerY = outer.centerY();
        // Using 0.50 instead of drawBody's 0.48 scales every point outward from the centre by
        // about 4%. With innerWidth 100 the first point moves from baseX+33.6 to baseX+35.
        halfWidth = innerWidth * 0.50f;

        final Path s = path;
        s.reset();

        DrawHelper.moveToMulAdd(halfWidth, 0.03f, outer.centerY(), s, (baseX) + halfWidth * 0.70f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.89f, centerY, s, baseX + halfWidth * 0.21f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.89f, centerY, s, baseX + halfWidth * 0.45f);
        s.quadTo(baseX + halfWidth * 0.56f, centerY + halfWidth * 0.875f, baseX + halfWidth * 0.595f, centerY + halfWidth * 0.78f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.15f, centerY, s, baseX + halfWidth * 0.95f);
        s.quadTo(baseX + halfWidth * 1.025f, centerY + halfWidth * 0.035f, baseX + halfWidth * 0.962f, centerY - halfWidth * 0.05f);
        SharedHelpers.lineToMulSub(halfWidth, 0.40f, centerY, s, baseX + halfWidth * 0.775f);
        PathHelper.finishLineSub(halfWidth, 0.40f, centerY, s, baseX + halfWidth * 0.45f);

        // Each part is drawn before the reset below, because all three parts share this one Path
        // object.
        canvas.drawPath(s, p);

        s.reset();
        // The second part lies on the left; its curves reach out to baseX - 1.015·halfWidth and
        // down to centerY + 0.905·halfWidth.
        DrawHelper.moveToMulAdd(halfWidth, 0.615f, outer.centerY(), s, (baseX) - halfWidth * 0.37f);
        SharedHelpers.lineToMulSub(halfWidth, 0.215f, centerY, s, baseX - halfWidth * 0.855f);
        SharedHelpers.lineToMulSub(halfWidth, 0.01f, centerY, s, baseX - halfWidth * 0.97f);
        s.quadTo(baseX + halfWidth * -1.015f, centerY + halfWidth * 0.075f, baseX + halfWidth * -0.970f, centerY + halfWidth * 0.125f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.80f, centerY, s, baseX - halfWidth * 0.580f);
        s.quadTo(baseX + halfWidth * -0.520f, centerY + halfWidth * 0.905f, baseX + halfWidth * -0.400f, centerY + halfWidth * 0.90f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.90f, centerY, s, baseX - halfWidth * 0.020f);
        PathHelper.finishLineAdd(halfWidth, 0.615f, centerY, s, baseX + halfWidth * 0.120f);

        canvas.drawPath(s, p);

        s.reset();
        DrawHelper.moveToMulSub(halfWidth, 0.625f, outer.centerY(), s, (baseX) - halfWidth * 0.325f);
        SharedHelpers.lineToMulSub(halfWidth, 0.625f, centerY, s, baseX + halfWidth * 0.65f);
        SharedHelpers.lineToMulSub(halfWidth, 0.80f, centerY, s, baseX + halfWidth * 0.55f);
        s.quadTo(baseX + halfWidth * 0.500f, centerY - halfWidth * 0.905f, baseX + halfWidth * 0.350f, centerY - halfWidth * 0.89f);
        SharedHelpers.lineToMulSub(halfWidth, 0.89f, centerY, s, baseX - halfWidth * 0.40f);
        s.quadTo(baseX - halfWidth * 0.50f, centerY - halfWidth * 0.89f, baseX - halfWidth * 0.55f, centerY - halfWidth * 0.79f);
        SharedHelpers.lineToMulSub(halfWidth, 0.45f, centerY, s, baseX - halfWidth * 0.725f);
        PathHelper.finishLineSub(halfWidth, 0.20f, centerY, s, baseX - halfWidth * 0.575f);
        // Only this last part goes through PathRenderer.renderPath; the other two use
        // canvas.drawPath directly.
        PathRenderer.renderPath(canvas, s, p, true);
    }

    /**
     * Overlay pass: the body and a circle at the center.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        final Paint p = paint;
        // drawBody sets FILL_AND_STROKE, so this width (3 px at innerWidth 100) applies to the
        // filled shapes and to the circle that follows.
        p.setStrokeWidth(innerWidth * 0.030f);
        drawBody(canvas);

        final RectF outer = strokeRect;
        final float cx = outer.centerX();
        final float cy = outer.centerY();
        // This circle is centred on the rect centre itself, not on the rectYAt point the other
        // passes use. Its radius of 0.132 of innerWidth (13.2 at 100) makes it the largest of the
        // three circles.
        final float r = innerWidth * 0.132f;
        canvas.drawCircle(cx, cy, r, p);
    }

    public DropIcon10(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base drawing runs first, so whatever drawStyled paints lands on top of it.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(31, 0);
    }


    public final void drawBody(Canvas canvas) {
        Paint p = paint;
        // The style is set here, so callers must override it afterwards if they want FILL or
        // STROKE, as drawContent does.
        p.setStyle(Paint.Style.FILL_AND_STROKE);

        final RectF outer = strokeRect;

        baseX = outer.centerX();
        centerY = outer.centerY();
        // drawContent and drawOverlay rely on these fields being overwritten here, since they do
        // not set them before calling.
        halfWidth = innerWidth * 0.48f;

        final Path s = path;
        // Reset is needed because the same Path is reused across parts and passes; without it, new
        // segments would append to the previous shape.
        s.reset();

        // The first part lies on the right; its curve points range from baseX + 0.56 to baseX +
        // 1.025 of halfWidth.
        DrawHelper.moveToMulAdd(halfWidth, 0.03f, outer.centerY(), s, baseX + halfWidth * 0.70f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.89f, centerY, s, baseX + halfWidth * 0.21f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.89f, centerY, s, baseX + halfWidth * 0.45f);
        s.quadTo(baseX + halfWidth * 0.56f, centerY + halfWidth * 0.875f, baseX + halfWidth * 0.595f, centerY + halfWidth * 0.78f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.15f, centerY, s, baseX + halfWidth * 0.95f);
        s.quadTo(baseX + halfWidth * 1.025f, centerY + halfWidth * 0.035f, baseX + halfWidth * 0.962f, centerY - halfWidth * 0.05f);
        SharedHelpers.lineToMulSub(halfWidth, 0.40f, centerY, s, baseX + halfWidth * 0.775f);
        PathHelper.finishLineSub(halfWidth, 0.40f, centerY, s, baseX + halfWidth * 0.45f);

        canvas.drawPath(s, p);

        s.reset();
        DrawHelper.moveToMulAdd(halfWidth, 0.615f, outer.centerY(), s, baseX - halfWidth * 0.37f);
        SharedHelpers.lineToMulSub(halfWidth, 0.215f, centerY, s, baseX - halfWidth * 0.855f);
        SharedHelpers.lineToMulSub(halfWidth, 0.01f, centerY, s, baseX - halfWidth * 0.97f);
        s.quadTo(baseX + halfWidth * -1.015f, centerY + halfWidth * 0.075f, baseX + halfWidth * -0.970f, centerY + halfWidth * 0.125f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.80f, centerY, s, baseX - halfWidth * 0.580f);
        s.quadTo(baseX + halfWidth * -0.520f, centerY + halfWidth * 0.905f, baseX + halfWidth * -0.400f, centerY + halfWidth * 0.90f);
        SharedHelpers.lineToMulAdd(halfWidth, 0.90f, centerY, s, baseX - halfWidth * 0.020f);
        PathHelper.finishLineAdd(halfWidth, 0.615f, centerY, s, baseX + halfWidth * 0.120f);

        canvas.drawPath(s, p);

        s.reset();
        // The third part spans the top; its curves sit 0.89 to 0.905 of halfWidth above centerY,
        // between baseX - 0.55 and baseX + 0.5 of halfWidth.
        DrawHelper.moveToMulSub(halfWidth, 0.625f, outer.centerY(), s, (baseX) - halfWidth * 0.325f);
        SharedHelpers.lineToMulSub(halfWidth, 0.625f, centerY, s, baseX + halfWidth * 0.65f);
        SharedHelpers.lineToMulSub(halfWidth, 0.80f, centerY, s, baseX + halfWidth * 0.55f);
        s.quadTo(baseX + halfWidth * 0.500f, centerY - halfWidth * 0.905f, baseX + halfWidth * 0.350f, centerY - halfWidth * 0.89f);
        SharedHelpers.lineToMulSub(halfWidth, 0.89f, centerY, s, baseX - halfWidth * 0.40f);
        s.quadTo(baseX - halfWidth * 0.50f, centerY - halfWidth * 0.89f, baseX - halfWidth * 0.55f, centerY - halfWidth * 0.79f);
        SharedHelpers.lineToMulSub(halfWidth, 0.45f, centerY, s, baseX - halfWidth * 0.725f);
        PathHelper.finishLineSub(halfWidth, 0.20f, centerY, s, baseX - halfWidth * 0.575f);
        canvas.drawPath(s, p);
    }
}
