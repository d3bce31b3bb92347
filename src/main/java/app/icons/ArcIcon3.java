/*
 * Draws a C-shaped ring band plus a filled circular segment, scaling every point from strokeRect
 * and innerWidth. Each drawing variant sets colour, style or shader on the shared paint and then
 * calls drawRingArc followed by drawInnerArc. Both methods build into the shared path field, so
 * the paint state left before each call decides how that shape looks.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.base.IconView;
import app.config.IconConfig;
import com.google.android.gms.internal.measurement.SharedHelpers;

public final class ArcIcon3 extends IconView {

    public ArcIcon3(Context context, IconConfig config) {
        super(context, config);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // Центр фигуры
        float cx = strokeRect.centerX();
        float cy = strokeRect.centerY();

        // Параметры градиента
        float x0 = cx - innerWidth * 0.25f;
        float y0 = cy;
        float x1 = cx + innerWidth * 0.25f;
        float y1 = cy - innerWidth * 0.15f;
        float start = 0.3f;
        float end   = 0.7f;
        // With innerWidth 100 and a centre of (50, 50), the gradient runs from (25, 50) to (75,
        // 35), with colour stops at 0.3 and 0.7 along that line.
        setLinearShader(x0, y0, x1, y1, start, end);

        // Задаем цвет
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawRingArc(canvas);

        // Заливка через шейдер
        paint.setShader(shader);
        paint.setStyle(Paint.Style.FILL);
        path.reset();
        drawInnerArc(canvas);

        // Сбрасываем стили
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + secondaryColor));
        drawRingArc(canvas);
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        path.reset();
        drawInnerArc(canvas);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        drawRingArc(canvas);
        paint.setStyle(Paint.Style.FILL);
        // There is no reset, so the inner arc is appended to the ring path kept from drawRingArc,
        // and EVEN_ODD leaves any area both contours cover unfilled; Path.reset keeps the fill
        // type, so EVEN_ODD stays set for later draws.
        path.setFillType(Path.FillType.EVEN_ODD);
        drawInnerArc(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(19, 45);
    }

    public final void drawRingArc(Canvas canvas) {
        path.reset();
        path.arcTo(
                strokeRect.left + innerWidth * 0.010f,
                strokeRect.top  + innerWidth * 0.010f,
                                strokeRect.right  - innerWidth * 0.01f,
                strokeRect.bottom - innerWidth * 0.01f,
                24f, 335f, false
        );
        SharedHelpers.lineToMulAdd(innerWidth, 0.65f, strokeRect.top, path, strokeRect.left + innerWidth * 0.28f);
        // The inner edge runs back from 144° through −112° to 32° on an oval inset 24%, and
        // forceMoveTo false joins it to the outer arc with a straight line; close() then links 32°
        // to the outer start at 24°.
        path.arcTo(
                strokeRect.left  + innerWidth * 0.24f,
                strokeRect.top   + innerWidth * 0.24f,
                strokeRect.right - innerWidth * 0.24f,
                strokeRect.bottom- innerWidth * 0.24f,
                144f, -112f, false
        );
        path.close();
        canvas.drawPath(path, paint);
    }

    public final void drawInnerArc(Canvas canvas) {
        // forceMoveTo true starts a new contour, and close() draws the chord from 325° back to
        // 190°, filling a segment of the same 24% oval.
        path.arcTo(
                strokeRect.left  + innerWidth * 0.24f,
                strokeRect.top   + innerWidth * 0.24f,
                strokeRect.right - innerWidth * 0.24f,
                strokeRect.bottom- innerWidth * 0.24f,
                190f, 135f, true
        );
        path.close();
        canvas.drawPath(path, paint);
    }
}
