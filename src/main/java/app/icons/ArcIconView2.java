/*
 * Draws a layered icon made of a wide top bar, a flat ellipse and several small polygon outlines,
 * placing every point as a fraction of innerWidth around the center of strokeRect so that the
 * figure scales with the view. Each shape method builds its shape into the shared path and draws
 * it with the shared paint. drawContent, drawOutline and drawOverlay run the same shapes in a
 * fixed order and change the paint's color, style, shader and the path's fill type between calls.
 * Paint and path state carries from one shape call into the next, so reordering the calls changes
 * what is drawn.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;
import app.ui.pattern.DrawHelper;
import app.ui.pattern.PathHelper;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class ArcIconView2 extends IconView {
    public ArcIconView2(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    /**
     * Resets the path, then chains one move and ten line calls whose x positions run between
     * centerX - 0.25·innerWidth and centerX - 0.0275·innerWidth; each call also gets centerY and a
     * factor for the helper to place the point vertically. The contour is never closed explicitly,
     * but a fill draws it as closed. It draws with whatever style, color and shader the paint
     * already holds.
     */
    public final void drawBottomMarks(Canvas canvas) {
        this.path.reset();
        DrawHelper.moveToAbove(this.innerWidth, 0.08f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() - (this.innerWidth * 0.25f));
        SharedHelpers.lineToMulSub(this.innerWidth, 0.08f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() - (this.innerWidth * 0.165f));
        SharedHelpers.lineToMulSub(this.innerWidth, 0.015f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() - (this.innerWidth * 0.165f));
        SharedHelpers.lineToMulSub(this.innerWidth, 0.08f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() - (this.innerWidth * 0.115f));
        SharedHelpers.lineToMulSub(this.innerWidth, 0.08f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() - (this.innerWidth * 0.0275f));
        SharedHelpers.lineToMulSub(this.innerWidth, 0.02f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() - (this.innerWidth * 0.08f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.07f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() - (this.innerWidth * 0.025f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.07f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() - (this.innerWidth * 0.125f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.005f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() - (this.innerWidth * 0.165f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.07f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() - (this.innerWidth * 0.165f));
        PathHelper.lineToBelow(this.innerWidth, 0.07f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() - (this.innerWidth * 0.25f));
        canvas.drawPath(this.path, this.paint);
    }

    /**
     * Appends a full 360° oval to the path without resetting it, so callers decide whether earlier
     * contours stay in the path. For example, with innerWidth 200 the bounds reach 96 px left and
     * right of center and 36 px above and below, giving a 192 by 72 ellipse.
     */
    public final void drawCircle(Canvas canvas) {
        this.tmpRect.set(
                this.strokeRect.centerX() - (this.innerWidth * 0.48f),
                this.strokeRect.centerY() - (this.innerWidth * 0.18f),
                this.strokeRect.centerX() + (this.innerWidth * 0.48f),
                this.strokeRect.centerY() + (this.innerWidth * 0.18f));
        this.path.addArc(this.tmpRect, 0.0f, 360.0f);
        canvas.drawPath(this.path, this.paint);
    }

    /**
     * Builds a four-point outline, one move and three line calls, between centerX -
     * 0.39·innerWidth and centerX - 0.295·innerWidth; with innerWidth 200 that is 78 to 59 px left
     * of center, a shape 19 px wide.
     */
    public final void drawLowerBar(Canvas canvas) {
        this.path.reset();
        DrawHelper.moveToAbove(this.innerWidth, 0.08f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() - (this.innerWidth * 0.39f));
        SharedHelpers.lineToMulSub(this.innerWidth, 0.08f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() - (this.innerWidth * 0.295f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.07f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() - (this.innerWidth * 0.295f));
        PathHelper.lineToBelow(this.innerWidth, 0.07f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() - (this.innerWidth * 0.39f));
        canvas.drawPath(this.path, this.paint);
    }

    /**
     * Draws in two passes on one path: first an eight-point outline to the right of center as a
     * stroke, then it adds a small four-point shape to the same path and fills both together. When
     * this method returns, the paint is left in FILL style and the path in EVEN_ODD mode.
     */
    public final void drawLowerRing(Canvas canvas) {
        this.paint.setStyle(Paint.Style.STROKE);
        // A stroke width of zero gives Android's one-pixel hairline, whatever the canvas scale.
        this.paint.setStrokeWidth(0.0f);
        this.path.reset();
        DrawHelper.moveToAbove(this.innerWidth, 0.08f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() + (this.innerWidth * 0.235f));
        SharedHelpers.lineToMulSub(this.innerWidth, 0.08f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() + (this.innerWidth * 0.355f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.07f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() + (this.innerWidth * 0.4125f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.07f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() + (this.innerWidth * 0.325f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.045f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() + (this.innerWidth * 0.315f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.045f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() + (this.innerWidth * 0.26f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.07f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() + (this.innerWidth * 0.2525f));
        PathHelper.lineToBelow(this.innerWidth, 0.07f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() + (this.innerWidth * 0.1825f));
        canvas.drawPath(this.path, this.paint);
        // The path is not reset here, so the fill covers the outline just stroked plus the shape
        // added below; with EVEN_ODD, any area covered by both is left unfilled.
        this.paint.setStyle(Paint.Style.FILL);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        DrawHelper.moveToAbove(this.innerWidth, 0.0275f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() + (this.innerWidth * 0.2875f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.015f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() + (this.innerWidth * 0.305f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.015f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() + (this.innerWidth * 0.2725f));
        SharedHelpers.lineToMulSub(this.innerWidth, 0.0275f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() + (this.innerWidth * 0.2875f));
        canvas.drawPath(this.path, this.paint);
    }

    /**
     * Builds a stepped outline from centerX out to centerX + 0.17·innerWidth: the x values switch
     * between 0.17, 0.085 and 0.1525 while the vertical factors shrink from 0.08 to 0.01 and then
     * grow to 0.07 on the return side. With innerWidth 200 the shape spans 34 px right of center.
     */
    public final void drawMiddleBars(Canvas canvas) {
        this.path.reset();
        DrawHelper.moveToAbove(this.innerWidth, 0.08f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX());
        SharedHelpers.lineToMulSub(this.innerWidth, 0.08f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() + (this.innerWidth * 0.17f));
        SharedHelpers.lineToMulSub(this.innerWidth, 0.04f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() + (this.innerWidth * 0.17f));
        SharedHelpers.lineToMulSub(this.innerWidth, 0.04f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() + (this.innerWidth * 0.085f));
        SharedHelpers.lineToMulSub(this.innerWidth, 0.02f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() + (this.innerWidth * 0.085f));
        SharedHelpers.lineToMulSub(this.innerWidth, 0.02f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() + (this.innerWidth * 0.1525f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.01f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() + (this.innerWidth * 0.1525f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.01f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() + (this.innerWidth * 0.085f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.03f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() + (this.innerWidth * 0.085f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.03f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() + (this.innerWidth * 0.17f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.07f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() + (this.innerWidth * 0.17f));
        PathHelper.lineToBelow(this.innerWidth, 0.07f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX());
        canvas.drawPath(this.path, this.paint);
    }

    /**
     * Builds a four-corner bar covering ±0.495·innerWidth around centerX, so with innerWidth 200
     * and centerX 100 it runs from x 1 to x 199. The same factor 0.2 is passed for all four
     * corners.
     */
    public final void drawUpperBar(Canvas canvas) {
        this.path.reset();
        DrawHelper.moveToAbove(this.innerWidth, 0.2f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() - (this.innerWidth * 0.495f));
        SharedHelpers.lineToMulSub(this.innerWidth, 0.2f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() + (this.innerWidth * 0.495f));
        SharedHelpers.lineToMulAdd(this.innerWidth, 0.2f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() + (this.innerWidth * 0.495f));
        PathHelper.lineToBelow(this.innerWidth, 0.2f, this.strokeRect.centerY(), this.path,
                this.strokeRect.centerX() - (this.innerWidth * 0.495f));
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Sets up a vertical gradient that spans ±0.15·innerWidth around centerY; paint.setShader
        // below applies it only to the ellipse.
        setLinearShader(
                this.strokeRect.centerX(),
                this.strokeRect.centerY() - (this.innerWidth * 0.15f),
                this.strokeRect.centerX(),
                this.strokeRect.centerY() + (this.innerWidth * 0.15f),
                0.0f,
                1.0f);
        // Color.parseColor throws IllegalArgumentException if "#" plus secondaryColor is not a
        // color string it accepts.
        this.paint.setColor(Color.parseColor("#" + this.secondaryColor));
        drawUpperBar(canvas);
        this.paint.setShader(this.shader);
        // Clears the top bar's contour so the gradient fills only the ellipse, because drawCircle
        // appends to the path without resetting it.
        this.path.reset();
        drawCircle(canvas);
        // Paint.reset also removes the shader and the anti-aliasing, so anti-aliasing and fill
        // style are set again and the remaining shapes use one solid color.
        this.paint.reset();
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.parseColor("#" + this.secondaryColor));
        drawLowerBar(canvas);
        drawBottomMarks(canvas);
        drawMiddleBars(canvas);
        // drawLowerRing switches the paint to a hairline stroke for its first pass, so it must
        // stay last or later shapes would inherit that style.
        drawLowerRing(canvas);
    }

    /**
     * Draws the top bar as a hairline, then fills the other shapes: the lower bar and the middle
     * bars in secondaryColor, and the bottom marks and the lower ring in tertiaryColor.
     */
    @Override
    public final void drawOutline(Canvas canvas) {
        ColorUtil.setPaintColor(new StringBuilder("#"), this.secondaryColor, this.paint);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(0.0f);
        drawUpperBar(canvas);
        this.paint.setStyle(Paint.Style.FILL);
        // The path is not reset before drawCircle, so this fill covers the top bar's contour and
        // the ellipse together, and EVEN_ODD leaves any area they share unfilled.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        drawCircle(canvas);
        this.paint.setColor(Color.parseColor("#" + this.secondaryColor));
        drawLowerBar(canvas);
        drawMiddleBars(canvas);
        this.paint.setColor(Color.parseColor("#" + this.tertiaryColor));
        drawBottomMarks(canvas);
        drawLowerRing(canvas);
    }

    /**
     * Repeats drawOutline's style and fill-type steps but never sets a color, so every shape uses
     * whatever color or shader the paint already has.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(0.0f);
        drawUpperBar(canvas);
        this.paint.setStyle(Paint.Style.FILL);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        drawCircle(canvas);
        drawLowerBar(canvas);
        drawBottomMarks(canvas);
        drawMiddleBars(canvas);
        drawLowerRing(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Lets IconView run its own drawing first; drawStyled then runs on the same canvas.
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Passes this view's fixed pair 9 and 45 to setAngleState; CurveIconView passes 10 and 0
        // instead.
        setAngleState(9, 45);
    }
}
