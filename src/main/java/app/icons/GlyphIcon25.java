// Placeholder: the art of this icon is missing from the first commit. Until it is drawn, the icon
// shows one solid circle in its own colour (#00ACC1) on the chosen style's plate.
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.base.IconView;
import app.config.IconConfig;

public final class GlyphIcon25 extends IconView {

    public GlyphIcon25(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(0, 0);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        drawShape(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        drawShape(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        drawShape(canvas);
    }

    private void drawShape(Canvas canvas) {
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#00ACC1"));
        canvas.drawCircle(strokeRect.centerX(), strokeRect.centerY(), innerWidth * 0.3f, paint);
    }
}
