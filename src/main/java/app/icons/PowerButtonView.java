/*
 * Draws a vector icon made of three parts: a rounded body, a symbol of two arc bands with a small
 * closed figure, and a curved badge shape. All coordinates are fractions of innerWidth measured
 * from strokeRect, so the icon scales with the view. The shared path field collects contours
 * across calls. buildOuterPath resets the path and traces the body, and buildInnerSymbol adds the
 * symbol contours. drawBadge then adds the badge and draws whatever the path holds with the
 * current paint. The three styles (gradient, two-colour flat, single-colour overlay) differ only
 * in colours, shader and where the path is reset.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.base.IconView;
import com.google.android.gms.internal.measurement.SharedHelpers;
import app.config.IconConfig;
import geometry.BoundsMath;
import app.ui.pattern.PathSteps;
import shapes.ScaledMath;

public final class PowerButtonView extends IconView {
    /**
     * Badge centre and radius are recomputed on every draw from strokeRect and innerWidth, so they
     * only ever hold the values from the last draw.
     */
    private float badgeCenterX;
    private float badgeCenterY;
    private float badgeRadius;
    /**
     * Set to 0.75 by buildOuterPath and 0.56 by drawOverlay; within this class it is read only
     * when buildOuterPath fills tempRect.
     */
    private float scaleRatio;
    /**
     * Scratch rectangle reused on every draw; by the time drawBadge runs it holds the badge
     * bounds.
     */
    private RectF tempRect = new RectF();
    @Override
    public final void drawContent(Canvas canvas) {
        setLinearShader(this.strokeRect.left, this.strokeRect.top, this.strokeRect.right, this.strokeRect.bottom, 0.0f, 1.0f);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.parseColor("#" + this.secondaryColor));
        buildOuterPath();
        // The body is filled in secondaryColor before the gradient is attached. The reset
        // afterwards keeps the body from being drawn a second time with the symbol.
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        this.paint.setShader(this.shader);
        // Nothing is drawn here. The symbol contours wait in the path until drawBadge draws them
        // together with the badge, using the shader.
        buildInnerSymbol();
        // Example: with innerWidth 100 and strokeRect centred at (50,50), the centre is
        // (48.6,44.1) and the radius 28. That gives tempRect (20.6,16.1,76.6,72.1), whose width of
        // 56 becomes drawBadge's d.
        this.badgeCenterX = this.strokeRect.centerX() - (this.innerWidth * 0.014f);
        this.badgeCenterY = this.strokeRect.centerY() - (this.innerWidth * 0.059f);
        this.badgeRadius = this.innerWidth * 0.28f;
        this.tempRect.set(this.badgeCenterX - this.badgeRadius, this.badgeCenterY - this.badgeRadius, this.badgeCenterX + this.badgeRadius, this.badgeCenterY + this.badgeRadius);
        drawBadge(this.tempRect.width(), canvas, this.tempRect);
        // Drop the shader so the shared paint starts clean for the next draw
        this.paint.reset();
        // Paint.reset also turns anti-aliasing off, so it must be switched back on before the
        // shared paint is reused.
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.parseColor("#" + this.secondaryColor));
        buildOuterPath();
        canvas.drawPath(this.path, this.paint);
        this.path.reset();
        // No shader is set in this style; the symbol and badge use tertiaryColor against the
        // secondaryColor body.
        this.paint.setColor(Color.parseColor("#" + this.tertiaryColor));
        buildInnerSymbol();
        this.badgeCenterX = this.strokeRect.centerX() - (this.innerWidth * 0.014f);
        this.badgeCenterY = this.strokeRect.centerY() - (this.innerWidth * 0.059f);
        this.badgeRadius = this.innerWidth * 0.28f;
        this.tempRect.set(this.badgeCenterX - this.badgeRadius, this.badgeCenterY - this.badgeRadius, this.badgeCenterX + this.badgeRadius, this.badgeCenterY + this.badgeRadius);
        drawBadge(this.tempRect.width(), canvas, this.tempRect);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        this.paint.setColor(Color.parseColor("#" + this.secondaryColor));
        // The path is not reset between body and symbol here. drawBadge therefore draws body,
        // symbol and badge as one path in secondaryColor, and the even-odd fill set in
        // buildInnerSymbol cuts holes where the contours overlap.
        buildOuterPath();
        buildInnerSymbol();
        this.badgeCenterX = this.strokeRect.centerX() - (this.innerWidth * 0.014f);
        this.badgeCenterY = this.strokeRect.centerY() - (this.innerWidth * 0.059f);
        this.badgeRadius = this.innerWidth * 0.28f;
        this.scaleRatio = 0.56f;
        this.tempRect.set(this.badgeCenterX - this.badgeRadius, this.badgeCenterY - this.badgeRadius, this.badgeCenterX + this.badgeRadius, this.badgeCenterY + this.badgeRadius);
        // The style is set only now because nothing is drawn until drawBadge.
        this.paint.setStyle(Paint.Style.FILL);
        drawBadge(this.tempRect.width(), canvas, this.tempRect);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override // app.base.IconView
    public void setColorForIP13(Canvas canvas) {
        setAngleState(4, 225);
    }

    /**
     * Traces the body as a chain of quadratic curves. Its sides are widest 6.5% of innerWidth in
     * from each strokeRect edge, at 45% of innerWidth below the top. The outline narrows toward a
     * stem at 27% of innerWidth from the left and ends back at the left-side start point.
     */
    public final void buildOuterPath() {
        this.scaleRatio = 0.75f;
        this.tempRect.set(BoundsMath.subtractScaled(this.bounds.width(), this.scaleRatio, 2.0f, this.bounds.centerX()), BoundsMath.subtractScaled(this.bounds.width(), this.scaleRatio, 2.0f, this.bounds.centerY()), ScaledMath.addScaled(this.bounds.width(), this.scaleRatio, 2.0f, this.bounds.centerX()), ScaledMath.addScaled(this.bounds.width(), this.scaleRatio, 2.0f, this.bounds.centerY()));
        // Any contours left from an earlier draw are dropped so each draw starts from an empty
        // path.
        this.path.reset();
        PathSteps.startFigure(this.innerWidth, 0.45f, this.strokeRect.top, this.path, this.strokeRect.left + (this.innerWidth * 0.065f));
        this.path.quadTo(this.strokeRect.left + (this.innerWidth * 0.03f), this.strokeRect.top + (this.innerWidth * 0.005f), this.strokeRect.left + (this.innerWidth * 0.5f), this.strokeRect.top + (this.innerWidth * 0.0175f));
        this.path.quadTo(this.strokeRect.right - (this.innerWidth * 0.02f), this.strokeRect.top + (this.innerWidth * 0.005f), this.strokeRect.right - (this.innerWidth * 0.065f), this.strokeRect.top + (0.45f * this.innerWidth));
        this.path.quadTo(this.strokeRect.right - (this.innerWidth * 0.08f), this.strokeRect.bottom - (this.innerWidth * 0.15f), this.strokeRect.left + (0.5f * this.innerWidth), this.strokeRect.bottom - (this.innerWidth * 0.185f));
        this.path.quadTo(this.strokeRect.left + (this.innerWidth * 0.4675f), this.strokeRect.bottom - (this.innerWidth * 0.19f), this.strokeRect.left + (this.innerWidth * 0.435f), this.strokeRect.bottom - (this.innerWidth * 0.1925f));
        SharedHelpers.lineToMulSub(this.innerWidth, 0.015f, this.strokeRect.bottom, this.path, this.strokeRect.left + (this.innerWidth * 0.27f));
        SharedHelpers.lineToMulSub(this.innerWidth, 0.21f, this.strokeRect.bottom, this.path, this.strokeRect.left + (this.innerWidth * 0.27f));
        this.path.quadTo(this.strokeRect.left + (this.innerWidth * 0.085f), this.strokeRect.bottom - (this.innerWidth * 0.25f), this.strokeRect.left + (this.innerWidth * 0.065f), this.strokeRect.top + (0.45f * this.innerWidth));
    }

    /**
     * Every point is a fraction of d measured from an edge of rectF, so the badge scales with the
     * rectangle passed in. The callers pass rectF's own width as d. The path is not reset first,
     * so anything already in it is drawn in the same drawPath call.
     */
    public final void drawBadge(float d, Canvas canvas, RectF rectF) {
        this.path.moveTo(rectF.left + (0.0375f * d), rectF.top + (0.18f * d));
        this.path.quadTo(rectF.left + (0.035f * d), rectF.top + (0.34f * d), rectF.left + (0.14f * d), rectF.centerY());
        this.path.quadTo(rectF.left + (0.375f * d), ScaledMath.addScaled(d, 35.75f, 100.0f, rectF.centerY()), rectF.right - (0.25f * d), rectF.bottom - (0.025f * d));
        this.path.quadTo(rectF.right - (0.18f * d), rectF.bottom - (d * 0.01f), rectF.right - (0.15f * d), rectF.bottom - (0.025f * d));
        this.path.quadTo(rectF.right - (0.005f * d), rectF.bottom - (d * 0.11f), rectF.right - (0.03f * d), rectF.bottom - (0.2f * d));
        this.path.quadTo(rectF.right - (0.1f * d), rectF.bottom - (d * 0.365f), rectF.right - (0.25f * d), rectF.bottom - (0.34f * d));
        this.path.quadTo(rectF.right - (0.275f * d), rectF.bottom - (d * 0.335f), rectF.right - (0.3f * d), rectF.bottom - (0.31f * d));
        this.path.quadTo(rectF.right - (0.355f * d), rectF.bottom - (d * 0.24f), rectF.right - (0.44f * d), rectF.bottom - (0.31f * d));
        this.path.quadTo(rectF.right - (0.57f * d), rectF.bottom - (d * 0.4f), rectF.right - (0.72f * d), rectF.bottom - (0.61f * d));
        this.path.quadTo(rectF.right - (0.745f * d), rectF.bottom - (0.65f * d), rectF.right - (0.65f * d), rectF.bottom - (0.72f * d));
        this.path.quadTo(rectF.right - (0.615f * d), rectF.bottom - (d * 0.76f), rectF.right - (0.665f * d), rectF.bottom - (0.85f * d));
        this.path.quadTo(rectF.right - (0.707f * d), rectF.bottom - (d * 0.93f), rectF.right - (0.75f * d), rectF.bottom - (d * 0.95f));
        this.path.quadTo(rectF.left + (0.2f * d), rectF.top + (d * 0.0175f), rectF.left + (0.15f * d), rectF.top + (d * 0.045f));
        // The last curve returns to the start point (left+0.0375d, top+0.18d) so the outline meets
        // itself before closing.
        this.path.quadTo(rectF.left + (0.045f * d), rectF.top + (0.105f * d), rectF.left + (0.0375f * d), rectF.top + (d * 0.18f));
        this.path.close();
        canvas.drawPath(this.path, this.paint);
    }

    /**
     * Adds three closed contours without drawing and leaves baseX, centerY and halfWidth set for
     * the base class to read.
     */
    public final void buildInnerSymbol() {
        this.baseX = this.strokeRect.centerX() + (this.innerWidth * 0.005f);
        this.centerY = this.strokeRect.centerY() - (this.innerWidth * 0.085f);
        // First band: the outer arc has radius 0.2595 of innerWidth and runs from 270° (top)
        // clockwise by 95° to 5°. The inner arc, radius 0.225, sweeps back by -95°. With
        // innerWidth 100 the radii are 25.95 and 22.5, so the band is 3.45 thick.
        this.path.addArc(this.baseX - (this.innerWidth * 0.2595f), this.centerY - (this.innerWidth * 0.2595f), this.baseX + (this.innerWidth * 0.2595f), this.centerY + (this.innerWidth * 0.2595f), 270.0f, 95.0f);
        this.path.quadTo(this.baseX + (this.innerWidth * 0.24f), this.strokeRect.centerY() - (this.innerWidth * 0.04f), this.baseX + (this.innerWidth * 0.225f), this.strokeRect.centerY() - (this.innerWidth * 0.07f));
        this.path.arcTo(this.baseX - (this.innerWidth * 0.225f), this.centerY - (this.innerWidth * 0.225f), this.baseX + (this.innerWidth * 0.225f), this.centerY + (this.innerWidth * 0.225f), 5.0f, -95.0f, false);
        this.path.quadTo(this.strokeRect.centerX() * 0.965f, this.centerY - (this.innerWidth * 0.245f), this.baseX, this.centerY - (this.innerWidth * 0.2595f));
        this.path.close();
        this.baseX = this.strokeRect.centerX() + (this.innerWidth * 0.005f);
        this.centerY = this.strokeRect.centerY() - (this.innerWidth * 0.085f);
        // The second band repeats the shape at 0.7 scale. With innerWidth 100 the radii are 18.865
        // and 15.75, running from 275° to 360°.
        this.halfWidth = this.innerWidth * 0.7f;
        // Even-odd filling applies to the whole path, so overlapping contours, including the body
        // in drawOverlay, leave holes instead of solid fill.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.path.addArc(this.baseX - (this.halfWidth * 0.2695f), this.centerY - (this.halfWidth * 0.2695f), this.baseX + (this.halfWidth * 0.2695f), this.centerY + (this.halfWidth * 0.2695f), 275.0f, 85.0f);
        this.path.quadTo(this.baseX + (this.halfWidth * 0.25f), this.strokeRect.centerY() - (this.innerWidth * 0.05f), this.baseX + (this.halfWidth * 0.225f), this.centerY);
        this.path.arcTo(this.baseX - (this.halfWidth * 0.225f), this.centerY - (this.halfWidth * 0.225f), this.baseX + (this.halfWidth * 0.225f), this.centerY + (this.halfWidth * 0.225f), 0.0f, -85.0f, false);
        this.path.quadTo(this.strokeRect.centerX(), this.centerY - (this.halfWidth * 0.25f), this.strokeRect.centerX() + (this.innerWidth * 0.02f), this.centerY - (this.halfWidth * 0.2695f));
        this.path.close();
        // Third contour: a small figure just right of centre, spanning from 0.2 to 0.1 of
        // innerWidth above strokeRect's centre.
        PathSteps.startInnerFigure(this.innerWidth, 0.2f, this.strokeRect.centerY(), this.path, this.strokeRect.centerX() + (this.innerWidth * 0.015f));
        this.path.quadTo(this.strokeRect.centerX() + (this.innerWidth * 0.115f), this.strokeRect.centerY() - (this.innerWidth * 0.2f), this.strokeRect.centerX() + (this.innerWidth * 0.115f), this.strokeRect.centerY() - (this.innerWidth * 0.1f));
        this.path.quadTo(this.strokeRect.centerX() + (this.innerWidth * 0.105f), this.strokeRect.centerY() - (this.innerWidth * 0.09f), this.strokeRect.centerX() + (this.innerWidth * 0.085f), this.strokeRect.centerY() - (this.innerWidth * 0.1f));
        this.path.quadTo(this.strokeRect.centerX() + (this.innerWidth * 0.09f), this.strokeRect.centerY() - (this.innerWidth * 0.17f), this.strokeRect.centerX() + (this.innerWidth * 0.03f), this.strokeRect.centerY() - (this.innerWidth * 0.17f));
        this.path.quadTo(this.strokeRect.centerX() + (this.innerWidth * 0.005f), this.strokeRect.centerY() - (this.innerWidth * 0.175f), this.strokeRect.centerX() + (this.innerWidth * 0.015f), this.strokeRect.centerY() - (this.innerWidth * 0.2f));
        this.path.close();
    }

    public PowerButtonView(Context context, IconConfig iconConfig) {
        super(context, iconConfig);
    }
}
