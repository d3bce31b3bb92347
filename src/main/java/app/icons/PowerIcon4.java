/*
 * Draws an icon built from a tall outline with a notch on the left and a rounded bowl on the
 * right, plus the inner bowl as a second shape, all scaled from strokeRect and innerWidth.
 * drawContent fills the inner bowl with a gradient and resets the paint. It then strokes the outer
 * outline and fills it together with the bowl under the even-odd rule. drawOverlay repeats only
 * these last two steps, using the caller's paint. drawOutline draws a separate set of bars, lines
 * and an arc. The helpers share the inherited path, and drawHalf adds to whatever the path holds
 * at that moment.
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

public final class PowerIcon4 extends IconView {

    @Override
    public final void drawContent(Canvas canvas) {
        RectF rect = strokeRect;

        float midX = rect.centerX();
        float midY = rect.centerY();

        // The gradient runs horizontally at the vertical centre (top and bottom are both centerY),
        // from 0.04·innerWidth left of centre to 0.16·innerWidth right of it; with innerWidth 100
        // that is cx − 4 to cx + 16.
        float left = midX - innerWidth * 0.04f;
        float top = midY;
        float right = midX + innerWidth * 0.16f;
        float bottom = rect.centerY();

        setLinearShader(left, top, right, bottom, 0.0f, 1.0f);
        paint.setShader(shader);
        // drawHalf does not reset the path itself, so it is cleared here to draw the bowl alone
        // with the gradient.
        path.reset();

        drawHalf(canvas);

        // Removes the gradient before the outline pass. Anti-aliasing is turned back on because
        // reset clears it.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + secondaryColor));

        drawRing(canvas);
        paint.setStyle(Paint.Style.FILL);
        // After drawRing the path still holds the outline, so drawHalf adds the bowl to it. Under
        // EVEN_ODD the bowl lies inside that outline and is left unfilled, while the rest of the
        // outline's interior is filled.
        path.setFillType(Path.FillType.EVEN_ODD);

        drawHalf(canvas);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        // The path is reset only once here, and each drawPath call below draws everything added to
        // it so far.
        paint.setColor(Color.parseColor("#" + secondaryColor));
        path.reset();

        RectF rect = strokeRect;
        float cx = rect.centerX();
        float cy = rect.centerY();

        // Sol dikey çubuk
        path.moveTo(cx - innerWidth * 0.235f, cy + innerWidth * 0.4725f);
        path.lineTo(cx - innerWidth * 0.235f, cy - innerWidth * 0.4725f);
        path.lineTo(cx - innerWidth * 0.14f, cy - innerWidth * 0.4725f);
        path.lineTo(cx - innerWidth * 0.14f, cy + innerWidth * 0.4725f);
        canvas.drawPath(path, paint);

        // Üst yatay çizgi
        path.moveTo(cx - innerWidth * 0.14f, cy - innerWidth * 0.4725f);
        path.lineTo(cx - innerWidth * 0.04f, cy - innerWidth * 0.4725f);
        canvas.drawPath(path, paint);

        // Orta yatay çizgi
        path.moveTo(cx - innerWidth * 0.14f, cy + innerWidth * 0.0225f);
        path.lineTo(cx - innerWidth * 0.04f, cy + innerWidth * 0.0225f);
        canvas.drawPath(path, paint);

        // Sağdaki yay
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        // The arc bounds are 0.47·innerWidth wide and 0.5·innerWidth tall. Starting at 90° (the
        // bottom) and sweeping −180° traces the right half from bottom to top in the tertiary
        // colour.
        tmpRect.set(
                rect.centerX() - innerWidth * 0.235f,
                rect.centerY() - innerWidth * 0.4750f,
                rect.centerX() + innerWidth * 0.235f,
                rect.centerY() + innerWidth * 0.0250f
        );
        canvas.drawArc(tmpRect,
                90f, // başlangıç açısı
                -180f, // dönüş yönü ve derece
                false, // merkeze bağlanmadan
                paint);
    }
    
    

    @Override
    public final void drawOverlay(Canvas canvas) {
        // Uses the paint's current colour and shader. drawRing sets a hairline stroke, and the
        // fill step then matches the end of drawContent.
        drawRing(canvas);
        paint.setStyle(Paint.Style.FILL);
        path.setFillType(Path.FillType.EVEN_ODD);
        drawHalf(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(13, 45);
    }
    
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    /**
     * Strokes the outer outline with width 0, which Android draws as a one-pixel hairline. The
     * stroke width stays 0 on the paint after this method returns.
     */
    public final void drawRing(Canvas canvas) {
        paint.setStrokeWidth(0);
        paint.setStyle(Paint.Style.STROKE);

        path.reset();

        RectF rect = strokeRect;

        float leftX = rect.centerX() - innerWidth * 0.2575f;
        float leftY = rect.centerY() - innerWidth * 0.495f;

        path.moveTo(leftX, leftY);

        // Derinlik ve açıklık ölçüleri
        float innerLeftX = rect.centerX() - innerWidth * 0.215f;
        float outerLeftX = rect.centerX() - innerWidth * 0.1625f;
        float innerEndRightX = rect.centerX() - innerWidth * 0.12f;
        float outerEndRightX = rect.centerX() + innerWidth * 0.01f;

        // The outline spans ±0.495·innerWidth vertically around centre. The notch between
        // innerLeftX and outerLeftX rises only to 0.45·innerWidth above centre, and the bowl's
        // base sits 0.045·innerWidth below centre.
        float lowY = rect.centerY() + innerWidth * 0.495f;
        float midY = rect.centerY() - innerWidth * 0.45f;
        float smallCurveY = rect.centerY() + innerWidth * 0.045f;

        // 1. Sol üstten sol alta
        path.lineTo(leftX, lowY);         // Sol dış alt
        path.lineTo(innerLeftX, lowY);    // İç sol alt

        // 2. İç kenar yukarıya
        path.lineTo(innerLeftX, midY);
        path.lineTo(outerLeftX, midY);

        // 3. Tekrar aşağıya
        path.lineTo(outerLeftX, lowY);
        path.lineTo(innerEndRightX, lowY);

        // 4. Yayın alt ucuna
        path.lineTo(innerEndRightX, smallCurveY);
        path.lineTo(outerEndRightX, smallCurveY);

        // Alttan sağ üzerinden üste giden yay
        RectF tmpRect = this.tmpRect;
        tmpRect.set(
                rect.centerX() - innerWidth * 0.2575f,
                rect.centerY() - innerWidth * 0.495f,
                rect.centerX() + innerWidth * 0.2575f,
                rect.centerY() + innerWidth * 0.045f
        );

        // The oval's bottom point lies at the centre x, so arcTo first adds a short line from
        // outerEndRightX to that point. It then sweeps through the right side to the top point
        // (cx, cy − 0.495·innerWidth), and close joins this to the starting corner along the top
        // edge.
        path.arcTo(tmpRect, 90f, -180f);

        path.close(); // kapat
        canvas.drawPath(path, paint); // çiz!


    }

    /**
     * Appends the bowl to the current path without resetting it, so the result depends on what the
     * caller left there. After a reset the bowl is drawn alone; after drawRing it is combined with
     * the outline. It also uses the paint's current style.
     */
    public final void drawHalf(Canvas canvas) {
        Path path = this.path;
        Paint paint = this.paint;
        RectF rect = strokeRect;

        path.moveTo(rect.centerX() - innerWidth * 0.12f, rect.centerY());
        path.lineTo(rect.centerX() + innerWidth * 0.01f, rect.centerY());

        // Yay çiz: alttan sağ üzerinden üste
        tmpRect.set(
                rect.centerX() - innerWidth * 0.2125f,
                rect.centerY() - innerWidth * 0.45f,
                rect.centerX() + innerWidth * 0.2125f,
                rect.centerY() + innerWidth * 0f
        );
        // The oval is 0.425·innerWidth wide and 0.45·innerWidth tall, with its bottom at the
        // centre line. Its bottom point (cx, cy) continues the line ending at cx +
        // 0.01·innerWidth. The arc ends at (cx, cy − 0.45·innerWidth), and two lines then close
        // the shape at x = cx − 0.12·innerWidth.
        path.arcTo(tmpRect, 90f, -180f);
        path.lineTo(rect.centerX() - innerWidth * 0.12f, rect.centerY() - innerWidth * 0.45f);
        path.lineTo(rect.centerX() - innerWidth * 0.12f, rect.centerY());

        canvas.drawPath(path, paint);
    }

    public PowerIcon4(Context context, IconConfig config) {
        super(context, config);
    }
}
