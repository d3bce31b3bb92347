/*
 * Draws a ring icon: a gradient-filled disc covered by a slightly smaller solid disc, with a
 * filled and stroked oval as its outline and a plain disc as its overlay. All sizes come from the
 * inherited strokeRect and innerWidth. drawDisc is shared by drawContent and drawOverlay and
 * paints with whatever state the shared paint holds when it is called.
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

public final class RingIcon2 extends IconView {

    @Override
    public final void drawContent(Canvas c) {
        RectF rS = strokeRect;
        // The gradient runs vertically from the top edge down to the centre.
        setLinearShader(rS.centerX(), rS.top, rS.centerX(), rS.centerY(), 0.0f, 1.0f);
        paint.reset();
        paint.setAntiAlias(true);
        paint.setShader(shader);
        paint.setStyle(Paint.Style.FILL);
        drawDisc(c);
        Paint p = paint;
        p.reset();
        p.setAntiAlias(true);
        p.setStyle(Paint.Style.FILL);
        p.setColor(Color.parseColor("#" + secondaryColor));
        Path pa = path;
        pa.reset();
        // The solid circle has radius 0.46 against the disc's 0.487, leaving a gradient band
        // 0.027·innerWidth wide. For example, innerWidth 200 gives radii 97.4 and 92, a band of
        // 5.4.
        pa.addCircle(rS.centerX(), rS.centerY(), innerWidth*0.46f, Path.Direction.CW);
        c.drawPath(pa, p);
    }

    @Override
    public final void drawOutline(Canvas c) {
        Paint p = paint;
        RectF rS = strokeRect;
        p.setStyle(Paint.Style.FILL);
        p.setColor(Color.parseColor("#" + secondaryColor));
        float gX = baseX = rS.centerX();
        float gY = centerY = rS.centerY();
        float grad = halfWidth = innerWidth*0.5f;
        // The oval spans the full innerWidth across and 0.925 of it in height. It is filled first,
        // then the same bounds are stroked in tertiaryColor, read back from the fields just
        // stored.
        c.drawOval(gX - grad, gY-0.925f*grad, gX+grad, gY+0.925f*grad, p);
        p.setStyle(Paint.Style.STROKE);
        p.setColor(Color.parseColor("#" + tertiaryColor));
        gX = baseX;
        gY = centerY;
        grad = halfWidth;
        c.drawOval(gX - grad, gY-0.925f*grad, gX+grad, gY+0.925f*grad, p);
        // Resetting leaves the shared paint anti-aliased for the next draw call.
        p.reset();
        p.setAntiAlias(true);
    }

    @Override
    public final void drawOverlay(Canvas c) {
        paint.setColor(Color.parseColor("#"+ secondaryColor));
        drawDisc(c);
    }

    @Override
    public void setColorForIP13(Canvas c) {
        setAngleState(24, 0);
    }

    @Override
    public final void onDraw(Canvas c) {
        super.onDraw(c);
        drawStyled(c);
    }

    /**
     * drawDisc sets neither colour nor style, so callers configure the paint before calling it.
     */
    public final void drawDisc(Canvas c) {
        Path pa = path;
        pa.reset();
        pa.addCircle(strokeRect.centerX(), strokeRect.centerY(), innerWidth*0.487f, Path.Direction.CW);
        c.drawPath(pa, paint);
    }

    public RingIcon2(Context ctx, IconConfig ic) {
        super(ctx, ic);
    }
}
