/*
 * Draws a looped ribbon made of elliptical arcs placed around strokeRect's center and scaled by
 * innerWidth. drawLoopOutline builds and draws the outer outline, then keeps adding inner contours
 * to the same path and fills everything with the even-odd rule so the inner contours cut holes.
 * drawContent calls it twice, first with a horizontal gradient and then in secondaryColor, while
 * drawOverlay calls it once. drawOutline draws two chains of circular arcs through the shared
 * fields rectY, baseX, centerY and halfWidth. Path.reset keeps the fill type, so once
 * drawLoopOutline has run, the shared path stays even-odd for every later user.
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

public final class LoopIcon extends IconView {

    @Override
    public final void drawContent(Canvas canvas) {
        RectF r = this.strokeRect;
        // The gradient runs right to left along the center line: innerWidth 100 spans from cx+45
        // to cx-45.
        setLinearShader(r.centerX() + this.innerWidth * .45f,
                r.centerY(),
                r.centerX() - this.innerWidth * .45f,
                r.centerY(), 0, 1);
        this.paint.setShader(this.shader);
        this.paint.setStyle(Paint.Style.FILL);
        drawLoopOutline(canvas);

        // Paint.reset removes the gradient so the second pass uses flat secondaryColor. In that
        // pass the outer contour is stroked first, then drawLoopOutline switches to fill for its
        // final draw.
        this.paint.reset();
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(Color.parseColor("#" + this.secondaryColor));
        drawLoopOutline(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorUtil.applyColor(new StringBuilder("#"), this.tertiaryColor, this.paint);
        RectF r = this.strokeRect;

        // The first circle is offset 0.21 right and 0.265 down with radius 0.213 of innerWidth:
        // innerWidth 100 gives center (cx+21, cy+26.5) and radius 21.3.
        this.baseX = r.centerX() + this.innerWidth * .21f;
        this.centerY = r.centerY() + this.innerWidth * .265f;
        this.halfWidth = this.innerWidth * .213f;

        this.rectY.set((this.baseX - this.halfWidth), (this.centerY - this.halfWidth),
                this.baseX + this.halfWidth, this.centerY + this.halfWidth);
        this.path.reset();
        // addArc always begins a new contour, here sweeping 255 degrees from 285.
        this.path.addArc(this.rectY, 285, 255);
        // This helper gets halfWidth rather than innerWidth as its scale, so the 2.3 factor is
        // relative to the circle's radius.
        SharedHelpers.lineToMulSub(this.halfWidth, 2.3f, this.centerY, this.path, this.baseX - this.halfWidth);

        // The nested helpers take the first arc and switch to secondaryColor; the x they return,
        // moved 0.213 of innerWidth left, becomes the next circle's center.
        this.baseX = PathHelper.applyColorCenterX(SharedHelpers.drawAndStartColor(canvas, this.path, this.paint, "#"), this.secondaryColor, this.paint, r);
        this.baseX -= this.innerWidth * .213f;
        this.centerY = r.centerY() - this.innerWidth * .28f;
        this.halfWidth = this.innerWidth * .21f;

        this.rectY.set((this.baseX - this.halfWidth), (this.centerY - this.halfWidth),
                this.baseX + this.halfWidth, this.centerY + this.halfWidth);
        this.path.reset();
        // Three circles of radius 0.21 of innerWidth are chained. Each two-argument arcTo links
        // its arc to the previous end with a straight segment instead of starting a new contour.
        this.path.addArc(this.rectY, 190, 180);
        this.baseX = r.centerX() + this.innerWidth * .105f;
        this.centerY = r.centerY() - this.innerWidth * .045f;

        this.rectY.set((this.baseX - this.halfWidth), (this.centerY - this.halfWidth),
                this.baseX + this.halfWidth, this.centerY + this.halfWidth);
        this.path.arcTo(this.rectY, 238, 150);
        this.baseX = r.centerX() - this.innerWidth * .213f;
        this.centerY = r.centerY() + this.innerWidth * .28f;

        this.rectY.set((this.baseX - this.halfWidth), (this.centerY - this.halfWidth),
                this.baseX + this.halfWidth, this.centerY + this.halfWidth);
        this.path.arcTo(this.rectY, 40, 130);
        // close joins the last arc back to the start of the first, giving one closed outline.
        this.path.close();
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Only stroke style is set here, but drawLoopOutline switches to fill before its last
        // draw.
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(Color.parseColor("#" + this.secondaryColor));
        drawLoopOutline(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
       this.setAngleState(42, 0);
    }

    public final void drawLoopOutline(Canvas canvas) {
        this.path.reset();
        RectF r  = this.strokeRect;

        this.path.moveTo(r.centerX() - this.innerWidth * .44f, r.centerY());
        SharedHelpers.lineToMulSub(this.innerWidth, .26f, r.centerY(), this.path, r.centerX() - this.innerWidth * .44f);
        this.rectY.set(r.centerX() - this.innerWidth * .44f,
                r.centerY() - this.innerWidth * .4975f,
                r.centerX() + this.innerWidth * .025f, r.centerY() - this.innerWidth * .01f);
        this.path.arcTo(this.rectY, 180, 180);

        this.rectY.set(r.centerX() - this.innerWidth * .12f,
                r.centerY() - this.innerWidth * .27f,
                r.centerX() + this.innerWidth * .33f,
                r.centerY() + this.innerWidth * .18f);
        // The following ovals are chained without forceMoveTo, so any gap between one arc's end
        // and the next arc's start becomes a straight segment.
        this.path.arcTo(this.rectY, 250, 137);
        this.rectY.set(r.centerX() - this.innerWidth * .035f,
                r.centerY() + this.innerWidth * .0325f,
                r.centerX() + this.innerWidth * .44f,
                r.centerY() + this.innerWidth * .4975f);
        this.path.arcTo(this.rectY, 295, 213);
        this.rectY.set(r.centerX() - this.innerWidth * .45f,
                r.centerY() - this.innerWidth * .01f,
                r.centerX() + this.innerWidth * .0425f,
                r.centerY() + this.innerWidth * .4975f);
        this.path.arcTo(this.rectY, 35, 55);

        this.rectY.set(r.centerX() - this.innerWidth * .44f,
                r.centerY() - this.innerWidth * .02f,
                r.centerX() - this.innerWidth * .01f,
                r.centerY() + this.innerWidth * .4975f);
        this.path.arcTo(this.rectY, 90, 90);
        this.path.close();

        // This draw holds only the outer contour and uses the caller's style. The path is not
        // reset afterward, so the final draw below paints this contour again together with the
        // inner ones.
        canvas.drawPath(this.path, this.paint);

        // A moveTo starts the first inner contour 0.36 of innerWidth left of center.
        this.path.moveTo(r.centerX() - this.innerWidth * .36f, r.centerY());
        SharedHelpers.lineToMulSub(this.innerWidth, .2f, r.centerY(), this.path, r.centerX() - this.innerWidth * .36f);
        this.rectY.set(r.centerX() - this.innerWidth * .36f,
                r.centerY() - this.innerWidth * .4175f,
                r.centerX() - this.innerWidth * .055f,
                r.centerY() - this.innerWidth * .1125f);
        this.path.arcTo(this.rectY, 180, 180);

        SharedHelpers.lineToMulAdd(this.innerWidth, .23f, r.centerY(), this.path, r.centerX() - this.innerWidth * .055f);
        this.rectY.set(r.centerX() - this.innerWidth * .055f,
                r.centerY() + this.innerWidth * .0f,
                r.centerX() + this.innerWidth * .44f,
                r.centerY() + this.innerWidth * .4675f);
        // The negative sweep turns counterclockwise from 180 back to 160 degrees.
        this.path.arcTo(this.rectY, 180, -20);
        this.rectY.set(r.centerX() - this.innerWidth * .43f,
                r.centerY() - this.innerWidth * .02f,
                r.centerX() - this.innerWidth * .02f,
                r.centerY() + this.innerWidth * .42f);
        this.path.arcTo(this.rectY, 35, 55);

        this.rectY.set(r.centerX() - this.innerWidth * .36f,
                r.centerY() + this.innerWidth * .1125f,
                r.centerX() - this.innerWidth * .055f,
                r.centerY() + this.innerWidth * .4225f);
        this.path.arcTo(this.rectY, 100, 80);

        // The helper returns an x; moved 0.025 of innerWidth right, it is where the next contour
        // begins.
        float innerX = IconPathUtil.lineToCenterY(r, this.path, r.centerX() - this.innerWidth * .36f);
        DrawHelper.moveToMulAdd(this.innerWidth, .25f, r.centerY(), this.path, innerX + this.innerWidth * .025f);
        SharedHelpers.lineToMulSub(this.innerWidth, .17f, r.centerY(), this.path, r.centerX() + this.innerWidth * .025f);
        this.rectY.set(r.centerX() - this.innerWidth * .04f,
                r.centerY() - this.innerWidth * .19f,
                r.centerX() + this.innerWidth * .25f,
                r.centerY() + this.innerWidth * .105f);
        this.path.arcTo(this.rectY, 250, 150);
        SharedHelpers.lineToMulAdd(this.innerWidth, .25f, r.centerY(), this.path, r.centerX() + this.innerWidth * .025f);
        // Another moveTo opens a separate contour right of center, traced with a 217-degree
        // backward sweep.
        DrawHelper.moveToMulAdd(this.innerWidth, .13f, r.centerY(), this.path, r.centerX() + this.innerWidth * .26f);
        SharedHelpers.lineToMulAdd(this.innerWidth, .33f, r.centerY(), this.path, r.centerX() + this.innerWidth * .055f);
        this.rectY.set(r.centerX() + this.innerWidth * .04f,
                r.centerY() + this.innerWidth * .1125f,
                r.centerX() + this.innerWidth * .36f,
                r.centerY() + this.innerWidth * .4175f);
        this.path.arcTo(this.rectY, 150, -217);
        SharedHelpers.lineToMulAdd(this.innerWidth, .13f, r.centerY(), this.path, r.centerX() + this.innerWidth * .26f);

        this.paint.setStyle(Paint.Style.FILL);
        // Under EVEN_ODD, areas enclosed by both the outer contour and an inner one count twice
        // and stay unpainted, which cuts the openings. The paint is left in fill style for whoever
        // draws next.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(this.path, this.paint);
    }

    public LoopIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
