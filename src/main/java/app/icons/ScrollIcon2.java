/*
 * Draws an icon from two parts: a lower body whose top edge dips, with two small marks cut into
 * it, and an upper handle of two arc pieces plus a curled shape. drawContent, drawOutline and
 * drawOverlay each first store strokeRect's centre and half of innerWidth in baseX, centerY and
 * halfWidth, which drawBody and drawHandle read. Each then picks a style and colour: content gives
 * the handle a gradient, outline gives it the tertiary colour, and overlay uses the secondary
 * colour throughout. Each resets the paint at the end and turns anti-aliasing back on.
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

public final class ScrollIcon2 extends IconView {

    public ScrollIcon2(Context context, IconConfig config) {
        super(context, config);
        // tmpRect is inherited. It is allocated once here and reused as the oval bounds in
        // drawHandle.
        tmpRect = new RectF();
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        // Only forwards the fixed pair 37 and 180; the canvas is not used.
        setAngleState(37, 180);
    }

    // Draws the lower body outline and the letter marks inside it.
    public final void drawBody(Canvas canvas) {
        // Callers must set baseX, centerY and halfWidth first. Example: all three at 50 put the
        // body's corners at (0.25, 70), (0.25, 100), (99.75, 100) and (99.75, 70), with the top
        // edge curving through the control point (50, 82.5).
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);

        Path path = this.path;
        path.reset();
        final float bx = baseX;
        final float cy = centerY;
        final float hw = halfWidth;

        path.moveTo(bx - hw * 0.995f, cy + hw * 0.400f);
        path.lineTo(bx - hw * 0.995f, cy + hw);
        path.lineTo(bx + hw * 0.995f, cy + hw);
        path.lineTo(bx + hw * 0.995f, cy + hw * 0.400f);
        path.quadTo(bx, cy + hw * 0.65f, bx - hw * 0.995f, cy + hw * 0.400f);
        path.close();
        Canvas c = canvas;
        Paint p = paint;
        // This first pass strokes only the body outline.
        c.drawPath(path, p);

        // The path is not reset: the marks are filled together with the outline using even-odd
        path.moveTo(bx - hw * 0.240f, cy + hw * 0.65f);
        path.lineTo(bx - hw * 0.040f, cy + hw * 0.65f);
        path.lineTo(bx - hw * 0.040f, cy + hw * 0.685f);
        path.lineTo(bx - hw * 0.120f, cy + hw * 0.685f);
        path.lineTo(bx - hw * 0.120f, cy + hw * 0.885f);
        path.lineTo(bx - hw * 0.160f, cy + hw * 0.885f);
        path.lineTo(bx - hw * 0.160f, cy + hw * 0.685f);
        path.lineTo(bx - hw * 0.240f, cy + hw * 0.685f);
        path.close();
        // Both marks lie below the lowest point of the body's top curve, at 0.525 of halfWidth
        // under centerY. Under even-odd they therefore stay unpainted and show as holes in the
        // filled body.
        path.setFillType(Path.FillType.EVEN_ODD);
        // The method always leaves the paint in FILL style.
        paint.setStyle(Paint.Style.FILL);
        path.moveTo(bx - hw * 0.01f, cy + hw * 0.65f);
        path.lineTo(bx + hw * 0.04f, cy + hw * 0.65f);
        path.lineTo(bx + hw * 0.11f, cy + hw * 0.81f);
        path.lineTo(bx + hw * 0.19f, cy + hw * 0.65f);
        path.lineTo(bx + hw * 0.24f, cy + hw * 0.65f);
        path.lineTo(bx + hw * 0.13f, cy + hw * 0.885f);
        path.lineTo(bx + hw * 0.09f, cy + hw * 0.885f);
        path.close();
        // The second pass fills the body and both marks in one draw with the same paint.
        c.drawPath(path, p);
    }

    // Draws the upper handle: two arcs and the curled inner shape.
    public final void drawHandle(Canvas canvas) {
        // Every shape here is drawn with the caller's paint, in whatever style it has.
        Path path = this.path;
        path.reset();

        final float bx = baseX;
        final float cy = centerY;
        final RectF r = tmpRect;
        final float xLeft = baseX - halfWidth * 0.430f;
        final float yTop = centerY - halfWidth * 0.685f;
        float xRight = baseX + halfWidth * 0.425f;
        float yBottom = centerY + halfWidth * 0.300f;
        r.set(xLeft, yTop, xRight, yBottom);
        // addArc opens a new contour at 335° and sweeps back 98° to 237° across the top of the
        // oval; the quad then closes the piece through a point right of centre.
        path.addArc(r, 335.0f, -98.0f);
        float cx1 = baseX + halfWidth * 0.125f;
        float cy1 = centerY - halfWidth * 0.595f;
        float end1x = baseX + halfWidth * 0.125f;
        float end1y = centerY - halfWidth * 0.395f;
        path.quadTo(cx1, cy1, end1x, end1y);
        path.close();
        Paint p = paint;
        Canvas c = canvas;
        Path pa = path;
        c.drawPath(pa, p);

        pa.reset();
        r.set(bx - halfWidth * 0.425f, cy - halfWidth * 0.685f, bx + halfWidth * 0.425f, cy + halfWidth * 0.285f);
        // On this second oval, the arc from 157° back to 55° passes through 90°, the bottom of the
        // oval; the quad ends just left of centre.
        pa.addArc(r, 157.0f, -102.0f);
        pa.quadTo(bx - halfWidth * 0.125f, cy + halfWidth * 0.195f, bx - halfWidth * 0.125f, cy - halfWidth * 0.01f);
        DrawHelper.closeDrawReset(pa, canvas, path, p);

        // The curl is one closed contour of seven quads that starts and ends at the same point.
        pa.moveTo(bx - halfWidth * 0.07f, cy - halfWidth * 0.54f);
        pa.quadTo(bx - halfWidth * 0.21f, cy - halfWidth * 0.36f, bx + halfWidth * 0.125f, cy - halfWidth * 0.27f);
        pa.quadTo(bx + halfWidth * 0.5f, cy - halfWidth * 0.1f, bx + halfWidth * 0.3f, cy + halfWidth * 0.155f);
        pa.quadTo(bx + halfWidth * 0.175f, cy + halfWidth * 0.175f, bx + halfWidth * 0.05f, cy + halfWidth * 0.13f);
        pa.quadTo(bx + halfWidth * 0.195f, cy + halfWidth * 0.025f, bx, cy - halfWidth * 0.095f);
        pa.quadTo(bx - halfWidth * 0.1f, cy - halfWidth * 0.14f, bx - halfWidth * 0.135f, cy - halfWidth * 0.145f);
        pa.quadTo(bx - halfWidth * 0.475f, cy - halfWidth * 0.3f, bx - halfWidth * 0.325f, cy - halfWidth * 0.545f);
        pa.quadTo(bx - halfWidth * 0.175f, cy - halfWidth * 0.59f, bx - halfWidth * 0.07f, cy - halfWidth * 0.54f);
        pa.close();
        c.drawPath(pa, p);
    }


    @Override
    public final void drawContent(Canvas canvas) {
        RectF r = strokeRect;
        float cx = r.centerX();
        float cy = r.centerY();
        // Example: centre (60, 60) and innerWidth 80 give a horizontal gradient from x 44 to 76
        // and a halfWidth of 40.
        float shaderStart = cx - innerWidth * 0.20f;
        float shaderEnd = cx + innerWidth * 0.20f;
        setLinearShader(shaderStart, cy, shaderEnd, cy, 0.2f, 0.8f);
        baseX = cx;
        centerY = cy;
        halfWidth = innerWidth * 0.50f;
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // The shader is attached only after drawBody, so the body is drawn in the flat secondary
        // colour and only the handle gets the gradient.
        drawBody(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(shader);
        drawHandle(canvas);
        // Resetting clears the shader, so the next pass does not inherit it.
        this.paint.reset();
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        int color = Color.parseColor("#" + tertiaryColor);
        paint.setColor(color);
        RectF r = strokeRect;
        float cx = r.centerX();
        float cy = r.centerY();
        baseX = cx;
        centerY = cy;
        halfWidth = innerWidth * 0.50f;
        paint.setStyle(Paint.Style.STROKE);

        // The body is drawn in the secondary colour and the handle is filled in the tertiary
        // colour.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawBody(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        drawHandle(canvas);
        this.paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        RectF rect = strokeRect;
        paint.setColor(Color.parseColor("#" + secondaryColor));
        baseX = rect.centerX();
        centerY = rect.centerY();
        halfWidth = innerWidth * 0.5f;
        paint.setStyle(Paint.Style.FILL);
        // The width only affects drawBody's stroked outline, since drawHandle runs in FILL style;
        // an innerWidth of 250 gives 1 pixel.
        paint.setStrokeWidth(innerWidth / 250.0f);
        // The handle is drawn first, so the body is painted over it.
        drawHandle(canvas);
        drawBody(canvas);
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The base drawing runs first, then drawStyled from the base class.
        drawStyled(canvas);
    }
}
