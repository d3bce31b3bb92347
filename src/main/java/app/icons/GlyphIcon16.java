/*
 * Draws a shield-shaped glyph whose every point is baseX or centerY plus a multiple of halfWidth,
 * in three modes. drawContent draws the body and then fills three inner shapes with a horizontal
 * gradient. drawOutline draws a slightly smaller body in the tertiary color and adds separate line
 * details. drawOverlay outlines the body as a hairline and fills it with the inner shapes cut out
 * by even-odd filling. Each mode sets baseX, centerY and halfWidth before any path is built.
 * drawBody resets the shared path and leaves the body in it, while the three build methods only
 * append closed subpaths, so each caller decides whether the body stays in the path.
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
import com.google.android.gms.internal.measurement.PathLineHelper;

public final class GlyphIcon16 extends IconView {
    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs horizontally from centerX − 0.75·innerWidth to centerX +
        // 0.75·innerWidth, which is ±1.5 halfWidth, about twice the body's ±0.77 halfWidth. With
        // innerWidth 100 it spans the centre ±75 while the body spans only ±38.5, so the body
        // shows roughly the middle half of the gradient.
        float x = strokeRect.centerX() - (this.innerWidth * 0.75f);
        float centerY = strokeRect.centerY();
        float centerX = strokeRect.centerX() + (this.innerWidth * 0.75f);
        float centerY2 = strokeRect.centerY();
        setLinearShader(x, centerY, centerX, centerY2, 0.0f, 1.0f);
        // These three fields must be set before drawBody and the builders run, since every
        // coordinate they compute is read from them; innerWidth 100 gives halfWidth 50.
        this.baseX = strokeRect.centerX();
        this.centerY = strokeRect.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        // drawBody runs before the shader is attached on the next line, so the gradient is applied
        // to the three inner shapes drawn below.
        drawBody(canvas);
        paint.setShader(this.shader);
        // Clearing the body outline drawn above leaves only the three appended subpaths to be
        // filled with the gradient.
        path.reset();
        buildUpperStroke();
        buildLowerStroke();
        buildCurveBody();
        canvas.drawPath(path, paint);
        // Paint.reset drops the shader, style and color set here so later drawing starts from
        // defaults; it also clears the anti-alias flag, which is why the next line turns it back
        // on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // No style is set in this method, so the body is drawn in the tertiary color with whatever
        // style the paint already carries.
        ColorUtil.applyColor(new StringBuilder("#"), this.tertiaryColor, paint);
        this.baseX = strokeRect.centerX();
        this.centerY = strokeRect.centerY();
        // Using 0.485 instead of 0.5 shrinks every point by 3%: with innerWidth 100, halfWidth is
        // 48.5 and the body's sides sit at ±37.3 instead of ±38.5.
        this.halfWidth = this.innerWidth * 0.485f;
        drawBody(canvas);
        ColorUtil.applyColor(new StringBuilder("#"), this.secondaryColor, paint);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Resetting removes the body so that only the detail segments built next are drawn in the
        // secondary color.
        path.reset();
        DrawHelper.moveToMulSub(this.halfWidth, 0.85f, this.centerY, path, this.baseX - (this.halfWidth * 0.65f));
        PathLineHelper.lineToMulSub(this.halfWidth, 0.5f, this.centerY, path, this.baseX - (this.halfWidth * 0.2f));
        // Restarting at the same arguments as the preceding lineTo begins a new contour, so this
        // run is a separate open stroke rather than a continuation of the polyline.
        DrawHelper.moveToMulSub(this.halfWidth, 0.5f, this.centerY, path, this.baseX - (this.halfWidth * 0.2f));
        PathLineHelper.lineToMulSub(this.halfWidth, 0.34f, this.centerY, path, this.baseX - (this.halfWidth * 0.4f));
        path.quadTo(this.baseX - (0.5f * this.halfWidth), this.centerY - (this.halfWidth * 0.25f), this.baseX - (this.halfWidth * 0.465f), this.centerY - (this.halfWidth * 0.175f));
        path.quadTo(this.baseX - (this.halfWidth * 0.405f), this.centerY - (this.halfWidth * 0.045f), this.baseX - (this.halfWidth * 0.28f), this.centerY - (this.halfWidth * 0.1f));
        PathLineHelper.lineToMulSub(this.halfWidth, 0.26f, this.centerY, path, this.baseX - (this.halfWidth * 0.08f));
        path.quadTo((this.halfWidth * 0.015f) + this.baseX, this.centerY - (this.halfWidth * 0.375f), this.baseX + (this.halfWidth * 0.12f), this.centerY - (this.halfWidth * 0.25f));
        PathLineHelper.lineToMulAdd(this.halfWidth, 0.175f, this.centerY, path, this.baseX + (this.halfWidth * 0.675f));
        // This run's start mirrors the first one across baseX: x offset +0.65 halfWidth against
        // −0.65, with the same 0.85 multiplier.
        DrawHelper.moveToMulSub(this.halfWidth, 0.85f, this.centerY, path, this.baseX + (this.halfWidth * 0.65f));
        PathLineHelper.lineToMulSub(this.halfWidth, 0.565f, this.centerY, path, this.baseX + (this.halfWidth * 0.305f));
        DrawHelper.moveToMulSub(this.halfWidth, 0.565f, this.centerY, path, this.baseX + (this.halfWidth * 0.305f));
        path.quadTo((this.halfWidth * 0.105f) + this.baseX, this.centerY - (this.halfWidth * 0.765f), this.baseX - (this.halfWidth * 0.11f), this.centerY - (this.halfWidth * 0.565f));
        PathLineHelper.lineToMulSub(this.halfWidth, 0.5f, this.centerY, path, this.baseX - (this.halfWidth * 0.2f));
        canvas.drawPath(path, paint);
        // Three short, nearly parallel diagonals follow. Each moves about 0.34 halfWidth in x
        // while its multiplier grows by about 0.27; the first goes from x offset +0.24 to +0.575
        // with multipliers 0.155 to 0.425.
        DrawHelper.moveToMulAdd(this.halfWidth, 0.155f, this.centerY, path, this.baseX + (this.halfWidth * 0.24f));
        PathLineHelper.lineToMulAdd(this.halfWidth, 0.425f, this.centerY, path, this.baseX + (this.halfWidth * 0.575f));
        DrawHelper.moveToMulAdd(this.halfWidth, 0.31f, this.centerY, path, this.baseX + (this.halfWidth * 0.03f));
        PathLineHelper.lineToMulAdd(this.halfWidth, 0.585f, this.centerY, path, this.baseX + (this.halfWidth * 0.375f));
        DrawHelper.moveToMulAdd(this.halfWidth, 0.475f, this.centerY, path, this.baseX - (this.halfWidth * 0.17f));
        PathLineHelper.lineToMulAdd(this.halfWidth, 0.75f, this.centerY, path, this.baseX + (this.halfWidth * 0.175f));
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        StringBuilder sb = new StringBuilder("#");
        ColorUtil.applyColor(sb, secondaryColor, paint);
        this.baseX = strokeRect.centerX();
        this.centerY = strokeRect.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        // On Android a stroke width of 0 draws a hairline one pixel wide regardless of canvas
        // scaling, so the body appears as a thin outline.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0.0f);
        // drawBody both strokes the outline and leaves it in the path for the fill below.
        drawBody(canvas);
        ColorUtil.applyColorConcat("#", secondaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        // Even-odd filling cuts the strokes out of the body outline still held in the path.
        path.setFillType(Path.FillType.EVEN_ODD);
        buildUpperStroke();
        buildLowerStroke();
        buildCurveBody();
        canvas.drawPath(path, paint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // drawStyled runs after the base onDraw, so anything it draws lands on top.
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is ignored; only the fixed pair 14, 0 is passed to setAngleState.
        setAngleState(14, 0);
    }

    /**
     * Resets the shared path and traces a closed outline symmetric about baseX. Its sides are
     * vertical at ±0.77 halfWidth from 0.925 above centerY down to 0.375 below. From there they
     * slant inward to a rounded tip at centerY + halfWidth, and the top is flat at 0.975 above
     * centerY with rounded corners. With halfWidth 50 it spans baseX ±38.5 and centerY −48.75 to
     * +50. It draws with this.paint as the caller configured it and leaves the outline in the
     * path, which drawOverlay relies on.
     */
    public final void drawBody(Canvas canvas) {
        path.reset();
        DrawHelper.moveToMulSub(this.halfWidth, 0.925f, this.centerY, path, this.baseX - (0.77f * this.halfWidth));
        PathLineHelper.lineToMulAdd(this.halfWidth, 0.375f, this.centerY, path, this.baseX - (0.77f * this.halfWidth));
        path.quadTo(this.baseX - (0.77f * this.halfWidth), (0.4f * this.halfWidth) + this.centerY, this.baseX - (this.halfWidth * 0.75f), (this.halfWidth * 0.425f) + this.centerY);
        PathLineHelper.lineToMulAdd(this.halfWidth, 0.975f, this.centerY, path, this.baseX - (0.05f * this.halfWidth));
        // The control point (baseX, centerY + halfWidth) rounds the bottom tip between x offsets
        // of ±0.05 halfWidth.
        path.quadTo(this.baseX, this.centerY + this.halfWidth, this.baseX + (this.halfWidth * 0.05f), (0.975f * this.halfWidth) + this.centerY);
        PathLineHelper.lineToMulAdd(this.halfWidth, 0.425f, this.centerY, path, this.baseX + (0.75f * this.halfWidth));
        path.quadTo((0.77f * this.halfWidth) + this.baseX, (0.4f * this.halfWidth) + this.centerY, (this.halfWidth * 0.77f) + this.baseX, (this.halfWidth * 0.375f) + this.centerY);
        PathLineHelper.lineToMulSub(this.halfWidth, 0.925f, this.centerY, path, (0.77f * this.halfWidth) + this.baseX);
        path.quadTo((this.halfWidth * 0.75f) + this.baseX, this.centerY - (this.halfWidth * 0.975f), (this.halfWidth * 0.7f) + this.baseX, this.centerY - (this.halfWidth * 0.975f));
        PathLineHelper.lineToMulSub(this.halfWidth, 0.975f, this.centerY, path, this.baseX - (this.halfWidth * 0.7f));
        path.quadTo(this.baseX - (0.75f * this.halfWidth), this.centerY - (0.975f * this.halfWidth), this.baseX - (this.halfWidth * 0.77f), this.centerY - (this.halfWidth * 0.925f));
        // The last curve already ends at the start point (baseX − 0.77·halfWidth, centerY −
        // 0.925·halfWidth), so close only marks the contour closed.
        path.close();
        canvas.drawPath(path, this.paint);
    }

    /**
     * Appends a closed band without resetting the path. It starts at x = baseX + 0.675·halfWidth,
     * drops down the right side to 0.12 below centerY, then climbs up and left to about 0.4
     * halfWidth left of baseX. It returns right along an upper edge near 0.55 above centerY, and
     * close joins it back to the start. drawContent resets the path before calling this, while
     * drawOverlay keeps the body in it.
     */
    public final void buildLowerStroke() {
        DrawHelper.moveToMulSub(this.halfWidth, 0.795f, this.centerY, path, (this.halfWidth * 0.675f) + this.baseX);
        PathLineHelper.lineToMulAdd(this.halfWidth, 0.12f, this.centerY, path, this.baseX + (this.halfWidth * 0.675f));
        PathLineHelper.lineToMulSub(this.halfWidth, 0.35f, this.centerY, path, (this.halfWidth * 0.07f) + this.baseX);
        path.quadTo((this.halfWidth * 0.025f) + this.baseX, this.centerY - (this.halfWidth * 0.4f), this.baseX - (this.halfWidth * 0.04f), this.centerY - (this.halfWidth * 0.35f));
        PathLineHelper.lineToMulSub(this.halfWidth, 0.15f, this.centerY, path, this.baseX - (this.halfWidth * 0.29f));
        path.quadTo(this.baseX - (0.34f * this.halfWidth), this.centerY - (0.1f * this.halfWidth), this.baseX - (this.halfWidth * 0.4f), this.centerY - (this.halfWidth * 0.15f));
        path.quadTo(this.baseX - (0.45f * this.halfWidth), this.centerY - (0.205f * this.halfWidth), this.baseX - (this.halfWidth * 0.4f), this.centerY - (this.halfWidth * 0.275f));
        PathLineHelper.lineToMulSub(this.halfWidth, 0.55f, this.centerY, path, this.baseX - (0.04f * this.halfWidth));
        path.quadTo((this.halfWidth * 0.08f) + this.baseX, this.centerY - (this.halfWidth * 0.66f), (this.halfWidth * 0.24f) + this.baseX, this.centerY - (this.halfWidth * 0.57f));
        PathLineHelper.lineToMulSub(this.halfWidth, 0.54f, this.centerY, path, (this.halfWidth * 0.28f) + this.baseX);
        path.quadTo((this.halfWidth * 0.305f) + this.baseX, this.centerY - (this.halfWidth * 0.515f), (0.335f * this.halfWidth) + this.baseX, this.centerY - (this.halfWidth * 0.54f));
        path.close();
    }

    /**
     * Appends a closed band just under the body's flat top. Its straight upper edge lies 0.88
     * above centerY and spans ±0.58 halfWidth. Its lower edge steps down through x offsets +0.335
     * and −0.165 to about 0.575 above centerY. With halfWidth 50 the upper edge sits at centerY −
     * 44, 4.75 below the body's top at centerY − 48.75.
     */
    public final void buildUpperStroke() {
        DrawHelper.moveToMulSub(this.halfWidth, 0.88f, this.centerY, path, this.baseX - (this.halfWidth * 0.58f));
        PathLineHelper.lineToMulSub(this.halfWidth, 0.88f, this.centerY, path, this.baseX + (this.halfWidth * 0.58f));
        path.quadTo((this.halfWidth * 0.62f) + this.baseX, this.centerY - (this.halfWidth * 0.88f), this.baseX + (this.halfWidth * 0.6f), this.centerY - (this.halfWidth * 0.86f));
        PathLineHelper.lineToMulSub(this.halfWidth, 0.65f, this.centerY, path, (0.335f * this.halfWidth) + this.baseX);
        path.quadTo((0.305f * this.halfWidth) + this.baseX, this.centerY - (this.halfWidth * 0.625f), (this.halfWidth * 0.285f) + this.baseX, this.centerY - (this.halfWidth * 0.65f));
        path.quadTo((this.halfWidth * 0.125f) + this.baseX, this.centerY - (this.halfWidth * 0.775f), this.baseX - (this.halfWidth * 0.075f), this.centerY - (this.halfWidth * 0.65f));
        PathLineHelper.lineToMulSub(this.halfWidth, 0.575f, this.centerY, path, this.baseX - (0.165f * this.halfWidth));
        path.quadTo(this.baseX - (this.halfWidth * 0.19f), this.centerY - (this.halfWidth * 0.55f), this.baseX - (this.halfWidth * 0.225f), this.centerY - (this.halfWidth * 0.575f));
        PathLineHelper.lineToMulSub(this.halfWidth, 0.85f, this.centerY, path, this.baseX - (this.halfWidth * 0.58f));
        path.quadTo(this.baseX - (this.halfWidth * 0.6f), this.centerY - (0.86f * this.halfWidth), this.baseX - (this.halfWidth * 0.58f), this.centerY - (this.halfWidth * 0.88f));
        path.close();
    }

    /**
     * Appends the largest closed shape. From near baseX, 0.86 below centerY, it runs up the left
     * at x = baseX − 0.675·halfWidth to 0.8 above centerY and notches inward. It then crosses to
     * the right and zigzags back down in rounded steps between x offsets of about +0.7 and −0.2
     * halfWidth.
     */
    public final void buildCurveBody() {
        DrawHelper.moveToMulAdd(this.halfWidth, 0.86f, this.centerY, path, this.baseX - (0.015f * this.halfWidth));
        PathLineHelper.lineToMulAdd(this.halfWidth, 0.35f, this.centerY, path, this.baseX - (0.675f * this.halfWidth));
        PathLineHelper.lineToMulSub(this.halfWidth, 0.8f, this.centerY, path, this.baseX - (0.675f * this.halfWidth));
        PathLineHelper.lineToMulSub(this.halfWidth, 0.495f, this.centerY, path, this.baseX - (0.27f * this.halfWidth));
        PathLineHelper.lineToMulSub(this.halfWidth, 0.35f, this.centerY, path, this.baseX - (0.46f * this.halfWidth));
        path.quadTo(this.baseX - (0.545f * this.halfWidth), this.centerY - (0.25f * this.halfWidth), this.baseX - (this.halfWidth * 0.49f), this.centerY - (this.halfWidth * 0.12f));
        path.quadTo(this.baseX - (0.4f * this.halfWidth), this.centerY, this.baseX - (0.28f * this.halfWidth), this.centerY - (this.halfWidth * 0.05f));
        PathLineHelper.lineToMulSub(this.halfWidth, 0.25f, this.centerY, path, this.baseX - (this.halfWidth * 0.015f));
        path.quadTo((0.015f * this.halfWidth) + this.baseX, this.centerY - (this.halfWidth * 0.275f), this.baseX + (0.05f * this.halfWidth), this.centerY - (this.halfWidth * 0.25f));
        PathLineHelper.lineToMulAdd(this.halfWidth, 0.215f, this.centerY, path, (0.65f * this.halfWidth) + this.baseX);
        path.quadTo((0.705f * this.halfWidth) + this.baseX, (this.halfWidth * 0.275f) + this.centerY, (this.halfWidth * 0.675f) + this.baseX, (this.halfWidth * 0.325f) + this.centerY);
        path.quadTo((0.63f * this.halfWidth) + this.baseX, (0.395f * this.halfWidth) + this.centerY, (this.halfWidth * 0.575f) + this.baseX, (this.halfWidth * 0.35f) + this.centerY);
        PathLineHelper.lineToMulAdd(this.halfWidth, 0.13f, this.centerY, path, (this.halfWidth * 0.29f) + this.baseX);
        path.quadTo((this.halfWidth * 0.235f) + this.baseX, (0.08f * this.halfWidth) + this.centerY, (this.halfWidth * 0.2f) + this.baseX, (this.halfWidth * 0.12f) + this.centerY);
        path.quadTo((0.155f * this.halfWidth) + this.baseX, (0.15f * this.halfWidth) + this.centerY, (this.halfWidth * 0.21f) + this.baseX, (this.halfWidth * 0.21f) + this.centerY);
        PathLineHelper.lineToMulAdd(this.halfWidth, 0.4f, this.centerY, path, (0.46f * this.halfWidth) + this.baseX);
        path.quadTo((0.54f * this.halfWidth) + this.baseX, (0.455f * this.halfWidth) + this.centerY, (0.48f * this.halfWidth) + this.baseX, (this.halfWidth * 0.525f) + this.centerY);
        path.quadTo((0.43f * this.halfWidth) + this.baseX, (0.56f * this.halfWidth) + this.centerY, (this.halfWidth * 0.395f) + this.baseX, (this.halfWidth * 0.525f) + this.centerY);
        PathLineHelper.lineToMulAdd(this.halfWidth, 0.275f, this.centerY, path, (0.075f * this.halfWidth) + this.baseX);
        path.quadTo((0.025f * this.halfWidth) + this.baseX, (0.245f * this.halfWidth) + this.centerY, this.baseX - (0.005f * this.halfWidth), (this.halfWidth * 0.295f) + this.centerY);
        path.quadTo(this.baseX - (0.03f * this.halfWidth), (this.halfWidth * 0.325f) + this.centerY, this.baseX - (0.002f * this.halfWidth), (this.halfWidth * 0.37f) + this.centerY);
        PathLineHelper.lineToMulAdd(this.halfWidth, 0.575f, this.centerY, path, (0.265f * this.halfWidth) + this.baseX);
        path.quadTo((0.345f * this.halfWidth) + this.baseX, (0.625f * this.halfWidth) + this.centerY, (this.halfWidth * 0.29f) + this.baseX, (this.halfWidth * 0.695f) + this.centerY);
        path.quadTo((0.25f * this.halfWidth) + this.baseX, (this.halfWidth * 0.735f) + this.centerY, (0.19f * this.halfWidth) + this.baseX, (this.halfWidth * 0.685f) + this.centerY);
        PathLineHelper.lineToMulAdd(this.halfWidth, 0.45f, this.centerY, path, this.baseX - (0.105f * this.halfWidth));
        path.quadTo(this.baseX - (0.165f * this.halfWidth), (0.405f * this.halfWidth) + this.centerY, this.baseX - (this.halfWidth * 0.2f), (this.halfWidth * 0.435f) + this.centerY);
        path.quadTo(this.baseX - (this.halfWidth * 0.235f), (0.475f * this.halfWidth) + this.centerY, this.baseX - (this.halfWidth * 0.2f), (this.halfWidth * 0.53f) + this.centerY);
        PathLineHelper.lineToMulAdd(this.halfWidth, 0.745f, this.centerY, path, (this.halfWidth * 0.07f) + this.baseX);
        path.quadTo((0.115f * this.halfWidth) + this.baseX, (0.775f * this.halfWidth) + this.centerY, (this.halfWidth * 0.1f) + this.baseX, (this.halfWidth * 0.825f) + this.centerY);
        // This curve ends at (baseX − 0.015·halfWidth, centerY + 0.86·halfWidth), the same point
        // the shape started from, so close adds no visible segment.
        path.quadTo((0.04f * this.halfWidth) + this.baseX, (0.905f * this.halfWidth) + this.centerY, this.baseX - (this.halfWidth * 0.015f), (this.halfWidth * 0.86f) + this.centerY);
        path.close();
    }

    /**
     * Passes the context and configuration straight to IconView; the class declares no fields of
     * its own, and path, paint, strokeRect and the size and color fields are all used from outside
     * this class.
     */
    public GlyphIcon16(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
}
