/*
 * Draws an angular two-part badge inside strokeRect, with every coordinate taken from strokeRect's
 * center and innerWidth. drawContent paints an upper polygon in secondaryColor and a lower
 * triangle with a linear gradient. drawOverlay repaints both polygons with whatever paint state is
 * current, and drawOutline builds two outline paths through shared helpers. Each drawing method
 * starts by resetting the shared path field, so geometry never carries from one method to the
 * next, but the paint's color, style and shader do until drawContent resets the paint.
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
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class AngularBadgeIcon extends IconView {

    @Override
    public final void drawContent(Canvas canvas) {
        RectF r = this.strokeRect;
        // The center and half of innerWidth are cached in fields. The gradient runs straight down
        // from the center over 0.65 of that half-width: innerWidth 100 gives halfW 50 and a
        // 32.5-pixel ramp.
        this.baseX = r.centerX();
        float y = r.centerY();
        this.centerY = y;
        float halfW = this.innerWidth * .5f;
        this.halfWidth = halfW;
        setLinearShader(this.baseX, y, this.baseX, y + halfW * .65f, .25f, 1);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.parseColor("#" + this.secondaryColor));
        drawUpperShape(canvas);
        // The shader is attached only after the upper shape is drawn. The upper shape therefore
        // keeps the flat secondaryColor and only the triangle gets the gradient.
        this.paint.setShader(this.shader);
        drawLowerTriangle(canvas);
        // Paint.reset drops the shader, style and color, and also anti-aliasing, which is why
        // anti-aliasing is switched back on right after.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        ColorUtil.applyColor(new StringBuilder("#"), this.secondaryColor, this.paint);
        this.path.reset();
        RectF r = this.strokeRect;
        float baseX = r.centerX() + this.innerWidth * .01f;
        float y = r.centerY();
        DrawHelper.moveToMulAdd(this.innerWidth, .5f, y, this.path, baseX);
        // baseX is reused as a running x: the helper's returned value, moved left by 0.005 of
        // innerWidth, becomes the x of the next point.
        baseX = IconPathUtil.lineToCenterY(r, this.path, r.centerX() - this.innerWidth * .49f) - this.innerWidth * .005f;
        SharedHelpers.lineToMulSub(this.innerWidth, .495f, r.centerY(), this.path, baseX);
        SharedHelpers.lineToMulSub(this.innerWidth, .12f, r.centerY(), this.path, r.centerX() + this.innerWidth * .365f);
        // The nested helpers take the first path and switch to tertiaryColor; their returned x,
        // moved 0.02 of innerWidth left, starts the second path.
        baseX = IconPathUtil.applyColorAndReset(SharedHelpers.drawAndStartColor(canvas, this.path, this.paint, "#"),
                this.tertiaryColor, this.paint, this.path, r) - this.innerWidth * .02f;
        DrawHelper.moveToMulAdd(this.innerWidth, .5025f, r.centerY(), this.path, baseX);
        baseX = IconPathUtil.lineToCenterY(r, this.path, r.centerX() + this.innerWidth * .49f) + this.innerWidth * .38f;
        SharedHelpers.lineToMulSub(this.innerWidth, .105f, r.centerY(), this.path, baseX);
        SharedHelpers.lineToMulAdd(this.innerWidth, .07f, r.centerY(), this.path, r.centerX() + this.innerWidth * .205f);
        SharedHelpers.lineToMulAdd(this.innerWidth, .4325f, r.centerY(), this.path, r.centerX() + this.innerWidth * .05f);
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // No color, style or shader is set here, so both polygons take whatever the paint
        // currently holds.
        drawUpperShape(canvas);
        drawLowerTriangle(canvas);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
       this.setAngleState(9, 45);
    }

    public final void drawLowerTriangle(Canvas canvas) {
        Path mc = this.path;
        mc.reset();
        RectF sr = this.strokeRect;
        float spt = sr.centerX() + this.innerWidth * .365f;
        float mcn = sr.centerY();
        // Vertical coordinates here multiply centerY instead of adding an innerWidth offset, so
        // they depend on where strokeRect sits, not only on its size: centerY 100 gives 82.5,
        // centerY 200 gives 165.
        mc.moveTo(spt, mcn * .825f);
        spt = sr.centerX() + this.innerWidth * .19f;
        mcn = sr.centerY();
        mc.lineTo(spt, mcn * (1f + .1f));
        // This x is likewise a multiple, 1.02 times centerX, rather than an offset.
        SharedHelpers.lineToMulAdd(this.innerWidth, .49f, sr.centerY(), mc, sr.centerX() * 1.02f);
        mc.lineTo(sr.centerX() + this.innerWidth * .49f, sr.centerY() * 1.01f);
        mc.close();
        canvas.drawPath(this.path, this.paint);
    }

    public final void drawUpperShape(Canvas canvas) {
        Path mc = this.path;
        mc.reset();
        RectF sr = this.strokeRect;
        float mcn = sr.centerX();
        // The start x handed to the helper is 0.99 times centerX, so with centerX 200 it is 198
        // and drifts with the rect's position.
        float power = 0.99f;

        DrawHelper.moveToScaled(this.innerWidth, .49f, sr.centerY(), mc, mcn * power);
        mc.lineTo(sr.centerX() + this.innerWidth * .35f, sr.centerY() * .795f);
        mc.lineTo(sr.centerX() + this.innerWidth * .17f, sr.centerY() * (1f + .08f));
        SharedHelpers.lineToMulAdd(this.innerWidth, .48f, sr.centerY(), mc, sr.centerX() * 0.99f);
        mc.lineTo(sr.centerX() - this.innerWidth * .49f, sr.centerY() * .99f);
        mc.close();
        canvas.drawPath(this.path, this.paint);
    }

    public AngularBadgeIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
