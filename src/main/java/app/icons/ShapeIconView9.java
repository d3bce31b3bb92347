/*
 * Draws one fixed vector shape on a Canvas, with every coordinate placed relative to the centre of
 * strokeRect and scaled by half of innerWidth. drawBody works out the shared anchor fields baseX,
 * centerY and halfWidth, strokes the main outline and then fills it together with two inner loops.
 * drawDetail reuses those anchors to fill a band along the bottom edge. drawContent adds two
 * shaders and one extra polygon on top. drawOutline, drawOverlay and drawContent are three
 * rendering variants, and all of them share the inherited paint and path, so each step leaves
 * style, colour, shader and fill type set for the next.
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

public final class ShapeIconView9 extends IconView {
    @Override
    public final void drawOutline(Canvas canvas) {
        // Colour fields hold hex digits without the leading '#'. Color.parseColor throws
        // IllegalArgumentException if the result is not a colour it can parse. drawBody must run
        // before drawDetail, because it sets the anchor fields that drawDetail reads.
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        drawBody(canvas);
        // drawDetail never sets a colour itself, so the band takes whatever colour the paint holds
        // at this point, here the tertiary colour.
        paint.setColor(Color.parseColor("#" + this.tertiaryColor));
        drawDetail(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // This variant draws only the outline and the inner loops, with no bottom band.
        this.paint.setColor(Color.parseColor("#" + this.secondaryColor));
        drawBody(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rectF = this.strokeRect;
        // With left 50, right 250, centerY 150 and innerWidth 200, the first shader runs
        // horizontally from (50, 230) to (202, 230). The alternate shader runs vertically from
        // (150, 110) to (150, 130).
        setLinearShader(rectF.left, rectF.centerY() + (this.innerWidth * 0.4f), rectF.right - (this.innerWidth * 0.24f), rectF.centerY() + (this.innerWidth * 0.4f), 0.0f, 1.0f);
        setAltLinearShader(rectF.centerX(), rectF.centerY() - (this.innerWidth * 0.2f), rectF.centerX(), rectF.centerY() - (this.innerWidth * 0.1f), 0.0f, 1.0f);
        // The body is drawn before either shader is attached here, so only the later shapes
        // receive this call's shaders.
        paint.setColor(Color.parseColor("#" + this.secondaryColor));
        drawBody(canvas);
        paint.setShader(this.shader);
        drawDetail(canvas);
        paint.setShader(this.altShader);
        // The path still holds the detail band and must be cleared. reset() keeps the even-odd
        // fill type that drawBody set.
        path.reset();
        // This polygon uses the same x factors (0.265, 0.5, 0.68, 0.475) as the outline's matching
        // stretch in drawBody. It fills that corner again with the alternate shader.
        DrawHelper.moveToMulSub(this.halfWidth, 0.105f, this.centerY, path, (0.265f * this.halfWidth) + this.baseX);
        SharedHelpers.lineToMulSub(this.halfWidth, 0.4f, this.centerY, path, (0.5f * this.halfWidth) + this.baseX);
        SharedHelpers.lineToMulSub(this.halfWidth, 0.4f, this.centerY, path, (0.68f * this.halfWidth) + this.baseX);
        PathHelper.lineToAt(this.halfWidth, 0.1f, this.centerY, path, (0.475f * this.halfWidth) + this.baseX);
        PathRenderer.drawFilled(canvas, path, paint, true);
    }

    /**
     * Recomputes the anchors from strokeRect and innerWidth on every call, so a resized view is
     * picked up. Example: innerWidth 200 and centre (150, 150) give halfWidth 100, baseX 150 and
     * centerY 150. drawDetail and the last polygon in drawContent read these fields without
     * setting them, so they depend on this method running first in the same pass.
     */
    public final void drawBody(Canvas canvas) {
        ColorUtil.appendColor(new StringBuilder("#"), this.secondaryColor, paint);
        // A stroke width of 0 makes Android draw a one-pixel hairline, whatever the canvas scale.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(0.0f);
        paint.setAntiAlias(true);
        this.baseX = this.strokeRect.centerX();
        this.centerY = this.strokeRect.centerY();
        this.halfWidth = this.innerWidth * 0.5f;
        // Clears whatever the shared path held from earlier drawing before the outline is built.
        path.reset();
        DrawHelper.moveToMulAdd(this.halfWidth, 0.97f, this.centerY, path, (this.halfWidth * 0.885f) + this.baseX);
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.97f, this.centerY, path, this.baseX - (this.halfWidth * 0.885f));
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.74f, this.centerY, path, this.baseX - (0.885f * this.halfWidth));
        // With halfWidth 100 and centre (150, 150), the control point is (65, 222) and the curve
        // ends at (82, 220).
        path.quadTo(this.baseX - (0.85f * this.halfWidth), this.centerY + (0.72f * this.halfWidth), this.baseX - (0.68f * this.halfWidth), this.centerY + (0.7f * this.halfWidth));
        path.quadTo(this.baseX - (0.78f * this.halfWidth), this.centerY + (0.615f * this.halfWidth), this.baseX - (0.725f * this.halfWidth), this.centerY + (0.59f * this.halfWidth));
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.59f, this.centerY, path, this.baseX - (0.81f * this.halfWidth));
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.45f, this.centerY, path, this.baseX - (0.795f * this.halfWidth));
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.45f, this.centerY, path, this.baseX - (0.81f * this.halfWidth));
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.315f, this.centerY, path, this.baseX - (0.81f * this.halfWidth));
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.315f, this.centerY, path, this.baseX - (0.825f * this.halfWidth));
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.01f, this.centerY, path, this.baseX - (0.825f * this.halfWidth));
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.01f, this.centerY, path, this.baseX - (0.815f * this.halfWidth));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.06f, this.centerY, path, this.baseX - (0.815f * this.halfWidth));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.06f, this.centerY, path, this.baseX - (0.8f * this.halfWidth));
        path.quadTo(this.baseX - (0.8f * this.halfWidth), this.centerY - (0.16f * this.halfWidth), this.baseX - (0.71f * this.halfWidth), this.centerY - (0.25f * this.halfWidth));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.31f, this.centerY, path, this.baseX - (0.68f * this.halfWidth));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.4f, this.centerY, path, this.baseX - (0.57f * this.halfWidth));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.48f, this.centerY, path, this.baseX - (0.53f * this.halfWidth));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.48f, this.centerY, path, this.baseX - (0.5f * this.halfWidth));
        path.quadTo(this.baseX - (0.47f * this.halfWidth), this.centerY - (0.45f * this.halfWidth), this.baseX - (0.44f * this.halfWidth), this.centerY - (0.47f * this.halfWidth));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.51f, this.centerY, path, this.baseX - (0.44f * this.halfWidth));
        path.quadTo(this.baseX - (0.48f * this.halfWidth), this.centerY - (0.52f * this.halfWidth), this.baseX - (0.48f * this.halfWidth), this.centerY - (0.56f * this.halfWidth));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.56f, this.centerY, path, this.baseX - (0.49f * this.halfWidth));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.72f, this.centerY, path, this.baseX - (0.49f * this.halfWidth));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.72f, this.centerY, path, this.baseX - (0.48f * this.halfWidth));
        path.quadTo(this.baseX - (0.48f * this.halfWidth), this.centerY - (0.82f * this.halfWidth), this.baseX - (0.39f * this.halfWidth), this.centerY - (0.9f * this.halfWidth));
        path.quadTo(this.baseX - (0.32f * this.halfWidth), this.centerY - (0.98f * this.halfWidth), this.baseX - (0.18f * this.halfWidth), this.centerY - (0.97f * this.halfWidth));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.95f, this.centerY, path, this.baseX - (0.18f * this.halfWidth));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.95f, this.centerY, path, this.baseX - (0.08f * this.halfWidth));
        path.quadTo(this.baseX - (0.01f * this.halfWidth), this.centerY - (0.925f * this.halfWidth), this.baseX, this.centerY - (0.88f * this.halfWidth));
        path.quadTo(this.baseX + (0.01f * this.halfWidth), this.centerY - (0.83f * this.halfWidth), this.baseX + (0.04f * this.halfWidth), this.centerY - (0.85f * this.halfWidth));
        path.quadTo(this.baseX + (0.03f * this.halfWidth), this.centerY - (0.81f * this.halfWidth), this.baseX + (0.09f * this.halfWidth), this.centerY - (0.75f * this.halfWidth));
        path.quadTo(this.baseX + (0.125f * this.halfWidth), this.centerY - (0.65f * this.halfWidth), this.baseX + (0.07f * this.halfWidth), this.centerY - (0.6f * this.halfWidth));
        path.quadTo(this.baseX + (0.0525f * this.halfWidth), this.centerY - (0.59f * this.halfWidth), this.baseX + (0.04f * this.halfWidth), this.centerY - (0.59f * this.halfWidth));
        path.quadTo(this.baseX - (0.01f * this.halfWidth), this.centerY - (0.56f * this.halfWidth), this.baseX + (0.01f * this.halfWidth), this.centerY - (0.5f * this.halfWidth));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.45f, this.centerY, path, (0.02f * this.halfWidth) + this.baseX);
        SharedHelpers.lineToMulSub(this.halfWidth, 0.45f, this.centerY, path, this.baseX - (0.03f * this.halfWidth));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.42f, this.centerY, path, this.baseX - (0.03f * this.halfWidth));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.42f, this.centerY, path, this.baseX - (0.04f * this.halfWidth));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.39f, this.centerY, path, this.baseX - (0.04f * this.halfWidth));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.39f, this.centerY, path, this.baseX - (0.05f * this.halfWidth));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.37f, this.centerY, path, this.baseX - (0.055f * this.halfWidth));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.37f, this.centerY, path, this.baseX - (0.07f * this.halfWidth));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.35f, this.centerY, path, this.baseX - (0.07f * this.halfWidth));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.35f, this.centerY, path, this.baseX - (0.085f * this.halfWidth));
        path.quadTo(this.baseX - (0.12f * this.halfWidth), this.centerY - (0.275f * this.halfWidth), this.baseX - (0.22f * this.halfWidth), this.centerY - (0.35f * this.halfWidth));
        path.quadTo(this.baseX - (0.29f * this.halfWidth), this.centerY - (0.38f * this.halfWidth), this.baseX - (0.24f * this.halfWidth), this.centerY - (0.325f * this.halfWidth));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.275f, this.centerY, path, this.baseX - (0.22f * this.halfWidth));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.25f, this.centerY, path, this.baseX - (0.2f * this.halfWidth));
        path.quadTo(this.baseX - (0.175f * this.halfWidth), this.centerY - (0.125f * this.halfWidth), this.baseX - (0.08f * this.halfWidth), this.centerY - (0.06f * this.halfWidth));
        path.quadTo(this.baseX - (0.06f * this.halfWidth), this.centerY - (0.01f * this.halfWidth), this.baseX - (0.02f * this.halfWidth), this.centerY + (0.01f * this.halfWidth));
        path.quadTo(this.baseX - (0.01f * this.halfWidth), this.centerY + (0.01f * this.halfWidth), this.baseX - (0.025f * this.halfWidth), this.centerY + (0.06f * this.halfWidth));
        path.quadTo((0.005f * this.halfWidth) + this.baseX, this.centerY + (0.05f * this.halfWidth), (0.015f * this.halfWidth) + this.baseX, this.centerY + (0.08f * this.halfWidth));
        path.quadTo((0.15f * this.halfWidth) + this.baseX, this.centerY + (0.05f * this.halfWidth), this.baseX + (0.275f * this.halfWidth), this.centerY - (0.05f * this.halfWidth));
        path.quadTo((0.31f * this.halfWidth) + this.baseX, this.centerY - (0.085f * this.halfWidth), this.baseX + (0.265f * this.halfWidth), this.centerY - (0.105f * this.halfWidth));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.4f, this.centerY, path, this.baseX + (0.5f * this.halfWidth));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.4f, this.centerY, path, this.baseX + (0.68f * this.halfWidth));
        SharedHelpers.lineToMulSub(this.halfWidth, 0.1f, this.centerY, path, this.baseX + (0.475f * this.halfWidth));
        path.quadTo((0.475f * this.halfWidth) + this.baseX, this.centerY + (0.02f * this.halfWidth), this.baseX + (0.31f * this.halfWidth), this.centerY + (0.06f * this.halfWidth));
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.15f, this.centerY, path, this.baseX + (0.205f * this.halfWidth));
        path.quadTo((0.255f * this.halfWidth) + this.baseX, this.centerY + (0.275f * this.halfWidth), this.baseX + (0.39f * this.halfWidth), this.centerY + (0.475f * this.halfWidth));
        path.quadTo((0.465f * this.halfWidth) + this.baseX, this.centerY + (0.58f * this.halfWidth), this.baseX + (0.41f * this.halfWidth), this.centerY + (0.575f * this.halfWidth));
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.7f, this.centerY, path, this.baseX + (0.485f * this.halfWidth));
        path.quadTo((0.705f * this.halfWidth) + this.baseX, this.centerY + (0.95f * this.halfWidth), this.baseX + (0.88f * this.halfWidth), this.centerY + (0.92f * this.halfWidth));
        // close() joins the last curve end at (baseX + 0.88·halfWidth, centerY + 0.92·halfWidth)
        // back to the starting point. The draw that follows strokes only this outer outline.
        path.close();
        canvas.drawPath(path, paint);
        // Inner cut-out shapes, filled with the even-odd rule
        paint.setStyle(Paint.Style.FILL);
        // The path is not reset here, so the outer outline stays in it and the next draw fills the
        // outline plus both inner loops. Under even-odd, areas covered by both the outline and a
        // loop are left unpainted. The fill type stays on the shared path through later reset()
        // calls, so drawDetail and drawContent's polygon also fill with even-odd.
        path.setFillType(Path.FillType.EVEN_ODD);
        DrawHelper.moveToMulAdd(this.halfWidth, 0.135f, this.centerY, path, this.baseX - (0.255f * this.halfWidth));
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.275f, this.centerY, path, this.baseX - (0.285f * this.halfWidth));
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.195f, this.centerY, path, this.baseX - (0.15f * this.halfWidth));
        path.quadTo(this.baseX - (0.195f * this.halfWidth), this.centerY + (0.205f * this.halfWidth), this.baseX - (0.255f * this.halfWidth), this.centerY + (0.135f * this.halfWidth));
        path.close();
        // This second loop starts at the same point (baseX − 0.285·halfWidth, with factor 0.735)
        // that drawDetail passes through, so the bottom band meets the edge of this loop.
        DrawHelper.moveToMulAdd(this.halfWidth, 0.735f, this.centerY, path, this.baseX - (0.285f * this.halfWidth));
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.475f, this.centerY, path, this.baseX + (0.07f * this.halfWidth));
        path.quadTo((0.07f * this.halfWidth) + this.baseX, this.centerY + (0.525f * this.halfWidth), this.baseX + (0.15f * this.halfWidth), this.centerY + (0.6f * this.halfWidth));
        path.quadTo((0.165f * this.halfWidth) + this.baseX, this.centerY + (0.685f * this.halfWidth), this.baseX + (0.225f * this.halfWidth), this.centerY + (0.72f * this.halfWidth));
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.7f, this.centerY, path, this.baseX + (0.275f * this.halfWidth));
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.77f, this.centerY, path, this.baseX + (0.325f * this.halfWidth));
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.81f, this.centerY, path, this.baseX + (0.36f * this.halfWidth));
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.91f, this.centerY, path, this.baseX + (0.36f * this.halfWidth));
        path.quadTo(this.baseX - (0.15f * this.halfWidth), this.centerY + (0.72f * this.halfWidth), this.baseX - (0.285f * this.halfWidth), this.centerY + (0.735f * this.halfWidth));
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Reads baseX, centerY and halfWidth as drawBody last left them. It also inherits FILL style
     * and the even-odd fill type from drawBody, and draws in the paint's current colour and
     * shader.
     */
    public final void drawDetail(Canvas canvas) {
        path.reset();
        // The band starts on the bottom edge with the outline's factor 0.97, runs to the left
        // corner, and repeats the outline's first corner curve.
        DrawHelper.moveToMulAdd(this.halfWidth, 0.97f, this.centerY, path, (0.36f * this.halfWidth) + this.baseX);
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.97f, this.centerY, path, this.baseX - (this.halfWidth * 0.885f));
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.74f, this.centerY, path, this.baseX - (0.885f * this.halfWidth));
        path.quadTo(this.baseX - (0.85f * this.halfWidth), this.centerY + (0.72f * this.halfWidth), this.baseX - (0.68f * this.halfWidth), this.centerY + (0.7f * this.halfWidth));
        SharedHelpers.lineToMulAdd(this.halfWidth, 0.735f, this.centerY, path, this.baseX - (0.285f * this.halfWidth));
        // The closing curve returns to the x of the starting point, baseX + 0.36·halfWidth, at
        // factor 0.91 instead of 0.97. close() then adds the short closing edge between the two.
        path.quadTo(this.baseX - (0.15f * this.halfWidth), this.centerY + (0.72f * this.halfWidth), this.baseX + (0.36f * this.halfWidth), this.centerY + (0.91f * this.halfWidth));
        path.close();
        canvas.drawPath(path, this.paint);
    }

    public ShapeIconView9(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // The canvas is ignored. This override only passes two fixed values to setAngleState.
        setAngleState(31, 45);
    }
}
