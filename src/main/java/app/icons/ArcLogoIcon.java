/*
 * Fills a closed outline shape twice, once upright and once turned half a turn about the centre of
 * strokeRect, with every coordinate scaled from innerWidth. drawArcPath rebuilds the shared path
 * on each call and draws it with whatever the shared paint holds, so drawContent and drawOverlay
 * set colour, style and shader before calling it. drawOutline strokes a separate hook made of
 * three arcs, once upright and once turned, in two colours. onDraw passes drawing on to drawStyled
 * after the superclass has run.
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

public final class ArcLogoIcon extends IconView {
    @Override
    public final void drawContent(Canvas canvas) {
        // The gradient runs along a short diagonal through the centre: with innerWidth 100 it goes
        // from (centreX - 8.5, centreY - 8.5) to (centreX + 8.5, centreY + 8.5).
        RectF rect = strokeRect;
        var centerX = rect.centerX() - innerWidth * 0.085f;
        var centerY = rect.centerY() - innerWidth * 0.085f;
        var centerX1 = rect.centerX();
        var f = centerX1 + innerWidth * 0.085f;
        var centerY1 = rect.centerY();
        var f1 = centerY1 + innerWidth * 0.085f;
        setLinearShader(centerX, centerY, f, f1, 0f, 1f);
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + secondaryColor));
        // Plain half-turn copy first, then the shaded shape on top
        canvas.save();
        canvas.rotate(180f, rect.centerX(), rect.centerY());
        drawArcPath(canvas);
        canvas.restore();
        // The shader is attached only after the turned copy has been drawn and the canvas
        // restored, so only the upright copy gets the gradient.
        paint.setShader(shader);
        drawArcPath(canvas);
        // Reset clears the shader, style and colour for the next drawing method, but it also turns
        // anti-aliasing off, so that is set again.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void drawOutline(Canvas canvas) {
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + tertiaryColor));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        Path path = this.path;
        path.reset();
        RectF rect = this.strokeRect;
        path.moveTo(rect.right - innerWidth * 0.25f, rect.top + innerWidth * 0.386f);
        // All three arcs share this radius, kept in spareJ0 and read back for the later circles;
        // with innerWidth 100 it is 9.5. Each arcTo also joins its arc to the current point with a
        // straight line, so the hook stays one connected stroke.
        var f = innerWidth * 0.095f;
        spareJ0 = f;
        var f1 = rect.left + innerWidth * 0.9f;
        spareH0 = f1;
        var f2 = rect.top + innerWidth * 0.229f;
        spareI0 = f2;
        var rectY = this.rectY;
        rectY.set(f1 - f, f2 - f, f1 + f, f2 + f);
        // Angles run clockwise from the positive x axis on screen, so starting at 200° with a 160°
        // sweep ends at 0°, which takes the arc over the top of the circle.
        path.arcTo(rectY, 200.00f, 160.00f);
        var f3 = rect.left + innerWidth * 0.9f;
        spareH0 = f3;
        var f4 = rect.top + innerWidth * 0.76f;
        spareI0 = f4;
        var f5 = spareJ0;
        rectY.set(f3 - f5, f4 - f5, f3 + f5, f4 + f5);
        path.arcTo(rectY, 0.00f, 160.00f);
        var f6 = rect.left + innerWidth * 0.5f;
        spareH0 = f6;
        var f7 = rect.top + innerWidth * 0.26f;
        spareI0 = f7;
        var f8 = spareJ0;
        rectY.set(f6 - f8, f7 - f8, f6 + f8, f7 + f8);
        // The negative sweep goes counter-clockwise, from -28° to -148°, so this arc also passes
        // over the top of its circle.
        path.arcTo(rectY, -28.00f, -120.00f);
        path.lineTo(rect.left + innerWidth * 0.355f, rect.top + innerWidth * 0.305f);
        canvas.drawPath(path, paint);
        // Same stroke again, turned half a turn, in the secondary colour
        paint.setColor(Color.parseColor("#" + secondaryColor));
        canvas.save();
        canvas.rotate(180f, rect.centerX(), rect.centerY());
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + secondaryColor));
        paint.setStyle(Paint.Style.FILL);
        drawArcPath(canvas);
        canvas.save();
        RectF rect = this.strokeRect;
        canvas.rotate(180f, rect.centerX(), rect.centerY());
        drawArcPath(canvas);
        canvas.restore();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStyled(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setAngleState(35, 45);
    }

    /**
     * Rebuilds the closed outline relative to the centre of strokeRect and draws it with the paint
     * as the caller left it, so turning the canvas before the call gives a turned copy of the same
     * shape.
     */
    public final void drawArcPath(Canvas canvas) {
        Path path = this.path;
        path.reset();
        var rect = this.strokeRect;
        path.moveTo(rect.centerX() + innerWidth * 0.49f, rect.centerY() - innerWidth * 0.255f);
        path.lineTo(rect.centerX() + innerWidth * 0.49f, rect.centerY() + innerWidth * 0.245f);
        // centerY is reused as scratch for each ellipse's vertical centre, so after the call it
        // holds rect.centerY() - 0.24 × innerWidth.
        centerY = rect.centerY() + innerWidth * 0.135f;
        var rectY = this.rectY;
        // With innerWidth 100 this ellipse spans centreX + 17.5 to centreX + 51 across and centerY
        // ± 23 down; the arc from 28° sweeping 127° follows its lower side from right to left.
        rectY.set(rect.centerX() + innerWidth * 0.175f, centerY - innerWidth * 0.23f, rect.centerX() + innerWidth * 0.51f, centerY + innerWidth * 0.23f);
        path.arcTo(rectY, 28.00f, 127.00f, false);
        path.lineTo(rect.centerX() + innerWidth * 0.045f, rect.centerY() - innerWidth * 0.155f);
        centerY = rect.centerY() - innerWidth * 0.145f;
        rectY.set(rect.centerX() - innerWidth * 0.05f, centerY - innerWidth * 0.05f, rect.centerX() + innerWidth * 0.045f, centerY + innerWidth * 0.05f);
        path.arcTo(rectY, 330.00f, -130.00f, false);
        path.lineTo(rect.centerX() - innerWidth * 0.09f, rect.centerY() - innerWidth * 0.035f);
        path.lineTo(rect.centerX() - innerWidth * 0.175f, rect.centerY() - innerWidth * 0.255f);
        centerY = rect.centerY() - innerWidth * 0.19f;
        rectY.set(rect.centerX() - innerWidth * 0.185f, centerY - innerWidth * 0.175f, rect.centerX() + innerWidth * 0.19f, centerY + innerWidth * 0.175f);
        path.arcTo(rectY, 200.00f, 148.00f, false);
        path.lineTo(rect.centerX() + innerWidth * 0.34f, rect.centerY() + innerWidth * 0.205f);
        path.lineTo(rect.centerX() + innerWidth * 0.34f, rect.centerY() - innerWidth * 0.205f);
        path.lineTo(rect.centerX() + innerWidth * 0.28f, rect.centerY() - innerWidth * 0.03f);
        path.lineTo(rect.centerX() + innerWidth * 0.21f, rect.centerY() - innerWidth * 0.23f);
        centerY = rect.centerY() - innerWidth * 0.24f;
        rectY.set(rect.centerX() + innerWidth * 0.21f, centerY - innerWidth * 0.13f, rect.centerX() + innerWidth * 0.49f, centerY + innerWidth * 0.13f);
        path.arcTo(rectY, 175.00f, 179.00f, false);
        path.close();
        canvas.drawPath(path, paint);
    }

    public ArcLogoIcon(Context context, IconConfig config) {
        super(context, config);
    }
}
