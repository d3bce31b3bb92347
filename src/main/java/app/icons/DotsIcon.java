/*
 * Draws ten equal dots in four groups around baseX and centerY, each dot of radius
 * 0.08·innerWidth. drawContent, drawOutline and drawOverlay each call the same four group methods,
 * but with different colours, shader and order. onDraw hands off to the inherited drawStyled after
 * the base drawing. The group methods only read baseX, centerY, innerWidth and paint and set
 * nothing on paint, so each caller must set colour, style and shader first.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import app.base.IconView;
import app.config.IconConfig;
import app.paint.ColorUtil;

public final class DotsIcon extends IconView {

    public DotsIcon(Context context, IconConfig config) {
        super(context, config);
        // Sets a starting centre from strokeRect because drawOutline and drawOverlay never
        // recompute it and would otherwise lack a position before drawContent first runs.
        baseX = strokeRect.centerX();
        centerY = strokeRect.centerY();
    }

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = this.strokeRect;
        // Recomputed on every pass, so the dots follow strokeRect if it changes between draws.
        baseX = rect.centerX();
        centerY = rect.centerY();
        float maxX = innerWidth * 0.50f;
        halfWidth = maxX;
        // The shader spans the full icon width around the centre: with innerWidth 100 and baseX 50
        // it runs from x 0 to x 100 along centerY.
        setLinearShader(baseX - maxX, centerY, baseX + halfWidth, centerY, 0.4f, 0.6f);
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // The middle and left dots get the flat secondary colour because the shader is set only
        // afterwards, so only the upper and lower groups get the gradient.
        drawMiddleDots(canvas);
        drawLeftDot(canvas);
        paint.setShader(shader);
        drawUpperDots(canvas);
        drawLowerDots(canvas);
        // Reset removes the shader so that later draws on the shared paint do not inherit it, and
        // because reset also clears anti-aliasing, the next line turns it back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        ColorUtil.appendColor(new StringBuilder("#"), tertiaryColor, paint);
        paint.setStyle(Paint.Style.FILL);
        // The upper and left dots use whatever colour the ColorUtil call left on paint, and
        // secondaryColor replaces it only for the middle and lower groups.
        drawUpperDots(canvas);
        drawLeftDot(canvas);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawMiddleDots(canvas);
        drawLowerDots(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Only the colour is set here, so style and shader stay as the previous caller left them.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawUpperDots(canvas);
        drawLeftDot(canvas);
        drawMiddleDots(canvas);
        drawLowerDots(canvas);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(32, 90);
    }

    public final void drawUpperDots(Canvas canvas) {
        // With innerWidth 100, the circles sit at (baseX+10, centerY−40), (baseX, centerY−25) and
        // (baseX−10, centerY−8), each of radius 8, stepping down and to the left.
        canvas.drawCircle(baseX + innerWidth * 0.1000f, centerY - innerWidth * 0.4000f, innerWidth * 0.0800f, paint);
        canvas.drawCircle(baseX, centerY - innerWidth * 0.2500f, innerWidth * 0.0800f, paint);
        canvas.drawCircle(baseX - innerWidth * 0.1000f, centerY - innerWidth * 0.0800f, innerWidth * 0.0800f, paint);
    }

    public final void drawLeftDot(Canvas canvas) {
        canvas.drawCircle(baseX - innerWidth * 0.2000f, centerY + innerWidth * 0.0800f, innerWidth * 0.0800f, paint);
    }

    public final void drawMiddleDots(Canvas canvas) {
        canvas.drawCircle(baseX + innerWidth * 0.1000f, centerY - innerWidth * 0.0800f, innerWidth * 0.0800f, paint);
        canvas.drawCircle(baseX + innerWidth * 0.2000f, centerY + innerWidth * 0.0800f, innerWidth * 0.0800f, paint);
        canvas.drawCircle(baseX - innerWidth * 0.1000f, centerY + innerWidth * 0.2500f, innerWidth * 0.0800f, paint);
    }

    public final void drawLowerDots(Canvas canvas) {
        canvas.drawCircle(baseX, centerY + innerWidth * 0.0800f, innerWidth * 0.0800f, paint);
        canvas.drawCircle(baseX + innerWidth * 0.1000f, centerY + innerWidth * 0.2500f, innerWidth * 0.0800f, paint);
        canvas.drawCircle(baseX, centerY + innerWidth * 0.4000f, innerWidth * 0.0800f, paint);
    }

}
