/*
 * Draws a bowl-shaped icon on top of IconView, using the inherited strokeRect, innerWidth, paint,
 * path and shader as shared working state. drawTopArc and drawBottomCurve each reset the one
 * shared path, trace a single shape scaled by innerWidth from strokeRect's edges, and fill it with
 * whatever the paint holds when they are called. drawContent, drawOutline and drawOverlay are
 * three drawing styles. drawContent and drawOverlay differ in how they prepare the paint before
 * calling those two builders. drawOutline traces its own two figures. onDraw leaves the choice
 * among the styles to the inherited drawStyled. Every builder reuses the same path, so one trace
 * must finish and be drawn before the next begins.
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
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.PathOps;
import app.base.IconView;

public final class BowlIcon2 extends IconView {

    public BowlIcon2(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectF = this.strokeRect;
        // Passes a vertical span on the centre column, from strokeRect.top down to its centerY,
        // followed by 0 and 1.
        setLinearShader(rectF.centerX(), rectF.top, rectF.centerX(), rectF.centerY(), 0.0f, 1.0f);
        Paint paint = this.paint;
        // The bottom curve is filled in flat secondary colour before any shader is attached, so it
        // never takes the gradient; only the top arc, drawn after setShader, is painted with it.
        paint.setColor(Color.parseColor("#".concat(String.valueOf(this.secondaryColor))));
        drawBottomCurve(canvas);
        paint.setShader(this.shader);
        drawTopArc(canvas);
        // Paint.reset clears the shader and colour so later drawing starts from a plain paint; it
        // also drops anti-aliasing, which is why that is switched straight back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        // Two separate figures are traced in turn through the shared path: an upper one in
        // secondary colour, then a body around the centre in tertiary colour.
        ColorUtil.applyColor(new StringBuilder("#"), this.secondaryColor, paint);
        Path path = this.path;
        path.reset();
        RectF rectF = this.strokeRect;
        float centerX = rectF.centerX();
        float size = this.innerWidth;
        // The x offsets of this upper figure are symmetric about centerX (−0.41, −0.4, 0, +0.4,
        // +0.41 times innerWidth), so the shape is mirror-symmetric left to right.
        PathOps.moveToBelow(size, 0.1f, rectF.top, path, centerX - (size * 0.41f));
        float centerX2 = rectF.centerX();
        float size2 = this.innerWidth;
        SharedHelpers.lineToMulAdd(size2, 0.175f, rectF.top, path, centerX2 - (size2 * 0.4f));
        float centerX3 = rectF.centerX();
        float top = rectF.top;
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.37f, top, path, centerX3);
        float centerX4 = rectF.centerX();
        float size3 = this.innerWidth;
        SharedHelpers.lineToMulAdd(size3, 0.175f, rectF.top, path, (0.4f * size3) + centerX4);
        float centerX5 = rectF.centerX();
        float size4 = this.innerWidth;
        SharedHelpers.lineToMulAdd(size4, 0.1f, rectF.top, path, (size4 * 0.41f) + centerX5);
        float centerX6 = rectF.centerX();
        float controlY = rectF.top - (this.innerWidth * 0.09f);
        float centerX7 = rectF.centerX();
        float size5 = this.innerWidth;
        // With innerWidth 100, centerX 50 and top 0, the control point is (50, −9), above the
        // rect's top edge, and the curve ends at x 9 with the 0.1 fraction, the same x and
        // fraction as the opening moveToBelow call.
        path.quadTo(centerX6, controlY, centerX7 - (0.41f * size5), (size5 * 0.1f) + rectF.top);
        // Second shape uses the tertiary color.
        float startX = PathColorHelper.startNextColor(PathOps.drawAndBeginColor(path, canvas, path, paint, "#"), this.tertiaryColor, paint, path, rectF);
        float centerY = rectF.centerY();
        // The body's first x comes from the value returned by the colour-switching helper call
        // just above, and its height is anchored to centerY rather than to the top.
        PathOps.moveToBelow(this.innerWidth, 0.1375f, centerY, path, startX);
        float leftX = rectF.centerX() - (this.innerWidth * 0.38f);
        float centerY2 = rectF.centerY();
        SharedHelpers.lineToMulSub(this.innerWidth, 0.125f, centerY2, path, leftX);
        float controlX = rectF.centerX() - (this.innerWidth * 0.38f);
        float centerY3 = rectF.centerY();
        float controlY2 = (this.innerWidth * 0.15f) + centerY3;
        float endX = rectF.centerX() - (this.innerWidth * 0.28f);
        float centerY4 = rectF.centerY();
        // The four quadratics run from the left side down to the lowest end point at (centerX,
        // centerY + 0.5·innerWidth) and back up the right side; with innerWidth 100 and centerY 50
        // that lowest point is at y 100.
        path.quadTo(controlX, controlY2, endX, (this.innerWidth * 0.3f) + centerY4);
        float controlX2 = rectF.centerX() - (this.innerWidth * 0.18f);
        float centerY5 = rectF.centerY();
        float controlY3 = (this.innerWidth * 0.42f) + centerY5;
        float centerX8 = rectF.centerX();
        float centerY6 = rectF.centerY();
        path.quadTo(controlX2, controlY3, centerX8, (this.innerWidth * 0.5f) + centerY6);
        float centerX9 = rectF.centerX();
        float controlX3 = (this.innerWidth * 0.18f) + centerX9;
        float centerY7 = rectF.centerY();
        float controlY4 = (this.innerWidth * 0.42f) + centerY7;
        float centerX10 = rectF.centerX();
        float endX2 = (this.innerWidth * 0.26f) + centerX10;
        float centerY8 = rectF.centerY();
        path.quadTo(controlX3, controlY4, endX2, (this.innerWidth * 0.3f) + centerY8);
        float centerX11 = rectF.centerX();
        float controlX4 = (this.innerWidth * 0.38f) + centerX11;
        float centerY9 = rectF.centerY();
        float controlY5 = (this.innerWidth * 0.15f) + centerY9;
        float centerX12 = rectF.centerX();
        path.quadTo(controlX4, controlY5, (this.innerWidth * 0.38f) + centerX12, rectF.centerY() - (this.innerWidth * 0.125f));
        float centerX13 = rectF.centerX();
        float centerY10 = rectF.centerY();
        // The closing call gets the same 0.1375 fraction and centerY as the opening move, with
        // centerX as its x.
        PathHelper.lineToBelowAndClose(this.innerWidth, 0.1375f, centerY10, path, centerX13);
        // The whole body is filled in a single draw with the paint as the colour switch left it.
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Neither paint nor shader is touched here, so both shapes use whatever colour, shader and
        // style the caller last set.
        drawTopArc(canvas);
        drawBottomCurve(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The inherited drawing runs first and drawStyled afterward, so this icon's styled output
        // lands on top of anything the base class paints.
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Only passes the fixed pair 31 and 45 to the inherited setAngleState; the canvas argument
        // is not used.
        setAngleState(31, 45);
    }

    /**
     * Traces a cap whose side points sit 0.09·innerWidth in from each side. Its upper edge is one
     * quadratic with its control at right − 0.5·innerWidth, 0.06·innerWidth above top. With left
     * 0, right 100 and innerWidth 100, it arcs from x 9 to x 91 around a control point at (50,
     * −6).
     */
    public final void drawTopArc(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF rectF = this.strokeRect;
        float left = rectF.left;
        float size = this.innerWidth;
        PathOps.moveToBelow(size, 0.085f, rectF.top, path, (size * 0.09f) + left);
        float right = rectF.right;
        float size2 = this.innerWidth;
        float top = rectF.top;
        path.quadTo(right - (size2 * 0.5f), top - (0.06f * size2), right - (size2 * 0.09f), (size2 * 0.085f) + top);
        float right2 = rectF.right;
        float size3 = this.innerWidth;
        SharedHelpers.lineToMulAdd(size3, 0.2f, rectF.top, path, right2 - (size3 * 0.09f));
        float right3 = rectF.right;
        float size4 = this.innerWidth;
        // The lower edge dips to top + 0.4·innerWidth at right − 0.5·innerWidth between the two
        // 0.2 corners, giving the cap a V-shaped underside.
        SharedHelpers.lineToMulAdd(size4, 0.4f, rectF.top, path, right3 - (0.5f * size4));
        float left2 = rectF.left;
        float size5 = this.innerWidth;
        PathHelper.lineToBelowAndClose(size5, 0.2f, rectF.top, path, (0.09f * size5) + left2);
        canvas.drawPath(path, this.paint);
    }

    public final void drawBottomCurve(Canvas canvas) {
        Path path = this.path;
        path.reset();
        RectF rectF = this.strokeRect;
        float left = rectF.left;
        float size = this.innerWidth;
        PathOps.moveToBelow(size, 0.6f, rectF.top, path, (size * 0.5f) + left);
        float right = rectF.right;
        float size2 = this.innerWidth;
        SharedHelpers.lineToMulAdd(size2, 0.34f, rectF.top, path, right - (size2 * 0.11f));
        float right2 = rectF.right;
        float size3 = this.innerWidth;
        float bottom = rectF.bottom;
        // With left 0, right 100, bottom 100 and innerWidth 100, this curve bends around control
        // (90, 84) to end at (50, 99), just above the bottom edge; the next curve mirrors it
        // through control (10, 84) up to (11, 34).
        path.quadTo(right2 - (size3 * 0.1f), bottom - (size3 * 0.16f), right2 - (0.5f * size3), bottom - (size3 * 0.01f));
        float left2 = rectF.left;
        float size4 = this.innerWidth;
        path.quadTo((0.1f * size4) + left2, rectF.bottom - (0.16f * size4), (0.11f * size4) + left2, (size4 * 0.34f) + rectF.top);
        // close joins the last point on the left back to the starting point, so the fill covers
        // one complete shape.
        path.close();
        canvas.drawPath(path, this.paint);
    }
}
